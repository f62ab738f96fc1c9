/*
 * Plays a sprite animation as a world effect kept in the shared Effect.effects list. The static
 * spawn methods build an instance, take an animation from GameWorld.animations, set a target
 * entity, a fixed base point, a repeat count or an expiry time, and append the effect to that
 * list. Each update advances one frame and removes the effect once its time has passed or its
 * repeats are used up. render draws the current frame at the target's or base position, offset and
 * mirrored by direction. Every method reads the static constants table, so it must be filled
 * before any instance is built.
 */
package game;

public final class AnimatedEffect extends Effect {
    /**
     * Shared values read by every method: index 0 is 1 (frame step and default direction), 1 is 0,
     * 2 is 1000, 3 is 2, 4 is 3, 5 is 120 and 6 is 11.
     */
    private static int[] constants;
    public static void clears() {
        // After this runs, constructing, updating or spawning throws NullPointerException until
        // cinitclone fills the table again.
        AnimatedEffect.constants = null;
    }
    
    /**
     * Horizontal sign applied to frame offsets; 1 draws unmirrored, and any other value picks the
     * mirrored transform.
     */
    private int direction;
    /**
     * Remaining passes for untimed effects, set from the repeat count cast to short, so only its
     * low 16 bits are kept.
     */
    private short lifetime;
    private int frame;
    private Entity target;
    private Animation animation;
    /**
     * Absolute time in milliseconds when a timed effect ends; 0 marks an untimed effect counted by
     * lifetime.
     */
    private long expiryTime;
    /**
     * Draw origin, overwritten from the target's position on each render when a target is set.
     */
    private int baseX;
    private int baseY;
    
    @Override
    public final void update() {
        // Timed effects loop their frames until the expiry time has passed
        if (isNonZero(compareTimes(this.expiryTime, 0L))) {
            this.frame += AnimatedEffect.constants[0];
            // Wrapping to frame 0 keeps the index inside frames for the whole timed period.
            if (isAtLeast(this.frame, this.animation.frames.length)) {
                this.frame = AnimatedEffect.constants[1];
            }
            if (isPositive(compareTimes(System.currentTimeMillis() - this.expiryTime, 0L))) {
                // Ending an effect whose animation id equals 120 clears
                // GameView.specialEffectActive, because constants[1] is 0.
                if (isEqual(this.animation.id, AnimatedEffect.constants[5])) {
                    GameView.specialEffectActive = (AnimatedEffect.constants[1] != 0);
                }
                Effect.effects.removeElement(this);
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
        }
        else {
            // Untimed effects play their animation a given number of times
            this.frame += AnimatedEffect.constants[0];
            if (isAtLeast(this.frame, this.animation.frames.length)) {
                // One pass is used each time the index runs past the last frame. With repeats 2
                // and three frames, the first wrap leaves lifetime 1 and restarts, and the second
                // leaves 0 and removes the effect. Repeats of 0 and 1 both give one pass.
                this.lifetime -= AnimatedEffect.constants[0];
                if (isNotPositive(this.lifetime)) {
                    if (isEqual(this.animation.id, AnimatedEffect.constants[5])) {
                        GameView.specialEffectActive = (AnimatedEffect.constants[1] != 0);
                    }
                    Effect.effects.removeElement(this);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
                else {
                    this.frame = AnimatedEffect.constants[1];
                }
            }
        }
        // Every few ticks, drop effects whose target has left the world
        if (isZero(GameView.tickCount % AnimatedEffect.constants[6])) {
            if (isSet(this.target)) {
                // Effects on the player are kept even if the player is not in GameWorld.entities;
                // any other effect is dropped once its target is gone. This check runs only when
                // tickCount is a multiple of 11.
                if (differs(this.target, Entity.getPlayer())) {
                    if (isZero(GameWorld.entities.contains(this.target) ? 1 : 0)) {
                        Effect.effects.removeElement(this);
                        "".length();
                    }
                }
            }
        }
    }
    
    public static void spawnTimed(final int animationIndex, final Entity target, final int durationSeconds) {
        final AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[animationIndex];
        effect.target = target;
        // Duration is turned into milliseconds, so for 5 seconds the effect ends 5000 ms after
        // now. Lifetime stays 0, which the timed path does not read.
        effect.expiryTime = System.currentTimeMillis() + durationSeconds * AnimatedEffect.constants[2];
        Effect.effects.addElement(effect);
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }
    
    private static int compareTimes(final long first, final long second) {
        return first < second ? -1 : ((first == second) ? 0 : 1);
    }
    
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }
    
    @Override
    public final void render(final RenderTarget renderTarget) {
        if (isSet(this.target)) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        // Frame offsets are relative to the base; multiplying offsetX by direction flips it to the
        // other side for mirrored effects.
        final int x = this.baseX + this.animation.frames[this.frame].offsetX * this.direction;
        final int y = this.baseY + this.animation.frames[this.frame].offsetY;
        // Off-screen frames are not drawn, but update still advances and expires them.
        if (isNonZero(GameView.isOnScreen(x, y) ? 1 : 0)) {
            final int imageId = this.animation.frames[this.frame].imageId;
            int transform;
            // Effects facing the other way are drawn mirrored
            if (isEqual(this.direction, AnimatedEffect.constants[0])) {
                transform = AnimatedEffect.constants[1];
            }
            else {
                transform = AnimatedEffect.constants[3];
            }
            SpriteRenderer.drawSprite(renderTarget, imageId, x, y, transform, AnimatedEffect.constants[4]);
        }
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    public static void spawnTracking(final int animationIndex, final Entity target, final int repeats) {
        final AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[animationIndex];
        effect.target = target;
        // With no expiry time, this effect counts repeats and follows the target on each render.
        effect.lifetime = (short)repeats;
        Effect.effects.addElement(effect);
    }
    
    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }
    
    public static void spawnDirected(final int animationIndex, final int baseX, final int baseY, final int repeats, final byte direction) {
        final AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[animationIndex];
        effect.baseX = baseX;
        effect.baseY = baseY;
        effect.lifetime = (short)repeats;
        effect.direction = direction;
        Effect.effects.addElement(effect);
    }
    
    private static boolean differs(final Object first, final Object second) {
        return first != second;
    }
    
    public static void spawnAt(final int animationIndex, final int baseX, final int baseY, final int repeats) {
        final AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[animationIndex];
        effect.baseX = baseX;
        effect.baseY = baseY;
        effect.lifetime = (short)repeats;
        Effect.effects.addElement(effect);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isSet(final Object value) {
        return value != null;
    }
    
    /**
     * These defaults give an untimed, unmirrored effect with zero lifetime, which update removes
     * after a single pass.
     */
    public AnimatedEffect() {
        this.lifetime = (short)AnimatedEffect.constants[1];
        this.direction = AnimatedEffect.constants[0];
        this.expiryTime = 0L;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    static {
        // Constants are filled during class initialization, so the constructor and update can read
        // them.
        Static.regClass(3);
        cinitclone();
    }
    
    private static void initConstants() {
        (AnimatedEffect.constants = new int[7])[0] = " ".length();
        AnimatedEffect.constants[1] = 0;
        // milliseconds per second
        AnimatedEffect.constants[2] = 1000;
        AnimatedEffect.constants[3] = "  ".length();
        AnimatedEffect.constants[4] = "   ".length();
        AnimatedEffect.constants[5] = 120;
        AnimatedEffect.constants[6] = 11;
    }
}
