/*
 * A touch menu entry with a label or icon, a position and a size, drawn through ScaledGraphics.
 * refresh asks checkSelected about the TouchInput state. On a completed tap it calls activate,
 * which sends actionId and payload to the item's ActionHandler or, without one, to
 * GameView.performAction, and then clears touchDown and selected. Every constructor takes width
 * and height from Layout.offsetX and offsetY.
 */
package h;

import javax.microedition.lcdui.Image;

public final class MenuItem {

    static {
        Static.regClass(335);
        cinitclone();
    }

    private static String[] stringConsts;
    private static int[] intConsts;

    public String label;
    public int actionId;
    public Object payload;
    /**
     * The static block fills intConsts before any instance is built, so these initializers can
     * read it. intConsts[0] is the only valid index into the one-slot stringConsts, so positions
     * default to 0.
     */
    public int x = intConsts[0];
    public int y = intConsts[0];
    public int width;
    public int height;
    public boolean selected;
    public Image icon;
    public String[] lines;
    public ActionHandler handler;
    private Image normalImage;
    private Image selectedImage;

    public MenuItem(String label, ActionHandler handler, int actionId, Object payload) {
        width = Layout.offsetX;
        height = Layout.offsetY;
        selected = false;
        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.payload = payload;
    }

    public MenuItem(String label, int actionId, Object payload) {
        width = Layout.offsetX;
        height = Layout.offsetY;
        selected = false;
        this.label = label;
        this.actionId = actionId;
        this.payload = payload;
    }

    public MenuItem(String label, int actionId) {
        width = Layout.offsetX;
        height = Layout.offsetY;
        selected = false;
        this.label = label;
        this.actionId = actionId;
    }

    public MenuItem(String label, int actionId, int x, int y) {
        width = Layout.offsetX;
        height = Layout.offsetY;
        selected = false;
        this.label = label;
        this.actionId = actionId;
        this.x = x;
        this.y = y;
    }

    public MenuItem(String label, ActionHandler handler, int actionId, Object payload, int x, int y) {
        width = Layout.offsetX;
        height = Layout.offsetY;
        selected = false;

        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.payload = payload;

        this.x = x;
        this.y = y;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;

        normalImage = null;
        selectedImage = null;
    }

    /**
     * Resets selected, then tests the touch against the bounds shifted up and left by intConsts[2]
     * and enlarged by intConsts[4]. selected turns on while the touch is down inside, which draw
     * shows as the pressed image. The return is true only when the touch is active and released
     * inside.
     */
    public final boolean checkSelected() {
        selected = false;
        if (isNonZero(TouchInput.isTouchInside(x - intConsts[2], y - intConsts[2], width + intConsts[4], height + intConsts[4]) ? 1 : 0)) {
            if (isNonZero(TouchInput.touchDown ? 1 : 0)) {
                selected = intConsts[5] != 0;
            }
            if (isNonZero(TouchInput.touchActive ? 1 : 0) && isNonZero(TouchInput.touchReleased ? 1 : 0)) {
                return intConsts[5] != 0;
            }
        }
        return intConsts[0] != 0;
    }

    /**
     * An icon replaces both background and label. Anchor 3 is HCENTER | VCENTER in LCDUI, so the
     * icon is centred half its scaled size from x and y and fills the box starting at x, y.
     */
    public final void draw(ScaledGraphics graphics) {
        if (isNotNull(icon)) {
            graphics.drawImage(icon, x + (ScaledGraphics.getScaledWidth(icon) / intConsts[1]), y + (ScaledGraphics.getScaledHeight(icon) / intConsts[1]), intConsts[2]);
        } else {
            // button background only for labels other than the shared empty constant (reference comparison)
            if (isNotSame(label, stringConsts[intConsts[0]])) {
                if (isZero(selected ? 1 : 0)) {
                    graphics.drawImage(GameView.buttonImage, x, y, intConsts[0]);
                } else {
                    graphics.drawImage(GameView.buttonPressedImage, x, y, intConsts[0]);
                }
            }
            Fonts.menuFont.drawString(graphics, label, x + intConsts[3], y + intConsts[4], intConsts[1]);
        }
    }

    /**
     * Only items with positive x and y respond, so an item left at 0, 0 is display-only. After
     * activation touchDown and selected are cleared, so the item no longer draws as pressed.
     */
    public final void refresh() {
        if (isPositive(x) && isPositive(y) && isNonZero(checkSelected() ? 1 : 0)) {
            activate();
            TouchInput.touchDown = intConsts[0] != 0;
            selected = intConsts[0] != 0;
        }
    }

    /**
     * An actionId of zero or less makes the item inert, though refresh still clears the touch
     * state after a tap.
     */
    public final void activate() {
        if (isPositive(actionId)) {
            if (isNotNull(handler)) {
                handler.onAction(actionId, payload);
            } else {
                GameView.getInstance().performAction(actionId, payload);
            }
        }
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // table of small constants used instead of literals
    private static void initInts() {
        intConsts = new int[6];
        intConsts[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
        intConsts[1] = "  ".length();
        intConsts[2] = "   ".length();
        intConsts[3] = 0x94 ^ 0xb0;
        intConsts[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
        intConsts[5] = " ".length();
    }

    private static void initStrings() {
        stringConsts = new String[intConsts[5]];
        stringConsts[intConsts[0]] = "";
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    /**
     * After this, building a MenuItem or calling draw or checkSelected needs cinitclone first,
     * since field initializers and those methods read the tables.
     */
    public static void clears() {
        stringConsts = null;
        intConsts = null;
    }
}
