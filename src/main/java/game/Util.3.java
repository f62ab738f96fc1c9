/*
 * Provides fixed-point trigonometry, distance, random-number, countdown-formatting and
 * string-splitting helpers as static methods, most of them driven by the shared constants and
 * strings lookup arrays. Loading the class runs initTables, which fills constants first, then
 * strings, then the sine quarter table and the generator. The cosine and tangent tables are not
 * built at load time: initAngleTables derives them from sinData and has to run before cosTable,
 * cosMul or angleOf are used. clears drops every array and the generator, after which any method
 * that indexes them throws NullPointerException until both initializers run again.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Util {

	// tan(angle) per degree from 0 to 90, fixed point with 10 fraction bits
	private static int[] tanTable;

	// sin(angle) per degree from 0 to 90, fixed point with 10 fraction bits
	private static short[] sinData;

	// cos(angle) per degree from 0 to 90, fixed point with 10 fraction bits
	private static short[] cosData;

	/**
	 * Single generator shared by randomInt and randomRange; created as the last step of initTables
	 * and nulled by clears.
	 */
	private static Random random;

	/**
	 * Text fragments used by the two formatters, printStack and getCalendar, each read through an
	 * index taken from constants.
	 */
	private static String[] strings;
	/**
	 * Lookup of the indices, bounds and shift amounts the methods use; initConstants fills it, and
	 * it must be filled before anything else in the class reads it.
	 */
	private static int[] constants;

	static {
		Static.regClass(134);
		// Only constants, strings, sinData and random are built here; cosData and tanTable stay
		// null until initAngleTables is called.
		initTables();
	}

	/**
	 * Multiplies the fixed-point cosine by r and shifts right by constants[19], the same fraction
	 * width used to build tanTable, so the result is r scaled by the cosine. The shift is
	 * arithmetic, so negative products round toward negative infinity: a product of -1 stays -1
	 * rather than becoming 0.
	 */
	public static int cosMul(int angle, int r) {

		return (cosTable(normalizeAngle(angle)) * r) >> constants[19];

	}

	/**
	 * Folds the angle into the stored quarter table: the first range reads cosData directly, the
	 * next two read a mirrored or shifted index with the sign flipped, and the last reads the
	 * mirrored index with a positive sign. It reads cosData, so it throws NullPointerException
	 * until initAngleTables has run.
	 */
	public static final int cosTable(int angle) {

		// cosMul already normalizes, but callers may pass raw angles here directly; a value
		// already in range comes back unchanged, so normalizing twice does no harm.
		angle = normalizeAngle(angle);

		if ((angle >= constants[174]) && (angle < constants[173])) {

			return cosData[angle];

		}

		else if ((angle >= constants[173]) && (angle < constants[176])) {

			return -cosData[180 - angle];

		} else if ((angle >= constants[176]) && (angle < constants[177])) {

			return -cosData[angle - constants[176]];

		} else {

			return cosData[constants[178] - angle];

		}

	}

	/**
	 * Returns the direction of the vector (dx, dy) in whole table steps by inverse lookup in
	 * tanTable instead of an arctangent call. The ratio |dy/dx| is formed in the same fixed point
	 * as the table, the first entry whose tangent reaches it gives the first-quadrant angle, and
	 * the signs of dx and dy then move it into the right quadrant.
	 */
	public static final int angleOf(int dx, int dy) {

		int i, result;

		// A zero dx would divide by zero, so vertical vectors take the else branch; dx and dy both
		// zero also land there and yield constants[177].
		if (isNonZero(dx)) {

			// Shifting dy left by constants[19] before dividing keeps the fraction bits, so the
			// quotient can be compared with tanTable entries; a large dy can overflow int at this
			// shift.
			int x = Math.abs((dy << constants[19]) / dx);

			// Linear scan that stops at the smallest index whose tangent is at least x, so the
			// angle is rounded up to the next table step.
			for (i = constants[174]; !greaterThan(i, constants[173]); ++i) {

				if (greaterOrEqual(tanTable[i], x)) {

					break;

				}

			}

			// If no entry reached x the loop ran one past the table end; the index is reset to
			// constants[174] so it is never used out of range.
			if (greaterThan(i, constants[173])) {

				i = constants[174];

			}

			// The three sign fix-ups below are mutually exclusive, so at most one runs; with dx
			// positive and dy non-negative none runs and i is returned as found.
			if (isNonNegative(dy) && isNegative(dx)) {

				i = constants[176] - i;

			}

			if (isNegative(dy) && isNegative(dx)) {

				i = i + 180;

			}

			if (isNegative(dy) && !isNegative(dx)) {

				i = constants[178] - i;

			}

			result = i;

		} else {

			// dy exactly zero counts as not positive and takes constants[177].
			if (isPositive(dy)) {

				result = constants[173];

			} else {

				result = constants[177];

			}

		}

		return result;

	}

	/**
	 * Whole-number Euclidean distance: x1 is reused to hold the squared distance, then an
	 * iterative root estimate is refined. The squares are formed in int, so a single coordinate
	 * difference above 46340 already overflows.
	 */
	public static int integerDistance(int x1, int y1, int x2, int y2) {

		x1 = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

		// Equal points, and any sum that wraps negative, return constants[174] here without
		// entering the iteration.
		if (isNonPositive(x1)) {

			return constants[174];

		}

		// Newton iteration for the integer square root
		int x = (x1 + constants[1]) / constants[3];
		int old_x;

		// Repeats until two successive estimates differ by at most constants[1].
		do {

			old_x = x;

			x = x / constants[3] + (x1 / (x * constants[3]));

		}

		while (!lessOrEqual(Math.abs(old_x - x), constants[1]));

		return x;

	}

	/**
	 * Same fixed-point scaling as cosMul but with the sine table; it only needs sinData, which is
	 * ready as soon as the class has loaded.
	 */
	public static int sinMul(int angle, int r) {

		return (sinTable(normalizeAngle(angle)) * r) >> constants[19];

	}

	/**
	 * Folds the normalized angle into the stored quarter: the first range reads directly, the
	 * second reads the mirrored index with a positive sign, and the third (shifted index) and
	 * fourth (mirrored index) are negated, giving the usual sign pattern of sine across the four
	 * quarters.
	 */
	public static final int sinTable(int angle) {

		angle = normalizeAngle(angle);

		if ((angle >= constants[174]) && (angle < constants[173])) {

			return sinData[angle];

		}

		if ((angle >= constants[173]) && (angle < constants[176])) {

			return sinData[constants[176] - angle];

		} else if ((angle >= constants[176]) && (angle < constants[177])) {

			return -sinData[angle - constants[176]];

		} else {

			return -sinData[constants[178] - angle];

		}

	}

	/**
	 * Releases every table and the generator. The static initializer never runs again, so a later
	 * caller must invoke initTables, and initAngleTables for cosine and tangent, before using
	 * anything that indexes these arrays.
	 */
	public static void clears() {

		tanTable = null;
		sinData = null;
		cosData = null;
		random = null;
		constants = null;
		strings = null;
	}

	/**
	 * Floating-point distance; the squared sum is still formed in int, so it shares
	 * integerDistance's overflow range, but it reads no constants and still works after clears.
	 */
	public static double distance(int x1, int y1, int x2, int y2) {
		x1 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
		return Math.sqrt(x1);
	}

	/**
	 * Derives the cosine and tangent quarter tables from sinData, so it must run after initTables
	 * and again after clears. Both arrays are sized constants[0] and the loop writes indices up to
	 * constants[173] inclusive, so that bound has to stay below constants[0].
	 */
	public static void initAngleTables() {

		int i;

		cosData = new short[constants[0]];

		tanTable = new int[constants[0]];

		for (i = constants[174]; !greaterThan(i, constants[173]); ++i) {

			// The cosine of i is the sine of the complementary angle, read from the mirrored
			// index.
			cosData[i] = sinData[constants[173] - i];

			// Where the cosine is zero the tangent is undefined; the sentinel constants[175] is
			// stored instead of dividing by zero, and angleOf's scan compares against it like any
			// other entry.
			if (isZero(cosData[i])) {

				tanTable[i] = constants[175];

			} else {

				// The sine is shifted up by constants[19] before the divide so the quotient keeps
				// the same fraction bits as the table values.
				tanTable[i] = (sinData[i] << constants[19]) / cosData[i];

			}
		}

	}

	/**
	 * Builds the shared state in dependency order: constants first, because strings and every
	 * table slot are indexed through it; strings next; then the sine quarter table, one slot per
	 * statement; the generator last. The table becomes visible through sinData only after every
	 * slot has been written.
	 */
	public static void initTables() {

		initConstants();
		initStrings();

		short[] sin_table = new short[constants[0]];

		sin_table[constants[1]] = (short) constants[2];
		sin_table[constants[3]] = (short) constants[4];
		sin_table[constants[5]] = (short) constants[6];
		sin_table[constants[7]] = (short) constants[8];
		sin_table[constants[9]] = (short) constants[10];
		sin_table[constants[11]] = (short) constants[12];
		sin_table[constants[13]] = (short) constants[14];
		sin_table[constants[15]] = (short) constants[16];
		sin_table[constants[17]] = (short) constants[18];
		sin_table[constants[19]] = (short) constants[20];
		sin_table[constants[21]] = (short) constants[22];
		sin_table[constants[23]] = (short) constants[24];
		sin_table[constants[25]] = (short) constants[26];
		sin_table[constants[27]] = (short) constants[28];
		sin_table[constants[29]] = (short) constants[30];
		sin_table[constants[31]] = (short) constants[32];
		sin_table[constants[33]] = (short) constants[34];
		sin_table[constants[2]] = (short) constants[35];
		sin_table[constants[36]] = (short) constants[37];
		sin_table[constants[38]] = (short) constants[39];
		sin_table[constants[40]] = (short) constants[41];
		sin_table[constants[42]] = (short) constants[43];
		sin_table[constants[44]] = (short) constants[45];
		sin_table[constants[46]] = (short) constants[47];
		sin_table[constants[48]] = (short) constants[49];
		sin_table[constants[50]] = (short) constants[51];
		sin_table[constants[52]] = (short) constants[53];
		sin_table[constants[54]] = (short) constants[55];
		sin_table[constants[56]] = (short) constants[57];
		sin_table[constants[58]] = (short) constants[59];
		sin_table[constants[60]] = (short) constants[61];
		sin_table[constants[62]] = (short) constants[63];
		sin_table[constants[64]] = (short) constants[65];
		sin_table[constants[66]] = (short) constants[67];
		sin_table[constants[68]] = (short) constants[69];
		sin_table[constants[4]] = (short) constants[70];
		sin_table[constants[71]] = (short) constants[72];
		sin_table[constants[73]] = (short) constants[74];
		sin_table[constants[75]] = (short) constants[76];
		sin_table[constants[77]] = (short) constants[78];
		sin_table[constants[79]] = (short) constants[80];
		sin_table[constants[81]] = (short) constants[82];
		sin_table[constants[83]] = (short) constants[84];
		sin_table[constants[85]] = (short) constants[86];
		sin_table[constants[87]] = (short) constants[88];
		sin_table[constants[89]] = (short) constants[90];
		sin_table[constants[91]] = (short) constants[92];
		sin_table[constants[93]] = (short) constants[94];
		sin_table[constants[95]] = (short) constants[96];
		sin_table[constants[97]] = (short) constants[98];
		sin_table[constants[99]] = (short) constants[100];
		sin_table[constants[101]] = (short) constants[102];
		sin_table[constants[103]] = (short) constants[104];
		sin_table[constants[6]] = (short) constants[105];
		sin_table[constants[106]] = (short) constants[107];
		sin_table[constants[108]] = (short) constants[109];
		sin_table[constants[110]] = (short) constants[111];
		sin_table[constants[112]] = (short) constants[113];
		sin_table[constants[114]] = (short) constants[115];
		sin_table[constants[116]] = (short) constants[117];
		sin_table[constants[118]] = (short) constants[119];
		sin_table[constants[120]] = (short) constants[121];
		sin_table[constants[122]] = (short) constants[123];
		sin_table[constants[124]] = (short) constants[125];
		sin_table[constants[126]] = (short) constants[127];
		sin_table[constants[128]] = (short) constants[129];
		sin_table[constants[130]] = (short) constants[131];
		sin_table[constants[132]] = (short) constants[133];
		sin_table[constants[134]] = (short) constants[135];
		sin_table[constants[136]] = (short) constants[137];
		sin_table[constants[8]] = (short) constants[138];
		sin_table[constants[139]] = (short) constants[140];
		sin_table[constants[141]] = (short) constants[142];
		sin_table[constants[143]] = (short) constants[144];
		sin_table[constants[145]] = (short) constants[146];
		sin_table[constants[147]] = (short) constants[148];
		sin_table[constants[149]] = (short) constants[150];
		sin_table[constants[151]] = (short) constants[152];
		sin_table[constants[153]] = (short) constants[154];
		sin_table[constants[155]] = (short) constants[156];
		sin_table[constants[157]] = (short) constants[158];
		sin_table[constants[159]] = (short) constants[160];
		sin_table[constants[161]] = (short) constants[162];
		sin_table[constants[163]] = (short) constants[164];
		sin_table[constants[165]] = (short) constants[166];
		sin_table[constants[167]] = (short) constants[168];
		sin_table[constants[169]] = (short) constants[170];
		sin_table[constants[171]] = (short) constants[170];
		sin_table[constants[10]] = (short) constants[172];
		sin_table[constants[173]] = (short) constants[172];

		sinData = sin_table;

		random = new Random();

	}

	/**
	 * Returns x when positive and -x otherwise; zero maps to zero, and Integer.MIN_VALUE stays
	 * negative because its negation overflows.
	 */
	public static int abs(int x) {

		int result;

		if (isPositive(x)) {

			result = x;

		} else {

			result = -x;

		}

		return result;

	}

	public static long currentMillis() {

		return System.currentTimeMillis();

	}

	/**
	 * Builds a new Calendar for the zone whose ID is stored at strings[constants[21]];
	 * TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
	 */
	public static Calendar getCalendar() {

		return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));

	}

	/**
	 * Reads constants for both the length and every slot index, so initConstants must already have
	 * run; each index used here has to be below constants[99].
	 */
	private static void initStrings() {

		strings = new String[constants[99]];

		strings[constants[174]] = "========================================================================================================================";
		strings[constants[1]] = "\t";
		strings[constants[3]] = "========================================================================================================================";
		strings[constants[5]] = "";
		strings[constants[7]] = "d";
		strings[constants[9]] = "h";
		strings[constants[11]] = "h";
		strings[constants[13]] = "'";
		strings[constants[15]] = "0";
		strings[constants[17]] = ":";
		strings[constants[19]] = "0";
		strings[constants[21]] = "GMT+7";
		strings[constants[23]] = "";
		strings[constants[25]] = "";
		strings[constants[27]] = "d";
		strings[constants[29]] = "d";
		strings[constants[31]] = "0";
		strings[constants[33]] = "h";
		strings[constants[2]] = "d";
		strings[constants[36]] = "h";
		strings[constants[38]] = "d";
		strings[constants[40]] = "d";
		strings[constants[42]] = "0";
		strings[constants[44]] = "h";
		strings[constants[46]] = "d";
		strings[constants[48]] = "h";
		strings[constants[50]] = "h";
		strings[constants[52]] = "h";
		strings[constants[54]] = "0";
		strings[constants[56]] = "m";
		strings[constants[58]] = "h";
		strings[constants[60]] = "m";
		strings[constants[62]] = "h";
		strings[constants[64]] = "h";
		strings[constants[66]] = "0";
		strings[constants[68]] = "m";
		strings[constants[4]] = "h";
		strings[constants[71]] = "m";
		strings[constants[73]] = "m";
		strings[constants[75]] = "s";
		strings[constants[77]] = "m";
		strings[constants[79]] = "0";
		strings[constants[81]] = "s";
		strings[constants[83]] = "m";
		strings[constants[85]] = "s";
		strings[constants[87]] = "m";
		strings[constants[89]] = "0";
		strings[constants[91]] = "s";
		strings[constants[93]] = "0";
		strings[constants[95]] = "s";
		strings[constants[97]] = "s";

	}

	/**
	 * Any exception, including an interruption, is swallowed, so an interrupt only shortens the
	 * pause and the method returns normally.
	 */
	public static void sleep(long ms) {

		try {

			Thread.sleep(ms);

		} catch (Exception ex) {

		}

	}

	/**
	 * Corrects the angle by at most one turn in each direction: a value at or above constants[178]
	 * loses 360 and a negative value gains 360. Callers must stay within one turn of the range:
	 * -30 becomes 330, but -400 becomes -40.
	 */
	public static final int normalizeAngle(int angle) {

		if (greaterOrEqual(angle, constants[178])) {

			angle -= 360;

		}

		if (isNegative(angle)) {

			angle += 360;

		}

		return angle;

	}

	/**
	 * Uniform value from 0 to n - 1 via the shared generator; Random.nextInt throws
	 * IllegalArgumentException when n is not positive.
	 */
	public static int randomInt(int n) {

		return random.nextInt(n);

	}

	/**
	 * Translates by the negated origin that g reports, then clips to a screenWidth by screenHeight
	 * rectangle placed at constants[174], constants[174].
	 */
	public static void reposition(GameGraphics g) {

		g.translate(-g.getOriginX(), -g.getOriginY());
		g.setClip(constants[174], constants[174], GameScreen.screenWidth, GameScreen.screenHeight);

	}

	/**
	 * Returns a value from randMin up to randMax - 1, so (5, 8) gives 5, 6 or 7; randMax must
	 * exceed randMin, since an equal or smaller bound makes nextInt throw.
	 */
	public static int randomRange(int randMin, int randMax) {

		return randMin + random.nextInt(randMax - randMin);

	}

	/**
	 * Turns the time left until resetTime + dateOffset, both in milliseconds, into a compact
	 * countdown that shows at most the two largest units: days and hours, hours and minutes,
	 * minutes and seconds, or seconds alone.
	 */
	public static String formatRemaining(long resetTime, int dateOffset) {

		String result = strings[constants[23]];

		// Whole seconds left; integer division truncates, so 1999 ms left counts as 1 second.
		long time_left = (resetTime + dateOffset - System.currentTimeMillis()) / 1000;

		// Expired or exactly due: the fixed slot strings[constants[25]] is returned without
		// building anything.
		if (isNonPositive(compareLong(time_left, 0L))) {

			return strings[constants[25]];

		}

		// minutes and seconds start from the total and only hold the right values once the branch
		// matching the size of time_left overwrites them; the days branch never reads minutes.
		long days = 0;
		long hours = 0;
		long minutes = time_left / 60;
		long seconds = time_left;

		// Example: 90061 s is at least 86400, so days = 1 and hours = 5661 / 3600 = 1; 3725 s
		// falls to the next branch with hours = 1 and minutes = 125 / 60 = 2.
		if (isNonNegative(compareLong(time_left, 86400L))) {

			days = time_left / 86400;
			hours = (time_left % 86400) / 3600;

		} else if (isNonNegative(compareLong(time_left, 3600L))) {

			hours = time_left / 3600;
			minutes = (time_left % 3600) / 60;

		} else if (isNonNegative(compareLong(time_left, 60L))) {

			minutes = time_left / 60;
			seconds = time_left % 60;

		} else {

			seconds = time_left;

		}

		// Each unit has sub-branches split at 10 with their own string slots, and when the smaller
		// unit is between 1 and 9 an extra fragment goes before it. Tracing 90061 s: days = 1 and
		// hours = 1, giving 1 + strings[constants[40]] + strings[constants[42]] + 1 +
		// strings[constants[44]].
		if (isPositive(compareLong(days, 0L))) {

			if (isNonNegative(compareLong(days, 10L))) {

				// A smaller unit of zero drops out, leaving only the larger unit and its suffix.
				if (isNegative(compareLong(hours, 1L))) {

					result = days + strings[constants[27]];

				} else if (isNegative(compareLong(hours, 10L))) {

					result = days + strings[constants[29]] + strings[constants[31]] + hours + strings[constants[33]];

				} else {

					result = days + strings[constants[2]] + hours + strings[constants[36]];

				}

			} else if (isNonNegative(compareLong(days, 10L))) {

				return result;

			} else {

				if (isNegative(compareLong(hours, 1L))) {

					result = days + strings[constants[38]];

				} else if (isNegative(compareLong(hours, 10L))) {

					result = days + strings[constants[40]] + strings[constants[42]] + hours + strings[constants[44]];

				} else {

					result = days + strings[constants[46]] + hours + strings[constants[48]];

				}

			}

		} else if (isPositive(compareLong(hours, 0L))) {

			if (isNonNegative(compareLong(hours, 10L))) {

				if (isNegative(compareLong(minutes, 1L))) {

					result = hours + strings[constants[50]];

				} else if (isNegative(compareLong(minutes, 10L))) {

					result = hours + strings[constants[52]] + strings[constants[54]] + minutes + strings[constants[56]];

				} else {

					result = hours + strings[constants[58]] + minutes + strings[constants[60]];

				}

			} else if (isNonNegative(compareLong(hours, 10L))) {

				return result;

			} else {

				if (isNegative(compareLong(minutes, 1L))) {

					result = hours + strings[constants[62]];

				} else if (isNegative(compareLong(minutes, 10L))) {

					result = hours + strings[constants[64]] + strings[constants[66]] + minutes + strings[constants[68]];

				} else {

					result = hours + strings[constants[4]] + minutes + strings[constants[71]];

				}

			}

		} else if (isPositive(compareLong(minutes, 0L))) {

			// In this branch seconds always appears, with an extra fragment when below 10: 125 s
			// gives minutes = 2 and seconds = 5, so 2 + strings[constants[87]] +
			// strings[constants[89]] + 5 + strings[constants[91]].
			if (isNonNegative(compareLong(minutes, 10L))) {

				if (isNonNegative(compareLong(seconds, 10L))) {

					result = minutes + strings[constants[73]] + seconds + strings[constants[75]];

				} else if (isNonNegative(compareLong(seconds, 10L))) {

					return result;

				} else {

					result = minutes + strings[constants[77]] + strings[constants[79]] + seconds + strings[constants[81]];

				}

			} else if (isNonNegative(compareLong(minutes, 10L))) {

				return result;

			} else {

				if (isNonNegative(compareLong(seconds, 10L))) {

					result = minutes + strings[constants[83]] + seconds + strings[constants[85]];

				} else if (isNonNegative(compareLong(seconds, 10L))) {

					return result;

				} else {

					result = minutes + strings[constants[87]] + strings[constants[89]] + seconds + strings[constants[91]];

				}

			}

		} else {

			// Under a minute, a single-digit count gets the leading fragment
			// strings[constants[93]].
			if (isNegative(compareLong(seconds, 10L))) {

				result = strings[constants[93]] + seconds + strings[constants[95]];

			} else {

				result = seconds + strings[constants[97]];

			}

		}

		return result;

	}

	/**
	 * Splits at each occurrence of delimiter by recursion: every call cuts off its first piece and
	 * passes the rest on with start advanced by constants[1], and the call that finds no delimiter
	 * allocates the array from its own start. Each level writes its piece at its own start while
	 * the recursion unwinds, so the pieces come out in order. The delimiter must be non-empty,
	 * because indexOf finds an empty string at 0 and the call would recurse on the same text until
	 * the stack overflows.
	 */
	public static String[] splitString(String string, String delimiter, int start) {

		int index = string.indexOf(delimiter);
		String[] result;

		if (isNonNegative(index)) {

			String[] results = splitString(string.substring(index + delimiter.length()), delimiter, start
					+ constants[1]);
			result = results;

		} else {

			result = new String[start + constants[1]];
			// With no delimiter left, the whole remaining text is this call's piece.
			index = string.length();

		}

		// Adjacent delimiters produce an empty piece at their slot.
		result[start] = string.substring(constants[174], index);

		return result;

	}

	/**
	 * Prints each stack frame of ex on its own line prefixed by strings[constants[1]], between the
	 * lines at constants[174] and constants[3]; the message and any cause are not printed.
	 */
	public static void printStack(Exception ex) {

		System.out.println(strings[constants[174]]);

		StackTraceElement[] str = ex.getStackTrace();
		int i = constants[174];
		int length = str.length;

		while (!greaterOrEqual(i, length)) {

			StackTraceElement ste = str[i];
			System.out.println(strings[constants[1]] + ste);
			++i;

		}

		System.out.println(strings[constants[3]]);

	}

	/**
	 * Breaks a whole-number count into four units by repeated division: the remainder after
	 * constants[116] stays in time_left, the quotient is split again by constants[116], and that
	 * quotient by constants[46]. Days with hours, or hours with minutes, are shown when present;
	 * otherwise minutes and the remainder are joined by strings[constants[17]], each padded when
	 * not greater than constants[17], which serves both as that threshold and as the separator's
	 * slot.
	 */
	public static String formatAngle(int angle) {

		int minutes = constants[174];
		int days = constants[174];
		int hours = constants[174];

		int time_left = angle;

		// Each split is taken only when the value reaches the divisor, so smaller values keep the
		// starting constants[174] in the larger units.
		if (greaterOrEqual(time_left, constants[116])) {

			minutes = time_left / constants[116];
			time_left = time_left % constants[116];

		}

		// This divides the quotient from the previous step, not the original value, so each split
		// works on what remains.
		if (greaterOrEqual(minutes, constants[116])) {

			hours = minutes / constants[116];
			minutes = minutes % constants[116];

		}

		if (greaterOrEqual(hours, constants[46])) {

			days = hours / constants[46];
			hours = hours % constants[46];

		}

		String result = strings[constants[5]];

		if (isPositive(days)) {

			result = days + strings[constants[7]] + hours + strings[constants[9]];

		} else if (isPositive(hours)) {

			result = hours + strings[constants[11]] + minutes + strings[constants[13]];

		} else {

			if (greaterThan(minutes, constants[17])) {

				result = minutes + "";

			} else {

				result = strings[constants[15]] + minutes;

			}

			result += strings[constants[17]];

			if (greaterThan(time_left, constants[17])) {

				result += time_left;

			} else {

				result += strings[constants[19]] + time_left;

			}

		}

		return result;

	}

	private static boolean lessOrEqual(int x, int y) {

		return x <= y;

	}

	private static boolean isNonPositive(int x) {

		return x <= 0;

	}

	private static boolean isPositive(int x) {

		return x > 0;

	}

	private static boolean isNonNegative(int x) {

		return x >= 0;

	}

	private static boolean isZero(int x) {

		return x == 0;

	}

	private static boolean isNegative(int x) {

		return x < 0;

	}

	private static boolean isNonZero(int x) {

		return x != 0;

	}

	private static boolean greaterThan(int x, int y) {

		return x > y;

	}

	private static boolean lessThan(int x, int y) {

		return x < y;

	}

	private static boolean greaterOrEqual(int x, int y) {

		return x >= y;

	}

	/**
	 * Three-way comparison returning -1, 0 or 1, so the int sign predicates can be applied to long
	 * values without narrowing them.
	 */
	private static int compareLong(long x, long y) {

		return (x < y) ? -1 : ((x == y) ? 0 : 1);

	}

	/**
	 * Allocates the 179-entry table and evaluates each slot once from a constant expression;
	 * nothing else in the class writes individual slots, and most indices, bounds and shifts
	 * elsewhere are read from here.
	 */
	private static void initConstants() {

		constants = new int[179];

		constants[0] = 0x9a ^ 0xc1;
		constants[1] = " ".length();
		constants[2] = 0x7f ^ 0x6d;
		constants[3] = "  ".length();
		constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
		constants[5] = "   ".length();
		constants[6] = 0xf7 ^ 0xc1;
		constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
		constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
		constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
		constants[10] = 0x5c ^ 5;
		constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
		constants[12] = 0x7f ^ 0x14;
		constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
		constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
		constants[15] = 0x41 ^ 0x49;
		constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
		constants[17] = 0xaf ^ 0xa6;
		constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
		constants[19] = 6 ^ 0xc;
		constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
		constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
		constants[22] = 76 + 4 - -108 + 7;
		constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
		constants[24] = 144 + 124 - 177 + 122;
		constants[25] = 0x3e ^ 0x33;
		constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
		constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
		constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
		constants[29] = 0xa1 ^ 0xae;
		constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
		constants[31] = 0xf ^ 0x1f;
		constants[32] = ~0x5260 & 0x537a;
		constants[33] = 0xf ^ 0x1e;
		constants[34] = ~0x1800 & 0x192b;
		constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
		constants[36] = 0x50 ^ 0x43;
		constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
		constants[38] = 0x3f ^ 0x2b;
		constants[39] = ~0x6ea0 & 0x6ffe;
		constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
		constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
		constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
		constants[43] = ~0x6073 & 0x61f3;
		constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
		constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
		constants[46] = 0x2f ^ 0x37;
		constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
		constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
		constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
		constants[50] = 0 ^ 0x1a;
		constants[51] = ~0x7a22 & 0x7be3;
		constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
		constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
		constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
		constants[55] = ~0x2812 & 0x29f3;
		constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
		constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
		constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
		constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
		constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
		constants[61] = ~0x3120 & 0x332f;
		constants[62] = 0xe6 ^ 0xc6;
		constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
		constants[64] = 0xe ^ 0x2f;
		constants[65] = ~0x6d80 & 0x6fae;
		constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
		constants[67] = ~0x2982 & 0x2bbf;
		constants[68] = 0 ^ 0x23;
		constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
		constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
		constants[71] = 0x2d ^ 8;
		constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
		constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
		constants[74] = ~0x3808 & 0x3a7e;
		constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
		constants[76] = ~0x2430 & 0x26b4;
		constants[77] = 0xaa ^ 0x82;
		constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
		constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
		constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
		constants[81] = 0xa0 ^ 0x8a;
		constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
		constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
		constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
		constants[85] = 0x4a ^ 0x66;
		constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
		constants[87] = 0xe ^ 0x23;
		constants[88] = ~0x2102 & 0x23d6;
		constants[89] = 0x6e ^ 0x40;
		constants[90] = ~0x101e & 0x12ff;
		constants[91] = 0x6d ^ 0x42;
		constants[92] = ~0x2c00 & 0x2eed;
		constants[93] = 0x8d ^ 0xbd;
		constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
		constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
		constants[96] = ~0x2ce0 & 0x2fe5;
		constants[97] = 0xf1 ^ 0xc3;
		constants[98] = ~0x48ae & 0x4bbe;
		constants[99] = 0x98 ^ 0xab;
		constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
		constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
		constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
		constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
		constants[104] = ~0x6c04 & 0x6f36;
		constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
		constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
		constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
		constants[108] = 0x29 ^ 0x11;
		constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
		constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
		constants[111] = ~0x6480 & 0x67db;
		constants[112] = 0x27 ^ 0x1d;
		constants[113] = ~0x2c99 & 0x2ffd;
		constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
		constants[115] = ~0x4880 & 0x4bee;
		constants[116] = 0x89 ^ 0xb5;
		constants[117] = ~0x4880 & 0x4bf7;
		constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
		constants[119] = ~0x7c73 & 0x7ff3;
		constants[120] = 0xab ^ 0x95;
		constants[121] = ~0x2066 & 0x23ee;
		constants[122] = 0x55 ^ 0x6a;
		constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
		constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
		constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
		constants[126] = 0xe9 ^ 0xa8;
		constants[127] = ~0x5448 & 0x57e8;
		constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
		constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
		constants[130] = 4 ^ 0x47;
		constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
		constants[132] = 2 ^ 0x46;
		constants[133] = ~0x4002 & 0x43b7;
		constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
		constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
		constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
		constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
		constants[138] = ~0x2c00 & 0x2fc8;
		constants[139] = 0xc9 ^ 0x81;
		constants[140] = ~0x5031 & 0x53ff;
		constants[141] = 0x37 ^ 0x7e;
		constants[142] = ~0x6004 & 0x63d7;
		constants[143] = 0x62 ^ 0x28;
		constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
		constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
		constants[146] = ~0x7c22 & 0x7fff;
		constants[147] = 0x52 ^ 0x1e;
		constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
		constants[149] = 0xc7 ^ 0x8a;
		constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
		constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
		constants[152] = ~0x3815 & 0x3bff;
		constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
		constants[154] = ~0x1410 & 0x17fd;
		constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
		constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
		constants[157] = 0x6e ^ 0x3f;
		constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
		constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
		constants[160] = ~0x3001 & 0x33f7;
		constants[161] = 0x3b ^ 0x68;
		constants[162] = ~0x3c01 & 0x3ff9;
		constants[163] = 0xc6 ^ 0x92;
		constants[164] = ~0x6c04 & 0x6ffe;
		constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
		constants[166] = ~0x3803 & 0x3bff;
		constants[167] = 0xc2 ^ 0x94;
		constants[168] = ~0x5c01 & 0x5fff;
		constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
		constants[170] = ~0x3000 & 0x33ff;
		constants[171] = 0x72 ^ 0x2a;
		constants[172] = ~0x20c5 & 0x24c5;
		constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
		constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
		constants[175] = ~0 & 0x7fffffff;
		constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
		constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
		constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);

	}

}
