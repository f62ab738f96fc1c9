/*
 * Runs a background worker thread that repeats a tick of about 50 ms. Each tick sends a position
 * heartbeat, advances the single current Task unless refreshTarget takes the tick, and then runs a
 * series of automatic routines: item calls, party calls, potions, food, upgrades, combining,
 * selling, storage trips, chat, pickups and party management. The start* methods replace
 * currentTask, and the worker reads that field each tick, so a switch takes effect on the next
 * pass. Most routines keep their own last-time field and run only once their interval has passed.
 * All routines read and change static game state held in Char, GameScene, AutoConfig and
 * Inventory.
 */
package game;

public class TaskManager implements Runnable {
  /**
   * Set outside this class; when it is true and Char.canResume is also true, the loop clears it
   * and calls AutoConfig.returnHome.
   */
  public static boolean paused;
  /**
   * The task the loop advances; while it is null, the whole per-task block of run and the
   * keep-level check are skipped, and only the heartbeat and the later routines still run.
   */
  public Task currentTask = null;
  /**
   * Each typed field keeps the latest task of its kind even after currentTask moves on, so
   * startFollow leaves gatherTask or questTask set.
   */
  public ChatTask chatTask;
  public GatherTask gatherTask;
  public TravelTask travelTask;
  public QuestTask questTask;
  public RestTask restTask;
  public IdleTask idleTask;
  public AttackTask attackTask;
  public SkillTask skillTask;
  /**
   * The run loop exits when its own thread is no longer this value, so a thread from an earlier
   * start ends once start installs a new one.
   */
  private volatile Thread worker;
  public volatile boolean running;
  private static TaskManager instance;

  public TaskManager() {
    this.currentTask = null;
    this.chatTask = null;
    this.travelTask = null;
    this.gatherTask = null;
    this.questTask = null;
    this.restTask = null;
    this.idleTask = null;
    this.attackTask = null;
    this.skillTask = null;
    this.worker = null;
    this.running = false;
  }

  /**
   * Creates the manager on the first call and returns that same object until cinitclone or clears
   * sets instance back to null.
   */
  public static TaskManager getInstance() {
    if (instance == null) {
      instance = new TaskManager();
    }
    return instance;
  }

  /**
   * Does nothing while running; otherwise starts a new thread whose run method is this object's
   * run.
   */
  public void start() {
    if (this.running) return;
    this.running = true;
    this.worker = new Thread(this);
    this.worker.start();
  }

  /**
   * Interrupts the worker and clears running; the loop ends when it next checks its condition,
   * after finishing the current tick.
   */
  public void stop() {
    if (this.running) {
      this.worker.interrupt();
      System.gc();

      this.running = false;
    }
  }

  /**
   * Like every start method here, this builds a fresh task, keeps it in its typed field and makes
   * it current; the replaced task is dropped without any call on it.
   */
  public void startGather(boolean autoPick, boolean autoAttack) {
    this.gatherTask = new GatherTask(autoPick, autoAttack);
    this.currentTask = this.gatherTask;
  }

  public void startChat(String text) {
    this.chatTask = new ChatTask(text);
    this.currentTask = this.chatTask;
  }

  public void startTravel(String str, int mapId, int zoneId, int x, int y) {
    this.travelTask = new TravelTask(str, mapId, zoneId, x, y);
    this.currentTask = this.travelTask;
  }

  public void startQuest(int h, int m, int type, boolean repeat) {
    // repeat is set after construction, so the flag is already in place when the loop first calls
    // update on this task.
    this.questTask = new QuestTask(h, m, type);
    this.questTask.repeat = repeat;
    this.currentTask = this.questTask;
  }

  public void startRest() {
    this.restTask = new RestTask();
    this.currentTask = this.restTask;
  }

  public void startIdle() {
    this.idleTask = new IdleTask();
    this.currentTask = this.idleTask;
  }

  // Switches to attacking and remembers the task that was running before.
  public void startFollow() {
    // previousTask is static on AttackTask, so a second call would save the first AttackTask; run
    // calls this only when the current task is not an AttackTask.
    AttackTask.previousTask = this.currentTask;
    this.attackTask = new AttackTask();
    this.currentTask = this.attackTask;
  }

  public void startSkill(int skill) {
    this.skillTask = new SkillTask(skill);
    this.currentTask = this.skillTask;
  }

  /**
   * After this, the per-task block of run is skipped until a start method sets a task again.
   */
  public void clearTask() {
    this.currentTask = null;
  }

  public boolean hasTask() {
    return this.currentTask != null;
  }

  /**
   * Timestamps in ms of each routine's last run; starting at 0 lets each routine fire on the first
   * tick. Each field is only compared with the clock it was set from: Util.now,
   * GameUtil.currentTime or System.currentTimeMillis.
   */
  private long lastShoutTime = 0L;
  private long lastStatusTime = 0L;
  private long lastRefreshTime = 0L;
  private long lastMessageTime = 0L;
  private long lastCollectTime = 0L;
  private long lastPingTime = 0L;
  /**
   * Going by use, lastTargetTime gates the auto-use item pass, lastPickTime the 455 combine and
   * lastBuffTime the 456 combine.
   */
  private long lastTargetTime = 0L;
  private long lastPickTime = 0L;
  private long lastBuffTime = 0L;
  private long lastRetryTime = 0L;
  private long lastHeartbeatTime = 0L;
  private long lastFlushTime = 0L;
  /**
   * leaderMode, hasPendingTarget, targetMob and lastTargetCheckTime hold the state of a
   * refreshTarget cycle between ticks.
   */
  private boolean leaderMode = false;
  private boolean hasPendingTarget = false;
  /**
   * Position saved when a hunt cycle starts; once the task is done the loop walks back there once
   * and resets both to 0.
   */
  private int targetX = 0;
  private int targetY = 0;
  private Mob targetMob = null;
  private long lastTargetCheckTime = 0L;
  private long lastChatTime = 0L;
  private int idleTicks = 0;
  public long lastActionTime = 0L;
  private int retryCount = 0;
  public long timeout;

  static {
    // Registers the class with Static.regClass before the static fields are reset.
    Static.regClass(119);
    cinitclone();
  }

  public static void cinitclone() {
    instance = null;
    paused = false;
  }

  /**
   * Returns true when it used the tick, so run skips currentTask.update, and false to let the task
   * run. A cycle needs huntBoss, a hunt map and 60 s since lastRetryTime. The first call only
   * enters leaderMode, saves the position and starts a 15 s window. Later calls attack one mob
   * until the window ends or the mob dies, then reset and stamp lastRetryTime. Example: a cycle
   * starting at t=0 s ends at 15 s, and the next cycle can start at 75 s.
   */
  private boolean refreshTarget()
  {
    if ((!AutoConfig.huntBoss) || (!MapControl.isHuntMap(MapControl.mapId))) { return false;
    }
    if (Util.now() - this.lastRetryTime < 60000L) { return false;
    }
    Char player = Char.getMyChar();
    if (this.leaderMode) {
      // On map 138 the cycle first teleports and waits for the map before picking a target.
      if (MapControl.mapId == 138)
      {
        MapControl.teleport(0);
        Waiter.waitMap();
        GameUtil.sleep(1000L);
      }
      if (!this.hasPendingTarget)
      {
        Mob closest = null;
        // Takes the first mob in list order that is alive, has non-zero status, no owner and is
        // not a boss; it does not compare distances.
        for (int i = 0; i < GameScene.mobs.size(); i++)
        {
          Mob m = (Mob)GameScene.mobs.elementAt(i);
          if ((m.hp > 0) && (m.status != 0) && (m.ownerId == 0) && (!m.isBoss))
          {
            closest = m;
            break;
          }
        }
        // With no candidate, hasPendingTarget stays false, so the next tick searches again until
        // 15 s have passed.
        if ((closest == null) && (Util.now() - this.lastTargetCheckTime <= 15000L)) return true;
        this.targetMob = closest;
        this.hasPendingTarget = true;
      }
      // Every check inside the window measures from lastTargetCheckTime, which is set only when
      // the cycle starts, so searching and attacking share one 15 s limit.
      if ((this.targetMob != null) && (this.targetMob.hp > 0) && (this.targetMob.status != 0) && (Util.now() - this.lastTargetCheckTime <= 15000L))
      {
        // A mob that gained an owner is dropped, and the next tick searches again within the same
        // window.
        if (this.targetMob.ownerId > 0)
        {
          this.targetMob = null;
          this.hasPendingTarget = false;
          return true;
        }
        // Beyond 72 units the player first moves to the mob's tile and waits 250 ms before
        // attacking.
        if (Util.distance(player.cx, player.cy, this.targetMob.posX, this.targetMob.posY) > 72.0D)
        {
          MapControl.moveTo(this.targetMob.tileX, this.targetMob.tileY);
          GameUtil.sleep(250L);
        }
        VectorList targets = new VectorList();
        targets.addElement(this.targetMob);
        // Selects the current skill, sends a one-target attack, then marks the skill used and
        // sleeps its cooldown plus 35 ms so the next attack comes after the cooldown.
        Service.getInstance().selectSkill(player.skill.template.id);
        Service.getInstance().attack(targets, new VectorList(), 1);
        player.skill.active = true;
        player.skill.lastUseTime = Util.now();
        GameUtil.sleep(player.skill.coolDown + 35L);
        return true;
      }
      this.leaderMode = false;
      this.hasPendingTarget = false;
      this.targetMob = null;
      this.lastTargetCheckTime = 0L;
      this.lastRetryTime = Util.now();
      return false;
    }
    // Reached only when not in leaderMode: this call only arms the cycle, and attacks begin on the
    // next tick.
    this.leaderMode = true;
    this.hasPendingTarget = false;
    this.targetMob = null;
    this.targetX = player.cx;
    this.targetY = player.cy;
    this.lastTargetCheckTime = Util.now();
    return true;
  }

  /**
   * Loops while running and while this thread is the worker. Any exception prints the stack frames
   * and sleeps 50 ms, so one failing routine does not end the thread.
   */
  public void run() {
    while (this.running && (Thread.currentThread() == this.worker)) {
      try {
        long time = GameUtil.currentTime();
        Char player = Char.getMyChar();

        // Once a second outside loading, sends a move 24 units up if that spot is not blocked,
        // then a move to the current spot, so the reported position ends where it started.
        if ((!GameScene.isLoading()) && (Util.now() - this.lastHeartbeatTime > 1000L))
        {
          int x = player.cx;
          int y = player.cy;
          if (!MapControl.isBlocked(x, y - 24, 64)) {
            Service.getInstance().sendMove(x, y - 24);
          }
          Service.getInstance().sendMove(x, y);
          this.lastHeartbeatTime = Util.now();
        }
        if (this.currentTask != null)
        {
          // exp*100/expTable[level] is the level percent in integer math: exp 4,900 of 5,000 gives
          // 98. At or above ExpGuard.percent the manager switches to attacking, unless it is
          // already attacking.
          if ((ExpGuard.enabled) && (!(this.currentTask instanceof AttackTask)) && (Char.getMyChar().exp * 100L / GameScene.expTable[Char.getMyChar().level] >= ExpGuard.percent)) {
            startFollow();
          }
          if (!refreshTarget())
          {
            this.currentTask.update();

            // Both coordinates at 0 mean no saved position; zeroing them after the walk makes the
            // return happen only once.
            if ((this.currentTask.isDone()) && ((this.targetX > 0) || (this.targetY > 0)))
            {
              MapControl.walkTo(this.targetX, this.targetY);
              this.targetX = (this.targetY = 0);
            }
          }

          // Every 6 s while holding item 35 or 37, each character in the scene idle longer than 10
          // s in pk mode, or 30 s otherwise, triggers a zone use of item 35, or 37 if 35 is
          // missing. The loop goes on after a use, so several idle characters give several uses
          // and map waits.
          if ((AutoConfig.autoCall) && ((Inventory.hasItem(35)) || (Inventory.hasItem(37))) && (Util.now() - this.lastCollectTime > 6000L))
          {
            for (int j = 0; j < GameScene.chars.size(); j++)
            {
              Char p = (Char)GameScene.chars.elementAt(j);
              long time2 = AutoConfig.pkMode ? 10000L : 30000L;
              if (Util.now() - p.lastActiveTime > time2)
              {
                int id = Inventory.findItem(35);
                if (id == -1) {
                  id = Inventory.findItem(37);
                }
                Service.getInstance().useItemInZone(MapControl.zoneId, id);
                this.lastCollectTime = Util.now();
                Waiter.waitMap();
              }
            }
          }
          if (AutoConfig.pkMode)
          {
            Char target = AutoConfig.getPkTarget();
            // Every 10 s with a pk target, sends each friend a private line of '@', a random
            // number, "callPK", map, zone and target name, 50 ms apart.
            if ((target != null) && (Util.now() - this.lastPingTime > 10000L))
            {
              for (int j = 0; j < AutoConfig.pkFriends.size(); j++)
              {
                String friend = (String)AutoConfig.pkFriends.elementAt(j);
                String dstxt = String.valueOf(new StringBuilder("@").append(Util.random(100)).append(" callPK ").append(MapControl.mapId).append(" ").append(MapControl.zoneId).append(" ").append(target.name));

                Service.getInstance().chatTo(friend, dstxt);
                Util.sleep(50L);
              }
              this.lastPingTime = Util.now();
            }
          }
          // Applies only to a QuestTask on its own map and zone, with the player first in a party
          // of two or more.
          if ((MapControl.mapId == this.currentTask.mapId) && (MapControl.zoneId == this.currentTask.zoneId) && ((this.currentTask instanceof QuestTask))
              && (GameScene.partyMembers.size() > 1) && (((PartyMember)GameScene.partyMembers.firstElement()).charId == Char.getMyChar().charId))
          {
            boolean bool = false;
            // Member 0 is skipped as the player; one member with no character and state 6 is
            // enough to send the chat, at most once every 10 s.
            for (int i = 1; i < GameScene.partyMembers.size(); i++)
            {
              PartyMember f = (PartyMember)GameScene.partyMembers.elementAt(i);
              if ((f.character == null) && (f.state == 6))
              {
                bool = true;
                break;
              }
            }
            if ((bool) && (System.currentTimeMillis() - this.lastChatTime > 10000L))
            {
              Service.getInstance().sendChat(String.valueOf(new StringBuilder("khu ").append(this.currentTask.zoneId).append(" ").append(this.currentTask.mapId)));

              this.lastChatTime = System.currentTimeMillis();
            }
          }
          if ((paused) && (Char.canResume)) {
            paused = false;
            AutoConfig.returnHome();
          }
          // Threshold is maxHp*hpPercent/100: maxHp 2,000 at 40 gives 800. HP potions go at most
          // every 3 s and MP potions every 500 ms.
          if ((Char.autoHp) && (Char.getMyChar().hp < Char.getMyChar().maxHp * Char.hpPercent / 100) && (GameUtil.currentTime() - Char.getMyChar().lastHpTime > 3000L))
          {
            Inventory.usePotion(16);
            Char.getMyChar().lastHpTime = GameUtil.currentTime();
          }
          if ((Char.autoMp) && (Char.getMyChar().mp < Char.getMyChar().maxMp * Char.mpPercent / 100) && (GameUtil.currentTime() - Char.getMyChar().lastMpTime >= 500L))
          {
            Inventory.usePotion(17);
            Char.getMyChar().lastMpTime = GameUtil.currentTime();
          }
          // Uses the first item of type 18 whose level equals Char.foodLevel; the time is stamped
          // even when none is found, so the search repeats at most once a second.
          if ((Char.autoFood) && (!Inventory.isUsing(0)) && (GameUtil.currentTime() - Char.getMyChar().lastFoodTime >= 1000L))
          {
            for (Item m : Char.getMyChar().items) {
              if ((m != null) && (m.template.type == 18) && (m.template.level == Char.foodLevel))
              {
                Service.getInstance().useItem(m.index);
                break;
              }
            }
            Char.getMyChar().lastFoodTime = GameUtil.currentTime();
          }
          if (AutoConfig.upgradeQueue.size() > 0)
          {
            // Gold needed and material count for each upgrade step.
            int[] costs = { 150000, 247500, 408375, 673819, 1111801, 2056832, 4010822, 7420021, 12243035 };

            // Both arrays are indexed by the step from nextStep, 0 to 8.
            byte[] amounts = { 3, 5, 9, 4, 7, 10, 5, 7, 9 };

            for (int j = 0; j < AutoConfig.upgradeQueue.size(); j++) {
              Item item = (Item)AutoConfig.upgradeQueue.elementAt(j);
              // -1 asks for action 3 and starts a wait; while waiting, nothing is sent; steps 0 to
              // 8 send an upgrade; any other value removes the item, and j-- keeps the loop on the
              // element that moved into this index.
              int move = item.nextStep();
              if (move == -1)
              {
                // lastTime is set 1.5 s in the past, so the 2 s wait below ends after about 0.5 s.
                item.lastTime = (GameUtil.currentTime() - 1500L);
                item.waiting = true;
                Service.getInstance().sendItemAction(3, item.index);
              }
              else if (item.waiting)
              {
                // The wait also ends early when the requested step is above the last sent step.
                if ((GameUtil.currentTime() - item.lastTime > 2000L) || (item.step < move))
                {
                  item.waiting = false;
                }
              }
              else if ((move >= 0) && (move < 9))
              {
                // Steps 0-2 use item 455, 3-5 use 456 and 6-8 use 457; step 4, for example, needs
                // costs[4] gold and amounts[4] pieces of 455's neighbour 456.
                int nr; if (move < 3) { nr = 455;
                } else if (move < 6) { nr = 456;
                } else { nr = 457;
                }
                VectorList materials = Inventory.getItems(nr);
                int cost = costs[move];
                byte amount = amounts[move];
                if ((Char.getMyChar().gold >= cost) && (materials.size() >= amount)) {
                  Item[] select = new Item[24];
                  // Takes materials from the end of the list and clears their slots locally before
                  // sending.
                  for (int i = 0; i < amount; i++)
                  {
                    Item last = (Item)materials.lastElement();
                    select[i] = last;
                    Char.getMyChar().items[last.index] = null;
                    materials.removeElementAt(materials.size() - 1);
                  }
                  Service.getInstance().upgradeItem(item, select);
                  item.waiting = true;
                  item.step = move;
                  item.lastTime = GameUtil.currentTime();
                  item.materials.removeAllElements();
                }
              }
              else
              {
                AutoConfig.upgradeQueue.removeElementAt(j--);
              }
            }
          }
          if ((Char.autoCrystal) && (Inventory.freeSlots() > 0) && (GameUtil.currentTime() - this.lastPickTime >= 500L))
          {
            VectorList crystals = Inventory.getItems(455);
            // With nine or more 455 items, the first nine go into a 24-slot array, the remaining
            // slots stay null, and their inventory slots are cleared locally before the combine.
            if (crystals.size() >= 9)
            {
              Item[] select = new Item[24];

              for (int i = 0; i < 9; i++) {
                Item ggg = (Item)crystals.elementAt(i);
                select[i] = ggg;
                Char.getMyChar().items[ggg.index] = null;
              }
              Service.getInstance().combineItems(select);
            }
            this.lastPickTime = GameUtil.currentTime();
          }
          if ((Char.autoStone) && (Inventory.freeSlots() > 0) && (GameUtil.currentTime() - this.lastBuffTime >= 500L))
          {
            VectorList stones = Inventory.getItems(456);
            if (stones.size() >= 9)
            {
              Item[] select = new Item[24];

              for (int i = 0; i < 9; i++) {
                Item ggg = (Item)stones.elementAt(i);
                select[i] = ggg;
                Char.getMyChar().items[ggg.index] = null;
              }
              Service.getInstance().combineItems(select);
            }
            this.lastBuffTime = GameUtil.currentTime();
          }
          // Three separate checks act on later ticks with the same no-food conditions: first go
          // home and reload when goHomeToBuy is set, then leave maps 134-137, then buy in a shop
          // map or village.
          if ((Char.autoBuyFood) && (Char.goHomeToBuy) && (!Inventory.isUsing(0)) && (Inventory.freeSlots() > 1) && (Char.getMyChar().rank > 3) && (Char.foodLevel <= 50)
              && (Inventory.countFood(Char.foodLevel) == 0))
          {
            AutoConfig.returnHome();
            GameUtil.sleep(2500L);
            Service.getInstance().reloadMap();
            GameUtil.sleep(2500L);
          }
          if ((Char.autoBuyFood) && (MapControl.mapId >= 134) && (MapControl.mapId <= 137) && (Inventory.freeSlots() > 1) && (Char.getMyChar().rank > 3) && (Char.foodLevel <= 50)
              && (Inventory.countFood(Char.foodLevel) == 0))
          {
            MapControl.teleport(0);
            Waiter.waitMap();
          }
          if (((MapControl.isShopMap(MapControl.mapId)) || (MapControl.isVillage(MapControl.mapId))) &&
            (Char.autoBuyFood) && (Inventory.freeSlots() > 1) && (Char.getMyChar().rank > 3) && (Char.foodLevel <= 50)
            && (Inventory.countFood(Char.foodLevel) == 0))
          {
            // The third argument of buyItem is 1 when Inventory.isUsing(0) is true and 2
            // otherwise.
            int equip = Inventory.isUsing(0) ? 1 : 2;
            Menu.open(4, 0, 0);
            // Level 50 uses index 7, lower levels use foodLevel/10: level 30 uses 3.
            if (Char.foodLevel == 50) {
              Service.getInstance().buyItem(9, 7, equip);
            } else {
              Service.getInstance().buyItem(9, Char.foodLevel / 10, equip);
            }
            Waiter.waitShop();
          }
          if (AutoConfig.autoSell) {
            // Acts on the first matching slot only: it sells in a shop map or village, throws the
            // item elsewhere unless it is locked, and stops the scan in every case.
            for (int i = 0; i < Char.getMyChar().items.length; i++) {
              Item intelligence = Char.getMyChar().items[i];
              if (AutoConfig.matches(intelligence)) {
                if ((MapControl.isShopMap(MapControl.mapId)) || (MapControl.isVillage(MapControl.mapId))) {
                  Service.getInstance().sellItem(intelligence.index, intelligence.quantity);
                } else {
                  if (intelligence.locked) break;
                  Service.getInstance().throwItem(intelligence.index);

                  break;
                }

                break;
              }
            }
          }
          int slots = Inventory.freeSlots();
          // Starts an upgrade trip when fewer than 10 slots are free, autoUpgrade is on, rank is
          // above 9 and something can be upgraded. It goes home first, uses a scroll in the
          // village, then merges and stores in the shop map.
          if ((slots < 10) && (Char.autoUpgrade) && (player.rank > 9) && (Inventory.hasUpgradable()))
          {
            if ((!MapControl.isVillage(MapControl.mapId)) && (!MapControl.isShopMap(MapControl.mapId)))
            {
              AutoConfig.returnHome();
              GameUtil.sleep(2000L);
              Service.getInstance().reloadMap();
              Waiter.waitMap();
              GameUtil.sleep(250L);
            }
            if (MapControl.isVillage(MapControl.mapId))
            {
              Item scroll;
              // Prefers item 37 and then 35; with neither, it buys item 35 if a slot is free, or
              // else requests map 22 and polls.
              if (((scroll = Inventory.getItem(37)) == null) && ((scroll = Inventory.getItem(35)) == null))
              {
                if (slots <= 0)
                {
                  scroll = null;
                  MapControl.requestMap(22);
                  int i1 = 0;
                  // Wait for the map change, asking again every 500 polls.
                  while ((MapControl.mapId != 22) && (this.running))
                  {
                    GameUtil.sleep(10L);
                    i1++;
                    if (i1 >= 500)
                    {
                      MapControl.requestMap(22);
                      i1 = 0;
                    }
                  }
                }
                else
                {
                  Menu.open(4, 0, 0);

                  Service.getInstance().buyItem(9, 6, 1);
                  Waiter.waitShop();
                  GameUtil.sleep(250L);
                  scroll = Inventory.getItem(35);
                }
              }
              if (scroll != null)
              {
                Service.getInstance().useItemAction(scroll.index, 5);
                Waiter.waitMap();
                GameUtil.sleep(250L);
              }
            }
            if (MapControl.isShopMap(MapControl.mapId))
            {
              Menu.open(6, 1, 1);

              Waiter.waitPanel();
              GameUtil.sleep(1000L);

              VectorList sameTier = new VectorList();
              // For each tier below maxUpgrade-1, it collects that tier's items and merges groups
              // of them while at least four remain.
              loop0: for (int tier = 0; tier < Char.maxUpgrade - 1; tier++)
              {
                sameTier.removeAllElements();
                for (int j = 0; j < player.items.length; j++)
                {
                  Item select = player.items[j];
                  if ((select != null) && (select.template.tier == tier)) {
                    sameTier.addElement(select);
                  }
                }
                while (sameTier.size() >= 4)
                {
                  int count = 1;
                  int next = tier;
                  // Merge four items per step, as far as gold and items allow.
                  while ((next < Char.maxUpgrade - 1) && (GameScene.upgradeCosts[next] <= player.gold) && (count << 2 <= sameTier.size()) && (count < 16)) {
                    count <<= 2;
                    next++;
                  }
                  // When not even one step fits, the loop stops over all tiers, not just this one.
                  if (count == 1) {
                    break loop0;
                  }
                  GameScene.selectedItems = new Item[24];
                  for (int j = 0; j < count; j++)
                  {
                    Item piece = (Item)sameTier.elementAt(0);
                    GameScene.selectedItems[j] = piece;
                    player.items[piece.index] = null;
                    sameTier.removeElementAt(0);
                  }
                  Service.getInstance().mergeItems(GameScene.selectedItems);
                  Waiter.waitUpgrade();

                  // The merged result, if any, goes back into its inventory slot.
                  if (GameScene.selectedItems[0] != null) player.items[GameScene.selectedItems[0].index] = GameScene.selectedItems[0];
                }
              }
              Panel.refresh();
              if (Char.getMyChar().pet == null)
              {
                Service.getInstance().requestPet(4);
                Waiter.waitPet();
                GameUtil.sleep(250L);
              }
              // Stores items at the top tier, maxUpgrade-1, while the local free-storage count
              // stays positive, then ends the trade and goes home.
              Menu.open(5, 0, 0);

              int free = Inventory.freeStorage();
              for (int j = 0; j < player.items.length; j++) {
                Item stored = player.items[j];
                if ((stored != null) && (stored.template.tier == Char.maxUpgrade - 1) && (free > 0))
                {
                  Service.getInstance().storeItem(stored.index);
                  free--;
                }
              }
              Service.getInstance().endTrade();

              AutoConfig.returnHome();
              GameUtil.sleep(2000L);
              Service.getInstance().reloadMap();
              Waiter.waitMap();
              GameUtil.sleep(1000L);
            }
          }
        }
        // autoShout and AutoChat send the same message; the first runs every 60 s, the second
        // every intervalMinutes: 5 gives 300,000 ms.
        if ((AutoConfig.autoShout) && (AutoConfig.canShout()) && (Util.now() - this.lastStatusTime >= 60000L))
        {
          Service.getInstance().chatWorld(AutoChat.message);
          this.lastStatusTime = Util.now();
        }
        if ((AutoChat.enabled) && (Util.now() - this.lastFlushTime > AutoChat.intervalMinutes * 60000L))
        {
          Service.getInstance().chatWorld(AutoChat.message);
          this.lastFlushTime = Util.now();
        }
        // Once stamina reaches eatThreshold, uses item 257 at most once a second.
        if ((AutoConfig.autoEat) && (player.stamina >= AutoConfig.eatThreshold) && (System.currentTimeMillis() - this.lastRefreshTime >= 1000L))
        {
          final Item refresh = Inventory.getItem(257);
          if (refresh != null) {
            Service.getInstance().useItem(refresh.index);
          }
          this.lastRefreshTime = System.currentTimeMillis();
        }
        // Every 5 s, for each listed template whose effect is not active, uses the first matching
        // inventory item.
        if ((AutoConfig.autoUseItems.size() > 0) && (GameUtil.currentTime() - this.lastTargetTime >= 5000L))
        {
          for (int i = 0; i < AutoConfig.autoUseItems.size(); i++) {
            ItemTemplate nc = ItemTemplates.get((short)((Integer)AutoConfig.autoUseItems.elementAt(i)).intValue());
            if ((nc != null) && (!Inventory.hasEffect(nc.effectId)))
            {
              int id = Inventory.findItem(nc.itemId);
              if (id != -1) {
                Service.getInstance().useItem(id);
              }
            }
          }
          this.lastTargetTime = GameUtil.currentTime();
        }

        if (AutoConfig.autoPick)
        {
          // Only items within tile distance 100 count; ties go to the later item. A match also
          // needs more than 2 free slots, type 19, or a task item already held.
          int nearestDistance = 100;
          ItemMap nearestSprite = null;
          for (int i = 0; i < GameScene.groundItems.size(); i++) {
            ItemMap m = (ItemMap)GameScene.groundItems.elementAt(i);
            int distance = Util.tileDistance(Char.getMyChar().cx, Char.getMyChar().cy, m.posX, m.posY);
            if (((nearestDistance == -1) || (distance <= nearestDistance)) && (AutoConfig.matches(m.item)) && ((Inventory.freeSlots() > 2) || (m.item.type == 19) || ((m.item.isTask) && (Inventory.hasItem(m.item.templateId)))))
            {
              nearestSprite = m;
              nearestDistance = distance;
            }
          }
          if (nearestSprite != null)
          {
            Service.getInstance().pickItem(nearestSprite.id);
            GameUtil.sleep(50L);
          }
        }
        if (this.currentTask != null)
        {
          // At 98% of the level or more, the task is cleared; the check then stops, since it needs
          // a task.
          if ((AutoConfig.keepLevel) && (Char.getMyChar().exp * 100L / GameScene.expTable[Char.getMyChar().level] >= 98L))
          {
            getInstance().clearTask();
            GameUtil.showMessage("K\u00edch ho\u1ea1t gi\u1eef level");
          }
        }
        // Every 2 s: as the named leader it creates a party, invites missing members 100 ms apart,
        // or leaves a party it does not lead. Otherwise it asks to join or leaves a party without
        // the leader.
        if ((AutoConfig.partyLeader != null) && (GameUtil.currentTime() - this.lastMessageTime >= 2000L))
        {
          if (Char.getMyChar().name.equals(AutoConfig.partyLeader))
          {
            if (GameScene.partyMembers.size() == 0)
            {
              Service.getInstance().createParty();
              GameUtil.showMessage("T\u1ea1o nh\u00f3m!");
            } else {
              if (GameUtil.isPartyLeader())
              {
                for (int i = 0; i < AutoConfig.partyMembers.size(); i++) {
                  String member = (String)AutoConfig.partyMembers.elementAt(i);
                  if (!GameUtil.hasPartyMember(member))
                  {
                    Service.getInstance().inviteParty(member);
                    GameUtil.showMessage(String.valueOf(new StringBuilder("M\u1eddi: ").append(member).append(" v\u00e0o nh\u00f3m!")));

                    GameUtil.sleep(100L);
                  }
                }
              } else {
                Service.getInstance().leaveParty();
                GameUtil.showMessage("R\u1eddi nh\u00f3m!");
              }
            }
          }
          else if (GameScene.partyMembers.size() == 0)
          {
            Service.getInstance().requestJoinParty(AutoConfig.partyLeader);
            GameUtil.showMessage(String.valueOf(new StringBuilder("Xin gia nh\u1eadp nh\u00f3m: ").append(AutoConfig.partyLeader)));
          }
          else if (!GameUtil.isInParty(AutoConfig.partyLeader))
          {
            Service.getInstance().leaveParty();
            GameUtil.showMessage("R\u1eddi nh\u00f3m!");
          }

          this.lastMessageTime = GameUtil.currentTime();
        }

        // Pads each tick to about 50 ms: 12 ms of work gives a 38 ms sleep, and 50 ms or more
        // gives 1 ms.
        long diff = GameUtil.currentTime() - time;
        if (diff >= 50L)
        {
          GameUtil.sleep(1L);
        }
        else
        {
          GameUtil.sleep(50L - diff);
        }
      } catch (Exception e) { StackTraceElement[] stackTrace;
        // Prints only the stack frames, not the exception message.
        int length = (stackTrace = e.getStackTrace()).length; for (int i = 0; i < length; i++) { StackTraceElement ste = stackTrace[i];
          System.out.println(ste);
        }
        GameUtil.sleep(50L);
      }
    }
  }

  public String getStatus() {
    // Returns an empty string when there is no task.
    if (currentTask == null) {
      return "";
    }
    return currentTask.getStatus();
  }

  /**
   * Same reset as cinitclone; a running worker keeps running, and the next getInstance builds a
   * new manager.
   */
  public static void clears() {
    instance = null;
    paused = false;
  }
}
