/*
 * Mutable integer coordinate holder. The two-argument constructor leaves posZ at 0, and the
 * four-argument one fills x, y and z from its first three arguments.
 */
package p;

public final class Position {
    public int posX;
    public int posZ;
    public int posY;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Position(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    public Position(int posX, int posY, int posZ, int extra) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public static void clears() {
    }
}
