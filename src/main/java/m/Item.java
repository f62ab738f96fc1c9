/*
 * Holds one item's state, its list of RangeLabel options and two codes (its own kind and its
 * owner's layer), and answers questions from them. advanceTo returns a copy whose offset moves and
 * whose option indices shift by a per-mode step; copy clones the option list, so changes to option
 * indices never reach the source. formatDate and formatRelative turn timeMillis into text, the
 * first as a calendar time and the second as a coarse elapsed span. Every method reads the static
 * constants table. The static initializer fills that table before the strings, and clears releases
 * both.
 */
package m;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item
{
    /**
     * Shared with copies, not cloned by copy. computeBucket, isOpen, isPending, isReady,
     * isSelected, isAlive and isInBounds read its kind or layer, so those methods need it
     * non-null.
     */
    public ItemType owner;
    public int kind;
    public int entryCount;
    /**
     * Read as an epoch time by formatDate and as an elapsed span by formatRelative. A value of
     * zero or below makes both return Texts.noTime, and resetIfInactive sets it to zero.
     */
    public long timeMillis;
    public int count;
    public int total;
    public long lastTime;
    public int span;
    public int index;
    public int value;
    public int weight;
    public int level;
    public int scale;
    private int pendingCount;
    private int pendingLevel;
    public Image icon;
    /**
     * Step value that isCurrentStep compares with computeBucket. advanceTo moves it and uses the
     * difference to shift option indices.
     */
    public int offset;
    public boolean selected;
    public boolean dirty;
    public boolean flagged;
    public boolean enabled;
    private static String[] strings;
    private static int[] constants;
    /**
     * Holds RangeLabel options. The queries scan it in order and treat a null list as holding
     * nothing.
     */
    public NamedVector entries;
    public int state;
    public Animation entry;
    public long baseTime;
    public boolean locked;
    
    /**
     * Reads the constants table, so it can only run after cinitclone and fails once clears has
     * nulled the table. enabled, state, dirty and locked all start from constants[0].
     */
    public Item() {
        this.baseTime = 0L;
        this.enabled = (Item.constants[0] != 0);
        this.state = Item.constants[0];
        this.dirty = (Item.constants[0] != 0);
        this.locked = (Item.constants[0] != 0);
    }
    
    // Integer constants, computed from obfuscated expressions
    private static void initConstants() {
        // Must run before initStrings, which takes its array length and its slot numbers from this
        // table.
        Item.constants = new int[40];
        Item.constants[0] = ((0xEC ^ 0xBD) & ~(0xFE ^ 0xAF) ^ (0xF3 ^ 0xA3)) & (0x8 ^ 0x2D ^ (0xF3 ^ 0x86) ^ -" ".length());
        Item.constants[1] = " ".length();
        Item.constants[2] = 0x14 ^ 0x12;
        Item.constants[3] = (0x1C ^ 0x31) ^ (0x45 ^ 0x6F);
        Item.constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
        Item.constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
        Item.constants[6] = 0xB9 ^ 0xAA;
        Item.constants[7] = 0x24 ^ 0x2E;
        Item.constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
        Item.constants[9] = 0xA4 ^ 0xA8;
        Item.constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
        Item.constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
        Item.constants[12] = 0xF5 ^ 0xA6 ^ (0xE5 ^ 0xB9);
        Item.constants[13] = 0x18 ^ 0x5D ^ (0x47 ^ 0x13);
        Item.constants[14] = 0xBF ^ 0xAD;
        Item.constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
        Item.constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
        Item.constants[17] = 0x6A ^ 0x61 ^ (0xD ^ 0x10);
        Item.constants[18] = 0x45 ^ 0x52;
        Item.constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
        Item.constants[20] = 0x70 ^ 0x69;
        Item.constants[21] = 0x74 ^ 0x6C ^ "  ".length();
        Item.constants[22] = 0x5E ^ 0x7 ^ (0x14 ^ 0x5D);
        Item.constants[23] = "   ".length();
        Item.constants[24] = 126 + 116 - 105 + 13;
        Item.constants[25] = 0x10 ^ 0x15;
        Item.constants[26] = 0x23 ^ 0x76;
        Item.constants[27] = -" ".length();
        Item.constants[28] = 0x4D ^ 0x1F ^ (0xDA ^ 0x95);
        Item.constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
        Item.constants[30] = 0xAA ^ 0x88;
        Item.constants[31] = "  ".length();
        Item.constants[32] = 0x1D ^ 0x5E ^ (0x5F ^ 0x18);
        Item.constants[33] = 0xB3 ^ 0x94;
        Item.constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
        Item.constants[35] = 0x61 ^ 0x7D;
        Item.constants[36] = 0x66 ^ 0xF ^ (0x52 ^ 0x1B);
        Item.constants[37] = 0x1D ^ 0x6A ^ (0xF2 ^ 0xAD);
        Item.constants[38] = 0x15 ^ 0x27;
        Item.constants[39] = 0xA ^ 0x36;
    }
    
    // Returns a copy set to the given offset; each entry's index grows by a per-mode step for every offset unit gained
    public final Item advanceTo(final int offset) {
        // Works on a copy, so the receiver's offset and option indices stay as they were.
        final Item item = this.copy();
        // Sets flagged to true on the copy, since constants[1] is " ".length(). This happens even
        // when the offset does not move.
        item.flagged = (Item.constants[1] != 0);
        final int delta = offset - item.offset;
        // When delta equals constants[0], the copy comes back with its old offset and untouched
        // indices.
        if (Item.constants[0] == delta) {
            return item;
        }
        item.offset = offset;
        if (item.entries != null) {
            // Options whose style offset falls in none of the five groups keep their index. delta
            // may be negative, which lowers indices. Example: raising the offset by 2 adds 2 times
            // constants[12] to each option in the first group.
            for (int i = Item.constants[0]; i < item.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)item.entries.elementAt(i);
                if (option.style.offset == Item.constants[2] || option.style.offset == Item.constants[3]) {
                    option.index += delta * Item.constants[12];
                }
                else if (option.style.offset == Item.constants[4] || option.style.offset == Item.constants[5] || option.style.offset == Item.constants[6]) {
                    option.index += delta * Item.constants[7];
                }
                else if (option.style.offset == Item.constants[7] || option.style.offset == Item.constants[8] || option.style.offset == Item.constants[9] || option.style.offset == Item.constants[10] || option.style.offset == Item.constants[11] || option.style.offset == Item.constants[12] || option.style.offset == Item.constants[13] || option.style.offset == Item.constants[14] || option.style.offset == Item.constants[15]) {
                    option.index += delta * Item.constants[25];
                }
                else if (option.style.offset == Item.constants[16] || option.style.offset == Item.constants[17] || option.style.offset == Item.constants[18] || option.style.offset == Item.constants[19] || option.style.offset == Item.constants[20] || option.style.offset == Item.constants[21]) {
                    option.index += delta * Item.constants[24];
                }
                else if (option.style.offset == Item.constants[22]) {
                    option.index += delta * Item.constants[23];
                }
            }
        }
        return item;
    }
    
    /**
     * Counts options whose style attributes (align) equal align. Null elements are skipped and a null list
     * adds nothing.
     */
    public int countEntries(final int align) {
        int count = Item.constants[0];
        if (this.entries != null) {
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)this.entries.elementAt(i);
                if (option != null && option.style.align == align) {
                    ++count;
                }
            }
        }
        return count;
    }
    
    /**
     * Returns the index of the first option whose style offset equals constants[26]. It returns -1
     * (constants[27] is -" ".length()) when the list is null or holds no such option.
     */
    public int findValue() {
        if (this.entries != null) {
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)this.entries.elementAt(i);
                if (option != null && option.style.offset == Item.constants[26]) {
                    return option.index;
                }
            }
        }
        return Item.constants[27];
    }
    
    /**
     * Looks for any option whose style mode equals mode and stops at the first hit. It makes the same check
     * as hasEntryForStep.
     */
    public boolean hasEntryForKey(final int mode) {
        if (this.entries != null) {
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)this.entries.elementAt(i);
                if (option != null && option.style.offset == mode) {
                    return Item.constants[1] != 0;
                }
            }
        }
        return Item.constants[0] != 0;
    }
    
    /**
     * Matches on style offset like hasEntryForKey, while hasEntryForCode matches on style align.
     */
    public boolean hasEntryForStep(final int mode) {
        if (this.entries != null) {
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)this.entries.elementAt(i);
                if (option != null && option.style.offset == mode) {
                    return Item.constants[1] != 0;
                }
            }
        }
        return Item.constants[0] != 0;
    }
    
    /**
     * Stops at the first non-null option whose style align equals align. countEntries counts these
     * same matches instead of stopping.
     */
    public boolean hasEntryForCode(final int align) {
        if (this.entries != null) {
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = (RangeLabel)this.entries.elementAt(i);
                if (option != null && option.style.align == align) {
                    return Item.constants[1] != 0;
                }
            }
        }
        return Item.constants[0] != 0;
    }
    
    /**
     * Maps owner.kind into one of five results using consecutive half-open ranges bounded by
     * constants[1], [15], [37], [38] and [39]. A kind below the first bound, or at or above the
     * last, falls to constants[22].
     */
    public final int computeBucket() {
        if (this.owner.kind >= Item.constants[1] && this.owner.kind < Item.constants[15]) {
            return Item.constants[32];
        }
        if (this.owner.kind >= Item.constants[15] && this.owner.kind < Item.constants[37]) {
            return Item.constants[4];
        }
        if (this.owner.kind >= Item.constants[37] && this.owner.kind < Item.constants[38]) {
            return Item.constants[9];
        }
        if (this.owner.kind >= Item.constants[38] && this.owner.kind < Item.constants[39]) {
            return Item.constants[11];
        }
        return Item.constants[22];
    }
    
    /**
     * True when the offset last set by advanceTo or copy matches the bucket for the owner's kind.
     */
    public final boolean isCurrentStep() {
        return this.computeBucket() == this.offset;
    }
    
    public final boolean isOpen() {
        return this.owner.layer == Item.constants[1];
    }
    
    /**
     * Both ends of the layer range are inclusive.
     */
    public final boolean isPending() {
        return this.owner.layer >= Item.constants[0] && this.owner.layer <= Item.constants[12];
    }
    
    public final boolean isSettled() {
        return this.kind == Item.constants[3] || this.kind == Item.constants[5];
    }
    
    public final boolean isReady() {
        return this.owner.layer == Item.constants[0] || this.owner.layer == Item.constants[31] || this.owner.layer == Item.constants[32] || this.owner.layer == Item.constants[2] || this.owner.layer == Item.constants[4];
    }
    
    public final boolean isSelected() {
        return this.owner.layer == Item.constants[30];
    }
    
    public final boolean isAlive() {
        return this.owner.layer == Item.constants[23] || this.owner.layer == Item.constants[25] || this.owner.layer == Item.constants[3] || this.owner.layer == Item.constants[5];
    }
    
    public final boolean isExpired() {
        return this.kind == Item.constants[25] || this.kind == Item.constants[23] || this.kind == Item.constants[32] || this.kind == Item.constants[33];
    }
    
    public final boolean isMarked() {
        return this.kind == Item.constants[30];
    }
    
    public final boolean isDone() {
        return this.kind == Item.constants[11];
    }
    
    public final boolean isHidden() {
        return this.kind == Item.constants[12];
    }
    
    public final boolean isRemote() {
        return this.kind == Item.constants[36];
    }
    
    /**
     * Checks kind against eighteen table entries; isLocal builds on this with four single-value
     * checks.
     */
    public final boolean isFullyReset() {
        return this.kind == Item.constants[15] || this.kind == Item.constants[16] || this.kind == Item.constants[17] || this.kind == Item.constants[18] || this.kind == Item.constants[19] || this.kind == Item.constants[20] || this.kind == Item.constants[21] || this.kind == Item.constants[34] || this.kind == Item.constants[35] || this.kind == Item.constants[28] || this.kind == Item.constants[22] || this.kind == Item.constants[13] || this.kind == Item.constants[14] || this.kind == Item.constants[6] || this.kind == Item.constants[31] || this.kind == Item.constants[2] || this.kind == Item.constants[4] || this.kind == Item.constants[30];
    }
    
    public final boolean isLocal() {
        return this.isFullyReset() || this.isDone() || this.isHidden() || this.isRemote() || this.isMarked();
    }
    
    /**
     * Both bounds are inclusive. resetIfInactive uses this test to decide whether to clear
     * timeMillis.
     */
    public final boolean isInBounds() {
        return Item.constants[28] <= this.owner.layer && this.owner.layer <= Item.constants[29];
    }
    
    static {
        // Registers the class, then fills the tables. This must finish before any instance is
        // made, because the constructor reads constants.
        Static.regClass(10);
        cinitclone();
    }
    
    /**
     * Copies the counters, times, offset, kind, flags flagged and selected, and the option list.
     * lastTime, weight, icon, dirty, enabled, state, entry, baseTime and locked take the
     * constructor's defaults instead.
     */
    public Item copy() {
        final Item item = new Item();
        item.owner = this.owner;
        if (this.entries != null) {
            item.entries = new NamedVector();
            for (int i = Item.constants[0]; i < this.entries.size(); ++i) {
                final RangeLabel option = new RangeLabel();
                // Each option is a new RangeLabel, but its style is shared with the source, so
                // only index is independent. entries must hold no null element when copied, since
                // style is read from each element.
                option.style = ((RangeLabel)this.entries.elementAt(i)).style;
                option.index = ((RangeLabel)this.entries.elementAt(i)).index;
                item.entries.addElement(option);
            }
        }
        item.entryCount = this.entryCount;
        item.pendingCount = this.pendingCount;
        item.total = this.total;
        item.count = this.count;
        item.timeMillis = this.timeMillis;
        item.flagged = this.flagged;
        item.value = this.value;
        item.offset = this.offset;
        item.span = this.span;
        item.index = this.index;
        item.level = this.level;
        item.pendingLevel = this.pendingLevel;
        item.scale = this.scale;
        item.kind = this.kind;
        item.selected = this.selected;
        return item;
    }
    
    /**
     * Clears timeMillis when the owner's layer lies outside the isInBounds range. After that, both
     * format methods return Texts.noTime.
     */
    public final void resetIfInactive() {
        if (!this.isInBounds()) {
            this.timeMillis = 0L;
        }
    }
    
    public final String formatDate() {
        if (this.timeMillis <= 0L) {
            return Texts.noTime;
        }
        // Calendar.getInstance uses the default zone, so the zone named in strings[constants[0]]
        // is set before the time is applied.
        final Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone(Item.strings[Item.constants[0]]));
        instance.setTime(new Date(this.timeMillis));
        final int hour = instance.get(Item.constants[8]);
        final int minute = instance.get(Item.constants[9]);
        // Builds the field constants[25], "/", the month, "/", the year, " ", the hour, "h", the
        // minute and "'". The year uses field constants[1], which is Calendar.YEAR. The month uses
        // constants[31], which is Calendar.MONTH; that field is zero-based, hence the added
        // constants[1].
        return new StringBuilder(String.valueOf(instance.get(Item.constants[25]))).append(Item.strings[Item.constants[1]]).append(instance.get(Item.constants[31]) + Item.constants[1]).append(Item.strings[Item.constants[31]]).append(instance.get(Item.constants[1])).append(Item.strings[Item.constants[23]]).append(hour).append(Item.strings[Item.constants[32]]).append(minute).append(Item.strings[Item.constants[25]]).toString();
    }
    
    public final String formatRelative() {
        if (this.timeMillis <= 0L) {
            return Texts.noTime;
        }
        // Treats timeMillis as elapsed time and picks the largest unit it reaches: 30-day months,
        // 7-day weeks, days, hours or minutes, each by truncating division. Example: 90,000,000 ms
        // is 90,000 s, which is below 604,800 but at least 86,400, so the result is 1, a space and
        // Texts.days.
        if (this.timeMillis / 1000L >= 2592000L) {
            return new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L)).append(Item.strings[Item.constants[2]]).append(Texts.months).toString();
        }
        if (this.timeMillis / 1000L >= 604800L) {
            return new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L)).append(Item.strings[Item.constants[3]]).append(Texts.weeks).toString();
        }
        if (this.timeMillis / 1000L >= 86400L) {
            return new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L)).append(Item.strings[Item.constants[4]]).append(Texts.days).toString();
        }
        if (this.timeMillis / 1000L >= 3600L) {
            return new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L)).append(Item.strings[Item.constants[5]]).append(Texts.hours).toString();
        }
        if (this.timeMillis / 1000L >= 60L) {
            return new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L)).append(Item.strings[Item.constants[7]]).append(Texts.minutes).toString();
        }
        // Under sixty seconds the text comes straight from strings[constants[8]], with no count.
        return Item.strings[Item.constants[8]];
    }
    
    private static void initStrings() {
        // Only the slots assigned below are set. The array length and slot numbers come from
        // constants, so initConstants must run first.
        Item.strings = new String[Item.constants[9]];
        Item.strings[Item.constants[0]] = "GMT+7";
        Item.strings[Item.constants[1]] = "/";
        Item.strings[Item.constants[31]] = "/";
        Item.strings[Item.constants[23]] = " ";
        Item.strings[Item.constants[32]] = "h";
        Item.strings[Item.constants[25]] = "'";
        Item.strings[Item.constants[2]] = " ";
        Item.strings[Item.constants[3]] = " ";
        Item.strings[Item.constants[4]] = " ";
        Item.strings[Item.constants[5]] = " ";
        Item.strings[Item.constants[7]] = " ";
        Item.strings[Item.constants[8]] = "";
    }
    
    /**
     * Order matters: initStrings indexes with constants, so initConstants must run first.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    /**
     * After this both tables are null, so any constructor or method that reads them throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        Item.strings = null;
        Item.constants = null;
    }
}
