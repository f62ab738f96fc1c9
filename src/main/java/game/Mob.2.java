package game;

public final class Mob extends Entity {

   /**
    * Selects the effect in updateAction and is appended to the error line printed when either
    * paint method fails.
    */
   public int kind;
   public int count;
   public Player anchor;
   public boolean alive;
   public int posX;
   public boolean flipped;
   public int posY;
   public static Renderer renderer;
   private static AssetStore assets;
   public static Player cursor;
   public int targetY;
   public boolean attacking;
   public int animState;
   public int state;
   public int height;
   public short lastDirX;
   /**
    * Position in the definition's payload array; paintParts advances it and wraps it back to the
    * first slot.
    */
   private int frameIndex;
   public int health;
   private byte accel;
   /**
    * Index into the definition's parts array. Only paintParts changes it, reading it from the
    * payload at frameIndex; paintFrame draws whatever value was last left here.
    */
   private int animFrame;
   private int bias;
   private int phase;
   private AimPoint aimPoint;
   private static long cooldownMs;
   private int animIndex;
   public int cameraShift;
   public short subKind;
   /**
    * Chased by moveToTarget through its posX and posY, and set to null once reached or released.
    */
   private Mob target;
   /**
    * Chased like target, but the y goal comes from its height field rather than posY.
    */
   private Player lockedTarget;
   /**
    * Read from the static table when each instance is built, so constants must be loaded before
    * any Mob is constructed, or construction throws a NullPointerException.
    */
   public int facing = constants[4];
   private Player owner;
   private short damage;
   /**
    * Filled by initErrorMessages; the paint methods pick their entry through the constants table.
    */
   private static String[] errorMessages;
   private static int[] constants;
   public static MobData[] animations;
   private static byte[][] codeTable;
   private static byte[][] frameData;
   private static byte[][] mapTable;


   /**
    * Spawns one targeted effect chosen by kind. Most kinds aim at the shared Player instance,
    * while the kinds tested in the innermost branches aim at owner. Kinds that match no branch
    * spawn nothing. Only the branch for constants[109] and constants[110] passes constants[5] as
    * the last argument; every other branch passes constants[4].
    */
   public final void updateAction() {
      if(isEqual(this.kind, constants[100])) {
         EffectManager.spawnTargeted(constants[132], Player.getInstance(), constants[4]);
      } else if(isEqual(this.kind, constants[98])) {
         EffectManager.spawnTargeted(constants[99], Player.getInstance(), constants[4]);
      } else if(isEqual(this.kind, constants[104])) {
         EffectManager.spawnTargeted(constants[106], Player.getInstance(), constants[4]);
      } else if(isEqual(this.kind, constants[107])) {
         EffectManager.spawnTargeted(constants[108], Player.getInstance(), constants[4]);
      } else if(isNotEqual(this.kind, constants[109]) && isNotEqual(this.kind, constants[110])) {
         if(isNotEqual(this.kind, constants[111]) && isNotEqual(this.kind, constants[112])) {
            if(isNotEqual(this.kind, constants[113]) && isNotEqual(this.kind, constants[114])) {
               if(isEqual(this.kind, constants[115])) {
                  EffectManager.spawnTargeted(constants[134], Player.getInstance(), constants[4]);
               } else if(isNotEqual(this.kind, constants[117]) && isNotEqual(this.kind, constants[118])) {
                  if(isEqual(this.kind, constants[92])) {
                     EffectManager.spawnTargeted(constants[173], this.owner, constants[4]);
                  } else if(isEqual(this.kind, constants[93])) {
                     EffectManager.spawnTargeted(constants[174], this.owner, constants[4]);
                  }
               } else {
                  EffectManager.spawnTargeted(constants[138], this.owner, constants[4]);
               }
            } else {
               EffectManager.spawnTargeted(constants[139], Player.getInstance(), constants[4]);
            }
         } else {
            EffectManager.spawnTargeted(constants[139], Player.getInstance(), constants[4]);
         }
      } else {
         EffectManager.spawnTargeted(constants[140], Player.getInstance(), constants[5]);
      }

   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }


   /**
    * Steps toward target, then toward lockedTarget, in one call; both blocks can run. Each step
    * covers the remaining distance divided by constants[2]. Java integer division truncates toward
    * zero, so if the divisor were 4, a dx of 7 would move posX by 1. While attacking, no movement
    * happens and only state is set.
    */
   private void moveToTarget() {
      if(isPresent(this.target)) {
         if(isNonZero(this.attacking?1:0)) {
            this.state = constants[3];
         } else {
            int dx = this.target.posX - this.posX;
            int dy = this.target.posY - this.posY;
            this.posX += dx / constants[2];
            this.posY += dy / constants[2];
            // Faces constants[1] when at or right of the target's x, otherwise constants[4].
            this.facing = atLeast(this.posX, this.target.posX)?constants[1]:constants[4];
            // the target is dropped once its state allows it or it has been reached
            if(!isNotEqual(this.target.state, constants[4]) || !isNonZero(this.target.state) || isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
               if(isZero(this.accel)) {
                  // A damage equal to constants[54] is replaced by effect id constants[172]; any
                  // other damage value is used directly as the effect id.
                  int effectId = isEqual(this.damage, constants[54])?constants[172]:this.damage;
                  // The direction argument is constants[54] when facing is zero and constants[4]
                  // otherwise.
                  EffectManager.spawn(effectId, this.target.posX, this.target.posY, isZero(this.facing)?constants[54]:constants[4]);
               } else if(isEqual(this.accel, constants[4]) && exceeds(this.damage, constants[54])) {
                  EffectAnimation.add(this.damage, this.target.posX, this.target.posY, (byte)constants[4], (short)constants[54], isZero(this.facing)?constants[54]:constants[4]);
               }

               // Clearing the reference ends the chase, so later calls skip this block until a new
               // target is assigned.
               this.target = null;
            }
         }
      }

      if(isPresent((Object)this.lockedTarget)) {
         if(isNonZero(this.attacking?1:0)) {
            this.state = constants[3];
         } else {
            int dx = this.lockedTarget.posX - this.posX;
            // The vertical goal is the player's height, and the effect below is placed there too.
            int dy = this.lockedTarget.height - this.posY;
            this.posX += dx / constants[2];
            this.posY += dy / constants[2];
            this.facing = atLeast(this.posX, this.lockedTarget.posX)?constants[1]:constants[4];
            // Released when lastDirX equals either constants[6] or constants[15], or when both
            // distances fall under constants[21].
            if(!isNotEqual(this.lockedTarget.lastDirX, constants[6]) || !isNotEqual(this.lockedTarget.lastDirX, constants[15]) || isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
               if(isZero(this.accel)) {
                  int effectId = isEqual(this.damage, constants[54])?constants[172]:this.damage;
                  EffectManager.spawn(effectId, this.lockedTarget.posX, this.lockedTarget.height, isZero(this.facing)?constants[54]:constants[4]);
               } else if(isEqual(this.accel, constants[4]) && exceeds(this.damage, constants[54])) {
                  EffectAnimation.add(this.damage, this.lockedTarget.posX, this.lockedTarget.height, (byte)constants[4], (short)constants[54], isZero(this.facing)?constants[54]:constants[4]);
               }

               this.lockedTarget = null;
            }
         }
      }

   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Draws only parts whose layer flag is nonzero, while paintFrame draws the zero-layer parts.
    * Positions are relative to xOffset and yOffset rather than posX and posY. Every part gets
    * transform constants[5] and an x of xOffset - (dx + frw), whatever facing holds.
    */
   public final void paintParts(Painter gfx, int xOffset, int yOffset) {
      try {
         // advance the animation every other tick unless in the idle state
         if(isZero(GameState.tick % constants[5]) && isNotEqual(this.state, constants[3])) {
            this.frameIndex += constants[4];
            // Wraps once frameIndex passes the payload length minus constants[4], so the payload
            // loops.
            if(exceeds(this.frameIndex, this.getDefinition().payload.length - constants[4])) {
               this.frameIndex = constants[1];
            }

            this.animFrame = this.getDefinition().payload[this.frameIndex];
         }

         AnimFrame part = this.getDefinition().parts[this.animFrame];
         int rx = constants[1];

         for(; !atLeast(rx, part.offsetX.length); ++rx) {
            if(isNonZero(part.layers[rx])) {
               ImageRegion frame = this.getDefinition().frames[part.regionIds[rx]];
               int frx = frame.x;
               int fry = frame.y;
               int frw = frame.width;
               int frh = frame.height;
               short dx = part.offsetX[rx];
               short dy = part.offsetY[rx];
               // The checks below clamp the source rectangle to the first image. For example, with
               // an image width of 100, frx 90 and frw 20, frw is cut to 10.
               if(exceeds(frx, this.getDefinition().images[constants[1]].getWidth())) {
                  frx = constants[1];
               }

               if(exceeds(fry, this.getDefinition().images[constants[1]].getHeight())) {
                  fry = constants[1];
               }

               if(exceeds(frx + frw, this.getDefinition().images[constants[1]].getWidth())) {
                  frw = this.getDefinition().images[constants[1]].getWidth() - frx;
               }

               if(exceeds(fry + frh, this.getDefinition().images[constants[1]].getHeight())) {
                  frh = this.getDefinition().images[constants[1]].getHeight() - fry;
               }

               gfx.drawRegion(this.getDefinition().images[constants[1]], frx, fry, frw, frh, constants[5], xOffset + -(dx + frw), yOffset + dy, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Appends kind to message constants[2] so the failing definition can be identified.
         System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[2]]).append(this.kind)));
      }

   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Must run after constants is loaded and before a paint method catches an error, since both
    * catch blocks index this array. The array length comes from constants[9].
    */
   private static void initErrorMessages() {
      errorMessages = new String[constants[9]];
      errorMessages[constants[1]] = "Err paintTopMobNew:";
      errorMessages[constants[4]] = "\t";
      errorMessages[constants[5]] = "paintMobError";
      errorMessages[constants[3]] = "\t";
      errorMessages[constants[2]] = "Err paintTopMobNew:";
      errorMessages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
      errorMessages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Maps cameraShift to one of three values. Anything at or below constants[4], and anything
    * matching neither later test, yields constants[169].
    */
   public final int getAnimState() {
      return isAtMost(this.cameraShift, constants[4])?constants[169]:(isEqual(this.cameraShift, constants[5])?constants[170]:(isEqual(this.cameraShift, constants[3])?constants[171]:constants[169]));
   }

   /**
    * Draws the zero-layer parts at posX and posY, mirroring each part's own flip flag when facing
    * equals constants[4]. It does not advance the animation.
    */
   private void paintFrame(Painter gfx) {
      try {
         AnimFrame part = this.getDefinition().parts[this.animFrame];

         for(int index = constants[1]; !atLeast(index, part.offsetX.length); ++index) {
            if(isZero(part.layers[index])) {
               ImageRegion frame = this.getDefinition().frames[part.regionIds[index]];
               int frx = frame.x;
               int fry = frame.y;
               int frw = frame.width;
               int frh = frame.height;
               int dx = part.offsetX[index];
               short dy = part.offsetY[index];
               if(exceeds(frx, this.getDefinition().images[constants[1]].getWidth())) {
                  frx = constants[1];
               }

               if(exceeds(fry, this.getDefinition().images[constants[1]].getHeight())) {
                  fry = constants[1];
               }

               if(exceeds(frx + frw, this.getDefinition().images[constants[1]].getWidth())) {
                  frw = this.getDefinition().images[constants[1]].getWidth() - frx;
               }

               if(exceeds(fry + frh, this.getDefinition().images[constants[1]].getHeight())) {
                  frh = this.getDefinition().images[constants[1]].getHeight() - fry;
               }

               // A part flag equal to constants[4] starts the part with transform constants[5],
               // otherwise with constants[1].
               int transform = isEqual(part.flips[index], constants[4])?constants[5]:constants[1];
               // mirror the part when the mob faces the other way
               if(!isNotEqual(this.facing, constants[4])) {
                  if(isEqual(transform, constants[5])) {
                     transform = constants[1];
                     // Mirroring swaps the transform and reflects the offset. For example, for an
                     // unflipped part with dx 5 and frw 20, dx becomes -25.
                     dx = -(dx + frw);
                  } else {
                     // An unflipped part becomes flipped and gets the same offset reflection as
                     // the other branch.
                     transform = constants[5];
                     dx = -(dx + frw);
                  }
               }

               // Unlike paintParts, the position here is absolute, built from the mob's own
               // coordinates.
               gfx.drawRegion(this.getDefinition().images[constants[1]], frx, fry, frw, frh, transform, this.posX + dx, this.posY + dy, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Uses message slot constants[7] to tell this failure apart from the paintParts one.
         System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[7]]).append(this.kind)));
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Stores the aim point and restarts animIndex and phase, sets state to constants[3], which
    * holds paintParts' frame advance, and sets bias to constants[4].
    */
   public final void setOwner(AimPoint aimPoint) {
      this.aimPoint = aimPoint;
      this.animIndex = constants[1];
      this.phase = constants[1];
      this.state = constants[3];
      this.bias = constants[4];
   }

   private static int compareLongs(long long1, long long2) {
      // Returns -1, 0 or 1 by numeric order, so compareLongs(3L, 5L) gives -1.
      return long1 < long2?-1:(long1 == long2?0:1);
   }

   /**
    * Resets every static field. Afterwards, any code that reads constants, including the facing
    * initializer of a new Mob, throws until the tables are loaded again.
    */
   public static void clears() {
      cooldownMs = 0L;
      renderer = null;
      assets = null;
      constants = null;
      cursor = null;
      codeTable = null;
      frameData = null;
      animations = null;
      mapTable = null;
      errorMessages = null;
   }


}
