/*
 * A Vector that also carries a label and an int value. Both are fixed by the two-argument
 * constructor and left null and 0 by the no-argument one. Six element methods are overridden as
 * final synchronized calls to the Vector versions. cinitclone and clears do nothing.
 */
package e;

import java.util.Vector;

public final class NamedVector extends Vector {
	private int value;
	private String label;

	static {
		Static.regClass(178);
		cinitclone();
	}

	public static void cinitclone() {}

    public NamedVector(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public NamedVector() {}

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

	/**
	 * Each override only delegates to Vector. Because they are final, subclasses cannot change
	 * these operations.
	 */
	public final synchronized void addElement(Object o) { super.addElement(o); }
	public final synchronized boolean removeElement(Object o) { return super.removeElement(o); }
	public final synchronized void insertElementAt(Object o, int i) { super.insertElementAt(o, i); }
	public final synchronized void removeElementAt(int i) { super.removeElementAt(i); }
	public final synchronized void removeAllElements() { super.removeAllElements(); }
	public final synchronized Object elementAt(int i) { return super.elementAt(i); }

	public static void clears() {}
}
