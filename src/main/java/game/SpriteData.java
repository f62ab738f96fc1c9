/*
 * Holds one sprite's loaded data in public fields that other code fills and reads. The constructor
 * is its only logic: it sets mode to 0, gives chunks four null slots and buffer four zero bytes,
 * and reads sizes from constants built in the static block.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteData
{
    public byte[] payload;
    public byte[][] rows;
    public String title;
    public byte level;
    public short id;
    public int size;
    public byte mode;
    public byte kind;
    public byte tag;
    public AnimationClip[] clips;
    private static int[] constants;
    public byte[] mask;
    public FrameInfo[] frames;
    public byte[][] chunks;
    public byte[] buffer;
    public Image[] images;
    static {
        Static.regClass(120);
        cinitclone();
    }

    public SpriteData() {
        this.mode = (byte)SpriteData.constants[0];
        this.chunks = new byte[SpriteData.constants[1]][];
        this.buffer = new byte[SpriteData.constants[1]];
    }

    public static void clears() {
        SpriteData.constants = null;
    }

    private static void initConstants() {
        SpriteData.constants = new int[2];
        SpriteData.constants[0] = 0;
        SpriteData.constants[1] = 4;
    }

    public static void cinitclone() {
        initConstants();
    }
}
