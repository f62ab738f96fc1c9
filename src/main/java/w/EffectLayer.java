/*
 * Keeps a list of Animation objects and runs them as a group. updateAll advances each one and
 * drops those whose timeExpired flag is set. It can also empty the whole list for two particular
 * (type, num) pairs. drawAll and drawAllAt then paint what is left, in list order. The two draw
 * methods differ only in calling paintFrameAlt or paintFrame, and both move looping animations
 * down by y2 plus 4.
 */
package w;

public class EffectLayer {

    static {
        Static.regClass(74);
        cinitclone();
    }

    private static int[] constants;

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Animations to run, in draw order. Null entries are skipped by every loop here.
     */
    public ObjectList effects;

    {
        this.effects = new ObjectList();
    }

    public final void drawAll(GameGraphics screen, int x, int y, int y2) {
        int n = constants[0];
        "".length();
        if (" ".length() <= ((0x7e ^ 0x50) & ~(0x24 ^ 0xa))) {
            return;
        }
        while (!isAtLeast(n, this.effects.size())) {
            final Animation animation;
            if (isNotNull(animation = (Animation) this.effects.elementAt(n))) {
                int y3 = y;
                // Looping animations are drawn at y + y2 + 4 instead of y. For example, y = 100
                // and y2 = 20 give 124.
                if (isNonZero(animation.looping ? 1 : 0)) {
                    y3 = y + y2 + constants[1];
                }
                animation.paintFrameAlt(screen, x, y3);
            }
            ++n;
        }
    }

    public final void updateAll(byte type, int num) {
        int n = EffectLayer.constants[0];
        "".length();
        if ((0x83 ^ 0x87) <= "   ".length()) {
            return;
        }
        while (!isAtLeast(n, this.effects.size())) {
            final Animation anim;
            if (isNotNull(anim = (Animation) this.effects.elementAt(n))) {
                anim.update();
                if (isNonZero(anim.timeExpired ? 1 : 0)) {
                    this.effects.removeElement(anim);
                    "".length();
                    // Removing an element shifts the later ones down by one slot. n is stepped
                    // back so the element that moved into this index is still updated; without
                    // this it would be skipped.
                    --n;
                }
            }
            ++n;
        }
        // After this tick's updates, the list is emptied for type 0 with num 14, or for type 1
        // with num 0. Any other pair leaves the list alone.
        if (isZero(type) && isEqual(num, EffectLayer.constants[2])) {
            this.effects.removeAllElements();
        }
        if (isEqual(type, EffectLayer.constants[3]) && isZero(num)) {
            this.effects.removeAllElements();
        }
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Same walk and looping offset as drawAll, but each animation is painted with paintFrame
     * rather than paintFrameAlt.
     */
    public final void drawAllAt(GameGraphics screen, int x, int y, int y2) {
        int n = constants[0];
        "".length();
        if (((0x88 ^ 0x84) & ~(0xba ^ 0xb6)) != 0) {
            return;
        }
        while (!isAtLeast(n, this.effects.size())) {
            final Animation animation;
            if (isNotNull(animation = (Animation) this.effects.elementAt(n))) {
                int y3 = y;
                if (isNonZero(animation.looping ? 1 : 0)) {
                    y3 = y + y2 + constants[1];
                }
                animation.paintFrame(screen, x, y3);
            }
            ++n;
        }
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
        constants[2] = 0x4f ^ 0x41;
        constants[3] = " ".length();
    }

    public static void clears() {
        constants = null;
    }
}
