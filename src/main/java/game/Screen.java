/*
 * Base screen that owns three soft key commands and draws the status bar and soft keys. It turns
 * key presses, or pointer releases over the soft key areas at the bottom of the screen, into
 * command activations. activate installs the screen as Game.debugMode, which canMoveTo and
 * updateSlots then read to find the live slots. Static offsetX and offsetY size those areas, and
 * moveDirection records which area the pointer was last found over, reset to -1 once a slot fires.
 * The constant table must be built before any method runs; clears empties it.
 */
package game;

public class Screen {
    private static int[] constants;
    public static int seed;
    public MenuCommand leftSlot;
    public MenuCommand topSlot;
    public MenuCommand rightSlot;
    public static int offsetX;
    public static int offsetY;
    public static int moveDirection;

    static {
        Static.regClass(244);
        cinitclone();
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
        // seed is the normal font height plus 8. offsetX is 70 times GameGraphics.scale, offsetY
        // starts at 22 until updateOffsetY changes it, and moveDirection starts at -1.
        seed = GameFont.normal.getHeight() + constants[0];
        offsetX = constants[1] * GameGraphics.scale;
    offsetY = constants[2];
        moveDirection = constants[3];
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public void activate() {
        // Key and pointer state are cleared first so input from the previous screen does not carry
        // over. onEnter is then called on the screen still stored in Game.debugMode, before this
        // one replaces it.
        Game.resetKeys();
        Game.resetPointer();
        if (isNotNull(Game.debugMode)) {
            Game.debugMode.onEnter();
        }
        if (isFalse(RefreshTimer.started ? 1 : 0)) {
            // The started flag is set to true after the first start, so later activations skip
            // RefreshTimer.start.
            RefreshTimer.start();
            RefreshTimer.started = constants[4] != 0;
        }
        Game.debugMode = this;
        GameCanvas.instance.setFullScreenMode(constants[4] != 0);
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // True when the pointer was released over the soft key area that belongs to the given command.
    public static boolean canMoveTo(MenuCommand slot) {
        // A null slot never matches.
        if (isNull((Object) slot)) {
            return constants[8] != 0;
        }
        // A slot with both posX and posY set decides through its own refresh call, and the soft
        // key areas are not checked for it.
        if (isNotNull(slot.posX) && isNotNull(slot.posY)) {
            return slot.refresh();
        }
        if (isNotNull(Game.frameIndex2)) {
            // Example with screenWidth 240, screenHeight 320, scale 1 and offsetY 22: offsetX is
            // 70, so the centred area starts at x = (240 - 70) >> 1 = 85, the left one at 0 and
            // the right one at 170. All three start at y = 320 - 22 - 5 = 293, with the last two
            // arguments 70 and 32. moveDirection becomes 1, 0 or 2 whenever the pointer lies in an
            // area, even without a release.
            if (isNotNull(Game.frameIndex2.center)
                    && isTrue(Game.isPointerIn(Game.screenWidth - offsetX >> constants[4], Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[4];
                if (isSame(slot, Game.frameIndex2.center) && isTrue(Game.pointerDown ? 1 : 0) && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (isNotNull(Game.frameIndex2.left) && isTrue(Game.isPointerIn(constants[8], Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[8];
                if (isSame(slot, Game.frameIndex2.left) && isTrue(Game.pointerDown ? 1 : 0) && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (isNotNull(Game.frameIndex2.right) && isTrue(Game.isPointerIn(Game.screenWidth - offsetX, Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[12];
                // The right area also fires for PopupPanel's logWindow. This matches updateSlots,
                // which activates logWindow for this key while the popup is active.
                if ((!isNotSame(slot, Game.frameIndex2.right) || isSame(slot, PopupPanel.getInstance().logWindow)) && isTrue(Game.pointerDown ? 1 : 0)
                        && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
        } else {
            // Without frameIndex2, the slots of the current Game.debugMode are used and the
            // pairing changes. topSlot is tested against the area at x = 0, rightSlot against the
            // right area and leftSlot against the centred one, the same order draw passes them to
            // Hud.drawSoftKeys.
            if (isSame(slot, Game.debugMode.topSlot) && isTrue(Game.isPointerIn(constants[8], Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[8];
                if (isTrue(Game.pointerDown ? 1 : 0) && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            if (isSame(slot, Game.debugMode.rightSlot)
                    && isTrue(Game.isPointerIn(Game.screenWidth - offsetX, Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[12];
                if (isTrue(Game.pointerDown ? 1 : 0) && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
            // While MessageDialog.current is set, any slot passed in fires on a release over the
            // centred area, not only leftSlot.
            if ((!isNotSame(slot, Game.debugMode.leftSlot) || isNotNull(MessageDialog.current))
                    && isTrue(Game.isPointerIn(Game.screenWidth - offsetX >> constants[4], Game.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]) ? 1 : 0)) {
                moveDirection = constants[4];
                if (isTrue(Game.pointerDown ? 1 : 0) && isTrue(Game.pointerReleased ? 1 : 0)) {
                    return constants[4] != 0;
                }
            }
        }
        // Reached when no area both contains the pointer and matches the slot with pointerDown and
        // pointerReleased both set.
        return constants[8] != 0;
    }

    public void hide() {
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    public static void updateOffsetY() {
        // offsetY becomes 26 in large mode and 24 otherwise. Until this runs, it keeps the 22 set
        // by cinitclone.
        if (isTrue(Game.largeMode ? 1 : 0)) {
            offsetY = constants[5];
            "".length();
            if (-" ".length() >= "   ".length()) {
                return;
            }
        } else {
            offsetY = constants[6];
        }
    }

    private static void initConstants() {
    constants = new int[13];
        constants[0] = 0x4d ^ 0x45;
        constants[1] = 0x57 ^ 0x11;
        constants[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
        constants[3] = -" ".length();
        constants[4] = " ".length();
        constants[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
        constants[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
        constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
        constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
        constants[9] = 0xbf ^ 0xb3;
        constants[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
        constants[11] = 0x6c ^ 0x66;
        constants[12] = "  ".length();
    }

    public void onTick(int deltaTicks) {
    }

    public static void clears() {
        moveDirection = 0;
        offsetX = 0;
        seed = 0;
        constants = null;
        offsetY = 0;
    }

    public void updateSlots() {
        // Each slot fires when its key flag (Game.keys entries 5, 12 and 13) is set, or when
        // canMoveTo reports a release over its area. The flag, moveDirection and pointerReleased
        // are cleared before activating, so one release cannot also satisfy the checks for slots
        // tested later. canMoveTo reads Game.debugMode's slots while this instance's own slots are
        // activated; the two agree only when this screen is the active one.
        if (!isFalse(Game.keys[constants[7]] ? 1 : 0) || isTrue(canMoveTo(Game.debugMode.leftSlot) ? 1 : 0)) {
            Game.keys[constants[7]] = constants[8] != 0;
            moveDirection = constants[3];
            Game.pointerReleased = constants[8] != 0;
            if (isNotNull(leftSlot)) {
                leftSlot.activate();
            }
        }
        if (!isFalse(Game.keys[constants[9]] ? 1 : 0) || isTrue(canMoveTo(Game.debugMode.topSlot) ? 1 : 0)) {
            Game.keys[constants[9]] = constants[8] != 0;
            moveDirection = constants[3];
            Game.pointerReleased = constants[8] != 0;
            // While PopupPanel is active, its chatWindow takes this key in place of topSlot.
            if (isTrue(PopupPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(PopupPanel.getInstance().chatWindow)) {
                    PopupPanel.getInstance().chatWindow.activate();
                    "".length();
                    if (" ".length() > " ".length()) {
                        return;
                    }
                }
            } else if (isNotNull(topSlot)) {
                topSlot.activate();
            }
        }
        if (!isFalse(Game.keys[constants[10]] ? 1 : 0) || isTrue(canMoveTo(Game.debugMode.rightSlot) ? 1 : 0)) {
            Game.keys[constants[10]] = constants[8] != 0;
            moveDirection = constants[3];
            Game.pointerReleased = constants[8] != 0;
            // Likewise, while the popup is active the right key goes to its logWindow in place of
            // rightSlot.
            if (isTrue(PopupPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(PopupPanel.getInstance().logWindow)) {
                    PopupPanel.getInstance().logWindow.activate();
                    return;
                }
            } else if (isNotNull(rightSlot)) {
                rightSlot.activate();
            }
        }
    }

    public void onEnter() {
    }

    public void draw(GameGraphics screen) {
        // Undoing the current translation makes the status bar and soft keys draw in screen
        // coordinates, whatever offset earlier drawing left behind.
        screen.translate(-screen.getOffsetX(), -screen.getOffsetY());
        // The clip covers the whole screen plus one extra row at the bottom.
        screen.setClip(constants[8], constants[8], Game.screenWidth, Game.screenHeight + constants[4]);
        Hud.drawStatusBar(screen);
        // Only one set of soft keys is drawn, in priority order. A message dialog shows just its
        // animation in the middle position, then come the popup panel's three commands, then this
        // screen's own slots. The own slots appear only when frameIndex2 is null and game2 is not
        // busy.
        if (isNotNull(MessageDialog.current)) {
            Hud.drawSoftKeys(screen, null, MessageDialog.current.animation, null);
            "".length();
            if (" ".length() < " ".length()) {
                return;
            }
        } else if (isTrue(PopupPanel.getInstance().active ? 1 : 0)) {
            Hud.drawSoftKeys(screen, PopupPanel.getInstance().chatWindow, PopupPanel.getInstance().sideMenu, PopupPanel.getInstance().logWindow);
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else if (isNull(Game.frameIndex2) && isFalse(Game.game2.busy ? 1 : 0)) {
            Hud.drawSoftKeys(screen, topSlot, leftSlot, rightSlot);
        }
    }
}
