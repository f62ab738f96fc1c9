/*
 * Holds one chat message: author, body, sending player, color, duration, flags, type, id, priority
 * and creation time. The constructor reads static tables that cinitclone fills and clears drops.
 */
package game;

public final class ChatMessage {
    public String author;
    public short flags;
    public short type;
    public int id;
    public String body;
    public Player sender;
    public int color;
    public int duration;
    public long timestamp;
    public byte priority;
    private static String[] stringTable;
    private static int[] intTable;

    public ChatMessage(String author, byte priority, short flags, short type, int id, String body, Player sender, int color, int duration) {
        // Each field first gets a table default (empty author and body, -1 for id, color and
        // duration, a new Player) and is then overwritten by its argument; once the tables are
        // cleared, this line throws NullPointerException.
        this.author = stringTable[intTable[0]];
        this.id = intTable[1];
        this.body = stringTable[intTable[2]];
        this.sender = new Player();
        this.color = intTable[1];
        this.duration = intTable[1];
        this.author = author;
        this.flags = flags;
        this.type = type;
        this.id = id;
        this.body = body;
        this.sender = sender;
        this.color = color;
        this.duration = duration;
        this.timestamp = System.currentTimeMillis();
        this.priority = priority;
    }

    static {
        Static.regClass(294);
        cinitclone();
    }

    public static void cinitclone() {
        // 7 ^ 2 gives five slots, and entry 0's bitwise expression evaluates to 0.
        ChatMessage.intTable = new int[7 ^ 2];
        ChatMessage.intTable[0] = (0x7B ^ 0x3) & ~(0xFC ^ 0x80);
        ChatMessage.intTable[1] = -1;
        ChatMessage.intTable[2] = 1;
        ChatMessage.intTable[3] = 2;
        ChatMessage.intTable[4] = 8;
        ChatMessage.stringTable = new String[ChatMessage.intTable[3]];
        ChatMessage.stringTable[ChatMessage.intTable[0]] = "";
        ChatMessage.stringTable[ChatMessage.intTable[2]] = "";
    }

    public static void clears() {
        ChatMessage.intTable = null;
        ChatMessage.stringTable = null;
    }
}
