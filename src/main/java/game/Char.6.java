/*
 * Holds one game character's appearance ids, equipped, bag and mount item arrays, and animation
 * counters, plus many static option flags shared by every character. Nearly every step reads its
 * indices and comparison values from the shared constants table, and error output comes from
 * labels, so both must be filled before any method runs; initErrorMessages itself indexes through
 * constants and so must run after it. Items move between bagItems, bodyItems and mountItems
 * through equipItem and readItemMove, and compactItems merges and packs the bag. updateAnimation
 * and getSkillFrames pick frames from state, and drawTop cycles and paints an effect. clears nulls
 * the static tables, so these methods fail until the tables are rebuilt.
 */
package game;

public class Char extends GameObject {
   private static ResourceCache cache;
   public static boolean visible;
   public static boolean enabled;
   private static Char instance;
   public static boolean paused;
   public Sprite sprite;
   public long lastTime;
   public static boolean muted;
   public long startTime;
   public int score;
   public short bagId;
   public static boolean autoMode;
   public short bodyBase;
   public static Palette defaultPalette;
   public static boolean showName;
   public static boolean showHp;
   public static boolean showEffects;
   public static boolean showTitle;
   public short extraPart;
   public boolean moving;
   public static boolean autoAttack;
   public static boolean autoPickup;
   public static int autoSkill;
   public boolean canAnimate;
   public short bodyPart;
   public static int autoHpPercent;
   public static int autoMpPercent;
   /**
    * Frame index chosen by updateAnimation; in the state-driven branch it mirrors frameCounter, in
    * the other branch it comes from which third of the row frameCounter has reached.
    */
   private int displayFrame;
   public static boolean autoRevive;
   private static boolean autoLoaded;
   public static int autoRange;
   private short wingId;
   public CharStatus status;
   public int fixedFrame;
   public static boolean pickAll;
   /**
    * Equipped items, indexed by the item's template type, because equipItem stores each item at
    * bodyItems[template.type].
    */
   public Item[] bodyItems;
   public static boolean pickGold;
   public static boolean pickPotions;
   public boolean usesItemSkin;
   /**
    * Counter that updateAnimation raises on each call and sets back to constants[0] once it passes
    * the last index of the current animation row.
    */
   private int frameCounter;
   public int groupId;
   public static boolean pickEquipment;
   public Buff[] buffs;
   public static int autoDelay;
   public short legBase;
   public static boolean autoBuy;
   public static boolean autoUse;
   public static boolean autoSell;
   public static boolean autoStore;
   private static ImageFrame[] frames;
   private int stepCount;
   public static int autoTarget;
   /**
    * Level split off a large aura id by applyParams; set to constants[0] when the id is not above
    * the threshold.
    */
   private byte auraLevel;
   public static boolean autoChat;
   /**
    * Effect frame that drawTop steps forward and wraps by the effect's frame count.
    */
   private int effectFrame;
   /**
    * Mount items, stored at position template.type minus constants[53].
    */
   public Item[] mountItems;
   public static boolean showMap;
   public static int autoZone;
   public static boolean showFps;
   public short headBase;
   public short headPart;
   /**
    * Messages printed when compactItems or readItemMove catch an exception; filled by
    * initErrorMessages and set to null by clears.
    */
   private static String[] labels;
   public static boolean soundOn;
   public int state;
   public static boolean vibrate;
   public boolean fainted;
   public static boolean lowGraphics;
   // Numeric constants shared by all members, looked up by position.
   private static int[] constants;
   public short mountId;
   public static int autoMapId;
   public static int[][][] frameTable;
   public short legPart;
   private int animRow;
   private static short delay;
   public short effectId;
   private short auraId;
   private short flagId;
   public static boolean autoParty;
   public static byte[] savedData;
   public static boolean autoAccept;
   public static boolean autoDecline;
   public static int autoX;
   public static int autoY;
   public short skinId;
   /**
    * Bag contents; equipItem, compactItems and readItemMove each set an item's index to the bag
    * slot they place it in, and compactItems relies on that match to clear merged items.
    */
   public Item[] bagItems;
   public static boolean showChat;
   public static boolean showParty;
   public short poseId;
   public static boolean showClan;
   /**
    * Frame rows per animation row; updateAnimation does nothing while this is null.
    */
   private int[][] animFrames;
   public static boolean showTips;
   public static boolean showGuide;
   public static boolean showHints;

   /**
    * Each field is read from params at a position taken from constants, so params must be long
    * enough for the largest of those positions, or an ArrayIndexOutOfBoundsException is thrown.
    */
   public final void applyParams(short[] params) {
      this.headBase = params[constants[0]];
      this.bodyBase = params[constants[5]];
      this.effectId = params[constants[10]];
      this.legBase = params[constants[8]];
      this.poseId = params[constants[7]];
      this.auraId = params[constants[4]];
      this.mountId = params[constants[30]];
      this.wingId = params[constants[13]];
      this.bagId = params[constants[34]];
      this.flagId = params[constants[24]];
      // Reset before the check, so a level from an earlier call never lingers when the new aura id
      // is small.
      this.auraLevel = (byte)constants[0];
      // Large aura ids carry a level on top of the base id.
      if (greaterThan(this.auraId, constants[338])) {
         // The excess becomes the level and the id collapses to constants[54]; an aura id three
         // above constants[338] yields level 3.
         this.auraLevel = (byte)(this.auraId - constants[338]);
         this.auraId = (short)constants[54];
      }

   }

   /**
    * Yields constants[0] != 0 when status.type differs from all three of constants[10],
    * constants[7] and constants[30], otherwise constants[5] != 0; status must be non-null.
    */
   public final boolean checkReady() {
      return notEqual(this.status.type, constants[10]) && notEqual(this.status.type, constants[7]) && notEqual(this.status.type, constants[30]) ? constants[0] != 0 : constants[5] != 0;
   }

   /**
    * The slot must hold an item, or the isBodyEquip call throws NullPointerException; an item that
    * is neither body nor mount equipment is left where it is.
    */
   public final void equipItem(int slot) {
      Item item;
      if (isTrue((item = this.bagItems[slot]).isBodyEquip() ? 1 : 0)) {
         item.locked = constants[5] != 0;
         item.location = constants[4];
         // Whatever already occupies the body position for this item's type is taken out so the
         // two can swap.
         Item previous = this.bodyItems[item.template.type];
         this.bagItems[slot] = null;
         // The displaced item goes into the bag slot just vacated and takes that slot as its
         // index, so the bag keeps the same number of items.
         if (isSet(previous)) {
            previous.location = constants[8];
            this.bodyItems[item.template.type] = null;
            previous.index = slot;
            this.bagItems[slot] = previous;
         }

         item.index = item.template.type;
         this.bodyItems[item.index] = item;
         int i = constants[0];
         "".length();
         if ((0x17 ^ 0x13) < 0) {
            return;
         }

         // After the swap every body position is rescanned, so bodyPart, legPart and headPart
         // reflect all equipped items; an empty position leaves its part field unchanged.
         for(; !isAtLeast(i, this.bodyItems.length); i++) {
            Item equipped;
            if (isSet(equipped = this.bodyItems[i])) {
               if (isEqual(equipped.template.type, constants[5])) {
                  this.bodyPart = equipped.template.part;
                  "".length();
                  if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
                          & (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
                          ^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
                     return;
                  }
               } else if (isEqual(equipped.template.type, constants[10])) {
                  this.legPart = equipped.template.part;
                  "".length();
                  if ("  ".length() > "   ".length()) {
                     return;
                  }
               } else if (isEqual(equipped.template.type, constants[30])) {
                  this.headPart = equipped.template.part;
               }
            }
         }

         "".length();
         if ("   ".length() < "  ".length()) {
            return;
         }

         return;
      }

      if (isTrue(item.isMountEquip() ? 1 : 0)) {
         item.locked = constants[5] != 0;
         // The item leaves the bag before its mount position is found.
         item.location = constants[70];
         this.bagItems[slot] = null;
         int i = constants[0];
         "".length();
         if ((0x31 ^ 0x34) == 0) {
            return;
         }

         for(; !isAtLeast(i, this.mountItems.length); i++) {
            int mountSlot;
            // The target position does not depend on i, so the loop only serves to match it
            // against a valid index of mountItems.
            if (isEqual(mountSlot = item.template.type - constants[53], i)) {
               Item previous;
               // An existing mount item is swapped back into the freed bag slot, as in the body
               // branch.
               if (isSet(previous = this.mountItems[mountSlot])) {
                  previous.location = constants[8];
                  this.mountItems[mountSlot] = null;
                  previous.index = slot;
                  this.bagItems[slot] = previous;
               }

               item.index = item.template.type;
               this.mountItems[mountSlot] = item;
               return;
            }
         }

         return;
      }

   }

   /**
    * Runs in three passes: collect stackable items, merge equal ones, then pack the bag toward
    * slot 0.
    */
   public final void compactItems() {
      try {
         // Only non-null, stackable items that are not expirable take part in merging.
         ObjectVector stackables = new ObjectVector();
         Item[] bag;
         int length = (bag = this.bagItems).length;
         int i = constants[0];
         "".length();
         if ("  ".length() == " ".length()) {
            return;
         }

         for(; !isAtLeast(i, length); i++) {
            Item item = bag[i];
            if (isSet(item) && isTrue(item.template.stackable ? 1 : 0) && isZero(item.expirable ? 1 : 0)) {
               stackables.addElement(item);
            }
         }

         int first = constants[0];
         "".length();
         if ((113 + 109 - 191 + 129 ^ 98 + 44 - 38 + 60)
                 <= ((0x4f ^ 0x6f ^ (0x88 ^ 0xa0)) & (0x4a ^ 0x58 ^ (0x69 ^ 0x73) ^ -" ".length()))) {
            return;
         }

         // Merge equal stackable items into the first one found.
         for(; !isAtLeast(first, stackables.size()); first++) {
            Item item;
            if (isSet(item = (Item)stackables.elementAt(first))) {
               int second = first + constants[5];
               "".length();
               if ((0x60 ^ 7 ^ (0x36 ^ 0x54)) == 0) {
                  return;
               }

               // A later item merges when its template equals the first one's and its locked flag
               // matches; for quantities 5 and 3 the first ends with 8 and the second leaves both
               // the bag and the list, so it is never merged again.
               for(; !isAtLeast(second, stackables.size()); second++) {
                  Item other;
                  if (isSet(other = (Item)stackables.elementAt(second))
                          && isTrue(item.template.equals(other.template) ? 1 : 0)
                          && isEqual(item.locked ? 1 : 0, other.locked ? 1 : 0)) {
                     item.quantity += other.quantity;
                     // Clears the bag through the merged item's own index, which works only while
                     // index and slot agree.
                     this.bagItems[other.index] = null;
                     stackables.setElementAt(null, second);
                  }
               }
            }
         }

         int slot = constants[0];
         "".length();
         if ("  ".length() == -" ".length()) {
            return;
         }

         // Move each item into the first free slot before it.
         for(; !isAtLeast(slot, this.bagItems.length); slot++) {
            if (isSet(this.bagItems[slot])) {
               int target = constants[0];
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }

               // The search stops once target passes slot, so items only move toward the front;
               // with [A, null, B], B moves to slot 1 and its index becomes 1.
               for(; !greaterThan(target, slot); target++) {
                  if (isNull(this.bagItems[target])) {
                     this.bagItems[target] = this.bagItems[slot];
                     this.bagItems[target].index = target;
                     this.bagItems[slot] = null;
                     "".length();
                     if (-(108 + 90 - 159 + 110 ^ 93 + 120 - 212 + 143) >= 0) {
                        return;
                     }

                     break;
                  }
               }
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(labels[constants[30]]);
         return;
      }

      "".length();
      if ("   ".length() == -" ".length()) {
         return;
      }
   }

   /**
    * Reads the message in a fixed order (whatever handleInput consumes, two shorts, the body slot
    * byte, the bag slot byte, one more short), which has to match the order the sender wrote.
    */
   public final void readItemMove(Message msg) {
      try {
         this.handleInput(msg);
         getInstance().maxHitPoints = msg.reader().readShort();
         getInstance().bonusRange = msg.reader().readShort();
         Item item;
         (item = this.bodyItems[msg.reader().readUnsignedByte()]).location = constants[8];
         // Which body position is emptied decides the follow-up: one resets bodyPart to
         // constants[15], the other two call resetSkillSlot or clearSkillSlot.
         if (isEqual(item.index, constants[5])) {
            this.bodyPart = (short)constants[15];
            "".length();
            if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
                    & (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
               return;
            }
         } else if (isEqual(item.index, constants[10])) {
            this.resetSkillSlot();
            "".length();
            if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
               return;
            }
         } else if (isEqual(item.index, constants[30])) {
            this.clearSkillSlot();
         }

         this.bodyItems[item.index] = null;
         // The destination bag slot also comes from the message, and whatever was stored there is
         // overwritten.
         item.index = msg.reader().readUnsignedByte();
         getInstance().bounce = msg.reader().readShort();
         this.bagItems[item.index] = item;
         GameScreen screen = GameScreen.getInstance();
         // Clears the screen's item focus before refreshing so no stale reference to the moved
         // item stays selected.
         GameScreen.getInstance().focusedItem = null;
         screen.focusedOwner = null;
         GameScreen.getInstance().refreshItems();
      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(labels[constants[38]]);
         return;
      }

      "".length();
      if (" ".length() == 0) {
         return;
      }
   }

   /**
    * The array has constants[50] entries, so every position written below must be under that;
    * constants must already be loaded.
    */
   private static void initErrorMessages() {
      labels = new String[constants[50]];
      labels[constants[0]] = "Auto";
      labels[constants[5]] = "Khong the save Auto";
      labels[constants[10]] = "Auto";
      labels[constants[8]] = "Khong the load Auto";
      labels[constants[7]] = "";
      labels[constants[4]] = "Char.readParam()";
      labels[constants[30]] = "Char.bagSort()";
      labels[constants[13]] = "Char.boxSort()";
      labels[constants[34]] = "loi paint charskill";
      labels[constants[24]] = " ";
      labels[constants[37]] = " ";
      labels[constants[21]] = "";
      labels[constants[38]] = "Char.itemBodyToBag()";
      labels[constants[41]] = "Char.itemBagToBox()";
      labels[constants[45]] = "Char.itemBoxToBag()";
      labels[constants[15]] = " ";
      labels[constants[19]] = " ";
      labels[constants[29]] = " ";
      labels[constants[47]] = " ";
      labels[constants[48]] = "Char.itemBagToBox()";
      labels[constants[1]] = "";
      labels[constants[33]] = "";
      labels[constants[49]] = "-";
   }

   private static boolean isSet(Object value) {
      return value != null;
   }

   public final void drawTop(GameGraphics g, int x, int y, int anchor) {
      Effect effect;
      // Nothing is drawn when no effect is found for effectId.
      if (isSet(effect = lookupLevel(this.effectId, constants[0] != 0))) {
         // The effect frame advances only on ticks divisible by constants[30], which slows the
         // effect relative to the game clock.
         if (isZero(GameCanvas.gameTick % constants[30])) {
            int frameCount;
            // A zero frame count is replaced by constants[5] so the modulo below cannot divide by
            // zero.
            if (isZero(frameCount = effect.effectGroups.size() / constants[6])) {
               frameCount = constants[5];
            }

            this.effectFrame = (byte)((this.effectFrame + constants[5]) % frameCount);
         }

         // The bottom layer is painted before the top layer, so the top covers it.
         effect.paintBottomEffect(g, x, y, this.applyOffsetX(anchor), constants[0]);
         effect.paintTopEffect(g, x, y, this.applyOffsetX(anchor), constants[0]);
      }

   }

   /**
    * Yields null unless state equals one of five constants; otherwise the chosen id maps to a new
    * array each call.
    */
   private int[] getSkillFrames() {
      if (notEqual(this.state, constants[30]) && notEqual(this.state, constants[5]) && notEqual(this.state, constants[10]) && notEqual(this.state, constants[37]) && notEqual(this.state, constants[21])) {
         return null;
      }

      int[] result = null;
      // With usesItemSkin the id comes from the template of the body item at constants[41];
      // without it the id is skinId, and both use the same three id-to-array pairs.
      if (isTrue(this.usesItemSkin ? 1 : 0)) {
         if (isSet(this.bodyItems[constants[41]])) {
            if (isEqual(this.bodyItems[constants[41]].template.id, constants[299])) {
               int[] skin = new int[constants[4]];
               skin[constants[0]] = constants[300];
               skin[constants[5]] = constants[301];
               skin[constants[10]] = constants[302];
               skin[constants[8]] = constants[303];
               skin[constants[7]] = constants[304];
               result = skin;
               "".length();
               if (-" ".length() >= " ".length()) {
                  return null;
               }
            } else if (isEqual(this.bodyItems[constants[41]].template.id, constants[305])) {
               int[] skin = new int[constants[4]];
               skin[constants[0]] = constants[306];
               skin[constants[5]] = constants[307];
               skin[constants[10]] = constants[308];
               skin[constants[8]] = constants[309];
               skin[constants[7]] = constants[310];
               result = skin;
               "".length();
               if (((0xba ^ 0x9a) & ~(0xbb ^ 0x9b)) != 0) {
                  return null;
               }
            } else if (isEqual(this.bodyItems[constants[41]].template.id, constants[260])) {
               int[] skin = new int[constants[4]];
               skin[constants[0]] = constants[311];
               skin[constants[5]] = constants[312];
               skin[constants[10]] = constants[313];
               skin[constants[8]] = constants[314];
               skin[constants[7]] = constants[315];
               result = skin;
               "".length();
               if ((0x7c ^ 0x78) < (0x91 ^ 0x95)) {
                  return null;
               }
            }
         }
      } else {
         // This skinId value means no skin frames at all.
         if (isEqual(this.skinId, constants[54])) {
            return null;
         }

         if (isEqual(this.skinId, constants[299])) {
            int[] skin = new int[constants[4]];
            skin[constants[0]] = constants[300];
            skin[constants[5]] = constants[301];
            skin[constants[10]] = constants[302];
            skin[constants[8]] = constants[303];
            skin[constants[7]] = constants[304];
            result = skin;
            "".length();
            if (((0x60 ^ 0x48) & ~(0x91 ^ 0xb9) & ~((0x2b ^ 7) & ~(0x4e ^ 0x62))) < 0) {
               return null;
            }
         } else if (isEqual(this.skinId, constants[305])) {
            int[] skin = new int[constants[4]];
            skin[constants[0]] = constants[306];
            skin[constants[5]] = constants[307];
            skin[constants[10]] = constants[308];
            skin[constants[8]] = constants[309];
            skin[constants[7]] = constants[310];
            result = skin;
            "".length();
            if (" ".length() != " ".length()) {
               return null;
            }
         } else if (isEqual(this.skinId, constants[260])) {
            int[] skin = new int[constants[4]];
            skin[constants[0]] = constants[311];
            skin[constants[5]] = constants[312];
            skin[constants[10]] = constants[313];
            skin[constants[8]] = constants[314];
            skin[constants[7]] = constants[315];
            // An id matching none of the three leaves result null.
            result = skin;
         }
      }

      return result;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Runs only for characters whose mountId is at most constants[54], that may animate, and that
    * have frame rows.
    */
   private void updateAnimation() {
      if (isAtMost(this.mountId, constants[54]) && isTrue(this.canAnimate ? 1 : 0) && isSet(this.animFrames)) {
         // Incremented before the state branches, so every branch sees the counter already
         // advanced.
         this.frameCounter += constants[5];
         // Fainting is checked first, so it overrides any state.
         if (isTrue(this.fainted ? 1 : 0)) {
            this.animRow = constants[4];
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            if (notEqual(this.state, constants[10]) && notEqual(this.state, constants[37])) {
               if (isEqual(this.state, constants[8])) {
                  this.animRow = constants[10];
                  "".length();
                  if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
                     return;
                  }
               } else if (isEqual(this.state, constants[7])) {
                  this.animRow = constants[8];
                  "".length();
                  if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
                     return;
                  }
               } else if (isEqual(this.state, constants[45])) {
                  this.animRow = constants[7];
                  "".length();
                  if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
                     return;
                  }
               }
            } else {
               // These two states split the row into thirds and show one of three frames depending
               // on how far frameCounter has run.
               this.animRow = constants[5];
               int third = this.animFrames[this.animRow].length / constants[8];
               if (isBeyondRange(this.frameCounter, third)) {
                  this.displayFrame = constants[0];
                  "".length();
                  if ("  ".length() <= 0) {
                     return;
                  }
               } else if (isBeyondRange(this.frameCounter, third << constants[5])) {
                  this.displayFrame = constants[5];
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               } else {
                  this.displayFrame = constants[10];
                  "".length();
                  if ("  ".length() >= (30 + 136 - 25 + 31 ^ 9 + 150 - 21 + 30)) {
                     return;
                  }
               }
            }
         } else {
            // These two states overwrite frameCounter with a tick-based toggle, and a poseId above
            // constants[54] pins it to fixedFrame instead.
            this.animRow = constants[0];
            int counter;
            if (greaterThan(GameCanvas.gameTick % constants[1], constants[38])) {
               counter = constants[5];
               "".length();
               if (((0x55 ^ 0x6f) & ~(9 ^ 0x33)) != 0) {
                  return;
               }
            } else {
               counter = constants[0];
            }

            this.frameCounter = counter;
            if (greaterThan(this.poseId, constants[54])) {
               this.frameCounter = this.fixedFrame;
            }

            this.displayFrame = this.frameCounter;
         }

         // Wraps the counter once it goes past the row's last index, so the next call starts the
         // row again.
         if (greaterThan(this.frameCounter, this.animFrames[this.animRow].length - constants[5])) {
            this.frameCounter = constants[0];
         }
      }

   }

   /**
    * Restores the class's static fields to their defaults and leaves instance fields untouched;
    * with constants and labels null, any method that indexes them throws NullPointerException
    * until they are refilled.
    */
   public static void clears() {
      cache = null;
      visible = false;
      enabled = false;
      instance = null;
      paused = false;
      muted = false;
      autoMode = false;
      defaultPalette = null;
      showName = false;
      showHp = false;
      showEffects = false;
      showTitle = false;
      autoAttack = false;
      autoPickup = false;
      autoSkill = 0;
      autoHpPercent = 0;
      autoMpPercent = 0;
      autoRevive = false;
      autoLoaded = false;
      autoRange = 0;
      pickAll = false;
      pickGold = false;
      pickPotions = false;
      pickEquipment = false;
      autoDelay = 0;
      autoBuy = false;
      autoUse = false;
      autoSell = false;
      autoStore = false;
      frames = null;
      autoTarget = 0;
      autoChat = false;
      showMap = false;
      autoZone = 0;
      showFps = false;
      labels = null;
      soundOn = false;
      vibrate = false;
      lowGraphics = false;
      constants = null;
      autoMapId = 0;
      frameTable = null;
      delay = 0;
      autoParty = false;
      savedData = null;
      autoAccept = false;
      autoDecline = false;
      autoX = 0;
      autoY = 0;
      showChat = false;
      showParty = false;
      showClan = false;
      showTips = false;
      showGuide = false;
      showHints = false;
   }
}
