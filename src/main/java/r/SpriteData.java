/*
 * Holds one sprite's data in public fields; the constructor sets only three of them, from a
 * two-value table built by cinitclone and released by clears.
 */
package r;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    public short size;
    public byte flags;
    public byte defaultValue;
    private static int[] values;
    public String label;
    public byte[] extra;
    public Element[] children;
    public Part[] parts;
    public Image[] images;
    public byte kind;
    public byte layer;
    public int offset;
    public byte[] palette;
    public byte[][] rows;
    public byte[][] frames;
    public byte[] data;

    static {
        Static.regClass(120);
        cinitclone();
    }

    public SpriteData() {
        this.defaultValue = (byte) values[0];
        // Frames gets 4 slots whose inner arrays stay null until assigned, palette gets 4 zero
        // bytes, and defaultValue is 0.
        this.frames = new byte[values[1]][];
        this.palette = new byte[values[1]];
    }

    public static void clears() {
        values = null;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        values = new int[2];
        values[0] = 0;
        values[1] = 4;
    }
}
