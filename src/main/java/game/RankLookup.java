/*
 * Maps an xp value to a leaderboard rank by scanning Leaderboard's entry array in order. It
 * returns the rank of the first non-null entry with exactly that xp. The scan's start index and
 * the not-found result come from a state table built at class load.
 */
package game;

public class RankLookup
{
    private static int[] state;
    
    static {
        Static.regClass(93);
        cinitclone();
    }
    
    // Returns the rank of the first entry whose xp matches, or -1 if none does.
    public static int findValue(final int xp) {
        final LeaderboardEntry[] entries = Leaderboard.getInstance().entries;
        // Null slots are skipped; when several entries share an xp value, the earliest one wins.
        for (int i = state[0], length = entries.length; !isAtLeast(i, length); ++i) {
            final LeaderboardEntry entry = entries[i];
            if (isNotNull(entry) && isEqual(entry.stats.xp, xp)) {
                return entry.rank;
            }
        }
        return state[1];
    }
    
    public static void cinitclone() {
        initState();
    }
    
    /**
     * Index 1 holds -1, the no-match result; index 0 is the index the scan starts from.
     */
    private static void initState() {
        final int[] array = new int[2];
        array[0] = ((30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length()));
        array[1] = -" ".length();
        RankLookup.state = array;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Nulls the table; findValue then throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        RankLookup.state = null;
    }
}
