/*
 * Holds a marker position: the constructor sets originX and originY, starts currentY at originY
 * and leaves the marker inactive, and frames starts at 3 from constants6.
 */
package m;

public final class Marker {
    private static int[] constants6;

    public int originX;
    public int originY;
    public boolean active;
    public int currentY;
    public int frames = constants6[0];
    /** The monster (Actor) this marker floats over; set when such a monster is built. */
    public static Actor owner;

    public Marker(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
        currentY = originY;
        active = constants6[1] != 0;
    }

    private static void initConstants() {
        constants6 = new int[2];
        constants6[0] = 3;
        constants6[1] = 0;
    }

    static {
        Static.regClass(189);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Nulls constants6, after which constructing a Marker throws until cinitclone runs again.
     */
    public static void clears() {
        constants6 = null;
    }
}
