/*
 * Holds application-wide settings and runtime state as static fields, filled from ListStore,
 * PrefStore and AppConfig by initialize and then read by the lookup and save methods. initialize
 * must run first. It builds the ints and strings tables that most other methods index into for
 * store keys, messages and constants. It also creates the lists that findTrackedEntity,
 * isSelected, removeTask and saveLists work on. Every flag is reset, and option flags and integer
 * options are then overwritten from stored preferences, with defaults used where a value is unset.
 */
package app;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Every member is static, so all callers share one set of settings rather than one per instance.
 */
public class Settings implements Module {
    /**
     * Read from AppConfig during initialize and replaced by a string from the table when the
     * lookup yields null.
     */
    private static String configValue;
    public static boolean option28;
    public static boolean stateFlag1;
    public static boolean option22;
    public static boolean levelFilter;
    public static boolean stateFlag2;
    public static boolean option19;
    public static int levelLimit;
    public static ItemList storedList5;
    public static int intState1;
    public static ItemList storedList8;
    public static int intState2;
    public static boolean modeEnabled;
    public static boolean option29;
    public static ItemList storedList7;
    public static boolean stateFlag3;
    public static ItemList storedList6;
    public static boolean stateFlag4;
    public static boolean option18;
    public static boolean option23;
    public static boolean stateFlag5;
    public static ItemList storedList0;
    public static int intState3;
    public static boolean stateFlag6;
    public static ItemList storedList1;
    public static boolean option17;
    public static boolean stateFlag7;
    public static ItemList storedList4;
    public static boolean option26;
    public static int intState4;
    public static int intOption32;
    public static boolean stateFlag8;
    public static boolean option11;
    public static ItemList selectedIds;
    public static ItemList tasks;
    public static boolean stateFlag9;
    public static boolean stateFlag10;
    public static boolean option24;
    public static boolean option25;
    public static ItemList extraList;
    public static boolean stateFlag11;
    public static boolean stateFlag12;
    public static String stringOption33;
    public static boolean option21;
    public static boolean stateFlag13;
    public static int intOption30;
    public static int intState5;
    public static boolean stateFlag14;
    public static boolean stateFlag15;
    /**
     * The array length comes from ints[10], and initialize fills each slot with an empty list;
     * saveLists expects every element to be an IntPair.
     */
    public static ItemList[] pairLists;
    /**
     * Entity kinds that findTrackedEntity matches against, loaded from ListStore during
     * initialize.
     */
    public static ItemList trackedKinds;
    public static int intState6;
    public static boolean stateFlag16;
    public static boolean option20;
    public static boolean stateFlag17;
    /**
     * Filled by initStrings, and every access goes through ints for its index, as
     * strings[ints[n]].
     */
    private static String[] strings;
    public static boolean stateFlag18;
    public static int intState7;
    public static boolean option27;
    public static ItemList storedList9;
    public static int intState8;
    public static ItemList storedList2;
    public static int intOption31;
    /**
     * Filled by initNumbers; it supplies the indexes into strings as well as the default values.
     */
    private static int[] ints;
    public static int intState9;
    public static boolean stateFlag19;
    public static boolean stateFlag20;
    public static int[] valueTable;

    // Loads the stored lists and preference values and resets the runtime state.
    public static void initialize() {
        // initNumbers runs before initStrings, and both run before the loads, because each store
        // key below is read as strings[ints[n]].
        initNumbers();
        initStrings();
        // The first eight loads pass ints[0] as the second argument, while storedList8 and
        // storedList9 pass ints[1].
        storedList0 = ListStore.getInstance().loadList(strings[ints[0]], ints[0]);
        storedList1 = ListStore.getInstance().loadList(strings[ints[1]], ints[0]);
        storedList2 = ListStore.getInstance().loadList(strings[ints[2]], ints[0]);
        trackedKinds = ListStore.getInstance().loadList(strings[ints[3]], ints[0]);
        storedList4 = ListStore.getInstance().loadList(strings[ints[4]], ints[0]);
        storedList5 = ListStore.getInstance().loadList(strings[ints[5]], ints[0]);
        storedList6 = ListStore.getInstance().loadList(strings[ints[6]], ints[0]);
        storedList7 = ListStore.getInstance().loadList(strings[ints[7]], ints[0]);
        storedList8 = ListStore.getInstance().loadList(strings[ints[8]], ints[1]);
        storedList9 = ListStore.getInstance().loadList(strings[ints[9]], ints[1]);
        // These lists are recreated empty on every call, dropping anything kept from an earlier
        // run.
        selectedIds = new ItemList();
        tasks = new ItemList();
        extraList = new ItemList();
        // The slots stay null until the loop after the preference reads fills them.
        pairLists = new ItemList[ints[10]];
        stringOption33 = null;
        // Every flag first gets the same value, ints[0] != 0. The option flags are overwritten
        // from preferences below; the stateFlag fields, modeEnabled and levelFilter keep this
        // value.
        option11 = ints[0] != 0;
        option27 = ints[0] != 0;
        option26 = ints[0] != 0;
        stateFlag15 = ints[0] != 0;
        stateFlag8 = ints[0] != 0;
        stateFlag11 = ints[0] != 0;
        option19 = ints[0] != 0;
        option20 = ints[0] != 0;
        option21 = ints[0] != 0;
        option22 = ints[0] != 0;
        option23 = ints[0] != 0;
        option24 = ints[0] != 0;
        option25 = ints[0] != 0;
        option18 = ints[0] != 0;
        option17 = ints[0] != 0;
        stateFlag3 = ints[0] != 0;
        stateFlag16 = ints[0] != 0;
        stateFlag20 = ints[0] != 0;
        stateFlag18 = ints[0] != 0;
        stateFlag17 = ints[0] != 0;
        stateFlag6 = ints[0] != 0;
        stateFlag14 = ints[0] != 0;
        stateFlag10 = ints[0] != 0;
        stateFlag1 = ints[0] != 0;
        modeEnabled = ints[0] != 0;
        stateFlag9 = ints[0] != 0;
        option28 = ints[0] != 0;
        stateFlag19 = ints[0] != 0;
        stateFlag7 = ints[0] != 0;
        stateFlag5 = ints[0] != 0;
        option29 = ints[0] != 0;
        stateFlag13 = ints[0] != 0;
        stateFlag4 = ints[0] != 0;
        levelFilter = ints[0] != 0;
        stateFlag2 = ints[0] != 0;
        stateFlag12 = ints[0] != 0;
        valueTable = null;
        // intOption30 to intOption32 take the same table entries that serve as their fallbacks
        // further down.
        intState6 = ints[3];
        intState7 = ints[0];
        intState3 = ints[11];
        intState9 = ints[12];
        intState2 = ints[12];
        intState8 = ints[12];
        intState1 = ints[12];
        intOption30 = ints[13];
        intOption31 = ints[14];
        intOption32 = ints[15];
        intState4 = ints[16];
        intState5 = ints[16];
        // Each option picks ints[1] when isEqual matches the stored int against ints[1], and
        // ints[0] otherwise; the & 1 then keeps only bit 0 of that constant as the flag.
        option11 = ((isEqual(PrefStore.getInt(strings[ints[11]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option17 = ((isEqual(PrefStore.getInt(strings[ints[17]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option18 = ((isEqual(PrefStore.getInt(strings[ints[18]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option19 = ((isEqual(PrefStore.getInt(strings[ints[19]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option20 = ((isEqual(PrefStore.getInt(strings[ints[20]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option21 = ((isEqual(PrefStore.getInt(strings[ints[21]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option22 = ((isEqual(PrefStore.getInt(strings[ints[22]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option23 = ((isEqual(PrefStore.getInt(strings[ints[23]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option24 = ((isEqual(PrefStore.getInt(strings[ints[24]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option25 = ((isEqual(PrefStore.getInt(strings[ints[25]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option26 = ((isEqual(PrefStore.getInt(strings[ints[26]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option27 = ((isEqual(PrefStore.getInt(strings[ints[27]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option28 = ((isEqual(PrefStore.getInt(strings[ints[28]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        option29 = ((isEqual(PrefStore.getInt(strings[ints[29]]), ints[1]) ? ints[1] : ints[0]) & 1) != 0;
        // When isUnset reports the stored int as unset, the default ints[13] assigned above is
        // kept; otherwise the stored value replaces it.
        int value30 = PrefStore.getInt(strings[ints[30]]);
        intOption30 = isUnset(value30) ? ints[13] : value30;
        int value31 = PrefStore.getInt(strings[ints[31]]);
        intOption31 = isUnset(value31) ? ints[14] : value31;
        int value32 = PrefStore.getInt(strings[ints[32]]);
        intOption32 = isUnset(value32) ? ints[15] : value32;
        stringOption33 = PrefStore.getString(strings[ints[33]]);
        // A stored string equal to strings[ints[34]] is treated as having no value and is cleared
        // to null.
        if (isNotNull(stringOption33) && isSet(stringOption33.equals(strings[ints[34]]) ? 1 : 0)) {
            stringOption33 = null;
        }
        // The loop stops once index reaches pairLists.length, so each slot gets its own new list.
        for (int index = ints[0]; !isAtLeast(index, pairLists.length); index++) {
            pairLists[index] = new ItemList();
        }
        configValue = AppConfig.getValue(strings[ints[35]]);
        if (isNull(configValue)) {
            configValue = strings[ints[36]];
        }
        // Runs last, after every field above has been set.
        finishLoading();
    }

    /**
     * Scans World.entities in order and returns the first entity whose kind is in trackedKinds
     * and, when levelFilter is on, whose level passes meetsLimit against levelLimit * ints[14].
     * Returns null when nothing matches.
     */
    public static Entity findTrackedEntity() {
        for (int index = ints[0]; !isAtLeast(index, World.entities.size()); index++) {
            Entity entity = (Entity) World.entities.elementAt(index);
            // The level clause reduces to "filter off, or level passes the scaled limit", so
            // entities are checked against the limit only while levelFilter is set.
            if (isSet(trackedKinds.contains(entity.kind) ? 1 : 0)
                    && (!isSet(levelFilter ? 1 : 0)
                            || isSet(levelFilter ? 1 : 0) && meetsLimit(entity.level, levelLimit * ints[14]))) {
                return entity;
            }
        }
        return null;
    }

    public static void toggleMode() {
        // Picks ints[0] when the mode is currently set and ints[1] when it is not, then takes bit
        // 0 of that choice as the new state.
        modeEnabled = ((isSet(modeEnabled ? 1 : 0) ? ints[0] : ints[1]) & 1) != 0;
        String message;
        // The message is chosen after the change, so it reflects the state now in effect.
        if (isSet(modeEnabled ? 1 : 0)) {
            message = strings[ints[146]];
        } else {
            message = strings[ints[147]];
        }
        Notifier.show(message);
    }

    public static void removeTask(Task task) {
        // The task leaves the shared tasks list, which initialize recreates empty on each call.
        tasks.removeElement(task);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns strings[ints[144]] for true and strings[ints[145]] for false.
     */
    private static String labelFor(boolean enabled) {
        if (!isSet(enabled ? 1 : 0)) return strings[ints[145]];
        return strings[ints[144]];
    }

    /**
     * Writes each pairLists entry in array order as an int count, followed by first and second for
     * each IntPair, all as 4-byte big-endian ints. For example, lists [(1,2)] and [] produce
     * 1,1,2,0, which is 16 bytes. Any exception raised before putBytes is printed and nothing is
     * stored.
     */
    private static void saveLists() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(
                byteArrayOutputStream);
        try {
            ItemList[] lists = pairLists;
            int length = lists.length;
            for (int index = ints[0]; !isAtLeast(index, length); index++) {
                ItemList list = lists[index];
                // The count goes ahead of the pairs so that a reader knows how many pairs follow
                // for this list.
                dataOutputStream.writeInt(list.size());
                for (int pairIndex = ints[0]; !isAtLeast(pairIndex, list.size()); pairIndex++) {
                    dataOutputStream
                            .writeInt(((IntPair) list.elementAt(pairIndex)).first);
                    dataOutputStream
                            .writeInt(((IntPair) list.elementAt(pairIndex)).second);
                }
            }
            // Flushing before toByteArray makes sure every written int is in the buffer.
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            PrefStore.putBytes(strings[ints[435]],
                    byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops in this class negate this test, so they run while value < limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Scans selectedIds linearly and unboxes each element, so every element must be an Integer.
     * The first match returns the ints[1] boolean; if nothing matches, the ints[0] boolean is
     * returned.
     */
    public static boolean isSelected(int id) {
        for (int index = ints[0]; !isAtLeast(index, selectedIds.size()); index++) {
            if (isEqual(((Integer) selectedIds.elementAt(index)).intValue(), id)) {
                return ints[1] != 0;
            }
        }
        return ints[0] != 0;
    }
}
