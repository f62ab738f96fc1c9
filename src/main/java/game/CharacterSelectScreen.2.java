/*
 * Runs a character selection screen with three slots side by side, where each filled slot is drawn
 * as layered sprites with its name and count, and an empty slot leads to the creation screen.
 * onEnter advances the shared background scroll and counts down a delay that a pointer release
 * starts; updateItems moves selectedIndex by keys or pointer; paint draws the cell frames first
 * and the characters on top. Choosing a filled slot sends its label to Account and shows a loading
 * message, while event 1001 closes the network client and returns home. Every layout value comes
 * from the constants table, which the static initializer fills before any instance is built.
 */
package game;

public final class CharacterSelectScreen extends BaseScreen implements ButtonHandler {
	private static String[] strings;
	private static int[] constants;
	private static CharacterSelectScreen instance;
	/**
	 * A null entry in labels marks an empty slot: paint skips it and activateSelected opens the
	 * creation screen for it.
	 */
	public String[] labels, subLabels;
	public byte[] kinds;
	/**
	 * The first four arrays hold, per slot, indices into GameData.spriteSets for the four layers
	 * paint draws; counts is printed after a stat label.
	 */
	public int[] cellTypes, targetIds, iconIds, colorIds, counts;
	/**
	 * Starts true because constants[0] is 1; refresh uses it to decide whether to open the
	 * creation screen.
	 */
	public boolean hasPending = constants[0] != 0;
	public static String pendingText;
	/**
	 * Cell i spans from originX + i * (cellWidth2 + cellPad) for cellWidth2 pixels and is
	 * gridHeight tall; the constructor sets all five values.
	 */
	private int originX, originY, cellWidth2, gridHeight, cellPad;
	/**
	 * Holds 0 to 2 for a slot, or -1 after a pointer release outside the grid, which keeps the
	 * countdown in onEnter from activating anything.
	 */
	public int selectedIndex;
	/**
	 * Counts down by one on each onEnter call; reaching zero triggers the delayed activation.
	 */
	private int moveTimer;
	private SoftButton primaryButton;

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isGreaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	static {
		Static.regClass(212);
		cinitclone();
	}

	@Override
	public final void onEnter() {
		// Adds 1 to the scroll and wraps it back to constants[24] once it passes three screen
		// widths plus that offset, e.g. past 720 + constants[24] on a 240-pixel screen.
		if (isGreaterThan(GameData.backgroundScroll += constants[0], MainCanvas.screenWidth * constants[6] + constants[24])) {
			GameData.backgroundScroll = constants[24];
		}
		if (isPositive(moveTimer)) {
			moveTimer -= constants[0];
			// Activates only on the call where the timer reaches exactly zero, and only if the
			// release left a valid slot selected.
			if (isZero(moveTimer) && isNonNegative(selectedIndex)) {
				activateSelected();
			}
		}
	}

	@Override
	public final void onEvent(int n, Object o) {
		// Code 1000 activates the current slot; 1001 drops the connection before going to the home
		// screen.
		switch (n) {
		case 1000:
			activateSelected();
			break;
		case 1001:
			NetworkClient.getInstance().close();
			MainCanvas.homeScreen.show();
			break;
		}
	}

	/**
	 * Needs selectedIndex to be a valid index into labels.
	 */
	private void activateSelected() {
		if (isNotNull(labels[selectedIndex])) {
			// Keeps the chosen name in the static pendingText before the selection request is
			// sent.
			pendingText = labels[selectedIndex];
			Account.getInstance().selectCharacter(labels[selectedIndex]);
			MainCanvas.showMessage(Texts.loadingText);
			// Sets the waiting flag to true, since constants[0] is 1.
			MainCanvas.waiting = constants[0] != 0;
		} else {
			CharacterCreateScreen.getInstance().refresh();
		}
	}

	@Override
	public final void refresh() {
		// Frees cached resources and asks for a collection before the base class rebuilds the
		// screen.
		ResourceCache.release();
		System.gc();
		super.refresh();
		// stays set only while every slot is empty
		for (String string3 : labels) {
			if (isNotNull(string3)) {
				hasPending = constants[17] != 0;
				break;
			}
		}
		// If no slot is filled, the screen hands over to character creation at once.
		if (isNonZero(hasPending ? 1 : 0)) {
			CharacterCreateScreen.getInstance().refresh();
		}
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	@Override
	public final void updateItems() {
		super.updateItems();
		// The key at constants[15] moves right and wraps from 2 back to 0, because constants[6] is
		// 3.
		if (isNonZero(MainCanvas.keyStates[constants[15]] ? 1 : 0)) {
			++selectedIndex;
			if (isAtLeast(selectedIndex, constants[6])) {
				selectedIndex = 0;
			}
		}
		// The key at constants[22] moves left and wraps from below 0 to constants[19], which is 2;
		// starting from -1 it goes to -2 and then to 2.
		if (isNonZero(MainCanvas.keyStates[constants[22]] ? 1 : 0)) {
			--selectedIndex;
			if (isNegative(selectedIndex)) {
				selectedIndex = constants[19];
			}
		}
		// The hit box is three cell strides wide; the column is the pointer offset divided by one
		// stride and clamped to 0..2, e.g. originX 10, stride 45 and pointerX 100 give 90 / 45 =
		// 2.
		if (isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(originX, originY, constants[6] * (cellWidth2 + cellPad), gridHeight) ? 1 : 0)) {
			int n;
			if (isGreaterThan(n = (MainCanvas.pointerX - originX) / (cellWidth2 + cellPad), constants[19])) {
				n = constants[19];
			}
			if (isNegative(n)) {
				n = 0;
			}
			selectedIndex = n;
		}
		// A release inside the grid starts the activation countdown; a release outside clears the
		// selection to -1 so nothing activates.
		if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(MainCanvas.isPointerIn(originX, originY, constants[6] * (cellWidth2 + cellPad), gridHeight) ? 1 : 0)) {
				moveTimer = constants[7];
			} else {
				selectedIndex = constants[23];
			}
		}
		// Clearing input after each update stops one press or tap from being handled twice.
		MainCanvas.clearKeys();
		MainCanvas.clearPointer();
	}

	@Override
	public final void paint(DrawSurface surface) {
		MainCanvas.drawBackground(surface);
		// First pass: every cell gets a highlight or plain background, and all three get a focus
		// ring.
		for (int i = 0; !isAtLeast(i, constants[6]); i++) {
			if (isEqual(selectedIndex, i)) {
				FramePainter.fillHighlightRect(originX + i * (cellWidth2 + cellPad), originY, cellWidth2, gridHeight, surface);
			} else {
				FramePainter.fillBackRect(originX + i * (cellWidth2 + cellPad), originY, cellWidth2, gridHeight, surface);
			}
			FramePainter.drawFocusRing(originX + i * (cellWidth2 + cellPad), originY, cellWidth2, gridHeight, surface);
		}
		// Second pass: characters are drawn only for filled slots, on top of the cell backgrounds.
		for (int i = 0; !isAtLeast(i, constants[6]); i++) {
			if (isNotNull(labels[i])) {
				SpriteSet sprite = GameData.spriteSets[cellTypes[i]];
				SpriteSet targetSprite = GameData.spriteSets[targetIds[i]];
				SpriteSet iconSprite = GameData.spriteSets[iconIds[i]];
				SpriteSet colorSprite = GameData.spriteSets[colorIds[i]];
				// fall back to the template when a part image is missing or not ready
				if (isNotNull(sprite.slots) && isAtLeast(sprite.slots.length, constants[25])) {
					for (int j = 0; !isAtLeast(j, sprite.slots.length); j++) {
						if (isNull(sprite.slots[j]) || isZero(ImageUtil.isReady(sprite.slots[j].image) ? 1 : 0)) {
							sprite = SpriteFactory.getInstance().getTemplate(kinds[i]);
							break;
						}
					}
				} else {
					sprite = SpriteFactory.getInstance().getTemplate(kinds[i]);
				}
				// The horizontal center is the cell's left edge plus half of cellWidth2, since
				// constants[19] is 2.
				int cellCenterX = originX + i * (cellWidth2 + cellPad) + cellWidth2 / constants[19];
				int baseY;
				// Without a touch screen, layers are drawn in the order color, target, icon,
				// sprite. Each uses row animationTable[0][layer], with layers 3, 1, 2 and 0: entry
				// 0 picks the slot, entry 1 is added to x, and entry 2 is subtracted from y, plus
				// the slot's own offsets.
				if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
					baseY = originY + gridHeight / constants[19] + constants[26];
					ImageUtil.drawImage(surface, colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[6]][constants[0]] + colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[6]][constants[19]] + colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[0]][constants[0]] + targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[0]][constants[19]] + targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[19]][constants[0]] + iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[19]][constants[19]] + iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, sprite.slots[SpriteFactory.animationTable[0][0][0]].image, cellCenterX + SpriteFactory.animationTable[0][0][constants[0]] + sprite.slots[SpriteFactory.animationTable[0][0][0]].offsetX, baseY - SpriteFactory.animationTable[0][0][constants[19]] + sprite.slots[SpriteFactory.animationTable[0][0][0]].offsetY, 0, 0);
					// Only the selected slot shows its name, count and sub-label, centered above
					// the grid.
					if (isEqual(selectedIndex, i)) {
						Fonts.titleFont.drawText(surface, String.valueOf(new StringBuilder(String.valueOf(Texts.statLabels[constants[17]])).append(strings[constants[0]]).append(labels[i])), MainCanvas.centerX, originY - constants[27], constants[19]);
						Fonts.smallFont.drawTextColored(surface, String.valueOf(new StringBuilder(String.valueOf(Texts.statLabels[constants[0]])).append(strings[constants[19]]).append(counts[i])), MainCanvas.centerX, originY - constants[28], constants[19], Fonts.accentColor);
						Fonts.smallFont.drawTextColored(surface, this.subLabels[i], MainCanvas.centerX, originY - constants[26], constants[19], Fonts.accentColor);
					}
				} else {
					// On touch screens the figure sits higher, and every filled slot shows its
					// name and count under its own center.
					baseY = originY + gridHeight / constants[19] - constants[7];
					ImageUtil.drawImage(surface, colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[6]][constants[0]] + colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[6]][constants[19]] + colorSprite.slots[SpriteFactory.animationTable[0][constants[6]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[0]][constants[0]] + targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[0]][constants[19]] + targetSprite.slots[SpriteFactory.animationTable[0][constants[0]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].image, cellCenterX + SpriteFactory.animationTable[0][constants[19]][constants[0]] + iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].offsetX, baseY - SpriteFactory.animationTable[0][constants[19]][constants[19]] + iconSprite.slots[SpriteFactory.animationTable[0][constants[19]][0]].offsetY, 0, 0);
					ImageUtil.drawImage(surface, sprite.slots[SpriteFactory.animationTable[0][0][0]].image, cellCenterX + SpriteFactory.animationTable[0][0][constants[0]] + sprite.slots[SpriteFactory.animationTable[0][0][0]].offsetX, baseY - SpriteFactory.animationTable[0][0][constants[19]] + sprite.slots[SpriteFactory.animationTable[0][0][0]].offsetY, 0, 0);
					Fonts.titleFont.drawText(surface, labels[i], cellCenterX, originY + gridHeight / constants[19] + constants[7], constants[19]);
					Fonts.smallFont.drawText(surface, String.valueOf(new StringBuilder(String.valueOf(Texts.statLabels[constants[0]])).append(strings[constants[6]]).append(counts[i])), cellCenterX, originY + gridHeight / constants[19] + constants[29], constants[19]);
					// The sub-label is added only when the screen is wider than constants[9].
					if (isGreaterThan(MainCanvas.screenWidth, constants[9])) {
						Fonts.smallFont.drawText(surface, this.subLabels[i], cellCenterX, originY + gridHeight / constants[19] + constants[30], constants[19]);
					}
				}
			}
		}
		super.paint(surface);
	}

	/**
	 * Sets the default geometry and soft buttons, then replaces them for touch screens.
	 */
	public CharacterSelectScreen() {
		this.cellWidth2 = constants[1];
		this.gridHeight = constants[2];
		if (isLessThan(MainCanvas.screenWidth, constants[3])) {
			this.cellWidth2 = constants[4];
		}
		this.cellPad = constants[5];
		// Shift binds looser than subtraction, so this is (screenWidth - 3 * cellWidth2) / 2 -
		// constants[7]; e.g. width 240 and cell 60 give 30 - constants[7]. The padding is not part
		// of the centering.
		this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth2 >> constants[0]) - constants[7];
		this.originY = MainCanvas.centerY - (this.gridHeight >> constants[0]) + constants[8];
		// Wide touch screens replace all five layout values; below constants[14] the padding and
		// left shift both become constants[15].
		if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isGreaterThan(MainCanvas.screenWidth, constants[9])) {
			this.cellWidth2 = constants[10];
			this.cellPad = constants[11];
			this.gridHeight = constants[12];
			this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth2 >> constants[0]) - constants[13];
			this.originY = MainCanvas.centerY - (this.gridHeight >> constants[0]);
			if (isLessThan(MainCanvas.screenWidth, constants[14])) {
				this.cellPad = constants[15];
				this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth2 >> constants[0]) - constants[15];
			}
		}
		this.secondItem = null;
		this.primaryButton = new SoftButton(Texts.selectLabel, this, constants[16], null);
		this.firstItem = new SoftButton(strings[constants[17]], this, constants[16], null);
		this.thirdItem = new SoftButton(Texts.backLabel, this, constants[18], null);
		this.secondItem = this.primaryButton;
		// On touch screens only the back button stays, because taps on the grid select and
		// activate.
		if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
			this.firstItem = null;
			this.secondItem = null;
		}
		if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[14])) {
			this.thirdItem.posX = MainCanvas.screenWidth / constants[19] + constants[20];
			this.thirdItem.posY = MainCanvas.screenHeight - constants[21];
		}
	}

	/**
	 * Creates the screen on first use; after clears, cinitclone must run again first, since the
	 * field initializers read constants.
	 */
	public static CharacterSelectScreen getInstance() {
		if (isNull(instance)) {
			instance = new CharacterSelectScreen();
		}
		return instance;
	}

	/**
	 * Nulls all static state, including the instance, so the next getInstance builds a new screen.
	 */
	public static void clears() {
		constants = null;
		instance = null;
		strings = null;
		pendingText = null;
	}

	/**
	 * Must run before initStrings, which sizes and indexes its array from this table.
	 */
	private static void initConstants() {
		constants = new int[31];
		constants[0] = " ".length();
		constants[1] = 0x2f ^ 0x71 ^ (0xab ^ 0xc5);
		constants[2] = (215 + 184 - 283 + 107 ^ 5 + 98 - 25 + 60);
		constants[3] = 61 + 138 - 131 + 92;
		constants[4] = (0x13 ^ 0x33);
		constants[5] = (155 + 128 - 121 + 28 ^ 161 + 27 - 86 + 83);
		constants[6] = "   ".length();
		constants[7] = 0x7e ^ 0x24 ^ (0xe5 ^ 0xba);
		constants[8] = (0x1b ^ 0x11);
		constants[9] = (0x73 ^ 0x4d) + (28 + 44 - 68 + 129) - (0xe7 ^ 0xa7) + (0x44 ^ 1);
		constants[10] = (0xfd ^ 0xb7);
		constants[11] = (0xa2 ^ 0xbb);
		constants[12] = (23 + 206 - 45 + 56 ^ 140 + 75 - 205 + 148);
		constants[13] = (0x2b ^ 0x3f);
		constants[14] = -(~0x5041 & 0x7eed) & (~0 & 0x2feb);
		constants[15] = (65 + 6 - -69 + 43 ^ 129 + 35 - 4 + 17);
		constants[16] = ~0x3013 & 0x33fb;
		constants[17] = (130 + 137 - 123 + 109 ^ 155 + 92 - 77 + 7) & (0x6e ^ 8 ^ (0x17 ^ 0x3d) ^ -" ".length());
		constants[18] = -(~0x226c & 0x727f) & (~0x400 & 0x57fb);
		constants[19] = "  ".length();
		constants[20] = (0x1f ^ 0x6c ^ (0x59 ^ 0x72));
		constants[21] = (0x91 ^ 0x8b);
		constants[22] = (75 + 163 - 216 + 163 ^ 9 + 16 - -126 + 38);
		constants[23] = -" ".length();
		constants[24] = (0x4f ^ 0x2b);
		constants[25] = (0x58 ^ 0x33 ^ (0x66 ^ 5));
		constants[26] = (40 + 154 - 146 + 120 ^ 153 + 83 - 229 + 177);
		constants[27] = (37 + 58 - -41 + 24 ^ 90 + 122 - 149 + 78);
		constants[28] = (0x96 ^ 0x8a);
		constants[29] = (0x15 ^ 0x3);
		constants[30] = 0x22 ^ 0x6f ^ (0x3e ^ 0x51);
	}

	/**
	 * The three ": " entries separate the stat labels from the values in paint.
	 */
	private static void initStrings() {
		strings = new String[constants[22]];
		strings[constants[17]] = "";
		strings[constants[0]] = ": ";
		strings[constants[19]] = ": ";
		strings[constants[6]] = ": ";
	}

}
