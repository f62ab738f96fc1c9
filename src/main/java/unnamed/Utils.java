package unnamed;

import java.io.DataInputStream;
import java.util.Random;

/**
 * Every method reads the shared strings and constants tables, and some entries serve two uses at
 * once. constants[17] is the index of "d" and also the padding limit 9. Changing the entry changes
 * both uses.
 */
public final class Utils {

	private static Random random;

	static {
		Static.regClass(168);
		cinitclone();
	}

	/**
	 * Expects a four-byte length followed by that many bytes. Any exception, including one from a
	 * negative length, is printed and null is returned.
	 */
	public static byte[] readPackedBytes(DataFile data) {
		try {
			byte[] bArray = new byte[data.getStream().readInt()];
			data.getStream().readFully(bArray);
			return bArray;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same layout and null-on-failure rule as readPackedBytes.
	 */
	public static byte[] readByteArrayFrom(DataFile data) {
		try {
			byte[] bArray = new byte[data.getStream().readInt()];
			data.getStream().readFully(bArray);
			return bArray;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same layout, read directly from the given stream.
	 */
	public static byte[] readByteArray(DataInputStream data) {
		try {
			byte[] bArray = new byte[data.readInt()];
			data.readFully(bArray);
			return bArray;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void cinitclone() {
		random = new Random();
		initConstants();
		initStrings();
	}

	public static void clears() { // drops the cached tables and the random generator.
		// After this, every method that reads the tables or random throws NullPointerException
		// until cinitclone runs again.
		strings = null;
		random = null;
		constants = null;
	}

	public static int randomInt(int range) {

		// The range must be positive, or Random.nextInt throws IllegalArgumentException.
		return random.nextInt(range);
	}

	// the result lies from minimum up to, but not including, maximum.
	public static int randomInRange(int minimum, int maximum) {

		return (minimum + random.nextInt(maximum - minimum));
	}

	// / <summary>
	// / Splits a string at every occurrence of the separator.
	// / </summary>
	// / <returns>The parts of the string.</returns>
	// / <param name="data">String to seperate.</param>
	// / <param name="seperate">String to seperate on.</param>
	public static String[] splitString(String data, String seperate) {
		// Splitting "a,b,," on "," gives "a", "b", "" and "". Text without the separator gives a
		// one-element array holding the whole text.
		ItemList stringList = new ItemList();
		String textString = data;

		int foundAt;
		// The separator must not be empty. An empty one is found at index 0 every time, the text
		// never shrinks, and the loop does not end.
		if ((foundAt = textString.indexOf(seperate)) != constants[3]) // while the
		// search text is found in the string add to the array.
		{
			do // add the seperated text to the string list.(removes
			// source seperator string)
			{
				stringList.addElement(textString.substring(constants[2], foundAt));

				// remove the seperator string from the header
				textString = textString.substring((foundAt + seperate.length())); // then remove the text before this and
				// the search text from the string

				foundAt = textString.indexOf(seperate);
			} while (foundAt != constants[3]);
		}

		// add the last seperated text to the list.
		stringList.addElement(textString);

		String[] sArraySeperate = new String[stringList.size()];
		int index = constants[2];

		if (stringList.size() > 0) // check at least 1 in the array
			do // add to array
			{
				sArraySeperate[index] = (String) stringList.elementAt(index);
			} while (++index < stringList.size());

		return sArraySeperate;
	}

	// / <sumary>
	// / replaces every occurrence of a text in a string with another text.
	// / </sumary>
	// / <returns>The replaced string.</returns>
	// / <param name="source">String to search in.</param>
	// / <param name="search">Text to replace.</param>
	// / <param name="to">Replacement text.</param>
	public static String replaceAll(String source, String search, String to) {
		StringBuffer string = new StringBuffer();
		String textString = source;
		int foundAt;

		int searchStringLenght = search.length();

		// As in splitString, an empty search text keeps this loop from ending. Replacing "." with
		// ":" in "a.b.c" gives "a:b:c".
		while ((foundAt = textString.indexOf(search)) != constants[3]) {
			// append all the removed text and the to string.
			string.append(textString.substring(constants[2], foundAt) + to);
			// append the next text to search

			// remove the search string
			textString = textString.substring((foundAt + searchStringLenght)); // then remove the text before this and
			// the search text from the string
		}

		// append the remaining texts
		string.append(textString);

		return string.toString();
	}

	// / <sumary>
	// / Adds thousand separators to the given number string.
	// / </sumary>
	// / <returns>The number with separators.</returns>
	// / <param name="_number">Number contained in a string.</param>
	public static String addThousandsSeparators(String _number) {
		String formattedNumber = strings[constants[2]];
		String sign = strings[constants[4]];

		if (_number.equals(strings[constants[5]])) {
			return formattedNumber;
		}

		if (_number.charAt(constants[2]) == constants[6]) // this number seems to be a negative number...
		{
			sign = strings[constants[7]];
			_number = _number.substring(1); // remove the minus sign, it is put back in front at the end
		}

		// Positions are counted from the right, and a separator goes before every third digit from
		// the end. So "1234567" becomes "1.234.567" and "-1234" becomes "-1.234".
		for (int position = _number.length() - constants[4]; position >= 0; position--) {
			if ((_number.length() - constants[4] - position) % constants[7] == 0 && (_number.length() - constants[4] - position) > 0) {
				formattedNumber = _number.charAt(position) + strings[constants[8]] + formattedNumber;
			} else {

				formattedNumber = _number.charAt(position) + formattedNumber;
			}
		}

		return sign + formattedNumber;
	}

	public static void sendSms(String _number, short _port) {
		// build the sms address.
		String port = strings[constants[9]] + _port;
		SmsSender.send(_number, port, new SmsCallback(strings[constants[10]],
				MainCanvas.getInstance(), constants[11], null), new SmsCallback(
						strings[constants[12]], MainCanvas.getInstance(), constants[13],
						null));
	}

	// / <summary>
	// / Opens a url through the platform and then exits the midlet.
	// / </summary>
	// / <param name="url">URL.</param>
	public static void openUrl(String url) {
		try {
			// A failed request is only printed and is not passed to the caller.
			MainMidlet.instance.platformRequest(url);
		} catch (Exception eX) {
			eX.printStackTrace();
		} finally { // exit the midlet regardless
			MainMidlet.instance.notifyDestroyed();
		}
	}

	// / <summary>
	// / formats a number of seconds as readable text with minutes and seconds,
	// / or with days and hours, or hours and minutes, when needed.
	// / </summary>
	// / <returns>The duration.</returns>
	// / <param name="seconds">Seconds to convert.</param>
	public static String formatDuration(int seconds) {
		// split off minutes
		int min = constants[2];
		if (seconds >= constants[14]) {
			min = seconds / constants[14];
			seconds = seconds % constants[14];
		}

		// add hours
		int hour = constants[2];
		if (min >= constants[14]) {
			hour = min / constants[14];
			min = min % constants[14];
		}

		// add days
		int day = constants[2];
		if (hour >= constants[15]) {
			day = hour / constants[15];
			hour = hour % constants[15];
		}

		// build final formatted string
		String finalValue = strings[constants[16]];

		// Only two units are ever shown. 90000 seconds splits into 1500 minutes, then 25 hours,
		// then 1 day and 1 hour, and the leftover minutes and seconds are dropped.
		if (day > constants[2]) {
			finalValue += day + strings[constants[17]] + hour + strings[constants[18]];
		} else if (hour > constants[2]) {
			finalValue += hour + strings[constants[19]] + min + strings[constants[20]];
		} // minute
		else {
			// A value of 9 or less gets a leading "0", so 125 seconds ends in "02:05".
			final String zeroPadding = ((min > constants[17])?"":strings[constants[21]]);
			finalValue += zeroPadding + min + strings[constants[1]]; // formatt minutes
			final String tensMinute = ((seconds > constants[17])?"":strings[constants[22]]);
			finalValue += tensMinute + seconds; // formatt tens of seconds
		}

		return finalValue;
	}

	private static String[] strings;

	private static void initStrings() {
		strings = new String[16];
		strings[0] = "";
		strings[1] = "";
		strings[2] = "";
		strings[3] = "-";
		strings[4] = ".";
		strings[5] = "sms://";
		strings[6] = "";
		strings[7] = "";
		strings[8] = "";
		strings[9] = "d";
		strings[10] = "h";
		strings[11] = "h";
		strings[12] = "'";
		strings[13] = "0";
		strings[14] = ":";
		strings[15] = "0";
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[24];
		constants[0] = -7;
		constants[1] = 14;
		constants[2] = 0;
		constants[3] = -1;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = 45; // '-'
		constants[7] = 3;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 6;
		constants[11] = 0x15afb;
		constants[12] = 7;
		constants[13] = 0x15afc;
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
}
