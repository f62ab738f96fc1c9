/*
 * Shows up to three saved characters as side-by-side cells, lets the player pick one by keys or
 * touch, and then either loads it through GameClient or opens character creation. The constructor
 * sets cell size and position from screen width and touch support. enter sends the player straight
 * to creation when no name is set. refresh turns input into cursor and timer, leave counts timer
 * down and calls openSelected when it reaches zero, and paint draws panels, avatar layers and
 * labels from the parallel per-slot arrays. Menu commands come back through handleEvent with codes
 * 1000 and 1001.
 */
package u;

public final class CharacterSelectScreen
extends BaseScreen
implements CommandHandler
{
    /**
     * Selected cell, 0 to 2. Keys wrap it at both ends, and it becomes -1 when a touch is released
     * outside the cells, which stops the timer from opening anything.
     */
    public int     cursor;
    /**
     * Starts true and is cleared by enter once any name is found; while it is still true, enter
     * hands over to character creation.
     */
    public boolean active;
    private int    cellWidth;
    private int    cellHeight;
    private int    gap;
    /**
     * Top-left corner of the first cell; cell i starts at originX + i * (cellWidth + gap).
     */
    private int    originX;
    private int    originY;
    /**
     * Per-slot data that paint reads by index 0 to 2. A null name marks an empty slot, which paint
     * leaves blank and openSelected turns into character creation.
     */
    public String  names[];
    public String subtitles[];
    public int counts[];
    /**
     * Indexes into GameState.sprites for the four avatar layers of each slot. paint draws
     * bottomIds first and leftIds last, and only the leftIds layer falls back to a head icon,
     * chosen by frameIndexes.
     */
    public int leftIds[];
    public int rightIds[];
    public int topIds[];
    public int bottomIds[];
    public byte frameIndexes[];
    /**
     * Ticks left before openSelected runs; set to 5 when a touch is released on the cells and
     * counted down in leave.
     */
    private int    timer;
    private static CharacterSelectScreen instance;
    /**
     * Name of the character last sent for loading; clears sets it back to null.
     */
    public static  String currentName;
    private        MenuCommand mainItem;

    static {
        // Registers the class and fills constants and strings before any instance is built, since
        // the constructor reads both.
        Static.regClass(212);
        cinitclone();
    }

    public CharacterSelectScreen()
    {
        this.active      = constants[0] != 0;
        this.cellWidth   = constants[1];
        this.cellHeight  = constants[2];
        // Screens narrower than 160 get cell width 32 instead of 48.
        if(GameCanvas.screenWidth < constants[3])
            this.cellWidth  = constants[4];
        this.gap         = constants[5];
        // Centres three cells without counting their gaps, then shifts left by 5: on a 240-wide
        // screen, ((240 - 3 * 48) >> 1) - 5 = 43.
        this.originX     = ((GameCanvas.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[7];
        this.originY     = GameCanvas.centerY - (this.cellHeight >> constants[0]) + constants[8];
        // Touch screens wider than 200 get larger cells, 74 by 110 with gap 25; below 320 wide the
        // gap shrinks to 6 and the left shift changes to match.
        if(GameCanvas.touchScreen && GameCanvas.screenWidth > constants[9]) {
            this.cellWidth  = constants[10];
            this.gap        = constants[11];
            this.cellHeight = constants[12];
            this.originX    = ((GameCanvas.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[13];
            this.originY    = GameCanvas.centerY - (this.cellHeight >> constants[0]);
            if(GameCanvas.screenWidth < constants[14]) {
                this.gap     = constants[15];
                this.originX = ((GameCanvas.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[15];
            }
        }
        this.menuItemC = null;
        // Confirm and the second item both raise event 1000 and back raises 1001; handleEvent maps
        // these to openSelected and to the login screen.
        this.mainItem  = new MenuCommand(Texts.confirmLabel, this, constants[16], null);
        this.menuItemA = new MenuCommand(strings[constants[17]], this, constants[16], null);
        this.menuItemB = new MenuCommand(Texts.backLabel, this, constants[18], null);
        this.menuItemC          = this.mainItem;
        // On touch only the back item stays, and a slot is chosen by tapping its cell.
        if(GameCanvas.touchScreen) {
            this.menuItemA = null;
            this.menuItemC = null;
        }
        // From 320 wide, the back item moves to screenWidth / 2 + 88, 26 above the bottom edge.
        if(GameCanvas.touchScreen && GameCanvas.screenWidth >= constants[14]) {
            this.menuItemB.x = (GameCanvas.screenWidth / constants[19]) + constants[20];
            this.menuItemB.y = GameCanvas.screenHeight - constants[21];
        }
    }

    @Override
    public final void enter()
    {
        MemoryManager.freeCaches();
        System.gc();
        super.enter();
        String  nameArray[] = this.names;
        int     nameCount   = nameArray.length;
        // Any non-null name clears active and ends the scan. If every name is null, active keeps
        // the value it had, which is true on a new instance.
        for(int i = constants[17]; i < nameCount; i++)
            if(nameArray[i] != null) {
                this.active = constants[17] != 0;
                break;
            }
        // no character exists yet: go straight to character creation
        if(this.active) {
            CharacterCreateScreen.getInstance().enter();
            return;
        }
    }

    @Override
    public final void refresh()
    {
        super.refresh();
        // Key 6 moves right and key 4 moves left, with wrapping: right from 2 goes to 0, left from
        // 0 goes to 2.
        if(GameCanvas.keyPressed[constants[15]]) {
            this.cursor += constants[0];
            if(this.cursor >= constants[6]) {
                this.cursor = constants[17];
            }
        }
        if(GameCanvas.keyPressed[constants[22]]) {
            this.cursor -= constants[0];
            if(this.cursor < 0) {
                this.cursor = constants[19];
            }
        }
        if(GameCanvas.pointerPressed && GameCanvas.isPointerInside(this.originX, this.originY, constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
            // Column under the touch point. With cell 48 and gap 7 the stride is 55, so an offset
            // of 120 gives 120 / 55 = 2; the clamp keeps the result within 0 to 2.
            int n = (GameCanvas.pointerX - this.originX) / (this.cellWidth + this.gap);
            if(n > constants[19]) {
                n = constants[19];
            }
            if(n < 0) {
                n = constants[17];
            }
            this.cursor = n;
        }
        // A release on the cells starts the 5-tick timer instead of opening at once. A release
        // elsewhere sets cursor to -1, which leave treats as nothing to open.
        if(GameCanvas.pointerReleased) {
            if(GameCanvas.isPointerInside(this.originX, this.originY, constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
                this.timer = constants[7];
            } else {
                this.cursor = constants[23];
            }
        }
        // Clears key and pointer flags after reading them, so this screen acts on each press once.
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
    }

    @Override
    public final void leave()
    {
        // Advances the shared scroll offset by 1 and wraps it back to 100 once it passes 100 + 3 *
        // screenWidth.
        GameState.scrollOffset += constants[0];
        if(GameState.scrollOffset > constants[24] + GameCanvas.screenWidth * constants[6]) {
            GameState.scrollOffset = constants[24];
        }
        // openSelected is reached only on the tick where timer goes from 1 to 0, and only if
        // cursor was not reset to -1 in the meantime.
        if(this.timer > 0) {
            this.timer -= constants[0];
            if(this.timer == 0 && this.cursor >= 0) {
                this.openSelected();
            }
        }
    }

    @Override
    public final void paint(GameGraphics g)
    {
        GameCanvas.drawBackground(g);
        // Cells are drawn first so that avatars and labels drawn later sit over them.
        for(int i = constants[17]; i < constants[6]; i++) {
            if(this.cursor == i) {
                PanelPainter.drawSelectedPanel(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            } else {
                PanelPainter.drawPanel(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            }
            PanelPainter.drawPanelFrame(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
        }
        for(int i = constants[17]; i < constants[6]; i++) {
            if(this.names[i] != null) {
                SpriteSet npcBitmap = GameState.sprites[this.leftIds[i]];
                SpriteSet npcRight = GameState.sprites[this.rightIds[i]];
                SpriteSet npcTop = GameState.sprites[this.topIds[i]];
                SpriteSet npcAlpha = GameState.sprites[this.bottomIds[i]];
                // fall back to the head icon while the sprite's frames are missing or not loaded
                if(npcBitmap.slots == null || npcBitmap.slots.length < constants[25]) {
                    npcBitmap = AvatarManager.getInstance().getHeadIcon(this.frameIndexes[i]);
                } else {
                    // Only the leftIds sprite falls back. The other three are each skipped while
                    // their slot is missing or not loaded.
                    for(int j = constants[17]; j < npcBitmap.slots.length; j++)
                        if(npcBitmap.slots[j] == null || !ImageUtil.isImageReady(npcBitmap.slots[j].image)) {
                            npcBitmap = AvatarManager.getInstance().getHeadIcon(this.frameIndexes[i]);
                            break;
                        }
                }
                // Horizontal centre of cell i: with originX 43, cellWidth 48 and gap 7, cell 1
                // gives 43 + 55 + 24 = 122.
                int   px  = this.originX + i * (this.cellWidth + this.gap) + this.cellWidth / constants[19];
                int   sc  = constants[17];
                if(!GameCanvas.touchScreen) {
                    // Each layer reads animFrames[0][k], with k 3 for bottom, 1 for right, 2 for
                    // top and 0 for the head layer. Element 0 is the slot index, element 1 is
                    // added to x and element 2 is subtracted from y.
                    int  py = this.originY + this.cellHeight / constants[19] + constants[26]; int si = AvatarManager.animFrames[constants[17]][constants[6]][constants[17]];
                    int  rs = AvatarManager.animFrames[constants[17]][constants[0]][constants[17]];
                    int  ts = AvatarManager.animFrames[constants[17]][constants[19]][constants[17]];
                    int   h = AvatarManager.animFrames[constants[17]][constants[17]][constants[17]];
                    // Drawing in the order bottom, right, top, head puts the head layer over the
                    // other three.
                    if(isPartReady(npcAlpha, si))
                        ImageUtil.drawImage(g, npcAlpha.slots[si].image, px + AvatarManager.animFrames[constants[17]][constants[6]][constants[0]] + npcAlpha.slots[si].offsetX, py - AvatarManager.animFrames[constants[17]][constants[6]][constants[19]] + npcAlpha.slots[si].offsetY, constants[17], constants[17]);
                    if(isPartReady(npcRight, rs))
                        ImageUtil.drawImage(g, npcRight.slots[rs].image, px + AvatarManager.animFrames[constants[17]][constants[0]][constants[0]] + npcRight.slots[rs].offsetX, py - AvatarManager.animFrames[constants[17]][constants[0]][constants[19]] + npcRight.slots[rs].offsetY, constants[17], constants[17]);
                    if(isPartReady(npcTop, ts))
                        ImageUtil.drawImage(g, npcTop.slots[ts].image, px + AvatarManager.animFrames[constants[17]][constants[19]][constants[0]] + npcTop.slots[ts].offsetX, py - AvatarManager.animFrames[constants[17]][constants[19]][constants[19]] + npcTop.slots[ts].offsetY, constants[17], constants[17]);
                    ImageUtil.drawImage(g, npcBitmap.slots[h].image, px + AvatarManager.animFrames[constants[17]][constants[17]][constants[0]] + npcBitmap.slots[h].offsetX, py - AvatarManager.animFrames[constants[17]][constants[17]][constants[19]] + npcBitmap.slots[h].offsetY, constants[17], constants[17]);
                    // Without touch, only the selected slot shows its name, count and subtitle,
                    // centred across the screen at originY - 45, originY - 28 and originY - 16.
                    if(this.cursor == i) {
                        FontRenderer.largeFont.drawText(g, Texts.characterInfoLabels[constants[17]] + strings[constants[0]] + this.names[i], GameCanvas.centerX, this.originY - constants[27], constants[19]);
                        FontRenderer.smallFont.drawTextWithColor(g, Texts.characterInfoLabels[constants[0]] + strings[constants[19]] + this.counts[i], GameCanvas.centerX, this.originY - constants[28], constants[19], FontRenderer.accentColor);
                        FontRenderer.smallFont.drawTextWithColor(g, this.subtitles[i], GameCanvas.centerX, this.originY - constants[26], constants[19], FontRenderer.accentColor);
                    }
                } else {
                    // On touch the avatar sits 5 above the cell middle, and every filled slot gets
                    // its labels below the avatar.
                    int py = this.originY + this.cellHeight / constants[19] - constants[7]; int si = AvatarManager.animFrames[constants[17]][constants[6]][constants[17]];
                    int rs = AvatarManager.animFrames[constants[17]][constants[0]][constants[17]];
                    int ts = AvatarManager.animFrames[constants[17]][constants[19]][constants[17]];
                    int h = AvatarManager.animFrames[constants[17]][constants[17]][constants[17]];
                    if(isPartReady(npcAlpha, si))
                        ImageUtil.drawImage(g, npcAlpha.slots[si].image, px + AvatarManager.animFrames[constants[17]][constants[6]][constants[0]] + npcAlpha.slots[si].offsetX, py - AvatarManager.animFrames[constants[17]][constants[6]][constants[19]] + npcAlpha.slots[si].offsetY, constants[17], constants[17]);
                    if(isPartReady(npcRight, rs))
                        ImageUtil.drawImage(g, npcRight.slots[rs].image, px + AvatarManager.animFrames[constants[17]][constants[0]][constants[0]] + npcRight.slots[rs].offsetX, py - AvatarManager.animFrames[constants[17]][constants[0]][constants[19]] + npcRight.slots[rs].offsetY, constants[17], constants[17]);
                    if(isPartReady(npcTop, ts))
                        ImageUtil.drawImage(g, npcTop.slots[ts].image, px + AvatarManager.animFrames[constants[17]][constants[19]][constants[0]] + npcTop.slots[ts].offsetX, py - AvatarManager.animFrames[constants[17]][constants[19]][constants[19]] + npcTop.slots[ts].offsetY, constants[17], constants[17]);
                    ImageUtil.drawImage(g, npcBitmap.slots[h].image, px + AvatarManager.animFrames[constants[17]][constants[17]][constants[0]] + npcBitmap.slots[h].offsetX, py - AvatarManager.animFrames[constants[17]][constants[17]][constants[19]] + npcBitmap.slots[h].offsetY, constants[17], constants[17]);
                    FontRenderer.largeFont.drawText(g, this.names[i], px, this.originY + this.cellHeight / constants[19] + constants[7], constants[19]);
                    FontRenderer.smallFont.drawText(g, Texts.characterInfoLabels[constants[0]] + strings[constants[6]] + this.counts[i], px, this.originY + this.cellHeight / constants[19] + constants[29], constants[19]);
                    if(GameCanvas.screenWidth > constants[9]) {
                        FontRenderer.smallFont.drawText(g, this.subtitles[i], px, this.originY + this.cellHeight / constants[19] + constants[30], constants[19]);
                    }
                }
            }
        }
        // Runs last, so anything the base class draws appears over the cells.
        super.paint(g);
    }

    /**
     * cursor must be a valid index into names. A filled slot records its name, asks GameClient to
     * load it, shows the loading text and sets waiting; an empty slot opens character creation.
     */
    private void openSelected()
    {
        if(this.names[this.cursor] != null) {
            currentName = this.names[this.cursor];
            GameClient.getInstance().selectCharacter(this.names[this.cursor]);
            GameCanvas.showMessage(Texts.loadingText);
            GameCanvas.waiting = constants[0] != 0;
        } else {
            CharacterCreateScreen.getInstance().enter();
        }
    }

    private static boolean isPartReady(SpriteSet s, int idx)
    {
        // The checks run left to right, so slots[idx] is read only when slots is non-null and idx
        // is in range.
        return s.slots != null && idx >= 0 && idx < s.slots.length && s.slots[idx] != null && ImageUtil.isImageReady(s.slots[idx].image);
    }

    @Override
    public final void handleEvent(int event,
                            Object data)
    {
        // Codes match the MenuCommands built in the constructor. 1001 resets the network engine
        // before showing the login screen, and any other code is ignored.
        switch(event) {
            case 1000:
                this.openSelected();
                break;
            case 1001:
                NetworkEngine.getInstance().reset();
                GameCanvas.loginScreen.show();
                break;
        }
    }

    public static CharacterSelectScreen getInstance()
    {
        // Built on the first call and reused until clears drops it.
        if(instance == null) {
            instance = new CharacterSelectScreen();
        }
        return instance;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    public static void clears()
    {
        // Afterwards cinitclone must run again before getInstance builds a new screen, since the
        // constructor reads constants and strings.
        constants = null;
        instance = null;
        strings = null;
        currentName = null;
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
        strings = new String[4];
        strings[0] = "";
        strings[1] = ": ";
        strings[2] = ": ";
        strings[3] = ": ";
    }

    private static int    constants[];
    private static String strings[];
}
