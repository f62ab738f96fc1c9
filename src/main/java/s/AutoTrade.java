/*
 * Runs an automatic trade with one named player, advancing one step per tick() call. tick() first
 * moves to the tile and direction given to the constructor. It then checks the inventory for the
 * value in mode, finds the partner, requests the trade and sets busy. While busy is set,
 * processState() walks the trade window through the panel and limitTotal fields of
 * GameCanvas.current(), using timestamps kept in this object. finishTrade() clears busy and closes
 * an open trade, and the missing-item and missing-partner paths hand control back to the mode kept
 * in savedScreen.
 */
package s;

public class AutoTrade extends AutoMode{
   private int category;
   private boolean pending;
   private int mode;
   private Item[] selectedItems;
   private long startTime;
   private int state;
   private long idleStart;
   /**
    * messages[0] is shown when the inventory check fails, messages[1] when the partner is not
    * found, and messages[2] is returned as the description.
    */
   private static String[] messages;
   private long lastActionTime;
   private AutoMode savedScreen;
   private long waitStart;
   private int limit;
   private String partnerName;
   private boolean busy;
   /**
    * Holds {0, 1, 2, 12, 3, 8}. The boolean fields are set through comparisons such as ints[0] !=
    * 0, which gives false, and ints[1] != 0, which gives true.
    */
   private static int[] ints;
   static {
      Static.regClass(297);
      cinitclone();
   }
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }
   private static boolean isTrue(int value) {
      return value != 0;
   }
   private static boolean isLessThan(int value, int bound) {
      return value < bound;
   }
   private static boolean isNegative(int value) {
      return value < 0;
   }
   private static boolean isPositive(int value) {
      return value > 0;
   }
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   /**
    * Arguments land under other names: filterField becomes the target tile (state), target the
    * required direction (limit), filterValue the value checked by containsId and matched against
    * frame.hidden (mode), and maxQuantity the item cap (category).
    */
   public AutoTrade(String name,int filterField,int target,int filterValue,int maxQuantity) {
      partnerName=name;
   state=filterField;limit=target;mode=filterValue;
   category=maxQuantity;
      if ((isNotSame(AutoManager.getInstance().currentMode, this))) {
         savedScreen = AutoManager.getInstance().currentMode;
      }
   }
   private static boolean isNull(Object value) {
      return value == null;
   }
   private static boolean isEqual(int value, int other) {
      return value == other;
   }
   private static boolean isFalse(int value) {
      return value == 0;
   }
   /**
    * Returns -1, 0 or 1. Callers test it with isPositive to mean the elapsed time is strictly over
    * the limit, and with isNegative to mean it is still under.
    */
   private static int compareLong(long value, long other) {
      return value < other?-1:value == other?0:1;
   }
   private static boolean isNotSame(Object value, Object other) {
      return value != other;
   }
   public static void cinitclone() {
      // ints must be filled first, because initMessages sizes and indexes its array through it.
      initInts();
      initMessages();
   }
   /**
    * Branches are checked in order and the first match wins: no player stops the mode, a running
    * trade is advanced, a missing item aborts, being at the target tile and direction starts the
    * trade, and otherwise moveTo is called toward that spot.
    */
   @Override public void tick() {
      if(isTrue(isNull(Player.getInstance())?1:0)) {
         if(isTrue(busy?1:0)) {
            busy = ints[0] != 0;
         }
         stop(ints[0] != 0);
      } else if(isTrue(busy?1:0)) {
         processState();
      } else if(isFalse(InventoryUtil.containsId(mode)?1:0)) {
         GameUtil.showMessage(messages[ints[0]]);
         AutoManager.getInstance().currentMode = savedScreen;
      } else if((isEqual(GameMap.blockTile,state) && (!isNotEqual(GameMap.direction,limit)))) {
         // at the meeting place: look up the partner and ask for the trade
         Player player = GameUtil.findPlayer(partnerName);
         if(isNull((Object) player)) {
            GameUtil.showMessage(messages[ints[1]]);
            AutoManager.getInstance().currentMode = savedScreen;
         } else {
            GameMap.scrollTo(player.posX,player.posY);
            // Blocks the calling thread for 2 seconds between scrolling to the partner and sending
            // the request.
            TimeUtil.sleep(2000L);
            GameService.instance().requestItem(player.code);
            // busy sends later ticks to processState, and lastActionTime starts the 5-second
            // window in which the trade window must open.
            busy = ints[1] != 0;
            lastActionTime = TimeUtil.currentMillis();
         }
      } else {
         moveTo(state,limit);
      }

   }
   private static void initMessages() {
      messages = new String[ints[4]];messages[ints[0]]="Không có item giao dịch";messages[ints[1]]="Không có nhân vật giao dịch";
   messages[ints[2]]="Auto giao dịch";
   }
   /**
    * After this, tick, getDescription and selectItems index null arrays until cinitclone runs
    * again.
    */
   public static void clears() {
      messages = null;
      ints = null;
   }
   /**
    * The phase is held in GameCanvas.current().panel: 0 means items are not offered yet, 1 means
    * they are offered, and 2 means cancel was sent. Each wait uses its own timestamp. For example,
    * with an offer at t=10000 and limitTotal still 0 at t=15001, the trade ends.
    */
   private void processState() {
      if(isFalse(GameCanvas.tradeOpen?1:0)) {
         // trade window never opened: give up after 5 seconds
         if(isPositive(compareLong(System.currentTimeMillis() - lastActionTime,5000L))) {
            finishTrade(ints[0] != 0);
         }
      } else if(isFalse(GameCanvas.current().panel)) {
         // The same array is kept in selectedItems for finishTrade and also shared through
         // GameCanvas.queueIndex.
         selectedItems = GameCanvas.queueIndex = selectItems(mode,category);
         GameCanvas.current().facing = ints[0];
         GameService.instance().offerItems(ints[0],selectedItems);
         GameCanvas.current().panel = ints[1];
         // false means the 2-second settle delay has not started yet.
         pending = ints[0] != 0;
         startTime = System.currentTimeMillis();
      } else {
         // limitTotal 0 means no response yet. The trade gives up once more than 5000 ms have
         // passed since startTime.
         if(isFalse(GameCanvas.current().limitTotal)) {
            if(isPositive(compareLong(System.currentTimeMillis() - startTime,5000L))) {
               finishTrade(ints[0] != 0);
            }

            return;
         }

         // The first pass with a nonzero limitTotal stamps idleStart once. Later passes then
         // return until 2000 ms have passed.
         if(isFalse(pending?1:0)) {
            pending = ints[1] != 0;
            idleStart = System.currentTimeMillis();
         }

         if(isNegative(compareLong(System.currentTimeMillis() - idleStart,2000L))) {
            return;
         }

         // Panel 1 is left only once: cancel is sent, the panel moves to 2, and waitStart starts
         // the final 5-second wait.
         if(isEqual(GameCanvas.current().panel,ints[1])) {
            GameService.instance().cancel();
            GameCanvas.current().panel = ints[2];
            waitStart = System.currentTimeMillis();
            return;
         }

         // With limitTotal under 2 after more than 5 s in panel 2, the trade is finished and the
         // thread pauses for 2 s.
         if(isLessThan(GameCanvas.current().limitTotal,ints[2]) && (isPositive(compareLong(System.currentTimeMillis() - waitStart,5000L)))) {
            finishTrade(ints[0] != 0);
            GameUtil.pause(2000L);
         }
      }

   }
   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }
   /**
    * Scans the box slots in order and copies at most maxItems items whose frame.hidden equals
    * filterValue into a 12-slot array; unused slots stay null. For example, maxItems 3 with five
    * matching slots returns the first three matches followed by nine nulls.
    */
   private static Item[] selectItems(int filterValue,int maxItems) {
      Item[] selected = new Item[ints[3]];
      Item[] items = Player.getInstance().boxSlots;
      int count = ints[0];

      for(int i = ints[0]; !isAtLeast(i,items.length); ++i) {
         if(isNotNull(items[i]) && (isEqual(items[i].frame.hidden,filterValue)) && (isLessThan(count,maxItems))) {
            selected[count++] = items[i];
         }
      }

      return selected;
   }
   @Override public String getDescription() {
      return messages[ints[2]];
   }
   /**
    * Clears busy first, so the next tick takes the non-busy path. With hideTrade true, each
    * selected item's count field is used as a box-slot index and that slot is emptied.
    * selectedItems is then dropped, and an open trade window is closed.
    */
   public void finishTrade(boolean hideTrade) {
      busy = ints[0] != 0;
      if(isTrue(hideTrade?1:0) && (isNotNull(selectedItems))) {
         Item[] items = Player.getInstance().boxSlots;

         for(int i = ints[0]; !isAtLeast(i,selectedItems.length); ++i) {
            if(isNotNull(selectedItems[i])) {
               items[selectedItems[i].count] = null;
            }
         }
      }

      selectedItems = null;
      if(isTrue(GameCanvas.tradeOpen?1:0)) {
         GameService.instance().close();
      }

   }
   private static void initInts() {
      ints = new int[6];ints[0]=0;ints[1]=1;ints[2]=2;
   ints[3]=12;ints[4]=3;ints[5]=8;
   }
}
