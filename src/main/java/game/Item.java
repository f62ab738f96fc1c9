/*
 * Holds one item instance built on a shared ItemTemplate, with a vector of ItemOption entries and
 * a set of int state fields, and answers classification and formatting questions about it. Every
 * predicate and formatter reads numbers from the static ints table and strings from texts. The
 * static initializer fills both through cinitclone. copy and advanceTo produce a new Item with its
 * own ItemOption objects, so slot changes on the result never reach the source item, while frame
 * and each option's info stay shared.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
	/**
	 * Table of 40 ints that every method indexes; filled by initInts and set to null by clears.
	 */
	private static int[] ints;
	/**
	 * Strings stored at positions taken from ints; index 0 holds the time zone id used by
	 * formatDate.
	 */
	private static String[] texts;
    
    public ItemTemplate frame;    
    /**
     * Elements are cast to ItemOption; copy and advanceTo read each element's info without a null
     * check, while the search methods skip null entries.
     */
    public ObjectVector items;	// Vector
	public boolean unlocked;
	public int offset;
	public int weight;
    public long timestamp;
	private int tag;
    public int level;    
	public int mark;
	public boolean enabled;
	public ItemAnchor anchor;
    public Image image;    
	public long limit;
	public int rank;
	public int phase;
    public long accrued = 0;
	public int slot;    
    public int step;        
    public boolean pinned;
	public int span;
	public int state;
	private int bias;
	public int gap;
	public int scale;
	public boolean hidden;
	public boolean dirty;
    
    static{
		// Runs once when the class loads, so both tables exist before any instance method indexes
		// them.
		Static.regClass(10);
		cinitclone();
	}

    /**
     * True when frame.level lies in the closed range 29..33 (ints[28] and ints[29]); level 33
     * passes and level 34 does not.
     */
    public final boolean isInRange() {
        if (ints[28] <= frame.level
                && frame.level <= ints[29])
            return true;

        return false;
    }

    /**
     * Renders timestamp as epoch milliseconds in the GMT+7 zone as day/month/year, a space, hour,
     * 'h', minute and an apostrophe; a zero or negative timestamp gives Texts.noTime. The Calendar
     * field ids come from ints: 11 is HOUR_OF_DAY, 12 MINUTE, 5 DAY_OF_MONTH, 2 MONTH, 1 YEAR.
     */
    public final String formatDate() {
        if (timestamp <= 0L)
            return Texts.noTime;

        Calendar calendar;
        (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(texts[ints[0]]));
        calendar.setTime(new Date(timestamp));
        int hour = calendar.get(ints[8]);
        int minute = calendar.get(ints[9]);
        int day = calendar.get(ints[25]);
        // Calendar months start at zero, so one (ints[1]) is added; minutes are not zero-padded,
        // so seven minutes past reads 7 rather than 07.
        int month = calendar.get(ints[31]) + ints[1];
        int year = calendar.get(ints[1]);
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(texts[ints[1]]).append(month).append(texts[ints[31]]).append(year).append(texts[ints[23]]).append(hour).append(texts[ints[32]]).append(minute).append(texts[ints[25]]));
    }

    /**
     * Zeroes timestamp only for items whose level is outside 29..33, after which both formatters
     * return Texts.noTime.
     */
    public final void clearTimestamp() {
        if (!isInRange())
            timestamp = 0L;
    }

    /**
     * Resolved through ints, the accepted states are 2, 6, 8, 16 through 29 and 34; any other
     * state returns false.
     */
    public final boolean isEligible() {
        if (state != ints[0xf] && state != ints[0x10] && state != ints[0x11]
                && state != ints[0x12] && state != ints[0x13]
                && state != ints[0x14] && state != ints[0x15]
                && state != ints[34] && state != ints[0x23]
                && state != ints[0x1c] && state != ints[22]
                && state != ints[0xd] && state != ints[0xe]
                && state != ints[6] && state != ints[31]
                && state != ints[2] && state != ints[4]
                && state != ints[30])
            return false;

        return true;
    }

    /**
     * True only for state 7 or 9.
     */
    public final boolean isComplete() {
        if (state != ints[3] && state != ints[5])
            return false;

        return true;
    }

    /**
     * Maps frame.rarity by half-open bands: 1..19 gives 4, 20..39 gives 8, 40..49 gives 12, 50..59
     * gives 14, and anything else, including rarity below 1 or at least 60, gives 16. isCurrent
     * compares this result with offset.
     */
    public final int bucketAge() {
        if (frame.rarity >= ints[1] && frame.rarity < ints[0xf])
            return ints[32];

        if (frame.rarity >= ints[0xf] && frame.rarity < ints[37])
            return ints[4];

        if (frame.rarity >= ints[37] && frame.rarity < ints[38])
            return ints[9];

        if (frame.rarity >= ints[38] && frame.rarity < ints[39])
            return ints[11];
        else
            return ints[0x16];
    }

    public final boolean isIdle() {
        if (state == ints[30])
            return true;

        return false;
    }

    public final boolean isFirst() {
        if (frame.level == ints[1])
            return true;

        return false;
    }

    /**
     * True for levels 3, 5, 7 and 9.
     */
    public final boolean isSmall() {
        if (frame.level != ints[0x17] && frame.level != ints[0x19]
                && frame.level != ints[3] && frame.level != ints[5])
            return false;

        return true;
    }

    /**
     * Inclusive range 0..15.
     */
    public final boolean isWithinBounds() {
        if (frame.level >= 0 && frame.level <= ints[0xc])
            return true;

        return false;
    }

    /**
     * True for any state isEligible accepts, plus 14 (isNew), 15 (isStarted) and 32 (isUnlocked);
     * 34 (isIdle) is already accepted by isEligible.
     */
    public final boolean isExpired() {
        if (isEligible())
            return true;

        if (!isNew() && !isStarted()
                && !isUnlocked() && !isIdle())
            return false;

        return true;
    }

    /**
     * True for states 3, 4, 5 and 39.
     */
    public final boolean isDone() {
        if (state != ints[0x19] && state != ints[0x17]
                && state != ints[32] && state != ints[33])
            return false;

        return true;
    }

    public final boolean isNew() {
        if (state == ints[11])
            return true;

        return false;
    }

    public final boolean isUnlocked() {
        if (state == ints[36])
            return true;

        return false;
    }

    public final boolean isStarted() {
        if (state == ints[0xc])
            return true;

        return false;
    }

    /**
     * True when level is 34, one past the upper end of the isInRange range.
     */
    public final boolean isLast() {
        if (frame.level == ints[0x1e])
            return true;

        return false;
    }

    /**
     * Returns the slot of the first option whose info.cost is 85, skipping null entries; returns
     * -1 when nothing matches or items is null.
     */
    public int findAmount() {
        if (items != null) {
            for (int i = ints[0]; i < items.size(); i++) {
                ItemOption option = (ItemOption) items.elementAt(i);
                if (option != null && option.info.cost == ints[0x1a])
                    return option.slot;
            }
        }
        return ints[0x1b];
    }

    /**
     * Treats timestamp as a duration in milliseconds and reports it in the largest whole unit
     * reached, truncating: 30-day months, weeks, days, hours, then minutes, each as count, a space
     * and the unit text. Example: 90,000,000 ms is 90,000 s, below 604,800 but at least 86,400, so
     * the result is 1 followed by Texts.dayUnit. Under 60 s it returns the text stored at index
     * 11.
     */
    public final String formatElapsed() {
        if (timestamp <= 0L)
            return Texts.noTime;

        if (timestamp / 1000L >= 2592000L)
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 2592000L)).append(texts[ints[2]]).append(Texts.monthUnit));
        if (timestamp / 1000L >= 604800L)
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 604800L)).append(texts[ints[3]]).append(Texts.weekUnit));
        if (timestamp / 1000L >= 86400L)
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 86400L)).append(texts[ints[4]]).append(Texts.dayUnit));
        if (timestamp / 1000L >= 3600L)
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 3600L)).append(texts[ints[5]]).append(Texts.hourUnit));
        if (timestamp / 1000L >= 60L)
            return String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 60L)).append(texts[ints[7]]).append(Texts.minuteUnit));

        return texts[ints[8]];
    }

    /**
     * containsKey and containsCode run the same scan: true when any non-null option has info.cost
     * equal to i.
     */
    public boolean containsKey(int i) {
        if (items != null) {
            for (int j = ints[0]; j < items.size(); j++) {
                ItemOption option = (ItemOption) items.elementAt(j);
                if (option != null && option.info.cost == i)
                    return true;
            }
        }

        return false;
    }

    public boolean containsCode(int i) {
        if (items != null) {
            for (int j = ints[0]; j < items.size(); j++) {
                ItemOption option = (ItemOption) items.elementAt(j);
                if (option != null && option.info.cost == i)
                    return true;
            }
        }

        return false;
    }

    /**
     * Matches on info.weight rather than info.cost; countMatches below counts every such match
     * instead of stopping at the first.
     */
    public boolean containsValue(int i) {
        if (items != null) {
            for (int j = ints[0]; j < items.size(); j++) {
                ItemOption option = (ItemOption) items.elementAt(j);
                if (option != null && option.info.weight == i)
                    return true;
            }
        }

        return false;
    }

    public int countMatches(int i) {
        int j = ints[0];
        if (items != null) {
            for (int k = ints[0]; k < items.size(); k++) {
                ItemOption option = (ItemOption) items.elementAt(k);
                if (option != null && option.info.weight == i)
                    j++;
            }

        }
        
        return j;
    }

    /**
     * Returns a copy marked unlocked with offset moved to i, leaving the source item unchanged.
     * When i equals the current offset, the copy is returned with its options untouched.
     */
    public final Item advanceTo(int i) {
    	Item result = copy();
        result.unlocked = true;
        int j = i - result.offset;

        if (j == 0)
            return result;

        result.offset = i;

        // Each option's slot moves by the offset delta times a multiplier picked by info.cost: 6
        // or 7 uses 15; 8, 9 or 19 uses 10; 10 to 15, 17, 18 or 20 uses 5; 21 to 26 uses 150; 16
        // uses 3; any other cost is left alone. Example: offset 2 advanced to 5 gives delta 3, so
        // a cost-6 option with slot 100 becomes 145.
        if (result.items != null)
            for (int k = ints[0]; k < result.items.size(); k++) {
                ItemOption option = (ItemOption) result.items.elementAt(k);

                if (option.info.cost != ints[2] && option.info.cost != ints[3]) {
                    if (option.info.cost != ints[4] && option.info.cost != ints[5]
                        && option.info.cost != ints[6]) {
                        if (option.info.cost != ints[7] && option.info.cost != ints[8]
                            && option.info.cost != ints[9] && option.info.cost != ints[10]
                            && option.info.cost != ints[11] && option.info.cost != ints[12]
                            && option.info.cost != ints[13] && option.info.cost != ints[14]
                            && option.info.cost != ints[15]) {
                            if (option.info.cost != ints[16] && option.info.cost != ints[17]
                                && option.info.cost != ints[18] && option.info.cost != ints[19]
                                && option.info.cost != ints[20] && option.info.cost != ints[21])
                            {
                                if (option.info.cost == ints[22])
                                    option.slot += j * ints[23];
                            } else {
                                option.slot += j * ints[24];
                            }
                        } else {
                            option.slot += j * ints[25];
                        }
                    } else {
                        option.slot += j * ints[7];
                    }
                } else {
                    option.slot += j * ints[12];
                }
            }

        return result;
    }

    /**
     * True when offset equals the band value from bucketAge; for example, rarity 25 with offset 8.
     */
    public final boolean isCurrent() {
        if (bucketAge() == offset)
            return true;

        return false;
    }

    /**
     * True for levels 0, 2, 4, 6 and 8.
     */
    public final boolean isLowEvenLevel() {
        if (frame.level != 0 && frame.level != ints[31] && frame.level != ints[32]
                && frame.level != ints[2] && frame.level != ints[4])
            return false;

        return true;
    }

    /**
     * ints[0] is 0, so the three flags start false and step starts at zero.
     */
    public Item() {
        pinned = ints[0] != 0;
        step = ints[0];
        dirty = ints[0] != 0;
        hidden = ints[0] != 0;
    }

    /**
     * Builds a new ItemOption for each element that shares info and copies slot, so slot edits on
     * the copy stay local; frame is shared. anchor, image, limit, accrued, pinned, step, span,
     * hidden and dirty are not copied and keep constructor or default values.
     */
    public Item copy() {
        Item result = new Item();

        result.frame = frame;

        if (items != null)
        {
            result.items = new ObjectVector();

            for (int j = ints[0]; j < items.size(); j++) {
                ItemOption option = new ItemOption();

                option.info = ((ItemOption) items.elementAt(j)).info;
                option.slot = ((ItemOption) items.elementAt(j)).slot;

                result.items.addElement(option);
            }
        }

        result.level = level;
        result.bias = bias;
        result.rank = rank;
        result.phase = phase;
        result.timestamp = timestamp;
        result.unlocked = unlocked;
        result.weight = weight;
        result.offset = offset;
        result.gap = gap;
        result.mark = mark;
        result.slot = slot;
        result.tag = tag;
        result.scale = scale;
        result.state = state;
        result.enabled = enabled;

        return result;
    }

    /**
     * initInts must run first, because initStrings sizes and indexes texts with values from ints.
     */
    public static void cinitclone() {
		initInts();
		initStrings();
	}

	private static void initInts() {
		ints = new int[0x28];
		ints[0] = 0;
		ints[1] = 1;
        ints[2] = 6;
        ints[3] = 7;
        ints[4] = 8;
        ints[5] = 9;
        ints[6] = 19;
        ints[7] = 10;
        ints[8] = 11;
        ints[9] = 12;
        ints[0xa] = 13;
        ints[0xb] = 14;
        ints[0xc] = 15;
        ints[0xd] = 17;
        ints[0xe] = 18;
        ints[0xf] = 20;
        ints[0x10] = 21;
        ints[0x11] = 22;
        ints[0x12] = 23;
        ints[0x13] = 24;
        ints[0x14] = 25;
        ints[0x15] = 26;
        ints[0x16] = 16;
        ints[0x17] = 3;
        ints[0x18] = 150;
        ints[0x19] = 5;
        ints[0x1a] = 85;
        ints[0x1b] = -1;
        ints[0x1c] = 29;
        ints[0x1d] = 33;
        ints[0x1e] = 34;
        ints[0x1f] = 2;
        ints[0x20] = 4;
        ints[0x21] = 39;
        ints[0x22] = 27;
        ints[0x23] = 28;
        ints[0x24] = 32;
        ints[0x25] = 40;
        ints[0x26] = 50;
        ints[0x27] = 60;
	}

	private static void initStrings()
    {
        // Twelve entries (ints[9]): positions 1 to 5 serve formatDate and 6 to 11 serve
        // formatElapsed.
        texts = new String[ints[9]];
        texts[ints[0]] = "GMT+7";
        texts[ints[1]] = "/";
        texts[ints[31]] = "/";
        texts[ints[23]] = " ";
        texts[ints[32]] = "h";
        texts[ints[25]] = "'";
        texts[ints[2]] = " ";
        texts[ints[3]] = " ";
        texts[ints[4]] = " ";
        texts[ints[5]] = " ";
        texts[ints[7]] = " ";
        texts[ints[8]] = "";
	}

    /**
     * After this, any method that reads ints or texts throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
		ints = null;
		texts = null;
	}
}
