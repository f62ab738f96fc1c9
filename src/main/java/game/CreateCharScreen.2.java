/*
 * Runs a character-creation screen with a name input field, a row selector and an option selector,
 * and draws a preview built from three sprite parts. The static initializer fills the lookup
 * tables frameMap, frameIds and thirdFrameIds once. The constructor lays out the panel and its
 * controls. Each frame, updateSlots reads keys and pointer to change page or cycle the row or
 * option, and draw renders the panel, preview and selectors. onEvent handles button events, and
 * the submit event hands the typed name, row and frameMap entry to GameService. Selection state is
 * static, so it outlives an instance until clears() resets it.
 */
package game;

public final class CreateCharScreen extends BaseScreen implements ActionHandler 
{

    static {
        // Registers under id 123, then builds the constant tables. This must finish before any
        // instance exists, because the constructor and the lastIndex field initializer both read
        // intConstants.
        Static.regClass(123);
        cinitclone();
    }

    /**
     * Picks one of two panel sizes. A screen exactly intConstants[14] wide gets the compact size
     * pinned at panelY intConstants[1]. Any other width gets a panel centered both ways: a
     * 240-wide screen with a 200-wide panel gives panelX (240 - 200) / 2 = 20.
     */
    public CreateCharScreen() {
        super();
        if (isEqual(MainCanvas.screenWidth, intConstants[14])) { PanelLayout.setPanelSize(intConstants[14], intConstants[15]); PanelLayout.panelX = (MainCanvas.screenWidth - intConstants[14]) / intConstants[0]; PanelLayout.panelY = intConstants[1]; "".length(); if (" ".length() == (3 ^ 7)) { throw null; } }
        else { PanelLayout.setPanelSize(intConstants[16], intConstants[17]); PanelLayout.panelX = (MainCanvas.screenWidth - intConstants[16]) / intConstants[0]; PanelLayout.panelY = (MainCanvas.screenHeight - intConstants[18]) / intConstants[0]; }
        // selectedRow is static, so building a new screen resets the row chosen on any earlier
        // instance.
        selectedRow = intConstants[4];
        cursor = new InputField();
        cursor.caption = Texts.nameCaption;
        cursor.width = intConstants[19];
        cursor.x = PanelLayout.panelX + intConstants[20];
        // Centers the field as panelX + panelWidth/2 - width/2 and replaces the x set just above.
        // It uses the width from before the compact-screen narrowing below, so draw recomputes x
        // every frame with the final width.
        cursor.x = PanelLayout.panelX + PanelLayout.panelWidth / intConstants[0] - cursor.width / intConstants[0];
        cursor.y = PanelLayout.panelY + intConstants[21];
        if (isEqual(MainCanvas.screenWidth, intConstants[14]))
        {
            cursor.width = intConstants[22];
        }
        cursor.height = intConstants[5];
        // intConstants[4] is 1, so the name field starts focused.
        cursor.focused = (intConstants[4] != 0);
        cursor.setInputMode(intConstants[1]);

        selectedRow = intConstants[4];
        selectedIndex = intConstants[1];
        // Each button gets this screen as its handler and its own id argument. The left and top
        // buttons take no position here; hide places them on touch screens.
        leftSlot = new GameButton(Texts.leftSlotText, this, intConstants[23], null);
        topSlot = new GameButton(Texts.topSlotText, this, intConstants[24], null);
        // Both selector buttons share an x of panel center minus half of BaseScreen.offsetX. They
        // sit intConstants[26]+intConstants[27] and twice intConstants[26] below panelY, so the
        // option button is the lower one.
        prevButton = new GameButton(strings[intConstants[1]], this, intConstants[25], null, PanelLayout.panelX + PanelLayout.panelWidth / intConstants[0] - BaseScreen.offsetX / intConstants[0], PanelLayout.panelY + intConstants[26] + intConstants[27]);
        nextButton = new GameButton(strings[intConstants[4]], this, intConstants[28], null, PanelLayout.panelX + PanelLayout.panelWidth / intConstants[0] - BaseScreen.offsetX / intConstants[0], PanelLayout.panelY + intConstants[26] + intConstants[26]);
        // The right soft key starts as the name field's own action button, which matches what
        // updateSlots sets on page 0.
        rightSlot = cursor.actionButton;
    }

    @Override
	public final void activate()
    {
        // Seeds row and option from the tick count. tickCount 7 gives row 7 % 2 = 1. The option
        // modulus intConstants[2] is also the length of each frameMap row, so the index always
        // stays in range.
        selectedRow = MainCanvas.tickCount % intConstants[0];
        selectedIndex = MainCanvas.tickCount % intConstants[2];
        super.activate();
    }

    @Override
	public final void onTick(int tick)
    {
        // Passes every tick to the name field.
        cursor.keyPressed(tick);
		"".length();
    }

    @Override
	public final void hide()
    {
		// Advances scrollTick by one and wraps it back to intConstants[19] once it passes
		// screenWidth*3 + intConstants[19]. For a 240-wide screen, that limit is 720 +
		// intConstants[19].
		if (isGreater(PanelLayout.scrollTick += intConstants[4], MainCanvas.screenWidth * intConstants[7] + intConstants[19])) { PanelLayout.scrollTick = intConstants[19]; }
		// Only on touch screens at least intConstants[29] wide are the three soft-key buttons
		// moved around the bottom center. The top and left buttons go left of center and the right
		// button goes right of it, all intConstants[5] above the bottom edge.
		if (isNonZero(MainCanvas.touchEnabled ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, intConstants[29]))
        {
			if (isNotNull(topSlot)) { topSlot.posX = MainCanvas.screenWidth / intConstants[0] - intConstants[30]; topSlot.posY = MainCanvas.screenHeight - intConstants[5]; }
			if (isNotNull(leftSlot)) { leftSlot.posX = MainCanvas.screenWidth / intConstants[0] - intConstants[31]; leftSlot.posY = MainCanvas.screenHeight - intConstants[5]; }
			if (isNotNull(rightSlot)) { rightSlot.posX = MainCanvas.screenWidth / intConstants[0] + intConstants[32]; rightSlot.posY = MainCanvas.screenHeight - intConstants[5]; }
        }
        // The selector buttons are given a chance to fire on every call.
        if(isNotNull(nextButton)) { nextButton.tryActivate(); }
        if(isNotNull(prevButton)) { prevButton.tryActivate(); }
    }

    @Override
	public final void draw(GameGraphics g)
    {
		int status = intConstants[1];
		// Any exception in drawing is caught and logged with the prefix strings[2] and the status
		// value, then the frame is abandoned instead of failing the caller.
		try {
			MainCanvas.paintBackground(g);
			int pass = intConstants[4];
			Painter.drawPanel(PanelLayout.panelX, PanelLayout.panelY, PanelLayout.panelWidth, PanelLayout.panelHeight, g);
			int slotGap = intConstants[37];
			// On the compact width the selector rows are spaced by intConstants[38] instead of
			// intConstants[37].
			if (isEqual(MainCanvas.screenWidth, intConstants[14])) {slotGap = intConstants[38];}
			int marker = intConstants[4];
			// The primary part depends on both row and option. The other two parts depend only on
			// the row, so frameIds and thirdFrameIds each need one entry per row.
			int primaryFrame = frameMap[selectedRow][selectedIndex];
			int leftFrame = frameIds[selectedRow];
			int rightFrame = thirdFrameIds[selectedRow];
			int marker2 = intConstants[4];
			PartSprite primaryCells = PanelLayout.partSprites[primaryFrame];
			PartSprite leftCells = PanelLayout.partSprites[leftFrame];
			PartSprite rightCells = PanelLayout.partSprites[rightFrame];
			int baseX = MainCanvas.screenWidth / intConstants[0];
			int baseY = PanelLayout.panelY + intConstants[39];
			int spacer = intConstants[4];
			// For each part, PartOffsets.frameMap[intConstants[1]][slot] gives an x offset, a cell
			// index and a y offset. x is added to screen center, y is subtracted from baseY, and
			// the cell's own dx/dy are added. Parts are drawn left, right, then primary, so the
			// primary part paints over the other two.
			ImageDrawer.drawImage(g, leftCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[4]][intConstants[1]]].imageId, baseX + PartOffsets.frameMap[intConstants[1]][intConstants[4]][intConstants[4]] + leftCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[4]][intConstants[1]]].dx, baseY - PartOffsets.frameMap[intConstants[1]][intConstants[4]][intConstants[0]] + leftCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[4]][intConstants[1]]].dy, intConstants[1], intConstants[1]);
			ImageDrawer.drawImage(g, rightCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[0]][intConstants[1]]].imageId, baseX + PartOffsets.frameMap[intConstants[1]][intConstants[0]][intConstants[4]] + rightCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[0]][intConstants[1]]].dx, baseY - PartOffsets.frameMap[intConstants[1]][intConstants[0]][intConstants[0]] + rightCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[0]][intConstants[1]]].dy, intConstants[1], intConstants[1]);
			ImageDrawer.drawImage(g, primaryCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[1]][intConstants[1]]].imageId, baseX + PartOffsets.frameMap[intConstants[1]][intConstants[1]][intConstants[4]] + primaryCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[1]][intConstants[1]]].dx, baseY - PartOffsets.frameMap[intConstants[1]][intConstants[1]][intConstants[0]] + primaryCells.cells[PartOffsets.frameMap[intConstants[1]][intConstants[1]][intConstants[1]]].dy, intConstants[1], intConstants[1]);
			int phase = intConstants[4];
			// without touch input, arrows mark the focused row
			if (isZero(MainCanvas.touchEnabled ? 1 : 0))
			{
				int rowIndex = intConstants[1];
				"".length();
				if (-(0x2a ^ 0x1c ^ (0x8f ^ 0xbd)) > 0) { return; }
				// Only the row whose index equals pageIndex gets arrows, one at each side of the
				// panel. Every row after the first is shifted by intConstants[40].
				for (; !isAtLeast(rowIndex, Texts.pageTitles.length); ++rowIndex)
				{
					if (isEqual(pageIndex, rowIndex))
					{
						int rowOffset;
						if (isPositive(rowIndex)) { rowOffset = intConstants[40]; "".length(); if ("   ".length() != "   ".length()) { return; } }
						else { rowOffset = intConstants[1]; }
						int rowGap = rowOffset;
						int spriteId = intConstants[41];
						int spriteX = PanelLayout.panelX + intConstants[13];
						int spriteShift;
						// When tickCount % intConstants[42] exceeds 3, both arrows move one pixel
						// inward: the left one right and the right one left. This makes them
						// pulse.
						if (isGreater(MainCanvas.tickCount % intConstants[42], intConstants[7])) { spriteShift = intConstants[4]; "".length(); if ((0x5f ^ 0x7d ^ (0x5e ^ 0x78)) < 0) { return; } }
						else { spriteShift = intConstants[1]; }
						// Arrow y is panelY + intConstants[43] + rowIndex*slotGap + rowGap, so
						// each row sits one slotGap below the last.
						ImageDrawer.drawImage(g, spriteId, spriteX + spriteShift, PanelLayout.panelY + intConstants[43] + rowIndex * slotGap + rowGap, intConstants[0], DrawConst.columns);
						int spriteId2 = intConstants[41];
						int endX = PanelLayout.panelX + PanelLayout.panelWidth - intConstants[44];
						int endShift;
						if (isGreater(MainCanvas.tickCount % intConstants[42], intConstants[7])) { endShift = intConstants[4]; "".length(); if (((0xf0 ^ 0xbf ^ (0xf0 ^ 0x99)) & (115 + 31 - 32 + 77 ^ 86 + 25 - 27 + 69 ^ -" ".length())) != 0) { return; } }
						else { endShift = intConstants[1]; }
						ImageDrawer.drawImage(g, spriteId2, endX - endShift, PanelLayout.panelY + intConstants[43] + rowIndex * slotGap + rowGap, intConstants[1], DrawConst.columns);
					}
				} }
			int lastRow = intConstants[4];
			// On touch screens the selectors are the labelled buttons. Without touch, plain frames
			// are drawn instead; the frame for page 1 or page 2 is filled with the border color,
			// and the names are drawn at one and two slotGaps down.
			if (isNonZero(MainCanvas.touchEnabled ? 1 : 0))
			{
				prevButton.label = Texts.rowNames[selectedRow];
				prevButton.draw(g);
				nextButton.label = Texts.optionNames[selectedRow][selectedIndex];
				nextButton.draw(g);
				"".length(); if (((0xb1 ^ 0xac ^ (0x77 ^ 0x54)) & (17 + 14 - -5 + 147 ^ 133 + 105 - 146 + 45 ^ -" ".length())) != 0) { return; } }
			else
			{
				Painter.drawDialogFrame(prevButton.posX, prevButton.posY, prevButton.width, prevButton.height, g);
				if (isEqual(pageIndex, intConstants[4])) { g.setColor(Painter.borderColor); g.fillRect(prevButton.posX, prevButton.posY, prevButton.width, prevButton.height); Painter.drawDialogFrame(prevButton.posX, prevButton.posY, prevButton.width, prevButton.height, g); }
				Painter.drawDialogFrame(nextButton.posX, nextButton.posY, nextButton.width, nextButton.height, g);
				if (isEqual(pageIndex, intConstants[0])) { g.setColor(Painter.borderColor); g.fillRect(nextButton.posX, nextButton.posY, nextButton.width, nextButton.height); Painter.drawDialogFrame(nextButton.posX, nextButton.posY, nextButton.width, nextButton.height, g); }
				GameFont.defaultFont.drawString(g, Texts.rowNames[selectedRow], PanelLayout.panelX + intConstants[45], PanelLayout.panelY + intConstants[46] + slotGap * intConstants[4], intConstants[0]);
				GameFont.defaultFont.drawString(g, Texts.optionNames[selectedRow][selectedIndex], PanelLayout.panelX + intConstants[45], PanelLayout.panelY + intConstants[46] + slotGap * intConstants[0], intConstants[0]);
			}
			// The field is placed again each frame so that its final width, narrowed on compact
			// screens, is centered correctly.
			cursor.x = PanelLayout.panelX + PanelLayout.panelWidth / intConstants[0] - cursor.width / intConstants[0];
			cursor.y = PanelLayout.panelY + intConstants[21];
			cursor.hint = Texts.nameCaption;
			cursor.paint(g);
			// The base class draws after this screen's content, so its output lies on top.
			super.draw(g);
			g.setColor(intConstants[1]);
		} catch (Exception e) { System.out.println(String.valueOf(new StringBuilder(strings[intConstants[0]]).append(status))); e.printStackTrace(); return; }
		"".length(); if (" ".length() == "   ".length()) { return; }
    }

    /**
     * Handles four event ids: submit the character, leave for the choice screen, step the row
     * back, or step the option forward. Any other id does nothing.
     */
    @Override
	public final void onEvent(int eventId, Object payload)
    {
        // submit the character, open the choice screen, or move to the row / option page
        int key = eventId;
        if (notEqual(key, ~0x85 & 0x1fc5))
        {
            if (notEqual(key, ~0x2000 & 0x3f41))
            {
                if (notEqual(key, ~0x6021 & 0x7f63))
                {
                    if (notEqual(key, ~0xa0 & 0x1fe3)) { "".length(); if ("   ".length() < " ".length()) { return; } }
                    else
                    {
                        // Jumps to the option page and advances the option, wrapping to 0 after
                        // the last. The length comes from the first row's option list, so every
                        // row needs at least that many names.
                        lastIndex = intConstants[0];
                        pageIndex = intConstants[0];
						if (isEqual(lastIndex, pageIndex) && isGreater(selectedIndex += intConstants[4], Texts.optionNames[intConstants[1]].length - intConstants[4])) { selectedIndex = intConstants[1]; }
                    }
                    return;
                }
                else
                {
                    // Jumps to the row page and steps the row back. Below 0 it wraps to the last
                    // index of Texts.rowNames.
                    lastIndex = intConstants[4];
                    pageIndex = intConstants[4];
					if (isEqual(lastIndex, pageIndex) && isNegative(selectedRow -= intConstants[4])) { selectedRow = Texts.rowNames.length - intConstants[4]; return; }
                    return;
                }
            }
            else
            {
                // If the choice screen reports found, the previous screen comes back instead of
                // the choice screen opening.
                if (isNonZero(ChoiceScreen.initConstants().found ? 1 : 0)) { MainCanvas.previousScreen.activate(); }
                else ChoiceScreen.initConstants().activate();
                return;
            }
        }
        else
        {
            // Passes the option's frame id from frameMap, not the option index itself.
            GameService.getInstance().createCharacter(cursor.getText(), selectedRow, frameMap[selectedRow][selectedIndex]);
            return;
        }
    }

    /**
     * Handles one frame of input. Two keys step pageIndex back and forward through pageTitles with
     * wraparound: with 3 titles, stepping back from page 0 gives page 2. Page 0 feeds the name
     * field, page 1 cycles rows and page 2 cycles options.
     */
    @Override
	public final void updateSlots()
    {
		if (isNonZero(MainCanvas.keyPressed[intConstants[0]] ? 1 : 0) && isNegative(pageIndex -= intConstants[4])) { pageIndex = Texts.pageTitles.length - intConstants[4]; }
		if (isNonZero(MainCanvas.keyPressed[intConstants[33]] ? 1 : 0) && isAtLeast(pageIndex += intConstants[4], Texts.pageTitles.length)) { pageIndex = intConstants[1]; }
        if (isZero(pageIndex)) { rightSlot = cursor.actionButton; cursor.update(); }
		if (isEqual(pageIndex, intConstants[4]))
        {
			if (isNonZero(MainCanvas.keyPressed[intConstants[2]] ? 1 : 0) && isNegative(selectedRow -= intConstants[4])) { selectedRow = Texts.rowNames.length - intConstants[4]; }
			if (isNonZero(MainCanvas.keyPressed[intConstants[34]] ? 1 : 0) && isGreater(selectedRow += intConstants[4], Texts.rowNames.length - intConstants[4])) { selectedRow = intConstants[1]; }
            // The row page clears the right soft key, and it returns only when page 0 is active
            // again.
            rightSlot = null;
        }
		if (isEqual(pageIndex, intConstants[0]))
        {
			if (isNonZero(MainCanvas.keyPressed[intConstants[2]] ? 1 : 0) && isNegative(selectedIndex -= intConstants[4])) { selectedIndex = Texts.optionNames[intConstants[1]].length - intConstants[4]; }
			if (isNonZero(MainCanvas.keyPressed[intConstants[34]] ? 1 : 0) && isGreater(selectedIndex += intConstants[4], Texts.optionNames[intConstants[1]].length - intConstants[4])) { selectedIndex = intConstants[1]; }
        }
		// A click inside the strip below the panel top returns to the name page.
		if (isNonZero(MainCanvas.pointerClicked ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(PanelLayout.panelX + intConstants[35], PanelLayout.panelY + intConstants[36], PanelLayout.panelWidth - intConstants[35], BaseScreen.seed) ? 1 : 0))
        {
            pageIndex = intConstants[1];
        }
        super.updateSlots();
        // Keys and pointer are cleared after the base update so each press is handled only once.
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }

    /**
     * Builds frameMap as 2 rows of intConstants[2] frame ids each, plus frameIds and thirdFrameIds
     * with one entry per row. Entries left unset stay 0. intConstants must be filled first, since
     * every index here comes from it.
     */
    public static void cinitclone() { initIntConstants(); initConstants(); int[][] frameTable = new int[intConstants[0]][]; int index1 = intConstants[1]; int[] row1 = new int[intConstants[2]]; row1[intConstants[1]] = intConstants[3]; row1[intConstants[4]] = intConstants[5]; row1[intConstants[0]] = intConstants[6]; row1[intConstants[7]] = intConstants[8]; frameTable[index1] = row1; int index2 = intConstants[4]; int[] row2 = new int[intConstants[2]]; row2[intConstants[1]] = intConstants[0]; row2[intConstants[4]] = intConstants[9]; row2[intConstants[0]] = intConstants[10]; row2[intConstants[7]] = intConstants[11]; frameTable[index2] = row2; frameMap = frameTable; int[] row3 = new int[intConstants[0]]; row3[intConstants[1]] = intConstants[12]; frameIds = row3; int[] row4 = new int[intConstants[0]]; row4[intConstants[1]] = intConstants[13]; row4[intConstants[4]] = intConstants[4]; thirdFrameIds = row4; }

    private static void initConstants()
    {
        // strings[2] is the log prefix used by draw. The other two entries label the selector
        // buttons when they are built.
        strings = new String[intConstants[7]];
        strings[intConstants[1]] = "";
        strings[intConstants[4]] = "";
        strings[intConstants[0]] = "CreateCharScr.paint(): ";
    }

    /**
     * Set together with pageIndex by the row and option events in onEvent.
     */
    private int lastIndex = intConstants[1];
    private GameButton nextButton;
    private GameButton prevButton;
    /**
     * 0 is the name field, 1 the row selector and 2 the option selector, as read by updateSlots
     * and draw.
     */
    private static int pageIndex;
    private static int selectedRow;
    private static int selectedIndex;
    private static InputField cursor;
    private static int[][] frameMap;
    private static int[] frameIds;
    private static int[] thirdFrameIds;
    private static String[] strings;
    private static int[] intConstants;
    private static CreateCharScreen instance;

    public static CreateCharScreen getInstance()
    {
		// Builds the screen on first use. After clears(), the next call builds a fresh one.
		if (isNull(instance)) { instance = new CreateCharScreen(); }
        return instance;
    }

    public static void clears()
    {
        // Sets selection back to zero and releases the instance and all static tables.
        cursor = null;
        selectedIndex = 0;
        instance = null;
        frameMap = null;
        selectedRow = 0;
        thirdFrameIds = null;
        pageIndex = 0;
        intConstants = null;
        frameIds = null;
        strings = null;
    }

    private static void initIntConstants() { intConstants = new int[47]; intConstants[0] = "  ".length(); intConstants[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae); intConstants[2] = 0x83 ^ 0x87; intConstants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f); intConstants[4] = " ".length(); intConstants[5] = 0x12 ^ 8; intConstants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43; intConstants[7] = "   ".length(); intConstants[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e); intConstants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47; intConstants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5; intConstants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160; intConstants[12] = 0x5f ^ 0x56; intConstants[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a); intConstants[14] = 118 + 45 - 114 + 79; intConstants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118; intConstants[16] = 150 + 94 - 211 + 137; intConstants[17] = 41 + 108 - 145 + 186; intConstants[18] = 194 + 78 - 233 + 181; intConstants[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29); intConstants[20] = 6 ^ 0xb ^ (0x2f ^ 0xf); intConstants[21] = 1 ^ 0x3f; intConstants[22] = 0x89 ^ 0xb5; intConstants[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75); intConstants[24] = ~0x6080 & 0x7fc1; intConstants[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef); intConstants[26] = 0xde ^ 0x98; intConstants[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6); intConstants[28] = ~0x4030 & 0x5f73; intConstants[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd); intConstants[30] = 36 + 96 - -4 + 24; intConstants[31] = 5 ^ 0x26; intConstants[32] = 0xd ^ 0x55; intConstants[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5); intConstants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76; intConstants[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3); intConstants[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a); intConstants[37] = 0x84 ^ 0xac; intConstants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130; intConstants[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a); intConstants[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29)); intConstants[41] = ~0x7400 & 0x77dd; intConstants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167; intConstants[43] = 0xf6 ^ 0xba; intConstants[44] = 0x56 ^ 0x59; intConstants[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54); intConstants[46] = 0xe4 ^ 0xa6; }

    /**
     * These small comparison helpers stand in for inline operators throughout the class.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }
}
