package m;

/**
 * Linear lookups over World.monsters. Both finders start at indexHolder[0], so they only work
 * while indexHolder is built.
 */
public class ActorFinder {
    private static int[] indexHolder;

    static {
        // The class registers with id 111 before its constants are built.
        Static.regClass(111);
        cinitclone();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    // Returns the first monster not special whose level matches, or null.
    public static Actor findByLevel(int level) {
        // Linear scan in Vector order, starting at indexHolder[0]. Among several matches the
        // earliest wins.
        int i = indexHolder[0];
        "".length();
        if ("   ".length() < -" ".length()) {
            return null;
        }
        while (!isAtLeast(i, World.monsters.size())) {
            Actor monster = (Actor) World.monsters.elementAt(i);
            // Special monsters are never returned, whatever their level.
            if (isZero(monster.special ? 1 : 0) && isEqual(monster.level, level)) {
                return monster;
            }
            i++;
        }
        return null;
    }

    private static void initConstants() {
        // This must run before either finder is called, because both read indexHolder[0] as the
        // first index to scan.
        indexHolder = new int[1];
        indexHolder[0] = (89 + 38 - 68 + 117 ^ 38 + 183 - 183 + 147) & (0x20 ^ 0x77 ^ (0xe4 ^ 0xba) ^ -" ".length());
    }

    // Returns the first monster not special whose type index matches, or null.
    public static Actor findByType(int typeIndex) {
        // Same scan as findByLevel, but it matches typeIndex instead of level.
        int i = indexHolder[0];
        "".length();
        if ((0xa8 ^ 0xac) == 0) {
            return null;
        }
        while (!isAtLeast(i, World.monsters.size())) {
            Actor monster = (Actor) World.monsters.elementAt(i);
            // Special monsters are skipped here too, so a special monster with a matching type
            // index is never returned.
            if (isZero(monster.special ? 1 : 0) && isEqual(monster.typeIndex, typeIndex)) {
                return monster;
            }
            i++;
        }
        return null;
    }

    /**
     * Both finders fail until cinitclone() runs again.
     */
    public static void clears() {
        indexHolder = null;
    }
}
