/*
 * Shows a language picker panel over a scrolling background and stores the chosen index as a
 * setting. updateScreen lays out the panel and soft buttons for the screen size and resets the
 * selection. updateTargets turns keys and pointer taps into a selection and a confirm, and
 * handleEvent then saves the index and reloads texts and layout. paint draws one row per entry of
 * Texts.languageNames and highlights the row equal to selected. The static tables are built in the
 * static block and released by clears.
 */
package h;

public final class LanguageScreen extends BaseScreen implements CommandHandler {
    /**
     * Settings keys and a button caption; index 0 is the touch-mode caption, and indexes 1 and 2
     * hold the same key text.
     */
    private static String[] labels;
    /**
     * Layout numbers and ids read by every method; null after clears, so any use then throws until
     * cinitclone runs again.
     */
    private static int[] constants;
    private int originX;
    /**
     * -1 marks no row chosen, which paint never highlights because row indexes start at 0.
     */
    private int selected = LanguageScreen.constants[0];
    private int width;
    private int height;
    private int originY;

    static {
        Static.regClass(141);
        cinitclone();
    }

    @Override
    public final void updateScreen() {
        Scenery.viewHeight = Game.screenHeight;
        // State 2 forces mode 0 before the base class update; otherwise the Stage.mode picked on
        // the previous call is applied.
        if (isEqual(Game.state, constants[1])) {
            Game.setMode(constants[2]);
        } else {
            Game.setMode(Stage.mode);
        }
        super.updateScreen();
        if (isNotNull(Scenery.cache)) {
            Scenery.cache = null;
        }
        // random mode 0..8; modes 5 and 6 fall back to 4
        if (!isNotEqual(Stage.mode = (byte) (int) (System.currentTimeMillis() % 9L), constants[3])
                || isEqual(Stage.mode, constants[4])) {
            Stage.mode = (byte) constants[5];
        }
        Scenery.setScrolling(constants[6] != 0);
        Scenery.scrollOffset = constants[7];
        width = constants[8];
        height = constants[9];
        // Small screens get a 126x160 panel instead of 170x175: a width of exactly 128, or a
        // height of 208 or less.
        if (!isNotEqual(Game.screenWidth, constants[10]) || isAtMost(Game.screenHeight, constants[11])) {
            width = constants[12];
            height = constants[13];
        }
        // Centres the panel; e.g. 240x320 with the 170x175 panel gives originX 120-85=35 and
        // originY 160-87=73.
        originX = Game.screenWidth / constants[1] - width / constants[1];
        originY = Game.screenHeight / constants[1] - height / constants[1];
        // Heights of 250 or less lift the panel a further 10 pixels.
        if (isAtMost(Game.screenHeight, constants[14])) {
            originY -= constants[15];
        }
        final String text;
        if (isNonZero(Game.touchMode ? 1 : 0)) {
            text = labels[constants[2]];
        } else {
            text = Texts.confirmLabel;
        }
        // The confirm button sends command 1000, the only id handleEvent acts on; the back button
        // goes to Game.backHandler with its own id.
        topTarget = new SoftButton(text, this, constants[16], null);
        rightTarget = new SoftButton(Texts.backLabel, Game.backHandler, constants[17], null);
        // Touch starts with no row chosen (-1) so that a tap picks the row; keys start on row 0.
        selected = constants[0];
        if (isZero(Game.touchMode ? 1 : 0)) {
            selected = constants[2];
        }
        // touch layout on wide screens: buttons near the bottom centre
        if (isNonZero(Game.touchMode ? 1 : 0) && isAtLeast(Game.screenWidth, constants[18])) {
            // On a 320-wide screen the buttons sit at x 125 and 248, 26 pixels above the bottom
            // edge.
            topTarget.x = Game.screenWidth / constants[1] - constants[19];
            rightTarget.x = Game.screenWidth / constants[1] + constants[20];
            topTarget.y = rightTarget.y = Game.screenHeight - constants[21];
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Its key text matches the labels[1] key that setLocale writes, so both methods refer to one
     * setting.
     */
    public static int getLocale() {
        int index = constants[2];
        return Settings.getInt(labels[constants[1]]);
    }

    /**
     * Some entries are written as bit expressions; e.g. entry 16 is ~0x6006 & 0x63ee = 0x3e8 =
     * 1000, the confirm command id.
     */
    private static void initConstants() {

        constants = new int[0x23];
        constants[ 0] = -1;
        constants[ 1] = 2;
        constants[ 2] = 0;
        constants[ 3] = 5;
        constants[ 4] = 6;
        constants[ 5] = 4;
        constants[ 6] = 1;
        constants[ 7] = 100;
        constants[ 8] = 170;
        constants[ 9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 0x7e;
        constants[13] = 0xa0;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = ~0x6006 & 0x63ee;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 0x23;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 0xb4 ^ 0xb8;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 0x33 ^ 0x2b;
        constants[26] = 0x22 ^ 0x10;
        constants[27] = 20;
        constants[28] = 0x1c;
        constants[29] = 5720393;
        constants[30] = 11053224;
        constants[31] = 0x7f ^ 0x77;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 0xe ^ 0x48;

    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    public static void setLocale(final int index) {
        Settings.setInt(labels[constants[6]], index);
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static void initLabels() {
        // Sized by constants[32] = 3, so initConstants must run first, as cinitclone does.
        labels = new String[constants[32]];
        labels[constants[2]] = "";
        labels[constants[6]] = "indLanguage";
        labels[constants[1]] = "indLanguage";
    }

    @Override
    public final void onPause() {
        // Advances the background scroll one pixel per call and wraps it back to 100 once it
        // passes three screen widths plus 100, e.g. past 820 on a 240-wide screen.
        if (isGreater(Scenery.scrollOffset += constants[6], Game.screenWidth * constants[32] + constants[7])) {
            Scenery.scrollOffset = constants[7];
        }
        super.onPause();
    }

    @Override
    public final void updateTargets() {
        // Any of key states 2, 4, 6 or 8 toggles between rows 0 and 1; an unchosen -1 goes to 0,
        // so keys reach only the first two rows.
        if (!isZero(Game.keyStates[constants[1]] ? 1 : 0) || !isZero(Game.keyStates[constants[5]] ? 1 : 0) || !isZero(Game.keyStates[constants[4]] ? 1 : 0) || isNonZero(Game.keyStates[constants[31]] ? 1 : 0)) {
            int i;
            if (isZero(selected)) {
                i = constants[6];
            } else {
                i = constants[2];
            }
            selected = i;
        }
        // A pointer event in the list area, starting 10 right of the panel edge and 45 below its
        // top and 70 tall, confirms at once.
        if (isNonZero(Game.pointerEvent ? 1 : 0) && isNonZero(Game.isPointerIn(originX + constants[15], originY + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(Game.pointerTracked ? 1 : 0)) {
                // With a tracked pointer the row is the offset below originY+45 divided by the
                // 35-pixel row step, e.g. an offset of 40 gives row 1.
                selected = (Game.pointerY - (originY + constants[33])) / constants[19];
            }
            handleEvent(constants[16], null);
        }
        super.updateTargets();
        // Input is cleared after the base update so that one press is not handled again on the
        // next call.
        Game.clearInput();
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    @Override
    public final void handleEvent(final int id, final Object source) {
        // ~0x3c07 & 0x3fef is 1000, matching constants[16], so only the confirm button and a list
        // tap get past here.
        if (isNotEqual(id, ~0x3c07 & 0x3fef)) {
            return;
        }
        Game.pendingScreen = null;
        // The index is stored and saved first, so the settings hold the new language before texts
        // and layout are rebuilt.
        setLocale(selected);
        Settings.save();
        Game.reloadTexts();
        TextBundle.ready = constants[2] != 0;
        Layout.rebuild(TextBundle.load());
        Game.menuScreen.updateScreen();
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    @Override
    public final void paint(final Painter g) {
        // Clears the whole screen to colour 0 before the background and panel are drawn on top.
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], Game.screenWidth, Game.screenHeight);
        Game.drawBackground(g);
        Ui.drawPanel(originX, originY, width, height, g);
        g.setColor(Ui.panelColor);
        // The title box starts 12 left of the title text and 7 below the panel top; it is the text
        // width plus 22 wide and 24 tall with corner size 6, and the outline uses the same
        // rectangle.
        g.fillRoundRect(Game.centerX - Fonts.title.stringWidth(Texts.languageTitle) / constants[1] - constants[22], originY + constants[23], Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(Ui.accentColor);
        g.drawRoundRect(Game.centerX - Fonts.title.stringWidth(Texts.languageTitle) / constants[1] - constants[22], originY + constants[23], Fonts.title.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.title.drawString(g, Texts.languageTitle, Game.centerX, originY + constants[22], constants[1]);
        String[] values = Texts.languageNames;
        // Rows start 50 below the panel top and repeat every 35 pixels; each is width-20 wide and
        // 28 tall, leaving a 7-pixel gap between rows.
        int yStart = originY + constants[26];
        int i = constants[2];
        while (!isAtLeast(i, values.length)) {
            g.setColor(Ui.panelColor);
            g.fillRect(originX + constants[15], yStart + i * constants[19], width - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(originX + constants[15], yStart + i * constants[19], width - constants[27], constants[28]);
            // The selected row is redrawn in the accent colour over the plain fill.
            if (isEqual(i, selected)) {
                g.setColor(Ui.accentColor);
                g.fillRect(originX + constants[15], yStart + i * constants[19], width - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(originX + constants[15], yStart + i * constants[19], width - constants[27], constants[28]);
            }
            // Each name is drawn at the panel's horizontal middle, 8 pixels below its row's top.
            Fonts.body.drawString(g, values[i], originX + width / constants[1], yStart + i * constants[19] + constants[31], constants[1]);
            i++;
        }
        super.paint(g);
        Ui.drawItemRow(g, leftTarget, topTarget, rightTarget);
    }

    /**
     * Drops both tables; nothing in the class can be used again until cinitclone rebuilds them.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }
}
