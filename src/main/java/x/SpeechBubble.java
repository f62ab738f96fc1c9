/*
 * Shows a character's text in a rounded box that follows the character. It is removed when its
 * timer runs out or when the character's motion no longer points at it. create wraps the text,
 * points the character's motion at the new bubble and adds the bubble to Effect.effects. update
 * then tracks the character and runs the timers, and draw paints the box, a sprite and the wrapped
 * lines. openMessage splits text on newlines into pages; for several pages it keeps the bubble in
 * current with a command, and advancePage replaces that bubble with the next page's bubble or ends
 * the sequence.
 */
package x;

public final class SpeechBubble extends Effect implements CommandListener {

	/**
	 * Bubble of the paged message being shown, or null; advancePage reads and replaces this rather
	 * than using this.
	 */
	public static SpeechBubble current;

	private boolean active;

	private String[] lines;

	/**
	 * Box width: 100 by default, 64 for messages under 10 characters, and 128 whenever the screen
	 * is 128 wide, which overrides both.
	 */
	private int width;

	/**
	 * All pages of a split message, shared by every page's bubble.
	 */
	private String[] pageTexts;

	private int pageIndex;

	private static String[] separators;

	/**
	 * Character the bubble follows; its motion field points back here while the bubble is live.
	 */
	private GameCharacter state;

	public Command cursor;

	private int originX;

	private int originY;

	/**
	 * Distance above the character's position: its halfHeight plus 10, refreshed on each update.
	 */
	private int top;

	/**
	 * Updates left before removal. It drops by one per update while positive and the bubble goes
	 * at 0, so a negative start never expires by time.
	 */
	private int delay;

	/**
	 * Added to every drawn y; it falls from 7 by one per update until it reaches 1, so the box
	 * rises six units over the first six updates.
	 */
	private int offset;

	private static int[] consts;

	private static void initInts() {
		consts = new int[17];
		consts[0] = 0x21 ^ 0x45;
		consts[1] = (0x66 ^ 0x3e) & ~(0x51 ^ 9);
		consts[2] = " ".length();
		consts[3] = ~0x4811 & 0x4bf9;
		consts[4] = -(~0xec4 & 0x4eed) & (~0x85 & 0x5fed);
		consts[5] = 0x2b ^ 0x21;
		consts[6] = 0x50 ^ 0x10;
		consts[7] = 81 + 100 - 149 + 96;
		consts[8] = 0x7f ^ 0x1f ^ (0xc7 ^ 0xa0);
		consts[9] = -" ".length() & (~0 & 0xffffff);
		consts[10] = "  ".length();
		consts[11] = 0xbc ^ 0x83 ^ (0xad ^ 0x9d);
		consts[12] = 0x76 ^ 0x7a;
		consts[13] = ~0x6c52 & 0x6fff;
		consts[14] = "   ".length();
		consts[15] = 0xbd ^ 0xac;
		consts[16] = 0x87 ^ 0x83;
	}

	public SpeechBubble() {
		super();
		width = consts[0];
		active = consts[1] != 0;
	}

	/**
	 * initInts must run first, because initStrings sizes separators from consts.
	 */
	public static void cinitclone() {
		initInts();
		initStrings();
	}

	static {
		Static.regClass(249);
		cinitclone();
	}

	public static SpeechBubble create(String message, int duration, GameCharacter s) {
		SpeechBubble m = new SpeechBubble();
		if (isBelow(message.length(), consts[5]))
			m.width = consts[6];
		if (isEqual(Settings.screenWidth, consts[7]))
			m.width = consts[7];
		// Wraps 10 narrower than the box, for example 90 for the default width of 100.
		m.lines = Fonts.wrapFont.wrapText(message, m.width - consts[5]);
		m.delay = duration;
		m.state = s;
		m.originX = s.posX;
		m.originY = s.posY;
		// update removes the bubble once this motion is cleared or replaced, so this link is what
		// keeps the bubble on screen.
		s.motion = m;
		m.offset = consts[8];
		Effect.effects.addElement(m);
		return m;
	}

	private static boolean isBelow(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	public static void openMessage(String text, int width, GameCharacter origin) {
		String[] ss;
		// A single piece is shown for 1000 updates, with no page list and no command.
		if (isEqual((ss = StringUtil.splitString(text,
				separators[consts[1]], consts[1])).length, consts[2])) {
			create(ss[consts[1]], consts[3], origin);
			"".length();
			"".length();
			if ((0x3a ^ 0x6a ^ (0x31 ^ 0x65)) == 0)
				return;
		} else {
			// For several pages, the first page's bubble becomes current and gets the page list
			// and a command built with 8000, the value advancePage checks.
			current = create(ss[consts[1]], consts[3], origin);
			current.pageIndex = consts[1];
			current.pageTexts = ss;
			current.cursor = new Command(Texts.nextLabel, current,
					consts[4], null);
		}
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	/**
	 * Acts only on 8000. Past the last page it clears the character's motion and current, so the
	 * shown bubble removes itself on its next update. Otherwise it creates the next page's bubble
	 * with the same delay and character, and because create repoints the motion, the previous
	 * bubble removes itself too. The same command moves on to the new bubble.
	 */
	@Override
	public final void advancePage(int inputState, Object caller) {
		if (isEqual(inputState, consts[4])) {
			int nextPage = current.pageIndex;
			nextPage++;
			if (isAtLeast(nextPage, current.pageTexts.length)) {
				current.state.motion = null;
				current = null;
			} else {
				SpeechBubble m;
				(m = create(current.pageTexts[nextPage], current.delay,
						current.state)).pageIndex = nextPage;
				m.pageTexts = current.pageTexts;
				m.cursor = current.cursor;
				current = m;
			}
		}
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	@Override
	public final void update() {
		if (isPresent(state)) {
			originX = state.posX;
			originY = state.posY;
			top = state.halfHeight + consts[5];
		}
		if (isPositive(delay))
			delay -= consts[2];
		if (isAbove(offset, consts[2]))
			offset -= consts[2];
		// Removes the bubble when the character's motion is another object, when that motion is
		// null, or when delay is 0; with no character set, only the timer applies.
		if (isPresent(state) && isPresent(state.motion)
				&& !isSame(state.motion, this)
				|| isPresent(state) && !isPresent(state.motion)
				|| isZero(delay)) {
			Effect.visibleEffects.removeElement(this);
			"".length();
			Effect.effects.removeElement(this);
			"".length();
		}
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	private static boolean isSame(Object paramObject1, Object paramObject2) {
		return paramObject1 == paramObject2;
	}

	private static boolean isPresent(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isAbove(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	@Override
	public final void draw(Painter g) {
		int x = originX;
		int y = originY;
		g.setColor(consts[9]);
		// The box's left edge is at x - width/2 - 1 and its top at y - top - 25 + offset - 12 per
		// line. Two lines at width 100 give a box 102 wide and 37 high, starting at x - 51.
		g.fillRoundRect(
				x - width / consts[10] - consts[2], y - top - consts[11]
						+ offset - lines.length * consts[12]
						- consts[5],
				width + consts[10], (lines.length + consts[2]) * consts[12]
						+ consts[2],
				consts[12], consts[12]);
		g.setColor(consts[1]);
		// Drawn in colour 0 over the fill, and one unit narrower and shorter than the fill.
		g.drawRoundRect(
				x - width / consts[10] - consts[2], y - top - consts[11]
						+ offset - lines.length * consts[12]
						- consts[5],
				width + consts[2], (lines.length + consts[2]) * consts[12],
				consts[12], consts[12]);
		// Placed at x - 3 and y - top - 13 + offset, a height that does not depend on the line
		// count.
		SpriteDrawer.drawSprite(g, consts[13],
				x - consts[14], y - top - consts[11] + offset
						+ consts[10],
				consts[1], consts[15]);
		int m = consts[1];
		"".length();
		if ("   ".length() <= ((0x43 ^ 0x4) & ~(0xeb ^ 0xac)))
			return;
		while (!isAtLeast(m, lines.length)) {
			Fonts.textFont.drawText(g, lines[m], x,
					y - top - consts[11] + offset
							+ m * consts[12] - lines.length * consts[12]
							- consts[16],
					consts[10]);
			m++;
		}
	}

	/**
	 * Afterwards, cinitclone must run again before create or openMessage read the tables.
	 */
	public static void clears() {
		current = null;
		consts = null;
		separators = null;
	}

	private static void initStrings() {
		separators = new String[consts[2]];
		separators[consts[1]] = "\n";
	}

}
