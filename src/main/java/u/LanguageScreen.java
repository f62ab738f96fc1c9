/*
 * Shows a language picker over a scrolling backdrop, and once a row is confirmed it stores the
 * choice in Settings and opens the start-up screen. enter lays out a centred panel and two soft
 * buttons. refresh turns key and pointer input into the highlighted row and a confirmation, and
 * paint draws the panel, a title badge and one row per entry of Texts.languageNames. handleCommand
 * then saves the choice and navigates. Sizes and ids come from the static constants table, which
 * cinitclone must fill before construction or any use of the language setting.
 */
package u;

public final class LanguageScreen extends MenuScreen implements CommandHandler {
    private static int[] constants;
    private static String[] strings;
    /**
     * Highlighted row index: -1 means no row, and keys toggle between rows 0 and 1.
     */
    private int selected;
    /**
     * Top-left corner and size of the centred panel, set in enter and reused by the hit test in
     * refresh and by paint.
     */
    private int x;
    private int y;
    private int width;
    private int height;

    static {
        // Fills the tables during class initialisation so the constructor can already read
        // constants[0].
        Static.regClass(141);
        cinitclone();
    }

    @Override
    public final void enter() {
        Backdrop.height = Engine.screenHeight;
        // When Engine.mode is 2, theme 0 is applied; otherwise the index chosen on the previous
        // visit is applied, and a new one is drawn below for the next visit.
        if (valuesEqual(Engine.mode, constants[1])) {
            Engine.setTheme(constants[2]);
        } else {
            Engine.setTheme(Theme.index);
        }
        super.enter();
        if (isNotNull(Backdrop.overlay)) {

            Backdrop.overlay = null;
        }

        // random theme; themes 5 and 6 fall back to 4
        Theme.index = (byte) (int) (System.currentTimeMillis() % 9L);
        if (!notEqual(Theme.index, constants[3]) || valuesEqual(Theme.index, constants[4])) {

            Theme.index = (byte) constants[5];
        }

        // Backdrop scrolling is enabled from offset 100; leave advances it.
        Backdrop.setEnabled(constants[6] != 0);
        Backdrop.scroll = constants[7];

        width = constants[8];
        height = constants[9];

        // A screen 128 wide, or one at most 208 tall, gets the smaller 126x160 panel instead of
        // 170x175.
        if (!notEqual(Engine.screenWidth, constants[10]) || isAtMost(Engine.screenHeight, constants[11])) {

            width = constants[12];
            height = constants[13];
        }

        // Centres the panel by halving (constants[1] is 2): on a 240x320 screen with the large
        // panel, x = 120 - 85 = 35 and y = 160 - 87 = 73.
        x = Engine.screenWidth / constants[1] - (width / constants[1]);
        y = Engine.screenHeight / constants[1] - (height / constants[1]);

        // Screens at most 250 tall lift the panel by 10.
        if (isAtMost(Engine.screenHeight, constants[14])) {

            y -= constants[15];
        }

        // The left button sends command 1000 to this screen, which handleCommand treats as
        // confirm; the back button sends 8885 to Engine.defaultHandler.
        menuItemA = new MenuItem(isNonZero(Engine.hasPointer ? 1 : 0) ? strings[constants[2]] : Texts.select,
                this, constants[16], null);
        menuItemB = new MenuItem(Texts.back, Engine.defaultHandler, constants[17], null);

        // Pointer devices start with no row highlighted, and keypad devices start on the first
        // row.
        selected = constants[0];

        if (isZero(Engine.hasPointer ? 1 : 0)) {

            selected = constants[2];
        }

        // on wide pointer screens both buttons sit at the bottom
        if (isNonZero(Engine.hasPointer ? 1 : 0) && isAtLeast(Engine.screenWidth, constants[18])) {

            menuItemA.x = Engine.screenWidth / constants[1] - constants[19];
            menuItemB.x = Engine.screenWidth / constants[1] + constants[20];
            menuItemA.y = menuItemB.y = Engine.screenHeight - constants[21];
        }
    }

    @Override
    public final void leave() {
        // Advances the backdrop by one per call and wraps back to 100 once it passes three screen
        // widths plus 100, e.g. 820 on a 240-wide screen.
        if (isGreater(Backdrop.scroll += constants[6], Engine.screenWidth
                * constants[32] + constants[7])) {

            Backdrop.scroll = constants[7];
        }

        super.leave();
    }

    @Override
    public final void refresh() {
        // Any of keys 2, 4, 6 or 8 flips the highlight: 0 becomes 1, and 1 or -1 becomes 0.
        if (!isZero(Engine.keys[constants[1]] ? 1 : 0) || !isZero(Engine.keys[constants[5]] ? 1 : 0)
                || !isZero(Engine.keys[constants[4]] ? 1 : 0)
                || isNonZero(Engine.keys[constants[31]] ? 1 : 0)) {

            selected = isZero(selected) ? constants[6] : constants[2];
        }

        // The hit area is the list region: 10 in from the panel's left edge, starting 45 below its
        // top and 70 tall.
        if (isNonZero(Engine.pointerPressed ? 1 : 0)
                && isNonZero(Engine.pointerIn(x + constants[15], y + constants[33],
                        width - constants[15], constants[34])
                        ? 1
                        : 0)) {

            if (isNonZero(Engine.pointerReleased ? 1 : 0)) {

                // Rows are 35 apart, so offsets 0 to 34 give row 0 and 35 to 69 give row 1.
                selected = (Engine.pointerY - (y + constants[33])) / constants[19];
            }

            // Confirms through the same command the left soft button sends.
            handleCommand(constants[16], null);
        }

        super.refresh();

        // Input is cleared only after the base refresh has seen it.
        Engine.clearInput();
    }

    @Override
    public final void handleCommand(int command, Object o) {
        // Only command 1000 is acted on; any other command returns at once.
        if (notEqual(command, constants[16])) {
            return;
        }

        Engine.pending = null;

        // The language is written before Settings.save so the saved settings include it, and
        // applySettings runs after the save.
        setLanguage(selected);

        Settings.save();
        Engine.applySettings();

        // constants[2] is 0, so firstRun becomes false before Startup.nextScreen picks the screen
        // to open.
        Startup.firstRun = constants[2] != 0;
        Navigator.open(Startup.nextScreen());

        Engine.controller.proceed();
    }

    @Override
    public final void paint(Painter g) {
        // Fills the whole screen with colour 0 before the backdrop and panel are drawn.
        g.setColorScaled(constants[2]);
        g.fillRectScaled(constants[2], constants[2], Engine.screenWidth,
                Engine.screenHeight);

        Engine.drawBackground(g);

        Widgets.drawPanel(x, y, width, height, g);

        g.setColorScaled(Widgets.accentColor);
        // The badge is the title width plus 22 wide and starts 12 left of the text's left edge, so
        // a title 80 wide gives a 102-wide badge from centerX - 52; the fill and the outline share
        // this geometry.
        g.fillRoundRectScaled(Engine.centerX - (Fonts.title.stringWidth(Texts.languageTitle) / constants[1]) - constants[22],
                y + constants[23],
                Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25],
                constants[4], constants[4]);

        g.setColorScaled(Widgets.lineColor);
        g.drawRoundRectScaled(Engine.centerX - (Fonts.title.stringWidth(Texts.languageTitle) / constants[1]) - constants[22],
                y + constants[23],
                Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25],
                constants[4], constants[4]);

        Fonts.title.drawString(g, Texts.languageTitle, Engine.centerX, y + constants[22],
                constants[1]);

        // This local array hides the static strings table, and the number of rows follows the
        // number of language names.
        String[] strings = Texts.languageNames;

        // Rows start 50 below the panel top and are 35 apart, each width - 20 wide and 28 tall.
        for (int i = constants[2], top = y + constants[26]; !isAtLeast(i,
                strings.length); i++) {

            g.setColorScaled(Widgets.accentColor);
            g.fillRectScaled(x + constants[15],
                    top + i * constants[19],
                    width - constants[27], constants[28]);

            g.setColorScaled(constants[29]);
            g.drawRectScaled(x + constants[15],
                    top + i * constants[19],
                    width - constants[27], constants[28]);

            // The highlighted row is drawn again in lineColor with a lighter outline.
            if (valuesEqual(i, selected)) {

                g.setColorScaled(Widgets.lineColor);
                g.fillRectScaled(x + constants[15],
                        top + i * constants[19],
                        width - constants[27], constants[28]);

                g.setColorScaled(constants[30]);
                g.drawRectScaled(x + constants[15],
                        top + i * constants[19],
                        width - constants[27], constants[28]);
            }

            // Names are centred on the panel and drawn 8 below each row's top.
            Fonts.regular.drawString(g, strings[i],
                    x + width / constants[1],
                    top + i * constants[19] + constants[31], constants[1]);
        }

        super.paint(g);

        // Buttons are drawn after the base paint so they appear on top.
        Widgets.drawButtons(g, menuItemC, menuItemA,
                menuItemB);
    }

    /**
     * After this the tables are null, so the constructor, enter and the language accessors throw
     * until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        constants = null;
    }

    /**
     * Reads and writes use one settings key, since strings[1] and strings[2] hold the same name.
     */
    public static int currentLanguage() {
        return Settings.getInt(strings[constants[1]]);
    }

    public static void setLanguage(int language) {
        Settings.putInt(strings[constants[6]], language);
    }

    private static void initStrings() {
        // The array size of 3 comes from constants[32], so the constants must be built first.
        strings = new String[constants[32]];
        strings[constants[2]] = "";
        strings[constants[6]] = "indLanguage";
        strings[constants[1]] = "indLanguage";
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean valuesEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void cinitclone() {
        // This order is required because initStrings sizes and indexes its array from the
        // constants table.
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        // constants[1] evaluates to 2 and serves both as the centring divisor and as an index.
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 1932 - 1930;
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
        constants[30] = 0xA8A8A8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    public LanguageScreen() {
        // No row is highlighted until enter chooses one.
        selected = constants[0];
    }
}
