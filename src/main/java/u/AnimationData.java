/*
 * Holds the public fields of one animation. The constructor sets fillValue to 0, gives rows four
 * empty slots and makes buffer four zero bytes, taking these sizes from the static sizes table.
 */
package u;

import javax.microedition.lcdui.Image;

// Animation data container
public final class AnimationData {
    public String label;
    public byte[] rawData;
    public short count;
    public byte[][] tiles;
    public byte kind;
    public ClipData[] clips;
    public byte level;
    public byte[][] rows;
    public FrameData[] frames;
    public byte[] buffer;
    public int offset;
    public byte[] extra;
    public byte mode;
    public Image[] images;
    public byte fillValue;

    private static int[] sizes;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static void initSizes() {
        sizes = new int[2];
        sizes[0] = 0;
        sizes[1] = 4;
    }

    public static void cinitclone() {
        initSizes();
    }

    public AnimationData() {
        this.fillValue = (byte)sizes[0];
        this.rows = new byte[sizes[1]][];
        this.buffer = new byte[sizes[1]];
    }

    /**
     * Nulls the size table, so constructing an AnimationData afterwards throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        sizes = null;
    }
}
