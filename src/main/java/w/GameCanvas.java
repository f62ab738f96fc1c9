/*
 * Full-screen canvas that forwards key, pointer and paint events to a CanvasListener. Before
 * forwarding, it divides pointer coordinates by an integer scale chosen from the screen area. The
 * constructor picks that scale and copies it into Renderer.scale. getScaledWidth and
 * getScaledHeight then report the logical size, or the raw size when the scale is 1. setListener
 * must be called before the first event, since every handler calls the listener without a null
 * check.
 */
package w;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
    private static int[] consts;
    public static GameCanvas instance;
    private static boolean isCreated;
    private int scale = consts[0];
    private CanvasListener listener;
    private int scaledWidth;
    private int scaledHeight;

	static {
		Static.regClass(165);
		cinitclone();
	}
	public static void cinitclone(){
	    initConsts();
	    // consts[0] is 1, so isCreated starts true; clears() resets it to false.
	    isCreated = GameCanvas.consts[0] != 0;
	}
    public static void clears() {
        consts = null;
        GameCanvas.instance = null;
        isCreated = false;
    }
    public final int getScaledWidth() {
        if (scale == consts[0]) {
            return getWidth();
        } else {
            return scaledWidth;
        }
    }

    public final int getScaledHeight() {
        if (scale == consts[0]) {
            return getHeight();
        } else {
            return scaledHeight;
        }
    }

    public final void setListener(CanvasListener listener) {
        this.listener = listener;
    }

    public GameCanvas() {
        setFullScreenMode(consts[0] != 0);
        Renderer.scale = consts[0];

        // An area above 2073600 pixels gives scale 4, above 153600 gives scale 3, and anything
        // else gives 1. For example, 800x480 is 384000 pixels, so the scale is 3 and the scaled
        // size is 800/3+2 by 480/3+2, that is 268x162.
        if (!isCreated) {
            if (this.getWidth() * this.getHeight() > consts[1]) {
                scale = consts[2];
                Renderer.scale = scale;
                // The added 2 (consts[3]) makes the logical size slightly larger than the
                // truncated integer quotient.
                this.scaledWidth = this.getWidth() / scale + consts[3];
                this.scaledHeight = this.getHeight() / scale + consts[3];
            } else {
                if (this.getWidth() * this.getHeight() > consts[4]) {
                    scale = consts[5];
                    Renderer.scale = scale;
                    this.scaledWidth = this.getWidth() / scale + consts[3];
                    this.scaledHeight = this.getHeight() / scale + consts[3];
                } else {
                    scale = consts[0];
                    Renderer.scale = scale;
                }
            }
        }
    }

    protected final void pointerPressed(int _x, int _y) {
        // Converts to scaled space before forwarding. scale is 1, 3 or 4, so it never divides by
        // zero.
        int x = _x / scale;
        int y = _y / scale;
        listener.pointerPressed(x, y);
    }

    @Override
    protected final void leyPressed(int _keyCode) {
        listener.keyPressed(_keyCode);
    }

    protected final void pointerDragged(int _x, int _y) {
        int x = _x / scale;
        int y = _y / scale;
        listener.pointerDragged(x, y);
    }

    @Override
    protected final void leyReleased(int _keyCode) {
        listener.keyReleased(_keyCode);
    }

    protected final void pointerReleased(int _x, int _y) {
        int x = _x / scale;
        int y = _y / scale;
        listener.pointerReleased(x, y);
    }

    @Override
    protected final void PAINT(Graphics g) {
        listener.paint(g);
    }

    private static void initConsts() {
        consts = new int[6];
        consts[0] = " ".length();
        consts[1] = 2073600;
        consts[2] = 4;
        consts[3] = "  ".length();
        consts[4] = 153600;
        consts[5] = "   ".length();
    }
}
