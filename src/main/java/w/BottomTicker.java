/*
 * Runs a one-line message ticker at the bottom of the screen. enqueue adds text to a bounded
 * queue, update advances a state machine once per tick, and render draws the current message.
 * update takes queued messages one at a time: it slides each in from the right edge, holds it,
 * scrolls it off to the left, pauses, then takes the next. tryMerge folds repeated or
 * near-duplicate text into the shown message or the last queued one instead of queuing it. All
 * state is static and shared, so cinitclone must run before any other call.
 */
package w;

public final class BottomTicker {

	/**
	 * Messages waiting to be shown, oldest first: enqueue adds at the end and update takes from
	 * the front.
	 */
	private static ItemList queue;
	/**
	 * The message being drawn, or null when there is nothing to show, in which case render draws
	 * nothing.
	 */
	private static TickerMessage current;

	/**
	 * X position of the text; it starts at the screen width for each new message and then moves
	 * left.
	 */
	private static int scrollX;
	/**
	 * Pixel width of current.text in its font, measured on each dequeue and each merge into
	 * current; scroll-out ends once scrollX + textWidth is left of targetX.
	 */
	private static int textWidth;
	/**
	 * Left edge the slide-in aims for. In the wide layout render overwrites it, so the slide-in
	 * target follows the most recent render.
	 */
	private static int targetX;
	private static int lineHeight;
	private static int state;
	/**
	 * Tick counter for the hold and pause states, reset to constants[11] on each state change.
	 */
	private static int charIndex;

	/**
	 * Every tuning value, index and state number below is read from this table, so nothing works
	 * until initConstants has filled it.
	 */
	private static int[] constants;

	private static String[] separators;

	static {
		Static.regClass(334);
		cinitclone();
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
	public static void update() {
		if (isZero(state)) {
			// Moves a third of the remaining distance each tick, with integer division truncating
			// toward zero. For example, with a screen width of 240 and targetX 2, delta = (2 -
			// 240) / 3 = -79, so scrollX goes to 161, then 108, and so on.
			int delta = (targetX - scrollX) / constants[14];
			scrollX += delta;
			// The snap is needed because within 3 pixels the truncated delta becomes 0, and the
			// slide-in would otherwise never end.
			if (isLess(scrollX - targetX, constants[14])) {
				scrollX = targetX + constants[1];
				state = constants[1];
				charIndex = constants[11];
			}
		} else if (isEqual(state, constants[1])) {
			// The counter rises by one per tick, so a message is held until the counter passes
			// that message's own duration.
			charIndex += constants[15];
			if (isGreater(charIndex, current.duration)) {
				state = constants[14];
				charIndex = constants[11];
			}
		} else if (isEqual(state, constants[14])) {
			// Uses the constants[16] step while the text's right end is inside targetX +
			// screenWidth - constants[2], and a 2-pixel step while the text still reaches beyond
			// that.
			if (isLess(scrollX + textWidth, targetX + GameScreen.screenWidth - constants[2])) scrollX -= constants[16];
			else scrollX -= constants[1];
			// The pause starts only once the whole text, right end included, lies left of targetX.
			if (isLess(scrollX + textWidth, targetX)) {
				state = constants[12];
				charIndex = constants[11];
			}
		} else if (isEqual(state, constants[12])) {
			charIndex += constants[15];
			// The pause lasts the same constants[9] ticks for every message, unlike the hold,
			// which uses each message's duration.
			if (isGreater(charIndex, constants[9])) {
				state = constants[0];
				charIndex = constants[11];
			}
		} else if (isEqual(state, constants[0])) {
			if (isPositive(queue.size())) {
				TickerMessage next = (TickerMessage) queue.firstElement();
				queue.removeElementAt(constants[11]);
				// A dequeued entry whose text equals the message just shown is dropped and the
				// state stays at 5, so the next tick tries the following entry.
				if (!isNonNull(current) || isZero(next.text.equals(current.text) ? 1 : 0)) {
					current = next;
					textWidth = next.font.stringWidth(current.text);
					charIndex = constants[11];
					state = constants[11];
					// Starting at the screen width places the new text just past the right edge
					// for the slide-in.
					scrollX = GameScreen.screenWidth;
				}
			} else {
				current = null;
			}
		}
	}

	public static void enqueue(String s, int duration, TextFont font) {
		// Text that tryMerge absorbed, or that repeats the shown or last queued text, never gets a
		// queue entry.
		if (isZero(tryMerge(s) ? 1 : 0)) {
			if (isEqual(GameScreen.screenWidth, constants[17])) {
				targetX = constants[15];
			}
			// Drops the oldest entry while the queue holds more than constants[9], so at most
			// constants[9] + 1 entries remain after the add.
			if (isGreater(queue.size(), constants[9])) {
				queue.removeElementAt(constants[11]);
			}
			queue.addElement(new TickerMessage(s, font, duration));
		}
	}

	/**
	 * Same path as the three-argument enqueue, but the entry gets the small font and
	 * TickerMessage's default duration.
	 */
	public static void enqueue(String s) {
		if (isZero(tryMerge(s) ? 1 : 0)) {
			if (isEqual(GameScreen.screenWidth, constants[17])) {
				targetX = constants[15];
			}
			if (isGreater(queue.size(), constants[9])) {
				queue.removeElementAt(constants[11]);
			}
			queue.addElement(new TickerMessage(s));
		}
	}

	public static boolean isIdle() {
		// True only in state 5 with an empty queue, meaning nothing is being animated and nothing
		// is waiting.
		if (isEqual(state, constants[0]) && isZero(queue.size())) {
			return constants[15] != 0;
		}
		return constants[11] != 0;
	}

	// Returns true when the text is a repeat or was appended to an existing message
	private static boolean tryMerge(String s) {
		if (isNonNull(current) && isNonNull((Object) current.text) && isNonZero(s.equals(current.text) ? 1 : 0)) {
			return constants[15] != 0;
		}
		if (isPositive(queue.size()) && isNonZero(s.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
			return constants[15] != 0;
		}
		// Text shorter than constants[13] characters is never merged; this also keeps the prefix
		// substring calls below within range.
		if (isLess(s.length(), constants[13])) {
			return constants[11] != 0;
		}
		// Merges into the shown message only while it is sliding in or held (state below 3). Once
		// it is scrolling out, matching text is queued instead.
		if (isNonNull(current) && isNonNull((Object) current.text) && isLess(state, constants[14]) && isAtLeast(current.text.length(), constants[13])
				&& isNonZero(s.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])) ? 1 : 0)) {
			// The common part ends at the first differing character or at a digit
			int i = constants[18];
			for (; isLess(i, s.length()) && isLess(i, current.text.length()) && (!isAtLeast(s.charAt(i), constants[19]) || isGreater(s.charAt(i), constants[20]))
					&& !isNotEqual(s.charAt(i), current.text.charAt(i)); i++) {}
			// The diff is the tail of s from the stop index, appended after
			// separators[constants[11]].
			String diff = s.substring(i, s.length());
			current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[constants[11]]).append(diff));
			textWidth = current.font.stringWidth(current.text);
			// Going back to the hold state with the counter reset gives the longer text a full
			// hold again, without a second slide-in.
			state = constants[1];
			charIndex = constants[11];
			return constants[15] != 0;
		}
		String lastLine;
		// Same prefix merge, made against the newest queued message; lastLine is assigned inside
		// the condition.
		if (isPositive(queue.size()) && isAtLeast((lastLine = ((TickerMessage) queue.lastElement()).text).length(), constants[13])
				&& isNonZero(s.substring(constants[11], constants[13]).equals(lastLine.substring(constants[11], constants[13])) ? 1 : 0)) {
			int i = constants[18];
			for (; isLess(i, s.length()) && isLess(i, lastLine.length()) && (!isAtLeast(s.charAt(i), constants[19]) || isGreater(s.charAt(i), constants[20]))
					&& !isNotEqual(s.charAt(i), lastLine.charAt(i)); i++) {}
			String diff = s.substring(i, s.length());
			((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(lastLine)).append(separators[constants[15]]).append(diff).toString();
			return constants[15] != 0;
		}
		return constants[11] != 0;
	}

	public static void render(DrawContext g) {
		int x = targetX;
		int y = GameScreen.screenHeight - constants[3];
		int width = GameScreen.screenWidth;
		// The wide layout picks x and width by comparing the screen width with constants[4], and
		// moves the band up by constants[10].
		if (isNonZero(GameScreen.wideLayout ? 1 : 0)) {
			if (isAtLeast(GameScreen.screenWidth, constants[4])) {
				x = constants[5];
				width = GameScreen.screenWidth - constants[6];
			} else {
				x = constants[7];
				width = GameScreen.screenWidth - constants[8] - constants[9];
			}
			y = GameScreen.screenHeight - constants[10];
			// Writing targetX here means update's slide-in and scroll-out limits follow the layout
			// that was last rendered.
			targetX = x + constants[1];
		}
		// Drawn only when a message exists and there is either no popup or the popup's progress is
		// positive.
		if (isNonNull(current) && (!isNonNull(GameScreen.popup) || isPositive(GameScreen.popup.progress))) {
			// The full-screen clip lets the background box draw uncut; the narrower clip set
			// afterwards hides scrolling text outside the band.
			g.setClip(constants[11], constants[11], GameScreen.screenWidth, GameScreen.screenHeight);
			if (isNonZero(GameScreen.wideLayout ? 1 : 0)) {
				BoxPainter.drawFrame(x, y - constants[12], width + constants[9], lineHeight + constants[13], g);
			} else {
				g.setColor(constants[11]);
				g.fillRect(x - constants[1], y, width + constants[1], lineHeight);
			}
			g.setClip(x, y, width, lineHeight);
			// The text is drawn at scrollX, so during scroll-out its left part is cut off by the
			// clip.
			current.font.drawString(g, current.text, scrollX, y + constants[14], constants[11]);
		}
	}

	private static void initConstants() {
		constants = new int[21];
		constants[0] = 0xc0 ^ 0xc5;
		constants[1] = "  ".length();
		constants[2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
		constants[3] = 0x27 ^ 0x30;
		constants[4] = ~0x521c & 0x53de;
		constants[5] = (0x3d ^ 0x17) + (0x96 ^ 0xad) - (0x3b ^ 0x58) + (70 + 85 - 131 + 104);
		constants[6] = ~0x7c6a & 0x7d6e;
		constants[7] = 0xfb ^ 0xab;
		constants[8] = (0x81 ^ 0xa4) + (0x29 ^ 0x10) - (0x7d ^ 0x61) + (0xc9 ^ 0x97);
		constants[9] = 0x2a ^ 0x20;
		constants[10] = 0x1c ^ 0x4a ^ (0xc8 ^ 0xa2);
		constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94)
				& (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
		constants[12] = 0x37 ^ 0x77 ^ (0xff ^ 0xbb);
		constants[13] = 0x8d ^ 0xa3 ^ (0x44 ^ 0x62);
		constants[14] = "   ".length();
		constants[15] = " ".length();
		constants[16] = 0x20 ^ 0x26;
		constants[17] = (0xab ^ 0xc6) + (0x2b ^ 0x5b) - (122 + 159 - 280 + 209) + (0xcd ^ 0xb8);
		constants[18] = 0x11 ^ 0x25 ^ (0x9b ^ 0xa8);
		constants[19] = 0x15 ^ 0x25;
		constants[20] = 0x1d ^ 0x75 ^ (0x13 ^ 0x42);
	}

	private static void initSeparators() {
		separators = new String[constants[1]];
		separators[constants[11]] = ", ";
		separators[constants[15]] = ", ";
	}

	public static void cinitclone() {
		// initConstants must come first, because initSeparators and the field setup below all read
		// the constants table.
		initConstants();
		initSeparators();
		queue = new ItemList();
		state = constants[0];
		targetX = constants[1];
		lineHeight = constants[2];
	}

	public static void clears() {
		// After this, queue and constants are null and every other method fails until cinitclone
		// runs again.
		queue = null;
		current = null;
		lineHeight = 0;
		targetX = 0;
		separators = null;
		scrollX = 0;
		state = 0;
		charIndex = 0;
		constants = null;
		textWidth = 0;
	}

	private static boolean isNonNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

}
