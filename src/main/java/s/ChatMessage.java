/*
 * Holds one chat message (text, type, priority, rank, index, label, sender UserInfo, position,
 * length) plus its creation time; the static tables supply only the constructor's first defaults.
 */
package s;

public final class ChatMessage
{
	public String text;
	public short priority;
	public short rank;
	public int index;
	public String label;
	public UserInfo user;
	public int position;
	public int length;
	public long timestamp;
	public byte type;
	private static int[] intConstants;
	private static String[] stringConstants;

	/**
	 * Every default set first (table strings, -1 for index, position and length, a new UserInfo)
	 * is then overwritten by the arguments, so the stored values are exactly the caller's,
	 * including a null _user.
	 */
	public ChatMessage(final String _text, final byte _type, final short _priority, final short _rank, final int _index, final String _label, final UserInfo _user, final int _position, final int _length) {
		this.text = ChatMessage.stringConstants[ChatMessage.intConstants[0]];
		this.index = ChatMessage.intConstants[1];
		this.label = ChatMessage.stringConstants[ChatMessage.intConstants[2]];
		this.user = new UserInfo();
		this.position = ChatMessage.intConstants[1];
		this.length = ChatMessage.intConstants[1];
		this.text = _text;
		this.priority = _priority;
		this.rank = _rank;
		this.index = _index;
		this.label = _label;
		this.user = _user;
		this.position = _position;
		this.length = _length;
		// timestamp is the construction time in milliseconds, not a caller value.
		this.timestamp = System.currentTimeMillis();
		this.type = _type;
	}

	/**
	 * After this the constructor throws until cinitclone rebuilds the tables.
	 */
	public static void clears() {
		intConstants = null;
		stringConstants = null;
	}

	static {
		Static.regClass(294);
		cinitclone();
	}

	private static void initStringConstants() {
		(ChatMessage.stringConstants = new String[ChatMessage.intConstants[3]])[ChatMessage.intConstants[0]] = "";
		ChatMessage.stringConstants[ChatMessage.intConstants[2]] = "";
	}

	public static void cinitclone() {
		initIntConstants();
		initStringConstants();
	}

	/**
	 * Values 0, -1, 1, 2, 8; slot 3 (2) sizes the string table.
	 */
	private static void initIntConstants() {
		(ChatMessage.intConstants = new int[5])[0] = ((0x43 ^ 0xA) & ~(0xCC ^ 0x85));
		ChatMessage.intConstants[1] = -" ".length();
		ChatMessage.intConstants[2] = " ".length();
		ChatMessage.intConstants[3] = "  ".length();
		ChatMessage.intConstants[4] = (0x2A ^ 0x22);
	}
}
