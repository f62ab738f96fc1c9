/*
 * Answers lookups over the collections held by Player.getInstance() and over Scene.players, mostly
 * by linear scans where the find and has queries stop at the first hit. Most queries read the slot
 * array entries2, which may hold nulls; the slot queries skip them, and countAll counts them. The
 * controller, center and buffer lists are read by index. Some queries build on others:
 * activateFirst uses findClosest, and hasPending uses sumCounts. Most methods index the constants
 * table, so initStatics must build it before they run and again after resetStatics.
 */
package r;

public class PlayerQueries {
    static {
        Static.regClass(183);
        initStatics();
    }

    private static void initTable() {
        constants = new int[7];
        // Evaluates to 0, because 0x4E ^ 0x0D and 0x10 ^ 0x53 are both 0x43 and x & ~x is 0. Index
        // 0 starts the indexed loops and counters and is the false result, while index 5 (1) is
        // the true result.
        constants[0] = ((0x4E ^ 0x0D) & ~(0x10 ^ 0x53));
        constants[1] = 67;
        constants[2] = 73;
        constants[3] = 18;
        constants[4] = -1;
        constants[5] = 1;
        constants[6] = 4;
    }

    /**
     * Has no initializer because static parts run in textual order, so an initializer here would
     * run after the static block above and overwrite the table it built.
     */
    private static int[] constants;

    /**
     * Returns true as soon as one RecordEntry in the controller list has a detail.primaryCode
     * equal to classCode. It returns false for an empty list or when nothing matches.
     */
    public static boolean hasEntry(int classCode) {
        for (int i = constants[0]; i < Player.getInstance().controller.size(); i++) {
            if (PlayerQueries.isEqual(((RecordEntry) Player.getInstance().controller.elementAt(i)).detail.primaryCode, classCode)) {
                return PlayerQueries.constants[5] != 0;
            }
        }
        return PlayerQueries.constants[0] != 0;
    }

    /**
     * Runs the same scan as hasEntry but compares detail.secondaryCode.
     */
    public static boolean hasSecondaryEntry(int classCode) {
        for (int i = constants[0]; i < Player.getInstance().controller.size(); i++) {
            if (PlayerQueries.isEqual(((RecordEntry) Player.getInstance().controller.elementAt(i)).detail.secondaryCode, classCode)) {
                return PlayerQueries.constants[5] != 0;
            }
        }
        return PlayerQueries.constants[0] != 0;
    }

    /**
     * Returns the first Marker in the center list whose code equals classCode, or null.
     */
    public static Marker findEntry(int classCode) {
        for (int i = constants[0]; i < Player.getInstance().center.size(); i++) {
            Marker candidate = (Marker) Player.getInstance().center.elementAt(i);
            if (PlayerQueries.isEqual(candidate.code, classCode)) {
                return candidate;
            }
        }
        return null;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * Compares text with equals rather than identity, so a different Player object with equal text
     * is returned. It returns null when none matches.
     */
    public static Player getCurrent() {
        for (int i = constants[0]; i < Scene.players.size(); i++) {
            Player info = (Player) Scene.players.elementAt(i);
            if (PlayerQueries.isTrue(info.text.equals(Player.getInstance().text) ? 1 : 0)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Tests each group code from 0 to Player.fuel - 2 and returns true once sumCounts gives at
     * least 4. Example: with fuel 3 the loop checks groups 0 and 1, while with fuel 1 or less it
     * checks none and returns false.
     */
    public static boolean hasPending() {
        for (int i = constants[0]; i < Player.fuel - PlayerQueries.constants[5]; i++) {
            if (PlayerQueries.isAtLeast(PlayerQueries.sumCounts(i), PlayerQueries.constants[6])) {
                return PlayerQueries.constants[5] != 0;
            }
        }
        return PlayerQueries.constants[0] != 0;
    }

    /**
     * Passes the rank of the highest-energy slot of this kind to ActionDispatcher. When no slot
     * has that kind, nothing is activated.
     */
    public static void activateFirst(int classCode) {
        Slot candidate = PlayerQueries.findClosest(classCode);
        if (PlayerQueries.isNull(candidate)) {
            return;
        }
        ActionDispatcher.getInstance().activate(candidate.rank);
    }

    private static final boolean isGreater(int first, int second) {
        return first > second;
    }

    private static final boolean isTrue(int value) {
        return value != 0;
    }

    private static final boolean isEqual(int a, int b) {
        return a == b;
    }

    private static final boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Uses the same match test as containsGroup and valueFor: a non-null slot whose info.group
     * equals the argument.
     */
    public static Slot findFirstMatch(int classCode) {
        for (Slot candidate : Player.getInstance().entries2) {
            if (PlayerQueries.isNotNull(candidate) && PlayerQueries.isEqual(candidate.info.group, classCode)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Collects matching slots in array order into a new list, so no match gives an empty list
     * rather than null.
     */
    public static ObjectList collectMatching(int classCode) {
        ObjectList result = new ObjectList();
        for (Slot candidate : Player.getInstance().entries2) {
            if (PlayerQueries.isNotNull(candidate) && PlayerQueries.isEqual(candidate.info.group, classCode)) {
                result.addElement(candidate);
            }
        }
        return result;
    }

    /**
     * Compares the argument with info.energy, not with group or kind, and only among slots whose
     * kind is 18.
     */
    public static int countMatching(int classCode) {
        int count = constants[0];
        for (final Slot entry : Player.getInstance().entries2) {
            if (PlayerQueries.isNotNull(entry) && PlayerQueries.isEqual(entry.info.kind, PlayerQueries.constants[3]) && PlayerQueries.isEqual(entry.info.energy, classCode)) {
                ++count;
            }
        }
        return count;
    }

    // Picks the slot of the given kind with the highest energy.
    public static Slot findClosest(int classCode) {
        Slot best = null;
        // The first matching slot is taken whatever its energy, because best is still null. Later
        // slots replace it only with strictly greater energy, so among ties the earliest wins.
        // Example: energies 5, 9, 9 give the slot with the first 9.
        int bestEnergy = PlayerQueries.constants[4];
        for (Slot candidate : Player.getInstance().entries2) {
            if (!PlayerQueries.isNotNull(candidate) || !PlayerQueries.isEqual(candidate.info.kind, classCode)) {
                continue;
            }
            if (!PlayerQueries.isNotNull(best) || PlayerQueries.isGreater(candidate.info.energy, bestEnergy)) {
                best = candidate;
                bestEnergy = candidate.info.energy;
            }
        }
        return best;
    }

    private static final boolean isNull(Object obj) {
        return obj == null;
    }

    // Counts the empty slots.
    public static int countAll() {
        int count = constants[0];
        for (final Slot entry : Player.getInstance().entries2) {
            if (PlayerQueries.isNull(entry)) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Counts null elements of the particles array and skips non-null ones. It returns 0 when the
     * array itself is null.
     */
    public static int countActive() {
        int count = constants[0];
        if (PlayerQueries.isNotNull(Player.getInstance().particles)) {
            for (Slot particle : Player.getInstance().particles) {
                if (PlayerQueries.isNull(particle)) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * Returns the rank of the first matching non-null slot, or -1 from constants[4] when none
     * matches.
     */
    public static int valueFor(int classCode) {
        for (Slot entry : Player.getInstance().entries2) {
            if (!PlayerQueries.isNotNull(entry) || !PlayerQueries.isEqual(entry.info.group, classCode)) {
                continue;
            }
            return entry.rank;
        }
        return constants[4];
    }

    /**
     * Returns the first Unit whose stats.state lies between 67 and 73 inclusive, so 67 and 73
     * match but 74 does not. It returns null otherwise.
     */
    public static Unit findAvailable() {
        for (int i = constants[0]; i < Player.getInstance().buffer.size(); i++) {
            Unit info = (Unit) Player.getInstance().buffer.elementAt(i);
            if (PlayerQueries.isAtLeast(info.stats.state, constants[1]) && PlayerQueries.isLessOrEqual(info.stats.state, constants[2])) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns the first non-null Unit whose stats.state equals the argument, or null.
     */
    public static Unit findUnitByState(int state) {
        for (int i = constants[0]; i < Player.getInstance().buffer.size(); i++) {
            Unit info = (Unit) Player.getInstance().buffer.elementAt(i);
            if (PlayerQueries.isNotNull(info) && PlayerQueries.isEqual(info.stats.state, state)) {
                return info;
            }
        }
        return null;
    }

    /**
     * True when any non-null slot's group matches. An empty or all-null array gives false.
     */
    public static boolean containsGroup(int classCode) {
        for (Slot entry : Player.getInstance().entries2) {
            if (PlayerQueries.isNotNull(entry)) {
                if (PlayerQueries.isEqual(entry.info.group, classCode)) {
                    return PlayerQueries.constants[5] != 0;
                }
            }
        }
        return PlayerQueries.constants[0] != 0;
    }

    // Stackable slots add their stored amount, others count as one.
    public static int sumCounts(int classCode) {
        final Slot[] entries = Player.getInstance().entries2;
        int total = constants[0];
        for (int i = constants[0]; i < entries.length; i++) {
            if (PlayerQueries.isNotNull(entries[i])) {
                if (PlayerQueries.isEqual(entries[i].info.group, classCode)) {
                    // Example: a stackable slot with 3 votes, another with 2, and one
                    // non-stackable slot of the group give a total of 3 + 2 + 1 = 6.
                    if (PlayerQueries.isTrue(entries[i].info.stackable ? 1 : 0)) {
                        total += entries[i].votes;
                    } else {
                        ++total;
                    }
                }
            }
        }
        return total;
    }

    private static final boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    /**
     * Until initStatics runs again, every method that indexes the table throws
     * NullPointerException.
     */
    public static void resetStatics() {
        constants = null;
    }

    /**
     * Called by the static block, and needed again after resetStatics.
     */
    public static void initStatics() {
        initTable();
    }
}
