package m;

import java.util.Vector;

/**
 * One chat tab: a label, an id and its wrapped lines, capped at 50 entries.
 */
public final class TextTab
{
	public String name;
	public NamedVector entries;
	public int id;
	
	private static int[] constants;
	private static String[] prefixes;
	
	static 
	{
		Static.regClass(88);
		TextTab.cinitclone();
	}
  
	public TextTab()
	{
		this.entries = new NamedVector();
	}

	public TextTab(String label, int id)
	{
		this.entries = new NamedVector();
		this.name = label;
		this.id = id;
	}
	
	public final void addText(String text)
	{
		// Keep following new lines when the selected tab is shown at its last line
		boolean scroll = TextTab.constants[0] != 0;
		// Checked before appending, because the test is whether the view sits on the current last
		// line.
		if (isTrue(ChatView.visible ? 1 : 0) && isSame(TabManager.getInstance().getSelected(), this) && isEqual(ChatView.scrollLine, this.entries.size() - TextTab.constants[1]))
		{
			scroll = TextTab.constants[1] != 0;
		}

		// Wraps the text at width 160. Each wrapped line becomes its own entry.
		Vector lines = BitmapFont.textFont.splitLines(text, TextTab.constants[2]);

		int index = TextTab.constants[0];
		while (!isAtLeast(index, lines.size()))
		{
			this.entries.addElement(lines.elementAt(index));
			++index;
		}

		this.trimEntries();
		if (isTrue(scroll ? 1 : 0))
		{
			ChatView.getInstance().scrollToEnd();
		}
	}
	
	public final void addLabeledText(String label, String text)
	{
		boolean scroll = TextTab.constants[0] != 0;
		// Same test as in addText, again made before any line is added.
		if (isTrue(ChatView.visible ? 1 : 0) && isSame(TabManager.getInstance().getSelected(), this) && isEqual(ChatView.scrollLine, this.entries.size() - TextTab.constants[1]))
		{
			scroll = TextTab.constants[1] != 0;
		}

		// A header line carrying the label, then each wrapped line of text. The prefixes are added
		// after wrapping, so they do not count toward the width of 160.
		this.entries.addElement(new StringBuilder(TextTab.prefixes[TextTab.constants[0]]).append(label).toString());

		Vector lines = BitmapFont.textFont.splitLines(text, TextTab.constants[2]);

		int index = TextTab.constants[0];
		while (!isAtLeast(index, lines.size()))
		{
			this.entries.addElement(new StringBuilder(TextTab.prefixes[TextTab.constants[1]]).append(lines.elementAt(index)).toString());
			++index;
		}

		this.trimEntries();
		if (isTrue(scroll ? 1 : 0))
		{
			ChatView.getInstance().scrollToEnd();
		}
	}
	
	// Drops the oldest lines after the first one until the limit is met
	private void trimEntries()
	{
		// With a limit of 50, 52 entries make the loop remove index 1 twice. Entry 0 always stays.
		while (!isAtMost(this.entries.size(), TextTab.constants[3]))
		{
			this.entries.removeElementAt(TextTab.constants[1]);
		}
	}

	private static boolean isTrue(int value)
	{
		return value != 0;
	}

	private static boolean isSame(Object object1, Object object2)
	{
		return object1 == object2;
	}

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	private static boolean isAtMost(int left, int right)
	{
		return left <= right;
	}

	private static void initConstants()
	{
		TextTab.constants = new int[5];
		int index = -1;
		TextTab.constants[++index] = 0x0;
		TextTab.constants[++index] = 0xF7 ^ 0xF6;
		TextTab.constants[++index] = 0xA0;
		TextTab.constants[++index] = 0x32;
		TextTab.constants[++index] = 0x2;
	}
  
	private static void initPrefixes()
	{
		TextTab.prefixes = new String[TextTab.constants[4]];
		TextTab.prefixes[TextTab.constants[0]] = "c3@";
		TextTab.prefixes[TextTab.constants[1]] = "c0";
	}
  
	public static void clears()
	{
		TextTab.prefixes = null;
		TextTab.constants = null;
	}
  
	/**
	 * Must run again after clears, because addText and addLabeledText read constants and prefixes.
	 */
	public static void cinitclone()
	{
		TextTab.initConstants();
		TextTab.initPrefixes();
	}

}
