/*
 * A popup that shows a wrapped message above one text input row, with soft buttons along the
 * bottom edge. The constructor lays out the row from the screen size and uses the row's own button
 * as the back button. setMessage, configure or setPair then fill the text and make the dialog
 * Game.activeDialog. Keys and updates reach the row before the Popup base class.
 */
package p;

public final class InputDialog extends Popup {
    public InputField row;
    private static int[] constants;
    private String[] lines;
    private static String[] strings;
    /**
     * Default side margin of 40 pixels. Reading the table here means construction throws
     * NullPointerException once clears() has emptied it.
     */
    private int margin = constants[0];

    static {
        Static.regClass(275);
        // The constants must be filled first, because initStrings sizes and indexes its array from
        // them.
        cinitclone();
    }

    public final void setMessage(String message, SoftButton yes, int style) {
        try {
            this.row.setText(strings[constants[5]]);
            this.row.setInputMode(style);
            // The wrap width leaves the margin on both sides, since the shift by one doubles it: a
            // 240-wide screen with margin 40 wraps at 160.
            this.lines = Fonts.main.wrapLines(message, Game.width - (this.margin << constants[5]));
            this.downButton = yes;
            if (this.downButton != null) {
                this.downButton.x = Game.width / constants[4] - constants[10];
                this.downButton.y = Game.height - constants[9];
            }
            Game.activeDialog = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void paint(Painter painter) {
        // The box starts 77 pixels above the bottom, raised further by Metrics.offsetY, and is 69
        // tall. The row is painted after it, so it lands on top.
        Game.messageBox.draw(painter, this.margin, Game.height - constants[12] - Metrics.offsetY, Game.width - (this.margin << constants[5]), constants[13], this.lines, null);
        this.row.paint(painter);
        super.paint(painter);
    }

    public final void configure(String message, SoftButton yes, int style) {
        try {
            this.row.setText(strings[constants[6]]);
            this.row.setInputMode(style);
            this.lines = Fonts.main.wrapLines(message, Game.width - (this.margin << constants[5]));
            // Unlike setMessage, this also builds a new up button and places the back button,
            // giving three buttons laid out around Game.width / 2.
            this.upButton = new SoftButton(Texts.dialogAction, Game.buttonStyle(), constants[7], null);
            this.downButton = yes;
            if (this.upButton != null) {
                this.upButton.x = Game.width / constants[4] - constants[8];
                this.upButton.y = Game.height - constants[9];
            }
            if (this.downButton != null) {
                this.downButton.x = Game.width / constants[4] - constants[10];
                this.downButton.y = Game.height - constants[9];
            }
            if (this.backButton != null) {
                this.backButton.x = Game.width / constants[4] + constants[11];
                this.backButton.y = Game.height - constants[9];
            }
            Game.activeDialog = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InputDialog() {
        // Screens 176 pixels wide or narrower use a 10-pixel margin instead of 40. At width 240
        // the row gets x 50 and width 140; at 176 it gets x 20 and width 136.
        if (Game.width <= constants[1]) {
            this.margin = constants[2];
        }
        this.row = new InputField();
        this.row.x = this.margin + constants[2];
        this.row.y = Game.height - Metrics.screenWidth - constants[3];
        this.row.width = Game.width - constants[4] * (this.margin + constants[2]);
        this.row.height = Metrics.screenWidth + constants[4];
        // Always true, since the table holds 1 at this index.
        this.row.focused = constants[5] != 0;
        // The back button is the row's own button, so configure positions it alongside the
        // dialog's other buttons.
        this.backButton = this.row.button;
    }

    @Override
    public final void handleKey(int key) {
        this.row.handleKey(key);
        super.handleKey(key);
    }

    public static void clears() {
        constants = null;
        strings = null;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public void setPair(String message, String more, SoftButton yes, int style) {
        // configure resets the row to an empty string, so the extra text has to be set afterwards.
        configure(message, yes, style);
        this.row.setText(more);
    }

    @Override
    public final void updateButtons() {
        this.row.update();
        super.updateButtons();
    }

    private static void initStrings() {
        // Two entries, both empty, used to clear the row.
        strings = new String[constants[4]];
        strings[constants[6]] = "";
        strings[constants[5]] = "";
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 40;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 43;
        constants[4] = 2;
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
}
