/*
 * Shows a language picker and saves the choice. enter sizes and centres a panel and sets up two
 * soft buttons, updateItems turns key and pointer input into a selected row, and draw paints the
 * panel, a title and one row per entry of Texts.languageNames. onAction with action 1000 stores
 * the row in Prefs and opens the main menu. Every value comes from the static constants and
 * strings tables, which the static block fills through cinitclone before any instance exists;
 * clears empties both, so cinitclone must run again before the class is used further.
 */
package n;

public final class LanguageScreen
        extends BaseScreen
        implements ButtonListener {
    private static String[] strings;
    private static int[]    constants;

    static {
        Static.regClass(141);
        cinitclone();
    }

    private int x, y, width, height;
    /**
     * -1 means no row is highlighted; enter sets this again each time the screen opens.
     */
    private int selected = LanguageScreen.constants[0];

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static int getLanguage() {
        int i = constants[2];
        // Reads the key setLanguage writes, because strings[1] and strings[2] hold the same name.
        return Prefs.getInt(strings[constants[1]]);
    }

    private static void initConstants() {
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 0x574949;
        constants[30] = 0xa8a8a8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public static void setLanguage(int language) {
        Prefs.setInt(strings[constants[6]], language);
    }

    private static boolean lessOrEqual(int x, int y) {
        return x <= y;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static void initStrings() {
        // Three slots, from constants[32]; index 1 and index 2 name the same preference.
        strings = new String[constants[32]];
        strings[constants[2]] = "";
        strings[constants[6]] = "indLanguage";
        strings[constants[1]] = "indLanguage";
    }

    @Override
    public final void enter() {
        Scenery.viewHeight = MainCanvas.screenHeight;
        // State 2 forces mode 0; otherwise setMode gets the Config.mode left from the previous
        // entry, because Config.mode is only reseeded further down.
        if (isEqual(MainCanvas.state, constants[1])) {
            MainCanvas.setMode(constants[2]);
        } else {
            MainCanvas.setMode(Config.mode);
        }
        super.enter();
        if (isNotNull(Scenery.overlay)) {
            Scenery.overlay = null;
        }
        // pick a mode from the clock; 5 and 6 fall back to 4
        Config.mode = (byte) (System.currentTimeMillis() % 9L);
        if (!notEqual(Config.mode, constants[3]) || isEqual(Config.mode, constants[4])) {
            Config.mode = (byte) constants[5];
        }
        Scenery.setEnabled(constants[6] != 0);
        Scenery.scrollX = constants[7];
        width = constants[8];
        height = constants[9];
        // A 128-pixel-wide screen or one at most 208 high gets the smaller 126 by 160 panel
        // instead of 170 by 175.
        if (!notEqual(MainCanvas.screenWidth, constants[10]) || lessOrEqual(MainCanvas.screenHeight, constants[11])) {
            width = constants[12];
            height = constants[13];
        }
        // Centres the panel; on a 240 by 320 screen x = 120 - 85 = 35 and y = 160 - 87 = 73.
        x = (MainCanvas.screenWidth / constants[1]) - (width / constants[1]);
        y = (MainCanvas.screenHeight / constants[1]) - (height / constants[1]);
        if (lessOrEqual(MainCanvas.screenHeight, constants[14])) {
            // Screens at most 250 high move the panel up by 10 pixels.
            y = y - constants[15];
        }
        // The left button fires action 1000, which onAction treats as the confirm action; the
        // right button sends 8885 to MainCanvas.listener instead of this screen.
        leftButton = new Button(isNonZero(MainCanvas.touchScreen ? 1 : 0) ? strings[constants[2]] : Texts.labelSelect, this, constants[16], null);
        rightButton = new Button(Texts.labelBack, MainCanvas.listener, constants[17], null);
        selected = constants[0];
        // Without a touch screen the first row starts highlighted so keys have something to move;
        // touch screens start with none.
        if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
            selected = constants[2];
        }
        // Touch screens at least 320 wide put the buttons near the centre, at width/2 - 35 and
        // width/2 + 88, 26 pixels above the bottom.
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && greaterOrEqual(MainCanvas.screenWidth, constants[18])) {
            leftButton.x = (MainCanvas.screenWidth / constants[1]) - constants[19];
            rightButton.x = (MainCanvas.screenWidth / constants[1]) + constants[20];
            leftButton.y = rightButton.y = MainCanvas.screenHeight - constants[21];
        }
    }

    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    @Override
    public final void onEnter() {
        Scenery.scrollX += constants[6];
        // Scrolls the background one pixel per call and wraps back to 100 once past three screen
        // widths plus 100.
        if (greaterThan(Scenery.scrollX, MainCanvas.screenWidth * constants[32] + constants[7])) {
            Scenery.scrollX = constants[7];
        }
        super.onEnter();
    }

    private static boolean notEqual(int x, int y) {
        return x != y;
    }

    @Override
    public final void updateItems() {
        // Key slots 2, 4, 6 and 8 all toggle between rows 0 and 1, so only two rows can be reached
        // by keys; from -1 any of them selects row 0.
        if (!isZero(MainCanvas.keys[constants[1]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[5]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[4]] ? 1 : 0) || isNonZero(MainCanvas.keys[constants[31]] ? 1 : 0)) {
            selected = isZero(selected) ? constants[6] : constants[2];
        }
        // The hit area starts 45 pixels into the panel, 5 above the first drawn row, and is 70
        // high, covering two rows.
        if (isNonZero(MainCanvas.pointerEvent ? 1 : 0) && isNonZero(MainCanvas.pointerIn(x + constants[15], y + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(MainCanvas.pointerPressed ? 1 : 0)) {
                // Row from pointer offset in 35-pixel steps: pointerY = y + 80 gives (80 - 45) /
                // 35 = 1.
                selected = (MainCanvas.pointerY - (y + constants[33])) / constants[19];
            }
            // Confirms on any pointer event inside the area, not only on a press, so the current
            // selection is saved.
            onAction(constants[16], null);
        }
        super.updateItems();
        // Clears input after the base class has handled it, so the same key or touch is not seen
        // again next frame.
        MainCanvas.resetInput();
    }

    @Override
    public final void onAction(int action, Object object) {
        if (!notEqual(action, 1000)) {
            MainCanvas.pending = null;
            setLanguage(selected);
            Prefs.save();
            MainCanvas.refresh();
            // constants[2] is 0, so this always sets started to false.
            Session.started = !isZero(constants[2]);
            Loader.prepare(Session.getIndex());
            MainCanvas.mainMenu.enter();
        }
    }

    private static boolean greaterOrEqual(int x, int y) {
        return x >= y;
    }

    private static boolean greaterThan(int x, int y) {
        return x > y;
    }

    @Override
    public final void draw(Painter g) {
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(g);

        Widgets.drawPanel(x, y, width, height, g);

        g.setColor(Widgets.highlightColor);
        // Title backing box: 12 pixels wider than half the title on the left, 22 wider than the
        // title overall, 24 high with corner arcs of 6.
        g.fillRoundRect((MainCanvas.centerX - (Fonts.title.stringWidth(Texts.languageTitle) / constants[1])) - constants[22], y + constants[23], Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(Widgets.outlineColor);
        g.drawRoundRect((MainCanvas.centerX - (Fonts.title.stringWidth(Texts.languageTitle) / constants[1])) - constants[22], y + constants[23], Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.title.drawString(g, Texts.languageTitle, MainCanvas.centerX, y + constants[22], constants[1]);

        String[] strings = Texts.languageNames;
        // Rows start 50 pixels into the panel, one every 35 pixels, each 28 high and width - 20
        // wide at x + 10.
        for (int i = constants[2], ys = y + constants[26]; !greaterOrEqual(i, strings.length); i++) {
            g.setColor(Widgets.highlightColor);
            g.fillRect(x + constants[15], ys + (i * constants[19]), width - constants[27], constants[28]);

            g.setColor(constants[29]);
            g.drawRect(x + constants[15], ys + (i * constants[19]), width - constants[27], constants[28]);

            // The selected row is refilled with the outline colour over the normal fill; with
            // selected at -1 no row matches.
            if (isEqual(i, selected)) {
                g.setColor(Widgets.outlineColor);
                g.fillRect(x + constants[15], ys + (i * constants[19]), width - constants[27], constants[28]);

                g.setColor(constants[30]);
                g.drawRect(x + constants[15], ys + (i * constants[19]), width - constants[27], constants[28]);
            }

            // Label sits 8 pixels below the row top, centred on the panel.
            Fonts.normal.drawString(g, strings[i], x + (width / constants[1]), ys + (i * constants[19]) + constants[31], constants[1]);
        }

        super.draw(g);

        Widgets.drawButtons(g, middleButton, leftButton, rightButton);
    }

    /**
     * Afterwards any use of the tables throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        constants = null;
    }
}
