/*
 * Runs a singleton background loop that advances the current game task and fires many automatic
 * actions about every 50 ms. start() launches a worker thread on this Runnable, and run() repeats
 * one tick while running is set and the calling thread is the worker. Each tick resends the
 * position once a second. Then, if a task is set, tryRunTask may claim the tick before the task's
 * update(), and a long chain of feature blocks follows, each gated by static config flags and its
 * own timestamp field. After that come message, item, pickup and party blocks. Almost every
 * literal is read from the static constants and labels tables, which cinitclone fills at class
 * load; they must be filled before the constructor runs.
 */
package e;

public class TaskRunner implements Runnable
{
  /**
   * Static switch; when it is set while Player.debugMode holds, the loop clears it and calls
   * AutoConfig.stopAll once.
   */
  public static boolean enabled = false;
  /**
   * True while the worker loop should keep going; the constructor starts it false through
   * constants[0], which is 0.
   */
  public boolean running;
  /**
   * Thread started by start(); run() leaves its loop as soon as the calling thread is no longer
   * this one, so a thread replaced by a later start() stops on its own.
   */
  private Thread worker = null;
  /**
   * Task the loop advances each tick; while it is null, run() skips everything from the keep-level
   * check down to the shop and upgrade trip.
   */
  public Task currentTask = null;
  /**
   * Each start* method keeps the new task in its own field below and also makes it currentTask, so
   * the typed field can outlive a later switch.
   */
  public AreaTask areaTask = null;
  public StringTask stringTask = null;
  public MapTask mapTask = null;
  public AutoTask autoTask = null;
  public LoginTask loginTask = null;
  public IdleTask idleTask = null;
  public HideTask hideTask = null;
  public SizeTask sizeTask = null;
  public long counter;
  private long unusedTime;
  public long nextDelay;
  /**
   * Each last*Time field throttles one feature by comparing the elapsed time with a fixed
   * interval. Each is always compared against the same clock it was set from, and the initial 0
   * lets the first check pass at once.
   */
  private long lastUpdateTime;
  private long lastTaskTime;
  private long lastWindowTime;
  private long lastSaleTime;
  private long lastMsgTime;
  private long lastChatTime;
  private long lastCheckTime;
  private long lastInviteTime;
  private long lastWarpTime;
  private long lastPickTime;
  private long lastGfTime;
  private long lastSearchTime;
  private long lastFindTime;
  private int pendingOp;
  private int pendingCount;
  /**
   * Search state kept by tryRunTask across ticks: searching marks an open search, hasTarget marks
   * that a monster was chosen (possibly null), and targetEntry holds it.
   */
  private boolean searching;
  private boolean hasTarget;
  private Monster targetEntry;
  /**
   * Position saved when tryRunTask opens a search; run() scrolls back to it once the task reports
   * idle, then zeroes both.
   */
  private int savedX;
  private int savedY;
  /**
   * Lookup table filled by initConstants. One entry feeds many unrelated checks, for example
   * constants[16] (9) is an array size, a batch count, a shop argument and a label index, so
   * editing an entry changes all of them.
   */
  private static int[] constants;
  /**
   * Message texts indexed through constants; initLabels fills all 14 slots.
   */
  private static String[] labels;
  private static TaskRunner instance;

  /**
   * Builds the shared runner on the first call; cinitclone and clears set the field back to null,
   * so the next call makes a fresh one.
   */
  public static TaskRunner getInstance()
  {
    if (isNull(instance)) {
      instance = new TaskRunner();
    }
    return instance;
  }

  /**
   * Reads constants, so the static tables must already be filled; the static block at the end of
   * the class makes sure of this at load time.
   */
  public TaskRunner()
  {
    this.running = constants[0] != 0;
  }

  public void startStringTask(String value) {
    stringTask = new StringTask(value);
    currentTask = stringTask; }

  public void startAreaTask(String value, int argument1, int argument2, int argument3, int argument4) {
    areaTask = new AreaTask(value, argument1, argument2, argument3, argument4);
    currentTask = areaTask; }

  public void startIdleTask() {
    idleTask = new IdleTask();
    currentTask = idleTask; }

  public void startAutoTask() {
    autoTask = new AutoTask();
    currentTask = autoTask; }

  public void startLoginTask(boolean argument1, boolean argument2) {
    loginTask = new LoginTask(argument1, argument2);
    currentTask = loginTask; }

  /**
   * The repeat flag is set after construction because the MapTask constructor takes only the three
   * ints.
   */
  public void startMapTask(int argument1, int argument2, int argument3, boolean argument4) {
    mapTask = new MapTask(argument1, argument2, argument3);
    mapTask.repeat = argument4;
    currentTask = mapTask; }

  /**
   * Despite its name this installs a HideTask. It first stores the task it replaces in the static
   * HideTask.previousTask. run() calls it from the keep-level check, which skips it while a
   * HideTask is already current.
   */
  public void startSizeTask() {
    HideTask.previousTask = currentTask;
    this.hideTask = new HideTask();
    this.currentTask = this.hideTask; }

  /**
   * Installs a SizeTask built from the single argument.
   */
  public void startParamTask(int argument1) {
    this.sizeTask = new SizeTask(argument1);
    this.currentTask = this.sizeTask; }

  public void clearTask() {
    this.currentTask = null; }

  /**
   * With no task this returns the label at index 0; otherwise it returns the task's own name.
   */
  public String getLabel() {
    if (isNull(this.currentTask)) return labels[constants[0]];
    return this.currentTask.getName(); }

  /**
   * True exactly when a task is set, since constants[1] is 1 and constants[0] is 0.
   */
  public boolean isTaskActive() {
    if (isNotNull(this.currentTask)) return constants[1] != 0;
    return constants[0] != 0; }

  /**
   * Does nothing when already running. running is set before the thread starts, so the loop
   * condition in run() holds on its first check.
   */
  public void start() {
    if (isNonZero(this.running ? 1 : 0)) return;
    this.running = constants[1] != 0;
    this.worker = new Thread(this);
    this.worker.start();
  }

  /**
   * Interrupts the worker and clears running; the loop then ends at its next condition check
   * instead of mid-tick.
   */
  public void stop() {
    if (isNonZero(this.running ? 1 : 0)) {
      this.worker.interrupt();
      System.gc();
      this.running = constants[0] != 0;
    }
  }

  @Override
  public void run()
  {
    while ((!isZero(this.running ? 1 : 0)) && (Thread.currentThread() == this.worker))
      try {
        // Start of this tick, used at the bottom to pad the tick to 50 ms.
        long tickTime = Game.currentTime();

        Player player = Player.getInstance();

        // At most once a second and only when GameData is not busy. It first sends the point 24
        // units above the player, unless that tile has flag 64, and then sends the real position.
        if ((isZero(GameData.isBusy() ? 1 : 0)) && (isPositive(compareLong(Utils.currentMillis() - this.lastCheckTime, 1000L)))) {
          int playerX = player.posX;
          int playerY = player.posY;
          if (isZero(GameMap.hasTileFlag(playerX, playerY - constants[2],
            constants[3]) ? 1 : 0)) {
            Service.getInstance().sendPosition(playerX, playerY - constants[2]);
          }
          Service.getInstance().sendPosition(playerX,
            playerY);
          this.lastCheckTime = Utils.currentMillis();
        }

        if (isNotNull(this.currentTask)) {
          if (isNonZero(KeepLevelConfig.autoEnabled ? 1 : 0)) {
            // deadline * 100 / levelExp[groundLevel] is a percentage. For example, deadline 4,500
            // with levelExp 5,000 gives 90, which triggers when KeepLevelConfig.percent is 90 or
            // less.
            if ((isZero(this.currentTask instanceof HideTask ? 1 : 0)) && (isNonNegative(compareLong(Player.getInstance().deadline * 100L / GameData.levelExp[Player.getInstance().groundLevel], KeepLevelConfig.percent))))
            {
              startSizeTask();
            }
          }

          // A true result means tryRunTask used this tick for searching or attacking, so the
          // task's own update is skipped.
          if (isZero(tryRunTask() ? 1 : 0)) {
            this.currentTask.update();
            // Scrolls back only if a search saved a position (x or y above 0); zeroing both
            // afterwards makes this happen once per search.
            if ((isNonZero(this.currentTask.isIdle() ? 1 : 0)) && (
              (!isNonPositive(this.savedX)) || (isPositive(this.savedY)))) {
              GameMap.scrollTo(this.savedX, this.savedY);
              this.savedX = this.savedY = constants[0];
            }
          }

          // Runs at most every 6 s, only with a target set and an inventory entry for id 35 or 37.
          // It then handles every listed player who has been known for longer than 10 s in
          // antialias mode or 30 s otherwise.
          if ((isNonZero(AutoConfig.hasTarget ? 1 : 0)) && ((!isZero(InventoryHelper.hasEntryFor(constants[4]) ? 1 : 0)) || (isNonZero(InventoryHelper.hasEntryFor(constants[5]) ? 1 : 0))) && (isPositive(compareLong(Utils.currentMillis() - this.lastWarpTime, 6000L))))
          {
            for (int j = constants[0]; !isGreaterOrEqual(j, GameData.players.size()); j++) {
              Player item = (Player)GameData.players.elementAt(j);
              long behaviorDelay;
              if (isNonZero(AutoConfig.antialias ? 1 : 0)) {
                behaviorDelay = 10000L;
              } else {
                behaviorDelay = 30000L;
              }
              if (isPositive(compareLong(Utils.currentMillis() - item.createdAt, behaviorDelay)))
              {
                int stateA = InventoryHelper.idOf(constants[4]);
                // idOf returns -1 when id 35 is absent, and then the id of entry 37 is used
                // instead.
                int stateB = isEqual(stateA, constants[6]) ? InventoryHelper.idOf(constants[5]) : stateA;

                Service.getInstance().useItemInZone(GameMap.direction, stateB);
                this.lastWarpTime = Utils.currentMillis();
                ResponseWaiter.waitUpdate();
              }
            }
          }

          if (isNonZero(AutoConfig.antialias ? 1 : 0)) {
            // Every 10 s, while a matching player exists, this sends each nick in auxList a text
            // made of labels 1, 2, 3 and 4 joined with a random number from Utils.randomInt(100),
            // the tile type, the direction and the match's name. The 50 ms sleep spaces the sends.
            Player match = AutoConfig.findMatchingEntry();
            if ((isNotNull(match)) && (isPositive(compareLong(Utils.currentMillis() - this.lastChatTime, 10000L))))
            {
              for (int j = constants[0]; !isGreaterOrEqual(j, AutoConfig.auxList.size()); j++) {
                String userNick = (String)AutoConfig.auxList.elementAt(j);
                String msg = String.valueOf(new StringBuilder(labels[constants[1]]).append(Utils.randomInt(constants[7])).append(labels[constants[8]]).append(GameMap.currentTileType).append(labels[constants[9]]).append(GameMap.direction).append(labels[constants[10]]).append(match.spriteName));
                Service.getInstance().sendPrivateMessage(userNick, msg);
                Utils.sleepMillis(50L);
              }
              this.lastChatTime = Utils.currentMillis();
            }
          }

          // Only on the task's own map and zone with a MapTask, in a party of more than one whose
          // first member's id equals the player's armor2.
          if ((isEqual(GameMap.currentTileType, this.currentTask.mapId)) && (isEqual(GameMap.direction, this.currentTask.zoneId)) && (isNonZero(this.currentTask instanceof MapTask ? 1 : 0)) && (isGreater(GameData.partyMembers.size(), constants[1])) && (isEqual(((PartyMember)GameData.partyMembers.firstElement()).id, Player.getInstance().armor2)))
          {
            int mobFound = constants[0];
            // Starts at index 1, skipping the first member checked above, and looks for a member
            // of kind 6 with no target.
            for (int k = constants[1]; !isGreaterOrEqual(k, GameData.partyMembers.size()); k++) {
              PartyMember member = (PartyMember)GameData.partyMembers.elementAt(k);
              if ((isNull(member.target)) && (isEqual(member.kind, constants[11]))) {
                mobFound = constants[1];
                break;
              }
            }
            if ((isNonZero(mobFound)) && (isPositive(compareLong(System.currentTimeMillis() - this.lastMsgTime, 10000L))))
            {
              // The global chat text is label 5, the zone id, label 6 and the map id, sent at most
              // every 10 s.
              Service.getInstance().sendGlobalChat(String.valueOf(new StringBuilder(labels[constants[12]]).append(this.currentTask.zoneId).append(labels[constants[11]]).append(this.currentTask.mapId)));
              this.lastMsgTime = System.currentTimeMillis();
            }
          }
          if ((isNonZero(enabled ? 1 : 0)) && (isNonZero(Player.debugMode ? 1 : 0))) {
            enabled = constants[0] != 0;
            AutoConfig.stopAll();
          }
          // Removes entry 16 when energyLeft drops below duration * count / 100, at most every 3
          // s. For example, duration 1,000 with count 30 gives a limit of 300.
          if ((isNonZero(Player.autoEnergyEnabled ? 1 : 0)) && (lessThan(Player.getInstance().energyLeft, Player.getInstance().duration * Player.count / constants[7])) && (isPositive(compareLong(Game.currentTime() - Player.getInstance().elapsedTime, 3000L))))
          {
            InventoryHelper.removeEntry(constants[13]);
            Player.getInstance().elapsedTime = Game.currentTime();
          }
          // Same rule for entry 17: cooldown is compared with energy * globalTick / 100, and the
          // distance field serves as this block's 500 ms timestamp.
          if ((isNonZero(Player.autoCooldownEnabled ? 1 : 0)) && (lessThan(Player.getInstance().cooldown, Player.getInstance().energy * Player.globalTick / constants[7])) && (isNonNegative(compareLong(Game.currentTime() - Player.getInstance().distance, 500L))))
          {
            InventoryHelper.removeEntry(constants[14]);
            Player.getInstance().distance = Game.currentTime();
          }
          // Once a second, when there is no secondary link at 0, this uses the first item whose
          // kind is 18 and whose tier equals Player.bagCount. lastHit is updated even when none
          // matches.
          if ((isNonZero(Player.autoBagItemEnabled ? 1 : 0)) && (isZero(InventoryHelper.hasSecondaryLink(constants[0]) ? 1 : 0)) && (isNonNegative(compareLong(Game.currentTime() - Player.getInstance().lastHit, 1000L))))
          {
            Item[] playerItems = Player.getInstance().items;
            int itemCount = playerItems.length;
            for (int i = constants[0]; !isGreaterOrEqual(i, itemCount); i++) {
              Item bagItem = playerItems[i];
              if ((isNotNull(bagItem)) && (isEqual(bagItem.thread.kind, constants[15])) && (isEqual(bagItem.thread.tier, Player.bagCount)))
              {
                Service.getInstance().useItem(bagItem.rank);
                break;
              }
            }
            Player.getInstance().lastHit = Game.currentTime();
          }

          if (isPositive(AutoConfig.listeners.size())) {
            // cost needed for each target grade
            int[] capacityLimits = new int[constants[16]];
            // The indices resolve to 0 through 8 in order, so grade 0 costs 150,000 and grade 8
            // costs 12,243,035.
            capacityLimits[constants[0]] = constants[17];
            capacityLimits[constants[1]] = constants[18];
            capacityLimits[constants[8]] = constants[19];
            capacityLimits[constants[9]] = constants[20];
            capacityLimits[constants[10]] = constants[21];
            capacityLimits[constants[12]] = constants[22];
            capacityLimits[constants[11]] = constants[23];
            capacityLimits[constants[24]] = constants[25];
            capacityLimits[constants[26]] = constants[27];
            int[] maxCapacity = capacityLimits;

            // number of material items needed for each target grade
            byte[] maxTypePerSlot = new byte[constants[16]];
            // Grades 0 to 8 in order need 3, 5, 9, 4, 7, 10, 5, 7 and 9 items.
            maxTypePerSlot[constants[0]] = ((byte)constants[9]);
            maxTypePerSlot[constants[1]] = ((byte)constants[12]);
            maxTypePerSlot[constants[8]] = ((byte)constants[16]);
            maxTypePerSlot[constants[9]] = ((byte)constants[10]);
            maxTypePerSlot[constants[10]] = ((byte)constants[24]);
            maxTypePerSlot[constants[12]] = ((byte)constants[28]);
            maxTypePerSlot[constants[11]] = ((byte)constants[12]);
            maxTypePerSlot[constants[24]] = ((byte)constants[24]);
            maxTypePerSlot[constants[26]] = ((byte)constants[16]);
            byte[] levelTypeLimits = maxTypePerSlot;

            for (int k = constants[0]; !isGreaterOrEqual(k, AutoConfig.listeners.size()); k++) {
              Item listener = (Item)AutoConfig.listeners.elementAt(k);
              int depthValue = listener.findDepthValue();
              // A depth of -1 sends item action 3 and pins the listener with postedAt backdated
              // 1.5 s, so the 2 s pinned window below lapses after about 0.5 s.
              if (isEqual(depthValue, constants[6])) {
                listener.postedAt = (Game.currentTime() - 1500L);
                listener.pinned = constants[1] != 0;
                Service.getInstance().sendItemAction(constants[9], listener.rank);
              }
              else if (isNonZero(listener.pinned ? 1 : 0)) {
                // A pinned listener waits while under 2 s have passed and its recorded level is
                // not below the new depth. Once either changes it is unpinned and handled on a
                // later tick.
                if ((isNonPositive(compareLong(Game.currentTime() - listener.postedAt, 2000L))) && (!lessThan(listener.level, depthValue)))
                {
                  continue;
                }
                listener.pinned = constants[0] != 0;
              }
              else {
                // Depths 0-2 draw from group 455, 3-5 from 456 and 6-8 from 457. For example,
                // depth 4 uses group 456 and needs teleportX of at least 1,111,801 and 7 eligible
                // items. If either is short, the listener is left for a later tick.
                if ((isNonNegative(depthValue)) && (lessThan(depthValue, constants[16]))) {
                  int itemGroup;
                  if (lessThan(depthValue, constants[9]))
                    itemGroup = constants[29];
                  else if (lessThan(depthValue, constants[11]))
                    itemGroup = constants[30];
                  else {
                    itemGroup = constants[31];
                  }
                  ObjectList eligible = InventoryHelper.collectFor(itemGroup);

                  int maxQty = maxCapacity[depthValue];
                  int maxTypes = levelTypeLimits[depthValue];

                  if ((!isGreaterOrEqual(Player.getInstance().teleportX, maxQty)) || (!isGreaterOrEqual(eligible.size(), maxTypes))) {
                    continue;
                  }
                  // Sized 24; only the first maxTypes slots are filled, each taken from the end of
                  // eligible with its player slot cleared so it is not reused.
                  Item[] selected = new Item[constants[2]];
                  for (int m = constants[0]; !isGreaterOrEqual(m, maxTypes); m++) {
                    Item chosen = (Item)eligible.lastElement();
                    selected[m] = chosen;
                    Player.getInstance().items[chosen.rank] = null;
                    eligible.removeElementAt(eligible.size() - constants[1]);
                  }
                  Service.getInstance().upgradeItem(listener, selected);

                  // Pinning with level set to this depth makes the block above wait up to 2 s for
                  // the depth to move past it.
                  listener.pinned = constants[1] != 0;
                  listener.level = depthValue;
                  listener.postedAt = Game.currentTime();
                  listener.replies.removeAllElements(); continue;
                }
                // Depths outside -1..8 drop the listener; k-- keeps the loop from skipping the
                // element that shifts into this index.
                AutoConfig.listeners.removeElementAt(k--);
              }
            }
          }
          // Every 500 ms, when group 455 holds at least 9 items, sends the first 9 in a 24-slot
          // batch and clears their slots. The timestamp advances even when fewer are held.
          if ((isNonZero(Player.autoCombineFirst ? 1 : 0)) && (isPositive(InventoryHelper.countAll())) && (isNonNegative(compareLong(Game.currentTime() - this.lastPickTime, 500L))))
          {
            ObjectList items = InventoryHelper.collectFor(constants[29]);

            if (isGreaterOrEqual(items.size(), constants[16])) {
              Item[] batch = new Item[constants[2]];
              for (int k = constants[0]; !isGreaterOrEqual(k, constants[16]); k++) {
                Item entry = (Item)items.elementAt(k);
                batch[k] = entry;
                Player.getInstance().items[entry.rank] = null;
              }
              Service.getInstance().combineItems(batch);
            }
            this.lastPickTime = Game.currentTime();
          }

          // Same as the block above for group 456, with its own timestamp.
          if ((isNonZero(Player.autoCombineSecond ? 1 : 0)) && (isPositive(InventoryHelper.countAll())) && (isNonNegative(compareLong(Game.currentTime() - this.lastGfTime, 500L))))
          {
            ObjectList items = InventoryHelper.collectFor(constants[30]);

            if (isGreaterOrEqual(items.size(), constants[16])) {
              Item[] batch = new Item[constants[2]];
              for (int k = constants[0]; !isGreaterOrEqual(k, constants[16]); k++) {
                Item entry = (Item)items.elementAt(k);
                batch[k] = entry;
                Player.getInstance().items[entry.rank] = null;
              }
              Service.getInstance().combineItems(batch);
            }
            this.lastGfTime = Game.currentTime();
          }

          // These two blocks share the inventory conditions: more than one item, speed over 3,
          // bagCount at most 50 and nothing counted at bagCount. This one stops all automation and
          // requests a return, waiting 2.5 s before and after.
          if ((isNonZero(Player.paused4 ? 1 : 0)) && (isNonZero(Player.demoMode ? 1 : 0)) && (isZero(InventoryHelper.hasSecondaryLink(constants[0]) ? 1 : 0)) && (isGreater(InventoryHelper.countAll(), constants[1])) && (isGreater(Player.getInstance().speed, constants[9])) && (lessOrEqual(Player.bagCount, constants[32])) && (isZero(InventoryHelper.countAt(Player.bagCount))))
          {
            AutoConfig.stopAll();
            Game.sleep(2500L);

            Service.getInstance().requestReturn();
            Game.sleep(2500L);
          }

          // On tile types 134 to 137 under the same inventory conditions, this moves unit 0 and
          // waits for the update.
          if ((isNonZero(Player.paused4 ? 1 : 0)) && (isGreaterOrEqual(GameMap.currentTileType, constants[33])) && (lessOrEqual(GameMap.currentTileType, constants[34])) && (isGreater(InventoryHelper.countAll(), constants[1])) && (isGreater(Player.getInstance().speed, constants[9])) && (lessOrEqual(Player.bagCount, constants[32])) && (isZero(InventoryHelper.countAt(Player.bagCount))))
          {
            GameMap.moveUnit(constants[0]);
            ResponseWaiter.waitUpdate();
          }

          if (((!isZero(GameMap.isValidLevel(GameMap.currentTileType) ? 1 : 0)) || (isNonZero(GameMap.hasFlag(GameMap.currentTileType) ? 1 : 0))) && (isNonZero(Player.paused4 ? 1 : 0)) && (isGreater(InventoryHelper.countAll(), constants[1])) && (isGreater(Player.getInstance().speed, constants[9])) && (lessOrEqual(Player.bagCount, constants[32])) && (isZero(InventoryHelper.countAt(Player.bagCount))))
          {
            // Shop mode is 1 when a secondary link exists at 0, otherwise 2.
            int shopMode = isNonZero(InventoryHelper.hasSecondaryLink(constants[0]) ? 1 : 0) ? constants[1] : constants[8];

            Navigator.playLevel(constants[10], constants[0], constants[0]);
            // At bagCount 50 the second argument is 7; otherwise it is bagCount / 10, so 30 gives
            // 3.
            if (isEqual(Player.bagCount, constants[32]))
              Service.getInstance().openShop(constants[16], constants[24], shopMode);
            else {
              Service.getInstance().openShop(constants[16], Player.bagCount / constants[28], shopMode);
            }
            ResponseWaiter.waitShop();
          }

          // Handles only the first item for which tryProcess holds. Off valid and flagged tiles it
          // is equipped unless already selected; on them it is used with its likes value.
          if (isNonZero(AutoConfig.autoItemEnabled ? 1 : 0)) {
            for (int k = constants[0]; !isGreaterOrEqual(k, Player.getInstance().items.length); k++) {
              Item entry = Player.getInstance().items[k];
              if (isNonZero(AutoConfig.tryProcess(entry) ? 1 : 0)) {
                if ((isZero(GameMap.isValidLevel(GameMap.currentTileType) ? 1 : 0)) && (!isNonZero(GameMap.hasFlag(GameMap.currentTileType) ? 1 : 0)))
                {
                  if (isZero(entry.selected ? 1 : 0)) {
                    Service.getInstance().equipItem(entry.rank);
                  }
                  break;
                }
                Service.getInstance().useItemWith(entry.rank, entry.likes);
                break;
              }
            }
          }

          int remaining = InventoryHelper.countAll();
          // Restock trip for fewer than 10 counted items with chat enabled, speed over 9 and an
          // overflow. It returns home if on neither tile kind, then acts on flagged or valid
          // tiles.
          if ((lessThan(remaining, constants[28])) && (isNonZero(Player.chatEnabled ? 1 : 0)) && (isGreater(player.speed, constants[16])) && (isNonZero(InventoryHelper.anyOverflow() ? 1 : 0)))
          {
            if ((isZero(GameMap.hasFlag(GameMap.currentTileType) ? 1 : 0)) && (isZero(GameMap.isValidLevel(GameMap.currentTileType) ? 1 : 0)))
            {
              AutoConfig.stopAll();
              Game.sleep(2000L);

              Service.getInstance().requestReturn();
              ResponseWaiter.waitUpdate();
              Game.sleep(250L);
            }

            if (isNonZero(GameMap.hasFlag(GameMap.currentTileType) ? 1 : 0)) {
              Item picked;
              // Prefers entry 37 and falls back to 35.
              if (isNull(picked = InventoryHelper.findFirstFor(constants[5])))
                picked = InventoryHelper.findFirstFor(constants[4]);
              if (isNull(picked)) {
                // With nothing held, this loads level 22 and returns only once the tile type reads
                // 22. Otherwise it buys in shop (9, 6, 1) and takes entry 35.
                if (!isPositive(remaining)) {
                  picked = null;
                  GameMap.loadLevel(constants[35]);
                  int k = constants[0];
                  // wait for the map change, asking again every 500 polls
                  while (!isEqual(GameMap.currentTileType, constants[35])) {
                    Game.sleep(10L);
                    k++;
                    if (isGreaterOrEqual(k, constants[36])) {
                      GameMap.loadLevel(constants[35]);
                      k = constants[0];
                    }
                  }
                }
                else {
                  Navigator.playLevel(constants[10], constants[0], constants[0]);

                  Service.getInstance().openShop(constants[16], constants[11], constants[1]);

                  ResponseWaiter.waitShop();
                  Game.sleep(250L);
                  picked = InventoryHelper.findFirstFor(constants[4]);
                }
              }

              if (isNotNull(picked)) {
                // Applies option 5 to the chosen item, then waits for the update.
                Service.getInstance().sendItemOption(picked.rank, constants[12]);
                ResponseWaiter.waitUpdate();
                Game.sleep(250L);
              }
            }

            if (isNonZero(GameMap.isValidLevel(GameMap.currentTileType) ? 1 : 0)) {
              Navigator.playLevel(constants[11], constants[1], constants[1]);
              ResponseWaiter.waitMenu();
              Game.sleep(1000L);
              ObjectList itemsTemp = new ObjectList();

              gradeLoop:
              for (int k = constants[0]; !isGreaterOrEqual(k, Player.maxGrade - constants[1]); k++) {
                itemsTemp.removeAllElements();

                for (int m = constants[0]; !isGreaterOrEqual(m, player.items.length); m++) {
                  Item entry = player.items[m];
                  if ((isNotNull(entry)) && (isEqual(entry.thread.grade, k)))
                    itemsTemp.addElement(entry);
                }
                while (!lessThan(itemsTemp.size(), constants[10])) {
                  // largest batch (1, 4 or 16) that the gold and the items allow
                  int batchSize = constants[1];
                  // Each step multiplies the batch by 4 while grade n's cost is affordable, enough
                  // items remain and the batch is under 16. With 10 items and only cost[k]
                  // affordable the batch becomes 4; with 20 items and both costs affordable it
                  // becomes 16.
                  for (int n = k; (lessThan(n, Player.maxGrade - constants[1])) && (lessOrEqual(GameData.upgradeCosts[n], player.teleportX)) && (lessOrEqual(batchSize << constants[8], itemsTemp.size())) && (!isGreaterOrEqual(batchSize, constants[13]));
                    n++)
                  {
                    batchSize <<= constants[8];
                  }
                  if (isEqual(batchSize, constants[1])) {
                    // A batch of 1 means even grade k's cost is unaffordable, so higher grades are
                    // not tried either.
                    break gradeLoop;
                  }
                  GameData.selectedItems = new Item[constants[2]];
                  for (int index = constants[0]; !isGreaterOrEqual(index, batchSize); index++) {
                    Item item = (Item)itemsTemp.elementAt(constants[0]);
                    GameData.selectedItems[index] = item;
                    player.items[item.rank] = null;
                    itemsTemp.removeElementAt(constants[0]);
                  }
                  Service.getInstance().upgradeBatch(GameData.selectedItems);
                  ResponseWaiter.waitUpgrade();
                  // Whatever GameData.selectedItems[0] holds after the upgrade wait is put back
                  // into the player's slot at its rank.
                  if (isNotNull(GameData.selectedItems[constants[0]])) {
                    player.items[GameData.selectedItems[constants[0]].rank] = GameData.selectedItems[constants[0]];
                  }
                }
              }
              ItemSorter.sortItems();
              if (isNull(Player.getInstance().inventory2)) {
                Service.getInstance().openPanel(constants[10]);
                ResponseWaiter.waitPanel();
                Game.sleep(250L);
              }
              Navigator.playLevel(constants[12], constants[0], constants[0]);
              int empty = InventoryHelper.countEmpty();
              // Sells top-grade items, at most as many as countEmpty reported before the loop.
              for (int k = constants[0]; !isGreaterOrEqual(k, player.items.length); k++) {
                Item entry = player.items[k];
                if ((isNotNull(entry)) && (isEqual(entry.thread.grade, Player.maxGrade - constants[1])) && (isPositive(empty)))
                {
                  Service.getInstance().sellItem(entry.rank);
                  empty--;
                }
              }
              // Closes the dialog, stops automation and requests a return so the trip ends where
              // it began.
              Service.getInstance().closeDialog();
              AutoConfig.stopAll();
              Game.sleep(2000L);
              Service.getInstance().requestReturn();
              ResponseWaiter.waitUpdate();
              Game.sleep(1000L);
            }
          }
        }

        // When fast mode and the calendar rule both hold, sends the channel message once a minute.
        if ((isNonZero(AutoConfig.fastMode ? 1 : 0)) && (isNonZero(AutoConfig.matchesCalendarRule() ? 1 : 0)) && (isNonNegative(compareLong(Utils.currentMillis() - this.lastUpdateTime, 60000L))))
        {
          Service.getInstance().sendChannelMessage(ChatConfig.channelName);
          this.lastUpdateTime = Utils.currentMillis();
        }

        // Sends the same channel message on the user's interval, given in minutes and converted to
        // milliseconds.
        if ((isNonZero(ChatConfig.autoChatEnabled ? 1 : 0)) && (isPositive(compareLong(Utils.currentMillis() - this.lastTaskTime, ChatConfig.intervalMinutes * 60000L))))
        {
          Service.getInstance().sendChannelMessage(ChatConfig.channelName);
          this.lastTaskTime = Utils.currentMillis();
        }

        // Once a second, while direction has reached bufferSize, uses the first item found for id
        // 257, if any.
        if ((isNonZero(AutoConfig.autoUseEnabled ? 1 : 0)) && (isGreaterOrEqual(player.direction, AutoConfig.bufferSize)) && (isNonNegative(compareLong(System.currentTimeMillis() - this.lastWindowTime, 1000L))))
        {
          Item picked = InventoryHelper.findFirstFor(constants[37]);

          if (isNotNull(picked))
            Service.getInstance().useItem(picked.rank);
          this.lastWindowTime = System.currentTimeMillis();
        }
        // Every 5 s, for each pending template id with no link to its cost, uses the item with the
        // template's code when idOf finds one (not -1).
        if ((isPositive(AutoConfig.pendingIds.size())) && (isNonNegative(compareLong(Game.currentTime() - this.lastSaleTime, 5000L))))
        {
          for (int j = constants[0]; !isGreaterOrEqual(j, AutoConfig.pendingIds.size()); j++) {
            ItemTemplate sellTag = ItemTemplates.find((short)((Integer)AutoConfig.pendingIds.elementAt(j)).intValue());
            if ((isNotNull(sellTag)) && (isZero(InventoryHelper.hasLinkTo(sellTag.cost) ? 1 : 0)))
            {
              int index = InventoryHelper.idOf(sellTag.code);
              if (notEqual(index, constants[6])) {
                Service.getInstance().useItem(index);
              }
            }
          }
          this.lastSaleTime = Game.currentTime();
        }
        if (isNonZero(AutoConfig.autoPickEnabled ? 1 : 0)) {
          GroundItem nearest = null;
          // Starting at 100 limits pickups to items at most 100 units away. With <=, a later item
          // at equal distance replaces an earlier one.
          int minDist = constants[7];
          for (int j = constants[0]; !isGreaterOrEqual(j, GameData.groundItems.size()); j++) {
            GroundItem candidate = (GroundItem)GameData.groundItems.elementAt(j);
            int dist = Utils.integerDistance(Player.getInstance().posX, Player.getInstance().posY, candidate.x, candidate.width);
            // An item also qualifies when more than 2 items are held, when its kind's level is 19,
            // or when its kind is enabled and already held.
            if (((!notEqual(minDist, constants[6])) || (lessOrEqual(dist, minDist))) && (isNonZero(AutoConfig.isVisible(candidate.kind) ? 1 : 0))
              && ((!lessOrEqual(InventoryHelper.countAll(), constants[8])) || (!notEqual(candidate.kind.level, constants[38]))
                || ((isNonZero(candidate.kind.enabled ? 1 : 0)) && (isNonZero(InventoryHelper.hasEntryFor(candidate.kind.code) ? 1 : 0)))))
            {
              nearest = candidate;
              minDist = dist;
            }
          }

          // Picks up at most one item per tick.
          if (isNotNull(nearest)) {
            Service.getInstance().pickUpItem(nearest.id);
            Game.sleep(50L);
          }
        }

        // In paused mode, reaching 98 percent of levelExp clears the task and shows label 7.
        if ((isNotNull(this.currentTask)) && (isNonZero(AutoConfig.autoPaused ? 1 : 0)) && (isNonNegative(compareLong(Player.getInstance().deadline * 100L / GameData.levelExp[Player.getInstance().groundLevel], 98L))))
        {
          getInstance().clearTask();
          Game.showMessage(labels[constants[24]]);
        }

        // Every 2 s. As the configured leader, this creates a party if it has none, invites each
        // fourthList name not yet present while leading its own party, and leaves any other party.
        if ((isNotNull(AutoConfig.partyLeader)) && (isNonNegative(compareLong(Game.currentTime() - this.lastInviteTime, 2000L)))) {
          if (isNonZero(Player.getInstance().spriteName.equals(AutoConfig.partyLeader) ? 1 : 0)) {
            if (isZero(GameData.partyMembers.size())) {
              Service.getInstance().createParty();
              Game.showMessage(labels[constants[26]]);
            } else if (!isZero(Game.isOwnPartyLeader() ? 1 : 0))
            {
              for (int i = constants[0]; !isGreaterOrEqual(i, AutoConfig.fourthList.size()); i++) {
                String name = (String)AutoConfig.fourthList.elementAt(i);
                if (isZero(Game.hasPartyMember(name) ? 1 : 0)) {
                  Service.getInstance().inviteToParty(name);
                  Game.showMessage(String.valueOf(new StringBuilder(labels[constants[28]]).append(name).append(labels[constants[39]])));
                  Game.sleep(100L);
                }
              }
            }
            else {
              Service.getInstance().leaveParty();
              Game.showMessage(labels[constants[16]]);
            }
          }
          else if (isZero(GameData.partyMembers.size())) {
            Service.getInstance().requestJoinParty(AutoConfig.partyLeader);
            Game.showMessage(String.valueOf(new StringBuilder(labels[constants[40]]).append(AutoConfig.partyLeader)));
          } else if (isZero(Game.isPartyLeader(AutoConfig.partyLeader) ? 1 : 0)) {
            Service.getInstance().leaveParty();
            Game.showMessage(labels[constants[41]]);
          }

          this.lastInviteTime = Game.currentTime();
        }
        // Pads each tick to 50 ms. Work taking 12 ms sleeps 38 ms, and work taking 50 ms or more
        // still sleeps 1 ms.
        long tackTime = Game.currentTime() - tickTime;
        if (isNonNegative(compareLong(tackTime, 50L)))
          Game.sleep(1L);
        else
          Game.sleep(50L - tackTime);
      }
      catch (Exception exception)
      {
        // Any exception prints its stack frames, not its message, and after 50 ms the loop
        // continues with the next tick.
        StackTraceElement[] stackTrace;
        int traceLength = (stackTrace = exception.getStackTrace()).length; for (int index = constants[0]; !isGreaterOrEqual(index, traceLength); index++) {
          StackTraceElement element = stackTrace[index];
          System.out.println(element);
        }

        Game.sleep(50L);
      }
  }

  /**
   * Small comparison helpers used throughout run() and tryRunTask.
   */
  private static boolean isGreaterOrEqual(int a, int b)
  {
    return a >= b;
  }

  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  private static boolean lessThan(int a, int b) {
    return a < b;
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static boolean isPositive(int a) {
    return a > 0;
  }

  private static boolean isNonNegative(int a) {
    return a >= 0;
  }

  private static boolean isNegative(int a) {
    return a < 0;
  }

  private static boolean isNonPositive(int a) {
    return a <= 0;
  }

  /**
   * Returns true when it has used the tick. It stays out of the way unless autoSave is on, the
   * tile is special and 60 s have passed since the last search ended. The first qualifying call
   * opens a search, saves the position and returns true.
   */
  private boolean tryRunTask()
  {
    if ((isZero(AutoConfig.autoSave ? 1 : 0)) || (isZero(GameMap.isSpecialTile(GameMap.currentTileType) ? 1 : 0)) || (isNegative(compareElapsed(Utils.currentMillis() - this.lastSearchTime, 60000L))))
    {
      return constants[0] != 0;
    }

    Player player = Player.getInstance();
    if (isNonZero(this.searching ? 1 : 0)) {
      // On tile type 138 it first moves unit 0 and waits a second.
      if (isEqual(GameMap.currentTileType, constants[42])) {
        GameMap.moveUnit(constants[0]);
        ResponseWaiter.waitUpdate();
        Game.sleep(1000L);
      }

      if (isZero(this.hasTarget ? 1 : 0)) {
        Monster found = null;
        for (int i = constants[0]; !isGreaterOrEqual(i, GameData.monsters.size()); i++) {
          Monster match = (Monster)GameData.monsters.elementAt(i);
          // Picks the first monster with health3 above 0, a nonzero state, zero stamina and not
          // aggressive.
          if ((isPositive(match.health3)) && (isNonZero(match.state)) && (isZero(match.stamina)) && (isZero(match.aggressive ? 1 : 0)))
          {
            found = match;
            break;
          }
        }

        // With no match, it keeps looking on later ticks until 15 s after the search opened. After
        // that a null target is stored, which ends the search below.
        if ((isNull(found)) && (!isPositive(compareElapsed(Utils.currentMillis() - this.lastFindTime, 15000L)))) {
          return constants[1] != 0;
        }

        this.targetEntry = found;
        this.hasTarget = constants[1] != 0;
      }

      // The 15 s limit counts from when the search opened, not from when this target was chosen.
      if ((isNotNull(this.targetEntry)) && (isPositive(this.targetEntry.health3)) && (isNonZero(this.targetEntry.state)) && (!isPositive(compareElapsed(Utils.currentMillis() - this.lastFindTime, 15000L))))
      {
        // A target with stamina is dropped and the next tick scans again.
        if (isPositive(this.targetEntry.stamina)) {
          this.targetEntry = null;
          this.hasTarget = constants[0] != 0;
          return constants[1] != 0;
        }

        // Beyond 72 units it moves toward the target and waits 250 ms before attacking.
        if (isPositive(compareDouble(Utils.distance(player.posX, player.posY, this.targetEntry.baseY, this.targetEntry.targetY), 72.0D)))
        {
          GameMap.canPass(this.targetEntry.posX, this.targetEntry.posY);
          Game.sleep(250L);
        }
        ObjectList targetEntities = new ObjectList();
        targetEntities.addElement(this.targetEntry);

        Service.getInstance().selectSkill(player.activeGroup.template.id);

        Service.getInstance().attack(targetEntities, new ObjectList(), constants[1]);

        player.activeGroup.active = constants[1] != 0;
        player.activeGroup.lastUsedAt = Utils.currentMillis();
        // Sleeps the skill's cooldown plus 35 ms, so one attack fills the tick.
        Game.sleep(player.activeGroup.cooldown + 35L);
        return constants[1] != 0;
      }

      // Target gone or time up: clears all search state and records lastSearchTime, so the next
      // search waits 60 s. Returning false lets the task update this tick.
      this.hasTarget = (this.searching = constants[0] != 0);
      this.targetEntry = null;
      this.lastFindTime = 0L;
      this.lastSearchTime = Utils.currentMillis();
      return constants[0] != 0;
    }

    this.searching = constants[1] != 0;
    this.hasTarget = constants[0] != 0;
    this.targetEntry = null;
    this.savedX = player.posX;
    this.savedY = player.posY;
    this.lastFindTime = Utils.currentMillis();
    return constants[1] != 0;
  }

  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isNull(Object a) {
    return a == null;
  }

  private static boolean isNotNull(Object a) {
    return a != null;
  }

  private static boolean lessOrEqual(int a, int b) {
    return a <= b;
  }

  /**
   * Returns 1, 0 or -1. A NaN operand gives -1, since both tests are false.
   */
  private static int compareDouble(double a, double b) {
    return a > b ? 1 : a == b ? 0 : -1;
  }

  private static int compareLong(long a, long b) {
    return a > b ? 1 : a == b ? 0 : -1;
  }

  /**
   * Same sign result as compareLong; only the order of the tests differs.
   */
  private static int compareElapsed(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  /**
   * Rebuilds both tables, drops the singleton and clears enabled. Constants must come first,
   * because initLabels indexes through them.
   */
  public static void cinitclone() {
    initConstants();
    initLabels();
    instance = null;
    enabled = constants[0] != 0;
  }

  /**
   * The order of entries matters: run() and initLabels address them by index.
   */
  private static void initConstants() {
    constants = new int[44];
    constants[0] = 0;
    constants[1] = 1;
    constants[2] = 24;
    constants[3] = 64;
    constants[4] = 35;
    constants[5] = 37;
    constants[6] = -1;
    constants[7] = 100;
    constants[8] = 2;
    constants[9] = 3;
    constants[10] = 4;
    constants[11] = 6;
    constants[12] = 5;
    constants[13] = 16;
    constants[14] = 17;
    constants[15] = 18;
    constants[16] = 9;
    constants[17] = 150000;
    constants[18] = 247500;
    constants[19] = 408375;
    constants[20] = 673819;
    constants[21] = 1111801;
    constants[22] = 2056832;
    constants[23] = 4010822;
    constants[24] = 7;
    constants[25] = 7420021;
    constants[26] = 8;
    constants[27] = 12243035;
    constants[28] = 10;
    constants[29] = 455;
    constants[30] = 456;
    constants[31] = 457;
    constants[32] = 50;
    constants[33] = 134;
    constants[34] = 137;
    constants[35] = 22;
    constants[36] = 500;
    constants[37] = 257;
    constants[38] = 19;
    constants[39] = 11;
    constants[40] = 12;
    constants[41] = 13;
    constants[42] = 138;
    constants[43] = 14;
  }

  /**
   * After this, the constructor and any method reading constants or labels throw
   * NullPointerException until cinitclone runs again.
   */
  public static void clears()
  {
    labels = null;
    instance = null;
    constants = null;

    enabled = false;
  }

  /**
   * The array size (14) comes from constants[43], and the indices used cover 0 to 13 once each.
   */
  private static void initLabels() {
    labels = new String[constants[43]];
    labels[constants[0]] = "";
    labels[constants[1]] = "@";
    labels[constants[8]] = " callPK ";
    labels[constants[9]] = " ";
    labels[constants[10]] = " ";
    labels[constants[12]] = "khu ";
    labels[constants[11]] = " ";
    labels[constants[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
    labels[constants[26]] = "T\u1ea1o nh\u00f3m!";
    labels[constants[16]] = "R\u1eddi nh\u00f3m!";
    labels[constants[28]] = "M\u1eddi: ";
    labels[constants[39]] = " v\u00e0o nh\u00f3m!";
    labels[constants[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
    labels[constants[41]] = "R\u1eddi nh\u00f3m!";
  }

  static { Static.regClass(119); cinitclone(); }
}
