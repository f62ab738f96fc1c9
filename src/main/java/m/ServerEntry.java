/*
 * Holds one server list row as public fields, and toString formats name, title, level and kind as
 * "name title:level:kind", so "A", "B", 5, 2 gives "A B:5:2", with score and active left out. The
 * separator strings are indexed through the constants table, so cinitclone must fill constants
 * before separators.
 */
package m;

public class ServerEntry {
	private static int[] constants;

	private static String[] separators;

	public String name;

	public String title;

	public short level;

	public byte kind;

	public int score;

	public boolean active;

	static {
		Static.regClass(193);
		cinitclone();
	}

	private static void initSeparators() {
		(separators = new String[constants[3]])[constants[0]] = " ";
		separators[constants[1]] = ":";
		separators[constants[2]] = ":";
	}

	public ServerEntry() {
	}

	@Override
	public String toString() {
		// String.valueOf and append both render a null name or title as "null" rather than
		// failing.
		return new StringBuilder(String.valueOf(this.name)).append(separators[constants[0]]).append(this.title)
				.append(separators[constants[1]]).append(this.level).append(separators[constants[2]]).append(this.kind)
				.toString();
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	private static void initConstants() {
		(constants = new int[5])[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 8;
	}

	public ServerEntry(final String name, final String title, final short level, final byte kind, final int score,
			final boolean active) {
		this.name = name;
		this.title = title;
		this.level = level;
		this.kind = kind;
		this.score = score;
		this.active = active;
	}

	public static void clears() {
		separators = null;
		constants = null;
	}
}
