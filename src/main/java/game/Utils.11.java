/*
 * Static helpers for reading length-prefixed byte blocks, drawing random numbers, formatting
 * durations and digit-grouped numbers, replacing and splitting strings, and handing requests to
 * the platform. Every index and text piece is looked up in two tables, constants and strings.
 * cinitclone builds them in that order because strings is sized and indexed from constants, and it
 * creates the shared Random last. clears nulls all three, after which the formatting, splitting,
 * random and SMS helpers can no longer run.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
	private static int[] constants;
	private static String[] strings;
	private static Random random;

	static {
		Static.regClass(168);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	/**
	 * Reads a four-byte big-endian length, then exactly that many bytes; any failure, including a
	 * negative length or a stream that ends early, is printed and yields null instead of throwing.
	 */
	public static byte[] readPrefixedBytes(final DataInputStream dataInputStream) {
		try {
			final byte[] b = new byte[dataInputStream.readInt()];
			dataInputStream.readFully(b);
			return b;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Same format as readPrefixedBytes, but getDataInput is called twice, so both calls must reach
	 * the same stream for the body to follow the length.
	 */
	public static byte[] readPrefixedBytesFrom(final DataSource dataSource) {
		try {
			final byte[] b = new byte[dataSource.getDataInput().readInt()];
			dataSource.getDataInput().readFully(b);
			return b;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Returns 0 up to maxExclusive - 1; Random.nextInt throws when the bound is not positive.
	 */
	public static int randomBelow(final int maxExclusive) {
		return random.nextInt(maxExclusive);
	}

	/**
	 * Splits seconds by 60 into minutes, minutes by 60 into hours and hours by 24 into days, then
	 * formats only the two largest units; e.g. 3725 gives hours 1, minutes 2 and seconds 5, and
	 * the hours branch appends 1, h, 2 and an apostrophe.
	 */
	public static String formatDuration(int seconds) {
		int minutes;
		if (isAtLeast(seconds, constants[14])) {
			minutes = seconds / constants[14];
			seconds %= constants[14];
		} else {
			minutes = constants[2];
		}
		int hours;
		if (isAtLeast(minutes, constants[14])) {
			hours = minutes / constants[14];
			minutes %= constants[14];
		} else {
			hours = constants[2];
		}
		int days;
		if (isAtLeast(hours, constants[15])) {
			days = hours / constants[15];
			hours %= constants[15];
		} else {
			days = constants[2];
		}
		String s = strings[constants[16]];
		String result;
		// Days use the d and h suffixes, so 90000 seconds (1 day, 1 hour) appends 1d1h and the
		// smaller units are dropped.
		if (isPositive(days)) {
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(days));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[17]]));
			result = String.valueOf(new StringBuilder(String.valueOf(s)).append(hours).append(strings[constants[18]]));
		} else if (isPositive(hours)) {
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(hours));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[19]]));
			result = String.valueOf(new StringBuilder(String.valueOf(s)).append(minutes).append(strings[constants[20]]));
		} else {
			// Under one hour a minutes:seconds clock is built, zero-padding values of 9 or less,
			// so 65 seconds becomes 01:05.
			if (isGreater(minutes, constants[17])) {
				s = String.valueOf(new StringBuilder(String.valueOf(s)).append(minutes));
			} else {
				s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[21]]).append(minutes));
			}
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[1]]));
			if (isGreater(seconds, constants[17])) {
				result = String.valueOf(new StringBuilder(String.valueOf(s)).append(seconds));
			} else {
				result = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[constants[22]]).append(seconds));
			}
		}
		return result;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLess(int value, int other) {
		return value < other;
	}

	/**
	 * Repeatedly appends the text before the first match plus the replacement, then continues
	 * after the match until indexOf returns -1; the replacement is never rescanned, e.g. replacing
	 * ab with x in aabab gives axx.
	 */
	public static String replaceAll(String input, final String from, final String to) {
		final StringBuffer sb = new StringBuffer();
		int n = constants[2];
		int index;
		while (!isEqual(index = input.indexOf(from), constants[3])) {
			final String s = input.substring(n, index);
			sb.append(String.valueOf(new StringBuilder(String.valueOf(s)).append(to)));
			input = input.substring(index + from.length());
		}
		sb.append(input);
		return sb.toString();
	}

	private static boolean isGreater(int value, int other) {
		return value > other;
	}

	/**
	 * Inserts a period before every third digit counted from the right and keeps a leading minus;
	 * e.g. -1234567 becomes -1.234.567.
	 */
	public static String formatGrouped(String sIn) {
		String s = strings[constants[2]];
		String sign = strings[constants[4]];
		// An input equal to the strings[2] entry returns the strings[0] entry at once; otherwise a
		// leading '-' (char code 45) switches the sign to the minus entry and is removed before
		// grouping.
		if (isNonZero(sIn.equals(strings[constants[5]]) ? 1 : 0)) {
			return s;
		} else if (isEqual(sIn.charAt(constants[2]), constants[6])) {
			sign = strings[constants[7]];
			sIn = sIn.substring(constants[4]);
		}
		for (int j = sIn.length() - constants[4]; !isNegative(j); --j) {
			// k = length - 1 - j counts positions from the right; when k is a positive multiple of
			// 3, a period goes between character j and the text built so far.
			if (isZero((sIn.length() - constants[4] - j) % constants[7])
					&& isPositive(sIn.length() - constants[4] - j)) {
				s = String.valueOf(new StringBuilder(String.valueOf(sIn.charAt(j)))
						.append(strings[constants[8]]).append(s));
			} else {
				s = String.valueOf(new StringBuilder(String.valueOf(sIn.charAt(j))).append(s));
			}
		}
		s = String.valueOf(new StringBuilder(String.valueOf(sign)).append(s));
		return s;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	/**
	 * Passes the string to the MIDlet's platformRequest; the finally block always calls
	 * notifyDestroyed, so the application ends whether or not the request throws.
	 */
	public static void openUrl(final String s) {
		try {
			GameMidlet.instance.platformRequest(s);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}
	}

	public static void cinitclone() {
		// Order matters: initStrings sizes and indexes its array through constants.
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
	 * Collects the pieces between separators plus the text after the last one, so the result has
	 * one more element than there are matches; e.g. a,,b split on a comma gives a, an empty middle
	 * piece and b.
	 */
	public static String[] split(String lineStr, final String splitStr) {
		final ObjectVector vector = new ObjectVector();
		int i = lineStr.indexOf(splitStr);
		while (!isNegative(i)) {
			vector.addElement(lineStr.substring(constants[2], i));
			lineStr = lineStr.substring(i + splitStr.length());
			i = lineStr.indexOf(splitStr);
		}
		vector.addElement(lineStr);
		final String[] array = new String[vector.size()];
		if (isPositive(vector.size())) {
			for (int j = constants[2]; !isAtLeast(j, vector.size()); ++j) {
				array[j] = (String) vector.elementAt(j);
			}
		}
		return array;
	}

	/**
	 * Same format and null-on-error behaviour as readPrefixedBytesFrom.
	 */
	public static byte[] readPrefixedBytesFromStream(final DataSource dataSource) {
		try {
			final byte[] b = new byte[dataSource.getDataInput().readInt()];
			dataSource.getDataInput().readFully(b);
			return b;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		constants = new int[24];
		constants[0] = -7;
		constants[1] = 14;
		constants[2] = 0;
		constants[3] = -1;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = 45;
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
	 * Yields min up to max - 1; max must exceed min, since nextInt rejects a bound of zero or
	 * below.
	 */
	public static int randomInRange(final int min, final int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Builds the destination by appending number to the strings[5] prefix, and sends s through
	 * SmsSender with two MenuAction objects on the canvas, carrying codes 88827 and 88828 and
	 * labels from strings[6] and strings[7].
	 */
	public static void sendSms(final String s, final short number) {
		SmsSender.send(s, String.valueOf(new StringBuilder(strings[constants[9]]).append(number)),
				new MenuAction(strings[constants[10]], GameCanvas.getInstance(), constants[11], null),
				new MenuAction(strings[constants[12]], GameCanvas.getInstance(), constants[13], null));
	}

	public static void clears() {
		strings = null;
		random = null;
		constants = null;
	}
}
