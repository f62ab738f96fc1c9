/*
 * Routes key and pointer input to up to three menu buttons and draws them as a bar. handleKey
 * turns raw key codes into true flags in GameCanvas.keyDown and keyPressed, and updateButtons
 * later reads those keyPressed slots, or a pointer hit from Screen.checkHit, to press the matching
 * button. All slot numbers come from the static keyCodes table, which the static initializer fills
 * through cinitclone.
 */
package game;

public abstract class ButtonBarScreen {

    Button upButton;
    Button downButton;
    Button backButton;
    /**
     * Index 0 gives the false value, 2 the true value, and 1, 3, 4, 5 and 6 the key slots 8, 2,
     * 13, 12 and 5; index 7 is the value written to Screen.direction.
     */
    private static int[] keyCodes;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    public void updateButtons() {
        // The down button is checked first: keyPressed slot 5, which handleKey sets for codes -5
        // and 10, or a pointer hit on the button triggers it, and a null button skips the block.
        if (notNull(downButton) && (!isZero(GameCanvas.keyPressed[keyCodes[6]] ? 1 : 0) || isNonZero(Screen.checkHit(downButton) ? 1 : 0))) {
            // The key flag and both pointer flags are cleared before press() runs, so the input is
            // consumed before the button's action starts.
            GameCanvas.keyPressed[keyCodes[6]] = (keyCodes[0] != 0);
            GameCanvas.pointerDragged = (keyCodes[0] != 0);
            Screen.direction = keyCodes[7];
            GameCanvas.pointerPressed = (keyCodes[0] != 0);
            if (notNull(downButton)) {
                downButton.press();
            }
            Screen.direction = keyCodes[7];
        }
        // The up button uses slot 12 (codes -6 and -21) and the back button below uses slot 13
        // (codes -7 and -22); more than one button can fire in a single call.
        if (notNull(upButton) && (!isZero(GameCanvas.keyPressed[keyCodes[5]] ? 1 : 0) || isNonZero(Screen.checkHit(upButton) ? 1 : 0))) {
            GameCanvas.keyPressed[keyCodes[5]] = (keyCodes[0] != 0);
            GameCanvas.pointerDragged = (keyCodes[0] != 0);
            Screen.direction = keyCodes[7];
            GameCanvas.pointerPressed = (keyCodes[0] != 0);
            if (notNull(upButton)) {
                upButton.press();
            }
            Screen.direction = keyCodes[7];
        }
        if (notNull(backButton) && (!isZero(GameCanvas.keyPressed[keyCodes[4]] ? 1 : 0) || isNonZero(Screen.checkHit(backButton) ? 1 : 0))) {
            GameCanvas.keyPressed[keyCodes[4]] = (keyCodes[0] != 0);
            GameCanvas.pointerDragged = (keyCodes[0] != 0);
            GameCanvas.pointerPressed = (keyCodes[0] != 0);
            Screen.direction = keyCodes[7];
            if (notNull(backButton)) {
                backButton.press();
            }
            Screen.direction = keyCodes[7];
        }
        // Input that no button consumed is discarded at the end of every call.
        GameCanvas.resetPointer();
        GameCanvas.resetKeys();
    }

    /**
     * For example, -6 marks slot 12, which updateButtons then treats as the up button.
     */
    public void handleKey(int keyCode) {
        int key = keyCode;
        // Keys -39 and -2 fall through to key slot 1; unknown keys are ignored.
        if (notEqual(key, -39)) {
            if (!notEqual(key, -38)) {
                GameCanvas.keyDown[keyCodes[3]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[3]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -22)) {
                GameCanvas.keyDown[keyCodes[4]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[4]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -21)) {
                GameCanvas.keyDown[keyCodes[5]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[5]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -7)) {
                GameCanvas.keyDown[keyCodes[4]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[4]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -6)) {
                GameCanvas.keyDown[keyCodes[5]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[5]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -5)) {
                GameCanvas.keyDown[keyCodes[6]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[6]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, -1)) {
                GameCanvas.keyDown[keyCodes[3]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[3]] = (keyCodes[2] != 0);
                return;
            }
            if (!notEqual(key, 10)) {
                GameCanvas.keyDown[keyCodes[6]] = (keyCodes[2] != 0);
                GameCanvas.keyPressed[keyCodes[6]] = (keyCodes[2] != 0);
                return;
            }
            // Any unlisted code, such as 0, returns here without touching either array.
            if (notEqual(key, -2)) {
                return;
            }
        }
        GameCanvas.keyDown[keyCodes[1]] = (keyCodes[2] != 0);
        GameCanvas.keyPressed[keyCodes[1]] = (keyCodes[2] != 0);
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    public static void cinitclone() {
        initKeyCodes();
    }

    private static void initKeyCodes() {
        keyCodes = new int[]{
            0,
            8,
            1,
            2,
            13,
            12,
            5,
            -" ".length()
        };
    }

    /**
     * Undoing the current translation puts the origin back at the canvas corner, and the clip
     * covers the whole canvas before the separator and buttons are drawn.
     */
    public void paint(Graphics graphics) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(keyCodes[0], keyCodes[0], GameCanvas.width, GameCanvas.height);
        Painter.drawSeparator(graphics);
        Painter.drawMenuItems(graphics, upButton, downButton, backButton);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * After this, updateButtons, handleKey and paint read a null table until cinitclone runs
     * again.
     */
    public static void clears() {
        keyCodes = null;
    }

    static {
        Static.regClass(143);
        cinitclone();
    }
}
