/*
 * Runs the character-creation screen: the player types a name, picks a type and a style, and sees
 * a preview built from three sprite parts. update moves a selection over three rows (0 name field,
 * 1 type, 2 style) and cycles the type and style indexes. paint draws the panel, the preview and
 * the rows. handleMessage receives the button ids 8000 to 8003. The indexes, the selection and the
 * sprite tables are static, so every instance shares them. The constants table must be built
 * before any of this code runs, because almost every number is read from it.
 */
package t;

public final class CreateCharScr extends Screen implements ActionHandler {

    private static InputField nameField;
    /**
     * Index into the style list of the current type; paint uses it as the second index of
     * headSpriteIds, so it must stay in 0..3.
     */
    private static int styleIndex;
    /**
     * Index into Texts.typeNames; it is also the first index of headSpriteIds, bodySpriteIds and
     * legSpriteIds, each of which has two rows, so it must stay 0 or 1.
     */
    private static int typeIndex;
    /**
     * Focused row: 0 is the name field, 1 the type, 2 the style.
     */
    private static int selectedRow;
    private static int[] legSpriteIds;
    private static CreateCharScr instance;
    private static int[] bodySpriteIds;
    /**
     * Head sprite ids indexed by [type][style]; the chosen entry is also the value sent to the
     * server when the character is created.
     */
    private static int[][] headSpriteIds;
    /**
     * Set by the type and style button handlers just before they compare it with selectedRow.
     */
    private int lastRow = constants[1];
    private Button typeButton;
    private Button styleButton;
    private static String[] labels;
    private static int[] constants;

    static {

        // cinitclone must run before any instance exists, because the lastRow initializer and the
        // constructor read constants.
        Static.regClass(123);

        cinitclone();

    }

    public static void cinitclone() {

        // Runs first because initLabels and every table below index into constants.
        initConstants();

        initLabels();

        // Builds the head table as [[11, 26, 27, 28], [2, 23, 24, 25]], reading its indexes 0..3
        // from constants 1, 4, 0 and 7.
        headSpriteIds = new int[constants[0]][];

        headSpriteIds[constants[1]] = new int[constants[2]];

        headSpriteIds[constants[1]][constants[1]] = constants[3];

        headSpriteIds[constants[1]][constants[4]] = constants[5];

        headSpriteIds[constants[1]][constants[0]] = constants[6];

        headSpriteIds[constants[1]][constants[7]] = constants[8];

        headSpriteIds[constants[4]] = new int[constants[2]];

        headSpriteIds[constants[4]][constants[1]] = constants[0];

        headSpriteIds[constants[4]][constants[4]] = constants[9];

        headSpriteIds[constants[4]][constants[0]] = constants[10];

        headSpriteIds[constants[4]][constants[7]] = constants[11];

        bodySpriteIds = new int[constants[0]];

        // Only slot 0 is assigned, so a type-1 body reads the default 0.
        bodySpriteIds[constants[1]] = constants[12];

        legSpriteIds = new int[constants[0]];

        legSpriteIds[constants[1]] = constants[13];

        legSpriteIds[constants[4]] = constants[4];

    }

    private static void initLabels() {

        // Three labels; the third is the prefix of the message printed when paint fails.
        labels = new String[constants[7]];

        labels[constants[1]] = "";

        labels[constants[4]] = "";

        labels[constants[0]] = "CreateCharScr.paint(): ";

    }

    public static CreateCharScr getInstance() {

        // Creates the instance lazily. The constructor is also public, and it rewrites the shared
        // static state each time it runs.
        if (instance == null) {

            instance = new CreateCharScr();

        }

        return instance;

    }

    @Override
    public final void update() {

        // Key slot 2 moves the selection up; from row 0 it wraps to the last row of
        // Texts.createRows.
        if (MainCanvas.keyPressed[constants[0]] && (selectedRow -= constants[4]) < 0) {

            selectedRow = Texts.createRows.length - constants[4];

        }

        // Key slot 8 moves down and wraps to row 0 past the last row; SoftKeyView.handleKey fills
        // slots 2 and 8.
        if (MainCanvas.keyPressed[constants[33]] && (selectedRow += constants[4]) >= Texts.createRows.length) {

            selectedRow = constants[1];

        }

        // row 0 is the name field
        if (selectedRow == constants[1]) {

            // While the name row is focused, the right soft key belongs to the input field, which
            // also takes the per-frame update.
            rightButton = nameField.button;

            nameField.update();

        }

        if (selectedRow == constants[4]) {

            // Slots 4 and 6 step the type back and forward, wrapping at both ends of
            // Texts.typeNames.
            if (MainCanvas.keyPressed[constants[2]] && (typeIndex -= constants[4]) < 0) {

                typeIndex = Texts.typeNames.length - constants[4];

            }

            if (MainCanvas.keyPressed[constants[34]] && (typeIndex += constants[4]) > Texts.typeNames.length - constants[4]) {

                typeIndex = constants[1];

            }

            // The type row has no right soft key.
            rightButton = null;

        }

        if (selectedRow == constants[0]) {

            // Same wrapping as the type row. With four styles, pressing forward at index 3 gives
            // 4, which is above 3, so the index returns to 0.
            if (MainCanvas.keyPressed[constants[2]] && (styleIndex -= constants[4]) < 0) {

                styleIndex = Texts.styleNames[constants[1]].length - constants[4];

            }

            if (MainCanvas.keyPressed[constants[34]] && (styleIndex += constants[4]) > Texts.styleNames[constants[1]].length - constants[4]) {

                styleIndex = constants[1];

            }

        }

        // A released touch inside the area that starts 5 pixels in and 65 pixels down in the panel
        // focuses the name row.
        if (MainCanvas.pointerReleased && MainCanvas.isPointerIn(Gui.panelX + constants[35], Gui.panelY + constants[36],
                Gui.panelWidth - constants[35], Screen.viewHeight)) {

            selectedRow = constants[1];

        }

        // Soft-key handling runs after the row logic; the clears that follow make each press and
        // touch count for a single frame.
        super.update();

        MainCanvas.clearKeys();

        MainCanvas.clearPointer();

    }

    @Override
    public final void resetView() {

        // Presets the choice from the frame counter each time the screen is shown; tick 7 gives
        // type 1 and style 3.
        typeIndex = MainCanvas.tick % constants[0];

        styleIndex = MainCanvas.tick % constants[2];

        super.resetView();

    }

    @Override
    public final void layout() {

        // Moves the ticker one pixel per layout and resets it to 100 once it passes three screen
        // widths plus 100, which is 820 on a screen 240 pixels wide.
        if ((Gui.tickerX += constants[4]) > MainCanvas.screenWidth * constants[7] + constants[19]) {

            Gui.tickerX = constants[19];

        }

        // wide touch screens get the soft buttons along the bottom edge
        if (MainCanvas.touchMode && MainCanvas.screenWidth >= constants[29]) {

            if (leftButton != null) {

                // On a screen 320 pixels wide, the left, center and right buttons land at x 0, 125
                // and 248, all 26 pixels above the bottom edge.
                leftButton.x = MainCanvas.screenWidth / constants[0] - constants[30];

                leftButton.y = MainCanvas.screenHeight - constants[5];

            }

            if (centerButton != null) {

                centerButton.x = MainCanvas.screenWidth / constants[0] - constants[31];

                centerButton.y = MainCanvas.screenHeight - constants[5];

            }

            if (rightButton != null) {

                rightButton.x = MainCanvas.screenWidth / constants[0] + constants[32];

                rightButton.y = MainCanvas.screenHeight - constants[5];

            }

        }

        // The type and style buttons refresh their bounds after each layout pass.
        if (this.styleButton != null) {

            this.styleButton.updateBounds();

        }

        if (this.typeButton != null) {

            this.typeButton.updateBounds();

        }

    }

    public CreateCharScr() {

        // A screen 128 pixels wide gets a 128 by 120 panel at the top-left corner; any other width
        // gets a 170 by 190 panel, centered horizontally and vertically against a height of 220.
        if (MainCanvas.screenWidth == constants[14]) {

            Gui.setPanelSize(constants[14], constants[15]);

            Gui.panelX = (MainCanvas.screenWidth - constants[14]) / constants[0];

            Gui.panelY = constants[1];

        } else {

            Gui.setPanelSize(constants[16], constants[17]);

            Gui.panelX = (MainCanvas.screenWidth - constants[16]) / constants[0];

            // On a 240 by 320 screen the panel starts at (35, 50).
            Gui.panelY = (MainCanvas.screenHeight - constants[18]) / constants[0];

        }

        typeIndex = constants[4];

        (nameField = new InputField()).title = Texts.characterName;

        nameField.width = constants[19];

        nameField.x = Gui.panelX + constants[20];

        // Replaces the x from the line above with an x that centers the 100-pixel field in the
        // panel.
        nameField.x = Gui.panelX + Gui.panelWidth / constants[0] - nameField.width / constants[0];

        nameField.y = Gui.panelY + constants[21];

        if (MainCanvas.screenWidth == constants[14]) {

            // The narrower width is set after x has been centered for 100 pixels; paint centers
            // the field again with the current width.
            nameField.width = constants[22];

        }

        nameField.height = constants[5];

        // Evaluates to true, so the field starts with focus.
        nameField.focused = constants[4] != 0;

        nameField.setMode(constants[1]);

        typeIndex = constants[4];

        styleIndex = constants[1];

        // The ids given to the buttons are the cases handled in handleMessage: 8000 creates the
        // character, 8001 goes back.
        centerButton = new Button(Texts.create, this, constants[23], null);

        leftButton = new Button(Texts.back, this, constants[24], null);

        // The type and style buttons sit 100 and 140 pixels below the top of the panel; in touch
        // mode paint replaces their labels with the current names.
        this.typeButton = new Button(labels[constants[1]], this, constants[25], null,
            Gui.panelX + Gui.panelWidth / constants[0] - Screen.viewWidth / constants[0],
            Gui.panelY + constants[26] + constants[27]);

        this.styleButton = new Button(labels[constants[4]], this, constants[28], null,
            Gui.panelX + Gui.panelWidth / constants[0] - Screen.viewWidth / constants[0],
            Gui.panelY + constants[26] + constants[26]);

        // Row 0 is focused at first, so the right soft key starts as the name field's button.
        rightButton = nameField.button;

    }

    @Override
    public final void onKey(final int key) {

        // Key presses go only to the name field; the rows are driven by the key slots that update
        // reads.
        nameField.onKey(key);

    }

    private static void initConstants() {

        constants = new int[47];

        constants[0] = 2;

        constants[1] = 0;

        constants[2] = 4;

        constants[3] = 11;

        constants[4] = 1;

        constants[5] = 26;

        constants[6] = 27;

        constants[7] = 3;

        constants[8] = 28;

        constants[9] = 23;

        constants[10] = 24;

        constants[11] = 25;

        constants[12] = 9;

        constants[13] = 10;

        constants[14] = 128;

        constants[15] = 120;

        constants[16] = 170;

        constants[17] = 190;

        constants[18] = 220;

        constants[19] = 100;

        constants[20] = 45;

        constants[21] = 62;

        constants[22] = 60;

        constants[23] = 8000;

        constants[24] = 8001;

        constants[25] = 8002;

        constants[26] = 70;

        constants[27] = 30;

        constants[28] = 8003;

        constants[29] = 320;

        constants[30] = 160;

        constants[31] = 35;

        constants[32] = 88;

        constants[33] = 8;

        constants[34] = 6;

        constants[35] = 5;

        constants[36] = 65;

        constants[37] = 40;

        constants[38] = 20;

        constants[39] = 50;

        constants[40] = -5;

        constants[41] = 989;

        constants[42] = 7;

        constants[43] = 76;

        constants[44] = 15;

        constants[45] = 85;

        constants[46] = 66;

    }

    @Override
    public final void paint(final Gfx g) {

        // Stays 0, so the error message always ends in 0.
        int step = constants[1];

        try {

            MainCanvas.paintBackground(g);

            Painter.paintPanel(Gui.panelX, Gui.panelY, Gui.panelWidth, Gui.panelHeight, g);

            // Rows are 40 pixels apart, or 20 on a screen 128 pixels wide.
            int rowHeight = constants[37];

            if (MainCanvas.screenWidth == constants[14]) {

                rowHeight = constants[38];

            }

            // Throws if typeIndex or styleIndex is outside the tables; the exception is caught
            // below, so that frame loses the rest of its drawing.
            final int headId = headSpriteIds[typeIndex][styleIndex];

            final int bodyId = bodySpriteIds[typeIndex];

            final int legId = legSpriteIds[typeIndex];

            final PartSprite head = Gui.partSprites[headId];
            final PartSprite body = Gui.partSprites[bodyId];
            final PartSprite legs = Gui.partSprites[legId];

            final int centerX = MainCanvas.screenWidth / constants[0];

            // For each part, CharData.partOffsets[0][part] holds a frame index, an x offset that
            // is added, and a y offset that is subtracted from this base, which sits 50 pixels
            // below the top of the panel.
            final int baseY = Gui.panelY + constants[39];

            // character preview, drawn part by part
            Images.drawImage(g, body.frames[CharData.partOffsets[constants[1]][constants[4]][constants[1]]].imageId, centerX + CharData.partOffsets[constants[1]][constants[4]][constants[4]]
                + body.frames[CharData.partOffsets[constants[1]][constants[4]][constants[1]]].offsetX, baseY - CharData.partOffsets[constants[1]][constants[4]][constants[0]]
                    + body.frames[CharData.partOffsets[constants[1]][constants[4]][constants[1]]].offsetY, constants[1], constants[1]);

            // Legs are drawn after the body, and the head is drawn last so that it covers both.
            Images.drawImage(g, legs.frames[CharData.partOffsets[constants[1]][constants[0]][constants[1]]].imageId, centerX + CharData.partOffsets[constants[1]][constants[0]][constants[4]]
                + legs.frames[CharData.partOffsets[constants[1]][constants[0]][constants[1]]].offsetX, baseY - CharData.partOffsets[constants[1]][constants[0]][constants[0]]
                    + legs.frames[CharData.partOffsets[constants[1]][constants[0]][constants[1]]].offsetY, constants[1], constants[1]);

            Images.drawImage(g, head.frames[CharData.partOffsets[constants[1]][constants[1]][constants[1]]].imageId, centerX + CharData.partOffsets[constants[1]][constants[1]][constants[4]]
                + head.frames[CharData.partOffsets[constants[1]][constants[1]][constants[1]]].offsetX, baseY - CharData.partOffsets[constants[1]][constants[1]][constants[0]]
                    + head.frames[CharData.partOffsets[constants[1]][constants[1]][constants[1]]].offsetY, constants[1], constants[1]);

            if (!MainCanvas.touchMode) {

                // blinking arrows on both sides of the selected row
                for (int row = constants[1]; row < Texts.createRows.length; ++row) {

                    if (selectedRow == row) {

                        int shift;

                        // Rows after the name row have their arrows raised by 5 pixels.
                        if (row > 0) {

                            shift = constants[40];

                        } else {

                            shift = constants[1];

                        }

                        final int arrowId = constants[41];

                        final int leftX = Gui.panelX + constants[13];

                        int leftBlink;

                        // tick % 7 is above 3 on ticks 4, 5 and 6 of every 7. The left arrow then
                        // shifts 1 pixel right and the right arrow 1 pixel left, so the pair
                        // pulses inward.
                        if (MainCanvas.tick % constants[42] > constants[7]) {

                            leftBlink = constants[4];

                        } else {

                            leftBlink = constants[1];

                        }

                        // With rows 40 pixels apart, the arrows of row 1 are centered at panelY +
                        // 76 + 40 - 5 = panelY + 111.
                        Images.drawImage(g, arrowId, leftX + leftBlink, Gui.panelY + constants[43]
                            + row * rowHeight + shift, constants[0], Anchor.CENTER);

                        final int rightX = Gui.panelX + Gui.panelWidth - constants[44];

                        int rightBlink;

                        if (MainCanvas.tick % constants[42] > constants[7]) {

                            rightBlink = constants[4];

                        } else {

                            rightBlink = constants[1];

                        }

                        Images.drawImage(g, arrowId, rightX - rightBlink, Gui.panelY + constants[43]
                            + row * rowHeight + shift, constants[1], Anchor.CENTER);

                    }

                }

            }

            // Touch mode shows the type and style as tappable buttons; key mode draws boxes with
            // text, and the focused box is filled and then outlined again.
            if (MainCanvas.touchMode) {

                this.typeButton.label = Texts.typeNames[typeIndex];

                this.typeButton.paint(g);

                this.styleButton.label = Texts.styleNames[typeIndex][styleIndex];

                this.styleButton.paint(g);

            } else {

                Painter.paintBox(this.typeButton.x, this.typeButton.y,
                    this.typeButton.width, this.typeButton.height, g);

                if (selectedRow == constants[4]) {

                    g.setColor(Painter.selectColor);

                    g.fillRect(this.typeButton.x, this.typeButton.y,
                        this.typeButton.width, this.typeButton.height);

                    Painter.paintBox(this.typeButton.x, this.typeButton.y,
                        this.typeButton.width, this.typeButton.height, g);

                }

                Painter.paintBox(this.styleButton.x, this.styleButton.y,
                    this.styleButton.width, this.styleButton.height, g);

                if (selectedRow == constants[0]) {

                    g.setColor(Painter.selectColor);

                    g.fillRect(this.styleButton.x, this.styleButton.y,
                        this.styleButton.width, this.styleButton.height);

                    Painter.paintBox(this.styleButton.x, this.styleButton.y,
                        this.styleButton.width, this.styleButton.height, g);

                }

                // Names are drawn 85 pixels into the panel, one row height per row below panelY +
                // 66.
                Fonts.regular.drawString(g, Texts.typeNames[typeIndex], Gui.panelX + constants[45], Gui.panelY + constants[46]
                    + rowHeight * constants[4], constants[0]);

                Fonts.regular.drawString(g, Texts.styleNames[typeIndex][styleIndex], Gui.panelX + constants[45], Gui.panelY + constants[46]
                    + rowHeight * constants[0], constants[0]);

            }

            // Centered again on every frame, so a change of width or panel position is followed.
            nameField.x = Gui.panelX + Gui.panelWidth / constants[0] - nameField.width / constants[0];

            nameField.y = Gui.panelY + constants[21];

            nameField.label = Texts.characterName;

            nameField.paint(g);

            super.paint(g);

            g.setColor(constants[1]);

        } catch (final Exception ex) {

            // Failures are printed rather than thrown, so one bad frame does not stop later
            // frames.
            System.out.println(String.valueOf(new StringBuilder(labels[constants[0]]).append(step)));

            ex.printStackTrace();

        }

    }

    @Override
    public final void handleMessage(final int id, final Object arg) {

        switch (id) {

            case 8000: {

                // Sends the typed name, the type index and the chosen head sprite id, not the
                // style index.
                Service.getInstance().createCharacter(nameField.getText(),
                        typeIndex, headSpriteIds[typeIndex][styleIndex]);

                return;

            }

            case 8001: {

                // If the selection screen is already active, the previous screen is shown again;
                // otherwise the selection screen is reset and shown.
                if (SelectCharScr.getInstance().active) {

                    MainCanvas.lastScreen.resetView();

                    return;

                }

                SelectCharScr.getInstance().resetView();

                return;

            }

            case 8002: {

                // Both fields are set to 1 just before the comparison, so the check always holds.
                // A tap focuses the type row and steps the type back by one with wrapping.
                this.lastRow = constants[4];

                selectedRow = constants[4];

                if (this.lastRow == selectedRow && (typeIndex -= constants[4]) < 0) {

                    typeIndex = Texts.typeNames.length - constants[4];

                }

                return;

            }

            case 8003: {

                // As with the type button, the check always holds. A tap focuses the style row and
                // steps the style forward, wrapping to 0.
                this.lastRow = constants[0];

                selectedRow = constants[0];

                if (this.lastRow == selectedRow
                    && (styleIndex += constants[4]) > Texts.styleNames[constants[1]].length - constants[4]) {

                    styleIndex = constants[1];

                }

                return;

            }

        }

    }

    public static void clears() {

        // After this every static is null or 0 and the static initializer does not run again, so
        // cinitclone must be called before the screen is built or painted.
        nameField = null;

        styleIndex = 0;

        instance = null;

        headSpriteIds = null;

        typeIndex = 0;

        legSpriteIds = null;

        selectedRow = 0;

        constants = null;

        bodySpriteIds = null;

        labels = null;

    }

}
