/*
 * Runs the character-creation dialog: a name field plus two selectors, a type row and a style
 * column, previewed as three layered sprites. Most state is static (selection, text field, lookup
 * tables), is shared with the singleton from getInstance, and is built by cinitclone at class
 * load. Each frame, updateItems moves focus and selection from key and pointer flags, onExit
 * positions the commands, and render draws the dialog. The four commands send ids 8000 to 8003
 * back into handleMessage, where 8000 passes the name, row and slotTable value to GameSession.
 */
package x;

public final class CreateCharScreen
        extends GameScreen
        implements ActionHandler {
    private static CreateCharScreen instance;
    private static TextInput cursor;
    private MenuCommand okButton;
    private MenuCommand backButton;
    /**
     * Reads the static table, which the static block has filled before any constructor runs.
     * handleMessage sets it to the page that a button selects.
     */
    private int lastKey = constants[1];
    /**
     * Focused page: 0 is the name field, 1 the type selector (row), 2 the style selector (column).
     * It wraps within Texts.createCharRows.length.
     */
    private static int pageIndex;
    private static int row;
    private static int column;
    private static String[] labels;
    /**
     * Sprite set indices by row and column, two rows of four: row 0 is {11, 26, 27, 28} and row 1
     * is {2, 23, 24, 25}. The chosen entry is drawn on top in the preview and passed to
     * createCharacter.
     */
    private static int[][] slotTable;
    /**
     * Only index 0 is assigned (9), so row 1 reads the default 0. rightSlotTable holds {10, 1}.
     */
    private static int[] leftSlotTable;
    private static int[] rightSlotTable;
    private static int[] constants;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public CreateCharScreen() {
        // On a 128-pixel-wide screen the dialog is 128 by 120 at x 0, y 0. Otherwise it is 170 by
        // 190, centred horizontally, with y taken from a 220-pixel height; for example, a 240 by
        // 320 screen gives x 35 and y 50.
        if (MainCanvas.screenWidth == constants[14]) {
            DialogLayout.setSize(constants[14], constants[15]);
            DialogLayout.x = (MainCanvas.screenWidth - constants[14]) / constants[0];
            DialogLayout.y = constants[1];
        } else {
            DialogLayout.setSize(constants[16], constants[17]);
            DialogLayout.x = (MainCanvas.screenWidth - constants[16]) / constants[0];
            DialogLayout.y = (MainCanvas.screenHeight - constants[18]) / constants[0];
        }
        row = constants[4];

        cursor = new TextInput();
        cursor.caption = Texts.namePrompt;
        cursor.width = constants[19];
        cursor.x = DialogLayout.x + constants[20];
        // Overwrites the x set just above, centring the field at width 100. The narrower width of
        // 60 for 128-wide screens is set afterwards, and render recentres with it every frame.
        cursor.x = DialogLayout.x + DialogLayout.width / constants[0] - cursor.width / constants[0];
        cursor.y = DialogLayout.y + constants[21];
        if (MainCanvas.screenWidth == constants[14]) {
            cursor.width = constants[22];
        }
        cursor.height = constants[5];
        cursor.enabled = (constants[4] != 0);
        cursor.setMode(constants[1]);
        row = constants[4];
        column = constants[1];
        topItem = new MenuCommand(Texts.okLabel, this, constants[23], null);
        leftItem = new MenuCommand(Texts.backLabel, this, constants[24], null);
        // This button carries id 8002 and shows the type name; okButton carries id 8003 and shows
        // the style name. Both are offset from the dialog centre by half of GameScreen.offsetX and
        // sit 100 and 140 pixels below the dialog top.
        backButton = new MenuCommand(labels[constants[1]], this, constants[25], null,
                DialogLayout.x + DialogLayout.width / constants[0] - GameScreen.offsetX / constants[0],
                DialogLayout.y + constants[26] + constants[27]);
        okButton = new MenuCommand(labels[constants[4]], this, constants[28], null,
                DialogLayout.x + DialogLayout.width / constants[0] - GameScreen.offsetX / constants[0],
                DialogLayout.y + constants[26] + constants[26]);
        // Starts as the text field's command; updateItems sets it to null on page 1.
        rightItem = cursor.command;
    }

    /**
     * Builds one shared screen on first use. After clears, the next call constructs a fresh one,
     * which reruns the layout.
     */
    public static CreateCharScreen getInstance() {
        if (CreateCharScreen.instance == null) {
            CreateCharScreen.instance = new CreateCharScreen();
        }
        return CreateCharScreen.instance;
    }

    @Override
    public final void updateItems() {
        // Key slot 2 steps the page back and slot 8 steps it forward, each wrapping. With three
        // rows, for example, back from page 0 goes to 2 and forward from 2 returns to 0.
        if (MainCanvas.keyPressed[constants[0]] && (--CreateCharScreen.pageIndex < 0)) {
            CreateCharScreen.pageIndex = Texts.createCharRows.length - constants[4];
        }
        if (MainCanvas.keyPressed[constants[33]] && ++CreateCharScreen.pageIndex >= Texts.createCharRows.length) {
            CreateCharScreen.pageIndex = constants[1];
        }
        if (CreateCharScreen.pageIndex == 0) {
            this.rightItem = cursor.command;
            cursor.update();
        }
        if (CreateCharScreen.pageIndex == constants[4]) {
            // On page 1, slot 4 steps row back and slot 6 steps it forward, wrapping over
            // Texts.typeNames.
            if (MainCanvas.keyPressed[constants[2]] && --CreateCharScreen.row < 0) {
                CreateCharScreen.row = Texts.typeNames.length - constants[4];
            }
            if (MainCanvas.keyPressed[constants[34]] && ++CreateCharScreen.row > Texts.typeNames.length - constants[4]) {
                CreateCharScreen.row = constants[1];
            }
            this.rightItem = null;
        }
        // On page 2 the column wraps over the length of Texts.styleNames[0] whatever row is
        // selected, and rightItem stays as the previous page left it.
        if (CreateCharScreen.pageIndex == constants[0]) {
            if (MainCanvas.keyPressed[constants[2]] && --CreateCharScreen.column < 0) {
                CreateCharScreen.column = Texts.styleNames[constants[1]].length - constants[4];
            }
            if (MainCanvas.keyPressed[constants[34]] && ++CreateCharScreen.column > Texts.styleNames[constants[1]].length - constants[4]) {
                CreateCharScreen.column = constants[1];
            }
        }
        // A press in the band starting 5 pixels right and 65 below the dialog corner, one line
        // high, refocuses the name field.
        if (MainCanvas.pointerPressed && MainCanvas.isPointerInside(DialogLayout.x + constants[35], DialogLayout.y + constants[36], DialogLayout.width - constants[35], GameScreen.lineHeight)) {
            CreateCharScreen.pageIndex = constants[1];
        }
        // Keys and pointer are reset only after the parent has processed them, so this screen and
        // GameScreen see the same frame's input.
        super.updateItems();
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }

    @Override
    public final void updateInput() {
        // Replaces the selection with tick-derived values, row in 0..1 and column in 0..3. These
        // stay inside slotTable's two rows of four and the two-entry side tables, and are set
        // before the parent's handling.
        CreateCharScreen.row = MainCanvas.tick % constants[0];
        CreateCharScreen.column = MainCanvas.tick % constants[2];
        super.updateInput();
    }

    @Override
    public final void onExit() {
        // scrollOffset advances by one per call and returns to 100 after passing three screen
        // widths plus 100, for example 820 on a 240-wide screen.
        if ((DialogLayout.scrollOffset += constants[4]) > MainCanvas.screenWidth * constants[7] + constants[19]) {
            DialogLayout.scrollOffset = constants[19];
        }
        // On touch screens at least 320 wide, the three commands sit in a row 26 pixels above the
        // bottom. For example, width 320 puts left at x 0, top at 125 and right at 248.
        if (MainCanvas.touchEnabled && MainCanvas.screenWidth >= constants[29]) {
            if (this.leftItem != null) {
                this.leftItem.left = MainCanvas.screenWidth / constants[0] - constants[30];
                this.leftItem.top = MainCanvas.screenHeight - constants[5];
            }
            if (this.topItem != null) {
                this.topItem.left = MainCanvas.screenWidth / constants[0] - constants[31];
                this.topItem.top = MainCanvas.screenHeight - constants[5];
            }
            if (this.rightItem != null) {
                this.rightItem.left = MainCanvas.screenWidth / constants[0] + constants[32];
                this.rightItem.top = MainCanvas.screenHeight - constants[5];
            }
        }
        // Both selector buttons get handleClick on every call.
        if (this.okButton != null) {
            this.okButton.handleClick();
        }
        if (this.backButton != null) {
            this.backButton.handleClick();
        }
    }

    @Override
    public final void onKey(int keyCode) {
        // Every key goes to the text field, whatever page is focused.
        cursor.handleKey(keyCode);
    }

    @Override
    public final void render(GameGraphics canvas) {
        // Stays 0 and is only printed by the catch block.
        int error = constants[1];
        try {
            MainCanvas.drawBackground(canvas);
            UiPainter.drawPanel(DialogLayout.x, DialogLayout.y, DialogLayout.width, DialogLayout.height, canvas);
            // Row spacing is 40 pixels, or 20 on the 128-wide layout.
            int rowOffset = constants[37];
            if (MainCanvas.screenWidth == constants[14]) {
                rowOffset = constants[38];
            }
            int mode = constants[4];
            // bodyA comes from slotTable by row and column; bodyB and bodyC come from the side
            // tables by row. For example, row 1 and column 2 give 24, 0 and 1.
            int bodyA = CreateCharScreen.slotTable[CreateCharScreen.row][CreateCharScreen.column];
            int bodyB = CreateCharScreen.leftSlotTable[CreateCharScreen.row];
            int bodyC = CreateCharScreen.rightSlotTable[CreateCharScreen.row];
            mode = constants[4];
            SpriteSet bodyAData = DialogLayout.spriteSets[bodyA];
            SpriteSet bodyBData = DialogLayout.spriteSets[bodyB];
            SpriteSet bodyCData = DialogLayout.spriteSets[bodyC];
            int baseX = MainCanvas.screenWidth / constants[0];
            int baseY = DialogLayout.y + constants[39];
            mode = constants[4];
            // Each animTable[0][k] entry gives a cell index (element 0), an x shift added to the
            // centre (element 1) and a y shift subtracted from baseY (element 2), plus the cell's
            // own offsets. bodyB uses k 1, bodyC k 2 and bodyA k 0; bodyA is drawn last, so it
            // lies on top.
            SpriteDrawer.drawImage(canvas, bodyBData.cells[AnimData.animTable[constants[1]][constants[4]][constants[1]]].imageId,
                    baseX + AnimData.animTable[constants[1]][constants[4]][constants[4]] + bodyBData.cells[AnimData.animTable[constants[1]][constants[4]][constants[1]]].offsetX,
                    baseY - AnimData.animTable[constants[1]][constants[4]][constants[0]] + bodyBData.cells[AnimData.animTable[constants[1]][constants[4]][constants[1]]].offsetY,
                    constants[1], constants[1]);
            SpriteDrawer.drawImage(canvas, bodyCData.cells[AnimData.animTable[constants[1]][constants[0]][constants[1]]].imageId,
                    baseX + AnimData.animTable[constants[1]][constants[0]][constants[4]] + bodyCData.cells[AnimData.animTable[constants[1]][constants[0]][constants[1]]].offsetX,
                    baseY - AnimData.animTable[constants[1]][constants[0]][constants[0]] + bodyCData.cells[AnimData.animTable[constants[1]][constants[0]][constants[1]]].offsetY,
                    constants[1], constants[1]);
            SpriteDrawer.drawImage(canvas, bodyAData.cells[AnimData.animTable[constants[1]][constants[1]][constants[1]]].imageId,
                    baseX + AnimData.animTable[constants[1]][constants[1]][constants[4]] + bodyAData.cells[AnimData.animTable[constants[1]][constants[1]][constants[1]]].offsetX,
                    baseY - AnimData.animTable[constants[1]][constants[1]][constants[0]] + bodyAData.cells[AnimData.animTable[constants[1]][constants[1]][constants[1]]].offsetY,
                    constants[1], constants[1]);
            mode = constants[4];
            if (!MainCanvas.touchEnabled) {
                // arrows on both sides of the selected row, shifted by one pixel on some ticks
                int y = constants[1];
                while (y < Texts.createCharRows.length) {
                    if (CreateCharScreen.pageIndex == y) {
                        int offset = 0;
                        if (y > 0) {
                            offset = constants[40];
                        }
                        int blink = 0;
                        // blink is 1 on ticks 4, 5 and 6 of every 7, moving the left arrow right
                        // and the right arrow left by one pixel. Rows after the first are raised 5
                        // pixels, so page 1 with 40 spacing draws at the dialog top plus 111.
                        if (MainCanvas.tick % constants[42] > constants[7]) {
                            blink = constants[4];
                        }
                        SpriteDrawer.drawImage(canvas, constants[41], DialogLayout.x + constants[13] + blink, DialogLayout.y + constants[43] + y * rowOffset + offset, constants[0], Anchors.DEFAULT);
                        SpriteDrawer.drawImage(canvas, constants[41], DialogLayout.x + DialogLayout.width - constants[44] - blink, DialogLayout.y + constants[43] + y * rowOffset + offset, constants[1], Anchors.DEFAULT);
                    }
                    ++y;
                }
            }
            mode = constants[4];
            // In touch mode the selector buttons draw their own current labels. Otherwise each
            // button gets a box, filled with lineColor when its page is focused, and the names are
            // drawn as text one and two row spacings down.
            if (MainCanvas.touchEnabled) {
                this.backButton.label = Texts.typeNames[CreateCharScreen.row];
                this.backButton.draw(canvas);
                this.okButton.label = Texts.styleNames[CreateCharScreen.row][CreateCharScreen.column];
                this.okButton.draw(canvas);
            } else {
                UiPainter.drawBox(this.backButton.left, this.backButton.top, this.backButton.width, this.backButton.height, canvas);
                if (CreateCharScreen.pageIndex == constants[4]) {
                    canvas.setColor(UiPainter.lineColor);
                    canvas.fillRect(this.backButton.left, this.backButton.top, this.backButton.width, this.backButton.height);
                    UiPainter.drawBox(this.backButton.left, this.backButton.top, this.backButton.width, this.backButton.height, canvas);
                }
                UiPainter.drawBox(this.okButton.left, this.okButton.top, this.okButton.width, this.okButton.height, canvas);
                if (CreateCharScreen.pageIndex == constants[0]) {
                    canvas.setColor(UiPainter.lineColor);
                    canvas.fillRect(this.okButton.left, this.okButton.top, this.okButton.width, this.okButton.height);
                    UiPainter.drawBox(this.okButton.left, this.okButton.top, this.okButton.width, this.okButton.height, canvas);
                }
                GameFont.regular.drawString(canvas, Texts.typeNames[CreateCharScreen.row], DialogLayout.x + constants[45], DialogLayout.y + constants[46] + rowOffset * constants[4], constants[0]);
                GameFont.regular.drawString(canvas, Texts.styleNames[CreateCharScreen.row][CreateCharScreen.column], DialogLayout.x + constants[45], DialogLayout.y + constants[46] + rowOffset * constants[0], constants[0]);
            }
            // The field is recentred every frame with its current width, so the 60-pixel field on
            // 128-wide screens is centred too.
            cursor.x = DialogLayout.x + DialogLayout.width / constants[0] - cursor.width / constants[0];
            cursor.y = DialogLayout.y + constants[21];
            cursor.title = Texts.namePrompt;
            cursor.paint(canvas);
            super.render(canvas);
            canvas.setColor(constants[1]);
        } catch (Exception ex) {
            System.out.println("" + labels[constants[0]] + error);
            ex.printStackTrace();
        }
    }

    @Override
    public final void handleMessage(int messageType, Object data) {
        // command ids given to the MenuCommands in the constructor
        switch (messageType) {
            // Focuses page 1 and steps row back. lastKey was just set equal to pageIndex, so the
            // decrement always happens, wrapping to the last type.
            case 8002: {
                this.lastKey = constants[4];
                CreateCharScreen.pageIndex = constants[4];
                if (this.lastKey == CreateCharScreen.pageIndex && --CreateCharScreen.row < 0) {
                    CreateCharScreen.row = Texts.typeNames.length - constants[4];
                }
                break;
            }
            // Focuses page 2 and steps column forward, wrapping to 0 past the end of
            // Texts.styleNames[0].
            case 8003: {
                this.lastKey = constants[0];
                CreateCharScreen.pageIndex = constants[0];
                if (this.lastKey == CreateCharScreen.pageIndex && ++CreateCharScreen.column > Texts.styleNames[constants[1]].length - constants[4]) {
                    CreateCharScreen.column = constants[1];
                }
                break;
            }
            // Calls updateInput on MainCanvas.previousScreen when CharListScreen.initConsts()
            // reports muted, and otherwise on that CharListScreen.
            case 8001: {
                if (CharListScreen.initConsts().muted) {
                    MainCanvas.previousScreen.updateInput();
                } else {
                    CharListScreen.initConsts().updateInput();
                }
                break;
            }
            // Sends the typed name, the row, and the sprite set index at the chosen row and
            // column; for example, row 0 and column 3 send 28.
            case 8000: {
                GameSession.getInstance().createCharacter(cursor.getText(), CreateCharScreen.row, CreateCharScreen.slotTable[CreateCharScreen.row][CreateCharScreen.column]);
                break;
            }
        }
    }

    /**
     * Resets the statics to defaults and drops the tables. cinitclone must run before getInstance
     * or the constructor, both of which read constants.
     */
    public static void clears() {
        CreateCharScreen.cursor = null;
        CreateCharScreen.column = 0;
        CreateCharScreen.instance = null;
        CreateCharScreen.row = 0;
        CreateCharScreen.pageIndex = 0;
        CreateCharScreen.constants = null;
        CreateCharScreen.labels = null;
        CreateCharScreen.slotTable = null;
        CreateCharScreen.leftSlotTable = null;
        CreateCharScreen.rightSlotTable = null;
    }

    /**
     * initConstants runs first because initConsts and the tables read its values. Each of the
     * three tables gets two rows.
     */
    public static void cinitclone() {
        initConstants();
        initConsts();
        CreateCharScreen.slotTable = new int[constants[0]][];
        CreateCharScreen.slotTable[constants[1]] = new int[] {
                constants[3], constants[5], constants[6], constants[8]
        };
        CreateCharScreen.slotTable[constants[4]] = new int[] {
                constants[0], constants[9], constants[10], constants[11]
        };
        CreateCharScreen.leftSlotTable = new int[constants[0]];
        CreateCharScreen.leftSlotTable[constants[1]] = constants[12];
        CreateCharScreen.rightSlotTable = new int[constants[0]];
        CreateCharScreen.rightSlotTable[constants[1]] = constants[13];
        CreateCharScreen.rightSlotTable[constants[4]] = constants[4];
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

    private static void initConsts() {
        // Three labels are created; index 2 is the prefix for the render error message.
        labels = new String[constants[7]];
        CreateCharScreen.labels[constants[1]] = "";
        CreateCharScreen.labels[constants[4]] = "";
        CreateCharScreen.labels[constants[0]] = "CreateCharScr.paint(): ";
    }
}
