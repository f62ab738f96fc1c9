/*
 * Holds one sprite's data as public fields that other code fills in, such as header bytes, tables,
 * images, parts and frames. The constructor only preallocates four row slots and a four-byte
 * rowData array, and baseIndex starts at 0.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteDefinition {
    public byte[] header;
    public FrameData[] frames;
    public byte kind;
    public short id;
    public byte flags;
    public int offset;
    public byte[] rowData;
    public byte[][] tables;
    public Image[] images;
    public SpritePart[] spriteData;
    public String name;
    private static int[] constants;
    public byte mode;
    public byte[][] rows;
    public byte[] extra;
    /**
     * This initializer reads constants, so creating an instance after clears() throws
     * NullPointerException until cinitclone() runs again.
     */
    public byte baseIndex = (byte) SpriteDefinition.constants[0];
    
    private static void initConstants() {
        SpriteDefinition.constants = new int[2];
        SpriteDefinition.constants[0] = 0;
        SpriteDefinition.constants[1] = 4;
    }
    
    static {
        Static.regClass(120);
        cinitclone();
    }
    
    public SpriteDefinition() {
        this.rows = new byte[SpriteDefinition.constants[1]][];
        this.rowData = new byte[SpriteDefinition.constants[1]];
    }
    
    public static void clears() {
        SpriteDefinition.constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
