/*
 * Shows a centered panel listing Texts.menuItems, lets the player pick one, then stores the chosen
 * index in Settings and restarts asset loading. refresh lays out the panel and soft buttons,
 * updateTargets turns key presses and taps into a selection, accept commits it, reset advances the
 * shared ticker and render paints the panel. Static setup builds constants5 before labels, because
 * initLabels sizes and indexes its array through constants5.
 */
package app;

public final class LanguageScreen extends Screen implements ActionHandler {

	private static String[] labels;

	private static int[]    constants5;

	private int             posX;

	/**
	 * Starts at constants5[0], which is -1, so no row is selected; because this initializer reads
	 * the static table, no instance can be built after clears.
	 */
	private int             selectedIndex = LanguageScreen.constants5[0];

	private int             width;

	private int             height;

	private int             posY;

	static {
		Static.regClass(141);
		cinitclone();
	}

	@Override
	public final void refresh() {
		GameState.lastHeight = MainCanvas.height;
		// State 2 (constants5[1]) gets a fixed backdrop; any other state uses the current
		// animation frame.
		if (isEqual(MainCanvas.state, constants5[1])) {
			MainCanvas.setBackdrop(constants5[2]);
			if (false) {
				return;
			}
		} else {
			MainCanvas.setBackdrop(Animation.animFrame);
		}
		super.refresh();
		if (isNotNull(GameState.cached)) {
			GameState.cached = null;
		}
		// Takes a fresh frame number from the clock, 0 through 8; the two values constants5[3] and
		// constants5[4] are replaced by constants5[5].
		if (!isNotEqual((Animation.animFrame = (byte) (System.currentTimeMillis() % 9)), constants5[3])
				|| isEqual(Animation.animFrame, constants5[4])) {
			Animation.animFrame = (byte) constants5[5];
		}
		GameState.setRunning(constants5[6] != 0);
		GameState.tickerX   = constants5[7];
		this.width    = constants5[8];
		this.height   = constants5[9];
		// Canvases whose width equals constants5[10], or whose height is at most constants5[11],
		// get the alternate panel size.
		if (!isNotEqual(MainCanvas.width, constants5[10]) || isAtMost(MainCanvas.height, constants5[11])) {
			this.width  = constants5[12];
			this.height = constants5[13];
		}
		// Centers the panel: with constants5[1] = 2, a 100-wide panel on a 240-wide canvas gets
		// posX = 120 - 50 = 70.
		this.posX      = MainCanvas.width / constants5[1] - this.width / constants5[1];
		this.posY      = MainCanvas.height / constants5[1] - this.height / constants5[1];
		if (isAtMost(MainCanvas.height, constants5[14])) {
			this.posY -= constants5[15];
		}
		String label;
		if (isNonZero3(MainCanvas.touchMode ? 1 : 0)) {
			label = labels[constants5[2]];
			if (null != null) {
				return;
			}
		} else {
			label = Texts.leftLabel;
		}
		// The left button sends its action constants5[16] to this screen's accept; the right one
		// goes to the canvas's default handler.
		this.leftNode = new SoftButton(label, this, constants5[16], null);
		this.downNode = new SoftButton(Texts.rightLabel, MainCanvas.defaultHandler, constants5[17], null);
		// In touch mode no row is preselected until a tap; with keys the row constants5[2] starts
		// highlighted.
		this.selectedIndex = constants5[0];
		if (isZero(MainCanvas.touchMode ? 1 : 0)) {
			this.selectedIndex = constants5[2];
		}
		// On wide touch canvases both buttons sit on either side of the center, at the same height
		// above the bottom edge.
		if (isNonZero3(MainCanvas.touchMode ? 1 : 0) && isAtLeast(MainCanvas.width, constants5[18])) {
			this.leftNode.x = MainCanvas.width / constants5[1] - constants5[19];
			this.downNode.x = MainCanvas.width / constants5[1] + constants5[20];
			this.leftNode.y = this.downNode.y = MainCanvas.height - constants5[21];
		}
	}

	private static boolean isZero(int i) {

		return i == 0;
	}

	/**
	 * labels[2] holds the same key as labels[1], so this returns the value setLabel last stored.
	 */
	public static int getLabel() {
		int b   = constants5[2];
		String label = labels[constants5[1]];
		return Settings.getInt(label);
	}

	private static void initConstants() {
		constants5 = new int[35];
		constants5[0] = -" ".length();
		constants5[1] = "  ".length();
		constants5[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xf9 ^ 0x8e ^ (0x70 ^ 0xb) ^ -" ".length());
		constants5[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
		constants5[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
		constants5[5] = 0x45 ^ 0x41;
		constants5[6] = " ".length();
		constants5[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
		constants5[8] = 106 + 140 - 151 + 75;
		constants5[9] = 90 + 112 - 38 + 11;
		constants5[10] = 43 + 24 - 19 + 80;
		constants5[11] = 72 + 110 - 18 + 44;
		constants5[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5d);
		constants5[13] = (0x99 ^ 0x9c) + (0x2a ^ 0x1d) - (0x7f ^ 0x76) + (0x1c ^ 0x71);
		constants5[14] = (0x93 ^ 0x9b) + (0x7e ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8b ^ 0x86);
		constants5[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
		constants5[16] = ~0x6006 & 0x63ee;
		constants5[17] = ~0x900 & 0x2bb5;
		constants5[18] = -(~0x5a4 & 0x3fb6) & (~0x84 & 0x3bd5);
		constants5[19] = 0x3a ^ 0x19;
		constants5[20] = 0x52 ^ 0x2b ^ (0x11 ^ 0x30);
		constants5[21] = 0xd3 ^ 0x9b ^ (3 ^ 0x51);
		constants5[22] = 0xb4 ^ 0xb8;
		constants5[23] = 0xad ^ 0xaa;
		constants5[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
		constants5[25] = 0x33 ^ 0x2b;
		constants5[26] = 0x22 ^ 0x10;
		constants5[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
		constants5[28] = 0x19 ^ 5;
		constants5[29] = ~0x2422 & 0x576d6b;
		constants5[30] = ~0x5612 & 0xa8feba;
		constants5[31] = 0x7f ^ 0x77;
		constants5[32] = "   ".length();
		constants5[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
		constants5[34] = 0xe ^ 0x48;
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static boolean isEqual(int i, int i1) {

		return i == i1;
	}

	public static void setLabel(int i) {
		Settings.setInt(labels[constants5[6]], i);

	}

	private static boolean isAtMost(int i, int i1) {

		return i <= i1;
	}

	private static boolean isNotNull(Object o) {

		return o != null;
	}

	private static boolean isNonZero3(int i) {

		return i != 0;
	}

	private static void initLabels() {
		// Three slots (constants5[32] = 3); indexes 1 and 2 both name the setting key, one read by
		// setLabel and one by getLabel.
		labels = new String[constants5[32]];
		labels[constants5[2]] = "";
		labels[constants5[6]] = "indLanguage";
		labels[constants5[1]] = "indLanguage";

	}

	@Override
	public final void reset() {
		// Moves the ticker one unit per call and wraps it back to its start constants5[7] once it
		// passes three canvas widths beyond that start.
		GameState.tickerX += constants5[6];
		if (isGreaterThan(GameState.tickerX, MainCanvas.width * constants5[32] + constants5[7])) {
			GameState.tickerX = constants5[7];
		}
		super.reset();
	}

	@Override
	public final void updateTargets() {
		// Any of four key flags flips the selection: index 0 becomes constants5[6] (1), and any
		// other index, including -1, becomes constants5[2].
		if (!isZero(MainCanvas.keys[constants5[1]] ? 1 : 0) || !isZero(MainCanvas.keys[constants5[5]] ? 1 : 0)
				|| !isZero(MainCanvas.keys[constants5[4]] ? 1 : 0)
				|| isNonZero3(MainCanvas.keys[constants5[31]] ? 1 : 0)) {
			int next;
			if (isZero(this.selectedIndex)) {
				next = constants5[6];
				if (false) {
					return;
				}
			} else {
				next = constants5[2];
			}
			this.selectedIndex = next;
		}
		// A tap inside the rows area picks a row by integer division, so a tap 1.5 row pitches
		// (constants5[19]) below the area top gives index 1. Without pointerActive the current
		// selection is kept; either way the tap commits through accept.
		if (isNonZero3(MainCanvas.pointerDown ? 1 : 0)
				&& isNonZero3(MainCanvas.pointerIn(this.posX + constants5[15], this.posY + constants5[33],
						this.width - constants5[15], constants5[34]) ? 1 : 0)) {
			if (isNonZero3(MainCanvas.pointerActive ? 1 : 0)) {
				this.selectedIndex = (MainCanvas.pointerY - (this.posY + constants5[33])) / constants5[19];
			}
			this.accept(constants5[16], null);
		}
		super.updateTargets();
		// Key flags are cleared only after both this screen and the superclass have read them.
		MainCanvas.resetKeys();
	}

	private static boolean isLessThan(int i, int i1) {

		return i < i1;
	}

	private static boolean isNotEqual(int i, int i1) {

		return i != i1;
	}

	@Override
	public final void accept(int action, Object data) {
		// This code equals constants5[16], the left button's action; any other action does
		// nothing.
		if (isNotEqual(action, ~0x3c07 & 0x3fef)) {
			if (-(56 + 21 - 41 + 72) >= 0) {
				return;
			}
		} else {
			// The selection is stored and saved before the reload, so the reload and the new
			// Assets loader run with the new setting; the main menu is rebuilt last.
			MainCanvas.nextScreen = null;
			setLabel(this.selectedIndex);
			Settings.save();
			MainCanvas.reload();
			Assets.ready = constants5[2] != 0;
			Loader.start(Assets.create());
			MainCanvas.mainMenu.refresh();
		}
	}

	private static boolean isAtLeast(int i, int i1) {

		return i >= i1;
	}

	private static boolean isGreaterThan(int i, int i1) {

		return i > i1;
	}

	@Override
	public final void render(Gfx g) {
		g.setColor(constants5[2]);
		g.fillRect(constants5[2], constants5[2], MainCanvas.width, MainCanvas.height);
		MainCanvas.drawBackdrop(g);
		UiPainter.drawPanel(this.posX, this.posY, this.width, this.height, g);
		g.setColor(UiPainter.lineColor);
		// The title box is centered on the title text's width and widened by constants5[24]; its
		// outline is drawn first, then filled with the highlight color over the same bounds.
		g.drawRoundRect(MainCanvas.centerX - Fonts.title.stringWidth(Texts.menuTitle) / constants5[1] - constants5[22],
				this.posY + constants5[23],
				Fonts.title.stringWidth(Texts.menuTitle) + constants5[24], constants5[25],
				constants5[4], constants5[4]);
		g.setColor(UiPainter.highlightColor);
		g.fillRoundRect(MainCanvas.centerX - Fonts.title.stringWidth(Texts.menuTitle) / constants5[1] - constants5[22],
				this.posY + constants5[23],
				Fonts.title.stringWidth(Texts.menuTitle) + constants5[24], constants5[25],
				constants5[4], constants5[4]);
		Fonts.title.drawString(g, Texts.menuTitle, MainCanvas.centerX, this.posY + constants5[22], constants5[1]);
		String[] menu = Texts.menuItems;
		int    y    = this.posY + constants5[26];
		// Each row sits constants5[19] below the previous one; the selected row is repainted in
		// highlight colors over its plain box, and every label is centered with anchor
		// constants5[1].
		for (int i = constants5[2]; !isAtLeast(i, menu.length); ++i) {
			if (false) {
				return;
			}
			g.setColor(UiPainter.lineColor);
			g.fillRect(this.posX + constants5[15], y + i * constants5[19], this.width - constants5[27], constants5[28]);
			g.setColor(constants5[29]);
			g.drawRect(this.posX + constants5[15], y + i * constants5[19], this.width - constants5[27], constants5[28]);
			if (isEqual(i, this.selectedIndex)) {
				g.setColor(UiPainter.highlightColor);
				g.fillRect(this.posX + constants5[15], y + i * constants5[19], this.width - constants5[27],
						constants5[28]);
				g.setColor(constants5[30]);
				g.drawRect(this.posX + constants5[15], y + i * constants5[19], this.width - constants5[27],
						constants5[28]);
			}
			Fonts.regular.drawString(g, menu[i], this.posX + this.width / constants5[1], y + i * constants5[19] + constants5[31],
					constants5[1]);
		}
		super.render(g);
		UiPainter.drawLabels(g, this.upNode, this.leftNode, this.downNode);
	}

	public static void clears() {

		// Both tables must be rebuilt by cinitclone before this class is used again.
		labels    = null;
		constants5 = null;

	}

}
