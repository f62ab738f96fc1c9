/*
 * Runs short sprite animations kept in the shared `effects` list, which `update` advances once per
 * call and `render` draws. Each effect ends in one of two ways. A non-zero `deadline` makes it
 * loop its frames until that wall-clock time passes. A zero `deadline` makes it count down
 * `remaining` full passes through its frames. An effect with a `target` redraws at that actor's
 * position. Every spawn method builds through the constructor, which reads the static `constants`
 * table, so the static initializer (or `cinitclone`) must have run first.
 */
package j;

public final class Effect extends EffectBase {
    /**
     * Index into `template.frames`, kept below its length by wrapping to `constants[1]`.
     */
    private int frame;
    /**
     * Multiplier on each frame's horizontal offset; `render` also compares it with `constants[0]`
     * to choose a drawing argument.
     */
    private int step;
    private Actor target;
    /**
     * Wall-clock end time in milliseconds; zero selects the loop-count mode in `update`.
     */
    private long deadline;
    private EffectTemplate template;
    private int baseX;
    private int baseY;
    /**
     * Passes still to play in loop-count mode.
     */
    private short remaining;
    private static int[] constants;

    static {
        Static.regClass(3);
        cinitclone();
    }

    @Override
    public final void update() {
        if(compareTimes(this.deadline, 0) != 0) {
            this.frame += constants[0];
            if(atOrAbove(this.frame, this.template.frames.length)) {
                this.frame = constants[1];
            }
            // In timed mode the frame keeps wrapping, and the effect is dropped only once the
            // current time is past `deadline`.
            if(isPositive(compareTimes(System.currentTimeMillis() - this.deadline, 0))) {
                // An ending effect whose template kind equals `constants[5]` also sets
                // `Game.quitting`.
                if(equalInts(this.template.kind, constants[5])) {
                    Game.quitting = constants[1] != 0;
                }
                effects.removeElement(this);
            }
        } else {
            this.frame += constants[0];
            if(atOrAbove(this.frame, this.template.frames.length)) {
                // Each wrap past the last frame uses up one pass, so an effect spawned with
                // `remaining` 2 plays its frames twice and is then removed.
                this.remaining -= constants[0];
                if(isNotPositive(this.remaining)) {
                    if(equalInts(this.template.kind, constants[5])) {
                        Game.quitting = constants[1] != 0;
                    }
                    effects.removeElement(this);
                } else {
                    this.frame = constants[1];
                }
            }
        }

        // Every `constants[6]`th tick, a tracking effect is discarded if its target is not
        // `Actor.getInstance()` and is absent from `GameData.occupied`.
        if(isZero(Game.tickCount % constants[6]) && isSet(this.target) && notSame(this.target, Actor.getInstance()) && isZero(GameData.occupied.contains(this.target) ? 1 : 0)) {
            effects.removeElement(this);
        }
    }

    public static void spawn(final int idx, final int px, final int py, final int remaining) {
        Effect effect;
        (effect = new Effect()).template = GameData.templates[idx];
        effect.baseX = px;
        effect.baseY = py;
        effect.remaining = (short) remaining;
        effects.addElement(effect);
    }

    @Override
    public final void render(final GraphicsContext canvas) {
        // Following a target overwrites the stored base position on every draw.
        if(isSet(this.target)) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        // Only the horizontal offset is scaled by `step`; the vertical offset is added unchanged.
        final int n = this.baseX + this.template.frames[this.frame].offsetX * this.step;
        final int n2 = this.baseY + this.template.frames[this.frame].offsetY;
        // Drawing is skipped where `Game.isOpen` rejects the computed point.
        if(isNonZero(Game.isOpen(n, n2) ? 1 : 0)) {
            SpriteRenderer.draw(canvas, this.template.frames[this.frame].sprite, n, n2, equalInts(this.step, constants[0]) ? constants[1] : constants[3], constants[4]);
        }
    }

    public static void spawnTracking(final int n, final Actor target, final int n2) {
        Effect effect;
        (effect = new Effect()).template = GameData.templates[n];
        effect.target = target;
        // The duration `n2` is scaled by `constants[2]` to give milliseconds, which puts this
        // effect in timed mode.
        effect.deadline = System.currentTimeMillis() + n2 * constants[2];
        effects.addElement(effect);
    }

    public static void spawnWithStep(final int idx, final int px, final int py, final int remaining, final byte step) {
        Effect effect;
        (effect = new Effect()).template = GameData.templates[idx];
        effect.baseX = px;
        effect.baseY = py;
        effect.remaining = (short) remaining;
        effect.step = step;
        effects.addElement(effect);
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Follows the target like `spawnTracking` but ends after a pass count, since `deadline`
     * remains zero.
     */
    public static void spawnWithTarget(int idx, Actor target, int remaining) {
        Effect effect;
        (effect = new Effect()).template = GameData.templates[idx];
        effect.target = target;
        effect.remaining = (short)remaining;
        effects.addElement(effect);
    }

    /**
     * After this, `new Effect()` and `update` fail on the null table until `cinitclone` runs
     * again.
     */
    public static void clears() {
        constants = null;
    }

    public Effect() {
        this.step = constants[0];
        this.remaining = (short) constants[1];
        this.deadline = 0L;
    }

    /**
     * Entries 0, 3 and 4 are the string lengths 1, 2 and 3.
     */
    private static void initConstants() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
        constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
        constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
    }

    /* Boolean helpers */
    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    private static boolean atOrAbove(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNotPositive(int v) {
        return v <= 0;
    }

    private static boolean isSet(Object o) {
        return o != null;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Returns the sign of `a - b` as -1, 0 or 1, without subtracting.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
