package m;

/**
 * Puts a language's texts in place (Texts); a language with no texts resource falls back to
 * language 0.
 */
public final class ProfileStore {
	public static void store(int language) {
		// Only one fallback is tried; if language 0 has no texts either, nothing more happens.
		if (!Texts.load(language)) {
			Texts.load(0);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
