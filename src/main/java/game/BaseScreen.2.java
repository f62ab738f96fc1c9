/*
 * Base for game screens that owns three softkey commands (left, top, right) and shared layout
 * values. updateScreen makes a screen current, updateTargets turns key presses or pointer clicks
 * detected by canMove into command activations, and paint draws the matching softkey row. The
 * static moveDir records which softkey area the pointer is over, and offsetX and offsetY size
 * those areas; cinitclone fills them from the numbers table, which every other method reads.
 */
package game;

public class BaseScreen
{
    /**
     * Softkey area under the pointer: 0 left, 1 center, 2 right, and -1 at start or after a
     * command fires.
     */
    public static int moveDir;
    public static int offsetX;
    public MenuCommand topTarget;
    public static int seed;
    public MenuCommand rightTarget;
    public MenuCommand leftTarget;
    private static int[] numbers;
    public static int offsetY;

    private static boolean isSame(Object v1, Object v2) {
        return v1 == v2;
    }
    
    private static boolean isNull(Object v) {
        return v == null;
    }
    
    /**
     * Input is cleared and the old screen gets onStop before being replaced; GameLoader.init runs
     * only on the first switch, guarded by GameLoader.initialized.
     */
    public void updateScreen() {
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
        if (isNotNull(GameCanvas.currentScreen)) {
            GameCanvas.currentScreen.onStop();
        }
        if (isFalse(GameLoader.initialized ? 1 : 0)) {
            GameLoader.init();
            GameLoader.initialized = (BaseScreen.numbers[4] != 0);
        }
        GameCanvas.currentScreen = this;
        GameView.instance.setFullScreenMode(BaseScreen.numbers[4] != 0);
    }
    
    private static boolean isNotNull(Object v) {
        return v != null;
    }
    
    // Hit-tests the pointer against the left, center and right softkey areas.
    public static boolean canMove(final MenuCommand command) {
        // A null command never matches; a command with both x and y set decides for itself through
        // checkSelected instead of the softkey areas.
        if (isNull(command)) {
            return BaseScreen.numbers[8] != 0;
        }
        if (isNotNull(command.x) && isNotNull(command.y)) {
            return command.checkSelected();
        }
        // With a popup open, the popup's center, left and right commands are tested, otherwise the
        // current screen's targets. Hovering an area sets moveDir, but true is returned only when
        // pointerActive and pointerClicked are both set and the command matches that area.
        if (isNotNull(GameCanvas.activePopup)) {
            // Hit areas share y = height - offsetY - 5 and size offsetX by offsetY + 10; x is 0
            // for left, (width - offsetX) >> 1 for center and width - offsetX for right. With
            // width 240, height 320, scale 1 and offsetY 22 this gives x 0, 85 and 170, y 293,
            // size 70 by 32.
            if (isNotNull(GameCanvas.activePopup.center) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - BaseScreen.offsetX >> BaseScreen.numbers[4], GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[4];
                if (isSame(command, GameCanvas.activePopup.center) && isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
            if (isNotNull(GameCanvas.activePopup.left) && isTrue(GameCanvas.isPointerIn(BaseScreen.numbers[8], GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[8];
                if (isSame(command, GameCanvas.activePopup.left) && isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
            if (isNotNull(GameCanvas.activePopup.right) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - BaseScreen.offsetX, GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[12];
                // The right area also accepts the chat panel's chatWindow command, matching the
                // chat row that paint draws there.
                if ((!isDifferent(command, GameCanvas.activePopup.right) || isSame(command, ChatPanel.getInstance().chatWindow)) && isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
        }
        else {
            if (isSame(command, GameCanvas.currentScreen.leftTarget) && isTrue(GameCanvas.isPointerIn(BaseScreen.numbers[8], GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[8];
                if (isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
            if (isSame(command, GameCanvas.currentScreen.rightTarget) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - BaseScreen.offsetX, GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[12];
                if (isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
            // The center area matches the top target, and also any command while InfoPanel.current
            // is set.
            if ((!isDifferent(command, GameCanvas.currentScreen.topTarget) || isNotNull(InfoPanel.current)) && isTrue(GameCanvas.isPointerIn(GameCanvas.width - BaseScreen.offsetX >> BaseScreen.numbers[4], GameCanvas.height - BaseScreen.offsetY - BaseScreen.numbers[7], BaseScreen.offsetX, BaseScreen.offsetY + BaseScreen.numbers[11]) ? 1 : 0)) {
                BaseScreen.moveDir = BaseScreen.numbers[4];
                if (isTrue(GameCanvas.pointerActive ? 1 : 0) && isTrue(GameCanvas.pointerClicked ? 1 : 0)) {
                    return BaseScreen.numbers[4] != 0;
                }
            }
        }
        return BaseScreen.numbers[8] != 0;
    }
    
    public void onPause() {
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Picks 26 for high resolution and 24 otherwise, replacing the 22 set in cinitclone.
     */
    public static void resetOffsetY() {
        if (isTrue(GameCanvas.highResolution ? 1 : 0)) {
            BaseScreen.offsetY = BaseScreen.numbers[5];
        }
        else {
            BaseScreen.offsetY = BaseScreen.numbers[6];
        }
    }
    
    public static void cinitclone() {
        initConstants();
        // seed is the default font height plus 8 and offsetX is 70 times GameGraphics.scale, so
        // GameFont.defaultFont must exist when this class initializes.
        BaseScreen.seed = GameFont.defaultFont.getHeight() + BaseScreen.numbers[0];
        BaseScreen.offsetX = BaseScreen.numbers[1] * GameGraphics.scale;
        BaseScreen.offsetY = BaseScreen.numbers[2];
        BaseScreen.moveDir = BaseScreen.numbers[3];
    }
    
    private static boolean isDifferent(Object v1, Object v2) {
        return v1 != v2;
    }
    
    public void updateTargets() {
        // Key slots 5, 12 and 13 map to top, left and right. Each handler clears its key flag and
        // pointerClicked and resets moveDir before activating, so one press fires once.
        // Hit-testing uses GameCanvas.currentScreen's targets, while activation uses this
        // screen's.
        if (!isFalse(GameCanvas.keyPressed[BaseScreen.numbers[7]] ? 1 : 0) || isTrue(canMove(GameCanvas.currentScreen.topTarget) ? 1 : 0)) {
            GameCanvas.keyPressed[BaseScreen.numbers[7]] = (BaseScreen.numbers[8] != 0);
            BaseScreen.moveDir = BaseScreen.numbers[3];
            GameCanvas.pointerClicked = (BaseScreen.numbers[8] != 0);
            if (isNotNull(this.topTarget)) {
                this.topTarget.activate();
            }
        }
        if (!isFalse(GameCanvas.keyPressed[BaseScreen.numbers[9]] ? 1 : 0) || isTrue(canMove(GameCanvas.currentScreen.leftTarget) ? 1 : 0)) {
            GameCanvas.keyPressed[BaseScreen.numbers[9]] = (BaseScreen.numbers[8] != 0);
            BaseScreen.moveDir = BaseScreen.numbers[3];
            GameCanvas.pointerClicked = (BaseScreen.numbers[8] != 0);
            // While the chat panel is active, the left key activates chatTab instead of
            // leftTarget, and the right key likewise uses chatWindow.
            if (isTrue(ChatPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().chatTab)) {
                    ChatPanel.getInstance().chatTab.activate();
                }
            }
            else if (isNotNull(this.leftTarget)) {
                this.leftTarget.activate();
            }
        }
        if (!isFalse(GameCanvas.keyPressed[BaseScreen.numbers[10]] ? 1 : 0) || isTrue(canMove(GameCanvas.currentScreen.rightTarget) ? 1 : 0)) {
            GameCanvas.keyPressed[BaseScreen.numbers[10]] = (BaseScreen.numbers[8] != 0);
            BaseScreen.moveDir = BaseScreen.numbers[3];
            GameCanvas.pointerClicked = (BaseScreen.numbers[8] != 0);
            if (isTrue(ChatPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(ChatPanel.getInstance().chatWindow)) {
                    ChatPanel.getInstance().chatWindow.activate();
                }
            }
            else if (isNotNull(this.rightTarget)) {
                this.rightTarget.activate();
            }
        }
    }
    
    public void onStop() {
    }
    
    public void paint(final GameGraphics gfx) {
        // Undoes any translation and clips to the full screen, one pixel taller, so the softkey
        // row is drawn in screen coordinates.
        gfx.translate(-gfx.getOriginX(), -gfx.getOriginY());
        gfx.setClipRect(BaseScreen.numbers[8], BaseScreen.numbers[8], GameCanvas.width, GameCanvas.height + BaseScreen.numbers[4]);
        SoftkeyPainter.drawSideBars(gfx);
        // Row priority: InfoPanel's animation alone, then the chat panel's tab commands, then this
        // screen's own targets unless a popup is open or hideSoftkeys is set.
        if (isNotNull(InfoPanel.current)) {
            SoftkeyPainter.drawItemRow(gfx, null, InfoPanel.current.animation, null);
        }
        else if (isTrue(ChatPanel.getInstance().active ? 1 : 0)) {
            SoftkeyPainter.drawItemRow(gfx, ChatPanel.getInstance().chatTab, ChatPanel.getInstance().tab, ChatPanel.getInstance().chatWindow);
        }
        else if (isNull(GameCanvas.activePopup) && isFalse(GameCanvas.options.hideSoftkeys ? 1 : 0)) {
            SoftkeyPainter.drawItemRow(gfx, this.leftTarget, this.topTarget, this.rightTarget);
        }
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    public static void clears() {
        BaseScreen.moveDir = 0;
        BaseScreen.offsetX = 0;
        BaseScreen.seed = 0;
        BaseScreen.numbers = null;
        BaseScreen.offsetY = 0;
    }
    
    private static void initConstants() {
        (BaseScreen.numbers = new int[13])[0] = (69 ^ 77);
        BaseScreen.numbers[1] = (87 ^ 17);
        BaseScreen.numbers[2] = 22;
        BaseScreen.numbers[3] = -1;
        BaseScreen.numbers[4] = 1;
        BaseScreen.numbers[5] = 26;
        BaseScreen.numbers[6] = 24;
        BaseScreen.numbers[7] = 5;
        BaseScreen.numbers[8] = (0x0 & ~(0x66 ^ 0x62));
        BaseScreen.numbers[9] = 12;
        BaseScreen.numbers[10] = 13;
        BaseScreen.numbers[11] = 10;
        BaseScreen.numbers[12] = 2;
    }
    
    public void onKeyPressed(final int n) {
    }
    
    static {
        Static.regClass(244);
        cinitclone();
    }
}
