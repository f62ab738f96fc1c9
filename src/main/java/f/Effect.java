/*
 * Places short-lived animated effects in the shared objects list and retires them after a set
 * number of complete animation passes or once a wall-clock deadline passes. The spawn methods
 * choose either a fixed point or a followed actor, and which lifetime mode applies; update
 * advances frames and removes the object, and render draws the current frame.
 */
package f;

public final class Effect extends GameObject {
    private Animation animation;
    private int baseX;
    private int baseY;
    private Actor target;
    private int frameIndex;
    /**
     * Defaults to 1; render multiplies each frame's x offset by this, so a direction of -1 mirrors
     * the offsets.
     */
    private int direction = constants[0];
    private short timer = (short) constants[1];
    /**
     * Zero selects pass-count mode, and any other value is a millisecond deadline.
     */
    private long expireTime = 0L;
    private static int[] constants;

    public static void spawn(int animIdx, int x, int y, int duration) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animIdx];
        effect.baseX = x;
        effect.baseY = y;
        effect.timer = (short) duration;
        objects.addElement(effect);
    }

    public static void spawnWithDirection(int animIdx, int x, int y, int duration, byte dir) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animIdx];
        effect.baseX = x;
        effect.baseY = y;
        effect.timer = (short) duration;
        effect.direction = dir;
        objects.addElement(effect);
    }

    public static void spawnTimed(int animIdx, Actor target, int duration) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animIdx];
        effect.target = target;
        effect.timer = (short) duration;
        objects.addElement(effect);
    }

    public static void spawnTracking(int animIdx, Actor target, int duration) {
        Effect effect = new Effect();
        effect.animation = GameData.animations[animIdx];
        effect.target = target;
        // duration is in seconds, so a duration of 3 sets the deadline 3000 ms from now.
        effect.expireTime = System.currentTimeMillis() + duration * constants[2];
        objects.addElement(effect);
    }

    @Override
    public final void update() {
        if (expireTime != 0L) {
            frameIndex += constants[0];
            if (frameIndex >= animation.frames.length) {
                frameIndex = constants[1];
            }
            // Removal waits until the current time is strictly past the deadline.
            long elapsed = System.currentTimeMillis() - expireTime;
            if (elapsed > 0L) {
                // Removing an effect whose animation id is 120 also clears the global effectActive
                // flag.
                if (animation.id == constants[5]) {
                    Game.effectActive = false;
                }
                objects.removeElement(this);
            }
        } else {
            frameIndex += constants[0];
            if (frameIndex >= animation.frames.length) {
                // Each completed pass costs one unit. With duration 2, the first pass leaves 1 and
                // restarts at frame 0, and the second pass reaches 0 and removes the effect. A
                // duration of 0 or less is removed after one pass.
                timer -= constants[0];
                if (timer <= 0) {
                    if (animation.id == constants[5]) {
                        Game.effectActive = false;
                    }
                    objects.removeElement(this);
                } else {
                    frameIndex = constants[1];
                }
            }
        }
        // Periodically drop the effect once its target is no longer among the active actors
        if (Game.tickCount % constants[6] == 0 && target != null && target != Actor.getInstance() && !GameData.actors.contains(target)) {
            objects.removeElement(this);
        }
    }

    @Override
    public final void render(Surface g) {
        if (target != null) {
            // A followed actor's current position overwrites the base point on every draw.
            baseX = target.x;
            baseY = target.y;
        }
        int drawX = baseX + animation.frames[frameIndex].offsetX * direction;
        int drawY = baseY + animation.frames[frameIndex].offsetY;
        if (Game.isVisible(drawX, drawY)) {
            int imgIdx = animation.frames[frameIndex].imageIndex;
            // The transform is 0 for direction 1 and 2 for any other direction.
            int transform = direction == constants[0] ? constants[1] : constants[3];
            Painter.drawFrame(g, imgIdx, drawX, drawY, transform, constants[4]);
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
        // Until cinitclone runs again, constructing an Effect fails, because its field
        // initializers index this table.
        constants = null;
    }

    static {
        Static.regClass(3);
        cinitclone();
    }
}
