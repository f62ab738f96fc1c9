/*
 * Shows a wrapped message above two labelled InputFields stacked near the bottom of the screen,
 * and lets the user move between them by key or pointer. Callers construct it, call setLabels to
 * measure the labels and lay out both fields, then call setup to set limits, wrap the message and
 * become the active screen. setup relies on the margin that setLabels computes. Each frame, update
 * picks the selected field, focuses and updates only that field, binds the center soft button to
 * it and repositions the soft buttons.
 */
package s;

public final class TwoFieldScreen extends BaseScreen
        implements EventHandler {

    private static int[] constants95;

    /**
     * 0 means the left field owns keys and focus, and 1 means the right field does. update() and
     * setLabels change it.
     */
    private int selected;
    private String lines[];
    private int lineCount;
    private int lineOffset;
    private int labelWidth;
    public InputField leftPanel;
    public InputField rightPanel;
    private static String labels[];

    /**
     * Returns true when i is nonzero. Callers pass flags turned into 1 or 0.
     */
    private static boolean isZero(int i) {
        return (i)!=0;
    }

    /**
     * Returns true when i is zero, which here means the left field is selected.
     */
    private static boolean isNonZero(int i) {
        return (i)==0;
    }

    private static boolean isGreater(int a, int b) {
        return (a)>(b);
    }

    private static boolean isLess(int a, int b) {
        return (a)<(b);
    }

    /**
     * True when a is at most b.
     */
    private static boolean notEquals(int a, int b) {
        return (a)<=(b);
    }

    private static boolean isNotNull(Object a) {
        return (a)!=(null);
    }

    private static void initConstants54() {
        constants95 = new int[21];
        constants95[0] = 0x0;
        constants95[1] = 0x3e8;
        constants95[2] = 0x34 ^ 0x1c;
        constants95[3] = 0xb0;
        constants95[4] = 0xa;
        constants95[5] = 0x2;
        constants95[6] = 0x34 ^ 0x6;
        constants95[7] = 0xb2 ^ 0xbd ^ 0x30 ^ 0x2b;
        constants95[8] = 0x7d ^ 0x7c;
        constants95[9] = 0x2b;
        constants95[10] = 0x1 | 0x2;
        constants95[11] = 0x79 ^ 0x2c;
        constants95[12] = 0xd;
        constants95[13] = 0x50;
        constants95[14] = 0x5;
        constants95[15] = 0x4;
        constants95[16] = 0x8;
        constants95[17] = 0xa0;
        constants95[18] = 0x1a;
        constants95[19] = 0x23;
        constants95[20] = 0x58;
    }

    /**
     * Slots 3 and 4 hold the separator that render appends to each field label.
     */
    private static void initConstants() {
        labels = new String[constants95[14]];
        labels[constants95[0]] = "";
        labels[constants95[8]] = "";
        labels[constants95[5]] = "";
        labels[constants95[10]] = ": ";
        labels[constants95[15]] = ": ";
    }

    public final void setup(String s, SoftButton leftButton,
            SoftButton rightButton, int x, int y) {
        leftPanel.setText(labels[constants95[8]]);
        leftPanel.setMaxLength(x);

        rightPanel.setText(labels[constants95[5]]);
        rightPanel.setMaxLength(y);

        // The wrap width is screenWidth - 3*lineOffset, so setLabels must run first to set
        // lineOffset. lineCount comes from the same width and sets the frame height in render.
        lines = Fonts.normal.
                splitLines(s, Game.screenWidth
                - (lineOffset * constants95[10]));

        lineCount = Fonts.normal.
                wrap(s,
                Game.screenWidth
                - (lineOffset * constants95[10])).size();

        leftItem = leftButton;
        rightItem = rightButton;
        Game.activeScreen = this;
    }

    @Override
    public final void handleKey(int key) {

        // Only the selected field receives the key; BaseScreen receives every key.
        if(isNonZero(selected)) {
            leftPanel.handleKey(key);
        } else {
            rightPanel.handleKey(key);
        }

        super.handleKey(key);
    }

    @Override
    public final void handleEvent(int i, Object obj) {
    }

    @Override
    public final void update() {

        // Key flags 2 and 8 select the left and the right field. If both are set in one frame, the
        // right field wins because it is tested last.
        if(isZero(Game.keyPressed[constants95[5]]?1:0)) {
            selected = constants95[0];
        }

        if(isZero(Game.keyPressed[constants95[16]]?1:0)) {
            selected = constants95[8];
        }

        // Only the selected field is updated, and the center soft button follows the selection.
        if(isNonZero(selected)) {

            leftPanel.focused =
                    constants95[8] == 1;

            rightPanel.focused =
                    constants95[0] == 1;
            centerItem = leftPanel.button;

            leftPanel.update();
        } else {
            leftPanel.focused = constants95[0] == 1;
            rightPanel.focused = constants95[8] == 1;
            centerItem = rightPanel.button;
            rightPanel.update();
        }

        // A press inside either field's rectangle selects it. This runs after the field update, so
        // the new focus takes effect on the next frame.
        if(isZero(Game.hasPointer?1:0)) {

            if(isZero(Game.pointerPressed?1:0)) {

                if(isZero(Game.inputEnabled?1:0)) {

                    if(isZero(Game.isPointerIn(leftPanel.x,
                            leftPanel.y, leftPanel.width,
                            leftPanel.height)?1:0)) {
                        selected = constants95[0];
                    }

                    if(isZero(Game.isPointerIn(rightPanel.x,
                            rightPanel.y, rightPanel.width,
                            rightPanel.height)?1:0)) {
                        selected = constants95[8];
                    }
                }
            }
        }

        // Soft buttons are repositioned every frame from the screen size. Width 320 and height 320
        // give left x 160 - 0xa0 = 0, right x 125 and center x 248, all at y 294.
        if(isNotNull(leftItem)) {
            leftItem.x =
                    Game.screenWidth
                    / constants95[5]
                    - constants95[17];
            leftItem.y =
                    Game.screenHeight
                    - constants95[18];
        }

        if(isNotNull(rightItem)) {
            rightItem.x =
                    Game.screenWidth
                    / constants95[5]
                    - constants95[19];
            rightItem.y =
                    Game.screenHeight
                    - constants95[18];
        }

        if(isNotNull(centerItem)) {
            centerItem.x =
                    Game.screenWidth
                    / constants95[5]
                    + constants95[20];
            centerItem.y =
                    Game.screenHeight
                    - constants95[18];
        }

        super.update();
    }

    @Override
    public final void render(Painter c) {

        // Frame height grows with the wrapped text: lineCount 2 gives 2*0xd + 0x50 = 106. The top
        // moves up by the same 26, so the bottom stays at screenHeight - Layout.offsetY - 5.
        Game.textFrame.
                draw(c,
                lineOffset,
                Game.screenHeight
                - constants95[11]
                - Layout.offsetY
                - (lineCount
                * constants95[12]),
                Game.screenWidth
                - (lineOffset << constants95[8]),
                (lineCount
                * constants95[12])
                + constants95[13],
                lines, null);

        // Each label plus ": " is drawn labelWidth + 5 left of its field. Both fields share one x,
        // so they line up in a column to the right of the longer label.
        Fonts.normal.
                drawString(c,
                leftPanel.label
                + labels[constants95[10]],
                leftPanel.x
                - labelWidth
                - constants95[14],
                leftPanel.y
                + constants95[14],
                constants95[0]);
        leftPanel.render(c);
        // Resets the clip to the whole screen after the left field draws, so any clip that
        // rendering left does not cut the right label.
        c.setClip(constants95[0], constants95[0],
                Game.screenWidth, Game.screenHeight);

        Fonts.normal.
                drawString(c,
                rightPanel.label
                + labels[constants95[15]],
                rightPanel.x
                - labelWidth
                - constants95[14],
                rightPanel.y
                + constants95[14], constants95[0]);
        rightPanel.render(c);

        super.render(c);
    }

    public TwoFieldScreen() {
        // the button is built but not stored; setup() assigns the buttons
        new SoftButton(
                labels[constants95[0]],
                constants95[1], null);
        leftPanel = new InputField();
        rightPanel = new InputField();
    }

    public final void setLabels(String a, String b) {

        // labelWidth is the width of the wider label; on a tie, b's equal width is used.
        labelWidth = isGreater(Fonts.normal.stringWidth(a), Fonts.normal.stringWidth(b))
                ? Fonts.normal.stringWidth(a) : Fonts.normal.stringWidth(b);

        lineOffset = constants95[2];
        selected = constants95[0];

        // Narrow screens, with width up to 0xb0, get a margin of 10 instead of 0x28.
        if(notEquals(Game.screenWidth, constants95[3])) {
            lineOffset = constants95[4];
        }

        // Example: width 240, margin 40 and labelWidth 30 give x 80 and width 240 - 80 - 30 - 20 =
        // 110. Each field therefore ends at screenWidth - lineOffset - 10.
        leftPanel.x =
                lineOffset
                + labelWidth
                + constants95[4];

        // The left field sits one row above the right one: its y subtracts 2*baseY and a gap,
        // while the right field's y subtracts baseY once.
        leftPanel.y =
                Game.screenHeight
                - (constants95[5]
                * Layout.baseY)
                - constants95[6];

        leftPanel.width =
                Game.screenWidth
                - (constants95[5]
                * lineOffset)
                - labelWidth
                - constants95[7];

        leftPanel.height =
                Layout.baseY
                + constants95[5];

        // Only the left field's focus is set here; update() sets both fields' focus each frame
        // from selected.
        leftPanel.focused =
                constants95[8] == 1;

        leftPanel.label = a;

        rightPanel.x =
                lineOffset
                + labelWidth
                + constants95[4];

        rightPanel.y =
                Game.screenHeight
                - Layout.baseY
                - constants95[9];

        rightPanel.width =
                Game.screenWidth
                - (constants95[5]
                * lineOffset)
                - labelWidth
                - constants95[7];
        rightPanel.height =
                Layout.baseY
                + constants95[5];

        rightPanel.label = b;

        centerItem = leftPanel.button;
    }

    public static void cinitclone() {
        // initConstants54 runs first because initConstants sizes and indexes labels through
        // constants95.
        initConstants54();
        initConstants();
    }

    public static void clears() {
        // After this both arrays are null, and any constructor, setup, setLabels, update or render
        // call throws until cinitclone() runs again.
        labels = null;
        constants95 = null;
    }

    static {
        Static.regClass(301);
        cinitclone();
    }
}
