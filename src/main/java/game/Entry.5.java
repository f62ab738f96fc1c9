/*
 * Holds one entry that links an id to an Actor and maps a small type code to a kind value taken
 * from a static lookup table. The static block registers the class and then builds that table.
 * Both constructors, refreshHandles and clearHandles read the table, clears drops it, and
 * cinitclone rebuilds it. refreshHandles and clearHandles walk Game.entries and rebind or detach
 * the owner of stored entries by id. The id-based constructor does the same binding once, when the
 * entry is created.
 */
package game;

public final class Entry {

	/**
	 * Actor this entry belongs to; set from id by the second constructor and refreshHandles, and
	 * reset to null by clearHandles.
	 */
	public Actor owner;
	/**
	 * Kind value looked up from table by type code; stays 0 when the code matches none of the
	 * seven branches.
	 */
	public short kind;
	public int type;
	/**
	 * Slots 0 to 6 hold the kind values chosen by type code; slot 7 is the index where both scans
	 * over Game.entries start.
	 */
	private static int[] table;
	public int id;
	public boolean visible;
	public int value;
	public int amount;
	public String label;

	static {
		// Registration runs first and the table is built right after, so the table exists before
		// any constructor or scan can read it.
		Static.regClass(339);
		cinitclone();
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Rebinds owners after actors may have changed: each entry from index table[7] to the end of
	 * Game.entries gets a fresh Game.findActor lookup by its id.
	 */
	public static void refreshHandles() {
		int n = Entry.table[7];
		"".length();
		if ("   ".length() <= 0) {
			return;
		}
		while (!greaterOrEqual(n, Game.entries.size())) {
			final Entry entry = (Entry) Game.entries.elementAt(n);
			// Entries whose id equals the local actor's centerX keep their current owner; the
			// second constructor binds those entries to Actor.getInstance() directly instead of
			// looking them up.
			if (notEqual(entry.id, Actor.getInstance().centerX)) {
				entry.owner = Game.findActor(entry.id);
			}
			++n;
		}
	}

	/**
	 * Type codes 0 to 3 select table[0] to table[3], and the next three constants select table[4]
	 * to table[6]; any other code leaves kind at 0. This form never sets id or owner, so id stays
	 * 0 and owner stays null.
	 */
	public Entry(final byte type, final int value, final String label, final int amount) {
		final byte b = type;
		if (notEqual(b, "".length())) {
			if (notEqual(b, " ".length())) {
				if (notEqual(b, "  ".length())) {
					if (notEqual(b, "   ".length())) {
						if (notEqual(b, 0xA1 ^ 0xA5)) {
							if (notEqual(b, 0xC ^ 0x9)) {
								if (notEqual(b, 0xC3 ^ 0xC5)) {
									"".length();
									if ("  ".length() >= 3) {
										throw null;
									}
								}
								else {
									this.kind = (short) Entry.table[6];
								}
							}
							else {
								this.kind = (short) Entry.table[5];
								"".length();
								if (2 <= 1) {
									throw null;
								}
							}
						}
						else {
							this.kind = (short) Entry.table[4];
							"".length();
							if (-1 < -1) {
								throw null;
							}
						}
					}
					else {
						this.kind = (short) Entry.table[3];
						"".length();
						if (-1 != -1) {
							throw null;
						}
					}
				}
				else {
					this.kind = (short) Entry.table[2];
					"".length();
					if (1 >= 2) {
						throw null;
					}
				}
			}
			else {
				this.kind = (short) Entry.table[1];
				"".length();
				if (2 < 1) {
					throw null;
				}
			}
		}
		else {
			this.kind = (short) Entry.table[0];
			"".length();
			if (0 == -1) {
				throw null;
			}
		}
		// The byte widens to int with its sign kept, so a negative code stays negative in type.
		this.type = type;
		this.label = label;
		this.value = value;
		this.amount = amount;
	}

	/**
	 * Detaches only the first entry at or after index table[7] whose id equals n, then stops;
	 * later entries with the same id keep their owner. If nothing matches, the list is left
	 * unchanged.
	 */
	public static void clearHandles(final int n) {
		int i = Entry.table[7];
		"".length();
		if (-1 > 0) {
			return;
		}
		while (!greaterOrEqual(i, Game.entries.size())) {
			final Entry entry = (Entry) Game.entries.elementAt(i);
			if (equal(entry.id, n)) {
				entry.owner = null;
				"".length();
				if ("  ".length() < 2) {
					return;
				}
				break;
			}
			else {
				++i;
			}
		}
	}

	/**
	 * Uses the same type-to-kind mapping as the other constructor, then binds owner by id.
	 */
	public Entry(final int id, final byte type, final String label, final boolean visible) {
		this.type = type;
		this.id = id;
		this.visible = visible;
		final byte b = type;
		if (notEqual(b, (0xB3 ^ 0xA6) & ~(0xC2 ^ 0xB5))) {
			if (notEqual(b, " ".length())) {
				if (notEqual(b, "  ".length())) {
					if (notEqual(b, "   ".length())) {
						if (notEqual(b, 0x66 ^ 0x62)) {
							if (notEqual(b, 0xBD ^ 0xB8)) {
								if (notEqual(b, 0x1A ^ 0x1C)) {
									"".length();
									if ("  ".length() == 0) {
										throw null;
									}
								}
								else {
									this.kind = (short) Entry.table[6];
								}
							}
							else {
								this.kind = (short) Entry.table[5];
								"".length();
								if (0 <= -1) {
									throw null;
								}
							}
						}
						else {
							this.kind = (short) Entry.table[4];
							"".length();
							if ((85 + 63 - 57 + 80 ^ 70 + 106 - -16 + 3) < 0) {
								throw null;
							}
						}
					}
					else {
						this.kind = (short) Entry.table[3];
						"".length();
						if (2 <= 0) {
							throw null;
						}
					}
				}
				else {
					this.kind = (short) Entry.table[2];
					"".length();
					if ((126 + 45 - 97 + 111 ^ 26 + 83 - 52 + 84) < 0) {
						throw null;
					}
				}
			}
			else {
				this.kind = (short) Entry.table[1];
				"".length();
				if (2 != 2) {
					throw null;
				}
			}
		}
		else {
			this.kind = (short) Entry.table[0];
			"".length();
			if (1 > 2) {
				throw null;
			}
		}
		this.label = label;
		// When the id matches the local actor's centerX, the owner is that actor itself, with no
		// lookup; all other ids go through Game.findActor.
		if (equal(id, Actor.getInstance().centerX)) {
			this.owner = Actor.getInstance();
			"".length();
			if (-1 > 0) {
				throw null;
			}
		}
		else {
			this.owner = Game.findActor(id);
		}
	}

	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Each slot is a fixed constant expression. Slot 7 sets the start index for refreshHandles and
	 * clearHandles.
	 */
	private static void initTable() {
		Entry.table = new int[8];
		Entry.table[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
		Entry.table[1] = ~0x5221 & 0x56bf;
		Entry.table[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
		Entry.table[3] = ~0x1910 & 0x1b93;
		Entry.table[4] = ~0x447a & 0x46ff;
		Entry.table[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
		Entry.table[6] = ~0x73a0 & 0x77ff;
		Entry.table[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
	}

	public static void clears() {
		// After this call, both constructors and both scans throw NullPointerException until
		// cinitclone rebuilds the table.
		table = null;
	}
}
