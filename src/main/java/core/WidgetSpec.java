/*
 * Builds an immutable-looking record of a widget's settings, where the code field is looked up
 * from a seven-entry static table by a type index and the other values are stored as given. The
 * static initializer fills the table before any instance can be built. clears() drops the table,
 * and cinitclone() refills it, so lookups depend on the order of those calls.
 */
package core;

public final class WidgetSpec {
    
    public WidgetSpec(int code, int width, int height, String label, int mode, boolean enabled) {
        // Maps the type index (0-6) to its table value; any other index leaves the field at 0
        if (!differs(code, 0)) {
            this.code = WidgetSpec.offsets[0];
            "".length();
            if (-" ".length() >= 4) {
                throw null;
            }
        } else if (!differs(code, " ".length())) {
            this.code = WidgetSpec.offsets[1];
            "".length();
            if (((0x19 ^ 0x77 ^ 88 + 78 - 120 + 81) & (92 + 111 - 89 + 64 ^ 148 + 100 - 92 + 7 ^ -" ".length())) >= " ".length()) {
                throw null;
            }
        } else if (!differs(code, "  ".length())) {
            this.code = WidgetSpec.offsets[2];
            "".length();
            if (-" ".length() >= 0) {
                throw null;
            }
        } else if (!differs(code, "   ".length())) {
            // For example, index 3 selects offsets[3], so code becomes 643.
            this.code = WidgetSpec.offsets[3];
            "".length();
            if (" ".length() == -" ".length()) {
                throw null;
            }
        } else if (!differs(code, 4)) {
            this.code = WidgetSpec.offsets[4];
            "".length();
            if (" ".length() <= -" ".length()) {
                throw null;
            }
        } else if (!differs(code, 5)) {
            this.code = WidgetSpec.offsets[5];
            "".length();
            if (((0x2a ^ 0xc ^ (0xab ^ 0x9b)) & (0xe3 ^ 0x89 ^ (0xe ^ 0x72) ^ -" ".length())) > 0) {
                throw null;
            }
        } else if (!differs(code, 6)) {
            this.code = WidgetSpec.offsets[6];
        } else {
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.mode = mode;
        this.enabled = enabled;
    }
    
    /**
     * Refills the table through initOffsets; it runs from the static block and can restore lookups
     * after clears().
     */
    public static void cinitclone() {
        initOffsets();
    }
    
    /**
     * Plain inequality; the constructor negates it, so each branch fires only when the index
     * equals that branch's constant.
     */
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        Static.regClass(173);
        cinitclone();
    }
    
    /**
     * The constructor never assigns this field, so it starts at 0.
     */
    public int count;
    public int mode;
    public int width;
    public String label;
    public int code;
    public boolean enabled;
    public int height;
    /**
     * Shared by all instances and read only by the constructor, indexed directly by the type
     * index.
     */
    private static int[] offsets;
    
    private static void initOffsets() {
        // A fresh array is allocated on each call, so a refill replaces any earlier table rather
        // than editing it.
        WidgetSpec.offsets = new int[7];
        WidgetSpec.offsets[0] = 647;
        WidgetSpec.offsets[1] = 1182;
        WidgetSpec.offsets[2] = 1181;
        WidgetSpec.offsets[3] = 643;
        WidgetSpec.offsets[4] = 645;
        WidgetSpec.offsets[5] = 676;
        WidgetSpec.offsets[6] = 1103;
    }
    
    public static void clears() {
        // After this, constructing with an index from 0 to 6 throws NullPointerException until
        // cinitclone runs again.
        WidgetSpec.offsets = null;
    }
}
