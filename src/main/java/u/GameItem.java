/*
 * Holds one game item's state (its template in owner, an attribute list in children, an index and
 * a millisecond timestamp) and answers questions about it. The search methods scan children in
 * order, skip null entries, and compare each attribute's style.sprite or style.scale against a
 * key. copy and moveTo build independent copies, and moveTo then rescales attribute values by how
 * far the index moved. The many boolean predicates classify the item by owner.type, offset or
 * owner.level against entries of the static constants table, which cinitclone fills when the class
 * loads. Two methods turn timestamp into text: one as a calendar date, one as a rough elapsed
 * duration.
 */
package u;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class GameItem {
    public boolean dirty;
    public boolean enabled;
    public boolean expanded;
    public int extra;
    /**
     * Holds ItemAttribute entries. Every search method treats null here as an empty list, and
     * skips null elements inside it.
     */
    public ObjectList children;
    public Image image;
    public int level;
    public int slot;
    private int mark;
    public int offset;
    /**
     * The template this item belongs to. isReady, isRanged, isPrimary, the tier predicates and
     * getTier all read owner.type or owner.level without a null check, so owner must be set before
     * any of them is called.
     */
    public ItemTemplate owner;
    public int priority;
    public boolean selected;
    public int score;
    public int count;
    public int index;
    /**
     * Milliseconds. formatDate reads it as an instant, describeTime as an elapsed span, and any
     * value of zero or below means no time for both.
     */
    public long timestamp;
    private int tag;
    public int weight;
    public ItemHolder parent;
    public int kind;
    public int depth;
    public long stamp = 0L;
    public int width;
    public long lastTime;
    public boolean visible;
    /**
     * Separator and suffix strings indexed through constants. Slot constants[0] holds the time
     * zone ID used by formatDate.
     */
    private static String[] timeLabels;
    /**
     * Lookup table that supplies loop starts, boolean results, Calendar field IDs, comparison keys
     * and per-scale factors. clears sets it to null, after which every method that reads it,
     * including the constructor, throws NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(0x0a);

        // Must run inside the static block so that the constants are in place before any
        // constructor or predicate runs.
        cinitclone();
    }

    /**
     * True when owner.type lies in the closed range from constants[28] to constants[29].
     * resetStamp uses this to decide whether to keep timestamp.
     */
    public final boolean isReady() {
        if (isAtMost(constants[28], owner.type) && isAtMost(owner.type, constants[29])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Builds a day/month/year hour h minute' string in the fixed GMT+7 zone, whatever the device
     * zone is.
     */
    public final String formatDate() {
        if (timestamp <= 0) {
            return Texts.noTimeText;
        }

        Calendar calendar = Calendar.getInstance();
        // The zone comes from timeLabels slot constants[0], which initStrings sets to "GMT+7".
        calendar.setTimeZone(java.util.TimeZone.getTimeZone(timeLabels[constants[0]]));
        calendar.setTime(new Date(timestamp));

        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        // Calendar months are zero-based, so adding constants[1], which is 1, gives the calendar
        // month number. For example, a raw value of 2 becomes 3.
        int month = calendar.get(constants[31]) + constants[1];
        // constants[1] is 1, the Calendar.YEAR field.
        int year = calendar.get(constants[1]);

        // Joins the fields with the separators "/", "/", " ", "h" and "'", taken from timeLabels
        // in that order.
        return (day + timeLabels[constants[1]] + month + timeLabels[constants[31]] + year + timeLabels[constants[23]] + hour + timeLabels[constants[32]] + minute + timeLabels[constants[25]]);
    }

    /**
     * Sets selected, expanded and enabled from the same constants[0] flag, and weight from the
     * same entry. Every other field keeps the Java default.
     */
    public GameItem() {
        this.selected = constants[0] != 0;
        this.weight = constants[0];
        this.expanded = constants[0] != 0;
        this.enabled = constants[0] != 0;
    }

    /**
     * Reports whether any non-null attribute has style.sprite equal to value. A null children list
     * gives the constants[0] result.
     */
    public boolean hasSlot(int value) {
        if (this.children != null) {
            int i = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return ((0x7c ^ 0x6f) & ~(0x3c ^ 0x2f)) != 0;
            }
            for (; !isAtLeast(i, this.children.size()); ++i) {
                final ItemAttribute attribute;
                if (isNonNull(attribute = (ItemAttribute) this.children.elementAt(i)) && isEqual(attribute.style.sprite, value)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Reports whether any non-null attribute has style.scale equal to id, stopping at the first
     * match. hasEntry runs the same test.
     */
    public boolean containsKind(int id) {
        if (this.children != null) {
            int i = constants[0];
            "".length();
            if (((0xe ^ 0x52) & ~(0xeb ^ 0xb7)) >= "  ".length()) {
                return ((0x40 ^ 0x62) & ~(9 ^ 0x2b)) != 0;
            }
            for (; !isAtLeast(i, this.children.size()); ++i) {
                final ItemAttribute attribute;
                if (isNonNull(attribute = (ItemAttribute) this.children.elementAt(i)) && isEqual(attribute.style.scale, id)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Same scale test as containsKind, with the same results for a match, no match and a null
     * list.
     */
    public boolean hasEntry(int id) {
        if (this.children != null) {
            int i = constants[0];
            "".length();
            if (((66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xd ^ (0x53 ^ 0x23) ^ -" ".length()))
                    < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                return ((126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xb0 ^ (0 ^ 0x32) ^ -" ".length()) & 1)
                        != 0;
            }
            for (; !isAtLeast(i, this.children.size()); ++i) {
                final ItemAttribute attribute;
                if (isNonNull(attribute = (ItemAttribute) this.children.elementAt(i)) && isEqual(attribute.style.scale, id)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Clears timestamp to 0 unless isReady holds. After that, formatDate and describeTime return
     * the no-time text.
     */
    public final void resetStamp() {
        if (!isReady()) {
            this.timestamp = 0;
        }
    }

    /**
     * Returns the value of the first non-null attribute whose scale equals constants[26].
     */
    public int findValue() {
        if (this.children != null) {
            int i = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return (0x49 ^ 0x56) & ~(0xb8 ^ 0xa7);
            }
            for (; !isAtLeast(i, this.children.size()); ++i) {
                final ItemAttribute attribute;
                if (isNonNull(attribute = (ItemAttribute) this.children.elementAt(i)) && isEqual(attribute.style.scale, constants[26])) {
                    return attribute.value;
                }
            }
        }
        // With no match or a null list, the result is constants[27], which is -1.
        return constants[27];
    }

    /**
     * Reads timestamp as an elapsed span and reports it in the largest unit that reaches 1, with
     * months counted as 30 days. For example, 90,000,000 ms is 0 months and 1 day, because 25
     * hours is at least 24, so the result is "1" plus a space plus dayText.
     */
    public final String describeTime() {
        if (timestamp <= 0) {
            return Texts.noTimeText;
        }

        // Every branch divides again from the raw value, so the result truncates toward zero; 59
        // days gives 1 month.
        if (timestamp / 1000 / 60 / 60 / 24 / 30 >= 1) {
            return timestamp / 1000 / 60 / 60 / 24 / 30 + timeLabels[constants[2]] + Texts.monthText;
        } else if (timestamp / 1000 / 60 / 60 / 24 >= 7) {
            return timestamp / 1000 / 60 / 60 / 24 / 7 + timeLabels[constants[3]] + Texts.weekText;
        } else if (timestamp / 1000 / 60 / 60 >= 24) {
            return timestamp / 1000 / 60 / 60 / 24 + timeLabels[constants[4]] + Texts.dayText;
        } else if (timestamp / 1000 / 60 >= 60) {
            return timestamp / 1000 / 60 / 60 + timeLabels[constants[5]] + Texts.hourText;
        } else if (timestamp / 1000 >= 60) {
            return timestamp / 1000 / 60 + timeLabels[constants[7]] + Texts.minuteText;

        }
        // Spans under one minute fall through to timeLabels[constants[8]], which initStrings sets
        // to the empty string.
        return timeLabels[constants[8]];
    }

    /**
     * Counts the non-null attributes whose style.sprite equals value. A null list gives 0 matches,
     * starting from constants[0].
     */
    public int countSlot(int value) {
        int i = constants[0];
        if (this.children != null) {
            int pos = constants[0];
            "".length();
            if (3 < "   ".length()) {
                throw null;
            }
            while (!isAtLeast(pos, this.children.size())) {
                final ItemAttribute attribute;
                if (isNonNull(attribute = (ItemAttribute) this.children.elementAt(pos)) && isEqual(attribute.style.sprite, value)) {
                    ++i;
                }
                ++pos;
            }
        }
        return i;
    }

    /**
     * Makes a new item with the same owner and a fresh children list of fresh ItemAttribute
     * objects. Each new attribute shares the original's style object but has its own value, so
     * changing a value on the copy leaves the source unchanged.
     */
    public GameItem copy() {
        final GameItem item = new GameItem();
        item.owner = this.owner;
        if (this.children != null) {
            item.children = new ObjectList();
            int i = constants[0];
            "".length();
            if (((0x32 ^ 0x72 ^ (0x23 ^ 0x6f)) & (0x78 ^ 0x38 ^ (0x8a ^ 0xc6) ^ -" ".length())) > 0) {
                return null;
            }
            ItemAttribute originalGems;
            ItemAttribute dupGems;
            while (!isAtLeast(i, this.children.size())) {
                dupGems = new ItemAttribute();
                // This loop does not skip null elements, so every entry in children must be
                // non-null here or reading style throws.
                originalGems = (ItemAttribute) this.children.elementAt(i);
                dupGems.style = originalGems.style;
                dupGems.value = originalGems.value;

                item.children.addElement(dupGems);

                ++i;
            }
        }
        // Only this listed set of fields is carried over. image, selected, weight, expanded,
        // enabled, parent, width, lastTime and stamp keep their constructor values.
        item.level = this.level;
        item.mark = this.mark;
        item.count = this.count;
        item.priority = this.priority;
        item.timestamp = this.timestamp;
        item.dirty = this.dirty;
        item.score = this.score;
        item.index = this.index;
        item.extra = this.extra;
        item.slot = this.slot;
        item.kind = this.kind;
        item.tag = this.tag;
        item.depth = this.depth;
        item.offset = this.offset;
        item.visible = this.visible;
        return item;
    }

    /**
     * Returns a dirty copy moved to index. The original item is never modified.
     */
    public final GameItem moveTo(int index) {
        GameItem item;
        (item = this.copy()).dirty = constants[1] != 0;
        int n;
        // n is the signed index change. If it is zero, the copy is returned with its attribute
        // values unchanged.
        if (isZero(n = index - item.index)) {
            return item;
        }
        item.index = index;
        if (item.children != null) {
            int k = constants[0];
            "".length();
            if (null != null) {
                throw null;
            }
            // Each attribute grows by the index difference times a factor that depends on its scale
            while (!isAtLeast(k, item.children.size())) {
                final ItemAttribute attribute;
                // Each value grows by n times a factor chosen by scale: constants[12], [7], [25]
                // or [24] for the first four scale groups, and constants[23] only when scale
                // equals constants[22]. Any other scale is left unchanged. For example, scale
                // constants[22] with n = 2 adds 2 × 3 = 6; with n = -2 it subtracts 6.
                if (notEqual((attribute = (ItemAttribute) item.children.elementAt(k)).style.scale, constants[2]) && notEqual(attribute.style.scale, constants[3])) {
                    if (notEqual(attribute.style.scale, constants[4]) && notEqual(attribute.style.scale, constants[5]) && notEqual(attribute.style.scale, constants[6])) {
                        if (notEqual(attribute.style.scale, constants[7]) && notEqual(attribute.style.scale, constants[8]) && notEqual(attribute.style.scale, constants[9]) && notEqual(attribute.style.scale, constants[10]) && notEqual(attribute.style.scale, constants[11]) && notEqual(attribute.style.scale, constants[12]) && notEqual(attribute.style.scale, constants[13]) && notEqual(attribute.style.scale, constants[14]) && notEqual(attribute.style.scale, constants[15])) {
                            if (notEqual(attribute.style.scale, constants[16]) && notEqual(attribute.style.scale, constants[17]) && notEqual(attribute.style.scale, constants[18]) && notEqual(attribute.style.scale, constants[19]) && notEqual(attribute.style.scale, constants[20]) && notEqual(attribute.style.scale, constants[21])) {
                                if (isEqual(attribute.style.scale, constants[22])) {
                                    attribute.value += n * constants[23];
                                }
                            }
                            else {
                                attribute.value += n * constants[24];
                            }
                        }
                        else {
                            attribute.value += n * constants[25];
                        }
                    }
                    else {
                        attribute.value += n * constants[7];
                    }
                }
                else {
                    attribute.value += n * constants[12];
                }
                ++k;
            }
        }
        return item;
    }

    /**
     * True when offset equals any of the eighteen listed constants, and false otherwise.
     */
    public final boolean isComplete() {
        if (notEqual(this.offset, constants[15]) && notEqual(this.offset, constants[16]) && notEqual(this.offset, constants[17]) && notEqual(this.offset, constants[18]) && notEqual(this.offset, constants[19]) && notEqual(this.offset, constants[20]) && notEqual(this.offset, constants[21]) && notEqual(this.offset, constants[34]) && notEqual(this.offset, constants[35]) && notEqual(this.offset, constants[28]) && notEqual(this.offset, constants[22]) && notEqual(this.offset, constants[13]) && notEqual(this.offset, constants[14]) && notEqual(this.offset, constants[6]) && notEqual(this.offset, constants[31]) && notEqual(this.offset, constants[2]) && notEqual(this.offset, constants[4]) && notEqual(this.offset, constants[30])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * An item is eligible when isComplete holds or any one of isSingle, isOpen, isPaused or
     * isGrouped holds.
     */
    public final boolean isEligible() {
        if (isNonZero(this.isComplete() ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isZero(this.isSingle() ? 1 : 0) && isZero(this.isOpen() ? 1 : 0) && isZero(this.isPaused() ? 1 : 0) && isZero(this.isGrouped() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True only for offset constants[3] or constants[5].
     */
    public final boolean isSpecial() {
        if (notEqual(this.offset, constants[3]) && notEqual(this.offset, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True when owner.type lies in the closed range from 0 to constants[12].
     */
    public final boolean isRanged() {
        if (isNonNegative(this.owner.type) && isAtMost(this.owner.type, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Matches owner.type against constants[30], the same value isGrouped compares with offset.
     */
    public final boolean isPrimary() {
        if (isEqual(this.owner.type, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isGrouped() {
        if (isEqual(this.offset, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isSingle() {
        if (isEqual(this.offset, constants[11])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isOpen() {
        if (isEqual(this.offset, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * True for offset constants[25], [23], [32] or [33]. These are the same indices that
     * formatDate uses for Calendar fields and separators.
     */
    public final boolean isFinal() {
        if (notEqual(this.offset, constants[25]) && notEqual(this.offset, constants[23]) && notEqual(this.offset, constants[32]) && notEqual(this.offset, constants[33])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isPaused() {
        if (isEqual(this.offset, constants[36])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * True when owner.type is one of constants[23], [25], [3] or [5].
     */
    public final boolean isLastTier() {
        if (notEqual(this.owner.type, constants[23]) && notEqual(this.owner.type, constants[25]) && notEqual(this.owner.type, constants[3]) && notEqual(this.owner.type, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True only when owner.type equals 1.
     */
    public final boolean isFirstTier() {
        if (isEqual(this.owner.type, constants[1])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * True when owner.type is 0 or one of constants[31], [32], [2] or [4].
     */
    public final boolean isLocked() {
        if (isNonZero(this.owner.type) && notEqual(this.owner.type, constants[31]) && notEqual(this.owner.type, constants[32]) && notEqual(this.owner.type, constants[2]) && notEqual(this.owner.type, constants[4])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Compares the tier derived from owner.level with this item's index, so a moveTo to a
     * different index can change the answer.
     */
    public final boolean isWithinRange() {
        if (isEqual(this.getTier(), this.index)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Maps owner.level to one of five results through half-open ranges: [1, c15), [c15, c37),
     * [c37, c38), [c38, c39), and everything else, including levels below 1.
     */
    public final int getTier() {
        if (isAtLeast(this.owner.level, constants[1]) && isLessThan(this.owner.level, constants[15])) {
            return constants[32];
        }
        if (isAtLeast(this.owner.level, constants[15]) && isLessThan(this.owner.level, constants[37])) {
            return constants[4];
        }
        if (isAtLeast(this.owner.level, constants[37]) && isLessThan(this.owner.level, constants[38])) {
            return constants[9];
        }
        // Any level outside [c38, c39) reaches this point, because the earlier ranges have already
        // returned, and it gets constants[22].
        if (!isAtLeast(this.owner.level, constants[38]) || !isLessThan(this.owner.level, constants[39])) {
            return constants[22];
        }
        return constants[11];
    }

    /**
     * Small comparison helpers. Every condition in this class is written through them.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Fills constants before timeLabels because initStrings sizes and indexes its array through
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        // Forty slots. The highest index read anywhere in this class is 39.
        GameItem.constants = new int[40];
        GameItem.constants[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
        GameItem.constants[1] = " ".length();
        GameItem.constants[2] = 0x14 ^ 0x12;
        GameItem.constants[3] = 0x1c ^ 0x31 ^ (0x45 ^ 0x6f);
        GameItem.constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
        GameItem.constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
        GameItem.constants[6] = 0xb9 ^ 0xaa;
        GameItem.constants[7] = 0x24 ^ 0x2e;
        GameItem.constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
        GameItem.constants[9] = 0xa4 ^ 0xa8;
        GameItem.constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
        GameItem.constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
        GameItem.constants[12] = 0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9);
        GameItem.constants[13] = 0x18 ^ 0x5d ^ (0x47 ^ 0x13);
        GameItem.constants[14] = 0xbf ^ 0xad;
        GameItem.constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
        GameItem.constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
        GameItem.constants[17] = 0x6a ^ 0x61 ^ (0xd ^ 0x10);
        GameItem.constants[18] = 0x45 ^ 0x52;
        GameItem.constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
        GameItem.constants[20] = 0x70 ^ 0x69;
        GameItem.constants[21] = 0x74 ^ 0x6c ^ "  ".length();
        GameItem.constants[22] = 0x5e ^ 7 ^ (0x14 ^ 0x5d);
        GameItem.constants[23] = "   ".length();
        GameItem.constants[24] = 126 + 116 - 105 + 13;
        GameItem.constants[25] = 0x10 ^ 0x15;
        GameItem.constants[26] = 0x23 ^ 0x76;
        GameItem.constants[27] = -" ".length();
        GameItem.constants[28] = 0x4d ^ 0x1f ^ (0xda ^ 0x95);
        GameItem.constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
        GameItem.constants[30] = 0xaa ^ 0x88;
        GameItem.constants[31] = "  ".length();
        GameItem.constants[32] = 0x1d ^ 0x5e ^ (0x5f ^ 0x18);
        GameItem.constants[33] = 0xb3 ^ 0x94;
        GameItem.constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
        GameItem.constants[35] = 0x61 ^ 0x7d;
        GameItem.constants[36] = 0x66 ^ 0xf ^ (0x52 ^ 0x1b);
        GameItem.constants[37] = 0x1d ^ 0x6a ^ (0xf2 ^ 0xad);
        GameItem.constants[38] = 0x15 ^ 0x27;
        GameItem.constants[39] = 0xa ^ 0x36;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonNull(final Object o) {
        return o != null;
    }

    /**
     * The array length is constants[9], and every slot index must be below it. Slot constants[6]
     * is never assigned, so it stays null.
     */
    private static void initStrings() {
        GameItem.timeLabels = new String[GameItem.constants[9]];
        GameItem.timeLabels[GameItem.constants[0]] = "GMT+7";
        GameItem.timeLabels[GameItem.constants[1]] = "/";
        GameItem.timeLabels[GameItem.constants[31]] = "/";
        GameItem.timeLabels[GameItem.constants[23]] = " ";
        GameItem.timeLabels[GameItem.constants[32]] = "h";
        GameItem.timeLabels[GameItem.constants[25]] = "'";
        GameItem.timeLabels[GameItem.constants[2]] = " ";
        GameItem.timeLabels[GameItem.constants[3]] = " ";
        GameItem.timeLabels[GameItem.constants[4]] = " ";
        GameItem.timeLabels[GameItem.constants[5]] = " ";
        GameItem.timeLabels[GameItem.constants[7]] = " ";
        GameItem.timeLabels[GameItem.constants[8]] = "";
    }

    /**
     * Releases both static tables. After this, every method and constructor that reads them throws
     * until the class is loaded again.
     */
    public static void clears() {
        GameItem.timeLabels = null;
        GameItem.constants = null;
    }
}
