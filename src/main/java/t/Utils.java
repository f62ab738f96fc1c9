/*
 * Static helpers for reading length-prefixed byte blocks, formatting durations and digit groups,
 * splitting and replacing text, random numbers, platform requests and an SMS prompt. The static
 * block builds the constants table, then the strings table sized and indexed from it, then the
 * Random. Every public method reads these, so after clears() they fail until cinitclone runs
 * again.
 */
package t;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Utils {
	/**
	 * Filled by initConstants; entries serve as indices, bounds and divisors, and constants[23]
	 * sizes strings.
	 */
	private static int[] constants;
	private static Random random;
	/**
	 * All sixteen slots are set by initStrings, each through a constants index.
	 */
	private static String[] strings;

	static {
		Static.regClass(168);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	/**
	 * Loops because one read may return fewer bytes than asked. Buffers start at most 4096 bytes,
	 * so a large declared length allocates only as data arrives; the chunk shrinks when fewer
	 * bytes remain so no read takes bytes past the block, e.g. 10000 reads as 4096, 4096, then
	 * 1808. A negative length throws IOException, end of stream EOFException, and length 0 returns
	 * an empty array.
	 */
	private static byte[] readBody(DataPacket s, int length) throws Exception {
		if (length < 0) {
			throw new IOException();
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
		byte[] chunk = new byte[Math.min(length, 4096)];
		while (out.size() < length) {
			int remaining = length - out.size();
			if (remaining < chunk.length) {
				chunk = new byte[remaining];
			}
			int count = s.getReader().read(chunk);
			if (count < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, count);
		}

		return out.toByteArray();
	}

	/**
	 * Same contract, but bounds each read with read's length argument instead of reallocating the
	 * chunk.
	 */
	private static byte[] readBody(DataInputStream inputStream, int length) throws IOException {
		if (length < 0) {
			throw new IOException();
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
		byte[] chunk = new byte[Math.min(length, 4096)];
		while (out.size() < length) {
			int count = inputStream.read(chunk, 0, Math.min(chunk.length, length - out.size()));
			if (count < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, count);
		}

		return out.toByteArray();
	}

	/**
	 * Reads an int length, then that many bytes; any failure is printed and yields null, so
	 * callers must check for null.
	 */
	public static byte[] readPrefixedBytes(DataPacket s) {
		try {
			byte[] data = readBody(s, s.getReader().readInt());

			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * For a plain stream, readInt takes four big-endian bytes.
	 */
	public static byte[] readPrefixedBytes(DataInputStream inputStream) {
		try {
			byte[] buffer = readBody(inputStream, inputStream.readInt());

			return buffer;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Returns 0 to upperBound - 1; a bound of 0 or less makes nextInt throw.
	 */
	public static int randomBelow(int upperBound) {
		return random.nextInt(upperBound);
	}

	// Formats a number of seconds as a short duration text.
	public static String formatNumber(int number) {
		String formattedString;

		// Divides by 60, 60 and 24, so weeks, days and months end up holding minutes, hours and
		// days: 3725 gives 62 and 5, then 1 and 2.
		int weeks = constants[2];
		if (isAtLeast(number, constants[14])) {
			weeks = number / constants[14];
			number %= constants[14];
		}

		int days = constants[2];
		if (isAtLeast(weeks, constants[14])) {
			days = weeks / constants[14];
			weeks %= constants[14];
		}

		int months = constants[2];
		if (isAtLeast(days, constants[15])) {
			months = days / constants[15];
			days %= constants[15];
		}

		formattedString = strings[constants[16]];

		// Only the two largest units show: 90061 gives "1d1h", 3725 gives "1h2'", 125 gives
		// "02:05", where minutes and seconds of 9 or less get a leading zero.
		if (isPositive(months)) {
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(months));
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(strings[constants[17]]));
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(days).append(strings[constants[18]]));
		} else if (isPositive(days)) {
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(days));
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(strings[constants[19]]));
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(weeks).append(strings[constants[20]]));
		} else {
			formattedString = isGreater(weeks, constants[17]) ? String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(weeks)) : String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(strings[constants[21]]).append(weeks));
			formattedString = String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(strings[constants[1]]));
			formattedString = isGreater(number, constants[17]) ? String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(number)) : String.valueOf(new StringBuilder(String.valueOf(formattedString)).append(strings[constants[22]]).append(number));
		}

		return formattedString;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLess(int value, int bound) {
		return value < bound;
	}

	/**
	 * Appends the text before each match plus newString, then continues after the match, so
	 * matches are non-overlapping left to right: ("a.b.c", ".", "-") gives "a-b-c".
	 */
	public static String replaceAll(String source, String oldString, String newString) {
		StringBuffer replaced = new StringBuffer();

		int index;
		while (!isEqual(index = source.indexOf(oldString), constants[3])) {
			replaced.append(String.valueOf(new StringBuilder(String.valueOf(source.substring(constants[2], index))).append(newString)));
			source = source.substring(index + oldString.length());
		}

		replaced.append(source);

		return replaced.toString();
	}

	private static boolean isGreater(int value, int bound) {
		return value > bound;
	}

	// Groups the digits in threes, keeping a leading minus sign in front.
	public static String reverseWithDots(String input) {
		String resultString = strings[constants[2]];

		String prefix = strings[constants[4]];

		// Returns early so charAt(0) is never read on this input.
		if (isNonZero(input.equals(strings[constants[5]]) ? constants[4] : 0)) {
			return resultString;
		}

		// When the first character equals constants[6], the prefix becomes "-" and that character
		// leaves the digits.
		if (isEqual(input.charAt(constants[2]), constants[6])) {
			prefix = strings[constants[7]];
			input = input.substring(constants[4]);
		}

		for (int i = input.length() - constants[4]; !isNegative(i); i--) {
			// length - 1 - i counts characters already placed to the right; a dot follows the
			// current one when that count is a positive multiple of 3, so "1234567" becomes
			// "1.234.567" and "-1234" becomes "-1.234".
			if (isZero((input.length() - constants[4] - i) % constants[7]) && isPositive(input.length() - constants[4] - i)) {
				resultString = String.valueOf(new StringBuilder(String.valueOf(input.charAt(i))).append(strings[constants[8]]).append(resultString));
			} else {
				resultString = String.valueOf(new StringBuilder(String.valueOf(input.charAt(i))).append(resultString));
			}
		}

		return String.valueOf(new StringBuilder(String.valueOf(prefix)).append(resultString));
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int value, int bound) {
		return value == bound;
	}

	/**
	 * notifyDestroyed sits in finally, so the app ends whether platformRequest succeeds or throws.
	 */
	public static void openUrl(String url) {
		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}
	}

	/**
	 * Order matters: initStrings sizes and indexes its array through constants.
	 */
	public static void cinitclone() {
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
	 * The last piece is always added, so there is one more element than separators found: ("a,,b",
	 * ",") gives "a", "", "b".
	 */
	public static String[] split(String text, String separator) {
		ItemList list = new ItemList();

		int indexNext = text.indexOf(separator);

		while (!isNegative(indexNext)) {
			list.addElement(text.substring(constants[2], indexNext));
			text = text.substring(indexNext + separator.length());
			indexNext = text.indexOf(separator);
		}

		list.addElement(text);

		String[] ar = new String[list.size()];
		if (isPositive(list.size())) {
			for (int i = constants[2]; !isAtLeast(i, list.size()); i++) {
				ar[i] = (String) list.elementAt(i);
			}
		}

		return ar;
	}

	/**
	 * Gives the same result as readPrefixedBytes(DataPacket).
	 */
	public static byte[] readStreamBytes(DataPacket s) {
		try {
			byte[] data = readBody(s, s.getReader().readInt());

			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static void initConstants() {
		constants = new int[24];

		constants[0] = -(0xB8 ^ 0xBF); // -7
		constants[1] = 0x5D ^ 0x4E ^ (0x4B ^ 0x56); // 14
		constants[2] = (0x9E ^ 0xC7 ^ (0xA ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length()); // 0
		constants[3] = -" ".length(); // -1
		constants[4] = " ".length(); // 1
		constants[5] = "  ".length(); // 2
		constants[6] = 0xD4 ^ 0xB8 ^ (0x31 ^ 0x70); // 45
		constants[7] = "   ".length(); // 3
		constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58; // 4
		constants[9] = 0x50 ^ 0x71 ^ (0x6A ^ 0x4E); // 5
		constants[10] = 0x6E ^ 0x68; // 6
		constants[11] = ~0x100 & 0x15BFB; // 88827
		constants[12] = 0x25 ^ 0x22; // 7
		constants[13] = ~0x2100 & 0x17BFC; // 88828
		constants[14] = 0x18 ^ 0x3B ^ (0x51 ^ 0x4E); // 60
		constants[15] = 0x7C ^ 0x27 ^ (0x2A ^ 0x69); // 24
		constants[16] = 0xA ^ 0x43 ^ (0xEE ^ 0xAF); // 8
		constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2B); // 9
		constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65; // 10
		constants[19] = 0x1B ^ 0x10; // 11
		constants[20] = 0x5C ^ 0x50; // 12
		constants[21] = 0xAB ^ 0xA6; // 13
		constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129; // 15
		constants[23] = 0x7B ^ 0x3A ^ (0x45 ^ 0x14); // 16
	}

	// Returns a value from min up to, but not including, max.
	public static int randomInRange(int min, int max) {
		// max must exceed min: (3, 7) gives 3 to 6, and equal bounds make nextInt throw.
		return min + random.nextInt(max - min);
	}

	public static void sendSms(String num, short code) {
		MessageBox.show(
				num,
				String.valueOf(new StringBuilder(strings[constants[9]]).append(code)),
				new MenuAction(strings[constants[10]], GameScreen.getListener(), constants[11], null),
				new MenuAction(strings[constants[12]], GameScreen.getListener(), constants[13], null));
	}

	/**
	 * Any later call that reads these fails until cinitclone runs again.
	 */
	public static void clears() {
		strings = null;
		random = null;
		constants = null;
	}
}
