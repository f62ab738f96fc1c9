/*
 * Runs a message strip along the bottom of the view, fed by a bounded queue of TickerMessage
 * objects. addEntry and pushEntry queue text unless matches finds that it repeats the shown or
 * last queued message, or folds it into one of them. update moves a five-state machine one step
 * per call: take the next message, slide it in from the right edge, hold it, scroll it off to the
 * left, then pause. paint draws the current message at position and also rewrites target, where
 * the slide-in ends, to match the layout.
 */
package n;

public final class BottomTicker {

	private static ObjectList entries;
	private static String[] separators;
	private static int state;
	private static TickerMessage current;
	private static int[] constants;
	private static int offset;
	private static int target;
	private static int suggestIndex;
	private static int rowHeight;
	private static int position;

	public static void update() {
		// states: 0 slide in, 1 hold, 3 scroll out, 4 pause, 5 take the next queued message
		if (isZero(BottomTicker.state)) {
			// Moves a third of the remaining distance per call; integer division makes that step
			// zero once fewer than three pixels remain, so this threshold, not arrival, ends the
			// slide. From 240 toward a target of 2 the position goes 161, 108, 73, 50 and so on,
			// and once it is within three of target it is set to target + 2.
			if (isLess((BottomTicker.position += (BottomTicker.target - BottomTicker.position) / BottomTicker.constants[14]) - BottomTicker.target, BottomTicker.constants[14])) {
				BottomTicker.position = BottomTicker.target + BottomTicker.constants[1];
				BottomTicker.state = BottomTicker.constants[1];
				BottomTicker.offset = BottomTicker.constants[11];
			}
		} else if (isEqual(BottomTicker.state, BottomTicker.constants[1])) {
			// offset counts calls, not pixels; the hold lasts until it passes the message's own
			// duration.
			if (isGreater(BottomTicker.offset += BottomTicker.constants[15], BottomTicker.current.duration)) {
				BottomTicker.state = BottomTicker.constants[14];
				BottomTicker.offset = BottomTicker.constants[11];
			}
		} else if (isEqual(BottomTicker.state, BottomTicker.constants[14])) {
			// When the text's right end (position plus its width) lies left of the right edge
			// minus constants[2], the text is fully shown and moves constants[16] per call;
			// otherwise it creeps by 2 so long text can be read.
			if (isLess(BottomTicker.position + BottomTicker.suggestIndex, BottomTicker.target + MainView.width - BottomTicker.constants[2])) {
				BottomTicker.position -= BottomTicker.constants[16];
				"".length();
				if (-" ".length() >= "  ".length()) {
					return;
				}
			} else {
				BottomTicker.position -= BottomTicker.constants[1];
			}
			// Once the right end passes target the text has left the strip and the pause begins.
			if (isLess(BottomTicker.position + BottomTicker.suggestIndex, BottomTicker.target)) {
				BottomTicker.state = BottomTicker.constants[12];
				BottomTicker.offset = BottomTicker.constants[11];
			}
		} else if (isEqual(BottomTicker.state, BottomTicker.constants[12])) {
			if (isGreater(BottomTicker.offset += BottomTicker.constants[15], BottomTicker.constants[9])) {
				BottomTicker.state = BottomTicker.constants[0];
				BottomTicker.offset = BottomTicker.constants[11];
			}
		} else if (isEqual(BottomTicker.state, BottomTicker.constants[0])) {
			// A dequeued message equal to the shown one is discarded with the state unchanged, so
			// the next call takes the following entry.
			if (isPositive(BottomTicker.entries.size())) {
				final TickerMessage next = (TickerMessage) BottomTicker.entries.firstElement();
				BottomTicker.entries.removeElementAt(BottomTicker.constants[11]);
				if (isNotNull(BottomTicker.current) && isNonZero(next.text.equals(BottomTicker.current.text) ? 1 : 0)) {
					return;
				}
				BottomTicker.current = next;
				BottomTicker.suggestIndex = BottomTicker.current.font.stringWidth(BottomTicker.current.text);
				BottomTicker.offset = BottomTicker.constants[11];
				BottomTicker.state = BottomTicker.constants[11];
				BottomTicker.position = MainView.width;
				return;
			}
			// With the queue empty, current becomes null, which stops paint drawing, and the
			// machine keeps polling in this state.
			BottomTicker.current = null;
		}
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * text must not be null, since matches calls equals on it. When the queue already holds more
	 * than constants[9] entries the oldest is dropped first, so these two methods never grow it
	 * past constants[9] + 1.
	 */
	public static void pushEntry(final String text, final int duration, final GameFont font) {
		if (isZero(matches(text) ? 1 : 0)) {
			// A view exactly constants[17] wide moves the slide-in end to constants[15]; on a
			// large layout paint overwrites target again.
			if (isEqual(MainView.width, BottomTicker.constants[17])) {
				BottomTicker.target = BottomTicker.constants[15];
			}
			if (isGreater(BottomTicker.entries.size(), BottomTicker.constants[9])) {
				BottomTicker.entries.removeElementAt(BottomTicker.constants[11]);
			}
			BottomTicker.entries.addElement(new TickerMessage(text, font, duration));
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	public static void paint(final RenderContext ctx) {
		// The local rowHeight is the strip's left x and starts at target; the strip's height is
		// the field BottomTicker.rowHeight.
		int rowHeight = BottomTicker.target;
		int y = MainView.height - BottomTicker.constants[3];
		int width = MainView.width;
		// A large layout insets the strip, using constants[5] as left x when the view is at least
		// constants[4] wide and constants[7] otherwise, and sets target to that x plus 2 so update
		// slides text to the inset edge.
		if (isNonZero(MainView.largeLayout ? 1 : 0)) {
			if (isAtLeast(MainView.width, BottomTicker.constants[4])) {
				rowHeight = BottomTicker.constants[5];
				width = MainView.width - BottomTicker.constants[6];
				"".length();
				if (((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) & (8 ^ 0x4B ^ (0xB2 ^ 0x91) ^ -" ".length()))
						> ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) & (0x52 ^ 0x38 ^ (0xF4 ^ 0xB0) ^ -" ".length()))) {
					return;
				}
			} else {
				rowHeight = BottomTicker.constants[7];
				width = MainView.width - BottomTicker.constants[8] - BottomTicker.constants[9];
			}
			y = MainView.height - BottomTicker.constants[10];
			BottomTicker.target = rowHeight + BottomTicker.constants[1];
		}
		// Draws only when there is a current message and either no popup or a popup whose timer is
		// still positive.
		if (isNotNull(BottomTicker.current) && (!isNotNull(MainView.popup) || isPositive(MainView.popup.timer))) {
			ctx.setClip(BottomTicker.constants[11], BottomTicker.constants[11], MainView.width, MainView.height);
			if (isNonZero(MainView.largeLayout ? 1 : 0)) {
				FramePainter.drawPanel(rowHeight, y - BottomTicker.constants[12], width + BottomTicker.constants[9], BottomTicker.rowHeight + BottomTicker.constants[13], ctx);
				"".length();
				if ("   ".length() <= 0) {
					return;
				}
			} else {
				ctx.setColor(BottomTicker.constants[11]);
				ctx.fillRect(rowHeight - BottomTicker.constants[1], y, width + BottomTicker.constants[1], BottomTicker.rowHeight);
			}
			// Clipping to the strip hides text that is still off to the right during slide-in or
			// already past the left edge during scroll-out.
			ctx.setClip(rowHeight, y, width, BottomTicker.rowHeight);
			BottomTicker.current.font.drawString(ctx, BottomTicker.current.text, BottomTicker.position, y + BottomTicker.constants[14], BottomTicker.constants[11]);
		}
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
		BottomTicker.entries = new ObjectList();
		// Starting in the take-next state makes the first update pull from the queue.
		BottomTicker.state = BottomTicker.constants[0];
		BottomTicker.target = BottomTicker.constants[1];
		BottomTicker.rowHeight = BottomTicker.constants[2];
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	/**
	 * True (constants[15] is one) only when the machine waits in the take-next state with an empty
	 * queue, so nothing is in progress and nothing is pending.
	 */
	public static boolean hasMatch() {
		if (isEqual(BottomTicker.state, BottomTicker.constants[0]) && isZero(BottomTicker.entries.size())) {
			return BottomTicker.constants[15] != 0;
		}
		return BottomTicker.constants[11] != 0;
	}

	// True when the text is already shown or queued, or was merged into a message with the same prefix.
	private static boolean matches(final String s) {
		if (isNotNull(BottomTicker.current) && isNotNull(BottomTicker.current.text) && isNonZero(s.equals(BottomTicker.current.text) ? 1 : 0)) {
			return BottomTicker.constants[15] != 0;
		}
		if (isPositive(BottomTicker.entries.size()) && isNonZero(s.equals(((TickerMessage) BottomTicker.entries.lastElement()).text) ? 1 : 0)) {
			return BottomTicker.constants[15] != 0;
		}
		// Texts shorter than constants[13] characters cannot share the compared prefix, so they
		// are queued as new.
		if (isLess(s.length(), BottomTicker.constants[13])) {
			return BottomTicker.constants[11] != 0;
		}
		// Merges into the shown message only while it slides in or holds (state below
		// constants[14]); once it scrolls out, new text goes to the queue.
		if (isNotNull(BottomTicker.current) && isNotNull(BottomTicker.current.text) && isLess(BottomTicker.state, BottomTicker.constants[14]) && isAtLeast(BottomTicker.current.text.length(), BottomTicker.constants[13])
				&& isNonZero(s.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(BottomTicker.current.text.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
			int pos = BottomTicker.constants[18];
			"".length();
			if ("  ".length() <= -" ".length()) {
				return ((0xCE ^ 0x92 ^ (0xC3 ^ 0xBE)) & (0x68 ^ 0x41 ^ (7 ^ 0xF) ^ -" ".length()) & 1) != 0;
			}
			// skip the common prefix, stopping at the first digit
			while (isLess(pos, s.length()) && isLess(pos, BottomTicker.current.text.length()) && (!isAtLeast(s.charAt(pos), BottomTicker.constants[19]) || isGreater(s.charAt(pos), BottomTicker.constants[20])) && !isNotEqual(s.charAt(pos), BottomTicker.current.text.charAt(pos))) {
				++pos;
			}
			// The kept tail starts at the first differing character or the first digit. With
			// current 'Gold +5' and s 'Gold +7', if the compared prefix and start index lie within
			// 'Gold +', the shown text becomes 'Gold +5, 7'.
			final String substring = s.substring(pos, s.length());
			BottomTicker.current.text = String.valueOf(new StringBuilder(String.valueOf(BottomTicker.current.text)).append(BottomTicker.separators[BottomTicker.constants[11]]).append(substring));
			// The shown text changed, so its width is measured again and the hold restarts, giving
			// the merged text a full duration.
			BottomTicker.suggestIndex = BottomTicker.current.font.stringWidth(BottomTicker.current.text);
			BottomTicker.state = BottomTicker.constants[1];
			BottomTicker.offset = BottomTicker.constants[11];
			return BottomTicker.constants[15] != 0;
		}
		String text;
		if (isPositive(BottomTicker.entries.size()) && isAtLeast((text = ((TickerMessage) BottomTicker.entries.lastElement()).text).length(), BottomTicker.constants[13])
				&& isNonZero(s.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(text.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
			int pos = BottomTicker.constants[18];
			"".length();
			if ("  ".length() >= (0x77 ^ 0x68 ^ (0x2D ^ 0x36))) {
				return ((0xE6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xF8 ^ 0x91 ^ (0xDA ^ 0x87) ^ -" ".length()) & 1) != 0;
			}
			while (isLess(pos, s.length()) && isLess(pos, text.length()) && (!isAtLeast(s.charAt(pos), BottomTicker.constants[19]) || isGreater(s.charAt(pos), BottomTicker.constants[20])) && !isNotEqual(s.charAt(pos), text.charAt(pos))) {
				++pos;
			}
			// Queued messages are measured when update dequeues them, so no width update is needed
			// for this merge.
			final String substring2 = s.substring(pos, s.length());
			((TickerMessage) BottomTicker.entries.lastElement()).text = new StringBuffer(String.valueOf(text)).append(BottomTicker.separators[BottomTicker.constants[15]]).append(substring2).toString();
			"".length();
			return BottomTicker.constants[15] != 0;
		}
		return BottomTicker.constants[11] != 0;
	}

	public static void addEntry(final String text) {
		if (isZero(matches(text) ? 1 : 0)) {
			if (isEqual(MainView.width, BottomTicker.constants[17])) {
				BottomTicker.target = BottomTicker.constants[15];
			}
			if (isGreater(BottomTicker.entries.size(), BottomTicker.constants[9])) {
				BottomTicker.entries.removeElementAt(BottomTicker.constants[11]);
			}
			BottomTicker.entries.addElement(new TickerMessage(text));
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}

	/**
	 * Entries 0, 1, 11, 12 and 14 double as state codes in update, so changing one changes the
	 * machine.
	 */
	private static void initConstants() {
		(BottomTicker.constants = new int[21])[0] = (0xC0 ^ 0xC5);
		BottomTicker.constants[1] = "  ".length();
		BottomTicker.constants[2] = (73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37);
		BottomTicker.constants[3] = (0x27 ^ 0x30);
		BottomTicker.constants[4] = ~0x521C & 0x53DE;
		BottomTicker.constants[5] = (0x3D ^ 0x17) + (0x96 ^ 0xAD) - (0x3B ^ 0x58) + (70 + 85 - 131 + 104);
		BottomTicker.constants[6] = ~0x7C6A & 0x7D6E;
		BottomTicker.constants[7] = 0xFB ^ 0xAB;
		BottomTicker.constants[8] = (0x81 ^ 0xA4) + (0x29 ^ 0x10) - (0x7D ^ 0x61) + (0xC9 ^ 0x97);
		BottomTicker.constants[9] = 0x2A ^ 0x20;
		BottomTicker.constants[10] = 0x1C ^ 0x4A ^ (0xC8 ^ 0xA2);
		BottomTicker.constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94)
				& (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
		BottomTicker.constants[12] = 0x37 ^ 0x77 ^ (0xFF ^ 0xBB);
		BottomTicker.constants[13] = (0x8D ^ 0xA3) ^ (0x44 ^ 0x62);
		BottomTicker.constants[14] = "   ".length();
		BottomTicker.constants[15] = " ".length();
		BottomTicker.constants[16] = 0x20 ^ 0x26;
		BottomTicker.constants[17] = (0xAB ^ 0xC6) + (0x2B ^ 0x5B) - (122 + 159 - 280 + 209) + (0xCD ^ 0xB8);
		BottomTicker.constants[18] = (0x11 ^ 0x25) ^ (0x9B ^ 0xA8);
		BottomTicker.constants[19] = 0x15 ^ 0x25;
		BottomTicker.constants[20] = (0x1D ^ 0x75) ^ (0x13 ^ 0x42);
	}

	private static void initSeparators() {
		(BottomTicker.separators = new String[BottomTicker.constants[1]])[BottomTicker.constants[11]] = new StringBuilder(", ").toString();
		BottomTicker.separators[BottomTicker.constants[15]] = new StringBuilder(", ").toString();
	}

	public static void clears() {
		BottomTicker.entries = null;
		BottomTicker.separators = null;
		BottomTicker.state = 0;
		BottomTicker.current = null;
		BottomTicker.constants = null;
		BottomTicker.offset = 0;
		BottomTicker.target = 0;
		BottomTicker.suggestIndex = 0;
		BottomTicker.rowHeight = 0;
		BottomTicker.position = 0;
	}

	static {
		Static.regClass(334);
		cinitclone();
	}
}
