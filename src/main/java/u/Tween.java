/*
 * Holds the start, end, current value and speed of a value animation. The constructor sets start
 * equal to value, speed to 3 and enabled to false, reading both from a static table. After clears,
 * construction throws until cinitclone runs again.
 */
package u;

public final class Tween {
    private static int[] constants;
    public int start;
    public int end;
    public int value;
    public int speed;
    public boolean enabled;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public Tween(int end, int value) {
        speed = constants[0];
        this.end = end;
        this.value = value;
        start = value;
        enabled = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 111 - 108;
        constants[1] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
