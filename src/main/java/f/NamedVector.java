package f;

import java.util.Vector;

/**
 * A Vector carrying a label and value fixed at construction. The no-argument constructor leaves
 * label null and value 0.
 */
public final class NamedVector extends Vector {
    private String label;
    private int value;

    static {
        Static.regClass(178);
        NamedVector.cinitclone();
    }

    /**
     * Vector methods already synchronize on this, so these overrides keep the same lock.
     */
    public synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    public static void cinitclone() {
    }

    public synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    public synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public NamedVector(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public String getLabel() {
        return this.label;
    }

    public synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public static void clears() {
    }

    public NamedVector() {
    }

    public int getValue() {
        return this.value;
    }
}
