/*
 * Holds one sprite set's data in public fields that other code fills and reads directly: raw
 * bytes, palette, frame data, images, animations and tiles.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteSet {
    private static int[] consts;
    public byte mode;
    public String name;
    public byte[] indices;
    public byte[][] cells;
    public byte[] palette;
    public byte[] data;
    public Image[] images;
    public byte type;
    public short frameCount;
    public byte[][] frameData;
    public int duration;
    public byte flags;
    public Animation[] animations;
    public Tile[] tiles;
    public byte layer;

    /**
     * Starts with mode 0 and with indices and cells sized consts[1]. Each cells row stays null
     * until assigned, so reading a row before it is set yields null.
     */
    public SpriteSet() {
        this.mode = (byte) consts[0];
        this.indices = new byte[consts[1]];
        this.cells = new byte[consts[1]][];
    }

    private static void initConstants() {
        consts = new int[2];
        consts[0] = 0;
        consts[1] = 2 + 91 - 71 + 136 ^ 1 + 91 - -33 + 29;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Any new SpriteSet created after this throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        consts = null;
    }

    static {
        Static.regClass(120);
        cinitclone();
    }
}
