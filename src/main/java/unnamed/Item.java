/*
 * Holds one item's counters, flags, owner link and list of labelled entries, and answers yes/no
 * questions about it by testing its mode, the owner's level or the owner's position against
 * entries of a shared static table. Every predicate reads that table, which the static initializer
 * builds before any instance exists and clears later drops. Two formatters turn the timestamp into
 * either a calendar date and time string or a span named by its largest whole unit. copy and
 * withOffset build new entry wrappers, so a shifted copy can change entry indexes without touching
 * the source item.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
    public boolean    dirty;
    public boolean    locked;
    public boolean    enabled;
    public int        count;
    public int        position;
    public int        priority;
    public int        kind;
    public int        rank;
    public int        extent;
    public int        id;
    private int       depth;
    public int        weight;
    public int        level;
    public boolean    visible;
    public boolean    frozen;
    public int        mode;
    public Owner      owner;
    public Handler    handler;
    public Image      image;
    public EntryList  entries;
    public int        slot;
    public long       timestamp;
    public long       deadline;
    public int        limit;
    public long       elapsed    = 0L;
    /**
     * Separator and time-zone strings, placed at indexes read from constants, so initConstants has
     * to run before initStrings fills this.
     */
    private static String[] textTable;
    /**
     * Shared integer table used for thresholds, array indexes, Calendar field numbers and the
     * booleans built as "entry != 0"; changing one slot changes every check that reads that index.
     */
    private static int[]    constants;
    private int             bias;

    /**
     * Tries four half-open ranges of the owner's level in order, [c1,c15), [c15,c37), [c37,c38)
     * and [c38,c39), and returns the entry tied to the first match; any level outside all four,
     * including one below constants[1], falls through to constants[22]. owner is read without a
     * null check, so it must be set first.
     */
    public final int categorize() {
        if (atOrAfter(owner.level, constants[1]) && isBelow(owner.level, constants[15])) return
                                                                                                      constants[32];
        if (atOrAfter(owner.level, constants[15]) && isBelow(owner.level, constants[37])) return
                                                                                                     constants[4];
        if (atOrAfter(owner.level, constants[37]) && isBelow(owner.level, constants[38])) return
                                                                                                     constants[9];
        if (atOrAfter(owner.level, constants[38]) && isBelow(owner.level, constants[39])) return
                                                                                                     constants[11];
        return constants[22];
    }

    public final boolean isInRange() {
        // The constants[0] outcome needs the owner's position to be nonzero and different from
        // entries 31, 32, 2 and 4; a zero position or a match with any of those gives the
        // constants[1] outcome.
        return isNonZero(owner.position) && differs(owner.position, constants[31])
               && differs(owner.position, constants[32]) && differs(owner.position, constants[2])
               && differs(owner.position, constants[4]) ? constants[0] != 0 : constants[1] != 0;
    }

    public final boolean isLastPosition() {
        return isEqual(owner.position, constants[30]);
    }

    public final boolean isRecent() {
        // Closed range check: a position equal to constants[28] or constants[29] counts as inside
        // and yields the constants[1] outcome.
        return (isAtMost(constants[28], owner.position)) && (isAtMost(owner.position, constants[29])) ? constants[1] != 0
               : constants[0] != 0;
    }

    public final boolean isFirstPosition() {
        return isEqual(owner.position, constants[1]);
    }

    public final boolean isPendingFlag() {
        // Closed range from zero up to constants[12]; any negative position falls outside.
        return (isNonNegative(owner.position)) && (isAtMost(owner.position, constants[12])) ? constants[1] != 0
               : constants[0] != 0;
    }

    public final boolean isComplete() {
        // hasNoState decides alone when it holds; otherwise the constants[0] outcome needs
        // hasKindA, hasKindC, hasKindB and isFlagged all false, so any one of them gives
        // constants[1]. Each "0 == (x ? 1 : 0)" is just a negation of x.
        return isNonZero(hasNoState() ? 1 : 0) ? constants[1] != 0
               : (0 == (hasKindA() ? 1 : 0)) && (0 == (hasKindC() ? 1 : 0)) && (0 == (hasKindB() ? 1 : 0))
                 && (0 == (isFlagged() ? 1 : 0)) ? constants[0] != 0 : constants[1] != 0;
    }

    public final boolean isAtPosition() {
        // Compares this item's own position field, not the owner's, with the bucket categorize
        // picks from the owner's level.
        return isEqual(categorize(), position) ? constants[1] != 0 : constants[0] != 0;
    }

    public final String formatDate() {
        // A zero or negative timestamp is treated as unset. Otherwise the value is read as
        // milliseconds since the epoch, as Date expects.
        if (isNonPositive(compareTimestamps(timestamp, 0L))) return Texts.emptyTimeText;
        Calendar calendar = Calendar.getInstance();
        // TimeZone.getTimeZone falls back to GMT for an id it cannot parse, so a bad zone string
        // still formats, only in GMT.
        calendar.setTimeZone(TimeZone.getTimeZone(textTable[constants[0]]));
        calendar.setTime(new Date(timestamp));
        // The Calendar field numbers come from the table, so these reads are only right while
        // those slots hold Calendar's own field constants.
        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        int month = calendar.get(constants[31]) + constants[1];
        int year = calendar.get(constants[1]);
        // Order is day, separator, month, separator, year, separator, hour, separator, minute,
        // trailing text. Numbers are appended without padding, so hour 9 and minute 5 appear as
        // "9" and "5".
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(textTable[constants[1]]).append(month)
                                                                   .append(textTable[constants[31]]).append(year)
                                                                   .append(textTable[constants[23]])
                                                                   .append(hour)
                                                                   .append(textTable[constants[32]])
                                                                   .append(minute)
                                                                   .append(textTable[constants[25]]));
    }

    public final boolean isOutOfRange() {
        // The constants[0] outcome needs the owner's position to differ from entries 23, 25, 3 and
        // 5. Unlike isInRange, a zero position gets no special case.
        return (differs(owner.position, constants[23])) && (differs(owner.position, constants[25]))
               && (differs(owner.position, constants[3])) && (differs(owner.position, constants[5])) ? constants[0] != 0
               : constants[1] != 0;
    }

    public final boolean isFlagged() {
        return isEqual(mode, constants[30]) ? constants[1] != 0 : constants[0] != 0;
    }

    public final void clearIfInactive() {
        // Clears timestamp whenever isRecent is false; after that both formatters return
        // Texts.emptyTimeText, because they treat a non-positive timestamp as unset.
        if (isZero(isRecent() ? 1 : 0)) timestamp = 0L;
    }

    public final boolean isSpecial() {
        // The constants[1] outcome holds when mode equals either constants[3] or constants[5].
        return (differs(mode, constants[3])) && (differs(mode, constants[5])) ? constants[0] != 0
               : constants[1] != 0;
    }

    private static int compareTimes(long a, long b) {
        // Returns -1, 0 or 1. Comparing directly rather than subtracting keeps the sign right even
        // where the difference would overflow a long.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareTimestamps(long a, long b) {
        // Same three-way result as compareTimes; formatDate calls this one and formatElapsed the
        // other.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean atOrAfter(int a, int b) {
        // These one-line wrappers give each test a name. atOrAfter is also used negated as the
        // loop bound, which reads as "index < size".
        return a >= b;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    // Reads the timestamp as a span in milliseconds and names its largest whole unit.
    public final String formatElapsed() {
        // A zero or negative timestamp yields Texts.emptyTimeText.
        if (isNonPositive(compareTimes(timestamp, 0L))) return Texts.emptyTimeText;
        // Thresholds run from largest to smallest in whole seconds: 2592000 is thirty days, then a
        // week, a day, an hour and a minute. The first one reached wins and its count is
        // truncated; for example 90061000 ms is 90061 s, under a week but at least 86400, so the
        // result starts with 1 and ends with the day text.
        if (isNonNegative(compareTimes(timestamp / 1000L, 2592000L))) return String.valueOf(new StringBuilder(String.valueOf(timestamp
                                                                                                                              / 1000L
                                                                                                                              / 2592000L))
                                                                                                   .append(textTable[constants[2]])
                                                                                                   .append(Texts.monthsText));
        if (isNonNegative(compareTimes(timestamp / 1000L, 604800L))) return String.valueOf(new StringBuilder(String.valueOf(timestamp
                                                                                                                                / 1000L
                                                                                                                                / 604800L))
                                                                                                     .append(textTable[constants[3]])
                                                                                                     .append(Texts.weeksText));
        if (isNonNegative(compareTimes(timestamp / 1000L, 86400L))) return String.valueOf(new StringBuilder(String.valueOf(timestamp
                                                                                                                               / 1000L
                                                                                                                               / 86400L))
                                                                                                    .append(textTable[constants[4]])
                                                                                                    .append(Texts.daysText));
        if (isNonNegative(compareTimes(timestamp / 1000L, 3600L))) return String.valueOf(new StringBuilder(String.valueOf(timestamp
                                                                                                                              / 1000L
                                                                                                                              / 3600L))
                                                                                                   .append(textTable[constants[5]])
                                                                                                   .append(Texts.hoursText));
        // Below sixty seconds, including 1 to 999 ms that truncate to zero seconds, no count is
        // shown and the text entry at constants[8] is returned.
        return isNonNegative(compareTimes(timestamp / 1000L, 60L)) ? String.valueOf(new StringBuilder(String.valueOf(timestamp
                                                                                                                             / 1000L
                                                                                                                             / 60L))
                                                                                                  .append(textTable[constants[7]])
                                                                                                  .append(Texts.minutesText))
                : textTable[constants[8]];
    }

    public boolean hasEntryIn(int label) {
        // Linear scan for an entry whose span label equals the argument, skipping null elements; a
        // null list gives the constants[0] outcome. Every element is cast to HotkeyEntry, so the
        // list may hold only those.
        if (isPresent(entries)) {
            for (int index = constants[0]; !atOrAfter(index, entries.size()); index++) {
                HotkeyEntry hotkeyEntry = (HotkeyEntry) entries.elementAt(index);
                if (isPresent(hotkeyEntry) && isEqual(hotkeyEntry.span.label, label))
                    return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    public boolean hasEntry(int label) {
        // Performs the same label scan as hasEntryIn and gives the same results.
        if (isPresent(entries)) {
            for (int index = constants[0]; !atOrAfter(index, entries.size()); index++) {
                HotkeyEntry hotkeyEntry = (HotkeyEntry) entries.elementAt(index);
                if (isPresent(hotkeyEntry) && isEqual(hotkeyEntry.span.label, label))
                    return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    // Returns a copy at the new position, with entry values scaled by the change per label.
    public final Item withOffset(int newPosition) {
        // Works on a copy, which has new HotkeyEntry wrappers, so the index changes below leave
        // this item's entries as they are; spans are still shared.
        Item item = copy();
        // The copy is marked locked whatever the source held, even when delta is zero and it
        // returns at once.
        item.locked = constants[1] != 0;
        // delta is the new position minus the old; moving from 3 to 5 gives 2, and each matched
        // entry adds 2 times its label's factor.
        int delta = newPosition - item.position;
        if (isZero(delta)) return item;
        item.position = newPosition;
        // Unlike the other scans, this loop does not skip null elements, so the list must hold
        // none here.
        if (isPresent(item.entries)) for (int index = constants[0]; !atOrAfter(index, item.entries.size()); index++) {
            HotkeyEntry hotkeyEntry;
            // The nested label tests pick the factor: labels equal to entries 2 or 3 take
            // constants[12]; 4 to 6 take constants[7]; 7 to 15 take constants[25]; 16 to 21 take
            // constants[24]; among the rest only constants[22] takes constants[23], and any other
            // label keeps its index. For a label equal to constants[4] and delta 2, index grows by
            // 2 times constants[7].
            if (differs((hotkeyEntry = (HotkeyEntry) item.entries.elementAt(index)).span.label, constants[2]) && differs(hotkeyEntry.span.label, constants[3])) if (differs(hotkeyEntry.span.label, constants[4]) && differs(hotkeyEntry.span.label, constants[5]) && differs(hotkeyEntry.span.label, constants[6])) {
                if (differs(hotkeyEntry.span.label, constants[7])
                    && differs(hotkeyEntry.span.label, constants[8])
                    && differs(hotkeyEntry.span.label, constants[9])
                    && differs(hotkeyEntry.span.label, constants[10])
                    && differs(hotkeyEntry.span.label, constants[11])
                    && differs(hotkeyEntry.span.label, constants[12])
                    && differs(hotkeyEntry.span.label, constants[13])
                    && differs(hotkeyEntry.span.label, constants[14])
                    && differs(hotkeyEntry.span.label, constants[15])) {
                    if (differs(hotkeyEntry.span.label, constants[16])
                        && differs(hotkeyEntry.span.label, constants[17])
                        && differs(hotkeyEntry.span.label, constants[18])
                        && differs(hotkeyEntry.span.label, constants[19])
                        && differs(hotkeyEntry.span.label, constants[20])
                        && differs(hotkeyEntry.span.label, constants[21])) {
                        if (isEqual(hotkeyEntry.span.label, constants[22])) hotkeyEntry.index += delta
                                                                                                   * constants[23];
                    } else hotkeyEntry.index += delta * constants[24];
                } else hotkeyEntry.index += delta * constants[25];
            } else hotkeyEntry.index += delta * constants[7];
            else hotkeyEntry.index += delta * constants[12];
        }
        return item;
    }

    public final boolean isReady() {
        // The constants[1] outcome holds when mode equals any of entries 25, 23, 32 or 33.
        return (differs(mode, constants[25])) && (differs(mode, constants[23]))
               && (differs(mode, constants[32])) && (differs(mode, constants[33])) ? constants[0] != 0
               : constants[1] != 0;
    }

    public final boolean hasKindA() {
        return isEqual(mode, constants[11]) ? constants[1] != 0 : constants[0] != 0;
    }

    public int countEntries(int tag) {
        // Counts entries whose span tag, not label, equals the argument, skipping null elements;
        // with a null list or no match the result stays at the starting value constants[0].
        int matches = constants[0];
        if (isPresent(entries)) {
            for (int index = constants[0]; !atOrAfter(index, entries.size()); index++) {
                HotkeyEntry hotkeyEntry = (HotkeyEntry) entries.elementAt(index);
                if (isPresent(hotkeyEntry) && isEqual(hotkeyEntry.span.tag, tag)) matches++;
            }
        }
        return matches;
    }

    public final boolean hasKindB() {
        return isEqual(mode, constants[36]) ? constants[1] != 0 : constants[0] != 0;
    }

    public final boolean hasKindC() {
        return isEqual(mode, constants[12]) ? constants[1] != 0 : constants[0] != 0;
    }

    public boolean hasEntryVal(int tag) {
        // Tag-based counterpart of hasEntry, stopping at the first entry whose span tag matches.
        if (isPresent(entries)) {
            for (int index = constants[0]; !atOrAfter(index, entries.size()); index++) {
                HotkeyEntry hotkeyEntry = (HotkeyEntry) entries.elementAt(index);
                if (isPresent(hotkeyEntry) && isEqual(hotkeyEntry.span.tag, tag))
                    return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    public final boolean hasNoState() {
        // The constants[0] outcome needs mode to differ from all eighteen listed entries; a match
        // with any of them gives constants[1], which isComplete treats as decisive.
        return differs(mode, constants[15]) && differs(mode, constants[16])
               && differs(mode, constants[17]) && differs(mode, constants[18])
               && differs(mode, constants[19]) && differs(mode, constants[20])
               && differs(mode, constants[21]) && differs(mode, constants[34])
               && differs(mode, constants[35]) && differs(mode, constants[28])
               && differs(mode, constants[22]) && differs(mode, constants[13])
               && differs(mode, constants[14]) && differs(mode, constants[6])
               && differs(mode, constants[31]) && differs(mode, constants[2])
               && differs(mode, constants[4]) && differs(mode, constants[30]) ? constants[0] != 0
               : constants[1] != 0;
    }

    /**
     * Only these four fields are set from the table; the rest keep Java defaults, so owner is null
     * until assigned and every owner-based predicate needs it set first.
     */
    public Item() {
        dirty    = constants[0] != 0;
        limit    = constants[0];
        enabled  = constants[0] != 0;
        frozen   = constants[0] != 0;
    }

    /**
     * Owner and each span are shared by reference, while the list and its wrappers are new. Fields
     * not assigned here, such as dirty, enabled, frozen, handler, image, slot, deadline, limit and
     * elapsed, take the constructor's values, not the source's.
     */
    public Item copy() {
        Item item;
        (item = new Item()).owner = owner;
        if (isPresent(entries)) {
            item.entries = new EntryList();
            for (int index = constants[0]; !atOrAfter(index, entries.size()); index++) {
                HotkeyEntry hotkeyEntry;
                (hotkeyEntry = new HotkeyEntry()).span = ((HotkeyEntry) entries.elementAt(index)).span;
                hotkeyEntry.index = ((HotkeyEntry) entries.elementAt(index)).index;
                item.entries.addElement(hotkeyEntry);
            }
        }
        item.count = count;
        item.bias = bias;
        item.kind = kind;
        item.id = id;
        item.timestamp = timestamp;
        item.locked = locked;
        item.priority = priority;
        item.position = position;
        item.extent = extent;
        item.rank = rank;
        item.level = level;
        item.depth = depth;
        item.weight = weight;
        item.mode = mode;
        item.visible = visible;
        return item;
    }

    public int findValue() {
        // Returns the index of the first non-null entry whose label equals constants[26]; when no
        // entry matches or the list is null, the not-found value constants[27] is returned.
        if (isPresent(entries)) {
            for (int i = constants[0]; !atOrAfter(i, entries.size()); i++) {
                HotkeyEntry hotkeyEntry = (HotkeyEntry) entries.elementAt(i);
                if (isPresent(hotkeyEntry)) {
                    if (isEqual(hotkeyEntry.span.label, constants[26])) return hotkeyEntry.index;
                }
            }
        }
        return constants[27];
    }

    public static void cinitclone() {
        // Constants come first because initStrings sizes and indexes textTable through them.
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        // Each of the forty slots, 0 to 39, gets a value here; other methods read them only by
        // index.
        constants = new int[40];
        constants[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3))
                       & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 0x14 ^ 0x12;
        constants[3] = 0x1c ^ 0x31 ^ (0x45 ^ 0x6f);
        constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
        constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
        constants[6] = 0xb9 ^ 0xaa;
        constants[7] = 0x24 ^ 0x2e;
        constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
        constants[9] = 0xa4 ^ 0xa8;
        constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
        constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
        constants[12] = 0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9);
        constants[13] = 0x18 ^ 0x5d ^ (0x47 ^ 0x13);
        constants[14] = 0xbf ^ 0xad;
        constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
        constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
        constants[17] = 0x6a ^ 0x61 ^ (0xd ^ 0x10);
        constants[18] = 0x45 ^ 0x52;
        constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
        constants[20] = 0x70 ^ 0x69;
        constants[21] = 0x74 ^ 0x6c ^ "  ".length();
        constants[22] = 0x5e ^ 7 ^ (0x14 ^ 0x5d);
        constants[23] = "   ".length();
        constants[24] = 126 + 116 - 105 + 13;
        constants[25] = 0x10 ^ 0x15;
        constants[26] = 0x23 ^ 0x76;
        constants[27] = -" ".length();
        constants[28] = 0x4d ^ 0x1f ^ (0xda ^ 0x95);
        constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
        constants[30] = 0xaa ^ 0x88;
        constants[31] = "  ".length();
        constants[32] = 0x1d ^ 0x5e ^ (0x5f ^ 0x18);
        constants[33] = 0xb3 ^ 0x94;
        constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
        constants[35] = 0x61 ^ 0x7d;
        constants[36] = 0x66 ^ 0xf ^ (0x52 ^ 0x1b);
        constants[37] = 0x1d ^ 0x6a ^ (0xf2 ^ 0xad);
        constants[38] = 0x15 ^ 0x27;
        constants[39] = 0xa ^ 0x36;
    }

    private static void initStrings() {
        // The array length comes from constants[9], and every index used below must be under it;
        // slots not assigned stay null.
        textTable = new String[constants[9]];
        // Zone id read by formatDate.
        textTable[constants[0]] = "GMT+7";
        textTable[constants[1]] = "/";
        textTable[constants[31]] = "/";
        textTable[constants[23]] = " ";
        textTable[constants[32]] = "h";
        textTable[constants[25]] = "'";
        textTable[constants[2]] = " ";
        textTable[constants[3]] = " ";
        textTable[constants[4]] = " ";
        textTable[constants[5]] = " ";
        textTable[constants[7]] = " ";
        textTable[constants[8]] = "";
    }

    public static void clears() {
        // After this, until cinitclone runs again, the constructor and every predicate and
        // formatter will throw on the null tables.
        textTable = null;
        constants = null;
    }

    static {
        // Passes 10 to Static.regClass, then builds both tables so they exist before the first
        // instance is made.
        Static.regClass(10);
        cinitclone();
    }
}
