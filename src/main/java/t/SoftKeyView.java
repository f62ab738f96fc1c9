/*
 * Gives screens three soft buttons: left, center and right. handleKey turns device key codes into
 * key slots by setting the held and pressed flags. update reads the pressed slots 12, 5 and 13, or
 * a touch on a button, and activates the button. The pointer flags are cleared before each
 * activation and the scroll delta is set to -1. draw resets the graphics origin and clip to the
 * full screen, then paints the bar and the buttons. The constants table is built by the static
 * initializer, and clears removes it.
 */
package t;

public abstract class SoftKeyView {

    Button leftButton;
    Button centerButton;
    private static int[] constants;
    Button rightButton;

    static {

        Static.regClass(143);

        cinitclone();

    }

    public void update() {

        // Center, left and right are checked in that order; each match clears its own key slot and
        // the pointer flags before its action runs.
        if (this.centerButton != null
            && (MainCanvas.keyPressed[constants[6]] || Screen.isTouched(this.centerButton))) {

            MainCanvas.keyPressed[constants[6]] = (constants[0] != 0);

            MainCanvas.pointerDown = (constants[0] != 0);

            Screen.scrollDelta = constants[7];

            MainCanvas.pointerReleased = (constants[0] != 0);

            if (this.centerButton != null) {

                this.centerButton.activate();

            }

            // Written again after activate, so any value the action left in the scroll delta is
            // replaced with -1.
            Screen.scrollDelta = constants[7];

        }

        if (this.leftButton != null
            && (MainCanvas.keyPressed[constants[5]] || Screen.isTouched(this.leftButton))) {

            MainCanvas.keyPressed[constants[5]] = (constants[0] != 0);

            MainCanvas.pointerDown = (constants[0] != 0);

            Screen.scrollDelta = constants[7];

            MainCanvas.pointerReleased = (constants[0] != 0);

            if (this.leftButton != null) {

                this.leftButton.activate();

            }

            Screen.scrollDelta = constants[7];

        }

        if (this.rightButton != null
            && (MainCanvas.keyPressed[constants[4]] || Screen.isTouched(this.rightButton))) {

            MainCanvas.keyPressed[constants[4]] = (constants[0] != 0);

            MainCanvas.pointerDown = (constants[0] != 0);

            MainCanvas.pointerReleased = (constants[0] != 0);

            Screen.scrollDelta = constants[7];

            if (this.rightButton != null) {

                this.rightButton.activate();

            }

            Screen.scrollDelta = constants[7];

        }

        // Clears all remaining keys and pointer state, so nothing carries over to the next frame.
        MainCanvas.clearPointer();

        MainCanvas.clearKeys();

    }

    // maps device key codes onto the key slots
    public void handleKey(final int key) {

        // Codes are handled in pairs that share one slot; any other code is ignored. Only the
        // pressed flags are reset in this class, never the held flags.
        switch (key) {

            case -39:
            case -2: {

                // Slot 8 and slot 2 below are the slots that the create screen reads for down and
                // up.
                MainCanvas.keyHeld[constants[1]] = (constants[2] != 0);

                MainCanvas.keyPressed[constants[1]] = (constants[2] != 0);

                return;

            }

            case -38:
            case -1: {

                MainCanvas.keyHeld[constants[3]] = (constants[2] != 0);

                MainCanvas.keyPressed[constants[3]] = (constants[2] != 0);

                return;

            }

            case -22:
            case -7: {

                // Slot 13 drives the right button and slot 12 the left button; slot 5 drives the
                // center button.
                MainCanvas.keyHeld[constants[4]] = (constants[2] != 0);

                MainCanvas.keyPressed[constants[4]] = (constants[2] != 0);

                return;

            }

            case -21:
            case -6: {

                MainCanvas.keyHeld[constants[5]] = (constants[2] != 0);

                MainCanvas.keyPressed[constants[5]] = (constants[2] != 0);

                return;

            }

            case -5:
            case 10: {

                MainCanvas.keyHeld[constants[6]] = (constants[2] != 0);

                MainCanvas.keyPressed[constants[6]] = (constants[2] != 0);

                return;

            }

        }

    }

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

    public void draw(final Gfx g) {

        // Translating by the negative of the current translation returns the origin to (0, 0); a
        // translation of (10, 20) becomes translate(-10, -20).
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());

        g.setClip(constants[0], constants[0], MainCanvas.screenWidth,
            MainCanvas.screenHeight);

        Painter.paintBar(g);

        Painter.paintButtons(g, this.leftButton,
                this.centerButton, this.rightButton);

    }

    /**
     * Afterwards update, handleKey and draw need cinitclone to run again first.
     */
    public static void clears() {

        constants = null;

    }

}
