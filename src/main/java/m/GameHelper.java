package m;

/**
 * Look-ups the automation makes on the party (World.partyList, leader first) and on the players of
 * the map (World.players) by name, its clock and sleep, and its notices.
 */
public class GameHelper {
    static {
        Static.regClass(164);
        cinitclone();
    }

    /**
     * After clears() both arrays are null, and every method below throws NullPointerException
     * until cinitclone() runs.
     */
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


    /** True when a member of the party (World.partyList) is called name. */
    public static boolean isPartyMember(String name) {
        int i = constants[1];
        // The size is read again on every pass, so the loop bound follows the list as it is now.
        while (!isGreaterOrEqual(i, World.partyList.size())) {
            // A match maps to 1000, which counts as true; the first match ends the scan.
            if (GameHelper.isNonZero(((PartyEntry) World.partyList.elementAt(i)).label.equals(name) ? constants[3] : constants[1]))
                return constants[2] != 0;
            i++;
        }
        return constants[1] != 0;
    }


    /**
     * True only when the player's name equals the first party entry's name: the player leads.
     */
    public static boolean isLeader() {
        // Player.getInstance() must be non-null. With an empty party this is false, even for the
        // player's own name.
        return isFirstNamed(Player.getInstance().spriteName);
    }


    public static long now() {
        return System.currentTimeMillis();
    }


    /**
     * An empty list gives false.
     */
    public static boolean isFirstNamed(String name) {
        if (GameHelper.isPositive(World.partyList.size()))
            return ((PartyEntry) World.partyList.firstElement()).label.equals(name);
        // no entries
        return constants[1] != 0;
    }


    /**
     * Returns the first player on the map with an equal name, or null if none matches.
     */
    public static Player findChar(String name) {
        int i = constants[1];
        while (!isGreaterOrEqual(i, World.players.size())) {
            Player player = (Player) World.players.elementAt(i);
            // A player with a null spriteName throws NullPointerException here. A null name
            // argument never matches.
            if (GameHelper.isNonZero(player.spriteName.equals(name) ? constants[3] : constants[1]))
                return player;
            i++;
        }
        return null;
    }


    public static void showMessage(String message) {
        // The message is prefixed and goes to the bottom ticker (other copies: Notice.create with
        // 1000 ms over the player).
        BottomTicker.enqueueText(prefixes[constants[1]] + message);
    }


    /**
     * An interrupt or other exception is swallowed, so the sleep may end early.
     */
    public static void sleep(long duration) {
        try {
            // A negative duration makes Thread.sleep throw IllegalArgumentException. It is
            // swallowed here, so the method returns at once.
            Thread.sleep(duration);
        } catch (Exception e) {
        }
    }


    // returns -1 when the array is null or no slot matches
    public static int findIndex(int kind, ItemSlot[] slots) {
        // A null array and a slot that is not found both give constants[0].
        if (GameHelper.isNull(slots)) return constants[0];
        for (int i = constants[1]; !isGreaterOrEqual(i, slots.length); i++) {

            // Null slots are skipped; the lowest matching index wins.
            if (GameHelper.isNotNull(slots[i]) && isEqual(slots[i].item.kind, kind))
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
