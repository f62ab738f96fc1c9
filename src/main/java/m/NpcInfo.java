/*
 * Plain data for one NPC kind; NpcActor reads type, label and three indices into World.spriteSets.
 */
package m;

public final class NpcInfo
{
    public int type;
    public String frameTable[][];
    public int leftIndex;
    public int rightIndex;
    public int topIndex;
    public String label;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(231);
        cinitclone();
    }
}
