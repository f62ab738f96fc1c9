/*
 * Runs frame-based sprite effects that live in Effect.activeEffects. The static spawn methods
 * build an instance from a World.effectTemplates entry and append it to that list. update advances
 * frameIndex on each call and removes the effect when its pass count or deadline runs out, or when
 * its followed Actor leaves World.actors. draw places the current frame relative to a fixed point
 * or to the followed Actor. The constants table filled by the static initializer must exist before
 * any constructor, update, draw or spawn call, so calling clears first makes those fail.
 */
package game;

public final class AnimationEffect extends Effect {

    private static int[] constants;

    private EffectTemplate template;
    private Actor target;
    private int baseX;
    private int baseY;
    private int frameIndex;
    /**
     * Scales the frame's horizontal offset in draw and picks the flip argument there; it defaults
     * to constants[0] and only spawnWithStep changes it.
     */
    private int step;
    /**
     * Number of full passes through the frames left for untimed effects; the int arguments of the
     * spawn methods are narrowed to short by a cast.
     */
    private short remaining;
    /**
     * Zero selects the untimed branch of update; any other value is the absolute currentTimeMillis
     * deadline set by spawnTimed.
     */
    private long spawnTime;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public AnimationEffect() {
        this.step = constants[0];
        this.remaining = (short) constants[1];
        this.spawnTime = 0;
    }

    @Override
    public final void update() {
        // timed effects loop their frames until the end time has passed
        if(isNonZero(compare(this.spawnTime, 0))) {
            this.frameIndex += constants[0];
            if(isAtLeast(this.frameIndex, this.template.frames.length)) {
                this.frameIndex = constants[1];
            }

            // The check is strictly greater than zero, so the effect is removed on the first
            // update after the deadline and not on the exact millisecond.
            if(isPositive(compare(System.currentTimeMillis() - this.spawnTime, 0))) {
                // Only templates of type constants[5] write Game.effectFlag when they are removed.
                if(isEqual(this.template.type, constants[5])) {
                    Game.effectFlag = !(constants[1] == 0);
                }

                Effect.activeEffects.removeElement(this);
            }
        }
        else {
            this.frameIndex += constants[0];
            if(isAtLeast(this.frameIndex, this.template.frames.length)) {
                // Each wrap past the last frame uses up one pass: an effect spawned with 2
                // restarts at constants[1] after the first wrap and is removed after the second,
                // while 0 or a negative count is removed on the first wrap.
                this.remaining -= constants[0];
                if(isNotPositive(this.remaining)) {
                    if(isEqual(this.template.type, constants[5])) {
                        Game.effectFlag = !(constants[1] == 0);
                    }

                    Effect.activeEffects.removeElement(this);
                }
                else {
                    this.frameIndex = constants[1];
                }
            }
        }

        // periodically drop effects whose target has left the world
        if(isZero(Game.tick % constants[6]) && isNotNull(this.target) && isNotSame(this.target, Actor.getInstance())) {
            if(isZero(World.actors.contains(this.target)? 1 : 0)) {
                Effect.activeEffects.removeElement(this);
            }
        }
    }

    @Override
    public final void draw(GraphicsContext g) {
        if(isNotNull(this.target)) {
            // Targeted effects copy the actor's position on every draw, so they follow it; the
            // last copied position stays in baseX and baseY.
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        // Only the horizontal offset is scaled by step; the vertical offset is added unchanged.
        int drawX = this.baseX + this.template.frames[this.frameIndex].offsetX * this.step;
        int drawY = this.baseY + this.template.frames[this.frameIndex].offsetY;

        if(isNonZero(Game.isOnScreen(drawX, drawY)? 1 : 0)) {
            int animFrame = this.template.frames[this.frameIndex].frameId;
            int flip = isEqual(this.step, constants[0])? constants[1] : constants[3];
            SpriteRenderer.drawFrame(g, animFrame, drawX, drawY, flip, constants[4]);
        }
    }

    public static void spawn(int id, int x, int y, int remaining) {
        AnimationEffect effect = new AnimationEffect();
        effect.template = World.effectTemplates[id];
        effect.baseX = x;
        effect.baseY = y;
        effect.remaining = (short) remaining;
        Effect.activeEffects.addElement(effect);
    }

    public static void spawnWithStep(int id, int x, int y, int remaining, byte step) {
        AnimationEffect effect = new AnimationEffect();
        effect.template = World.effectTemplates[id];
        effect.baseX = x;
        effect.baseY = y;
        effect.remaining = (short) remaining;
        effect.step = step;
        Effect.activeEffects.addElement(effect);
    }

    public static void spawnTimed(int id, Actor target, int seconds) {
        AnimationEffect effect = new AnimationEffect();
        effect.template = World.effectTemplates[id];
        effect.target = target;
        // The deadline is the current time plus seconds times constants[2]; remaining keeps its
        // default because the timed branch never reads it.
        effect.spawnTime = System.currentTimeMillis() + seconds * constants[2];
        Effect.activeEffects.addElement(effect);
    }

    /**
     * Follows the target like spawnTimed, but ends by pass count instead of by a deadline.
     */
    public static void spawnTargeted(int id, Actor target, int duration) {
        AnimationEffect effect = new AnimationEffect();
        effect.template = World.effectTemplates[id];
        effect.target = target;
        effect.remaining = (short) duration;
        Effect.activeEffects.addElement(effect);
    }

    public static void clears() {
        // After this, constructors and update throw NullPointerException until cinitclone runs
        // again.
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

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

    /**
     * Gives the sign of a minus b as -1, 0 or 1, so the timing checks in update can test an int.
     */
    private static int compare(long a, long b) {
        if(a < b) {
            return -1;
        } else if(a == b) {
            return 0;
        } else {
            return 1;
        }
    }
    
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    private static boolean isNotNull(Object a) {
        return a != null;
    }
    
    private static boolean isNotPositive(int a) {
        return a <= 0;
    }
    
    private static boolean isPositive(int a) {
        return a > 0;
    }
    
    private static boolean isNonZero(int a) {
        return a != 0;
    }
}
