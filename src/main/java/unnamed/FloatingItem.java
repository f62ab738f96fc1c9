/*
 * A point with a remembered starting y, a speed defaulting to 3 and an enabled flag that starts
 * false, since a value masked with its own complement is zero.
 */
package unnamed;

public final class FloatingItem {
    public int x, y, speed = FloatingItem.constants[0], baseY;
    public boolean enabled;
    private static int[] constants;


    static {
        Static.regClass(189);
        cinitclone();
    }
    public FloatingItem(int x, int y) {
        this.x = x;
        this.y = y;
        baseY = y;
        enabled = constants[1] != 0;
    }
    public static void cinitclone() {
    initConstants();
    }

    private static void initConstants() {

    constants = new int[2];
    constants[0] = "   ".length();
    constants[1] = (0x8E ^ 0x83) & ~(0x3C ^ 0x31);

    }

    /**
     * Drops the table; constructing an instance afterwards fails, because the field initialisers
     * index it.
     */
    public static void clears() {
    constants = null;
    }

}
