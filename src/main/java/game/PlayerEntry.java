/*
 * PlayerEntry holds one player's name, title, level, rank, score and visibility flag. toString
 * joins the name, title, level and rank but leaves out the score and the flag. The static
 * separator and constant tables are built by cinitclone from the static initializer, and clears
 * releases them.
 */
package game;

public class PlayerEntry
{	

	public String name;
	public String title;
	public short level;
	public byte rank;
	public int score;
	public boolean visible;
	private static String[] separators;
	private static int[] constants;

	static
	{
		Static.regClass(193);
		cinitclone();
	}
	
	
	public PlayerEntry()
	{
	}
	
	/**
	 * The values are stored as given, with no checks.
	 */
	public PlayerEntry(String name , String title, short level , byte rank, int score, boolean visible)
	{
		this.name = name;
		this.title = title;
		this.level = level;
		this.rank = rank;
		this.score = score;
		this.visible = visible;
	}
	
	// "name title:level:rank"
	@Override
	public String toString()
	{
		// String.valueOf turns a null name into "null", and appending a null title does the same.
		StringBuilder builder = new StringBuilder(String.valueOf(name));
		builder.append(separators[constants[0]]);
		builder.append(title);
		builder.append(separators[constants[1]]);
		builder.append(level);
		builder.append(separators[constants[2]]);
		builder.append(rank);
		
		return String.valueOf(builder);
	}

	private static void initSeparators()
	{
		// The array has three slots ("   ".length()), one for each separator, indexed by
		// constants[0] to constants[2].
		separators = new String[constants[3]];
		separators[constants[0]] = " ";
		separators[constants[1]] = ":";
		separators[constants[2]] = ":";
	}
	
	public static void cinitclone()
	{
		// initConstants must run first because initSeparators indexes with constants.
		initConstants();
		initSeparators();
	}

	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
	}

	public static void clears()
	{
		// After this, toString throws a NullPointerException until cinitclone runs again.
		separators = null;
		constants = null;
	}
}
