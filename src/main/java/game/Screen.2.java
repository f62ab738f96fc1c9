/*
 * Base class for screens that carry up to three soft keys along the bottom edge. draw paints edge
 * lines and the keys, and updateItems turns key flags or taps into item actions. canSelect decides
 * whether a tap hit a given item, whether that item belongs to the active menu, the current screen
 * or a popup. It records the hit zone in moveDir for highlighting. Shared sizes are static and set
 * once in cinitclone.
 */
package game;

/**
 * A UI screen with three soft-key menu items.
 */
public class Screen {
    /**
     * Sizes, key indexes, the -1 "none" marker and the values used for true and false results.
     */
    private static int[] consts;
    /** Highlighted soft key: 0 left, 1 middle, 2 right, -1 none */
    public static int moveDir;

    /** The middle menu item */
    public MenuItem menuMid;

    /** Font line height plus padding */
    public static int lineHeight;

    /** The right menu item */
    public MenuItem menuRight;

    /** The left menu item */
    public MenuItem menuLeft;

    /** Soft key width */
    public static int cellWidth;

    /** Soft key height */
    public static int rowHeight;

    static {
        Static.regClass(244);
        Screen.cinitclone();
    }

    /**
     * Checks if a menu item was activated by pointer input.
     * @param item The item to check
     * @return true if activated
     */
    public static boolean canSelect(MenuItem item) {
        // A null item never counts as selected.
        if (Screen.isNull(item)) {
            return consts[8] != 0;
        }
        // Items with both left and top set are tested against their own rectangle; the rest fall
        // through to the fixed soft-key zones.
        if (Screen.isNonZero(item.left) && Screen.isNonZero(item.top)) {
            return item.isPressed();
        }
        // While a menu is open, the zones map to its items; otherwise they map to the current
        // screen's soft keys.
        if (Screen.isNotNull(Game.activeMenu)) {
            // Middle zone x is (screenWidth - cellWidth) >> 1, since shift binds looser than
            // minus; with screenWidth 240 and cellWidth 60 it spans x 90 to 150. Each zone starts
            // consts[7] above the key row and is consts[11] taller.
            if (Screen.isNotNull(Game.activeMenu.midItem) && Screen.isNonZero(Game.isPointerInRect(Game.screenWidth - Screen.cellWidth >> consts[4], Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {

                // Set whenever the pointer is over the zone, even when this call asks about
                // another item, so the key highlights while held.
                Screen.moveDir = consts[4];
                // A hit counts only for the matching item and only once the pointer was both
                // clicked and released.
                if (Screen.isSame(item, Game.activeMenu.midItem) && Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
            if (Screen.isNotNull(Game.activeMenu.leftItem) && Screen.isNonZero(Game.isPointerInRect(consts[8], Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {
                Screen.moveDir = consts[8];
                if (Screen.isSame(item, Game.activeMenu.leftItem) && Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
            if (Screen.isNotNull(Game.activeMenu.rightItem) && Screen.isNonZero(Game.isPointerInRect(Game.screenWidth - Screen.cellWidth, Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {

                Screen.moveDir = consts[12];
                // The whisper tab also counts here, as it sits in the right slot while chat is
                // connected.
                if ((!Screen.isNotSame(item, Game.activeMenu.rightItem) || Screen.isSame(item, ChatScreen.getInstance().whisperTab)) && Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
        } else {
            // Without a menu, the item must be the current screen's own key before its zone is
            // tested.
            if (Screen.isSame(item, Game.currentScreen.menuLeft) && Screen.isNonZero(Game.isPointerInRect(consts[8], Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {

                Screen.moveDir = consts[8];
                if (Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
            if (Screen.isSame(item, Game.currentScreen.menuRight) && Screen.isNonZero(Game.isPointerInRect(Game.screenWidth - Screen.cellWidth, Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {

                Screen.moveDir = consts[12];
                if (Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
            // While a popup is shown, any item asked about reports the middle-zone tap.
            if ((!Screen.isNotSame(item, Game.currentScreen.menuMid) || Screen.isNotNull(Popup.current)) && Screen.isNonZero(Game.isPointerInRect(Game.screenWidth - Screen.cellWidth >> consts[4], Game.screenHeight - Screen.rowHeight - consts[7], Screen.cellWidth, Screen.rowHeight + consts[11]) ? 1 : 0)) {

                Screen.moveDir = consts[4];
                if (Screen.isNonZero(Game.pointerReleased ? 1 : 0) && Screen.isNonZero(Game.pointerClicked ? 1 : 0)) {

                    return consts[4] != 0;
                }
            }
        }
        return consts[8] != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /**
     * Updates the soft key height for the current screen size mode.
     */
    public static void updateRowHeight() {
        // Large screens get height consts[5], others consts[6]; cellWidth is left unchanged.
        if (Screen.isNonZero(Game.isLargeScreen ? 1 : 0)) {
            rowHeight = consts[5];
        } else {
            rowHeight = consts[6];
        }
    }

    /**
     * Makes this screen the current one.
     */
    public void update() {
        // Clearing input first keeps a key or tap from the old screen from firing on the new one.
        Game.resetKeys();
        Game.resetPointer();
        if (Screen.isNotNull(Game.currentScreen)) {
            // onShow runs on the screen being replaced, before currentScreen is reassigned.
            Game.currentScreen.onShow();
        }
        // Session.start runs only on the first switch; the flag is set after it returns.
        if (Screen.isZero(Session.started ? 1 : 0)) {
            Session.start();
            Session.started = consts[4] != 0;
        }
        Game.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(consts[4] != 0);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Handles soft key presses and taps for the menu items (Mid, Left, Right).
     */
    public void updateItems() {
        // Middle key first, then left (key index consts[9]), then right (consts[10]), each firing
        // on its key flag or a tap.
        if (!Screen.isZero(Game.keyStates[consts[7]] ? 1 : 0) || Screen.isNonZero(Screen.canSelect(Game.currentScreen.menuMid) ? 1 : 0)) {
            // Clearing the flag and pointerClicked makes the action fire once; since canSelect
            // needs pointerClicked, one tap triggers at most one key per call.
            Game.keyStates[consts[7]] = consts[8] != 0;
            Screen.moveDir = consts[3];
            Game.pointerClicked = consts[8] != 0;
            if (Screen.isNotNull(this.menuMid)) {
                this.menuMid.execute();
            }
        }
        if (!Screen.isZero(Game.keyStates[consts[9]] ? 1 : 0) || Screen.isNonZero(Screen.canSelect(Game.currentScreen.menuLeft) ? 1 : 0)) {
            Game.keyStates[consts[9]] = consts[8] != 0;
            Screen.moveDir = consts[3];
            Game.pointerClicked = consts[8] != 0;
            // While chat is connected, left and right run the chat and whisper tabs instead of
            // this screen's items, matching what draw shows.
            if (Screen.isNonZero(ChatScreen.getInstance().connected ? 1 : 0)) {
                if (Screen.isNotNull(ChatScreen.getInstance().chatTab)) {
                    ChatScreen.getInstance().chatTab.execute();
                }
            } else if (Screen.isNotNull(this.menuLeft)) {
                this.menuLeft.execute();
            }
        }
        if (!Screen.isZero(Game.keyStates[consts[10]] ? 1 : 0) || Screen.isNonZero(Screen.canSelect(Game.currentScreen.menuRight) ? 1 : 0)) {
            Game.keyStates[consts[10]] = consts[8] != 0;
            Screen.moveDir = consts[3];
            Game.pointerClicked = consts[8] != 0;
            if (Screen.isNonZero(ChatScreen.getInstance().connected ? 1 : 0)) {
                if (Screen.isNotNull(ChatScreen.getInstance().whisperTab)) {
                    ChatScreen.getInstance().whisperTab.execute();
                }
            } else if (Screen.isNotNull(this.menuRight)) {
                this.menuRight.execute();
            }
        }
    }

    /**
     * Called when the screen is hidden.
     */
    public void onHide() {
    }

    /**
     * Called when a key is pressed.
     * @param keyCode The key code
     */
    public void onKeyPress(int keyCode) {
    }

    /**
     * Called on the previous screen when another screen becomes current.
     */
    public void onShow() {
    }

    /**
     * Draws the screen components (edges, soft keys).
     * @param g The graphics context
     */
    public void draw(ScaledGraphics g) {
        // Undo any translation left by earlier drawing, so edges and keys use screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        // Clip to the whole screen, one unit taller, so the bottom key row is not cut.
        g.setClip(consts[8], consts[8], Game.screenWidth, Game.screenHeight + consts[4]);
        ScreenRenderer.drawEdgeLines(g);
        // A popup takes the key row and shows only its animation in the middle. Chat keys come
        // next. This screen's keys are drawn only with no open menu and the input box hidden.
        if (Screen.isNotNull(Popup.current)) {
            ScreenRenderer.drawSoftKeys(g, null, Popup.current.animation, null);
        } else if (Screen.isNonZero(ChatScreen.getInstance().connected ? 1 : 0)) {
            ScreenRenderer.drawSoftKeys(g, ChatScreen.getInstance().chatTab, ChatScreen.getInstance().sidebar, ChatScreen.getInstance().whisperTab);
        } else if (Screen.isNull(Game.activeMenu) && Screen.isZero(Game.inputBox.visible ? 1 : 0)) {
            ScreenRenderer.drawSoftKeys(g, this.menuLeft, this.menuMid, this.menuRight);
        }
    }

    private static void initConsts() {
        consts = new int[13];
        Screen.consts[0] = 0x4D ^ 0x45;
        Screen.consts[1] = 0x57 ^ 0x11;
        Screen.consts[2] = 0x45 ^ 0x1C ^ (0x6D ^ 0x22);
        Screen.consts[3] = -" ".length();
        Screen.consts[4] = " ".length();
        Screen.consts[5] = 0x5D ^ 0x7D ^ (0x68 ^ 0x52);
        Screen.consts[6] = 72 + 69 - 35 + 21 ^ (0x2F ^ 0x48);
        Screen.consts[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
        Screen.consts[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());

        Screen.consts[9] = 0xBF ^ 0xB3;
        Screen.consts[10] = 0xC0 ^ 0xC6 ^ (0x78 ^ 0x73);
        Screen.consts[11] = 0x6C ^ 0x66;
        Screen.consts[12] = "  ".length();
    }

    /**
     * canSelect, updateItems and draw need cinitclone again after this.
     */
    public static void clears() {
        Screen.moveDir = 0;
        Screen.cellWidth = 0;
        Screen.lineHeight = 0;
        Screen.consts = null;
        Screen.rowHeight = 0;
    }

    public static void cinitclone() {
        initConsts();
        // Reading Fonts.textFont and ScaledGraphics.scale loads those classes first, so cellWidth
        // grows with the scale factor.
        lineHeight = Fonts.textFont.getHeight() + consts[0];
        cellWidth = consts[1] * ScaledGraphics.scale;
        // Kept until updateRowHeight picks a height for the screen mode.
        rowHeight = consts[2];

        moveDir = consts[3];
    }
}
