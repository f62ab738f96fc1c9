/*
 * Shows a three-slot character picker in which each filled slot draws a sprite built from four
 * layered frames, plus its name and count, while empty slots stay as blank boxes. Keys move the
 * cursor with wraparound, and a pointer press picks the cell under it. A release inside the strip
 * starts a short countdown that the per-tick onHide finishes by opening that slot. Opening a
 * filled slot sends the choice to Session and shows a loading message, while an empty slot opens
 * NewCharacterScreen. The public slot arrays must each hold at least three entries before refresh
 * or draw, and one lazily built instance is shared through getInstance.
 */
package game;

public final class CharacterSelectScreen extends Screen implements CommandHandler {

	/**
	 * Entries 17, 0, 19 and 6 evaluate to 0, 1, 2 and 3, so they serve as small indices, and entry
	 * 6 also serves as the slot count.
	 */
	private static int[] constants;

	private MenuCommand primaryItem;

	/**
	 * Selected slot from 0 to 2, or -1 after a pointer release outside the strip, which removes
	 * the highlight and cancels a pending open.
	 */
	public int cursor;

	private int originX;

	private static CharacterSelectScreen instance;

	private static String[] strings;

	private int cellHeight;

	private int cellGap;

	private int cellWidth;

	private int originY;

	/**
	 * Starts true, and refresh clears it once any slot has a label; nothing in this class sets it
	 * true again, so only a refresh that finds every slot empty while it is still true moves on to
	 * the creation screen.
	 */
	public boolean active = constants[0] != 0;

	/**
	 * Counts onHide calls left between a pointer release and opening the slot; zero means nothing
	 * is pending.
	 */
	private int pauseTicks;

	/**
	 * Set by openCurrentItem to the label it hands to Session.
	 */
	public static String currentLabel;

	/**
	 * One name per slot; null marks an empty slot, which draws no sprite and opens the creation
	 * screen when chosen.
	 */
	public String[] labels;

	public String[] subLabels;

	public int[] counts;

	/**
	 * kindsA to kindsD index Game.frames for the four sprite layers of each slot, and variants
	 * picks the CharacterSprites fallback for layer A.
	 */
	public int[] kindsA;

	public int[] kindsB;

	public int[] kindsC;

	public int[] kindsD;

	public byte[] variants;

	static {
		Static.regClass(212);
		// The tables are built in the static initializer because the field initializer of active
		// and the constructor both read constants.
		cinitclone();
	}

	public static void cinitclone() {
		initInts();
		initStrings();
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static void initStrings() {
		// Entry 0 is the empty label of firstItem; entries 1 to 3 separate a caption from its
		// value in the two draw layouts.
		strings = new String[constants[22]];
		strings[constants[17]] = "";
		strings[constants[0]] = ": ";
		strings[constants[19]] = ": ";
		strings[constants[6]] = ": ";
	}

	@Override
	public final void onHide() {
		// Advances the background by 1 on each call and wraps it back to 100 once it passes three
		// screen widths plus 100; a 240-pixel screen wraps after 820.
		if (isGreater(Game.backgroundOffset += constants[0], MainCanvas.screenWidth * constants[6] + constants[24])) {
			Game.backgroundOffset = constants[24];
		}
		// Finishes the delay started by a pointer release, and opens the slot only if the cursor
		// is still non-negative at zero.
		if (isPositive(this.pauseTicks)) {
			this.pauseTicks -= constants[0];
			if (isZero(this.pauseTicks) && isNonNegative(this.cursor)) {
				this.openCurrentItem();
			}
		}
	}

	public CharacterSelectScreen() {
		// The default cells are 48x85 with a gap of 7, narrowed to 32 pixels under a width of 160.
		// A shift binds looser than a minus, so on a 240-pixel screen originX = ((240 - 144) >> 1)
		// - 5 = 43. originY centers the cell vertically and then moves it down 10.
		this.cellWidth = constants[1];
		this.cellHeight = constants[2];
		if (isLess(MainCanvas.screenWidth, constants[3])) {
			this.cellWidth = constants[4];
		}
		this.cellGap = constants[5];
		this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[7];
		this.originY = MainCanvas.centerY - (this.cellHeight >> constants[0]) + constants[8];
		// Touch screens wider than 200 use larger 74x110 cells; on a 240-pixel screen, which is
		// below 320, the gap becomes 6 and originX = ((240 - 222) >> 1) - 6 = 3.
		if (isNonZero(MainCanvas.touchMode ? 1 : 0) && isGreater(MainCanvas.screenWidth, constants[9])) {
			this.cellWidth = constants[10];
			this.cellGap = constants[11];
			this.cellHeight = constants[12];
			this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[13];
			this.originY = MainCanvas.centerY - (this.cellHeight >> constants[0]);
			if (isLess(MainCanvas.screenWidth, constants[14])) {
				this.cellGap = constants[15];
				this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[15];
			}
		}
		// thirdItem carries Select (1000), firstItem an empty-labelled command with the same id,
		// and secondItem Back (1001). Touch mode drops both select commands, so selection there
		// comes only from releases on the cells.
		this.thirdItem = null;
		this.primaryItem = new MenuCommand(Texts.selectText, this, constants[16], null);
		this.firstItem = new MenuCommand(strings[constants[17]], this, constants[16], null);
		this.secondItem = new MenuCommand(Texts.backText, this, constants[18], null);
		this.thirdItem = this.primaryItem;
		if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
			this.firstItem = null;
			this.thirdItem = null;
		}
		// On touch screens at least 320 wide, Back is moved to a fixed point right of center, 26
		// pixels above the bottom.
		if (isNonZero(MainCanvas.touchMode ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[14])) {
			this.secondItem.x = MainCanvas.screenWidth / constants[19] + constants[20];
			this.secondItem.y = MainCanvas.screenHeight - constants[21];
		}
	}

	@Override
	public final void refresh() {
		ImageCache.clearCachedImage();
		System.gc();
		super.refresh();
		// Stops at the first non-null label and clears active; if every label is null and active
		// is still true, control passes straight to NewCharacterScreen.
		for (final String s : this.labels) {
			if (isNotNull(s)) {
				this.active = constants[17] != 0;
				"".length();
				if ("  ".length() >= "  ".length()) {
					break;
				}
				continue;
			}
		}
		if (isNonZero(this.active ? 1 : 0)) {
			NewCharacterScreen.getInstance().refresh();
		}
	}

	@Override
	public final void updateItems() {
		super.updateItems();
		// keyPressed[6] steps right and wraps from 2 to 0, while keyPressed[4] steps left and
		// wraps below 0 to 2, so from -1 the keys reach 0 or 2.
		if (isNonZero(MainCanvas.keyPressed[constants[15]] ? 1 : 0)) {
			this.cursor += constants[0];
			if (isAtLeast(this.cursor, constants[6])) {
				this.cursor = constants[17];
			}
		}
		if (isNonZero(MainCanvas.keyPressed[constants[22]] ? 1 : 0)) {
			this.cursor -= constants[0];
			if (isNegative(this.cursor)) {
				this.cursor = constants[19];
			}
		}
		// The hit box spans 3 * (cellWidth + cellGap), trailing gap included. The cell is the
		// offset divided by that stride, clamped to 0..2: with originX 43, stride 55 and pointerX
		// 100, 57 / 55 gives cell 1.
		if (isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
			int cursor;
			if (isGreater(cursor = (MainCanvas.pointerX - this.originX) / (this.cellWidth + this.cellGap), constants[19])) {
				cursor = constants[19];
			}
			if (isNegative(cursor)) {
				cursor = constants[17];
			}
			this.cursor = cursor;
		}
		// A release inside the strip arms a 5-tick delay before onHide opens the slot; a release
		// outside sets the cursor to -1.
		if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
			  this.pauseTicks = constants[7];
			  "".length();
			  if (" ".length() == 0) {
			    return;
		    }
			}
			else {
				this.cursor = constants[23];
			}
		}
		MainCanvas.clearKeys();
		MainCanvas.clearPointer();
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isGreater(final int value, final int other) {
		return value > other;
	}

	private static boolean isLess(final int value, final int other) {
		return value < other;
	}

	@Override
	public final void draw(final GraphicsContext graphics) {
		MainCanvas.drawBackground(graphics);
		// Boxes are drawn for all three slots, empty ones too: the selected box is colored, the
		// others white, and every box gets a border.
		for (int i = constants[17]; !isAtLeast(i, constants[6]); ++i) {
			if (equal(this.cursor, i)) {
				Panels.fillRectColored(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
				"".length();
				if (-" ".length() > 0) {
					break;
				}
			}
			else {
				Panels.fillRectWhite(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
			}
			Panels.drawBorderedRect(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
		}
		for (int j = constants[17]; !isAtLeast(j, constants[6]); ++j) {
			if (isNotNull(this.labels[j])) {
				SpriteFrame frameA = Game.frames[this.kindsA[j]];
				final SpriteFrame frameB = Game.frames[this.kindsB[j]];
				final SpriteFrame frameC = Game.frames[this.kindsC[j]];
				final SpriteFrame frameD = Game.frames[this.kindsD[j]];
				// fall back to the default frame when a part is missing or its image is not usable
				if (isNotNull(frameA.slots) && isAtLeast(frameA.slots.length, constants[25])) {
					// Slot arrays that are null or shorter than 8 take the else branch; otherwise
					// the first null or unusable slot swaps in the fallback and ends the scan.
					for (int k = constants[17]; !isAtLeast(k, frameA.slots.length); ++k) {
						if (!isNotNull(frameA.slots[k]) || isZero(ImageUtil.isUsable(frameA.slots[k].image) ? 1 : 0)) {
							CharacterSprites.ensureLoaded();
							frameA = CharacterSprites.getFrame(this.variants[j]);
							"".length();
							if (" ".length() == (127 ^ 123)) {
								break;
							}
							break;
						}
					}
				}
				else {
					CharacterSprites.ensureLoaded();
					frameA = CharacterSprites.getFrame(this.variants[j]);
				}
				// Left edge of the cell plus half its width; with originX 43, stride 55 and
				// cellWidth 48, slot 1 is centered at 43 + 55 + 24 = 122.
				final int cellCenterX = this.originX + j * (this.cellWidth + this.cellGap) + this.cellWidth / constants[19];
				// Row r of frameData[0] gives the slot index at [r][0], the x offset at [r][1],
				// and at [r][2] an amount subtracted from spriteY. Layers draw in the order D, B,
				// C, A from rows 3, 1, 2 and 0, so A lands on top.
				final int frameSet = constants[17];
				if (isZero(MainCanvas.touchMode ? 1 : 0)) {
					// Without touch, the sprite sits 16 below the cell middle, and only the
					// selected slot shows text, centered on screen at 45, 28 and 16 pixels above
					// the strip.
					final int spriteY = this.originY + this.cellHeight / constants[19] + constants[26];
					ImageUtil.drawImage(graphics, frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[6]][constants[0]] + frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[6]][constants[19]] + frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[0]][constants[0]] + frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[0]][constants[19]] + frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[19]][constants[0]] + frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[19]][constants[19]] + frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[17]][constants[0]] + frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[17]][constants[19]] + frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					if (equal(this.cursor, j)) {
						Fonts.title.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldCaptions[constants[17]])).append(strings[constants[0]]).append(this.labels[j])), MainCanvas.centerX, this.originY - constants[27], constants[19]);
						Fonts.body.drawStringColored(graphics, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldCaptions[constants[0]])).append(strings[constants[19]]).append(this.counts[j])), MainCanvas.centerX, this.originY - constants[28], constants[19], Fonts.highlightColor);
						Fonts.body.drawStringColored(graphics, this.subLabels[j], MainCanvas.centerX, this.originY - constants[26], constants[19], Fonts.highlightColor);
						"".length();
						if ((0x5E ^ 0x32) <= 0) {
							break;
						}
					}
					continue;
				}
				else {
					// With touch, the sprite sits 5 above the cell middle and every filled cell
					// shows its label and count below it; the sub-label appears only on screens
					// wider than 200.
					final int spriteY = this.originY + this.cellHeight / constants[19] - constants[7];
					ImageUtil.drawImage(graphics, frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[6]][constants[0]] + frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[6]][constants[19]] + frameD.slots[CharacterSprites.frameData[frameSet][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[0]][constants[0]] + frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[0]][constants[19]] + frameB.slots[CharacterSprites.frameData[frameSet][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[19]][constants[0]] + frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[19]][constants[19]] + frameC.slots[CharacterSprites.frameData[frameSet][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					ImageUtil.drawImage(graphics, frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].image, cellCenterX + CharacterSprites.frameData[frameSet][constants[17]][constants[0]] + frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].offsetX, spriteY - CharacterSprites.frameData[frameSet][constants[17]][constants[19]] + frameA.slots[CharacterSprites.frameData[frameSet][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					Fonts.title.drawString(graphics, this.labels[j], cellCenterX, this.originY + this.cellHeight / constants[19] + constants[7], constants[19]);
					Fonts.body.drawString(graphics, String.valueOf(new StringBuilder(String.valueOf(Texts.fieldCaptions[constants[0]])).append(strings[constants[6]]).append(this.counts[j])), cellCenterX, this.originY + this.cellHeight / constants[19] + constants[29], constants[19]);
					if (isGreater(MainCanvas.screenWidth, constants[9])) {
						Fonts.body.drawString(graphics, this.subLabels[j], cellCenterX, this.originY + this.cellHeight / constants[19] + constants[30], constants[19]);
					}
				}
			}
		}
		// The base class draws last, so its commands appear over the cells.
		super.draw(graphics);
	}

	@Override
	public final void handleEvent(final int commandId, final Object data) {
		final int id = commandId;
		// constants[16] is the select command, constants[18] the back command
		if (notEqual(id, constants[16])) {
			// Back also resets the NetworkClient before showing the main menu; any other id has no
			// effect.
			if (!notEqual(id, constants[18])) {
				NetworkClient.getInstance().reset();
				MainCanvas.mainMenu.show();
			}
			"".length();
			if ((0x5 ^ 0x4C ^ (0xA1 ^ 0xBE)) > (0xBC ^ 0xA6 ^ (0xE1 ^ 0xA6))) {
				return;
			}
		}
		else {
			this.openCurrentItem();
		}
	}

	private static boolean notEqual(final int value, final int other) {
		return value != other;
	}

	private static boolean equal(final int value, final int other) {
		return value == other;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static void initInts() {
		constants = new int[31];
		constants[0] = " ".length();
		constants[1] = 48;
		constants[2] = 85;
		constants[3] = 160;
		constants[4] = 32;
		constants[5] = 7;
		constants[6] = "   ".length();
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
		constants[17] = (63 ^ 87) & (51 ^ 96 ^ (26 ^ 33) ^ -" ".length());
		constants[18] = 1001;
		constants[19] = "  ".length();
		constants[20] = 88;
		constants[21] = 26;
		constants[22] = 4;
		// -1 is the cursor value for no selection.
		constants[23] = -" ".length();
		constants[24] = 100;
		constants[25] = 8;
		constants[26] = 16;
		constants[27] = 45;
		constants[28] = 28;
		constants[29] = 22;
		constants[30] = 34;
	}

	private static boolean isAtLeast(final int value, final int other) {
		return value >= other;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Needs the cursor inside labels. A filled slot records its label, asks Session to select it,
	 * shows the loading text and sets MainCanvas.waiting; an empty slot opens the creation screen.
	 */
	private void openCurrentItem() {
		if (isNotNull(this.labels[this.cursor])) {
			CharacterSelectScreen.currentLabel = this.labels[this.cursor];
			Session.getInstance().selectCharacter(this.labels[this.cursor]);
			MainCanvas.showMessage(Texts.loadingText);
			MainCanvas.waiting = constants[0] != 0;
			"".length();
			if ("   ".length() == 0) {
				return;
			}
		}
		else {
			NewCharacterScreen.getInstance().refresh();
		}
	}

	public static CharacterSelectScreen getInstance() {
		// The layout is computed once, at construction, from the MainCanvas size at that moment.
		if (isNull(CharacterSelectScreen.instance)) {
			CharacterSelectScreen.instance = new CharacterSelectScreen();
		}
		return CharacterSelectScreen.instance;
	}

	public static void clears() {
		// Once these are cleared, cinitclone must run again before getInstance, because
		// construction reads constants.
		CharacterSelectScreen.constants = null;
		CharacterSelectScreen.instance = null;
		CharacterSelectScreen.strings = null;
		CharacterSelectScreen.currentLabel = null;
	}
}
