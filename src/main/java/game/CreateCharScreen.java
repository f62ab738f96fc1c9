/*
 * A character-creation screen: the player types a name and picks a row choice and a column choice,
 * and the pair selects a sprite part shown in a layered preview. One lazily built instance keeps
 * its state in static fields. cursorPos says which entry the keys act on, row and selectedColumn
 * index the part tables, and menu holds the name field. updateTargets turns key and pointer input
 * into changes to these fields, render draws the preview and selection from them, and onCommand
 * handles the buttons built in the constructor, including the call to GameService.createCharacter.
 * The static initializer must fill constants before any table built from it, and clears drops all
 * static state.
 */
package game;

public final class CreateCharScreen extends Screen implements CommandHandler {

    /**
     * Integer table filled by initConstants and read for indices, sizes, coordinates and command
     * ids; every other initializer step reads it, so it has to be filled first.
     */
    private static int[] constants;

    /**
     * Built in the constructor; on touch screens its label is replaced each frame by the current
     * row name, and on key devices its bounds frame the row entry.
     */
    private Button primarySprite;

    /**
     * Filled by initMessages; the entry at constants[0] prefixes the line printed when render
     * fails, and the other two are the starting labels of the two choice buttons.
     */
    private static String[] messages;

    /**
     * Per-row index into Gui.partSheets for the body layer of the preview; it has constants[0]
     * slots, matching the rows of indexTable.
     */
    private static int[] bodyIndex;

    /**
     * Entry that keys act on: zero is the name field, constants[4] the row choice and constants[0]
     * the column choice; it wraps within Texts.createCharItems.
     */
    private static int cursorPos;

    /**
     * Current row choice; it indexes indexTable, bodyIndex, headIndex, Texts.rowNames and
     * Texts.columnNames, so Texts.rowNames must not have more entries than those tables have rows.
     */
    private static int row;

    /**
     * Set to the same value as cursorPos by the two step commands in onCommand, which then compare
     * the two.
     */
    private int keyState;

    /**
     * Name input field; its actionButton becomes downTarget while the cursor is on it, and its
     * text is the name passed to createCharacter.
     */
    private static TextField menu;

    /**
     * Per-row index into Gui.partSheets for the head layer of the preview; both of its slots are
     * assigned.
     */
    private static int[] headIndex;

    /**
     * Single instance made by getInstance; clears sets it to null, so the next call builds a new
     * screen and a new menu.
     */
    private static CreateCharScreen instance;

    /**
     * Current column within the row; together with row it picks the part index from indexTable.
     */
    private static int selectedColumn;

    /**
     * Second choice button, built under the first; on touch screens it shows the current column
     * name.
     */
    private Button secondarySprite;

    /**
     * Part indices into Gui.partSheets, indexed [row][selectedColumn]; the chosen entry is drawn
     * on top in the preview and sent to createCharacter.
     */
    private static int[][] indexTable;

    static {
        Static.regClass(123);
        cinitclone();
    }

    /**
     * Builds the lookup tables in dependency order: constants first because every size and value
     * below reads it, then messages, then indexTable with two filled rows of constants[2] entries
     * each, then bodyIndex and headIndex. Array slots that are not assigned keep the int default
     * of zero.
     */
    public static void cinitclone() {
        CreateCharScreen.initConstants();
        CreateCharScreen.initMessages();
        // First row of part indices, stored at slot constants[1]; each position is one column
        // choice.
        int[][] table = new int[CreateCharScreen.constants[0]][];
        int slot = CreateCharScreen.constants[1];
        int[] entries = new int[CreateCharScreen.constants[2]];
        entries[CreateCharScreen.constants[1]] = CreateCharScreen.constants[3];
        entries[CreateCharScreen.constants[4]] = CreateCharScreen.constants[5];
        entries[CreateCharScreen.constants[0]] = CreateCharScreen.constants[6];
        entries[CreateCharScreen.constants[7]] = CreateCharScreen.constants[8];
        table[slot] = entries;
        // Second row of part indices, stored at slot constants[4].
        slot = CreateCharScreen.constants[4];
        entries = new int[CreateCharScreen.constants[2]];
        entries[CreateCharScreen.constants[1]] = CreateCharScreen.constants[0];
        entries[CreateCharScreen.constants[4]] = CreateCharScreen.constants[9];
        entries[CreateCharScreen.constants[0]] = CreateCharScreen.constants[10];
        entries[CreateCharScreen.constants[7]] = CreateCharScreen.constants[11];
        table[slot] = entries;
        CreateCharScreen.indexTable = table;
        // Only the slot at constants[1] is assigned here, so any other slot of bodyIndex stays
        // zero and selects Gui.partSheets[0].
        CreateCharScreen.bodyIndex = new int[CreateCharScreen.constants[0]];
        CreateCharScreen.bodyIndex[CreateCharScreen.constants[1]] = CreateCharScreen.constants[12];
        CreateCharScreen.headIndex = new int[CreateCharScreen.constants[0]];
        CreateCharScreen.headIndex[CreateCharScreen.constants[1]] = CreateCharScreen.constants[13];
        CreateCharScreen.headIndex[CreateCharScreen.constants[4]] = CreateCharScreen.constants[4];
    }

    private static void initMessages() {
        // Allocates constants[7] strings; constants must already be filled, which cinitclone
        // ensures by calling initConstants first.
        CreateCharScreen.messages = new String[CreateCharScreen.constants[7]];
        CreateCharScreen.messages[CreateCharScreen.constants[1]] = "";
        CreateCharScreen.messages[CreateCharScreen.constants[4]] = "";
        CreateCharScreen.messages[CreateCharScreen.constants[0]] = "CreateCharScr.paint(): ";
    }

    /**
     * Building the instance also sets Gui's popup size and position and replaces the static menu,
     * so these change only when a new instance is made.
     */
    public static CreateCharScreen getInstance() {
        if (CreateCharScreen.isNull(CreateCharScreen.instance)) {
            CreateCharScreen.instance = new CreateCharScreen();
        }
        return CreateCharScreen.instance;
    }

    @Override
    public final void updateTargets() {
        // The compound assignment changes cursorPos before the test, and && makes the change
        // happen only when the key is pressed. Stepping back by 1 from zero gives -1, which wraps
        // to the last item: with 3 items, cursorPos becomes 2.
        if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[0]] ? 1 : 0) && CreateCharScreen.isNegative(CreateCharScreen.cursorPos -= CreateCharScreen.constants[4])) {
            CreateCharScreen.cursorPos = Texts.createCharItems.length - CreateCharScreen.constants[4];
        }
        // Stepping forward past the last item, so that cursorPos equals the item count, wraps it
        // back to constants[1].
        if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[33]] ? 1 : 0) && CreateCharScreen.isAtLeast(CreateCharScreen.cursorPos += CreateCharScreen.constants[4], Texts.createCharItems.length)) {
            CreateCharScreen.cursorPos = CreateCharScreen.constants[1];
        }
        // On the name field, the field's action button becomes downTarget and the field gets its
        // per-frame update.
        if (CreateCharScreen.isZero(CreateCharScreen.cursorPos)) {
            this.downTarget = CreateCharScreen.menu.actionButton;
            CreateCharScreen.menu.update();
        }
        // On the row entry, the keys in slots constants[2] and constants[34] step row with
        // wrap-around over Texts.rowNames. The forward test row > length - 1 is the same as row >=
        // length. downTarget is set to null, so no action button is shown here.
        if (CreateCharScreen.isEqual(CreateCharScreen.cursorPos, CreateCharScreen.constants[4])) {
            if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[2]] ? 1 : 0) && CreateCharScreen.isNegative(CreateCharScreen.row -= CreateCharScreen.constants[4])) {
                CreateCharScreen.row = Texts.rowNames.length - CreateCharScreen.constants[4];
            }
            if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[34]] ? 1 : 0) && CreateCharScreen.isGreater(CreateCharScreen.row += CreateCharScreen.constants[4], Texts.rowNames.length - CreateCharScreen.constants[4])) {
                CreateCharScreen.row = CreateCharScreen.constants[1];
            }
            this.downTarget = null;
        }
        if (CreateCharScreen.isEqual(CreateCharScreen.cursorPos, CreateCharScreen.constants[0])) {
            // The column limit comes from Texts.columnNames[constants[1]], the first row's list,
            // whatever row is chosen, so every row must offer at least that many columns in
            // Texts.columnNames and indexTable.
            if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[2]] ? 1 : 0) && CreateCharScreen.isNegative(CreateCharScreen.selectedColumn -= CreateCharScreen.constants[4])) {
                CreateCharScreen.selectedColumn = Texts.columnNames[CreateCharScreen.constants[1]].length - CreateCharScreen.constants[4];
            }
            if (CreateCharScreen.isNonZero(GameCanvas.keyPressed[CreateCharScreen.constants[34]] ? 1 : 0) && CreateCharScreen.isGreater(CreateCharScreen.selectedColumn += CreateCharScreen.constants[4], Texts.columnNames[CreateCharScreen.constants[1]].length - CreateCharScreen.constants[4])) {
                CreateCharScreen.selectedColumn = CreateCharScreen.constants[1];
            }
        }
        // A tap inside the band that starts constants[35] right and constants[36] below the popup
        // corner, with height Screen.baseCode, moves the cursor back to the name field.
        if (CreateCharScreen.isNonZero(GameCanvas.pointerTapped ? 1 : 0) && CreateCharScreen.isNonZero(GameCanvas.isPointerIn(Gui.popupX + CreateCharScreen.constants[35], Gui.popupY + CreateCharScreen.constants[36], Gui.popupWidth - CreateCharScreen.constants[35], Screen.baseCode) ? 1 : 0)) {
            CreateCharScreen.cursorPos = CreateCharScreen.constants[1];
        }
        // The base class handles the targets before key and pointer state are cleared, so each
        // press is acted on in one frame only.
        super.updateTargets();
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public final void toggleFullScreen() {
        CreateCharScreen.row = GameCanvas.tick % CreateCharScreen.constants[0];
        CreateCharScreen.selectedColumn = GameCanvas.tick % CreateCharScreen.constants[2];
        super.toggleFullScreen();
    }

    @Override
    public final void onEnter() {
        // Advances the background scroll by one each call and restarts it at constants[19] once it
        // passes three screen widths plus constants[19]; at width 240 the limit is 720 +
        // constants[19].
        if (CreateCharScreen.isGreater(Gui.backgroundOffset += CreateCharScreen.constants[4], GameCanvas.screenWidth * CreateCharScreen.constants[7] + CreateCharScreen.constants[19])) {
            Gui.backgroundOffset = CreateCharScreen.constants[19];
        }
        // Only touch screens at least constants[29] wide move the targets onto a row constants[5]
        // above the bottom edge: up target left of centre by constants[30], near target left by
        // constants[31], down target right by constants[32].
        if (CreateCharScreen.isNonZero(GameCanvas.touchScreen ? 1 : 0) && CreateCharScreen.isAtLeast(GameCanvas.screenWidth, CreateCharScreen.constants[29])) {
            // Each target can be null (downTarget is null while the row entry is selected), so
            // each one is checked before it is moved.
            if (CreateCharScreen.isNotNull(this.upTarget)) {
                this.upTarget.x = GameCanvas.screenWidth / CreateCharScreen.constants[0] - CreateCharScreen.constants[30];
                this.upTarget.y = GameCanvas.screenHeight - CreateCharScreen.constants[5];
            }
            if (CreateCharScreen.isNotNull(this.nearTarget)) {
                this.nearTarget.x = GameCanvas.screenWidth / CreateCharScreen.constants[0] - CreateCharScreen.constants[31];
                this.nearTarget.y = GameCanvas.screenHeight - CreateCharScreen.constants[5];
            }
            if (CreateCharScreen.isNotNull(this.downTarget)) {
                this.downTarget.x = GameCanvas.screenWidth / CreateCharScreen.constants[0] + CreateCharScreen.constants[32];
                this.downTarget.y = GameCanvas.screenHeight - CreateCharScreen.constants[5];
            }
        }
        // Both choice buttons get tryActivate on every call, the secondary one first.
        if (CreateCharScreen.isNotNull(this.secondarySprite)) {
            this.secondarySprite.tryActivate();
        }
        if (CreateCharScreen.isNotNull(this.primarySprite)) {
            this.primarySprite.tryActivate();
        }
    }

    public CreateCharScreen() {
        // keyState starts at constants[1]; it changes only through the step commands in onCommand.
        this.keyState = CreateCharScreen.constants[1];
        // A screen exactly constants[14] wide gets a constants[14] by constants[15] popup at the
        // top, centred horizontally. Any other width gets a constants[16] by constants[17] popup,
        // centred horizontally, with vertical centring based on constants[18].
        if (CreateCharScreen.isEqual(GameCanvas.screenWidth, CreateCharScreen.constants[14])) {
            Gui.setPopupSize(CreateCharScreen.constants[14], CreateCharScreen.constants[15]);
            Gui.popupX = (GameCanvas.screenWidth - CreateCharScreen.constants[14]) / CreateCharScreen.constants[0];
            Gui.popupY = CreateCharScreen.constants[1];
            "".length();
            if (" ".length() == (3 ^ 7)) {
                throw null;
            }
        } else {
            Gui.setPopupSize(CreateCharScreen.constants[16], CreateCharScreen.constants[17]);
            Gui.popupX = (GameCanvas.screenWidth - CreateCharScreen.constants[16]) / CreateCharScreen.constants[0];
            Gui.popupY = (GameCanvas.screenHeight - CreateCharScreen.constants[18]) / CreateCharScreen.constants[0];
        }
        CreateCharScreen.row = CreateCharScreen.constants[4];
        CreateCharScreen.menu = new TextField();
        CreateCharScreen.menu.title = Texts.nameTitle;
        CreateCharScreen.menu.width = CreateCharScreen.constants[19];
        CreateCharScreen.menu.x = Gui.popupX + CreateCharScreen.constants[20];
        // Centres the field in the popup: popupX + popupWidth/2 - width/2. For popupX 10,
        // popupWidth 200 and width 100 this gives 60. render repeats this each frame with the
        // current width, so the narrower width set below is centred there.
        CreateCharScreen.menu.x = Gui.popupX + Gui.popupWidth / CreateCharScreen.constants[0] - CreateCharScreen.menu.width / CreateCharScreen.constants[0];
        CreateCharScreen.menu.y = Gui.popupY + CreateCharScreen.constants[21];
        if (CreateCharScreen.isEqual(GameCanvas.screenWidth, CreateCharScreen.constants[14])) {
            CreateCharScreen.menu.width = CreateCharScreen.constants[22];
        }
        CreateCharScreen.menu.height = CreateCharScreen.constants[5];
        // constants[4] is 1, so the field starts active.
        CreateCharScreen.menu.active = CreateCharScreen.constants[4] != 0;
        CreateCharScreen.menu.setInputMode(CreateCharScreen.constants[1]);
        CreateCharScreen.row = CreateCharScreen.constants[4];
        CreateCharScreen.selectedColumn = CreateCharScreen.constants[1];
        // The ids constants[23], [24], [25] and [28] are the actions onCommand switches on. The
        // two choice buttons are centred using half of Screen.centerOffset and are placed at
        // different heights below the popup top.
        this.nearTarget = new Button(Texts.confirmLabel, this, CreateCharScreen.constants[23], null);
        this.upTarget = new Button(Texts.backLabel, this, CreateCharScreen.constants[24], null);
        this.primarySprite = new Button(CreateCharScreen.messages[CreateCharScreen.constants[1]], this, CreateCharScreen.constants[25], null, Gui.popupX + Gui.popupWidth / CreateCharScreen.constants[0] - Screen.centerOffset / CreateCharScreen.constants[0], Gui.popupY + CreateCharScreen.constants[26] + CreateCharScreen.constants[27]);
        this.secondarySprite = new Button(CreateCharScreen.messages[CreateCharScreen.constants[4]], this, CreateCharScreen.constants[28], null, Gui.popupX + Gui.popupWidth / CreateCharScreen.constants[0] - Screen.centerOffset / CreateCharScreen.constants[0], Gui.popupY + CreateCharScreen.constants[26] + CreateCharScreen.constants[26]);
        // Starts with the name field's action button as downTarget, matching the case in
        // updateTargets where cursorPos is zero.
        this.downTarget = CreateCharScreen.menu.actionButton;
    }

    @Override
    public final void onKey(int keyCode) {
        // Every key code goes to the name field, whatever entry the cursor is on.
        CreateCharScreen.menu.keyPressed(keyCode);
    }

    private static void initConstants() {
        // Fills all 47 entries with fixed integer expressions. clears sets the table to null, so
        // cinitclone must run again before the class is used after clears.
        CreateCharScreen.constants = new int[47];
        CreateCharScreen.constants[0] = "  ".length();
        CreateCharScreen.constants[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
        CreateCharScreen.constants[2] = 0x83 ^ 0x87;
        CreateCharScreen.constants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
        CreateCharScreen.constants[4] = " ".length();
        CreateCharScreen.constants[5] = 0x12 ^ 8;
        CreateCharScreen.constants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
        CreateCharScreen.constants[7] = "   ".length();
        CreateCharScreen.constants[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
        CreateCharScreen.constants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
        CreateCharScreen.constants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
        CreateCharScreen.constants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
        CreateCharScreen.constants[12] = 0x5f ^ 0x56;
        CreateCharScreen.constants[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
        CreateCharScreen.constants[14] = 118 + 45 - 114 + 79;
        CreateCharScreen.constants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
        CreateCharScreen.constants[16] = 150 + 94 - 211 + 137;
        CreateCharScreen.constants[17] = 41 + 108 - 145 + 186;
        CreateCharScreen.constants[18] = 194 + 78 - 233 + 181;
        CreateCharScreen.constants[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
        CreateCharScreen.constants[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
        CreateCharScreen.constants[21] = 1 ^ 0x3f;
        CreateCharScreen.constants[22] = 0x89 ^ 0xb5;
        CreateCharScreen.constants[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
        CreateCharScreen.constants[24] = ~0x6080 & 0x7fc1;
        CreateCharScreen.constants[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
        CreateCharScreen.constants[26] = 0xde ^ 0x98;
        CreateCharScreen.constants[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
        CreateCharScreen.constants[28] = ~0x4030 & 0x5f73;
        CreateCharScreen.constants[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
        CreateCharScreen.constants[30] = 36 + 96 - -4 + 24;
        CreateCharScreen.constants[31] = 5 ^ 0x26;
        CreateCharScreen.constants[32] = 0xd ^ 0x55;
        CreateCharScreen.constants[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
        CreateCharScreen.constants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
        CreateCharScreen.constants[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
        CreateCharScreen.constants[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
        CreateCharScreen.constants[37] = 0x84 ^ 0xac;
        CreateCharScreen.constants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
        CreateCharScreen.constants[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
        CreateCharScreen.constants[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
        CreateCharScreen.constants[41] = ~0x7400 & 0x77dd;
        CreateCharScreen.constants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
        CreateCharScreen.constants[43] = 0xf6 ^ 0xba;
        CreateCharScreen.constants[44] = 0x56 ^ 0x59;
        CreateCharScreen.constants[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
        CreateCharScreen.constants[46] = 0xe4 ^ 0xa6;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    @Override
    public final void render(GraphicsContext graphics) {
        int paintStep = CreateCharScreen.constants[1];
        int rowSpacing;
        try {
            GameCanvas.paintBackground(graphics);
            Painter.drawPanel(Gui.popupX, Gui.popupY, Gui.popupWidth, Gui.popupHeight, graphics);
            // Vertical step between entries: constants[38] on the constants[14]-wide screen,
            // otherwise constants[37].
            rowSpacing = CreateCharScreen.constants[37];
            if (CreateCharScreen.isEqual(GameCanvas.screenWidth, CreateCharScreen.constants[14])) {
                rowSpacing = CreateCharScreen.constants[38];
            }
            // The part sheet depends on both row and column; the body and head sheets depend only
            // on row. A row or column out of range throws here and is handled by the catch below.
            int partIndex = CreateCharScreen.indexTable[CreateCharScreen.row][CreateCharScreen.selectedColumn];
            int bodyPartIndex = CreateCharScreen.bodyIndex[CreateCharScreen.row];
            int headPartIndex = CreateCharScreen.headIndex[CreateCharScreen.row];
            SpriteSheet partSheet = Gui.partSheets[partIndex];
            SpriteSheet bodySheet = Gui.partSheets[bodyPartIndex];
            SpriteSheet headSheet = Gui.partSheets[headPartIndex];
            // The preview is centred on the screen's horizontal middle, with its base
            // constants[39] below the popup top.
            int centerX = GameCanvas.screenWidth / CreateCharScreen.constants[0];
            int y = Gui.popupY + CreateCharScreen.constants[39];
            // For each layer, frameTable[constants[1]][layer] gives a frame index, an x offset and
            // a y offset, and the frame's own offsetX/offsetY are added. For example, centerX 120,
            // table x -8 and frame offsetX 2 give x = 114; the table's y value is subtracted from
            // y.
            ImageDrawer.drawImage(graphics, bodySheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[4]][CreateCharScreen.constants[1]]].imageId, centerX + PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[4]][CreateCharScreen.constants[4]] + bodySheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[4]][CreateCharScreen.constants[1]]].offsetX, y - PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[4]][CreateCharScreen.constants[0]] + bodySheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[4]][CreateCharScreen.constants[1]]].offsetY, CreateCharScreen.constants[1], CreateCharScreen.constants[1]);
            // The head layer uses frameTable slot constants[0] and is drawn over the body.
            ImageDrawer.drawImage(graphics, headSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[0]][CreateCharScreen.constants[1]]].imageId, centerX + PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[0]][CreateCharScreen.constants[4]] + headSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[0]][CreateCharScreen.constants[1]]].offsetX, y - PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[0]][CreateCharScreen.constants[0]] + headSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[0]][CreateCharScreen.constants[1]]].offsetY, CreateCharScreen.constants[1], CreateCharScreen.constants[1]);
            // The chosen part uses frameTable slot constants[1] and is drawn last, so it sits on
            // top.
            ImageDrawer.drawImage(graphics, partSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[1]][CreateCharScreen.constants[1]]].imageId, centerX + PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[1]][CreateCharScreen.constants[4]] + partSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[1]][CreateCharScreen.constants[1]]].offsetX, y - PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[1]][CreateCharScreen.constants[0]] + partSheet.frames[PartData.frameTable[CreateCharScreen.constants[1]][CreateCharScreen.constants[1]][CreateCharScreen.constants[1]]].offsetY, CreateCharScreen.constants[1], CreateCharScreen.constants[1]);
            if (CreateCharScreen.isZero(GameCanvas.touchScreen ? 1 : 0)) {
                // Blinking arrows on both sides of the selected row
                for (int rowIndex = CreateCharScreen.constants[1]; !CreateCharScreen.isAtLeast(rowIndex, Texts.createCharItems.length); rowIndex++) {
                    if (CreateCharScreen.isEqual(CreateCharScreen.cursorPos, rowIndex)) {
                        // Arrows for entries after the first are shifted by constants[40]. When
                        // tick mod constants[42] is greater than 3, both arrows move one pixel
                        // toward the centre, which makes them blink.
                        int offsetY = CreateCharScreen.isPositive(rowIndex) ? CreateCharScreen.constants[40] : CreateCharScreen.constants[1];
                        int arrowImage = CreateCharScreen.constants[41];
                        ImageDrawer.drawImage(graphics, arrowImage, Gui.popupX + CreateCharScreen.constants[13] + (CreateCharScreen.isGreater(GameCanvas.tick % CreateCharScreen.constants[42], CreateCharScreen.constants[7]) ? CreateCharScreen.constants[4] : CreateCharScreen.constants[1]), Gui.popupY + CreateCharScreen.constants[43] + rowIndex * rowSpacing + offsetY, CreateCharScreen.constants[0], Metrics.pageSize);
                        ImageDrawer.drawImage(graphics, arrowImage, Gui.popupX + Gui.popupWidth - CreateCharScreen.constants[44] - (CreateCharScreen.isGreater(GameCanvas.tick % CreateCharScreen.constants[42], CreateCharScreen.constants[7]) ? CreateCharScreen.constants[4] : CreateCharScreen.constants[1]), Gui.popupY + CreateCharScreen.constants[43] + rowIndex * rowSpacing + offsetY, CreateCharScreen.constants[1], Metrics.pageSize);
                    }
                }
            }
            // Touch screens show the names as button labels; other devices draw framed boxes and
            // the names as plain text.
            if (CreateCharScreen.isNonZero(GameCanvas.touchScreen ? 1 : 0)) {
                this.primarySprite.label = Texts.rowNames[CreateCharScreen.row];
                this.primarySprite.draw(graphics);
                this.secondarySprite.label = Texts.columnNames[CreateCharScreen.row][CreateCharScreen.selectedColumn];
                this.secondarySprite.draw(graphics);
            } else {
                Painter.drawFrame(this.primarySprite.x, this.primarySprite.y, this.primarySprite.extent, this.primarySprite.height, graphics);
                // The highlight fill covers the border, so the frame is drawn again on top of it.
                if (CreateCharScreen.isEqual(CreateCharScreen.cursorPos, CreateCharScreen.constants[4])) {
                    graphics.setColor(Painter.highlightColor);
                    graphics.fillRect(this.primarySprite.x, this.primarySprite.y, this.primarySprite.extent, this.primarySprite.height);
                    Painter.drawFrame(this.primarySprite.x, this.primarySprite.y, this.primarySprite.extent, this.primarySprite.height, graphics);
                }
                Painter.drawFrame(this.secondarySprite.x, this.secondarySprite.y, this.secondarySprite.extent, this.secondarySprite.height, graphics);
                if (CreateCharScreen.isEqual(CreateCharScreen.cursorPos, CreateCharScreen.constants[0])) {
                    graphics.setColor(Painter.highlightColor);
                    graphics.fillRect(this.secondarySprite.x, this.secondarySprite.y, this.secondarySprite.extent, this.secondarySprite.height);
                    Painter.drawFrame(this.secondarySprite.x, this.secondarySprite.y, this.secondarySprite.extent, this.secondarySprite.height, graphics);
                }
                // Text rows sit at popupY + constants[46] plus one rowSpacing for the row name and
                // two for the column name, the same steps as the cursor values for these entries.
                Fonts.normal.drawString(graphics, Texts.rowNames[CreateCharScreen.row], Gui.popupX + CreateCharScreen.constants[45], Gui.popupY + CreateCharScreen.constants[46] + rowSpacing * CreateCharScreen.constants[4], CreateCharScreen.constants[0]);
                Fonts.normal.drawString(graphics, Texts.columnNames[CreateCharScreen.row][CreateCharScreen.selectedColumn], Gui.popupX + CreateCharScreen.constants[45], Gui.popupY + CreateCharScreen.constants[46] + rowSpacing * CreateCharScreen.constants[0], CreateCharScreen.constants[0]);
            }
            // Re-centred every frame using the field's current width, so a width change after
            // construction takes effect.
            CreateCharScreen.menu.x = Gui.popupX + Gui.popupWidth / CreateCharScreen.constants[0] - CreateCharScreen.menu.width / CreateCharScreen.constants[0];
            CreateCharScreen.menu.y = Gui.popupY + CreateCharScreen.constants[21];
            CreateCharScreen.menu.caption = Texts.nameTitle;
            CreateCharScreen.menu.paint(graphics);
            super.render(graphics);
            graphics.setColor(CreateCharScreen.constants[1]);
        } catch (Exception e) {
            System.out.println(String.valueOf((new StringBuilder(CreateCharScreen.messages[CreateCharScreen.constants[0]])).append(paintStep)));
            e.printStackTrace();
        }
    }

    // Command ids are the ones given to the buttons in the constructor.
    @Override
    public final void onCommand(int action, Object data) {
        // The case labels are constant expressions that must equal the ids given to the buttons;
        // any other action does nothing.
        switch (action) {

            case ~0x85 & 0x1fc5:
                // Sends the typed name, the row and the part index from indexTable; this case does
                // not change the screen itself.
                GameService.getInstance().createCharacter(CreateCharScreen.menu.getText(), CreateCharScreen.row, CreateCharScreen.indexTable[CreateCharScreen.row][CreateCharScreen.selectedColumn]);
                break;

            case ~0x2000 & 0x3f41:
                // If the character select screen reports focus, the previous screen is toggled
                // instead of it.
                if (CreateCharScreen.isNonZero(CharSelectScreen.getInstance().focused ? 1 : 0)) {
                    GameCanvas.previousScreen.toggleFullScreen();
                } else {
                    CharSelectScreen.getInstance().toggleFullScreen();
                }
                break;

            case ~0x6021 & 0x7f63:
                // keyState and cursorPos get the same value, so the equality test always passes:
                // the cursor moves to the row entry and row steps back one, wrapping from -1 to
                // the last row name.
                this.keyState = CreateCharScreen.constants[4];
                CreateCharScreen.cursorPos = CreateCharScreen.constants[4];
                if (CreateCharScreen.isEqual(this.keyState, CreateCharScreen.cursorPos) && CreateCharScreen.isNegative(CreateCharScreen.row -= CreateCharScreen.constants[4])) {
                    CreateCharScreen.row = Texts.rowNames.length - CreateCharScreen.constants[4];
                }
                break;

            case ~0xa0 & 0x1fe3:
                // Same pattern for the column: the cursor moves to the column entry and the column
                // steps forward, wrapping past the first row's column count to constants[1].
                this.keyState = CreateCharScreen.constants[0];
                CreateCharScreen.cursorPos = CreateCharScreen.constants[0];
                if (CreateCharScreen.isEqual(this.keyState, CreateCharScreen.cursorPos) && CreateCharScreen.isGreater(CreateCharScreen.selectedColumn += CreateCharScreen.constants[4], Texts.columnNames[CreateCharScreen.constants[1]].length - CreateCharScreen.constants[4])) {
                    CreateCharScreen.selectedColumn = CreateCharScreen.constants[1];
                }
                break;
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Resets all static state. The next getInstance builds a new screen, but constants and the
     * tables stay null until cinitclone runs again.
     */
    public static void clears() {
        CreateCharScreen.menu = null;
        CreateCharScreen.selectedColumn = 0;
        CreateCharScreen.instance = null;
        CreateCharScreen.indexTable = null;
        CreateCharScreen.row = 0;
        CreateCharScreen.headIndex = null;
        CreateCharScreen.cursorPos = 0;
        CreateCharScreen.constants = null;
        CreateCharScreen.bodyIndex = null;
        CreateCharScreen.messages = null;
    }
}
