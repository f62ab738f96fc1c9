package t;

import javax.microedition.lcdui.Image;

public final class Button {

    /**
     * In paint, posX is the vertical coordinate. In isActive, posY is the hit width and width is
     * the hit height.
     */
    public Button(String label, ActionHandler listener, int id, Object data, int x, int posX) {
        this.posX = constants[0];
        // The hit box defaults to the Screen soft-key size (viewWidth by viewY).
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selected = ((constants[0]) != 0);
        this.label = label;
        this.id = id;
        this.listener = listener;
        this.data = data;
        this.x = x;
        this.posX = posX;
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selectedIcon = null;
        this.disabledIcon = null;
    }

    public Button(String label, int id, Object data) {
        this.posX = constants[0];
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selected = ((constants[0]) != 0);
        this.label = label;
        this.id = id;
        this.data = data;
    }

    public Button(String label, int id) {
        this.posX = constants[0];
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selected = ((constants[0]) != 0);
        this.label = label;
        this.id = id;
    }

    public Button(String label, ActionHandler listener, int id, Object data) {
        this.posX = constants[0];
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selected = ((constants[0]) != 0);
        this.label = label;
        this.id = id;
        this.listener = listener;
        this.data = data;
    }

    public Button(String label, int width, int x, int posX) {
        this.posX = constants[0];
        this.posY = Screen.viewWidth;
        this.width = Screen.viewY;
        this.selected = ((constants[0]) != 0);
        this.label = label;
        this.id = constants[0];
        this.x = x;
        this.posX = posX;
    }

    // Highlights the button while the pointer is over it; true once it was tapped.
    public final boolean isActive() {
        // Reset on every call, so selected reflects only the current pointer state.
        selected = ((constants[0]) != 0);
        // Hit box is padded 3 up and left and 6 wider and taller. For example, x 10, posX 20, size
        // 70x22 tests 7, 17, 76, 28.
        if ((isNonZero((Engine.isPointerIn(this.x - constants[2], this.posX - constants[2], this.posY + constants[4],
                this.width + constants[4]) ? 1 : 0)))) {
            if ((isNonZero((Engine.pointerPressed ? 1 : 0)))) {
                selected = ((constants[5]) != 0);
            }
            // A tap counts only when the pointer is both active and released over the button.
            if (((isNonZero((Engine.pointerActive ? 1 : 0))) && (isNonZero((Engine.pointerReleased ? 1 : 0))))) {
                return ((constants[5]) != 0);
            }
        }
        return ((constants[0]) != 0);
    }

    /**
     * Ids of zero or below do nothing. A set listener takes precedence over GameHandler.
     */
    public final void activate() {
        if ((isPositive(this.id))) {
            if ((isNotNull(this.listener))) {
                listener.performAction(this.id, this.data);
            } else {
                GameHandler.getInstance().handleAction(this.id, this.data);
            }
        }
    }

    public final void update() {
        // Only buttons at positive x and posX respond. Clearing pointerPressed afterwards keeps
        // the same press from firing again.
        if ((((isPositive(this.x)) && (isPositive(this.posX))) && (isNonZero((isActive() ? 1 : 0))))) {
            activate();
            Engine.pointerPressed = ((constants[0]) != 0);
            selected = ((constants[0]) != 0);
        }
    }

    public final void paint(Painter p) {
        if ((isNotNull(this.icon))) {
            // Anchor 3 is HCENTER|VCENTER, so offsetting by half the logical size puts the icon's
            // top-left at x, posX.
            p.drawImage(
                    this.icon,
                    this.x + ((Painter.imageWidth(this.icon)) / constants[1]),
                    this.posX + ((Painter.imageHeight(this.icon)) / constants[1]),
                    constants[2]);
        } else {
            // This is a reference test, not equals. The background is skipped only when label is
            // the very object in labels[0].
            if ((isDifferent(this.label, labels[constants[0]]))) {
                if ((isZero((selected ? 1 : 0)))) {
                    p.drawImage(GameHandler.buttonImage, this.x, this.posX, constants[0]);
                } else {
                    p.drawImage(GameHandler.buttonSelectedImage, this.x, this.posX, constants[0]);
                }
            }
            // Label is offset 36 right and 6 down from the button corner.
            Fonts.labelFont.drawString(p, this.label, this.x + constants[3], this.posX + constants[4], constants[1]);
        }
    }

    public int x = constants[0];

    public int posX;

    public int posY;

    public int width;

    public Image icon;

    private Image selectedIcon;

    private Image disabledIcon;

    public String label;

    public String[] lines;

    public int id;

    public ActionHandler listener;

    public Object data;

    public boolean selected;

    /**
     * After this, any method that reads constants or labels throws until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        labels = null;
    }

    private static boolean isNotNull(Object value) {
        return (value != null);
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isDifferent(Object first, Object second) {
        return (first != second);
    }

    private static boolean isPositive(int value) {
        return (value > 0);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isLessThan(int first, int second) {
        return (first < second);
    }

    public static void cinitclone() {
        {
            int[] values = new int[6];
            values[0] = 0;
            values[1] = 2;
            values[2] = 3;
            values[3] = 36;
            values[4] = 6;
            values[5] = 1;
            constants = values;
        }
        {
            // constants[5] is 1, so labels has a single slot.
            String[] strings = new String[constants[5]];
            strings[constants[0]] = "";
            labels = strings;
        }
    }

    private static int[] constants;

    private static String[] labels;
    static {
        Static.regClass(335);
        {
            cinitclone();
        }
    }
}
