/*
 * Simulates and draws a game actor on a tile map, and also restores game-wide progress from saved
 * data. Per-tick movement adds velocity to position and applies gravity. It steers
 * non-controllable actors along pathTarget, stops them at walls flagged in TileMap, and hands
 * landing or arrival to finishMove or the state field. Damage, waypoint queuing, spawn switching
 * and animation frame selection all read and write the same position, state and timer fields.
 * Every numeric choice goes through the static constants table and every text through the messages
 * table, so their indices must stay in step with those tables. The static loaders fill shared
 * flags from Storage and from a Packet, and they must read fields in the exact order the data was
 * written.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends GameObject {
   /**
    * Shared by every actor; the many static boolean and int fields below are game-wide progress
    * flags that loadConfig overwrites in one pass.
    */
   private static SpriteSheet spriteSheet;
   public static boolean paused;
   public static boolean muted;
   public static boolean enabled;
   public Behavior behavior;
   public long spawnTime;
   public static boolean visible;
   public long lastActionTime;
   public int spawnX;
   public int posY;
   public int spawnY;
   public int layer;
   public short attack;
   public short energyLevel;
   public short defense;
   public static boolean debugMode;
   public short overlayEffectId;
   public static boolean endingSeen;
   public Actor owner;
   public static boolean aiEnabled;
   public static boolean cutscene;
   public int hitCount;
   public static boolean godMode;
   public static boolean bonusStage;
   public static boolean invincible;
   private int delayC;
   public static int globalTick;
   public boolean hitLatched;
   public static int bonusCount;
   public int anchorX;
   public int moveTimer;
   private int frameCounter;
   public static boolean zoneReached;
   private static boolean zoneActive;
   public int height;
   public static int globalCounter;
   public long stateTime;
   /**
    * Clip references and counters from here on are per-animation state that reset clears before a
    * new FrameSet is used.
    */
   private AnimationClip currentClip;
   private byte[] frameData;
   public Actor companion;
   private int delayB;
   private int targetY;
   private int delayA;
   public int animState;
   private int cooldownStart;
   public static boolean debugPaths;
   public ItemSlot[] inventory;
   public int collisionWidth;
   public int collisionHeight;
   private int targetX;
   public int groupId;
   public static boolean secretFound;
   public boolean controllable;
   public static boolean isRetry;
   public static int attackPower;
   /**
    * Wall-clock time of the last spawn update; it starts at 0, so the first updateSpawn call
    * always passes the time check.
    */
   private long lastUpdate;
   public int bodyOffsetY;
   public static boolean craftUnlocked;
   private int apexY;
   public static boolean extraLife;
   private int headOffsetX;
   public static boolean shopVisited;
   public FrameSet currentFrames;
   private int queuedAction;
   public static int mapIndex;
   public int energy;
   public static boolean storyComplete;
   private int patternIndex;
   public int offsetX;
   public ItemSlot[] equipment;
   public static boolean autoPlay;
   private int cooldown;
   public boolean highlighted;
   public static boolean hintsShown;
   private int ammoCount;
   public short frameDelay;
   private static String[] messages;
   public int speedY;
   public static boolean retryPending;
   public int state;
   public SpawnPoint currentSpawn;
   public static boolean bossActive;
   public boolean dirty;
   public static boolean debugLog;
   private static int[] constants;
   private int frameCursor;
   public short effectId;
   public static int layoutVersion;
   private int groupIndex;
   public NodeList waypoints;
   public boolean active;
   public int speedX;
   public static boolean autosave;
   public int facing;
   public int health;
   private int comboCount;
   public int posX;
   public boolean flipped;
   private int frameOffset;
   public SpawnPoint nextTarget;
   public static boolean fastMode;
   public static boolean cameraLock;
   public static int highScore;
   public static int craftCount;
   private int cycle;
   private AnimationClip bodyAnimation;
   /**
    * Set to constants[7] by showDamage on positive damage; it is stored as a byte, so any value
    * assigned here is truncated to 8 bits.
    */
   private byte blockTimer;
   private int baseIndex;
   private AnimationClip downAnim;
   public static boolean tutorialDone;
   public static boolean aggressive;
   public int maxHealth;
   public static boolean bossDefeated;
   public static boolean cameraLocked;
   public static boolean mapRevealed;
   public boolean isFrozen;
   public static boolean cheatsOn;
   public PathNode pathTarget;

   /**
    * Advances one movement step. It sets speed from controls, moves by velocity, then adds
    * gravity, so a speedY change only shows in position on the next call. After that it clamps
    * path steering, picks animState, resolves wall contact and handles landing, the one-shot zone
    * trigger and head bumps.
    */
   private void updateMovement() {
      // Only in control mode constants[5] does facing decide horizontal speed; in other modes
      // speedX keeps whatever the path steering or earlier steps left.
      if (isEqual(Game.controlMode, constants[5])) {
         if (isEqual(this.facing, constants[5])) {
            this.speedX = constants[4];
         } else {
            this.speedX = constants[32];
         }
      }

      if (isNonZero(this.isInHitState() ? 1 : 0)) {
         this.hitLatched = constants[5] != 0;
         this.dirty = constants[0] != 0;
      }

      if (isNonZero(this.canAct() ? 1 : 0)) {
         this.flipped = constants[5] != 0;
         this.dirty = constants[0] != 0;
      }

      this.posX += this.speedX;
      this.posY += this.speedY;
      // Position is clamped at the top edge, and speedY is replaced by constants[54] before
      // gravity is added below.
      if (isNegative(this.posY)) {
         this.posY = constants[0];
         this.speedY = constants[54];
      }

      this.speedY += constants[5];
      // steer the horizontal speed toward the path target
      if (isZero(this.controllable ? 1 : 0) && isNotNull(this.pathTarget)) {
         int distanceX;
         // The clamp keeps the actor from overshooting. If the target is 10 pixels to the right
         // and speedX is 14, speedX becomes 10. If speedX points away from the target, it is
         // replaced by the distance.
         if (isPositive(distanceX = this.pathTarget.x - this.posX)) {
            if (isGreater(this.speedX, distanceX)) {
               this.speedX = distanceX;
            }

            if (!isNonNegative(this.speedX)) {
               this.speedX = distanceX;
            }
         } else if (isNegative(distanceX)) {
            if (isLess(this.speedX, distanceX)) {
               this.speedX = distanceX;
            }

            if (!isNonPositive(this.speedX)) {
               this.speedX = distanceX;
            }
         } else {
            // The actor is exactly on the target x, so speedX becomes 0 here.
            this.speedX = distanceX;
         }
      }

      if (isZero(this.moveTimer)) {
         this.animState = constants[13];
      } else {
         this.animState = constants[50];
      }

      // For active actors, specific vertical speeds override the moveTimer-based animState chosen
      // just above; speeds matching none of these keep it.
      if (isNonZero(this.active ? 1 : 0)) {
         if (isEqual(this.speedY, constants[95])) {
            this.animState = constants[34];
         } else if (isEqual(this.speedY, constants[55])) {
            this.animState = constants[24];
         } else if (isEqual(this.speedY, constants[54])) {
            this.animState = constants[37];
         } else if (isZero(this.speedY)) {
            this.animState = constants[21];
         }
      }

      // stop at blocking tiles in the facing direction
      if (isEqual(this.facing, constants[5])) {
         if (isEqual(TileMap.getTileFlags(this.posX + this.offsetX, this.posY - constants[5]) & constants[7], constants[7]) && isAtMost(this.posX, TileMap.snapToTile(this.posX + this.offsetX) + constants[38])) {
            // Snaps so the actor's leading edge (posX plus offsetX) sits on the tile boundary,
            // then zeroes horizontal speed.
            this.posX = TileMap.snapToTile(this.posX + this.offsetX) - this.offsetX;
            this.speedX = constants[0];
         }
      } else if (isEqual(TileMap.getTileFlags(this.posX - this.offsetX, this.posY - constants[5]) & constants[34], constants[34]) && isAtLeast(this.posX, TileMap.snapToTile(this.posX - this.offsetX) + constants[38])) {
         // The left-facing snap adds constants[51] before snapping, so it aligns to the boundary
         // of the tile on the other side.
         this.posX = TileMap.snapToTile(this.posX + constants[51] - this.offsetX) + this.offsetX;
         this.speedX = constants[0];
      }

      // This is checked after gravity was added, so it catches the step where vertical speed
      // crosses zero. Controllable actors record apexY and switch to state constants[7], and other
      // actors end their move.
      if (isZero(this.speedY)) {
         if (isNonZero(this.controllable ? 1 : 0)) {
            this.apexY = this.posY;
            this.state = constants[7];
            this.moveTimer = constants[0];
            if (isNonZero(this.active ? 1 : 0)) {
               this.targetX = constants[5];
            } else {
               this.targetX = constants[0];
            }

            this.speedY = constants[5];
         } else {
            this.finishMove();
         }
      }

      // Fires once, because zoneReached is set at once. It stops music, sets muted and hides and
      // resets the HUD; the head-bump and path checks in the else branch are skipped on that step.
      if (isNonZero(this.controllable ? 1 : 0) && isZero(zoneReached ? 1 : 0) && isNonZero(this.isInZone() ? 1 : 0)) {
         zoneReached = constants[5] != 0;
         zoneActive = constants[0] != 0;
         SoundPlayer.getInstance().stop();
         muted = constants[5] != 0;
         Hud.hide();
         Hud.reset();
      } else {
         // A negative targetY counts up by constants[5] per call until it stops being negative.
         if (isNegative(this.targetY)) {
            this.targetY += constants[5];
         }

         // Head bump: the tile at the top of the actor (posY minus height) carries flag
         // constants[93] and the actor is taller than its y, so it stops rising.
         if (isGreater(this.posY, this.height) && isNonZero(TileMap.hasTileFlag(this.posX, this.posY - this.height, constants[93]) ? 1 : 0)) {
            if (isNonZero(this.controllable ? 1 : 0)) {
               this.state = constants[7];
               this.moveTimer = constants[0];
               this.targetX = constants[0];
               this.speedY = constants[5];
            } else {
               this.finishMove();
            }
         }

         // A path-driven actor whose y has gone above its target's y ends its move.
         if (isZero(this.controllable ? 1 : 0) && isNotNull(this.pathTarget) && isLess(this.posY, this.pathTarget.y)) {
            this.finishMove();
         }
      }
   }

   /**
    * Installs a new FrameSet and ammo count and clears the listed counters and clip references.
    * frameCounter, delayB, patternIndex and frameOffset are left unchanged.
    */
   public void reset(FrameSet frames, int ammo) {
      this.currentFrames = frames;
      this.ammoCount = ammo;
      this.frameCursor = constants[0];
      int zero = constants[0];
      this.delayA = zero;
      this.delayC = zero;
      this.baseIndex = zero;
      this.cooldown = zero;
      this.cycle = zero;
      this.cooldownStart = zero;
      this.headOffsetX = zero;
      this.comboCount = zero;
      this.groupIndex = zero;
      this.currentClip = null;
      this.bodyAnimation = null;
      this.downAnim = null;
   }

   /**
    * Selects a group of constants[6] frames; for example, patternIndex 2 turns frame 3 into 3 plus
    * twice constants[6].
    */
   private int withPatternOffset(int frame) {
      return frame + this.patternIndex * constants[6];
   }

   /**
    * Applies damage and drain, then clamps the results. Only controllable actors actually lose
    * health, since the others are refilled to maxHealth at once. Unless state is constants[45] or
    * constants[4], health is kept at no less than constants[5]. The method then shows floating
    * text and the chosen hit effect, or plays a sound.
    */
   public final void showDamage(int damage, int drain, boolean showEffect, int effectType) {
      this.health -= damage;
      this.energy -= drain;
      if (isZero(this.controllable ? 1 : 0)) {
         this.health = this.maxHealth;
      }

      if (isNegative(this.health)) {
         this.health = constants[0];
      }

      if (isNegative(this.energy)) {
         this.energy = constants[0];
      }

      if (isLess(this.health, constants[5]) && isNotEqual(this.state, constants[45]) && isNotEqual(this.state, constants[4])) {
         this.health = constants[5];
      }

      // Zero or negative damage shows a fixed message, chosen by whether the actor is
      // controllable; positive damage shows a prefix followed by the number, for example the
      // prefix plus "12".
      if (isNonPositive(damage)) {
         if (isNonZero(this.controllable ? 1 : 0)) {
            Game.addFloatingText(messages[constants[1]], this.posX, this.posY - this.height, constants[0], constants[55], constants[13]);
         } else {
            Game.addFloatingText(messages[constants[33]], this.posX, this.posY - this.height, constants[0], constants[55], constants[7]);
         }
      } else {
         Game.addFloatingText(String.valueOf((new StringBuilder(messages[constants[49]])).append(damage)), this.posX, this.posY - this.height, constants[0], constants[55], constants[0]);
      }

      if (isPositive(damage)) {
         this.blockTimer = (byte)constants[7];
      }

      if (isNonZero(showEffect ? 1 : 0)) {
         if (isEqual(effectType, constants[197])) {
            Effects.spawn(constants[11], this.posX, this.posY - this.bodyOffsetY, constants[5]);
         } else if (isEqual(effectType, constants[329])) {
            Effects.spawn(constants[330], this.posX, this.posY, constants[5]);
         } else if (isEqual(effectType, constants[331])) {
            Game.flashCount = constants[5];
            Game.flashTimer = constants[0];
            Effects.attach(constants[332], this, constants[10]);
         } else if (isEqual(effectType, constants[333])) {
            Effects.attach(constants[332], this, constants[5]);
         }
      } else {
         // The sound plays only when no visual effect was requested.
         this.playSound(constants[23]);
      }

   }

   /**
    * Applies a reward packet. It clears every reward slot, then reads a result byte, slot position
    * byte, item id short, bound flag and fresh flag, in that order. The short form reads money.
    * The long form reads experience and then an optional money value. Any read error is printed,
    * leaving the slots cleared and any values already read applied.
    */
   public static void loadState(Packet input, boolean shortForm) {
      try {
         for(int index = constants[0]; !isAtLeast(index, Game.rewardSlots.length); ++index) {
            Game.rewardSlots[index] = null;
         }

         byte result = input.getInput().readByte();
         ItemSlot slot;
         (slot = new ItemSlot()).kind = constants[8];
         slot.position = input.getInput().readByte();
         slot.item = ItemTable.get(input.getInput().readShort());
         slot.bound = input.getInput().readBoolean();
         slot.fresh = input.getInput().readBoolean();
         slot.count = constants[5];
         if (isNonZero(shortForm ? 1 : 0)) {
            getInstance().money = input.getInput().readInt();
         } else {
            getInstance().experience = input.getInput().readInt();

            try {
               getInstance().money = input.getInput().readInt();
            } catch (Exception ignored) {
               // the second value is optional in this form
            }
         }

         Game.rewardSlots[constants[0]] = slot;
         Game.currentView = Game.views[constants[328]];
         Game.selection = constants[0];
         Game.getInstance().selectedItem = null;
         Game.getInstance().focusedItem = null;
         Game.getInstance().refreshInventory();
         Hud.refresh();
         // A result of constants[5] announces a new item. Any other result announces an upgrade
         // and names the item whose id is one above the received id.
         if (isEqual(result, constants[5])) {
            Dialog.show((new StringBuilder(String.valueOf(Texts.itemObtained))).append(messages[constants[15]]).append(slot.item.name).toString());
         } else {
            Dialog.show((new StringBuilder(String.valueOf(Texts.itemUpgraded))).append(messages[constants[19]]).append(ItemTable.get((short)(slot.item.id + constants[5])).name).append(messages[constants[29]]).append(Texts.upgradeSeparator).append(messages[constants[47]]).append(slot.item.name).toString(), constants[36], Fonts.regular);
         }

      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(messages[constants[48]]);
      }
   }

   /**
    * Thresholds are tested in this order and the first one mapIndex reaches wins. For example,
    * reaching constants[336] but not constants[335] returns constants[8]; reaching none, down to
    * constants[320], returns constants[0].
    */
   public static int getStage() {
      if (isAtLeast(mapIndex, constants[335])) {
         return constants[7];
      } else if (isAtLeast(mapIndex, constants[336])) {
         return constants[8];
      } else if (isAtLeast(mapIndex, constants[337])) {
         return constants[10];
      } else {
         return isAtLeast(mapIndex, constants[320]) ? constants[5] : constants[0];
      }
   }

   /**
    * Picks the frame array that fits the current state and returns the frame at frameCounter,
    * offset by delayB times frameStride. It returns 0 when no enabled entry exists for effectId.
    */
   private byte nextSample() {
      EffectSet particle;
      if (isNotNull(particle = this.lookupEntry(this.effectId, constants[5] != 0)) && isNonZero(particle.enabled ? 1 : 0)) {
         if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
            if (isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37])) {
               if (isEqual(this.state, constants[7])) {
                  this.frameData = particle.fallFrames;
               } else if (isEqual(this.state, constants[8])) {
                  this.frameData = particle.riseFrames;
               } else {
                  this.frameData = particle.idleFrames;
               }
            } else {
               this.frameData = particle.actionFrames;
            }
         } else {
            this.frameData = particle.idleFrames;
         }

         // past the end the last frame is held
         byte sample = isAtLeast(this.frameCounter, this.frameData.length) ? (byte)(this.frameData[this.frameData.length - constants[5]] + this.delayB * particle.frameStride) : (byte)(this.frameData[this.frameCounter] + this.delayB * particle.frameStride);
         return sample;
      } else {
         return (byte)constants[0];
      }
   }

   /**
    * Draws the overlay effect behind and in front at the current frame group. Only on HUD frames
    * that divide evenly by constants[30] does the group index advance, cycling through
    * frames.size() divided by constants[6] groups.
    */
   public final void renderLayer(Renderer renderer, int x, int y, int frame) {
      EffectSet overlay;
      if (isNotNull(overlay = this.lookupEntry(this.overlayEffectId, constants[0] != 0))) {
         if (isZero(Hud.frameCount % constants[30])) {
            int frameGroups;
            // Integer division gives 0 when the overlay has fewer than constants[6] frames; the %
            // below would then throw ArithmeticException, so the zero is replaced by constants[5].
            if (isZero(frameGroups = overlay.frames.size() / constants[6])) {
               frameGroups = constants[5];
            }

            this.frameOffset = (byte)((this.frameOffset + constants[5]) % frameGroups);
         }

         overlay.drawBack(renderer, x, y, this.withFrameOffset(frame), constants[0]);
         overlay.drawFront(renderer, x, y, this.withFrameOffset(frame), constants[0]);
      }
   }

   /**
    * Runs its body only when compareLongs reports more than 500 ms since the last update, which
    * limits spawn switching and music restarts to that rate.
    */
   public final void updateSpawn() {
      if (isPositive(compareLongs(System.currentTimeMillis() - this.lastUpdate, 500L))) {
         // When the current spawn's kind differs from constants[5], the next target becomes
         // current and its music starts. A frozen actor makes the same switch again below.
         if (isNotEqual(this.currentSpawn.info.kind, constants[5]) && isNotNull(this.nextTarget)) {
            this.currentSpawn = this.nextTarget;
            SoundPlayer.getInstance().play(this.currentSpawn.info.music);
         }

         if (isNonZero(this.isFrozen ? 1 : 0)) {
            if (isNotNull(this.nextTarget)) {
               this.currentSpawn = this.nextTarget;
               SoundPlayer.getInstance().play(this.currentSpawn.info.music);
            }
         } else if (isNotEqual(Game.controlMode, constants[5])) {
            // Outside control mode constants[5], an unfrozen actor keeps nextTarget equal to
            // currentSpawn, so the switches above replay the same spawn.
            this.nextTarget = this.currentSpawn;
         }

         this.lastUpdate = System.currentTimeMillis();
      }
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Appends a PathNode at (x, y), typed by the offset from the current position. No movement
    * keeps direction constants[0]. Purely horizontal moves get type constants[10] or
    * constants[37]. Vertical moves get constants[8] or constants[7] by the sign of dy. Direction
    * follows the sign of dx, and the actor enters state constants[30].
    */
   public final void addWaypoint(int x, int y) {
      int direction = constants[0];
      int type = constants[0];
      int dx = x - this.posX;
      int dy = y - this.posY;
      if (isZero(dx) && isZero(dy)) {
         type = constants[5];
      } else if (isZero(dy)) {
         type = constants[10];
         if (isPositive(this.waypoints.size())) {
            PathNode last = null;

            try {
               last = (PathNode)this.waypoints.lastElement();
            } catch (Exception ignored) {
            }

            // A horizontal step gets type constants[37] when the previous waypoint lies on a tile
            // with flag constants[85] and its y within the tile is past constants[34].
            if (isNotNull(last) && isNonZero(TileMap.hasTileFlag(last.x, last.y, constants[85]) ? 1 : 0) && isGreater(last.y % TileMap.tileSize, constants[34])) {
               type = constants[37];
            }
         }

         if (isPositive(dx)) {
            direction = constants[5];
         }

         if (isNegative(dx)) {
            direction = constants[54];
         }
      } else if (isNonZero(dy)) {
         if (isNegative(dy)) {
            type = constants[8];
         }

         if (isPositive(dy)) {
            type = constants[7];
         }

         if (isNegative(dx)) {
            direction = constants[54];
         }

         if (isPositive(dx)) {
            direction = constants[5];
         }
      }

      // posX plus dx equals x and posY plus dy equals y, so the node is stored at the requested
      // point.
      int[] node = new int[]{this.posX + dx, this.posY + dy};
      this.waypoints.addElement(new PathNode(node[0], node[1], type, direction));
      this.state = constants[30];
   }

   /**
    * frameDelay is constants[24] only while anchorX is zero, otherwise constants[0].
    */
   public final void updateFrame() {
      if (isZero(this.anchorX)) {
         this.frameDelay = (short)constants[24];
      } else {
         this.frameDelay = (short)constants[0];
      }

   }

   /**
    * Same grouping as withPatternOffset, but driven by the overlay's cycling frameOffset.
    */
   private int withFrameOffset(int frame) {
      return frame + this.frameOffset * constants[6];
   }

   /**
    * Returns null unless the actor is highlighted, so callers must handle null. When highlighted
    * it fills indices constants[0], [5], [10] and [8] of a constants[7]-long array.
    */
   private int[] createIndexTable() {
      int[] table = null;
      if (isNonZero(this.highlighted ? 1 : 0)) {
         int[] values = new int[constants[7]];
         values[constants[0]] = constants[113];
         values[constants[5]] = constants[114];
         values[constants[10]] = constants[115];
         values[constants[8]] = constants[116];
         table = values;
      }

      return table;
   }

   /**
    * Eases toward (targetX, targetY) by a fraction of the remaining distance per call. Before
    * moveTimer passes constants[13], y follows a timer-driven arc instead. Integer division stops
    * shrinking the step once the gap is smaller than constants[7], so the snap below finishes the
    * move and sets state constants[45].
    */
   private void moveToTarget() {
      this.moveTimer += constants[5];
      this.posX += (this.targetX - this.posX) / constants[7];
      if (isGreater(this.moveTimer, constants[13])) {
         this.posY += (this.targetY - this.posY) / constants[7];
      } else {
         this.posY += this.moveTimer - constants[37];
      }

      if (isLess(MathUtil.abs(this.targetX - this.posX), constants[7]) && isLess(MathUtil.abs(this.targetY - this.posY), constants[37])) {
         this.posX = this.targetX;
         this.posY = this.targetY;
         this.state = constants[45];
         this.playSound(constants[72]);
         // Only a controllable actor notifies the game that it has arrived.
         if (isNonZero(this.controllable ? 1 : 0)) {
            Game.getInstance().onPlayerArrived();
         }
      }

      this.animState = constants[33];
   }

   /**
    * Returns null unless the actor is flipped and equipment slot constants[7] holds item
    * constants[84] at level constants[8] or higher. The && order means the equipment slot is only
    * read when flipped is true.
    */
   private int[] createLookup() {
      int[] table = null;
      if (isNonZero(this.flipped ? 1 : 0) && isEqual(this.equipment[constants[7]].item.id, constants[84]) && isAtLeast(this.equipment[constants[7]].level, constants[8])) {
         int[] values = new int[constants[8]];
         values[constants[0]] = constants[106];
         values[constants[5]] = constants[107];
         values[constants[10]] = constants[108];
         table = values;
      }

      return table;
   }

   /**
    * Restores the game-wide flags from the Storage record named by messages[constants[10]]. Every
    * read must match the writer's order exactly, since a shift would mix booleans and ints. On any
    * exception a message is printed, fields read so far keep their new values and the rest keep
    * their old ones.
    */
   public static void loadConfig() {
      try {
         ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load(messages[constants[10]]));
         DataInputStream data = new DataInputStream(stream);
         cameraLock = data.readBoolean();
         globalCounter = data.readInt();
         autoPlay = data.readBoolean();
         globalTick = data.readInt();
         fastMode = data.readBoolean();
         attackPower = data.readInt();
         bossActive = data.readBoolean();
         bossDefeated = data.readBoolean();
         aiEnabled = data.readBoolean();
         aggressive = data.readBoolean();
         layoutVersion = data.readInt();
         cameraLocked = data.readBoolean();
         bonusCount = data.readInt();
         isRetry = data.readBoolean();
         highScore = data.readInt();
         craftUnlocked = data.readBoolean();
         craftCount = data.readInt();
         shopVisited = data.readBoolean();
         mapRevealed = data.readBoolean();
         godMode = data.readBoolean();
         secretFound = data.readBoolean();
         autosave = data.readBoolean();
         debugPaths = data.readBoolean();
         hintsShown = data.readBoolean();
         enabled = data.readBoolean();
         cheatsOn = data.readBoolean();
         storyComplete = data.readBoolean();
         tutorialDone = data.readBoolean();
         invincible = data.readBoolean();
         visible = data.readBoolean();
         endingSeen = data.readBoolean();
         bonusStage = data.readBoolean();
         extraLife = data.readBoolean();
         debugLog = data.readBoolean();
         retryPending = data.readBoolean();
         paused = data.readBoolean();
         debugMode = data.readBoolean();
         data.close();
         stream.close();
      } catch (Exception ex) {
         System.out.println(messages[constants[8]]);
      }
   }
}
