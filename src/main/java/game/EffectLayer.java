/*
 * Keeps a list of ChildEffect objects, advancing each one on update and dropping those that report
 * finished, and draws them in a top pass and a bottom pass. Both paint passes move looping
 * children from y down to y + z + 4. The constants table is filled when the class loads, and after
 * clears nulls it, cinitclone must run again before any method here is used.
 */
package game;

public class EffectLayer {

    private static int[] constants;

    public ObjectList children = new ObjectList();

    static {
        Static.regClass(74);
        cinitclone();
    }

    public final void updateChildren(byte flags, int i) {
        // A finished child is removed in place, so the list shrinks during the loop and size() is
        // read again on each test.
        for (int j = constants[0]; !isAtLeast(j, children.size()); j++) {
            ChildEffect child = (ChildEffect)children.elementAt(j);
            if (isNotNull(child)) {
                child.update();
                if (
                    isNonZero(
                        child.finished ? 1 : 0
                    )
                ) {
                    children.removeElement(child);
                }
            }
        }
        // After the per-child update, two flag and value pairs clear every remaining child: flags
        // 0 with i equal to 14, or flags 1 with i equal to 0. Any other pair keeps the survivors.
        if (
            isZero(
                flags
            ) &&
            isEqual(
                i,
                constants[2]
            )
        ) {
            children.removeAllElements();
        }
        if (
            isEqual(
                flags,
                constants[3]
            ) &&
            isZero(
                i
            )
        ) {
            children.removeAllElements();
        }
    }

    public final void paintChildren(Painter g, int x, int y, int z) {
        for (int i = constants[0]; !isAtLeast(i, children.size()); i++) {
            ChildEffect child = (ChildEffect)children.elementAt(i);
            if (isNotNull(child)) {
                int j = y;
                if (
                    isNonZero(
                        child.loop ? 1 : 0
                    )
                ) {
                    // Looping children are drawn below the given y; for example y 100 and z 20
                    // place them at 124.
                    j = (y + z) + constants[1];
                }
                child.paintTopEffect(g, x, j);
            }
        }
    }

    /**
     * Walks and places children exactly as paintChildren does but calls paintBottomEffect; null
     * slots are skipped in both passes.
     */
    public final void renderChildren(Painter g, int x, int y, int z) {
        for (int i = constants[0]; !isAtLeast(i, children.size()); i++) {
            ChildEffect child = (ChildEffect)children.elementAt(i);
            if (isNotNull(child)) {
                int j = y;
                if (
                    isNonZero(
                        child.loop ? 1 : 0
                    )
                ) {
                    j = (y + z) + constants[1];
                }
                child.paintBottomEffect(g, x, j);
            }
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return  a >= b;
    }
    
    private static boolean isNotNull(Object obj) {
        return  obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return  a == b;
    }

    private static boolean isZero(int a) {
        return  isEqual(a, 0);
    }

    private static boolean isNonZero(int a) {
        return !isZero(a);
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

}
