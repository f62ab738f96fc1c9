/*
 * Shows a language chooser: a centered panel over a scrolling backdrop, a title badge, and one row
 * for each entry in Strings.languages. show sizes and places the panel for the screen, builds the
 * soft keys and picks a starting row. updateMenus turns key presses and pointer taps into a row
 * index. When command 1000 arrives, onEvent stores that index under the indLanguage setting, saves
 * it, reloads the game and its texts, and opens the main menu. Every layout number is read from
 * the static ints table, which the static initializer fills before any instance exists and which
 * clears drops.
 */
package s;

public final class LanguageMenu
extends MenuScreen
implements MenuListener {
    /**
     * -1 means no row is highlighted, because paint highlights only the row whose index equals
     * this value.
     */
    private int selected = LanguageMenu.ints[0];
    private int width;
    private int height;
    private int originX;
    private int originY;
    /**
     * Layout, color and index constants read throughout the class; initConstants fills it and
     * clears sets it to null.
     */
    private static int[] ints;
    /**
     * Entries 1 and 2 hold the same key, so setLanguageCode and getLanguageCode address a single
     * setting.
     */
    private static String[] strings;

    static {
        Static.regClass(141);
        LanguageMenu.cinitclone();
    }

    @Override
    public final void show() {
        Backdrop.viewHeight = Game.screenHeight;
        if(LanguageMenu.equalsInt(Game.mode, 2)) {
            // In mode 2 the background comes from ints[2], which is 0. Otherwise it comes from
            // World.tileSize as the previous show left it, since the new random value is only
            // picked further down.
            Game.setBackground(LanguageMenu.ints[2]);
        } else {
            Game.setBackground(World.tileSize);
        }
        super.show();
        if (LanguageMenu.isNotNull(Backdrop.cache)) {
            Backdrop.cache = null;
        }
        // pseudo-random value from the clock; 5 and 6 fall back to 4
        World.tileSize = (byte)(System.currentTimeMillis() % 9L);
        if (!LanguageMenu.notEquals(World.tileSize, LanguageMenu.ints[3]) || LanguageMenu.equalsInt(World.tileSize, LanguageMenu.ints[4])) {
            World.tileSize = (byte)LanguageMenu.ints[5];
        }
        // Each time the menu opens, backdrop scrolling restarts at offset 100; hide moves it
        // forward.
        Backdrop.setScrolling(LanguageMenu.ints[6] != 0);
        Backdrop.scroll = LanguageMenu.ints[7];
        this.width = LanguageMenu.ints[8];
        this.height = LanguageMenu.ints[9];
        // smaller panel on narrow or short screens
        if (!LanguageMenu.notEquals(Game.screenWidth, LanguageMenu.ints[10]) || LanguageMenu.lessOrEqual(Game.screenHeight, LanguageMenu.ints[11])) {
            this.width = LanguageMenu.ints[12];
            this.height = LanguageMenu.ints[13];
        }
        // Centers the panel using integer halves. A 240x320 screen gives originX 120-85 = 35 and
        // originY 160-87 = 73.
        this.originX = Game.screenWidth / LanguageMenu.ints[1] - this.width / LanguageMenu.ints[1];
        this.originY = Game.screenHeight / LanguageMenu.ints[1] - this.height / LanguageMenu.ints[1];
        // On screens at most 250 pixels tall the panel moves up another 10 pixels.
        if (LanguageMenu.lessOrEqual(Game.screenHeight, LanguageMenu.ints[14])) {
            this.originY -= LanguageMenu.ints[15];
        }
        // The left key sends command 1000 to this menu, and on touch screens it shows strings[0]
        // in place of the select label. The right key sends command 8885 to the previous screen,
        // which acts as its listener.
        this.leftItem = new SoftKey(LanguageMenu.isNonZero(Game.touchScreen ? 1 : 0) ? LanguageMenu.strings[LanguageMenu.ints[2]] : Strings.selectLabel, this, LanguageMenu.ints[16], null);
        this.rightItem = new SoftKey(Strings.backLabel, Game.previousScreen, LanguageMenu.ints[17], null);
        // Touch screens start with no row highlighted (-1) until a tap; keypad devices start on
        // row 0.
        this.selected = LanguageMenu.ints[0];
        if (LanguageMenu.isZero(Game.touchScreen ? 1 : 0)) {
            this.selected = LanguageMenu.ints[2];
        }
        // On touch screens at least 320 wide, the soft keys sit 35 left and 88 right of the
        // horizontal center, 26 pixels above the bottom edge.
        if (LanguageMenu.isNonZero(Game.touchScreen ? 1 : 0) && LanguageMenu.greaterOrEqual(Game.screenWidth, LanguageMenu.ints[18])) {
            this.leftItem.x = Game.screenWidth / LanguageMenu.ints[1] - LanguageMenu.ints[19];
            this.rightItem.x = Game.screenWidth / LanguageMenu.ints[1] + LanguageMenu.ints[20];
            this.leftItem.y = this.rightItem.y = Game.screenHeight - LanguageMenu.ints[21];
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns the stored language index, read from Settings under the key in strings[2].
     */
    public static int getLanguageCode() {
        return Settings.getInt(strings[ints[1]]);
    }

    private static void initConstants() {
        // Holds 35 entries. initStrings and all layout code index through it, so it has to be
        // filled before them.
        LanguageMenu.ints = new int[35];
        int[] values = LanguageMenu.ints;
        values[0] = -1;
        values[1] = 2;
        values[2] = 0;
        values[3] = 5;
        values[4] = 6;
        values[5] = 4;
        values[6] = 1;
        values[7] = 100;
        values[8] = 170;
        values[9] = 175;
        values[10] = 128;
        values[11] = 208;
        values[12] = 126;
        values[13] = 160;
        values[14] = 250;
        values[15] = 10;
        values[16] = 1000;
        values[17] = 8885;
        values[18] = 320;
        values[19] = 35;
        values[20] = 88;
        values[21] = 26;
        values[22] = 12;
        values[23] = 7;
        values[24] = 22;
        values[25] = 24;
        values[26] = 50;
        values[27] = 20;
        values[28] = 28;
        values[29] = 0x574949;
        values[30] = 0xA8A8A8;
        values[31] = 8;
        values[32] = 3;
        values[33] = 45;
        values[34] = 70;
    }

    /**
     * The static initializer runs this. Constants come first because initStrings sizes and indexes
     * strings through ints. Run it again after clears before the class is used.
     */
    public static void cinitclone() {
        LanguageMenu.initConstants();
        LanguageMenu.initStrings();
    }

    private static boolean equalsInt(int left, int right) {
        return left == right;
    }

    public static void setLanguageCode(int code) {
        Settings.setInt(LanguageMenu.strings[LanguageMenu.ints[6]], code);
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initStrings() {
        // Creates three slots, since ints[32] is 3.
        LanguageMenu.strings = new String[LanguageMenu.ints[32]];
        LanguageMenu.strings[LanguageMenu.ints[2]] = "";
        LanguageMenu.strings[LanguageMenu.ints[6]] = "indLanguage";
        LanguageMenu.strings[LanguageMenu.ints[1]] = "indLanguage";
    }

    @Override
    public final void hide() {
        // Moves the shared backdrop scroll forward by one on each hide. It wraps back to 100 once
        // it passes three screen widths plus 100, which is 820 on a 240-wide screen.
        Backdrop.scroll += LanguageMenu.ints[6];
        if (LanguageMenu.greaterThan(Backdrop.scroll, Game.screenWidth * LanguageMenu.ints[32] + LanguageMenu.ints[7])) {
            Backdrop.scroll = LanguageMenu.ints[7];
        }
        super.hide();
    }

    @Override
    public final void updateMenus() {
        // Key indexes 2, 4, 6 and 8 each flip the choice between rows 0 and 1. Starting from -1,
        // the first press lands on row 0.
        if (!LanguageMenu.isZero(Game.keys[LanguageMenu.ints[1]] ? 1 : 0) || !LanguageMenu.isZero(Game.keys[LanguageMenu.ints[5]] ? 1 : 0) || !LanguageMenu.isZero(Game.keys[LanguageMenu.ints[4]] ? 1 : 0) || LanguageMenu.isNonZero(Game.keys[LanguageMenu.ints[31]] ? 1 : 0)) {
            this.selected = LanguageMenu.isZero(this.selected) ? LanguageMenu.ints[6] : LanguageMenu.ints[2];
        }
        // A press inside the 70-pixel-high box that starts 45 below the panel top confirms
        // straight away. The row is recomputed from the pointer Y only when a release is also
        // flagged.
        if (LanguageMenu.isNonZero(Game.pointerPressed ? 1 : 0) && LanguageMenu.isNonZero(Game.isPointerIn(this.originX + LanguageMenu.ints[15], this.originY + LanguageMenu.ints[33], this.width - LanguageMenu.ints[15], LanguageMenu.ints[34]) ? 1 : 0)) {
            if (LanguageMenu.isNonZero(Game.pointerReleased ? 1 : 0)) {
                // Each row is 35 pixels: offsets 0 to 34 pick row 0 and 35 to 69 pick row 1.
                this.selected = (Game.pointerY - (this.originY + LanguageMenu.ints[33])) / LanguageMenu.ints[19];
            }
            this.onEvent(LanguageMenu.ints[16], null);
        }
        super.updateMenus();
        // Keys are cleared only after the base class has handled them.
        Game.clearKeys();
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    @Override
    public final void onEvent(int command, Object source) {
        // Only command 1000, sent by the left soft key and by taps in the list, is handled; any
        // other command does nothing.
        if (!LanguageMenu.notEquals(command, 1000)) {
            Game.popup = null;
            // The index is stored and saved before the game reloads and the texts are read again,
            // and only then does the main menu open.
            LanguageMenu.setLanguageCode(this.selected);
            Settings.save();
            Game.reload();
            Resources.loaded = LanguageMenu.ints[2] != 0;
            Localization.setTexts(Resources.loadTexts());
            Game.mainMenu.show();
        }
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    @Override
    public final void paint(Painter painter) {
        // First covers the whole screen with color 0, then draws the backdrop over it.
        painter.setColor(LanguageMenu.ints[2]);
        painter.fillRect(LanguageMenu.ints[2], LanguageMenu.ints[2], Game.screenWidth, Game.screenHeight);
        Game.paintBackground(painter);
        Skin.drawPanel(this.originX, this.originY, this.width, this.height, painter);
        painter.setColor(Skin.shadowColor);
        // The title badge is 24 pixels wider than the title and centered on Game.centerX. For a
        // 100-pixel title at center 120 it spans x 58 to 182, starts at originY+7, is 24 high and
        // has corner arcs of 6.
        painter.fillRoundRect(Game.centerX - TextFont.titleFont.stringWidth(Strings.title) / LanguageMenu.ints[1] - LanguageMenu.ints[22], this.originY + LanguageMenu.ints[23], TextFont.titleFont.stringWidth(Strings.title) + LanguageMenu.ints[24], LanguageMenu.ints[25], LanguageMenu.ints[4], LanguageMenu.ints[4]);
        painter.setColor(Skin.borderColor);
        painter.drawRoundRect(Game.centerX - TextFont.titleFont.stringWidth(Strings.title) / LanguageMenu.ints[1] - LanguageMenu.ints[22], this.originY + LanguageMenu.ints[23], TextFont.titleFont.stringWidth(Strings.title) + LanguageMenu.ints[24], LanguageMenu.ints[25], LanguageMenu.ints[4], LanguageMenu.ints[4]);
        TextFont.titleFont.drawString(painter, Strings.title, Game.centerX, this.originY + LanguageMenu.ints[22], LanguageMenu.ints[1]);
        String[] labels = Strings.languages;
        // Rows start 50 below the panel top and repeat every 35 pixels. Each row is 28 high and 20
        // narrower than the panel, starting 10 in from its left edge.
        int top = this.originY + LanguageMenu.ints[26];
        int row = LanguageMenu.ints[2];
        while (!LanguageMenu.greaterOrEqual(row, labels.length)) {
            painter.setColor(Skin.shadowColor);
            painter.fillRect(this.originX + LanguageMenu.ints[15], top + row * LanguageMenu.ints[19], this.width - LanguageMenu.ints[27], LanguageMenu.ints[28]);
            painter.setColor(LanguageMenu.ints[29]);
            painter.drawRect(this.originX + LanguageMenu.ints[15], top + row * LanguageMenu.ints[19], this.width - LanguageMenu.ints[27], LanguageMenu.ints[28]);
            // The selected row is drawn again on top of the plain one, filled with the border
            // color and outlined in color ints[30].
            if (LanguageMenu.equalsInt(row, this.selected)) {
                painter.setColor(Skin.borderColor);
                painter.fillRect(this.originX + LanguageMenu.ints[15], top + row * LanguageMenu.ints[19], this.width - LanguageMenu.ints[27], LanguageMenu.ints[28]);
                painter.setColor(LanguageMenu.ints[30]);
                painter.drawRect(this.originX + LanguageMenu.ints[15], top + row * LanguageMenu.ints[19], this.width - LanguageMenu.ints[27], LanguageMenu.ints[28]);
            }
            // The label is drawn at the panel's horizontal middle, 8 below the row top, with
            // anchor value 2.
            TextFont.itemFont.drawString(painter, labels[row], this.originX + this.width / LanguageMenu.ints[1], top + row * LanguageMenu.ints[19] + LanguageMenu.ints[31], LanguageMenu.ints[1]);
            ++row;
        }
        super.paint(painter);
        Skin.drawSoftKeys(painter, this.centerItem, this.leftItem, this.rightItem);
    }

    public static void clears() {
        // After this the static tables are gone. show, paint, the settings accessors and new
        // instances all need cinitclone to run first.
        LanguageMenu.strings = null;
        LanguageMenu.ints = null;
    }
}
