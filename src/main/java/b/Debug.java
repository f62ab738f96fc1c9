package b;

public class Debug {
    static {
        Static.regClass(164);
        cinitclone();
    }

    private static int[] constants;
    private static String[] prefixes;


    public static void cinitclone() {
        initConstants();
        initPrefixes();
    }

    public static void clears() {
        constants = null;
        prefixes = null;
    }

    /**
     * Every lookup below reads these values, so clears() makes them throw until cinitclone() runs
     * again.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 2;
    }

    private static void initPrefixes() {
        prefixes = new String[1];
        prefixes[0] = "[NSOPK] ";
    }


    public static boolean containsName(String name) {
        int i = constants[1];
        while (!isGreaterOrEqual(i, GameState.nameEntries.size())) {
            // A match maps to 1000, which counts as true; the first match ends the scan.
            if (Debug.isNonZero(((NameEntry) GameState.nameEntries.elementAt(i)).name.equals(name) ? constants[3] : constants[1]))
                return constants[2] != 0;
            i++;
        }
        return constants[1] != 0;
    }


    /**
     * True only when the current actor's displayName equals the first entry's name.
     */
    public static boolean isCurrentEntryFlagged() {
        return isFirstNamed(Actor.getInstance().displayName);
    }


    public static long now() {
        return System.currentTimeMillis();
    }


    /**
     * An empty list gives false.
     */
    public static boolean isFirstNamed(String name) {
        if (Debug.isPositive(GameState.nameEntries.size()))
            return ((NameEntry) GameState.nameEntries.firstElement()).name.equals(name);
        // no entries
        return constants[1] != 0;
    }


    /**
     * Returns the first actor with an equal displayName, or null if none matches.
     */
    public static Actor findEntry(String name) {
        int i = constants[1];
        while (!isGreaterOrEqual(i, GameState.actors.size())) {
            Actor entry = (Actor) GameState.actors.elementAt(i);
            if (Debug.isNonZero(entry.displayName.equals(name) ? constants[3] : constants[1]))
                return entry;
            i++;
        }
        return null;
    }


    public static void log(String message) {
        // The message is prefixed, and 1000 is passed to Notice.create.
        Notice.create(prefixes[constants[1]] + message, constants[3], Actor.getInstance());
    }


    /**
     * An interrupt or other exception is swallowed, so the sleep may end early.
     */
    public static void sleep(long duration) {
        try {
            Thread.sleep(duration);
        } catch (Exception e) {
        }
    }


    // returns -1 when the array is null or no slot matches
    public static int findIndex(int kind, ItemSlot[] elements) {
        if (Debug.isNull(elements)) return constants[0];
        for (int i = constants[1]; !isGreaterOrEqual(i, elements.length); i++) {

            // Null slots are skipped; the lowest matching index wins.
            if (Debug.isNotNull(elements[i]) && isEqual(elements[i].item.kind, kind))
                return i;
        }
        return constants[0];
    }


    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }


    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }


    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
