/*
 * A soft-key or on-screen button that carries a label, an action kind, a payload and an optional
 * handler. paint draws either its icon, or a normal or pressed background with the label.
 * updateSelected reads Game's pointer flags to set the pressed state and detect a tap. activate
 * sends kind and data to the handler if there is one, otherwise to GameView.handleAction. Width
 * and height are copied from GameScreen statics at construction, so those must be set before any
 * Button is built.
 */
package s;

import javax.microedition.lcdui.Image;

public final class Button {
    static {
        Static.regClass(335);
        cinitclone();
    }

    public String text;
    public int kind;
    public Object data;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean selected;
    public Image icon;
    private Image frontImage;
    private Image backImage;
    public String[] options;
    public ActionHandler handler;

    /**
     * The size is copied once, so a later GameScreen.updateOffsetY does not resize buttons that
     * already exist.
     */
    public Button(final String text, final int kind) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.selected = false;
        this.text = text;
        this.kind = kind;
    }

    public Button(final String text, final int kind, final Object data) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.selected = false;
        this.text = text;
        this.kind = kind;
        this.data = data;
    }

    // The second argument is ignored; such a button always has kind 0.
    public Button(final String text, final int unused, final int x, final int y) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.selected = false;
        this.text = text;
        this.kind = 0;
        this.x = x;
        this.y = y;
    }

    public Button(final String text, final ActionHandler handler, final int kind, final Object data) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.selected = false;
        this.text = text;
        this.kind = kind;
        this.handler = handler;
        this.data = data;
    }

    /**
     * Position is applied after the defaults, and both private images start null.
     */
    public Button(final String text, final ActionHandler handler, final int kind, final Object data, final int x, final int y) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.selected = false;
        this.text = text;
        this.kind = kind;
        this.handler = handler;
        this.data = data;
        this.x = x;
        this.y = y;
        this.width = GameScreen.screenWidth;
        this.height = GameScreen.offsetY;
        this.frontImage = null;
        this.backImage = null;
    }

    /**
     * With an icon set, only the icon is drawn: anchor 3 is HCENTER|VCENTER, so centring at x +
     * w/2, y + h/2 puts its top-left at x, y. Otherwise the label is drawn offset 36 and 6 from
     * the position, over a background chosen by the selected flag.
     */
    public final void paint(final ScaledGraphics graphics) {
        if (!isNotNull(this.icon)) {
            // This is an identity comparison against the single string in labels. Only that exact
            // String object skips the background; an equal string built elsewhere still gets one.
            if (notSame(this.text, Button.labels[0])) {
                if (isZero(this.selected ? 1 : 0)) {
                    graphics.drawImage(GameView.buttonImage, this.x, this.y, 0);
                }
                else {
                    graphics.drawImage(GameView.buttonPressedImage, this.x, this.y, 0);
                }
            }
            Fonts.buttonFont.drawString(graphics, this.text, this.x + 36, this.y + 6, 2);
            return;
        }
        graphics.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / 2, this.y + ScaledGraphics.imageHeight(this.icon) / 2, 3);
    }

    /**
     * Clears selected on every call and sets it again only while the pointer is down inside a box
     * widened by 3 on each side. For example, x 10, y 20, width 70, height 24 tests 7..83 by
     * 17..47. It returns true only when a tap is released inside that box.
     */
    public final boolean updateSelected() {
        this.selected = (0 != 0);
        if (isNonZero(Game.isPointerIn(this.x - 3, this.y - 3, this.width + 6, this.height + 6) ? 1 : 0)) {
            if (isNonZero(Game.pointerDown ? 1 : 0)) {
                this.selected = true;
            }
            if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.pointerTapped ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only buttons with positive x and y react here; soft keys at position 0 are handled through
     * GameScreen.handleTouch instead. Clearing pointerDown and selected afterwards stops one tap
     * from firing again on the next update.
     */
    public final void tryActivate() {
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.updateSelected() ? 1 : 0)) {
            this.activate();
            Game.pointerDown = false;
            this.selected = false;
        }
    }

    /**
     * A kind of zero or less does nothing. A handler, when present, takes priority over GameView.
     */
    public final void activate() {
        if (isPositive(this.kind)) {
            if (isNotNull(this.handler)) {
                this.handler.onAction(this.kind, this.data);
                return;
            }
            GameView.getInstance().handleAction(this.kind, this.data);
        }
    }

    public static void clears() {
        Button.constants = null;
        Button.labels = null;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    /**
     * The table has a single slot, whose length comes from constants[5].
     */
    private static void initLabels() {
        Button.labels = new String[Button.constants[5]];
        Button.labels[Button.constants[0]] = "";
    }

    private static void initConstants() {
        (Button.constants = new int[6])[0] = ((65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4E ^ ((0x3A ^ 0x29) ^ -" ".length())));
        Button.constants[1] = "  ".length();
        Button.constants[2] = "   ".length();
        Button.constants[3] = (0x94 ^ 0xB0);
        Button.constants[4] = (0x6C ^ 0x74 ^ (5 ^ 0x1B));
        Button.constants[5] = " ".length();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static int[] constants;
    private static String[] labels;
}
