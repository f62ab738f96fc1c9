/*
 * Holds one item instance: a template reference (parent), a list of ItemOption entries in
 * children, and numeric fields for placement, state and time. copy duplicates the item with fresh
 * option objects, and moveTo builds on it to shift option values when the position changes. The
 * state predicates compare state or parent.position against entries of the shared consts table,
 * and formatAge and formatDateTime render the time field through the strings table. Both tables
 * are filled by cinitclone from the static initializer and must exist before any constructor or
 * method runs; clears drops them again.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
    /**
     * Shared lookup table read by index for loop starts, boolean results, attribute flags, state
     * codes and Calendar field numbers; built by initConsts and set to null by clears.
     */
    private static int[] consts;
    public int kind;
    public int state;
    public ObjectList children;
    public ItemTemplate parent;
    public int level;
    public int position;
    public int offset;
    public boolean visible;
    public int span;
    public boolean expanded;
    public int count;
    public int width;
    public int lines;
    public int rank;
    public int depth;
    private int anchor;
    public boolean locked;
    public int slot;
    public Holder holder;
    public boolean dirty;
    /**
     * Milliseconds; formatAge reads it as an elapsed span, formatDateTime as an instant since the
     * epoch, and resetTimeIfInactive zeroes it.
     */
    public long time;
    public boolean selected;
    private int pad;
    public long lastTime;
    public long timestamp;
    public Image image;
    /**
     * Time zone id, separators and the short-age fallback, each reached through a consts index;
     * sized by consts[9] in initStrings.
     */
    private static String[] strings;

    /**
     * Reads consts, so it relies on the static initializer having run cinitclone; lines and the
     * three boolean flags all take their start value from consts[0].
     */
    public Item() {
        this.timestamp = 0;
        this.expanded = (consts[0] != 0);
        this.lines = consts[0];
        this.dirty = (consts[0] != 0);
        this.locked = (consts[0] != 0);
    }

    /**
     * Uses consts for the array size and for every slot index, so it must run after initConsts;
     * slot consts[0] holds the zone id used by formatDateTime.
     */
    private static void initStrings() {
        (Item.strings = new String[consts[9]])[consts[0]] = "GMT+7";
        Item.strings[consts[1]] = "/";
        Item.strings[consts[31]] = "/";
        Item.strings[consts[23]] = " ";
        Item.strings[consts[32]] = "h";
        Item.strings[consts[25]] = "'";
        Item.strings[consts[2]] = " ";
        Item.strings[consts[3]] = " ";
        Item.strings[consts[4]] = " ";
        Item.strings[consts[5]] = " ";
        Item.strings[consts[7]] = " ";
        Item.strings[consts[8]] = "";
    }

    /**
     * Fills all 40 slots; the other methods read these entries by index, so changing a value here
     * changes every state test, option group and calendar field that uses it.
     */
    private static void initConsts() {
        (Item.consts = new int[40])[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
        Item.consts[1] = " ".length();
        Item.consts[2] = (0x14 ^ 0x12);
        Item.consts[3] = (0x1c ^ 0x31 ^ (0x45 ^ 0x6f));
        Item.consts[4] = (193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104);
        Item.consts[5] = (123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29);
        Item.consts[6] = (0xb9 ^ 0xaa);
        Item.consts[7] = (0x24 ^ 0x2e);
        Item.consts[8] = (7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89);
        Item.consts[9] = (0xa4 ^ 0xa8);
        Item.consts[10] = (175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8);
        Item.consts[11] = (37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105);
        Item.consts[12] = (0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9));
        Item.consts[13] = (0x18 ^ 0x5d ^ (0x47 ^ 0x13));
        Item.consts[14] = (0xbf ^ 0xad);
        Item.consts[15] = (118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177);
        Item.consts[16] = (72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135);
        Item.consts[17] = (0x6A ^ 0x61 ^ (0xd ^ 0x10));
        Item.consts[18] = (0x45 ^ 0x52);
        Item.consts[19] = (49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143);
        Item.consts[20] = (0x70 ^ 0x69);
        Item.consts[21] = (0x74 ^ 0x6C ^ "  ".length());
        Item.consts[22] = (0x5E ^ 0x7 ^ (0x14 ^ 0x5D));
        Item.consts[23] = "   ".length();
        Item.consts[24] = (126 + 116 - 105 + 13);
        Item.consts[25] = (0x10 ^ 0x15);
        Item.consts[26] = (0x23 ^ 0x76);
        Item.consts[27] = -" ".length();
        Item.consts[28] = (0x4d ^ 0x1f ^ (0xda ^ 0x95));
        Item.consts[29] = (62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66);
        Item.consts[30] = (0xaa ^ 0x88);
        Item.consts[31] = "  ".length();
        Item.consts[32] = (0x1d ^ 0x5e ^ (0x5f ^ 0x18));
        Item.consts[33] = (0xb3 ^ 0x94);
        Item.consts[34] = (122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26);
        Item.consts[35] = (0x61 ^ 0x7d);
        Item.consts[36] = (0x66 ^ 0xf ^ (0x52 ^ 0x1b));
        Item.consts[37] = (0x1d ^ 0x6a ^ (0xf2 ^ 0xad));
        Item.consts[38] = (0x15 ^ 0x27);
        Item.consts[39] = (0xa ^ 0x36);
    }

    /**
     * Shares the parent template reference with this item but builds a new children list.
     */
    public Item copy() {
        final Item result = new Item();
        result.parent = this.parent;
        if (this.children != null) {
            result.children = new ObjectList();
            int n = Item.consts[0];
            "".length();
            if (" ".length() <= 0) {
                return null;
            }
            // Each ItemOption is rebuilt with the same attribute reference and value, so later
            // edits to a copy's values, as in moveTo, leave this item's options unchanged; every
            // child must be a non-null ItemOption, or the attribute read throws.
            while (n < this.children.size()) {
                final ItemOption option = new ItemOption();
                option.attribute = ((ItemOption)this.children.elementAt(n)).attribute;
                option.value = ((ItemOption)this.children.elementAt(n)).value;
                result.children.addElement(option);
                ++n;
            }
        }
        // Fields not assigned here, such as expanded, lines, locked, dirty, slot, holder,
        // lastTime, timestamp and image, keep the constructor or Java default values in the copy.
        result.width = this.width;
        result.anchor = this.anchor;
        result.count = this.count;
        result.level = this.level;
        result.time = this.time;
        result.visible = this.visible;
        result.span = this.span;
        result.position = this.position;
        result.depth = this.depth;
        result.rank = this.rank;
        result.kind = this.kind;
        result.pad = this.pad;
        result.offset = this.offset;
        result.state = this.state;
        result.selected = this.selected;
        return result;
    }

    /**
     * Scans children in order and reports true at the first non-null option whose attribute.flags
     * equals n; a null list, or no match, gives the result taken from consts[0].
     */
    public boolean hasAttribute(final int n) {
        if (this.children != null) {
            int n2 = Item.consts[0];
            "".length();
            if (((0x27 ^ 0x36 ^ (0xad ^ 0xb6)) & (98 + 98 - 141 + 63 ^ 37 + 97 - 125 + 92 ^ -" ".length())) > "  ".length()) {
                while (n2 < this.children.size()) {
                    final ItemOption option = (ItemOption)this.children.elementAt(n2);
                    if (option != null && option.attribute.flags == n) {
                        return Item.consts[1] != 0;
                    }
                    ++n2;
                }
            }
        }
        return Item.consts[0] != 0;
    }

    /**
     * Returns the value of the first non-null option whose attribute.flags equals consts[26]; with
     * no list or no such option it returns consts[27], which is -1.
     */
    public int findValue() {
        if (this.children != null) {
            int n = Item.consts[0];
            "".length();
            if (-" ".length() <= 0) {
                while (n < this.children.size()) {
                    final ItemOption option = (ItemOption)this.children.elementAt(n);
                    if (option != null && option.attribute.flags == Item.consts[26]) {
                        return option.value;
                    }
                    ++n;
                }
                return Item.consts[27];
            }
            return (0x49 ^ 0x56) & ~(0xb8 ^ 0xa7);
        }
        return Item.consts[27];
    }

    /**
     * Same flags test as hasAttribute: true at the first non-null option whose attribute.flags
     * equals n.
     */
    public boolean hasEntryWithId(final int n) {
        if (this.children != null) {
            int n2 = Item.consts[0];
            "".length();
            if (((37 + 20 - 25 + 120 ^ 101 + 139 - 66 + 6) & (0xe ^ 0x52 ^ (0xef ^ 0x9b))) > "  ".length()) {
                while (n2 < this.children.size()) {
                    final ItemOption option = (ItemOption)this.children.elementAt(n2);
                    if (option != null && option.attribute.flags == n) {
                        return Item.consts[1] != 0;
                    }
                    ++n2;
                }
            }
        }
        return Item.consts[0] != 0;
    }

    /**
     * Like hasEntryWithId but compares attribute.style instead of attribute.flags.
     */
    public boolean hasEntryWithKey(final int n) {
        if (this.children != null) {
            int n2 = Item.consts[0];
            "".length();
            if (-" ".length() <= 0) {
                while (n2 < this.children.size()) {
                    final ItemOption option = (ItemOption)this.children.elementAt(n2);
                    if (option != null && option.attribute.style == n) {
                        return Item.consts[1] != 0;
                    }
                    ++n2;
                }
                return Item.consts[0] != 0;
            }
            return ((0x7c ^ 0x6f) & ~(0x3c ^ 0x2f)) != 0x0;
        }
        return Item.consts[0] != 0;
    }

    /**
     * Counts every non-null option whose attribute.style equals n rather than stopping at the
     * first; e.g. styles 4, 7, 4 with n = 4 add two to the starting count, and with children null
     * the starting count is returned unchanged.
     */
    public int countMatches(final int n) {
        int i = Item.consts[0];
        if (this.children != null) {
            int n2 = Item.consts[0];
            "".length();
            if ("   ".length() == -" ".length()) {
                return (0x86 ^ 0x97) & ~(0x3e ^ 0x2f);
            }
            while (n2 < this.children.size()) {
                final ItemOption option = (ItemOption)this.children.elementAt(n2);
                if (option != null && option.attribute.style == n) {
                    ++i;
                }
                ++n2;
            }
        }
        return i;
    }

    // Returns a copy at the given position; each option's value is scaled by the change in position.
    public final Item moveTo(final int position) {
        // Works on a copy so this item is left as it was; the copy is marked visible even when the
        // position is unchanged.
        final Item copy = this.copy();
        copy.visible = (Item.consts[1] != 0);
        // Signed difference; e.g. moving from position 2 to 5 gives 3, and from 5 back to 2 gives
        // -3, so values shift down again.
        final int n = position - copy.position;
        if (n == 0) {
            return copy;
        }
        copy.position = position;
        if (copy.children != null) {
            int n2 = Item.consts[0];
            "".length();
            if (" ".length() != (0x16 ^ 0x12)) {
                while (n2 < copy.children.size()) {
                    final ItemOption option = (ItemOption)copy.children.elementAt(n2);
                    // Options are grouped by attribute.flags and each group adds the delta times
                    // its own factor, e.g. a delta of 3 in this first group adds 3 * consts[12];
                    // the else-if chain changes an option through at most one group, the first
                    // whose list holds its flags, and flags in no group keep their value.
                    if (option.attribute.flags == Item.consts[2] || option.attribute.flags == Item.consts[3]) {
                        option.value += n * Item.consts[12];
                    }
                    else if (option.attribute.flags == Item.consts[4] || option.attribute.flags == Item.consts[5] || option.attribute.flags == Item.consts[6]) {
                        option.value += n * Item.consts[7];
                    }
                    else if (option.attribute.flags == Item.consts[7] || option.attribute.flags == Item.consts[8] || option.attribute.flags == Item.consts[9] || option.attribute.flags == Item.consts[10] || option.attribute.flags == Item.consts[11] || option.attribute.flags == Item.consts[12] || option.attribute.flags == Item.consts[13] || option.attribute.flags == Item.consts[14] || option.attribute.flags == Item.consts[15]) {
                        option.value += n * Item.consts[25];
                    }
                    else if (option.attribute.flags == Item.consts[16] || option.attribute.flags == Item.consts[17] || option.attribute.flags == Item.consts[18] || option.attribute.flags == Item.consts[19] || option.attribute.flags == Item.consts[20] || option.attribute.flags == Item.consts[21]) {
                        option.value += n * Item.consts[24];
                    }
                    else if (option.attribute.flags == Item.consts[22]) {
                        option.value += n * Item.consts[23];
                    }
                    ++n2;
                }
            }
            return copy;
        }
        return copy;
    }

    /**
     * Zeroes time whenever parent.position lies outside the isInBounds range; parent must be set.
     */
    public final void resetTimeIfInactive() {
        if (!this.isInBounds()) {
            this.time = 0;
        }
    }

    /**
     * True when state equals any of the eighteen listed consts entries, written as the negation of
     * an all-not-equal chain.
     */
    public final boolean isDefault() {
        return !(this.state != Item.consts[15] && this.state != Item.consts[16] && this.state != Item.consts[17] && this.state != Item.consts[18] && this.state != Item.consts[19] && this.state != Item.consts[20] && this.state != Item.consts[21] && this.state != Item.consts[34] && this.state != Item.consts[35] && this.state != Item.consts[28] && this.state != Item.consts[22] && this.state != Item.consts[13] && this.state != Item.consts[14] && this.state != Item.consts[6] && this.state != Item.consts[31] && this.state != Item.consts[2] && this.state != Item.consts[4] && this.state != Item.consts[30]);
    }

    public final boolean isMaxed() {
        // The trailing consts[1] test is always true, since consts[1] is 1, so only the state
        // comparison decides; the same holds in the similar tests below.
        return this.state == Item.consts[30] && Item.consts[1] != 0;
    }

    public final boolean isSealed() {
        // True for any of the four state codes consts[25], consts[23], consts[32] and consts[33].
        return !(this.state != Item.consts[25] && this.state != Item.consts[23] && this.state != Item.consts[32] && this.state != Item.consts[33]);
    }

    public final boolean isTop() {
        return this.state == Item.consts[11] && Item.consts[1] != 0;
    }

    public final boolean isBottom() {
        return this.state == Item.consts[36] && Item.consts[1] != 0;
    }

    public final boolean isLeaf() {
        return this.state == Item.consts[12] && Item.consts[1] != 0;
    }

    public final boolean isSpecial() {
        // True for state consts[3] or consts[5].
        return !(this.state != Item.consts[3] && this.state != Item.consts[5]);
    }

    /**
     * Combines five state tests; any one of them being true is enough.
     */
    public final boolean isComplete() {
        return this.isDefault() || this.isTop() || this.isLeaf() || this.isBottom() || this.isMaxed();
    }

    /**
     * This and the other parent-based tests read parent.position, so parent must be non-null or
     * they throw NullPointerException.
     */
    public final boolean isFirst() {
        return this.parent.position == Item.consts[1] && Item.consts[1] != 0;
    }

    public final boolean isOwnerDefault() {
        // True when the parent's position is one of five listed codes.
        return !(this.parent.position != Item.consts[0] && this.parent.position != Item.consts[31] && this.parent.position != Item.consts[32] && this.parent.position != Item.consts[2] && this.parent.position != Item.consts[4]);
    }

    public final boolean isOwnerStart() {
        return this.parent.position == Item.consts[30] && Item.consts[1] != 0;
    }

    public final boolean isCurrentIndex() {
        // Compares this item's own position with the band that getCategory derives from
        // parent.level.
        return this.getCategory() == this.position && Item.consts[1] != 0;
    }

    public final boolean isAtStart() {
        // Inclusive range check from consts[0] up to consts[12].
        return this.parent.position >= Item.consts[0] && this.parent.position <= Item.consts[12] && Item.consts[1] != 0;
    }

    public final boolean isBeyondEnd() {
        // Four exact codes, unlike the range tests around it.
        return !(this.parent.position != Item.consts[23] && this.parent.position != Item.consts[25] && this.parent.position != Item.consts[3] && this.parent.position != Item.consts[5]);
    }

    public final boolean isInBounds() {
        // Inclusive on both ends, so positions equal to consts[28] or consts[29] count as inside.
        return this.parent.position >= Item.consts[28] && this.parent.position <= Item.consts[29] && Item.consts[1] != 0;
    }

    /**
     * Maps parent.level into half-open bands, lower bound inclusive and upper bound exclusive:
     * [consts[1], consts[15]) gives consts[32], and so on up to consts[39]; a level below
     * consts[1], such as 0 or a negative value, or at or above consts[39], falls through to
     * consts[22].
     */
    public final int getCategory() {
        if (this.parent.level >= Item.consts[1] && this.parent.level < Item.consts[15]) {
            return Item.consts[32];
        }
        if (this.parent.level >= Item.consts[15] && this.parent.level < Item.consts[37]) {
            return Item.consts[4];
        }
        if (this.parent.level >= Item.consts[37] && this.parent.level < Item.consts[38]) {
            return Item.consts[9];
        }
        return (this.parent.level >= Item.consts[38] && this.parent.level < Item.consts[39]) ? Item.consts[11] : Item.consts[22];
    }

    /**
     * Picks the largest unit that fits, using 30-day months (2592000 s), 7-day weeks (604800 s),
     * days, hours and minutes, and truncates by integer division; e.g. 90,000,000 ms is 90,000 s,
     * under a week but at least 86,400, giving 1, a separator and Texts.days. Spans under 60 s
     * return the strings entry at consts[8].
     */
    public final String formatAge() {
        // Zero or negative time means no value and gives Texts.noTime.
        if (compareTime(this.time, 0) <= 0) {
            return Texts.noTime;
        }
        if (compareTime(this.time / 1000L, 2592000) >= 0) {
            return String.valueOf(new StringBuilder().append(this.time / 1000L / 2592000).append(Item.strings[Item.consts[2]]).append(Texts.months));
        }
        if (compareTime(this.time / 1000L, 604800) >= 0) {
            return String.valueOf(new StringBuilder().append(this.time / 1000L / 604800).append(Item.strings[Item.consts[3]]).append(Texts.weeks));
        }
        if (compareTime(this.time / 1000L, 86400) >= 0) {
            return String.valueOf(new StringBuilder().append(this.time / 1000L / 86400).append(Item.strings[Item.consts[4]]).append(Texts.days));
        }
        if (compareTime(this.time / 1000L, 3600) >= 0) {
            return String.valueOf(new StringBuilder().append(this.time / 1000L / 3600).append(Item.strings[Item.consts[5]]).append(Texts.hours));
        }
        if (compareTime(this.time / 1000L, 60) >= 0) {
            return String.valueOf(new StringBuilder().append(this.time / 1000L / 60).append(Item.strings[Item.consts[7]]).append(Texts.minutes));
        }
        return Item.strings[Item.consts[8]];
    }

    /**
     * Treats time as milliseconds since the epoch and formats it in the fixed zone stored in
     * strings[consts[0]], whatever the device's own zone.
     */
    public final String formatDateTime() {
        if (compareDuration(this.time, 0) <= 0) {
            return Texts.noTime;
        }
        final Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone(Item.strings[Item.consts[0]]));
        instance.setTime(new Date(this.time));
        final int value = instance.get(Item.consts[8]);
        final int value2 = instance.get(Item.consts[9]);
        final int value3 = instance.get(Item.consts[25]);
        // Calendar months count from zero, so one is added; consts[31] is 2, the Calendar.MONTH
        // field, and consts[1] is 1, which is Calendar.YEAR on the next line.
        final int n = instance.get(Item.consts[31]) + Item.consts[1];
        final int value4 = instance.get(Item.consts[1]);
        // Joins field consts[25], the month and the year with slashes, then a space, field
        // consts[8], 'h', field consts[9] and a closing apostrophe.
        return String.valueOf(new StringBuilder().append(value3).append(Item.strings[Item.consts[1]]).append(n).append(Item.strings[Item.consts[31]]).append(value4).append(Item.strings[Item.consts[23]]).append(value).append(Item.strings[Item.consts[32]]).append(value2).append(Item.strings[Item.consts[25]]));
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1; compareTime below computes the same.
     */
    private static int compareDuration(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqualAbove(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * initConsts must come first because initStrings sizes and indexes its array through consts.
     */
    public static void cinitclone() {
        initConsts();
        initStrings();
    }

    /**
     * Afterwards the constructor and every method that reads consts or strings throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        Item.strings = null;
        Item.consts = null;
    }

    private static int compareTime(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    static {
        // Registers the class under id 10, then builds the tables so they exist as soon as the
        // class is loaded.
        Static.regClass(10);
        cinitclone();
    }
}
