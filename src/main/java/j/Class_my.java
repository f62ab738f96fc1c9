/*
 * Holds a name and an int value alongside a Vector of elements. Its six element methods only pass
 * the call to Vector, and they are marked final so no subclass can change them. Loading the class
 * registers id 178 with Static.
 */
package j;

import java.util.Vector;

public final class Class_my extends Vector {
	private String name;
	
	private int value;
	
	public Class_my(String name, int value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	
	public int getValue() {
		return value;
	}
	
	@Override
	public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}
	
	@Override
	public final synchronized boolean removeElement(Object element) {
		return super.removeElement(element);
	}
	
	@Override
	public final synchronized void addElement(Object element) {
		super.addElement(element);
	}
	
	@Override
	public final synchronized void insertElementAt(Object element, int index) {
		super.insertElementAt(element, index);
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
	
	public static void clears() {
	}
	
	/**
	 * Leaves name null and value 0.
	 */
	public Class_my() {
	}

	static {
		// cinitclone is empty here, so this block only registers the class.
		Static.regClass(178);
		cinitclone();
	}
	
}
