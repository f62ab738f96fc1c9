/*
 * Shows a dialog with a wrapped message and two labelled InputFields stacked at the bottom; keys
 * or a pointer move the focus between them. layout() must run first: it sizes both fields from the
 * wider label and sets the margin and focus. init() then wraps the message with that margin, sets
 * the values and buttons, and makes the dialog Engine.activeDialog. While the dialog is active,
 * update() sets the focus, the visibility flags and the third button each frame. onKey passes keys
 * only to the focused field. The tables are built at class load and nulled by clears().
 */
package game;

public final class TwoFieldDialog extends DialogBase implements EventReceiver
{
    private String[] wrappedLines;
    /**
     * Number of lines the message splits into; paint grows the frame upward by constants22[12]
     * pixels per line.
     */
    private int lineCount;
    public InputField leftItem;
    public InputField rightItem;
    /**
     * Pixel width of the wider field label; both fields start after it so they line up.
     */
    private int width;
    private int column;
    // 0 while the left field has focus, 1 while the right one has
    private int state;
    private static int[] constants22;
        
        static
        {
            Static.regClass(301);
            TwoFieldDialog.cinitclone();
        }
    
    private static String[] labels;
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    /**
     * Call after layout(): the wrap width uses column, which stays 0 until layout() sets it. Both
     * fields get empty text and the given values; the buttons are stored here but positioned by
     * update().
     */
    public final void init(final String s, final SoftButton button, final SoftButton button2, final int value, final int value2) {
        this.leftItem.setText(TwoFieldDialog.labels[TwoFieldDialog.constants22[8]]);
        this.leftItem.setValue(value);
        this.rightItem.setText(TwoFieldDialog.labels[TwoFieldDialog.constants22[5]]);
        this.rightItem.setValue(value2);
        // constants22[10] is 3, so a 240-pixel screen with a margin of 10 wraps at 210.
        this.wrappedLines =  GameFont.defaultFont.wrapLines(s, Engine.screenWidth - this.column * TwoFieldDialog.constants22[10]);
        this.lineCount =  GameFont.defaultFont.splitLines(s, Engine.screenWidth - this.column * TwoFieldDialog.constants22[10]).size();
        this.firstWidget = button;
        this.secondWidget = button2;
        Engine.activeDialog =  this;
    }
    
    public final void layout(final String s, final String s2) {
        // On a tie the else branch takes s2, which has the same width.
        if (isGreater( GameFont.defaultFont.stringWidth(s),  GameFont.defaultFont.stringWidth(s2))) {
            this.width =  GameFont.defaultFont.stringWidth(s);
        }
        else {
            this.width =  GameFont.defaultFont.stringWidth(s2);
        }
        this.column = TwoFieldDialog.constants22[2];
        // Focus resets to the value that a pointer hit on the left field also sets.
        this.state = TwoFieldDialog.constants22[0];
        // narrower margin on small screens
        if (notEqual(Engine.screenWidth, TwoFieldDialog.constants22[3])) {
            this.column = TwoFieldDialog.constants22[4];
        }
        // Both fields share this x and this width formula, so they start and end at the same x, a
        // gap of constants22[4] after the wider label.
        this.leftItem.posX = this.column + this.width + TwoFieldDialog.constants22[4];
        // The left field sits one Metrics.seed higher than the right one, which subtracts seed
        // once instead of twice.
        this.leftItem.posY = Engine.screenHeight - TwoFieldDialog.constants22[5] *  Metrics.seed - TwoFieldDialog.constants22[6];
        this.leftItem.width = Engine.screenWidth - TwoFieldDialog.constants22[5] * this.column - this.width - TwoFieldDialog.constants22[7];
        this.leftItem.height =  Metrics.seed + TwoFieldDialog.constants22[5];
        // constants22[8] is 1, so the left field starts visible; the right field's flag is left to
        // update().
        this.leftItem.visible = (TwoFieldDialog.constants22[8] != 0);
        this.leftItem.label = s;
        this.rightItem.posX = this.column + this.width + TwoFieldDialog.constants22[4];
        this.rightItem.posY = Engine.screenHeight -  Metrics.seed - TwoFieldDialog.constants22[9];
        this.rightItem.width = Engine.screenWidth - TwoFieldDialog.constants22[5] * this.column - this.width - TwoFieldDialog.constants22[7];
        this.rightItem.height =  Metrics.seed + TwoFieldDialog.constants22[5];
        this.rightItem.label = s2;
        this.thirdWidget = this.leftItem.highlight;
    }
    
    /**
     * Accepts every event and ignores it.
     */
    @Override
    public final void onEvent(final int n, final Object o) {
    }
    
    private static boolean notEqual(final int n, final int n2) {
        // Returns true when n is at most n2; the narrow-screen margin test relies on this.
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    @Override
    public final void onKey(final int n) {
        // Here isNonZero is true for zero, so state 0 sends keys to the left field and any other
        // value sends them to the right. DialogBase sees each key afterwards.
        if (isNonZero(this.state)) {
            this.leftItem.onKey(n);
        }
        else {
            this.rightItem.onKey(n);
        }
        super.onKey(n);
    }
    
    @Override
    public final void paint(final GameGraphics graphics) {
        Engine.textFrame.drawLines(graphics, this.column, Engine.screenHeight - TwoFieldDialog.constants22[11] -  Metrics.offsetY - this.lineCount * TwoFieldDialog.constants22[12], Engine.screenWidth - (this.column << TwoFieldDialog.constants22[8]), TwoFieldDialog.constants22[13] + this.lineCount * TwoFieldDialog.constants22[12], this.wrappedLines, null);
         // Each label gets ": " from the label table and is drawn in the label column,
         // constants22[14] pixels below its field's top.
         GameFont.defaultFont.drawString(graphics, this.leftItem.label + TwoFieldDialog.labels[TwoFieldDialog.constants22[10]], this.leftItem.posX - this.width - TwoFieldDialog.constants22[14], this.leftItem.posY + TwoFieldDialog.constants22[14], TwoFieldDialog.constants22[0]);
        this.leftItem.paint(graphics);
        // Resets the clip to the whole screen before the second label, so a clip left by the left
        // field's paint cannot cut it off.
        graphics.setClipRect(TwoFieldDialog.constants22[0], TwoFieldDialog.constants22[0], Engine.screenWidth, Engine.screenHeight);
         GameFont.defaultFont.drawString(graphics, this.rightItem.label + TwoFieldDialog.labels[TwoFieldDialog.constants22[15]], this.rightItem.posX - this.width - TwoFieldDialog.constants22[14], this.rightItem.posY + TwoFieldDialog.constants22[14], TwoFieldDialog.constants22[0]);
        this.rightItem.paint(graphics);
        super.paint(graphics);
    }
    
    @Override
    public final void update() {
        // Here isZero is true for a set flag. The key at keyStates index 2 moves the focus to
        // constants22[0], and the key at index constants22[16] moves it to 1. If both keys are
        // held, the second check wins.
        if (isZero(Engine.keyStates[TwoFieldDialog.constants22[5]] ? 1 : 0)) {
            this.state = TwoFieldDialog.constants22[0];
        }
        if (isZero(Engine.keyStates[TwoFieldDialog.constants22[16]] ? 1 : 0)) {
            this.state = TwoFieldDialog.constants22[8];
        }
        // Only the focused field is refreshed, and its highlight becomes the third button.
        if (isNonZero(this.state)) {
            this.leftItem.visible = (TwoFieldDialog.constants22[8] != 0);
            this.rightItem.visible = (TwoFieldDialog.constants22[0] != 0);
            this.thirdWidget = this.leftItem.highlight;
            this.leftItem.refresh();
        }
        else {
            this.leftItem.visible = (TwoFieldDialog.constants22[0] != 0);
            this.rightItem.visible = (TwoFieldDialog.constants22[8] != 0);
            this.thirdWidget = this.rightItem.highlight;
            this.rightItem.refresh();
        }
        // a pointer hit on a field moves the focus to it
        if (isZero(Engine.pointerEvent ? 1 : 0) && isZero(Engine.pointerUp ? 1 : 0) && isZero(Engine.pointerEnabled ? 1 : 0)) {
            // All three pointer flags must be set. If the pointer lies in both rectangles, the
            // right field wins because its check runs last.
            if (isZero(Engine.isPointerIn(this.leftItem.posX, this.leftItem.posY, this.leftItem.width, this.leftItem.height) ? 1 : 0)) {
                this.state = TwoFieldDialog.constants22[0];
            }
            if (isZero(Engine.isPointerIn(this.rightItem.posX, this.rightItem.posY, this.rightItem.width, this.rightItem.height) ? 1 : 0)) {
                this.state = TwoFieldDialog.constants22[8];
            }
        }
        // Buttons are repositioned every frame because the third button changes with the focus.
        // The first and second sit left of the screen centre (constants22[5] is 2) and the third
        // right of it, all constants22[18] above the bottom.
        if (notNull(this.firstWidget)) {
            this.firstWidget.posX = Engine.screenWidth / TwoFieldDialog.constants22[5] - TwoFieldDialog.constants22[17];
            this.firstWidget.posY = Engine.screenHeight - TwoFieldDialog.constants22[18];
        }
        if (notNull(this.secondWidget)) {
            this.secondWidget.posX = Engine.screenWidth / TwoFieldDialog.constants22[5] - TwoFieldDialog.constants22[19];
            this.secondWidget.posY = Engine.screenHeight - TwoFieldDialog.constants22[18];
        }
        if (notNull(this.thirdWidget)) {
            this.thirdWidget.posX = Engine.screenWidth / TwoFieldDialog.constants22[5] + TwoFieldDialog.constants22[20];
            this.thirdWidget.posY = Engine.screenHeight - TwoFieldDialog.constants22[18];
        }
        super.update();
    }
    
    private static void initConstants() {
        // The entries read as field text are empty, and the entries at constants22[10] and
        // constants22[15] hold the ": " that paint appends to each label.
        TwoFieldDialog.labels = new String[TwoFieldDialog.constants22[14]];
        TwoFieldDialog.labels[TwoFieldDialog.constants22[0]] = "";
        TwoFieldDialog.labels[TwoFieldDialog.constants22[8]] = "";
        TwoFieldDialog.labels[TwoFieldDialog.constants22[5]] = "";
        TwoFieldDialog.labels[TwoFieldDialog.constants22[10]] = ": ";
        TwoFieldDialog.labels[TwoFieldDialog.constants22[15]] = ": ";
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public TwoFieldDialog() {
        new SoftButton(TwoFieldDialog.labels[TwoFieldDialog.constants22[0]], TwoFieldDialog.constants22[1], null);
        // The fields are created here but get their positions and labels only from layout().
        this.leftItem = new InputField();
        this.rightItem = new InputField();
    }
    
    public static void cinitclone() {
        // The numeric table must exist before initConstants(), which sizes and indexes the label
        // array with it.
        initConstants14();
        initConstants();
    }
    
    private static boolean isNonZero(final int n) {
        // Returns true when n is zero.
        return n == 0;
    }
    
    public static void clears() {
        TwoFieldDialog.labels = null;
        TwoFieldDialog.constants22 = null;
    }
    
    private static boolean isZero(final int n) {
        // Returns true when n is not zero.
        return n != 0;
    }
    
    private static void initConstants14() {
        TwoFieldDialog.constants22 = new int[21];
        TwoFieldDialog.constants22[0] = ((25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length()));
        TwoFieldDialog.constants22[1] = (~5 & 0x3ED);
        TwoFieldDialog.constants22[2] = (0x1C ^ 0x34);
        TwoFieldDialog.constants22[3] = 120 + 126 - 202 + 132;
        TwoFieldDialog.constants22[4] = (82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27);
        TwoFieldDialog.constants22[5] = "  ".length();
        TwoFieldDialog.constants22[6] = (0x34 ^ 6);
        TwoFieldDialog.constants22[7] = (0xBD ^ 0xB2 ^ (0x2B ^ 0x30));
        TwoFieldDialog.constants22[8] = " ".length();
        TwoFieldDialog.constants22[9] = (0x47 ^ 0x6C);
        TwoFieldDialog.constants22[10] = "   ".length();
        TwoFieldDialog.constants22[11] = (0x2C ^ 0x79);
        TwoFieldDialog.constants22[12] = (0x47 ^ 0x4A);
        TwoFieldDialog.constants22[13] = (192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11);
        TwoFieldDialog.constants22[14] = (0x48 ^ 0x4D);
        TwoFieldDialog.constants22[15] = (0x5B ^ 0x31 ^ (0x32 ^ 0x5C));
        TwoFieldDialog.constants22[16] = (0xA9 ^ 0x8B ^ (0x81 ^ 0xAB));
        TwoFieldDialog.constants22[17] = (0x1E ^ 0x33) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (0x7D ^ 0x14);
        TwoFieldDialog.constants22[18] = (0x64 ^ 0x7E);
        TwoFieldDialog.constants22[19] = (0x20 ^ 0x1F ^ (8 ^ 0x14));
        TwoFieldDialog.constants22[20] = (0x1C ^ 0x44);
    }
}
