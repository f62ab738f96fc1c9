/*
 * A full-screen canvas that forwards painting, key and pointer events to the current InputScreen.
 * The constructor picks an integer scale and stores it in Renderer.scale as well. For scales above
 * 1 it also derives a reduced view size. Pointer coordinates are divided by the scale before being
 * passed on, and getViewWidth and getViewHeight report either the real size or the reduced one.
 * setScreen must be called before any paint or input event, since every handler uses screen.
 */
package v;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
    private static int[] constants;
    public static MainCanvas instance;
    // when set, the canvas keeps a scale of 1 and skips the size-based scaling
    private static boolean fixedScale;
    private int viewHeight;
    private InputScreen screen;
    /**
     * Starts at 1 (constants[0]) and changes only if the constructor's size checks choose 4 or 3.
     */
    private int scale = MainCanvas.constants[0];
    private int viewWidth;

    static {
        Static.regClass(165);
        cinitclone();
    }

    protected final void pointerReleased(int x, int y) {
        // Converts device pixels to view units by integer division, which truncates; with scale 3,
        // x = 299 gives 99.
        int unitX = x / scale;
        int unitY = y / scale;
        screen.pointerReleased(unitX, unitY);
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    protected final void pointerPressed(int x, int y) {
        int unitX = x / scale;
        int unitY = y / scale;
        screen.pointerPressed(unitX, unitY);
    }

    public final int getViewHeight() {
        int height;
        // At scale 1 viewHeight is never assigned, so the real canvas height is returned instead.
        if (isEqual(scale, constants[0])) {
            height = getHeight();
            "".length();
            if (((0xc7 ^ 0xa7 ^ (0x32 ^ 0xc)) & (0x15 ^ 0x50 ^ (0x70 ^ 0x6b) ^ -" ".length())) != 0) {
                return (0x11 ^ 0x32 ^ (0xab ^ 0xb3)) & (137 + 108 - 223 + 160 ^ 64 + 2 - -55 + 20 ^ -" ".length());
            }
        } else {
            height = viewHeight;
        }
        return height;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public MainCanvas() {
        setFullScreenMode(constants[0] != 0);
        Renderer.scale = constants[0];
        // Skipped by default, because cinitclone sets fixedScale to true. Otherwise the pixel
        // count is checked first against the larger threshold constants[1] for scale 4, then
        // against constants[4] for scale 3, and any smaller screen gets scale 1.
        if (isZero(fixedScale ? 1 : 0)) {
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                Renderer.scale = scale = constants[2];
                // The view size is the screen size divided by the scale, plus 2; a 1000 by 600
                // screen at scale 4 gives 252 by 152.
                viewWidth = getWidth() / scale + constants[3];
                viewHeight = getHeight() / scale + constants[3];
                return;
            }
            if (isGreater(getWidth() * getHeight(), constants[4])) {
                Renderer.scale = scale = constants[5];
                viewWidth = getWidth() / scale + constants[3];
                viewHeight = getHeight() / scale + constants[3];
                return;
            }
            Renderer.scale = scale = constants[0];
        }
    }

    protected final void pointerDragged(int x, int y) {
        int unitX = x / scale;
        int unitY = y / scale;
        screen.pointerDragged(unitX, unitY);
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public final void setScreen(InputScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        screen.paint(graphics);
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
        constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
        constants[3] = "  ".length();
        constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
        constants[5] = "   ".length();
    }

    public final int getViewWidth() {
        int width;
        // As with height, scale 1 leaves viewWidth at 0, so the real width is used.
        if (isEqual(scale, constants[0])) {
            width = getWidth();
            "".length();
            if (null != null) {
                return (44 + 109 - 115 + 124 ^ 115 + 91 - 123 + 92) & ("   ".length() ^ (0xb1 ^ 0xbf) ^ -" ".length());
            }
        } else {
            width = viewWidth;
        }
        return width;
    }

    @Override
    protected final void leyReleased(int keyCode) {
        screen.keyReleased(keyCode);
    }

    @Override
    protected final void leyPressed(int keyCode) {
        screen.keyPressed(keyCode);
    }

    public static void cinitclone() {
        initConstants();
        // fixedScale becomes true here because constants[0] is 1.
        fixedScale = constants[0] != 0;
    }

    /**
     * Leaves constants null, but the field initializer and the constructor read it, so cinitclone
     * must run again before another MainCanvas is built.
     */
    public static void clears() {
        constants = null;
        instance = null;
        fixedScale = false;
    }
}
