/*
 * Runs the top-of-screen ticker with the same queue and state machine as BottomTicker. enqueue
 * queues text or merges it; update moves through slide-in, hold, scroll-out, pause and dequeue;
 * render draws the current line in a band at the top. Unlike the bottom ticker, in the wide layout
 * it sets its own band height, open while messages run and collapsed when the queue empties. Its
 * merge scan also stops only at the first differing character. All state is static, and cinitclone
 * must run first.
 */
package w;

public final class TopTicker {

	private static ItemList queue;
	private static TickerMessage currentLine;

	private static int scrollOffset;
	/**
	 * Holds the pixel width of the current line's text; scroll-out ends once scrollOffset plus
	 * this width falls left of targetOffset.
	 */
	private static int pendingOffset;
	private static int targetOffset;
	/**
	 * Band height used by render. In the wide layout update rewrites it on every tick.
	 */
	public static int lineHeight;
	private static int state;
	private static int charIndex;

	private static int[] intTable;
	private static String[] separators;

	static {
		Static.regClass(255);
		cinitclone();
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
	public static void update() {
		// Every tick sets the open height first. When the queue is empty in state 5, the same call
		// then sets intTable[4], so the band stays collapsed while idle and reopens on the tick
		// that dequeues a message.
		if (isNonZero(GameScreen.wideLayout ? 1 : 0)) lineHeight = intTable[9];
		if (isZero(state)) {
			// Moves a third of the remaining distance each tick, truncating toward zero; for
			// example, (2 - 240) / 3 = -79 moves the line from 240 to 161.
			int delta = (targetOffset - scrollOffset) / intTable[10];
			scrollOffset += delta;
			// Snapping is required: within 3 pixels the delta truncates to 0 and the line would
			// never reach the hold state.
			if (isLess(scrollOffset - targetOffset, intTable[10])) {
				scrollOffset = targetOffset + intTable[1];
				state = intTable[1];
				charIndex = intTable[4];
			}
		} else if (isEqual(state, intTable[1])) {
			charIndex += intTable[11];
			// The hold lasts until the counter, rising by one per tick, passes the line's own
			// duration.
			if (isGreater(charIndex, currentLine.duration)) {
				state = intTable[10];
				charIndex = intTable[4];
			}
		} else if (isEqual(state, intTable[10])) {
			// Uses the intTable[13] step while the text's right end is inside targetOffset +
			// screenWidth - intTable[12], and a 2-pixel step while it reaches beyond that.
			if (isLess(scrollOffset + pendingOffset, targetOffset + GameScreen.screenWidth - intTable[12])) scrollOffset -= intTable[13];
			else scrollOffset -= intTable[1];
			if (isLess(scrollOffset + pendingOffset, targetOffset)) {
				state = intTable[6];
				charIndex = intTable[4];
			}
		} else if (isEqual(state, intTable[6])) {
			charIndex += intTable[11];
			if (isGreater(charIndex, intTable[7])) {
				state = intTable[0];
				charIndex = intTable[4];
			}
		} else if (isEqual(state, intTable[0])) {
			if (isPositive(queue.size())) {
				TickerMessage next = (TickerMessage) queue.firstElement();
				queue.removeElementAt(intTable[4]);
				// A dequeued entry with the same text as the line just shown is dropped and the
				// state stays at 5, so the next tick tries the following entry.
				if (!isNonNull((Object) currentLine) || isZero(next.text.equals(currentLine.text) ? 1 : 0)) {
					currentLine = next;
					// The width is measured here and on a merge, and decides when scroll-out ends.
					pendingOffset = next.font.stringWidth(currentLine.text);
					charIndex = intTable[4];
					state = intTable[4];
					scrollOffset = GameScreen.screenWidth;
				}
			} else {
				currentLine = null;
				if (isNonZero(GameScreen.wideLayout ? 1 : 0)) lineHeight = intTable[4];
			}
		}
	}

	private static void initIntTable() {
		intTable = new int[16];

		intTable[0] = 0x7d ^ 0x2b ^ (0x19 ^ 0x4a);
		intTable[1] = "  ".length();
		intTable[2] = 0x81 ^ 0x8e;
		intTable[3] = 0x36 ^ 0xA ^ (0x7E ^ 0x52);
		intTable[4] = (0xf5 ^ 0xc7) & ~(0x7b ^ 0x49);
		intTable[5] = -(0x96 ^ 0x90);
		intTable[6] = (0x5a ^ 0x76) ^ (0x64 ^ 0x4c);
		intTable[7] = 0x3a ^ 0x30;
		intTable[8] = 0xa ^ 2;
		intTable[9] = 0x58 ^ 0x4c;
		intTable[10] = "   ".length();
		intTable[11] = " ".length();
		intTable[12] = 130 + 129 - 118 + 19;
		intTable[13] = 0x26 ^ 0x20;
		intTable[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
		intTable[15] = 30 + 110 - 94 + 82;
	}

	private static void initSeparators() {
		separators = new String[intTable[1]];
		separators[intTable[4]] = ", ";
		separators[intTable[11]] = ", ";
	}

	public static void enqueue(String input, int duration, TextFont font) {
		int merged;
		// An exact repeat of the shown or newest queued text is counted as merged and adds
		// nothing.
		if (isNonNull((Object) currentLine) && isNonNull((Object) currentLine.text) && isNonZero(
				input.equals(currentLine.text) ? 1 : 0)) {
			merged = intTable[11];
		} else if (isPositive(queue.size()) && isNonZero(
				input.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
			merged = intTable[11];
		} else if (isAtLeast(input.length(), intTable[8])) {
			// Merges into the shown line only during slide-in or hold (state below 3).
			if (isNonNull((Object) currentLine) && isNonNull((Object) currentLine.text) && isLess(state, intTable[10])
					&& isAtLeast(currentLine.text.length(), intTable[8]) && isNonZero(
					input.substring(intTable[4], intTable[8]).equals(currentLine.text.substring(intTable[4], intTable[8])) ? 1 : 0)) {
				// Same beginning as the shown message: append only the part that differs
				int commonIndex = intTable[14];
				while (isLess(commonIndex, input.length()) && isLess(commonIndex, currentLine.text.length()) && !isNotEqual(input.charAt(commonIndex), currentLine.text.charAt(commonIndex))) commonIndex++;
				// commonIndex stops at the first differing character or at the end of either
				// string. If the scan starts inside the shared prefix and intTable[8] is at most
				// 7, "Found: gold" followed by "Found: silver" becomes "Found: gold, silver".
				String diff = input.substring(commonIndex, input.length());
				currentLine.text = String.valueOf(new StringBuilder(String.valueOf(currentLine.text)).append(separators[intTable[4]]).append(diff));
				pendingOffset = currentLine.font.stringWidth(currentLine.text);
				// Returning to the hold state with the counter reset gives the longer line a full
				// hold again, without a new slide-in.
				state = intTable[1];
				charIndex = intTable[4];
				merged = intTable[11];
			} else {
				String lastLine;
				if (isPositive(queue.size()) && isAtLeast((lastLine = ((TickerMessage) queue.lastElement()).text).length(), intTable[8]) && isNonZero(
						input.substring(intTable[4], intTable[8]).equals(lastLine.substring(intTable[4], intTable[8])) ? 1 : 0)) {
					// Same beginning as the last queued message: append only the part that differs
					int commonIndex = intTable[14];
					while (isLess(commonIndex, input.length()) && isLess(commonIndex, lastLine.length()) && !isNotEqual(input.charAt(commonIndex), lastLine.charAt(commonIndex))) commonIndex++;
					String diff = input.substring(commonIndex, input.length());
					((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(lastLine)).append(separators[intTable[11]]).append(diff).toString();
					merged = intTable[11];
				} else {
					merged = intTable[4];
				}
			}
		} else {
			merged = intTable[4];
		}
		// Only input that was not merged is queued; more than intTable[7] entries drops the oldest
		// first.
		if (isZero(merged)) {
			if (isEqual(GameScreen.screenWidth, intTable[15])) targetOffset = intTable[11];
			if (isGreater(queue.size(), intTable[7])) queue.removeElementAt(intTable[4]);
			queue.addElement(new TickerMessage(input, font, duration));
		}
	}

	public static void render(DrawContext drawingContext) {
		int y;
		// The band sits lower by intTable[3] when the header is shown.
		if (isNonZero(GameScreen.headerVisible ? 1 : 0)) {
			y = intTable[3];
		} else {
			y = intTable[4];
		}
		int width = GameScreen.screenWidth;
		if (isNonNull((Object) currentLine)) {
			// The full-screen clip lets the background draw uncut; the clip set afterwards limits
			// the scrolling text to the band.
			drawingContext.setClip(intTable[4], intTable[4], GameScreen.screenWidth, GameScreen.screenHeight);
			// Outside the wide layout a frame is drawn; in the wide layout the band is filled with
			// colour intTable[4] instead.
			if (isZero(GameScreen.wideLayout ? 1 : 0)) {
				BoxPainter.drawFrame(intTable[5], y - intTable[6], width + intTable[7], lineHeight + intTable[8], drawingContext);
			} else {
				drawingContext.setColor(intTable[4]);
				drawingContext.fillRect(intTable[4], y, width, lineHeight);
			}
			drawingContext.setClip(intTable[4], y, width, lineHeight + intTable[0]);
			currentLine.font.drawString(drawingContext, currentLine.text, scrollOffset, y + intTable[0], intTable[4]);
		}
	}

	public static void cinitclone() {
		// The table must be filled first, because initSeparators and the field setup below read
		// it.
		initIntTable();
		initSeparators();
		queue = new ItemList();
		state = intTable[0];
		targetOffset = intTable[1];
		lineHeight = intTable[2];
	}

	public static void clears() {
		// After this, queue and intTable are null and every other method fails until cinitclone
		// runs again.
		queue = null;
		currentLine = null;
		lineHeight = 0;
		targetOffset = 0;
		separators = null;
		scrollOffset = 0;
		state = 0;
		charIndex = 0;
		intTable = null;
		pendingOffset = 0;
	}

	private static boolean isNonNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

}
