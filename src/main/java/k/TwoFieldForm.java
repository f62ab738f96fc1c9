/*
 * Builds a two-field entry screen: a wrapped prompt box above two titled InputFields, of which
 * only one is active at a time. setTexts lays out both fields and should run before setup, because
 * setup's wrap width uses the row offset that setTexts assigns. Each frame, updateInput picks the
 * selected field from keys or taps, gives it focus and its button, and updates only that field;
 * handleKey routes keys the same way.
 */
package k;

public final class TwoFieldForm extends BaseForm implements EventReceiver {
    private int labelWidth;
    private String[] labels;
    private int itemCount;
    public InputField leftItem;
    public InputField rightItem;
    private int selectedIndex;
    /**
     * Left edge of the prompt box: 40, or 10 on screens up to 176 pixels wide. It stays zero until
     * setTexts runs.
     */
    private int rowOffset;
    private static String[] strings;
    private static int[] constants;

    @Override
    public final void handleEvent(int eventId, Object eventData) {
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    @Override
    public final void handleKey(int keyCode) {
        if (isZero(this.selectedIndex)) {
            this.leftItem.handleKey(keyCode);
        } else {
            this.rightItem.handleKey(keyCode);
        }
        super.handleKey(keyCode);
    }

    @Override
    public final void updateInput() {
        // keys[2] selects the left field and keys[8] the right one; when both are set the right
        // one wins, because it is checked last.
        if (isNonZero(GameEngine.keys[constants[5]] ? 1 : 0)) this.selectedIndex = constants[0];
        if (isNonZero(GameEngine.keys[constants[16]] ? 1 : 0)) this.selectedIndex = constants[8];
        // Focus and the bottom button follow the selection, and the unselected field is not
        // updated this frame.
        if (isZero(this.selectedIndex)) {
            this.leftItem.focused = constants[8] != 0;
            this.rightItem.focused = constants[0] != 0;
            this.bottomButton = this.leftItem.button;
            this.leftItem.update();
        } else {
            this.leftItem.focused = constants[0] != 0;
            this.rightItem.focused = constants[8] != 0;
            this.bottomButton = this.rightItem.button;
            this.rightItem.update();
        }
        if (isNonZero(GameEngine.pointerSupported ? 1 : 0)) {
            // A tap changes selectedIndex after focus has been assigned, so the tapped field gets
            // focus on the next frame.
            if (isNonZero(GameEngine.pointerReleased ? 1 : 0)) if (isNonZero(GameEngine.inputEnabled ? 1 : 0)) {
                if (isNonZero(GameEngine.isPointerIn(this.leftItem.x, this.leftItem.y, this.leftItem.width, this.leftItem.height) ? 1 : 0))
                    this.selectedIndex = constants[0];
                if (isNonZero(GameEngine.isPointerIn(this.rightItem.x, this.rightItem.y, this.rightItem.width, this.rightItem.height) ? 1 : 0))
                    this.selectedIndex = constants[8];
            }
        }
        if (isNotNull(this.topButton)) {
            // Buttons are repositioned every frame because bottomButton may have just switched
            // fields. They sit at centre -160, -35 and +88, all 26 pixels above the bottom.
            this.topButton.posX = GameEngine.screenWidth / constants[5] - constants[17];
            this.topButton.posY = GameEngine.screenHeight - constants[18];
        }
        if (isNotNull(this.middleButton)) {
            this.middleButton.posX = GameEngine.screenWidth / constants[5] - constants[19];
            this.middleButton.posY = GameEngine.screenHeight - constants[18];
        }
        if (isNotNull(this.bottomButton)) {
            this.bottomButton.posX = GameEngine.screenWidth / constants[5] + constants[20];
            this.bottomButton.posY = GameEngine.screenHeight - constants[18];
        }
        super.updateInput();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean lessThanOrEqual(int left, int right) {
        return left <= right;
    }

    @Override
    public final void paint(GraphicsContext graphics) {
        // The box height grows with the prompt at 80 + 13 per line, so three lines give 119
        // pixels. Its top is 85 pixels plus Metrics.offsetY above the bottom.
        GameEngine.panel.drawTextBox(graphics, this.rowOffset, GameEngine.screenHeight - constants[11] - Metrics.offsetY, GameEngine.screenWidth - (this.rowOffset << constants[8]), constants[13] + this.itemCount * constants[12], this.labels, null);
        // Each title plus ": " starts labelWidth + 5 pixels left of its field and 5 pixels below
        // the field's top, so both titles share one left edge.
        BitmapFont.current.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(this.leftItem.label)).append(strings[constants[10]])), this.leftItem.x - this.labelWidth - constants[14], this.leftItem.y + constants[14], constants[0]);
        this.leftItem.paint(graphics);
        // Restores a full-screen clip so that no clip left by the left field's paint cuts off the
        // right title.
        graphics.setClip(constants[0], constants[0], GameEngine.screenWidth, GameEngine.screenHeight);
        BitmapFont.current.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(this.rightItem.label)).append(strings[constants[15]])), this.rightItem.x - this.labelWidth - constants[14], this.rightItem.y + constants[14], constants[0]);
        this.rightItem.paint(graphics);
        super.paint(graphics);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final void setup(String labels, SoftButton leftButton, SoftButton rightButton, int leftValue, int rightValue) {
        this.leftItem.setText(strings[constants[8]]);
        this.leftItem.setMaxLength(leftValue);
        this.rightItem.setText(strings[constants[5]]);
        this.rightItem.setMaxLength(rightValue);
        // The prompt wraps to the screen width less three row offsets, and itemCount counts the
        // split lines for the box height in paint.
        this.labels = BitmapFont.current.wrapLines(labels, GameEngine.screenWidth - this.rowOffset * constants[10]);
        this.itemCount = BitmapFont.current.splitLines(labels, GameEngine.screenWidth - this.rowOffset * constants[10]).size();
        this.topButton = leftButton;
        this.middleButton = rightButton;
        GameEngine.activeForm = this;
    }

    public final void setTexts(String leftTitle, String rightTitle) {
        // both fields start after the wider of the two titles
        this.labelWidth = greaterThan(BitmapFont.current.stringWidth(leftTitle), BitmapFont.current.stringWidth(rightTitle)) ? BitmapFont.current.stringWidth(leftTitle) : BitmapFont.current.stringWidth(rightTitle);
        // rowOffset is 40, or 10 on screens 176 pixels wide or narrower, and the selection resets
        // to the left field.
        this.rowOffset = constants[2];
        this.selectedIndex = constants[0];
        if (lessThanOrEqual(GameEngine.screenWidth, constants[3])) this.rowOffset = constants[4];
        // Both fields start 10 pixels after the title column: with width 240, rowOffset 40 and
        // labelWidth 30, x is 80 and the width is 240 - 80 - 30 - 20 = 110.
        this.leftItem.x = this.rowOffset + this.labelWidth + constants[4];
        // The left field's bottom lands at screenHeight - seedValue - 48, which is 5 pixels above
        // the right field's top at screenHeight - seedValue - 43.
        this.leftItem.y = GameEngine.screenHeight - constants[5] * Metrics.seedValue - constants[6];
        this.leftItem.width = GameEngine.screenWidth - constants[5] * this.rowOffset - this.labelWidth - constants[7];
        this.leftItem.height = Metrics.seedValue + constants[5];
        this.leftItem.focused = constants[8] != 0;
        this.leftItem.label = leftTitle;
        this.rightItem.x = this.rowOffset + this.labelWidth + constants[4];
        this.rightItem.y = GameEngine.screenHeight - Metrics.seedValue - constants[9];
        this.rightItem.width = GameEngine.screenWidth - constants[5] * this.rowOffset - this.labelWidth - constants[7];
        this.rightItem.height = Metrics.seedValue + constants[5];
        this.rightItem.label = rightTitle;
        // The left field starts selected, so its button is the bottom button until updateInput
        // switches it.
        this.bottomButton = this.leftItem.button;
    }

    public TwoFieldForm() {
        new SoftButton(strings[constants[0]], constants[1], null);
        this.leftItem = new InputField();
        this.rightItem = new InputField();
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initCodes() {
        strings = new String[constants[14]];
        strings[constants[0]] = "";
        strings[constants[8]] = "";
        strings[constants[5]] = "";
        strings[constants[10]] = ": ";
        strings[constants[15]] = ": ";
    }

    static {
        Static.regClass(301);
        cinitclone();
    }

    public static void cinitclone() {
        // initConstants must run first, because initCodes sizes and indexes its five-slot array
        // from constants.
        initConstants();
        initCodes();
    }

    public static void clears() {
        strings = null;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0;
        constants[1] = 1000;
        constants[2] = 0x28;
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 0x1 + 0x1;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 0x0 - 0 - 0 + 1;
        constants[9] = 43;
        constants[10] = 0x1 + 0x1 + 0x1;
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
