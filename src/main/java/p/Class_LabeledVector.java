/*
 * A Vector that carries a label and a priority set at construction. Its element operations just
 * delegate to Vector and are declared final.
 */
package p;

import java.util.Vector;

public final class Class_LabeledVector extends Vector
{
    private String label;

    private int priority;

    /**
     * Leaves label null and priority 0.
     */
    public Class_LabeledVector() {
    }

    public static void cinitclone() {
    }

    /**
     * Both values are set only here; the class offers getters but no setters.
     */
    public Class_LabeledVector(final String label, final int priority) {
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final synchronized void insertElementAt(final Object element, final int index) {
        super.insertElementAt(element, index);
    }

    public static void clears() {
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

    public int getPriority() {
        return this.priority;
    }

    @Override
    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void addElement(final Object element) {
        super.addElement(element);
    }

    @Override
    public final synchronized boolean removeElement(final Object element) {
        return super.removeElement(element);
    }

    static {
        Static.regClass(178);
        cinitclone();
    }
}
