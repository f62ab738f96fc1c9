/*
 * Plain record of an item entry with its type, count, name and an enabled flag, with its one
 * constant set up in the static block.
 */
package game;

public final class ItemEntry {

    private static int[] constants;

    public short typeId;
    public short count;
    public String name;
    public boolean enabled;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public ItemEntry(String name, short typeId, short count) {
        // enabled starts from constants[0], which the static block fills before any instance can
        // be built.
        enabled = constants[0] != 0;
        this.typeId = typeId;
        this.count = count;
        this.name = name;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
