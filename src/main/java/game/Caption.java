/*
 * Holds a single caption in static fields: a title with an optional subtitle or icon. setCaption,
 * show and showDefault fill these fields, reset empties them, and draw paints the caption in a 128
 * by 40 panel at the top centre. draw skips the caption unless active is set,
 * ViewState.captionHidden is false, and either visible is false or priority is at most 4990.
 * TextState.captionOverride replaces the title text whenever it is non-null.
 */
package game;

public final class Caption {
    public static boolean visible;
    
    static boolean active;
    
    public static int priority;
    
    private static String title;
    
    private static String subtitle;
    
    private static String[] defaultTitles;
    
    static {
        Static.regClass(308);
        cinitclone();
    }
    
    private static boolean isNotZero(final int check) {
        return !(check == 0);
    }
    
    private static boolean isZero(final int check) {
        return check == 0;
    }
    
    private static boolean isAtMost(final int check, final int check2) {
        return check <= check2;
    }
    
    private static boolean isNotNull(final Object check) {
        return !(check == null);
    }
        
    /**
     * There are three layouts. With visible, an icon at y 30 is placed 10 pixels left of where the
     * centred title would start, and the title is drawn 5 pixels right of centre. With a subtitle,
     * the title is drawn at y 18 and the subtitle in the secondary font at y 32. Otherwise the
     * title is drawn alone at y 23.
     */
    public static void draw(final GameGraphics g) {
        String s = title;
        if (isNotNull(TextState.captionOverride)) {
            s = TextState.captionOverride;
        }

        if (isNotZero(active ? 1 : 0)) {
            if (isZero(visible ? 1 : 0) || isAtMost(priority, 4990)) {
                if (!(ViewState.captionHidden)) {
                    PanelRenderer.drawPanel(GameScreen.centerX - 64, 10,
                            128, 40, g);
                    
                    if (isNotZero(visible ? 1 : 0)) {
                        GameScreen.drawIcon(GameScreen.centerX - GameFont.primary.stringWidth(s) / 2 - 10,
                                30, g, false);
                        
                        GameFont.primary.drawString(g, s, GameScreen.centerX + 5,
                                23, 2);
                    }
                    else if (isNotNull(subtitle)) {
                        GameFont.primary.drawString(g, s, GameScreen.centerX, 18, 2);
                        GameFont.secondary.drawString(g, subtitle, GameScreen.centerX, 32, 2);
                    }
                    else {
                        GameFont.primary.drawString(g, s, GameScreen.centerX, 23, 2);
                    }
                }
            }
        }
    }
    
    public static void showDefault() {
        setCaption(Strings.defaultCaption, null, 5000);
        visible = true;
    }
    
    /**
     * A null text is ignored, leaving the caption and the active flag as they were; visible is
     * never changed here.
     */
    public static void setCaption(final String text, final String sub, final int level) {
        if (isNotNull(text)) {
            active = true;
            title = text;
            subtitle = sub;
            priority = level;
        }
    }
    
    public static void show(final String message) {
        setCaption(message, null, 5000);
        visible = true;
    }
    
    public static void reset() {
        // The title falls back to defaultTitles[0], so reset needs cinitclone to have run since
        // the last clears.
        title = defaultTitles[0];
        subtitle = null;
        visible = false;
        priority = 0;
        active = false;
    }
    
    public static void cinitclone() {
        initLabels();
    }

    private static void initLabels() {
        defaultTitles = new String[1];
        defaultTitles[0] = "";
    }
    
    /**
     * Nulls the stored texts and the default titles array, so cinitclone must run before reset is
     * called again.
     */
    public static void clears() {
        title = null;
        subtitle = null;
        defaultTitles = null;
        priority = 0;
        visible = false;
        active = false;
    }
}
