/*
 * Popup that shows word-wrapped text in a panel near the bottom of the screen with up to three
 * buttons, and can count down to a Class_Game callback. The constructor sets the side padding from
 * the screen width and makes itself the shared instance that getInstance returns, creating one
 * lazily if none exists. show must run before paint, since it fills lines, lays out the buttons
 * and computes the panel height that paint uses; update ticks the countdown and then hands over to
 * Class_Popup.
 */
package r;

public final class Class_MessageBox extends Class_Popup
{
    private static int[] constants;
    private static Class_MessageBox instance;
    private String[] lines;
    private int scrollOffset;
    private int padding;
    public int countdown;
    public boolean showIcon;
    
    static {
        Static.regClass(137);
        cinitclone();
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isAtMost(final int value, final int limit) {
        return value <= limit;
    }
    
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }
    
    public Class_MessageBox() {
        this.padding = Class_MessageBox.constants[0];
        // Narrow screens, 176 pixels wide or less, get 10 pixels of padding instead of 30.
        if (isAtMost(Class_Game.screenWidth, Class_MessageBox.constants[1])) {
            this.padding = Class_MessageBox.constants[2];
        }
        // Every constructed box replaces the shared instance, not just the one getInstance
        // creates.
        Class_MessageBox.instance = this;
    }
    
    public final void initKeyCodes() {
        this.show(Class_Texts.messageBoxText, null, null, null);
        Class_Game.activePopup = this;
    }
    
    public static Class_MessageBox getInstance() {
        if (isNull(Class_MessageBox.instance)) {
            Class_MessageBox.instance = new Class_MessageBox();
        }
        return Class_MessageBox.instance;
    }
    
    public final void show(final String modalText, final Class_Button primaryButton, final Class_Button secondaryButton, final Class_Button tertiaryButton) {
        // Wrap width is the screen width less both paddings and 40 more; at width 240 with padding
        // 30 that is 240 - (60 + 40) = 140.
        this.lines = Class_Font.defaultFont.wrapText(modalText, Class_Game.screenWidth - ((this.padding << Class_MessageBox.constants[3]) + Class_MessageBox.constants[4]));
        super.primaryButton = primaryButton;
        super.secondaryButton = secondaryButton;
        super.tertiaryButton = tertiaryButton;
        // With a secondary button the three sit left to right at centre -115, -35 and +45; without
        // it, primary moves to centre -80 and tertiary to centre +10, all 26 pixels above the
        // bottom.
        if (isNotNull(secondaryButton)) {
            super.secondaryButton.posX = Class_Game.screenWidth / Class_MessageBox.constants[5] - Class_MessageBox.constants[6];
            super.secondaryButton.posY = Class_Game.screenHeight - Class_MessageBox.constants[7];
            if (isNotNull(primaryButton)) {
                super.primaryButton.posX = Class_Game.screenWidth / Class_MessageBox.constants[5] - Class_MessageBox.constants[8];
                super.primaryButton.posY = Class_Game.screenHeight - Class_MessageBox.constants[7];
            }
            if (isNotNull(tertiaryButton)) {
                super.tertiaryButton.posX = Class_Game.screenWidth / Class_MessageBox.constants[5] + Class_MessageBox.constants[9];
                super.tertiaryButton.posY = Class_Game.screenHeight - Class_MessageBox.constants[7];
            }
        }
        else {
            if (isNotNull(primaryButton)) {
                super.primaryButton.posX = Class_Game.screenWidth / Class_MessageBox.constants[5] - Class_MessageBox.constants[10];
                super.primaryButton.posY = Class_Game.screenHeight - Class_MessageBox.constants[7];
            }
            if (isNotNull(tertiaryButton)) {
                super.tertiaryButton.posX = Class_Game.screenWidth / Class_MessageBox.constants[5] + Class_MessageBox.constants[2];
                super.tertiaryButton.posY = Class_Game.screenHeight - Class_MessageBox.constants[7];
            }
        }
        this.showIcon = (Class_MessageBox.constants[11] != 0);
        // scrollOffset is the panel height: a fixed 80 for up to four lines, otherwise lines times
        // line height plus 20, so 6 lines of 16 pixels give 116.
        this.scrollOffset = Class_MessageBox.constants[10];
        if (isAtLeast(this.lines.length, Class_MessageBox.constants[12])) {
            this.scrollOffset = this.lines.length * Class_Font.defaultFont.getLineHeight() + Class_MessageBox.constants[13];
        }
    }
    
    @Override
    public final void paint(final Class_GraphicsContext g) {
        // The panel's bottom edge sits 38 pixels above the screen bottom whatever its height.
        int yOffset = Class_Game.screenHeight - this.scrollOffset - Class_MessageBox.constants[14];
        Class_Drawing.paintPanel(this.padding, yOffset, Class_Game.screenWidth - (this.padding << Class_MessageBox.constants[3]), this.scrollOffset, g);
        // Centres the text block in the panel and lifts it 2 pixels: with height 80 and three
        // 16-pixel lines, (80 - 48) / 2 - 2 = 14.
        yOffset += (this.scrollOffset - this.lines.length * Class_Font.defaultFont.getLineHeight()) / Class_MessageBox.constants[5] - Class_MessageBox.constants[5];
        // show always clears showIcon, so the icon appears only if a caller sets the public field
        // after show.
        if (isNonZero(this.showIcon ? 1 : 0)) {
            yOffset += 8;
            Class_Game.drawIcon(Class_Game.centerX, yOffset - Class_MessageBox.constants[15], g, Class_MessageBox.constants[11] != 0);
        }
        for (int i = Class_MessageBox.constants[11]; !isAtLeast(i, this.lines.length); ++i, yOffset += Class_Font.defaultFont.getLineHeight()) {
            Class_Font.defaultFont.drawString(g, this.lines[i], Class_Game.centerX, yOffset, Class_MessageBox.constants[5]);
        }
        // Drawn last, so whatever Class_Popup paints lands over the panel and text.
        super.paint(g);
    }
    
    @Override
    public final void update() {
        // The callback fires when the count steps down to 1, not 0, and the count is then zeroed:
        // 3 becomes 2, then 1, which fires and resets to 0; a count of 1 only drops to 0 without
        // firing.
        if (isPositive(this.countdown)) {
            this.countdown -= Class_MessageBox.constants[3];
            if (isEqual(this.countdown, Class_MessageBox.constants[3])) {
                Class_Game.onCountdownExpired();
                this.countdown = Class_MessageBox.constants[11];
            }
        }
        // The base update runs every tick whether or not a countdown is active.
        super.update();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (Class_MessageBox.constants = new int[16])[0] = 30;
        Class_MessageBox.constants[1] = 176;
        Class_MessageBox.constants[2] = 10;
        Class_MessageBox.constants[3] = " ".length();
        Class_MessageBox.constants[4] = 40;
        Class_MessageBox.constants[5] = "  ".length();
        Class_MessageBox.constants[6] = 35;
        Class_MessageBox.constants[7] = 26;
        Class_MessageBox.constants[8] = 115;
        Class_MessageBox.constants[9] = 45;
        Class_MessageBox.constants[10] = 80;
        Class_MessageBox.constants[11] = 0;
        Class_MessageBox.constants[12] = 5;
        Class_MessageBox.constants[13] = 20;
        Class_MessageBox.constants[14] = 38;
        Class_MessageBox.constants[15] = 12;
    }
    
    public static void clears() {
        Class_MessageBox.instance = null;
        Class_MessageBox.constants = null;
    }
}
