/*
 * On-screen button that hit-tests the pointer, draws either an icon or a background image with its
 * label, and sends its code to a handler. update() is the per-frame entry. It checks only a button
 * with positive x and y, and when isHovered reports a completed press and release inside it,
 * fire() runs and the pointer-down flag and selection are reset. fire() acts only on positive
 * codes, sending them to listener or, when that is null, to the Class_Game instance. Default size
 * is read from Class_Screen.cellWidth and bottomMargin at construction time.
 */
package j;

import javax.microedition.lcdui.Image;

public final class Class_Button {
    private static int[] intConstants;
    private static String[] stringConstants;
    /**
     * Command code; zero or negative codes are never dispatched by fire().
     */
    public int code;
    public String label;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public boolean selected;
    public String[] lines;
    public Image icon;
    /**
     * Receives onCommand(code, tag); when null, Class_Game.getInstance() gets the call instead.
     */
    public Class_CommandHandler listener;
    public Object tag;
    private Image selectedIcon;
    private Image cachedIcon;

    public final boolean isHovered() {
        // selected is cleared on every call and set again only while the pointer is held down
        // inside the area, so it reflects the current frame.
        this.selected = intConstants[0] != 0;
        // The area passed to Class_Ui.isPointerInside starts intConstants[2], which is 3, units
        // left of and above the button: a button at (10, 20) is tested from (7, 17), with width
        // and height grown by intConstants[4].
        if (Class_Button.isNonZero(Class_Ui.isPointerInside(this.posX - intConstants[2], this.posY - intConstants[2], this.width + intConstants[4], this.height + intConstants[4]) ? 1 : 0)) {
            if (Class_Button.isNonZero(Class_Ui.pointerDown ? 1 : 0)) {
                this.selected = intConstants[5] != 0;
            }
            // A click counts only when both the pressed and the released flags are set while the
            // pointer is inside.
            if (Class_Button.isNonZero(Class_Ui.pointerPressed ? 1 : 0) && Class_Button.isNonZero(Class_Ui.pointerReleased ? 1 : 0)) {
                return intConstants[5] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    public final void fire() {
        if (Class_Button.isPositive(this.code)) {
            if (Class_Button.isNotNull(this.listener)) {
                this.listener.onCommand(this.code, this.tag);
            } else {
                Class_Game.getInstance().onCommand(this.code, this.tag);
            }
        }
    }

    public final void draw(Class_ScaledGraphics graphics) {
        if (Class_Button.isNotNull(this.icon)) {
            // Anchor 3 is Graphics.HCENTER | VCENTER, and the point is offset by half the icon's
            // logical size, so the icon covers the box starting at posX, posY; a 20-wide icon at
            // scale 1 with posX 10 is centred at x 20.
            graphics.drawScaledImage(this.icon, this.posX + Class_ScaledGraphics.getScaledWidth(this.icon) / intConstants[1], this.posY + Class_ScaledGraphics.getScaledHeight(this.icon) / intConstants[1], intConstants[2]);
            "".length();
            if ("  ".length() >= "   ".length()) return;
        } else {
            // Labels are compared by reference with the empty string constant
            if (Class_Button.notSame(this.label, stringConstants[intConstants[0]])) {
                // The background switches to buttonSelectedImage while isHovered has set selected.
                if (Class_Button.isZero(this.selected ? 1 : 0)) {
                    graphics.drawScaledImage(Class_Game.buttonImage, this.posX, this.posY, intConstants[0]);
                    "".length();
                    if ("   ".length() <= 0) return;
                } else {
                    graphics.drawScaledImage(Class_Game.buttonSelectedImage, this.posX, this.posY, intConstants[0]);
                }
            }
            // The label is drawn in both cases, offset from the button corner by intConstants[3]
            // and intConstants[4].
            Class_Fonts.font.drawString(graphics, this.label, this.posX + intConstants[3], this.posY + intConstants[4], intConstants[1]);
        }
    }

    public final void update() {
        // Buttons at a non-positive position are skipped entirely, so slot buttons without
        // coordinates are handled by Class_Screen instead.
        if (Class_Button.isPositive(this.posX) && Class_Button.isPositive(this.posY) && Class_Button.isNonZero(this.isHovered() ? 1 : 0)) {
            this.fire();
            // Clearing pointerDown after firing keeps the next isHovered call from marking this
            // button selected for the same press.
            Class_Ui.pointerDown = intConstants[0] != 0;
            this.selected = intConstants[0] != 0;
        }
    }

    public Class_Button(String string, Class_CommandHandler commandHandler, int n, Object object, int n2, int n3) {
        this.posX = intConstants[0];
        this.posY = intConstants[0];
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selected = intConstants[0] != 0;
        this.label = string;
        this.code = n;
        this.listener = commandHandler;
        this.tag = object;
        this.posX = n2;
        this.posY = n3;
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selectedIcon = null;
        this.cachedIcon = null;
    }

    /**
     * Leaves posX and posY at intConstants[0]; update() reacts only once both are assigned values
     * above zero.
     */
    public Class_Button(String string, int n) {
        this.posX = intConstants[0];
        this.posY = intConstants[0];
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selected = intConstants[0] != 0;
        this.label = string;
        this.code = n;
    }

    static {
        Static.regClass(335);
        cinitclone();
    }

    public Class_Button(String string, int n, int n2, int n3) {
        this.posX = intConstants[0];
        this.posY = intConstants[0];
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selected = intConstants[0] != 0;
        this.label = string;
        this.code = n;
        this.posX = n2;
        this.posY = n3;
    }

    public static void cinitclone() {
        Class_Button.initInts();
        Class_Button.initStrings();
    }

    public Class_Button(String string, int n, Object object) {
        this.posX = intConstants[0];
        this.posY = intConstants[0];
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selected = intConstants[0] != 0;
        this.label = string;
        this.code = n;
        this.tag = object;
    }

    public Class_Button(String string, Class_CommandHandler commandHandler, int n, Object object) {
        this.posX = intConstants[0];
        this.posY = intConstants[0];
        this.width = Class_Screen.cellWidth;
        this.height = Class_Screen.bottomMargin;
        this.selected = intConstants[0] != 0;
        this.label = string;
        this.code = n;
        this.listener = commandHandler;
        this.tag = object;
    }

    private static void initStrings() {
        // Table length is intConstants[5], which is 1, so only the empty-string entry exists.
        stringConstants = new String[intConstants[5]];
        Class_Button.stringConstants[intConstants[0]] = "";
    }

    private static boolean notSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Constant table computed at class initialization
    private static void initInts() {
        intConstants = new int[6];
        Class_Button.intConstants[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
        Class_Button.intConstants[1] = "  ".length();
        Class_Button.intConstants[2] = "   ".length();
        Class_Button.intConstants[3] = 0x94 ^ 0xb0;
        Class_Button.intConstants[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
        Class_Button.intConstants[5] = " ".length();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void clears() {
        intConstants = null;
        stringConstants = null;
    }
}
