/*
 * Runs the top-of-screen scrolling message bar with the same five-state cycle as the bottom bar,
 * but with plain constants and with merging written inline in addEntryWithRenderer. update takes
 * queued entries in first-in, first-out order. In compact mode it also sets the public rowHeight
 * to 20 while running and to 0 when the queue empties. draw places the bar under the panel when
 * Screen.showPanel is set. cinitclone must run first; clears leaves the class unusable until it
 * runs again.
 */
package h;

public final class TopTicker
{

	public static void cinitclone()
	{
		// Starts in state 5 (take next) with targetPos 2 and rowHeight 15.
		initTable();
		initSeparators();
		entries = new ItemList();
		state = table[0x0];
		targetPos = table[0x1];
		rowHeight = table[0x2];
	}

	// states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next entry
	public static void update()
	{
		if(isNonZero(Screen.compact ? 1 : 0))
			rowHeight = table[0x9];
		if(isZero(state))
		{
			// Slide-in moves by a third of the gap in integer steps; from 128 toward 2 the
			// positions run 86, 58, 40, 28, and so on, and once currentPos - targetPos is below 3
			// it snaps to targetPos + 2 and holds.
			currentPos += (targetPos - currentPos) / table[0xa];
			if(isLessThan(currentPos - targetPos, table[0xa]))
			{
				currentPos = targetPos + table[0x1];
				state = table[0x1];
				frame = table[0x4];
			}
		} else
		if(intsEqual(state, table[0x1]))
		{
			// Holds until frame exceeds the entry's width; e.g. width 30 holds for 31 calls.
			if(isGreater(frame += table[0xb], active.width))
			{
				state = table[0xa];
				frame = table[0x4];
			}
		} else
		if(intsEqual(state, table[0xa]))
		{
			// Scroll-out moves 6 px per call once the right edge is more than 160 px short of
			// targetPos + screenWidth, and 2 px before that.
			if(isLessThan(currentPos + textWidth, (targetPos + Screen.screenWidth) - table[0xc]))
				currentPos -= table[0xd];
			else
				currentPos -= table[0x1];
			if(isLessThan(currentPos + textWidth, targetPos))
			{
				state = table[0x6];
				frame = table[0x4];
			}
		} else
		if(intsEqual(state, table[0x6]))
		{
			// The pause lasts 11 calls, since frame must exceed 10.
			if(isGreater(frame += table[0xb], table[0x7]))
			{
				state = table[0x0];
				frame = table[0x4];
			}
		} else
		if(intsEqual(state, table[0x0]))
			if(isPositive(entries.size()))
			{
				TickerEntry e = (TickerEntry)entries.firstElement();
				// The head is removed before the duplicate test, so a repeat of the shown text is
				// dropped and state stays 5 for the next call.
				entries.removeElementAt(table[0x4]);
				if(isNotNull(active) && isNonZero(e.text.equals(active.text) ? 1 : 0))
					return;
				active = e;
				textWidth = active.renderer.stringWidth(active.text);
				frame = table[0x4];
				state = table[0x4];
				currentPos = Screen.screenWidth;
			} else
			{
				active = null;
				// In compact mode rowHeight drops to 0 when nothing is left to show.
				if(isNonZero(Screen.compact ? 1 : 0))
					rowHeight = table[0x4];
			}
	}

	public static void draw(Painter g)
	{
		// The bar sits at y 16 when Screen.showPanel is set, otherwise at 0.
		int baseY = isNonZero(Screen.showPanel ? 1 : 0) ? table[0x3] : table[0x4];
		int barWidth = Screen.screenWidth;
		if(isNotNull(active))
		{
			g.setClipRect(table[0x4], table[0x4], Screen.screenWidth, Screen.screenHeight);
			// Compact style draws a frame 6 px left of the screen edge and 4 px above the bar, 10
			// px wider and 8 px taller; otherwise it fills with colour 0.
			if(isNonZero(Screen.compact ? 1 : 0))
				Frames.drawFrame(table[0x5], baseY - table[0x6], barWidth + table[0x7], rowHeight + table[0x8], g);
			else
			{
				g.setColor(table[0x4]);
				g.fillRect(table[0x4], baseY, barWidth, rowHeight);
			}
			// The clip is 5 px taller than rowHeight, and text is drawn from currentPos at baseY +
			// 5.
			g.setClipRect(table[0x4], baseY, barWidth, table[0x0] + rowHeight);
			active.renderer.drawString(g, active.text, currentPos, baseY + table[0x0], table[0x4]);
		}
	}

	// Folds text into the shown or the last queued entry when their first characters match
	public static void addEntryWithRenderer(String text, int width, TextRenderer renderer)
	{
		// merged is 1 when the text was swallowed or folded in, and 0 when it must be queued.
		int merged;
		if(isNotNull(active) && isNotNull(active.text) && isNonZero(text.equals(active.text) ? 1 : 0))
			merged = table[0xb];
		else
		if(isPositive(entries.size()) && isNonZero(text.equals(((TickerEntry)entries.lastElement()).text) ? 1 : 0))
			merged = table[0xb];
		else
		if(isAtLeast(text.length(), table[0x8]))
		{
			// Folds into the shown entry only while sliding in or holding (state below 3) and both
			// texts have at least 8 chars with the same first 8; the scan starts at index 7, so
			// 'Score: 10' and 'Score: 12' differ at index 8 and give 'Score: 10, 2'. Setting state
			// 2 makes a sliding entry hold where it is.
			if(isNotNull(active) && isNotNull(active.text) && isLessThan(state, table[0xa]) && isAtLeast(active.text.length(), table[0x8]) && isNonZero(text.substring(table[0x4], table[0x8]).equals(active.text.substring(table[0x4], table[0x8])) ? 1 : 0))
			{
				int i;
				for(i = table[0xe]; isLessThan(i, text.length()) && isLessThan(i, active.text.length()) && !intsDiffer(text.charAt(i), active.text.charAt(i)); i++);
				String suffix = text.substring(i, text.length());
				TickerEntry entry = active;
				entry.text = String.valueOf(new StringBuilder(String.valueOf(entry.text)).append(separators[table[0x4]]).append(suffix));
				state = table[0x1];
				frame = table[0x4];
				merged = table[0xb];
			} else
			{
				String lastText;
				// Otherwise the same prefix rule folds the text into the last queued entry, which
				// has not been shown yet.
				if(isPositive(entries.size()) && isAtLeast((lastText = ((TickerEntry)entries.lastElement()).text).length(), table[0x8]) && isNonZero(text.substring(table[0x4], table[0x8]).equals(lastText.substring(table[0x4], table[0x8])) ? 1 : 0))
				{
					int i;
					for(i = table[0xe]; isLessThan(i, text.length()) && isLessThan(i, lastText.length()) && !intsDiffer(text.charAt(i), lastText.charAt(i)); i++);
					String suffix = text.substring(i, text.length());
					((TickerEntry)entries.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[table[0xb]]).append(suffix).toString();
					merged = table[0xb];
				} else
				{
					merged = table[0x4];
				}
			}
		} else
		{
			merged = table[0x4];
		}
		if(isZero(merged))
		{
			// On a 128-px-wide screen the target moves to 1.
			if(intsEqual(Screen.screenWidth, table[0xf]))
				targetPos = table[0xb];
			// With more than 10 queued the oldest is dropped, so the queue holds at most 11 after
			// the append.
			if(isGreater(entries.size(), table[0x7]))
				entries.removeElementAt(table[0x4]);
			entries.addElement(new TickerEntry(text, renderer, width));
		}
	}

	private static void initTable()
	{
		table = new int[0x10];
		table[0x0] = 5;
		table[0x1] = 2;
		table[0x2] = 15;
		table[0x3] = 16;
		table[0x4] = 0;
		table[0x5] = -6;
		table[0x6] = 4;
		table[0x7] = 10;
		table[0x8] = 8;
		table[0x9] = 20;
		table[0xa] = 3;
		table[0xb] = 1;
		table[0xc] = 160;
		table[0xd] = 6;
		table[0xe] = 7;
		table[0xf] = 128;
	}

	private static void initSeparators()
	{
		separators = new String[table[0x1]];
		separators[table[0x4]] = ", ";
		separators[table[0xb]] = ", ";
	}

	public static void clears()
	{
		// After this, update, draw and addEntryWithRenderer throw NullPointerException until
		// cinitclone runs again.
		targetPos = 0;
		currentPos = 0;
		table = null;
		rowHeight = 0;
		frame = 0;
		active = null;
		separators = null;
		entries = null;
		textWidth = 0;
		state = 0;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean intsEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean intsDiffer(int a, int b)
	{
		return a != b;
	}

	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}

	public TopTicker()
	{
	}

	private static int targetPos;
	private static int currentPos;
	private static int table[];
	public static int rowHeight;
	private static int frame;
	private static TickerEntry active;
	private static String separators[];
	private static ItemList entries;
	private static int textWidth;
	private static int state;

	static 
	{
		// Registers the class with Static, then sets up all state when the class loads.
		Static.regClass(255);
		cinitclone();
	}
}
