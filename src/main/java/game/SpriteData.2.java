/*
 * Holds one sprite's data in public fields that other classes fill and read. The constructor needs
 * consts from the static block; it sets index to 0 and allocates 4-slot pixelRows and tileIndex
 * arrays, leaving each pixelRows row null until assigned.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteData
{
    public byte kind;
    public byte[] rawData;
    public byte[][] pixelRows;
    public byte level;
    public short count;
    public byte flags;
    public int size;
    public byte[][] tileRows;
    public byte[] tileIndex;
    public byte[] extra;
    public Frame[] frames;
    public Tile[] tiles;
    private static int[] consts;
    
    
    public SpriteData()
    {
        this.index = (byte) consts[0];
        this.pixelRows = new byte[consts[1]][];
        this.tileIndex = new byte[consts[1]];
    }
    public String label;
    public byte index;
    public Image[] images;
    
    
    
    static {
        Static.regClass(120);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        consts = new int[2];
        consts[0] = 0;
        consts[1] = 4;
    }
    
    public static void clears() {
        consts = null;
    }
}
