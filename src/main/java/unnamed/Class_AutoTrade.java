/*
 * Runs an automatic trade with a named character as an action that is driven by repeated update
 * calls. It travels to the map and zone given at construction, teleports next to the partner and
 * requests a trade. runTradeStep then moves the open trade screen forward: it offers matching bag
 * items and confirms after fixed delays. Trade state is shared with Class_GameScreen through
 * isTrading, tradeStep, partnerTradeStep, tradeItems and tradeMoney. endTrade clears this object's
 * waiting flag, so the next update starts over from the item and travel checks. If the item or the
 * partner is missing, a message is shown and the action manager gets back the action that was
 * current at construction.
 */
package unnamed;

public class Class_AutoTrade extends Class_Action {
   /**
    * Message texts filled by initLabels: index 0 is shown when no matching item is held, index 1
    * when the partner is not found, and index 2 is the mode name.
    */
   private static String[] labels;
   private int size;
   private int mode;
   private Class_Item[] targets;
   private Class_Action previous;
   private String name;
   private long startTime;
   private int goal;
   private long waitStart;
   private long lastTime;
   /**
    * Set true when the trade request is sent and false by endTrade; while it is true, update does
    * nothing but call runTradeStep.
    */
   private boolean waiting;
   /**
    * Set false when items are offered, then true on the first update after the partner acts; that
    * same update stamps checkTime, which starts the two-second wait.
    */
   private boolean active;
   /**
    * Small ints used as indices and flags: index 0 holds 0 and index 1 holds 1, so constants[0] !=
    * 0 is false and constants[1] != 0 is true.
    */
   private static int[] constants;
   private int slot;
   private long checkTime;

   static {
      // Static.regClass is called before the tables are built; every method below reads constants,
      // so none may run after clears until cinitclone has run again.
      Static.regClass(297);
      cinitclone();
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   /**
    * Ends the current attempt. With clearBag true, each bag slot whose index equals a target's
    * kind is set to null; the calls inside this class pass false, so they leave the bag alone.
    * Targets are always dropped, and a trade screen that is still open is cancelled.
    */
   public void endTrade(boolean clearBag) {
      // Clearing waiting means the next update goes back to the item and travel checks and may
      // send a fresh request.
      this.waiting = constants[0] != 0;
      if (isNonZero(clearBag ? 1 : 0) && isNotNull(this.targets)) {
         Class_Item[] bag = Class_Character.getInstance().activeSensors;
         int index = constants[0];
         "".length();
         if (((219 ^ 150 ^ (208 ^ 130)) & (149 ^ 171 ^ (78 ^ 111) ^ -" ".length())) != ((8 ^ 50 ^ (127 ^ 80)) & (105 ^ 15 ^ (10 ^ 121) ^ -" ".length()))) {
            return;
         }

         for(; !isAtLeast(index, this.targets.length); ++index) {
            if (isNotNull(this.targets[index])) {
               // The bag is indexed by the item's kind, not by the position where findTargets
               // found it.
               bag[this.targets[index].kind] = null;
            }
         }
      }

      this.targets = null;
      if (isNonZero(Class_GameScreen.isTrading ? 1 : 0)) {
         Class_Service.getInstance().cancelTrade();
      }

   }

   /**
    * Returns -1, 0 or 1, like Long.compare; the callers only test its sign against a millisecond
    * limit.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * constants must be built first, because initLabels sizes and indexes labels with them.
    */
   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   @Override
   public void update() {
      // With no character, the wait is dropped and the action finishes with false.
      if (isNull(Class_Character.getInstance())) {
         if (isNonZero(this.waiting ? 1 : 0)) {
            this.waiting = constants[0] != 0;
         }

         this.finish(constants[0] != 0);
      } else {
         if (isNonZero(this.waiting ? 1 : 0)) {
            this.runTradeStep();
         } else if (isZero(Class_PlayerHelper.hasUnitOfKind(this.slot) ? 1 : 0)) {
            Class_GameHelper.showMessage(labels[constants[0]]);
            Class_ActionManager.getInstance().currentAction = this.previous;
         } else if (isEqual(Class_TileMap.mapId, this.mode) && !isNotEqual(Class_TileMap.zoneId, this.goal)) {
            Class_Character partner = Class_GameHelper.findCharacter(this.name);
            if (isNull(partner)) {
               Class_GameHelper.showMessage(labels[constants[1]]);
               Class_ActionManager.getInstance().currentAction = this.previous;
               return;
            }

            Class_TileMap.teleport(partner.posX, partner.posY);
            "".length();
            // Waits two seconds after the teleport before sending the request.
            Class_Clock.sleep(2000L);
            Class_Service.getInstance().requestTrade(partner.entityId);
            // From here on, update routes to runTradeStep, and lastTime opens the five-second
            // window in which the screen must appear.
            this.waiting = constants[1] != 0;
            this.lastTime = Class_Clock.now();
         } else {
            this.goTo(this.mode, this.goal);
         }

      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Moves the trade one stage per call. Trace: the screen opens with tradeStep 0, so items are
    * offered and tradeStep becomes 1. Once partnerTradeStep is non-zero, the first call stamps
    * checkTime and later calls return until 2000 ms have passed. Then confirmTrade is sent and
    * tradeStep becomes 2. If the partner's step then stays below 2 for more than 5000 ms, the
    * trade is ended and the thread pauses 2000 ms.
    */
   private void runTradeStep() {
      if (isZero(Class_GameScreen.isTrading ? 1 : 0)) {
         // Also reached after a finished trade closes the screen; lastTime is by then more than
         // 5000 ms old, so the attempt ends right away.
         if (isPositive(compareLong(System.currentTimeMillis() - this.lastTime, 5000L))) {
            this.endTrade(constants[0] != 0);
         }

      } else {
         if (isZero(Class_GameScreen.getInstance().tradeStep)) {
            // The chosen items go both into this object and into the screen's shared tradeItems;
            // money is set to 0 before sending.
            this.targets = Class_GameScreen.tradeItems = findTargets(this.slot, this.size);
            Class_GameScreen.getInstance().tradeMoney = constants[0];
            Class_Service.getInstance().sendTradeItems(constants[0], this.targets);
            Class_GameScreen.getInstance().tradeStep = constants[1];
            this.active = constants[0] != 0;
            this.startTime = System.currentTimeMillis();
         } else if (isZero(Class_GameScreen.getInstance().partnerTradeStep)) {
            // If the partner has not acted, the attempt is given up 5000 ms after the offer.
            if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 5000L))) {
               this.endTrade(constants[0] != 0);
            }

         } else {
            if (isZero(this.active ? 1 : 0)) {
               this.active = constants[1] != 0;
               this.checkTime = System.currentTimeMillis();
            }

            if (isNegative(compareLong(System.currentTimeMillis() - this.checkTime, 2000L))) {
               return;
            }

            // Confirmation is sent only once, because tradeStep moves from 1 to 2 here.
            if (isEqual(Class_GameScreen.getInstance().tradeStep, constants[1])) {
               Class_Service.getInstance().confirmTrade();
               Class_GameScreen.getInstance().tradeStep = constants[2];
               this.waitStart = System.currentTimeMillis();
               return;
            }

            if (isLessThan(Class_GameScreen.getInstance().partnerTradeStep, constants[2]) && isPositive(compareLong(System.currentTimeMillis() - this.waitStart, 5000L))) {
               this.endTrade(constants[0] != 0);
               Class_GameHelper.pause(2000L);
               return;
            }
         }

      }
   }

   // Collects up to limit bag items whose template id matches.
   private static Class_Item[] findTargets(int templateId, int limit) {
      // found has constants[3] slots and count stops at limit, so limit must not be larger than
      // that size; slots left unused stay null, which is why callers skip null entries.
      int capacity = constants[3];
      Class_Item[] found = new Class_Item[capacity];
      Class_Item[] bag = Class_Character.getInstance().activeSensors;
      int count = constants[0];
      int index = constants[0];
      "".length();
      if (null != null) {
         return null;
      }

      for(; !isAtLeast(index, bag.length); ++index) {
         // An item matches on owner.id; a limit of 0 takes nothing, and the bag is scanned in
         // index order, so the lowest positions are taken first.
         if (isNotNull(bag[index]) && isEqual(bag[index].owner.id, templateId) && isLessThan(count, limit)) {
            found[count++] = bag[index];
         }
      }

      return found;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * name is the partner's character name, mode and goal are the map id and zone id to stand in,
    * slot is the id looked up in the bag, and size is the most items to offer.
    */
   public Class_AutoTrade(String name, int mode, int goal, int slot, int size) {
      this.name = name;
      this.mode = mode;
      this.goal = goal;
      this.slot = slot;
      this.size = size;
      // previous is kept so that a failed item or partner check can hand control back.
      if (notSame(Class_ActionManager.getInstance().currentAction, this)) {
         this.previous = Class_ActionManager.getInstance().currentAction;
      }

   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   @Override
   public String getModeName() {
      return labels[constants[2]];
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static void initLabels() {
      labels = new String[constants[4]];
      labels[constants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
      labels[constants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
      labels[constants[2]] = "Auto giao d\u1ecbch";
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (86 ^ 123 ^ (101 ^ 68) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = 167 ^ 155 ^ (46 ^ 30);
      constants[4] = "   ".length();
      constants[5] = 11 ^ 3;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Nulls both tables; cinitclone must run before this class is used again.
    */
   public static void clears() {
      labels = null;
      constants = null;
   }
}
