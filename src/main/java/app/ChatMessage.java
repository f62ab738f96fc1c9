/*
 * Holds one chat message: sender name, rank, flags, kind, code, text, owner and owner id, score,
 * and a creation time. The constructor first fills fields from two static constant tables, then
 * overwrites them with its arguments. The static block must therefore have loaded those tables
 * before any message is created.
 */
package app;

public final class ChatMessage {
    public String name;
    public short rank;
    public short flags;
    public byte kind;
    public int code;
    public UserInfo owner;
    public String text;
    public int ownerId;
    public long timestamp;
    public int score;
    private static int[] intConstants;
    private static String[] stringConstants;

    public ChatMessage(String name, byte kind, short rank, short flags, int code, String text, UserInfo owner, int ownerId,
            int score) {
        super();
        this.name = stringConstants[intConstants[0]];
        this.code = intConstants[1];
        this.text = stringConstants[intConstants[2]];
        this.owner = new UserInfo();
        this.ownerId = intConstants[1];
        this.score = intConstants[1];
        this.name = name;
        this.rank = rank;
        this.flags = flags;
        this.code = code;
        this.text = text;
        this.owner = owner;
        this.ownerId = ownerId;
        this.score = score;
        // The timestamp is not a parameter; it is set at construction, in milliseconds since the
        // epoch.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = (0x61 ^ 9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
        intConstants[1] = -" ".length();
        intConstants[2] = " ".length();
        intConstants[3] = "  ".length();
        intConstants[4] = 0x3F ^ 0x37;
    }

    /**
     * After this, any new ChatMessage throws NullPointerException on its first table lookup until
     * cinitclone runs again.
     */
    public static void clears() {
        intConstants = null;
        stringConstants = null;
    }

    static {
        Static.regClass(294);
        ChatMessage.cinitclone();
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[0]] = "";
        stringConstants[intConstants[2]] = "";
    }
}
