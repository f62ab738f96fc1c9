/*
 * Shows a titled panel of language names, lets the user highlight one by keys or by tapping, and
 * on confirm stores the choice, reloads texts and data and moves to the next screen. activate
 * sizes and centres the panel, resets the selection and builds the soft keys that draw and
 * updateTargets then use. The confirm key reports to onAction under its own id, while back goes to
 * the shared back listener.
 */
package unnamed;

public final class LanguageScreen extends BaseScreen implements SoftKeyListener {
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    /**
     * -1 means no row is highlighted; activate resets it each time the screen is shown.
     */
    private int selected = LanguageScreen.constants113[0];
    private static int[] constants113;
    private static String[] strings;


    static {
        Static.regClass(141);
        cinitclone();
    }
    @Override
    public final void onHide() {
        // Advances the shared horizontal scroll by one on leaving; once it passes three screen
        // widths plus the start offset it wraps back to that offset.
        GameState.scrollX += constants113[6];
        if (GameState.scrollX > MainCanvas.screenWidth * constants113[32] + constants113[7]) GameState.scrollX = constants113[7];
        super.onHide();
    }
    @Override
    public final void draw(Painter g) {
        g.setColor(constants113[2]);
        // constants113[2] evaluates to 0, so this paints the whole screen from the top-left corner
        // before the background goes on.
        g.fillRect(constants113[2], constants113[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(g);
        Ui.drawPanelFrame(panelX, panelY, panelWidth, panelHeight, g);
        g.setColor(Ui.panelColor);
        // Title badge: centred by subtracting half the title width, widened by fixed padding, with
        // fill and outline drawn over the same rectangle.
        g.fillRoundRect(MainCanvas.centerX - Fonts.title.stringWidth(Texts.languageTitle) / constants113[1] - constants113[22], panelY + constants113[23], Fonts.title.stringWidth(Texts.languageTitle) + constants113[24], constants113[25], constants113[4], constants113[4]);
        g.setColor(Ui.highlightColor);
        g.drawRoundRect(MainCanvas.centerX - Fonts.title.stringWidth(Texts.languageTitle) / constants113[1] - constants113[22], panelY + constants113[23], Fonts.title.stringWidth(Texts.languageTitle) + constants113[24], constants113[25], constants113[4], constants113[4]);
        Fonts.title.drawString(g, Texts.languageTitle, MainCanvas.centerX, panelY + constants113[22], constants113[1]);
        String list[] = Texts.languageNames;
        int sy = panelY + constants113[26];
        // Each language gets one row, constants113[19] pixels below the previous one, starting a
        // fixed distance below the panel top.
        for (int x = constants113[2]; x < list.length; ++x) {
            g.setColor(Ui.panelColor);
            g.fillRect(panelX + constants113[15], sy + x * constants113[19], panelWidth - constants113[27], constants113[28]);
            g.setColor(constants113[29]);
            g.drawRect(panelX + constants113[15], sy + x * constants113[19], panelWidth - constants113[27], constants113[28]);
            // The highlighted row is painted again over its plain fill, so only it shows the
            // highlight colours; with selected at -1 no row matches.
            if (x == selected) {
                g.setColor(Ui.highlightColor);
                g.fillRect(panelX + constants113[15], sy + x * constants113[19], panelWidth - constants113[27], constants113[28]);
                g.setColor(constants113[30]);
                g.drawRect(panelX + constants113[15], sy + x * constants113[19], panelWidth - constants113[27], constants113[28]);
            }
            Fonts.body.drawString(g, list[x], panelX + panelWidth / constants113[1], sy + x * constants113[19] + constants113[31], constants113[1]);
        }
        super.draw(g);
        Ui.drawSoftKeys(g, centerKey, leftKey, rightKey);
    }
    @Override
    public final void onAction(int sk, Object obj) {
        // Only the confirm soft key, built in activate with this id, triggers the switch.
        if (sk == constants113[16]) {
            MainCanvas.cache = null;
            // The chosen index is written and saved first; texts and data are reloaded afterwards,
            // with the initialised flag set false just before the data load.
            isNonZero(selected);
            Settings.save();
            MainCanvas.reloadTexts();
            AppData.initialized = constants113[2] != 0;
            DataLoader.load(AppData.build());
            MainCanvas.screens.showNext();
        }
    }
    @Override
    public final void activate() {
        GameState.viewHeight = MainCanvas.screenHeight;
        if (MainCanvas.mode == constants113[1]) {
            MainCanvas.setTheme(constants113[2]);
        }
        else {
        MainCanvas.setTheme(Theme.current);
        }
        super.activate();
        if (GameState.pending != null) GameState.pending = null;
        // pick a random theme for later use
        Theme.current = (byte)(System.currentTimeMillis() % 9L);
        // currentTimeMillis is non-negative, so the remainder runs 0 to 8; two of those values are
        // replaced by a fixed one.
        if (Theme.current == constants113[3] || Theme.current == constants113[4]) {
            Theme.current = (byte) constants113[5];
        }
        GameState.setMenuMode(constants113[6] != 0);
        GameState.scrollX = constants113[7];
        panelWidth = constants113[8];
        panelHeight = constants113[9];
        // A smaller panel is used on one specific screen width or on short screens.
        if (MainCanvas.screenWidth == constants113[10] || MainCanvas.screenHeight <= constants113[11]) {
            panelWidth = constants113[12];
            panelHeight = constants113[13];
        }
        // Centres the panel by halving both screen and panel sizes; integer division drops odd
        // pixels, e.g. screen 240 and panel 199 give 120 - 99 = 21.
        panelX = MainCanvas.screenWidth / constants113[1] - panelWidth / constants113[1];
        panelY = MainCanvas.screenHeight / constants113[1] - panelHeight / constants113[1];
        if (MainCanvas.screenHeight <= constants113[14]) {
            panelY -= constants113[15];
        }
        leftKey = new SoftKey(MainCanvas.touchScreen ? strings[constants113[2]] : Texts.select, this, constants113[16], null);
        rightKey = new SoftKey(Texts.back, MainCanvas.backListener, constants113[17], null);
        selected = constants113[0];
        // Keypad users start on the first row; touch users start with none (-1).
        if (!MainCanvas.touchScreen) selected = constants113[2];
        // On wide touch screens the two soft keys sit either side of the centre, near the bottom.
        if (MainCanvas.touchScreen && MainCanvas.screenWidth >= constants113[18]) {
            leftKey.x = MainCanvas.screenWidth / constants113[1] - constants113[19];
            leftKey.y = MainCanvas.screenHeight - constants113[21];
            rightKey.x = MainCanvas.screenWidth / constants113[1] + constants113[20];
            rightKey.y = MainCanvas.screenHeight - constants113[21];
        }
    }
    @Override
    public final void updateTargets() {
        // Any of four navigation keys toggles between rows 0 and 1, so starting from -1 the
        // sequence is 0, 1, 0.
        if (MainCanvas.keys[constants113[1]] || MainCanvas.keys[constants113[5]] || MainCanvas.keys[constants113[4]] || MainCanvas.keys[constants113[31]]) {
            selected = selected != constants113[2] ? constants113[2] : constants113[6];
        }
        // A tap inside the list area confirms; while the pointer is held the row is first taken as
        // the y offset below the list top divided by the row pitch, e.g. an offset of 3p + 1 with
        // pitch p gives row 3.
        if (MainCanvas.pointerTapped && MainCanvas.pointerIn(panelX + constants113[15], panelY + constants113[33], panelWidth - constants113[15], constants113[34])) {
            if (MainCanvas.pointerHeld) {
                selected = (MainCanvas.pointerY - (panelY + constants113[33])) / constants113[19];
            }
            onAction(constants113[16], null);
        }
        super.updateTargets();
        MainCanvas.clearInput();
    }
    /**
     * Reads the stored language index under the indLanguage settings key, the same key isNonZero
     * writes.
     */
    public static int getLanguage() {
        return Settings.getInt(strings[constants113[1]]);
    }
    /**
     * Stores lang under the indLanguage settings key; onAction calls it with the current
     * selection.
     */
    public static void isNonZero(int lang) {
        Settings.setInt(strings[constants113[6]], lang);
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
     }

    private static void initConstants() {

    // Built once at class load; indices 1, 6 and 32 hold 2, 1 and 3, which drive the halving, the
    // row toggle and the scroll limit and string-table size.
    constants113 = new int[35];
    constants113[0] = -" ".length();
    constants113[1] = "  ".length();
    constants113[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xF9 ^ 0x8E ^ (0x70 ^ 0xB) ^ -" ".length());
    constants113[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
    constants113[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
    constants113[5] = 0x45 ^ 0x41;
    constants113[6] = " ".length();
    constants113[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
    constants113[8] = 106 + 140 - 151 + 75;
    constants113[9] = 90 + 112 - 38 + 11;
    constants113[10] = 43 + 24 - 19 + 80;
    constants113[11] = 72 + 110 - 18 + 44;
    constants113[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5D);
    constants113[13] = (0x99 ^ 0x9C) + (0x2A ^ 0x1D) - (0x7F ^ 0x76) + (0x1C ^ 0x71);
    constants113[14] = (0x93 ^ 0x9B) + (0x7E ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8B ^ 0x86);
    constants113[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
    constants113[16] = ~0x6006 & 0x63EE;
    constants113[17] = ~0x900 & 0x2BB5;
    constants113[18] = -(~0x5A4 & 0x3FB6) & (~0x84 & 0x3BD5);
    constants113[19] = 0x3A ^ 0x19;
    constants113[20] = 0x52 ^ 0x2B ^ (0x11 ^ 0x30);
    constants113[21] = 0xD3 ^ 0x9B ^ (3 ^ 0x51);
    constants113[22] = 0xB4 ^ 0xB8;
    constants113[23] = 0xAD ^ 0xAA;
    constants113[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
    constants113[25] = 0x33 ^ 0x2B;
    constants113[26] = 0x22 ^ 0x10;
    constants113[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
    constants113[28] = 0x19 ^ 5;
    constants113[29] = ~0x2422 & 0x57_6D6B;
    constants113[30] = ~0x5612 & 0xA8_FEBA;
    constants113[31] = 0x7F ^ 0x77;
    constants113[32] = "   ".length();
    constants113[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
    constants113[34] = 0xE ^ 0x48;

    }

    private static void initStrings() {

    // Index 0 is the touch-screen confirm label; indices 1 and 2 are settings keys.
    strings = new String[constants113[32]];
    strings[constants113[2]] = "";
    strings[constants113[6]] = "indLanguage";
    strings[constants113[1]] = "indLanguage";
    }

    /**
     * After this, any method reading the tables fails, so call it only when the screen is no
     * longer used.
     */
    public static void clears() {
    strings = null;
    constants113 = null;
    }

}
