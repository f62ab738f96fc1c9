/*
 * Bottom-of-screen dialog panel that shows wrapped text with up to three buttons and an optional
 * arrow, and can close itself on a countdown. show() wraps the text to the box width, places the
 * buttons and sizes the box from the line count. paint() draws the box, the arrow and the centred
 * lines, then lets Panel paint, and update() runs the countdown before Panel's own update. One
 * shared instance is kept: every constructor call replaces it, and getInstance() creates it on
 * first use.
 */
package game;

public final class MessageBox
extends Panel {

    private static void initConfig() {
        config = new int[16];
       config[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
       config[1] = 140 + 73 - 54 + 17;
       config[2] = 0x67 ^ 0x6d;
       config[3] = " ".length();
       config[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
       config[5] = "  ".length();
       config[6] = 0x1a ^ 0x39;
       config[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
       config[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
       config[9] = 0xa8 ^ 0x85;
       config[10] = 0x63 ^ 0x33;
       config[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
       config[12] = 0xa2 ^ 0xa7;
       config[13] = 0x46 ^ 0x52;
       config[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
       config[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
    }
    @Override
    public final void update() {
        // The countdown closes the dialog when timer reaches 1, not 0: a timer of 3 becomes 2 on
        // one update and closes on the next.
        if (MessageBox.isPositive(this.timer)) {
            this.timer -= config[3];
            if (MessageBox.isEqual(this.timer, config[3])) {
                Game.closeDialog();
                this.timer = config[11];
            }
        }
        super.update();
    }
    private String[] lines;

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }
    public final void show(String string, Button primary, Button secondary, Button tertiary) {
        // The wrap width is the screen minus both side margins (offsetX << 1 doubles offsetX) and
        // a further config[4].
        this.lines = BitmapFont.defaultFont.wrapText(string, Game.screenWidth - ((this.offsetX << config[3]) + config[4]));
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.tertiaryButton = tertiary;
        // Every button x is an offset from half the screen width (config[5] is 2), and every
        // button sits config[7] above the bottom edge; which offsets apply depends on whether a
        // secondary button is given.
        if (MessageBox.isNotNull(secondary)) {
            this.secondaryButton.x = Game.screenWidth / config[5] - config[6];
            this.secondaryButton.y = Game.screenHeight - config[7];
            if (MessageBox.isNotNull(primary)) {
                this.primaryButton.x = Game.screenWidth / config[5] - config[8];
                this.primaryButton.y = Game.screenHeight - config[7];
            }
            if (MessageBox.isNotNull(tertiary)) {
                this.tertiaryButton.x = Game.screenWidth / config[5] + config[9];
                this.tertiaryButton.y = Game.screenHeight - config[7];
            }
        } else {
            if (MessageBox.isNotNull(primary)) {
                this.primaryButton.x = Game.screenWidth / config[5] - config[10];
                this.primaryButton.y = Game.screenHeight - config[7];
            }
            if (MessageBox.isNotNull(tertiary)) {
                this.tertiaryButton.x = Game.screenWidth / config[5] + config[2];
                this.tertiaryButton.y = Game.screenHeight - config[7];
            }
        }
        this.showArrow = config[11] != 0;
        // The box height starts at config[10] and grows with the text only once there are at least
        // config[12] lines.
        this.offsetY = config[10];
        if (MessageBox.isAtLeast(this.lines.length, config[12])) {
            this.offsetY = this.lines.length * BitmapFont.defaultFont.getLineHeight() + config[13];
        }
    }
    private int offsetX = config[0];

    @Override
    public final void paint(Renderer renderer) {
        // Top of the box: the box height plus a config[14] gap, measured up from the screen
        // bottom.
        int n = Game.screenHeight - this.offsetY - config[14];
        BoxPainter.drawBox(this.offsetX, n, Game.screenWidth - (this.offsetX << config[3]), this.offsetY, renderer);
        // Centres the text block vertically; for example, a box top of 100, a height of 40 and two
        // 10-pixel lines give 100 + (40 - 20)/2 - 2 = 108 for the first line.
        int n2 = n + (this.offsetY - this.lines.length * BitmapFont.defaultFont.getLineHeight()) / config[5] - config[5];
        // The arrow pushes the text down 8 pixels and is drawn config[15] above the shifted first
        // line.
        if (MessageBox.isNonZero(this.showArrow ? 1 : 0)) {
            n2 += 8;
            Game.drawArrow(Game.centerX, n2 - config[15], renderer, config[11] != 0);
        }
        int n3 = config[11];
        while (!MessageBox.isAtLeast(n3, this.lines.length)) {
            BitmapFont.defaultFont.drawString(renderer, this.lines[n3], Game.centerX, n2, config[5]);
            ++n3;
            n2 += BitmapFont.defaultFont.getLineHeight();
        }
        // Panel paints after the text, so anything it draws lands on top.
        super.paint(renderer);
    }

    public static MessageBox getInstance() {
        if (MessageBox.isNull(instance)) {
            instance = new MessageBox();
        }
        return instance;
    }
    /**
     * Counted in update() calls; zero or less means no auto-close.
     */
    public int timer;

    public MessageBox() {
        // Narrow screens, at most config[1] wide, use the config[2] margin instead of config[0].
        if (MessageBox.isAtMost(Game.screenWidth, config[1])) {
            this.offsetX = config[2];
        }
        // Registering here means the most recently built MessageBox is the one getInstance()
        // returns.
        instance = this;
    }

    public boolean showArrow;

    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Shows Texts.initCodesMessage with no buttons, so none of the button placement runs, and
     * makes this the current dialog.
     */
    public final void initCodes() {
        this.show(Texts.initCodesMessage, null, null, null);
        Game.currentDialog = this;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }
    private int offsetY;

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static MessageBox instance;
    private static int[] config;

    static {
        Static.regClass(137);
        MessageBox.cinitclone();
    }

    public static void cinitclone() {
        MessageBox.initConfig();
    }
    

    /**
     * After this, new MessageBox() fails on the offsetX initializer, which reads config, until
     * cinitclone() runs again.
     */
    public static void clears() {
        MessageBox.instance = null;
        config = null;
    }
}
