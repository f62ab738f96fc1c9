/*
 * Shows a wrapped message above two labelled text fields, sets soft-key buttons along the bottom,
 * and makes itself GameState.dialog. setTexts must run before layoutPanels: it measures the
 * labels, sets the margin and lays out both fields. In each frame, update picks the focused field
 * from key presses or a touch, updates only that field, points rightButton at that field's button
 * and places the buttons; handleKey also reaches only the focused field. render draws the message
 * box, then each label with ": " to the left of its field, then the fields and the base buttons.
 */
package m;

public final class Class_TwoInputScreen extends SoftKeyBar implements ActionHandler {

    public Class_TextField leftField;
    public Class_TextField rightField;

    private String[] lines;
    private int margin;
    /**
     * Width of the wider label, so both fields start at the same x.
     */
    private int textWidth;
    /**
     * Count of wrapped lines; each one makes the message box 13 pixels taller.
     */
    private int lineCount;
    /**
     * 0 selects leftField, 1 selects rightField.
     */
    private int focus;

    static {
        Static.regClass(301);
        cinitclone();
    }

    public Class_TwoInputScreen() {
        new Button(labels[constants[0]], constants[1], null);
        leftField = new Class_TextField();
        rightField = new Class_TextField();
    }

    /**
     * Call setTexts first. margin is still 0 until then, so the wrap width would be the full
     * screen. Both fields are cleared before the new message is wrapped.
     */
    public final void layoutPanels(String text, Button leftButton, Button centerButton,
                                   int leftMaxLength, int rightMaxLength) {
        leftField.setText(labels[constants[8]]);
        leftField.setMaxLength(leftMaxLength);
        rightField.setText(labels[constants[5]]);
        rightField.setMaxLength(rightMaxLength);
        // Wrap width is screenWidth minus three margins: with margin 40 on a 240-wide screen, 120.
        lines = BitmapFont.defaultFont.wrapText(text, GameState.screenWidth - margin * constants[10]);
        // Same width as wrapText, so the count matches the lines that render draws.
        lineCount = BitmapFont.defaultFont.splitLines(text, GameState.screenWidth - margin * constants[10]).size();
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        GameState.dialog = this;
    }

    public final void setTexts(String leftLabel, String rightLabel) {
        // Keeps the larger of the two label widths.
        textWidth = BitmapFont.defaultFont.stringWidth(leftLabel) > BitmapFont.defaultFont.stringWidth(rightLabel)
                ? BitmapFont.defaultFont.stringWidth(leftLabel) : BitmapFont.defaultFont.stringWidth(rightLabel);
        margin = constants[2];
        // Each new set of labels puts focus back on the left field.
        focus = constants[0];

        if(GameState.screenWidth <= constants[3]) {
            margin = constants[4];
        }

        //==left field
        leftField.x = margin + textWidth + constants[4];
        // leftField.y is bottomY + 7 less than rightField.y.
        leftField.y = GameState.screenHeight - constants[5] * BaseScreen.bottomY
                - constants[6];
        leftField.width = GameState.screenWidth - constants[5] * margin - textWidth
                - constants[7];
        leftField.height = BaseScreen.bottomY + constants[5];
        // rightField.focused is not set here; update sets both flags every frame.
        leftField.focused = constants[8] != 0;
        leftField.label = leftLabel;

        //==right field
        rightField.x = margin + textWidth + constants[4];
        rightField.y = GameState.screenHeight - BaseScreen.bottomY - constants[9];
        rightField.width = GameState.screenWidth - constants[5] * margin - textWidth
                - constants[7];
        rightField.height = BaseScreen.bottomY + constants[5];
        rightField.label = rightLabel;

        // Until the first update, the right soft key is the left field's button.
        rightButton = leftField.button;
    }

    @Override
    public final void update() {
        // Key 2 selects the left field and key 8 the right; 8 is checked second, so it wins if
        // both are pressed.
        if (GameState.keyPressed[constants[5]]) {
            focus = constants[0];
        }

        if (GameState.keyPressed[constants[16]]) {
            focus = constants[8];
        }

        // Only the focused field is updated. rightButton is switched here so it follows a focus
        // change in the same frame.
        if (focus == constants[0]) {
            leftField.focused = constants[8] != 0;
            rightField.focused = constants[0] != 0;
            rightButton = leftField.button;
            leftField.update();
        } else {
            leftField.focused = constants[0] != 0;
            rightField.focused = constants[8] != 0;
            rightButton = rightField.button;
            rightField.update();
        }

        // A touch changes focus only after the field update, so the switch takes effect next
        // frame; if both areas hold the touch, the right field wins.
        if ((GameState.touchDown) && (GameState.touchScreen) && (GameState.touchActive)) {
            if (GameState.isTouchInside(leftField.x, leftField.y, leftField.width,
                    leftField.height)) {
                focus = constants[0];
            }

            if (GameState.isTouchInside(rightField.x, rightField.y, rightField.width,
                    rightField.height)) {
                focus = constants[8];
            }
        }

        // Buttons are placed every frame at half the width minus 160, minus 35 and plus 88, all 26
        // pixels above the bottom.
        if (null != leftButton) {
            //==left button left of center
            leftButton.posX = GameState.screenWidth / constants[5] - constants[17];
            leftButton.posY = GameState.screenHeight - constants[18];
        }

        if (null != centerButton) {
            //==centre button left of center
            centerButton.posX = GameState.screenWidth / constants[5] - constants[19];
            centerButton.posY = GameState.screenHeight - constants[18];
        }

        if (null != rightButton) {
            //==field button right of center
            rightButton.posX = GameState.screenWidth / constants[5] + constants[20];
            rightButton.posY = GameState.screenHeight - constants[18];
        }

        super.update();
    }

    @Override
    public final void handleEvent(int type, Object data) {
    }

    @Override
    public final void handleKey(int key) {
        // Keys reach only the focused field, then the base bar.
        if (focus == constants[0]) {
            leftField.handleKey(key);
        } else {
            rightField.handleKey(key);
        }

        super.handleKey(key);
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // The box top is 85 + viewHeight + 13*lineCount above the bottom and its height is 80 +
        // 13*lineCount, so two lines give a box 106 high.
        GameState.textPanel.paintMessageBox(graphics, margin, GameState.screenHeight - constants[11]
                - BaseScreen.viewHeight - lineCount * constants[12],
                GameState.screenWidth - (margin << constants[8]),
                constants[13] + lineCount * constants[12], lines, null);

        // Draws the label at field.x - textWidth - 5, which is margin + 5, and 5 pixels below the
        // field top.
        BitmapFont.defaultFont.drawString(graphics, (leftField.label + labels[constants[10]]),
                leftField.x - textWidth - constants[14],
                leftField.y + constants[14], constants[0]);
        leftField.render(graphics);

        //==always draw right field label in full viewport area
        graphics.setClip(constants[0], constants[0], GameState.screenWidth, GameState.screenHeight);
        BitmapFont.defaultFont.drawString(graphics, (rightField.label + labels[constants[15]]),
                rightField.x - textWidth - constants[14],
                rightField.y + constants[14], constants[0]);
        rightField.render(graphics);

        super.render(graphics);
    }

    private static String[] labels;
    private static int[] constants;

    /**
     * After this, cinitclone must run again before the constructor reads the arrays.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }

    /**
     * Creates the strings.
     */
    private static void initStrings() {
        // Five entries, indices 0 to 4; the empty ones clear the fields and the two ": " suffixes
        // follow the labels.
        labels = new String[constants[14]];
        labels[constants[0]] = "";                //some text for button
        labels[constants[8]] = "";
        labels[constants[5]] = "";
        labels[constants[10]] = ": ";
        labels[constants[15]] = ": ";
    }

    /**
     * Perform the cinit initialization step.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * Creates the constants.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0;
        constants[1] = 1000;
        constants[2] = 40;        //margin
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 1;
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 5;
        constants[15] = 4;
        constants[16] = 8;
        constants[17] = 160;
        constants[18] = 26;
        constants[19] = 35;
        constants[20] = 88;
    }
}
