/*
 * A Vector that also carries a name and a count fixed at construction, with the add, remove,
 * insert and lookup methods overridden as final synchronized calls that delegate to Vector
 * unchanged.
 */
package game;

import java.util.Vector;

public final class Class_NamedList
extends Vector {
    private String name;
    /**
     * count is never tied to the number of elements; it only returns the constructor value.
     */
    private int count;

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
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

    /**
     * The no-argument form leaves name null and count zero.
     */
    public Class_NamedList() {
    }

    public Class_NamedList(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored count, not the number of elements, which is size().
     */
    public int getCount() {
        return this.count;
    }

    public static void clears() {
    }

    static {
        Static.regClass(178);
        Class_NamedList.cinitclone();
    }
}
