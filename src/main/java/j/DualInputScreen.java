/*
 * Shows a two-field input screen: a wrapped message panel above two labelled InputFields, with
 * only one field focused and receiving updates and keys at a time. Callers run setLabels to size
 * and place the fields from the wider label, then setup to load the message, initial texts, length
 * limits and softkey sprites and make the screen current. setup's wrap width uses the margin set
 * by setLabels, so the reverse order wraps to a wider width. On each call applyFlags picks the
 * field from key or tap input and positions the sprites, and draw renders the panel, the labels
 * and the fields. Layout numbers and strings come from static tables built at class load and
 * dropped by clears.
 */
package j;

public final class DualInputScreen extends BaseScreen implements ScreenListener {
    public InputField leftItem;
    public InputField rightItem;
    /**
     * Message text wrapped by setup and drawn inside the panel.
     */
    private String[] wrappedLines;
    /**
     * Line count of the message from splitLines; draw grows the panel 13 pixels per line.
     */
    private int itemCount;
    /**
     * Width of the wider label; fields start to the right of it and both labels are drawn back
     * from their field by it.
     */
    private int itemWidth;
    /**
     * Horizontal margin set by setLabels: 40, or 10 when the screen is at most 176 wide; zero
     * until setLabels runs.
     */
    private int visibleCount;
    /**
     * 0 selects the left field, 1 the right.
     */
    private int selected;

    private static int[] constants46;
    private static String[] strings;

    public DualInputScreen() {
        new Sprite(strings[0x0], constants46[1], null);
        leftItem = new InputField();
        rightItem = new InputField();

    }

    /**
     * Must run after initInts, since the array length comes from constants46[14] (5); entries 1
     * and 2 seed the field texts in setup, and entries 3 and 4 are appended to the left and right
     * labels in draw.
     */
    private static void initConstants() {
        strings = new String[constants46[14]];
        strings[0x0] = "";
        strings[0x1] = "";
        strings[0x2] = "";
        strings[0x3] = ": ";
        strings[0x4] = ": ";
    }

    private static void initInts() {
        constants46 = new int[21];
        constants46[0x0] = 0;
        constants46[0x1] = 1000;
        constants46[0x2] = 40;
        constants46[0x3] = 176;
        constants46[0x4] = 10;
        constants46[0x5] = 2;
        constants46[0x6] = 50;
        constants46[0x7] = 20;
        constants46[0x8] = 1;
        constants46[0x9] = 43;
        constants46[0xa] = 3;
        constants46[0xb] = 85;
        constants46[0xc] = 13;
        constants46[0xd] = 80;
        constants46[0xe] = 5;
        constants46[0xf] = 4;
        constants46[0x10] = 8;
        constants46[0x11] = 160;
        constants46[0x12] = 26;
        constants46[0x13] = 35;
        constants46[0x14] = 88;
    }

    /**
     * Wraps the message to the screen width minus three margins, so a 240-wide screen with a 40
     * margin wraps at 120 pixels.
     */
    public final void setup(String text, Sprite leftSprite, Sprite rightSprite, int leftValue, int rightValue) {
        leftItem.setText(strings[constants46[8]]);
        leftItem.setMaxLength(leftValue);
        rightItem.setText(strings[constants46[5]]);
        rightItem.setMaxLength(rightValue);
        wrappedLines = Fonts.regular.wrapLines(text, Game.screenWidth - (visibleCount * constants46[10]));
        itemCount = Fonts.regular.splitLines(text, Game.screenWidth - (visibleCount * constants46[10])).size();
        firstSprite = leftSprite;
        secondSprite = rightSprite;
        Game.currentScreen = this;
    }

    @Override
    public final void applyFlags() {
        // Key slot 2 selects the left field and slot 8 the right; if both are pressed the right
        // wins because it is checked last.
        if (Game.keyPressed[constants46[5]]) {
            selected = constants46[0];
        }
        if (Game.keyPressed[constants46[16]]) {
            selected = constants46[8];
        }

        // Only the selected field is focused and updated, and its action button becomes the third
        // softkey sprite.
        if (selected == constants46[0]) {
            leftItem.focused = constants46[8] != 0;
            rightItem.focused = constants46[0] != 0;
            thirdSprite = leftItem.actionButton;
            leftItem.update();
        } else {
            leftItem.focused = constants46[0] != 0;
            rightItem.focused = constants46[8] != 0;
            thirdSprite = rightItem.actionButton;
            rightItem.update();
        }

        // Tapping inside a field selects it
        if (Game.hasPointer && Game.pointerReleased && Game.inputReady) {
            // Selection changes after this call's update has run, so a tapped field is focused and
            // updated from the next call on; a point inside both rectangles ends on the right
            // field.
            if (Game.isTouched(leftItem.x, leftItem.y, leftItem.width, leftItem.height)) {
                selected = constants46[0];
            }
            if (Game.isTouched(rightItem.x, rightItem.y, rightItem.width, rightItem.height)) {
                selected = constants46[8];
            }
        }

        // Softkeys sit 26 pixels above the bottom, offset from the horizontal center: 160 and 35
        // to the left for the first two, 88 to the right for the third.
        if (firstSprite != null) {
            firstSprite.posX = (Game.screenWidth / constants46[5]) - constants46[17];
            firstSprite.posY = Game.screenHeight - constants46[18];
        }
        if (secondSprite != null) {
            secondSprite.posX = (Game.screenWidth / constants46[5]) - constants46[19];
            secondSprite.posY = Game.screenHeight - constants46[18];
        }
        if (thirdSprite != null) {
            thirdSprite.posX = (Game.screenWidth / constants46[5]) + constants46[20];
            thirdSprite.posY = Game.screenHeight - constants46[18];
        }

        super.applyFlags();
    }

    @Override
    public final void onEvent(int eventCode, Object eventData) {
    }

    @Override
    public final void handleKey(int keyCode) {
        if (selected == constants46[0]) {
            leftItem.keyPressed(keyCode);
        } else {
            rightItem.keyPressed(keyCode);
        }
        super.handleKey(keyCode);
    }

    /**
     * Example: on a 240-wide screen with labels 30 and 50 pixels wide, itemWidth is 50 and the
     * margin is 40, so both fields start at x 100 and are 240 - 80 - 50 - 20 = 90 wide. Selection
     * is reset to the left field.
     */
    public final void setLabels(String leftText, String rightText) {
        itemWidth = (Fonts.regular.stringWidth(leftText) > Fonts.regular.stringWidth(rightText)) ?
                Fonts.regular.stringWidth(leftText) : Fonts.regular.stringWidth(rightText);
        visibleCount = constants46[2];
        selected = constants46[0];
        if (Game.screenWidth <= constants46[3]) {
            visibleCount = constants46[4];
        }
        leftItem.x = visibleCount + itemWidth + constants46[4];
        // Left field sits higher: its y subtracts two baseOffsets and 50, the right one's a single
        // baseOffset and 43; both are baseOffset + 2 tall.
        leftItem.y = Game.screenHeight - (constants46[5] * Layout.baseOffset) - constants46[6];
        leftItem.width = Game.screenWidth - (constants46[5] * visibleCount) - itemWidth - constants46[7];
        leftItem.height = constants46[5] + Layout.baseOffset;
        leftItem.focused = constants46[8] != 0;
        leftItem.label = leftText;

        rightItem.x = visibleCount + itemWidth + constants46[4];
        rightItem.y = Game.screenHeight - Layout.baseOffset - constants46[9];
        rightItem.width = Game.screenWidth - (constants46[5] * visibleCount) - itemWidth - constants46[7];
        rightItem.height = constants46[5] + Layout.baseOffset;
        rightItem.label = rightText;

        // Third softkey starts as the left field's button, matching selected = 0.
        thirdSprite = leftItem.actionButton;
    }

    @Override
    public final void draw(GameGraphics graphics) {
        // Bottom edge stays at screenHeight - 5 - bottomMargin while the top rises 13 pixels per
        // line; with 3 lines the panel is 80 + 39 = 119 tall.
        Game.panel.drawText(graphics,
                visibleCount,
                Game.screenHeight - constants46[11] - Layout.bottomMargin - itemCount * constants46[12],
                Game.screenWidth - (visibleCount << constants46[8]),
                constants46[13] + itemCount * constants46[12],
                wrappedLines, null);

        // Label text ends 5 pixels left of the field and is pushed back by the full itemWidth, so
        // both labels start on the same x.
        Fonts.regular.drawString(graphics, leftItem.label + strings[constants46[10]],
                leftItem.x - itemWidth - constants46[14],
                leftItem.y + constants46[14],
                constants46[0]);
        leftItem.draw(graphics);
        // Restores a full-screen clip before the right label, so a narrower clip left by
        // leftItem.draw does not cut it off.
        graphics.setClip(constants46[0], constants46[0], Game.screenWidth, Game.screenHeight);
        Fonts.regular.drawString(graphics, rightItem.label + strings[constants46[15]],
                rightItem.x - itemWidth - constants46[14],
                rightItem.y + constants46[14],
                constants46[0]);
        rightItem.draw(graphics);
        super.draw(graphics);
    }

    /**
     * After this, cinitclone must run again before any other use of the tables, or the array reads
     * throw NullPointerException.
     */
    public static void clears() {
        strings = null;
        constants46 = null;
    }

    static {
        Static.regClass(301);
        cinitclone();
    }

    /**
     * Ints are built first because initConstants sizes the string table from them.
     */
    public static void cinitclone() {
        initInts();
        initConstants();
    }


}
