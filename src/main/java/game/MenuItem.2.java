package game;

import javax.microedition.lcdui.Image;

/**
 * A clickable UI item/button.
 */
public final class MenuItem {
    /** X position */
    public int left = consts[0];

    /**
     * No initializer here, so the value set by the static block below is never overwritten. The
     * static block runs before any instance exists, so the instance field initializers above can
     * read it.
     */
    private static int[] consts;
    /** Y position */
    public int top = consts[0];

    /** Maximum width */
    public int maxWidth = Screen.cellWidth;

    /** Maximum height */
    public int maxHeight = Screen.rowHeight;

    /** Whether the item is currently selected/pressed */
    public boolean selected = consts[0] != 0;

    /** The text label */
    public String text;

    /** Action ID triggered on selection */
    public int action;

    /** Associated handler */
    public ActionHandler handler;

    /** Associated data object */
    public Object data;

    /** The icon image */
    public Image icon;

    /** Normal state icon */
    private Image normalIcon;

    /** Focus/Selected state icon */
    private Image focusIcon;

    /** Holds the empty label; items whose text is this label get no background */
    private static String[] labels;

    /** Text lines for multi-line rendering */
    public String[] lines;

    static {
        Static.regClass(335);
        MenuItem.cinitclone();
    }

    /**
     * Checks for collision with the pointer and processes input.
     * @return true if the item was pressed
     */
    public final boolean isPressed() {
        // selected is reset on every call, so it shows only whether the pointer is down over the
        // item in this frame.
        this.selected = consts[0] != 0;
        // The hit area grows by consts[2] on the left and top and by consts[4] in width and
        // height, so taps just outside the drawn item still count.
        if (MenuItem.isNonZero(Game.isPointerInRect(this.left - consts[2], this.top - consts[2], this.maxWidth + consts[4], this.maxHeight + consts[4]) ? 1 : 0)) {
            if (MenuItem.isNonZero(Game.pointerDown ? 1 : 0)) {
                this.selected = consts[5] != 0;
            }
            // A press needs both a click and a release inside the area; pointerDown alone only
            // highlights the item.
            if (MenuItem.isNonZero(Game.pointerClicked ? 1 : 0) && MenuItem.isNonZero(Game.pointerReleased ? 1 : 0)) {

                return consts[5] != 0;
            }
        }
        return consts[0] != 0;
    }

    /**
     * Draws the item on the graphics context.
     * @param g The graphics context
     */
    public final void draw(ScaledGraphics g) {
        // An icon replaces the button background and the text entirely.
        if (MenuItem.isNotNull(this.icon)) {
            // The icon is offset by its own logical size divided by consts[1], using the scaled
            // width and height from ScaledGraphics.
            g.drawImage(this.icon, this.left + ScaledGraphics.getImageWidth(this.icon) / consts[1], this.top + ScaledGraphics.getImageHeight(this.icon) / consts[1], consts[2]);
        } else {
            // This compares references. Only the exact stored empty-label instance suppresses the
            // background; an empty string built at runtime is a different object and still gets
            // one.
            if (MenuItem.isNotSame(this.text, labels[consts[0]])) {
                if (MenuItem.isZero(this.selected ? 1 : 0)) {
                    g.drawImage(GameController.buttonImage, this.left, this.top, consts[0]);
                } else {
                    g.drawImage(GameController.buttonPressedImage, this.left, this.top, consts[0]);
                }
            }
            Fonts.buttonFont.drawString(g, this.text, this.left + consts[3], this.top + consts[4], consts[1]);
        }
    }

    /**
     * Executes the item action.
     */
    public final void execute() {
        // Actions of zero or below do nothing. The multi-position constructor stores consts[0] as
        // its action.
        if (MenuItem.isPositive(this.action)) {
            if (MenuItem.isNotNull(this.handler)) {
                this.handler.performAction(this.action, this.data);
            } else {
                // Without a handler, the action goes to the GameController singleton.
                GameController.getInstance().performAction(this.action, this.data);
            }
        }
    }

    /**
     * Performs actions when the item is selected/released.
     */
    public final void handlePointer() {
        // Items at a left or top of zero or below never react to the pointer. isPressed is not
        // evaluated for them because of short-circuiting.
        if (MenuItem.isPositive(this.left) && MenuItem.isPositive(this.top) && MenuItem.isNonZero(this.isPressed() ? 1 : 0)) {
            this.execute();
            // Clearing pointerDown and selected after executing keeps the same press from firing
            // or highlighting again on the next frame.
            Game.pointerDown = consts[0] != 0;
            this.selected = consts[0] != 0;
        }
    }

    /**
     * Creates a new UI item with coordinates.
     * @param text The label
     * @param handler The event handler
     * @param action The action ID
     * @param data The associated data
     * @param x X position
     * @param y Y position
     */
    public MenuItem(String text, ActionHandler handler, int action, Object data, int x, int y) {
        this.selected = consts[0] != 0;
        this.text = text;
        this.action = action;
        this.handler = handler;
        this.data = data;
        this.left = x;
        this.top = y;
        // The size is copied from Screen when the item is built. A later Screen.updateRowHeight
        // does not resize existing items.
        this.maxWidth = Screen.cellWidth;
        this.maxHeight = Screen.rowHeight;
        this.focusIcon = null;
        this.normalIcon = null;
    }

    /**
     * Creates a new UI item.
     * @param text The label
     * @param action The action ID
     * @param data The associated data
     */
    public MenuItem(String text, int action, Object data) {
        // The remaining fields keep their initializer values: position consts[0] and the Screen
        // size current at construction.
        this.selected = consts[0] != 0;
        this.text = text;
        this.action = action;
        this.data = data;
    }

    /**
     * Creates a new UI item at a position, without an action.
     * @param text The label
     * @param height Not used; the default height is kept
     * @param x X position
     * @param y Y position
     */
    public MenuItem(String text, int height, int x, int y) {
        // The height argument is not stored; maxHeight keeps Screen.rowHeight.
        this.selected = consts[0] != 0;
        this.text = text;
        this.action = consts[0];
        this.left = x;
        this.top = y;
    }

    /**
     * Creates a new simple UI item.
     * @param text The label
     * @param action The action ID
     */
    public MenuItem(String text, int action) {
        this.selected = consts[0] != 0;
        this.text = text;
        this.action = action;
    }

    /**
     * Creates a new UI item with handler.
     * @param text The label
     * @param handler The event handler
     * @param action The action ID
     * @param data The associated data
     */
    public MenuItem(String text, ActionHandler handler, int action, Object data) {
        this.selected = consts[0] != 0;
        this.text = text;
        this.action = action;
        this.handler = handler;
        this.data = data;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static void initLabels() {
        // Only the slot at consts[0] is filled; draw reads only that slot.
        labels = new String[consts[5]];
        MenuItem.labels[consts[0]] = "";
    }

    private static void initConsts() {
        consts = new int[6];
        MenuItem.consts[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4E ^ (0x3A ^ 0x29) ^ -" ".length());

        MenuItem.consts[1] = "  ".length();
        MenuItem.consts[2] = "   ".length();
        MenuItem.consts[3] = 0x94 ^ 0xB0;
        MenuItem.consts[4] = 0x6C ^ 0x74 ^ (0x5 ^ 0x1B);
        MenuItem.consts[5] = " ".length();
    }

    /**
     * After this, creating or drawing an item fails until cinitclone runs again, because the
     * initializers read consts.
     */
    public static void clears() {
        consts = null;
        labels = null;
    }

    /**
     * Constants must exist before the labels, because initLabels sizes and indexes the array with
     * them.
     */
    public static void cinitclone() {
        initConsts();
        initLabels();
    }
}
