/*
 * Base screen with three command-bar buttons: firstItem is hit-tested in the horizontally centred
 * bottom slot, thirdItem in the right-most slot and secondItem in the slot starting at x
 * constants[8]. refresh() makes a screen current and paint() draws the bottom command bar.
 * updateItems(), run each frame, turns a slot key or a tap in a slot into a fire() call. While
 * Class_Dialog is enabled, its headerPanel and inputPanel replace the screen's own left and right
 * buttons. Class_Button also reads the static layout values set at class init for its default
 * size.
 */
package j;

public class Class_Screen {
    /**
     * Last slot under the pointer: 1 for the centre, 2 for the right, constants[8] for the left,
     * and -1 after a slot has fired.
     */
    public static int moveDirection;
    public static int cellWidth;
    public static int baseOffset;
    public static int bottomMargin;
    private static int[] constants;
    public Class_Button firstItem;
    public Class_Button secondItem;
    public Class_Button thirdItem;

    /**
     * Buttons built after this call take the new height; existing ones keep the height they were
     * created with.
     */
    public static void updateBottomMargin() {
        if (Class_Screen.isTrue(Class_Ui.tallBar ? 1 : 0)) {
            Class_Screen.bottomMargin = constants[5];
            "".length();
            if (-" ".length() >= "   ".length()) return;
        } else {
            Class_Screen.bottomMargin = constants[6];
        }
    }

    public void onEnter() {
    }

    public void paint(Class_ScaledGraphics graphics) {
        // Undoes any translation left by earlier drawing, so the bar is painted in screen
        // coordinates.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        // The clip covers the whole screen plus one extra row, constants[4] being 1.
        graphics.setClipRect(constants[8], constants[8], Class_Ui.screenWidth, Class_Ui.screenHeight + constants[4]);
        Class_CommandBar.drawSeparators(graphics);
        // Only one command bar is drawn: an open menu wins over an enabled dialog, and the
        // screen's own buttons are drawn only when no popup and no overlay is showing.
        if (Class_Screen.isNotNull(Class_Menu.current)) {
            Class_CommandBar.drawCommandBar(graphics, null, Class_Menu.current.centerButton, null);
            "".length();
            if (" ".length() < " ".length()) return;
        } else if (Class_Screen.isTrue(Class_Dialog.getInstance().enabled ? 1 : 0)) {
            Class_CommandBar.drawCommandBar(graphics, Class_Dialog.getInstance().headerPanel, Class_Dialog.getInstance().frame, Class_Dialog.getInstance().inputPanel);
            "".length();
            if ("   ".length() <= 0) return;
        } else if (Class_Screen.isNull(Class_Ui.activePopup) && Class_Screen.isZero(Class_Ui.overlay.shown ? 1 : 0)) {
            Class_CommandBar.drawCommandBar(graphics, this.secondItem, this.firstItem, this.thirdItem);
        }
    }

    public static void cinitclone() {
        Class_Screen.initConstants();
        // Reads Class_Fonts.smallFont and Class_ScaledGraphics.scale once, so both must be ready
        // when this class initializes, and a later scale change does not update cellWidth.
        baseOffset = Class_Fonts.smallFont.getHeight() + constants[0];
        cellWidth = constants[1] * Class_ScaledGraphics.scale;
        bottomMargin = constants[2];
        moveDirection = constants[3];
    }

    public void onKeyPressed(int n) {
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Checks the pointer against the left, center and right command slots at the bottom of the screen
    public static boolean canSelectItem(Class_Button button) {
        if (Class_Screen.isNull(button)) {
            return constants[8] != 0;
        }
        // A button with both coordinates non-zero is free-standing and decides by its own hit
        // test, not by slot.
        if (Class_Screen.isTrue(button.posX) && Class_Screen.isTrue(button.posY)) {
            return button.isHovered();
        }
        if (Class_Screen.isNotNull(Class_Ui.activePopup)) {
            // The shift binds after the subtraction, so x is (screenWidth - cellWidth) / 2; with
            // screenWidth 240 and cellWidth 60 the centre slot starts at 90.
            if (Class_Screen.isNotNull(Class_Ui.activePopup.centerButton) && Class_Screen.isTrue(Class_Ui.isPointerInside(Class_Ui.screenWidth - cellWidth >> constants[4], Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                // moveDirection is updated as soon as the pointer is inside a slot, even before
                // any release.
                moveDirection = constants[4];
                if (Class_Screen.isSame(button, Class_Ui.activePopup.centerButton) && Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (Class_Screen.isNotNull(Class_Ui.activePopup.leftButton) && Class_Screen.isTrue(Class_Ui.isPointerInside(constants[8], Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                moveDirection = constants[8];
                if (Class_Screen.isSame(button, Class_Ui.activePopup.leftButton) && Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (Class_Screen.isNotNull(Class_Ui.activePopup.rightButton) && Class_Screen.isTrue(Class_Ui.isPointerInside(Class_Ui.screenWidth - cellWidth, Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                moveDirection = constants[12];
                // In a popup the right slot also accepts the dialog's inputPanel, which
                // updateItems fires for the right slot while a dialog is enabled.
                if ((!Class_Screen.isDifferent(button, Class_Ui.activePopup.rightButton) || Class_Screen.isSame(button, Class_Dialog.getInstance().inputPanel)) && Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
        } else {
            // Without a popup the slots are matched against the current screen's items, which may
            // differ from the screen whose updateItems made the call.
            if (Class_Screen.isSame(button, Class_Ui.currentScreen.secondItem) && Class_Screen.isTrue(Class_Ui.isPointerInside(constants[8], Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                moveDirection = constants[8];
                if (Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (Class_Screen.isSame(button, Class_Ui.currentScreen.thirdItem) && Class_Screen.isTrue(Class_Ui.isPointerInside(Class_Ui.screenWidth - cellWidth, Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                moveDirection = constants[12];
                if (Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            // While a menu is open, any button passed in is accepted for the centre slot.
            if ((!Class_Screen.isDifferent(button, Class_Ui.currentScreen.firstItem) || Class_Screen.isNotNull(Class_Menu.current)) && Class_Screen.isTrue(Class_Ui.isPointerInside(Class_Ui.screenWidth - cellWidth >> constants[4], Class_Ui.screenHeight - bottomMargin - constants[7], cellWidth, bottomMargin + constants[11]) ? 1 : 0)) {
                moveDirection = constants[4];
                if (Class_Screen.isTrue(Class_Ui.pointerReleased ? 1 : 0) && Class_Screen.isTrue(Class_Ui.pointerPressed ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
        }
        // Same value as for a null button: no slot matched, or the click was not completed.
        return constants[8] != 0;
    }

    public void onExit() {
    }

    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isDifferent(Object object, Object object2) {
        return object != object2;
    }

    public Class_Screen() {
    }

    /**
     * Order matters: each branch resets pointerPressed before firing, so the slot checks that
     * follow in the same call see the reset flag.
     */
    public void updateItems() {
        // A slot fires when its key flag is set or when canSelectItem reports a completed tap on
        // it.
        if (!Class_Screen.isZero(Class_Ui.keys[constants[7]] ? 1 : 0) || Class_Screen.isTrue(Class_Screen.canSelectItem(Class_Ui.currentScreen.firstItem) ? 1 : 0)) {
            Class_Ui.keys[constants[7]] = constants[8] != 0;
            moveDirection = constants[3];
            Class_Ui.pointerPressed = constants[8] != 0;
            if (Class_Screen.isNotNull(this.firstItem)) {
                this.firstItem.fire();
            }
        }
        if (!Class_Screen.isZero(Class_Ui.keys[constants[9]] ? 1 : 0) || Class_Screen.isTrue(Class_Screen.canSelectItem(Class_Ui.currentScreen.secondItem) ? 1 : 0)) {
            Class_Ui.keys[constants[9]] = constants[8] != 0;
            moveDirection = constants[3];
            Class_Ui.pointerPressed = constants[8] != 0;
            // While a dialog is enabled its headerPanel takes the left slot; with no headerPanel
            // nothing fires, and secondItem is not used.
            if (Class_Screen.isTrue(Class_Dialog.getInstance().enabled ? 1 : 0)) {
                if (Class_Screen.isNotNull(Class_Dialog.getInstance().headerPanel)) {
                    Class_Dialog.getInstance().headerPanel.fire();
                    "".length();
                    if (" ".length() > " ".length()) return;
                }
            } else if (Class_Screen.isNotNull(this.secondItem)) {
                this.secondItem.fire();
            }
        }
        if (!Class_Screen.isZero(Class_Ui.keys[constants[10]] ? 1 : 0) || Class_Screen.isTrue(Class_Screen.canSelectItem(Class_Ui.currentScreen.thirdItem) ? 1 : 0)) {
            Class_Ui.keys[constants[10]] = constants[8] != 0;
            moveDirection = constants[3];
            Class_Ui.pointerPressed = constants[8] != 0;
            // thirdItem is likewise replaced by the dialog's inputPanel while a dialog is enabled.
            if (Class_Screen.isTrue(Class_Dialog.getInstance().enabled ? 1 : 0)) {
                if (Class_Screen.isNotNull(Class_Dialog.getInstance().inputPanel)) {
                    Class_Dialog.getInstance().inputPanel.fire();
                    return;
                }
            } else if (Class_Screen.isNotNull(this.thirdItem)) {
                this.thirdItem.fire();
            }
        }
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    // Constant table computed at class initialization
    private static void initConstants() {
        Class_Screen.constants = new int[13];
        Class_Screen.constants[0] = 0x4d ^ 0x45;
        Class_Screen.constants[1] = 0x57 ^ 0x11;
        Class_Screen.constants[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
        Class_Screen.constants[3] = -" ".length();
        Class_Screen.constants[4] = " ".length();
        Class_Screen.constants[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
        Class_Screen.constants[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
        Class_Screen.constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
        Class_Screen.constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
        Class_Screen.constants[9] = 0xbf ^ 0xb3;
        Class_Screen.constants[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
        Class_Screen.constants[11] = 0x6c ^ 0x66;
        Class_Screen.constants[12] = "  ".length();
    }

    public static void clears() {
        moveDirection = 0;
        cellWidth = 0;
        baseOffset = 0;
        constants = null;
        bottomMargin = 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    static {
        Static.regClass(244);
        cinitclone();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Input is reset first, then onExit runs on the outgoing screen before currentScreen is
     * replaced by this one.
     */
    public void refresh() {
        Class_Ui.resetKeys();
        Class_Ui.resetPointer();
        if (Class_Screen.isNotNull(Class_Ui.currentScreen)) {
            Class_Ui.currentScreen.onExit();
        }
        // Class_Session.init runs only while the initialized flag is false, and the flag is set
        // right after it, so later refreshes skip it.
        if (Class_Screen.isZero(Class_Session.initialized ? 1 : 0)) {
            Class_Session.init();
            Class_Session.initialized = constants[4] != 0;
        }
        Class_Ui.currentScreen = this;
        Class_MainCanvas.instance.setFullScreenMode(constants[4] != 0);
    }
}
