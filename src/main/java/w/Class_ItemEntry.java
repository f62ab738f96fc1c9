/*
 * Holds an item's name, type id and amount with an enabled flag; the constructor sets that flag
 * from constants[0] being nonzero, so initConstants must have run first.
 */
package w;

public final class Class_ItemEntry {
    public short typeId;
    public short amount;
    public String name;
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public Class_ItemEntry(String name, short typeId, short amount) {
        this.enabled = (constants[0] != 0);
        this.typeId = typeId;
        this.amount = amount;
        this.name = name;
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
    }
}
