/*
 * Full-screen canvas that picks an integer pixel scale from the screen area, publishes it in
 * GraphicsContext.scale, and passes paint, key and pointer events to the ScreenHandler given
 * through setHandler. Pointer coordinates are divided by the scale before forwarding, and the
 * scaled size getters return either the real size at scale 1 or the reduced logical size. A
 * handler must be set before the first event, since every forwarder calls it without a null check.
 */
package n;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
	static {
		Static.regClass(165);
		cinitclone();
	}
    private static int[] constants;
    private static boolean initialized;
    public static GameCanvas instance;
    private int screenWidth;
    private int screenHeight;
    /**
     * Field initializers run before the constructor body, so the scale starts at constants[0],
     * which is 1.
     */
    private int tileSize = GameCanvas.constants[0];
    private ScreenHandler handler;

    public GameCanvas() {
        this.setFullScreenMode(GameCanvas.constants[0] != 0);
        GraphicsContext.scale = GameCanvas.constants[0];
        
        // Scaling by screen area is skipped once the class has been initialized
        if (GameCanvas.initialized != true) {
            // Larger areas get larger scales: above constants[1] the scale is constants[2], above
            // constants[4] it is constants[5], which is 3, otherwise 1. The logical size is the
            // real size divided by the scale plus constants[3], which is 2; a 480-pixel width at
            // scale 3 gives 480 / 3 + 2 = 162.
            if (this.getWidth() * this.getHeight() > GameCanvas.constants[1]) {
                GraphicsContext.scale = this.tileSize = GameCanvas.constants[2];
                this.screenWidth = this.getWidth() / this.tileSize + GameCanvas.constants[3];
                this.screenHeight = this.getHeight() / this.tileSize + GameCanvas.constants[3];
            } else {
                if (this.getWidth() * this.getHeight() > GameCanvas.constants[4]) {
                    GraphicsContext.scale = this.tileSize = GameCanvas.constants[5];
                    this.screenWidth = this.getWidth() / this.tileSize + GameCanvas.constants[3];
                    this.screenHeight = this.getHeight() / this.tileSize + GameCanvas.constants[3];
                } else {
                    GraphicsContext.scale = this.tileSize = GameCanvas.constants[0];
                }
            }
        }
    }

    public final int getScaledWidth() {
        int n;
        // A scale of 1 means screenWidth was never set, so the real canvas width is returned
        // instead.
        if (this.tileSize == GameCanvas.constants[0]) {
            n = this.getWidth();
        } else {
            n = this.screenWidth;
        }
        return n;
    }

    public final int getScaledHeight() {
        int n;
        if (this.tileSize == GameCanvas.constants[0]) {
            n = this.getHeight();
        } else {
            n = this.screenHeight;
        }
        return n;
    }

    public final void setHandler(final ScreenHandler handler) {
        this.handler = handler;
    }

    @Override
    protected final void PAINT(final Graphics graphics) {
        this.handler.paint(graphics);
    }

    @Override
    protected final void leyPressed(final int n) {
        this.handler.keyPressed(n);
    }

    @Override
    protected final void leyReleased(final int n) {
        this.handler.keyReleased(n);
    }

    @Override
    protected final void pointerPressed(final int n, final int n2) {
        // Integer division truncates, so at scale 3 a touch at x = 100 reaches the handler as 33.
        this.handler.pointerPressed(n / this.tileSize, n2 / this.tileSize);
    }

    @Override
    protected final void pointerReleased(final int n, final int n2) {
        this.handler.pointerReleased(n / this.tileSize, n2 / this.tileSize);
    }

    @Override
    protected final void pointerDragged(final int n, final int n2) {
        this.handler.pointerDragged(n / this.tileSize, n2 / this.tileSize);
    }

    /**
     * After this, a new canvas throws NullPointerException at the tileSize initializer until
     * cinitclone reloads the table.
     */
    public static void clears() {
        GameCanvas.constants = null;
        GameCanvas.instance = null;
        GameCanvas.initialized = false;
    }

    private static void initConstants() {
        GameCanvas.constants = new int[6];
        GameCanvas.constants[0] = " ".length();
        GameCanvas.constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        GameCanvas.constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        GameCanvas.constants[3] = "  ".length();
        GameCanvas.constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
        GameCanvas.constants[5] = "   ".length();
    }

    public static void cinitclone() {
        initConstants();
        // constants[0] is 1, so this sets initialized to true.
        GameCanvas.initialized = (GameCanvas.constants[0] != 0);
    }
}
