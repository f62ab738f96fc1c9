/*
 * Holds a record of a type code, size, caption, numeric value and visibility flag. The type code
 * comes from a seven-entry static table that the static initializer fills once. cinitclone
 * rebuilds that table and clears drops it, so the order of these calls decides whether
 * construction can succeed.
 */
package s;

public final class Class_kb {
	private static int[] typeCodes;
	public int type;
	public int width;
	public int height;
	public int maxOrOther;
	public boolean visible;
	public String caption;
	public int extra;

	static {
		Static.regClass(173);
		cinitclone();
	}

	/**
	 * TYPE indexes typeCodes directly; extra is not set here and stays 0.
	 */
	public Class_kb(int TYPE, int WIDTH, int HEIGHT, String CAPTION, int maxOrOther,
			boolean vis) {
		// Types outside 0..6 leave the type code at 0
		switch (TYPE) {
			case 0:
				this.type = typeCodes[0];
				break;
			case 1:
				this.type = typeCodes[1];
				break;
			case 2:
				this.type = typeCodes[2];
				break;
			case 3:
				this.type = typeCodes[3];
				break;
			case 4:
				this.type = typeCodes[4];
				break;
			case 5:
				this.type = typeCodes[5];
				break;
			case 6:
				this.type = typeCodes[6];
				break;
			default:
				break;
		}
		this.width = WIDTH;
		this.height = HEIGHT;
		this.caption = CAPTION;
		this.maxOrOther = maxOrOther;
		this.visible = vis;
	}

	public static void cinitclone() {
		// Allocates a fresh table, one entry per accepted TYPE, replacing any earlier one.
		typeCodes = new int[7];
		typeCodes[0] = -(~0x3006 & 0x3c77) & (~0x1108 & 0x1fff);
		typeCodes[1] = -(~0x33a & 0x6b3b) & (~0x1221 & 0x7ebf);
		typeCodes[2] = ~0x2222 & 0x26bf;
		typeCodes[3] = ~0x2448 & 0x26cb;
		typeCodes[4] = -(~0x20a4 & 0x3dbf) & (~0x4040 & 0x5fdf);
		typeCodes[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73fc);
		typeCodes[6] = ~0x4800 & 0x4c5f;
	}

	public static void clears() {
		// Until cinitclone runs again, constructing with TYPE 0 to 6 throws NullPointerException.
		typeCodes = null;
	}
}
