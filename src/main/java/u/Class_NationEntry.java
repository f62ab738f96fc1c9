/*
 * Records an entry tied to a nation, turns its type code into a lookup index and links it to an
 * owning nation object. The first constructor resolves the owner: it uses the local Class_Nation
 * singleton when the nation id matches its groupId, and Class_GameData.findNation otherwise. The
 * second constructor sets amount and extent instead and leaves owner unset. The static helpers
 * walk Class_GameData.entries to clear or re-resolve owners, so they cast every element of that
 * vector to Class_NationEntry. The constants table must be built by cinitclone, which the static
 * initializer calls, before any constructor or loop runs.
 */
package u;

public final class Class_NationEntry
{
    public boolean enabled;
    public String label;
    public int type;
    public int amount;
    public Class_Nation owner;
    public int extent;
    public int nationId;
    private static int[] constants;
    public short lookupIndex;
    
    /**
     * Sets type, id and enabled flag first, then derives lookupIndex from the type, then resolves
     * owner. The owner step reads Class_Nation.getInstance().groupId, so that singleton must be
     * reachable whenever an entry is built this way.
     */
    public Class_NationEntry(final int nationId, final byte type, final String label, final boolean enabled) {
        super();
        this.type = type;
        this.nationId = nationId;
        this.enabled = enabled;
        final byte code = type;
        // Known type codes map to a lookup index; other codes leave it at zero.
        if (differs(code, (0xD4 ^ 0x85) & ~(0x6D ^ 0x3C))) {
            // Codes written as string lengths are 1, 2 and 3; for example, a type of 2 fails the
            // first two tests and stores constants[2].
            if (differs(code, " ".length())) {
                if (differs(code, "  ".length())) {
                    if (differs(code, "   ".length())) {
                        if (differs(code, 0xA1 ^ 0xA5)) {
                            if (differs(code, 0x37 ^ 0x32)) {
                                // The tests run in a fixed order and each branch ends in a single
                                // assignment, so one code can reach at most one slot of the table.
                                if (isEqual(code, 0xBA ^ 0xBC)) {
                                    this.lookupIndex = (short)Class_NationEntry.constants[6];
                                }
                            }
                            else {
                                this.lookupIndex = (short)Class_NationEntry.constants[5];
                            }
                        }
                        else {
                            this.lookupIndex = (short)Class_NationEntry.constants[4];
                        }
                    }
                    else {
                        this.lookupIndex = (short)Class_NationEntry.constants[3];
                    }
                }
                else {
                    this.lookupIndex = (short)Class_NationEntry.constants[2];
                }
            }
            else {
                this.lookupIndex = (short)Class_NationEntry.constants[1];
            }
        }
        else {
            this.lookupIndex = (short)Class_NationEntry.constants[0];
        }
        this.label = label;
        // An id equal to the singleton's groupId binds to the singleton object itself; every other
        // id is looked up, and whatever findNation returns is stored as is.
        if (isEqual(nationId, Class_Nation.getInstance().groupId)) {
            this.owner = Class_Nation.getInstance();
        }
        else {
            this.owner = Class_GameData.findNation(nationId);
        }
    }
    
    /**
     * Builds an entry with no nation: nationId stays 0 and owner stays null. As a result,
     * clearOwner(0) can match it, and refreshOwners will look up nation 0 for it unless the local
     * groupId is 0.
     */
    public Class_NationEntry(final byte type, final int amount, final String label, final int extent) {
        super();
        // Same comparison chain, in the same order, as the other constructor, but applied to the
        // byte parameter directly.
        if (differs(type, (0xF6 ^ 0xC1) & ~(0x38 ^ 0xF))) {
            if (differs(type, " ".length())) {
                if (differs(type, "  ".length())) {
                    if (differs(type, "   ".length())) {
                        if (differs(type, 0x55 ^ 0x51)) {
                            if (differs(type, 0x52 ^ 0x57)) {
                                if (isEqual(type, 0x25 ^ 0x23)) {
                                    this.lookupIndex = (short)Class_NationEntry.constants[6];
                                }
                            }
                            else {
                                this.lookupIndex = (short)Class_NationEntry.constants[5];
                            }
                        }
                        else {
                            this.lookupIndex = (short)Class_NationEntry.constants[4];
                        }
                    }
                    else {
                        this.lookupIndex = (short)Class_NationEntry.constants[3];
                    }
                }
                else {
                    this.lookupIndex = (short)Class_NationEntry.constants[2];
                }
            }
            else {
                this.lookupIndex = (short)Class_NationEntry.constants[1];
            }
        }
        else {
            this.lookupIndex = (short)Class_NationEntry.constants[0];
        }
        // Nothing in the chain above reads these fields, so assigning them after lookupIndex has
        // no effect on the result.
        this.type = type;
        this.label = label;
        this.amount = amount;
        this.extent = extent;
    }
    
    /**
     * Inequality helper shared by the type tests and the nation-id comparisons.
     */
    private static boolean differs(final int n, final int other) {
        return n != other;
    }
    
    public static void clearOwner(final int nationId) {
        // The index starts at constants[7]. The loop stops at the first entry whose nationId
        // matches, so any later entries with the same id keep their owner.
        for (int i = Class_NationEntry.constants[7]; !atLeast(i, Class_GameData.entries.size()); ++i) {
            final Class_NationEntry entry = (Class_NationEntry)Class_GameData.entries.elementAt(i);
            if (isEqual(entry.nationId, nationId)) {
                // Only the owner link is dropped; the entry itself stays in
                // Class_GameData.entries.
                entry.owner = null;
                return;
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    // Re-resolves the owner of every entry that does not belong to the local nation.
    public static void refreshOwners() {
        // Unlike clearOwner, this visits every entry. Entries whose nationId equals the local
        // groupId keep their current owner untouched.
        for (int i = Class_NationEntry.constants[7]; !atLeast(i, Class_GameData.entries.size()); ++i) {
            final Class_NationEntry entry = (Class_NationEntry)Class_GameData.entries.elementAt(i);
            if (differs(entry.nationId, Class_Nation.getInstance().groupId)) {
                entry.owner = Class_GameData.findNation(entry.nationId);
            }
        }
    }
    
    private static boolean isEqual(final int n, final int other) {
        return n == other;
    }
    
    private static boolean atLeast(final int n, final int limit) {
        return n >= limit;
    }
    
    /**
     * Slots 0 to 6 are the lookup indices chosen by type code, and slot 7 is the start index for
     * both loops over Class_GameData.entries.
     */
    private static void initConstants() {
        (Class_NationEntry.constants = new int[8])[0] = (-(~0x70DA & 0x75DB) & (~0x6838 & 0x6FBF));
        Class_NationEntry.constants[1] = (~0x5221 & 0x56BF);
        Class_NationEntry.constants[2] = (-(~0x4BC & 0x27FD) & (~0x4020 & 0x67FD));
        Class_NationEntry.constants[3] = (~0x1910 & 0x1B93);
        Class_NationEntry.constants[4] = (~0x447A & 0x46FF);
        Class_NationEntry.constants[5] = (-(~0x840 & 0x7D4B) & (~0x801 & 0x7FAF));
        Class_NationEntry.constants[6] = (~0x73A0 & 0x77FF);
        Class_NationEntry.constants[7] = ((219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length()));
    }
    
    /**
     * Once the table is null, constructors and both loops throw NullPointerException until
     * cinitclone rebuilds it.
     */
    public static void clears() {
        Class_NationEntry.constants = null;
    }
    
    static {
        // Registration with Static comes before cinitclone, so the table exists before any
        // constructor can run.
        Static.regClass(339);
        cinitclone();
    }
}
