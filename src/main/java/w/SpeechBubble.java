/*
 * Shows a rounded speech bubble above a player and, for text that contains newlines, steps through
 * the parts one bubble at a time. open splits the text on the newline separator. A single part
 * gets a plain bubble, while several parts go into the static current bubble together with a
 * MenuCommand whose code onCommand listens for. create builds each bubble, ties it to the player
 * through textStyle and adds it to Overlay.all. update follows the owner, counts down ticks and
 * drops the bubble once it is no longer the owner's textStyle or its time runs out.
 */
package w;

public final class SpeechBubble extends Overlay implements CommandHandler {
	private int lineIndex;
	private int scrollOffset;
	private int ownerX;
	private int ownerY;
	private int width;
	private boolean visible;
	private int lineOffset;
	private int ticks;
	private String[] lines;
	private String[] wrappedLines;
	private Player owner;
	public MenuCommand selector;

	/**
	 * Bubble of the multi-line message now in progress; onCommand swaps it for the bubble of the
	 * next part and sets it to null after the last part.
	 */
	public static SpeechBubble current;
	private static String[] separators;
	private static int[] constants;

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	// Advances to the next line of a multi-line message.
	@Override
	public final void onCommand(int cursor, Object sound) {
		// Only code 8000, the code open gives the MenuCommand, moves the message on; any other
		// code is ignored.
		if (isEqual(cursor, constants[4])) {
			int lineIndex = current.lineIndex;
			lineIndex++;
			// Clearing the owner's textStyle after the last part makes update remove the bubble
			// still on screen.
			if (isAtLeast(lineIndex, current.lines.length)) {
				current.owner.textStyle = null;
				current = null;
				return;
			}
			// The next part gets a fresh bubble with what is left of the current bubble's ticks.
			// create makes it the owner's textStyle, so update removes the old bubble, and the
			// index, parts and selector are carried over for the next command.
			SpeechBubble textOwner = create(current.lines[lineIndex],
					current.ticks, current.owner);
			textOwner.lineIndex = lineIndex;
			textOwner.lines = current.lines;
			textOwner.selector = current.selector;
			current = textOwner;
		}
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	private static boolean isSame(Object x, Object other) {
		return x == other;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	public SpeechBubble() {
		// Width starts at 100 and visible at false.
		this.width = constants[0];
		this.visible = (constants[1] != 0);
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 100;
		constants[1] = 0;
		constants[2] = " ".length();
		constants[3] = 1000;
		constants[4] = 8000;
		constants[5] = 10;
		constants[6] = 64;
		constants[7] = 128;
		constants[8] = 7;
		constants[9] = 0xFFFFFF;
		constants[10] = "  ".length();
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = "   ".length();
		constants[15] = 17;
		constants[16] = 4;
	}

	@Override
	public final void update() {
		if (isNotNull(this.owner)) {
			this.ownerX = this.owner.posX;
			this.ownerY = this.owner.posY;
			this.lineOffset = (this.owner.baseX + constants[5]);
		}
		if (isPositive(this.ticks)) {
			this.ticks -= constants[2];
		}
		// scrollOffset starts at 7 in create and falls by one per update until it reaches 1, so
		// paint slides the bubble up over its first frames.
		if (isGreater(this.scrollOffset, constants[2])) {
			this.scrollOffset -= constants[2];
		}
		// The bubble leaves both overlay lists in three cases: the owner shows another bubble, the
		// owner's textStyle was cleared, or ticks reached zero. A bubble without an owner only
		// goes on the timer.
		if ((isNotNull(this.owner))
				&& (isNotNull(this.owner.textStyle))
				&& (!isSame(this.owner.textStyle, this))
				|| ((isNotNull(this.owner))
						&& (!isNotNull(this.owner.textStyle)))
				|| (isZero(this.ticks))) {
			active.removeElement(this);
			all.removeElement(this);
		}
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public static void open(String text, int x, Player y) {
		String[] parts = TextUtil.splitString(
				text, separators[constants[1]], constants[1]);
		// Text without newlines gives one part and a bubble that is never stored in current, so no
		// command follows it; each bubble from open lasts 1000 updates.
		if (isEqual(parts.length, constants[2])) {
			create(parts[constants[1]], constants[3], y);
		} else {
			current = create(parts[constants[1]],
					constants[3], y);
			current.lineIndex = constants[1];
			current.lines = parts;
			current.selector = new MenuCommand(Texts.nextLabel,
					current, constants[4], null);
		}
	}

	private static boolean isNotNull(Object x) {
		return x != null;
	}

	public static SpeechBubble create(String text, int x,
			Player y) {
		SpeechBubble n = new SpeechBubble();
		// Texts under 10 characters get width 64, but a screen width of 128 forces width 128.
		// Lines are wrapped to the width less 10.
		if (isLess(text.length(), constants[5])) {
			n.width = constants[6];
		}
		if (isEqual(Settings.screenWidth, constants[7])) {
			n.width = constants[7];
		}
		n.wrappedLines = Fonts.small.wrap(text,
				n.width - constants[5]);
		n.ticks = x;
		n.owner = y;
		n.ownerX = y.posX;
		n.ownerY = y.posY;
		// Making this bubble the owner's textStyle is what makes that player's older bubble remove
		// itself in update.
		y.textStyle = n;
		n.scrollOffset = constants[8];
		Overlay.all.addElement(n);
		return n;
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	private static void initSeparators() {
		separators = new String[constants[2]];
		separators[constants[1]] = "\n";
	}

	@Override
	public final void paint(GraphicsContext g) {
		// Everything is placed relative to the owner's position, raised by lineOffset and by 12
		// for each wrapped line. Example: two wrapped lines give a white box 3 times 12 plus 1, or
		// 37, high, outlined in colour 0, with a sprite beneath it.
		int x = this.ownerX;
		int y = this.ownerY;
		g.setColor(constants[9]);
		g.fillRoundRect(x - this.width / constants[10] - constants[2],
				y - this.lineOffset - constants[11] + this.scrollOffset -
						this.wrappedLines.length * constants[12] - constants[5],
				this.width + constants[10],
				(this.wrappedLines.length + constants[2]) * constants[12] + constants[2],
				constants[12], constants[12]);
		g.setColor(constants[1]);
		g.drawRoundRect(x - this.width / constants[10] - constants[2],
				y - this.lineOffset - constants[11] + this.scrollOffset - this.wrappedLines.length * constants[12] - constants[5],
				this.width + constants[2],
				(this.wrappedLines.length + constants[2]) * constants[12],
				constants[12], constants[12]);
		Sprites.drawSprite(g, constants[13], x - constants[14],
				y - this.lineOffset - constants[11] + this.scrollOffset + constants[10],
				constants[1], constants[15]);
		for (int i = constants[1]; isLess(i, this.wrappedLines.length); i++) {
			Fonts.normal.drawString(
					g,
					this.wrappedLines[i],
					x,
					y - this.lineOffset - constants[11]
							+ this.scrollOffset + i * constants[12] - this.wrappedLines.length * constants[12] - constants[16],
					constants[10]);
		}
	}

	/**
	 * After clears, cinitclone must run again before any bubble is built.
	 */
	public static void clears() {
		current = null;
		constants = null;
		separators = null;
	}

	static {
		Static.regClass(249);
		cinitclone();
	}
}
