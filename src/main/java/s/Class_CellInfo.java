/*
 * Plain record behind a cell: three sprite set indexes, kind, label and a string table.
 */
package s;

public final class Class_CellInfo {
	public int firstIndex;
	public int kind;
	public int secondIndex;
	public int thirdIndex;
	public String label;
	public String[][] table;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(231);
		cinitclone();
	}
}
