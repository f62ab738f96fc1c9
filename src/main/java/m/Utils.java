/*
 * Provides static helpers for integer trigonometry, point distances, random numbers, string
 * splitting and formatting time spans as short text. All of them read shared lookup arrays that
 * are built once when the class loads. The static initializer calls cinitclone, which fills the
 * constants table first, then the strings table and the sine table, both indexed through constants
 * values, and then creates the shared Random. cosTable and tanTable stay null until initTables
 * derives them from sinTable, so cos, mulCos and atan2Angle need initTables to have run first.
 * clears sets every shared array to null, and any method that reads one of them afterwards throws
 * NullPointerException.
 */
package m;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils {
	static {
		Static.regClass(134);
		// Class loading runs this once, so constants, strings, sinTable and random exist before
		// any other static method body executes; cosTable and tanTable are left for initTables.
		Utils.cinitclone();
	}

	// tan(degree) for 0..90 degrees, scaled by 1024
	private static int[] tanTable;
	// sin(degree) for 0..90 degrees, scaled by 1024
	private static short[] sinTable;
	// cos(degree) for 0..90 degrees, scaled by 1024
	private static short[] cosTable;
	/**
	 * Unseeded generator created by cinitclone and shared by randomInt and randomRange, so
	 * sequences differ between runs.
	 */
	private static Random random;
	// lookup table of integer constants used throughout this class
	private static int[] constants;
	/**
	 * Text pieces filled by initStrings at slots named by constants values; every formatting
	 * method builds its output only from these slots and the numbers it computes.
	 */
	private static String[] strings;

	// integer square root of the squared distance, by Newton iteration
	public static int distanceInt(final int x1, final int y1, final int x2,
			final int y2) {
		// The squares are summed in int, so coordinate differences large enough to overflow wrap
		// around, and a wrapped negative sum falls into the early return below.
		final int distanceSquared = (x1 - x2) * (x1 - x2) + (y1 - y2)
				* (y1 - y2);
		// Coincident points give a sum of zero and return the value at constants[174] without
		// entering the iteration.
		if (isNotPositive(distanceSquared)) {
			return constants[174];
		}
		// The starting estimate is derived from the squared distance, and each pass of the loop
		// refines it.
		int current = (distanceSquared + constants[1]) / constants[3];
		int previous;
		// The loop repeats until two successive estimates differ by no more than constants[1]; the
		// latest estimate is returned, not necessarily the smaller of the last two.
		do {
			previous = current;
			// This is a Newton step toward the root of distanceSquared; it truncates only once.
			current = (current + distanceSquared / current) / constants[3];
		} while (!isAtMost(Math.abs(previous - current), constants[1]));
		return current;
	}

	public static void printStack(final Exception ex) {
		// Prints a header line, then one line per frame of ex itself prefixed by the
		// strings[constants[1]] piece, then a footer; the message and any cause chain are not
		// printed, only the frames from getStackTrace.
		System.out.println(strings[constants[174]]);
		for (final StackTraceElement stack : ex.getStackTrace()) {
			System.out.println(strings[constants[1]] + stack);
		}
		System.out.println(strings[constants[3]]);

	}

	public static int mulSin(final int degree, final int scale) {
		// The table value is multiplied by scale before the shift by constants[19] removes the
		// table's fixed-point scale; the product is an int and can overflow for large scales, and
		// >> rounds negative products toward negative infinity.
		return sin(normalizeAngle(degree)) * scale >> constants[19];
	}

	/**
	 * This splits seconds into up to four units by repeated division. It then prints only the two
	 * largest units that are present.
	 */
	public static String formatDuration(int seconds) {
		// A cascade step fires only when the lower unit reaches its divisor, so a count below the
		// divisor stays in the lower unit, and the higher units keep the constants[174] starting
		// value.
		int minutes = constants[174], hours = constants[174], days = constants[174];
		if (isAtLeast(seconds, constants[116])) {
			minutes = seconds / constants[116];
			seconds %= constants[116];
		}
		if (isAtLeast(minutes, constants[116])) {
			hours = minutes / constants[116];
			minutes %= constants[116];
		}
		if (isAtLeast(hours, constants[46])) {
			days = hours / constants[46];
			hours %= constants[46];
		}
		String text;
		final String empty = strings[constants[5]];
		// This picks the highest nonzero unit, days before hours. When both are zero, it falls
		// through to the minutes and seconds form.
		if (isPositive(days)) {
			text = new StringBuilder().append(days).append(strings[constants[7]])
					.append(hours).append(strings[constants[9]]).toString();
		} else if (isPositive(hours)) {
			text = new StringBuilder().append(hours).append(strings[constants[11]])
					.append(minutes).append(strings[constants[13]]).toString();
		} else {
			String clock = "";
			// Minutes greater than constants[17] are printed as they are; otherwise the
			// strings[constants[15]] pad is put in front of them.
			if (isGreater(minutes, constants[17])) {
				clock = new StringBuilder().append(minutes).toString();
			} else {
				clock = new StringBuilder(strings[constants[15]]).append(minutes)
						.toString();
			}

			// The separator piece goes between the minute and second fields, and the seconds then
			// follow the same padding rule with the strings[constants[19]] pad.
			clock = new StringBuilder(clock).append(strings[constants[17]])
					.toString();
			if (isGreater(seconds, constants[17])) {
				clock = new StringBuilder(clock).append(seconds).toString();
			} else {
				clock = new StringBuilder(clock).append(strings[constants[19]])
						.append(seconds).toString();
			}
			text = clock;
		}

		return text;
	}

	public static double distance(final int x1, final int y1, final int x2,
			final int y2) {
		// The products are formed in int before Math.sqrt widens them to double, so very large
		// differences wrap first; for example, distance(0, 0, 3, 4) sums 9 and 16 and returns 5.0.
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	public static void sleep(final long delay) {
		// An interrupt ends the wait early and is swallowed. A negative delay makes Thread.sleep
		// throw IllegalArgumentException, which is caught as well, so the call returns at once.
		try {
			Thread.sleep(delay);
		} catch (final Exception e) {
		}
	}

	/**
	 * bound must be positive, or Random.nextInt throws IllegalArgumentException. The result lies in
	 * 0..bound-1.
	 */
	public static int randomInt(final int bound) {
		return random.nextInt(bound);
	}

	// Writes a line to the program's log (standard output); Settings logs accepted orders here.
	public static void log(final String text) {
		System.out.println(text);
	}

	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	public static void resetPosition(final ScaledGraphics graphics) {
		// Translates by the negation of the origin the graphics object reports, then clips to the
		// full screen size held in GameState.
		graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
		graphics.setClip(constants[174], constants[174], GameState.screenWidth, GameState.screenHeight);
	}

	public static final int sin(final int degree) {
		int angle, value;
		// The normalized angle is split into four ranges at constants[173], constants[176] and
		// constants[177]. The first range reads sinTable directly, the second mirrors it with
		// index constants[176] - angle, the third negates the entry at angle - constants[176], and
		// the last negates the entry at constants[178] - angle, so only one quadrant of values is
		// stored.
		if (isNonNegative(angle = normalizeAngle(degree))
				&& isLess(angle, constants[173])) {
			// Indexing depends on normalizeAngle having brought the angle into the table's range;
			// an out-of-range index throws ArrayIndexOutOfBoundsException.
			value = Utils.sinTable[angle];
		} else if (isAtLeast(angle, constants[173])
				&& isLess(angle, constants[176])) {
			value = Utils.sinTable[constants[176] - angle];
		} else if (isAtLeast(angle, constants[176])
				&& isLess(angle, constants[177])) {
			value = -Utils.sinTable[angle - constants[176]];
		} else {
			value = -Utils.sinTable[constants[178] - angle];
		}
		return value;
	}

	public static Calendar getCalendar() {
		// Returns a new Calendar, set to the current time, in the zone named by
		// strings[constants[21]]; TimeZone.getTimeZone falls back to GMT for an ID it does not
		// recognize.
		return Calendar
				.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
	}

	public static final int cos(final int degree) {
		int angle, value;
		// Uses the same four ranges as sin over cosTable. Here the second and third ranges are
		// negated and the first and last are not. cosTable is null until initTables runs, so
		// calling this earlier throws NullPointerException.
		if (isNonNegative(angle = normalizeAngle(degree))
				&& isLess(angle, constants[173])) {
			value = Utils.cosTable[angle];
		} else if (isAtLeast(angle, constants[173])
				&& isLess(angle, constants[176])) {
			value = -Utils.cosTable[constants[176] - angle];
		} else if (isAtLeast(angle, constants[176])
				&& isLess(angle, constants[177])) {
			value = -Utils.cosTable[angle - constants[176]];
		} else {
			value = Utils.cosTable[constants[178] - angle];
		}
		return value;
	}

	public static int mulCos(final int degree, final int scale) {
		// Scales the same way as mulSin, with the same overflow and rounding behaviour, but reads
		// cosTable, so initTables must have run.
		return cos(normalizeAngle(degree)) * scale >> constants[19];
	}

	// angle in degrees (0..359) of the vector (x, y), looked up in the tan table
	public static final int atan2Angle(final int x, final int y) {
		if (isNonZero(x)) {
			// The ratio is shifted by constants[19], the same shift initTables uses when building
			// tanTable, so the two are on one fixed-point scale; the absolute value folds every
			// quadrant into the first, and a large y can overflow the shift.
			final int ratio = Math.abs((y << constants[19]) / x);
			int i = constants[174];
			// The linear scan takes the first index whose tan entry is at least the ratio, which
			// is the smallest tabulated angle whose tangent reaches it; calculateAngle then moves
			// that angle into the quadrant given by the signs.
			for (; !isGreater(i, constants[173]); ++i) {
				if (isAtLeast(tanTable[i], ratio)) {
					return calculateAngle(i, x, y);
				}
			}
			// When no entry reaches the ratio the scan falls back to index constants[174].
			// tanTable must have been built by initTables, or the loop throws
			// NullPointerException.
			return calculateAngle(constants[174], x, y);
		}
		// On the vertical axis there is no division: a positive y gives constants[173], and a zero
		// or negative y gives constants[177], so the point (0, 0) also takes this second value.
		return isPositive(y) ? constants[173] : constants[177];
	}

	public static int abs(final int value) {
		// Zero goes through the negation branch and stays zero; Integer.MIN_VALUE has no positive
		// counterpart, so it comes back unchanged and negative.
		return isPositive(value) ? value : (-value);
	}

	public static int randomRange(final int min, final int max) {
		// The result lies in min..max-1, so randomRange(5, 8) yields 5, 6 or 7. max must exceed
		// min, or nextInt throws IllegalArgumentException, and the subtraction can overflow for
		// widely separated bounds.
		return min + random.nextInt(max - min);
	}

	private static int compareLong(final long a, final long b) {
		// Returns -1, 0 or 1 so that long comparisons can be fed to the int helpers below; for
		// example, compareLong(5L, 9L) gives -1, which isNegative accepts.
		return (a < b) ? (-1) : ((a == b) ? 0 : 1);
	}

	/**
	 * Callers pass slot = 0. A nonzero slot leaves slots 0..slot-1 null. delim must not be empty,
	 * because indexOf then returns 0 each time and the recursion never ends.
	 */
	public static String[] split(final String str, final String delim,
			final int slot) {
		// Each level of recursion handles one occurrence of delim: the text before it belongs to
		// this slot, and the rest is passed down with slot increased by constants[1].
		final int index = str.indexOf(delim);
		String[] pieces;
		int end = index;
		if (isNonNegative(index)) {
			// The recursion depth equals the number of delimiters, so very long strings with many
			// delimiters can exhaust the stack.
			pieces = split(str.substring(index + delim.length()), delim, slot
					+ constants[1]);
		} else {
			// Only the deepest call, the one that finds no delimiter, allocates the array, so its
			// length is fixed by how many levels came before; that call keeps the whole remaining
			// text, which is empty when str ended with delim.
			pieces = new String[slot + constants[1]];
			end = str.length();
		}
		// Index slot is filled on the way back up, so pieces end up in their original order.
		pieces[slot] = str.substring(constants[174], end);
		return pieces;
	}

	// maps a first-quadrant angle to the quadrant given by the signs of x and y
	private static int calculateAngle(final int angle, final int x, final int y) {
		int result = angle;
		// The three conditions are mutually exclusive, so at most one adjustment applies, and a
		// point with x and y both non-negative keeps the first-quadrant angle.
		if (isNonNegative(y) && isNegative(x)) {
			result = (constants[176] - result);
		}
		if (isNegative(y) && isNegative(x)) {
			result += 180;
		}
		if (isNegative(y) && isNonNegative(x)) {
			result = (constants[178] - result);
		}
		return result;
	}

	/**
	 * These sign and comparison helpers all work on int; long comparisons reach them through
	 * compareLong.
	 */
	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isNotPositive(final int value) {
		return value <= 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isAtLeast(final int value, final int limit) {
		return value >= limit;
	}

	private static boolean isAtMost(final int value, final int limit) {
		return value <= limit;
	}

	private static boolean isGreater(final int value, final int limit) {
		return value > limit;
	}

	private static boolean isLess(final int value, final int limit) {
		return value < limit;
	}

	public static void initTables() {
		// Both tables are allocated with constants[0] entries, the same length as the sine array
		// built in cinitclone, and sinTable must already exist, so this must run after cinitclone
		// and again after any clears.
		Utils.cosTable = new short[constants[0]];
		Utils.tanTable = new int[constants[0]];
		// The loop runs from constants[174] to constants[173] inclusive; each cosine is read from
		// the mirrored sine entry, so the two tables stay consistent by construction.
		for (int i = constants[174]; !isGreater(i, constants[173]); ++i) {
			Utils.cosTable[i] = Utils.sinTable[constants[173] - i];
			// Where the cosine entry is zero, the tan slot takes the constants[175] value instead
			// of dividing, which would throw ArithmeticException.
			if (isZero(Utils.cosTable[i])) {
				Utils.tanTable[i] = constants[175];
			} else {
				Utils.tanTable[i] = (Utils.sinTable[i] << constants[19])
						/ Utils.cosTable[i];
			}
		}
	}

	public static void clears() {
		// Every shared array and the generator are set to null; until cinitclone and initTables
		// run again, any method that reads them throws NullPointerException. abs, distance, sleep,
		// log and currentMillis do not read them.
		Utils.tanTable = null;
		Utils.sinTable = null;
		Utils.cosTable = null;
		Utils.random = null;
		Utils.constants = null;
		Utils.strings = null;
	}

	public static final int normalizeAngle(int angle) {
		// At most one full turn is added or subtracted, so only inputs within one turn of the
		// table range come back in range; for example, -30 (assuming it is below constants[178])
		// becomes 330.
		if (isAtLeast(angle, constants[178])) {
			angle -= 360;
		}
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	public static String formatRemaining(long deadline, int hourOffset) {
		final String empty = strings[constants[23]];
		// The remaining time is in seconds, truncated by the division by 1000; hourOffset is added
		// unscaled, in the same unit as deadline, before the current time is subtracted.
		long remaining = (deadline + hourOffset - System.currentTimeMillis())
				/ 1000L;

		// A deadline that has passed, or falls within the current second, returns the
		// strings[constants[25]] piece.
		if (isNotPositive(compareLong(remaining, 0L))) {
			return strings[constants[25]];
		}

		long dd = 0;
		long hh = 0;
		// Only the branch chosen below refines these values; the other defaults are never read,
		// because each output form uses just the two fields of its own branch.
		long mm = remaining / 60;
		long ss = remaining;

		// The largest unit present sets the form. For example, 90061 s gives dd = 1 and hh =
		// (90061 % 86400) / 3600 = 1, and exactly 86400 s gives dd = 1 and hh = 0, which takes the
		// days-only output.
		if (isNonNegative(compareLong(remaining, 86400L))) {
			dd = remaining / 86400L;
			hh = (remaining % 86400L) / 3600L;
		} else if (isNonNegative(compareLong(remaining, 3600L))) {
			hh = remaining / 3600L;
			mm = (remaining % 3600L) / 60L;
		} else if (isNonNegative(compareLong(remaining, 60L))) {
			mm = remaining / 60L;
			ss = remaining % 60L;
		} else {
			ss = remaining;
		}

		String text = null;

		// A days form shows days and hours; hours below 1 print days alone, and single-digit hours
		// get the zero pad piece before them.
		if (isPositive(compareLong(dd, 0))) {
			if (isNonNegative(compareLong(dd, 10L))) {
				if (isNegative(compareLong(hh, 1L))) {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[27]]).toString();
				} else if (isNegative(compareLong(hh, 10L))) {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[29]])
							.append(strings[constants[31]]).append(hh).append(
									strings[constants[33]]).toString();
				} else {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[2]]).append(hh).append(
							strings[constants[36]]).toString();
				}
			} else if (isNonNegative(compareLong(dd, 10L))) {
				return empty;
			} else {
				if (isNegative(compareLong(hh, 1L))) {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[38]]).toString();
				} else if (isNegative(compareLong(hh, 10L))) {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[40]])
							.append(strings[constants[42]]).append(hh).append(
									strings[constants[44]]).toString();
				} else {
					text = new StringBuilder(String.valueOf(dd)).append(
							strings[constants[46]]).append(hh).append(
							strings[constants[48]]).toString();
				}
			}
		} else if (isPositive(compareLong(hh, 0L))) {
			// The hours form follows the same pattern with minutes. For example, 3725 s gives hh =
			// 1 and mm = 2, which takes the padded-minutes branch.
			if (isNonNegative(compareLong(hh, 10L))) {
				if (isNegative(compareLong(mm, 1L))) {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[50]]).toString();
				} else if (isNegative(compareLong(mm, 10L))) {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[52]])
							.append(strings[constants[54]]).append(mm).append(
									strings[constants[56]]).toString();
				} else {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[58]]).append(mm).append(
							strings[constants[60]]).toString();
				}
			} else if (isNonNegative(compareLong(hh, 10L))) {
				return empty;
			} else {
				if (isNegative(compareLong(mm, 1L))) {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[62]]).toString();
				} else if (isNegative(compareLong(mm, 10L))) {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[64]])
							.append(strings[constants[66]]).append(mm).append(
									strings[constants[68]]).toString();
				} else {
					text = new StringBuilder(String.valueOf(hh)).append(
							strings[constants[4]]).append(mm).append(
							strings[constants[71]]).toString();
				}
			}
		} else if (isPositive(compareLong(mm, 0L))) {
			// The minutes form shows minutes and seconds, padding seconds below ten. For example,
			// 125 s gives mm = 2 and ss = 5, which takes the padded branch.
			if (isNonNegative(compareLong(mm, 10L))) {
				if (isNonNegative(compareLong(ss, 10L))) {
					text = new StringBuilder(String.valueOf(mm)).append(
							strings[constants[73]]).append(ss).append(
							strings[constants[75]]).toString();
				} else if (isNonNegative(compareLong(ss, 10L))) {
					return empty;
				} else {
					text = new StringBuilder(String.valueOf(mm)).append(
							strings[constants[77]]).append(
							strings[constants[79]]).append(ss).append(
							strings[constants[81]]).toString();
				}
			} else if (isNonNegative(compareLong(mm, 10L))) {
				return empty;
			} else {
				if (isNonNegative(compareLong(ss, 10L))) {
					text = new StringBuilder(String.valueOf(mm)).append(
							strings[constants[83]]).append(ss).append(
							strings[constants[85]]).toString();
				} else if (isNonNegative(compareLong(ss, 10L))) {
					return empty;
				} else {
					text = new StringBuilder(String.valueOf(mm)).append(
							strings[constants[87]]).append(
							strings[constants[89]]).append(ss).append(
							strings[constants[91]]).toString();
				}
			}
		} else {
			// Under a minute only seconds are shown: below ten the pad piece goes in front,
			// otherwise the value is followed by its unit piece.
			if (isNegative(compareLong(ss, 10L))) {
				text = new StringBuilder(strings[constants[93]]).append(ss)
						.append(strings[constants[95]]).toString();
			} else {
				text = new StringBuilder(String.valueOf(ss)).append(
						strings[constants[97]]).toString();
			}
		}
		return text;
	}

	private static void initConstants() {
		// Fills 179 slots from fixed expressions. Every other method reads these slots by index,
		// including the indices used inside strings and sines, so changing or renumbering an entry
		// changes every lookup that uses it.
		Utils.constants = new int[179];
		Utils.constants[0] = 0x9a ^ 0xc1;
		Utils.constants[1] = " ".length();
		Utils.constants[2] = 0x7f ^ 0x6d;
		Utils.constants[3] = "  ".length();
		Utils.constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
		Utils.constants[5] = "   ".length();
		Utils.constants[6] = 0xf7 ^ 0xc1;
		Utils.constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
		Utils.constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
		Utils.constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
		Utils.constants[10] = 0x5c ^ 5;
		Utils.constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
		Utils.constants[12] = 0x7f ^ 0x14;
		Utils.constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
		Utils.constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
		Utils.constants[15] = 0x41 ^ 0x49;
		Utils.constants[16] = ((0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe));
		Utils.constants[17] = 0xaf ^ 0xa6;
		Utils.constants[18] = ((0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b));
		Utils.constants[19] = 6 ^ 0xc;
		Utils.constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
		Utils.constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
		Utils.constants[22] = 76 + 4 - -108 + 7;
		Utils.constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
		Utils.constants[24] = 144 + 124 - 177 + 122;
		Utils.constants[25] = 0x3e ^ 0x33;
		Utils.constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
		Utils.constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
		Utils.constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
		Utils.constants[29] = 0xa1 ^ 0xae;
		Utils.constants[30] = (-(~0x20ce & 0x3edf)) & (~0x20a0 & 0x3fb9);
		Utils.constants[31] = 0xf ^ 0x1f;
		Utils.constants[32] = ~0x5260 & 0x537a;
		Utils.constants[33] = 0xf ^ 0x1e;
		Utils.constants[34] = ~0x1800 & 0x192b;
		Utils.constants[35] = (-(~0x222d & 0x7aef)) & (~0x2602 & 0x7fff);
		Utils.constants[36] = 0x50 ^ 0x43;
		Utils.constants[37] = (-(~0x4e & 0x7cff)) & (~0 & 0x7dfd);
		Utils.constants[38] = 0x3f ^ 0x2b;
		Utils.constants[39] = ~0x6ea0 & 0x6ffe;
		Utils.constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
		Utils.constants[41] = (-(~0x110e & 0x5b9f)) & (~0x1400 & 0x5fff);
		Utils.constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
		Utils.constants[43] = ~0x6073 & 0x61f3;
		Utils.constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
		Utils.constants[45] = (-(~0x10d0 & 0x52de)) & (~0x2402 & 0x679f);
		Utils.constants[46] = 0x2f ^ 0x37;
		Utils.constants[47] = (-(~0x731c & 0x7f5e)) & (~0x620a & 0x6feb);
		Utils.constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
		Utils.constants[49] = (-(~0x3e80 & 0x7ec7)) & (~0x1008 & 0x51ff);
		Utils.constants[50] = 0 ^ 0x1a;
		Utils.constants[51] = ~0x7a22 & 0x7be3;
		Utils.constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
		Utils.constants[53] = (-(~0x172 & 0x3d7b)) & (~0x4022 & 0x7dfb);
		Utils.constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
		Utils.constants[55] = ~0x2812 & 0x29f3;
		Utils.constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
		Utils.constants[57] = (-(~0x5a32 & 0x7e37)) & (~0x80a & 0x2dfe);
		Utils.constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
		Utils.constants[59] = (-(~0x6044 & 0x71f5)) & (~0x404 & 0x17b4);
		Utils.constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
		Utils.constants[61] = ~0x3120 & 0x332f;
		Utils.constants[62] = 0xe6 ^ 0xc6;
		Utils.constants[63] = (-(~0x2202 & 0x2f23)) & (~0x3080 & 0x3fbf);
		Utils.constants[64] = 0xe ^ 0x2f;
		Utils.constants[65] = ~0x6d80 & 0x6fae;
		Utils.constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
		Utils.constants[67] = ~0x2982 & 0x2bbf;
		Utils.constants[68] = 0 ^ 0x23;
		Utils.constants[69] = (-(~0x1c0 & 0x5df1)) & (~0x104 & 0x5f7f);
		Utils.constants[70] = (-(~0x26d & 0x4eef)) & (~0x104 & 0x4fdf);
		Utils.constants[71] = 0x2d ^ 8;
		Utils.constants[72] = (-(~0x22c1 & 0x7ed7)) & (~0x180 & 0x5ffd);
		Utils.constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
		Utils.constants[74] = ~0x3808 & 0x3a7e;
		Utils.constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
		Utils.constants[76] = ~0x2430 & 0x26b4;
		Utils.constants[77] = 0xaa ^ 0x82;
		Utils.constants[78] = (-(~0xa & 0x154f)) & (~0x6020 & 0x77f6);
		Utils.constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
		Utils.constants[80] = (-(~0x280d & 0x3d1f)) & (~0x804 & 0x1fb5);
		Utils.constants[81] = 0xa0 ^ 0x8a;
		Utils.constants[82] = (-(~0x4bbc & 0x7fff)) & (~0x4810 & 0x7eff);
		Utils.constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
		Utils.constants[84] = (-(~0x1830 & 0x7d71)) & (~0x1000 & 0x77fa);
		Utils.constants[85] = 0x4a ^ 0x66;
		Utils.constants[86] = (-(~0x6244 & 0x7f6d)) & (~0x10 & 0x1fff);
		Utils.constants[87] = 0xe ^ 0x23;
		Utils.constants[88] = ~0x2102 & 0x23d6;
		Utils.constants[89] = 0x6e ^ 0x40;
		Utils.constants[90] = ~0x101e & 0x12ff;
		Utils.constants[91] = 0x6d ^ 0x42;
		Utils.constants[92] = ~0x2c00 & 0x2eed;
		Utils.constants[93] = 0x8d ^ 0xbd;
		Utils.constants[94] = (-(~0xa0 & 0x2da3)) & (~0x5000 & 0x7ffb);
		Utils.constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
		Utils.constants[96] = ~0x2ce0 & 0x2fe5;
		Utils.constants[97] = 0xf1 ^ 0xc3;
		Utils.constants[98] = ~0x48ae & 0x4bbe;
		Utils.constants[99] = 0x98 ^ 0xab;
		Utils.constants[100] = (-(~0x311b & 0x39bf)) & (~0x4000 & 0x4bbf);
		Utils.constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
		Utils.constants[102] = (-(~0x5cc6 & 0x7ccf)) & (~0x5880 & 0x7baf);
		Utils.constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
		Utils.constants[104] = ~0x6c04 & 0x6f36;
		Utils.constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
		Utils.constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
		Utils.constants[107] = (-(~0x1d0 & 0x25f1)) & (~0x808 & 0x2f6f);
		Utils.constants[108] = 0x29 ^ 0x11;
		Utils.constants[109] = (-(~0x710 & 0x1f3d)) & (~0x4080 & 0x5bfd);
		Utils.constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
		Utils.constants[111] = ~0x6480 & 0x67db;
		Utils.constants[112] = 0x27 ^ 0x1d;
		Utils.constants[113] = ~0x2c99 & 0x2ffd;
		Utils.constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
		Utils.constants[115] = ~0x4880 & 0x4bee;
		Utils.constants[116] = 0x89 ^ 0xb5;
		Utils.constants[117] = ~0x4880 & 0x4bf7;
		Utils.constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
		Utils.constants[119] = ~0x7c73 & 0x7ff3;
		Utils.constants[120] = 0xab ^ 0x95;
		Utils.constants[121] = ~0x2066 & 0x23ee;
		Utils.constants[122] = 0x55 ^ 0x6a;
		Utils.constants[123] = (-(~0x1290 & 0x7ef5)) & (~0xb & 0x6fff);
		Utils.constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
		Utils.constants[125] = (-(~0x788 & 0x57aa)) & (~0xc46 & 0x5fff);
		Utils.constants[126] = 0xe9 ^ 0xa8;
		Utils.constants[127] = ~0x5448 & 0x57e8;
		Utils.constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
		Utils.constants[129] = (-(~0x1692 & 0x7e9b)) & (~0x440 & 0x6fef);
		Utils.constants[130] = 4 ^ 0x47;
		Utils.constants[131] = (-(~0x1fce & 0x3fdf)) & (~0x4000 & 0x63bf);
		Utils.constants[132] = 2 ^ 0x46;
		Utils.constants[133] = ~0x4002 & 0x43b7;
		Utils.constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
		Utils.constants[135] = (-(~0x2182 & 0x7d86)) & (~0x2040 & 0x7fff);
		Utils.constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
		Utils.constants[137] = (-(~0x5300 & 0x7316)) & (~0x4828 & 0x6bff);
		Utils.constants[138] = ~0x2c00 & 0x2fc8;
		Utils.constants[139] = 0xc9 ^ 0x81;
		Utils.constants[140] = ~0x5031 & 0x53ff;
		Utils.constants[141] = 0x37 ^ 0x7e;
		Utils.constants[142] = ~0x6004 & 0x63d7;
		Utils.constants[143] = 0x62 ^ 0x28;
		Utils.constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
		Utils.constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
		Utils.constants[146] = ~0x7c22 & 0x7fff;
		Utils.constants[147] = 0x52 ^ 0x1e;
		Utils.constants[148] = (-(~0x4f40 & 0x6f5d)) & (~0x1001 & 0x33ff);
		Utils.constants[149] = 0xc7 ^ 0x8a;
		Utils.constants[150] = (-(~0x4261 & 0x4663)) & (~0x7800 & 0x7fe7);
		Utils.constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
		Utils.constants[152] = ~0x3815 & 0x3bff;
		Utils.constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
		Utils.constants[154] = ~0x1410 & 0x17fd;
		Utils.constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
		Utils.constants[156] = (-(~0x6204 & 0x660e)) & (~0x7006 & 0x77ff);
		Utils.constants[157] = 0x6e ^ 0x3f;
		Utils.constants[158] = (-(~0x1816 & 0x5c1f)) & (~0x800 & 0x4ffb);
		Utils.constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
		Utils.constants[160] = ~0x3001 & 0x33f7;
		Utils.constants[161] = 0x3b ^ 0x68;
		Utils.constants[162] = ~0x3c01 & 0x3ff9;
		Utils.constants[163] = 0xc6 ^ 0x92;
		Utils.constants[164] = ~0x6c04 & 0x6ffe;
		Utils.constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
		Utils.constants[166] = ~0x3803 & 0x3bff;
		Utils.constants[167] = 0xc2 ^ 0x94;
		Utils.constants[168] = ~0x5c01 & 0x5fff;
		Utils.constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
		Utils.constants[170] = ~0x3000 & 0x33ff;
		Utils.constants[171] = 0x72 ^ 0x2a;
		Utils.constants[172] = ~0x20c5 & 0x24c5;
		Utils.constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
		Utils.constants[174] = ("   ".length() & ("   ".length() ^ -" ".length()));
		Utils.constants[175] = ~0 & 0x7fffffff;
		Utils.constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
		Utils.constants[177] = (-(~0x1602 & 0x7e83)) & (~0x1661 & 0x7fef);
		Utils.constants[178] = (-(~0x42e4 & 0x7af6)) & (~0x84 & 0x39fd);
    }

    private static void initStrings() {
        // The array is sized by constants[99], and every index used below must be smaller. Several
        // slots hold the same text, and if two index expressions turned out equal, the later
        // assignment would win.
        strings = new String[Utils.constants[99]];
        strings[Utils.constants[174]] = "========================================================================================================================";
        strings[Utils.constants[1]] = "\t";
        strings[Utils.constants[3]] = "========================================================================================================================";
        strings[Utils.constants[5]] = "";
        strings[Utils.constants[7]] = "d";
        strings[Utils.constants[9]] = "h";
        strings[Utils.constants[11]] = "h";
        strings[Utils.constants[13]] = "'";
        strings[Utils.constants[15]] = "0";
        strings[Utils.constants[17]] = ":";
        strings[Utils.constants[19]] = "0";
        strings[Utils.constants[21]] = "GMT+7";
        strings[Utils.constants[23]] = "";
        strings[Utils.constants[25]] = "";
        strings[Utils.constants[27]] = "d";
        strings[Utils.constants[29]] = "d";
        strings[Utils.constants[31]] = "0";
        strings[Utils.constants[33]] = "h";
        strings[Utils.constants[2]] = "d";
        strings[Utils.constants[36]] = "h";
        strings[Utils.constants[38]] = "d";
        strings[Utils.constants[40]] = "d";
        strings[Utils.constants[42]] = "0";
        strings[Utils.constants[44]] = "h";
        strings[Utils.constants[46]] = "d";
        strings[Utils.constants[48]] = "h";
        strings[Utils.constants[50]] = "h";
        strings[Utils.constants[52]] = "h";
        strings[Utils.constants[54]] = "0";
        strings[Utils.constants[56]] = "m";
        strings[Utils.constants[58]] = "h";
        strings[Utils.constants[60]] = "m";
        strings[Utils.constants[62]] = "h";
        strings[Utils.constants[64]] = "h";
        strings[Utils.constants[66]] = "0";
        strings[Utils.constants[68]] = "m";
        strings[Utils.constants[4]] = "h";
        strings[Utils.constants[71]] = "m";
        strings[Utils.constants[73]] = "m";
        strings[Utils.constants[75]] = "s";
        strings[Utils.constants[77]] = "m";
        strings[Utils.constants[79]] = "0";
        strings[Utils.constants[81]] = "s";
        strings[Utils.constants[83]] = "m";
        strings[Utils.constants[85]] = "s";
        strings[Utils.constants[87]] = "m";
        strings[Utils.constants[89]] = "0";
        strings[Utils.constants[91]] = "s";
        strings[Utils.constants[93]] = "0";
        strings[Utils.constants[95]] = "s";
        strings[Utils.constants[97]] = "s";
    }

    public static void cinitclone() {
        // The order is required: initStrings and the sine array below both size and index their
        // arrays through constants, so initConstants must run first.
        Utils.initConstants();
        Utils.initStrings();
        // Slots not assigned below keep Java's default value of zero.
        final short[] sines = new short[Utils.constants[0]];
        sines[Utils.constants[1]] = (short) Utils.constants[2];
        sines[Utils.constants[3]] = (short) Utils.constants[4];
        sines[Utils.constants[5]] = (short) Utils.constants[6];
        sines[Utils.constants[7]] = (short) Utils.constants[8];
        sines[Utils.constants[9]] = (short) Utils.constants[10];
        sines[Utils.constants[11]] = (short) Utils.constants[12];
        sines[Utils.constants[13]] = (short) Utils.constants[14];
        sines[Utils.constants[15]] = (short) Utils.constants[16];
        sines[Utils.constants[17]] = (short) Utils.constants[18];
        sines[Utils.constants[19]] = (short) Utils.constants[20];
        sines[Utils.constants[21]] = (short) Utils.constants[22];
        sines[Utils.constants[23]] = (short) Utils.constants[24];
        sines[Utils.constants[25]] = (short) Utils.constants[26];
        sines[Utils.constants[27]] = (short) Utils.constants[28];
        sines[Utils.constants[29]] = (short) Utils.constants[30];
        sines[Utils.constants[31]] = (short) Utils.constants[32];
        sines[Utils.constants[33]] = (short) Utils.constants[34];
        sines[Utils.constants[2]] = (short) Utils.constants[35];
        sines[Utils.constants[36]] = (short) Utils.constants[37];
        sines[Utils.constants[38]] = (short) Utils.constants[39];
        sines[Utils.constants[40]] = (short) Utils.constants[41];
        sines[Utils.constants[42]] = (short) Utils.constants[43];
        sines[Utils.constants[44]] = (short) Utils.constants[45];
        sines[Utils.constants[46]] = (short) Utils.constants[47];
        sines[Utils.constants[48]] = (short) Utils.constants[49];
        sines[Utils.constants[50]] = (short) Utils.constants[51];
        sines[Utils.constants[52]] = (short) Utils.constants[53];
        sines[Utils.constants[54]] = (short) Utils.constants[55];
        sines[Utils.constants[56]] = (short) Utils.constants[57];
        sines[Utils.constants[58]] = (short) Utils.constants[59];
        sines[Utils.constants[60]] = (short) Utils.constants[61];
        sines[Utils.constants[62]] = (short) Utils.constants[63];
        sines[Utils.constants[64]] = (short) Utils.constants[65];
        sines[Utils.constants[66]] = (short) Utils.constants[67];
        sines[Utils.constants[68]] = (short) Utils.constants[69];
        sines[Utils.constants[4]] = (short) Utils.constants[70];
        sines[Utils.constants[71]] = (short) Utils.constants[72];
        sines[Utils.constants[73]] = (short) Utils.constants[74];
        sines[Utils.constants[75]] = (short) Utils.constants[76];
        sines[Utils.constants[77]] = (short) Utils.constants[78];
        sines[Utils.constants[79]] = (short) Utils.constants[80];
        sines[Utils.constants[81]] = (short) Utils.constants[82];
        sines[Utils.constants[83]] = (short) Utils.constants[84];
        sines[Utils.constants[85]] = (short) Utils.constants[86];
        sines[Utils.constants[87]] = (short) Utils.constants[88];
        sines[Utils.constants[89]] = (short) Utils.constants[90];
        sines[Utils.constants[91]] = (short) Utils.constants[92];
        sines[Utils.constants[93]] = (short) Utils.constants[94];
        sines[Utils.constants[95]] = (short) Utils.constants[96];
        sines[Utils.constants[97]] = (short) Utils.constants[98];
        sines[Utils.constants[99]] = (short) Utils.constants[100];
        sines[Utils.constants[101]] = (short) Utils.constants[102];
        sines[Utils.constants[103]] = (short) Utils.constants[104];
        sines[Utils.constants[6]] = (short) Utils.constants[105];
        sines[Utils.constants[106]] = (short) Utils.constants[107];
        sines[Utils.constants[108]] = (short) Utils.constants[109];
        sines[Utils.constants[110]] = (short) Utils.constants[111];
        sines[Utils.constants[112]] = (short) Utils.constants[113];
        sines[Utils.constants[114]] = (short) Utils.constants[115];
        sines[Utils.constants[116]] = (short) Utils.constants[117];
        sines[Utils.constants[118]] = (short) Utils.constants[119];
        sines[Utils.constants[120]] = (short) Utils.constants[121];
        sines[Utils.constants[122]] = (short) Utils.constants[123];
        sines[Utils.constants[124]] = (short) Utils.constants[125];
        sines[Utils.constants[126]] = (short) Utils.constants[127];
        sines[Utils.constants[128]] = (short) Utils.constants[129];
        sines[Utils.constants[130]] = (short) Utils.constants[131];
        sines[Utils.constants[132]] = (short) Utils.constants[133];
        sines[Utils.constants[134]] = (short) Utils.constants[135];
        sines[Utils.constants[136]] = (short) Utils.constants[137];
        sines[Utils.constants[8]] = (short) Utils.constants[138];
        sines[Utils.constants[139]] = (short) Utils.constants[140];
        sines[Utils.constants[141]] = (short) Utils.constants[142];
        sines[Utils.constants[143]] = (short) Utils.constants[144];
        sines[Utils.constants[145]] = (short) Utils.constants[146];
        sines[Utils.constants[147]] = (short) Utils.constants[148];
        sines[Utils.constants[149]] = (short) Utils.constants[150];
        sines[Utils.constants[151]] = (short) Utils.constants[152];
        sines[Utils.constants[153]] = (short) Utils.constants[154];
        sines[Utils.constants[155]] = (short) Utils.constants[156];
        sines[Utils.constants[157]] = (short) Utils.constants[158];
        sines[Utils.constants[159]] = (short) Utils.constants[160];
        sines[Utils.constants[161]] = (short) Utils.constants[162];
        sines[Utils.constants[163]] = (short) Utils.constants[164];
        sines[Utils.constants[165]] = (short) Utils.constants[166];
        sines[Utils.constants[167]] = (short) Utils.constants[168];
        sines[Utils.constants[169]] = (short) Utils.constants[170];
        // This entry and the last one below reuse the value of the entry just before them,
        // constants[170] and constants[172].
        sines[Utils.constants[171]] = (short) Utils.constants[170];
        sines[Utils.constants[10]] = (short) Utils.constants[172];
        sines[Utils.constants[173]] = (short) Utils.constants[172];
        // sinTable is published only after it is fully filled; cosTable and tanTable still need
        // initTables.
        Utils.sinTable = sines;
        Utils.random = new Random();
    }
}
