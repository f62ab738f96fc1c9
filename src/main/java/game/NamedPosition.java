/*
 * Holds a name with a grid position and an enabled flag. The constructor reads enabled from
 * constants[0], so it throws NullPointerException after clears until cinitclone runs again.
 */
package game;

public final class NamedPosition {
    private static int[] constants;
    public short gridX;
    public short gridY;
    public String name;
    public boolean enabled;

    static {
        Static.regClass(271);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ("   ".length() ^ (93 ^ 6)) & (192 ^ 156 ^ (53 ^ 49) ^ -" ".length());
    }

    public NamedPosition(String name, short x, short y) {
        this.enabled = constants[0] != 0;
        this.gridX = x;
        this.gridY = y;
        this.name = name;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
