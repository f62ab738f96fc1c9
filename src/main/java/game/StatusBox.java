/*
 * Shows a small horizontally centered status panel near the top of the screen with one message,
 * plus an optional smaller detail line or a busy indicator. show and the two showBusy methods set
 * what to display, reset hides it, and paint draws it each frame. paint prefers
 * GameData.statusText over the stored message whenever that is non-null.
 */
package game;

public final class StatusBox
{
    private static int[] numbers;
    /**
     * Set by show; paint only compares it with 4990 while busy, and this class never counts it
     * down.
     */
    public static int displayTime;
    /**
     * Set by showBusy and cleared by reset; while true, paint draws the busy indicator and skips
     * the detail line.
     */
    public static boolean busy;
    /**
     * The panel is drawn only while this is true; show sets it and reset clears it.
     */
    static boolean visible;
    private static String[] strings;
    private static String message;
    private static String detail;
    
    static {
        Static.regClass(308);
        cinitclone();
    }
    
    private static boolean less(final int n, final int other) {
        return n < other;
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    private static boolean lessOrEqual(final int n, final int other) {
        return n <= other;
    }
    
    private static boolean nonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initStrings() {
        (StatusBox.strings = new String[StatusBox.numbers[0]])[StatusBox.numbers[9]] = "";
    }
    
    public static void cinitclone() {
        initNumbers();
        initStrings();
    }
    
    /**
     * A null message is ignored and leaves every field unchanged. busy is not touched, so a show
     * after showBusy still draws as busy until reset.
     */
    public static void show(final String message, final String detail, final int displayTime) {
        if (notNull(message)) {
            StatusBox.visible = (StatusBox.numbers[0] != 0);
            StatusBox.message = message;
            StatusBox.detail = detail;
            StatusBox.displayTime = displayTime;
        }
    }
    
    public static void paint(final GameGraphics g) {
        String text = StatusBox.message;
        if (notNull(GameData.statusText)) {
            text = GameData.statusText;
        }
        // Drawn when visible and not hidden by GameOptions.statusBoxHidden; a busy box is drawn
        // only once displayTime is 4990 or less, so after showBusy sets 5000 it stays hidden until
        // displayTime drops by more than 10.
        if (nonZero(StatusBox.visible ? 1 : 0) && (!nonZero(StatusBox.busy ? 1 : 0) || lessOrEqual(StatusBox.displayTime, StatusBox.numbers[2])) && isZero(GameOptions.statusBoxHidden ? 1 : 0)) {
            PanelRenderer.paintPanel(GameCanvas.centerX - StatusBox.numbers[3], StatusBox.numbers[4], StatusBox.numbers[5], StatusBox.numbers[6], g);
            if (nonZero(StatusBox.busy ? 1 : 0)) {
                // The indicator sits left of centerX by half the text's main-font width plus 10,
                // at y 30, and the text is drawn at centerX + 5, y 23.
                GameCanvas.drawBusyIndicator(GameCanvas.centerX - GameFont.mainFont.stringWidth(text) / StatusBox.numbers[7] - StatusBox.numbers[4], StatusBox.numbers[8], g, StatusBox.numbers[9] != 0);
                GameFont.mainFont.drawString(g, text, GameCanvas.centerX + StatusBox.numbers[10], StatusBox.numbers[11], StatusBox.numbers[7]);
            }
            else if (notNull(StatusBox.detail)) {
                // With a detail line, the main text moves up to y 18 and the detail is drawn in
                // the small font at y 32.
                GameFont.mainFont.drawString(g, text, GameCanvas.centerX, StatusBox.numbers[12], StatusBox.numbers[7]);
                GameFont.smallFont.drawString(g, StatusBox.detail, GameCanvas.centerX, StatusBox.numbers[13], StatusBox.numbers[7]);
            }
            else {
                GameFont.mainFont.drawString(g, text, GameCanvas.centerX, StatusBox.numbers[11], StatusBox.numbers[7]);
            }
        }
    }
    
    /**
     * busy is set even when text is null and show changed nothing.
     */
    public static void showBusy(final String text) {
        show(text, null, StatusBox.numbers[1]);
        StatusBox.busy = (StatusBox.numbers[0] != 0);
    }
    
    /**
     * Hides the box and returns every field to its starting value, with message taken from the
     * strings table's only entry.
     */
    public static void reset() {
        StatusBox.message = StatusBox.strings[StatusBox.numbers[9]];
        StatusBox.detail = null;
        StatusBox.busy = (StatusBox.numbers[9] != 0);
        StatusBox.displayTime = StatusBox.numbers[9];
        StatusBox.visible = (StatusBox.numbers[9] != 0);
    }
    
    private static void initNumbers() {
        StatusBox.numbers = new int[14];
        StatusBox.numbers[0] = 1;
        StatusBox.numbers[1] = 5000;
        StatusBox.numbers[2] = 4990;
        StatusBox.numbers[3] = 64;
        StatusBox.numbers[4] = 10;
        StatusBox.numbers[5] = 128;
        StatusBox.numbers[6] = 40;
        StatusBox.numbers[7] = 2;
        StatusBox.numbers[8] = 30;
        StatusBox.numbers[9] = 0;
        StatusBox.numbers[10] = 5;
        StatusBox.numbers[11] = 23;
        StatusBox.numbers[12] = 18;
        StatusBox.numbers[13] = 32;
    }
    
    public static void showBusy() {
        show(Texts.busyText, null, StatusBox.numbers[1]);
        StatusBox.busy = (StatusBox.numbers[0] != 0);
    }
    
    /**
     * Releases the tables; show, showBusy and reset read numbers, so cinitclone has to run again
     * first.
     */
    public static void clears() {
        StatusBox.message = null;
        StatusBox.detail = null;
        StatusBox.strings = null;
        StatusBox.displayTime = 0;
        StatusBox.numbers = null;
        StatusBox.busy = false;
        StatusBox.visible = false;
    }
}
