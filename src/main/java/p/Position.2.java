/*
 * Mutable holder for a top and left integer offset.
 */
package p;

public class Position {
	public int top;
	public int left;
	
	static {
		Static.regClass(205);
		cinitclone();
	}

	
	public static void cinitclone() {
	}

	
	public static void clears() {
	}
}
