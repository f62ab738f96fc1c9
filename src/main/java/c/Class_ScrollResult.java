/*
 * Carries what Class_Scroller.advance reports for one frame: the picked cell index (-1 when none),
 * whether a tap or hold picked it, and whether a drag continues.
 */
package c;

public final class Class_ScrollResult {
	private static int[] binInt;

	public boolean moving;

	public int index;

	public boolean settling;

	private static void cinit0() {
		(Class_ScrollResult.binInt = new int[0x0 ^ 0x2])[0] = -1;
		Class_ScrollResult.binInt[1] = 0;
	}

	static {
		Static.regClass(25);
		cinitclone();
	}

	public static void cinitclone() {
		cinit0();
	}

	public static void clears() {
		// Afterwards the constructor throws NullPointerException until cinitclone refills the
		// table.
		Class_ScrollResult.binInt = null;
	}

	public Class_ScrollResult() {
		index = Class_ScrollResult.binInt[0];
		settling = (Class_ScrollResult.binInt[1] != 0);
	}
}
