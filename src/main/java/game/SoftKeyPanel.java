/*
 * Turns device key codes into key-state slots and fires up to three soft-key buttons from those
 * slots or from GameScreen.isNull. handleKey fills the slots; update reads slots 5, 12 and 13 for
 * the secondary, primary and tertiary buttons and then clears all input; paint draws the bar and
 * buttons in screen coordinates. Subclasses set the three button fields.
 */
package game;

public abstract class SoftKeyPanel {

    ScreenItem primaryButton;
    ScreenItem secondaryButton;
    ScreenItem tertiaryButton;

    public void update() {
        if (secondaryButton != null) {
            // Before firing, the slot, anyKeyPressed, pointer and touchDirection are cleared so
            // the same press cannot fire a second button or reach the fired handler.
            if (AppCanvas.keysPressed[5] || GameScreen.isNull(secondaryButton)) {
                AppCanvas.keysPressed[5] = false;
                AppCanvas.anyKeyPressed = false;
                GameScreen.touchDirection = -1;
                AppCanvas.pointerPressed = false;
                if (secondaryButton != null) {
                    secondaryButton.fire();
                }
                GameScreen.touchDirection = -1;
            }
        }
        // Buttons are checked in the order secondary, primary, tertiary, so one frame can fire
        // more than one.
        if (primaryButton != null) {
            if (AppCanvas.keysPressed[12] || GameScreen.isNull(primaryButton)) {
                AppCanvas.keysPressed[12] = false;
                AppCanvas.anyKeyPressed = false;
                GameScreen.touchDirection = -1;
                AppCanvas.pointerPressed = false;
                if (primaryButton != null) {
                    primaryButton.fire();
                }
                GameScreen.touchDirection = -1;
            }
        }
        if (tertiaryButton != null) {
            if (AppCanvas.keysPressed[13] || GameScreen.isNull(tertiaryButton)) {
                AppCanvas.keysPressed[13] = false;
                AppCanvas.anyKeyPressed = false;
                AppCanvas.pointerPressed = false;
                GameScreen.touchDirection = -1;
                if (tertiaryButton != null) {
                    tertiaryButton.fire();
                }
                GameScreen.touchDirection = -1;
            }
        }
        // Remaining key and pointer state is dropped after the buttons, whether or not any fired.
        AppCanvas.clearKeys();
        AppCanvas.clearPointer();
    }

    // Maps device key codes to key-state slots; other codes are ignored.
    public void handleKey(int key) {
        switch (key) {
            // Each code sets both the held and the pressed flag; pairs of codes share a slot, e.g.
            // -6 and -21 both reach slot 12, the primary button.
            case -38: {
                AppCanvas.keysDown[2] = true;
                AppCanvas.keysPressed[2] = true;
                break;
            }
            case -22: {
                AppCanvas.keysDown[13] = true;
                AppCanvas.keysPressed[13] = true;
                break;
            }
            case -21: {
                AppCanvas.keysDown[12] = true;
                AppCanvas.keysPressed[12] = true;
                break;
            }
            case -7: {
                AppCanvas.keysDown[13] = true;
                AppCanvas.keysPressed[13] = true;
                break;
            }
            case -6: {
                AppCanvas.keysDown[12] = true;
                AppCanvas.keysPressed[12] = true;
                break;
            }
            case -5: {
                AppCanvas.keysDown[5] = true;
                AppCanvas.keysPressed[5] = true;
                break;
            }
            case -2: {
                AppCanvas.keysDown[8] = true;
                AppCanvas.keysPressed[8] = true;
                break;
            }
            case -1: {
                AppCanvas.keysDown[2] = true;
                AppCanvas.keysPressed[2] = true;
                break;
            }
            case 10: {
                AppCanvas.keysDown[5] = true;
                AppCanvas.keysPressed[5] = true;
                break;
            }
            case -39: {
                AppCanvas.keysDown[8] = true;
                AppCanvas.keysPressed[8] = true;
                break;
            }
        }
    }

    public void paint(DrawContext g) {
        // Undoes any current translation and widens the clip to the whole screen, so earlier
        // drawing cannot shift or cut the bar.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, AppCanvas.screenWidth, AppCanvas.screenHeight);
        UiPainter.drawSoftKeyBar(g);
        UiPainter.drawSoftKeys(g, primaryButton, secondaryButton, tertiaryButton);
    }

    // This class keeps no static state of its own to rebuild.
    public static void cinitclone() {
    }

    // This class keeps no static state of its own to release.
    public static void clears() {
    }

    static {
        // Registers the class with its id, then runs the empty initialiser.
        Static.regClass(143);
        cinitclone();
    }
}
