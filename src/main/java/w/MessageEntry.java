/*
 * Data record for one message entry: kind, position, title, owner, slot, rank, a label and a
 * creation time taken when it is built.
 */
package w;

public final class MessageEntry
{
    public byte kind;
    public int slot;
    public int flags;
    public String title;
    public long createdAt;
    private static int[] constants;
    public Player owner;
    public short xPos;
    public short yPos;
    public int rank;
    private static String[] strings;
    
    /**
     * Fields first get defaults, with constants[1] (-1) for flags, slot and rank. The arguments
     * then overwrite them, so each field ends up holding its argument, count goes into flags, and
     * createdAt gets the current time in milliseconds.
     */
    public MessageEntry(String label, byte kind, short x, short y, int count, String title, Player owner, int slot, int rank)
    {
        this.flags = constants[1];
        this.title = strings[1];
        this.owner = new Player();
        this.slot = constants[1];
        this.rank = constants[1];
        this.label = label;
        this.xPos = x;
        this.yPos = y;
        this.flags = count;
        this.title = title;
        this.owner = owner;
        this.slot = slot;
        this.rank = rank;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
    
    public static void clears()
    {
        constants = null;
        strings = null;
    }

    /**
     * This initializer runs before the constructor body, so strings must already be filled by the
     * static block.
     */
    public String label = strings[0];
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 8;
    }
    
    private static void initStrings() {
        // Sized by constants[3] (2), so initConstants must run first.
        strings = new String[constants[3]];
        strings[0] = "";
        strings[1] = "";
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
    } static {
        Static.regClass(294);
        cinitclone();
    }
}
