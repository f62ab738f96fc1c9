/*
 * Holder for a start x, y and a depth; the two-argument constructor leaves depth at 0, and both
 * static hooks are empty.
 */
package game;

public final class Position {
    public int startX;
    public int startY;
    public int depth;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public Position(int x, int y) {
        this.startX = x;
        this.startY = y;
    }

    public Position(int x, int y, int d, int startPos) {
        this.startX = x;
        this.startY = y;
        this.depth = d;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
