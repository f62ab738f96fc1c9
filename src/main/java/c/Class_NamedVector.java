/*
 * A Vector that also carries a name and a slot number fixed at construction; the no-argument
 * constructor leaves the name null and the slot 0.
 */
package c;

import java.util.Vector;

public final class Class_NamedVector extends Vector {
	private String name;
	private int slot;
	static {
		Static.regClass(178);
		cinitclone();
	}
	public static void cinitclone() {
	}
	/**
	 * Each override only forwards to Vector, keeping the synchronized lock on this instance while
	 * making the method final.
	 */
	@Override
	public final synchronized boolean removeElement(final Object o) {
		return super.removeElement(o);
	}
	@Override
	public final synchronized void insertElementAt(final Object o, final int n) {
		super.insertElementAt(o, n);
	}
	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	@Override
	public final synchronized Object elementAt(final int n) {
		return super.elementAt(n);
	}
	@Override
	public final synchronized void addElement(final Object o) {
		super.addElement(o);
	}
	/**
	 * Neither value has a setter, so both stay as given here.
	 */
	public Class_NamedVector(final String name, final int slot) {
		this.name = name;
		this.slot = slot;
	}
	public String getName() {
		return this.name;
	}
	@Override
	public final synchronized void removeElementAt(final int n) {
		super.removeElementAt(n);
	}
	public Class_NamedVector() {
	}
	public int getSlot() {
		return this.slot;
	}
	public static void clears() {
	}
}
