/*
 * Holds game settings and runtime state in static fields, and restores them from persistent
 * storage when initialize() runs. initialize() fills the number and string tables, loads the saved
 * lists, sets every flag and number to a default, then replaces those defaults with stored values
 * where the store has them. The other methods read this shared state: findWanted() matches world
 * objects against wantedTypes and the age settings, toggleMode() flips modeEnabled, hasId()
 * searches ids, and savePairGroups() writes pairGroups back to storage. Because every method
 * indexes codes and strings, initialize() must run before any of them.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

// Static options and runtime state, restored from storage by initialize().
public class Options implements Module {
    /**
     * Text read from Config during initialize(); it falls back to a string-table entry when Config
     * returns null, so it is non-null once initialize() completes.
     */
    private static String configText;
    public static boolean thirteenthSavedOption;
    public static boolean firstRuntimeFlag;
    public static boolean seventhSavedOption;
    /**
     * When true, findWanted() also requires an object's age to pass the age-limit check; when
     * false, the type match alone decides.
     */
    public static boolean ageCheckEnabled;
    public static boolean secondRuntimeFlag;
    public static boolean fourthSavedOption;
    /**
     * Multiplied by the number-table entry at index 14 to form the age bound used in findWanted();
     * that entry is also the default for secondSavedValue.
     */
    public static int ageLimit;
    public static ItemList fifthSavedList;
    public static int seventhNumber;
    public static ItemList eighthSavedList;
    public static int fifthNumber;
    public static boolean modeEnabled;
    public static boolean fourteenthSavedOption;
    public static ItemList seventhSavedList;
    public static boolean thirdRuntimeFlag;
    public static ItemList sixthSavedList;
    public static boolean fourthRuntimeFlag;
    public static boolean thirdSavedOption;
    public static boolean eighthSavedOption;
    public static boolean fifthRuntimeFlag;
    public static ItemList firstSavedList;
    public static int thirdNumber;
    public static boolean sixthRuntimeFlag;
    public static ItemList secondSavedList;
    public static boolean secondSavedOption;
    public static boolean seventhRuntimeFlag;
    public static ItemList fourthSavedList;
    public static boolean eleventhSavedOption;
    public static int eighthNumber;
    public static int thirdSavedValue;
    public static boolean eighthRuntimeFlag;
    public static boolean firstSavedOption;
    /**
     * Holds Integer elements that hasId() compares by intValue(); initialize() replaces it with a
     * new empty list.
     */
    public static ItemList ids;
    /**
     * Entries waiting to be handled; removePending() takes entries out, and initialize() resets it
     * to an empty list.
     */
    public static ItemList pendingEntries;
    public static boolean ninthRuntimeFlag;
    public static boolean tenthRuntimeFlag;
    public static boolean ninthSavedOption;
    public static boolean tenthSavedOption;
    public static ItemList workList;
    public static boolean eleventhRuntimeFlag;
    public static boolean twelfthRuntimeFlag;
    public static String savedText;
    public static boolean sixthSavedOption;
    public static boolean thirteenthRuntimeFlag;
    public static int firstSavedValue;
    public static int ninthNumber;
    public static boolean fourteenthRuntimeFlag;
    public static boolean fifteenthRuntimeFlag;
    /**
     * One ItemList per slot, each holding IntPair elements; savePairGroups() writes them in array
     * order, so reordering slots changes the stored layout.
     */
    public static ItemList[] pairGroups;
    /**
     * Type ids that findWanted() accepts, loaded in initialize() from a saved list.
     */
    public static ItemList wantedTypes;
    public static int firstNumber;
    public static boolean sixteenthRuntimeFlag;
    public static boolean fifthSavedOption;
    public static boolean seventeenthRuntimeFlag;
    // String table, filled by initStrings()
    private static String[] strings;
    public static boolean eighteenthRuntimeFlag;
    public static int secondNumber;
    public static boolean twelfthSavedOption;
    public static ItemList ninthSavedList;
    public static int sixthNumber;
    public static ItemList thirdSavedList;
    public static int secondSavedValue;
    // Number table, filled by initNumbers()
    private static int[] codes;
    public static int fourthNumber;
    public static boolean nineteenthRuntimeFlag;
    public static boolean twentiethRuntimeFlag;
    /**
     * Set to null by initialize(); nothing else shown here assigns it.
     */
    public static int[] extraValues;

    /**
     * Resets all state and then overlays stored values, so calling it again discards any in-memory
     * changes that were not saved.
     */
    public static void initialize() {
        initNumbers();
        initStrings();
        // Both tables must already be filled, because each load call looks up its key in strings
        // through an index taken from codes.
        firstSavedList = ListLoader.instance().load(strings[codes[0]], codes[0]);
        secondSavedList = ListLoader.instance().load(strings[codes[1]], codes[0]);
        thirdSavedList = ListLoader.instance().load(strings[codes[2]], codes[0]);
        wantedTypes = ListLoader.instance().load(strings[codes[3]], codes[0]);
        fourthSavedList = ListLoader.instance().load(strings[codes[4]], codes[0]);
        Options.fifthSavedList = ListLoader.instance().load(strings[codes[5]], codes[0]);
        sixthSavedList = ListLoader.instance().load(strings[codes[6]], codes[0]);
        seventhSavedList = ListLoader.instance().load(strings[codes[7]], codes[0]);
        // The eighth and ninth lists pass the entry at index 1 as the second argument to load,
        // while the earlier lists pass index 0.
        eighthSavedList = ListLoader.instance().load(strings[codes[8]], codes[1]);
        ninthSavedList = ListLoader.instance().load(strings[codes[9]], codes[1]);
        // These three lists start empty on each initialize() and are not read from storage.
        ids = new ItemList();
        pendingEntries = new ItemList();
        workList = new ItemList();
        // Only the array is allocated here; its slots stay null until the fill loop near the end
        // of this method.
        pairGroups = new ItemList[codes[10]];
        savedText = null;
        // Every boolean from here to ageCheckEnabled... gets the same starting value, codes[0] !=
        // 0, before the stored options are read below.
        firstSavedOption = codes[0] != 0;
        twelfthSavedOption = codes[0] != 0;
        eleventhSavedOption = codes[0] != 0;
        fifteenthRuntimeFlag = codes[0] != 0;
        eighthRuntimeFlag = codes[0] != 0;
        eleventhRuntimeFlag = codes[0] != 0;
        fourthSavedOption = codes[0] != 0;
        fifthSavedOption = codes[0] != 0;
        sixthSavedOption = codes[0] != 0;
        Options.seventhSavedOption = codes[0] != 0;
        eighthSavedOption = codes[0] != 0;
        ninthSavedOption = codes[0] != 0;
        tenthSavedOption = codes[0] != 0;
        thirdSavedOption = codes[0] != 0;
        secondSavedOption = codes[0] != 0;
        thirdRuntimeFlag = codes[0] != 0;
        sixteenthRuntimeFlag = codes[0] != 0;
        twentiethRuntimeFlag = codes[0] != 0;
        eighteenthRuntimeFlag = codes[0] != 0;
        seventeenthRuntimeFlag = codes[0] != 0;
        sixthRuntimeFlag = codes[0] != 0;
        fourteenthRuntimeFlag = codes[0] != 0;
        tenthRuntimeFlag = codes[0] != 0;
        firstRuntimeFlag = codes[0] != 0;
        modeEnabled = codes[0] != 0;
        ninthRuntimeFlag = codes[0] != 0;
        thirteenthSavedOption = codes[0] != 0;
        nineteenthRuntimeFlag = codes[0] != 0;
        seventhRuntimeFlag = codes[0] != 0;
        fifthRuntimeFlag = codes[0] != 0;
        fourteenthSavedOption = codes[0] != 0;
        thirteenthRuntimeFlag = codes[0] != 0;
        fourthRuntimeFlag = codes[0] != 0;
        ageCheckEnabled = codes[0] != 0;
        secondRuntimeFlag = codes[0] != 0;
        twelfthRuntimeFlag = codes[0] != 0;
        extraValues = null;
        // Several numbers share a default: fourth to seventh all take index 12, and eighth and
        // ninth take index 16.
        firstNumber = codes[3];
        secondNumber = codes[0];
        thirdNumber = codes[11];
        fourthNumber = codes[12];
        fifthNumber = codes[12];
        sixthNumber = codes[12];
        seventhNumber = codes[12];
        // These three defaults use the same table entries (13, 14, 15) that the stored-value
        // fallbacks below use, so a missing stored value leaves each one unchanged.
        firstSavedValue = codes[13];
        secondSavedValue = codes[14];
        thirdSavedValue = codes[15];
        eighthNumber = codes[16];
        ninthNumber = codes[16];
        int firstOptionBit;
        // Each saved option reads an int under its own key and is set only when that int equals
        // the entry at index 1; any other stored value, including a missing one, gives the bit
        // from index 0.
        if (isEqual(Store.loadInt(strings[codes[11]]), codes[1])) {
            firstOptionBit = codes[1];
            "".length();
            if ((0x4f ^ 0x32 ^ (0xbd ^ 0xc4)) == 0) {
                return;
            }
        } else {
            firstOptionBit = codes[0];
        }
        // Only the low bit of the chosen table value decides the flag, so an odd entry means true
        // and an even one means false.
        firstSavedOption = (firstOptionBit & 1) != 0;
        int secondOptionBit;
        if (isEqual(Store.loadInt(strings[codes[17]]), codes[1])) {
            secondOptionBit = codes[1];
            "".length();
            if (-(0xed ^ 0x99 ^ (0x5c ^ 0x2c)) > 0) {
                return;
            }
        } else {
            secondOptionBit = codes[0];
        }
        secondSavedOption = (secondOptionBit & 1) != 0;
        int thirdOptionBit;
        if (isEqual(Store.loadInt(strings[codes[18]]), codes[1])) {
            thirdOptionBit = codes[1];
            "".length();
            if ((0x76 ^ 0x72) <= ((0x38 ^ 0x3e) & ~(0xb8 ^ 0xbe))) {
                return;
            }
        } else {
            thirdOptionBit = codes[0];
        }
        thirdSavedOption = (thirdOptionBit & 1) != 0;
        int fourthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[19]]), codes[1])) {
            fourthOptionBit = codes[1];
            "".length();
            if ("  ".length() < ((0x9b ^ 0x97) & ~(0x6a ^ 0x66))) {
                return;
            }
        } else {
            fourthOptionBit = codes[0];
        }
        fourthSavedOption = (fourthOptionBit & 1) != 0;
        int fifthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[20]]), codes[1])) {
            fifthOptionBit = codes[1];
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        } else {
            fifthOptionBit = codes[0];
        }
        fifthSavedOption = (fifthOptionBit & 1) != 0;
        int sixthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[21]]), codes[1])) {
            sixthOptionBit = codes[1];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            sixthOptionBit = codes[0];
        }
        sixthSavedOption = (sixthOptionBit & 1) != 0;
        int seventhOptionBit;
        if (isEqual(Store.loadInt(strings[codes[22]]), codes[1])) {
            seventhOptionBit = codes[1];
            "".length();
            if ("   ".length() <= ((0xa9 ^ 0xb8) & ~(0x8a ^ 0x9b))) {
                return;
            }
        } else {
            seventhOptionBit = codes[0];
        }
        Options.seventhSavedOption = (seventhOptionBit & 1) != 0;
        int eighthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[23]]), codes[1])) {
            eighthOptionBit = codes[1];
            "".length();
            if (" ".length() == ((0x53 ^ 0x64) & ~(0x25 ^ 0x12))) {
                return;
            }
        } else {
            eighthOptionBit = codes[0];
        }
        eighthSavedOption = (eighthOptionBit & 1) != 0;
        int ninthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[24]]), codes[1])) {
            ninthOptionBit = codes[1];
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        } else {
            ninthOptionBit = codes[0];
        }
        ninthSavedOption = (ninthOptionBit & 1) != 0;
        int tenthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[25]]), codes[1])) {
            tenthOptionBit = codes[1];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            tenthOptionBit = codes[0];
        }
        tenthSavedOption = (tenthOptionBit & 1) != 0;
        int eleventhOptionBit;
        if (isEqual(Store.loadInt(strings[codes[26]]), codes[1])) {
            eleventhOptionBit = codes[1];
            "".length();
            if ("   ".length() <= "  ".length()) {
                return;
            }
        } else {
            eleventhOptionBit = codes[0];
        }
        eleventhSavedOption = (eleventhOptionBit & 1) != 0;
        int twelfthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[27]]), codes[1])) {
            twelfthOptionBit = codes[1];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            twelfthOptionBit = codes[0];
        }
        twelfthSavedOption = (twelfthOptionBit & 1) != 0;
        int thirteenthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[28]]), codes[1])) {
            thirteenthOptionBit = codes[1];
            "".length();
            if ((0x64 ^ 0x61) <= 0) {
                return;
            }
        } else {
            thirteenthOptionBit = codes[0];
        }
        thirteenthSavedOption = (thirteenthOptionBit & 1) != 0;
        int fourteenthOptionBit;
        if (isEqual(Store.loadInt(strings[codes[29]]), codes[1])) {
            fourteenthOptionBit = codes[1];
            "".length();
            if ("   ".length() >= (0x8f ^ 0x91 ^ (0xb ^ 0x11))) {
                return;
            }
        } else {
            fourteenthOptionBit = codes[0];
        }
        fourteenthSavedOption = (fourteenthOptionBit & 1) != 0;
        // Stored numbers work differently from the flags: the raw stored int is kept unless
        // isUnset() reports it missing, in which case the table default is used.
        int firstValueRead = Store.loadInt(strings[codes[30]]);
        int firstValueChoice;
        // For example, if the store holds 7 under this key and isUnset(7) is false,
        // firstSavedValue becomes 7; otherwise it stays at the index-13 default.
        if (isUnset(firstValueRead)) {
            firstValueChoice = codes[13];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            firstValueChoice = firstValueRead;
        }
        firstSavedValue = firstValueChoice;
        int secondValueRead = Store.loadInt(strings[codes[31]]);
        int secondValueChoice;
        if (isUnset(secondValueRead)) {
            secondValueChoice = codes[14];
            "".length();
            if ((0x1f ^ 0x56 ^ (0xd ^ 0x40)) != (0x16 ^ 0x3c ^ (0x9c ^ 0xb2))) {
                return;
            }
        } else {
            secondValueChoice = secondValueRead;
        }
        secondSavedValue = secondValueChoice;
        int thirdValueRead = Store.loadInt(strings[codes[32]]);
        int thirdValueChoice;
        if (isUnset(thirdValueRead)) {
            thirdValueChoice = codes[15];
            "".length();
            if (((0x3e ^ 0x23 ^ "  ".length()) & (0x2f ^ 0x55 ^ (0x64 ^ 1) ^ -" ".length())) >= "   ".length()) {
                return;
            }
        } else {
            thirdValueChoice = thirdValueRead;
        }
        thirdSavedValue = thirdValueChoice;
        // A stored text equal to the string-table entry at index 34 is treated as no text and
        // cleared to null.
        savedText = Store.loadString(strings[codes[33]]);
        // The null check comes first so equals() is never called on a missing value.
        if (isNotNull((Object) savedText) && isNonZero(savedText.equals(strings[codes[34]]) ? 1 : 0)) {
            savedText = null;
        }
        int index = codes[0];
        "".length();
        if ("  ".length() >= "   ".length()) {
            return;
        }
        // Creates a fresh empty list in each slot, so no slot is null after this loop and
        // savePairGroups() can call size() on every group.
        for (; !isAtLeast(index, pairGroups.length); index++) {
            pairGroups[index] = new ItemList();
        }
        // A null result from Config falls back to a string-table entry.
        configText = Config.get(strings[codes[35]]);
        if (isNull((Object) configText)) {
            configText = strings[codes[36]];
        }
        // Runs last, after every list, flag, number and text above has its final value.
        finishInit();
    }

    /**
     * Returns the first object in World.objects order that matches, or null when none does or the
     * list is empty.
     */
    public static WorldObject findWanted() {
        int index = codes[0];
        "".length();
        if (((0xc0 ^ 0x86 ^ (0x5e ^ 0x7a)) & (0x6c ^ 0x58 ^ (0x4c ^ 0x1a) ^ -" ".length())) != 0) {
            return null;
        }
        // Objects are read by index on each pass, so the scan sees World.objects as it is during
        // the call.
        for (; !isAtLeast(index, World.objects.size()); index++) {
            WorldObject object = (WorldObject) World.objects.elementAt(index);
            // The age part reduces to "age check off, or isWithinLimit(age, ageLimit times the
            // index-14 entry)"; for example, with ageCheckEnabled false, any object whose typeId
            // is in wantedTypes matches whatever its age.
            if (isNonZero(wantedTypes.contains(object.typeId) ? 1 : 0) && (!isNonZero(ageCheckEnabled ? 1 : 0) || isNonZero(ageCheckEnabled ? 1 : 0) && isWithinLimit(object.age, ageLimit * codes[14]))) {
                return object;
            }
        }
        return null;
    }

    /**
     * Flips modeEnabled and shows a message matching the new state.
     */
    public static void toggleMode() {
        int enabledBit;
        // An enabled mode picks the index-0 entry and a disabled one picks index 1, so the new
        // flag depends on the low bits of those two entries.
        if (isNonZero(modeEnabled ? 1 : 0)) {
            enabledBit = codes[0];
            "".length();
            if ((29 + 66 - -36 + 7 ^ 141 + 75 - 179 + 105) != (0xa4 ^ 0xba ^ (0x87 ^ 0x9d))) {
                return;
            }
        } else {
            enabledBit = codes[1];
        }
        modeEnabled = (enabledBit & 1) != 0;
        String message;
        // The message is chosen from the new value, after the flip, not the old one.
        if (isNonZero(modeEnabled ? 1 : 0)) {
            message = strings[codes[146]];
            "".length();
            if ("   ".length()
                    <= ((177 + 109 - 196 + 93 ^ 77 + 27 - -28 + 10) & (0xbf ^ 0x91 ^ (0x63 ^ 0x74) ^ -" ".length()))) {
                return;
            }
        } else {
            message = strings[codes[147]];
        }
        Messenger.show(message);
    }

    /**
     * Removes the given entry from pendingEntries; other lists are not touched.
     */
    public static void removePending(Entry entry) {
        pendingEntries.removeElement(entry);
        "".length();
    }

    /**
     * A value of zero counts as non-negative.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns one of two string-table entries (144 for true, 145 for false) describing a flag's
     * state.
     */
    private static String stateLabel(boolean enabled) {
        String label;
        if (isNonZero(enabled ? 1 : 0)) {
            label = strings[codes[144]];
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        } else {
            label = strings[codes[145]];
        }
        return label;
    }

    // Writes every pair group as a count followed by its pairs and stores the bytes.
    private static void savePairGroups() {
        // The bytes are built in memory and handed to the store in one call, after all groups are
        // written.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(stream);
        try {
            ItemList[] groups;
            // Layout per group is an int count followed by first and second of each IntPair; for
            // example, a group holding (3, 4) followed by an empty group gives the ints 1, 3, 4,
            // 0, which is 16 bytes, since writeInt writes four bytes each.
            int length = (groups = Options.pairGroups).length;
            int index = codes[0];
            "".length();
            if (((0x4b ^ 0x1f) & ~(0xef ^ 0xbb)) != 0) {
                return;
            }
            for (; !isAtLeast(index, length); index++) {
                ItemList group = groups[index];
                // The count is written before the pairs so a reader knows how many pairs follow
                // before the next group starts.
                dataStream.writeInt(group.size());
                int pairIndex = codes[0];
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
                // Each element must be an IntPair; any other element type throws inside the try
                // block and ends the save.
                for (; !isAtLeast(pairIndex, group.size()); pairIndex++) {
                    dataStream.writeInt(((IntPair) group.elementAt(pairIndex)).first);
                    dataStream.writeInt(((IntPair) group.elementAt(pairIndex)).second);
                }
            }
            // Flushes both streams before toByteArray() so every buffered byte is included.
            dataStream.flush();
            stream.flush();
            // The key is taken from the string table at index 435.
            Store.saveBytes(strings[codes[435]], stream.toByteArray());
        } catch (Exception e) {
            // Any failure while writing or saving is printed and the method returns; if the
            // failure happens before saveBytes, nothing is stored.
            e.printStackTrace();
            return;
        }
        "".length();
        if (((0x27 ^ 0x3d) & ~(0x72 ^ 0x68)) != 0) {
            return;
        }
    }

    /**
     * Loop guard helper: a loop continues while this is false, so index values run from the start
     * up to limit minus one.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Linear search over ids; every element must be an Integer, or the cast throws.
     */
    public static boolean hasId(int id) {
        int index = codes[0];
        "".length();
        if (-"  ".length() >= 0) {
            return ((0x73 ^ 0x4b) & ~(0x66 ^ 0x5e)) != 0;
        }
        for (; !isAtLeast(index, ids.size()); index++) {
            // Stops at the first matching element, so duplicates in ids do not change the result.
            if (isEqual(((Integer) ids.elementAt(index)).intValue(), id)) {
                return codes[1] != 0;
            }
        }
        // Reached when ids is empty or holds no equal value.
        return codes[0] != 0;
    }
}
