/*
 * Flies a homing effect from a start point toward either a TargetPoint or an Actor. Each update it
 * turns its heading by bounded steps, moves a fraction of the remaining gap plus a velocity push,
 * and adds trail particles to a shared static Vector. When it gets close enough or runs out of
 * steps, it marks the point reached or makes the actor start talking, then removes itself from
 * Effect.effects. The static spawn methods create instances and cinitclone builds the shared
 * lookup tables, which clears releases. The static amount chooses the trail kind and sprite size
 * for every live instance.
 */
package g;

import java.util.Vector;

/**
 * The static fields amount, trail and spriteTransform are class-wide, so the most recent spawn or
 * update changes what every live instance spawns and draws.
 */
public final class HomingEffect extends Effect {
   /**
    * Static counter that staggers the starting headings of successive icon-mode effects; it is
    * advanced by constants[2] per spawn and wraps back to constants[2] once it exceeds
    * constants[4].
    */
   private static int spreadIndex;
   private int y;
   /**
    * Destination in point mode; the actor constructor leaves it null, and update reads it only
    * when targetKind equals constants[2].
    */
   private TargetPoint target;
   private boolean flag = HomingEffect.constants[0] != 0;
   /**
    * Sprite-sheet row looked up from frameRows by direction; render multiplies it by constants[19]
    * to get the source y in the top amount tier.
    */
   private int frameRow;
   /**
    * Set to constants[2] by the TargetPoint constructor and to constants[0] by the actor
    * constructor; update branches on it to choose the destination and the arrival action.
    */
   private int targetKind;
   /**
    * Fixed-point velocity components: speed times the sine or cosine of angle, shifted right by
    * constants[9], recomputed whenever the heading is set through setAngle or the actor steering
    * block.
    */
   private int velocityY;
   private int velocityX;
   /**
    * Heading used for velocity and steering; each turn step passes through MathUtil.normalizeAngle
    * so it stays in that helper's range.
    */
   private int angle;
   private int x;
   /**
    * Starts at constants[40] and, in the actor steering block, grows by constants[52] per update
    * while below constants[51], so it can end up to one increment above that cap.
    */
   private short speed = (short)HomingEffect.constants[40];
   /**
    * Index into both frameRows and transforms; update sets it from the range in angleSteps that
    * holds the movement angle.
    */
   private int directionIndex;
   /**
    * Update counter that caps the flight at constants[48]; in actor mode it is raised twice per
    * update, once while steering and once in the arrival check, so that cap is reached in about
    * half as many frames as in point mode.
    */
   private int steps;
   private Actor actor;

   /**
    * Runs once per frame in five steps: spawn a trail particle for the current amount tier, steer
    * toward the actor if there is one, check for arrival and move toward the destination, steer
    * again from that offset, then age the shared trail. An arrival returns early, so that frame
    * skips the later steps.
    */
   @Override
   public final void update() {
      // the kind of trail particle depends on the amount tier
      if (!greater(HomingEffect.amount, HomingEffect.constants[45])) {
         // The tiers are half-open ranges checked from the top: above constants[45], then
         // (constants[46], constants[45]], then (constants[47], constants[46]], then (0,
         // constants[47]]; an amount of zero or below adds no particle.
         if (greater(HomingEffect.amount, HomingEffect.constants[46]) && atMost(HomingEffect.amount, HomingEffect.constants[45])) {
            TrailParticle particle = new TrailParticle(this.x, this.y, HomingEffect.constants[5]);
            HomingEffect.trail.addElement(particle);
            "".length();
            if(-" ".length() > 0) {
               return;
            }
         } else if (greater(HomingEffect.amount, HomingEffect.constants[47]) && atMost(HomingEffect.amount, HomingEffect.constants[46])) {
            TrailParticle particle = new TrailParticle(this.x, this.y, HomingEffect.constants[21]);
            HomingEffect.trail.addElement(particle);
            "".length();
            if("   ".length() < 0) {
               return;
            }
         } else if (isPositive(HomingEffect.amount) && atMost(HomingEffect.amount, HomingEffect.constants[47])) {
            TrailParticle particle = new TrailParticle(this.x, this.y, HomingEffect.constants[4]);
            HomingEffect.trail.addElement(particle);
         }
      } else {
         // Top tier, for an amount strictly above constants[45].
         TrailParticle particle = new TrailParticle(this.x, this.y, HomingEffect.constants[3]);
         HomingEffect.trail.addElement(particle);
         "".length();
         if((0x4E ^ 0x13) <= (0x8F ^ 0x8B)) {
            return;
         }
      }

      // Runs only when an actor is set, so point-mode effects skip this steering block and the
      // sprite direction update that goes with it.
      if (notNull(this.actor)) {
         int dx = this.actor.posX - this.x;
         // Aims above the actor's position by anchorY shifted right by constants[2], not at posY
         // itself.
         int dy = this.actor.posY - (this.actor.anchorY >> HomingEffect.constants[2]) - this.y;
         this.steps += HomingEffect.constants[2];
         // Keeps steering while the effect is outside the square of half-size constants[20] on at
         // least one axis and the step count is still within constants[48].
         if ((!lessThan(MathUtil.abs(dx), HomingEffect.constants[20]) || atLeast(MathUtil.abs(dy), HomingEffect.constants[20])) && atMost(this.steps, HomingEffect.constants[48])) {
            int targetAngle;
            // Turns only when the heading is already within constants[41] of the target angle or
            // the squared distance exceeds constants[49]; comparing squares avoids a square root.
            if (!atLeast(Math.abs((targetAngle = MathUtil.angleOf(dx, dy)) - this.angle), HomingEffect.constants[41]) || greater(dx * dx + dy * dy, HomingEffect.constants[49])) {
               // A gap smaller than one turn step (constants[13]) snaps straight onto the target
               // angle, so the heading never overshoots. A gap of exactly constants[13] does not
               // snap but still lands on the target after one turn.
               if (lessThan(Math.abs(targetAngle - this.angle), HomingEffect.constants[13])) {
                  this.angle = targetAngle;
                  "".length();
                  if(-" ".length() > 0) {
                     return;
                  }
               } else if (isNonNegative(targetAngle - this.angle) && !atLeast(targetAngle - this.angle, HomingEffect.constants[44]) || !atLeast(targetAngle - this.angle, HomingEffect.constants[50])) {
                  this.angle = MathUtil.normalizeAngle(this.angle + HomingEffect.constants[13]);
               } else {
                  this.angle = MathUtil.normalizeAngle(this.angle - HomingEffect.constants[13]);
                  "".length();
                  if(null != null) {
                     return;
                  }
               }
            }

            // Accelerates only while steering toward an actor; point mode keeps the constructor
            // speed.
            if (lessThan(this.speed, HomingEffect.constants[51])) {
               this.speed += HomingEffect.constants[52];
            }

            // Velocity is rebuilt from the new heading so the move below uses this frame's turn.
            this.velocityX = this.speed * MathUtil.cos(this.angle) >> HomingEffect.constants[9];
            this.velocityY = this.speed * MathUtil.sin(this.angle) >> HomingEffect.constants[9];
            // Step equals the remaining offset plus velocity, arithmetically shifted right by
            // constants[9]. The effect therefore closes a fixed fraction of the gap each frame,
            // plus the heading push, with rounding toward negative infinity.
            int stepX = (dx + this.velocityX) >> HomingEffect.constants[9];
            this.x += stepX;
            int stepY = (dy + this.velocityY) >> HomingEffect.constants[9];
            this.y += stepY;
            // The vertical step is negated before the angle is taken, so this angle and the
            // angleSteps ranges share one sign convention.
            int moveAngle = MathUtil.angleOf(stepX, -stepY);
            int index = HomingEffect.constants[0];

            // find the sprite direction whose angle range holds the movement angle
            int direction;
            // Scans consecutive pairs of angleSteps for the first inclusive range [angleSteps[i],
            // angleSteps[i+1]] holding moveAngle. An angle on a shared boundary therefore picks
            // the lower index. A match at index constants[20] or above, or no match at all, falls
            // back to direction constants[0].
            while (true) {
               if (!atLeast(index, HomingEffect.angleSteps.length - HomingEffect.constants[2])) {
                  if (!atLeast(moveAngle, HomingEffect.angleSteps[index]) || !atMost(moveAngle, HomingEffect.angleSteps[index + HomingEffect.constants[2]])) {
                     ++index;
                     "".length();
                     if (-(0x77 ^ 0x3B ^ (0xC7 ^ 0x8F)) > 0) {
                        return;
                     }
                     continue;
                  }

                  int found;
                  if (atLeast(index, HomingEffect.constants[20])) {
                     found = HomingEffect.constants[0];
                     "".length();
                     if(" ".length() <= 0) {
                        return;
                     }
                  } else {
                     found = index;
                  }

                  direction = found;
                  "".length();
                  if(((0x96 ^ 0xAC) & ~(0x41 ^ 0x7B)) >= "  ".length()) {
                     return;
                  }
               } else {
                  direction = HomingEffect.constants[0];
                  "".length();
                  if("   ".length() <= -" ".length()) {
                     return;
                  }
               }
               break;
            }

            // Direction selects both the frame row and the shared sprite transform. The transform
            // is static, so the last effect to steer sets it for all effects.
            this.directionIndex = direction;
            this.frameRow = HomingEffect.frameRows[this.directionIndex];
            HomingEffect.spriteTransform = HomingEffect.transforms[this.directionIndex];
         }
      }

      // move towards the target point or the actor; on arrival notify it and remove this effect
      int dx = HomingEffect.constants[0];
      int dy = HomingEffect.constants[0];
      // Only targetKind constants[2] sets a point offset; any other nonzero kind leaves dx and dy
      // at constants[0], and the constructors shown only assign constants[2] or constants[0].
      if (isNonZero(this.targetKind)) {
         if (equal(this.targetKind, HomingEffect.constants[2])) {
            dx = this.target.gridX - this.x;
            // Aims constants[9] above the grid point's y.
            dy = this.target.gridY - HomingEffect.constants[9] - this.y;
            this.steps += HomingEffect.constants[2];
            // Arrives inside the square of half-size constants[20] or once the step count passes
            // constants[48]. It then sets the point's reached flag and leaves the effect list, so
            // a stuck flight still ends.
            if (lessThan(MathUtil.abs(dx), HomingEffect.constants[20]) && !atLeast(MathUtil.abs(dy), HomingEffect.constants[20]) || greater(this.steps, HomingEffect.constants[48])) {
               this.target.reached = HomingEffect.constants[2] != 0;
               Effect.effects.removeElement(this);
               "".length();
               return;
            }
         }
      } else {
         // Actor mode reads actor without a null check; targetKind constants[0] is set only by the
         // constructor that stores an actor.
         dx = this.actor.posX - this.x;
         dy = this.actor.posY - HomingEffect.constants[9] - this.y;
         this.steps += HomingEffect.constants[2];
         // While the actor's state equals constants[5] or constants[12], the effect also jumps a
         // constants[3]-th of the way to the actor. Integer division truncates toward zero, so a
         // gap smaller than constants[3] in an axis adds no jump.
         if (!notEquals(this.actor.state, HomingEffect.constants[5]) || equal(this.actor.state, HomingEffect.constants[12])) {
            this.x += (this.actor.posX - this.x) / HomingEffect.constants[3];
            this.y += (this.actor.posY - this.y) / HomingEffect.constants[3];
         }

         // On arrival, passes the stored talk and icon arguments to the actor, then removes
         // itself.
         if ((lessThan(MathUtil.abs(dx), HomingEffect.constants[20]) && !atLeast(MathUtil.abs(dy), HomingEffect.constants[20])) || greater(this.steps, HomingEffect.constants[48])) {
            this.actor.beginTalking(this.talkType, this.talkValue, this.iconMode, this.iconType);
            Effect.effects.removeElement(this);
            "".length();
            return;
         }
      }

      int targetAngle;
      // Second steering pass, using the offset computed just above. Velocity is not rebuilt here,
      // so point mode keeps the velocity the constructor set while only the heading changes.
      if (!atLeast(Math.abs((targetAngle = MathUtil.angleOf(dx, dy)) - this.angle), HomingEffect.constants[41]) || greater(dx * dx + dy * dy, HomingEffect.constants[49])) {
         if (lessThan(Math.abs(targetAngle - this.angle), HomingEffect.constants[13])) {
            this.angle = targetAngle;
            "".length();
            if("   ".length() == 0) {
               return;
            }
         } else if (isNonNegative(targetAngle - this.angle) && !atLeast(targetAngle - this.angle, HomingEffect.constants[44]) || !atLeast(targetAngle - this.angle, HomingEffect.constants[50])) {
            this.angle = MathUtil.normalizeAngle(this.angle + HomingEffect.constants[13]);
         } else {
            this.angle = MathUtil.normalizeAngle(this.angle - HomingEffect.constants[13]);
            "".length();
            if(((0x3F ^ 0x66) & ~(0x46 ^ 0x1F)) >= "  ".length()) {
               return;
            }
         }
      }

      // In actor mode this is the second move this frame, after the one in the steering block.
      int stepX = (dx + this.velocityX) >> HomingEffect.constants[9];
      this.x += stepX;
      int stepY = (dy + this.velocityY) >> HomingEffect.constants[9];
      this.y += stepY;

      "".length();
      if(" ".length() < 0) {
         return;
      }
      // Every live effect runs this loop over the shared trail. A particle is removed once its age
      // passes constants[4].
      for (int index = HomingEffect.constants[0]; !atLeast(index, HomingEffect.trail.size()); ++index) {
         TrailParticle particle;
         (particle = (TrailParticle)HomingEffect.trail.elementAt(index)).update();
         if (greater(particle.age, HomingEffect.constants[4])) {
            HomingEffect.trail.removeElementAt(index);
         }
      }
   }
   /**
    * Small int and null comparison helpers; update and render build all their conditions from
    * them.
    */
   private static boolean notEquals(int left, int right) {
      return left != right;
   }
   private static boolean greater(int left, int right) {
      return left > right;
   }
   private static boolean equal(int left, int right) {
      return left == right;
   }
   private static boolean isNonZero(int value) {
      return value != 0;
   }
   /**
    * Adds a point-mode effect to the global effect list; target must be non-null because the
    * constructor reads target.gridX.
    */
   public static void spawnAtSpawnPoint(int x, int y, TargetPoint target) {
      Effect.effects.addElement(new HomingEffect(x, y, target));
   }
   /**
    * Stores amount in the static field before construction, so all live effects switch to this
    * tier for trail particles and sprite size.
    */
   public static void spawnFromAnchor(int x, int y, boolean iconMode, short amount, int iconType, int talkType, int talkValue, Actor actor) {
      HomingEffect.amount = amount;
      Effect.effects.addElement(new HomingEffect(x, y, iconMode, amount, iconType, talkType, talkValue, actor));
   }
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
   private static boolean lessThan(int left, int right) {
      return left < right;
   }
   private static boolean atMost(int left, int right) {
      return left <= right;
   }
   private static boolean isPositive(int value) {
      return value > 0;
   }
   /**
    * Keeps velocity consistent with a new heading by recomputing both components from the current
    * speed.
    */
   private void setAngle(int angle) {
      this.angle = angle;
      this.velocityX = this.speed * MathUtil.cos(angle) >> HomingEffect.constants[9];
      this.velocityY = this.speed * MathUtil.sin(angle) >> HomingEffect.constants[9];
   }
   private static boolean atLeast(int left, int right) {
      return left >= right;
   }
   private static boolean notNull(Object value) {
      return value != null;
   }
   /**
    * Point-mode constructor. The side test picks a heading, but the lines after it reset speed to
    * constants[40] and angle to constants[44], so the effect starts at heading constants[44] with
    * a matching velocity.
    */
   private HomingEffect(int x, int y, TargetPoint target) {
      this.frameRow = HomingEffect.constants[0];
      this.targetKind = HomingEffect.constants[2];
      this.x = x;
      this.y = y;
      this.target = target;
      if (greater(x, target.gridX)) {
         this.setAngle(HomingEffect.constants[42]);
         "".length();
         if(-" ".length() >= 0) {
            throw null;
         }
      } else {
         this.setAngle(HomingEffect.constants[43]);
      }

      this.speed = (short)HomingEffect.constants[40];
      this.angle = HomingEffect.constants[44];
      this.velocityX = this.speed * MathUtil.cos(this.angle) >> HomingEffect.constants[9];
      this.velocityY = this.speed * MathUtil.sin(this.angle) >> HomingEffect.constants[9];
   }
   /**
    * Actor-mode constructor. Without iconMode it heads by which side of the actor it starts on.
    * With iconMode it starts at spreadIndex times constants[41] and advances the shared
    * spreadIndex, so icons spawned one after another fan out. For example, spreadIndex
    * constants[2] gives heading constants[41], and the next icon gets twice that.
    */
   private HomingEffect(int x, int y, boolean iconMode, short amount, int iconType, int talkType, int talkValue, Actor actor) {
      this.frameRow = HomingEffect.constants[0];
      this.targetKind = HomingEffect.constants[0];
      this.x = x;
      this.y = y;
      this.iconMode = iconMode;
      this.iconType = iconType;
      this.talkType = talkType;
      this.talkValue = talkValue;
      this.actor = actor;
      if (!isNonZero(iconMode?1: 0)) {
         if (greater(x, actor.posX)) {
            this.setAngle(HomingEffect.constants[42]);
         } else {
            this.setAngle(HomingEffect.constants[43]);
         }
      } else {
         this.setAngle(this.spreadIndex * HomingEffect.constants[41]);
         this.spreadIndex += HomingEffect.constants[2];
         if (greater(this.spreadIndex, HomingEffect.constants[4])) {
            this.spreadIndex = HomingEffect.constants[2];
         }
      }

   }
   /**
    * Fills the shared constants table that nearly every other member reads; it must run before any
    * of them, and cinitclone calls it first.
    */
   private static void initTables() {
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
      constants[31] = (0xAA ^ 0xB9) + (0xF1 ^ 0xBA) - (0x8D ^ 0x9F) + (0xF8 ^ 0x8F);
      constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5B);
      constants[33] = 155 + 65 - 116 + 128;
      constants[34] = 186 + 233 - 360 + 196;
      constants[35] = ~0x5C80 & 0x5D9D;
      constants[36] = -(~0x232 & 0x3E3F) & (~0xC0 & 0x3DFF);
      constants[37] = ~0x722D & 0x736F;
      constants[38] = ~0x4C20 & 0x4D79;
      constants[39] = ~0x5684 & 0x57F6;
      constants[40] = -(~0xC91 & 0x3CDF) & (~0x4A82 & 0x7BCF);
      constants[41] = 0xFE ^ 0xA4;
      constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6A ^ 0x72) + (6 ^ 0x22);
      constants[43] = -(~0x5614 & 0x7E55) & (~0x1080 & 0x39EC);
      constants[44] = 78 + 6 - 7 + 103;
      constants[45] = 0xeb ^ 0x8f;
      constants[46] = 0x65 ^ 0x57;
      constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
      constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
      constants[49] = -(~0x30 & 0xEB9) & (~0x2154 & 0x3FDC);
      constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
      constants[51] = -(~0x3293 & 0x7A9F) & (~0x13F4 & 0x7BFF);
      constants[52] = -(~0x1457 & 0x1F7F) & (~0x10 & 0xF37);
      constants[53] = " ".length() ^ (0xfd ^ 0x8e);
      constants[54] = ~0x102C & 0x153F;
      constants[55] = ~0x7AE0 & 0x7FFB;
      constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
      constants[57] = 0x4f ^ 0x5b;
      constants[58] = -(~0x2666 & 0x7E67) & (~0x298 & 0x5FFB);
      constants[59] = -(~0x100 & 0x3B81) & (~0x4012 & 0x7FF6);
      constants[60] = ~0x5208 & 0x576E;
      constants[61] = 0xfa ^ 0x8e;
      constants[62] = -(~0x1164 & 0x7B65) & (~0x88 & 0x6FFF);
      constants[63] = -(~0x754 & 0x37D6) & (~0x4002 & 0x75FB);
      constants[64] = -(~0x18D4 & 0x38D5) & (~0xA86 & 0x2FFF);
      constants[65] = -(~0x6462 & 0x6EE3) & (~0x6000 & 0x6FFA);
      constants[66] = (0xE1 ^ 0xC1) + (0x1B ^ 0x58) - (0x3C ^ 0x1E) + (0x29 ^ 0x63);
      constants[67] = -(~0x142 & 0x5B47) & (~0x2040 & 0x7FF7);
      constants[68] = ~0x3A08 & 0x3FBD;
      constants[69] = 44 + 94 - 36 + 42;
      constants[70] = 89 + 139 - 83 + 18;
      constants[71] = 0x12 ^ 0xd;
   }

   static {
      // Registers the class id with Static and builds all shared tables as soon as the class
      // loads.
      Static.regClass(132);
      cinitclone();
   }
   /**
    * Builds every static table in dependency order: constants first, because all the sizes and
    * indices below come from it. It also resets spreadIndex, the trail and the shared transform.
    */
   public static void cinitclone() {
      initTables();
      HomingEffect.spreadIndex = HomingEffect.constants[2];
      HomingEffect.trail = new Vector();
      HomingEffect.spriteTransform = HomingEffect.constants[0];
      // Frame rows per direction, length constants[1]; index 0 and any index not assigned stay 0
      // by Java array defaults.
      byte[] rows = new byte[HomingEffect.constants[1]];
      rows[HomingEffect.constants[2]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[3]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[4]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[5]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[6]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[7]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[8]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[9]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[10]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[11]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[12]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[13]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[14]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[15]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[16]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[17]] = (byte)HomingEffect.constants[2];
      rows[HomingEffect.constants[18]] = (byte)HomingEffect.constants[3];
      rows[HomingEffect.constants[19]] = (byte)HomingEffect.constants[2];
      HomingEffect.frameRows = rows;
      // Sprite transform per direction, length constants[20]; unassigned entries, including index
      // 0, stay 0.
      int[] transformTable = new int[HomingEffect.constants[20]];
      transformTable[HomingEffect.constants[4]] = HomingEffect.constants[7];
      transformTable[HomingEffect.constants[21]] = HomingEffect.constants[6];
      transformTable[HomingEffect.constants[5]] = HomingEffect.constants[6];
      transformTable[HomingEffect.constants[6]] = HomingEffect.constants[6];
      transformTable[HomingEffect.constants[7]] = HomingEffect.constants[3];
      transformTable[HomingEffect.constants[22]] = HomingEffect.constants[3];
      transformTable[HomingEffect.constants[8]] = HomingEffect.constants[4];
      transformTable[HomingEffect.constants[9]] = HomingEffect.constants[4];
      transformTable[HomingEffect.constants[10]] = HomingEffect.constants[21];
      transformTable[HomingEffect.constants[23]] = HomingEffect.constants[5];
      transformTable[HomingEffect.constants[11]] = HomingEffect.constants[5];
      transformTable[HomingEffect.constants[12]] = HomingEffect.constants[5];
      transformTable[HomingEffect.constants[13]] = HomingEffect.constants[2];
      HomingEffect.transforms = transformTable;
      // Ascending angle bounds scanned in update, length constants[15]; entry 0 stays 0 and is the
      // lower bound of the first range.
      int[] steps = new int[HomingEffect.constants[15]];
      steps[HomingEffect.constants[2]] = HomingEffect.constants[13];
      steps[HomingEffect.constants[3]] = HomingEffect.constants[24];
      steps[HomingEffect.constants[4]] = HomingEffect.constants[25];
      steps[HomingEffect.constants[21]] = HomingEffect.constants[26];
      steps[HomingEffect.constants[5]] = HomingEffect.constants[27];
      steps[HomingEffect.constants[6]] = HomingEffect.constants[28];
      steps[HomingEffect.constants[7]] = HomingEffect.constants[29];
      steps[HomingEffect.constants[22]] = HomingEffect.constants[30];
      steps[HomingEffect.constants[8]] = HomingEffect.constants[31];
      steps[HomingEffect.constants[9]] = HomingEffect.constants[32];
      steps[HomingEffect.constants[10]] = HomingEffect.constants[33];
      steps[HomingEffect.constants[23]] = HomingEffect.constants[34];
      steps[HomingEffect.constants[11]] = HomingEffect.constants[35];
      steps[HomingEffect.constants[12]] = HomingEffect.constants[36];
      steps[HomingEffect.constants[13]] = HomingEffect.constants[37];
      steps[HomingEffect.constants[20]] = HomingEffect.constants[38];
      steps[HomingEffect.constants[14]] = HomingEffect.constants[39];
      HomingEffect.angleSteps = steps;
   }

   /**
    * Non-icon effects draw a sprite sized by the amount tier and then the whole shared trail. Icon
    * effects draw an animated frame chosen from iconType and Game.frameCounter.
    */
   @Override
   public final void render(Renderer renderer) {
      if (!isNonZero(this.iconMode?1: 0)) {
         // Same tier ranges as in update. Only the top tier uses frameRow to pick a sheet row, and
         // the lower tiers draw a smaller square from the sheet origin. An amount of zero or below
         // draws no sprite, but the trail still follows.
         if (greater(HomingEffect.amount, HomingEffect.constants[45])) {
            renderer.drawRegion(Images.effectSheet, HomingEffect.constants[0], this.frameRow * HomingEffect.constants[19], HomingEffect.constants[71], HomingEffect.constants[19], HomingEffect.spriteTransform, this.x, this.y, HomingEffect.constants[0]);
            "".length();
            if("  ".length() < ((0x25 ^ 0x31) & ~(0x3A ^ 0x2E))) {
               return;
            }
         } else if (greater(HomingEffect.amount, HomingEffect.constants[46]) && atMost(HomingEffect.amount, HomingEffect.constants[45])) {
            renderer.drawRegion(Images.effectSheet, HomingEffect.constants[0], HomingEffect.constants[0], HomingEffect.constants[12], HomingEffect.constants[12], HomingEffect.spriteTransform, this.x, this.y, HomingEffect.constants[0]);
            "".length();
            if(-(0x48 ^ 0x4C) > 0) {
               return;
            }
         } else if (greater(HomingEffect.amount, HomingEffect.constants[47]) && atMost(HomingEffect.amount, HomingEffect.constants[46])) {
            renderer.drawRegion(Images.effectSheet, HomingEffect.constants[0], HomingEffect.constants[0], HomingEffect.constants[22], HomingEffect.constants[22], HomingEffect.spriteTransform, this.x, this.y, HomingEffect.constants[0]);
            "".length();
            if((0x70 ^ 0x43 ^ (0x91 ^ 0xA6)) != (0x26 ^ 0x32 ^ (0x61 ^ 0x71))) {
               return;
            }
         } else if (isPositive(HomingEffect.amount) && atMost(HomingEffect.amount, HomingEffect.constants[47])) {
            renderer.drawRegion(Images.effectSheet, HomingEffect.constants[0], HomingEffect.constants[0], HomingEffect.constants[22], HomingEffect.constants[22], HomingEffect.spriteTransform, this.x, this.y, HomingEffect.constants[0]);
         }

         "".length();
         if(null != null) {
            return;
         }
         // The trail is static, so each non-icon effect draws every particle; several live effects
         // draw the same trail more than once.
         for (int index = HomingEffect.constants[0]; !atLeast(index, HomingEffect.trail.size()); ++index) {
            TrailParticle particle;
            if (notNull(particle = (TrailParticle)HomingEffect.trail.elementAt(index))) {
               particle.render(renderer);
            }
         }

      } else {
         // animated icon whose frames depend on the icon type and the frame counter
         int cycle = HomingEffect.constants[7];
         // Phase cycles with the global frame counter. Icon type constants[53] keeps cycle
         // constants[7] and shows its first frame while phase is below constants[21], otherwise
         // its second.
         int phase = Game.frameCounter % cycle;
         if (equal(this.iconType, HomingEffect.constants[53])) {
            if (lessThan(phase, HomingEffect.constants[21])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[54], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else {
               Sprites.drawFrame(renderer, HomingEffect.constants[55], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            }

         } else if (equal(this.iconType, HomingEffect.constants[56])) {
            // Four-frame sequences split phase at constants[21], constants[22], constants[23] and
            // constants[20]; a phase not below constants[20] draws nothing that frame.
            cycle = HomingEffect.constants[57];
            if (lessThan(phase = Game.frameCounter % cycle, HomingEffect.constants[21])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[58], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[22])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[59], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[23])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[58], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[20])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[60], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            }
         } else if (equal(this.iconType, HomingEffect.constants[61])) {
            cycle = HomingEffect.constants[14];
            if (lessThan(phase = Game.frameCounter % cycle, HomingEffect.constants[21])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[62], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[22])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[63], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[23])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[64], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[20])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[65], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            }
         } else if (equal(this.iconType, HomingEffect.constants[66])) {
            cycle = HomingEffect.constants[57];
            if (lessThan(phase = Game.frameCounter % cycle, HomingEffect.constants[21])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[67], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[22])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[59], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[23])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[68], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[20])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[60], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            }
         } else if (!notEquals(this.iconType, HomingEffect.constants[69]) || equal(this.iconType, HomingEffect.constants[70])) {
            cycle = HomingEffect.constants[57];
            if (lessThan(phase = Game.frameCounter % cycle, HomingEffect.constants[21])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[67], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[22])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[59], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[23])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[68], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            } else if (lessThan(phase, HomingEffect.constants[20])) {
               Sprites.drawFrame(renderer, HomingEffect.constants[60], this.x, this.y, HomingEffect.constants[0], HomingEffect.constants[4]);
            }
         }

      }
   }
   /**
    * Releases the static tables and the trail. cinitclone must run again before any instance
    * updates or renders, because those read constants and trail.
    */
   public static void clears() {
      HomingEffect.spriteTransform = 0;
      HomingEffect.frameRows = null;
      HomingEffect.angleSteps = null;
      HomingEffect.amount = 0;
      HomingEffect.trail = null;
      HomingEffect.transforms = null;
      HomingEffect.constants = null;
   }
   /**
    * Icon and talk arguments stored by the actor constructor; update hands them to
    * Actor.beginTalking on arrival.
    */
   private int iconType;
   private int talkType;
   /**
    * Shared tier value set by spawnFromAnchor; update and render compare it against constants[45],
    * [46] and [47].
    */
   private static int amount;
   private boolean iconMode;
   /**
    * Ascending angle bounds; consecutive pairs give the range for each sprite direction.
    */
   private static int[] angleSteps;
   private int talkValue;
   /**
    * Shared transform passed to drawRegion, written by whichever effect steered last.
    */
   private static int spriteTransform;
   private static byte[] frameRows;
   private static int[] transforms;
   /**
    * Shared list of TrailParticle objects: update appends to it and ages it, and render draws it.
    */
   private static Vector trail;
   private static int[] constants;
}
