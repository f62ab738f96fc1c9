/*
 * Holds static helpers for whole-degree trigonometry in fixed point, where 1024 means 1.0, along
 * with distances, random numbers, sleeping, stack-trace printing, string splitting and short time
 * texts. Many numbers and most strings are read through the consts and strings tables, which
 * initConsts and initStrings fill when the class loads, before the sine table is filled from
 * consts. cosTable and tanTable stay null until initTrigTables runs, so cosLookup, cosScaled and
 * atan2Deg need that call first. After clears drops all state, cinitclone and initTrigTables must
 * run again before any table or the random source is used.
 */
package w;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Util {
	/**
	 * Sine for whole degrees 0..90, 91 entries, in units where 1024 is 1.0; sinLookup maps the
	 * other quadrants onto it.
	 */
	private static short[] sinTable;
	/**
	 * Same 91-entry layout as sinTable, built by initTrigTables as sinTable read backwards, so
	 * cosTable[i] equals sinTable[90 - i].
	 */
	private static short[] cosTable;
	
	/**
	 * Tangent per degree 0..90, scaled by 1024 like the other tables; entry 90 holds
	 * Integer.MAX_VALUE because the cosine there is 0.
	 */
	private static int[] tanTable;
	
	/**
	 * Shared random source for randomBetween and randomBelow, created at the end of cinitclone.
	 */
	private static Random rng;
	
	/**
	 * 179 ints that stand in for literals across the class; many slots hold their own index, such
	 * as consts[19] = 10, while others hold sine values and limits such as 60, 24, 90, 180, 270,
	 * 360 and Integer.MAX_VALUE.
	 */
	private static int[] consts;
	/**
	 * 51 text pieces for printTrace, gmtCalendar and the two time formatters, each read at an
	 * index taken from consts.
	 */
	private static String[] strings;

	static {
		// The registration call runs before any table exists, so it must not depend on this
		// class's tables.
		Static.regClass(134);
		
		// Builds consts, strings, sinTable and rng only; initTrigTables is a separate call.
		cinitclone();
	}
	
	/**
	 * Nulls every table and the random source; each lookup, formatter or random helper then throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		sinTable = null;
		cosTable = null;
		tanTable = null;
		rng = null;
		consts = null;
		strings = null;
	}
	
	public static void cinitclone() {
		// consts must come first, since initStrings and every sine assignment below use its
		// entries as indices and values.
		initConsts();
		initStrings();
		// sine of 0..90 degrees in fixed point (1024 = 1.0); index 0 stays 0
		sinTable = new short[consts[0]];
		
		// sin(1°)
		sinTable[consts[1]] = (short) consts[2];
		// sin(2°)
		sinTable[consts[3]] = (short) consts[4];
		// sin(3°)
		sinTable[consts[5]] = (short) consts[6];
		// sin(4°)
		sinTable[consts[7]] = (short) consts[8];
		// sin(5°)
		sinTable[consts[9]] = (short) consts[10];
		// sin(6°)
		sinTable[consts[11]] = (short) consts[12];
		// sin(7°)
		sinTable[consts[13]] = (short) consts[14];
		// sin(8°)
		sinTable[consts[15]] = (short) consts[16];
		// sin(9°)
		sinTable[consts[17]] = (short) consts[18];
		// sin(10°)
		sinTable[consts[19]] = (short) consts[20];
		// sin(11°)
		sinTable[consts[21]] = (short) consts[22];
		// sin(12°)
		sinTable[consts[23]] = (short) consts[24];
		// sin(13°)
		sinTable[consts[25]] = (short) consts[26];
		// sin(14°)
		sinTable[consts[27]] = (short) consts[28];
		// sin(15°)
		sinTable[consts[29]] = (short) consts[30];
		// sin(16°)
		sinTable[consts[31]] = (short) consts[32];
		// sin(17°)
		sinTable[consts[33]] = (short) consts[34];
		// sin(18°)
		sinTable[consts[2]] = (short) consts[35];
		// sin(19°)
		sinTable[consts[36]] = (short) consts[37];
		// sin(20°)
		sinTable[consts[38]] = (short) consts[39];
		// sin(21°)
		sinTable[consts[40]] = (short) consts[41];
		// sin(22°)
		sinTable[consts[42]] = (short) consts[43];
		// sin(23°)
		sinTable[consts[44]] = (short) consts[45];
		// sin(24°)
		sinTable[consts[46]] = (short) consts[47];
		// sin(25°)
		sinTable[consts[48]] = (short) consts[49];
		// sin(26°)
		sinTable[consts[50]] = (short) consts[51];
		// sin(27°)
		sinTable[consts[52]] = (short) consts[53];
		// sin(28°)
		sinTable[consts[54]] = (short) consts[55];
		// sin(29°)
		sinTable[consts[56]] = (short) consts[57];
		// sin(30°)
		sinTable[consts[58]] = (short) consts[59];
		// sin(31°)
		sinTable[consts[60]] = (short) consts[61];
		// sin(32°)
		sinTable[consts[62]] = (short) consts[63];
		// sin(33°)
		sinTable[consts[64]] = (short) consts[65];
		// sin(34°)
		sinTable[consts[66]] = (short) consts[67];
		// sin(35°)
		sinTable[consts[68]] = (short) consts[69];
		// sin(36°)
		sinTable[consts[4]] = (short) consts[70];
		// sin(37°)
		sinTable[consts[71]] = (short) consts[72];
		// sin(38°)
		sinTable[consts[73]] = (short) consts[74];
		// sin(39°)
		sinTable[consts[75]] = (short) consts[76];
		// sin(40°)
		sinTable[consts[77]] = (short) consts[78];
		// sin(41°)
		sinTable[consts[79]] = (short) consts[80];
		// sin(42°)
		sinTable[consts[81]] = (short) consts[82];
		// sin(43°)
		sinTable[consts[83]] = (short) consts[84];
		// sin(44°)
		sinTable[consts[85]] = (short) consts[86];
		// sin(45°)
		sinTable[consts[87]] = (short) consts[88];
		// sin(46°)
		sinTable[consts[89]] = (short) consts[90];
		// sin(47°)
		sinTable[consts[91]] = (short) consts[92];
		// sin(48°)
		sinTable[consts[93]] = (short) consts[94];
		// sin(49°)
		sinTable[consts[95]] = (short) consts[96];
		// sin(50°)
		sinTable[consts[97]] = (short) consts[98];
		// sin(51°)
		sinTable[consts[99]] = (short) consts[100];
		// sin(52°)
		sinTable[consts[101]] = (short) consts[102];
		// sin(53°)
		sinTable[consts[103]] = (short) consts[104];
		// sin(54°)
		sinTable[consts[6]] = (short) consts[105];
		// sin(55°)
		sinTable[consts[106]] = (short) consts[107];
		// sin(56°)
		sinTable[consts[108]] = (short) consts[109];
		// sin(57°)
		sinTable[consts[110]] = (short) consts[111];
		// sin(58°)
		sinTable[consts[112]] = (short) consts[113];
		// sin(59°)
		sinTable[consts[114]] = (short) consts[115];
		// sin(60°)
		sinTable[consts[116]] = (short) consts[117];
		// sin(61°)
		sinTable[consts[118]] = (short) consts[119];
		// sin(62°)
		sinTable[consts[120]] = (short) consts[121];
		// sin(63°)
		sinTable[consts[122]] = (short) consts[123];
		// sin(64°)
		sinTable[consts[124]] = (short) consts[125];
		// sin(65°)
		sinTable[consts[126]] = (short) consts[127];
		// sin(66°)
		sinTable[consts[128]] = (short) consts[129];
		// sin(67°)
		sinTable[consts[130]] = (short) consts[131];
		// sin(68°)
		sinTable[consts[132]] = (short) consts[133];
		// sin(69°)
		sinTable[consts[134]] = (short) consts[135];
		// sin(70°)
		sinTable[consts[136]] = (short) consts[137];
		// sin(71°)
		sinTable[consts[8]] = (short) consts[138];
		// sin(72°)
		sinTable[consts[139]] = (short) consts[140];
		// sin(73°)
		sinTable[consts[141]] = (short) consts[142];
		// sin(74°)
		sinTable[consts[143]] = (short) consts[144];
		// sin(75°)
		sinTable[consts[145]] = (short) consts[146];
		// sin(76°)
		sinTable[consts[147]] = (short) consts[148];
		// sin(77°)
		sinTable[consts[149]] = (short) consts[150];
		// sin(78°)
		sinTable[consts[151]] = (short) consts[152];
		// sin(79°)
		sinTable[consts[153]] = (short) consts[154];
		// sin(80°)
		sinTable[consts[155]] = (short) consts[156];
		// sin(81°)
		sinTable[consts[157]] = (short) consts[158];
		// sin(82°)
		sinTable[consts[159]] = (short) consts[160];
		// sin(83°)
		sinTable[consts[161]] = (short) consts[162];
		// sin(84°)
		sinTable[consts[163]] = (short) consts[164];
		// sin(85°)
		sinTable[consts[165]] = (short) consts[166];
		// sin(86°)
		sinTable[consts[167]] = (short) consts[168];
		// sin(87°)
		sinTable[consts[169]] = (short) consts[170];
		// sin(88°)
		sinTable[consts[171]] = (short) consts[170];
		// sin(89°)
		sinTable[consts[10]] = (short) consts[172];
		// sin(90°)
		sinTable[consts[173]] = (short) consts[172];
		
		rng = new Random();
	}
	
	private static void initStrings() {
		// Length consts[99] is 51; the highest slot written is consts[97], which is 50.
		strings = new String[consts[99]];
		strings[consts[174]] = "========================================================================================================================";
		strings[consts[1]] = "\t";
		strings[consts[3]] = "========================================================================================================================";
		strings[consts[5]] = "";
		strings[consts[7]] = "d";
		strings[consts[9]] = "h";
		strings[consts[11]] = "h";
		strings[consts[13]] = "'";
		strings[consts[15]] = "0";
		strings[consts[17]] = ":";
		strings[consts[19]] = "0";
		strings[consts[21]] = "GMT+7";
		strings[consts[23]] = "";
		strings[consts[25]] = "";
		strings[consts[27]] = "d";
		strings[consts[29]] = "d";
		strings[consts[31]] = "0";
		strings[consts[33]] = "h";
		strings[consts[2]] = "d";
		strings[consts[36]] = "h";
		strings[consts[38]] = "d";
		strings[consts[40]] = "d";
		strings[consts[42]] = "0";
		strings[consts[44]] = "h";
		strings[consts[46]] = "d";
		strings[consts[48]] = "h";
		strings[consts[50]] = "h";
		strings[consts[52]] = "h";
		strings[consts[54]] = "0";
		strings[consts[56]] = "m";
		strings[consts[58]] = "h";
		strings[consts[60]] = "m";
		strings[consts[62]] = "h";
		strings[consts[64]] = "h";
		strings[consts[66]] = "0";
		strings[consts[68]] = "m";
		strings[consts[4]] = "h";
		strings[consts[71]] = "m";
		strings[consts[73]] = "m";
		strings[consts[75]] = "s";
		strings[consts[77]] = "m";
		strings[consts[79]] = "0";
		strings[consts[81]] = "s";
		strings[consts[83]] = "m";
		strings[consts[85]] = "s";
		strings[consts[87]] = "m";
		strings[consts[89]] = "0";
		strings[consts[91]] = "s";
		strings[consts[93]] = "0";
		strings[consts[95]] = "s";
		strings[consts[97]] = "s";
	}
	
	private static void initConsts() {
		// Every later read of consts depends on these slots, so an index or value changed here
		// silently shifts the sine table, the string slots and the time math together.
		consts = new int[179];
		consts[0] = 91;
		consts[1] = 1;
		consts[2] = 18;
		consts[3] = 2;
		consts[4] = 36;
		consts[5] = 3;
		consts[6] = 54;
		consts[7] = 4;
		consts[8] = 71;
		consts[9] = 5;
		consts[10] = 89;
		consts[11] = 6;
		consts[12] = 107;
		consts[13] = 7;
		consts[14] = 125;
		consts[15] = 8;
		consts[16] = 143;
		consts[17] = 9;
		consts[18] = 160;
		consts[19] = 10;
		consts[20] = 178;
		consts[21] = 11;
		consts[22] = 195;
		consts[23] = 12;
		consts[24] = 213;
		consts[25] = 13;
		consts[26] = 230;
		consts[27] = 14;
		consts[28] = 248;
		consts[29] = 15;
		consts[30] = 265;
		consts[31] = 16;
		consts[32] = 282;
		consts[33] = 17;
		consts[34] = 299;
		consts[35] = 316;
		consts[36] = 19;
		consts[37] = 333;
		consts[38] = 20;
		consts[39] = 350;
		consts[40] = 21;
		consts[41] = 367;
		consts[42] = 22;
		consts[43] = 384;
		consts[44] = 23;
		consts[45] = 400;
		consts[46] = 24;
		consts[47] = 416;
		consts[48] = 25;
		consts[49] = 433;
		consts[50] = 26;
		consts[51] = 449;
		consts[52] = 27;
		consts[53] = 465;
		consts[54] = 28;
		consts[55] = 481;
		consts[56] = 29;
		consts[57] = 496;
		consts[58] = 30;
		consts[59] = 512;
		consts[60] = 31;
		consts[61] = 527;
		consts[62] = 32;
		consts[63] = 543;
		consts[64] = 33;
		consts[65] = 558;
		consts[66] = 34;
		consts[67] = 573;
		consts[68] = 35;
		consts[69] = 587;
		consts[70] = 602;
		consts[71] = 37;
		consts[72] = 616;
		consts[73] = 38;
		consts[74] = 630;
		consts[75] = 39;
		consts[76] = 644;
		consts[77] = 40;
		consts[78] = 658;
		consts[79] = 41;
		consts[80] = 672;
		consts[81] = 42;
		consts[82] = 685;
		consts[83] = 43;
		consts[84] = 698;
		consts[85] = 44;
		consts[86] = 711;
		consts[87] = 45;
		consts[88] = 724;
		consts[89] = 46;
		consts[90] = 737;
		consts[91] = 47;
		consts[92] = 749;
		consts[93] = 48;
		consts[94] = 761;
		consts[95] = 49;
		consts[96] = 773;
		consts[97] = 50;
		consts[98] = 784;
		consts[99] = 51;
		consts[100] = 796;
		consts[101] = 52;
		consts[102] = 807;
		consts[103] = 53;
		consts[104] = 818;
		consts[105] = 828;
		consts[106] = 55;
		consts[107] = 839;
		consts[108] = 56;
		consts[109] = 849;
		consts[110] = 57;
		consts[111] = 859;
		consts[112] = 58;
		consts[113] = 868;
		consts[114] = 59;
		consts[115] = 878;
		consts[116] = 60;
		consts[117] = 887;
		consts[118] = 61;
		consts[119] = 896;
		consts[120] = 62;
		consts[121] = 904;
		consts[122] = 63;
		consts[123] = 912;
		consts[124] = 64;
		consts[125] = 920;
		consts[126] = 65;
		consts[127] = 928;
		consts[128] = 66;
		consts[129] = 935;
		consts[130] = 67;
		consts[131] = 943;
		consts[132] = 68;
		consts[133] = 949;
		consts[134] = 69;
		consts[135] = 956;
		consts[136] = 70;
		consts[137] = 962;
		consts[138] = 968;
		consts[139] = 72;
		consts[140] = 974;
		consts[141] = 73;
		consts[142] = 979;
		consts[143] = 74;
		consts[144] = 984;
		consts[145] = 75;
		consts[146] = 989;
		consts[147] = 76;
		consts[148] = 994;
		consts[149] = 77;
		consts[150] = 998;
		consts[151] = 78;
		consts[152] = 1002;
		consts[153] = 79;
		consts[154] = 1005;
		consts[155] = 80;
		consts[156] = 1008;
		consts[157] = 81;
		consts[158] = 1011;
		consts[159] = 82;
		consts[160] = 1014;
		consts[161] = 83;
		consts[162] = 1016;
		consts[163] = 84;
		consts[164] = 1018;
		consts[165] = 85;
		consts[166] = 1020;
		consts[167] = 86;
		consts[168] = 1022;
		consts[169] = 87;
		consts[170] = 1023;
		consts[171] = 88;
		consts[172] = 1024;
		consts[173] = 90;
		consts[174] = 0;
		consts[175] = 2147483647;
		consts[176] = 180;
		consts[177] = 270;
		consts[178] = 360;
	}
	
	/**
	 * Returns a calendar in the GMT+7 time zone.
	 * @return calendar
	 */
	public static Calendar gmtCalendar() {
		// Reads strings[11], a fixed-offset zone ID, so the calendar applies no daylight saving
		// shift.
		return Calendar.getInstance(TimeZone.getTimeZone(strings[consts[21]]));
	}
	
	/**
	 * Brings an angle in degrees into 0..359 by adding or subtracting 360 once.
	 */
	public static final int normalizeAngle(int angle) {
		// consts[178] is 360; one subtraction or addition maps 400 to 40 and -30 to 330, so only
		// inputs from -360 to 719 end up in 0..359.
		if(angle >= consts[178]) {
			angle -= 360;
		}
		if(angle < 0) {
			angle += 360;
		}
		return angle;
	}
	
	/**
	 * sine(angle) * scale.
	 * @param angle angle[degree]
	 * @param scale scale
	 * @return sine(angle) * scale
	 */
	public static int sinScaled(int angle, int scale) {
		int retval;
		// sinLookup normalizes again, which changes nothing for values already in 0..359.
		retval = sinLookup(normalizeAngle(angle));
		
		retval *= scale;
		// consts[19] is 10, so this divides by 1024; for angle 30 and scale 200, 512 * 200 =
		// 102400 and 102400 >> 10 = 100. An arithmetic shift rounds down, so -1536 gives -2, not
		// -1.
		retval >>= consts[19];
		
		return retval;
	}
	
	/**
	 * cosine(angle) * scale.
	 * @param angle angle[degree]
	 * @param scale scale
	 * @return cosine(angle) * scale
	 */
	public static int cosScaled(int angle, int scale) {
		int retval;
		retval = cosLookup(normalizeAngle(angle));
		
		retval *= scale;
		retval >>= consts[19];
		
		return retval;
	}
	
	/**
	 * euclidian distance.
	 * @return sqrt(dx^2+dy^2)
	 */
	public static double distance(int sx,
			int sy,
			int ex,
			int ey) {
		return Math.sqrt((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
	}
	
	/**
	 * Integer approximation of the distance between two points (Newton iteration).
	 */
	public static int integerDistance(int sx, int sy, int ex, int ey) {
		// Compares squared distance so no root is needed for the zero test.
		int d = ((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy));
		// Coincident points give d = 0; returning early also keeps the loop below from dividing by
		// zero.
		if(isNotPositive(d)) {
			return consts[174];
		}
		// The first guess is half of d rounded up, for example 13 when d is 25.
		int n = (d + consts[1]) / consts[3];
		int preN;
		do {
			preN = n;
			// Newton step n = d / (2n) + n / 2 in integer math; for d = 25 it goes 13, 6, 5 and
			// stops when two guesses differ by at most 1, returning 5.
			n = (d / (n * consts[3])) + (n / consts[3]);
		} while(!isAtMost(Math.abs(preN - n), consts[1]));
		
		return n;
	}
	
	/**
	 * Finds the angle in whole degrees 0..359 of the vector (x, y) by scanning tanTable for the
	 * first entry at or above |y / x| scaled by 1024, then moving that first-quadrant angle into
	 * the quadrant the signs of x and y give. For x = -100 and y = 100 the ratio is 1024, the scan
	 * stops at 45 because tanTable[44] is 987, and the second-quadrant rule gives 180 - 45 = 135.
	 * Needs initTrigTables to have run, because tanTable is read here.
	 */
	public static final int atan2Deg(int x, int y) {
		if(isNonZero(x)) {
			// The shift by 10 gives the ratio the same 1024 scale as tanTable, so the two can be
			// compared directly.
			int tan = Math.abs((y << consts[19]) / x);
			int angle = consts[174];
			
			// first angle in 0..90 whose tangent reaches the ratio
			for(int i = consts[174];isNotGreater(i, consts[173]);i++) {
				if(isAtLeast(tanTable[i], tan)) {
					angle = i;
					break;
				}
			}
			// The three sign cases place the angle in the second, third and fourth quadrants; with
			// both signs non-negative the table angle is kept as it is.
			if(isNonNegative(y) && isNegative(x)) {
				angle = consts[176] - angle;
			}
			if(isNegative(y) && isNegative(x)) {
				angle += 180;
			}
			if(isNegative(y) && isNonNegative(x)) {
				angle = consts[178] - angle;
			}
			
			return angle;
		} else {
			// With x equal to 0, a positive y gives 90; a y of zero or below gives 270.
			return isPositive(y) ? 
					consts[173] : 
					consts[177];
		}
	}
	
	/**
	 * Maps 0..359 onto the quarter table: 0..89 read directly, 90..179 read at 180 - d, 180..269
	 * at d - 180 with the sign flipped, and 270..359 at 360 - d, also flipped. For 200 it returns
	 * -sinTable[20], which is -350.
	 */
	public static final int sinLookup(int degree) {
		degree = normalizeAngle(degree);
		
		// consts[173] is 90 and consts[176] is 180; the ranges are half-open, so 90 falls into the
		// second branch and reads sinTable[90].
		if(isNonNegative(degree) && isLess(degree, consts[173])) {
			return sinTable[degree];
		} else if(isAtLeast(degree, consts[173]) && isLess(degree, consts[176])) {
			return sinTable[consts[176] - degree];
		} else if(isAtLeast(degree, consts[176]) && isLess(degree, consts[177])) {
			return -sinTable[degree - consts[176]];
		} else {
			return -sinTable[consts[178] - degree];
		}
	}
	
	/**
	 * Same quadrant split as sinLookup, but cosine is negative in the second and third quadrants;
	 * for 120 it returns -cosTable[60], which equals -sinTable[30], or -512.
	 */
	public static final int cosLookup(int degree) {
		degree = normalizeAngle(degree);
		
		if(isNonNegative(degree) && isLess(degree, consts[173])) {
			return cosTable[degree];
		} else if(isAtLeast(degree, consts[173]) && isLess(degree, consts[176])) {
			return -cosTable[consts[176] - degree];
		} else if(isAtLeast(degree, consts[176]) && isLess(degree, consts[177])) {
			return -cosTable[degree - consts[176]];
		} else {
			return cosTable[consts[178] - degree];
		}
	}
	
	/**
	 * Must run after cinitclone has filled sinTable, since both tables are derived from it.
	 */
	public static void initTrigTables() {
		cosTable = new short[consts[0]];
		tanTable = new int[consts[0]];
		
		for(int i = consts[174];isNotGreater(i, consts[173]);i++) {
			cosTable[i] = sinTable[consts[173] - i];
			// cosTable[90] is sinTable[0], which is 0, so the quotient would divide by zero
			// without this guard.
			if(isZero(cosTable[i])) {
				tanTable[i] = consts[175];
			} else {
				// At 45 degrees both tables hold 724, so this gives (724 << 10) / 724 = 1024,
				// which is 1.0.
				tanTable[i] = ((sinTable[i] << consts[19]) / cosTable[i]);
			}
		}
	}
	
	/**
	 * Prints the strings[0] rule line, then each stack frame behind the strings[1] tab, then the
	 * strings[2] rule line; the exception message itself is not printed.
	 */
	public static void printTrace(Exception ex) {
		System.out.println(strings[consts[174]]);
		for(StackTraceElement elem : ex.getStackTrace()) {
			System.out.println(strings[consts[1]] + elem);
		}
		System.out.println(strings[consts[3]]);
		
	}
	
	/**
	 * Formats a number of seconds as days/hours, hours/minutes or mm:ss.
	 */
	public static String formatCoordinate(int x) {
		// x is a count of seconds; degree takes the whole minutes, then hour and day take the
		// carries, using consts[116] = 60 and consts[46] = 24.
		int degree = consts[174];
		if(isAtLeast(x, consts[116])) {
			degree = x / consts[116];
			x = x% consts[116];
		}
		int hour = consts[174];
		if(isAtLeast(degree, consts[116])) {
			hour = degree / consts[116];
			degree = degree% consts[116];
		}
		int day = consts[174];
		if(isAtLeast(hour, consts[46])) {
			day = hour / consts[46];
			hour = hour% consts[46];
		}
		String retval = strings[consts[5]];
		// From 3725 seconds: 62 minutes and 5 seconds, then 1 hour and 2 minutes, so this gives
		// "1h2'" and drops the seconds.
		if(isPositive(day)) {
			retval = day + strings[consts[7]] + hour + strings[consts[9]];
		} else if(isPositive(hour)) {
			retval = hour + strings[consts[11]] + degree + strings[consts[13]];
		} else {
			// two-digit minutes and seconds
			if(isGreater(degree, consts[17])) {
				retval = degree + "";
			} else {
				retval = strings[consts[15]] + degree;
			}
			retval += strings[consts[17]];
			if(isGreater(x, consts[17])) {
				retval += x;
			} else {
				retval += (strings[consts[19]] + x);
			}
		}
		
		return retval;
	}

	public static int absValue(int i) {
		return isPositive(i) ? i : -i;
	}

	/**
	 * Result lies from min up to but not including max; Random.nextInt throws
	 * IllegalArgumentException when max - min is 0 or less.
	 */
	public static int randomBetween(int min, int max) {
		return (min + rng.nextInt(max - min));
	}

	/**
	 * Gives 0 up to maxValue - 1 and throws IllegalArgumentException unless maxValue is positive.
	 */
	public static int randomBelow(int maxValue) {
		return rng.nextInt(maxValue);
	}

	public static void sleepMillis(long interval) {
		// Every exception from Thread.sleep is swallowed, including IllegalArgumentException for a
		// negative interval, so callers need no try block.
		try {
			Thread.sleep(interval);
		} catch(Exception e) {
			// interrupted: stop sleeping
		}
	}

	public static long nowMillis() {
		return System.currentTimeMillis();
	}

	private static boolean isNegative(int i) {
		return (i < 0);
	}

	private static boolean isPositive(int i) {
		return(0 < i);
	}

	private static boolean isNonNegative(int i) {
		return (i >= 0);
	}

	private static boolean isNotPositive(int i) {
		return (i <= 0);
	}

	private static boolean isLess(int a, int b) {
		return (a < b);
	}

	private static boolean isAtLeast(int a, int b) {
		return (a >= b);
	}

	private static boolean isAtMost(int a, int b) {
		return (a <= b);
	}

	private static boolean isZero(int a) {
		return (a == 0);
	}

	private static boolean isNonZero(int a) {
		return (a != 0);
	}

	private static boolean isGreater(int a, int b) {
		return (a > b);
	}

	private static boolean isNotGreater(int a, int b) {
		return (a <= b);
	}

	/**
	 * Returns -1, 0 or 1 like Long.compare; formatTimeLeft tests only the sign.
	 */
	private static int compareLong(long l1, long l2) {
		return (l1 < l2) ? -1 : (l1 == l2) ? 0 : 1;
	}

	/**
	 * Moves the origin back by the offsets the context reports, then widens the clip to a
	 * full-screen rectangle from 0,0 of Screen.width by Screen.height.
	 */
	public static void reversePosition(GraphicsContext ms) {
		ms.translate(-ms.getOffsetX(), -ms.getOffsetY());
		ms.setClip(consts[174], consts[174], Screen.width, Screen.height);
	}

	/**
	 * Callers pass index 0. Each call cuts off one piece and recurses on the rest, so the deepest
	 * call knows the piece count, allocates the array and every level fills its own slot as the
	 * calls return. "a,b,c" with "," yields a, b, c; a trailing delimiter adds an empty last
	 * piece. delimiter must be non-empty, since indexOf with an empty string returns 0 and the
	 * recursion would not end.
	 */
	public static String[] splitString(String tmp, String delimiter, int index) {
		String retval[];
		int spot = tmp.indexOf(delimiter);
		if(isNonNegative(spot)) {
			retval = splitString(tmp.substring(spot + delimiter.length()), delimiter, index + consts[1]);	
		} else {
			retval = new String[index + consts[1]];
			spot = tmp.length();
		}
		// spot is the delimiter position, or the whole length for the last piece.
		retval[index] = tmp.substring(consts[174], spot);

		return retval;
	}

	/**
	 * Remaining time until time + zone as short text such as 3d05h, 2h30m or 45s.
	 */
	public static String formatTimeLeft(long time, int zone) {
		// time plus zone is the target instant in milliseconds; the remaining whole seconds are
		// measured against the current clock.
		String retval = strings[consts[23]];
				
		// remaining seconds
		long temp = ((time + zone - System.currentTimeMillis()) / 1000L);
		
		// A target at or before now returns a fixed entry of the strings table at once.
		if(isNotPositive(compareLong(temp, 0L))) {
			return strings[consts[25]];
		}
		
		long days = 0;
		long hours = 0;
		long minutes = temp / 60;
		long seconds = temp;
		// Only the largest unit and the next one are computed; in the day branch minutes and
		// seconds keep values that are never printed.
		if(isNonNegative(compareLong(temp, 86400))) {
			days = temp / 86400;
			hours = temp % 86400 / 3600;
		} else if(isNonNegative(compareLong(temp, 3600))) {
			hours = temp / 3600;
			minutes = temp % 3600 / 60;
		} else if(isNonNegative(compareLong(temp, 60))) {
			minutes = temp / 60;
			seconds = temp % 60;
		}
		
		// 90061 seconds gives days 1 and hours 1, and both the 10-or-more and the under-10 day
		// paths produce "1d01h", padding the hour only when it is below 10.
		if(isPositive(compareLong(days, 0))) {
			if(isNonNegative(compareLong(days, 10))) {
				if(isNegative(compareLong(hours, 1))) {
					retval = days + strings[consts[27]];
				} else if(isNegative(compareLong(hours, 10))) {
					retval = days + strings[consts[29]] + strings[consts[31]]
											+ hours + strings[consts[33]];
				} else {
					retval = days + strings[consts[2]] + hours
											+ strings[consts[36]];
				}
			} else if(isNonNegative(compareLong(days, 10))) {
				return retval;
			} else {
				if(isNegative(compareLong(hours, 1))) {
					retval = days + strings[consts[38]];
				} else if(isNegative(compareLong(hours, 10))) {
					retval = days + strings[consts[40]] + strings[consts[42]]
											+ hours + strings[consts[44]];
				} else {
					retval = days + strings[consts[46]] + hours
											+ strings[consts[48]];
				}
			}
		} else if(isPositive(compareLong(hours, 0))) {
			// 9000 seconds gives hours 2 and minutes 30, which prints "2h30m"; minutes below 10
			// get a leading "0".
			if(isNonNegative(compareLong(hours, 10))) {
				if(isNegative(compareLong(minutes, 1))) {
					retval = hours + strings[consts[50]];
				} else if(isNegative(compareLong(minutes, 10))) {
					retval = hours + strings[consts[52]] + strings[consts[54]]
											+ minutes + strings[consts[56]];
				} else {
					retval = hours + strings[consts[58]] + minutes
											+ strings[consts[60]];
				}
			} else if(isNonNegative(compareLong(hours, 10))) {
				return retval;
			} else {
				if(isNegative(compareLong(minutes, 1))) {
					retval = hours + strings[consts[62]];
				} else if(isNegative(compareLong(minutes, 10))) {
					retval = hours + strings[consts[64]] + strings[consts[66]]
											+ minutes + strings[consts[68]];
				} else {
					retval = hours + strings[consts[4]] + minutes
											+ strings[consts[71]];
				}
			}
		} else if(isPositive(compareLong(minutes, 0))) {
			// 125 seconds gives minutes 2 and seconds 5, which prints "2m05s".
			if(isNonNegative(compareLong(minutes, 10))) {
				if(isNonNegative(compareLong(seconds, 10))) {
					retval = minutes + strings[consts[73]] + seconds
											+ strings[consts[75]];
				} else if(isNonNegative(compareLong(seconds, 10))) {
					return retval;
				} else {
					retval = minutes + strings[consts[77]] + strings[consts[79]]
											+ seconds + strings[consts[81]];
				}
			} else if(isNonNegative(compareLong(minutes, 10))) {
				return retval;
			} else if(isNonNegative(compareLong(seconds, 10))) {
				retval = minutes + strings[consts[83]] + seconds
										+ strings[consts[85]];
			} else if(isNonNegative(compareLong(seconds, 10))) {
				return retval;
			} else {
				retval = minutes + strings[consts[87]] + strings[consts[89]]
										+ seconds + strings[consts[91]];
			}
		} else {
			// Under one minute only the seconds are shown, padded below 10, so 7 gives "07s" and
			// 45 gives "45s".
			if(isNegative(compareLong(seconds, 10))) {
				retval = strings[consts[93]] + seconds + strings[consts[95]];
			} else {
				retval = seconds + strings[consts[97]];
			}
		}
		return retval;
	}

}
