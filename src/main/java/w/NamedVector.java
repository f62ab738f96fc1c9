/*
 * A Vector that also carries a name and an integer id, both fixed by the two-argument constructor.
 * The no-argument constructor leaves name null and id 0. The element overrides only delegate to
 * Vector and are final, so subclasses cannot change them. clears and cinitclone are empty and
 * exist so the static initializer has a cinitclone to call.
 */
package w;

import java.util.Vector;

public final class NamedVector extends Vector {

	private int id;
	private String name;

	static {
		Static.regClass(178);
		cinitclone();
	}

	@Override
	public final synchronized boolean removeElement(Object paramObject) {

		return super.removeElement(paramObject);
	}

	@Override
	public final synchronized void insertElementAt(Object paramObject, int paramInt) {
		super.insertElementAt(paramObject, paramInt);
	}

	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	@Override
	public final synchronized Object elementAt(int paramInt) {

		return super.elementAt(paramInt);
	}

	@Override
	public final synchronized void addElement(Object paramObject) {
		super.addElement(paramObject);
	}

	public NamedVector(String paramString, int paramInt) {
		name = paramString;
		id = paramInt;
	}

	public String getName() {
		return name;
	}

	@Override
	public final synchronized void removeElementAt(int paramInt) {

		super.removeElementAt(paramInt);
	}

	public NamedVector() {
	}

	public int getId() {
		return id;
	}

	static public void clears() {

	}

	static public void cinitclone() {

	}
}
