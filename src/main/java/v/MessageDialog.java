/*
 * A shared dialog that shows wrapped text in a framed box near the bottom of the screen, with up
 * to three buttons and an optional indicator. show wraps the text to the box width, places the
 * buttons around the screen centre and sets the box height. paint draws the frame, centres the
 * lines vertically and then calls Dialog.paint. update counts closeTimer down and dismisses the
 * dialog through Game. One instance is kept in a static field; the constructor sets it and
 * getInstance creates it when it is missing.
 */
package v;

public final class MessageDialog extends Dialog {
    private String[] lines;
    /**
     * Defaults to 30 px (constants[0]); the constructor lowers it to 10 on screens at most 176 px
     * wide.
     */
    private int margin = MessageDialog.constants[0];
    private static MessageDialog instance;
    private int boxHeight;
    private static int[] constants;
    public boolean showIndicator;
    /**
     * While positive, update lowers it by one per call and dismisses the dialog when it reaches 1;
     * a value of 3 dismisses on the second update.
     */
    public int closeTimer;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public final void showWait() {
        show(Texts.waitMessage, null, null, null);
        Game.dialog = this;
    }

    public MessageDialog() {
        if (isLessOrEqual(Game.screenWidth, constants[1])) {
            margin = constants[2];
        }
        // Each construction replaces the shared instance, so getInstance returns the most recently
        // built dialog.
        instance = this;
    }

    @Override
    public final void paint(Renderer renderer) {
        // The box's bottom edge sits 38 px above the screen bottom; a 320 px screen with boxHeight
        // 80 gives top 202.
        int top = Game.screenHeight - this.boxHeight - constants[14];
        Frames.drawFrame(margin, top, Game.screenWidth - (margin << constants[3]), this.boxHeight, renderer);
        // Centres the text block in the box and lifts it 2 px; three lines of height 12 give 202 +
        // (80 - 36) / 2 - 2 = 222.
        int y = top + (this.boxHeight - lines.length * TextFont.current.getHeight()) / constants[5] - constants[5];
        if (isTrue(showIndicator ? 1 : 0)) {
            // The indicator pushes the text down 8 px and is drawn 12 px above the shifted first
            // line.
            y += 8;
            Game.drawIndicator(Game.centerX, y - constants[15], renderer, constants[11] != 0);
        }
        int index = constants[11];
        int lineY = y;
        "".length();
        if (-" ".length() != -" ".length()) {
            return;
        }
        // Draws each line centred on Game.centerX, moving down by the font height each time.
        while (!isGreaterOrEqual(index, lines.length)) {
            TextFont.current.drawString(renderer, lines[index], Game.centerX, lineY, constants[5]);
            index++;
            lineY += TextFont.current.getHeight();
        }
        // Runs after the text, so whatever Dialog draws appears over it.
        super.paint(renderer);
    }

    @Override
    public final void update() {
        if (isPositive(closeTimer)) {
            closeTimer -= constants[3];
            // The dialog closes at 1 rather than 0, and the timer is then set to 0 so it stops
            // counting.
            if (isEqual(closeTimer, constants[3])) {
                Game.dismissDialog();
                closeTimer = constants[11];
            }
        }
        super.update();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public final void show(String text, Button left, Button middle, Button right) {
        // The wrap width is the screen width minus both margins and another 40 px; a 240 px screen
        // with margin 30 gives 140.
        lines = TextFont.current.wrap(text, Game.screenWidth - ((margin << constants[3]) + constants[4]));
        this.leftButton = left;
        this.middleButton = middle;
        this.rightButton = right;
        // With a middle button, the middle sits at centre - 35, the left at centre - 115 and the
        // right at centre + 45. Without one, the left sits at centre - 80 and the right at centre
        // + 10. Every button sits 26 px above the bottom, and null buttons are stored as null and
        // not placed.
        if (isNotNull(middle)) {
            this.middleButton.x = Game.screenWidth / constants[5] - constants[6];
            this.middleButton.y = Game.screenHeight - constants[7];
            if (isNotNull(left)) {
                this.leftButton.x = Game.screenWidth / constants[5] - constants[8];
                this.leftButton.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(right)) {
                this.rightButton.x = Game.screenWidth / constants[5] + constants[9];
                this.rightButton.y = Game.screenHeight - constants[7];
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
        } else {
            if (isNotNull(left)) {
                this.leftButton.x = Game.screenWidth / constants[5] - constants[10];
                this.leftButton.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(right)) {
                this.rightButton.x = Game.screenWidth / constants[5] + constants[2];
                this.rightButton.y = Game.screenHeight - constants[7];
            }
        }
        // Each show clears the indicator, so a caller that wants it must set showIndicator after
        // calling show.
        showIndicator = constants[11] != 0;
        // The box is 80 px tall for up to four lines; five or more lines make it lines × font
        // height + 20.
        boxHeight = constants[10];
        if (isGreaterOrEqual(lines.length, constants[12])) {
            boxHeight = lines.length * TextFont.current.getHeight() + constants[13];
        }
    }

    public static MessageDialog getInstance() {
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
