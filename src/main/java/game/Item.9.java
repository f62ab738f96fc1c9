/*
 * Holds one item built from an ItemTemplate: a list of ItemOption entries, a step offset, a level
 * and a remaining-time value. Most predicates test the item's own level, or its parent's kind,
 * against fixed sets of numbers read from the constants table. moveTo works on a copy and rescales
 * each option's number by the change in offset, while getTier and isMaxLevel relate that offset to
 * the parent's level. formatRemaining and formatDate turn remainingMillis into text using the
 * labels table, so cinitclone must fill both static tables before any instance method runs.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
    public boolean active;
    public int speed;
    public int priority;
    public boolean paused;
    /**
     * Current step count; moveTo scales option numbers by its change, and isMaxLevel compares it
     * with getTier.
     */
    public int offset;
    public int extra;
    public int tick;
    public boolean changed;
    public Target target;
    /**
     * Template this item comes from; the kind predicates and getTier dereference it, so it must be
     * set before they are called, and copy shares the same reference.
     */
    public ItemTemplate parent;
    public int rangeStart;
    public boolean ready;
    public int scale;
    public Image icon;
    public int slot;
    /**
     * Compared against fixed sets of values by isCompleted, isEnabledState, isLastStep, isMinimal
     * and the isType predicates.
     */
    public int level;
    public long deadline;
    /**
     * formatRemaining reads this as a duration and formatDate as milliseconds since the epoch;
     * zero or negative gives noTimeLabel in both.
     */
    public long remainingMillis;
    public int mode;
    public int count;
    private int phase;
    private int flags;
    public int weight;
    public long lastUpdate = 0;
    /**
     * List of ItemOption objects; it may be null, and every scan and copy treat null as an empty
     * list.
     */
    public ElementList entries;
    public boolean hidden;
    /**
     * Time zone and separators for the formatters; it is indexed through constants, so initLabels
     * must run after initConstants.
     */
    private static String[] labels;
    private static int[] constants;

    static {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * True only when the parent's kind lies in 29..33 inclusive, so kind 30 gives true and 34
     * gives false. As in the other predicates, constants[1] != 0 is simply true and constants[0]
     * != 0 simply false.
     */
    public final boolean isUrgent() {
        if((isAtMost(constants[28], this.parent.kind)) && (isAtMost(this.parent.kind, constants[29]))) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * Returns noTimeLabel when remainingMillis is zero or negative.
     */
    public final String formatDate() {
        if (isNonPositive(compareTime(remainingMillis, 0L))) {
            return Texts.noTimeLabel;
        }
        // Reads remainingMillis as an instant in the GMT+7 zone from labels[0]; the Calendar
        // fields used are 11 HOUR_OF_DAY, 12 MINUTE, 5 DAY_OF_MONTH, 2 MONTH and 1 YEAR.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(labels[constants[0]]));
        calendar.setTime(new Date(remainingMillis));
        int hour = calendar.get(constants[8]);
        int minute = calendar.get(constants[9]);
        int day = calendar.get(constants[25]);
        // Calendar months are zero-based, so one is added to show the first month as 1.
        int month = calendar.get(constants[31]) + constants[1];
        int year = calendar.get(constants[1]);
        // Builds day/month/year, then a space, the hour followed by h, and the minute followed by
        // an apostrophe; numbers are not zero-padded, so nine past seven shows as 7h9'.
        return String.valueOf(new StringBuilder(String.valueOf(day)).append(labels[constants[1]]).append(month).append(labels[constants[31]]).
            append(year).append(labels[constants[23]]).append(hour).append(labels[constants[32]]).append(minute).append(labels[constants[25]]));
    }

    /**
     * Only ready, mode, hidden and paused get explicit defaults here; copy relies on these for the
     * fields it does not carry over.
     */
    public Item() {
        super();
        ready = false;
        mode = 0;
        hidden = false;
        paused = false;
        return;
    }

    // Table of small integer constants used throughout the class.
    private static void initConstants() {
        // Forty slots, indices 0..39; initLabels and every predicate index into this array, so it
        // must exist first.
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
        return;
    }

    /**
     * Returns true on the first non-null option whose style.speed equals kind; a null list or no
     * match gives false.
     */
    public boolean hasKind(int kind) {
        if(isNotNull(this.entries)) {
            int index = constants[0];
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption option = ((ItemOption)this.entries.elementAt(index));
                if(isNotNull(option)) {
                    if(equalsInt(option.style.speed, kind)) {
                        return constants[1] != 0;
                    }
                }

                ++index;
            }
        }

        return constants[0] != 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * Works on a copy, so the original item keeps its options; copy builds fresh ItemOption
     * objects for this.
     */
    public final Item moveTo(int newOffset) {
        Item moved = this.copy();
        // The copy is flagged changed even when the offset does not move.
        moved.changed = true;
        // delta may be negative, which lowers option numbers by the same rule.
        int delta = newOffset - moved.offset;
        // With no change in step, every option number stays as copied.
        if(isZero(delta)) {
            return moved;
        }

        moved.offset = newOffset;
        if(isNotNull(moved.entries)) {
            int index = 0;
            while(!isAtLeast(index, moved.entries.size())) {
                ItemOption option = ((ItemOption)moved.entries.elementAt(index));
                // The bonus added per step depends on the option's type.
                if((notEqual(option.style.speed, constants[2])) && (notEqual(option.style.speed, constants[3]))) {
                    if((notEqual(option.style.speed, constants[4])) && (notEqual(option.style.speed, constants[5])) && (notEqual(
                        option.style.speed, constants[6]))) {
                        if((notEqual(option.style.speed, constants[7])) && (notEqual(option.style.speed, constants[8])) && (notEqual(
                            option.style.speed, constants[9])) && (notEqual(option.style.speed, constants[10])) && (notEqual(
                            option.style.speed, constants[11])) && (notEqual(option.style.speed, constants[12])) && (notEqual(
                            option.style.speed, constants[13])) && (notEqual(option.style.speed, constants[14])) && (notEqual(
                            option.style.speed, constants[15]))) {
                            if((notEqual(option.style.speed, constants[16])) && (notEqual(option.style.speed, constants[17])) && (
                                notEqual(option.style.speed, constants[18])) && (notEqual(option.style.speed, constants[19])) && (notEqual(
                                option.style.speed, constants[20])) && (notEqual(option.style.speed, constants[21]))) {
                                if(equalsInt(option.style.speed, constants[22])) {
                                    option.number += constants[23] * delta;
                                }
                            }
                            else {
                                option.number += constants[24] * delta;
                            }
                        }
                        else {
                            option.number += constants[25] * delta;
                        }
                    }
                    else {
                        option.number += constants[7] * delta;
                    }
                }
                else {
                    option.number += constants[12] * delta;
                }

                ++index;
            }
        }

        return moved;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Same test as hasKind: true on the first non-null option whose style.speed equals kind, false
     * for a null list or no match.
     */
    public boolean containsKind(int kind) {
        if(isNotNull(this.entries)) {
            int index = constants[0];
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption option = ((ItemOption)this.entries.elementAt(index));
                if(isNotNull(option)) {
                    if(equalsInt(option.style.speed, kind)) {
                        return constants[1] != 0;
                    }
                }

                ++index;
            }
        }

        return constants[0] != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zeroes remainingMillis unless isUrgent holds, so both formatters then return noTimeLabel.
     */
    public final void resetIfInactive() {
        if(isZero(this.isUrgent() ? 1 : 0)) {
            this.remainingMillis = 0;
        }
    }

    /**
     * True when level is 2, 6, 8, 16 through 29, or 34; any other level gives false.
     */
    public final boolean isCompleted() {
        if((notEqual(this.level, constants[15])) && (notEqual(this.level, constants[16])) && (notEqual(this.level, constants[17])) && (
            notEqual(this.level, constants[18])) && (notEqual(this.level, constants[19])) && (notEqual(this.level, constants[20])) && (
            notEqual(this.level, constants[21])) && (notEqual(this.level, constants[34])) && (notEqual(this.level, constants[35])) && (
            notEqual(this.level, constants[28])) && (notEqual(this.level, constants[22])) && (notEqual(this.level, constants[13])) && (
            notEqual(this.level, constants[14])) && (notEqual(this.level, constants[6])) && (notEqual(this.level, constants[31])) && (
            notEqual(this.level, constants[2])) && (notEqual(this.level, constants[4])) && (notEqual(this.level, constants[30]))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    /**
     * Three-way comparison of two longs into -1, 0 or 1; formatRemaining tests only the sign.
     */
    private static int compareMillis(long first, long second) {
        int result;
        if(first < second) {
            result = -1;
        }
        else if(first == second) {
            result = 0;
        }
        else {
            result = 1;
        }

        return result;
    }

    /**
     * initConstants must run first, because initLabels sizes and indexes its array through
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    /**
     * True only for level 7 or 9.
     */
    public final boolean isEnabledState() {
        if((notEqual(this.level, constants[3])) && (notEqual(this.level, constants[5]))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    /**
     * Maps parent.level to a tier: 1..19 gives 4, 20..39 gives 8, 40..49 gives 12, 50..59 gives
     * 14, and anything below 1 or from 60 up gives 16. For example, level 45 misses the first two
     * ranges and lands in 40..49, giving 12.
     */
    public final int getTier() {
        int tier;
        if((isAtLeast(this.parent.level, constants[1])) && (isLess(this.parent.level, constants[15]))) {
            tier = constants[32];
        }
        else if((isAtLeast(this.parent.level, constants[15])) && (isLess(this.parent.level, constants[37]))) {
            tier = constants[4];
        }
        else if((isAtLeast(this.parent.level, constants[37])) && (isLess(this.parent.level, constants[38]))) {
            tier = constants[9];
        }
        else if((!isAtLeast(this.parent.level, constants[38])) || (!isLess(this.parent.level, constants[39]))) {
            tier = constants[22];
        }
        else {
            tier = constants[11];
        }

        return tier;
    }

    /**
     * True only for level 34.
     */
    public final boolean isMinimal() {
        if(equalsInt(this.level, constants[30])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    private static boolean equalsInt(int first, int second) {
        return first == second;
    }

    /**
     * True only when the parent's kind is 1.
     */
    public final boolean isFirstStep() {
        if(equalsInt(this.parent.kind, constants[1])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * True when the parent's kind is 3, 5, 7 or 9.
     */
    public final boolean isSettled() {
        if((notEqual(this.parent.kind, constants[23])) && (notEqual(this.parent.kind, constants[25])) && (notEqual(this.parent.kind, 
            constants[3])) && (notEqual(this.parent.kind, constants[5]))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    /**
     * True when the parent's kind lies in 0..15 inclusive.
     */
    public final boolean isPending() {
        if((isNonNegative(this.parent.kind)) && (isAtMost(this.parent.kind, constants[12]))) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * Same three-way comparison as compareMillis; formatDate uses this one.
     */
    private static int compareTime(long first, long second) {
        int result;
        if(first < second) {
            result = -1;
        }
        else if(first == second) {
            result = 0;
        }
        else {
            result = 1;
        }

        return result;
    }

    /**
     * Each ItemOption is rebuilt, so its number can change independently, while style stays shared
     * with the source. The fields tick, target, ready, icon, deadline, mode, lastUpdate, hidden
     * and paused are not copied and keep their constructor or default values.
     */
    public Item copy() {
        ItemOption option;
        Item result = new Item();
        result.parent = this.parent;
        // A null list stays null in the copy.
        if(isNotNull(this.entries)) {
            result.entries = new ElementList();
            int index = 0;
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption source = ((ItemOption)this.entries.elementAt(index));
                option = new ItemOption();
                option.style = source.style;
                option.number = ((ItemOption)this.entries.elementAt(index)).number;
                result.entries.addElement(option);
                ++index;
            }
        }

        result.rangeStart = this.rangeStart;
        result.phase = this.phase;
        result.count = this.count;
        result.priority = this.priority;
        result.remainingMillis = this.remainingMillis;
        result.changed = this.changed;
        result.speed = this.speed;
        result.offset = this.offset;
        result.weight = this.weight;
        result.extra = this.extra;
        result.slot = this.slot;
        result.flags = this.flags;
        result.scale = this.scale;
        result.level = this.level;
        result.active = this.active;
        return result;
    }

    /**
     * True when isCompleted holds, or when level is 14, 15, 32 or 34 through isTypeA, isTypeC,
     * isTypeB and isMinimal.
     */
    public final boolean isOutOfDate() {
        if(isNonZero(this.isCompleted() ? 1 : 0)) {
            return constants[1] != 0;
        }

        if((isZero(this.isTypeA() ? 1 : 0)) && (isZero(this.isTypeC() ? 1 : 0)) && (isZero(this.isTypeB() ? 1 : 0)) && (
            isZero(this.isMinimal() ? 1 : 0))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    /**
     * True when level is 3, 4, 5 or 39.
     */
    public final boolean isLastStep() {
        if((notEqual(this.level, constants[25])) && (notEqual(this.level, constants[23])) && (notEqual(this.level, constants[32])) && (
            notEqual(this.level, constants[33]))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    /**
     * True only for level 14.
     */
    public final boolean isTypeA() {
        if(equalsInt(this.level, constants[11])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * True only for level 32.
     */
    public final boolean isTypeB() {
        if(equalsInt(this.level, constants[36])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * True only for level 15.
     */
    public final boolean isTypeC() {
        if(equalsInt(this.level, constants[12])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Twelve slots, sized by constants[9]. Index 0 is the formatDate time zone, 1 to 5 are its
     * separators, 6 to 10 the space before each formatRemaining unit, and 11 the empty result for
     * under a minute.
     */
    private static void initLabels() {
        labels = new String[constants[9]];
        labels[constants[0]] = "GMT+7";
        labels[constants[1]] = "/";
        labels[constants[31]] = "/";
        labels[constants[23]] = " ";
        labels[constants[32]] = "h";
        labels[constants[25]] = "\'";
        labels[constants[2]] = " ";
        labels[constants[3]] = " ";
        labels[constants[4]] = " ";
        labels[constants[5]] = " ";
        labels[constants[7]] = " ";
        labels[constants[8]] = "";
        return;
    }

    /**
     * True only when the parent's kind is 34.
     */
    public final boolean isParentReady() {
        if(equalsInt(this.parent.kind, constants[30])) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * Returns the number of the first non-null option whose style.animation is 85, or -1 when the
     * list is null or has no such option.
     */
    public int getLevel() {
        if(isNotNull(this.entries)) {
            int index = constants[0];
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption option = ((ItemOption)this.entries.elementAt(index));
                if(isNotNull(option)) {
                    if(equalsInt(option.style.animation, constants[26])) {
                        return option.number;
                    }
                }

                ++index;
            }
        }

        return constants[27];
    }

    /**
     * A remainingMillis of zero or less gives noTimeLabel.
     */
    public final String formatRemaining() {
        if(isNonPositive(compareMillis(this.remainingMillis, 0L))) {
            return Texts.noTimeLabel;
        }

        // Picks the largest whole unit the seconds reach (30 days, 7 days, one day, one hour, one
        // minute) and truncates the count. For example, 90,000,000 ms is 90,000 s, which is below
        // a week but at least 86,400, so it shows 1, a space and daysLabel. Under 60 seconds it
        // returns the empty label.
        return (isNonNegative(compareMillis(this.remainingMillis / 1000L, 2592000L)) ?
            String.valueOf(new StringBuilder(String.valueOf(this.remainingMillis / 1000 / 2592000L)).append(labels[constants[2]]).append(Texts.monthsLabel)) :
            (isNonNegative(compareMillis(this.remainingMillis / 1000L, 604800L)) ?
                String.valueOf(new StringBuilder(String.valueOf(this.remainingMillis / 1000 / 604800L)).append(labels[constants[3]]).append(Texts.weeksLabel)) :
                (isNonNegative(compareMillis(this.remainingMillis / 1000L, 86400L)) ?
                    String.valueOf(new StringBuilder(String.valueOf(this.remainingMillis / 1000 / 86400L)).append(labels[constants[4]]).append(Texts.daysLabel)) :
                    (isNonNegative(compareMillis(this.remainingMillis / 1000L, 3600L)) ?
                        String.valueOf(new StringBuilder(String.valueOf(this.remainingMillis / 1000 / 3600L)).append(labels[constants[5]]).append(Texts.hoursLabel)) :
                        (isNonNegative(compareMillis(this.remainingMillis / 1000L, 60L)) ?
                            String.valueOf(new StringBuilder(String.valueOf(this.remainingMillis / 1000 / 60L)).append(labels[constants[7]]).append(Texts.minutesLabel)) :
                            labels[constants[8]])))));
    }

    /**
     * True when any non-null option's style.animation equals subKind.
     */
    public boolean hasSubKindEntry(int subKind) {
        if(isNotNull(this.entries)) {
            int index = constants[0];
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption option = ((ItemOption)this.entries.elementAt(index));
                if(isNotNull(option)) {
                    if(equalsInt(option.style.animation, subKind)) {
                        return constants[1] != 0;
                    }
                }

                ++index;
            }
        }

        return constants[0] != 0;
    }

    /**
     * True when offset exactly equals the tier that getTier derives from the parent's level.
     */
    public final boolean isMaxLevel() {
        if(equalsInt(this.getTier(), this.offset)) {
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Counts non-null options whose style.animation equals subKind; a null list gives 0.
     */
    public int countSubKind(int subKind) {
        int total = constants[0];
        if(isNotNull(this.entries)) {
            int index = 0;
            while(!isAtLeast(index, this.entries.size())) {
                ItemOption option = ((ItemOption)this.entries.elementAt(index));
                if(isNotNull(option)) {
                    if(equalsInt(option.style.animation, subKind)) {
                        ++total;
                    }
                }

                ++index;
            }
        }

        return total;
    }

    /**
     * True when the parent's kind is 0, 2, 4, 6 or 8.
     */
    public final boolean isAllowed() {
        if((isNonZero(this.parent.kind)) && (notEqual(this.parent.kind, constants[31])) && (notEqual(this.parent.kind, 
            constants[32])) && (notEqual(this.parent.kind, constants[2])) && (notEqual(this.parent.kind, constants[4]))) {
            return constants[0] != 0;
        }

        return constants[1] != 0;
    }

    /**
     * Drops both tables; any later method that reads them throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }
}
