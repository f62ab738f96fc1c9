/*
 * Shows a row of three slots, lets the user pick one by keys or touch, and then loads the chosen
 * slot by name through GameSession or opens NewGameScreen. The constructor lays out the row from
 * screen size and touch mode. activate skips to NewGameScreen when no slot has a name.
 * refreshTargets turns input into selectedIndex and a short tap timer, and onPause counts that
 * timer down and calls playCurrent. render draws the cells and each named slot's layered sprite
 * and texts from parallel public arrays indexed by slot. All layout numbers come from constants20,
 * which cinitclone must fill before the screen is built.
 */
package d;

public final class SlotSelectScreen extends BaseScreen implements ActionHandler {
	private SoftKey selectKey;
	/**
	 * Countdown set to 5 when a tap is released inside the row; onPause loads the selected slot
	 * when it reaches zero.
	 */
	private int timer;
	private int cellWidth;
	private int cellHeight;
	/**
	 * Left edge of the row; cell n starts at originX + n * (cellWidth + gap).
	 */
	private int originX;
	private int originY;
	private int gap;
	/**
	 * Slot under the cursor, 0 to 2, or -1 after a tap is released outside the row.
	 */
	public int selectedIndex;
	/**
	 * Starts true; activate clears it at the first named slot and opens NewGameScreen while it is
	 * still true.
	 */
	public boolean soundOn;
	/**
	 * Null marks an empty slot; render reads indexes 0 to 2, and the other public arrays are read
	 * at the same slot index.
	 */
	public String[]tileNames;
	/**
	 * tileIds, spriteIds, frameIds and colorIds index GameData.spriteParts for the four layers
	 * drawn per slot.
	 */
	public int[]tileIds;
	public int[]spriteIds;
	public int[]frameIds;
	public int[]colorIds;
	/**
	 * Per-slot key passed to SpriteTemplates.getTemplate when the tile part cannot be used.
	 */
	public byte[]flags;
	public String[]tileLabels;
	public int[]counts;
	public static String currentName;
	private static SlotSelectScreen instance;
	private static String[]labelTexts;
	private static int[] constants20;
	
	static {
		Static.regClass(212);
		cinitclone();
	}
	
	public SlotSelectScreen() {
		// In constants20, index 0 is 1, 17 is 0, 19 is 2, 6 is 3 (the slot count), and 16 and 18
		// are the event codes 1000 and 1001.
		this.soundOn = (SlotSelectScreen.constants20[0] != 0);
		this.cellWidth = SlotSelectScreen.constants20[1];
		this.cellHeight = SlotSelectScreen.constants20[2];
		if (MainCanvas.screenWidth < constants20[3]) {
			this.cellWidth = constants20[4];
		}
		this.gap = SlotSelectScreen.constants20[5];
		// Subtraction binds before the shift, so this is ((screenWidth - 3 * cellWidth) >> 1) - 5;
		// a 240-wide screen gives (240 - 144) >> 1 = 48, then 43.
		this.originX = (MainCanvas.screenWidth - constants20[6] * this.cellWidth >> constants20[0]) - SlotSelectScreen.constants20[7];
		this.originY = MainCanvas.centerY - (this.cellHeight >> constants20[0]) + SlotSelectScreen.constants20[8];
		// Touch screens wider than 200 get 74 x 110 cells with a 25 gap; below 320 wide the gap
		// drops to 6, so 240 wide gives originX = ((240 - 222) >> 1) - 6 = 3.
		if (MainCanvas.touchMode && MainCanvas.screenWidth > constants20[9]) {
			this.cellWidth = constants20[10];
			this.gap = constants20[11];
			this.cellHeight = constants20[12];
			this.originX = (MainCanvas.screenWidth - constants20[6] * this.cellWidth >> constants20[0]) - constants20[13];
			this.originY = MainCanvas.centerY - (this.cellHeight >> constants20[0]);
			if (MainCanvas.screenWidth < constants20[14]) {
				this.gap = constants20[15];
				this.originX = (MainCanvas.screenWidth - constants20[6] * this.cellWidth >> constants20[0]) - constants20[15];
			}
		}
		this.leftTarget = null;
		// Select and up both send event 1000 and back sends 1001 to onEvent; touch mode keeps only
		// back.
		this.selectKey = new SoftKey(Texts.selectLabel, this, constants20[16], null);
		this.upTarget = new SoftKey(labelTexts[constants20[17]], this, constants20[16], null);
		this.rightTarget = new SoftKey(Texts.backLabel, this, constants20[18], null);
		this.leftTarget = this.selectKey;
		if (MainCanvas.touchMode) {
			this.upTarget = null;
			this.leftTarget = null;
		}
		// On touch screens at least 320 wide, back moves to screenWidth / 2 + 88, 26 above the
		// bottom edge.
		if (MainCanvas.touchMode && MainCanvas.screenWidth >= constants20[14]) {
			this.rightTarget.x = MainCanvas.screenWidth / constants20[19] + constants20[20];
			this.rightTarget.y = MainCanvas.screenHeight - constants20[21];
		}
	}
	
	@Override
	public final void activate() {
		ResourceCache.clear();
		System.gc();
		super.activate();
		final String[] c;
		int j = ((String[])(c = this.tileNames)).length;
		int n = constants20[17];
		"".length();
		if (3 <= -" ".length()) {
			return;
		}
		// Stops at the first non-null name; nothing here sets soundOn back to true.
		while (!isAtLeast(n, j)) {
			if (isNotNull(c[n])) {
				this.soundOn = (constants20[17] != 0);
				"".length();
				if (-" ".length() >= " ".length()) {
					return;
				}
				break;
			}
			else {
				int n2 = n;
				++n2;
				n = n2;
			}
		}
		// no filled slot at all
		if (isNonZero(this.soundOn ? 1 : 0)) {
			NewGameScreen.getInstance().activate();
		}
	}
	
	@Override
	public final void refreshTargets() {
		super.refreshTargets();
		// Key 6 moves forward and wraps 2 to 0; key 4 moves back and wraps below 0 to 2, so from
		// -1 forward gives 0 and back gives 2.
		if (isNonZero(MainCanvas.keys[constants20[15]] ? 1 : 0)) {
			int n = this.selectedIndex;
			++n;
			this.selectedIndex = n;
			if (this.selectedIndex >= constants20[6]) {
				this.selectedIndex = constants20[17];
			}
		}
		if (isNonZero(MainCanvas.keys[constants20[22]] ? 1 : 0)) {
			int n2 = this.selectedIndex;
			--n2;
			this.selectedIndex = n2;
			if (this.selectedIndex < 0) {
				this.selectedIndex = constants20[19];
			}
		}
		// A press picks a column: with 48-wide cells and a gap of 7, a press 120 past originX
		// gives 120 / 55 = 2, clamped to 0..2.
		if (isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, constants20[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
			int n3;
			if ((n3 = (MainCanvas.pointerX - this.originX) / (this.cellWidth + this.gap)) > constants20[19]) {
				n3 = constants20[19];
			}
			if (n3 < 0) {
				n3 = constants20[17];
			}
			this.selectedIndex = n3;
		}
		// A release outside the row sets -1, which keeps onPause from loading anything.
		if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, constants20[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
				// short delay before the tapped slot is loaded
				this.timer = constants20[7];
				"".length();
				if (-" ".length() != -" ".length()) {
					return;
				}
			}
			else {
				this.selectedIndex = constants20[23];
			}
		}
		// Clearing input after reading it means each key or pointer event is handled only once.
		MainCanvas.resetKeys();
		MainCanvas.resetPointer();
	}
	
	/**
	 * Built lazily; after clears the next call builds a new screen from the current screen size.
	 */
	public static SlotSelectScreen getInstance() {
		if (SlotSelectScreen.instance == null) {
			SlotSelectScreen.instance = new SlotSelectScreen();
		}
		return SlotSelectScreen.instance;
	}
	
	@Override
	public final void render(final Surface g) {
		MainCanvas.drawBackground(g);
		int n = constants20[17];
		"".length();
		if (2 < -" ".length()) {
			return;
		}
		// First pass draws each of the three cells as selected or normal and then draws its
		// border.
		while (!isAtLeast(n, constants20[6])) {
			if (isEqual(this.selectedIndex, n)) {
				CellPainter.drawSelected(this.originX + n * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
			else {
				CellPainter.drawNormal(this.originX + n * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
			}
			CellPainter.drawBorder(this.originX + n * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
			++n;
		}
		int n2 = constants20[17];
		"".length();
		if (" ".length() == 0) {
			return;
		}
		while (!isAtLeast(n2, constants20[6])) {
			if (isNotNull(this.tileNames[n2])) {
				SpritePart tilePart = GameData.spriteParts[this.tileIds[n2]];
				final SpritePart spritePart = GameData.spriteParts[this.spriteIds[n2]];
				final SpritePart framePart = GameData.spriteParts[this.frameIds[n2]];
				final SpritePart colorPart = GameData.spriteParts[this.colorIds[n2]];
				// fall back to the template when a cell image is missing
				if (isNotNull(tilePart.cells) && isAtLeast(tilePart.cells.length, constants20[25])) {
					int i = constants20[17];
					"".length();
					if (3 <= 1) {
						return;
					}
					while (!isAtLeast(i, tilePart.cells.length)) {
						if (isNotNull(tilePart.cells[i]) && isNonZero(ImageUtil.isLoaded(tilePart.cells[i].image) ? 1 : 0)) {
							int n3 = i;
							++n3;
							i = n3;
						}
						else {
							SpriteTemplates.getInstance();
							"".length();
							tilePart = SpriteTemplates.getTemplate(this.flags[n2]);
							break;
						}
					}
				}
				else {
					SpriteTemplates.getInstance();
					"".length();
					tilePart = SpriteTemplates.getTemplate(this.flags[n2]);
				}
				// Horizontal centre of cell n2.
				final int n4 = this.originX + n2 * (this.cellWidth + this.gap) + this.cellWidth / constants20[19];
				// Only row 0 of SpriteTemplates.frameTable is used; for layer L, entry [0][L]
				// holds the cell index at [0], an x offset added at [1] and a y offset subtracted
				// at [2].
				final int constant_0 = constants20[17];
				// Touch layout anchors 16 below the cell centre and draws the colour, sprite,
				// frame and tile layers in that order, each at the anchor plus table offset plus
				// the cell's own offset.
				if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
					final int n5 = this.originY + this.cellHeight / constants20[19] + constants20[26];
					ImageUtil.drawImage(g, colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[0]] + colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].offsetX, n5 - SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[19]] + colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[0]] + spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].offsetX, n5 - SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[19]] + spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[0]] + framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].offsetX, n5 - SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[19]] + framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[0]] + tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].offsetX, n5 - SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[19]] + tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					// In touch mode only the selected slot's name, count and label are written, at
					// centerX, 45, 28 and 16 pixels above originY.
					if (isEqual(this.selectedIndex, n2)) {
						Fonts.large.drawText(g, Texts.fieldLabels[constants20[17]] + labelTexts[constants20[0]] + this.tileNames[n2], MainCanvas.centerX, this.originY - constants20[27], constants20[19]);
						Fonts.small.drawTextColored(g, Texts.fieldLabels[constants20[0]] + labelTexts[constants20[19]] + this.counts[n2], MainCanvas.centerX, this.originY - constants20[28], constants20[19], Fonts.accentColor);
						Fonts.small.drawTextColored(g, this.tileLabels[n2], MainCanvas.centerX, this.originY - constants20[26], constants20[19], Fonts.accentColor);
						"".length();
						if (((0x6E ^ 0x39) & ~(0xC6 ^ 0x9F)) > (0x27 ^ 0x28)) {
							return;
						}
					}
				}
				else {
					// Key layout anchors 5 above the cell centre and writes name, count and label
					// 5, 22 and 34 below it; the label is left out on screens 200 wide or less.
					final int n6 = this.originY + this.cellHeight / constants20[19] - constants20[7];
					ImageUtil.drawImage(g, colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[0]] + colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].offsetX, n6 - SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[19]] + colorPart.cells[SpriteTemplates.frameTable[constant_0][constants20[6]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[0]] + spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].offsetX, n6 - SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[19]] + spritePart.cells[SpriteTemplates.frameTable[constant_0][constants20[0]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[0]] + framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].offsetX, n6 - SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[19]] + framePart.cells[SpriteTemplates.frameTable[constant_0][constants20[19]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					ImageUtil.drawImage(g, tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].image, n4 + SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[0]] + tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].offsetX, n6 - SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[19]] + tilePart.cells[SpriteTemplates.frameTable[constant_0][constants20[17]][constants20[17]]].offsetY, constants20[17], constants20[17]);
					Fonts.large.drawText(g, this.tileNames[n2], n4, this.originY + this.cellHeight / constants20[19] + constants20[7], constants20[19]);
					Fonts.small.drawText(g, Texts.fieldLabels[constants20[0]] + labelTexts[constants20[6]] + this.counts[n2], n4, this.originY + this.cellHeight / constants20[19] + constants20[29], constants20[19]);
					if (MainCanvas.screenWidth > constants20[9]) {
						Fonts.small.drawText(g, this.tileLabels[n2], n4, this.originY + this.cellHeight / constants20[19] + constants20[30], constants20[19]);
					}
				}
			}
			++n2;
		}
		super.render(g);
	}
	
	@Override
	public final void onEvent(final int n, final Object o) {
		final int n2 = n;
		// 1000 loads the selected slot, 1001 leaves the screen
		if (n2 != 1000) {
			// Codes other than 1000 and 1001 are ignored; back closes the network client before it
			// shows the previous screen.
			if (n2 != 1001) {
				"".length();
				if (" ".length() <= (0x37 ^ 0x31)) {
					return;
				}
			}
			else {
				NetworkClient.getInstance().close();
				MainCanvas.previousScreen.show();
			}
			return;
		}
		this.playCurrent();
	}
	
	@Override
	public final void onPause() {
		// Advances the shared scroll offset by 1 per call and wraps it to 100 once it passes
		// screenWidth * 3 + 100, 820 on a 240-wide screen.
		GameData.scrollOffset += constants20[0];
		if (GameData.scrollOffset > MainCanvas.screenWidth * constants20[6] + constants20[24]) {
			GameData.scrollOffset = constants20[24];
		}
		// A timer of 5 loads on the fifth call; a -1 selection cancels the load.
		if (isPositive(this.timer)) {
			--this.timer;
			if (isZero(this.timer) && this.selectedIndex >= 0) {
				this.playCurrent();
			}
		}
	}
	
	/**
	 * Needs selectedIndex 0 to 2; a named slot is loaded and MainCanvas.loading is set, while an
	 * empty one opens NewGameScreen.
	 */
	private void playCurrent() {
		if (isNotNull(this.tileNames[this.selectedIndex])) {
			currentName = this.tileNames[this.selectedIndex];
			GameSession.getInstance().load(this.tileNames[this.selectedIndex]);
			MainCanvas.showMessage(Texts.loadingText);
			MainCanvas.loading = (constants20[0] != 0);
			"".length();
			if (((0x59 ^ 0x6C ^ (0x9D ^ 0xC7)) & (0x6 ^ 0x4 ^ (0x7F ^ 0x43) ^ -" ".length())) != 0x0) {
				return;
			}
		}
		else {
			NewGameScreen.getInstance().activate();
		}
	}
	
	/**
	 * cinitclone must run again before getInstance, because the constructor reads constants20 and
	 * labelTexts.
	 */
	public static void clears() {
		constants20 = null;
		instance = null;
		labelTexts = null;
		currentName = null;
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	/**
	 * Entry 0 is the up key's empty label; the rest are separators for the name and count texts.
	 */
	private static void initStrings() {
		labelTexts = new String[constants20[22]];
		labelTexts[constants20[17]] = "";
		labelTexts[constants20[0]] = ": ";
		labelTexts[constants20[19]] = ": ";
		labelTexts[constants20[6]] = ": ";
	}

	private static void initConstants() {
		constants20 = new int[31];
		constants20[0] = "".length() + " ".length();
		constants20[1] = 48;
		constants20[2] = 85;
		constants20[3] = 160;
		constants20[4] = 32;
		constants20[5] = 7;
		constants20[6] = "  ".length() + " ".length();
		constants20[7] = 5;
		constants20[8] = 10;
		constants20[9] = 200;
		constants20[10] = 74;
		constants20[11] = 25;
		constants20[12] = 110;
		constants20[13] = 20;
		constants20[14] = 320;
		constants20[15] = 6;
		constants20[16] = 1000;
		constants20[17] = 0;
		constants20[18] = 1001;
		constants20[19] = 1 + 1;
		constants20[20] = 88;
		constants20[21] = 26;
		constants20[22] = 4;
		constants20[23] = -" ".length();
		constants20[24] = 100;
		constants20[25] = 8;
		constants20[26] = 16;
		constants20[27] = 45;
		constants20[28] = 28;
		constants20[29] = 22;
		constants20[30] = 34;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
}
