/*
 * Automates one trade, one step per update call. While no trade is pending, update checks that the
 * bag holds the wanted item, calls changeMap until GameMap.coins and GameMap.direction match, then
 * finds the target, scrolls to it and sends an invite. Once pending is set, updateTradeState steps
 * the trade window through offering, confirming and timeouts. closeTrades clears pending so the
 * next update starts over. cinitclone must fill constants and messages before any of this runs.
 */
package game;

/**
 * Moves to the given map and zone, invites the named character to trade and
 * offers up to {@code mode} bag items whose template id is {@code slot}.
 */
public class AutoTradeTask extends Task {
   private static String[] messages;
   private String targetName;
   private Task previous;
   /**
    * state and count are the values update compares with GameMap.coins and GameMap.direction
    * before it moves on to inviting.
    */
   private int state;
   private int count;
   private int slot;
   private int mode;
   private boolean active;
   /**
    * Items offered in the open trade; closeTrades uses each one's phase as the bag cell index to
    * empty.
    */
   private Item[] trades;
   private long lastRefresh;
   private long lastStart;
   /**
    * timeoutStart is set when this side confirms; idleSince is set when the partner's state first
    * turns nonzero.
    */
   private long timeoutStart;
   private long idleSince;
   // Shared values: 0, 1, 2, trade item limit 12, message count 3, 8.
   private static int[] constants;
   private boolean pending;

   private static void initStrings() {
      messages = new String[constants[4]];
      messages[constants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
      messages[constants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
      messages[constants[2]] = "Auto giao d\u1ecbch";
   }

   public AutoTradeTask(String targetName, int state, int count, int slot, int mode) {
      this.targetName = targetName;
      this.state = state;
      this.count = count;
      this.slot = slot;
      this.mode = mode;
      // Saves the running task so update can restore it when the item or the character is missing.
      if(TaskManager.getInstance().currentTask != this) {
         this.previous = TaskManager.getInstance().currentTask;
      }

   }

   @Override
   public void update() {
      // With no character, the task drops any pending trade and finishes; constants[0] != 0 is
      // simply false and constants[1] != 0 is true.
      if(GameCharacter.getInstance() == null) {
         if(this.pending) {
            this.pending = constants[0] != 0;
         }

         this.finish(constants[0] != 0);
      } else if(this.pending) {
         this.updateTradeState();
      } else if(!Inventory.hasUnitWithCode(this.slot)) {
         GameActions.showInfo(messages[constants[0]]);
         TaskManager.getInstance().currentTask = this.previous;
      } else if(GameMap.coins != this.state || GameMap.direction != this.count) {
         this.changeMap(this.state, this.count);
      } else {
         GameCharacter target;
         if((target = GameActions.findCharacter(this.targetName)) == null) {
            GameActions.showInfo(messages[constants[1]]);
            TaskManager.getInstance().currentTask = this.previous;
         } else {
            GameMap.scrollTo(target.posX, target.posY);
            // Waits 2 s after scrolling before inviting; pending then sends later updates to
            // updateTradeState, and lastStart opens the 5 s window for acceptance.
            TimeUtil.sleep(2000L);
            Service.getInstance().inviteTrade(target.typeId);
            this.pending = constants[1] != 0;
            this.lastStart = TimeUtil.now();
         }
      }
   }

   @Override
   public String getStatusText() {
      return messages[constants[2]];
   }

   private void updateTradeState() {
      if(!GameScene.isTrading) {
         // The invitation was not accepted in time.
         if(System.currentTimeMillis() - this.lastStart > 5000L) {
            this.closeTrades(constants[0] != 0);
         }

      } else if(GameScene.current().tradeState == 0) {
         // On the first pass with the window open, up to mode matching items are offered once,
         // tradeState moves to 1, and lastRefresh starts the 5 s wait for the partner.
         this.trades = GameScene.tradeItems = collectTradeItems(this.slot, this.mode);
         GameScene.current().selectedIndex = constants[0];
         Service.getInstance().sendTradeItems(constants[0], this.trades);
         GameScene.current().tradeState = constants[1];
         this.active = constants[0] != 0;
         this.lastRefresh = System.currentTimeMillis();
      } else {
         if(GameScene.current().partnerState == 0) {
            if(System.currentTimeMillis() - this.lastRefresh > 5000L) {
               this.closeTrades(constants[0] != 0);
            }
         } else {
            // Example: the partner's state turns nonzero at t=0, this side confirms at t>=2 s and
            // moves to state 2; if the partner is still below 2 after t=7 s, the trade is
            // cancelled and the task pauses 2 s.
            if(!this.active) {
               this.active = constants[1] != 0;
               this.idleSince = System.currentTimeMillis();
            }

            if(System.currentTimeMillis() - this.idleSince >= 2000L) {
               if(GameScene.current().tradeState == constants[1]) {
                  Service.getInstance().confirmTrade();
                  GameScene.current().tradeState = constants[2];
                  this.timeoutStart = System.currentTimeMillis();
               } else {
                  if(GameScene.current().partnerState < constants[2] && System.currentTimeMillis() - this.timeoutStart > 5000L) {
                     this.closeTrades(constants[0] != 0);
                     GameActions.pause(2000L);
                  }

               }
            }
         }
      }
   }

   /**
    * Clearing pending makes the next update restart from the item, map and invite checks; with
    * clearCells true, each offered item's cell is emptied locally before any open trade is
    * cancelled.
    */
   public void closeTrades(boolean clearCells) {
      this.pending = constants[0] != 0;
      if(clearCells && this.trades != null) {
         Item[] cells = GameCharacter.getInstance().cells;

         for(int index = constants[0]; index < this.trades.length; ++index) {
            if(this.trades[index] != null) {
               cells[this.trades[index].phase] = null;
            }
         }
      }

      this.trades = null;
      if(GameScene.isTrading) {
         Service.getInstance().cancelTrade();
      }

   }

   /**
    * Scans bag cells in order and keeps the first limit items whose template id equals code, in a
    * 12-slot array with nulls after the last match.
    */
   private static Item[] collectTradeItems(int code, int limit) {
      Item[] items = new Item[constants[3]];
      Item[] cells = GameCharacter.getInstance().cells;
      int found = constants[0];

      for(int index = constants[0]; index < cells.length; ++index) {
         if(cells[index] != null && cells[index].template.id == code && found < limit) {
            items[found++] = cells[index];
         }
      }

      return items;
   }

   /**
    * Constants must come first because initStrings sizes and indexes messages from them.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   /**
    * After this, update and getStatusText fail until cinitclone runs again.
    */
   public static void clears() {
      messages = null;
      constants = null;
   }

   private static void initConstants() {
      constants = new int[]{0, 1, 2, 12, 3, 8};
   }

   static {
      Static.regClass(297);
      cinitclone();
   }
}
