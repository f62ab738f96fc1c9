package game;

public final class Journal
{
	private static String[] labels;

	/**
	 * Singleton instance of the object
	 */
	private static Journal instance = null;
	public ObjectVector entries; // JournalEntry items shown in the journal
	public int cursor = 0; // index of the selected entry
	public static boolean dirty = false;
	public ObjectVector names; // names already recorded, used to avoid duplicates
	public static boolean ready = false;
	public static boolean paused = false;
	public static boolean visible = false;

	static
	{
		Static.regClass(73);
		cinitclone();
	}

	/**
	 * Builds four fixed entries with ids 0, 1, 3 and 4; addEntry gives id 2 to entries created
	 * later. Each findEntry below looks up a label just added, so it never returns null here.
	 */
	public Journal()
	{
		this.entries = new ObjectVector();
		this.names = new ObjectVector();

		this.entries.addElement(new JournalEntry(Texts.firstEntryTexts[0], 0));
		this.entries.addElement(new JournalEntry(Texts.secondEntryTexts[0], 1));
		this.entries.addElement(new JournalEntry(Texts.thirdEntryTexts[0], 3));
		this.entries.addElement(new JournalEntry(Texts.fourthEntryTexts[0], 4));
		// Stored before the lines are added: an entry filled while the journal view is open asks
		// getInstance for the current entry, which would otherwise build another journal.
		Journal.instance = this;

		JournalEntry entry = this.findEntry(Texts.thirdEntryTexts[0]);
		// setText appends, so these three lines show in this order.
		entry.setText(labels[0] + Texts.thirdEntryTexts[1]);
		entry.setText(labels[1] + Texts.thirdEntryTexts[2]);
		entry.setText(labels[2] + Texts.thirdEntryTexts[3]);

		this.findEntry(Texts.secondEntryTexts[0]).setText(labels[3] + Texts.secondEntryTexts[1]);
		this.findEntry(Texts.fourthEntryTexts[0]).setText(labels[4] + Texts.fourthEntryTexts[1]);
		this.findEntry(Texts.firstEntryTexts[0]).setText(labels[5] + Texts.firstEntryTexts[1]);
	}

	/**
	 * A name equal to one already stored is ignored, so each name is kept once.
	 */
	public void addName(final String name)
	{
		for (int i = 0; i < this.names.size(); i++)
		{
			if (((String) this.names.elementAt(i)).equals(name))
			{
				return;
			}
		}

		this.names.addElement(name);
	}

	public JournalEntry addEntry(final String label)
	{
		final JournalEntry entry = new JournalEntry(label, 2);
		if (!GameSettings.entryNoteDisabled)
		{
			entry.setText(labels[6] + Texts.newEntryNote);
		}

		this.entries.addElement(entry);
		return entry;
	}

	public boolean containsName(final String name)
	{
		for (int i = 0; i < this.names.size(); i++)
		{
			if (((String) this.names.elementAt(i)).equals(name))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Removes only the first match; addName keeps names unique, so that is normally the only one.
	 */
	public void removeName(final String name)
	{
		for (int i = 0; i < this.names.size(); i++)
		{
			if (((String) this.names.elementAt(i)).equals(name))
			{
				this.names.removeElementAt(i);
				return;
			}
		}
	}

	/**
	 * Returns the first entry whose label equals the given one, or null if none does.
	 */
	public JournalEntry findEntry(final String label)
	{
		for (int i = 0; i < this.entries.size(); i++)
		{
			final JournalEntry entry = (JournalEntry) this.entries.elementAt(i);
			if (entry.label.equals(label))
			{
				return entry;
			}
		}

		return null;
	}

	public JournalEntry getCurrent()
	{
		return (JournalEntry) this.entries.elementAt(this.cursor);
	}

	/**
	 * get the singleton instance
	 */
	public static Journal getInstance()
	{
		if (Journal.instance == null)
		{
			Journal.instance = new Journal();
		}
		return Journal.instance;
	}

	/**
	 * reset the singleton instance
	 */
	public static void resetInstance()
	{
		// The next getInstance builds a fresh Journal with only the four default entries.
		Journal.instance = null;
	}

	public void next()
	{
		this.cursor += 1;
		// Wraps from the last entry back to 0; previous wraps from 0 to the last.
		if (this.cursor > this.entries.size() - 1)
		{
			this.cursor = 0;
		}
	}

	public void previous()
	{
		this.cursor -= 1;
		if (this.cursor < 0)
		{
			this.cursor = this.entries.size() - 1;
		}
	}

	// Select the given entry
	public void select(final JournalEntry entry)
	{
		this.cursor = this.entries.indexOf(entry);
	}

	// Select the last entry
	public void selectLast()
	{
		this.cursor = this.entries.size() - 1;
	}

	/**
	 * No bounds check here; getCurrent reads entries at this index, so it must stay within 0 to
	 * size minus 1.
	 */
	public void setCursor(int cursor)
	{
		this.cursor = cursor;
	}

	// Appends a titled line to the entry with the given label, creating the entry if needed
	public void setEntry(final String label, final String line1, final String line2)
	{
		JournalEntry entry = this.findEntry(label);
		if (entry == null)
		{
			entry = this.addEntry(label);
		}

		entry.appendLine(line1, line2);
	}

	public static void cinitclone()
	{
		labels = new String[] { "c8", "c8", "c8", "c8", "c8", "c8", "c2" };
	}

	/**
	 * labels is left null; cinitclone must run again before a new Journal is built, since the
	 * constructor and addEntry index it.
	 */
	public static void clears()
	{
		Journal.instance = null;
		Journal.labels = null;
		Journal.dirty = false;
		Journal.ready = false;
		Journal.paused = false;
		Journal.visible = false;
	}
}
