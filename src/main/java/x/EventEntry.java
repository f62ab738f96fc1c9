/*
 * Describes one element of GameState.entries. Each entry maps a type code to a slot number and
 * carries a label. The first constructor links the entry to an owner profile found by key, and the
 * second holds a rank and a priority instead. Owner lookups reuse the current Profile singleton
 * when the key matches it and otherwise call GameState.findProfile. The static helpers walk
 * GameState.entries to re-resolve those owner links or to drop one.
 */
package x;

public final class EventEntry {
	private static int[] constants;

	static {
		Static.regClass(339);
		cinitclone();
	}

	/**
	 * The slot is looked up in the table by t, so t 2 gives 1181; a t outside 0 to 6 leaves slot
	 * at 0.
	 */
	public EventEntry(int id, byte t, String text, boolean sel) {
		type = t;
		key = id;
		selected = sel;
		switch (t) {
			case 0: {
				slot = (short) constants[0];
			}
				break;
			case 1: {
				slot = (short) constants[1];
			}
				break;
			case 2: {
				slot = (short) constants[2];
			}
				break;
			case 3: {
				slot = (short) constants[3];
			}
				break;
			case 4: {
				slot = (short) constants[4];
			}
				break;
			case 5: {
				slot = (short) constants[5];
			}
				break;
			case 6: {
				slot = (short) constants[6];
			}
				break;
		}
		label = text;
		if (id == Profile.getInstance().id) {
			owner = Profile.getInstance();
		} else {
			owner = GameState.findProfile(id);
		}
	}

	/**
	 * Leaves key at 0, selected false and owner null; only type, slot, label, rank and priority
	 * are set.
	 */
	public EventEntry(byte t, int rankValue, String text, int priorityValue) {
		switch (t) {
			case 0: {
				slot = (short) constants[0];
			}
				break;
			case 1: {
				slot = (short) constants[1];
			}
				break;
			case 2: {
				slot = (short) constants[2];
			}
				break;
			case 3: {
				slot = (short) constants[3];
			}
				break;
			case 4: {
				slot = (short) constants[4];
			}
				break;
			case 5: {
				slot = (short) constants[5];
			}
				break;
			case 6: {
				slot = (short) constants[6];
			}
				break;
		}
		type = t;
		label = text;
		rank = rankValue;
		priority = priorityValue;
	}

	public static void cinitclone() {
		// set constants here
		initConstants();
	}

	/**
	 * Every element is cast to EventEntry, so any other object in the list throws
	 * ClassCastException. Entries keyed to the current profile keep their owner.
	 */
	public static void refreshOwners() {
		for (int i = constants[7]; i < GameState.entries
				.size(); i++) {
			EventEntry n = ((EventEntry) GameState.entries
					.elementAt(i));
			if (n.key != Profile.getInstance().id) {
				n.owner = GameState.findProfile(n.key);
			}
		}
	}

	/**
	 * Only the first entry with a matching key loses its owner; later entries with the same key
	 * keep theirs.
	 */
	public static void clearOwner(int ownerKey) {
		for (int i = constants[7]; i < GameState.entries
				.size(); i++) {
			EventEntry n = ((EventEntry) GameState.entries
					.elementAt(i));
			if (n.key == ownerKey) {
				n.owner = null;
				return;
			}
		}
	}

	private static void initConstants() {
		constants = new int[8];
		// init constants
		constants[0] = 647;
		constants[1] = 1182;
		constants[2] = 1181;
		constants[3] = 643;
		constants[4] = 645;
		constants[5] = 676;
		constants[6] = 1119;
		constants[7] = 0;

	}

	/**
	 * After this call, both constructors and both loops throw NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears() {
		constants = null;
	}

	public Profile owner;
	public short slot;
	public int type;
	public String label;
	public boolean selected;
	public int key;
	public int rank;
	public int priority;

}
