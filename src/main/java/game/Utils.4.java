/*
 * Integer-only helpers for a game: whole-degree trigonometry from lookup tables in fixed point
 * scaled by 1024, angle and distance math, random numbers, sleeping, stack-trace printing, canvas
 * reset and short duration strings. Every method reads its numbers from the shared constants array
 * and its strings from texts, which is sized and indexed through constants, so constants must be
 * filled first. Class initialization fills constants, texts, the 0–90 degree sine table and the
 * Random. The cosine and tangent tables exist only after buildTrigTables, which cosine, mulCosine
 * and divAngle depend on. clears drops all of these, and initStatics rebuilds all but the cosine
 * and tangent tables.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils {

	static {
		// Runs once at class initialization, so the pools, the sine table and the Random are built
		// before any other static member of this class is used.
		Static.regClass( 134 );
		initStatics();
	}

	/**
	 * Also nulls the tables built by buildTrigTables; any method reading these fields then throws
	 * NullPointerException until initStatics and buildTrigTables run again.
	 */
	public static void clears() {
		tangentTable = null;
		sineTable = null;
		cosineTable = null;
		random = null;
		constants = null;
		texts = null;
	}

	public static void initStatics() {
		// Order is required: initTexts sizes its array from constants[99] (51) and initTrig reads
		// sizes, indices and values from constants, so initConstants must run first.
		initConstants();
		initTexts();
		initTrig();
	}

	/**
	 * Pool of every integer the class uses, addressed by position: constants[k] is the k-th
	 * assignment in initConstants, e.g. constants[173] is 90, constants[176] 180, constants[178]
	 * 360 and constants[19] 10, the fixed-point shift; inserting or removing an entry moves every
	 * later index and changes all readers.
	 */
	private static int[] constants;
	/**
	 * Read as texts[constants[k]], e.g. texts[constants[21]] is texts[11], the time-zone ID.
	 */
	private static String[] texts;
	/**
	 * tan of 0–90 degrees scaled by 1024, with Integer.MAX_VALUE at 90; divAngle scans it in
	 * order.
	 */
	private static int[] tangentTable;
	/**
	 * sin of 0–90 degrees scaled by 1024 (index 30 holds 512, index 90 holds 1024); index 0 keeps
	 * the default 0.
	 */
	private static short[] sineTable;
	/**
	 * cos of 0–90 degrees, a mirror of sineTable filled by buildTrigTables.
	 */
	private static short[] cosineTable;
	private static Random random;

	private static void initConstants() {
		int index = 0;
		// Exactly 179 slots, indices 0 to 178; adding an entry needs a larger array. Entries serve
		// as both table data and small integers elsewhere, e.g. constants[23] (12) is a sine-table
		// index in initTrig and a texts index in formatRemaining.
		constants = new int[ 179 ];
		constants[ index++ ] = 91;
		constants[ index++ ] = 1;
		constants[ index++ ] = 18;
		constants[ index++ ] = 2;
		constants[ index++ ] = 36;
		constants[ index++ ] = 3;
		constants[ index++ ] = 54;
		constants[ index++ ] = 4;
		constants[ index++ ] = 71;
		constants[ index++ ] = 5;
		constants[ index++ ] = 89;
		constants[ index++ ] = 6;
		constants[ index++ ] = 107;
		constants[ index++ ] = 7;
		constants[ index++ ] = 125;
		constants[ index++ ] = 8;
		constants[ index++ ] = 143;
		constants[ index++ ] = 9;
		constants[ index++ ] = 160;
		constants[ index++ ] = 10;
		constants[ index++ ] = 178;
		constants[ index++ ] = 11;
		constants[ index++ ] = 195;
		constants[ index++ ] = 12;
		constants[ index++ ] = 213;
		constants[ index++ ] = 13;
		constants[ index++ ] = 230;
		constants[ index++ ] = 14;
		constants[ index++ ] = 248;
		constants[ index++ ] = 15;
		constants[ index++ ] = 265;
		constants[ index++ ] = 16;
		constants[ index++ ] = 282;
		constants[ index++ ] = 17;
		constants[ index++ ] = 299;
		constants[ index++ ] = 316;
		constants[ index++ ] = 19;
		constants[ index++ ] = 333;
		constants[ index++ ] = 20;
		constants[ index++ ] = 350;
		constants[ index++ ] = 21;
		constants[ index++ ] = 367;
		constants[ index++ ] = 22;
		constants[ index++ ] = 384;
		constants[ index++ ] = 23;
		constants[ index++ ] = 400;
		constants[ index++ ] = 24;
		constants[ index++ ] = 416;
		constants[ index++ ] = 25;
		constants[ index++ ] = 433;
		constants[ index++ ] = 26;
		constants[ index++ ] = 449;
		constants[ index++ ] = 27;
		constants[ index++ ] = 465;
		constants[ index++ ] = 28;
		constants[ index++ ] = 481;
		constants[ index++ ] = 29;
		constants[ index++ ] = 496;
		constants[ index++ ] = 30;
		constants[ index++ ] = 512;
		constants[ index++ ] = 31;
		constants[ index++ ] = 527;
		constants[ index++ ] = 32;
		constants[ index++ ] = 543;
		constants[ index++ ] = 33;
		constants[ index++ ] = 558;
		constants[ index++ ] = 34;
		constants[ index++ ] = 573;
		constants[ index++ ] = 35;
		constants[ index++ ] = 587;
		constants[ index++ ] = 602;
		constants[ index++ ] = 37;
		constants[ index++ ] = 616;
		constants[ index++ ] = 38;
		constants[ index++ ] = 630;
		constants[ index++ ] = 39;
		constants[ index++ ] = 644;
		constants[ index++ ] = 40;
		constants[ index++ ] = 658;
		constants[ index++ ] = 41;
		constants[ index++ ] = 672;
		constants[ index++ ] = 42;
		constants[ index++ ] = 685;
		constants[ index++ ] = 43;
		constants[ index++ ] = 698;
		constants[ index++ ] = 44;
		constants[ index++ ] = 711;
		constants[ index++ ] = 45;
		constants[ index++ ] = 724;
		constants[ index++ ] = 46;
		constants[ index++ ] = 737;
		constants[ index++ ] = 47;
		constants[ index++ ] = 749;
		constants[ index++ ] = 48;
		constants[ index++ ] = 761;
		constants[ index++ ] = 49;
		constants[ index++ ] = 773;
		constants[ index++ ] = 50;
		constants[ index++ ] = 784;
		constants[ index++ ] = 51;
		constants[ index++ ] = 796;
		constants[ index++ ] = 52;
		constants[ index++ ] = 807;
		constants[ index++ ] = 53;
		constants[ index++ ] = 818;
		constants[ index++ ] = 828;
		constants[ index++ ] = 55;
		constants[ index++ ] = 839;
		constants[ index++ ] = 56;
		constants[ index++ ] = 849;
		constants[ index++ ] = 57;
		constants[ index++ ] = 859;
		constants[ index++ ] = 58;
		constants[ index++ ] = 868;
		constants[ index++ ] = 59;
		constants[ index++ ] = 878;
		constants[ index++ ] = 60;
		constants[ index++ ] = 887;
		constants[ index++ ] = 61;
		constants[ index++ ] = 896;
		constants[ index++ ] = 62;
		constants[ index++ ] = 904;
		constants[ index++ ] = 63;
		constants[ index++ ] = 912;
		constants[ index++ ] = 64;
		constants[ index++ ] = 920;
		constants[ index++ ] = 65;
		constants[ index++ ] = 928;
		constants[ index++ ] = 66;
		constants[ index++ ] = 935;
		constants[ index++ ] = 67;
		constants[ index++ ] = 943;
		constants[ index++ ] = 68;
		constants[ index++ ] = 949;
		constants[ index++ ] = 69;
		constants[ index++ ] = 956;
		constants[ index++ ] = 70;
		constants[ index++ ] = 962;
		constants[ index++ ] = 968;
		constants[ index++ ] = 72;
		constants[ index++ ] = 974;
		constants[ index++ ] = 73;
		constants[ index++ ] = 979;
		constants[ index++ ] = 74;
		constants[ index++ ] = 984;
		constants[ index++ ] = 75;
		constants[ index++ ] = 989;
		constants[ index++ ] = 76;
		constants[ index++ ] = 994;
		constants[ index++ ] = 77;
		constants[ index++ ] = 998;
		constants[ index++ ] = 78;
		constants[ index++ ] = 1002;
		constants[ index++ ] = 79;
		constants[ index++ ] = 1005;
		constants[ index++ ] = 80;
		constants[ index++ ] = 1008;
		constants[ index++ ] = 81;
		constants[ index++ ] = 1011;
		constants[ index++ ] = 82;
		constants[ index++ ] = 1014;
		constants[ index++ ] = 83;
		constants[ index++ ] = 1016;
		constants[ index++ ] = 84;
		constants[ index++ ] = 1018;
		constants[ index++ ] = 85;
		constants[ index++ ] = 1020;
		constants[ index++ ] = 86;
		constants[ index++ ] = 1022;
		constants[ index++ ] = 87;
		constants[ index++ ] = 1023;
		constants[ index++ ] = 88;
		constants[ index++ ] = 1024;
		constants[ index++ ] = 90;
		constants[ index++ ] = 0;
		constants[ index++ ] = 2147483647;
		constants[ index++ ] = 180;
		constants[ index++ ] = 270;
		constants[ index++ ] = 360;
	}

	private static void initTexts() {
		int index = 0;
		// constants[99] is 51, matching the 51 assignments below, slots 0 to 50.
		texts = new String[ constants[ 99 ] ];
		// Slots 0 and 2 are the separator lines printException writes around a trace; slot 1 is
		// the tab before each frame.
		texts[ index++ ] = "========================================================================================================================";
		/* 1*/ texts[ index++ ] = "\t";
		texts[ index++ ] = "========================================================================================================================";
		/* 3*/ texts[ index++ ] = "";
		// This slot and the ones up to 10 serve formatDms: the unit suffixes d, h and ', then the
		// zero pad and the colon.
		texts[ index++ ] = "d";
		texts[ index++ ] = "h";
		texts[ index++ ] = "h";
		texts[ index++ ] = "'";
		/* 8*/ texts[ index++ ] = "0";
		texts[ index++ ] = ":";
		/* 10*/ texts[ index++ ] = "0";
		// Slot 11 is the ID getCalendar passes to TimeZone.getTimeZone; slots from 12 on are the
		// empty results, unit letters and zero pads read by formatRemaining.
		texts[ index++ ] = "GMT+7";
		/* 12*/ texts[ index++ ] = "";
		texts[ index++ ] = "";
		/* 14*/ texts[ index++ ] = "d";
		texts[ index++ ] = "d";
		/* 16*/ texts[ index++ ] = "0";
		texts[ index++ ] = "h";
		/* 18*/ texts[ index++ ] = "d";
		texts[ index++ ] = "h";
		/* 20*/ texts[ index++ ] = "d";
		texts[ index++ ] = "d";
		/* 22*/ texts[ index++ ] = "0";
		texts[ index++ ] = "h";
		/* 24*/ texts[ index++ ] = "d";
		texts[ index++ ] = "h";
		/* 26*/ texts[ index++ ] = "h";
		texts[ index++ ] = "h";
		/* 28*/ texts[ index++ ] = "0";
		texts[ index++ ] = "m";
		/* 30*/ texts[ index++ ] = "h";
		texts[ index++ ] = "m";
		/* 32*/ texts[ index++ ] = "h";
		texts[ index++ ] = "h";
		/* 34*/ texts[ index++ ] = "0";
		texts[ index++ ] = "m";
		/* 36*/ texts[ index++ ] = "h";
		texts[ index++ ] = "m";
		/* 38*/ texts[ index++ ] = "m";
		texts[ index++ ] = "s";
		/* 40*/ texts[ index++ ] = "m";
		texts[ index++ ] = "0";
		/* 42*/ texts[ index++ ] = "s";
		texts[ index++ ] = "m";
		/* 44*/ texts[ index++ ] = "s";
		texts[ index++ ] = "m";
		/* 46*/ texts[ index++ ] = "0";
		texts[ index++ ] = "s";
		/* 48*/ texts[ index++ ] = "0";
		texts[ index++ ] = "s";
		/* 50*/ texts[ index++ ] = "s";
	}

	private static void initTrig() {
		// 91 entries, one per whole degree from 0 to 90; each line stores the value at the index
		// held in the constant before it, e.g. sineTable[constants[29]] = constants[30] sets index
		// 15 to 265. Where a needed index already exists earlier in the pool it is reused, as
		// sineTable[constants[2]] uses 18.
		sineTable = new short[ constants[ 0 ] ];
		sineTable[ constants[ 1 ] ] = (short) constants[ 2 ];
		sineTable[ constants[ 3 ] ] = (short) constants[ 4 ];
		sineTable[ constants[ 5 ] ] = (short) constants[ 6 ];
		sineTable[ constants[ 7 ] ] = (short) constants[ 8 ];
		sineTable[ constants[ 9 ] ] = (short) constants[ 10 ];
		sineTable[ constants[ 11 ] ] = (short) constants[ 12 ];
		sineTable[ constants[ 13 ] ] = (short) constants[ 14 ];
		sineTable[ constants[ 15 ] ] = (short) constants[ 16 ];
		sineTable[ constants[ 17 ] ] = (short) constants[ 18 ];
		sineTable[ constants[ 19 ] ] = (short) constants[ 20 ];
		sineTable[ constants[ 21 ] ] = (short) constants[ 22 ];
		sineTable[ constants[ 23 ] ] = (short) constants[ 24 ];
		sineTable[ constants[ 25 ] ] = (short) constants[ 26 ];
		sineTable[ constants[ 27 ] ] = (short) constants[ 28 ];
		sineTable[ constants[ 29 ] ] = (short) constants[ 30 ];
		sineTable[ constants[ 31 ] ] = (short) constants[ 32 ];
		sineTable[ constants[ 33 ] ] = (short) constants[ 34 ];
		sineTable[ constants[ 2 ] ] = (short) constants[ 35 ];
		sineTable[ constants[ 36 ] ] = (short) constants[ 37 ];
		sineTable[ constants[ 38 ] ] = (short) constants[ 39 ];
		sineTable[ constants[ 40 ] ] = (short) constants[ 41 ];
		sineTable[ constants[ 42 ] ] = (short) constants[ 43 ];
		sineTable[ constants[ 44 ] ] = (short) constants[ 45 ];
		sineTable[ constants[ 46 ] ] = (short) constants[ 47 ];
		sineTable[ constants[ 48 ] ] = (short) constants[ 49 ];
		sineTable[ constants[ 50 ] ] = (short) constants[ 51 ];
		sineTable[ constants[ 52 ] ] = (short) constants[ 53 ];
		sineTable[ constants[ 54 ] ] = (short) constants[ 55 ];
		sineTable[ constants[ 56 ] ] = (short) constants[ 57 ];
		sineTable[ constants[ 58 ] ] = (short) constants[ 59 ];
		sineTable[ constants[ 60 ] ] = (short) constants[ 61 ];
		sineTable[ constants[ 62 ] ] = (short) constants[ 63 ];
		sineTable[ constants[ 64 ] ] = (short) constants[ 65 ];
		sineTable[ constants[ 66 ] ] = (short) constants[ 67 ];
		sineTable[ constants[ 68 ] ] = (short) constants[ 69 ];
		sineTable[ constants[ 4 ] ] = (short) constants[ 70 ];
		sineTable[ constants[ 71 ] ] = (short) constants[ 72 ];
		sineTable[ constants[ 73 ] ] = (short) constants[ 74 ];
		sineTable[ constants[ 75 ] ] = (short) constants[ 76 ];
		sineTable[ constants[ 77 ] ] = (short) constants[ 78 ];
		sineTable[ constants[ 79 ] ] = (short) constants[ 80 ];
		sineTable[ constants[ 81 ] ] = (short) constants[ 82 ];
		sineTable[ constants[ 83 ] ] = (short) constants[ 84 ];
		sineTable[ constants[ 85 ] ] = (short) constants[ 86 ];
		sineTable[ constants[ 87 ] ] = (short) constants[ 88 ];
		sineTable[ constants[ 89 ] ] = (short) constants[ 90 ];
		sineTable[ constants[ 91 ] ] = (short) constants[ 92 ];
		sineTable[ constants[ 93 ] ] = (short) constants[ 94 ];
		sineTable[ constants[ 95 ] ] = (short) constants[ 96 ];
		sineTable[ constants[ 97 ] ] = (short) constants[ 98 ];
		sineTable[ constants[ 99 ] ] = (short) constants[ 100 ];
		sineTable[ constants[ 101 ] ] = (short) constants[ 102 ];
		sineTable[ constants[ 103 ] ] = (short) constants[ 104 ];
		sineTable[ constants[ 6 ] ] = (short) constants[ 105 ];
		sineTable[ constants[ 106 ] ] = (short) constants[ 107 ];
		sineTable[ constants[ 108 ] ] = (short) constants[ 109 ];
		sineTable[ constants[ 110 ] ] = (short) constants[ 111 ];
		sineTable[ constants[ 112 ] ] = (short) constants[ 113 ];
		sineTable[ constants[ 114 ] ] = (short) constants[ 115 ];
		sineTable[ constants[ 116 ] ] = (short) constants[ 117 ];
		sineTable[ constants[ 118 ] ] = (short) constants[ 119 ];
		sineTable[ constants[ 120 ] ] = (short) constants[ 121 ];
		sineTable[ constants[ 122 ] ] = (short) constants[ 123 ];
		sineTable[ constants[ 124 ] ] = (short) constants[ 125 ];
		sineTable[ constants[ 126 ] ] = (short) constants[ 127 ];
		sineTable[ constants[ 128 ] ] = (short) constants[ 129 ];
		sineTable[ constants[ 130 ] ] = (short) constants[ 131 ];
		sineTable[ constants[ 132 ] ] = (short) constants[ 133 ];
		sineTable[ constants[ 134 ] ] = (short) constants[ 135 ];
		sineTable[ constants[ 136 ] ] = (short) constants[ 137 ];
		sineTable[ constants[ 8 ] ] = (short) constants[ 138 ];
		sineTable[ constants[ 139 ] ] = (short) constants[ 140 ];
		sineTable[ constants[ 141 ] ] = (short) constants[ 142 ];
		sineTable[ constants[ 143 ] ] = (short) constants[ 144 ];
		sineTable[ constants[ 145 ] ] = (short) constants[ 146 ];
		sineTable[ constants[ 147 ] ] = (short) constants[ 148 ];
		sineTable[ constants[ 149 ] ] = (short) constants[ 150 ];
		sineTable[ constants[ 151 ] ] = (short) constants[ 152 ];
		sineTable[ constants[ 153 ] ] = (short) constants[ 154 ];
		sineTable[ constants[ 155 ] ] = (short) constants[ 156 ];
		sineTable[ constants[ 157 ] ] = (short) constants[ 158 ];
		sineTable[ constants[ 159 ] ] = (short) constants[ 160 ];
		sineTable[ constants[ 161 ] ] = (short) constants[ 162 ];
		sineTable[ constants[ 163 ] ] = (short) constants[ 164 ];
		sineTable[ constants[ 165 ] ] = (short) constants[ 166 ];
		sineTable[ constants[ 167 ] ] = (short) constants[ 168 ];
		sineTable[ constants[ 169 ] ] = (short) constants[ 170 ];
		// Indices 87 and 88 share 1023 from constants[170], and 89 and 90 share 1024 below, so the
		// table peaks exactly at the 1024 scale.
		sineTable[ constants[ 171 ] ] = (short) constants[ 170 ];
		sineTable[ constants[ 10 ] ] = (short) constants[ 172 ];
		sineTable[ constants[ 173 ] ] = (short) constants[ 172 ];
		// randomInt and randomInRange use this instance, so they depend on initTrig having run
		// since the last clears.
		random = new Random();
	}

	/**
	 * Builds the cosine and tangent tables from the sine table. Must be called
	 * before cosine or divAngle are used.
	 */
	public static void buildTrigTables() {
		cosineTable = new short[ constants[ 0 ] ];
		tangentTable = new int[ constants[ 0 ] ];
		// Covers 0 to 90 inclusive; cosine is the sine table read backwards, e.g. cosineTable[60]
		// = sineTable[30] = 512.
		for( int a = 0 ; a <= constants[ 173 ] ; a++ ) {
			cosineTable[ a ] = sineTable[ constants[ 173 ] - a ];
			// Only a = 90 has cosine 0; Integer.MAX_VALUE there avoids division by zero and stops
			// divAngle's scan by 90.
			if( cosineTable[ a ] == 0 ) {
				tangentTable[ a ] = constants[ 175 ];
			} else {
				// constants[19] is 10, so tan is scaled by 1024: at 45 both tables hold 724 and
				// the result is 724 * 1024 / 724 = 1024.
				tangentTable[ a ] = (int) ( ( sineTable[ a ] << constants[ 23 - 4 ] ) / (int) cosineTable[ a ] );
			}
		}
	}

	/**
	 * Splits the string at every occurrence of the delimiter. The index is the
	 * slot the first part is stored in; callers pass 0.
	 */
	public static String[] arraySplit( String str , String deli , int maxCount ) {
		String[] results;
		int index;
		// Recurses once per delimiter occurrence with maxCount + 1, so the innermost call, which
		// finds no delimiter, knows the part count and allocates the array; each call fills its
		// own slot on the way back, using one stack frame per part.
		index = str.indexOf( deli );
		if( index >= 0 ) {
			String substr = str.substring( index + deli.length() );
			results = arraySplit( substr , deli , maxCount + constants[ 1 ] );
		} else {
			// Trace "a,b,c" with "," from 0: calls for "b,c" (1) and "c" (2); the last allocates 3
			// slots and stores "c", then slots 1 and 0 get "b" and "a". A trailing delimiter
			// leaves an empty last part, and a string without the delimiter yields a one-element
			// array.
			results = new String[ maxCount + constants[ 1 ] ];
			index = str.length();
		}
		// index is the delimiter position, or the string length when none was found, so this takes
		// the text before the first delimiter.
		String substr = str.substring( constants[ 174 ] , index );
		results[ maxCount ] = substr;
		return results;
	}

	/**
	 * Scales a value by the sine of an angle in degrees.
	 */
	public static int mulTrig( int angle_degrees , int scale ) {
		// Multiplies before shifting right by 10 to keep precision: sine(30) is 512, so
		// mulTrig(30, 100) = 51200 >> 10 = 50. The arithmetic shift rounds negative products
		// toward negative infinity, and scale beyond about two million overflows the product.
		return ( ( sine( normalizeAngle( angle_degrees ) ) * scale ) >> constants[ 23 - 4 ] );
	}

	/**
	 * Scales a value by the cosine of an angle in degrees.
	 */
	public static int mulCosine( int angle_degrees , int scale ) {
		// Same fixed-point step through cosine, so buildTrigTables must have run; mulCosine(120,
		// 100) is -512 * 100 >> 10 = -50.
		return ( ( cosine( normalizeAngle( angle_degrees ) ) * scale ) >> constants[ 23 - 4 ] );
	}

	/**
	 * Returns the angle in degrees of the vector (x, y), looked up in the
	 * tangent table.
	 */
	public static int divAngle( int x , int y ) {
		int a;
		int angle;
		if( x != 0 ) {
			// Ratio |y/x| in the same 1024 scale as tangentTable; y must stay within about ±2
			// million or the shift overflows. Signs are dropped here and restored by the quadrant
			// tests below.
			a = Math.abs( ( y << constants[ 23 - 4 ] ) / x );
			angle = constants[ 174 ];
			// Linear scan for the first angle whose tangent is at least the ratio, so the result
			// rounds up to a whole degree; tangentTable[90] is Integer.MAX_VALUE, so the scan
			// stops by 90.
			while( true ) {
				if( angle > constants[ 173 ] ) {
					angle = constants[ 174 ];
					break;
				} else {
					if( tangentTable[ angle ] >= a ) {
						break;
					}
					angle++;
				}
			}
			// Maps the first-quadrant angle to the quadrant of (x, y): for x = -10, y = 10 the
			// ratio is 1024, the scan stops at 45 and the result is 180 - 45 = 135. y = 0 with x <
			// 0 gives 180; y < 0 with x > 0 gives 360 minus the angle, which is 360 when the ratio
			// truncates to 0.
			if( y >= 0 && x < 0 ) {
				angle = constants[ 176 ] - angle;
			}
			if( y < 0 && x < 0 ) {
				angle = constants[ 176 ] + angle;
			}
			if( y < 0 && x >= 0 ) {
				angle = constants[ 178 ] - angle;
			}
		} else {
			// x = 0 avoids the division: positive y gives 90, while negative y and the zero vector
			// both give 270.
			if( y > 0 ) {
				angle = constants[ 173 ];
			} else {
				angle = constants[ 177 ];
			}
		}
		return angle;
	}

	/**
	 * Renders an input angle between 0 and 360 from -360 to 720.
	 */
	public static final int normalizeAngle( int input ) {
		int angle;
		angle = input;
		// Each correction is applied at most once, so only inputs from -360 to 719 land in 0–359:
		// 400 becomes 40 and -30 becomes 330.
		if( angle >= constants[ 178 ] ) {
			angle = angle - 360;
		}
		if( angle < 0 ) {
			angle = angle + 360;
		}
		return angle;
	}

	/**
	 * Looks up the sine of an angle in degrees.
	 * 
	 * @return A value between -1024 and 1024 returned as an int. Shift right by
	 *         10 bits after multiplying.
	 */
	public static final int sine( int angle ) {
		int a = normalizeAngle( angle );
		// Folds the angle into 0–90 using sin(180 - a) = sin(a) and sin(a + 180) = -sin(a): 150
		// reads sineTable[30] (512) and 210 returns -512. Inputs must be within -360 to 719 so
		// every branch index stays within 0–90.
		if( a >= 0 && a < constants[ 173 ] ) {
			return sineTable[ a ];
		} else if( a >= constants[ 173 ] && a < constants[ 176 ] ) {
			return sineTable[ constants[ 176 ] - a ];
		} else if( a >= constants[ 176 ] && a < constants[ 177 ] ) {
			return -sineTable[ a - constants[ 176 ] ];
		} else {
			return -sineTable[ constants[ 178 ] - a ];
		}
	}

	public static final int cosine( int angle ) {
		int a = normalizeAngle( angle );
		// Same folding with cosine's signs, negative from 90 to 269: 120 returns -cosineTable[60]
		// = -512. Reads cosineTable, so buildTrigTables must have run.
		if( a >= 0 && a < constants[ 173 ] ) {
			return cosineTable[ a ];
		} else if( a >= constants[ 173 ] && a < constants[ 176 ] ) {
			return -cosineTable[ constants[ 176 ] - a ];
		} else if( a >= constants[ 176 ] && a < constants[ 177 ] ) {
			return -cosineTable[ a - constants[ 176 ] ];
		} else {
			return cosineTable[ constants[ 178 ] - a ];
		}
	}

	public static int abs( int value ) {
		// Zero and negatives take the second branch; Integer.MIN_VALUE negates to itself, as with
		// Math.abs.
		if( value > 0 ) {
			return value;
		} else {
			return -value;
		}
	}

	public static double distance( int x1 , int y1 , int x2 , int y2 ) {
		// Differences and squares use int arithmetic before Math.sqrt, so the sum of squared
		// differences must fit in an int.
		return Math.sqrt( ( x2 - x1 ) * ( x2 - x1 ) + ( y2 - y1 ) * ( y2 - y1 ) );
	}

	/**
	 * Integer approximation of the distance between two points.
	 */
	public static int integerDistance( int x1 , int y1 , int x2 , int y2 ) {
		int sum = ( x1 - x2 ) * ( x1 - x2 ) + ( y1 - y2 ) * ( y1 - y2 );
		// Identical points give 0 here, as does a sum wrapped negative by overflow; with sum 0 the
		// starting guess would be 0 and the loop would divide by zero.
		if( sum <= 0 ) {
			return constants[ 174 ];
		}
		int guess = ( sum + constants[ 1 ] ) / constants[ 3 ];
		// Newton iteration for the square root, stopping when successive guesses differ by at most
		// 1: for (0,0) and (3,4) the sum is 25 and the guesses run 13, 6 + 0 = 6, 3 + 2 = 5,
		// ending with 5.
		for( ;; ) {
			int oldguess = guess;
			guess = ( guess / (int) ( constants[ 3 ] ) + sum / (int) ( guess * (int) ( constants[ 3 ] ) ) );
			int x = Math.abs( oldguess - guess );
			if( x <= constants[ 1 ] ) {
				break;
			}
		}
		return guess;
	}

	/**
	 * Returns a psuedo-random int between 0 and max - 1.
	 */
	public static int randomInt( int max ) {
		// java.util.Random.nextInt throws IllegalArgumentException when max is not positive.
		return random.nextInt( max );
	}

	/**
	 * Returns an int within the input range. The range is min <= result < max.
	 */
	public static int randomInRange( int min , int max ) {
		// max - min must be positive: randomInRange(5, 8) returns 5, 6 or 7.
		return min + random.nextInt( max - min );
	}

	/**
	 * Returns the current time in milliseconds.
	 */
	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Sleeps for the given number of milliseconds, ignoring interruptions.
	 */
	public static void sleepMillis( long milliseconds ) {
		try {
			// The catch also absorbs the IllegalArgumentException for a negative duration. On
			// interruption Thread.sleep clears the interrupted status and it is not set again, so
			// the caller returns early without a signal.
			Thread.sleep( milliseconds );
		} catch( Exception e ) {
		}
	}

	/**
	 * Prints the stack trace of the exception between two separator lines.
	 */
	public static void printException( Exception exception ) {
		// Prints only the stack frames, one per line after the tab in texts[1], not the
		// exception's message or cause.
		System.out.println( texts[ constants[ 174 ] ] );
		StackTraceElement[] stackTrace = exception.getStackTrace();
		for( int i = constants[ 174 ] ; i < stackTrace.length ; i++ ) {
			System.out.println( texts[ constants[ 1 ] ] + stackTrace[ i ] );
		}
		// texts[constants[3]] is texts[2], the closing separator.
		System.out.println( texts[ constants[ 3 ] ] );
	}

	/**
	 * Resets the translation of the canvas to the origin and sets the clip
	 * rect to the whole screen.
	 * @param canvas the canvas prior to drawing
	 */
	public static void recenter( DrawSurface canvas ) {
		canvas.translate( -canvas.getOffsetX() , -canvas.getOffsetY() );
		canvas.setClipRect( constants[ 174 ] , constants[ 174 ] , Screen.width , Screen.height );
	}

	/**
	 * Formats a duration in seconds as days and hours, hours and minutes, or
	 * minutes and seconds.
	 */
	public static String formatDms( int degrees_minutes_seconds ) {
		int seconds = constants[ 174 ];
		// constants[116] is 60 and constants[46] is 24; each step carries the quotient into the
		// next variable and keeps the remainder, splitting only when the value exceeds the
		// divisor.
		if( degrees_minutes_seconds > constants[ 116 ] ) {
			seconds = degrees_minutes_seconds / constants[ 116 ];
			degrees_minutes_seconds = degrees_minutes_seconds % constants[ 116 ];
		}
		int minutes = constants[ 174 ];
		if( seconds > constants[ 116 ] ) {
			minutes = seconds / constants[ 116 ];
			seconds = seconds % constants[ 116 ];
		}
		int degrees = constants[ 174 ];
		if( minutes > constants[ 46 ] ) {
			degrees = minutes / constants[ 46 ];
			minutes = minutes % constants[ 46 ];
		}
		String sign = texts[ constants[ 5 ] ];
		String str;
		// Only the largest non-zero unit and the one below it are shown: 100000 becomes 1666 r 40,
		// then 27 r 46, then 1 r 3, giving "1d3h"; 4000 gives "1h6'" and 125 gives "02:05".
		if( degrees > 0 ) {
			str = degrees + texts[ constants[ 7 ] ] + minutes + texts[ constants[ 9 ] ];
		} else if( minutes > 0 ) {
			str = minutes + texts[ constants[ 11 ] ] + seconds + texts[ constants[ 13 ] ];
		} else {
			// constants[17] is 9, so values of 9 or less get the "0" from texts[8]; texts[9] is
			// the colon.
			String s = ( seconds > constants[ 17 ] ) ? "" + seconds : texts[ constants[ 15 ] ] + seconds;
			str = s + texts[ constants[ 17 ] ];
			if( degrees_minutes_seconds > constants[ 17 ] ) {
				str += degrees_minutes_seconds;
			} else {
				str += texts[ constants[ 19 ] ] + degrees_minutes_seconds;
			}
		}
		return str;
	}

	public static Calendar getCalendar() {
		// texts[11] is the custom ID GMT+7, a fixed +07:00 offset with no daylight-saving rules;
		// each call returns a new Calendar.
		return Calendar.getInstance( TimeZone.getTimeZone( texts[ constants[ 21 ] ] ) );
	}

	/**
	 * Same ordering as Long.compare, returning -1, 0 or 1.
	 */
	static private int compareLong( long val1 , long val2 ) {
		if( val1 < val2 ) {
			return -1;
		} else if( val1 == val2 ) {
			return 0;
		} else {
			return 1;
		}
	}

	public static String formatRemaining( long expire_anchor_time , int expire_time_seconds ) {
		// name starts as texts[12], the empty string.
		String name = texts[ constants[ 23 ] ];
		long now = System.currentTimeMillis();
		// The expiry is the plain sum of the two arguments, compared with the wall-clock
		// millisecond time; dividing by 1000 truncates toward zero.
		long expire_time = expire_anchor_time + expire_time_seconds;
		long time_remaining_seconds = ( expire_time - now ) / 1000L;
		// Expired, or less than one whole second left, returns texts[13], also empty.
		if( compareLong( time_remaining_seconds , 0L ) <= 0 ) {
			return texts[ constants[ 25 ] ];
		}
		long days = 0L;
		long hours = 0L;
		long minutes = time_remaining_seconds / 60L;
		long seconds = time_remaining_seconds;
		// Picks the units from the size of the remainder; minutes and seconds start as
		// whole-remainder values and are reduced only in the branches that print them.
		if( compareLong( time_remaining_seconds , 86400L ) >= 0 ) {
			days = time_remaining_seconds / 86400L;
			hours = ( time_remaining_seconds % 86400L ) / 3600L;
		} else if( compareLong( time_remaining_seconds , 3600L ) >= 0 ) {
			hours = time_remaining_seconds / 3600L;
			minutes = ( time_remaining_seconds % 3600L ) / 60L;
		} else if( compareLong( time_remaining_seconds , 60L ) >= 0 ) {
			minutes = time_remaining_seconds / 60L;
			seconds = time_remaining_seconds % 60L;
		} else {
			seconds = time_remaining_seconds;
		}
		// Days print the same way either side of 10: hours are zero-padded to two digits and
		// omitted when zero, e.g. 277200 seconds gives "3d05h" and 172800 gives "2d".
		if( compareLong( days , 0L ) > 0 ) {
			if( compareLong( days , 10L ) >= 0 ) {
				if( compareLong( hours , 1L ) < 0 ) {
					name = days + texts[ constants[ 27 ] ];
				} else if( compareLong( hours , 10L ) < 0 ) {
					name = days + texts[ constants[ 29 ] ] + texts[ constants[ 31 ] ] + hours
							+ texts[ constants[ 33 ] ];
				} else {
					name = days + texts[ constants[ 2 ] ] + hours + texts[ constants[ 36 ] ];
				}
			} else {
				if( compareLong( days , 10L ) >= 0 ) {
					return name;
				}
				if( compareLong( hours , 1L ) < 0 ) {
					name = days + texts[ constants[ 38 ] ];
				} else if( compareLong( hours , 10L ) < 0 ) {
					name = days + texts[ constants[ 40 ] ] + texts[ constants[ 42 ] ] + hours
							+ texts[ constants[ 44 ] ];
				} else {
					name = days + texts[ constants[ 46 ] ] + hours + texts[ constants[ 48 ] ];
				}
			}
		} else if( compareLong( hours , 0L ) > 0 ) {
			// Hours with minutes follow the same pattern: 3660 seconds gives "1h01m" and 36000
			// gives "10h".
			if( compareLong( hours , 10L ) >= 0 ) {
				if( compareLong( minutes , 1L ) < 0 ) {
					name = hours + texts[ constants[ 50 ] ];
				} else if( compareLong( minutes , 10L ) < 0 ) {
					name = hours + texts[ constants[ 52 ] ] + texts[ constants[ 54 ] ] + minutes
							+ texts[ constants[ 56 ] ];
				} else {
					name = hours + texts[ constants[ 58 ] ] + minutes + texts[ constants[ 60 ] ];
				}
			} else {
				if( compareLong( hours , 10L ) >= 0 ) {
					return name;
				}
				if( compareLong( minutes , 1L ) < 0 ) {
					name = hours + texts[ constants[ 62 ] ];
				} else if( compareLong( minutes , 10L ) < 0 ) {
					name = hours + texts[ constants[ 64 ] ] + texts[ constants[ 66 ] ] + minutes
							+ texts[ constants[ 68 ] ];
				} else {
					name = hours + texts[ constants[ 4 ] ] + minutes + texts[ constants[ 71 ] ];
				}
			}
		} else if( compareLong( minutes , 0L ) > 0 ) {
			// Minutes always show seconds, padded to two digits even when zero: 125 gives "2m05s"
			// and 600 gives "10m00s".
			if( compareLong( minutes , 10L ) >= 0 ) {
				if( compareLong( seconds , 10L ) >= 0 ) {
					name = minutes + texts[ constants[ 73 ] ] + seconds + texts[ constants[ 75 ] ];
				} else {
					if( compareLong( seconds , 10L ) >= 0 ) {
						return name;
					}
					name = minutes + texts[ constants[ 77 ] ] + texts[ constants[ 79 ] ] + seconds
							+ texts[ constants[ 81 ] ];
				}
			} else {
				if( compareLong( minutes , 10L ) >= 0 ) {
					return name;
				}
				if( compareLong( seconds , 10L ) >= 0 ) {
					name = minutes + texts[ constants[ 83 ] ] + seconds + texts[ constants[ 85 ] ];
				} else {
					if( compareLong( seconds , 10L ) >= 0 ) {
						return name;
					}
					name = minutes + texts[ constants[ 87 ] ] + texts[ constants[ 89 ] ] + seconds
							+ texts[ constants[ 91 ] ];
				}
			}
		} else {
			// Under a minute only seconds print, padded below 10: 7 gives "07s" and 45 gives
			// "45s".
			if( compareLong( seconds , 10L ) < 0 ) {
				name = texts[ constants[ 93 ] ] + seconds + texts[ constants[ 95 ] ];
			} else {
				name = seconds + texts[ constants[ 97 ] ];
			}
		}
		return name;
	}

}
