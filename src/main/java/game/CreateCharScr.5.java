/*
 * Character-creation screen: the player types a name into an input field, picks a row choice and a
 * page choice, sees a three-part preview, then confirms. updateTargets moves cursorSlot between
 * the name field (0), the row selector (1) and the page selector (2), and the keys in slots 4 and
 * 6 or the two on-screen buttons change rowIndex and pageIndex. paint turns those indices into
 * sprite sets through pageTable, indexTable and rowTargets. handleEvent sends the name, the row
 * and the pageTable entry to GameClient on confirm. All selection state is static and shared
 * through one lazily built instance, and constants must be filled before the constructor runs.
 */
package game;

public final class CreateCharScr extends Screen implements EventHandler 
{
	private static CreateCharScr instance;
	
	/**
	 * Row choice; indexes the two-row tables pageTable, indexTable and rowTargets, and also
	 * Texts.rowLabels.
	 */
	private static int rowIndex;
	/**
	 * Column within pageTable[rowIndex], which has four entries; also indexes
	 * Texts.pageLabels[rowIndex].
	 */
	private static int pageIndex;
	private int mode = constants[1];
	/**
	 * Focused control: 0 is the name field, 1 the row selector, 2 the page selector; it wraps over
	 * Texts.slotLabels.length.
	 */
	private static int cursorSlot;
	private Button leftButton;
	private Button rightButton;
	private static InputField cursor;
	private static int[][] pageTable;
	private static int[] rowTargets;
	private static int[] indexTable;
	private static String[] messages;
	private static int[] constants;
	
	static {
		Static.regClass(123);
		cinitclone();
	}
	
	/**
	 * initConstants21 must run first, because initConstants and every table below index constants.
	 * The result is pageTable {{11, 26, 27, 28}, {2, 23, 24, 25}}, indexTable {9, 0} and
	 * rowTargets {10, 1}, all used by paint as indices into Ui.spriteSets.
	 */
	public static void cinitclone() {
		initConstants21();
		initConstants();
		pageTable = new int[constants[0]][];
		pageTable[constants[1]] = new int[constants[2]];
		pageTable[constants[1]][constants[1]] = constants[3];
		pageTable[constants[1]][constants[4]] = constants[5];
		pageTable[constants[1]][constants[0]] = constants[6];
		pageTable[constants[1]][constants[7]] = constants[8];
		pageTable[constants[4]] = new int[constants[2]];
		pageTable[constants[4]][constants[1]] = constants[0];
		pageTable[constants[4]][constants[4]] = constants[9];
		pageTable[constants[4]][constants[0]] = constants[10];
		pageTable[constants[4]][constants[7]] = constants[11];
		indexTable = new int[constants[0]];
		indexTable[constants[1]] = constants[12];
		rowTargets = new int[constants[0]];
		rowTargets[constants[1]] = constants[13];
		rowTargets[constants[4]] = constants[4];
	}
	
	private static void initConstants() {
		// Index 0 and 1 are the first labels of leftButton and rightButton; index 2 is the prefix
		// of the paint error log.
		messages = new String[constants[7]];
		messages[constants[1]] = "";
		messages[constants[4]] = "";
		messages[constants[0]] = "CreateCharScr.paint(): ";
	}
	
	/**
	 * Built on the first call and reused after that; after clears() the next call builds a new
	 * one.
	 */
	public static CreateCharScr getInstance() {
		if (isNull(instance)) {
			instance = new CreateCharScr();
		}
		return instance;
	}
	
	public CreateCharScr() {
		// compact layout on 128-pixel-wide screens
		if (isEqual(Engine.screenWidth, constants[14])) {
			// The frame is 128 by 120 and frameX is (128 - 128) / 2 = 0, so the frame sits at the
			// top-left corner.
			Ui.setFrameSize(constants[14], constants[15]);
			Ui.frameX = (Engine.screenWidth - constants[14]) / constants[0];
			Ui.frameY = constants[1];
			"".length();
			if (" ".length() == (2 ^ 5)) {
				throw null;
			}
		} else {
			// Otherwise a 170 by 190 frame is centred using a height of 220; for example, a 240 by
			// 320 screen gives frameX (240 - 170) / 2 = 35 and frameY (320 - 220) / 2 = 50.
			Ui.setFrameSize(constants[16], constants[17]);
			Ui.frameX = (Engine.screenWidth - constants[16]) / constants[0];
			Ui.frameY = (Engine.screenHeight - constants[18]) / constants[0];
		}
		rowIndex = constants[4];
		cursor = new InputField();
		cursor.label = Texts.namePrompt;
		cursor.width = constants[19];
		cursor.x = Ui.frameX + constants[20];
		// Centres the name field; with width 100 on a 170 frame at frameX 35 this gives 35 + 85 -
		// 50 = 70. On 128-wide screens the width drops to 60 only after this, and paint recomputes
		// x every frame from the final width.
		cursor.x = Ui.frameX + Ui.frameWidth / constants[0] - cursor.width
				/ constants[0];
		cursor.y = Ui.frameY + constants[21];
		if (isEqual(Engine.screenWidth, constants[14])) {
			cursor.width = constants[22];
		}
		cursor.height = constants[5];
		cursor.focused = constants[4] != 0;
		cursor.setMode(constants[1]);
		rowIndex = constants[4];
		pageIndex = constants[1];
		// Event ids 8000 to 8003 go to the select target, the back target, the row button and the
		// page button, and handleEvent dispatches on them.
		topTarget = new Button(Texts.selectLabel, this, constants[23], null);
		leftTarget = new Button(Texts.backLabel, this, constants[24], null);
		// Both buttons are centred on the frame, shifted left by half of Screen.offsetX; the row
		// button sits at frameY + 100 and the page button at frameY + 140.
		leftButton = new Button(messages[constants[1]], this, constants[25],
				null, Ui.frameX + Ui.frameWidth / constants[0]
						- Screen.offsetX / constants[0], Ui.frameY
						+ constants[26] + constants[27]);
		rightButton = new Button(messages[constants[4]], this,
				constants[28], null, Ui.frameX + Ui.frameWidth
						/ constants[0] - Screen.offsetX / constants[0],
				Ui.frameY + constants[26] + constants[26]);
		// The right target starts as the name field's own target; updateTargets sets it to null on
		// slot 1 and restores it on slot 0.
		rightTarget = cursor.target;
	}
	
	@Override
	public final void onPause() {
		// scrollOffset rises by one per call and goes back to 100 once it passes three screen
		// widths plus 100; at width 240 it climbs to 821 and then restarts at 100.
		if (isGreater(Ui.scrollOffset += constants[4], Engine.screenWidth * constants[7]
				+ constants[19])) {
			Ui.scrollOffset = constants[19];
		}
		// On touch screens at least 320 wide, the three targets sit in a row 26 pixels above the
		// bottom; at width 320 they land at x 0, 125 and 248.
		if (isNonZero(Engine.touchEnabled ? 1 : 0) && isAtLeast(Engine.screenWidth, constants[29])) {
			if (isNotNull(leftTarget)) {
				leftTarget.x = Engine.screenWidth / constants[0] - constants[30];
				leftTarget.y = Engine.screenHeight - constants[5];
			}
			if (isNotNull(topTarget)) {
				topTarget.x = Engine.screenWidth / constants[0] - constants[31];
				topTarget.y = Engine.screenHeight - constants[5];
			}
			if (isNotNull(rightTarget)) {
				rightTarget.x = Engine.screenWidth / constants[0] + constants[32];
				rightTarget.y = Engine.screenHeight - constants[5];
			}
		}
		if (isNotNull(rightButton)) {
			rightButton.refresh();
		}
		if (isNotNull(leftButton)) {
			leftButton.refresh();
		}
	}
	
	@Override
	public final void updateTargets() {
		// The slot 2 key moves focus back and the slot 8 key moves it forward, both wrapping. Each
		// step sits after &&, so cursorSlot changes only when that key was pressed.
		if (isNonZero(Engine.keyPressed[constants[0]] ? 1 : 0) && isNegative(cursorSlot -= constants[4])) {
			cursorSlot = Texts.slotLabels.length - constants[4];
		}
		if (isNonZero(Engine.keyPressed[constants[33]] ? 1 : 0) && isAtLeast(cursorSlot += constants[4], Texts.slotLabels.length)) {
			cursorSlot = constants[1];
		}
		// On the name field the right target is the field's own and the field takes focus; on the
		// row selector the right target is removed.
		if (isZero(cursorSlot)) {
			rightTarget = cursor.target;
			cursor.focus();
		}
		if (isEqual(cursorSlot, constants[4])) {
			// The slot 4 and slot 6 keys step rowIndex down and up; stepping down from 0 wraps to
			// Texts.rowLabels.length - 1.
			if (isNonZero(Engine.keyPressed[constants[2]] ? 1 : 0) && isNegative(rowIndex -= constants[4])) {
				rowIndex = Texts.rowLabels.length - constants[4];
			}
			if (isNonZero(Engine.keyPressed[constants[34]] ? 1 : 0) && isGreater(rowIndex += constants[4], Texts.rowLabels.length - constants[4])) {
				rowIndex = constants[1];
			}
			rightTarget = null;
		}
		if (isEqual(cursorSlot, constants[0])) {
			// The page selector wraps over Texts.pageLabels[0].length, whatever the current row.
			if (isNonZero(Engine.keyPressed[constants[2]] ? 1 : 0) && isNegative(pageIndex -= constants[4])) {
				pageIndex = Texts.pageLabels[constants[1]].length - constants[4];
			}
			if (isNonZero(Engine.keyPressed[constants[34]] ? 1 : 0) && isGreater(pageIndex += constants[4], Texts.pageLabels[constants[1]].length - constants[4])) {
				pageIndex = constants[1];
			}
		}
		// A press inside the area at (frameX + 5, frameY + 65), frameWidth - 5 wide and
		// Screen.seed high, returns focus to the name field.
		if (isNonZero(Engine.pointerPressed ? 1 : 0) && isNonZero(Engine.pointerIn(Ui.frameX + constants[35], Ui.frameY + constants[36], Ui.frameWidth - constants[35], Screen.seed) ? 1 : 0)) {
			cursorSlot = constants[1];
		}
		// super runs before the resets, so it still sees this frame's keys and pointer.
		super.updateTargets();
		Engine.resetKeys();
		Engine.resetPointer();
	}

	@Override
	public final void updateScreen() {
		// Each call overwrites both choices from the tick; tick 7, for example, gives rowIndex 7 %
		// 2 = 1 and pageIndex 7 % 4 = 3.
		rowIndex = Engine.tick % constants[0];
		pageIndex = Engine.tick % constants[2];
		super.updateScreen();
	}
	
	@Override
	public final void paint(final Gfx gSome) {
		// Only printed by the error log in the catch block.
		final int n = constants[1];
		try {
			Engine.clearScreen(gSome);
			UiDraw.drawPanel(Ui.frameX, Ui.frameY, Ui.frameWidth,
					Ui.frameHeight, gSome);
			// Vertical gap between selector rows: 40, or 20 on 128-wide screens.
			int rowSpacing = constants[37];
			if (isEqual(Engine.screenWidth, constants[14])) {
				rowSpacing = constants[38];
			}
			// Sprite-set indices for the preview; rowIndex 1 with pageIndex 2 gives body set
			// pageTable[1][2] = 24, plus indexTable[1] = 0 and rowTargets[1] = 1 for the other two
			// parts.
			final int bodyIndex = pageTable[rowIndex][pageIndex];
			final int firstPartIndex = indexTable[rowIndex];
			final int secondPartIndex = rowTargets[rowIndex];
			final SpriteSet uiElements = Ui.spriteSets[bodyIndex];
			final SpriteSet tempImage = Ui.spriteSets[firstPartIndex];
			final SpriteSet tempImage1 = Ui.spriteSets[secondPartIndex];
			final int centerX = Engine.screenWidth / constants[0];
			final int baseY = Ui.frameY + constants[39];
			// Each part reads CharacterData.partOffsets[0][part]: element 0 picks the frame,
			// element 1 is added to centerX and element 2 is subtracted from baseY, then the
			// frame's own offsets are added. Parts 1 and 2 are drawn before part 0, so part 0
			// lands on top.
			Renderer.drawImage(gSome,
					tempImage.frames[CharacterData.partOffsets[constants[1]][constants[4]][constants[1]]].image,
					centerX + CharacterData.partOffsets[constants[1]][constants[4]][constants[4]]
							+ tempImage.frames[CharacterData.partOffsets[constants[1]][constants[4]][constants[1]]].offsetX,
					baseY - CharacterData.partOffsets[constants[1]][constants[4]][constants[0]]
							+ tempImage.frames[CharacterData.partOffsets[constants[1]][constants[4]][constants[1]]].offsetY,
					constants[1], constants[1]);
			Renderer.drawImage(gSome,
					tempImage1.frames[CharacterData.partOffsets[constants[1]][constants[0]][constants[1]]].image,
					centerX + CharacterData.partOffsets[constants[1]][constants[0]][constants[4]]
							+ tempImage1.frames[CharacterData.partOffsets[constants[1]][constants[0]][constants[1]]].offsetX,
					baseY - CharacterData.partOffsets[constants[1]][constants[0]][constants[0]]
							+ tempImage1.frames[CharacterData.partOffsets[constants[1]][constants[0]][constants[1]]].offsetY,
					constants[1], constants[1]);
			Renderer.drawImage(gSome,
					uiElements.frames[CharacterData.partOffsets[constants[1]][constants[1]][constants[1]]].image,
					centerX + CharacterData.partOffsets[constants[1]][constants[1]][constants[4]]
							+ uiElements.frames[CharacterData.partOffsets[constants[1]][constants[1]][constants[1]]].offsetX,
					baseY - CharacterData.partOffsets[constants[1]][constants[1]][constants[0]]
							+ uiElements.frames[CharacterData.partOffsets[constants[1]][constants[1]][constants[1]]].offsetY,
					constants[1], constants[1]);
			// blinking arrows beside the selected slot when there is no touch screen
			if (isZero(Engine.touchEnabled ? 1 : 0)) {
				int slot = constants[1];
				"".length();
				if (-(1 ^ 7 ^ (0x6B ^ 0x36)) > 0) {
					return;
				}
				// Only the focused slot gets arrows; slots after the first raise them by 5 pixels.
				for (; !isAtLeast(slot, Texts.slotLabels.length); slot++) {
					if (isEqual(cursorSlot, slot)) {
						int arrowOffset;
						if (isPositive(slot)) {
							arrowOffset = constants[40];
						} else {
							arrowOffset = constants[1];
						}
						int blink;
						// blink is 1 when tick % 7 is 4, 5 or 6 and 0 otherwise. It shifts the
						// left arrow right and the right arrow left, so both step inward together.
						if (isGreater(Engine.tick % constants[42], constants[7])) {
							blink = constants[4];
						} else {
							blink = constants[1];
						}
						Renderer.drawImage(gSome, constants[41], Ui.frameX + constants[13] + blink,
								Ui.frameY + constants[43] + slot * rowSpacing + arrowOffset, constants[0],
								DrawConst.anchor);
						int blinkRight;
						if (isGreater(Engine.tick % constants[42], constants[7])) {
							blinkRight = constants[4];
						} else {
							blinkRight = constants[1];
						}
						Renderer.drawImage(gSome, constants[41], Ui.frameX + Ui.frameWidth - constants[44] - blinkRight,
								Ui.frameY + constants[43] + slot * rowSpacing + arrowOffset, constants[1],
								DrawConst.anchor);
					}
				}
			}
			// Touch screens show the choices as button labels. Otherwise bevel frames are drawn
			// and filled with the highlight colour for the focused selector, and the labels go at
			// frameX + 85, one and two row gaps below frameY + 66.
			if (isNonZero(Engine.touchEnabled ? 1 : 0)) {
				leftButton.label = Texts.rowLabels[rowIndex];
				leftButton.draw(gSome);
				rightButton.label = Texts.pageLabels[rowIndex][pageIndex];
				rightButton.draw(gSome);
				"".length();
				if (-(" ".length() ^ (1 ^ 5) ^ (0x18 ^ 0x2C)) > 0) {
					return;
				}
			} else {
				UiDraw.drawBevelFrame(leftButton.x, leftButton.y,
						leftButton.width, leftButton.height, gSome);
				if (isEqual(cursorSlot, constants[4])) {
					gSome.setColor(UiDraw.highlightColor);
					gSome.fillRect(leftButton.x, leftButton.y,
							leftButton.width, leftButton.height);
					UiDraw.drawBevelFrame(leftButton.x, leftButton.y,
							leftButton.width, leftButton.height, gSome);
				}
				UiDraw.drawBevelFrame(rightButton.x, rightButton.y,
						rightButton.width, rightButton.height, gSome);
				if (isEqual(cursorSlot, constants[0])) {
					gSome.setColor(UiDraw.highlightColor);
					gSome.fillRect(rightButton.x, rightButton.y,
							rightButton.width, rightButton.height);
					UiDraw.drawBevelFrame(rightButton.x, rightButton.y,
							rightButton.width, rightButton.height, gSome);
				}
				Fonts.main.drawString(gSome, Texts.rowLabels[rowIndex],
						Ui.frameX + constants[45], Ui.frameY
								+ constants[46] + rowSpacing * constants[4],
						constants[0]);
				Fonts.main.drawString(gSome, Texts.pageLabels[rowIndex][pageIndex],
						Ui.frameX + constants[45], Ui.frameY
								+ constants[46] + rowSpacing * constants[0],
						constants[0]);
			}
			// Re-centred each frame from the current width; on a 128 frame at frameX 0 with width
			// 60 this gives 64 - 30 = 34.
			cursor.x = Ui.frameX + Ui.frameWidth
					/ constants[0] - cursor.width / constants[0];
			cursor.y = Ui.frameY + constants[21];
			cursor.caption = Texts.namePrompt;
			cursor.paint(gSome);
			// super.paint draws over the preview and the field, then the colour goes back to 0 for
			// later drawing.
			super.paint(gSome);
			gSome.setColor(constants[1]);
		} catch (Exception e) {
			// Any exception, such as an index outside a table, ends this frame's drawing; it is
			// logged with the prefix, n and a stack trace and not rethrown.
			System.out.println(String.valueOf(new StringBuilder(messages[constants[0]]).append(n)));
			e.printStackTrace();
			return;
		}
		"".length();
		if (-(" ".length() ^ (0x18 ^ 0x1E)) >= 0) {
			return;
		}
	}
	
	@Override
	public final void onKeyPressed(final int n) {
		// Every key goes to the name field, whichever slot has focus.
		cursor.keyPressed(n);
		"".length();
	}
	
	@Override
	public final void handleEvent(final int n, final Object obj) {
		int i = n;
		// The masked constants equal 8000, 8001, 8002 and 8003, the ids given to the select
		// target, the back target, the row button and the page button. 8000 reaches the
		// createCharacter call at the end, and any other unmatched id returns with no effect.
		if (notEqual(i, ~0x85 & 0x1FC5)) {
			if (notEqual(i, ~0x2000 & 0x3F41)) {
				if (notEqual(i, ~0x6021 & 0x7F63)) {
					if (notEqual(i, ~0xa0 & 0x1FE3)) {
						"".length();
						if ((0xDA ^ 0x97) <= 0) {
							return;
						}
					} else {
						// Page button: mode and focus become 2, and pageIndex steps up, going back
						// to 0 past Texts.pageLabels[0].length - 1; the equality test holds
						// because both were just set to 2.
						mode = constants[0];
						cursorSlot = constants[0];
						if (isEqual(mode, cursorSlot) && isGreater(pageIndex += constants[4], Texts.pageLabels[constants[1]].length - constants[4])) {
							pageIndex = constants[1];
						}
					}
				} else {
					// Row button: mode and focus become 1, and rowIndex steps down, wrapping to
					// the last row label.
					mode = constants[4];
					cursorSlot = constants[4];
					if (isEqual(mode, cursorSlot) && isNegative(rowIndex -= constants[4])) {
						rowIndex = Texts.rowLabels.length - constants[4];
						return;
					}
				}
				return;
			}
			// Back: when CharSelectScr's pendingSelect flag is set, the last screen is updated
			// instead of the character-select screen.
			if (isNonZero(CharSelectScr.initConstants().pendingSelect ? 1 : 0)) {
				Engine.lastScreen.updateScreen();
				return;
			}
			CharSelectScr.initConstants().updateScreen();
			return;
		}
		// Confirm: sends the typed name, the row choice and the pageTable entry for the current
		// row and page; row 0 with page 1 sends 26.
		GameClient.getInstance().createCharacter(cursor.getText(), rowIndex, pageTable[rowIndex][pageIndex]);
	}
	
	private static boolean isNonZero(int n) {
		return n != 0;
	}
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	private static boolean isNull(final Object handle) {
		return handle == null;
	}
	private static boolean isNotNull(final Object handle) {
		return handle != null;
	}
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	// numeric constants used throughout this screen
	private static void initConstants21() {
		(CreateCharScr.constants = new int[47])[0] = "  ".length();
		// Index 0 (2) is the common divisor, 1 (0) the common zero and start value, and 4 (1) the
		// step and the true value.
		CreateCharScr.constants[1] = 0;
		CreateCharScr.constants[2] = 4;
		CreateCharScr.constants[3] = 11;
		CreateCharScr.constants[4] = " ".length();
		CreateCharScr.constants[5] = 26;
		CreateCharScr.constants[6] = 27;
		CreateCharScr.constants[7] = "   ".length();
		CreateCharScr.constants[8] = 28;
		CreateCharScr.constants[9] = 23;
		CreateCharScr.constants[10] = 24;
		CreateCharScr.constants[11] = 25;
		CreateCharScr.constants[12] = 9;
		CreateCharScr.constants[13] = 10;
		CreateCharScr.constants[14] = 128;
		CreateCharScr.constants[15] = 120;
		CreateCharScr.constants[16] = 170;
		CreateCharScr.constants[17] = 190;
		CreateCharScr.constants[18] = 220;
		CreateCharScr.constants[19] = 100;
		CreateCharScr.constants[20] = 45;
		CreateCharScr.constants[21] = 62;
		CreateCharScr.constants[22] = 60;
		CreateCharScr.constants[23] = 8000;
		CreateCharScr.constants[24] = 8001;
		CreateCharScr.constants[25] = 8002;
		CreateCharScr.constants[26] = 70;
		CreateCharScr.constants[27] = 30;
		CreateCharScr.constants[28] = 8003;
		CreateCharScr.constants[29] = 320;
		CreateCharScr.constants[30] = 160;
		CreateCharScr.constants[31] = 35;
		CreateCharScr.constants[32] = 88;
		CreateCharScr.constants[33] = 8;
		CreateCharScr.constants[34] = 6;
		CreateCharScr.constants[35] = 5;
		CreateCharScr.constants[36] = 65;
		CreateCharScr.constants[37] = 40;
		CreateCharScr.constants[38] = 20;
		CreateCharScr.constants[39] = 50;
		CreateCharScr.constants[40] = -5;
		CreateCharScr.constants[41] = 989;
		CreateCharScr.constants[42] = 7;
		CreateCharScr.constants[43] = 76;
		CreateCharScr.constants[44] = 15;
		CreateCharScr.constants[45] = 85;
		CreateCharScr.constants[46] = 66;
	}
	
	public static void clears() {
		// Resets all static state. constants becomes null, so cinitclone must run again before
		// getInstance, because the constructor indexes constants.
		cursor = null;
		pageIndex = 0;
		instance = null;
		pageTable = null;
		rowIndex = 0;
		rowTargets = null;
		cursorSlot = 0;
		constants = null;
		indexTable = null;
		messages = null;
	}
}
