/*
 * Drives a three-key soft bar (left, center, right) along the bottom edge of the screen. It draws
 * the key labels, tests pointer taps against three equal-width regions, and fires a MenuAction
 * when a key flag or a completed tap selects a slot. The geometry is kept in statics shared by all
 * instances: offsetX is the width of each region and offsetY is the bar height. direction holds
 * the highlighted slot: -1 for none, 0 left, 1 center, 2 right. refresh installs an instance as
 * ScreenManager.debugMode, which later updateTargets and canMoveTo calls read. While RoomSession
 * is connected, left and right go to the session's channels instead of this screen's own commands.
 */
package b;

public class SoftKeyScreen {
    private static int[] constants;
    public static int offsetX;
    public static int offsetY;
    public static int direction;
    public MenuAction centerCommand;
    public MenuAction leftCommand;
    public MenuAction rightCommand;
    public static int tickCount;

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public void refresh() {
        // State and input are cleared before the previous screen's onExit runs, so that screen
        // exits with no pending input.
        ScreenManager.resetState();
        ScreenManager.clearInput();
        if (isNotNull(ScreenManager.debugMode)) {
            ScreenManager.debugMode.onExit();
        }
        // Starts AutoManager only on the first refresh; after that the started flag is set to
        // true, because constants[4] is 1.
        if (isZero(AutoManager.started ? 1 : 0)) {
            AutoManager.start();
            AutoManager.started = constants[4] != 0;
        }
        ScreenManager.debugMode = this;
        // constants[4] is 1, so full-screen mode is turned on.
        MainCanvas.instance.setFullScreenMode(constants[4] != 0);
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Hit-tests the soft key bar (left, center, right) for the given action.
    public static boolean canMoveTo(MenuAction target) {
        // A null target never matches and returns false, because constants[8] is 0.
        if (isNull(target)) {
            boolean flag;
            flag = constants[8] != 0;
            boolean flag2;
            flag2 = flag;
            return flag2;
        } else if (isNotNull(target.x) && isNotNull(target.y)) {
            boolean flag;
            flag = target.updateSelection();
            boolean flag2;
            flag2 = flag;
            return flag2;
        } else if (isNotNull(ScreenManager.frameIndex2)) {
            if (isNotNull(ScreenManager.frameIndex2.centerCommand)) {
                // Each region is offsetX wide and offsetY + 10 tall, and it starts 5 pixels above
                // the bar top. The center region's x is (screenWidth - offsetX) >> 1. For example,
                // with screenWidth 240 and offsetX 70, the center region starts at 85, the right
                // region at 170, and the left region at 0.
                boolean hasPath = ScreenManager.isPointerIn(ScreenManager.screenWidth - offsetX >> constants[4],
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    // direction is set whenever the pointer is inside the region, even if the
                    // target differs or the tap is not finished. This lets the painter highlight a
                    // key that is being pressed.
                    direction = constants[4];
                    // A match also needs both pointerReleased and pointerPressed set, meaning a
                    // full tap inside the region.
                    if (isSame(target, ScreenManager.frameIndex2.centerCommand)
                            && isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                            && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                        boolean flag2;
                        flag2 = constants[4] != 0;
                        boolean flag3;
                        flag3 = flag2;
                        return flag3;
                    }
                }
            }

            if (isNotNull(ScreenManager.frameIndex2.leftCommand)) {
                boolean hasPath = ScreenManager.isPointerIn(constants[8],
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    direction = constants[8];
                    if (isSame(target, ScreenManager.frameIndex2.leftCommand)
                            && isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                            && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                        boolean flag2;
                        flag2 = constants[4] != 0;
                        boolean flag3;
                        flag3 = flag2;
                        return flag3;
                    }
                }
            }

            if (isNotNull(ScreenManager.frameIndex2.rightCommand)) {
                boolean hasPath = ScreenManager.isPointerIn(ScreenManager.screenWidth - offsetX,
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    direction = constants[12];
                    // The right region also accepts the session's receiveChannel as a target,
                    // besides the frame's own right command.
                    if (!isNotSame(target, ScreenManager.frameIndex2.rightCommand)
                            || isSame(target, RoomSession.getInstance().receiveChannel)) {
                        if (isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                                && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                            boolean flag2;
                            flag2 = constants[4] != 0;
                            boolean flag3;
                            flag3 = flag2;
                            return flag3;
                        }
                    }
                }
            }
        } else {
            // Without frameIndex2, the targets are compared with the commands of the screen
            // installed as debugMode, in the order left, right, center.
            if (isSame(target, ScreenManager.debugMode.leftCommand)) {
                boolean hasPath = ScreenManager.isPointerIn(constants[8],
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    direction = constants[8];
                    if (isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                            && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                        boolean flag2;
                        flag2 = constants[4] != 0;
                        boolean flag3;
                        flag3 = flag2;
                        return flag3;
                    }
                }
            }

            if (isSame(target, ScreenManager.debugMode.rightCommand)) {
                boolean hasPath = ScreenManager.isPointerIn(ScreenManager.screenWidth - offsetX,
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    direction = constants[12];
                    if (isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                            && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                        boolean flag2;
                        flag2 = constants[4] != 0;
                        boolean flag3;
                        flag3 = flag2;
                        return flag3;
                    }
                }
            }

            // While a modal prompt is open, the center region fires for any target, not only the
            // center command.
            if (!isNotSame(target, ScreenManager.debugMode.centerCommand) || isNotNull(ModalPrompt.current)) {
                boolean hasPath = ScreenManager.isPointerIn(ScreenManager.screenWidth - offsetX >> constants[4],
                        ScreenManager.screenHeight - offsetY - constants[7], offsetX, offsetY + constants[11]);
                if (isNonZero(hasPath ? 1 : 0)) {
                    direction = constants[4];
                    if (isNonZero(ScreenManager.pointerReleased ? 1 : 0)
                            && isNonZero(ScreenManager.pointerPressed ? 1 : 0)) {
                        boolean flag2;
                        flag2 = constants[4] != 0;
                        boolean flag3;
                        flag3 = flag2;
                        return flag3;
                    }
                }
            }
        }

        // No region matched with a finished tap, so the result is false.
        boolean flag;
        flag = constants[8] != 0;
        boolean flag2;
        flag2 = flag;
        return flag2;
    }

    public void reset() {
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void updateOffsetY() {
        // Bar height is 26 on touch devices and 24 otherwise.
        if (isNonZero(ScreenManager.touchEnabled ? 1 : 0)) {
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
        // Only some of these values are read here. constants[3] is -1 (no key highlighted) and
        // constants[4] is 1 (center and true). constants[7] is 5, a key index and the vertical
        // inset. constants[8] is 0 (left and false), and constants[12] is 2 (right).
        constants[0] = 0x4d ^ 0x45;
        constants[1] = 0x57 ^ 0x11;
        constants[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
        constants[3] = -" ".length();
        constants[4] = " ".length();
        constants[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
        constants[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
        constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
        // The two sides of the & are 23 and ~23, so the result is 0.
        constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
        constants[9] = 0xbf ^ 0xb3;
        constants[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
        constants[11] = 0x6c ^ 0x66;
        constants[12] = "  ".length();
    }

    /**
     * Constants must be built first, because every value set below reads them.
     */
    public static void cinitclone() {
        initConstants();
        tickCount = FontRegistry.defaultFont.getHeight() + constants[0];
        // The key width grows with GraphicsContext.scale: 70 units per scale step.
        offsetX = constants[1] * GraphicsContext.scale;
        offsetY = constants[2];
        direction = constants[3];
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    /**
     * The slots are handled in the order center, left, right. Each fires when its key flag (index
     * 5, 12 or 13) is set or when canMoveTo reports a finished tap on it.
     */
    public void updateTargets() {
        if (!isZero(ScreenManager.keys[constants[7]] ? 1 : 0)
                || isNonZero(canMoveTo(ScreenManager.debugMode.centerCommand) ? 1 : 0)) {
            // Clearing the key flag and pointerPressed consumes the input. Because canMoveTo needs
            // pointerPressed, a single tap can fire at most one slot per call.
            ScreenManager.keys[constants[7]] = constants[8] != 0;
            direction = constants[3];
            ScreenManager.pointerPressed = constants[8] != 0;
            if (isNotNull(centerCommand)) {
                centerCommand.notifyHandler();
            }
        }

        if (!isZero(ScreenManager.keys[constants[9]] ? 1 : 0)
                || isNonZero(canMoveTo(ScreenManager.debugMode.leftCommand) ? 1 : 0)) {
            ScreenManager.keys[constants[9]] = constants[8] != 0;
            direction = constants[3];
            ScreenManager.pointerPressed = constants[8] != 0;
            // While the room session is connected, the left slot calls the session's sendChannel
            // in place of this screen's leftCommand.
            if (isNonZero(RoomSession.getInstance().connected ? 1 : 0)) {
                if (isNotNull(RoomSession.getInstance().sendChannel)) {
                    RoomSession.getInstance().sendChannel.notifyHandler();
                    "".length();
                    if (" ".length() > " ".length()) {
                        return;
                    }
                }
            } else if (isNotNull(leftCommand)) {
                leftCommand.notifyHandler();
            }
        }

        if (!isZero(ScreenManager.keys[constants[10]] ? 1 : 0)
                || isNonZero(canMoveTo(ScreenManager.debugMode.rightCommand) ? 1 : 0)) {
            ScreenManager.keys[constants[10]] = constants[8] != 0;
            direction = constants[3];
            ScreenManager.pointerPressed = constants[8] != 0;
            // The right slot works the same way, using receiveChannel.
            if (isNonZero(RoomSession.getInstance().connected ? 1 : 0)) {
                if (isNotNull(RoomSession.getInstance().receiveChannel)) {
                    RoomSession.getInstance().receiveChannel.notifyHandler();
                }
            } else if (isNotNull(rightCommand)) {
                rightCommand.notifyHandler();
            }
        }
    }

    public void onExit() {
    }

    public void render(GraphicsContext canvas) {
        // Translation is reset to the origin so that the bar is drawn in screen coordinates
        // whatever offset the caller left.
        canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
        // The clip covers the full screen plus one extra row.
        canvas.setClip(constants[8], constants[8], ScreenManager.screenWidth, ScreenManager.screenHeight + constants[4]);
        SoftKeyPainter.drawDivider(canvas);
        // Label sources take priority in order: an open modal prompt shows only its continuation
        // in the center; then a connected room session; then this screen's own commands.
        if (isNotNull(ModalPrompt.current)) {
            SoftKeyPainter.drawLabels(canvas, null, ModalPrompt.current.continuation, null);
            "".length();
            if (" ".length() < " ".length()) {
                return;
            }
        } else if (isNonZero(RoomSession.getInstance().connected ? 1 : 0)) {
            SoftKeyPainter.drawLabels(canvas, RoomSession.getInstance().sendChannel, RoomSession.getInstance().room,
                    RoomSession.getInstance().receiveChannel);
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else if (isNull(ScreenManager.frameIndex2) && isZero(ScreenManager.game2.active ? 1 : 0)) {
            SoftKeyPainter.drawLabels(canvas, leftCommand, centerCommand, rightCommand);
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public void handleInput(int key) {
    }

    /**
     * Nulls constants, so cinitclone must run again before canMoveTo, updateOffsetY, render or
     * updateTargets are used.
     */
    public static void clears() {
        direction = 0;
        offsetX = 0;
        tickCount = 0;
        constants = null;
        offsetY = 0;
    }

    static {
        Static.regClass(244);
        cinitclone();
    }
}
