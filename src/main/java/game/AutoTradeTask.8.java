/*
 * Walks the player to a given map and zone, finds a named player, invites them to trade, then
 * drives the trade window through offering items, waiting for the partner's lock and accepting.
 * The task manager is expected to call tick repeatedly: while paused is false it checks for the
 * item, travels and sends the invite, and once the invite goes out paused becomes true so every
 * later tick runs updateTrade instead. updateTrade is a small state machine keyed on the panel's
 * myTradeState and partnerTradeState, with 5-second timeouts that call stopTrade. When the item or
 * the partner is missing, control goes back to the task that was current when this one was built.
 */
package game;

public class AutoTradeTask extends Task {
   private int mode;
   private String targetName;
   private int targetId;
   private long checkTime;
   private long waitStartTime;
   private long lastActionTime;
   private int itemId;
   private Task previousTask;
   private boolean active;
   private int maxCount;
   private Item[] selectedSlots;
   private long phaseStartTime;
   private boolean paused;
   private static String[] messages;
   private static int[] constants;

   static {
      Static.regClass(297);
      cinitclone();
   }

   /**
    * Remembers the task that was running at construction so the failure paths in tick can hand
    * control back to it.
    */
   public AutoTradeTask(String targetName, int mode, int targetId, int itemId, int maxCount) {
      this.targetName = targetName;
      this.mode = mode;
      this.targetId = targetId;
      this.itemId = itemId;
      this.maxCount = maxCount;
      if (TaskManager.getInstance().currentState != this) {
         this.previousTask = TaskManager.getInstance().currentState;
      }

   }

   @Override
   public void tick() {
      // With no player loaded there is nothing to trade with, so the trade phase is dropped and
      // the task finishes.
      if (Player.getInstance() == null) {
         if (this.paused) {
            this.paused = constants[0] != 0;
         }

         this.finish(constants[0] != 0);
         return;
      }

      if (this.paused) {
         this.updateTrade();
         return;
      }

      // Checked on every tick before travelling, so the task stops as soon as the item to trade is
      // gone.
      if (!InventoryHelper.hasEntityInSlot(this.itemId)) {
         GameUtil.showMessage(messages[constants[0]]);
         TaskManager.getInstance().currentState = this.previousTask;
         return;
      }

      // Only on the matching map and zone is the partner looked up; otherwise the goTo call below
      // keeps moving toward them.
      if (GameMap.mapId == this.mode && GameMap.zoneId == this.targetId) {
         Player target = GameUtil.findPlayerByName(this.targetName);
         if (target == null) {
            GameUtil.showMessage(messages[constants[1]]);
            TaskManager.getInstance().currentState = this.previousTask;
            return;
         }

         GameMap.moveTo(target.posX, target.posY);
         // Blocks the calling thread for two seconds after the move, before the invite is sent.
         TimeUtil.sleep(2000L);
         Service.getInstance().inviteTrade(target.entityId);
         // From here on tick routes to updateTrade; lastActionTime starts the five seconds allowed
         // for the trade window to open.
         this.paused = constants[1] != 0;
         this.lastActionTime = TimeUtil.now();
         return;
      }

      // not on the target map and zone yet
      this.goTo(this.mode, this.targetId);
   }

   /**
    * Each branch returns after one step, so a single call advances the trade by at most one stage.
    */
   private void updateTrade() {
      // trade window never opened: give up after a timeout
      if (!GameScreen.isTradeOpen) {
         if (System.currentTimeMillis() - this.lastActionTime > 5000L) {
            this.stopTrade(constants[0] != 0);
         }

         return;
      }

      // put the selected items on the trade table
      if (GameScreen.getPanel().myTradeState == constants[0]) {
         // Runs once, because myTradeState is moved on right after; the chosen items are kept both
         // here and in GameScreen.tradeItems.
         this.selectedSlots = GameScreen.tradeItems = selectSlots(this.itemId, this.maxCount);
         GameScreen.getPanel().selectedTab = constants[0];
         Service.getInstance().sendTradeItems(constants[0], this.selectedSlots);
         GameScreen.getPanel().myTradeState = constants[1];
         // Clearing active makes the first tick after the partner locks restart the two-second
         // wait below.
         this.active = constants[0] != 0;
         this.phaseStartTime = System.currentTimeMillis();
         return;
      }

      // wait for the partner to lock the trade
      if (GameScreen.getPanel().partnerTradeState == constants[0]) {
         if (System.currentTimeMillis() - this.phaseStartTime > 5000L) {
            this.stopTrade(constants[0] != 0);
         }

         return;
      }

      // First tick after the partner locks: stamp checkTime so acceptance waits at least two
      // seconds.
      if (!this.active) {
         this.active = constants[1] != 0;
         this.checkTime = System.currentTimeMillis();
      }

      if (System.currentTimeMillis() - this.checkTime < 2000L) {
         return;
      }

      // Accept is sent once; moving myTradeState to the next value stops it being sent again.
      if (GameScreen.getPanel().myTradeState == constants[1]) {
         Service.getInstance().acceptTrade();
         GameScreen.getPanel().myTradeState = constants[2];
         this.waitStartTime = System.currentTimeMillis();
         return;
      }

      // After accepting, a partner who has not reached the final state within five seconds ends
      // the trade; stopTrade is called with the clearing flag off, so bankItems stay untouched.
      if (GameScreen.getPanel().partnerTradeState < constants[2] && System.currentTimeMillis() - this.waitStartTime > 5000L) {
         this.stopTrade(constants[0] != 0);
         GameUtil.delay(2000L);
      }
   }

   /**
    * Scans bankItems in index order and copies the first maxCount entries whose type id matches
    * into a fixed-size array, leaving the rest null; e.g. with maxCount 2 and matches at indexes
    * 3, 5 and 9, the result holds items 3 and 5.
    */
   private static Item[] selectSlots(int itemId, int maxCount) {
      Item[] result = new Item[constants[3]];
      Item[] items = Player.getInstance().bankItems;
      int count = constants[0];

      for (int i = constants[0]; i < items.length; i++) {
         if (items[i] != null && items[i].type.id == itemId && count < maxCount) {
            result[count++] = items[i];
         }
      }

      return result;
   }

   @Override
   public String getTaskName() {
      return messages[constants[2]];
   }

   /**
    * Indexes match their uses: missing item, missing partner, and the task name.
    */
   private static void initMessages() {
      messages = new String[constants[4]];
      messages[constants[0]] = "Không có item giao dịch";
      messages[constants[1]] = "Không có nhân vật giao dịch";
      messages[constants[2]] = "Auto giao dịch";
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

   /**
    * Constants must be built first, since initMessages sizes its array from them.
    */
   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   /**
    * After this, any method that indexes constants or messages throws until cinitclone runs again.
    */
   public static void clears() {
      messages = null;
      constants = null;
   }

   /**
    * Clearing paused sends the next tick back through the item and travel checks; with clearItems,
    * each offered item's slot in bankItems is emptied using its rank as the index.
    */
   public void stopTrade(boolean clearItems) {
      this.paused = constants[0] != 0;
      if (clearItems && this.selectedSlots != null) {
         Item[] bag = Player.getInstance().bankItems;

         for (int i = constants[0]; i < this.selectedSlots.length; i++) {
            if (this.selectedSlots[i] != null) {
               bag[this.selectedSlots[i].rank] = null;
            }
         }
      }

      this.selectedSlots = null;
      if (GameScreen.isTradeOpen) {
         Service.getInstance().cancelTrade();
      }

   }
}
