package m;

/**
 * The language the texts are read in. modified tells whether the texts of the current choice
 * have been read; the language screen clears it when the choice is committed.
 */
public final class Profile {
	public static boolean modified;

	/** The language chosen in the settings (LanguageScreen's "indLanguage"); marks it read. */
	public static int load() {
		// Reading the language sets modified, which stays set until the language screen commits
		// and calls clears().
		int language = LanguageScreen.languageCode();
		modified = true;
		return language;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		modified = false;
	}
}
