/*
 * A Vector whose elements carry a name and a numeric level, both set only by the constructor; the
 * no-argument constructor leaves the name null and the level zero. The element-access overrides
 * only delegate to Vector, so they keep its locking on the list object itself, and the static
 * cinitclone and clears hooks do nothing.
 */
package game;

import java.util.Vector;

public final class Class_NamedList extends Vector
{
	private int level;
	private String name;
	
	static
	{
		Static.regClass(178);
		cinitclone();
	}
	
	@Override
	public final synchronized boolean removeElement(Object obj)
	{
		return super.removeElement(obj);
	}
	
	@Override
	public final synchronized void insertElementAt(Object elem, int index)
	{
		super.insertElementAt(elem, index);
	}
	
	@Override
	public final synchronized void removeAllElements()
	{
		super.removeAllElements();
	}
	
	@Override
	public final synchronized Object elementAt(int index)
	{
		return super.elementAt(index);
	}
	
	@Override
	public final synchronized void addElement(Object elem)
	{
		super.addElement(elem);
	}
	
	public static void cinitclone() {}
	
	public Class_NamedList(String name, int level)
	{
		this.name = name;
		this.level = level;
	}
	
	public String getName()
	{
		return name;
	}
	
	@Override
	public final synchronized void removeElementAt(int index)
	{
		super.removeElementAt(index);
	}
	
	public Class_NamedList() {}
	
	public int getLevel()
	{
		return level;
	}
	
	public static void clears() {}
}
