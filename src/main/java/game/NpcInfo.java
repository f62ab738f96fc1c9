/*
 * Plain descriptor read by Npc: the label, three sprite-set indexes, and frameDuration, which Npc
 * compares as a type code.
 */
package game;

public final class NpcInfo {

    public String[][] grid;
    public int offsetY;
    public int offsetX;
    public String label;
    public int frameCount;
    public int frameDuration;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(231);
        cinitclone();
    }
}
