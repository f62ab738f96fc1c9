/*
 * Shows a row of three character slots, lets the player pick one by keys or pointer, and then
 * either asks PlayerManager for the chosen character or opens CharacterCreateScreen for an empty
 * slot. The constructor sizes and places the cells from the screen width and touch mode.
 * updateItems turns input into selection, and a pointer release inside the row arms countdown.
 * onAttach ticks that countdown down and opens the slot when it reaches zero. paint draws each
 * filled slot's avatar from four sprite sheets, plus its texts. All layout numbers come from
 * intTable, so cinitclone must have filled it before any instance is built.
 */
package p;

public final class CharacterSelectScreen extends BaseScreen implements ScreenListener {
	/**
	 * Index of the highlighted slot, from 0 to 2; it becomes -1 after a pointer release outside
	 * the row.
	 */
	public int selection;
	/**
	 * Per-slot names; a null entry marks an empty slot, which paint skips and openSelected treats
	 * as a request to create a character.
	 */
	public String[] titles;
	public String[] subtitles;
	public int[] values;
	public byte[] kinds;
	/**
	 * Ticks left before a touched slot opens; 0 means nothing is armed.
	 */
	private int countdown;
	private int originX;
	private int originY;
	private int cellWidth;
	private int cellHeight;
	private int gap;
	/**
	 * slotA to slotD hold indexes into GameState.sprites for each slot's four avatar layers; paint
	 * may replace slotA's sheet with a fallback.
	 */
	public int[] slotA;
	public int[] slotB;
	public int[] slotC;
	public int[] slotD;
	public static String currentTitle;
	private Button backCommand;
	/**
	 * Starts true in the constructor; update clears it when any title is present and otherwise
	 * routes to the create screen.
	 */
	public boolean hasPending;
	private static String[] strings;
	private static int[] intTable;
	private static CharacterSelectScreen instance;

	static {
		Static.regClass(212);
		cinitclone();
	}

	/**
	 * Lazily creates the shared screen; clears resets it to null so the next call builds a new
	 * one.
	 */
	public static CharacterSelectScreen getInstance() {
		if (isNull(instance)) {
			instance = new CharacterSelectScreen();
		}
		return instance;
	}

	/**
	 * Lays out three equal cells centred horizontally; the subtraction binds before >>. Without
	 * touch, cells are 48x85 (32 wide below 160 px) with gap 7, so a width of 240 gives originX =
	 * ((240 - 144) >> 1) - 5 = 43.
	 */
	public CharacterSelectScreen() {
		this.hasPending = isNonZero(intTable[0]);
		this.cellWidth = intTable[1];
		this.cellHeight = intTable[2];
		if (isLess(MainCanvas.screenWidth, intTable[3])) {
			this.cellWidth = intTable[4];
		}
		this.gap = intTable[5];
		this.originX = (MainCanvas.screenWidth - intTable[6] * this.cellWidth >> intTable[0]) - intTable[7];
		this.originY = MainCanvas.centerY - (this.cellHeight >> intTable[0]) + intTable[8];
		// Touch screens wider than 200 use 74x110 cells with gap 25, or gap 6 below 320; at width
		// 240 that gives originX = ((240 - 222) >> 1) - 6 = 3.
		if (isNonZero(MainCanvas.touchMode ? 1 : 0) && isGreater(MainCanvas.screenWidth, intTable[9])) {
			this.cellWidth = intTable[10];
			this.gap = intTable[11];
			this.cellHeight = intTable[12];
			this.originX = (MainCanvas.screenWidth - intTable[6] * this.cellWidth >> intTable[0]) - intTable[13];
			this.originY = MainCanvas.centerY - (this.cellHeight >> intTable[0]);
			if (isLess(MainCanvas.screenWidth, intTable[14])) {
				this.gap = intTable[15];
				this.originX = (MainCanvas.screenWidth - intTable[6] * this.cellWidth >> intTable[0]) - intTable[15];
			}
		}
		this.itemB = null;
		// Three buttons are built, but in touch mode only itemC, the exit button, is kept.
		this.backCommand = new Button(Texts.chooseLabel, this, intTable[16], null);
		this.itemA = new Button(strings[intTable[17]], this, intTable[16], null);
		this.itemC = new Button(Texts.exitLabel, this, intTable[18], null);
		this.itemB = this.backCommand;
		if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
			this.itemA = null;
			this.itemB = null;
		}
		// On touch screens at least 320 wide, the exit button is moved to a fixed spot near the
		// bottom.
		if (isNonZero(MainCanvas.touchMode ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, intTable[14])) {
			this.itemC.x = MainCanvas.screenWidth / intTable[19] + intTable[20];
			this.itemC.y = MainCanvas.screenHeight - intTable[21];
		}
	}

	@Override
	public final void onAttach() {
		// Scrolls the shared background offset by one per call and wraps it back to 100 once it
		// passes three screen widths plus 100.
		GameState.backgroundOffset += intTable[0];
		if (isGreater(GameState.backgroundOffset, MainCanvas.screenWidth * intTable[6] + intTable[24])) {
			GameState.backgroundOffset = intTable[24];
		}
		// The armed slot opens only if selection is still non-negative when the countdown reaches
		// zero.
		if (isPositive(this.countdown)) {
			this.countdown -= intTable[0];
			if (isZero(this.countdown) && isNonNegative(this.selection)) {
				this.openSelected();
			}
		}
	}

	@Override
	public final void update() {
		// Frees cached images and requests a collection before the base update.
		ImageCache.clear();
		System.gc();
		super.update();
		String[] t;
		// Any non-null title clears hasPending; if it is still true after the scan, no slot holds
		// a character and the create screen is shown instead.
		int s = (t = this.titles).length;
		int u = intTable[17];
		while (!isAtLeast(u, s)) {
			if (isNotNull(t[u])) {
				this.hasPending = isNonZero(intTable[17]);
				break;
			}
			++u;
		}
		if (isNonZero(this.hasPending ? 1 : 0)) {
			CharacterCreateScreen.getInstance().update();
		}
	}

	@Override
	public final void updateItems() {
		super.updateItems();
		// keyPressed[6] steps right and keyPressed[4] steps left, and both wrap around across the
		// three slots.
		if (isNonZero(MainCanvas.keyPressed[intTable[15]] ? 1 : 0)) {
			this.selection += intTable[0];
			if (isAtLeast(this.selection, intTable[6])) {
				this.selection = intTable[17];
			}
		}
		if (isNonZero(MainCanvas.keyPressed[intTable[22]] ? 1 : 0)) {
			this.selection -= intTable[0];
			if (isNegative(this.selection)) {
				this.selection = intTable[19];
			}
		}
		int n;
		// A press inside the row picks the column under the pointer: with 48-wide cells and gap 7,
		// an x 120 past originX gives 120 / 55 = 2. The result is clamped to 0..2 because the hit
		// box spans three full cell-plus-gap strides.
		if (isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(
				MainCanvas.isPointerIn(this.originX, this.originY, intTable[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
			if (isGreater(n = (MainCanvas.pointerX - this.originX) / (this.cellWidth + this.gap), intTable[19])) {
				n = intTable[19];
			}
			if (isNegative(n)) {
				n = intTable[17];
			}
			this.selection = n;
		}
		// Releasing inside the row arms a 5-tick countdown that onAttach handles; releasing
		// outside clears the selection.
		if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, intTable[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
				this.countdown = intTable[7];
			} else {
				this.selection = intTable[23]; // nothing selected
			}
		}
		MainCanvas.clearKeys();
		MainCanvas.clearPointer();
	}

	@Override
	public final void paint(DrawContext g) {
		MainCanvas.drawBackground(g);
		int column = intTable[17];
		// Gives the selected cell a solid fill and the others the accent fill; every cell gets a
		// border.
		for (; !isAtLeast(column, intTable[6]); ++column) {
			if (isEqual(this.selection, column)) {
				Boxes.fillBlock(this.originX + column * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
			} else {
				Boxes.fillAccent(this.originX + column * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
			}
			Boxes.drawBorder(this.originX + column * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
		}
		int slot = intTable[17];
		for (; !isAtLeast(slot, intTable[6]); ++slot) {
			if (isNotNull(this.titles[slot])) {
				SpriteSheet fA = GameState.sprites[this.slotA[slot]];
				SpriteSheet fB = GameState.sprites[this.slotB[slot]];
				SpriteSheet fC = GameState.sprites[this.slotC[slot]];
				SpriteSheet fD = GameState.sprites[this.slotD[slot]];
				// fA is used only if it has at least 8 cells, each non-null and with a ready
				// image; otherwise AvatarParts supplies a sheet for this slot's kind.
				if (isNotNull(fA.cells) && isAtLeast(fA.cells.length, intTable[25])) {
					int v = intTable[17];
					while (!isAtLeast(v, fA.cells.length)) {
						if (isNotNull(fA.cells[v]) && !isZero(ImageUtil.isReady(fA.cells[v].image) ? 1 : 0)) {
							++v;
							continue;
						}
						// a missing or unready cell: replace the whole sheet
						AvatarParts.getInstance();
						fA = AvatarParts.getItemDef(this.kinds[slot]);
						break;
					}
				} else {
					AvatarParts.getInstance();
					fA = AvatarParts.getItemDef(this.kinds[slot]);
				}
				// w is the cell's horizontal centre: slot 1 with originX 43, cell width 48 and gap
				// 7 gives 43 + 55 + 24 = 122.
				int w = this.originX + slot * (this.cellWidth + this.gap) + this.cellWidth / intTable[19];
				// Frame row 0 of AvatarParts.frameTable is used; for each layer the entry gives
				// the cell index, an x offset, and a y offset that is subtracted from h.
				int l = intTable[17];
				if (isZero(MainCanvas.touchMode ? 1 : 0)) {
					int h = this.originY + this.cellHeight / intTable[19] + intTable[26];
					// Layers are drawn D, B, C, then A, so A ends up on top.
					ImageUtil.drawImage(g, fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[6]][intTable[0]] + fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[6]][intTable[19]] + fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g, fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[0]][intTable[0]] + fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[0]][intTable[19]] + fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g,
							fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[19]][intTable[0]]
									+ fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[19]][intTable[19]]
									+ fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g,
							fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[17]][intTable[0]]
									+ fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[17]][intTable[19]]
									+ fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					// Without touch, only the selected slot's name, value and subtitle are shown,
					// centred above the row.
					if (isEqual(this.selection, slot)) {
						Fonts.large.drawText(g, String.valueOf(new StringBuilder(String.valueOf(Texts.infoLabels[intTable[17]])).append(strings[intTable[0]]).append(this.titles[slot])),
								MainCanvas.centerX, this.originY - intTable[27], intTable[19]);
						Fonts.small.drawTextColored(g, String.valueOf(new StringBuilder(String.valueOf(Texts.infoLabels[intTable[0]])).append(strings[intTable[19]]).append(this.values[slot])),
								MainCanvas.centerX, this.originY - intTable[28], intTable[19], Fonts.accentColor);
						Fonts.small.drawTextColored(g, this.subtitles[slot], MainCanvas.centerX, this.originY - intTable[26], intTable[19], Fonts.accentColor);
					}
				} else {
					// In touch mode, h sits 5 px above the cell centre, and each slot's texts go
					// under its own avatar; the subtitle appears only on screens wider than 200.
					int h = this.originY + this.cellHeight / intTable[19] - intTable[7];
					ImageUtil.drawImage(g, fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[6]][intTable[0]] + fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[6]][intTable[19]] + fD.cells[AvatarParts.frameTable[l][intTable[6]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g, fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[0]][intTable[0]] + fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[0]][intTable[19]] + fB.cells[AvatarParts.frameTable[l][intTable[0]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g,
							fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[19]][intTable[0]]
									+ fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[19]][intTable[19]]
									+ fC.cells[AvatarParts.frameTable[l][intTable[19]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					ImageUtil.drawImage(g,
							fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].image,
							w + AvatarParts.frameTable[l][intTable[17]][intTable[0]]
									+ fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].offsetX,
							h - AvatarParts.frameTable[l][intTable[17]][intTable[19]]
									+ fA.cells[AvatarParts.frameTable[l][intTable[17]][intTable[17]]].offsetY,
							intTable[17], intTable[17]);
					Fonts.large.drawText(g, this.titles[slot], w, this.originY + this.cellHeight / intTable[19] + intTable[7], intTable[19]);
					Fonts.small.drawText(g, String.valueOf(new StringBuilder(String.valueOf(Texts.infoLabels[intTable[0]])).append(strings[intTable[6]]).append(this.values[slot])),
							w, this.originY + this.cellHeight / intTable[19] + intTable[29], intTable[19]);
					if (isGreater(MainCanvas.screenWidth, intTable[9])) {
						Fonts.small.drawText(g, this.subtitles[slot], w, this.originY + this.cellHeight / intTable[19] + intTable[30], intTable[19]);
					}
				}
			}
		}
		// The base paint runs last, so its content is drawn over the slots.
		super.paint(g);
	}

	@Override
	public final void onEvent(int kind, Object payload) {
		// One event kind stops the network client and returns to the start screen; the other opens
		// the selected slot at once.
		switch (kind) {
			case ~0x802 & 0xbeb: {
				NetworkClient.getInstance().stop();
				MainCanvas.startScreen.open();
				break;
			}
			case ~0x402 & 0x7ea: {
				this.openSelected();
				break;
			}
		}
	}

	/**
	 * For a named slot, records currentTitle, asks PlayerManager to select that character, and
	 * shows a wait message with waiting set; for an empty slot, opens the create screen.
	 */
	private void openSelected() {
		if (isNotNull(this.titles[this.selection])) {
			currentTitle = this.titles[this.selection];
			PlayerManager.getInstance().selectCharacter(this.titles[this.selection]);
			MainCanvas.showWaitMessage(Texts.waitText);
			MainCanvas.waiting = isNonZero(intTable[0]);
		} else {
			CharacterCreateScreen.getInstance().update();
		}
	}

	/**
	 * Drops all static state; cinitclone must run again before getInstance or any other method,
	 * because they all read intTable.
	 */
	public static void clears() {
		intTable = null;
		instance = null;
		strings = null;
		currentTitle = null;
	}

	/**
	 * Constant table read throughout the class; for example, index 17 holds 0, index 0 holds 1,
	 * index 19 holds 2, and index 6 holds 3, the column count.
	 */
	private static void initIntTable() {
		intTable = new int[31];
		intTable[0] = 1;
		intTable[1] = 48;
		intTable[2] = 85;
		intTable[3] = 160;
		intTable[4] = 32;
		intTable[5] = 7;
		intTable[6] = 3;
		intTable[7] = 5;
		intTable[8] = 10;
		intTable[9] = 200;
		intTable[10] = 74;
		intTable[11] = 25;
		intTable[12] = 110;
		intTable[13] = 20;
		intTable[14] = -(~0x5041 & 0x7eed) & (~0x0 & 0x2feb);//320
		intTable[15] = 6;
		intTable[16] = ~0x3013 & 0x33fb;//1000
		intTable[17] = 0;
		intTable[18] = -(~0x226c & 0x727f) & (~0x400 & 0x57fb);//1001
		intTable[19] = 2;
		intTable[20] = 88;
		intTable[21] = 26;
		intTable[22] = 4;
		intTable[23] = -1;
		intTable[24] = 100;
		intTable[25] = 8;
		intTable[26] = 16;
		intTable[27] = 45;
		intTable[28] = 28;
		intTable[29] = 22;
		intTable[30] = 34;
	}

	/**
	 * Index 0 is itemA's label; indexes 1 to 3 are the separators placed between label and value
	 * in paint's text lines.
	 */
	private static void initStrings() {
		strings = new String[intTable[22]];
		strings[intTable[17]] = "";
		strings[intTable[0]] = ": ";
		strings[intTable[19]] = ": ";
		strings[intTable[6]] = ": ";
	}

	/**
	 * Runs from the static initializer; intTable must be built first, because initStrings sizes
	 * and indexes its array with it.
	 */
	public static void cinitclone() {
		initIntTable();
		initStrings();
	}

	/**
	 * Plain comparison helpers used in place of inline operators across the class.
	 */
	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isGreater(int n, int n2) {
		return n > n2;
	}

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}
}
