/*
 * Shows three character slots side by side and lets the player pick one with keys or by tapping.
 * Picking a filled slot sends its label through GameRequests and shows a waiting message; picking
 * an empty slot opens CharacterCreateScreen. The constructor computes the layout fields once from
 * the screen width and touch mode, and both updateMenus (hit testing) and paint (drawing) use
 * them. A tap released inside the cells starts a five-tick timer that hide counts down before
 * selecting. The public slot arrays are filled elsewhere and indexed by slot 0 to 2, so each must
 * hold at least three entries.
 */
package s;

public final class CharacterSelectScreen
extends BaseScreen implements CommandHandler {
	public int cursor;
	private int timer;
	private int cellWidth;
	private int height;
	private int cellGap;
	private int originX;
	private int originY;
	public String labels[];
	public String subLabels[];
	public int[] slotIdsA;
	public int[] slotIdsB;
	public int[] slotIdsC;
	public int[] slotIdsD;
	public byte[] kinds;
	public int[] valueTexts;
	/**
	 * The field initializer reads the static constants table, so the static block must have built
	 * it before any instance exists. show may overwrite the value, and show reads it to decide
	 * whether to jump to character creation.
	 */
	public boolean ready = constants[0] != 0;
	private MenuItem mainMenu;
	public static String pendingText;
	private static CharacterSelectScreen instance;

	public CharacterSelectScreen() {
		// The default cell is 48 by 85. Screens narrower than 160 pixels shrink the width to 32.
		this.cellWidth = 48;
		this.height = 85;
		if (isLess(Engine.screenWidth, 160)) {
			this.cellWidth = 32;
		}
		this.cellGap = 7;
		// The shift binds looser than the minus, so this is (screenWidth - 3*cellWidth) / 2 - 5,
		// which centres the cell widths but not the gaps. Example: a width of 176 gives (176 -
		// 144) >> 1 = 16, then 16 - 5 = 11.
		this.originX = (Engine.screenWidth - 3 * this.cellWidth >> 1) - 5;
		this.originY = Engine.centerY - (this.height >> 1) + 10;
		// Touch screens wider than 200 use larger cells. Example: a width of 240 falls below 320,
		// so the gap becomes 6 and originX = ((240 - 222) >> 1) - 6 = 3.
		if (isNonZero(Engine.touchMode ? 1 : 0) && isGreater(Engine.screenWidth, 200)) {
			this.cellWidth = 74;
			this.cellGap = 25;
			this.height = 110;
			this.originX = (Engine.screenWidth - 3 * this.cellWidth >> 1) - 20;
			this.originY = Engine.centerY - (this.height >> 1);
			if (isLess(Engine.screenWidth, 320)) {
				this.cellGap = 6;
				this.originX = (Engine.screenWidth - 3 * this.cellWidth >> 1) - 6;
			}
		}
		this.centerItem = null;
		// Commands 1000 (select) and 1001 (back) are dispatched in onEvent. The left button's text
		// comes from strings[0].
		this.mainMenu = new MenuItem(Texts.selectLabel, this, 1000, null);
		this.leftItem = new MenuItem(strings[0], this, 1000, null);
		this.rightItem = new MenuItem(Texts.backLabel, this, 1001, null);
		this.centerItem = this.mainMenu;
		// In touch mode selection happens by tapping a cell, so the left and centre buttons are
		// removed and only back stays.
		if (isNonZero(Engine.touchMode ? 1 : 0)) {
			this.leftItem = null;
			this.centerItem = null;
		}
		if (isNonZero(Engine.touchMode ? 1 : 0) && isAtLeast(Engine.screenWidth, 320)) {
			// On touch screens at least 320 wide, the back button is placed 88 pixels right of
			// centre and 26 above the bottom.
			this.rightItem.x = Engine.screenWidth / 2 + 88;
			this.rightItem.y = Engine.screenHeight - 26;
		}
	}

	private void handleSelection() {
		// Requires cursor to be 0 to 2. A non-null label marks a filled slot; null means empty,
		// which leads to the creation screen.
		if (isNotNull(this.labels[this.cursor])) {
			// Stores the chosen label in the shared static field before the request is sent.
			pendingText = this.labels[this.cursor];
			GameRequests.getInstance().selectCharacter(this.labels[this.cursor]);
			Engine.showWaiting(Texts.loadingMessage);
			Engine.waiting = constants[0] != 0;
		} else {
			CharacterCreateScreen.getInstance().show();
		}
	}

	@Override
	public final void onEvent(int command, Object source) {
		switch (command) {
			case 1000: {
				this.handleSelection();
				break;
			}
			case 1001: {
				// The connection is closed before the lobby opens. Case 1001 is the last case, so
				// it ends without a break.
				NetworkClient.getInstance().disconnect();
				Engine.lobby.open();
			}
		}
	}

	@Override
	public final void updateMenus() {
		super.updateMenus();
		// Key index 6 moves the cursor forward, wrapping from 2 to 0. Key index 4 moves it back,
		// wrapping from 0 to 2. From -1, index 6 gives 0 and index 4 gives -2, which wraps to 2.
		if (isNonZero(Engine.keys[6] ? 1 : 0)) {
			++this.cursor;
			if (isAtLeast(this.cursor, 3)) {
				this.cursor = 0;
			}
		}
		if (isNonZero(Engine.keys[4] ? 1 : 0)) {
			--this.cursor;
			if (isNegative(this.cursor)) {
				this.cursor = 2;
			}
		}
		// While the pointer is held over the row, the column is (pointerX - originX) / (cellWidth
		// + cellGap), clamped to 0 to 2. Example: originX 11, width 48, gap 7, pointerX 80 gives
		// 69 / 55 = 1. The clamp covers the trailing gap, which is included in the hit box.
		if (isNonZero(Engine.pointerHeld ? 1 : 0) && isNonZero(Engine.isPointerInside(this.originX, this.originY, 3 * (this.cellWidth + this.cellGap), this.height) ? 1 : 0)) {
			int hit;
			if (isGreater(hit = (Engine.pointerX - this.originX) / (this.cellWidth + this.cellGap), 2)) {
				hit = 2;
			}
			if (isNegative(hit)) {
				hit = 0;
			}
			this.cursor = hit;
		}
		// A release inside the row arms the delayed selection. A release outside sets cursor to
		// -1, so no cell is highlighted and the countdown in hide will not select.
		if (isNonZero(Engine.pointerReleased ? 1 : 0)) {
			if (isNonZero(Engine.isPointerInside(this.originX, this.originY, 3 * (this.cellWidth + this.cellGap), this.height) ? 1 : 0)) {
				this.timer = 5;
			} else {
				this.cursor = -1;
			}
		}
		// Keys and pointer are cleared on every call, so each press or tap is acted on only once.
		Engine.resetKeys();
		Engine.resetPointer();
	}

	@Override
	public final void hide() {
		// Advances the shared background scroll and wraps it back to 100 once it passes three
		// screen widths plus 100.
		if (isGreater(GameState.scrollX += constants[0], Engine.screenWidth * 3 + 100)) {
			GameState.scrollX = 100;
		}
		// a tap inside the cells selects after a short delay
		if (isPositive(this.timer)) {
			--this.timer;
			// Selection fires only on the tick the timer reaches zero. If a later release outside
			// the cells has set cursor to -1 by then, the selection is cancelled.
			if (isZero(this.timer) && isNonNegative(this.cursor)) {
				this.handleSelection();
			}
		}
	}

	@Override
	public final void paint(RenderContext context) {
		Engine.drawBackground(context);
		int cell = 0;
		// Draws three cells at originX + cell*(cellWidth + cellGap). Only the cursor's cell uses
		// the selected style, and every cell gets a frame.
		while (!isAtLeast(cell, 3)) {
			if (isEqual(this.cursor, cell)) {
				CellPainter.drawSelected(this.originX + cell * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.height, context);
			} else {
				CellPainter.drawNormal(this.originX + cell * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.height, context);
			}
			CellPainter.drawFrame(this.originX + cell * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.height, context);
			++cell;
		}
		int slot = 0;
		while (!isAtLeast(slot, 3)) {
			int extra;
			// Only filled slots draw a figure. Each of its four layers is looked up in
			// GameState.spriteSets by that slot's id arrays.
			if (isNotNull(this.labels[slot])) {
				SpriteSet layerA = GameState.spriteSets[this.slotIdsA[slot]];
				SpriteSet layerB = GameState.spriteSets[this.slotIdsB[slot]];
				SpriteSet layerC = GameState.spriteSets[this.slotIdsC[slot]];
				SpriteSet layerD = GameState.spriteSets[this.slotIdsD[slot]];
				SpriteSet baseLayer = null;
				// fall back to the built-in sprite while any frame image is missing
				if (isNotNull((baseLayer = layerA).slots) && isAtLeast(baseLayer.slots.length, 8)) {
					// Every frame of layer A must be non-null and loaded. The first missing or
					// unloaded frame switches the base layer to the static asset for kinds[slot];
					// otherwise layer A is used.
					int frame = 0;
					while (true) {
						if (isAtLeast(frame, baseLayer.slots.length)) {
							baseLayer = layerA;
							break;
						}
						if (isNotNull(baseLayer.slots[frame]) && !isZero(ImageDrawer.isLoaded(baseLayer.slots[frame].image) ? 1 : 0)) {
							++frame;
							continue;
						}
						SpriteManager.getInstance();
						baseLayer = SpriteManager.getStaticAsset(this.kinds[slot]);
						break;
					}
				} else {
					SpriteManager.getInstance();
					baseLayer = SpriteManager.getStaticAsset(this.kinds[slot]);
				}
				// centerX is the horizontal middle of this slot's cell, used for the sprite and
				// for the in-cell text.
				int centerX = this.originX + slot * (this.cellWidth + this.cellGap) + this.cellWidth / 2;
				extra = 0;
				if (isZero(Engine.touchMode ? 1 : 0)) {
					// Without touch, the figure sits 16 below the cell's middle. The name and
					// value lines go above the cells, centred on the screen, and only for the
					// highlighted slot.
					int baseY = this.originY + this.height / 2 + 16;
					// Layers are drawn in the order D, B, C, base, so the base layer ends up on
					// top. Entry [0][k] of frameLayers gives the frame index, then x and y offsets
					// added to the frame's own offsets (y is subtracted from baseY).
					ImageDrawer.draw(context, layerD.slots[SpriteManager.frameLayers[0][3][0]].image, centerX + SpriteManager.frameLayers[0][3][1] + layerD.slots[SpriteManager.frameLayers[0][3][0]].offsetX, baseY - SpriteManager.frameLayers[0][3][2] + layerD.slots[SpriteManager.frameLayers[0][3][0]].offsetY, 0, 0);
					ImageDrawer.draw(context, layerB.slots[SpriteManager.frameLayers[0][1][0]].image, centerX + SpriteManager.frameLayers[0][1][1] + layerB.slots[SpriteManager.frameLayers[0][1][0]].offsetX, baseY - SpriteManager.frameLayers[0][1][2] + layerB.slots[SpriteManager.frameLayers[0][1][0]].offsetY, 0, 0);
					ImageDrawer.draw(context, layerC.slots[SpriteManager.frameLayers[0][2][0]].image, centerX + SpriteManager.frameLayers[0][2][1] + layerC.slots[SpriteManager.frameLayers[0][2][0]].offsetX, baseY - SpriteManager.frameLayers[0][2][2] + layerC.slots[SpriteManager.frameLayers[0][2][0]].offsetY, 0, 0);
					ImageDrawer.draw(context, baseLayer.slots[SpriteManager.frameLayers[0][0][0]].image, centerX + SpriteManager.frameLayers[0][0][1] + baseLayer.slots[SpriteManager.frameLayers[0][0][0]].offsetX, baseY - SpriteManager.frameLayers[0][0][2] + baseLayer.slots[SpriteManager.frameLayers[0][0][0]].offsetY, 0, 0);
					if (isEqual(this.cursor, slot)) {
						TextFont.boldFont.drawText(context, String.valueOf(Texts.statNames[0]) + strings[1] + this.labels[slot], Engine.centerX, this.originY - 45, 2);
						TextFont.plainFont.drawTextColored(context, String.valueOf(Texts.statNames[1]) + strings[2] + this.valueTexts[slot], Engine.centerX, this.originY - 28, 2, TextFont.highlightColor);
						TextFont.plainFont.drawTextColored(context, this.subLabels[slot], Engine.centerX, this.originY - 16, 2, TextFont.highlightColor);
						// Both paths advance slot and continue here, so the shared increment at
						// the bottom of the loop is skipped.
						++slot;
						continue;
					}
					++slot;
					continue;
				}
				// In touch mode the figure sits 5 above the cell's middle, and the label, value
				// and sub-label are drawn inside the cell below it.
				int baseY = this.originY + this.height / 2 - 5;
				ImageDrawer.draw(context, layerD.slots[SpriteManager.frameLayers[0][3][0]].image, centerX + SpriteManager.frameLayers[0][3][1] + layerD.slots[SpriteManager.frameLayers[0][3][0]].offsetX, baseY - SpriteManager.frameLayers[0][3][2] + layerD.slots[SpriteManager.frameLayers[0][3][0]].offsetY, 0, 0);
				ImageDrawer.draw(context, layerB.slots[SpriteManager.frameLayers[0][1][0]].image, centerX + SpriteManager.frameLayers[0][1][1] + layerB.slots[SpriteManager.frameLayers[0][1][0]].offsetX, baseY - SpriteManager.frameLayers[0][1][2] + layerB.slots[SpriteManager.frameLayers[0][1][0]].offsetY, 0, 0);
				ImageDrawer.draw(context, layerC.slots[SpriteManager.frameLayers[0][2][0]].image, centerX + SpriteManager.frameLayers[0][2][1] + layerC.slots[SpriteManager.frameLayers[0][2][0]].offsetX, baseY - SpriteManager.frameLayers[0][2][2] + layerC.slots[SpriteManager.frameLayers[0][2][0]].offsetY, 0, 0);
				ImageDrawer.draw(context, baseLayer.slots[SpriteManager.frameLayers[0][0][0]].image, centerX + SpriteManager.frameLayers[0][0][1] + baseLayer.slots[SpriteManager.frameLayers[0][0][0]].offsetX, baseY - SpriteManager.frameLayers[0][0][2] + baseLayer.slots[SpriteManager.frameLayers[0][0][0]].offsetY, 0, 0);
				TextFont.boldFont.drawText(context, this.labels[slot], centerX, this.originY + this.height / 2 + 5, 2);
				TextFont.plainFont.drawText(context, String.valueOf(Texts.statNames[1]) + strings[3] + this.valueTexts[slot], centerX, this.originY + this.height / 2 + 22, 2);
				// The sub-label line is drawn only on screens wider than 200.
				if (isGreater(Engine.screenWidth, 200)) {
					TextFont.plainFont.drawText(context, this.subLabels[slot], centerX, this.originY + this.height / 2 + 34, 2);
				}
			}
			++slot;
		}
		// The base screen paints last, so its buttons appear over the cells.
		super.paint(context);
	}

	private static boolean isGreater(int value, int limit) {
		return value > limit;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isLess(int value, int limit) {
		return value < limit;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	@Override
	public final void show() {
		// Flushes MemoryCache and requests garbage collection before the base screen is shown.
		MemoryCache.flush();
		System.gc();
		super.show();
		String[] slotLabels;
		// Stops at the first slot with a label and sets ready from the constants table.
		int count = (slotLabels = this.labels).length;
		int index = 0;
		"".length();
		if (3 <= 0) {
			return;
		}
		while (!isAtLeast(index, count)) {
			if (isNotNull(slotLabels[index])) {
				this.ready = constants[17] != 0;
				"".length();
				if (" ".length() <= 0) {
					return;
				}
				break;
			}
			++index;
		}
		// with no character in any slot, go straight to creation
		if (isNonZero(this.ready ? 1 : 0)) {
			CharacterCreateScreen.getInstance().show();
		}
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Creates the single shared instance lazily. After clears, the next call builds a new one with
	 * fresh layout.
	 */
	public static CharacterSelectScreen getInstance() {
		if (isNull(instance)) {
			instance = new CharacterSelectScreen();
		}
		return instance;
	}

	/**
	 * Drops the static tables. The constructor and paint read them, so cinitclone must run again
	 * before a new instance is created.
	 */
	public static void clears() {
		constants = null;
		instance = null;
		strings = null;
		pendingText = null;
	}

	static void initConstants() {
		constants = new int[31];
		CharacterSelectScreen.constants[0] = " ".length();
		CharacterSelectScreen.constants[1] = 0x2f ^ 0x71 ^ (0xab ^ 0xc5);
		CharacterSelectScreen.constants[2] = 215 + 184 - 283 + 107 ^ 5 + 98 - 25 + 60;
		CharacterSelectScreen.constants[3] = 61 + 138 - 131 + 92;
		CharacterSelectScreen.constants[4] = 0x13 ^ 0x33;
		CharacterSelectScreen.constants[5] = 155 + 128 - 121 + 28 ^ 161 + 27 - 86 + 83;
		CharacterSelectScreen.constants[6] = "   ".length();
		CharacterSelectScreen.constants[7] = 0x7e ^ 0x24 ^ (0xe5 ^ 0xba);
		CharacterSelectScreen.constants[8] = 0x1b ^ 0x11;
		CharacterSelectScreen.constants[9] = (0x73 ^ 0x4d) + (28 + 44 - 68 + 129) - (0xe7 ^ 0xa7) + (0x44 ^ 1);
		CharacterSelectScreen.constants[10] = 0xfd ^ 0xb7;
		CharacterSelectScreen.constants[11] = 0xa2 ^ 0xbb;
		CharacterSelectScreen.constants[12] = 23 + 206 - 45 + 56 ^ 140 + 75 - 205 + 148;
		CharacterSelectScreen.constants[13] = 0x2b ^ 0x3f;
		CharacterSelectScreen.constants[14] = -(~0x5041 & 0x7eed) & (~0 & 0x2feb);
		CharacterSelectScreen.constants[15] = 65 + 6 - -69 + 43 ^ 129 + 35 - 4 + 17;
		CharacterSelectScreen.constants[16] = ~0x3013 & 0x33fb;
		CharacterSelectScreen.constants[17] = (130 + 137 - 123 + 109 ^ 155 + 92 - 77 + 7) & ((0x6e ^ 8) << (0x17 ^ 0x3d) << " ".length()) & -" ".length();
		CharacterSelectScreen.constants[18] = -(~0x226c & 0x727f) & (~0x400 & 0x57fb);
		CharacterSelectScreen.constants[19] = "  ".length();
		CharacterSelectScreen.constants[20] = 0x1f ^ 0x6c ^ (0x59 ^ 0x72);
		CharacterSelectScreen.constants[21] = 0x91 ^ 0x8b;
		CharacterSelectScreen.constants[22] = 75 + 163 - 216 + 163 ^ 9 + 16 - -126 + 38;
		CharacterSelectScreen.constants[23] = -" ".length();
		CharacterSelectScreen.constants[24] = 0x4f ^ 0x2b;
		CharacterSelectScreen.constants[25] = 0x58 ^ 0x33 ^ (0x66 ^ 5);
		CharacterSelectScreen.constants[26] = 40 + 154 - 146 + 120 ^ 153 + 83 - 229 + 177;
		CharacterSelectScreen.constants[27] = 37 + 58 - -41 + 24 ^ 90 + 122 - 149 + 78;
		CharacterSelectScreen.constants[28] = 0x96 ^ 0x8a;
		CharacterSelectScreen.constants[29] = 0x15 ^ 3;
		CharacterSelectScreen.constants[30] = 0x22 ^ 0x6f ^ (0x3e ^ 0x51);
	}

	static void initStrings() {
		// The table is sized by a constant. The constructor uses entry 0 as the left button text,
		// and paint uses entries 1 to 3 as separators between stat names and values.
		CharacterSelectScreen.strings = new String[CharacterSelectScreen.constants[22]];
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[17]] = "";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[0]] = ": ";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[19]] = ": ";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[6]] = ": ";
	}

	public static void cinitclone() {
		CharacterSelectScreen.initConstants();
		CharacterSelectScreen.initStrings();
	}

	static {
		// Registers the class with Static, then builds the constants and strings tables that the
		// instance field initializers need.
		Static.regClass(0xd4);
		CharacterSelectScreen.cinitclone();
	}

	private static int[] constants;
	private static String[] strings;
}
