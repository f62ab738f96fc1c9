/*
 * Shows a language picker. toggleFullScreen lays out a centred panel, picks a background theme and
 * creates the confirm and exit buttons. updateTargets turns key presses and taps into a row
 * selection, and render draws a title badge and one row per entry of Texts.languageNames. onKey
 * stores the chosen index in Settings and shows the screen from Resources.create. Every size, id
 * and colour comes from the static constants table, which must be filled before any instance is
 * built, because the selection field's initializer reads it.
 */
package game;

public final class LanguageMenu extends MenuScreen implements ButtonListener
{
    /**
     * Lookup table of sizes, key indices, button ids and colours used throughout; filled once by
     * initConstants.
     */
    private static int[] constants;
    /**
     * Settings keys, addressed through entries of constants; built by initStrings.
     */
    private static String[] strings;
    
    /**
     * Panel rectangle in screen pixels, recomputed on each toggleFullScreen and shared by the hit
     * test in updateTargets and the drawing in render.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * Index of the highlighted row; starts at -1, meaning no row, because constants[0] is the
     * negated length of a one-character string.
     */
    private int selection = LanguageMenu.constants[0];
    
    static
    {
        Static.regClass(141);
        cinitclone();
    }
    
    public static void clears()
    {
        // After this, building an instance or calling the other static methods fails with a
        // NullPointerException until cinitclone refills both tables.
        strings = null;
        constants = null;
    }
    
    private static boolean isNonZero(final int actual)
    {
        return actual != 0;
    }
    
    private static boolean isEqual(final int actual, final int expected)
    {
        return actual == expected;
    }
    
    public static int currentLanguage()
    {
        int i = constants[2];
        // Reads the stored language index under strings[2], which holds the same key that
        // setLanguage writes through strings[1].
        return Settings.getInt(strings[constants[1]]);
    }
    
    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }
    
    public static void cinitclone()
    {
        // Order matters: initStrings sizes and indexes its array from constants, so it must run
        // after initConstants.
        initConstants();
        initStrings();
    }
    
    public static void setLanguage(final int newLanguageIndex)
    {
        // Stores the index without a range check, so whatever the caller passes, including -1,
        // becomes the setting.
        Settings.setInt(strings[constants[6]], newLanguageIndex);
    }
    
    private static boolean isAtLeast(final int actual, final int min)
    {
        return actual >= min;
    }
    
    private static boolean isLess(final int actual, final int max)
    {
        return actual < max;
    }
    
    private static boolean isZero(final int actual)
    {
        return actual == 0;
    }
    
    private static boolean isGreater(final int actual, final int threshold)
    {
        return actual > threshold;
    }
    
    private static boolean isAtMost(final int actual, final int max)
    {
        return actual <= max;
    }
    
    private static boolean isNotEqual(final int actual, final int expected)
    {
        return actual != expected;
    }
    
    @Override
    public final void toggleFullScreen()
    {
        Background.height = MainCanvas.screenHeight;
        // In MainCanvas.state 2 a fixed theme is applied; otherwise the current Theme.mode is
        // re-applied before the base class lays itself out.
        if (isEqual(MainCanvas.state, constants[1]))
        {
            MainCanvas.setTheme(constants[2]);
            "".length();
            if (((0xb8 ^ 0x89 ^ (0x27 ^ 0x4d)) & (0x6f ^ 0x5a ^ (0xe ^ 0x60) ^ -" ".length()))
                    != ((54 + 53 - 89 + 203 ^ 101 + 81 - 85 + 32) & (0x69 ^ 0x1c ^ (0x72 ^ 0x5b) ^ -" ".length())))
            {
                return;
            }
        }
        else
        {
            MainCanvas.setTheme(Theme.mode);
        }
        super.toggleFullScreen();
        // Any cached background is discarded so it is not reused after the layout change.
        if (isNotNull(Background.cache))
        {
            Background.cache = null;
        }
        // pseudo-random theme; 5 and 6 are replaced by 4
        if (!isNotEqual(Theme.mode = (byte) (int) (System.currentTimeMillis() % 9L), constants[3]) || isEqual(Theme.mode, constants[4]))
        {
            Theme.mode = (byte) constants[5];
        }
        // constants[6] is one, so this step turns the background on.
        Background.setVisible(constants[6] != 0);
        Background.scrollX = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // Smaller screens, matched by an exact width or by a maximum height, get the compact panel
        // size.
        if (!isNotEqual(MainCanvas.screenWidth, constants[10]) || isAtMost(MainCanvas.screenHeight, constants[11]))
        {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centres the panel by halving screen and panel sizes separately; with integer division, a
        // 241-wide screen and a 171-wide panel give 120 - 85 = 35.
        this.left = MainCanvas.screenWidth / constants[1] - this.width / constants[1];
        this.top = MainCanvas.screenHeight / constants[1] - this.height / constants[1];
        // On the shortest screens the panel is lifted by constants[15] pixels above true centre.
        if (isAtMost(MainCanvas.screenHeight, constants[14]))
        {
            this.top -= constants[15];
        }
        String label;
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0))
        {
            label = strings[constants[2]];
            "".length();
            if (null != null)
            {
                return;
            }
        }
        else
        {
            label = Texts.selectText;
        }
        // The confirm button reports to this screen's onKey; the exit button reports to the main
        // listener instead.
        nearTarget = new Button(label, this, constants[16], null);
        downTarget = new Button(Texts.exitText, MainCanvas.mainListener, constants[17], null);
        // Touch users start with no row highlighted; key users get constants[2], the index the row
        // loop in render starts from, so the toggle keys have a starting point.
        this.selection = constants[0];
        if (isZero(MainCanvas.touchScreen ? 1 : 0))
        {
            this.selection = constants[2];
        }
        // On wide touch screens the two buttons sit side by side, left and right of centre, a
        // fixed distance above the bottom edge.
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[18]))
        {
            nearTarget.x = MainCanvas.screenWidth / constants[1] - constants[19];
            downTarget.x = MainCanvas.screenWidth / constants[1] + constants[20];
            nearTarget.y = downTarget.y = MainCanvas.screenHeight - constants[21];
        }
    }
    
    @Override
    public final void onEnter()
    {
        // Advances the background scroll by one per call and wraps it back to the start offset
        // once it passes three screen widths beyond that offset.
        if (isGreater(Background.scrollX += constants[6], MainCanvas.screenWidth * constants[32] + constants[7]))
        {
            Background.scrollX = constants[7];
        }
        super.onEnter();
    }
    
    @Override
    public final void updateTargets()
    {
        // keys 2, 4, 6 and 8 switch between the two entries
        if (!isZero(MainCanvas.keys[constants[1]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[5]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[4]] ? 1 : 0)
                || isNonZero(MainCanvas.keys[constants[31]] ? 1 : 0))
        {
            int next;
            // Each press toggles: row 0 becomes row 1, and every other value, including the
            // initial -1, becomes constants[2].
            if (isZero(this.selection))
            {
                next = constants[6];
                "".length();
                if ("   ".length() >= (0x38 ^ 0x3c))
                {
                    return;
                }
            }
            else
            {
                next = constants[2];
            }
            this.selection = next;
        }
        // A release inside the list strip confirms at once; the strip starts constants[15] pixels
        // in from the panel's left edge.
        if (isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(MainCanvas.pointerIn(this.left + constants[15], this.top + constants[33], this.width - constants[15], constants[34]) ? 1 : 0))
        {
            if (isNonZero(MainCanvas.pointerTracked ? 1 : 0))
            {
                // Row is the pointer's offset from the strip top divided by the row pitch
                // constants[19], the pitch render also uses; with a pitch of 30, an offset of 70
                // gives row 2.
                this.selection = (MainCanvas.pointerY - (this.top + constants[33])) / constants[19];
            }
            // Passes the confirm button's id, so a tap follows the same path as that button;
            // without a tracked pointer the previous selection is confirmed.
            onKey(constants[16], null);
        }
        super.updateTargets();
        // Input is cleared after the base class has read it, so one press is not handled again on
        // the next frame.
        MainCanvas.clearInput();
    }
    
    @Override
    public final void onKey(final int id, final Object source)
    {
        // Only one id is acted on; any other id returns with no effect.
        if (isNotEqual(id, ~0x3c07 & 0x3fef))
        {
            "".length();
            if (-(0x55 ^ 0x50) >= 0)
            {
                return;
            }
        }
        else
        {
            // The chosen index is written and saved before MainCanvas.refresh and Resources.create
            // run, then the main menu lays itself out for the current screen.
            MainCanvas.returnScreen = null;
            setLanguage(this.selection);
            Settings.save();
            MainCanvas.refresh();
            Resources.ready = constants[2] != 0;
            Screens.show(Resources.create());
            MainCanvas.mainMenu.toggleFullScreen();
        }
    }
    
    @Override
    public final void render(final Painter graphics)
    {
        graphics.setColor(constants[2]);
        graphics.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(graphics);
        Widgets.drawPanel(this.left, this.top, this.width, this.height, graphics);
        graphics.setColor(Widgets.fillColor);
        // The title badge starts constants[22] left of the centred text and is constants[24] wider
        // than its measured width; fill and outline use the same rectangle.
        graphics.fillRoundRect(MainCanvas.centerX - Fonts.renderer.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.top + constants[23], Fonts.renderer.stringWidth(Texts.languageTitle) + constants[24],
                constants[25], constants[4], constants[4]);
        graphics.setColor(Widgets.lineColor);
        graphics.drawRoundRect(MainCanvas.centerX - Fonts.renderer.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.top + constants[23], Fonts.renderer.stringWidth(Texts.languageTitle) + constants[24],
                constants[25], constants[4], constants[4]);
        Fonts.renderer.drawString(graphics, Texts.languageTitle, MainCanvas.centerX, this.top + constants[22], constants[1]);
        final String[] names = Texts.languageNames;
        // Rows stack downward from listTop at a pitch of constants[19], one per entry of
        // Texts.languageNames, so the list length follows that array.
        final int listTop = this.top + constants[26];
        int index = constants[2];
        "".length();
        if ("  ".length() < 0)
        {
            return;
        }
        for (; !isAtLeast(index, names.length); index++)
        {
            graphics.setColor(Widgets.fillColor);
            graphics.fillRect(this.left + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawRect(this.left + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            // The selected row is overpainted with lineColor and a second outline colour; a
            // selection of -1 or past the last row highlights nothing.
            if (isEqual(index, this.selection))
            {
                graphics.setColor(Widgets.lineColor);
                graphics.fillRect(this.left + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawRect(this.left + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            }
            // Each name is drawn at the panel's horizontal middle, constants[31] below its row
            // top.
            Fonts.labelRenderer.drawString(graphics, names[index], this.left + this.width / constants[1], listTop + index * constants[19] + constants[31], constants[1]);
        }
        super.render(graphics);
        // Buttons are drawn after the base class so they sit on top.
        Widgets.drawButtons(graphics, upTarget, nearTarget, downTarget);
    }
    
    private static void initConstants()
    {
        constants = new int[35];
        // Several entries are string lengths: constants[0] is -1, constants[1] is 2, constants[6]
        // is 1 and constants[32] is 3.
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xf9 ^ 0x8e ^ (0x70 ^ 0xb) ^ -" ".length());
        constants[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
        constants[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
        constants[5] = 0x45 ^ 0x41;
        constants[6] = " ".length();
        constants[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
        constants[8] = 106 + 140 - 151 + 75;
        constants[9] = 90 + 112 - 38 + 11;
        constants[10] = 43 + 24 - 19 + 80;
        constants[11] = 72 + 110 - 18 + 44;
        constants[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5d);
        constants[13] = (0x99 ^ 0x9c) + (0x2a ^ 0x1d) - (0x7f ^ 0x76) + (0x1c ^ 0x71);
        constants[14] = (0x93 ^ 0x9b) + (0x7e ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8b ^ 0x86);
        constants[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
        constants[16] = ~0x6006 & 0x63ee;
        constants[17] = ~0x900 & 0x2bb5;
        constants[18] = -(~0x5a4 & 0x3fb6) & (~0x84 & 0x3bd5);
        constants[19] = 0x3a ^ 0x19;
        constants[20] = 0x52 ^ 0x2b ^ (0x11 ^ 0x30);
        constants[21] = 0xd3 ^ 0x9b ^ (3 ^ 0x51);
        constants[22] = 0xb4 ^ 0xb8;
        constants[23] = 0xad ^ 0xaa;
        constants[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
        constants[25] = 0x33 ^ 0x2b;
        constants[26] = 0x22 ^ 0x10;
        constants[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
        constants[28] = 0x19 ^ 5;
        constants[29] = ~0x2422 & 0x576d6b;
        constants[30] = ~0x5612 & 0xa8feba;
        constants[31] = 0x7f ^ 0x77;
        constants[32] = "   ".length();
        constants[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
        constants[34] = 0xe ^ 0x48;
    }
    
    private static void initStrings()
    {
        // Three slots; slots 1 and 2 hold the same key, so setLanguage and currentLanguage address
        // one setting.
        strings = new String[constants[32]];
        strings[constants[2]] = "";
        strings[constants[6]] = "indLanguage";
        strings[constants[1]] = "indLanguage";
    }
}
