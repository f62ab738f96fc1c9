/*
 * Shared game helpers: fixed-point trigonometry in whole degrees scaled by 1024, distances, string
 * splitting, countdown and duration text, random numbers, and a few clock and graphics utilities.
 * Many numbers and all text pieces are read through the constants and strings arrays, which
 * initStatics fills together with sineTable and random when the class loads. buildTrigTables must
 * run after that and before cosine, scaledCosine or atan2Degrees, because it derives the cosine
 * and tangent tables from sineTable. clears drops all these tables, so both initialisers must run
 * again before further use.
 */
package r;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class GameUtils {

	static {
		Static.regClass(134);
		// Runs on class load, so constants, strings, sineTable and random exist before any static
		// method is called; the tables built by buildTrigTables are not created here.
		initStatics();
	}

	/**
	 * Splits line at every occurrence of separator by recursing on the rest of the text, with
	 * index counting the depth: split("a,b,c", ",", 0) recurses on "b,c" at 1 and "c" at 2, which
	 * allocates an array of 3, then each level fills its own slot on the way back to give a, b, c.
	 * A trailing separator yields a final empty piece, and separator must be non-empty so that
	 * each recursion shortens the line.
	 */
	public static String[] split(String line, String separator, int index) {
		int tab = line.indexOf(separator);
		String[] result;
		if (isNonNegative(tab)) {
			result = split(line.substring(tab + separator.length()), separator, index + constants[1]);
		} else {
			// Only the deepest call allocates, sizing the array to its depth plus one so every
			// level above can store into it.
			result = new String[index + constants[1]];
			tab = line.length();
		}
		// constants[174] is 0, so each level keeps the text before its separator, or the whole
		// remaining line at the deepest level.
		result[index] = line.substring(constants[174], tab);
		return result;
	}

	// Sine lookup table scaled by 2^10 (1024)
	// Index covers 0..90 degrees
	private static short[] sineTable;
	// Reversed sine table starting from 90 degrees to 0
	private static short[] reversedSineTable;
	// Tangent of each angle 0..90 degrees, scaled by 2^10
	private static int[] reciprocals;

	/**
	 * Requires sineTable from initStatics. Index i of reversedSineTable holds sineTable[90 - i],
	 * the cosine of i degrees, and reciprocals holds the tangent of i, both on the 1024 scale.
	 */
	public static void buildTrigTables() {

		// Both arrays have 91 slots so degrees 0..90 each have an entry.
		reversedSineTable = new short[constants[0]];

		reciprocals = new int[constants[0]];

		// count runs over 0..90 inclusive, since constants[173] is 90.
		for (int count = constants[174]; !isGreater(count, constants[173]); count++) {

			// At count 90 this reads sineTable[0], which initStatics never assigns, so cos 90 is
			// 0.
			reversedSineTable[count] = sineTable[constants[173] - count];

			// Slope = sine[i] / sine[90 - i], kept in fixed point with a 10-bit shift
			// A zero divisor gives the largest possible slope
			if (isZero(reversedSineTable[count])) {
				// Only count 90 reaches this, setting its tangent to Integer.MAX_VALUE so the
				// atan2Degrees scan always stops there.
				reciprocals[count] = constants[175];
			} else {
				// At 45 degrees: 724 << 10 = 741376, divided by 724 gives 1024, a tangent of 1.0.
				reciprocals[count] = (sineTable[count] << constants[19]) / reversedSineTable[count];
			}

		}
	}

	/**
	 * Angle in degrees of the vector (deltaX, deltaY), found by looking up the
	 * slope in the tangent table.
	 */
	public static final int atan2Degrees(int deltaX, int deltaY) {
		// A zero deltaX goes to the else branch because the slope divides by it; deltaX 0 with
		// deltaY 0 returns 270.
		if (isNonZero(deltaX)) {
			// The slope uses the same 1024 scale as reciprocals; the shift overflows once deltaY
			// reaches about 2^21 in magnitude.
			int slope = Math.abs((deltaY << constants[19]) / deltaX);
			int angle;

			int index = constants[174];

			while (true) {
				if (isGreater(index, constants[173])) {
					angle = constants[174];
					break;
				}
				// Linear scan for the first degree whose tangent is at least the slope, so the
				// angle rounds up to a whole degree: (1, 1) gives slope 1024 and stops at 45,
				// while a slope of 1025 moves on to 46.
				if (isAtLeast(reciprocals[index], slope)) {
					angle = index; // Quadrant 1 between 0 and 90 degrees
					break;
				}
				index++;
			}

			// Quadrant 2 (X negative, Y positive): 180 - angle
			if (isNonNegative(deltaY) && isNegative(deltaX))
				angle = constants[176] - angle; // 180 - angle

			// X and Y negative: 180 + angle
			if (isNegative(deltaY) && isNegative(deltaX)) {
				// (-1, -1): 45 becomes 225.
				angle += 180;
			}

			// (1, -1): 360 - 45 gives 315, so a negative deltaY with non-negative deltaX lands in
			// 270..360.
			if (isNegative(deltaY) && !isNegative(deltaX)) {
				return constants[178] - angle; // 360 - angle
			}

			return angle;
		} else {
			// X=0: 90 degrees for Y positive, else 270 degrees
			return isPositive(deltaY) ? constants[173] : constants[177];
		}
	}

	// Returns cosine value scaled by 1024 (10-bit scale)
	public static final int cosine(int value) {
		// Each quarter is folded onto reversedSineTable indices 0..90 by symmetry: 120 takes the
		// second branch and returns -reversedSineTable[60], which is -sineTable[30] = -512, i.e.
		// cos 120 of -0.5.
		value = normalizeAngle(value);

		if (isNonNegative(value) && isLess(value, constants[173])) {
			return reversedSineTable[value];
		} else if (isAtLeast(value, constants[173]) && isLess(value, constants[176])) {
			return -reversedSineTable[constants[176] - value];
		} else if (isAtLeast(value, constants[176]) && isLess(value, constants[177])) {
			return -reversedSineTable[value - constants[176]];
		} else {
			// 270..359 use index 360 - value, so 300 gives reversedSineTable[60] = 512.
			return reversedSineTable[constants[178] - value];
		}
	}

	// Returns sine value scaled by 1024 (10-bit scale)
	public static final int sine(int value) {
		// Same folding onto sineTable: 200 takes the third branch and returns -sineTable[20] =
		// -350, about -0.342 times 1024.
		value = normalizeAngle(value);

		if (isNonNegative(value) && isLess(value, constants[173])) {
			return sineTable[value];
		} else if (isAtLeast(value, constants[173]) && isLess(value, constants[176])) {
			return sineTable[constants[176] - value];
		} else if (isAtLeast(value, constants[176]) && isLess(value, constants[177])) {
			return -sineTable[value - constants[176]];
		} else {
			return -sineTable[constants[178] - value];
		}
	}

	// Normalize angle to 0..359 degrees
	public static final int normalizeAngle(int angle) {
		// Only one wrap in each direction, so inputs must lie in -360..719 to end in 0..359; 720
		// comes back as 360.
		if (isAtLeast(angle, constants[178])) {
			angle -= constants[178];
		}
		if (isNegative(angle)) {
			angle += constants[178];
		}
		return angle;
	}

	/*
	 * Calculates the distance between two points.
	 */
	public static double distance(int x1, int y1, int x2, int y2) {
		// Squares are summed in int before Math.sqrt, so differences whose squares add up past
		// Integer.MAX_VALUE wrap around first.
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	/**
	 * Cosine of the angle in degrees, multiplied by scaleFactor.
	 */
	public static int scaledCosine(int angle, int scaleFactor) {
		// The 1024-scaled cosine times scaleFactor is shifted right 10 bits: angle 60 with factor
		// 100 gives 512 * 100 >> 10 = 50.
		return (cosine(normalizeAngle(angle)) * scaleFactor) >> constants[19];
	}

	/**
	 * The arithmetic shift rounds toward negative infinity: angle 200 with factor 10 gives -3500
	 * >> 10 = -4, not -3.
	 */
	public static int scaledSine(int angle, int scaleFactor) {
		return (sine(normalizeAngle(angle)) * scaleFactor) >> constants[19];
	}

	/**
	 * Integer.MIN_VALUE is returned negative, since negating it wraps back to itself.
	 */
	public static int abs(int val) {
		return isPositive(val) ? val : -val;
	}

	/**
	 * Splits the count by 60 twice and then by 24: the first quotient is kept as mins with the
	 * remainder left in milliSecond, the next quotient as hours, and the last as day.
	 */
	public static String formatDms(int milliSecond) {
		int mins = constants[174];
		int hours = constants[174];
		if (isAtLeast(milliSecond, constants[116])) {
			mins = milliSecond / constants[116];
			milliSecond %= constants[116];
		}
		if (isAtLeast(mins, constants[116])) {
			hours = mins / constants[116];
			mins %= constants[116];
		}
		int day = constants[174];

		if (isAtLeast(hours, constants[46])) {
			day = hours / constants[46];
			hours %= constants[46];
		}

		// Days give day + d + hours + h, hours give hours + h + mins + apostrophe, and otherwise
		// two-digit mins:remainder text.
		String ret = strings[constants[5]];
		if (isPositive(day)) {
			ret = day + strings[constants[7]] + hours + strings[constants[9]];
		} else if (isPositive(hours)) {
			ret = hours + strings[constants[11]] + mins + strings[constants[13]];
		} else {
			// Zero padding to two digits: 125 gives mins 2 and remainder 5, so 02:05; 3700 gives
			// 61 mins, which becomes 1 hour 1 min and the text 1h1'.
			String m = isGreater(mins, constants[17]) ? String.valueOf(mins)
					: strings[constants[15]] + mins;
			ret = m + strings[constants[17]];
			ret = isGreater(milliSecond, constants[17]) ? (ret + milliSecond)
					: (ret + strings[constants[19]] + milliSecond);
		}

		return ret;
	}

	// Time left until endTime + minorCountdown (milliseconds) as short text in d/h/m/s units
	public static String formatCountdown(long endTime, int minorCountdown) {
		String s = strings[constants[23]];
		// Whole seconds left, truncated by the long division; zero or less returns an empty
		// string.
		long limit = ((endTime + minorCountdown) - System.currentTimeMillis()) / 1000L;
		if (isNonPositive(compareLong(limit, 0L))) {
			return strings[constants[25]];
		}

		long day = 0L;
		long hour = 0L;
		// min starts as total minutes and sec as total seconds; the branches below narrow them so
		// that only the two largest non-zero units are kept.
		long min = limit / 60L;
		long sec = limit;
		// 86400 seconds per day and 3600 per hour: 90000 seconds gives day 1 and hour (90000 %
		// 86400) / 3600 = 1.
		if (isNonNegative(compareLong(limit, 86400L))) {
			day = limit / 86400L;
			hour = limit % 86400L / 3600L;
		} else if (isNonNegative(compareLong(limit, 3600L))) {
			hour = limit / 3600L;
			min = limit % 3600L / 60L;
		} else if (isNonNegative(compareLong(limit, 60L))) {
			min = limit / 60L;
			sec = limit % 60L;
		} else {
			sec = limit;
		}
		String result;
		// Day text is day + d followed by the hour, zero-padded when under 10 and left out when 0,
		// so 90000 seconds reads 1d01h; the 10-days-or-more and fewer-days branches build the same
		// text, so edit both together.
		if (isPositive(compareLong(day, 0L))) {
			if (isNonNegative(compareLong(day, 10L))) {
				if (isNegative(compareLong(hour, 1L))) {
					result = day + strings[constants[27]];
				} else if (isNegative(compareLong(hour, 10L))) {
					result = day + strings[constants[29]] + strings[constants[31]] + hour + strings[constants[33]];
				} else {
					result = day + strings[constants[2]] + hour + strings[constants[36]];
				}
			} else {
				if (isNonNegative(compareLong(day, 10L))) {
					return s;
				}
				if (isNegative(compareLong(hour, 1L))) {
					result = day + strings[constants[38]];
				} else if (isNegative(compareLong(hour, 10L))) {
					result = day + strings[constants[40]] + strings[constants[42]] + hour + strings[constants[44]];
				} else {
					result = day + strings[constants[46]] + hour + strings[constants[48]];
				}
			}
		} else if (isPositive(compareLong(hour, 0L))) {
			// Hours and minutes with the same padding: 3725 seconds gives hour 1 and min 125 / 60
			// = 2, so 1h02m, with the seconds dropped.
			if (isNonNegative(compareLong(hour, 10L))) {
				if (isNegative(compareLong(min, 1L))) {
					result = hour + strings[constants[50]];
				} else if (isNegative(compareLong(min, 10L))) {
					result = hour + strings[constants[52]] + strings[constants[54]] + min + strings[constants[56]];
				} else {
					result = hour + strings[constants[58]] + min + strings[constants[60]];
				}
			} else {
				if (isNonNegative(compareLong(hour, 10L))) {
					return s;
				}
				if (isNegative(compareLong(min, 1L))) {
					result = hour + strings[constants[62]];
				} else if (isNegative(compareLong(min, 10L))) {
					result = hour + strings[constants[64]] + strings[constants[66]] + min + strings[constants[68]];
				} else {
					result = hour + strings[constants[4]] + min + strings[constants[71]];
				}
			}
		} else if (isPositive(compareLong(min, 0L))) {
			// Minutes and seconds with the seconds padded: 725 seconds gives 12m05s.
			if (isNonNegative(compareLong(min, 10L))) {
				if (isNonNegative(compareLong(sec, 10L))) {
					result = min + strings[constants[73]] + sec + strings[constants[75]];
				} else {
					if (isNonNegative(compareLong(sec, 10L))) {
						return s;
					}
					result = min + strings[constants[77]] + strings[constants[79]] + sec + strings[constants[81]];
				}
			} else {
				if (isNonNegative(compareLong(min, 10L))) {
					return s;
				}
				if (isNonNegative(compareLong(sec, 10L))) {
					result = min + strings[constants[83]] + sec + strings[constants[85]];
				} else {
					if (isNonNegative(compareLong(sec, 10L))) {
						return s;
					}
					result = min + strings[constants[87]] + strings[constants[89]] + sec + strings[constants[91]];
				}
			}
		} else if (isNegative(compareLong(sec, 10L))) {
			// Under a minute: 7 seconds gives 07s and 42 seconds gives 42s.
			result = strings[constants[93]] + sec + strings[constants[95]];
		} else {
			result = sec + strings[constants[97]];
		}

		return result;
	}

	// Integer square root of the squared distance by Newton iteration
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int dx = x1 - x2, dy = y1 - y2;
		int squaredDistance = dx * dx + dy * dy;
		// Coincident points return 0 here, which also keeps the Newton divisor below from being
		// zero.
		if (isNonPositive(squaredDistance)) {
			return 0;
		}
		// Newton step a = (a + d/a) / 2, started at (d + 1) / 2, stopping once two successive
		// estimates differ by at most 1. For 25 the estimates go 13, 7, 5, 5 and 5 is returned.
		int s = (squaredDistance + 1) / 2;
		int a = s;
		do {
			int tempA = a;
			a = (a + squaredDistance / a) / 2;
			s = Math.abs(tempA - a);
		} while (!isAtMost(s, 1));
		return a;
	}

	/**
	 * Created unseeded in initStatics and set to null by clears.
	 */
	private static Random random;

	/**
	 * Returns 0..range-1; range must be positive, since Random.nextInt throws
	 * IllegalArgumentException otherwise.
	 */
	public static int randomInt(int range) {
		return random.nextInt(range);
	}

	/**
	 * Returns min..max-1 with max excluded, so max must be greater than min for the same reason.
	 */
	public static int randomInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Every exception, InterruptedException included, is discarded; Thread.sleep clears the
	 * interrupt status when it throws, so callers cannot tell that the sleep was cut short.
	 */
	public static void sleep(long timeout) {
		try {
			Thread.sleep(timeout);
		} catch (Exception ex) {
		}
	}

	/**
	 * Writes a rule line, each stack frame after a tab, and a closing rule line to standard
	 * output; the exception's message and cause are not printed.
	 */
	public static void printTrace(Exception ex) {
		System.out.println(strings[GameUtils.constants[174]]);
		StackTraceElement[] trace = ex.getStackTrace();
		for (StackTraceElement element : trace) {
			System.out.println(strings[GameUtils.constants[1]] + element);
		}
		System.out.println(strings[GameUtils.constants[3]]);
	}

	/**
	 * Constants
	 */
	private static int[] constants;

	/**
	 * Turns a long comparison into -1, 0 or 1 so the int-only predicates below can test it.
	 */
	private static int compareLong(long x, long y) {
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	/**
	 * After this, any method that reads constants, strings, the trig tables or random throws
	 * NullPointerException until initStatics and then buildTrigTables run again.
	 */
	public static void clears() {
		reciprocals = null;
		sineTable = null;
		reversedSineTable = null;
		random = null;
		constants = null;
		strings = null;
	}

	/**
	 * constants must be filled first, since initStrings and every sineTable assignment index
	 * through it. Each pair sets sineTable[i] to the sine of i degrees times 1024, rounded, for i
	 * from 1 to 90: index 30 gets 512 and index 90 gets 1024, while index 0 keeps its default of
	 * 0.
	 */
	public static void initStatics() {
		initConstants();
		initStrings();

		sineTable = new short[constants[0]];
		sineTable[constants[1]] = (short) constants[2];
		sineTable[constants[3]] = (short) constants[4];
		sineTable[constants[5]] = (short) constants[6];
		sineTable[constants[7]] = (short) constants[8];
		sineTable[constants[9]] = (short) constants[10];
		sineTable[constants[11]] = (short) constants[12];
		sineTable[constants[13]] = (short) constants[14];
		sineTable[constants[15]] = (short) constants[16];
		sineTable[constants[17]] = (short) constants[18];
		sineTable[constants[19]] = (short) constants[20];
		sineTable[constants[21]] = (short) constants[22];
		sineTable[constants[23]] = (short) constants[24];
		sineTable[constants[25]] = (short) constants[26];
		sineTable[constants[27]] = (short) constants[28];
		sineTable[constants[29]] = (short) constants[30];
		sineTable[constants[31]] = (short) constants[32];
		sineTable[constants[33]] = (short) constants[34];
		sineTable[constants[2]] = (short) constants[35];
		sineTable[constants[36]] = (short) constants[37];
		sineTable[constants[38]] = (short) constants[39];
		sineTable[constants[40]] = (short) constants[41];
		sineTable[constants[42]] = (short) constants[43];
		sineTable[constants[44]] = (short) constants[45];
		sineTable[constants[46]] = (short) constants[47];
		sineTable[constants[48]] = (short) constants[49];
		sineTable[constants[50]] = (short) constants[51];
		sineTable[constants[52]] = (short) constants[53];
		sineTable[constants[54]] = (short) constants[55];
		sineTable[constants[56]] = (short) constants[57];
		sineTable[constants[58]] = (short) constants[59];
		sineTable[constants[60]] = (short) constants[61];
		sineTable[constants[62]] = (short) constants[63];
		sineTable[constants[64]] = (short) constants[65];
		sineTable[constants[66]] = (short) constants[67];
		sineTable[constants[68]] = (short) constants[69];
		sineTable[constants[4]] = (short) constants[70];
		sineTable[constants[71]] = (short) constants[72];
		sineTable[constants[73]] = (short) constants[74];
		sineTable[constants[75]] = (short) constants[76];
		sineTable[constants[77]] = (short) constants[78];
		sineTable[constants[79]] = (short) constants[80];
		sineTable[constants[81]] = (short) constants[82];
		sineTable[constants[83]] = (short) constants[84];
		sineTable[constants[85]] = (short) constants[86];
		sineTable[constants[87]] = (short) constants[88];
		sineTable[constants[89]] = (short) constants[90];
		sineTable[constants[91]] = (short) constants[92];
		sineTable[constants[93]] = (short) constants[94];
		sineTable[constants[95]] = (short) constants[96];
		sineTable[constants[97]] = (short) constants[98];
		sineTable[constants[99]] = (short) constants[100];
		sineTable[constants[101]] = (short) constants[102];
		sineTable[constants[103]] = (short) constants[104];
		sineTable[constants[6]] = (short) constants[105];
		sineTable[constants[106]] = (short) constants[107];
		sineTable[constants[108]] = (short) constants[109];
		sineTable[constants[110]] = (short) constants[111];
		sineTable[constants[112]] = (short) constants[113];
		sineTable[constants[114]] = (short) constants[115];
		sineTable[constants[116]] = (short) constants[117];
		sineTable[constants[118]] = (short) constants[119];
		sineTable[constants[120]] = (short) constants[121];
		sineTable[constants[122]] = (short) constants[123];
		sineTable[constants[124]] = (short) constants[125];
		sineTable[constants[126]] = (short) constants[127];
		sineTable[constants[128]] = (short) constants[129];
		sineTable[constants[130]] = (short) constants[131];
		sineTable[constants[132]] = (short) constants[133];
		sineTable[constants[134]] = (short) constants[135];
		sineTable[constants[136]] = (short) constants[137];
		sineTable[constants[8]] = (short) constants[138];
		sineTable[constants[139]] = (short) constants[140];
		sineTable[constants[141]] = (short) constants[142];
		sineTable[constants[143]] = (short) constants[144];
		sineTable[constants[145]] = (short) constants[146];
		sineTable[constants[147]] = (short) constants[148];
		sineTable[constants[149]] = (short) constants[150];
		sineTable[constants[151]] = (short) constants[152];
		sineTable[constants[153]] = (short) constants[154];
		sineTable[constants[155]] = (short) constants[156];
		sineTable[constants[157]] = (short) constants[158];
		sineTable[constants[159]] = (short) constants[160];
		sineTable[constants[161]] = (short) constants[162];
		sineTable[constants[163]] = (short) constants[164];
		sineTable[constants[165]] = (short) constants[166];
		sineTable[constants[167]] = (short) constants[168];
		sineTable[constants[169]] = (short) constants[170];
		sineTable[constants[171]] = (short) constants[170];
		sineTable[constants[10]] = (short) constants[172];
		sineTable[constants[173]] = (short) constants[172];
		random = new Random();
	}

	/**
	 * Translates g by the negation of the offsets it reports, then sets the clip to the full
	 * screen size from ScreenInfo.
	 */
	public static void reverseOffset(GameGraphics g) {
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[174], constants[174], ScreenInfo.screenWidth, ScreenInfo.screenHeight);
	}

	/**
	 * TimeZone.getTimeZone with "GMT+7" gives a fixed offset seven hours ahead of GMT with no
	 * daylight saving, and the returned Calendar holds the current time.
	 */
	public static Calendar gmtPlus7Calendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
	}
	/**
	 * These predicates wrap single comparisons; the sign checks are also applied to compareLong
	 * results in formatCountdown.
	 */
	private static boolean isLess(int value, int larger) {
		return value < larger;
	}
	private static boolean isPositive(int var) {
		return var > 0;
	}
	private static boolean isGreater(int value, int smaller) {
		return value > smaller;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static boolean isNonPositive(int tab) {
		return tab <= 0;
	}
	private static boolean isAtLeast(int value, int smaller) {
		return value >= smaller;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isAtMost(int value, int smaller) {
		return value <= smaller;
	}

	/**
	 * Text pieces filled by initStrings and read by the formatting, trace and calendar methods.
	 */
	private static String[] strings;

	/**
	 * Slots are addressed through constants entries, so each slot number equals the value of that
	 * entry: constants[5] is 3, and strings[3] is the empty text formatDms starts from. The size,
	 * constants[99] = 51, covers the highest slot, 50.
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
	 * Entries serve several roles at once: constants[19] = 10 is the fixed-point shift, a
	 * sineTable index and a strings slot; constants[116] = 60 is a time divisor and a sine index;
	 * constants[46] = 24 is hours per day, a sine index and a strings slot. Changing one value
	 * moves every use of it. Entries 173 to 178 hold 90, 0, Integer.MAX_VALUE, 180, 270 and 360.
	 */
	private static void initConstants() {
		constants = new int[179];
		constants[0] = 91;
		constants[1] = 1;
		constants[2] = 18;
		constants[3] = 2;
		constants[4] = 36;
		constants[5] = 3;
		constants[6] = 54;
		constants[7] = 4;
		constants[8] = 71;
		constants[9] = 5;
		constants[10] = 89;
		constants[11] = 6;
		constants[12] = 107;
		constants[13] = 7;
		constants[14] = 125;
		constants[15] = 8;
		constants[16] = 143;
		constants[17] = 9;
		constants[18] = 160;
		constants[19] = 10;
		constants[20] = 178;
		constants[21] = 11;
		constants[22] = 195;
		constants[23] = 12;
		constants[24] = 213;
		constants[25] = 13;
		constants[26] = 230;
		constants[27] = 14;
		constants[28] = 248;
		constants[29] = 15;
		constants[30] = 265;
		constants[31] = 16;
		constants[32] = 282;
		constants[33] = 17;
		constants[34] = 299;
		constants[35] = 316;
		constants[36] = 19;
		constants[37] = 333;
		constants[38] = 20;
		constants[39] = 350;
		constants[40] = 21;
		constants[41] = 367;
		constants[42] = 22;
		constants[43] = 384;
		constants[44] = 23;
		constants[45] = 400;
		constants[46] = 24;
		constants[47] = 416;
		constants[48] = 25;
		constants[49] = 433;
		constants[50] = 26;
		constants[51] = 449;
		constants[52] = 27;
		constants[53] = 465;
		constants[54] = 28;
		constants[55] = 481;
		constants[56] = 29;
		constants[57] = 496;
		constants[58] = 30;
		constants[59] = 512;
		constants[60] = 31;
		constants[61] = 527;
		constants[62] = 32;
		constants[63] = 543;
		constants[64] = 33;
		constants[65] = 558;
		constants[66] = 34;
		constants[67] = 573;
		constants[68] = 35;
		constants[69] = 587;
		constants[70] = 602;
		constants[71] = 37;
		constants[72] = 616;
		constants[73] = 38;
		constants[74] = 630;
		constants[75] = 39;
		constants[76] = 644;
		constants[77] = 40;
		constants[78] = 658;
		constants[79] = 41;
		constants[80] = 672;
		constants[81] = 42;
		constants[82] = 685;
		constants[83] = 43;
		constants[84] = 698;
		constants[85] = 44;
		constants[86] = 711;
		constants[87] = 45;
		constants[88] = 724;
		constants[89] = 46;
		constants[90] = 737;
		constants[91] = 47;
		constants[92] = 749;
		constants[93] = 48;
		constants[94] = 761;
		constants[95] = 49;
		constants[96] = 773;
		constants[97] = 50;
		constants[98] = 784;
		constants[99] = 51;
		constants[100] = 796;
		constants[101] = 52;
		constants[102] = 807;
		constants[103] = 53;
		constants[104] = 818;
		constants[105] = 828;
		constants[106] = 55;
		constants[107] = 839;
		constants[108] = 56;
		constants[109] = 849;
		constants[110] = 57;
		constants[111] = 859;
		constants[112] = 58;
		constants[113] = 868;
		constants[114] = 59;
		constants[115] = 878;
		constants[116] = 60;
		constants[117] = 887;
		constants[118] = 61;
		constants[119] = 896;
		constants[120] = 62;
		constants[121] = 904;
		constants[122] = 63;
		constants[123] = 912;
		constants[124] = 64;
		constants[125] = 920;
		constants[126] = 65;
		constants[127] = 928;
		constants[128] = 66;
		constants[129] = 935;
		constants[130] = 67;
		constants[131] = 943;
		constants[132] = 68;
		constants[133] = 949;
		constants[134] = 69;
		constants[135] = 956;
		constants[136] = 70;
		constants[137] = 962;
		constants[138] = 968;
		constants[139] = 72;
		constants[140] = 974;
		constants[141] = 73;
		constants[142] = 979;
		constants[143] = 74;
		constants[144] = 984;
		constants[145] = 75;
		constants[146] = 989;
		constants[147] = 76;
		constants[148] = 994;
		constants[149] = 77;
		constants[150] = 998;
		constants[151] = 78;
		constants[152] = 1002;
		constants[153] = 79;
		constants[154] = 1005;
		constants[155] = 80;
		constants[156] = 1008;
		constants[157] = 81;
		constants[158] = 1011;
		constants[159] = 82;
		constants[160] = 1014;
		constants[161] = 83;
		constants[162] = 1016;
		constants[163] = 84;
		constants[164] = 1018;
		constants[165] = 85;
		constants[166] = 1020;
		constants[167] = 86;
		constants[168] = 1022;
		constants[169] = 87;
		constants[170] = 1023;
		constants[171] = 88;
		constants[172] = 1024;
		constants[173] = 90;
		constants[174] = 0;
		constants[175] = Integer.MAX_VALUE;
		constants[176] = 180;
		constants[177] = 270;
		constants[178] = 360;
	}

}
