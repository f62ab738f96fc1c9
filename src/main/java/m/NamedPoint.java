/*
 * Holds a named point with short coordinates and a ready flag that the constructor always sets to
 * false from the constants table, which the static initializer builds.
 */
package m;

public final class NamedPoint {

    public boolean      ready;
    public String       name;
    public short        posX;
    public short        posY;
    private static int[] constants;

    static {
        Static.regClass(271);
        cinitclone();
    }

    /**
     * It reads constants, so it throws NullPointerException after clears until cinitclone runs.
     */
    public NamedPoint(String name, short posX, short posY) {
        ready = (constants[0] != 0);

        this.posX = posX;
        this.posY = posY;
        this.name = name;
    }

    public static void cinitclone() {
        initStatics();
    }

    private static void initStatics() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
