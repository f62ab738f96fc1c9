package m;

import java.util.Hashtable;

/**
 * Hashtable wrapper. Hashtable rejects null keys and values with NullPointerException.
 */
public final class ObjectTable {
	public Hashtable table;

	public ObjectTable() {
		super();
		this.table = new Hashtable();
	}

	public final void put(final Object o, final Object o2) {
		this.table.put(o, o2);
	}

	public final Object get(final Object o) {
		return this.table.get(o);
	}

	/**
	 * Delegates to the table's equals; another ObjectTable is compared by its table. hashCode is
	 * not overridden.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (o instanceof ObjectTable) {
			return this.table.equals(((ObjectTable) o).table);
		}
		return this.table.equals(o);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(274);
		ObjectTable.cinitclone();
	}
}
