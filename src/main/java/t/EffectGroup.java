/*
 * Keeps a list of effect items and drives them each frame. renderAll and drawAll walk the list and
 * hand every non-null item the caller's coordinates, but items flagged as shifted are moved down
 * by the caller's offset plus four. updateAll advances each item, drops the ones that report done,
 * and then empties the whole list for two particular argument pairs. The constants come from a
 * static int table that is filled when the class loads and released by clears.
 */
package t;

///////////////////////////////////////////////////////////////////////
// EffectGroup - Collection of visual effects with render/update.
///////////////////////////////////////////////////////////////////////
public class EffectGroup {

    // Fields
    public ObjectList children;

    static {
        Static.regClass(74);
        cinitclone();
    }

    /**
     * Constant table read by every method. cinitclone fills it in the static block, so it is ready
     * before any instance is built.
     */
    private static int[] S;
    private static void initStatics() {
        S = new int[4];
        S[0] = 0;       // start index
        S[1] = 4;       // extra offset for shifted effects
        S[2] = 14;      // force clear value
        S[3] = 1;
    }

    public EffectGroup() {
        children = new ObjectList();
    }

    public final void renderAll(Painter g, int x, int y, int offset) {
        for (int i = S[0]; i < children.size(); i++) {
            EffectItem effect = (EffectItem)children.elementAt(i);
            if (effect != null) {
                int ey = y;
                // Example: with y = 100 and offset = 10, a shifted item is drawn at 100 + 10 + 4 =
                // 114, and an unshifted one at 100.
                if (effect.shifted) {
                    ey = y + offset + S[1]; // shifted effects are drawn lower
                }
                effect.render(g, x, ey);
            }
        }
    }

    public final void drawAll(Painter g, int x, int y, int offset) {
        for (int i = S[0]; i < children.size(); i++) {
            EffectItem effect = (EffectItem)children.elementAt(i);
            if (effect != null) {
                int ey = y;
                if (effect.shifted) {
                    ey = y + offset + S[1];
                }
                effect.draw(g, x, ey);
            }
        }
    }

    public final void updateAll(byte t, int ms) {
        for (int i = S[0]; i < children.size(); i++) {
            EffectItem effect = (EffectItem)children.elementAt(i);
            if (effect != null) {
                effect.update();
                if (effect.done) {
                    children.removeElement(effect);
                    // Removing the item shifts later elements one slot left, so stepping back
                    // keeps the loop from skipping the item that moved into slot i.
                    i--;
                }
            }
        }
        // force clear condition
        if (t == 0 && ms == S[2]) {
            // Runs after the per-item pass. updateAll(0, 14) and updateAll(1, 0) both leave the
            // list empty, while any other pair keeps the surviving items.
            children.removeAllElements();
        }
        if (t == 1 && ms == 0) {
            children.removeAllElements();
        }
    }

    public static void cinitclone() {
        initStatics();
    }

    public static void clears() {
        S = null;
    }
}
