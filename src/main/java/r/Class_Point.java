/*
 * Mutable holder of x, y and z integers; the two-argument constructor leaves z at 0, and the
 * four-argument one stores x, y and z but does nothing with pCount.
 */
package r;

public final class Class_Point
{
    public int z;
    public int y;
    public int x;
    
    static {
        Static.regClass(145);
        cinitclone();
    }
    
    public Class_Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
    
    public Class_Point(final int x, final int y, final int z, final int pCount) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
