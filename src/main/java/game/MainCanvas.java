/*
 * Full-screen canvas that passes painting, pointer and key events to one View and reports the
 * drawable size in view units. The constructor fixes an integer pixel scale and publishes it to
 * Painter.scale. The pointer handlers divide raw coordinates by that scale before passing them on.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {

    /**
     * Constants are read during construction, so after clears a new canvas throws
     * NullPointerException until cinitclone runs.
     */
    private int scale = intConsts[0];
    private int screenWidth, screenHeight;
    public static MainCanvas instance;
    private static boolean fullScreen;
    private View handler;

    public MainCanvas() {
        // intConsts[0] is 1, so full-screen mode is requested and the scale starts at 1.
        setFullScreenMode(intConsts[0] != 0);

        Painter.scale = intConsts[0];

        // Outside full-screen mode the pixel scale is picked from the screen area
        if (isZero(fullScreen ? 1 : 0)) {
            if (isGreater(getWidth() * getHeight(), intConsts[1])) {
                scale = intConsts[2];
                Painter.scale = scale;
                screenWidth = getWidth() / scale + intConsts[3];
                screenHeight = getHeight() / scale + intConsts[3];
            } else if (isGreater(getWidth() * getHeight(), intConsts[4])) {
                // The scaled size is the raw size divided by the scale plus two. With scale 3, a
                // 240-pixel width becomes 240 / 3 + 2 = 82.
                scale = intConsts[5];
                Painter.scale = scale;
                screenWidth = getWidth() / scale + intConsts[3];
                screenHeight = getHeight() / scale + intConsts[3];
            } else {
                scale = intConsts[0];
                Painter.scale = scale;
            }
        }
    }

    /**
     * This must be called before the first paint or input event, since every callback below uses
     * the handler without a null check.
     */
    public final void setHandler(View handler) {
        this.handler = handler;
    }

    @Override
    protected final void PAINT(Graphics g) {
        handler.paint(g);
    }

    protected final void pointerPressed(int x, int y) {
        // Integer division truncates, so with scale 3 a press at (100, 50) reaches the handler as
        // (33, 16).
        int ax = x / scale;
        int ay = y / scale;

        handler.onPointerPressed(ax, ay);
    }

    protected final void pointerDragged(int x, int y) {
        int ax = x / scale;
        int ay = y / scale;

        handler.onPointerDragged(ax, ay);
    }

    protected final void pointerReleased(int x, int y) {
        int ax = x / scale;
        int ay = y / scale;

        handler.onPointerReleased(ax, ay);
    }

    @Override
    protected final void leyPressed(int keyCode) {
        handler.onKeyPressed(keyCode);
    }

    @Override
    protected final void leyReleased(int keyCode) {
        handler.onKeyReleased(keyCode);
    }

    public final int getViewWidth() {
        // At scale 1 this returns the raw canvas size; any other scale returns the size the
        // constructor stored.
        return isEqual(scale, intConsts[0]) ? getWidth() : screenWidth;
    }

    public final int getViewHeight() {
        return isEqual(scale, intConsts[0]) ? getHeight() : screenHeight;
    }

    private static boolean isGreater(int target, int add) {
        return target > add;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        Static.regClass(165);
        cinitclone();
    }

    private static int[] intConsts;

    private static void initConsts() {
        intConsts = new int[6];
        intConsts[0] = " ".length();
        intConsts[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        intConsts[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        intConsts[3] = "  ".length();
        intConsts[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
        intConsts[5] = "   ".length();
    }

    public static void cinitclone() {
        // The table must exist before fullScreen is read from its first entry.
        initConsts();
        fullScreen = intConsts[0] != 0;
    }

    public static void clears() {
        intConsts = null;
        instance = null;
        fullScreen = false;
    }

}
