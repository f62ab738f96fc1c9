/*
 * Keeps a list of Animation effects and walks it in three passes: tick advances each one and drops
 * those whose looped flag is set, drawAll paints each through paintCurrentBack and drawTop through
 * paintCurrent. Both draw passes use the same vertical rule, so the two layers of an effect stay
 * aligned. The static table must be filled by cinitclone before any method runs, and clears
 * empties it again.
 */
package game;

public class EffectLayer {
    public ObjectList effects;
    private static int[] numbers;

    static {
        Static.regClass(74);
        cinitclone();
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    /**
     * Effects whose loop flag is set are lowered by offset plus 4; for y 100 and offset 10 they
     * paint at 114, the others at 100.
     */
    public final void drawAll(final Painter painter, final int x, final int y, final int offset) {
        for (int i = numbers[0]; !atLeast(i, this.effects.size()); ++i) {
            final Animation effect = (Animation)this.effects.elementAt(i);
            if (notNull(effect)) {
                int drawY = y;
                if (isNonZero(effect.loop ? 1 : 0)) {
                    drawY = y + offset + numbers[1];
                }
                effect.paintCurrentBack(painter, x, drawY);
            }
        }
    }

    public EffectLayer() {
        this.effects = new ObjectList();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equal(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    public static void cinitclone() {
        initNumbers();
    }

    /**
     * After the pass, two (mode, value) pairs wipe the whole list: mode 0 with value 14, and mode
     * 1 with value 0. Any other pair leaves the remaining effects in place.
     */
    public final void tick(final byte mode, final int value) {
        for (int i = numbers[0]; !atLeast(i, this.effects.size()); ++i) {
            final Animation effect = (Animation)this.effects.elementAt(i);
            if (notNull(effect)) {
                effect.advance();
                if (isNonZero(effect.looped ? 1 : 0)) {
                    this.effects.removeElement(effect);
                }
            }
        }
        if (isZero(mode) && equal(value, numbers[2])) {
            this.effects.removeAllElements();
        }
        if (equal(mode, numbers[3]) && isZero(value)) {
            this.effects.removeAllElements();
        }
    }

    private static boolean atLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static void initNumbers() {
        numbers = new int[4];
        numbers[0] = 0;
        numbers[1] = 4;
        numbers[2] = 14;
        numbers[3] = 1;
    }

    public final void drawTop(final Painter painter, final int x, final int y, final int offset) {
        for (int i = numbers[0]; !atLeast(i, this.effects.size()); ++i) {
            final Animation effect = (Animation)this.effects.elementAt(i);
            if (notNull(effect)) {
                int drawY = y;
                if (isNonZero(effect.loop ? 1 : 0)) {
                    drawY = y + offset + numbers[1];
                }
                effect.paintCurrent(painter, x, drawY);
            }
        }
    }

    /**
     * After this runs, every method here fails on the missing table until cinitclone is called
     * again.
     */
    public static void clears() {
        numbers = null;
    }
}
