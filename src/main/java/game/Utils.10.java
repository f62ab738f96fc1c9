/*
 * Static helpers shared by the game: length-prefixed byte reads, random numbers, duration and
 * number formatting, string replace and split, and hand-offs of a url or an SMS to the platform.
 * Indices and limits are looked up in constants and texts in strings. cinitclone must therefore
 * fill both, ints first, before any helper runs; clears drops them together with the Random.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
	/**
	 * Indexed through constants: for example, strings[constants[17]] is strings[9], "d".
	 */
	private static String[] strings;
	private static Random random;
	private static int[] constants;

	static {
		Static.regClass(168);
		cinitclone();
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	/**
	 * Reads a 4-byte big-endian length, then exactly that many bytes. Any failure, including a
	 * negative length or an early end of stream, prints the trace and returns null, so callers
	 * must check for null.
	 */
	public static byte[] readPrefixedBytes(DataInputStream stream) {
		try {
			byte[] out = new byte[stream.readInt()];
			stream.readFully(out);
			return out;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	/**
	 * Uses the same length prefix, read from reader.getStream(), but fills the array with one read
	 * call rather than readFully. Any exception prints the trace and returns null.
	 */
	public static byte[] readPrefixedBytesFromHolder(DataReader reader) {
		try {
			byte[] out = new byte[reader.getStream().readInt()];
			reader.getStream().read(out);
			return out;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	/**
	 * Returns 0 to k - 1. k must be positive or Random throws IllegalArgumentException, and
	 * cinitclone must already have created random.
	 */
	public static int nextRandom(int k) {
		return random.nextInt(k);
	}

	// Formats a number of seconds as "<d>d<h>h", "<h>h<m>'" or "mm:ss"
	public static String formatDuration(int seconds) {
		// A unit carries over only once it reaches its divisor (60, 60, 24). For example, 3725
		// becomes 62 minutes and 5 seconds, then 1 hour and 2 minutes, and takes the hours form:
		// 1, "h", 2, "'".
		int minutes = constants[2];
		if (greaterOrEqual(seconds, constants[14])) {
			minutes = seconds / constants[14];
			seconds = seconds % constants[14];
		}

		int hours = constants[2];
		if (greaterOrEqual(minutes, constants[14])) {
			hours = minutes / constants[14];
			minutes = minutes % constants[14];
		}

		int days = constants[2];
		if (greaterOrEqual(hours, constants[15])) {
			days = hours / constants[15];
			hours = hours % constants[15];
		}

		String result = strings[constants[16]];
		if (isPositive(days)) {
			String label = String.valueOf(new StringBuilder(String.valueOf(result)).append(days));
			label = String.valueOf(new StringBuilder(String.valueOf(label)).append(strings[constants[17]]));
			result = String.valueOf(new StringBuilder(String.valueOf(label)).append(hours).append(strings[constants[18]]));
		} else if (isPositive(hours)) {
			String label = String.valueOf(new StringBuilder(String.valueOf(result)).append(hours));
			label = String.valueOf(new StringBuilder(String.valueOf(label)).append(strings[constants[19]]));
			result = String.valueOf(new StringBuilder(String.valueOf(label)).append(minutes).append(strings[constants[20]]));
		} else {
			String label;
			// Values above 9 are written as they are and smaller ones get a leading "0", so 65
			// seconds gives 01, ":" and 05.
			if (isGreaterThan(minutes, constants[17])) {
				label = String.valueOf(new StringBuilder(String.valueOf(result)).append(minutes));
			} else {
				label = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[constants[21]]).append(minutes));
			}

			label = String.valueOf(new StringBuilder(String.valueOf(label)).append(strings[constants[1]]));
			if (isGreaterThan(seconds, constants[17])) {
				result = String.valueOf(new StringBuilder(String.valueOf(label)).append(seconds));
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(label)).append(strings[constants[22]]).append(seconds));
			}
		}

		return result;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	/**
	 * Appends the text before each match plus the replacement, then resumes after the match, so
	 * inserted text is never rescanned: replaceAll("aa", "a", "aa") gives "aaaa". target must be
	 * non-empty, because an empty one matches at 0 on every pass and the loop never ends.
	 */
	public static String replaceAll(String value, String target, String replacement) {
		StringBuffer buffer = new StringBuffer();
		int position = constants[2];
		while (true) {
			int matchIndex = value.indexOf(target);
			if (isEqual(matchIndex, constants[3])) {
				buffer.append(value);
				return buffer.toString();
			}

			buffer.append(String.valueOf(new StringBuilder(String.valueOf(value.substring(constants[2], matchIndex))).append(replacement)));
			value = value.substring(matchIndex + target.length());
		}
	}

	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}

	/**
	 * Moves one leading '-' into sign, then walks the digits from the right. A "." goes after each
	 * digit that sits a positive multiple of 3 places from the end, so 1234567 is grouped as
	 * 1.234.567.
	 */
	public static String addThousandsSeparators(String value) {
		String result = strings[constants[2]];
		String sign = strings[constants[4]];
		// An input equal to strings[2] returns the starting result before charAt(0) is reached.
		if (isNonZero(value.equals(strings[constants[5]]) ? 1 : 0)) {
			return result;
		}

		if (isEqual(value.charAt(constants[2]), constants[6])) {
			sign = strings[constants[7]];
			value = value.substring(constants[4]);
		}

		for (int index = value.length() - constants[4]; !isNegative(index); index--) {
			if (isZero((value.length() - constants[4] - index) % constants[7]) && isPositive(value.length() - constants[4] - index)) {
				result = String.valueOf(new StringBuilder(String.valueOf(value.charAt(index))).append(strings[constants[8]]).append(result));
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(value.charAt(index))).append(result));
			}
		}

		return String.valueOf(new StringBuilder(String.valueOf(sign)).append(result));
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	/**
	 * Whether or not platformRequest throws, the finally block calls notifyDestroyed, so the
	 * application exits after every call.
	 */
	public static void launchUrl(String url) {
		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}
	}

	public static void cinitclone() {
		// Order matters: initStrings sizes and fills its array through constants.
		initInts();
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
	 * Every occurrence of delimiter splits the text, empty pieces are kept, and the remainder is
	 * always added last: split("a,,b,", ",") gives "a", "", "b", "". delimiter must be non-empty
	 * or the loop never ends.
	 */
	public static String[] split(String text, String delimiter) {
		ElementList parts = new ElementList();
		for (int index = text.indexOf(delimiter); !isNegative(index); index = text.indexOf(delimiter)) {
			parts.addElement(text.substring(constants[2], index));
			text = text.substring(index + delimiter.length());
		}

		parts.addElement(text);
		String[] array = new String[parts.size()];
		if (isPositive(parts.size())) {
			for (int index = constants[2]; !greaterOrEqual(index, parts.size()); index++) {
				array[index] = (String) parts.elementAt(index);
			}
		}

		return array;
	}

	/**
	 * Follows the same steps as readPrefixedBytesFromHolder: a length from reader.getStream(), one
	 * read call, and null after any exception.
	 */
	public static byte[] readPrefixedBytesFromReader(DataReader reader) {
		try {
			byte[] result = new byte[reader.getStream().readInt()];
			reader.getStream().read(result);
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	// Numeric constants used as indices and limits throughout this class
	private static void initInts() {
		// Read only by index. Entries 14 and 15 (60 and 24) are the divisors in formatDuration,
		// and entry 6 is the '-' tested in addThousandsSeparators.
		constants = new int[24];
		constants[0] = -7;
		constants[1] = 14;
		constants[2] = 0;
		constants[3] = -1;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = '-';
		constants[7] = 3;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 6;
		constants[11] = 88827;
		constants[12] = 7;
		constants[13] = 88828;
		constants[14] = 60;
		constants[15] = 24;
		constants[16] = 8;
		constants[17] = 9;
		constants[18] = 10;
		constants[19] = 11;
		constants[20] = 12;
		constants[21] = 13;
		constants[22] = 15;
		constants[23] = 16;
	}

	/**
	 * Returns min to max - 1, so randomInRange(5, 8) yields 5, 6 or 7. max must exceed min, or
	 * nextInt throws IllegalArgumentException.
	 */
	public static int randomInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void sendSms(String receiver, short port) {
		SmsSender.send(receiver, String.valueOf(new StringBuilder(strings[constants[9]]).append(port)), new MenuCommand(strings[constants[10]], GameCanvas.getInstance(), constants[11], null), new MenuCommand(strings[constants[12]], GameCanvas.getInstance(), constants[13], null));
	}

	/**
	 * Afterwards every helper that reads constants, strings or random throws NullPointerException
	 * until cinitclone runs again.
	 */
	public static void clears() {
		strings = null;
		random = null;
		constants = null;
	}
}
