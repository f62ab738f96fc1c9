/*
 * Plain data record read by Npc: its kind, its name label and three body-part ids that index
 * World.bodyParts.
 */
package game;

public final class NpcInfo {
    public String[][] layout;
    public int thirdPartId;
    public int firstPartId;
    public int kind;
    public String label;
    public int secondPartId;

    static {
        Static.regClass(231);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
