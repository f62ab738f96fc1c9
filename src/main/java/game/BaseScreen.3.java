/*
 * Holds up to three command buttons and connects them to input. onKeyPressed turns key codes into
 * entries of MainCanvas's keyHeld and keyPressed arrays. applyFlags reads those entries, or a
 * pointer selection through MenuScreen.canSelectItem, to fire the matching button. Index 12 goes
 * with firstSprite, 5 with secondSprite and 13 with thirdSprite. paint draws the buttons on the
 * command bar.
 */
package game;

public abstract class BaseScreen {

    static {
        // Registers under id 143, then runs cinitclone, which has no body in this class.
        Static.regClass(143);
        cinitclone();
    }

    public BaseScreen() {
    }

    /**
     * Read by applyFlags and drawn by paint; any of the three may be null, and a null button is
     * skipped.
     */
    Button firstSprite;
    Button secondSprite;
    Button thirdSprite;

    /**
     * Buttons are checked in the order second, first, third, and every one whose trigger is set
     * fires in that order within the same call. Before fire() runs, each fired button clears its
     * own key flag plus anyKeyPressed and pointerClicked.
     */
    public void applyFlags() {
        if (secondSprite != null) if (MainCanvas.keyPressed[5] || MenuScreen.canSelectItem(secondSprite)) {
            MainCanvas.keyPressed[5] = false;
            MainCanvas.anyKeyPressed = false;
            MenuScreen.moveDirection = -1;
            MainCanvas.pointerClicked = false;
            if (secondSprite != null) secondSprite.fire();
            MenuScreen.moveDirection = -1;
        }
        if (firstSprite != null) if (MainCanvas.keyPressed[12] || MenuScreen.canSelectItem(firstSprite)) {
            MainCanvas.keyPressed[12] = false;
            MainCanvas.anyKeyPressed = false;
            MenuScreen.moveDirection = -1;
            MainCanvas.pointerClicked = false;
            if (firstSprite != null) firstSprite.fire();
            MenuScreen.moveDirection = -1;
        }
        if (thirdSprite != null) if (MainCanvas.keyPressed[13] || MenuScreen.canSelectItem(thirdSprite)) {
            MainCanvas.keyPressed[13] = false;
            MainCanvas.anyKeyPressed = false;
            MainCanvas.pointerClicked = false;
            MenuScreen.moveDirection = -1;
            if (thirdSprite != null) thirdSprite.fire();
            MenuScreen.moveDirection = -1;
        }
        // Clearing at the end consumes whatever input is left this frame, whether or not a button
        // fired.
        MainCanvas.clearKeys();
        MainCanvas.clearPointer();
    }

    // Traduce los códigos de tecla a las banderas de entrada
    public void onKeyPressed(int keyCode) {
        // Each pair of codes sets the same index in both keyHeld and keyPressed. Indices 12, 5 and
        // 13 are the ones applyFlags ties to buttons, while 2 and 8 are read elsewhere; unlisted
        // codes change nothing.
        switch (keyCode) {
            case -39:
            case -2:
                MainCanvas.keyHeld[8] = true;
                MainCanvas.keyPressed[8] = true;
                break;
            case -38:
            case -1:
                MainCanvas.keyHeld[2] = true;
                MainCanvas.keyPressed[2] = true;
                break;
            case -22:
            case -7:
                MainCanvas.keyHeld[13] = true;
                MainCanvas.keyPressed[13] = true;
                break;
            case -21:
            case -6:
                MainCanvas.keyHeld[12] = true;
                MainCanvas.keyPressed[12] = true;
                break;
            case -5:
            case 10:
                MainCanvas.keyHeld[5] = true;
                MainCanvas.keyPressed[5] = true;
                break;
            default:
                break;
        }
    }

    public void paint(Surface g) {
        // Undoes any translation left by earlier drawing so the full-screen clip and the bar use
        // absolute screen coordinates.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClipRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        Painter.drawSeparators(g);
        Painter.drawCommandBar(g, firstSprite, secondSprite, thirdSprite);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
