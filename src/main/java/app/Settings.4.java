/*
 * Holds the application's settings and shared lists as static fields that the rest of the program
 * reads and writes directly. initialize fills the two constant tables first, loads the named lists
 * from ListStore, assigns defaults, overrides some of them from Prefs and AppProperties, and ends
 * with finishLoading. The other methods work on that shared state: findFilteredEntry scans
 * Registry.entries against categoryFilter and the size limit, toggleAutoLogin flips a flag and
 * reports it through Messages, savePointLists serializes pointLists into a preference, and
 * containsId searches idList.
 */
package app;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Settings implements Component {
    /**
     * Text read from AppProperties in initialize, with a fallback from the string table when the
     * lookup yields null.
     */
    private static String propertyText;
    public static boolean keepScreenOn;
    public static boolean busy;
    public static boolean showClock;
    public static boolean sizeLimitEnabled;
    public static boolean dirty;
    public static boolean soundEnabled;
    public static int sizeLimit;
    public static ItemList savedItems;
    public static int currentIndex;
    public static ItemList sharedList;
    public static int lastIndex;
    public static boolean autoLogin;
    public static boolean fullScreen;
    public static ItemList archiveList;
    public static boolean paused;
    public static ItemList pendingList;
    public static boolean restarting;
    public static boolean showHints;
    public static boolean confirmExit;
    public static boolean visible;
    public static ItemList mainList;
    public static int columnCount;
    public static boolean loaded;
    public static ItemList extraList;
    public static boolean autoSave;
    public static boolean active;
    public static ItemList recentList;
    public static boolean nightMode;
    public static int retryDelay;
    public static int refreshInterval;
    public static boolean hidden;
    public static boolean autoStart;
    public static ItemList idList;
    public static ItemList listeners;
    public static boolean locked;
    public static boolean muted;
    public static boolean wrapLines;
    public static boolean largeFont;
    public static ItemList localList;
    public static boolean queued;
    public static boolean ready;
    public static String savedValue;
    public static boolean compactMode;
    public static boolean updating;
    public static int textSize;
    public static int scrollOffset;
    public static boolean expanded;
    public static boolean syncing;
    /**
     * One ItemList of Point objects per slot; initialize sizes the array and fills every slot
     * before savePointLists reads it.
     */
    public static ItemList[] pointLists;
    public static ItemList categoryFilter;
    public static int maxItems;
    public static boolean connected;
    public static boolean vibrationEnabled;
    public static boolean editing;
    // Table of the class's string constants
    private static String[] strings;
    public static boolean filtered;
    public static int itemCount;
    public static boolean showStatus;
    public static ItemList sharedItems;
    public static int focusIndex;
    public static ItemList blockedList;
    public static int pageLimit;
    // Table of the class's numeric constants
    private static int[] numbers;
    public static int markIndex;
    public static boolean notified;
    public static boolean online;
    public static int[] cachedValues;

    // Sets the defaults, then overrides them with the stored preferences
    public static void initialize() {
        // The tables must be built before anything else, because every key, default and index
        // below is read through numbers and strings.
        initNumbers();
        initStrings();
        mainList = ListStore.getInstance().load(strings[numbers[0]], numbers[0]);
        extraList = ListStore.getInstance().load(strings[numbers[1]], numbers[0]);
        blockedList = ListStore.getInstance().load(strings[numbers[2]], numbers[0]);
        categoryFilter = ListStore.getInstance().load(strings[numbers[3]], numbers[0]);
        recentList = ListStore.getInstance().load(strings[numbers[4]], numbers[0]);
        savedItems = ListStore.getInstance().load(strings[numbers[5]], numbers[0]);
        pendingList = ListStore.getInstance().load(strings[numbers[6]], numbers[0]);
        archiveList = ListStore.getInstance().load(strings[numbers[7]], numbers[0]);
        // These two lists are loaded with numbers[1] as the second argument, while the eight above
        // use numbers[0].
        sharedList = ListStore.getInstance().load(strings[numbers[8]], numbers[1]);
        sharedItems = ListStore.getInstance().load(strings[numbers[9]], numbers[1]);
        idList = new ItemList();
        listeners = new ItemList();
        localList = new ItemList();
        // The slots stay null until the loop near the end of this method creates an ItemList for
        // each one.
        pointLists = new ItemList[numbers[10]];
        savedValue = null;
        // Each flag first gets the same default, numbers[0] != 0; some are then overwritten from
        // preferences further down.
        autoStart = numbers[0] != 0;
        showStatus = numbers[0] != 0;
        nightMode = numbers[0] != 0;
        syncing = numbers[0] != 0;
        hidden = numbers[0] != 0;
        queued = numbers[0] != 0;
        soundEnabled = numbers[0] != 0;
        vibrationEnabled = numbers[0] != 0;
        compactMode = numbers[0] != 0;
        showClock = numbers[0] != 0;
        confirmExit = numbers[0] != 0;
        wrapLines = numbers[0] != 0;
        largeFont = numbers[0] != 0;
        showHints = numbers[0] != 0;
        autoSave = numbers[0] != 0;
        paused = numbers[0] != 0;
        connected = numbers[0] != 0;
        online = numbers[0] != 0;
        filtered = numbers[0] != 0;
        editing = numbers[0] != 0;
        loaded = numbers[0] != 0;
        expanded = numbers[0] != 0;
        muted = numbers[0] != 0;
        busy = numbers[0] != 0;
        autoLogin = numbers[0] != 0;
        locked = numbers[0] != 0;
        keepScreenOn = numbers[0] != 0;
        notified = numbers[0] != 0;
        active = numbers[0] != 0;
        visible = numbers[0] != 0;
        fullScreen = numbers[0] != 0;
        updating = numbers[0] != 0;
        restarting = numbers[0] != 0;
        sizeLimitEnabled = numbers[0] != 0;
        dirty = numbers[0] != 0;
        ready = numbers[0] != 0;
        cachedValues = null;
        maxItems = numbers[3];
        itemCount = numbers[0];
        columnCount = numbers[11];
        markIndex = numbers[12];
        lastIndex = numbers[12];
        focusIndex = numbers[12];
        currentIndex = numbers[12];
        // These defaults are reused below as fallbacks when the stored preference counts as unset
        // under isUnset.
        textSize = numbers[13];
        pageLimit = numbers[14];
        refreshInterval = numbers[15];
        retryDelay = numbers[16];
        scrollOffset = numbers[16];
        // Each flag is set to numbers[1] when isEqual matches the stored integer against
        // numbers[1], and to numbers[0] otherwise. Only the low bit of the chosen constant decides
        // the boolean through & 1.
        autoStart = ((isEqual(Prefs.getInt(strings[numbers[11]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        autoSave = ((isEqual(Prefs.getInt(strings[numbers[17]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        showHints = ((isEqual(Prefs.getInt(strings[numbers[18]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        soundEnabled = ((isEqual(Prefs.getInt(strings[numbers[19]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        vibrationEnabled = ((isEqual(Prefs.getInt(strings[numbers[20]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        compactMode = ((isEqual(Prefs.getInt(strings[numbers[21]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        showClock = ((isEqual(Prefs.getInt(strings[numbers[22]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        confirmExit = ((isEqual(Prefs.getInt(strings[numbers[23]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        wrapLines = ((isEqual(Prefs.getInt(strings[numbers[24]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        largeFont = ((isEqual(Prefs.getInt(strings[numbers[25]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        nightMode = ((isEqual(Prefs.getInt(strings[numbers[26]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        showStatus = ((isEqual(Prefs.getInt(strings[numbers[27]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        keepScreenOn = ((isEqual(Prefs.getInt(strings[numbers[28]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        fullScreen = ((isEqual(Prefs.getInt(strings[numbers[29]]), numbers[1]) ? numbers[1] : numbers[0]) & 1) != 0;
        int storedTextSize = Prefs.getInt(strings[numbers[30]]);
        // A stored value replaces the default only when isUnset rejects it, so an unset preference
        // keeps the default set above.
        textSize = isUnset(storedTextSize) ? numbers[13] : storedTextSize;
        int storedPageLimit = Prefs.getInt(strings[numbers[31]]);
        pageLimit = isUnset(storedPageLimit) ? numbers[14] : storedPageLimit;
        int storedInterval = Prefs.getInt(strings[numbers[32]]);
        refreshInterval = isUnset(storedInterval) ? numbers[15] : storedInterval;
        // The stored string is kept unless it equals strings[numbers[34]], in which case
        // savedValue becomes null, the same as when no value is stored.
        savedValue = Prefs.getString(strings[numbers[33]]);
        if (isNotNull(savedValue) && isTrue(savedValue.equals(strings[numbers[34]]) ? 1 : 0)) {
            savedValue = null;
        }
        // Every slot gets an empty list, so savePointLists can call size() on each element without
        // a null check.
        for (int index = numbers[0]; index < pointLists.length; index++) {
            pointLists[index] = new ItemList();
        }
        propertyText = AppProperties.get(strings[numbers[35]]);
        if (isNull(propertyText)) {
            propertyText = strings[numbers[36]];
        }
        // Runs last, once every field above has its final value.
        finishLoading();
    }

    // First registered entry whose category is selected and, if enabled, below the size limit
    public static Entry findFilteredEntry() {
        // Entries are checked in registry order, and the first match is returned; null means no
        // entry passed the filter.
        for (int index = numbers[0]; index < Registry.entries.size(); index++) {
            Entry entry = (Entry) Registry.entries.elementAt(index);
            // The category test always applies. The size test applies only while sizeLimitEnabled
            // is set, and then compares entry.size against sizeLimit scaled by numbers[14], the
            // same constant used as the pageLimit default.
            if (isTrue(categoryFilter.contains(entry.category) ? 1 : 0)
                    && (!isTrue(sizeLimitEnabled ? 1 : 0)
                            || isTrue(sizeLimitEnabled ? 1 : 0) && isBelow(entry.size, sizeLimit * numbers[14]))) {
                return entry;
            }
        }
        return null;
    }

    public static void toggleAutoLogin() {
        int enabled;
        // The new value comes from the constant opposite to the current state: numbers[0] when the
        // flag is set and numbers[1] when it is clear. Only its low bit is kept.
        if (isTrue(autoLogin ? 1 : 0)) {
            enabled = numbers[0];
        } else {
            enabled = numbers[1];
        }
        autoLogin = (enabled & 1) != 0;
        String message;
        // The message is chosen after the update, so it describes the new state rather than the
        // old one.
        if (isTrue(autoLogin ? 1 : 0)) {
            message = strings[numbers[146]];
        } else {
            message = strings[numbers[147]];
        }
        Messages.show(message);
    }

    public static void removeListener(Listener listener) {
        listeners.removeElement(listener);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns one of two fixed strings from the table, picked by the flag.
     */
    private static String labelFor(boolean enabled) {
        String label;
        if (isTrue(enabled ? 1 : 0)) {
            label = strings[numbers[144]];
        } else {
            label = strings[numbers[145]];
        }
        return label;
    }

    // Stores every point list as its size followed by the x and y of each point
    private static void savePointLists() {
        // Bytes collect in memory and are written to Prefs in one call once every list has been
        // encoded.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            ItemList[] lists = pointLists;
            int length = lists.length;
            // The layout is, for each list in array order, a 4-byte count followed by 8 bytes per
            // point (x then y, each a big-endian int from DataOutputStream). For example, two
            // lists, the first holding one point and the second empty, give 4 + 8 + 4 = 16 bytes.
            // The number of lists is not written, so a reader must already know the length of
            // pointLists.
            for (int listIndex = numbers[0]; listIndex < length; listIndex++) {
                ItemList list = lists[listIndex];
                output.writeInt(list.size());
                for (int pointIndex = numbers[0]; pointIndex < list.size(); pointIndex++) {
                    // Each element is cast to Point, so a list holding any other type throws here,
                    // and the catch below handles it.
                    output.writeInt(((Point) list.elementAt(pointIndex)).x);
                    output.writeInt(((Point) list.elementAt(pointIndex)).y);
                }
            }
            // Flushing pushes any buffered bytes into the array before toByteArray copies it.
            output.flush();
            stream.flush();
            Prefs.putBytes(strings[numbers[435]], stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Linear scan in list order; each element is unboxed from Integer, so idList must hold only
     * Integer values.
     */
    public static boolean containsId(int id) {
        for (int index = numbers[0]; index < idList.size(); index++) {
            if (isEqual(((Integer) idList.elementAt(index)).intValue(), id)) {
                // The result is numbers[1] != 0 on the first match and numbers[0] != 0 after a
                // full scan with no match, including when idList is empty.
                return numbers[1] != 0;
            }
        }
        return numbers[0] != 0;
    }
}
