/*
 * Holds a sprite set's name, its sprites and labels, its mode, its column and row counts and its
 * delay, and registers itself with Static on load.
 */
package t;

public final class Class_SpriteData {

	public String name;

	public Class_Sprite[] sprites;
	public byte mode;

	public String[] labels;
	public int cols, rows;

	public int delay;

	public static void cinitclone() {

	}

	public static void clears() {

	}
	  static {
		Static.regClass(139);
		cinitclone();

	  }}
