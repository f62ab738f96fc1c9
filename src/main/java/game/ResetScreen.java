/*
 * Screen that, when paused, shows the screen picked by a static config code, then refreshes the
 * game and resets its focus index; the code array exists only between cinitclone and clears().
 */
package game;

public final class ResetScreen extends Screen {
	static {
		Static.regClass(156);
		cinitclone();
	}

	private static int[] configCodes;

	public static int counter;

	@Override
	public final void onPause() {
		Screens.show(configCodes[0]);

		Game.refresh();
		Game.focusIndex.reset();
	}

	private static void initConstants() {
		configCodes = new int[1];
		configCodes[0] = (0xED ^ 0xB9 ^ (0xA9 ^ 0xB7)) & (0x35 ^ 0x27 ^ (0x4A ^ 0x12) ^ -" ".length());
	}

	public static void cinitclone() {
		ResetScreen.initConstants();

	}

	public static void clears() {
		counter = 0;
		configCodes = null;

	}
}
