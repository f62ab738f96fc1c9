/*
 * Draws a rounded text box above a Player and moves it with that Player until it expires. create
 * wraps the text, makes the bubble the owner's dialog and registers it in instances. update then
 * tracks the owner and counts down the delay and the slide offset. It removes the bubble once the
 * bubble stops being the owner's dialog or its delay reaches zero. For multi-line text, showDialog
 * stores the bubble in the static current with a next command, and advanceDialog replaces it line
 * by line.
 */
package game;

public final class SpeechBubble extends SceneObject implements CommandHandler {

	private int delay;
	private boolean paused;
	private String[] scriptLines;
	private int offsetY;
	private int width;
	private Player owner;
	private int originY;
	private int originX;
	public ActionCommand portrait;
	public static SpeechBubble current;
	private String[] wrappedLines;
	private int lineIndex;
	private static String[] separators;
	private int slideOffset;
	/**
	 * The computed slots give 0 in slot 1, 1 in slot 2, 0x00FFFFFF in slot 9, 2 in slot 10 and 3
	 * in slot 14.
	 */
	private static int[] constants;

	static {
		Static.regClass(249);
		cinitclone();
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	@Override
	public final void advanceDialog(int eventIndex, Object payload) {
		// Acts only on event id 8000, the id given to the next command in showDialog, and always
		// steps the static current rather than this object.
		if (!isEqual(eventIndex, constants[4])) {
			return;
		}

		int nextIndex = current.lineIndex;
		nextIndex++;

		if (isAtLeast(nextIndex, current.scriptLines.length)) {
			// Clearing owner.dialog makes the last bubble's own update remove it.
			current.owner.dialog = null;
			current = null;
			return;
		}

		// The new bubble inherits the remaining delay of the current one rather than a fresh 1000.
		// Because creating it sets owner.dialog, the old bubble removes itself on its next update.
		SpeechBubble next = create(current.scriptLines[nextIndex], current.delay, current.owner);
		next.lineIndex = nextIndex;
		next.scriptLines = current.scriptLines;
		next.portrait = current.portrait;
		current = next;
	}

	public static SpeechBubble create(String text, int delay, Player owner) {
		SpeechBubble dialog = new SpeechBubble();
		// Width starts at 100 and narrows to 64 for text under 10 characters. It becomes 128
		// whenever the screen is 128 wide, which overrides the narrower size; for example, "Hi" on
		// that screen wraps at 128 - 10 = 118.
		if (isLess(text.length(), constants[5])) {
			dialog.width = constants[6];
		}

		if (isEqual(Config.screenWidth, constants[7])) {
			dialog.width = constants[7];
		}

		dialog.wrappedLines = Fonts.wrapFont.wrapText(text, dialog.width - constants[5]);
		dialog.delay = delay;
		dialog.owner = owner;
		dialog.originX = owner.posX;
		dialog.originY = owner.posY;
		owner.dialog = dialog;
		// The box starts drawn 7 units lower, and update raises it one unit per call until the
		// offset reaches 1.
		dialog.slideOffset = constants[8];
		instances.addElement(dialog);
		return dialog;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 100;
		constants[1] = (0x50 ^ 0x20) & ~(0x4D ^ 0x3D);
		constants[2] = 0x86 ^ 0x87;
		constants[3] = 1000;
		constants[4] = 8000;
		constants[5] = 10;
		constants[6] = 64;
		constants[7] = 128;
		constants[8] = 7;
		constants[9] = 0xFFFFFFFF & 0x00FFFFFF;
		constants[10] = 0x9F ^ 0x9D;
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = 0xC1 ^ 0xC2;
		constants[15] = 17;
		constants[16] = 4;
	}

	@Override
	public final void update() {
		if (isNotNull(owner)) {
			originX = owner.posX;
			originY = owner.posY;
			offsetY = owner.animIndex + constants[5];
		}

		// A delay of 0 removes the bubble on the first update. A negative delay is never counted
		// down, so only the owner checks can remove such a bubble.
		if (isPositive(delay)) {
			delay -= constants[2];
		}

		if (isGreater(slideOffset, constants[2])) {
			slideOffset -= constants[2];
		}

		// removed once the owner shows another bubble, drops it, or the delay runs out
		if ((isNotNull(owner) && isNotNull(owner.dialog) && !isSame(owner.dialog, this))
				|| (isNotNull(owner) && !isNotNull(owner.dialog)) || isZero(delay)) {
			SceneObject.queued.removeElement(this);
			instances.removeElement(this);
		}
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	public SpeechBubble() {
		width = constants[0];
		paused = constants[1] != 0;
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static void initSeparators() {
		separators = new String[constants[2]];
		separators[constants[1]] = "\n";
	}

	@Override
	public final void draw(Painter gfx) {
		int x = originX;
		int y = originY;
		gfx.setColor(constants[9]);
		// Example: with two wrapped lines and width 100, the fill starts at x - 51 and is 102 wide
		// and 37 tall, while the outline is 101 by 36.
		gfx.fillRoundRect(x - width / constants[10] - constants[2], y - offsetY - constants[11] + slideOffset
				- wrappedLines.length * constants[12] - constants[5], width + constants[10],
				(wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
		gfx.setColor(constants[1]);
		gfx.drawRoundRect(x - width / constants[10] - constants[2], y - offsetY - constants[11] + slideOffset
				- wrappedLines.length * constants[12] - constants[5], width + constants[2],
				(wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
		ImageTools.drawIcon(gfx, constants[13], x - constants[14], y - offsetY - constants[11] + slideOffset
				+ constants[10], constants[1], constants[15]);

		// Each line sits 12 units below the previous one, and the block is shifted up 12 units per
		// line, so the text grows upward from the owner.
		for (int i = constants[1]; !isAtLeast(i, wrappedLines.length); i++) {
			Fonts.textFont.drawString(gfx, wrappedLines[i], x, y - offsetY - constants[11] + slideOffset + i * constants[12]
					- wrappedLines.length * constants[12] - constants[16], constants[10]);
		}
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	// multi-line text is shown one line at a time, the command moves to the next line
	public static void showDialog(String text, int delay, Player owner) {
		// A single line creates a bubble that is not tracked and leaves current unchanged; only
		// multi-line text replaces current.
		String[] parts = TextUtil.split(text, separators[constants[1]], constants[1]);
		if (isEqual(parts.length, constants[2])) {
			create(parts[constants[1]], constants[3], owner);
		} else {
			current = create(parts[constants[1]], constants[3], owner);
			current.lineIndex = constants[1];
			current.scriptLines = parts;
			current.portrait = new ActionCommand(Texts.nextText, current, constants[4], null);
		}
	}

	public static void clears() {
		current = null;
		constants = null;
		separators = null;
	}

}
