/*
 * Runs an automated trade with a named character, moving one step on each execute call. It first
 * walks to the target map and zone, then requests a trade, then drives the offer-and-confirm
 * exchange in runTrade until trade ends it. The done field switches between these phases, and the
 * timestamps it shares with runTrade bound each wait. When the task cannot go on, it hands control
 * back by restoring the task that was active when it was built.
 */
package n;

public class AutoTradeTask extends Task {
  /**
   * Task that was active at construction, put back into TaskManager when this one gives up; stays
   * null if this task was itself the active one.
   */
  private Task previousTask;
  
  private int targetMap;
  
  private int targetZone;
  
  /**
   * Largest number of items to offer, passed to collectItems as its limit.
   */
  private int slot;
  
  private long requestTime;
  
  private long itemsSentTime;
  
  private long confirmTime;
  
  private String npcName;
  
  private Item[] items;
  
  /**
   * Item group id compared with each inventory item's parent.hidden; set from the constructor's x
   * argument.
   */
  private int index;
  
  /**
   * Marks that the pause before confirming has begun: reset from constants[0] when items are sent,
   * and set the first time the partner's stage is nonzero.
   */
  private boolean active;
  
  /**
   * While true, execute hands every call to runTrade instead of walking or requesting; trade
   * resets it from constants[0].
   */
  private boolean done;
  
  private long waitStart;
  
  private static String[] texts;
  
  private static int[] constants;
  
  static {
    Static.regClass(297);
    cinitclone();
  }
  
  public AutoTradeTask(final String name, final int targetMap, final int targetZone, final int x, final int slot) {
    this.npcName = name;
    this.targetMap = targetMap;
    this.targetZone = targetZone;
    this.index = x;
    this.slot = slot;
    // Identity check, so a task built while already active does not record itself as the one to
    // return to.
    if (notSame(TaskManager.getInstance().activeState, this))
      this.previousTask = TaskManager.getInstance().activeState; 
  }
  
  public static void cinitclone() {
    initConstants();
    initTexts();
  }
  
  @Override
  public void execute() {
    // With no character nothing can be traded, so any pending trade flag is reset and the task
    // stops.
    if (isNull(GameCharacter.getInstance())) {
      if (isNonZero(this.done ? 1 : 0))
        this.done = (constants[0] != 0); 
      stop((constants[0] != 0));
      return;
    } 
    if (isNonZero(this.done ? 1 : 0)) {
      runTrade();
      return;
    } 
    // Gives up early when no inventory item matches the wanted group, showing the first text and
    // returning control to the previous task.
    if (isZero(ItemGroups.hasMatchingGroup(this.index) ? 1 : 0)) {
      GameActions.showMessage(texts[constants[0]]);
      TaskManager.getInstance().activeState = this.previousTask;
      return;
    } 
    // The partner is looked up only when GameMap.ammo equals the target map and GameMap.direction
    // equals the target zone; otherwise the character keeps moving toward them.
    if (isEqual(GameMap.ammo, this.targetMap) && !notEqual(GameMap.direction, this.targetZone)) {
      GameCharacter npc = GameActions.findCharacter(this.npcName);
      if (isNull(npc)) {
        GameActions.showMessage(texts[constants[1]]);
        TaskManager.getInstance().activeState = this.previousTask;
        return;
      } 
      GameMap.scrollTo(npc.posX2, npc.posY2);
      // The trade request goes out only after this two-second sleep that follows the scroll.
      TimeUtil.sleep(2000L);
      Service.getInstance().requestTrade(npc.cameraX);
      // constants[1] is 1, so done becomes true and the next execute call enters runTrade;
      // requestTime starts its 5000 ms timeout.
      this.done = (constants[1] != 0);
      this.requestTime = TimeUtil.currentTime();
    } else {
      moveTo(this.targetMap, this.targetZone);
    } 
  }
  
  // Trade steps: offer the items, wait for the partner, then confirm; gives up after a timeout.
  private void runTrade() {
    // If the trade window is still closed more than 5000 ms after the request, the trade is ended.
    if (isZero(GameScreen.tradeOpen ? 1 : 0)) {
      if (isPositive(compareLong(System.currentTimeMillis() - this.requestTime, 5000L)))
        trade((constants[0] != 0)); 
      return;
    } 
    // Stage 0 means nothing is offered yet: the matching items are collected once, shared through
    // GameScreen.tradeItems, sent, and myStage moves to 1.
    if (isZero(GameScreen.getInstance().myStage)) {
      this.items = GameScreen.tradeItems = collectItems(this.index, this.slot);
      GameScreen.getInstance().selectedIndex = constants[0];
      Service.getInstance().sendItems(constants[0], this.items);
      GameScreen.getInstance().myStage = constants[1];
      this.active = (constants[0] != 0);
      this.itemsSentTime = System.currentTimeMillis();
      return;
    } 
    // Waits for the partner's stage to leave 0, ending the trade if that takes more than 5000 ms
    // after the items went out.
    if (isZero(GameScreen.getInstance().partnerStage)) {
      if (isPositive(compareLong(System.currentTimeMillis() - this.itemsSentTime, 5000L)))
        trade((constants[0] != 0)); 
      return;
    } 
    if (isZero(this.active ? 1 : 0)) {
      this.active = (constants[1] != 0);
      this.waitStart = System.currentTimeMillis();
    } 
    // Nothing is confirmed until 2000 ms have passed since waitStart.
    if (isNegative(compareLong(System.currentTimeMillis() - this.waitStart, 2000L)))
      return; 
    // Confirms once, moving myStage from 1 to 2; later calls fall to the branch below, which ends
    // the trade and pauses 2000 ms if the partner is still below stage 2 more than 5000 ms after
    // confirming.
    if (isEqual(GameScreen.getInstance().myStage, constants[1])) {
      Service.getInstance().confirmTrade();
      GameScreen.getInstance().myStage = constants[2];
      this.confirmTime = System.currentTimeMillis();
    } else if (isLess(GameScreen.getInstance().partnerStage, constants[2])) {
      if (isPositive(compareLong(System.currentTimeMillis() - this.confirmTime, 5000L))) {
        trade((constants[0] != 0));
        GameActions.delay(2000L);
      } 
    } 
  }
  
  // Ends the trade; with stop set, the offered items are removed from the inventory.
  public void trade(boolean stop) {
    this.done = (constants[0] != 0);
    // Item.count is used as the inventory cell index, so the cell of each offered item is cleared.
    if (isNonZero(stop ? 1 : 0) && isNotNull(this.items)) {
      Item[] cells = GameCharacter.getInstance().cells;
      for (int i = constants[0]; !isAtLeast(i, this.items.length); i++) {
        if (isNotNull(this.items[i]))
          cells[(this.items[i]).count] = null; 
      } 
    } 
    this.items = null;
    if (isNonZero(GameScreen.tradeOpen ? 1 : 0))
      Service.getInstance().closeTrade(); 
  }
  
  /**
   * Copies, in inventory order, up to limit items whose parent.hidden equals group into a new
   * array of constants[3] slots; unused slots stay null, as do all slots when nothing matches.
   */
  private static Item[] collectItems(int group, int limit) {
    Item[] tmp = new Item[constants[3]];
    Item[] cells = GameCharacter.getInstance().cells;
    for (int i = constants[0], j = constants[0]; !isAtLeast(j, cells.length); j++) {
      if (isNotNull(cells[j]) && isEqual((cells[j]).parent.hidden, group) && isLess(i, limit))
        tmp[i++] = cells[j]; 
    } 
    return tmp;
  }
  
  @Override
  public String getTitle() {
    return texts[constants[2]];
  }
  
  /**
   * After this, the class needs cinitclone before further use, since texts and constants are null.
   */
  public static void clears() {
    texts = null;
    constants = null;
  }
  
  /**
   * Returns -1, 0 or 1 like Long.compare; callers pass elapsed milliseconds and a timeout.
   */
  private static int compareLong(long paramLong1, long paramLong2) {
    return (paramLong1 < paramLong2) ? -1 : ((paramLong1 == paramLong2) ? 0 : 1);
  }
  
  private static boolean isNonZero(int paramInt) {
    return (paramInt != 0);
  }
  
  private static boolean isNull(Object paramObject) {
    return (paramObject == null);
  }
  
  private static boolean isPositive(int paramInt) {
    return (paramInt > 0);
  }
  
  private static boolean isZero(int paramInt) {
    return (paramInt == 0);
  }
  
  private static boolean isNegative(int paramInt) {
    return (paramInt < 0);
  }
  
  private static boolean isEqual(int paramInt1, int paramInt2) {
    return (paramInt1 == paramInt2);
  }
  
  private static boolean notSame(Object paramObject1, Object paramObject2) {
    return (paramObject1 != paramObject2);
  }
  
  private static boolean notEqual(int paramInt1, int paramInt2) {
    return (paramInt1 != paramInt2);
  }
  
  private static boolean isNotNull(Object paramObject) {
    return (paramObject != null);
  }
  
  private static boolean isLess(int paramInt1, int paramInt2) {
    return (paramInt1 < paramInt2);
  }
  
  private static boolean isAtLeast(int paramInt1, int paramInt2) {
    return (paramInt1 >= paramInt2);
  }
  
  private static void initTexts() {
    // initConstants must run first, because constants[4], which is 3, sizes the array for the
    // three texts.
    texts = new String[constants[4]];
    texts[constants[0]] = "Không có item giao dịch";
    texts[constants[1]] = "Không có nhân vật giao dịch";
    texts[constants[2]] = "Auto giao dịch";
  }
  
  private static void initConstants() {
    constants = new int[6];
    constants[0] = ((146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7B ^ (0x65 ^ 0x44) ^ -" ".length()));
    constants[1] = " ".length();
    constants[2] = "  ".length();
    constants[3] = (0xA7 ^ 0x9B ^ (0x2E ^ 0x1E));
    constants[4] = "   ".length();
    constants[5] = (0xB ^ 0x3);
  }
}
