/*
 * Holds an item's name, rank and stock. The flagged field starts out false, because it is derived
 * from the single zero entry in constants.
 */
package game;

public final class ItemInfo {
    public String name;
    public short rank;
    private static int[] constants;
    public short stock;
    /**
     * Evaluates to false, and it needs constants to be set, which the static block does before any
     * instance is constructed.
     */
    public boolean flagged = ItemInfo.constants[0] != 0;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public ItemInfo(String name, short rank, short stock) {
        this.rank = rank;
        this.stock = stock;
        this.name = name;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
