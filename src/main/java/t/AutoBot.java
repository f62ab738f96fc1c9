/*
 * Runs a game-client automation loop on one background thread, driven from a lazily created shared
 * instance. Callers pick a strategy with one of the set*Source methods, which replace
 * activeSource, and then call startThread; run() repeats until stopThread clears running, aiming
 * for about 50 ms per pass. Each pass first lets tryAutoAction claim the turn for a timed hunt,
 * otherwise ticks the active source, and then works through independent side tasks such as zone
 * hopping, party upkeep, item upgrades, bundling, buying, selling, pickup and chat. Those tasks
 * share state only through the per-task timestamp fields that throttle each one and through the
 * game singletons they read and write. The static tables built by initStatics must exist before
 * any method runs, because nearly every step indexes them.
 */
package t;

public class AutoBot implements Runnable {
   /**
    * Created on the first getInstance call. clears() and initStatics() set it back to null, so the
    * next getInstance call builds a fresh object with no source and zeroed timestamps.
    */
   private static AutoBot instance = null;

   /**
    * Loop flag read by run() before each pass and used by startThread and stopThread as the
    * already-running guard. startThread sets it before the thread starts, so the first loop check
    * sees it set; stopThread clears it after interrupting.
    */
   public boolean running = false;
   private Thread workerThread = null;
   /**
    * The strategy that run() ticks each pass, replaced by every set*Source method. While it is
    * null, the whole source-driven section of run() is skipped, including upgrades, buying and
    * cleanup. The chat, item-use, pickup and party steps still run.
    */
   public BotSource activeSource = null;

   /**
    * Each typed field keeps the last source built of that kind. It stays set after activeSource
    * moves on, so that source no longer ticks but is still reachable here.
    */
   public LocationSource sourceLocation = null;
   public PageSource pageSource = null;
   public RouteSource routeSource = null;
   public GroupSource groupSource = null;
   public FlagSource flagSource = null;
   public NodeSource nodeSource = null;
   public TreeSource treeSource = null;
   public IntSource intSource = null;

   /**
    * Throttle timestamps: before its action runs, each one is compared with the current time
    * against a fixed gap, and it is refreshed afterwards. They start at zero, so the first check
    * passes once the clock exceeds the gap. lastZoneChatTime and lastItemUseTime are checked
    * against System.currentTimeMillis and the rest against Util.currentMillis or App.now, so each
    * field must stay with the clock its check uses.
    */
   private long lastPartyCheckTime;
   private long lastZoneChangeTime;
   private long lastAutoChatTime;
   private long lastAutoUseTime;
   private long lastNotifyTime;
   private long lastWorldChatTime;
   private long lastPositionTime;
   private long lastZoneChatTime;
   private long lastHuntEndTime;
   private long lastExtraTime;
   private long lastHuntStartTime;
   /**
    * Hunt state owned by tryAutoAction. stopRequested marks that a hunt has begun, wasActing marks
    * that a target pick has been made, and currentTarget holds that pick, which may be null.
    */
   private Target currentTarget;
   private boolean wasActing;
   /**
    * Position saved when a hunt begins. run() walks back to it once the active source reports idle
    * and either coordinate is positive.
    */
   private int returnX;
   private int returnY;
   private boolean stopRequested;
   private long lastItemUseTime;
   private long lastFirstBundleTime;
   private long lastSecondBundleTime;
   public long sourceTimeout;
   public long sourceId;
   /**
    * Filled by initConstants and initStrings. labels is always indexed through constants entries,
    * so both tables must be built, constants first, before any use.
    */
   private static String[] labels;
   private static int[] constants;
   /**
    * Static flag that run() clears, together with calling Config.resetDisplay, once Player.flagX
    * is set while a source is active. initStatics sets it from the constants[0] entry, and
    * clears() forces it false.
    */
   public static boolean debugEnabled = false;
   private int savedValue;
   private int savedExtra;

   static {
      Static.regClass(119);
      initStatics();
   }

   public AutoBot() {
   }

   /**
    * Returns the shared object, creating it on first use. run() calls this for keep-level handling
    * rather than using this.
    */
   public static AutoBot getInstance() {
      if (isNull(instance)) {
         instance = new AutoBot();
      }
      return instance;
   }

   /**
    * Starts a worker thread running run(). A call made while running is set does nothing. running
    * is set before start(), so the loop condition holds on the first check.
    */
   public void startThread() {
      if (nonZero(this.running ? 1 : 0)) {
         return;
      }
      this.running = constants[1] != 0;
      this.workerThread = new Thread(this);
      this.workerThread.start();
   }

   /**
    * Returns true when activeSource is set; otherwise the result comes from the constants[0]
    * entry.
    */
   public boolean hasSource() {
      if (notNull(this.activeSource)) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   /**
    * Builds a PageSource from the given string and makes it the active strategy. The previous
    * source is not stopped; it simply stops being ticked.
    */
   public void setSource(String maxLevel) {
      this.pageSource = new PageSource(maxLevel);
      this.activeSource = this.pageSource;
   }

   /**
    * Builds a LocationSource from the five arguments in the order given and makes it active.
    */
   public void setRectSource(String bgItemId, int countDead, int maxHour, int maxMinute, int second) {
      this.sourceLocation = new LocationSource(bgItemId, countDead, maxHour, maxMinute, second);
      this.activeSource = this.sourceLocation;
   }

   /**
    * The boolean is stored on RouteSource.option after construction rather than passed to the
    * constructor, and then the route becomes active. run() gives RouteSource extra party-chat
    * handling.
    */
   public void setRouteSource(int blockId, int minute, int maxSecond, boolean second) {
      this.routeSource = new RouteSource(blockId, minute, maxSecond);
      this.routeSource.option = second;
      this.activeSource = this.routeSource;
   }

   /**
    * Activates a new GroupSource built with no arguments. A later call replaces the group source
    * held in groupSource with a fresh one.
    */
   public void setGroupSource() {
      this.groupSource = new GroupSource();
      this.activeSource = this.groupSource;
   }

   public void setNodeSource() {
      this.nodeSource = new NodeSource();
      this.activeSource = this.nodeSource;
   }

   /**
    * Stores the outgoing source in the static TreeSource.previous before switching; this is the
    * only setter that keeps a link to what it replaces. run() calls this when level progress
    * reaches TaskConfig.percent and guards the call with an instanceof check, so that path never
    * overwrites previous with a tree source.
    */
   public void setTreeSource() {
      TreeSource.previous = this.activeSource;
      this.treeSource = new TreeSource();
      this.activeSource = this.treeSource;
   }

   /**
    * Activates an IntSource built from the value.
    */
   public void setIntSource(int value) {
      this.intSource = new IntSource(value);
      this.activeSource = this.intSource;
   }

   /**
    * Activates a FlagSource with the two options in the order given.
    */
   public void setFlagSource(boolean skipPlayers, boolean sortByType) {
      this.flagSource = new FlagSource(skipPlayers, sortByType);
      this.activeSource = this.flagSource;
   }

   /**
    * Acts only while running is set: it interrupts the worker, requests a garbage collection, and
    * then clears running. run() therefore leaves its loop at its next condition check rather than
    * in the middle of a pass.
    */
   public void stopThread() {
      if (nonZero(this.running ? 1 : 0)) {
         this.workerThread.interrupt();
         System.gc();
         this.running = constants[0] != 0;
      }
   }

   /**
    * Worker loop. Each pass records its start time and sends a position heartbeat. It then runs
    * the source-driven section when activeSource is set, followed by the chat, item-use, pickup,
    * keep-level and party steps. Finally it sleeps so that a pass takes about 50 ms. Any exception
    * inside a pass is printed and the loop continues after a 50 ms pause.
    */
   @Override
   public void run() {
      "".length();
      if ((0x56 ^ 0x52) != (3 ^ 7)) {
         return;
      }
      while (!isZero(this.running ? 1 : 0)) {
         try {
            // Start time of the pass, read again at the end to size the pacing sleep.
            long withinX = App.now();
            Player player = Player.getInstance();
            // Position heartbeat, sent at most once a second and only while GameState.isBusy() is
            // false. If the tile constants[2] above the player is not blocked, that point is sent
            // first. The real position is always sent last.
            if (isZero(GameState.isBusy() ? 1 : 0) && isPositive(compareLong(Util.currentMillis() - this.lastPositionTime, 1000L))) {
               int posX = player.posX;
               int posY = player.posY;
               if (isZero(World.isBlocked(posX, posY - constants[2], constants[3]) ? 1 : 0)) {
                  Service.getInstance().sendPosition(posX, posY - constants[2]);
               }
               Service.getInstance().sendPosition(posX, posY);
               this.lastPositionTime = Util.currentMillis();
            }

            // Everything from here up to the chat steps needs a strategy and is skipped while
            // activeSource is null.
            if (notNull(this.activeSource)) {
               // Switches to a tree source once level progress reaches TaskConfig.percent, where
               // progress is cooldownEnd2 * 100 divided by the threshold for levelIndex. Integer
               // division truncates, so 4995 of 5000 gives 99. The instanceof check stops this
               // from firing again once the tree source is active.
               if (nonZero(TaskConfig.autoEnabled ? 1 : 0) && isZero(this.activeSource instanceof TreeSource ? 1 : 0)
                  && isNonNegative(compareLong(Player.getInstance().cooldownEnd2 * 100L / GameState.levelThresholds[Player.getInstance().levelIndex], TaskConfig.percent))) {
                  this.setTreeSource();
               }

               // tryAutoAction returns true while a hunt owns this pass, and then the source is
               // not ticked. Otherwise the source ticks. If it then reports idle and a return
               // point is saved (returnX or returnY positive), the bot walks back there and resets
               // both coordinates.
               if (isZero(this.tryAutoAction() ? 1 : 0)) {
                  this.activeSource.tick();
                  if (nonZero(this.activeSource.isIdle() ? 1 : 0) && (!isNonPositive(this.returnX) || isPositive(this.returnY))) {
                     World.walkTo(this.returnX, this.returnY);
                     "".length();
                     this.returnY = constants[0];
                     this.returnX = constants[0];
                  }
               }

               // Zone hop. It needs Config.autoChangeZone, either item constants[4] or
               // constants[5] in the inventory, and more than 6 s since the last hop. Any other
               // player present for longer than the presence limit triggers a hop. The hop uses
               // the first item's slot, or the second item's slot when findIndex returns -1 for
               // the first.
               if (nonZero(Config.autoChangeZone ? 1 : 0)
                  && (!isZero(Inventory.hasItem(constants[4]) ? 1 : 0) || nonZero(Inventory.hasItem(constants[5]) ? 1 : 0))
                  && isPositive(compareLong(Util.currentMillis() - this.lastZoneChangeTime, 6000L))) {
                  int i = constants[0];
                  "".length();
                  if (-(0x60 ^ 0x64) > 0) {
                     return;
                  }
                  for (; !greaterOrEqual(i, GameState.players.size()); i++) {
                     Player other = (Player)GameState.players.elementAt(i);
                     long limit;
                     // Presence limit is 10 s in PK mode and 30 s otherwise. Outside PK mode, a
                     // player created at 100000 triggers a hop at 130001, since 30001 exceeds
                     // 30000.
                     if (nonZero(Config.pkMode ? 1 : 0)) {
                        limit = 10000L;
                        "".length();
                        if ("  ".length() > "  ".length()) {
                           return;
                        }
                     } else {
                        limit = 30000L;
                     }
                     long presenceLimit = limit;
                     if (isPositive(compareLong(Util.currentMillis() - other.creationTime, presenceLimit))) {
                        int index = Inventory.findIndex(constants[4]);
                        if (equal(index, constants[6])) {
                           index = Inventory.findIndex(constants[5]);
                        }
                        Service.getInstance().changeZone(World.zoneId, index);
                        this.lastZoneChangeTime = Util.currentMillis();
                        Waiter.waitForMap();
                     }
                  }
               }

               // In PK mode, when Config.findEnemy returns a player and 10 s have passed, every
               // name in Config.notifyNames gets a private message. The message is built from
               // fixed labels, a random number below constants[7], the current map and zone, and
               // the enemy's label2, with a 50 ms pause between sends.
               if (nonZero(Config.pkMode ? 1 : 0)) {
                  Player enemy = Config.findEnemy();
                  if (notNull(enemy) && isPositive(compareLong(Util.currentMillis() - this.lastNotifyTime, 10000L))) {
                     int i = constants[0];
                     "".length();
                     if ("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45)) {
                        return;
                     }
                     for (; !greaterOrEqual(i, Config.notifyNames.size()); i++) {
                        String name = (String)Config.notifyNames.elementAt(i);
                        String message = String.valueOf(
                              new StringBuilder(labels[constants[1]])
                                 .append(Util.randomBelow(constants[7]))
                                 .append(labels[constants[8]])
                                 .append(World.mapId)
                                 .append(labels[constants[9]])
                                 .append(World.zoneId)
                                 .append(labels[constants[10]])
                                 .append(enemy.label2)
                           );
                        Service.getInstance().sendPrivateMessage(name, message);
                        Util.sleepMillis(50L);
                     }
                     // Stamped once per round, after the last message, not once per message.
                     this.lastNotifyTime = Util.currentMillis();
                  }
               }

               // Zone announcement for route runs. It applies only while the player stands in the
               // source's own map and zone, the party has more than one member, and the first
               // member's charId equals this player's animStartFrame. Members after the first are
               // scanned for one with a null owner and status equal to constants[11]. Finding one
               // allows a chat naming the zone and then the map, at most every 10 s.
               if (equal(World.mapId, this.activeSource.mapId)
                  && equal(World.zoneId, this.activeSource.zoneId)
                  && nonZero(this.activeSource instanceof RouteSource ? 1 : 0)
                  && greaterThan(GameState.partyMembers.size(), constants[1])
                  && equal(((PartyMember)GameState.partyMembers.firstElement()).charId, Player.getInstance().animStartFrame)) {
                  int found = constants[0];
                  int i = constants[1];
                  "".length();
                  if ("   ".length() == 0) {
                     return;
                  }
                  while (!greaterOrEqual(i, GameState.partyMembers.size())) {
                     PartyMember member = (PartyMember)GameState.partyMembers.elementAt(i);
                     if (!isNull(member.owner) || !equal(member.status, constants[11])) {
                        i++;
                        continue;
                     }
                     found = constants[1];
                     "".length();
                     if ("   ".length() != "   ".length()) {
                        return;
                     }
                     break;
                  }
                  if (nonZero(found) && isPositive(compareLong(System.currentTimeMillis() - this.lastZoneChatTime, 10000L))) {
                     Service.getInstance()
                        .sendChat(
                           String.valueOf(
                              new StringBuilder(labels[constants[12]])
                                 .append(this.activeSource.zoneId)
                                 .append(labels[constants[11]])
                                 .append(this.activeSource.mapId)
                           )
                        );
                     this.lastZoneChatTime = System.currentTimeMillis();
                  }
               }

               // Clears the debug flag and resets the display once Player.flagX is set.
               if (nonZero(debugEnabled ? 1 : 0) && nonZero(Player.flagX ? 1 : 0)) {
                  debugEnabled = constants[0] != 0;
                  Config.resetDisplay();
               }

               // Uses an item of type constants[13] when anchorY falls below contentSize *
               // globalCounter / constants[7], at most every 3 s. The timer lives in
               // Player.lastAttackTime, so any other code writing that field also shifts this gap.
               if (nonZero(Player.cameraLock ? 1 : 0)
                  && lessThan(Player.getInstance().anchorY, Player.getInstance().contentSize * Player.globalCounter / constants[7])
                  && isPositive(compareLong(App.now() - Player.getInstance().lastAttackTime, 3000L))) {
                  Inventory.useByType(constants[13]);
                  Player.getInstance().lastAttackTime = App.now();
               }

               // Same pattern for ammo2 measured against dataLength * globalTick / constants[7].
               // It uses item type constants[14], with a gap of at least 500 ms kept in
               // Player.animTime.
               if (nonZero(Player.autoPlay ? 1 : 0)
                  && lessThan(Player.getInstance().ammo2, Player.getInstance().dataLength * Player.globalTick / constants[7])
                  && isNonNegative(compareLong(App.now() - Player.getInstance().animTime, 500L))) {
                  Inventory.useByType(constants[14]);
                  Player.getInstance().animTime = App.now();
               }

               // Runs when fastMode is on and status constants[0] is absent, at most once a
               // second. It uses the first backpack item whose owner type is constants[15] and
               // whose owner level equals Player.attackPower2. nextSpawn is stamped even when
               // nothing matched, so the scan itself is throttled.
               if (nonZero(Player.fastMode ? 1 : 0)
                  && isZero(Inventory.hasStatus(constants[0]) ? 1 : 0)
                  && isNonNegative(compareLong(App.now() - Player.getInstance().nextSpawn, 1000L))) {
                  Item[] backItems;
                  int length = (backItems = Player.getInstance().backItems).length;
                  int i = constants[0];
                  "".length();
                  if ("  ".length() == (0x5a ^ 0x5e)) {
                     return;
                  }
                  while (!greaterOrEqual(i, length)) {
                     Item item = backItems[i];
                     if (!notNull(item) || !equal(item.owner.type, constants[15]) || !equal(item.owner.level, Player.attackPower2)) {
                        i++;
                        continue;
                     }
                     // Throughout this class an item's count field serves as its slot index, both
                     // in Service calls and when clearing entries of backItems.
                     Service.getInstance().useItem(item.count);
                     "".length();
                     if (-" ".length() < -" ".length()) {
                        return;
                     }
                     break;
                  }
                  Player.getInstance().nextSpawn = App.now();
               }

               // Upgrade queue. costTable and countTable are parallel arrays indexed by an item's
               // upgrade stage: they give the balance required and the number of materials
               // consumed at that stage. Both are rebuilt from constants entries on every pass,
               // and any stage used to index them must be below constants[16], their length.
               if (isPositive(Config.upgradeQueue.size())) {
                  int[] costTable = new int[constants[16]];
                  costTable[constants[0]] = constants[17];
                  costTable[constants[1]] = constants[18];
                  costTable[constants[8]] = constants[19];
                  costTable[constants[9]] = constants[20];
                  costTable[constants[10]] = constants[21];
                  costTable[constants[12]] = constants[22];
                  costTable[constants[11]] = constants[23];
                  costTable[constants[24]] = constants[25];
                  costTable[constants[26]] = constants[27];
                  int[] costs = costTable;
                  byte[] countTable = new byte[constants[16]];
                  countTable[constants[0]] = (byte)constants[9];
                  countTable[constants[1]] = (byte)constants[12];
                  countTable[constants[8]] = (byte)constants[16];
                  countTable[constants[9]] = (byte)constants[10];
                  countTable[constants[10]] = (byte)constants[24];
                  countTable[constants[12]] = (byte)constants[28];
                  countTable[constants[11]] = (byte)constants[12];
                  countTable[constants[24]] = (byte)constants[24];
                  countTable[constants[26]] = (byte)constants[16];
                  byte[] counts = countTable;
                  int i = constants[0];
                  "".length();
                  if ("   ".length() == 0) {
                     return;
                  }
                  // Each queued item falls into exactly one case. A stage of -1 triggers an item
                  // action request. A pending item waits. A stage inside the tables starts a
                  // combine when affordable. Any other stage removes the item from the queue.
                  for (; !greaterOrEqual(i, Config.upgradeQueue.size()); i++) {
                     Item item = (Item)Config.upgradeQueue.elementAt(i);
                     int stage = item.upgradeStage();
                     // lastActionTime is set 1500 ms in the past, so the 2000 ms pending timeout
                     // below expires after only 500 more ms unless the stage changes first.
                     if (equal(stage, constants[6])) {
                        item.lastActionTime = App.now() - 1500L;
                        item.pending = constants[1] != 0;
                        Service.getInstance().sendItemAction(constants[9], item.count);
                        "".length();
                        if (" ".length() == 0) {
                           return;
                        }
                     } else if (nonZero(item.pending ? 1 : 0)) {
                        // Pending clears when more than 2000 ms have passed since the last action,
                        // or when the reported stage is above the stage stored on the item, for
                        // example stored 2 and reported 3.
                        if (!isNonPositive(compareLong(App.now() - item.lastActionTime, 2000L)) || lessThan(item.stage, stage)) {
                           item.pending = constants[0] != 0;
                           "".length();
                           if ("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d)) & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length()))) {
                              return;
                           }
                        }
                     } else if (isNonNegative(stage) && lessThan(stage, constants[16])) {
                        int templateId;
                        // Material template by stage band: stages below 3 use constants[29],
                        // stages below constants[11] use constants[30], and all others use
                        // constants[31].
                        if (lessThan(stage, constants[9])) {
                           templateId = constants[29];
                           "".length();
                           if (-" ".length() > "   ".length()) {
                              return;
                           }
                        } else if (lessThan(stage, constants[11])) {
                           templateId = constants[30];
                           "".length();
                           if (-" ".length() > " ".length()) {
                              return;
                           }
                        } else {
                           templateId = constants[31];
                        }
                        ItemList materials = Inventory.findAll(templateId);
                        int cost = costs[stage];
                        byte needed = counts[stage];
                        // Starts only when both the balance and the material count cover this
                        // stage. Otherwise the item stays queued and is tried again next pass.
                        if (greaterOrEqual(Player.getInstance().balance, cost) && greaterOrEqual(materials.size(), needed)) {
                           Item[] selected = new Item[constants[2]];
                           int j = constants[0];
                           "".length();
                           if (((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0) {
                              return;
                           }
                           // Takes the required materials from the end of the found list and
                           // clears each one's backpack slot locally before the request is sent.
                           // selected has constants[2] slots, so a count larger than that throws
                           // and ends the pass through the catch in run().
                           for (; !greaterOrEqual(j, needed); j++) {
                              Item material = (Item)materials.lastElement();
                              selected[j] = material;
                              Player.getInstance().backItems[material.count] = null;
                              materials.removeElementAt(materials.size() - constants[1]);
                           }
                           Service.getInstance().combine(item, selected);
                           // Marked pending with the stage it started from, so the stage
                           // comparison above can detect when the stage moves on.
                           item.pending = constants[1] != 0;
                           item.stage = stage;
                           item.lastActionTime = App.now();
                           item.materials.removeAllElements();
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        // Removes the item and steps i back, so the element that shifts into this
                        // index is not skipped.
                        Config.upgradeQueue.removeElementAt(i--);
                     }
                  }
               }

               // Bundling runs when a slot is free and at least 500 ms have passed since the last
               // try. If constants[16] or more items of template constants[29] exist, the first
               // constants[16] of them have their slots cleared and are merged. The timestamp
               // updates even when too few items exist. This template is the one the upgrade step
               // uses for low stages, so both steps draw on the same items.
               if (nonZero(Player.autoBundleFirst ? 1 : 0) && isPositive(Inventory.freeSlots()) && isNonNegative(compareLong(App.now() - this.lastFirstBundleTime, 500L))) {
                  ItemList bundle = Inventory.findAll(constants[29]);
                  if (greaterOrEqual(bundle.size(), constants[16])) {
                     Item[] selected = new Item[constants[2]];
                     int i = constants[0];
                     "".length();
                     if (-"  ".length() >= 0) {
                        return;
                     }
                     for (; !greaterOrEqual(i, constants[16]); i++) {
                        Item item = (Item)bundle.elementAt(i);
                        selected[i] = item;
                        Player.getInstance().backItems[item.count] = null;
                     }
                     Service.getInstance().mergeItems(selected);
                  }
                  this.lastFirstBundleTime = App.now();
               }

               // Same as the first bundle but for template constants[30], which the upgrade step
               // uses for middle stages. Both bundling steps can run in the same pass.
               if (nonZero(Player.autoBundleSecond ? 1 : 0) && isPositive(Inventory.freeSlots()) && isNonNegative(compareLong(App.now() - this.lastSecondBundleTime, 500L))) {
                  ItemList bundle = Inventory.findAll(constants[30]);
                  if (greaterOrEqual(bundle.size(), constants[16])) {
                     Item[] selected = new Item[constants[2]];
                     int i = constants[0];
                     "".length();
                     if ("  ".length() == -" ".length()) {
                        return;
                     }
                     for (; !greaterOrEqual(i, constants[16]); i++) {
                        Item item = (Item)bundle.elementAt(i);
                        selected[i] = item;
                        Player.getInstance().backItems[item.count] = null;
                     }
                     Service.getInstance().mergeItems(selected);
                  }
                  this.lastSecondBundleTime = App.now();
               }

               // This step and the next two share one supply test: more than one free slot,
               // animSpeed2 above 3, attackPower2 at most constants[32], and no stocked item with
               // id attackPower2; keep the three in step when changing one. Here, when visible and
               // isRetry are set and status constants[0] is absent, the bot resets the display and
               // goes home, pausing 2.5 s before and after.
               if (nonZero(Player.visible ? 1 : 0)
                  && nonZero(Player.isRetry ? 1 : 0)
                  && isZero(Inventory.hasStatus(constants[0]) ? 1 : 0)
                  && greaterThan(Inventory.freeSlots(), constants[1])
                  && greaterThan(Player.getInstance().animSpeed2, constants[9])
                  && lessOrEqual(Player.attackPower2, constants[32])
                  && isZero(Inventory.countItem(Player.attackPower2))) {
                  Config.resetDisplay();
                  App.sleep(2500L);
                  Service.getInstance().goHome();
                  App.sleep(2500L);
               }

               // In maps constants[33] through constants[34] inclusive, the same supply test sends
               // the bot to map constants[0] and waits for that map to load.
               if (nonZero(Player.visible ? 1 : 0)
                  && greaterOrEqual(World.mapId, constants[33])
                  && lessOrEqual(World.mapId, constants[34])
                  && greaterThan(Inventory.freeSlots(), constants[1])
                  && greaterThan(Player.getInstance().animSpeed2, constants[9])
                  && lessOrEqual(Player.attackPower2, constants[32])
                  && isZero(Inventory.countItem(Player.attackPower2))) {
                  World.changeMap(constants[0]);
                  Waiter.waitForMap();
               }

               // On a shop or home map the missing item is bought. The quantity is 1 when status
               // constants[0] is active and 2 otherwise. The id bought is constants[24] when
               // attackPower2 equals constants[32], and otherwise attackPower2 / constants[28]
               // using integer division.
               if ((!isZero(World.isShopMap(World.mapId) ? 1 : 0) || nonZero(World.isHomeMap(World.mapId) ? 1 : 0))
                  && nonZero(Player.visible ? 1 : 0)
                  && greaterThan(Inventory.freeSlots(), constants[1])
                  && greaterThan(Player.getInstance().animSpeed2, constants[9])
                  && lessOrEqual(Player.attackPower2, constants[32])
                  && isZero(Inventory.countItem(Player.attackPower2))) {
                  int option;
                  if (nonZero(Inventory.hasStatus(constants[0]) ? 1 : 0)) {
                     option = constants[1];
                     "".length();
                     if ("  ".length() >= "   ".length()) {
                        return;
                     }
                  } else {
                     option = constants[8];
                  }
                  int quantity = option;
                  Navigator.enterLevelAt(constants[10], constants[0], constants[0]);
                  if (equal(Player.attackPower2, constants[32])) {
                     Service.getInstance().buyItem(constants[16], constants[24], quantity);
                     "".length();
                     if ("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25))) {
                        return;
                     }
                  } else {
                     Service.getInstance().buyItem(constants[16], Player.attackPower2 / constants[28], quantity);
                  }
                  Waiter.waitForPurchase();
               }

               // Handles at most one item per pass: the first backpack entry that
               // Config.shouldRefresh accepts. Away from shop and home maps that entry is dropped
               // unless it is pinned; on one of those maps it is sold with its priority. A pinned
               // entry away from those maps still ends the scan.
               if (nonZero(Config.autoClearItems ? 1 : 0)) {
                  int i = constants[0];
                  "".length();
                  if ((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0) {
                     return;
                  }
                  for (; !greaterOrEqual(i, Player.getInstance().backItems.length); i++) {
                     Item item = Player.getInstance().backItems[i];
                     if (nonZero(Config.shouldRefresh(item) ? 1 : 0)) {
                        if (isZero(World.isShopMap(World.mapId) ? 1 : 0) && !nonZero(World.isHomeMap(World.mapId) ? 1 : 0)) {
                           if (isZero(item.pinned ? 1 : 0)) {
                              Service.getInstance().dropItem(item.count);
                              "".length();
                              if (-"   ".length() >= 0) {
                                 return;
                              }
                           }
                           break;
                        }
                        Service.getInstance().sellItem(item.count, item.priority);
                        "".length();
                        if ("   ".length() < "   ".length()) {
                           return;
                        }
                        break;
                     }
                  }
               }

               // Cleanup trip, started when free slots are below constants[28], autoCleanup is on,
               // animSpeed2 exceeds constants[16] and Inventory.needsCleanup agrees. Its steps run
               // in order: go home if away from home and shop maps; on the home map, reach the
               // shop with a teleport item; on the shop map, upgrade, deposit and return home.
               // freeSlots is read once, before any of these steps change the inventory.
               int freeSlots = Inventory.freeSlots();
               if (lessThan(freeSlots, constants[28])
                  && nonZero(Player.autoCleanup ? 1 : 0)
                  && greaterThan(player.animSpeed2, constants[16])
                  && nonZero(Inventory.needsCleanup() ? 1 : 0)) {
                  if (isZero(World.isHomeMap(World.mapId) ? 1 : 0) && isZero(World.isShopMap(World.mapId) ? 1 : 0)) {
                     Config.resetDisplay();
                     App.sleep(2000L);
                     Service.getInstance().goHome();
                     Waiter.waitForMap();
                     App.sleep(250L);
                  }

                  if (nonZero(World.isHomeMap(World.mapId) ? 1 : 0)) {
                     Item teleportItem;
                     // Looks for teleport item constants[5] first, then constants[4]. With neither
                     // present and no free slot, the bot travels to map constants[35] instead and
                     // blocks until World.mapId matches. With a slot free, it buys one and looks
                     // for constants[4] again.
                     if (isNull(teleportItem = Inventory.findItem(constants[5])) && isNull(teleportItem = Inventory.findItem(constants[4]))) {
                        if (!isPositive(freeSlots)) {
                           teleportItem = null;
                           World.travelTo(constants[35]);
                           int i = constants[0];
                           "".length();
                           if (" ".length() <= 0) {
                              return;
                           }
                           // Polls every 10 ms and reissues travelTo after constants[36] polls.
                           // The loop only ends when the map matches or an exception ends the
                           // pass.
                           while (!equal(World.mapId, constants[35])) {
                              App.sleep(10L);
                              i++;
                              if (greaterOrEqual(i, constants[36])) {
                                 World.travelTo(constants[35]);
                                 i = constants[0];
                              }
                           }
                        } else {
                           Navigator.enterLevelAt(constants[10], constants[0], constants[0]);
                           Service.getInstance().buyItem(constants[16], constants[11], constants[1]);
                           Waiter.waitForPurchase();
                           App.sleep(250L);
                           teleportItem = Inventory.findItem(constants[4]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     }

                     // Used with argument constants[12]. The map wait lets the shop check below
                     // see the new map in the same pass.
                     if (notNull(teleportItem)) {
                        Service.getInstance().useItemWith(teleportItem.count, constants[12]);
                        Waiter.waitForMap();
                        App.sleep(250L);
                     }
                  }

                  // At the shop, backpack items are grouped tier by tier for tiers below
                  // Player.highScore - 1. Each group holding at least constants[10] items is
                  // upgraded in batches.
                  if (nonZero(World.isShopMap(World.mapId) ? 1 : 0)) {
                     Navigator.enterLevelAt(constants[11], constants[1], constants[1]);
                     Waiter.waitForShop();
                     App.sleep(1000L);
                     ItemList group = new ItemList();
                     int tier = constants[0];
                     "".length();
                     if ((0x2d ^ 0x29) <= 0) {
                        return;
                     }
                     tierLoop:
                     for (; !greaterOrEqual(tier, Player.highScore - constants[1]); tier++) {
                        group.removeAllElements();
                        int slot = constants[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                           return;
                        }
                        for (; !greaterOrEqual(slot, player.backItems.length); slot++) {
                           Item item = player.backItems[slot];
                           if (notNull(item) && equal(item.owner.tier, tier)) {
                              group.addElement(item);
                           }
                        }
                        "".length();
                        if ((0x61 ^ 0x65) == "   ".length()) {
                           return;
                        }
                        while (!lessThan(group.size(), constants[10])) {
                           int batchSize = constants[1];
                           // level starts at the group's tier and rises with each growth step of
                           // the batch below.
                           int level = tier;
                           "".length();
                           if ((0x88 ^ 0x8c) == 0) {
                              return;
                           }
                           // Double the batch while the next tier is affordable and enough items remain
                           for (; lessThan(level, Player.highScore - constants[1])
                                 && lessOrEqual(GameState.upgradeCosts[level], player.balance)
                                 && lessOrEqual(batchSize << constants[8], group.size())
                                 && !greaterOrEqual(batchSize, constants[13]); batchSize <<= constants[8], level++) {
                           }
                           // The loop shifts batchSize left by 2 per step, so it grows 1, 4, 16.
                           // It keeps growing while level is below highScore - 1, the upgradeCosts
                           // entry for level is within balance, the grown batch fits in the group,
                           // and the current batch is under constants[13]. With 10 items it stops
                           // at 4. A batch still at 1 ends all remaining tiers, not just this one.
                           if (equal(batchSize, constants[1])) {
                              "".length();
                              if ((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b))) {
                                 return;
                              }
                              break tierLoop;
                           }
                           GameState.selectedItems = new Item[constants[2]];
                           int k = constants[0];
                           "".length();
                           if (-(0xa2 ^ 0xa7) >= 0) {
                              return;
                           }
                           // Takes the batch from the front of the group and clears each item's
                           // slot locally. The shared GameState.selectedItems array carries the
                           // batch to upgradeItems.
                           for (; !greaterOrEqual(k, batchSize); k++) {
                              Item item = (Item)group.elementAt(constants[0]);
                              GameState.selectedItems[k] = item;
                              player.backItems[item.count] = null;
                              group.removeElementAt(constants[0]);
                           }
                           Service.getInstance().upgradeItems(GameState.selectedItems);
                           Waiter.waitForUpgrade();
                           // After the upgrade wait, if the first entry is still present, it is
                           // put back into its own slot, which the loop above had cleared.
                           if (notNull(GameState.selectedItems[constants[0]])) {
                              player.backItems[GameState.selectedItems[constants[0]].count] = GameState.selectedItems[constants[0]];
                           }
                        }
                     }
                     // After upgrading, the menu is opened only when Player.entries is null. Then
                     // up to Inventory.countSellable() items of the top tier, highScore - 1, are
                     // deposited before the trade is finished and the bot goes home.
                     Screen.refresh();
                     if (isNull(Player.getInstance().entries)) {
                        Service.getInstance().openMenu(constants[10]);
                        Waiter.waitForMenu();
                        App.sleep(250L);
                     }
                     Navigator.enterLevelAt(constants[12], constants[0], constants[0]);
                     int remaining = Inventory.countSellable();
                     int slot = constants[0];
                     "".length();
                     if ((4 ^ 0) == -" ".length()) {
                        return;
                     }
                     for (; !greaterOrEqual(slot, player.backItems.length); slot++) {
                        Item item = player.backItems[slot];
                        if (notNull(item) && equal(item.owner.tier, Player.highScore - constants[1]) && isPositive(remaining)) {
                           Service.getInstance().depositItem(item.count);
                           remaining--;
                        }
                     }
                     Service.getInstance().finishTrade();
                     Config.resetDisplay();
                     App.sleep(2000L);
                     Service.getInstance().goHome();
                     Waiter.waitForMap();
                     App.sleep(1000L);
                  }
               }
            }

            // World chat every 60 s, sent when both Config.autoWorldChat and Config.chatAllowed()
            // permit it.
            if (nonZero(Config.autoWorldChat ? 1 : 0) && nonZero(Config.chatAllowed() ? 1 : 0) && isNonNegative(compareLong(Util.currentMillis() - this.lastWorldChatTime, 60000L))) {
               Service.getInstance().sendWorldChat(ChatSettings.channelName);
               this.lastWorldChatTime = Util.currentMillis();
            }

            // A second, independent timer sends the same channel message every
            // ChatSettings.distance minutes; with distance 5 the gap is 300000 ms. Both timers can
            // fire in the same pass.
            if (nonZero(ChatSettings.autoChatEnabled ? 1 : 0)
               && isPositive(compareLong(Util.currentMillis() - this.lastAutoChatTime, ChatSettings.distance * 60000L))) {
               Service.getInstance().sendWorldChat(ChatSettings.channelName);
               this.lastAutoChatTime = Util.currentMillis();
            }

            // Once direction reaches Config.useThreshold, uses item constants[37] at most once a
            // second. The timer resets even when the item is absent.
            if (nonZero(Config.autoUseItem ? 1 : 0)
               && greaterOrEqual(player.direction, Config.useThreshold)
               && isNonNegative(compareLong(System.currentTimeMillis() - this.lastItemUseTime, 1000L))) {
               Item item = Inventory.findItem(constants[37]);
               if (notNull(item)) {
                  Service.getInstance().useItem(item.count);
               }
               this.lastItemUseTime = System.currentTimeMillis();
            }

            // Every 5 s, goes through each template id in Config.autoUseTemplates. It uses that
            // item by slot index when its definition exists, the buff keyed by template.width is
            // not active, and findIndex does not return -1.
            if (isPositive(Config.autoUseTemplates.size()) && isNonNegative(compareLong(App.now() - this.lastAutoUseTime, 5000L))) {
               int i = constants[0];
               "".length();
               if (" ".length() < 0) {
                  return;
               }
               for (; !greaterOrEqual(i, Config.autoUseTemplates.size()); i++) {
                  // Entries are stored as Integer and narrowed to short for the lookup, so ids
                  // above 32767 wrap around.
                  ItemTemplate template = ItemTemplates.getDefinition((short)((Integer)Config.autoUseTemplates.elementAt(i)).intValue());
                  if (notNull(template) && isZero(Inventory.hasBuff(template.width) ? 1 : 0)) {
                     int index = Inventory.findIndex(template.id);
                     if (notEqual(index, constants[6])) {
                        Service.getInstance().useItem(index);
                     }
                  }
               }
               this.lastAutoUseTime = App.now();
            }

            // Picks up the nearest acceptable ground item, one per pass. nearest starts at
            // constants[7], so unless that entry is -1 it bounds the distance of the first pick.
            // Because the test is <=, a later item at equal distance wins: with distances 30, 20,
            // 20 the third is chosen.
            if (nonZero(Config.autoPickup ? 1 : 0)) {
               int nearest = constants[7];
               GroundItem best = null;
               int i = constants[0];
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }
               for (; !greaterOrEqual(i, GameState.groundItems.size()); i++) {
                  GroundItem candidate = (GroundItem)GameState.groundItems.elementAt(i);
                  int distance = Util.integerDistance(Player.getInstance().posX, Player.getInstance().posY, candidate.x, candidate.y);
                  // Beyond the distance test and Config.shouldShow, an item qualifies when more
                  // than two slots are free, when its kind is constants[38], or when it is solid
                  // and the same id is already held.
                  if ((!notEqual(nearest, constants[6]) || lessOrEqual(distance, nearest))
                     && nonZero(Config.shouldShow(candidate.template) ? 1 : 0)
                     && (!lessOrEqual(Inventory.freeSlots(), constants[8])
                        || !notEqual(candidate.template.kind, constants[38])
                        || nonZero(candidate.template.solid ? 1 : 0) && nonZero(Inventory.hasItem(candidate.template.id) ? 1 : 0))) {
                     best = candidate;
                     nearest = distance;
                  }
               }
               if (notNull(best)) {
                  Service.getInstance().pickItem(best.itemId);
                  App.sleep(50L);
               }
            }

            // Keep-level: once progress, computed as for the tree switch, reaches 98 (for example
            // 4900 of 5000), the active source is cleared and a label is shown. Later passes then
            // skip both this step and the whole source section.
            if (notNull(this.activeSource)
               && nonZero(Config.keepLevel ? 1 : 0)
               && isNonNegative(compareLong(Player.getInstance().cooldownEnd2 * 100L / GameState.levelThresholds[Player.getInstance().levelIndex], 98L))) {
               getInstance().clearSource();
               App.showMessage(labels[constants[24]]);
            }

            // Party upkeep every 2 s while Config.label is set. If this player's label2 equals it,
            // the bot acts as host: it creates a party when none exists, invites every
            // Config.exitItem name not yet in the party when it leads, and leaves otherwise. Any
            // other player asks to join Config.label when it has no party, and leaves a party
            // whose leader is not Config.label.
            if (notNull(Config.label) && isNonNegative(compareLong(App.now() - this.lastPartyCheckTime, 2000L))) {
               if (nonZero(Player.getInstance().label2.equals(Config.label) ? 1 : 0)) {
                  if (isZero(GameState.partyMembers.size())) {
                     Service.getInstance().createParty();
                     App.showMessage(labels[constants[26]]);
                     "".length();
                     if (" ".length() <= 0) {
                        return;
                     }
                  } else if (!isZero(App.isSelfLeader() ? 1 : 0)) {
                     int i = constants[0];
                     "".length();
                     if ("  ".length() < " ".length()) {
                        return;
                     }
                     for (; !greaterOrEqual(i, Config.exitItem.size()); i++) {
                        String name = (String)Config.exitItem.elementAt(i);
                        if (isZero(App.isInParty(name) ? 1 : 0)) {
                           Service.getInstance().inviteToParty(name);
                           App.showMessage(
                              String.valueOf(new StringBuilder(labels[constants[28]]).append(name).append(labels[constants[39]]))
                           );
                           App.sleep(100L);
                        }
                     }
                     "".length();
                     if (" ".length() <= -" ".length()) {
                        return;
                     }
                  } else {
                     Service.getInstance().leaveParty();
                     App.showMessage(labels[constants[16]]);
                     "".length();
                     if ((" ".length() ^ (0x65 ^ 0x61)) <= 0) {
                        return;
                     }
                  }
               } else if (isZero(GameState.partyMembers.size())) {
                  Service.getInstance().requestJoinParty(Config.label);
                  App.showMessage(String.valueOf(new StringBuilder(labels[constants[40]]).append(Config.label)));
                  "".length();
                  if (-"   ".length() > 0) {
                     return;
                  }
               } else if (isZero(App.isLeader(Config.label) ? 1 : 0)) {
                  Service.getInstance().leaveParty();
                  App.showMessage(labels[constants[41]]);
               }
               // Stamped after every branch, including when nothing was sent.
               this.lastPartyCheckTime = App.now();
            }

            // Pacing: a pass that took 12 ms sleeps 38 ms, and a pass that took 50 ms or more
            // sleeps 1 ms and moves straight on.
            long elapsed = App.now() - withinX;
            if (isNonNegative(compareLong(elapsed, 50L))) {
               App.sleep(1L);
               "".length();
               if ("   ".length() < 0) {
                  return;
               }
               continue;
            }
            App.sleep(50L - elapsed);
         } catch (Exception exception) {
            StackTraceElement[] stackTrace;
            int length = (stackTrace = exception.getStackTrace()).length;
            int i = constants[0];
            "".length();
            if (" ".length() <= 0) {
               return;
            }
            for (; !greaterOrEqual(i, length); i++) {
               StackTraceElement element = stackTrace[i];
               System.out.println(element);
            }
            App.sleep(50L);
            continue;
         }

         "".length();
         if (((0xec ^ 0x9a ^ (0x87 ^ 0xbe)) & (0x7f ^ 0x58 ^ (0xd0 ^ 0xb8) ^ -" ".length())) >= (43 + 57 - 77 + 106 ^ 61 + 119 - 95 + 48)) {
            return;
         }
      }
   }

   /**
    * Hunt controller for training maps, called before the source ticks; returning true takes the
    * pass away from the source. The first call, made with Config.autoHunt on and at least 60 s
    * since the last hunt ended, records the return point and start time and marks the hunt begun.
    * Later calls pick one target and attack it until it carries an effect or 15 s pass from the
    * start. A call after that resets the state, stamps lastHuntEndTime and returns false, which
    * starts the next 60 s wait.
    */
   private boolean tryAutoAction() {
      if (nonZero(Config.autoHunt ? 1 : 0)
         && nonZero(World.isTrainingMap(World.mapId) ? 1 : 0)
         && !isNegative(compareTime(Util.currentMillis() - this.lastHuntEndTime, 60000L))) {
         Player player = Player.getInstance();
         if (nonZero(this.stopRequested ? 1 : 0)) {
            // Leaves map constants[42] for map constants[0] first, waiting for the load and then 1
            // s more.
            if (equal(World.mapId, constants[42])) {
               World.changeMap(constants[0]);
               Waiter.waitForMap();
               App.sleep(1000L);
            }

            // The target is picked once per hunt: the first target with a positive counter,
            // nonzero state, zero effectId and autonomous false. If none is found, the call keeps
            // the turn until 15 s after the start. After that it stores null, which sends the
            // check below to the reset path in the same call.
            if (isZero(this.wasActing ? 1 : 0)) {
               Target found = null;
               int i = constants[0];
               "".length();
               if (-"  ".length() >= 0) {
                  return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
               }

               while (!greaterOrEqual(i, GameState.targets.size())) {
                  Target candidate = (Target)GameState.targets.elementAt(i);
                  if (!isPositive(candidate.counter) || !nonZero(candidate.state) || !isZero(candidate.effectId) || !isZero(candidate.autonomous ? 1 : 0)) {
                     i++;
                     continue;
                  }
                  found = candidate;
                  "".length();
                  if (-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0) {
                     return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37) & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
                  }
                  break;
               }

               if (isNull(found) && !isPositive(compareTime(Util.currentMillis() - this.lastHuntStartTime, 15000L))) {
                  return constants[1] != 0;
               }

               this.currentTarget = found;
               this.wasActing = constants[1] != 0;
            }

            // Attacks while the target is alive, judged by counter and state, and no more than 15
            // s have passed since the hunt began. The elapsed test is "not greater than", so
            // exactly 15000 ms still attacks.
            if (notNull(this.currentTarget)
               && isPositive(this.currentTarget.counter)
               && nonZero(this.currentTarget.state)
               && !isPositive(compareTime(Util.currentMillis() - this.lastHuntStartTime, 15000L))) {
               // A target that has gained an effect is dropped and wasActing is cleared, so the
               // next call picks a new one.
               if (isPositive(this.currentTarget.effectId)) {
                  this.currentTarget = null;
                  this.wasActing = constants[0] != 0;
                  return constants[1] != 0;
               }
               // Moves only when more than 72 units away. compareDouble returns -1 for a NaN
               // distance, so no move happens in that case.
               if (isPositive(compareDouble(Util.distance(player.posX, player.posY, this.currentTarget.anchorX, this.currentTarget.offsetX), 72.0))) {
                  World.moveTo(this.currentTarget.x, this.currentTarget.posY);
                  "".length();
                  App.sleep(250L);
               }

               ItemList targets = new ItemList();
               targets.addElement(this.currentTarget);
               // Makes one attack per call with the current spawn's skill. The thread then sleeps
               // for that skill's cooldown plus 35 ms, which delays the whole loop by the same
               // amount.
               Service.getInstance().selectSkill(player.currentSpawn.template.id);
               Service.getInstance().attack(targets, new ItemList(), constants[1]);
               player.currentSpawn.active = constants[1] != 0;
               player.currentSpawn.lastUseTime = Util.currentMillis();
               App.sleep(player.currentSpawn.cooldown + 35L);
               return constants[1] != 0;
            }
            // Hunt over: the state is reset and lastHuntEndTime starts the 60 s gap checked at the
            // top. Returning false lets the source tick in this same pass.
            this.stopRequested = constants[0] != 0;
            this.wasActing = constants[0] != 0;
            this.currentTarget = null;
            this.lastHuntStartTime = 0L;
            this.lastHuntEndTime = Util.currentMillis();
            return constants[0] != 0;
         }
         // First call of a hunt: marks it begun, saves the position to return to and the start
         // time, and keeps the turn.
         this.stopRequested = constants[1] != 0;
         this.wasActing = constants[0] != 0;
         this.currentTarget = null;
         this.returnX = player.posX;
         this.returnY = player.posY;
         this.lastHuntStartTime = Util.currentMillis();
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   /**
    * Only drops the active reference; the typed field holding the same source still keeps it.
    */
   public void clearSource() {
      this.activeSource = null;
   }

   /**
    * Returns the labels entry at constants[0] when no source is active; otherwise asks the source
    * for its name.
    */
   public String getSourceName() {
      if (isNull(this.activeSource)) {
         return labels[constants[0]];
      }
      return this.activeSource.getName();
   }

   /**
    * Nulls both tables and the singleton. Until initStatics runs again, any method that indexes
    * constants or labels throws NullPointerException.
    */
   public static void clears() {
      labels = null;
      instance = null;
      constants = null;
      debugEnabled = false;
   }

   /**
    * Order matters: initStrings sizes and indexes labels from constants, so initConstants must run
    * first. The singleton is then dropped and debugEnabled is reset from constants[0].
    */
   public static void initStatics() {
      initConstants();
      initStrings();
      instance = null;
      debugEnabled = constants[0] != 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns 1, 0 or -1. If either side is NaN, neither > nor == holds, so the result is -1.
    */
   private static int compareDouble(double left, double right) {
      return left > right ? 1 : (left == right ? 0 : -1);
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean notNull(Object object) {
      return object != null;
   }

   /**
    * Gives the same result shape as Long.compare: -1, 0 or 1. Callers wrap it in isPositive or
    * isNonNegative to express strict or inclusive time gaps.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same logic as compareLong; only tryAutoAction uses it.
    */
   private static int compareTime(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Builds the 44-entry table whose entries serve across this class as array indexes, array
    * lengths, item, template and map ids, and thresholds. labels has constants[43] slots, so every
    * constants entry used to index labels must stay below that.
    */
   private static void initConstants() {
      constants = new int[44];
      constants[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
      constants[3] = 0x21 ^ 0x61;
      constants[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
      constants[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
      constants[6] = -" ".length();
      constants[7] = 0x6c ^ 8;
      constants[8] = "  ".length();
      constants[9] = "   ".length();
      constants[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
      constants[11] = 0x87 ^ 0x81;
      constants[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
      constants[13] = 0x43 ^ 0x53;
      constants[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
      constants[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
      constants[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
      constants[17] = ~0x120e & 0x25bfe;
      constants[18] = ~0x3010 & 0x3f6dc;
      constants[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
      constants[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
      constants[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
      constants[22] = ~0x1d4d & 0x1f7fcd;
      constants[23] = ~0x438 & 0x3d377e;
      constants[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
      constants[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
      constants[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
      constants[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
      constants[28] = 0x2b ^ 0x21;
      constants[29] = ~0x808 & 0x9cf;
      constants[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
      constants[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
      constants[32] = 0xf4 ^ 0xc6;
      constants[33] = 25 + 14 - 17 + 112;
      constants[34] = 97 + 9 - 47 + 78;
      constants[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
      constants[36] = ~0x4a03 & 0x4bf7;
      constants[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
      constants[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
      constants[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
      constants[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
      constants[41] = 6 ^ 0xb;
      constants[42] = 52 + 109 - 85 + 62;
      constants[43] = 0xcd ^ 0xc3;
   }

   /**
    * Stores each fixed text at a position taken from constants; several positions hold the same
    * text. run() reads these entries to build messages, and getSourceName reads one of them.
    */
   private static void initStrings() {
      labels = new String[constants[43]];
      labels[constants[0]] = "";
      labels[constants[1]] = "@";
      labels[constants[8]] = " callPK ";
      labels[constants[9]] = " ";
      labels[constants[10]] = " ";
      labels[constants[12]] = "khu ";
      labels[constants[11]] = " ";
      labels[constants[24]] = "Kích hoạt giữ level";
      labels[constants[26]] = "Tạo nhóm!";
      labels[constants[16]] = "Rời nhóm!";
      labels[constants[28]] = "Mời: ";
      labels[constants[39]] = " vào nhóm!";
      labels[constants[40]] = "Xin gia nhập nhóm: ";
      labels[constants[41]] = "Rời nhóm!";
   }
}
