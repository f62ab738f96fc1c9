/*
 * Creature is an Entity subclass holding one combatant's position, target, animation and attack
 * state, while all instances share static tables: graphics per type, start-frame rows and the
 * constants97 value table. attack(target) arms an attack pass by resetting phase, cycle and the
 * effect flag and choosing a starting frame by type. updateAttack or updateTargetAttack is then
 * called repeatedly: each call steps the attack animation, spawns an effect or projectile on a
 * chosen frame, and edges posX toward the target. A pass ends when the animation runs out or when
 * posX leaves originX plus or minus the type's range, which switches to walking back to the
 * origin.
 */
package s;

public final class Creature extends Entity {
   public int typeIndex;
   public int subType;
   private byte mode;
   public boolean active;
   private short attackType;
   public short skillId;
   private int phase;
   private static long globalTimer;
   private int frameIndex;
   private Creature targetCreature;
   /**
    * Read from constants97 as each instance is built; the static block has already filled the
    * table, since class initialization always finishes before the first constructor runs.
    */
   public int facing = Creature.constants97[4];
   public Actor owner;
   public int health;
   private long spawnTime;
   private int waitTicks;
   private int moveTicks;
   private boolean hidden;
   public int posY;
   public int layer;
   private byte attackKind;
   public int originY;
   private boolean dying;
   public int level;
   public short nameId;
   public boolean mobile;
   private Handler handler;
   public int state;
   public boolean selected;
   public int posX;
   public short angle;
   public static Handler sharedHandler;
   private static Rect sharedBounds;
   private Point spawnPoint;
   private byte attackRow;
   public int power;
   private int animFrame;
   private int animPhase;
   /**
    * Set only by attack(); updateAttack reads its position with no null check, so attack must run
    * before updateAttack starts a pass.
    */
   private Actor attackTarget;
   /**
    * Shared value table indexed throughout the class; cinitclone fills it in the static block,
    * before any field initializer or method reads it.
    */
   private static int[] constants97;
   private long lastTick;
   public boolean attacking;
   public boolean animationPaused;
   // Set once updateAttack spawns the effect of a pass while the animation is paused; cleared when
   // a pass starts or ends.
   private boolean effectSpawned;
   public boolean rooted;
   public static Actor player;
   private int lastFacing = Creature.constants97[4];
   private Actor targetActor;
   private int animRow;
   public int originX;
   public boolean removed;
   private static byte[][] extraFrames;
   private static byte[][] alternateFrames;
   public int groupId;
   public static CreatureGraphics[] graphics;
   private int cycle;
   public int slot;
   public Actor enemy;
   /**
    * Rows are indexed by typeIndex minus constants97[55], so only types at or above that index
    * have a row.
    */
   private static byte[][] startFrames;
   public boolean stunned;
   private boolean persistent;
   private static String[] texts;

   static {
      // Registration comes before cinitclone, so the class is registered before the shared tables
      // are built.
      Static.regClass(232);
      cinitclone();
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   // Picks a frame from the per-type start frame table; falls back on any lookup failure.
   private int tableFrame(int p) {
      // p is wrapped modulo the row length, so any non-negative p stays in range; a negative p, a
      // zero-length row or a typeIndex without a row throws, and the catch returns constants97[1]
      // instead.
      try {
         int index = p % startFrames[this.typeIndex - Creature.constants97[55]].length;
         return startFrames[this.typeIndex - Creature.constants97[55]][index];
      } catch (Exception e) {
         return Creature.constants97[1];
      }
   }

   public final void start() {
      // Both branches set active the same way; only a creature with no enemy also has state,
      // phase, cycle and animPhase reset.
      this.health = Creature.constants97[1];
      this.lastTick = System.currentTimeMillis();
      if(isNotNull(this.enemy)) {
         this.active = Creature.constants97[4] != 0;
      } else {
         this.active = Creature.constants97[4] != 0;
         this.health = Creature.constants97[1];
         this.state = Creature.constants97[4];
         this.phase = Creature.constants97[146];
         // cycle is the negated facing shifted left; for example, a facing of 1 shifted by 2
         // places gives -4.
         this.cycle = -this.facing << Creature.constants97[5];
         this.animPhase = Creature.constants97[1];
      }
   }

   /**
    * Runs one tick of an attack pass aimed at attackTarget while phase is non-zero, otherwise one
    * tick of the walk back.
    */
   private void updateAttack() {
      if(isNonZero(this.phase)) {
         int x = Creature.constants97[1];
         int y = Creature.constants97[1];
         int targetX = this.attackTarget.posX;
         int targetY = this.attackTarget.posY;
         this.animRow = this.attackRow;
         int dst;
         // A tie on posX picks the first facing value, so a creature standing exactly on the
         // target's x keeps that facing.
         if(isAtLeast(this.posX, targetX)) {
            dst = Creature.constants97[1];
         } else {
            dst = Creature.constants97[4];
         }

         this.facing = dst;
         // While the animation is paused, the frame does not advance and the effect is spawned
         // once per pass instead, guarded by effectSpawned.
         if(isZero(this.animationPaused?1:0)) {
            this.frameIndex += Creature.constants97[4];
            // The wrap check runs before the frame lookup further down, so frameIndex never
            // indexes past the end of the row.
            if(isAtLeast(this.frameIndex, graphics[this.typeIndex].animations[this.animRow].length)) {
               this.frameIndex = Creature.constants97[1];
               this.state = Creature.constants97[5];
               this.targetCreature = null;
               this.targetActor = null;
               this.phase = Creature.constants97[1];
               this.cycle = Creature.constants97[1];
            }

            // The hit is triggered on the last frame of the attack animation.
            if(isEqual(this.frameIndex, graphics[this.typeIndex].animations[this.animRow].length - Creature.constants97[4])) {
               // A non-zero attackKind spawns an effect; a kind equal to constants97[4] with
               // attackType above constants97[54] spawns a projectile; any other combination
               // spawns nothing. The last argument is picked from facing.
               if(isNonZero(this.attackKind)) {
                  Effects.spawn(this.attackType, targetX, targetY, Creature.constants97[4], (byte)(isNonZero(this.facing)?Creature.constants97[54]:Creature.constants97[4]));
               } else if(isEqual(this.attackKind, Creature.constants97[4]) && isGreater(this.attackType, Creature.constants97[54])) {
                  Projectiles.spawn(this.attackType, targetX, targetY, (byte)Creature.constants97[4], (short)Creature.constants97[54], isNonZero(this.facing)?Creature.constants97[54]:Creature.constants97[4]);
               }
            }

            // animRow was set to attackRow above, so this lookup uses the same row whose length
            // bounded frameIndex.
            this.animFrame = graphics[this.typeIndex].animations[this.attackRow][this.frameIndex];
         } else if(!this.effectSpawned) {
            this.effectSpawned = true;
            Effects.spawn(this.attackType, targetX, targetY, Creature.constants97[4], (byte)(isNonZero(this.facing)?Creature.constants97[54]:Creature.constants97[4]));
         }

         // Only x moves: each tick covers the gap divided by constants97[3], truncated toward
         // zero. With a divisor of 4, a gap of 10 moves 2, and any gap smaller than the divisor
         // moves nothing.
         if(isZero(graphics[this.typeIndex].flags) && isNonZero(this.mobile?1:0) && isZero(this.rooted?1:0) && isZero(this.stunned?1:0)) {
            this.posX += (targetX - this.posX) / Creature.constants97[3];
         }

         // Two separate checks make leaving the range on either side end the chase and switch
         // phase to the return branch.
         if(isGreater(this.posX, this.originX + graphics[this.typeIndex].range)) {
            this.phase = Creature.constants97[4];
         }

         if(isLess(this.posX, this.originX - graphics[this.typeIndex].range)) {
            this.phase = Creature.constants97[4];
         }
      } else if(isEqual(this.phase, Creature.constants97[4])) {
         // Walk back to the origin point.
         if(isZero(graphics[this.typeIndex].flags) && isNonZero(this.mobile?1:0) && isNonZero(this.rooted?1:0) && isNonZero(this.stunned?1:0)) {
            this.posX += (this.originX - this.posX) / Creature.constants97[2];
            this.posY += (this.originY - this.posY) / Creature.constants97[2];
         }

         // Arrival needs both axes strictly within constants97[6] of the origin; clearing
         // effectSpawned here lets the next paused pass spawn its effect again.
         if(isLess(MathUtil.abs(this.originX - this.posX), Creature.constants97[6]) && isLess(MathUtil.abs(this.originY - this.posY), Creature.constants97[6])) {
            this.effectSpawned = false;
            this.state = Creature.constants97[5];
            this.frameIndex = Creature.constants97[1];
            this.phase = Creature.constants97[1];
            this.cycle = Creature.constants97[1];
         }
      }
   }

   private static boolean isAtLeast(int p, int p1) {
      return p >= p1;
   }

   private static boolean isGreater(int p, int p1) {
      return p > p1;
   }

   /**
    * Same flow as updateAttack, but it aims at targetCreature or targetActor. Its spawn frame is
    * one constants97[5] before the row's end, and it substitutes constants97[172] for an
    * attackType equal to constants97[54]. It has no paused-animation spawn, and its return does
    * not clear effectSpawned.
    */
   private void updateTargetAttack() {
      if(isNonZero(this.phase)) {
         // If neither target is set, the creature aims at the point made of constants97[1] on both
         // axes.
         int x = Creature.constants97[1];
         int y = Creature.constants97[1];
         if(isNotNull(this.targetCreature)) {
            x = this.targetCreature.posX;
            y = this.targetCreature.posY;
         }

         // Checked second, so a set targetActor overrides targetCreature.
         if(isNotNull(this.targetActor)) {
            x = this.targetActor.posX;
            y = this.targetActor.posY;
         }

         this.animRow = this.attackRow;
         int dst;
         if(isAtLeast(this.posX, x)) {
            dst = Creature.constants97[1];
         } else {
            dst = Creature.constants97[4];
         }

         this.facing = dst;
         if(isZero(this.animationPaused?1:0)) {
            this.frameIndex += Creature.constants97[4];
            if(isAtLeast(this.frameIndex, graphics[this.typeIndex].animations[this.animRow].length)) {
               this.frameIndex = Creature.constants97[1];
               this.state = Creature.constants97[5];
               this.targetCreature = null;
               this.targetActor = null;
               this.phase = Creature.constants97[1];
               this.cycle = Creature.constants97[1];
            }

            if(isEqual(this.frameIndex, graphics[this.typeIndex].animations[this.animRow].length - Creature.constants97[5])) {
               if(isNonZero(this.attackKind)) {
                  Effects.spawn(isEqual(this.attackType, Creature.constants97[54])?Creature.constants97[172]:this.attackType, x, y, Creature.constants97[4], (byte)(isNonZero(this.facing)?Creature.constants97[54]:Creature.constants97[4]));
               } else if(isEqual(this.attackKind, Creature.constants97[4]) && isGreater(this.attackType, Creature.constants97[54])) {
                  Projectiles.spawn(this.attackType, x, y, (byte)Creature.constants97[4], (short)Creature.constants97[54], isNonZero(this.facing)?Creature.constants97[54]:Creature.constants97[4]);
               }
            }

            this.animFrame = graphics[this.typeIndex].animations[this.attackRow][this.frameIndex];
         }

         if(isZero(graphics[this.typeIndex].flags) && isNonZero(this.mobile?1:0) && isZero(this.rooted?1:0) && isZero(this.stunned?1:0)) {
            this.posX += (x - this.posX) / Creature.constants97[3];
         }

         if(isGreater(this.posX, this.originX + graphics[this.typeIndex].range)) {
            this.phase = Creature.constants97[4];
         }

         if(isLess(this.posX, this.originX - graphics[this.typeIndex].range)) {
            this.phase = Creature.constants97[4];
         }
      } else if(isEqual(this.phase, Creature.constants97[4])) {
         if(isZero(graphics[this.typeIndex].flags) && isNonZero(this.mobile?1:0) && isNonZero(this.rooted?1:0) && isNonZero(this.stunned?1:0)) {
            this.posX += (this.originX - this.posX) / Creature.constants97[2];
            this.posY += (this.originY - this.posY) / Creature.constants97[2];
         }

         if(isLess(MathUtil.abs(this.originX - this.posX), Creature.constants97[6]) && isLess(MathUtil.abs(this.originY - this.posY), Creature.constants97[6])) {
            this.state = Creature.constants97[5];
            this.frameIndex = Creature.constants97[1];
            this.phase = Creature.constants97[1];
            this.cycle = Creature.constants97[1];
         }
      }
   }

   /**
    * Arms a new pass: it sets attacking, clears effectSpawned, phase and cycle, sets state to
    * constants97[3] and picks the first animation frame; animRow is overwritten by the update
    * methods.
    */
   public final void attack(Actor attackTarget) {
      this.attacking = Creature.constants97[4] != 0;
      this.effectSpawned = false;
      this.attackTarget = attackTarget;
      this.phase = Creature.constants97[1];
      this.cycle = Creature.constants97[1];
      this.state = Creature.constants97[3];
      // The starting frame of the attack animation depends on the creature type.
      if(notEquals(this.typeIndex, Creature.constants97[66]) && notEquals(this.typeIndex, Creature.constants97[67])) {
         if(notEquals(this.typeIndex, Creature.constants97[55]) && notEquals(this.typeIndex, Creature.constants97[68]) && notEquals(this.typeIndex, Creature.constants97[58]) && notEquals(this.typeIndex, Creature.constants97[56])) {
            if(notEquals(this.typeIndex, Creature.constants97[142]) && notEquals(this.typeIndex, Creature.constants97[143]) && notEquals(this.typeIndex, Creature.constants97[144]) && notEquals(this.typeIndex, Creature.constants97[145])) {
               if(isEqual(this.typeIndex, Creature.constants97[57])) {
                  this.frameIndex = Creature.constants97[9];
               } else if(notEquals(this.typeIndex, Creature.constants97[72]) && notEquals(this.typeIndex, Creature.constants97[74]) && notEquals(this.typeIndex, Creature.constants97[75]) && notEquals(this.typeIndex, Creature.constants97[77]) && notEquals(this.typeIndex, Creature.constants97[76])) {
                  if(notEquals(this.typeIndex, Creature.constants97[73]) && notEquals(this.typeIndex, Creature.constants97[80]) && notEquals(this.typeIndex, Creature.constants97[88])) {
                     if(notEquals(this.typeIndex, Creature.constants97[87]) && notEquals(this.typeIndex, Creature.constants97[55]) && notEquals(this.typeIndex, Creature.constants97[57]) && notEquals(this.typeIndex, Creature.constants97[68]) && notEquals(this.typeIndex, Creature.constants97[56]) && notEquals(this.typeIndex, Creature.constants97[89])) {
                        this.frameIndex = Creature.constants97[1];
                     } else {
                        this.frameIndex = this.startFrame(GameState.frameCount);
                     }
                  } else {
                     this.frameIndex = Creature.constants97[2];
                  }
               } else {
                  this.frameIndex = Creature.constants97[3];
               }
            } else {
               this.frameIndex = Creature.constants97[5];
            }
         } else {
            this.frameIndex = Creature.constants97[7];
         }
      } else {
         this.frameIndex = Creature.constants97[1];
      }

      this.animRow = Creature.constants97[1];
   }

   private static boolean isAtMost(int p, int p1) {
      return p <= p1;
   }

   /**
    * Byte and short fields passed here widen to int, so comparisons with constants97 entries are
    * by numeric value.
    */
   private static boolean isEqual(int p, int p1) {
      return p == p1;
   }
}
