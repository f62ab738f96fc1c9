/*
 * Shows a wrapped message box above a single input field that always receives keys and updates.
 * The constructor fixes the field layout once. One of the setup methods then sets the field text,
 * maximum length, message lines and softkeys, and makes this the active dialog. handleKey, update
 * and draw pass to the field first and then to BaseDialog.
 */
package t;

public final class InputDialog extends BaseDialog
{
    private String[] lines;
    public InputField panel;
    /**
     * Holds the horizontal margin: 40 normally, 10 on screens at most 176 pixels wide.
     */
    private int rowCount;
    private static int[] constants;
    private static String[] labels;
    
    // registers the class with the runtime and fills the lookup tables
    static {
        Static.regClass(275);
        cinitclone();
    }
    
    /**
     * [1] is 241 & -72 = 176, the narrow-screen width limit; [4] is 2, [5] is 1 and [6] is 0.
     */
    private static void initConstants() {
        InputDialog.constants = new int[15];
        InputDialog.constants[0] = 40;
        InputDialog.constants[1] = (241 & -72);
        InputDialog.constants[2] = 10;
        InputDialog.constants[3] = 43;
        InputDialog.constants[4] = "  ".length();
        InputDialog.constants[5] = " ".length();
        InputDialog.constants[6] = 0;
        InputDialog.constants[7] = 8882;
        InputDialog.constants[8] = 160;
        InputDialog.constants[9] = 26;
        InputDialog.constants[10] = 35;
        InputDialog.constants[11] = 88;
        InputDialog.constants[12] = 77;
        InputDialog.constants[13] = 69;
        InputDialog.constants[14] = 8;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    public InputDialog() {
        this.rowCount = InputDialog.constants[0];
        if (isAtMost(Game.screenWidth, InputDialog.constants[1])) {
            this.rowCount = InputDialog.constants[2];
        }
        this.panel = new InputField();
        // Field x is margin + 10 and its width subtracts that twice, so the field is centred, e.g.
        // screen 240: x 50, width 140.
        this.panel.x = this.rowCount + InputDialog.constants[2];
        // The field's bottom edge lands 41 pixels above the screen bottom (height is viewHeight +
        // 2, top is 43 + viewHeight up).
        this.panel.y = Game.screenHeight - Layout.viewHeight - InputDialog.constants[3];
        this.panel.width = Game.screenWidth - InputDialog.constants[4] * (this.rowCount + InputDialog.constants[2]);
        this.panel.height = Layout.viewHeight + InputDialog.constants[4];
        this.panel.focused = (InputDialog.constants[5] != 0);
        // The right softkey is the field's own button, fixed here and moved only by
        // setupWithButton.
        super.rightSprite = this.panel.button;
    }
    
    @Override
    public final void handleKey(final int n) {
        this.panel.handleKey(n);
        super.handleKey(n);
    }
    
    @Override
    public final void update() {
        this.panel.update();
        super.update();
    }
    
    @Override
    public final void draw(final GraphicsContext graphics) {
        // The message box has a fixed height of 69 and top at screenHeight - 77 - viewY, so its
        // bottom sits 8 pixels above viewY from the bottom.
        Game.textPanel.drawTextBox(graphics, this.rowCount, Game.screenHeight - InputDialog.constants[12] - Layout.viewY, Game.screenWidth - (this.rowCount << InputDialog.constants[5]), InputDialog.constants[13], this.lines, null);
        this.panel.draw(graphics);
        super.draw(graphics);
    }
    
    /**
     * Places only the centre softkey and leaves the left and right softkeys where they were.
     */
    public final void setupLayout(final String s, final Sprite centerSprite, final int n) {
        try {
            this.panel.setText(InputDialog.labels[InputDialog.constants[5]]);
            this.panel.setMaxLength(n);
            this.lines = Fonts.regular.splitLines(s, Game.screenWidth - (this.rowCount << InputDialog.constants[5]));
            super.centerSprite = centerSprite;
            if (isNotNull(super.centerSprite)) {
                super.centerSprite.x = Game.screenWidth / InputDialog.constants[4] - InputDialog.constants[10];
                super.centerSprite.posX = Game.screenHeight - InputDialog.constants[9];
            }
            Game.activeDialog = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Makes a new left softkey on every call and positions all three softkeys around the screen
     * centre, 26 pixels above the bottom.
     */
    public final void setupWithButton(final String s, final Sprite centerSprite, final int n) {
        try {
            this.panel.setText(InputDialog.labels[InputDialog.constants[6]]);
            this.panel.setMaxLength(n);
            this.lines = Fonts.regular.splitLines(s, Game.screenWidth - (this.rowCount << InputDialog.constants[5]));
            super.leftSprite = new Sprite(Texts.buttonLabel, Game.buttonStyle(), InputDialog.constants[7], null);
            super.centerSprite = centerSprite;
            if (isNotNull(super.leftSprite)) {
                super.leftSprite.x = Game.screenWidth / InputDialog.constants[4] - InputDialog.constants[8];
                super.leftSprite.posX = Game.screenHeight - InputDialog.constants[9];
            }
            if (isNotNull(super.centerSprite)) {
                super.centerSprite.x = Game.screenWidth / InputDialog.constants[4] - InputDialog.constants[10];
                super.centerSprite.posX = Game.screenHeight - InputDialog.constants[9];
            }
            if (isNotNull(super.rightSprite)) {
                super.rightSprite.x = Game.screenWidth / InputDialog.constants[4] + InputDialog.constants[11];
                super.rightSprite.posX = Game.screenHeight - InputDialog.constants[9];
            }
            Game.activeDialog = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Calls setupWithButton first, so g replaces the preset text that it sets.
     */
    public void setupWithTitle(final String s, final String g, final Sprite sprite, final int n) {
        this.setupWithButton(s, sprite, n);
        this.panel.setText(g);
    }
    
    public static void cinitclone() {
        initConstants();
        initLabels();
    }
    
    /**
     * Later use of the class's methods fails until cinitclone rebuilds the tables.
     */
    public static void clears() {
        InputDialog.constants = null;
        InputDialog.labels = null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initLabels() {
        // Two entries, holding the preset texts used by the two setup methods.
        InputDialog.labels = new String[InputDialog.constants[4]];
        InputDialog.labels[InputDialog.constants[6]] = "";
        InputDialog.labels[InputDialog.constants[5]] = "";
    }
}
