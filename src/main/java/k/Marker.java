/*
 * Holds a marker's position, keeps its starting y as anchorY, and sets an enabled flag and frame
 * limit from a defaults table that is filled when the class loads.
 */
package k;

public final class Marker {

	static
	{
		Static.regClass(189);
		cinitclone();
	}

	public int x;

	public int y;

	public int anchorY;

	public boolean enabled;

	public int maxFrames;

	private static int[] defaults;

	public Marker(final int x, final int y) {
		maxFrames = defaults[0];

		this.x = x;
		this.y = y;
		// anchorY keeps the construction-time y even if y is later changed.
		anchorY = y;
		enabled = defaults[1] != 0;
	}

	public static void cinitclone() {
		initDefaults();
	}

	private static void initDefaults()
	{
		defaults = new int[2];
		defaults[0] = "   ".length();
		defaults[1] = (0x8e^0x83)&~(0x3c^0x31);
	}

	public static void clears() {
		defaults = null;
	}

}
