/*
 * Vector that also carries a label and an index set at construction. The no-argument constructor
 * leaves the label null and the index 0. Its element methods are overridden as final synchronized
 * pass-throughs to Vector, so subclasses cannot change them.
 */
package game;

import java.util.Vector;

public final class NamedVector extends Vector {
	static {
		Static.regClass(178);
		cinitclone();
	}

	private int index;
	private String label;

	@Override
	public final synchronized boolean removeElement(Object element) {
		return super.removeElement(element);
	}

	@Override
	public final synchronized void insertElementAt(Object element, int position) {
		super.insertElementAt(element, position);
	}

	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	@Override
	public final synchronized Object elementAt(int position) {
		return super.elementAt(position);
	}

	@Override
	public final synchronized void addElement(Object element) {
		super.addElement(element);
	}

	public static void cinitclone() {
	}

	public NamedVector(String label, int index) {
		this.label = label;
		this.index = index;
	}

	public String getLabel() {
		return this.label;
	}

	@Override
	public final synchronized void removeElementAt(int position) {
		super.removeElementAt(position);
	}

	public NamedVector() {
	}

	public int getIndex() {
		return this.index;
	}

	public static void clears() {
	}
}
