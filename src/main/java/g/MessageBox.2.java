/*
 * A popup that shows wrapped text in a panel near the bottom edge. It places up to three sprites,
 * can draw an indicator, and can hide itself when a countdown runs out. setText wraps the text and
 * sets the panel height and sprite positions, which paint and update then read each frame, so
 * setText must run before the first paint. The last box constructed is kept in a static field for
 * getInstance.
 */
package g;

public final class MessageBox extends Popup {

    private static int[] constants;
    private String[] lines;
    public int timer;
    public boolean selected;
    private int scrollY;
    private static MessageBox instance;
    /**
     * The horizontal margin on each side of the panel, also used when computing the wrap width.
     */
    private int textX = constants[0];

    static {
        Static.regClass(137);
        cinitclone();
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

    public final void initCodes() {
        // Shows the notice text with no sprites and makes this box the active popup.
        setText(Texts.noticeText, null, null, null);
        Game.activePopup = this;
    }

    public MessageBox() {
        // Screens at most constants[1] wide use the margin constants[2] instead.
        if (isNotGreater(Game.screenWidth, constants[1])) {
            textX = constants[2];
        }
        // Every construction replaces the cached box, so getInstance returns the newest one.
        instance = this;
    }

    @Override
    public final void paint(GameGraphics g) {
        // The top of a scrollY-tall panel whose bottom edge sits constants[14] above the screen
        // bottom.
        int y = Game.screenHeight - scrollY - constants[14];
        // constants[3] is 1, so the shift doubles textX and the panel loses one margin on each
        // side.
        PanelDrawer.drawPanel(textX, y, Game.screenWidth - (textX << constants[3]), scrollY, g);
        // Centers the text block in the panel: with scrollY at 60 and three 12-pixel lines, y
        // moves down by (60 - 36) / 2 - 2 = 10.
        y += (scrollY - lines.length * Fonts.regular.lineHeight()) / constants[5] - constants[5];
        if (isNonZero(selected ? 1 : 0)) {
            // When selected, the text shifts down 8 pixels and the indicator is drawn above it.
            y += 8;
            Game.drawIndicator(Game.centerX, y - constants[15], g, constants[11] != 0);
        }
        for (int i = constants[11]; !isGreaterOrEqual(i, lines.length); ++i) {
            Fonts.regular.draw(g, lines[i], Game.centerX, y, constants[5]);
            y += Fonts.regular.lineHeight();
        }
        super.paint(g);
    }

    private static boolean isGreaterOrEqual(int x, int y) {
        return x >= y;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    @Override
    public final void update() {
        // Counts down only while the timer is positive, by constants[3], which is 1.
        if (isPositive(timer)) {
            timer -= constants[3];
            // The box hides when the count lands on 1. A timer of 3 hides on the second update,
            // while a timer of 1 just drops to 0 without hiding.
            if (isEqual(timer, constants[3])) {
                Game.hideMessage();
                timer = constants[11];
            }
        }
        super.update();
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isNotGreater(int x, int y) {
        return x <= y;
    }

    public final void setText(String text, Sprite primary, Sprite secondary, Sprite tertiary) {
        // The wrap width is the panel width minus a further constants[4].
        lines = Fonts.regular.wrap(text, Game.screenWidth - ((textX << constants[3]) + constants[4]));
        primarySprite = primary;
        secondarySprite = secondary;
        tertiarySprite = tertiary;
        // With a secondary sprite, that sprite sits just left of center and the primary and
        // tertiary flank it at offsets constants[8] and constants[9]. Without one, the primary and
        // tertiary are placed around the center at constants[10] and constants[2]. Every sprite
        // shares the row screenHeight - constants[7].
        if (isNotNull(secondary)) {
            secondarySprite.posX = Game.screenWidth / constants[5] - constants[6];
            secondarySprite.posY = Game.screenHeight - constants[7];
            if (isNotNull(primary)) {
                primarySprite.posX = Game.screenWidth / constants[5] - constants[8];
                primarySprite.posY = Game.screenHeight - constants[7];
            }
            if (isNotNull(tertiary)) {
                tertiarySprite.posX = Game.screenWidth / constants[5] + constants[9];
                tertiarySprite.posY = Game.screenHeight - constants[7];
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
        } else {
            if (isNotNull(primary)) {
                primarySprite.posX = Game.screenWidth / constants[5] - constants[10];
                primarySprite.posY = Game.screenHeight - constants[7];
            }
            if (isNotNull(tertiary)) {
                tertiarySprite.posX = Game.screenWidth / constants[5] + constants[2];
                tertiarySprite.posY = Game.screenHeight - constants[7];
            }
        }
        // Clears the selection and sets the default height constants[10]. From constants[12] lines
        // upward, the height follows the text instead: five 12-pixel lines give 60 plus
        // constants[13].
        selected = constants[11] != 0;
        scrollY = constants[10];
        if (isGreaterOrEqual(lines.length, constants[12])) {
            scrollY = lines.length * Fonts.regular.lineHeight() + constants[13];
        }
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    /**
     * Creates the box on first use, unless the constructor has already cached one.
     */
    public static MessageBox getInstance() {
        if (isNull(instance)) {
            instance = new MessageBox();
        }
        return instance;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        instance = null;
        constants = null;
    }

}
