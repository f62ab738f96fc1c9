/*
 * Holds a name with two short identifiers and an enabled flag.
 */
package game;

public final class NamedEntry {
    public String name;
    public short typeId;
    public short variant;
    private static int[] intConstants;
    /**
     * Reads intConstants, which the static block fills before any instance exists, so enabled
     * starts false.
     */
    public boolean enabled = NamedEntry.intConstants[0] != 0;

    public NamedEntry(String name, short typeId, short variant) {
        this.typeId = typeId;
        this.variant = variant;
        this.name = name;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = 0;
    }

    static {
        Static.regClass(271);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        intConstants = null;
    }
}
