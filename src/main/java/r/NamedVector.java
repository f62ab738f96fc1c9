/*
 * Wraps java.util.Vector to carry a name and an integer id alongside its elements. The overridden
 * add, insert, remove and elementAt methods only delegate to Vector and keep the object's monitor
 * as the lock. The no-argument constructor leaves the name null and the id 0.
 */
package r;

import java.util.Vector;

public final class NamedVector extends Vector {
    private String name;
    private int id;
    static {
        Static.regClass(178);
        cinitclone();
    }

    public NamedVector() {
    }

    public NamedVector(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static void cinitclone() {
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public static void clears() {
    }
}
