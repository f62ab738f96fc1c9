/*
 * Models a mob on screen: its position, hit points, facing, animation indices and pursuit targets,
 * plus static tables shared by every instance. chooseAction spawns one effect picked by typeIndex.
 * moveToTarget eases the mob toward a target mob or player and spawns a hit effect on arrival.
 * paintBottom and paintTop split each sprite frame's parts by layerFlags and draw them, clamping
 * each region to the first image. Every number is read from the static consts table, so it must be
 * filled before construction and stays unusable after clears.
 */
package game;

public final class NewMob extends Actor {
   public int typeIndex;
   public int hp;
   public boolean active;
   private short hitEffectId;
   public short attackId;
   private int attackTimer;
   private static long lastTime;
   private NewMob targetMob;
   /**
    * Reads the static consts table during construction, so consts must be non-null before any
    * NewMob is created or construction throws NullPointerException.
    */
   public int direction = NewMob.consts[4];
   public Player focusPlayer;
   public int maxHp;
   private int sequenceIndex;
   public int y;
   public int startX;
   public int startY;
   public int damage;
   public short mobLevel;
   public boolean busy;
   public int status;
   public int x;
   public static GameData gameData;
   private static GameCache cache;
   private MobData mobData;
   public int size;
   private int frameIndex;
   private Player effectTarget;
   private static int[] consts;
   public boolean stopped;
   public static Player sharedPlayer;
   private Player targetPlayer;
   private int phase;
   private static byte[][] cacheBytes;
   private static byte[][] bufferBytes;
   public static MobTemplate[] frameSets;
   private int idleTimer;
   private static byte[][] extraBytes;
   private static String[] messages;

   /**
    * Tests typeIndex against a chain of constants and spawns at most one effect; no match does
    * nothing. Types matching consts[117], consts[118], consts[92] or consts[93] target
    * effectTarget, all others the local player. Types matching consts[111] to consts[114] all
    * share effect consts[139], and only the consts[109]/consts[110] branch passes consts[5]
    * instead of consts[4].
    */
   public final void chooseAction() {
      if (equal(this.typeIndex, consts[100])) {
         EffectManager.addOnPlayer(consts[132], Player.getMyPlayer(), consts[4]);
      } else if (equal(this.typeIndex, consts[98])) {
         EffectManager.addOnPlayer(consts[99], Player.getMyPlayer(), consts[4]);
      } else if (equal(this.typeIndex, consts[104])) {
         EffectManager.addOnPlayer(consts[106], Player.getMyPlayer(), consts[4]);
      } else if (equal(this.typeIndex, consts[107])) {
         EffectManager.addOnPlayer(consts[108], Player.getMyPlayer(), consts[4]);
      } else if (notEqual(this.typeIndex, consts[109]) && notEqual(this.typeIndex, consts[110])) {
         if (notEqual(this.typeIndex, consts[111]) && notEqual(this.typeIndex, consts[112])) {
            if (notEqual(this.typeIndex, consts[113]) && notEqual(this.typeIndex, consts[114])) {
               if (equal(this.typeIndex, consts[115])) {
                  EffectManager.addOnPlayer(consts[134], Player.getMyPlayer(), consts[4]);
               } else if (notEqual(this.typeIndex, consts[117]) && notEqual(this.typeIndex, consts[118])) {
                  if (equal(this.typeIndex, consts[92])) {
                     EffectManager.addOnPlayer(consts[173], this.effectTarget, consts[4]);
                  } else if (equal(this.typeIndex, consts[93])) {
                     EffectManager.addOnPlayer(consts[174], this.effectTarget, consts[4]);
                  }
               } else {
                  EffectManager.addOnPlayer(consts[138], this.effectTarget, consts[4]);
               }
            } else {
               EffectManager.addOnPlayer(consts[139], Player.getMyPlayer(), consts[4]);
            }
         } else {
            EffectManager.addOnPlayer(consts[139], Player.getMyPlayer(), consts[4]);
         }
      } else {
         EffectManager.addOnPlayer(consts[140], Player.getMyPlayer(), consts[5]);
      }
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   // Moves a quarter of the remaining distance towards the current target each call
   // and spawns the hit effect once the target is reached.
   private void moveToTarget() {
      // The mob branch runs before the player branch, so with both targets set the mob steps twice
      // in one call.
      if (notNull(this.targetMob)) {
         // While stopped, status is forced to consts[3] and the target is kept, so pursuit resumes
         // once stopped is cleared.
         if (isNonZero(this.stopped ? 1 : 0)) {
            this.status = consts[3];
         } else {
            int dx = this.targetMob.x - this.x;
            int dy = this.targetMob.y - this.y;
            // Integer division truncates toward zero, so once |dx| is below the divisor the step
            // is 0 and arrival depends on the consts[21] distance test below.
            this.x += dx / consts[2];
            this.y += dy / consts[2];
            // Facing is chosen after the step: consts[1] when at or right of the target, otherwise
            // consts[4].
            if (atLeast(this.x, this.targetMob.x)) {
               this.direction = consts[1];
            } else {
               this.direction = consts[4];
            }

            // Arrival holds when the target's status equals consts[4], or is zero, or both
            // distances measured before this step are under consts[21]; && binds tighter than ||,
            // so the closeness test needs both axes.
            if (!notEqual(this.targetMob.status, consts[4]) || !isNonZero(this.targetMob.status) || lessThan(MathUtil.abs(dx), consts[21]) && lessThan(MathUtil.abs(dy), consts[21])) {
               if (isZero(this.effectKind)) {
                  int effectId;
                  // An id equal to consts[54] is replaced by consts[172]; the last argument is
                  // consts[54] when direction is zero, otherwise consts[4].
                  if (equal(this.hitEffectId, consts[54])) {
                     effectId = consts[172];
                  } else {
                     effectId = this.hitEffectId;
                  }

                  EffectManager.addAtPosition(effectId, this.targetMob.x, this.targetMob.y, isZero(this.direction) ? consts[54] : consts[4]);
               } else if (equal(this.effectKind, consts[4]) && greaterThan(this.hitEffectId, consts[54])) {
                  DirectionalEffect.create(this.hitEffectId, this.targetMob.x, this.targetMob.y, (byte)consts[4], (short)consts[54], isZero(this.direction) ? consts[54] : consts[4]);
               }

               // Clearing the target ends pursuit; a new target must be assigned before the mob
               // moves again.
               this.targetMob = null;
            }
         }
      }

      if (notNull(this.targetPlayer)) {
         if (isNonZero(this.stopped ? 1 : 0)) {
            this.status = consts[3];
         } else {
            int dx = this.targetPlayer.x - this.x;
            int dy = this.targetPlayer.y - this.y;
            this.x += dx / consts[2];
            this.y += dy / consts[2];
            if (atLeast(this.x, this.targetPlayer.x)) {
               this.direction = consts[1];
            } else {
               this.direction = consts[4];
            }

            // Same arrival rule as for mobs, except the player counts as reached when its state
            // equals consts[6] or consts[15].
            if (!notEqual(this.targetPlayer.state, consts[6]) || !notEqual(this.targetPlayer.state, consts[15]) || lessThan(MathUtil.abs(dx), consts[21]) && lessThan(MathUtil.abs(dy), consts[21])) {
               if (isZero(this.effectKind)) {
                  int effectId;
                  if (equal(this.hitEffectId, consts[54])) {
                     effectId = consts[172];
                  } else {
                     effectId = this.hitEffectId;
                  }

                  EffectManager.addAtPosition(effectId, this.targetPlayer.x, this.targetPlayer.y, isZero(this.direction) ? consts[54] : consts[4]);
               } else if (equal(this.effectKind, consts[4]) && greaterThan(this.hitEffectId, consts[54])) {
                  DirectionalEffect.create(this.hitEffectId, this.targetPlayer.x, this.targetPlayer.y, (byte)consts[4], (short)consts[54], isZero(this.direction) ? consts[54] : consts[4]);
               }

               this.targetPlayer = null;
            }
         }
      }
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Draws only parts whose layerFlags entry is nonzero, placed relative to drawX/drawY rather
    * than the mob's own x and y. Each part uses the fixed transform consts[5] and is anchored at
    * drawX minus (offsetX + regionW), the same mirroring paintBottom applies when facing
    * consts[4].
    */
   public final void paintTop(GameGraphics g, int drawX, int drawY) {
      try {
         // advance the animation every other tick unless the mob is in state 3
         if (isZero(GameCanvas.gameTick % consts[5]) && notEqual(this.status, consts[3])) {
            this.sequenceIndex += consts[4];
            // pixelData is a frame sequence indexing into sprites; the index wraps to consts[1]
            // once it passes the last entry.
            if (greaterThan(this.sequenceIndex, this.getType().pixelData.length - consts[4])) {
               this.sequenceIndex = consts[1];
            }

            this.frameIndex = this.getType().pixelData[this.sequenceIndex];
         }

         SpriteFrame frame = this.getType().sprites[this.frameIndex];

         for(int part = consts[1]; !atLeast(part, frame.offsetX.length); ++part) {
            if (isNonZero(frame.layerFlags[part])) {
               MobTemplate template = this.getType();
               byte regionId = frame.regionIds[part];
               ImageRegion region = template.frames[regionId];
               int regionX = region.x;
               int regionY = region.y;
               int regionW = region.width;
               int regionH = region.height;
               short offsetX = frame.offsetX[part];
               short offsetY = frame.offsetY[part];
               // Clamping keeps drawRegion inside the first image: an origin past the edge resets
               // to consts[1], and size is trimmed so the region ends at the edge, e.g. width 64,
               // regionX 60, regionW 10 gives regionW 4.
               if (greaterThan(regionX, this.getType().images[consts[1]].getWidth())) {
                  regionX = consts[1];
               }

               if (greaterThan(regionY, this.getType().images[consts[1]].getHeight())) {
                  regionY = consts[1];
               }

               if (greaterThan(regionX + regionW, this.getType().images[consts[1]].getWidth())) {
                  regionW = this.getType().images[consts[1]].getWidth() - regionX;
               }

               if (greaterThan(regionY + regionH, this.getType().images[consts[1]].getHeight())) {
                  regionH = this.getType().images[consts[1]].getHeight() - regionY;
               }

               g.drawRegion(this.getType().images[consts[1]], regionX, regionY, regionW, regionH, consts[5], drawX - (offsetX + regionW), drawY + offsetY, consts[1]);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         System.err.println(messages[consts[2]] + this.typeIndex);
      }

   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   /**
    * Message table sized by consts[9]; paintTop logs through the consts[2] slot and paintBottom
    * through the consts[7] slot.
    */
   private static void initMessages() {
      messages = new String[consts[9]];
      messages[consts[1]] = "Err paintTopMobNew:";
      messages[consts[4]] = "\t";
      messages[consts[5]] = "paintMobError";
      messages[consts[3]] = "\t";
      messages[consts[2]] = "Err paintTopMobNew:";
      messages[consts[6]] = "Err DataSkillEff  paintBottomEff:";
      messages[consts[7]] = "Err DataSkillEff  paintBottomEff:";
   }

   private static boolean lessThan(int value, int other) {
      return value < other;
   }

   /**
    * Maps size to a value: up to consts[4] gives consts[169], consts[5] gives consts[170],
    * consts[3] gives consts[171], and anything else falls back to consts[169].
    */
   public final int getSizeValue() {
      if (lessOrEqual(this.size, consts[4])) {
         return consts[169];
      } else if (equal(this.size, consts[5])) {
         return consts[170];
      } else {
         return equal(this.size, consts[3]) ? consts[171] : consts[169];
      }
   }

   /**
    * Draws the parts whose layerFlags entry is zero at the mob's own x and y, reusing frameIndex
    * as advanced by paintTop, so it does not step the animation itself.
    */
   private void paintBottom(GameGraphics g) {
      try {
         SpriteFrame frame = this.getType().sprites[this.frameIndex];

         for(int part = consts[1]; !atLeast(part, frame.offsetX.length); ++part) {
            if (isZero(frame.layerFlags[part])) {
               MobTemplate template = this.getType();
               byte regionId = frame.regionIds[part];
               ImageRegion region = template.frames[regionId];
               int regionX = region.x;
               int regionY = region.y;
               int regionW = region.width;
               int regionH = region.height;
               int offsetX = frame.offsetX[part];
               short offsetY = frame.offsetY[part];
               if (greaterThan(regionX, this.getType().images[consts[1]].getWidth())) {
                  regionX = consts[1];
               }

               if (greaterThan(regionY, this.getType().images[consts[1]].getHeight())) {
                  regionY = consts[1];
               }

               if (greaterThan(regionX + regionW, this.getType().images[consts[1]].getWidth())) {
                  regionW = this.getType().images[consts[1]].getWidth() - regionX;
               }

               if (greaterThan(regionY + regionH, this.getType().images[consts[1]].getHeight())) {
                  regionH = this.getType().images[consts[1]].getHeight() - regionY;
               }

               // A flipFlags entry equal to consts[4] selects transform consts[5], otherwise
               // consts[1].
               int mirror = equal(frame.flipFlags[part], consts[4]) ? consts[5] : consts[1];
               int transform = mirror;
               // facing the other way flips the part and mirrors its offset
               if (equal(this.direction, consts[4])) {
                  // The transform toggles between consts[5] and consts[1], and the offset is
                  // mirrored: offsetX 3 with regionW 10 becomes -13, so the part spans x-13 to
                  // x-3.
                  if (equal(transform, consts[5])) {
                     transform = consts[1];
                     offsetX = -(offsetX + regionW);
                  } else {
                     transform = consts[5];
                     offsetX = -(offsetX + regionW);
                  }
               }

               g.drawRegion(this.getType().images[consts[1]], regionX, regionY, regionW, regionH, transform, this.x + offsetX, this.y + offsetY, consts[1]);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         System.err.println(messages[consts[7]] + this.typeIndex);
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Only mobData, the two timers, status (consts[3]) and phase (consts[4]) are reset; position,
    * hp and targets keep their values.
    */
   public final void init(MobData data) {
      this.mobData = data;
      this.attackTimer = consts[1];
      this.idleTimer = consts[1];
      this.status = consts[3];
      this.phase = consts[4];
   }

   /**
    * Returns -1, 0 or 1 as first is less than, equal to or greater than second.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Nulls every static table and zeroes lastTime; afterwards any constructor or method that
    * indexes consts or messages throws NullPointerException until they are filled again.
    */
   public static void clears() {
      lastTime = 0L;
      gameData = null;
      cache = null;
      consts = null;
      sharedPlayer = null;
      cacheBytes = null;
      bufferBytes = null;
      frameSets = null;
      extraBytes = null;
      messages = null;
   }
}
