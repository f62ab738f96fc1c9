/*
 * Char holds one character's equipment and bag as item arrays, along with a set of short state
 * values and many static flags. Items move between the bag (boxSlots), the equipment array
 * (frames) and a second equipped array (parts). Every move rewrites the item's depth to its new
 * index, and equipping copies level suffixes back into rotation, code and defShort. Packet
 * handling, sorting and animation methods all read and write these same fields. Every array index
 * and value comes from the static constants130 table, which must be filled before any method runs;
 * clears resets every static declared here, including that table.
 */
package game;

public class Char extends Actor {
    private static DataCache cache;
    public static boolean debugEnabled;
    public static boolean paused;
    private static Char instance;
    public static boolean enabled2;
    public CharInfo info;
    public long startTime;
    public static boolean active3;
    public long startTime2;
    public int posY;
    public short speedY;
    public static boolean locked;
    public short cooldown2;
    public static SceneInfo sceneInfo;
    public static boolean active4;
    public static boolean autoAim;
    public static boolean audioEnabled;
    public static boolean visible;
    public short facing;
    public boolean flipped2;
    public static boolean alive;
    public static boolean getStepY;
    public static int frameCounter;
    public boolean moving;
    public short rotation;
    public static int counter;
    public static int counter2;
    /**
     * Row offset picked by updateAutoState, either from how far autoCounter has advanced through a
     * row or copied from autoCounter while idle.
     */
    private int baseOffset;
    public static boolean active;
    private static boolean autoDisabled;
    public static int debugLevel;
    private short bodySlotShort;
    public CharStats stats;
    public int baseX2;
    public static boolean debugDraw;
    /**
     * Equipment array indexed by an item's level.rankThird; an equipped item's depth holds that
     * index.
     */
    public Item[] frames;
    public static boolean debugDraw2;
    public static boolean showHealth;
    public boolean boxOpenFlag;
    /**
     * Frame counter that updateAutoState advances and wraps to zero once it passes the last entry
     * of the current autoGrid row.
     */
    private int autoCounter;
    public int boxCapacity;
    public static boolean lowDetail;
    public Buff[] effects5;
    public static int bestScore;
    public short armor2;
    public static boolean canAttack;
    public static boolean bossSpawned;
    public static boolean canMove;
    public static boolean flipped;
    private static EffectTemplate[] effects2;
    private int fireCounter;
    public static int clickCount;
    private byte bodyIndexByte;
    public static boolean battleFlag;
    /**
     * Cycling index for drawAutoPanel; it advances only on some game ticks and is kept below the
     * region's computed total.
     */
    private int rotateIndex;
    /**
     * Second equipped array, addressed by rankThird minus constants130[53] rather than by
     * rankThird directly.
     */
    public Item[] parts;
    public static boolean dirty;
    public static int dropCount;
    public static boolean fixed;
    public short damageMod;
    public short defShort;
    /**
     * Log labels filled by initMessages; catch blocks print entries from here, so it must be set
     * before those paths can fail.
     */
    private static String[] messages;
    public static boolean debugDraw3;
    public int state;
    public static boolean freeze;
    public boolean attacking;
    public static boolean flipY;
    /**
     * Lookup table that supplies every index, threshold and result value in this class; all
     * methods read it, so it cannot be null when they run.
     */
    private static int[] constants130;
    public short actionFlags;
    public static int frameBudget;
    public static int[][][] frameData;
    public short code;
    /**
     * Row of autoGrid that updateAutoState selects for the current state; the wrap check also
     * measures that row.
     */
    private int autoTarget;
    private static short code2;
    public short altSlot;
    private short guardSlot;
    private short auxSlot;
    public static boolean chatOpen;
    public static byte[] bytes;
    public static boolean fastForward;
    public static boolean autosave;
    public static int frameRate;
    public static int capacity;
    public short gridCode;
    /**
     * Bag array; each item in it records its own index in depth, and mergeStackedItems relies on
     * that to clear merged slots.
     */
    public Item[] boxSlots;
    public static boolean hasBorder;
    public static boolean attackFlag;
    public short dirShort;
    public static boolean isFinished;
    /**
     * Frame rows used by updateAutoState; when null, the animation state is not updated at all.
     */
    private int[][] autoGrid;
    public static boolean busyFlag;
    public static boolean isLocked;
    public static boolean fogOfWar;

    /**
     * Copies chosen entries of values into fields, with each source position taken from
     * constants130. The array must be long enough for the largest index used, or
     * ArrayIndexOutOfBoundsException is thrown before later fields are set.
     */
    public final void applyShortValues(short[] values) {
      this.damageMod = values[constants130[0]];
      this.cooldown2 = values[constants130[5]];
      this.altSlot = values[constants130[10]];
      this.armor2 = values[constants130[8]];
      this.dirShort = values[constants130[7]];
      this.guardSlot = values[constants130[4]];
      this.actionFlags = values[constants130[30]];
      this.bodySlotShort = values[constants130[13]];
      this.speedY = values[constants130[34]];
      this.auxSlot = values[constants130[24]];
      // bodyIndexByte is reset before the check so a value from an earlier call does not survive
      // when guardSlot is under the threshold.
      this.bodyIndexByte = (byte) constants130[0];
      // a value above the threshold carries an extra index in its overflow
      if (isGreater(this.guardSlot, constants130[338])) {
          // The excess over constants130[338] becomes bodyIndexByte (a guardSlot of threshold plus
          // 3 gives 3), and the byte cast keeps only the low 8 bits; guardSlot is then replaced by
          // constants130[54].
          this.bodyIndexByte = (byte)(this.guardSlot - constants130[338]);
          this.guardSlot = (short) constants130[54];
      }
    }
    
    /**
     * The result is not a literal but whether a table entry is non-zero: constants130[0] when all
     * three checks on stats.kind pass, otherwise constants130[5].
     */
    public final boolean hasFullSet() {
      if (isEqual(stats.kind, constants130[10]) && isEqual(stats.kind, constants130[7]) && isEqual(stats.kind, constants130[30])) {
        return constants130[0] != 0;
      }
      return constants130[5] != 0;
    }

    // Equips the bag item at the given slot, moving whatever held its target slot back into the bag.
    public final void moveSlotByIndex(int slot) {
       // The slot must hold an item; a null entry throws NullPointerException here, and nothing in
       // this method catches it.
       Item item = this.boxSlots[slot];
      if (isSet(item.isIdle() ? 1 : 0)) {
        item.marked = constants130[5] != 0;
        item.state = constants130[4];
        Item slotItem = this.frames[item.level.rankThird];
        // The bag slot is emptied before the swap so that the displaced equipped item can take it.
        this.boxSlots[slot] = null;
        if (slotItem != null) {
          slotItem.state = constants130[8];
          this.frames[item.level.rankThird] = null;
          slotItem.depth = slot;
          this.boxSlots[slot] = slotItem;
        } 
        // depth is rewritten to the equipment index before storing, keeping depth equal to the
        // item's position in frames.
        item.depth = item.level.rankThird;
        this.frames[item.depth] = item;
        // After any swap, every equipped item is rescanned and its suffix is copied by rank into
        // rotation, code or defShort. A rank with no item leaves its field at its old value.
        for (int i = constants130[0]; !isAtLeast12(i, this.frames.length); i++) {
          Item slotItem1;
          if ((slotItem1 = this.frames[i]) != null) {
            if (isEqual32(slotItem1.level.rankThird, constants130[5])) {
              this.rotation = slotItem1.level.suffix;
            } else if (isEqual32(slotItem1.level.rankThird, constants130[10])) {
              this.code = slotItem1.level.suffix;
            } else if (isEqual32(slotItem1.level.rankThird, constants130[30])) {
              this.defShort = slotItem1.level.suffix;
            } 
          }
        } 
        return;
      } 
      // An item that is not idle but is in range goes to parts instead. If neither test passes,
      // the method changes nothing.
      if (isSet(item.inRange() ? 1 : 0)) {
        item.marked = constants130[5] != 0;
        item.state = constants130[70];
        this.boxSlots[slot] = null;
        for (int i = constants130[0]; !isAtLeast12(i, this.parts.length); i++) {
          Item slotItem;
          int partIndex;
          // Only the loop index equal to partIndex does any work, so a partIndex outside the parts
          // bounds places nothing.
          if (isEqual32(partIndex = item.level.rankThird - constants130[53], i)) {
            if ((slotItem = this.parts[partIndex]) != null) {
              slotItem.state = constants130[70];
              this.parts[partIndex] = null;
              slotItem.depth = slot;
              this.boxSlots[slot] = slotItem;
            } 
            // depth records rankThird, not partIndex, so for parts items it differs from the array
            // position by constants130[53].
            item.depth = item.level.rankThird;
            this.parts[partIndex] = item;
            break;
          } 
        } 
      } 
    }

    // Merges stackable bag items of the same kind, then moves the remaining items to the front.
    public final void mergeStackedItems() {
        try {
          // Candidates are bag items with rankSecond set that are not selected; all other items
          // are left in place.
          ObjectList itemList = new ObjectList();
          Item[] bag = this.boxSlots;
          int length = bag.length;
          for (int i = constants130[0]; !isAtLeast12(i, length); i++) {
            Item item = bag[i];
            if (item != null && isSet(item.level.rankSecond ? 1 : 0) && isZero(item.selected ? 1 : 0))
              itemList.addElement(item); 
          } 
          for (int i = constants130[0]; !isAtLeast12(i, itemList.size()); i++) {
            Item item;
            if ((item = (Item)itemList.elementAt(i)) != null)
              for (int j = i + constants130[5]; !isAtLeast12(j, itemList.size()); j++) {
                Item otherItem;
                // Two items merge only when their levels are equal and their marked flags match.
                // The first keeps the summed weight, and the second's bag slot is cleared through
                // its depth.
                if ((otherItem = (Item)itemList.elementAt(j)) != null && isSet(item.level.equals(otherItem.level) ? 1 : 0) && isEqual32(item.marked ? 1 : 0, otherItem.marked ? 1 : 0)) {
                  item.weight += otherItem.weight;
                  this.boxSlots[otherItem.depth] = null;
                  // Nulling the list entry stops a merged item from being matched or merged again
                  // by a later outer pass.
                  itemList.setElementAt(null, j);
                } 
              }  
          } 
          // Compaction moves each item to the first empty slot at or before its index, keeping
          // relative order. For example, [A, null, B] becomes [A, B, null], and B's depth becomes
          // 1.
          for (int i = constants130[0]; !isAtLeast12(i, this.boxSlots.length); i++) {
            if (this.boxSlots[i] != null)
              for (int j = constants130[0]; !isGreater(j, i); j++) {
                if (isNull(this.boxSlots[j])) {
                  this.boxSlots[j] = this.boxSlots[i];
                  this.boxSlots[j].depth = j;
                  this.boxSlots[i] = null;
                  break;
                } 
              }  
          } 
        } catch (Exception exception) {
          exception.printStackTrace();
          System.out.println(messages[constants130[30]]);
        } 
    }

    /**
     * Reads the packet fields in a fixed order: header, bonusX, bonusY, the equipment index, the
     * bag index, then currentSlot. This order must match what the sender writes.
     */
    public final void readItemMove(Message packet) {
        try {
          readHeader(packet);
          myChar().bonusX = packet.getInput().readShort();
          myChar().bonusY = packet.getInput().readShort();
          Item slotItem = this.frames[packet.getInput().readUnsignedByte()];
          slotItem.state = constants130[8];
          // The old equipment index, still held in depth, decides whether rotation is reset or
          // updateFlagState or updateSpeedState runs for the removed item.
          if (isEqual32(slotItem.depth, constants130[5])) {
            this.rotation = (short) constants130[15];
          } else if (isEqual32(slotItem.depth, constants130[10])) {
            updateFlagState();
          } else if (isEqual32(slotItem.depth, constants130[30])) {
            updateSpeedState();
          } 
          // The equipment slot is cleared before depth is overwritten with the bag index read
          // next; swapping these two steps would clear the wrong slot.
          this.frames[slotItem.depth] = null;
          slotItem.depth = packet.getInput().readUnsignedByte();
          myChar().currentSlot = packet.getInput().readShort();
          this.boxSlots[slotItem.depth] = slotItem;
          // The quick slot tab's focused and selected items are cleared before refresh so it does
          // not keep pointing at the moved item.
          QuickSlotTab tab = QuickSlotTab.getInstance();
          QuickSlotTab.getInstance().focusedItem = null;
          tab.selectedItem = null;
          QuickSlotTab.getInstance().refresh();
        } catch (Exception exception) {
          exception.printStackTrace();
          System.out.println(messages[constants130[38]]);
        } 
    }

    /**
     * Sizes the array by constants130[50] and fills it through table indices, so it must run after
     * constants130 is set.
     */
    private static void initMessages() {
      messages = new String[constants130[50]];
      messages[constants130[0]] = "Auto";
      messages[constants130[5]] = "Khong the save Auto";
      messages[constants130[10]] = "Auto";
      messages[constants130[8]] = "Khong the load Auto";
      messages[constants130[7]] = "";
      messages[constants130[4]] = "Char.readParam()";
      messages[constants130[30]] = "Char.bagSort()";
      messages[constants130[13]] = "Char.boxSort()";
      messages[constants130[34]] = "loi paint charskill";
      messages[constants130[24]] = " ";
      messages[constants130[37]] = " ";
      messages[constants130[21]] = "";
      messages[constants130[38]] = "Char.itemBodyToBag()";
      messages[constants130[41]] = "Char.itemBagToBox()";
      messages[constants130[45]] = "Char.itemBoxToBag()";
      messages[constants130[15]] = " ";
      messages[constants130[19]] = " ";
      messages[constants130[29]] = " ";
      messages[constants130[47]] = " ";
      messages[constants130[48]] = "Char.itemBagToBox()";
      messages[constants130[1]] = "";
      messages[constants130[33]] = "";
      messages[constants130[49]] = "-";
    }

    private static boolean isNotNull30(Object obj) {
      return (obj != null);
    }

    public final void drawAutoPanel(GraphicsContext g, int baseX, int baseY, int flipped) {
      Animation data;
      // Nothing is drawn when loadRegion returns null for altSlot.
      if ((data = loadRegion(this.altSlot, (constants130[0] != 0))) != null) {
        if (isZero(GameCanvas.gameTick % constants130[30])) {
          int total;
          // A zero quotient is replaced before the modulo, because % by zero throws
          // ArithmeticException in Java.
          if (isZero(total = data.entries.size() / constants130[6]))
            total = constants130[5]; 
          this.rotateIndex = (byte)((this.rotateIndex + constants130[5]) % total);
        } 
        // Both passes use the same position and offsetX(flipped), and the second pass is painted
        // after the first.
        data.paintCellsAlt(g, baseX, baseY, offsetX(flipped), constants130[0]);
        data.paintCells(g, baseX, baseY, offsetX(flipped), constants130[0]);
      } 
    }

    /**
     * Returns a five-value table chosen by a code, or null. With the box flag set, the code is the
     * header of the item in frames[constants130[41]]; otherwise it is gridCode. In both paths,
     * each of the three matching codes maps to the same table entries (300 to 304, 306 to 310, 311
     * to 315).
     */
    private int[] buildAutoSlots() {
      if (isEqual(this.state, constants130[30]) && isEqual(this.state, constants130[5]) && isEqual(this.state, constants130[10]) && isEqual(this.state, constants130[37]) && isEqual(this.state, constants130[21]))
        return null; 
      int[] slots = null;
      if (isSet(this.boxOpenFlag ? 1 : 0)) {
        // An empty equipment slot or an unmatched header leaves slots null.
        if (this.frames[constants130[41]] != null)
          if (isEqual32(this.frames[constants130[41]].level.header, constants130[299])) {
            // The array has constants130[4] entries, and only the five positions at table indices
            // 0, 5, 10, 8 and 7 are filled.
            slots = new int[constants130[4]];
            slots[constants130[0]] = constants130[300];
            slots[constants130[5]] = constants130[301];
            slots[constants130[10]] = constants130[302];
            slots[constants130[8]] = constants130[303];
            slots[constants130[7]] = constants130[304];
          } else if (isEqual32(this.frames[constants130[41]].level.header, constants130[305])) {
            slots = new int[constants130[4]];
            slots[constants130[0]] = constants130[306];
            slots[constants130[5]] = constants130[307];
            slots[constants130[10]] = constants130[308];
            slots[constants130[8]] = constants130[309];
            slots[constants130[7]] = constants130[310];
          } else if (isEqual32(this.frames[constants130[41]].level.header, constants130[260])) {
            slots = new int[constants130[4]];
            slots[constants130[0]] = constants130[311];
            slots[constants130[5]] = constants130[312];
            slots[constants130[10]] = constants130[313];
            slots[constants130[8]] = constants130[314];
            slots[constants130[7]] = constants130[315];
          }  
      } else {
        // This code returns null at once, before the three table matches are tried.
        if (isEqual32(this.gridCode, constants130[54])) {
          return null;
        } 
        if (isEqual32(this.gridCode, constants130[299])) {
          slots = new int[constants130[4]];
          slots[constants130[0]] = constants130[300];
          slots[constants130[5]] = constants130[301];
          slots[constants130[10]] = constants130[302];
          slots[constants130[8]] = constants130[303];
          slots[constants130[7]] = constants130[304];
        } else if (isEqual32(this.gridCode, constants130[305])) {
          slots = new int[constants130[4]];
          slots[constants130[0]] = constants130[306];
          slots[constants130[5]] = constants130[307];
          slots[constants130[10]] = constants130[308];
          slots[constants130[8]] = constants130[309];
          slots[constants130[7]] = constants130[310];
        } else if (isEqual32(this.gridCode, constants130[260])) {
          slots = new int[constants130[4]];
          slots[constants130[0]] = constants130[311];
          slots[constants130[5]] = constants130[312];
          slots[constants130[10]] = constants130[313];
          slots[constants130[8]] = constants130[314];
          slots[constants130[7]] = constants130[315];
        } 
      }
      return slots;
    }

    private static boolean isNegative(int i) {
      return (i < 0);
    }

    // Advances the animation frame counter and picks the frame row for the current state.
    private void updateAutoState() {
      // Runs only when the actionFlags test passes, the character is moving and autoGrid exists.
      if (isAtMost(this.actionFlags, constants130[54]) && isSet(this.moving ? 1 : 0) && this.autoGrid != null) {
        this.autoCounter += constants130[5];
        if (isSet(this.attacking ? 1 : 0)) {
          this.autoTarget = constants130[4];
        } else if (isEqual(this.state, constants130[5]) && isEqual(this.state, constants130[30])) {
          if (isEqual(this.state, constants130[10]) && isEqual(this.state, constants130[37])) {
            if (isEqual32(this.state, constants130[8])) {
              this.autoTarget = constants130[10];
            } else if (isEqual32(this.state, constants130[7])) {
              this.autoTarget = constants130[8];
            } else if (isEqual32(this.state, constants130[45])) {
              this.autoTarget = constants130[7];
            } 
          } else {
            this.autoTarget = constants130[5];
            // The selected row is split into segments of length row / constants130[8]. The counter
            // is compared against one segment and against the segment shifted left by
            // constants130[5] to pick one of three offsets.
            int segment = this.autoGrid[this.autoTarget].length / constants130[8];
            if (isLess(this.autoCounter, segment)) {
              this.baseOffset = constants130[0];
            } else if (isLess(this.autoCounter, segment << constants130[5])) {
              this.baseOffset = constants130[5];
            } else {
              this.baseOffset = constants130[10];
            } 
          }
        } else {
          this.autoTarget = constants130[0];
          // In the idle branch, the counter flips between two values based on gameTick. A dirShort
          // above constants130[54] overrides this with baseX2, and baseOffset follows whichever
          // value was chosen.
          this.autoCounter = isGreater(GameCanvas.gameTick % constants130[1], constants130[38]) ? constants130[5] : constants130[0];
          if (isGreater(this.dirShort, constants130[54]))
            this.autoCounter = this.baseX2; 
          this.baseOffset = this.autoCounter;
        } 
        // Wrapping here keeps autoCounter within the current row after any of the branches above.
        if (isGreater(this.autoCounter, this.autoGrid[this.autoTarget].length - constants130[5]))
          this.autoCounter = constants130[0]; 
      } 
    }

    /**
     * Only static fields are reset; instance fields of existing Char objects keep their values.
     * Because constants130 becomes null, any method that reads it throws until the table is set
     * again.
     */
    public static void clears() {
        cache = null;
        debugEnabled = false;
        paused = false;
        instance = null;
        enabled2 = false;
        active3 = false;
        locked = false;
        sceneInfo = null;
        active4 = false;
        autoAim = false;
        audioEnabled = false;
        visible = false;
        alive = false;
        getStepY = false;
        frameCounter = 0;
        counter = 0;
        counter2 = 0;
        active = false;
        autoDisabled = false;
        debugLevel = 0;
        debugDraw = false;
        debugDraw2 = false;
        showHealth = false;
        lowDetail = false;
        bestScore = 0;
        canAttack = false;
        bossSpawned = false;
        canMove = false;
        flipped = false;
        effects2 = null;
        clickCount = 0;
        battleFlag = false;
        dirty = false;
        dropCount = 0;
        fixed = false;
        messages = null;
        debugDraw3 = false;
        freeze = false;
        flipY = false;
        constants130 = null;
        frameBudget = 0;
        frameData = null;
        code2 = 0;
        chatOpen = false;
        bytes = null;
        fastForward = false;
        autosave = false;
        frameRate = 0;
        capacity = 0;
        hasBorder = false;
        attackFlag = false;
        isFinished = false;
        busyFlag = false;
        isLocked = false;
        fogOfWar = false;
    }
    
}
