/*
 * Plays a sprite animation from a shared table as a game effect, either fixed at a point or
 * following an actor, and removes itself from the shared effects list when it ends. Spawn methods
 * pick the animation and choose the ending mode: a count of full plays, or a wall-clock deadline
 * when expireTime is set. Each update advances one frame and checks the ending; render then draws
 * the current frame at the origin plus the frame's offset. The constants table must be filled by
 * the static initializer before any instance is built, because field initializers read it.
 */
package p;

public final class AnimationEffect extends Effect {

   /**
    * Filled once by initConstants; after clears() sets it to null, building a new instance throws
    * NullPointerException because the timer initializer reads it.
    */
   private static int[] constants;
   private Animation animation;
   private Actor target;
   private int originX;
   private int originY;
   /**
    * Remaining full plays in counted mode; unused while an expire time is set.
    */
   private short timer = (short)constants[1];
   private int frame;
   /**
    * Zero selects counted mode; any other value is the deadline in milliseconds from
    * System.currentTimeMillis.
    */
   private long expireTime = 0L;
   /**
    * Multiplies each frame's horizontal offset, so a negative step mirrors the offset about the
    * origin.
    */
   private int step;


   static {
      Static.regClass(3);
      cinitclone();
   }


   public AnimationEffect() {
      this.step = constants[0];
   }

   @Override
   public final void update() {
      // with an expire time the animation loops until that moment, otherwise it plays a fixed number of times
      if(isNonZero(compareLong(this.expireTime, 0L))) {
         // The frame wraps before the deadline check, so a timed effect keeps cycling until the
         // clock passes expireTime.
         this.frame += constants[0];
         if(atLeast(this.frame, this.animation.frames.length)) {
            this.frame = constants[1];
         }

         if(isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
            if(equalInts(this.animation.type, constants[5])) {
               Game.specialAnimationActive = constants[1] != 0;
            }

            // Removing from the shared list is the only thing that ends the effect; later update
            // and render calls come only from whoever still holds it.
            effects.removeElement(this);
         }
      } else {
         this.frame += constants[0];
         if(atLeast(this.frame, this.animation.frames.length)) {
            // One play is used up each time the frame index reaches the end of the frame array;
            // e.g. repeats 2 plays the frames twice, then the effect is removed.
            this.timer = (short)(this.timer - constants[0]);
            if(isNotPositive(this.timer)) {
               if(equalInts(this.animation.type, constants[5])) {
                  Game.specialAnimationActive = constants[1] != 0;
               }

               effects.removeElement(this);
            } else {
               this.frame = constants[1];
            }
         }
      }

      // periodically drop effects whose target has left the world
      if(isZero(Game.tick % constants[6]) && isNotNull(this.target) && notSame(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target)?constants[0]:constants[1])) {
         if(equalInts(this.animation.type, constants[5])) {
            Game.specialAnimationActive = constants[1] != 0;
         }

         effects.removeElement(this);
      }

   }

   public static void spawnDelayed(int animationIndex, Actor target, int repeats) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.target = target;
      effect.timer = (short)repeats;
      effects.addElement(effect);
   }

   public static void spawnAt(int animationIndex, int x, int y, int repeats) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.originX = x;
      effect.originY = y;
      // The cast to short truncates repeat counts outside the short range.
      effect.timer = (short)repeats;
      effects.addElement(effect);
   }

   @Override
   public final void render(GraphicsContext graphics) {
      if(isNotNull(this.target)) {
         // Copying the target's position on every draw makes the effect follow a moving actor.
         this.originX = this.target.posX;
         this.originY = this.target.posY;
      }

      // E.g. origin 100, offsetX 5: step 1 gives x 105, step -1 gives x 95.
      int x = this.originX + this.animation.frames[this.frame].offsetX * this.step;
      int y = this.originY + this.animation.frames[this.frame].offsetY;
      if(isNonZero(Game.isOnScreen(x, y)?constants[0]:constants[1])) {
         int spriteId = this.animation.frames[this.frame].spriteId;
         // mirror the sprite unless the step points right
         int transform = equalInts(this.step, constants[0])?constants[1]:constants[3];
         Sprites.drawSprite(graphics, spriteId, x, y, transform, constants[4]);
      }

   }

   public static void spawnWithTimer(int animationIndex, Actor target, int seconds) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.target = target;
      // Seconds are scaled by constants[2] and added to the current time, giving the deadline that
      // update compares against.
      effect.expireTime = System.currentTimeMillis() + (long)(seconds * constants[2]);
      effects.addElement(effect);
   }

   public static void spawnDirected(int animationIndex, int x, int y, int repeats, byte step) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.originX = x;
      effect.originY = y;
      effect.timer = (short)repeats;
      // Only this spawn method changes step from the constructor's default.
      effect.step = step;
      effects.addElement(effect);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = " ".length();
      constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xA5 ^ 0x8C ^ (0x67 ^ 0x42) ^ -" ".length());
      constants[2] = -(~0x33D4 & 0x3FD7) & (~0x6001 & 0x6FEB);
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
      constants[6] = 0x4E ^ 0x7F ^ (0x34 ^ 0xE);
   }

   public static void clears() {
      constants = null;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean equalInts(int first, int second) {
      return first == second;
   }

   private static boolean atLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static int compareLong(long first, long second) {
      // Returns -1, 0 or 1 by ordering, so callers test its sign.
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
