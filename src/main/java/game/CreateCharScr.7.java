/*
 * Runs a character-creation dialog: a name text field plus two picker rows whose values choose a
 * sprite combination previewed in the dialog. Input arrives through updateItems (keys and pointer)
 * and onEvent (button ids 8000 to 8003). Both change the static activeSlot, selectedRow and
 * selectedColumn, and paint reads the same statics to pick sprites from slotTable and labels from
 * Texts. Every number comes from constants78, so the static initializer must build that table
 * before slotTable or any instance exists.
 */
package game;

/*
 * Character creation screen: name input plus the choice of a category and an option.
 */
public final class CreateCharScr extends Screen implements ButtonListener {

    private static TextField avatar;
    private static int selectedColumn;
    private static CreateCharScr instance;
    /**
     * Holds two rows of four indexes into Gui.sprites; selectedRow picks the row and
     * selectedColumn the entry, so row 1, column 0 gives 2.
     */
    private static int[][] slotTable;
    private static int selectedRow;
    /**
     * Like columnOffsets, this is indexed by selectedRow, so both need selectedRow to be 0 or 1.
     */
    private static int[] rowOffsets;
    /**
     * Gives the focused row: 0 is the name field, 1 the category picker and 2 the option picker.
     */
    private static int activeSlot;
    /**
     * This initializer reads constants78 when the constructor runs, so the table must exist by
     * then.
     */
    private int lastInput = constants78[1];
    private static int[] constants78;
    private static int[] columnOffsets;
    private static String[] labels;

    /**
     * Resets every static, including constants78; cinitclone must run again before getInstance,
     * because the constructor and the field initializer read that table.
     */
    public static void clears() {
        avatar = null;
        selectedColumn = 0;
        instance = null;
        slotTable = null;
        selectedRow = 0;
        rowOffsets = null;
        activeSlot = 0;
        constants78 = null;
        columnOffsets = null;
        labels = null;
    }

    static {
        // Registration runs before the tables are built, once, when the class is first
        // initialized.
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        // constants78 is filled first because the three tables below copy values from it: rows
        // {11, 26, 27, 28} and {2, 23, 24, 25}, columnOffsets {9, 0}, rowOffsets {10, 1}.
        initConstants47();
        initConstants();
        slotTable = new int[][]{
            new int[]{
                constants78[3],
                constants78[5],
                constants78[6],
                constants78[8]
            },
            new int[]{
                constants78[0],
                constants78[9],
                constants78[10],
                constants78[11]
            }
        };
        columnOffsets = new int[]{
            constants78[12],
            constants78[1]
        };
        rowOffsets = new int[]{
            constants78[13],
            constants78[4]
        };
    }

    private static void initConstants() {
        labels = new String[]{
            "",
            "",
            "CreateCharScr.paint(): "
        };
    }

    /**
     * Builds one shared screen on first use; after clears() sets instance to null, the next call
     * constructs a new one, which also resizes the Gui dialog and replaces the static text field.
     */
    public static CreateCharScr getInstance() {
        if (isNull(instance)) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    @Override
    final public void updateItems() {
        // Key slot 2 moves focus back and slot 8 moves it forward, wrapping at both ends: with
        // three rows, 0 minus 1 gives -1, which isZero (true for negatives) turns into 2, and 2
        // plus 1 reaches 3, which wraps to 0.
        if (isNonZero47(GameCanvas.keyPressed[constants78[0]] ? 1 : 0) && isZero(activeSlot -= constants78[4])) {
            activeSlot = (Texts.createRows.length - constants78[4]);
        }
        if (isNonZero47(GameCanvas.keyPressed[constants78[33]] ? 1 : 0) && greaterOrEqual(activeSlot += constants78[4], Texts.createRows.length)) {
            activeSlot = constants78[1];
        }
        // isNonZero is true only for 0, so this branch serves the name field, making its keyboard
        // button the third item and letting the field take input.
        if (isNonZero(activeSlot)) {
            itemC = avatar.keyboardButton;
            avatar.update();
        }
        if (equal(activeSlot, constants78[4])) {
            // Slots 4 and 6 step selectedRow down and up across categoryNames, wrapping at both
            // ends; itemC is cleared because the name field is not focused.
            if (isNonZero47(GameCanvas.keyPressed[constants78[2]] ? 1 : 0) && isZero(selectedRow -= constants78[4])) {
                selectedRow = Texts.categoryNames.length - constants78[4];
            }
            if (isNonZero47(GameCanvas.keyPressed[constants78[34]] ? 1 : 0) && greaterThan(selectedRow += constants78[4], Texts.categoryNames.length - constants78[4])) {
                selectedRow = constants78[1];
            }
            itemC = null;
        }
        if (equal(activeSlot, constants78[0])) {
            // selectedColumn steps the same way, bounded by the length of optionNames[0] whichever
            // row is selected.
            if (isNonZero47(GameCanvas.keyPressed[constants78[2]] ? 1 : 0) && isZero(selectedColumn -= constants78[4])) {
                selectedColumn = Texts.optionNames[constants78[1]].length - constants78[4];
            }
            if (isNonZero47(GameCanvas.keyPressed[constants78[34]] ? 1 : 0) && greaterThan(selectedColumn += constants78[4], Texts.optionNames[constants78[1]].length - constants78[4])) {
                selectedColumn = constants78[1];
            }
        }
        // A tap in the area that starts 5 px right of and 65 px below the dialog corner gives
        // focus back to the name field.
        if (isNonZero47(GameCanvas.pointerPressed ? 1 : 0) && isNonZero47(GameCanvas.pointerIn(Gui.dialogX + constants78[35], Gui.dialogY + constants78[36], Gui.dialogWidth - constants78[35], Screen.screenWidth) ? 1 : 0)) {
            activeSlot = constants78[1];
        }
        super.updateItems();
        // Keys and pointer are reset after the base update, so each press acts only once.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
    }

    /**
     * Returns true only when value is 0.
     */
    private static boolean isNonZero(int value) {
        return value == 0;
    }

    /**
     * Returns true only for negative values, which the downward wrap checks rely on.
     */
    private static boolean isZero(int value) {
        return value < 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    @Override
    public final void update() {
        // Both selections follow the frame counter on every frame: the row cycles through 0 and 1
        // and the column through 0 to 3, matching the 2 by 4 slotTable. At frameCount 7 the row is
        // 1 and the column is 3.
        selectedRow = GameCanvas.frameCount % constants78[0];
        selectedColumn = GameCanvas.frameCount % constants78[2];
        super.update();
    }

    @Override
    public final void onAttach() {
        // scrollOffset rises by 1 on each call and restarts at 100 once it passes three canvas
        // widths plus 100, which is 820 on a 240-wide canvas.
        if (greaterThan(Gui.scrollOffset += constants78[4], GameCanvas.width * constants78[7] + constants78[19])) {
            Gui.scrollOffset = constants78[19];
        }
        // Only touch screens at least 320 wide move the three items, to 26 px above the bottom at
        // -160, -35 and +88 px from the horizontal centre.
        if (isNonZero47(GameCanvas.touchScreen ? 1 : 0) && greaterOrEqual(GameCanvas.width, constants78[29])) {
            if (isNotNull(itemB)) {
                itemB.x = GameCanvas.width / constants78[0] - constants78[30];
                itemB.y = GameCanvas.height - constants78[5];
            }
            if (isNotNull(itemA)) {
                itemA.x = GameCanvas.width / constants78[0] - constants78[31];
                itemA.y = GameCanvas.height - constants78[5];
            }
            if (isNotNull(itemC)) {
                itemC.x = GameCanvas.width / constants78[0] + constants78[32];
                itemC.y = GameCanvas.height - constants78[5];
            }
        }
        if (isNotNull(confirmButton)) {
            confirmButton.update();
        }
        if (isNotNull(pageCursor)) {
            pageCursor.update();
        }
    }

    private Button pageCursor;
    private Button confirmButton;

    public CreateCharScr() {
        // A 128-wide canvas gets a 128 by 120 dialog at the top-left corner. Any other width gets
        // a 170 by 190 dialog, centred horizontally and placed at (height - 220) / 2, so on a 240
        // by 320 canvas it sits at (35, 50).
        if (equal(GameCanvas.width, constants78[14])) {
            Gui.setDialogSize(constants78[14], constants78[15]);
            Gui.dialogX = (GameCanvas.width - constants78[14]) / constants78[0];
            Gui.dialogY = constants78[1];
        } else {
            Gui.setDialogSize(constants78[16], constants78[17]);
            Gui.dialogX = (GameCanvas.width - constants78[16]) / constants78[0];
            Gui.dialogY = (GameCanvas.height - constants78[18]) / constants78[0];
        }
        selectedRow = constants78[4];
        avatar = new TextField();
        avatar.caption = Texts.nameLabel;
        avatar.width = constants78[19];
        avatar.x = Gui.dialogX + constants78[20];
        // This overwrites the first x; centring uses width 100, and a 128-wide canvas narrows the
        // field to 60 only afterwards.
        avatar.x = Gui.dialogX + Gui.dialogWidth / constants78[0] - avatar.width / constants78[0];
        avatar.y = Gui.dialogY + constants78[21];
        if (equal(GameCanvas.width, constants78[14])) {
            avatar.width = constants78[22];
        }
        avatar.maxLength = constants78[5];
        avatar.enabled = (constants78[4] != 0);
        avatar.setMode(constants78[1]);
        selectedRow = constants78[4];
        selectedColumn = constants78[1];
        // onEvent dispatches on the ids 8000 to 8003 given here; the two pickers sit 100 and 140
        // px below the dialog top.
        itemA = new Button(Texts.createText, this, constants78[23], null);
        itemB = new Button(Texts.backText, this, constants78[24], null);
        pageCursor = new Button(labels[constants78[1]], this, constants78[25], null, Gui.dialogX + Gui.dialogWidth / constants78[0] - margin / constants78[0], Gui.dialogY + constants78[26] + constants78[27]);
        confirmButton = new Button(labels[constants78[4]], this, constants78[28], null, Gui.dialogX + Gui.dialogWidth / constants78[0] - margin / constants78[0], Gui.dialogY + constants78[26] + constants78[26]);
        itemC = avatar.keyboardButton;
    }

    @Override
    public final void onKey(int keyCode) {
        // Every key code goes to the name field, while focus and picker keys are read from
        // GameCanvas.keyPressed in updateItems.
        avatar.keyPressed(keyCode);
    }

    private static void initConstants47() {
        constants78 = new int[47];
        constants78[0] = 2;
        // This expression evaluates to 0, and index 1 serves throughout as zero, as the first
        // index and as the false value.
        constants78[1] = (0xB1 ^ 0xB8) & ~(0xB2 ^ 0xBF);
        constants78[2] = 4;
        constants78[3] = 11;
        constants78[4] = 1;
        constants78[5] = 26;
        constants78[6] = 27;
        constants78[7] = 3;
        constants78[8] = 28;
        constants78[9] = 23;
        constants78[10] = 24;
        constants78[11] = 25;
        constants78[12] = 9;
        constants78[13] = 10;
        constants78[14] = 128;
        constants78[15] = 120;
        constants78[16] = 170;
        constants78[17] = 190;
        constants78[18] = 220;
        constants78[19] = 100;
        constants78[20] = 45;
        constants78[21] = 62;
        constants78[22] = 60;
        constants78[23] = 8000;
        constants78[24] = 8001;
        constants78[25] = 8002;
        constants78[26] = 70;
        constants78[27] = 30;
        constants78[28] = 8003;
        constants78[29] = 320;
        constants78[30] = 160;
        constants78[31] = 35;
        constants78[32] = 88;
        constants78[33] = 8;
        constants78[34] = 6;
        constants78[35] = 5;
        constants78[36] = 65;
        constants78[37] = 40;
        constants78[38] = 20;
        constants78[39] = 50;
        constants78[40] = -5;
        constants78[41] = 989;
        constants78[42] = 7;
        constants78[43] = 76;
        constants78[44] = 15;
        constants78[45] = 85;
        constants78[46] = 66;
    }

    private static boolean isNonZero47(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    private static boolean greaterOrEqual(int first, int second) {
        return first >= second;
    }

    @Override
    public final void paint(Graphics graphics) {
        int stage = constants78[1];
        try {
            GameCanvas.drawBackground(graphics);
            int panelStep = constants78[4];
            Painter.drawPanel(Gui.dialogX, Gui.dialogY, Gui.dialogWidth, Gui.dialogHeight, graphics);
            // Sets the spacing of the picker rows and arrows: 40 px, or 20 px on a 128-wide
            // canvas.
            int rowHeight = constants78[37];
            if (equal(GameCanvas.width, constants78[14])) {
                rowHeight = constants78[38];
            }
            int spriteStep = constants78[4];
            // For selectedRow 0 the two parts come from sprites 9 and 10 and the body from 11, 26,
            // 27 or 28; for row 1 they come from sprites 0 and 1 and the body from 2, 23, 24 or
            // 25.
            int bodySprite = slotTable[selectedRow][selectedColumn];
            int columnSprite = columnOffsets[selectedRow];
            int rowSprite = rowOffsets[selectedRow];
            int layerStep = constants78[4];
            Sprite body = Gui.sprites[bodySprite];
            Sprite columnPart = Gui.sprites[columnSprite];
            Sprite rowPart = Gui.sprites[rowSprite];
            // Each layer k draws cell frameTable[0][k][0]. Its x is the canvas centre plus
            // frameTable[0][k][1] and the cell's offsetX, and its y is 50 px below the dialog top,
            // minus frameTable[0][k][2], plus offsetY. The parts use k 1 and 2 and the body k 0,
            // drawn last so it lies on top.
            ImageDrawer.drawImage(graphics, columnPart.cells[Animations.frameTable[constants78[1]][constants78[4]][constants78[1]]].imageId, GameCanvas.width / constants78[0] + Animations.frameTable[constants78[1]][constants78[4]][constants78[4]] + columnPart.cells[Animations.frameTable[constants78[1]][constants78[4]][constants78[1]]].offsetX, Gui.dialogY + constants78[39] - Animations.frameTable[constants78[1]][constants78[4]][constants78[0]] + columnPart.cells[Animations.frameTable[constants78[1]][constants78[4]][constants78[1]]].offsetY, constants78[1], constants78[1]);
            ImageDrawer.drawImage(graphics, rowPart.cells[Animations.frameTable[constants78[1]][constants78[0]][constants78[1]]].imageId, GameCanvas.width / constants78[0] + Animations.frameTable[constants78[1]][constants78[0]][constants78[4]] + rowPart.cells[Animations.frameTable[constants78[1]][constants78[0]][constants78[1]]].offsetX, Gui.dialogY + constants78[39] - Animations.frameTable[constants78[1]][constants78[0]][constants78[0]] + rowPart.cells[Animations.frameTable[constants78[1]][constants78[0]][constants78[1]]].offsetY, constants78[1], constants78[1]);
            ImageDrawer.drawImage(graphics, body.cells[Animations.frameTable[constants78[1]][constants78[1]][constants78[1]]].imageId, GameCanvas.width / constants78[0] + Animations.frameTable[constants78[1]][constants78[1]][constants78[4]] + body.cells[Animations.frameTable[constants78[1]][constants78[1]][constants78[1]]].offsetX, Gui.dialogY + constants78[39] - Animations.frameTable[constants78[1]][constants78[1]][constants78[0]] + body.cells[Animations.frameTable[constants78[1]][constants78[1]][constants78[1]]].offsetY, constants78[1], constants78[1]);
            spriteStep = constants78[4];
            // isNonZero is true only for 0, so the focus arrows are drawn only on screens without
            // touch.
            if (isNonZero(GameCanvas.touchScreen ? 1 : 0)) {
                int firstRow = constants78[1];
                for (int row = firstRow; !greaterOrEqual(row, Texts.createRows.length); ++row) {
                    if (equal(activeSlot, row)) {
                        // Rows after the first are raised 5 px, and the blink moves both arrows 1
                        // px inward on frames 4 to 6 of every 7. With dialogY 50 and spacing 40,
                        // row 1 sits at y 161.
                        int arrowShift = isPositive(row) ? constants78[40] : constants78[1];
                        int arrowImage = constants78[41];
                        int arrowX = Gui.dialogX + constants78[13];
                        int blink = greaterThan(GameCanvas.frameCount % constants78[42], constants78[7]) ? constants78[4] : constants78[1];
                        ImageDrawer.drawImage(graphics, arrowImage, arrowX + blink, Gui.dialogY + constants78[43] + row * rowHeight + arrowShift, constants78[0], ImageSets.interfaceImages);
                        arrowImage = constants78[41];
                        arrowX = Gui.dialogX + Gui.dialogWidth - constants78[44];
                        blink = greaterThan(GameCanvas.frameCount % constants78[42], constants78[7]) ? constants78[4] : constants78[1];
                        ImageDrawer.drawImage(graphics, arrowImage, arrowX - blink, Gui.dialogY + constants78[43] + row * rowHeight + arrowShift, constants78[1], ImageSets.interfaceImages);
                    }
                }
            }
            int buttonStep = constants78[4];
            // Touch screens show the current names as button labels; other screens draw boxes and
            // text instead, filling the focused picker's box with the outline colour.
            if (isNonZero47(GameCanvas.touchScreen ? 1 : 0)) {
                pageCursor.label = Texts.categoryNames[selectedRow];
                pageCursor.paint(graphics);
                confirmButton.label = Texts.optionNames[selectedRow][selectedColumn];
                confirmButton.paint(graphics);
            } else {
                Painter.drawBorder(pageCursor.x, pageCursor.y, pageCursor.width, pageCursor.height, graphics);
                if (equal(activeSlot, constants78[4])) {
                    graphics.setColor(Painter.outlineColor);
                    graphics.fillRect(pageCursor.x, pageCursor.y, pageCursor.width, pageCursor.height);
                    Painter.drawBorder(pageCursor.x, pageCursor.y, pageCursor.width, pageCursor.height, graphics);
                }
                Painter.drawBorder(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height, graphics);
                if (equal(activeSlot, constants78[0])) {
                    graphics.setColor(Painter.outlineColor);
                    graphics.fillRect(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height);
                    Painter.drawBorder(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height, graphics);
                }
                // The names are drawn 85 px in from the dialog's left edge, one and two row
                // spacings below dialogY + 66.
                TextFont.regular.drawString(graphics, Texts.categoryNames[selectedRow], Gui.dialogX + constants78[45], Gui.dialogY + constants78[46] + rowHeight * constants78[4], constants78[0]);
                TextFont.regular.drawString(graphics, Texts.optionNames[selectedRow][selectedColumn], Gui.dialogX + constants78[45], Gui.dialogY + constants78[46] + rowHeight * constants78[0], constants78[0]);
            }
            // The field is re-centred from the current dialog position on every paint, before the
            // base screen draws its items.
            avatar.x = Gui.dialogX + Gui.dialogWidth / constants78[0] - avatar.width / constants78[0];
            avatar.y = Gui.dialogY + constants78[21];
            avatar.title = Texts.nameLabel;
            avatar.paint(graphics);
            super.paint(graphics);
            graphics.setColor(constants78[1]);
        }
        catch (Exception exception) {
            // Any exception thrown while drawing is printed with labels[2] and stage, then
            // swallowed, so paint never rethrows.
            System.out.println(new StringBuilder(labels[constants78[0]]).append(stage));
            exception.printStackTrace();
        }
    }

    @Override
    public final void onEvent(int id, Object object) {
        int eventId = id;
        // The ids are the ones given to the buttons in the constructor.
        if (notEqual(eventId, 8000)) {
            if (notEqual(eventId, 8001)) {
                if (notEqual(eventId, 8002)) {
                    // The option picker takes focus and advances selectedColumn, wrapping to 0
                    // past the last entry of optionNames[0]. The equality check always holds
                    // because both values were just set to 2.
                    if (equal(eventId, 8003)) {
                        lastInput = constants78[0];
                        activeSlot = constants78[0];
                        if (equal(lastInput, activeSlot) && greaterThan(selectedColumn += constants78[4], Texts.optionNames[constants78[1]].length - constants78[4])) {
                            selectedColumn = constants78[1];
                        }
                    }
                } else {
                    // The category picker takes focus and steps selectedRow back, wrapping from -1
                    // to the last category.
                    lastInput = constants78[4];
                    activeSlot = constants78[4];
                    if (equal(lastInput, activeSlot) && isZero(selectedRow -= constants78[4])) {
                        selectedRow = Texts.categoryNames.length - constants78[4];
                    }
                }
            } else if (isNonZero47(CharacterListScreen.getInstance().opened ? 1 : 0)) {
                GameCanvas.menuScreen.update();
            } else {
                CharacterListScreen.getInstance().update();
            }
            return;
        }
        // Create (8000) sends the field text, the category row and the sprite index taken from
        // slotTable.
        RequestSender.getInstance().createCharacter(avatar.getText(), selectedRow, slotTable[selectedRow][selectedColumn]);
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
