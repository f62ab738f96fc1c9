/*
 * Holds one timed entry: a label, index, title, owning Actor, count, weight, slot, flags and
 * level, stamped with its creation time in epoch milliseconds. Its two small static tables are
 * built on class load, integers first, and dropped by clears.
 */
package game;

public final class TimedRecord
{
    public String label;
    public int index;
    public String title;
    public Actor owner;
    public int count;
    public int weight;
    public short slot;
    public short flags;
    public byte level;
    public long createdAt;
    private static int[] intConstants;
    private static String[] stringConstants;
    
    public TimedRecord(final String label, final byte level, final short slot, final short flags, final int index, final String title, final Actor owner, final int count, final int weight) {
        // The defaults set here (index, count and weight at -1, and a fresh Actor owner) are all
        // replaced by the parameters below. Every field therefore ends up holding its argument,
        // including a null owner or title.
        this.label = TimedRecord.stringConstants[TimedRecord.intConstants[0]];
        this.index = TimedRecord.intConstants[1];
        this.title = TimedRecord.stringConstants[TimedRecord.intConstants[2]];
        this.owner = new Actor();
        this.count = TimedRecord.intConstants[1];
        this.weight = TimedRecord.intConstants[1];
        this.label = label;
        this.slot = slot;
        this.flags = flags;
        this.index = index;
        this.title = title;
        this.owner = owner;
        this.count = count;
        this.weight = weight;
        // createdAt is read from the clock at construction, so two records built in the same
        // millisecond share the same value.
        this.createdAt = System.currentTimeMillis();
        this.level = level;
    }
    
    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }
    
    private static void initIntConstants() {
        TimedRecord.intConstants = new int[5];
        TimedRecord.intConstants[0] = 0;
        TimedRecord.intConstants[1] = -" ".length();
        TimedRecord.intConstants[2] = " ".length();
        TimedRecord.intConstants[3] = "  ".length();
        TimedRecord.intConstants[4] = 8;
    }
    
    private static void initStringConstants() {
        (TimedRecord.stringConstants = new String[TimedRecord.intConstants[3]])[TimedRecord.intConstants[0]] = "";
        TimedRecord.stringConstants[TimedRecord.intConstants[2]] = "";
    }
    
    public static void clears() {
        TimedRecord.intConstants = null;
        TimedRecord.stringConstants = null;
    }
    
    static {
        Static.regClass(294);
        cinitclone();
    }
}
