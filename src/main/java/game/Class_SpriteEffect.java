/*
 * Plays an animation as an effect, either at a fixed point or following an actor, and takes itself
 * out of the shared Class_Effect.effects list when done. Each spawn method builds an instance and
 * adds it to that list. update advances one frame per call and decides removal, and render draws
 * the current frame, mirrored when direction is not 1. An effect with a nonzero startTime ends by
 * the clock; any other effect ends after its animation has looped timer times. The static
 * initializer fills constants, and cinitclone must run again after clears.
 */
package game;

public final class Class_SpriteEffect extends Class_Effect {
    private static int[] constants;
    private int  frame;
    /**
     * Multiplies each frame's x offset and starts at 1. Any other value, such as one passed to
     * spawnWithFrame, mirrors the offset and makes render use transform 2 instead of 0.
     */
    private int  direction = constants[0];
    private int  baseX;
    private int  baseY;
    private Class_Animation animation;
    /**
     * Counts the loops left. The default of 0 still plays one full loop, because the check comes
     * after the decrement.
     */
    private short timer = (short) constants[1];
    // Time in ms after which a timed effect is removed; 0 when the effect runs on its timer
    private long startTime;
    private Class_Actor target;


    public static void spawnWithFrame(int spriteIndex, int x, int y, int timer, byte frameDir) {
        Class_SpriteEffect effect = new Class_SpriteEffect();
        effect.animation = Class_World.animations[spriteIndex];
        effect.baseX = x;
        effect.baseY = y;
        effect.timer = (short) timer;
        effect.direction = frameDir;
        Class_Effect.effects.addElement(effect);
    }

    public static void spawnOnActorTimed(int spriteIndex, Class_Actor pActor, int seconds) {
        Class_SpriteEffect effect = new Class_SpriteEffect();
        effect.animation = Class_World.animations[spriteIndex];
        effect.target = pActor;
        // Stores an absolute deadline: seconds 2 gives the current time plus 2000 ms. The timer
        // field plays no part on this path.
        effect.startTime = System.currentTimeMillis() + seconds * constants[2];
        Class_Effect.effects.addElement(effect);
    }

    public static void spawnOnActor(int spriteIndex, Class_Actor pActor, int timer) {
        Class_SpriteEffect effect = new Class_SpriteEffect();
        effect.animation = Class_World.animations[spriteIndex];
        effect.target = pActor;
        effect.timer = (short) timer;
        Class_Effect.effects.addElement(effect);
    }

    public static void spawn(int spriteIndex, int x, int y, int timer) {
        Class_SpriteEffect effect = new Class_SpriteEffect();
        effect.animation = Class_World.animations[spriteIndex];
        effect.baseX = x;
        effect.baseY = y;
        effect.timer = (short) timer;
        Class_Effect.effects.addElement(effect);
    }

    @Override
    public final void update() {
        if (startTime != 0L) {
            this.frame += constants[0];
            if (this.frame >= this.animation.frames.length) {
                this.frame = constants[1];
            }

            // Until the clock passes the deadline, the animation keeps wrapping back to frame 0.
            if (System.currentTimeMillis() - this.startTime > (long) constants[1]) {
                if (this.animation.id == constants[5]) {
                    // Ending an effect whose animation id is 120 sets specialEffectActive to
                    // false.
                    Class_Game.specialEffectActive = constants[1] != 0;
                }

                Class_Effect.effects.removeElement(this);
            }
        } else {
            this.frame += constants[0];
            if (this.frame >= this.animation.frames.length) {
                // Each completed loop uses one count. With timer 2, the first loop leaves 1 and
                // the effect restarts at frame 0. The second loop leaves 0 and the effect is
                // removed.
                --this.timer;
                if (this.timer <= constants[1]) {
                    if (this.animation.id == constants[5]) {
                        Class_Game.specialEffectActive = constants[1] != 0;
                    }

                    Class_Effect.effects.removeElement(this);
                } else {
                    this.frame = constants[1];
                }
            }
        }

        // Periodically drop effects whose actor has left the world
        if (Class_Game.tick % constants[6] == 0 && target != null && target != Class_Actor.getInstance()) {
            // The check runs only on every 11th tick, and the actor returned by
            // Class_Actor.getInstance is never dropped here.
            if (!Class_World.actors.contains(target)) {
                Class_Effect.effects.removeElement(this);
            }
        }

    }

    @Override
    public final void render(Class_Graphics graphics) {
        // An attached effect copies its target's current position on each draw, so baseX and baseY
        // stay at the last position drawn.
        if (this.target != null) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }

        // Frame offsets are relative to the base point. A direction of -1 mirrors the x offset
        // around it.
        int x = this.baseX + this.animation.frames[this.frame].offsetX * this.direction;
        int y = this.baseY + this.animation.frames[this.frame].offsetY;
        if (Class_Game.isVisible(x, y)) {
            int image = this.animation.frames[this.frame].image;
            int transform;
            if (this.direction == constants[0]) {
                transform = constants[1];
            } else {
                transform = constants[3];
            }

            Class_Renderer.drawImage(graphics, image, x, y, transform, constants[4]);
        }
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7]; constants[0] = 1;
        constants[1] = 0;
        constants[2] = 1000;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 120;
        constants[6] = 11;
    }

    static {
        Static.regClass(3);
        cinitclone();
    }
}
