/*
 * A Vector that carries a label and a level, both fixed at construction. The common element
 * methods are overridden as final synchronized wrappers that only delegate to Vector's own
 * versions. The no-argument constructor leaves label null and level 0.
 */
package game;

import java.util.Vector;

public final class Class_LabeledList extends Vector {
	private String label;
	private int level;
	
	static {
		Static.regClass(178);
		cinitclone();
	}
	
	public Class_LabeledList(String label, int level) {
		this.label = label;
		this.level = level;
	}
	public Class_LabeledList() {
	}
	public String getLabel() {
		return label;
	}
	
	public static void cinitclone() {
	}

	public int getLevel() {
		return level;
	}
	public static void clears() {
	}

	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}
}
