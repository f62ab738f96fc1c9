/*
 * Keeps one static banner, a title with an optional subtitle and a mode number, and draws it
 * centred on a panel. setTitle, show and showIntro fill the banner and make it visible. reset and
 * clears empty it, and paint reads the same fields on every frame. Session.bannerTitle, when set,
 * replaces the stored title at draw time only. The constants table must exist before any method
 * runs, and the static initializer builds it.
 */
package n;

public final class Banner {

	private static String title;
	private static String subtitle;
	private static String[] labels;
	public static int mode;
	private static int[] constants;
	public static boolean active;
	static boolean visible;

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	/**
	 * Leaves an empty string in labels[constants[9]], the slot that reset copies into title, so a
	 * reset title is empty rather than null.
	 */
	private static void initLabels() {
		(Banner.labels = new String[Banner.constants[0]])[Banner.constants[9]] = new StringBuilder().toString();
	}

	/**
	 * A null s leaves title and visibility as they were but still sets active, which makes paint
	 * draw the icon beside the title.
	 */
	public static void show(final String s) {
		setTitle(s, (String) null, Banner.constants[1]);
		Banner.active = (Banner.constants[0] != 0);
	}

	private static boolean isAtMost(final int left, final int right) {
		return left <= right;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	public static void paint(final RenderContext ctx) {
		String title = Banner.title;
		if (isNotNull(Session.bannerTitle)) {
			title = Session.bannerTitle;
		}
		// Draws only when visible is set and MenuScreen is not active; an active banner also needs
		// mode at most constants[2], while an inactive one ignores mode.
		if (isNonZero(Banner.visible ? 1 : 0) && (!isNonZero(Banner.active ? 1 : 0) || isAtMost(Banner.mode, Banner.constants[2])) && isZero(MenuScreen.active ? 1 : 0)) {
			FramePainter.drawPanel(MainView.centerX - Banner.constants[3], Banner.constants[4], Banner.constants[5], Banner.constants[6], ctx);
			if (isNonZero(Banner.active ? 1 : 0)) {
				// The icon sits left of the centred title, half the title width (constants[7] is
				// two) plus constants[4] left of centerX; a 100-pixel title puts it at centerX -
				// 50 - constants[4].
				MainView.drawIcon(MainView.centerX - GameFont.titleFont.stringWidth(title) / Banner.constants[7] - Banner.constants[4], Banner.constants[8], ctx, Banner.constants[9] != 0);
				GameFont.titleFont.drawString(ctx, title, MainView.centerX + Banner.constants[10], Banner.constants[11], Banner.constants[7]);
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			} else if (isNotNull(Banner.subtitle)) {
				GameFont.titleFont.drawString(ctx, title, MainView.centerX, Banner.constants[12], Banner.constants[7]);
				GameFont.textFont.drawString(ctx, Banner.subtitle, MainView.centerX, Banner.constants[13], Banner.constants[7]);
				"".length();
				if (" ".length() > " ".length()) {
					return;
				}
			} else {
				GameFont.titleFont.drawString(ctx, title, MainView.centerX, Banner.constants[11], Banner.constants[7]);
			}
		}
	}

	private static void initConstants() {
		Banner.constants = new int[14];
		Banner.constants[0] = " ".length();
		Banner.constants[1] = -(~0x13A5 & 0x7FB7) & (~0x26 & 0x7FBF);
		Banner.constants[2] = -(~0x3376 & 0x77F7) & (~0x2001 & 0x77FF);
		Banner.constants[3] = (0xEC ^ 0xBA) ^ (0x30 ^ 0x26);
		Banner.constants[4] = (0xF ^ 0x27) ^ (0xB5 ^ 0x97);
		Banner.constants[5] = (0x3A ^ 0x7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
		Banner.constants[6] = (0x24 ^ 0x7) ^ (0x52 ^ 0x59);
		Banner.constants[7] = "  ".length();
		Banner.constants[8] = 0x73 ^ 0x6D;
		Banner.constants[9] = (0xF0 ^ 0x91) & ~(0xD6 ^ 0xB7);
		Banner.constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
		Banner.constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
		Banner.constants[12] = 0x5E ^ 0x4C;
		Banner.constants[13] = 0x63 ^ 0x43;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void reset() {
		Banner.title = Banner.labels[Banner.constants[9]];
		Banner.subtitle = null;
		Banner.active = (Banner.constants[9] != 0);
		Banner.mode = Banner.constants[9];
		Banner.visible = (Banner.constants[9] != 0);
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	/**
	 * Replaces title, subtitle and mode together and shows the banner, but never touches active,
	 * so the banner keeps whichever style, icon or plain, it had.
	 */
	public static void setTitle(final String s, final String s2, final int n) {
		if (isNotNull(s)) {
			Banner.visible = (Banner.constants[0] != 0);
			Banner.title = s;
			Banner.subtitle = s2;
			Banner.mode = n;
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void showIntro() {
		setTitle(Texts.defaultBanner, (String) null, Banner.constants[1]);
		Banner.active = (Banner.constants[0] != 0);
	}

	public static void clears() {
		Banner.title = null;
		Banner.subtitle = null;
		Banner.labels = null;
		Banner.mode = 0;
		Banner.constants = null;
		Banner.active = false;
		Banner.visible = false;
	}

	static {
		Static.regClass(308);
		cinitclone();
	}
}
