/*
 * A screen button that holds a label or icon, a position and size, an action type, and optional
 * data and handler. updateSelection reads the shared Input pointer flags to mark the button
 * pressed and to report a release inside its bounds. activate adds a positive-position check and,
 * on a release, passes the action to notifyHandler and clears the shared pressed flag. paint draws
 * either the icon or a background image with the label. The static constants and labels tables are
 * filled at class load, and every constructor and method depends on them until clears nulls them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Button {
    public String text;
    public int type;
    public Image icon;
    private Image selectedIcon;
    private Image disabledIcon;
    public int x=0;
    public int y=0;
    public int width;
    public int height;
    public String[] options;
    public Object data;
    public boolean selected=false;
    public ActionHandler handler;

    static {
        Static.regClass(335);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 0x94 ^ 0xb0;
        constants[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
        constants[5] = " ".length();
    }

    private static void initLabels() {
        // labels has one slot, because constants[5] is the length of a single space. That makes
        // constants[0], the index written here, equal to 0, so the flags built from constants[0]
        // are false and those built from constants[5] are true.
        labels = new String[constants[5]];
        labels[constants[0]] = "";
    }

    public static void clears() {
        constants = null;
        labels = null;
    }


    /**
     * Every constructor copies Layout.offsetX and offsetY as they are at that moment, so a later
     * change to Layout does not resize buttons that already exist.
     */
    public Button(String label, ActionHandler handler, int actionType, Object data, int x, int y) {
        this.text = label;
        this.type = actionType;
        this.handler = handler;
        this.data = data;
        this.x = x;
        this.y = y;
        this.selectedIcon = null;
        this.disabledIcon = null;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
    }
    /**
     * Takes its type from constants[0] and leaves handler and data null, so notifyHandler never
     * acts for a button built this way.
     */
    public Button(String label,int btnIndex,int x,int y) {
        this.text = label;
        this.type = constants[0];
        this.x = x;
        this.y = y;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
    }


    public Button(String label, int actionType, Object data) {
        this.text = label;
        this.type = actionType;
        this.data = data;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
    }

    public Button(String label, ActionHandler handler, int actionType, Object data) {
        this.text = label;
        this.type = actionType;
        this.handler = handler;
        this.data = data;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
    }

    public Button(String label, int actionType) {
        this.text = label;
        this.type = actionType;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
    }

    /**
     * The hit area is widened by constants[2] on the left and top and by constants[4] in width and
     * height. selected stays true only while the pointer is pressed inside, and the method returns
     * true only on a release inside with pointer input enabled.
     */
    public final boolean updateSelection() {
        this.selected = constants[0] != 0;
        if (isNonZero(Input.isPointerInside(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(Input.pointerPressed ? 1 : 0)) {
                this.selected = constants[5] != 0;
            }
            if (isNonZero(Input.pointerReleased ? 1 : 0) && isNonZero(Input.pointerEnabled ? 1 : 0))
                return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    public final void paint(ScaledGraphics graphics) {
        if (isNotNull(this.icon)) {
            // The icon is offset by half its logical size, since constants[1] is 2. A
            // 40-pixel-wide icon at scale 1 at x = 10 is drawn at 30 with anchor constants[2].
            graphics.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.y +
                    ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
        } else {
            // the background is skipped only for the shared empty label
            if (isNotSame(this.text, labels[constants[0]])) {
                // selected picks the pressed image and is set by updateSelection while the pointer
                // is held inside.
                if (isZero(this.selected ? 1 : 0)) {
                    graphics.drawImage(GameScreen.buttonImage, this.x, this.y, constants[0]);
                } else {
                    graphics.drawImage(GameScreen.buttonPressedImage, this.x, this.y, constants[0]);
                }
            }
            // The label is drawn whether or not a background was drawn, inset by constants[3]
            // across and constants[4] down.
            Fonts.normal.drawString(graphics, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
        }
    }

    public final void notifyHandler() {
        // A type of zero or less is not an action and nothing is called. Without its own handler,
        // the button sends the action to the GameScreen singleton.
        if (isPositive(this.type)) {
            if (isNotNull(this.handler)) {
                this.handler.accept(this.type, this.data);
            } else {
                GameScreen.getInstance().handleAction(this.type, this.data);
            }
        }
    }

    public final void activate() {
        // A button at x or y of zero or less never fires, even when tapped. After firing, the
        // shared Input.pointerPressed flag that updateSelection reads is cleared along with this
        // button's selected state.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(updateSelection() ? 1 : 0)) {
            notifyHandler();
            Input.pointerPressed = constants[0] != 0;
            this.selected = constants[0] != 0;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Compares identity, not contents, so an empty string that is a different object from
     * labels[0] still gets a background.
     */
    private static boolean isNotSame(Object obj1, Object obj2) {
        return obj1 != obj2;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * After clears nulls these, constructing or using any Button throws NullPointerException until
     * cinitclone runs again.
     */
    private static int[] constants;
    private static String[] labels;
}
