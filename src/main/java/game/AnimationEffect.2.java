/*
 * Plays an animation's frames as a world effect, either at a fixed point or following an actor,
 * and removes itself from the shared effects list when it finishes. Each spawn method builds an
 * instance, sets the animation, a position or target, and either a loop count or an expiry time,
 * then adds it to effects. update advances one frame per call and decides removal, while render
 * draws the current frame. The constructor reads the static constants table, so cinitclone must
 * have filled it; after clears, construction throws until cinitclone runs again.
 */
package game;

public final class AnimationEffect
        extends Effect {
    private static int[] constants = null;

    static {
        Static.regClass(3);
        cinitclone();
    }

    private int stride;
    private Actor target;
    private Animation animation;

    /**
     * Defaults give stride 1, a loop count of 0 and expireTime 0, which selects loop-counted mode.
     */
    public AnimationEffect() {
        this.stride = constants[0];
        this.lifetime = (short) constants[1];

        this.expireTime = 0L;
    }

    private short lifetime;
    // When non-zero the effect ends at this time; otherwise it ends after its frames looped "lifetime" times.
    private long expireTime;
    private int frameIndex;
    private int baseX;
    private int baseY;

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void update() {
        // Timed mode only wraps the frame back to 0 and ends once the current time is strictly
        // past expireTime.
        if (isNonZero(compareLong(this.expireTime, 0L))) {
            this.frameIndex = (this.frameIndex + constants[0]);
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.frameIndex = constants[1];
            }
            if (isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
                // Ending an effect whose animation id equals constants[5] also turns
                // Game.specialEffectActive off.
                if (isEqual(this.animation.id, constants[5])) {
                    Game.specialEffectActive = (constants[1] != 0);
                }
                effects.removeElement(this);
            }
        } else {
            // Loop-counted mode spends one lifetime unit per pass over the frames: with lifetime 2
            // and three frames it shows frames 0,1,2, drops to 1 and restarts, then ends at the
            // next wrap. A lifetime of 0 still plays the frames once.
            this.frameIndex = (this.frameIndex + constants[0]);
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.lifetime = ((short) (this.lifetime - constants[0]));
                if (isNotPositive(this.lifetime)) {
                    if (isEqual(this.animation.id, constants[5])) {
                        Game.specialEffectActive = (constants[1] != 0);
                    }
                    effects.removeElement(this);
                } else {
                    this.frameIndex = constants[1];
                }
            }
        }
        // Periodically drop effects whose target actor is gone from the world.
        if ((isZero(Game.tickCount % constants[6])) &&
                (isNotNull(this.target)) && (differs(this.target, Actor.getInstance())) &&
                (isZero(World.actors.contains(this.target) ? 1 : 0))) {
            effects.removeElement(this);
        }
    }

    @Override
    public final void render(GraphicsContext g) {

        // A targeted effect follows its actor, and baseX/baseY keep the last seen position.
        if (isNotNull(this.target)) {
            this.baseX = this.target.x;
            this.baseY = this.target.y;
        }
        // Stride scales only the horizontal offset, so a stride of -1 with offsetX 5 draws at
        // baseX - 5.
        int drawX = this.baseX + this.animation.frames[this.frameIndex].offsetX * this.stride;
        int drawY = this.baseY + this.animation.frames[this.frameIndex].offsetY;

        if (isNonZero(Game.isOnScreen(drawX, drawY) ? 1 : 0)) {
            int imgIndex = this.animation.frames[this.frameIndex].imageId;
            // Stride 1 draws with anchor 0 and any other stride with anchor 2.
            int anchor = isEqual(this.stride, constants[0]) ? constants[1] : constants[3];
            Images.draw(g, imgIndex, drawX, drawY, anchor, constants[4]);
        }
    }

    public static void spawnAt(int animId, int x, int y, int duration) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = World.animations[animId];
        eff.baseX = x;
        eff.baseY = y;
        eff.lifetime = ((short) duration);
        effects.addElement(eff);
    }

    public static void spawnWithStride(int animId, int x, int y, int duration, byte stride) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = World.animations[animId];
        eff.baseX = x;
        eff.baseY = y;
        eff.lifetime = ((short) duration);
        eff.stride = stride;
        effects.addElement(eff);
    }

    public static void spawnTargeted(int animId, Actor target, int duration) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = World.animations[animId];
        eff.target = target;
        eff.lifetime = ((short) duration);
        effects.addElement(eff);
    }

    /**
     * seconds are multiplied by 1000 to get milliseconds, and lifetime stays 0 because the timed
     * branch ignores it.
     */
    public static void spawnTimed(int animId, Actor target, int seconds) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = World.animations[animId];
        eff.target = target;
        eff.expireTime = (System.currentTimeMillis() + seconds * constants[2]);
        effects.addElement(eff);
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

    private static boolean differs(Object left, Object right) {
        return left != right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int actual, int expected) {
        return actual == expected;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Returns the sign of lhs - rhs as -1, 0 or 1 without subtracting the longs.
     */
    private static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : lhs == rhs ? 0 : 1;
    }
}
