/*
 * Actor is an Entity that keeps per-actor position, facing, stats, inventory arrays and animation
 * state, plus static settings flags and a ResourceCache shared by every instance. The drawing
 * methods place sprites through SpriteRenderer and Animation. They build coordinates from
 * posX/posY, the facing sign and offsets read from the static frameData table and the constants130
 * lookup table. readState fills three fields from a Packet, mergeItems packs the overlayCells
 * inventory, and expireCache prunes the shared cache. readState and mergeItems catch any
 * exception, print its stack trace and print an entry from the static messages array.
 */
package game;
import java.util.Enumeration;

public class Actor extends Entity {

   private static ResourceCache cache;

   public static boolean paused;

   public static boolean debugMode;

   private int actionOffsetX;

   public static boolean soundEnabled;

   public Controller controller;

   public long lastUpdateTime;

   public static boolean musicEnabled;

   public long lastMoveTime;

   public int targetX;

   public int posY;

   public int targetY;

   public int level;

   public short speedY;

   private short[] frameTable;

   public short mana;

   public static boolean vibrateEnabled;

   public short animStep;

   private byte cycle;

   public boolean moving;

   public short rotation;

   public static int instanceCount;

   private int baseOffset;

   public int health;

   public long lastActionTime;

   public int maxHealth;

   public static boolean autoAttack;

   private int borderWidth;

   public byte gender;

   public int baseX2;

   public Item[] equipment;

   public short maxMana;

   public static boolean showNames;

   private int autoCounter;

   public static boolean showEffects;

   public int bottomY;

   private int frameSlot;

   public Item[] overlayCells;

   public int animIndex;

   public boolean armed;

   private int blockCount;

   public short damageMod;

   private static String[] messages;

   public int state;

   public int clipWidth;

   /**
    * Every threshold, index, anchor and stride in these methods is read from this table, so
    * changing one entry changes the behaviour of several methods at once.
    */
   private static int[] constants130;

   public short actionFlags;

   public int maxSpeed;

   /**
    * Indexed as [frame group][row][column]; drawBody uses baseX2 as the group, and the slot index,
    * horizontal offset and height come from different columns of the same row.
    */
   public static int[][][] frameData;

   private int autoTarget;

   private int frameCol;

   private int paletteRow;

   private int cycleC;

   public int facing;

   public int posX;

   public boolean hidden;

   private int baseU;

   public short dirShort;

   private byte rotation2;

   /**
    * Indexed first by autoTarget and then by autoCounter; drawBody draws the selected frame on
    * every call, so both indices must stay in range.
    */
   private int[][] autoGrid;

   private int baseV;

   public final void readState(Packet file) {
      try {
         // The three reads must follow the order in which the stream was written. If a read fails
         // partway, the fields read before it keep their new values.
         this.clipWidth = file.reader().readByte();
         this.maxSpeed = file.reader().readInt();
         this.bottomY = file.reader().readInt();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants130[4]]);
      }
   }

   private void drawBody(GraphicsContext g, FrameSet nodFrames, FrameSet features, int[] flashFrames) {
      // Transform and anchor start at one pair of table entries and switch to another pair only
      // for the facing value tested below.
      int transform = constants130[10];
      int anchor = constants130[51];
      if(this.facing == constants130[5]) {
         transform = constants130[0];
         anchor = constants130[0];
      }

      if(nodFrames != null) {
         // The slot's offsetX plus the row's offset is multiplied by facing, so the same offset
         // mirrors to the other side of posX when the actor turns.
         SpriteRenderer.drawFrame(g, nodFrames.slots[frameData[this.baseX2][constants130[8]][constants130[0]]].frameId, this.posX + (frameData[this.baseX2][constants130[8]][constants130[5]] + nodFrames.slots[frameData[this.baseX2][constants130[8]][constants130[0]]].offsetX) * this.facing, this.posY - frameData[this.baseX2][constants130[8]][constants130[10]] + nodFrames.slots[frameData[this.baseX2][constants130[8]][constants130[0]]].offsetY - constants130[37] + this.baseOffset, transform, anchor);
      }

      // The flash overlay needs both a non-null array and dirShort equal to entry 54; animIndex
      // must be a valid index into flashFrames.
      if(flashFrames != null && this.dirShort == constants130[54]) {
         SpriteRenderer.drawFrame(g, flashFrames[this.animIndex], this.posX + this.borderWidth + (this.baseU + constants130[12]) * this.facing, this.posY - SpriteRenderer.frameHeight(this.lookupFrame()) - constants130[48] + this.baseV + this.baseOffset, transform, constants130[29]);
      }

      // draw is the horizontal shift for the layered, tinted and sprite paths below, and it is
      // picked by facing in the same way as transform.
      int draw = constants130[40];
      if(this.facing == constants130[5]) {
         draw = constants130[7];
      }

      SpriteRenderer.drawFrame(g, this.autoGrid[this.autoTarget][this.autoCounter], this.posX, this.posY, transform, constants130[18]);
      // Each of animStep, damageMod and speedY switches its layer to a composite draw when it
      // exceeds entry 54; otherwise a single frame is drawn, or nothing in the speedY case.
      if(this.animStep > constants130[54]) {
         this.drawLayered(g, this.posX + draw + this.chooseAnimation(), this.posY - constants130[47] + this.baseOffset - this.getYOffset(), constants130[5]);

      } else {
         SpriteRenderer.drawFrame(g, this.resolveSpriteIndex(), this.posX + this.borderWidth + this.baseU * this.facing, this.posY - SpriteRenderer.frameHeight(this.lookupFrame()) - constants130[24] + this.baseV + this.baseOffset, transform, constants130[18]);
      }

      if(this.damageMod > constants130[54]) {
         this.drawTinted(g, this.posX + draw + this.chooseAnimation(), this.posY - constants130[47] + this.baseOffset - this.getYOffset(), constants130[5]);

      } else {
         // features is dereferenced here with no null check, unlike nodFrames, so callers must
         // supply it whenever damageMod does not exceed entry 54.
         SpriteRenderer.drawFrame(g, this.resolveOffset(), this.posX + this.borderWidth + this.frameCol * this.facing, this.posY - frameData[constants130[0]][constants130[0]][constants130[10]] + features.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY - constants130[38] + this.blockCount + this.baseOffset, transform, constants130[29]);
      }

      if(this.speedY > constants130[54]) {
         this.drawSprite(g, this.posX + draw + this.chooseAnimation(), this.posY - constants130[47] + this.baseOffset - this.getYOffset(), constants130[5]);
      }

   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static int compareLongs(long left, long right) {
      // Returns -1, 0 or 1 in the same order as Long.compare.
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private int frameIndex() {
      // An idle actor (not hidden, armed or moving, with no action flags) uses baseX2. Otherwise
      // the two special states also use baseX2, and every other state uses frameTable[frameSlot].
      // Every branch adds cycleC times entry 6 as a per-cycle stride.
      return !this.hidden && !this.armed && !this.moving && this.actionFlags <= constants130[54]?this.baseX2 + this.cycleC * constants130[6]:(this.state != constants130[5] && this.state != constants130[30]?this.frameTable[this.frameSlot] + this.cycleC * constants130[6]:this.baseX2 + this.cycleC * constants130[6]);
   }

   public final void drawEffect(GraphicsContext g, int x, int y, int dir) {
      Animation effect = this.loadRegion(this.speedY, constants130[0] != 0);
      if(effect != null) {
         // rotation2 advances only on ticks divisible by entry 30. For example, with 8 entries and
         // a divisor of 4, frameCount is 2 and rotation2 alternates 0, 1, 0.
         if(Engine.tick % constants130[30] == 0) {
            int frameCount = effect.entries.size() / constants130[6];
            // Fewer entries than the divisor would give zero, and the modulo below would then
            // throw.
            if(frameCount == 0) {
               frameCount = constants130[5];
            }

            this.rotation2 = (byte)((this.rotation2 + constants130[5]) % frameCount);
         }

         // The underlay is drawn before the main layer so it ends up beneath it; both use the same
         // position and offset.
         effect.drawUnderlay(g, x, y, this.offsetBy(dir), constants130[0]);
         effect.draw(g, x, y, this.offsetBy(dir), constants130[0]);
      }
   }

   private int computeOffsetY() {
      Animation effect;
      // When action flags are set and the animation is loaded, the offset is kind plus a per-frame
      // value picked by nextFrameByte(). Otherwise idle actors get entry 0 and busy ones get entry
      // 38.
      return this.actionFlags > constants130[54] && (effect = this.loadRegion(this.actionFlags, constants130[5] != 0)) != null && effect.loaded?effect.kind + effect.offsets[this.nextFrameByte()]:(!this.armed && !this.hidden && !this.moving?constants130[0]:constants130[38]);
   }

   public final void resetCounter() {
      this.rotation = (short) constants130[15];
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Combines stackable items of the same kind, then moves the remaining items to the front.
   public final void mergeItems() {
      try {
         ObjectList merged = new ObjectList();

         int i;
         Item it;
         for(i = constants130[0]; i < this.overlayCells.length; ++i) {
            it = this.overlayCells[i];
            // Only stackable items that are not equipped take part; equipped stacks stay separate
            // even if their definitions match.
            if(it != null && it.definition.stackable && !it.equipped) {
               merged.addElement(it);
            }
         }

         for(i = constants130[0]; i < merged.size(); ++i) {
            it = (Item)merged.elementAt(i);
            if(it != null) {
               for(int j = i + constants130[5]; j < merged.size(); ++j) {
                  Item other = (Item)merged.elementAt(j);
                  // Items merge only when their definitions are equal and their bound flags match.
                  // The later item's count is added to the earlier one, and the later item is
                  // removed through its slot, which relies on slot matching its array index.
                  if(other != null && it.definition.equals(other.definition) && it.bound == other.bound) {
                     it.count += other.count;
                     this.overlayCells[other.slot] = null;
                     // Nulling the list entry stops an absorbed item from being merged again as
                     // the outer loop moves on.
                     merged.setElementAt((Object)null, j);
                  }
               }
            }
         }

         // Each item moves to the first empty cell at or before its own index, and its slot is
         // updated to match. For example [A, null, B] becomes [A, B, null]; an item never moves to
         // a later cell.
         for(i = constants130[0]; i < this.overlayCells.length; ++i) {
            if(this.overlayCells[i] != null) {
               for(int k = constants130[0]; k <= i; ++k) {
                  if(this.overlayCells[k] == null) {
                     this.overlayCells[k] = this.overlayCells[i];
                     this.overlayCells[k].slot = k;
                     this.overlayCells[i] = null;
                     break;
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants130[13]]);
      }

   }

   private void drawEffectAt(GraphicsContext g, int x, int y, int damageMode, Animation effect) {
      int liftY = constants130[0];
      // liftY stays at entry 0 unless the actor is in one of the two special states with a small
      // baseX2, in which case it is baseX2 shifted left by entry 5.
      if((this.state == constants130[5] || this.state == constants130[30]) && this.baseX2 <= constants130[5]) {
         liftY = this.baseX2 << constants130[5];
      }

      if(effect != null) {
         int offset;
         int drawY;
         // Three cases: moving, visible and unarmed, and everything else. Each one computes its
         // own horizontal offset, vertical offset and palette index.
         if(this.moving) {
            offset = constants130[55];
            if(this.facing == constants130[5]) {
               offset = constants130[10];
            }

            if((this.state == constants130[5] || this.state == constants130[30]) && this.baseX2 <= constants130[5]) {
               drawY = this.baseX2;
            } else {
               drawY = liftY;
            }

            offset = x + this.chooseAnimation() + offset;
            drawY = drawY - this.computeOffsetY() + this.baseOffset - this.getYOffset();
            int paletteIdx;
            // Outside the two special states, the palette index steps through rows by paletteRow
            // times entry 6; inside them it comes from computeOffset().
            if(this.state != constants130[5] && this.state != constants130[30]) {
               paletteIdx = constants130[4] + this.paletteRow * constants130[6];
            } else {
               paletteIdx = this.computeOffset();
            }

            int flip;
            if(this.facing == constants130[5]) {
               flip = constants130[0];
            } else {
               flip = constants130[10];
            }

            effect.draw(g, offset, y + drawY, paletteIdx, flip);
         } else if(!this.armed && !this.hidden) {
            // With action flags set, the extra actionOffsetX and the action-driven vertical offset
            // from computeOffsetY are applied.
            if(this.actionFlags > constants130[54]) {
               offset = this.chooseAnimation() + this.actionOffsetX;
               drawY = y - this.getYOffset() - this.computeOffsetY();
               int paletteIdx = this.computeOffset();
               damageMode = this.facing == constants130[5]?constants130[0]:constants130[10];
               effect.draw(g, x + offset, drawY, paletteIdx, damageMode);
            } else {
               offset = this.chooseAnimation();
               drawY = y - this.getYOffset();
               int paletteIdx = this.computeOffset();
               damageMode = this.facing == constants130[5]?constants130[0]:constants130[10];
               effect.draw(g, x + offset, drawY, paletteIdx, damageMode);
            }
         } else {
            offset = this.chooseAnimation();
            drawY = y + liftY - this.computeOffsetY() - this.getYOffset();
            int paletteIdx;
            if(this.state != constants130[5] && this.state != constants130[30]) {
               paletteIdx = constants130[4] + this.paletteRow * constants130[6];
            } else {
               paletteIdx = this.computeOffset();
            }

            damageMode = this.facing == constants130[5]?constants130[0]:constants130[10];
            effect.draw(g, x + offset, drawY, paletteIdx, damageMode);
         }
      }

   }

   private void drawFrame2(GraphicsContext g, int x, int y) {
      int[] frames;
      if((frames = this.buildAutoSlots()) != null) {
         int transform = this.facing == constants130[5]?constants130[30]:constants130[4];
         int anchor = this.facing == constants130[54]?constants130[87]:constants130[31];
         int phase;
         // phase cycles with Engine.tick and is compared against descending thresholds, so the
         // four frames take turns as ticks pass. The array from buildAutoSlots must hold all four
         // indices used.
         if((phase = Engine.tick % constants130[41]) > constants130[24]) {
            SpriteRenderer.drawFrame(g, frames[constants130[0]], x, y, transform, anchor);
         } else if(phase > constants130[30]) {
            SpriteRenderer.drawFrame(g, frames[constants130[5]], x, y, transform, anchor);
         } else if(phase > constants130[8]) {
            SpriteRenderer.drawFrame(g, frames[constants130[10]], x, y, transform, anchor);
         } else {
            SpriteRenderer.drawFrame(g, frames[constants130[8]], x, y, transform, anchor);
         }
      }

   }

   // Removes cached animations whose age in seconds exceeds 200.
   public static void expireCache() {
      Enumeration keys = cache.table.keys();

      while(keys.hasMoreElements()) {
         String key;
         Animation cached = (Animation)cache.get(key = (String)keys.nextElement());
         // The integer division truncates to whole seconds, so an entry survives until more than
         // 200 full seconds have passed since its startTime. Every cached value must be non-null.
         long age = (System.currentTimeMillis() - cached.startTime) / 1000L;
         if(age > 200L) {
            cache.table.remove(key);
         }
      }

   }

   private int withHeightOffset(int heightOffset) {
      // Uses the same entry-6 stride as frameIndex, scaled by cycle instead of cycleC.
      return heightOffset + this.cycle * constants130[6];
   }

}
