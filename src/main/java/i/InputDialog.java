/*
 * Shows a message box of wrapped text with one input field and up to three positioned panels, and
 * makes itself the game's current panel. The constructor lays the field out along the bottom of
 * the screen. setupDialog, setContent or setTitledContent then fill in the text, field kind and
 * panels. Each update, paint and key goes to the field first and then to the Dialog superclass.
 * The static tables are built when the class loads and are emptied by clears.
 */
package i;

public final class InputDialog extends Dialog {

    public InputField button;

    private String lines[];
    /**
     * Horizontal margin shared by the field position, the text wrap width and the frame; the
     * constructor replaces it with constants[2] on narrow screens.
     */
    private int offset = constants[0];

    static {
        Static.regClass(275);
        // Must run in the static block: the offset initializer and the constructor read constants
        // before any other code could fill it.
        cinitclone();
    }

    public InputDialog() {
        // notEqual tests i <= j, so a screen at most constants[1] wide takes the other margin.
        if (notEqual(Game.screenWidth, constants[1])) {
            offset = constants[2];
        }
        button = new InputField();
        button.posX = offset + constants[2];
        button.posY = Game.screenHeight - Layout.seed - constants[3];
        // constants[4] is 2, so the same margin is taken off both sides of the screen.
        button.width = Game.screenWidth - constants[4] * (offset + constants[2]);
        button.height = Layout.seed + constants[4];
        button.focused = (constants[5] != 0);
        // The field's own panel becomes the third panel, which setupDialog then places right of
        // centre.
        thirdPanel = button.panel;
    }

    /**
     * Wraps s to the screen width less two margins, builds a new first panel and places all three
     * panels on one row near the bottom.
     */
    public final void setupDialog(String s, MenuButton menuButton, int i) {
        try {
            // Both label entries are empty strings, so the field starts blank.
            button.setText(labels[constants[6]]);
            button.setKind(i);
            // offset << 1 doubles the margin: a 240-pixel screen with offset 10 wraps text to 220
            // pixels.
            lines = GameFont.defaultFont.wrapText(s, Game.screenWidth - (offset << constants[5]));
            firstPanel = new MenuButton(Texts.kindButton, Game.getIcon(), constants[7], null);
            secondPanel = menuButton;
            if (isNotNull(firstPanel)) {
                firstPanel.posX = Game.screenWidth / constants[4] - constants[8];
                firstPanel.posY = Game.screenHeight - constants[9];
            }
            if (isNotNull(secondPanel)) {
                secondPanel.posX = Game.screenWidth / constants[4] - constants[10];
                secondPanel.posY = Game.screenHeight - constants[9];
            }
            if (isNotNull(thirdPanel)) {
                thirdPanel.posX = Game.screenWidth / constants[4] + constants[11];
                thirdPanel.posY = Game.screenHeight - constants[9];
            }
            Game.currentPanel = this;
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * The empty text set by setupDialog is replaced with s1.
     */
    public void setTitledContent(String s, String s1, MenuButton menuButton, int i) {
        setupDialog(s, menuButton, i);
        button.setText(s1);
    }

    /**
     * Differs from setupDialog in that it does not create or move firstPanel or thirdPanel; they
     * keep their earlier values and positions.
     */
    public final void setContent(String s, MenuButton menuButton, int i) {
        try {
            button.setText(labels[constants[5]]);
            button.setKind(i);
            lines = GameFont.defaultFont.wrapText(s, Game.screenWidth - (offset << constants[5]));
            secondPanel = menuButton;
            if (isNotNull(secondPanel)) {
                secondPanel.posX = Game.screenWidth / constants[4] - constants[10];
                secondPanel.posY = Game.screenHeight - constants[9];
            }
            Game.currentPanel = this;
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    @Override
    public final void update() {
        button.update();
        super.update();
    }

    @Override
    public final void paint(GameGraphics g2D) {
        // The frame keeps a fixed height of constants[13] and sits constants[12] plus
        // Layout.offsetY above the bottom edge.
        Game.frame.draw(g2D, offset, Game.screenHeight - constants[12] - Layout.offsetY, Game.screenWidth - (offset << constants[5]), constants[13], lines, null);
        button.paint(g2D);
        super.paint(g2D);
    }

    @Override
    public final void onKey(int i) {
        button.onKey(i);
        super.onKey(i);
    }

    /**
     * Constants must come first because initLabels sizes its array from constants[4].
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean notEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Once the tables are null, the constructor and paint throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        labels = null;
    }

    private static String labels[];

    private static void initLabels() {
        // constants[4] is 2, so there are two label slots.
        labels = new String[constants[4]];
        labels[constants[6]] = "";
        labels[constants[5]] = "";
    }

    private static int constants[];

    private static void initConstants() {
        constants = new int[15];
        constants[0] = " ".length() ^ (156 ^ 181);
        constants[1] = 169 + 143 - 253 + 117;
        constants[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
        constants[3] = 7 ^ 40 ^ (158 ^ 154);
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = (126 ^ 92) & ~(116 ^ 86);
        constants[7] = -(~17053 & 24543) & (~16388 & 32759);
        constants[8] = 124 + 92 - 212 + 156;
        constants[9] = 42 ^ 107 ^ (22 ^ 77);
        constants[10] = 92 ^ 127;
        constants[11] = 75 ^ 98 ^ (97 ^ 16);
        constants[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
        constants[13] = 88 ^ 29;
        constants[14] = 254 ^ 195 ^ (159 ^ 170);
    }

}
