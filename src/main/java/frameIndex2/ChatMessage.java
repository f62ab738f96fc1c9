/*
 * Holds one chat line: its author, text, sender info, offsets, count, style numbers and kind,
 * stamped with the time it was created.
 */
package frameIndex2;

public final class ChatMessage {
    private static int[] intConstants;
    public String author;
    public short level;
    public short colorIndex;
    public int endOffset;
    public String text;
    public int count;
    public byte kind;
    public int startOffset;
    public UserInfo sender;
    private static String[] stringConstants;
    public long timestamp;

    static {
        Static.regClass(294);
        cinitclone();
    }

    public ChatMessage(final String author, final byte kind, final short colorIndex, final short level, final int endOffset, final String text, final UserInfo sender, final int startOffset, final int count) {
        // Table defaults are written first and then overwritten by the arguments, so every field
        // ends up as passed (a null sender argument leaves sender null); the table only supplies
        // -1 for the offsets and count in between.
        this.author = ChatMessage.stringConstants[ChatMessage.intConstants[0]];
        this.endOffset = ChatMessage.intConstants[1];
        this.text = ChatMessage.stringConstants[ChatMessage.intConstants[2]];
        this.sender = new UserInfo();
        this.startOffset = ChatMessage.intConstants[1];
        this.count = ChatMessage.intConstants[1];
        this.author = author;
        this.colorIndex = colorIndex;
        this.level = level;
        this.endOffset = endOffset;
        this.text = text;
        this.sender = sender;
        this.startOffset = startOffset;
        this.count = count;
        // Taken at construction in milliseconds and never supplied by the caller.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    /**
     * Entry 3 is 2 and sizes the string table; entries 1 and 2 are -1 and 1, from minus and plus
     * the length of a one-character string.
     */
    private static void initIntConstants() {
        (ChatMessage.intConstants = new int[5])[0] = (0x61 ^ 9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
        ChatMessage.intConstants[1] = -" ".length();
        ChatMessage.intConstants[2] = " ".length();
        ChatMessage.intConstants[3] = "  ".length();
        ChatMessage.intConstants[4] = 0x3F ^ 0x37;
    }

    private static void initStringConstants() {
        (ChatMessage.stringConstants = new String[ChatMessage.intConstants[3]])[ChatMessage.intConstants[0]] = "";
        ChatMessage.stringConstants[ChatMessage.intConstants[2]] = "";
    }

    /**
     * Once this runs, the constructor fails on the null tables until cinitclone rebuilds them.
     */
    public static void clears() {
        ChatMessage.intConstants = null;
        ChatMessage.stringConstants = null;
    }

    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }
}
