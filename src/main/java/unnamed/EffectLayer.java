/*
 * Keeps a list of sprite effects and runs them each frame. updateEffects advances every entry and
 * drops any whose wrapped flag is set. drawEffects and paintEffects walk the same list in index
 * order and pass each effect to its draw or paint call. Effects marked looping are placed at y
 * plus the caller's offset plus a table step, and the others at the given y. The static block
 * builds the constant table before any method runs, and clears() discards it.
 */
package unnamed;

public class EffectLayer
{
    private static int[] constants;
    /**
     * Public, so entries can be added outside this class; all three loops skip null entries.
     */
    public ObjectVector effects = new ObjectVector();
    
    static {
        Static.regClass(74);
        cinitclone();
    }
    
    public final void drawEffects(final GameGraphics graphics, final int x, final int y, final int offset) {
        for (int i = EffectLayer.constants[0]; i < this.effects.size(); ++i) {
            final SpriteEffect effect;
            if (isNotNull(effect = (SpriteEffect)this.effects.elementAt(i))) {
                int drawY = y;
                if (isNonZero(effect.looping ? 1 : 0)) {
                    // Looping effects are moved by offset plus constants[1]; e.g. y 100 with
                    // offset 20 gives 120 plus that step, while non-looping effects stay at 100.
                    drawY = y + offset + EffectLayer.constants[1];
                }
                effect.draw(graphics, x, drawY);
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public final void updateEffects(final byte mode, final int state) {
        for (int i = EffectLayer.constants[0]; i < this.effects.size(); ++i) {
            final SpriteEffect effect;
            if (isNotNull(effect = (SpriteEffect)this.effects.elementAt(i))) {
                effect.update();
                if (isNonZero(effect.wrapped ? 1 : 0)) {
                    this.effects.removeElement(effect);
                }
            }
        }
        // After the per-effect pass, two mode/state pairs wipe the whole list: mode zero with
        // state equal to constants[2], or mode equal to constants[3] (one, the length of a single
        // space) with state zero.
        if (isZero(mode) && equals(state, EffectLayer.constants[2])) {
            this.effects.removeAllElements();
        }
        if (equals(mode, EffectLayer.constants[3]) && isZero(state)) {
            this.effects.removeAllElements();
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    // table of numeric constants used throughout the class
    private static void initConstants() {
        (EffectLayer.constants = new int[4])[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        EffectLayer.constants[1] = 0x50 ^ 0x6D ^ (0x94 ^ 0xAD);
        EffectLayer.constants[2] = 46 ^ 32;
        EffectLayer.constants[3] = " ".length();
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Same traversal and y rule as drawEffects, but calls each effect's paint instead of draw.
     */
    public final void paintEffects(final GameGraphics graphics, final int x, final int y, final int offset) {
        for (int i = EffectLayer.constants[0]; i < this.effects.size(); ++i) {
            final SpriteEffect effect;
            if (isNotNull(effect = (SpriteEffect)this.effects.elementAt(i))) {
                int drawY = y;
                if (isNonZero(effect.looping ? 1 : 0)) {
                    drawY = y + offset + EffectLayer.constants[1];
                }
                effect.paint(graphics, x, drawY);
            }
        }
    }
    
    public static void clears() {
        // Every method indexes this table, so after this any call fails with NullPointerException
        // unless cinitclone runs again.
        EffectLayer.constants = null;
    }
}
