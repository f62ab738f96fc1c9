/*
 * Keeps a list of particles and drives them each frame. tickAll advances every particle and drops
 * the finished ones, while paintAll and drawAll render each particle at a shared x and y. A
 * particle with its shifted flag set is rendered lower, at y plus height plus constants[1]. All
 * three walk the list by index from constants[0] and skip null slots.
 */
package x;

public class ParticleSystem {
    public ItemList particles;
    private static int[] constants;

    /**
     * After the advance pass, the whole list is emptied when mode is 0 and code equals
     * constants[2], or when mode is 1 and code is 0; any other pair keeps the survivors.
     */
    public final void tickAll(final byte mode, final int code) {
        for (int i = constants[0]; !isNotNullIndex(i, this.particles.size()); ++i) {
            final Particle prt;
            if (isNotNull(prt = (Particle)this.particles.elementAt(i))) {
                prt.advance();
                if (isNonZero(prt.finished ? 1 : 0)) {
                    this.particles.removeElement(prt);
                    "".length();
                }
            }
        }
        if (isZero(mode) && equalsInt(code, constants[2])) {
            this.particles.removeAllElements();
        }
        if (equalsInt(mode, constants[3]) && isZero(code)) {
            this.particles.removeAllElements();
        }
    }

    /**
     * Differs from drawAll only by calling paint instead of draw. For example, with y 100 and
     * height 20, a shifted particle is painted at 120 plus constants[1].
     */
    public final void paintAll(final Painter painter, int x, int y, final int height) {
        for (int i = constants[0]; !isNotNullIndex(i, this.particles.size()); ++i) {
            final Particle prt;
            if (isNotNull(prt = (Particle)this.particles.elementAt(i))) {
                int drawY = y;
                if (isNonZero(prt.shifted ? 1 : 0)) {
                    drawY = y + height + constants[1];
                }
                prt.paint(painter, x, drawY);
            }
        }
    }

    public final void drawAll(final Painter painter, int x, int y, final int height) {
        for (int i = constants[0]; !isNotNullIndex(i, this.particles.size()); ++i) {
            final Particle prt;
            if (isNotNull(prt = (Particle)this.particles.elementAt(i))) {
                int drawY = y;
                if (isNonZero(prt.shifted ? 1 : 0)) {
                    drawY = y + height + constants[1];
                }
                prt.draw(painter, x, drawY);
            }
        }
    }

    /**
     * After this every method that loops over particles fails on the null table until cinitclone()
     * runs again.
     */
    public static void clears() {
        constants = null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNullIndex(final int left, final int right) {
        return left >= right;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initConstants() {
        (constants = new int[4])[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
        constants[2] = 0x4f ^ 0x41;
        constants[3] = " ".length();
    }

    public ParticleSystem() {
        this.particles = new ItemList();
    }

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean equalsInt(final int left, final int right) {
        return left == right;
    }
}
