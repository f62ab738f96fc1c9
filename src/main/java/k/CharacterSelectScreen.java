/*
 * Shows up to three saved characters side by side as layered avatars and lets the player pick one
 * with keys, touch or soft buttons. updateTargets turns input into selectedIndex and, on a touch
 * release inside the strip, a short countdown (delayTicks). update counts it down and then calls
 * activateSelection, which either starts loading the chosen character or opens NewCharacterScreen
 * for an empty slot. The caller fills labels, subtitles, scores, variants and the four sprite-id
 * arrays per slot before drawing, since draw indexes all of them by slot. The instance is a lazy
 * singleton, and clears drops it together with the static tables.
 */
package k;

public final class CharacterSelectScreen extends Screen implements ActionHandler {

	/**
	 * Starts true; applyFullScreen sets it false once any slot has a label, and while it stays
	 * true the new-character screen is opened instead.
	 */
	public boolean active;
	public int[] baseSpriteIds;
	private int cellWidth;
	private int cellHeight;
	private int spacing;
	private int originX;
	private int originY;
	/**
	 * Slot 0..2 under the cursor, or -1 after a touch is released outside the cell strip.
	 */
	public int selectedIndex;
	/**
	 * Frames left before a touch selection fires; 0 means no pending selection.
	 */
	private int delayTicks;
	private SoftButton selectButton;
	public int[] topSpriteIds;
	public int[] midSpriteIds;
	public int[] lowSpriteIds;
	/**
	 * Per-slot value handed to AvatarFactory.segmentFor when the top-layer animation cannot be
	 * used.
	 */
	public byte[] variants;
	public String[] labels;
	public String[] subtitles;
	public int[] scores;
	public static String lastTitle;
	private static CharacterSelectScreen instance;
	private static String[] formatStrings;
	private static int[] intConstants;

	static {
		// cinitclone must run before any instance exists, because the constructor and every method
		// index intConstants and formatStrings.
		Static.regClass(212);
		cinitclone();
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Four entries: index 0 is empty and serves as the top soft button label, and indexes 1 to 3
	 * are the ": " separators placed between a stat label and its value in draw.
	 */
	private static void initLabels() {
		formatStrings = new String[intConstants[22]];
		formatStrings[intConstants[17]] = "";
		formatStrings[intConstants[0]] = ": ";
		formatStrings[intConstants[19]] = ": ";
		formatStrings[intConstants[6]] = ": ";
	}

	@Override
	public final void update() {
		// Scrolls the background by one pixel per frame and wraps it back to 100 past width*3+100,
		// e.g. at width 240 the offset runs from 100 to 820 and then restarts.
		if(isGreater(GameData.backgroundOffset += intConstants[0], MainCanvas.width * intConstants[6] + intConstants[24])) {
			GameData.backgroundOffset = intConstants[24];
		}

		// Runs the touch-release delay: five frames after release, activation happens, unless
		// selectedIndex is -1 by then.
		if(isPositive(this.delayTicks)) {
			--this.delayTicks;
			if(isZero(this.delayTicks) && isNonNegative(this.selectedIndex)) {
				this.activateSelection();
			}
		}

	}

	public static void cinitclone() {
		initIntConstants();
		initLabels();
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
	public final void applyFullScreen() {
		// Drops the image cache and asks the VM to collect before the screen is set up, so the
		// avatar images drawn here have memory to load into.
		ImageCache.releaseImage();
		System.gc();
		super.applyFullScreen();
		String[] slotLabels;
		// Scans every label slot; the loop stops at the first non-null one.
		int count = (slotLabels = this.labels).length;
		int index = intConstants[17];

		// a single filled slot is enough to stay on this screen
		while(!isAtLeast(index, count)) {
			if(!isNotNull(slotLabels[index])) {
				++index;
			} else {
				// Sets active to false, since intConstants[17] is 0.
				this.active = intConstants[17] != 0;
				break;
			}
		}

		// With no saved character, the player goes straight to character creation.
		if(isNonZero(this.active ? 1 : 0)) {
			NewCharacterScreen.getInstance().applyFullScreen();
		}

	}

	@Override
	public final void updateTargets() {
		super.updateTargets();
		// The key at index 6 moves right and wraps from slot 2 to 0, and the key at index 4 moves
		// left and wraps from below 0 to 2; starting from -1, right gives 0 and left gives 2.
		if(isNonZero(MainCanvas.keys[intConstants[15]] ? 1 : 0)) {
			++this.selectedIndex;
			if(isAtLeast(this.selectedIndex, intConstants[6])) {
				this.selectedIndex = intConstants[17];
			}
		}

		if(isNonZero(MainCanvas.keys[intConstants[22]] ? 1 : 0)) {
			--this.selectedIndex;
			if(isNegative(this.selectedIndex)) {
				this.selectedIndex = intConstants[19];
			}
		}

		// A press inside the strip, which is three cells plus spacing wide, picks the column under
		// the pointer, e.g. with cellWidth 48 and spacing 7 an offset of 120 gives 120/55 = 2; the
		// result is clamped to 0..2.
		if(isNonZero(MainCanvas.pointerPressed ? 1 : 0) && isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, intConstants[6] * (this.cellWidth + this.spacing), this.cellHeight) ? 1 : 0)) {
			int column;
			if(isGreater(column = (MainCanvas.pointerX - this.originX) / (this.cellWidth + this.spacing), intConstants[19])) {
				column = intConstants[19];
			}

			if(isNegative(column)) {
				column = intConstants[17];
			}

			this.selectedIndex = column;
		}

		// Only the release decides: inside the strip it arms a five-frame delay, outside it
		// deselects so the pending countdown will not activate.
		if(isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
			if(isNonZero(MainCanvas.isPointerIn(this.originX, this.originY, intConstants[6] * (this.cellWidth + this.spacing), this.cellHeight) ? 1 : 0)) {
				this.delayTicks = intConstants[7];
			} else {
				this.selectedIndex = intConstants[23];
			}
		}

		// Input is consumed every frame so one press moves the cursor one step.
		MainCanvas.clearKeys();
		MainCanvas.clearPointer();
	}

	@Override
	public final void draw(GraphicsContext gfx) {
		// First pass draws the three cell backgrounds, the selected one with fillBox, and frames
		// each of them.
		MainCanvas.drawBackground(gfx);
		int offset = intConstants[17];

		while(!isAtLeast(offset, intConstants[6])) {
			if(isEqual(this.selectedIndex, offset)) {
				BoxPainter.fillBox(this.originX + offset * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.cellHeight, gfx);
			} else {
				BoxPainter.fillBackRect(this.originX + offset * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.cellHeight, gfx);
			}

			BoxPainter.drawFrame(this.originX + offset * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.cellHeight, gfx);
			++offset;
		}

		// Second pass draws avatars only for slots whose label is set, so empty slots remain plain
		// boxes.
		for(int slot = intConstants[17]; !isAtLeast(slot, intConstants[6]); ++slot) {
			if(isNotNull(this.labels[slot])) {
				Animation faceAnim = GameData.animations[this.topSpriteIds[slot]];
				Animation bodyAnim = GameData.animations[this.midSpriteIds[slot]];
				Animation legsAnim = GameData.animations[this.lowSpriteIds[slot]];
				Animation hairAnim = GameData.animations[this.baseSpriteIds[slot]];
				// The top layer is used only if it has at least eight cells and every cell is
				// present with a loaded image; otherwise the variant-based segment from
				// AvatarFactory replaces it. The other three layers get no such check.
				if(isNotNull(faceAnim.cells) && isAtLeast(faceAnim.cells.length, intConstants[25])) {
					for(int cellIndex = intConstants[17]; !isAtLeast(cellIndex, faceAnim.cells.length); ++cellIndex) {
						// a missing or unloaded cell falls back to the default face
						if(!isNotNull(faceAnim.cells[cellIndex]) || isZero(Images.isLoaded(faceAnim.cells[cellIndex].image) ? 1 : 0)) {
							faceAnim = AvatarFactory.getInstance().segmentFor(this.variants[slot]);
							break;
						}
					}
				} else {
					faceAnim = AvatarFactory.getInstance().segmentFor(this.variants[slot]);
				}

				// x is the horizontal centre of the slot's cell.
				int x = this.originX + slot * (this.cellWidth + this.spacing) + this.cellWidth / intConstants[19];
				int y = intConstants[17];
				// Without touch, avatars stand 16 px below the cell centre and only the selected
				// slot's name, score and subtitle are shown, centred on the screen above the strip
				// at originY-45, -28 and -16.
				if(isZero(MainCanvas.touchScreen ? 1 : 0)) {
					y = this.originY + this.cellHeight / intConstants[19] + intConstants[26];
					// Layers are painted base, mid, low, then top, so later ones cover earlier
					// ones. Each uses frameTable[0][row] for its cell index [0], x shift [1] and y
					// shift [2], subtracted from y, plus the cell's own offsets. The base layer
					// uses row 3, mid row 1, low row 2 and top row 0.
					Images.drawImage(gfx, hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[0]] + hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[19]] + hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[0]] + bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[19]] + bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[0]] + legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[19]] + legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[0]] + faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[19]] + faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					if(isEqual(this.selectedIndex, slot)) {
						Fonts.title.drawString(gfx, String.valueOf((new StringBuilder(String.valueOf(Texts.statLabels[intConstants[17]]))).append(formatStrings[intConstants[0]]).append(this.labels[slot])), MainCanvas.halfWidth, this.originY - intConstants[27], intConstants[19]);
						Fonts.text.drawStringStyled(gfx, String.valueOf((new StringBuilder(String.valueOf(Texts.statLabels[intConstants[0]]))).append(formatStrings[intConstants[19]]).append(this.scores[slot])), MainCanvas.halfWidth, this.originY - intConstants[28], intConstants[19], Fonts.textStyle);
						Fonts.text.drawStringStyled(gfx, this.subtitles[slot], MainCanvas.halfWidth, this.originY - intConstants[26], intConstants[19], Fonts.textStyle);
					}
				} else {
					// With touch, avatars sit 5 px above the cell centre, and every filled slot
					// shows its name, score and subtitle centred under its own cell at +5, +22 and
					// +34 px.
					y = this.originY + this.cellHeight / intConstants[19] - intConstants[7];
					Images.drawImage(gfx, hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[0]] + hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[19]] + hairAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[6]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[0]] + bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[19]] + bodyAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[0]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[0]] + legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[19]] + legsAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[19]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Images.drawImage(gfx, faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].image, x + AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[0]] + faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].offsetX, y - AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[19]] + faceAnim.cells[AvatarFactory.frameTable[intConstants[17]][intConstants[17]][intConstants[17]]].offsetY, intConstants[17], intConstants[17]);
					Fonts.title.drawString(gfx, this.labels[slot], x, this.originY + this.cellHeight / intConstants[19] + intConstants[7], intConstants[19]);
					Fonts.text.drawString(gfx, String.valueOf((new StringBuilder(String.valueOf(Texts.statLabels[intConstants[0]]))).append(formatStrings[intConstants[6]]).append(this.scores[slot])), x, this.originY + this.cellHeight / intConstants[19] + intConstants[29], intConstants[19]);
					// The subtitle is skipped on screens 200 px wide or less.
					if(isGreater(MainCanvas.width, intConstants[9])) {
						Fonts.text.drawString(gfx, this.subtitles[slot], x, this.originY + this.cellHeight / intConstants[19] + intConstants[30], intConstants[19]);
					}
				}
			}
		}

		// Drawing the superclass last keeps the soft buttons above the cells.
		super.draw(gfx);
	}

	@Override
	public final void handleEvent(int eventId, Object context) {
		// Event ids match those given to the soft buttons in the constructor: 1000 for select,
		// 1001 for back.
		switch(eventId) {
		case 1000:
			this.activateSelection();
			break;
		case 1001:
			// Back resets the network client before returning to the main menu.
			NetClient.getInstance().reset();
			MainCanvas.menu.open();
			break;
		default:
			return;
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

	public CharacterSelectScreen() {
		// Layout defaults: 48x85 cells with 7 px spacing, narrowed to 32 px wide on screens under
		// 160 px.
		this.active = intConstants[0] != 0;
		this.cellWidth = intConstants[1];
		this.cellHeight = intConstants[2];
		if(isLess(MainCanvas.width, intConstants[3])) {
			this.cellWidth = intConstants[4];
		}

		this.spacing = intConstants[5];
		// Shift binds looser than subtraction, so this is ((width - 3*cellWidth) >> 1) - 5, e.g.
		// width 240 gives (240-144)/2 - 5 = 43. originY centres the cell vertically and then moves
		// it down 10 px.
		this.originX = (MainCanvas.width - intConstants[6] * this.cellWidth >> intConstants[0]) - intConstants[7];
		this.originY = MainCanvas.halfHeight - (this.cellHeight >> intConstants[0]) + intConstants[8];
		// Wide touch screens get larger 74x110 cells with 25 px spacing and no vertical shift.
		if(isNonZero(MainCanvas.touchScreen ? 1 : 0) && isGreater(MainCanvas.width, intConstants[9])) {
			this.cellWidth = intConstants[10];
			this.spacing = intConstants[11];
			this.cellHeight = intConstants[12];
			this.originX = (MainCanvas.width - intConstants[6] * this.cellWidth >> intConstants[0]) - intConstants[13];
			this.originY = MainCanvas.halfHeight - (this.cellHeight >> intConstants[0]);
			// Between 201 and 319 px wide, spacing shrinks to 6 so the three larger cells still
			// fit.
			if(isLess(MainCanvas.width, intConstants[14])) {
				this.spacing = intConstants[15];
				this.originX = (MainCanvas.width - intConstants[6] * this.cellWidth >> intConstants[0]) - intConstants[15];
			}
		}

		// Select and the top button both send 1000, back sends 1001; on touch screens only back is
		// kept, because tapping a cell selects.
		this.left = null;
		this.selectButton = new SoftButton(Texts.selectText, this, intConstants[16], null);
		this.top = new SoftButton(formatStrings[intConstants[17]], this, intConstants[16], null);
		this.right = new SoftButton(Texts.backText, this, intConstants[18], null);
		this.left = this.selectButton;
		if(isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
			this.top = null;
			this.left = null;
		}

		// On touch screens at least 320 px wide, back is placed at width/2+88, 26 px above the
		// bottom edge.
		if(isNonZero(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.width, intConstants[14])) {
			this.right.posX = MainCanvas.width / intConstants[19] + intConstants[20];
			this.right.posY = MainCanvas.height - intConstants[21];
		}

	}

	private static void initIntConstants() {
		// Shared layout numbers, event ids and indexes; other code reads them only through
		// intConstants[i], so changing one value changes every use of that index.
		intConstants = new int[31];
		intConstants[0] = 1;
		intConstants[1] = 48;
		intConstants[2] = 85;
		intConstants[3] = 160;
		intConstants[4] = 32;
		intConstants[5] = 7;
		intConstants[6] = 3;
		intConstants[7] = 5;
		intConstants[8] = 10;
		intConstants[9] = 200;
		intConstants[10] = 74;
		intConstants[11] = 25;
		intConstants[12] = 110;
		intConstants[13] = 20;
		intConstants[14] = 320;
		intConstants[15] = 6;
		intConstants[16] = 1000;
		intConstants[17] = 0;
		intConstants[18] = 1001;
		intConstants[19] = 2;
		intConstants[20] = 88;
		intConstants[21] = 26;
		intConstants[22] = 4;
		intConstants[23] = -1;
		intConstants[24] = 100;
		intConstants[25] = 8;
		intConstants[26] = 16;
		intConstants[27] = 45;
		intConstants[28] = 28;
		intConstants[29] = 22;
		intConstants[30] = 34;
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

	private void activateSelection() {
		// An empty slot opens character creation instead. Otherwise the label is remembered in
		// lastTitle, handed to the profile, and a loading message is shown with MainCanvas.waiting
		// set.
		if(isNotNull(this.labels[this.selectedIndex])) {
			lastTitle = this.labels[this.selectedIndex];
			Profile.getInstance().selectCharacter(this.labels[this.selectedIndex]);
			MainCanvas.showMessage(Texts.loadingText);
			MainCanvas.waiting = intConstants[0] != 0;
		} else {
			NewCharacterScreen.getInstance().applyFullScreen();
		}

	}

	/**
	 * Lazily creates the one shared screen; it is rebuilt after clears has nulled it.
	 */
	public static CharacterSelectScreen getInstance() {
		if(isNull(instance)) {
			instance = new CharacterSelectScreen();
		}

		return instance;
	}

	/**
	 * Nulls all static state; every member reads intConstants, so cinitclone must run again before
	 * the class is used.
	 */
	public static void clears() {
		intConstants = null;
		instance = null;
		formatStrings = null;
		lastTitle = null;
	}
}
