/*
 * Shows three character slots side by side and lets the player pick one by keys or by tapping,
 * then either loads the named character or opens character creation for an empty slot. The
 * constructor sizes and centres the row from screen width and touch mode, updateItems turns input
 * into the selected index and a tap countdown, onEnter counts that down and advances
 * GameData.scrollX, and draw renders each slot's layered sprites and text. Soft buttons send ids
 * 1000 and 1001 to handleEvent. All layout numbers and table indices come from the constants table
 * built by cinitclone.
 */
package n;

public final class CharacterSelectScreen extends MenuScreen implements ButtonListener
{
	/**
	 * Single shared screen, created lazily by getInstance and dropped by clears.
	 */
	private static CharacterSelectScreen instance;
	
	/**
	 * Index of the highlighted slot, 0 to 2, or -1 after a release outside the row, which stops
	 * the tap countdown from opening anything.
	 */
	public int selected;
	/**
	 * Slot geometry fixed by the constructor: slot i spans originX + i * (itemWidth + gap) to that
	 * plus itemWidth, and originY to originY + rowHeight.
	 */
	private int rowHeight;
	private int gap;
	private int itemWidth;
	private int originX;
	private int originY; 
	/**
	 * Name of the character last opened by openItem.
	 */
	public static String currentTitle;
	private static String[] strings;
	/**
	 * Starts true; enter sets it false once any slot holds a name and nothing here sets it back,
	 * so the automatic jump to character creation stops after that.
	 */
	public boolean enabled = constants[0] != 0;
	// counts down after a tap inside the slots; the selected slot opens when it reaches zero
	private int timer;

	private SoftButton titleSprite;
	
	/**
	 * Parallel per-slot arrays indexed 0 to 2; a null name marks an empty slot, ids, values,
	 * counts and images index GameData.spriteSets, and types picks the fallback definition.
	 */
	public String[] names;
	public int[] counts;
	public int[] extras;
	public int[] images;
	public int[] values;
	public String[] descriptions;
	public int[] ids;
	public byte[] types;
	
	// layout values and table indices
	private static int[] constants;

	static {
		Static.regClass(212);
		// Tables are built before any instance exists, since the field initialiser and the
		// constructor read them.
		cinitclone();
	}
	
	/**
	 * After this, cinitclone must run again before a new instance is built, because construction
	 * indexes constants.
	 */
	public static void clears() {
		constants = null;
		instance = null;
		strings = null;
		currentTitle = null;
	}
	
	/**
	 * Frees cached images and requests garbage collection before showing the screen, then jumps
	 * straight to character creation if enabled is still true.
	 */
	@Override
	public final void enter() {
		ImageCache.clear();
		System.gc();
		super.enter();
		
		String[] names2;
		// The first non-null name clears enabled and stops the scan.
		for (int length = (names2 = this.names).length, i = CharacterSelectScreen.constants[17]; i < length; ++i) {
			if (names2[i] != null) {
				this.enabled = (CharacterSelectScreen.constants[17] != 0);
				break;
			}
		}
		if (this.enabled) {
			CreateCharacterScreen.getInstance().open();
		}
	}

	/**
	 * Picks slot width, gap and row height, then centres the three slots horizontally and the row
	 * on centerY; for example a 176-wide key screen gives itemWidth 48 and originX ((176 - 144) >>
	 * 1) - 5 = 11.
	 */
	public CharacterSelectScreen()
	{
		itemWidth = constants[1];
		rowHeight = constants[2];
		// Screens under 160 pixels use 32-pixel slots; originX is computed after this so it
		// centres the narrower row.
		if (MainCanvas.screenWidth < constants[3])
		{
			itemWidth = constants[4];
		}
		gap = constants[5];
		// Subtraction binds tighter than the shift, so the spare width is halved before 5 is taken
		// off.
		originX = (MainCanvas.screenWidth - constants[6] * itemWidth >> constants[0]) - constants[7];
		originY = MainCanvas.centerY - (rowHeight >> constants[0]) + constants[8];
		// Touch screens wider than 200 get 74x110 slots with a 25-pixel gap, re-centred; width 320
		// gives ((320 - 222) >> 1) - 20 = 29.
		if (MainCanvas.touchMode && MainCanvas.screenWidth > constants[9])
		{
			itemWidth = constants[10];
			gap = constants[11];
			rowHeight = constants[12];
			originX = (MainCanvas.screenWidth - constants[6] * itemWidth >> constants[0]) - constants[13];
			originY = MainCanvas.centerY - (rowHeight >> constants[0]);
			// Below 320 the gap and left shift drop to 6, so width 240 gives originX ((240 - 222)
			// >> 1) - 6 = 3.
			if (MainCanvas.screenWidth < constants[14])
			{
				gap = constants[15];
				originX = (MainCanvas.screenWidth - constants[6] * itemWidth >> constants[0]) - constants[15];
			}
		}
		
		leftItem = null;
		// Id 1000 opens the selected slot and 1001 goes back, as dispatched in handleEvent.
		titleSprite = new SoftButton(Texts.select, this, constants[16], null);
		centerItem = new SoftButton(CharacterSelectScreen.strings[constants[17]], this, constants[16], null);
		rightItem = new SoftButton(Texts.back, this, constants[18], null);
		
		// Key devices get select on the left plus a center button; touch devices keep only back,
		// since tapping a slot opens it.
		if (!MainCanvas.touchMode)
			leftItem = titleSprite;
		else
		{
			centerItem = null;
			leftItem = null;
		}
		
		// On touch screens at least 320 wide the back button moves to half the width plus 88, 26
		// pixels above the bottom.
		if (MainCanvas.touchMode && MainCanvas.screenWidth >= constants[14])
		{
			rightItem.x = MainCanvas.screenWidth / constants[19] + constants[20];
			rightItem.y = MainCanvas.screenHeight - constants[21];
		}
	}
	
	@Override
	public final void updateItems() {
		super.updateItems();
		// Key 6 moves right and wraps from 2 to 0; key 4 below moves left and wraps from below 0
		// to 2.
		if (MainCanvas.keyPressed[constants[15]]) {
			++this.selected;
			if (this.selected >= constants[6]) {
				this.selected = CharacterSelectScreen.constants[17];
			}
		}
		if (MainCanvas.keyPressed[constants[22]]) {
			--this.selected;
			if (this.selected < constants[17]) {
				this.selected = CharacterSelectScreen.constants[19];
			}
		}
		// The hit area is the three slots with their gaps, 3 * (itemWidth + gap) wide.
		if (MainCanvas.pointerDown && MainCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.itemWidth + this.gap), this.rowHeight)) {
			// Dividing by the slot stride maps a point in a gap to the slot before it; stride 55
			// and offset 120 give slot 2, and the clamp keeps the result within 0 to 2.
			int selected = (MainCanvas.pointerX - this.originX) / (this.itemWidth + this.gap);
			if (selected > constants[19]) {
				selected = CharacterSelectScreen.constants[19];
			}
			if (selected < CharacterSelectScreen.constants[17]) {
				selected = CharacterSelectScreen.constants[17];
			}
			this.selected = selected;
		}
		// A release inside the row arms a five-tick countdown run by onEnter; a release outside
		// sets -1.
		if (MainCanvas.pointerReleased) {
			if (MainCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.itemWidth + this.gap), this.rowHeight)) {
				this.timer = constants[7];
			}
			else {
				this.selected = constants[23];
			}
		}
		// Input is consumed every pass so each press is handled once.
		MainCanvas.clearKeys();
		MainCanvas.clearPointer();
	}
	
	@Override
	public final void draw(final Renderer renderer) {
		MainCanvas.drawBackground(renderer);
		// The selected slot gets the highlighted frame; every slot gets a border.
		for (int i = CharacterSelectScreen.constants[17]; i < constants[6]; ++i) {
			if (this.selected == i) {
				SlotFrame.drawSelected(this.originX + i * (this.itemWidth + this.gap), this.originY, this.itemWidth, this.rowHeight, renderer);
			}
			else {
				SlotFrame.drawNormal(this.originX + i * (this.itemWidth + this.gap), this.originY, this.itemWidth, this.rowHeight, renderer);
			}
			SlotFrame.drawBorder(this.originX + i * (this.itemWidth + this.gap), this.originY, this.itemWidth, this.rowHeight, renderer);
		}
		// Empty slots show only their frame.
		for (int i = CharacterSelectScreen.constants[17]; i < constants[6]; ++i) {
			if (this.names[i] != null) {
				SpriteSet creature = GameData.spriteSets[this.ids[i]];
				SpriteSet weapon = GameData.spriteSets[this.values[i]];
				SpriteSet back = GameData.spriteSets[this.counts[i]];
				SpriteSet shield = GameData.spriteSets[this.images[i]];
				// The ids set is used only with at least 8 frames, each present with a loaded
				// image; otherwise the type's definition from CharacterTypes is drawn instead.
				if (creature.frames == null || creature.frames.length < constants[25]) {
					creature = CharacterTypes.getInstance().getTypeDef(this.types[i]);
				}
				else {
					int j = CharacterSelectScreen.constants[17];
					while (j < creature.frames.length) {
						if (creature.frames[j] != null && Images.isLoaded(creature.frames[j].image)) {
							++j;
							continue;
						}
						creature = CharacterTypes.getInstance().getTypeDef(this.types[i]);
						break;
					}
				}
				// x is the horizontal centre of slot i.
				int x = this.originX + i * (this.itemWidth + this.gap) + this.itemWidth / constants[19];
				int y = CharacterSelectScreen.constants[17];
				// Each layer uses CharacterTypes.frameTables[0][layer], giving a frame index, an x
				// offset added to x and a y offset subtracted from y, plus the frame's own
				// offsets; layers draw images, values, counts, then ids, so ids ends on top.
				if (MainCanvas.touchMode) {
					y = this.originY + this.rowHeight / constants[19] + constants[26];
					Images.draw(renderer, shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[6]][constants[0]] + shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[6]][constants[19]] + shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[0]][constants[0]] + weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[0]][constants[19]] + weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[19]][constants[0]] + back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[19]][constants[19]] + back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[17]][constants[0]] + creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[17]][constants[19]] + creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					// Touch mode shows text only for the selected slot, centred 45, 28 and 16
					// pixels above originY.
					if (this.selected == i) {
						Fonts.large.drawString(renderer, String.valueOf(Texts.infoLabels[CharacterSelectScreen.constants[17]]) + CharacterSelectScreen.strings[CharacterSelectScreen.constants[0]] + this.names[i], MainCanvas.centerX, this.originY - constants[27], constants[19]);
						Fonts.small.drawStringColored(renderer, String.valueOf(Texts.infoLabels[CharacterSelectScreen.constants[0]]) + CharacterSelectScreen.strings[CharacterSelectScreen.constants[19]] + this.extras[i], MainCanvas.centerX, this.originY - constants[28], constants[19], Fonts.highlightColor);
						Fonts.small.drawStringColored(renderer, this.descriptions[i], MainCanvas.centerX, this.originY - constants[26], constants[19], Fonts.highlightColor);
					}
				}
				else {
					// Key mode draws the figure 5 pixels above the row's middle and lists name and
					// extras beneath it for every named slot.
					y = this.originY + this.rowHeight / constants[19] - constants[7];
					Images.draw(renderer, shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[6]][constants[0]] + shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[6]][constants[19]] + shield.frames[CharacterTypes.frameTables[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[0]][constants[0]] + weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[0]][constants[19]] + weapon.frames[CharacterTypes.frameTables[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[19]][constants[0]] + back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[19]][constants[19]] + back.frames[CharacterTypes.frameTables[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
					Images.draw(renderer, creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].image, x + CharacterTypes.frameTables[constants[17]][constants[17]][constants[0]] + creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].offsetX, y - CharacterTypes.frameTables[constants[17]][constants[17]][constants[19]] + creature.frames[CharacterTypes.frameTables[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
					Fonts.large.drawString(renderer, this.names[i], x, this.originY + this.rowHeight / constants[19] + constants[7], constants[19]);
					Fonts.small.drawString(renderer, String.valueOf(Texts.infoLabels[CharacterSelectScreen.constants[0]]) + CharacterSelectScreen.strings[constants[6]] + this.extras[i], x, this.originY + this.rowHeight / constants[19] + constants[29], constants[19]);
					// The description is added only on screens wider than 200 pixels.
					if (MainCanvas.screenWidth > constants[9]) {
						Fonts.small.drawString(renderer, this.descriptions[i], x, this.originY + this.rowHeight / constants[19] + constants[30], constants[19]);
					}
				}
			}
		}
		super.draw(renderer);
	}
	
	/**
	 * 1001 closes the network client and returns to the title screen; 1000 opens the selected
	 * slot.
	 */
	@Override
	public final void handleEvent(final int s, final Object o) {
		switch (s) {
		case 1001: {
			NetworkClient.getInstance().close();
			MainCanvas.titleScreen.show();
			break;
		}
		case 1000: {
			this.openItem();
			break;
		}
		}
	}
	
	/**
	 * Indexes names with selected, so it needs a slot index from 0 to 2; a named slot starts
	 * loading with a message and sets the waiting flag, an empty slot opens creation.
	 */
	private void openItem() {
        if (this.names[this.selected] != null) {
        	CharacterSelectScreen.currentTitle = this.names[this.selected];
        	GameSession.getInstance().selectCharacter(this.names[this.selected]);
			MainCanvas.showMessage(Texts.loading);
        	MainCanvas.waiting = (CharacterSelectScreen.constants[0] != 0);
        }
        else {
        	CreateCharacterScreen.getInstance().open();
        }
	}
	
	/**
	 * Each call advances GameData.scrollX by one and counts down the tap timer.
	 */
	@Override
	public final void onEnter() {
		GameData.scrollX += constants[0];
		// scrollX wraps to 100 once it passes three screen widths plus 100, so a 160-wide screen
		// cycles 100 to 580.
		if (GameData.scrollX > MainCanvas.screenWidth * constants[6] + constants[24]) {
			GameData.scrollX = constants[24];
		}
		if (this.timer > 0) {
			--this.timer;
			// The slot opens when the countdown hits zero unless a release outside the row set
			// selected to -1.
			if (this.timer == 0 && this.selected >= CharacterSelectScreen.constants[17]) {
				this.openItem();
			}
		}
	}

	public static CharacterSelectScreen getInstance() {
		if (instance == null) {
			instance = new CharacterSelectScreen();
		}
		return instance;
	}

	/**
	 * Fills the layout and index table and the label separators; the static initialiser calls it,
	 * and it can rebuild them after clears.
	 */
	public static void cinitclone() {
		constants = new int[31];
		constants[0] = 1;
		constants[1] = 48;
		constants[2] = 85;
		constants[3] = 160;
		constants[4] = 32;
		constants[5] = 7;
		constants[6] = 3;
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
		constants[17] = 0;
		constants[18] = 1001;
		constants[19] = 2;
		constants[20] = 88;
		constants[21] = 26;
		constants[22] = 4;
		constants[23] = -1;
		constants[24] = 100;
		constants[25] = 8;
		constants[26] = 16;
		constants[27] = 45;
		constants[28] = 28;
		constants[29] = 22;
		constants[30] = 34;

		// Entries 1, 2 and 3 join info labels to their values in draw.
		CharacterSelectScreen.strings = new String[CharacterSelectScreen.constants[22]];
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[17]] = "";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[0]] = ": ";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[19]] = ": ";
		CharacterSelectScreen.strings[CharacterSelectScreen.constants[6]] = ": ";
	}
}
