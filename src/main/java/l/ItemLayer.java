/*
 * Keeps an ordered list of DisplayItem children and drives them each frame: tick advances every
 * item and drops those that report ended, while draw and paint render each remaining item at a
 * shared x and a y that moves down for items flagged repeat. The static block fills the constants
 * table that every loop indexes from, and clears empties it, after which these methods fail until
 * cinitclone fills it again.
 */
package l;

public class ItemLayer {
    private static int[] constants;
    public ItemList children = new ItemList();

    static {
        Static.regClass(74);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final void draw(GameGraphics gfx, int x, int y, int spacing) {
        // Null slots are skipped rather than ending the walk, so items after a gap still draw.
        int idx = ItemLayer.constants[0];
        "".length();
        if (" ".length() <= ((0x7e ^ 0x50) & ~(0x24 ^ 0xa))) {
            return;
        }
        for (; !atLeast(idx, this.children.size()); ++idx) {
            DisplayItem item;
            if (isNotNull(item = (DisplayItem) this.children.elementAt(idx))) {
                int rowY = y;
                // Repeat items draw one row lower: with y 40, spacing 12 and constants[1] as k,
                // rowY becomes 52 + k.
                if (nonZero(item.repeat ? 1 : 0)) {
                    rowY = y + spacing + ItemLayer.constants[1];
                }
                // draw uses drawCurrentAlt, while paint walks the same rows but calls drawCurrent.
                item.drawCurrentAlt(gfx, x, rowY);
            }
        }
    }

    public final void tick(byte step, int ticks) {
        int idx = ItemLayer.constants[0];
        "".length();
        if ((0x83 ^ 0x87) <= "   ".length()) {
            return;
        }
        for (; !atLeast(idx, this.children.size()); ++idx) {
            DisplayItem item;
            if (isNotNull(item = (DisplayItem) this.children.elementAt(idx))) {
                // The item is advanced before its ended flag is read, so an item that finishes
                // during this tick is removed in the same tick.
                item.advance();
                if (nonZero(item.ended ? 1 : 0)) {
                    this.children.removeElement(item);
                    "".length();
                }
            }
        }
        // Two step/ticks pairs wipe the whole list after the per-item pass: step 0 with ticks
        // equal to constants[2], and step 1 (constants[3]) with ticks 0; step is widened from byte
        // before comparing.
        if (isZero(step) && equal(ticks, ItemLayer.constants[2])) {
            this.children.removeAllElements();
        }
        if (equal(step, ItemLayer.constants[3]) && isZero(ticks)) {
            this.children.removeAllElements();
        }
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    /**
     * Index 0 is the loop start, 1 the extra row offset for repeat items, and 2 and 3 the reset
     * pair tested by tick.
     */
    private static void initConstants() {
        constants = new int[4];
        constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
        constants[2] = 0x4f ^ 0x41;
        constants[3] = " ".length();
    }

    public final void paint(GameGraphics gfx, int x, int y, int spacing) {
        int idx = ItemLayer.constants[0];
        "".length();
        if (((0x88 ^ 0x84) & ~(0xba ^ 0xb6)) != 0) {
            return;
        }
        for (; !atLeast(idx, this.children.size()); ++idx) {
            DisplayItem item;
            if (isNotNull(item = (DisplayItem) this.children.elementAt(idx))) {
                int rowY = y;
                if (nonZero(item.repeat ? 1 : 0)) {
                    rowY = y + spacing + ItemLayer.constants[1];
                }
                item.drawCurrent(gfx, x, rowY);
            }
        }
    }

    public static void clears() {
        ItemLayer.constants = null;
    }
}
