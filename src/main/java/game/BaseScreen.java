/*
 * Base for screens with up to three soft buttons. onKeyPressed turns device key codes into flags
 * in the shared GameCanvas arrays. update reads those flags, or Screen.canMoveTo on a button, to
 * fire the matching button's handler. paint draws the background and buttons over the whole
 * screen. Flags set by onKeyPressed stay set until update clears them, so key events must arrive
 * before the update that reacts to them.
 */
package game;

public abstract class BaseScreen {

    Button firstButton;
    Button secondButton;
    Button thirdButton;
    static {
        Static.regClass(143);
        cinitclone();
    }


    /**
     * Each recognised pair of codes sets both keyPressed and keyHeld for one slot, e.g. -5 or 10
     * sets slot 5 and -21 or -6 sets slot 12; any other code is ignored.
     */
    public void onKeyPressed(int k) {
        switch (k) {
            case -39:
            case -2:
                GameCanvas.keyHeld[8] =
                        (GameCanvas.keyPressed[8] =
                                true);
                break;
            case -38:
            case -1:
                GameCanvas.keyHeld[2] =
                        (GameCanvas.keyPressed[2] =
                                true);
                break;
            case -22:
            case -7:
                GameCanvas.keyHeld[13] =
                        (GameCanvas.keyPressed[13] =
                                true);
                break;
            case -21:
            case -6:
                GameCanvas.keyHeld[12] =
                        (GameCanvas.keyPressed[12] =
                                true);
                break;
            case -5:
            case 10:
                GameCanvas.keyHeld[5] =
                        (GameCanvas.keyPressed[5] =
                                true);
                break;
        }
    }


    /**
     * Buttons are checked in a fixed order: second (slot 5), then first (slot 12), then third
     * (slot 13). A firing button clears its own slot, anyKey and pointerPressed before its handler
     * runs, so the handler does not see a leftover press.
     */
    public void update() {
        if ((secondButton != null) &&
                ((GameCanvas.keyPressed[5]) || (Screen.canMoveTo(
                        secondButton)))) {

            GameCanvas.keyPressed[5] =
                    (0 != 0);

            GameCanvas.anyKey =
                    (0 != 0);
            Screen.direction = -1;
            GameCanvas.pointerPressed =
                    (0 != 0);
            if (secondButton != null) {
                secondButton.notifyHandler();
            }
            Screen.direction = -1;
        }
        if ((firstButton != null) &&
                ((GameCanvas.keyPressed[12]) || (Screen.canMoveTo(
                        firstButton)))) {

            GameCanvas.keyPressed[12] =
                    (0 != 0);

            GameCanvas.anyKey =
                    (0 != 0);
            Screen.direction = -1;
            GameCanvas.pointerPressed =
                    (0 != 0);
            if (firstButton != null) {
                firstButton.notifyHandler();
            }
            Screen.direction = -1;
        }
        if ((thirdButton != null) &&
                ((GameCanvas.keyPressed[13]) || (Screen.canMoveTo(
                        thirdButton)))) {

            GameCanvas.keyPressed[13] =
                    (0 != 0);

            GameCanvas.anyKey =
                    (0 != 0);

            GameCanvas.pointerPressed =
                    (0 != 0);
            Screen.direction = -1;
            if (thirdButton != null) {
                thirdButton.notifyHandler();
            }
            Screen.direction = -1;
        }
        // Clearing all pointer and key state at the end makes each press act for one update only.
        GameCanvas.resetPointer();

        GameCanvas.resetKeys();
    }

    public void paint(Gfx g) {
        // Undoing any translation left on the graphics context before clipping makes the clip
        // cover screen coordinates from 0,0 to screenWidth,screenHeight.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        Painter.paintBackground(g);

        Painter.paintButtons(g, firstButton, secondButton, thirdButton);
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
