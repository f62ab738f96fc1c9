/*
 * Holds a player's state and draws it as layered sprites: body, accessory, head, lower part, and
 * optional head, lower and aura effect animations. Positions come from drawX and drawY plus
 * per-frame offsets in frameOffsets, per-part shifts and bobOffset. Horizontal offsets are
 * multiplied by facing, and facing also picks the transform and anchor. Effect animations are
 * looked up by id through findAnimation, and their frame counters advance on GameClock ticks. It
 * also reads info fields from a packet, merges and compacts the inventory, and purges the shared
 * animation cache by idle time.
 */
package p;
import java.util.Enumeration;

public class Player extends Actor {
   /**
    * Shared by all players; purgeCache walks its table by String key and removes entries directly.
    */
   private static ResourceCache animationCache;
   public static boolean loaded;
   public static boolean paused;
   private int effectOffsetX;
   public static boolean visibleAll;
   public Attachment attachment;
   public long startTime;
   public static boolean showNames;
   public long lastUpdate;
   public int state;
   public int drawY;
   public int mapId;
   public int targetId;
   public short auraEffectId;
   /**
    * Indexed by frameIndex in getBodyFrame when the player is moving, sitting or mounted and the
    * action is not one of the two plain values.
    */
   private short[] frameTable;
   public short statusId;
   public static boolean showEffects;
   public short headEffectId;
   private byte variant;
   public boolean sitting;
   public short cooldown;
   public static int sharedCounter;
   private int bobOffset;
   public int power;
   public long lastAction;
   public int score;
   public static boolean autoMode;
   private int partOffsetX;
   public byte team;
   public int frame;
   public Item[] equipment;
   public short skinId;
   public static boolean locked;
   private int bodyColumn;
   public static boolean dirty;
   public int infoExtra;
   private int frameIndex;
   public Item[] inventory;
   public int accessoryFrame;
   public boolean running;
   private int lowerOffsetY;
   public short lowerEffectId;
   private static String[] messages;
   public int action;
   public int infoType;
   private static int[] constants;
   public short mountEffectId;
   public int infoValue;
   /**
    * Indexed as [frame][part][component]; drawBody reads component constants[0] as a sprite index
    * and components constants[5] and constants[10] as x and y offsets.
    */
   public static int[][][] frameOffsets;
   private int bodyRow;
   private int lowerShiftX;
   private int actionFrame;
   private int frameSet;
   /**
    * Used both as a multiplier on horizontal offsets, so their sign follows facing, and as a
    * selector for transform, anchor and flip values.
    */
   public int facing;
   public int drawX;
   public boolean jumping;
   private int headShiftX;
   public short accessoryId;
   /**
    * Kept in a byte and wrapped by the animation's frame count in drawAuraAnimation.
    */
   private byte effectFrame;
   /**
    * Indexed as [bodyRow][bodyColumn] to choose the body image drawn in drawBody.
    */
   private int[][] bodyFrames;
   private int headOffsetY;

   /**
    * Reads a byte and then two ints in that order, so the sender must write them in the same
    * order. If a read fails, any fields already assigned keep their new values, a message is
    * printed, and the method returns normally.
    */
   public final void readInfo(Packet packet) {
      try {
         this.infoType = packet.getInput().readByte();
         this.infoValue = packet.getInput().readInt();
         this.infoExtra = packet.getInput().readInt();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants[4]]);
         return;
      }
   }

   private void drawBody(DrawContext context, SpriteSet sprites, SpriteSet lowerSprites, int[] accessoryImages) {
      // Default transform and anchor, replaced for the one facing value tested below so every
      // layer in this call mirrors the same way.
      int transform = constants[10];
      int anchor = constants[51];
      if (isEqual(this.facing, constants[5])) {
         transform = constants[0];
         anchor = constants[0];
      }

      // Calls run back to front, so parts drawn later, ending with the aura effect, appear on top
      // of earlier ones.
      if (isNotNull(sprites)) {
         ImageDrawer.drawImage(
            context,
            sprites.frames[frameOffsets[this.frame][constants[8]][constants[0]]].image,
            this.drawX + (frameOffsets[this.frame][constants[8]][constants[5]] + sprites.frames[frameOffsets[this.frame][constants[8]][constants[0]]].offsetX) * this.facing,
            this.drawY - frameOffsets[this.frame][constants[8]][constants[10]] + sprites.frames[frameOffsets[this.frame][constants[8]][constants[0]]].offsetY - constants[37] + this.bobOffset,
            transform,
            anchor
         );
      }

      // The accessory is drawn only when accessoryId equals constants[54]. Its y position is
      // measured up from drawY by the height of the current body image.
      if (isNotNull(accessoryImages) && isEqual(this.accessoryId, constants[54])) {
         ImageDrawer.drawImage(
            context, accessoryImages[this.accessoryFrame], this.drawX + this.partOffsetX + (this.headShiftX + constants[12]) * this.facing, this.drawY - ImageDrawer.imageHeight(this.getBodyImage()) - constants[48] + this.headOffsetY + this.bobOffset, transform, constants[29]
         );
      }

      // Effects share one x shift chosen by facing, plus getShiftX and getShiftY, so head, lower
      // and aura effects line up with each other.
      int effectShift = constants[40];
      if (isEqual(this.facing, constants[5])) {
         effectShift = constants[7];
      }

      ImageDrawer.drawImage(context, this.bodyFrames[this.bodyRow][this.bodyColumn], this.drawX, this.drawY, transform, constants[18]);
      // A head effect id at or above constants[54] replaces the plain head image instead of
      // drawing on top of it.
      if (isAtLeast(this.headEffectId, constants[54])) {
         this.drawHeadEffect(context, this.drawX + effectShift + this.getShiftX(), this.drawY - constants[47] + this.bobOffset - this.getShiftY(), constants[5]);
      } else {
         ImageDrawer.drawImage(
            context, this.getHeadImage(), this.drawX + this.partOffsetX + this.headShiftX * this.facing, this.drawY - ImageDrawer.imageHeight(this.getBodyImage()) - constants[24] + this.headOffsetY + this.bobOffset, transform, constants[18]
         );
      }

      // The lower part follows the same rule: an effect id at or above the threshold replaces the
      // image. Its offsets come from frameOffsets entry [constants[0]][constants[0]] rather than
      // the current frame.
      if (isAtLeast(this.lowerEffectId, constants[54])) {
         this.drawLowerEffect(context, this.drawX + effectShift + this.getShiftX(), this.drawY - constants[47] + this.bobOffset - this.getShiftY(), constants[5]);
      } else {
         ImageDrawer.drawImage(
            context,
            this.getLowerImage(),
            this.drawX + this.partOffsetX + this.lowerShiftX * this.facing,
            this.drawY - frameOffsets[constants[0]][constants[0]][constants[10]] + lowerSprites.frames[frameOffsets[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + this.lowerOffsetY + this.bobOffset,
            transform,
            constants[29]
         );
      }

      if (isAtLeast(this.auraEffectId, constants[54])) {
         this.drawAuraEffect(context, this.drawX + effectShift + this.getShiftX(), this.drawY - constants[47] + this.bobOffset - this.getShiftY(), constants[5]);
      }
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Returns -1, 0 or 1 without subtraction, so it cannot overflow. For example (3, 5) gives -1,
    * and (5, 5) gives 0.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * When the player is idle, the frame is frame plus frameSet blocks of constants[6]. For
    * example, frame 2 in frameSet 1 gives 2 plus one block. Otherwise, an action other than the
    * two plain values takes its base frame from frameTable instead.
    */
   private int getBodyFrame() {
      if (isZero(this.jumping ? 1 : 0) && isZero(this.running ? 1 : 0) && isZero(this.sitting ? 1 : 0) && isLessThan(this.mountEffectId, constants[54])) {
         return this.frame + this.frameSet * constants[6];
      }
      int result;
      if (isNotEqual(this.action, constants[5]) && isNotEqual(this.action, constants[30])) {
         result = this.frameTable[this.frameIndex] + this.frameSet * constants[6];
      } else {
         result = this.frame + this.frameSet * constants[6];
      }
      return result;
   }

   public final void drawAuraAnimation(DrawContext context, int x, int y, int frameBase) {
      Animation animation;
      // findAnimation receives a boolean made from comparing constants[0] with zero; drawing is
      // skipped when no animation is returned.
      if (isNotNull(animation = findAnimation(this.auraEffectId, constants[0] != 0))) {
         // Advances the animation frame on every few ticks
         if (isZero(GameClock.ticks % constants[30])) {
            int frameCount;
            // Frames come in groups of constants[6], and the count is those groups. An animation
            // with fewer frames than one group would give zero, so constants[5] is used instead of
            // a zero divisor.
            if (isZero(frameCount = animation.frames.size() / constants[6])) {
               frameCount = constants[5];
            }

            this.effectFrame = (byte)((this.effectFrame + constants[5]) % frameCount);
         }

         // Back and front layers use the same frame number, and the back is drawn first so the
         // front covers it.
         animation.drawBack(context, x, y, this.toEffectFrame(frameBase), constants[0]);
         animation.drawFront(context, x, y, this.toEffectFrame(frameBase), constants[0]);
      }
   }

   private int getMountOffset() {
      Animation animation;
      // A rideable mount animation provides the offset from its baseOffset plus the per-frame
      // entry chosen by getMountFrame. Otherwise the offset depends only on whether the player is
      // moving or sitting.
      if (isAtLeast(this.mountEffectId, constants[54]) && isNotNull(animation = findAnimation(this.mountEffectId, constants[5] != 0)) && isNonZero(animation.rideable ? 1 : 0)) {
         return animation.baseOffset + animation.offsets[this.getMountFrame()];
      }
      int offset;
      if (isZero(this.running ? 1 : 0) && isZero(this.jumping ? 1 : 0) && isZero(this.sitting ? 1 : 0)) {
         offset = constants[0];
      } else {
         offset = constants[38];
      }
      return offset;
   }

   public final void resetCooldown() {
      this.cooldown = (short)constants[15];
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Merges stackable items of the same kind and moves the remaining items to the front
   public final void mergeInventory() {
      try {
         ItemList stackables = new ItemList();

         // First pass: only stackable items that are not in use are collected, so equipped or busy
         // items are never merged.
         for (int slot = constants[0]; !reachedLimit(slot, this.inventory.length); slot++) {
            Item item;
            if (isNotNull(item = this.inventory[slot]) && isNonZero(item.definition.stackable ? 1 : 0) && isZero(item.inUse ? 1 : 0)) {
               stackables.addElement(item);
            }
         }

         for (int first = constants[0]; !reachedLimit(first, stackables.size()); first++) {
            Item item;
            if (isNotNull(item = (Item)stackables.elementAt(first))) {
               // Later matches with an equal definition and the same bound flag are folded into
               // the earlier item. For example, counts 3 at slot 2 and 4 at slot 5 become 7 at
               // slot 2, and slot 5 is cleared. Merged entries become null so the outer loop skips
               // them.
               for (int second = first + constants[5]; !reachedLimit(second, stackables.size()); second++) {
                  Item other;
                  if (isNotNull(other = (Item)stackables.elementAt(second))
                     && isNonZero(item.definition.equals(other.definition) ? 1 : 0)
                     && isEqual(item.bound ? 1 : 0, other.bound ? 1 : 0)) {
                     item.count += other.count;
                     // Relies on each item's slot field matching its index in inventory.
                     this.inventory[other.slot] = null;
                     stackables.setElementAt(null, second);
                  }
               }
            }
         }

         // Second pass: each item moves to the lowest empty slot before it, and its slot field is
         // updated to match. The order of the remaining items is kept.
         for (int slot = constants[0]; !reachedLimit(slot, this.inventory.length); slot++) {
            if (isNotNull(this.inventory[slot])) {
               for (int target = constants[0]; !isAtLeast(target, slot); target++) {
                  if (isNull(this.inventory[target])) {
                     this.inventory[target] = this.inventory[slot];
                     this.inventory[target].slot = target;
                     this.inventory[slot] = null;
                     break;
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants[13]]);
         return;
      }
   }

   private void drawEffect(DrawContext context, int x, int y, int frameBase, Animation animation) {
      int lift = constants[0];
      // When the action is one of the two plain values and frame is below constants[5], the effect
      // is lifted by a frame-based amount. The sitting branch below replaces this with frame
      // itself.
      if ((!isNotEqual(this.action, constants[5]) || isEqual(this.action, constants[30])) && isLessThan(this.frame, constants[5])) {
         lift = this.frame << constants[5];
      }

      if (isNotNull(animation)) {
         // Exactly one of four placements is drawn, checked in order: sitting, running or jumping,
         // mounted, then standing. Each branch calls drawFront once and returns.
         if (isNonZero(this.sitting ? 1 : 0)) {
            int shiftX = constants[55];
            if (isEqual(this.facing, constants[5])) {
               shiftX = constants[10];
            }

            if ((!isNotEqual(this.action, constants[5]) || isEqual(this.action, constants[30])) && isLessThan(this.frame, constants[5])) {
               lift = this.frame;
            }

            int posX = x + this.getShiftX() + shiftX;
            int posY = y + lift - this.getMountOffset() + this.bobOffset - this.getShiftY();
            int frameNumber;
            // For special actions, the frame number is built from actionFrame in blocks of
            // constants[6] starting at constants[4]. For plain actions it comes from
            // getEffectFrame.
            if (isNotEqual(this.action, constants[5]) && isNotEqual(this.action, constants[30])) {
               frameNumber = constants[4] + this.actionFrame * constants[6];
            } else {
               frameNumber = this.getEffectFrame();
            }
            int flip;
            if (isEqual(this.facing, constants[5])) {
               flip = constants[0];
            } else {
               flip = constants[10];
            }
            animation.drawFront(context, posX, posY, frameNumber, flip);
            return;
         }

         if (!isZero(this.running ? 1 : 0) || isNonZero(this.jumping ? 1 : 0)) {
            int posX = x + this.getShiftX();
            int posY = y + lift - this.getMountOffset() - this.getShiftY();
            int frameNumber;
            if (isNotEqual(this.action, constants[5]) && isNotEqual(this.action, constants[30])) {
               frameNumber = constants[4] + this.actionFrame * constants[6];
            } else {
               frameNumber = this.getEffectFrame();
            }
            int flip;
            if (isEqual(this.facing, constants[5])) {
               flip = constants[0];
            } else {
               flip = constants[10];
            }
            animation.drawFront(context, posX, posY, frameNumber, flip);
            return;
         }

         // A mount with id at or above the threshold adds effectOffsetX and subtracts the mount
         // offset, but adds no lift or bob.
         if (isAtLeast(this.mountEffectId, constants[54])) {
            int posX = x + this.getShiftX() + this.effectOffsetX;
            int posY = y - this.getShiftY() - this.getMountOffset();
            int frameNumber = this.getEffectFrame();
            int flip;
            if (isEqual(this.facing, constants[5])) {
               flip = constants[0];
            } else {
               flip = constants[10];
            }
            animation.drawFront(context, posX, posY, frameNumber, flip);
            return;
         }

         int posX = x + this.getShiftX();
         int posY = y - this.getShiftY();
         int frameNumber = this.getEffectFrame();
         int flip;
         if (isEqual(this.facing, constants[5])) {
            flip = constants[0];
         } else {
            flip = constants[10];
         }
         animation.drawFront(context, posX, posY, frameNumber, flip);
      }
   }

   private void drawIndicator(DrawContext context, int x, int y) {
      int[] images;
      if (isNotNull(images = this.getIndicatorImages())) {
         int transform = isEqual(this.facing, constants[5]) ? constants[30] : constants[4];
         int anchor = isEqual(this.facing, constants[54]) ? constants[87] : constants[31];
         // Picks the image by the current tick phase
         int phase;
         // The phase is the tick count modulo constants[41]. Thresholds are tested in order, the
         // first one reached picks the image, and any smaller phase falls through to the last
         // image.
         if (isAtLeast(phase = GameClock.ticks % constants[41], constants[24])) {
            ImageDrawer.drawImage(context, images[constants[0]], x, y, transform, anchor);
         } else if (isAtLeast(phase, constants[30])) {
            ImageDrawer.drawImage(context, images[constants[5]], x, y, transform, anchor);
         } else if (isAtLeast(phase, constants[8])) {
            ImageDrawer.drawImage(context, images[constants[10]], x, y, transform, anchor);
         } else {
            ImageDrawer.drawImage(context, images[constants[8]], x, y, transform, anchor);
         }
      }
   }

   // Drops cached animations by the seconds since their last use
   public static void purgeCache() {
      // Removes entries from the table while iterating its key enumeration.
      Enumeration keys = animationCache.table.keys();

      while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
         String key = (String)keys.nextElement();
         Animation animation = (Animation)animationCache.get(key);
         // Elapsed milliseconds are divided by 1000 with integer division before being compared
         // with 200. For example, 199999 ms gives 199 and 200000 ms gives 200.
         if (isNonNegative(compareLongValues((System.currentTimeMillis() - animation.lastUsed) / 1000L, 200L))) {
            animationCache.table.remove(key);
         }
      }
   }

   /**
    * Shifts a frame number by whole blocks of constants[6], one block per variant, in the same way
    * getBodyFrame uses frameSet.
    */
   private int offsetByVariant(int frameNumber) {
      return frameNumber + this.variant * constants[6];
   }

}
