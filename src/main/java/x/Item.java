/*
 * Holds one inventory item: a shared ItemTemplate (stats), a list of ItemOption entries and many
 * numeric fields, plus predicates that test score or stats.tier against sets of values from the
 * numbers table. copy and upgradeTo build new items, and upgradeTo scales option values by how far
 * offset moves. formatTimestamp and getAgeText turn timestamp into text using the strings table.
 * Both tables are filled once by the static initializer through cinitclone, numbers before
 * strings, and clears() nulls them, after which any method that indexes them throws
 * NullPointerException.
 */
package x;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {

    // Lookup tables filled by the static initializer and released by clears().
    private static int[] numbers;
    private static String[] strings;

    public Image icon;
    public int speed;
    public boolean active;
    public int rank;
    public int weight;
    private int hidden;
    public boolean locked;
    public int offset;
    public boolean visible;
    public ObjectVector items;
    public int width;
    public int count;

    private int tag;
    public int mode;
    public int score;
    public boolean dirty;
    public ItemTemplate stats;
    public int flags;
    public int slot;
    public int stage;
    public int level;
    public long timestamp;
    public long extraTime;
    public ItemListener listener;
    public long expiry;
    public boolean enabled;

    static {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * numbers[0] is 0, so a new item starts with dirty, enabled and locked false and mode 0.
     */
    public Item() {
        this.expiry = 0L;
        this.dirty = (numbers[0] != 0);
        this.mode = numbers[0];
        this.enabled = (numbers[0] != 0);
        this.locked = (numbers[0] != 0);
    }

    public final String formatTimestamp() {
        // A timestamp of zero or less means no time is set, and the fixed Texts.noTime is returned
        // instead of a date.
        if (compareTimes(this.timestamp, 0L) <= 0) {
            return Texts.noTime;
        }
        final Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone(strings[numbers[0]]));
        instance.setTime(new Date(this.timestamp));
        // The indices resolve to the standard Calendar fields HOUR_OF_DAY (11), MINUTE (12),
        // DAY_OF_MONTH (5), MONTH (2) and YEAR (1), read in the GMT+7 zone.
        final int value3 = instance.get(numbers[8]);
        final int value2 = instance.get(numbers[9]);
        final int value = instance.get(numbers[25]);
        // Calendar months start at 0, so 1 is added to show January as 1.
        final int value4 = instance.get(numbers[31]) + numbers[1];
        final int value5 = instance.get(numbers[1]);
        // The separators give the pattern day/month/year hourh minute' with the punctuation
        // exactly as listed.
        return new StringBuilder(String.valueOf(value)).append(strings[numbers[1]]).append(value4).append(strings[numbers[31]]).append(value5).append(strings[numbers[23]]).append(value3).append(strings[numbers[32]]).append(value2).append(strings[numbers[25]]).toString();
    }

    public final boolean isComplete() {
        // All the != tests are combined and compared with false, so the result is true only when
        // score is one of 2, 6, 8, 16 through 29, or 34.
        return (this.score != numbers[15] && this.score != numbers[16] && this.score != numbers[17] && this.score != numbers[18] && this.score != numbers[19] && this.score != numbers[20] && this.score != numbers[21] && this.score != numbers[34] && this.score != numbers[35] && this.score != numbers[28] && this.score != numbers[22] && this.score != numbers[13] && this.score != numbers[14] && this.score != numbers[6] && this.score != numbers[31] && this.score != numbers[2] && this.score != numbers[4] && this.score != numbers[30]) == (numbers[0] != 0);
    }

    public Item copy() {
        final Item item = new Item();
        // stats is shared with the source rather than duplicated, while each option gets a new
        // ItemOption so later changes to option values do not reach the original.
        item.stats = this.stats;
        if (this.items != null) {
            item.items = new ObjectVector();
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = new ItemOption();
                option.info = ((ItemOption) this.items.elementAt(i)).info;
                option.value = ((ItemOption) this.items.elementAt(i)).value;
                item.items.addElement(option);
            }
        }
        // icon, mode, dirty, width, enabled, locked, listener, expiry and extraTime are not copied
        // and keep the constructor defaults.
        item.level = this.level;
        item.hidden = this.hidden;
        item.count = this.count;
        item.stage = this.stage;
        item.timestamp = this.timestamp;
        item.active = this.active;
        item.speed = this.speed;
        item.offset = this.offset;
        item.flags = this.flags;
        item.slot = this.slot;
        item.rank = this.rank;
        item.tag = this.tag;
        item.weight = this.weight;
        item.score = this.score;
        item.visible = this.visible;
        return item;
    }

    // Returns a copy moved to the given offset, with option values scaled by the change.
    public final Item upgradeTo(final int newOffset) {
        // The copy is always marked active, even when the offset does not change and it is
        // returned at once.
        final Item item = this.copy();
        item.active = (numbers[1] != 0);
        final int delta = newOffset - item.offset;
        if (delta == 0) {
            return item;
        }
        item.offset = newOffset;
        if (item.items != null) {
            for (int i = numbers[0]; i < item.items.size(); ++i) {
                final ItemOption option = (ItemOption) item.items.elementAt(i);
                final int id = option.info.direction;
                // Step per offset unit by option direction: 6 or 7 adds 15; 8, 9 or 19 adds 10; 10
                // to 15, 17, 18 or 20 adds 5; 21 to 26 adds 150; 16 adds 3; any other direction is
                // unchanged. Example: offset 2 to 5 gives delta 3, so a direction-6 value of 10
                // becomes 55. A negative delta lowers values the same way.
                if (id == numbers[2] || id == numbers[3]) {
                    option.value += delta * numbers[12];
                } else if (id == numbers[4] || id == numbers[5] || id == numbers[6]) {
                    option.value += delta * numbers[7];
                } else if (id == numbers[7] || id == numbers[8] || id == numbers[9] || id == numbers[10] || id == numbers[11] || id == numbers[12] || id == numbers[13] || id == numbers[14] || id == numbers[15]) {
                    option.value += delta * numbers[25];
                } else if (id == numbers[16] || id == numbers[17] || id == numbers[18] || id == numbers[19] || id == numbers[20] || id == numbers[21]) {
                    option.value += delta * numbers[24];
                } else if (id == numbers[22]) {
                    option.value += delta * numbers[23];
                }
            }
        }
        return item;
    }

    /**
     * timestamp is read as a length of time in milliseconds: it is converted to seconds and shown
     * in the largest unit reached, with integer division truncating.
     */
    public final String getAgeText() {
        if (compareTimes(this.timestamp, 0L) <= 0) {
            return Texts.noTime;
        }
        // 2592000 seconds is 30 days, so 5184000000 ms shows as 2 followed by a space and
        // Texts.month.
        if (this.timestamp / 1000L >= 2592000L) {
            return new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(strings[numbers[2]]).append(Texts.month).toString();
        }
        if (this.timestamp / 1000L >= 604800L) {
            return new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(strings[numbers[3]]).append(Texts.week).toString();
        }
        if (this.timestamp / 1000L >= 86400L) {
            return new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(strings[numbers[4]]).append(Texts.day).toString();
        }
        if (this.timestamp / 1000L >= 3600L) {
            return new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(strings[numbers[5]]).append(Texts.hour).toString();
        }
        // Under 60 seconds the result is strings[11], the empty string, not a count.
        return (this.timestamp / 1000L >= 60L) ? new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(strings[numbers[7]]).append(Texts.minute).toString() : strings[numbers[8]];
    }

    public final void clearIfInactive() {
        // timestamp is reset to 0 unless stats.tier is between 29 and 33, which then makes both
        // text methods return Texts.noTime.
        if (!this.isWithinWindow()) {
            this.timestamp = 0L;
        }
    }

    public final int getLevel() {
        // rarity 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59 gives 14, and
        // anything else, including values below 1, gives 16.
        if (this.stats.rarity >= numbers[1] && this.stats.rarity < numbers[15]) {
            return numbers[32];
        }
        if (this.stats.rarity >= numbers[15] && this.stats.rarity < numbers[37]) {
            return numbers[4];
        }
        if (this.stats.rarity >= numbers[37] && this.stats.rarity < numbers[38]) {
            return numbers[9];
        }
        if (this.stats.rarity >= numbers[38] && this.stats.rarity < numbers[39]) {
            return numbers[11];
        }
        return numbers[22];
    }

    /**
     * True when any non-null option's info.direction equals n; the scan stops at the first match.
     */
    public boolean hasFlag(final int n) {
        if (this.items != null) {
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = (ItemOption) this.items.elementAt(i);
                if (option != null && compareEQ(option.info.direction, n)) {
                    return numbers[1] != 0;
                }
            }
        }
        return numbers[0] != 0;
    }

    public final boolean isHighPriority() {
        return compareEQ(this.score, numbers[36]);
    }

    public final boolean isPaused() {
        return compareEQ(this.score, numbers[12]);
    }

    /**
     * True only when stats.tier is within 29 to 33 inclusive.
     */
    public final boolean isWithinWindow() {
        return (numbers[28] <= this.stats.tier && this.stats.tier <= numbers[29]) ? (numbers[1] != 0) : (numbers[0] != 0);
    }

    public final boolean isSpecial() {
        return compareEQ(this.score, numbers[30]);
    }

    public final boolean isSmall() {
        // Compared with false, so the result is true only when stats.tier is 3, 5, 7 or 9.
        return (this.stats.tier != numbers[23] && this.stats.tier != numbers[25] && this.stats.tier != numbers[3] && this.stats.tier != numbers[5]) == (numbers[0] != 0);
    }

    public final boolean isOverLimit() {
        // True when offset has reached the level getLevel derives from rarity.
        return compareEQ(this.getLevel(), this.offset);
    }

    public final boolean isReady() {
        // The whole conjunction is compared with false, so the result is true when isComplete,
        // isSlotFree, isPaused, isHighPriority or isSpecial holds; score 34 already satisfies
        // isComplete.
        return (!this.isComplete() && this.isSlotFree() == (numbers[0] != 0) && this.isPaused() == (numbers[0] != 0) && this.isHighPriority() == (numbers[0] != 0) && this.isSpecial() == (numbers[0] != 0)) == (numbers[0] != 0);
    }

    /**
     * Returns -1, 0 or 1 like a comparator on two longs.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public final boolean isMarked() {
        // True for stats.tier from 0 to 15 inclusive.
        return this.stats.tier >= 0 && this.stats.tier <= numbers[12];
    }

    /**
     * Matches on info.sprite rather than info.direction, and reports only whether at least one
     * option matches.
     */
    public boolean containsCode(final int n) {
        if (this.items != null) {
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = (ItemOption) this.items.elementAt(i);
                if (option != null && compareEQ(option.info.sprite, n)) {
                    return numbers[1] != 0;
                }
            }
        }
        return numbers[0] != 0;
    }

    public static void clears() {
        Item.strings = null;
        Item.numbers = null;
    }

    private static boolean compareEQ(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Same direction test as hasFlag: true when any non-null option's info.direction equals n.
     */
    public boolean hasValueAt(final int n) {
        if (this.items != null) {
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = (ItemOption) this.items.elementAt(i);
                if (option != null && compareEQ(option.info.direction, n)) {
                    return numbers[1] != 0;
                }
            }
        }
        return numbers[0] != 0;
    }

    /**
     * Returns the value of the first option whose direction is 85, or -1 when there is none or
     * items is null; a stored -1 looks the same as absent.
     */
    public int findValue() {
        if (this.items != null) {
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = (ItemOption) this.items.elementAt(i);
                if (option != null && compareEQ(option.info.direction, numbers[26])) {
                    return option.value;
                }
            }
        }
        return numbers[27];
    }

    /**
     * Counts every non-null option whose info.sprite equals n, so 0 results both for no match and
     * for a null list.
     */
    public int countMatches(final int n) {
        int n2 = numbers[0];
        if (this.items != null) {
            for (int i = numbers[0]; i < this.items.size(); ++i) {
                final ItemOption option = (ItemOption) this.items.elementAt(i);
                if (option != null && compareEQ(option.info.sprite, n)) {
                    ++n2;
                }
            }
        }
        return n2;
    }

    public final boolean isFlagSet() {
        // True only when score is 7 or 9.
        return (this.score != numbers[3] && this.score != numbers[5]) == (numbers[0] != 0);
    }

    public static void cinitclone() {
        // strings is sized and indexed through numbers, so initConstants has to run first.
        initConstants();
        initStrings();
    }

    public final boolean isTerminal() {
        // True only when stats.tier is 0, 2, 4, 6 or 8.
        return (this.stats.tier != 0 && this.stats.tier != numbers[31] && this.stats.tier != numbers[32] && this.stats.tier != numbers[2] && this.stats.tier != numbers[4]) == (numbers[0] != 0);
    }

    public final boolean isSlotFree() {
        // True only when score is 14.
        return compareEQ(this.score, numbers[11]);
    }

    public final boolean isFinished() {
        // True only when score is 3, 4, 5 or 39.
        return (this.score != numbers[25] && this.score != numbers[23] && this.score != numbers[32] && this.score != numbers[33]) == (numbers[0] != 0);
    }

    /**
     * Fills the 12-entry strings table: slot 0 is the time zone ID, 1 to 5 are the formatTimestamp
     * separators, 6 to 10 are the spaces getAgeText puts before a unit, and 11 is its empty
     * result.
     */
    private static void initStrings() {
        (Item.strings = new String[numbers[9]])[numbers[0]] = "GMT+7";
        Item.strings[numbers[1]] = "/";
        Item.strings[numbers[31]] = "/";
        Item.strings[numbers[23]] = " ";
        Item.strings[numbers[32]] = "h";
        Item.strings[numbers[25]] = "'";
        Item.strings[numbers[2]] = " ";
        Item.strings[numbers[3]] = " ";
        Item.strings[numbers[4]] = " ";
        Item.strings[numbers[5]] = " ";
        Item.strings[numbers[7]] = " ";
        Item.strings[numbers[8]] = "";
    }

    /**
     * Indices and values differ, for example numbers[22] is 16 and numbers[31] is 2, so every use
     * has to be traced through this table.
     */
    private static void initConstants() {
        (Item.numbers = new int[40])[0] = 0;
        Item.numbers[1] = 1;
        Item.numbers[2] = 6;
        Item.numbers[3] = 7;
        Item.numbers[4] = 8;
        Item.numbers[5] = 9;
        Item.numbers[6] = 19;
        Item.numbers[7] = 10;
        Item.numbers[8] = 11;
        Item.numbers[9] = 12;
        Item.numbers[10] = 13;
        Item.numbers[11] = 14;
        Item.numbers[12] = 15;
        Item.numbers[13] = 17;
        Item.numbers[14] = 18;
        Item.numbers[15] = 20;
        Item.numbers[16] = 21;
        Item.numbers[17] = 22;
        Item.numbers[18] = 23;
        Item.numbers[19] = 24;
        Item.numbers[20] = 25;
        Item.numbers[21] = 26;
        Item.numbers[22] = 16;
        Item.numbers[23] = 3;
        Item.numbers[24] = 150;
        Item.numbers[25] = 5;
        Item.numbers[26] = 85;
        Item.numbers[27] = -1;
        Item.numbers[28] = 29;
        Item.numbers[29] = 33;
        Item.numbers[30] = 34;
        Item.numbers[31] = 2;
        Item.numbers[32] = 4;
        Item.numbers[33] = 39;
        Item.numbers[34] = 27;
        Item.numbers[35] = 28;
        Item.numbers[36] = 32;
        Item.numbers[37] = 40;
        Item.numbers[38] = 50;
        Item.numbers[39] = 60;
    }

    public final boolean isDefaultState() {
        // True only when stats.tier is 1.
        return compareEQ(this.stats.tier, numbers[1]);
    }

    public final boolean isAlternate() {
        // True only when stats.tier is 34.
        return this.stats.tier == numbers[30];
    }
}
