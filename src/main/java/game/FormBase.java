/*
 * Serves as the base for forms that have up to three soft buttons. onKey turns device key codes
 * into slots of MainCanvas.keyDown and keyPressed. update checks each button's slot, or
 * GameScreen.canMove for that button, then activates the button and consumes the input. paint
 * resets the translation and clip, then draws the divider lines and the button hints. The codes
 * table has to be filled by the static initializer first.
 */
package game;

public abstract class FormBase {
    /**
     * Any of the three buttons may be null, and update and paint then skip it.
     */
    Button primarySprite;
    Button secondarySprite;
    Button tertiarySprite;
    /**
     * Eight values from initCodes; [2] is 1, [3] is 2 and [7] is -1, and the rest serve as
     * key-state slots or as the false and origin value.
     */
    private static int[] codes;

    static {
        Static.regClass(143);
        cinitclone();
    }

    /**
     * Checks the secondary, primary and tertiary buttons in turn. Each button that fires clears
     * its own key slot, inputPending and pointerPressed, sets moveDir to codes[7] both before and
     * after activating, and only then lets the button act; at the end all keys and the pointer are
     * cleared.
     */
    public void update() {
        if (secondarySprite != null && (MainCanvas.keyPressed[codes[6]] || GameScreen.canMove(secondarySprite))) {
            MainCanvas.keyPressed[codes[6]] = (codes[0] != 0);
            MainCanvas.inputPending = (codes[0] != 0);
            GameScreen.moveDir = codes[7];
            MainCanvas.pointerPressed = (codes[0] != 0);
            if (secondarySprite != null) {
                secondarySprite.activate();
            }
            GameScreen.moveDir = codes[7];
        }
        if (primarySprite != null && (MainCanvas.keyPressed[codes[5]] || GameScreen.canMove(primarySprite))) {
            MainCanvas.keyPressed[codes[5]] = (codes[0] != 0);
            MainCanvas.inputPending = (codes[0] != 0);
            GameScreen.moveDir = codes[7];
            MainCanvas.pointerPressed = (codes[0] != 0);
            if (primarySprite != null) {
                primarySprite.activate();
            }
            GameScreen.moveDir = codes[7];
        }
        if (tertiarySprite != null && (MainCanvas.keyPressed[codes[4]] || GameScreen.canMove(tertiarySprite))) {
            MainCanvas.keyPressed[codes[4]] = (codes[0] != 0);
            MainCanvas.inputPending = (codes[0] != 0);
            MainCanvas.pointerPressed = (codes[0] != 0);
            GameScreen.moveDir = codes[7];
            if (tertiarySprite != null) {
                tertiarySprite.activate();
            }
            GameScreen.moveDir = codes[7];
        }
        MainCanvas.clearKeys();
        MainCanvas.clearPointer();
    }

    /**
     * Several device codes share a slot: two codes each map to codes[3], codes[4], codes[5] and
     * codes[6], two more fall through to codes[1], and any other code is ignored. Both keyDown and
     * keyPressed are set to true.
     */
    public void onKey(final int keyCode) {
        // Maps device key codes to slots of the key state arrays
        switch (keyCode) {
            case -(0x5f ^ 0x79): {
                MainCanvas.keyDown[codes[3]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[3]] = (codes[2] != 0);
                return;
            }
            case -(0xb8 ^ 0xae): {
                MainCanvas.keyDown[codes[4]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[4]] = (codes[2] != 0);
                return;
            }
            case -(0x3c ^ 0x29): {
                MainCanvas.keyDown[codes[5]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[5]] = (codes[2] != 0);
                return;
            }
            case -(0x89 ^ 0x8e): {
                MainCanvas.keyDown[codes[4]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[4]] = (codes[2] != 0);
                return;
            }
            case -(8 ^ 0xe): {
                MainCanvas.keyDown[codes[5]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[5]] = (codes[2] != 0);
                return;
            }
            case -(0x68 ^ 0x6d): {
                MainCanvas.keyDown[codes[6]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[6]] = (codes[2] != 0);
                return;
            }
            case -1: {
                MainCanvas.keyDown[codes[3]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[3]] = (codes[2] != 0);
                return;
            }
            case 0xa6 ^ 0xac: {
                MainCanvas.keyDown[codes[6]] = (codes[2] != 0);
                MainCanvas.keyPressed[codes[6]] = (codes[2] != 0);
                return;
            }
            // These two cases share the codes[1] slot set after the switch.
            case -(0x70 ^ 0x57):
            case -2:
                break;
            default: {
                return;
            }
        }
        MainCanvas.keyDown[codes[1]] = (codes[2] != 0);
        MainCanvas.keyPressed[codes[1]] = (codes[2] != 0);
    }

    public static void cinitclone() {
        initCodes();
    }

    /**
     * Fills the table that every other method here reads.
     */
    private static void initCodes() {
        (codes = new int[8])[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
        codes[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
        codes[2] = " ".length();
        codes[3] = "  ".length();
        codes[4] = 0xba ^ 0xb7;
        codes[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
        codes[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
        codes[7] = -" ".length();
    }

    /**
     * Undoes any translation left by earlier drawing and clips to the full screen, so the dividers
     * and hints are drawn in screen coordinates.
     */
    public void paint(final GraphicsContext graphics) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(codes[0], codes[0], MainCanvas.width, MainCanvas.height);
        Painter.drawDividerLines(graphics);
        Painter.drawControlHints(graphics, primarySprite, secondarySprite, tertiarySprite);
    }

    /**
     * After this, update and onKey throw until cinitclone runs again.
     */
    public static void clears() {
        codes = null;
    }
}
