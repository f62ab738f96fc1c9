/*
 * A Vector that also carries a name and an integer index given at construction, read back through
 * getName and getIndex. The overridden add, insert, remove and elementAt methods only forward to
 * Vector and are final, so their behaviour is Vector's own. The no-argument constructor leaves
 * name null and index 0. cinitclone and clears have nothing to set up or reset.
 */
package game;

import java.util.Vector;

public final class NamedVector extends Vector {
    private String name;
    private int index;

    static {
        Static.regClass(178);
        cinitclone();
    }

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

    public static void cinitclone() {
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public NamedVector(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public NamedVector() {
    }

    public int getIndex() {
        return index;
    }

    public static void clears() {
    }
}
