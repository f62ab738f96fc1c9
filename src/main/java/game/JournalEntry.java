/*
 * Holds one journal page: a label, an id and a list of display lines. appendLine and setText
 * word-wrap text into that list, trim it with trimLines and, if the open journal view was showing
 * this entry's last line, scroll the view to the end. The static tables constants and prefixes are
 * built by cinitclone in the static block and nulled by clears, so the instance methods need
 * cinitclone to have run since the last clears.
 */
package game;

public final class JournalEntry
{
	private static int[] constants;
	private static String[] prefixes;
	public int id;
	public ObjectVector lines;
	public String label;

	public JournalEntry()
	{
		this.lines = new ObjectVector();
	}

	public JournalEntry(final String label, final int id)
	{
		this.lines = new ObjectVector();
		this.label = label;
		this.id = id;
	}

	public void appendLine(final String key, final String line)
	{
		boolean mustScroll = constants[0] != 0;
		// The view follows this entry only when it is open, this is the journal's current entry
		// and scrollLine equals size-1 before anything is added; e.g. with 5 lines, scrollLine 4
		// leads to a scroll. getInstance may build the journal at this point.
		if (JournalView.isOpen && Journal.getInstance().getCurrent() == this && JournalView.scrollLine == this.lines.size() - constants[1])
		{
			mustScroll = constants[1] != 0;
		}

		// The key line gets prefixes[0], and each wrapped line below it gets prefixes[1].
		this.lines.addElement(prefixes[constants[0]] + key);
		final ObjectVector wrap = Fonts.journalFont.wrapToVector(line, constants[2]);
		// The loop starts at 0, so every wrapped piece at most 160 wide is kept.
		for (int j = constants[0]; j < wrap.size(); j++)
		{
			this.lines.addElement(prefixes[constants[1]] + wrap.elementAt(j));
		}

		this.trimLines();
		if (mustScroll)
		{
			JournalView.getInstance().scrollToEnd();
		}
	}

	public void setText(final String line)
	{
		boolean mustScroll = constants[0] != 0;
		if (JournalView.isOpen && Journal.getInstance().getCurrent() == this && JournalView.scrollLine == this.lines.size() - constants[1])
		{
			mustScroll = constants[1] != 0;
		}

		// Unlike appendLine, the wrapped pieces are stored with no prefix and no heading line.
		final ObjectVector wrap = Fonts.journalFont.wrapToVector(line, constants[2]);
		for (int j = constants[0]; j < wrap.size(); j++)
		{
			this.lines.addElement(wrap.elementAt(j));
		}

		this.trimLines();
		if (mustScroll)
		{
			JournalView.getInstance().scrollToEnd();
		}
	}

	// keeps at most 50 lines, dropping the oldest ones after the first
	private void trimLines()
	{
		while (this.lines.size() > constants[3])
		{
			// For example, 52 lines lose index 1 twice, leaving 50.
			this.lines.removeElementAt(constants[1]);
		}
	}

	public static void clears()
	{
		JournalEntry.constants = null;
		JournalEntry.prefixes = null;
	}

	static
	{
		Static.regClass(88);
		cinitclone();
	}

	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 160;
		constants[3] = 50;
		constants[4] = 2;
	}

	public static void cinitclone()
	{
		initConstants();
		initPrefixes();
	}

	private static void initPrefixes()
	{
		// The array size comes from constants[4], so cinitclone must run initConstants before
		// this.
		prefixes = new String[constants[4]];
		prefixes[constants[0]] = "c3@";
		prefixes[constants[1]] = "c0";
	}
}
