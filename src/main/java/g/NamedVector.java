/*
 * A Vector that also carries a label and an integer index, both set only by the constructor; the
 * no-argument constructor leaves the label null and the index 0. The add, insert, read and remove
 * methods are overridden as final synchronized and only delegate to Vector, so subclasses cannot
 * change them. clears and cinitclone have empty bodies here.
 */
package g;

import java.util.Vector;

public final class NamedVector extends Vector {

    private String label;
    private int index;

    static {
        Static.regClass(178);
        cinitclone();
    }

    public NamedVector() {
    }

    public NamedVector(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
