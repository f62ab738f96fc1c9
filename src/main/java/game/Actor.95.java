/*
 * Actor holds one game character's state: position, velocity, drop speed, hit points, energy,
 * waypoints and animation cursors. It also holds many static flags that loadConfig fills from
 * storage. Each step, updateMovement2 applies velocity and drop speed, clamps against the waypoint
 * and wall tiles, then hands off to land(), a player reset or stage completion. takeDamage adjusts
 * hit points and energy, shows floating text and spawns effects, while loadState reads a reward
 * item and points from a packet into Game.loot and refreshes the screens. Every numeric value is
 * read from constants130, so behaviour follows that table's contents.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {
   private static Cache cache;
   public static boolean debugEnabled;
   public static boolean goalReached;
   public static boolean enabled2;
   public Controller controller;
   public long startTime;
   public static boolean active3;
   public long elapsedTime;
   public int cost;
   public int posY;
   public int count;
   public int value;
   public short hitPoints2;
   public short cooldown2;
   public short speedY;
   public static boolean locked;
   public short effectId;
   public static boolean active4;
   public Actor target2;
   public static boolean autoAim;
   public static boolean attackFlag;
   public int bonusX;
   public static boolean visible;
   public static boolean alive;
   public static boolean getStepY;
   private int bodyOffsetY;
   public static int frameCounter;
   public boolean moving;
   public static int counter;
   public int phase;
   public int angle;
   /**
    * Index into activeFrames used by nextFrameByte; values past the end read the last element
    * instead of overflowing.
    */
   private int frameCursor2;
   public static boolean paused;
   private static boolean autoDisabled;
   public int height;
   public static int capacity;
   public long lastUpdate;
   private Sprite idleFrames;
   /**
    * Frame group chosen by nextFrameByte from the current state; it is reassigned on every call.
    */
   private byte[] activeFrames;
   public Actor ally;
   private int animB;
   /**
    * Target Y for stepTowardTarget; while negative, updateMovement2 moves it toward zero by
    * constants130[5] per step.
    */
   private int gapY;
   private int idleFrame;
   public int baseX2;
   private int emoteX;
   public static boolean debugDraw;
   public Item[] slots;
   public int burst;
   public int count2;
   /**
    * Used as the target X by stepTowardTarget; updateMovement2 also resets it when a player lands.
    */
   private int cooldown;
   public int ammo2;
   public static boolean showHealth;
   public boolean playerControlled;
   public static boolean lowDetail;
   public static int bestScore;
   /**
    * Time of the last refreshTarget pass, used to throttle that method to one pass per 500 ms.
    */
   private long lastCheck;
   public int baseY2;
   public static boolean canAttack;
   private int startY;
   public static boolean canMove;
   private int emoteOffsetX;
   public static boolean flipped;
   public Skin animation;
   private int rotateIndex;
   public static int clickCount;
   public int energy;
   public static boolean battleFlag;
   /**
    * Multiplier input for offsetX, in the same way lookahead is for offsetY.
    */
   private int marginLeft;
   public int halfWidth;
   public Item[] parts;
   public static boolean fixed;
   private int animIndex2;
   public boolean armed;
   public static boolean dirty;
   private int layerMode;
   public short defShort;
   // message strings looked up by index
   private static String[] messages;
   public int dropSpeed;
   public static boolean debugDraw3;
   public int state;
   public Track currentTarget;
   public static boolean freeze;
   public boolean flipped2;
   public static boolean flipY;
   // table of the numeric constants used throughout this class
   private static int[] constants130;
   private int animTick;
   public short actionFlags;
   public static int frameBudget;
   private int fireCounter;
   /**
    * Queue that addWaypoint appends to; addWaypoint also reads its last element to classify
    * horizontal moves.
    */
   public PointQueue checkpoints;
   public boolean attacking2;
   public int velocity;
   public static boolean chatOpen;
   public int facing;
   public int hitPoints;
   private int attackTicks;
   public int posX;
   public boolean hidden;
   /**
    * Animation cursor that drawFrame advances and offsetY adds to frame indices; it is stored
    * through a byte cast.
    */
   private int lookahead;
   public Track mainTrack;
   public static boolean fastForward;
   public static boolean autosave;
   public static int frameRate;
   public static int debugLevel;
   private int overlayLimit;
   private Sprite attackFrames;
   /**
    * Set from constants130[7] whenever takeDamage receives positive damage.
    */
   private byte mirror;
   private int deltaX;
   private Sprite currentNode;
   public static boolean hasBorder;
   public static boolean autoTarget;
   public int maxHitPoints;
   public static boolean isFinished;
   public static boolean busyFlag;
   public static boolean isLocked;
   public boolean dragging;
   public static boolean fogOfWar;
   public Waypoint waypoint;

   /**
    * Runs one motion step: applies velocity and drop speed, then resolves waypoint overshoot, wall
    * contact, landing and goal arrival in that order. Later checks see the positions written by
    * earlier ones.
    */
   private void updateMovement2() {
      if (isEqual(Game.gameMode, constants130[5])) {
         if (isEqual(facing, constants130[5])) {
            velocity = constants130[4];
         } else {
            velocity = constants130[32];
         }
      }

      // A true shouldMove or shouldHide sets its own flag and resets flipped2; both can fire in
      // the same step.
      if (isSet(shouldMove() ? 1 : 0)) {
         moving = (constants130[5] != 0);
         flipped2 = (constants130[0] != 0);
      }

      if (isSet(shouldHide() ? 1 : 0)) {
         hidden = (constants130[5] != 0);
         flipped2 = (constants130[0] != 0);
      }

      posX += velocity;
      posY += dropSpeed;

      // A position above the top is pinned to constants130[0], and drop speed is reset to
      // constants130[54] so the actor turns back.
      if (isNegative(posY)) {
         posY = constants130[0];
         dropSpeed = constants130[54];
      }

      // Drop speed grows on every step, so when it passes through zero the landing branch below
      // runs.
      dropSpeed += constants130[5];

      // keep the horizontal speed from overshooting the waypoint
      if (isZero(playerControlled ? 1 : 0) && notNull(waypoint)) {
         // This applies only to non-player actors with a waypoint. Worked example: with waypoint.x
         // 100 and posX 90, delta is 10. A velocity of 15 is cut to 10, and a velocity of -3
         // (moving away) is also replaced by 10. A delta of zero stops the actor exactly on the
         // waypoint.
         int delta;
         if (isPositive(delta = waypoint.x - posX)) {
            if (isGreater(velocity, delta)) {
               velocity = delta;
            }

            if (!isNonNegative(velocity)) {
               velocity = delta;
            }
         } else if (isNegative(delta)) {
            if (isLess(velocity, delta)) {
               velocity = delta;
            }

            if (!isNonPositive(velocity)) {
               velocity = delta;
            }
         } else {
            velocity = delta;
         }
      }

      if (isZero(angle)) {
         baseX2 = constants130[13];
      } else {
         baseX2 = constants130[50];
      }

      // While attacking, the pose is picked by the exact drop speed. If none of the four values
      // match, the angle-based baseX2 from above is kept.
      if (isSet(attacking2 ? 1 : 0)) {
         if (isEqual(dropSpeed, constants130[95])) {
            baseX2 = constants130[34];
         } else if (isEqual(dropSpeed, constants130[55])) {
            baseX2 = constants130[24];
         } else if (isEqual(dropSpeed, constants130[54])) {
            baseX2 = constants130[37];
         } else if (isZero(dropSpeed)) {
            baseX2 = constants130[21];
         }
      }

      // The wall probe runs on the side the actor faces, one unit above posY, with a different
      // tile mask per side. On a hit, posX is snapped so the half-width edge meets the grid line
      // and horizontal velocity is cleared.
      if (isEqual(facing, constants130[5])) {
         if (isEqual(TileMap.tileAt(posX + halfWidth, posY - constants130[5]) & constants130[7], constants130[7]) && isAtMost(posX, TileMap.snapToGrid(posX + halfWidth) + constants130[38])) {
            posX = TileMap.snapToGrid(posX + halfWidth) - halfWidth;
            velocity = constants130[0];
         }
      } else if (isEqual(TileMap.tileAt(posX - halfWidth, posY - constants130[5]) & constants130[34], constants130[34]) && isAtLeast(posX, TileMap.snapToGrid(posX - halfWidth) + constants130[38])) {
         posX = TileMap.snapToGrid(posX + constants130[51] - halfWidth) + halfWidth;
         velocity = constants130[0];
      }

      // Players restart a new cycle here, recording startY and choosing cooldown by attack state.
      // Setting dropSpeed to constants130[5] moves it off zero, so the branch does not fire again
      // on the next step. Non-players simply land.
      if (isZero(dropSpeed)) {
         if (isSet(playerControlled ? 1 : 0)) {
            startY = posY;
            state = constants130[7];
            angle = constants130[0];
            if (isSet(attacking2 ? 1 : 0)) {
               cooldown = constants130[5];
            } else {
               cooldown = constants130[0];
            }

            dropSpeed = constants130[5];
         } else {
            land();
         }
      }

      // The paused check makes goal handling run only once. Audio is stopped and the goal flag is
      // set before the stage is completed and committed.
      if (isSet(playerControlled ? 1 : 0) && isZero(paused ? 1 : 0) && isSet(atGoal() ? 1 : 0)) {
         paused = (constants130[5] != 0);
         autoDisabled = (constants130[0] != 0);
         AudioManager.getInstance().stop();
         goalReached = (constants130[5] != 0);
         Stage.complete();
         Stage.commit();
      } else {
         if (isNegative(gapY)) {
            gapY += constants130[5];
         }

         // Ceiling check: when the head position, posY minus height, is on a tile with flag
         // constants130[93], players restart the cycle and other actors land.
         if (isGreater(posY, height) && isSet(TileMap.hasTileFlag(posX, posY - height, constants130[93]) ? 1 : 0)) {
            if (isSet(playerControlled ? 1 : 0)) {
               state = constants130[7];
               angle = constants130[0];
               cooldown = constants130[0];
               dropSpeed = constants130[5];
            } else {
               land();
            }
         }

         // A non-player whose posY is below its waypoint's y lands, which ends its motion toward
         // the waypoint.
         if (isZero(playerControlled ? 1 : 0) && notNull(waypoint) && isLess(posY, waypoint.y)) {
            land();
         }

      }
   }

   /**
    * Switching skins clears every animation counter and drops the cached sprite nodes, so the next
    * draw rebuilds them from the new skin.
    */
   public void attachTo(Skin skin, int mode) {
      animation = skin;
      layerMode = mode;
      animTick = constants130[0];
      idleFrame = bodyOffsetY = deltaX = animIndex2 = overlayLimit = emoteX = emoteOffsetX = attackTicks = fireCounter = constants130[0];
      idleFrames = null;
      attackFrames = null;
      currentNode = null;
   }

   /**
    * Shifts a frame index by marginLeft blocks of size constants130[6]; offsetY does the same with
    * lookahead.
    */
   private int offsetX(int frame) {
      return frame + marginLeft * constants130[6];
   }

   /**
    * Damage and energy loss are applied first. Non-player hit points are then restored to max, so
    * only players lose hit points here. The order of the clamps matters: values go to zero first,
    * then are raised to constants130[5] unless the state is constants130[45] or constants130[4].
    */
   public final void takeDamage(int damage, int energyLoss, boolean withEffect, int effectType) {
      hitPoints -= damage;
      energy -= energyLoss;
      if (isZero(playerControlled ? 1 : 0)) {
         hitPoints = maxHitPoints;
      }

      if (isNegative(hitPoints)) {
         hitPoints = constants130[0];
      }

      if (isNegative(energy)) {
         energy = constants130[0];
      }

      if (isLess(hitPoints, constants130[5]) && notEqual(state, constants130[45]) && notEqual(state, constants130[4])) {
         hitPoints = constants130[5];
      }

      // Zero or negative damage shows a fixed message chosen by player or non-player. Positive
      // damage shows a prefix plus the number, so damage 7 appears as that prefix followed by "7".
      if (isNonPositive(damage)) {
         if (isSet(playerControlled ? 1 : 0)) {
            Game.floatText(messages[constants130[1]], posX, posY - height, constants130[0], constants130[55], constants130[13]);
         } else {
            Game.floatText(messages[constants130[33]], posX, posY - height, constants130[0], constants130[55], constants130[7]);
         }
      } else {
         Game.floatText(String.valueOf((new StringBuilder(messages[constants130[49]])).append(damage)), posX, posY - height, constants130[0], constants130[55], constants130[0]);
      }

      if (isPositive(damage)) {
         mirror = (byte)constants130[7];
      }

      // With an effect, effectType selects the spawn, and constants130[331] also resets
      // Game.specialState and specialStep first. Unknown types spawn nothing. Without an effect, a
      // sound plays instead.
      if (isSet(withEffect ? 1 : 0)) {
         if (isEqual(effectType, constants130[197])) {
            Effects.spawn(constants130[11], posX, posY - baseY2, constants130[5]);
         } else if (isEqual(effectType, constants130[329])) {
            Effects.spawn(constants130[330], posX, posY, constants130[5]);
         } else if (isEqual(effectType, constants130[331])) {
            Game.specialState = constants130[5];
            Game.specialStep = constants130[0];
            Effects.spawnCounted(constants130[332], this, constants130[10]);
         } else if (isEqual(effectType, constants130[333])) {
            Effects.spawnCounted(constants130[332], this, constants130[5]);
         }
      } else {
         playSound(constants130[23]);
      }

   }

   /**
    * Every loot slot is cleared before any packet read, so a read that fails partway leaves loot
    * empty. The field order is kind byte, depth byte, item id short, two booleans, then the points
    * ints; it must match the sender.
    */
   public static void loadState(Packet packet, boolean pointsOnly) {
      try {
         int index = constants130[0];

         for(; !isAtLeast(index, Game.loot.length); ++index) {
            Game.loot[index] = null;
         }

         byte kind = packet.input().readByte();
         Item item = new Item();
         item.state = constants130[8];
         item.depth = packet.input().readByte();
         item.level = ItemTable.findRecord(packet.input().readShort());
         item.marked = packet.input().readBoolean();
         item.selected = packet.input().readBoolean();
         item.weight = constants130[5];
         // With pointsOnly, one int goes to points. Otherwise totalPoints is read first, and
         // points follows only if the packet still has data.
         if (isSet(pointsOnly ? 1 : 0)) {
            getPlayer().points = packet.input().readInt();
         } else {
            getPlayer().totalPoints = packet.input().readInt();

            try {
               getPlayer().points = packet.input().readInt();
            } catch (Exception ignored) {
               // the second value may be absent
            }
         }

         // Only slot constants130[0] receives the item. The dialog and popup are then dropped, and
         // the game and stage are refreshed before the message is queued.
         Game.loot[constants130[0]] = item;
         Game.currentScreen = Game.screens[constants130[328]];
         Game.cursor = constants130[0];
         Game.getInstance().dialog = null;
         Game.getInstance().popup = null;
         Game.getInstance().refresh();
         Stage.refresh();
         // Any kind other than constants130[5] is treated as an upgrade. That message names the
         // record whose id is the item's id plus constants130[5], next to the item's own name.
         if (isEqual(kind, constants130[5])) {
            String message = String.valueOf((new StringBuilder(String.valueOf(Texts.itemMessage))).append(messages[constants130[15]]).append(item.level.name));
            MessageLog.enqueue(message);
         } else {
            MessageLog.enqueue(String.valueOf((new StringBuilder(String.valueOf(Texts.upgradeMessage))).append(messages[constants130[19]]).append(ItemTable.findRecord((short)(item.level.id + constants130[5])).name).append(messages[constants130[29]]).append(Texts.joinWord).append(messages[constants130[47]]).append(item.level.name)), constants130[36], Palette.highlight);
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants130[48]]);
      }

   }

   /**
    * Thresholds are tested in the order constants130[335], [336], [337], [320]; the first one that
    * clickCount reaches decides the result, and falling below all of them returns constants130[0].
    */
   public static int tierIndex() {
      if (isAtLeast(clickCount, constants130[335])) {
         return constants130[7];
      } else if (isAtLeast(clickCount, constants130[336])) {
         return constants130[8];
      } else if (isAtLeast(clickCount, constants130[337])) {
         return constants130[10];
      } else {
         return isAtLeast(clickCount, constants130[320]) ? constants130[5] : constants130[0];
      }
   }

   /**
    * Returns constants130[0] when the frame set is missing or not loaded. Otherwise the state
    * picks the group: two state pairs map to groups four and zero, constants130[7] and [8] map to
    * groups six and five, and anything else maps to group four.
    */
   private byte nextFrameByte() {
      FrameSet frames = getFrameSet(actionFlags, constants130[5] != 0);
      if (!notNull(frames) || !isSet(frames.loaded ? 1 : 0)) {
         return (byte)constants130[0];
      } else {
         if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
            if (notEqual(state, constants130[10]) && notEqual(state, constants130[37])) {
               if (isEqual(state, constants130[7])) {
                  activeFrames = frames.groupSixValues;
               } else if (isEqual(state, constants130[8])) {
                  activeFrames = frames.groupFiveValues;
               } else {
                  activeFrames = frames.groupFourValues;
               }
            } else {
               activeFrames = frames.groupZeroValues;
            }
         } else {
            activeFrames = frames.groupFourValues;
         }

         byte value;
         if (isAtLeast(frameCursor2, activeFrames.length)) {
            // The result is a frame byte plus animB times layerCount, cast to byte so large sums
            // wrap. For example, frame 3 with animB 2 and layerCount 4 gives 11.
            value = (byte)(activeFrames[activeFrames.length - constants130[5]] + animB * frames.layerCount);
         } else {
            value = (byte)(activeFrames[frameCursor2] + animB * frames.layerCount);
         }

         return value;
      }
   }

   /**
    * The frame set is looked up by effectId; if it is missing, nothing is drawn.
    */
   public final void drawFrame(Canvas canvas, int x, int y, int frame) {
      FrameSet frames = getFrameSet(effectId, constants130[0] != 0);
      if (notNull(frames)) {
         // The cursor advances once every constants130[30] stage ticks and wraps at the entry
         // count divided by constants130[6]. A zero quotient is raised to constants130[5] so the
         // modulo never divides by zero.
         if (isZero(Stage.tick % constants130[30])) {
            int frameCount;
            if (isZero(frameCount = frames.entries.size() / constants130[6])) {
               frameCount = constants130[5];
            }

            lookahead = (byte)((lookahead + constants130[5]) % frameCount);
         }

         // Both paint passes use the same lookahead-shifted frame index, alternate cells first.
         frames.paintCellsAlt(canvas, x, y, this.offsetY(frame), constants130[0]);
         frames.paintCells(canvas, x, y, this.offsetY(frame), constants130[0]);
      }
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Runs at most once per 500 ms, and lastCheck is only updated when it runs. currentTarget must
    * be non-null, since its info is read right away.
    */
   public final void refreshTarget() {
      if (isPositive(compare(System.currentTimeMillis() - lastCheck, 500L))) {
         if (notEqual(currentTarget.info.kind, constants130[5]) && notNull(mainTrack)) {
            currentTarget = mainTrack;
            AudioManager.getInstance().play(currentTarget.info.soundId);
         }

         // Dragging forces playback back to mainTrack. Otherwise, outside game mode
         // constants130[5], the current track is remembered as mainTrack.
         if (isSet(dragging ? 1 : 0)) {
            if (notNull(mainTrack)) {
               currentTarget = mainTrack;
               AudioManager.getInstance().play(currentTarget.info.soundId);
            }
         } else if (notEqual(Game.gameMode, constants130[5])) {
            mainTrack = currentTarget;
         }

         lastCheck = System.currentTimeMillis();
      }
   }

   /**
    * Classifies the move by its offset. No offset gives kind constants130[5]. A purely horizontal
    * move gives constants130[10]. Any vertical move gives constants130[8] for up or
    * constants130[7] for down. Direction follows the sign of dx.
    */
   public final void addWaypoint(int x, int y) {
      int direction = constants130[0];
      int kind = constants130[0];
      int dx = x - posX;
      int dy = y - posY;
      if (isZero(dx) && isZero(dy)) {
         kind = constants130[5];
      } else if (isZero(dy)) {
         kind = constants130[10];
         if (isPositive(checkpoints.size())) {
            Waypoint last = null;

            try {
               last = (Waypoint)checkpoints.lastElement();
            } catch (Exception ignored) {
               // on failure last stays null
            }

            // A horizontal move is upgraded to kind constants130[37] when the last checkpoint sits
            // on a tile with flag constants130[85] and lies past constants130[34] within its tile.
            // A failed lastElement read skips this check.
            if (notNull(last) && isSet(TileMap.hasTileFlag(last.x, last.y, constants130[85]) ? 1 : 0) && isGreater(last.y % TileMap.tileSize, constants130[34])) {
               kind = constants130[37];
            }
         }

         if (isPositive(dx)) {
            direction = constants130[5];
         }

         if (isNegative(dx)) {
            direction = constants130[54];
         }
      } else if (isSet(dy)) {
         if (isNegative(dy)) {
            kind = constants130[8];
         }

         if (isPositive(dy)) {
            kind = constants130[7];
         }

         if (isNegative(dx)) {
            direction = constants130[54];
         }

         if (isPositive(dx)) {
            direction = constants130[5];
         }
      }

      // posX + dx and posY + dy equal the requested x and y. For example, from (10, 20) to (15,
      // 20) this queues (15, 20) as a horizontal, positive-direction waypoint.
      int targetX = posX + dx;
      int targetY = posY + dy;
      checkpoints.addElement(new Waypoint(targetX, targetY, kind, direction));
      state = constants130[30];
   }

   /**
    * Sets defShort to constants130[24] only while phase is zero, and to constants130[0] otherwise.
    */
   public final void updateSpeedState() {
      if (isZero(phase)) {
         defShort = (short)constants130[24];
      } else {
         defShort = (short)constants130[0];
      }

   }

   private int offsetY(int frame) {
      return frame + lookahead * constants130[6];
   }

   /**
    * Returns null unless armed, so callers must handle null. Only four slots are filled, at
    * indices constants130[0], [5], [10] and [8].
    */
   private int[] createTable1() {
      int[] table = null;
      if (isSet(armed ? 1 : 0)) {
         table = new int[constants130[7]];
         table[constants130[0]] = constants130[113];
         table[constants130[5]] = constants130[114];
         table[constants130[10]] = constants130[115];
         table[constants130[8]] = constants130[116];
      }

      return table;
   }

   /**
    * X eases toward cooldown by integer division. A gap smaller than constants130[7] gives a step
    * of zero, which is why the arrival check snaps posX once the gap drops below that same
    * constant.
    */
   private void stepTowardTarget() {
      angle += constants130[5];

      posX += (cooldown - posX) / constants130[7];
      // Early in the move, Y shifts by angle minus constants130[37], which changes as angle grows
      // each call. After angle passes constants130[13], Y eases toward gapY instead.
      if (isGreater(angle, constants130[13])) {
         posY += (gapY - posY) / constants130[7];
      } else {
         posY += angle - constants130[37];
      }

      // On arrival, the position snaps exactly to the target, the state becomes constants130[45]
      // and a sound plays. Only player actors notify the game.
      if (isLess(MathUtil.absValue(cooldown - posX), constants130[7]) && isLess(MathUtil.absValue(gapY - posY), constants130[37])) {
         posX = cooldown;
         posY = gapY;
         state = constants130[45];
         playSound(constants130[72]);
         if (isSet(playerControlled ? 1 : 0)) {
            Game.getInstance().onArrive();
         }
      }

      baseX2 = constants130[33];
   }

   /**
    * Returns null unless hidden is set and part slot constants130[7] holds level id
    * constants130[84] with a sequence of at least constants130[8]. That slot is dereferenced
    * whenever hidden is set.
    */
   private int[] createTable2() {
      int[] table = null;
      if (isSet(hidden ? 1 : 0) && isEqual(parts[constants130[7]].level.id, constants130[84]) && isAtLeast(parts[constants130[7]].sequence, constants130[8])) {
         table = new int[constants130[8]];
         table[constants130[0]] = constants130[106];
         table[constants130[5]] = constants130[107];
         table[constants130[10]] = constants130[108];
      }

      return table;
   }

   /**
    * Reads the record named by messages[constants130[10]] field by field in a fixed order that
    * must match the writer. On any failure, fields read before it keep their new values and the
    * rest keep their old ones.
    */
   public static void loadConfig() {
      try {
         ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load(messages[constants130[10]]));
         DataInputStream data = new DataInputStream(stream);
         autosave = data.readBoolean();
         capacity = data.readInt();
         fixed = data.readBoolean();
         frameCounter = data.readInt();
         fastForward = data.readBoolean();
         bestScore = data.readInt();
         freeze = data.readBoolean();
         isFinished = data.readBoolean();
         autoAim = data.readBoolean();
         autoTarget = data.readBoolean();
         frameBudget = data.readInt();
         busyFlag = data.readBoolean();
         counter = data.readInt();
         lowDetail = data.readBoolean();
         frameRate = data.readInt();
         canAttack = data.readBoolean();
         debugLevel = data.readInt();
         flipped = data.readBoolean();
         isLocked = data.readBoolean();
         visible = data.readBoolean();
         showHealth = data.readBoolean();
         chatOpen = data.readBoolean();
         debugDraw = data.readBoolean();
         dirty = data.readBoolean();
         enabled2 = data.readBoolean();
         fogOfWar = data.readBoolean();
         battleFlag = data.readBoolean();
         hasBorder = data.readBoolean();
         getStepY = data.readBoolean();
         active3 = data.readBoolean();
         active4 = data.readBoolean();
         alive = data.readBoolean();
         canMove = data.readBoolean();
         flipY = data.readBoolean();
         debugDraw3 = data.readBoolean();
         debugEnabled = data.readBoolean();
         locked = data.readBoolean();
         data.close();
         stream.close();
      } catch (Exception e) {
         System.out.println(messages[constants130[8]]);
      }

   }
}
