/*
 * Models a bar or on-screen button: position, size, label, an action id and optional data. It
 * tests the pointer against its bounds using the Ui pointer flags. On activation it sends the id
 * and data either to its owner ActionHandler or to the GameScreen singleton. draw() shows the icon
 * when one is set; otherwise it draws a normal or selected background image plus the label. Width
 * and height are copied from Screen.unitWidth and Screen.offsetY at construction.
 */
package w;

import javax.microedition.lcdui.Image;

public final class Button {
    public int y;
    public Image icon;
    public int width;
    public int height;
    public int x;
    private Image hoverIcon;
    private Image pressedIcon;
    public String label;
    public String[] lines;
    public int itemId;
    private static String[] strings;
    public boolean selected;
    public Object data;
    public ActionHandler owner;
    private static int[] ints;

    /**
     * Every constructor starts at position ints[0], unselected, with the current Screen sizes.
     * Later changes to those Screen values do not resize buttons already built.
     */
    public Button(String label, int itemId, Object data) {
        this.x = ints[0];
        this.y = ints[0];
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.selected = (ints[0] != 0);
        this.label = label;
        this.itemId = itemId;
        this.data = data;
    }
    
    public Button(String label, ActionHandler owner, int itemId, Object croppedImg) {
        this.x = ints[0];
        this.y = ints[0];
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.selected = (ints[0] != 0);
        this.label = label;
        this.itemId = itemId;
        this.owner = owner;
        this.data = croppedImg;
    }
    
    public Button(String label, int itemId) {
        this.x = ints[0];
        this.y = ints[0];
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.selected = (ints[0] != 0);
        this.label = label;
        this.itemId = itemId;
    }
    
    /**
     * Position is assigned after the defaults. Non-zero x and y make Screen.isItemTouched test
     * this button's own bounds instead of a bar area.
     */
    public Button(String label, int itemId, int x, int y) {
        this.x = ints[0];
        this.y = ints[0];
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.selected = (ints[0] != 0);
        this.label = label;
        this.itemId = itemId;
        this.x = x;
        this.y = y;
    }
    
    /**
     * Full form: owner receives the action, and data is passed along with itemId when it fires.
     */
    public Button(String label, ActionHandler owner, int itemId, Object data,
        int x, int y) {
        this.x = ints[0];
        this.y = ints[0];
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.selected = (ints[0] != 0);
        this.label = label;
        this.itemId = itemId;
        this.owner = owner;
        this.data = data;
        this.x = x;
        this.y = y;
        this.width = Screen.unitWidth;
        this.height = Screen.offsetY;
        this.pressedIcon = null;
        this.hoverIcon = null;
    }
    
    /**
     * Clears selected, then tests the pointer against the bounds moved ints[2] (3) left and up and
     * enlarged by ints[4]. Holding the pointer down inside marks the button selected. Returns true
     * only on a release inside while pointer input is enabled. Example: a button at 10, 20 has its
     * hit box start at 7, 17.
     */
    public final boolean checkTouch() {
        this.selected = (ints[0] != 0);
        if (isNonZero(Ui.isPointerIn(this.x - ints[2], this.y - ints[2], this.width + ints[4], this.height + ints[4]) ? 1 : 0)) {
            if (isNonZero(Ui.pointerDown ? 1 : 0)) {
                this.selected = (ints[5] != 0);
            }
            if (isNonZero(Ui.pointerReleased ? 1 : 0) && isNonZero(Ui.pointerEnabled ? 1 : 0)) {
                return ints[5] != 0;
            }
        }
        return ints[0] != 0;
    }
    
    /**
     * An itemId of zero or below does nothing, so such buttons never dispatch. Otherwise the owner
     * handles the action, or GameScreen when there is no owner.
     */
    public final void activate() {
        if (isPositive(this.itemId)) {
            if (isNotNull(this.owner)) {
                this.owner.onAction(this.itemId, this.data);
            } else {
                GameScreen.getInstance().handleAction(this.itemId, this.data);
            }
        }
    }
    
    /**
     * Only buttons with positive x and y are tested. After activation it clears Ui.pointerDown and
     * selected, so the button is drawn unselected afterwards.
     */
    public final void tryActivate() {
        if (isPositive(this.x) && isPositive(this.y) && isNonZero((this.checkTouch() ? 1 : 0))) {
            this.activate();
            Ui.pointerDown = (ints[0] != 0);
            this.selected = (ints[0] != 0);
        }
    }
    
    /**
     * An icon is drawn at half its logical width and height from x and y, with anchor ints[2] = 3,
     * which is HCENTER | VCENTER. Example: a 20 by 10 icon at 5, 5 is centred on 15, 10. In that
     * case no label is drawn.
     */
    public final void draw(final ScaledGraphics screen) {
        if (isNotNull(this.icon)) {
            screen.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / ints[1], this.y + ScaledGraphics.getImageHeight(this.icon) / ints[1], ints[2]);
        } else {
            // This is an identity check, not equals. Only a label that is the same String object
            // as the table's entry skips the background; any other string, even an equal one, gets
            // it.
            if (isNotSame(this.label, strings[ints[0]])) {
                if (isZero((this.selected ? 1 : 0))) {
                    screen.drawImage(GameScreen.buttonImage, this.x, this.y, ints[0]);
                } else {
                    screen.drawImage(GameScreen.buttonSelectedImage, this.x, this.y, ints[0]);
                }
            }
            Fonts.textFont.drawString(screen, this.label, this.x + ints[3], this.y + ints[4], ints[1]);
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    static {
        Static.regClass(335);
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * One-slot table. Its only entry is the string object that draw() compares labels against.
     */
    private static void initStrings() {
        (Button.strings = new String[Button.ints[5]])[Button.ints[0]] = "";
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * After this, every constructor and method that reads ints throws until cinitclone() runs
     * again.
     */
    public static void clears() {
        Button.ints = null;
        Button.strings = null;
    }
    private static void initInts() {
        Button.ints = new int[6];
        Button.ints[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
        Button.ints[1] = "  ".length();
        Button.ints[2] = "   ".length();
        Button.ints[3] = 0x94 ^ 0xb0;
        Button.ints[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
        Button.ints[5] = " ".length();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
