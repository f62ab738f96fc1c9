/*
 * Holds a list of overlay effects that callers draw in two passes and advance once per update.
 * drawEffects and renderEffects walk the list in order and hand each OverlayEffect a y position,
 * while updateEffects advances and prunes it. The constants table must be filled by cinitclone
 * before any of these methods run.
 */
package k;

public class EffectLayer {
    /**
     * Filled by initConstants and set to null by clears; while it is null, every method that reads
     * it throws NullPointerException.
     */
    private static int[] constants;
    /**
     * Elements are cast to OverlayEffect, so anything else stored here fails the cast; null slots
     * are skipped by every loop.
     */
    public ObjectVector effects = new ObjectVector();

    static {
        Static.regClass(74);
        cinitclone();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final void drawEffects(Painter c, int n, int n2, int n3) {
        int index = constants[0];
        "".length();
        if (" ".length() <= ((0x7e ^ 0x50) & ~(0x24 ^ 0xa))) {
            return;
        }
        for (; !atLeast(index, effects.size()); index++) {
            OverlayEffect effect;
            if (isNotNull(effect = (OverlayEffect) effects.elementAt(index))) {
                int drawY = n2;
                if (isNonZero(effect.reversed ? 1 : 0)) {
                    // Reversed effects move down from n2 by n3 plus constants[1]; all other
                    // effects draw at n2 unchanged.
                    drawY = n2 + n3 + constants[1];
                }
                effect.drawTopEffect(c, n, drawY);
            }
        }
    }

    public final void updateEffects(byte b, int n) {
        int index = EffectLayer.constants[0];
        "".length();
        if ((0x83 ^ 0x87) <= "   ".length()) {
            return;
        }
        for (; !atLeast(index, effects.size()); index++) {
            OverlayEffect effect;
            if (isNotNull(effect = (OverlayEffect) effects.elementAt(index))) {
                // Finished effects are removed right after their own update, so each live effect
                // is updated exactly once per call.
                effect.update();
                if (isNonZero(effect.finished ? 1 : 0)) {
                    effects.removeElement(effect);
                    "".length();
                    // Removal shifts later elements down one slot, so stepping back revisits the
                    // same index. With [A, B, C], if A finishes at index 0, B moves to 0, the
                    // index goes to -1 and then back to 0, and B is still updated; without this
                    // step B would be skipped.
                    index--;
                }
            }
        }
        // The list is cleared after the update loop, so effects have already been updated during
        // the call that drops them.
        if (isZero(b) && equal(n, EffectLayer.constants[2])) {
            effects.removeAllElements();
        }
        // constants[3] is 1, so this pair is b == 1 with n == 0.
        if (equal(b, EffectLayer.constants[3]) && isZero(n)) {
            effects.removeAllElements();
        }
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    public final void renderEffects(Painter c, int n, int n2, int n3) {
        int index = constants[0];
        "".length();
        if (((0x88 ^ 0x84) & ~(0xba ^ 0xb6)) != 0) {
            return;
        }
        for (; !atLeast(index, effects.size()); index++) {
            OverlayEffect effect;
            if (isNotNull(effect = (OverlayEffect) effects.elementAt(index))) {
                int drawY = n2;
                if (isNonZero(effect.reversed ? 1 : 0)) {
                    drawY = n2 + n3 + constants[1];
                }
                // Same traversal and y rule as drawEffects, but this calls the bottom-pass draw.
                effect.drawBottomEffect(c, n, drawY);
            }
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
