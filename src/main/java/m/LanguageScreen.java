/*
 * Shows a language picker. show() sizes and centres a panel and its buttons from the screen size.
 * updateItems() turns keypad presses or a tap in the list into a row selection. paint() draws the
 * panel, the title and one row per entry of Texts.languageNames, with the selected row
 * highlighted. Confirming (message 1000 from the centre button or from a tap) stores the selected
 * index as the language setting, saves settings and the profile, and returns to the main menu,
 * while tick() scrolls the shared background.
 */
package m;

public final class LanguageScreen extends BaseScreen implements ActionHandler {
    /**
     * Layout sizes, offsets, colours and message ids indexed by position; filled by initConstants
     * and nulled by clears, so every read depends on the static initializer having run.
     */
    private static int[] constants64;
    /**
     * Three entries: slot 0 is the touch-screen centre label, and slots 1 and 2 both hold the
     * Settings key used by setLanguage and languageCode.
     */
    private static String[] languageKeys;

    private int originX;
    private int width;
    private int height;
    private int originY;
    /**
     * Starts at -1, which matches no row in paint, so nothing is highlighted; show() resets it.
     */
    private int selectedIndex = constants64[0];

    @Override
    public final void show() {
        GameState.visibleHeight = GameState.screenHeight;

        // While GameState.state is 2 the theme is forced to 0; otherwise the current theme is
        // applied again.
        if (intsEqual(GameState.state, constants64[1])) {
            GameState.setTheme(constants64[2]);
        } else {
            GameState.setTheme(GameState.theme);
        }

        super.show();

        if (isNotNull(GameState.skyImage)) {
            GameState.skyImage = null;
        }

        // random theme in 0..8, with 5 and 6 replaced by 4
        if (!intsDiffer(GameState.theme = (byte) (System.currentTimeMillis() % 9L), constants64[3]) ||
                intsEqual(GameState.theme, constants64[4])) {
            // Only the stored value changes here, because setTheme already ran above with the
            // previous theme.
            GameState.theme = (byte) constants64[5];
        }

        GameState.setActive(constants64[6] != 0);

        // Starts the scroll at 100, the same value tick() wraps back to.
        GameState.backgroundScroll = constants64[7];

        width = constants64[8];
        height = constants64[9];

        // Screens exactly 128 wide or at most 208 high get the smaller 126x160 panel instead of
        // 170x175.
        if (!intsDiffer(GameState.screenWidth, constants64[10]) || isAtMost(GameState.screenHeight, constants64[11])) {
            width = constants64[12];
            height = constants64[13];
        }

        // Centres the panel with integer halves: on 240x320, originX = 120 - 85 = 35 and originY =
        // 160 - 87 = 73.
        originX = GameState.screenWidth / constants64[1] - width / constants64[1];

        originY = GameState.screenHeight / constants64[1] - height / constants64[1];

        // Short screens lift the panel 10 px; a 176x208 screen with the small panel gets originY =
        // 104 - 80 - 10 = 14.
        if (isAtMost(GameState.screenHeight, constants64[14])) {
            originY -= constants64[15];
        }

        String centerLabel;
        // On touch screens the centre label comes from languageKeys slot 0 instead of
        // Texts.okLabel.
        if (isNonZero(GameState.touchScreen ? 1 : 0)) {
            centerLabel = languageKeys[constants64[2]];
        } else {
            centerLabel = Texts.okLabel;
        }

        // The centre button sends message 1000 to this screen's handleEvent; the right button
        // sends 8885 to GameState.instance.
        centerItem = new Button(centerLabel, this, constants64[16], null);
        rightItem = new Button(Texts.backLabel, GameState.instance, constants64[17], null);

        selectedIndex = constants64[0];

        // Without touch, row 0 starts highlighted so the keypad has a row to move from; on touch
        // the selection stays -1 until a tap.
        if (isZero(GameState.touchScreen ? 1 : 0)) {
            selectedIndex = constants64[2];
        }

        if (isNonZero(GameState.touchScreen ? 1 : 0) && isAtLeast(GameState.screenWidth, constants64[18])) {
            centerItem.posX = GameState.screenWidth / constants64[1] - constants64[19];
            rightItem.posX = GameState.screenWidth / constants64[1] + constants64[20];

            rightItem.posY = GameState.screenHeight - constants64[21];
            centerItem.posY = rightItem.posY;
        }
    }

    @Override
    public final void updateItems() {
        // keypad 2, 4, 6 and 8 switch the selection between entries 0 and 1
        if (!isZero(GameState.keyPressed[constants64[1]] ? 1 : 0) || !isZero(GameState.keyPressed[constants64[5]] ? 1 : 0) ||
                !isZero(GameState.keyPressed[constants64[4]] ? 1 : 0) || isNonZero(GameState.keyPressed[constants64[31]] ? 1 : 0)) {
            // Toggles only between rows 0 and 1; from -1 the first press selects 0.
            if (isZero(selectedIndex)) {
                selectedIndex = constants64[6];
            } else {
                selectedIndex = constants64[2];
            }
        }

        // The hit area starts 10 px inside the panel and 45 px below originY and is 70 px tall,
        // covering the first two rows at 35 px spacing.
        if (isNonZero(GameState.touchUp ? 1 : 0) &&
                isNonZero(GameState.isTouchInside(originX + constants64[15], originY + constants64[33], width - constants64[15], constants64[34]) ? 1 : 0)) {
            if (isNonZero(GameState.touchDown ? 1 : 0)) {
                // Row from the tap offset: a tap at originY + 90 gives (90 - 45) / 35 = 1. Without
                // touchDown the previous selection is confirmed as it is.
                selectedIndex = (GameState.pointerY - (originY + constants64[33])) / constants64[19];
            }

            // A tap confirms at once, the same as pressing the centre button.
            handleEvent(constants64[16], null);
        }

        super.updateItems();

        // Cleared last, so super.updateItems runs with this frame's key state still set.
        GameState.clearKeyState();
    }

    @Override
    public final void tick() {
        // Adds 1 per tick and wraps to 100 once past screenWidth * 3 + 100, e.g. past 820 on a
        // 240-wide screen.
        if (isAbove(GameState.backgroundScroll += constants64[6], GameState.screenWidth * constants64[32] + constants64[7])) {
            GameState.backgroundScroll = constants64[7];
        }

        super.tick();
    }

    @Override
    public final void handleEvent(int message, Object data) {
        // The settings (Player.saveSettings) are saved before the refresh and the profile save.
        // The profile is stored with its modified flag already cleared.
        if (!intsDiffer(message, 1000)) {
            // Only message 1000 is acted on; any other message is ignored.
            GameState.popup = null;

            // The highlighted row becomes the language the texts are read in.
            setLanguage(selectedIndex);

            Player.saveSettings();

            GameState.refresh();

            Profile.modified = constants64[2] != 0;

            ProfileStore.store(Profile.load());

            // The main menu is shown last, after the language, settings and profile have been
            // written.
            GameState.mainMenu.show();
        }
    }

    @Override
    public final void paint(ScaledGraphics g) {
        // Clears the whole screen to colour 0 before the background and panel are drawn over it.
        g.setColor(constants64[2]);
        g.fillRect(constants64[2], constants64[2], GameState.screenWidth, GameState.screenHeight);

        GameState.paintBackground(g);

        UiPainter.paintPanel(originX, originY, width, height, g);

        g.setColor(UiPainter.itemColor);
        // The title box starts 12 px left of centerX minus half the title width, is 22 px wider
        // than the title and 24 px tall from originY + 7.
        g.fillRoundRect(GameState.centerX - BitmapFont.titleFont.stringWidth(Texts.languageTitle) / constants64[1] - constants64[22],
            originY + constants64[23],
            BitmapFont.titleFont.stringWidth(Texts.languageTitle) + constants64[24],
            constants64[25],
            constants64[4],
            constants64[4]);

        g.setColor(UiPainter.lineColor);
        g.drawRoundRect(GameState.centerX - BitmapFont.titleFont.stringWidth(Texts.languageTitle) / constants64[1] - constants64[22], originY + constants64[23],
            BitmapFont.titleFont.stringWidth(Texts.languageTitle) + constants64[24],
            constants64[25],
            constants64[4],
            constants64[4]);

        BitmapFont.titleFont.drawString(g,
            Texts.languageTitle,
            GameState.centerX,
            originY + constants64[22],
            constants64[1]);

        String[] items = Texts.languageNames;

        // Rows start 50 px below originY, each 28 px tall and 35 px apart, inset 10 px on both
        // sides (width - 20).
        int lY = originY + constants64[26];

        // One row per entry of Texts.languageNames; the keypad and tap handling select only among
        // rows 0 and 1.
        for (int i = constants64[2]; !isAtLeast(i, items.length); i++) {
            g.setColor(UiPainter.itemColor);
            g.fillRect(originX + constants64[15],
                lY + i * constants64[19],
                width - constants64[27],
                constants64[28]);
            g.setColor(constants64[29]);
            g.drawRect(originX + constants64[15],
                lY + i * constants64[19],
                width - constants64[27],
                constants64[28]);

            // The selected row is filled again with lineColor and outlined in a second colour over
            // the normal row.
            if (intsEqual(i, selectedIndex)) {
                g.setColor(UiPainter.lineColor);
                g.fillRect(originX + constants64[15],
                    lY + i * constants64[19],
                    width - constants64[27],
                    constants64[28]);
                g.setColor(constants64[30]);
                g.drawRect(originX + constants64[15],
                    lY + i * constants64[19],
                    width - constants64[27],
                    constants64[28]);
            }

            // The label is placed at the panel's horizontal middle, 8 px below the row top.
            BitmapFont.textFont.drawString(g,
                items[i],
                originX + width / constants64[1],
                lY + i * constants64[19] + constants64[31],
                constants64[1]);
        }

        // Soft keys are drawn after super.paint so they stay on top.
        super.paint(g);

        UiPainter.paintSoftKeys(g, leftItem, centerItem, rightItem);
    }

    /**
     * Reads from slot 2 while setLanguage writes through slot 1; both slots hold the same key.
     */
    public static int languageCode() {
        return Settings.getInt(languageKeys[constants64[1]]);
    }

    /**
     * Stores the row index itself as the language value.
     */
    public static void setLanguage(int languageIndex) {
        Settings.setInt(languageKeys[constants64[6]], languageIndex);
    }

    private static void initConstants() {
        constants64 = new int[35];
        constants64[0] = -1;
        constants64[1] = 2;
        constants64[2] = 0;
        constants64[3] = 5;
        constants64[4] = 6;
        constants64[5] = 4;
        constants64[6] = 1;
        constants64[7] = 100;
        constants64[8] = 170;
        constants64[9] = 175;
        constants64[10] = 128;
        constants64[11] = 208;
        constants64[12] = 126;
        constants64[13] = 160;
        constants64[14] = 250;
        constants64[15] = 10;
        constants64[16] = 1000;
        constants64[17] = 8885;
        constants64[18] = 320;
        constants64[19] = 35;
        constants64[20] = 88;
        constants64[21] = 26;
        constants64[22] = 12;
        constants64[23] = 7;
        constants64[24] = 22;
        constants64[25] = 24;
        constants64[26] = 50;
        constants64[27] = 20;
        constants64[28] = 28;
        constants64[29] = 5720393;
        constants64[30] = 11053224;
        constants64[31] = 8;
        constants64[32] = 3;
        constants64[33] = 45;
        constants64[34] = 70;
    }

    static {
        // Registers class id 141 and fills the arrays; this must happen before any instance is
        // built, because the selectedIndex initializer reads constants64.
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        // Constants go first, because initStrings sizes and indexes languageKeys through
        // constants64.
        initConstants();
        initStrings();
    }

    private static boolean intsEqual(int intA, int intB) {
        return intA == intB;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initStrings() {
        languageKeys = new String[constants64[32]];
        languageKeys[constants64[2]] = "";
        languageKeys[constants64[6]] = "indLanguage";
        languageKeys[constants64[1]] = "indLanguage";
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    private static boolean intsDiffer(int intA, int intB) {
        return intA != intB;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isAbove(int left, int right) {
        return left > right;
    }

    /**
     * After this, building an instance or calling languageCode or setLanguage throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        languageKeys = null;

        constants64 = null;
    }
}
