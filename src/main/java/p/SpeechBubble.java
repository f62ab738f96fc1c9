/*
 * A speech-bubble Effect that follows a GameCharacter, counts down frames and draws wrapped text
 * above that character. createDialog builds a bubble, stores it in owner.stats and adds it to
 * Effect.effects. update moves the bubble with its owner and removes it when its time runs out or
 * owner.stats changes. show splits text on newlines: one piece gives a single bubble, while
 * several pieces become pages. Those pages are kept in the static current bubble together with a
 * Command whose id is 8000. advancePage moves on page by page and ends the dialog after the last
 * page.
 */
package p;

public final class SpeechBubble extends Effect implements CommandListener
{
	private int textWidth;
	/**
	 * Decremented once per update; the bubble is removed when this reaches 0.
	 */
	private int framesLeft;
	private boolean scrolling;
	private String[] lines;
	private int anchorX;
	private int anchorY;
	/**
	 * Starts at 7 and drops by one per update down to 1; because it is added to y, the bubble
	 * rises 6 pixels as it appears.
	 */
	private int animOffset;
	private GameCharacter owner;
	public Command cursor;
	private String[] pages;
	private int pageIndex;
	/**
	 * The bubble of the paged dialog in progress, or null when there is none.
	 */
	public static SpeechBubble current;
	private int yOffset;
	private static int[] constants;
	private static String[] separators;

	static {
		Static.regClass(249);
		SpeechBubble.cinitclone();
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	@Override
	public final void advancePage(final int n, final Object o) {
		// Only command id 8000 has any effect, and the method reads the static current bubble, not
		// this.
		if (isEqual(n, SpeechBubble.constants[4])) {
			int n2 = SpeechBubble.current.pageIndex;
			++n2;
			// With 3 pages, pressing on index 2 gives 3, which ends the dialog; nulling
			// owner.stats makes update remove the last bubble.
			if (isAtLeast(n2, SpeechBubble.current.pages.length)) {
				SpeechBubble.current.owner.stats = null;
				SpeechBubble.current = null;
				return;
			}
			final SpeechBubble bubble;
			(bubble = createDialog(SpeechBubble.current.pages[n2], SpeechBubble.constants[3], SpeechBubble.current.owner)).pageIndex = n2;
			bubble.pages = SpeechBubble.current.pages;
			bubble.cursor = SpeechBubble.current.cursor;
			SpeechBubble.current = bubble;
		}
	}

	public static SpeechBubble createDialog(final String textValue, final int framesLeft, final GameCharacter owner) {
		final SpeechBubble bubble = new SpeechBubble();
		// The default width is 100, text shorter than 10 characters gets 64, and a screen exactly
		// 128 wide forces 128. Lines wrap at the width minus 10, which is 90 by default.
		if (isLess(textValue.length(), SpeechBubble.constants[5])) {
			bubble.textWidth = SpeechBubble.constants[6];
		}
		if (isEqual(GameCanvas.screenWidth, SpeechBubble.constants[7])) {
			bubble.textWidth = SpeechBubble.constants[7];
		}
		bubble.lines = Fonts.wrapFont.splitLines(textValue, bubble.textWidth - SpeechBubble.constants[5]);
		bubble.framesLeft = framesLeft;
		bubble.owner = owner;
		bubble.anchorX = owner.posX;
		bubble.anchorY = owner.posY;
		owner.stats = bubble;
		bubble.animOffset = SpeechBubble.constants[8];
		Effect.effects.addElement(bubble);
		return bubble;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static void initConstants() {
		SpeechBubble.constants = new int[17];
		SpeechBubble.constants[0] = 100;
		SpeechBubble.constants[1] = 0;
		SpeechBubble.constants[2] = " ".length();
		SpeechBubble.constants[3] = 1000;
		SpeechBubble.constants[4] = 8000;
		SpeechBubble.constants[5] = 10;
		SpeechBubble.constants[6] = (0x2c ^ 0x6c);
		SpeechBubble.constants[7] = 128;
		SpeechBubble.constants[8] = 7;
		SpeechBubble.constants[9] = 0xFFFFFF;
		SpeechBubble.constants[10] = "  ".length();
		SpeechBubble.constants[11] = 15;
		SpeechBubble.constants[12] = 12;
		SpeechBubble.constants[13] = 941;
		SpeechBubble.constants[14] = "   ".length();
		SpeechBubble.constants[15] = 17;
		SpeechBubble.constants[16] = 4;
	}

	@Override
	public final void update() {
		if (isNotNull(this.owner)) {
			this.anchorX = this.owner.posX;
			this.anchorY = this.owner.posY;
			// Places the bubble 10 pixels above the owner's hitbox height.
			this.yOffset = this.owner.hitboxHeight + SpeechBubble.constants[5];
		}
		if (isPositive(this.framesLeft)) {
			--this.framesLeft;
		}
		if (isGreater(this.animOffset, SpeechBubble.constants[2])) {
			--this.animOffset;
		}
		// Drop the bubble once the owner shows another one, has none, or its time is up
		if ((isNotNull(this.owner) && isNotNull(this.owner.stats) && !isSame(this.owner.stats, this)) || (isNotNull(this.owner) && !isNotNull(this.owner.stats)) || isZero(this.framesLeft)) {
			// A bubble without an owner leaves only when framesLeft reaches 0.
			Effect.overlayEffects.removeElement(this);
			Effect.effects.removeElement(this);
		}
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public SpeechBubble() {
		this.textWidth = SpeechBubble.constants[0];
		this.scrolling = (SpeechBubble.constants[1] != 0);
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initSeparators() {
		// A single entry, the newline, which show uses to split text into pages.
		SpeechBubble.separators = new String[SpeechBubble.constants[2]];
		SpeechBubble.separators[SpeechBubble.constants[1]] = "\n";
	}

	@Override
	public final void paint(final GraphicsContext g) {
		final int posX = this.anchorX;
		final int posY = this.anchorY;
		g.setColor(SpeechBubble.constants[9]);
		// The fill is white, textWidth+2 wide, and starts at x - textWidth/2 - 1. Its height is
		// (lines+1)*12+1 and it rises by 12 per line above the owner. For example, textWidth 100
		// and x 50 give a left edge of -1.
		g.fillRoundRect(posX - this.textWidth / SpeechBubble.constants[10] - SpeechBubble.constants[2], posY - this.yOffset - SpeechBubble.constants[11] + this.animOffset - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.textWidth + SpeechBubble.constants[10], (this.lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12] + SpeechBubble.constants[2], SpeechBubble.constants[12], SpeechBubble.constants[12]);
		g.setColor(SpeechBubble.constants[1]);
		// The black outline is one pixel narrower and one pixel shorter than the fill.
		g.drawRoundRect(posX - this.textWidth / SpeechBubble.constants[10] - SpeechBubble.constants[2], posY - this.yOffset - SpeechBubble.constants[11] + this.animOffset - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.textWidth + SpeechBubble.constants[2], (this.lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12], SpeechBubble.constants[12], SpeechBubble.constants[12]);
		// Image 941 is drawn 3 pixels left of x and 2 pixels below the bubble's base line, with 0
		// and 17 as its last two arguments.
		Images.drawImage(g, SpeechBubble.constants[13], posX - SpeechBubble.constants[14], posY - this.yOffset - SpeechBubble.constants[11] + this.animOffset + SpeechBubble.constants[10], SpeechBubble.constants[1], SpeechBubble.constants[15]);
		int i = SpeechBubble.constants[1];

		while (!isAtLeast(i, this.lines.length)) {
			// Lines are spaced 12 pixels apart, ending 4 pixels above the base line. For example,
			// 2 lines are drawn at base-28 and base-16.
			Fonts.bubbleFont.drawString(g, this.lines[i], posX, posY - this.yOffset - SpeechBubble.constants[11] + this.animOffset + i * SpeechBubble.constants[12] - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[16], SpeechBubble.constants[10]);
			++i;
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public static void show(final String s, final int n, final GameCharacter character) {
		final String[] split;
		// One piece means no newline, so the bubble gets no pages and no command.
		if (isEqual((split = TextUtils.split(s, SpeechBubble.separators[SpeechBubble.constants[1]], SpeechBubble.constants[1])).length, SpeechBubble.constants[2])) {
			createDialog(split[SpeechBubble.constants[1]], SpeechBubble.constants[3], character);
		}
		else {
			// Multi-line text is shown page by page, advanced through a command
			(SpeechBubble.current = createDialog(split[SpeechBubble.constants[1]], SpeechBubble.constants[3], character)).pageIndex = SpeechBubble.constants[1];
			SpeechBubble.current.pages = split;
			// The command is bound to current with id 8000, the only id advancePage handles.
			SpeechBubble.current.cursor = new Command(GameText.nextText, SpeechBubble.current, SpeechBubble.constants[4], null);
		}
	}

	public static void clears() {
		SpeechBubble.current = null;
		SpeechBubble.constants = null;
		SpeechBubble.separators = null;
	}
}
