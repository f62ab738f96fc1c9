/*
 * Drives one skill effect: playSkillEffect turns the effect's kind into a targeted spawn, and
 * moveTowardTarget steps the effect toward a parent effect and then a last target, firing an
 * impact when it arrives. paintTop and paintBottom draw the current clip of the effect's
 * definition. They split its parts by layer value: nonzero parts on top, zero parts at the bottom.
 * paintTop also advances the clip index from the definition's rawData sequence. The state field
 * links the two halves: moveTowardTarget and setOwner set it to constants[3], and that value stops
 * paintTop from advancing frames. getStateCode maps alpha to a code, and clears releases every
 * static table.
 */
package game;

// Part of SkillEffect: moving toward a target, playing the skill's effect, painting the
// frame layers and reporting a state code. The comparison helpers (isNotNull, atLeast,
// isGreater, atMost, isEqual, isZero) and getDefinition are declared in the other parts.
public final class SkillEffect extends Entity {
   /**
    * Starts at constants[4]. moveTowardTarget sets it to constants[1] or constants[4], and
    * paintBottom mirrors parts only when it equals constants[4].
    */
   public int direction = SkillEffect.constants[4];
   private int frameRow;
   /**
    * Index into getDefinition().rawData. paintTop increments it and wraps it back to constants[1]
    * once it passes the last index.
    */
   private int delay;
   private int delay2;
   private static long clockBase;
   public int kind;
   public int state;
   public int posX;
   public int posY;
   /**
    * Read here only by getStateCode.
    */
   public int alpha;
   public int colorIndex;
   /**
    * Clip index into getDefinition().clips, shared by both paint methods. paintTop refreshes it
    * from rawData[delay].
    */
   public int animSet;
   public boolean animated;
   public int targetY;
   public GameCharacter anchor;
   /**
    * Second follow target for moveTowardTarget. It is set to null once its impact fires, so the
    * impact happens at most once per assignment.
    */
   private GameCharacter lastTarget;
   private int pauseTimer;
   public static EffectList effectList;
   /**
    * First follow target for moveTowardTarget, handled before lastTarget in the same call and
    * cleared after its impact fires.
    */
   private SkillEffect parent;
   private static GameImage effect;
   /**
    * Used as the impact effect id. The value constants[54] means falling back to constants[172]
    * when flags is zero.
    */
   private short animSpeed;
   public int height;
   public int attackRange;
   public boolean active2;
   private static byte[][] dataTable;
   private static byte[][] frameDataB;
   public static EffectData[] animations;
   private static byte[][] frameDataC;
   /**
    * Filled by initErrorMessages. paintTop prints the entry at constants[2] and paintBottom the
    * one at constants[7], each followed by the kind.
    */
   private static String[] messages;
   private EffectOwner collider;
   /**
    * Selects the impact path in moveTowardTarget. Zero uses EffectManager.spawn, constants[4] uses
    * SkillAnimation.create, and any other value spawns nothing but still clears the target.
    */
   private byte flags;
   private static int[] constants;
   public static GameCharacter defaultTarget;
   public int offsetX;
   public boolean active;
   public short typeCode;
   public short level;
   private GameCharacter goal;

   /**
    * Tests kind against a fixed list and makes at most one spawnTargeted call. Most branches aim
    * at GameCharacter.getInstance(), the branches for constants[92], constants[93] and the pair at
    * constants[117]/[118] aim at goal, and a kind matching nothing spawns nothing.
    */
   public final void playSkillEffect() {
      if (isEqual(this.kind, constants[100])) {
         EffectManager.spawnTargeted(constants[132], GameCharacter.getInstance(), constants[4]);
         "".length();
         if (null != null) {
            return;
         }
      } else if (isEqual(this.kind, constants[98])) {
         EffectManager.spawnTargeted(constants[99], GameCharacter.getInstance(), constants[4]);
         "".length();
         if ("   ".length() > "   ".length()) {
            return;
         }
      } else if (isEqual(this.kind, constants[104])) {
         EffectManager.spawnTargeted(constants[106], GameCharacter.getInstance(), constants[4]);
         "".length();
         if ((0x78 ^ 0x15 ^ (0x16 ^ 0x7f)) <= "   ".length()) {
            return;
         }
      } else if (isEqual(this.kind, constants[107])) {
         EffectManager.spawnTargeted(constants[108], GameCharacter.getInstance(), constants[4]);
         "".length();
         if (" ".length() <= 0) {
            return;
         }
      } else if (isNotEqual(this.kind, constants[109]) && isNotEqual(this.kind, constants[110])) {
         // Kinds equal to constants[111] or constants[112] fall to the else below and spawn
         // constants[139]. The pair at constants[113]/[114] spawns the same id one level deeper.
         if (isNotEqual(this.kind, constants[111]) && isNotEqual(this.kind, constants[112])) {
            if (isNotEqual(this.kind, constants[113]) && isNotEqual(this.kind, constants[114])) {
               if (isEqual(this.kind, constants[115])) {
                  EffectManager.spawnTargeted(constants[134], GameCharacter.getInstance(), constants[4]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else if (isNotEqual(this.kind, constants[117]) && isNotEqual(this.kind, constants[118])) {
                  if (isEqual(this.kind, constants[92])) {
                     EffectManager.spawnTargeted(constants[173], this.goal, constants[4]);
                     "".length();
                     if (((0x5e ^ 0x25 ^ (0x29 ^ 0x7f)) & (0xc8 ^ 0xa4 ^ (0x69 ^ 0x28) ^ -" ".length())) != 0) {
                        return;
                     }
                  } else if (isEqual(this.kind, constants[93])) {
                     EffectManager.spawnTargeted(constants[174], this.goal, constants[4]);
                     "".length();
                     if (-" ".length() > "   ".length()) {
                        return;
                     }
                  }
               } else {
                  EffectManager.spawnTargeted(constants[138], this.goal, constants[4]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            } else {
               EffectManager.spawnTargeted(constants[139], GameCharacter.getInstance(), constants[4]);
               "".length();
               if (null != null) {
                  return;
               }
            }
         } else {
            EffectManager.spawnTargeted(constants[139], GameCharacter.getInstance(), constants[4]);
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         }
      } else {
         EffectManager.spawnTargeted(constants[140], GameCharacter.getInstance(), constants[5]);
      }
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   // Moves halfway toward the parent effect or the last target each call; once close enough
   // (or the target is no longer active) the hit effect is spawned and the target is cleared.
   private void moveTowardTarget() {
      if (isNotNull(this.parent)) {
         // While animated is set, the effect does not move and state becomes constants[3]. Here
         // control still falls through to the lastTarget section, whereas that section returns at
         // once.
         if (isNonZero(this.animated ? 1 : 0)) {
            this.state = constants[3];
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         } else {
            // Each call closes the gap by dx / constants[2]. Java integer division truncates
            // toward zero, so once a gap is smaller than the divisor the step is zero, and arrival
            // must then come from the closeness test below.
            int dx = this.parent.posX - this.posX;
            int dy = this.parent.posY - this.posY;
            this.posX += dx / constants[2];
            this.posY += dy / constants[2];
            int newDirection;
            // Facing becomes constants[1] when the effect is at or past the target on x, otherwise
            // constants[4]. This value later chooses the impact facing.
            if (atLeast(this.posX, this.parent.posX)) {
               newDirection = constants[1];
               "".length();
               if ((0x23 ^ 0x27) < "  ".length()) {
                  return;
               }
            } else {
               newDirection = constants[4];
            }

            this.direction = newDirection;
            // Since && binds tighter than ||, arrival means one of three cases: the parent's state
            // equals constants[4], the parent's state is zero, or both |dx| and |dy| are below
            // constants[21].
            if (!isNotEqual(this.parent.state, constants[4]) || !isNonZero(this.parent.state) || isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
               // Only a zero flags value spawns through EffectManager. The else-if below also
               // needs animSpeed above constants[54], so an effect whose animSpeed is
               // constants[54] spawns nothing on that path.
               if (isZero(this.flags)) {
                  int effectId;
                  if (isEqual(this.animSpeed, constants[54])) {
                     effectId = constants[172];
                     "".length();
                     if ("   ".length() != "   ".length()) {
                        return;
                     }
                  } else {
                     effectId = this.animSpeed;
                  }

                  int destX = this.parent.posX;
                  int destY = this.parent.posY;
                  int facing;
                  // Impact facing is derived from direction: zero gives constants[54], anything
                  // else gives constants[4].
                  if (isZero(this.direction)) {
                     facing = constants[54];
                     "".length();
                     if (" ".length() == 0) {
                        return;
                     }
                  } else {
                     facing = constants[4];
                  }

                  EffectManager.spawn(effectId, destX, destY, facing);
                  "".length();
                  if (-" ".length() >= 0) {
                     return;
                  }
               } else if (isEqual(this.flags, constants[4]) && isGreater(this.animSpeed, constants[54])) {
                  short id = this.animSpeed;
                  int destX = this.parent.posX;
                  int destY = this.parent.posY;
                  int layer = constants[4];
                  int param = constants[54];
                  int facing;
                  if (isZero(this.direction)) {
                     facing = constants[54];
                     "".length();
                     if ("  ".length() >= (0x52 ^ 0x56)) {
                        return;
                     }
                  } else {
                     facing = constants[4];
                  }

                  SkillAnimation.create(id, destX, destY, (byte) layer, (short) param, facing);
               }

               // Clearing parent here stops later calls from moving toward it or spawning a second
               // impact.
               this.parent = null;
            }
         }
      }

      // Runs after the parent section in the same call, so with both targets set the effect can
      // take two steps in one call.
      if (isNotNull((Object) this.lastTarget)) {
         if (isNonZero(this.animated ? 1 : 0)) {
            this.state = constants[3];
            return;
         }

         int dx = this.lastTarget.posX - this.posX;
         int dy = this.lastTarget.posY - this.posY;
         this.posX += dx / constants[2];
         this.posY += dy / constants[2];
         int newDirection;
         if (atLeast(this.posX, this.lastTarget.posX)) {
            newDirection = constants[1];
            "".length();
            if (((0x42 ^ 0x76 ^ (0x3a ^ 0x28)) & (139 + 140 - 207 + 94 ^ 52 + 123 - 100 + 53 ^ -" ".length())) != 0) {
               return;
            }
         } else {
            newDirection = constants[4];
         }

         this.direction = newDirection;
         // Arrival for lastTarget tests its depth against constants[6] or constants[15] instead of
         // a state, or the same closeness test on both axes.
         if (!isNotEqual(this.lastTarget.depth, constants[6]) || !isNotEqual(this.lastTarget.depth, constants[15]) || isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
            if (isZero(this.flags)) {
               int effectId;
               if (isEqual(this.animSpeed, constants[54])) {
                  effectId = constants[172];
                  "".length();
                  if ("   ".length() != "   ".length()) {
                     return;
                  }
               } else {
                  effectId = this.animSpeed;
               }

               int destX = this.lastTarget.posX;
               int destY = this.lastTarget.posY;
               int facing;
               if (isZero(this.direction)) {
                  facing = constants[54];
                  "".length();
                  if ((0x80 ^ 0x84) < (0x38 ^ 0x3c)) {
                     return;
                  }
               } else {
                  facing = constants[4];
               }

               EffectManager.spawn(effectId, destX, destY, facing);
               "".length();
               if (null != null) {
                  return;
               }
            } else if (isEqual(this.flags, constants[4]) && isGreater(this.animSpeed, constants[54])) {
               short id = this.animSpeed;
               int destX = this.lastTarget.posX;
               int destY = this.lastTarget.posY;
               int layer = constants[4];
               int param = constants[54];
               int facing;
               if (isZero(this.direction)) {
                  facing = constants[54];
                  "".length();
                  if ("  ".length() < 0) {
                     return;
                  }
               } else {
                  facing = constants[4];
               }

               SkillAnimation.create(id, destX, destY, (byte) layer, (short) param, facing);
            }

            // Cleared so the impact for this target fires only once.
            this.lastTarget = null;
         }
      }
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   // Advances the animation every other tick and draws the top-layer parts mirrored at (x, y).
   public final void paintTop(GameGraphics graphics, int x, int y) {
      try {
         // Frames advance only on ticks where GameLoop.tick % constants[5] is zero and the state
         // is not constants[3]. A state set by setOwner or by moveTowardTarget while animated
         // therefore freezes the clip.
         if (isZero(GameLoop.tick % constants[5]) && isNotEqual(this.state, constants[3])) {
            this.delay += constants[4];
            // Wraps the sequence so that after its last entry delay starts over at constants[1].
            if (isGreater(this.delay, this.getDefinition().rawData.length - constants[4])) {
               this.delay = constants[1];
            }

            this.animSet = this.getDefinition().rawData[this.delay];
         }

         EffectFrame frame = this.getDefinition().clips[this.animSet];
         int part = constants[1];
         "".length();
         if (-"  ".length() > 0) {
            return;
         }

         // The part count comes from offsetsX, so layers, regionIds, offsetsY and the clip's other
         // per-part arrays must be at least as long; otherwise the catch below ends the draw.
         for (; !atLeast(part, frame.offsetsX.length); part++) {
            // Nonzero layers are drawn here, and zero layers by paintBottom, so each part is drawn
            // by exactly one of the two.
            if (isNonZero(frame.layers[part])) {
               EffectData data = this.getDefinition();
               byte regionId = frame.regionIds[part];
               ImageRegion region;
               int regionX = (region = data.frames[regionId]).x;
               int regionY = region.y;
               int regionWidth = region.width;
               int regionHeight = region.height;
               short partX = frame.offsetsX[part];
               short partY = frame.offsetsY[part];
               // A region origin outside image 0 is reset to constants[1]. The size is then
               // trimmed so the region stops at the image edge: with an image 100 wide, x 90 and
               // width 20, the width becomes 10.
               if (isGreater(regionX, this.getDefinition().images[constants[1]].getWidth())) {
                  regionX = constants[1];
               }

               if (isGreater(regionY, this.getDefinition().images[constants[1]].getHeight())) {
                  regionY = constants[1];
               }

               if (isGreater(regionX + regionWidth, this.getDefinition().images[constants[1]].getWidth())) {
                  regionWidth = this.getDefinition().images[constants[1]].getWidth() - regionX;
               }

               if (isGreater(regionY + regionHeight, this.getDefinition().images[constants[1]].getHeight())) {
                  regionHeight = this.getDefinition().images[constants[1]].getHeight() - regionY;
               }

               // Always drawn with transform constants[5] and at x - (partX + regionWidth),
               // mirroring each part about x. A part with offset 5 and width 10 lands from x - 15
               // to x - 5.
               graphics.drawRegion(this.getDefinition().images[constants[1]], regionX, regionY, regionWidth, regionHeight, constants[5], x + -(partX + regionWidth), y + partY, constants[1]);
            }
         }
      } catch (Exception e) {
         // Any exception while drawing, such as a bad clip or region index, is printed together
         // with the kind. The remaining parts of this frame are skipped instead of the error
         // reaching the caller.
         e.printStackTrace();
         System.err.println(String.valueOf(new StringBuilder(messages[constants[2]]).append(this.kind)));
         return;
      }

      "".length();
      if ((0x22 ^ 0x26) != (0xa0 ^ 0xa4)) {
         return;
      }
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * The array is sized by constants[9], which must exceed every index written below, including
    * constants[7].
    */
   private static void initErrorMessages() {
      messages = new String[constants[9]];
      messages[constants[1]] = "Err paintTopMobNew:";
      messages[constants[4]] = "\t";
      messages[constants[5]] = "paintMobError";
      messages[constants[3]] = "\t";
      messages[constants[2]] = "Err paintTopMobNew:";
      messages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
      messages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * alpha at or below constants[4] gives constants[169], equal to constants[5] gives
    * constants[170], and equal to constants[3] gives constants[171]. Every other value also gives
    * constants[169].
    */
   public final int getStateCode() {
      int code;
      if (atMost(this.alpha, constants[4])) {
         code = constants[169];
      } else if (isEqual(this.alpha, constants[5])) {
         code = constants[170];
      } else if (isEqual(this.alpha, constants[3])) {
         code = constants[171];
         "".length();
         if (" ".length() != " ".length()) {
            return (0xc3 ^ 0x91) & ~(0x16 ^ 0x44);
         }
      } else {
         code = constants[169];
      }

      return code;
   }

   // Draws the bottom-layer parts at the effect's position, flipping them when it faces the other way.
   private void paintBottom(GameGraphics graphics) {
      try {
         EffectFrame frame = this.getDefinition().clips[this.animSet];
         int part = constants[1];
         "".length();
         if (null != null) {
            return;
         }

         // Uses the same part loop and region trimming as paintTop, but only for parts whose layer
         // is zero.
         for (; !atLeast(part, frame.offsetsX.length); part++) {
            if (isZero(frame.layers[part])) {
               EffectData data = this.getDefinition();
               byte regionId = frame.regionIds[part];
               ImageRegion region;
               int regionX = (region = data.frames[regionId]).x;
               int regionY = region.y;
               int regionWidth = region.width;
               int regionHeight = region.height;
               int partX = frame.offsetsX[part];
               short partY = frame.offsetsY[part];
               if (isGreater(regionX, this.getDefinition().images[constants[1]].getWidth())) {
                  regionX = constants[1];
               }

               if (isGreater(regionY, this.getDefinition().images[constants[1]].getHeight())) {
                  regionY = constants[1];
               }

               if (isGreater(regionX + regionWidth, this.getDefinition().images[constants[1]].getWidth())) {
                  regionWidth = this.getDefinition().images[constants[1]].getWidth() - regionX;
               }

               if (isGreater(regionY + regionHeight, this.getDefinition().images[constants[1]].getHeight())) {
                  regionHeight = this.getDefinition().images[constants[1]].getHeight() - regionY;
               }

               int flip;
               // A per-part flip equal to constants[4] selects transform constants[5], and
               // anything else selects constants[1].
               if (isEqual(frame.flips[part], constants[4])) {
                  flip = constants[5];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  flip = constants[1];
               }

               int transform = flip;
               // When the effect faces constants[4], the transform toggles between constants[5]
               // and constants[1] and the offset is mirrored. A part that was already flipped is
               // therefore drawn unflipped on that side.
               if (isEqual(this.direction, constants[4])) {
                  if (isEqual(transform, constants[5])) {
                     transform = constants[1];
                     partX = -(partX + regionWidth);
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     transform = constants[5];
                     partX = -(partX + regionWidth);
                  }
               }

               // Positioned from posX and posY, unlike paintTop, which takes its anchor point from
               // the caller.
               graphics.drawRegion(this.getDefinition().images[constants[1]], regionX, regionY, regionWidth, regionHeight, transform, this.posX + partX, this.posY + partY, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf(new StringBuilder(messages[constants[7]]).append(this.kind)));
         return;
      }

      "".length();
      if (((0x44 ^ 0xd) & ~(0x42 ^ 0xb)) != 0) {
         return;
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Besides storing the owner, resets pauseTimer and delay2 to constants[1] and frameRow to
    * constants[4]. It sets state to constants[3], which keeps paintTop from advancing frames until
    * state changes.
    */
   public final void setOwner(EffectOwner owner) {
      this.collider = owner;
      this.pauseTimer = constants[1];
      this.delay2 = constants[1];
      this.state = constants[3];
      this.frameRow = constants[4];
   }

   /**
    * Returns -1, 0 or 1 by the same ordering as Long.compare.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   /**
    * Drops every static table, constants included. After this call any method here that reads
    * constants throws NullPointerException, even inside the paint methods' catch blocks, which
    * index messages through constants.
    */
   public static void clears() {
      clockBase = 0L;
      effectList = null;
      effect = null;
      constants = null;
      defaultTarget = null;
      dataTable = null;
      frameDataB = null;
      animations = null;
      frameDataC = null;
      messages = null;
   }
}
