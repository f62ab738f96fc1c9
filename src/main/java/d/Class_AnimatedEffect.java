/*
 * Keeps short-lived sprite animations in the shared effects list, placed at a fixed point or
 * attached to an actor, and runs each one until it expires. The spawn methods fill in a template,
 * an anchor or target, and a lifetime or deadline, then append the effect to that list. Each
 * update advances the frame index and removes the effect when its deadline passes or its cycle
 * count runs out. Each render draws the current frame at the anchor plus that frame's offset.
 */
package d;

public final class Class_AnimatedEffect extends Class_Effect {
    private Class_EffectTemplate template;
    private Class_Actor target;
    private int baseX;
    private int baseY;
    private int tick = 0;
    /**
     * Defaults to 1 and multiplies only the x offset of each frame, so a step of -1 would reverse
     * the horizontal offsets.
     */
    private int step = constants[0];
    /**
     * Counts whole animation cycles for untimed effects; the default of 0 still allows one full
     * cycle, because the check runs only after a cycle ends.
     */
    private short lifetime = (short) constants[1];
    /**
     * Zero marks an untimed effect, and update picks its branch on this value.
     */
    private long startTime = 0;
    private static int[] constants;

    static {
        Static.regClass(3);
        // Must run before any instance is built, because the field initializers read constants.
        cinitclone();
    }

    public static void spawn(int templateIndex, int baseX, int baseY, int lifetime) {
        Class_AnimatedEffect eff = new Class_AnimatedEffect();
        eff.template = Class_World.templates[templateIndex];
        eff.baseX = baseX;
        eff.baseY = baseY;
        eff.lifetime = (short)lifetime;
        effects.addElement(eff);
    }

    public static void spawnWithStep(int templateIndex, int baseX, int baseY, int lifetime, byte step) {
        Class_AnimatedEffect eff = new Class_AnimatedEffect();
        eff.template = Class_World.templates[templateIndex];
        eff.baseX = baseX;
        eff.baseY = baseY;
        eff.lifetime = (short)lifetime;
        eff.step = step;
        effects.addElement(eff);
    }

    public static void spawnTargeted(int templateIndex, Class_Actor target, int lifetime) {
        Class_AnimatedEffect eff = new Class_AnimatedEffect();
        eff.template = Class_World.templates[templateIndex];
        eff.target = target;
        eff.lifetime = (short)lifetime;
        effects.addElement(eff);
    }

    public static void spawnTimed(int templateIndex, Class_Actor target, int timerSeconds) {
        Class_AnimatedEffect eff = new Class_AnimatedEffect();
        eff.template = Class_World.templates[templateIndex];
        eff.target = target;
        // The deadline is in milliseconds, for example 3 seconds gives now + 3 * 1000 = now +
        // 3000.
        eff.startTime = System.currentTimeMillis() + timerSeconds * constants[2];
        effects.addElement(eff);
    }

    // Timed effects expire by the clock; the others once their lifetime in animation cycles runs out.
    @Override
    public void update() {
        if (this.startTime != 0L) {
            this.tick += constants[0];
            // With 4 frames, tick runs 0, 1, 2, 3 and then wraps back to 0.
            if (this.tick >= this.template.frames.length) {
                this.tick = constants[1];
            }
            if (System.currentTimeMillis() - this.startTime > 0L) {
                // Template kind 120 resets the game-wide flag to false when such an effect ends.
                if (this.template.kind == constants[5]) {
                    Class_Game.specialEffectActive = constants[1] != 0;
                }
                effects.removeElement(this);
            }
        } else {
            this.tick += constants[0];
            if (this.tick >= this.template.frames.length) {
                // Each finished cycle uses up one unit of lifetime, so a lifetime of 3 with 4
                // frames lasts 12 updates.
                this.lifetime -= constants[0];
                if (this.lifetime <= 0) {
                    if (this.template.kind == constants[5]) {
                        Class_Game.specialEffectActive = constants[1] != 0;
                    }
                    effects.removeElement(this);
                } else {
                    this.tick = constants[1];
                }
            }
        }
        // Every 11th game tick, a targeted effect is dropped if its target has left the active
        // list, unless the target is the instance returned by getInstance.
        if (Class_Game.tickCount % constants[6] == 0 && this.target != null && this.target != Class_Actor.getInstance() && !Class_World.active.contains(this.target)) {
            effects.removeElement(this);
        }
    }

    @Override
    public void render(Class_DrawContext g) {
        int y;
        int x;
        if (this.target != null) {
            // The effect copies its target's position on every frame.
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        // A step of 1 selects transform 0 and any other step selects transform 2; the last
        // argument is always 3.
        if (Class_Game.isOnScreen(x = this.baseX + this.template.frames[this.tick].offsetX * this.step, y = this.baseY + this.template.frames[this.tick].offsetY)) {
            // the step also picks the sprite transform
            Class_Sprites.drawFrame(g, this.template.frames[this.tick].imageId, x, y, this.step == constants[0] ? constants[1] : constants[3], constants[4]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 1000;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 120;
        constants[6] = 11;
    }

    public static void clears() {
        // After this, creating or spawning an effect fails until cinitclone fills the table again.
        constants = null;
    }
}
