/*
 * A dialog that word-wraps a message into lines and draws them centered in a panel anchored to the
 * bottom of the screen. Up to three buttons are placed around the horizontal center, and an arrow
 * can be shown above the text. setText must run before render, because render reads lines and
 * textHeight. A countdown timer in update notifies Game once. The most recently constructed dialog
 * is kept in a static and returned by getInstance.
 */
package s;

public final class MessageDialog extends Dialog {
    private int offsetX;
    private int textHeight;
    private String[] lines;
    /**
     * Every constructor call overwrites this, so getInstance returns the newest dialog rather than
     * the first.
     */
    private static MessageDialog instance;
    static {
        Static.regClass(137);
        cinitclone();
    }
    public int timer;
    private static boolean isNotNull(Object a) {
        return a != null;
    }
    public boolean showArrow;
    public static void cinitclone() {
        initConstants();
    }
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static int[] constants;
    // Shows the default message without buttons and makes this the active dialog
    public final void showDefault() {
        setText(Texts.defaultMessage, null, null, null);
        Game.activeDialog = this;
    }
    public MessageDialog() {
        this.offsetX = constants[0];
        // Screens no wider than constants[1] get the alternate side margin constants[2].
        if (isAtMost(Game.screenWidth, constants[1])) {
            this.offsetX = constants[2];
        }
        instance = this;
    }
    @Override
    public final void render(Renderer g) {
        // The panel's top edge sits textHeight plus constants[14] above the screen bottom, so
        // taller text grows the box upward.
        int boxY = Game.screenHeight - this.textHeight - constants[14];
        // Panel width is the screen width minus the margin on both sides: offsetX << 1 doubles it,
        // so a margin of 10 on a 240-pixel screen gives 220.
        Panels.drawPanel(this.offsetX, boxY, Game.screenWidth - (this.offsetX << constants[3]), this.textHeight, g);
        // This centers the text block in the box, then lifts it 2 pixels. With textHeight 80 and
        // three 16-pixel lines, (80-48)/2 = 16, so drawing starts at boxY+14.
        int textStartY = boxY + (this.textHeight - this.lines.length * TextFont.defaultFont.getLineHeight()) / constants[5] - constants[5];
        if (isNonZero(this.showArrow ? 1 : 0)) {
            // With the arrow shown, the text shifts down 8 pixels and the arrow is drawn above the
            // first line at the screen center.
            textStartY += 8;
            Game.drawArrow(Game.centerX, textStartY - constants[15], g, constants[11] != 0);
        }
        int i = constants[11];
        int currentY = textStartY;
        while (!isAtLeast(i, this.lines.length)) {
            TextFont.defaultFont.drawString(g, this.lines[i], Game.centerX, currentY, constants[5]);
            ++i;
            currentY += TextFont.defaultFont.getLineHeight();
        }
        // The base dialog renders after the panel and text, so anything it draws lands on top of
        // them.
        super.render(g);
    }
    // Counts the timer down; on reaching 1 the game is notified and the timer stops
    @Override
    public final void update() {
        if (isPositive(this.timer)) {
            // The timer drops by 1 per update, and the timeout fires only when it lands exactly on
            // 1. A timer set to 5 fires on the fourth update, while one set to 1 drops to 0 and
            // never fires.
            this.timer -= constants[3];
            if (isEqual(this.timer, constants[3])) {
                Game.onDialogTimeout();
                this.timer = constants[11];
            }
        }
        // The base update runs on every frame whether or not the timer is active.
        super.update();
    }
    private static boolean isNull(Object a) {
        return a == null;
    }
    private static boolean isAtMost(int i, int i0) {
        return i <= i0;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    private static boolean isAtLeast(int i, int i0) {
        return i >= i0;
    }
    public final void setText(String text, Button left, Button right, Button center) {
        // Wrap width is the screen width minus both side margins and a further constants[4], so
        // text stays inside the panel borders.
        this.lines = TextFont.defaultFont.wrapText(text, Game.screenWidth - ((this.offsetX << constants[3]) + constants[4]));
        this.leftItem = left;
        this.rightItem = right;
        this.centerItem = center;
        // The button slots are chosen by whether a right button exists. With one, left and center
        // sit at their own offsets from the center; without one, they use different offsets. The
        // Button objects are moved in place, so a button shared with another dialog is
        // repositioned too.
        if (isNotNull(right)) {
            this.rightItem.x = Game.screenWidth / constants[5] - constants[6];
            this.rightItem.y = Game.screenHeight - constants[7];
            if (isNotNull(left)) {
                this.leftItem.x = Game.screenWidth / constants[5] - constants[8];
                this.leftItem.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(center)) {
                this.centerItem.x = Game.screenWidth / constants[5] + constants[9];
                this.centerItem.y = Game.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(left)) {
                this.leftItem.x = Game.screenWidth / constants[5] - constants[10];
                this.leftItem.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(center)) {
                this.centerItem.x = Game.screenWidth / constants[5] + constants[2];
                this.centerItem.y = Game.screenHeight - constants[7];
            }
        }
        // showArrow is reset on every call, so a caller wanting the arrow must set it after
        // setText.
        this.showArrow = constants[11] != 0;
        // Short texts keep the fixed height constants[10]; only once the line count reaches
        // constants[12] is the height computed as lines times line height plus constants[13].
        this.textHeight = constants[10];
        if (isAtLeast(this.lines.length, constants[12])) {
            this.textHeight = this.lines.length * TextFont.defaultFont.getLineHeight() + constants[13];
        }
    }
    public static MessageDialog getInstance() {
        // The lazy creation is unsynchronized, and the constructor itself stores the new instance.
        if (isNull(instance)) {
            instance = new MessageDialog();
        }
        return instance;
    }
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
        constants[1] = 140 + 73 - 54 + 17;
        constants[2] = 0x67 ^ 0x6d;
        constants[3] = " ".length();
        constants[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
        constants[5] = "  ".length();
        constants[6] = 0x1a ^ 0x39;
        constants[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
        constants[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
        constants[9] = 0xa8 ^ 0x85;
        constants[10] = 0x63 ^ 0x33;
        constants[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
        constants[12] = 0xa2 ^ 0xa7;
        constants[13] = 0x46 ^ 0x52;
        constants[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
        constants[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
    }
    public static void clears() {
        instance = null;
        constants = null;
    }
}
