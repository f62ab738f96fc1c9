/*
 * Describes one entry held in the shared GameState.slotEntries vector: a kind mapped to a slot
 * index, a caption, numeric limits and an owning Actor found by key. One constructor builds an
 * indexed, capped entry with no owner. The other builds a keyed entry and resolves its owner at
 * once, using Actor.getInstance() for the local actor and GameState.findActor for any other key.
 * The static helpers walk the shared vector to clear or re-resolve owners by key. Every path reads
 * the consts table that the static initializer fills.
 */
package v;

public final class SlotEntry {

	public short slotIndex;
	public int kind;
	public String label;
	public int index;
	public int limit;
	public boolean visible;
	public int key;
	public Actor owner;
	private static int[] consts;

	/**
	 * Scans from the table's start index and nulls the owner of only the first entry whose key
	 * matches, then returns. Later entries with the same key keep their owners, and a key that
	 * never matches changes nothing.
	 */
	public static void clearOwner(final int targetKey) {
		for (int i = consts[7]; !isGreaterOrEqual(i, GameState.slotEntries.size()); ++i) {
			final SlotEntry rec = (SlotEntry) GameState.slotEntries.elementAt(i);
			if (isEqual(rec.key, targetKey)) {
				rec.owner = null;
				return;
			}
		}
	}

	/**
	 * Re-resolves each entry's owner from its key, except entries keyed to the local actor id,
	 * which keep the Actor.getInstance() owner set at construction.
	 */
	public static void refreshOwners() {
		for (int i = consts[7]; !isGreaterOrEqual(i, GameState.slotEntries.size()); ++i) {
			final SlotEntry rec = (SlotEntry) GameState.slotEntries.elementAt(i);
			if (isNotEqual(rec.key, Actor.getInstance().actorId)) {
				rec.owner = GameState.findActor(rec.key);
			}
		}
	}

	/**
	 * Kinds 0 to 6 each select their own slot index. Any other kind leaves slotIndex at zero. This
	 * constructor leaves key at zero and owner null, so clearOwner only matches it when called
	 * with key zero.
	 */
	public SlotEntry(final byte type, final int idx, final String cap, final int maxVal) {
		// Map entry kind to its slot index
		switch (type) {
			case 0: {
				this.slotIndex = (short) consts[0];
				break;
			}
			case 1: {
				this.slotIndex = (short) consts[1];
				break;
			}
			case 2: {
				this.slotIndex = (short) consts[2];
				break;
			}
			case 3: {
				this.slotIndex = (short) consts[3];
				break;
			}
			case 4: {
				this.slotIndex = (short) consts[4];
				break;
			}
			case 5: {
				this.slotIndex = (short) consts[5];
				break;
			}
			case 6: {
				this.slotIndex = (short) consts[6];
				break;
			}
		}
		this.kind = type;
		this.label = cap;
		this.index = idx;
		this.limit = maxVal;
	}

	public SlotEntry(final int id, final byte nature, final String cap, final boolean hidden) {
		this.kind = nature;
		this.key = id;
		this.visible = hidden;
		// Uses the same kind-to-slot mapping as the other constructor. The labelled break skips
		// the assignment for kinds outside 0 to 6, which leaves slotIndex zero.
		final byte b = nature;
		slot: {
			if (!isNotEqual(b, 0)) {
				this.slotIndex = (short) consts[0];
			}
			else if (!isNotEqual(b, 1)) {
				this.slotIndex = (short) consts[1];
			}
			else if (!isNotEqual(b, 2)) {
				this.slotIndex = (short) consts[2];
			}
			else if (!isNotEqual(b, 3)) {
				this.slotIndex = (short) consts[3];
			}
			else if (!isNotEqual(b, 4)) {
				this.slotIndex = (short) consts[4];
			}
			else if (!isNotEqual(b, 5)) {
				this.slotIndex = (short) consts[5];
			}
			else {
				if (isNotEqual(b, 6)) {
					break slot;
				}
				this.slotIndex = (short) consts[6];
			}
		}
		this.label = cap;
		// The local actor is taken directly from Actor.getInstance() rather than looked up.
		// refreshOwners skips this key for the same reason, so the owner is never replaced.
		if (isEqual(id, Actor.getInstance().actorId)) {
			this.owner = Actor.getInstance();
		}
		else {
			this.owner = GameState.findActor(id);
		}
	}

	private static void initConstants() {
		consts = new int[8];
		consts[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
		consts[1] = ~0x5221 & 0x56bf;
		consts[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
		consts[3] = ~0x1910 & 0x1b93;
		consts[4] = ~0x447a & 0x46ff;
		consts[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
		consts[6] = ~0x73a0 & 0x77ff;
		consts[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
	}

	private static boolean isEqual(final int lhs, final int rhs) {
		return lhs == rhs;
	}

	public static void clears() {
		consts = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(339);
		cinitclone();
	}

	private static boolean isNotEqual(final int lhs, final int rhs) {
		return lhs != rhs;
	}

	private static boolean isGreaterOrEqual(final int lhs, final int rhs) {
		return lhs >= rhs;
	}
}
