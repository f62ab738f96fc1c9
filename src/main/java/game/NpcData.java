/*
 * Per-NPC data that Npc reads: kind, label, and the part-sprite indices count, size and type.
 */
package game;

public final class NpcData {
    public int type;
    public int kind;
    public int count;
    public int size;
    public String[][] rows;
    public String label;

    static {
        Static.regClass(231);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
