/*
 * Shows a small centred banner at the top of the screen, either with a spinner beside loading text
 * while busy, or with one or two lines of text. begin, load and loadDefault set the shared static
 * fields, and paint reads them on every frame. reset clears the fields and relies on cinitclone
 * having built labels first.
 */
package s;

public final class LoadingBanner {
	private static String pendingUrl;
	private static String altText;
	/**
	 * Public, and compared against 4990 in paint while busy.
	 */
	public static int loadState;
	public static boolean busy;
	static boolean active;
	private static String[] labels;
	private static int[] constants;

	private static boolean isNonNull(Object value) {
		return value != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isAtMost(int value, int other) {
		return value <= other;
	}
	
	static {
		Static.regClass(0x134);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[14];
		constants[0] = 1;
		constants[1] = 5000;
		constants[2] = 4990;
		constants[3] = 64;
		constants[4] = 10;
		constants[5] = 128;
		constants[6] = 40;
		constants[7] = 2;
		constants[8] = 30;
		constants[9] = 0;
		constants[10] = 5;
		constants[11] = 23;
		constants[12] = 18;
		constants[13] = 32;
	}

	private static void initLabels() {
		labels = new String[constants[0]];
		labels[constants[9]] = "";
	}

	public static void reset(){
		// Reads labels, so it only works after cinitclone; cinitclone itself does not call reset.
		pendingUrl = labels[constants[9]];
		altText = null;
		busy = constants[9] != 0;
		loadState = constants[9];
		active = constants[9] != 0;
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	/**
	 * A null url leaves every field unchanged. busy is never cleared here, so it stays set from an
	 * earlier load until reset.
	 */
	public static void begin(String url, String alt, int state){
		if (isNonNull(url)){
			active = constants[0] != 0;
			pendingUrl = url;
			altText = alt;
			loadState = state;
		}
	}

	public static void load(String url){
		// Sets loadState to 5000, above the 4990 limit, so paint hides this busy banner until
		// loadState drops to 4990 or below.
		begin(url, null, constants[1]);
		busy = constants[0] != 0;
	}

	public static void loadDefault(){
		begin(Texts.loading, null, constants[1]);
		busy = constants[0] != 0;
	}

	public static void paint(Gfx gfx){
		String url = pendingUrl;
		// A non-null session name replaces the stored text on the banner.
		if (isNonNull(Session.currentName)){
			url = Session.currentName;
		}
		// Drawn only when active and no overlay is visible; while busy, loadState must also be at
		// most 4990.
		if(isNonZero(active ? 1 : 0) && (isNonZero(busy ? 1 : 0) ? isAtMost(loadState, constants[2]) : true) && isZero(Overlay.visible ? 1 : 0)){
			Skin.drawPanel(GameView.centerX - constants[3], constants[4], constants[5], constants[6], gfx);
			if(isNonZero(busy ? 1 : 0)){
				// Places the spinner left of the centred text: with a 100-pixel text it sits at
				// centerX − 60, at y 30.
				GameView.drawSpinner(GameView.centerX - BitmapFont.primary.stringWidth(url) / constants[7] - constants[4], constants[8], gfx, constants[9] != 0);
				BitmapFont.primary.drawString(gfx, url, GameView.centerX + constants[10], constants[11], constants[7]);
			} else{
				// With alternate text, two lines are drawn at y 18 and 32; without it, one line is
				// drawn at y 23.
				if (isNonNull(altText)){
					BitmapFont.primary.drawString(gfx, url, GameView.centerX, constants[12], constants[7]);
					BitmapFont.secondary.drawString(gfx, altText, GameView.centerX, constants[13], constants[7]);
				} else{
					BitmapFont.primary.drawString(gfx, url, GameView.centerX, constants[11], constants[7]);
				}
			}
			return;
		}
	}

	public static void clears() {
		// Leaves labels and constants null, so reset, load and paint need cinitclone to run again
		// first.
		pendingUrl = null;
		altText = null;
		labels = null;
		loadState = 0;
		constants = null;
		busy = false;
		active = false;
	}
}
