/*
 * Runs a unit through an approach, attack and return cycle keyed on animTimer. setTarget stores
 * the Character to attack, resets the timers and state, and picks a starting frame from typeIndex.
 * updateMovement or updateTracking then steps the attack frames, spawns an effect or projectile
 * near the end of the sequence, and, if the template and flags allow, slides posX toward the
 * target. Leaving the band of templates[typeIndex].level around groundY switches to the return
 * phase, which eases the unit back to (groundY, baseY) and resets it on arrival. Every tuning
 * number is read from the static constants table.
 */
package game;

// A unit that moves toward a target, plays its attack animation and then returns to its home position.
public final class Unit extends GameObject {
   public int typeIndex;
   public int height;
   private byte variant;
   public boolean active;
   private short effectId;
   public short width;
   // 0 while heading for the target, 1 while returning home
   private int animTimer;
   private static long idleTicks;
   private int frameIndex;
   /**
    * Aim point for updateTracking; it is cleared when the frame sequence wraps.
    */
   private Unit targetUnit;
   public int facing2 = constants[4];
   public Character partner;
   public int jumpTimer2;
   private long lastUpdateTime;
   private int cooldown;
   private int delay;
   private boolean hitWall;
   public int posY;
   public int offsetY;
   private byte layer;
   public int baseY;
   private boolean locked;
   public int damage;
   public short palette;
   public boolean onGround;
   private ObjectList ownList;
   public int state;
   public boolean blocked;
   public int posX;
   public short spriteId;
   public static ObjectList effectList;
   private static Graphic bubble;
   private Attachment attachment;
   private byte direction;
   public int comboCount;
   private int animIndex;
   private int idleCounter;
   /**
    * Set by setTarget and read without a null check by updateMovement during the approach phase.
    */
   private Character target;
   private static int[] constants;
   private long lastFrameTime;
   public boolean engaged;
   public boolean active2;
   public boolean airborne;
   public static Character defaultTarget;
   private int defaultFacing = constants[4];
   /**
    * When non-null, overrides targetUnit as updateTracking's aim point, and is cleared along with
    * it when the frames wrap.
    */
   private Character carried;
   private int animDirection;
   public int groundY;
   public boolean alive;
   private static byte[][] frameTable;
   private static byte[][] attackFrames;
   public int health;
   /**
    * Indexed by typeIndex; supplies the per-direction frame arrays, the flags that enable movement
    * and the level half-width of the allowed band around groundY.
    */
   public static UnitTemplate[] templates;
   private int jumpTimer;
   public int damage2;
   public Character ground;
   /**
    * Rows are indexed by typeIndex offset by constants[55]; read through tableValue.
    */
   private static byte[][] colorTable;
   public boolean blockingInput;
   private boolean blocked2;
   private static String[] messages;

   static {
      Static.regClass(232);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private int tableValue(int value) {
      try {
         // Wraps value into the row by modulo, so a value of 7 in a 3-entry row reads index 1. A
         // negative value yields a negative index (-1 % 3 is -1), and like a missing row it lands
         // in the catch and returns constants[1].
         int index = value % colorTable[typeIndex - constants[55]].length;
         return colorTable[typeIndex - constants[55]][index];
      } catch (Exception e) {
         return constants[1];
      }
   }

   public final void initConfig() {
      jumpTimer2 = constants[1];
      lastFrameTime = System.currentTimeMillis();
      // Both branches set active the same way; only when ground is null are state, animTimer,
      // jumpTimer and idleCounter also reset.
      if(isNotNull((Object)ground)) {
         active = constants[4] != 0;
      } else {
         active = constants[4] != 0;
         jumpTimer2 = constants[1];
         state = constants[4];
         animTimer = constants[146];
         // Shifting multiplies facing2 by a power of two before negating, so a facing2 of 1 with a
         // shift of 2 gives -4.
         jumpTimer = -facing2 << constants[5];
         idleCounter = constants[1];
      }
   }

   private void updateMovement() {
      if(isZero(animTimer)) {
         int targetX = target.posX;
         int targetY = target.posY;
         animDirection = direction;
         // Faces toward the target: the constants[1] facing when the unit is at or right of
         // targetX, otherwise constants[4].
         facing2 = isAtLeast(posX, targetX)?constants[1]:constants[4];
         // With active2 set, frames advance one step per call; otherwise an effect is spawned on
         // every call with no frame change.
         if(isNonZero(active2?1:0)) {
            frameIndex += constants[4];
            // Once past the last frame, the sequence ends: frame, state and timers are reset and
            // both aim references are dropped.
            if(isAtLeast(frameIndex, templates[typeIndex].frames[animDirection].length)) {
               frameIndex = constants[1];
               state = constants[5];
               targetUnit = null;
               carried = null;
               animTimer = constants[1];
               jumpTimer = constants[1];
            }

            // Fires once, on the frame whose index is the sequence length minus constants[4];
            // layer chooses between an effect and a projectile.
            if(isEqual(frameIndex, templates[typeIndex].frames[animDirection].length - constants[4])) {
               if(isZero(layer)) {
                  EffectSpawner.spawn(effectId, targetX, targetY, constants[4], (byte)(isZero(facing2)?constants[54]:constants[4]));
               } else if(isEqual(layer, constants[4]) && isGreater(effectId, constants[54])) {
                  ProjectileSpawner.spawn(effectId, targetX, targetY, (byte)constants[4], (short)constants[54], isZero(facing2)?constants[54]:constants[4]);
               }
            }

            animIndex = templates[typeIndex].frames[direction][frameIndex];
         } else {
            EffectSpawner.spawn(effectId, targetX, targetY, constants[4], (byte)(isZero(facing2)?constants[54]:constants[4]));
         }

         if(isNonZero(templates[typeIndex].flags) && isZero(onGround?1:0) && isNonZero(airborne?1:0) && isNonZero(blockingInput?1:0)) {
            // Closes a fraction of the gap each call using integer division, so if constants[3]
            // were 4, a 10-pixel gap moves 2 and a gap under 4 does not move.
            posX += (targetX - posX) / constants[3];
         }

         // Drifting past either edge of groundY plus or minus level switches to the return phase.
         if(isGreater(posX, groundY + templates[typeIndex].level)) {
            animTimer = constants[4];
         }

         if(isLess(posX, groundY - templates[typeIndex].level)) {
            animTimer = constants[4];
         }
      } else if(isEqual(animTimer, constants[4])) {
         // Return movement needs onGround, airborne and blockingInput all false, whereas the
         // approach step needs airborne and blockingInput true.
         if(isNonZero(templates[typeIndex].flags) && isZero(onGround?1:0) && isZero(airborne?1:0) && isZero(blockingInput?1:0)) {
            posX += (groundY - posX) / constants[2];
            posY += (baseY - posY) / constants[2];
         }

         // Arrival requires both axes within constants[6] of home; the unit then goes back to the
         // constants[5] state with frame and timers cleared.
         if(isLess(MathUtil.abs(groundY - posX), constants[6]) && isLess(MathUtil.abs(baseY - posY), constants[6])) {
            state = constants[5];
            frameIndex = constants[1];
            animTimer = constants[1];
            jumpTimer = constants[1];
         }
      }

   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Same cycle as updateMovement, but aimed at a unit or carried Character instead of target, and
    * with no spawn when active2 is false.
    */
   private void updateTracking() {
      if(isZero(animTimer)) {
         // If neither targetUnit nor carried is set, the unit aims at (constants[1],
         // constants[1]).
         int targetX = constants[1];
         int targetY = constants[1];
         if(isNotNull(targetUnit)) {
            targetX = targetUnit.posX;
            targetY = targetUnit.posY;
         }

         if(isNotNull((Object)carried)) {
            targetX = carried.posX;
            targetY = carried.posY;
         }
         animDirection = direction;
         facing2 = isAtLeast(posX, targetX)?constants[1]:constants[4];
         if(isNonZero(active2?1:0)) {
            frameIndex += constants[4];
            if(isAtLeast(frameIndex, templates[typeIndex].frames[animDirection].length)) {
               frameIndex = constants[1];
               state = constants[5];
               targetUnit = null;
               carried = null;
               animTimer = constants[1];
               jumpTimer = constants[1];
            }

            // Triggers one frame earlier than updateMovement, at the length minus constants[5].
            if(isEqual(frameIndex, templates[typeIndex].frames[animDirection].length - constants[5])) {
               if(isZero(layer)) {
                  // An effectId equal to constants[54] is replaced by the constants[172] effect
                  // before spawning.
                  int effect = isEqual(effectId, constants[54])?constants[172]:effectId;
                  EffectSpawner.spawn(effect, targetX, targetY, constants[4], (byte)(isZero(facing2)?constants[54]:constants[4]));
               } else if(isEqual(layer, constants[4]) && isGreater(effectId, constants[54])) {
                  ProjectileSpawner.spawn(effectId, targetX, targetY, (byte)constants[4], (short)constants[54], isZero(facing2)?constants[54]:constants[4]);
               }
            }

            animIndex = templates[typeIndex].frames[direction][frameIndex];
         }

         if(isNonZero(templates[typeIndex].flags) && isZero(onGround?1:0) && isNonZero(airborne?1:0) && isNonZero(blockingInput?1:0)) {
            posX += (targetX - posX) / constants[3];
         }

         if(isGreater(posX, groundY + templates[typeIndex].level)) {
            animTimer = constants[4];
         }

         if(isLess(posX, groundY - templates[typeIndex].level)) {
            animTimer = constants[4];
         }
      } else if(isEqual(animTimer, constants[4])) {
         if(isNonZero(templates[typeIndex].flags) && isZero(onGround?1:0) && isZero(airborne?1:0) && isZero(blockingInput?1:0)) {
            posX += (groundY - posX) / constants[2];
            posY += (baseY - posY) / constants[2];
         }

         if(isLess(MathUtil.abs(groundY - posX), constants[6]) && isLess(MathUtil.abs(baseY - posY), constants[6])) {
            state = constants[5];
            frameIndex = constants[1];
            animTimer = constants[1];
            jumpTimer = constants[1];
         }
      }

   }

   /**
    * Enters the attack state for newTarget, always starting in the approach phase with jumpTimer
    * cleared.
    */
   public final void setTarget(Character newTarget) {
      engaged = constants[4] != 0;
      target = newTarget;
      animTimer = constants[1];
      jumpTimer = constants[1];
      state = constants[3];
      // The typeIndex tests run in order and the first match sets the starting frame. A typeIndex
      // matched by an earlier test never reaches a later one, so only types passing every earlier
      // check use pickFrame with Game.counter.
      if(isNotEqual(typeIndex, constants[66]) && isNotEqual(typeIndex, constants[67])) {
         if(isNotEqual(typeIndex, constants[55]) && isNotEqual(typeIndex, constants[68]) && isNotEqual(typeIndex, constants[58]) && isNotEqual(typeIndex, constants[56])) {
            if(isNotEqual(typeIndex, constants[142]) && isNotEqual(typeIndex, constants[143]) && isNotEqual(typeIndex, constants[144]) && isNotEqual(typeIndex, constants[145])) {
               if(isEqual(typeIndex, constants[57])) {
                  frameIndex = constants[9];
               } else if(isNotEqual(typeIndex, constants[72]) && isNotEqual(typeIndex, constants[74]) && isNotEqual(typeIndex, constants[75]) && isNotEqual(typeIndex, constants[77]) && isNotEqual(typeIndex, constants[76])) {
                  if(isNotEqual(typeIndex, constants[73]) && isNotEqual(typeIndex, constants[80]) && isNotEqual(typeIndex, constants[88])) {
                     if(isNotEqual(typeIndex, constants[87]) && isNotEqual(typeIndex, constants[55]) && isNotEqual(typeIndex, constants[57]) && isNotEqual(typeIndex, constants[68]) && isNotEqual(typeIndex, constants[56]) && isNotEqual(typeIndex, constants[89])) {
                        frameIndex = constants[1];
                     } else {
                        frameIndex = pickFrame(Game.counter);
                     }
                  } else {
                     frameIndex = constants[2];
                  }
               } else {
                  frameIndex = constants[3];
               }
            } else {
               frameIndex = constants[5];
            }
         } else {
            frameIndex = constants[7];
         }
      } else {
         frameIndex = constants[1];
      }

      // Frame lookup restarts from the constants[1] direction row until the next update copies
      // direction in.
      animDirection = constants[1];
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

}
