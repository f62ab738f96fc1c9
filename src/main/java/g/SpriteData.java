/*
 * A holder of sprite fields that other code fills in and reads. The constructor sets defaultMode
 * and sizes slotFrames and slotValues to constants[1] slots, leaving every other field at its Java
 * default. cinitclone fills the constants, and clears nulls them.
 */
package g;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    private static int[] constants;
    public byte[] extra;
    public SpriteEntry[] entries;
    public byte kind;
    public short defaultIndex;
    public byte level;
    public int size;
    public byte[] slotValues;
    public byte[][] frames;
    public Image[] icons;
    public Hotspot[] hotspots;
    public String label;
    public byte fx;
    public byte[][] slotFrames;
    public byte[] attributes;
    public byte defaultMode;
    
    public SpriteData() {
        super();
        this.defaultMode = (byte)SpriteData.constants[0];
        // Only the outer array of slotFrames is created; each row stays null until it is assigned.
        this.slotFrames = new byte[SpriteData.constants[1]][];
        this.slotValues = new byte[SpriteData.constants[1]];
    }
    
    private static void initConstants() {
        (SpriteData.constants = new int[2])[0] = (0x12 ^ 0x27) & ~(0x3b ^ 0xe);
        SpriteData.constants[1] = 2 + 91 - 71 + 136 ^ 1 + 91 - -33 + 29;
    }
    
    static {
        Static.regClass(120);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        SpriteData.constants = null;
    }
}
