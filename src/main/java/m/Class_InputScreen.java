/*
 * Shows a message in a box above one text field, sets up to three soft-key buttons along the
 * bottom, and makes itself GameState.dialog. The constructor sizes the field from the screen width
 * and uses the field's own button as the right button. createText or showText (or showPair, which
 * also fills in a value) must run before render, because lines is only set there. Each frame,
 * update, handleKey and render go first to the text field and then to the SoftKeyBar base.
 */
package m;

public final class Class_InputScreen extends SoftKeyBar {
    /**
     * Layout numbers and array indices, filled by initConstants; index 5 holds 1, so margin << 1
     * doubles the margin.
     */
    private static int[] constants63;
    private static String[] strings;
    /**
     * Message lines wrapped to the box width; null until createText or showText runs.
     */
    private String[] lines;
    /**
     * Horizontal inset: 40 pixels, or 10 on screens at most 176 wide.
     */
    private int margin;
    public Class_TextField textField;

    static {
        Static.regClass(275);
        // Fills constants63 and strings, which the constructor and the text methods read.
        cinitclone();
    }

    /**
     * Clears the field, wraps text to screenWidth minus twice the margin, and places the buttons
     * around half the width, 26 pixels above the bottom; on a 320-wide screen with margin 40 the
     * wrap width is 240 and the buttons sit at x 0, 125 and 248.
     */
    public final void createText(String text, Button button, int maxLength) {
        try {
            textField.setText(strings[constants63[6]]);
            textField.setMaxLength(maxLength);
            this.lines = BitmapFont.defaultFont.wrapText(text, GameState.screenWidth - (margin << constants63[5]));
            // A new left button is built on every call.
            leftButton = new Button(Texts.leftButtonLabel, GameState.instance, constants63[7], null);
            this.centerButton = button;
            if (leftButton != null) {
                this.leftButton.posX = GameState.screenWidth / constants63[4] - constants63[8];
                this.leftButton.posY = GameState.screenHeight - constants63[9];
            }
            if (centerButton != null) {
                this.centerButton.posX = GameState.screenWidth / constants63[4] - constants63[10];
                this.centerButton.posY = GameState.screenHeight - constants63[9];
            }
            if (rightButton != null) {
                this.rightButton.posX = GameState.screenWidth / constants63[4] + constants63[11];
                this.rightButton.posY = GameState.screenHeight - constants63[9];
            }
            // Set last: an exception earlier is caught below, and the previous dialog then stays
            // in place.
            GameState.dialog = this;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only the centre button is set and placed. leftButton keeps whatever an earlier call left
     * there.
     */
    public final void showText(String text, Button button, int maxLength) {
        try {
            this.textField.setText(strings[constants63[5]]);
            this.textField.setMaxLength(maxLength);
            this.lines = BitmapFont.defaultFont.wrapText(text, GameState.screenWidth - (margin << constants63[5]));
            centerButton = button;
            if (centerButton != null) {
                this.centerButton.posX = GameState.screenWidth / constants63[4] - constants63[10];
                this.centerButton.posY = GameState.screenHeight - constants63[9];
            }
            GameState.dialog = this;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Order matters: createText clears the field, so value must be set after it or it would be
     * wiped.
     */
    public void showPair(String text, String value, Button button, int maxLength) {
        this.createText(text, button, maxLength);
        this.textField.setText(value);
    }

    /**
     * The field is inset by margin + 10 on each side: with margin 40 on a 240-wide screen it
     * starts at x 50 and is 240 - 2*50 = 140 wide, and it starts focused because index 5 holds 1.
     */
    public Class_InputScreen() {
        this.margin = constants63[0];
        if (GameState.screenWidth <= constants63[1]) {
            this.margin = constants63[2];
        }
        this.textField = new Class_TextField();
        this.textField.x = this.margin + constants63[2];
        this.textField.y = GameState.screenHeight - BaseScreen.bottomY - constants63[3];
        this.textField.width = GameState.screenWidth - constants63[4] * (this.margin + constants63[2]);
        this.textField.height = BaseScreen.bottomY + constants63[4];
        this.textField.focused = constants63[5] != 0;
        // Because the right button is the field's button, createText positions it but showText
        // does not.
        this.rightButton = this.textField.button;
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // The box starts at the margin, is screenWidth minus twice the margin wide and 69 high,
        // and its top is 77 plus viewHeight above the bottom; the field and the base buttons are
        // drawn over it.
        GameState.textPanel.paintMessageBox(graphics, this.margin, GameState.screenHeight - constants63[12] - BaseScreen.viewHeight, GameState.screenWidth - (this.margin << constants63[5]), constants63[13], this.lines, null);
        this.textField.render(graphics);
        super.render(graphics);
    }

    @Override
    public final void update() {
        this.textField.update();
        super.update();
    }

    @Override
    public final void handleKey(int key) {
        this.textField.handleKey(key);
        super.handleKey(key);
    }

    /**
     * After this, cinitclone must run again before the constructor or the text methods read the
     * arrays.
     */
    public static void clears() {
        constants63 = null;
        strings = null;
    }

    private static void initStrings() {
        strings = new String[constants63[4]];
        strings[constants63[6]] = "";
        strings[constants63[5]] = "";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants63 = new int[15];
        constants63[0] = 40;
        constants63[1] = 176;
        constants63[2] = 10;
        constants63[3] = 43;
        constants63[4] = 2;
        constants63[5] = 1;
        constants63[6] = 0;
        constants63[7] = 8882;
        constants63[8] = 160;
        constants63[9] = 26;
        constants63[10] = 35;
        constants63[11] = 88;
        constants63[12] = 77;
        constants63[13] = 69;
        constants63[14] = 8;
    }
}
