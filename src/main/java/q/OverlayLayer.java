/*
 * Keeps a list of overlay items and forwards drawing, painting and updating to each one, skipping
 * null entries. Items with loop set are placed lower by the gap plus 4. updateAll drops finished
 * items, and for two axis/state pairs it empties the whole list.
 */
package q;

public class OverlayLayer {
    private static int[] constants;
    public ItemList items;
    static {
        Static.regClass(74);
        cinitclone();
    }
    
    public OverlayLayer() {
        super();
        items = new ItemList();
    }
    
    public final void drawAll(Painter g, int x, int y, int gap) {
        int i = constants[0];
        while (!isAtLeast(i, items.size())) {
            OverlayItem item = (OverlayItem) items.elementAt(i);
            if (isNotNull(item)) {
                int actualY = y;
                // Looping items go to y + gap + 4, e.g. y 100 and gap 10 give 114; other items
                // stay at y.
                if (isNonZero(item.loop ? 1 : 0)) {
                    actualY = y + gap + constants[1];
                }
                item.drawAt(g, x, actualY);
            }
            i++;
        }
    }
    
    public final void paintAll(Painter g, int x, int y, int gap) {
        int i = constants[0];
        while (!isAtLeast(i, items.size())) {
            OverlayItem item = (OverlayItem) items.elementAt(i);
            if (isNotNull(item)) {
                int actualY = y;
                if (isNonZero(item.loop ? 1 : 0)) {
                    actualY = y + gap + constants[1];
                }
                item.paintAt(g, x, actualY);
            }
            i++;
        }
    }
    
    public final void updateAll(byte axis, int state) {
        int i = constants[0];
        while (!isAtLeast(i, items.size())) {
            OverlayItem item = (OverlayItem) items.elementAt(i);
            if (isNotNull(item)) {
                item.update();
                // Removal shifts the later items down one slot, so i-- keeps the next item from
                // being skipped.
                if (isNonZero(item.finished ? 1 : 0)) {
                    items.removeElement(item);
                    i--;
                }
            }
            i++;
        }
        // Clearing runs after the update pass, so each item is still updated once. Axis 0 with
        // state 14, or axis 1 with state 0, empties the list.
        if (isZero(axis) && isEqual(state, constants[2])) {
            items.removeAllElements();
        }
        if (isEqual(axis, constants[3]) && isZero(state)) {
            items.removeAllElements();
        }
    }
    
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    
    public static void clears() {
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[] { 0, 4, 14, 1 };
    }
}
