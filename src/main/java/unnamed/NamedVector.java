/*
 * Vector that also carries a label and an index, fixed at construction. Six element methods are
 * overridden as final synchronized calls straight to Vector, so subclasses cannot alter them.
 */
package unnamed;

import java.util.Vector;

public final class NamedVector extends Vector {
	private String label;
	private int index;
	
	/**
	 * Leaves label null and index 0.
	 */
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

	static {
		Static.regClass(178);
		NamedVector.cinitclone();
	}

	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}

	@Override
	public final synchronized void removeElementAt(int position) {
		super.removeElementAt(position);
	}
	
	@Override
	public final synchronized void addElement(Object o) {
		super.addElement(o);
	}
	
	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	
	@Override
	public final synchronized void insertElementAt(Object o, int position) {
		super.insertElementAt(o, position);
	}
	
	@Override
	public final synchronized Object elementAt(int position) {
		return super.elementAt(position);
	}
	
	@Override
	public final synchronized boolean removeElement(Object o) {
		return super.removeElement(o);
	}
}
