/*
 * Runs a single shared character-creation screen that edits a name and chooses among two option
 * lists. The name lives in a shared TextField, and the two choices are kept as static row and
 * column indices. updateSlots moves the focused slot and cycles the chosen option from key state.
 * render builds a preview from three sprite sheets that layout, bank and palette pick by row and
 * column. onEvent reacts to the screen's buttons and finally passes the name and chosen sprite
 * index to CharacterService. All state is static and lasts until clears() wipes it, and the static
 * initializer must fill constants32 before any table, label or field initializer reads it.
 */
package game;

public final class CreateCharScr
        extends GameScreen
        implements ButtonListener {
    /**
     * On touch screens this button shows the style text for the current row and column; on key
     * devices only its rectangle is used, as a frame that is filled while slot 2 has focus.
     */
    private Button topSprite;
    /**
     * Shows the gender text for the current row on touch screens; on key devices its rectangle is
     * framed and is filled while slot 1 has focus.
     */
    private Button bottomSprite;
    /**
     * The name field, shared by every instance; the constructor creates it, and while slot 0 has
     * focus its okButton becomes the right soft button.
     */
    private static TextField cursor = null;
    /**
     * Per-row tables of indices into Layout.characterSprites; render and the create event read
     * layout[row][column], so row must stay below its row count and column below each row's
     * length.
     */
    private static int[][] layout = null;
    /**
     * Indexed by row; only one entry is set in cinitclone, and the other keeps Java's default of
     * 0.
     */
    private static int[] bank = null;
    /**
     * Indexed by row, like bank; render uses the value as a second sprite-sheet index.
     */
    private static int[] palette = null;
    /**
     * Style choice; it wraps over the length of Texts.styleNames' first row whatever the current
     * row is.
     */
    private static int column = 0;
    /**
     * Gender choice; it wraps over Texts.genderNames and indexes layout, bank and palette.
     */
    private static int row = 0;
    /**
     * Focused field, wrapping over Texts.fieldNames.length; 0 is the name field.
     */
    private static int slot = 0;
    /**
     * Lazily created by getInstance and dropped by clears().
     */
    private static CreateCharScr instance = null;
    /**
     * Records which selector the last touch event used; it is read from constants32, which the
     * static block has already filled before any instance exists.
     */
    private int lastKey = CreateCharScr.constants32[1];
    /**
     * Filled by initConstants19 with 47 values that nearly every method indexes; after clears()
     * nulls it, any such read throws until cinitclone runs again.
     */
    private static int[] constants32;
    /**
     * Three strings; the third is the prefix of render's error log line.
     */
    private static String[] labels;

    static {
        Static.regClass(123);
        cinitclone();
    }

    /**
     * Order matters here: initConstants sizes labels from constants32, and the array sizes and
     * values below all come from the same table. Because the method is public, it can rebuild the
     * tables after clears().
     */
    public static void cinitclone() {
        initConstants19();
        initConstants();
        // " ".length() values give indices 1, 2 and 3 (constants32[4], [0] and [7]); layout gets
        // two rows.
        CreateCharScr.layout = new int[CreateCharScr.constants32[0]][];
        final int[][] rows

                = CreateCharScr.layout;
        final int firstIndex

                = CreateCharScr.constants32[1];
        final int[] firstRow

                = new int[CreateCharScr.constants32[2]];
        // Four positions of the first row are filled, and the row's length comes from
        // constants32[2]; any position not listed stays 0.
        firstRow[CreateCharScr.constants32[1]] = CreateCharScr.constants32[3];
        firstRow[CreateCharScr.constants32[4]] = CreateCharScr.constants32[5];
        firstRow[CreateCharScr.constants32[0]] = CreateCharScr.constants32[6];
        firstRow[CreateCharScr.constants32[7]] = CreateCharScr.constants32[8];
        rows

                [firstIndex] = firstRow;
        // sameRows is the same array as rows, so this fills the second of the two rows.
        final int[][] sameRows

                = CreateCharScr.layout;
        final int secondIndex

                = CreateCharScr.constants32[4];
        final int[] secondRow

                = new int[CreateCharScr.constants32[2]];
        secondRow[CreateCharScr.constants32[1]] = CreateCharScr.constants32[0];
        secondRow[CreateCharScr.constants32[4]] = CreateCharScr.constants32[9];
        secondRow[CreateCharScr.constants32[0]] = CreateCharScr.constants32[10];
        secondRow[CreateCharScr.constants32[7]] = CreateCharScr.constants32[11];
        sameRows

                [secondIndex] = secondRow;
        // bank and palette have two slots each, one per row.
        CreateCharScr.bank = new int[CreateCharScr.constants32[0]];
        CreateCharScr.bank[CreateCharScr.constants32[1]] = CreateCharScr.constants32[12];
        CreateCharScr.palette = new int[CreateCharScr.constants32[0]];
        CreateCharScr.palette[CreateCharScr.constants32[1]] = CreateCharScr.constants32[13];
        // Row 1's palette entry is constants32[4], which is 1.
        CreateCharScr.palette[CreateCharScr.constants32[4]] = CreateCharScr.constants32[4];
    }

    /**
     * Must run after initConstants19, since both the array size (3) and the indices come from
     * constants32.
     */
    private static void initConstants() {
        labels = new String[constants32[7]];
        labels[constants32[1]] = "";
        labels[constants32[4]] = "";
        // render prints this prefix followed by its progress counter when drawing fails.
        labels[constants32[0]] = "CreateCharScr.paint(): ";
    }

    /**
     * Not synchronized. After clears() the next call builds a fresh screen, which runs the
     * constructor again and resets the panel layout and the name field.
     */
    public static CreateCharScr getInstance() {
        if (CreateCharScr.instance == null) {
            CreateCharScr.instance = new CreateCharScr();
        }
        return CreateCharScr.instance;
    }

    /**
     * Runs once per frame: it applies key presses to focus and selection, lets the base class act,
     * and then consumes all input.
     */
    @Override
    public final void updateSlots() {
        // Slot 0 edits the name, slots 1 and 2 cycle through the option lists
        if ((MainCanvas.keyPressed[CreateCharScr.constants32[0]]

                ? 1

                : 0) != 0) {
            // Decrementing before the bounds check means slot can briefly be -1, which is then
            // wrapped to the last field; for example, with three fields, slot 0 becomes 2.
            if ((CreateCharScr.slot -=

                    CreateCharScr.constants32[4]) < 0) {
                CreateCharScr.slot = Texts.fieldNames.length - CreateCharScr.constants32[4];
            }
        }
        if ((MainCanvas.keyPressed[CreateCharScr.constants32[33]]

                ? 1

                : 0) != 0) {
            final int nextSlot;

            // The candidate is computed in a local, so slot never holds an out-of-range value;
            // with three fields, slot 2 moves forward to 0.
            if ((nextSlot =

                    CreateCharScr.slot + CreateCharScr.constants32[4]) >= Texts.fieldNames.length) {
                CreateCharScr.slot = CreateCharScr.constants32[1];
            } else {
                CreateCharScr.slot = nextSlot;
            }
        }
        // Only while the name has focus does the text field get its per-frame update and supply
        // the right soft button.
        if (CreateCharScr.slot == 0) {
            this.rightSlot = CreateCharScr.cursor.okButton;
            CreateCharScr.cursor.update();
        }
        // Keys constants32[2] and constants32[34] step the gender row back and forward. Because
        // row also indexes layout, bank and palette, this cycling relies on genderNames having no
        // more entries than those arrays.
        if (CreateCharScr.slot == CreateCharScr.constants32[4]) {
            if ((MainCanvas.keyPressed[CreateCharScr.constants32[2]]

                    ? 1

                    : 0) != 0) {
                if ((CreateCharScr.row -=

                        CreateCharScr.constants32[4]) < 0) {
                    CreateCharScr.row = Texts.genderNames.length - CreateCharScr.constants32[4];
                }
            }
            if ((MainCanvas.keyPressed[CreateCharScr.constants32[34]]

                    ? 1

                    : 0) != 0) {
                final int nextRow;

                // Testing nextRow > length - 1 is the same as nextRow >= length; for example, with
                // two names, row 1 moves forward to 0.
                if ((nextRow =

                        CreateCharScr.row + CreateCharScr.constants32[4]) > Texts.genderNames.length - CreateCharScr.constants32[4]) {
                    CreateCharScr.row = CreateCharScr.constants32[1];
                } else {
                    CreateCharScr.row = nextRow;
                }
            }
            // Clearing rightSlot hides the name field's OK button while an option selector has
            // focus.
            this.rightSlot = null;
        }
        // The column wraps on the length of styleNames' first row, so every row is assumed to have
        // the same number of styles; with four styles, column 3 moves forward to 0 and column 0
        // moves back to 3.
        if (CreateCharScr.slot == CreateCharScr.constants32[0]) {
            if ((MainCanvas.keyPressed[CreateCharScr.constants32[2]]

                    ? 1

                    : 0) != 0) {
                if ((CreateCharScr.column -=

                        CreateCharScr.constants32[4]) < 0) {
                    CreateCharScr.column = Texts.styleNames[CreateCharScr.constants32[1]].length - CreateCharScr.constants32[4];
                }
            }
            if ((MainCanvas.keyPressed[CreateCharScr.constants32[34]]

                    ? 1

                    : 0) != 0) {
                final int nextColumn;

                if ((nextColumn =

                        CreateCharScr.column + CreateCharScr.constants32[4]) > Texts.styleNames[CreateCharScr.constants32[1]].length - CreateCharScr.constants32[4]) {
                    CreateCharScr.column = CreateCharScr.constants32[1];
                } else {
                    CreateCharScr.column = nextColumn;
                }
            }
        }
        // A tap in the strip near the top of the panel (x offset constants32[35], y offset
        // constants32[36], height GameScreen.seed) moves focus back to the name field.
        if ((MainCanvas.pointerPressed

                ? 1

                : 0) != 0) {
            if ((MainCanvas.isPointerIn(Layout.panelX + CreateCharScr.constants32[35], Layout.panelY + CreateCharScr.constants32[36], Layout.panelWidth - CreateCharScr.constants32[35], GameScreen.seed)

                    ? 1

                    : 0) != 0) {
                CreateCharScr.slot = CreateCharScr.constants32[1];
            }
        }
        // Keys and pointer are cleared only after the base class has run, so each press acts on
        // just one frame and is not repeated.
        super.updateSlots();
        MainCanvas.clearPointer();
        MainCanvas.clearKeys();
    }

    @Override
    public final void enterScreen() {
        // The frame counter picks a starting row and column: tick % 2 is 0 or 1, and tick %
        // constants32[2] stays within a layout row; at tick 7 the row is 1.
        CreateCharScr.row = MainCanvas.tick % CreateCharScr.constants32[0];
        CreateCharScr.column = MainCanvas.tick % CreateCharScr.constants32[2];
        super.enterScreen();
    }

    /**
     * Called repeatedly by the base class. Each call advances Layout.scrollX by 1, wrapping back
     * to constants32[19] once it passes that value plus three screen widths, and on wide enough
     * touch screens it lines the three soft buttons up along the bottom edge.
     */
    @Override
    public final void onPause() {
        if ((Layout.scrollX += CreateCharScr.constants32[4]) > CreateCharScr.constants32[19] + MainCanvas.width * CreateCharScr.constants32[7]) {
            Layout.scrollX = CreateCharScr.constants32[19];
        }
        if ((MainCanvas.touchScreen

                ? 1

                : 0) != 0 && MainCanvas.width >= CreateCharScr.constants32[29]) {
            if (this.leftSlot != null) {
                // The left and bottom buttons sit left of centre and the right button sits right
                // of centre, all constants32[5] pixels above the bottom.
                this.leftSlot.posX = MainCanvas.width / CreateCharScr.constants32[0] - CreateCharScr.constants32[30];
                this.leftSlot.posY = MainCanvas.height - CreateCharScr.constants32[5];
            }
            if (this.bottomSlot != null) {
                this.bottomSlot.posX = MainCanvas.width / CreateCharScr.constants32[0] - CreateCharScr.constants32[31];
                this.bottomSlot.posY = MainCanvas.height - CreateCharScr.constants32[5];
            }
            if (this.rightSlot != null) {
                this.rightSlot.posX = MainCanvas.width / CreateCharScr.constants32[0] + CreateCharScr.constants32[32];
                this.rightSlot.posY = MainCanvas.height - CreateCharScr.constants32[5];
            }
        }
        // Both selector buttons get their activation check here, each frame.
        if (this.topSprite != null) {
            this.topSprite.activateIfReady();
        }
        if (this.bottomSprite != null) {
            this.bottomSprite.activateIfReady();
        }
    }

    /**
     * A screen exactly constants32[14] wide gets a fixed panel pinned to the top; any other width
     * gets a larger panel centred both ways.
     */
    public CreateCharScr() {
        if (MainCanvas.width == CreateCharScr.constants32[14]) {
            Layout.setPanelSize(CreateCharScr.constants32[14], CreateCharScr.constants32[15]);
            Layout.panelX = (MainCanvas.width - CreateCharScr.constants32[14]) / CreateCharScr.constants32[0];
            Layout.panelY = CreateCharScr.constants32[1];
            "".length();
            if (" ".length() == (3 ^ 7)) {
                throw null;
            }
        } else {
            Layout.setPanelSize(CreateCharScr.constants32[16], CreateCharScr.constants32[17]);
            Layout.panelX = (MainCanvas.width - CreateCharScr.constants32[16]) / CreateCharScr.constants32[0];
            Layout.panelY = (MainCanvas.height - CreateCharScr.constants32[18]) / CreateCharScr.constants32[0];
        }
        // row is set to 1 both here and again below, but enterScreen later overwrites row and
        // column from the frame counter.
        CreateCharScr.row = CreateCharScr.constants32[4];
        (CreateCharScr.cursor = new TextField()).title = Texts.nameCaption;
        CreateCharScr.cursor.width = CreateCharScr.constants32[19];
        CreateCharScr.cursor.x = Layout.panelX + CreateCharScr.constants32[20];
        // This second assignment replaces the first, centring the field horizontally on the panel.
        CreateCharScr.cursor.x = Layout.panelX + Layout.panelWidth / CreateCharScr.constants32[0] - CreateCharScr.cursor.width / CreateCharScr.constants32[0];
        CreateCharScr.cursor.y = Layout.panelY + CreateCharScr.constants32[21];
        if (MainCanvas.width == CreateCharScr.constants32[14]) {
            CreateCharScr.cursor.width = CreateCharScr.constants32[22];
        }
        // Name length is capped at constants32[5] characters; the field starts active and in input
        // mode constants32[1].
        CreateCharScr.cursor.maxLength = CreateCharScr.constants32[5];
        CreateCharScr.cursor.active = (CreateCharScr.constants32[4] != 0);
        CreateCharScr.cursor.setInputMode(CreateCharScr.constants32[1]);
        CreateCharScr.row = CreateCharScr.constants32[4];
        CreateCharScr.column = CreateCharScr.constants32[1];
        this.bottomSlot = new Button(Texts.createLabel, this, CreateCharScr.constants32[23], null);
        this.leftSlot = new Button(Texts.backLabel, this, CreateCharScr.constants32[24], null);
        // Both selectors are centred on the panel at different heights, and their labels are
        // replaced with option text each frame in render on touch screens.
        this.bottomSprite = new Button(CreateCharScr.labels[CreateCharScr.constants32[1]], this, CreateCharScr.constants32[25], null, Layout.panelX + Layout.panelWidth / CreateCharScr.constants32[0] - GameScreen.screenWidth / CreateCharScr.constants32[0], Layout.panelY + CreateCharScr.constants32[26] + CreateCharScr.constants32[27]);
        this.topSprite = new Button(CreateCharScr.labels[CreateCharScr.constants32[4]], this, CreateCharScr.constants32[28], null, Layout.panelX + Layout.panelWidth / CreateCharScr.constants32[0] - GameScreen.screenWidth / CreateCharScr.constants32[0], Layout.panelY + CreateCharScr.constants32[26] + CreateCharScr.constants32[26]);
        // slot starts at 0, so the name field's OK button is the right soft button from the start.
        this.rightSlot = CreateCharScr.cursor.okButton;
    }

    /**
     * Every raw key goes to the name field, whichever slot has focus.
     */
    @Override
    public final void onKey(final int keyCode) {
        CreateCharScr.cursor.handleKey(keyCode);
        "".length();
    }

    /**
     * Entries 0, 4 and 7 come from string lengths and are 2, 1 and 3. This method must run before
     * anything else in the class, including the lastKey field initializer of any instance.
     */
    private static void initConstants19() {
        (constants32 =

                new int[47])[0] = "  ".length();
        CreateCharScr.constants32[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
        CreateCharScr.constants32[2] = 0x83 ^ 0x87;
        CreateCharScr.constants32[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
        CreateCharScr.constants32[4] = " ".length();
        CreateCharScr.constants32[5] = 0x12 ^ 8;
        CreateCharScr.constants32[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
        CreateCharScr.constants32[7] = "   ".length();
        CreateCharScr.constants32[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
        CreateCharScr.constants32[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
        CreateCharScr.constants32[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
        CreateCharScr.constants32[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
        CreateCharScr.constants32[12] = 0x5f ^ 0x56;
        CreateCharScr.constants32[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
        CreateCharScr.constants32[14] = 118 + 45 - 114 + 79;
        CreateCharScr.constants32[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
        CreateCharScr.constants32[16] = 150 + 94 - 211 + 137;
        CreateCharScr.constants32[17] = 41 + 108 - 145 + 186;
        CreateCharScr.constants32[18] = 194 + 78 - 233 + 181;
        CreateCharScr.constants32[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
        CreateCharScr.constants32[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
        CreateCharScr.constants32[21] = 1 ^ 0x3f;
        CreateCharScr.constants32[22] = 0x89 ^ 0xb5;
        CreateCharScr.constants32[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
        CreateCharScr.constants32[24] = ~0x6080 & 0x7fc1;
        CreateCharScr.constants32[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
        CreateCharScr.constants32[26] = 0xde ^ 0x98;
        CreateCharScr.constants32[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
        CreateCharScr.constants32[28] = ~0x4030 & 0x5f73;
        CreateCharScr.constants32[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
        CreateCharScr.constants32[30] = 36 + 96 - -4 + 24;
        CreateCharScr.constants32[31] = 5 ^ 0x26;
        CreateCharScr.constants32[32] = 0xd ^ 0x55;
        CreateCharScr.constants32[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
        CreateCharScr.constants32[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
        CreateCharScr.constants32[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
        CreateCharScr.constants32[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
        CreateCharScr.constants32[37] = 0x84 ^ 0xac;
        CreateCharScr.constants32[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
        CreateCharScr.constants32[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
        CreateCharScr.constants32[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
        CreateCharScr.constants32[41] = ~0x7400 & 0x77dd;
        CreateCharScr.constants32[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
        CreateCharScr.constants32[43] = 0xf6 ^ 0xba;
        CreateCharScr.constants32[44] = 0x56 ^ 0x59;
        CreateCharScr.constants32[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
        CreateCharScr.constants32[46] = 0xe4 ^ 0xa6;
    }

    /**
     * Draws the panel, the layered preview, the focus arrows or selector frames, and the name
     * field, and then lets the base class draw on top. Any exception is logged with the labels[2]
     * prefix and progress, and the frame is abandoned rather than passed on.
     */
    @Override
    public final void render(final GraphicsContext graphics) {
        int progress = CreateCharScr.constants32[1];
        try {
            MainCanvas.clearScreen(graphics);
            int clearedStep = CreateCharScr.constants32[4];
            Painter.drawPanel(Layout.panelX, Layout.panelY, Layout.panelWidth, Layout.panelHeight, graphics);
            int spacing = CreateCharScr.constants32[37];
            // Rows are spaced closer or wider on the screen width that is constants32[14] exactly.
            if (MainCanvas.width == CreateCharScr.constants32[14]) {
                spacing = CreateCharScr.constants32[38];
            }
            int spacingStep = CreateCharScr.constants32[4];
            // A bad row or column throws ArrayIndexOutOfBoundsException here, which the catch
            // below logs.
            final int bodyIndex = CreateCharScr.layout[CreateCharScr.row][CreateCharScr.column];
            final int bankIndex = CreateCharScr.bank[CreateCharScr.row];
            final int paletteIndex = CreateCharScr.palette[CreateCharScr.row];
            int lookupStep = CreateCharScr.constants32[4];
            final SpriteSheet bodySheet = Layout.characterSprites[bodyIndex];
            final SpriteSheet bankSheet = Layout.characterSprites[bankIndex];
            final SpriteSheet paletteSheet = Layout.characterSprites[paletteIndex];
            final int centerX = MainCanvas.width / CreateCharScr.constants32[0];
            final int baseY = Layout.panelY + CreateCharScr.constants32[39];
            int originStep = CreateCharScr.constants32[4];
            // The character preview is layered from three sprite sheets
            Images.draw(graphics, bankSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[4]][CreateCharScr.constants32[1]]].image, centerX + SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[4]][CreateCharScr.constants32[4]] + bankSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[4]][CreateCharScr.constants32[1]]].offsetX, baseY - SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[4]][CreateCharScr.constants32[0]] + bankSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[4]][CreateCharScr.constants32[1]]].offsetY, CreateCharScr.constants32[1], CreateCharScr.constants32[1]);
            Images.draw(graphics, paletteSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[0]][CreateCharScr.constants32[1]]].image, centerX + SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[0]][CreateCharScr.constants32[4]] + paletteSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[0]][CreateCharScr.constants32[1]]].offsetX, baseY - SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[0]][CreateCharScr.constants32[0]] + paletteSheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[0]][CreateCharScr.constants32[1]]].offsetY, CreateCharScr.constants32[1], CreateCharScr.constants32[1]);
            Images.draw(graphics, bodySheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[1]][CreateCharScr.constants32[1]]].image, centerX + SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[1]][CreateCharScr.constants32[4]] + bodySheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[1]][CreateCharScr.constants32[1]]].offsetX, baseY - SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[1]][CreateCharScr.constants32[0]] + bodySheet.frames[SpriteLayout.frameOffsets[CreateCharScr.constants32[1]][CreateCharScr.constants32[1]][CreateCharScr.constants32[1]]].offsetY, CreateCharScr.constants32[1], CreateCharScr.constants32[1]);
            int portraitStep = CreateCharScr.constants32[4];
            // Focus arrows appear only on key devices; touch screens rely on the tappable selector
            // buttons instead.
            if ((MainCanvas.touchScreen

                    ? 1

                    : 0) == 0) {
                int i = CreateCharScr.constants32[1];
                "".length();
                if (-(0x2a ^ 0x1c ^ (0x8f ^ 0xbd)) > 0) {
                    return;
                }
                for (; i < Texts.fieldNames.length; i++) {
                    if (CreateCharScr.slot == i) {
                        // Blinking arrows on both sides of the selected row
                        int shift;
                        // Every row after the name row moves vertically by constants32[40].
                        if (i > 0) {
                            shift = CreateCharScr.constants32[40];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        } else {
                            shift = CreateCharScr.constants32[1];
                        }
                        int yShift = shift;
                        int leftArrow = CreateCharScr.constants32[41];
                        int leftX = Layout.panelX + CreateCharScr.constants32[13];
                        int leftBlink;
                        // For part of each constants32[42]-tick cycle, when the remainder exceeds
                        // 3, both arrows move 1 pixel inward: the left one right, the right one
                        // left.
                        if (MainCanvas.tick % CreateCharScr.constants32[42] > CreateCharScr.constants32[7]) {
                            leftBlink = CreateCharScr.constants32[4];
                            "".length();
                            if ((0x5f ^ 0x7d ^ (0x5e ^ 0x78)) < 0) {
                                return;
                            }
                        } else {
                            leftBlink = CreateCharScr.constants32[1];
                        }
                        // Each arrow's y uses i * spacing, so the arrows line up with the option
                        // text drawn at spacing * 1 and spacing * 2.
                        Images.draw(graphics, leftArrow, leftX + leftBlink, Layout.panelY + CreateCharScr.constants32[43] + i * spacing + yShift, CreateCharScr.constants32[0], Anchors.countA);
                        int rightArrow = CreateCharScr.constants32[41];
                        int rightX = Layout.panelX + Layout.panelWidth - CreateCharScr.constants32[44];
                        int rightBlink;
                        if (MainCanvas.tick % CreateCharScr.constants32[42] > CreateCharScr.constants32[7]) {
                            rightBlink = CreateCharScr.constants32[4];
                            "".length();
                            if (((0xf0 ^ 0xbf ^ (0xf0 ^ 0x99))
                                    & (115 + 31 - 32 + 77 ^ 86 + 25 - 27 + 69 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            rightBlink = CreateCharScr.constants32[1];
                        }
                        Images.draw(graphics, rightArrow, rightX - rightBlink, Layout.panelY + CreateCharScr.constants32[43] + i * spacing + yShift, CreateCharScr.constants32[1], Anchors.countA);
                    }
                }
            }
            int arrowsStep = CreateCharScr.constants32[4];
            // On touch screens the selector buttons carry the current choices as their own text;
            // on key devices the choices are drawn as plain text inside framed rectangles.
            if ((MainCanvas.touchScreen

                    ? 1

                    : 0) != 0) {
                this.bottomSprite.text = Texts.genderNames[CreateCharScr.row];
                this.bottomSprite.draw(graphics);
                this.topSprite.text = Texts.styleNames[CreateCharScr.row][CreateCharScr.column];
                this.topSprite.draw(graphics);
                "".length();
                if (((0xb1 ^ 0xac ^ (0x77 ^ 0x54)) & (17 + 14 - -5 + 147 ^ 133 + 105 - 146 + 45 ^ -" ".length())) != 0) {
                    return;
                }
            } else {
                Painter.drawFrame(this.bottomSprite.posX, this.bottomSprite.posY,

                        this.bottomSprite.width, this.bottomSprite.height, graphics);
                // When this selector has focus, the fill covers the first frame, so the frame is
                // drawn again to stay visible on top.
                if (CreateCharScr.slot == CreateCharScr.constants32[4]) {
                    graphics.setColor(Painter.fillColor);
                    graphics.fillRect(this.bottomSprite.posX,

                            this.bottomSprite.posY,

                            this.bottomSprite.width,

                            this.bottomSprite.height);
                    Painter.drawFrame(this.bottomSprite.posX, this.bottomSprite.posY,

                            this.bottomSprite.width, this.bottomSprite.height, graphics);
                }
                Painter.drawFrame(this.topSprite.posX, this.topSprite.posY,

                        this.topSprite.width, this.topSprite.height, graphics);
                if (CreateCharScr.slot == CreateCharScr.constants32[0]) {
                    graphics.setColor(Painter.fillColor);
                    graphics.fillRect(this.topSprite.posX, this.topSprite.posY,

                            this.topSprite.width, this.topSprite.height);
                    Painter.drawFrame(this.topSprite.posX, this.topSprite.posY,

                            this.topSprite.width, this.topSprite.height, graphics);
                }
                Fonts.regular.drawString(graphics, Texts.genderNames[CreateCharScr.row], Layout.panelX + CreateCharScr.constants32[45], Layout.panelY + CreateCharScr.constants32[46] + spacing * CreateCharScr.constants32[4], CreateCharScr.constants32[0]);
                Fonts.regular.drawString(graphics, Texts.styleNames[CreateCharScr.row][CreateCharScr.column], Layout.panelX + CreateCharScr.constants32[45], Layout.panelY + CreateCharScr.constants32[46] + spacing * CreateCharScr.constants32[0], CreateCharScr.constants32[0]);
            }
            // The field is re-centred and its caption is set every frame, so it follows any change
            // to the panel.
            CreateCharScr.cursor.x = Layout.panelX + Layout.panelWidth / CreateCharScr.constants32[0] - CreateCharScr.cursor.width / CreateCharScr.constants32[0];
            CreateCharScr.cursor.y = Layout.panelY + CreateCharScr.constants32[21];
            CreateCharScr.cursor.caption = Texts.nameCaption;
            CreateCharScr.cursor.paint(graphics);
            // The base class draws after this screen, so its elements sit on top.
            super.render(graphics);
            // The colour is reset so later drawing does not inherit the fill colour.
            graphics.setColor(CreateCharScr.constants32[1]);
        } catch (Exception ex) {
            System.out.println(String.valueOf(new StringBuilder(CreateCharScr.labels[CreateCharScr.constants32[0]]).append(progress)));
            ex.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() == "   ".length()) {
            return;
        }
    }

    /**
     * Handles button events through nested id checks. The first id checked creates the character.
     * The second goes to the main screen when Session's soundOn is set, and otherwise opens the
     * session. The third and fourth focus a selector and step its value. Any other id does
     * nothing.
     */
    @Override
    public final void onEvent(final int eventId, final Object data) {
        // Event ids are the ones given to the buttons in the constructor
        final int id = eventId;
        if (id != (~0x85 & 0x1fc5)) {
            if (id != (~0x2000 & 0x3f41)) {
                if (id != (~0x6021 & 0x7f63)) {
                    if (id != (~0xa0 & 0x1fe3)) {
                        "".length();
                        if ("   ".length() < " ".length()) {
                            return;
                        }
                    } else {
                        // lastKey and slot are given the same value just before the test, so the
                        // column always advances by one and wraps to the start past the last
                        // style.
                        this.lastKey = CreateCharScr.constants32[0];
                        CreateCharScr.slot = CreateCharScr.constants32[0];
                        if (this.lastKey == CreateCharScr.slot && (CreateCharScr.column += CreateCharScr.constants32[4]) > Texts.styleNames[CreateCharScr.constants32[1]].length - CreateCharScr.constants32[4]) {
                            CreateCharScr.column = CreateCharScr.constants32[1];
                        }
                    }
                } else {
                    // Same pattern for the row, except that it steps backward, wrapping from 0 to
                    // the last gender entry.
                    this.lastKey = CreateCharScr.constants32[4];
                    CreateCharScr.slot = CreateCharScr.constants32[4];
                    if (this.lastKey == CreateCharScr.slot && (CreateCharScr.row -= CreateCharScr.constants32[4]) < 0) {
                        CreateCharScr.row = Texts.genderNames.length - CreateCharScr.constants32[4];
                        return;
                    }
                }
                return;
            } else if ((Session.getInstance().soundOn

                    ? 1

                    : 0) != 0) {
                MainCanvas.mainScreen.show();
                return;
            } else {
                Session.getInstance().open();
                return;
            }
        } else {
            // Passes the name text, the gender row and the layout entry for the chosen row and
            // column.
            CharacterService.getInstance().createCharacter(CreateCharScr.cursor.getText(), CreateCharScr.row, CreateCharScr.layout[CreateCharScr.row][CreateCharScr.column]);
        }
    }

    /**
     * Resets every static field, including constants32 and labels, so cinitclone must run before
     * the class is used again.
     */
    public static void clears() {
        CreateCharScr.cursor = null;
        CreateCharScr.column = 0;
        CreateCharScr.instance = null;
        CreateCharScr.layout = null;
        CreateCharScr.row = 0;
        CreateCharScr.palette = null;
        CreateCharScr.slot = 0;
        constants32 = null;
        CreateCharScr.bank = null;
        labels = null;
    }
}
