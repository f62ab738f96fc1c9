/*
 * Plays an animation as an entry in the shared `effects` list. One of four static spawn methods
 * creates it, then `update` advances it and `render` draws it on each frame. It either runs until
 * a wall-clock `endTime` or makes `ticks` full passes over its frames. When done it removes itself
 * and, for animations of type `constants[5]`, sets `Game.effectPlaying` from `constants[1]`. The
 * static initializer must fill `constants` before any instance is built, and `clears()` empties it
 * again.
 */
package game;

public final class AnimationEffect extends Effect {
   /**
    * Index into `animation.frames` that `render` reads directly, so `update` must wrap it before
    * it reaches the array length.
    */
   private int frameIndex;
   /**
    * Multiplies each frame's horizontal offset in `render` and selects the draw flags; only
    * `spawnWithDirection` sets a value other than the default.
    */
   private int direction = constants[0];
   /**
    * When non-null, `render` takes its position from this actor, and `update` may drop the effect
    * once the actor is gone.
    */
   private Actor target;
   /**
    * Zero selects tick-counted playback; `spawnFollowing` alone sets a millisecond deadline here.
    */
   private long endTime;
   private Animation animation;
   private int baseY;
   /**
    * Remaining full passes over the frames, stored as a short, so spawn arguments are truncated by
    * the cast.
    */
   private short ticks;
   private int baseX;
   private static int[] constants;

   static {
      Static.regClass(3);
      cinitclone();
   }

   // Timed effects loop until endTime; the others play their animation `ticks` times.
   @Override
   public void update() {
      // `compareTime` against 0 returns nonzero for any set `endTime`, which routes timed effects
      // into this branch.
      if (isNonZero(compareTime(this.endTime, 0L))) {
         this.frameIndex += constants[0];
         if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
            this.frameIndex = constants[1];
         }

         // Comparing the difference with zero ends the effect only once the clock has passed the
         // deadline. For example, an `endTime` of 1000 ends at a time of 1001, not at 1000.
         if (isPositive(compareTime(System.currentTimeMillis() - this.endTime, 0L))) {
            if (isEqual(this.animation.type, constants[5])) {
               Game.effectPlaying = constants[1] != 0;
            }

            effects.removeElement(this);
            "".length();
            "".length();
            if ((0x47 ^ 0x21 ^ (0x3b ^ 0x58)) <= 0) {
               return;
            }
         }
      } else {
         this.frameIndex += constants[0];
         if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
            // A tick is spent only when playback runs past the last frame, so `ticks` counts whole
            // passes. At zero or below the effect ends; otherwise playback restarts from
            // `constants[1]`.
            this.ticks -= constants[0];
            if (isNotPositive(this.ticks)) {
               if (isEqual(this.animation.type, constants[5])) {
                  Game.effectPlaying = constants[1] != 0;
               }

               effects.removeElement(this);
               "".length();
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // Periodically drop effects whose target has left the world.
      if (isZero(Game.frameCount % constants[6]) && isNotNull(this.target) && differs(this.target, Actor.getInstance()) && isZero(GameData.actors.contains(this.target) ? 1 : 0)) {
         effects.removeElement(this);
         "".length();
      }
   }

   /**
    * Creates a stationary effect with no target that plays `ticks` passes in the default
    * direction.
    */
   public static void spawn(int effectType, int x, int y, int ticks) {
      AnimationEffect ef = new AnimationEffect();
      // `effectType` indexes `GameData.animations` directly, so an out-of-range type throws before
      // the effect is added.
      ef.animation = GameData.animations[effectType];
      ef.baseX = x;
      ef.baseY = y;
      ef.ticks = (short)ticks;
      effects.addElement(ef);
   }

   @Override
   public void render(GraphicsContext g) {
      // Copying the target's coordinates on every draw makes a following effect track the actor as
      // it moves.
      if (isNotNull(this.target)) {
         this.baseX = this.target.x;
         this.baseY = this.target.y;
      }

      // The frame's X offset is mirrored by `direction`, while the Y offset is applied unchanged.
      int i = this.baseX + this.animation.frames[this.frameIndex].offsetX * this.direction;
      int j = this.baseY + this.animation.frames[this.frameIndex].offsetY;
      if (isNonZero(Game.isOnScreen(i, j) ? 1 : 0)) {
         int flags;
         // The default direction draws with flags `constants[1]`, and any other direction uses
         // `constants[3]`.
         if (isEqual(this.direction, constants[0])) {
            flags = constants[1];
            "".length();
            if ("   ".length() < -" ".length()) {
               return;
            }
         } else {
            flags = constants[3];
         }

         Drawing.drawFrame(g, this.animation.frames[this.frameIndex].imageId, i, j, flags, constants[4]);
      }
   }

   /**
    * Compares references, so only the very same actor object counts as equal.
    */
   private static boolean differs(Object o1, Object o2) {
      return o1 != o2;
   }

   /**
    * Creates a target-following effect whose lifetime is `duration` scaled by `constants[2]` and
    * added to the current millisecond time.
    */
   public static void spawnFollowing(int effectType, Actor target, int duration) {
      AnimationEffect ef = new AnimationEffect();
      ef.animation = GameData.animations[effectType];
      ef.target = target;
      ef.endTime = System.currentTimeMillis() + duration * constants[2];
      effects.addElement(ef);
   }

   /**
    * Same as `spawn`, but `dir` replaces the default direction and so mirrors the offsets and
    * changes the flags.
    */
   public static void spawnWithDirection(int effectType, int x, int y, int ticks, byte dir) {
      AnimationEffect ef = new AnimationEffect();
      ef.animation = GameData.animations[effectType];
      ef.baseX = x;
      ef.baseY = y;
      ef.ticks = (short)ticks;
      ef.direction = dir;
      effects.addElement(ef);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reads `constants`, so it fails if `clears()` ran without a later `cinitclone()`.
    */
   public AnimationEffect() {
      this.ticks = (short)constants[1];
      this.endTime = 0L;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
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
    * Three-way comparison of longs that yields -1, 0 or 1; for example, (5, 0) gives 1.
    */
   private static int compareTime(long time, long other) {
      return time < other ? -1 : (time == other ? 0 : 1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Creates a target-following effect that ends after `ticks` passes instead of at a deadline.
    */
   public static void spawnWithTicks(int effectType, Actor target, int ticks) {
      AnimationEffect ef = new AnimationEffect();
      ef.animation = GameData.animations[effectType];
      ef.target = target;
      ef.ticks = (short)ticks;
      effects.addElement(ef);
   }

   /**
    * Afterwards, constructing or updating any effect dereferences null until `cinitclone()` runs
    * again.
    */
   public static void clears() {
      constants = null;
   }
}
