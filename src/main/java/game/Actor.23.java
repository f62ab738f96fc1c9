/*
 * Holds one actor's position, speed, hit points, animation state and path, together with many
 * static option flags shared by all actors. Each tick, updatePhysics moves the actor by speedX and
 * velocityY, steers it toward nextWaypoint, pushes it out of wall tiles and handles landing and
 * the level exit. addWaypoint appends path points that supply those steering targets. drawText
 * applies damage and shows floating text and effects. nextFrameIndex and updateFrame pick and draw
 * animation frames through per-state frame sets. The static methods parse an upgrade-result packet
 * and restore the option flags from storage in a fixed field order.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {
  private static ResourceLoader loader;
  public static boolean paused;
  public static boolean exitPending;
  public static boolean enabled;
  public long lastUpdateTime;
  public static boolean paused2;
  public long lastTimeMs;
  public int startX;
  public int posY;
  public int startY;
  public int level;
  public short headId;
  public short bodyId;
  public short weaponId;
  public static boolean dead3;
  public short animTimer2;
  public static boolean isVisible;
  public Actor target;
  public static boolean pkMode;
  public static boolean debugMode;
  public int teamId;
  public static boolean recordMode;
  public static boolean colorPet;
  public static boolean chatEnabled;
  private int effectY;
  public static int difficultyLevel;
  public boolean blocked;
  public static int tickCount;
  public int animIndex;
  public int animTimer;
  private int frameIndex4;
  public static boolean levelExitReached;
  private static boolean levelActive;
  public int anchorY;
  public static int damageValue;
  public long lastAttackTime;
  private Sprite bodySprite;
  /**
   * Sequence chosen by nextFrameIndex for the current state; it holds a reference to one of the
   * frame set's arrays.
   */
  private byte[] frames;
  public Actor leader;
  private int bodyFrame;
  /**
   * Target y for moveToGoal; while negative, updatePhysics moves it by constants[5] each tick.
   */
  private int prevActionCode;
  private int id;
  public int baseOffset;
  private int effectFrameB;
  public static boolean walkBottom;
  public Item[] equipment;
  public int maxHp;
  public int maxCharge;
  /**
   * Target x for moveToGoal; updatePhysics sets it from isFlying when an alive2 actor's vertical
   * velocity reaches zero.
   */
  private int goalX;
  public int attackPower;
  public static boolean blinking;
  public boolean alive2;
  public static boolean boost;
  public static int clickCount;
  private long lastCheckTime;
  public int bodyHeight;
  public static boolean pickZeny;
  private int landingY;
  public static boolean showPlayers;
  private int lastIndex;
  public static boolean ncMode;
  public AnimationData animation;
  private int hitCount;
  public static int counter;
  public int charge;
  public static boolean noDrop;
  private int animFrame;
  public int halfWidth;
  public Item[] abilities;
  public static boolean showDamage;
  private int effectOffsetX;
  public boolean airborne;
  public static boolean saveCell;
  private int ownerId;
  public short delay;
  /**
   * Text fragments and the storage record name, always indexed through entries of constants rather
   * than literal indexes.
   */
  private static String[] labels;
  public int velocityY;
  public static boolean isQuesting;
  public int state;
  public AnimState anim;
  public static boolean aiEnabled;
  public boolean idle;
  public static boolean isMounted;
  /**
   * Shared numeric table the methods read their values from; one index is reused across several
   * methods, so changing an entry changes each of those uses.
   */
  private static int[] constants;
  private int bodyOffsetX;
  public short deathCode;
  public static int gravity;
  private int effectDelay;
  public WaypointList path;
  public boolean isFlying;
  public int speedX;
  public static boolean closeOriginal;
  public int facing;
  public int hp;
  private int cursorX;
  public int posX;
  public boolean attacking2;
  /**
   * Step counter cycled by updateFrame and turned into a frame shift by applyOffsetY.
   */
  private int pathOffset;
  public AnimState nextTarget;
  public static boolean autoLoot;
  public static boolean darkMode;
  public static int frameIndex;
  public static int frameCount;
  private int distanceMoved;
  private Sprite effectSprite;
  private byte directionCode;
  private int effectValue6;
  private Sprite overlaySprite;
  public static boolean goThere;
  public static boolean showMap;
  public int lastStepSize;
  public static boolean showLevel;
  public static boolean findNpc;
  public static boolean fastAttack;
  public boolean isSlowed;
  public static boolean hideClan;
  public Waypoint nextWaypoint;

  /** Moves the actor, handles wall and floor collisions and the landing. */
  private void updatePhysics() {
    // In this input mode, speedX is rebuilt from facing on every tick, which overrides any speed
    // set elsewhere.
    if (isEqual(Game.inputMode, constants[5])) {
      if (isEqual(facing, constants[5])) {
        speedX = constants[4];
      } else {
        speedX = constants[32];
      }
    }
    // Both checks can succeed in the same tick; each one sets its own flag and clears idle.
    if (isNonZero(checkBlocked() ? 1 : 0)) {
      blocked = constants[5] != 0;
      idle = constants[0] != 0;
    }
    if (isNonZero(checkAttackReady() ? 1 : 0)) {
      attacking2 = constants[5] != 0;
      idle = constants[0] != 0;
    }
    // The actor moves before any clamping, so the wall correction below acts on the position after
    // the move.
    posX += speedX;
    posY += velocityY;
    // An actor that goes above the top is pinned at constants[0], and its vertical velocity is
    // replaced with constants[54].
    if (isNegative(posY)) {
      posY = constants[0];
      velocityY = constants[54];
    }
    // Gravity is added after the move, so the new velocity only takes effect on the next tick.
    velocityY += constants[5];
    // For actors without alive2, speedX is clamped so one step never overshoots nextWaypoint.x and
    // is turned toward it when it points away. Example: posX 10, waypoint x 13, speedX 5 or -2
    // gives distance 3, so speedX becomes 3. A distance of 0 stops horizontal motion.
    if (isZero(alive2 ? 1 : 0) && isNotNull(nextWaypoint)) {
      int distance;
      if (isPositive(distance = nextWaypoint.x - posX)) {
        if (isGreater(speedX, distance)) {
          speedX = distance;
        }
        if (!isNotNegative(speedX)) {
          speedX = distance;
        }
      } else if (isNegative(distance)) {
        if (isLess(speedX, distance)) {
          speedX = distance;
        }
        if (!isNotPositive(speedX)) {
          speedX = distance;
        }
      } else {
        speedX = distance;
      }
    }
    // The pose offset comes from animTimer; for flying actors, only the four matching velocityY
    // values override it.
    if (isZero(animTimer)) {
      baseOffset = constants[13];
    } else {
      baseOffset = constants[50];
    }
    if (isNonZero(isFlying ? 1 : 0)) {
      if (isEqual(velocityY, constants[95])) {
        baseOffset = constants[34];
      } else if (isEqual(velocityY, constants[55])) {
        baseOffset = constants[24];
      } else if (isEqual(velocityY, constants[54])) {
        baseOffset = constants[37];
      } else if (isZero(velocityY)) {
        baseOffset = constants[21];
      }
    }
    // keep the actor out of the wall tile it is facing
    if (isEqual(facing, constants[5])) {
      // The leading edge posX+halfWidth is sampled one unit above posY, using flag mask
      // constants[7] for the right side and constants[34] for the left. On a hit, posX is snapped
      // so the edge sits on the tile boundary and speedX is zeroed.
      if (isEqual(TileMap.getTileFlags(posX + halfWidth, posY - constants[5]) & constants[7], constants[7])
          && isAtOrBelow(posX, TileMap.snapToTile(posX + halfWidth) + constants[38])) {
        posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
        speedX = constants[0];
      }
    } else if (isEqual(TileMap.getTileFlags(posX - halfWidth, posY - constants[5]) & constants[34], constants[34])
        && isAtOrAbove(posX, TileMap.snapToTile(posX - halfWidth) + constants[38])) {
      posX = TileMap.snapToTile(posX + constants[51] - halfWidth) + halfWidth;
      speedX = constants[0];
    }
    // At zero vertical velocity, an alive2 actor records landingY, resets animTimer and sets
    // velocityY to constants[5], so this branch is not entered again on the next tick. Other
    // actors call stopFalling.
    if (isZero(velocityY)) {
      if (isNonZero(alive2 ? 1 : 0)) {
        landingY = posY;
        state = constants[7];
        animTimer = constants[0];
        if (isNonZero(isFlying ? 1 : 0)) {
          goalX = constants[5];
        } else {
          goalX = constants[0];
        }
        velocityY = constants[5];
      } else {
        stopFalling();
      }
    }
    // levelExitReached is set before audio stops and the level reloads, so the exit fires only
    // once; only alive2 actors can trigger it.
    if (isNonZero(alive2 ? 1 : 0) && isZero(levelExitReached ? 1 : 0) && isNonZero(isAtExit() ? 1 : 0)) {
      levelExitReached = constants[5] != 0;
      levelActive = constants[0] != 0;
      AudioManager.getInstance().stopAll();
      exitPending = constants[5] != 0;
      Screen.resetState();
      Screen.reloadLevel();
    } else {
      if (isNegative(prevActionCode)) {
        prevActionCode += constants[5];
      }
      // Ceiling test: the tile at the actor's top (posY - anchorY) is checked for flag
      // constants[93], and only once posY exceeds anchorY.
      if (isGreater(posY, anchorY) && isNonZero(TileMap.hasFlag(posX, posY - anchorY, constants[93]) ? 1 : 0)) {
        if (isNonZero(alive2 ? 1 : 0)) {
          state = constants[7];
          animTimer = constants[0];
          goalX = constants[0];
          velocityY = constants[5];
        } else {
          stopFalling();
        }
      }
      // A non-alive2 actor that has risen above its waypoint's y stops falling there.
      if (isZero(alive2 ? 1 : 0) && isNotNull(nextWaypoint) && isLess(posY, nextWaypoint.y)) {
        stopFalling();
      }
    }
  }

  /**
   * Binds the animation and owner, then clears effect offsets, counters and sprite references so a
   * reused Actor keeps no stale sprites. Position, hp and path are left as they were.
   */
  public void init(AnimationData animation, int ownerId) {
    this.animation = animation;
    this.ownerId = ownerId;
    bodyOffsetX = constants[0];
    int zero = constants[0];
    id = zero;
    effectY = zero;
    effectValue6 = zero;
    effectOffsetX = zero;
    distanceMoved = zero;
    effectFrameB = zero;
    lastIndex = zero;
    cursorX = zero;
    effectDelay = zero;
    bodySprite = null;
    effectSprite = null;
    overlaySprite = null;
  }

  /**
   * Shifts a frame number by animFrame blocks of constants[6] frames; applyOffsetY does the same
   * using pathOffset.
   */
  private int applyOffsetX(int frame) {
    return frame + animFrame * constants[6];
  }

  /**
   * Applies a hit despite the name: it subtracts hpLoss and chargeLoss, clamps both at zero, then
   * shows floating text and an effect chosen by type. For actors without alive2, hp is reset to
   * lastStepSize, so the loss shows only in the text.
   */
  public final void drawText(int hpLoss, int chargeLoss, boolean muchDamage, int type) {
    hp -= hpLoss;
    charge -= chargeLoss;
    if (isZero(alive2 ? 1 : 0)) {
      hp = lastStepSize;
    }
    if (isNegative(hp)) {
      hp = constants[0];
    }
    if (isNegative(charge)) {
      charge = constants[0];
    }
    // Unless state is constants[45] or constants[4], hp is kept at constants[5] or more.
    if (isLess(hp, constants[5]) && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4])) {
      hp = constants[5];
    }

    // A loss of zero or less shows a fixed label chosen by alive2. A positive loss shows label
    // constants[49] followed by the number; for a loss of 25, the label text is followed by "25".
    if (isNotPositive(hpLoss)) {
      if (isNonZero(alive2 ? 1 : 0)) {
        Game.addFloatingText(labels[constants[1]], posX, posY - anchorY, constants[0], constants[55], constants[13]);
      } else {
        Game.addFloatingText(labels[constants[33]], posX, posY - anchorY, constants[0], constants[55], constants[7]);
      }
    } else {
      Game.addFloatingText(String.valueOf(new StringBuilder(labels[constants[49]]).append(hpLoss)), posX,
          posY - anchorY, constants[0], constants[55], constants[0]);
    }

    if (isPositive(hpLoss)) {
      directionCode = (byte) constants[7];
    }

    // With muchDamage, the first matching type spawns or attaches its effect and returns, and an
    // unmatched type does nothing. Without it, triggerEvent(constants[23]) runs instead.
    if (isNonZero(muchDamage ? 1 : 0)) {
      if (isEqual(type, constants[197])) {
        Effects.spawnAt(constants[11], posX, posY - bodyHeight, constants[5]);
        return;
      }
      if (isEqual(type, constants[329])) {
        Effects.spawnAt(constants[330], posX, posY, constants[5]);
        return;
      }
      if (isEqual(type, constants[331])) {
        // Only this type also starts a screen shake before the effect is attached.
        Game.shakeTime = constants[5];
        Game.shakeOffset = constants[0];
        Effects.attachTo(constants[332], this, constants[10]);
        return;
      }
      if (isEqual(type, constants[333])) {
        Effects.attachTo(constants[332], this, constants[5]);
        return;
      }
    } else {
      triggerEvent(constants[23]);
    }
  }

  /** Reads an upgrade result from the packet and shows it to the player. */
  public static void readUpgradeResult(Packet packet, boolean singleValue) {
    try {
      // The reward slots are cleared first, so a read that fails leaves them all empty.
      for (int i = constants[0]; !isAtOrAbove(i, Game.rewardItems.length); i++) {
        Game.rewardItems[i] = null;
      }
      // Read order is the result byte, grade byte, item id short, bound, locked, then one or two
      // ints; it must match the sender's layout exactly.
      byte result = packet.getInput().readByte();
      Item item = new Item();
      item.kind = constants[8];
      item.grade = packet.getInput().readByte();
      item.definition = ItemDatabase.get(packet.getInput().readShort());
      item.bound = packet.getInput().readBoolean();
      item.locked = packet.getInput().readBoolean();
      item.quantity = constants[5];
      // With singleValue, the single int is gold. Otherwise experience comes first, and if the
      // following gold int is missing, the previous gold is kept.
      if (isNonZero(singleValue ? 1 : 0)) {
        getPlayer().gold = packet.getInput().readInt();
      } else {
        getPlayer().experience = packet.getInput().readInt();
        try {
          getPlayer().gold = packet.getInput().readInt();
        } catch (Exception e) {
          // the second value is optional
        }
      }
      Game.rewardItems[constants[0]] = item;
      Game.currentScreen = Game.screens[constants[328]];
      Game.selection = constants[0];
      Game game = Game.getInstance();
      Game.getInstance().popupItem = null;
      game.popupText = null;
      Game.getInstance().refreshLayout();
      Screen.refreshInventory();
      // A result equal to constants[5] reports the item as obtained. Any other result names the
      // definition at the read id plus constants[5] as the upgraded item.
      if (isEqual(result, constants[5])) {
        MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Text.itemObtained))
            .append(labels[constants[15]]).append(item.definition.name)));
        return;
      }
      MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Text.upgradeSuccess))
          .append(labels[constants[19]])
          .append(ItemDatabase.get((short) (item.definition.id + constants[5])).name)
          .append(labels[constants[29]]).append(Text.upgradeFrom)
          .append(labels[constants[47]]).append(item.definition.name)), constants[36], Icons.info);
    } catch (Exception e) {
      // UI changes made before the failure, such as the cleared popups and the switched screen,
      // stay in place.
      e.printStackTrace();
      System.out.println(labels[constants[48]]);
    }
  }

  /**
   * Compares counter against four thresholds in the order shown; the first one reached decides the
   * index, and a counter below all of them returns constants[0].
   */
  public static int getLevelIndex() {
    if (isAtOrAbove(counter, constants[335])) {
      return constants[7];
    }
    if (isAtOrAbove(counter, constants[336])) {
      return constants[8];
    }
    if (isAtOrAbove(counter, constants[337])) {
      return constants[10];
    }
    int index;
    if (isAtOrAbove(counter, constants[320])) {
      index = constants[5];
    } else {
      index = constants[0];
    }
    return index;
  }

  /** Picks the frame of the current state's sequence, clamped to its last frame. */
  private byte nextFrameIndex() {
    FrameSet frameData;
    // Only a directional frame set, looked up by deathCode, yields a frame; in every other case
    // the result is constants[0].
    if (isNotNull(frameData = loadEntry(deathCode, constants[5] != 0)) && isNonZero(frameData.directional ? 1 : 0)) {
      // States constants[5] and constants[30] use idle frames; constants[10] and constants[37] use
      // walk; constants[7] uses attack; constants[8] uses hit; any other state uses idle.
      // addWaypoint's moving state therefore shows idle frames.
      if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
        if (isNotEqual(state, constants[10]) && isNotEqual(state, constants[37])) {
          if (isEqual(state, constants[7])) {
            frames = frameData.attackFrames;
          } else if (isEqual(state, constants[8])) {
            frames = frameData.hitFrames;
          } else {
            frames = frameData.idleFrames;
          }
        } else {
          frames = frameData.walkFrames;
        }
      } else {
        frames = frameData.idleFrames;
      }
      byte step;
      // A frameIndex4 past the end holds on the last entry. bodyFrame picks a variant by adding
      // bodyFrame*variantOffset, and the sum is cast to byte, so values above 127 wrap.
      if (isAtOrAbove(frameIndex4, frames.length)) {
        step = (byte) (frames[frames.length - constants[5]] + bodyFrame * frameData.variantOffset);
      } else {
        step = (byte) (frames[frameIndex4] + bodyFrame * frameData.variantOffset);
      }
      return step;
    }
    return (byte) constants[0];
  }

  /**
   * Draws the frame set for animTimer2, back layer then front, at x,y. Every constants[30] screen
   * frames, pathOffset advances and wraps at allSteps.size()/constants[6], with a floor of
   * constants[5] so the modulo never divides by zero.
   */
  public final void updateFrame(GameGraphics laser, int x, int y, int color) {
    FrameSet frameData;
    if (isNotNull(frameData = loadEntry(animTimer2, constants[0] != 0))) {
      if (isZero(Screen.frameCounter % constants[30])) {
        int steps;
        if (isZero(steps = frameData.allSteps.size() / constants[6])) {
          steps = constants[5];
        }
        pathOffset = (byte) ((pathOffset + constants[5]) % steps);
      }
      frameData.drawBack(laser, x, y, applyOffsetY(color), constants[0]);
      frameData.drawFront(laser, x, y, applyOffsetY(color), constants[0]);
    }
  }

  public final void updateTimers() {
    // Runs at most once per 500 ms window, and lastCheckTime is only refreshed when the window has
    // passed.
    if (isPositive(compareLongs(System.currentTimeMillis() - lastCheckTime, 500L))) {
      // A queued animation replaces the current one and plays its sound when the loop mode is not
      // constants[5]. A slowed actor swaps as well, so both swaps can run in the same pass.
      if (isNotEqual(anim.itemData.loopMode, constants[5]) && isNotNull(nextTarget)) {
        anim = nextTarget;
        AudioManager.getInstance().play(anim.itemData.soundId);
      }

      if (isNonZero(isSlowed ? 1 : 0)) {
        if (isNotNull(nextTarget)) {
          anim = nextTarget;
          AudioManager.getInstance().play(anim.itemData.soundId);
        }
      } else if (isNotEqual(Game.inputMode, constants[5])) {
        // Otherwise, outside that input mode, the current animation is remembered as the next one.
        nextTarget = anim;
      }

      lastCheckTime = System.currentTimeMillis();
    }
  }

  private static boolean isAtOrAbove(int left, int right) {
    return left >= right;
  }

  /** Appends a waypoint towards the target point and switches to the moving state. */
  public final void addWaypoint(int targetX, int targetY) {
    // opponentDirection encodes the move kind: constants[5] for the same point, constants[10] for
    // horizontal, constants[8] for up and constants[7] for down. dir is constants[5] for
    // rightward, constants[54] for leftward and constants[0] for none.
    int dir = constants[0];
    int opponentDirection = constants[0];
    int reach = targetX - posX;
    int reach2 = targetY - posY;
    if (isZero(reach) && isZero(reach2)) {
      opponentDirection = constants[5];
    } else if (isZero(reach2)) {
      opponentDirection = constants[10];
      // lastElement throws on an empty list, so the size test and the catch both guard it.
      if (isPositive(path.size())) {
        Waypoint last = null;
        try {
          last = (Waypoint) path.lastElement();
        } catch (Exception esf) {
          // no previous waypoint
        }
        // A horizontal step from a waypoint whose tile has flag constants[85], and whose y within
        // the tile exceeds constants[34], becomes kind constants[37].
        if (isNotNull(last) && isNonZero(TileMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
            && isGreater(last.y % TileMap.tileSize, constants[34])) {
          opponentDirection = constants[37];
        }
      }
      if (isPositive(reach)) {
        dir = constants[5];
      }
      if (isNegative(reach)) {
        dir = constants[54];
      }
    } else if (isNonZero(reach2)) {
      if (isNegative(reach2)) {
        opponentDirection = constants[8];
      }
      if (isPositive(reach2)) {
        opponentDirection = constants[7];
      }
      if (isNegative(reach)) {
        dir = constants[54];
      }
      if (isPositive(reach)) {
        dir = constants[5];
      }
    }
    // posX + reach is just targetX, so the waypoint stores the requested point itself.
    int x = posX + reach;
    int y = posY + reach2;
    path.addElement(new Waypoint(x, y, opponentDirection, dir));
    state = constants[30];
  }

  public final void resetDelay() {
    if (isZero(animIndex)) {
      delay = (short) constants[24];
    } else {
      delay = (short) constants[0];
    }
  }

  private int applyOffsetY(int color) {
    return color + pathOffset * constants[6];
  }

  /**
   * Returns null unless airborne, otherwise four table entries; callers must handle the null.
   */
  private int[] buildFrameTableA() {
    int[] routeType = null;
    if (isNonZero(airborne ? 1 : 0)) {
      int[] values = new int[constants[7]];
      values[constants[0]] = constants[113];
      values[constants[5]] = constants[114];
      values[constants[10]] = constants[115];
      values[constants[8]] = constants[116];
      routeType = values;
    }
    return routeType;
  }

  private void moveToGoal() {
    animTimer += constants[5];
    // Integer division moves x a constants[7]-th of the remaining gap, so a gap smaller than
    // constants[7] no longer moves; the snap test below uses that same bound.
    posX += (goalX - posX) / constants[7];
    // Until animTimer passes constants[13], y shifts by animTimer - constants[37], a step that
    // grows each tick. After that, y eases toward prevActionCode.
    if (isGreater(animTimer, constants[13])) {
      posY += (prevActionCode - posY) / constants[7];
    } else {
      posY += animTimer - constants[37];
    }
    // Once both gaps are within bounds, the position snaps to the goal and the move ends, and
    // alive2 actors notify the game.
    if (isLess(MathUtil.abs(goalX - posX), constants[7]) && isLess(MathUtil.abs(prevActionCode - posY), constants[37])) {
      posX = goalX;
      posY = prevActionCode;
      state = constants[45];
      triggerEvent(constants[72]);
      if (isNonZero(alive2 ? 1 : 0)) {
        Game.getInstance().onMoveFinished();
      }
    }
    baseOffset = constants[33];
  }

  private int[] buildFrameTableB() {
    int[] routeType = null;
    // Needs abilities[constants[7]] to be present whenever attacking2 is set; it returns three
    // entries only when that ability has id constants[84] at level constants[8] or higher.
    if (isNonZero(attacking2 ? 1 : 0) && isEqual(abilities[constants[7]].definition.id, constants[84])
        && isAtOrAbove(abilities[constants[7]].level, constants[8])) {
      int[] values = new int[constants[8]];
      values[constants[0]] = constants[106];
      values[constants[5]] = constants[107];
      values[constants[10]] = constants[108];
      routeType = values;
    }
    return routeType;
  }

  /** Loads the stored option flags; on failure the current values are kept. */
  public static void loadFlags() {
    try {
      // The record name comes from labels[constants[10]]. The fields follow in a fixed order that
      // must match whatever wrote them.
      ByteArrayInputStream is = new ByteArrayInputStream(Storage.load(labels[constants[10]]));
      DataInputStream dis = new DataInputStream(is);

      darkMode = dis.readBoolean();
      damageValue = dis.readInt();
      showDamage = dis.readBoolean();
      difficultyLevel = dis.readInt();
      autoLoot = dis.readBoolean();
      clickCount = dis.readInt();
      aiEnabled = dis.readBoolean();
      showLevel = dis.readBoolean();
      pkMode = dis.readBoolean();
      showMap = dis.readBoolean();
      gravity = dis.readInt();
      findNpc = dis.readBoolean();
      tickCount = dis.readInt();
      boost = dis.readBoolean();
      frameIndex = dis.readInt();
      pickZeny = dis.readBoolean();
      frameCount = dis.readInt();
      ncMode = dis.readBoolean();
      fastAttack = dis.readBoolean();
      recordMode = dis.readBoolean();
      blinking = dis.readBoolean();
      closeOriginal = dis.readBoolean();
      walkBottom = dis.readBoolean();
      saveCell = dis.readBoolean();
      enabled = dis.readBoolean();
      hideClan = dis.readBoolean();
      noDrop = dis.readBoolean();
      goThere = dis.readBoolean();
      chatEnabled = dis.readBoolean();
      paused2 = dis.readBoolean();
      isVisible = dis.readBoolean();
      colorPet = dis.readBoolean();
      showPlayers = dis.readBoolean();
      isMounted = dis.readBoolean();
      isQuesting = dis.readBoolean();
      paused = dis.readBoolean();
      dead3 = dis.readBoolean();
      dis.close();
      is.close();
    } catch (Exception ex) {
      // Flags read before the failure keep their new values; only the later ones stay as they
      // were.
      System.out.println(labels[constants[8]]);
    }
  }
}
