/*
 * Shows three character slots side by side, lets the player move a cursor over them with keys or
 * the pointer, and starts play with the chosen slot. The public per-slot arrays are read here by
 * slot index 0 to 2 but are not assigned in this class. updateItems moves the cursor and arms a
 * five-tick timer when the pointer is released. onExit counts that timer down. When it reaches
 * zero, or when event 1000 arrives through handleEvent, showCurrentLabel either opens CreateScreen
 * for an empty slot or selects the named character. The layout is fixed once in the constructor
 * from the screen size and touch mode.
 */
package x;

public final class CharacterSelect extends BaseScreen implements ActionHandler {

    /**
     * Label of the slot most recently passed to Session.current().selectCharacter; clears resets
     * it to null.
     */
    public static String lastLabel;
    /**
     * Shared instance, built lazily by initConsts and dropped by clears.
     */
    private static CharacterSelect instance;
    /**
     * One entry per slot; a non-null label marks an occupied slot, and only occupied slots get
     * their sprites and text drawn.
     */
    public String[] labels;
    /**
     * Parallel to labels: cellId, cellExtra, cellKind and cellType index GameData.sprites for the
     * four layers drawn in each slot.
     */
    public int cellId[];
    public int cellExtra[];
    public int cellKind[];
    public int cellType[];
    /**
     * cellText and cellSound are only shown as text; cellSound follows the second field caption,
     * and cellText gets a line of its own.
     */
    public String[] cellText;
    public int cellSound[];
    /**
     * Passed to Avatars.lookupClass to pick a replacement id sheet when the slot's own sheet is
     * incomplete.
     */
    public byte[] cellFlags;
    /**
     * Selected slot, 0 to 2, or -1 after a pointer release outside the row, which makes onExit
     * skip the selection.
     */
    public int cursor;
    /**
     * Starts true. updateInput sets it false once any label is non-null, and while it stays true
     * updateInput hands over to CreateScreen.
     */
    public boolean isInroom = isNonZero(constants[0]);
    /**
     * Horizontal gap between slots; slot j starts at first + j * (width + boxW).
     */
    private int boxW;
    /**
     * first is the left edge of slot 0, boxS the top of the row, and width and height the size of
     * each slot; all four are set in the constructor.
     */
    private int first, boxS, width, height;
    /**
     * Soft key with the select text and event id 1000; it is also stored in leftItem unless touch
     * mode is on.
     */
    private SoftKey titleItem;
    /**
     * Ticks left before the pointer-armed selection fires; 0 means no countdown.
     */
    private int timer;
    /**
     * Literal table filled by initConstants; the field initializers and the constructor read it,
     * so it must be filled before any instance is built.
     */
    private static int[] constants;
    /**
     * Separators placed between field captions and values, plus the top soft key's label.
     */
    private static String[] strings;

    /**
     * Small predicates used in place of direct comparisons throughout the class; each returns the
     * plain result of its comparison.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    static {
        // Runs once on class load, so constants and strings exist before the isInroom initializer
        // and the constructor read them.
        Static.regClass(212);
        cinitclone();
    }

    /**
     * Builds four entries: index 0 is the top soft key label, and indexes 1 to 3 are the
     * separators in the captioned lines drawn by render.
     */
    private static void initStrings() {
        strings = new String[constants[22]];
        strings[constants[17]] = "";
        strings[constants[0]] = ": ";
        strings[constants[19]] = ": ";
        strings[constants[6]] = ": ";
    }

    /**
     * initStrings sizes and indexes its array with constants, so initConstants must run first.
     * Calling this again after clears restores both tables.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * Frees cached images and requests garbage collection before the base update, then checks
     * whether any slot is occupied.
     */
    @Override
    public final void updateInput() {
        ImageCache.releaseImage();
        System.gc();
        super.updateInput();
        String[] names = labels;
        // The first non-null label is enough to clear isInroom. If every label is null, the flag
        // keeps its value, which starts true, and control passes to CreateScreen.
        for (int j = constants[17]; !isAtLeast(j, names.length); j++) {
            if (isNotNull(names[j])) {
                isInroom = isNonZero(constants[17]);
                break;
            }
        }

        if (isNonZero(isInroom ? 1 : 0)) {
            CreateScreen.getInstance().updateInput();
        }
    }

    /**
     * Handles one round of input. Keys step the cursor with wrap-around, a press inside the row
     * picks a slot, and a release either arms the timer or clears the cursor. Keys and pointer
     * state are then cleared so that each press counts once.
     */
    @Override
    public final void updateItems() {
        super.updateItems();
        // Key index 6 steps right and key index 4 steps left. The range 0 to 2 wraps, so 2 + 1
        // becomes 0 and 0 - 1 becomes 2.
        if (isNonZero(GameCanvas.keyPressed[constants[15]] ? 1 : 0)) {
            cursor += constants[0];
            if (isAtLeast(cursor, constants[6])) {
                cursor = constants[17];
            }
        }
        if (isNonZero(GameCanvas.keyPressed[constants[22]] ? 1 : 0)) {
            cursor -= constants[0];
            if (isNegative(cursor)) {
                cursor = constants[19];
            }
        }
        // The hit box spans three slots and their gaps. With width 48 and boxW 7 the stride is 55,
        // so a press 120 pixels right of first gives 120 / 55 = 2. The clamps keep any press on
        // the right edge within 0 to 2.
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0) && isNonZero(GameCanvas.isPointerInside(first, boxS, constants[6] * (width + boxW), height) ? 1 : 0)) {
            int i = (GameCanvas.pointerX - first) / (width + boxW);
            if (isGreater(i, constants[19])) {
                i = constants[19];
            }
            if (isNegative(i)) {
                i = constants[17];
            }
            cursor = i;
        }
        // A release inside the row starts a five-tick countdown handled in onExit. A release
        // outside sets cursor to -1, which also stops an already running countdown from selecting
        // anything.
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            if (!isNonZero(GameCanvas.isPointerInside(first, boxS, constants[6] * (width + boxW), height) ? 1 : 0)) {
                cursor = constants[23];
            } else {
                timer = constants[7];
            }
        }
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
    }

    /**
     * Draws the three slot boxes, then the layered sprites and text of each occupied slot, and
     * finally calls the base render.
     */
    @Override
    public final void render(GraphicsContext graphics) {
        GameCanvas.drawBackground(graphics);
        for (int i = constants[17]; !isAtLeast(i, constants[6]); i++) {
            // The selected slot uses drawRect and the others use fillRect; every slot then gets a
            // button frame.
            if (isEqual(cursor, i)) {
                Widgets.drawRect(first + i * (width + boxW), boxS, width,
                        height, graphics);
            } else {
                Widgets.fillRect(first + i * (width + boxW), boxS, width,
                        height, graphics);
            }
            Widgets.drawButtonFrame(first + i * (width + boxW), boxS, width,
                    height, graphics);
        }

        SpriteSheet idSprite;
        SpriteSheet extraSprite;
        SpriteSheet kindSprite;
        SpriteSheet typeSprite;
        for (int j = constants[17]; !isAtLeast(j, constants[6]); j++) {
            if (!isNotNull(labels[j])) {
                continue;
            }
            idSprite = GameData.sprites[cellId[j]];
            extraSprite = GameData.sprites[cellExtra[j]];
            kindSprite = GameData.sprites[cellKind[j]];
            typeSprite = GameData.sprites[cellType[j]];

            // fall back to the default sprite when a frame is missing or not loaded
            if (isNotNull(idSprite.cells) && isAtLeast(idSprite.cells.length, constants[25])) {
                // A single missing or unloaded cell is enough to replace the whole id sheet with
                // the sheet Avatars.lookupClass returns for this slot's cellFlags. The else branch
                // does the same when cells is null or has fewer than 8 entries.
                for (int l = constants[17]; !isAtLeast(l, idSprite.cells.length); l++) {
                    if (!isNotNull(idSprite.cells[l]) || isZero(Images.isLoaded(idSprite.cells[l].image) ? 1 : 0)) {
                        Avatars.ensureLoaded();
                        idSprite = Avatars.lookupClass(cellFlags[j]);
                        break;
                    }
                }

            } else {
                Avatars.ensureLoaded();
                idSprite = Avatars.lookupClass(cellFlags[j]);
            }

            // Horizontal centre of slot j. With first 43, stride 55 and width 48, slot 1 gives 43
            // + 55 + 24 = 122.
            int x = first + j * (width + boxW) + width / constants[19];

            int k = constants[17];
            // Layers are drawn type, extra, kind, then id, so the id sheet lands on top. For part
            // p, Avatars.animTable[0][p] holds the cell index at [0], an x offset that is added at
            // [1], and a y offset that is subtracted at [2]; the cell's own offsetX and offsetY
            // are added after that.
            if (isZero(GameCanvas.touchMode ? 1 : 0)) {
                // Without touch mode the sprites sit 16 pixels below the middle of the slot, and
                // only the selected slot prints its details above the row, at 45, 28 and 16 pixels
                // over boxS.
                int y = boxS + height / constants[19] + constants[26];
                Images.drawImage(graphics, typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[6]][constants[0]]) + typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[6]][constants[19]]) + typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[0]][constants[0]]) + extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[0]][constants[19]]) + extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[19]][constants[0]]) + kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[19]][constants[19]]) + kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[17]][constants[0]]) + idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[17]][constants[19]]) + idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                if (isEqual(cursor, j)) {
                    GameFont.largeFont.drawText(graphics, Texts.fieldCaptions[constants[17]] + strings[constants[0]] + labels[j], GameCanvas.centerX, boxS - constants[27], constants[19]);
                    GameFont.smallFont.drawTextStyled(graphics, Texts.fieldCaptions[constants[0]] + strings[constants[19]] + cellSound[j], GameCanvas.centerX, boxS - constants[28], constants[19], GameFont.highlightStyle);
                    GameFont.smallFont.drawTextStyled(graphics, cellText[j], GameCanvas.centerX, boxS - constants[26], constants[19], GameFont.highlightStyle);
                }
            } else {
                // In touch mode the sprites sit 5 pixels above the middle. Every occupied slot
                // prints its label 5 pixels below the middle and the captioned cellSound at 22
                // pixels; cellText follows at 34 pixels only on screens wider than 200.
                int y = (boxS + height / constants[19]) - constants[7];
                Images.drawImage(graphics, typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[6]][constants[0]]) + typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[6]][constants[19]]) + typeSprite.cells[Avatars.animTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[0]][constants[0]]) + extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[0]][constants[19]]) + extraSprite.cells[Avatars.animTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[19]][constants[0]]) + kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[19]][constants[19]]) + kindSprite.cells[Avatars.animTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                Images.drawImage(graphics, idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].image, (x + Avatars.animTable[constants[17]][constants[17]][constants[0]]) + idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].offsetX, (y - Avatars.animTable[constants[17]][constants[17]][constants[19]]) + idSprite.cells[Avatars.animTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                GameFont.largeFont.drawText(graphics, labels[j], x, boxS + height / constants[19] + constants[7], constants[19]);
                GameFont.smallFont.drawText(graphics, Texts.fieldCaptions[constants[0]] + strings[constants[6]] + cellSound[j], x, (boxS + height / constants[19]) + constants[29], constants[19]);
                if (isGreater(GameCanvas.screenWidth, constants[9])) {
                    GameFont.smallFont.drawText(graphics, cellText[j], x, (boxS + height / constants[19]) + constants[30], constants[19]);
                }
            }

        }

        super.render(graphics);
    }

    /**
     * Advances the shared background offset by one per call and wraps it back to 100 once it
     * passes 3 * screenWidth + 100, for example past 820 on a 240-wide screen. It then counts the
     * timer down and selects on the call where the timer hits zero.
     */
    @Override
    public final void onExit() {
        if (isGreater(GameData.backgroundOffset += constants[0], GameCanvas.screenWidth * constants[6] + constants[24])) {
            GameData.backgroundOffset = constants[24];
        }
        if (isPositive(timer)) {
            timer -= constants[0];
            // cursor is -1 after a release outside the row; this check keeps showCurrentLabel from
            // indexing labels with -1.
            if (isZero(timer) && isNonNegative(cursor)) {
                showCurrentLabel();
            }
        }
    }

    /**
     * Returns the shared instance and builds it on first use; the layout computed then keeps the
     * screen size of that moment until clears drops the instance.
     */
    public static CharacterSelect initConsts() {
        if (isNull(instance)) {
            instance = new CharacterSelect();
        }
        return instance;
    }

    /**
     * Soft key callbacks. Id 1000 comes from the select and top keys. Id 1001 comes from the back
     * key; it closes the network client and opens the menu. Other ids are ignored.
     */
    @Override
    public final void handleEvent(int i, Object obj) {
        switch (i) {
            case 1000:
                showCurrentLabel();
                return;

            case 1001:
                NetClient.getInstance().close();
                GameCanvas.menu.open();
                break;
        }
    }

    /**
     * Default layout: slots of 48 by 85, narrowed to 32 wide on screens under 160 pixels, with
     * 7-pixel gaps; the row is centred, shifted 5 pixels left and lowered 10. On a 240-wide
     * screen, first = ((240 - 144) >> 1) - 5 = 43.
     */
    public CharacterSelect() {
        width = constants[1];
        height = constants[2];
        if (isLess(GameCanvas.screenWidth, constants[3])) {
            width = constants[4];
        }
        boxW = constants[5];
        first = ((GameCanvas.screenWidth - constants[6] * width) >> constants[0]) - constants[7];
        boxS = GameCanvas.centerY - (height >> constants[0]) + constants[8];
        // Touch screens wider than 200 get slots of 74 by 110 with 25-pixel gaps, or 6-pixel gaps
        // below a width of 320. At 240 wide, first = ((240 - 222) >> 1) - 6 = 3.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants[9])) {
            width = constants[10];
            boxW = constants[11];
            height = constants[12];
            first = ((GameCanvas.screenWidth - constants[6] * width) >> constants[0]) - constants[13];
            boxS = GameCanvas.centerY - (height >> constants[0]);
            if (isLess(GameCanvas.screenWidth, constants[14])) {
                boxW = constants[15];
                first = ((GameCanvas.screenWidth - constants[6] * width) >> constants[0]) - constants[15];
            }
        }
        leftItem = null;
        // The select and top keys both send event 1000 and the back key sends 1001; touch mode
        // keeps only the back key.
        titleItem = new SoftKey(Texts.selectText, this, constants[16], null);
        topItem = new SoftKey( strings[constants[17]], this, constants[16], null);
        rightItem = new SoftKey(Texts.backText, this, constants[18], null);
        leftItem = titleItem;
        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
            topItem = null;
            leftItem = null;
        }
        // On touch screens at least 320 wide, the back key moves to 88 pixels right of centre and
        // 26 pixels above the bottom.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[14])) {
            rightItem.left = GameCanvas.screenWidth / constants[19] + constants[20];
            rightItem.top = GameCanvas.screenHeight - constants[21];
        }
    }

    /**
     * Acts on the cursor slot, which must be 0 to 2. An empty slot hands over to CreateScreen. An
     * occupied slot records lastLabel, asks the current Session to select that label, shows the
     * wait message and sets GameCanvas.waiting.
     */
    private void showCurrentLabel() {
        if (!isNotNull(labels[cursor])) {
            CreateScreen.getInstance().updateInput();
            return;
        } else {
            lastLabel = labels[cursor];
            Session.current().selectCharacter(labels[cursor]);
            GameCanvas.showMessage(Texts.waitText);
            GameCanvas.waiting = isNonZero(constants[0]);
            return;
        }
    }

    /**
     * Drops all static state. cinitclone must run again before the next instance, since the field
     * initializers and the constructor read constants.
     */
    public static void clears() {
        constants = null;
        instance = null;
        strings = null;
        lastLabel = null;
    }

    /**
     * Layout sizes, offsets, event ids and indexes used across the class; indexes 17, 0 and 19
     * hold 0, 1 and 2, which serve as the common small values.
     */
    private static void initConstants() {
        constants = new int[31];
        constants[0] = 1;
        constants[1] = 48;
        constants[2] = 85;
        constants[3] = 160;
        constants[4] = 32;
        constants[5] = 7;
        constants[6] = 3;
        constants[7] = 5;
        constants[8] = 10;
        constants[9] = 200;
        constants[10] = 74;
        constants[11] = 25;
        constants[12] = 110;
        constants[13] = 20;
        constants[14] = 320;
        constants[15] = 6;
        constants[16] = 1000;
        constants[17] = 0;
        constants[18] = 1001;
        constants[19] = 2;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 4;
        constants[23] = -1;
        constants[24] = 100;
        constants[25] = 8;
        constants[26] = 16;
        constants[27] = 45;
        constants[28] = 28;
        constants[29] = 22;
        constants[30] = 34;
    }

}
