/*
 * Models an entry of the shared GameData.targetEntries vector: a kind code and a label, plus
 * either a character link (id and target) or ranking data (priority and level). The linking
 * constructor resolves target at once, using the GameCharacter singleton itself when id equals its
 * armor2 value and GameData.findCharacter(id) otherwise. refreshTargets() repeats the lookup for
 * every entry whose id differs from armor2, and clearTargetById() drops one link. Both
 * constructors map kind 0–6 to a slotOffset from a static table, which must be built by class load
 * or cinitclone() before any of this runs.
 */
package game;

public final class TargetEntry {
    public int kind;
    public String label;
    public GameCharacter target;
    /**
     * Taken from the constant table by kind; a kind outside 0–6 leaves it at the Java default of
     * 0.
     */
    public short slotOffset;
    public boolean enabled;
    /**
     * Compared with GameCharacter.getInstance().armor2 to decide whether target is the player's
     * own instance or a character found through GameData.
     */
    public int id;
    public int priority;
    public int level;
    private static int[] constantTable;

    static { Static.regClass(339); cinitclone(); }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Refreshes the target reference of every entry that does not belong to the current character.
     */
    public static void refreshTargets() {
        // Walks the vector from the start index held in constantTable[7], so this throws
        // NullPointerException if clears() ran and cinitclone() has not.
        int i = constantTable[7];
        "".length();
        if (((0x4f ^ 0x38 ^ (0x3a ^ 0x7f)) & (53 + 16 - -34 + 84 ^ 54 + 120 - 59 + 22 ^ -" ".length())) != 0x0) {
            return;
        }
        // The vector size is read on every pass, so the loop sees the current length if
        // findCharacter changes the vector.
        while (!isAtLeast(i, GameData.targetEntries.size())) {
            final TargetEntry entry = (TargetEntry) GameData.targetEntries.elementAt(i);
            // An entry whose id equals armor2 is skipped and keeps the singleton reference that
            // the constructor stored.
            if (isNotEqual(entry.id, GameCharacter.getInstance().armor2)) {
                // Re-resolving by id replaces any stale reference with whatever
                // GameData.findCharacter returns now.
                entry.target = GameData.findCharacter(entry.id);
            }
            ++i;
        }
    }

    /**
     * Clears the target reference of the first entry with the given ID.
     */
    public static void clearTargetById(final int id) {
        // Uses the same start index as refreshTargets, so both methods cover the same range of
        // entries.
        int i = constantTable[7];
        "".length();
        if (" ".length() >= "   ".length()) {
            return;
        }
        while (!isAtLeast(i, GameData.targetEntries.size())) {
            final TargetEntry entry = (TargetEntry) GameData.targetEntries.elementAt(i);
            // Only the first entry with this id is cleared; because of the return below, a later
            // duplicate id keeps its target.
            if (isEqual(entry.id, id)) {
                entry.target = null;
                return;
            }
            ++i;
        }
    }

    /**
     * The byte kind widens to int, so a negative byte such as -1 matches no case and slotOffset
     * stays 0.
     */
    public TargetEntry(int id, final byte kind, final String label, final boolean enabled) {
        this.kind = kind;
        this.id = id;
        this.enabled = enabled;
        // Each case copies one table slot, keeping kind 0 on slot 0 through kind 6 on slot 6; both
        // constructors must keep this mapping identical.
        switch (kind) {
            case 0: {
                this.slotOffset = (short) constantTable[0];
                "".length();
                if (-"   ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.slotOffset = (short) constantTable[1];
                "".length();
                if (-(0x11 ^ 0x15) >= 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.slotOffset = (short) constantTable[2];
                "".length();
                if (((0x4c ^ 2) & ~(0x42 ^ 0xc)) != 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.slotOffset = (short) constantTable[3];
                "".length();
                if (" ".length() > (0x5e ^ 0x62)) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.slotOffset = (short) constantTable[4];
                "".length();
                if ("  ".length() == 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.slotOffset = (short) constantTable[5];
                "".length();
                if ((0x54 ^ 0x50) <= "  ".length()) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.slotOffset = (short) constantTable[6];
                "".length();
                if ("   ".length() <= 0) {
                    throw null;
                }
                break;
            }
        }
        this.label = label;
        // Identity check against the live character: when it matches, target is the singleton
        // itself, not a lookup result, and refreshTargets() will leave it alone.
        if (isEqual(id, GameCharacter.getInstance().armor2)) {
            this.target = GameCharacter.getInstance();
            "".length();
            if ((0x26 ^ 0x2b) == 0x0) {
                throw null;
            }
        }
        else {
            // Any other id is resolved through GameData, so the character list must already be
            // loaded when the entry is built.
            this.target = GameData.findCharacter(id);
        }
    }

    /**
     * Slots 0–6 hold the slotOffset for each kind and slot 7 holds the loop start index used by
     * both static methods.
     */
    private static void initConstants() {
        TargetEntry.constantTable = new int[8];
        TargetEntry.constantTable[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
        TargetEntry.constantTable[1] = ~0x5221 & 0x56bf;
        TargetEntry.constantTable[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
        TargetEntry.constantTable[3] = ~0x1910 & 0x1b93;
        TargetEntry.constantTable[4] = ~0x447a & 0x46ff;
        TargetEntry.constantTable[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
        TargetEntry.constantTable[6] = ~0x73a0 & 0x77ff;
        TargetEntry.constantTable[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
    }

    /**
     * Builds an entry without a character link: id stays 0 and target stays null, so
     * refreshTargets() will look up id 0 for it unless armor2 is also 0.
     */
    public TargetEntry(final byte kind, final int priority, final String label, final int level) {
        // Repeats the same kind-to-slot table mapping as the linking constructor.
        switch (kind) {
            case 0: {
                this.slotOffset = (short) TargetEntry.constantTable[0];
                "".length();
                if (-"   ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.slotOffset = (short) TargetEntry.constantTable[1];
                "".length();
                if (-(0x11 ^ 0x15) >= 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.slotOffset = (short) TargetEntry.constantTable[2];
                "".length();
                if (-"   ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.slotOffset = (short) TargetEntry.constantTable[3];
                "".length();
                if ("  ".length() == "   ".length()) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.slotOffset = (short) TargetEntry.constantTable[4];
                "".length();
                if ("  ".length() == 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.slotOffset = (short) TargetEntry.constantTable[5];
                "".length();
                if ((0xc1 ^ 0xc5) <= "  ".length()) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.slotOffset = (short) TargetEntry.constantTable[6];
                "".length();
                if (-" ".length() >= 0) {
                    throw null;
                }
                break;
            }
        }
        this.kind = kind;
        this.label = label;
        this.priority = priority;
        this.level = level;
    }

    /**
     * Rebuilds the table after clears(); the static initializer calls it once at class load.
     */
    public static void cinitclone() {
        initConstants();
    }
    /**
     * Releases the table; constructing an entry or calling either static method afterwards throws
     * until cinitclone() runs again.
     */
    public static void clears() { constantTable = null; }
}
