/*
 * Runs one projectile effect that flies from a start point toward either a Unit or a Target,
 * re-aiming a little on each update and trailing sparks. When it arrives or its tick budget runs
 * out, it either calls the unit's drawHitSplat or marks the target visible, then removes itself
 * from the shared effects list. The static initializer builds the lookup tables once through
 * cinitclone, and clears releases them. The kind, spriteId and sparks fields are static, so every
 * live projectile shares them. spawn and spawnTowards create projectiles; update moves them and
 * draw renders them, both reading the same per-instance position and heading.
 */
package game;

import java.util.Vector;

public final class Projectile extends Effect {

   private boolean enabled = constants[0] != 0;
   private int posX;
   private int posY;
   private int velX;
   private int velY;
   /**
    * Picks the draw branch (animated sprite versus sized region plus sparks) and is passed on to
    * drawHitSplat.
    */
   private boolean guided;
   /**
    * Chooses the animation sequence in guided drawing and is forwarded to drawHitSplat on impact.
    */
   private int mode;
   private int targetIndex;
   private int ownerSlot;
   /**
    * Homing unit; the state-zero arrival path dereferences it without a null check, so spawn must
    * receive a non-null unit.
    */
   private Unit targetPlayer;
   /**
    * Row of the sprite sheet used by the highest kind band, multiplied by constants[19] in draw.
    */
   private int frame;
   /**
    * Slot in overlayFrames and spriteTable found by the direction scan in update.
    */
   private int index;
   private Target target;
   /**
    * Selects the arrival rule: zero homes on targetPlayer, constants[2] homes on target.
    */
   private int state;
   /**
    * Grows by constants[52] per steering step until it reaches constants[51], so it can overshoot
    * that cap by less than one increment.
    */
   private short speed = (short)constants[40];
   /**
    * Multiplied by constants[41] to give a guided projectile its starting heading.
    */
   private int guideTries = constants[2];
   /**
    * Counted in both the steering block and the arrival check, so a state-zero projectile with a
    * unit advances it twice per update; exceeding constants[48] forces arrival.
    */
   private int ticks;
   /**
    * Heading in FixedMath angle units, kept in range by wrapAngle after each turn.
    */
   private int angle;
   /**
    * Static and overwritten by every steering step, so all projectiles draw with the transform of
    * whichever one updated last.
    */
   private static int spriteId;
   /**
    * Static and set by spawn, so the kind of the most recent spawn drives spark style and sprite
    * size for every projectile.
    */
   private static int kind;
   /**
    * One list shared by all projectiles: each update ages every spark and each unguided draw
    * paints them all.
    */
   private static Vector sparks;
   /**
    * Per-slot transform passed to drawRegion, indexed by the same slot as overlayFrames.
    */
   private static int[] spriteTable;
   /**
    * Angle bounds: slot i matches a direction between overlayTable[i] and overlayTable[i + 1]
    * inclusive.
    */
   private static int[] overlayTable;
   private static byte[] overlayFrames;
   private static int[] constants;

   static {
      Static.regClass(132);
      // Must run inside the static initializer, because instance field initializers such as speed
      // and guideTries read constants.
      cinitclone();
   }


   /**
    * Each helper below wraps one primitive comparison; a negated call such as !greaterOrEqual(a,
    * b) reads as a < b.
    */
   private static boolean notEqual(final int left, final int right) {
      return left != right;
   }


   private static boolean greater(final int left, final int right) {
      return left > right;
   }


   private static boolean equal(final int left, final int right) {
      return left == right;
   }


   private static boolean nonZero(final int value) {
      return value != 0;
   }


   private static boolean nonNegative(final int value) {
      return value >= 0;
   }


   private static boolean less(final int left, final int right) {
      return left < right;
   }


   private static boolean lessOrEqual(final int left, final int right) {
      return left <= right;
   }


   private static boolean positive(final int value) {
      return value > 0;
   }


   private static boolean greaterOrEqual(final int left, final int right) {
      return left >= right;
   }


   private static boolean notNull(final Object value) {
      return value != null;
   }

   /**
    * Runs four phases in order: emit a spark by kind band, steer and step toward the unit if there
    * is one, check arrival for the current state, then steer, step and age the shared sparks.
    */
   @Override
   public final void update() {
      // Kind falls into bands separated by constants[45], [46] and [47]; each band passes a
      // different spark parameter, and a kind of zero or less emits nothing.
      if(greater(kind, constants[45])) {
         final Spark spark = new Spark(posX, posY, constants[3]);
         sparks.addElement(spark);
      } else if(greater(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
         final Spark spark = new Spark(posX, posY, constants[5]);
         sparks.addElement(spark);
      } else if(greater(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
         final Spark spark = new Spark(posX, posY, constants[21]);
         sparks.addElement(spark);
      } else if(positive(kind) && lessOrEqual(kind, constants[47])) {
         final Spark spark = new Spark(posX, posY, constants[4]);
         sparks.addElement(spark);
      }

      if(notNull(targetPlayer)) {
         final int dx = targetPlayer.x - posX;
         // Aims at the unit's vertical midpoint: height >> constants[2] halves the height, since
         // constants[2] is the length of a one-character string.
         final int dy = targetPlayer.y - (targetPlayer.height >> constants[2]) - posY;
         ticks += constants[2];
         // Steering continues only while the projectile is at least constants[20] away on some
         // axis and its lifetime constants[48] is not used up.
         if((!less(FixedMath.abs(dx), constants[20]) || greaterOrEqual(FixedMath.abs(dy), constants[20])) && lessOrEqual(ticks, constants[48])) {
            int heading;
            // Re-aims only when the new heading is within constants[41] of the current one or the
            // squared distance exceeds constants[49]; a close target at a sharp angle leaves the
            // heading unchanged.
            if(!greaterOrEqual(Math.abs((heading = FixedMath.atan2(dx, dy)) - angle), constants[41]) || greater(dx * dx + dy * dy, constants[49])) {
               // Turns by at most constants[13] per update, snapping exactly when the gap is
               // smaller. It adds when the difference lies in [0, constants[44]) or below
               // constants[50] (the wrapped case), and subtracts otherwise.
               if(less(Math.abs(heading - angle), constants[13])) {
                  angle = heading;
               } else if(nonNegative(heading - angle) && !greaterOrEqual(heading - angle, constants[44]) || !greaterOrEqual(heading - angle, constants[50])) {
                  angle = FixedMath.wrapAngle(angle + constants[13]);
               } else {
                  angle = FixedMath.wrapAngle(angle - constants[13]);
               }
            }

            if(less(speed, constants[51])) {
               speed += constants[52];
            }

            // Shifting right by constants[9] scales the fixed-point cos and sin product back down
            // to pixel units.
            velX = speed * FixedMath.cos(angle) >> constants[9];
            velY = speed * FixedMath.sin(angle) >> constants[9];
            // Addition binds tighter than the shift, so each step is (remaining distance +
            // velocity) >> constants[9]: a fixed fraction of the gap plus the drift.
            final int stepX = dx + velX >> constants[9];
            posX += stepX;
            final int stepY = dy + velY >> constants[9];
            posY += stepY;
            // Negating stepY flips the vertical axis before atan2, so the direction fits the angle
            // ranges in overlayTable.
            final int direction = FixedMath.atan2(stepX, -stepY);

            // pick the frame whose angle range holds the flight direction
            int found = constants[0];
            // Takes the first bound pair that holds the direction. A match at slot constants[20]
            // or above, or no match at all, leaves found at constants[0].
            for(int slot = constants[0]; !greaterOrEqual(slot, overlayTable.length - constants[2]); ++slot) {
               if(greaterOrEqual(direction, overlayTable[slot]) && lessOrEqual(direction, overlayTable[slot + constants[2]])) {
                  if(!greaterOrEqual(slot, constants[20])) {
                     found = slot;
                  }
                  break;
               }
            }

            index = found;
            frame = overlayFrames[index];
            spriteId = spriteTable[index];
         }
      }

      int dx = constants[0];
      int dy = constants[0];
      if(nonZero(state)) {
         if(equal(state, constants[2])) {
            dx = target.tileX - posX;
            // Aims constants[9] above the tile's y coordinate rather than at it.
            dy = target.tileY - constants[9] - posY;
            ticks += constants[2];
            // Reveals the target and removes this effect, then returns early, so the shared sparks
            // are not aged on the frame the projectile lands.
            if(less(FixedMath.abs(dx), constants[20]) && !greaterOrEqual(FixedMath.abs(dy), constants[20]) || greater(ticks, constants[48])) {
               target.visible = constants[2] != 0;
               effects.removeElement(this);
               return;
            }
         }
      } else {
         dx = targetPlayer.x - posX;
         dy = targetPlayer.y - constants[9] - posY;
         ticks += constants[2];
         // While the unit is in state constants[5] or constants[12], the projectile also closes
         // half the gap: constants[3] is 2, so a 40-pixel gap shrinks by 20.
         if(!notEqual(targetPlayer.state, constants[5]) || equal(targetPlayer.state, constants[12])) {
            posX += (targetPlayer.x - posX) / constants[3];
            posY += (targetPlayer.y - posY) / constants[3];
         }

         if(less(FixedMath.abs(dx), constants[20]) && !greaterOrEqual(FixedMath.abs(dy), constants[20]) || greater(ticks, constants[48])) {
            // Uses the values stored at spawn; removal follows so the hit is delivered once.
            targetPlayer.drawHitSplat(targetIndex, ownerSlot, guided, mode);
            effects.removeElement(this);
            return;
         }
      }

      int heading;
      // Same turn rule as the unit block, but velX and velY are not recomputed here, so the step
      // below uses the velocity from the last steering step or from the constructor.
      if(!greaterOrEqual(Math.abs((heading = FixedMath.atan2(dx, dy)) - angle), constants[41]) || greater(dx * dx + dy * dy, constants[49])) {
         if(less(Math.abs(heading - angle), constants[13])) {
            angle = heading;
         } else if(nonNegative(heading - angle) && !greaterOrEqual(heading - angle, constants[44]) || !greaterOrEqual(heading - angle, constants[50])) {
            angle = FixedMath.wrapAngle(angle + constants[13]);
         } else {
            angle = FixedMath.wrapAngle(angle - constants[13]);
         }
      }

      // In the unit-homing state, position has already moved once in the steering block, so a
      // projectile moves twice per update.
      final int stepX = dx + velX >> constants[9];
      posX += stepX;
      final int stepY = dy + velY >> constants[9];
      posY += stepY;
      int sparkIndex = constants[0];

      // Ages every spark and drops those older than constants[4]. After a removal the index still
      // advances, so the spark shifted into that slot waits until the next update.
      while(!greaterOrEqual(sparkIndex, sparks.size())) {
         final Spark spark;
         (spark = (Spark)sparks.elementAt(sparkIndex)).update();
         if(greater(spark.age, constants[4])) {
            sparks.removeElementAt(sparkIndex);
         }

         ++sparkIndex;
      }
   }


   /**
    * Unguided projectiles draw a sheet region sized by kind band plus all shared sparks. Guided
    * ones draw a sprite picked by mode and by the phase of Game.tick.
    */
   @Override
   public final void draw(final Renderer renderer) {
      if(!nonZero(guided?1:0)) {
         if(greater(kind, constants[45])) {
            // The top band selects a row: y offset frame * constants[19], size constants[71] by
            // constants[19]. The other bands draw fixed squares from the origin, and all of them
            // use the shared spriteId as transform.
            renderer.drawRegion(Images.projectile, constants[0], frame * constants[19], constants[71], constants[19], spriteId, posX, posY, constants[0]);
         } else if(greater(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
            renderer.drawRegion(Images.projectile, constants[0], constants[0], constants[12], constants[12], spriteId, posX, posY, constants[0]);
         } else if(greater(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
            renderer.drawRegion(Images.projectile, constants[0], constants[0], constants[22], constants[22], spriteId, posX, posY, constants[0]);
         } else if(positive(kind) && lessOrEqual(kind, constants[47])) {
            renderer.drawRegion(Images.projectile, constants[0], constants[0], constants[22], constants[22], spriteId, posX, posY, constants[0]);
         }

         int sparkIndex = constants[0];

         // Because sparks is static, each unguided projectile repaints the whole list, including
         // sparks emitted by others.
         while(!greaterOrEqual(sparkIndex, sparks.size())) {
            Spark spark;
            if(notNull(spark = (Spark)sparks.elementAt(sparkIndex))) {
               spark.draw(renderer);
            }

            ++sparkIndex;
         }
      } else {
         // Phase thresholds constants[21], [22], [23] and [20] split each period into frames; a
         // phase at or above constants[20] draws nothing, and a mode matching no branch draws
         // nothing.
         int period = constants[7];
         int phase = Game.tick % period;
         int sprite;
         // Two-frame blink: constants[54] for phases below constants[21], otherwise constants[55].
         if(equal(mode, constants[53])) {
            sprite = constants[55];
            if(less(phase, constants[21])) {
               sprite = constants[54];
            }

            Sprites.draw(renderer, sprite, posX, posY, constants[0], constants[4]);
         } else if(equal(mode, constants[56])) {
            // Four-step cycle over a period of constants[57]; the first and third steps reuse
            // sprite constants[58].
            period = constants[57];
            phase = Game.tick % period;
            if(less(phase, constants[21])) {
               Sprites.draw(renderer, constants[58], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[22])) {
               Sprites.draw(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[23])) {
               Sprites.draw(renderer, constants[58], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[20])) {
               Sprites.draw(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
         } else if(equal(mode, constants[61])) {
            // Same four-step layout, but over period constants[14] with four distinct sprites.
            period = constants[14];
            phase = Game.tick % period;
            if(less(phase, constants[21])) {
               Sprites.draw(renderer, constants[62], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[22])) {
               Sprites.draw(renderer, constants[63], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[23])) {
               Sprites.draw(renderer, constants[64], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[20])) {
               Sprites.draw(renderer, constants[65], posX, posY, constants[0], constants[4]);
            }
         } else if(equal(mode, constants[66])) {
            period = constants[57];
            phase = Game.tick % period;
            if(less(phase, constants[21])) {
               Sprites.draw(renderer, constants[67], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[22])) {
               Sprites.draw(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[23])) {
               Sprites.draw(renderer, constants[68], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[20])) {
               Sprites.draw(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
         } else if(!notEqual(mode, constants[69]) || equal(mode, constants[70])) {
            period = constants[57];
            phase = Game.tick % period;
            if(less(phase, constants[21])) {
               Sprites.draw(renderer, constants[67], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[22])) {
               Sprites.draw(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[23])) {
               Sprites.draw(renderer, constants[68], posX, posY, constants[0], constants[4]);
            } else if(less(phase, constants[20])) {
               Sprites.draw(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
         }
      }

   }

   /**
    * Keeps velocity consistent with heading; code that assigns angle directly must recompute velX
    * and velY itself.
    */
   private void setAngle(final int newAngle) {
      angle = newAngle;
      velX = speed * FixedMath.cos(newAngle) >> constants[9];
      velY = speed * FixedMath.sin(newAngle) >> constants[9];
   }


   /**
    * Sets the static kind before constructing, which changes spark style and sprite size for all
    * existing projectiles as well.
    */
   public static void spawn(final int x, final int y, final boolean guided, final short kind, final int mode, final int targetIndex, final int ownerSlot, final Unit unit) {
      Projectile.kind = kind;
      effects.addElement(new Projectile(x, y, guided, kind, mode, targetIndex, ownerSlot, unit));
   }

   /**
    * Releases all tables; cinitclone must run again before any spawn or update, since both read
    * constants.
    */
   public static void clears() {
      spriteId = 0;
      overlayFrames = null;
      overlayTable = null;
      kind = 0;
      sparks = null;
      spriteTable = null;
      constants = null;
   }


   /**
    * Builds a target-homing projectile with no unit, so update skips the unit steering block for
    * it.
    */
   public static void spawnTowards(final int x, final int y, final Target target) {
      effects.addElement(new Projectile(x, y, target));
   }

   /**
    * Guided projectiles start from a heading of guideTries * constants[41]. Unguided ones head
    * constants[42] or constants[43] depending on which side of the unit they start, which needs a
    * non-null unit.
    */
   private Projectile(final int x, final int y, final boolean guided, final short kind, final int mode, final int targetIndex, final int ownerSlot, final Unit unit) {
      frame = constants[0];
      state = constants[0];
      this.posX = x;
      this.posY = y;
      this.guided = guided;
      this.mode = mode;
      this.targetIndex = targetIndex;
      this.ownerSlot = ownerSlot;
      targetPlayer = unit;
      if(nonZero(guided?1:0)) {
         setAngle(guideTries * constants[41]);
         // guideTries is per instance and starts at constants[2], so the increment and wrap past
         // constants[4] affect only this projectile.
         guideTries += constants[2];
         if(greater(guideTries, constants[4])) {
            guideTries = constants[2];
         }
      } else if(greater(x, unit.x)) {
         setAngle(constants[42]);
      } else {
         setAngle(constants[43]);
      }

   }

   private Projectile(final int x, final int y, final Target target) {
      frame = constants[0];
      state = constants[2];
      speed = (short)constants[40];
      this.posX = x;
      this.posY = y;
      this.target = target;
      if(greater(x, target.tileX)) {
         setAngle(constants[42]);
      } else {
         setAngle(constants[43]);
      }

      // Overrides the heading set just above with constants[44] and recomputes velocity to match.
      angle = constants[44];
      velX = speed * FixedMath.cos(angle) >> constants[9];
      velY = speed * FixedMath.sin(angle) >> constants[9];
   }

   /**
    * Fills the 72-entry table that every other member reads; the meaning of each index is shown
    * only by its use sites.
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
    * Builds constants first, because the table sizes and indices below depend on it. It then
    * creates a fresh spark list and fills overlayFrames, spriteTable and overlayTable; entries not
    * assigned keep Java's default of zero.
    */
   public static void cinitclone() {
      initConstants();
      sparks = new Vector();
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
      overlayFrames = frames;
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
      spriteTable = transforms;
      int[] angleBounds = new int[constants[15]];
      angleBounds[constants[2]] = constants[13];
      angleBounds[constants[3]] = constants[24];
      angleBounds[constants[4]] = constants[25];
      angleBounds[constants[21]] = constants[26];
      angleBounds[constants[5]] = constants[27];
      angleBounds[constants[6]] = constants[28];
      angleBounds[constants[7]] = constants[29];
      angleBounds[constants[22]] = constants[30];
      angleBounds[constants[8]] = constants[31];
      angleBounds[constants[9]] = constants[32];
      angleBounds[constants[10]] = constants[33];
      angleBounds[constants[23]] = constants[34];
      angleBounds[constants[11]] = constants[35];
      angleBounds[constants[12]] = constants[36];
      angleBounds[constants[13]] = constants[37];
      angleBounds[constants[20]] = constants[38];
      angleBounds[constants[14]] = constants[39];
      overlayTable = angleBounds;
   }
}
