/*
 * Holds one tile's kind, variant and code; its cinitclone and clears do nothing.
 */
package game;

public final class Tile {
   public byte kind;
   
   public byte variant;
   public short tileCode;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
