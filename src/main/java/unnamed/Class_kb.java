/*
 * Builds a record of width, height, label, index and enabled values, plus an offset chosen from a
 * seven-entry static table by the constructor's selector. The static initializer fills the table
 * before any instance exists. Calling clears() nulls the table, so a selector of 0..6 then fails
 * with a NullPointerException.
 */
package unnamed;

public final class Class_kb {

	public int index;
	public int width;
	public int height;
	public int offset;
	public int size;
	public String label;
	public boolean enabled;
	
	/**
	 * Read only by the constructor, indexed by the selector value.
	 */
	private static int[] table;
	

	static {
		Static.regClass(173);
		// Must run before any constructor call reads the table.
		cinitclone();
	}
	
	public Class_kb(int value, int width, int height, String label,
			int index, boolean enabled) {
		// values outside 0..6 leave the offset untouched
		if (value == 0) {
			this.offset = table[0];
		} else if (value == 1) {
			this.offset = table[1];
		} else if (value == 2) {
			this.offset = table[2];
		} else if (value == 3) {
			this.offset = table[3];
		} else if (value == 4) {
			this.offset = table[4];
		} else if (value == 5) {
			this.offset = table[5];
		} else if (value == 6) {
			this.offset = table[6];
		}
		this.width = width;
		this.height = height;
		this.label = label;
		this.index = index;
		this.enabled = enabled;
	}

	public static void cinitclone() {
		{
			initTable();
		}
	}

	private static void initTable() {
		table = new int[7];
		// Each entry is a constant from fixed masked literals and does not depend on runtime
		// input.
		table[0] = -(~0x3006 & 0x3C77) & (~0x1108 & 0x1FFF);
		table[1] = -(~0x33A & 0x6B3B) & (~0x1221 & 0x7EBF);
		table[2] = ~0x2222 & 0x26BF;
		table[3] = ~0x2448 & 0x26CB;
		table[4] = -(~0x20A4 & 0x3DBF) & (~0x4040 & 0x5FDF);
		table[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73FC);
		table[6] = ~0x4800 & 0x4C5F;
	}

	public static void clears() {
		// Later constructor calls with selectors 0..6 need initTable() to run again first.
		table = null;
	}

}
