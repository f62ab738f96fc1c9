package m;

/** An entry bound to the player (Player.innerBound), found by id with PlayerHelper.findEntry. */
public final class BoundEntry {
	public int id;
	public int value;

	/**
	 * Stores id and value as given, with no checks.
	 */
	public BoundEntry(int id, int value) {
		this.id = id;
		this.value = value;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
