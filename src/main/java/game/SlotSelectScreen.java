/*
 * Shows a row of three save slots that the player picks with keys or the pointer, and then either
 * loads the chosen named slot or opens NewSlotScreen for an empty one. The constructor sizes and
 * centres the cells from the screen size. updateTargets moves the cursor, and onEnter counts down
 * a short delay after a pointer release before it calls selectCurrent. render draws each slot's
 * layered sprite parts and text from parallel per-slot arrays that other code fills in. onEvent
 * handles the select and exit buttons.
 */
package game;

public final class SlotSelectScreen extends BaseScreen implements ButtonListener
{

    public SlotSelectScreen()
    {
        focused = true;
        cellWidth = constants[1];
        cellHeight = constants[2];
        if(Engine.screenWidth < constants[3])
            cellWidth = constants[4];
        cellSpacing = constants[5];
        // The shift binds after the subtraction, so this is ((screenWidth - 3 * cellWidth) >> 1) -
        // 5; for example, a width of 176 gives (176 - 144) / 2 - 5 = 11. Spacing is left out of
        // the centred width.
        originX = (Engine.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
        originY = Engine.centerY - (cellHeight >> constants[0]) + constants[8];
        // larger cells on wide touch screens
        if(Engine.hasTouch && Engine.screenWidth > constants[9])
        {
            cellWidth = constants[10];
            cellSpacing = constants[11];
            cellHeight = constants[12];
            // With cells 74 wide, a width of 360 gives ((360 - 222) >> 1) - 20 = 49.
            originX = (Engine.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
            originY = Engine.centerY - (cellHeight >> constants[0]);
            if(Engine.screenWidth < constants[14])
            {
                // Touch screens wider than 200 but narrower than 320 get tighter spacing and a 6
                // px shift instead of 20.
                cellSpacing = constants[15];
                originX = (Engine.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[15];
            }
        }
        upTarget = null;
        // Select and the button built from the first label string both raise event 1000, and Exit
        // raises 1001, which onEvent maps to selectCurrent and to quitting.
        primaryButton = new Button(Texts.selectText, this, constants[16], null);
        nearTarget = new Button(labelStrings[constants[17]], this, constants[16], null);
        downTarget = new Button(Texts.exitText, this, constants[18], null);
        upTarget = primaryButton;
        // Touch devices keep only the Exit button, because slots are picked by tapping the cells.
        if(Engine.hasTouch)
        {
            nearTarget = null;
            upTarget = null;
        }
        if(Engine.hasTouch && Engine.screenWidth >= constants[14])
        {
            // On wide touch screens, Exit is moved to 88 px right of the centre and 26 px above
            // the bottom.
            downTarget.x = Engine.screenWidth / constants[19] + constants[20];
            downTarget.y = Engine.screenHeight - constants[21];
        }
    }

    /**
     * Needs cursorIndex to be from 0 to 2, because it indexes labels directly; onEnter checks for
     * a cleared cursor (-1) before calling this.
     */
    private void selectCurrent()
    {
        // A labelled slot is stored in lastLabel and in the profile, and selectionMade is raised;
        // a null label means an empty slot, which opens the new-slot screen.
        if(labels[cursorIndex] != null)
        {
            lastLabel = labels[cursorIndex];
            Profile.getInstance().setSelectedName(labels[cursorIndex]);
            Engine.showMessage(Texts.loadingText);
            Engine.selectionMade = true;
        } else
        {
            NewSlotScreen.getInstance().toggleFullScreen();
        }
    }

    /**
     * Frees cached images and asks for a GC before the screen comes up, then sends the player
     * straight to NewSlotScreen when no slot has a label.
     */
    @Override
    public final void toggleFullScreen()
    {
        ImageCache.releaseImage();
        System.gc();
        super.toggleFullScreen();
        String names[];
        // Scans for the first non-null label; finding one clears focused and ends the scan early.
        int j = (names = labels).length;
        int i = 0;
        do
        {
            if(i >= j)
                break;
            if(names[i] != null)
            {
                focused = false;
                break;
            }
            i++;
        } while(true);
        // focused is true only when every label was null and nothing had cleared it before.
        if(focused)
            NewSlotScreen.getInstance().toggleFullScreen();
    }

    @Override
    public final void updateTargets()
    {
        super.updateTargets();
        // Key slot 6 moves the cursor forward and wraps from 2 to 0; key slot 4 below moves it
        // back and wraps from 0 to 2.
        if(Engine.keyPressed[constants[15]])
        {
            cursorIndex++;
            if(cursorIndex >= constants[6])
                cursorIndex = constants[17];
        }
        if(Engine.keyPressed[constants[22]])
        {
            cursorIndex--;
            if(cursorIndex < 0)
                cursorIndex = constants[19];
        }
        // The hit area covers three strides of cellWidth + cellSpacing. For example, with 48 + 7 =
        // 55, a pointer 70 px right of originX gives index 1. The index is clamped to 0..2 because
        // the last stride ends in spacing.
        if(Engine.pointerDown && Engine.pointerInRect(originX, originY, constants[6] * (cellWidth + cellSpacing), cellHeight))
        {
            int i;
            if((i = (Engine.pointerX - originX) / (cellWidth + cellSpacing)) > constants[19])
                i = constants[19];
            if(i < 0)
                i = constants[17];
            cursorIndex = i;
        }
        // a release inside the cells selects after a short delay, outside it clears the cursor
        if(Engine.pointerReleased)
            if(Engine.pointerInRect(originX, originY, constants[6] * (cellWidth + cellSpacing), cellHeight))
                tickCounter = constants[7];
            else
                cursorIndex = constants[23];
        // Pointer and key state are cleared every update, so each press or tap counts only once.
        Engine.clearPointer();
        Engine.clearKeys();
    }

    @Override
    public final void render(GraphicsContext g)
    {
        Engine.drawBackground(g);
        // Every cell is drawn, empty or not. Only the cursor cell uses the selected panel, and all
        // of them get a border.
        for(int i = constants[17]; i < constants[6]; i++)
        {
            if(cursorIndex == i)
                PanelPainter.drawSelected(originX + i * (cellWidth + cellSpacing), originY, cellWidth, cellHeight, g);
            else
                PanelPainter.drawNormal(originX + i * (cellWidth + cellSpacing), originY, cellWidth, cellHeight, g);
            PanelPainter.drawBorder(originX + i * (cellWidth + cellSpacing), originY, cellWidth, cellHeight, g);
        }

        // This pass skips empty slots. It indexes labels, the four sprite-index arrays, flags,
        // counts and subLabels for 0..2, so each must hold at least three entries.
        for(int i = constants[17]; i < constants[6]; i++)
        {
            if(labels[i] == null)
                continue;
            SpriteSet topSprites = GameData.spriteSets[topSpriteIndices[i]];
            SpriteSet rightSprites = GameData.spriteSets[rightSpriteIndices[i]];
            SpriteSet bottomSprites = GameData.spriteSets[bottomSpriteIndices[i]];
            SpriteSet leftSprites = GameData.spriteSets[leftSpriteIndices[i]];
            // A top sprite set with fewer than 8 slots or no slot array is replaced by the
            // template for this slot's flag.
            if(topSprites.slots != null && topSprites.slots.length >= constants[25])
            {
                // fall back to the template when any part image is missing or not loaded
                int j;
                for(j = constants[17]; j < topSprites.slots.length && topSprites.slots[j] != null && ImageUtil.isLoaded(topSprites.slots[j].y); j++);
                if(j < topSprites.slots.length)
                    topSprites = SpriteLibrary.getInstance().getTemplate(flags[i]);
            } else
            {
                topSprites = SpriteLibrary.getInstance().getTemplate(flags[i]);
            }
            // j is the horizontal centre of cell i.
            int j = originX + i * (cellWidth + cellSpacing) + cellWidth / constants[19];
            int k = constants[17];
            if(!Engine.hasTouch)
            {
                // Without touch, the sprite anchor sits 16 px below the cell's vertical centre,
                // and the text goes above the row for the cursor slot only.
                int l = originY + cellHeight / constants[19] + constants[26];
                // Each part draws the image at slot partOffsets[0][p][0] of its sprite set, offset
                // by partOffsets[0][p][1] in x and minus partOffsets[0][p][2] in y, plus that
                // slot's kind and tag. Left, right and bottom are drawn in that order and top
                // last, so top ends up above the others.
                ImageUtil.drawImage(g, leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[0]] + leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[19]] + leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].tag, constants[17], constants[17]);
                ImageUtil.drawImage(g, rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[0]] + rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[19]] + rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].tag, constants[17], constants[17]);
                ImageUtil.drawImage(g, bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[0]] + bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[19]] + bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].tag, constants[17], constants[17]);
                ImageUtil.drawImage(g, topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[0]] + topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[19]] + topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].tag, constants[17], constants[17]);
                if(cursorIndex == i)
                {
                    // Name, count and sub-label are centred on the screen at 45, 28 and 16 px
                    // above the row.
                    BitmapFont.titleFont.drawString(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[17]]))).append(labelStrings[constants[0]]).append(labels[i]).toString(), Engine.centerX, originY - constants[27], constants[19]);
                    BitmapFont.textFont.drawStringColored(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(labelStrings[constants[19]]).append(counts[i]).toString(), Engine.centerX, originY - constants[28], constants[19], BitmapFont.highlightColor);
                    BitmapFont.textFont.drawStringColored(g, subLabels[i], Engine.centerX, originY - constants[26], constants[19], BitmapFont.highlightColor);
                }
                // Skips the touch layout below, which would otherwise draw the parts a second
                // time.
                continue;
            }
            // On touch, the anchor is 5 px above the centre, and the text goes under each cell at
            // +5, +22 and +34.
            int l = originY + cellHeight / constants[19] - constants[7];
            ImageUtil.drawImage(g, leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[0]] + leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[19]] + leftSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[6]][constants[17]]].tag, constants[17], constants[17]);
            ImageUtil.drawImage(g, rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[0]] + rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[19]] + rightSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[0]][constants[17]]].tag, constants[17], constants[17]);
            ImageUtil.drawImage(g, bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[0]] + bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[19]] + bottomSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[19]][constants[17]]].tag, constants[17], constants[17]);
            ImageUtil.drawImage(g, topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].y, j + SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[0]] + topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].kind, l - SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[19]] + topSprites.slots[SpriteLibrary.partOffsets[constants[17]][constants[17]][constants[17]]].tag, constants[17], constants[17]);
            BitmapFont.titleFont.drawString(g, labels[i], j, originY + cellHeight / constants[19] + constants[7], constants[19]);
            BitmapFont.textFont.drawString(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(labelStrings[constants[6]]).append(counts[i]).toString(), j, originY + cellHeight / constants[19] + constants[29], constants[19]);
            // The sub-label is drawn only on screens wider than 200 px.
            if(Engine.screenWidth > constants[9])
                BitmapFont.textFont.drawString(g, subLabels[i], j, originY + cellHeight / constants[19] + constants[30], constants[19]);
        }

        super.render(g);
    }

    @Override
    public final void onEvent(int eventCode, Object obj)
    {
        // Codes other than 1000 and 1001 are ignored.
        switch(eventCode)
        {
        case 1001: 
            NetworkClient.getInstance().shutdown();
            Engine.application.quit();
            break;

        case 1000: 
            selectCurrent();
            break;
        }
    }

    @Override
    public final void onEnter()
    {
        // scrollOffset goes up by 1 per call and wraps back to 100 once it passes 100 + 3 *
        // screenWidth.
        GameData.scrollOffset += constants[0];
        if(GameData.scrollOffset > constants[24] + Engine.screenWidth * constants[6])
            GameData.scrollOffset = constants[24];
        // Counts down the delay set by a pointer release; at zero it selects only if the cursor
        // was not cleared to -1.
        if(tickCounter > 0)
        {
            tickCounter -= constants[0];
            if(tickCounter == 0 && cursorIndex >= 0)
                selectCurrent();
        }
    }

    /**
     * Lazily creates one shared screen. After clears() the next call builds a new one, which needs
     * cinitclone to have filled constants again first.
     */
    public static SlotSelectScreen getInstance()
    {
        if(instance == null)
            instance = new SlotSelectScreen();
        return instance;
    }

    /**
     * Fills the constants and label strings that the constructor and render read; the static block
     * runs it once when the class loads.
     */
    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    private static void initConstants()
    {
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

    private static void initStrings()
    {
        labelStrings = new String[constants[22]];
        labelStrings[constants[17]] = "";
        labelStrings[constants[0]] = ": ";
        labelStrings[constants[19]] = ": ";
        labelStrings[constants[6]] = ": ";
    }

    /**
     * Drops the shared screen and static tables; constants must be rebuilt before any other method
     * here is used again.
     */
    public static void clears()
    {
        constants = null;
        instance = null;
        labelStrings = null;
        lastLabel = null;
    }

    private static String labelStrings[];
    public boolean focused;
    public static String lastLabel;
    /**
     * counts, flags, labels, subLabels and the four sprite-index arrays are parallel, indexed by
     * slot 0..2, and a null label marks an empty slot.
     */
    public int counts[];
    public byte flags[];
    public String labels[];
    public String subLabels[];
    private int originX;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private int cellSpacing;
    /**
     * Set to 5 by a pointer release and counted down in onEnter; 0 means no selection is pending.
     */
    private int tickCounter;
    /**
     * Ranges over 0..2, or -1 when a release outside the cells has cleared it.
     */
    public int cursorIndex;
    public int topSpriteIndices[];
    public int rightSpriteIndices[];
    public int bottomSpriteIndices[];
    public int leftSpriteIndices[];
    private Button primaryButton;
    private static SlotSelectScreen instance;
    private static int constants[];

    static 
    {
        Static.regClass(212);
        cinitclone();
    }

}
