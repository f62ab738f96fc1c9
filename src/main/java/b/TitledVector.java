/*
 * A Vector that also carries a title and an integer level, both set by the two-argument
 * constructor and only read afterwards. The no-argument constructor leaves the title null and the
 * level 0. The element operations it overrides are final and synchronized, and each one passes its
 * call straight to the matching Vector method.
 */
package b;

import java.util.Vector;

public final class TitledVector extends Vector {
    private String title;
    private int level;

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    /**
     * Has no static state to set up, so this and clears do nothing. They are still called from the
     * static initializer after registration.
     */
    public static void cinitclone() {
    }

    public TitledVector(String title, int level) {
        this.title = title;
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public TitledVector() {
    }

    public int getLevel() {
        return level;
    }

    public static void clears() {
    }

    static {
        Static.regClass(178);
        cinitclone();
    }
}
