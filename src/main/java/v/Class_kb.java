/*
 * Creates records that hold a size, offset, level, label and enabled flag, plus a mode taken from
 * a static seven-entry table by data type. Class initialization registers the class and fills the
 * table. clears() drops the table, and cinitclone() refills it.
 */
package v;

public final class Class_kb {

	/**
	 * Indexed by data type 0..6. While it is null, constructing with one of those types throws
	 * NullPointerException.
	 */
	private static int[] modeTable;
	public int size, offset, level, count;
	public int mode;
	public String label;
	public boolean enabled;

	public Class_kb(int dataType, int size, int address, String text, int category, boolean valid) {

		// Data types outside 0..6 leave the mode at 0.
		switch (dataType) {
		case 0:
			this.mode = modeTable[0];
			break;
		case 1:
			this.mode = modeTable[1];
			break;
		case 2:
			this.mode = modeTable[2];
			break;
		case 3:
			this.mode = modeTable[3];
			break;
		case 4:
			this.mode = modeTable[4];
			break;
		case 5:
			this.mode = modeTable[5];
			break;
		case 6:
			this.mode = modeTable[6];
			break;
		}

		this.size = size;
		this.offset = address;
		this.label = text;
		this.level = category;
		this.enabled = valid;
	}

	static {
		Static.regClass(173);
		// Fills the table before any constructor can read it.
		cinitclone();
	}

	public static void cinitclone() {
		Class_kb.fillTable();
	};

	private static void fillTable() {

		// A fresh array is made on each call, so calling cinitclone() after clears() restores the
		// table.
		modeTable = new int[7];

		modeTable[0] = -(~0x3006 & 0x3c77) & (~0x1108 & 0x1fff);
		modeTable[1] = -(~0x33a & 0x6b3b) & (~0x1221 & 0x7ebf);
		modeTable[2] = 0x26bf & ~0x2222;
		modeTable[3] = 0x26cb & ~0x2448;
		modeTable[4] = -(~0x20a4 & 0x3dbf) & (~0x4040 & 0x5fdf);
		modeTable[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73fc);
		modeTable[6] = 0x4c5f & ~0x4800;

	};

	public static void clears() {
		Class_kb.modeTable = null;
	};

}
