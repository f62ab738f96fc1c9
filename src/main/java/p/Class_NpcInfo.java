/*
 * Plain holder of one NPC descriptor: name, type code, three sprite-set indexes and text lines,
 * read by Class_Npc.
 */
package p;

public final class Class_NpcInfo {
    public String[][] lines;
    public int thirdPart;
    public int firstPart;
    public int type;
    public String name;
    public int secondPart;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(231);
        cinitclone();
    }
}
