/*
 * Holds one item instance made from a Class_ItemTemplate owner, with a list of Class_Entry values.
 * It answers questions about the item: membership tests on its own level and on its owner's kind,
 * lookups over entry spec widths and heights, and text for its timestamp. Every int and string
 * literal comes from two static tables that the static block fills when the class loads. The
 * constructor and all instance methods read these tables, so after clears() runs, nothing may be
 * used until cinitclone() refills them. cloneAtLevel builds on copy(), and isMaxOffset builds on
 * getMaxOffset.
 */
package t;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Class_Item
{
    public int index;
    public int kind;
    public int width;
    public int height;
    /**
     * Set to its argument by cloneAtLevel; isMaxOffset compares it with getMaxOffset().
     */
    public int offset;
    private int anchor;
    public int priority;
    public boolean pinned;
    /**
     * Tested against fixed sets of values by inLevelSet, inAnyLevelSet and the single-value level
     * checks below.
     */
    public int level;
    public boolean hidden;
    public int count;
    public int category;
    public int weight;
    private int depth;
    public int rank;
    public Class_Source source;
    public Class_ItemTemplate owner;
    /**
     * Milliseconds. formatDuration reads it as an elapsed span and formatDate as an instant since
     * the epoch; in both, zero or below prints Class_Texts.noTime.
     */
    public long timestamp;
    public long startTime;
    public Image image;
    public int tempCount;
    public boolean dirty;
    /**
     * May be null. Every scan over it treats a null list as empty, and the lookups and counts also
     * skip null elements.
     */
    public Class_ObjectList entries;
    public boolean expanded;
    public long duration;
    public boolean selected;
    /**
     * Every int literal in the class goes through this table, and indices are not ordered by
     * value: constants[22] is 16 and constants[23] is 3. Index 0 holds 0 and index 1 holds 1, so
     * constants[1] != 0 and constants[0] != 0 serve as true and false.
     */
    private static int constants[];
    /**
     * Twelve slots holding the time zone id and the separators used by formatDate and
     * formatDuration.
     */
    private static String strings[];

    /**
     * Runs once on class load, before any constructor, so the tables are ready when the
     * constructor reads constants[0].
     */
    static
    {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * After this, the constructor and every instance method need cinitclone() to run again before
     * use.
     */
    public static void clears()
    {
        strings = null;
        constants = null;
    }


    /**
     * Starts with selected, dirty and expanded false, tempCount 0 and startTime 0; the other
     * fields keep Java defaults.
     */
    public Class_Item()
    {
        startTime = 0L;
        selected = constants[0] != 0;
        tempCount = constants[0];
        dirty = constants[0] != 0;
        expanded = constants[0] != 0;
    }

    /**
     * Copies owner and the scalar layout fields. entries gets a new list of new Class_Entry
     * objects that share each spec but hold their own value, so changing a copy's values leaves
     * this item's entries alone. weight, source, image, duration, startTime and the constructor's
     * flags are not copied; they keep the constructor's values.
     */
    public Class_Item copy()
    {
        Class_Item object = new Class_Item();
        object.owner = owner;
        if(isNotNull(entries))
        {
            object.entries = new Class_ObjectList();
            for(int i = constants[0]; !isAtLeast(i, entries.size());i++)
            {
            	Class_Entry entry = new Class_Entry();
                entry.spec = ((Class_Entry)entries.elementAt(i)).spec;
                entry.value = ((Class_Entry)entries.elementAt(i)).value;
                object.entries.addElement(entry);
            }

        }
        object.rank = rank;
        object.anchor = anchor;
        object.count = count;
        object.priority = priority;
        object.timestamp = timestamp;
        object.pinned = pinned;
        object.height = height;
        object.offset = offset;
        object.width = width;
        object.index = index;
        object.category = category;
        object.depth = depth;
        object.kind = kind;
        object.level = level;
        object.hidden = hidden;
        return object;
    }

    /**
     * Returns a copy moved to the given offset; each entry's value grows by the
     * offset difference times a step that depends on the entry's spec width.
     */
    public final Class_Item cloneAtLevel(int i)
    {
    	Class_Item item = copy();
        // The copy is marked pinned even when the offset does not change.
        item.pinned = constants[1] != 0;
        int j;
        // j is the offset difference; when it is zero, the copy returns with its entry values
        // unchanged.
        if(isZero(j = i - item.offset))
            return item;
        item.offset = i;
        if(isNotNull(item.entries))
            for(int k = constants[0]; !isAtLeast(k, item.entries.size()); k++)
            {
            	Class_Entry entry;
                // The step depends on spec width. Widths 6 or 7 add j*15; 8, 9 or 19 add j*10; 10
                // to 15, 17 or 18 add j*5; 20 to 26 add j*150; 16 adds j*3; any other width is
                // left unchanged. For example, moving from offset 2 to 5 gives j=3, so a width-7
                // entry gains 45 and a width-16 entry gains 9. A negative j lowers values the same
                // way.
                if(notEqual((entry = (Class_Entry)item.entries.elementAt(k)).spec.width, constants[2]) && notEqual(entry.spec.width, constants[3]))
                {
                    if(notEqual(entry.spec.width, constants[4]) && notEqual(entry.spec.width, constants[5]) && notEqual(entry.spec.width, constants[6]))
                    {
                        if(notEqual(entry.spec.width, constants[7]) && notEqual(entry.spec.width, constants[8]) && notEqual(entry.spec.width, constants[9]) && notEqual(entry.spec.width, constants[10]) && notEqual(entry.spec.width, constants[11]) && notEqual(entry.spec.width, constants[12]) && notEqual(entry.spec.width, constants[13]) && notEqual(entry.spec.width, constants[14]) && notEqual(entry.spec.width, constants[15]))
                        {
                            if(notEqual(entry.spec.width, constants[16]) && notEqual(entry.spec.width, constants[17]) && notEqual(entry.spec.width, constants[18]) && notEqual(entry.spec.width, constants[19]) && notEqual(entry.spec.width, constants[20]) && notEqual(entry.spec.width, constants[21]))
                            {
                                if(isEqual(entry.spec.width, constants[22]))
                                    entry.value += j * constants[23];
                            }
                            else
                            {
                                entry.value += j * constants[24];
                            }
                        }
                        else
                        {
                            entry.value += j * constants[25];
                        }
                    }
                    else
                    {
                        entry.value += j * constants[7];
                    }
                }
                else
                {
                    entry.value += j * constants[12];
                }
            }

        return item;
    }

    /**
     * Returns the value of the first non-null entry whose spec width is 85, or -1 when there is
     * none or entries is null.
     */
    public int entryValueForWidth85()
    {
        if(isNotNull(entries))
        {
            for(int i = constants[0]; !isAtLeast(i, entries.size());i++)
            {
            	Class_Entry entry = (Class_Entry)entries.elementAt(i);
                if(isNotNull(entry) && isEqual(entry.spec.width, constants[26]))
                    return entry.value;
            }

        }
        return constants[27];
    }

    /**
     * Upper bound for the offset, stepped by the owner's group.
     */
    public final int getMaxOffset()
    {
    	int base;
        // Owner groups 1 to 19 give 4, 20 to 39 give 8, 40 to 49 give 12 and 50 to 59 give 14. Any
        // other group, including below 1 or from 60 up, gives 16. A group of 45 yields 12. A
        // non-null owner is required.
        if(isAtLeast(owner.group, constants[1]) && isLess(owner.group, constants[15]))
            base = constants[32];
        else
        if(isAtLeast(owner.group, constants[15]) && isLess(owner.group, constants[37]))
            base = constants[4];
        else
        if(isAtLeast(owner.group, constants[37]) && isLess(owner.group, constants[38]))
            base = constants[9];
        else
        if(isAtLeast(owner.group, constants[38]) && isLess(owner.group, constants[39]))
            base = constants[11];
        else
            base = constants[22];
        return base;
    }

    /**
     * True as soon as one non-null entry's spec height equals i; false for a null or empty list.
     */
    public boolean hasEntryHeight(int i)
    {
        if(isNotNull(entries))
        {
            for(int j = constants[0]; !isAtLeast(j, entries.size());j++)
            {
            	Class_Entry entry = (Class_Entry)entries.elementAt(j);
                if(isNotNull(entry) && isEqual(entry.spec.height, i))
                    return constants[1] != 0;
            }

        }
        return constants[0] != 0;
    }
    
    /**
     * Counts the entries whose spec height equals the given value.
     * @param i
     * @return
     */
    public int countEntryHeight(int i)
    {
        // Stays 0 for a null list. Null elements are skipped, so the count can be less than
        // entries.size().
        int j = constants[0];
        if(isNotNull(entries))
        {
            for(int k = constants[0]; !isAtLeast(k, entries.size());k++)
            {
            	Class_Entry entry = (Class_Entry)entries.elementAt(k);
                if(isNotNull(entry) && isEqual(entry.spec.height, i))
                    j++;
            }

            return j;
        }
        return j;
    }

    /**
     * Same scan as hasEntryHeight, but on spec width.
     */
    public boolean hasEntryWidth(int i)
    {
        if(isNotNull(entries))
        {
            for(int j = constants[0]; !isAtLeast(j, entries.size());j++)
            {
            	Class_Entry entry = (Class_Entry)entries.elementAt(j);
                if(isNotNull(entry) && isEqual(entry.spec.width, i))
                    return constants[1] != 0;
            }

        }
        return constants[0] != 0;
    }

    /**
     * Performs exactly the same test as hasEntryWidth, returning true at the first non-null entry
     * of width i.
     */
    public boolean containsEntryWidth(int i)
    {
        if(isNotNull(entries))
        {
            for(int j = constants[0]; !isAtLeast(j, entries.size());j++)
            {
            	Class_Entry entry = (Class_Entry)entries.elementAt(j);
                if(isNotNull(entry) && isEqual(entry.spec.width, i))
                    return constants[1] != 0;
            }

        }
        return constants[0] != 0;
    }

    /**
     * Inclusive check 29 <= owner.kind <= 33 on the template's kind, not on this item's own kind
     * field.
     */
    public final boolean isKind29To33()
    {
        if(isAtMost(constants[28], owner.kind) && isAtMost(owner.kind, constants[29]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    /**
     * Only kinds 29 to 33 keep their timestamp.
     */
    public final void resetTimestamp()
    {
        // Zeroing the timestamp makes both formatters print Class_Texts.noTime afterwards.
        if(isZero(isKind29To33() ? 1 : 0))
            timestamp = 0L;
    }

    public final boolean inLevelSet()
    {
        // True for level 2, 6, 8, 16 to 29 or 34. Each listed value is one notEqual term in the
        // chain, so adding a level means adding a term.
        if(notEqual(level, constants[15]) && notEqual(level, constants[16]) && notEqual(level, constants[17]) && notEqual(level, constants[18]) && notEqual(level, constants[19]) && notEqual(level, constants[20]) && notEqual(level, constants[21]) && notEqual(level, constants[34]) && notEqual(level, constants[35]) && notEqual(level, constants[28]) && notEqual(level, constants[22]) && notEqual(level, constants[13]) && notEqual(level, constants[14]) && notEqual(level, constants[6]) && notEqual(level, constants[31]) && notEqual(level, constants[2]) && notEqual(level, constants[4]) && notEqual(level, constants[30]))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isLevel7Or9()
    {
        // True only for level 7 or 9.
        if(notEqual(level, constants[3]) && notEqual(level, constants[5]))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isLevel34()
    {
        if(isEqual(level, constants[30]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    public final boolean isKind1()
    {
        if(isEqual(owner.kind, constants[1]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    public final boolean isOddKind3To9()
    {
        // True when owner.kind is 3, 5, 7 or 9.
        if(notEqual(owner.kind, constants[23]) && notEqual(owner.kind, constants[25]) && notEqual(owner.kind, constants[3]) && notEqual(owner.kind, constants[5]))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isKindUpTo15()
    {
        // Inclusive range 0 to 15 on owner.kind; negative kinds give false.
        if(isNonNegative(owner.kind) && isAtMost(owner.kind, constants[12]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    /**
     * True for level 2, 6, 8, 14 to 29, 32 or 34: inLevelSet plus the single-level checks.
     */
    public final boolean inAnyLevelSet()
    {
        if(isNonZero(inLevelSet() ? 1 : 0))
            return constants[1] != 0;
        if(isZero(isLevel14() ? 1 : 0) && isZero(isLevel15() ? 1 : 0) && isZero(isLevel32() ? 1 : 0) && isZero(isLevel34() ? 1 : 0))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isEvenKindUpTo8()
    {
        // True when owner.kind is 0, 2, 4, 6 or 8.
        if(isNonZero(owner.kind) && notEqual(owner.kind, constants[31]) && notEqual(owner.kind, constants[32]) && notEqual(owner.kind, constants[2]) && notEqual(owner.kind, constants[4]))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isLevel3To5Or39()
    {
        // True for level 3, 4, 5 or 39.
        if(notEqual(level, constants[25]) && notEqual(level, constants[23]) && notEqual(level, constants[32]) && notEqual(level, constants[33]))
            return constants[0] != 0;
        else
            return constants[1] != 0;
    }

    public final boolean isLevel14()
    {
        if(isEqual(level, constants[11]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    public final boolean isLevel32()
    {
        if(isEqual(level, constants[36]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    public final boolean isLevel15()
    {
        if(isEqual(level, constants[12]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    /**
     * Reads the owner's kind, unlike isLevel34, which reads this item's level.
     */
    public final boolean isKind34()
    {
        if(isEqual(owner.kind, constants[30]))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    /**
     * True when offset equals the group-based value from getMaxOffset, which needs a non-null
     * owner.
     */
    public final boolean isMaxOffset()
    {
        if(isEqual(getMaxOffset(), offset))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    public final String formatDuration()
    {
    	String s;
        // Picks the largest unit that fits the whole seconds in timestamp, using 30-day months and
        // 7-day weeks, and truncates. For example, 5,400,000 ms is 5400 s: below a day but at
        // least an hour, so the result is 1, a space and Class_Texts.hour. Under 60 seconds the
        // result is strings[11] alone.
        if(isNotPositive(compare(timestamp, 0L)))
            s = Class_Texts.noTime;
        else
        if(isNonNegative(compare(timestamp / 1000L, 2592000L)))
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 2592000L)).append(strings[constants[2]]).append(Class_Texts.month));
        else
        if(isNonNegative(compare(timestamp / 1000L, 604800L)))
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 604800L)).append(strings[constants[3]]).append(Class_Texts.week));
        else
        if(isNonNegative(compare(timestamp / 1000L, 86400L)))
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 86400L)).append(strings[constants[4]]).append(Class_Texts.day));
        else
        if(isNonNegative(compare(timestamp / 1000L, 3600L)))
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 3600L)).append(strings[constants[5]]).append(Class_Texts.hour));
        else
        if(isNonNegative(compare(timestamp / 1000L, 60L)))
            s = String.valueOf(new StringBuilder(String.valueOf(timestamp / 1000L / 60L)).append(strings[constants[7]]).append(Class_Texts.minute));
        else
            s = strings[constants[8]];
        return s;
    }

    public final String formatDate()
    {
        if(isNotPositive(compareLong(timestamp, 0L)))
            return Class_Texts.noTime;
        // Fields are read in the fixed GMT+7 zone from strings[0], not in the device zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(strings[constants[0]]));
        calendar.setTime(new Date(timestamp));
        // Calendar field 11 is the 24-hour hour and 12 the minute. Below, 5 is the day of month, 2
        // the zero-based month (hence the +1) and 1 the year. The result reads day/month/year, a
        // space, then hour, h, minute and an apostrophe. Numbers are not padded, so nine minutes
        // past shows as 9.
        int i = calendar.get(constants[8]);
        int j = calendar.get(constants[9]);
        String s = String.valueOf(String.valueOf(calendar.get(constants[25])));
        s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[1]]).append(calendar.get(constants[31]) + 1));
        s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[31]]).append(calendar.get(constants[1])));
        s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[23]]).append(i));
        s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[32]]).append(j));
        s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[25]]));
        return s;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean notEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isAtMost(int i, int j)
    {
        return i <= j;
    }

    private static boolean isNotPositive(int i)
    {
        return i <= 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    /**
     * Gives -1, 0 or 1 by comparison rather than subtraction, so large millisecond values cannot
     * overflow the int result; compareLong below is identical.
     */
    private static int compare(long l, long l1)
    {
        return l < l1 ? -1 : l != l1 ? 1 : 0;
    }

    private static int compareLong(long l, long l1)
    {
        return l < l1 ? -1 : l != l1 ? 1 : 0;
    }

    /**
     * initConstants must run first, because initStrings sizes its array from constants[9] (12) and
     * indexes it through constants.
     */
    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }


    private static void initStrings()
    {
        strings = new String[constants[9]];
        strings[constants[0]] = "GMT+7";
        strings[constants[1]] = "/";
        strings[constants[31]] = "/";
        strings[constants[23]] = " ";
        strings[constants[32]] = "h";
        strings[constants[25]] = "'";
        strings[constants[2]] = " ";
        strings[constants[3]] = " ";
        strings[constants[4]] = " ";
        strings[constants[5]] = " ";
        strings[constants[7]] = " ";
        strings[constants[8]] = "";
    }

    private static void initConstants()
    {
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
}
