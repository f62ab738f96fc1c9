/*
 * Represents one game actor: position, motion, health, mana and animation state per instance, plus
 * a block of static settings flags loaded from a resource. Each tick, updateMotion moves the
 * actor. It steers toward the current waypoint when active3 is false, stops it at walls using
 * TileMap, and resolves landing. moveTo appends Waypoints to the commands queue, and
 * moveTowardTarget eases the actor to a stored point. receiveDamage adjusts health and mana and
 * shows feedback, and handleUpgradeResult turns a network packet into a reward item and currency.
 * Every number is read by index from the shared constants table, and every comparison goes through
 * small static predicates such as isAtLeast.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor
  extends Entity
{
  private static SaveData cache;
  public static boolean debugMode;
  public static boolean muted;
  public static boolean enabled;
  public Sprite sprite;
  public long startTime;
  public static boolean debug2;
  public long cooldownEnd;
  public int baseX;
  public int posY;
  public int groundY;
  public short minX;
  public short maxY;
  public short hitWidth;
  public static boolean ended;
  public short effectAnimId;
  public static boolean autoUse;
  public Actor partner;
  public static boolean allowAttack;
  public static boolean menuOpen;
  public int groupId;
  public static boolean allowed;
  public static boolean aggressive;
  public static boolean ascending;
  private int keyFrame;
  public static int frameCount;
  public boolean overlayActive;
  public static int frameCounter;
  public int mountState;
  public int airTime;
  private int animFrame;
  public static boolean animating;
  private static boolean finished;
  public int baseY;
  public static int fade;
  public long distanceTravelled;
  private Table hashTable;
  private byte[] frameData;
  public Actor follower;
  private int animRow;
  private int lastStep;
  private int sideFrame;
  public int action;
  private int distanceMoved;
  public static boolean big;
  public Item[] segments;
  public int attackCooldown;
  public int idleCounter;
  private int cooldownTicks;
  public int bonusSpeed;
  public static boolean paused;
  public boolean active3;
  public static boolean boxOpen2;
  public static int bevel;
  /**
   * Wall-clock millis of the last updateZone pass; used so zone checks run only after more than
   * 500 ms have elapsed.
   */
  private long lastZoneCheck;
  public int centerHeight;
  public static boolean capped;
  private int landY;
  public static boolean centered;
  private int burstCount;
  public static boolean clipped;
  public Level canvas;
  private int pendingSteps;
  public static int rankPoints;
  public int currentMana;
  public static boolean clearFlag;
  private int auraFrame;
  public int offsetX;
  public Item[] bagSlots;
  public static boolean debug;
  private int stepCounter;
  public boolean weaponGlow;
  public static boolean collideSolid;
  private int currentLevel;
  public short yOffset;
  /**
   * Text table indexed through constants; it supplies floating-text prefixes, dialog fragments,
   * console messages and the resource name used by loadSettings.
   */
  private static String[] messages;
  public int drift;
  public static boolean haveLoaded;
  public int state;
  public Trigger activeTrigger;
  public static boolean debugPaths;
  public boolean plainLook;
  public static boolean active4;
  /**
   * Shared int table from which every numeric value in this class is read by index, so editing an
   * index changes behaviour everywhere that index is used.
   */
  private static int[] constants;
  private int jitterPhase;
  public short bodyAnimId;
  public static int edge;
  private int walkFrame;
  /**
   * Queue of Waypoints; moveTo appends to its tail and also inspects the previous tail to choose a
   * direction.
   */
  public CommandQueue commands;
  public boolean jumpAnimation;
  public int velocityX;
  public static boolean fastText;
  public int direction3;
  public int currentHealth;
  private int landTimer;
  public int posX;
  public boolean armorGlow;
  private int effectFrame;
  public Trigger nextZone;
  public static boolean cheats;
  public static boolean doubleJumpAllowed;
  public static int difficulty;
  public static int hitRadius;
  private int midOffsetX;
  private Table cacheHolder;
  /**
   * Set by receiveDamage whenever damage is positive; it is left untouched on zero or negative
   * damage.
   */
  private byte hurtTimer;
  private int phase;
  private Table bottomFrames;
  public static boolean glowEnabled;
  public static boolean hintsEnabled;
  public int maxHealth;
  public static boolean autoSave;
  public static boolean closed;
  public static boolean bossMode2;
  public boolean returnToSaved;
  public static boolean greedy;
  /**
   * Waypoint that updateMotion steers toward when active3 is false; motion is reset once posY is
   * less than its y.
   */
  public Waypoint command;

  private void updateMotion()
  {
    // In this game mode the horizontal speed is rebuilt each tick from direction3 alone, so the
    // waypoint clamping further down starts from that base speed.
    if (isEqual(Game.gameMode, constants[5])) {
      if (isEqual(direction3, constants[5])) {
        velocityX = constants[4];
        "".length();
        if (null != null) {
          return;
        }
      } else {
        velocityX = constants[32];
      }
    }
    // Overlay and armor glow are tested independently; both can fire in one tick, and either one
    // turns plainLook off.
    if (isNonZero(hasOverlay() ? 1 : 0)) {
      overlayActive = constants[5] != 0;
      plainLook = constants[0] != 0;
    }
    if (isNonZero(hasArmorGlow() ? 1 : 0)) {
      armorGlow = constants[5] != 0;
      plainLook = constants[0] != 0;
    }
    // Position is integrated before drift is increased, so this tick moves by the old vertical
    // speed and the new one applies next tick.
    posX += velocityX;
    posY += drift;
    // A negative posY is pinned to zero and drift is replaced, so the actor cannot leave the top
    // of the area.
    if (isNegative(posY)) {
      posY = constants[0];
      drift = constants[54];
    }
    drift += constants[5];
    // Non-player actors steer their horizontal speed toward the current waypoint
    if (isZero(active3 ? 1 : 0) && isNotNull(command)) {
      int i;
      // i is the remaining horizontal gap to the waypoint. Example: gap 3 with velocityX 5 clamps
      // to 3 so the actor cannot overshoot; gap 3 with velocityX -2 (moving away) is replaced by
      // 3. A zero gap sets velocityX to zero.
      if (isPositive(i = command.x - posX)) {
        if (isGreater(velocityX, i)) {
          velocityX = i;
        }
        if (isNonNegative(velocityX)) {
          "".length();
          if ("  ".length() <= 0) {
            return;
          }
        } else {
          velocityX = i;
        }
      } else if (isNegative(i)) {
        if (isLess(velocityX, i)) {
          velocityX = i;
        }
        if (isNonPositive(velocityX)) {
          "".length();
          if (null != null) {
            return;
          }
        } else {
          velocityX = i;
        }
      } else {
        velocityX = i;
      }
    }
    // airTime picks between a ground action and an airborne action. With jumpAnimation set, exact
    // drift values override that choice, so a drift not matched by any case keeps the
    // airTime-based action.
    if (isZero(airTime)) {
      action = constants[13];
      "".length();
      if (-" ".length() > "   ".length()) {
        return;
      }
    } else {
      action = constants[50];
    }
    if (isNonZero(jumpAnimation ? 1 : 0)) {
      if (isEqual(drift, constants[95])) {
        action = constants[34];
        "".length();
        if (-(0x68 ^ 0x1f ^ (0x2e ^ 0x5d)) >= 0) {
          return;
        }
      } else if (isEqual(drift, constants[55])) {
        action = constants[24];
        "".length();
        if (((0xa5 ^ 0xa8) & ~(0xb9 ^ 0xb4)) != 0) {
          return;
        }
      } else if (isEqual(drift, constants[54])) {
        action = constants[37];
        "".length();
        if (null != null) {
          return;
        }
      } else if (isZero(drift)) {
        action = constants[21];
      }
    }
    // The wall test samples the tile on the facing side (offsetX ahead, one unit above posY). If
    // its flag bits are all set and posX is within constants[38] of that tile's snapped edge, the
    // actor is snapped against the edge and stops.
    if (isEqual(direction3, constants[5])) {
      if (isEqual(TileMap.tileAt(posX + offsetX, posY - constants[5]) & constants[7], constants[7])
          && isAtMost(posX, TileMap.snapToTile(posX + offsetX) + constants[38])) {
        posX = TileMap.snapToTile(posX + offsetX) - offsetX;
        velocityX = constants[0];
        "".length();
        if (-" ".length() == (0x10 ^ 0x14)) {
          return;
        }
      }
    } else if (isEqual(TileMap.tileAt(posX - offsetX, posY - constants[5]) & constants[34], constants[34])
        && isAtLeast(posX, TileMap.snapToTile(posX - offsetX) + constants[38])) {
      posX = TileMap.snapToTile(posX + constants[51] - offsetX) + offsetX;
      velocityX = constants[0];
    }
    // When drift reaches zero, the active3 actor records landY, enters the landed state, clears
    // airTime, takes cooldownTicks from jumpAnimation and is given a fresh drift; other actors
    // call resetMotion instead.
    if (isZero(drift)) {
      if (isNonZero(active3 ? 1 : 0)) {
        landY = posY;
        state = constants[7];
        airTime = constants[0];
        if (isNonZero(jumpAnimation ? 1 : 0)) {
          cooldownTicks = constants[5];
          "".length();
          if (" ".length() == 0) {
            return;
          }
        } else {
          cooldownTicks = constants[0];
        }
        drift = constants[5];
        "".length();
        if (((0x6a ^ 0x6d) & ~(0x61 ^ 0x66)) != 0) {
          return;
        }
      } else {
        resetMotion();
      }
    }
    // The animating flag gates this block, so stopping sound and closing menus happens only on a
    // tick where isInRegion holds and animating was still false; after that the else branch is
    // skipped until animating is cleared elsewhere.
    if (isNonZero(active3 ? 1 : 0) && isZero(animating ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
      animating = constants[5] != 0;
      finished = constants[0] != 0;
      Sound.getInstance().stopAll();
      muted = constants[5] != 0;
      Hud.closeMenus();
      Hud.refreshStatus();
      "".length();
      if ("   ".length() <= 0) {
        return;
      }
    } else {
      // A negative lastStep counts up by constants[5] per tick.
      if (isNegative(lastStep)) {
        lastStep += constants[5];
      }
      // When posY exceeds baseY and the tile at height posY - baseY carries flag constants[93],
      // the actor lands: active3 actors reset their jump fields and other actors call resetMotion.
      if (isGreater(posY, baseY) && isNonZero(TileMap.hasFlag(posX, posY - baseY, constants[93]) ? 1 : 0)) {
        if (isNonZero(active3 ? 1 : 0)) {
          state = constants[7];
          airTime = constants[0];
          cooldownTicks = constants[0];
          drift = constants[5];
          "".length();
          if (((0x13 ^ 0x60 ^ (0x32 ^ 0x79)) & (132 + 169 - 208 + 162 ^ 49 + 130 - 97 + 117 ^ -" ".length()))
              != 0) {
            return;
          }
        } else {
          resetMotion();
        }
      }
      // A non-active3 actor that is now above its waypoint's y stops its current motion.
      if (isZero(active3 ? 1 : 0) && isNotNull(command) && isLess(posY, command.y)) {
        resetMotion();
      }
    }
  }

  /**
   * Binds the actor to a level and clears every per-level animation counter and all three cached
   * Tables. Call it before the actor is animated in the new level, so that no frame cache from the
   * previous level carries over.
   */
  public void attachLevel(Level canvas, int currentLevel)
  {
    this.canvas = canvas;
    this.currentLevel = currentLevel;
    jitterPhase = constants[0];
    int i = constants[0];
    sideFrame = i;
    keyFrame = i;
    phase = i;
    stepCounter = i;
    midOffsetX = i;
    distanceMoved = i;
    burstCount = i;
    landTimer = i;
    walkFrame = i;
    hashTable = null;
    cacheHolder = null;
    bottomFrames = null;
  }

  /**
   * Offsets a base frame by auraFrame whole blocks of constants[6] frames. With a block size of 4,
   * base 2 and auraFrame 3 give 14.
   */
  private int auraFrameIndex(int i)
  {
    return i + auraFrame * constants[6];
  }

  /**
   * The steps run in order: subtract, restore health for non-active3 actors, clamp both values at
   * zero, then raise health to constants[5] unless state is one of two excluded values. Example:
   * health 10 and damage 15 give -5, then 0, then constants[5], so the actor survives in the other
   * states.
   */
  public final void receiveDamage(int damage, int manaLoss, boolean special, int effect)
  {
    currentHealth -= damage;
    currentMana -= manaLoss;
    if (isZero(active3 ? 1 : 0)) {
      currentHealth = maxHealth;
    }
    if (isNegative(currentHealth)) {
      currentHealth = constants[0];
    }
    if (isNegative(currentMana)) {
      currentMana = constants[0];
    }
    if (isLess(currentHealth, constants[5]) && notEqual(state, constants[45]) && notEqual(state, constants[4])) {
      currentHealth = constants[5];
    }
    // Zero or negative damage shows one of two fixed messages chosen by active3; positive damage
    // shows a prefix followed by the number.
    if (isNonPositive(damage)) {
      if (isNonZero(active3 ? 1 : 0)) {
        Game.showFloatingText(messages[constants[1]], posX, posY - baseY, constants[0], constants[55], constants[13]);
        "".length();
        if (((0x6d ^ 0x2c) & ~(0x52 ^ 0x13)) != 0) {
          return;
        }
      } else {
        Game.showFloatingText(messages[constants[33]], posX, posY - baseY, constants[0], constants[55], constants[7]);
        "".length();
        if (((0x1f ^ 0x22 ^ (0xc0 ^ 0xa5)) & (0x65 ^ 0x7d ^ (0x6a ^ 0x2a) ^ -" ".length())) != 0) {
          return;
        }
      }
    } else {
      Game.showFloatingText(String.valueOf(new StringBuilder(messages[constants[49]]).append(damage)), posX,
          posY - baseY, constants[0], constants[55], constants[0]);
    }
    if (isPositive(damage)) {
      hurtTimer = (byte) constants[7];
    }
    // Special hits match effect against four codes, spawn or attach the one matching effect and
    // return. A special hit with an unmatched code does nothing further, and only non-special hits
    // set the secondary animation.
    if (isNonZero(special ? 1 : 0)) {
      if (isEqual(effect, constants[197])) {
        Effects.spawn(constants[11], posX, posY - centerHeight, constants[5]);
        return;
      }
      if (isEqual(effect, constants[329])) {
        Effects.spawn(constants[330], posX, posY, constants[5]);
        return;
      }
      if (isEqual(effect, constants[331])) {
        Game.flashTimer = constants[5];
        Game.flashPhase = constants[0];
        Effects.attach(constants[332], this, constants[10]);
        return;
      }
      if (isEqual(effect, constants[333])) {
        Effects.attach(constants[332], this, constants[5]);
        return;
      }
    } else {
      setSecondaryAnimation(constants[23]);
    }
  }

  /**
   * The packet is read in this order: result byte, grade byte, template id short, bound flag,
   * equipped flag, then currency. With currencyOnly it reads one int into gold; otherwise it reads
   * silver and then an optional gold int. Any exception prints a trace and a message, and leaves
   * the reward slots already cleared.
   */
  public static void handleUpgradeResult(Packet packet, boolean currencyOnly)
  {
    try {
      int i = constants[0];
      "".length();
      if (null != null) {
        return;
      }
      // All reward slots are emptied first, so only the new item remains in slot zero afterwards.
      for (; !isAtLeast(i, Game.rewardItems.length); i++) {
        Game.rewardItems[i] = null;
      }
      byte result = packet.getStream().readByte();
      Item item;
      (item = new Item()).kind = constants[8];
      item.grade = packet.getStream().readByte();
      item.template = ItemTemplate.get(packet.getStream().readShort());
      item.bound = packet.getStream().readBoolean();
      item.equipped = packet.getStream().readBoolean();
      item.amount = constants[5];
      readCurrency: {
        if (isNonZero(currencyOnly ? 1 : 0)) {
          getPlayer().gold = packet.getStream().readInt();
          "".length();
          if (null != null) {
            return;
          }
        } else {
          getPlayer().silver = packet.getStream().readInt();
          // the second amount is optional in the packet
          try {
            getPlayer().gold = packet.getStream().readInt();
          } catch (Exception e) {
            // A missing gold value leaves silver updated and gold at its previous value, and
            // processing continues normally.
            break readCurrency;
          }
          "".length();
          if ("  ".length() < "  ".length()) {
            return;
          }
        }
      }
      Game.rewardItems[constants[0]] = item;
      // After the item is stored, the reward screen is selected and the popup and dialog are
      // cleared before refreshing, so the result dialog shown below is the only one open.
      Game.currentScreen = Game.screens[constants[328]];
      Game.selection = constants[0];
      Game game = Game.getInstance();
      Game.getInstance().popup = null;
      game.dialog = null;
      Game.getInstance().refresh();
      Hud.refreshInventory();
      // A result equal to constants[5] shows the short text naming the item; any other value shows
      // the full text, which also names the template found at the item's id plus constants[5].
      if (isEqual(result, constants[5])) {
        Dialog.show(String.valueOf(new StringBuilder(String.valueOf(Texts.shortResultText)).append(messages[constants[15]])
            .append(item.template.name)));
        "".length();
        if ((0xa ^ 0x60 ^ (0x57 ^ 0x39)) < 0) {
          return;
        }
        return;
      }
      Dialog.show(String.valueOf(new StringBuilder(String.valueOf(Texts.fullResultText)).append(messages[constants[19]])
          .append(ItemTemplate.get((short) (item.template.id + constants[5])).name).append(messages[constants[29]])
          .append(Texts.linkText).append(messages[constants[47]]).append(item.template.name)), constants[36],
          Colors.highlight);
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println(messages[constants[48]]);
      return;
    }
    "".length();
    if (((0x52 ^ 0x66) & ~(0x48 ^ 0x7c)) < ((0x6c ^ 0x58) & ~(0xbd ^ 0x89))) {
      return;
    }
  }

  /**
   * Thresholds are checked from the first to the last, and the first one rankPoints reaches
   * decides the tier, so a higher threshold must be tested earlier. Below every threshold the
   * result is constants[0].
   */
  public static int getTier()
  {
    if (isAtLeast(rankPoints, constants[335])) {
      return constants[7];
    }
    if (isAtLeast(rankPoints, constants[336])) {
      return constants[8];
    }
    if (isAtLeast(rankPoints, constants[337])) {
      return constants[10];
    }
    int i;
    if (isAtLeast(rankPoints, constants[320])) {
      i = constants[5];
      "".length();
      if ((120 + 68 - 6 + 1 ^ 81 + 84 - 143 + 157)
          < ((0x45 ^ 0x11 ^ (0xa ^ 0x16)) & (223 + 120 - 313 + 194 ^ 85 + 5 - -54 + 24 ^ -" ".length()))) {
        return (0x36 ^ 0x48 ^ (0xc3 ^ 0x91)) & (0x9b ^ 0xa9 ^ (0xa6 ^ 0xb8) ^ -" ".length());
      }
    } else {
      i = constants[0];
    }
    return i;
  }

  /**
   * Chooses a frame list from state: stand frames for two states, action frames for two others,
   * hit or death frames for two more, and stand frames otherwise. It then returns an entry shifted
   * by animRow * frameStride. A missing or unloaded animation yields constants[0].
   */
  private byte currentFrame()
  {
    Animation animation;
    if (isNotNull(animation = findAnimation(bodyAnimId, constants[5] != 0)) && isNonZero(animation.loaded ? 1 : 0)) {
      if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
        if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
          if (isEqual(state, constants[7])) {
            frameData = animation.hitFrames;
            "".length();
            if (-(0xb1 ^ 0xc0 ^ (0x54 ^ 0x20)) >= 0) {
              return (byte) ((0x23 ^ 0x4f ^ (0x99 ^ 0xaf))
                  & (97 + 20 - 41 + 172 ^ 2 + 1 - -154 + 5 ^ -" ".length()));
            }
          } else if (isEqual(state, constants[8])) {
            frameData = animation.deathFrames;
            "".length();
            if (-"   ".length() > 0) {
              return (byte) ((0x3d ^ 0x27) & ~(0x64 ^ 0x7e));
            }
          } else {
            frameData = animation.standFrames;
            "".length();
            if ("   ".length()
                <= ((0x19 ^ 0x35 ^ (0xa0 ^ 0xc1)) & (0x10 ^ 0x2a ^ (0x6d ^ 0x1a) ^ -" ".length()))) {
              return (byte) ((154 + 68 - 36 + 3 ^ 149 + 170 - 203 + 70)
                  & (0x14 ^ 0x73 ^ (0xdd ^ 0xbd) ^ -" ".length()));
            }
          }
        } else {
          frameData = animation.actionFrames;
          "".length();
          if ("   ".length() == 0) {
            return (byte) ((0x59 ^ 0xb) & ~(0xc ^ 0x5e));
          }
        }
      } else {
        frameData = animation.standFrames;
      }
      byte frame;
      // animFrame past the end reuses the last entry. For example, with four entries and animFrame
      // 6 it reads index 3. The sum is cast to byte, so results above 127 wrap.
      if (isAtLeast(animFrame, frameData.length)) {
        frame = (byte) (frameData[frameData.length - constants[5]] + animRow * animation.frameStride);
        "".length();
        if ("  ".length() != "  ".length()) {
          return (byte) ((0xa6 ^ 0xb3) & ~(0x39 ^ 0x2c));
        }
      } else {
        frame = (byte) (frameData[animFrame] + animRow * animation.frameStride);
      }
      return frame;
    }
    return (byte) constants[0];
  }

  public final void drawEffect(Painter painter, int x, int y, int frame)
  {
    Animation animation;
    if (isNotNull(animation = findAnimation(effectAnimId, constants[0] != 0))) {
      // effectFrame advances only on ticks divisible by constants[30]. The cycle length is the
      // frame count divided by constants[6], raised to 1 when the division gives zero so the
      // modulo never divides by zero.
      if (isZero(Hud.ticks % constants[30])) {
        int steps;
        if (isZero(steps = animation.frameList.size() / constants[6])) {
          steps = constants[5];
        }
        effectFrame = (byte) ((effectFrame + constants[5]) % steps);
      }
      // Background and foreground are drawn at the same index so the two layers stay in step.
      animation.drawBackground(painter, x, y, effectFrameIndex(frame), constants[0]);
      animation.drawForeground(painter, x, y, effectFrameIndex(frame), constants[0]);
    }
  }

  public final void updateZone()
  {
    // compareLongs above zero means more than 500 ms have passed since the last check, and
    // lastZoneCheck is refreshed only inside this branch.
    if (isPositive(compareLongs(System.currentTimeMillis() - lastZoneCheck, 500L))) {
      // Leaving a trigger whose kind differs from constants[5] switches to nextZone and starts its
      // music. With returnToSaved set the switch is repeated, so the music is requested twice in
      // that tick.
      if (notEqual(activeTrigger.data.kind, constants[5]) && isNotNull(nextZone)) {
        activeTrigger = nextZone;
        Sound.getInstance().playMusic(activeTrigger.data.musicId);
      }
      if (isNonZero(returnToSaved ? 1 : 0)) {
        if (isNotNull(nextZone)) {
          activeTrigger = nextZone;
          Sound.getInstance().playMusic(activeTrigger.data.musicId);
          "".length();
          if ("  ".length() != "  ".length()) {
            return;
          }
        }
      } else if (notEqual(Game.gameMode, constants[5])) {
        nextZone = activeTrigger;
      }
      lastZoneCheck = System.currentTimeMillis();
    }
  }

  private static boolean isAtLeast(int i, int i1)
  {
    return i >= i1;
  }

  /**
   * Builds a Waypoint at the absolute target (posX + dx equals x) and appends it. It encodes a
   * direction code and a horizontal step sign: constants[5] for no movement, constants[54] when
   * moving left, and constants[5] when moving right. The state is then set to constants[30].
   */
  public final void moveTo(int x, int y)
  {
    int stepX = constants[0];
    int direction = constants[0];
    int dx = x - posX;
    int dy = y - posY;
    if (isZero(dx) && isZero(dy)) {
      direction = constants[5];
      "".length();
      if ((0x5e ^ 0x5a) < 0) {
        return;
      }
    } else if (isZero(dy)) {
      direction = constants[10];
      if (isPositive(commands.size())) {
        Waypoint last = null;
        findLast: {
          try {
            last = (Waypoint) commands.lastElement();
          } catch (Exception e) {
            break findLast;
          }
          "".length();
          if (((0x7e ^ 0x49 ^ (0xc0 ^ 0xa4)) & (0x11 ^ 0x24 ^ (0x30 ^ 0x56) ^ -" ".length())) != 0) {
            return;
          }
        }
        if (isNotNull(last) && isNonZero(TileMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
            && isGreater(last.y % TileMap.tileSize, constants[34])) {
          direction = constants[37];
        }
      }
      if (isPositive(dx)) {
        stepX = constants[5];
      }
      if (isNegative(dx)) {
        stepX = constants[54];
        "".length();
        if ("  ".length() < ((0x5b ^ 0x5e) & ~(0x77 ^ 0x72))) {
          return;
        }
      }
    } else if (isNonZero(dy)) {
      if (isNegative(dy)) {
        direction = constants[8];
      }
      if (isPositive(dy)) {
        direction = constants[7];
      }
      if (isNegative(dx)) {
        stepX = constants[54];
      }
      if (isPositive(dx)) {
        stepX = constants[5];
      }
    }
    int targetX = posX + dx;
    int targetY = posY + dy;
    commands.addElement(new Waypoint(targetX, targetY, direction, stepX));
    state = constants[30];
  }

  public final void updateYOffset()
  {
    // A mountState of zero gets the offset constants[24]; any other mount state uses constants[0].
    if (isZero(mountState)) {
      yOffset = (short) constants[24];
      "".length();
      if (-"   ".length() > 0) {
        return;
      }
    } else {
      yOffset = (short) constants[0];
    }
  }

  private int effectFrameIndex(int i)
  {
    return i + effectFrame * constants[6];
  }

  /**
   * Returns null when weaponGlow is off. Otherwise it returns an array of size constants[7] with
   * four slots filled from the constants table.
   */
  private int[] createPalette()
  {
    int[] palette = null;
    if (isNonZero(weaponGlow ? 1 : 0)) {
      int[] colors = new int[constants[7]];
      colors[constants[0]] = constants[113];
      colors[constants[5]] = constants[114];
      colors[constants[10]] = constants[115];
      colors[constants[8]] = constants[116];
      palette = colors;
    }
    return palette;
  }

  /**
   * Here cooldownTicks and lastStep act as the target x and y. x closes the gap by division each
   * tick, so a gap smaller than constants[7] produces a zero step; this is why arrival snaps when
   * the gap falls below that size. Until airTime passes constants[13], y moves by airTime -
   * constants[37], which traces an arc; after that it eases toward the target like x.
   */
  private void moveTowardTarget()
  {
    airTime += constants[5];
    posX += (cooldownTicks - posX) / constants[7];
    if (isGreater(airTime, constants[13])) {
      posY += (lastStep - posY) / constants[7];
      "".length();
      if (((0xad ^ 0x9d) & ~(0x9c ^ 0xac)) >= "  ".length()) {
        return;
      }
    } else {
      posY += airTime - constants[37];
    }
    // Arrival snaps exactly to the target, sets the arrived state and animation, and notifies the
    // game only for active3 actors. action is overwritten on every call, arrived or not.
    if (isLess(MathUtils.abs(cooldownTicks - posX), constants[7]) && isLess(MathUtils.abs(lastStep - posY), constants[37])) {
      posX = cooldownTicks;
      posY = lastStep;
      state = constants[45];
      setSecondaryAnimation(constants[72]);
      if (isNonZero(active3 ? 1 : 0)) {
        Game.getInstance().onArrived();
      }
    }
    action = constants[33];
  }

  private int[] createAltPalette()
  {
    int[] palette = null;
    // The alt palette needs armorGlow and a bag item in slot constants[7] with template id
    // constants[84] at level constants[8] or higher; otherwise null is returned.
    if (isNonZero(armorGlow ? 1 : 0) && isEqual(bagSlots[constants[7]].template.id, constants[84])
        && isAtLeast(bagSlots[constants[7]].level, constants[8])) {
      int[] colors = new int[constants[8]];
      colors[constants[0]] = constants[106];
      colors[constants[5]] = constants[107];
      colors[constants[10]] = constants[108];
      palette = colors;
    }
    return palette;
  }

  /**
   * Fields are read in one fixed order that must match the stored resource byte for byte: booleans
   * take one byte and ints four. A read failure prints a message and returns; fields read before
   * the failure keep their new values and later ones keep their old values.
   */
  public static void loadSettings()
  {
    try {
      ByteArrayInputStream bytes = new ByteArrayInputStream(Resources.read(messages[constants[10]]));
      DataInputStream in = new DataInputStream(bytes);
      doubleJumpAllowed = in.readBoolean();
      fade = in.readInt();
      debug = in.readBoolean();
      frameCount = in.readInt();
      cheats = in.readBoolean();
      bevel = in.readInt();
      debugPaths = in.readBoolean();
      autoSave = in.readBoolean();
      allowAttack = in.readBoolean();
      hintsEnabled = in.readBoolean();
      edge = in.readInt();
      closed = in.readBoolean();
      frameCounter = in.readInt();
      boxOpen2 = in.readBoolean();
      difficulty = in.readInt();
      capped = in.readBoolean();
      hitRadius = in.readInt();
      clipped = in.readBoolean();
      bossMode2 = in.readBoolean();
      allowed = in.readBoolean();
      paused = in.readBoolean();
      fastText = in.readBoolean();
      big = in.readBoolean();
      collideSolid = in.readBoolean();
      enabled = in.readBoolean();
      greedy = in.readBoolean();
      clearFlag = in.readBoolean();
      glowEnabled = in.readBoolean();
      ascending = in.readBoolean();
      debug2 = in.readBoolean();
      autoUse = in.readBoolean();
      aggressive = in.readBoolean();
      centered = in.readBoolean();
      active4 = in.readBoolean();
      haveLoaded = in.readBoolean();
      debugMode = in.readBoolean();
      ended = in.readBoolean();
      in.close();
      bytes.close();
    } catch (Exception e) {
      System.out.println(messages[constants[8]]);
      return;
    }
    "".length();
    if ("   ".length() <= -" ".length()) {
      return;
    }
  }
}
