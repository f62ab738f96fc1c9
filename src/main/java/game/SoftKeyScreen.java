/*
 * A base for screens with up to three action buttons, linking device keys and pointer selection to
 * them. handleKey writes device key codes into slots of GameCanvas.keyHeld and keyPressed. update,
 * which runs later, activates each button whose slot is pressed or which Screen.canSelect accepts,
 * then clears all input. paint resets the graphics origin and clip and draws the action bar with
 * the three buttons. The constants table must be filled by the static initializer before any of
 * these runs.
 */
package game;

public abstract class SoftKeyScreen {

    /**
     * Fired by keyPressed slot constants[5], which key codes -21 and -6 set; null means no button.
     */
    Button primarySprite;

    /**
     * Fired by keyPressed slot constants[6], which key codes -5 and 10 set.
     */
    Button secondarySprite;

    /**
     * Eight integers from initConstants, used as key slots, flag values and the move direction.
     */
    private static int[] constants;

    /**
     * Fired by keyPressed slot constants[4], which key codes -22 and -7 set.
     */
    Button tertiarySprite;

    static {
        Static.regClass(143);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Checks the buttons in a fixed order: secondary, primary, tertiary. For each button that
     * fires, its key slot and the pointer flags are reset before activate runs, and moveDirection
     * is set to -1 both before and after the call, which overrides any change activate makes.
     */
    public void update() {
        if (isNotNull(this.secondarySprite) && (!isZero(GameCanvas.keyPressed[SoftKeyScreen.constants[6]] ? 1 : 0) || isNonZero(Screen.canSelect(this.secondarySprite) ? 1 : 0))) {
            GameCanvas.keyPressed[SoftKeyScreen.constants[6]] = SoftKeyScreen.constants[0] != 0;
            GameCanvas.pointerDown = SoftKeyScreen.constants[0] != 0;
            Screen.moveDirection = SoftKeyScreen.constants[7];
            GameCanvas.pointerTapped = SoftKeyScreen.constants[0] != 0;
            if (isNotNull(this.secondarySprite)) {
                this.secondarySprite.activate();
            }
            Screen.moveDirection = SoftKeyScreen.constants[7];
        }
        if (isNotNull(this.primarySprite) && (!isZero(GameCanvas.keyPressed[SoftKeyScreen.constants[5]] ? 1 : 0) || isNonZero(Screen.canSelect(this.primarySprite) ? 1 : 0))) {
            GameCanvas.keyPressed[SoftKeyScreen.constants[5]] = SoftKeyScreen.constants[0] != 0;
            GameCanvas.pointerDown = SoftKeyScreen.constants[0] != 0;
            Screen.moveDirection = SoftKeyScreen.constants[7];
            GameCanvas.pointerTapped = SoftKeyScreen.constants[0] != 0;
            if (isNotNull(this.primarySprite)) {
                this.primarySprite.activate();
            }
            Screen.moveDirection = SoftKeyScreen.constants[7];
        }
        if (isNotNull(this.tertiarySprite) && (!isZero(GameCanvas.keyPressed[SoftKeyScreen.constants[4]] ? 1 : 0) || isNonZero(Screen.canSelect(this.tertiarySprite) ? 1 : 0))) {
            GameCanvas.keyPressed[SoftKeyScreen.constants[4]] = SoftKeyScreen.constants[0] != 0;
            GameCanvas.pointerDown = SoftKeyScreen.constants[0] != 0;
            GameCanvas.pointerTapped = SoftKeyScreen.constants[0] != 0;
            Screen.moveDirection = SoftKeyScreen.constants[7];
            if (isNotNull(this.tertiarySprite)) {
                this.tertiarySprite.activate();
            }
            Screen.moveDirection = SoftKeyScreen.constants[7];
        }
        // Input is cleared whether or not any button fired, so a press never carries over to the
        // next update.
        GameCanvas.clearPointer();
        GameCanvas.clearKeys();
    }

    // Maps device key codes to slots of the key state arrays.
    public void handleKey(int keyCode) {
        switch (keyCode) {

            // Pairs of codes share a slot: -39 and -2 share constants[1], -38 and -1 share
            // constants[3], -22 and -7 share constants[4], -21 and -6 share constants[5], and -5
            // and 10 share constants[6]. Both the held and pressed flags become true because
            // constants[2] is 1, and other codes change nothing.
            case -39:
                GameCanvas.keyHeld[SoftKeyScreen.constants[1]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[1]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -38:
                GameCanvas.keyHeld[SoftKeyScreen.constants[3]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[3]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -22:
                GameCanvas.keyHeld[SoftKeyScreen.constants[4]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[4]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -21:
                GameCanvas.keyHeld[SoftKeyScreen.constants[5]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[5]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -7:
                GameCanvas.keyHeld[SoftKeyScreen.constants[4]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[4]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -6:
                GameCanvas.keyHeld[SoftKeyScreen.constants[5]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[5]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -5:
                GameCanvas.keyHeld[SoftKeyScreen.constants[6]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[6]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -2:
                GameCanvas.keyHeld[SoftKeyScreen.constants[1]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[1]] = SoftKeyScreen.constants[2] != 0;
                break;

            case -1:
                GameCanvas.keyHeld[SoftKeyScreen.constants[3]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[3]] = SoftKeyScreen.constants[2] != 0;
                break;

            case 10:
                GameCanvas.keyHeld[SoftKeyScreen.constants[6]] = SoftKeyScreen.constants[2] != 0;
                GameCanvas.keyPressed[SoftKeyScreen.constants[6]] = SoftKeyScreen.constants[2] != 0;
                break;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Only fills constants; the static initializer calls it, and it must be called again after
     * clears.
     */
    public static void cinitclone() {
        SoftKeyScreen.initConstants();
    }

    private static void initConstants() {
        // Index 2 is 1, index 3 is 2 and index 7 is -1; these serve as the true flag, a key slot
        // and the move direction.
        SoftKeyScreen.constants = new int[8];
        SoftKeyScreen.constants[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
        SoftKeyScreen.constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
        SoftKeyScreen.constants[2] = " ".length();
        SoftKeyScreen.constants[3] = "  ".length();
        SoftKeyScreen.constants[4] = 0xba ^ 0xb7;
        SoftKeyScreen.constants[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
        SoftKeyScreen.constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
        SoftKeyScreen.constants[7] = -" ".length();
    }

    public void paint(GraphicsContext canvas) {
        // Translating by the negative origin returns drawing to screen coordinates, and the clip
        // then spans the whole screen before the bars are drawn.
        canvas.translate(-canvas.getOriginX(), -canvas.getOriginY());
        canvas.setClip(SoftKeyScreen.constants[0], SoftKeyScreen.constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        Painter.drawBottomLines(canvas);
        Painter.drawActionBar(canvas, this.primarySprite, this.secondarySprite, this.tertiarySprite);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {
        // Nulls the table; update, handleKey and paint read it, so cinitclone has to run before
        // they are used again.
        SoftKeyScreen.constants = null;
    }
}
