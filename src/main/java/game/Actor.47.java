/*
 * Actor holds one character's state in a tile-based game: position, velocity, direction, pose
 * flags, appearance ids and three item arrays. Each tick, updateMovement or updateFall moves the
 * actor from its velocities, tests TileMap tile bits for walls and landings, and picks an
 * animation frame. Non-player actors also limit their horizontal speed so they stop at a
 * destination waypoint. Drawing uses frameTable for the body, and effect animations come from a
 * static cache keyed by id. The two transfer methods read slot bytes from a Message, move or merge
 * an item between inventory and storage, update Game's counters and refresh the Game instance.
 */
package game;

public class Actor extends GameObject {
  /**
   * Shared by every Actor and keyed by String.valueOf(id); loadAnimation fills it on a miss and
   * updates lastUsed on every lookup.
   */
  private static Cache animationCache;
  public static boolean globalFlag;
  public static boolean sharedFlag;
  private static Actor instance;
  public static boolean pendingFlag;
  public Controller controller;
  public long time;
  public static boolean stateFlag;
  public long lastTime;
  public int y;
  public int spawnX;
  public int spawnY;
  public int level;
  public short hairId;
  public short headId;
  public short bodyId;
  public short legId;
  public boolean kneeling;
  public Companion companion;
  public int actionState;
  public String name;
  public int status;
  public static int activeCount;
  public long idleTime;
  public byte kind;
  public byte subKind;
  public short primaryId;
  public Actor partner;
  public int frame;
  public Item[] equipSlots;
  /**
   * When this equals numbers[5], updateMovement picks airborne frames from exact velocityY values;
   * a player's landing resets it together with actionState.
   */
  private int jumpState;
  public boolean isPlayer;
  private int animCol;
  /**
   * Zero means landing is allowed at any row; otherwise updateMovement only lands once the row
   * under the feet is at or past this value.
   */
  private int dropRow;
  /**
   * Added to y on each updateFall tick and then increased by numbers[5], so the vertical step
   * changes by a fixed amount every tick.
   */
  private int fallSpeed;
  private int stepCount;
  public boolean active;
  public Item[] storage;
  public int halfWidth;
  public Item[] gear;
  public boolean sitting;
  /**
   * Selects a block of numbers[6] frames in frameIndex.
   */
  private int frameSet;
  public short effectId;
  // Shared string pool, indexed through the number pool.
  private static String[] texts;
  public int velocityY;
  public int moveState;
  public Group group;
  public int headOffset;
  // Shared pool of integer constants.
  private static int[] numbers;
  public short accessoryId;
  private int animRow;
  public short secondaryId;
  private int effectFrame;
  public WaypointList waypoints;
  public boolean airborne;
  public int velocityX;
  public short weaponId;
  public int direction;
  public int x;
  public boolean mounted;
  public Item[] inventory;
  /**
   * Indexed as [animRow][animCol] by drawBody, so both indices must stay inside its bounds.
   */
  private int[][] frameTable;
  public Waypoint destination;

  /**
   * Returns the group's size, or numbers[0] when the actor has no group.
   */
  private int groupSize() {
    int size;
    if (isNotNull(this.group)) {
      size = this.group.getSize();
      "".length();
      if (-(0x32 ^ 0x36) >= 0) {
        return (0x38 ^ 0x58) & ~(0xea ^ 0x8a);
      }
    } else {
      size = numbers[0];
    }
    return size;
  }

  /**
   * Acts only for a player that has a companion, and clears both links (companion.owner and
   * this.companion) so neither object still refers to the other.
   */
  public final void removeEntity() {
    if (isNonZero(this.isPlayer ? 1 : 0) && isNotNull(this.companion)) {
      this.companion.owner = null;
      this.companion = null;
    }
  }

  /**
   * The flip argument is numbers[10] by default and numbers[0] when direction equals numbers[5],
   * so one frame set serves both facings.
   */
  private void drawBody(Surface surface) {
    int flip = numbers[10];
    if (isEqual(this.direction, numbers[5])) {
      flip = numbers[0];
    }
    Drawing.drawFrame(surface, this.frameTable[this.animRow][this.animCol], this.x, this.y, flip, numbers[18]);
  }

  /**
   * Draws nothing when loadAnimation returns null, which happens for the id numbers[54].
   */
  public final void drawEffect(Surface surface, int drawX, int drawY, int frameNumber) {
    Animation animation;
    if (isNotNull(animation = loadAnimation(this.effectId, numbers[0] != 0))) {
      // Advance the effect frame on every few ticks only.
      if (isZero(World.ticks % numbers[30])) {
        int count;
        // count is the frame list size divided by numbers[6]; when that division gives zero,
        // numbers[5] is used instead so the modulo below never divides by zero.
        if (isZero(count = animation.frames.size() / numbers[6])) {
          count = numbers[5];
        }
        // The modulo wraps effectFrame back into 0 to count-1, and the byte cast keeps the stored
        // value inside byte range.
        this.effectFrame = (byte) ((this.effectFrame + numbers[5]) % count);
      }
      // The back layer is drawn before the front layer so the front draws over it at the same
      // position.
      animation.drawBack(surface, drawX, drawY, frameOffset(frameNumber), numbers[0]);
      animation.drawFront(surface, drawX, drawY, frameOffset(frameNumber), numbers[0]);
    }
  }

  /**
   * Advances a falling actor one tick: x moves by velocityX in the facing direction and y by
   * fallSpeed, which then grows. A base frame comes from actionState, and while airborne certain
   * exact fallSpeed values override it. The fall ends on the tick when fallSpeed is exactly zero.
   */
  private void updateFall() {
    // Multiplying by direction lets its sign choose the side, so velocityX itself stays a
    // magnitude here.
    this.x += this.velocityX * this.direction;
    this.y += this.fallSpeed;
    this.fallSpeed += numbers[5];
    if (isZero(this.actionState)) {
      this.frame = numbers[13];
      "".length();
      if (-" ".length() >= "  ".length()) {
        return;
      }
    } else {
      this.frame = numbers[50];
    }
    if (isNonZero(this.airborne ? 1 : 0)) {
      if (isEqual(this.fallSpeed, numbers[95])) {
        this.frame = numbers[34];
        "".length();
        if (((0xa7 ^ 0xc2 ^ (0x79 ^ 0x55)) & (0x33 ^ 0x20 ^ (0xd2 ^ 0x88) ^ -" ".length())) < 0) {
          return;
        }
      } else if (isEqual(this.fallSpeed, numbers[55])) {
        this.frame = numbers[24];
        "".length();
        if (-" ".length() != -" ".length()) {
          return;
        }
      } else if (isEqual(this.fallSpeed, numbers[54])) {
        this.frame = numbers[37];
        "".length();
        if (-(0x40 ^ 0x56 ^ (5 ^ 0x17)) > 0) {
          return;
        }
      } else if (isZero(this.fallSpeed)) {
        this.frame = numbers[21];
      }
    }
    // This needs fallSpeed to reach zero exactly during its fixed-size steps. The next step writes
    // to waypoints.firstElement(), so the list must hold at least one element at that point.
    if (isZero(this.fallSpeed)) {
      this.moveState = numbers[30];
      ((Waypoint) this.waypoints.firstElement()).depth = numbers[7];
      this.actionState = numbers[0];
      this.velocityY = numbers[5];
    }
  }

  public final void setIds(short primaryId, short secondaryId) {
    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
  }

  /**
   * Scans TileMap.regions in order and returns true at the first region whose bounds hold (x, y).
   * All four edges count as inside, so a point on region.right still matches.
   */
  private boolean isInRegion() {
    int size = TileMap.regions.size();
    int index = numbers[0];
    "".length();
    if (-" ".length() >= " ".length()) {
      return ((0x6d ^ 0x11 ^ (0xa ^ 0x29)) & (0x2d ^ 0x4f ^ (0x13 ^ 0x2e) ^ -" ".length()) & 1) != 0;
    }
    for (; !isAtLeast(index, size); index = (byte) (index + numbers[5])) {
      Region region = (Region) TileMap.regions.elementAt(index);
      if (isAtLeast(this.x, region.left) && isAtMost(this.x, region.right) && isAtLeast(this.y, region.top) && isAtMost(this.y, region.bottom)) {
        return numbers[5] != 0;
      }
    }
    return numbers[0] != 0;
  }

  /**
   * Clears every attribute flag and then sets some again. Attributes of kind numbers[10] are
   * enabled in list order until limit of them are on, and each other listed kind is enabled only
   * when item.level reaches its own threshold. A null item or attribute list changes nothing.
   */
  private static void updateAttributes(Item item, int limit) {
    int enabled = numbers[0];
    if (isNotNull(item) && isNotNull(item.attributes)) {
      int index = numbers[0];
      "".length();
      if (-"  ".length() > 0) {
        return;
      }
      for (; !isAtLeast(index, item.attributes.size()); index++) {
        ItemAttribute attribute;
        (attribute = (ItemAttribute) item.attributes.elementAt(index)).flag = (byte) numbers[0];
        if (isEqual(attribute.info.kind, numbers[10])) {
          // enabled counts only this kind, so with limit 2 and three such attributes the first two
          // in list order are enabled and the third stays off. A limit of zero or less enables
          // none.
          if (isLess(enabled, limit)) {
            attribute.flag = (byte) numbers[5];
            enabled++;
            "".length();
            if (-" ".length() >= "   ".length()) {
              return;
            }
          }
        } else if (isEqual(attribute.info.kind, numbers[8]) && isAtLeast(item.level, numbers[7])) {
          attribute.flag = (byte) numbers[5];
          "".length();
          if (" ".length() == "  ".length()) {
            return;
          }
        } else if (isEqual(attribute.info.kind, numbers[7]) && isAtLeast(item.level, numbers[34])) {
          attribute.flag = (byte) numbers[5];
          "".length();
          if (" ".length() <= -" ".length()) {
            return;
          }
        } else if (isEqual(attribute.info.kind, numbers[4]) && isAtLeast(item.level, numbers[38])) {
          attribute.flag = (byte) numbers[5];
          "".length();
          if (" ".length() < 0) {
            return;
          }
        } else if (isEqual(attribute.info.kind, numbers[30]) && isAtLeast(item.level, numbers[45])) {
          attribute.flag = (byte) numbers[5];
          "".length();
          if (-(8 ^ 0xc) >= 0) {
            return;
          }
        } else if (isEqual(attribute.info.kind, numbers[13]) && isAtLeast(item.level, numbers[19])) {
          attribute.flag = (byte) numbers[5];
        }
      }
    }
  }

  /**
   * Advances a moving or jumping actor one tick. The steps are: stop at the map bottom, stop on a
   * marked tile, clamp toward the destination, apply gravity, stop at walls, then either land or
   * choose an airborne frame.
   */
  private void updateMovement() {
    // Once y plus numbers[7] reaches the map height, the actor halts, both velocities are zeroed
    // and nothing else runs this tick.
    if (isAtLeast(this.y + numbers[7], TileMap.height)) {
      halt();
      this.velocityX = this.velocityY = numbers[0];
      "".length();
      if (" ".length() != " ".length()) {
        return;
      }
    } else {
      // This applies only when y sits on an exact multiple of numbers[51] and the tile under the
      // actor has bit numbers[10] set. A player stops there completely. Any other actor finishes
      // its move, spawns two effects and then goes on with the rest of the tick.
      if (isZero(this.y % numbers[51]) && isEqual(TileMap.tileAt(this.x, this.y) & numbers[10], numbers[10])) {
        if (isNonZero(this.isPlayer ? 1 : 0)) {
          this.velocityX = this.velocityY = numbers[0];
          this.actionState = this.jumpState = numbers[0];
          halt();
          return;
        }
        finishMove();
        this.frame = numbers[0];
        World.getEffects().spawn(numbers[54], this.x - numbers[28], this.y);
        "".length();
        World.getEffects().spawn(numbers[5], this.x - numbers[34], this.y);
        "".length();
      }
      this.frame = numbers[38];
      this.x += this.velocityX;
      // Non-player actors clamp their horizontal speed so they stop at the destination.
      if (isZero(this.isPlayer ? 1 : 0) && isNotNull(this.destination)) {
        int distance;
        // The clamp stops the actor at the destination instead of passing it. With distance 5 and
        // velocityX 8, velocityX becomes 5. With distance 5 and velocityX -3 (moving away),
        // velocityX is also set to 5. A distance of zero sets velocityX to 0.
        if (isPositive(distance = this.destination.x - this.x)) {
          if (isGreater(this.velocityX, distance)) {
            this.velocityX = distance;
          }
          if (isNonNegative(this.velocityX)) {
            "".length();
            if ("  ".length() < -" ".length()) {
              return;
            }
          } else {
            this.velocityX = distance;
          }
        } else if (isNegative(distance)) {
          if (isLess(this.velocityX, distance)) {
            this.velocityX = distance;
          }
          if (isNonPositive(this.velocityX)) {
            "".length();
            if (-(0xc8 ^ 0x94 ^ (0xe5 ^ 0xbc)) >= 0) {
              return;
            }
          } else {
            this.velocityX = distance;
          }
        } else {
          this.velocityX = distance;
        }
      }
      // velocityY grows by numbers[5] only while it is below numbers[1], so numbers[1] acts as the
      // fall-speed limit.
      this.y += this.velocityY;
      if (isLess(this.velocityY, numbers[1])) {
        this.velocityY += numbers[5];
      }
      // Wall check on the leading edge: the tile one pixel above the feet at x plus or minus
      // halfWidth is tested for a direction-specific bit. On a hit near the tile edge, x snaps so
      // the body touches the tile boundary and horizontal motion stops.
      if (isEqual(this.direction, numbers[5])) {
        if (isEqual(TileMap.tileAt(this.x + this.halfWidth, this.y - numbers[5]) & numbers[7], numbers[7]) && isAtMost(this.x, TileMap.alignToTile(this.x + this.halfWidth) + numbers[38])) {
          this.x = TileMap.alignToTile(this.x + this.halfWidth) - this.halfWidth;
          this.velocityX = numbers[0];
          "".length();
          if (" ".length() <= -" ".length()) {
            return;
          }
        }
      } else if (isEqual(TileMap.tileAt(this.x - this.halfWidth, this.y - numbers[5]) & numbers[34], numbers[34]) && isAtLeast(this.x, TileMap.alignToTile(this.x - this.halfWidth) + numbers[38])) {
        this.x = TileMap.alignToTile(this.x + numbers[51] - this.halfWidth) + this.halfWidth;
        this.velocityX = numbers[0];
      }
      // Landing needs three things: velocityY above numbers[7], dropRow allowing this row, and bit
      // numbers[10] on the tile numbers[8] below. y is then aligned to the tile. A player clears
      // all motion and jump state and halts, while other actors call finishMove; both spawn the
      // same two effects.
      if (isGreater(this.velocityY, numbers[7]) && (!isNonZero(this.dropRow) || isAtMost(this.dropRow, TileMap.alignRow(this.y + numbers[8])))
          && isEqual(TileMap.tileAt(this.x, this.y + numbers[8]) & numbers[10], numbers[10])) {
        if (isNonZero(this.isPlayer ? 1 : 0)) {
          this.dropRow = numbers[0];
          this.velocityX = this.velocityY = numbers[0];
          this.actionState = this.jumpState = numbers[0];
          this.y = TileMap.alignToTile(this.y + numbers[8]);
          halt();
          World.getEffects().spawn(numbers[54], this.x - numbers[28], this.y);
          "".length();
          World.getEffects().spawn(numbers[5], this.x - numbers[34], this.y);
          "".length();
          "".length();
          if ("   ".length() <= 0) {
            return;
          }
        } else {
          finishMove();
          this.y = TileMap.alignToTile(this.y + numbers[8]);
          this.frame = numbers[0];
          World.getEffects().spawn(numbers[54], this.x - numbers[28], this.y);
          "".length();
          World.getEffects().spawn(numbers[5], this.x - numbers[34], this.y);
          "".length();
          "".length();
          if ("  ".length() != "  ".length()) {
            return;
          }
        }
      } else {
        // While jumping, the frame depends on the exact current velocityY; values that match none
        // of the four keep the frame chosen earlier in the tick.
        if (isEqual(this.jumpState, numbers[5])) {
          if (isEqual(this.velocityY, numbers[8])) {
            this.frame = numbers[21];
            "".length();
            if (" ".length() >= "  ".length()) {
              return;
            }
          } else if (isEqual(this.velocityY, numbers[10])) {
            this.frame = numbers[34];
            "".length();
            if (((0xb ^ 0x45) & ~(0x30 ^ 0x7e)) != 0) {
              return;
            }
          } else if (isEqual(this.velocityY, numbers[5])) {
            this.frame = numbers[24];
            "".length();
            if ((0x18 ^ 0x1c) != (0x39 ^ 0x3d)) {
              return;
            }
          } else if (isZero(this.velocityY)) {
            this.frame = numbers[37];
            "".length();
            if ("   ".length()
                < ((0xae ^ 0x87 ^ (0xf7 ^ 0xbc)) & (0xf9 ^ 0xad ^ (0x6d ^ 0x5b) ^ -" ".length()))) {
              return;
            }
          }
        } else {
          this.frame = numbers[38];
        }
        // Falling faster than numbers[30] into a tile of type numbers[85], deeper than numbers[34]
        // into the tile row, moves the actor into a different moveState. y is set to the row plus
        // numbers[38], horizontal speed is rebuilt from direction, and velocityY is shifted right.
        if (isGreater(this.velocityY, numbers[30]) && isNonZero(TileMap.isTile(this.x, this.y, numbers[85]) ? 1 : 0) && isGreater(this.y % TileMap.tileSize, numbers[34])) {
          this.y = TileMap.alignRow(this.y) + numbers[34];
          this.moveState = numbers[37];
          this.velocityX = this.direction << numbers[5];
          this.velocityY >>= numbers[10];
          this.y = TileMap.alignRow(this.y) + numbers[38];
        }
        // Non-players show frame numbers[0] just above a marked tile, and finish their move once
        // they drop below the destination's y.
        if (isZero(this.isPlayer ? 1 : 0)) {
          if (isEqual(TileMap.tileAt(this.x, this.y + numbers[5]) & numbers[10], numbers[10])) {
            this.frame = numbers[0];
          }
          if (isNotNull(this.destination) && isGreater(this.y, this.destination.y)) {
            finishMove();
          }
        }
      }
    }
  }

  /**
   * Checks are made in the order sitting, mounted, kneeling, and a later match overwrites the
   * pose, so kneeling takes precedence over mounted and mounted over sitting. Each pose has a
   * separate value when direction equals numbers[5].
   */
  private int poseFrame() {
    int pose = numbers[0];
    if (isNonZero(this.sitting ? 1 : 0)) {
      pose = numbers[8];
      if (isEqual(this.direction, numbers[5])) {
        pose = numbers[95];
      }
    }
    if (isNonZero(this.mounted ? 1 : 0)) {
      // Reads gear[numbers[7]].template directly, so a mounted actor must have that gear slot
      // filled.
      if (isEqual(this.gear[numbers[7]].template.id, numbers[84])) {
        pose = numbers[7];
        if (isEqual(this.direction, numbers[5])) {
          pose = numbers[40];
          "".length();
          if (null != null) {
            return (0xd2 ^ 0x88 ^ (0xf5 ^ 0x8c)) & (0x62 ^ 0x2d ^ (0x3f ^ 0x53) ^ -" ".length());
          }
        }
      } else {
        pose = numbers[13];
        if (isEqual(this.direction, numbers[5])) {
          pose = numbers[12];
        }
      }
    }
    if (isNonZero(this.kneeling ? 1 : 0)) {
      pose = numbers[5];
      if (isEqual(this.direction, numbers[5])) {
        pose = numbers[54];
      }
    }
    return pose;
  }

  public final boolean isActive() {
    return this.active;
  }

  /**
   * Reads source and target slots as unsigned bytes (0 to 255). If inventory[from] holds an item,
   * two item types lower Game's counters by its quantity, and the source slot is cleared. An empty
   * target takes the item object and gets its slot and location updated; otherwise the quantity is
   * added to the item already there. Any exception, including an index past either array, is
   * printed and the refresh is skipped.
   */
  public final void moveToStorage(Message message) {
    try {
      int from = message.getReader().readUnsignedByte();
      int to = message.getReader().readUnsignedByte();
      Item item;
      if (isNotNull(item = this.inventory[from])) {
        if (isEqual(item.template.type, numbers[19])) {
          Game.carriedCount -= item.quantity;
        }
        if (isEqual(item.template.type, numbers[29])) {
          Game.reserveCount -= item.quantity;
        }
        this.inventory[from] = null;
        if (isNull(this.storage[to])) {
          item.slot = to;
          item.location = numbers[7];
          this.storage[to] = item;
          "".length();
          if ("   ".length() == 0) {
            return;
          }
        } else {
          this.storage[to].quantity += item.quantity;
        }
      }
      // Selection and detail are cleared and the view refreshed even when the source slot was
      // empty.
      Game game = Game.getInstance();
      Game.getInstance().selection = null;
      game.detail = null;
      Game.getInstance().refresh();
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println(texts[numbers[41]]);
      return;
    }
    "".length();
    if (((0x17 ^ 0x33) & ~(0xb2 ^ 0x96)) > " ".length()) {
      return;
    }
  }

  /**
   * The id numbers[54] means no animation and returns null before the cache is touched. On a miss,
   * a new Animation is built and cached, so later calls with the same id return that same object.
   */
  private static Animation loadAnimation(short id, boolean flag) {
    if (isEqual(id, numbers[54])) {
      return null;
    }
    Animation animation;
    if (isNull(animation = (Animation) animationCache.get(String.valueOf(id)))) {
      animation = new Animation(id, flag);
      animationCache.put(String.valueOf(id), animation);
      animation.lastUsed = (int) (System.currentTimeMillis() / 1000L);
      "".length();
      if (-"   ".length() > 0) {
        return null;
      }
    } else {
      animation.lastUsed = System.currentTimeMillis();
    }
    return animation;
  }

  /**
   * An accessoryId above numbers[54] gives false at once. Otherwise the result is true only when
   * gear slot numbers[7] holds a template whose id is numbers[84] or numbers[81]. Each link is
   * null-checked, so missing gear gives false.
   */
  public final boolean hasSpecialGear() {
    if (isGreater(this.accessoryId, numbers[54])) {
      return numbers[0] != 0;
    }
    if (isNotNull(this.gear) && isNotNull(this.gear[numbers[7]]) && isNotNull(this.gear[numbers[7]].template) && (!isNotEqual(this.gear[numbers[7]].template.id, numbers[84]) || isEqual(this.gear[numbers[7]].template.id, numbers[81]))) {
      return numbers[5] != 0;
    }
    return numbers[0] != 0;
  }

  /**
   * A global Config override wins over every per-actor value. Otherwise sitting or mounted adds
   * numbers[10] to headOffset.
   */
  public final int getHeadOffset() {
    if (isNonZero(Config.overrideOffset ? 1 : 0)) {
      return Config.offset;
    }
    int offset;
    if (isZero(this.sitting ? 1 : 0) && isZero(this.mounted ? 1 : 0)) {
      offset = this.headOffset;
      "".length();
      if (" ".length() >= "  ".length()) {
        return (0x76 ^ 0x6b) & ~(0xda ^ 0xc7);
      }
    } else {
      offset = this.headOffset + numbers[10];
    }
    return offset;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Type zero picks icon numbers[43] and every other type picks numbers[10]. Any exception, such
   * as a short or null icon array, gives null.
   */
  public static Picture getIcon(int type) {
    try {
      Picture picture;
      if (isZero(type)) {
        picture = Game.icons[numbers[43]];
        "".length();
        if (null != null) {
          return null;
        }
      } else {
        picture = Game.icons[numbers[10]];
      }
      return picture;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Players take the id from equipSlots[numbers[38]] and others use weaponId. The id numbers[54]
   * and any id outside the three handled ones give null. Each handled id has one palette for
   * standing and another used when sitting, mounted or kneeling. Each palette array has numbers[7]
   * slots with four entries filled, and the entries at numbers[5] and numbers[8] share a value.
   */
  public final int[] getPalette() {
    int[] palette = null;
    int id = numbers[54];
    if (isNonZero(this.isPlayer ? 1 : 0)) {
      // The template is read without a null check, so a filled slot must always carry a template.
      if (isNotNull(this.equipSlots[numbers[38]])) {
        id = this.equipSlots[numbers[38]].template.id;
        "".length();
        if (-" ".length() == " ".length()) {
          return null;
        }
      }
    } else {
      id = this.weaponId;
    }
    if (isEqual(id, numbers[54])) {
      return null;
    }
    if (isEqual(id, numbers[117])) {
      if (isZero(this.sitting ? 1 : 0) && isZero(this.mounted ? 1 : 0) && isZero(this.kneeling ? 1 : 0)) {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[118];
        colors[numbers[5]] = numbers[119];
        colors[numbers[10]] = numbers[120];
        colors[numbers[8]] = numbers[119];
        palette = colors;
        "".length();
        if (-" ".length() < -" ".length()) {
          return null;
        }
      } else {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[121];
        colors[numbers[5]] = numbers[122];
        colors[numbers[10]] = numbers[123];
        colors[numbers[8]] = numbers[122];
        palette = colors;
        "".length();
        if (" ".length() <= 0) {
          return null;
        }
      }
    } else if (isEqual(id, numbers[124])) {
      if (isZero(this.sitting ? 1 : 0) && isZero(this.mounted ? 1 : 0) && isZero(this.kneeling ? 1 : 0)) {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[125];
        colors[numbers[5]] = numbers[126];
        colors[numbers[10]] = numbers[127];
        colors[numbers[8]] = numbers[126];
        palette = colors;
        "".length();
        if (((0x80 ^ 0xa7 ^ (0x65 ^ 0xe)) & (1 + 182 - 53 + 88 ^ 128 + 12 - 131 + 141 ^ -" ".length()))
            >= "  ".length()) {
          return null;
        }
      } else {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[128];
        colors[numbers[5]] = numbers[129];
        colors[numbers[10]] = numbers[130];
        colors[numbers[8]] = numbers[129];
        palette = colors;
        "".length();
        if (null != null) {
          return null;
        }
      }
    } else if (isEqual(id, numbers[131])) {
      if (isZero(this.sitting ? 1 : 0) && isZero(this.mounted ? 1 : 0) && isZero(this.kneeling ? 1 : 0)) {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[132];
        colors[numbers[5]] = numbers[133];
        colors[numbers[10]] = numbers[134];
        colors[numbers[8]] = numbers[133];
        palette = colors;
        "".length();
        if (null != null) {
          return null;
        }
      } else {
        int[] colors = new int[numbers[7]];
        colors[numbers[0]] = numbers[135];
        colors[numbers[5]] = numbers[136];
        colors[numbers[10]] = numbers[137];
        colors[numbers[8]] = numbers[136];
        palette = colors;
      }
    }
    return palette;
  }

  /**
   * Reverse of moveToStorage: an item in storage[from] moves to inventory[to] or merges into the
   * item there, and the two counted types raise Game's counters. The new location is numbers[8],
   * and failures are handled the same way, with a different text printed.
   */
  public final void moveToInventory(Message message) {
    try {
      int from = message.getReader().readUnsignedByte();
      int to = message.getReader().readUnsignedByte();
      Item item;
      if (isNotNull(item = this.storage[from])) {
        if (isEqual(item.template.type, numbers[19])) {
          Game.carriedCount += item.quantity;
        }
        if (isEqual(item.template.type, numbers[29])) {
          Game.reserveCount += item.quantity;
        }
        this.storage[from] = null;
        if (isNull(this.inventory[to])) {
          item.slot = to;
          item.location = numbers[8];
          this.inventory[to] = item;
          "".length();
          if (-" ".length() != -" ".length()) {
            return;
          }
        } else {
          this.inventory[to].quantity += item.quantity;
        }
      }
      Game game = Game.getInstance();
      Game.getInstance().selection = null;
      game.detail = null;
      Game.getInstance().refresh();
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println(texts[numbers[45]]);
      return;
    }
    "".length();
    if (" ".length() < 0) {
      return;
    }
  }

  /**
   * Offsets frameNumber by whole blocks of numbers[6] frames. With frameSet 2 the result is
   * frameNumber + 2 * numbers[6], and frameSet 0 leaves frameNumber unchanged.
   */
  private int frameIndex(int frameNumber) {
    return frameNumber + this.frameSet * numbers[6];
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }
}
