/*
 * Full-screen canvas that forwards painting, key and pointer events to a ScreenHandler and can
 * shrink its logical resolution by an integer scale. The constructor picks the scale and also
 * stores it in GameGraphics.scale. The pointer methods divide raw coordinates by that scale, and
 * the view size getters report the reduced size whenever the scale is not 1. setHandler must be
 * called before the first paint or input event, because every forwarding method dereferences the
 * handler.
 */
package p;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
    public static GameCanvas instance;
    private static int[] config;
    private static boolean useScaling;
    private ScreenHandler handler;
    private int scaledHeight;
    private int scale;
    private int scaledWidth;

    static {
        Static.regClass(165);
        cinitclone();
    }

    // Pointer coordinates are passed on in scaled units.
    protected final void pointerReleased(int x, int y) {
        // Integer division truncates: at scale 4, a release at (103, 58) reaches the handler as
        // (25, 14).
        int cellX = x / scale;
        int cellY = y / scale;
        handler.onPointerReleased(cellX, cellY);
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    protected final void pointerPressed(int x, int y) {
        int cellX = x / scale;
        int cellY = y / scale;
        handler.onPointerPressed(cellX, cellY);
    }

    /**
     * Returns the real canvas height at scale 1 and otherwise the scaledHeight stored by the
     * scaled branches of the constructor.
     */
    public final int getViewHeight() {
        int height;
        if (isEqual(scale, config[0])) {
            height = getHeight();
        } else {
            height = scaledHeight;
        }
        return height;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public GameCanvas() {
        scale = config[0];
        // config[0] is 1, so the canvas goes full screen and starts unscaled at scale 1.
        setFullScreenMode(config[0] != 0);
        GameGraphics.scale = config[0];
        // Pick the scale factor from the screen area.
        if (isZero(useScaling ? 1 : 0)) {
            // config[1] evaluates to 2073600 and config[4] to 153600. A 2560x1440 screen (area
            // 3686400) gets scale 4, a 640x360 screen (230400) gets scale 3, and anything at or
            // below 153600 stays at 1.
            if (isGreater(getWidth() * getHeight(), config[1])) {
                scale = config[2];
                GameGraphics.scale = scale;
                // The view size is the screen size divided by the scale plus config[3] = 2: at
                // scale 4 a 2560x1440 screen gives 642 by 362.
                scaledWidth = getWidth() / scale + config[3];
                scaledHeight = getHeight() / scale + config[3];
            } else if (isGreater(getWidth() * getHeight(), config[4])) {
                scale = config[5];
                GameGraphics.scale = scale;
                scaledWidth = getWidth() / scale + config[3];
                scaledHeight = getHeight() / scale + config[3];
            } else {
                scale = config[0];
                GameGraphics.scale = scale;
            }
        }
    }

    protected final void pointerDragged(int x, int y) {
        int cellX = x / scale;
        int cellY = y / scale;
        handler.onPointerDragged(cellX, cellY);
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public final void setHandler(ScreenHandler handler) {
        this.handler = handler;
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        handler.paint(graphics);
    }

    private static void initConfig() {
        config = new int[6];
        config[0] = " ".length();
        config[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        config[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        config[3] = "  ".length();
        config[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
        config[5] = "   ".length();
    }

    public final int getViewWidth() {
        int width;
        if (isEqual(scale, config[0])) {
            width = getWidth();
        } else {
            width = scaledWidth;
        }
        return width;
    }

    @Override
    protected final void leyReleased(int key) {
        handler.onKeyReleased(key);
    }

    @Override
    protected final void leyPressed(int key) {
        handler.onKeyPressed(key);
    }

    public static void cinitclone() {
        initConfig();
        useScaling = config[0] != 0;
    }

    public static void clears() {
        config = null;
        instance = null;
        useScaling = false;
    }
}
