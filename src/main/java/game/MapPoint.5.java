/*
 * Holds one map point: the constructor narrows its int arguments into a short extent, x and y, and
 * sets mode to 0 from a one-entry static table, while flags keeps its default.
 */
package game;

public final class MapPoint { 
    static {Static.regClass(191);cinitclone();}
    private static int[] constants;
public byte mode;
    public short extent;
public short posX;
    public short posY;

    public byte flags;
public static void cinitclone() {
        initConstants();
    }
    public MapPoint(int minExtent, int x, int y) {
    this.mode = (byte) constants[0];
    this.extent = (short) minExtent;
    this.posX = (short) x;
    this.posY = (short) y;
    }
    private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
    }
    public static void clears() {
        constants = null;
    }

}
