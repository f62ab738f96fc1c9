/*
 * A Vector that also carries a name and an int value, both fixed at construction. The no-argument
 * constructor leaves them null and 0.
 */
package x;

import java.util.Vector;

public final class NamedList extends Vector {
	private String name;
	private int value;
	
	public NamedList() {
	}
	
	public NamedList(final String name, final int value) {
		super();
		this.name = name;
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	public String getName() {
		return this.name;
	}
	
	/**
	 * Each override delegates straight to the matching Vector method while holding the list's own
	 * lock.
	 */
	public final synchronized void addElement(final java.lang.Object obj) {
		super.addElement(obj);
	}
	
	public final synchronized java.lang.Object elementAt(final int n) {
		return super.elementAt(n);
	}
	
	public final synchronized void insertElementAt(final java.lang.Object obj, final int n) {
		super.insertElementAt(obj, n);
	}
	
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	
	public final synchronized boolean removeElement(final java.lang.Object obj) {
		return super.removeElement(obj);
	}
	
	public final synchronized void removeElementAt(final int n) {
		super.removeElementAt(n);
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
	}
	
	static {
		// The class registers with Static when it loads. Its cinitclone and clears hooks do
		// nothing.
		Static.regClass(178);
		cinitclone();
	}
}
