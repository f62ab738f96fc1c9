/*
 * A popup with a wrapped message and two labelled input rows, where secondRow sits above firstRow.
 * setLabels computes the layout and resets focus to secondRow. setContents supplies the message,
 * clears both rows, sets the buttons and makes the dialog Game.activeDialog. focusIndex decides
 * which row receives keys and updates and lends its button as the back button: 0 means secondRow,
 * anything else means firstRow.
 */
package p;

public final class TwoFieldDialog extends Popup implements EventHandler {
    private int labelWidth;
    private String[] lines;
    public InputField firstRow;
    private static String[] strings;
    private int lineCount;
    private static int[] constants;
    public InputField secondRow;
    private int scale;
    private int focusIndex;

    static {
        Static.regClass(301);
        cinitclone();
    }

    @Override
    public final void paint(Painter painter) {
        // The box grows upward by 13 pixels per wrapped line. With two lines it starts 111 pixels
        // above the bottom (before Metrics.offsetY) and is 106 tall.
        Game.messageBox.draw(painter, this.scale, Game.height - constants[11] - Metrics.offsetY - this.lineCount * constants[12], Game.width - (this.scale << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, null);
        // The label is drawn right-aligned into the labelWidth gap left of the row, with ": "
        // appended, 10 pixels to the left and 10 pixels down.
        Fonts.main.drawString(painter, String.valueOf(new StringBuilder(String.valueOf(this.secondRow.label)).append(strings[constants[10]])), this.secondRow.x - this.labelWidth - constants[14], this.secondRow.y + constants[14], constants[0]);
        this.secondRow.paint(painter);
        // Resets the clip to the whole screen before the first row's label is drawn.
        painter.setClip(constants[0], constants[0], Game.width, Game.height);
        Fonts.main.drawString(painter, String.valueOf(new StringBuilder(String.valueOf(this.firstRow.label)).append(strings[constants[15]])), this.firstRow.x - this.labelWidth - constants[14], this.firstRow.y + constants[14], constants[0]);
        this.firstRow.paint(painter);
        super.paint(painter);
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public final void setContents(String chatString, SoftButton pageDown, SoftButton pageUp, int red, int blue) {
        this.secondRow.setText(strings[constants[8]]);
        this.secondRow.setInputMode(red);
        this.firstRow.setText(strings[constants[5]]);
        this.firstRow.setInputMode(blue);
        // Wraps at the screen width minus three times scale. This is narrower than the box width,
        // which subtracts only two.
        this.lines = Fonts.main.wrapLines(chatString, Game.width - this.scale * constants[10]);
        // The line count comes from a second wrap of the same text and width, and it sizes the box
        // in paint.
        this.lineCount = Fonts.main.wrapLineList(chatString, Game.width - this.scale * constants[10]).size();
        // The pageDown argument becomes the up button and pageUp the down button.
        this.upButton = pageDown;
        this.downButton = pageUp;
        Game.activeDialog = this;
    }

    public TwoFieldDialog() {
        new SoftButton(strings[constants[0]], constants[1], null);
        this.secondRow = new InputField();
        this.firstRow = new InputField();
    }

    @Override
    public final void handleKey(int key) {
        // Only the focused row receives the key.
        if (this.focusIndex == 0) {
            this.secondRow.handleKey(key);
        } else {
            this.firstRow.handleKey(key);
        }
        super.handleKey(key);
    }

    @Override
    public final void handleEvent(int i, Object o) {
    }

    @Override
    public final void updateButtons() {
        // Pressed keys at slots 2 and 8 pick secondRow and firstRow. When both are pressed,
        // firstRow wins because it is checked last.
        if (Game.keyPressed[constants[5]]) {
            this.focusIndex = constants[0];
        }
        if (Game.keyPressed[constants[16]]) {
            this.focusIndex = constants[8];
        }
        if (this.focusIndex == 0) {
            this.secondRow.focused = constants[8] != 0;
            this.firstRow.focused = constants[0] != 0;
            this.backButton = this.secondRow.button;
            // Only the focused row is updated each frame, and its button becomes the back button.
            this.secondRow.update();
        } else {
            this.secondRow.focused = constants[0] != 0;
            this.firstRow.focused = constants[8] != 0;
            this.backButton = this.firstRow.button;
            this.firstRow.update();
        }
        // a tap on a row moves the focus to it
        if (Game.touchEnabled && Game.touchPressed && Game.touchReleased) {
            // A tap changes focusIndex only after the flags above were set, so the new focus shows
            // on the next call. When both rectangles contain the touch, firstRow wins.
            if (Game.isTouchInside(this.secondRow.x, this.secondRow.y, this.secondRow.width, this.secondRow.height)) {
                this.focusIndex = constants[0];
            }
            if (Game.isTouchInside(this.firstRow.x, this.firstRow.y, this.firstRow.width, this.firstRow.height)) {
                this.focusIndex = constants[8];
            }
        }
        if (this.upButton != null) {
            // All three buttons sit 26 pixels above the bottom, at 160 and 35 left of centre and
            // 88 right of it.
            this.upButton.x = Game.width / constants[5] - constants[17];
            this.upButton.y = Game.height - constants[18];
        }
        if (this.downButton != null) {
            this.downButton.x = Game.width / constants[5] - constants[19];
            this.downButton.y = Game.height - constants[18];
        }
        if (this.backButton != null) {
            this.backButton.x = Game.width / constants[5] + constants[20];
            this.backButton.y = Game.height - constants[18];
        }
        super.updateButtons();
    }

    private static void initStrings() {
        // Five entries: slots 0 to 2 are empty strings used to clear rows, and slots 3 and 4 hold
        // the ": " label suffix.
        strings = new String[constants[14]];
        strings[constants[0]] = "";
        strings[constants[8]] = "";
        strings[constants[5]] = "";
        strings[constants[10]] = ": ";
        strings[constants[15]] = ": ";
    }

    public final void setLabels(String text2, String text1) {
        // labelWidth takes the wider of the two labels, so both rows start at the same x.
        if (Fonts.main.stringWidth(text2) > Fonts.main.stringWidth(text1)) {
            this.labelWidth = Fonts.main.stringWidth(text2);
        } else {
            this.labelWidth = Fonts.main.stringWidth(text1);
        }
        this.scale = constants[2];
        this.focusIndex = constants[0];
        // Screens 176 pixels wide or narrower use a 10-pixel side margin instead of 40.
        if (Game.width <= constants[3]) {
            this.scale = constants[4];
        }
        // Rows begin after the margin, the label and a 10-pixel gap. Their width subtracts both
        // margins, the label and 20 more, so with scale 40 and labelWidth 50 on a 240-wide screen
        // each row is 90 wide at x 100.
        this.secondRow.x = this.scale + this.labelWidth + constants[4];
        // secondRow is placed one row height plus 7 pixels above firstRow.
        this.secondRow.y = Game.height - constants[5] * Metrics.screenWidth - constants[6];
        this.secondRow.width = Game.width - constants[5] * this.scale - this.labelWidth - constants[7];
        this.secondRow.height = Metrics.screenWidth + constants[5];
        // Only secondRow's flag is set here. updateButtons sets both flags on each call.
        this.secondRow.focused = constants[8] != 0;
        this.secondRow.label = text2;
        this.firstRow.x = this.scale + this.labelWidth + constants[4];
        this.firstRow.y = Game.height - Metrics.screenWidth - constants[9];
        this.firstRow.width = Game.width - constants[5] * this.scale - this.labelWidth - constants[7];
        this.firstRow.height = Metrics.screenWidth + constants[5];
        this.firstRow.label = text1;
        this.backButton = this.secondRow.button;
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0;
        constants[1] = 1000;
        constants[2] = 40;
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 1;
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 5;
        constants[15] = 4;
        constants[16] = 8;
        constants[17] = 160;
        constants[18] = 26;
        constants[19] = 35;
        constants[20] = 88;
    }

    public static void clears() {
        strings = null;
        constants = null;
    }
}
