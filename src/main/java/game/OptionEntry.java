/*
 * A holder for a labelled option with a width, height and enabled flag. The static block fills
 * flags before any instance is made, which is required because enabled's initial value reads
 * flags[0].
 */
package game;

public final class OptionEntry {
    private static int[] flags;

    public String label;
    public short width;
    public short height;
    /**
     * Set when the object is built from flags[0]; the constructor does not change it.
     */
    public boolean enabled = flags[0] != 0;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public OptionEntry(String label, short width, short height) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }
}
