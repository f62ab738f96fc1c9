/*
 * Holds one centred banner as static state. The show methods store its text, optional second line
 * and level and switch it on, reset returns it to a disabled, inactive state, and draw paints it
 * each frame when allowed. draw also reads a global title, an overlay flag and the screen centre
 * from other classes. The static initializer runs cinitclone so the constants array exists before
 * any other method reads it.
 */
package game;

public final class Banner 
{
    private static String primaryText;   
    private static String secondaryText; 
    private static String[] labels;      
    private static int[] constants;
    public static boolean active;
    static boolean enabled;
    public static int level;

    private static boolean isLess(int a, int b)          { return a < b; }
    private static boolean isLessOrEqual(int a, int b)   { return a <= b; }
    private static boolean isNonNull(Object val)         { return val != null; }
    private static boolean isZero(int val)               { return val == 0; }
    private static boolean isNonZero(int val)            { return val != 0; }

    public static void draw(final GameGraphics graphics)
    {
        // A global title, when set, replaces the banner text
        String s = primaryText;
        if (isNonNull(Titles.title))
            s = Titles.title;

        // Nothing is drawn unless enabled. An active banner also needs level at most 4990
        // (constants[2]), so the 5000 that show and showDefault store fails this test. A banner
        // set only through showWithAlt while active is false is drawn at any level.
        if (isNonZero(enabled ? 1 : 0) && (!isNonZero(active ? 1 : 0) || isLessOrEqual(level, constants[2])))
        {
            if (isZero(Overlay.shown ? 1 : 0))
            {
                Panels.drawPanel(GameScreen.centerX - constants[3], constants[4],
                        constants[5], constants[6], graphics);
                if (isNonZero(active ? 1 : 0))
                {
                    // The icon's x is centerX minus half the text width minus 10, e.g. a 100 px
                    // string puts it at centerX - 60. The text beside it is shifted 5 px right of
                    // centre.
                    GameScreen.drawIcon(GameScreen.centerX - GameFont.large.stringWidth(s) / constants[7] - constants[4],
                            constants[8], graphics, constants[9] != 0);
                    GameFont.large.drawString(graphics, s, GameScreen.centerX + constants[10], constants[11],
                            constants[7]);
                }
                else if (isNonNull(secondaryText))
                {
                    // With a second line the large text moves up to y 18 and the small line goes
                    // at y 32; a single line uses y 23.
                    GameFont.large.drawString(graphics, s, GameScreen.centerX, constants[12], constants[7]);
                    GameFont.small.drawString(graphics, secondaryText, GameScreen.centerX, constants[13], constants[7]);
                }
                else
                    GameFont.large.drawString(graphics, s, GameScreen.centerX, constants[11], constants[7]);
            }
        }
    }

    public static void cinitclone()
    {
        constants = new int[14];       
        constants[8] = 30;            
        constants[1] = 5000;            
        constants[12] = 18;          
        constants[13] = 32;          
        constants[4]  = 10;           
        constants[0]  = 1;           
        constants[10] = 5;          
        constants[11] = 23;          
        constants[3]  = 64;          
        constants[6]  = 40;          
        constants[9]  = 0;           
        constants[2]  = 4990;          
        constants[5]  = 128;         
        constants[7]  = 2;           

        labels = new String[constants[0]];
        labels[constants[9]] = "";
    }

    public static void reset()
    {
        // primaryText takes labels[0], filled in cinitclone, and the banner is left disabled,
        // inactive and at level 0.
        primaryText   = labels[constants[9]];
        secondaryText = null;
        active        = constants[9] != 0;
        level         = constants[9];
        enabled       = constants[9] != 0;
    }

    public static void show(final String s)
    {
        // Level 5000 is stored and the banner is then marked active, which selects the icon layout
        // in draw.
        showWithAlt(s, null, constants[1]);
        active = constants[0] != 0;
    }

    public static void showDefault()
    {
        showWithAlt(Texts.defaultBanner, null, constants[1]);
        active = constants[0] != 0;
    }

    public static void showWithAlt(final String primaryText, final String secondaryText, final int level)
    {
        // A null primary text leaves every field unchanged, enabled included. active is never
        // written here, so it keeps whatever show or reset last set.
        if (isNonNull(primaryText))
        {
            enabled       = constants[0] != 0;
            Banner.primaryText   = primaryText;
            Banner.secondaryText = secondaryText;
            Banner.level         = level;
        }
    }

    public static void clears()
    {
        // The arrays are dropped too, so reset, show, showDefault and showWithAlt with non-null
        // text throw NullPointerException until cinitclone runs again.
        primaryText   = null;
        secondaryText = null;
        labels        = null;
        level         = 0;
        constants     = null;
        active        = false;
        enabled       = false;
    }

    static
    {
        Static.regClass(308);
        cinitclone();
    }
}
