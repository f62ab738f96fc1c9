/*
 * Homing projectiles. Each one either chases an Actor and, on arrival, calls that Actor's
 * drawLabel with its hit values, or flies back to a SpawnPoint and sets that point's enabled flag.
 * spawn and spawnAt add new instances to GameObject.renderer. Each update turns the heading toward
 * the goal in fixed steps, moves by a share of the remaining gap plus velocity, and ages the
 * projectile; it is removed once inside a box around the goal or when too old. The static tables
 * built by cinitclone, plus kind and phase, are shared by all instances. clears drops them, so
 * cinitclone must run again before another instance is created, because the field initializers
 * read constants.
 */
package game;

import java.util.Vector;

/**
 * Extends GameObject and overrides update and render, which are driven through the
 * GameObject.renderer collection that spawn and spawnAt add to and that update removes from.
 */
public final class HomingProjectile extends GameObject {
   /**
    * Starting speed. It is a short, and the Actor-chasing branch of update raises it by
    * constants[52] each frame while it is below constants[51].
    */
   private short speed = (short)constants[40];
   /**
    * posX and posY are the current position. update moves them by stepX and stepY, and they are
    * also where new trail particles and all drawings are placed.
    */
   private int posX;
   private int posY;
   /**
    * velX and velY come from speed times the cosine and sine of heading, shifted right by
    * constants[9]. setHeading and the Actor-chasing branch recompute them, and each move adds them
    * to the gap before shifting.
    */
   private int velX;
   private int velY;
   private boolean enabled = constants[0] != 0;
   /**
    * Sprite-sheet row, looked up from frameTable by frameSlot. render multiplies it by
    * constants[19] to get the source y for the largest kind band.
    */
   private int frame;
   private SpawnPoint spawnPoint;
   /**
    * Counts updates. Once it passes constants[48], the chase stops and the arrival check removes
    * the projectile. For Actor targets it grows by constants[2] twice per update, once in each
    * branch.
    */
   private int age;
   private static int imageIndex;
   /**
    * Chosen at spawn. It selects the phase-based launch heading in the constructor and the
    * frame-counter animation in render, in place of the sprite and trail.
    */
   private boolean timed;
   /**
    * hitA, hitB and variant are stored only to be handed to target.drawLabel on arrival; variant
    * also picks the timed animation in render.
    */
   private int hitA;
   private int hitB;
   private int variant;
   /**
    * Zero for Actor projectiles and constants[2] for spawn-point ones. Any other value makes
    * update skip both goal branches and move only by the zero gap plus velocity.
    */
   private int targeting;
   /**
    * Angle in the units returned by MathUtil.arcTangent. Steering either snaps it to the goal
    * angle or turns it by constants[13] per step, keeping it in range through
    * MathUtil.normalizeAngle.
    */
   private int heading;
   private static int[] frameIndices;
   /**
    * Neighbouring entries sectorBounds[i] and sectorBounds[i + constants[2]] bound the movement
    * angles that map to sprite slot i.
    */
   private static int[] sectorBounds;
   /**
    * Written by every spawn call, so the kind of the most recent Actor projectile sets the trail
    * particle type and sprite size for all existing ones.
    */
   private static int kind;
   private Actor target;
   private static int phase;
   /**
    * Index into frameTable and frameIndices, chosen from the direction of the last move. It stays
    * at its default of zero until the Actor-chasing branch runs.
    */
   private int frameSlot;
   private static byte[] frameTable;
   private static Vector effects;
   /**
    * Particles spawned behind this projectile. update adds one per frame and drops each once its
    * frame passes constants[4].
    */
   private Vector trail = new Vector();
   // Table of integer constants used throughout the class.
   private static int[] constants;

   static {
      // Runs once on class load. cinitclone builds constants and the lookup tables before any
      // instance exists, which the field initializers need.
      Static.regClass(132);
      cinitclone();
   }

   @Override
   public final void update() {
      Particle particle;
      // The kind bands are tested from the top down: above constants[45]; above constants[46] up
      // to constants[45]; above constants[47] up to constants[46]; and positive up to
      // constants[47]. Each band gives the particle its own type argument, and a kind of zero or
      // less adds no particle.
      if(greaterThan(kind, constants[45])) {
         particle = new Particle(this.posX, this.posY, constants[3]);
         // trail belongs to this projectile. Each update adds a particle and steps only the
         // particles of this projectile, so each particle advances once per frame.
         trail.addElement(particle);
         "".length();
         if(((0x4e ^ 0x13) & ~(0x5f ^ 2)) > (0x8f ^ 0x8b)) {
            return;
         }
      } else if(greaterThan(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
         particle = new Particle(this.posX, this.posY, constants[5]);
         trail.addElement(particle);
         "".length();
         if(-" ".length() > 0) {
            return;
         }
      } else if(greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
         particle = new Particle(this.posX, this.posY, constants[21]);
         trail.addElement(particle);
         "".length();
         if("   ".length() < 0) {
            return;
         }
      } else if(isPositive(kind) && lessOrEqual(kind, constants[47])) {
         particle = new Particle(this.posX, this.posY, constants[4]);
         trail.addElement(particle);
      }

      int dx;
      int dy;
      int angle;
      int stepX;
      int stepY;
      // Only Actor projectiles have a target. Spawn-point ones skip this block and keep their
      // velocity fixed from the constructor.
      if(isNotNull(this.target)) {
         dx = this.target.posX - this.posX;
         // The aim point sits above the target's position by its ammo2 field shifted right by
         // constants[2].
         dy = this.target.posY - (this.target.ammo2 >> constants[2]) - this.posY;
         this.age += constants[2];
         // The chase continues only while the target is outside the box of half-width
         // constants[20] on at least one axis and age has not passed constants[48].
         if((!lessThan(MathUtil.abs(dx), constants[20]) || atLeast(MathUtil.abs(dy), constants[20])) && lessOrEqual(this.age, constants[48])) {
            // Steer only when the goal angle is within constants[41] of the heading, or when the
            // squared distance exceeds constants[49]. Otherwise the heading is kept.
            if(!atLeast(Math.abs((angle = MathUtil.arcTangent(dx, dy)) - this.heading), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
               // A gap smaller than one turn step snaps straight to the goal angle. Otherwise the
               // heading turns one step of constants[13], downward when the difference is negative
               // or at least constants[44] and also at least constants[50], and upward in every
               // other case.
               if(lessThan(Math.abs(angle - this.heading), constants[13])) {
                  this.heading = angle;
                  "".length();
                  if(-" ".length() > 0) {
                     return;
                  }
               } else if((!isNonNegative(angle - this.heading) || atLeast(angle - this.heading, constants[44])) && atLeast(angle - this.heading, constants[50])) {
                  this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else {
                  this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
               }
            }

            if(lessThan(this.speed, constants[51])) {
               this.speed = (short)(this.speed + constants[52]);
            }

            // Velocity is rebuilt from the current speed and heading each frame, so any turn or
            // speed-up takes effect in this same move.
            this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
            this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
            // Shift binds looser than plus, so this is (dx + velX) >> constants[9]. The projectile
            // closes a fixed fraction of the gap plus its own velocity, and the arithmetic shift
            // rounds negative sums toward minus infinity.
            stepX = dx + this.velX >> constants[9];
            this.posX += stepX;
            stepY = dy + this.velY >> constants[9];
            this.posY += stepY;
            // stepY is negated so the direction is measured with y pointing up, matching the
            // ranges in sectorBounds.
            int moveAngle = MathUtil.arcTangent(stepX, -stepY);
            int sector = constants[0];
            int slot;

            // pick the sprite frame from the direction of movement
            while(true) {
               // Scans the bound pairs in order. If no pair holds moveAngle before the last pair
               // is passed, slot falls back to constants[0].
               if(atLeast(sector, sectorBounds.length - constants[2])) {
                  slot = constants[0];
                  "".length();
                  if("   ".length() <= -" ".length()) {
                     return;
                  }
                  break;
               }

               // For example, a moveAngle between sectorBounds[3] and sectorBounds[3 +
               // constants[2]] inclusive stops the scan with sector equal to 3. Values on a shared
               // bound match the lower sector first.
               if(!atLeast(moveAngle, sectorBounds[sector]) || !lessOrEqual(moveAngle, sectorBounds[sector + constants[2]])) {
                  ++sector;
                  "".length();
                  if(-(0x77 ^ 0x3b ^ (0xc7 ^ 0x8f)) > 0) {
                     return;
                  }
                  continue;
               }

               int wrapped;
               // Sectors at or beyond constants[20] fold back to slot constants[0], so
               // frameIndices, whose length is constants[20], is never indexed past its end.
               if(atLeast(sector, constants[20])) {
                  wrapped = constants[0];
                  "".length();
                  if(" ".length() <= 0) {
                     return;
                  }
               } else {
                  wrapped = sector;
               }

               slot = wrapped;
               "".length();
               if(((0x96 ^ 0xac) & ~(0x41 ^ 0x7b)) >= "  ".length()) {
                  return;
               }
               break;
            }

            this.frameSlot = slot;
            this.frame = frameTable[this.frameSlot];
            // imageIndex is static and keeps the index set by the last one updated; render reads
            // each projectile's own frameSlot.
            imageIndex = frameIndices[this.frameSlot];
         }
      }

      // The gap is reset to zero so that an unknown targeting value moves the projectile only by
      // its velocity.
      dx = constants[0];
      dy = constants[0];
      if(isNonZero(this.targeting)) {
         if(isEqual(this.targeting, constants[2])) {
            // The spawn point's level and hitPoints fields serve as its x and y, with y raised by
            // constants[9].
            dx = this.spawnPoint.level - this.posX;
            dy = this.spawnPoint.hitPoints - constants[9] - this.posY;
            this.age += constants[2];
            // Arrival means being inside the box of half-width constants[20] on both axes, or
            // simply being too old. The projectile then flags its spawn point and removes itself,
            // returning at once so its trail is not touched after removal.
            if(lessThan(MathUtil.abs(dx), constants[20]) && !atLeast(MathUtil.abs(dy), constants[20]) || greaterThan(this.age, constants[48])) {
               this.spawnPoint.enabled = constants[2] != 0;
               GameObject.renderer.removeElement(this);
               "".length();
               return;
            }
         }
      } else {
         // This reads target without a null check, so an Actor projectile must be spawned with a
         // non-null target.
         dx = this.target.posX - this.posX;
         dy = this.target.posY - constants[9] - this.posY;
         this.age += constants[2];
         // When the target's state equals constants[5] or constants[12], the projectile also jumps
         // a further 1/constants[3] of the gap this frame, which pulls it in faster.
         if(!notEqual(this.target.state, constants[5]) || isEqual(this.target.state, constants[12])) {
            this.posX += (this.target.posX - this.posX) / constants[3];
            this.posY += (this.target.posY - this.posY) / constants[3];
         }

         if(lessThan(MathUtil.abs(dx), constants[20]) && !atLeast(MathUtil.abs(dy), constants[20]) || greaterThan(this.age, constants[48])) {
            // Delivery happens once: drawLabel gets the stored hit values and the instance leaves
            // the renderer, so later frames never reach this point for it.
            this.target.drawLabel(this.hitA, this.hitB, this.timed, this.variant);
            GameObject.renderer.removeElement(this);
            "".length();
            return;
         }
      }

      // Same steering rule as the chase block, applied to the gap computed here. Because velX and
      // velY are not rebuilt afterwards, the new heading affects motion only on the next frame.
      if(!atLeast(Math.abs((angle = MathUtil.arcTangent(dx, dy)) - this.heading), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
         if(lessThan(Math.abs(angle - this.heading), constants[13])) {
            this.heading = angle;
            "".length();
            if("   ".length() == 0) {
               return;
            }
         } else if((!isNonNegative(angle - this.heading) || atLeast(angle - this.heading, constants[44])) && atLeast(angle - this.heading, constants[50])) {
            this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
            "".length();
            if(((0x3f ^ 0x66) & ~(0x46 ^ 0x1f)) >= "  ".length()) {
               return;
            }
         } else {
            this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
         }
      }

      // Second move of the frame for Actor projectiles: the gap is measured from the first move's
      // result, so the projectile closes on the target twice per update.
      stepX = dx + this.velX >> constants[9];
      this.posX += stepX;
      stepY = dy + this.velY >> constants[9];
      this.posY += stepY;
      int index = constants[0];
      "".length();
      if(" ".length() < 0) {
         return;
      }

      // Steps every live particle once and removes those whose frame has passed constants[4]. The
      // loop rereads trail.size() each pass, so removals shorten the scan.
      while(!atLeast(index, trail.size())) {
         (particle = (Particle)trail.elementAt(index)).update();
         if(greaterThan(particle.frame, constants[4])) {
            trail.removeElementAt(index);
         }

         ++index;
      }
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Records kind in the shared static before construction, then registers the new projectile so
    * the renderer will update and draw it.
    */
   public static void spawn(int x, int y, boolean timed, short kind, int variant, int hitA, int hitB, Actor target) {
      HomingProjectile.kind = kind;
      GameObject.renderer.addElement(new HomingProjectile(x, y, timed, kind, variant, hitA, hitB, target));
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean lessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Sets the heading and rebuilds velX and velY from the current speed, so speed must already
    * hold its value when this is called.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.velX = this.speed * MathUtil.cos(heading) >> constants[9];
      this.velY = this.speed * MathUtil.sin(heading) >> constants[9];
   }

   private static boolean atLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Builds a projectile that returns to spawnPoint. targeting is set to constants[2] so update
    * takes the spawn-point branch, and target stays null.
    */
   private HomingProjectile(int x, int y, SpawnPoint spawnPoint) {
      this.frame = constants[0];
      this.targeting = constants[2];
      this.posX = x;
      this.posY = y;
      this.spawnPoint = spawnPoint;
      if(greaterThan(x, spawnPoint.level)) {
         this.setHeading(constants[42]);
         "".length();
         if(-" ".length() >= 0) {
            throw null;
         }
      } else {
         this.setHeading(constants[43]);
      }

      // Whichever branch ran above, the projectile leaves with speed constants[40], heading
      // constants[44] and the velocity derived from them.
      this.speed = (short)constants[40];
      this.heading = constants[44];
      this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
      this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
   }

   /**
    * Builds an Actor-chasing projectile. targeting is constants[0], which update treats as the
    * target branch, so target must be non-null.
    */
   private HomingProjectile(int x, int y, boolean timed, short kind, int variant, int hitA, int hitB, Actor target) {
      this.frame = constants[0];
      this.targeting = constants[0];
      this.posX = x;
      this.posY = y;
      this.timed = timed;
      this.variant = variant;
      this.hitA = hitA;
      this.hitB = hitB;
      this.target = target;
      if(isNonZero(timed?1:0)) {
         // phase is shared by all instances and starts at constants[2], so each new timed
         // projectile takes the next phase. It wraps back to constants[2] after passing constants[4].
         this.setHeading(this.phase * constants[41]);
         this.phase += constants[2];
         if(greaterThan(this.phase, constants[4])) {
            this.phase = constants[2];
         }
      } else {
         // Untimed projectiles launch with heading constants[42] when they start to the right of
         // the target, and constants[43] otherwise.
         if(greaterThan(x, target.posX)) {
            this.setHeading(constants[42]);
            if(!false) {
               return;
            }
         }

         this.setHeading(constants[43]);
      }

   }

   /**
    * Fills the table every other member reads. It must run before any constructor or tables are
    * built, since both index into it.
    */
   private static void initConstants() {
      constants = new int[72];
      constants[0] = (0x75 ^ 0x4e) & ~(0xbb ^ 0x80);
      constants[1] = 0x53 ^ 0x4a;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
      constants[6] = 0x53 ^ 0x55;
      constants[7] = 0x78 ^ 0x7f;
      constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
      constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
      constants[10] = 5 ^ 0x26 ^ (0x9c ^ 0xb4);
      constants[11] = 0xa3 ^ 0xa8 ^ (0x45 ^ 0x43);
      constants[12] = 0x81 ^ 0x8f;
      constants[13] = 8 ^ 7;
      constants[14] = 0x80 ^ 0x91;
      constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
      constants[16] = 0x5f ^ 0x18 ^ (0x66 ^ 0x32);
      constants[17] = 0x30 ^ 0x36 ^ (0x8a ^ 0x99);
      constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
      constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
      constants[20] = 0x85 ^ 0x95;
      constants[21] = 8 ^ 0xc;
      constants[22] = 0x44 ^ 0x4c;
      constants[23] = 2 ^ 0xe;
      constants[24] = 0x7c ^ 0x59;
      constants[25] = 0xd ^ 9 ^ (0x64 ^ 0x54);
      constants[26] = 0x5e ^ 0x15;
      constants[27] = 0x65 ^ 0xc;
      constants[28] = 20 + 33 - 18 + 92;
      constants[29] = 47 + 33 - 69 + 131;
      constants[30] = 146 + 35 - 23 + 7;
      constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f);
      constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
      constants[33] = 155 + 65 - 116 + 128;
      constants[34] = 186 + 233 - 360 + 196;
      constants[35] = ~0x5c80 & 0x5d9d;
      constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
      constants[37] = ~0x722d & 0x736f;
      constants[38] = ~0x4c20 & 0x4d79;
      constants[39] = ~0x5684 & 0x57f6;
      constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
      constants[41] = 0xfe ^ 0xa4;
      constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
      constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
      constants[44] = 78 + 6 - 7 + 103;
      constants[45] = 0xeb ^ 0x8f;
      constants[46] = 0x65 ^ 0x57;
      constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
      constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
      constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
      constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
      constants[51] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
      constants[52] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
      constants[53] = " ".length() ^ (0xfd ^ 0x8e);
      constants[54] = ~0x102c & 0x153f;
      constants[55] = ~0x7ae0 & 0x7ffb;
      constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
      constants[57] = 0x4f ^ 0x5b;
      constants[58] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
      constants[59] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
      constants[60] = ~0x5208 & 0x576e;
      constants[61] = 0xfa ^ 0x8e;
      constants[62] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
      constants[63] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
      constants[64] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
      constants[65] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
      constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
      constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
      constants[68] = ~0x3a08 & 0x3fbd;
      constants[69] = 44 + 94 - 36 + 42;
      constants[70] = 89 + 139 - 83 + 18;
      constants[71] = 0x12 ^ 0xd;
   }

   /**
    * Rebuilds constants and every static table and resets the shared phase, so it must be called
    * again after clears before the class is used.
    */
   public static void cinitclone() {
      initConstants();
      effects = new Vector();
      imageIndex = constants[0];
      phase = constants[2];
      // frameTable has length constants[1]. Only the listed indices are set, each to constants[2]
      // or constants[3]; every other entry keeps Java's default of zero.
      byte[] frames = new byte[constants[1]];
      frames[constants[2]] = (byte)constants[2];
      frames[constants[3]] = (byte)constants[3];
      frames[constants[4]] = (byte)constants[2];
      frames[constants[5]] = (byte)constants[2];
      frames[constants[6]] = (byte)constants[3];
      frames[constants[7]] = (byte)constants[2];
      frames[constants[8]] = (byte)constants[2];
      frames[constants[9]] = (byte)constants[3];
      frames[constants[10]] = (byte)constants[2];
      frames[constants[11]] = (byte)constants[2];
      frames[constants[12]] = (byte)constants[3];
      frames[constants[13]] = (byte)constants[2];
      frames[constants[14]] = (byte)constants[2];
      frames[constants[15]] = (byte)constants[3];
      frames[constants[16]] = (byte)constants[2];
      frames[constants[17]] = (byte)constants[2];
      frames[constants[18]] = (byte)constants[3];
      frames[constants[19]] = (byte)constants[2];
      frameTable = frames;
      // frameIndices has length constants[20] and is indexed by frameSlot. Entries not set here
      // stay zero.
      int[] indices = new int[constants[20]];
      indices[constants[4]] = constants[7];
      indices[constants[21]] = constants[6];
      indices[constants[5]] = constants[6];
      indices[constants[6]] = constants[6];
      indices[constants[7]] = constants[3];
      indices[constants[22]] = constants[3];
      indices[constants[8]] = constants[4];
      indices[constants[9]] = constants[4];
      indices[constants[10]] = constants[21];
      indices[constants[23]] = constants[5];
      indices[constants[11]] = constants[5];
      indices[constants[12]] = constants[5];
      indices[constants[13]] = constants[2];
      frameIndices = indices;
      // sectorBounds has length constants[15]. Slot zero keeps its default of zero, which forms
      // the lower bound of the first sector.
      int[] bounds = new int[constants[15]];
      bounds[constants[2]] = constants[13];
      bounds[constants[3]] = constants[24];
      bounds[constants[4]] = constants[25];
      bounds[constants[21]] = constants[26];
      bounds[constants[5]] = constants[27];
      bounds[constants[6]] = constants[28];
      bounds[constants[7]] = constants[29];
      bounds[constants[22]] = constants[30];
      bounds[constants[8]] = constants[31];
      bounds[constants[9]] = constants[32];
      bounds[constants[10]] = constants[33];
      bounds[constants[23]] = constants[34];
      bounds[constants[11]] = constants[35];
      bounds[constants[12]] = constants[36];
      bounds[constants[13]] = constants[37];
      bounds[constants[20]] = constants[38];
      bounds[constants[14]] = constants[39];
      sectorBounds = bounds;
   }

   @Override
   public final void render(DrawContext context) {
      // Untimed projectiles draw a sprite whose size depends on the static kind, then the
      // particles of their own trail.
      if(!HomingProjectile.isNonZero(this.timed?1:0)) {
         if(HomingProjectile.greaterThan(kind, constants[45])) {
            // The largest band cuts a region of width constants[71] and height constants[19] from
            // row frame. The other bands cut fixed squares of side constants[12] or constants[22]
            // from the origin, and every band passes frameIndices[frameSlot] in the same argument
            // position.
            context.drawRegion(Resources.projectileImage, constants[0], this.frame * constants[19], constants[71], constants[19], frameIndices[this.frameSlot], this.posX, this.posY, constants[0]);
            "".length();
            if("  ".length() < ((0x25 ^ 0x31) & ~(0x3a ^ 0x2e))) {
               return;
            }
         } else if(HomingProjectile.greaterThan(kind, constants[46]) && HomingProjectile.lessOrEqual(kind, constants[45])) {
            context.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[12], constants[12], frameIndices[this.frameSlot], this.posX, this.posY, constants[0]);
            "".length();
            if(-(0x48 ^ 0x4c) > 0) {
               return;
            }
         } else if(greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
            context.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[22], constants[22], frameIndices[this.frameSlot], this.posX, this.posY, constants[0]);
            "".length();
            if((0x70 ^ 0x43 ^ (0x91 ^ 0xa6)) != (0x26 ^ 0x32 ^ (0x61 ^ 0x71))) {
               return;
            }
         } else if(HomingProjectile.isPositive(kind) && HomingProjectile.lessOrEqual(kind, constants[47])) {
            context.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[22], constants[22], frameIndices[this.frameSlot], this.posX, this.posY, constants[0]);
         }

         int index = constants[0];
         "".length();
         if(null != null) {
            return;
         }

         // Null entries are skipped, and particles are drawn in insertion order, oldest first.
         while(!HomingProjectile.atLeast(index, trail.size())) {
            Particle particle;
            if(HomingProjectile.isNotNull(particle = (Particle)trail.elementAt(index))) {
               particle.render(context);
            }

            ++index;
         }

         return;
      }

      // Timed projectiles ignore kind and trail and animate from the global Game.frameCounter, so
      // every timed projectile with the same variant shows the same frame at the same time.
      int period = constants[7];
      int tick = Game.frameCounter % period;
      // Variant constants[53] flips between two frames over a period of constants[7], showing the
      // first while tick is below constants[21].
      if(HomingProjectile.isEqual(this.variant, constants[53])) {
         if(HomingProjectile.lessThan(tick, constants[21])) {
            Animation.drawFrame(context, constants[54], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         Animation.drawFrame(context, constants[55], this.posX, this.posY, constants[0], constants[4]);
         return;
      }

      // The remaining variants share a pattern: the tick is recomputed with their own period, and
      // four frames are shown while the tick is below constants[21], constants[22], constants[23]
      // and constants[20] in turn. A tick at or above constants[20], or a variant not listed here,
      // draws nothing.
      if(HomingProjectile.isEqual(this.variant, constants[56])) {
         period = constants[57];
         if(HomingProjectile.lessThan(tick = Game.frameCounter % period, constants[21])) {
            Animation.drawFrame(context, constants[58], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[22])) {
            Animation.drawFrame(context, constants[59], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[23])) {
            Animation.drawFrame(context, constants[58], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[20])) {
            Animation.drawFrame(context, constants[60], this.posX, this.posY, constants[0], constants[4]);
            return;
         }
      } else if(HomingProjectile.isEqual(this.variant, constants[61])) {
         period = constants[14];
         if(HomingProjectile.lessThan(tick = Game.frameCounter % period, constants[21])) {
            Animation.drawFrame(context, constants[62], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[22])) {
            Animation.drawFrame(context, constants[63], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[23])) {
            Animation.drawFrame(context, constants[64], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[20])) {
            Animation.drawFrame(context, constants[65], this.posX, this.posY, constants[0], constants[4]);
            return;
         }
      } else if(HomingProjectile.isEqual(this.variant, constants[66])) {
         period = constants[57];
         if(HomingProjectile.lessThan(tick = Game.frameCounter % period, constants[21])) {
            Animation.drawFrame(context, constants[67], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[22])) {
            Animation.drawFrame(context, constants[59], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[23])) {
            Animation.drawFrame(context, constants[68], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[20])) {
            Animation.drawFrame(context, constants[60], this.posX, this.posY, constants[0], constants[4]);
            return;
         }
      } else if(!HomingProjectile.notEqual(this.variant, constants[69]) || HomingProjectile.isEqual(this.variant, constants[70])) {
         period = constants[57];
         if(HomingProjectile.lessThan(tick = Game.frameCounter % period, constants[21])) {
            Animation.drawFrame(context, constants[67], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[22])) {
            Animation.drawFrame(context, constants[59], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[23])) {
            Animation.drawFrame(context, constants[68], this.posX, this.posY, constants[0], constants[4]);
            return;
         }

         if(HomingProjectile.lessThan(tick, constants[20])) {
            Animation.drawFrame(context, constants[60], this.posX, this.posY, constants[0], constants[4]);
            return;
         }
      }
   }

   /**
    * Creates a projectile that homes back to spawnPoint and adds it to the renderer. Unlike spawn,
    * it leaves the shared kind unchanged.
    */
   public static void spawnAt(int x, int y, SpawnPoint spawnPoint) {
      GameObject.renderer.addElement(new HomingProjectile(x, y, spawnPoint));
   }

   /**
    * Releases every static table and resets kind and imageIndex. Creating, updating or rendering
    * an instance after this throws NullPointerException until cinitclone rebuilds the tables.
    */
   public static void clears() {
      imageIndex = 0;
      frameTable = null;
      sectorBounds = null;
      kind = 0;
      effects = null;
      frameIndices = null;
      constants = null;
   }
}
