/*
 * Holds one record of public values and turns a selector from 0 to 6 into one of seven preset mode
 * values from a static table shared by the class. The table is filled at class load, after
 * Static.regClass(173), and can be dropped by clears and refilled by cinitclone, which must run
 * first.
 */
package q;

public final class Class_kb {

	public int width;

    /**
     * The constructor never sets extra, so it stays 0 unless assigned directly.
     */
    public int extra;

    public int height;

    public String label;

    public int size;

    public int mode;

    public boolean enabled;

    private static int[] MASKS;

    static {
        Static.regClass(173);
        cinitclone();
    }

    /**
     * Stores the given values; the selector (0 to 6) picks the preset
     * value for {@code mode}. Any other selector leaves {@code mode} at 0.
     */
    public Class_kb(int mode, int width, int height, String label, int size,
            boolean enabled) {
        // Selector 3, for example, copies MASKS[3] into mode; while MASKS is null, selectors 0 to
        // 6 throw NullPointerException.
        switch (mode) {
            case 0:
                this.mode = MASKS[0];
                break;
            case 1:
                this.mode = MASKS[1];
                break;
            case 2:
                this.mode = MASKS[2];
                break;
            case 3:
                this.mode = MASKS[3];
                break;
            case 4:
                this.mode = MASKS[4];
                break;
            case 5:
                this.mode = MASKS[5];
                break;
            case 6:
                this.mode = MASKS[6];
                break;
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }

    private static void initMasks() {
        // Objects built earlier keep the mode values they already copied.
        MASKS = new int[7];
        MASKS[0] = 0x287;
        MASKS[1] = 0x49E;
        MASKS[2] = 0x49D;
        MASKS[3] = 0x283;
        MASKS[4] = 0x285;
        MASKS[5] = 0x2A4;
        MASKS[6] = 0x45F;

    }

    public static void cinitclone() {
        initMasks();
    }

    public static void clears() {
        MASKS = null;
    }

}
