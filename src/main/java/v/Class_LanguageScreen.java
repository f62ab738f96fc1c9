/*
 * Language picker screen. show sizes and centers a panel, picks a random background and builds the
 * select and back soft keys. updateItems moves the highlight between rows 0 and 1 by key or by
 * touch. onCommand with code 1000 stores the chosen row under the "indLanguage" setting, reloads
 * the texts and opens the menu screen, and paint draws the panel, title and one row per language
 * name. Every number and key comes from the static ints and strings tables, which cinitclone fills
 * in the static initializer and clears empties.
 */
package v;

public final class Class_LanguageScreen extends Class_Screen implements Class_CommandListener {
	private static String[] strings;
	private static int[] ints;
	private int posY, posX, height, width, selected;

	public Class_LanguageScreen() {
		// Starting at -1 means no row is highlighted until show or input sets a row.
		this.selected = ints[0];
	}

	static {
		Static.regClass(141);
		cinitclone();
	}

	@Override
	public final void show() {
		Class_Scroller.viewHeight = Class_GameCanvas.screenHeight;
		// Display mode 2 gets background 0; any other mode keeps the current background index.
		if (!(!isEqual(Class_GameCanvas.displayMode, ints[1]))) {
			Class_GameCanvas.setBackground(ints[2]);
		} else {
			Class_GameCanvas.setBackground(Class_Background.index);
		}
		super.show();
		if (!(!isNotNull(Class_Scroller.pending))) {
			Class_Scroller.pending = null;
		}
		// Random background index; 5 and 6 are replaced by 4
		Class_Background.index = ((byte) ((int) (System.currentTimeMillis() % 9L)));
		if (!isNotEqual(Class_Background.index, ints[3]) || !(!isEqual(Class_Background.index, ints[4]))) {
			Class_Background.index = ((byte) ints[5]);
		}
		Class_Scroller.setEnabled(ints[6] != 0);
		Class_Scroller.offset = ints[7];
		this.width = ints[8];
		this.height = ints[9];
		// A screen exactly 128 wide or at most 208 tall gets the smaller 126x160 panel instead of
		// 170x175.
		if (!isNotEqual(Class_GameCanvas.screenWidth, ints[10]) || lessOrEqual(Class_GameCanvas.screenHeight, ints[11])) {
			this.width = ints[12];
			this.height = ints[13];
		}
		// Each half is divided separately, so a 240x320 screen with the 170x175 panel gives posX
		// 120-85=35 and posY 160-87=73.
		this.posX = Class_GameCanvas.screenWidth / ints[1] - this.width / ints[1];
		this.posY = Class_GameCanvas.screenHeight / ints[1] - this.height / ints[1];
		if (!(!lessOrEqual(Class_GameCanvas.screenHeight, ints[14]))) {
			this.posY -= ints[15];
		}
		String s;
		// With a pointer the select key gets an empty label; without one it shows the select text.
		if (!(!isNonZero(Class_GameCanvas.hasPointer ? 1 : 0))) {
			s = strings[ints[2]];
		} else {
			s = Class_Texts.selectLabel;
		}
		// Only code 1000 is acted on by onCommand; the back key is bound to exitListener with code
		// 8885, so this screen never handles it.
		this.leftItem = new Class_SoftKey(s, this, ints[16], null);
		this.downItem = new Class_SoftKey(Class_Texts.backLabel, Class_GameCanvas.exitListener,
				ints[17], null);
		this.selected = ints[0];
		// Key-only devices start with row 0 highlighted, while pointer devices keep -1 until a row
		// is touched.
		if (!(!isZero(Class_GameCanvas.hasPointer ? 1 : 0))) {
			this.selected = ints[2];
		}
		// On pointer screens at least 320 wide, both soft keys sit 26 pixels above the bottom, 35
		// left and 88 right of center.
		if (!(!isNonZero(Class_GameCanvas.hasPointer ? 1 : 0))
				&& !(!isAtLeast(Class_GameCanvas.screenWidth, ints[18]))) {
			this.leftItem.x = Class_GameCanvas.screenWidth / ints[1] - ints[19];
			this.downItem.x = Class_GameCanvas.screenWidth / ints[1] + ints[20];
			this.leftItem.y = (this.downItem.y = Class_GameCanvas.screenHeight - ints[21]);
		}
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public static int getLanguageCode() {
		// Reads the same "indLanguage" key that setLanguageValue writes, since strings[1] and
		// strings[2] hold the same text.
		return Class_Settings.getInt(strings[ints[1]]);
	}

	private static void initConstants() {
		ints = new int[35];
		ints[0] = -1;
		ints[1] = 2;
		ints[2] = 0;
		ints[3] = 5;
		ints[4] = 6;
		ints[5] = 4;
		ints[6] = 1;
		ints[7] = 100;
		ints[8] = 170;
		ints[9] = 175;
		ints[10] = 128;
		ints[11] = 208;
		ints[12] = 126;
		ints[13] = 160;
		ints[14] = 250;
		ints[15] = 10;
		ints[16] = 1000;
		ints[17] = 8885;
		ints[18] = 320;
		ints[19] = 35;
		ints[20] = 88;
		ints[21] = 26;
		ints[22] = 12;
		ints[23] = 7;
		ints[24] = 22;
		ints[25] = 24;
		ints[26] = 50;
		ints[27] = 20;
		ints[28] = 28;
		ints[29] = 0x574949;
		ints[30] = 0xa8a8a8;
		ints[31] = 8;
		ints[32] = 3;
		ints[33] = 45;
		ints[34] = 70;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	public static void setLanguageValue(int i) {
		Class_Settings.setInt(strings[ints[6]], i);
	}

	private static boolean lessOrEqual(int i, int j) {
		return i <= j;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void initStrings() {
		strings = new String[ints[32]];
		strings[ints[2]] = "";
		strings[ints[6]] = "indLanguage";
		strings[ints[1]] = "indLanguage";
	}

	@Override
	public final void onShow() {
		// The offset grows by one per frame and wraps back to 100 once it passes
		// 3*screenWidth+100, for example 820 on a 240-wide screen.
		if (!isGreater((Class_Scroller.offset += ints[6]), ints[32] * Class_GameCanvas.screenWidth
				+ ints[7])) {
			super.onShow();
		} else {
			Class_Scroller.offset = ints[7];
			super.onShow();
		}
	}

	@Override
	public final void updateItems() {
		// Any of these keys switches between the two entries
		if (!isZero(Class_GameCanvas.keys[ints[1]] ? 1 : 0)
				|| !isZero(Class_GameCanvas.keys[ints[5]] ? 1 : 0)
				|| !isZero(Class_GameCanvas.keys[ints[4]] ? 1 : 0)
				|| isNonZero(Class_GameCanvas.keys[ints[31]] ? 1 : 0)) {
			// A selection of -1 becomes 0 on the first toggle, 0 becomes 1, and 1 becomes 0.
			if (!(!isZero(this.selected))) {
				this.selected = ints[6];
			} else {
				this.selected = ints[2];
			}
		}
		// A pointer event inside the list picks the touched row and confirms it
		if ((!isNonZero(Class_GameCanvas.pointerActive ? 1 : 0))
				|| (!isNonZero(Class_GameCanvas.isPointerIn(this.posX + ints[15], this.posY
						+ ints[33], this.width - ints[15], ints[34]) ? 1 : 0))) {
			;
		} else {
			// Rows are 35 pixels apart, so a release 40 pixels below posY+45 gives 40/35 = 1; the
			// 70-pixel hit band covers rows 0 and 1.
			if (!(!isNonZero(Class_GameCanvas.pointerReleased ? 1 : 0))) {
				this.selected = (Class_GameCanvas.pointerY - (this.posY + ints[33]))
						/ ints[19];
			}
			// Confirmation runs whenever the pointer is active inside the band, release or not,
			// and commits the current selection.
			onCommand(ints[16], ((Object) (null)));
		}
		super.updateItems();
		// Keys are reset only after super.updateItems, so this method and the superclass both see
		// the same frame's presses.
		Class_GameCanvas.resetKeys();
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	@Override
	public final void onCommand(int i, Object o) {
		if (!isNotEqual(i, ints[16])) {
			Class_GameCanvas.overlay = null;
			// The row index is stored and saved before the texts are reloaded and the language
			// table is rebuilt.
			setLanguageValue(this.selected);
			Class_Settings.save();
			Class_GameCanvas.reloadTexts();
			// The loaded flag is cleared before Language.load is called.
			Class_Language.loaded = ints[2] != 0;
			Class_TextTable.apply(Class_Language.load());
			Class_GameCanvas.menuScreen.show();
		}
	}

	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	@Override
	public final void paint(Class_Painter painter) {
		// Clears the whole screen to color 0 before the background and panel are drawn.
		painter.setColor(ints[2]);
		painter.fillRect(ints[2], ints[2], Class_GameCanvas.screenWidth, Class_GameCanvas.screenHeight);
		Class_GameCanvas.drawBackground(painter);
		Class_Widgets.drawPanel(this.posX, this.posY, this.width, this.height,
				painter);
		painter.setColor(Class_Widgets.accentColor);
		// The title box starts 12 pixels left of the centered title, is the title width plus 24
		// wide and 24 tall at posY+7, and has rounded corners of 6.
		painter.fillRoundRect(Class_GameCanvas.centerX - Class_Fonts.titleFont.stringWidth(Class_Texts.languageTitle)
				/ ints[1] - ints[22], this.posY + ints[23], Class_Fonts.titleFont
				.stringWidth(Class_Texts.languageTitle)
				+ ints[24], ints[25], ints[4], ints[4]);
		painter.setColor(Class_Widgets.lineColor);
		painter.drawRoundRect(Class_GameCanvas.centerX - Class_Fonts.titleFont.stringWidth(Class_Texts.languageTitle)
				/ ints[1] - ints[22], this.posY + ints[23], Class_Fonts.titleFont
				.stringWidth(Class_Texts.languageTitle)
				+ ints[24], ints[25], ints[4], ints[4]);
		Class_Fonts.titleFont.drawString(painter, Class_Texts.languageTitle, Class_GameCanvas.centerX, this.posY + ints[22],
				ints[1]);
		String names[] = Class_Texts.languageNames;
		// Rows start at posY+50 and step by 35. Each is 28 tall and width-20 wide, inset 10 from
		// the panel's left, filled with the accent color and outlined in 0x574949.
		int i = this.posY + ints[26];
		int j = ints[2];
		while (!isAtLeast(j, names.length)) {
			painter.setColor(Class_Widgets.accentColor);
			painter.fillRect(this.posX + ints[15], i + j * ints[19], this.width
					- ints[27], ints[28]);
			painter.setColor(ints[29]);
			painter.drawRect(this.posX + ints[15], i + j * ints[19], this.width
					- ints[27], ints[28]);
			if (!isEqual(j, this.selected)) {
				;
			} else {
				// The selected row is painted over with the line color and a 0xa8a8a8 outline.
				painter.setColor(Class_Widgets.lineColor);
				painter.fillRect(this.posX + ints[15], i + j * ints[19],
						this.width - ints[27], ints[28]);
				painter.setColor(ints[30]);
				painter.drawRect(this.posX + ints[15], i + j * ints[19],
						this.width - ints[27], ints[28]);
			}
			// Each name is centered on the panel, 8 pixels below its row's top.
			Class_Fonts.itemFont.drawString(painter, names[j], this.posX + this.width / ints[1], i
					+ j * ints[19] + ints[31], ints[1]);
			j++;
		}
		super.paint(painter);
		Class_Widgets.drawSoftKeys(painter, this.upItem, this.leftItem,
				this.downItem);
	}

	/**
	 * After this, any static member that indexes the tables throws NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears() {
		strings = null;
		ints = null;
	}
}
