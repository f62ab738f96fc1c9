/*
 * Shows a wrapped message above two labelled input fields, of which only one is focused, updated
 * and fed keys at a time. setLabels must run before setup, because setup's wrap width depends on
 * the margin that setLabels computes. Each update switches the selected field from two key flags
 * or a pointer press inside a field. It then makes the selected field's panel the third panel and
 * repositions all three panels. paint sizes the frame from the wrapped line count and draws each
 * label with a ": " separator to the left of its field.
 */
package i;

public final class TwoFieldDialog extends Dialog implements EventHandler {

    public InputField rightButton;
    public InputField leftButton;

    private String[] lines;
    /**
     * Stays zero until setLabels sets it.
     */
    private int offset;
    /**
     * Width of the wider label, so both fields start at the same x.
     */
    private int labelWidth;
    /**
     * Line count of the message; each extra line makes the frame taller and moves its top upward.
     */
    private int lineCount;
    /**
     * Equal to constants[0] selects rightButton; any other value selects leftButton.
     */
    private int selection;

    static {
        Static.regClass(301);
        cinitclone();
    }

    public TwoFieldDialog() {
        // the button is built but not kept
        new MenuButton(labels[constants[0]], constants[1], null);
        rightButton = new InputField();
        leftButton = new InputField();
    }

    public final void setLabels(String s, String s1) {
        // Labels 40 and 55 pixels wide give labelWidth 55.
        labelWidth = GameFont.defaultFont.stringWidth(s) > GameFont.defaultFont.stringWidth(s1) ? GameFont.defaultFont.stringWidth(s) : GameFont.defaultFont.stringWidth(s1);
        offset = constants[2];
        selection = constants[0];
        // notEqual tests i <= j, so narrow screens get the margin constants[4].
        if (notEqual(Game.screenWidth, constants[3])) {
            offset = constants[4];
        }
        rightButton.posX = offset + labelWidth + constants[4];
        rightButton.posY = Game.screenHeight - constants[5] * Layout.seed - constants[6];
        // constants[5] is 2: the screen width less both margins, the label column and
        // constants[7].
        rightButton.width = Game.screenWidth - constants[5] * offset - labelWidth - constants[7];
        rightButton.height = Layout.seed + constants[5];
        rightButton.focused = (constants[8] != 0);
        // paint draws text as the label to the left of the field.
        rightButton.text = s;
        leftButton.posX = offset + labelWidth + constants[4];
        leftButton.posY = Game.screenHeight - Layout.seed - constants[9];
        leftButton.width = Game.screenWidth - constants[5] * offset - labelWidth - constants[7];
        leftButton.height = Layout.seed + constants[5];
        leftButton.text = s1;
        // Matches the selection reset above, so the right field's panel is the first one shown.
        thirdPanel = rightButton.panel;
    }

    public final void setup(String s, MenuButton menuButton, MenuButton menuButton1, int i, int j) {
        rightButton.setText(labels[constants[8]]);
        rightButton.setKind(i);
        leftButton.setText(labels[constants[5]]);
        leftButton.setKind(j);
        // constants[10] is 3, so the text wraps to the screen width less three margins.
        lines = GameFont.defaultFont.wrapText(s, Game.screenWidth - offset * constants[10]);
        // The line count comes from a separate splitLines call on the same width.
        lineCount = GameFont.defaultFont.splitLines(s, Game.screenWidth - offset * constants[10]).size();
        firstPanel = menuButton;
        secondPanel = menuButton1;
        Game.currentPanel = this;
    }

    @Override
    public final void update() {
        // If both key flags are set, the later check wins and the left field is selected.
        if (Game.keys[constants[5]]) {
            selection = constants[0];
        }
        if (Game.keys[constants[16]]) {
            selection = constants[8];
        }
        // Only the selected field gets focus and update calls, and its panel is shown as the third
        // panel.
        if (equal(selection, constants[0])) {
            rightButton.focused = (constants[8] != 0);
            leftButton.focused = (constants[0] != 0);
            thirdPanel = rightButton.panel;
            rightButton.update();
        } else {
            rightButton.focused = (constants[0] != 0);
            leftButton.focused = (constants[8] != 0);
            thirdPanel = leftButton.panel;
            leftButton.update();
        }
        // Pointer selection is checked only while all three flags are held; a point inside both
        // fields selects the left one.
        if (Game.fireHeld && Game.selectHeld && Game.backHeld) {
            // a field under the pointer becomes the selected one
            if (Game.pointerIn(rightButton.posX, rightButton.posY, rightButton.width, rightButton.height)) {
                selection = constants[0];
            }
            if (Game.pointerIn(leftButton.posX, leftButton.posY, leftButton.width, leftButton.height)) {
                selection = constants[8];
            }
        }
        // Positions are reapplied on every update because thirdPanel can change to the other
        // field's panel.
        if (isNotNull(firstPanel)) {
            firstPanel.posX = Game.screenWidth / constants[5] - constants[17];
            firstPanel.posY = Game.screenHeight - constants[18];
        }
        if (isNotNull(secondPanel)) {
            secondPanel.posX = Game.screenWidth / constants[5] - constants[19];
            secondPanel.posY = Game.screenHeight - constants[18];
        }
        if (isNotNull(thirdPanel)) {
            thirdPanel.posX = Game.screenWidth / constants[5] + constants[20];
            thirdPanel.posY = Game.screenHeight - constants[18];
        }
        super.update();
    }

    @Override
    public final void paint(GameGraphics g2D) {
        // Height and top edge both change by lineCount * constants[12], so the bottom edge stays
        // in place however many lines there are.
        Game.frame.draw(g2D, offset, Game.screenHeight - constants[11] - Layout.offsetY - lineCount * constants[12], Game.screenWidth - (offset << constants[8]), constants[13] + lineCount * constants[12], lines, null);
        // The label ends constants[14] pixels before labelWidth reaches the field.
        GameFont.defaultFont.drawString(g2D, "" + rightButton.text + labels[constants[10]], rightButton.posX - labelWidth - constants[14], rightButton.posY + constants[14], constants[0]);
        rightButton.paint(g2D);
        // Restores a full-screen clip so the second label is not cut by a clip left from painting
        // the first field.
        g2D.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
        GameFont.defaultFont.drawString(g2D, "" + leftButton.text + labels[constants[15]], leftButton.posX - labelWidth - constants[14], leftButton.posY + constants[14], constants[0]);
        leftButton.paint(g2D);
        super.paint(g2D);
    }

    @Override
    public final void onKey(int i) {
        // Keys reach only the selected field.
        if (equal(selection, constants[0])) {
            rightButton.onKey(i);
        } else {
            leftButton.onKey(i);
        }
        super.onKey(i);
    }

    @Override
    public final void handleEvent(int i, Object obj) {
    }

    /**
     * Constants first, because initLabels indexes and sizes its array with them.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean equal(int i, int j) {
        return i == j;
    }

    private static boolean notEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * After this the constructor, setLabels, setup, update, paint and onKey all throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }

    private static String labels[];

    private static void initLabels() {
        // Three slots hold the empty texts used by the constructor and setup; slots constants[10]
        // and constants[15] hold the ": " separators that paint appends to each label.
        labels = new String[constants[14]];
        labels[constants[0]] = "";
        labels[constants[8]] = "";
        labels[constants[5]] = "";
        labels[constants[10]] = ": ";
        labels[constants[15]] = ": ";
    }

    private static int constants[];

    private static void initConstants() {
        constants = new int[21];
        constants[0] = (25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length());
        constants[1] = ~5 & 1005;
        constants[2] = 28 ^ 52;
        constants[3] = 120 + 126 - 202 + 132;
        constants[4] = 82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27;
        constants[5] = "  ".length();
        constants[6] = 52 ^ 6;
        constants[7] = 189 ^ 178 ^ (43 ^ 48);
        constants[8] = " ".length();
        constants[9] = 71 ^ 108;
        constants[10] = "   ".length();
        constants[11] = 44 ^ 121;
        constants[12] = 71 ^ 74;
        constants[13] = 192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11;
        constants[14] = 72 ^ 77;
        constants[15] = 91 ^ 49 ^ (50 ^ 92);
        constants[16] = 169 ^ 139 ^ (129 ^ 171);
        constants[17] = (30 ^ 51) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (125 ^ 20);
        constants[18] = 100 ^ 126;
        constants[19] = 32 ^ 31 ^ (8 ^ 20);
        constants[20] = 28 ^ 68;
    }

}
