/*
 * Shows three character slots side by side, lets the player move a highlight with keys or taps,
 * and opens the highlighted character or the character creation screen. The slot data arrives from
 * outside in the public parallel arrays. enterScreen checks whether any slot holds a character,
 * and updateSlots turns input into selectedIndex and pauseTicks. render draws the boxes, layered
 * sprites and texts from that state, and onPause counts pauseTicks down to open the slot after a
 * tap. Layout numbers come from constants34, which the static block fills before any instance
 * exists.
 */
package game;

/**
 * Kept as one shared instance through getInstance, and its commands send their event codes back to
 * onEvent through the EventListener interface.
 */
public final class CharacterSelectScreen
extends Screen
implements EventListener {

    /**
     * Left and top pixel of the first box; each later box sits at originX + slot * (cellWidth +
     * rowSpacing).
     */
    private int originY;
    private int originX;
    /**
     * Horizontal gap between neighbouring boxes, which is added to cellWidth to step from one box
     * to the next.
     */
    private int rowSpacing;
    private int cellHeight;
    private int cellWidth;
    private static CharacterSelectScreen instance;
    private Command selectCommand;
    /**
     * Slot data in parallel arrays, all indexed by slot. A null label marks an empty slot. render
     * reads indices 0 to 2, so each array needs at least three entries. tileIds, frameIds,
     * colorIds and itemIds index GameData.spriteSets.
     */
    public String[] labels;
    public String[] captions;
    public int[] tileIds;
    public int[] frameIds;
    public byte[] flags;
    public int[] colorIds;
    public int[] itemIds;
    public int[] countIds;
    /**
     * Starts true because constants34[0] is 1; enterScreen sets it false once it finds a non-null
     * label, and only that scan writes it.
     */
    public boolean empty = CharacterSelectScreen.constants34[0] != 0;
    /**
     * 0 to 2 for a highlighted slot, or -1 after a tap is released outside the boxes.
     */
    public int selectedIndex;
    /**
     * Set to 5 when a tap ends inside the boxes; onPause counts it down and opens the slot when it
     * reaches zero.
     */
    private int pauseTicks;
    /**
     * Number table filled by initConstants. For example, index 6 (3) is the slot count, 17 (0) the
     * start index, 19 (2) the halving divisor and last slot, 0 (1) the step and shift, and 16 and
     * 18 are the event codes.
     */
    private static int[] constants34;
    private static String[] strings;
    /**
     * Label of the character last passed to GameClient by openSelected; cleared by clears.
     */
    public static String currentLabel;

    static {
        Static.regClass(212);
        // initConstants must run before initStrings, since the strings table is sized from
        // constants34[22].
        cinitclone();
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    /**
     * Picks one of three layouts from screen size and touch support. The default is 48x85 boxes
     * (32 wide below 160 px) with a 7 px gap. originX = ((screenWidth - 3*cellWidth) >> 1) - 5,
     * because >> binds looser than minus, so a 240 px screen gives (240 - 144) >> 1 = 48, minus 5
     * = 43. originY puts the box middle 10 px below centerY.
     */
    public CharacterSelectScreen() {
        this.cellWidth = constants34[1];
        this.cellHeight = constants34[2];
        if (CharacterSelectScreen.isLess(Game.screenWidth, constants34[3])) {
            this.cellWidth = constants34[4];
        }
        this.rowSpacing = constants34[5];
        this.originX = (Game.screenWidth - constants34[6] * this.cellWidth >> constants34[0]) - constants34[7];
        this.originY = Game.centerY - (this.cellHeight >> constants34[0]) + constants34[8];
        // Touch screens wider than 200 px get 74x110 boxes with a 25 px gap, centred vertically on
        // centerY; at 360 px wide, originX = ((360 - 222) >> 1) - 20 = 49.
        if (CharacterSelectScreen.isNonZero(Game.touchScreen ? 1 : 0) && CharacterSelectScreen.isGreater(Game.screenWidth, constants34[9])) {
            this.cellWidth = constants34[10];
            this.rowSpacing = constants34[11];
            this.cellHeight = constants34[12];
            this.originX = (Game.screenWidth - constants34[6] * this.cellWidth >> constants34[0]) - constants34[13];
            this.originY = Game.centerY - (this.cellHeight >> constants34[0]);
            // Touch screens from 201 to 319 px wide shrink the gap to 6; at 240 px, originX =
            // ((240 - 222) >> 1) - 6 = 3.
            if (CharacterSelectScreen.isLess(Game.screenWidth, constants34[14])) {
                this.rowSpacing = constants34[15];
                this.originX = (Game.screenWidth - constants34[6] * this.cellWidth >> constants34[0]) - constants34[15];
            }
        }
        this.leftSlot = null;
        // The select and bottom commands both fire 1000 and the back command fires 1001, which
        // onEvent dispatches on.
        this.selectCommand = new Command(Texts.selectText, this, constants34[16], null);
        this.bottomSlot = new Command(CharacterSelectScreen.strings[constants34[17]], this, constants34[16], null);
        this.rightSlot = new Command(Texts.backText, this, constants34[18], null);
        this.leftSlot = this.selectCommand;
        // Touch devices keep only the back command, because selection happens by tapping a box.
        if (CharacterSelectScreen.isNonZero(Game.touchScreen ? 1 : 0)) {
            this.bottomSlot = null;
            this.leftSlot = null;
        }
        // On touch screens at least 320 px wide, the back button moves to screenWidth / 2 + 88, 26
        // px above the bottom edge; for a 360 px screen that is x = 268.
        if (CharacterSelectScreen.isNonZero(Game.touchScreen ? 1 : 0) && CharacterSelectScreen.isAtLeast(Game.screenWidth, constants34[14])) {
            this.rightSlot.posX = Game.screenWidth / constants34[19] + constants34[20];
            this.rightSlot.posY = Game.screenHeight - constants34[21];
        }
    }

    @Override
    public final void enterScreen() {
        String[] names;
        ImageCache.clear();
        System.gc();
        super.enterScreen();
        int count = (names = this.labels).length;
        int index = constants34[17];
        while (!CharacterSelectScreen.isAtLeast(index, count)) {
            if (!CharacterSelectScreen.notNull(names[index])) {
                ++index;
                continue;
            }
            // constants34[17] is 0, so this stores false.
            this.empty = constants34[17] != 0;
            break;
        }
        // without any character go straight to character creation
        if (CharacterSelectScreen.isNonZero(this.empty ? 1 : 0)) {
            CreateCharacterScreen.getInstance().enterScreen();
        }
    }

    @Override
    public final void updateSlots() {
        super.updateSlots();
        // Key slot 6 moves the highlight to the next box with wrap-around: 2 becomes 0, and from
        // -1 the highlight goes to 0.
        if (CharacterSelectScreen.isNonZero(Game.keyPressed[constants34[15]] ? 1 : 0)) {
            this.selectedIndex += constants34[0];
            if (CharacterSelectScreen.isAtLeast(this.selectedIndex, constants34[6])) {
                this.selectedIndex = constants34[17];
            }
        }
        // Key slot 4 moves the highlight back. 0 wraps to 2, and from -1 the result -2 is
        // negative, so it also becomes 2.
        if (CharacterSelectScreen.isNonZero(Game.keyPressed[constants34[22]] ? 1 : 0)) {
            this.selectedIndex -= constants34[0];
            if (CharacterSelectScreen.isNegative(this.selectedIndex)) {
                this.selectedIndex = constants34[19];
            }
        }
        // The hit area is 3 * (cellWidth + rowSpacing) wide, so it includes the gap after the last
        // box.
        if (CharacterSelectScreen.isNonZero(Game.pointerPressed ? 1 : 0) && CharacterSelectScreen.isNonZero(Game.isPointerIn(this.originX, this.originY, constants34[6] * (this.cellWidth + this.rowSpacing), this.cellHeight) ? 1 : 0)) {
            int column;
            // The column is the pointer offset divided by the box step, clamped to 0..2. With
            // originX 49 and step 99, pointerX 200 gives 151 / 99 = 1. A tap in a gap selects the
            // box to its left.
            if (CharacterSelectScreen.isGreater(column = (Game.pointerX - this.originX) / (this.cellWidth + this.rowSpacing), constants34[19])) {
                column = constants34[19];
            }
            if (CharacterSelectScreen.isNegative(column)) {
                column = constants34[17];
            }
            this.selectedIndex = column;
        }
        // Releasing inside the boxes starts the 5-tick delay before opening; releasing outside
        // clears the highlight to -1, so nothing opens.
        if (CharacterSelectScreen.isNonZero(Game.pointerReleased ? 1 : 0)) {
            if (CharacterSelectScreen.isNonZero(Game.isPointerIn(this.originX, this.originY, constants34[6] * (this.cellWidth + this.rowSpacing), this.cellHeight) ? 1 : 0)) {
                this.pauseTicks = constants34[7];
            } else {
                this.selectedIndex = constants34[23];
            }
        }
        // Input is cleared on every update, so each press or tap is handled once.
        Game.clearKeys();
        Game.clearPointer();
    }

    @Override
    public final void render(GraphicsContext g) {
        Game.drawBackground(g);
        int slot = constants34[17];
        while (!CharacterSelectScreen.isAtLeast(slot, constants34[6])) {
            // The highlighted box uses the background fill and the others use the primary fill;
            // every box gets a border.
            if (CharacterSelectScreen.isEqual(this.selectedIndex, slot)) {
                BoxPainter.fillRectBackground(this.originX + slot * (this.cellWidth + this.rowSpacing), this.originY, this.cellWidth, this.cellHeight, g);
            } else {
                BoxPainter.fillRectPrimary(this.originX + slot * (this.cellWidth + this.rowSpacing), this.originY, this.cellWidth, this.cellHeight, g);
            }
            BoxPainter.drawBorderedBox(this.originX + slot * (this.cellWidth + this.rowSpacing), this.originY, this.cellWidth, this.cellHeight, g);
            ++slot;
        }
        int index = constants34[17];
        while (!CharacterSelectScreen.isAtLeast(index, constants34[6])) {
            if (CharacterSelectScreen.notNull(this.labels[index]) == false) {
                ++index;
                continue;
            }
            // Four layers are drawn per character, each looked up in GameData.spriteSets by its id
            // array.
            SpriteSet baseLayer = GameData.spriteSets[this.tileIds[index]];
            SpriteSet itemLayer = GameData.spriteSets[this.itemIds[index]];
            SpriteSet frameLayer = GameData.spriteSets[this.frameIds[index]];
            SpriteSet colorLayer = GameData.spriteSets[this.colorIds[index]];
            // fall back to the template sprites when the base layer is incomplete or not loaded
            if (CharacterSelectScreen.notNull(baseLayer.cells) == false || !CharacterSelectScreen.isAtLeast(baseLayer.cells.length, constants34[25])) {
                SpriteLibrary.getInstance();
                baseLayer = SpriteLibrary.getTemplate(this.flags[index]);
            } else {
                int cellIndex = constants34[17];
                while (!CharacterSelectScreen.isAtLeast(cellIndex, baseLayer.cells.length)) {
                    // Any null cell or unloaded image also switches to the template for
                    // flags[index]; the template replaces only the base layer.
                    if (CharacterSelectScreen.notNull(baseLayer.cells[cellIndex]) && !CharacterSelectScreen.isZero(ImageUtil.isLoaded(baseLayer.cells[cellIndex].image) ? 1 : 0)) {
                        ++cellIndex;
                        continue;
                    }
                    SpriteLibrary.getInstance();
                    baseLayer = SpriteLibrary.getTemplate(this.flags[index]);
                    break;
                }
            }
            // x is the horizontal middle of the box and serves as the anchor for both sprites and
            // text.
            int x = this.originX + index * (this.cellWidth + this.rowSpacing) + this.cellWidth / constants34[19];
            // Frame row 0 of SpriteLibrary.frameOffsets is used. Each entry holds a cell index, an
            // x offset added to x and a y offset subtracted from y.
            int j = constants34[17];
            if (CharacterSelectScreen.isZero(Game.touchScreen ? 1 : 0)) {
                // Without touch, the sprite anchor sits 16 px below the box middle.
                int y = this.originY + this.cellHeight / constants34[19] + constants34[26];
                // Layers are drawn in the order colour, item, frame, then base, so the base layer
                // ends up on top. They read frameOffsets rows 3, 1, 2 and 0 in turn, and each adds
                // its cell's own offsets.
                ImageUtil.drawImage(g, colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[6]][constants34[0]] + colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[6]][constants34[19]] + colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[0]][constants34[0]] + itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[0]][constants34[19]] + itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[19]][constants34[0]] + frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[19]][constants34[19]] + frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[17]][constants34[0]] + baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[17]][constants34[19]] + baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                // without touch screen only the selected character's details are shown, above the boxes
                if (CharacterSelectScreen.isEqual(this.selectedIndex, index)) {
                    // The three text lines sit 45, 28 and 16 px above the box top, placed at
                    // centerX rather than at the box x.
                    TextRenderer.largeFont.drawString(g, new StringBuffer().append(Texts.infoLabels[constants34[17]]).append(CharacterSelectScreen.strings[constants34[0]]).append(this.labels[index]).toString(), Game.centerX, this.originY - constants34[27], constants34[19]);
                    TextRenderer.smallFont.drawStringColored(g, new StringBuffer().append(Texts.infoLabels[constants34[0]]).append(CharacterSelectScreen.strings[constants34[19]]).append(this.countIds[index]).toString(), Game.centerX, this.originY - constants34[28], constants34[19], TextRenderer.highlightColor);
                    TextRenderer.smallFont.drawStringColored(g, this.captions[index], Game.centerX, this.originY - constants34[26], constants34[19], TextRenderer.highlightColor);
                }
            } else {
                // With touch, the anchor is 5 px above the box middle. The name, count and caption
                // go below it at the box's own x, so every filled slot shows its text.
                int y = this.originY + this.cellHeight / constants34[19] - constants34[7];
                ImageUtil.drawImage(g, colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[6]][constants34[0]] + colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[6]][constants34[19]] + colorLayer.cells[SpriteLibrary.frameOffsets[j][constants34[6]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[0]][constants34[0]] + itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[0]][constants34[19]] + itemLayer.cells[SpriteLibrary.frameOffsets[j][constants34[0]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[19]][constants34[0]] + frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[19]][constants34[19]] + frameLayer.cells[SpriteLibrary.frameOffsets[j][constants34[19]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                ImageUtil.drawImage(g, baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].image,
                        x + SpriteLibrary.frameOffsets[j][constants34[17]][constants34[0]] + baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].offsetX,
                        y - SpriteLibrary.frameOffsets[j][constants34[17]][constants34[19]] + baseLayer.cells[SpriteLibrary.frameOffsets[j][constants34[17]][constants34[17]]].offsetY,
                        constants34[17], constants34[17]);
                TextRenderer.largeFont.drawString(g, this.labels[index], x, this.originY + this.cellHeight / constants34[19] + constants34[7], constants34[19]);
                TextRenderer.smallFont.drawString(g, new StringBuffer().append(Texts.infoLabels[constants34[0]]).append(CharacterSelectScreen.strings[constants34[6]]).append(this.countIds[index]).toString(), x, this.originY + this.cellHeight / constants34[19] + constants34[29], constants34[19]);
                // Captions show only on screens wider than 200 px.
                if (CharacterSelectScreen.isGreater(Game.screenWidth, constants34[9])) {
                    TextRenderer.smallFont.drawString(g, this.captions[index], x, this.originY + this.cellHeight / constants34[19] + constants34[30], constants34[19]);
                }
            }
            ++index;
        }
        super.render(g);
    }

    @Override
    public final void onEvent(int eventCode, Object data) {
        // 1000 comes from the select commands, 1001 from the back command
        switch (eventCode) {
            case 1001: {
                // Back resets the server connection before returning to the main menu; any other
                // event code is ignored.
                ServerConnection.getInstance().reset();
                Game.menu.show();
                return;
            }
            case 1000: {
                this.openSelected();
                return;
            }
        }
    }

    /**
     * Requires selectedIndex to be within labels. A filled slot starts loading that character, and
     * an empty one opens character creation.
     */
    private void openSelected() {
        if (CharacterSelectScreen.notNull(this.labels[this.selectedIndex])) {
            CharacterSelectScreen.currentLabel = this.labels[this.selectedIndex];
            GameClient.getInstance().selectCharacter(this.labels[this.selectedIndex]);
            Game.showMessage(Texts.loadingText);
            // constants34[0] is 1, so this sets loading to true.
            Game.loading = constants34[0] != 0;
        } else {
            CreateCharacterScreen.getInstance().enterScreen();
        }
    }

    /**
     * Creates the screen lazily on the first call and returns the same object afterwards, until
     * clears drops it.
     */
    public static CharacterSelectScreen getInstance() {
        if (CharacterSelectScreen.isNull(instance)) {
            instance = new CharacterSelectScreen();
        }
        return instance;
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    @Override
    public final void onPause() {
        // Advances the shared scroll offset by one per call and wraps it back to 100 once it
        // passes screenWidth * 3 + 100; at 240 px wide that happens after 820.
        if (CharacterSelectScreen.isGreater(GameData.scrollOffset += constants34[0], Game.screenWidth * constants34[6] + constants34[24])) {
            GameData.scrollOffset = constants34[24];
        }
        // short delay after a tap before the chosen character is opened
        if (CharacterSelectScreen.isPositive(this.pauseTicks)) {
            this.pauseTicks -= constants34[0];
            // The countdown opens the slot on the fifth call after a release inside the boxes, and
            // only if a slot is still highlighted.
            if (CharacterSelectScreen.isZero(this.pauseTicks) && CharacterSelectScreen.isNonNegative(this.selectedIndex)) {
                this.openSelected();
            }
        }
    }

    private static boolean isNegative(int d) {
        return d < 0;
    }

    /**
     * Drops all static state. After this, cinitclone must run again before getInstance or any
     * constant lookup, or constants34 is null.
     */
    public static void clears() {
        CharacterSelectScreen.constants34 = null;
        instance = null;
        CharacterSelectScreen.strings = null;
        CharacterSelectScreen.currentLabel = null;
    }

    public static void cinitclone() {
        CharacterSelectScreen.initConstants();
        CharacterSelectScreen.initStrings();
    }

    private static void initStrings() {
        // Four entries: index 0 labels the bottom command, and indices 1 to 3 are the separators
        // used by render's info lines.
        CharacterSelectScreen.strings = new String[constants34[22]];
        CharacterSelectScreen.strings[constants34[17]] = "";
        CharacterSelectScreen.strings[constants34[0]] = ": ";
        CharacterSelectScreen.strings[constants34[19]] = ": ";
        CharacterSelectScreen.strings[constants34[6]] = ": ";
    }

    private static void initConstants() {
        // 31 entries, read by index throughout. Changing a value changes every place that index is
        // used; for example, index 6 is both the slot count and a frame row.
        CharacterSelectScreen.constants34 = new int[31];
        CharacterSelectScreen.constants34[0] = 1;
        CharacterSelectScreen.constants34[1] = 48;
        CharacterSelectScreen.constants34[2] = 85;
        CharacterSelectScreen.constants34[3] = 160;
        CharacterSelectScreen.constants34[4] = 32;
        CharacterSelectScreen.constants34[5] = 7;
        CharacterSelectScreen.constants34[6] = 3;
        CharacterSelectScreen.constants34[7] = 5;
        CharacterSelectScreen.constants34[8] = 10;
        CharacterSelectScreen.constants34[9] = 200;
        CharacterSelectScreen.constants34[10] = 74;
        CharacterSelectScreen.constants34[11] = 25;
        CharacterSelectScreen.constants34[12] = 110;
        CharacterSelectScreen.constants34[13] = 20;
        CharacterSelectScreen.constants34[14] = 320;
        CharacterSelectScreen.constants34[15] = 6;
        CharacterSelectScreen.constants34[16] = 1000;
        CharacterSelectScreen.constants34[17] = 0;
        CharacterSelectScreen.constants34[18] = 1001;
        CharacterSelectScreen.constants34[19] = 2;
        CharacterSelectScreen.constants34[20] = 88;
        CharacterSelectScreen.constants34[21] = 26;
        CharacterSelectScreen.constants34[22] = 4;
        CharacterSelectScreen.constants34[23] = -1;
        CharacterSelectScreen.constants34[24] = 100;
        CharacterSelectScreen.constants34[25] = 8;
        CharacterSelectScreen.constants34[26] = 16;
        CharacterSelectScreen.constants34[27] = 45;
        CharacterSelectScreen.constants34[28] = 28;
        CharacterSelectScreen.constants34[29] = 22;
        CharacterSelectScreen.constants34[30] = 34;
    }

    private static boolean isEqual(int n2, int n3) {
        return n2 == n3;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Loops use !isAtLeast(i, n) as their i < n test.
     */
    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int d) {
        return d > 0;
    }

    private static boolean isNonNegative(int d) {
        return d >= 0;
    }

}
