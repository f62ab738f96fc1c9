/*
 * Turns raw key codes into flags in the shared MainCanvas key arrays, then uses those flags to
 * trigger up to three widgets, and paints the widgets over full-screen bars. onKey only records
 * input. update reads and clears the flags of the three slots, activating each widget whose flag
 * is set or for which BaseScreen.isNull returns true. At the end it wipes all pointer and key
 * state. The static block fills the constants table that every method indexes, so clears must not
 * be followed by further calls.
 */
package game;

public abstract class BaseDialog {
    UiButton firstWidget;
    UiButton secondWidget;
    UiButton thirdWidget;

    static {
        // Registration comes before the table is built, so the class is registered even if
        // building the table fails.
        Static.regClass(143);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
    // Static initialization
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -1;
    }

    private static int[] constants;

    /**
     * The slots are checked in a fixed order: second widget (key index 5), first (index 12), third
     * (index 13). More than one can fire in the same call.
     */
    public void update() {
        if (notNull(secondWidget) && (!isZero(MainCanvas.keyPressed[constants[6]] ? 1 : 0) || isNonZero(BaseScreen.isNull(secondWidget) ? 1 : 0))) {
            // Clearing the flag and the pointer state before activate keeps a widget that opens
            // another screen from seeing the same press again. targetSide is set to -1 both before
            // and after activation, so the widget cannot leave it changed.
            MainCanvas.keyPressed[constants[6]] = constants[0] != 0;
            MainCanvas.pointerHeld = constants[0] != 0;
            BaseScreen.targetSide = constants[7];
            MainCanvas.pointerPressed = constants[0] != 0;
            if (notNull(secondWidget)) {
                secondWidget.activate();
            }
            BaseScreen.targetSide = constants[7];
        }

        if (notNull(firstWidget) && (!isZero(MainCanvas.keyPressed[constants[5]] ? 1 : 0) || isNonZero(BaseScreen.isNull(firstWidget) ? 1 : 0))) {
            MainCanvas.keyPressed[constants[5]] = constants[0] != 0;
            MainCanvas.pointerHeld = constants[0] != 0;
            BaseScreen.targetSide = constants[7];
            MainCanvas.pointerPressed = constants[0] != 0;
            if (notNull(firstWidget)) {
                firstWidget.activate();
            }
            BaseScreen.targetSide = constants[7];
        }

        if (notNull(thirdWidget) && (!isZero(MainCanvas.keyPressed[constants[4]] ? 1 : 0) || isNonZero(BaseScreen.isNull(thirdWidget) ? 1 : 0))) {
            MainCanvas.keyPressed[constants[4]] = constants[0] != 0;
            MainCanvas.pointerHeld = constants[0] != 0;
            MainCanvas.pointerPressed = constants[0] != 0;
            BaseScreen.targetSide = constants[7];
            if (notNull(thirdWidget)) {
                thirdWidget.activate();
            }
            BaseScreen.targetSide = constants[7];
        }

        // All key and pointer state is discarded here, even unhandled input, so nothing carries
        // over to the next frame.
        MainCanvas.clearPointer();
        MainCanvas.clearKeys();
    }

    /**
     * Each recognised code sets both the held and pressed flags at one index: 2, 5, 8, 12 or 13.
     * Two different codes share index 12 and two share index 13. A code that matches nothing
     * returns without changing anything.
     */
    public void onKey(int key) {
        int code = key;
        // A code equal to this first constant skips the chain and drops to the bottom, setting
        // index 8.
        if (notEqual(code, -(0x70 ^ 0x57))) {
            if (!notEqual(code, -(0x5f ^ 0x79))) {
                MainCanvas.keyHeld[constants[3]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[3]] = constants[2] != 0;
                return;
            }
            if (!notEqual(code, -(0xb8 ^ 0xae))) {
                MainCanvas.keyHeld[constants[4]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[4]] = constants[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x3c ^ 0x29))) {
                MainCanvas.keyHeld[constants[5]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[5]] = constants[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x89 ^ 0x8e))) {
                MainCanvas.keyHeld[constants[4]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[4]] = constants[2] != 0;
                return;
            }
            if (!notEqual(code, -(8 ^ 0xe))) {
                MainCanvas.keyHeld[constants[5]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[5]] = constants[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x68 ^ 0x6d))) {
                MainCanvas.keyHeld[constants[6]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[6]] = constants[2] != 0;
                return;
            }
            // In this nested tail, the code compared first falls out to index 8, the next sets
            // index 2, and the last sets index 5.
            if (notEqual(code, -"  ".length())) {
                if (notEqual(code, -" ".length())) {
                    if (notEqual(code, 0xa6 ^ 0xac)) {
                        return;
                    }
                    MainCanvas.keyHeld[constants[6]] = constants[2] != 0;
                    MainCanvas.keyPressed[constants[6]] = constants[2] != 0;
                    return;
                }
                MainCanvas.keyHeld[constants[3]] = constants[2] != 0;
                MainCanvas.keyPressed[constants[3]] = constants[2] != 0;
                return;
            }
        }
        MainCanvas.keyHeld[constants[1]] = constants[2] != 0;
        MainCanvas.keyPressed[constants[1]] = constants[2] != 0;
    }

    public void paint(GameGraphics canvas) {
        // Undoing the current translation makes the calls below draw in screen coordinates, and
        // the clip is reset to the whole screen.
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.setClipRect(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
        PaintHelper.paintBars(canvas);
        PaintHelper.paintItems(canvas, firstWidget, secondWidget, thirdWidget);
    }

    /**
     * Once this runs, update, onKey and paint throw NullPointerException until cinitclone rebuilds
     * the table.
     */
    public static void clears() {
        constants = null;
    }
}
