/*
 * Static helpers shared across the program: reading length-prefixed byte blocks, random numbers,
 * time and digit formatting, substring replacement and splitting, opening a URL and sending an
 * SMS. The static block runs cinitclone, which builds constants first and then strings, whose
 * slots are indexed through constants. clears nulls all three tables, after which any helper that
 * reads them throws until cinitclone runs again.
 */
package s;

import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {
	private static String[] strings;
	private static Random random;
	private static int[] constants;

	private static boolean atLeast(final int first, final int second) {
		return first >= second;
	}

	/**
	 * Reads a four-byte big-endian length, then exactly that many bytes. Any failure, including
	 * end of stream or a negative length, is printed and yields null, so callers must check for
	 * null.
	 */
	public static byte[] readBlock(final DataInputStream stream) {
		try {
			final byte[] data = new byte[stream.readInt()];
			stream.readFully(data);
			"".length();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	/**
	 * Same format as readBlock, read through source.getDataIn(), which is fetched once for the
	 * length and again for the bytes.
	 */
	public static byte[] readBlockFrom(final Class_DataSource source) {
		try {
			final byte[] data = new byte[source.getDataIn().readInt()];
			source.getDataIn().readFully(data);
			"".length();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	/**
	 * Returns 0 up to max - 1; max must be positive or Random.nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomInt(final int max) {
		return random.nextInt(max);
	}

	// Formats a number of seconds as "Xd Yh", "Xh Y'" or "MM:SS".
	public static String formatTime(int totalSeconds) {
		// Seconds carry into minutes, and minutes into hours, once they reach constants[14]; hours
		// carry into days once they reach constants[15]. Each carry keeps the remainder.
		int minutes = constants[2];

		if (atLeast(totalSeconds, constants[14])) {
			minutes = totalSeconds / constants[14];
			totalSeconds %= constants[14];
		}

		int hours = constants[2];

		if (atLeast(minutes, constants[14])) {
			hours = minutes / constants[14];
			minutes %= constants[14];
		}

		int days = constants[2];

		if (atLeast(hours, constants[15])) {
			days = hours / constants[15];
			hours %= constants[15];
		}

		// Only the two largest units appear. With days, minutes and seconds are dropped; with
		// hours, seconds are dropped. Otherwise minutes and seconds are each padded with "0" when
		// not above constants[17] and joined by ":".
		String result = strings[constants[16]];

		if (isPositive(days)) {
			result = String.valueOf(new StringBuilder(String.valueOf(result)).append(days));
			result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[17]]));
			result = String.valueOf(new StringBuilder().append(result).append(hours).append(strings[constants[18]]));
			"".length();

			if (-"   ".length() >= 0) {
				return null;
			}
		} else if (isPositive(hours)) {
			result = String.valueOf(new StringBuilder(String.valueOf(result)).append(hours));
			result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[19]]));
			result = String.valueOf(new StringBuilder().append(result).append(minutes).append(strings[constants[20]]));
			"".length();

			if (((0x41 ^ 0x5B) & ~(0x97 ^ 0x8D)) != 0) {
				return null;
			}
		} else {
			if (isGreater(minutes, constants[17])) {
				result = String.valueOf(new StringBuilder(String.valueOf(result)).append(minutes));
				"".length();

				if ("  ".length() < 0) {
					return null;
				}
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[21]]).append(minutes));
			}

			result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[1]]));

			if (isGreater(totalSeconds, constants[17])) {
				result = String.valueOf(new StringBuilder().append(result).append(totalSeconds));
				"".length();

				if ((48 + 70 + 72 + 62 ^ 18 + 143 - 70 + 74) <= "  ".length()) {
					return null;
				}
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[22]]).append(totalSeconds));
			}
		}

		return result;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isLessThan(final int first, final int second) {
		return first < second;
	}

	/**
	 * Replaces each non-overlapping match from left to right: "a-b-c" with "-" to "+" gives
	 * "a+b+c". An empty search is found at index 0 each time without shrinking source, so the loop
	 * never ends.
	 */
	public static String replaceAll(String source, final String search, final String replacement) {
		final StringBuffer buffer = new StringBuffer();
		int index = constants[2];
		"".length();

		if (null != null) {
			return null;
		}

		// constants[3] is -1, the indexOf result when no match is left.
		while (!isEqual(index = source.indexOf(search), constants[3])) {
			buffer.append(String.valueOf(new StringBuilder(String.valueOf(source.substring(constants[2], index))).append(replacement)));
			source = source.substring(index + search.length());
			"".length();
		}

		buffer.append(source);
		"".length();
		return buffer.toString();
	}

	private static boolean isGreater(final int first, final int second) {
		return first > second;
	}

	// Inserts a separator every three digits, keeping a leading minus sign.
	public static String groupDigits(String digits) {
		// result collects digits right to left. buffer holds the sign prefix: it becomes "-" when
		// the first character matches constants[6], and that character is then stripped.
		String result = strings[constants[2]];
		String buffer = strings[constants[4]];

		// Returns strings[constants[2]] at once when digits equals strings[constants[5]], before
		// charAt(0) is read.
		if (isNonZero(digits.equals(strings[constants[5]]) ? 1 : 0)) {
			return result;
		}

		if (isEqual(digits.charAt(constants[2]), constants[6])) {
			buffer = strings[constants[7]];
			digits = digits.substring(constants[4]);
		}

		int i = digits.length() - constants[4];
		"".length();

		if (-"  ".length() >= 0) {
			return null;
		}

		while (!isNegative(i)) {
			// A "." is placed right of each digit whose 0-based position from the right end is a
			// positive multiple of 3 (constants[7]): 1234567 gives 1.234.567.
			if (isZero((digits.length() - constants[4] - i) % constants[7]) && isPositive(digits.length() - constants[4] - i)) {
				result = String.valueOf(new StringBuilder(String.valueOf(digits.charAt(i))).append(strings[constants[8]]).append(result));
				"".length();

				if (null != null) {
					return null;
				}
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(digits.charAt(i))).append(result));
			}

			i--;
		}

		result = String.valueOf(new StringBuilder(String.valueOf(buffer)).append(result));
		return result;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	// Asks the platform to open the URL, then closes the application.
	public static void openUrl(final String url) {
		// notifyDestroyed sits in finally, so it runs even when platformRequest throws; the
		// exception is only printed.
		try {
			Class_App.instance.platformRequest(url);
			"".length();

			if ("  ".length() == 0) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			"".length();

			if (-"   ".length() >= 0) {
				return;
			}
		} finally {
			Class_App.instance.notifyDestroyed();
		}
	}

	public static void cinitclone() {
		// Order matters: initStrings indexes its array through constants, so this must run first.
		// Random uses its default seed.
		initConstants();
		initStrings();
		random = new Random();
	}

	private static void initStrings() {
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
		strings[constants[20]] = "'";
		strings[constants[21]] = "0";
		strings[constants[1]] = ":";
		strings[constants[22]] = "0";
	}

	/**
	 * Cuts source at each delimiter and always adds the remainder, so the array has one more entry
	 * than there are matches. "a,,b" on "," gives "a", "" and "b", and a string with no delimiter
	 * comes back as a one-element array. An empty delimiter never advances, so the loop never
	 * ends.
	 */
	public static String[] split(String source, final String delimiter) {
		final Class_ElementList list = new Class_ElementList();
		int index = source.indexOf(delimiter);
		"".length();

		if (" ".length() < ((0x18 ^ 0x2C ^ (0xBA ^ 0xB3)) & (173 + 40 - 148 + 110 ^ 108 + 128 - 222 + 132 ^ -" ".length()))) {
			return null;
		}

		while (!isNegative(index)) {
			list.addElement(source.substring(constants[2], index));
			source = source.substring(index + delimiter.length());
			index = source.indexOf(delimiter);
			"".length();
		}

		list.addElement(source);
		final String[] tokens = new String[list.size()];

		if (isPositive(list.size())) {
			int i = constants[2];
			"".length();

			if (((0x47 ^ 0x15) & ~(0x76 ^ 0x24)) >= (0x7B ^ 0x7F)) {
				return null;
			}

			for (; !atLeast(i, list.size()); i++) {
				tokens[i] = (String) list.elementAt(i);
				"".length();
			}

			return tokens;
		}

		return tokens;
	}

	/**
	 * Same format as readBlockFrom, but read may return before filling the array; its count is
	 * ignored, so unread bytes stay zero.
	 */
	public static byte[] readBlockFromSource(final Class_DataSource source) {
		try {
			final byte[] data = new byte[source.getDataIn().readInt()];
			source.getDataIn().read(data);
			"".length();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		// Entries 3, 4, 5 and 7 are -1, 1, 2 and 3.
		constants = new int[24];

		constants[0] = -(0xB8 ^ 0xBF);
		constants[1] = 0x5D ^ 0x4E ^ (0x4B ^ 0x56);
		constants[2] = (0x9E ^ 0xC7 ^ (0xA ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
		constants[3] = -" ".length();
		constants[4] = " ".length();
		constants[5] = "  ".length();
		constants[6] = 0xD4 ^ 0xB8 ^ (0x31 ^ 0x70);
		constants[7] = "   ".length();
		constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
		constants[9] = 0x50 ^ 0x71 ^ (0x6A ^ 0x4E);
		constants[10] = 0x6E ^ 0x68;
		constants[11] = ~0x100 & 0x15BFB;
		constants[12] = 0x25 ^ 0x22;
		constants[13] = ~0x2100 & 0x17BFC;
		constants[14] = 0x18 ^ 0x3B ^ (0x51 ^ 0x4E);
		constants[15] = 0x7C ^ 0x27 ^ (0x2A ^ 0x69);
		constants[16] = 0xA ^ 0x43 ^ (0xEE ^ 0xAF);
		constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2B);
		constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
		constants[19] = 0x1B ^ 0x10;
		constants[20] = 0x5C ^ 0x50;
		constants[21] = 0xAB ^ 0xA6;
		constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
		constants[23] = 0x7B ^ 0x3A ^ (0x45 ^ 0x14);
	}

	/**
	 * Returns min up to max - 1; max must be greater than min or nextInt throws.
	 */
	public static int randomOffset(final int min, final int max) {
		return min + random.nextInt(max - min);
	}

	public static void sendSms(final String message, final short port) {
		// The address is strings[constants[9]] followed by the port number. Two menu items bound
		// to the engine listener, with command codes constants[11] and constants[13], are passed
		// to Class_Messenger.send with the message.
		Class_Messenger.send(message, String.valueOf(new StringBuilder(strings[constants[9]])
				.append(port)), new Class_MenuItem(
						strings[constants[10]], Class_Engine.getListener(),
						constants[11], null), new Class_MenuItem(
								strings[constants[12]], Class_Engine.getListener(),
								constants[13], null));
	}

	public static void clears() {
		// Every public helper other than the three block readers, openUrl and cinitclone then
		// throws NullPointerException until cinitclone runs again.
		strings = null;
		random = null;
		constants = null;
	}

	static {
		// Registers the class with Static before building its tables.
		Static.regClass(168);
		cinitclone();
	}
}
