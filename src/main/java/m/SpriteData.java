/*
 * Holds one sprite's data as public fields that other code fills: stats such as level, range,
 * maxHp and speed, plus frame, clip, page and image arrays. The static block fills constants at
 * class load, before any instance exists.
 */
package m;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    private static int[] constants;
    /**
     * This field initializer runs before the constructor body.
     */
    public byte level = (byte) constants[0];
    public byte range;
    public int maxHp;
    public String label;
    public byte speed;
    public short attackType;
    public byte moveType;
    public byte[] idleFrames;
    public byte[][] attackFrames;
    public Frame[] frames;
    public byte[] extra;
    public byte[] buffer;
    public byte[][] pages;
    public Image[] images;
    public Class_Clip[] clips;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x12 ^ 0x27) & ~(0x3b ^ 0xe);
        constants[1] = 2 + 91 - 71 + 136 ^ 1 + 91 - -33 + 29;
    }

    public static void cinitclone() {
        initConstants();
    }

    public SpriteData() {
        // pages gets constants[1] slots whose inner arrays are null, and buffer gets the same
        // number of bytes.
        this.pages = new byte[constants[1]][];
        this.buffer = new byte[constants[1]];
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(120);
        cinitclone();
    }
}
