/*
 * Holds loaded asset data as public fields. The chunks and buffer arrays are sized at construction
 * from a static table that the static block fills and clears() discards, so constructing after
 * clears() throws NullPointerException.
 */
package game;

import javax.microedition.lcdui.Image;

public final class AssetData {
    private static int[] constants;

    public int size;
    public byte[] extra;

    public Part[] parts;
    /**
     * Reads the constants table at construction, so it is 0 while the table is set.
     */
    public byte defaultValue = (byte) constants[0];
    public byte flags;
    public String label;
    public byte level;
    public short count;

    public byte[] bytes;
    static {
        Static.regClass(120);
        cinitclone();
    }

    public Item[] items;

    public byte[][] rows;
    public byte[] buffer;
    public byte[][] chunks;
    public AssetData() {
        this.chunks = new byte[constants[1]][];
        this.buffer = new byte[constants[1]];
    }

    public Image[] images;
    public byte kind;

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 4;
    }
}
