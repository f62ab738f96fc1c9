/*
 * Holds one server's name, host, port, kind, list index and active flag, and formats the first
 * four as text. The static separator strings and index constants are built by initStatics from the
 * static initializer, and toString depends on both being present.
 */
package unnamed;

public class ServerEntry {
	public String name;
	public int index;
	public String host;
	public short port;
	public byte kind;
	private static String[] separators;
	public boolean active;
	private static int[] constants;

	static {
		Static.regClass(193);
		initStatics();
	}
	
	public ServerEntry() {}
	
	public ServerEntry(String name, String host, short port, byte kind, int index, boolean active)
	{
		this.name = name;
		this.host = host;
		this.port = port;
		this.kind = kind;
		this.index = index;
		this.active = active;
	}
	
	@Override
	public String toString()
	{
		// Yields name, a space, host, colon, port, colon, kind; for example "alpha h:7000:1". The
		// port is a signed short and prints as such.
		return String.valueOf(new StringBuilder(String.valueOf(name)).append(separators[constants[0]]).append(host).append(separators[constants[1]]).append(port).append(separators[constants[2]]).append(kind));
	}
	
	private static void initSeparators()
	{
		// The array is sized from constants, so initConstants has to run before this, which is the
		// order initStatics keeps.
		separators = new String[constants[3]];
		separators[constants[0]] = " ";
		separators[constants[1]] = ":";
		separators[constants[2]] = ":";
	}
	
	public static void initStatics()
	{
		initConstants();
		initSeparators();
	}
	
	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = (" ".length() ^ (0xDA ^ 0xC4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
	}
	
	public static void clearStatics()
	{
		separators = null;
		constants = null;
	}
}
