/*
 * Provides static helpers for integer trigonometry from lookup tables, turning a count or a
 * remaining time into a short text, splitting strings, random numbers, distances, printing stack
 * traces and resetting a graphics context. The static initializer fills constants, labels,
 * sinTable and random through cinitclone. cosTable and tanTable stay null until initTangentTable
 * runs, so cos, scaledCos and arcTangentAngle need that call first. Nearly every index, bound and
 * shift is read from the constants array, and each label from labels through a constants index.
 * clears nulls all shared state, after which every table-based or label-based method throws
 * NullPointerException until cinitclone (and initTangentTable) run again.
 */
package x;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Util {

    private static boolean isLess(int left, int right) {
	return left < right;
    }

    /**
     * Text pieces for the formatters, the calendar and the logger, always addressed as
     * labels[constants[n]]; initLabels sizes and fills it.
     */
    private static String[] labels;
    /**
     * Sine lookup with constants[0] entries, built in cinitclone; sin folds every normalized angle
     * onto an index of this table, and initTangentTable reads it to build cosTable and tanTable.
     */
    private static short[] sinTable;
    /**
     * Tangent entries (sine shifted left by constants[19], divided by cosine), filled only by
     * initTangentTable and searched by increasing index in arcTangentAngle.
     */
    private static int[] tanTable;
    /**
     * Source of every index, table size, angle bound and shift used here, so initConstants must
     * run before anything reads labels or the tables.
     */
    private static int[] constants;
    /**
     * Shared generator for randomRange and randomBelow, created at the end of cinitclone.
     */
    private static Random random;
    /**
     * Mirror of sinTable built by initTangentTable; null before that call, so cos and scaledCos
     * fail until then.
     */
    private static short[] cosTable;

    static {
	// Static.regClass is called before any table exists; cinitclone then builds constants, labels,
	// sinTable and random, but leaves cosTable and tanTable null.
	Static.regClass(134);
	cinitclone();
    }

    /**
     * Carries value upward in units: dividing by constants[116] moves whole units into minutes and
     * keeps the remainder in value, minutes carry into hours by the same divisor, and hours into
     * days by constants[46]. Only the two largest units appear in the result.
     */
    public static String formatDegrees(int value) {
	int minutes = constants[174];
	int hours = constants[174];
	int days = constants[174];
	String result = labels[constants[5]];
	// When value is below the divisor nothing carries, so minutes keeps its start value and the
	// whole of value is shown as the smallest field.
	if (isAtLeast(value, constants[116])) {
	    minutes = value / constants[116];
	    value %= constants[116];
	}
	if (isAtLeast(minutes, constants[116])) {
	    hours = minutes / constants[116];
	    minutes %= constants[116];
	}
	if (isAtLeast(hours, constants[46])) {
	    days = hours / constants[46];
	    hours %= constants[46];
	}
	// The if / else-if / else chain assigns result on every path, so the starting
	// labels[constants[5]] value is never what is returned.
	if (isPositive(days)) {
	    result = String.valueOf(new StringBuilder().append(days)
		    .append(labels[constants[7]]).append(hours)
		    .append(labels[constants[9]]));
	} else if (isPositive(hours)) {
	    result = String.valueOf(new StringBuilder().append(hours)
		    .append(labels[constants[11]]).append(minutes)
		    .append(labels[constants[13]]));
	} else {
	    // Minutes get the labels[constants[15]] prefix only when they are not greater than
	    // constants[17]; the smallest field below uses the same test with the
	    // labels[constants[19]] prefix, keeping both fields a fixed width.
	    String minutesPart = String.valueOf(new StringBuilder(
		    isGreater(minutes, constants[17]) ? String.valueOf(new StringBuilder()
			    .append(minutes))
			    : String.valueOf(new StringBuilder(
				    labels[constants[15]]).append(minutes))).append(
		    labels[constants[17]]));
	    result = isGreater(value, constants[17]) ? String
		    .valueOf(new StringBuilder(minutesPart).append(value))
		    : String.valueOf(new StringBuilder(minutesPart).append(
			    labels[constants[19]]).append(value));
	}
	return result;
    }

    public static Calendar gmtCalendar() {
	// TimeZone.getTimeZone returns GMT for an ID it cannot parse, so an unrecognized labels entry
	// gives a GMT calendar instead of an exception.
	return Calendar.getInstance(TimeZone.getTimeZone(labels[constants[21]]));
    }

    /**
     * Finds an angle for the vector (dX, dY) by searching tanTable for the slope and then moving
     * the first-quadrant index into the quadrant given by the signs; needs initTangentTable to
     * have run.
     */
    public static final int arcTangentAngle(int dX, int dY) {
	if (isNonZero(dX)) {
	    // The slope is shifted left by the same constants[19] as the tanTable entries, so both
	    // compare in the same fixed-point units; the division truncates toward zero, and a large
	    // dY can overflow the shift before dividing.
	    int i = Math.abs((dY << constants[19]) / dX);
	    int j = constants[174];
	    int k = constants[174];
	    // Linear scan from constants[174] to constants[173] for the first entry that reaches the
	    // slope; a slope above every entry ends the scan with j set back to constants[174].
	    while (true) {
		if (isGreater(k, constants[173])) {
		    j = constants[174];
		    break;
		}
		if (isAtLeast(tanTable[k], i)) {
		    j = k;
		    break;
		}
		k++;
	    }
	    // With dY non-negative and dX non-negative none of the three rules match and j stays as
	    // found; each other sign pair reflects or shifts j once.
	    if (isNonNegative(dY) && isNegative(dX))
		j = constants[176] - j;
	    if (isNegative(dY) && isNegative(dX))
		j += 180;
	    if (isNegative(dY) && !isNegative(dX))
		j = constants[178] - j;
	    return j;
	}
	// A zero dX would divide by zero above, so it is answered directly: positive dY gives
	// constants[173], zero or negative dY gives constants[177].
	return isPositive(dY) ? constants[173] : constants[177];
    }

    /**
     * Splits string at each occurrence of separator by recursing on the text after the first
     * match, with index naming the array slot for the current piece. The separator must be
     * non-empty: indexOf of an empty string matches at position 0, the substring never shrinks,
     * and the recursion ends only with StackOverflowError.
     */
    public static String[] splitString(String string, String separator, int index) {
	String as[] = null;
	int i = string.indexOf(separator);
	if (isNonNegative(i)) {
	    // Each recursion handles one match, so the call depth equals the number of separators plus
	    // one; a trailing separator makes the last piece an empty string.
	    String substring = string.substring(i + separator.length());
	    as = splitString(substring, separator, index + constants[1]);
	} else {
	    as = new String[index + constants[1]];
	    // The deepest call is the only one that allocates, sizing the array for its own slot and
	    // all before it; setting i to the full length makes that call store its whole remaining
	    // text.
	    i = string.length();
	}
	as[index] = string.substring(constants[174], i);
	return as;
    }

    /**
     * Right shift rounds toward negative infinity, so negative products round down (-3 >> 1 is -2,
     * not -1); the multiplication is in int, so a large magnitude can overflow before the shift.
     */
    public static int scaledSin(int degrees, int magnitude) {
	degrees = normalizeAngle(degrees);
	return sin(degrees) * magnitude >> constants[19];
    }

    /**
     * Each call allocates a fresh array and replaces the previous one; initLabels and every table
     * routine read indices from it, so it runs first in cinitclone.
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

    /**
     * Folds the normalized angle onto cosTable by quadrant: the first range reads the table
     * directly, the middle two negate a mirrored or shifted index, and the last reads the mirror
     * with a positive sign.
     */
    public static final int cos(int degrees) {
	degrees = normalizeAngle(degrees);
	if (isNonNegative(degrees) && isLess(degrees, constants[173])) {
	    return cosTable[degrees];
	}
	// The ranges are half-open and checked in order, so a boundary angle such as constants[173]
	// falls into the second range, not the first.
	if (isAtLeast(degrees, constants[173])
		&& isLess(degrees, constants[176])) {
	    return -cosTable[constants[176] - degrees];
	}
	if (isAtLeast(degrees, constants[176])
		&& isLess(degrees, constants[177])) {
	    return -cosTable[degrees - constants[176]];
	}
	// Anything past constants[177] lands here; an angle that normalizeAngle could not bring into
	// range can give an index outside cosTable and throw ArrayIndexOutOfBoundsException.
	return cosTable[constants[178] - degrees];
    }

    private static boolean isZero(int i) {
	return i == 0;
    }

    private static boolean isGreater(int left, int right) {
	return left > right;
    }

    private static boolean isPositive(int i) {
	return i > 0;
    }

    /**
     * Nulls every shared array and the generator; afterwards cinitclone must run to rebuild
     * constants, labels, sinTable and random, and initTangentTable again for cosTable and
     * tanTable.
     */
    public static void clears() {
	sinTable = null;
	cosTable = null;
	tanTable = null;
	random = null;
	constants = null;
	labels = null;
    }

    /**
     * Zero maps to zero; Integer.MIN_VALUE has no positive counterpart in int, so negating it
     * returns Integer.MIN_VALUE unchanged.
     */
    public static int absolute(int value) {
	return isPositive(value) ? value : -value;
    }

    /**
     * Same fixed-point scaling as scaledSin, including rounding toward negative infinity on the
     * shift and possible int overflow of the product.
     */
    public static int scaledCos(int degrees, int magnitude) {
	degrees = normalizeAngle(degrees);
	return cos(degrees) * magnitude >> constants[19];
    }

    /**
     * Same quadrant folding as cos but over sinTable, where the second range stays positive and
     * the last two are negated.
     */
    public static final int sin(int degrees) {
	degrees = normalizeAngle(degrees);
	if (isNonNegative(degrees) && isLess(degrees, constants[173])) {
	    return sinTable[degrees];
	}
	if (isAtLeast(degrees, constants[173])
		&& isLess(degrees, constants[176])) {
	    return sinTable[constants[176] - degrees];
	}
	if (isAtLeast(degrees, constants[176])
		&& isLess(degrees, constants[177])) {
	    return -sinTable[degrees - constants[176]];
	}
	return -sinTable[constants[178] - degrees];
    }

    /**
     * Prints only the stack frames between two banner labels, one frame per line after the
     * labels[constants[1]] prefix; the exception's own message and cause are not printed.
     */
    public static void logException(Exception e) {
	System.out.println(labels[constants[174]]);
	StackTraceElement[] stackTrace;
	int i = (stackTrace = e.getStackTrace()).length;
	int j = constants[174];
	while (!isAtLeast(j, i)) {
	    StackTraceElement stackTraceElement = stackTrace[j];
	    System.out.println(String.valueOf(new StringBuilder(
		    labels[constants[1]]).append(stackTraceElement)));
	    j++;
	}
	System.out.println(labels[constants[3]]);
    }

    /**
     * Cancels the graphics offset by translating by its negation, then clips to the MainCanvas
     * screen size; the clip is set after the translate, so its rectangle is in the coordinates in
     * force after that call.
     */
    public static void resetPosition(GameGraphics graphics) {
	graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
	graphics.setClip(constants[174], constants[174], MainCanvas.screenWidth, MainCanvas.screenHeight);
    }

    public static long currentMillis() {
	return System.currentTimeMillis();
    }

    private static boolean isNegative(int i) {
	return i < 0;
    }

    /**
     * min is inclusive and max exclusive, e.g. randomRange(5, 8) gives 5, 6 or 7; Random.nextInt
     * throws IllegalArgumentException when max is not above min.
     */
    public static int randomRange(int min, int max) {
	return min + random.nextInt(max - min);
    }

    /**
     * The squares are summed in int arithmetic before Math.sqrt widens to double, so the sum must
     * fit in an int for the result to hold.
     */
    public static double distance(int startX, int startY, int endX, int endY) {
	return Math.sqrt((endX - startX) * (endX - startX)
		+ (endY - startY) * (endY - startY));
    }

    /**
     * Array size and every slot come from constants, so initConstants must have run; the same text
     * may sit in several slots so that each formatter branch reads its own index.
     */
    private static void initLabels() {
	labels = new String[constants[99]];
	labels[constants[174]] = "========================================================================================================================";
	labels[constants[1]] = "\t";
	labels[constants[3]] = "========================================================================================================================";
	labels[constants[5]] = "";
	labels[constants[7]] = "d";
	labels[constants[9]] = "h";
	labels[constants[11]] = "h";
	labels[constants[13]] = "'";
	labels[constants[15]] = "0";
	labels[constants[17]] = ":";
	labels[constants[19]] = "0";
	labels[constants[21]] = "GMT+7";
	labels[constants[23]] = "";
	labels[constants[25]] = "";
	labels[constants[27]] = "d";
	labels[constants[29]] = "d";
	labels[constants[31]] = "0";
	labels[constants[33]] = "h";
	labels[constants[2]] = "d";
	labels[constants[36]] = "h";
	labels[constants[38]] = "d";
	labels[constants[40]] = "d";
	labels[constants[42]] = "0";
	labels[constants[44]] = "h";
	labels[constants[46]] = "d";
	labels[constants[48]] = "h";
	labels[constants[50]] = "h";
	labels[constants[52]] = "h";
	labels[constants[54]] = "0";
	labels[constants[56]] = "m";
	labels[constants[58]] = "h";
	labels[constants[60]] = "m";
	labels[constants[62]] = "h";
	labels[constants[64]] = "h";
	labels[constants[66]] = "0";
	labels[constants[68]] = "m";
	labels[constants[4]] = "h";
	labels[constants[71]] = "m";
	labels[constants[73]] = "m";
	labels[constants[75]] = "s";
	labels[constants[77]] = "m";
	labels[constants[79]] = "0";
	labels[constants[81]] = "s";
	labels[constants[83]] = "m";
	labels[constants[85]] = "s";
	labels[constants[87]] = "m";
	labels[constants[89]] = "0";
	labels[constants[91]] = "s";
	labels[constants[93]] = "0";
	labels[constants[95]] = "s";
	labels[constants[97]] = "s";
    }

    private static boolean isNotPositive(int value) {
	return value <= 0;
    }

    /**
     * Estimates a root of the squared distance between the two points by repeated integer updates,
     * stopping once two successive estimates differ by at most constants[1].
     */
    public static int integerSqrt(int x1, int y1, int x2, int y2) {
	int i = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
	// A zero or negative sum (the points coincide, or the squares overflowed) returns
	// constants[174] without iterating.
	if (isNotPositive(i))
	    return constants[174];
	int j = (i + constants[1]) / constants[3];
	do {
	    int k = j;
	    // The update is (j + i / j) / constants[3] written as two truncating divisions, so each
	    // step loses a little to rounding and the loop stops on a small difference rather than an
	    // exact match.
	    j = j / constants[3] + i / (j * constants[3]);
	    if (isAtMost(Math.abs(k - j), constants[1]))
		return j;
	} while (true);
    }

    private static boolean isNonNegative(int value) {
	return value >= 0;
    }

    /**
     * Rebuilds constants, then labels, then sinTable, then the generator, in that order because
     * labels and the table take their sizes and indices from constants. cosTable and tanTable are
     * not touched, so after clears the caller must also run initTangentTable.
     */
    public static void cinitclone() {
	initConstants();
	initLabels();
	// Sine values for 0..90 degrees, scaled by 1024
	short[] table = new short[constants[0]];
	table[constants[1]] = (short) constants[2];
	table[constants[3]] = (short) constants[4];
	table[constants[5]] = (short) constants[6];
	table[constants[7]] = (short) constants[8];
	table[constants[9]] = (short) constants[10];
	table[constants[11]] = (short) constants[12];
	table[constants[13]] = (short) constants[14];
	table[constants[15]] = (short) constants[16];
	table[constants[17]] = (short) constants[18];
	table[constants[19]] = (short) constants[20];
	table[constants[21]] = (short) constants[22];
	table[constants[23]] = (short) constants[24];
	table[constants[25]] = (short) constants[26];
	table[constants[27]] = (short) constants[28];
	table[constants[29]] = (short) constants[30];
	table[constants[31]] = (short) constants[32];
	table[constants[33]] = (short) constants[34];
	table[constants[2]] = (short) constants[35];
	table[constants[36]] = (short) constants[37];
	table[constants[38]] = (short) constants[39];
	table[constants[40]] = (short) constants[41];
	table[constants[42]] = (short) constants[43];
	table[constants[44]] = (short) constants[45];
	table[constants[46]] = (short) constants[47];
	table[constants[48]] = (short) constants[49];
	table[constants[50]] = (short) constants[51];
	table[constants[52]] = (short) constants[53];
	table[constants[54]] = (short) constants[55];
	table[constants[56]] = (short) constants[57];
	table[constants[58]] = (short) constants[59];
	table[constants[60]] = (short) constants[61];
	table[constants[62]] = (short) constants[63];
	table[constants[64]] = (short) constants[65];
	table[constants[66]] = (short) constants[67];
	table[constants[68]] = (short) constants[69];
	table[constants[4]] = (short) constants[70];
	table[constants[71]] = (short) constants[72];
	table[constants[73]] = (short) constants[74];
	table[constants[75]] = (short) constants[76];
	table[constants[77]] = (short) constants[78];
	table[constants[79]] = (short) constants[80];
	table[constants[81]] = (short) constants[82];
	table[constants[83]] = (short) constants[84];
	table[constants[85]] = (short) constants[86];
	table[constants[87]] = (short) constants[88];
	table[constants[89]] = (short) constants[90];
	table[constants[91]] = (short) constants[92];
	table[constants[93]] = (short) constants[94];
	table[constants[95]] = (short) constants[96];
	table[constants[97]] = (short) constants[98];
	table[constants[99]] = (short) constants[100];
	table[constants[101]] = (short) constants[102];
	table[constants[103]] = (short) constants[104];
	table[constants[6]] = (short) constants[105];
	table[constants[106]] = (short) constants[107];
	table[constants[108]] = (short) constants[109];
	table[constants[110]] = (short) constants[111];
	table[constants[112]] = (short) constants[113];
	table[constants[114]] = (short) constants[115];
	table[constants[116]] = (short) constants[117];
	table[constants[118]] = (short) constants[119];
	table[constants[120]] = (short) constants[121];
	table[constants[122]] = (short) constants[123];
	table[constants[124]] = (short) constants[125];
	table[constants[126]] = (short) constants[127];
	table[constants[128]] = (short) constants[129];
	table[constants[130]] = (short) constants[131];
	table[constants[132]] = (short) constants[133];
	table[constants[134]] = (short) constants[135];
	table[constants[136]] = (short) constants[137];
	table[constants[8]] = (short) constants[138];
	table[constants[139]] = (short) constants[140];
	table[constants[141]] = (short) constants[142];
	table[constants[143]] = (short) constants[144];
	table[constants[145]] = (short) constants[146];
	table[constants[147]] = (short) constants[148];
	table[constants[149]] = (short) constants[150];
	table[constants[151]] = (short) constants[152];
	table[constants[153]] = (short) constants[154];
	table[constants[155]] = (short) constants[156];
	table[constants[157]] = (short) constants[158];
	table[constants[159]] = (short) constants[160];
	table[constants[161]] = (short) constants[162];
	table[constants[163]] = (short) constants[164];
	table[constants[165]] = (short) constants[166];
	table[constants[167]] = (short) constants[168];
	table[constants[169]] = (short) constants[170];
	table[constants[171]] = (short) constants[170];
	table[constants[10]] = (short) constants[172];
	table[constants[173]] = (short) constants[172];
	// The table is published only after it is fully written, so sin never sees a partly filled new
	// array.
	sinTable = table;
	random = new Random();
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; the formatter tests these results with the int
     * predicates.
     */
    private static int compareLong(long left, long right) {
	return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isAtLeast(int left, int right) {
	return left >= right;
    }

    /**
     * Turns the time left until endTime + timeOffset into a short text showing at most the two
     * largest units. The difference is divided by 1000 with truncation toward zero, and any result
     * of zero or less returns labels[constants[25]].
     */
    public static String formatCountdown(long endTime, int timeOffset) {
	String result = labels[constants[23]];
	long totalSeconds = (endTime + timeOffset - System.currentTimeMillis()) / 1000L;
	if (isNotPositive(compareLong(totalSeconds, 0L)))
	    return labels[constants[25]];
	long days = 0L;
	long hours = 0L;
	// minutes starts as totalSeconds / 60, which is zero exactly when fewer than 60 seconds
	// remain, so such a value skips to the seconds-only branch.
	long minutes = totalSeconds / 60L;
	long seconds = totalSeconds;
	// Only the units the chosen output needs are computed: for 90061 seconds, days = 1 and hours =
	// 90061 % 86400 / 3600 = 1, while minutes and seconds keep unused start values.
	if (isNonNegative(compareLong(totalSeconds, 86400L))) {
	    days = totalSeconds / 86400L;
	    hours = totalSeconds % 86400L / 3600L;
	} else if (isNonNegative(compareLong(totalSeconds, 3600L))) {
	    hours = totalSeconds / 3600L;
	    minutes = totalSeconds % 3600L / 60L;
	} else if (isNonNegative(compareLong(totalSeconds, 60L))) {
	    minutes = totalSeconds / 60L;
	    seconds = totalSeconds % 60L;
	} else {
	    seconds = totalSeconds;
	}
	// Within each unit branch the second unit gets a labels "0" padding entry when it is between 1
	// and 9 and is left out when it is 0: 3725 seconds gives hours = 1, minutes = 125 / 60 = 2, so
	// hours, a padding label and minutes are appended.
	if (isPositive(compareLong(days, 0L))) {
	    if (isNonNegative(compareLong(days, 10L))) {
		if (isNegative(compareLong(hours, 1L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[27]]));
		} else if (isNegative(compareLong(hours, 10L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[29]])
			    .append(labels[constants[31]]).append(hours)
			    .append(labels[constants[33]]));
		} else {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[2]]).append(hours)
			    .append(labels[constants[36]]));
		}
	    } else if (isNonNegative(compareLong(days, 10L))) {
		return result;
	    } else {
		if (isNegative(compareLong(hours, 1L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[38]]));
		} else if (isNegative(compareLong(hours, 10L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[40]])
			    .append(labels[constants[42]]).append(hours)
			    .append(labels[constants[44]]));
		} else {
		    result = String.valueOf(new StringBuilder(String.valueOf(days))
			    .append(labels[constants[46]]).append(hours)
			    .append(labels[constants[48]]));
		}
	    }
	} else if (isPositive(compareLong(hours, 0L))) {
	    if (isNonNegative(compareLong(hours, 10L))) {
		if (isNegative(compareLong(minutes, 1L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[50]]));
		} else if (isNegative(compareLong(minutes, 10L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[52]])
			    .append(labels[constants[54]]).append(minutes)
			    .append(labels[constants[56]]));
		} else {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[58]]).append(minutes)
			    .append(labels[constants[60]]));
		}
	    } else if (isNonNegative(compareLong(hours, 10L))) {
		return result;
	    } else {
		if (isNegative(compareLong(minutes, 1L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[62]]));
		} else if (isNegative(compareLong(minutes, 10L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[64]])
			    .append(labels[constants[66]]).append(minutes)
			    .append(labels[constants[68]]));
		} else {
		    result = String.valueOf(new StringBuilder(String.valueOf(hours))
			    .append(labels[constants[4]]).append(minutes)
			    .append(labels[constants[71]]));
		}
	    }
	} else if (isPositive(compareLong(minutes, 0L))) {
	    // Both minute branches append seconds, padded when below 10; the two differ only in which
	    // labels indices they read.
	    if (isNonNegative(compareLong(minutes, 10L))) {
		if (isNonNegative(compareLong(seconds, 10L))) {
		    result = String.valueOf(new StringBuilder(String.valueOf(minutes))
			    .append(labels[constants[73]]).append(seconds)
			    .append(labels[constants[75]]));
		} else if (isNonNegative(compareLong(seconds, 10L))) {
		    return result;
		} else {
		    result = String.valueOf(new StringBuilder(String.valueOf(minutes))
			    .append(labels[constants[77]])
			    .append(labels[constants[79]]).append(seconds)
			    .append(labels[constants[81]]));
		}
	    } else if (isNonNegative(compareLong(minutes, 10L))) {
		return result;
	    } else if (isNonNegative(compareLong(seconds, 10L))) {
		result = String.valueOf(new StringBuilder(String.valueOf(minutes))
			.append(labels[constants[83]]).append(seconds)
			.append(labels[constants[85]]));
	    } else if (isNonNegative(compareLong(seconds, 10L))) {
		return result;
	    } else {
		result = String.valueOf(new StringBuilder(String.valueOf(minutes))
			.append(labels[constants[87]])
			.append(labels[constants[89]]).append(seconds)
			.append(labels[constants[91]]));
	    }
	} else {
	    // Under a minute, one or two digits: seconds below 10 are prefixed with
	    // labels[constants[93]], others are written as is.
	    String secondsText = String.valueOf(isNegative(compareLong(seconds, 10L)) ? new StringBuilder(
		    labels[constants[93]]).append(seconds).append(
		    labels[constants[95]])
		    : new StringBuilder(String.valueOf(seconds)).append(
			    labels[constants[97]]));
	    result = secondsText;
	}
	return result;
    }

    private static boolean isAtMost(int left, int right) {
	return left <= right;
    }

    /**
     * Applies one correction only: values at or above constants[178] drop by 360 and negatives
     * rise by 360. Input must lie within one turn of the valid range, or the result stays outside
     * it and the table lookups in sin and cos can go out of bounds.
     */
    public static final int normalizeAngle(int degrees) {
	if (isAtLeast(degrees, constants[178])) {
	    degrees -= 360;
	}
	if (isNegative(degrees)) {
	    degrees += 360;
	}
	return degrees;
    }

    private static boolean isNonZero(int i) {
	return i != 0;
    }

    /**
     * Reads sinTable, so the static initializer or cinitclone must have run; fills cosTable and
     * tanTable for every index from constants[174] up to constants[173] inclusive.
     */
    public static void initTangentTable() {
	cosTable = new short[constants[0]];
	tanTable = new int[constants[0]];
	int i = constants[174];
	while (!isGreater(i, constants[173])) {
	    // Cosine is taken as the sine of the complementary index, so cosTable needs no values of
	    // its own.
	    cosTable[i] = sinTable[constants[173] - i];
	    if (isZero(cosTable[i])) {
		// A zero cosine would divide by zero, so constants[175] is stored in that slot instead.
		tanTable[i] = constants[175];
	    } else {
		// The sine is shifted left by constants[19] before dividing so the ratio keeps fractional
		// precision as a fixed-point integer, matching the scaled slope in arcTangentAngle.
		tanTable[i] = (sinTable[i] << constants[19]) / cosTable[i];
	    }
	    i++;
	}
    }

    /**
     * Any exception, including InterruptedException, is absorbed: an interrupt ends the sleep
     * early, and since Thread.sleep clears the interrupt flag when it throws, the caller is not
     * told.
     */
    public static void sleepMillis(long milliseconds) {
	try {
	    Thread.sleep(milliseconds);
	} catch (Exception e) {
	}
    }

    /**
     * Result lies in [0, maxValue); maxValue must be positive or Random.nextInt throws
     * IllegalArgumentException.
     */
    public static int randomBelow(int maxValue) {
	return random.nextInt(maxValue);
    }

}
