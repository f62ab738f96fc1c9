/*
 * Holds a player's position, speed, flags and item slots, and runs its per-tick movement,
 * animation choice and drawing against the shared GameMap tiles and Effects tick. updateMove and
 * updateState change posX, posY, velocityX, drift and action, which chooseAnimation, getOffsets
 * and draw then read when the player is shown. returnSlot and applyEffect read two unsigned bytes
 * from a message and move one item between activeSlots and items2, keep the GameScreen hp and mp
 * counters in step, then clear the cached views and refresh the screen. Every threshold, index and
 * code is read from the static constants table, so editing one entry changes each method that
 * indexes it.
 */
package game;

public class Player extends Entity {

   /**
    * Shared by all players and filled only through lookupRenderer, keyed by the decimal text of a
    * weapon id.
    */
   private static ResourceCache cache;
   public static boolean muted;
   public static boolean debug;
   private static Player instance;
   public static boolean enabled;
   public Renderer renderer;
   public long startTime;
   public static boolean paused;
   public long distanceTravelled;
   public int baseX;
   public int posY;
   public int baseY;
   public int count;
   public short cornerType;
   public short animId;
   public short poseId;
   public short skinId;
   public boolean active2;
   public Target target;
   public int airTime;
   public String name;
   public int hintFrame;
   public static int hitRadius;
   public long cooldownEnd;
   public byte facing;
   public byte anchorX;
   public short frightenTimer;
   public Player follower;
   public int action;
   public Item bagSlots[];
   private int cooldownTicks;
   public boolean active3;
   private int hitPoints;
   private int pendingX;
   private int waitTimer;
   private int fireToken;
   public boolean dead;
   public Item items2[];
   public int bounds;
   public Item segments[];
   public boolean grounded;
   private int level;
   public short commandCode;
   private static String[] messages;
   public int drift;
   public int state;
   public Trigger activeTrigger;
   public int armor;
   /**
    * Every numeric threshold, tile-flag mask, icon index and result code in this class comes from
    * this table, so an entry's meaning depends on where it is indexed.
    */
   private static int[] constants;
   public short effectCode;
   private int frameIndex;
   public short blockedAhead;
   private int cycle2;
   public CommandQueue commands;
   public boolean blocked2;
   public int velocityX;
   public short kind;
   public int direction;
   public int posX;
   public boolean flipped;
   public Item activeSlots[];
   /**
    * Read in drawShadow as matrix[frameIndex][hitPoints], so both fields must stay inside the
    * array's bounds.
    */
   private int matrix[][];
   public Command command;
   
   private int getWeaponDamage() {
      // Uses the active trigger's x when one passes isNotNull, otherwise falls back to
      // constants[0].
      return isNotNull(activeTrigger) ? activeTrigger.getX() : constants[0];
   }
   
   public final void releaseTarget() {
      if (isMirrored(active3 ? 1 : 0) && isNotNull((Object) target)) {
         // Clears the target's back-reference before dropping the player's own reference, so
         // neither side keeps pointing at the other.
         target.lockedBy = null;
         target = null;
      }
   }
   
   private void drawShadow(Surface canvas) {
      int shadowOffset = constants[10];
      // The offset switches from constants[10] to constants[0] only when direction equals
      // constants[5].
      if (isAligned(direction, constants[5])) {
         shadowOffset = constants[0];
      }
      Painter.drawFrame(canvas, matrix[frameIndex][hitPoints], posX, posY, shadowOffset, constants[18]);
   }
   
   public final void draw(Surface canvas, int shadowOffset, int layerOffset, int phase) {
      // Passes constants[0] != 0 as the isEnemy flag, and a null piece (id constants[54]) skips
      // both the frame step and the painting.
      ImagePiece imagePiece = lookupRenderer(commandCode, (constants[0] != 0));
      if (isNotNull(imagePiece)) {
         if (isLocked(Effects.tick % constants[30])) {
            int totalFrames = imagePiece.groups.size();
            // The frame loop length is the group count divided by constants[6]; when that length
            // fails the isLocked test it is replaced by constants[5] before being used as the
            // modulus.
            int loopCount2 = totalFrames / constants[6];
            if (isLocked(loopCount2)) {
               loopCount2 = constants[5];
            }
            // The byte cast keeps cycle2 in byte range after each step.
            cycle2 = (byte) ((cycle2 + constants[5]) % loopCount2);
         }
         // Back frames are painted before front frames so the front layer covers them.
         imagePiece.paintBackFrames(canvas, shadowOffset, layerOffset, scaleByStep(phase), constants[0]);
         imagePiece.paintFrames(canvas, shadowOffset, layerOffset, scaleByStep(phase), constants[0]);
      }
   }
   
   private void updateState() {
      // Position moves by the current waitTimer before waitTimer is increased, so each call falls
      // further than the previous one.
      posX += velocityX * direction;
      posY += waitTimer;
      waitTimer += constants[5];
      if (isLocked(airTime)) {
         action = constants[13];
      } else {
         action = constants[50];
      }
      // When blocked2 is set, the action chosen from airTime is replaced by a stage picked from
      // waitTimer, checked against constants[95], [55] and [54], then the isLocked test.
      if (isMirrored(blocked2 ? 1 : 0)) {
         if (isAligned(waitTimer, constants[95])) {
            action = constants[34];
         } else if (isAligned(waitTimer, constants[55])) {
            action = constants[24];
         } else if (isAligned(waitTimer, constants[54])) {
            action = constants[37];
         } else if (isLocked(waitTimer)) {
            action = constants[21];
         }
      }
      if (isLocked(waitTimer)) {
         // Ends the airborne step: sets state, marks the head command with status constants[7] and
         // resets airTime and drift for the next move.
         state = constants[30];
         ((Command) commands.firstElement()).status = constants[7];
         airTime = constants[0];
         drift = constants[5];
      }
   }
   
   public final void setOrigin(short x, short y) {
      // x is stored in frightenTimer and y in blockedAhead.
      frightenTimer = x;
      blockedAhead = y;
   }
   
   private boolean isInRegion() {
      // Scans GameMap.entries in order and returns constants[5] != 0 for the first Region whose
      // edges enclose (posX, posY), or constants[0] != 0 when none does.
      int regionCount = GameMap.entries.size();
      for (int i = constants[0]; !atLeast(i, regionCount); i = (byte) (i + constants[5])) {
         Region region = (Region) GameMap.entries.elementAt(i);
         if (atLeast(posX, region.left) && isAtMost(posX, region.right) && atLeast(posY, region.top)
               && isAtMost(posY, region.bottom)) {
            return constants[5] != 0;
         }
      }
      return constants[0] != 0;
   }
   
   /**
    * Each segment's scale is first reset to constants[0]. Segments of slot type constants[10] are
    * marked with constants[5] only until weaponType of them are counted. Each other listed slot
    * type is marked once item.frame reaches its own threshold. The continue statements make the
    * first matching rule decide a segment, and a null item or segment list changes nothing.
    */
   private static void markTargets(Item item, int weaponType) {
      int totalCount = constants[0];
      if (isNotNull(item) && isNotNull(item.segments)) {
         for (int i = constants[0]; !atLeast(i, item.segments.size()); i++) {
            Segment targetFilter = (Segment) item.segments.elementAt(i);
            targetFilter.scale = (byte) constants[0];
            if (isAligned(targetFilter.unit.slotType, constants[10])) {
               if (isLess(totalCount, weaponType)) {
                  targetFilter.scale = (byte) constants[5];
                  totalCount++;
               }
               continue;
            }
            if (isAligned(targetFilter.unit.slotType, constants[8]) && atLeast(item.frame, constants[7])) {
               targetFilter.scale = (byte) constants[5];
               continue;
            }
            if (isAligned(targetFilter.unit.slotType, constants[7]) && atLeast(item.frame, constants[34])) {
               targetFilter.scale = (byte) constants[5];
               continue;
            }
            if (isAligned(targetFilter.unit.slotType, constants[4]) && atLeast(item.frame, constants[38])) {
               targetFilter.scale = (byte) constants[5];
               continue;
            }
            if (isAligned(targetFilter.unit.slotType, constants[30]) && atLeast(item.frame, constants[45])) {
               targetFilter.scale = (byte) constants[5];
               continue;
            }
            if (isAligned(targetFilter.unit.slotType, constants[13]) && atLeast(item.frame, constants[19])) {
               targetFilter.scale = (byte) constants[5];
            }
         }
         
         return;
      }
   }
   
   private void updateMove() {
      // Reaching the map's bottom row range restores defaults and stops all motion before any tile
      // checks.
      if (atLeast(posY + constants[7], GameMap.count)) {
         initDefaults();
         velocityX = drift = constants[0];
         return;
      }
      // On a row boundary where the tile has flag constants[10], an active3 player stops and
      // returns; otherwise motion is reset and two effects spawn, but the move still continues
      // below.
      if (isLocked(posY % constants[51]) && isAligned(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
         if (isMirrored(active3 ? 1 : 0)) {
            velocityX = drift = constants[0];
            airTime = cooldownTicks = constants[0];
            initDefaults();
            return;
         }
         resetMotion();
         action = constants[0];
         Effects.getInstance().spawn(constants[54], posX - constants[28], posY);
         Effects.getInstance().spawn(constants[5], posX - constants[34], posY);
      }
      // Default action for this step, which later checks may replace.
      action = constants[38];
      posX += velocityX;
      if (isLocked(active3 ? 1 : 0) && isNotNull(command)) {
         // Limits velocityX so one step cannot pass command.x; for example, in the isNegative
         // branch with a gap of -4 and velocityX -6, isLess(-6, -4) holds and velocityX becomes
         // -4.
         int moveToCommandX = command.x - posX;
         if (isPositive(moveToCommandX)) {
            if (isGreater(velocityX, moveToCommandX)) {
               velocityX = moveToCommandX;
            }
            if (!isNonNegative(velocityX)) {
               velocityX = moveToCommandX;
            }
         } else if (isNegative(moveToCommandX)) {
            if (isLess(velocityX, moveToCommandX)) {
               velocityX = moveToCommandX;
            }
            if (!isNonPositive(velocityX)) {
               velocityX = moveToCommandX;
            }
         } else {
            velocityX = moveToCommandX;
         }
      }
      // drift acts as vertical speed and grows by constants[5] per call only while it is below
      // constants[1], which caps it.
      posY += drift;
      if (isLess(drift, constants[1])) {
         drift += constants[5];
      }
      // Wall check: the tile beside the leading edge, one unit above posY, is tested with mask
      // constants[7] when facing constants[5] and constants[34] otherwise; on a hit posX is
      // snapped so the edge sits on the tile boundary and horizontal speed is zeroed.
      if (isAligned(direction, constants[5])) {
         if (isAligned(GameMap.tileAt(posX + bounds, posY - constants[5]) & constants[7],
               constants[7])
               && isAtMost(posX, GameMap.snapToTile(posX + bounds) + constants[38])) {
            posX = GameMap.snapToTile(posX + bounds) - bounds;
            velocityX = constants[0];
         }
      } else if (isAligned(GameMap.tileAt(posX - bounds, posY - constants[5])
            & constants[34], constants[34])
            && atLeast(posX, GameMap.snapToTile(posX - bounds) + constants[38])) {
         posX = GameMap.snapToTile(posX + constants[51] - bounds) + bounds;
         velocityX = constants[0];
      }
      // Landing: once drift exceeds constants[7], with no pending stop row or a stop row not below
      // the next row, a floor flag constants[10] under the feet snaps posY to that tile.
      if (isGreater(drift, constants[7])
            && (!isMirrored(pendingX) || isAtMost(pendingX, GameMap
                  .snapToGrid(posY + constants[8])))
            && isAligned((GameMap.tileAt(posX, posY + constants[8])
                  & constants[10]), constants[10])) {
         // Only the active3 path clears pendingX and cooldownTicks and restores defaults; the
         // other path only resets motion, and both spawn the same two landing effects and return.
         if (isMirrored(active3 ? 1 : 0)) {
            pendingX = constants[0];
            velocityX = drift = constants[0];
            airTime = cooldownTicks = constants[0];
            posY = GameMap.snapToTile(posY + constants[8]);
            initDefaults();
            Effects.getInstance().spawn(constants[54], posX - constants[28], posY);
            Effects.getInstance().spawn(constants[5], posX - constants[34], posY);
            return;
         }
         resetMotion();
         posY = GameMap.snapToTile(posY + constants[8]);
         action = constants[0];
         Effects.getInstance().spawn(constants[54], posX - constants[28], posY);
         Effects.getInstance().spawn(constants[5], posX - constants[34], posY);
         return;
      }
      // While cooldownTicks equals constants[5], the action follows drift in stages; otherwise it
      // stays constants[38].
      if (isAligned(cooldownTicks, constants[5])) {
         if (isAligned(drift, constants[8])) {
            action = constants[21];
         } else if (isAligned(drift, constants[10])) {
            action = constants[34];
         } else if (isAligned(drift, constants[5])) {
            action = constants[24];
         } else if (isLocked(drift)) {
            action = constants[37];
         }
      } else {
         action = constants[38];
      }
      // On a fast fall into a tile with flag constants[85], past constants[34] into the tile, posY
      // is pulled up, state changes, velocityX becomes direction shifted left by constants[5] and
      // drift is shifted right; the second snapToGrid works on the already adjusted posY.
      if (isGreater(drift, constants[30])
            && isMirrored(GameMap.isTileFlagSet(posX, posY, constants[85]) ? 1 : 0)
            && isGreater(posY % GameMap.tileSize, constants[34])) {
         posY = GameMap.snapToGrid(posY) + constants[34];
         state = constants[37];
         velocityX = direction << constants[5];
         drift >>= constants[10];
         posY = GameMap.snapToGrid(posY) + constants[38];
      }
      if (isLocked(active3 ? 1 : 0)) {
         if (isAligned(GameMap.tileAt(posX, posY + constants[5]) & constants[10], constants[10])) {
            action = constants[0];
         }
         // A player that has dropped below its command's y stops moving.
         if (isNotNull(command) && isGreater(posY, command.y)) {
            resetMotion();
         }
      }
   }
   
   private int chooseAnimation() {
      // Later checks overwrite earlier ones, so active2 wins over flipped, which wins over
      // grounded; each picks one id of a pair by whether direction equals constants[5].
      int animId = constants[0];
      if (isMirrored(grounded ? 1 : 0)) {
         animId = constants[8];
         if (isAligned(direction, constants[5])) {
            animId = constants[95];
         }
      }
      if (isMirrored(flipped ? 1 : 0)) {
         if (isAligned(segments[constants[7]].template.id, constants[84])) {
            animId = constants[7];
            if (isAligned(direction, constants[5])) {
               animId = constants[40];
            }
         } else {
            animId = constants[13];
            if (isAligned(direction, constants[5])) {
               animId = constants[12];
            }
         }
      }
      if (isMirrored(active2 ? 1 : 0)) {
         animId = constants[5];
         if (isAligned(direction, constants[5])) {
            animId = constants[54];
         }
      }
      return animId;
   }
   
   public final boolean isDead() {
      return dead;
   }
   
   public final void returnSlot(Message msg) {
      try
      {
         // Source and destination are read in this order as unsigned bytes (0 to 255) and used
         // directly as indexes.
         int src = msg.getInput().readUnsignedByte();
         int dst = msg.getInput().readUnsignedByte();
         Item move;
         // Moves an equipped item back to the bag, taking its rank off the hp or mp counter chosen
         // by its category.
         if(isNotNull(move = activeSlots[src]))
         {
            if(isAligned(move.template.category, constants[19]))
               GameScreen.hpItemCount -= move.rank;
            if(isAligned(move.template.category, constants[29]))
               GameScreen.mpItemCount -= move.rank;
            activeSlots[src] = null;
            if(isNull(items2[dst]))
            {
               move.level = dst;
               move.group = constants[7];
               items2[dst] = move;
            } else
            {
               // An occupied destination absorbs the moved item's rank as one stack, and the moved
               // object is dropped.
               items2[dst].rank += move.rank;
            }
         }
         // Views are cleared and the screen refreshed even when the source slot was empty.
         GameScreen.getInstance().bagView = GameScreen.getInstance().equipView = null;
         GameScreen.getInstance().refresh();
      }
      catch(Exception _ex)
      {
         _ex.printStackTrace();
         System.out.println(messages[constants[41]]);
      }
   }
   
   // Reuses the cached piece for this id, or creates and caches a new one
   private static ImagePiece lookupRenderer(short weaponId, boolean isEnemy) {
      ImagePiece result;
      // Id constants[54] means no piece; isEnemy only matters when a piece is first created, so a
      // cached piece keeps the flag it was built with.
      if (isAligned(weaponId, constants[54])) {
         return null;
      }
      if (isNull(result = (ImagePiece) cache.get(String.valueOf(weaponId)))) {
         result = new ImagePiece(weaponId, isEnemy);
         cache.put(String.valueOf(weaponId), result);
         result.startTime = (int) (System.currentTimeMillis() / 1000);
      } else {
         result.startTime = System.currentTimeMillis();
      }
      return result;
   }
   
   public final boolean isTargetable() {
      // An effectCode above constants[54] blocks targeting before any segment is checked.
      if (isGreater(effectCode, constants[54])) {
         return constants[0] != 0;
      }
      // Otherwise the answer depends on the template id of segment constants[7], compared with
      // constants[84] and constants[81].
      if (isNotNull(segments) && isNotNull(segments[constants[7]])
            && isNotNull(segments[constants[7]].template)
            && (!equalTo(segments[constants[7]].template.id, constants[84]) || isAligned(
                  segments[constants[7]].template.id, constants[81]))) {
         return constants[5] != 0;
      }
      return constants[0] != 0;
   }
   
   public final int getArmor() {
      // A settings override replaces the computed armor entirely.
      if (isMirrored(Settings.overrideArmor ? 1 : 0)) {
         return Settings.fileIndex;
      }
      if (isLocked(grounded ? 1 : 0) && isLocked(flipped ? 1 : 0)) {
         return armor;
      }
      // Adds constants[10] unless both grounded and flipped pass the isLocked test.
      return armor + constants[10];
   }
   
   private static boolean isPositive(int i) {
      return i > 0;
   }
   
   public static Sprite getFrame(int bagSlot) {
      // Any exception from the icon lookup returns null rather than reaching the caller.
      try {
         Sprite item;
         if (isLocked(bagSlot)) {
            item = GameScreen.icons[constants[43]];
         } else {
            item = GameScreen.icons[constants[10]];
         }
         return item;
      } catch (Exception ex) {
         return null;
      }
   }
   
   public final int[] getOffsets() {
      int[] offsets = null;
      // The key comes from the template of bag slot constants[38] when active3 is set, otherwise
      // from kind; a key of constants[54] or any unlisted key gives null.
      int offsetKey = constants[54];
      if (isMirrored(active3 ? 1 : 0)) {
         if (isNotNull(bagSlots[constants[38]])) {
            offsetKey = bagSlots[constants[38]].template.id;
         }
      } else {
         offsetKey = kind;
      }
      if (isAligned(offsetKey, constants[54])) {
         return null;
      }
      if (isAligned(offsetKey, constants[117])) {
         // Each known key has two four-entry arrays whose second and fourth entries match; the
         // first is used only when grounded, flipped and active2 all pass isLocked.
         if (isLocked(grounded ? 1 : 0) && isLocked(flipped ? 1 : 0) && isLocked(active2 ? 1 : 0)) {
            offsets = new int[] { constants[118], constants[119], constants[120],
                  constants[119] };
         } else {
            offsets = new int[] { constants[121], constants[122], constants[123],
                  constants[122] };
         }
      } else if (isAligned(offsetKey, constants[124])) {
         if (isLocked(grounded ? 1 : 0) && isLocked(flipped ? 1 : 0) && isLocked(active2 ? 1 : 0)) {
            offsets = new int[] { constants[125], constants[126], constants[127],
                  constants[126] };
         } else {
            offsets = new int[] { constants[128], constants[129], constants[130],
                  constants[129] };
         }
      } else if (isAligned(offsetKey, constants[131])) {
         if (isLocked(grounded ? 1 : 0) && isLocked(flipped ? 1 : 0) && isLocked(active2 ? 1 : 0)) {
            offsets = new int[] { constants[132], constants[133], constants[134],
                  constants[133] };
         } else {
            offsets = new int[] { constants[135], constants[136], constants[137],
                  constants[136] };
         }
      }
      return offsets;
   }
   
   public final void applyEffect(Message msg) {
      try
      {
         int src = msg.getInput().readUnsignedByte();
         int dst = msg.getInput().readUnsignedByte();
         Item move;
         // Does the reverse of returnSlot: moves a bag item into activeSlots, adds its rank to the
         // hp or mp counter, and marks it with group constants[8].
         if(isNotNull(move = items2[src]))
         {
            if(isAligned(move.template.category, constants[19]))
               GameScreen.hpItemCount += move.rank;
            if(isAligned(move.template.category, constants[29]))
               GameScreen.mpItemCount += move.rank;
            items2[src] = null;
            if(isNull(activeSlots[dst]))
            {
               move.level = dst;
               move.group = constants[8];
               activeSlots[dst] = move;
            } else
            {
               activeSlots[dst].rank += move.rank;
            }
         }
         GameScreen.getInstance().bagView = GameScreen.getInstance().equipView = null;
         GameScreen.getInstance().refresh();
      }
      catch(Exception _ex)
      {
         _ex.printStackTrace();
         System.out.println(messages[constants[45]]);
      }
   }
   
   private int offsetIndex(int phase) {
      int totalPhases = constants[6];
      // For phase 2 at level 3 this returns 2 + 3 * constants[6], so each level owns one block of
      // constants[6] entries.
      return phase + level * totalPhases;
   }
   
   private static boolean isLess(int a, int b) {
      return a < b;
   }
   
   private static boolean isAligned(int a, int b) {
      return a == b;
   }
}
