/*
 * A tappable menu entry that draws itself as an icon, or as a label over a normal or highlighted
 * background, and carries an action type and a data object. Each frame, update hit-tests the
 * pointer through isEnabled, which also sets the highlight that draw uses. On a tap, update calls
 * fire, which hands the action to the item's listener or, if it has none, to GameScreen.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuItem {
    private static int[] ints;
    private static String[] strings;
    public Object data;
    public boolean selected;

    public Image icon;
    private Image iconCache;

    public String label;
    public String[] lines;
    public ActionHandler listener;

    public int type;
    /**
     * Items built without a position sit at 0, 0, and update ignores any item whose x or y is not
     * positive, so they stay inert until posX and posY are set.
     */
    public int posX = ints[0];
    public int posY = ints[0];
    public int width = Layout.offsetX;
    public int height = Layout.offsetY;
    private Image selectedIcon;

    static {
        Static.regClass(335);
        cinitclone();
    }

    public MenuItem(String label, int type) {
        this.selected = ints[0] != 0;
        this.label = label;
        this.type = type;
    }

    // The type argument is not used; items built this way carry no action
    public MenuItem(String label, int type, int x, int y) {
        this.selected = ints[0] != 0;
        this.label = label;
        this.type = ints[0];
        this.posX = x;
        this.posY = y;
    }

    public MenuItem(String label, ActionHandler listener, int type, Object data) {
        this.selected = ints[0] != 0;
        this.label = label;
        this.type = type;
        this.listener = listener;
        this.data = data;
    }

    public MenuItem(String label, ActionHandler listener, int type, Object data, int x, int y) {
        this.selected = ints[0] != 0;
        this.label = label;
        this.type = type;
        this.listener = listener;
        this.data = data;
        this.posX = x;
        this.posY = y;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
        this.selectedIcon = null;
        this.iconCache = null;
    }

    public MenuItem(String label, int type, Object data) {
        this.selected = ints[0] != 0;
        this.label = label;
        this.type = type;
        this.data = data;
    }

    public final void draw(ScaledGraphics graphics) {
        if (MenuItem.isNotNull(this.icon)) {
            // Anchor 3 is HCENTER plus VCENTER, so adding half the scaled icon size centers the
            // icon in a box of its own size at posX, posY; an icon replaces both background and
            // label.
            graphics.drawImage(this.icon, this.posX + ScaledGraphics.getScaledWidth(this.icon) / ints[1], this.posY + ScaledGraphics.getScaledHeight(this.icon) / ints[1], ints[2]);
            return;
        }
        // Compares references, not contents, so only a label that is the same String object as
        // strings[0] skips the background.
        if (MenuItem.isNotSame(this.label, strings[ints[0]])) {
            if (MenuItem.isZero(this.selected ? 1 : 0)) {
                graphics.drawImage(GameScreen.itemBackground, this.posX, this.posY, ints[0]);
            } else {
                graphics.drawImage(GameScreen.selectedItemBackground, this.posX, this.posY, ints[0]);
            }
        }
        // Drawn 36 right of and 6 below the item's corner: an item at 10, 20 puts its label at 46,
        // 26.
        Fonts.defaultFont.drawString(graphics, this.label, this.posX + ints[3], this.posY + ints[4], ints[1]);
    }

    public final void fire() {
        // A type of zero or below means no action.
        if (!MenuItem.isPositive(this.type)) return;
        if (MenuItem.isNotNull(this.listener)) {
            this.listener.onAction(this.type, this.data);
            return;
        }
        GameScreen.getInstance().handleAction(this.type, this.data);
    }

    public static void cinitclone() {
        MenuItem.initInts();
        MenuItem.initStrings();
    }

    private static void initInts() {
        ints = new int[6];
        MenuItem.ints[0] = 0;
        MenuItem.ints[1] = " ".length() << " ".length();
        MenuItem.ints[2] = 3;
        MenuItem.ints[3] = 36;
        MenuItem.ints[4] = 6;
        MenuItem.ints[5] = 1;
    }

    private static void initStrings() {
        strings = new String[ints[5]];
        MenuItem.strings[ints[0]] = "";
    }

    // Hit-tests the item against the pointer; marks it selected while held and returns true on a tap
    public final boolean isEnabled() {
        this.selected = ints[0] != 0;
        // The hit box reaches 3 past each edge: an item at 10, 20 sized 100 by 30 is tested
        // against 7, 17 with size 106 by 36.
        if (MenuItem.isNonZero(Input.isPointerIn(this.posX - ints[2], this.posY - ints[2], this.width + ints[4], this.height + ints[4]) ? 1 : 0)) {
            if (MenuItem.isNonZero(Input.pointerHeld ? 1 : 0)) {
                this.selected = ints[5] != 0;
            }
            // A release alone is not enough; Input.pointerTapped must also be set for a tap to
            // count.
            if (MenuItem.isNonZero(Input.pointerReleased ? 1 : 0) && MenuItem.isNonZero(Input.pointerTapped ? 1 : 0)) {
                return ints[5] != 0;
            }
        }
        return ints[0] != 0;
    }

    private static boolean isNotNull(Object value) {
        return !(value == null);
    }

    private static boolean isNotSame(Object value, Object other) {
        return !(value == other);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return !(value == 0);
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    public final void update() {
        // Short-circuits, so for an item at a non-positive position isEnabled is not called here
        // and its selected flag is not reset.
        if (!(MenuItem.isPositive(this.posX) && MenuItem.isPositive(this.posY) && MenuItem.isNonZero(this.isEnabled() ? 1 : 0))) return;
        this.fire();
        // Clearing the highlight and Input.pointerHeld after firing stops later hit tests on the
        // same press from marking any item as held.
        this.selected = ints[0] != 0;
        Input.pointerHeld = ints[0] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
        ints = null;
        strings = null;
    }
}
