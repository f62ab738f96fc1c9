/*
 * Plays a sprite animation as a world effect, either at a fixed point or attached to an actor.
 * Each spawn method builds an instance from an entry in World.animations and adds it to the shared
 * Effect.effects list. update then advances the frame and removes the effect from that list: timed
 * effects when their expiry time passes, the others after a set number of passes. draw reads the
 * current frame's offset and image and hands them to Sprites.draw, with the position taken from
 * the target when one is set.
 */
package game;

public final class AnimationEffect extends Effect {

    private Animation animation;
    /**
     * Fixed world position; when a target is set, draw overwrites it with the target's position
     * each time, so it keeps the target's last drawn position.
     */
    private int originX;
    private int originY;
    /**
     * Multiplies only the horizontal frame offset, and any value other than 1 also switches the
     * transform passed to Sprites.draw.
     */
    private int scale = 1;
    private Actor target;
    /**
     * Zero marks an effect that counts passes through lifetime; any other value makes update loop
     * the frames until the clock passes this time.
     */
    private long expiryTime = 0;
    /**
     * Stored as a short, so larger ints passed to the spawn methods are truncated by the cast.
     */
    private short lifetime = 0;
    private int frameIndex;
    /**
     * Filled by the static initializer; after clears() sets it to null, update and draw throw
     * NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    public AnimationEffect() {
    }

    public static void spawn(final int animationIndex, final int x, final int y, final int lifetime) {
        final AnimationEffect e = new AnimationEffect();
        e.animation = World.animations[animationIndex];
        e.originX = x;
        e.originY = y;
        e.lifetime = (short)lifetime;
        Effect.effects.addElement((Effect)e);
    }

    public static void spawnFollowing(final int animationIndex, final Actor target, final int seconds) {
        final AnimationEffect e = new AnimationEffect();
        e.animation = World.animations[animationIndex];
        e.target = target;
        // The product is computed in int before widening to long, so seconds above 2147483
        // overflow.
        e.expiryTime = System.currentTimeMillis() + seconds * 1000;
        Effect.effects.addElement((Effect)e);
    }

    public static void spawnTargeted(final int animationIndex, final Actor target, final int lifetime) {
        final AnimationEffect e = new AnimationEffect();
        e.animation = World.animations[animationIndex];
        e.target = target;
        e.lifetime = (short)lifetime;
        Effect.effects.addElement((Effect)e);
    }

    public static void spawnScaled(final int animationIndex, final int x, final int y, final int lifetime, final byte scale) {
        final AnimationEffect e = new AnimationEffect();
        e.animation = World.animations[animationIndex];
        e.originX = x;
        e.originY = y;
        e.lifetime = (short)lifetime;
        e.scale = scale;
        Effect.effects.addElement((Effect)e);
    }

    @Override
    public final void update() {
        // Timed effects loop until their expiry time; the others play a set number of times.
        if (isNonZero(compare(this.expiryTime, 0L))) {
            // Advances one frame per update call, since constants[0] is 1.
            this.frameIndex += AnimationEffect.constants[0];
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.frameIndex = AnimationEffect.constants[1];
            }
            // Removes the effect on the first update after the expiry time, not on the exact
            // millisecond.
            if (isPositive(compare(System.currentTimeMillis() - this.expiryTime, 0L))) {
                if (isEqual(this.animation.id, AnimationEffect.constants[5])) {
                    GameScreen.specialAnimationActive = (AnimationEffect.constants[1] != 0);
                }
                Effect.effects.removeElement((Object)this);
                "".length();
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        }
        else {
            this.frameIndex += AnimationEffect.constants[0];
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                // Each time the frame index runs past the last frame, one pass is used up. For
                // example, with lifetime 2 the first overrun leaves 1 and restarts the frames, and
                // the second overrun reaches 0 and removes the effect. A lifetime of 0 or less
                // removes it on the first overrun.
                this.lifetime -= (short)AnimationEffect.constants[0];
                if (isNotPositive(this.lifetime)) {
                    if (isEqual(this.animation.id, AnimationEffect.constants[5])) {
                        GameScreen.specialAnimationActive = (AnimationEffect.constants[1] != 0);
                    }
                    Effect.effects.removeElement((Object)this);
                    "".length();
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
                else {
                    this.frameIndex = AnimationEffect.constants[1];
                }
            }
        }
        // Periodically drop effects whose target has left the world.
        if (isZero(GameScreen.frameCounter % AnimationEffect.constants[6]) && isNotNull((Object)this.target) && notSame(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target) ? 1 : 0)) {
            Effect.effects.removeElement((Object)this);
            "".length();
        }
    }

    @Override
    public final void draw(final Renderer renderer) {
        if (isNotNull((Object)this.target)) {
            this.originX = this.target.x;
            this.originY = this.target.y;
        }
        // For example, with frame offsetX 5 and scale 2, x is originX + 10, while y always uses
        // the unscaled offsetY.
        final int x = this.originX + this.animation.frames[this.frameIndex].offsetX * this.scale;
        final int y = this.originY + this.animation.frames[this.frameIndex].offsetY;
        // Skips drawing when the computed frame position fails GameScreen.isVisible.
        if (isNonZero((GameScreen.isVisible(x, y) ? 1 : 0))) {
            final int image = this.animation.frames[this.frameIndex].imageId;
            int transform;
            if (isEqual(this.scale, AnimationEffect.constants[0])) {
                transform = AnimationEffect.constants[1];
                "".length();
                if (-" ".length() >= "   ".length()) {
                    return;
                }
            }
            else {
                // Any scale other than 1 selects transform 2, and scale 1 uses constants[1].
                transform = AnimationEffect.constants[3];
            }
            Sprites.draw(renderer, image, x, y, transform, AnimationEffect.constants[4]);
        }
    }

    /**
     * Three-way comparison of two longs that gives -1, 0 or 1, like Long.compare. update uses it
     * to test expiryTime against zero and the elapsed time against the expiry.
     */
    private static int compare(final long first, final long second) {
        int result;
        if (first < second) {
            result = -" ".length();
            "".length();
            if (-" ".length() >= "   ".length()) {
                return -" ".length();
            }
        }
        else if (first == second) {
            result = 0;
            "".length();
            if (-" ".length() >= "   ".length()) {
                return -" ".length();
            }
        }
        else {
            result = " ".length();
        }
        return result;
    }

    static {
        // Registers the class with Static before filling the constants that every other method
        // reads.
        Static.regClass(3);
        cinitclone();
    }

    /**
     * These one-line predicates wrap the plain comparisons used by update and draw.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (AnimationEffect.constants = new int[7])[0] = " ".length();
        AnimationEffect.constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
        AnimationEffect.constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
        AnimationEffect.constants[3] = "  ".length();
        AnimationEffect.constants[4] = "   ".length();
        AnimationEffect.constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
        AnimationEffect.constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
    }

    /**
     * Releases the constants array and pairs with cinitclone, which rebuilds it.
     */
    public static void clears() {
        AnimationEffect.constants = null;
    }
}
