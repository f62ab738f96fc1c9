/*
 * Holds one record tied to an owner Class_jo, with a list of Class_jl entries and many plain
 * fields, and answers questions about it. The predicates compare state or owner.type against
 * values from the ints table, and isDone combines several of them. formatTimestamp and
 * describeElapsed turn timestamp into text using the strings table, and copy and copyAtFrame clone
 * the record. The static initializer fills ints before strings, and the methods read those tables,
 * so after clears() they fail until cinitclone() runs again.
 */
package l;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Class_jj {
	public Image image;

	public long lastTime = 0L;

	public Class_jo owner;

	public boolean selected;

	public boolean enabled;

	public int rank;

	public int size;

	public Class_ih listener;

	public int speed;

	public int weight;

	public boolean looping;

	public int frame;

	public long timestamp;

	public int level;

	public boolean started;

	public int state;

	public boolean paused;

	public int score;

	public int index;

	public int value;

	public final boolean isActive() {
		// True only when owner.type is in 29..33 inclusive; owner must be non-null.
		return (owner.type >= ints[28]) && (owner.type <= ints[29]) ? ints[1] != 0
				: ints[0] != 0;
	}

	public int count;

	private int hits;

	private int misses;

	public Class_my items;

	public final String formatTimestamp() {
		if (timestamp <= 0L)
			return Class_mv.ei;

		// Renders day/month/year, a space, then hour "h" minute "'" in the GMT+7 zone, with no
		// zero padding, so minute 7 prints as 7.
		Calendar calendar;
		(calendar = Calendar.getInstance()).setTimeZone(TimeZone
				.getTimeZone(strings[ints[0]]));
		calendar.setTime(new Date(timestamp));

		// The indices resolve to Calendar field numbers 11, 12, 5, 2 and 1, which are HOUR_OF_DAY,
		// MINUTE, DAY_OF_MONTH, MONTH and YEAR.
		int hour = calendar.get(ints[8]);
		int minute = calendar.get(ints[9]);
		int day = calendar.get(ints[25]);
		// Calendar months count from 0, so one is added.
		int month = calendar.get(ints[31]) + ints[1];
		int year = calendar.get(ints[1]);
		return String.valueOf(new StringBuilder(String.valueOf(day))
				.append(strings[ints[1]]).append(month).append(strings[ints[31]])
				.append(year).append(strings[ints[23]]).append(hour)
				.append(strings[ints[32]]).append(minute).append(strings[ints[25]]));
	}

	/**
	 * Only these four fields are set and the rest keep Java defaults; the ints table must already
	 * be filled by the static initializer.
	 */
	public Class_jj() {
		started = ints[0] != 0;
		offset = ints[0];
		looping = ints[0] != 0;
		paused = ints[0] != 0;
	}

	public int offset;

	public long duration;

	/**
	 * Entries are rebuilt one by one so a clone's page values can change without touching this
	 * list, but each new entry shares the same info object. Fields not assigned here, such as
	 * image, listener, offset and duration, keep constructor defaults in the clone.
	 */
	public Class_jj copy() {
		Class_jj copy = new Class_jj();
		copy.owner = owner;
		if (items != null) {
			copy.items = new Class_my();
			for (int i = ints[0]; i < items.size(); i++) {
				Class_jl member = new Class_jl();
				member.info = ((Class_jl) items.elementAt(i)).info;
				member.page = ((Class_jl) items.elementAt(i)).page;
				copy.items.addElement(member);
			}
		}
		copy.count = count;
		copy.hits = hits;
		copy.index = index;
		copy.score = score;
		copy.timestamp = timestamp;
		copy.selected = selected;
		copy.size = size;
		copy.frame = frame;
		copy.weight = weight;
		copy.rank = rank;
		copy.level = level;
		copy.misses = misses;
		copy.speed = speed;
		copy.state = state;
		copy.enabled = enabled;
		return copy;
	}

	/**
	 * Always returns a clone marked selected; the frame change is applied to entry pages only when
	 * it is non-zero.
	 */
	public final Class_jj copyAtFrame(int frame) {
		Class_jj copy = copy();
		copy.selected = ints[1] != 0;
		int delta = frame - copy.frame;
		if (delta == 0)
			return copy;
		copy.frame = frame;
		if (copy.items != null) {
			// each entry's page moves by the frame difference, weighted by its id group
			for (int idx = ints[0]; idx < copy.items.size(); idx++) {
				Class_jl entry = (Class_jl) copy.items.elementAt(idx);
				int id = entry.info.id;

				// Multipliers by id: 6 and 7 use 15; 8, 9 and 19 use 10; 10 to 15, 17, 18 and 20
				// use 5; 21 to 26 use 150; 16 uses 3; any other id keeps its page. For example, an
				// id-6 entry moved from frame 2 to 5 gets delta 3 and gains 45.
				if ((id == ints[2]) || (id == ints[3]))
					entry.page += delta * ints[12];
				else if ((id == ints[4]) || (id == ints[5])
						|| (id == ints[6]))
					entry.page += delta * ints[7];
				else if ((id == ints[7]) || (id == ints[8])
						|| (id == ints[9])
						|| (id == ints[10])
						|| (id == ints[11])
						|| (id == ints[12])
						|| (id == ints[13])
						|| (id == ints[14])
						|| (id == ints[15]))
					entry.page += delta * ints[25];
				else if ((id == ints[16]) || (id == ints[17])
						|| (id == ints[18])
						|| (id == ints[19])
						|| (id == ints[20])
						|| (id == ints[21]))
					entry.page += delta * ints[24];
				else if (id == ints[22])
					entry.page += delta * ints[23];
			}
		}
		return copy;
	}

	/**
	 * True when state is in the isComplete set, or equals 14, 15, 32 or 34 through the four other
	 * checks; otherwise false.
	 */
	public final boolean isDone() {
		if (isComplete())
			return ints[1] != 0;
		if ((!isBlocked()) && (!isMuted()) && (!isFirst()) && (!isReady()))
			return ints[0] != 0;
		return ints[1] != 0;
	}

	public final boolean isHidden() {
		// States 3, 4, 5 and 39 count as hidden.
		if ((state == ints[25]) || (state == ints[23])
				|| (state == ints[32]) || (state == ints[33]))
			return ints[1] != 0;
		return ints[0] != 0;
	}

	public final boolean isBlocked() {
		return state == ints[11] ? ints[1] != 0 : ints[0] != 0;
	}

	public final boolean isFull() {
		// True for states 7 and 9.
		return (state == ints[3]) || (state == ints[5]) ? ints[1] != 0
				: ints[0] != 0;
	}

	public final boolean isFirst() {
		return state == ints[36] ? ints[1] != 0 : ints[0] != 0;
	}

	/**
	 * Maps owner.rarity by half-open bands: 1 to 19 give 4, 20 to 39 give 8, 40 to 49 give 12, 50
	 * to 59 give 14, and anything else, including values below 1, gives 16. For example, rarity 45
	 * falls in the third band and returns 12.
	 */
	public final int getTier() {
		if ((owner.rarity >= ints[1]) && (owner.rarity < ints[15]))
			return ints[32];
		if ((owner.rarity >= ints[15]) && (owner.rarity < ints[37]))
			return ints[4];
		if ((owner.rarity >= ints[37]) && (owner.rarity < ints[38]))
			return ints[9];
		if ((owner.rarity >= ints[38]) && (owner.rarity < ints[39]))
			return ints[11];
		return ints[22];
	}

	public final boolean isReady() {
		return state == ints[30] ? ints[1] != 0 : ints[0] != 0;
	}

	public final boolean isBaseType() {
		return owner.type == ints[1] ? ints[1] != 0 : ints[0] != 0;
	}

	public final boolean isAtTier() {
		// Compares frame with the tier that getTier derives from the owner's rarity.
		return getTier() == frame ? ints[1] != 0 : ints[0] != 0;
	}

	public final String describeElapsed() {
		if (timestamp <= 0L)
			return Class_mv.ei;

		// Treats timestamp as a span in milliseconds and reports it in the largest unit reached,
		// 2592000, 604800, 86400, 3600 or 60 seconds, using integer division. For example, 7200000
		// ms is 7200 s, below 86400 but at least 3600, so it yields 2 with the fourth branch's
		// suffix. Spans under a minute return strings slot 11.
		if (timestamp / 1000L >= 2592000L)
			return String.valueOf(new StringBuilder(
					String.valueOf(timestamp / 1000L / 2592000L))
					.append(strings[ints[2]]).append(Class_mv.kv));
		if (timestamp / 1000L >= 604800L)
			return String.valueOf(new StringBuilder(
					String.valueOf(timestamp / 1000L / 604800L))
					.append(strings[ints[3]]).append(Class_mv.ls));
		if (timestamp / 1000L >= 86400L)
			return String.valueOf(new StringBuilder(
					String.valueOf(timestamp / 1000L / 86400L))
					.append(strings[ints[4]]).append(Class_mv.kl));
		if (timestamp / 1000L >= 3600L)
			return String.valueOf(new StringBuilder(
					String.valueOf(timestamp / 1000L / 3600L))
					.append(strings[ints[5]]).append(Class_mv.nt));
		if (timestamp / 1000L >= 60L)
			return String.valueOf(new StringBuilder(
					String.valueOf(timestamp / 1000L / 60L))
					.append(strings[ints[7]]).append(Class_mv.er));
		return strings[ints[8]];
	}

	/**
	 * Returns on the first match; null entries are skipped, but any non-null entry must have a
	 * non-null info.
	 */
	public boolean containsId(int targetId) {
		if (items != null) {
			for (int idx = ints[0]; idx < items.size(); idx++) {
				Class_jl entry = (Class_jl) items.elementAt(idx);

				if ((entry != null) && (entry.info.id == targetId))
					return ints[1] != 0;
			}
		}
		return ints[0] != 0;
	}

	/**
	 * Behaves exactly like containsId.
	 */
	public boolean hasEntry(int entryId) {
		if (items != null) {
			for (int idx = ints[0]; idx < items.size(); idx++) {
				Class_jl member = (Class_jl) items.elementAt(idx);

				if ((member != null) && (member.info.id == entryId))
					return ints[1] != 0;
			}
		}
		return ints[0] != 0;
	}

	public final void resetTimestamp() {
		// Only records whose owner type lies outside 29..33 lose their timestamp.
		if (!isActive())
			timestamp = 0L;
	}

	public final boolean isSpecial() {
		return owner.type == ints[30] ? ints[1] != 0 : ints[0] != 0;
	}

	public final boolean isMuted() {
		return state == ints[12] ? ints[1] != 0 : ints[0] != 0;
	}

	public final boolean isVisible() {
		// Owner types 0, 2, 4, 6 and 8 return true.
		if ((owner.type == ints[0]) || (owner.type == ints[31])
				|| (owner.type == ints[32]) || (owner.type == ints[2])
				|| (owner.type == ints[4]))
			return ints[1] != 0;
		return ints[0] != 0;
	}

	/**
	 * Returns the page of the first entry with info.id 85, or -1 when items is null or nothing
	 * matches.
	 */
	public int findValue() {
		if (items != null) {
			for (int idx = ints[0]; idx < items.size(); idx++) {
				Class_jl entry = (Class_jl) items.elementAt(idx);

				if ((entry != null) && (entry.info.id == ints[26]))
					return entry.page;
			}
		}
		return ints[27];
	}

	public final boolean isMinor() {
		// Owner types 3, 5, 7 and 9 return true.
		if ((owner.type == ints[23]) || (owner.type == ints[25])
				|| (owner.type == ints[3])
				|| (owner.type == ints[5]))
			return ints[1] != 0;
		return ints[0] != 0;
	}

	public final boolean isRecent() {
		// True for owner types 0 to 15 inclusive.
		return (owner.type >= 0) && (owner.type <= ints[12]) ? ints[1] != 0
				: ints[0] != 0;
	}

	public final boolean isComplete() {
		// States 16 to 29 plus 2, 6, 8 and 34 count as complete; 34 also satisfies isReady.
		if ((state == ints[15]) || (state == ints[16])
				|| (state == ints[17])
				|| (state == ints[18])
				|| (state == ints[19])
				|| (state == ints[20])
				|| (state == ints[21])
				|| (state == ints[34])
				|| (state == ints[35])
				|| (state == ints[28])
				|| (state == ints[22])
				|| (state == ints[13])
				|| (state == ints[14])
				|| (state == ints[6])
				|| (state == ints[31])
				|| (state == ints[2])
				|| (state == ints[4])
				|| (state == ints[30]))
			return ints[1] != 0;
		return ints[0] != 0;
	}

	public int countMatches(int code) {
		// Counts every entry whose info.code equals code; a null items list gives 0.
		int result = ints[0];

		if (items != null) {
			for (int idx = ints[0]; idx < items.size(); idx++) {
				Class_jl entry = (Class_jl) items.elementAt(idx);

				if ((entry != null) && (entry.info.code == code))
					result++;
			}
		}
		return result;
	}

	/**
	 * Like countMatches but stops at the first hit.
	 */
	public boolean containsCode(int targetCode) {
		if (items != null) {
			for (int idx = ints[0]; idx < items.size(); idx++) {
				Class_jl entry = (Class_jl) items.elementAt(idx);

				if ((entry != null) && (entry.info.code == targetCode))
					return ints[1] != 0;
			}
		}
		return ints[0] != 0;
	}

	private static void initStrings() {
		// The array has 12 slots and all are filled, so ints must be ready first, which cinitclone
		// ensures by calling initInts before this.
		strings = new String[ints[9]];

		strings[ints[0]] = "GMT+7";

		strings[ints[1]] = "/";

		strings[ints[31]] = "/";

		strings[ints[23]] = " ";

		strings[ints[32]] = "h";

		strings[ints[25]] = "'";

		// Separators placed between each count and its Class_mv suffix in describeElapsed.
		strings[ints[2]] = " ";

		strings[ints[3]] = " ";

		strings[ints[4]] = " ";

		strings[ints[5]] = " ";

		strings[ints[7]] = " ";

		strings[ints[8]] = "";
	}

	private static String[] strings;

	static {
		Static.regClass(10);

		cinitclone();
	}

	/**
	 * After this, methods that read ints or strings throw NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {
		strings = null;

		ints = null;
	}

	public static void cinitclone() {
		initInts();

		initStrings();
	}

	private static int[] ints;

	/**
	 * Values serve as indices, comparison constants and multipliers, so changing one changes every
	 * check that reads it; slot 9 also sizes strings.
	 */
	private static void initInts() {
		ints = new int[40];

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

		ints[10] = 13;

		ints[11] = 14;

		ints[12] = 15;

		ints[13] = 17;

		ints[14] = 18;

		ints[15] = 20;

		ints[16] = 21;

		ints[17] = 22;

		ints[18] = 23;

		ints[19] = 24;

		ints[20] = 25;

		ints[21] = 26;

		ints[22] = 16;

		ints[23] = 3;

		ints[24] = 150;

		ints[25] = 5;

		ints[26] = 85;

		ints[27] = -1;

		ints[28] = 29;

		ints[29] = 33;

		ints[30] = 34;

		ints[31] = 2;

		ints[32] = 4;

		ints[33] = 39;

		ints[34] = 27;

		ints[35] = 28;

		ints[36] = 32;

		ints[37] = 40;

		ints[38] = 50;

		ints[39] = 60;
	}
}
