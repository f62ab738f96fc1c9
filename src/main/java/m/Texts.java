/*
 * Turns a language resource into the static text fields that the rest of the program reads. load
 * calls read, which parses the resource into a key/value Hashtable. load then copies each value
 * into its field through text, or through list for the '|' lists. A later load overwrites every
 * field. A failed load leaves all of them, language included, as they were. The static block runs
 * cinitclone, which loads language 0, so the fields are filled once the class is initialised.
 */
package m;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The UI texts of the chosen language, read from the resource /texts/lang<N>.txt (UTF-8 lines
 * key=value, lists separated by '|', optionNames.N for row N of optionNames). Language 0 is read
 * when the class loads; load switches language. A key the resource lacks reads as "".
 */
public final class Texts {
	public static int language;
	/** While set, CaptionBox draws it in place of its caption (null: none). */
	public static String captionOverride;
	public static String okLabel;
	public static String backLabel;
	public static String selectLabel;
	public static String deleteLabel;
	public static String acceptLabel;
	public static String leftButtonLabel;
	public static String confirmLabel;
	public static String editLabel;
	public static String loadingText;
	public static String defaultCaption;
	public static String defaultDialogText;
	public static String nameCaption;
	public static String languageTitle;
	public static String separator;
	public static String animationKind;
	public static String noTime;
	public static String months;
	public static String weeks;
	public static String days;
	public static String hours;
	public static String minutes;
	public static String loginTitle, userCaption, passwordCaption, connectFailedText, disconnectedText;
	/** The upgrade result's dialog (Player.handleUpgradeResult): the item kept; the item made, from the one before it. */
	public static String shortResultText, fullResultText, linkText;
	public static String[] languageNames;
	public static String[] focusItems;
	public static String[] rowNames;
	public static String[][] optionNames;
	public static String[] statLabels;
	public static String[] labels;
	public static String[] captions;
	public static String[] descriptions;
	public static String[] shortLabels;
	public static String[] tooltips;
	public static String[] statusNames;

	/** Reads the texts of the language at languageIndex; returns false (texts unchanged) when there is no such resource. */
	public static boolean load(final int languageIndex) {
		// read returns null both for a missing resource and for a read error, so neither case
		// changes any field.
		final Hashtable t = read("/texts/lang" + languageIndex + ".txt");
		if (t == null) {
			return false;
		}
		// language is updated only after the resource parsed, so it always names the texts
		// actually loaded.
		language = languageIndex;
		okLabel = text(t, "okLabel");
		backLabel = text(t, "backLabel");
		selectLabel = text(t, "selectLabel");
		deleteLabel = text(t, "deleteLabel");
		acceptLabel = text(t, "acceptLabel");
		leftButtonLabel = text(t, "leftButtonLabel");
		confirmLabel = text(t, "confirmLabel");
		editLabel = text(t, "editLabel");
		loadingText = text(t, "loadingText");
		defaultCaption = text(t, "defaultCaption");
		defaultDialogText = text(t, "defaultDialogText");
		nameCaption = text(t, "nameCaption");
		languageTitle = text(t, "languageTitle");
		separator = text(t, "separator");
		animationKind = text(t, "animationKind");
		noTime = text(t, "noTime");
		months = text(t, "months");
		weeks = text(t, "weeks");
		days = text(t, "days");
		hours = text(t, "hours");
		minutes = text(t, "minutes");
		loginTitle = text(t, "loginTitle"); userCaption = text(t, "userCaption"); passwordCaption = text(t, "passwordCaption"); connectFailedText = text(t, "connectFailedText"); disconnectedText = text(t, "disconnectedText");
		shortResultText = text(t, "shortResultText"); fullResultText = text(t, "fullResultText"); linkText = text(t, "linkText");
		languageNames = list(t, "languageNames");
		focusItems = list(t, "focusItems");
		rowNames = list(t, "rowNames");
		// list never returns an empty array, so a resource without rowNames still gives one row,
		// read from optionNames.0.
		optionNames = new String[rowNames.length][];
		for (int i = 0; i < rowNames.length; i++) {
			optionNames[i] = list(t, "optionNames." + i);
		}
		statLabels = list(t, "statLabels");
		labels = list(t, "labels");
		captions = list(t, "captions");
		descriptions = list(t, "descriptions");
		shortLabels = list(t, "shortLabels");
		tooltips = list(t, "tooltips");
		statusNames = list(t, "statusNames");
		return true;
	}

	private static String text(final Hashtable t, final String key) {
		final String s = (String) t.get(key);
		return s == null ? "" : s;
	}

	/** Splits the value at '|'. */
	static String[] list(final Hashtable t, final String key) {
		// A missing key reads as "", so the result is [""] rather than null or an empty array.
		final String s = text(t, key);
		final Vector v = new Vector();
		int start = 0;
		// Each piece ends at the next '|'. For example "a||b" gives "a", "", "b", and a trailing
		// bar gives a final "".
		for (int bar = s.indexOf('|'); bar >= 0; bar = s.indexOf('|', start)) {
			v.addElement(s.substring(start, bar));
			start = bar + 1;
		}
		v.addElement(s.substring(start));
		final String[] out = new String[v.size()];
		v.copyInto(out);
		return out;
	}

	private static Hashtable read(final String path) {
		final InputStream in = Texts.class.getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		try {
			final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			final byte[] buf = new byte[512];
			// The stream is read until read returns 0 or -1. All bytes are collected before
			// decoding, so a multi-byte UTF-8 character split across two 512-byte chunks still
			// decodes correctly.
			for (int r = in.read(buf); r > 0; r = in.read(buf)) {
				bytes.write(buf, 0, r);
			}
			final String all = new String(bytes.toByteArray(), "UTF-8");
			final Hashtable t = new Hashtable();
			int start = 0;
			while (start < all.length()) {
				int end = all.indexOf('\n', start);
				// The last line may lack a newline; it then runs to the end of the text.
				if (end < 0) {
					end = all.length();
				}
				String line = all.substring(start, end);
				// Strips the '\r' of CRLF line ends so it does not end up in values.
				if (line.endsWith("\r")) {
					line = line.substring(0, line.length() - 1);
				}
				final int eq = line.indexOf('=');
				// Lines starting with '#' and lines with no key before '=' (such as "=x") are
				// skipped. The key is trimmed but the value keeps its spaces, and a repeated key
				// keeps its last value.
				if (!line.startsWith("#") && eq > 0) {
					t.put(line.substring(0, eq).trim(), line.substring(eq + 1));
				}
				start = end + 1;
			}
			return t;
		} catch (java.io.IOException ex) {
			return null;
		} finally {
			// The stream is closed on success and on error alike; a failure to close is ignored.
			try {
				in.close();
			} catch (java.io.IOException ex) {
			}
		}
	}

	public static void cinitclone() {
		load(0);
	}

	/**
	 * Nothing is reset, so the texts of the last loaded language stay in place.
	 */
	public static void clears() {
	}

	static {
		// Static.regClass is called before the first load.
		Static.regClass(260);
		Texts.cinitclone();
	}
}
