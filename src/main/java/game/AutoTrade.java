package game;

/**
 * Trades bag items of one type with a named player. It walks to the state/tradeMode map and zone,
 * requests a trade, offers items, confirms, and falls back to previousMode when an item or partner
 * is missing.
 */
public class AutoTrade extends AutoMode {
   private AutoMode previousMode;
   private static int[] constants;
   private static String[] messages;
   private boolean busy;
   private int state;
   private int tradeMode;
   private int itemType;
   private int slot;
   private long timer;
   private long lastActionTime;
   private boolean opened;
   private String npcName;
   private Item[] targets;
   private long waitStart;
   private long stateStartTime;

   static {
      Static.regClass(297);
      cinitclone();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Marks the mode idle. With clearItems, it also blanks the bag slots of the offered items and
    * cancels any trade still open.
    */
   public void endTrade(boolean clearItems) {
      this.busy = constants[0] != 0;
      if (isNotZero(clearItems ? 1 : 0) && isNotNull(this.targets)) {
         Item[] bag = Player.getInstance().bag;

         int index = constants[0];
         while (!isAtLeast(index, this.targets.length)) {
            if (isNotNull(this.targets[index])) {
               // The slot cleared is the one stored in each offered item's count field.
               bag[this.targets[index].count] = null;
            }

            ++index;
         }
      }

      this.targets = null;
      if (isNotZero(GameScreen.isTrading ? 1 : 0)) {
         Service.getInstance().cancelTrade();
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compareLong(long one, long two) {
      return one < two ? -1 : (one == two ? 0 : 1);
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   @Override
   public void tick() {
      if (isNull(Player.getInstance())) {
         if (isNotZero(this.busy ? 1 : 0)) {
            this.busy = constants[0] != 0;
         }

         this.setRunning(constants[0] != 0);
      } else if (isNotZero(this.busy ? 1 : 0)) {
         this.updateTrade();
      } else if (isZeroFlag(AltPlayer.hasUnit(this.itemType) ? 1 : 0)) {
         GameCanvas.showMessage(messages[constants[0]]);
         ModeManager.getInstance().currentMode = this.previousMode;
      } else if (isEqual(GameMap.mapId, this.state) && !isNotEqual(GameMap.zoneId, this.tradeMode)) {
         Player partner = GameCanvas.findPlayer(this.npcName);
         if (isNull(partner)) {
            GameCanvas.showMessage(messages[constants[1]]);
            ModeManager.getInstance().currentMode = this.previousMode;
            return;
         }

         GameMap.moveTo(partner.posX, partner.posY);
         // This blocks for 2 s after moving, before the trade request is sent.
         Clock.sleep(2000L);
         Service.getInstance().requestTrade(partner.baseY);
         this.busy = constants[1] != 0;
         // Starts the window after which updateTrade gives up if no trade has opened (more than
         // 5000 ms).
         this.timer = Clock.currentMillis();
      } else {
         this.moveToZone(this.state, this.tradeMode);
      }
   }

   /**
    * Runs as a step machine. It waits for the trade to open, offers items (step 1), waits up to 5
    * s for the partner, then confirms (step 2) 2 s later and waits up to 5 s more.
    */
   private void updateTrade() {
      if (isZeroFlag(GameScreen.isTrading ? 1 : 0)) {
         if (isPositive(compareLong(System.currentTimeMillis() - this.timer, 5000L))) {
            this.endTrade(constants[0] != 0);
         }
      } else if (isZeroFlag(GameScreen.getInstance().myTradeStep)) {
         GameScreen.tradeItems = this.targets = collectItems(this.itemType, this.slot);
         GameScreen.getInstance().tradeSelectIndex = constants[0];
         Service.getInstance().sendTradeItems(constants[0], this.targets);
         GameScreen.getInstance().myTradeStep = constants[1];
         // Cleared here so the 2 s pause before confirming starts again once the partner responds.
         this.opened = constants[0] != 0;
         this.stateStartTime = System.currentTimeMillis();
      } else if (isZeroFlag(GameScreen.getInstance().partnerTradeStep)) {
         if (isPositive(compareLong(System.currentTimeMillis() - this.stateStartTime, 5000L))) {
            this.endTrade(constants[0] != 0);
         }
      } else {
         if (isZeroFlag(this.opened ? 1 : 0)) {
            this.opened = constants[1] != 0;
            this.lastActionTime = System.currentTimeMillis();
         }

         // Not negative means at least 2000 ms since both sides made their first step.
         if (!isNegative(compareLong(System.currentTimeMillis() - this.lastActionTime, 2000L))) {
            if (isEqual(GameScreen.getInstance().myTradeStep, constants[1])) {
               Service.getInstance().confirmTrade();
               GameScreen.getInstance().myTradeStep = constants[2];
               this.waitStart = System.currentTimeMillis();
            } else if (isLess(GameScreen.getInstance().partnerTradeStep, constants[2]) && isPositive(compareLong(System.currentTimeMillis() - this.waitStart, 5000L))) {
               this.endTrade(constants[0] != 0);
               GameCanvas.delay(2000L);
            }
         }
      }
   }

   private static Item[] collectItems(int itemType, int limit) {
      // The result has a fixed length, whatever limit is. Unused slots stay null, and matches are
      // taken in bag order until limit is reached.
      Item[] result = new Item[constants[3]];
      Item[] bag = Player.getInstance().bag;
      int count = constants[0];

      for (int index = constants[0]; !isAtLeast(index, bag.length); ++index) {
         // Every non-null bag item must have a non-null owner, or this throws.
         if (isNotNull(bag[index]) && isEqual(bag[index].owner.startTime2, itemType) && isLess(count, limit)) {
            result[count++] = bag[index];
         }
      }

      return result;
   }

   public AutoTrade(String npcName, int state, int tradeMode, int itemType, int slot) {
      this.npcName = npcName;
      this.state = state;
      this.tradeMode = tradeMode;
      this.itemType = itemType;
      this.slot = slot;
      // Remembers the mode to return to when a trade cannot start.
      if (isNotSame(ModeManager.getInstance().currentMode, this)) {
         this.previousMode = ModeManager.getInstance().currentMode;
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZeroFlag(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   @Override
   public String getMessage() {
      return messages[constants[2]];
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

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

   public static void clears() {
      constants = null;
      messages = null;
   }
}
