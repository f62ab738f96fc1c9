/*
 * Shows a wrapped message above two labelled text fields, one of which has focus at a time, with
 * soft buttons along the bottom. setLabels fixes the margin, the label column and the field
 * geometry. initItems wraps the message using that margin, stores the buttons and makes this
 * screen active, so setLabels should run first. Each frame, update moves focus by key or touch and
 * updates only the focused field, and onKeyPress sends keys to that same field. The constant table
 * must be built before the label table.
 */
package unnamed;

public final class TwoFieldInputScreen extends BaseScreen
        implements EventHandler {
    public InputField leftItem;
    public InputField rightItem;
    /**
     * Pixel width of the wider label; both fields start right of it, so their labels share one
     * column.
     */
    private int labelWidth;
    /**
     * Side margin; it stays 0 until setLabels runs, so calling initItems first wraps the message
     * at the full screen width.
     */
    private int rowHeight;
    /**
     * Focused field: 0 means the left field, and any other value means the right one.
     */
    private int selected;
    /**
     * Count of wrapped lines; draw grows the message box upward by constants111[12] per line.
     */
    private int lineCount;
    private String[] lines;
    private static String[] labels;
    private static int[] constants111;

    public TwoFieldInputScreen() {
        new SoftButton(labels[constants111[0]], constants111[1], null);
        leftItem = new InputField();
        rightItem = new InputField();
    }

    public final void initItems(String message, SoftButton primary, SoftButton secondary, int leftMaxLength, int rightMaxLength) {
        leftItem.setText(labels[constants111[8]]);
        leftItem.setMaxLength(leftMaxLength);
        rightItem.setText(labels[constants111[5]]);
        rightItem.setMaxLength(rightMaxLength);
        // The wrap width is the screen less three margins (constants111[10] is 3); for example,
        // width 240 and margin 10 give 210.
        lines = BitmapFont.defaultFont.wrapText(message, Game.screenWidth - rowHeight * constants111[10]);
        // The message is split a second time only to count the lines that draw uses for the box
        // height.
        lineCount = BitmapFont.defaultFont.splitLines(message, Game.screenWidth - rowHeight * constants111[10]).size();
        primaryButton = primary;
        secondaryButton = secondary;
        Game.activeScreen = this;
    }

    public final void setLabels(String leftLabel, String rightLabel) {
        // Takes the larger of the two pixel widths; for example, 40 and 55 give 55.
        labelWidth = (BitmapFont.defaultFont.stringWidth(leftLabel) > BitmapFont.defaultFont.stringWidth(rightLabel) ? BitmapFont.defaultFont.stringWidth(leftLabel) : BitmapFont.defaultFont.stringWidth(rightLabel));
        rowHeight = constants111[2];
        selected = constants111[0];
        // Screens no wider than constants111[3] use the alternative margin constants111[4].
        if (Game.screenWidth <= constants111[3]) {
            rowHeight = constants111[4];
        }
        // Both fields share x and width, so they line up in one column. Each width is the screen
        // less two margins (constants111[5] is 2), less the label column and constants111[7].
        leftItem.x = (constants111[4] + rowHeight + labelWidth);
        // The left field sits higher than the right: its y subtracts two World.startTime units
        // plus constants111[6], while the right subtracts one unit plus constants111[9].
        leftItem.y = (Game.screenHeight - constants111[5] * World.startTime - constants111[6]);
        leftItem.width = (Game.screenWidth - constants111[5] * rowHeight - labelWidth - constants111[7]);
        leftItem.height = (constants111[5] + World.startTime);
        leftItem.focused = (constants111[8] != 0);
        leftItem.label = leftLabel;
        rightItem.x = (constants111[4] + rowHeight + labelWidth);
        rightItem.y = (Game.screenHeight - World.startTime - constants111[9]);
        rightItem.width = (Game.screenWidth - constants111[5] * rowHeight - labelWidth - constants111[7]);
        rightItem.height = (constants111[5] + World.startTime);
        rightItem.label = rightLabel;
        // The left field's button starts as the third soft button, and update later swaps it to
        // whichever field has focus.
        tertiaryButton = leftItem.button;
    }

    @Override
    public final void update() {
        // key states switch the focus between the two fields
        if (Game.keyStates[constants111[5]]) {
            selected = constants111[0];
        }
        // If both key states are set in one frame, this later check wins and the right field is
        // selected.
        if (Game.keyStates[constants111[16]]) {
            selected = constants111[8];
        }
        // Only the focused field is updated, and its button becomes the tertiary button.
        if (selected == 0) {
            leftItem.focused = (constants111[8] != 0);
            rightItem.focused = (constants111[0] != 0);
            tertiaryButton = leftItem.button;
            leftItem.update();
        } else {
            leftItem.focused = (constants111[0] != 0);
            rightItem.focused = (constants111[8] != 0);
            tertiaryButton = rightItem.button;
            rightItem.update();
        }
        // Touch selection is checked after the field update, so a tap changes which field updates
        // starting from the next frame.
        if ((Game.touchEnabled) && (Game.pointerPressed) && (Game.pointerInputAllowed)) {
            if (Game.pointerInRect(leftItem.x, leftItem.y, leftItem.width, leftItem.height)) {
                selected = constants111[0];
            }
            if (Game.pointerInRect(rightItem.x, rightItem.y, rightItem.width, rightItem.height)) {
                selected = constants111[8];
            }
        }
        // Buttons are repositioned every frame because tertiaryButton may have just switched to
        // the other field's button.
        if (primaryButton != null) {
            primaryButton.x = (Game.screenWidth / constants111[5] - constants111[17]);
            primaryButton.y = (Game.screenHeight - constants111[18]);
        }
        if (secondaryButton != null) {
            secondaryButton.x = (Game.screenWidth / constants111[5] - constants111[19]);
            secondaryButton.y = (Game.screenHeight - constants111[18]);
        }
        if (tertiaryButton != null) {
            tertiaryButton.x = (Game.screenWidth / constants111[5] + constants111[20]);
            tertiaryButton.y = (Game.screenHeight - constants111[18]);
        }
        super.update();
    }

    @Override
    public final void draw(GraphicsContext graphics) {
        // The top moves up by lineCount times constants111[12] and the height grows by the same
        // amount, so the box's bottom edge stays put whatever the line count.
        Game.messageBox.drawBox(graphics, rowHeight, Game.screenHeight - constants111[11] - World.cameraY - lineCount * constants111[12], Game.screenWidth - (rowHeight << constants111[8]), constants111[13] + lineCount * constants111[12], lines, null);
        // The label x works out to constants111[4] + rowHeight - constants111[14] for both fields,
        // so both labels start at the same left edge.
        BitmapFont.defaultFont.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(leftItem.label)).append(labels[constants111[10]])), leftItem.x - labelWidth - constants111[14], leftItem.y + constants111[14], constants111[0]);
        leftItem.draw(graphics);
        // Restores the full-screen clip, so any clip left by the left field's draw does not cut
        // off the right label and field.
        graphics.setClip(constants111[0], constants111[0], Game.screenWidth, Game.screenHeight);
        BitmapFont.defaultFont.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(rightItem.label)).append(labels[constants111[15]])), rightItem.x - labelWidth - constants111[14], rightItem.y + constants111[14], constants111[0]);
        rightItem.draw(graphics);
        super.draw(graphics);
    }

    @Override
    public final void handleEvent(int eventId, Object data) {
    }

    @Override
    public final void onKeyPress(int keyCode) {
        // Keys go to the same field that update treats as focused.
        if (selected == 0) {
            leftItem.handleKey(keyCode);
        } else {
            rightItem.handleKey(keyCode);
        }
        super.onKeyPress(keyCode);
    }

    private static void initConstants() {
        // Uses constants111 for its size and indices, so cinitclone calls it only after
        // initConstants62.
        labels = new String[constants111[14]];
        labels[constants111[0]] = "";
        labels[constants111[8]] = "";
        labels[constants111[5]] = "";
        labels[constants111[10]] = ": ";
        labels[constants111[15]] = ": ";
    }

    public static void clears() {
        labels = null;
        // After clearing, the constructor and any method that indexes these tables throw
        // NullPointerException until cinitclone runs again.
        constants111 = null;
    }

    // integer constant table used throughout this class
    private static void initConstants62() {
        constants111 = new int[21];
        constants111[0] = ((25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length()));
        constants111[1] = (~5 & 0x3ED);
        constants111[2] = (0x1c ^ 0x34);
        constants111[3] = (120 + 126 - 202 + 132);
        constants111[4] = (82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27);
        constants111[5] = "  ".length();
        constants111[6] = (6 ^ 0x34);
        constants111[7] = (0xbd ^ 0xb2 ^ (0x2b ^ 0x30));
        constants111[8] = " ".length();
        constants111[9] = (108 ^ 0x47);
        constants111[10] = "   ".length();
        constants111[11] = (0x2c ^ 0x79);
        constants111[12] = (0x47 ^ 0x4a);
        constants111[13] = (192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11);
        constants111[14] = (0x48 ^ 0x4d);
        constants111[15] = (0x5b ^ 0x31 ^ (0x32 ^ 0x5c));
        constants111[16] = (0xa9 ^ 0x8b ^ (0x81 ^ 0xab));
        constants111[17] = (0x1e ^ 0x33) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (0x7d ^ 0x14);
        constants111[18] = (0x64 ^ 0x7e);
        constants111[19] = (0x20 ^ 0x1f ^ (8 ^ 0x14));
        constants111[20] = (0x1c ^ 0x44);
    }

    static {
        Static.regClass(301);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants62();
        initConstants();
    }
}
