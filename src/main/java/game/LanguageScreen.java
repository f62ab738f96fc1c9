/*
 * A language picker screen that shows a centered panel listing Texts.languages, lets the player
 * highlight one row by keys or touch, and on confirmation stores the choice in Settings and
 * reloads the game. refreshState must run before painting or input handling, because it sizes and
 * centers the panel, builds the two menu slots and resets the selection, and paint and
 * applySlotStates rely on the offsets it sets. Row geometry is shared: paint draws rows
 * constants[19] pixels apart, and applySlotStates divides pointer offsets by the same pitch to
 * find the tapped row. Sizes, colors, key indexes and command ids come from the static constants
 * table, and the settings key comes from the strings table.
 */
package game;

public final class LanguageScreen extends BaseScreen implements CommandHandler
{
    /**
     * Indexes 1 and 2 hold the same settings key text; one further entry is the label for the
     * touch-mode select slot. Filled by initStrings.
     */
    private static String[] strings;
    /**
     * Table of sizes, offsets, colors, key indexes and command ids read by every method here; it
     * must be filled before any of them runs.
     */
    private static int[] constants;
    /**
     * Index into Texts.languages of the highlighted row; -1 matches no row, so nothing is
     * highlighted.
     */
    private int selected;
    private int offsetX;
    private int offsetY;
    private int width;
    private int height;
    
    static {
        // Registers the class and then builds the tables; the constructor and all methods read
        // them, so this order must hold.
        Static.regClass(141);
        cinitclone();
    }
    
    public LanguageScreen() {
        super();
        // Starts at -1 so no row is highlighted until refreshState picks a default.
        this.selected = LanguageScreen.constants[0];
    }
    
    /**
     * Writes under the same key text that currentLanguage reads, since both strings entries hold
     * it; nothing is persisted until Settings.save runs.
     */
    public static void setLanguage(final int n) {
        Settings.setInt(LanguageScreen.strings[LanguageScreen.constants[6]], n);
    }
    
    public static int currentLanguage() {
        return Settings.getInt(LanguageScreen.strings[LanguageScreen.constants[1]]);
    }
    
    @Override
    public final void paint(final Painter painter) {
        painter.setColor(LanguageScreen.constants[2]);
        painter.fillRect(LanguageScreen.constants[2], LanguageScreen.constants[2], Engine.screenWidth, Engine.screenHeight);
        Engine.drawBackground(painter);
        Skin.paintPanel(this.offsetX, this.offsetY, this.width, this.height, painter);
        painter.setColor(Skin.shadowColor);
        // The title box sits half the title width plus constants[22] left of Engine.centerX, and
        // its width adds constants[24] to the title width; the fill and the outline below use
        // identical geometry.
        painter.fillRoundedRect(Engine.centerX - Fonts.title.stringWidth(Texts.title) / LanguageScreen.constants[1] - LanguageScreen.constants[22], this.offsetY + LanguageScreen.constants[23], Fonts.title.stringWidth(Texts.title) + LanguageScreen.constants[24], LanguageScreen.constants[25], LanguageScreen.constants[4], LanguageScreen.constants[4]);
        painter.setColor(Skin.borderColor);
        painter.drawRoundRect(Engine.centerX - Fonts.title.stringWidth(Texts.title) / LanguageScreen.constants[1] - LanguageScreen.constants[22], this.offsetY + LanguageScreen.constants[23], Fonts.title.stringWidth(Texts.title) + LanguageScreen.constants[24], LanguageScreen.constants[25], LanguageScreen.constants[4], LanguageScreen.constants[4]);
        Fonts.title.draw(painter, Texts.title, Engine.centerX, this.offsetY + LanguageScreen.constants[22], LanguageScreen.constants[1]);
        final String[] languages = Texts.languages;
        // Row n sits at the list top plus n times the row pitch; for example, with a pitch of 30,
        // row 2 starts 60 pixels below the list top.
        for (int n = LanguageScreen.constants[2], offsetY = this.offsetY + LanguageScreen.constants[26]; !atLeast(n, languages.length); ++n) {
            painter.setColor(Skin.shadowColor);
            painter.fillRect(this.offsetX + LanguageScreen.constants[15], offsetY + n * LanguageScreen.constants[19], this.width - LanguageScreen.constants[27], LanguageScreen.constants[28]);
            painter.setColor(LanguageScreen.constants[29]);
            painter.drawRect(this.offsetX + LanguageScreen.constants[15], offsetY + n * LanguageScreen.constants[19], this.width - LanguageScreen.constants[27], LanguageScreen.constants[28]);
            // The selected row is filled and outlined again on top of the plain row, so a
            // selection of -1 leaves every row plain.
            if (isEqual(n, this.selected)) {
                painter.setColor(Skin.borderColor);
                painter.fillRect(this.offsetX + LanguageScreen.constants[15], offsetY + n * LanguageScreen.constants[19], this.width - LanguageScreen.constants[27], LanguageScreen.constants[28]);
                painter.setColor(LanguageScreen.constants[30]);
                painter.drawRect(this.offsetX + LanguageScreen.constants[15], offsetY + n * LanguageScreen.constants[19], this.width - LanguageScreen.constants[27], LanguageScreen.constants[28]);
            }
            // Labels are centered horizontally at offsetX plus half the panel width.
            Fonts.regular.draw(painter, languages[n], this.offsetX + this.width / LanguageScreen.constants[1], offsetY + n * LanguageScreen.constants[19] + LanguageScreen.constants[31], LanguageScreen.constants[1]);
        }
        // Base painting and the slot items are drawn last, so they stay above the list.
        super.paint(painter);
        Skin.paintItems(painter, this.secondarySlot, this.primarySlot, this.tertiarySlot);
    }
    
    @Override
    public final void refreshState() {
        Background.height = Engine.screenHeight;
        // In game state 2 a fixed difficulty is applied. Otherwise the stored
        // GameOptions.difficulty is applied before it is overwritten below, so the value used now
        // is the one left by the previous call.
        if (isEqual(Engine.gameState, LanguageScreen.constants[1])) {
            Engine.setDifficulty(LanguageScreen.constants[2]);
        }
        else {
            Engine.setDifficulty(GameOptions.difficulty);
        }
        super.refreshState();
        if (isNotNull(Background.cache)) {
            Background.cache = null;
        }
        // Random value in 0..8; 5 and 6 are replaced by 4.
        GameOptions.difficulty = (byte)(System.currentTimeMillis() % 9L);
        if (!notEqual(GameOptions.difficulty, LanguageScreen.constants[3]) || isEqual(GameOptions.difficulty, LanguageScreen.constants[4])) {
            GameOptions.difficulty = (byte)LanguageScreen.constants[5];
        }
        Background.setEnabled(LanguageScreen.constants[6] != 0);
        Background.scroll = LanguageScreen.constants[7];
        this.width = LanguageScreen.constants[8];
        this.height = LanguageScreen.constants[9];
        // A screen exactly constants[10] wide, or no taller than constants[11], switches to the
        // alternate panel size.
        if (!notEqual(Engine.screenWidth, LanguageScreen.constants[10]) || isAtMost(Engine.screenHeight, LanguageScreen.constants[11])) {
            this.width = LanguageScreen.constants[12];
            this.height = LanguageScreen.constants[13];
        }
        // Screen and panel are halved separately. With integer division, a 241-pixel screen and a
        // 201-pixel panel give 120 - 100 = 20.
        this.offsetX = Engine.screenWidth / LanguageScreen.constants[1] - this.width / LanguageScreen.constants[1];
        this.offsetY = Engine.screenHeight / LanguageScreen.constants[1] - this.height / LanguageScreen.constants[1];
        // On short screens the panel is lifted by constants[15] pixels.
        if (isAtMost(Engine.screenHeight, LanguageScreen.constants[14])) {
            this.offsetY -= LanguageScreen.constants[15];
        }
        // Touch mode labels the select slot from the strings table instead of Texts.select. The
        // select slot sends command constants[16] to this screen, while back goes to
        // Engine.defaultHandler.
        this.primarySlot = new MenuButton(Engine.touchMode ? LanguageScreen.strings[LanguageScreen.constants[2]] : Texts.select, this, LanguageScreen.constants[16], null);
        this.tertiarySlot = new MenuButton(Texts.back, Engine.defaultHandler, LanguageScreen.constants[17], null);
        this.selected = LanguageScreen.constants[0];
        // Without touch input a row is highlighted from the start, so the keys have something to
        // switch and confirm; in touch mode the selection stays -1 until a tap.
        if (isZero(Engine.touchMode ? 1 : 0)) {
            this.selected = LanguageScreen.constants[2];
        }
        // On wide touch screens the two slots sit on either side of the horizontal center, at a
        // common height near the bottom.
        if (isNonZero(Engine.touchMode ? 1 : 0) && atLeast(Engine.screenWidth, LanguageScreen.constants[18])) {
            this.primarySlot.posX = Engine.screenWidth / LanguageScreen.constants[1] - LanguageScreen.constants[19];
            this.tertiarySlot.posX = Engine.screenWidth / LanguageScreen.constants[1] + LanguageScreen.constants[20];
            this.primarySlot.posY = this.tertiarySlot.posY = Engine.screenHeight - LanguageScreen.constants[21];
        }
    }
    
    @Override
    public final void applySlotStates() {
        // Any of four keys changes the selection: 0 becomes 1, and any other value becomes
        // constants[2], so keys only ever set one of those two values.
        if (!isZero(Engine.keys[LanguageScreen.constants[1]] ? 1 : 0) || !isZero(Engine.keys[LanguageScreen.constants[5]] ? 1 : 0) || !isZero(Engine.keys[LanguageScreen.constants[4]] ? 1 : 0) || isNonZero(Engine.keys[LanguageScreen.constants[31]] ? 1 : 0)) {
            int selected;
            if (isZero(this.selected)) {
                selected = LanguageScreen.constants[6];
            }
            else {
                selected = LanguageScreen.constants[2];
            }
            this.selected = selected;
        }
        // A click inside the list area confirms. If the pointer is still active, the row is first
        // taken from the tap height; a tap 2.5 row pitches below the list top gives row 2 by
        // integer division.
        if (isNonZero(Engine.pointerClicked ? 1 : 0) && isNonZero(Engine.pointerIn(this.offsetX + LanguageScreen.constants[15], this.offsetY + LanguageScreen.constants[33], this.width - LanguageScreen.constants[15], LanguageScreen.constants[34]) ? 1 : 0)) {
            if (isNonZero(Engine.pointerActive ? 1 : 0)) {
                this.selected = (Engine.pointerY - (this.offsetY + LanguageScreen.constants[33])) / LanguageScreen.constants[19];
            }
            // Also runs when pointerActive is false, confirming whatever row is already selected.
            this.onCommand(LanguageScreen.constants[16], null);
        }
        super.applySlotStates();
        // Input is cleared only after the base class has handled its slots for this frame.
        Engine.clearInput();
    }
    
    @Override
    public final void onPause() {
        // Advances the scroll by one per call. Once it passes three screen widths beyond its start
        // value constants[7], which refreshState also sets, it wraps back to that start.
        if (greater(Background.scroll += LanguageScreen.constants[6], Engine.screenWidth * LanguageScreen.constants[32] + LanguageScreen.constants[7])) {
            Background.scroll = LanguageScreen.constants[7];
        }
        super.onPause();
    }
    
    @Override
    public final void onCommand(final int n, final Object o) {
        // Only the one command id tested here is handled; other ids are ignored.
        if (!notEqual(n, ~0x3C07 & 0x3FEF)) {
            Engine.pending = null;
            // The choice is stored and saved before Engine.reload and Resources.load run; the
            // loader's screen is then shown and the main menu refreshed.
            setLanguage(this.selected);
            Settings.save();
            Engine.reload();
            Resources.ready = (LanguageScreen.constants[2] != 0);
            ScreenManager.show(Resources.load());
            Engine.mainMenu.refreshState();
        }
    }
    
    /**
     * Constants must come first, because initStrings sizes its array with constants[32] and
     * indexes it with other constants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Entries 0, 1, 6 and 32 are -1, 2, 1 and 3; the rest serve as sizes, offsets, colors, key
     * indexes and command ids in the methods above.
     */
    private static void initConstants() {
        final int[] constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = ((67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xF9 ^ 0x8E ^ (0x70 ^ 0xB) ^ -" ".length()));
        constants[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
        constants[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
        constants[5] = 0x45 ^ 0x41;
        constants[6] = " ".length();
        constants[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
        constants[8] = 106 + 140 - 151 + 75;
        constants[9] = 90 + 112 - 38 + 11;
        constants[10] = 43 + 24 - 19 + 80;
        constants[11] = 72 + 110 - 18 + 44;
        constants[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5D);
        constants[13] = (0x99 ^ 0x9C) + (0x2A ^ 0x1D) - (0x7F ^ 0x76) + (0x1C ^ 0x71);
        constants[14] = (0x93 ^ 0x9B) + (0x7E ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8B ^ 0x86);
        constants[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
        constants[16] = ~0x6006 & 0x63EE;
        constants[17] = ~0x900 & 0x2BB5;
        constants[18] = -(~0x5A4 & 0x3FB6) & (~0x84 & 0x3BD5);
        constants[19] = (0x7A ^ 0x50 ^ (0x7A ^ 0x73));
        constants[20] = 0x52 ^ 0x2B ^ (0x11 ^ 0x30);
        constants[21] = 0xD3 ^ 0x9B ^ (3 ^ 0x51);
        constants[22] = 0xB4 ^ 0xB8;
        constants[23] = 0xAD ^ 0xAA;
        constants[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
        constants[25] = 0x33 ^ 0x2B;
        constants[26] = 0x22 ^ 0x10;
        constants[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
        constants[28] = 0x19 ^ 5;
        constants[29] = ~0x2422 & 0x576D6B;
        constants[30] = ~0x5612 & 0xA8FEBA;
        constants[31] = 0x7F ^ 0x77;
        constants[32] = "   ".length();
        constants[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
        constants[34] = 0xE ^ 0x48;
        LanguageScreen.constants = constants;
    }
    
    private static void initStrings() {
        final String[] strings = new String[LanguageScreen.constants[32]];
        strings[LanguageScreen.constants[2]] = "";
        strings[LanguageScreen.constants[6]] = "indLanguage";
        strings[LanguageScreen.constants[1]] = "indLanguage";
        LanguageScreen.strings = strings;
    }
    
    /**
     * Drops both tables; any later read of them throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        LanguageScreen.strings = null;
        LanguageScreen.constants = null;
    }
}
