/*
 * Shows a three-cell slot picker. An occupied cell draws a figure built from four frame sets plus
 * its text, and an empty cell draws only its frame. One shared instance takes its cell layout from
 * the screen size when it is built. updateItems moves the cursor by key or pointer. A pointer
 * release inside the row starts a countdown that reset runs down, after which showMessage either
 * asks GameService to select the named slot or opens SlotCreateScreen for an empty one. The soft
 * buttons reach the same paths through handleEvent. Per-slot data sits in parallel public arrays
 * indexed by cell.
 */
package game;

public final class SlotSelectScreen extends BaseScreen implements ActionHandler {

    private CommandButton titleLabel;
    /**
     * Selected cell, 0..2 after keys or pointer set it. It is -1 after a pointer release outside
     * the row, which draws no highlight and stops reset from selecting.
     */
    public int cursor;
    /**
     * Counts reset calls. A pointer release inside the row sets it to 5, and selection fires on
     * the call that brings it to 0.
     */
    private int delayTicks;
    /**
     * Left edge of cell 0. Cell i starts at originX + i * (cellWidth + cellGap).
     */
    private int originX;
    private int originY;
    private int cellWidth;
    private int rowHeight;
    private int cellGap;
    private static SlotSelectScreen instance;
    /**
     * Label of the slot last passed to GameService.selectSlot.
     */
    public static String lastText;
    public String[] captions;
    /**
     * frameTiles, spriteIds, frameIndexes and pairIndexes hold indexes into GameData.frameSets for
     * the four layers of each slot's figure; frameFlags picks the fallback set for the spriteIds
     * layer.
     */
    public int[] frameTiles;
    public int[] spriteIds;
    public int[] frameIndexes;
    public int[] pairIndexes;
    /**
     * A null entry marks an empty slot: draw skips it, update counts it as absent, and showMessage
     * opens slot creation for it.
     */
    public String[] labels;
    public byte[] frameFlags;
    public int[] subCaptions;
    /**
     * The constructor sets it to true and update clears it once any slot has a label; nothing in
     * this class sets it back.
     */
    public boolean textShown;
    /**
     * Caption for the left soft button and the ": " separators placed between a field label and
     * its value.
     */
    private static String[] strings;

    static {
        Static.regClass(212);
        cinitclone();
    }

    public static SlotSelectScreen getInstance() {
        if (isNull(instance)) {
            instance = new SlotSelectScreen();
        }
        return instance;
    }


    public SlotSelectScreen() {
        textShown = constants[0] != 0;
        cellWidth = constants[1];
        rowHeight = constants[2];
        // Screens narrower than 160 pixels get 32-pixel cells.
        if (isLess(GameCanvas.screenWidth, constants[3])) {
            cellWidth = constants[4];
        }
        cellGap = constants[5];
        // Centers three cell widths, gaps not counted, then shifts left by 5. On a 240-wide
        // screen: ((240 - 3 * 48) >> 1) - 5 = 43.
        originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
        // Centers the row vertically, then drops it 10 pixels: with rowHeight 85 this is centerY -
        // 42 + 10.
        originY = (GameCanvas.centerY - (rowHeight >> constants[0]) + constants[8]);
        // Touch screens wider than 200 get larger cells and their own centering. For width 360:
        // ((360 - 222) >> 1) - 20 = 49. Below 320 the gap and the left shift both become 6.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants[9])) {
            cellWidth = constants[10];
            cellGap = constants[11];
            rowHeight = constants[12];
            originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
            originY = GameCanvas.centerY - (rowHeight >> constants[0]);
            if (isLess(GameCanvas.screenWidth, constants[14])) {
                cellGap = constants[15];
                originX = (GameCanvas.screenWidth - constants[6] * cellWidth >> constants[0]) -constants[15];
            }
        }
        itemCenter = null;
        // Both select buttons raise event 1000 and the back button raises 1001; handleEvent
        // dispatches on these codes.
        titleLabel = new CommandButton(Texts.selectLabel, this, constants[16], null);
        itemLeft = new CommandButton(strings[constants[17]], this, constants[16], null);
        itemRight = new CommandButton(Texts.backLabel, this, constants[18], null);
        itemCenter = titleLabel;
        // In touch mode only the back button stays, and cells are chosen by tapping.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
            itemLeft = null;
            itemCenter = null;
        }
        // On touch screens at least 320 wide the back button moves: at width 480 it sits at x =
        // 240 + 88 = 328, 26 pixels above the bottom.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0) && atLeast(GameCanvas.screenWidth, constants[14])) {
            itemRight.posX = GameCanvas.screenWidth / constants[19] + constants[20];
            itemRight.posY = GameCanvas.screenHeight - constants[21];
        }
    }
    
    @Override
    public final void reset() {
        // Advances the shared scroll offset by one per call and wraps it to 100 once it passes
        // screenWidth * 3 + 100.
        if (isGreater(GameData.scrollOffset += constants[0], GameCanvas.screenWidth * constants[6] + constants[24])) {
            GameData.scrollOffset = constants[24];
        }
        // Only the step that lands on zero selects, and only while the cursor is on a cell, so a
        // release outside the row (cursor -1) never fires.
        if (isPositive(delayTicks)) {
            delayTicks -= constants[0];
            if (isZero(delayTicks) && isNonNegative(cursor)) {
                showMessage();
            }
        }
    }
    
    @Override
    public final void update() {
        // Frees cached resources and requests garbage collection before the base update, then
        // checks whether any slot exists.
        Resources.release();
        System.gc();
        super.update();
        String[] strArray;
        int n = (strArray = labels).length;
        int i = constants[17];  
        
        // textShown stays set only when every slot is empty
        for (; !atLeast(i, n); ++i) {
            String string = strArray[i];
            if (!isNotNull(string)) continue;
            textShown = constants[17] != 0;
            break;
        }
        
        // With every slot empty, slot creation opens at once.
        if (isNonZero (textShown ? 1 : 0))
            SlotCreateScreen.getInstance().update();
    }

    @Override
    public final void updateItems() {
        super.updateItems();
        // keyPressed[6] steps forward and wraps 3 to 0; keyPressed[4] steps back and wraps -1 to
        // 2.
        if (isNonZero(GameCanvas.keyPressed[constants[15]] ? 1 : 0)) {
            this.cursor += constants[0];
            if (atLeast(this.cursor , constants[6])) { 
                this.cursor = constants[17];
            }
        }
        if (isNonZero(GameCanvas.keyPressed[constants[22]] ? 1 : 0)) {
            this.cursor -= constants[0];
            if (isNegative(this.cursor)) { 
                this.cursor = constants[19];
            }
        }
        
        // A press inside the hit box, which spans three cell-plus-gap strides, maps x to a cell
        // and clamps the result to 0..2. With originX 43 and a 55-pixel stride, pointerX 160 gives
        // (160 - 43) / 55 = 2.
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
            if (isNonZero(GameCanvas.isPointerIn(originX, originY, constants[6] * (cellWidth + cellGap), rowHeight) ? 1 : 0)) 
            {
                int n = (GameCanvas.pointerX - originX) / (cellWidth + cellGap);
                if (isGreater( n , constants[19] ) ) {
                    n = constants[19];
                }
                if (isNegative( n )) {
                    n = constants[17];
                }
                this.cursor = n;
            }
        }
        
        // A release inside the row arms a five-call delay before reset selects; a release outside
        // sets the cursor to -1.
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
            if (isNonZero(GameCanvas.isPointerIn(originX, originY, constants[6] * (cellWidth + cellGap), rowHeight) ? 1 : 0)) {
                delayTicks = constants[7];
            } else {
                cursor = constants[23];
            }
        }
        // Key and pointer state is cleared on every pass, so each press is handled once.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
    }
    
    @Override
    public final void draw(GraphicsContext g) {
        GameCanvas.drawBackground(g);
        // First pass: every cell's background, highlighted for the cursor cell, then its border.
        for (int i = constants[17]; !atLeast(i, constants[6]); ++i) {
            if (isEqual(cursor, i)) {
                FrameRenderer.drawSelected(originX + i * (cellWidth + cellGap), originY, cellWidth, rowHeight, g);
            } else {
                FrameRenderer.drawNormal(originX + i * (cellWidth + cellGap), originY, cellWidth, rowHeight, g);
            }
            FrameRenderer.drawBorder(originX + i * (cellWidth + cellGap), originY, cellWidth, rowHeight, g);
        }
        // Second pass draws a figure and text only for cells that have a label.
        for (int i = constants[17]; !atLeast(i, constants[6]); ++i) {
            if (!isNotNull(labels[i])) continue;
            
            FrameSet frameSet = GameData.frameSets[spriteIds[i]];
            FrameSet frameSet2 = GameData.frameSets[pairIndexes[i]];
            FrameSet frameSet3 = GameData.frameSets[frameIndexes[i]];
            FrameSet frameSet4 = GameData.frameSets[frameTiles[i]];
            // fall back to the default frame set when it is too short or an image is missing
            if (isNotNull(frameSet.entries) && atLeast(frameSet.entries.length, constants[25])) {
                // The swap happens at the first entry that is null or whose image is not loaded.
                // Sets with fewer than 8 entries are swapped without this scan.
                for (int j = constants[17]; !atLeast(j, frameSet.entries.length); ++j) {
                    if (isNotNull(frameSet.entries[j]) && !isZero(ImageUtil.isLoaded(frameSet.entries[j].image) ? 1 : 0)) continue;
                    frameSet = SpriteManager.getInstance().getFrameSet(frameFlags[i]);
                    break;
                }
            } else {
                frameSet = SpriteManager.getInstance().getFrameSet(frameFlags[i]);
            }
            // x is the horizontal center of cell i.
            int x = originX + i * (cellWidth + cellGap) + cellWidth / constants[19];
            int y = constants[17];
            // Non-touch layout: the figure stands 16 pixels below the row's midline. The selected
            // slot's label, sub-caption and caption are centered on screen 45, 28 and 16 pixels
            // above originY.
            if (isZero(GameCanvas.touchMode ? 1 : 0)) {
                y = originY + rowHeight / constants[19] + constants[26];
                // Layers draw back to front: frameTiles, pairIndexes, frameIndexes, then the
                // primary set on top. For layer k, frameTable[0][k] gives the entry index, an x
                // shift and a y lift, each added to that entry's own offsets.
                ImageUtil.drawImage(g, frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[6]][constants[0]] + frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[6]][constants[19]] + frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[0]][constants[0]] + frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[0]][constants[19]] + frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[19]][constants[0]] + frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[19]][constants[19]] + frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[17]][constants[0]] + frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[17]][constants[19]] + frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                if (isEqual(cursor, i)) {
                    Fonts.titleFont.drawString(g, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldLabels[constants[17]])).append(strings[constants[0]]).append(labels[i])), GameCanvas.centerX, originY - constants[27], constants[19]);
                    Fonts.textFont.drawString(g, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]])).append(strings[constants[19]]).append(subCaptions[i])), GameCanvas.centerX, originY - constants[28], constants[19], Fonts.accentColor);
                    Fonts.textFont.drawString(g, captions[i], GameCanvas.centerX, originY - constants[26], constants[19], Fonts.accentColor);
                }
            } else {
                // Touch layout: the figure sits 5 pixels above the midline, and each cell's own
                // text is drawn 5, 22 and 34 pixels below it. The caption line appears only on
                // screens wider than 200.
                y = originY + rowHeight / constants[19] - constants[7];
                ImageUtil.drawImage(g, frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[6]][constants[0]] + frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[6]][constants[19]] + frameSet4.entries[SpriteManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[0]][constants[0]] + frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[0]][constants[19]] + frameSet2.entries[SpriteManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[19]][constants[0]] + frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[19]][constants[19]] + frameSet3.entries[SpriteManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                ImageUtil.drawImage(g, frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].image, x + SpriteManager.frameTable[constants[17]][constants[17]][constants[0]] + frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, y - SpriteManager.frameTable[constants[17]][constants[17]][constants[19]] + frameSet.entries[SpriteManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                Fonts.titleFont.drawString(g, labels[i], x, originY + rowHeight / constants[19] + constants[7], constants[19]);
                Fonts.textFont.drawString(g, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]])).append(strings[constants[6]]).append(subCaptions[i])), x, originY + rowHeight / constants[19] + constants[29], constants[19]);
                if (isGreater(GameCanvas.screenWidth, constants[9])) {
                    Fonts.textFont.drawString(g, captions[i], x, originY + rowHeight / constants[19] + constants[30], constants[19]);
                }
            }
        }
        // Base drawing comes last, so the soft buttons paint over the cells.
        super.draw(g);
    }
    
    @Override
    public final void handleEvent(int event, Object data) {
        int context = event;
        // Event 1000 comes from the select buttons and opens the slot under the cursor.
        if (!notEqual(context, constants[31])) {
            this.showMessage();
            return;
        }
        // Event 1001 comes from the back button: it closes the shared Messenger, then shows the
        // start screen.
        if (!notEqual(context, constants[32])) {
            Messenger.getInstance().close();
            GameCanvas.startScreen.show();
            return;
        }
    }
    
    private void showMessage() {
        
        // For an occupied slot it stores the label, asks GameService to select that slot by label,
        // shows the wait text and marks the canvas busy. For an empty slot it opens
        // SlotCreateScreen instead.
        if (isNotNull(labels[this.cursor])) {
            lastText = labels[this.cursor];
            GameService.getInstance().selectSlot(labels[this.cursor]);
            GameCanvas.showWaiting(Texts.waitMessage);
            GameCanvas.busy = (constants[0] != 0);
        } else {
            SlotCreateScreen.getInstance().update();
        }
    }
    
    
    
    public static void cinitclone() {
        // Constants are built first because initStrings sizes and indexes its array with them.
        initConstants();initStrings();
    }
    
    /**
     * Drops the singleton and both tables; cinitclone must run again before another instance is
     * built, since the constructor reads constants.
     */
    public static void clears() {
        instance = null;
        lastText = null;
        constants = null;
        strings = null;
    }

    
    
    
    private static boolean notEqual (int a, int b)                  { return a != b;}
    private static boolean isNull (Object obj)                      { return obj == null; }
    private static boolean isNotNull (Object obj)                   { return obj != null; }
    private static boolean isNegative (int val)                     { return val < 0; }
    private static boolean isNonNegative (int val)                  { return val >= 0; }
    private static boolean isPositive (int val)                     { return val > 0; }
    private static boolean isZero (int val)                         { return val == 0; }
    private static boolean isNonZero (int val)                      { return val != 0; }
    private static boolean isGreater (int val, int comparator)      { return val > comparator; }
    private static boolean isLess (int val, int comparator)         { return val < comparator; }
    private static boolean isEqual (int val, int comparator)        { return val == comparator; }
    private static boolean atLeast (int val, int comparator)        { return val >= comparator; }

    
    ///////////////// Constants
	private static int constants[];
	
    /**
     * Every literal the class uses, by index. The same value can sit at several indexes: 1000 at
     * 16 and 31, 1001 at 18 and 32.
     */
    private static void initConstants()
    {
        constants = new int[33];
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
        constants[31] = 1000;
        constants[32] = 1001;
    }
	
    private static void initStrings()
    {                
        strings= new String[constants[22]];
        strings[constants[17]]= "";
        strings[constants[0]]= ": ";
        strings[constants[19]]= ": ";
        strings[constants[6]]= ": ";             
    }
}
