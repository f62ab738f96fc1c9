/*
 * Stores one frame's width, height and x offset; bitmask is read from values[0] at construction,
 * so values must be filled first.
 */
package game;

public final class SpriteFrame {
/*byte*/ public byte kind;
/*short*/ public short xOffset;
/*short*/ public short height;
/*short*/ public short width;
private static int[] values;
/*byte*/ public byte bitmask = (byte) values[0];

static { Static.regClass(191); cinitclone(); }

private static void initFlags() {
    values = new int[1];
    values[0] = 0;
}

public static void clears() {
    values = null;
}

public static void cinitclone() {
    initFlags();
}

/**
 * The first argument becomes xOffset, the second height and the third width; kind stays 0.
 */
public SpriteFrame(int value1, int value2, int value3) {
    width = (short) value3;
    xOffset = (short) value1;
    height = (short) value2;
}
}
