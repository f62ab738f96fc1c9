/*
 * Builds a single-line text entry screen: a wrapped prompt box above one InputField, with soft
 * buttons along the bottom. The constructor sizes the field from the screen width. init,
 * initWithFrame or initTwo then load the prompt, the length limit and the buttons, and make the
 * form GameEngine.activeForm. Keys, updates and painting reach the field before BaseForm.
 */
package k;

public final class InputForm extends BaseForm {
    public InputField item;
    /**
     * Horizontal margin for the prompt box and the field: 40 from this initializer, cut to 10 by
     * the constructor on screens 176 pixels wide or narrower.
     */
    private int xOffset = InputForm.constants[0];
    private String[] labels;
    private static String[] strings;
    private static int[] constants;

    @Override
    public final void handleKey(int keyCode) {
        item.handleKey(keyCode);
        super.handleKey(keyCode);
    }

    /**
     * Sets up the form with only a middle button. Any exception is printed and swallowed, so a
     * failure before the last step leaves activeForm unchanged.
     */
    public final void init(String labels, SoftButton rightButton, int maxLength) {
        try {
            item.setText(strings[constants[5]]);
            item.setMaxLength(maxLength);
            // The prompt wraps to the screen width less both margins, e.g. 240 - (40 << 1) = 160
            // pixels, the same width paint uses for the box.
            this.labels = BitmapFont.current.wrapLines(labels, GameEngine.screenWidth - (this.xOffset << constants[5]));
            this.middleButton = rightButton;
            if (isNotNull(this.middleButton)) {
                // The middle button sits 35 pixels left of the screen centre and 26 pixels above
                // the bottom; on a 240-wide screen posX is 85.
                this.middleButton.posX = GameEngine.screenWidth / constants[4] - constants[10];
                this.middleButton.posY = GameEngine.screenHeight - constants[9];
            }
            GameEngine.activeForm = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initCodes() {
        constants = new int[15];
        constants[0] = 40;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 43;
        constants[4] = 12 / 6;
        constants[5] = 1;
        constants[6] = 0;
        constants[7] = 8882;
        constants[8] = 160;
        constants[9] = 26;
        constants[10] = 35;
        constants[11] = 88;
        constants[12] = 77;
        constants[13] = 69;
        constants[14] = 8;
    }

    private static void initStrings() {
        strings = new String[constants[4]];
        strings[constants[6]] = "";
        strings[constants[5]] = "";
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public final void updateInput() {
        item.update();
        super.updateInput();
    }

    @Override
    public final void paint(GraphicsContext graphics) {
        // The prompt box is 69 pixels tall and its top is 77 pixels plus Metrics.offsetY above the
        // screen bottom; the field is painted after it.
        GameEngine.panel.drawTextBox(graphics, this.xOffset, GameEngine.screenHeight - constants[12] - Metrics.offsetY, GameEngine.screenWidth - (this.xOffset << constants[5]), constants[13], this.labels, null);
        this.item.paint(graphics);
        super.paint(graphics);
    }

    public final void initWithFrame(String labels, SoftButton registerButton, int maxLength) {
        try {
            item.setText(strings[constants[6]]);
            item.setMaxLength(maxLength);
            this.labels = BitmapFont.current.wrapLines(labels, GameEngine.screenWidth - (this.xOffset << constants[5]));
            // A new top button is built on every call, replacing any earlier one.
            this.topButton = new SoftButton(Texts.topButtonLabel, GameEngine.getButtonIcon(), constants[7], null);
            this.middleButton = registerButton;
            if (isNotNull(this.topButton)) {
                this.topButton.posX = GameEngine.screenWidth / constants[4] - constants[8];
                this.topButton.posY = GameEngine.screenHeight - constants[9];
            }
            if (isNotNull(this.middleButton)) {
                this.middleButton.posX = GameEngine.screenWidth / constants[4] - constants[10];
                this.middleButton.posY = GameEngine.screenHeight - constants[9];
            }
            // bottomButton is the field's own button, taken in the constructor, and is placed 88
            // pixels right of centre on the same row.
            if (isNotNull(this.bottomButton)) {
                this.bottomButton.posX = GameEngine.screenWidth / constants[4] + constants[11];
                this.bottomButton.posY = GameEngine.screenHeight - constants[9];
            }
            GameEngine.activeForm = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initTwo(String labels, String inputText, SoftButton registerButton, int maxLength) {
        this.initWithFrame(labels, registerButton, maxLength);
        this.item.setText(inputText);
    }

    public InputForm() {
        if (lessThanOrEqual(GameEngine.screenWidth, constants[1])) this.xOffset = constants[2];
        this.item = new InputField();
        // The field is inset 10 pixels inside the margin on each side: with a 240-wide screen and
        // xOffset 40, x is 50 and the width is 240 - 2 * 50 = 140.
        this.item.x = this.xOffset + constants[2];
        this.item.y = GameEngine.screenHeight - Metrics.seedValue - constants[3];
        this.item.width = GameEngine.screenWidth - constants[4] * (this.xOffset + constants[2]);
        this.item.height = Metrics.seedValue + constants[4];
        this.item.focused = constants[5] != 0;
        this.bottomButton = this.item.button;
    }

    private static boolean lessThanOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    static {
        Static.regClass(275);
        cinitclone();
    }

    public static void cinitclone() {
        // initCodes must run first, because initStrings sizes its array from constants[4], which
        // is 2.
        initCodes();
        initStrings();
    }

    public static void clears() {
        constants = null;
        strings = null;
    }
}
