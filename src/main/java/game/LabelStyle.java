/*
 * Template text plus two integers that ValueLabel reads to choose how a value is written.
 */
package game;

public final class LabelStyle {
	public int offsetX;
	public String text;

	public int offsetY;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public LabelStyle() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
