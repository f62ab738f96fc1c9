/*
 * Models one game item instance: a reference to its ItemTemplate owner, a list of ItemOption
 * entries in slots, and plain state fields. The boolean queries compare owner.tier, owner.rarity
 * or state against entries of the shared static constants table, which the static block fills
 * before strings because initStrings indexes into it. copy builds an item with fresh option
 * objects, and shiftTo works on such a copy so the receiver keeps its option levels. formatAge and
 * formatRemaining both read timeMillis, one as a calendar instant and one as a duration;
 * resetTimeIfInactive can zero it, after which both return Texts.noTimeLabel.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
    /**
     * Template this item belongs to; every tier and rarity query dereferences it without a null
     * test, so it must be set before they are called.
     */
    public ItemTemplate owner;
    /**
     * Compared with getTier in isOverflow and replaced by shiftTo, whose option level changes
     * scale with the difference between old and new position.
     */
    public int position;
    public ItemSource source;
    public long ticks;
    public boolean flagged;

    /**
     * Holds ItemOption entries, as every scan casts elements to that type; may be null, in which
     * case each lookup takes its not-found result. The lookups skip null elements, but copy and
     * shiftTo read each element's range directly, so there every element must be non-null.
     */
    public ObjectList slots;

    public int count;
    public int level;

    public int kind;
    public int extra;
    public int index;
    public int state;

    /**
     * Private, yet copy transfers it so copies keep the same value.
     */
    private int hidden;

    public int rank;
    public int mode;
    public int stage;

    public int value;
    private int flags;
    public int bonus;

    public Image icon;
    /**
     * Read as a calendar instant by formatAge and as a duration by formatRemaining; zero or below
     * means no time for both.
     */
    public long timeMillis;
    public long offset = 0;

    public boolean selected;

    /**
     * Shared table for every threshold, code and index used in this class; built by initConstants
     * and dropped by clears.
     */
    private static int[] constants;
    static {
        Static.regClass(10);
        // cinitclone fills constants and then strings; the constructor and every query read
        // constants, and class initialization runs this before any of them.
        cinitclone();
    }

    /**
     * True when owner.tier lies in the inclusive range constants[28] to constants[29];
     * resetTimeIfInactive clears timeMillis on the opposite result.
     */
    public final boolean isReady() {
        if (isAtMost(constants[28], this.owner.tier) && isAtMost(this.owner.tier, constants[29])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Separators and the time zone id used by the two format methods, stored at positions taken
     * from constants.
     */
    private static String[] strings;
    private static void initStrings() {
        // Sized from constants, so initConstants must already have run; cinitclone keeps that
        // order.
        strings = new String[constants[9]];
        // Zone id read by formatAge, so dates are shown in this fixed offset rather than the
        // device zone.
        strings[constants[0]] = "GMT+7";
        strings[constants[1]] = "/";
        strings[constants[31]] = "/";
        strings[constants[23]] = " ";
        strings[constants[32]] = "h";
        strings[constants[25]] = "'";
        // The single-space entries at constants[2], [3], [4], [5] and [7] separate the number from
        // the unit label in formatRemaining, one per unit.
        strings[constants[2]] = " ";
        strings[constants[3]] = " ";
        strings[constants[4]] = " ";
        strings[constants[5]] = " ";
        strings[constants[7]] = " ";
        strings[constants[8]] = "";
    }

    // Formats the time as day/month/year hour h minute'
    public final String formatAge() {
        // compareTimes gives -1, 0 or 1, so this catches any timeMillis of zero or below,
        // including one cleared by resetTimeIfInactive.
        if (isNonPositive(compareTimes(this.timeMillis, 0L))) {
            return Texts.noTimeLabel;
        }
        Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(strings[constants[0]]));
        instance.setTime(new Date(this.timeMillis));
        int hour = instance.get(constants[8]);
        int min = instance.get(constants[9]);
        int day = instance.get(constants[25]);
        // Field 2 (constants[31], the length of a two-space string) is the month counted from
        // zero, so constants[1], which is 1, is added; January comes out as 1.
        int month = instance.get(constants[31]) + constants[1];
        // Field 1 is the calendar year.
        int year = instance.get(constants[1]);
        // Numbers are appended without padding, so hour 9 and minute 5 come out as 9h5'.
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(strings[constants[1]]).append(month).append(strings[constants[31]]).append(year).append(strings[constants[23]]).append(hour).append(strings[constants[32]]).append(min).append(strings[constants[25]]));
    }

    /**
     * Sets flagged, active and locked to the truth of constants[0] and mode to constants[0]; every
     * other field keeps its declared or Java default value.
     */
    public Item() {
        flagged = constants[0] != 0;
        mode = constants[0];
        this.active = constants[0] != 0;
        this.locked = constants[0] != 0;
    }

    /**
     * All 40 slots are filled; every index used in this class lies between 0 and 39.
     */
    private static void initConstants() {
        constants = new int[40];
        constants[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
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
     * Set only by the constructor here; copy does not carry it over.
     */
    public boolean locked;

    /**
     * Set only by the constructor here; copy does not carry it over.
     */
    public boolean active;

    /**
     * True if any non-null option has range.type equal to kind, using the same search as hasKind;
     * a null slots list gives the constants[0] result.
     */
    public boolean hasEntryFor(int kind) {
        if (isSet(this.slots)) {
            int start = constants[0];
            "".length();
            if (((66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xd ^ (0x53 ^ 0x23) ^ -" ".length())) < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                return ((126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xb0 ^ (0x0 ^ 0x32) ^ -" ".length()) & 1) != 0x0;
            }
            // Linear scan that returns at the first match, so duplicate types do not change the
            // result.
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                final ItemOption obj;
                if (isSet(obj = (ItemOption) this.slots.elementAt(start)) && isEqual(obj.range.type, kind)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Returns a new item at position delta2; the receiver's options are untouched because copy
     * makes fresh ItemOption objects, though they share range objects. The result is marked
     * expanded even when the position does not change.
     */
    public final Item shiftTo(int delta2) {
        Item copy = copy();
        copy.expanded = constants[1] != 0;
        int delta;
        // A zero difference returns the copy with every option level as it was.
        if (isZero(delta = delta2 - copy.position)) {
            return copy;
        }
        copy.position = delta2;
        if (isSet(copy.slots)) {
            int start = constants[0];
            "".length();
            if (" ".length() == (0x16 ^ 0x12)) {
                return null;
            }
            for (; !isAtLeast(start, copy.slots.size()); ++start) {
                ItemOption obj;
                // Option types are grouped and each group adds delta times its own multiplier to
                // level; a type in none of the groups keeps its level.
                if (notEqual((obj = (ItemOption) copy.slots.elementAt(start)).range.type, constants[2]) && notEqual(obj.range.type, constants[3])) {
                    if (notEqual(obj.range.type, constants[4]) && notEqual(obj.range.type, constants[5]) && notEqual(obj.range.type, constants[6])) {
                        if (notEqual(obj.range.type, constants[7]) && notEqual(obj.range.type, constants[8]) && notEqual(obj.range.type, constants[9]) && notEqual(obj.range.type, constants[10]) && notEqual(obj.range.type, constants[11]) && notEqual(obj.range.type, constants[12]) && notEqual(obj.range.type, constants[13]) && notEqual(obj.range.type, constants[14]) && notEqual(obj.range.type, constants[15])) {
                            if (notEqual(obj.range.type, constants[16]) && notEqual(obj.range.type, constants[17]) && notEqual(obj.range.type, constants[18]) && notEqual(obj.range.type, constants[19]) && notEqual(obj.range.type, constants[20]) && notEqual(obj.range.type, constants[21])) {
                                // Type constants[22] scales by constants[23], the length of a
                                // three-space string: moving from position 2 to 5 gives delta 3
                                // and adds 9; moving back from 5 to 2 adds -9.
                                if (isEqual(obj.range.type, constants[22])) {
                                    obj.level += delta * constants[23];
                                    "".length();
                                    if (null != null) {
                                        return null;
                                    }
                                }
                            } else {
                                // Types constants[16] through constants[21] scale by
                                // constants[24].
                                obj.level += delta * constants[24];
                                "".length();
                                if ("  ".length() < " ".length()) {
                                    return null;
                                }
                            }
                        } else {
                            // Types constants[7] through constants[15] scale by constants[25].
                            obj.level += delta * constants[25];
                            "".length();
                            if ("  ".length() >= (0xD4 ^ 0x82 ^ (0x17 ^ 0x45))) {
                                return null;
                            }
                        }
                    } else {
                        // Types constants[4], [5] and [6] scale by constants[7].
                        obj.level += delta * constants[7];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    // Types constants[2] and [3] scale by constants[12].
                    obj.level += delta * constants[12];
                }
            }
            return copy;
        }
        // Without options only the position changes.
        return copy;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    /**
     * Maps owner.rarity to a tier code through half-open bands tested in order: from constants[1]
     * up to constants[15] gives constants[32], then up to constants[37], constants[38] and
     * constants[39] give the next codes; a rarity matching no band gets constants[22].
     */
    public final int getTier() {
        if (isAtLeast(this.owner.rarity, constants[1]) && isLess(this.owner.rarity, constants[15])) {
            return constants[32];
        }
        if (isAtLeast(this.owner.rarity, constants[15]) && isLess(this.owner.rarity, constants[37])) {
            return constants[4];
        }
        if (isAtLeast(this.owner.rarity, constants[37]) && isLess(this.owner.rarity, constants[38])) {
            return constants[9];
        }
        int tier;
        if (isAtLeast(this.owner.rarity, constants[38]) && isLess(this.owner.rarity, constants[39])) {
            tier = constants[11];
            "".length();
            if (((0xFC ^ 0xA4) & ~(0xF0 ^ 0xA8)) >= "   ".length()) {
                return (0x48 ^ 0x7E) & ~(0x12 ^ 0x24);
            }
        } else {
            tier = constants[22];
        }
        return tier;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * True when owner.tier equals constants[23], [25], [3] or [5].
     */
    public final boolean isUnlocked() {
        if (notEqual(this.owner.tier, constants[23]) && notEqual(this.owner.tier, constants[25]) && notEqual(this.owner.tier, constants[3]) && notEqual(this.owner.tier, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Inclusive range from 0 to constants[12]; any negative tier fails.
     */
    public final boolean isLowTier() {
        if (isNonNegative(this.owner.tier) && isAtMost(this.owner.tier, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * True when isFinished holds or any of isHeld, isDisabled, isMaxed or isMarked does; all of
     * them look only at state.
     */
    public final boolean isDone() {
        if (isNonZero(isFinished() ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isZero(isHeld() ? 1 : 0) && isZero(isDisabled() ? 1 : 0) && isZero(isMaxed() ? 1 : 0) && isZero(isMarked() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Compares owner.tier with constants[1], which is 1.
     */
    public final boolean isSelected() {
        if (isEqual(this.owner.tier, constants[1])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * When isReady is false timeMillis becomes 0, after which both format methods return
     * Texts.noTimeLabel.
     */
    public final void resetTimeIfInactive() {
        if (isZero(isReady() ? 1 : 0)) {
            this.timeMillis = 0L;
        }
    }

    /**
     * True when state matches any of the eighteen listed constants.
     */
    public final boolean isFinished() {
        if (notEqual(this.state, constants[15]) && notEqual(this.state, constants[16]) && notEqual(this.state, constants[17]) && notEqual(this.state, constants[18]) && notEqual(this.state, constants[19]) && notEqual(this.state, constants[20]) && notEqual(this.state, constants[21]) && notEqual(this.state, constants[34]) && notEqual(this.state, constants[35]) && notEqual(this.state, constants[28]) && notEqual(this.state, constants[22]) && notEqual(this.state, constants[13]) && notEqual(this.state, constants[14]) && notEqual(this.state, constants[6]) && notEqual(this.state, constants[31]) && notEqual(this.state, constants[2]) && notEqual(this.state, constants[4]) && notEqual(this.state, constants[30])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Same search as hasEntryFor: true on the first non-null option whose range.type equals kind.
     */
    public boolean hasKind(int kind) {
        if (isSet(this.slots)) {
            int start = constants[0];
            "".length();
            if (((0xe ^ 0x52) & ~(0xeb ^ 0xb7)) >= "  ".length()) {
                return ((0x40 ^ 0x62) & ~(0x9 ^ 0x2b)) != 0x0;
            }
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                final ItemOption obj;
                if (isSet(obj = (ItemOption) this.slots.elementAt(start)) && isEqual(obj.range.type, kind)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Single-state check against constants[30].
     */
    public final boolean isMarked() {
        if (isEqual(this.state, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * True when state equals constants[25], [23], [32] or [33].
     */
    public final boolean isPending() {
        if (notEqual(this.state, constants[25]) && notEqual(this.state, constants[23]) && notEqual(this.state, constants[32]) && notEqual(this.state, constants[33])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isHeld() {
        // Single-state check against constants[11].
        if (isEqual(this.state, constants[11])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Three-way comparison giving -1, 0 or 1; callers test only the sign.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public final boolean isMaxed() {
        if (isEqual(this.state, constants[36])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public final boolean isDisabled() {
        // Single-state check against constants[12].
        if (isEqual(this.state, constants[12])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Each new option takes the source's range and level, so later level changes on the copy do
     * not reach the source. source, ticks, extra, icon, offset, flagged, mode, active and locked
     * are not copied and come from the constructor or defaults.
     */
    public Item copy() {
        Item copy = new Item();
        copy.owner = this.owner;
        if (isSet(this.slots)) {
            copy.slots = new ObjectList();
            int start = constants[0];
            "".length();
            if (((0x32 ^ 0x72 ^ (0x23 ^ 0x6f)) & (0x78 ^ 0x38 ^ (0x8a ^ 0xc6) ^ -" ".length())) > 0) {
                return null;
            }
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                // The source element is read without a null test, so every element must be
                // non-null here.
                final ItemOption option = new ItemOption();
                option.range = ((ItemOption) this.slots.elementAt(start)).range;
                option.level = ((ItemOption) this.slots.elementAt(start)).level;
                copy.slots.addElement(option);
            }
        }
        copy.index = this.index;
        copy.hidden = this.hidden;
        copy.level = this.level;
        copy.timeMillis = this.timeMillis;
        copy.kind = this.kind;
        copy.expanded = this.expanded;
        copy.value = this.value;
        copy.position = this.position;
        copy.stage = this.stage;
        copy.rank = this.rank;
        copy.count = this.count;
        copy.flags = this.flags;
        copy.bonus = this.bonus;
        copy.state = this.state;
        copy.selected = this.selected;
        return copy;
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    /**
     * initConstants must precede initStrings, which sizes and indexes its array from constants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public final boolean isExpired() {
        // Compares owner.tier with constants[30].
        if (isEqual(this.owner.tier, constants[30])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * True when state equals constants[3] or constants[5].
     */
    public final boolean isCharged() {
        if (notEqual(this.state, constants[3]) && notEqual(this.state, constants[5])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Set on every result of shiftTo; copy passes it through unchanged.
     */
    public boolean expanded;

    /**
     * Returns the level of the first non-null option whose type is constants[26]; otherwise, or
     * when slots is null, constants[27], the negated length of a one-space string, which is -1.
     */
    public int getAmount() {
        if (isSet(this.slots)) {
            int start = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return (0x49 ^ 0x56) & ~(0xB8 ^ 0xA7);
            }
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                final ItemOption obj;
                if (isSet(obj = (ItemOption) this.slots.elementAt(start)) && isEqual(obj.range.type, constants[26])) {
                    return obj.level;
                }
            }
        }
        return constants[27];
    }

    // Time shown in the largest whole unit: months, weeks, days, hours or minutes
    public final String formatRemaining() {
        // Zero or negative durations return the no-time label before any division.
        if (isNonPositive(compareLong(this.timeMillis, 0L))) {
            return Texts.noTimeLabel;
        }
        // Seconds are compared with each unit size in turn: 2592000 is 30 days, 604800 a week,
        // 86400 a day, 3600 an hour; integer division drops the remainder. Example: 90000000 ms is
        // 90000 s, below a week but at least 86400, so the result is 1, the separator and
        // Texts.daysLabel.
        if (isNonNegative(compareLong(this.timeMillis / 1000L, 2592000L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L)).append(strings[constants[2]]).append(Texts.monthsLabel));
        }
        if (isNonNegative(compareLong(this.timeMillis / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L)).append(strings[constants[3]]).append(Texts.weeksLabel));
        }
        if (isNonNegative(compareLong(this.timeMillis / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L)).append(strings[constants[4]]).append(Texts.daysLabel));
        }
        if (isNonNegative(compareLong(this.timeMillis / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L)).append(strings[constants[5]]).append(Texts.hoursLabel));
        }
        String s;
        if (isNonNegative(compareLong(this.timeMillis / 1000L, 60L))) {
            s = String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L)).append(strings[constants[7]]).append(Texts.minutesLabel));
            "".length();
            if ("  ".length() == ((80 + 209 - 107 + 49 ^ 70 + 169 - 95 + 50) & (0x65 ^ 0x38 ^ (0x29 ^ 0x51) ^ -" ".length()))) {
                return null;
            }
        } else {
            // Under 60 seconds the result is the strings[constants[8]] entry, with no number.
            s = strings[constants[8]];
        }
        return s;
    }

    /**
     * True if any non-null option has range.slot equal to slot2; this compares slot, not type.
     */
    public boolean hasSlot(int slot2) {
        if (isSet(this.slots)) {
            int start = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return ((0x7C ^ 0x6F) & ~(0x3C ^ 0x2F)) != 0x0;
            }
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                final ItemOption obj;
                if (isSet(obj = (ItemOption) this.slots.elementAt(start)) && isEqual(obj.range.slot, slot2)) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * True when the rarity-derived getTier code equals position.
     */
    public final boolean isOverflow() {
        if (isEqual(this.getTier(), this.position)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    /**
     * Counts non-null options whose range.slot equals slot2, starting from constants[0]; with null
     * slots that start value is returned.
     */
    public int countSlot(int slot2) {
        int n = constants[0];
        if (isSet(this.slots)) {
            int start = constants[0];
            "".length();
            if ("   ".length() == -" ".length()) {
                return (0x86 ^ 0x97) & ~(0x3e ^ 0x2f);
            }
            for (; !isAtLeast(start, this.slots.size()); ++start) {
                final ItemOption obj;
                if (isSet(obj = (ItemOption) this.slots.elementAt(start)) && isEqual(obj.range.slot, slot2)) {
                    ++n;
                }
            }
            return n;
        }
        return n;
    }

    public final boolean isAvailable() {
        // A tier of 0 makes this condition false at once, so the method returns the constants[1]
        // result; otherwise it does so only for tiers constants[31], [32], [2] or [4].
        if (isNonZero(this.owner.tier) && notEqual(this.owner.tier, constants[31]) && notEqual(this.owner.tier, constants[32]) && notEqual(this.owner.tier, constants[2]) && notEqual(this.owner.tier, constants[4])) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Afterwards constructing or querying an Item throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        strings = null;
        constants = null;
    }
}
