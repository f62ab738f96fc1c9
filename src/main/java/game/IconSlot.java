/*
 * Draws one icon image at a fixed grid position unless GameState.iconsHidden is set. The
 * constructor turns a column and row into drawing coordinates once. Each draw then looks up, on
 * the game screen, the image keyed by the current frame number written as a string.
 */
package game;

import javax.microedition.lcdui.Image;

public final class IconSlot
{
    public int frame;
    private int baseX;
    private int baseY;
    private static int[] constants;
    
    static
    {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    /**
     * Nothing is drawn when the lookup finds no image, so a frame number with no matching entry
     * leaves the slot blank; the lookup runs twice per draw.
     */
    public final void draw(final Renderer renderer)
    {
        if (isZero(GameState.iconsHidden ? 1 : 0) && isNotNull(this.getImage())) {
            renderer.drawImage((Image)this.getImage(), this.baseX, this.baseY, constants[3]);
        }
    }
    
    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = "   ".length();
        constants[3] = 33;
    }
    
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private Object getImage()
    {
        final Object image = ScreenManager.gameScreen.lookup(new StringBuilder(String.valueOf(this.frame)).toString());
        Object o;
        if (isNotNull(image)) {
            o = image;
        }
        else {
            o = null;
        }
        return o;
    }

    public IconSlot(final int n, final int n2)
    {
        // Columns are 24 units apart starting at 12, and rows are 24 apart starting at 27, so
        // column 1, row 2 lands at (36, 75).
        this.baseX = constants[" ".length()] + n * constants[0];
        this.baseY = constants[0] + n2 * constants[0] + constants[" ".length() + " ".length()];
    }

    /**
     * After this the constructor and draw need cinitclone to run again, because both index the
     * constants table.
     */
    public static void clears()
    {
        IconSlot.constants = null;
    }
}
