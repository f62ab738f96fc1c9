/*
 * Holds one server's name, host, port, protocol, rank and enabled flag, and formats the first four
 * as text using a static separator table that cinitclone builds and clears discards.
 */
package game;

public class ServerEntry
{
	public boolean enabled;
	public String name, host;
	public short port;
	public byte protocol;
	public int rank;
	private static String[] separators;
	private static int[] constants;

	public ServerEntry(){}

	static
	{
		Static.regClass(193);
		cinitclone();
	}

	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 8;
	}
	private static void initSeparators()
	{
		// A space follows the name, and colons come before the port and the protocol.
		separators = new String[constants[3]];
		separators[constants[0]] = " ";
		separators[constants[1]] = ":";
		separators[constants[2]] = ":";
	}
	public ServerEntry(String name, String host, short port, byte protocol, int rank, boolean enabled)
	{
		this.name = name;
		this.host = host;
		this.port = port;
		this.protocol = protocol;
		this.rank = rank;
		this.enabled = enabled;
	}
	@Override
	public String toString()
	{
		// Name "Alpha", host "h", port 7000 and protocol 2 give "Alpha h:7000:2"; after clears(),
		// this throws NullPointerException until cinitclone runs again.
		return ""+(this.name + separators[constants[0]] + this.host + separators[constants[1]] + this.port + separators[constants[2]] + this.protocol);
	}
	public static void cinitclone()
	{
		initConstants();
		initSeparators();
	}
	public static void clears()
	{
		separators = null;
		constants = null;
	}

}
