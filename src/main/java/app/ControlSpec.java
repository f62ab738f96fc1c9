/*
 * Holds the settings of one control: width, height, label, limit, enabled flag and a mode value
 * chosen by a type index. A static table of seven mode values is filled when the class loads. Each
 * constructor call reads one entry from it by type. clears() drops the table, so construction for
 * types 0 to 6 depends on the table still being present.
 */
package app;

public final class ControlSpec {

    static {
        // Runs once at class load: the registration call comes first, then the table is built, so
        // any later constructor call finds a filled table.
        Static.regClass(173);
        cinitclone();
    }

    /**
     * Shared by all instances and read only by the constructor; the index equals the type, from 0
     * to 6.
     */
    private static int[] lookupTable;
    public int height;
    public String label;
    public boolean enabled;
    public int width;
    /**
     * Stays at the default 0 when the type matches none of the seven indices.
     */
    public int mode;
    public int count;
    public int limit;

    // Type indices 0..6 select a mode from the lookup table; any other type leaves mode at 0.
    public ControlSpec(final int n, final int width, final int height, final String label, final int limit, final boolean enabled) {
        final int n2 = n;
        // Each nested test compares the type with the next index in order 0, 1, 2 and so on, and
        // the first equal one picks the matching table entry. For example, type 2 passes the first
        // two tests and fails the third, so it takes entry 2.
        if (differs(n2, (0xd0 ^ 0x94) & ~(0x40 ^ 4))) {
            if (differs(n2, " ".length())) {
                if (differs(n2, "  ".length())) {
                    if (differs(n2, "   ".length())) {
                        if (differs(n2, 0x74 ^ 0x70)) {
                            if (differs(n2, 9 ^ 0xc)) {
                                // Reached only when the type differs from 0 through 5: a type of 6
                                // takes entry 6, and anything else, such as -1 or 7, leaves mode
                                // untouched.
                                if (differs(n2, 0x3f ^ 0x39)) {
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        throw null;
                                    }
                                } else {
                                    this.mode = ControlSpec.lookupTable[6];
                                }
                            } else {
                                this.mode = ControlSpec.lookupTable[5];
                                "".length();
                                if (((0x2a ^ 0xc ^ (0xab ^ 0x9b)) & (0xe3 ^ 0x89 ^ (0xe ^ 0x72) ^ -" ".length())) > 0) {
                                    throw null;
                                }
                            }
                        } else {
                            this.mode = ControlSpec.lookupTable[4];
                            "".length();
                            if (" ".length() <= -" ".length()) {
                                throw null;
                            }
                        }
                    } else {
                        this.mode = ControlSpec.lookupTable[3];
                        "".length();
                        if (" ".length() == -" ".length()) {
                            throw null;
                        }
                    }
                } else {
                    this.mode = ControlSpec.lookupTable[2];
                    "".length();
                    if (-" ".length() >= 0) {
                        throw null;
                    }
                }
            } else {
                this.mode = ControlSpec.lookupTable[1];
                "".length();
                if (((0x19 ^ 0x77 ^ 88 + 78 - 120 + 81) & (92 + 111 - 89 + 64 ^ 148 + 100 - 92 + 7 ^ -" ".length()))
                        >= " ".length()) {
                    throw null;
                }
            }
        } else {
            this.mode = ControlSpec.lookupTable[0];
            "".length();
            if (-" ".length() >= (0x31 ^ 0x35)) {
                throw null;
            }
        }
        // These assignments run after the mode choice for every type, including types with no
        // table entry; the label is stored as given, null included.
        this.width = width;
        this.height = height;
        this.label = label;
        this.limit = limit;
        this.enabled = enabled;
    }

    /**
     * Plain inequality test that returns true when the two ints differ.
     */
    private static boolean differs(final int n, final int n2) {
        return (n != n2 ? 1 : 0) != 0;
    }

    public static void cinitclone() {
        fillTable();
    }

    private static void fillTable() {
        // Seven slots, one per accepted type index; a new array replaces any earlier one, so
        // calling cinitclone again restores the table after clears().
        ControlSpec.lookupTable = new int[7];
        ControlSpec.lookupTable[0] = -(~0x3006 & 0x3c77) & (~0x1108 & 0x1fff);
        ControlSpec.lookupTable[1] = -(~0x33a & 0x6b3b) & (~0x1221 & 0x7ebf);
        ControlSpec.lookupTable[2] = ~0x2222 & 0x26bf;
        ControlSpec.lookupTable[3] = ~0x2448 & 0x26cb;
        ControlSpec.lookupTable[4] = -(~0x20a4 & 0x3dbf) & (~0x4040 & 0x5fdf);
        ControlSpec.lookupTable[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73fc);
        ControlSpec.lookupTable[6] = ~0x4800 & 0x4c5f;
    }

    /**
     * After this, constructing with a type from 0 to 6 throws NullPointerException until
     * cinitclone() runs again; other types still construct, since they never read the table.
     */
    public static void clears() {
        ControlSpec.lookupTable = null;
    }
}
