/*
 * Base screen with left, center and right soft-key items. enter makes it the current screen.
 * refresh turns key presses or pointer taps in the bottom soft-key zones into item activations.
 * paint draws the HUD and whichever button set applies. hitTest decides whether a tap lands in the
 * zone belonging to a given item: it checks an active dialog's buttons first, otherwise the
 * current screen's items, and records the zone under the pointer in pendingMode. The static layout
 * values come from the title font and scale; layoutHeight re-derives the zone height from
 * GameState.largeButtons.
 */
package u;

public class Menu {
    /**
     * Zone width: 70 times ScaledGraphics.scale, set once in cinitclone.
     */
    public static int itemWidth;
    /**
     * Zone height: 22 after initialization, then 26 or 24 once layoutHeight runs.
     */
    public static int itemHeightOffset;
    public static int itemHeight;
    /**
     * -1 means no zone is pending. hitTest stores 0, 1 or 2 while the pointer is over a zone, and
     * refresh puts -1 back after handling a key.
     */
    public static int pendingMode;
    public MenuItem centerItem;
    public MenuItem rightItem;
    public MenuItem leftItem;
    private static int[] ints;

    public static void clears() {
        itemWidth = 0;
        itemHeight = 0;
        pendingMode = 0;
        itemHeightOffset = 0;
        ints = null;
    }

    static {
        Static.regClass(244);
        cinitclone();
    }

    private static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    /**
     * Calls onShow on the screen being replaced, not on this one. Connection.initialize runs only
     * while Connection.initialized is false, and the flag is set to true afterwards.
     */
    public void enter() {
        GameState.resetKeys();
        GameState.resetPointer();
        if (isNotNull(GameState.currentScreen)) {
            GameState.currentScreen.onShow();
        }

        if (isZero(Connection.initialized ? 1 : 0)) {
            Connection.initialize();
            Connection.initialized = ints[4] != 0;
        }

        GameState.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(ints[4] != 0);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Soft-key buttons sit at the bottom edge: left (mode 0), center (mode 1) and right (mode 2).
    public static boolean hitTest(MenuItem item) {
        // A null item never counts as hit.
        if (isNull(item)) {
            return ints[8] != 0;
        }
        // An item with nonzero x and y is free-standing: it uses its own padded bounds instead of
        // the soft-key zones.
        if (isNonZero(item.x) && isNonZero(item.y)) {
            return item.isActivated();
        }
        if (isNotNull(GameState.activeDialog)) {
            if (isNotNull(GameState.activeDialog.centerButton)) {
                // Center zone: x is (screenWidth - itemWidth) >> 1, because shift binds looser
                // than minus. Example: width 240, itemWidth 70 gives x 85. With height 320 and
                // offset 22, y is 293 and the zone height is 32, so it reaches 5 below the bottom
                // edge.
                if (isNonZero(GameState.isPointerIn(GameState.screenWidth - itemWidth >> ints[4], GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                    // The zone is recorded even when item is a different button; only the tap
                    // check below needs the item to match.
                    pendingMode = ints[4];
                    if (isSame(item, GameState.activeDialog.centerButton)) {
                        // A hit needs both pointerTapped and pointerReleased; hovering or holding
                        // only updates pendingMode.
                        if (isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                            return ints[4] != 0;
                        }
                    }
                }
            }

            if (isNotNull(GameState.activeDialog.leftButton)) {
                if (isNonZero(GameState.isPointerIn(ints[8], GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                    pendingMode = ints[8];
                    if (isSame(item, GameState.activeDialog.leftButton)) {
                        if (isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                            return ints[4] != 0;
                        }
                    }
                }
            }

            // Right zone starts at screenWidth - itemWidth. OverlayMenu's statusWindow also counts
            // as a match here.
            if (isNotNull(GameState.activeDialog.rightButton) && isNonZero(GameState.isPointerIn(GameState.screenWidth - itemWidth, GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                pendingMode = ints[12];
                if ((!notSame(item, GameState.activeDialog.rightButton) || isSame(item, OverlayMenu.getInstance().statusWindow)) && isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }
        } else {
            // Without a dialog, zones are matched against GameState.currentScreen's items, so
            // currentScreen must not be null. Left is checked before right and center.
            if (isSame(item, GameState.currentScreen.leftItem) && isNonZero(GameState.isPointerIn(ints[8], GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                pendingMode = ints[8];
                if (isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }

            if (isSame(item, GameState.currentScreen.rightItem) && isNonZero(GameState.isPointerIn(GameState.screenWidth - itemWidth, GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                pendingMode = ints[12];
                if (isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }

            // While an NpcDialog is open, the center zone accepts any item, not just the screen's
            // centerItem.
            if (!notSame(item, GameState.currentScreen.centerItem) || isNotNull(NpcDialog.current)) {
                if (isNonZero(GameState.isPointerIn(GameState.screenWidth - itemWidth >> ints[4], GameState.screenHeight - itemHeightOffset - ints[7], itemWidth, itemHeightOffset + ints[11]) ? 1 : 0)) {
                    pendingMode = ints[4];
                    if (isNonZero(GameState.pointerTapped ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0)) {
                        return ints[4] != 0;
                    }
                }
            }
        }

        // No zone matched the item with a completed tap.
        return ints[8] != 0;
    }

    public void leave() {
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Items copy itemHeightOffset when they are constructed, so items built before this call keep
     * the old height.
     */
    public static void layoutHeight() {
        if (isNonZero(GameState.largeButtons ? 1 : 0)) {
            itemHeightOffset = ints[5];
        } else {
            itemHeightOffset = ints[6];
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Entries 0 and 1 also serve as false and true, and -1 marks no pending zone. Entries 5, 12
     * and 13 index GameState.keyPressed for the center, left and right keys.
     */
    private static void initInts() {
        ints = new int[13];
        ints[0] = 8;
        ints[1] = 70;
        ints[2] = 22;
        ints[3] = -1;
        ints[4] = 1;
        ints[5] = 26;
        ints[6] = 24;
        ints[7] = 5;
        ints[8] = 0;
        ints[9] = 12;
        ints[10] = 13;
        ints[11] = 10;
        ints[12] = 2;
    }

    /**
     * Reads Fonts.titleFont and ScaledGraphics.scale, so both must be ready when this class
     * initializes. itemHeight is the font height plus 8; with scale 1, itemWidth is 70.
     */
    public static void cinitclone() {
        initInts();
        itemHeight = Fonts.titleFont.getHeight() + ints[0];
        itemWidth = ints[1] * ScaledGraphics.scale;
        itemHeightOffset = ints[2];
        pendingMode = ints[3];
    }

    private static boolean notSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    /**
     * Checks center, then left, then right. A key flag short-circuits the hitTest call. Each
     * handled key clears its flag, resets pendingMode and clears pointerReleased, so one tap
     * cannot also satisfy the later checks.
     */
    public void refresh() {
        if (!isZero(GameState.keyPressed[ints[7]] ? 1 : 0) || isNonZero(hitTest(GameState.currentScreen.centerItem) ? 1 : 0)) {
            GameState.keyPressed[ints[7]] = ints[8] != 0;
            pendingMode = ints[3];
            GameState.pointerReleased = ints[8] != 0;
            if (isNotNull(centerItem)) {
                centerItem.activate();
            }
        }

        if (!isZero(GameState.keyPressed[ints[9]] ? 1 : 0) || isNonZero(hitTest(GameState.currentScreen.leftItem) ? 1 : 0)) {
            GameState.keyPressed[ints[9]] = ints[8] != 0;
            pendingMode = ints[3];
            GameState.pointerReleased = ints[8] != 0;
            // While the overlay menu is enabled, the left key activates its nameWindow instead of
            // this screen's leftItem.
            if (isNonZero(OverlayMenu.getInstance().enabled ? 1 : 0)) {
                if (isNotNull(OverlayMenu.getInstance().nameWindow)) {
                    OverlayMenu.getInstance().nameWindow.activate();
                }
            } else if (isNotNull(leftItem)) {
                leftItem.activate();
            }
        }

        if (!isZero(GameState.keyPressed[ints[10]] ? 1 : 0) || isNonZero(hitTest(GameState.currentScreen.rightItem) ? 1 : 0)) {
            GameState.keyPressed[ints[10]] = ints[8] != 0;
            pendingMode = ints[3];
            GameState.pointerReleased = ints[8] != 0;
            // Likewise the right key goes to the overlay's statusWindow while the overlay is
            // enabled.
            if (isNonZero(OverlayMenu.getInstance().enabled ? 1 : 0)) {
                if (isNotNull(OverlayMenu.getInstance().statusWindow)) {
                    OverlayMenu.getInstance().statusWindow.activate();
                }
            } else if (isNotNull(rightItem)) {
                rightItem.activate();
            }
        }
    }

    public void onShow() {
    }

    public void onKey(int keyCode) {
    }

    public void paint(ScaledGraphics graphics) {
        // Translating by the negative of the current offset returns the origin to the screen
        // corner before clipping.
        graphics.translateScaled(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClipScaled(ints[8], ints[8], GameState.screenWidth, GameState.screenHeight + ints[4]);
        Hud.drawBars(graphics);
        // Priority order: an open NpcDialog shows only its sprite in the center slot, then the
        // overlay's three windows, then this screen's items. The screen's items are drawn only
        // when there is no dialog and no popup; otherwise no buttons are drawn.
        if (isNotNull(NpcDialog.current)) {
            Hud.drawButtons(graphics, null, NpcDialog.current.sprite, null);
        } else if (isNonZero(OverlayMenu.getInstance().enabled ? 1 : 0)) {
            Hud.drawButtons(graphics, OverlayMenu.getInstance().nameWindow, OverlayMenu.getInstance().chatWindow, OverlayMenu.getInstance().statusWindow);
        } else if (isNull(GameState.activeDialog) && isZero(GameState.popup.shown ? 1 : 0)) {
            Hud.drawButtons(graphics, leftItem, centerItem, rightItem);
        }
    }
}
