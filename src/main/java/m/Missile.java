/*
 * Moves a missile entity through the world and draws it. Missiles are made by spawn, aimed at a
 * Player, or by spawnTargeted, aimed at a Marker, and added to World.entities. Each update steers
 * the heading toward that goal, steps the position and ages the trail. The missile removes itself
 * from World.entities on arrival or once age passes constants[48]. A player missile reports the
 * hit through receiveDamage, while a targeted one sets its Marker active. The constants table, the
 * lookup tables and kind are static, shared by all instances and filled by cinitclone from the
 * static initializer.
 */
package m;

import java.util.Vector;

/**
 * Every update adds a trail particle to the missile's own trail and advances every particle in
 * it. A missile is homing (phase 0) when built with a Player and targeted (phase constants[2])
 * when built with a Marker target. The field initializers read constants, so cinitclone must have run,
 * and clears must not have run since, before any instance is built.
 */
public final class Missile extends EffectList {
   private boolean enabled = constants[0] != 0;
   private boolean guided;
   private int posX;
   private int posY;
   /**
    * Field initializers run before either constructor body, so setAngle in the constructors
    * already sees this starting speed.
    */
   private short speed = (short)constants[40];
   private int angle;
   /**
    * Set only by the Player constructor and left null for targeted missiles, which is what makes
    * update skip the homing block for them.
    */
   private Player player;
   /**
    * Set only by the Marker constructor and read only when phase equals constants[2].
    */
   private Marker target;
   /**
    * Static and overwritten by every spawn call, so the trail band in update and the sprite band
    * in draw of all live missiles follow the kind of the most recent spawn; spawnTargeted leaves
    * it unchanged.
    */
   private static int kind;
   /**
    * damage and manaLoss are only stored here and passed unchanged to Player.receiveDamage on hit
    * or timeout.
    */
   private int damage;
   private int manaLoss;
   /**
    * Passed to receiveDamage and also selects the animation a guided missile plays in draw.
    */
   private int style;
   /**
    * Sector slot found by the last homing step; frame and transform are both looked up with it.
    */
   private int index;
   private int frame;
   /** The transform of the sector found in update, drawn with this missile's frame. */
   private int transform;
   /**
    * constants[0] for Player missiles and constants[2] for Marker missiles; chooses the branch
    * taken in update.
    */
   private int phase;
   /**
    * Velocity components from setAngle or the homing step; they are added to the offset before the
    * shift in each position step.
    */
   private int velX;
   private int velY;
   /**
    * Counts toward the constants[48] timeout. A Player missile adds constants[2] twice per update,
    * once in the homing block and once in the hit check, so it reaches the timeout in half as many
    * updates as a targeted missile.
    */
   private int age;
   /**
    * Holds TrailParticle objects belonging to this missile alone; appended to in update and drawn
    * in draw for unguided missiles.
    */
   private Vector trails = new Vector();
   /** Static, so each guided missile launches one angle step on from the one before. */
   private static int burstCount;
   private static int[] constants;
   private static byte[] frameTable;
   private static int[] angleTable;
   private static int[] transformTable;

   @Override
   public final void update() {
      TrailParticle particle;
      // Kind bands from high to low: above constants[45], then (constants[46], constants[45]],
      // then (constants[47], constants[46]], then (0, constants[47]]. Each band adds one particle
      // with its own third argument, and a kind of zero or below adds none.
      if(greaterThan(kind, constants[45])) {
         particle = new TrailParticle(this.posX, this.posY, constants[3]);
         trails.addElement(particle);
      } else if(greaterThan(kind, constants[46]) && isLessOrEqual(kind, constants[45])) {
         particle = new TrailParticle(this.posX, this.posY, constants[5]);
         trails.addElement(particle);
      } else if(greaterThan(kind, constants[47]) && isLessOrEqual(kind, constants[46])) {
         particle = new TrailParticle(this.posX, this.posY, constants[21]);
         trails.addElement(particle);
      } else if(isPositive(kind) && isLessOrEqual(kind, constants[47])) {
         particle = new TrailParticle(this.posX, this.posY, constants[4]);
         trails.addElement(particle);
      }

      // Only Player missiles reach this block. It re-aims at a point above the player, raised by
      // baseY shifted right by constants[2], and moves the missile toward it; the phase block
      // below then steers and steps again in the same update.
      if(isNotNull(this.player)) {
         int toPlayerX = this.player.posX - this.posX;
         int toPlayerY = this.player.posY - (this.player.baseY >> constants[2]) - this.posY;
         this.age += constants[2];
         // Homing continues while the missile is at least constants[20] away on either axis and
         // age has not passed constants[48]. Once inside that box on both axes, this block stops
         // moving it and the hit check below decides.
         if((!isLess(Utils.abs(toPlayerX), constants[20]) || isGreaterOrEqual(Utils.abs(toPlayerY), constants[20])) && isLessOrEqual(this.age, constants[48])) {
            int heading = Utils.atan2Angle(toPlayerX, toPlayerY);
            // Turning is allowed when the heading gap is under constants[41] or the squared
            // distance exceeds constants[49]; otherwise the angle is kept. A gap smaller than
            // constants[13] snaps straight onto heading, and larger gaps turn by exactly
            // constants[13] per update. The sign and size of the gap pick the direction, and the
            // result passes through Utils.normalizeAngle.
            if(!isGreaterOrEqual(Math.abs(heading - this.angle), constants[41]) || greaterThan(toPlayerX * toPlayerX + toPlayerY * toPlayerY, constants[49])) {
               if(isLess(Math.abs(heading - this.angle), constants[13])) {
                  this.angle = heading;
               } else if(isNonNegative(heading - this.angle) && !isGreaterOrEqual(heading - this.angle, constants[44]) || !isGreaterOrEqual(heading - this.angle, constants[50])) {
                  this.angle = Utils.normalizeAngle(this.angle + constants[13]);
               } else {
                  this.angle = Utils.normalizeAngle(this.angle - constants[13]);
               }
            }

            // Speed ramps up by constants[52] per homing update until it reaches constants[51];
            // the cast brings the sum back to the short field type.
            if(isLess(this.speed, constants[51])) {
               this.speed = (short)(this.speed + constants[52]);
            }

            // Velocity is recomputed from the new angle before stepping, while the phase block
            // below reuses whatever velX and velY hold.
            this.velX = this.speed * Utils.cos(this.angle) >> constants[9];
            this.velY = this.speed * Utils.sin(this.angle) >> constants[9];
            // Addition binds tighter than the shift, so the whole sum toPlayerX + velX is shifted
            // right by constants[9].
            int stepX = toPlayerX + this.velX >> constants[9];
            this.posX += stepX;
            int stepY = toPlayerY + this.velY >> constants[9];
            this.posY += stepY;
            // direction feeds only the sprite sector search below and is built from the step just
            // taken.
            int direction = Utils.atan2Angle(stepX, -stepY);

            // find the angle sector of the movement direction to pick the sprite frame
            int slot = constants[0];
            while(true) {
               // The bound stops at length minus constants[2] so angleTable[slot + constants[2]]
               // stays in range; a direction that matches no sector falls back to slot
               // constants[0].
               if(isGreaterOrEqual(slot, angleTable.length - constants[2])) {
                  slot = constants[0];
                  break;
               }

               if(isGreaterOrEqual(direction, angleTable[slot]) && isLessOrEqual(direction, angleTable[slot + constants[2]])) {
                  // transformTable has only constants[20] entries, so higher slots fold back to
                  // constants[0] to keep the index in range for it.
                  if(isGreaterOrEqual(slot, constants[20])) {
                     slot = constants[0];
                  }
                  break;
               }

               ++slot;
            }

            // index, frame and transform change only here, so targeted missiles keep frame
            // constants[0] from the constructor and transform at its default of zero.
            this.index = slot;
            this.frame = frameTable[this.index];
            transform = transformTable[this.index];
         }
      }

      int dx = constants[0];
      int dy = constants[0];
      // dx and dy start at constants[0] and are replaced only by the branch that matches phase.
      if(isNonZero(this.phase)) {
         if(isEqual(this.phase, constants[2])) {
            // The aim point sits constants[9] above the Marker origin.
            dx = this.target.originX - this.posX;
            dy = this.target.originY - constants[9] - this.posY;
            this.age += constants[2];
            // Arrival means being inside constants[20] on both axes. Arrival, or an age past
            // constants[48], activates the Marker and removes the missile, and the early return
            // skips steering and trail aging for that update.
            if(isLess(Utils.abs(dx), constants[20]) && !isGreaterOrEqual(Utils.abs(dy), constants[20]) || greaterThan(this.age, constants[48])) {
               this.target.active = constants[2] != 0;
               World.entities.removeElement(this);
               return;
            }
         }
      } else {
         // Player branch: player must be non-null here, for guided missiles too, or this
         // dereference throws.
         dx = this.player.posX - this.posX;
         dy = this.player.posY - constants[9] - this.posY;
         this.age += constants[2];
         // Drift applies when the player's mode equals constants[5] or constants[12].
         if(!notEquals(this.player.mode, constants[5]) || isEqual(this.player.mode, constants[12])) {
            // drift halfway towards the player
            this.posX += (this.player.posX - this.posX) / constants[3];
            this.posY += (this.player.posY - this.posY) / constants[3];
         }

         if(isLess(Utils.abs(dx), constants[20]) && !isGreaterOrEqual(Utils.abs(dy), constants[20]) || greaterThan(this.age, constants[48])) {
            // The hit is reported to the player with this missile's damage, manaLoss, guided flag
            // and style before removal. Reaching the timeout reports it too.
            this.player.receiveDamage(this.damage, this.manaLoss, this.guided, this.style);
            World.entities.removeElement(this);
            return;
         }
      }

      // Final steering for both kinds, using the same rules as the homing turn above but applied
      // to dx and dy from the phase block.
      int heading = Utils.atan2Angle(dx, dy);
      if(!isGreaterOrEqual(Math.abs(heading - this.angle), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
         if(isLess(Math.abs(heading - this.angle), constants[13])) {
            this.angle = heading;
         } else if(isNonNegative(heading - this.angle) && !isGreaterOrEqual(heading - this.angle, constants[44]) || !isGreaterOrEqual(heading - this.angle, constants[50])) {
            this.angle = Utils.normalizeAngle(this.angle + constants[13]);
         } else {
            this.angle = Utils.normalizeAngle(this.angle - constants[13]);
         }
      }

      // Steps with the velocity already stored, from setAngle or the last homing update; as above,
      // the shift covers the whole sum.
      int stepX = dx + this.velX >> constants[9];
      this.posX += stepX;
      int stepY = dy + this.velY >> constants[9];
      this.posY += stepY;

      // Each particle of this missile's trail ages once per update and is dropped once its age
      // exceeds constants[4].
      for(int i = constants[0]; !isGreaterOrEqual(i, trails.size()); ++i) {
         particle = (TrailParticle)trails.elementAt(i);
         particle.update();
         if(greaterThan(particle.age, constants[4])) {
            trails.removeElementAt(i);
         }
      }
   }

   /**
    * Comparison helpers used throughout update and draw. Each returns the plain Java comparison of
    * its arguments, so !isGreaterOrEqual(a, b) reads as a < b.
    */
   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Sets the shared kind before constructing, then registers the missile in World.entities, where
    * update later removes it on hit or timeout.
    */
   public static void spawn(int x, int y, boolean guided, short kind, int style, int damage, int manaLoss, Player player) {
      Missile.kind = kind;
      World.entities.addElement(new Missile(x, y, guided, kind, style, damage, manaLoss, player));
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Sets the heading and derives velX and velY from the current speed, so speed must already hold
    * its value.
    */
   private void setAngle(int angle) {
      this.angle = angle;
      this.velX = this.speed * Utils.cos(angle) >> constants[9];
      this.velY = this.speed * Utils.sin(angle) >> constants[9];
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Marker constructor: phase constants[2] and no player, so update only ever takes the targeted
    * branch.
    */
   private Missile(int x, int y, Marker target) {
      this.frame = constants[0];
      this.phase = constants[2];
      this.posX = x;
      this.posY = y;
      this.target = target;
      // The first heading is constants[42] when spawned right of the target and constants[43]
      // otherwise; the lines below then set speed and angle again and recompute velocity from
      // constants[44].
      if(greaterThan(x, target.originX)) {
         this.setAngle(constants[42]);
      } else {
         this.setAngle(constants[43]);
      }

      this.speed = (short)constants[40];
      this.angle = constants[44];
      this.velX = this.speed * Utils.cos(this.angle) >> constants[9];
      this.velY = this.speed * Utils.sin(this.angle) >> constants[9];
   }

   /**
    * Player constructor with phase constants[0]. Guided missiles fan out by burstCount, while
    * unguided ones face constants[42] or constants[43] depending on which side of the player they
    * start. That side test dereferences player, so it must be non-null.
    */
   private Missile(int x, int y, boolean guided, short kind, int style, int damage, int manaLoss, Player player) {
      this.frame = constants[0];
      this.phase = constants[0];
      this.posX = x;
      this.posY = y;
      this.guided = guided;
      this.style = style;
      this.damage = damage;
      this.manaLoss = manaLoss;
      this.player = player;
      if(isNonZero(guided?1:0)) {
         // Example: with burstCount at constants[2] the angle is constants[2] * constants[41].
         // Each guided spawn then raises burstCount by constants[2], and once it exceeds
         // constants[4] it wraps back to constants[2] for the next missile.
         this.setAngle(this.burstCount * constants[41]);
         this.burstCount += constants[2];
         if(greaterThan(this.burstCount, constants[4])) {
            this.burstCount = constants[2];
            return;
         }
      } else if(greaterThan(x, player.posX)) {
         this.setAngle(constants[42]);
      } else {
         this.setAngle(constants[43]);
      }

   }

   /**
    * Builds the 72-entry table that every other member indexes; entries are written only here, and
    * clears drops the whole table.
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

   @Override
   public final void draw(ScaledGraphics renderer) {
      // Unguided missiles draw a region of the sheet chosen by the shared kind, then their own
      // trail particles. Guided ones draw an animated sprite chosen by style instead.
      if(!isNonZero(this.guided?1:0)) {
         // Same kind bands as the trail in update. Only the highest band offsets the region
         // vertically by frame * constants[19]; the others draw a fixed square from the sheet
         // corner, and a kind of zero or below draws no body.
         if(greaterThan(kind, constants[45])) {
            renderer.drawRegion(ImageDrawer.missileSheet, constants[0], this.frame * constants[19], constants[71], constants[19], transform, this.posX, this.posY, constants[0]);
         } else if(greaterThan(kind, constants[46]) && isLessOrEqual(kind, constants[45])) {
            renderer.drawRegion(ImageDrawer.missileSheet, constants[0], constants[0], constants[12], constants[12], transform, this.posX, this.posY, constants[0]);
         } else if(greaterThan(kind, constants[47]) && isLessOrEqual(kind, constants[46])) {
            renderer.drawRegion(ImageDrawer.missileSheet, constants[0], constants[0], constants[22], constants[22], transform, this.posX, this.posY, constants[0]);
         } else if(isPositive(kind) && isLessOrEqual(kind, constants[47])) {
            renderer.drawRegion(ImageDrawer.missileSheet, constants[0], constants[0], constants[22], constants[22], transform, this.posX, this.posY, constants[0]);
         }

         // Trail particles are drawn after the body in insertion order, oldest first, and null
         // entries are skipped.
         for(int i = constants[0]; !isGreaterOrEqual(i, trails.size()); ++i) {
            TrailParticle particle = (TrailParticle)trails.elementAt(i);
            if(isNotNull(particle)) {
               particle.draw(renderer);
            }
         }
      } else {
         // tick is the global frame count modulo a per-style period, so every missile of one style
         // shows the same animation step at the same time.
         int tick = GameState.frameCount;
         int period = constants[7];
         tick %= period;
         // Style constants[53] alternates two images, switching at tick constants[21]. The other
         // styles step through four images at thresholds constants[21], constants[22],
         // constants[23] and constants[20]; a tick at or past constants[20], or a style matching
         // no branch, draws nothing.
         if(isEqual(this.style, constants[53])) {
            if(isLess(tick, constants[21])) {
               ImageDrawer.drawImage(renderer, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
               ImageDrawer.drawImage(renderer, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.style, constants[56])) {
            period = constants[57];
            tick = GameState.frameCount % period;
            if(isLess(tick, constants[21])) {
               ImageDrawer.drawImage(renderer, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[22])) {
               ImageDrawer.drawImage(renderer, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[23])) {
               ImageDrawer.drawImage(renderer, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[20])) {
               ImageDrawer.drawImage(renderer, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.style, constants[61])) {
            period = constants[14];
            tick = GameState.frameCount % period;
            if(isLess(tick, constants[21])) {
               ImageDrawer.drawImage(renderer, constants[62], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[22])) {
               ImageDrawer.drawImage(renderer, constants[63], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[23])) {
               ImageDrawer.drawImage(renderer, constants[64], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[20])) {
               ImageDrawer.drawImage(renderer, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.style, constants[66])) {
            period = constants[57];
            tick = GameState.frameCount % period;
            if(isLess(tick, constants[21])) {
               ImageDrawer.drawImage(renderer, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[22])) {
               ImageDrawer.drawImage(renderer, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[23])) {
               ImageDrawer.drawImage(renderer, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[20])) {
               ImageDrawer.drawImage(renderer, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(!notEquals(this.style, constants[69]) || isEqual(this.style, constants[70])) {
            period = constants[57];
            tick = GameState.frameCount % period;
            if(isLess(tick, constants[21])) {
               ImageDrawer.drawImage(renderer, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[22])) {
               ImageDrawer.drawImage(renderer, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[23])) {
               ImageDrawer.drawImage(renderer, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(tick, constants[20])) {
               ImageDrawer.drawImage(renderer, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         }
      }

   }

   /**
    * Leaves kind untouched, so the new missile's trail and body follow whatever kind the last
    * spawn set.
    */
   public static void spawnTargeted(int x, int y, Marker target) {
      World.entities.addElement(new Missile(x, y, target));
   }

   /**
    * Order matters: constants first, then the tables that index into it. frameTable, transformTable
    * and angleTable stay index-aligned with the slot found in update.
    */
   public static void cinitclone() {
      // The tables below use constants entries as both indices and values, so this must run first.
      initConstants();
      // Resets the burst so the next guided missile starts at angle constants[2] * constants[41].
      burstCount = constants[2];
      // Slots not assigned below keep Java's default of zero; the same holds for the transform and
      // angle arrays.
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
      // Has constants[20] entries, which is why update folds slots at or above constants[20] back
      // to constants[0].
      int[] transforms = new int[constants[20]];
      transforms[constants[4]] = constants[7];
      transforms[constants[21]] = constants[6];
      transforms[constants[5]] = constants[6];
      transforms[constants[6]] = constants[6];
      transforms[constants[7]] = constants[3];
      transforms[constants[22]] = constants[3];
      transforms[constants[8]] = constants[4];
      transforms[constants[9]] = constants[4];
      transforms[constants[10]] = constants[21];
      transforms[constants[23]] = constants[5];
      transforms[constants[11]] = constants[5];
      transforms[constants[12]] = constants[5];
      transforms[constants[13]] = constants[2];
      transformTable = transforms;
      // Sector bounds: update treats each consecutive pair angles[slot] and angles[slot +
      // constants[2]] as one inclusive range.
      int[] angles = new int[constants[15]];
      angles[constants[2]] = constants[13];
      angles[constants[3]] = constants[24];
      angles[constants[4]] = constants[25];
      angles[constants[21]] = constants[26];
      angles[constants[5]] = constants[27];
      angles[constants[6]] = constants[28];
      angles[constants[7]] = constants[29];
      angles[constants[22]] = constants[30];
      angles[constants[8]] = constants[31];
      angles[constants[9]] = constants[32];
      angles[constants[10]] = constants[33];
      angles[constants[23]] = constants[34];
      angles[constants[11]] = constants[35];
      angles[constants[12]] = constants[36];
      angles[constants[13]] = constants[37];
      angles[constants[20]] = constants[38];
      angles[constants[14]] = constants[39];
      angleTable = angles;
   }

   /**
    * Afterwards, building a missile throws because the field initializers read constants, and
    * update or draw of live missiles fail on the nulled tables. kind returns to 0, which adds no
    * trail and draws no unguided body, while burstCount keeps its value.
    */
   public static void clears() {
      frameTable = null;
      angleTable = null;
      kind = 0;
      transformTable = null;
      constants = null;
   }

   static {
      // Registers the class with Static and then builds the tables, so they are ready as soon as
      // the class is initialized.
      Static.regClass(132);
      cinitclone();
   }
}
