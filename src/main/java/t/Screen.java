package t;

public class Screen {

    public Screen() {
    }

    public static void computeViewY() {
        // Soft-key bar height: 26 on large screens, otherwise 24, replacing the initial 22.
        viewY = ((isNonZero((Engine.largeScreen ? 1 : 0))) ? constants[5] : constants[6]);
    }

    // True when the pointer tapped the soft-key area that belongs to the given button.
    public static boolean canReach(Button button) {
        // Null matches nothing.
        if ((isNull((Object) button))) {
            return ((constants[8]) != 0);
        }
        // Buttons placed on screen use their own hit box. Soft-key buttons at 0, 0 fall through to
        // the bar areas below.
        if (((isNonZero(button.x)) && (isNonZero(button.posX)))) {
            return button.isActive();
        }
        if ((isNotNull(Engine.dialog))) {
            // Each bar area is viewWidth wide, starts viewY + 5 above the bottom and is viewY + 10
            // tall. For example, on a 240x320 screen with 70x22, the centre area is x 85, y 293,
            // 70x32.
            if (((isNotNull(Engine.dialog.centerButton)) && (isNonZero((Engine.isPointerIn((Engine.screenWidth
                    - Screen.viewWidth) >> constants[4], Engine.screenHeight - Screen.viewY - constants[7],
                    Screen.viewWidth, Screen.viewY + constants[11]) ? 1 : 0))))) {
                // Hovering sets scrollDelta even without a release: 1 for centre, 0 for left, 2
                // for right.
                scrollDelta = constants[4];
                if ((((isSame(button, Engine.dialog.centerButton)) && (isNonZero((Engine.pointerReleased ? 1 : 0))))
                        && (isNonZero((Engine.pointerActive ? 1 : 0))))) {
                    return ((constants[4]) != 0);
                }
            }
            if (((isNotNull(Engine.dialog.leftButton)) && (isNonZero((Engine.isPointerIn(constants[8],
                    Engine.screenHeight - Screen.viewY - constants[7], Screen.viewWidth,
                    Screen.viewY + constants[11]) ? 1 : 0)))))
            {
                scrollDelta = constants[8];
                if ((((isSame(button, Engine.dialog.leftButton)) && (isNonZero((Engine.pointerReleased ? 1 : 0))))
                        && (isNonZero((Engine.pointerActive ? 1 : 0)))))
                {
                    return ((constants[4]) != 0);
                }
            }
            if (((isNotNull(Engine.dialog.rightButton)) && (isNonZero((Engine.isPointerIn(Engine.screenWidth
                    - Screen.viewWidth, Engine.screenHeight - Screen.viewY - constants[7],
                    Screen.viewWidth, Screen.viewY + constants[11]) ? 1 : 0)))))
            {
                scrollDelta = constants[12];
                // The right area also fires for the input panel's inputWidget.
                if ((((((!(isDifferent(button, Engine.dialog.rightButton)))
                        || (isSame(button, InputPanel.getInstance().inputWidget))))
                        && (isNonZero((Engine.pointerReleased ? 1 : 0))))
                        && (isNonZero((Engine.pointerActive ? 1 : 0))))) {
                    return ((constants[4]) != 0);
                }
            }
        } else {
            // Without a dialog, topItem owns the left area, rightItem the right area and leftItem
            // the centre area.
            if (((isSame(button, Engine.currentScreen.topItem)) && (isNonZero((Engine.isPointerIn(constants[8],
                    Engine.screenHeight - Screen.viewY - constants[7], Screen.viewWidth,
                    Screen.viewY + constants[11]) ? 1 : 0)))))
            {
                scrollDelta = constants[8];
                if (((isNonZero((Engine.pointerReleased ? 1 : 0))) && (isNonZero((Engine.pointerActive ? 1 : 0))))) {
                    return ((constants[4]) != 0);
                }
            }
            if (((isSame(button, Engine.currentScreen.rightItem)) && (isNonZero((Engine.isPointerIn(Engine.screenWidth
                    - Screen.viewWidth, Engine.screenHeight - Screen.viewY - constants[7],
                    Screen.viewWidth, Screen.viewY + constants[11]) ? 1 : 0))))) {
                scrollDelta = constants[12];
                if (((isNonZero((Engine.pointerReleased ? 1 : 0))) && (isNonZero((Engine.pointerActive ? 1 : 0))))) {
                    return ((constants[4]) != 0);
                }
            }
            // While a popup is open, any button passed in accepts a tap in the centre area.
            if ((((((!(isDifferent(button, Engine.currentScreen.leftItem))) || (isNotNull(Popup.current))))
                    && (isNonZero((Engine.isPointerIn((Engine.screenWidth - Screen.viewWidth)
                            >> constants[4], Engine.screenHeight - Screen.viewY - constants[7],
                            Screen.viewWidth, Screen.viewY + constants[11]) ? 1 : 0))))))
            {
                scrollDelta = constants[4];
                if ((((isNonZero((Engine.pointerReleased ? 1 : 0))) && (isNonZero((Engine.pointerActive ? 1 : 0)))))) {
                    return ((constants[4]) != 0);
                }
            }
        }
        return ((constants[8]) != 0);
    }

    public void resetView() {
        // Input is cleared before the switch so a pending key or tap does not reach the new
        // screen.
        Engine.resetInput();
        Engine.resetPointer();
        if ((isNotNull(Engine.currentScreen))) {
            // The outgoing screen gets one last onTick before it is replaced.
            Engine.currentScreen.onTick();
        }
        // Launcher.start runs only on the first screen shown. started is set after it returns, so
        // an exception retries on the next switch.
        if ((isZero((Launcher.started ? 1 : 0)))) {
            Launcher.start();
            Launcher.started = ((constants[4]) != 0);
        }
        Engine.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(((constants[4]) != 0));
    }

    public void onShow() {
    }

    public void updateItems() {
        // Key 5 or a tap on the centre area fires leftItem. || skips the tap test when the key
        // flag is already set.
        if (((!(isZero((Engine.keyPressed[constants[7]] ? 1
                : 0)))) || (isNonZero((canReach(Engine.currentScreen.leftItem) ? 1 : 0)))))
        {
            // The key flag, scrollDelta (-1) and pointerActive are consumed so the same press or
            // release is not handled twice.
            Engine.keyPressed[constants[7]] = ((constants[8]) != 0);
            scrollDelta = constants[3];
            Engine.pointerActive = ((constants[8]) != 0);
            if ((isNotNull(leftItem))) {
                leftItem.activate();
            }
        }
        if (((!(isZero((Engine.keyPressed[constants[9]] ? 1
                : 0)))) || (isNonZero((canReach(Engine.currentScreen.topItem) ? 1 : 0)))))
        {
            Engine.keyPressed[constants[9]] = ((constants[8]) != 0);
            scrollDelta = constants[3];
            Engine.pointerActive = ((constants[8]) != 0);
            // While the input panel is enabled, its widgets replace the screen's own top and right
            // items.
            if ((isNonZero(InputPanel.getInstance().enabled ? 1 : 0))) {
                if ((isNotNull(InputPanel.getInstance().sendWidget))) {
                    InputPanel.getInstance().sendWidget.activate();
                }
            } else {
                if ((isNotNull(topItem))) {
                    topItem.activate();
                }
            }
        }
        if (((!(isZero((Engine.keyPressed[constants[10]] ? 1
                : 0)))) || (isNonZero((canReach(Engine.currentScreen.rightItem) ? 1 : 0)))))
        {
            Engine.keyPressed[constants[10]] = ((constants[8]) != 0);
            scrollDelta = constants[3];
            Engine.pointerActive = ((constants[8]) != 0);
            if ((isNonZero(InputPanel.getInstance().enabled ? 1 : 0))) {
                if ((isNotNull(InputPanel.getInstance().inputWidget))) {
                    InputPanel.getInstance().inputWidget.activate();
                }
            } else {
                if ((isNotNull(rightItem))) {
                    rightItem.activate();
                }
            }
        }
    }

    public void onTick() {

    }

    public void onKey(int key) {
    }

    public void paint(Painter painter) {
        // Undoes any translation so the bar is drawn in absolute logical coordinates.
        painter.translate(-(painter.getTranslateX()), -(painter.getTranslateY()));
        painter.setClip(constants[8], constants[8], Engine.screenWidth, Engine.screenHeight + constants[4]);
        SoftkeyBar.drawDividers(painter);
        // Bar contents by priority: popup, then input panel, then the screen's items. The items
        // are omitted while a dialog is shown or the HUD is hidden.
        if ((isNotNull(Popup.current))) {
            SoftkeyBar.drawScrollArrows(painter, null, Popup.current.pointer, null);
        } else {
            if ((isNonZero(InputPanel.getInstance().enabled ? 1 : 0))) {
                SoftkeyBar.drawScrollArrows(painter, InputPanel.getInstance().sendWidget,
                        InputPanel.getInstance().view, InputPanel.getInstance().inputWidget);
            } else {
                if (((isNull(Engine.dialog)) && (isZero((Engine.hud.hidden ? 1 : 0)))))
                {
                    SoftkeyBar.drawScrollArrows(painter, topItem, leftItem, rightItem);
                }
            }
        }
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isNull(Object value) {
        return (value == null);
    }

    private static boolean isNotNull(Object value) {
        return (value != null);
    }

    private static boolean isSame(Object first, Object second) {
        return (first == second);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isDifferent(Object first, Object second) {
        return (first != second);
    }
    public Button leftItem;

    public Button topItem;

    public Button rightItem;

    public static int scrollDelta;

    public static int viewWidth;

    public static int viewY;

    public static int viewHeight;

    private static void initConstants() {
        {
            int[] values = new int[13];
            values[0] = 8;
            values[1] = 70;
            values[2] = 22;
            values[3] = -1;
            values[4] = 1;
            values[5] = 26;
            values[6] = 24;
            values[7] = 5;
            values[8] = 0;
            values[9] = 12;
            values[10] = 13;
            values[11] = 10;
            values[12] = 2;
            constants = values;
        }
    }

    public static void cinitclone() {
        initConstants();
        // Reads Fonts.baseFont and Painter.scale, so both must already be initialised.
        viewHeight = (((Fonts.baseFont.getHeight()) + (constants[0])));
        viewWidth = (((constants[1]) * (Painter.scale)));
        viewY = constants[2];
        scrollDelta = constants[3];
    }

    public static void clears() {
        scrollDelta = 0;
        viewWidth = 0;
        viewHeight = 0;
        constants = null;
        viewY = 0;
    }
    private static int[] constants;
    static {
        Static.regClass(244);
        {
            cinitclone();
        }
    }
}
