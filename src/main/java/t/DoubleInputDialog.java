/*
 * Shows a wrapped message box above two labelled input fields, and keeps keys, focus highlighting
 * and the right softkey on whichever field is focused. setLabels lays out both fields from the
 * wider label. setup fills the fields, wraps the message and makes this the active dialog. It
 * wraps using columnSpan, which only setLabels assigns, so setLabels should run first. Each update
 * reads two navigation keys and touch taps to choose focusIndex, then places the softkey sprites
 * along the bottom edge. handleKey and draw work on the fields first and then pass to BaseDialog.
 */
package t;

public final class DoubleInputDialog extends BaseDialog implements MessageListener
{
    private String[] lines;
    public InputField firstPanel;
    public InputField secondPanel;
    /**
     * Width in pixels of the wider of the two labels, shared by the field layout and the label
     * drawing.
     */
    private int columnOffset;
    /**
     * Horizontal margin on both sides: 40 normally, 10 on screens at most 176 pixels wide.
     */
    private int columnSpan;
    /**
     * Number of wrapped message lines; draw grows the text box by 13 pixels for each one.
     */
    private int pageCount;
    /**
     * Layout numbers and indices used across the class: [0] is 0 (both sums inside the XOR come to
     * 112), [5] is 2, [8] is 1 and [10] is 3.
     */
    private static int[] constants;
    private static String[] labels;
    /**
     * 0 selects the first field and any other value the second; handleKey, update and draw all
     * test it this way.
     */
    private int focusIndex;
    
    // registers the class with the runtime and fills the lookup tables
    static {
        Static.regClass(301);
        cinitclone();
    }
    
    private static void initConstants( ) {
        DoubleInputDialog.constants = new int[21];
        DoubleInputDialog.constants[0] = (25 + 36 - -23 + 28 ^ 108 + 27 - 86 + 63) & (93 + 215 - 68 + 3 ^ 16 + 47 + 3 + 23);
        DoubleInputDialog.constants[1] = 1000;
        DoubleInputDialog.constants[2] = 40;
        DoubleInputDialog.constants[3] = 176;
        DoubleInputDialog.constants[4] = 10;
        DoubleInputDialog.constants[5] = (" ".length() << " ".length());
        DoubleInputDialog.constants[6] = 50;
        DoubleInputDialog.constants[7] = 20;
        DoubleInputDialog.constants[8] = " ".length();
        DoubleInputDialog.constants[9] = 43;
        DoubleInputDialog.constants[10] = (" ".length() << " ".length()) + " ".length();
        DoubleInputDialog.constants[11] = 85;
        DoubleInputDialog.constants[12] = 13;
        DoubleInputDialog.constants[13] = 80;
        DoubleInputDialog.constants[14] = 5;
        DoubleInputDialog.constants[15] = 4;
        DoubleInputDialog.constants[16] = 8;
        DoubleInputDialog.constants[17] = 160;
        DoubleInputDialog.constants[18] = 26;
        DoubleInputDialog.constants[19] = 35;
        DoubleInputDialog.constants[20] = 88;
    }
    
    public final void setLabels(final String s, final String s2) {
        // Takes the wider label so both fields start at the same x; if the widths are equal,
        // either gives the same value.
        final int columnOffset = (Fonts.regular.stringWidth(s) > Fonts.regular.stringWidth(s2)) ? Fonts.regular.stringWidth(s) : Fonts.regular.stringWidth(s2);
        this.columnOffset = columnOffset;
        this.columnSpan = DoubleInputDialog.constants[2];
        this.focusIndex = DoubleInputDialog.constants[0];
        // Narrow screens (width 176 or less) get a 10 pixel margin instead of 40.
        if (isAtMost(Game.screenWidth, DoubleInputDialog.constants[3])) {
            this.columnSpan = DoubleInputDialog.constants[4];
        }
        // Field x is margin plus label width plus a 10 pixel gap, e.g. 40 + 60 + 10 = 110.
        this.firstPanel.x = this.columnSpan + columnOffset + DoubleInputDialog.constants[4];
        // The first field sits two view heights plus 50 above the bottom and the second one view
        // height plus 43, so the first is drawn above the second.
        this.firstPanel.y = Game.screenHeight - DoubleInputDialog.constants[5] * Layout.viewHeight - DoubleInputDialog.constants[6];
        // The field fills the rest of the row, e.g. screen 240, margin 40, label 60: 240 - 80 - 60
        // - 20 = 80.
        this.firstPanel.width = Game.screenWidth - DoubleInputDialog.constants[5] * this.columnSpan - columnOffset - DoubleInputDialog.constants[7];
        this.firstPanel.height = Layout.viewHeight + DoubleInputDialog.constants[5];
        this.firstPanel.focused = (DoubleInputDialog.constants[8] != 0);
        this.firstPanel.label = s;
        this.secondPanel.x = this.columnSpan + columnOffset + DoubleInputDialog.constants[4];
        this.secondPanel.y = Game.screenHeight - Layout.viewHeight - DoubleInputDialog.constants[9];
        this.secondPanel.width = Game.screenWidth - DoubleInputDialog.constants[5] * this.columnSpan - columnOffset - DoubleInputDialog.constants[7];
        this.secondPanel.height = Layout.viewHeight + DoubleInputDialog.constants[5];
        this.secondPanel.label = s2;
        // The right softkey follows the first field because focusIndex was just reset to 0.
        this.rightSprite = this.firstPanel.button;
    }
    
    @Override
    public final void handleKey(final int n) {
        // Only the focused field receives the key, then the base dialog also sees it.
        if (isZero(this.focusIndex)) {
            this.firstPanel.handleKey(n);
        }
        else {
            this.secondPanel.handleKey(n);
        }
        super.handleKey(n);
    }
    
    @Override
    public final void update() {
        // Key slot 2 focuses the first field and slot 8 the second; if both are down, the second
        // wins because it is checked last.
        if (isNonZero(Game.keys[DoubleInputDialog.constants[5]] ? 1 : 0)) {
            this.focusIndex = DoubleInputDialog.constants[0];
        }
        if (isNonZero(Game.keys[DoubleInputDialog.constants[16]] ? 1 : 0)) {
            this.focusIndex = DoubleInputDialog.constants[8];
        }
        // Focus flags and the right softkey are reapplied every frame, so they match focusIndex
        // however it changed, and only the focused field is updated.
        if (isZero(this.focusIndex)) {
            this.firstPanel.focused = (DoubleInputDialog.constants[8] != 0);
            this.secondPanel.focused = (DoubleInputDialog.constants[0] != 0);
            this.rightSprite = this.firstPanel.button;
            this.firstPanel.update();
        }
        else {
            this.firstPanel.focused = (DoubleInputDialog.constants[0] != 0);
            this.secondPanel.focused = (DoubleInputDialog.constants[8] != 0);
            this.rightSprite = this.secondPanel.button;
            this.secondPanel.update();
        }
        // a tap inside a field moves the focus to it
        if (isNonZero(Game.touchEnabled ? 1 : 0) && isNonZero(Game.pointerPressed ? 1 : 0) && isNonZero(Game.pointerActive ? 1 : 0)) {
            // Tap checks run after the field update, so a tap's new focus is applied on the next
            // frame.
            if (isNonZero(Game.isPointerInside(this.firstPanel.x, this.firstPanel.y, this.firstPanel.width, this.firstPanel.height) ? 1 : 0)) {
                this.focusIndex = DoubleInputDialog.constants[0];
            }
            if (isNonZero(Game.isPointerInside(this.secondPanel.x, this.secondPanel.y, this.secondPanel.width, this.secondPanel.height) ? 1 : 0)) {
                this.focusIndex = DoubleInputDialog.constants[8];
            }
        }
        // Softkeys are placed around the screen centre, 26 pixels above the bottom, e.g. width
        // 320: left at 0, centre at 125, right at 248.
        if (isNotNull(this.leftSprite)) {
            this.leftSprite.x = Game.screenWidth / DoubleInputDialog.constants[5] - DoubleInputDialog.constants[17];
            this.leftSprite.posX = Game.screenHeight - DoubleInputDialog.constants[18];
        }
        if (isNotNull(this.centerSprite)) {
            this.centerSprite.x = Game.screenWidth / DoubleInputDialog.constants[5] - DoubleInputDialog.constants[19];
            this.centerSprite.posX = Game.screenHeight - DoubleInputDialog.constants[18];
        }
        if (isNotNull(this.rightSprite)) {
            this.rightSprite.x = Game.screenWidth / DoubleInputDialog.constants[5] + DoubleInputDialog.constants[20];
            this.rightSprite.posX = Game.screenHeight - DoubleInputDialog.constants[18];
        }
        super.update();
    }
    
    @Override
    public final void draw(final GraphicsContext graphics) {
        // Top and height both shift by 13 per line, so the box grows upward while its bottom stays
        // at screenHeight - 5 - viewY; its width is the screen minus both margins.
        Game.textPanel.drawTextBox(graphics, this.columnSpan, Game.screenHeight - DoubleInputDialog.constants[11] - Layout.viewY - this.pageCount * DoubleInputDialog.constants[12], Game.screenWidth - (this.columnSpan << DoubleInputDialog.constants[8]), DoubleInputDialog.constants[13] + this.pageCount * DoubleInputDialog.constants[12], this.lines, null);
        // Label x works out to margin + 5, since field x already includes columnOffset + 10; the
        // label is followed by ": ".
        Fonts.regular.drawString(graphics, new StringBuilder(String.valueOf(this.firstPanel.label)).append(DoubleInputDialog.labels[DoubleInputDialog.constants[10]]).toString(), this.firstPanel.x - this.columnOffset - DoubleInputDialog.constants[14], this.firstPanel.y + DoubleInputDialog.constants[14], DoubleInputDialog.constants[0]);
        this.firstPanel.draw(graphics);
        // Resets the clip to the whole screen so the second label and field are drawn against the
        // full screen, not whatever clip is current after the first field.
        graphics.setClip(DoubleInputDialog.constants[0], DoubleInputDialog.constants[0], Game.screenWidth, Game.screenHeight);
        Fonts.regular.drawString(graphics, new StringBuilder(String.valueOf(this.secondPanel.label)).append(DoubleInputDialog.labels[DoubleInputDialog.constants[15]]).toString(), this.secondPanel.x - this.columnOffset - DoubleInputDialog.constants[14], this.secondPanel.y + DoubleInputDialog.constants[14], DoubleInputDialog.constants[0]);
        this.secondPanel.draw(graphics);
        super.draw(graphics);
    }
    
    public DoubleInputDialog() {
        new Sprite(DoubleInputDialog.labels[DoubleInputDialog.constants[0]], DoubleInputDialog.constants[1], null);
        // The fields have no position or size until setLabels runs.
        this.firstPanel = new InputField();
        this.secondPanel = new InputField();
    }
    
    /**
     * Every message is ignored.
     */
    @Override
    public final void onMessage(final int n, final Object o) {
    }
    
    /**
     * n and n2 are the maximum lengths of the first and second field.
     */
    public final void setup(final String s, final Sprite leftSprite, final Sprite centerSprite, final int n, final int n2) {
        this.firstPanel.setText(DoubleInputDialog.labels[DoubleInputDialog.constants[8]]);
        this.firstPanel.setMaxLength(n);
        this.secondPanel.setText(DoubleInputDialog.labels[DoubleInputDialog.constants[5]]);
        this.secondPanel.setMaxLength(n2);
        // The message wraps to the screen width minus three margins, and the same width is used
        // again to count the lines for pageCount.
        this.lines = Fonts.regular.splitLines(s, Game.screenWidth - this.columnSpan * DoubleInputDialog.constants[10]);
        this.pageCount = Fonts.regular.splitLineList(s, Game.screenWidth - this.columnSpan * DoubleInputDialog.constants[10]).size();
        super.leftSprite = leftSprite;
        super.centerSprite = centerSprite;
        // Set last, so the dialog only becomes active once the text and softkeys are ready.
        Game.activeDialog = this;
    }
    
    /**
     * Once the tables are null, any method that reads them fails until cinitclone rebuilds them.
     */
    public static void clears() {
        DoubleInputDialog.labels = null;
        DoubleInputDialog.constants = null;
    }
    
    /**
     * Constants must be built before labels, because initLabels sizes and indexes its array with
     * them.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static void initLabels() {
        // Five entries: indices 0 to 2 hold preset texts, and 3 and 4 hold the ": " suffixes used
        // after each label.
        DoubleInputDialog.labels = new String[DoubleInputDialog.constants[14]];
        DoubleInputDialog.labels[DoubleInputDialog.constants[0]] = "";
        DoubleInputDialog.labels[DoubleInputDialog.constants[8]] = "";
        DoubleInputDialog.labels[DoubleInputDialog.constants[5]] = "";
        DoubleInputDialog.labels[DoubleInputDialog.constants[10]] = ": ";
        DoubleInputDialog.labels[DoubleInputDialog.constants[15]] = ": ";
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
