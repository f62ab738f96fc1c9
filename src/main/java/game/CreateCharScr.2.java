/*
 * Character-creation screen. It offers a name input field and two option rows, one cycling row
 * over Texts.genders and one cycling column over Texts.hairStyles, plus a preview built from three
 * part images that tileMap, leftTileSet and rightTileSet pick by row and column. On keyboards,
 * applySlotStates moves focus with selectedIndex and changes the values; on touch screens the two
 * option buttons do the same through onEvent codes 8002 and 8003. Code 8000 sends the name, the
 * row and the chosen tileMap value to GameService. Row, column, focus and the field are static, so
 * they are shared by every instance and are reset by each constructor.
 */
package game;

public final class CreateCharScr extends BaseScreen implements CommandHandler {
    private static int row;
    private static int column;
    private static int selectedIndex;
    private static InputField scrollList;
    private UiButton cancelButton;
    private UiButton confirmButton;
    private static int[] leftTileSet;
    private static int[] rightTileSet;
    private static String[] labels;
    private static int[][] tileMap;
    private static CreateCharScr instance;
    private int state;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        initLabels();
        // part image indices: middle part per row and column, left and right parts per row
        tileMap = new int[][] {{11, 26, 27, 28}, {2, 23, 24, 25}};
        leftTileSet = new int[] {9, 0};
        rightTileSet = new int[] {10, 1};
    }

    private static void initLabels() {
        labels = new String[3];
        labels[0] = "";
        labels[1] = "";
        labels[2] = "CreateCharScr.paint(): ";
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterThan(int value, int other) {
        return value > other;
    }

    private static boolean equal(int value, int other) {
        return value == other;
    }

    private static boolean greaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Lazily built singleton. After clears, cinitclone must run again before this is called,
     * because the constructor reads labels.
     */
    public static CreateCharScr getInstance() {
        if (isNull(instance)) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    public CreateCharScr() {
        state = 0;
        // A 128-wide screen gets a 120-tall panel at the top. Other screens get a 170x190 panel,
        // centred horizontally and placed vertically as if it were 220 tall. For example, a width
        // of 240 gives panelX = (240 - 170) / 2 = 35.
        if (equal(MainCanvas.screenWidth, 128)) {
            Layout.setPanelSize(128, 120);
            Layout.panelX = (MainCanvas.screenWidth - 128) / 2;
            Layout.panelY = 0;
        } else {
            Layout.setPanelSize(170, 190);
            Layout.panelX = (MainCanvas.screenWidth - 170) / 2;
            Layout.panelY = (MainCanvas.screenHeight - 220) / 2;
        }
        row = 1;
        scrollList = new InputField();
        scrollList.title = Texts.nameLabel;
        scrollList.width = 100;
        scrollList.x = Layout.panelX + 45;
        // This second assignment replaces the first and centres the field using a width of 100.
        scrollList.x = Layout.panelX + Layout.panelWidth / 2 - scrollList.width / 2;
        scrollList.y = Layout.panelY + 62;
        if (equal(MainCanvas.screenWidth, 128)) {
            scrollList.width = 60;
        }
        scrollList.height = 26;
        scrollList.enabled = true;
        scrollList.setInputMode(0);
        row = 1;
        column = 0;
        primarySlot = new UiButton(Texts.confirm, this, 8000, null);
        secondarySlot = new UiButton(Texts.back, this, 8001, null);
        // The two option buttons sit 100 and 140 pixels below the panel top and are centred using
        // BaseScreen.offsetX as the button width.
        cancelButton = new UiButton(labels[0], this, 8002, null, Layout.panelX + Layout.panelWidth / 2 - BaseScreen.offsetX / 2, Layout.panelY + 70 + 30);
        confirmButton = new UiButton(labels[1], this, 8003, null, Layout.panelX + Layout.panelWidth / 2 - BaseScreen.offsetX / 2, Layout.panelY + 70 + 70);
        // The field starts focused, so its soft key fills the third slot.
        tertiarySlot = scrollList.softKey;
    }

    @Override
    public void applySlotStates() {
        // Because && short-circuits, the decrement only happens when the key is pressed. Focus
        // wraps around: with three fields, going up from 0 gives -1, which becomes 2.
        if (isNonZero(MainCanvas.keyPressed[2] ? 1 : 0) && isNegative(selectedIndex -= 1)) {
            selectedIndex = Texts.createCharFields.length - 1;
        }
        if (isNonZero(MainCanvas.keyPressed[8] ? 1 : 0) && greaterOrEqual(selectedIndex += 1, Texts.createCharFields.length)) {
            selectedIndex = 0;
        }
        if (isZero(selectedIndex)) {
            // Only while the name field has focus does it receive updates and own the third slot.
            // Focusing the first option row sets the slot to null, and it stays null while the
            // second row has focus.
            tertiarySlot = scrollList.softKey;
            scrollList.update();
        }
        if (equal(selectedIndex, 1)) {
            if (isNonZero(MainCanvas.keyPressed[4] ? 1 : 0) && isNegative(row -= 1)) {
                row = Texts.genders.length - 1;
            }
            if (isNonZero(MainCanvas.keyPressed[6] ? 1 : 0) && greaterThan(row += 1, Texts.genders.length - 1)) {
                row = 0;
            }
            tertiarySlot = null;
        }
        if (equal(selectedIndex, 2)) {
            if (isNonZero(MainCanvas.keyPressed[4] ? 1 : 0) && isNegative(column -= 1)) {
                // The wrap uses the length of the first hair-style row, which is the same for
                // every row.
                column = Texts.hairStyles[0].length - 1;
            }
            if (isNonZero(MainCanvas.keyPressed[6] ? 1 : 0) && greaterThan(column += 1, Texts.hairStyles[0].length - 1)) {
                column = 0;
            }
        }
        // A tap inside the strip around the name field moves focus back to the field.
        if (isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(Layout.panelX + 5, Layout.panelY + 65, Layout.panelWidth - 5, BaseScreen.seed) ? 1 : 0)) {
            selectedIndex = 0;
        }
        super.applySlotStates();
        // Keys and pointer are cleared only after super.applySlotStates, so the base class sees
        // the same presses.
        MainCanvas.clearKeys();
        MainCanvas.clearPointer();
    }

    @Override
    public void refreshState() {
        // Picks a start that fits within tileMap. For example, tickCount 7 gives row 1 and column
        // 3, which is tileMap[1][3] = 25.
        row = MainCanvas.tickCount % 2;
        column = MainCanvas.tickCount % 4;
        super.refreshState();
    }

    @Override
    public void onPause() {
        // Once the counter goes past three screen widths plus 100, it restarts at 100. On a
        // 240-wide screen that happens after it passes 820.
        if (greaterThan(Layout.animCounter += 1, MainCanvas.screenWidth * 3 + 100)) {
            Layout.animCounter = 100;
        }
        // Wide touch screens get the three slots laid out along the bottom, each 26 pixels above
        // the bottom edge, at fixed offsets from the centre.
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && greaterOrEqual(MainCanvas.screenWidth, 320)) {
            if (isNotNull(secondarySlot)) {
                secondarySlot.posX = MainCanvas.screenWidth / 2 - 160;
                secondarySlot.posY = MainCanvas.screenHeight - 26;
            }
            if (isNotNull(primarySlot)) {
                primarySlot.posX = MainCanvas.screenWidth / 2 - 35;
                primarySlot.posY = MainCanvas.screenHeight - 26;
            }
            if (isNotNull(tertiarySlot)) {
                tertiarySlot.posX = MainCanvas.screenWidth / 2 + 88;
                tertiarySlot.posY = MainCanvas.screenHeight - 26;
            }
        }
        if (isNotNull(confirmButton)) {
            confirmButton.updateAndActivate();
        }
        if (isNotNull(cancelButton)) {
            cancelButton.updateAndActivate();
        }
    }

    @Override
    public void onKeyPressed(int key) {
        scrollList.keyPressed(key);
    }

    @Override
    public void paint(GameGraphics canvas) {
        // errorCode is never changed, so the message always reports 0. Any exception is only
        // logged, and the frame is left partly drawn.
        int errorCode = 0;
        try {
            MainCanvas.paintBackground(canvas);
            int pad1 = 1;
            PaintHelper.paintPanel(Layout.panelX, Layout.panelY, Layout.panelWidth, Layout.panelHeight, canvas);
            int rowSpacing = 40;
            if (equal(MainCanvas.screenWidth, 128)) {
                rowSpacing = 20;
            }
            int pad2 = 1;
            // Each part's image entry and offsets come from frameTable[0][k]: the entry index, an
            // x offset added to centerX and a y offset subtracted from baseY, plus the entry's own
            // dx and dy. The middle part is drawn last, so it sits on top of the side parts.
            int tileIndex = tileMap[row][column];
            int leftIndex = leftTileSet[row];
            int rightIndex = rightTileSet[row];
            int pad3 = 1;
            PartSet midSet = Layout.partImages[tileIndex];
            PartSet leftSet = Layout.partImages[leftIndex];
            PartSet rightSet = Layout.partImages[rightIndex];
            int centerX = MainCanvas.screenWidth / 2;
            int baseY = Layout.panelY + 50;
            int pad4 = 1;
            ImageUtil.drawImage(canvas, leftSet.entries[CharPart.frameTable[0][1][0]].imageId, centerX + CharPart.frameTable[0][1][1] + leftSet.entries[CharPart.frameTable[0][1][0]].dx, baseY - CharPart.frameTable[0][1][2] + leftSet.entries[CharPart.frameTable[0][1][0]].dy, 0, 0);
            ImageUtil.drawImage(canvas, rightSet.entries[CharPart.frameTable[0][2][0]].imageId, centerX + CharPart.frameTable[0][2][1] + rightSet.entries[CharPart.frameTable[0][2][0]].dx, baseY - CharPart.frameTable[0][2][2] + rightSet.entries[CharPart.frameTable[0][2][0]].dy, 0, 0);
            ImageUtil.drawImage(canvas, midSet.entries[CharPart.frameTable[0][0][0]].imageId, centerX + CharPart.frameTable[0][0][1] + midSet.entries[CharPart.frameTable[0][0][0]].dx, baseY - CharPart.frameTable[0][0][2] + midSet.entries[CharPart.frameTable[0][0][0]].dy, 0, 0);
            int pad5 = 1;
            // without a touch screen, blinking arrows mark the focused row
            if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
                int lane = 0;
                for (; !greaterOrEqual(lane, Texts.createCharFields.length); lane++) {
                    if (equal(selectedIndex, lane)) {
                        int offsetA = isPositive(lane) ? -5 : 0;
                        int offsetB = offsetA;
                        int tileId = 989;
                        int baseX = Layout.panelX + 10;
                        // For 3 of every 7 ticks (tickCount % 7 from 4 to 6) the left arrow moves
                        // right by 1 and the right arrow moves left by 1, so the two blink toward
                        // each other. Lanes after the first are raised by 5 pixels.
                        int adjust = greaterThan(MainCanvas.tickCount % 7, 3) ? 1 : 0;
                        ImageUtil.drawImage(canvas, tileId, baseX + adjust, Layout.panelY + 76 + lane * rowSpacing + offsetB, 2, Anchor.center);
                        int tileId2 = 989;
                        int rightEdge = Layout.panelX + Layout.panelWidth - 15;
                        int adjust2 = greaterThan(MainCanvas.tickCount % 7, 3) ? 1 : 0;
                        ImageUtil.drawImage(canvas, tileId2, rightEdge - adjust2, Layout.panelY + 76 + lane * rowSpacing + offsetB, 0, Anchor.center);
                    }
                }
            }
            int pad6 = 1;
            if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
                cancelButton.label = Texts.genders[row];
                cancelButton.paint(canvas);
                confirmButton.label = Texts.hairStyles[row][column];
                confirmButton.paint(canvas);
            } else {
                // The focused row's box is filled with the border colour and then framed again, so
                // its outline stays visible on top of the fill.
                PaintHelper.paintFrame(cancelButton.posX, cancelButton.posY, cancelButton.width, cancelButton.height, canvas);
                if (equal(selectedIndex, 1)) {
                    canvas.setColor(PaintHelper.borderColor);
                    canvas.fillRect(cancelButton.posX, cancelButton.posY, cancelButton.width, cancelButton.height);
                    PaintHelper.paintFrame(cancelButton.posX, cancelButton.posY, cancelButton.width, cancelButton.height, canvas);
                }
                PaintHelper.paintFrame(confirmButton.posX, confirmButton.posY, confirmButton.width, confirmButton.height, canvas);
                if (equal(selectedIndex, 2)) {
                    canvas.setColor(PaintHelper.borderColor);
                    canvas.fillRect(confirmButton.posX, confirmButton.posY, confirmButton.width, confirmButton.height);
                    PaintHelper.paintFrame(confirmButton.posX, confirmButton.posY, confirmButton.width, confirmButton.height, canvas);
                }
                // With rowSpacing 40, the gender text is drawn at panelY + 106 and the hair-style
                // text at panelY + 146.
                GameFont.regular.drawString(canvas, Texts.genders[row], Layout.panelX + 85, Layout.panelY + 66 + rowSpacing * 1, 2);
                GameFont.regular.drawString(canvas, Texts.hairStyles[row][column], Layout.panelX + 85, Layout.panelY + 66 + rowSpacing * 2, 2);
            }
            // The field is placed again on every frame, so its position always follows its current
            // width and the panel.
            scrollList.x = Layout.panelX + Layout.panelWidth / 2 - scrollList.width / 2;
            scrollList.y = Layout.panelY + 62;
            scrollList.caption = Texts.nameLabel;
            scrollList.paint(canvas);
            super.paint(canvas);
            canvas.setColor(0);
        } catch (Exception e) {
            System.out.println(labels[2] + errorCode);
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(int event, Object data) {
        switch (event) {
            case 8000: // create the character
                GameService.getInstance().createCharacter(scrollList.getText(), row, tileMap[row][column]);
                break;
            case 8001: // back
                // If the character-select screen is already active, the main screen is refreshed;
                // otherwise the character-select screen is.
                if (isNonZero(CharSelectScr.initConstants().active ? 1 : 0)) {
                    MainCanvas.mainScreen.refreshState();
                } else {
                    CharSelectScr.initConstants().refreshState();
                }
                break;
            case 8002: // previous entry of the first row
                state = 1;
                CreateCharScr.selectedIndex = 1;
                // state has just been set to the same value as selectedIndex, so this test always
                // passes and every tap steps row back by one, wrapping to the last gender.
                if (equal(state, CreateCharScr.selectedIndex) && isNegative(row -= 1)) {
                    row = Texts.genders.length - 1;
                }
                break;
            case 8003: // next entry of the second row
                state = 2;
                CreateCharScr.selectedIndex = 2;
                // As with 8002, the equality always holds, so each tap moves column forward and
                // wraps to 0.
                if (equal(state, CreateCharScr.selectedIndex) && greaterThan(column += 1, Texts.hairStyles[0].length - 1)) {
                    column = 0;
                }
                break;
        }
    }

    /**
     * This empties the tables and the singleton, so paint and the constructor depend on cinitclone
     * running again before the screen is used.
     */
    public static void clears() {
        row = 0;
        column = 0;
        selectedIndex = 0;
        scrollList = null;
        leftTileSet = null;
        rightTileSet = null;
        labels = null;
        tileMap = null;
        instance = null;
    }
}
