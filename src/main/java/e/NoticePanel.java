/*
 * Holds one notice (a title, an optional detail and a duration) and draws it in a 128x40 panel
 * centred near the top of the screen. setMessage stores a notice and marks it pending. show and
 * showDefault also set visible, which switches draw to the indicator-plus-title layout. draw only
 * reads this state: Messages.noticeOverride replaces the title text, and nothing is drawn while
 * Overlay.active is set. cinitclone must run before reset, which copies its empty title from
 * labels.
 */
package e;

public final class NoticePanel
{
    public static boolean visible;
    /**
     * Set by setMessage. In this class it is only read, for draw's 4990 threshold.
     */
    public static int duration;
    /**
     * True once a non-null title has been stored; nothing is drawn without it.
     */
    static boolean pending;
    private static String title;
    private static String detail;
    private static String[] labels;
    private static int[] constants;

    private static void initConstants() {
        NoticePanel.constants = new int[14];
        NoticePanel.constants[0] = 1;
        NoticePanel.constants[1] = 5000;
        NoticePanel.constants[2] = 4990;
        NoticePanel.constants[3] = 64;
        NoticePanel.constants[4] = 10;
        NoticePanel.constants[5] = 128;
        NoticePanel.constants[6] = 40;
        NoticePanel.constants[7] = "  ".length();
        NoticePanel.constants[8] = 30;
        NoticePanel.constants[9] = 0;
        NoticePanel.constants[10] = 5;
        NoticePanel.constants[11] = 23;
        NoticePanel.constants[12] = 18;
        NoticePanel.constants[13] = 32;
    }
    
    /**
     * Reads constants, so cinitclone calls it second.
     */
    private static void initLabels() {
        NoticePanel.labels = new String[NoticePanel.constants[0]];
        NoticePanel.labels[NoticePanel.constants[9]] = "";
    }
    
    public static void reset() {
        NoticePanel.title = NoticePanel.labels[NoticePanel.constants[9]];
        NoticePanel.detail = null;
        NoticePanel.visible = (NoticePanel.constants[9] != 0);
        NoticePanel.duration = NoticePanel.constants[9];
        NoticePanel.pending = (NoticePanel.constants[9] != 0);
    }
    
    /**
     * After this, draw, show, showDefault and reset throw until cinitclone runs again.
     */
    public static void clears() {
        NoticePanel.title = null;
        NoticePanel.detail = null;
        NoticePanel.labels = null;
        NoticePanel.duration = 0;
        NoticePanel.constants = null;
        NoticePanel.visible = false;
        NoticePanel.pending = false;
    }
    
    public static void draw(final RenderContext graphics) {
        String s = NoticePanel.title;
        if (isSet(Messages.noticeOverride)) {
            s = Messages.noticeOverride;
        }
        // When visible is set, the panel appears only once duration is 4990 or less, which
        // excludes the 5000 that show and showDefault store.
        if (isNonZero(NoticePanel.pending ? 1 : 0) && (!isNonZero(NoticePanel.visible ? 1 : 0) || isAtMost(NoticePanel.duration, NoticePanel.constants[2])) && isZero(Overlay.active ? 1 : 0)) {
            PanelPainter.drawPanel(GameCanvas.centerX - NoticePanel.constants[3], NoticePanel.constants[4], NoticePanel.constants[5], NoticePanel.constants[6], graphics);
            if (isNonZero(NoticePanel.visible ? 1 : 0)) {
                // The indicator sits 10 px left of where a span of the title's width centred on
                // centerX begins. For example, with centerX 120 and width 60 it sits at 120 - 30 -
                // 10 = 80.
                GameCanvas.drawIndicator(GameCanvas.centerX - GameFont.primary.stringWidth(s) / NoticePanel.constants[7] - NoticePanel.constants[4], NoticePanel.constants[8], graphics, (boolean)(NoticePanel.constants[9] != 0));
                GameFont.primary.drawString(graphics, s, GameCanvas.centerX + NoticePanel.constants[10], NoticePanel.constants[11], NoticePanel.constants[7]);
            }
            else if (isSet(NoticePanel.detail)) {
                // With a detail, the title moves up to y 18 and the detail goes below it at y 32
                // in the secondary font.
                GameFont.primary.drawString(graphics, s, GameCanvas.centerX, NoticePanel.constants[12], NoticePanel.constants[7]);
                GameFont.secondary.drawString(graphics, NoticePanel.detail, GameCanvas.centerX, NoticePanel.constants[13], NoticePanel.constants[7]);
            }
            else {
                GameFont.primary.drawString(graphics, s, GameCanvas.centerX, NoticePanel.constants[11], NoticePanel.constants[7]);
            }
        }
    }
    
    public static void showDefault() {
        setMessage(Texts.defaultNotice, null, NoticePanel.constants[1]);
        NoticePanel.visible = (NoticePanel.constants[0] != 0);
    }
    
    /**
     * A null title is ignored entirely, so the earlier notice and its pending flag stay as they
     * were.
     */
    public static void setMessage(final String title, final String detail, final int duration) {
        if (isSet(title)) {
            NoticePanel.pending = (NoticePanel.constants[0] != 0);
            NoticePanel.title = title;
            NoticePanel.detail = detail;
            NoticePanel.duration = duration;
        }
    }
    
    /**
     * Sets visible even when title is null and setMessage stored nothing.
     */
    public static void show(final String title) {
        setMessage(title, null, NoticePanel.constants[1]);
        NoticePanel.visible = (NoticePanel.constants[0] != 0);
    }
    
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static boolean isLess(final int i, final int i1) {
        return i < i1;
    }

    private static boolean isAtMost(final int i, final int i1) {
        return i <= i1;
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }
    
    static {
        Static.regClass(308);
        cinitclone();
    }
}
