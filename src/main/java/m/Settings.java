package m;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Settings implements MenuListener
{
    public static boolean active;
    public static boolean musicEnabled;
    public static boolean soundEnabled;
    public static boolean debugMode;
    public static boolean debugMode2;
    public static int retryCount;
    public static boolean fullscreen;
    public static int gridSize2;
    public static ItemList currentScreen;
    public static ItemList activeList;
    public static int lastIndex;
    public static boolean activeLayer;
    public static boolean flagN;
    public static ItemList cursorTarget;
    public static boolean expired;
    public static boolean flagU;
    private static long startTime;
    public static boolean compact;
    public static int delay;
    public static boolean animated;
    public static ItemList intQueue;
    public static ItemList listeners;
    public static boolean ignored;
    public static boolean autoPlay;
    public static boolean cheatsEnabled;
    public static boolean chatOpen;
    public static int columnCount;
    public static ItemList[] buckets;
    public static boolean enabled;
    private static String[] stringTable;
    public static boolean cancelled;
    public static ItemList focusedWidget;
    public static int delay2;
    private static int[] codes;
    public static int depth;

    // Each bucket is stored as a count followed by that many pairs of ints.
    private static void loadLevels() {
        // The number of buckets comes from buckets.length, not from the data. Stored data with a
        // different bucket count is read wrongly or runs short.
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.readBytes(Settings.stringTable[Settings.codes[436]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final ItemList[] buckets = Settings.buckets;
            final int length = buckets.length;
            int i = Settings.codes[0];
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
            // Pairs are appended to buckets that are not cleared first, so a second load
            // duplicates every entry.
            while (!isAtLeast(i, length)) {
                final ItemList array = buckets[i];
                final int int1 = dataInputStream.readInt();
                int n = Settings.codes[0];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
                while (!isAtLeast(n, int1)) {
                    final IntPair intPair = new IntPair();
                    intPair.first = dataInputStream.readInt();
                    intPair.second = dataInputStream.readInt();
                    array.addElement(intPair);
                    ++n;
                }
                ++i;
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    /**
     * Requests an update for the unit only when it is alive, unlocked, and its owner id is not
     * listed in focusedWidget. A null unit returns codes[0] != 0 at once.
     */
    public static boolean advanceUnit(final Unit unit) {
        if (isNull(unit)) {
            return Settings.codes[0] != 0;
        }
        int i = Settings.codes[0];
        "".length();
        if (3 <= 2) {
            return ((89 + 85 - 71 + 89 ^ 122 + 119 - 176 + 103) & (92 + 158 - 225 + 153 ^ 50 + 120 - 86 + 78 ^ -" ".length())) != 0x0;
        }
        // focusedWidget must hold Integer elements, or the cast throws.
        while (!isAtLeast(i, Settings.focusedWidget.size())) {
            if (isEqual(((Integer) Settings.focusedWidget.elementAt(i)).intValue(), unit.owner.id)) {
                return Settings.codes[1] != 0;
            }
            ++i;
        }
        // Two throttles must both pass. More than 250 ms since any request from this method, and
        // more than 30000 ms since this unit's own. compareLong feeds isPositive, so elapsed time
        // exactly at the limit still waits.
        if (isNonZero(unit.isAlive() ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - Settings.startTime, 250L)) && isZero(unit.locked ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - unit.lastTime, 30000L))) {
            // Both timestamps are stamped before the request is sent, so a request that throws
            // still counts toward both throttles.
            unit.lastTime = System.currentTimeMillis();
            Settings.startTime = System.currentTimeMillis();
            GameService.getInstance().request(unit.kind, unit.total);
            // A clean unit and a unit with a positive scale give the same result. The
            // positive-scale unit is also locked, so it fails the check above until something
            // clears locked.
            if (isZero(unit.dirty ? 1 : 0)) {
                return Settings.codes[0] != 0;
            }
            if (isPositive(unit.scale)) {
                unit.locked = (Settings.codes[1] != 0);
                return Settings.codes[0] != 0;
            }
            return Settings.codes[1] != 0;
        }
        else {
            return Settings.codes[0] != 0;
        }
    }
    
    // True when every name in cursorTarget is also a party member's name.
    public static boolean checkEntries() {
        // An empty cursorTarget yields codes[1] != 0 without looking at the party. Any name with
        // no matching member returns codes[0] != 0 at once.
        int i = Settings.codes[0];
        "".length();
        if (((70 + 139 - 84 + 101 ^ 67 + 53 - 8 + 65) & (0xdb ^ 0xbb ^ (0xb8 ^ 0x8b) ^ -" ".length())) < -" ".length()) {
            return ((0xbc ^ 0xa1 ^ (0x70 ^ 0x25)) & (0xf4 ^ 0xaf ^ (0x7a ^ 0x69) ^ -" ".length()) & 1) != 0x0;
        }
        while (!isAtLeast(i, Settings.cursorTarget.size())) {
            // cursorTarget must hold Strings, or the cast throws.
            final String value = (String) Settings.cursorTarget.elementAt(i);
            int j = Settings.codes[0];
            "".length();
            if ("  ".length() < 0) {
                return ((126 + 76 - 190 + 119 ^ 55 + 119 - 41 + 42) & (0x64 ^ 8 ^ (0x38 ^ 0x78) ^ -" ".length()) & 1) != 0x0;
            }
            while (true) {
                if (isAtLeast(j, Party.members.size())) {
                    return Settings.codes[0] != 0;
                }
                if (isNonZero(((Member) Party.members.elementAt(j)).name.equals(value) ? 1 : 0)) {
                    "".length();
                    if ((0xc4 ^ 0xc0) < 0) {
                        return ((0x13 ^ 0x71) & ~(0xa7 ^ 0xc5) & 1) != 0x0;
                    }
                    ++i;
                    break;
                }
                ++j;
            }
        }
        return Settings.codes[1] != 0;
    }
    
    /**
     * The hero's own name counts as an entry, ahead of the party list. A null s throws at the
     * first equals.
     */
    public static boolean hasEntry(final String s) {
        if (isNonZero(s.equals(Hero.getInstance().name) ? 1 : 0)) {
            return Settings.codes[1] != 0;
        }
        int i = Settings.codes[0];
        "".length();
        if (-" ".length() >= ((42 + 60 - 47 + 87 ^ 1 + 19 - 8 + 112) & (13 + 24 + 103 + 1 ^ 62 + 163 - 8 + 24 ^ -" ".length()))) {
            return ((0x6A ^ 0xA8) & ~(0xE3 ^ 0x83) & (0x4 ^ 0x12 ^ (0x5E ^ 0x6C) ^ -" ".length())) != 0x0;
        }
        // Returns on the first member whose name matches, so duplicate names make no difference.
        while (!isAtLeast(i, Party.members.size())) {
            if (isNonZero(((Member) Party.members.elementAt(i)).name.equals(s) ? 1 : 0)) {
                return Settings.codes[1] != 0;
            }
            ++i;
        }
        return Settings.codes[0] != 0;
    }
    
    /**
     * Yields -1, 0 or 1 in the manner of Long.compare. Callers test only the sign.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Only the first element equal to n is removed. The boxed Integer matches stored values by
     * equality, not by identity.
     */
    public static void removeFromQueue(final int n) {
        if (isZero(hasPendingEvent(n) ? 1 : 0)) {
            return;
        }
        Settings.intQueue.removeElement(new Integer(n));
        "".length();
    }
    
    /**
     * Each label is a caption plus the current state of its flag. The action codes[134] through
     * codes[143] pair with the flags in listed order, so reordering the lines changes which flag
     * an action refers to.
     */
    private void buildStatusItems() {
        final ItemList itemList = new ItemList();
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[125]]).append(modeLabel(Settings.animated))), this, Settings.codes[134], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[127]]).append(modeLabel(Settings.cancelled))), this, Settings.codes[135], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[128]]).append(modeLabel(Settings.compact))), this, Settings.codes[136], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[105]]).append(modeLabel(Settings.fullscreen))), this, Settings.codes[137], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[129]]).append(modeLabel(Settings.enabled))), this, Settings.codes[138], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[126]]).append(modeLabel(Settings.chatOpen))), this, Settings.codes[139], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[107]]).append(modeLabel(Settings.soundEnabled))), this, Settings.codes[140], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[99]]).append(modeLabel(Settings.flagU))), this, Settings.codes[141], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[130]]).append(modeLabel(Settings.autoPlay))), this, Settings.codes[142], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[101]]).append(modeLabel(Settings.cheatsEnabled))), this, Settings.codes[143], null));
        Screens.menu.open(itemList);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The new flag is the low bit of codes[0] when it is currently set, and of codes[1] otherwise.
     * The notice shows the resulting state.
     */
    public static void toggleMuted() {
        int n;
        if (isNonZero(Settings.ignored ? 1 : 0)) {
            n = Settings.codes[0];
            "".length();
            if (-(92 + 96 - 106 + 165 ^ 19 + 17 - 18 + 122) >= 0) {
                return;
            }
        }
        else {
            n = Settings.codes[1];
        }
        Settings.ignored = ((n & 1) != 0x0);
        Notifier.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[148]]).append(modeLabel(Settings.ignored))));
    }
    
    // Replaces each listed unit with its current entry in the hero's items, dropping those no longer valid.
    public static void pruneUnits() {
        // Entries whose total falls outside bodyItems are left as they are. Only in-range entries
        // are replaced or dropped.
        int i = Settings.codes[0];
        "".length();
        if (2 < 2) {
            return;
        }
        while (!isAtLeast(i, Settings.listeners.size())) {
            final Unit unit = (Unit) Settings.listeners.elementAt(i);
            if (isNonNegative(unit.total) && lessThan(unit.total, Hero.getInstance().bodyItems.length)) {
                // An entry is kept when its slot is non-null and its x offset is either in [0,
                // codes[9]) or exactly codes[12].
                if (isNotNull(Hero.getInstance().bodyItems[unit.total]) && (isNonNegative(Hero.getInstance().bodyItems[unit.total].getXOffset()) && !isAtLeast(Hero.getInstance().bodyItems[unit.total].getXOffset(), Settings.codes[9]) || !isNotEqual(Hero.getInstance().bodyItems[unit.total].getXOffset(), Settings.codes[12]))) {
                    // From here on, the list holds the hero's bodyItems entry rather than the
                    // original unit object.
                    Settings.listeners.setElementAt(Hero.getInstance().bodyItems[unit.total], i);
                }
                else {
                    // The index is stepped back so the element shifted into slot i is checked on
                    // the next pass and not skipped.
                    Settings.listeners.removeElementAt(i--);
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                }
            }
            ++i;
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * The new state is written to storage after the flag changes, so the stored value always
     * matches what the notice reports.
     */
    public static void toggleAutoSave() {
        int n;
        if (isNonZero(Settings.active ? 1 : 0)) {
            n = Settings.codes[0];
            "".length();
            if (-" ".length() > "  ".length()) {
                return;
            }
        }
        else {
            n = Settings.codes[1];
        }
        Settings.active = ((n & 1) != 0x0);
        final String s = Settings.stringTable[Settings.codes[150]];
        int n2;
        if (isNonZero(Settings.active ? 1 : 0)) {
            n2 = Settings.codes[1];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        else {
            // The stored value is codes[1] when active and codes[12] when not. Anything that reads
            // this key must use the same two codes.
            n2 = Settings.codes[12];
        }
        Storage.saveInt(s, n2);
        Notifier.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[151]]).append(modeLabel(Settings.active))));
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static boolean isQueued(final Unit unit) {
        // Membership uses the list's contains, so it matches by equals rather than by identity.
        return Settings.listeners.contains(unit);
    }
    
    public static void refreshLayout() {
        // Scrolls to the hero's current x position using the scroller's default mode.
        Scroller.scrollTo(Hero.getInstance().posX, Scroller.defaultMode);
        "".length();
    }
    
    /**
     * Despite the method name, this flips musicEnabled.
     */
    public static void toggleShowStats() {
        int n;
        if (isNonZero(Settings.musicEnabled ? 1 : 0)) {
            n = Settings.codes[0];
            "".length();
            if (2 == ((0x36 ^ 0x70 ^ (0xC1 ^ 0xAA)) & (0x74 ^ 0x34 ^ (0x6 ^ 0x67) ^ -" ".length()))) {
                return;
            }
        }
        else {
            n = Settings.codes[1];
        }
        Settings.musicEnabled = ((n & 1) != 0x0);
        Notifier.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[149]]).append(modeLabel(Settings.musicEnabled))));
    }
    
    /**
     * The first item's label depends on whether a task is current, but both labels share the
     * action codes[16].
     */
    private void buildOptionItems() {
        final ItemList itemList = new ItemList();
        if (isNonZero(TaskManager.getInstance().hasCurrentTask() ? 1 : 0)) {
            itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[92]], this, Settings.codes[16], null));
            "".length();
            if (-(0x31 ^ 0x49 ^ (0x19 ^ 0x64)) >= 0) {
                return;
            }
        }
        else {
            itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[93]], this, Settings.codes[16], null));
        }
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[94]], this, Settings.codes[95], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[96]], this, Settings.codes[97], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[98]], this, Settings.codes[99], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[100]], this, Settings.codes[101], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[102]], this, Settings.codes[103], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[104]], this, Settings.codes[105], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[106]], this, Settings.codes[107], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[108]], this, Settings.codes[109], null));
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[110]], this, Settings.codes[111], null));
        String s;
        if (isNonZero(Settings.activeLayer ? 1 : 0)) {
            s = Settings.stringTable[Settings.codes[112]];
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        else {
            s = Settings.stringTable[Settings.codes[113]];
        }
        itemList.addElement(new MenuItem(s, this, Settings.codes[114], null));
        String s2;
        // A depth equal to codes[12] shows a fixed caption instead of the number. lastIndex below
        // follows the same rule.
        if (isEqual(Settings.depth, Settings.codes[12])) {
            s2 = Settings.stringTable[Settings.codes[115]];
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        else {
            s2 = String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[116]]).append(Settings.depth));
        }
        itemList.addElement(new MenuItem(s2, this, Settings.codes[117], null));
        String s3;
        if (isEqual(Settings.lastIndex, Settings.codes[12])) {
            s3 = Settings.stringTable[Settings.codes[118]];
            "".length();
            if (-(0x5E ^ 0x52 ^ (0x2 ^ 0xA)) >= 0) {
                return;
            }
        }
        else {
            s3 = String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[119]]).append(Settings.lastIndex));
        }
        itemList.addElement(new MenuItem(s3, this, Settings.codes[120], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[121]]).append(modeLabel(Settings.ignored))), this, Settings.codes[122], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[123]]).append(modeLabel(Settings.musicEnabled))), this, Settings.codes[124], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[16]]).append(modeLabel(Settings.active))), this, Settings.codes[125], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[95]]).append(modeLabel(Settings.flagN))), this, Settings.codes[126], null));
        // The numeric settings are shown as a prefix, the number, and a suffix taken from
        // stringTable.
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[97]]).append(Settings.columnCount).append(Settings.stringTable[Settings.codes[103]])), this, Settings.codes[127], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[109]]).append(Settings.delay2).append(Settings.stringTable[Settings.codes[111]])), this, Settings.codes[128], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[114]]).append(Settings.delay).append(Settings.stringTable[Settings.codes[117]])), this, Settings.codes[129], null));
        itemList.addElement(new MenuItem(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[120]]).append(modeLabel(Settings.expired))), this, Settings.codes[130], null));
        // This last item uses the two-argument constructor, so unlike the others it is not tied to
        // this listener.
        itemList.addElement(new MenuItem(Settings.stringTable[Settings.codes[122]], Settings.codes[131]));
        Screens.menu.open(itemList);
    }
}
