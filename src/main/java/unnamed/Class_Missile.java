/*
 * Moves and draws projectiles that steer toward a point each tick and remove themselves on arrival
 * or after a tick limit. spawnHoming and spawnAtGate add instances to the shared entities list. An
 * actor-aimed missile calls the target's renderEffect with its stored offsets, flag and mode when
 * it arrives. A gate-aimed missile sets the gate's enabled field instead. update turns the heading
 * by a bounded step, moves by the remaining distance plus velocity under a fixed-point shift, and
 * maintains a static trail vector, while static tables, type and pitch are built by cinitclone and
 * nulled by clears.
 */
package unnamed;

import java.util.Vector;

public final class Class_Missile extends Class_Entity {
   /**
    * Read by setHeading in both constructors; field initializers run before the constructor body,
    * so it is set by then. In the steering block it grows by constants[52] per tick while below
    * constants[51].
    */
   private short speed = (short) Class_Missile.constants[40];
   private int x;
   private int y;
   private boolean homing;
   /**
    * Picks the animation set in render for homing missiles and is forwarded unchanged to
    * renderEffect on arrival.
    */
   private int mode;
   /**
    * offsetX and offsetY take no part in movement; they are only passed to the target's
    * renderEffect when the missile arrives.
    */
   private int offsetX;
   private int offsetY;
   private Class_Actor target;
   /**
    * Angle in Class_FixedMath units; velX and velY are derived from it through cosine and sine,
    * scaled by speed and shifted right by constants[9].
    */
   private int heading;
   /**
    * Counts ticks toward the constants[48] limit that ends the missile. When a target is set it is
    * increased both in the steering block and in the arrival branch of the same update call.
    */
   private int age;
   private boolean active = Class_Missile.constants[0] != 0;
   /**
    * constants[0] for actor-aimed missiles and constants[2] for gate-aimed ones; update picks its
    * arrival branch from this value.
    */
   private int state;
   private int velX;
   private int velY;
   /**
    * Slot found from pathTable for the latest movement direction; it indexes frameTable and
    * pitchTable.
    */
   private int index;
   private int frame;
   /**
    * Static, so the value written by whichever missile updated last is what every non-homing
    * missile draws with.
    */
   private static int pitch;
   private static byte[] frameTable;
   private static int[] pitchTable;
   private static int[] pathTable;
   /**
    * One Vector of Class_Trail shared by all missiles: each update call appends a trail and ticks
    * every trail in it, and each non-homing render draws them all.
    */
   private static Vector effects;
   /**
    * Initialised per instance, so the homing constructor multiplies this starting value by
    * constants[41] for the first heading.
    */
   private int burstCount = Class_Missile.constants[2];
   private Class_Gate gate;
   /**
    * Static and overwritten by each spawnHoming call, so the latest spawned type chooses the trail
    * and sprite size for every missile.
    */
   private static int type;
   private static int[] constants;

   @Override
   public final void update() {
      // Bands are tested from the constants[45] threshold downward; each adds one trail at the
      // current position with a different third argument, and a type matching no band adds none.
      if (gt(type, constants[45])) {
         Class_Trail trail = new Class_Trail(this.x, this.y, constants[3]);
         effects.addElement(trail);
      } else if (gt(type, constants[46]) && lte(type, constants[45])) {
         Class_Trail trail = new Class_Trail(this.x, this.y, constants[5]);
         effects.addElement(trail);
      } else if (gt(type, constants[47]) && lte(type, constants[46])) {
         Class_Trail trail = new Class_Trail(this.x, this.y, constants[21]);
         effects.addElement(trail);
      } else if (gtz(type) && lte(type, constants[47])) {
         Class_Trail trail = new Class_Trail(this.x, this.y, constants[4]);
         effects.addElement(trail);
      }

      // Only runs when a target actor is set, so gate missiles skip it. The aim point sits above
      // posY by the target's baseY shifted right by constants[2].
      if (notNull(this.target)) {
         int dx = this.target.posX - this.x;
         int dy = this.target.posY - (this.target.baseY >> constants[2]) - this.y;
         this.age += constants[2];
         // Steers only while the missile is outside constants[20] on at least one axis and age has
         // not passed constants[48].
         if ((!lt(Class_FixedMath.abs(dx), constants[20]) || gte(Class_FixedMath.abs(dy), constants[20])) && lte(this.age, constants[48])) {
            int angle;
            // turn toward the target by at most a fixed step per tick
            if (!gte(Math.abs((angle = Class_FixedMath.angleOf(dx, dy)) - this.heading), constants[41]) || gt(dx * dx + dy * dy, constants[49])) {
               // Turning only happens when the angle gap is below constants[41] or the squared
               // distance exceeds constants[49]. A gap smaller than one step, constants[13], snaps
               // the heading straight to the target angle.
               if (lt(Math.abs(angle - this.heading), constants[13])) {
                  this.heading = angle;
               } else if (isNonNegative(angle - this.heading) && !gte(angle - this.heading, constants[44]) || !gte(angle - this.heading, constants[50])) {
                  this.heading = Class_FixedMath.wrapAngle(this.heading + constants[13]);
               } else {
                  this.heading = Class_FixedMath.wrapAngle(this.heading - constants[13]);
               }
            }

            // The speed ramp runs only inside this block, so gate missiles keep the speed set by
            // their constructor.
            if (lt(this.speed, constants[51])) {
               this.speed += constants[52];
            }

            // Velocity is recomputed after both the turn and the speed ramp, so it reflects this
            // tick's heading.
            this.velX = this.speed * Class_FixedMath.cosine(this.heading) >> constants[9];
            this.velY = this.speed * Class_FixedMath.sine(this.heading) >> constants[9];
            // Addition binds tighter than the shift, so the step is (distance + velocity) shifted
            // right by constants[9]. That closes a fraction of the gap plus the velocity, rounding
            // toward negative infinity, as in -5 >> 1 = -3.
            int stepX = dx + this.velX >> constants[9];
            this.x = this.x + stepX;
            int stepY = dy + this.velY >> constants[9];
            this.y = this.y + stepY;
            // stepY is negated before angleOf, so this angle's vertical sense is opposite to that
            // of the y coordinate.
            int direction = Class_FixedMath.angleOf(stepX, -stepY);
            int slot = constants[0];
            int found;

            // pick the sprite slot whose angle range holds the movement direction
            while (true) {
               // The scan stops one entry short of the end because each slot also reads
               // pathTable[slot + constants[2]]. If no range matches, slot constants[0] is used.
               if (gte(slot, pathTable.length - constants[2])) {
                  found = constants[0];
                  break;
               }

               // Both bounds are inclusive, so a direction equal to a shared boundary takes the
               // lower slot, which is found first.
               if (gte(direction, pathTable[slot]) && lte(direction, pathTable[slot + constants[2]])) {
                  // Slots at or past constants[20], the length of pitchTable, fall back to
                  // constants[0], which keeps pitchTable[index] inside the array.
                  found = gte(slot, constants[20]) ? constants[0] : slot;
                  break;
               }

               slot++;
            }

            this.index = found;
            // pitch is written to the static field, so this missile's slot decides the pitch for
            // every missile drawn afterwards.
            this.frame = frameTable[this.index];
            pitch = pitchTable[this.index];
         }
      }

      // dx and dy hold the distance to the arrival point. A state other than constants[0] or
      // constants[2] leaves them at constants[0].
      int dx = constants[0];
      int dy = constants[0];
      if (nonZero(this.state)) {
         if (eq(this.state, constants[2])) {
            // Aims at the gate's col and row, less constants[9]. On arrival or timeout the gate is
            // enabled and the missile removed, and return stops further use of the removed
            // missile.
            dx = this.gate.col - this.x;
            dy = this.gate.row - constants[9] - this.y;
            this.age += constants[2];
            if (lt(Class_FixedMath.abs(dx), constants[20]) && !gte(Class_FixedMath.abs(dy), constants[20]) || gt(this.age, constants[48])) {
               this.gate.enabled = constants[2] != 0;
               entities.removeElement(this);
               return;
            }
         }
      } else {
         // This branch reads the target without a null check, so a state constants[0] missile
         // needs a target. The arrival point here is posY less constants[9], not the baseY-based
         // point used while steering.
         dx = this.target.posX - this.x;
         dy = this.target.posY - constants[9] - this.y;
         this.age += constants[2];
         // Matches moveState equal to constants[5] or constants[12]. The missile then jumps an
         // extra 1/constants[3] of the gap, with integer division truncating toward zero.
         if (!ne(this.target.moveState, constants[5]) || eq(this.target.moveState, constants[12])) {
            this.x = this.x + (this.target.posX - this.x) / constants[3];
            this.y = this.y + (this.target.posY - this.y) / constants[3];
         }

         // Arrival means within constants[20] on both axes, or age past constants[48]. It hands
         // the stored offsets, flag and mode to renderEffect, then removes the missile and returns
         // before the position update below.
         if (lt(Class_FixedMath.abs(dx), constants[20]) && !gte(Class_FixedMath.abs(dy), constants[20]) || gt(this.age, constants[48])) {
            this.target.renderEffect(this.offsetX, this.offsetY, this.homing, this.mode);
            entities.removeElement(this);
            return;
         }
      }

      int angle;
      // Uses the same turning rule as the steering block, aimed at the arrival point. velX and
      // velY are not recomputed here, so this heading only reaches the velocity at the next
      // setHeading or steering pass.
      if (!gte(Math.abs((angle = Class_FixedMath.angleOf(dx, dy)) - this.heading), constants[41]) || gt(dx * dx + dy * dy, constants[49])) {
         if (lt(Math.abs(angle - this.heading), constants[13])) {
            this.heading = angle;
         } else if (isNonNegative(angle - this.heading) && !gte(angle - this.heading, constants[44]) || !gte(angle - this.heading, constants[50])) {
            this.heading = Class_FixedMath.wrapAngle(this.heading + constants[13]);
         } else {
            this.heading = Class_FixedMath.wrapAngle(this.heading - constants[13]);
         }
      }

      // Same shifted step as in the steering block, so when that block also ran this tick the
      // missile moves twice.
      int stepX = dx + this.velX >> constants[9];
      this.x = this.x + stepX;
      int stepY = dy + this.velY >> constants[9];
      this.y = this.y + stepY;

      // Ticks each trail in the shared vector and removes any whose stage exceeds constants[4].
      for (int i = constants[0]; !gte(i, effects.size()); i++) {
         Class_Trail trail = (Class_Trail)effects.elementAt(i);
         trail.update();
         if (gt(trail.stage, constants[4])) {
            effects.removeElementAt(i);
         }
      }
   }

   @Override
   public final void render(Class_Painter painter) {
      if (!this.homing) {
         // Only the highest type band picks a source row by frame times constants[19]. The lower
         // bands draw a fixed corner region of side constants[12] or constants[22], and each band
         // passes the shared pitch.
         if (gt(type, constants[45])) {
            painter.drawRegion(
               Class_Images.missileSheet,
               constants[0],
               this.frame * constants[19],
               constants[71],
               constants[19],
               pitch,
               this.x,
               this.y,
               constants[0]
            );
         } else if (gt(type, constants[46]) && lte(type, constants[45])) {
            painter.drawRegion(Class_Images.missileSheet, constants[0], constants[0], constants[12], constants[12], pitch, this.x, this.y, constants[0]);
         } else if (gt(type, constants[47]) && lte(type, constants[46])) {
            painter.drawRegion(Class_Images.missileSheet, constants[0], constants[0], constants[22], constants[22], pitch, this.x, this.y, constants[0]);
         } else if (gtz(type) && lte(type, constants[47])) {
            painter.drawRegion(Class_Images.missileSheet, constants[0], constants[0], constants[22], constants[22], pitch, this.x, this.y, constants[0]);
         }

         // Draws the whole shared trail vector, skipping null entries, so each non-homing missile
         // draws every trail.
         int i = constants[0];

         while (!gte(i, effects.size())) {
            Class_Trail trail = (Class_Trail)effects.elementAt(i);
            if (notNull(trail)) {
               trail.render(painter);
            }

            i++;
         }
      } else {
         // Homing missiles animate from the global tick: phase is tick modulo a per-mode period,
         // and rising thresholds choose the frame. For example, with mode constants[53], a phase
         // below constants[21] draws frame constants[54], otherwise constants[55].
         int period;
         int phase;
         if (eq(this.mode, constants[53])) {
            period = constants[7];
            phase = Class_Game.tick % period;
            if (lt(phase, constants[21])) {
               Class_Sprites.drawFrame(painter, constants[54], this.x, this.y, constants[0], constants[4]);
            } else {
               Class_Sprites.drawFrame(painter, constants[55], this.x, this.y, constants[0], constants[4]);
            }
         } else if (eq(this.mode, constants[56])) {
            // Four frame windows end at constants[21], constants[22], constants[23] and
            // constants[20]. A phase at or past the last one draws nothing, as does a mode
            // matching no branch.
            period = constants[57];
            phase = Class_Game.tick % period;
            if (lt(phase, constants[21])) {
               Class_Sprites.drawFrame(painter, constants[58], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[22])) {
               Class_Sprites.drawFrame(painter, constants[59], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[23])) {
               Class_Sprites.drawFrame(painter, constants[58], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[20])) {
               Class_Sprites.drawFrame(painter, constants[60], this.x, this.y, constants[0], constants[4]);
            }
         } else if (eq(this.mode, constants[61])) {
            period = constants[14];
            phase = Class_Game.tick % period;
            if (lt(phase, constants[21])) {
               Class_Sprites.drawFrame(painter, constants[62], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[22])) {
               Class_Sprites.drawFrame(painter, constants[63], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[23])) {
               Class_Sprites.drawFrame(painter, constants[64], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[20])) {
               Class_Sprites.drawFrame(painter, constants[65], this.x, this.y, constants[0], constants[4]);
            }
         } else if (eq(this.mode, constants[66])) {
            period = constants[57];
            phase = Class_Game.tick % period;
            if (lt(phase, constants[21])) {
               Class_Sprites.drawFrame(painter, constants[67], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[22])) {
               Class_Sprites.drawFrame(painter, constants[59], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[23])) {
               Class_Sprites.drawFrame(painter, constants[68], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[20])) {
               Class_Sprites.drawFrame(painter, constants[60], this.x, this.y, constants[0], constants[4]);
            }
         } else if (!ne(this.mode, constants[69]) || eq(this.mode, constants[70])) {
            period = constants[57];
            phase = Class_Game.tick % period;
            if (lt(phase, constants[21])) {
               Class_Sprites.drawFrame(painter, constants[67], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[22])) {
               Class_Sprites.drawFrame(painter, constants[59], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[23])) {
               Class_Sprites.drawFrame(painter, constants[68], this.x, this.y, constants[0], constants[4]);
            } else if (lt(phase, constants[20])) {
               Class_Sprites.drawFrame(painter, constants[60], this.x, this.y, constants[0], constants[4]);
            }
         }
      }
   }

   /**
    * Actor-aimed missile, state constants[0]. The type argument is not stored; spawnHoming has
    * already copied it into the static field.
    */
   private Class_Missile(int x, int y, boolean homing, short type, int mode, int offsetX, int offsetY, Class_Actor target) {
      this.frame = constants[0];
      this.state = constants[0];
      this.x = x;
      this.y = y;
      this.homing = homing;
      this.mode = mode;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.target = target;
      // Homing missiles start at burstCount times constants[41]. Others face constants[42] when
      // they start right of the target and constants[43] otherwise, which reads target.posX, so a
      // non-homing missile needs a non-null target.
      if (nonZero(homing ? 1 : 0)) {
         this.setHeading(this.burstCount * constants[41]);
         // Advances and wraps back to constants[2] once past constants[4].
         this.burstCount = this.burstCount + constants[2];
         if (gt(this.burstCount, constants[4])) {
            this.burstCount = constants[2];
         }
      } else if (gt(x, target.posX)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }
   }

   /**
    * Gate-aimed missile, state constants[2]. After the side-based heading, speed is reset to
    * constants[40] and heading set to constants[44], with velocity recomputed from those final
    * values.
    */
   private Class_Missile(int x, int y, Class_Gate gate) {
      this.frame = constants[0];
      this.state = constants[2];
      this.x = x;
      this.y = y;
      this.gate = gate;
      if (gt(x, gate.col)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

      this.speed = (short)constants[40];
      this.heading = constants[44];
      this.velX = this.speed * Class_FixedMath.cosine(this.heading) >> constants[9];
      this.velY = this.speed * Class_FixedMath.sine(this.heading) >> constants[9];
   }

   public static void spawnHoming(int x, int y, boolean homing, short type, int mode, int offsetX, int offsetY, Class_Actor target) {
      // The static type is set before construction, so it applies to this missile and to every
      // other existing missile.
      Class_Missile.type = type;
      entities.addElement(new Class_Missile(x, y, homing, type, mode, offsetX, offsetY, target));
   }

   public static void spawnAtGate(int x, int y, Class_Gate gate) {
      // Leaves the static type unchanged, so gate missiles draw with whatever type was spawned
      // last.
      entities.addElement(new Class_Missile(x, y, gate));
   }

   /**
    * Velocity depends on the current speed, so this must run after any speed change for velX and
    * velY to match.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.velX = this.speed * Class_FixedMath.cosine(heading) >> constants[9];
      this.velY = this.speed * Class_FixedMath.sine(heading) >> constants[9];
   }

   /**
    * These one-operator helpers stand in for inline comparisons throughout the class; each returns
    * exactly its operator's result.
    */
   private static boolean gte(int left, int right) {
      return left >= right;
   }

   private static boolean lte(int left, int right) {
      return left <= right;
   }

   private static boolean lt(int left, int right) {
      return left < right;
   }

   private static boolean gt(int left, int right) {
      return left > right;
   }

   private static boolean gtz(int value) {
      return value > 0;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   static {
      // Registers the class, then builds the tables at class load so update and render find them
      // ready.
      Static.regClass(132);
      cinitclone();
   }

   public static void cinitclone() {
      // constants must be filled first, because every table size, index and value below is read
      // from it.
      initConstants();
      effects = new Vector<>();
      pitch = constants[0];
      // A new Java array starts all zero, so frameTable entries not set here, including index
      // constants[0], hold frame 0.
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
      // Sized constants[20], matching the fallback in update's slot scan; entries not listed,
      // including index constants[0], are 0.
      int[] pitches = new int[constants[20]];
      pitches[constants[4]] = constants[7];
      pitches[constants[21]] = constants[6];
      pitches[constants[5]] = constants[6];
      pitches[constants[6]] = constants[6];
      pitches[constants[7]] = constants[3];
      pitches[constants[22]] = constants[3];
      pitches[constants[8]] = constants[4];
      pitches[constants[9]] = constants[4];
      pitches[constants[10]] = constants[21];
      pitches[constants[23]] = constants[5];
      pitches[constants[11]] = constants[5];
      pitches[constants[12]] = constants[5];
      pitches[constants[13]] = constants[2];
      pitchTable = pitches;
      // Boundaries for the direction scan: slot i covers pathTable[i] through pathTable[i +
      // constants[2]] inclusive, and unlisted entries stay 0.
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
      pathTable = bounds;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean eq(int left, int right) {
      return left == right;
   }

   private static boolean ne(int left, int right) {
      return left != right;
   }

   /**
    * Every index read elsewhere must be below 72, the length allocated here.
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
    * Nulls the tables, constants and the trail vector. Any later update, render or spawn throws
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      pitch = 0;
      frameTable = null;
      pathTable = null;
      type = 0;
      effects = null;
      pitchTable = null;
      constants = null;
   }
}
