package t;

import java.util.Vector;

/**
 * This is a Vector that also carries a label and an int tag fixed at construction. The no-argument
 * constructor leaves label null and tag zero.
 */
public final class LabeledVector extends Vector {
    private int tag;
    private String label;

    static {
        Static.regClass(178);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * These overrides only delegate to Vector and are final, so element handling stays exactly
     * Vector's own.
     */
    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int i) {
        super.insertElementAt(obj, i);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }

    public LabeledVector() {
    }

    public LabeledVector(String label, int tag) {
        this.label = label;
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public int getTag() {
        return tag;
    }
}
