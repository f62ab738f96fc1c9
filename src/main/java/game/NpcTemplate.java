/*
 * Holds one character template: a label, a type, three body-part indices into World.bodyParts, and
 * a grid of strings.
 */
package game;

public final class NpcTemplate
{
    public String[][] cells;
    public int thirdPart;
    public int firstPart;
    public int type;
    public String label;
    public int secondPart;
    
    static {
        Static.regClass(231);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
