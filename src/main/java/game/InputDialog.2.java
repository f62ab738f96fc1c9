/*
 * Shows a one-field input dialog: a wrapped message in Engine.textFrame above one InputField, with
 * up to three soft buttons along the bottom. A show method fills the field, wraps the text, places
 * the buttons and makes this dialog Engine.activeDialog. After that, each paint, update and onKey
 * call reaches the field before DialogBase. The tables are built at class load and nulled by
 * clears(), after which construction or showing fails until cinitclone() runs again.
 */
package game;

public final class InputDialog extends DialogBase
{
    private String[] wrappedLines;
    public InputField rightItem;
    /**
     * Margin on each side of the message and field; the constructor replaces it on narrow screens.
     */
    private int column = InputDialog.constants23[0];
    private static int[] constants23;
        
        static {
            Static.regClass(275);
            cinitclone();
        }
    
    private static String[] labels;
    
    /**
     * Unlike showAt, creates no first button and leaves the third button wherever it was last
     * placed. Exceptions are printed and swallowed, so Engine.activeDialog stays unchanged if an
     * earlier step fails.
     */
    public final void show(final String s, final SoftButton secondWidget, final int value) {
        try {
            this.rightItem.setText(InputDialog.labels[InputDialog.constants23[5]]);
            this.rightItem.setValue(value);
            // column << 1 is twice the margin, so a 240-pixel screen with a margin of 10 wraps at
            // 220.
            this.wrappedLines =  GameFont.defaultFont.wrapLines(s, Engine.screenWidth - (this.column << InputDialog.constants23[5]));
            this.secondWidget = secondWidget;
            if (notNull(this.secondWidget)) {
                this.secondWidget.posX = Engine.screenWidth / InputDialog.constants23[4] - InputDialog.constants23[10];
                this.secondWidget.posY = Engine.screenHeight - InputDialog.constants23[9];
            }
            Engine.activeDialog =  this;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    /**
     * The caller's label overwrites the empty text that showAt sets.
     */
    public void showWith(final String s, final String label, final SoftButton button, final int n) {
        this.showAt(s, button, n);
        this.rightItem.setText(label);
    }
    
    @Override
    public final void onKey(final int n) {
        this.rightItem.onKey(n);
        super.onKey(n);
    }
    
    @Override
    public final void paint(final GameGraphics graphics) {
        // The frame uses the wrap width from show, so every wrapped line fits; the field and
        // buttons are drawn afterwards, on top of it.
        Engine.textFrame.drawLines(graphics, this.column, Engine.screenHeight - InputDialog.constants23[12] -  Metrics.offsetY, Engine.screenWidth - (this.column << InputDialog.constants23[5]), InputDialog.constants23[13], this.wrappedLines, null);
        this.rightItem.paint(graphics);
        super.paint(graphics);
    }
    
    @Override
    public final void update() {
        this.rightItem.refresh();
        super.update();
    }
    
    private static void initConstants() {
        InputDialog.constants23 = new int[15];
        InputDialog.constants23[0] = (" ".length() ^ (0x9C ^ 0xB5));
        InputDialog.constants23[1] = 169 + 143 - 253 + 117;
        InputDialog.constants23[2] = (110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1);
        InputDialog.constants23[3] = (7 ^ 0x28 ^ (0x9E ^ 0x9A));
        InputDialog.constants23[4] = "  ".length();
        InputDialog.constants23[5] = " ".length();
        InputDialog.constants23[6] = (0x7E ^ 0x5C) & ~(0x74 ^ 0x56);
        InputDialog.constants23[7] = -(~0x429D & 0x5FDF) & (~0x4004 & 0x7FF7);
        InputDialog.constants23[8] = 124 + 92 - 212 + 156;
        InputDialog.constants23[9] = (0x2A ^ 0x6B ^ (0x16 ^ 0x4D));
        InputDialog.constants23[10] = (0x5C ^ 0x7F);
        InputDialog.constants23[11] = (0x4B ^ 0x62 ^ (0x61 ^ 0x10));
        InputDialog.constants23[12] = (15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25);
        InputDialog.constants23[13] = (0x58 ^ 0x1D);
        InputDialog.constants23[14] = (0xFE ^ 0xC3 ^ (0x9F ^ 0xAA));
    }
    
    private static void initLabels() {
        InputDialog.labels = new String[InputDialog.constants23[4]];
        InputDialog.labels[InputDialog.constants23[6]] = "";
        InputDialog.labels[InputDialog.constants23[5]] = "";
    }
    
    private static boolean notEqual(final int n, final int n2) {
        // Returns true when n is at most n2.
        return n <= n2;
    }
    
    /**
     * Like show, but also creates a first button from Texts.firstButtonText and places each
     * non-null button. The first and second go left of the screen centre and the third, the
     * field's highlight, goes right of it, all at one height.
     */
    public final void showAt(final String s, final SoftButton secondWidget, final int value) {
        try {
            this.rightItem.setText(InputDialog.labels[InputDialog.constants23[6]]);
            this.rightItem.setValue(value);
            this.wrappedLines =  GameFont.defaultFont.wrapLines(s, Engine.screenWidth - (this.column << InputDialog.constants23[5]));
            this.firstWidget = new SoftButton(Texts.firstButtonText,  Engine.defaultIcon(), InputDialog.constants23[7], null);
            this.secondWidget = secondWidget;
            if (notNull(this.firstWidget)) {
                this.firstWidget.posX = Engine.screenWidth / InputDialog.constants23[4] - InputDialog.constants23[8];
                this.firstWidget.posY = Engine.screenHeight - InputDialog.constants23[9];
            }
            if (notNull(this.secondWidget)) {
                this.secondWidget.posX = Engine.screenWidth / InputDialog.constants23[4] - InputDialog.constants23[10];
                this.secondWidget.posY = Engine.screenHeight - InputDialog.constants23[9];
            }
            if (notNull(this.thirdWidget)) {
                this.thirdWidget.posX = Engine.screenWidth / InputDialog.constants23[4] + InputDialog.constants23[11];
                this.thirdWidget.posY = Engine.screenHeight - InputDialog.constants23[9];
            }
            Engine.activeDialog =  this;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public InputDialog() {
        // narrower margin on small screens
        if (notEqual(Engine.screenWidth, InputDialog.constants23[1])) {
            this.column = InputDialog.constants23[2];
        }
        this.rightItem = new InputField();
        // The inset is subtracted on both sides (constants23[4] is 2), which centres the field:
        // with 240 pixels and margin plus inset of 20, it is 200 wide.
        this.rightItem.posX = this.column + InputDialog.constants23[2];
        this.rightItem.posY = Engine.screenHeight -  Metrics.seed - InputDialog.constants23[3];
        this.rightItem.width = Engine.screenWidth - InputDialog.constants23[4] * (this.column + InputDialog.constants23[2]);
        this.rightItem.height =  Metrics.seed + InputDialog.constants23[4];
        this.rightItem.visible = (InputDialog.constants23[5] != 0);
        // The field's highlight widget serves as the third soft button, which showAt positions.
        this.thirdWidget = this.rightItem.highlight;
    }
    
    public static void cinitclone() {
        initConstants();
        initLabels();
    }
    
    public static void clears() {
        InputDialog.constants23 = null;
        InputDialog.labels = null;
    }
}
