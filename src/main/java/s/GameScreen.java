/*
 * The base class for full-screen game screens, and the owner of the shared soft-key geometry.
 * paint resets translation and clip and has SoftKeyBar draw the soft keys that apply: those of the
 * active text entry, of the ready chat panel, or the screen's own three Buttons when no dialog or
 * open menu is showing. updateMenus turns key flags or taps resolved by handleTouch into
 * Button.activate calls. show makes this screen Game.currentScreen and runs Session.initialize
 * once. The statics screenWidth and offsetY size both the soft-key slots and every new Button.
 */
package s;

public class GameScreen {
    static {
        Static.regClass(244);
        cinitclone();
    }

    public Button leftItem;
    public Button centerItem;
    public Button rightItem;
    /**
     * Which soft-key slot is highlighted: 0, 1 or 2, or -1 for none.
     */
    public static int selection;
    public static int baseY;
    public static int screenWidth;
    public static int offsetY;

    public GameScreen() {
    }

    public void update() {
    }

    public void paint(final ScaledGraphics graphics) {
        // Undoes any leftover translation and clips to the full screen plus one row, so the soft
        // keys are drawn in absolute coordinates.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(0, 0, Game.width, Game.height + 1);
        SoftKeyBar.drawTopBorder(graphics);
        if (isNotNull(TextEntry.current)) {
            SoftKeyBar.drawSoftKeys(graphics, null, TextEntry.current.typewriter, null);
        }
        else if (isNonZero(ChatPanel.getInstance().ready ? 1 : 0)) {
            SoftKeyBar.drawSoftKeys(graphics, ChatPanel.getInstance().chatTab, ChatPanel.getInstance().selectedTab, ChatPanel.getInstance().statusTab);
        }
        else if (isNull(Game.dialog) && isZero(Game.menu.open ? 1 : 0)) {
            // centerItem is passed first and leftItem second, the same pairing handleTouch uses
            // when matching slots.
            SoftKeyBar.drawSoftKeys(graphics, this.centerItem, this.leftItem, this.rightItem);
        }
    }

    /**
     * The outgoing screen gets update called on it, not hide, before this one replaces it. The
     * Session.initialized flag, set here, limits Session.initialize to the first show.
     */
    public void show() {
        Game.resetKeys();
        Game.resetPointer();
        if (isNotNull(Game.currentScreen)) {
            Game.currentScreen.update();
        }
        if (isZero(Session.initialized ? 1 : 0)) {
            Session.initialize();
            Session.initialized = true;
        }
        Game.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(true);
    }

    public void hide() {
    }

    /**
     * Until this runs, offsetY keeps the 22 set by cinitclone.
     */
    public static void updateOffsetY() {
        if (isNonZero(Game.largeLayout ? 1 : 0)) {
            GameScreen.offsetY = 26;
        }
        else {
            GameScreen.offsetY = 24;
        }
    }

    // Checks whether the given button was tapped, either directly or on its soft key slot.
    public static boolean handleTouch(final Button button) {
        // A button with non-zero x and y is treated as on-screen and uses its own hit test.
        // Otherwise it is matched against the three bottom slots, each screenWidth wide and
        // offsetY + 10 tall, starting 5 above height - offsetY. For example, width 240, height
        // 320, screenWidth 70 and offsetY 24 give slots at x 0, 85 and 170, spanning y 291 to 325.
        // Touching a slot sets selection even without a tap.
        if (isNull(button)) {
            return false;
        }
        if (isNonZero(button.x) && isNonZero(button.y)) {
            return button.updateSelected();
        }
        // With a dialog open, its buttons are matched by slot; the right slot also accepts
        // ChatPanel's statusTab.
        if (isNotNull(Game.dialog)) {
            if (isNotNull(Game.dialog.centerButton) && isNonZero(Game.isPointerIn(Game.width - screenWidth >> 1, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 1;
                if (same(button, Game.dialog.centerButton) && isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
            if (isNotNull(Game.dialog.leftButton) && isNonZero(Game.isPointerIn(0, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 0;
                if (same(button, Game.dialog.leftButton) && isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
            if (isNotNull(Game.dialog.rightButton) && isNonZero(Game.isPointerIn(Game.width - screenWidth, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 2;
                if ((!notSame(button, Game.dialog.rightButton) || same(button, ChatPanel.getInstance().statusTab)) && isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
        }
        else {
            // Without a dialog, centerItem is matched to the slot at x 0 and leftItem to the
            // middle slot. Any button passed while TextEntry.current is set is also accepted for
            // the middle slot.
            if (same(button, Game.currentScreen.centerItem) && isNonZero(Game.isPointerIn(0, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 0;
                if (isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
            if (same(button, Game.currentScreen.rightItem) && isNonZero(Game.isPointerIn(Game.width - screenWidth, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 2;
                if (isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
            if ((!notSame(button, Game.currentScreen.leftItem) || isNotNull(TextEntry.current)) && isNonZero(Game.isPointerIn(Game.width - screenWidth >> 1, Game.height - offsetY - 5, screenWidth, offsetY + 10) ? 1 : 0)) {
                GameScreen.selection = 1;
                if (isNonZero(Game.pointerTapped ? 1 : 0) && isNonZero(Game.pointerReleased ? 1 : 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onKeyPressed(final int n) {
    }

    // Each soft key fires when its key is down or its button is tapped.
    public void updateMenus() {
        if (!isZero(Game.keys[5] ? 1 : 0) || isNonZero(handleTouch(Game.currentScreen.leftItem) ? 1 : 0)) {
            Game.keys[5] = false;
            GameScreen.selection = -1;
            Game.pointerReleased = false;
            if (isNotNull(this.leftItem)) {
                this.leftItem.activate();
            }
        }
        if (!isZero(Game.keys[12] ? 1 : 0) || isNonZero(handleTouch(Game.currentScreen.centerItem) ? 1 : 0)) {
            Game.keys[12] = false;
            GameScreen.selection = -1;
            Game.pointerReleased = false;
            if (isNonZero(ChatPanel.getInstance().ready ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().chatTab)) {
                    ChatPanel.getInstance().chatTab.activate();
                }
            }
            else if (isNotNull(this.centerItem)) {
                this.centerItem.activate();
            }
        }
        if (!isZero(Game.keys[13] ? 1 : 0) || isNonZero(handleTouch(Game.currentScreen.rightItem) ? 1 : 0)) {
            Game.keys[13] = false;
            GameScreen.selection = -1;
            Game.pointerReleased = false;
            if (isNonZero(ChatPanel.getInstance().ready ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().statusTab)) {
                    ChatPanel.getInstance().statusTab.activate();
                }
            }
            else if (isNotNull(this.rightItem)) {
                this.rightItem.activate();
            }
        }
    }

    public static void clears() {
        GameScreen.selection = 0;
        GameScreen.screenWidth = 0;
        GameScreen.baseY = 0;
        GameScreen.constants = null;
        GameScreen.offsetY = 0;
    }

    /**
     * screenWidth reads ScaledGraphics.scale, so it is 70 units of that scale. baseY is one
     * default-font line plus 8.
     */
    public static void cinitclone() {
        initConstants();
        GameScreen.baseY = Fonts.defaultFont.getHeight() + 8;
        GameScreen.screenWidth = 70 * ScaledGraphics.scale;
        GameScreen.offsetY = 22;
        GameScreen.selection = -1;
    }

    private static void initConstants() {
        (GameScreen.constants = new int[13])[0] = (0x4D ^ 0x45);
        GameScreen.constants[1] = (0x57 ^ 0x11);
        GameScreen.constants[2] = (0x45 ^ 0x1C ^ (0x6D ^ 0x22));
        GameScreen.constants[3] = -" ".length();
        GameScreen.constants[4] = " ".length();
        GameScreen.constants[5] = (0x5D ^ 0x7D ^ (0x68 ^ 0x52));
        GameScreen.constants[6] = (72 + 69 - 35 + 21 ^ (0x2F ^ 0x48));
        GameScreen.constants[7] = (102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56);
        GameScreen.constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
        GameScreen.constants[9] = (0xBF ^ 0xB3);
        GameScreen.constants[10] = (0xC0 ^ 0xC6) ^ (0x78 ^ 0x73);
        GameScreen.constants[11] = (0x6C ^ 0x66);
        GameScreen.constants[12] = "  ".length();
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static int[] constants;
}
