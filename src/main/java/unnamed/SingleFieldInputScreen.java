/*
 * Shows a wrapped message above one text field, with up to three soft buttons along the bottom.
 * The constructor sizes and places the field from the screen width. loadText, loadPage or loadBoth
 * then set the field, wrap the message and make this screen Game.activeScreen. After that, update,
 * draw and onKeyPress hand each frame and key to the field before the base screen. The static
 * tables must be built by cinitclone before any instance is made or any method runs.
 */
package unnamed;

public final class SingleFieldInputScreen extends BaseScreen {
    /**
     * Wrapped message set by the load methods and passed to the message box in draw.
     */
    private String[] lines;
    /**
     * Side margin in pixels: the message box starts at this x and is twice this narrower than the
     * screen, and the field is inset a further constants112[2] on each side.
     */
    private int rowIndex;
    public InputField item;
    private static String[] labels;
    private static int[] constants112;

    public final void loadText(String message, SoftButton button, int maxLength) {
        try {
            item.setText(labels[constants112[5]]);
            item.setMaxLength(maxLength);
            // Shifting by constants112[5] (which is 1) doubles the margin, so the wrap width
            // matches the box width in draw; for example, width 240 and margin 10 wrap at 220.
            lines = BitmapFont.defaultFont.wrapText(message, Game.screenWidth - (rowIndex << constants112[5]));
            secondaryButton = button;
            if (secondaryButton != null) {
                // Unlike loadPage, no primary button is made here; only the passed button is
                // placed, left of centre on the bottom row.
                secondaryButton.x = (Game.screenWidth / constants112[4] - constants112[10]);
                secondaryButton.y = (Game.screenHeight - constants112[9]);
            }
            Game.activeScreen = this;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void loadPage(String message, SoftButton button, int maxLength) {
        try {
            item.setText(labels[constants112[6]]);
            item.setMaxLength(maxLength);
            lines = BitmapFont.defaultFont.wrapText(message, Game.screenWidth - (rowIndex << constants112[5]));
            // A new page button is made on every call. All three buttons share one row: primary
            // and secondary sit left of centre at different offsets, and the field's button sits
            // right of centre.
            primaryButton = new SoftButton(Texts.pageButtonLabel, Game.buttonIcon(), constants112[7], null);
            secondaryButton = button;
            if (primaryButton != null) {
                primaryButton.x = (Game.screenWidth / constants112[4] - constants112[8]);
                primaryButton.y = (Game.screenHeight - constants112[9]);
            }
            if (secondaryButton != null) {
                secondaryButton.x = (Game.screenWidth / constants112[4] - constants112[10]);
                secondaryButton.y = (Game.screenHeight - constants112[9]);
            }
            if (tertiaryButton != null) {
                tertiaryButton.x = (Game.screenWidth / constants112[4] + constants112[11]);
                tertiaryButton.y = (Game.screenHeight - constants112[9]);
            }
            Game.activeScreen = this;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void loadBoth(String message, String text, SoftButton button, int maxLength) {
        // loadPage resets the field text, so the given text must be set after it or it would be
        // overwritten.
        loadPage(message, button, maxLength);
        item.setText(text);
    }

    public SingleFieldInputScreen() {
        // Screens no wider than constants112[1] use the alternative margin constants112[2].
        rowIndex = constants112[0];
        if (Game.screenWidth <= constants112[1]) {
            rowIndex = constants112[2];
        }
        item = new InputField();
        item.x = (rowIndex + constants112[2]);
        item.y = (Game.screenHeight - World.startTime - constants112[3]);
        // The same inset is subtracted on both sides, so the field is centred horizontally.
        item.width = (Game.screenWidth - constants112[4] * (rowIndex + constants112[2]));
        item.height = (constants112[4] + World.startTime);
        item.focused = (constants112[5] != 0);
        // The field's own button becomes the third soft button, which loadPage positions.
        tertiaryButton = item.button;
    }

    @Override
    public final void update() {
        // The field updates before the base screen handles its buttons.
        item.update();
        super.update();
    }

    @Override
    public final void draw(GraphicsContext graphics) {
        // Unlike the two-field screen, the box height here is fixed and does not grow with the
        // number of wrapped lines.
        Game.messageBox.drawBox(graphics, rowIndex, Game.screenHeight - constants112[12] - World.cameraY, Game.screenWidth - (rowIndex << constants112[5]), constants112[13], lines, null);
        item.draw(graphics);
        super.draw(graphics);
    }

    @Override
    public final void onKeyPress(int keyCode) {
        item.handleKey(keyCode);
        super.onKeyPress(keyCode);
    }

    // integer constant table used throughout this class
    private static void initConstants() {
        constants112 = new int[15];
        constants112[0] = (" ".length() ^ (0x9c ^ 0xb5));
        constants112[1] = (169 + 143 - 253 + 117);
        constants112[2] = (110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1);
        constants112[3] = (7 ^ 0x28 ^ (0x9e ^ 0x9a));
        constants112[4] = "  ".length();
        constants112[5] = " ".length();
        constants112[6] = ((0x7e ^ 0x5c) & ~(0x74 ^ 0x56));
        constants112[7] = (-(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7));
        constants112[8] = (124 + 92 - 212 + 156);
        constants112[9] = (0x2a ^ 0x6b ^ (0x16 ^ 0x4d));
        constants112[10] = (0x5c ^ 0x7f);
        constants112[11] = (0x4b ^ 0x62 ^ (0x61 ^ 0x10));
        constants112[12] = (15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25);
        constants112[13] = (0x58 ^ 0x1d);
        constants112[14] = (0xfe ^ 0xc3 ^ (0x9f ^ 0xaa));
    }

    private static void initLabels() {
        labels = new String[constants112[4]];
        labels[constants112[6]] = "";
        labels[constants112[5]] = "";
    }

    public static void clears() {
        // After this, any use of the tables throws NullPointerException until cinitclone runs
        // again.
        constants112 = null;
        labels = null;
    }

    static {
        Static.regClass(275);
        cinitclone();
    }

    public static void cinitclone() {
        // Constants come first because initLabels sizes and indexes the label array with them.
        initConstants();
        initLabels();
    }
}
