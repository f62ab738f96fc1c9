/*
 * Turns key codes and pointer state into activations of three optional menu commands, and draws
 * those commands over a top bar. handleKey only records presses in MainCanvas's keyDown and
 * keyPressed arrays. handleInput runs later: it reads the slots tied to each command, clears the
 * shared key and pointer flags, activates the command, and finally resets all input. draw resets
 * translation and clipping to the full screen before painting, so it does not depend on what
 * earlier drawing left in the graphics state.
 */
package x;

public abstract class CommandScreen {
    /**
     * Fired by key slot 5, which handleKey sets for codes -5 and 10. When null it is neither
     * checked nor activated.
     */
    MenuCommand prevSprite;
    MenuCommand nextSprite;
    MenuCommand okSprite;
    private static int[] constants;

    static {
        Static.regClass(143);
        cinitclone();
    }

    public void handleInput() {
        // The three blocks run in a fixed order (prev, next, ok) and are independent, so several
        // commands can fire in one call if several slots are set. The slot and pointer flags are
        // cleared before activate, so code run from activate finds the press already consumed.
        if (this.prevSprite != null && (MainCanvas.keyPressed[constants[6]] || GameScreen.isNull(this.prevSprite))) {
            MainCanvas.keyPressed[constants[6]] = (constants[0] != 0);
            MainCanvas.pointerHeld = (constants[0] != 0);
            // pendingDir is set to -1 both before and after activate, so any direction stored by
            // the command's code is discarded once it returns.
            GameScreen.pendingDir = constants[7];
            MainCanvas.pointerPressed = (constants[0] != 0);
            if (this.prevSprite != null) {
                this.prevSprite.activate();
            }
            GameScreen.pendingDir = constants[7];
        }
        if (this.nextSprite != null && (MainCanvas.keyPressed[constants[5]] || GameScreen.isNull(this.nextSprite))) {
            MainCanvas.keyPressed[constants[5]] = (constants[0] != 0);
            MainCanvas.pointerHeld = (constants[0] != 0);
            GameScreen.pendingDir = constants[7];
            MainCanvas.pointerPressed = (constants[0] != 0);
            if (this.nextSprite != null) {
                this.nextSprite.activate();
            }
            GameScreen.pendingDir = constants[7];
        }
        if (this.okSprite != null && (MainCanvas.keyPressed[constants[4]] || GameScreen.isNull(this.okSprite))) {
            MainCanvas.keyPressed[constants[4]] = (constants[0] != 0);
            MainCanvas.pointerHeld = (constants[0] != 0);
            MainCanvas.pointerPressed = (constants[0] != 0);
            GameScreen.pendingDir = constants[7];
            if (this.okSprite != null) {
                this.okSprite.activate();
            }
            GameScreen.pendingDir = constants[7];
        }
        // All pointer and key state is cleared at the end, so presses not tied to any command are
        // dropped after one pass.
        MainCanvas.resetPointer();
        MainCanvas.resetKeys();
    }

    public void draw(GameGraphics canvas) {
        // Moves the origin back by the reported offsets and clips to the whole screen from 0,0, so
        // the bar and commands are placed in screen coordinates.
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.setClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
        UiPainter.drawTopBar(canvas);
        // The commands are passed with nextSprite before prevSprite, the reverse of field order.
        UiPainter.drawCommands(canvas, this.nextSprite, this.prevSprite, this.okSprite);
    }

    /**
     * Sets both keyDown and keyPressed to true for the slot a code maps to. Codes come in pairs:
     * -2 and -39 go to slot 8, -1 and -38 to slot 2, -6 and -21 to slot 12 (nextSprite), -7 and
     * -22 to slot 13 (okSprite), -5 and 10 to slot 5 (prevSprite). Any other code is ignored, and
     * nothing here clears a flag.
     */
    public void handleKey(int keyCode) {
        switch (keyCode) {
            case -39: {
                MainCanvas.keyDown[constants[1]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[1]] = (constants[2] != 0);
                return;
            }
            case -38: {
                MainCanvas.keyDown[constants[3]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[3]] = (constants[2] != 0);
                return;
            }
            case -22: {
                MainCanvas.keyDown[constants[4]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[4]] = (constants[2] != 0);
                return;
            }
            case -21: {
                MainCanvas.keyDown[constants[5]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[5]] = (constants[2] != 0);
                return;
            }
            case -7: {
                MainCanvas.keyDown[constants[4]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[4]] = (constants[2] != 0);
                return;
            }
            case -6: {
                MainCanvas.keyDown[constants[5]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[5]] = (constants[2] != 0);
                return;
            }
            case -5: {
                MainCanvas.keyDown[constants[6]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[6]] = (constants[2] != 0);
                return;
            }
            case -2: {
                MainCanvas.keyDown[constants[1]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[1]] = (constants[2] != 0);
                return;
            }
            case -1: {
                MainCanvas.keyDown[constants[3]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[3]] = (constants[2] != 0);
                return;
            }
            case 10: {
                MainCanvas.keyDown[constants[6]] = (constants[2] != 0);
                MainCanvas.keyPressed[constants[6]] = (constants[2] != 0);
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, every method that reads constants throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        CommandScreen.constants = null;
    }

    private static void initConstants() {
        // Index 0 (value 0) serves as false and as the clip origin, index 2 (value 1) as true, and
        // index 7 (value -1) as the value stored in pendingDir. Indices 1 and 3 to 6 are key
        // slots.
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
}
