/*
 * Static helpers shared across the game: length-prefixed byte reading, random numbers, duration
 * and digit formatting, string replace and split, and MIDlet platform requests. cinitclone must
 * fill constants first, because initStrings sizes and indexes the strings array through it, and
 * only then creates the Random. Every helper reads these statics, so after clears any call throws
 * NullPointerException until cinitclone runs again.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
	private static String[] strings;
	private static Random random;
	private static int[] constants;
	
	static {
		Static.regClass(168);
		cinitclone();
	}
	
	private static boolean atLeast(final int value, final int bound) {
		return value >= bound;
	}
	
	/**
	 * Reads a 4-byte length and then the bytes with a single read call. Any exception, including a
	 * negative length, is printed and null is returned, so callers must check for null.
	 */
	public static byte[] readByteArray(final DataInputStream inputStream) {
		try {
			final byte[] array = new byte[inputStream.readInt()];
			inputStream.read(array);
			"".length();
			return array;
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	private static boolean isNegative(final int x) {
		return x < 0;
	}
	
	/**
	 * Same length-prefixed read as readByteArray, taken from source.getReader(); it returns null
	 * on any exception.
	 */
	public static byte[] readChunk(final DataSource source) {
		try {
			final byte[] array = new byte[source.getReader().readInt()];
			source.getReader().read(array);
			"".length();
			return array;
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	private static boolean isPositive(final int x) {
		return x > 0;
	}
	
	/**
	 * Random.nextInt throws IllegalArgumentException when bound is not positive.
	 */
	public static int randomInt(final int bound) {
		return Utils.random.nextInt(bound);
	}
	
	// Formats seconds as days and hours, hours and minutes, or mm:ss.
	public static String formatDuration(final int totalSeconds) {
		// Each unit is split off only when it reaches its divisor: constants[14] for seconds and
		// minutes, constants[15] for hours into days.
		int minutes = Utils.constants[2];
		int seconds = totalSeconds;
		if (atLeast(seconds, Utils.constants[14])) {
			minutes = seconds / Utils.constants[14];
			seconds %= Utils.constants[14];
		}
		int hours = Utils.constants[2];
		int minutesLeft = minutes;
		if (atLeast(minutesLeft, Utils.constants[14])) {
			hours = minutesLeft / Utils.constants[14];
			minutesLeft %= Utils.constants[14];
		}
		int days = Utils.constants[2];
		int hoursLeft = hours;
		if (atLeast(hoursLeft, Utils.constants[15])) {
			days = hoursLeft / Utils.constants[15];
			hoursLeft %= Utils.constants[15];
		}
		final String string = Utils.strings[Utils.constants[16]];
		String s;
		// Days take priority and show days plus remaining hours; minutes and seconds are dropped.
		if (isPositive(days)) {
			s = String.valueOf(new StringBuilder(String.valueOf(string)).append(days));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(Utils.strings[Utils.constants[17]]));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(hoursLeft).append(Utils.strings[Utils.constants[18]]));
			"".length();
			if (-"   ".length() >= 0) {
				return null;
			}
		}
		else if (isPositive(hoursLeft)) {
			s = String.valueOf(new StringBuilder(String.valueOf(string)).append(hoursLeft));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(Utils.strings[Utils.constants[19]]));
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(minutesLeft).append(Utils.strings[Utils.constants[20]]));
			"".length();
			if (((0x41 ^ 0x5b) & ~(0x97 ^ 0x8d)) != 0x0) {
				return null;
			}
		}
		else {
			// Minutes and seconds each get a "0" prefix unless they exceed constants[17].
			if (isGreater(minutesLeft, Utils.constants[17])) {
				s = String.valueOf(new StringBuilder(String.valueOf(string)).append(minutesLeft));
				"".length();
				if ("  ".length() < 0) {
					return null;
				}
			}
			else {
				s = String.valueOf(new StringBuilder(String.valueOf(string)).append(Utils.strings[Utils.constants[21]]).append(minutesLeft));
			}
			s = String.valueOf(new StringBuilder(String.valueOf(s)).append(Utils.strings[Utils.constants[1]]));
			if (isGreater(seconds, Utils.constants[17])) {
				s = String.valueOf(new StringBuilder(String.valueOf(s)).append(seconds));
				"".length();
				if ((119 + 102 - 117 + 53 ^ 103 + 24 - 102 + 128) <= "  ".length()) {
					return null;
				}
			}
			else {
				s = String.valueOf(new StringBuilder(String.valueOf(s)).append(Utils.strings[Utils.constants[22]]).append(seconds));
			}
		}
		return s;
	}
	
	private static boolean isNonZero(final int x) {
		return x != 0;
	}
	
	private static boolean isLess(final int x, final int y) {
		return x < y;
	}
	
	/**
	 * Cuts s at each match of target, appends the text before it plus the replacement, and
	 * continues after the match. For example, "a-b-c" with "-" to "+" gives "a+b+c".
	 */
	public static String replace(String s, final String target, final String replacement) {
		final StringBuffer sb = new StringBuffer();
		int indexOf = Utils.constants[2];
		"".length();
		if (null != null) {
			return null;
		}
		// constants[3] is -1, the value indexOf returns when nothing is left to replace.
		while (!isEqual(indexOf = s.indexOf(target), Utils.constants[3])) {
			sb.append(String.valueOf(new StringBuilder(String.valueOf(s.substring(Utils.constants[2], indexOf))).append(replacement)));
			s = s.substring(indexOf + target.length());
			"".length();
		}
		sb.append(s);
		"".length();
		return sb.toString();
	}
	
	private static boolean isGreater(final int x, final int y) {
		return x > y;
	}
	
	// Inserts a separator every three digits, keeping a leading minus sign.
	public static String groupDigits(String number) {
		String digits = Utils.strings[Utils.constants[2]];
		String sign = Utils.strings[Utils.constants[4]];
		if (isNonZero(number.equals(Utils.strings[Utils.constants[5]]) ? 1 : 0)) {
			return digits;
		}
		// A first character equal to constants[6] sets sign to "-" and removes that character
		// before grouping.
		if (isEqual(number.charAt(Utils.constants[2]), Utils.constants[6])) {
			sign = Utils.strings[Utils.constants[7]];
			number = number.substring(Utils.constants[4]);
		}
		// Walks from the last character leftward, prepending each one, so grouping counts from the
		// right.
		int i = number.length() - Utils.constants[4];
		"".length();
		if (-"  ".length() >= 0) {
			return null;
		}
		while (!isNegative(i)) {
			// p = length - 1 - i is the distance from the last digit; a "." is inserted when p is
			// a positive multiple of 3. For "1234567", the dots follow "4" (p = 3) and "1" (p =
			// 6), giving "1.234.567".
			if (isZero((number.length() - Utils.constants[4] - i) % Utils.constants[7]) && isPositive(number.length() - Utils.constants[4] - i)) {
				digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(Utils.strings[Utils.constants[8]]).append(digits));
				"".length();
				if (null != null) {
					return null;
				}
			}
			else {
				digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(digits));
			}
			--i;
		}
		return String.valueOf(new StringBuilder(String.valueOf(sign)).append(digits));
	}
	
	private static boolean isZero(final int x) {
		return x == 0;
	}
	
	private static boolean isEqual(final int x, final int y) {
		return x == y;
	}
	
	/**
	 * Passes the URL to MIDlet.platformRequest and prints any failure.
	 */
	public static void openUrl(final String url) {
		try {
			try {
				GameMidlet.midlet.platformRequest(url);
				"".length();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			"".length();
			if ("  ".length() == 0) {
				return;
			}
		}
		finally {
			// Inside finally, so the MIDlet is destroyed whether or not the request succeeded.
			GameMidlet.midlet.notifyDestroyed();
		}
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
		Utils.random = new Random();
	}
	
	/**
	 * Slots that are not assigned here stay null.
	 */
	private static void initStrings() {
		Utils.strings = new String[Utils.constants[23]];
		Utils.strings[Utils.constants[2]] = "";
		Utils.strings[Utils.constants[4]] = "";
		Utils.strings[Utils.constants[5]] = "";
		Utils.strings[Utils.constants[7]] = "-";
		Utils.strings[Utils.constants[8]] = ".";
		Utils.strings[Utils.constants[9]] = "sms://";
		Utils.strings[Utils.constants[10]] = "";
		Utils.strings[Utils.constants[12]] = "";
		Utils.strings[Utils.constants[16]] = "";
		Utils.strings[Utils.constants[17]] = "d";
		Utils.strings[Utils.constants[18]] = "h";
		Utils.strings[Utils.constants[19]] = "h";
		Utils.strings[Utils.constants[20]] = "'";
		Utils.strings[Utils.constants[21]] = "0";
		Utils.strings[Utils.constants[1]] = ":";
		Utils.strings[Utils.constants[22]] = "0";
	}
	
	/**
	 * The remainder after the last separator is always added, so the result has at least one
	 * element. For example, "a,b,,c" split on "," gives {"a", "b", "", "c"}.
	 */
	public static String[] split(final String text, final String separator) {
		final ElementList list = new ElementList();
		int index = text.indexOf(separator);
		"".length();
		if (" ".length() < ((0x18 ^ 0x2C ^ (0xBA ^ 0xB3)) & (173 + 40 - 148 + 110 ^ 108 + 128 - 222 + 132 ^ -" ".length()))) {
			return null;
		}
		String rest = text;
		while (!isNegative(index)) {
			list.addElement(rest.substring(Utils.constants[2], index));
			rest = rest.substring(index + separator.length());
			index = rest.indexOf(separator);
		}
		list.addElement(rest);
		final String[] array = new String[list.size()];
		if (isPositive(list.size())) {
			int i = Utils.constants[2];
			"".length();
			if (((0x47 ^ 0x15) & ~(0x76 ^ 0x24)) >= (0x7B ^ 0x7F)) {
				return null;
			}
			while (!atLeast(i, list.size())) {
				array[i] = (String)list.elementAt(i);
				++i;
			}
		}
		return array;
	}
	
	/**
	 * Identical to readChunk: it reads a length-prefixed block from the source's reader and
	 * returns null on failure.
	 */
	public static byte[] readBlock(final DataSource source) {
		try {
			final byte[] array = new byte[source.getReader().readInt()];
			source.getReader().read(array);
			"".length();
			return array;
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Must run before initStrings, which depends on entries 1, 2, 4, 5, 7 to 10, 12 and 16 to 23.
	 */
	private static void initConstants() {
		Utils.constants = new int[24];
		Utils.constants[0] = -(0xB8 ^ 0xBF);
		Utils.constants[1] = 0x5D ^ 0x4E ^ (0x4B ^ 0x56);
		Utils.constants[2] = (0x9E ^ 0xC7 ^ (0xA ^ 0x2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
		Utils.constants[3] = -" ".length();
		Utils.constants[4] = " ".length();
		Utils.constants[5] = "  ".length();
		Utils.constants[6] = (0xD4 ^ 0xB8) ^ (0x31 ^ 0x70);
		Utils.constants[7] = "   ".length();
		Utils.constants[8] = (135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58);
		Utils.constants[9] = (0x50 ^ 0x71) ^ (0x6A ^ 0x4E);
		Utils.constants[10] = 0x6E ^ 0x68;
		Utils.constants[11] = ~0x100 & 0x15BFB;
		Utils.constants[12] = (0x25 ^ 0x22);
		Utils.constants[13] = ~0x2100 & 0x17BFC;
		Utils.constants[14] = (0x18 ^ 0x3B) ^ (0x51 ^ 0x4E);
		Utils.constants[15] = (0x7C ^ 0x27) ^ (0x2A ^ 0x69);
		Utils.constants[16] = 0xA ^ 0x43 ^ (0xEE ^ 0xAF);
		Utils.constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2B);
		Utils.constants[18] = (156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65);
		Utils.constants[19] = 0x1B ^ 0x10;
		Utils.constants[20] = 0x5C ^ 0x50;
		Utils.constants[21] = 0xAB ^ 0xA6;
		Utils.constants[22] = (156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129);
		Utils.constants[23] = 0x7B ^ 0x3A ^ (0x45 ^ 0x14);
	}
	
	/**
	 * The result lies from min inclusive to max exclusive; for min 5 and max 8 it is 5, 6 or 7. If
	 * max is not above min, nextInt throws.
	 */
	public static int randomRange(final int min, final int max) {
		return min + Utils.random.nextInt(max - min);
	}
	
	public static void sendSms(final String message, final short number) {
		ConfirmDialog.showDialog(message, String.valueOf(new StringBuilder(Utils.strings[Utils.constants[9]]).append(number)), new MenuOption(Utils.strings[Utils.constants[10]], Engine.body(), Utils.constants[11], null), new MenuOption(Utils.strings[Utils.constants[12]], Engine.body(), Utils.constants[13], null));
	}
	
	/**
	 * randomInt and randomRange throw NullPointerException after this until cinitclone recreates
	 * the Random.
	 */
	public static void clears() {
		Utils.strings = null;
		Utils.random = null;
		Utils.constants = null;
	}
}
