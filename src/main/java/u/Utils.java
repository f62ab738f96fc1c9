/*
 * Provides shared helpers for fixed-point trigonometry, integer and floating distance, string
 * splitting, compact time formatting, random numbers, calendar access and exception logging. All
 * state lives in static fields. The static initializer fills the constants array first, then the
 * strings array, which takes its indices from constants, then the sine table and the Random
 * instance. The cosine and tangent tables exist only after initTables runs, so cos, mulCos and
 * atan2 need that call first. clears drops every shared array and the Random, so later calls fail
 * until cinitclone (and initTables) run again.
 */
package u;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils
{
	// Fixed-point tables for 0..90 degrees, scaled by 1024 (shift of constants[19])
	private static int[] tanTable;
	/**
	 * Sine of 0..90 whole degrees times 1024, built in cinitclone; index 0 is never written and
	 * keeps the array default of 0.
	 */
	private static short[] sinTable;
	/**
	 * cosTable[a] mirrors sinTable[90 - a]; it stays null until initTables runs.
	 */
	private static short[] cosTable;
	private static Random random;

	/**
	 * Holds both plain integer literals (constants[1] = 1, constants[19] = 10, constants[173] =
	 * 90, constants[174] = 0, constants[176..178] = 180, 270, 360) and index values used to
	 * address strings and the sine table.
	 */
	private static int[] constants;
	/**
	 * 51 entries (constants[99]), each read through a constants index, so constants must exist
	 * before this array is filled or read.
	 */
	private static String[] strings;

	static
	{
		Static.regClass(134);
		// Must complete before any other method here runs, since every method reads constants or
		// the tables.
		cinitclone();
	}

	/**
	 * Recurses once per occurrence of token, raising currentLength each time; the deepest call,
	 * which finds no token, allocates the array and stores the remaining tail, and each level
	 * stores its own leading piece while unwinding. Callers pass 0. Example: split("a,b", ",", 0)
	 * recurses on "b" with 1, which allocates length 2 and sets [1] = "b"; the outer call sets [0]
	 * = "a". A trailing token yields a final empty piece.
	 */
	public static String[] split(String str, String token, int currentLength)
	{
		String[] ret;
		int index = str.indexOf(token);
		if (isNonNegative(index))
		{
			ret = split(str.substring(index + token.length()), token, currentLength + constants[1]);
		}
		else
		{
			ret = new String[currentLength + constants[1]];
			index = str.length();
		}
		ret[currentLength] = str.substring(constants[174], index);
		return ret;
	}

	/**
	 * Returns b times sin(a) in plain units: the sine is scaled by 1024 and the shift by
	 * constants[19] (10) removes that scale. Example: a = 30, b = 100 gives 512 * 100 = 51200,
	 * then 51200 >> 10 = 50.
	 */
	public static int mulSin(int a, int b)
	{
		return sin(normalizeAngle(a)) * b >> constants[19];
	}

	// Angle in degrees (0..359) looked up in the tangent table
	public final static int atan2(int x, int y)
	{
		int ret;
		if (isNonZero(x))
		{
			// Slope |y / x| scaled by 1024; x = 10, y = 10 gives 1024.
			int angle = Math.abs((y << constants[19]) / x);
			int a = constants[174];
			int found = constants[174];
			// Linear scan for the first degree whose tangent reaches the slope. For 1024 it stops
			// at 45, where tanTable holds 724 * 1024 / 724 = 1024.
			while (!isGreaterThan(a, constants[173]))
			{
				if (!isAtLeast(tanTable[a], angle))
				{
					a++;
					continue;
				}
				found = a;
				break;
			}
			a = found;
			// Folds the first-quadrant angle into the quadrant of (x, y): x < 0, y >= 0 gives 180
			// - a, so (-10, 10) yields 135; both negative gives 180 + a; y < 0 with x >= 0 gives
			// 360 - a.
			if (isNonNegative(y) && isNegative(x))
			{
				a = constants[176] - a;
			}
			if (isNegative(y) && isNegative(x))
			{
				a += 180;
			}
			if (isNegative(y) && !isNegative(x))
			{
				a = constants[178] - a;
			}
			ret = a;
		}
		else
		{
			// A vertical direction: 90 for y > 0, else 270, including the case where y is also 0.
			int a;
			if (isPositive(y))
			{
				a = constants[173];
			}
			else
			{
				a = constants[177];
			}
			ret = a;
		}
		return ret;
	}

	/**
	 * Carries the value through bases 60, 60 and 24, then prints only the two highest nonzero
	 * units. Example: 3725 gives h = 62, remainder 5, then d = 1, h = 2, so "1h2'". Example: 125
	 * gives h = 2, remainder 5, and the last branch pads both parts to "02:05".
	 */
	public static String formatDegrees(int degrees)
	{
		int h = constants[174];
		if (isAtLeast(degrees, constants[116]))
		{
			h = degrees / constants[116];
			degrees = degrees % constants[116];
		}
		int d = constants[174];
		if (isAtLeast(h, constants[116]))
		{
			d = h / constants[116];
			h = h % constants[116];
		}
		int y = constants[174];
		if (isAtLeast(d, constants[46]))
		{
			y = d / constants[46];
			d = d % constants[46];
		}
		String str = strings[constants[5]];
		if (isPositive(y))
		{
			str = y + strings[constants[7]] + d + strings[constants[9]];
		}
		else if (isPositive(d))
		{
			str = d + strings[constants[11]] + h + strings[constants[13]];
		}
		else
		{
			String s;
			// Values of 9 or less get the leading "0" from strings[8] so both fields stay two
			// digits wide.
			if (isGreaterThan(h, constants[17]))
			{
				s = String.valueOf(h);
			}
			else
			{
				s = strings[constants[15]] + h;
			}
			s += strings[constants[17]];
			if (isGreaterThan(degrees, constants[17]))
			{
				str = s + degrees;
			}
			else
			{
				str = s + strings[constants[19]] + degrees;
			}
		}
		return str;
	}

	/**
	 * An interruption or any other exception ends the wait early and is discarded; the method
	 * always returns normally.
	 */
	public static void sleep(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Uniform in 0..max-1; Random.nextInt throws IllegalArgumentException unless max is positive.
	 */
	public static int randomBelow(int max)
	{
		return random.nextInt(max);
	}

	/**
	 * Reads the 0..90 cosTable and mirrors it by quadrant, so initTables must have run. Example:
	 * cos(120) falls in 90..179 and returns -cosTable[60] = -sinTable[30] = -512. Because
	 * normalizeAngle adds or subtracts 360 only once, angles must lie in -360..719, or the index
	 * goes out of bounds.
	 */
	public final static int cos(int angle)
	{
		int ret;
		angle = normalizeAngle(angle);
		if ((isNonNegative(angle)) && (isLessThan(angle, constants[173])))
		{
			ret = cosTable[angle];
		}
		else
		{
			int cos;
			if ((isAtLeast(angle, constants[173])) && (isLessThan(angle, constants[176])))
			{
				cos = cosTable[(constants[176] - angle)];
				cos = -cos;
			}
			else
			{
				if ((isAtLeast(angle, constants[176])) && (isLessThan(angle, constants[177])))
				{
					cos = cosTable[(angle - constants[176])];
					cos = -cos;
				}
				else
				{
					cos = cosTable[(constants[178] - angle)];
				}
			}
			ret = cos;
		}
		return ret;
	}

	private static boolean isZero(int x)
	{
		return x == 0;
	}

	private static boolean isGreaterThan(int x, int y)
	{
		return x > y;
	}

	/**
	 * Zero takes the negation branch, which still yields 0.
	 */
	public static int abs(int a)
	{
		int ret;
		if (isPositive(a))
		{
			ret = a;
		}
		else
		{
			ret = -a;
		}
		return ret;
	}

	/**
	 * Builds a calendar for the current time in the fixed zone id stored at strings[11] (GMT+7).
	 */
	public static Calendar getCalendar()
	{
		return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
	}

	private static boolean isPositive(int x)
	{
		return x > 0;
	}

	/**
	 * Same scaling as mulSin but through cos, so it needs initTables first.
	 */
	public static int mulCos(int a, int b)
	{
		return cos(normalizeAngle(a)) * b >> constants[19];
	}

	/**
	 * Mirrors the 0..90 sineTable by quadrant: 90..179 reads sinTable[180 - angle] unchanged,
	 * 180..269 negates sinTable[angle - 180], 270..359 negates sinTable[360 - angle]. Example:
	 * sin(300) returns -sinTable[60] = -887. The same -360..719 input range as cos applies.
	 */
	public final static int sin(int angle)
	{
		int ret;
		angle = normalizeAngle(angle);
		if ((isNonNegative(angle)) && (isLessThan(angle, constants[173])))
		{
			ret = sinTable[angle];
		}
		else
		{
			int sin;
			if ((isAtLeast(angle, constants[173])) && (isLessThan(angle, constants[176])))
			{
				sin = sinTable[(constants[176] - angle)];
			}
			else
			{
				if ((isAtLeast(angle, constants[176])) && (isLessThan(angle, constants[177])))
				{
					sin = sinTable[(angle - constants[176])];
					sin = -sin;
				}
				else
				{
					sin = -sinTable[(constants[178] - angle)];
				}
			}
			ret = sin;
		}
		return ret;
	}

	/**
	 * Writes to standard output a separator line, each stack frame prefixed by a tab, then a
	 * closing separator; the exception's message and cause are not printed separately.
	 */
	public static void logException(Exception e)
	{
		System.out.println(strings[constants[174]]);
		StackTraceElement[] stackTrace = e.getStackTrace();
		int length = stackTrace.length;
		for (int i = constants[174]; !isAtLeast(i, length); i++)
		{
			StackTraceElement stack = stackTrace[i];
			System.out.println(strings[constants[1]] + stack);
		}
		System.out.println(strings[constants[3]]);
	}

	public static long nowMillis()
	{
		return System.currentTimeMillis();
	}

	private static boolean isNegative(int x)
	{
		return x < 0;
	}

	/**
	 * The squared differences are computed in int before widening, so coordinate differences above
	 * 46340 overflow before the square root.
	 */
	public static double distance(int x1, int y1, int x2, int y2)
	{
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	/**
	 * Needs sinTable and constants from cinitclone, and must run before cos, mulCos or atan2.
	 * Tangent is (sin << 10) / cos; for 60 degrees that is 887 * 1024 / 512 = 1774.
	 */
	public static void initTables()
	{
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		int angle = constants[174];
		while (!isGreaterThan(angle, constants[173]))
		{
			cosTable[angle] = sinTable[(constants[173] - angle)];
			// The cosine is zero only at 90 degrees, where the maximum int stands in for the
			// tangent so the division is skipped.
			if (isZero(cosTable[angle]))
			{
				tanTable[angle] = constants[175];
			}
			else
			{
				tanTable[angle] = ((sinTable[angle] << constants[19]) / cosTable[angle]);
			}
			angle++;
		}
	}

	/**
	 * Passes the negated current translation to translateScaled, then sets the clip to a rectangle
	 * from the origin with Screen's width and height.
	 */
	public static void resetOffset(ScaledGraphics gc)
	{
		gc.translateScaled(-gc.getTranslateX(), -gc.getTranslateY());
		gc.setClipScaled(constants[174], constants[174], Screen.width, Screen.height);
	}

	private static void initStrings()
	{
		// Every index below comes from constants, so this must run after initConstants; the
		// indices cover 0..50 with no gaps.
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

	private static boolean isNotPositive(int x)
	{
		return x <= 0;
	}

	// Even entries from 2 to 172 double as the sine table values (sin * 1024)
	private static void initConstants()
	{
		// One entry can be both a sine value and an index: constants[2] (18) is the sine of 1
		// degree and also the index where the sine of 18 degrees and one "d" string are stored.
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
		constants[175] = 0x7FFFFFFF;
		constants[176] = 180;
		constants[177] = 270;
		constants[178] = 360;
	}

	// Integer square root of the squared distance by Newton iteration
	public static int intDistance(int x1, int y1, int x2, int y2)
	{
		int n_square = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// Returning early also keeps root at least 1, so the division by root below never divides
		// by zero.
		if (isNotPositive(n_square))
		{
			return constants[174];
		}
		// Starts at (n + 1) / 2 and stops once two estimates differ by at most 1. For (0,0) to
		// (3,4): 25 gives 13, then 7, then 5, then 5, and 5 is returned.
		int root = (n_square + constants[1]) / constants[3];
		int root_plus = 0;
		do
		{
			root_plus = root;
			root = (root + n_square / root) / constants[3];
		}
		while (!isAtMost(Math.abs(root_plus - root), constants[1]));
		return root;
	}

	private static boolean isNonNegative(int x)
	{
		return x >= 0;
	}

	public static void cinitclone()
	{
		// initStrings reads its indices from constants, so this order is required.
		initConstants();
		initStrings();
		short[] t = new short[constants[0]];
		// Each line stores t[i] = sine of i degrees, taking both i and the value from constants;
		// here constants[1] = 1 and constants[2] = 18, so t[1] = 18.
		t[constants[1]] = (short)constants[2];
		t[constants[3]] = (short)constants[4];
		t[constants[5]] = (short)constants[6];
		t[constants[7]] = (short)constants[8];
		t[constants[9]] = (short)constants[10];
		t[constants[11]] = (short)constants[12];
		t[constants[13]] = (short)constants[14];
		t[constants[15]] = (short)constants[16];
		t[constants[17]] = (short)constants[18];
		t[constants[19]] = (short)constants[20];
		t[constants[21]] = (short)constants[22];
		t[constants[23]] = (short)constants[24];
		t[constants[25]] = (short)constants[26];
		t[constants[27]] = (short)constants[28];
		t[constants[29]] = (short)constants[30];
		t[constants[31]] = (short)constants[32];
		t[constants[33]] = (short)constants[34];

		// Degree 18 takes its index from constants[2] rather than an odd slot, so t[18] =
		// constants[35] = 316; the runs below follow the same pattern at degrees 36, 54 and 71.
		t[constants[2]] = (short)constants[35];
		t[constants[36]] = (short)constants[37];
		t[constants[38]] = (short)constants[39];
		t[constants[40]] = (short)constants[41];
		t[constants[42]] = (short)constants[43];
		t[constants[44]] = (short)constants[45];
		t[constants[46]] = (short)constants[47];
		t[constants[48]] = (short)constants[49];
		t[constants[50]] = (short)constants[51];
		t[constants[52]] = (short)constants[53];
		t[constants[54]] = (short)constants[55];
		t[constants[56]] = (short)constants[57];
		t[constants[58]] = (short)constants[59];
		t[constants[60]] = (short)constants[61];
		t[constants[62]] = (short)constants[63];
		t[constants[64]] = (short)constants[65];
		t[constants[66]] = (short)constants[67];
		t[constants[68]] = (short)constants[69];
		t[constants[4]] = (short)constants[70];
		t[constants[71]] = (short)constants[72];
		t[constants[73]] = (short)constants[74];
		t[constants[75]] = (short)constants[76];
		t[constants[77]] = (short)constants[78];
		t[constants[79]] = (short)constants[80];
		t[constants[81]] = (short)constants[82];
		t[constants[83]] = (short)constants[84];
		t[constants[85]] = (short)constants[86];
		t[constants[87]] = (short)constants[88];
		t[constants[89]] = (short)constants[90];
		t[constants[91]] = (short)constants[92];
		t[constants[93]] = (short)constants[94];
		t[constants[95]] = (short)constants[96];
		t[constants[97]] = (short)constants[98];
		t[constants[99]] = (short)constants[100];
		t[constants[101]] = (short)constants[102];
		t[constants[103]] = (short)constants[104];

		t[constants[6]] = (short)constants[105];
		t[constants[106]] = (short)constants[107];
		t[constants[108]] = (short)constants[109];
		t[constants[110]] = (short)constants[111];
		t[constants[112]] = (short)constants[113];
		t[constants[114]] = (short)constants[115];
		t[constants[116]] = (short)constants[117];
		t[constants[118]] = (short)constants[119];
		t[constants[120]] = (short)constants[121];
		t[constants[122]] = (short)constants[123];
		t[constants[124]] = (short)constants[125];
		t[constants[126]] = (short)constants[127];
		t[constants[128]] = (short)constants[129];
		t[constants[130]] = (short)constants[131];
		t[constants[132]] = (short)constants[133];
		t[constants[134]] = (short)constants[135];
		t[constants[136]] = (short)constants[137];

		t[constants[8]] = (short)constants[138];
		t[constants[139]] = (short)constants[140];
		t[constants[141]] = (short)constants[142];
		t[constants[143]] = (short)constants[144];
		t[constants[145]] = (short)constants[146];
		t[constants[147]] = (short)constants[148];
		t[constants[149]] = (short)constants[150];
		t[constants[151]] = (short)constants[152];
		t[constants[153]] = (short)constants[154];
		t[constants[155]] = (short)constants[156];
		t[constants[157]] = (short)constants[158];
		t[constants[159]] = (short)constants[160];
		t[constants[161]] = (short)constants[162];
		t[constants[163]] = (short)constants[164];
		t[constants[165]] = (short)constants[166];
		t[constants[167]] = (short)constants[168];
		t[constants[169]] = (short)constants[170];
		// Degrees 87 and 88 both read constants[170], so both hold 1023.
		t[constants[171]] = (short)constants[170];

		// t[89] and t[90] both hold 1024 (constants[172]), the full scale.
		t[constants[10]] = (short)constants[172];
		t[constants[173]] = (short)constants[172];

		sinTable = t;

		random = new Random();
	}

	/**
	 * Three-way comparison giving -1, 0 or 1, so formatCountdown can test order with the sign
	 * helpers.
	 */
	private static int compare(long x, long y)
	{
		return x < y ? -1 : x == y ? 0 : 1;
	}

	private static boolean isAtLeast(int x, int y)
	{
		return x >= y;
	}

	// Remaining time until startResponseTimestamp + period, as a short d/h/m/s text
	public static String formatCountdown(long startResponseTimestamp, int period)
	{
		String countdown = strings[constants[23]];
		// Long division truncates toward zero, so less than one second left gives 0, which counts
		// as expired.
		long seconds = (startResponseTimestamp + period - System.currentTimeMillis()) / 1000L;
		if (isNotPositive(compare(seconds, 0L)))
		{
			countdown = strings[constants[25]];
		}
		else
		{
			long days = 0L;
			long hours = 0L;
			long minutes = seconds / 60L;
			long secs = seconds;
			// Only the two largest units are computed: a day or more fills days and hours, an hour
			// or more fills hours and minutes, a minute or more fills minutes and secs. Example:
			// 90061 seconds gives days = 1, hours = 1.
			if (isNonNegative(compare(seconds, 86400L)))
			{
				days = seconds / 86400L;
				hours = seconds % 86400L / 3600L;
			}
			else if (isNonNegative(compare(seconds, 3600L)))
			{
				hours = seconds / 3600L;
				minutes = seconds % 3600L / 60L;
			}
			else if (isNonNegative(compare(seconds, 60L)))
			{
				minutes = seconds / 60L;
				secs = seconds % 60L;
			}
			else
			{
				secs = seconds;
			}
			String dStr;
			// Prints the largest nonzero unit, then the next unit padded to two digits, and drops
			// the next unit when it is 0. Example: 3 days 5 hours gives "3d05h"; 3 days 0 hours
			// gives "3d".
			if (isPositive(compare(days, 0L)))
			{
				if (isNonNegative(compare(days, 10L)))
				{
					if (isNegative(compare(hours, 1L)))
					{
						dStr = days + strings[constants[27]];
					}
					else if (isNegative(compare(hours, 10L)))
					{
						dStr = days + strings[constants[29]] + strings[constants[31]] + hours + strings[constants[33]];
					}
					else
					{
						dStr = days + strings[constants[2]] + hours + strings[constants[36]];
					}
				}
				else if (isNonNegative(compare(days, 10L)))
				{
					return countdown;
				}
				else if (isNegative(compare(hours, 1L)))
				{
					dStr = days + strings[constants[38]];
				}
				else if (isNegative(compare(hours, 10L)))
				{
					dStr = days + strings[constants[40]] + strings[constants[42]] + hours + strings[constants[44]];
				}
				else
				{
					dStr = days + strings[constants[46]] + hours + strings[constants[48]];
				}
				countdown = dStr;
			}
			else if (isPositive(compare(hours, 0L)))
			{
				if (isNonNegative(compare(hours, 10L)))
				{
					if (isNegative(compare(minutes, 1L)))
					{
						dStr = hours + strings[constants[50]];
					}
					else if (isNegative(compare(minutes, 10L)))
					{
						dStr = hours + strings[constants[52]] + strings[constants[54]] + minutes + strings[constants[56]];
					}
					else
					{
						dStr = hours + strings[constants[58]] + minutes + strings[constants[60]];
					}
				}
				else if (isNonNegative(compare(hours, 10L)))
				{
					return countdown;
				}
				else if (isNegative(compare(minutes, 1L)))
				{
					dStr = hours + strings[constants[62]];
				}
				else if (isNegative(compare(minutes, 10L)))
				{
					dStr = hours + strings[constants[64]] + strings[constants[66]] + minutes + strings[constants[68]];
				}
				else
				{
					dStr = hours + strings[constants[4]] + minutes + strings[constants[71]];
				}
				countdown = dStr;
			}
			else if (isPositive(compare(minutes, 0L)))
			{
				// Unlike the day and hour cases, zero seconds is still printed: 2 minutes 0
				// seconds gives "2m00s".
				if (isNonNegative(compare(minutes, 10L)))
				{
					if (isNonNegative(compare(secs, 10L)))
					{
						dStr = minutes + strings[constants[73]] + secs + strings[constants[75]];
					}
					else if (isNonNegative(compare(secs, 10L)))
					{
						return countdown;
					}
					else
					{
						dStr = minutes + strings[constants[77]] + strings[constants[79]] + secs + strings[constants[81]];
					}
				}
				else if (isNonNegative(compare(minutes, 10L)))
				{
					return countdown;
				}
				else if (isNonNegative(compare(secs, 10L)))
				{
					dStr = minutes + strings[constants[83]] + secs + strings[constants[85]];
				}
				else if (isNonNegative(compare(secs, 10L)))
				{
					return countdown;
				}
				else
				{
					dStr = minutes + strings[constants[87]] + strings[constants[89]] + secs + strings[constants[91]];
				}
				countdown = dStr;
			}
			else
			{
				// Seconds alone are padded to two digits, so 5 gives "05s".
				if (isNegative(compare(secs, 10L)))
				{
					dStr = strings[constants[93]] + secs + strings[constants[95]];
				}
				else
				{
					dStr = secs + strings[constants[97]];
				}
				countdown = dStr;
			}
		}
		return countdown;
	}

	private static boolean isAtMost(int x, int y)
	{
		return x <= y;
	}

	/**
	 * Makes at most one correction in each direction: 400 becomes 40 and -30 becomes 330, but 800
	 * only becomes 440, so inputs must stay within -360..719 for a 0..359 result.
	 */
	public static final int normalizeAngle(int angle)
	{
		if (isAtLeast(angle, constants[178]))
		{
			angle -= 360;
		}
		if (isNegative(angle))
		{
			angle += 360;
		}
		return angle;
	}

	private static boolean isNonZero(int x)
	{
		return x != 0;
	}

	/**
	 * The result lies in min inclusive to max exclusive; max must exceed min, otherwise
	 * Random.nextInt throws IllegalArgumentException.
	 */
	public static int randomRange(int min, int max)
	{
		return min + random.nextInt(max - min);
	}

	private static boolean isLessThan(int x, int y)
	{
		return x < y;
	}

	/**
	 * Clears every shared field; all other public methods except sleep and nowMillis then throw
	 * NullPointerException until cinitclone runs again, and initTables as well for the
	 * cosine-based methods.
	 */
	public static void clears()
	{
		Utils.tanTable = null;
		Utils.sinTable = null;
		Utils.cosTable = null;
		Utils.random = null;
		Utils.constants = null;
		Utils.strings = null;
	}

}
