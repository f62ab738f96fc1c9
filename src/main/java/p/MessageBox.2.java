/*
 * Singleton dialog that shows wrapped text in a panel near the bottom of the screen, with up to
 * three buttons in a row beneath it, and can close itself on a countdown. setText wraps the text,
 * places the buttons and sizes the panel. draw uses those lines and that size to paint the panel,
 * an optional indicator and the text before the base dialog draws. updateButtons ticks the timer
 * once per call. setText must run before draw, because draw reads lines and margin.
 */
package p;

public final class MessageBox extends BaseDialog {
    private static int[] config;
    private int originX;
    public int timer;
    public boolean highlighted;
    private int margin;
    private String[] lines;
    private static MessageBox instance;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    public static void cinitclone() {
        initConfig();
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public final void show() {
        // Shows the default text with no buttons, then makes this the active dialog.
        setText(Texts.defaultMessage, null, null, null);
        Game.activeDialog = this;
    }

    public MessageBox() {
        // The panel inset is 30 pixels per side, narrowed to 10 on screens at most 176 wide.
        originX = config[0];
        if (isAtMost(Game.screenWidth, config[1])) {
            originX = config[2];
        }
        // Every construction replaces the shared instance, not only the one made by getInstance.
        instance = this;
    }

    @Override
    public final void draw(GameGraphics graphics) {
        // The panel bottom sits config[14] = 38 above the screen bottom: on a 320-high screen with
        // margin 80, top is 202.
        int top = Game.screenHeight - margin - config[14];
        UiPainter.drawPanel(originX, top, Game.screenWidth - (originX << config[3]), margin, graphics);
        // Text is centred vertically in the panel, then raised by 2: with margin 80 and three
        // lines of height 15, textY = 202 + (80 - 45) / 2 - 2 = 217.
        int textY = top + (margin - lines.length * Fonts.regular.lineHeight()) / config[5] - config[5];
        // A highlight moves the text down 8 and draws the indicator 12 above the moved start,
        // passing false as its last argument.
        if (isNonZero(highlighted ? 1 : 0)) {
            textY += 8;
            Game.drawIndicator(Game.centerX, textY - config[15], graphics, config[11] != 0);
        }
        int index = config[11];
        int lineY = textY;
        "".length();
        if (-" ".length() != -" ".length()) {
            return;
        }
        while (!isAtLeast(index, lines.length)) {
            // Each line is drawn at the horizontal centre with config[5] = 2 as the last argument,
            // one lineHeight below the previous line.
            Fonts.regular.drawString(graphics, lines[index], Game.centerX, lineY, config[5]);
            index++;
            lineY += Fonts.regular.lineHeight();
        }
        super.draw(graphics);
    }

    @Override
    public final void updateButtons() {
        // Count the timer down and close the message when it runs out.
        if (isPositive(timer)) {
            // The message closes when the count reaches 1, not 0. A timer of 3 goes to 2, then to
            // 1, where the message closes and the timer is set to 0. A timer of 1 just drops to 0
            // and never closes it.
            timer -= config[3];
            if (isEqual(timer, config[3])) {
                Game.closeMessage();
                timer = config[11];
            }
        }
        super.updateButtons();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public final void setText(String text, Button upButton, Button downButton, Button backButton) {
        // The wrap width leaves both insets plus 40: on a 240-wide screen with inset 30, text
        // wraps at 140 pixels inside a 180-wide panel.
        lines = Fonts.regular.wrap(text, Game.screenWidth - ((originX << config[3]) + config[4]));
        this.upButton = upButton;
        this.downButton = downButton;
        this.backButton = backButton;
        // With a down button, the row is up at centre minus 115, down at centre minus 35 and back
        // at centre plus 45. Without one, up goes to centre minus 80 and back to centre plus 10.
        // Every button sits 26 above the screen bottom.
        if (notNull(downButton)) {
            this.downButton.x = Game.screenWidth / config[5] - config[6];
            this.downButton.y = Game.screenHeight - config[7];
            if (notNull(upButton)) {
                this.upButton.x = Game.screenWidth / config[5] - config[8];
                this.upButton.y = Game.screenHeight - config[7];
            }
            if (notNull(backButton)) {
                this.backButton.x = Game.screenWidth / config[5] + config[9];
                this.backButton.y = Game.screenHeight - config[7];
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
        } else {
            if (notNull(upButton)) {
                this.upButton.x = Game.screenWidth / config[5] - config[10];
                this.upButton.y = Game.screenHeight - config[7];
            }
            if (notNull(backButton)) {
                this.backButton.x = Game.screenWidth / config[5] + config[2];
                this.backButton.y = Game.screenHeight - config[7];
            }
        }
        // Each new text clears the highlight and resets the panel height to 80. Once there are
        // five or more lines, the height becomes lines times lineHeight plus 20.
        highlighted = config[11] != 0;
        margin = config[10];
        if (isAtLeast(lines.length, config[12])) {
            margin = lines.length * Fonts.regular.lineHeight() + config[13];
        }
    }

    public static MessageBox getInstance() {
        if (isNull(instance)) {
            instance = new MessageBox();
        }
        return instance;
    }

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

    public static void clears() {
        instance = null;
        config = null;
    }
}
