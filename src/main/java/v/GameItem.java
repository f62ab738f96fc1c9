/*
 * Holds one item's state: an owner Template, a list of ItemEntry objects in entries, a timestamp
 * and many numeric fields, plus predicates that compare count, owner.level or owner.kind with
 * entries of a static constants table. The static initializer registers the class and then builds
 * constants before labels, because labels is indexed through constants. clears() drops both
 * tables, so every method that reads them needs cinitclone() to have run first. Entry lookups scan
 * entries linearly by info.width or info.height. advanceTo works on a copy() whose entries are
 * fresh ItemEntry objects. Shifting their index therefore never touches this item's entries. The
 * two formatters read timestamp differently: one as a calendar date, the other as an elapsed
 * duration.
 */
package v;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class GameItem {
    /**
     * Milliseconds value. Zero or below makes both formatters return Texts.timeNone, and
     * resetIfInactive sets it to zero.
     */
    public long timestamp = 0L;

    public boolean selected;

    public long deadline;
    public boolean pinned;
    public boolean enabled;
    /**
     * isInWindow, computeStage and every owner.level predicate dereference this without a null
     * check, so it must be set before they are called. copy() shares the same reference.
     */
    public Template owner;
    public Image icon;
    private int height;
    public int span;
    public int width;
    public int total;
    public int scale;
    public int rank;
    public boolean expired;
    public int priority;
    public int index;
    public int stage;
    public boolean visible;
    public ItemSource source;
    public int lastSeen;
    public int count;
    public int version;
    public int level;
    /**
     * Elements are read as ItemEntry. When this is null, every lookup reports no match, a count of
     * zero or -1.
     */
    public ObjectVector entries;
    public long endTime;

    static {
        // Registration runs first. Inside cinitclone, constants must be filled before labels,
        // because initLabels indexes labels by constants.
        Static.regClass(10);
        cinitclone();
    }

    private int offset;

    public final boolean isInWindow() {
        // True while owner.level lies within constants[28] to constants[29], both bounds
        // inclusive. Outside either bound it yields constants[0] != 0.
        return (this.owner.level < constants[28] || this.owner.level > constants[29]) ? ((constants[0] != 0)) : ((constants[1] != 0));
    }

    private static String[] labels;

    /** Formats the timestamp as "day/month/year hour h minute '" in GMT+7. */
    public final String formatTimestamp() {
        // Non-positive values mean no time is set, so no calendar work is done.
        if (this.timestamp <= 0L) {
            return Texts.timeNone;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar field numbers come from constants. constants[1] is 1, which is Calendar.YEAR.
        // constants[31] is 2, which is Calendar.MONTH and counts from zero, hence the added
        // constants[1]: March reads as 2 and prints as 3.
        calendar.setTimeZone(TimeZone.getTimeZone(labels[constants[0]]));
        calendar.setTime(new Date(this.timestamp));
        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        int month = calendar.get(constants[31]) + constants[1];
        int year = calendar.get(constants[1]);
        // Number pieces alternate with labels: "/" after the day and month, a space after the
        // year, "h" after the hour and "'" after the minute.
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(labels[constants[1]]).append(month).append(labels[constants[31]]).append(year).append(labels[constants[23]]).append(hour).append(labels[constants[32]]).append(minute).append(labels[constants[25]]));
    }

    public GameItem() {
        this.lastSeen = 0;
        // visible, pinned and enabled start as constants[0] != 0. copy() builds through this
        // constructor, so copies keep these defaults for every field it does not copy.
        this.visible = constants[0] != 0;
        this.pinned = constants[0] != 0;
        this.enabled = constants[0] != 0;
    }

    private static void initConstants() {
        // A few entries are plain: constants[1] is 1, constants[31] is 2, constants[23] is 3 and
        // constants[27] is -1. The rest come from fixed integer expressions. They serve as label
        // indexes, Calendar fields and the values compared with count, owner.level, owner.kind and
        // entry ids.
        constants = new int[40];
        constants[0] = ((0xEC ^ 0xBD) & ~(0xFE ^ 0xAF) ^ (0xF3 ^ 0xA3)) & (8 ^ 0x2D ^ (0xF3 ^ 0x86) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 0x14 ^ 0x12;
        constants[3] = 0x1C ^ 0x31 ^ (0x45 ^ 0x6F);
        constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
        constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
        constants[6] = 0xB9 ^ 0xAA;
        constants[7] = 0x24 ^ 0x2E;
        constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
        constants[9] = 0xA4 ^ 0xA8;
        constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
        constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
        constants[12] = 0xF5 ^ 0xA6 ^ (0xE5 ^ 0xB9);
        constants[13] = 0x18 ^ 0x5D ^ (0x47 ^ 0x13);
        constants[14] = 0xBF ^ 0xAD;
        constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
        constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
        constants[17] = 0x6A ^ 0x61 ^ (0xD ^ 0x10);
        constants[18] = 0x45 ^ 0x52;
        constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
        constants[20] = 0x70 ^ 0x69;
        constants[21] = 0x74 ^ 0x6C ^ "  ".length();
        constants[22] = 0x5E ^ 7 ^ (0x14 ^ 0x5D);
        constants[23] = "   ".length();
        constants[24] = 126 + 116 - 105 + 13;
        constants[25] = 0x10 ^ 0x15;
        constants[26] = 0x23 ^ 0x76;
        constants[27] = -" ".length();
        constants[28] = 0x4D ^ 0x1F ^ (0xDA ^ 0x95);
        constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
        constants[30] = 0xAA ^ 0x88;
        constants[31] = "  ".length();
        constants[32] = 0x1D ^ 0x5E ^ (0x5F ^ 0x18);
        constants[33] = 0xB3 ^ 0x94;
        constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
        constants[35] = 0x61 ^ 0x7D;
        constants[36] = 0x66 ^ 0xF ^ (0x52 ^ 0x1B);
        constants[37] = 0x1D ^ 0x6A ^ (0xF2 ^ 0xAD);
        constants[38] = 0x15 ^ 0x27;
        constants[39] = 0xA ^ 0x36;
    }

    /**
     * Linear scan that returns true at the first non-null entry whose info.width equals id. It
     * returns false when entries is null or nothing matches. Same lookup as hasEntryFor.
     */
    public boolean containsValueFor(int id) {
        if (this.entries != null) {
            int i = constants[0];
            "".length();
            if (((66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xD ^ (0x53 ^ 0x23) ^ -" ".length()))
                    < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                return ((126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xB0 ^ (0 ^ 0x32) ^ -" ".length()) & 1) != 0;
            }
            while (i < this.entries.size()) {
                final ItemEntry entry = (ItemEntry)this.entries.elementAt(i);
                if (entry != null && entry.info.width == id) {
                    return constants[1] != 0;
                }
                i++;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Returns a copy moved to the given stage; each entry's value changes by the
     * stage difference times a factor chosen by the entry's id.
     */
    public final GameItem advanceTo(int stage) {
        final GameItem item = this.copy();
        // The copy is marked expired (constants[1] is 1) even when the stage stays the same.
        item.expired = constants[1] != 0;
        // Example: moving from stage 2 to stage 5 gives delta 3, so an entry in the first group
        // gains 3 * constants[12]. Moving back gives a negative delta and lowers index.
        int delta = stage - item.stage;
        if (delta == 0) {
            return item;
        }
        item.stage = stage;
        if (item.entries != null) {
            for (int i = constants[0]; i < item.entries.size(); i++) {
                final ItemEntry entry = (ItemEntry)item.entries.elementAt(i);
                // Entries whose info.width is in none of the five groups keep their index
                // unchanged.
                if (entry.info.width == constants[2] || entry.info.width == constants[3]) {
                    entry.index += delta * constants[12];
                }
                else if (entry.info.width == constants[4] || entry.info.width == constants[5] || entry.info.width == constants[6]) {
                    entry.index += delta * constants[7];
                }
                else if (entry.info.width == constants[7] || entry.info.width == constants[8] || entry.info.width == constants[9]
                        || entry.info.width == constants[10] || entry.info.width == constants[11] || entry.info.width == constants[12]
                        || entry.info.width == constants[13] || entry.info.width == constants[14] || entry.info.width == constants[15]) {
                    entry.index += delta * constants[25];
                }
                else if (entry.info.width == constants[16] || entry.info.width == constants[17] || entry.info.width == constants[18]
                        || entry.info.width == constants[19] || entry.info.width == constants[20] || entry.info.width == constants[21]) {
                    entry.index += delta * constants[24];
                }
                else if (entry.info.width == constants[22]) {
                    entry.index += delta * constants[23];
                }
            }
        }
        return item;
    }

    /**
     * Same lookup as containsValueFor: true at the first non-null entry with info.width equal to
     * id.
     */
    public boolean hasEntryFor(int id) {
        if (this.entries != null) {
            int i = constants[0];
            "".length();
            if (((0xE ^ 0x52) & ~(0xEB ^ 0xB7)) >= "  ".length()) {
                return ((0x40 ^ 0x62) & ~(9 ^ 0x2B)) != 0;
            }
            for (; i < this.entries.size(); i++) {
                final ItemEntry entry = (ItemEntry)this.entries.elementAt(i);
                if (entry != null && entry.info.width == id) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Three-way comparison of longs returning -1, 0 or 1, used by formatAge.
     */
    private static int compareTimes(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    /**
     * Must run again after clears() before any method reads constants or labels. Otherwise those
     * reads throw NullPointerException.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    public final void resetIfInactive() {
        // Zeroing the timestamp makes both formatters show Texts.timeNone for items whose owner is
        // outside the level window.
        if (!this.isInWindow()) {
            this.timestamp = 0L;
        }
    }

    public final boolean hasAllFlags() {
        // True when count equals any of the 18 listed constants, false otherwise. isReady checks
        // this first.
        if (this.count != constants[15] && this.count != constants[16] && this.count != constants[17] && this.count != constants[18] && this.count != constants[19] && this.count != constants[20] && this.count != constants[21] && this.count != constants[34] && this.count != constants[35] && this.count != constants[28] && this.count != constants[22] && this.count != constants[13] && this.count != constants[14] && this.count != constants[6] && this.count != constants[31] && this.count != constants[2] && this.count != constants[4] && this.count != constants[30]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isBelowLimit() {
        // True only for count equal to constants[3] or constants[5].
        if (this.count == constants[3] || this.count == constants[5]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /** Maps the owner's kind onto a stage value. */
    public final int computeStage() {
        int result;
        // Ranges are tested in order, each including its lower bound and excluding its upper
        // bound: kind from 1 up to constants[15], then up to constants[37], constants[38] and
        // constants[39]. Kind below 1 or past the last bound gets constants[22]. isOverdue
        // compares this result with stage.
        if (this.owner.kind >= constants[1] && this.owner.kind < constants[15]) {
            result = constants[32];
        }
        else if (this.owner.kind >= constants[15] && this.owner.kind < constants[37]) {
            result = constants[4];
        }
        else if (this.owner.kind >= constants[37] && this.owner.kind < constants[38]) {
            result = constants[9];
        }
        else if (this.owner.kind >= constants[38] && this.owner.kind < constants[39]) {
            result = constants[11];
            "".length();
            if (((0xFC ^ 0xA4) & ~(0xF0 ^ 0xA8)) >= "   ".length()) {
                return (0x48 ^ 0x7E) & ~(0x12 ^ 0x24);
            }
        }
        else {
            result = constants[22];
        }
        return result;
    }

    public final boolean isFlagged() {
        // True only when count equals constants[30], a value hasAllFlags also accepts.
        if (this.count == constants[30]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isActive() {
        // True only when owner.level is exactly 1.
        if (this.owner.level == constants[1]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isFinished() {
        // True when owner.level is 3 (constants[23]), constants[25], constants[3] or constants[5].
        if (this.owner.level != constants[23] && this.owner.level != constants[25] && this.owner.level != constants[3] && this.owner.level != constants[5]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isSettled() {
        // Inclusive range check of owner.level from constants[0] through constants[12].
        if (this.owner.level >= constants[0] && this.owner.level <= constants[12]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public GameItem copy() {
        final GameItem item = new GameItem();
        item.owner = this.owner;
        if (this.entries != null) {
            // New ItemEntry objects share each source entry's info but copy its index. This lets
            // advanceTo change index without altering this item's entries.
            item.entries = new ObjectVector();
            int i = constants[0];
            "".length();
            if (((0x32 ^ 0x72 ^ (0x23 ^ 0x6F)) & (0x78 ^ 0x38 ^ (0x8A ^ 0xC6) ^ -" ".length())) > 0) {
                return null;
            }
            while (i < this.entries.size()) {
                final ItemEntry entry = new ItemEntry();
                entry.info = ((ItemEntry)this.entries.elementAt(i)).info;
                entry.index = ((ItemEntry)this.entries.elementAt(i)).index;
                item.entries.addElement(entry);
                i += " ".length();
            }
        }
        // deadline, pinned, enabled, icon, width, source, lastSeen, visible and endTime are not
        // copied. They keep the constructor values or Java defaults.
        item.level = this.level;
        item.offset = this.offset;
        item.rank = this.rank;
        item.priority = this.priority;
        item.timestamp = this.timestamp;
        item.expired = this.expired;
        item.version = this.version;
        item.stage = this.stage;
        item.span = this.span;
        item.total = this.total;
        item.index = this.index;
        item.height = this.height;
        item.scale = this.scale;
        item.count = this.count;
        item.selected = this.selected;
        return item;
    }

    public final boolean isReady() {
        // True when count matches any hasAllFlags value, or matches isFirst, isMarked, isLast or
        // isFlagged.
        if (this.hasAllFlags()) {
            return constants[1] != 0;
        }
        else {
            if (this.isFirst() || this.isMarked() || this.isLast() || this.isFlagged()) {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
    }

    public final boolean isComplete() {
        // True when count is constants[25], 3 (constants[23]), constants[32] or constants[33].
        if (this.count != constants[25] && this.count != constants[23] && this.count != constants[32] && this.count != constants[33]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final boolean isFirst() {
        // True only for count equal to constants[11].
        if (this.count == constants[11]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isLast() {
        // True only for count equal to constants[36].
        if (this.count == constants[36]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public final boolean isMarked() {
        // True only for count equal to constants[12].
        if (this.count == constants[12]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static void initLabels() {
        // Array length is constants[9]. Slots are addressed through constants, so both formatters
        // reach them by the same indexes.
        labels = new String[constants[9]];
        labels[constants[0]] = "GMT+7";
        labels[constants[1]] = "/";
        labels[constants[31]] = "/";
        labels[constants[23]] = " ";
        labels[constants[32]] = "h";
        labels[constants[25]] = "'";
        labels[constants[2]] = " ";
        labels[constants[3]] = " ";
        labels[constants[4]] = " ";
        labels[constants[5]] = " ";
        labels[constants[7]] = " ";
        // formatAge returns this empty string for durations under one minute.
        labels[constants[8]] = "";
    }

    public final boolean isOwnedByUser() {
        // True only when owner.level equals constants[30].
        if (this.owner.level == constants[30]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Returns index of the first non-null entry whose info.width equals constants[26]. Returns -1
     * (constants[27]) when there is no such entry or entries is null.
     */
    public int findValueAt() {
        if (this.entries != null) {
            for (int i = constants[0]; i < this.entries.size(); i++) {
                final ItemEntry entry = (ItemEntry)this.entries.elementAt(i);
                if (entry != null && entry.info.width == constants[26]) {
                    return entry.index;
                }
            }
        }
        return constants[27];
    }

    /** Renders the timestamp as a count of its largest whole unit, from months down to minutes. */
    public final String formatAge() {
        if (compareTimes(this.timestamp, 0L) <= 0) {
            return Texts.timeNone;
        }
        // Reads timestamp as a duration and truncates the count. The thresholds are the seconds in
        // 30 days, 7 days, one day, one hour and one minute. Example: 90,000,000 ms is 90,000 s,
        // below 604,800 but at least 86,400, so the result is 1, a space label and Texts.timeDays.
        if (compareTimes(this.timestamp / 1000L, 2592000L) >= 0) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(labels[constants[2]]).append(Texts.timeMonths));
        }
        if (compareTimes(this.timestamp / 1000L, 604800L) >= 0) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(labels[constants[3]]).append(Texts.timeWeeks));
        }
        if (compareTimes(this.timestamp / 1000L, 86400L) >= 0) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(labels[constants[4]]).append(Texts.timeDays));
        }
        if (compareTimes(this.timestamp / 1000L, 3600L) >= 0) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(labels[constants[5]]).append(Texts.timeHours));
        }
        if (compareTimes(this.timestamp / 1000L, 60L) >= 0) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(labels[constants[7]]).append(Texts.timeMinutes));
        }
        return labels[constants[8]];
    }

    /**
     * Same scan as containsValueFor, but it matches on info.height instead of info.width.
     */
    public boolean hasValueFor(int id) {
        if (this.entries != null) {
            int i = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return ((0x7C ^ 0x6F) & ~(0x3C ^ 0x2F)) != 0x0;
            }
            for (; i < this.entries.size(); i++) {
                final ItemEntry entry = (ItemEntry)this.entries.elementAt(i);
                if (entry != null && entry.info.height == id) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public final boolean isOverdue() {
        // True when the stage derived from owner.kind equals the stored stage.
        if (this.computeStage() == this.stage) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Counts every non-null entry whose info.height equals id, duplicates included. Returns 0 when
     * entries is null.
     */
    public int countMatches(int id) {
        int matches = constants[0];
        if (this.entries != null) {
            int i = constants[0];
            "".length();
            if ("   ".length() == -" ".length()) {
                return (0x86 ^ 0x97) & ~(0x3E ^ 0x2F);
            }
            while (i < this.entries.size()) {
                final ItemEntry entry = (ItemEntry)this.entries.elementAt(i);
                if (entry != null && entry.info.height == id) {
                    ++matches;
                }
                i++;
            }
        }
        return matches;
    }

    public final boolean isPrimary() {
        // True when owner.level is 0, 2 (constants[31]), constants[32], constants[2] or
        // constants[4].
        if (this.owner.level != 0 && this.owner.level != constants[31] && this.owner.level != constants[32] && this.owner.level != constants[2] && this.owner.level != constants[4]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static int[] constants;

    /**
     * Afterwards every method that indexes constants or labels throws NullPointerException until
     * cinitclone() runs again.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }
}
