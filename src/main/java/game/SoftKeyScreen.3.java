/*
 * Base class for screens with up to three soft key buttons. onKey turns raw key codes into entries
 * in the Game key arrays. update then checks those entries, or a touch on each button, activates
 * the matching button and clears all input. draw resets the graphics origin and clip, then paints
 * the background and the buttons. A key event therefore takes effect at the next update.
 */
package game;

public abstract class SoftKeyScreen {
    /** The button activated by the left soft key. */
    Button firstButton;
    /** The button activated by the fire key. */
    Button secondButton;
    /** The button activated by the right soft key. */
    Button thirdButton;

    /**
     * Holds {0, 8, 1, 2, 13, 12, 5, -1}. Entry 0 gives false, entry 2 gives true, and entries 1
     * and 3 to 6 are key slot indices.
     */
    private static int[] constants;

    static {
        Static.regClass(143);
        cinitclone();
    }

    /**
     * Determines the menu option that has been selected using any input method and activates that
     */
    public void update() {
        // Checks the middle button first, on slot 5, then the first button on slot 12, then the
        // third on slot 13.
        if (secondButton != null) {
            if (Game.keyPressed[constants[6]] ||
                    Screen.isTouched(secondButton)) {
                // Before activation, the triggering key, pointerDown and tapped are cleared, and
                // the selected slot is set to -1. It is set to -1 again after activate,
                // overwriting whatever activate left there.
                Game.keyPressed[constants[6]] = constants[0] !=
                        0;
                Game.pointerDown = constants[0] != 0;
                Screen.selectedSlot = constants[7];
                Game.tapped = constants[0] !=
                        0;
                if (secondButton != null) {
                    secondButton.activate();
                }
                Screen.selectedSlot = constants[7];
            }
        }
        if (firstButton != null) {
            if (Game.keyPressed[constants[5]] ||
                    Screen.isTouched(firstButton)) {
                Game.keyPressed[constants[5]] = constants[0] !=
                        0;
                Game.pointerDown = constants[0] != 0;
                Screen.selectedSlot = constants[7];
                Game.tapped = constants[0] !=
                        0;
                if (firstButton != null) {
                    firstButton.activate();
                }
                Screen.selectedSlot = constants[7];
            }
        }
        if (thirdButton != null) {
            if (Game.keyPressed[constants[4]] ||
                    Screen.isTouched(thirdButton)) {
                Game.keyPressed[constants[4]] = constants[0] !=
                        0;
                Game.pointerDown = constants[0] != 0;
                Game.tapped = constants[0] !=
                        0;
                Screen.selectedSlot = constants[7];
                if (thirdButton != null) {
                    thirdButton.activate();
                }
                Screen.selectedSlot = constants[7];
            }
        }
        // All input is cleared at the end even if no button fired, so a press that is not consumed
        // here does not persist.
        Game.clearKeys();
        Game.clearPointer();
    }

    /**
     * Determines what event has occurred and sets the flags for the menu action for which the event signifies
     * @param key
     * The key that was pressed
     */
    public void onKey(int key) {
        // Key codes are handled in pairs that mark the same slot both held and pressed: -39 and -2
        // mark slot 8, -38 and -1 mark slot 2, -22 and -7 mark slot 13, -21 and -6 mark slot 12,
        // and -5 and 10 mark slot 5. Any other code is ignored.
        switch (key) {
            case -39: {
                Game.keyHeld[constants[1]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[1]] =
                        (constants[2] != 0);
            }
            break;

            case -38: {
                Game.keyHeld[constants[3]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[3]] =
                        (constants[2] != 0);
            }
            break;

            case -22: {
                Game.keyHeld[constants[4]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[4]] =
                        (constants[2] != 0);
            }
            break;

            case -1: {
                Game.keyHeld[constants[3]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[3]] =
                        (constants[2] != 0);
            }
            break;

            case -21: {
                Game.keyHeld[constants[5]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[5]] =
                        (constants[2] != 0);
            }
            break;

            case -7: {
                Game.keyHeld[constants[4]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[4]] =
                        (constants[2] != 0);
            }
            break;

            case -6: {
                Game.keyHeld[constants[5]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[5]] =
                        (constants[2] != 0);
            }
            break;

            case -5: {
                Game.keyHeld[constants[6]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[6]] =
                        (constants[2] != 0);
            }
            break;

            case 10: {
                Game.keyHeld[constants[6]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[6]] =
                        (constants[2] != 0);
            }
            break;

            case -2: {
                Game.keyHeld[constants[1]] =
                        (constants[2] != 0);
                Game.keyPressed[constants[1]] =
                        (constants[2] != 0);
            }
            break;

            default: {
            }
        }
    }

    /**
     * Paints the common screen frame and the soft key buttons
     * @param g
     * The Graphics context
     */
    public void draw(Graphics g) {
        // Translating by the negated current offset returns the origin to (0, 0), undoing any
        // translation left by earlier drawing.
        g.translate(-g.getOffsetX(),
                -g.getOffsetY());
        // Limits the clip to the full screen before the background is painted.
        g.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
        Painter.drawBackground(g);

        Painter
                .drawButtons(g, this.firstButton, this.secondButton, this.thirdButton);

    }

    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        constants = new int[]{
                0,
                8, // 1
                1,
                2,
                13,
                12,
                5, // 6
                -1
        };
    }

    /**
     * After this, update and onKey index a null array until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
