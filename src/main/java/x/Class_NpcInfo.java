/*
 * Holds per-NPC-type data read by Class_Npc: count picks its drawing case, label its name, and
 * height, offset and width index part sets.
 */
package x;

public final class Class_NpcInfo
{
    public int count;
    public String[][] grid;
    public String label;
    public int width;
    public int height;
    public int offset;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(231);
        cinitclone();
    }
}
