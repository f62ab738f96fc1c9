/*
 * Holds one character's state and drives its per-tick movement, drawing helpers and inventory
 * transfers. updateWalk and tickState read TileMap flags to move the character, snap it to tiles
 * and pick an animation id, and paint and renderFrame draw it. handleSwap and handleUnswap move
 * items between bagItems and storageItems from a network message, adjust the potion counters and
 * refresh GameState. Every constant comes from the shared numbers and strings tables by position,
 * so editing one entry changes every branch that reads it. Effect animations are created on demand
 * and shared through the static effectCache.
 */
package game;

public class GameCharacter extends Entity {
   /**
    * Keyed by the decimal string of an effect id; lookupEntry adds entries on a miss and stamps
    * lastUsed on every lookup.
    */
   private static ResourceCache effectCache;
   public static boolean paused;
   public static boolean showNames;
   private static GameCharacter current;
   public static boolean autoPlay;
   public Appearance appearance;
   public long spawnTime;
   public static boolean soundEnabled;
   public long lastMoveTime;
   public int id;
   public int y;
   public int health;
   public int maxHealth;
   public int mana;
   public short headPart;
   public short bodyPart;
   public short legPart;
   public short hairPart;
   public boolean hurt;
   public Target target;
   public int airState;
   public String name;
   public int rank;
   public static int instanceCount;
   public long lastAttackTime;
   public byte gender;
   public byte job;
   public short offsetX;
   public GameCharacter leader;
   public int animation;
   public Item[] shownEquipment;
   /**
    * Chooses, in updateWalk, whether the falling animation depends on speedY.
    */
   private int fallState;
   public boolean remote;
   private int positionY;
   /**
    * A landing in updateWalk is allowed only when this is unset or not below the tile top under
    * the feet; the remote landing branch clears it.
    */
   private int fallThroughY;
   /**
    * Vertical step applied by tickState, which then grows it each tick; reaching zero ends the
    * knockback arc.
    */
   private int knockbackSpeed;
   private int stepCounter;
   public boolean visible;
   public Item[] storageItems;
   public int halfWidth;
   public Item[] equippedItems;
   public boolean crouching;
   private int animFrame;
   public short effectId;
   private static String[] strings;
   public int speedY;
   public int recoverTimer;
   public LevelInfo levelInfo;
   public int drawOffset;
   private static int[] numbers;
   public short busyTimer;
   private int positionX;
   public short offsetY;
   private int effectFrame;
   public Path path;
   public boolean tumbling;
   public int speedX;
   public short weaponId;
   public int facing;
   public int x;
   public boolean attacking;
   public Item[] bagItems;
   /**
    * Indexed as [positionX][positionY] by renderFrame to pick the sprite frame to draw.
    */
   private int[][] frameTable;
   /**
    * Used only for local characters: updateWalk clamps horizontal speed toward its x and lands
    * once y passes its y.
    */
   public PathNode destination;

   /**
    * Returns the level from levelInfo when that check passes; otherwise returns a fallback entry
    * from the table.
    */
   private int getCurrentLevel() {
      int level;
      if (isNotNull(this.levelInfo)) {
         level = this.levelInfo.getLevel();
      } else {
         level = numbers[0];
      }

      return level;
   }

   /**
    * Acts only on remote characters with a target. It clears the target's back-reference before
    * dropping its own, so neither object keeps pointing at the other.
    */
   public final void releaseTarget() {
      if (isNonZero(this.remote ? 1 : 0) && isNotNull(this.target)) {
         this.target.owner = null;
         this.target = null;
      }

   }

   /**
    * Starts from one transform entry and switches to another when facing matches the table entry,
    * so the two facing directions draw mirrored variants of the same frame.
    */
   private void renderFrame(GraphicsContext graphics) {
      int transform = numbers[10];
      if (isEqual(this.facing, numbers[5])) {
         transform = numbers[0];
      }

      SpriteRenderer.drawFrame(graphics, this.frameTable[this.positionX][this.positionY], this.x, this.y, transform, numbers[18]);
   }

   public final void paint(GraphicsContext graphics, int drawX, int drawY, int layer) {
      EffectAnimation effect;
      // Does nothing when lookupEntry returns null for the reserved id.
      if (isNotNull(effect = lookupEntry(this.effectId, numbers[0] != 0))) {
         // effectFrame advances only on screen frames divisible by the table entry, so the effect
         // runs slower than the screen update.
         if (isZero(GameScreen.frameCount % numbers[30])) {
            int frameTotal;
            // Integer division yields 0 when the effect has fewer frames than the divisor; the
            // substitute value keeps the modulo below from dividing by zero.
            if (isZero(frameTotal = effect.frames.size() / numbers[6])) {
               frameTotal = numbers[5];
            }
            this.effectFrame = (byte)((this.effectFrame + numbers[5]) % frameTotal);
         }

         effect.drawBack(graphics, drawX, drawY, this.scaledOffset(layer), numbers[0]);
         effect.drawFront(graphics, drawX, drawY, this.scaledOffset(layer), numbers[0]);
      }

   }

   /**
    * Runs one tick of a knockback arc. x moves by speedX in the facing direction and y by
    * knockbackSpeed, which then grows by a table step each tick. The animation comes from airState
    * and, while tumbling, from exact knockbackSpeed values. When knockbackSpeed is zero, path must
    * hold at least one node, because its first element is cast and written.
    */
   private void tickState() {
      this.x += this.speedX * this.facing;
      this.y += this.knockbackSpeed;
      this.knockbackSpeed += numbers[5];
      if (isZero(this.airState)) {
         this.animation = numbers[13];
      } else {
         this.animation = numbers[50];
      }

      if (isNonZero(this.tumbling ? 1 : 0)) {
         if (isEqual(this.knockbackSpeed, numbers[95])) {
            this.animation = numbers[34];
         } else if (isEqual(this.knockbackSpeed, numbers[55])) {
            this.animation = numbers[24];
         } else if (isEqual(this.knockbackSpeed, numbers[54])) {
            this.animation = numbers[37];
         } else if (isZero(this.knockbackSpeed)) {
            this.animation = numbers[21];
         }
      }

      if (isZero(this.knockbackSpeed)) {
         this.recoverTimer = numbers[30];
         ((PathNode)this.path.firstElement()).mode = numbers[7];
         this.airState = numbers[0];
         this.speedY = numbers[5];
      }

   }

   public final void setOffset(short offsetX, short offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /**
    * Scans TileMap.zones in order and returns true at the first zone containing the character; all
    * four bounds are inclusive.
    */
   private boolean isInZone() {
      int zoneCount = TileMap.zones.size();

      int index;
      for(index = numbers[0]; !isAtLeast(index, zoneCount); index = (byte)(index + numbers[5])) {
         Zone zone = (Zone)TileMap.zones.elementAt(index);
         if (isAtLeast(this.x, zone.left) && lessOrEqual(this.x, zone.right) && isAtLeast(this.y, zone.top) && lessOrEqual(this.y, zone.bottom)) {
            return numbers[5] != 0;
         }
      }

      return numbers[0] != 0;
   }

   /**
    * Clears every attribute's active flag and then re-enables some. Attributes of one kind are
    * enabled in list order until maxBonus is reached; each other listed kind is enabled once
    * upgradeLevel reaches its own threshold. For example, with maxBonus 2 and three attributes of
    * the capped kind, only the first two become active. A null item or attribute list leaves
    * everything unchanged.
    */
   private static void updateEntries(Item item, int maxBonus) {
      int enabled = numbers[0];
      if (!isNotNull(item) || !isNotNull(item.attributes)) {
         return;
      }

      int index;
      for(index = numbers[0]; !isAtLeast(index, item.attributes.size()); ++index) {
         ItemAttribute attribute;
         (attribute = (ItemAttribute)item.attributes.elementAt(index)).active = (byte)numbers[0];
         if (isEqual(attribute.definition.kind, numbers[10])) {
            if (isLess(enabled, maxBonus)) {
               attribute.active = (byte)numbers[5];
               ++enabled;
            }
         } else if (isEqual(attribute.definition.kind, numbers[8]) && isAtLeast(item.upgradeLevel, numbers[7])) {
            attribute.active = (byte)numbers[5];
         } else if (isEqual(attribute.definition.kind, numbers[7]) && isAtLeast(item.upgradeLevel, numbers[34])) {
            attribute.active = (byte)numbers[5];
         } else if (isEqual(attribute.definition.kind, numbers[4]) && isAtLeast(item.upgradeLevel, numbers[38])) {
            attribute.active = (byte)numbers[5];
         } else if (isEqual(attribute.definition.kind, numbers[30]) && isAtLeast(item.upgradeLevel, numbers[45])) {
            attribute.active = (byte)numbers[5];
         } else if (isEqual(attribute.definition.kind, numbers[13]) && isAtLeast(item.upgradeLevel, numbers[19])) {
            attribute.active = (byte)numbers[5];
         }
      }

   }

   /**
    * Runs one tick of walking or falling. The steps go: horizontal move, steering, vertical move
    * with a capped gravity step, a wall stop, then a landing check. Remote characters stop and
    * reset in place of calling land().
    */
   private void updateWalk() {
      // Past the bottom margin of the map the character is reset and stopped, and nothing else
      // runs this tick.
      if (isAtLeast(this.y + numbers[7], TileMap.height)) {
         this.resetState();
         this.speedX = this.speedY = numbers[0];
      } else {
         // Only tested when y lies on the grid given by the table entry; the flag bit must be set
         // in the tile under the character.
         if (isZero(this.y % numbers[51]) && isEqual(TileMap.getTileFlags(this.x, this.y) & numbers[10], numbers[10])) {
            if (isNonZero(this.remote ? 1 : 0)) {
               this.speedX = this.speedY = numbers[0];
               this.airState = this.fallState = numbers[0];
               this.resetState();
               return;
            }

            this.land();
            this.animation = numbers[0];
            GameScreen.getInstance().addEffect(numbers[54], this.x - numbers[28], this.y);
            GameScreen.getInstance().addEffect(numbers[5], this.x - numbers[34], this.y);
         }

         this.animation = numbers[38];
         this.x += this.speedX;
         int distance;
         // steer towards the destination without overshooting it
         if (isZero(this.remote ? 1 : 0) && isNotNull(this.destination)) {
            // For example, a distance of 3 with speedX 5 clamps speedX to 3, and speedX -2 is also
            // replaced by 3, so the character can't overshoot or move away. A distance of 0 sets
            // speedX to 0.
            if (isPositive(distance = this.destination.x - this.x)) {
               if (isGreater(this.speedX, distance)) {
                  this.speedX = distance;
               }

               if (!isNonNegative(this.speedX)) {
                  this.speedX = distance;
               }
            } else if (isNegative(distance)) {
               if (isLess(this.speedX, distance)) {
                  this.speedX = distance;
               }

               if (!isNonPositive(this.speedX)) {
                  this.speedX = distance;
               }
            } else {
               this.speedX = distance;
            }
         }

         this.y += this.speedY;
         // speedY grows only while below the cap, which sets the top falling speed.
         if (isLess(this.speedY, numbers[1])) {
            this.speedY += numbers[5];
         }

         // stop at walls on the side the character faces
         if (isEqual(this.facing, numbers[5])) {
            // The probe is at the leading edge one pixel above the feet. On a hit, x is placed so
            // that edge sits at the snapped tile position and horizontal motion stops.
            if (isEqual(TileMap.getTileFlags(this.x + this.halfWidth, this.y - numbers[5]) & numbers[7], numbers[7]) && lessOrEqual(this.x, TileMap.snapToTile(this.x + this.halfWidth) + numbers[38])) {
               this.x = TileMap.snapToTile(this.x + this.halfWidth) - this.halfWidth;
               this.speedX = numbers[0];
            }
         } else if (isEqual(TileMap.getTileFlags(this.x - this.halfWidth, this.y - numbers[5]) & numbers[34], numbers[34]) && isAtLeast(this.x, TileMap.snapToTile(this.x - this.halfWidth) + numbers[38])) {
            this.x = TileMap.snapToTile(this.x + numbers[51] - this.halfWidth) + this.halfWidth;
            this.speedX = numbers[0];
         }

         // Landing needs three things: a fall faster than the threshold, fallThroughY unset or not
         // below the tile top under the feet, and the landing flag on the tile under the feet. In
         // the local branch land() runs before y is snapped, so it sees the unsnapped y.
         if (isGreater(this.speedY, numbers[7]) && (!isNonZero(this.fallThroughY) || lessOrEqual(this.fallThroughY, TileMap.tileTop(this.y + numbers[8]))) && isEqual(TileMap.getTileFlags(this.x, this.y + numbers[8]) & numbers[10], numbers[10])) {
            if (isNonZero(this.remote ? 1 : 0)) {
               this.fallThroughY = numbers[0];
               this.speedX = this.speedY = numbers[0];
               this.airState = this.fallState = numbers[0];
               this.y = TileMap.snapToTile(this.y + numbers[8]);
               this.resetState();
               GameScreen.getInstance().addEffect(numbers[54], this.x - numbers[28], this.y);
               GameScreen.getInstance().addEffect(numbers[5], this.x - numbers[34], this.y);
            } else {
               this.land();
               this.y = TileMap.snapToTile(this.y + numbers[8]);
               this.animation = numbers[0];
               GameScreen.getInstance().addEffect(numbers[54], this.x - numbers[28], this.y);
               GameScreen.getInstance().addEffect(numbers[5], this.x - numbers[34], this.y);
            }

         } else {
            if (isEqual(this.fallState, numbers[5])) {
               if (isEqual(this.speedY, numbers[8])) {
                  this.animation = numbers[21];
               } else if (isEqual(this.speedY, numbers[10])) {
                  this.animation = numbers[34];
               } else if (isEqual(this.speedY, numbers[5])) {
                  this.animation = numbers[24];
               } else if (isZero(this.speedY)) {
                  this.animation = numbers[37];
               }
            } else {
               this.animation = numbers[38];
            }

            // On a fast fall into a tile with the tested flag, deep enough inside that tile, the
            // character is repositioned within the tile. It also gets a recovery timer, a
            // horizontal push in the facing direction, and speedY shifted right by a table entry.
            if (isGreater(this.speedY, numbers[30]) && isNonZero(TileMap.hasFlag(this.x, this.y, numbers[85]) ? 1 : 0) && isGreater(this.y % TileMap.tileSize, numbers[34])) {
               this.y = TileMap.tileTop(this.y) + numbers[34];
               this.recoverTimer = numbers[37];
               this.speedX = this.facing << numbers[5];
               this.speedY >>= numbers[10];
               this.y = TileMap.tileTop(this.y) + numbers[38];
            }

            // Local characters only: a flagged tile directly below resets the animation, and
            // dropping past destination.y calls land().
            if (isZero(this.remote ? 1 : 0)) {
               if (isEqual(TileMap.getTileFlags(this.x, this.y + numbers[5]) & numbers[10], numbers[10])) {
                  this.animation = numbers[0];
               }

               if (isNotNull(this.destination) && isGreater(this.y, this.destination.y)) {
                  this.land();
               }
            }

         }
      }
   }

   /**
    * The checks run in order and each overrides the one before: hurt beats attacking, which beats
    * crouching, and each pose has a facing-dependent variant. While attacking, the equippedItems
    * entry must be non-null.
    */
   private int pickAnimation() {
      int pose = numbers[0];
      if (isNonZero(this.crouching ? 1 : 0)) {
         pose = numbers[8];
         if (isEqual(this.facing, numbers[5])) {
            pose = numbers[95];
         }
      }

      if (isNonZero(this.attacking ? 1 : 0)) {
         if (isEqual(this.equippedItems[numbers[7]].template.id, numbers[84])) {
            pose = numbers[7];
            if (isEqual(this.facing, numbers[5])) {
               pose = numbers[40];
            }
         } else {
            pose = numbers[13];
            if (isEqual(this.facing, numbers[5])) {
               pose = numbers[12];
            }
         }
      }

      if (isNonZero(this.hurt ? 1 : 0)) {
         pose = numbers[5];
         if (isEqual(this.facing, numbers[5])) {
            pose = numbers[54];
         }
      }

      return pose;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   /**
    * Reads the source bag slot and then the target storage slot as unsigned bytes, in that order.
    * Two template types lower the matching potion counter by the moved quantity. An empty target
    * slot receives the item with updated slot and location. An occupied one absorbs the quantity
    * instead: 3 moved onto 2 leaves 5 in storage and the bag slot empty.
    */
   public final void handleSwap(Message message) {
      try {
         int fromSlot = message.getReader().readUnsignedByte();
         int toSlot = message.getReader().readUnsignedByte();
         Item item;
         if (isNotNull(item = this.bagItems[fromSlot])) {
            if (isEqual(item.template.type, numbers[19])) {
               GameState.healthPotionCount -= item.quantity;
            }

            if (isEqual(item.template.type, numbers[29])) {
               GameState.manaPotionCount -= item.quantity;
            }

            this.bagItems[fromSlot] = null;
            if (isNull(this.storageItems[toSlot])) {
               item.slot = toSlot;
               item.location = numbers[7];
               this.storageItems[toSlot] = item;
            } else {
               this.storageItems[toSlot].quantity += item.quantity;
            }
         }

         // The cache is cleared and refresh runs even when the source slot was empty.
         GameState state = GameState.getInstance();
         GameState.getInstance().cachedList = null;
         state.cachedText = null;
         GameState.getInstance().refresh();
      } catch (Exception error) {
         error.printStackTrace();
         System.out.println(strings[numbers[41]]);
      }

   }

   /**
    * Returns null for the reserved id. Otherwise the effect is fetched or created under the string
    * form of its id. The loop flag matters only on creation, so a cached entry keeps the flag it
    * was first built with.
    */
   private static EffectAnimation lookupEntry(short effectId, boolean loop) {
      if (isEqual(effectId, numbers[54])) {
         return null;
      } else {
         EffectAnimation effect;
         if (isNull(effect = (EffectAnimation)effectCache.get(String.valueOf(effectId)))) {
            effect = new EffectAnimation(effectId, loop);
            effectCache.put(String.valueOf(effectId), effect);
            effect.lastUsed = System.currentTimeMillis();
         } else {
            effect.lastUsed = System.currentTimeMillis();
         }

         return effect;
      }
   }

   /**
    * Returns false while busyTimer exceeds the threshold or when the equipped slot, its item or
    * its template is missing. Otherwise it returns true when the isNotEqual test against one id
    * fails or the id equals the second entry.
    */
   public final boolean canAct() {
      if (isGreater(this.busyTimer, numbers[54])) {
         return numbers[0] != 0;
      } else if (isNotNull(this.equippedItems) && isNotNull(this.equippedItems[numbers[7]]) && isNotNull(this.equippedItems[numbers[7]].template)) {
         if (!isNotEqual(this.equippedItems[numbers[7]].template.id, numbers[84]) || isEqual(this.equippedItems[numbers[7]].template.id, numbers[81])) {
            return numbers[5] != 0;
         } else {
            return numbers[0] != 0;
         }
      } else {
         return numbers[0] != 0;
      }
   }

   /**
    * During a cutscene the cutscene offset wins; otherwise crouching or attacking adds a fixed
    * table amount to drawOffset.
    */
   public final int getOffset2() {
      return isNonZero(Cutscene.active ? 1 : 0) ? Cutscene.offsetY : (isZero(this.crouching ? 1 : 0) && isZero(this.attacking ? 1 : 0) ? this.drawOffset : this.drawOffset + numbers[10]);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Kind zero selects one sheet and any other kind a different one. Any exception during the
    * lookup yields null.
    */
   public static SpriteSheet getTemplate(int kind) {
      SpriteSheet sheet;
      try {
         if (isZero(kind)) {
            sheet = GameState.spriteSheets[numbers[43]];
         } else {
            sheet = GameState.spriteSheets[numbers[10]];
         }
      } catch (Exception error) {
         sheet = null;
      }

      return sheet;
   }

   /**
    * The item id comes from shownEquipment for remote characters and from weaponId for local ones.
    * The sentinel id and any id outside the three listed ones return null. Each listed id has two
    * four-entry palettes: one when the character is idle, and one when crouching, attacking or
    * hurt. In both, the second and fourth entries hold the same value.
    */
   public final int[] getColors() {
      int itemId = numbers[54];
      int[] colors = null;
      if (isNonZero(this.remote ? 1 : 0)) {
         if (isNotNull(this.shownEquipment[numbers[38]])) {
            itemId = this.shownEquipment[numbers[38]].template.id;
         }
      } else {
         itemId = this.weaponId;
      }

      if (isEqual(itemId, numbers[54])) {
         colors = null;
      } else if (isEqual(itemId, numbers[117])) {
         if (isZero(this.crouching ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.hurt ? 1 : 0)) {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[118];
            palette[numbers[5]] = numbers[119];
            palette[numbers[10]] = numbers[120];
            palette[numbers[8]] = numbers[119];
            colors = palette;
         } else {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[121];
            palette[numbers[5]] = numbers[122];
            palette[numbers[10]] = numbers[123];
            palette[numbers[8]] = numbers[122];
            colors = palette;
         }
      } else if (isEqual(itemId, numbers[124])) {
         if (isZero(this.crouching ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.hurt ? 1 : 0)) {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[125];
            palette[numbers[5]] = numbers[126];
            palette[numbers[10]] = numbers[127];
            palette[numbers[8]] = numbers[126];
            colors = palette;
         } else {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[128];
            palette[numbers[5]] = numbers[129];
            palette[numbers[10]] = numbers[130];
            palette[numbers[8]] = numbers[129];
            colors = palette;
         }
      } else if (isEqual(itemId, numbers[131])) {
         if (isZero(this.crouching ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.hurt ? 1 : 0)) {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[132];
            palette[numbers[5]] = numbers[133];
            palette[numbers[10]] = numbers[134];
            palette[numbers[8]] = numbers[133];
            colors = palette;
         } else {
            int[] palette = new int[numbers[7]];
            palette[numbers[0]] = numbers[135];
            palette[numbers[5]] = numbers[136];
            palette[numbers[10]] = numbers[137];
            palette[numbers[8]] = numbers[136];
            colors = palette;
         }
      }

      return colors;
   }

   /**
    * Mirrors handleSwap in reverse: it moves a storage item into the bag, raises the potion
    * counters, and marks a placed item with a different location entry.
    */
   public final void handleUnswap(Message message) {
      try {
         int fromSlot = message.getReader().readUnsignedByte();
         int toSlot = message.getReader().readUnsignedByte();
         Item item;
         if (isNotNull(item = this.storageItems[fromSlot])) {
            if (isEqual(item.template.type, numbers[19])) {
               GameState.healthPotionCount += item.quantity;
            }

            if (isEqual(item.template.type, numbers[29])) {
               GameState.manaPotionCount += item.quantity;
            }

            this.storageItems[fromSlot] = null;
            if (isNull(this.bagItems[toSlot])) {
               item.slot = toSlot;
               item.location = numbers[8];
               this.bagItems[toSlot] = item;
            } else {
               this.bagItems[toSlot].quantity += item.quantity;
            }
         }

         GameState state = GameState.getInstance();
         GameState.getInstance().cachedList = null;
         state.cachedText = null;
         GameState.getInstance().refresh();
      } catch (Exception error) {
         error.printStackTrace();
         System.out.println(strings[numbers[45]]);
      }

   }

   /**
    * Shifts value by whole frame blocks: with animFrame 2 the result is value plus twice the table
    * entry.
    */
   private int offsetBy(int value) {
      return value + this.animFrame * numbers[6];
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }
}
