/*
 * Full-screen canvas that passes paint and key events to a ScreenHandler and divides pointer
 * coordinates by a scale factor before passing them on. The constructor picks the scale from the
 * screen's pixel count, but only when enabled is false; with the values cinitclone sets, enabled
 * is true and the scale stays 1.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas
{

    public GameCanvas()
    {
        setFullScreenMode(settings[0] != 0);
        GameGraphics.scale = settings[0];
        if(enabled)
            return;
        // Example: 2560x1440 is 3686400 pixels, above 2073600, so the scale is 4 and the view is
        // 642x362 (2560/4+2, 1440/4+2); 800x480 is 384000 pixels, above 153600, so the scale is 3
        // and the view is 268x162.
        if(getWidth() * getHeight() > settings[1])
        {
            GameGraphics.scale = scale = settings[2];
            screenWidth = getWidth() / scale + settings[3];
            screenHeight = getHeight() / scale + settings[3];
        } else
        if(getWidth() * getHeight() > settings[4])
        {
            GameGraphics.scale = scale = settings[5];
            screenWidth = getWidth() / scale + settings[3];
            screenHeight = getHeight() / scale + settings[3];
        } else
        {
            GameGraphics.scale = scale = settings[0];
        }
    }

    protected final void PAINT(Graphics g)
    {
        handler.paint(g);
    }

    protected final void leyPressed(int i)
    {
        handler.keyPressed(i);
    }

    protected final void leyReleased(int i)
    {
        handler.keyReleased(i);
    }

    protected final void pointerPressed(int i, int j)
    {
        // Integer division maps a raw touch point into the scaled view: x 403 at scale 4 becomes
        // 100. setHandler must be called before any paint or input event arrives.
        i /= scale;
        j /= scale;
        handler.pointerPressed(i, j);
    }

    protected final void pointerReleased(int i, int j)
    {
        i /= scale;
        j /= scale;
        handler.pointerReleased(i, j);
    }

    protected final void pointerDragged(int i, int j)
    {
        i /= scale;
        j /= scale;
        handler.pointerDragged(i, j);
    }

    public final int getViewHeight()
    {
        // At scale 1 the real canvas size is returned, because screenWidth and screenHeight are
        // computed only in the scaled branches.
        return scale != settings[0] ? screenHeight : getHeight();
    }

    public final int getViewWidth()
    {
        return scale != settings[0] ? screenWidth : getWidth();
    }

    public final void setHandler(ScreenHandler screenHandler)
    {
        handler = screenHandler;
    }

    private int scale = settings[0];
    private int screenWidth;
    private int screenHeight;
    private ScreenHandler handler;
    public static GameCanvas instance;
    private static boolean enabled = false;
    private static int settings[];

    static 
    {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone()
    {
        settings = new int[6];
        settings[0] = 1; // fullscreen flag and default scale
        settings[1] = 2073600; // 1920 x 1080 pixels
        settings[2] = 4; // scale above that size
        settings[3] = 2; // added to the scaled size
        settings[4] = 153600; // 480 x 320 pixels
        settings[5] = 3; // scale above that size
        enabled = settings[0] != 0;
    }

    public static void clears()
    {
        settings = null;
        instance = null;
        enabled = false;
    }
}
