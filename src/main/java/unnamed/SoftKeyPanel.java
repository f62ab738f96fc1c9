/*
 * An abstract base for panels with up to three soft-key command buttons. onKeyPress records raw
 * key codes in shared slots of MainCanvas.keysPressed and keysHeld. update then checks each
 * button: if its slot is pressed or BaseScreen.tryMove reports it, the button consumes the input
 * and activates. update ends by resetting keys and pointer. draw clears any translation and clip,
 * then paints the bars and soft keys. Constants are built in the static initializer and dropped by
 * clears.
 */
package unnamed;

public abstract class SoftKeyPanel
{
    /**
     * Key slots: primary uses constants[5], secondary constants[6] and tertiary constants[4]. Any
     * of the three may be null and is then skipped.
     */
    CommandButton primaryButton;
    CommandButton secondaryButton;
    CommandButton tertiaryButton;
    private static int[] constants;
    
    public void update() {
        // Buttons are checked in order secondary, primary, tertiary. Before a button activates,
        // its key slot and the pointer flags are set to the constants[0] value. This changes what
        // the later tryMove checks in this call see.
        if (isNotNull(this.secondaryButton) && (!isZero(MainCanvas.keysPressed[SoftKeyPanel.constants[6]] ? 1 : 0) || isNonZero(BaseScreen.tryMove(this.secondaryButton) ? 1 : 0))) {
            MainCanvas.keysPressed[SoftKeyPanel.constants[6]] = (SoftKeyPanel.constants[0] != 0);
            MainCanvas.pointerHeld = (SoftKeyPanel.constants[0] != 0);
            // moveDirection is set to constants[7] = -1 both before and after activate, so it is
            // -1 whatever the activation left.
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
            MainCanvas.pointerClicked = (SoftKeyPanel.constants[0] != 0);
            if (isNotNull(this.secondaryButton)) {
                this.secondaryButton.activate();
            }
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
        }
        if (isNotNull(this.primaryButton) && (!isZero(MainCanvas.keysPressed[SoftKeyPanel.constants[5]] ? 1 : 0) || isNonZero(BaseScreen.tryMove(this.primaryButton) ? 1 : 0))) {
            MainCanvas.keysPressed[SoftKeyPanel.constants[5]] = (SoftKeyPanel.constants[0] != 0);
            MainCanvas.pointerHeld = (SoftKeyPanel.constants[0] != 0);
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
            MainCanvas.pointerClicked = (SoftKeyPanel.constants[0] != 0);
            if (isNotNull(this.primaryButton)) {
                this.primaryButton.activate();
            }
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
        }
        if (isNotNull(this.tertiaryButton) && (!isZero(MainCanvas.keysPressed[SoftKeyPanel.constants[4]] ? 1 : 0) || isNonZero(BaseScreen.tryMove(this.tertiaryButton) ? 1 : 0))) {
            MainCanvas.keysPressed[SoftKeyPanel.constants[4]] = (SoftKeyPanel.constants[0] != 0);
            MainCanvas.pointerHeld = (SoftKeyPanel.constants[0] != 0);
            MainCanvas.pointerClicked = (SoftKeyPanel.constants[0] != 0);
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
            if (isNotNull(this.tertiaryButton)) {
                this.tertiaryButton.activate();
            }
            BaseScreen.moveDirection = SoftKeyPanel.constants[7];
        }
        // Input is consumed here, so each press can trigger buttons during one update only.
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }
    
    public void onKeyPress(final int n) {
        // Maps raw key codes onto the shared key state slots
        switch (n) {
            // Raw codes come in pairs that share a slot. -38 and -1 set slot constants[3] = 2, and
            // constants[2] = 1 makes both flags true.
            case -38: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[3]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[3]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            case -1: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[3]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[3]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            // -22 and -7 set the tertiary slot, so either key activates tertiaryButton on the next
            // update.
            case -22: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[4]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[4]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            case -7: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[4]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[4]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            // -21 and -6 set the primary slot.
            case -21: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[5]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[5]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            case -6: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[5]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[5]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            // -5 and 10 set the secondary slot.
            case -5: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[6]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[6]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            case 10: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[6]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[6]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            // -39 and -2 set slot constants[1]. Codes not listed leave the key state untouched.
            case -39:
            case -2: {
                MainCanvas.keysHeld[SoftKeyPanel.constants[1]] = (SoftKeyPanel.constants[2] != 0);
                MainCanvas.keysPressed[SoftKeyPanel.constants[1]] = (SoftKeyPanel.constants[2] != 0);
                break;
            }
            default: {
                "".length();
                if ("   ".length() == ((0x44 ^ 0x68) & ~(0x6D ^ 0x41))) {
                    return;
                }
                break;
            }
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Translating by minus the current translation moves the origin back to the screen corner, so
     * the full-screen clip and bars are drawn in screen coordinates.
     */
    public void draw(final RenderContext class_ms) {
        class_ms.translate(-class_ms.getTranslateX(), -class_ms.getTranslateY());
        class_ms.setClip(SoftKeyPanel.constants[0], SoftKeyPanel.constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
        UiRenderer.drawBars(class_ms);
        UiRenderer.drawSoftKeys(class_ms, this.primaryButton, this.secondaryButton, this.tertiaryButton);
    }
    
    public static void cinitclone() {
        // Only the constants table needs building.
        initConstants();
    }
    
    private static void initConstants() {
        (constants = new int[8])[0] = (0x89 ^ 0xBD ^ (0x25 ^ 0x4B)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
        constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0xBA ^ 0xB7;
        constants[5] = 0x81 ^ 0x99 ^ (0x1F ^ 0xB);
        constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
        constants[7] = -" ".length();
    }
    
    /**
     * update, onKeyPress and draw all read constants, so cinitclone must run again before any of
     * them is used.
     */
    public static void clears() {
        SoftKeyPanel.constants = null;
    }
    
    static {
        Static.regClass(143);
        // The constants table is built when the class is first initialized.
        cinitclone();
    }
}
