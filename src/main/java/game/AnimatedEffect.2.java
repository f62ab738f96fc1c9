/*
 * Keeps short animated sprite effects in the shared Effect.effects list, each either pinned to a
 * screen position or following an Actor. The spawn methods build an effect and add it to that
 * list, and the game loop then calls update to advance its frame and draw to render it. update
 * removes the effect in one of two ways: when a wall-clock deadline passes (spawnTimed), or after
 * the animation has played a counted number of passes (the other spawn methods). Every
 * frame-counter interval it also drops effects whose target actor is no longer visible. The
 * constants table must be filled before any instance is built, because the field initializer and
 * the constructor both read it.
 */
package game;

public final class AnimatedEffect extends Effect {
   private int baseX;
   private int baseY;
   /**
    * When set, draw copies this actor's position into baseX/baseY each frame, and update can
    * remove the effect once the actor leaves GameData.visibleActors.
    */
   private Actor target;
   private Animation animation;
   private int frameIndex;
   /**
    * Zero selects counted-loop mode; a nonzero value is an absolute System.currentTimeMillis
    * deadline set only by spawnTimed.
    */
   private long expireTime;
   /**
    * Multiplies each frame's x offset in draw, so a negative value mirrors the effect
    * horizontally; draw also picks the sprite anchor by comparing this to constants[0].
    */
   private int direction = AnimatedEffect.constants[0];
   /**
    * Counts the remaining full passes through the frames in loop mode; spawn arguments are cast to
    * short, so values outside the short range wrap.
    */
   private short timeLeft;
   // lookup table used in place of literal numbers
   private static int[] constants;

   /**
    * Every construction reads this table, so cinitclone must run again before any further effects
    * are spawned.
    */
   public static void clears() {
      AnimatedEffect.constants = null;
   }

   public AnimatedEffect() {
      this.timeLeft = (short)AnimatedEffect.constants[1];
      this.expireTime = 0L;
   }

   public static void spawnAt(int animId, int x, int y, int durationMs) {
      AnimatedEffect effect = new AnimatedEffect();
      effect.animation = GameData.animations[animId];
      effect.baseX = x;
      effect.baseY = y;
      effect.timeLeft = (short)durationMs;
      Effect.effects.addElement(effect);
   }

   public static void spawnTimed(int animId, Actor target, int durationTicks) {
      AnimatedEffect effect = new AnimatedEffect();
      effect.animation = GameData.animations[animId];
      effect.target = target;
      // The deadline is now plus durationTicks times constants[2]; the product is computed in int
      // before widening to long, so very large tick counts overflow.
      effect.expireTime = System.currentTimeMillis() + (long)(durationTicks * AnimatedEffect.constants[2]);
      Effect.effects.addElement(effect);
   }

   public static void spawnDelayed(int animId, Actor target, int durationMs) {
      AnimatedEffect effect = new AnimatedEffect();
      effect.animation = GameData.animations[animId];
      effect.target = target;
      effect.timeLeft = (short)durationMs;
      Effect.effects.addElement(effect);
   }

   public static void spawnFacing(int animId, int x, int y, int durationMs, byte direction) {
      AnimatedEffect effect = new AnimatedEffect();
      effect.animation = GameData.animations[animId];
      effect.baseX = x;
      effect.baseY = y;
      effect.timeLeft = (short)durationMs;
      effect.direction = direction;
      Effect.effects.addElement(effect);
   }

   @Override
   public final void update() {
      // compare yields the sign, so this branch runs only when a deadline was set; frames then
      // loop without limit until the clock passes expireTime.
      if (isNonZero(compare(this.expireTime, 0L))) {
         this.frameIndex += AnimatedEffect.constants[0];
         if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
            this.frameIndex = AnimatedEffect.constants[1];
         }

         if (isPositive(compare(System.currentTimeMillis() - this.expireTime, 0L))) {
            // Removing the animation whose id is constants[5] also writes
            // GameCanvas.specialEffectActive, in both modes.
            if (isEqual(this.animation.id, AnimatedEffect.constants[5])) {
               GameCanvas.specialEffectActive = AnimatedEffect.constants[1] != 0;
            }

            Effect.effects.removeElement(this);
         }
      } else {
         // Example: with timeLeft 3, the frames wrap and the count drops to 2, then 1, then 0, so
         // the effect is removed after three full passes.
         this.frameIndex += AnimatedEffect.constants[0];
         if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
            this.timeLeft -= AnimatedEffect.constants[0];
            if (isNotPositive(this.timeLeft)) {
               if (isEqual(this.animation.id, AnimatedEffect.constants[5])) {
                  GameCanvas.specialEffectActive = AnimatedEffect.constants[1] != 0;
               }

               Effect.effects.removeElement(this);
            } else {
               this.frameIndex = AnimatedEffect.constants[1];
            }
         }
      }

      // The ternary maps contains() to constants[0] or constants[1], and the effect is dropped
      // only when the chosen value is zero; the player's own Actor.getInstance() target is exempt.
      if (isZero(GameCanvas.frameCounter % AnimatedEffect.constants[6])) {
         if (isSet(this.target)
            && differs(this.target, Actor.getInstance())
            && isZero(GameData.visibleActors.contains(this.target) ? AnimatedEffect.constants[0] : AnimatedEffect.constants[1])) {
            Effect.effects.removeElement(this);
         }
      }
   }

   @Override
   public final void draw(GraphicsContext g) {
      // Refreshing the base every draw keeps the effect on a moving actor.
      if (isSet(this.target)) {
         this.baseX = this.target.posX;
         this.baseY = this.target.posY;
      }

      int drawX = this.baseX + this.animation.frames[this.frameIndex].offsetX * this.direction;
      int drawY = this.baseY + this.animation.frames[this.frameIndex].offsetY;
      // Visibility selects constants[1] or constants[0], and the sprite is drawn only when the
      // selected entry is nonzero.
      if (isNonZero(!GameCanvas.isOnScreen(drawX, drawY) ? AnimatedEffect.constants[1] : AnimatedEffect.constants[0])) {
         int frameId = this.animation.frames[this.frameIndex].imageId;
         int anchor;
         if (isEqual(this.direction, AnimatedEffect.constants[0])) {
            anchor = AnimatedEffect.constants[1];
         } else {
            anchor = AnimatedEffect.constants[3];
         }

         SpriteDrawer.drawImage(g, frameId, drawX, drawY, anchor, AnimatedEffect.constants[4]);
      }
   }

   private static boolean differs(Object a, Object b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isSet(Object obj) {
      return obj != null;
   }

   /**
    * Three-way sign of a minus b, computed without subtraction so it cannot overflow.
    */
   private static int compare(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      (AnimatedEffect.constants = new int[7])[0] = " ".length();
      AnimatedEffect.constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
      AnimatedEffect.constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
      AnimatedEffect.constants[3] = "  ".length();
      AnimatedEffect.constants[4] = "   ".length();
      AnimatedEffect.constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
      AnimatedEffect.constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
   }

   static {
      Static.regClass(3);
      cinitclone();
   }
}
