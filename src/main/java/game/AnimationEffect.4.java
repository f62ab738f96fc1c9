/*
 * Plays one-shot and looping sprite animations that sit in the shared effects list. Each spawn
 * method builds an effect whose animation comes from GameState.animations. It either sits at a
 * fixed point or follows an actor, and it ends either after a number of passes or at a wall-clock
 * deadline, then joins effects. update advances one frame per call and removes the effect when it
 * has finished. render draws the current frame relative to the origin, mirrored by direction. The
 * static constants table must be filled before any instance is built or updated.
 */
package game;

public final class AnimationEffect extends Effect {

    /**
     * When set, render re-reads the origin from this actor on every call, and update may drop the
     * effect once the actor leaves GameState.actors.
     */
    private Actor target;
    private Animation animation;

    private int frameIndex;
    private int originX;
    private int originY;
    private int direction;
    /**
     * Passes left for untimed effects; stored as a short, so spawn durations are truncated by the
     * cast.
     */
    private short remaining;
    /**
     * Zero marks an untimed effect; any other value is a wall-clock deadline in milliseconds.
     */
    private long expireTime;

    /**
     * initConstants fills it with 1, 0, 1000, 2, 3, 120, 11; after clears() nulls it, constructing
     * or updating an effect throws NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(3);
        AnimationEffect.cinitclone();
    }

    /**
     * Defaults give direction 1 (not mirrored), zero passes and no deadline, so an effect stays
     * untimed unless spawnFollowing sets expireTime.
     */
    public AnimationEffect() {
        direction = AnimationEffect.constants[0];
        remaining = ((short) AnimationEffect.constants[1]);
        expireTime = 0L;
    }

    @Override
    public final void update() {
        // Timed effects loop their frames until expireTime has passed; the others play their frames `remaining` times.
        if (isNonZero(compareTimes(expireTime, 0L))) {
            frameIndex += AnimationEffect.constants[0];
            if (isAtLeast(frameIndex, animation.frames.length)) {
                frameIndex = AnimationEffect.constants[1];
            }

            // Removal happens only strictly after the deadline, once now minus expireTime is
            // positive.
            if (isPositive(compareTimes(System.currentTimeMillis() - expireTime, 0L))) {
                // Removing animation 120 resets GameScreen.effectActive to false.
                if (isEqual(animation.id, AnimationEffect.constants[5])) {
                    GameScreen.effectActive = (AnimationEffect.constants[1] != 0);
                }
                AnimationEffect.effects.removeElement(this);
            }
        } else {
            frameIndex += AnimationEffect.constants[0];
            if (isAtLeast(frameIndex, animation.frames.length)) {
                // Example: duration 2 restarts once with remaining 1 and is removed after the
                // second pass; durations 0 and 1 both play once, because remaining drops to -1 or
                // 0.
                remaining -= AnimationEffect.constants[0];
                if (isNotPositive(remaining)) {
                    if (isEqual(animation.id, AnimationEffect.constants[5])) {
                        GameScreen.effectActive = (AnimationEffect.constants[1] != 0);
                    }
                    AnimationEffect.effects.removeElement(this);
                } else {
                    frameIndex = AnimationEffect.constants[1];
                }
            }
        }

        // Periodically drop effects whose target is no longer among the actors.
        if (
            isZero(GameScreen.frameCounter % AnimationEffect.constants[6]) &&
            isNotNull(target) &&
            isNotSame(target, Actor.getInstance()) &&
            isZero(GameState.actors.contains(target) ? 1 : 0)
        ) {
            // The check runs only when frameCounter is a multiple of 11, and it never removes an
            // effect that has no target or that targets the Actor.getInstance() actor.
            AnimationEffect.effects.removeElement(this);
        }
    }

    @Override
    public final void render(GraphicsContext gfx) {
        if (isNotNull(target)) {
            // Following effects track the target on each render, so originX and originY hold its
            // last drawn position.
            originX = target.posX;
            originY = target.posY;
        }

        // offsetX is multiplied by direction, so a direction of -1 mirrors the frame's horizontal
        // offset around the origin.
        int x = originX + (animation.frames[frameIndex].offsetX * direction);
        int y = originY + animation.frames[frameIndex].offsetY;

        if (isNonZero(GameScreen.isVisible(x, y) ? 1 : 0)) {
            int frameNum = animation.frames[frameIndex].imageIndex;
            // Any direction other than 1 draws the frame mirrored.
            int flipX = isEqual(direction, AnimationEffect.constants[0]) ?
                AnimationEffect.constants[1] :
                AnimationEffect.constants[3];

            // flipX is 0 for direction 1 and 2 otherwise; the last argument is always 3.
            FrameRenderer.drawFrame(gfx, frameNum, x, y, flipX, AnimationEffect.constants[4]);
        }
    }

    /**
     * Fixed-position effect that repeats its frames duration times; a duration of 0 still plays
     * once.
     */
    public static void spawnAt(int animId, int x, int y, int duration) {
        AnimationEffect fx = new AnimationEffect();
        fx.animation = GameState.animations[animId];
        fx.originX = x;
        fx.originY = y;
        fx.remaining = (short) duration;
        AnimationEffect.effects.addElement(fx);
    }

    public static void spawnFollowing(int animId, Actor target, int durationMs) {
        AnimationEffect fx = new AnimationEffect();
        fx.animation = GameState.animations[animId];
        fx.target = target;
        // durationMs is multiplied by 1000, so a value of 2 sets a deadline 2000 ms after the
        // spawn, and the frames loop until then.
        fx.expireTime = System.currentTimeMillis() + (durationMs * AnimationEffect.constants[2]);
        AnimationEffect.effects.addElement(fx);
    }

    /**
     * dir becomes direction, which mirrors both the frame offsets and the drawn image whenever it
     * is not 1.
     */
    public static void spawnWithFrame(int animId, int x, int y, int duration, byte dir) {
        AnimationEffect fx = new AnimationEffect();
        fx.animation = GameState.animations[animId];
        fx.originX = x;
        fx.originY = y;
        fx.remaining = (short) duration;
        fx.direction = dir;
        AnimationEffect.effects.addElement(fx);
    }

    /**
     * Follows the target like spawnFollowing but ends after duration passes instead of at a
     * deadline.
     */
    public static void spawnTargeted(int animId, Actor target, int duration) {
        AnimationEffect fx = new AnimationEffect();
        fx.animation = GameState.animations[animId];
        fx.target = target;
        fx.remaining = (short) duration;
        AnimationEffect.effects.addElement(fx);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNotSame(Object x, Object y) {
        return x != y;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    /**
     * Returns only -1, 0 or 1, so callers test the sign of the result.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = 1 >> 1;
        constants[2] = 1000;
        constants[3] = "  "
            .length();
        constants[4] = "   ".length();
        constants[5] = 120;
        constants[6] = 11;
    }

    public static void clears() {
        constants = null;
    }
}
