/*
 * Full-screen canvas that forwards key, pointer and paint events to the Screen set with setScreen.
 * The constructor picks an integer scale and shares it through Renderer.scale. Pointer coordinates
 * are divided by that scale before they reach the screen, and getScaledWidth/getScaledHeight
 * report the matching logical size.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

// Множитель отображения сцены
public final class GameCanvas extends Canvas {
    public static GameCanvas instance;
    private int scale = settings[0];
    private int screenWidth;
    private int screenHeight;
    private Screen screen;
    private static boolean enabled;
    private static int[] settings;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public GameCanvas() {
        // settings[0] is 1, so the canvas goes full screen and the renderer starts at scale 1.
        this.setFullScreenMode(settings[0] != 0);
        Renderer.scale = settings[0];
        // Thresholds are tested from largest to smallest with a return after the first hit, so a
        // screen above both gets the larger scale.
        if (!enabled) {
            if ((getWidth() * getHeight()) > settings[1]) {
                this.scale = settings[2];
                Renderer.scale = settings[2];
                // Logical size is real size divided by scale plus settings[3]; a 2400x1080 screen
                // (area 2592000, above 1920*1080) gets scale 4, width 600+2 = 602 and height 270+2
                // = 272.
                this.screenWidth  = getWidth()/scale +settings[3];
                this.screenHeight = getHeight()/scale +settings[3];
                return;
            } else if ((getWidth() * getHeight()) > settings[4]) {
                // For example, 800x480 has area 384000, between 480*320 and 1920*1080, so the
                // scale is 3 and the logical size is 266+2 = 268 by 160+2 = 162.
                this.scale = settings[5];
                Renderer.scale = settings[5];
                this.screenWidth  = getWidth()/scale  +settings[3];
                this.screenHeight = getHeight()/scale +settings[3];
                return;
            }
            // Smaller screens keep scale 1 and leave screenWidth and screenHeight at 0; the
            // getters then return the real size instead.
            this.scale = settings[0];
            Renderer.scale = settings[0];
        }
    }

    public final void setScreen(Screen s) {
        // Must run before any key, pointer or paint event, because every handler uses screen
        // without a null check.
        this.screen = s;
    }

    @Override
    protected final void leyPressed(int key) {
        this.screen.keyPressed(key);
    }

    @Override
    protected final void leyReleased(int key) {
        this.screen.keyReleased(key);
    }

    public final int getScaledWidth() {
        // The logical size is computed once in the constructor, so later changes to the canvas
        // size do not reach it while scale is above 1.
        return scale == settings[0] ? getWidth() : screenWidth;
    }

    public final int getScaledHeight() {
        return scale == settings[0] ? getHeight() : screenHeight;
    }

    @Override
    protected final void PAINT(Graphics g) {
        this.screen.paint(g);
    }

    protected final void pointerPressed(int x, int y) {
        // Integer division truncates: at scale 4, a touch at x = 10 maps to 2, and every x from 8
        // to 11 lands on the same logical column.
        int calcX = x / this.scale;
        int calcY = y / this.scale;
        this.screen.pointerPressed(calcX, calcY);
    }

    protected final void pointerDragged(int x, int y) {
        int calcX = x / this.scale;
        int calcY = y / this.scale;
        this.screen.pointerDragged(calcX, calcY);
    }

    protected final void pointerReleased(int x, int y) {
        int calcX = x / this.scale;
        int calcY = y / this.scale;
        this.screen.pointerReleased(calcX, calcY);
    }

    public static void cinitclone() {
        initSettings();
        // settings[0] is 1, so enabled is true after this runs; clears() resets it to false.
        enabled = settings[0] != 0;
    }

    // [1], [4] - пороги площади экрана, [2], [5] - масштаб для них
    private static void initSettings() {
        settings = new int[6];
        settings[0] = 0x01;
        settings[1] = 1920*1080;
        settings[2] = 4;
        settings[3] = 2;
        settings[4] = 480*320;
        settings[5] = 3;
    }

    public static void clears() {
        settings = null;
        instance = null;
        enabled = false;
    }
}
