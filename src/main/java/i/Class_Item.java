/*
 * Holds one item instance: a shared template in owner, a list of Class_ItemOption entries in
 * children, and a set of int layout and state fields. The static tables constants and types are
 * built by cinitclone when the class loads, and almost every method indexes through them. Most
 * predicates test either height or owner.rarity against fixed entries of constants. copy and
 * copyAt clone the item, and copyAt then shifts option counts in proportion to a change of
 * position. timeAgo and formatTimestamp render timestamp as text.
 */
package i;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Class_Item {

    /**
     * String table filled by initTypes and indexed only through entries of constants; it supplies
     * the time zone ID and the separators used by the two time formatters, and it is null after
     * clears().
     */
    private static String[] types;

    /**
     * Table of 40 ints filled by initConstantsN; it must exist before initTypes runs, because
     * initTypes both sizes and indexes types through it.
     */
    private static int[] constants;

    static {
        Static.regClass(10);
        // Runs after the registration call, so both tables are ready before any constructor or
        // method of this class can run.
        cinitclone();
    }

    public boolean visible;

    public boolean expanded;

    /**
     * Returns the constants[1] flag when height equals any of the eighteen listed entries, and the
     * constants[0] flag otherwise; isHidden relies on this test first.
     */
    public final boolean isComplete() {
        if (notEqual(height, constants[15]) && notEqual(height, constants[16]) && notEqual(height, constants[17])
                && notEqual(height, constants[18]) && notEqual(height, constants[19]) && notEqual(height, constants[20])
                && notEqual(height, constants[21]) && notEqual(height, constants[34]) && notEqual(height, constants[35])
                && notEqual(height, constants[28]) && notEqual(height, constants[22]) && notEqual(height, constants[13])
                && notEqual(height, constants[14]) && notEqual(height, constants[6]) && notEqual(height, constants[31])
                && notEqual(height, constants[2]) && notEqual(height, constants[4]) && notEqual(height, constants[30])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public boolean pinned;

    /**
     * Holds Class_ItemOption elements; null means the item has no options, and every search method
     * below returns its not-found value in that case.
     */
    public Class_ObjectList children;

    /**
     * Set by copyAt and compared with tier() by isFull.
     */
    public int position;

    public int extent;

    /**
     * The single value tested by isComplete, isActive, isRoot, isMarked, isLeaf, isFlagged and
     * isClosed.
     */
    public int height;

    public long lastSeen = 0L;

    public Class_Attachment attachment;

    private int measuredX;

    public long lastUpdate;

    /**
     * Takes dirty, pinned, expanded and state from constants[0], so the tables must be built and
     * not cleared, or this throws NullPointerException.
     */
    public Class_Item() {
        dirty = constants[0] != 0;
        state = constants[0];
        pinned = constants[0] != 0;
        expanded = constants[0] != 0;
    }

    /**
     * True only when height equals constants[3] or constants[5].
     */
    public final boolean isActive() {
        if (notEqual(height, constants[3]) && notEqual(height, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static void initConstantsN() {
        constants = new int[40];
        constants[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
        // Entries 1, 23 and 31 are lengths of literal strings (1, 3 and 2), entry 27 is -1 and
        // entry 24 is 150; the others are computed values.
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

    /**
     * Public so that the tables can be rebuilt after clears(); the order matters because initTypes
     * reads constants.
     */
    public static void cinitclone() {
        initConstantsN();
        initTypes();
    }

    /**
     * The owner reference is shared, but each option is a new Class_ItemOption that holds the same
     * data reference and a copied count, so copyAt can change counts on the copy without touching
     * the original. dirty, state, pinned and expanded get the constructor defaults. lastSeen,
     * lastUpdate, attachment, image and count are not copied. A null children list stays null.
     */
    public Class_Item copy() {
        Class_Item item = new Class_Item();
        item.owner = owner;
        if (notNull(children)) {
            item.children = new Class_ObjectList();
            int i = constants[0];
            "".length();
            if (((0x32 ^ 0x72 ^ (0x23 ^ 0x6f)) & (0x78 ^ 0x38 ^ (0x8a ^ 0xc6) ^ -" ".length())) > 0) {
                return null;
            }
            // Unlike the search loops, this loop reads every element without a null check, so each
            // element must be a non-null Class_ItemOption.
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption option = new Class_ItemOption();
                option.data = ((Class_ItemOption) children.elementAt(i)).data;
                option.count = ((Class_ItemOption) children.elementAt(i)).count;
                item.children.addElement(option);
            }
        }
        item.extent = extent;
        item.measuredWidth = measuredWidth;
        item.index = index;
        item.measuredY = measuredY;
        item.timestamp = timestamp;
        item.selected = selected;
        item.level = level;
        item.position = position;
        item.depth = depth;
        item.offset = offset;
        item.measuredHeight = measuredHeight;
        item.measuredX = measuredX;
        item.width = width;
        item.height = height;
        item.visible = visible;
        return item;
    }

    /**
     * Treats timestamp as milliseconds and reports it in the largest unit that fits, checking
     * 30-day months, then weeks, days, hours and minutes. Integer division truncates:
     * 8,640,000,000 ms is 8,640,000 s, and 8,640,000 / 2,592,000 gives 3, so the result is "3",
     * then a space, then Class_Texts.months.
     */
    public final String timeAgo() {
        // compareDuration returns -1, 0 or 1, so a zero or negative timestamp gives
        // Class_Texts.noTime.
        if (isNotPositive(compareDuration(timestamp, 0L))) {
            return Class_Texts.noTime;
        }
        if (isNonNegative(compareDuration(timestamp / 1000L, 2592000L))) {
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 2592000L))
                    .append(types[constants[2]]).append(Class_Texts.months));
        }
        if (isNonNegative(compareDuration(timestamp / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 604800L))
                    .append(types[constants[3]]).append(Class_Texts.weeks));
        }
        if (isNonNegative(compareDuration(timestamp / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 86400L))
                    .append(types[constants[4]]).append(Class_Texts.days));
        }
        // Example: 7,200,000 ms is 7,200 s, which is under a day but at least 3,600 s, giving "2"
        // followed by a space and Class_Texts.hours.
        if (isNonNegative(compareDuration(timestamp / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 3600L))
                    .append(types[constants[5]]).append(Class_Texts.hours));
        }
        String text;
        if (isNonNegative(compareDuration(timestamp / 1000L, 60L))) {
            text = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 60L))
                    .append(types[constants[7]]).append(Class_Texts.minutes));
            "".length();
            if ("  ".length()
                    == ((80 + 209 - 107 + 49 ^ 70 + 169 - 95 + 50) & (0x65 ^ 0x38 ^ (0x29 ^ 0x51) ^ -" ".length()))) {
                return null;
            }
        } else {
            // Under 60 seconds no number is shown; the result is just the types entry at
            // constants[8].
            text = types[constants[8]];
        }
        return text;
    }

    /**
     * Zeroes timestamp only when isReady() is false; for ready items it is left unchanged.
     */
    public final void resetTimestamp() {
        if (isZero(isReady() ? 1 : 0)) {
            timestamp = 0L;
        }
    }

    /**
     * Returns the count of the first non-null option whose data.flags equals constants[26]; if
     * there is no match or children is null it returns constants[27], which is -1. Each non-null
     * option must have non-null data.
     */
    public int findValue() {
        if (notNull(children)) {
            int i = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return (0x49 ^ 0x56) & ~(0xb8 ^ 0xa7);
            }
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption cell = (Class_ItemOption) children.elementAt(i);
                if (notNull(cell) && isEqual(cell.data.flags, constants[26])) {
                    return cell.count;
                }
            }
        }
        return constants[27];
    }

    /**
     * Buckets owner.speed into half-open ranges: [constants[1], constants[15]), [constants[15],
     * constants[37]), [constants[37], constants[38]) and [constants[38], constants[39]). A speed
     * exactly on a bound belongs to the higher band, and any speed outside all four, including
     * below 1, yields constants[22]. owner must be non-null.
     */
    public final int tier() {
        if (isAtLeast(owner.speed, constants[1]) && isLess(owner.speed, constants[15])) {
            return constants[32];
        }
        if (isAtLeast(owner.speed, constants[15]) && isLess(owner.speed, constants[37])) {
            return constants[4];
        }
        if (isAtLeast(owner.speed, constants[37]) && isLess(owner.speed, constants[38])) {
            return constants[9];
        }
        int result;
        if (isAtLeast(owner.speed, constants[38]) && isLess(owner.speed, constants[39])) {
            result = constants[11];
            "".length();
            if (((0xfc ^ 0xa4) & ~(0xf0 ^ 0xa8)) >= "   ".length()) {
                return (0x48 ^ 0x7e) & ~(0x12 ^ 0x24);
            }
        } else {
            result = constants[22];
        }
        return result;
    }

    /**
     * True when owner.rarity equals constants[23] (3), constants[25], constants[3] or
     * constants[5].
     */
    public final boolean isEdge() {
        if (notEqual(owner.rarity, constants[23]) && notEqual(owner.rarity, constants[25])
                && notEqual(owner.rarity, constants[3]) && notEqual(owner.rarity, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * After this runs, the constructor and every method that reads constants or types throw
     * NullPointerException until cinitclone is called again.
     */
    public static void clears() {
        types = null;
        constants = null;
    }

    /**
     * True for a rarity from 0 up to constants[12] inclusive; a negative rarity gives false.
     */
    public final boolean isCapped() {
        if (isNonNegative(owner.rarity) && isAtMost(owner.rarity, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Inclusive range test: rarity must lie between constants[28] and constants[29].
     */
    public final boolean isReady() {
        if (isAtMost(constants[28], owner.rarity) && isAtMost(owner.rarity, constants[29])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Counts the non-null options whose data.frame equals kind, counting duplicates once each. It
     * starts from constants[0] and returns that start value unchanged when children is null.
     */
    public int countMatches(int kind) {
        int matches = constants[0];
        if (notNull(children)) {
            int i = constants[0];
            "".length();
            if ("   ".length() == -" ".length()) {
                return (0x86 ^ 0x97) & ~(0x3e ^ 0x2f);
            }
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption cell = (Class_ItemOption) children.elementAt(i);
                if (notNull(cell) && isEqual(cell.data.frame, kind)) {
                    matches++;
                }
            }
            return matches;
        }
        return matches;
    }

    public final boolean isRoot() {
        if (isEqual(height, constants[11])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public int measuredHeight;

    public int index;

    public final boolean isMarked() {
        if (isEqual(height, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * The false result needs a nonzero rarity that differs from constants[31] (2), constants[32],
     * constants[2] and constants[4]; a rarity of zero or any of those values gives true.
     */
    public final boolean isInitial() {
        if (isNonZero(owner.rarity) && notEqual(owner.rarity, constants[31]) && notEqual(owner.rarity, constants[32])
                && notEqual(owner.rarity, constants[2]) && notEqual(owner.rarity, constants[4])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * isComplete is checked first. Otherwise the result is true when any of isRoot, isMarked,
     * isLeaf or isFlagged holds. All five tests read only height, so the result depends on height
     * alone.
     */
    public final boolean isHidden() {
        if (isNonZero(isComplete() ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isZero(isRoot() ? 1 : 0) && isZero(isMarked() ? 1 : 0) && isZero(isLeaf() ? 1 : 0)
                && isZero(isFlagged() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Template shared between an item and its copies; it must be non-null for tier, isFull and the
     * rarity predicates.
     */
    public Class_ItemTemplate owner;

    public int offset;

    public boolean dirty;

    /**
     * Same scan as countMatches, but it stops at the first non-null option whose data.frame equals
     * frame.
     */
    public boolean hasNode(int frame) {
        if (notNull(children)) {
            int i = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return ((0x7c ^ 0x6f) & ~(0x3c ^ 0x2f)) != 0;
            }
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption cell = (Class_ItemOption) children.elementAt(i);
                if (notNull(cell) && isEqual(cell.data.frame, frame)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public Image image;

    public final boolean isFlagged() {
        if (isEqual(height, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isClosed() {
        if (notEqual(height, constants[25]) && notEqual(height, constants[23]) && notEqual(height, constants[32])
                && notEqual(height, constants[33])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Returns true at the first non-null option whose data.flags equals kind, so it gives the same
     * answer as hasSlot.
     */
    public boolean hasEntry(int kind) {
        if (notNull(children)) {
            int i = constants[0];
            "".length();
            if (((66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xd ^ (0x53 ^ 0x23) ^ -" ".length()))
                    < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                return ((126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xb0 ^ (0 ^ 0x32) ^ -" ".length()) & 1)
                        != 0;
            }
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption cell = (Class_ItemOption) children.elementAt(i);
                if (notNull(cell) && isEqual(cell.data.flags, kind)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public int state;

    /**
     * timeAgo divides this as a count of milliseconds, while formatTimestamp passes it to Date as
     * epoch milliseconds.
     */
    public long timestamp;

    /**
     * tier() is derived from owner.speed, so after copyAt(tier()) the copy's isFull() returns
     * true.
     */
    public final boolean isFull() {
        if (isEqual(tier(), position)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public boolean selected;

    // Copies this item at a new position and scales its option values by the position change.
    public final Class_Item copyAt(int position) {
        // Working on a copy keeps the original's option counts intact. The copy is marked selected
        // even when delta is zero, and in that case it is returned without further changes.
        Class_Item item = copy();
        item.selected = constants[1] != 0;
        int delta = position - item.position;
        if (isZero(delta)) {
            return item;
        }
        item.position = position;
        if (notNull(item.children)) {
            int i = constants[0];
            "".length();
            if (" ".length() == (0x16 ^ 0x12)) {
                return null;
            }
            // Each option's data.flags picks a multiplier for delta: constants[2] or [3] use
            // constants[12]; [4] to [6] use constants[7]; [7] to [15] use constants[25]; [16] to
            // [21] use 150; [22] uses 3; any other flag leaves the count alone. Example: moving
            // from position 2 to 4 gives delta 2, so a flags-[16] option gains 300. A negative
            // delta lowers counts, and int overflow wraps silently. Every option and its data must
            // be non-null.
            for (; !isAtLeast(i, item.children.size()); i++) {
                Class_ItemOption cell;
                if (notEqual((cell = (Class_ItemOption) item.children.elementAt(i)).data.flags, constants[2])
                        && notEqual(cell.data.flags, constants[3])) {
                    if (notEqual(cell.data.flags, constants[4]) && notEqual(cell.data.flags, constants[5])
                            && notEqual(cell.data.flags, constants[6])) {
                        if (notEqual(cell.data.flags, constants[7]) && notEqual(cell.data.flags, constants[8])
                                && notEqual(cell.data.flags, constants[9]) && notEqual(cell.data.flags, constants[10])
                                && notEqual(cell.data.flags, constants[11]) && notEqual(cell.data.flags, constants[12])
                                && notEqual(cell.data.flags, constants[13]) && notEqual(cell.data.flags, constants[14])
                                && notEqual(cell.data.flags, constants[15])) {
                            if (notEqual(cell.data.flags, constants[16]) && notEqual(cell.data.flags, constants[17])
                                    && notEqual(cell.data.flags, constants[18])
                                    && notEqual(cell.data.flags, constants[19])
                                    && notEqual(cell.data.flags, constants[20])
                                    && notEqual(cell.data.flags, constants[21])) {
                                if (isEqual(cell.data.flags, constants[22])) {
                                    cell.count += delta * constants[23];
                                    "".length();
                                    if (null != null) {
                                        return null;
                                    }
                                }
                            } else {
                                cell.count += delta * constants[24];
                                "".length();
                                if ("  ".length() < " ".length()) {
                                    return null;
                                }
                            }
                        } else {
                            cell.count += delta * constants[25];
                            "".length();
                            if ("  ".length() >= (0xd4 ^ 0x82 ^ (0x17 ^ 0x45))) {
                                return null;
                            }
                        }
                    } else {
                        cell.count += delta * constants[7];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    cell.count += delta * constants[12];
                }
            }
            return item;
        }
        return item;
    }

    public boolean hasSlot(int kind) {
        if (notNull(children)) {
            int i = constants[0];
            "".length();
            if (((0xe ^ 0x52) & ~(0xeb ^ 0xb7)) >= "  ".length()) {
                return ((0x40 ^ 0x62) & ~(9 ^ 0x2b)) != 0;
            }
            for (; !isAtLeast(i, children.size()); i++) {
                Class_ItemOption cell = (Class_ItemOption) children.elementAt(i);
                if (notNull(cell) && isEqual(cell.data.flags, kind)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * The array is sized by constants[9]. The entry at constants[0] is the time zone ID for
     * formatTimestamp, and the entries at constants[1], [31], [23], [32] and [25] build the date
     * pattern. The single-space entries follow the number in timeAgo.
     */
    private static void initTypes() {
        types = new String[constants[9]];
        types[constants[0]] = "GMT+7";
        types[constants[1]] = "/";
        types[constants[31]] = "/";
        types[constants[23]] = " ";
        types[constants[32]] = "h";
        types[constants[25]] = "'";
        types[constants[2]] = " ";
        types[constants[3]] = " ";
        types[constants[4]] = " ";
        types[constants[5]] = " ";
        types[constants[7]] = " ";
        types[constants[8]] = "";
    }

    /**
     * True only when owner.rarity equals constants[1], which is 1.
     */
    public final boolean isOwned() {
        if (isEqual(owner.rarity, constants[1])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isSpecial() {
        if (isEqual(owner.rarity, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private int measuredWidth;

    public final boolean isLeaf() {
        if (isEqual(height, constants[36])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public int measuredY;

    public int width;

    public int depth;

    public int level;

    public int count;

    /**
     * Renders timestamp as epoch milliseconds in the fixed "GMT+7" zone, giving day/month/year, a
     * space, then hours, "h", minutes and "'". Numbers are not zero-padded, so minute 7 prints as
     * "7".
     */
    public final String formatTimestamp() {
        if (isNotPositive(compareTime(timestamp, 0L))) {
            return Class_Texts.noTime;
        }
        Calendar calendar;
        (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(types[constants[0]]));
        calendar.setTime(new Date(timestamp));
        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        // Field 2 is Calendar.MONTH, which counts from 0, so adding constants[1] (1) gives 1 to
        // 12; field 1 is Calendar.YEAR.
        int month = calendar.get(constants[31]) + constants[1];
        int year = calendar.get(constants[1]);
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(types[constants[1]]).append(month)
                .append(types[constants[31]]).append(year).append(types[constants[23]]).append(hour)
                .append(types[constants[32]]).append(minute).append(types[constants[25]]));
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Returns -1, 0 or 1 in the manner of Long.compare; callers only test the sign. compareTime
     * below is identical.
     */
    private static int compareDuration(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static int compareTime(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

}
