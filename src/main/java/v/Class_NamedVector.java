package v;

import java.util.Vector;

/**
 * A Vector carrying a label and id fixed at construction. The no-argument constructor leaves label
 * null and id 0.
 */
public final class Class_NamedVector extends Vector {
	private String label;
	private int id;
	
	public Class_NamedVector(String label, int id) {
		this.label = label;
		this.id = id;
	}
	
	public String getLabel() {
		return label;
	}
	
	public int getId() {
		return id;
	}
	public Class_NamedVector() {
	}
	public static void cinitclone() {
	}
	public static void clears() {
	}
	
	static { Static.regClass(178); cinitclone(); }
	/**
	 * These overrides only delegate to Vector and mark each method final.
	 */
	@Override public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}
	@Override public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}
	@Override public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}
	@Override public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}
	@Override public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}
	@Override public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
}
