/*
 * Forms the base for screens with three soft-key buttons (left, center, right). handleKey turns
 * raw key codes into the shared MainCanvas held/pressed flags. update then fires a button when its
 * flag is set or it is tapped, and clears the input state. render draws the top border and the
 * soft-key bar in screen coordinates. Subclasses assign the three buttons and call super.update
 * after their own input handling, as CreateCharScr does.
 */
package s;

public abstract class SoftKeyScreen {
    Button leftItem;
    Button centerItem;
    Button rightItem;

    static {
        Static.regClass(143);
        cinitclone();
    }

    public void update() {
        // Before firing a button, its key flag, the pointer state and the selection are cleared,
        // so the same press does not trigger it again. The order of checks is right (5), left
        // (12), then center (13).
        if (rightItem != null && (MainCanvas.pressed[5] || BaseScreen.isTapped(rightItem))) {
            MainCanvas.pressed[5] = false;
            MainCanvas.pointerMoved = false;
            BaseScreen.selection = -1;
            MainCanvas.pointerPressed = false;
            if (rightItem != null) {
                rightItem.activate();
            }
            BaseScreen.selection = -1;
        }

        if (leftItem != null && (MainCanvas.pressed[12] || BaseScreen.isTapped(leftItem))) {
            MainCanvas.pressed[12] = false;
            MainCanvas.pointerMoved = false;
            BaseScreen.selection = -1;
            MainCanvas.pointerPressed = false;
            if (leftItem != null) {
                leftItem.activate();
            }

            BaseScreen.selection = -1;
        }

        if (centerItem != null && (MainCanvas.pressed[13] || BaseScreen.isTapped(centerItem))) {
            MainCanvas.pressed[13] = false;
            MainCanvas.pointerMoved = false;
            MainCanvas.pointerPressed = false;
            BaseScreen.selection = -1;
            if (centerItem != null) {
                centerItem.activate();
            }

            BaseScreen.selection = -1;
        }

        // All keys and the pointer are reset at the end, so presses last one update.
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }

    public void handleKey(int key) {
        // Several codes share a flag: -1 and -38 set index 2, -2 and -39 set 8, -5 and 10 set 5,
        // -6 and -21 set 12, and -7 and -22 set 13. Unknown codes are ignored.
        switch (key) {
            case -39:
                MainCanvas.held[8] = true;
                MainCanvas.pressed[8] = true;
                break;
            case -38:
                MainCanvas.held[2] = true;
                MainCanvas.pressed[2] = true;
                break;
            case -22:
                MainCanvas.held[13] = true;
                MainCanvas.pressed[13] = true;
                break;
            case -21:
                MainCanvas.held[12] = true;
                MainCanvas.pressed[12] = true;
                break;
            case -7:
                MainCanvas.held[13] = true;
                MainCanvas.pressed[13] = true;
                break;
            case -6:
                MainCanvas.held[12] = true;
                MainCanvas.pressed[12] = true;
                break;
            case -5:
                MainCanvas.held[5] = true;
                MainCanvas.pressed[5] = true;
                break;
            case -2:
                MainCanvas.held[8] = true;
                MainCanvas.pressed[8] = true;
                break;
            case -1:
                MainCanvas.held[2] = true;
                MainCanvas.pressed[2] = true;
                break;
            case 10:
                MainCanvas.held[5] = true;
                MainCanvas.pressed[5] = true;
                break;
            default:
                break;
        }
    }

    public void render(Gfx g) {
        // Undoes any translation left by subclass painting and clips to the full screen, so the
        // border and soft keys are drawn in absolute coordinates.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        Painter.drawTopBorder(g);
        Painter.drawSoftKeys(g, leftItem, rightItem, centerItem);
    }

	/**
	 * Hook run by the static block after registration; it matches the cinitclone/clears pair that
	 * subclasses use to rebuild and reset their statics.
	 */
	public static void cinitclone() {
        // No static state to initialize.
	}
	
	public static void clears() {
        // No static state to reset.
	}
    
}
