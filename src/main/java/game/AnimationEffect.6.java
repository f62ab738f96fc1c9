/*
 * Plays a sprite animation as a world effect, either at a fixed point or following an actor. Each
 * static spawn method builds an instance, picks its animation from World.animations and adds it to
 * the shared effects list. update advances the frame and removes the effect from that list once
 * its deadline passes or its loop count runs out, and draw positions and renders the current
 * frame. An effect with a nonzero endTime lasts until that wall-clock deadline; otherwise it lasts
 * for a count of full passes through the frames. The constants table is filled in the static
 * initializer and is read by the constructor, update and draw.
 */
package game;

public final class AnimationEffect extends Effect {
    /**
     * Index into animation.frames; it is moved back to constants[1] when it reaches the frame
     * count.
     */
    private int frame;
    // Horizontal direction: 1 draws unflipped, any other value mirrors the frame offsets
    private int step;
    // Actor the effect is attached to, or null for a fixed position
    private Actor target;
    // Expiry time in milliseconds; 0 means the effect ends after a number of loops
    private long endTime;
    private Animation animation;

    /**
     * Draw position, overwritten on every draw from target when one is set.
     */
    private int x;

    private int y;
    // Loops left before the effect is removed
    private short remaining;

    /**
     * Shared table filled by initConstants and set to null by clears.
     */
    private static int[] constants;

    static {
        Static.regClass(3);
        cinitclone();
    }

    /**
     * A fresh effect has no deadline, so update treats it as loop-counted until a spawn method
     * sets endTime.
     */
    public AnimationEffect() {
        this.step = constants[0];
        this.remaining = (short) constants[1];
        this.endTime = 0L;
    }

    @Override
    public final void update() {
        // A nonzero endTime selects time-based expiry, in which the frames wrap around without
        // limit until the deadline passes.
        if (isNonZero(compareTimes(this.endTime, 0L))) {
            this.frame += constants[0];
            if (isAtLeast(this.frame, this.animation.frames.length)) {
                this.frame = constants[1];
            }
            // Removal needs time strictly past the deadline: with endTime 1000, the effect
            // survives at time 1000 and is removed at 1001.
            if (isPositive(compareTimes(System.currentTimeMillis() - this.endTime, 0L))) {
                // Ending an effect whose animation id equals constants[5] also sets
                // Game.specialAnimationActive from constants[1].
                if (isEqual(this.animation.id, constants[5])) {
                    Game.specialAnimationActive = constants[1] != 0;
                }
                effects.removeElement(this);
                "".length();
                "".length();
                if ((0x47 ^ 0x21 ^ (0x3b ^ 0x58)) <= 0) {
                    return;
                }
            }
        } else {
            this.frame += constants[0];
            if (isAtLeast(this.frame, this.animation.frames.length)) {
                // One loop is spent each time the frame index runs past the last frame. With
                // remaining 2, the first wrap leaves 1 and restarts, and the second wrap reaches 0
                // and removes the effect. A count of 0 or less still plays once.
                this.remaining -= constants[0];
                if (isNotPositive(this.remaining)) {
                    if (isEqual(this.animation.id, constants[5])) {
                        Game.specialAnimationActive = constants[1] != 0;
                    }
                    effects.removeElement(this);
                    "".length();
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                } else {
                    this.frame = constants[1];
                }
            }
        }
        // Periodically drop effects whose actor is no longer in the world
        if (isZero(Game.frameCounter % constants[6]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target) ? 1 : 0)) {
            // The player instance from Actor.getInstance is exempt, and World.actors is only
            // searched on every constants[6]-th frame.
            effects.removeElement(this);
            "".length();
        }
    }

    /**
     * Fixed-position effect that plays ticks full loops; ticks is cast to short.
     */
    public static void spawn(int animationId, int x, int y, int ticks) {
        AnimationEffect effect = new AnimationEffect();
        effect.animation = World.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.remaining = (short) ticks;
        effects.addElement(effect);
    }

    /**
     * Loop-counted like spawn, since endTime stays 0, but the position follows player on every
     * draw.
     */
    public static void spawnTimed(int animationId, Actor player, int ticks) {
        AnimationEffect effect = new AnimationEffect();
        effect.animation = World.animations[animationId];
        effect.target = player;
        effect.remaining = (short) ticks;
        effects.addElement(effect);
    }

    /**
     * Like spawn but with a custom step; any value other than constants[0] mirrors the frame
     * offsets and selects the other flip mode in draw.
     */
    public static void spawnWithStep(int animationId, int x, int y, int ticks, byte stepValue) {
        AnimationEffect effect = new AnimationEffect();
        effect.animation = World.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.remaining = (short) ticks;
        effect.step = stepValue;
        effects.addElement(effect);
    }

    /**
     * Time-based: the deadline is now plus durationMs scaled by constants[2], and remaining is
     * never read on this path.
     */
    public static void spawnFollowing(int animationId, Actor player, int durationMs) {
        AnimationEffect effect = new AnimationEffect();
        effect.animation = World.animations[animationId];
        effect.target = player;
        effect.endTime = System.currentTimeMillis() + durationMs * constants[2];
        effects.addElement(effect);
    }

    @Override
    public final void draw(Graphics g) {
        // A followed actor's position is copied here, so update never sees it.
        if (isNotNull(this.target)) {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        // Only the horizontal offset is scaled by step: with offsetX 4 and step -1, the frame is
        // drawn 4 pixels left of x instead of right.
        int drawX = this.x + this.animation.frames[this.frame].offsetX * this.step;
        int drawY = this.y + this.animation.frames[this.frame].offsetY;
        // Frames whose anchor point is off screen are skipped entirely.
        if (isNonZero(Game.isOnScreen(drawX, drawY) ? 1 : 0)) {
            int spriteIndex = this.animation.frames[this.frame].sprite;
            int flip;
            // The flip mode follows step, constants[1] for the unflipped step and constants[3]
            // otherwise; constants[4] is passed as the last draw argument.
            if (isEqual(this.step, constants[0])) {
                flip = constants[1];
                "".length();
                if ("   ".length() < -" ".length()) {
                    return;
                }
            } else {
                flip = constants[3];
            }
            SpriteRenderer.drawSprite(g, spriteIndex, drawX, drawY, flip, constants[4]);
        }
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
     * Three-way comparison of two longs, giving -1, 0 or 1.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    /**
     * After this runs, the class needs cinitclone again before its constructor, update or draw can
     * index the table.
     */
    public static void clears() {
        constants = null;
    }
}
