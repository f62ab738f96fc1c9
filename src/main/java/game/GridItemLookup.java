/*
 * Finds the first grid item in World.gridItems that is not active and has a given column or type
 * index, scanning in vector order and returning null when nothing matches. The scan starts at
 * constants[0], which the static block sets to 0 via cinitclone(). After clears() nulls that
 * table, both lookups throw NullPointerException until cinitclone() runs again.
 */
package game;

public class GridItemLookup {
    private static int[] constants;


    private static void initConstants() {
        GridItemLookup.constants = new int[1];
        GridItemLookup.constants[0] = 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    public static void clears() {
        GridItemLookup.constants = null;
    }

    static {
        Static.regClass(111);
        cinitclone();
    }


    public static GridItem findInactiveByColumn(final int n) {
        // An active item is skipped even if its column matches, and among several matches the one
        // with the lowest index wins.
        for (int i = GridItemLookup.constants[0]; !isAtLeast(i, World.gridItems.size()); ++i) {
            final GridItem gridItem = (GridItem)World.gridItems.elementAt(i);
            if (isZero(gridItem.active ? 1 : 0) && isEqual(gridItem.gridCol, n)) {
                return gridItem;
            }
        }
        return null;
    }

    public static GridItem findInactiveByType(final int n) {
        for (int i = GridItemLookup.constants[0]; !isAtLeast(i, World.gridItems.size()); ++i) {
            final GridItem gridItem = (GridItem)World.gridItems.elementAt(i);
            if (isZero(gridItem.active ? 1 : 0) && isEqual(gridItem.typeIndex, n)) {
                return gridItem;
            }
        }
        return null;
    }

    public static void cinitclone() {
        initConstants();
    }
}
