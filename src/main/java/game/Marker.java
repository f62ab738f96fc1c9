/*
 * Holds one on-screen marker: its x and y position, a currentY that starts equal to y, a frame
 * count and a selection flag, all set by the constructor and the constants table.
 */
package game;

public final class Marker
{
    private static int[] constants;
    public int currentY;
    public int x;
    public int y;
    /**
     * Starts at three, the length of a three-space string; the constants table must be filled
     * before any Marker is built.
     */
    public int frames = Marker.constants[0];
    public boolean selected;
    
    static
    {
        Static.regClass(189);
        cinitclone();
    }
    
    public static void clears()
    {
        constants = null;
    }
    
    public static void cinitclone()
    {
        initConstants();
    }
    
    public Marker(final int x, final int y)
    {
        this.x = x;
        this.y = y;
        this.currentY = y;
        this.selected = constants[1] != 0;
    }
    
    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = (0x8e ^ 0x83) & ~(0x3c ^ 0x31);
    }
}
