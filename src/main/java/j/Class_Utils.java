/*
 * Static helpers: reading length-prefixed byte arrays, random numbers from one shared Random,
 * string replacement and splitting, number and duration formatting, and hand-offs to the platform
 * for URLs and SMS. cinitclone builds the constants table, then strings, then random, and clears()
 * drops all three.
 */
package j;

import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {

	private static int[] constants;

	private static String[] strings;
	private static Random random;

	static {
		Static.regClass(168);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Reads a big-endian int length, then exactly that many bytes. Any failure, such as a stream
	 * that ends early or a negative length, is printed and yields null, so callers must test for
	 * null.
	 */
	public static byte[] readByteArray(DataInputStream stream) {
		try {
			byte[] data = new byte[stream.readInt()];
			stream.readFully(data);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Same format as readByteArray; getDataIn() is called twice, so the second call must return
	 * the stream positioned just after the length.
	 */
	public static byte[] readByteArrayFromHolder(Class_DataHolder holder) {
		try {
			byte[] data = new byte[holder.getDataIn().readInt()];
			holder.getDataIn().readFully(data);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Returns 0 up to bound-1; bound must be positive or Random.nextInt throws.
	 */
	public static int randomInt(int bound) {
		return random.nextInt(bound);
	}

	// Days and hours as "1d5h", hours and minutes as "5h30'", otherwise "mm:ss".
	public static String formatDuration(int seconds) {
		// Seconds carry into minutes only at or above constants[14], and the remainder stays in
		// seconds; minutes carry into hours the same way below.
		int minutes = constants[2];
		int hours;
		if(isAtLeast(seconds, constants[14])) {
			minutes = seconds / constants[14];
			seconds %= constants[14];
		}

		hours = constants[2];
		int days;
		if(isAtLeast(minutes, constants[14])) {
			hours = minutes / constants[14];
			minutes %= constants[14];
		}

		days = constants[2];
		// Hours roll into days by constants[15], keeping the leftover hours.
		if(isAtLeast(hours, constants[15])) {
			days = hours / constants[15];
			hours %= constants[15];
		}

		int shownMinutes = minutes;
		String text = strings[constants[16]];
		// Only the two largest units are shown: with days present minutes and seconds are dropped,
		// with hours present seconds are dropped.
		if(isPositive(days)) {
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(days));
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[17]]));
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours).append(strings[constants[18]]));
		} else if(isPositive(hours)) {
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours));
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[19]]));
			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(shownMinutes).append(strings[constants[20]]));
		} else {
			// Values not above constants[17] are prefixed with "0"; larger ones are appended
			// unchanged, and the same rule applies to seconds below.
			if(isGreaterThan(shownMinutes, constants[17])) {
				text = String.valueOf(new StringBuilder(String.valueOf(text)).append(shownMinutes));
			} else {
				text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[21]]).append(shownMinutes));
			}

			text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[1]]));
			if(isGreaterThan(seconds, constants[17])) {
				text = String.valueOf(new StringBuilder(String.valueOf(text)).append(seconds));
			} else {
				text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[22]]).append(seconds));
			}
		}

		return text;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLessThan(int value, int limit) {
		return value < limit;
	}

	public static String replaceAll(String text, String target, String replacement) {
		StringBuffer buffer = new StringBuffer();

		int index;
		// Each pass copies the text before the match plus the replacement and continues after the
		// match, so inserted replacement text is never searched again. target must not be empty,
		// since indexOf would keep returning 0 and the loop would not end.
		for(index = constants[2]; !isEqual(index = text.indexOf(target), constants[3]); text = text.substring(index + target.length())) {
			buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], index))).append(replacement)));
		}

		// Appends what follows the last match, or the whole text when nothing matched.
		buffer.append(text);
		return buffer.toString();
	}

	private static boolean isGreaterThan(int value, int limit) {
		return value > limit;
	}

	// Inserts a '.' between every group of three digits, keeping a leading '-'.
	public static String addThousandsSeparators(String number) {
		String result = strings[constants[2]];
		String sign = strings[constants[4]];
		// If number equals strings[constants[5]], the starting result is returned without
		// scanning.
		if(isNonZero(number.equals(strings[constants[5]]) ? 1 : 0)) {
			return result;
		} else {
			// A leading character equal to constants[6] is stripped here and restored as "-" in
			// front once the digits are grouped.
			if(isEqual(number.charAt(constants[2]), constants[6])) {
				sign = strings[constants[7]];
				number = number.substring(constants[4]);
			}

			int i = number.length() - constants[4];

			while(!isNegative(i)) {
				// Position from the right is length-1-i; a "." follows the digit whenever that
				// position is a positive multiple of 3. For "1234567" the positions 6 and 3 fall
				// on "1" and "4", giving "1.234.567".
				if(isZero((number.length() - constants[4] - i) % constants[7]) && isPositive(number.length() - constants[4] - i)) {
					result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(strings[constants[8]]).append(result));
				} else {
					result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(result));
				}

				--i;
			}

			result = String.valueOf(new StringBuilder(String.valueOf(sign)).append(result));
			return result;
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	// The application is always closed after the request, even when it fails.
	public static void openUrl(String url) {
		try {
			// An exception here is only printed, so the caller receives no error.
			Class_Main.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Class_Main.instance.notifyDestroyed();
		}

	}

	public static void cinitclone() {
		// Must precede initStrings, which sizes and indexes the strings table from constants.
		initConstants();
		initStrings();
		random = new Random();
	}

	private static void initStrings() {
		// Only slots named by constants indices are filled; strings[constants[1]] is the ":"
		// between minutes and seconds.
		strings = new String[constants[23]];
		strings[constants[2]] = "";
		strings[constants[4]] = "";
		strings[constants[5]] = "";
		strings[constants[7]] = "-";
		strings[constants[8]] = ".";
		strings[constants[9]] = "sms://";
		strings[constants[10]] = "";
		strings[constants[12]] = "";
		strings[constants[16]] = "";
		strings[constants[17]] = "d";
		strings[constants[18]] = "h";
		strings[constants[19]] = "h";
		strings[constants[20]] = "\'";
		strings[constants[21]] = "0";
		strings[constants[1]] = ":";
		strings[constants[22]] = "0";
	}

	public static String[] splitString(String text, String separator) {
		Class_ItemList parts = new Class_ItemList();

		int index;
		// Each separator found ends one piece and text is cut to what follows it; the remainder is
		// then added, so "a,b,c" with "," gives three pieces and a text without the separator
		// gives one. separator must not be empty, or the loop never ends.
		for(index = text.indexOf(separator); !isNegative(index); index = (text = text.substring(index + separator.length())).indexOf(separator)) {
			parts.addElement(text.substring(constants[2], index));
		}

		parts.addElement(text);
		String[] result = new String[parts.size()];
		if(isPositive(parts.size())) {
			for(int i = constants[2]; !isAtLeast(i, parts.size()); ++i) {
				result[i] = (String)parts.elementAt(i);
			}
		}

		return result;
	}

	/**
	 * Same reading as readByteArrayFromHolder, with the same null result on failure.
	 */
	public static byte[] readByteArrayFromHolderAlt(Class_DataHolder holder) {
		try {
			byte[] data = new byte[holder.getDataIn().readInt()];
			holder.getDataIn().readFully(data);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		constants = new int[24];
		constants[0] = -(121 ^ 126);
		constants[1] = 93 ^ 78 ^ (75 ^ 86);
		constants[2] = (158 ^ 199 ^ (10 ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
		constants[3] = -" ".length();
		constants[4] = " ".length();
		constants[5] = "  ".length();
		constants[6] = 212 ^ 184 ^ (49 ^ 112);
		constants[7] = "   ".length();
		constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
		constants[9] = 80 ^ 113 ^ (106 ^ 78);
		constants[10] = 110 ^ 104;
		constants[11] = ~256 & 89083;
		constants[12] = 37 ^ 34;
		constants[13] = ~8448 & 97276;
		constants[14] = 24 ^ 59 ^ (81 ^ 78);
		constants[15] = 124 ^ 39 ^ (42 ^ 105);
		constants[16] = 10 ^ 67 ^ (238 ^ 175);
		constants[17] = 84 ^ 69 ^ (51 ^ 43);
		constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
		constants[19] = 27 ^ 16;
		constants[20] = 92 ^ 80;
		constants[21] = 171 ^ 166;
		constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
		constants[23] = 123 ^ 58 ^ (69 ^ 20);
	}

	/**
	 * Returns low up to high-1, so low 5 and high 8 give 5, 6 or 7; high must exceed low or
	 * Random.nextInt throws.
	 */
	public static int randomOffset(int low, int high) {
		return low + random.nextInt(high - low);
	}

	public static void sendSms(String message, short number) {
		Class_Launcher.launchThread(message, String.valueOf(new StringBuilder(strings[constants[9]]).append(number)), new Class_MenuItem(strings[constants[10]], Class_GameScreen.getInstance(), constants[11], null), new Class_MenuItem(strings[constants[12]], Class_GameScreen.getInstance(), constants[13], null));
	}

	/**
	 * Afterwards any helper that reads constants, strings or random fails until cinitclone runs
	 * again.
	 */
	public static void clears() {
		strings = null;
		random = null;
		constants = null;
	}
}
