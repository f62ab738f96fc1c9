/*
 * Holds one item's state, its owning template and a list of ItemEntry children, and answers
 * questions about them. The entry scans test each child's info.sprite or info.direction and skip
 * null entries. The status predicates compare state or owner.category with fixed sets of ints read
 * from the constants table, and they return constants[1] != 0 for true and constants[0] != 0 for
 * false. copy and shiftedCopy build separate entry lists, and the two format methods turn
 * timestamp into text using the labels table. The static block fills both tables before any
 * instance exists, and clears drops them.
 */
package k;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class GameItem {
    /**
     * Holds ItemEntry elements; null means no entries, and every scan below treats it as empty.
     */
    public ObjectVector children;
    public boolean unread;
    public int kind;
    public int mode;
    public int rank;
    public int sequence;
    /**
     * Milliseconds: formatAge reads it as a length of time, formatTimestamp as a point in time
     * since the epoch, and both print noTimeText when it is zero or less.
     */
    public long timestamp;
    public boolean expanded;
    public int index;
    public int count;
    public int height;
    private int width;
    public int size;
    public int depth;
    /**
     * Compared with computeLevel by isAtCapacity and replaced by shiftedCopy, which rescales entry
     * values by the change.
     */
    public int offset;
    public int tier;
    private int score;
    public int state;
    public boolean selected;
    /**
     * Must be set before any category or group predicate runs, since those read owner.category or
     * owner.group directly.
     */
    public ItemTemplate owner;
    public long elapsed;
    public long deadline = 0L;
    public ItemHolder parent;
    public Image icon;
    public boolean pinned;
    public boolean hidden;
    /**
     * Every int literal in the class is read from this table, so constants[1] != 0 means true and
     * constants[0] != 0 means false.
     */
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(10);
        // Must run before any constructor, because the constructor reads the constants table.
        cinitclone();
    }

    /**
     * Returns true at the first non-null entry whose info.sprite equals code; returns false with
     * no match or no children.
     */
    public boolean hasEntryWithCode(int code) {
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                ItemEntry entry = (ItemEntry) children.elementAt(i);
                if (entry != null && entry.info.sprite == code) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Returns the value of the first entry whose direction is 85, or -1 when there is none or
     * children is null; a stored -1 looks the same as a miss.
     */
    public int findValue() {
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                ItemEntry entry = (ItemEntry) children.elementAt(i);
                if (entry != null && entry.info.direction == constants[26]) {
                    return entry.value;
                }
            }
        }
        return constants[27];
    }

    public GameItem() {
        this.unread = constants[0] != 0;
        this.depth = constants[0];
        this.pinned = constants[0] != 0;
        this.hidden = constants[0] != 0;
    }

    /**
     * unread, depth, tier, elapsed, deadline, parent, icon, pinned and hidden are not copied, so
     * they take constructor values. Each entry is a new ItemEntry that shares info but has its own
     * value, so shiftedCopy can change values without touching the source.
     */
    public GameItem copy() {
        GameItem copy = new GameItem();
        copy.owner = this.owner;
        if (this.children != null) {
            copy.children = new ObjectVector();
            for (int i = 0; i < this.children.size(); i++) {
                ItemEntry entry = new ItemEntry();
                entry.info = ((ItemEntry) this.children.elementAt(i)).info;
                entry.value = ((ItemEntry) this.children.elementAt(i)).value;
                copy.children.addElement(entry);
            }
        }
        copy.sequence = this.sequence;
        copy.count = this.count;
        copy.score = this.score;
        copy.kind = this.kind;
        copy.expanded = this.expanded;
        copy.size = this.size;
        copy.height = this.height;
        copy.rank = this.rank;
        copy.selected = this.selected;
        copy.offset = this.offset;
        copy.width = this.width;
        copy.mode = this.mode;
        copy.state = this.state;
        copy.index = this.index;
        copy.timestamp = this.timestamp;
        return copy;
    }

    /**
     * Same test as hasEntryFor: true when any non-null entry has this direction.
     */
    public boolean containsType(int type) {
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ItemEntry entry = (ItemEntry) this.children.elementAt(i);
                if (entry != null && entry.info.direction == type) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Starts at 0 and adds one per matching sprite; e.g. sprites 4, 9, 4 with code 4 give 2.
     */
    public int countEntries(int code) {
        int count = constants[0];
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ItemEntry entry = (ItemEntry) this.children.elementAt(i);
                if (entry != null && entry.info.sprite == code) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Combining the five checks gives true for states 2, 6, 8, 14 to 29, 32 and 34.
     */
    public final boolean needsAttention() {
        return isFullyEnabled() || isPending() || isArchived() || isLocked() || isFlagged() ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * True exactly when state is 2, 6, 8, 16 to 29 or 34; any other state gives false.
     */
    public final boolean isFullyEnabled() {
        return !(this.state == constants[15] || this.state == constants[16] || this.state == constants[17] || this.state == constants[18] || this.state == constants[19] || this.state == constants[20] || this.state == constants[21] || this.state == constants[34] || this.state == constants[35] || this.state == constants[28] || this.state == constants[22] || this.state == constants[13] || this.state == constants[14] || this.state == constants[6] || this.state == constants[31] || this.state == constants[2] || this.state == constants[4] || this.state == constants[30]) ? constants[0] != 0 : constants[1] != 0;
    }

    /**
     * True only for state 7 or 9.
     */
    public final boolean isReady() {
        return !(this.state == constants[3] || this.state == constants[5]) ? constants[0] != 0 : constants[1] != 0;
    }

    /**
     * True only for state 34, which isFullyEnabled also accepts.
     */
    public final boolean isFlagged() {
        return this.state == constants[30] ? constants[1] != 0 : constants[0] != 0;
    }

    public final boolean isPending() {
        return this.state == constants[11] ? constants[1] != 0 : constants[0] != 0;
    }

    public final boolean isLocked() {
        return this.state == constants[36] ? constants[1] != 0 : constants[0] != 0;
    }

    public final boolean isArchived() {
        return this.state == constants[12] ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * True when owner.category is 3, 5, 7 or 9.
     */
    public final boolean isTertiary() {
        return !(this.owner.category == constants[23] || this.owner.category == constants[25] || this.owner.category == constants[3] || this.owner.category == constants[5]) ? constants[0] != 0 : constants[1] != 0;
    }

    /**
     * True for categories 0 to 15 inclusive; a negative category or one above 15 gives false.
     */
    public final boolean isHighlighted() {
        return this.owner.category < 0 || this.owner.category > constants[12] ? constants[0] != 0 : constants[1] != 0;
    }

    public final boolean isPrimary() {
        return this.owner.category == constants[1] ? constants[1] != 0 : constants[0] != 0;
    }

    public final boolean isMarkedCategory() {
        return this.owner.category == constants[30] ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * True for state 3, 4, 5 or 39.
     */
    public final boolean isCompleted() {
        return !(this.state == constants[25] || this.state == constants[23] || this.state == constants[32] || this.state == constants[33]) ? constants[0] != 0 : constants[1] != 0;
    }

    /**
     * E.g. group 25 gives level 8, so this is true only when offset is 8.
     */
    public final boolean isAtCapacity() {
        return computeLevel() == this.offset ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * Groups 1 to 19 give 4, 20 to 39 give 8, 40 to 49 give 12, and 50 to 59 give 14. Any other
     * group gives 16, including 0 and negatives; e.g. group 55 gives 14.
     */
    public final int computeLevel() {
        if (this.owner.group >= constants[1] && this.owner.group < constants[15]) {
            return constants[32];
        } else if (this.owner.group >= constants[15] && this.owner.group < constants[37]) {
            return constants[4];
        } else if (this.owner.group >= constants[37] && this.owner.group < constants[38]) {
            return constants[9];
        } else if (this.owner.group < constants[38] || this.owner.group >= constants[39]) {
            return constants[22];
        } else {
            return constants[11];
        }
    }

    /**
     * True when owner.category is 0, 2, 4, 6 or 8.
     */
    public final boolean isSpecial() {
        return !(this.owner.category == constants[0] || this.owner.category == constants[31] || this.owner.category == constants[32] || this.owner.category == constants[2] || this.owner.category == constants[4]) ? constants[0] != 0 : constants[1] != 0;
    }

    public boolean hasEntryFor(int category) {
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ItemEntry entry = (ItemEntry) this.children.elementAt(i);
                if (entry != null && entry.info.direction == category) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * The copy is marked expanded even when the offset does not change. E.g. offset 2 shifted to 5
     * gives diff 3: an entry with direction 16 gains 9, and one with direction 21 gains 450. A
     * negative diff lowers values.
     */
    public final GameItem shiftedCopy(int delta) {
        GameItem copy = copy();
        copy.expanded = constants[1] != 0;
        // diff must be taken before offset is overwritten below, or it would be zero.
        int diff = delta - copy.offset;
        if (diff == 0) {
            return copy;
        }
        copy.offset = delta;
        if (copy.children == null) {
            return copy;
        }
        // Each entry's value grows by the offset change times a factor chosen by its kind
        for (int i = 0; i < copy.children.size(); i++) {
            ItemEntry entry = (ItemEntry) copy.children.elementAt(i);
            // Directions 6 and 7 use factor 15; 8, 9 and 19 use 10; 10 to 15, 17, 18 and 20 use 5;
            // 21 to 26 use 150; 16 uses 3. Other directions keep their value.
            if (entry.info.direction == constants[2] || entry.info.direction == constants[3]) {
                entry.value += diff * constants[12];
            } else if (entry.info.direction == constants[4] || entry.info.direction == constants[5] || entry.info.direction == constants[6]) {
                entry.value += diff * constants[7];
            } else if (entry.info.direction == constants[7] || entry.info.direction == constants[8] || entry.info.direction == constants[9] || entry.info.direction == constants[10] || entry.info.direction == constants[11] || entry.info.direction == constants[12] || entry.info.direction == constants[13] || entry.info.direction == constants[14] || entry.info.direction == constants[15]) {
                entry.value += diff * constants[25];
            } else if (entry.info.direction == constants[16] || entry.info.direction == constants[17] || entry.info.direction == constants[18] || entry.info.direction == constants[19] || entry.info.direction == constants[20] || entry.info.direction == constants[21]) {
                entry.value += diff * constants[24];
            } else if (entry.info.direction == constants[22]) {
                entry.value += diff * constants[23];
            }
        }
        return copy;
    }

    /**
     * Picks the largest unit the age reaches: 30-day months, weeks, days, hours, then minutes,
     * with the count truncated. E.g. 90,000,000 ms is 90,000 s, which gives "1", a space and
     * dayText. Under 60 seconds the method returns labels[11], which is empty.
     */
    public final String formatAge() {
        if (this.timestamp <= 0L) {
            return TextResources.noTimeText;
        } else if (this.timestamp / 1000L >= 2592000L) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(labels[constants[2]]).append(TextResources.monthText));
        } else if (this.timestamp / 1000L >= 604800L) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(labels[constants[3]]).append(TextResources.weekText));
        } else if (this.timestamp / 1000L >= 86400L) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(labels[constants[4]]).append(TextResources.dayText));
        } else if (this.timestamp / 1000L >= 3600L) {
            return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(labels[constants[5]]).append(TextResources.hourText));
        } else {
            return this.timestamp / 1000L >= 60L ? String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(labels[constants[7]]).append(TextResources.minuteText)) : labels[constants[8]];
        }
    }

    /**
     * Zeroes timestamp when isExpired is false, i.e. owner category outside 29 to 33; after that,
     * both formatters print noTimeText.
     */
    public final void resetIfInactive() {
        if (isExpired() == (constants[0] != 0)) {
            this.timestamp = constants[0];
        }
    }

    /**
     * True only for owner categories 29 to 33 inclusive.
     */
    public final boolean isExpired() {
        if (this.owner.category >= constants[28] && this.owner.category <= constants[29]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Uses the fixed GMT+7 zone, whatever the device zone is. Fields 11, 12, 5, 2 and 1 are
     * Calendar's HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and YEAR, and MONTH is zero-based, hence
     * the +1. The output reads day/month/year, a space, hours "h" minutes "'", with no zero
     * padding, so 9 hours 5 minutes shows as 9h5'.
     */
    public final String formatTimestamp() {
        String text;
        if (this.timestamp <= 0L) {
            text = TextResources.noTimeText;
        } else {
            Calendar localTime = Calendar.getInstance();
            localTime.setTimeZone(TimeZone.getTimeZone(labels[constants[0]]));
            localTime.setTime(new Date(this.timestamp));
            int hours = localTime.get(constants[8]);
            int mins = localTime.get(constants[9]);
            int day = localTime.get(constants[25]);
            int month = localTime.get(constants[31]) + constants[1];
            int year = localTime.get(constants[1]);
            return String.valueOf(new StringBuilder(String.valueOf(day)).append(labels[constants[1]]).append(month).append(labels[constants[31]]).append(year).append(labels[constants[23]]).append(hours).append(labels[constants[32]]).append(mins).append(labels[constants[25]]));
        }
        return text;
    }

    /**
     * Other code reads these slots by index, so changing a value or slot changes every predicate
     * that uses it.
     */
    private static void initConstants() {
        constants = new int[40];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 6;
        constants[3] = 7;
        constants[4] = 8;
        constants[5] = 9;
        constants[6] = 19;
        constants[7] = 10;
        constants[8] = 11;
        constants[9] = 12;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 20;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 24;
        constants[20] = 25;
        constants[21] = 26;
        constants[22] = 16;
        constants[23] = 3;
        constants[24] = 150;
        constants[25] = 5;
        constants[26] = 85;
        constants[27] = -1;
        constants[28] = 29;
        constants[29] = 33;
        constants[30] = 34;
        constants[31] = 2;
        constants[32] = 4;
        constants[33] = 39;
        constants[34] = 27;
        constants[35] = 28;
        constants[36] = 32;
        constants[37] = 40;
        constants[38] = 50;
        constants[39] = 60;
    }

    /**
     * Constants must load first, because initStrings sizes labels (12) and indexes it through
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * Slot 0 holds the time-zone id, 1 to 5 hold the date separators, 6 to 10 hold the spaces
     * between counts and unit words, and 11 holds the empty text for ages under a minute.
     */
    private static void initStrings() {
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
        labels[constants[8]] = "";
    }

    /**
     * After this, any read of either table, including in the constructor, throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }
}
