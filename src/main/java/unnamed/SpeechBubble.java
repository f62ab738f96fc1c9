/*
 * Draws a rounded text bubble above an actor and follows the actor's screen position on each
 * update. It removes itself when it expires or when the actor stops pointing at it. create sizes
 * and wraps the text, links the bubble and the actor both ways, and registers the bubble as an
 * active overlay. open splits text on newlines: one piece gives a plain bubble. Several pieces
 * give a bubble kept in current with a soft command; each of its ticks, handled in onTick, swaps
 * in a bubble for the next line until the lines run out.
 */
package unnamed;

public final class SpeechBubble extends Overlay implements CommandHandler {
	private String[] wrappedLines;

	/**
	 * Updates left before removal; it drops by one per update and stops at zero.
	 */
	private int ticks;

	private int originX;

	private int originY;

	private int lineWidth;

	private static int[] constants;

	/**
	 * Starts at 7 and falls by one per update down to 1, so the drawn bubble rises six units after
	 * it appears.
	 */
	private int scrollAdjust;

	/**
	 * Actor height plus 10, recomputed in update; it sets how far above the actor's screenY the
	 * bubble is drawn.
	 */
	private int scrollOffset;

	private boolean wrapEnabled;

	public SoftCommand drawer;

	private int lineIndex;

	private String[] sourceLines;

	private static String[] newline;

	private Actor screen;

	public static SpeechBubble current;

	static {
		Static.regClass(249);
		cinitclone();
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	@Override
	public final void onTick(int tick, Object value) {
		if (equalsInt(tick, constants[4])) {
			// Uses the static current rather than this, because the carried-over command still
			// names the first bubble as its handler.
			int index = current.lineIndex;
			index++;

			if (greaterOrEqualInt(index, current.sourceLines.length)) {
				// Past the last line the actor's bubble is cleared, so the next update removes the
				// bubble on screen.
				current.screen.speechBubble = null;
				current = null;
				return;
			}

			// create points the actor at the new bubble. On its next update the old bubble sees a
			// different speechBubble and removes itself.
			SpeechBubble message = create(current.sourceLines[index], current.ticks, current.screen);
			message.lineIndex = index;
			message.sourceLines = current.sourceLines;
			message.drawer = current.drawer;
			current = message;
		}
	}

	public static SpeechBubble create(String text, int duration, Actor screen) {
		SpeechBubble instance = new SpeechBubble();

		// The width is 100 by default and 64 for text under 10 characters. It is 128 whenever the
		// screen width is 128, and that check runs last so it wins. Text wraps to the width minus
		// 10.
		if (lessThan(text.length(), constants[5])) {
			instance.lineWidth = constants[6];
		}
		if (equalsInt(GameConfig.screenWidth, constants[7])) {
			instance.lineWidth = constants[7];
		}

		instance.wrappedLines = Fonts.bubbleWrapFont.splitLines(text, instance.lineWidth - constants[5]);
		instance.ticks = duration;
		instance.screen = screen;
		instance.originX = screen.screenX;
		instance.originY = screen.screenY;
		screen.speechBubble = instance;
		instance.scrollAdjust = constants[8];

		Overlay.activeOverlays.addElement(instance);

		return instance;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isSame(Object left, Object right) {
		return left == right;
	}

	private static boolean equalsInt(int left, int right) {
		return left == right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 0x21 ^ 0x45;
		constants[1] = (0x66 ^ 0x3E) & ~(0x51 ^ 0x9);
		constants[2] = " ".length();
		constants[3] = ~0x4811 & 0x4BF9;
		constants[4] = -(~0xEC4 & 0x4EED) & (~0x85 & 0x5FED);
		constants[5] = 0x2B ^ 0x21;
		constants[6] = 0x50 ^ 0x10;
		constants[7] = 81 + 100 - 149 + 96;
		constants[8] = 0x7F ^ 0x1F ^ (0xC7 ^ 0xA0);
		constants[9] = -" ".length() & (~0 & 0xFFFFFF);
		constants[10] = "  ".length();
		constants[11] = 0xBC ^ 0x83 ^ (0xAD ^ 0x9D);
		constants[12] = 0x76 ^ 0x7A;
		constants[13] = ~0x6C52 & 0x6FFF;
		constants[14] = "   ".length();
		constants[15] = 0xBD ^ 0xAC;
		constants[16] = 0x87 ^ 0x83;
	}

	@Override
	public final void update() {
		if (isNotNull(this.screen)) {
			this.originX = this.screen.screenX;
			this.originY = this.screen.screenY;
			this.scrollOffset = this.screen.height + constants[5];
		}

		if (isPositive(this.ticks)) {
			this.ticks -= constants[2];
		}

		if (greaterThan(this.scrollAdjust, constants[2])) {
			this.scrollAdjust -= constants[2];
		}

		// Removed once replaced by another bubble, detached from its actor, or expired
		if ((isNotNull(this.screen) && isNotNull(this.screen.speechBubble) && !isSame(this.screen.speechBubble, this))
				|| (isNotNull(this.screen) && !isNotNull(this.screen.speechBubble) || isZero(this.ticks))) {
			Overlay.drawnOverlays.removeElement(this);
			"".length();
			Overlay.activeOverlays.removeElement(this);
			"".length();
		}
	}

	private static boolean greaterOrEqualInt(int left, int right) {
		return left >= right;
	}

	public SpeechBubble() {
		this.lineWidth = constants[0];
		this.wrapEnabled = constants[1] != 0;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static void initStrings() {
		newline = new String[constants[2]];

		String newlineValue = "\n";
		newline[constants[1]] = newlineValue;
	}

	@Override
	public final void draw(GameGraphics graphics) {
		int x = this.originX;
		int y = this.originY;

		graphics.setColor(constants[9]);
		// The fill is the width plus 2, starting at x minus half the width minus 1: a 100-wide
		// bubble starts at x-51 and is 102 wide. Each wrapped line adds 12 to the height, so two
		// lines give a fill 37 high.
		graphics.fillRoundRect(x - this.lineWidth / constants[10] - constants[2],
				(y - this.scrollOffset - constants[11] + this.scrollAdjust - this.wrappedLines.length * constants[12]
						- constants[5]), this.lineWidth + constants[10],
				(this.wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12],
				constants[12]);

		graphics.setColor(constants[1]);
		// The outline is one unit narrower and one shorter than the fill, 36 high for two lines.
		graphics.drawRoundRect(x - this.lineWidth / constants[10] - constants[2],
				(y - this.scrollOffset - constants[11] + this.scrollAdjust - this.wrappedLines.length * constants[12]
						- constants[5]), this.lineWidth + constants[2], (this.wrappedLines.length + constants[2])
						* constants[12], constants[12], constants[12]);

		Images.drawImage(graphics, constants[13], x - constants[14], y - this.scrollOffset - constants[11] + this.scrollAdjust
				+ constants[10], constants[1], constants[15]);

		for (int i = constants[1]; !greaterOrEqualInt(i, this.wrappedLines.length); i++) {
			// Line i sits i*12 below the top row, and the rows are placed up from the base, so
			// extra lines grow the bubble upward.
			Fonts.bubbleFont.drawText(graphics, this.wrappedLines[i], x, (y - this.scrollOffset - constants[11] + this.scrollAdjust
					+ i * constants[12] - this.wrappedLines.length * constants[12] - constants[16]), constants[10]);
		}
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	// Multi-line text is shown one line at a time; the command advances to the next line
	public static void open(String text, int duration, Actor screen) {
		String[] linesArray;

		// Exactly one piece means the text had no newline. No chaining state is kept and current
		// is left as it was.
		if (equalsInt((linesArray = StringUtils.split(text, newline[constants[1]], constants[1])).length, constants[2])) {
			create(linesArray[constants[1]], duration, screen);
		} else {
			(current = create(linesArray[constants[1]], duration, screen)).lineIndex = constants[1];
			current.sourceLines = linesArray;
			current.drawer = new SoftCommand(Texts.nextCommandLabel, current, constants[4], null);
		}
	}

	/**
	 * create and open read these tables, so cinitclone must run again before either is called.
	 */
	public static void clears() {
		current = null;
		constants = null;
		newline = null;
	}
}
