/*
 * Base screen with three bar buttons. firstItem is tested in the centred area, secondItem at the
 * right edge and thirdItem at x ints[8]. refresh() resets input, starts the session once, and
 * makes this the current Ui screen. draw() resets translation and clip, paints the bottom bar,
 * then at most one arrow row. updateItems() fires an item when its key flag is set or its area is
 * touched. The static sizes set here are copied by Button constructors.
 */
package w;

public class Screen {
    public Button firstItem;
    public Button secondItem;
    public Button thirdItem;
    /**
     * Width of one bar area in device pixels: a base value times ScaledGraphics.scale, fixed when
     * this class initializes.
     */
    public static int unitWidth;
    /**
     * Bar height, replaced by updateOffsetY() according to Ui.largeBar.
     */
    public static int offsetY;
    public static int baseline;
    /**
     * The bar area last touched: 1 for the centre, 2 for the right, ints[8] for the remaining
     * area. It becomes -1 once a key or touch has fired an item.
     */
    public static int touchDirection;
    private static int[] ints;

    /**
     * Input state is reset first, so a key or touch from the previous screen does not carry over.
     * Session.start() runs only while Session.started is false.
     */
    public void refresh() {
        Ui.resetKeys();
        Ui.resetPointer();
        if (isNotNull(Ui.currentScreen)) {
            Ui.currentScreen.onShow();
        }
        if (isZero(Session.started ? 1 : 0)) {
            Session.start();
            Session.started = (ints[4] != 0);
        }
        Ui.currentScreen = this;
        MainCanvas.instance.setFullScreenMode(ints[4] != 0);
    }
    
    /**
     * Clips to the screen plus ints[4] extra row. Arrow row priority: an open picker first, then
     * an active chat panel, then this screen's items, but only while no overlay or menu is open.
     */
    public void draw(ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(ints[8], ints[8], Ui.screenWidth, Ui.screenHeight + ints[4]);
        BarRenderer.drawBottomBar(g);
        if (isNotNull(Picker.current)) {
            BarRenderer.drawArrowRow(g, null, Picker.current.selector, null);
        } else if (isNonZero(ChatPanel.getInstance().active ? 1 : 0)) {
            BarRenderer.drawArrowRow(g, ChatPanel.getInstance().chatUser, ChatPanel.getInstance().lobbyUser, ChatPanel.getInstance().supportUser);
        } else if (isNull(Ui.overlay) && isZero(Ui.menu.isOpen ? 1 : 0)) {
            BarRenderer.drawArrowRow(g, this.thirdItem, this.firstItem, this.secondItem);
        }
    }
    
    public void onShow() {
    }
    
    public void onHide() {
    }
    
    public void onKeyPressed(int keyCode) {
    }
    
    /**
     * Each key flag and Ui.pointerReleased is cleared before activation, so one press fires one
     * action. The touch test reads Ui.currentScreen's buttons while activation uses this screen's;
     * they are the same once refresh() has run. While the chat panel is active, the two side slots
     * act on its chatUser and supportUser instead.
     */
    public void updateItems() {
        if (!isZero(Ui.keys[ints[7]] ? 1 : 0) || isNonZero(isItemTouched(Ui.currentScreen.firstItem) ? 1 : 0)) {
            Ui.keys[ints[7]] = (ints[8] != 0);
            Screen.touchDirection = ints[3];
            Ui.pointerReleased = (ints[8] != 0);
            if (isNotNull(this.firstItem)) {
                this.firstItem.activate();
            }
        }
        if (!isZero(Ui.keys[ints[9]] ? 1 : 0) || isNonZero(isItemTouched(Ui.currentScreen.thirdItem) ? 1 : 0)) {
            Ui.keys[ints[9]] = (ints[8] != 0);
            Screen.touchDirection = ints[3];
            Ui.pointerReleased = (ints[8] != 0);
            if (isNonZero(ChatPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().chatUser)) {
                    ChatPanel.getInstance().chatUser.activate();
                }
            } else if (isNotNull(this.thirdItem)) {
                this.thirdItem.activate();
            }
        }
        if (!isZero(Ui.keys[ints[10]] ? 1 : 0) || isNonZero(isItemTouched(Ui.currentScreen.secondItem) ? 1 : 0)) {
            Ui.keys[ints[10]] = (ints[8] != 0);
            Screen.touchDirection = ints[3];
            Ui.pointerReleased = (ints[8] != 0);
            if (isNonZero(ChatPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().supportUser)) {
                    ChatPanel.getInstance().supportUser.activate();
                }
            } else if (isNotNull(this.secondItem)) {
                this.secondItem.activate();
            }
        }
    }
    
    // Positioned buttons test their own bounds; otherwise the left, right and centre areas of the bottom bar are tested.
    public static boolean isItemTouched(Button d) {
        // A missing button never counts as touched.
        if (isNull((Object)d)) {
            return ints[8] != 0;
        }
        // Both coordinates must be non-zero for a button's own bounds to be used. A button at x 0
        // or y 0 falls back to the bar areas.
        if (isNonZero(d.x) && isNonZero(d.y)) {
            return d.checkTouch();
        }
        if (!isNotNull(Ui.overlay)) {
            // Each bar area starts ints[7] above the bar and is ints[11] taller than it, so
            // touches just above the bar still count.
            if (isSame(d, Ui.currentScreen.thirdItem) && isNonZero((Ui.isPointerIn(ints[8], Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0))) {
                Screen.touchDirection = ints[8];
                // The direction is recorded as soon as the pointer is inside, even while it is
                // held down. True is returned only on release with pointer input enabled.
                if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }
            if (isSame(d, Ui.currentScreen.secondItem) && isNonZero((Ui.isPointerIn(Ui.screenWidth - Screen.unitWidth, Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0))) {
                Screen.touchDirection = ints[12];
                if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }
            // While a picker is open, the centre area answers for any button passed in.
            if ((!isNotSame(d, Ui.currentScreen.firstItem) || isNotNull(Picker.current)) && isNonZero((Ui.isPointerIn(Ui.screenWidth - Screen.unitWidth >> ints[4], Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0))) {
                Screen.touchDirection = ints[4];
                if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                    return ints[4] != 0;
                }
            }
            return ints[8] != 0;
        }
        // With an overlay shown, its own buttons take the three areas, and a button counts only if
        // it is that overlay button. The right area also accepts the chat panel's supportUser.
        if (isNotNull(Ui.overlay.centerButton) && isNonZero(Ui.isPointerIn(Ui.screenWidth - Screen.unitWidth >> ints[4], Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0)) {
            Screen.touchDirection = ints[4];
            if (isSame(d, Ui.overlay.centerButton) && isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                return ints[4] != 0;
            }
        }
        if (isNotNull(Ui.overlay.leftButton) && isNonZero((Ui.isPointerIn(ints[8], Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0))) {
            Screen.touchDirection = ints[8];
            if (isSame(d, Ui.overlay.leftButton) && isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                return ints[4] != 0;
            }
        }
        if (isNotNull(Ui.overlay.rightButton) && isNonZero((Ui.isPointerIn(Ui.screenWidth - Screen.unitWidth, Ui.screenHeight - Screen.offsetY - ints[7], Screen.unitWidth, Screen.offsetY + ints[11]) ? 1 : 0))) {
            Screen.touchDirection = ints[12];
            if ((!isNotSame(d, Ui.overlay.rightButton) || isSame(d, ChatPanel.getInstance().supportUser)) && isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0)) {
                return ints[4] != 0;
            }
        }
        return ints[8] != 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    /**
     * Call this after Ui.largeBar changes. Existing buttons copied the old offsetY and keep their
     * height.
     */
    public static void updateOffsetY() {
        if (isNonZero(Ui.largeBar ? 1 : 0)) {
            Screen.offsetY = ints[5];
        } else {
            Screen.offsetY = ints[6];
        }
    }
    
    /**
     * baseline adds an offset to the title font height, and unitWidth uses the scale current at
     * this moment, so a later scale change does not update it.
     */
    public static void cinitclone() {
        initInts();
        Screen.baseline = Fonts.titleFont.getHeight() + ints[0];
        Screen.unitWidth = ints[1] * ScaledGraphics.scale;
        Screen.offsetY = ints[2];
        Screen.touchDirection = ints[3];
    }
    
    public static void clears() {
        Screen.touchDirection = 0;
        Screen.unitWidth = 0;
        Screen.baseline = 0;
        Screen.ints = null;
        Screen.offsetY = 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    static {
        Static.regClass(244);
        cinitclone();
    }
    
    private static void initInts() {
        ints = new int[13];
        ints[0] = 0x4d ^ 0x45;
        ints[1] = 0x57 ^ 0x11;
        ints[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
        ints[3] = -" ".length();
        ints[4] = " ".length();
        ints[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
        ints[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
        ints[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
        ints[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
        ints[9] = 0xbf ^ 0xb3;
        ints[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
        ints[11] = 0x6c ^ 0x66;
        ints[12] = "  ".length();
    }
}
