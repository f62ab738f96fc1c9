/*
 * Holds a point with its starting y, a step count of 3 and an inactive flag. The static block must
 * fill constants before the first instance, since the steps initializer reads it.
 */
package n;

public final class Marker {
    private static int[] constants;
    public              int  startY, x, y;
    public int steps = constants[0];
    public boolean active;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public Marker(int x, int y) {
        this.x = x;
        this.y = y;
        // Keeps the original y so later movement can be measured against it.
        startY = y;
        active = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
