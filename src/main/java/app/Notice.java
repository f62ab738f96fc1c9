/*
 * Manages a single on-screen notice. setText, show and showDefault store the text and mark it
 * pending. While pending, draw renders a centred panel with one line, two lines, or an icon and
 * one line when active. reset returns the notice to an empty label with all flags off. The state
 * is static, so cinitclone must fill constants and labels before use.
 */
package app;

public final class Notice
{
    /**
     * draw compares this with constants[2]: an active notice whose mode is above it is not drawn.
     */
    public static int mode;

    /**
     * Set by every setText call that has a non-null primary text. Only reset and clears turn it
     * off, and draw paints nothing while it is false.
     */
    static boolean pending;

    /**
     * Chooses the layout with an icon and one line in draw.
     */
    public static boolean active;

    private static int[] constants;

    private static String primaryText;

    private static String[] labels;

    private static String secondaryText;

    private static boolean isLess(int a, int b) { return a < b; }

    /**
     * Needs constants, because the array size and slot come from the table.
     */
    private static void initLabels() {
        labels = new String[constants[0]];
		labels[constants[9]] = "";
	}

    private static boolean isAtMost(int a, int b) { return a <= b; }

    private static boolean isNotNull(Object o) { return o != null; }

    private static boolean isNonZero(int a) { return a != 0; }

    private static void initConstants() {
		constants = new int[14];
		constants[0] = " ".length();
		constants[1] = -(~0x13A5 & 0x7FB7) & (~0x26 & 0x7FBF);
		constants[2] = -(~0x3376 & 0x77F7) & (~0x2001 & 0x77FF);
		constants[3] = 0xEC ^ 0xBA ^ (0x30 ^ 0x26);
		constants[4] = 0xF ^ 0x27 ^ (0xB5 ^ 0x97);
		constants[5] = (0x3A ^ 7) + (0x13 ^ 0x68)
				- (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
		constants[6] = 0x24 ^ 7 ^ (0x52 ^ 0x59);
		constants[7] = "  ".length();
		constants[8] = 0x73 ^ 0x6D;
		constants[9] = (0xF0 ^ 0x91) & ~(0xD6 ^ 0xB7);
		constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
		constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
		constants[12] = 0x5E ^ 0x4C;
		constants[13] = 0x63 ^ 0x43;
	}

    private static boolean isZero(int a) { return a == 0; }

    /**
     * With a null message, setText keeps the old texts and flags, but active is still set.
     */
    public static void show(String message)
    {
        setText(message, null, constants[1]);
        active = constants[0] != 0;
    }

    public static void setText(String primary, String secondary, int pMode)
    {
        // A null primary text leaves every field unchanged, including pending and mode.
        if (isNotNull(primary))
        {
            pending = constants[0] != 0;
            primaryText = primary;
            secondaryText = secondary;
            mode = pMode;
        }
    }

    public static void showDefault()
    {
        setText(Strings.defaultNotice, null, constants[1]);
        active = constants[0] != 0;
    }

    public static void draw(Gfx g)
    {
        String str = primaryText;
        // The override replaces only the drawn text; primaryText itself is kept.
        if (isNotNull(Status.overrideText)) {
            str = Status.overrideText;
        }
        if (isNonZero(pending ? 1 : 0))
        {
            if (((isNonZero(active ? 1 : 0)) && (!(isAtMost(mode,constants[2])))) || (!(isZero(Hud.noticeHidden ? 1 : 0))))
                {
                return;
            }

            int panelX = MainCanvas.centerX - constants[3];
            int panelY = constants[4];
            int panelWidth = constants[5];
            int panelHeight = constants[6];
            Ui.drawPanelBackground(panelX, panelY, panelWidth, panelHeight, g);
            if (isNonZero(active ? 1 : 0))
            {
                // The icon sits left of the centred text: half the text width to the left of
                // centerX, then constants[4] further.
                int iconX = MainCanvas.centerX - TextFont.primary.stringWidth(str) / constants[7] - constants[4];
                int iconY = constants[8];
                int iconFlag = constants[9];
                MainCanvas.drawIcon(iconX, iconY, g, iconFlag != 0);
                TextFont.primary.drawString(g, str, MainCanvas.centerX + constants[10], constants[11],constants[7]);
                "".length();
                if (" ".length() <= 0) return; 
            } else if (isNotNull(secondaryText)) {
                // With a secondary text, the primary line is drawn at row constants[12] and the
                // secondary line, in the secondary font, at row constants[13].
                TextFont.primary.drawString(g, str, MainCanvas.centerX, constants[12], constants[7]);
                TextFont.secondary.drawString(g, secondaryText, MainCanvas.centerX, constants[13], constants[7]);
                "".length();
                if (" ".length() > " ".length()) return;
			} else {
				TextFont.primary.drawString(g, str, MainCanvas.centerX, constants[11], constants[7]);
			}
        }
    }

    public static void reset()
    {
        // Restores the empty label set by initLabels and turns pending and active off, so draw
        // shows nothing until the next setText.
        primaryText = labels[constants[9]];
        secondaryText = null;
        int i = constants[9];
        active = i != 0;
        mode = i;
        pending = i != 0;
    }

    public static void cinitclone()
    {
        // initLabels indexes the constants table, so initConstants must come first.
        initConstants();
        initLabels();
    }

    public static void clears()
    {
        primaryText = null;
        secondaryText = null;
        labels = null;
        mode = 0;
        constants = null;
        active = false;
        pending = false;
    }

    static
    {
        Static.regClass(308);
        cinitclone();
    }
}
