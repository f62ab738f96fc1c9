/*
 * Runs the character-creation menu screen. Shared static state holds the focused page, the
 * selected row and column, and a name text field. updateItems moves focus between pages and
 * changes row or column with wrap-around. draw paints a three-layer preview whose sprite ids come
 * from layer tables indexed by row and column. onItemSelected handles the button ids and passes
 * the name, row and chosen top-layer id to CharacterCreator. The static initializer builds the
 * constants, strings and layer tables in that order, and clears() nulls them again.
 */
package w;

public final class CreateCharScr extends MenuScreen implements ItemSelectListener {

	/**
	 * Every numeric value the class reads comes from this table, so initConstants must run before
	 * any other static member is touched; after clears() nulls it, any read throws
	 * NullPointerException.
	 */
	private static int constants[];
	/**
	 * Indexed [row][column], giving an index into PanelLayout.sprites; cinitclone builds
	 * constants[0] (2) rows of four ids each.
	 */
	private static int[][] topLayerIds;
	/**
	 * Indexed by row only; any entry cinitclone does not assign keeps Java's default 0.
	 */
	private static int[] bottomLayerIds;
	private static int[] middleLayerIds;
	private static CreateCharScr instance = null;
	/**
	 * row, column and page are static, so they are shared by every instance and outlive a
	 * recreated screen until clears() runs.
	 */
	private static int row;
	private static int column;
	/**
	 * The focused control: the first page is the name field, page constants[4] is the row picker
	 * and page constants[0] is the column picker.
	 */
	private static int page;
	private static TextInput cursor;
	private static String s[];
	/**
	 * next shows the current row name and prev the current column name, but only in touch mode.
	 */
	private MenuButton next;
	private MenuButton prev;
	/**
	 * Written in onItemSelected just before page is set to the same value.
	 */
	private int touchedPage;

	static {
		Static.regClass(123);
		cinitclone();
	}

	private static void initStrings() {
		// The array size is constants[7] (3), so all three indexes used below must stay under 3.
		s = new String[constants[7]];
		s[constants[1]] = "";
		s[constants[4]] = "";
		s[constants[0]] = "CreateCharScr.paint(): ";
	}

	/**
	 * Built lazily; after clears() sets instance to null, the next call builds a fresh screen.
	 */
	public static CreateCharScr getInstance() {
		if (isNull(instance)) {
			instance = new CreateCharScr();
		}
		return instance;
	}

	@Override
	public final void updateItems() {
		// The key slots constants[0] and constants[33] step page back and forward with
		// wrap-around. For example, with three page names, stepping back from page 0 gives -1,
		// which wraps to 2.
		if (isNonZero(MainCanvas.keyTriggered[constants[0]] ? 1 : 0)) {
			if (isNegative(page -= constants[4])) {
				page = Texts.pageNames.length - constants[4];
			}
		}
		if (isNonZero(MainCanvas.keyTriggered[constants[33]] ? 1 : 0)) {
			if (greaterOrEqual(page += constants[4], Texts.pageNames.length)) {
				page = constants[1];
			}
		}
		// On the first page the name field's button becomes the middle softkey and the field gets
		// per-frame updates.
		if (isZero(page)) {
			secondItem = cursor.button;
			cursor.update();
		}
		// On the row page, slots constants[2] and constants[34] move row with wrap-around, and
		// secondItem is cleared so the middle softkey no longer drives the name field.
		if (isEqual(page, constants[4])) {
			if (isNonZero(MainCanvas.keyTriggered[constants[2]] ? 1 : 0)) {
				if (isNegative(row -= constants[4])) {
					row = Texts.rowNames.length - constants[4];
				}
			}
			if (isNonZero(MainCanvas.keyTriggered[constants[34]] ? 1 : 0)) {
				// The test row > length - 1 is the same as row >= length, so row wraps to the
				// start just past the last name.
				if (greaterThan(row += constants[4], Texts.rowNames.length - constants[4])) {
					row = constants[1];
				}
			}
			secondItem = null;
		}
		// The column bounds come from the first row's column list, whatever row is selected.
		if (isEqual(page, constants[0])) {
			if (isNonZero(MainCanvas.keyTriggered[constants[2]] ? 1 : 0)) {
				if (isNegative(column -= constants[4])) {
					column = Texts.columnNames[constants[1]].length - constants[4];
				}
			}
			if (isNonZero(MainCanvas.keyTriggered[constants[34]] ? 1 : 0)) {
				if (greaterThan(column += constants[4],
						Texts.columnNames[constants[1]].length - constants[4])) {
					column = constants[1];
				}
			}
		}
		// A tap on the strip across the top of the panel, baseline pixels tall, returns focus to
		// the name page.
		if (isNonZero(MainCanvas.pointerClicked ? 1 : 0)) {
			if (isNonZero(
					MainCanvas.isPointerInRect(PanelLayout.x + constants[35], PanelLayout.y + constants[36],
							PanelLayout.width - constants[35], MenuScreen.baseline) ? 1 : 0)) {
				page = constants[1];
			}
		}
		// The softkeys are processed before input is reset, so they still see this frame's keys
		// and taps, and nothing is replayed next frame.
		super.updateItems();
		MainCanvas.resetPointer();
		MainCanvas.resetKeys();
	}

	@Override
	public final void refresh() {
		// row is tick % 2, so it is 0 or 1 and within topLayerIds. column must stay below the four
		// ids each topLayerIds row holds.
		row = MainCanvas.tick % constants[0];
		column = MainCanvas.tick % constants[2];
		super.refresh();
	}

	@Override
	public final void draw(final Gfx ms) {
		// Fixed tag that is printed with the error prefix if drawing throws.
		final int slaveID = constants[1];
		try {
			MainCanvas.clearScreen(ms);
			int nScaleFactor2 = constants[4];
			UiPainter.drawPanel(PanelLayout.x, PanelLayout.y, PanelLayout.width, PanelLayout.height, ms);
			// Vertical spacing between page rows; screens exactly constants[14] wide use the
			// tighter constants[38].
			int space = constants[37];
			if (isEqual(MainCanvas.screenWidth, constants[14])) {
				space = constants[38];
			}
			int nScaleFactor3 = constants[4];
			// The top layer depends on both row and column, while the bottom and middle layers
			// depend on row only.
			final int frameToDraw = topLayerIds[row][column];
			final int frameToDraw2 = bottomLayerIds[row];
			final int frameToDraw3 = middleLayerIds[row];
			final int nScaleMode2 = constants[4];
			final SpriteSet sprite = PanelLayout.sprites[frameToDraw];
			final SpriteSet sprite2 = PanelLayout.sprites[frameToDraw2];
			final SpriteSet sprite3 = PanelLayout.sprites[frameToDraw3];
			// The preview is centred at half the screen width and sits a fixed constants[39] below
			// the panel top.
			final int n = MainCanvas.screenWidth / constants[0];
			final int n2 = PanelLayout.y + constants[39];
			final int nScaleMode3 = constants[4];
			// the character preview is drawn bottom layer first, top layer last
			ImageDraw.drawImage(ms, sprite2.frames[SpriteData.frameData[constants[1]][constants[4]][constants[1]]].image,
					n + SpriteData.frameData[constants[1]][constants[4]][constants[4]]
							+ sprite2.frames[SpriteData.frameData[constants[1]][constants[4]][constants[1]]].offsetX,
					n2 - SpriteData.frameData[constants[1]][constants[4]][constants[0]]
							+ sprite2.frames[SpriteData.frameData[constants[1]][constants[4]][constants[1]]].offsetY,
					constants[1], constants[1]);
			// For each layer, SpriteData.frameData[constants[1]][layer] supplies the frame index
			// at [constants[1]], an x shift that is added at [constants[4]] and a y shift that is
			// subtracted at [constants[0]]; the frame's own offsets are then added.
			ImageDraw.drawImage(ms, sprite3.frames[SpriteData.frameData[constants[1]][constants[0]][constants[1]]].image,
					n + SpriteData.frameData[constants[1]][constants[0]][constants[4]]
							+ sprite3.frames[SpriteData.frameData[constants[1]][constants[0]][constants[1]]].offsetX,
					n2 - SpriteData.frameData[constants[1]][constants[0]][constants[0]]
							+ sprite3.frames[SpriteData.frameData[constants[1]][constants[0]][constants[1]]].offsetY,
					constants[1], constants[1]);
			ImageDraw.drawImage(ms, sprite.frames[SpriteData.frameData[constants[1]][constants[1]][constants[1]]].image,
					n + SpriteData.frameData[constants[1]][constants[1]][constants[4]]
							+ sprite.frames[SpriteData.frameData[constants[1]][constants[1]][constants[1]]].offsetX,
					n2 - SpriteData.frameData[constants[1]][constants[1]][constants[0]]
							+ sprite.frames[SpriteData.frameData[constants[1]][constants[1]][constants[1]]].offsetY,
					constants[1], constants[1]);
			int nScaleFactor4 = constants[4];
			// Without touch input, focus is shown by a pair of arrows on the focused page's line
			// instead of by buttons.
			if (isZero(MainCanvas.touchMode ? 1 : 0)) {
				for (int i = constants[1]; !greaterOrEqual(i, Texts.pageNames.length); ++i) {
					if (isEqual(page, i)) {
						int n3;
						if (isPositive(i)) {
							// The first line draws its arrows at the base position, and every
							// later line is shifted by the negative constants[40].
							n3 = constants[40];
						} else {
							n3 = constants[1];
						}
						final int n4 = n3;
						final int n5 = constants[41];
						final int n6 = PanelLayout.x + constants[13];
						// blinking arrows beside the focused row
						int n7;
						// Each arrow moves one pixel outward while tick % constants[42] is above
						// 3, so the pair pulses on a fixed cycle.
						if (greaterThan(MainCanvas.tick % constants[42], constants[7])) {
							n7 = constants[4];
						} else {
							n7 = constants[1];
						}
						ImageDraw.drawImage(ms, n5, n6 + n7,
								PanelLayout.y + constants[43] + i * space + n4,
								constants[0], Anchors.DEFAULT);
						final int n8 = constants[41];
						final int n9 = PanelLayout.x + PanelLayout.width - constants[44];
						int n10;
						if (greaterThan(MainCanvas.tick % constants[42], constants[7])) {
							n10 = constants[4];
						} else {
							n10 = constants[1];
						}
						ImageDraw.drawImage(ms, n8, n9 - n10,
								PanelLayout.y + constants[43] + i * space + n4,
								constants[1], Anchors.DEFAULT);
					}
				}

			}
			int nScaleFactor5 = constants[4];
			// In touch mode the buttons carry the row and column names. Otherwise plain boxes are
			// drawn, the focused one is filled and re-outlined, and the names are written beside
			// them.
			if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
				next.text = Texts.rowNames[row];
				next.draw(ms);
				prev.text = Texts.columnNames[row][column];
				prev.draw(ms);
			} else {
				UiPainter.drawBox(next.x, next.y, next.width, next.height, ms);
				if (isEqual(page, constants[4])) {
					ms.setColor(UiPainter.colorFill);
					ms.fillRect(next.x, next.y, next.width, next.height);
					UiPainter.drawBox(next.x, next.y, next.width, next.height, ms);
				}
				UiPainter.drawBox(prev.x, prev.y, prev.width, prev.height, ms);
				if (isEqual(page, constants[0])) {
					ms.setColor(UiPainter.colorFill);
					ms.fillRect(prev.x, prev.y, prev.width, prev.height);
					UiPainter.drawBox(prev.x, prev.y, prev.width, prev.height, ms);
				}
				Fonts.defaultFont.drawString(ms, Texts.rowNames[row], PanelLayout.x + constants[45],
						PanelLayout.y + constants[46] + space * constants[4], constants[0]);
				Fonts.defaultFont.drawString(ms, Texts.columnNames[row][column], PanelLayout.x + constants[45],
						PanelLayout.y + constants[46] + space * constants[0], constants[0]);
			}
			// The centre is recomputed on every draw from the current PanelLayout and
			// cursor.width, so the constructor's placement does not persist.
			cursor.x = PanelLayout.x + PanelLayout.width / constants[0] - cursor.width / constants[0];
			cursor.y = PanelLayout.y + constants[21];
			cursor.hint = Texts.namePrompt;
			cursor.draw(ms);
			super.draw(ms);
			ms.setColor(constants[1]);
		} catch (Exception e) {
			System.out.println(s[constants[0]] + slaveID);
			e.printStackTrace();
		}
	}

	@Override
	public final void keyPressed(final int n) {
		// All raw key presses go to the name field, whichever page has focus.
		cursor.keyPressed(n);
	}

	@Override
	public final void onHide() {
		// scrollOffset grows by one per call and wraps back to constants[19] once it passes three
		// screen widths plus constants[19].
		PanelLayout.scrollOffset += constants[4];
		if (greaterThan(PanelLayout.scrollOffset, MainCanvas.screenWidth * constants[7] + constants[19])) {
			PanelLayout.scrollOffset = constants[19];
		}
		// Only on touch screens at least constants[29] wide are the three softkeys re-placed side
		// by side, constants[5] above the bottom edge.
		if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
			if (greaterOrEqual(MainCanvas.screenWidth, constants[29])) {
				if (isNotNull(thirdItem)) {
					thirdItem.x = MainCanvas.screenWidth / constants[0] - constants[30];
					thirdItem.y = MainCanvas.screenHeight - constants[5];
				}
				if (isNotNull(firstItem)) {
					firstItem.x = MainCanvas.screenWidth / constants[0] - constants[31];
					firstItem.y = MainCanvas.screenHeight - constants[5];
				}
				if (isNotNull(secondItem)) {
					secondItem.x = MainCanvas.screenWidth / constants[0] + constants[32];
					secondItem.y = MainCanvas.screenHeight - constants[5];
				}
			}
		}
		// Null checks guard the buttons, because onHide may run before the constructor has
		// assigned them.
		if (isNotNull(prev)) {
			prev.tryActivate();
		}
		if (isNotNull(next)) {
			next.tryActivate();
		}
	}

	/**
	 * Sizes and centres the panel (pinned to the top on screens exactly constants[14] wide), then
	 * resets the static row and column, so a new instance discards any earlier selection.
	 */
	public CreateCharScr() {
		super();
		this.touchedPage = constants[1];
		if (isEqual(MainCanvas.screenWidth, constants[14])) {
			PanelLayout.setSize(constants[14], constants[15]);
			PanelLayout.x = (MainCanvas.screenWidth - constants[14]) / constants[0];
			PanelLayout.y = constants[1];
		} else {
			PanelLayout.setSize(constants[16], constants[17]);
			PanelLayout.x = (MainCanvas.screenWidth - constants[16]) / constants[0];
			PanelLayout.y = (MainCanvas.screenHeight - constants[18]) / constants[0];
		}
		row = constants[4];
		(cursor = new TextInput()).title = Texts.namePrompt;
		cursor.width = constants[19];
		cursor.x = PanelLayout.x + constants[20];
		// This assignment overrides the one on the line above, centring the field in the panel.
		cursor.x = PanelLayout.x + PanelLayout.width / constants[0] - cursor.width / constants[0];
		cursor.y = PanelLayout.y + constants[21];
		if (isEqual(MainCanvas.screenWidth, constants[14])) {
			cursor.width = constants[22];
		}
		cursor.height = constants[5];
		cursor.editable = (constants[4] != 0);
		cursor.setInputMode(constants[1]);
		row = constants[4];
		column = constants[1];
		// The OK and Back softkeys report the ids constants[23] and constants[24] back to
		// onItemSelected.
		this.firstItem = new MenuButton(Texts.okText, this, constants[23], null);
		this.thirdItem = new MenuButton(Texts.backText, this, constants[24], null);
		// next and prev are centred by unitWidth and stacked: next at offset constants[26] +
		// constants[27], prev at twice constants[26].
		this.next = new MenuButton(s[constants[1]], this, constants[25], null,
				(PanelLayout.x + PanelLayout.width / constants[0]) - (MenuScreen.unitWidth / constants[0]),
				PanelLayout.y + constants[26] + constants[27]);
		this.prev = new MenuButton(s[constants[4]], this, constants[28], null,
				(PanelLayout.x + PanelLayout.width / constants[0]) - (MenuScreen.unitWidth / constants[0]),
				PanelLayout.y + constants[26] + constants[26]);
		// The name field's button starts as the middle softkey, which matches the default first
		// page.
		this.secondItem = this.cursor.button;
	}

	@Override
	public final void onItemSelected(final int n, final Object o) {
		// n is the id the item was created with
		switch (n) {
		case 8000: {
			// OK creates the character from the typed name, the row and the top-layer id at
			// [row][column].
			CharacterCreator.getInstance().create(cursor.getText(), row, topLayerIds[row][column]);
			break;
		}
		case 8001: {
			// If the info popup is active, the current menu screen is refreshed instead of the
			// popup.
			if (isNonZero(InfoPopup.initInts().active ? 1 : 0)) {
				MainCanvas.menuScreen.refresh();
				break;
			}
			InfoPopup.initInts().refresh();
			break;
		}
		case 8002: {
			// Focuses the row page and steps row back, wrapping to the last row name below zero.
			this.touchedPage = constants[4];
			page = constants[4];
			if (isEqual(this.touchedPage, page)) {
				if (isNegative(row -= constants[4])) {
					row = Texts.rowNames.length - constants[4];
				}
			}
			break;
		}
		case 8003: {
			// Focuses the column page and steps column forward, wrapping to the start after the
			// first row's last column.
			this.touchedPage = constants[0];
			page = constants[0];
			if (isEqual(this.touchedPage, page)) {
				if (greaterThan(column += constants[4], Texts.columnNames[constants[1]].length - constants[4])) {
					column = constants[1];
				}
			}
			break;
		}
		}
	}

	/**
	 * Drops every static, including constants, so the class cannot be used again until cinitclone
	 * runs; the next and prev instance fields are left untouched.
	 */
	public static void clears() {
		cursor = null;
		column = 0;
		instance = null;
		topLayerIds = null;
		row = 0;
		bottomLayerIds = null;
		page = 0;
		constants = null;
		middleLayerIds = null;
		s = null;
	}

	/**
	 * constants must be filled first, because initStrings and the layer tables size and index
	 * their arrays with it.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		topLayerIds = new int[constants[0]][];
		topLayerIds[constants[1]] = new int[] { constants[3], constants[5], constants[6], constants[8] };
		topLayerIds[constants[4]] = new int[] { constants[0], constants[9], constants[10], constants[11] };
		bottomLayerIds = new int[constants[0]];
		bottomLayerIds[constants[1]] = constants[12];
		middleLayerIds = new int[constants[0]];
		middleLayerIds[constants[1]] = constants[13];
		middleLayerIds[constants[4]] = constants[4];
	}

	private static void initConstants() {
		// There are 47 slots, one for each index the class reads.
		constants = new int[47];
		constants[0] = "  ".length();
		constants[1] = (0xAB ^ 0xAE) & ~(0xAA ^ 0xAF);
		constants[2] = 0x83 ^ 0x87;
		constants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
		constants[4] = " ".length();
		constants[5] = 0x12 ^ 8;
		constants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
		constants[7] = "   ".length();
		constants[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
		constants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
		constants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
		constants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
		constants[12] = 0x5f ^ 0x56;
		constants[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
		constants[14] = 118 + 45 - 114 + 79;
		constants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
		constants[16] = 150 + 94 - 211 + 137;
		constants[17] = 41 + 108 - 145 + 186;
		constants[18] = 194 + 78 - 233 + 181;
		constants[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
		constants[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
		constants[21] = 1 ^ 0x3f;
		constants[22] = 0x89 ^ 0xb5;
		constants[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
		constants[24] = ~0x6080 & 0x7fc1;
		constants[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
		constants[26] = 0xde ^ 0x98;
		constants[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
		constants[28] = ~0x4030 & 0x5f73;
		constants[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
		constants[30] = 36 + 96 - -4 + 24;
		constants[31] = 5 ^ 0x26;
		constants[32] = 0xd ^ 0x55;
		constants[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
		constants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
		constants[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
		constants[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
		constants[37] = 0x84 ^ 0xac;
		constants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
		constants[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
		constants[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
		constants[41] = ~0x7400 & 0x77dd;
		constants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
		constants[43] = 0xf6 ^ 0xba;
		constants[44] = 0x56 ^ 0x59;
		constants[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
		constants[46] = 0xe4 ^ 0xa6;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}
}
