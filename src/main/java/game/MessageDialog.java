/*
 * Message box near the screen bottom that wraps a text into lines, lays out up to three buttons
 * and can close itself after a countdown. setMessage must run before paint, because paint reads
 * the wrapped lines and the text height that setMessage stores. update counts the countdown down
 * on each call and closes the dialog through Game. The constructor stores itself as the shared
 * instance.
 */
package game;

public final class MessageDialog extends Dialog {

    /**
     * Left margin of the panel. The panel is as wide as the screen minus this margin on both
     * sides, and screens no wider than constants7[1] use constants7[2] instead.
     */
    private int leftX = constants7[0];
    private String[] lines;
    private int textHeight;
    private static MessageDialog instance;
    public boolean selected;
    public int countdown;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public MessageDialog() {
        if (isLessOrEqual(Game.screenWidth, constants7[1])) {
            leftX = constants7[2];
        }

        instance = this;
    }

    public final void showDefault() {
        setMessage(Texts.defaultMessage, null, null, null);
        Game.activeDialog = this;
    }

    public final void setMessage(String message, Button left, Button right, Button middle) {
        // constants7[3] is 1, so the shift doubles leftX. The wrap width is therefore the screen
        // width less both margins and constants7[4].
        lines = TextFont.defaultFont.wrap(message, Game.screenWidth - ((leftX << constants7[3]) + constants7[4]));
        firstButton = left;
        secondButton = right;
        thirdButton = middle;
        // The layout depends on whether a second button exists. With one, the first, second and
        // third buttons sit at centre offsets constants7[8], [6] and [9]. Without one, the first
        // and third buttons use constants7[10] and [2]. All buttons share a row constants7[7]
        // pixels above the bottom.
        if (isNotNull(secondButton)) {
            secondButton.x = Game.screenWidth / constants7[5] - constants7[6];
            secondButton.y = Game.screenHeight - constants7[7];
            if (isNotNull(firstButton)) {
                firstButton.x = Game.screenWidth / constants7[5] - constants7[8];
                firstButton.y = Game.screenHeight - constants7[7];
            }

            if (isNotNull(thirdButton)) {
                thirdButton.x = Game.screenWidth / constants7[5] + constants7[9];
                thirdButton.y = Game.screenHeight - constants7[7];
            }
        } else {
            if (isNotNull(firstButton)) {
                firstButton.x = Game.screenWidth / constants7[5] - constants7[10];
                firstButton.y = Game.screenHeight - constants7[7];
            }

            if (isNotNull(thirdButton)) {
                thirdButton.x = Game.screenWidth / constants7[5] + constants7[2];
                thirdButton.y = Game.screenHeight - constants7[7];
            }
        }

        selected = constants7[11] != 0;
        textHeight = constants7[10];
        // Shorter messages keep the fixed height constants7[10]. From constants7[12] lines on, the
        // height is the line count times the line height plus constants7[13].
        if (isGreaterOrEqual(lines.length, constants7[12])) {
            textHeight = lines.length * TextFont.defaultFont.getLineHeight() + constants7[13];
        }

    }

    @Override
    public final void paint(Painter g) {
        // The panel ends constants7[14] pixels above the screen bottom. constants7[5] is 2, so the
        // text starts half the spare height down, less 2.
        int alertOffsetY = Game.screenHeight - textHeight - constants7[14];
        Panels.drawPanel(leftX, alertOffsetY, Game.screenWidth - (leftX << constants7[3]), textHeight, g);
        int lineOffsetY = alertOffsetY + (textHeight - lines.length * TextFont.defaultFont.getLineHeight()) / constants7[5] - constants7[5];
        // A selected dialog moves the text down 8 pixels and draws the indicator above the first
        // line.
        if (isNonZero(selected ? 1 : 0)) {
            lineOffsetY += 8;
            Game.drawIndicator(Game.centerX, lineOffsetY - constants7[15], g, constants7[11] != 0);
        }

        for (int i = constants7[11]; !isGreaterOrEqual(i, lines.length); lineOffsetY += TextFont.defaultFont.getLineHeight()) {
            TextFont.defaultFont.drawString(g, lines[i], Game.centerX, lineOffsetY, constants7[5]);
            ++i;
        }

        super.paint(g);
    }

    @Override
    public final void update() {
        // A running countdown closes the dialog when it reaches one
        if (isPositive(countdown)) {
            // constants7[3] is 1, so a countdown started at 5 closes the dialog on the fourth
            // update. A countdown of 1 drops to 0 and never closes.
            countdown -= constants7[3];
            if (isEqual(countdown, constants7[3])) {
                Game.closeDialog();
                countdown = constants7[11];
            }
        }

        super.update();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Returns the instance most recently constructed, creating one only when none exists or after
     * clears.
     */
    public static MessageDialog getInstance() {
        if (isNull(instance)) {
            instance = new MessageDialog();
        }

        return instance;
    }

    private static boolean isPositive(int countdown) {
        return countdown > 0;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isNonZero(int selected) {
        return selected != 0;
    }

    private static void initConsts() {
        constants7 = new int[16];
        constants7[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
        constants7[1] = 140 + 73 - 54 + 17;
        constants7[2] = 0x67 ^ 0x6d;
        constants7[3] = " ".length();
        constants7[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
        constants7[5] = "  ".length();
        constants7[6] = 0x1a ^ 0x39;
        constants7[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
        constants7[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
        constants7[9] = 0xa8 ^ 0x85;
        constants7[10] = 0x63 ^ 0x33;
        constants7[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
        constants7[12] = 0xa2 ^ 0xa7;
        constants7[13] = 0x46 ^ 0x52;
        constants7[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
        constants7[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
        instance = null;
        constants7 = null;
    }

    private static int[] constants7;
}
