/*
 * Holds a labelled segment whose limit is looked up by kind in a shared static table. The static
 * initializer fills that table through cinitclone before any constructor runs, and clears drops
 * it, so constructing kinds 0 to 6 after clears needs cinitclone first.
 */
package app;

public final class Segment {
    public String label;
    public int count;
    public int limit;
    public int offset;
    public int length;
    public int flags;
    public boolean enabled;
    // Limit for each kind, indexed by kind 0 to 6
    private static int[] table;

    static {
        Static.regClass(0x00ad);
        cinitclone();
    }

    public Segment(int comp, int begin, int end, String name, int revs, boolean selected) {
        // Each nested test hands one kind to its table slot: comp 3 fails the first three differs
        // checks and takes table[3], 643, while comp 7 or -1 leaves limit at 0.
        if (differs(comp, 0)) {

            if (differs(comp, 1)) {

                if (differs(comp, 2)) {

                    if (differs(comp, 3)) {

                        if (differs(comp, 4)) {

                            if (differs(comp, 5)) {

                                if (differs(comp, 6)) {
                                    // any other kind leaves limit at 0
                                } else {
                                    this.limit = table[6];
                                }
                            } else {
                                this.limit = table[5];
                            }
                        } else {
                            this.limit = table[4];
                        }
                    } else {
                        this.limit = table[3];
                    }
                } else {
                    this.limit = table[2];
                }
            } else {
                this.limit = table[1];
            }
        } else {
            this.limit = table[0];
        }
        this.offset = begin;
        // length takes end as given, not end minus begin.
        this.length = end;
        this.label = name;
        this.count = revs;
        this.enabled = selected;
    }

    private static boolean differs(int a,
            int b) {
        return a != b;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        // A fresh array replaces any earlier one, so cinitclone can rebuild the table after
        // clears.
        table = new int[7];
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }

    public static void clears() {
        table = null;
    }
}
