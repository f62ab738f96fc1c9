/*
 * Shows a two-row language picker inside a centred panel and, on confirmation, saves settings and
 * restarts into the main menu. activate sizes and centres the panel and builds the soft keys, and
 * draw, updateSlots and hide use the position it computes, so activate must run first. updateSlots
 * turns keys or a tap into a row choice and sends event 1000, which onEvent handles. The static
 * methods keep a string table keyed through an int table; cinitclone fills both, clears drops
 * them.
 */
package game;

public final class LanguageScreen
extends Screen
implements ActionHandler {
    private int selected = -1;
    private int width;
    private int height;
    private int posX;
    private int posY;

    static {
        Static.regClass(141);
        cinitclone();
    }

    @Override
    public final void activate() {
        Globals.viewHeight = Engine.screenHeight;
        // State 2 always gets backdrop 0; otherwise the variant chosen on the previous activation
        // is used.
        boolean check = Engine.state == 2;
        if (!check) {
            Engine.selectBackdrop(Backdrop.variant);
        } else {
            Engine.selectBackdrop(0);
        }
        super.activate();
        if (Globals.message != null) {
            Globals.message = null;
        }
        // Pick the backdrop variant for the next time, avoiding 5 and 6
        Backdrop.variant = (byte)(System.currentTimeMillis() % 9L);
        if (Backdrop.variant == 5 || Backdrop.variant == 6) {
            Backdrop.variant = 4;
        }
        Globals.setScrolling(true);
        Globals.scrollX = 100;
        this.width = 170;
        this.height = 175;
        // Narrow (width 128) or short (height up to 208) screens get a smaller 126x160 panel.
        if (Engine.screenWidth == 128 || Engine.screenHeight <= 208) {
            this.width = 126;
            this.height = 160;
        }
        // Centred origin, e.g. on 240x320 with the 170x175 panel: posX = 120 - 85 = 35, posY = 160
        // - 87 = 73.
        this.posX = Engine.screenWidth / 2 - this.width / 2;
        this.posY = Engine.screenHeight / 2 - this.height / 2;
        if (Engine.screenHeight <= 250) {
            this.posY -= 10;
        }
        String string = Engine.touchMode ? strings[0] : Texts.selectLabel;
        this.leftSlot = new SoftKey(string, this, 1000, null);
        this.rightSlot = new SoftKey(Texts.backLabel, Engine.backHandler, 8885, null);
        // Touch mode starts with no row highlighted until a tap; key mode starts on row 0.
        this.selected = -1;
        if (!Engine.touchMode) {
            this.selected = 0;
        }
        // On wide touch screens both soft keys move to a shared row 26 pixels above the bottom
        // edge.
        if (Engine.touchMode && Engine.screenWidth >= 320) {
            this.leftSlot.posX = Engine.screenWidth / 2 - 35;
            this.rightSlot.posX = Engine.screenWidth / 2 + 88;
            SoftKey left = this.leftSlot;
            SoftKey right = this.rightSlot;
            int n = Engine.screenHeight - 26;
            right.posY = n;
            left.posY = n;
        }
    }

    @Override
    public final void hide() {
        // Advances the shared scroll offset and wraps it back to 100 once it passes 100 plus three
        // screen widths.
        Globals.scrollX += 1;
        if (Globals.scrollX > 100 + Engine.screenWidth * 3) {
            Globals.scrollX = 100;
        }
        super.hide();
    }

    @Override
    public final void draw(GraphicsContext g) {
        g.setColor(0);
        g.fillRect(0, 0, Engine.screenWidth, Engine.screenHeight);
        Engine.drawBackground(g);
        Ui.drawPanel(this.posX, this.posY, this.width, this.height, g);
        g.setColor(Ui.highlightColor);
        // The title pill is 22 pixels wider than the text and starts 12 to its left, so it reaches
        // 10 past the right end.
        int anchor = Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12;
        int n = this.posY + 7;
        int n2 = Fonts.titleFont.stringWidth(Texts.languageTitle) + 22;
        g.fillRoundRect(anchor, n, n2, 24, 6, 6);
        g.setColor(Ui.borderColor);
        g.drawRoundRect(Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, this.posY + 7, Fonts.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
        Fonts.titleFont.drawString(g, Texts.languageTitle, Engine.centerX, this.posY + 12, 2);
        String[] labels = Texts.languageNames;
        int listY = this.posY + 50;
        int n5 = 0;
        while (n5 < labels.length) {
            g.setColor(Ui.highlightColor);
            anchor = this.posX + 10;
            // Rows are 28 pixels high on a 35-pixel pitch starting 50 below the panel top, leaving
            // a 7-pixel gap.
            n = listY + n5 * 35;
            n2 = this.width - 20;
            int rowHeight = 28;
            g.fillRect(anchor, n, n2, rowHeight);
            g.setColor(5720393);
            g.drawRect(this.posX + 10, listY + n5 * 35, this.width - 20, 28);
            int nY = listY + n5 * 35;
            // The selected row is painted over the plain one, so it takes the border colour
            // instead of the highlight colour.
            if (n5 == this.selected) {
                g.setColor(Ui.borderColor);
                g.fillRect(this.posX + 10, nY, this.width - 20, 28);
                g.setColor(11053224);
                g.drawRect(this.posX + 10, nY, this.width - 20, 28);
            }
            Fonts.textFont.drawString(g, labels[n5], this.posX + this.width / 2, nY + 8, 2);
            ++n5;
        }
        super.draw(g);
        Ui.drawSoftKeys(g, this.topSlot, this.leftSlot, this.rightSlot);
    }

    @Override
    public final void updateSlots() {
        // Any of these four keys toggles between rows 0 and 1; from -1 it goes to 0.
        if (Engine.keys[2] || Engine.keys[4] || Engine.keys[6] || Engine.keys[8]) {
            if (this.selected == 0) {
                this.selected = 1;
            } else {
                this.selected = 0;
            }
        }
        // The hit box starts 45 below the panel top and is 70 tall, two 35-pixel rows. For
        // example, pointerY = posY + 80 gives (80 - 45) / 35 = 1.
        if (Engine.pointerClicked && Engine.pointerIn(this.posX + 10, this.posY + 45, this.width - 10, 70)) {
            if (Engine.pointerActive) {
                this.selected = (Engine.pointerY - (this.posY + 45)) / 35;
            }
            // Confirms even when the pointer is not active, keeping the previous selection.
            onEvent(1000, null);
        }
        super.updateSlots();
        // Keys are released after the parent has handled the soft keys, so one press acts in one
        // frame only.
        Engine.releaseKeys();
    }

    @Override
    public final void onEvent(int eventType, Object eventData) {
        if (eventType == 1000) {
            // Drops the cache and saves before the reset; the menu is flagged to rebuild, shown,
            // and only then are resources reloaded.
            Engine.cache = null;
            Settings.save();
            Engine.reset();
            MainMenu.initialized = false;
            ScreenManager.show(MainMenu.getInstance());
            Engine.resources.reload();
        }
    }

    private static void initConstants() {
        // Must be filled before initStrings, which takes the string table's length and indices
        // from this array.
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
        constants[29] = 5720393;
        constants[30] = 11053224;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    public static void clears() {
        // After this, getLanguage and setLanguage throw NullPointerException until cinitclone runs
        // again.
        strings = null;
        constants = null;
    }

    // Stored language index
    public static int getLanguage() {
        // constants[1] is 2, and strings[2] holds the same key that setLanguage reaches through
        // index 1.
        String key = strings[constants[1]];
        return Settings.getInt(key);
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public static void setLanguage(int idx) {
        String key = strings[constants[6]];
        Settings.setInt(key, idx);
    }

    private static String[] strings;

    private static void initStrings() {
        strings = new String[constants[32]];
        int i = constants[2];
        String blank = "";
        strings[i] = blank;
        strings[constants[6]] = "indLanguage";
        strings[constants[1]] = "indLanguage";
    }

    private static int[] constants;
}
