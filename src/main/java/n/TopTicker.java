/*
 * Runs a second message strip, placed by headerVisible, with its own queue and the same take-next,
 * slide-in, hold, scroll-out and pause machine as BottomTicker. pushEntry is its only input: it
 * drops repeats, folds text sharing a prefix into the shown or last queued message, and otherwise
 * queues it. update advances the machine one step per call, and paint draws the current message at
 * scrollPos. In large layouts update also sets rowHeight, the public strip height.
 */
package n;

public final class TopTicker {

	private static int scrollEnd;
	private static int scrollPos;
	private static int[] constants;
	public static int rowHeight;
	private static int scrollStep;
	private static TickerMessage current;
	private static String[] separators;
	private static ObjectList entries;
	private static int suggestIndex;
	private static int state;

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
		entries = new ObjectList();
		state = constants[0];
		scrollEnd = constants[1];
		rowHeight = constants[2];
	}

	/**
	 * Entries 0, 1, 4, 6 and 10 double as state codes in update, so changing one changes the
	 * machine.
	 */
	private static void initConstants() {
		constants = new int[16];
		constants[0] = (0x7D ^ 0x2B) ^ (0x19 ^ 0x4A);
		constants[1] = "  ".length();
		constants[2] = 0x81 ^ 0x8E;
		constants[3] = (0x36 ^ 0xA) ^ (0x7E ^ 0x52);
		constants[4] = (0xF5 ^ 0xC7) & ~(0x7B ^ 0x49);
		constants[5] = -(0x96 ^ 0x90);
		constants[6] = (0x5A ^ 0x76) ^ (0x64 ^ 0x4C);
		constants[7] = 0x3A ^ 0x30;
		constants[8] = 0xA ^ 0x2;
		constants[9] = 0x58 ^ 0x4C;
		constants[10] = "   ".length();
		constants[11] = " ".length();
		constants[12] = 130 + 129 - 118 + 19;
		constants[13] = 0x26 ^ 0x20;
		constants[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
		constants[15] = 30 + 110 - 94 + 82;
	}

	/**
	 * skip becomes constants[11] for a repeat or a merge and stays constants[4] otherwise; the
	 * text is queued only when skip is zero. text must not be null.
	 */
	public static void pushEntry(final String text, final int duration, final GameFont font) {
		int skip;
		if (isNotNull(TopTicker.current) && isNotNull(TopTicker.current.text) && isNonZero(text.equals(TopTicker.current.text) ? 1 : 0)) {
			skip = constants[11];
			"".length();
			if ("  ".length() == 0) {
				return;
			}
		} else if (isPositive(entries.size()) && isNonZero((text.equals(((TickerMessage) entries.lastElement()).text) ? 1 : 0))) {
			skip = constants[11];
			"".length();
			if (((0x83 ^ 0xA4) & ~(0x5D ^ 0x7A)) != 0x0) {
				return;
			}
		} else if (isAtLeast(text.length(), constants[8])) {
			// same prefix as the shown message: append the differing tail to it
			if (isNotNull(TopTicker.current) && isNotNull(TopTicker.current.text) && isLess(state, constants[10]) && isAtLeast(TopTicker.current.text.length(), constants[8])
					&& isNonZero((text.substring(constants[4], constants[8]).equals(TopTicker.current.text.substring(constants[4], constants[8])) ? 1 : 0))) {
				int pos = constants[14];
				"".length();
				if (((0x71 ^ 0x5A ^ (0x3F ^ 0x5B)) & (45 + 35 - 10 + 57 ^ (0x5A ^ 0x6A) ^ -" ".length()))
						> (0x25 ^ 0x76 ^ (0x2C ^ 0x7B))) {
					return;
				}
				// Unlike BottomTicker, this scan stops only at a differing character, not at a
				// digit: with 'Gold +59' shown and 'Gold +57' arriving, and matching prefixes, the
				// kept tail is '7', where BottomTicker would keep '57'.
				while (isLess(pos, text.length()) && isLess(pos, TopTicker.current.text.length()) && !isNotEqual(text.charAt(pos), TopTicker.current.text.charAt(pos))) {
					++pos;
				}
				final String substring = text.substring(pos, text.length());
				TopTicker.current.text = String.valueOf(new StringBuilder(String.valueOf(TopTicker.current.text)).append(TopTicker.separators[constants[4]]).append(substring));
				// The hold restarts so the merged text stays up for a full duration.
				state = constants[1];
				TopTicker.scrollStep = constants[4];
				skip = constants[11];
				"".length();
				if (" ".length() == (0xA0 ^ 0xA4)) {
					return;
				}
			} else {
				// same prefix as the last queued message: append the differing tail to it
				String text2;
				if (isPositive(entries.size()) && isAtLeast((text2 = ((TickerMessage) entries.lastElement()).text).length(), constants[8])
						&& isNonZero((text.substring(constants[4], constants[8]).equals(text2.substring(constants[4], constants[8])) ? 1 : 0))) {
					int pos = constants[14];
					"".length();
					if (null != null) {
						return;
					}
					while (isLess(pos, text.length()) && isLess(pos, text2.length()) && !isNotEqual(text.charAt(pos), text2.charAt(pos))) {
						++pos;
					}
					final String substring2 = text.substring(pos, text.length());
					((TickerMessage) entries.lastElement()).text = new StringBuffer(String.valueOf(text2)).append(TopTicker.separators[constants[11]]).append(substring2).toString();
					"".length();
					skip = constants[11];
					"".length();
					if ((0x47 ^ 0x43) != (0x3F ^ 0x3B)) {
						return;
					}
				} else {
					skip = constants[4];
				}
			}
		} else {
			skip = constants[4];
		}
		if (isZero(skip)) {
			// A view exactly constants[15] wide moves the slide-in end to constants[11].
			if (isEqual(MainView.width, constants[15])) {
				TopTicker.scrollEnd = constants[11];
			}
			// When more than constants[7] entries wait, the oldest is dropped first, so this
			// method never grows the queue past constants[7] + 1.
			if (isGreater(entries.size(), constants[7])) {
				entries.removeElementAt(constants[4]);
			}
			entries.addElement(new TickerMessage(text, font, duration));
		}
	}

	public static void paint(final RenderContext ctx) {
		int offset;
		// y is constants[3] while the header is shown and constants[4] otherwise.
		if (isNonZero(MainView.headerVisible ? 1 : 0)) {
			offset = constants[3];
			"".length();
			if (" ".length() == -(" ".length())) {
				return;
			}
		} else {
			offset = constants[4];
		}
		final int y = offset;
		final int width = MainView.width;
		if (isNotNull(TopTicker.current)) {
			ctx.setClip(constants[4], constants[4], MainView.width, MainView.height);
			// The panel is drawn on the normal layout and the plain fill on the large one, the
			// reverse of BottomTicker.
			if (isZero(MainView.largeLayout ? 1 : 0)) {
				FramePainter.drawPanel(constants[5], y - constants[6], width + constants[7], TopTicker.rowHeight + constants[8], ctx);
				"".length();
				if (" ".length() != " ".length()) {
					return;
				}
			} else {
				ctx.setColor(constants[4]);
				ctx.fillRect(constants[4], y, width, TopTicker.rowHeight);
			}
			// The clip is constants[0] taller than rowHeight, matching the text drawn constants[0]
			// below y.
			ctx.setClip(constants[4], y, width, TopTicker.rowHeight + constants[0]);
			TopTicker.current.font.drawString(ctx, TopTicker.current.text, TopTicker.scrollPos, y + constants[0], constants[4]);
		}
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	private static void initSeparators() {
		(separators = new String[constants[1]])[constants[4]] = new StringBuilder(", ").toString();
		TopTicker.separators[constants[11]] = new StringBuilder(", ").toString();
	}

	public static void update() {
		// In a large layout rowHeight is set to constants[9] at the start of each call and, while
		// the queue is empty in the take-next state, back to constants[4] before the call returns,
		// so paint sees the idle height between calls.
		if (isNonZero(MainView.largeLayout ? 1 : 0)) {
			TopTicker.rowHeight = constants[9];
		}
		// states: 0 slide in, 1 hold, 3 scroll out, 4 pause, 5 take the next queued message
		if (isZero(TopTicker.state)) {
			// Same easing as BottomTicker: a third of the remaining distance per call, ending once
			// within three of scrollEnd, where the integer step becomes zero.
			if (isLess((TopTicker.scrollPos += (TopTicker.scrollEnd - TopTicker.scrollPos) / constants[10]) - TopTicker.scrollEnd, constants[10])) {
				TopTicker.scrollPos = TopTicker.scrollEnd + constants[1];
				TopTicker.state = constants[1];
				TopTicker.scrollStep = constants[4];
			}
		} else if (isEqual(TopTicker.state, constants[1])) {
			// scrollStep counts calls in hold and pause, not pixels; the hold ends when it passes
			// the message's duration.
			if (isGreater(TopTicker.scrollStep += constants[11], TopTicker.current.duration)) {
				TopTicker.state = constants[10];
				TopTicker.scrollStep = constants[4];
			}
		} else if (isEqual(TopTicker.state, constants[10])) {
			// Text whose right end is inside the right edge minus constants[12] moves
			// constants[13] per call; text still running past that edge creeps by 2 until its tail
			// shows.
			if (isLess(TopTicker.scrollPos + TopTicker.suggestIndex, TopTicker.scrollEnd + MainView.width - constants[12])) {
				TopTicker.scrollPos -= constants[13];
				"".length();
				if ("   ".length() == 0) {
					return;
				}
			} else {
				TopTicker.scrollPos -= constants[1];
			}
			// Once the right end passes scrollEnd the text has left the strip and the pause
			// begins.
			if (isLess(TopTicker.scrollPos + TopTicker.suggestIndex, TopTicker.scrollEnd)) {
				TopTicker.state = constants[6];
				TopTicker.scrollStep = constants[4];
			}
		} else if (isEqual(TopTicker.state, constants[6])) {
			// The pause ends when scrollStep passes constants[7], the same value that caps the
			// queue.
			if (isGreater(TopTicker.scrollStep += constants[11], constants[7])) {
				TopTicker.state = constants[0];
				TopTicker.scrollStep = constants[4];
			}
		} else if (isEqual(TopTicker.state, constants[0])) {
			if (isPositive(entries.size())) {
				final TickerMessage next = (TickerMessage) entries.firstElement();
				entries.removeElementAt(constants[4]);
				// A dequeued message equal to the shown one is dropped with the state unchanged,
				// so the next call takes the following entry.
				if (isNotNull(TopTicker.current) && isNonZero(next.text.equals(TopTicker.current.text) ? 1 : 0)) {
					return;
				}
				TopTicker.current = next;
				TopTicker.suggestIndex = TopTicker.current.font.stringWidth(TopTicker.current.text);
				TopTicker.scrollStep = constants[4];
				TopTicker.state = constants[4];
				// Starting at MainView.width puts the text just past the right edge before it
				// slides in.
				TopTicker.scrollPos = MainView.width;
				return;
			}
			TopTicker.current = null;
			if (isNonZero(MainView.largeLayout ? 1 : 0)) {
				TopTicker.rowHeight = constants[4];
			}
		}
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}

	/**
	 * After this, every other method fails on the null tables until cinitclone runs again.
	 */
	public static void clears() {
		TopTicker.scrollEnd = 0;
		TopTicker.scrollPos = 0;
		TopTicker.constants = null;
		TopTicker.rowHeight = 0;
		TopTicker.scrollStep = 0;
		TopTicker.current = null;
		TopTicker.separators = null;
		TopTicker.entries = null;
		TopTicker.suggestIndex = 0;
		TopTicker.state = 0;
	}

	static {
		Static.regClass(255);
		cinitclone();
	}
}
