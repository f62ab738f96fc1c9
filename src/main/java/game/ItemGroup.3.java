/*
 * Plain holder for a named array of items with a count, registered with Static on class load.
 */
package game;

public final class ItemGroup
{
    public String name;
    public int count;
    public Item[] items;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(257);
        cinitclone();
    }
}
