/*
 * A full-screen canvas that passes painting, key and pointer events to a CanvasListener and maps
 * device pixels onto a coarser logical grid. The constructor can choose a scale factor from the
 * display area, shares it through GameGraphics.scale, and caches the logical screen size.
 * getViewWidth, getViewHeight and the pointer handlers all read that scale. setListener must be
 * called before the first paint or input event, because each handler calls the listener directly.
 */
package g;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {

    private static int[] constants;
    public static GameCanvas instance;
    private CanvasListener listener;
    /**
     * cinitclone sets this to true, and while it is true the constructor skips the area test and
     * keeps the scale at 1.
     */
    private static boolean scaled;
    /**
     * Starts at 1, so device pixels map one to one onto logical units.
     */
    private int scale = constants[0];
    private int screenHeight;
    private int screenWidth;

    static {
        Static.regClass(165);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        constants[3] = "  ".length();
        constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
        constants[5] = "   ".length();
    }

    public final void setListener(CanvasListener listener) {
        this.listener = listener;
    }

    /**
     * When the scale is 1, this returns the live device width. Otherwise it returns the width
     * cached by the constructor, which adds two logical units.
     */
    public final int getViewWidth() {
        int width;
        if (isEqual(scale, constants[0])) {
            width = getWidth();
            "".length();
            if (null != null) {
                return (44 + 109 - 115 + 124 ^ 115 + 91 - 123 + 92) & ("   ".length() ^ (0xb1 ^ 0xbf) ^ -" ".length());
            }
        } else {
            width = screenWidth;
        }
        return width;
    }

    /**
     * Mirrors getViewWidth: the live height at scale 1, otherwise the cached logical height.
     */
    public final int getViewHeight() {
        int height;
        if (isEqual(scale, constants[0])) {
            height = getHeight();
            "".length();
            if (((0xc7 ^ 0xa7 ^ (0x32 ^ 0xc)) & (0x15 ^ 0x50 ^ (0x70 ^ 0x6b) ^ -" ".length())) != 0) {
                return (0x11 ^ 0x32 ^ (0xab ^ 0xb3)) & (137 + 108 - 223 + 160 ^ 64 + 2 - -55 + 20 ^ -" ".length());
            }
        } else {
            height = screenHeight;
        }
        return height;
    }

    public GameCanvas() {
        setFullScreenMode(constants[0] != 0);
        GameGraphics.scale = constants[0];
        if (isZero(scaled ? 1 : 0)) {
            // Larger areas get larger scales. An area above constants[1] uses constants[2], one
            // above constants[4] uses 3, and anything else stays at 1. The logical size is the
            // pixel size divided by the scale, plus 2, so at scale 3 a 240 by 320 display gives 82
            // by 108.
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                GameGraphics.scale = scale = constants[2];
                screenWidth = getWidth() / scale + constants[3];
                screenHeight = getHeight() / scale + constants[3];
                return;
            } else if (isGreater(getWidth() * getHeight(), constants[4])) {
                GameGraphics.scale = scale = constants[5];
                screenWidth = getWidth() / scale + constants[3];
                screenHeight = getHeight() / scale + constants[3];
                return;
            }
            GameGraphics.scale = scale = constants[0];
        }
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        listener.paint(graphics);
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    /**
     * Integer division truncates, so at scale 3 a press at pixel (100, 50) reaches the listener as
     * (33, 16).
     */
    protected final void pointerPressed(int x, int y) {
        int col = x / scale;
        int row = y / scale;
        listener.onPointerPressed(col, row);
    }

    protected final void pointerDragged(int x, int y) {
        int col = x / scale;
        int row = y / scale;
        listener.onPointerDragged(col, row);
    }

    protected final void pointerReleased(int x, int y) {
        int col = x / scale;
        int row = y / scale;
        listener.onPointerReleased(col, row);
    }

    @Override
    protected final void leyPressed(int keyCode) {
        listener.onKeyPressed(keyCode);
    }

    @Override
    protected final void leyReleased(int x) {
        listener.onKeyReleased(x);
    }

    public static void cinitclone() {
        initConstants();
        scaled = constants[0] != 0;
    }

    /**
     * With constants null, building another canvas fails on the scale field initializer until
     * cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        instance = null;
        scaled = false;
    }

}
