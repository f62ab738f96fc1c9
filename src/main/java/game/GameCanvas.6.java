/*
 * Canvas that forwards paint, key and pointer events to a swappable handler, and divides pointer
 * coordinates by an integer pixel scale so the handler works in view units. The constructor picks
 * that scale and copies it into RenderContext.scale. At scale 1 the view size getters return the
 * raw canvas size, and at any other scale they return the stored reduced size. A handler must be
 * set before the first event or paint.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
    private static int[] constants;
    private static boolean initialized;
    
    public static GameCanvas instance;

    private ScreenHandler handler;

    private int viewWidth;

    private int viewHeight;

    private int scale;

    protected final void pointerReleased(int x, int y) {
        // Integer division truncates: at scale 3, a press at x=100 reaches the handler as 33.
        x /= this.scale;
        y /= this.scale;
        this.handler.pointerReleased(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.handler.pointerPressed(x, y);
    }

    @Override
    protected final void leyReleased(int key) {
        this.handler.keyReleased(key);
    }

    @Override
    protected final void leyPressed(int key) {
        this.handler.keyPressed(key);
    }

    public final void setHandler(final ScreenHandler handler) {
        this.handler = handler;
    }

    @Override
    protected final void PAINT(final Graphics graphics) {
        this.handler.paint(graphics);
    }

    public final int getViewWidth() {
        return (this.scale == constants[0]) ? this.getWidth() : this.viewWidth;
    }

    public final int getViewHeight() {
        return (this.scale == constants[0]) ? this.getHeight() : this.viewHeight;
    }

    public GameCanvas() {
        this.scale = constants[0];
        this.setFullScreenMode(constants[0] != 0);
        RenderContext.scale = this.scale;
        // cinitclone() sets this flag to true, so the area-based choice below runs only while it
        // is false; otherwise the scale stays 1.
        if (initialized) {
        	return;
        }
        
        // Pick a pixel scale from the screen area
        if (getWidth() * getHeight() > constants[1]) {
        	// Example: 2560x1440 has an area of 3686400, above the first bound, so the scale is 4
        	// and the view is 640+2 by 360+2.
        	RenderContext.scale = this.scale = constants[2];
            this.viewWidth = this.getWidth() / this.scale + constants[3];
            this.viewHeight = this.getHeight() / this.scale + constants[3];
        }
        
        else if (getWidth() * getHeight() > constants[4]) {
        	// Example: 800x480 has an area of 384000, so scale 3 gives a view of 266+2 by 160+2;
        	// an area of exactly 153600 falls through to scale 1.
        	RenderContext.scale = this.scale = constants[5];
            this.viewWidth = this.getWidth() / this.scale + constants[3];
            this.viewHeight = this.getHeight() / this.scale + constants[3];
        }
        
        else {
        	this.scale = constants[0];
        	RenderContext.scale = constants[0];
        }
    }

    public static void cinitclone() {
        clinit();
        initialized = constants[0] != 0;
    }

    private static void clinit() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 2073600;
        constants[2] = 4;
        constants[3] = 2;
        constants[4] = 153600;
        constants[5] = 3;
    }

    static {Static.regClass(165);}

    public static void clears() {
    	constants = null;
        instance = null;
        initialized = false;
    }

    static {cinitclone();}

    protected final void pointerDragged(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.handler.pointerDragged(x, y);
    }
}
