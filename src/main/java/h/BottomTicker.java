/*
 * Runs a one-line scrolling message bar near the bottom of the screen, with all state in static
 * fields. Callers queue text through addEntry or addEntryWithRenderer, which first call tryMerge
 * to fold it into the shown or last queued entry. update, called once per frame, steps a
 * five-state cycle: slide the active entry in, hold it for its width in frames, scroll it out,
 * pause, then take the next entry from the queue. draw paints the bar and clips the text at
 * currentPos. cinitclone must run before any other method, and clears leaves the fields null until
 * it runs again.
 */
package h;

public final class BottomTicker
{

	/**
	 * Builds table first because initSeparators and the field defaults below index into it; starts
	 * in the state whose branch in update takes the next queued entry.
	 */
	public static void cinitclone()
	{
		initConstants();
		initSeparators();
		entries = new ItemList();
		state = table[0x0];
		targetPos = table[0x1];
		height = table[0x2];
	}

	// states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next entry
	public static void update()
	{
		if(isZero(state))
		{
			// Moves a third of the remaining gap toward targetPos per call using integer division;
			// e.g. from 128 toward 2 the first step gives 128 + (-126 / 3) = 86, and the steps
			// shrink until the gap is under 3, when it snaps to targetPos + 2 and the hold starts.
			currentPos += (targetPos - currentPos) / table[0xe];
			if(isLessThan(currentPos - targetPos, table[0xe]))
			{
				currentPos = targetPos + table[0x1];
				state = table[0x1];
				frame = table[0xb];
			}
		} else
		if(intsEqual(state, table[0x1]))
		{
			// Hold: frame counts one per call and the entry stays until the count passes its
			// width, so TickerEntry.width serves as a hold time in frames.
			if(isGreater(frame += table[0xf], active.width))
			{
				state = table[0xe];
				frame = table[0xb];
			}
		} else
		if(intsEqual(state, table[0xe]))
		{
			// Scrolls left by table[0x10] per call once the text's right edge is more than
			// table[0x2] short of targetPos + screenWidth, and by 2 before that.
			if(isLessThan(currentPos + textWidth, (targetPos + Screen.screenWidth) - table[0x2]))
				currentPos -= table[0x10];
			else
				currentPos -= table[0x1];
			// The pause starts only after the whole text has moved left of targetPos.
			if(isLessThan(currentPos + textWidth, targetPos))
			{
				state = table[0xc];
				frame = table[0xb];
			}
		} else
		if(intsEqual(state, table[0xc]))
		{
			// The pause lasts until frame exceeds table[0x9], then the cycle returns to taking the
			// next entry.
			if(isGreater(frame += table[0xf], table[0x9]))
			{
				state = table[0x0];
				frame = table[0xb];
			}
		} else
		if(intsEqual(state, table[0x0]))
			if(isPositive(entries.size()))
			{
				// The queue is first in, first out; the head is removed before the duplicate test,
				// so a repeat of the shown text is dropped, active is left unchanged and the next
				// call tries the following entry.
				TickerEntry e = (TickerEntry)entries.firstElement();
				entries.removeElementAt(table[0xb]);
				if(isNotNull(active) && isNonZero(e.text.equals(active.text) ? 1 : 0))
					return;
				active = e;
				textWidth = active.renderer.stringWidth(active.text);
				frame = table[0xb];
				state = table[0xb];
				// The new entry starts at the right screen edge so the slide-in moves it left.
				currentPos = Screen.screenWidth;
			} else
			{
				// With nothing queued the bar disappears, since draw paints only while active is
				// set.
				active = null;
			}
	}

	public static boolean hasPending()
	{
		// Returns true in the take-next state with an empty queue; in every other case it returns
		// table[0xb] != 0.
		if(intsEqual(state, table[0x0]) && isZero(entries.size()))
			return table[0xf] != 0;
		else
			return table[0xb] != 0;
	}

	public static void draw(Painter g)
	{
		// The default layout is a full-width bar from targetPos; compact mode replaces x, y and
		// width based on screen width and resets targetPos to x + 2, so draw sets the position
		// that update slides toward.
		int x = targetPos;
		int y = Screen.screenHeight - table[0x3];
		int barWidth = Screen.screenWidth;
		if(isNonZero(Screen.compact ? 1 : 0))
		{
			if(isAtLeast(Screen.screenWidth, table[0x4]))
			{
				x = table[0x5];
				barWidth = Screen.screenWidth - table[0x6];
			} else
			{
				x = table[0x7];
				barWidth = (Screen.screenWidth - table[0x8]) - table[0x9];
			}
			y = Screen.screenHeight - table[0xa];
			targetPos = x + table[0x1];
		}
		// Draws nothing while Screen.focusEntry has non-null text.
		if(isNotNull(active) && (!isNotNull(Screen.focusEntry) || isNull(Screen.focusEntry.text)))
		{
			// Clip is widened to the whole screen for the background, then narrowed to the bar so
			// text moving past its edges is cut off.
			g.setClipRect(table[0xb], table[0xb], Screen.screenWidth, Screen.screenHeight);
			if(isNonZero(Screen.compact ? 1 : 0))
				Frames.drawFrame(x, y - table[0xc], barWidth + table[0x9], height + table[0xd], g);
			else
			{
				g.setColor(table[0xb]);
				g.fillRect(x - table[0x1], y, barWidth + table[0x1], height);
			}
			g.setClipRect(x, y, barWidth, height);
			active.renderer.drawString(g, active.text, currentPos, y + table[0xe], table[0xb]);
		}
	}

	/**
	 * Duplicates and merges are handled by tryMerge; otherwise the oldest queued entry is dropped
	 * once the queue holds more than table[0x9], before appending.
	 */
	public static void addEntryWithRenderer(String text, int width, TextRenderer renderer)
	{
		if(!tryMerge(text))
		{
			// On a screen exactly table[0x11] wide the target moves to 1.
			if(intsEqual(Screen.screenWidth, table[0x11]))
				targetPos = table[0xf];
			if(isGreater(entries.size(), table[0x9]))
				entries.removeElementAt(table[0xb]);
			entries.addElement(new TickerEntry(text, renderer, width));
		}
	}

	/**
	 * Same as addEntryWithRenderer, but the entry gets TickerEntry's default renderer and width.
	 */
	public static void addEntry(String text)
	{
		if(!tryMerge(text))
		{
			if(intsEqual(Screen.screenWidth, table[0x11]))
				targetPos = table[0xf];
			if(isGreater(entries.size(), table[0x9]))
				entries.removeElementAt(table[0xb]);
			entries.addElement(new TickerEntry(text));
		}
	}

	// Folds text into the shown or the last queued entry when their first characters match;
	// the appended part starts at the first digit or differing character
	private static boolean tryMerge(String text)
	{
		// Returns true (text swallowed) for text equal to the shown or last queued entry, and
		// false for text shorter than table[0xd] characters.
		if(isNotNull(active) && isNotNull(active.text) && isNonZero(text.equals(active.text) ? 1 : 0))
			return table[0xf] != 0;
		if(isPositive(entries.size()) && isNonZero(text.equals(((TickerEntry)entries.lastElement()).text) ? 1 : 0))
			return table[0xf] != 0;
		if(isLessThan(text.length(), table[0xd]))
			return table[0xb] != 0;
		// Merges into the active entry only while state is below 3, which covers slide-in (0) and
		// hold (2); the scan starts at table[0x12] and stops at a mismatch or at a character in
		// the inclusive range table[0x13]..table[0x14]. Setting state 2 makes a sliding entry hold
		// where it is, and frame 0 restarts its hold.
		if(isNotNull(active) && isNotNull(active.text) && isLessThan(state, table[0xe]) && isAtLeast(active.text.length(), table[0xd]) && isNonZero(text.substring(table[0xb], table[0xd]).equals(active.text.substring(table[0xb], table[0xd])) ? 1 : 0))
		{
			int i;
			for(i = table[0x12]; isLessThan(i, text.length()) && isLessThan(i, active.text.length()) && (!isAtLeast(text.charAt(i), table[0x13]) || isGreater(text.charAt(i), table[0x14])) && !intsDiffer(text.charAt(i), active.text.charAt(i)); i++);
			String suffix = text.substring(i, text.length());
			TickerEntry entry = active;
			entry.text = String.valueOf(new StringBuilder(String.valueOf(entry.text)).append(separators[table[0xb]]).append(suffix));
			state = table[0x1];
			frame = table[0xb];
			return table[0xf] != 0;
		}
		String lastText;
		// Otherwise the same prefix rule folds text into the last queued entry, using the other
		// separator; no state changes, since that entry is not shown yet.
		if(isPositive(entries.size()) && isAtLeast((lastText = ((TickerEntry)entries.lastElement()).text).length(), table[0xd]) && isNonZero(text.substring(table[0xb], table[0xd]).equals(lastText.substring(table[0xb], table[0xd])) ? 1 : 0))
		{
			int i;
			for(i = table[0x12]; isLessThan(i, text.length()) && isLessThan(i, lastText.length()) && (!isAtLeast(text.charAt(i), table[0x13]) || isGreater(text.charAt(i), table[0x14])) && !intsDiffer(text.charAt(i), lastText.charAt(i)); i++);
			String suffix = text.substring(i, text.length());
			((TickerEntry)entries.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[table[0xf]]).append(suffix).toString();
			return table[0xf] != 0;
		}
		return table[0xb] != 0;
	}

	/**
	 * Fills table, the constant pool every other method reads; its size must cover the highest
	 * index used, 0x14.
	 */
	private static void initConstants()
	{
		table = new int[0x15];
		table[0x0] = 0xc0 ^ 0xc5;
		table[0x1] = 2;
		table[0x2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
		table[0x3] = 0x27 ^ 0x30;
		table[0x4] = ~0x521c & 0x53de;
		table[0x5] = (0x3d ^ 0x17) + (0x96 ^ 0xad) - (0x3b ^ 0x58) + (70 + 85 - 131 + 104);
		table[0x6] = ~0x7c6a & 0x7d6e;
		table[0x7] = 0xfb ^ 0xab;
		table[0x8] = (0x81 ^ 0xa4) + (0x29 ^ 0x10) - (0x7d ^ 0x61) + (0xc9 ^ 0x97);
		table[0x9] = 0x2a ^ 0x20;
		table[0xa] = 0x1c ^ 0x4a ^ (0xc8 ^ 0xa2);
		table[0xb] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94)
				& (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -1);
		table[0xc] = 0x37 ^ 0x77 ^ (0xff ^ 0xbb);
		table[0xd] = 0x8d ^ 0xa3 ^ (0x44 ^ 0x62);
		table[0xe] = 3;
		table[0xf] = 1;
		table[0x10] = 0x20 ^ 0x26;
		table[0x11] = (0xab ^ 0xc6) + (0x2b ^ 0x5b) - (122 + 159 - 280 + 209) + (0xcd ^ 0xb8);
		table[0x12] = 0x11 ^ 0x25 ^ (0x9b ^ 0xa8);
		table[0x13] = 0x15 ^ 0x25;
		table[0x14] = 0x1d ^ 0x75 ^ (0x13 ^ 0x42);
	}

	private static void initSeparators()
	{
		separators = new String[table[0x1]];
		separators[table[0xb]] = ", ";
		separators[table[0xf]] = ", ";
	}

	public static void clears()
	{
		// After this, every public method except cinitclone and clears throws NullPointerException
		// until cinitclone runs again.
		entries = null;
		separators = null;
		state = 0;
		active = null;
		table = null;
		frame = 0;
		targetPos = 0;
		textWidth = 0;
		height = 0;
		currentPos = 0;
	}

	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean intsEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isNull(Object obj)
	{
		return obj == null;
	}

	private static boolean intsDiffer(int a, int b)
	{
		return a != b;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	public BottomTicker()
	{
	}

	private static String separators[];
	private static int state;
	private static TickerEntry active;
	private static int table[];
	private static int frame;
	private static int targetPos;
	private static int textWidth;
	private static int height;
	private static int currentPos;
	private static ItemList entries;

	static 
	{
		// Registers the class with Static, then sets up all state when the class loads.
		Static.regClass(334);
		cinitclone();
	}
}
