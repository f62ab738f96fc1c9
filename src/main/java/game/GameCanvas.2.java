/*
 * Full-screen canvas that picks an integer pixel scale from the screen area and forwards input and
 * painting to a ScreenHandler. Key events pass straight through, while pointer coordinates are
 * divided by the scale so the handler works in logical pixels. getScreenWidth and getScreenHeight
 * report the raw canvas size at scale 1 and the stored logical size otherwise. setHandler must be
 * called before any event or paint arrives, because every callback dereferences the handler.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas
extends Canvas {

    private static void initConfig() {
        config = new int[6];
       config[0] = 1;
       config[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
       config[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
       config[3] = "  ".length();
       config[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
       config[5] = "   ".length();
    }
    // Picks the pixel scale from the screen area.
    public GameCanvas() {
        setFullScreenMode(config[0] != 0);
        Renderer.scale = config[0];
        // Scale selection runs only while ready is false; cinitclone() sets ready to true and
        // clears() resets it, so with ready true the scale stays 1. Tiers are tested largest area
        // first, and the final fallback to scale 1 leaves the logical sizes unset.
        if (isZero(ready?1 : 0)) {
            if (isGreater(getWidth() * getHeight(), config[1])) {
                Renderer.scale = scale = config[2];
                screenWidth = getWidth() / scale + config[3];
                screenHeight = getHeight() / scale + config[3];
            } else if (isGreater(getWidth() * getHeight(), config[4])) {
                // Example for this tier: config[5] is 3, so a 480 by 640 screen gives a logical
                // 480/3+2 = 162 by 640/3+2 = 215.
                Renderer.scale = scale = config[5];
                screenWidth = getWidth() / scale + config[3];
                screenHeight = getHeight() / scale + config[3];
            } else {
                Renderer.scale = scale = config[0];
            }
        }
    }
    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
    @Override
    protected final void leyPressed(int i) {
        this.handler.onKeyPressed(i);
    }
    @Override
    protected final void pointerPressed(int n, int n2) {
        // Integer division truncates: at scale 3 a touch at (300, 301) reaches the handler as
        // (100, 100).
        int n3 = n / scale;
        int n4 = n2 / scale;
        this.handler.onPointerPressed(n3, n4);
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    @Override
    protected final void leyReleased(int i) {
        this.handler.onKeyReleased(i);
    }
    public final void setHandler(ScreenHandler handler) {
        this.handler = handler;
    }
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    public final int getScreenHeight() {
        // Compares scale with 1 (config[0]); at scale 1 screenHeight is never assigned, so the
        // canvas height is used instead.
        return !GameCanvas.isEqual(scale, config[0]) ? screenHeight : this.getHeight();
    }
    @Override
    protected final void pointerDragged(int n, int n2) {
        int n3 = n / scale;
        int n4 = n2 / scale;
        this.handler.onPointerDragged(n3, n4);
    }
    @Override
    protected final void pointerReleased(int n, int n2) {
        int n3 = n / scale;
        int n4 = n2 / scale;
        this.handler.onPointerReleased(n3, n4);
    }
    public final int getScreenWidth() {
        return GameCanvas.isEqual(scale, config[0]) ? this.getWidth() : screenWidth;
    }

    private static int[] config;
    public static GameCanvas instance;
    private int screenHeight;
    private static boolean ready;
    private int screenWidth;
    /**
     * The default of 1 reads config, so the static initializer must have run; after clears()
     * construction throws NullPointerException.
     */
    private int scale = config[0];
    @Override
    protected final void PAINT(Graphics graphics) {
        this.handler.paint(graphics);
    }
    private ScreenHandler handler;

    static {
        Static.regClass(165);
        GameCanvas.cinitclone();
    }

    public static void cinitclone() {
        GameCanvas.initConfig();
        ready = config[0] != 0;
    }
    

    public static void clears() {
        config = null;
       GameCanvas.instance = null;
        ready = false;
    }
}
