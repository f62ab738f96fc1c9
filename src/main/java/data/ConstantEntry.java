/*
 * Holds one record of public settings, whose bit field comes from a seven-slot static table rather
 * than from the argument itself. The static initializer registers the class and fills the table,
 * so lookups work on first use; clears drops the table until cinitclone refills it.
 */
package data;

public final class ConstantEntry {
	private static int[] table;

	/**
	 * Table value picked by the index given to the constructor; stays 0 when
	 * the index is outside 0..6.
	 */
	public int bit;

	static {
		Static.regClass(173)
;		cinitclone();
	}

	public int size;
	public String label;
	public boolean enabled;

	public int limit;

	public int offset;

	public int extra;

	public ConstantEntry(int bit, int size, int limit, String label,
			int offset, boolean enabled) {

		// Each branch reads the slot equal to the index, so an index of 4 stores table[4].
		int _block = bit;
		if(_block == 0)
			this.bit = table[0];
		else
		if(_block == 1)
			this.bit = table[1];
		else
		if(_block == 2) {
			this.bit = table[2];
		} else
		if(_block == 3) {
			this.bit = table[3];
		} else
		if(_block == 4) {
			this.bit = table[4];
			
		} else
		if(_block == 5) {
			this.bit = table[5];
			
		} else
		if(_block == 6) {
			this.bit = table[6];
			
		}


		this.size = size;
		this.limit = limit;
		this.label = label;
		this.offset = offset;
		this.enabled = enabled;
	}

	public static void cinitclone() {
		fillTable();
	}

	private static void fillTable() {
		// A fresh array is allocated on every call.
		table = new int[7];
		table[0] = -(~0x3006 & 0x3c77) & (~0x1108 & 0x1fff);
		table[1] = -(~0x33a & 0x6b3b) & (~0x1221 & 0x7ebf);
		table[2] = ~0x2222 & 0x26bf;
		table[3] = ~0x2448 & 0x26cb;
		table[4] = -(~0x20a4 & 0x3dbf) & (~0x4040 & 0x5fdf);
		table[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73fc);
		table[6] = ~0x4800 & 0x4c5f;
	}

	public static void clears() {
		// Until cinitclone runs again, constructing with an index of 0 to 6 throws
		// NullPointerException.
		table = null;
	}

}
