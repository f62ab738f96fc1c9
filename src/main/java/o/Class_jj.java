/*
 * Holds one entry tied to an owner object and a list of segments, and answers yes/no and value
 * questions about it. Most checks compare group, owner.level or owner.rarity against slots of the
 * static ints table, and return the slot-1 result (true) or the slot-0 result. The segment methods
 * walk segments by index and match on unit.width or unit.height. copy builds a fresh segment list,
 * which withFrame then rescales, and the two format methods render timeMillis either as a date or
 * as a coarse span. The static tables must be built by cinitclone before any constructor or method
 * runs, and clears empties them.
 */
package o;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Class_jj
{
    public long timestamp = 0L;

    public boolean enabled;

    public int index;

    public int group;

    private int lastIndex;

    public Class_ih sprite;

    /**
     * Vector of Class_jl entries. The scan methods skip null elements, but copy reads each element
     * directly, so copy expects none to be null.
     */
    public Class_my segments;

    public int weight;

    public int mode;

    public int count;

    public boolean paused;

    public boolean dirty;

    public int frame;

    public boolean visible;

    public int tier;

    public int rank;

    public int speed;

    public boolean ready;

    public long deadline;

    public int score;

    /**
     * Read without a null test by isInRange, getTierValue and every level check, so it must be set
     * before those calls; copy carries it over, but the constructor does not set it.
     */
    public Class_jo owner;

    private int anchor;

    public int level;

    public int phase;

    public Image icon;

    /**
     * formatDate reads this as an epoch instant and formatElapsed reads it as a span. Both return
     * Class_mv.ei when it is zero or negative, which is the state resetIfInactive leaves it in.
     */
    public long timeMillis;

    static
    {
        // cinitclone has to run here because the constructor itself reads ints.
        Static.regClass(10);
        cinitclone();
    }

    /**
     * True when owner.level lies in the closed range from ints[28] to ints[29]; a level equal to
     * either bound passes.
     */
    public final boolean isInRange()
    {
        if(lessOrEqual(ints[28],owner.level)&&lessOrEqual(owner.level,ints[29]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    // Formats timeMillis as day/month/year hour"h"minute"'" in GMT+7
    public final String formatDate()
    {
        // compareTimes gives -1, 0 or 1, so a zero or negative timeMillis returns the Class_mv.ei
        // text instead of a date.
        if(isNonPositive(compareTimes(timeMillis,0L)))
        {
            return Class_mv.ei;
        }
        Calendar calendar=Calendar.getInstance();
        // The zone id comes from strings slot 0, set in initStrings, so the output does not follow
        // the device's default zone.
        calendar.setTimeZone(TimeZone.getTimeZone(strings[ints[0]]));
        calendar.setTime(new Date(timeMillis));
        int hour=calendar.get(ints[8]);
        int minute=calendar.get(ints[9]);
        int day=calendar.get(ints[25]);
        // Adds the slot-1 value, which is 1, to the month field read from the calendar.
        int month=calendar.get(ints[31])+ints[1];
        int year=calendar.get(ints[1]);
        // The separators come from the strings table: two slash entries, a space, the hour mark
        // and the minute mark, in that order.
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(strings[ints[1]]).append(month).append(strings[ints[31]]).append(year).append(strings[ints[23]]).append(hour).append(strings[ints[32]]).append(minute).append(strings[ints[25]]));
    }

    /**
     * Only visible, mode, paused and dirty get explicit values, all from slot 0 of ints. Every
     * other field keeps its Java default until copy or a caller sets it.
     */
    public Class_jj()
    {
        visible=ints[0]!=0;
        mode=ints[0];
        paused=ints[0]!=0;
        dirty=ints[0]!=0;
    }

    private static int[] ints;

    /**
     * Fills the shared lookup table. Some slots come from string lengths: slot 1 is 1, slot 31 is
     * 2, slot 23 is 3 and slot 27 is -1. Slots serve as comparison codes, multipliers and array
     * indexes elsewhere, so changing one value changes every use of it.
     */
    private static void initTable() {
        ints = new int[0x28];
        ints[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
        ints[2] = 0x14 ^ 0x12;
        ints[3] = 0x1c ^ 0x31 ^ (0x45 ^ 0x6f);
        ints[22] = 0x5e ^ 7 ^ (0x14 ^ 0x5d);
        ints[12] = 0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9);
        ints[23] = "   ".length();
        ints[13] = 0x18 ^ 0x5d ^ (0x47 ^ 0x13);
        ints[25] = 0x10 ^ 0x15;
        ints[14] = 0xbf ^ 0xad;
        ints[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
        ints[31] = "  ".length();
        ints[6] = 0xb9 ^ 0xaa;
        ints[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
        ints[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
        ints[24] = 126 + 116 - 105 + 13;
        ints[1] = " ".length();
        ints[17] = 0x6a ^ 0x61 ^ (0xd ^ 0x10);
        ints[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
        ints[32] = 0x1d ^ 0x5e ^ (0x5f ^ 0x18);
        ints[18] = 0x45 ^ 0x52;
        ints[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
        ints[20] = 0x70 ^ 0x69;
        ints[21] = 0x74 ^ 0x6c ^ "  ".length();
        ints[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
        ints[7] = 0x24 ^ 0x2e;
        ints[9] = 0xa4 ^ 0xa8;
        ints[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
        ints[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
        ints[26] = 0x23 ^ 0x76;
        ints[27] = -" ".length();
        ints[28] = 0x4d ^ 0x1f ^ (0xda ^ 0x95);
        ints[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
        ints[30] = 0xaa ^ 0x88;
        ints[33] = 0xb3 ^ 0x94;
        ints[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
        ints[35] = 0x61 ^ 0x7d;
        ints[36] = 0x66 ^ 0xf ^ (0x52 ^ 0x1b);
        ints[37] = 0x1d ^ 0x6a ^ (0xf2 ^ 0xad);
        ints[39] = 0xa ^ 0x36;
        ints[38] = 0x15 ^ 0x27;
    }

    /**
     * Linear scan that returns true on the first non-null segment whose unit.width equals type. A
     * null segments list, or no match, gives the slot-0 result.
     */
    public boolean hasSegmentOfType(int type)
    {
        if(isNotNull(segments))
        {
            int i=ints[0];
            "".length();
            if(((66+73-64+157^169+152-174+26)&(0x38^0xd^(0x53^0x23)^-" ".length()))<("  ".length()&("  ".length()^-" ".length())))
            {
                return ((126+51-167+130^2+43-(-76)+18)&(0x85^0xb0^(0 ^ 0x32)^-" ".length())&1)!=0;
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    if(isNotNull(segment=(Class_jl)segments.elementAt(i)))
                    {
                        if(isEqual(segment.unit.width,type))
                        {
                            return ints[1]!=0;
                        }
                    }
                    i++;
                }
            }
        }
        return ints[0]!=0;
    }

    private static boolean isAtLeast(int value,int bound)
    {
        return value>=bound;
    }

    // Copies this entry and scales segment amounts by the change in frame
    public final Class_jj withFrame(int newFrame)
    {
        // Works on a copy whose segments are new Class_jl objects, so the amount changes below
        // leave this entry's segments untouched. The units themselves are shared.
        Class_jj result = copy();
        // The copy is always marked ready, even when the frame does not change.
        result.ready=ints[1]!=0;
        int delta=newFrame-result.frame;
        // delta is measured from the copy's frame, which equals this entry's frame. With no
        // change, the copy comes back with its amounts as they were.
        if(isZero(delta))
        {
            return result;
        }
        result.frame=newFrame;
        if(isNotNull(result.segments))
        {
            int i=ints[0];
            "".length();
            if(" ".length()==(0x16^0x12))
            {
                return null;
            }
            while(true)
            {
                if(isAtLeast(i,result.segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    // Each width category adds delta times its own multiplier. Widths ints[2] or
                    // ints[3] use ints[12]; ints[4] to ints[6] use ints[7]; ints[7] to ints[15]
                    // use ints[25]; ints[16] to ints[21] use ints[24]; ints[22] uses ints[23]. Any
                    // other width is left alone. No null test is needed because copy filled the
                    // list with newly created segments.
                    if(notEqual((segment=(Class_jl)result.segments.elementAt(i)).unit.width,ints[2])&&notEqual(segment.unit.width,ints[3]))
                    {
                        if(notEqual(segment.unit.width,ints[4])&&notEqual(segment.unit.width,ints[5])&&notEqual(segment.unit.width,ints[6]))
                        {
                            if(notEqual(segment.unit.width,ints[7])&&notEqual(segment.unit.width,ints[8])&&notEqual(segment.unit.width,ints[9])&&notEqual(segment.unit.width,ints[10])&&notEqual(segment.unit.width,ints[11])&&notEqual(segment.unit.width,ints[12])&&notEqual(segment.unit.width,ints[13])&&notEqual(segment.unit.width,ints[14])&&notEqual(segment.unit.width,ints[15]))
                            {
                                if(notEqual(segment.unit.width,ints[16])&&notEqual(segment.unit.width,ints[17])&&notEqual(segment.unit.width,ints[18])&&notEqual(segment.unit.width,ints[19])&&notEqual(segment.unit.width,ints[20])&&notEqual(segment.unit.width,ints[21]))
                                {
                                    if(isEqual(segment.unit.width,ints[22]))
                                    {
                                        // Example: going from frame 4 to frame 6 gives delta 2, so
                                        // a segment of width ints[22] gains 2 * 3 = 6. Going back
                                        // gives delta -2 and subtracts 6.
                                        segment.amount+= delta*ints[23];
                                        "".length();
                                        if(null!=null)
                                        {
                                            return null;
                                        }
                                    }
                                }
                                else
                                {
                                    segment.amount+= delta*ints[24];
                                    "".length();
                                    if("  ".length()<" ".length())
                                    {
                                        return null;
                                    }
                                }
                            }
                            else
                            {
                                segment.amount+= delta*ints[25];
                                "".length();
                                if("  ".length()>=(212^130^(0x17^0x45)))
                                {
                                    return null;
                                }
                            }
                        }
                        else
                        {
                            segment.amount+= delta*ints[7];
                            "".length();
                            if(null!=null)
                            {
                                return null;
                            }
                        }
                    }
                    else
                    {
                        segment.amount+= delta*ints[12];
                    }
                    i++;
                }
            }
        }
        return result;
    }

    private static boolean isNonPositive(int value)
    {
        return value<=0;
    }

    private static boolean isNonZero(int value)
    {
        return value!=0;
    }

    private static boolean notEqual(int left,int right)
    {
        return left!=right;
    }

    /**
     * Same scan as hasSegmentOfType, matching unit.width against kind.
     */
    public boolean containsKind(int kind)
    {
        if(isNotNull(segments))
        {
            int i=ints[0];
            "".length();
            if(((0xe^0x52)&~(0xeb^0xb7))>=
                    "  ".length())
            {
                return ((0x40^0x62)&~(9^ 0x2b))!=0;
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    if(isNotNull(segment=(Class_jl)segments.elementAt(i)))
                    {
                        if(isEqual(segment.unit.width,kind))
                        {
                            return ints[1]!=0;
                        }
                    }
                    i++;
                }
            }
        }
        return ints[0]!=0;
    }

    private static boolean isZero(int value)
    {
        return value==0;
    }

    /**
     * Clears timeMillis whenever owner.level falls outside the isInRange bounds, after which both
     * format methods return Class_mv.ei.
     */
    public final void resetIfInactive()
    {
        if(isZero(isInRange()?1:0))
        {
            timeMillis=0L;
        }
    }

    /**
     * True when group equals any of eighteen table slots. isComplete uses this as its first test.
     */
    public final boolean isTerminal()
    {
        if(notEqual(group,ints[15])&&notEqual(group,ints[16])&&notEqual(group,ints[17])&&notEqual(group,ints[18])&&notEqual(group,ints[19])&&notEqual(group,ints[20])&&notEqual(group,ints[21])&&notEqual(group,ints[34])&&notEqual(group,ints[35])&&notEqual(group,ints[28])&&notEqual(group,ints[22])&&notEqual(group,ints[13])&&notEqual(group,ints[14])&&notEqual(group,ints[6])&&notEqual(group,ints[31])&&notEqual(group,ints[2])&&notEqual(group,ints[4])&&notEqual(group,ints[30]))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    private static boolean lessThan(int left,int right)
    {
        return left<right;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, so callers test only its sign with isNonPositive
     * or isNonNegative.
     */
    private static int compareLong(long left,long right)
    {
        return left<right?-1:left==right?0:1;
    }

    /**
     * initTable must come first, because initStrings sizes its array with ints[9] and places every
     * entry by an ints index.
     */
    public static void cinitclone()
    {
        initTable();
        initStrings();
    }

    /**
     * True only when group equals ints[3] or ints[5].
     */
    public final boolean isSpecialGroup()
    {
        if(notEqual(group,ints[3])&&notEqual(group,ints[5]))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    /**
     * Maps owner.rarity to a value by half-open bands: [1, ints[15]) gives ints[32], [ints[15],
     * ints[37]) gives ints[4], [ints[37], ints[38]) gives ints[9] and [ints[38], ints[39]) gives
     * ints[11]. Anything else, including a rarity below 1 or at or above ints[39], gives ints[22].
     */
    public final int getTierValue()
    {
        if(isAtLeast(owner.rarity,ints[1])&&lessThan(owner.rarity,ints[15]))
        {
            return ints[32];
        }
        if(isAtLeast(owner.rarity,ints[15])&&lessThan(owner.rarity,ints[37]))
        {
            return ints[4];
        }
        if(isAtLeast(owner.rarity,ints[37])&&lessThan(owner.rarity,ints[38]))
        {
            return ints[9];
        }
        int value;
        if(isAtLeast(owner.rarity,ints[38])&&lessThan(owner.rarity,ints[39]))
        {
            value=ints[11];
            "".length();
            if(((0xfc^0xa4)&~(0xf0^0xa8))>=
                    "   ".length())
            {
                return (0x48^0x7e)&~(0x12^0x24);
            }
        }
        else
        {
            value=ints[22];
        }
        return value;
    }

    /**
     * True only when group equals ints[30]. This is one of the four fallback checks in isComplete.
     */
    public final boolean isFlagged()
    {
        if(isEqual(group,ints[30]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    private static boolean isEqual(int left,int right)
    {
        return left==right;
    }

    /**
     * True only when owner.level is exactly 1, the slot-1 value.
     */
    public final boolean isActive()
    {
        if(isEqual(owner.level,ints[1]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    /**
     * True when owner.level equals ints[23] (which is 3), ints[25], ints[3] or ints[5].
     */
    public final boolean isFinal()
    {
        if(notEqual(owner.level,ints[23])&&notEqual(owner.level,ints[25])&&notEqual(owner.level,ints[3])&&notEqual(owner.level,ints[5]))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    /**
     * True when owner.level is between 0 and ints[12], both inclusive; a negative level fails.
     */
    public final boolean isReady()
    {
        if(isNonNegative(owner.level)&&lessOrEqual(owner.level,ints[12]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    private static int compareTimes(long left,long right)
    {
        return left<right?-1:left==right?0:1;
    }

    /**
     * Copies owner by reference and the listed scalar fields. timestamp, sprite, icon, score,
     * deadline, paused, dirty, visible and mode are not copied, so the result keeps its
     * constructor defaults for those.
     */
    public Class_jj copy()
    {
        Class_jj result=new Class_jj();
        result.owner=owner;
        if(isNotNull(segments))
        {
            // Builds a new list of new Class_jl objects that share each unit and copy its amount,
            // so later amount edits on either side stay separate.
            result.segments=new Class_my();
            int i = ints[0];
            "".length();
            if(((0x32^0x72^(0x23^0x6f))&(0x78^0x38^(0x8a^ 0xc6)^-" ".length()))>0)
            {
                return null;
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    (segment=new Class_jl()).unit=(((Class_jl)segments.elementAt(i)).unit);
                    segment.amount=(((Class_jl)segments.elementAt(i)).amount);
                    result.segments.addElement(segment);
                    i++;
                }
            }
        }
        result.count=count;
        result.lastIndex=lastIndex;
        result.level=level;
        result.rank=rank;
        result.timeMillis=timeMillis;
        result.ready=ready;
        result.weight=weight;
        result.frame=frame;
        result.phase=phase;
        result.index=index;
        result.tier=tier;
        result.anchor=anchor;
        result.speed=speed;
        result.group=group;
        result.enabled=enabled;
        return result;
    }

    /**
     * True when isTerminal holds. Otherwise it is true if any of isHidden, isMarked, isPaused or
     * isFlagged holds, and gives the slot-0 result only when all four fail.
     */
    public final boolean isComplete()
    {
        if(isNonZero(isTerminal()?1:0))
        {
            return ints[1]!=0;
        }
        if(isZero(isHidden()?1:0)&&isZero(isMarked()?1:0)&&isZero(isPaused()?1:0)&&isZero(isFlagged()?1:0))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    /**
     * True when group equals ints[25], ints[23], ints[32] or ints[33].
     */
    public final boolean isLocked()
    {
        if(notEqual(group,ints[25])&&notEqual(group,ints[23])&&notEqual(group,ints[32])&&notEqual(group,ints[33]))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    /**
     * isHidden, isPaused and isMarked each test group against a single slot (ints[11], ints[36]
     * and ints[12]), and all three feed isComplete.
     */
    public final boolean isHidden()
    {
        if(isEqual(group,ints[11]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    public final boolean isPaused()
    {
        if(isEqual(group,ints[36]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    public final boolean isMarked()
    {
        if(isEqual(group,ints[12]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    private static boolean isNonNegative(int value)
    {
        return value>=0;
    }

    private static String[] strings;

    /**
     * The array length and every index are read from ints, so ints must already be filled. The
     * entries at ints[2] through ints[5] and at ints[7] are the spaces that formatElapsed puts
     * between a number and its unit text.
     */
    private static void initStrings() {
        strings = new String[ints[9]];
        strings[ints[0]] = "GMT+7";
        strings[ints[1]] = "/";
        strings[ints[31]] = "/";
        strings[ints[23]] = " ";
        strings[ints[32]] = "h";
        strings[ints[25]] = "'";
        strings[ints[2]] = " ";
        strings[ints[3]] = " ";
        strings[ints[4]] = " ";
        strings[ints[5]] = " ";
        strings[ints[7]] = " ";
        strings[ints[8]] = "";
    }

    /**
     * True only when owner.level equals ints[30], the same slot that isFlagged compares group
     * with.
     */
    public final boolean isDone()
    {
        if(isEqual(owner.level, ints[30]))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    /**
     * Returns the amount of the first non-null segment whose unit.width equals ints[26]. With no
     * such segment, or no list, it returns ints[27], which is -1, so a missing segment reads as -1
     * rather than as an amount of zero.
     */
    public int getValueOfKind()
    {
        if(isNotNull(segments))
        {
            int i=ints[0];
            "".length();
            if(-" ".length()>0)
            {
                return (0x49^0x56)&~(0xb8^0xa7);
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    if(isNotNull(segment=(Class_jl)segments.elementAt(i)))
                    {
                        if(isEqual(segment.unit.width,ints[26]))
                        {
                            return segment.amount;
                        }
                    }
                    i++;
                }
            }
        }
        return ints[27];
    }

    /**
     * Converts timeMillis to whole seconds and reports only the largest unit reached: 30-day
     * months (2592000 s), weeks, days, hours, then minutes. Each is the truncated quotient
     * followed by a space and a Class_mv text.
     */
    public final String formatElapsed()
    {
        if(isNonPositive(compareLong(timeMillis,0L)))
        {
            return Class_mv.ei;
        }
        if(isNonNegative(compareLong(timeMillis/1000L,2592000L)))
        {
            return String.valueOf(new StringBuilder(String.valueOf(timeMillis/1000L/2592000L)).append(strings[ints[2]]).append(Class_mv.kv));
        }
        if(isNonNegative(compareLong(timeMillis/1000L,604800L)))
        {
            return String.valueOf(new StringBuilder(String.valueOf(timeMillis/1000L/604800L)).append(strings[ints[3]]).append(Class_mv.ls));
        }
        if(isNonNegative(compareLong(timeMillis/1000L,86400L)))
        {
            // Example: 90000000 ms is 90000 s, which is below a week but at least 86400, so the
            // result is 1 followed by a space and Class_mv.kl.
            return String.valueOf(new StringBuilder(String.valueOf(timeMillis/1000L/86400L)).append(strings[ints[4]]).append(Class_mv.kl));
        }
        if(isNonNegative(compareLong(timeMillis/1000L,3600L)))
        {
            return String.valueOf(new StringBuilder(String.valueOf(timeMillis/1000L/3600L)).append(strings[ints[5]]).append(Class_mv.nt));
        }
        String text;
        if(isNonNegative(compareLong(timeMillis/1000L,60L)))
        {
            text=String.valueOf(new StringBuilder(String.valueOf(timeMillis/1000L/60L)).append(strings[ints[7]]).append(Class_mv.er));
            "".length();
            if("  ".length()==((80+209-107+49^70+169-95+50)&(0x65^0x38^(0x29^
                    0x51)^-" ".length())))
            {
                return null;
            }
        }
        else
        {
            // Under 60 seconds, the text is the strings entry at ints[8].
            text=strings[ints[8]];
        }
        return text;
    }

    /**
     * Like hasSegmentOfType, but matches unit.height against code.
     */
    public boolean hasSegmentWithCode(int code)
    {
        if(isNotNull(segments))
        {
            int i=ints[0];
            "".length();
            if(-" ".length()>0)
            {
                return ((0x7c^0x6f)&~(0x3c^
                        0x2f))!=0;
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    if(isNotNull(segment=(Class_jl)segments.elementAt(i)))
                    {
                        if(isEqual(segment.unit.height,code))
                        {
                            return ints[1]!=0;
                        }
                    }
                    i++;
                }
            }
        }
        return ints[0]!=0;
    }

    /**
     * Compares this entry's frame with the band value that getTierValue derives from owner.rarity.
     */
    public final boolean isAtFrame()
    {
        if(isEqual(getTierValue(),frame))
        {
            return ints[1]!=0;
        }
        return ints[0]!=0;
    }

    private static boolean lessOrEqual(int left,int right)
    {
        return left<=right;
    }

    private static boolean isNotNull(Object value)
    {
        return value!=null;
    }

    /**
     * Counts non-null segments whose unit.height equals code, starting from the slot-0 value. Null
     * elements are skipped, not counted.
     */
    public int countSegmentsWithCode(int code)
    {
        int total=ints[0];
        if(isNotNull(segments))
        {
            int i=ints[0];
            "".length();
            if("   ".length()==-" ".length())
            {
                return (0x86^0x97)&~(0x3e^0x2f);
            }
            while(true)
            {
                if(isAtLeast(i,segments.size()))
                {
                    break;
                }
                else
                {
                    Class_jl segment;
                    if(isNotNull(segment=(Class_jl)segments.elementAt(i)))
                    {
                        if(isEqual(segment.unit.height,code))
                        {
                            ++total;
                        }
                    }
                    i++;
                }
            }
            return total;
        }
        return total;
    }

    /**
     * Gives the slot-0 result only when owner.level is nonzero and differs from ints[31],
     * ints[32], ints[2] and ints[4]. A level of 0, or one of those four, gives true.
     */
    public final boolean isStarted()
    {
        if(isNonZero(owner.level)&&notEqual(owner.level,ints[31])&&notEqual(owner.level,ints[32])&&notEqual(owner.level,ints[2])&&notEqual(owner.level,ints[4]))
        {
            return ints[0]!=0;
        }
        return ints[1]!=0;
    }

    /**
     * Drops both tables. Any constructor or method that reads them afterwards throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        strings=null;
        ints=null;
    }
}
