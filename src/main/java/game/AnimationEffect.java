/*
 * Plays an animation as a self-removing game object. The spawn methods pick an animation from
 * World.animations, set a position, an owner, a loop count or a deadline, and add the effect to
 * GameObject.activeObjects. Each update advances the frame and removes the effect when its loops
 * or deadline run out, or when its owner leaves World.actors. render draws the current frame and
 * follows the owner's position if one is set. Removing an effect whose animation id equals
 * constants[5] also clears Game.effectActive.
 */
package game;

public final class AnimationEffect extends GameObject {
   /**
    * Index into animation.frames; update advances it by constants[0] and resets it to constants[1]
    * when it runs past the last frame.
    */
   private int frame;
   private Animation animation;
   private int x;
   private int y;
   /**
    * Remaining loop count, used only when there is no deadline; because it is a short, spawn
    * values above 32767 wrap when cast.
    */
   private short ttl;
   private Actor owner;
   /**
    * Deadline in milliseconds; zero makes update count loops with ttl instead of checking the
    * clock.
    */
   private long expireTime;
   /**
    * Multiplies each frame's offsetX and selects the sprite transform; the constructor sets it to
    * constants[0].
    */
   private int direction;
   private static int[] constants;

   static {
      Static.regClass(3);
      cinitclone();
   }

   @Override
   public final void update() {
      // A positive deadline selects time-based mode, where the animation loops until the clock
      // passes expireTime, whatever ttl holds.
      if (isPositive(AnimationEffect.compareTime(this.expireTime, 0L))) {
         this.frame = this.frame + constants[0];
         if (isAtLeast(this.frame, this.animation.frames.length)) {
            this.frame = constants[1];
         }

         if (isPositive(AnimationEffect.compareTime(System.currentTimeMillis() - this.expireTime, 0L))) {
            if (isEqual(this.animation.id, constants[5])) {
               Game.effectActive = false;
            }

            GameObject.activeObjects.removeElement(this);
         }
      } else {
         // Loop-count mode spends one ttl each time the frame index runs past the last frame. With
         // ttl 2, the first pass leaves ttl 1 and rewinds, and the second pass leaves 0 and
         // removes the effect.
         this.frame = this.frame + constants[0];
         if (isAtLeast(this.frame, this.animation.frames.length)) {
            this.ttl = (short)(this.ttl - constants[0]);
            if (isNotPositive(this.ttl)) {
               if (isEqual(this.animation.id, constants[5])) {
                  Game.effectActive = false;
               }

               GameObject.activeObjects.removeElement(this);
            } else {
               this.frame = constants[1];
            }
         }
      }

      // Every constants[6] frames, an effect attached to an actor other than Actor.getInstance()
      // is dropped once that actor is no longer in World.actors. This check also runs when the
      // effect was already removed earlier in the same update.
      if (isZero(Game.frameCounter % constants[6]) && isPresent(this.owner) && isNotSame(this.owner, Actor.getInstance()) && isZero(World.actors.contains(this.owner) ? 1 : 0)) {
         if (isEqual(this.animation.id, constants[5])) {
            Game.effectActive = false;
         }

         GameObject.activeObjects.removeElement(this);
      }
   }

   public static void spawnAt(int animationIndex, int x, int y, int ttl) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.x = x;
      effect.y = y;
      effect.ttl = (short)ttl;
      GameObject.activeObjects.addElement(effect);
   }

   public static void spawnFacing(int animationIndex, int x, int y, int ttl, byte direction) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.x = x;
      effect.y = y;
      effect.ttl = (short)ttl;
      effect.direction = direction;
      GameObject.activeObjects.addElement(effect);
   }

   public static void spawnDelayed(int animationIndex, Actor owner, int seconds) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.owner = owner;
      // The deadline is the current time plus seconds scaled by constants[2]; the product is
      // computed as an int before it is widened to long.
      effect.expireTime = System.currentTimeMillis() + (long)(seconds * constants[2]);
      GameObject.activeObjects.addElement(effect);
   }

   public static void spawnWithTtl(int animationIndex, Actor owner, int ttl) {
      AnimationEffect effect;
      (effect = new AnimationEffect()).animation = World.animations[animationIndex];
      effect.owner = owner;
      effect.ttl = (short)ttl;
      GameObject.activeObjects.addElement(effect);
   }

   @Override
   public final void render(RenderContext context) {
      // An owned effect overwrites x and y with its owner's position on every render, so spawn
      // coordinates matter only for unowned effects.
      if (isPresent(this.owner)) {
         this.x = this.owner.posX;
         this.y = this.owner.posY;
      }

      // direction mirrors the horizontal offset: with x 100, offsetX 5 and direction -1, the frame
      // is drawn at 95.
      int drawX = this.x + this.animation.frames[this.frame].offsetX * this.direction;
      int drawY = this.y + this.animation.frames[this.frame].offsetY;
      if (isNonZero(Game.isOnScreen(drawX, drawY) ? 1 : 0)) {
         int imageId = this.animation.frames[this.frame].imageId;
         int transform;
         // Only a direction equal to constants[0] gets transform constants[1]; any other value,
         // zero included, gets constants[3].
         if (isEqual(this.direction, constants[0])) {
            transform = constants[1];
         } else {
            transform = constants[3];
         }

         SpriteRenderer.drawSprite(context, imageId, drawX, drawY, transform, constants[4]);
      }
   }

   private static boolean isPresent(Object value) {
      return value != null;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Returns -1, 0 or 1, and isPositive turns that into a strict greater-than test.
    */
   private static int compareTime(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Must run before any constructor, update or render, since all of them read this table.
    */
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
    * Afterwards, constructing, updating or rendering an effect throws NullPointerException until
    * initConstants runs again.
    */
   public static void clears() {
      constants = null;
   }

   /**
    * A zero expireTime puts new effects in loop-count mode until spawnDelayed sets a deadline.
    */
   public AnimationEffect() {
      this.ttl = (short)constants[1];
      this.direction = constants[0];
      this.expireTime = 0L;
   }
}
