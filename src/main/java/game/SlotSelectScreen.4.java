/*
 * Shows three character slots side by side and lets the player pick one with keys, taps or soft
 * buttons. Callers fill the public per-slot arrays, and a null label marks an empty slot.
 * updateSlots turns input into selectedIndex and, on a release over the cells, arms timer. hide
 * counts that timer down and then calls selectItem, which loads the slot or opens CreationScreen
 * for an empty one. draw paints the cells, each filled slot's layered sprite and its texts, with
 * separate touch and key layouts.
 */
package game;

public final class SlotSelectScreen extends BaseScreen implements CommandHandler {
	
	/**
	 * Built lazily by getInstance and reset to null by clears.
	 */
	private static SlotSelectScreen instance;
	private SoftButton primaryCommand;
	public String[] labels;
	public String[] subtitles;
	public int[] values;
	public byte[] kinds;
	public int[] sprite0;
	public int[] sprite1;
	public int[] sprite2;
	public int[] sprite3;
	public int selectedIndex;
	/**
	 * Starts true; activate sets it false once any label is non-null, then reads it to decide
	 * whether to open CreationScreen.
	 */
	public boolean found = constants[0] != 0;
	/**
	 * Label last handed to Session by selectItem; static, so it can be read without the instance,
	 * and clears nulls it.
	 */
	public static String currentLabel;
	/**
	 * Cell geometry is set once in the constructor: cells start at originX and repeat every
	 * cellWidth + gap pixels, which updateSlots uses for hit-testing and draw for placement.
	 */
	private int cellWidth;
	private int height;
	private int gap;
	private int originX;
	private int baseY;
	/**
	 * Countdown armed by a pointer release over the cells; zero means idle.
	 */
	private int timer;

	private static int[] constants;
	private static String[] strings;

	static { Static.regClass(212);initStatics(); }
	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * The three ": " separators join a field name to a slot value in draw; the empty entry is the
	 * left soft button's label.
	 */
	private static void initStrings() {
		strings = new String[constants[22]];
		strings[constants[17]] = "";
		strings[constants[0]] = ": ";
		strings[constants[19]] = ": ";
		strings[constants[6]] = ": ";
	}

	@Override
	public final void hide() {
		// Each call advances the shared animationTick by one, wrapping it back to constants[24]
		// once it passes three screen widths plus that same base.
		if (isGreater(GameState.animationTick += constants[0], Device.screenWidth * constants[6] + constants[24])) {
			GameState.animationTick = constants[24];
		}
		// A tap inside the slots arms the timer; the slot is chosen once it runs out
		if (isPositive(timer)) {
			timer -= constants[0];
			// A later release outside the cells sets selectedIndex to -1 while the timer may still
			// be running; this check keeps selectItem from indexing labels with it.
			if (isZero(timer) && isNotNegative(selectedIndex)) {
				selectItem();
			}
		}
	}

	/**
	 * Runs from the static initializer; constants must be filled first because initStrings sizes
	 * and indexes its array from them.
	 */
	public static void initStatics() {
		initConstants();
		initStrings();
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	@Override
	public final void activate() {
		// Frees cached resources and requests a collection before the base class activates the
		// screen.
		ResourceCache.release();
		System.gc();
		super.activate();
		String[] labelArray;
		int count = (labelArray = labels).length;
		int index = constants[17];
		"".length();
		if("   ".length() > (0xC ^ 0x46 ^ (0xDF ^ 0x91))) {
			return;
		}
		// Scans labels in order and stops at the first non-null one, clearing found; an all-null
		// array leaves found as it was.
		while (!isAtLeast(index, count)) {
			if (!isNotNull(labelArray[index])) {
				++index;
			} else {
				found = constants[17] != 0;
				"".length();
				if((0x53 ^ 0x57) != (0xBD ^ 0xB9)) {
					return;
				}
				break;
			}
		}

		// No filled slot: go straight to the creation screen
		if (isNonZero(found ? 1 : 0)) {
			CreationScreen.getInstance().activate();
		}

	}

	@Override
	public final void updateSlots() {
		super.updateSlots();
		// Key indices constants[15] and constants[22] step the selection forward and back through
		// the three slots, wrapping past index 2 to the start and below 0 to index 2.
		if (isNonZero(Device.keyPressed[constants[15]] ? 1 : 0)) {
			++selectedIndex;
			if (isAtLeast(selectedIndex, constants[6])) {
				selectedIndex = constants[17];
			}
		}

		if (isNonZero(Device.keyPressed[constants[22]] ? 1 : 0)) {
			--selectedIndex;
			if (isNegative(selectedIndex)) {
				selectedIndex = constants[19];
			}
		}

		// A press inside the strip of three cells selects the column under the pointer: with
		// originX 10, a pitch of 50 and pointerX 125, (125 - 10) / 50 gives column 2; the clamps
		// keep the result within the three slots.
		if (isNonZero(Device.pointerPressed ? 1 : 0) && isNonZero(Device.isPointerInside(originX, baseY, constants[6] * (cellWidth + gap), height) ? 1 : 0)) {
			int column;
			if (isGreater(column = (Device.pointerX - originX) / (cellWidth + gap), constants[19])) {
				column = constants[19];
			}

			if (isNegative(column)) {
				column = constants[17];
			}

			selectedIndex = column;
		}

		// Releasing over the cells arms the countdown that hide runs; releasing elsewhere sets the
		// selection to -1, so draw highlights no cell and hide will not select.
		if (isNonZero(Device.pointerReleased ? 1 : 0)) {
			if (isNonZero(Device.isPointerInside(originX, baseY, constants[6] * (cellWidth + gap), height) ? 1 : 0)) {
				timer = constants[7];
				"".length();
				if(((0xB5 ^ 0x8D) & ~(0xA3 ^ 0x9B)) != 0) {
					return;
				}
			} else {
				selectedIndex = constants[23];
			}
		}

		Device.clearKeys();
		Device.clearPointer();
	}

	@Override
	public final void draw(Surface surface) {
		Device.drawBackground(surface);
		int slot = constants[17];
		"".length();
		if(" ".length() < 0) {
			return;
		}
		// Every cell gets a background, selected or normal, and then a frame, placed at originX
		// plus slot times the pitch.
		for (; !isAtLeast(slot, constants[6]); ++slot) {
			if (isEqual(selectedIndex, slot)) {
				Panels.drawSelected(originX + slot * (cellWidth + gap), baseY, cellWidth, height, surface);
				"".length();
				if(-" ".length() > 0) {
					return;
				}
			} else {
				Panels.drawNormal(originX + slot * (cellWidth + gap), baseY, cellWidth, height, surface);
			}

			Panels.drawFrame(originX + slot * (cellWidth + gap), baseY, cellWidth, height, surface);
		}

		int index = constants[17];
		"".length();
		if(null != null) {
			return;
		}
		// Only slots with a non-null label get a sprite and text; empty cells stay as bare frames.
		for (; !isAtLeast(index, constants[6]); ++index) {
			if (isNotNull(labels[index])) {
				Sprite layer0 = GameState.sprites[sprite0[index]];
				Sprite layer1 = GameState.sprites[sprite1[index]];
				Sprite layer2 = GameState.sprites[sprite2[index]];
				Sprite layer3 = GameState.sprites[sprite3[index]];
				Sprite baseLayer;
				// Fall back to the cached sprite when the base layer is missing or not loaded
				if (!isNotNull((baseLayer = layer0).frames) || !isAtLeast(baseLayer.frames.length, constants[25])) {
					SpriteCache.getInstance();
					"".length();
					baseLayer = SpriteCache.getCachedFrame(kinds[index]);
				} else {
					int frameIndex = constants[17];
					"".length();
					if(((0x85 ^ 0x97) & ~(0xBE ^ 0xAC)) != 0) {
						return;
					}

					// Walks every frame of the base layer; the first missing or not-ready image
					// swaps the whole layer for the cached one chosen by the slot's kinds entry.
					while (true) {
						if (isAtLeast(frameIndex, baseLayer.frames.length)) {
							"".length();
							if(" ".length() == (0x89 ^ 0x8D)) {
								return;
							}
							break;
						}

						if (isNotNull(baseLayer.frames[frameIndex]) && !isZero(Images.isReady(baseLayer.frames[frameIndex].image) ? 1 : 0)) {
							++frameIndex;
						} else {
							SpriteCache.getInstance();
							"".length();
							baseLayer = SpriteCache.getCachedFrame(kinds[index]);
							"".length();
							if((0xC5 ^ 0xC1) < 0) {
								return;
							}
							break;
						}
					}
				}

				// Horizontal centre of the cell, the anchor for the sprite parts and for the touch
				// layout's texts.
				int centerX = originX + index * (cellWidth + gap) + cellWidth / constants[19];
				int offset = constants[17];
				// Without touch, the selected slot's name, value and subtitle are drawn once at
				// the screen's centre line; with touch, each filled cell shows its own label and
				// value, plus the subtitle on wide screens, at its centre.
				if (isZero(Device.touchScreen ? 1 : 0)) {
					int spriteY = baseY + height / constants[19] + constants[26];
					// Parts are painted layer3, layer1, layer2 and then the base layer, so later
					// ones cover earlier ones. Each uses the frame index and x/y shift stored in
					// SpriteCache.frameMap for its part, plus that frame's own offsets, with the y
					// shift subtracted.
					Images.drawImage(surface, layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[6]][constants[0]] + layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[6]][constants[19]] + layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[0]][constants[0]] + layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[0]][constants[19]] + layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[19]][constants[0]] + layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[19]][constants[19]] + layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[17]][constants[0]] + baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[17]][constants[19]] + baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					if (isEqual(selectedIndex, index)) {
						// The name line and the value line join Texts.slotFieldNames entries to
						// the ": " separators; the value line and the subtitle use the highlight
						// colour.
						TextRenderer.large.drawText(surface, String.valueOf((new StringBuilder(String.valueOf(Texts.slotFieldNames[constants[17]]))).append(strings[constants[0]]).append(labels[index])), Device.centerX, baseY - constants[27], constants[19]);
						TextRenderer.small.drawTextColored(surface, String.valueOf((new StringBuilder(String.valueOf(Texts.slotFieldNames[constants[0]]))).append(strings[constants[19]]).append(values[index])), Device.centerX, baseY - constants[28], constants[19], TextRenderer.highlightColor);
						TextRenderer.small.drawTextColored(surface, subtitles[index], Device.centerX, baseY - constants[26], constants[19], TextRenderer.highlightColor);
						"".length();
						if(((0xA ^ 0x16) & ~(0x79 ^ 0x65)) != ((0x94 ^ 0x8D) & ~(0x82 ^ 0x9B))) {
							return;
						}
					}
				} else {
					int spriteY = baseY + height / constants[19] - constants[7];
					Images.drawImage(surface, layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[6]][constants[0]] + layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[6]][constants[19]] + layer3.frames[SpriteCache.frameMap[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[0]][constants[0]] + layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[0]][constants[19]] + layer1.frames[SpriteCache.frameMap[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[19]][constants[0]] + layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[19]][constants[19]] + layer2.frames[SpriteCache.frameMap[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.drawImage(surface, baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].image, centerX + SpriteCache.frameMap[constants[17]][constants[17]][constants[0]] + baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].offsetX, spriteY - SpriteCache.frameMap[constants[17]][constants[17]][constants[19]] + baseLayer.frames[SpriteCache.frameMap[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					TextRenderer.large.drawText(surface, labels[index], centerX, baseY + height / constants[19] + constants[7], constants[19]);
					TextRenderer.small.drawText(surface, String.valueOf((new StringBuilder(String.valueOf(Texts.slotFieldNames[constants[0]]))).append(strings[constants[6]]).append(values[index])), centerX, baseY + height / constants[19] + constants[29], constants[19]);
					// The subtitle is drawn only on screens wider than constants[9], the same
					// width that switches the constructor to the large touch layout.
					if (isGreater(Device.screenWidth, constants[9])) {
						TextRenderer.small.drawText(surface, subtitles[index], centerX, baseY + height / constants[19] + constants[30], constants[19]);
					}
				}
			}
		}

		// The base class draws after the slots, so whatever it paints lies over them.
		super.draw(surface);
	}

	@Override
	public final void handleEvent(int commandId, Object source) {
		// One command id runs selectItem and a second closes the shared NetClient and calls hide
		// on Device.activeScreen; any other id does nothing.
		if (!isNotEqual(commandId, ~0x402 & 0x7ea)) {
			selectItem();
		} else if (isNotEqual(commandId, ~0x802 & 0xbeb)) {
			"".length();
			if(((0xAB ^ 0x91 ^ (0x45 ^ 0x2B)) & (2 ^ 0x56 ^ (0xF0 ^ 0xAD) & ~(0xD1 ^ 0x8C) ^ -" ".length())) != 0) {
				return;
			}
		} else {
			NetClient.getInstance().close();
			Device.activeScreen.hide();
		}

	}

	public SlotSelectScreen() {
		cellWidth = constants[1];
		height = constants[2];
		// The default cell width is narrowed on screens narrower than constants[3].
		if (isLess(Device.screenWidth, constants[3])) {
			cellWidth = constants[4];
		}

		gap = constants[5];
		// Subtraction binds before the shift, so this halves the room left beside three cells. A
		// 240-wide screen with 60-wide cells gives (240 - 180) >> 1 = 30, which is then moved left
		// by constants[7]. Gaps are not counted in this centring.
		originX = (Device.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[7];
		baseY = Device.centerY - (height >> constants[0]) + constants[8];
		// Touch screens wider than constants[9] replace the whole layout and centre the cells
		// vertically; those also narrower than constants[14] get a smaller gap.
		if (isNonZero(Device.touchScreen ? 1 : 0) && isGreater(Device.screenWidth, constants[9])) {
			cellWidth = constants[10];
			gap = constants[11];
			height = constants[12];
			originX = (Device.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[13];
			baseY = Device.centerY - (height >> constants[0]);
			if (isLess(Device.screenWidth, constants[14])) {
				gap = constants[15];
				originX = (Device.screenWidth - constants[6] * cellWidth >> constants[0]) - constants[15];
			}
		}

		topSlot = null;
		// primaryCommand and leftSlot share command id constants[16], so both reach the same
		// handleEvent branch; rightSlot uses constants[18].
		primaryCommand = new SoftButton(Texts.selectText, this, constants[16], null);
		leftSlot = new SoftButton(strings[constants[17]], this, constants[16], null);
		rightSlot = new SoftButton(Texts.backText, this, constants[18], null);
		topSlot = primaryCommand;
		// On touch screens only rightSlot remains, and selection comes from the taps handled in
		// updateSlots.
		if (isNonZero(Device.touchScreen ? 1 : 0)) {
			leftSlot = null;
			topSlot = null;
		}

		// Places the right button at constants[20] from the horizontal middle and at screenHeight
		// minus constants[21].
		if (isNonZero(Device.touchScreen ? 1 : 0) && isAtLeast(Device.screenWidth, constants[14])) {
			rightSlot.posX = Device.screenWidth / constants[19] + constants[20];
			rightSlot.posY = Device.screenHeight - constants[21];
		}

	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static void initConstants() {
		// Values used across the class as layout sizes, Device.keyPressed indices, SoftButton ids
		// and slot bounds; entries 0, 19, 6 and 23 are 1, 2, 3 and -1, and -1 marks no selection.
		constants = new int[31];
		constants[0] = " ".length();
		constants[1] = 0x2F ^ 0x71 ^ (0xAB ^ 0xC5);
		constants[2] = 215 + 184 - 283 + 107 ^ 5 + 98 - 25 + 60;
		constants[3] = 61 + 138 - 131 + 92;
		constants[4] = 0x13 ^ 0x33;
		constants[5] = 155 + 128 - 121 + 28 ^ 161 + 27 - 86 + 83;
		constants[6] = "   ".length();
		constants[7] = 0x7E ^ 0x24 ^ (0xE5 ^ 0xBA);
		constants[8] = 0x1B ^ 0x11;
		constants[9] = (0x73 ^ 0x4D) + (28 + 44 - 68 + 129) - (0xE7 ^ 0xA7) + (0x44 ^ 1);
		constants[10] = 0xFD ^ 0xB7;
		constants[11] = 0xA2 ^ 0xBB;
		constants[12] = 23 + 206 - 45 + 56 ^ 140 + 75 - 205 + 148;
		constants[13] = 0x2B ^ 0x3F;
		constants[14] = -(~0x5041 & 0x7EED) & (~0 & 0x2FEB);
		constants[15] = 65 + 6 - -69 + 43 ^ 129 + 35 - 4 + 17;
		constants[16] = ~0x3013 & 0x33FB;
		constants[17] = (130 + 137 - 123 + 109 ^ 155 + 92 - 77 + 7) & (0x6E ^ 8 ^ (0x17 ^ 0x3D) ^ -" ".length());
		constants[18] = -(~0x226C & 0x727F) & (~0x400 & 0x57FB);
		constants[19] = "  ".length();
		constants[20] = 0x1F ^ 0x6C ^ (0x59 ^ 0x72);
		constants[21] = 0x91 ^ 0x8B;
		constants[22] = 75 + 163 - 216 + 163 ^ 9 + 16 - -126 + 38;
		constants[23] = -" ".length();
		constants[24] = 0x4F ^ 0x2B;
		constants[25] = 0x58 ^ 0x33 ^ (0x66 ^ 5);
		constants[26] = 40 + 154 - 146 + 120 ^ 153 + 83 - 229 + 177;
		constants[27] = 37 + 58 - -41 + 24 ^ 90 + 122 - 149 + 78;
		constants[28] = 0x96 ^ 0x8A;
		constants[29] = 0x15 ^ 3;
		constants[30] = 0x22 ^ 0x6F ^ (0x3E ^ 0x51);
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Needs selectedIndex within labels. An empty slot opens CreationScreen; a filled one records
	 * currentLabel, hands the label to Session.selectSlot, shows the loading text and sets
	 * Device.screenChanged to true.
	 */
	private void selectItem() {
		if (!isNotNull(this.labels[this.selectedIndex])) {
			CreationScreen.getInstance().activate();
		} else {
			currentLabel = this.labels[this.selectedIndex];
			Session.getInstance().selectSlot(this.labels[this.selectedIndex]);
			Device.showMessage(Texts.loadingText);
			Device.screenChanged = constants[0] != 0;
			"".length();
			if("   ".length() == 0) {
				return;
			}
		}
	}

	/**
	 * Built on the first call; the constructor reads screen size and touch support, so the layout
	 * reflects the Device state at that moment.
	 */
	public static SlotSelectScreen getInstance() {
		if (isNull(instance)) {
			instance = new SlotSelectScreen();
		}

		return instance;
	}

	/**
	 * initStatics has to run again before getInstance is used, because the constructor and the
	 * field initializers read constants.
	 */
	public static void clears() {
		constants = null;
		instance = null;
		strings = null;
		currentLabel = null;
	}
}
