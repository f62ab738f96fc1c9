/*
 * Simulates and draws one game character: its position (level9 across, level2 down), jump and fall
 * motion against tile flags from GameMap, the parts it carries, and the effects and colours used
 * to paint it. updatePhysics moves the actor by deltaX and fallSpeed, stops it at walls and
 * floors, and either lands it (actors with active set) or passes it to resetStatic. Actors without
 * active steer toward currentWaypoint instead. swapFrontPart and swapBackPart move Parts between
 * the frontParts and backParts slot arrays from packet data, keeping the GameScreen bonus totals
 * in step. Every number the code picks is read from the static constants31 table, and all actors
 * share one Effect cache.
 */
package game;

public class Actor extends GameObject {
   /**
    * Shared by all actors; lookupEntry stores each Effect under String.valueOf of its id, so an id
    * builds its Effect once and later lookups reuse it.
    */
   private static ResourceCache cache;
   public static boolean paused;
   public static boolean frozen;
   private static Actor instance;
   public Owner owner;
   public long startTime;
   public static boolean debugMode;
   public long lastTime;
   public int health;
   public int maxStat;
   public int level3;
   public int cycle;
   public short paletteIndex;
   public short spriteIndex;
   public short headIndex;
   public short bodyIndex;
   public boolean isMoving;
   public Controller input;
   public int tickCounter;
   public String displayName;
   public int lastDamageTick;
   public static int attackDelay;
   public long lastUpdate;
   public byte tileIndex;
   public byte layer;
   public short offsetX;
   public Actor partner;
   public int jumpCount;
   public Part[] bagItems;
   /**
    * Checked against constants31[5] while airborne to pick jumpCount from fallSpeed; active actors
    * reset it to constants31[0] when they land.
    */
   private int airState;
   public boolean active;
   private int frameRow;
   private int lastPosY;
   /**
    * Vertical step for updateMotion: it is added to level2 and then increased by constants31[5],
    * so each call moves by the value from before the increase.
    */
   private int specialTick;
   private int frameDelay;
   public boolean enabled;
   public Part[] frontParts;
   public int halfWidth;
   public Part[] animations;
   public boolean dead;
   /**
    * Multiplied by constants31[6] in offsetBy to select a block of entries.
    */
   private int partFrame;
   public short attackMode;
   /**
    * Indexed only through constants31 when a slot-swap packet fails.
    */
   private static String[] messages;
   public int fallSpeed;
   public int state;
   public Animator animator;
   public int baseSpeed;
   /**
    * Supplies every index, flag mask, threshold and colour this class uses, so changing an entry
    * changes all the branches that read it.
    */
   private static int[] constants31;
   public short climbing;
   private int frameCounter;
   public short offsetY;
   private int effectFrame;
   public Route route;
   public boolean jumping;
   public int deltaX;
   public short equipmentId;
   public int facing;
   public int level9;
   public boolean active4;
   public Part[] backParts;
   /**
    * Indexed as [frameCounter][frameRow] by drawShadow; both counters must stay inside the array
    * bounds.
    */
   private int[][] cellMap;
   public Waypoint currentWaypoint;

   private int getAnimationFrame() {
      int frame;
      // Without an animator the frame falls back to constants31[0].
      if(isNotNull(this.animator)) {
         frame = this.animator.getValue();
         "".length();
         if(-(0x32 ^ 0x36) >= 0) {
            return (0x38 ^ 0x58) & ~(0xea ^ 0x8a);
         }
      } else {
         frame = constants31[0];
      }

      return frame;
   }

   public final void clearAttachment() {
      // Only an active actor with a controller is detached. The controller's attachedTo is cleared
      // first, so it no longer points back at this actor once the actor drops its own reference.
      if(isTrue(this.active ? 1 : 0) && isNotNull(this.input)) {
         this.input.attachedTo = null;
         this.input = null;
      }
   }

   private void drawShadow(GraphicsContext g) {
      // The flip argument is constants31[10] by default and changes to constants31[0] when facing
      // equals constants31[5]; the region is drawn at the actor's current level9/level2.
      int flip = constants31[10];
      if(isEqual(this.facing, constants31[5])) {
         flip = constants31[0];
      }

      Renderer.drawRegion(g, this.cellMap[this.frameCounter][this.frameRow], this.level9, this.level2, flip, constants31[18]);
   }

   public final void paintParts(GraphicsContext g, int x, int y, int depth) {
      Effect effect;
      // lookupEntry returns null for the sentinel id constants31[54], and in that case nothing is
      // painted.
      if(isNotNull(effect = lookupEntry(this.attackMode, constants31[0] != 0))) {
         // The effect frame advances only on every constants31[30]-th world tick, which sets the
         // playback rate.
         if(isZero(World.tick % constants31[30])) {
            int frameCount;
            // When the effect has fewer entries than constants31[6], integer division gives 0. The
            // fallback keeps the modulo below from dividing by zero.
            if(isZero(frameCount = effect.entries.size() / constants31[6])) {
               frameCount = constants31[5];
            }

            // Wraps within frameCount. The byte cast keeps only the low 8 bits of the result.
            this.effectFrame = (byte)((this.effectFrame + constants31[5]) % frameCount);
         }

         // The plain and the flipped layer get the same depth shift and the same last argument, so
         // the two draw at matching positions.
         effect.paintEffectPlain(g, x, y, this.shiftY(depth), constants31[0]);
         effect.paintEffectFlipped(g, x, y, this.shiftY(depth), constants31[0]);
      }
   }

   private void updateMotion() {
      // facing acts as the sign of the horizontal step, so deltaX stays a magnitude here.
      this.level9 += this.deltaX * this.facing;
      this.level2 += this.specialTick;
      this.specialTick += constants31[5];
      // The base jumpCount depends only on whether tickCounter is zero. The jumping checks below
      // can then override it for particular values of specialTick.
      if(isZero(this.tickCounter)) {
         this.jumpCount = constants31[13];
         "".length();
         if(-" ".length() >= "  ".length()) {
            return;
         }
      } else {
         this.jumpCount = constants31[50];
      }

      if(isTrue(this.jumping ? 1 : 0)) {
         if(isEqual(this.specialTick, constants31[95])) {
            this.jumpCount = constants31[34];
            "".length();
            if(((0xa7 ^ 0xc2 ^ (0x79 ^ 0x55)) & (0x33 ^ 0x20 ^ (0xd2 ^ 0x88) ^ -" ".length())) < 0) {
               return;
            }
         } else if(isEqual(this.specialTick, constants31[55])) {
            this.jumpCount = constants31[24];
            "".length();
            if(-" ".length() != -" ".length()) {
               return;
            }
         } else if(isEqual(this.specialTick, constants31[54])) {
            this.jumpCount = constants31[37];
            "".length();
            if(-(0x40 ^ 0x56 ^ (5 ^ 0x17)) > 0) {
               return;
            }
         } else if(isZero(this.specialTick)) {
            this.jumpCount = constants31[21];
         }
      }

      // When specialTick reaches zero the jump ends: state, tickCounter and fallSpeed are reset
      // and the first route element's action is set. route must be non-null here.
      if(isZero(this.specialTick)) {
         this.state = constants31[30];
         ((Waypoint)this.route.firstElement()).action = constants31[7];
         this.tickCounter = constants31[0];
         this.fallSpeed = constants31[5];
      }
   }

   public final void setOffset(short offsetX, short offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   private boolean isInTrigger() {
      // A linear scan that returns on the first zone whose rectangle holds the actor's point. The
      // bounds are inclusive on all four sides, so a point on an edge counts as inside.
      int count = GameMap.triggerZones.size();
      int index = constants31[0];
      "".length();
      if(-" ".length() >= " ".length()) {
         return ((0x6d ^ 0x11 ^ (0xa ^ 0x29)) & (0x2d ^ 0x4f ^ (0x13 ^ 0x2e) ^ -" ".length()) & 1) != 0;
      }

      for(; !isAtLeast(index, count); index = (byte)(index + constants31[5])) {
         Zone zone = (Zone)GameMap.triggerZones.elementAt(index);
         if(isAtLeast(this.level9, zone.left) && isAtMost(this.level9, zone.right) && isAtLeast(this.level2, zone.top) && isAtMost(this.level2, zone.bottom)) {
            return constants31[5] != 0;
         }
      }

      return constants31[0] != 0;
   }

   /**
    * Recomputes which bonuses on a part are live. A null part or a null bonus list leaves
    * everything as it was.
    */
   private static void updateBonuses(Part part, int maxSpecial) {
      int enabledCount = constants31[0];
      if(isNotNull(part) && isNotNull(part.bonuses)) {
         int index = constants31[0];
         "".length();
         if(-"  ".length() > 0) {
            return;
         }

         for(; !isAtLeast(index, part.bonuses.size()); index++) {
            Bonus bonus;
            (bonus = (Bonus)part.bonuses.elementAt(index)).enabled = (byte)constants31[0];
            if(isEqual(bonus.definition.kind, constants31[10])) {
               // Bonuses of kind constants31[10] are enabled in list order up to maxSpecial. For
               // example, with maxSpecial 2 and three such bonuses, the first two turn on and the
               // third stays off; zero or a negative value enables none.
               if(isLess(enabledCount, maxSpecial)) {
                  bonus.enabled = (byte)constants31[5];
                  enabledCount++;
                  "".length();
                  if(-" ".length() >= "   ".length()) {
                     return;
                  }
               }
            } else if(isEqual(bonus.definition.kind, constants31[8]) && isAtLeast(part.upgradeLevel, constants31[7])) {
               bonus.enabled = (byte)constants31[5];
               "".length();
               if(" ".length() == "  ".length()) {
                  return;
               }
            } else if(isEqual(bonus.definition.kind, constants31[7]) && isAtLeast(part.upgradeLevel, constants31[34])) {
               bonus.enabled = (byte)constants31[5];
               "".length();
               if(" ".length() <= -" ".length()) {
                  return;
               }
            } else if(isEqual(bonus.definition.kind, constants31[4]) && isAtLeast(part.upgradeLevel, constants31[38])) {
               bonus.enabled = (byte)constants31[5];
               "".length();
               if(" ".length() < 0) {
                  return;
               }
            } else if(isEqual(bonus.definition.kind, constants31[30]) && isAtLeast(part.upgradeLevel, constants31[45])) {
               bonus.enabled = (byte)constants31[5];
               "".length();
               if(-(8 ^ 0xc) >= 0) {
                  return;
               }
            } else if(isEqual(bonus.definition.kind, constants31[13]) && isAtLeast(part.upgradeLevel, constants31[19])) {
               bonus.enabled = (byte)constants31[5];
            }
         }

         return;
      }
   }

   private void updatePhysics() {
      // At the bottom of the map both velocities drop to zero and the timer resets; nothing else
      // in the step runs.
      if(isAtLeast(this.level2 + constants31[7], GameMap.height)) {
         this.resetTimer();
         this.deltaX = this.fallSpeed = constants31[0];
         "".length();
         if(" ".length() != " ".length()) {
            return;
         }
      } else {
         // The floor test runs only when level2 is an exact multiple of constants31[51] and the
         // tile has every bit of the constants31[10] mask. An active actor stops and returns here.
         // Any other actor is reset, spawns two effects and carries on with the step.
         if(isZero(this.level2 % constants31[51]) && isEqual(GameMap.getTileFlags(this.level9, this.level2) & constants31[10], constants31[10])) {
            if(isTrue(this.active ? 1 : 0)) {
               this.deltaX = this.fallSpeed = constants31[0];
               this.tickCounter = this.airState = constants31[0];
               this.resetTimer();
               return;
            }

            this.resetStatic();
            this.jumpCount = constants31[0];
            World.getInstance().spawnEffect(constants31[54], this.level9 - constants31[28], this.level2);
            "".length();
            World.getInstance().spawnEffect(constants31[5], this.level9 - constants31[34], this.level2);
            "".length();
         }

         this.jumpCount = constants31[38];
         // The move uses the deltaX from before the waypoint clamp below, so the clamped value
         // takes effect on the next tick.
         this.level9 += this.deltaX;
         // non-controlled actors steer toward their current waypoint
         if(isZero(this.active ? 1 : 0) && isNotNull(this.currentWaypoint)) {
            int distance;
            // Keeps the actor from overshooting. For example, with the waypoint 10 units to the
            // right and deltaX at 16, deltaX becomes 10. If deltaX points away from the waypoint,
            // it is replaced by the whole distance, and a distance of 0 sets it to 0.
            if(isPositive(distance = this.currentWaypoint.x - this.level9)) {
               if(isGreater(this.deltaX, distance)) {
                  this.deltaX = distance;
               }

               if(isNonNegative(this.deltaX)) {
                  "".length();
                  if("  ".length() < -" ".length()) {
                     return;
                  }
               } else {
                  this.deltaX = distance;
               }
            } else if(isNegative(distance)) {
               if(isLess(this.deltaX, distance)) {
                  this.deltaX = distance;
               }

               if(isNonPositive(this.deltaX)) {
                  "".length();
                  if(-(0xc8 ^ 0x94 ^ (0xe5 ^ 0xbc)) >= 0) {
                     return;
                  }
               } else {
                  this.deltaX = distance;
               }
            } else {
               this.deltaX = distance;
            }
         }

         // Gravity: fallSpeed grows by constants31[5] each tick until it reaches constants31[1].
         this.level2 += this.fallSpeed;
         if(isLess(this.fallSpeed, constants31[1])) {
            this.fallSpeed += constants31[5];
         }

         // Wall test on the leading side, one unit above the feet. Facing constants31[5] checks
         // the right edge with mask constants31[7]; any other facing checks the left edge with
         // mask constants31[34]. On a hit the actor is snapped so its edge meets the tile boundary
         // and deltaX is zeroed.
         if(isEqual(this.facing, constants31[5])) {
            if(isEqual(GameMap.getTileFlags(this.level9 + this.halfWidth, this.level2 - constants31[5]) & constants31[7], constants31[7]) && isAtMost(this.level9, GameMap.snapToTile(this.level9 + this.halfWidth) + constants31[38])) {
               this.level9 = GameMap.snapToTile(this.level9 + this.halfWidth) - this.halfWidth;
               this.deltaX = constants31[0];
               "".length();
               if(" ".length() <= -" ".length()) {
                  return;
               }
            }
         } else if(isEqual(GameMap.getTileFlags(this.level9 - this.halfWidth, this.level2 - constants31[5]) & constants31[34], constants31[34]) && isAtLeast(this.level9, GameMap.snapToTile(this.level9 - this.halfWidth) + constants31[38])) {
            this.level9 = GameMap.snapToTile(this.level9 + constants31[51] - this.halfWidth) + this.halfWidth;
            this.deltaX = constants31[0];
         }

         // Landing needs a fall faster than constants31[7], a lastPosY that is zero or not below
         // the next tile's start, and the floor mask on the tile just beneath. The actor is then
         // snapped onto that tile.
         if(isGreater(this.fallSpeed, constants31[7]) && (!isTrue(this.lastPosY) || isAtMost(this.lastPosY, GameMap.tileStart(this.level2 + constants31[8])))
               && isEqual(GameMap.getTileFlags(this.level9, this.level2 + constants31[8]) & constants31[10], constants31[10])) {
            // An active actor lands in place, zeroes its velocities and counters, and spawns two
            // effects. Any other actor goes through resetStatic instead.
            if(isTrue(this.active ? 1 : 0)) {
               this.lastPosY = constants31[0];
               this.deltaX = this.fallSpeed = constants31[0];
               this.tickCounter = this.airState = constants31[0];
               this.level2 = GameMap.snapToTile(this.level2 + constants31[8]);
               this.resetTimer();
               World.getInstance().spawnEffect(constants31[54], this.level9 - constants31[28], this.level2);
               "".length();
               World.getInstance().spawnEffect(constants31[5], this.level9 - constants31[34], this.level2);
               "".length();
               "".length();
               if("   ".length() <= 0) {
                  return;
               }
            } else {
               this.resetStatic();
               this.level2 = GameMap.snapToTile(this.level2 + constants31[8]);
               this.jumpCount = constants31[0];
               World.getInstance().spawnEffect(constants31[54], this.level9 - constants31[28], this.level2);
               "".length();
               World.getInstance().spawnEffect(constants31[5], this.level9 - constants31[34], this.level2);
               "".length();
               "".length();
               if("  ".length() != "  ".length()) {
                  return;
               }
            }
         } else {
            // While airState is constants31[5], certain fallSpeed values pick the airborne
            // jumpCount; otherwise the default constants31[38] is used.
            if(isEqual(this.airState, constants31[5])) {
               if(isEqual(this.fallSpeed, constants31[8])) {
                  this.jumpCount = constants31[21];
                  "".length();
                  if(" ".length() >= "  ".length()) {
                     return;
                  }
               } else if(isEqual(this.fallSpeed, constants31[10])) {
                  this.jumpCount = constants31[34];
                  "".length();
                  if(((0xb ^ 0x45) & ~(0x30 ^ 0x7e)) != 0) {
                     return;
                  }
               } else if(isEqual(this.fallSpeed, constants31[5])) {
                  this.jumpCount = constants31[24];
                  "".length();
                  if((0x18 ^ 0x1c) != (0x39 ^ 0x3d)) {
                     return;
                  }
               } else if(isZero(this.fallSpeed)) {
                  this.jumpCount = constants31[37];
                  "".length();
                  if("   ".length()
                        < ((0xae ^ 0x87 ^ (0xf7 ^ 0xbc)) & (0xf9 ^ 0xad ^ (0x6d ^ 0x5b) ^ -" ".length()))) {
                     return;
                  }
               }
            } else {
               this.jumpCount = constants31[38];
            }

            // On a fast fall into a tile flagged constants31[85], deep enough into that tile, the
            // actor switches to state constants31[37]. It gets a shifted facing as deltaX and a
            // right-shifted fallSpeed. Of the two writes to level2, only the second one stays.
            if(isGreater(this.fallSpeed, constants31[30]) && isTrue(GameMap.hasFlag(this.level9, this.level2, constants31[85]) ? 1 : 0) && isGreater(this.level2 % GameMap.tileSize, constants31[34])) {
               this.level2 = GameMap.tileStart(this.level2) + constants31[34];
               this.state = constants31[37];
               this.deltaX = this.facing << constants31[5];
               this.fallSpeed >>= constants31[10];
               this.level2 = GameMap.tileStart(this.level2) + constants31[38];
            }

            // For actors without active, a floor directly below zeroes jumpCount. Falling lower
            // than the waypoint's y hands the actor to resetStatic.
            if(isZero(this.active ? 1 : 0)) {
               if(isEqual(GameMap.getTileFlags(this.level9, this.level2 + constants31[5]) & constants31[10], constants31[10])) {
                  this.jumpCount = constants31[0];
               }

               if(isNotNull(this.currentWaypoint) && isGreater(this.level2, this.currentWaypoint.y)) {
                  this.resetStatic();
               }
            }
         }
      }
   }

   /**
    * Later checks override earlier ones, so isMoving beats active4 and active4 beats dead. Each
    * case offers two indices, and the second is chosen when facing equals constants31[5].
    */
   private int chooseAnimation() {
      int animation = constants31[0];
      if(isTrue(this.dead ? 1 : 0)) {
         animation = constants31[8];
         if(isEqual(this.facing, constants31[5])) {
            animation = constants31[95];
         }
      }

      if(isTrue(this.active4 ? 1 : 0)) {
         // This depends on the item at animations[constants31[7]]: one kind of item there gives
         // one animation pair, and anything else gives another. animations and that element must
         // be non-null here.
         if(isEqual(this.animations[constants31[7]].parent.dirty, constants31[84])) {
            animation = constants31[7];
            if(isEqual(this.facing, constants31[5])) {
               animation = constants31[40];
               "".length();
               if(null != null) {
                  return (0xd2 ^ 0x88 ^ (0xf5 ^ 0x8c)) & (0x62 ^ 0x2d ^ (0x3f ^ 0x53) ^ -" ".length());
               }
            }
         } else {
            animation = constants31[13];
            if(isEqual(this.facing, constants31[5])) {
               animation = constants31[12];
            }
         }
      }

      if(isTrue(this.isMoving ? 1 : 0)) {
         animation = constants31[5];
         if(isEqual(this.facing, constants31[5])) {
            animation = constants31[54];
         }
      }

      return animation;
   }

   /**
    * Reports the enabled flag; the separate active field plays no part.
    */
   public final boolean isActive() {
      return this.enabled;
   }

   public final void swapFrontPart(Packet packet) {
      try {
         // Each read gives an unsigned byte from 0 to 255, used as a slot index without a range
         // check. An out-of-range slot throws and goes to the catch.
         int fromSlot = packet.getDataInput().readUnsignedByte();
         int toSlot = packet.getDataInput().readUnsignedByte();
         Part part;
         if(isNotNull(part = this.backParts[fromSlot])) {
            // Moving a part out of a back slot takes its level off the GameScreen bonus total for
            // its position; swapBackPart adds it back.
            if(isEqual(part.parent.position, constants31[19])) {
               GameScreen.primaryBonus -= part.level;
            }

            if(isEqual(part.parent.position, constants31[29])) {
               GameScreen.secondaryBonus -= part.level;
            }

            // The source slot is cleared before the target is checked. When the target is already
            // taken, the levels are merged into the existing part and the moved Part object is
            // dropped.
            this.backParts[fromSlot] = null;
            if(isNull(this.frontParts[toSlot])) {
               part.count = toSlot;
               part.state = constants31[7];
               this.frontParts[toSlot] = part;
               "".length();
               if("   ".length() == 0) {
                  return;
               }
            } else {
               this.frontParts[toSlot].level += part.level;
            }
         }

         // Selection and hover are cleared and the screen refreshed even when the source slot was
         // empty.
         GameScreen screen = GameScreen.getInstance();
         GameScreen.getInstance().selectedItem = null;
         screen.hoveredItem = null;
         GameScreen.getInstance().refresh();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants31[41]]);
         return;
      }

      "".length();
      if(((0x17 ^ 0x33) & ~(0xb2 ^ 0x96)) > " ".length()) {
         return;
      }
   }

   private static Effect lookupEntry(short id, boolean flag) {
      // constants31[54] is the id that means no effect.
      if(isEqual(id, constants31[54])) {
         return null;
      }

      Effect effect;
      // On a miss the Effect is built with the given flag and cached. Later hits ignore the flag,
      // and each lookup refreshes lastUsed.
      if(isNull(effect = (Effect)cache.get(String.valueOf(id)))) {
         effect = new Effect(id, flag);
         cache.put(String.valueOf(id), effect);
         effect.lastUsed = (int)(System.currentTimeMillis() / 1000L);
         "".length();
         if(-"   ".length() > 0) {
            return null;
         }
      } else {
         effect.lastUsed = System.currentTimeMillis();
      }

      return effect;
   }

   public final boolean isOnGround() {
      // A climbing value above constants31[54] always counts as not grounded.
      if(isGreater(this.climbing, constants31[54])) {
         return constants31[0] != 0;
      }

      // Grounded only when the whole chain animations[constants31[7]].parent exists and its dirty
      // value is constants31[84] or constants31[81]. Any null along the chain gives false.
      if(isNotNull(this.animations) && isNotNull(this.animations[constants31[7]]) && isNotNull(this.animations[constants31[7]].parent) && (!isNotEqual(this.animations[constants31[7]].parent.dirty, constants31[84]) || isEqual(this.animations[constants31[7]].parent.dirty, constants31[81]))) {
         return constants31[5] != 0;
      }

      return constants31[0] != 0;
   }

   public final int getSpeed() {
      // The global override wins over every per-actor value.
      if(isTrue(Settings.speedOverride ? 1 : 0)) {
         return Settings.overrideSpeed;
      }

      int speed;
      // A dead actor or one with active4 set moves constants31[10] faster than baseSpeed.
      if(isZero(this.dead ? 1 : 0) && isZero(this.active4 ? 1 : 0)) {
         speed = this.baseSpeed;
         "".length();
         if(" ".length() >= "  ".length()) {
            return (0x76 ^ 0x6b) & ~(0xda ^ 0xc7);
         }
      } else {
         speed = this.baseSpeed + constants31[10];
      }

      return speed;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static FrameSet getFrameSet(int kind) {
      try {
         FrameSet frameSet;
         // Kind zero maps to frameSets[constants31[43]] and every other kind to
         // frameSets[constants31[10]]. Any exception, such as a null array or a bad index, gives
         // null.
         if(isZero(kind)) {
            frameSet = GameScreen.frameSets[constants31[43]];
            "".length();
            if(null != null) {
               return null;
            }
         } else {
            frameSet = GameScreen.frameSets[constants31[10]];
         }

         return frameSet;
      } catch (Exception e) {
         return null;
      }
   }

   // four-entry colour ramp for the held item, dimmer variant while idle
   public final int[] getColors() {
      // An active actor takes its item id from bag slot constants31[38], and an empty slot keeps
      // the sentinel, so the result is null. Other actors use equipmentId. Unlisted ids also give
      // null.
      int[] colors = null;
      int itemId = constants31[54];
      if(isTrue(this.active ? 1 : 0)) {
         if(isNotNull(this.bagItems[constants31[38]])) {
            itemId = this.bagItems[constants31[38]].parent.dirty;
            "".length();
            if(-" ".length() == " ".length()) {
               return null;
            }
         }
      } else {
         itemId = this.equipmentId;
      }

      if(isEqual(itemId, constants31[54])) {
         return null;
      }

      if(isEqual(itemId, constants31[117])) {
         if(isZero(this.dead ? 1 : 0) && isZero(this.active4 ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
            // The entries at constants31[5] and constants31[8] get the same colour, so the ramp
            // comes back to its middle tone. The array length constants31[7] must be larger than
            // every index written.
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[118];
            ramp[constants31[5]] = constants31[119];
            ramp[constants31[10]] = constants31[120];
            ramp[constants31[8]] = constants31[119];
            colors = ramp;
            "".length();
            if(-" ".length() < -" ".length()) {
               return null;
            }
         } else {
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[121];
            ramp[constants31[5]] = constants31[122];
            ramp[constants31[10]] = constants31[123];
            ramp[constants31[8]] = constants31[122];
            colors = ramp;
            "".length();
            if(" ".length() <= 0) {
               return null;
            }
         }
      } else if(isEqual(itemId, constants31[124])) {
         if(isZero(this.dead ? 1 : 0) && isZero(this.active4 ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[125];
            ramp[constants31[5]] = constants31[126];
            ramp[constants31[10]] = constants31[127];
            ramp[constants31[8]] = constants31[126];
            colors = ramp;
            "".length();
            if(((0x80 ^ 0xa7 ^ (0x65 ^ 0xe)) & (1 + 182 - 53 + 88 ^ 128 + 12 - 131 + 141 ^ -" ".length()))
                  >= "  ".length()) {
               return null;
            }
         } else {
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[128];
            ramp[constants31[5]] = constants31[129];
            ramp[constants31[10]] = constants31[130];
            ramp[constants31[8]] = constants31[129];
            colors = ramp;
            "".length();
            if(null != null) {
               return null;
            }
         }
      } else if(isEqual(itemId, constants31[131])) {
         if(isZero(this.dead ? 1 : 0) && isZero(this.active4 ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[132];
            ramp[constants31[5]] = constants31[133];
            ramp[constants31[10]] = constants31[134];
            ramp[constants31[8]] = constants31[133];
            colors = ramp;
            "".length();
            if(null != null) {
               return null;
            }
         } else {
            int[] ramp = new int[constants31[7]];
            ramp[constants31[0]] = constants31[135];
            ramp[constants31[5]] = constants31[136];
            ramp[constants31[10]] = constants31[137];
            ramp[constants31[8]] = constants31[136];
            colors = ramp;
         }
      }

      return colors;
   }

   /**
    * Mirror of swapFrontPart: a part moves from a front slot to a back slot, its level is added to
    * the bonus totals, and an occupied target slot absorbs its level.
    */
   public final void swapBackPart(Packet packet) {
      try {
         int fromSlot = packet.getDataInput().readUnsignedByte();
         int toSlot = packet.getDataInput().readUnsignedByte();
         Part part;
         if(isNotNull(part = this.frontParts[fromSlot])) {
            if(isEqual(part.parent.position, constants31[19])) {
               GameScreen.primaryBonus += part.level;
            }

            if(isEqual(part.parent.position, constants31[29])) {
               GameScreen.secondaryBonus += part.level;
            }

            this.frontParts[fromSlot] = null;
            if(isNull(this.backParts[toSlot])) {
               part.count = toSlot;
               part.state = constants31[8];
               this.backParts[toSlot] = part;
               "".length();
               if(-" ".length() != -" ".length()) {
                  return;
               }
            } else {
               this.backParts[toSlot].level += part.level;
            }
         }

         GameScreen screen = GameScreen.getInstance();
         GameScreen.getInstance().selectedItem = null;
         screen.hoveredItem = null;
         GameScreen.getInstance().refresh();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(messages[constants31[45]]);
         return;
      }

      "".length();
      if(" ".length() < 0) {
         return;
      }
   }

   private int offsetBy(int value) {
      // Shifts value by partFrame whole blocks of constants31[6].
      return value + this.partFrame * constants31[6];
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }
}
