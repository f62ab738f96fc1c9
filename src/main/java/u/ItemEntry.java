package u;

/**
 * Holds an item's id, name and quantity. selected starts false because constants[0] is 0 by the
 * time instances exist.
 */
public final class ItemEntry {
    public short itemId;
    public String name;
    public short quantity;
    public boolean selected = constants[0] != 0;
    private static int[] constants;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public ItemEntry(String name, short itemId, short quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.name = name;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
