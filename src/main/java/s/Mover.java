/*
 * Holds an x, y position, a target and a speed that defaults to 3. A new Mover starts with its
 * target equal to y and with moving false.
 */
package s;

public final class Mover {
    public int x;
    public int y;
    public int target;
    public int speed = Mover.table[0];
    public boolean moving;
    private static int[] table;

    static {
        Static.regClass(189);
        Mover.cinitclone();
    }

    public Mover(int x, int y) {
        this.x = x;
        this.y = y;
        this.target = y;
        this.moving = Mover.table[1] != 0;
    }

    public static void cinitclone() {
        Mover.initTable();
    }

    private static void initTable() {
        // Entry 0 is the default speed; entry 1 is the initial moving flag, stored as an int.
        Mover.table = new int[2];
        Mover.table[0] = 3;
        Mover.table[1] = 0;
    }

    public static void clears() {
        Mover.table = null;
    }
}
