/*
 * Plain holder of three public ints. The two-argument constructor leaves gfx at 0, and the
 * four-argument one ignores its last argument.
 */
package game;

public final class IntTriple {

    public int x;
    public int gfx;
    public int z;

    public IntTriple(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public IntTriple(int x, int z, int gfx, int ignored) {
        this.x = x;
        this.z = z;
        this.gfx = gfx;
    }

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
