/*
 * Runs an automated trade, one step per update call. While busy is unset, update travels to the
 * map given by phase and limit, finds the player named itemName, walks to them and sends a trade
 * request. Once busy is set, each tick goes to handleState, which moves the trade panel through
 * its offer, lock and timeout steps. The items it offers are collected into pending, which shares
 * its array with GameScreen.tradeItems. If no item or no partner is found, a message is shown and
 * control returns to the state that was current when the task was built.
 */
package x;

public class AutoTrade extends AutoTask {
   /**
    * Small ints and message indexes come from this table. Every member that reads it throws
    * NullPointerException between clears and the next cinitclone.
    */
   private static int[] constants;
   private long idleSince;
   private boolean active;
   private long lastTrade;
   private long waitStart;
   private long lastChange;
   /**
    * Holds the items offered in the current trade, with nulls after the last match. It is emptied
    * by resetTrades.
    */
   private Item[] pending;
   private int phase;
   private int kind;
   private String itemName;
   private int index;
   private int limit;
   private static String[] messages;
   /**
    * This is the AutoManager state captured at construction. It is put back when no trade item or
    * no partner is found.
    */
   private AutoTask target;
   /**
    * Set after a trade request is sent. While it is set, update hands each tick to handleState
    * instead of travelling.
    */
   private boolean busy;

   static {
      Static.regClass(297);
      cinitclone();
   }

   /**
    * When clearItems is set and items were offered, each non-null pending item nulls the
    * activeHitboxes slot indexed by that item's count field. Nulls are skipped, so a partly filled
    * pending array is handled. The trade is closed only while GameScreen.isOnGround holds.
    */
   public void resetTrades(boolean clearItems) {
      this.busy = constants[0] != 0;
      if (nonZero(clearItems ? 1 : 0) && isNotNull(this.pending)) {
         Item[] slots = Player.getInstance().activeHitboxes;
         int i = constants[0];
         "".length();
         if (((0xdb ^ 0x96 ^ (0xd0 ^ 0x82)) & (0x95 ^ 0xab ^ (0x4e ^ 0x6f) ^ -" ".length())) != ((8 ^ 0x32 ^ (0x7f ^ 0x50)) & (0x69 ^ 0xf ^ (0xa ^ 0x79) ^ -" ".length()))) {
            return;
         }

         while(!isAtLeast(i, this.pending.length)) {
            if (isNotNull(this.pending[i])) {
               slots[this.pending[i].count] = null;
            }

            ++i;
         }
      }

      this.pending = null;
      if (nonZero(GameScreen.isOnGround ? 1 : 0)) {
         Service.getInstance().closeTrade();
      }

   }

   /**
    * Callers test only the sign. For example, isPositive(compareLong(elapsed, 5000L)) is false at
    * exactly 5000 ms and true from 5001 ms.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public static void cinitclone() {
      // Constants must be built first, because initMessages sizes and indexes its array with them.
      initConstants();
      initMessages();
   }

   @Override
   public void update() {
      if (nonZero(isNull(Player.getInstance()) ? 1 : 0)) {
         if (nonZero(this.busy ? 1 : 0)) {
            this.busy = constants[0] != 0;
         }

         this.stop(constants[0] != 0);
      } else if (nonZero(this.busy ? 1 : 0)) {
         this.handleState();
      } else if (isZero(ItemUtil.hasItem(this.index) ? 1 : 0)) {
         GameUtil.showMessage(messages[constants[0]]);
         AutoManager.getInstance().currentState = this.target;
      } else if (isEqual(Navigator.cellFlags, this.phase) && !isNotEqual(Navigator.layerIndex, this.limit)) {
         Player partner = GameUtil.findPlayer(this.itemName);
         if (isNull(partner)) {
            GameUtil.showMessage(messages[constants[1]]);
            AutoManager.getInstance().currentState = this.target;
         } else {
            Navigator.moveTo(partner.posX, partner.posY);
            "".length();
            // The tick blocks for two seconds between moving and requesting.
            TimeUtil.sleepMillis(2000L);
            // lastTrade starts the timeout that handleState applies while GameScreen.isOnGround is
            // false.
            Service.getInstance().requestTrade(partner.centerX);
            this.busy = constants[1] != 0;
            this.lastTrade = TimeUtil.currentMillis();
         }
      } else {
         this.goToMap(this.phase, this.limit);
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * tradePanel.tradeState serves as a stage counter. Zero means nothing has been offered yet, 1
    * (constants[1]) means offered, and 2 (constants[2]) means locked.
    */
   private void handleState() {
      if (isZero(GameScreen.isOnGround ? 1 : 0)) {
         // If the partner has not answered more than 5000 ms after the request, the attempt is
         // reset.
         if (isPositive(compareLong(System.currentTimeMillis() - this.lastTrade, 5000L))) {
            this.resetTrades(constants[0] != 0);
         }

      } else {
         if (isZero(GameScreen.getTradePanel().tradeState)) {
            // Offers at most kind items whose template is index. Keeping the array as pending lets
            // resetTrades later free the offered slots.
            this.pending = GameScreen.tradeItems = collectItems(this.index, this.kind);
            GameScreen.getTradePanel().dir = constants[0];
            Service.getInstance().offerItems(constants[0], this.pending);
            GameScreen.getTradePanel().tradeState = constants[1];
            this.active = constants[0] != 0;
            // lastChange times how long partnerState stays at zero after the offer.
            this.lastChange = System.currentTimeMillis();
         } else if (isZero(GameScreen.getTradePanel().partnerState)) {
            if (isPositive(compareLong(System.currentTimeMillis() - this.lastChange, 5000L))) {
               this.resetTrades(constants[0] != 0);
            }

         } else {
            // idleSince is stamped only on the first tick that finds active unset. That starts a
            // settle delay before locking.
            if (isZero(this.active ? 1 : 0)) {
               this.active = constants[1] != 0;
               this.idleSince = System.currentTimeMillis();
            }

            // Nothing happens for the first 2000 ms. For example, the tick returns at 1500 ms,
            // while at exactly 2000 ms compareLong gives 0 and the lock check runs.
            if (isNegative(compareLong(System.currentTimeMillis() - this.idleSince, 2000L))) {
               return;
            } else if (isEqual(GameScreen.getTradePanel().tradeState, constants[1])) {
               // Moving tradeState to 2 ensures this branch runs only once. waitStart then times
               // the partner's next step.
               Service.getInstance().lockTrade();
               GameScreen.getTradePanel().tradeState = constants[2];
               this.waitStart = System.currentTimeMillis();
            } else if (isLess(GameScreen.getTradePanel().partnerState, constants[2]) && isPositive(compareLong(System.currentTimeMillis() - this.waitStart, 5000L))) {
               this.resetTrades(constants[0] != 0);
               GameUtil.pause(2000L);
            }
         }
      }
   }

   // Gathers up to maxCount carried items whose template matches templateId.
   private static Item[] collectItems(int templateId, int maxCount) {
      // result has constants[3] slots, and slots left unfilled stay null. If maxCount exceeds that
      // length and enough matches exist, the store throws ArrayIndexOutOfBoundsException.
      Item[] result = new Item[constants[3]];
      Item[] slots = Player.getInstance().activeHitboxes;
      int found = constants[0];
      int i = constants[0];
      "".length();
      if (null != null) {
         return null;
      } else {
         while(!isAtLeast(i, slots.length)) {
            // Null slots are skipped. found stops growing at maxCount, but the scan still runs to
            // the end of slots.
            if (isNotNull(slots[i]) && isEqual(slots[i].stats.game, templateId) && isLess(found, maxCount)) {
               result[found++] = slots[i];
            }

            ++i;
         }

         return result;
      }
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public AutoTrade(String itemName, int phase, int limit, int index, int kind) {
      this.itemName = itemName;
      this.phase = phase;
      this.limit = limit;
      this.index = index;
      this.kind = kind;
      // The current state is captured before this task is installed, so update can hand control
      // back to it.
      if (isNotSame(AutoManager.getInstance().currentState, this)) {
         this.target = AutoManager.getInstance().currentState;
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   @Override
   public String getDescription() {
      // Returns the third message, so initMessages must have run first.
      return messages[constants[2]];
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static void initMessages() {
      // There are three slots: the first is shown when no trade item is carried, the second when
      // the partner is missing, and the third is the description.
      messages = new String[constants[4]];
      messages[constants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
      messages[constants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
      messages[constants[2]] = "Auto giao d\u1ecbch";
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7b ^ (0x65 ^ 0x44) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = 0xa7 ^ 0x9b ^ (0x2e ^ 0x1e);
      constants[4] = "   ".length();
      constants[5] = 0xb ^ 3;
   }

   public static void clears() {
      messages = null;
      constants = null;
   }
}
