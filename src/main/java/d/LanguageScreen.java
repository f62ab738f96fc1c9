/*
 * Language picker screen. activate lays out a centred box and two buttons and re-rolls the scene
 * mode. refreshTargets turns key and pointer input into a row choice. render draws a title and one
 * row per entry of Text.languageNames, with the chosen row highlighted. onAction with code 1000
 * stores the choice and reloads language resources before showing the menu. Every number comes
 * from constants16, which the static block fills before strings. The box fields stay zero until
 * activate sets them, and both refreshTargets and render read them.
 */
package d;

public final class LanguageScreen extends Screen implements ActionHandler
{
    /**
     * Chosen row. -1 means none; 0 or 1 indexes Text.languageNames and is the value passed to
     * setLanguageCode.
     */
    private int selected;
    private int width;
    private int height;
    /**
     * left and top place the box centred on screen, and width and height are its size.
     */
    private int left;
    private int top;
    private static String[] strings;
    /**
     * Every number the class uses, by index; initConstants fills it and clears sets it to null.
     */
    private static int[] constants16;
    
    static {
        Static.regClass(141);
        cinitclone();
    }
    
    public LanguageScreen() {
        this.selected = LanguageScreen.constants16[0];
    }
    
    @Override
    public void activate() {
        Backdrop.height = Game.screenHeight;
        // In game state 2 the background is forced to 0; otherwise the current scene mode picks
        // it, read before the mode is re-rolled below.
        if (isEqual(Game.state, LanguageScreen.constants16[1])) {
            Game.selectBackground(LanguageScreen.constants16[2]);
        }
        else {
            Game.selectBackground(Scene.mode);
        }
        super.activate();
        if (isNotNull(Backdrop.image)) {
            Backdrop.image = null;
        }
        // random scene; two values are replaced by a fixed one
        Scene.mode = (byte)(System.currentTimeMillis() % 9L);
        // For a positive time the remainder is 0 to 8, and modes 5 and 6 both become 4; a time of
        // 1005 ms gives 6, which becomes 4.
        if (!notEqual(Scene.mode, LanguageScreen.constants16[3]) || isEqual(Scene.mode, LanguageScreen.constants16[4])) {
            Scene.mode = (byte)LanguageScreen.constants16[5];
        }
        Backdrop.setVisible(LanguageScreen.constants16[6] != 0);
        Backdrop.offset = LanguageScreen.constants16[7];
        // The default box is 170 by 175; a screen 128 wide, or one at most 208 high, gets 126 by
        // 160.
        this.width = LanguageScreen.constants16[8];
        this.height = LanguageScreen.constants16[9];
        if (!notEqual(Game.screenWidth, LanguageScreen.constants16[10]) || isLessOrEqual(Game.screenHeight, LanguageScreen.constants16[11])) {
            this.width = LanguageScreen.constants16[12];
            this.height = LanguageScreen.constants16[13];
        }
        // Centring halves both sides: a 240 by 320 screen with the 170 by 175 box gives left 120 -
        // 85 = 35 and top 160 - 87 = 73.
        this.left = Game.screenWidth / LanguageScreen.constants16[1] - this.width / LanguageScreen.constants16[1];
        this.top = Game.screenHeight / LanguageScreen.constants16[1] - this.height / LanguageScreen.constants16[1];
        // Screens at most 250 high move the box up 10 pixels.
        if (isLessOrEqual(Game.screenHeight, LanguageScreen.constants16[14])) {
            this.top -= LanguageScreen.constants16[15];
        }
        String s;
        // On a touch screen the confirm button uses strings[0]; otherwise it shows Text.okLabel.
        if (isNonZero(Game.touchScreen ? 1 : 0)) {
            s = LanguageScreen.strings[LanguageScreen.constants16[2]];
        }
        else {
            s = Text.okLabel;
        }
        // The confirm button sends code 1000 to this screen, the only code onAction handles; the
        // back button goes to Game.backHandler with code 8885.
        this.upTarget = new Button(s, this, LanguageScreen.constants16[16], null);
        this.rightTarget = new Button(Text.backLabel, Game.backHandler, LanguageScreen.constants16[17], null);
        // Touch screens start with no row selected, so no row is highlighted until a tap, while
        // key-driven devices start on row 0.
        this.selected = LanguageScreen.constants16[0];
        if (isZero(Game.touchScreen ? 1 : 0)) {
            this.selected = LanguageScreen.constants16[2];
        }
        // On touch screens at least 320 wide, both buttons sit at the bottom: at 480 by 320,
        // confirm x is 240 - 35 = 205, back x is 240 + 88 = 328, and both y are 294.
        if (isNonZero(Game.touchScreen ? 1 : 0) && isGreaterOrEqual(Game.screenWidth, LanguageScreen.constants16[18])) {
            this.upTarget.x = Game.screenWidth / LanguageScreen.constants16[1] - LanguageScreen.constants16[19];
            this.rightTarget.x = Game.screenWidth / LanguageScreen.constants16[1] + LanguageScreen.constants16[20];
            this.upTarget.y = (this.rightTarget.y = Game.screenHeight - LanguageScreen.constants16[21]);
        }
    }
    
    @Override
    public void onPause() {
        // Scrolls the backdrop one pixel per call and wraps back to 100 once it passes three
        // screen widths plus 100, e.g. 820 on a 240-wide screen.
        if (isGreater(Backdrop.offset += LanguageScreen.constants16[6], Game.screenWidth * LanguageScreen.constants16[32] + LanguageScreen.constants16[7])) {
            Backdrop.offset = LanguageScreen.constants16[7];
        }
        super.onPause();
    }
    
    @Override
    public void refreshTargets() {
        // Keys 2, 4, 6 and 8 each flip between the two rows: row 0 goes to 1, and row 1 or no
        // selection (-1) goes to 0.
        if (!isZero(Game.keys[LanguageScreen.constants16[1]] ? 1 : 0) || !isZero(Game.keys[LanguageScreen.constants16[5]] ? 1 : 0) || !isZero(Game.keys[LanguageScreen.constants16[4]] ? 1 : 0) || isNonZero(Game.keys[LanguageScreen.constants16[31]] ? 1 : 0)) {
            int selected;
            if (isZero(this.selected)) {
                selected = LanguageScreen.constants16[6];
            }
            else {
                selected = LanguageScreen.constants16[2];
            }
            this.selected = selected;
        }
        // The hit area starts 45 below the box top and is 70 high. A press there picks row
        // (pointerY - top - 45) / 35, so offsets 0 to 34 give row 0 and 35 to 69 give row 1. Any
        // pointer event inside the area then confirms at once through onAction with code 1000.
        if (isNonZero(Game.pointerEvent ? 1 : 0) && isNonZero(Game.pointerIn(this.left + LanguageScreen.constants16[15], this.top + LanguageScreen.constants16[33], this.width - LanguageScreen.constants16[15], LanguageScreen.constants16[34]) ? 1 : 0)) {
            if (isNonZero(Game.pointerDown ? 1 : 0)) {
                this.selected = (Game.pointerY - (this.top + LanguageScreen.constants16[33])) / LanguageScreen.constants16[19];
            }
            this.onAction(LanguageScreen.constants16[16], null);
        }
        super.refreshTargets();
        // Input is reset only after super.refreshTargets, so the base class still sees this
        // frame's input.
        Game.resetInput();
    }
    
    @Override
    public void onAction(final int n, final Object o) {
        if (notEqual(n, 1000)) {
            return;
        }
        // The chosen index is written and saved before Game.reset and Language.load run, and
        // Language.loaded is set false just before loading.
        Game.pendingScreen = null;
        setLanguageCode(this.selected);
        Storage.save();
        Game.reset();
        Language.loaded = (LanguageScreen.constants16[2] != 0);
        Resources.apply(Language.load());
        Game.menu.show();
    }
    
    @Override
    public void render(final Painter canvas) {
        // Clears the whole screen to colour 0 before the backdrop and box are drawn over it.
        canvas.setColor(LanguageScreen.constants16[2]);
        canvas.fillRect(LanguageScreen.constants16[2], LanguageScreen.constants16[2], Game.screenWidth, Game.screenHeight);
        Game.drawBackground(canvas);
        Ui.drawBox(this.left, this.top, this.width, this.height, canvas);
        canvas.setColor(Ui.colorText);
        // The title frame is the title's large-font width plus 22 wide, starts 12 left of centre
        // minus half that width, and sits 7 below the box top at 24 high. It is outlined in text
        // colour, then filled in accent colour with the same arguments.
        canvas.drawRect(Game.centerX - Fonts.large.stringWidth(Text.languageTitle) / LanguageScreen.constants16[1] - LanguageScreen.constants16[22], this.top + LanguageScreen.constants16[23], Fonts.large.stringWidth(Text.languageTitle) + LanguageScreen.constants16[24], LanguageScreen.constants16[25], LanguageScreen.constants16[4], LanguageScreen.constants16[4]);
        canvas.setColor(Ui.colorAccent);
        canvas.fillRect(Game.centerX - Fonts.large.stringWidth(Text.languageTitle) / LanguageScreen.constants16[1] - LanguageScreen.constants16[22], this.top + LanguageScreen.constants16[23], Fonts.large.stringWidth(Text.languageTitle) + LanguageScreen.constants16[24], LanguageScreen.constants16[25], LanguageScreen.constants16[4], LanguageScreen.constants16[4]);
        Fonts.large.drawString(canvas, Text.languageTitle, Game.centerX, this.top + LanguageScreen.constants16[22], LanguageScreen.constants16[1]);
        final String[] fi = Text.languageNames;
        // Rows start 50 below the box top and step 35 down, each 28 high, inset 10 from the left
        // and 20 narrower than the box; with top 73, row 1 spans 158 to 186.
        for (int top = this.top + LanguageScreen.constants16[26], i = LanguageScreen.constants16[2]; !isGreaterOrEqual(i, fi.length); ++i) {
            canvas.setColor(Ui.colorText);
            canvas.fillRect(this.left + LanguageScreen.constants16[15], top + i * LanguageScreen.constants16[19], this.width - LanguageScreen.constants16[27], LanguageScreen.constants16[28]);
            canvas.setColor(LanguageScreen.constants16[29]);
            canvas.drawRect(this.left + LanguageScreen.constants16[15], top + i * LanguageScreen.constants16[19], this.width - LanguageScreen.constants16[27], LanguageScreen.constants16[28]);
            // The selected row is repainted in accent colour with a light outline; with -1, no row
            // matches.
            if (isEqual(i, this.selected)) {
                canvas.setColor(Ui.colorAccent);
                canvas.fillRect(this.left + LanguageScreen.constants16[15], top + i * LanguageScreen.constants16[19], this.width - LanguageScreen.constants16[27], LanguageScreen.constants16[28]);
                canvas.setColor(LanguageScreen.constants16[30]);
                canvas.drawRect(this.left + LanguageScreen.constants16[15], top + i * LanguageScreen.constants16[19], this.width - LanguageScreen.constants16[27], LanguageScreen.constants16[28]);
            }
            // Names are centred on the box, 8 below the row top.
            Fonts.small.drawString(canvas, fi[i], this.left + this.width / LanguageScreen.constants16[1], top + i * LanguageScreen.constants16[19] + LanguageScreen.constants16[31], LanguageScreen.constants16[1]);
        }
        super.render(canvas);
        // Buttons are drawn after super.render, so they appear above everything else.
        Ui.drawWidgets(canvas, this.leftTarget, this.upTarget, this.rightTarget);
    }
    
    /**
     * Small comparison helpers used in place of inline operators throughout the class.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (LanguageScreen.constants16 = new int[35])[0] = -1;
        LanguageScreen.constants16[1] = 2;
        LanguageScreen.constants16[2] = 0;
        LanguageScreen.constants16[3] = 5;
        LanguageScreen.constants16[4] = 6;
        LanguageScreen.constants16[5] = 4;
        LanguageScreen.constants16[6] = 1;
        LanguageScreen.constants16[7] = 100;
        LanguageScreen.constants16[8] = 170;
        LanguageScreen.constants16[9] = 175;
        LanguageScreen.constants16[10] = 128;
        LanguageScreen.constants16[11] = 208;
        LanguageScreen.constants16[12] = 126;
        LanguageScreen.constants16[13] = 160;
        LanguageScreen.constants16[14] = 250;
        LanguageScreen.constants16[15] = 10;
        LanguageScreen.constants16[16] = 1000;
        LanguageScreen.constants16[17] = 8885;
        LanguageScreen.constants16[18] = 320;
        LanguageScreen.constants16[19] = 35;
        LanguageScreen.constants16[20] = 88;
        LanguageScreen.constants16[21] = 26;
        LanguageScreen.constants16[22] = 12;
        LanguageScreen.constants16[23] = 7;
        LanguageScreen.constants16[24] = 22;
        LanguageScreen.constants16[25] = 24;
        LanguageScreen.constants16[26] = 50;
        LanguageScreen.constants16[27] = 20;
        LanguageScreen.constants16[28] = 28;
        LanguageScreen.constants16[29] = 0x574949;
        LanguageScreen.constants16[30] = 0xA8A8A8;
        LanguageScreen.constants16[31] = 8;
        LanguageScreen.constants16[32] = 3;
        LanguageScreen.constants16[33] = 45;
        LanguageScreen.constants16[34] = 70;
    }
    
    public static void cinitclone() {
        // Constants must be built first, because initStrings sizes and indexes its array from
        // them.
        initConstants();
        initStrings();
    }
    
    private static void initStrings() {
        (LanguageScreen.strings = new String[LanguageScreen.constants16[32]])[LanguageScreen.constants16[2]] = "";
        LanguageScreen.strings[LanguageScreen.constants16[6]] = "indLanguage";
        LanguageScreen.strings[LanguageScreen.constants16[1]] = "indLanguage";
    }
    
    public static int languageCode() {
        final int n = LanguageScreen.constants16[2];
        // Reads the stored language index under the same key that setLanguageCode writes.
        return Storage.getInt(LanguageScreen.strings[LanguageScreen.constants16[1]]);
    }
    
    public static void clears() {
        // After this, every method reading strings or constants16 throws NullPointerException
        // until cinitclone runs again.
        LanguageScreen.strings = null;
        LanguageScreen.constants16 = null;
    }
    
    public static void setLanguageCode(final int n) {
        Storage.putInt(LanguageScreen.strings[LanguageScreen.constants16[6]], n);
    }
}
