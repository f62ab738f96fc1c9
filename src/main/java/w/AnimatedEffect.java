/*
 * An entity that plays one animation either at a fixed point or on an actor, and removes itself
 * from Entity.entities when its lifetime ends. A timed effect has a nonzero startTime holding a
 * deadline in milliseconds. Its frames loop until that deadline passes. An untimed effect instead
 * counts finished loops in countdown. The spawn methods build an effect and register it, after
 * which update and render run it. Both read the static ints table, which the static initializer
 * fills, so calling clears() leaves later reads to fail with NullPointerException.
 */
package w;

public final class AnimatedEffect extends Entity {
  /**
   * Signed multiplier on each frame's horizontal offset; it also picks the draw variant in render.
   */
  private int speed = AnimatedEffect.ints[0];
  
  /**
   * Zero means an untimed, loop-counted effect; otherwise it is the removal deadline set by
   * spawnTimed.
   */
  private long startTime;
  
  /**
   * When set, render follows this actor's position and update checks that the actor still exists.
   */
  private Actor target;
  
  /**
   * Loops left before an untimed effect is removed; a timed effect ignores it.
   */
  private short countdown = (short) AnimatedEffect.ints[1];
  
  private int frameIndex;
  
  private int y;
  
  private Animation animation;
  
  private int x;
  
  // Constant table filled by initConstants()
  private static int[] ints;
  
  static  {
    Static.regClass(3);
    cinitclone();
  }
  
  public AnimatedEffect() {
    // Keeps new effects in loop-counted mode unless spawnTimed sets a deadline.
    this.startTime = 0L;
  }
  
  @Override
  public final void update() {
    if (isNonZero(compareLong(this.startTime, 0L))) {
      this.frameIndex += ints[0];
      if (isAtLeast(this.frameIndex, this.animation.frames.length))
        this.frameIndex = ints[1]; 
      // The deadline has passed once the current time is strictly later than it; until then the
      // frame index just wraps.
      if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 0L))) {
        // Only the animation with id ints[5] resets the global Game.effectRunning flag when it
        // ends.
        if (isEqual(this.animation.id, ints[5]))
          Game.effectRunning = ints[1] != 0; 
        Entity.entities.removeElement(this);
        "".length();
        "".length();
        if ((0x47 ^ 0x21 ^ (0x3b ^ 0x58)) <= 0) {
          return;
        }
      } 
    } else {
      this.frameIndex += ints[0];
      if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
        // A loop has just finished. With countdown 2, the first loop leaves 1 and rewinds; the
        // second leaves 0 and removes the effect. A start value of 0 or less removes it after one
        // loop.
        this.countdown -= ints[0];
        if (isNotPositive(this.countdown)) {
          if (isEqual(this.animation.id, ints[5]))
            Game.effectRunning = ints[1] != 0; 
          Entity.entities.removeElement(this);
          "".length();
          "".length();
          if ("   ".length() == 0) {
            return;
          }
        } else {
          this.frameIndex = ints[1];
        } 
      } 
    } 
    // Every few ticks, drop effects whose target actor is gone
    if (isZero(Game.tick % ints[6]) && isNotNull(this.target) && differs(this.target, Actor.getCurrent()) && isZero(Resources.actors.contains(this.target) ? 1 : 0)) {
      Entity.entities.removeElement(this); 
      "".length();
    }
  }
  
  @Override
  public final void render(Screen screen) {
    if (isNotNull(this.target)) {
      // Copies the target's position each frame, so x and y keep the actor's last drawn spot.
      this.x = this.target.x;
      this.y = this.target.y;
    } 
    // A negative speed mirrors the offset: offsetX 5 gives x+5 at speed 1 and x-5 at speed -1.
    int i = this.x + this.animation.frames[this.frameIndex].offsetX * this.speed;
    int j = this.y + this.animation.frames[this.frameIndex].offsetY;
    // Off-screen frames are skipped, but the frame index still advances in update.
    if (isNonZero(Game.isOnScreen(i, j) ? 1 : 0)) {
      int k = this.animation.frames[this.frameIndex].image;
      int m;
      // A speed equal to ints[0] draws with variant ints[1]; any other speed uses ints[3].
      if (isEqual(this.speed, ints[0])) {
        m = ints[1];
        "".length();
        if ("   ".length() < -" ".length()) {
          return;
        }
      } else {
        m = ints[3];
      }
      Renderer.drawFrame(screen, k, i, j, m, ints[4]);
    } 
  }
  
  public static void spawn(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    AnimatedEffect effect = new AnimatedEffect();
    effect.animation = Resources.animations[paramInt1];
    effect.x = paramInt2;
    effect.y = paramInt3;
    // The cast to short keeps only the low 16 bits of the loop count.
    effect.countdown = (short)paramInt4;
    Entity.entities.addElement(effect);
  }
  
  public static void spawnTimed(int paramInt1, Actor paramActor, int paramInt2) {
    AnimatedEffect effect = new AnimatedEffect();
    effect.animation = Resources.animations[paramInt1];
    effect.target = paramActor;
    // The delay is scaled by ints[2] and added to the current time to form an absolute deadline.
    effect.startTime = System.currentTimeMillis() + paramInt2 * ints[2];
    Entity.entities.addElement(effect);
  }
  
  public static void spawnWithSpeed(int paramInt1, int paramInt2, int paramInt3, int paramInt4, byte paramByte) {
    AnimatedEffect effect = new AnimatedEffect();
    effect.animation = Resources.animations[paramInt1];
    effect.x = paramInt2;
    effect.y = paramInt3;
    effect.countdown = (short)paramInt4;
    effect.speed = paramByte;
    Entity.entities.addElement(effect);
  }
  
  public static void spawnCounted(int paramInt1, Actor paramActor, int paramInt2) {
    AnimatedEffect effect = new AnimatedEffect();
    effect.animation = Resources.animations[paramInt1];
    effect.target = paramActor;
    effect.countdown = (short)paramInt2;
    Entity.entities.addElement(effect);
  }
  
  /**
   * Three-way comparison returning -1, 0 or 1, so the callers' sign tests stand for <, == and >.
   */
  private static int compareLong(long paramLong1, long paramLong2) {
    return (paramLong1 < paramLong2) ? -1 : ((paramLong1 == paramLong2) ? 0 : 1);
  }
  
  private static boolean differs(Object paramObject1, Object paramObject2) {
    return (paramObject1 != paramObject2);
  }
  
  private static boolean isEqual(int paramInt1, int paramInt2) {
    return (paramInt1 == paramInt2);
  }
  
  private static boolean isNotNull(Object paramObject) {
    return (paramObject != null);
  }
  
  private static boolean isPositive(int paramInt) {
    return (paramInt > 0);
  }
  
  private static boolean isNonZero(int paramInt) {
    return (paramInt != 0);
  }
  
  private static boolean isAtLeast(int paramInt1, int paramInt2) {
    return (paramInt1 >= paramInt2);
  }
  
  private static boolean isNotPositive(int paramInt) {
    return (paramInt <= 0);
  }
  
  private static boolean isZero(int paramInt) {
    return (paramInt == 0);
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static void initConstants() {
    ints = new int[7];
    ints[0] = " ".length();
    ints[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
    ints[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
    ints[3] = "  ".length();
    ints[4] = "   ".length();
    ints[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
    ints[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
  }
  
  public static void clears() {
    ints = null;
  }
}
