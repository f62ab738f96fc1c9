/*
 * Plain record of one chat message. The constructor copies its arguments into public fields and
 * stamps the local creation time, and nothing else here reads or changes them.
 */
package game;

public final class ChatMessage
{

    public ChatMessage(String userName, byte kind, short style, short size, int roomId, String text, UserInfo sender, 
            int rank, int score)
    {
        // These placeholder defaults (-1, the stored string and a new UserInfo) are all
        // overwritten by the arguments below, so a null sender argument still ends as null.
        this.roomId = intConstants[1];
        this.text = stringConstants[1];
        this.sender = new UserInfo();
        this.rank = intConstants[1];
        this.score = intConstants[1];
        this.userName = userName;
        this.style = style;
        this.size = size;
        this.roomId = roomId;
        this.text = text;
        this.sender = sender;
        this.rank = rank;
        this.score = score;
        // The timestamp comes from System.currentTimeMillis at construction, not from any
        // argument.
        timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    static
    {
        Static.regClass(294);
        cinitclone();
    }

    /**
     * After clears, the constructor needs cinitclone again because it reads intConstants.
     */
    public static void clears()
    {
        intConstants = null;
        stringConstants = null;
    }

    public byte kind;
    public long timestamp;
    public String userName;
    public short style;
    public short size;
    public int roomId;
    public String text;
    public UserInfo sender;
    public int rank;
    public int score;
    private static int intConstants[];
    private static String stringConstants[];

    private static void initIntConstants()
    {
        intConstants = new int[5];
        intConstants[0] = 0x0; /* 0 */
        intConstants[1] = 0xffffffff; /* -1 */
        intConstants[2] = 0x1; /* 1 */
        intConstants[3] = 0x2; /* 2 */
        intConstants[4] = 0x8; /* 8 */
    }

    private static void initStringConstants()
    {
        stringConstants = new String[2];
        stringConstants[0] = "";
        stringConstants[1] = "";
    }

    public static void cinitclone()
    {
        initIntConstants();
        initStringConstants();
    }
}
