/*
 * Moves and draws homing projectiles that live in GameObject.objects and steer each update towards
 * an Actor or a Target. They remove themselves on arrival or after a tick limit. spawn and
 * spawnTargeted build the two flavours. update turns the heading by bounded steps, moves, picks a
 * sprite segment from the angle tables and ages a trail of Spark objects, and render draws either
 * a cycling effect or a sprite region plus the trail. The constants, lookup tables, spark list,
 * kind and spriteId are static and shared by all live projectiles, and cinitclone must have run
 * before any projectile is updated or drawn.
 */
package game;

import java.util.Vector;

// Homing projectile that flies towards an actor or a target and leaves a trail of sparks.
public final class Projectile extends GameObject {

   /**
    * Actor homed on in the actor flavour; it is null for projectiles made by spawnTargeted, which
    * makes update skip the actor steering block.
    */
   private Actor path;
   /**
    * Target homed on in the targeted flavour; its minLevel and maxLevel form the aim point and its
    * enabled flag is set on arrival.
    */
   private Target target;
   private int posX;
   private int posY;
   /**
    * Heading passed to FixedMath.cos and sin; FixedMath.normalizeAngle is applied each time it is
    * stepped by a turn increment.
    */
   private int angle;
   /**
    * Per-update velocity, speed times the cosine or sine shifted right by constants[9]; setHeading
    * and the actor steering block recompute it.
    */
   private int velX;
   private int velY;
   private int spriteFrame;
   /**
    * Static, so the value written by the latest update of any projectile is the one every
    * projectile's sprite draw uses.
    */
   private static int spriteId;
   /**
    * Starts at constants[40] and grows by constants[52] per update in the actor steering block
    * while below constants[51].
    */
   private short speed;
   /**
    * Counts updates; the flight ends once it exceeds constants[48]. Actor projectiles add to it
    * twice per update, once in the steering block and once before the arrival test.
    */
   private int ticks;
   private int cycle;
   /**
    * Picks the update branch: constants[2] for targeted projectiles, constants[0] for actor ones.
    */
   private int mode;
   /**
    * Exit point handed to the actor's drawLabel on arrival.
    */
   private int exitX;
   private int exitY;
   /**
    * Chooses which effect sequence render cycles through when special is set.
    */
   private int style;
   private boolean special;
   private boolean active;
   private static int[] constants;
   /**
    * Static size band written by spawn; render and update compare it with limits constants[45],
    * [46], [47] and zero, and a value of zero or below draws no sprite and adds no spark.
    */
   private static int kind;
   /**
    * Shared Spark trail: each projectile's update appends one and ages them all, and each render
    * draws them all.
    */
   private static Vector children;
   /**
    * Indexed by segment to give spriteFrame.
    */
   private static byte[] frameTable;
   /**
    * Indexed by segment to give spriteId.
    */
   private static int[] stageTable;
   /**
    * Neighbouring entries bound heading ranges; update searches for the first pair that encloses
    * the step angle.
    */
   private static int[] segmentTable;
   private int segment;

   @Override
   public final void render(Renderer g) {
      // Special projectiles show a looping Effects sequence chosen by style, with the phase taken
      // from GameLoop.frameCounter modulo a cycle length; others draw a sprite region and the
      // spark trail.
      if(this.special) {
         int frames = constants[7];
         int frame = GameLoop.frameCounter % frames;
         // Two-phase loop: a phase below constants[21] shows constants[54], the rest of the
         // constants[7] cycle shows constants[55].
         if(isSame(this.style, constants[53])) {
            if(isLess(frame, constants[21])) {
               Effects.draw(g, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
               Effects.draw(g, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isSame(this.style, constants[56])) {
            // Four phases split at constants[21], [22], [23] and [20]; a remainder at or beyond
            // constants[20] draws nothing that frame.
            int cycleLen = constants[57];
            int sub = GameLoop.frameCounter % cycleLen;
            if(isLess(sub, constants[21])) {
               Effects.draw(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[22])) {
               Effects.draw(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[23])) {
               Effects.draw(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[20])) {
               Effects.draw(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isSame(this.style, constants[61])) {
            // Same four-phase split, but over a constants[14] cycle with its own four effect ids.
            int cycleLen = constants[14];
            int sub = GameLoop.frameCounter % cycleLen;
            if(isLess(sub, constants[21])) {
               Effects.draw(g, constants[62], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[22])) {
               Effects.draw(g, constants[63], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[23])) {
               Effects.draw(g, constants[64], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[20])) {
               Effects.draw(g, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isSame(this.style, constants[66])) {
            int cycleLen = constants[57];
            int sub = GameLoop.frameCounter % cycleLen;
            if(isLess(sub, constants[21])) {
               Effects.draw(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[22])) {
               Effects.draw(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[23])) {
               Effects.draw(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[20])) {
               Effects.draw(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(!notEqual(this.style, constants[69]) || isSame(this.style, constants[70])) {
            int cycleLen = constants[57];
            int sub = GameLoop.frameCounter % cycleLen;
            if(isLess(sub, constants[21])) {
               Effects.draw(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[22])) {
               Effects.draw(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[23])) {
               Effects.draw(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if(isLess(sub, constants[20])) {
               Effects.draw(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         }
      } else {
         // Only the top kind band uses spriteFrame, stepping the third argument by constants[19]
         // per frame; the lower bands pass fixed equal-size values starting at constants[0].
         if(greaterThan(kind, constants[45])) {
            g.drawScaledRegion(Images.projectileImage, constants[0], this.spriteFrame * constants[19], constants[71], constants[19], spriteId, this.posX, this.posY, constants[0]);
         } else if(greaterThan(kind, constants[46]) && isAtMost(kind, constants[45])) {
            g.drawScaledRegion(Images.projectileImage, constants[0], constants[0], constants[12], constants[12], spriteId, this.posX, this.posY, constants[0]);
         } else if(greaterThan(kind, constants[47]) && isAtMost(kind, constants[46])) {
            g.drawScaledRegion(Images.projectileImage, constants[0], constants[0], constants[22], constants[22], spriteId, this.posX, this.posY, constants[0]);
         } else if(isPositive(kind) && isAtMost(kind, constants[47])) {
            g.drawScaledRegion(Images.projectileImage, constants[0], constants[0], constants[22], constants[22], spriteId, this.posX, this.posY, constants[0]);
         }

         int idx = constants[0];
         "".length();

         // Draws the whole shared trail, so every projectile draws all sparks, not only its own;
         // null entries are skipped.
         while(!isAtLeast(idx, children.size())) {
            Spark spark;
            if(isPresent((spark = (Spark)children.elementAt(idx)))) {
               spark.render(g);
            }

            ++idx;
            "".length();
         }

      }
   }

   @Override
   public final void update() {
      int dx;
      int dy;
      // Drops a new Spark at the current position on every update, its third argument chosen by
      // the same kind bands render uses.
      if(greaterThan(kind, constants[45])) {
         Spark spark = new Spark(this.posX, this.posY, constants[3]);
         children.addElement(spark);
         "".length();
      } else if(greaterThan(kind, constants[46]) && isAtMost(kind, constants[45])) {
         Spark spark = new Spark(this.posX, this.posY, constants[5]);
         children.addElement(spark);
         "".length();
      } else if(greaterThan(kind, constants[47]) && isAtMost(kind, constants[46])) {
         Spark spark = new Spark(this.posX, this.posY, constants[21]);
         children.addElement(spark);
         "".length();
      } else if(isPositive(kind) && isAtMost(kind, constants[47])) {
         Spark spark = new Spark(this.posX, this.posY, constants[4]);
         children.addElement(spark);
      }

      int targetAngle;
      // Actor steering: aim at a point raised by baseY shifted right by constants[2], and act only
      // while outside the constants[20] box on either axis and within the tick limit.
      if(isPresent(this.path)) {
         dx = this.path.posX - this.posX;
         dy = this.path.posY - (this.path.baseY >> constants[2]) - this.posY;
         this.ticks += constants[2];
         if((!isLess(FixedMath.abs(dx), constants[20]) || isAtLeast(FixedMath.abs(dy), constants[20])) && isAtMost(this.ticks, constants[48])) {
            targetAngle = FixedMath.atan2(dx, dy);
            // The heading turns only when it is already within constants[41] of the aim or the
            // squared distance exceeds constants[49]; when close in and far off-line, it is held.
            if(!isAtLeast(Math.abs(targetAngle - this.angle), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
               // Snaps when within one turn step constants[13]; otherwise steps by constants[13],
               // positive for a difference from zero up to below constants[44] or below
               // constants[50], negative otherwise.
               if(isLess(Math.abs(targetAngle - this.angle), constants[13])) {
                  this.angle = targetAngle;
                  "".length();
               } else if(isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, constants[44]) || !isAtLeast(targetAngle - this.angle, constants[50])) {
                  this.angle = FixedMath.normalizeAngle(this.angle + constants[13]);
               } else {
                  this.angle = FixedMath.normalizeAngle(this.angle - constants[13]);
                  "".length();
               }
            }

            // The limit is checked before adding, so the last increment may carry speed past
            // constants[51].
            if(isLess(this.speed, constants[51])) {
               this.speed = (short)(this.speed + constants[52]);
            }

            // Java precedence makes this (speed * cos) >> constants[9].
            this.velX = this.speed * FixedMath.cos(this.angle) >> constants[9];
            this.velY = this.speed * FixedMath.sin(this.angle) >> constants[9];
            // Parsed as (dx + velX) >> constants[9]: each move is a fraction of the remaining gap
            // plus velocity, so steps shrink as the gap closes.
            dx = dx + this.velX >> constants[9];
            this.posX += dx;
            dy = dy + this.velY >> constants[9];
            this.posY += dy;
            // The sprite segment is chosen from the angle of the step just taken, with dy negated.
            targetAngle = FixedMath.atan2(dx, -dy);
            int best = constants[0];

            // pick the sprite segment whose angle range contains the heading
            for(int index = constants[0]; !isAtLeast(index, segmentTable.length - constants[2]); ++index) {
               // The first enclosing pair wins; an index at or past constants[20] falls back to
               // constants[0], keeping the stageTable lookup within its length, and no match
               // leaves best at constants[0].
               if(isAtLeast(targetAngle, segmentTable[index]) && isAtMost(targetAngle, segmentTable[index + constants[2]])) {
                  if(isAtLeast(index, constants[20])) {
                     best = constants[0];
                     "".length();
                  } else {
                     best = index;
                  }

                  "".length();
                  break;
               }
            }

            this.segment = best;
            this.spriteFrame = frameTable[this.segment];
            spriteId = stageTable[this.segment];
         }
      }

      // Second phase for both flavours: an arrival test, then another turn and move towards the
      // aim point.
      dx = constants[0];
      dy = constants[0];
      if(isNonZero(this.mode)) {
         if(isSame(this.mode, constants[2])) {
            // Aim point is (minLevel, maxLevel minus constants[9]); inside the constants[20] box
            // on both axes, or past the tick limit, the target's enabled flag is set from
            // constants[2] and the projectile unregisters itself.
            dx = this.target.minLevel - this.posX;
            dy = this.target.maxLevel - constants[9] - this.posY;
            this.ticks += constants[2];
            if(isLess(FixedMath.abs(dx), constants[20]) && !isAtLeast(FixedMath.abs(dy), constants[20]) || greaterThan(this.ticks, constants[48])) {
               this.target.enabled = constants[2] != 0;
               GameObject.objects.removeElement(this);
               "".length();
               return;
            }
         }
      } else {
         // Aim point sits constants[9] above the actor's position.
         dx = this.path.posX - this.posX;
         dy = this.path.posY - constants[9] - this.posY;
         this.ticks += constants[2];
         // When the actor's state is constants[5] or constants[12], the projectile also closes the
         // gap divided by constants[3]; dx and dy were taken before this, so the arrival test
         // still sees the earlier gap.
         if(!notEqual(this.path.state, constants[5]) || isSame(this.path.state, constants[12])) {
            this.posX += (this.path.posX - this.posX) / constants[3];
            this.posY += (this.path.posY - this.posY) / constants[3];
         }

         // On arrival or timeout the actor's drawLabel receives the exit point, special flag and
         // style; the return skips spark ageing this update.
         if(isLess(FixedMath.abs(dx), constants[20]) && !isAtLeast(FixedMath.abs(dy), constants[20]) || greaterThan(this.ticks, constants[48])) {
            this.path.drawLabel(this.exitX, this.exitY, this.special, this.style);
            GameObject.objects.removeElement(this);
            "".length();
            return;
         }
      }

      // Same turn rule as the actor block, but velX and velY are not recomputed, so this move uses
      // the velocity last set by the constructor or the actor block.
      targetAngle = FixedMath.atan2(dx, dy);
      if(!isAtLeast(Math.abs(targetAngle - this.angle), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
         if(isLess(Math.abs(targetAngle - this.angle), constants[13])) {
            this.angle = targetAngle;
            "".length();
         } else if(isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, constants[44]) || !isAtLeast(targetAngle - this.angle, constants[50])) {
            this.angle = FixedMath.normalizeAngle(this.angle + constants[13]);
         } else {
            this.angle = FixedMath.normalizeAngle(this.angle - constants[13]);
            "".length();
         }
      }

      dx = dx + this.velX >> constants[9];
      this.posX += dx;
      dy = dy + this.velY >> constants[9];
      this.posY += dy;
      int idx = constants[0];
      "".length();
      if(" ".length() < 0) {
         return;
      }
      // Ages every shared spark and removes any older than constants[4]; idx still advances after
      // a removal, so the spark that slides into the freed slot waits until the next update.
      while(!isAtLeast(idx, children.size())) {
         Spark spark;
         (spark = (Spark)children.elementAt(idx)).update();
         if(greaterThan(spark.age, constants[4])) {
            children.removeElementAt(idx);
         }
         ++idx;
         "".length();
      }

   }

   /**
    * Actor flavour; speed is set before setHeading so the first velocity uses constants[40].
    */
   private Projectile(int x, int y, boolean special, short kind, int style, int exitX, int exitY, Actor path) {
      this.active = constants[0] != 0;
      this.cycle = constants[2];
      this.spriteFrame = constants[0];
      this.speed = (short)constants[40];
      this.mode = constants[0];
      this.posX = x;
      this.posY = y;
      this.special = special;
      this.style = style;
      this.exitX = exitX;
      this.exitY = exitY;
      this.path = path;

      // Special shots start at heading cycle times constants[41]; others face constants[42] when
      // starting right of the actor, else constants[43].
      if(isNonZero(special?1:0)) {
         this.setHeading(this.cycle * constants[41]);
         this.cycle += constants[2];
         if(greaterThan(this.cycle, constants[4])) {
            this.cycle = constants[2];
         }
      } else if(greaterThan(x, path.posX)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

   }

   /**
    * Targeted flavour: mode constants[2] routes update to the target branch, and path stays null
    * so the actor steering block is skipped.
    */
   private Projectile(int x, int y, Target target) {
      this.active = constants[0] != 0;
      this.cycle = constants[2];
      this.spriteFrame = constants[0];
      this.speed = (short)constants[40];
      this.mode = constants[2];
      this.posX = x;
      this.posY = y;
      this.target = target;
      if(greaterThan(x, target.minLevel)) {
         this.setHeading(constants[42]);
         "".length();
      } else {
         this.setHeading(constants[43]);
      }

      // The side-based heading set above is replaced by the fixed angle constants[44] and the
      // velocity is recomputed from it.
      this.speed = (short)constants[40];
      this.angle = constants[44];
      this.velX = this.speed * FixedMath.cos(this.angle) >> constants[9];
      this.velY = this.speed * FixedMath.sin(this.angle) >> constants[9];
   }

   /**
    * Keeps velX and velY consistent with the given heading at the current speed, so speed must be
    * set first.
    */
   private void setHeading(int angle) {
      this.angle = angle;
      this.velX = this.speed * FixedMath.cos(angle) >> constants[9];
      this.velY = this.speed * FixedMath.sin(angle) >> constants[9];
   }

   /**
    * Writes the shared kind before registering, which changes trail and sprite bands for every
    * live projectile.
    */
   public static void spawn(int x, int y, boolean special, short kind, int style, int exitX, int exitY, Actor path) {
      Projectile.kind = kind;
      GameObject.objects.addElement(new Projectile(x, y, special, kind, style, exitX, exitY, path));
   }

   /**
    * Leaves kind as the last spawn set it, and that value governs this shot's trail and sprite.
    */
   public static void spawnTargeted(int startX, int startY, Target target) {
      GameObject.objects.addElement(new Projectile(startX, startY, target));
   }

   /**
    * Releases the static tables; render and update index constants and children, so cinitclone
    * must run again before any projectile is touched.
    */
   public static void clears() {
      spriteId = 0;
      frameTable = null;
      segmentTable = null;
      kind = 0;
      children = null;
      stageTable = null;
      constants = null;
   }

   /**
    * Fills the 72-slot table every other method indexes for array sizes and slots, band limits,
    * angles, shift counts, effect ids and the tick limit.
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

   static {
      // cinitclone builds all static tables as soon as the class loads.
      Static.regClass(132);
      cinitclone();
   }

   /**
    * Comparison wrappers; each returns exactly the Java operator it wraps.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isSame(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isPresent(Object obj) {
      return obj != null;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   /**
    * Rebuilds all static state: constants first, since every size and slot below comes from it,
    * then the spark list and the three lookup tables; slots not assigned keep Java's default of
    * zero.
    */
   public static void cinitclone() {
      initConstants();
      children = new Vector();
      spriteId = constants[0];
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
      // Has constants[20] slots, matching the limit the segment search enforces.
      int[] atlasTable = new int[constants[20]];
      atlasTable[constants[4]] = constants[7];
      atlasTable[constants[21]] = constants[6];
      atlasTable[constants[5]] = constants[6];
      atlasTable[constants[6]] = constants[6];
      atlasTable[constants[7]] = constants[3];
      atlasTable[constants[22]] = constants[3];
      atlasTable[constants[8]] = constants[4];
      atlasTable[constants[9]] = constants[4];
      atlasTable[constants[10]] = constants[21];
      atlasTable[constants[23]] = constants[5];
      atlasTable[constants[11]] = constants[5];
      atlasTable[constants[12]] = constants[5];
      atlasTable[constants[13]] = constants[2];
      stageTable = atlasTable;
      // Neighbouring pairs bound the heading ranges update searches; its length is constants[15].
      int[] segments = new int[constants[15]];
      segments[constants[2]] = constants[13];
      segments[constants[3]] = constants[24];
      segments[constants[4]] = constants[25];
      segments[constants[21]] = constants[26];
      segments[constants[5]] = constants[27];
      segments[constants[6]] = constants[28];
      segments[constants[7]] = constants[29];
      segments[constants[22]] = constants[30];
      segments[constants[8]] = constants[31];
      segments[constants[9]] = constants[32];
      segments[constants[10]] = constants[33];
      segments[constants[23]] = constants[34];
      segments[constants[11]] = constants[35];
      segments[constants[12]] = constants[36];
      segments[constants[13]] = constants[37];
      segments[constants[20]] = constants[38];
      segments[constants[14]] = constants[39];
      segmentTable = segments;
   }
}
