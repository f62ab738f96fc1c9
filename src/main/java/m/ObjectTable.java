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

	public final void put(final Object key, final Object value) {
		this.table.put(key, value);
	}

	public final Object get(final Object key) {
		return this.table.get(key);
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
