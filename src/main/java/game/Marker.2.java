/*
 * Holds a position record with a start point, a current y that begins at the start y, a visibility
 * flag that starts off, and a frame count that starts at 3.
 */
package game;

public final class Marker {
    public boolean visible = false;
    public int startX;
    public int y;
    public int frames = 3;
    public int startY;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public Marker(int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
        this.y = startY;
        this.visible = false;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
