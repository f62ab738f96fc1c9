/*
 * Shows a language picker over the scrolling backdrop and stores the chosen index in the settings.
 * update() lays out a centred panel and the soft buttons and resets the selection. reset() moves
 * the backdrop scroll each time it runs. updateItems() turns key presses and pointer taps into a
 * selection, and a tap inside the list also confirms it. onCommand saves the index, reloads the
 * locale strings and moves screenFlow on. cinitclone must fill the static tables before any
 * instance is built.
 */
package game;

public final class Class_LanguageMenu extends Class_Menu implements Class_CommandListener {

    private int offsetX;
    private int offsetY3;
    private int selected;
    private int originY;
    private int baseY;
    /**
     * Layout sizes, colours, key indexes and command ids, filled by initConstants; every method
     * reads them by index.
     */
    private static int[] constants;
    /**
     * Three slots: slots 1 and 2 both hold the settings key "indLanguage", and slot 0 is the label
     * for the touch soft button.
     */
    private static String[] keys;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        // initKeys sizes its array from constants[32], so initConstants has to run first.
        initConstants();
        initKeys();
    }

    public Class_LanguageMenu() {
        // -1 matches no row index, so draw() highlights nothing until a row is chosen.
        selected = constants[0];
    }

    @Override
    public final void update() {
        Class_Backdrop.height = Class_Game.screenHeight;
        // When mode equals 2, theme 0 is applied; otherwise the current theme is re-applied before
        // super.update().
        if (isEqual(Class_Game.mode, constants[1])) {
            Class_Game.setTheme(constants[2]);
        } else {
            Class_Game.setTheme(Class_Theme.current);
        }
        super.update();
        // Drops any cached backdrop image.
        if (isNotNull(Class_Backdrop.cache)) {
            Class_Backdrop.cache = null;
        }
        // theme taken from the clock; themes 5 and 6 fall back to 4
        if (!notEqual(Class_Theme.current = (byte) (int) (System.currentTimeMillis() % 9L), constants[3]) || isEqual(Class_Theme.current, constants[4])) {
            Class_Theme.current = (byte) constants[5];
        }
        Class_Backdrop.setActive(constants[6] != 0);
        Class_Backdrop.scrollX = constants[7];
        offsetY3 = constants[8];
        originY = constants[9];
        // Narrow or short screens (width 128, or height at most 208) use a smaller 126x160 panel
        // instead of 170x175.
        if (!notEqual(Class_Game.screenWidth, constants[10]) || isAtMost(Class_Game.screenHeight, constants[11])) {
            offsetY3 = constants[12];
            originY = constants[13];
        }
        // Centres the panel: on a 240x320 screen with the 170x175 panel, offsetX = 120 - 85 = 35
        // and baseY = 160 - 87 = 73.
        offsetX = Class_Game.screenWidth / constants[1] - offsetY3 / constants[1];
        baseY = Class_Game.screenHeight / constants[1] - originY / constants[1];
        // Screens up to 250 pixels high shift the panel up by 10 more.
        if (isAtMost(Class_Game.screenHeight, constants[14])) {
            baseY -= constants[15];
        }
        String label;
        if (isNonZero(Class_Game.touchScreen ? 1 : 0)) {
            label = keys[constants[2]];
        } else {
            label = Class_Texts.confirmLabel;
        }
        itemLeft = new Class_SoftButton(label, this, constants[16], null);
        itemRight = new Class_SoftButton(Class_Texts.backLabel, Class_Game.defaultListener, constants[17], null);
        // Touch devices start with no row selected; key devices start on row 0, so a key press
        // alone can confirm.
        selected = constants[0];
        if (isZero(Class_Game.touchScreen ? 1 : 0)) {
            selected = constants[2];
        }
        // On wide touch screens both soft buttons are moved near the bottom centre, 26 pixels
        // above the bottom edge.
        if (isNonZero(Class_Game.touchScreen ? 1 : 0) && isAtLeast(Class_Game.screenWidth, constants[18])) {
            itemLeft.posX = Class_Game.screenWidth / constants[1] - constants[19];
            itemRight.posX = Class_Game.screenWidth / constants[1] + constants[20];
            itemLeft.posY = itemRight.posY = Class_Game.screenHeight - constants[21];
        }
    }

    @Override
    public final void reset() {
        // Advances the scroll by 1 and wraps it back to 100 once it passes three screen widths
        // plus 100.
        if (isGreater(Class_Backdrop.scrollX += constants[6], Class_Game.screenWidth * constants[32] + constants[7])) {
            Class_Backdrop.scrollX = constants[7];
        }
        super.reset();
    }

    @Override
    public final void updateItems() {
        // Any of key slots 2, 4, 6 or 8 flips the selection between rows 0 and 1. A selection of
        // -1 also becomes 0.
        if (!isZero(Class_Game.keyStates[constants[1]] ? 1 : 0) || !isZero(Class_Game.keyStates[constants[5]] ? 1 : 0) || !isZero(Class_Game.keyStates[constants[4]] ? 1 : 0) || isNonZero(Class_Game.keyStates[constants[31]] ? 1 : 0)) {
            int value;
            if (isZero(selected)) {
                value = constants[6];
            } else {
                value = constants[2];
            }
            selected = value;
        }
        // The hit box starts 45 below baseY, 5 above the first row, and is 70 pixels tall, which
        // covers two 35-pixel row slots.
        if (isNonZero(Class_Game.pointerReleased ? 1 : 0) && isNonZero(Class_Game.isPointerIn(offsetX + constants[15], baseY + constants[33], offsetY3 - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(Class_Game.pointerActive ? 1 : 0)) {
                // Row index from the tap height: a tap at baseY + 85 gives (85 - 45) / 35 = 1.
                selected = (Class_Game.pointerY - (baseY + constants[33])) / constants[19];
            }
            onCommand(constants[16], null);
        }
        super.updateItems();
        Class_Game.clearKeys();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    @Override
    public final void onCommand(int command, Object data) {
        // Only command 1000 is handled, the same id given to the left soft button in update(); the
        // back button's command is left to the default listener.
        if (notEqual(command, ~0x3c07 & 0x3fef)) {
            return;
        }
        Class_Game.pendingScreen = null;
        // The index is stored and saved before the locale is reloaded, so Class_Locale.load() runs
        // after the new choice is in the settings.
        setLanguage(selected);
        Class_Settings.save();
        Class_Game.refresh();
        // Clears the loaded flag so the strings are fetched again rather than reused.
        Class_Locale.loaded = constants[2] != 0;
        Class_Strings.apply(Class_Locale.load());
        Class_Game.screenFlow.next();
    }

    @Override
    public final void draw(Class_Graphics screen) {
        // Clears the whole screen to black before the backdrop and panel are painted over it.
        screen.setColor(constants[2]);
        screen.fillRect(constants[2], constants[2], Class_Game.screenWidth, Class_Game.screenHeight);
        Class_Game.drawBackground(screen);
        Class_Ui.drawPanel(offsetX, baseY, offsetY3, originY, screen);
        screen.setColor(Class_Ui.fillColor);
        // The title box is 22 pixels wider than the title text, starts 12 left of where the
        // centred text begins, and has corners of radius 6.
        screen.fillRoundRect(Class_Game.centerX - Class_Fonts.title.stringWidth(Class_Texts.languageTitle) / constants[1] - constants[22], baseY + constants[23], Class_Fonts.title.stringWidth(Class_Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        screen.setColor(Class_Ui.borderColor);
        screen.drawRoundRect(Class_Game.centerX - Class_Fonts.title.stringWidth(Class_Texts.languageTitle) / constants[1] - constants[22], baseY + constants[23], Class_Fonts.title.stringWidth(Class_Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        Class_Fonts.title.drawString(screen, Class_Texts.languageTitle, Class_Game.centerX, baseY + constants[22], constants[1]);
        String[] items = Class_Texts.languageNames;
        int y = baseY + constants[26];
        // One row per language name, each 28 high on a 35-pixel pitch, starting 50 below baseY.
        for (int idx = constants[2]; !isAtLeast(idx, items.length); idx++) {
            screen.setColor(Class_Ui.fillColor);
            screen.fillRect(offsetX + constants[15], y + idx * constants[19], offsetY3 - constants[27], constants[28]);
            screen.setColor(constants[29]);
            screen.drawRect(offsetX + constants[15], y + idx * constants[19], offsetY3 - constants[27], constants[28]);
            // The selected row is refilled in the border colour and outlined in light grey over
            // the normal row.
            if (isEqual(idx, selected)) {
                screen.setColor(Class_Ui.borderColor);
                screen.fillRect(offsetX + constants[15], y + idx * constants[19], offsetY3 - constants[27], constants[28]);
                screen.setColor(constants[30]);
                screen.drawRect(offsetX + constants[15], y + idx * constants[19], offsetY3 - constants[27], constants[28]);
            }
            // The name is drawn 8 pixels below the row top, at the panel's horizontal centre.
            Class_Fonts.normal.drawString(screen, items[idx], offsetX + offsetY3 / constants[1], y + idx * constants[19] + constants[31], constants[1]);
        }
        super.draw(screen);
        Class_Ui.drawSoftButtons(screen, itemCenter, itemLeft, itemRight);
    }

    public static int currentLanguageName() {
        // Reads slot 2 while setLanguage writes slot 1; both hold the same key, so this returns
        // the index that was last stored.
        return Class_Settings.getInt(keys[constants[1]]);
    }

    public static void setLanguage(int language) {
        Class_Settings.setInt(keys[constants[6]], language);
    }

    public static void clears() {
        // After this, any method that indexes these tables throws NullPointerException until
        // cinitclone runs again.
        keys = null;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[35];
        // Some values are built from string lengths: slot 0 is -1, slot 1 is 2, slot 6 is 1 and
        // slot 32 is 3.
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 0x45 ^ 0x41;
        constants[6] = " ".length();
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = ~0x6006 & 0x63ee;
        constants[17] = ~0x900 & 0x2bb5;
        constants[18] = -(~0x5a4 & 0x3fb6) & (~0x84 & 0x3bd5);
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
        constants[32] = "   ".length();
        constants[33] = 45;
        constants[34] = 70;
    }

    private static void initKeys() {
        keys = new String[constants[32]];
        keys[constants[2]] = "";
        keys[constants[6]] = "indLanguage";
        keys[constants[1]] = "indLanguage";
    }
}
