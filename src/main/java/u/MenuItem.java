/*
 * A tappable button that carries a command kind and payload. activate sends them to its owner
 * CommandHandler, or to MainController when there is no owner, and only when kind is positive.
 * isActivated tests the pointer against the item's bounds padded by 3 on each side and sets
 * selected while the pointer is held. update runs that test for positioned items and fires
 * activate on a completed tap. draw paints either the centred icon or the button background plus
 * the label.
 */
package u;

import javax.microedition.lcdui.Image;

public final class MenuItem {
    public String label;
    public int kind;
    public CommandHandler owner;
    public Image icon;
    private Image focusIcon;
    private Image hoverIcon;
    /**
     * x and y stay 0 unless a positioned constructor sets them; zero marks the item as a soft-key
     * item for Menu.hitTest.
     */
    public int x = consts[0];
    public int y;
    public int width;
    public int height;
    public Object data;
    /**
     * True only while the pointer is held over the item; draw then uses the focused button image.
     */
    public boolean selected;
    public String[] options;

    public static void clears() {
        consts = null;
        texts = null;
    }

    public final void activate() {
        // A kind of 0 or less does nothing, so items built with kind 0 are inert.
        if (isPositive(this.kind)) {
            if (isNotNull(this.owner)) {
                this.owner.onCommand(this.kind, this.data);
            } else {
                MainController.getInstance().handleCommand(this.kind, this.data);
            }
        }
    }

    static {
        Static.regClass(335);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
        initStrings();
    }

    /**
     * Example: an item at (10,20) sized 70 by 22 is tested against (7,17) with size 76 by 28.
     * selected is reset on every call. The result is true only when the pointer was both tapped
     * and released inside that area.
     */
    public final boolean isActivated() {
        this.selected = consts[0] != 0;
        if (isNonZero(GameState.isPointerIn(x - consts[2], y - consts[2], width + consts[4], height + consts[4]) ? 1 : 0)) {
            if (isNonZero(GameState.pointerHeld ? 1 : 0)) {
                this.selected = consts[5] != 0;
            }

            if (isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.pointerTapped ? 1 : 0)) {
                return consts[5] != 0;
            }
        }

        return consts[0] != 0;
    }

    public final void update() {
        // Both coordinates must be positive, so soft-key items at 0 never fire here. Clearing
        // pointerHeld keeps the next isActivated from selecting the item again until the pointer
        // is held anew.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.isActivated() ? 1 : 0)) {
            this.activate();
            GameState.pointerHeld = consts[0] != 0;
            this.selected = consts[0] != 0;
        }

    }

    /**
     * Width and height are copied from Menu now, so later layoutHeight changes do not reach this
     * item.
     */
    public MenuItem(String label, CommandHandler owner, int kind, Object data) {
        this.y = consts[0];
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * No owner and null data, so activate routes to MainController.handleCommand.
     */
    public MenuItem(String label, int kind) {
        this.y = consts[0];
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
    }

    public MenuItem(String label, int kind, Object data) {
        this.y = consts[0];
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.data = data;
    }

    /**
     * Positioned form: nonzero x and y make the item free-standing for Menu.hitTest and update.
     */
    public MenuItem(String label, CommandHandler owner, int kind, Object data, int x, int y) {
        this.y = consts[0];
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.x = x;
        this.y = y;
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.focusIcon = null;
        this.hoverIcon = null;
    }

    /**
     * Kind is forced to 0, so this item never activates; the second argument is not read.
     */
    public MenuItem(String label, int unused, int x, int y) {
        this.y = consts[0];
        this.width = Menu.itemWidth;
        this.height = Menu.itemHeightOffset;
        this.selected = consts[0] != 0;
        this.label = label;
        this.kind = consts[0];
        this.x = x;
        this.y = y;
    }

    /**
     * Entries 0 and 5 also serve as false and true. Entry 2 (3) is both the hit padding and the
     * centred image anchor (HCENTER plus VCENTER). Entry 4 (6) widens the hit box by twice that
     * padding.
     */
    private static void initConsts() {
        consts = new int[6];
        consts[0] = 0;
        consts[1] = 2;
        consts[2] = 3;
        consts[3] = 36;
        consts[4] = 6;
        consts[5] = 1;
    }

    private static void initStrings() {
        texts = new String[consts[5]];
        texts[consts[0]] = "";
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public final void draw(ScaledGraphics graphics) {
        if (isNotNull(this.icon)) {
            // The icon is anchored at its centre, which is the item's origin plus half the icon's
            // logical size, so its top-left lands on x,y. Example: a 20 by 20 icon at (10,10) is
            // anchored at (20,20).
            graphics.drawImageScaled(this.icon, x + ScaledGraphics.imageWidth(this.icon) / consts[1], y + ScaledGraphics.imageHeight(this.icon) / consts[1], consts[2]);
            return;
        }

        // button background only for labelled items (reference comparison with the empty label)
        if (notSame(label, texts[consts[0]])) {
            if (isZero(this.selected ? 1 : 0)) {
                graphics.drawImageScaled(MainController.buttonImage, x, y, consts[0]);
            } else {
                graphics.drawImageScaled(MainController.buttonFocusedImage, x, y, consts[0]);
            }
        }

        // The label is always drawn at x+36, y+6, whether or not a background was painted.
        Fonts.textFont.drawString(graphics, label, x + consts[3], y + consts[4], consts[1]);
    }

    private static int[] consts;
    private static String[] texts;
}
