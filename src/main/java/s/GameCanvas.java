/*
 * A full-screen canvas that forwards paint, key and pointer events to an InputHandler and divides
 * pointer coordinates by a scale factor. The constructor can choose the scale from the screen
 * area. It also copies that scale into the static Renderer.scale, so drawing and pointer mapping
 * share one factor. With a scale of 1 the size getters return the physical canvas size, and
 * otherwise they return a reduced logical size. setInputHandler must be called before any paint or
 * input event, because each handler dereferences inputHandler.
 */
package s;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
    private int screenHeight;
    static {
        Static.regClass(165);
        cinitclone();
    }
    private int screenWidth;
    /**
     * The field initializer reads constants[0], which is 1, so a canvas starts unscaled. It relies
     * on the static initializer having run.
     */
    private int scale = constants[0];
    private static boolean enabled;
    protected final void pointerReleased(int x, int y) {
        // Integer division truncates: with a scale of 3, a press at x=100 maps to column 33.
        int gridX = x / this.scale;
        int gridY = y / this.scale;
        this.inputHandler.pointerReleased(gridX, gridY);
    }
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }
    private InputHandler inputHandler;
    protected final void pointerPressed(int x, int y) {
        int gridX = x / this.scale;
        int gridY = y / this.scale;
        this.inputHandler.pointerPressed(gridX, gridY);
    }
    public static GameCanvas instance;
    public final int getScreenHeight() {
        // When the scale is 1, screenHeight is never assigned, so the physical height is used
        // directly.
        return isEqual(this.scale, constants[0]) ? getHeight() : this.screenHeight;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    private static int[] constants;
    public GameCanvas() {
        setFullScreenMode(constants[0] != 0);
        Renderer.scale = constants[0];
        // Larger screens get a bigger scale and a reduced logical size
        if (isZero(enabled ? 1 : 0)) {
            // The area thresholds are checked largest first, so a screen that passes the first
            // test never reaches the second.
            if (greaterThan(getWidth() * getHeight(), constants[1])) {
                Renderer.scale = (this.scale = constants[2]);
                // Logical size is physical size divided by the scale, plus constants[3] (2). A
                // 240-pixel width at scale 3 gives 82.
                this.screenWidth = getWidth() / this.scale + constants[3];
                this.screenHeight = getHeight() / this.scale + constants[3];
            } else if (greaterThan(getWidth() * getHeight(), constants[4])) {
                Renderer.scale = (this.scale = constants[5]);
                this.screenWidth = getWidth() / this.scale + constants[3];
                this.screenHeight = getHeight() / this.scale + constants[3];
            } else {
                // The fallback keeps both fields at scale 1, so the getters return
                // getWidth()/getHeight().
                Renderer.scale = (this.scale = constants[0]);
            }
        }
    }
    protected final void pointerDragged(int x, int y) {
        int gridX = x / this.scale;
        int gridY = y / this.scale;
        this.inputHandler.pointerDragged(gridX, gridY);
    }
    private static boolean isEqual(int i, int i0) {
        return i == i0;
    }
    public final void setInputHandler(InputHandler handler) {
        this.inputHandler = handler;
    }
    @Override
    protected final void PAINT(Graphics g) {
        // The handler paints directly with the device Graphics, and nothing here applies the
        // scale.
        this.inputHandler.paint(g);
    }
    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        constants[3] = "  ".length();
        constants[4] = -(~0x810 & 3573) & (~0x2208 & 163820);
        constants[5] = "   ".length();
    }
    public final int getScreenWidth() {
        return isEqual(this.scale, constants[0]) ? getWidth() : this.screenWidth;
    }
    @Override
    protected final void leyReleased(int keyCode) {
        this.inputHandler.keyReleased(keyCode);
    }
    @Override
    protected final void leyPressed(int keyCode) {
        this.inputHandler.keyPressed(keyCode);
    }
    public static void cinitclone() {
        initConstants();
        // enabled is derived from constants[0], so it must be set after initConstants.
        enabled = constants[0] != 0;
    }
    /**
     * After this, constructing a GameCanvas throws at the scale field initializer until cinitclone
     * runs again.
     */
    public static void clears() {
        constants = null;
        instance = null;
        enabled = false;
    }
}
