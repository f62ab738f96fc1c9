/*
 * Represents a record tied to a Level, with a list of Items (each an info object with width and
 * height, plus an index), a state code and a millisecond timestamp. Predicates classify state,
 * level.kind or level.rank against the shared static CONSTANTS table. Other methods search the
 * item list, format the timestamp either as elapsed time or as a GMT+7 date, and copy the entry
 * with moveTo shifting item indexes. The static block registers the class, then fills CONSTANTS
 * before STRINGS, because STRINGS takes its size and slots from CONSTANTS.
 */
package w;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Entry {

	public Level level;
	public long timestamp;
	public ItemList entries;
	public int rank;
	public int total;
	private int offset;
	public int score;
	public int weight;
	public boolean marked;
	public int group;
	public boolean pinned = (CONSTANTS[0] != 0);
	public int mode = CONSTANTS[0];
	public int depth;
	public int sequence;
	public long expiry;
	public int position;
	public long stamp = 0L;
	public int state;
	private int extra;
	public boolean selected;
	public Image icon;
	public boolean hidden = (CONSTANTS[0] != 0);
	public int kind;
	public int waitTicks;
	public boolean dirty = (CONSTANTS[0] != 0);
	public Detail infoRef;

	static {
		Static.regClass(10);
		cinitclone();
	}

	// Shows the largest whole unit (months, weeks, days, hours, minutes) that fits
	public final String formatElapsed() {
		// timestamp is read as milliseconds and divided by 1000, and a non-positive value gives
		// Texts.none. The thresholds in seconds are 30 days, 7 days, 1 day, an hour and a minute.
		// So 90,000,000 ms is 90,000 s, which passes the day test and yields 1, a space and
		// Texts.days. Below 60 s, the last STRINGS slot is returned.
		if(isNonPositive(compareTimes(this.timestamp, 0L))) {
			return Texts.none;
		}
		if(isNonNegative(compareTimes(this.timestamp / 1000L, 2592000L))) {
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(STRINGS[CONSTANTS[2]]).append(Texts.months));
		}
		if(isNonNegative(compareTimes(this.timestamp / 1000L, 604800L))) {
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(STRINGS[CONSTANTS[3]]).append(Texts.weeks));
		}
		if(isNonNegative(compareTimes(this.timestamp / 1000L, 86400L))) {
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(STRINGS[CONSTANTS[4]]).append(Texts.days));
		}
		if(isNonNegative(compareTimes(this.timestamp / 1000L, 3600L))) {
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(STRINGS[CONSTANTS[5]]).append(Texts.hours));
		}
		if(isNonNegative(compareTimes(this.timestamp / 1000L, 60L))) {
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(STRINGS[CONSTANTS[7]]).append(Texts.minutes));
		}
		return STRINGS[CONSTANTS[8]];
	}

	public final boolean hasSpecialState() {
		// True only for state 7 or 9.
		if(notEqual(this.state, CONSTANTS[3]) && notEqual(this.state, CONSTANTS[5])) return CONSTANTS[0] != 0;
		return CONSTANTS[1] != 0;
	}

	// Copies this entry and shifts each item's index by the position change, scaled by a factor picked from the item's width
	public final Entry moveTo(int offset) {
		// Works on a copy, so the original's items keep their indexes. The copy is marked even
		// when delta is zero and nothing else changes.
		final Entry entry = copy();
		entry.marked = (CONSTANTS[1] != 0);
		final int delta = offset - entry.position;
		if(isZero(delta)) {
			return entry;
		}
		entry.position = offset;
		if(isNotNull(entry.entries)) {
			// Factors by width are: 6 or 7 gives 15; 8, 9 or 19 gives 10; 10–15, 17, 18 or 20
			// gives 5; 21–26 gives 150; 16 gives 3. Any other width is skipped. Moving from
			// position 2 to 5 adds 3 × 150 = 450 to a width-21 item.
			for(int i = CONSTANTS[0]; lessThan(i, entry.entries.size()); i++) {
				final Item item = (Item)entry.entries.elementAt(i);
				if(notEqual(item.info.width, CONSTANTS[2]) && notEqual(item.info.width, CONSTANTS[3])) {
					if(notEqual(item.info.width, CONSTANTS[4]) && notEqual(item.info.width, CONSTANTS[5]) && notEqual(item.info.width, CONSTANTS[6])) {
						if(notEqual(item.info.width, CONSTANTS[7]) && notEqual(item.info.width, CONSTANTS[8]) && notEqual(item.info.width, CONSTANTS[9]) && notEqual(item.info.width, CONSTANTS[10]) && notEqual(item.info.width, CONSTANTS[11]) && notEqual(item.info.width, CONSTANTS[12]) && notEqual(item.info.width, CONSTANTS[13]) && notEqual(item.info.width, CONSTANTS[14]) && notEqual(item.info.width, CONSTANTS[15])) {
							if(notEqual(item.info.width, CONSTANTS[16]) && notEqual(item.info.width, CONSTANTS[17]) && notEqual(item.info.width, CONSTANTS[18]) && notEqual(item.info.width, CONSTANTS[19]) && notEqual(item.info.width, CONSTANTS[20]) && notEqual(item.info.width, CONSTANTS[21])) {
								if(!equal(item.info.width, CONSTANTS[22])) {
									continue;
								}
								item.index += delta * CONSTANTS[23];
							}
							else {
								item.index += delta * CONSTANTS[24];
							}
						}
						else {
							item.index += delta * CONSTANTS[25];
						}
					}
					else {
						item.index += delta * CONSTANTS[7];
					}
				}
				else {
					item.index += delta * CONSTANTS[12];
				}
			}
		}
		return entry;
	}

	// Maps the level rank to a tier value
	public final int getTier() {
		// Rank 1–19 gives 4, 20–39 gives 8, 40–49 gives 12 and 50–59 gives 14. Anything else gives
		// 16, including zero, negatives and 60 or more. This reads level.rank, so level must be
		// set.
		if(atLeast(this.level.rank, CONSTANTS[1]) && lessThan(this.level.rank, CONSTANTS[15])) {
			return CONSTANTS[32];
		}
		if(atLeast(this.level.rank, CONSTANTS[15]) && lessThan(this.level.rank, CONSTANTS[37])) {
			return CONSTANTS[4];
		}
		if(atLeast(this.level.rank, CONSTANTS[37]) && lessThan(this.level.rank, CONSTANTS[38])) {
			return CONSTANTS[9];
		}
		if(atLeast(this.level.rank, CONSTANTS[38]) && lessThan(this.level.rank, CONSTANTS[39])) {
			return CONSTANTS[11];
		}
		return CONSTANTS[22];
	}

	public final boolean isStopped() {
		// True only for state 15.
		if(equal(this.state, CONSTANTS[12])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean isEmptyTier() {
		// True when level.kind is 0, 2, 4, 6 or 8.
		if(isNonZero(this.level.kind) && notEqual(this.level.kind, CONSTANTS[31]) && notEqual(this.level.kind, CONSTANTS[32]) && notEqual(this.level.kind, CONSTANTS[2]) && notEqual(this.level.kind, CONSTANTS[4])) return CONSTANTS[0] != 0;
		return CONSTANTS[1] != 0;
	}

	public final void clearIfInactive() {
		// Zeroes the timestamp unless level.kind lies in 29–33. After that, both formatters return
		// Texts.none.
		if(isZero(this.inRange() ? 1 : 0)) {
			this.timestamp = 0L;
		}
	}

	public final boolean isLowLevel() {
		// Kinds 0 through 15 inclusive count as low.
		if(isNonNegative(this.level.kind) && atMost(this.level.kind, CONSTANTS[12])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean hasMarkedState() {
		// True only for state 34.
		if(equal(this.state, CONSTANTS[30])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean isReady() {
		// True only for state 14.
		if(equal(this.state, CONSTANTS[11])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean isFirstLevel() {
		// True only for level.kind 1.
		if(equal(this.level.kind, CONSTANTS[1])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean isIdle() {
		// True for states 2, 6, 8, 16 through 29, and 34. State 34 is also the value
		// hasMarkedState checks.
		if(notEqual(this.state, CONSTANTS[15]) && notEqual(this.state, CONSTANTS[16]) && notEqual(this.state, CONSTANTS[17]) && notEqual(this.state, CONSTANTS[18]) && notEqual(this.state, CONSTANTS[19]) && notEqual(this.state, CONSTANTS[20]) && notEqual(this.state, CONSTANTS[21]) && notEqual(this.state, CONSTANTS[34]) && notEqual(this.state, CONSTANTS[35]) && notEqual(this.state, CONSTANTS[28]) && notEqual(this.state, CONSTANTS[22]) && notEqual(this.state, CONSTANTS[13]) && notEqual(this.state, CONSTANTS[14]) && notEqual(this.state, CONSTANTS[6]) && notEqual(this.state, CONSTANTS[31]) && notEqual(this.state, CONSTANTS[2]) && notEqual(this.state, CONSTANTS[4]) && notEqual(this.state, CONSTANTS[30])) {
			return CONSTANTS[0] != 0;
		}
		return CONSTANTS[1] != 0;
	}

	public boolean hasSlot(int height) {
		// Null items are skipped, and a null list gives false.
		if(isNotNull(this.entries)) {
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				final Item item = (Item)this.entries.elementAt(i);
				if(isNotNull(item) && equal(item.info.height, height)) {
					return CONSTANTS[1] != 0;
				}
			}
		}
		return CONSTANTS[0] != 0;
	}

	public int countSlots(int height) {
		// Counts the non-null items whose info.height matches. A null list gives 0.
		int count = CONSTANTS[0];
		if(isNotNull(this.entries)) {
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				final Item item = (Item)this.entries.elementAt(i);
				if(isNotNull(item) && equal(item.info.height, height)) {
					count++;
				}
			}
			return count;
		}
		return count;
	}

	public boolean hasEntry(int width) {
		// Performs the same test as containsEntry: the first non-null item with a matching
		// info.width gives true.
		if(isNotNull(this.entries)) {
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				final Item item = (Item)this.entries.elementAt(i);
				if(isNotNull(item) && equal(item.info.width, width)) {
					return CONSTANTS[1] != 0;
				}
			}
		}
		return CONSTANTS[0] != 0;
	}

	public static void clears() {
		// Nulls both tables. Any later call or new Entry that reads them throws
		// NullPointerException until cinitclone refills them.
		STRINGS = null;
		CONSTANTS = null;
	}

	public boolean containsEntry(int width) {
		if(isNotNull(this.entries)) {
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				final Item item = (Item)this.entries.elementAt(i);
				if(isNotNull(item) && equal(item.info.width, width)) {
					return CONSTANTS[1] != 0;
				}
			}
		}
		return CONSTANTS[0] != 0;
	}

	public final boolean isComplete() {
		// True for every isIdle state plus 14, 15 and 32, which are the states of isReady,
		// isStopped and isPaused.
		if(isNonZero(isIdle() ? 1 : 0)) {
			return CONSTANTS[1] != 0;
		}
		if(isZero(isReady() ? 1 : 0) && isZero(isStopped() ? 1 : 0) && isZero(isPaused() ? 1 : 0) && isZero(hasMarkedState() ? 1 : 0)) {
			return CONSTANTS[0] != 0;
		}
		return CONSTANTS[1] != 0;
	}

	public final boolean isPaused() {
		// True only for state 32.
		if(equal(this.state, CONSTANTS[36])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final String formatDate() {
		if(isNonPositive(compareStamps(this.timestamp, 0L))) {
			return Texts.none;
		}
		// The calendar uses the GMT+7 zone. Output is day/month/year, a space, hour, h, minute and
		// an apostrophe, with no zero padding.
		final Calendar instance = Calendar.getInstance();
		instance.setTimeZone(TimeZone.getTimeZone(STRINGS[CONSTANTS[0]]));
		instance.setTime(new Date(this.timestamp));
		// Indices 11, 12, 5, 2 and 1 are the Calendar field numbers for HOUR_OF_DAY, MINUTE,
		// DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, hence the added one.
		final int value = instance.get(CONSTANTS[8]);
		final int value2 = instance.get(CONSTANTS[9]);
		final int value3 = instance.get(CONSTANTS[25]);
		final int month = instance.get(CONSTANTS[31]) + CONSTANTS[1];
		final int value4 = instance.get(CONSTANTS[1]);
		return String.valueOf(new StringBuilder(String.valueOf(value3)).append(STRINGS[CONSTANTS[1]]).append(month).append(STRINGS[CONSTANTS[31]]).append(value4).append(STRINGS[CONSTANTS[23]]).append(value).append(STRINGS[CONSTANTS[32]]).append(value2).append(STRINGS[CONSTANTS[25]]));
	}

	public static void cinitclone() {
		// initConstants must run first, because initStrings sizes STRINGS from CONSTANTS[9] and
		// picks every slot through CONSTANTS.
		initConstants();
		initStrings();
	}

	public Entry copy() {
		// Only the listed fields carry over. pinned, mode, expiry, stamp, icon, hidden, waitTicks,
		// dirty and infoRef keep their initial values.
		final Entry entry = new Entry();
		entry.level = this.level;
		if(isNotNull(this.entries)) {
			entry.entries = new ItemList();
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				// Each Item is new but shares its info object with the source. Changing index on
				// the copy leaves the original alone, while edits to info show in both.
				final Item item = new Item();
				item.info = ((Item)this.entries.elementAt(i)).info;
				item.index = ((Item)this.entries.elementAt(i)).index;
				entry.entries.addElement(item);
			}
		}
		entry.rank = this.rank;
		entry.offset = this.offset;
		entry.depth = this.depth;
		entry.weight = this.weight;
		entry.timestamp = this.timestamp;
		entry.marked = this.marked;
		entry.sequence = this.sequence;
		entry.position = this.position;
		entry.total = this.total;
		entry.score = this.score;
		entry.kind = this.kind;
		entry.extra = this.extra;
		entry.group = this.group;
		entry.state = this.state;
		entry.selected = this.selected;
		return entry;
	}

	public final boolean isFinished() {
		// True for states 3, 4, 5 and 39.
		if(equal(this.state, CONSTANTS[25]) || equal(this.state, CONSTANTS[23]) || equal(this.state, CONSTANTS[32]) || equal(this.state, CONSTANTS[33])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean inRange() {
		// Tests the inclusive range 29–33 of level.kind.
		if(atMost(CONSTANTS[28], this.level.kind) && atMost(this.level.kind, CONSTANTS[29])) {
			return CONSTANTS[1] != 0;
		}
		return CONSTANTS[0] != 0;
	}

	public final boolean isCurrentTier() {
		// Compares getTier's result (4, 8, 12, 14 or 16) with position.
		if(equal(this.getTier(), this.position)) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public final boolean isFinalLevel() {
		// True only for level.kind 34.
		if(equal(this.level.kind, CONSTANTS[30])) return CONSTANTS[1] != 0;
		return CONSTANTS[0] != 0;
	}

	public int getValue() {
		if(isNotNull(this.entries)) {
			for(int i = CONSTANTS[0]; lessThan(i, this.entries.size()); i++) {
				final Item item = (Item)this.entries.elementAt(i);
				// Returns the index of the first non-null item of width 85. Returns -1 when there
				// is none or the list is null.
				if(isNotNull(item) && equal(item.info.width, CONSTANTS[26])) {
					return item.index;
				}
			}
		}
		return CONSTANTS[27];
	}

	public Entry() {
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static void initConstants() {
		(CONSTANTS = new int[40])[0] = 0;
		Entry.CONSTANTS[1] = 1;
		Entry.CONSTANTS[2] = 6;
		Entry.CONSTANTS[3] = 7;
		Entry.CONSTANTS[4] = 8;
		Entry.CONSTANTS[5] = 9;
		Entry.CONSTANTS[6] = 19;
		Entry.CONSTANTS[7] = 10;
		Entry.CONSTANTS[8] = 11;
		Entry.CONSTANTS[9] = 12;
		Entry.CONSTANTS[10] = 13;
		Entry.CONSTANTS[11] = 14;
		Entry.CONSTANTS[12] = 15;
		Entry.CONSTANTS[13] = 17;
		Entry.CONSTANTS[14] = 18;
		Entry.CONSTANTS[15] = 20;
		Entry.CONSTANTS[16] = 21;
		Entry.CONSTANTS[17] = 22;
		Entry.CONSTANTS[18] = 23;
		Entry.CONSTANTS[19] = 24;
		Entry.CONSTANTS[20] = 25;
		Entry.CONSTANTS[21] = 26;
		Entry.CONSTANTS[22] = 16;
		Entry.CONSTANTS[23] = 3;
		Entry.CONSTANTS[24] = 150;
		Entry.CONSTANTS[25] = 5;
		Entry.CONSTANTS[26] = 85;
		Entry.CONSTANTS[27] = -1;
		Entry.CONSTANTS[28] = 29;
		Entry.CONSTANTS[29] = 33;
		Entry.CONSTANTS[30] = 34;
		Entry.CONSTANTS[31] = 2;
		Entry.CONSTANTS[32] = 4;
		Entry.CONSTANTS[33] = 39;
		Entry.CONSTANTS[34] = 27;
		Entry.CONSTANTS[35] = 28;
		Entry.CONSTANTS[36] = 32;
		Entry.CONSTANTS[37] = 40;
		Entry.CONSTANTS[38] = 50;
		Entry.CONSTANTS[39] = 60;
	}

	private static boolean atMost(final int value, final int limit) {
		return value <= limit;
	}

	private static boolean lessThan(final int value, final int limit) {
		return value < limit;
	}

	private static boolean atLeast(final int value, final int limit) {
		return value >= limit;
	}

	private static boolean notEqual(final int value, final int other) {
		return value != other;
	}

	private static boolean equal(final int value, final int other) {
		return value == other;
	}

	/**
	 * Returns -1, 0 or 1 as first is below, equal to or above second. compareStamps does the same.
	 */
	private static int compareTimes(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}

	private static boolean isNonPositive(final int value) {
		return value <= 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static int compareStamps(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initStrings() {
		(STRINGS = new String[Entry.CONSTANTS[9]])[Entry.CONSTANTS[0]] = "GMT+7";
		Entry.STRINGS[Entry.CONSTANTS[1]] = "/";
		Entry.STRINGS[Entry.CONSTANTS[31]] = "/";
		Entry.STRINGS[Entry.CONSTANTS[23]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[32]] = "h";
		Entry.STRINGS[Entry.CONSTANTS[25]] = "'";
		Entry.STRINGS[Entry.CONSTANTS[2]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[3]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[4]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[5]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[7]] = " ";
		Entry.STRINGS[Entry.CONSTANTS[8]] = "";
	}

	public final boolean isSpecialLevel() {
		// True for level.kind 3, 5, 7 or 9.
		if(notEqual(this.level.kind, CONSTANTS[23]) && notEqual(this.level.kind, CONSTANTS[25]) && notEqual(this.level.kind, CONSTANTS[3]) && notEqual(this.level.kind, CONSTANTS[5])) return CONSTANTS[0] != 0;
		return CONSTANTS[1] != 0;
	}

	private static String[] STRINGS;
	private static int[] CONSTANTS;

}
