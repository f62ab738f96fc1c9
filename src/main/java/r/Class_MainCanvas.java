/*
 * Full-screen canvas that forwards paint, key and pointer events to a Class_Screen set through
 * setHandler, dividing pointer coordinates by a pixel scale it shares with
 * Class_GraphicsContext.scale. The constructor picks scale 4, 3 or 1 from the screen area unless
 * scalingDisabled is set, and getScaledWidth and getScaledHeight report the logical size for that
 * scale. setHandler must be called before the first event or paint, since every forwarded call
 * goes through the handler.
 */
package r;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class Class_MainCanvas extends Canvas
{
    private static int[] constants;
    private static boolean scalingDisabled;
    public static Class_MainCanvas instance;
    private int scale;
    private int scaledWidth;
    private int scaledHeight;
    private Class_Screen handler;
    
    static {
        Static.regClass(165);
        cinitclone();
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    public Class_MainCanvas() {
        this.scale = Class_MainCanvas.constants[0];
        super.setFullScreenMode(Class_MainCanvas.constants[0] != 0);
        Class_GraphicsContext.scale = Class_MainCanvas.constants[0];
        // cinitclone sets scalingDisabled from constants[0], which is 1, so after static setup
        // this branch is skipped and scale stays 1.
        if (!Class_MainCanvas.scalingDisabled) {
            // pick the pixel scale from the screen area
            if (isGreater(this.getWidth() * this.getHeight(), Class_MainCanvas.constants[1])) {
                Class_GraphicsContext.scale = (this.scale = Class_MainCanvas.constants[2]);
                this.scaledWidth = this.getWidth() / this.scale + Class_MainCanvas.constants[3];
                this.scaledHeight = this.getHeight() / this.scale + Class_MainCanvas.constants[3];
            }
            else if (isGreater(this.getWidth() * this.getHeight(), Class_MainCanvas.constants[4])) {
                Class_GraphicsContext.scale = (this.scale = Class_MainCanvas.constants[5]);
                this.scaledWidth = this.getWidth() / this.scale + Class_MainCanvas.constants[3];
                this.scaledHeight = this.getHeight() / this.scale + Class_MainCanvas.constants[3];
            }
            else {
                Class_GraphicsContext.scale = (this.scale = Class_MainCanvas.constants[0]);
            }
        }
    }
    
    protected final void pointerPressed(final int x, final int y) {
        // Integer division maps device pixels to logical ones; at scale 3, x 100 becomes 33.
        final int mappedX = x / this.scale;
        final int mappedY = y / this.scale;
        this.handler.pointerPressed(mappedX, mappedY);
    }
    
    protected final void pointerDragged(final int x, final int y) {
        final int mappedX = x / this.scale;
        final int mappedY = y / this.scale;
        this.handler.pointerDragged(mappedX, mappedY);
    }
    
    protected final void pointerReleased(final int x, final int y) {
        final int mappedX = x / this.scale;
        final int mappedY = y / this.scale;
        this.handler.pointerReleased(mappedX, mappedY);
    }
    
    @Override
    protected final void leyReleased(final int keyCode) {
        this.handler.keyReleased(keyCode);
    }
    
    @Override
    protected final void leyPressed(final int keyCode) {
        this.handler.keyPressed(keyCode);
    }
    
    public final void setHandler(final Class_Screen handler) {
        this.handler = handler;
    }
    
    public final int getScaledWidth() {
        // At scale 1 scaledWidth is never assigned, so the raw width is returned instead.
        return isEqual(this.scale, Class_MainCanvas.constants[0]) ? this.getWidth() : this.scaledWidth;
    }
    
    public final int getScaledHeight() {
        return isEqual(this.scale, Class_MainCanvas.constants[0]) ? this.getHeight() : this.scaledHeight;
    }
    
    @Override
    protected final void PAINT(final Graphics g) {
        this.handler.paint(g);
    }
    
    public static void cinitclone() {
        initConstants();
        Class_MainCanvas.scalingDisabled = (Class_MainCanvas.constants[0] != 0);
    }
    
    private static void initConstants() {
        (Class_MainCanvas.constants = new int[6])[0] = " ".length();
        Class_MainCanvas.constants[1] = 2073600;
        Class_MainCanvas.constants[2] = 4;
        Class_MainCanvas.constants[3] = "  ".length();
        Class_MainCanvas.constants[4] = 153600;
        Class_MainCanvas.constants[5] = "   ".length();
    }
    
    public static void clears() {
        Class_MainCanvas.constants = null;
        Class_MainCanvas.instance = null;
        // clears leaves constants null, so constructing a canvas afterwards without calling
        // cinitclone again fails at constants[0].
        Class_MainCanvas.scalingDisabled = false;
    }
}
