/*
 * Runs game automation from one background worker thread. start() creates a thread that executes
 * run(), which loops until running is cleared or workerThread points at another thread. Each pass
 * it may first let tryAutoJoinGroup hunt a mob, and only when that returns false does it call
 * update() on currentMode. It then works through a fixed list of chores gated by settings flags
 * and per-chore timestamps, such as potions, upgrades, shopping, bag cleanup, chat and party
 * handling, and paces passes to about 50 ms. The mode setters replace currentMode from outside,
 * and the static tables codes and strings supply every constant the loop reads.
 */
package k;

public class Bot implements Runnable {

   public boolean running;
   /**
    * The thread that owns the loop; run() checks identity against it, so assigning a new thread
    * makes any older worker leave its loop at its next condition check.
    */
   private Thread workerThread;
   public ServerMode serverLink;
   public ChatMode chatSession;
   public PvpMode pvpMode;
   public TradeMode tradeMode;
   public HandlerMode handlerMode;
   public LoginMode loginMode;
   public FightMode fightMode;
   public MapMode mapMode;
   public long lastMoveTime;
   public long sessionTime;
   /**
    * The mode whose update() the loop drives each pass; null leaves only the mode-independent
    * chores running.
    */
   public BotMode currentMode = null;
   private long lastMsgTime;
   private long lastFeatureTime;
   private long lastGroupTime;
   private long lastHuntTime;
   /**
    * Start of the last timed AutoChat broadcast, compared against AutoChat.intervalMinutes.
    */
   private long lastAutoSendTime;
   private long lastChatTime;
   private long lastStateTime;
   /**
    * Timestamp gating the party leader/member checks to one round per 2000 ms.
    */
   private long lastDelayTime;
   /**
    * Set when a hunt round ends, so tryAutoJoinGroup stays idle for the next 60000 ms.
    */
   private long lastInviteTime;
   /**
    * Timestamp of the last world-chat message sent by the autoWorldChat chore, spaced at least
    * 60000 ms apart.
    */
   private long lastPingTime;
   /**
    * Start time of the current hunt round; the 15000 ms hunt window is measured from it.
    */
   private long autoJoinTime;
   private long lastCheckTime;
   private long firstCombineTime;
   private long secondCombineTime;
   /**
    * Mob chosen for the current hunt round; it may be stored as null when the 15000 ms window has
    * run out without a match.
    */
   private Mob pendingTarget;
   /**
    * Set once a target has been chosen for this round, so later calls keep attacking it instead of
    * searching again.
    */
   private boolean waitingInvite;
   /**
    * Set by the first call of a hunt round; while it is set, later calls search for and attack a
    * target.
    */
   private boolean groupPending;
   /**
    * Position saved when a hunt round begins; run() walks back to it once the current mode reports
    * ready and either coordinate is positive.
    */
   private int targetX;
   private int targetY;
   private static Bot instance;
   private int retryCount;
   public static boolean debugEnabled;
   private int sessionState;
   /**
    * Numeric constants for the whole class; initCodes must fill it before initStrings, which uses
    * it for both size and indexes.
    */
   private static int[] codes;
   private static String[] strings;


   static {
      Static.regClass(119);
      // Builds the code and string tables and resets the singleton as soon as the class loads.
      cinitclone();
   }

   // table of the numeric constants used throughout this class
   private static void initCodes() {
      // Holds every constant the class reads as codes[i]; any later reference to an index at or
      // above the array length throws.
      codes = new int[44];
      codes[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
      codes[1] = " ".length();
      codes[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
      codes[3] = 0x21 ^ 0x61;
      codes[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
      codes[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
      codes[6] = -" ".length();
      codes[7] = 0x6c ^ 8;
      codes[8] = "  ".length();
      codes[9] = "   ".length();
      codes[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
      codes[11] = 0x87 ^ 0x81;
      codes[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
      codes[13] = 0x43 ^ 0x53;
      codes[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
      codes[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
      codes[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
      codes[17] = ~0x120e & 0x25bfe;
      codes[18] = ~0x3010 & 0x3f6dc;
      codes[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
      codes[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
      codes[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
      codes[22] = ~0x1d4d & 0x1f7fcd;
      codes[23] = ~0x438 & 0x3d377e;
      codes[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
      codes[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
      codes[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
      codes[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
      codes[28] = 0x2b ^ 0x21;
      codes[29] = ~0x808 & 0x9cf;
      codes[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
      codes[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
      codes[32] = 0xf4 ^ 0xc6;
      codes[33] = 25 + 14 - 17 + 112;
      codes[34] = 97 + 9 - 47 + 78;
      codes[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
      codes[36] = ~0x4a03 & 0x4bf7;
      codes[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
      codes[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
      codes[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
      codes[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
      codes[41] = 6 ^ 0xb;
      codes[42] = 52 + 109 - 85 + 62;
      codes[43] = 0xcd ^ 0xc3;
   }

   /**
    * Creates the Bot on first call and returns the same object afterwards. Because cinitclone and
    * clears both set instance to null, the next call after either builds a fresh Bot whose fields
    * start from the constructor again.
    */
   public static Bot getInstance() {
      if(isNull(instance)) {
         instance = new Bot();
      }

      return instance;
   }

   /**
    * Leaves every mode null, so no mode is active until one of the setters runs, and initialises
    * running from the code table; this needs initCodes to have run, which the static initializer
    * guarantees.
    */
   public Bot() {
      this.workerThread = null;
      this.serverLink = null;
      this.chatSession = null;
      this.pvpMode = null;
      this.tradeMode = null;
      this.handlerMode = null;
      this.loginMode = null;
      this.fightMode = null;
      this.mapMode = null;
      this.running = codes[0] != 0;
   }

   public boolean hasMode() {
      // Reports whether a mode is set by choosing between the first two code entries as flags.
      return isNotNull(this.currentMode)?codes[1] != 0:codes[0] != 0;
   }

   public String getModeName() {
      if(isNull(this.currentMode)) {
         // With no mode set, returns the string stored at the first table slot instead of calling
         // getName().
         return strings[codes[0]];
      }
      return this.currentMode.getName();
   }

   public void clearMode() {
      this.currentMode = null;
   }

   /**
    * Each setter builds a new mode object, keeps it in its typed field and makes it currentMode;
    * the previous mode object is simply replaced.
    */
   public void setSession(String text) {
      this.chatSession = new ChatMode(text);
      this.currentMode = this.chatSession;
   }

   public void useMapMode(int mapId) {
      this.mapMode = new MapMode(mapId);
      this.currentMode = this.mapMode;
   }

   public void useTradeMode() {
      this.tradeMode = new TradeMode();
      this.currentMode = this.tradeMode;
   }

   public void usePvpMode(int mapId, int zoneId, int targetId, boolean repeat) {
      this.pvpMode = new PvpMode(mapId, zoneId, targetId);
      this.pvpMode.repeat = repeat;
      this.currentMode = this.pvpMode;
   }

   public void useFightMode() {
      // the fight mode returns to the mode that was running before it
      FightMode.previousMode = this.currentMode;
      this.fightMode = new FightMode();
      this.currentMode = this.fightMode;
   }

   public void useLoginMode() {
      this.loginMode = new LoginMode();
      this.currentMode = this.loginMode;
   }

   public void useHandlerMode(boolean primary, boolean secondary) {
      this.handlerMode = new HandlerMode(primary, secondary);
      this.currentMode = this.handlerMode;
   }

   public void selectServer(String name, int mapId, int zoneId, int x, int y) {
      this.serverLink = new ServerMode(name, mapId, zoneId, x, y);
      this.currentMode = this.serverLink;
   }

   public void start() {
      // A second call while running is set does nothing, so at most one worker is started per
      // start/stop cycle.
      if(isNonZero(this.running?1:0)) {
         ;
      } else {
         this.running = codes[1] != 0;
         this.workerThread = new Thread(this);
         this.workerThread.start();
      }
   }

   public void stop() {
      if(isNonZero(this.running?1:0)) {
         // The interrupt reaches the worker, and the reassigned running flag ends its loop at the
         // next condition check; workerThread keeps its reference until start() replaces it.
         this.workerThread.interrupt();
         System.gc();
         this.running = codes[0] != 0;
      }
   }

   @Override
   public void run() {
      // The identity check means a worker left behind after stop() and a new start() exits instead
      // of running alongside the new thread.
      while(!isZero(this.running?1:0) && Thread.currentThread() == this.workerThread) {
         try {
            long loopStart = BotUtil.now();
            Player player = Player.getInstance();
            // At most once per 1000 ms and only when the screen is not auto-moving, sends a move
            // to a point codes[2] units above the player when TileMap reports no tile there, then
            // a move back to the current position.
            if(isZero(GameScreen.isAutoMoving()?1:0) && isPositive(compareLongs(Util.currentTimeMillis() - this.lastHuntTime, 1000L))) {
               int x = player.x;
               int y = player.y;
               if(isZero(TileMap.hasTileAt(x, y - codes[2], codes[3])?1:0)) {
                  Service.getInstance().charMove(x, y - codes[2]);
               }

               Service.getInstance().charMove(x, y);
               this.lastHuntTime = Util.currentTimeMillis();
            }

            if(isNotNull(this.currentMode)) {
               // Switches to fight mode once the exp percentage reaches FightSettings.expPercent.
               // Example: exp 4500 of a table value 5000 gives 4500*100/5000 = 90, which triggers
               // when expPercent is 90. A zero table entry makes the long division throw
               // ArithmeticException, which the catch below prints.
               if(isNonZero(FightSettings.enabled?1:0) && isZero(this.currentMode instanceof FightMode?1:0) && isNonNegative(compareLongs(Player.getInstance().exp * 100L / GameScreen.expTable[Player.getInstance().expLevel], FightSettings.expPercent))) {
                  this.useFightMode();
               }

               // When tryAutoJoinGroup returns true, the mode skips its update for this pass, so a
               // hunt round and the mode never act in the same pass.
               if(isZero(this.tryAutoJoinGroup()?1:0)) {
                  this.currentMode.update();
                  // The point saved at the start of a hunt round is used only once the mode
                  // reports ready and either coordinate is positive; both are then reset.
                  if(isNonZero(this.currentMode.isReady()?1:0) && (!isNonPositive(this.targetX) || isPositive(this.targetY))) {
                     TileMap.moveTo(this.targetX, this.targetY);
                     this.targetX = this.targetY = codes[0];
                  }
               }

               // leave the zone when another character has stayed too long
               if(isNonZero(AutoSettings.autoChangeZone?1:0) && (!isZero(Inventory.hasItem(codes[4])?1:0) || isNonZero(Inventory.hasItem(codes[5])?1:0)) && isPositive(compareLongs(Util.currentTimeMillis() - this.lastStateTime, 6000L))) {
                  // The 6000 ms gate is checked once before this scan, so several long-idle
                  // characters can each send a zone request within the same pass.
                  for(int index = codes[0]; !isAtLeast(index, GameScreen.chars.size()); index++) {
                     Player other = (Player)GameScreen.chars.elementAt(index);
                     // Example: with pkMode on, a character whose lastSeenTime is 12000 ms old
                     // passes the 10000 ms limit; with pkMode off it must exceed 30000 ms.
                     long timeout = isNonZero(AutoSettings.pkMode?1:0)?10000L:30000L;
                     if(isPositive(compareLongs(Util.currentTimeMillis() - other.lastSeenTime, timeout))) {
                        int itemIndex = Inventory.findItemIndex(codes[4]);
                        // When the first item id gives the index value that the auto-use chore
                        // treats as a missed lookup, the second item id is searched instead.
                        if(isEqual(itemIndex, codes[6])) {
                           itemIndex = Inventory.findItemIndex(codes[5]);
                        }

                        Service.getInstance().requestChangeZone(TileMap.zoneID, itemIndex);
                        this.lastStateTime = Util.currentTimeMillis();
                        Waiter.waitMapChange();
                     }
                  }
               }

               // tells every friend where the pk target is
               if(isNonZero(AutoSettings.pkMode?1:0)) {
                  Player target = AutoSettings.getPkTarget();
                  // The 10000 ms gate covers the whole round of messages, not each friend, and
                  // lastChatTime is set only after every friend has been messaged.
                  if(isNotNull(target) && isPositive(compareLongs(Util.currentTimeMillis() - this.lastChatTime, 10000L))) {
                     for(int index = codes[0]; !isAtLeast(index, AutoSettings.friendNames.size()); index++) {
                        String friend = (String)AutoSettings.friendNames.elementAt(index);
                        // Example: map 5, zone 2 and a target named abc give "@" + a random number
                        // + " callPK 5 2 abc". The random part comes from Util.nextInt bounded by
                        // codes[7].
                        String message = String.valueOf(new StringBuilder(strings[codes[1]]).append(Util.nextInt(codes[7])).append(strings[codes[8]]).append(TileMap.mapID).append(strings[codes[9]]).append(TileMap.zoneID).append(strings[codes[10]]).append(target.name));
                        Service.getInstance().chatPlayer(friend, message);
                        // Spaces messages to consecutive friends 50 ms apart, so a round with n
                        // friends blocks the loop for about n*50 ms.
                        Util.sleep(50L);
                     }

                     this.lastChatTime = Util.currentTimeMillis();
                  }
               }

               // Applies only when the player stands in the PvP mode's own map and zone and the
               // first party entry has the player's charId, and the party size exceeds codes[1].
               if(isEqual(TileMap.mapID, this.currentMode.mapId) && isEqual(TileMap.zoneID, this.currentMode.zoneId) && isNonZero(this.currentMode instanceof PvpMode?1:0) && isGreater(GameScreen.party.size(), codes[1]) && isEqual(((PartyMember)GameScreen.party.firstElement()).charId, Player.getInstance().charId)) {
                  int missing = codes[0];
                  int index = codes[1];

                  // The scan starts at index codes[1] and stops at the first member with no
                  // character object whose state equals codes[11].
                  while(!isAtLeast(index, GameScreen.party.size())) {
                     PartyMember member = (PartyMember)GameScreen.party.elementAt(index);
                     if(isNull(member.character) && isEqual(member.state, codes[11])) {
                        missing = codes[1];
                        break;
                     }

                     ++index;
                  }

                  // Uses System.currentTimeMillis on both sides, while most other chores here use
                  // Util or BotUtil clocks; lastMsgTime is only compared with the clock that wrote
                  // it.
                  if(isNonZero(missing) && isPositive(compareLongs(System.currentTimeMillis() - this.lastMsgTime, 10000L))) {
                     Service.getInstance().chat(String.valueOf(new StringBuilder(strings[codes[12]]).append(this.currentMode.zoneId).append(strings[codes[11]]).append(this.currentMode.mapId)));
                     this.lastMsgTime = System.currentTimeMillis();
                  }
               }

               if(isNonZero(debugEnabled?1:0) && isNonZero(Player.autoReturn?1:0)) {
                  // The flag is reassigned before goHome(), so one debugEnabled setting triggers
                  // at most one return per setting while autoReturn is on.
                  debugEnabled = codes[0] != 0;
                  AutoSettings.goHome();
               }

               // The HP threshold is maxHp * hpPercent / codes[7] in int arithmetic, so the
               // product wraps once it passes Integer.MAX_VALUE; potions are spaced by more than
               // 3000 ms.
               if(isNonZero(Player.autoHpPotion?1:0) && isLess(Player.getInstance().hp, Player.getInstance().maxHp * Player.hpPercent / codes[7]) && isPositive(compareLongs(BotUtil.now() - Player.getInstance().lastHpPotionTime, 3000L))) {
                  Inventory.useItemByTemplate(codes[13]);
                  Player.getInstance().lastHpPotionTime = BotUtil.now();
               }

               // MP potions use the same threshold form but a shorter spacing of at least 500 ms.
               if(isNonZero(Player.autoMpPotion?1:0) && isLess(Player.getInstance().mp, Player.getInstance().maxMp * Player.mpPercent / codes[7]) && isNonNegative(compareLongs(BotUtil.now() - Player.getInstance().lastMpPotionTime, 500L))) {
                  Inventory.useItemByTemplate(codes[14]);
                  Player.getInstance().lastMpPotionTime = BotUtil.now();
               }

               // Wears the first bag item whose template type is codes[15] and whose level equals
               // Player.level; lastWearTime moves forward even when nothing matched, so the bag is
               // rescanned at most once per 1000 ms.
               if(isNonZero(Player.autoWear?1:0) && isZero(Inventory.hasEquip(codes[0])?1:0) && isNonNegative(compareLongs(BotUtil.now() - Player.getInstance().lastWearTime, 1000L))) {
                  Item[] bag = Player.getInstance().bag;
                  int length = bag.length;
                  int index = codes[0];

                  while(!isAtLeast(index, length)) {
                     Item item = bag[index];
                     if(isNotNull(item) && isEqual(item.template.type, codes[15]) && isEqual(item.template.level, Player.level)) {
                        Service.getInstance().useItem(item.indexUI);
                        break;
                     }

                     ++index;
                  }

                  Player.getInstance().lastWearTime = BotUtil.now();
               }

               if(isPositive(AutoSettings.upgradeQueue.size())) {
                  // gold needed and stones needed for each upgrade step
                  int[] costs = new int[codes[16]];
                  // Both tables are indexed by the item's current upgrade step, so entry i gives
                  // the gold and stone count needed to go from step i to step i+1.
                  costs[codes[0]] = codes[17];
                  costs[codes[1]] = codes[18];
                  costs[codes[8]] = codes[19];
                  costs[codes[9]] = codes[20];
                  costs[codes[10]] = codes[21];
                  costs[codes[12]] = codes[22];
                  costs[codes[11]] = codes[23];
                  costs[codes[24]] = codes[25];
                  costs[codes[26]] = codes[27];
                  int[] stepCosts = costs;
                  byte[] counts = new byte[codes[16]];
                  counts[codes[0]] = (byte)codes[9];
                  counts[codes[1]] = (byte)codes[12];
                  counts[codes[8]] = (byte)codes[16];
                  counts[codes[9]] = (byte)codes[10];
                  counts[codes[10]] = (byte)codes[24];
                  counts[codes[12]] = (byte)codes[28];
                  counts[codes[11]] = (byte)codes[12];
                  counts[codes[24]] = (byte)codes[24];
                  counts[codes[26]] = (byte)codes[16];
                  byte[] stepCounts = counts;

                  for(int index = codes[0]; !isAtLeast(index, AutoSettings.upgradeQueue.size()); index++) {
                     Item item = (Item)AutoSettings.upgradeQueue.elementAt(index);
                     int step = item.getUpgradeStep();
                     // When the step equals codes[6], sends the upgrade action and backdates
                     // lastUpgradeTime by 1500 ms, so the 2000 ms wait below ends after about 500
                     // ms instead of 2000 ms.
                     if(isEqual(step, codes[6])) {
                        item.lastUpgradeTime = BotUtil.now() - 1500L;
                        item.upgrading = codes[1] != 0;
                        Service.getInstance().upgradeAction(codes[9], item.indexUI);
                     } else if(isNonZero(item.upgrading?1:0)) {
                        // An in-flight upgrade is treated as finished once more than 2000 ms have
                        // passed or the item reports a higher step than the one that was sent.
                        if(!isNonPositive(compareLongs(BotUtil.now() - item.lastUpgradeTime, 2000L)) || isLess(item.lastStep, step)) {
                           item.upgrading = codes[0] != 0;
                        }
                     } else if(isNonNegative(step) && isLess(step, codes[16])) {
                        int stoneId;
                        // Steps below codes[9] use stone codes[29], steps below codes[11] use
                        // codes[30] and all higher steps use codes[31]; the first two ids are the
                        // same stones the combine chores consume.
                        if(isLess(step, codes[9])) {
                           stoneId = codes[29];
                        } else if(isLess(step, codes[11])) {
                           stoneId = codes[30];
                        } else {
                           stoneId = codes[31];
                        }

                        MyVector stones = Inventory.getItems(stoneId);
                        int cost = stepCosts[step];
                        byte count = stepCounts[step];
                        // Sends only when gold covers stepCosts[step] and enough stones of the
                        // band's id exist; otherwise the item stays queued and is checked again
                        // next pass.
                        if(isAtLeast(Player.getInstance().gold, cost) && isAtLeast(stones.size(), count)) {
                           Item[] materials = new Item[codes[2]];

                           // Takes stones from the end of the vector, nulls each one's bag slot
                           // locally before the request is sent, and needs count to stay within
                           // the materials array of length codes[2].
                           for(int i = codes[0]; !isAtLeast(i, count); i++) {
                              Item stone = (Item)stones.lastElement();
                              materials[i] = stone;
                              Player.getInstance().bag[stone.indexUI] = null;
                              stones.removeElementAt(stones.size() - codes[1]);
                           }

                           Service.getInstance().upgradeItem(item, materials);
                           item.upgrading = codes[1] != 0;
                           item.lastStep = step;
                           item.lastUpgradeTime = BotUtil.now();
                           item.materials.removeAllElements();
                        }
                     } else {
                        // Items whose step is outside the tables leave the queue; the index is
                        // decremented so the element that shifts into this slot is not skipped.
                        AutoSettings.upgradeQueue.removeElementAt(index--);
                     }
                  }
               }

               // Combines the first codes[16] stones of id codes[29] when a bag slot is free. The
               // timestamp advances even when too few stones exist, so the check repeats at most
               // every 500 ms.
               if(isNonZero(Player.autoCombineFirst?1:0) && isPositive(Inventory.freeSlots()) && isNonNegative(compareLongs(BotUtil.now() - this.firstCombineTime, 500L))) {
                  MyVector stones = Inventory.getItems(codes[29]);
                  if(isAtLeast(stones.size(), codes[16])) {
                     Item[] items = new Item[codes[2]];

                     for(int index = codes[0]; !isAtLeast(index, codes[16]); index++) {
                        Item stone = (Item)stones.elementAt(index);
                        items[index] = stone;
                        Player.getInstance().bag[stone.indexUI] = null;
                     }

                     Service.getInstance().combineItems(items);
                  }

                  this.firstCombineTime = BotUtil.now();
               }

               // Same combine flow as above for stone id codes[30], with its own 500 ms timer.
               if(isNonZero(Player.autoCombineSecond?1:0) && isPositive(Inventory.freeSlots()) && isNonNegative(compareLongs(BotUtil.now() - this.secondCombineTime, 500L))) {
                  MyVector stones = Inventory.getItems(codes[30]);
                  if(isAtLeast(stones.size(), codes[16])) {
                     Item[] items = new Item[codes[2]];

                     for(int index = codes[0]; !isAtLeast(index, codes[16]); index++) {
                        Item stone = (Item)stones.elementAt(index);
                        items[index] = stone;
                        Player.getInstance().bag[stone.indexUI] = null;
                     }

                     Service.getInstance().combineItems(items);
                  }

                  this.secondCombineTime = BotUtil.now();
               }

               // These three shopping steps share the same gear conditions and run in turn across
               // passes: first go home and return to town, then leave maps codes[33] to codes[34],
               // then buy while in a home or village map.
               if(isNonZero(Player.autoShop?1:0) && isNonZero(Player.returnToShop?1:0) && isZero(Inventory.hasEquip(codes[0])?1:0) && isGreater(Inventory.freeSlots(), codes[1]) && isGreater(Player.getInstance().taskId, codes[9]) && isAtMost(Player.level, codes[32]) && isZero(Inventory.countGear(Player.level))) {
                  AutoSettings.goHome();
                  BotUtil.sleep(2500L);
                  Service.getInstance().returnTown();
                  BotUtil.sleep(2500L);
               }

               if(isNonZero(Player.autoShop?1:0) && isAtLeast(TileMap.mapID, codes[33]) && isAtMost(TileMap.mapID, codes[34]) && isGreater(Inventory.freeSlots(), codes[1]) && isGreater(Player.getInstance().taskId, codes[9]) && isAtMost(Player.level, codes[32]) && isZero(Inventory.countGear(Player.level))) {
                  TileMap.changeMap(codes[0]);
                  Waiter.waitMapChange();
               }

               if((!isZero(TileMap.isHomeMap(TileMap.mapID)?1:0) || isNonZero(TileMap.isVillageMap(TileMap.mapID)?1:0)) && isNonZero(Player.autoShop?1:0) && isGreater(Inventory.freeSlots(), codes[1]) && isGreater(Player.getInstance().taskId, codes[9]) && isAtMost(Player.level, codes[32]) && isZero(Inventory.countGear(Player.level))) {
                  int tab;
                  if(isNonZero(Inventory.hasEquip(codes[0])?1:0)) {
                     tab = codes[1];
                  } else {
                     tab = codes[8];
                  }

                  int shopTab = tab;
                  Panels.open(codes[10], codes[0], codes[0]);
                  // At level codes[32] the bought item index is fixed at codes[24]; below it the
                  // index is Player.level / codes[28], integer division, so neighbouring levels
                  // can map to the same item.
                  if(isEqual(Player.level, codes[32])) {
                     Service.getInstance().buyItem(codes[16], codes[24], shopTab);
                  } else {
                     Service.getInstance().buyItem(codes[16], Player.level / codes[28], shopTab);
                  }

                  Waiter.waitPanel();
               }

               if(isNonZero(AutoSettings.autoSellItems?1:0)) {
                  // Handles at most one item per pass: drops it when outside home and village maps
                  // and it is not locked, otherwise sells its whole quantity, then stops scanning.
                  for(int index = codes[0]; !isAtLeast(index, Player.getInstance().bag.length); index++) {
                     Item item = Player.getInstance().bag[index];
                     if(isNonZero(AutoSettings.isSellItem(item)?1:0)) {
                        if(isZero(TileMap.isHomeMap(TileMap.mapID)?1:0) && !isNonZero(TileMap.isVillageMap(TileMap.mapID)?1:0)) {
                           if(isZero(item.isLock?1:0)) {
                              Service.getInstance().dropItem(item.indexUI);
                           }
                        } else {
                           Service.getInstance().sellItem(item.indexUI, item.quantity);
                        }
                        break;
                     }
                  }
               }

               int freeSlots = Inventory.freeSlots();
               // Bag cleanup starts when free slots fall below codes[28], autoCleanBag is on, the
               // task id exceeds codes[16] and Inventory reports something sellable.
               if(isLess(freeSlots, codes[28]) && isNonZero(Player.autoCleanBag?1:0) && isGreater(player.taskId, codes[16]) && isNonZero(Inventory.hasSellable()?1:0)) {
                  if(isZero(TileMap.isVillageMap(TileMap.mapID)?1:0) && isZero(TileMap.isHomeMap(TileMap.mapID)?1:0)) {
                     AutoSettings.goHome();
                     BotUtil.sleep(2000L);
                     Service.getInstance().returnTown();
                     Waiter.waitMapChange();
                     BotUtil.sleep(250L);
                  }

                  if(isNonZero(TileMap.isVillageMap(TileMap.mapID)?1:0)) {
                     Item capsule;
                     // Tries item codes[5] first, then codes[4]. When neither exists and no slot
                     // is free, the capsule cannot be bought, so the loop requests map codes[35]
                     // instead.
                     if(isNull(capsule = Inventory.findItem(codes[5])) && isNull(capsule = Inventory.findItem(codes[4]))) {
                        if(!isPositive(freeSlots)) {
                           capsule = null;
                           TileMap.requestMap(codes[35]);
                           int waited = codes[0];

                           // Polls every 10 ms and re-sends the map request after codes[36] polls.
                           // The wait ends only when the map id matches, so the whole worker stays
                           // inside this loop until then.
                           while(!isEqual(TileMap.mapID, codes[35])) {
                              BotUtil.sleep(10L);
                              ++waited;
                              if(isAtLeast(waited, codes[36])) {
                                 TileMap.requestMap(codes[35]);
                                 waited = codes[0];
                              }
                           }
                        } else {
                           Panels.open(codes[10], codes[0], codes[0]);
                           Service.getInstance().buyItem(codes[16], codes[11], codes[1]);
                           Waiter.waitPanel();
                           BotUtil.sleep(250L);
                           // After buying, only item codes[4] is looked up; if it is still
                           // missing, no capsule is used this pass.
                           capsule = Inventory.findItem(codes[4]);
                        }
                     }

                     if(isNotNull(capsule)) {
                        Service.getInstance().useItemAction(capsule.indexUI, codes[12]);
                        Waiter.waitMapChange();
                        BotUtil.sleep(250L);
                     }
                  }

                  if(isNonZero(TileMap.isHomeMap(TileMap.mapID)?1:0)) {
                     Panels.open(codes[11], codes[1], codes[1]);
                     Waiter.waitShop();
                     BotUtil.sleep(1000L);
                     MyVector gems = new MyVector();

                     // Processes tiers whose template id is below maxItemLevel - codes[1]; each
                     // tier first rebuilds the gems list from the bag.
                     tiers:
                     for(int tier = codes[0]; !isAtLeast(tier, Player.maxItemLevel - codes[1]); tier++) {
                        gems.removeAllElements();

                        for(int index = codes[0]; !isAtLeast(index, player.bag.length); index++) {
                           Item item = player.bag[index];
                           if(isNotNull(item) && isEqual(item.template.id, tier)) {
                              gems.addElement(item);
                           }
                        }

                        while(!isLess(gems.size(), codes[10])) {
                           // how many gems can be combined at once (a power of four)
                           int count = codes[1];
                           int step = tier;

                           // Keeps shifting count while the next tier exists, its cost in
                           // GameScreen.upgradeCosts is within current gold, the shifted count
                           // still fits in the gems held and count is below codes[13]; step
                           // advances once per shift.
                           for(; isLess(step, Player.maxItemLevel - codes[1]) && isAtMost(GameScreen.upgradeCosts[step], player.gold) && isAtMost(count << codes[8], gems.size()) && !isAtLeast(count, codes[13]); count <<= codes[8], step++) {
                           }

                           // When no shift happened, the labeled break ends every remaining tier,
                           // not just the current one.
                           if(isEqual(count, codes[1])) {
                              break tiers;
                           }

                           // The batch is a shared static that waitCombine may change; after the
                           // wait its first slot is read back and, when non-null, placed into the
                           // bag at its indexUI.
                           GameScreen.stoneBatch = new Item[codes[2]];

                           for(int i = codes[0]; !isAtLeast(i, count); i++) {
                              Item item = (Item)gems.elementAt(codes[0]);
                              GameScreen.stoneBatch[i] = item;
                              player.bag[item.indexUI] = null;
                              gems.removeElementAt(codes[0]);
                           }

                           Service.getInstance().upgradeStones(GameScreen.stoneBatch);
                           Waiter.waitCombine();
                           if(isNotNull(GameScreen.stoneBatch[codes[0]])) {
                              player.bag[GameScreen.stoneBatch[codes[0]].indexUI] = GameScreen.stoneBatch[codes[0]];
                           }
                        }
                     }

                     Dialogs.closeAll();
                     // Opens menu codes[10] and waits for the bag only when the player has no pet.
                     if(isNull(Player.getInstance().pet)) {
                        Service.getInstance().openMenu(codes[10]);
                        Waiter.waitBag();
                        BotUtil.sleep(250L);
                     }

                     Panels.open(codes[12], codes[0], codes[0]);
                     // The box's free-slot count is read once and decremented locally, so deposits
                     // stop after that many top-tier items even if the box state changes
                     // meanwhile.
                     int boxSlots = Inventory.freeBoxSlots();

                     for(int index = codes[0]; !isAtLeast(index, player.bag.length); index++) {
                        Item item = player.bag[index];
                        if(isNotNull(item) && isEqual(item.template.id, Player.maxItemLevel - codes[1]) && isPositive(boxSlots)) {
                           Service.getInstance().depositItem(item.indexUI);
                           --boxSlots;
                        }
                     }

                     Service.getInstance().finishDeposit();
                     // After depositing, goes home and returns to town again, waiting for the map
                     // change before the pass continues.
                     AutoSettings.goHome();
                     BotUtil.sleep(2000L);
                     Service.getInstance().returnTown();
                     Waiter.waitMapChange();
                     BotUtil.sleep(1000L);
                  }
               }
            }

            // Sends AutoChat.message to world chat at least 60000 ms apart when autoWorldChat is
            // on and canWorldChat allows it, independent of the AutoChat timer below.
            if(isNonZero(AutoSettings.autoWorldChat?1:0) && isNonZero(AutoSettings.canWorldChat()?1:0) && isNonNegative(compareLongs(Util.currentTimeMillis() - this.lastPingTime, 60000L))) {
               Service.getInstance().chatWorld(AutoChat.message);
               this.lastPingTime = Util.currentTimeMillis();
            }

            // The interval is in minutes: intervalMinutes 5 gives 300000 ms, and the message is
            // sent once more than that has elapsed.
            if(isNonZero(AutoChat.enabled?1:0) && isPositive(compareLongs(Util.currentTimeMillis() - this.lastAutoSendTime, AutoChat.intervalMinutes * 60000L))) {
               Service.getInstance().chatWorld(AutoChat.message);
               this.lastAutoSendTime = Util.currentTimeMillis();
            }

            // Eats item codes[37] when hunger reaches maxHunger; lastFeatureTime advances even
            // without food, so retries come at most once per 1000 ms.
            if(isNonZero(AutoSettings.autoEat?1:0) && isAtLeast(player.hunger, AutoSettings.maxHunger) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastFeatureTime, 1000L))) {
               Item food = Inventory.findItem(codes[37]);
               if(isNotNull(food)) {
                  Service.getInstance().useItem(food.indexUI);
               }

               this.lastFeatureTime = System.currentTimeMillis();
            }

            if(isPositive(AutoSettings.autoUseItems.size()) && isNonNegative(compareLongs(BotUtil.now() - this.lastGroupTime, 5000L))) {
               for(int index = codes[0]; !isAtLeast(index, AutoSettings.autoUseItems.size()); index++) {
                  // Each stored Integer is narrowed to short before the lookup, so ids outside the
                  // short range wrap to other ids.
                  ItemTemplate template = ItemTemplates.get((short)((Integer)AutoSettings.autoUseItems.elementAt(index)).intValue());
                  if(isNotNull(template) && isZero(Inventory.hasEffect(template.effectId)?1:0)) {
                     int itemIndex = Inventory.findItemIndex(template.id);
                     if(isNotEqual(itemIndex, codes[6])) {
                        Service.getInstance().useItem(itemIndex);
                     }
                  }
               }

               this.lastGroupTime = BotUtil.now();
            }

            if(isNonZero(AutoSettings.autoPickItems?1:0)) {
               int nearest = codes[7];
               ItemMap target = null;

               for(int index = codes[0]; !isAtLeast(index, GameScreen.itemMaps.size()); index++) {
                  ItemMap itemMap = (ItemMap)GameScreen.itemMaps.elementAt(index);
                  int distance = Util.intDistance(Player.getInstance().x, Player.getInstance().y, itemMap.x, itemMap.y);
                  // An item qualifies when it is at least as close as the best so far (or the best
                  // distance still equals codes[6]), passes isPickItem, and either more than
                  // codes[8] slots are free, its type is codes[38], or it stacks onto an item
                  // already held; ties go to the later item.
                  if((!isNotEqual(nearest, codes[6]) || isAtMost(distance, nearest)) && isNonZero(AutoSettings.isPickItem(itemMap.template)?1:0) && (!isAtMost(Inventory.freeSlots(), codes[8]) || !isNotEqual(itemMap.template.type, codes[38]) || isNonZero(itemMap.template.isStackable?1:0) && isNonZero(Inventory.hasItem(itemMap.template.id)?1:0))) {
                     target = itemMap;
                     nearest = distance;
                  }
               }

               if(isNotNull(target)) {
                  // Only the single best item is picked per pass, followed by a 50 ms pause.
                  Service.getInstance().pickItem(target.itemMapId);
                  BotUtil.sleep(50L);
               }
            }

            // Example: exp 9800 of a table value 10000 gives 98 percent, which clears the mode.
            // This acts on the singleton via getInstance(), which is this object only when the Bot
            // was created through getInstance().
            if(isNotNull(this.currentMode) && isNonZero(AutoSettings.keepLevel?1:0) && isNonNegative(compareLongs(Player.getInstance().exp * 100L / GameScreen.expTable[Player.getInstance().expLevel], 98L))) {
               getInstance().clearMode();
               BotUtil.showMessage(strings[codes[24]]);
            }

            if(isNotNull(AutoSettings.partyLeaderName) && isNonNegative(compareLongs(BotUtil.now() - this.lastDelayTime, 2000L))) {
               // As leader: creates a party when none exists, leaves when the current party is led
               // by someone else, and otherwise invites each listed member not yet present, 100 ms
               // apart.
               if(isNonZero(Player.getInstance().name.equals(AutoSettings.partyLeaderName)?1:0)) {
                  if(isZero(GameScreen.party.size())) {
                     Service.getInstance().createParty();
                     BotUtil.showMessage(strings[codes[26]]);
                  } else if(isZero(BotUtil.isLeadingParty()?1:0)) {
                     Service.getInstance().leaveParty();
                     BotUtil.showMessage(strings[codes[16]]);
                  } else {
                     for(int index = codes[0]; !isAtLeast(index, AutoSettings.partyMembers.size()); index++) {
                        String memberName = (String)AutoSettings.partyMembers.elementAt(index);
                        if(isZero(BotUtil.isPartyMember(memberName)?1:0)) {
                           Service.getInstance().inviteParty(memberName);
                           BotUtil.showMessage(String.valueOf(new StringBuilder(strings[codes[28]]).append(memberName).append(strings[codes[39]])));
                           BotUtil.sleep(100L);
                        }
                     }
                  }
               } else if(isZero(GameScreen.party.size())) {
                  Service.getInstance().requestJoinParty(AutoSettings.partyLeaderName);
                  BotUtil.showMessage(String.valueOf(new StringBuilder(strings[codes[40]]).append(AutoSettings.partyLeaderName)));
               } else if(isZero(BotUtil.isInPartyOf(AutoSettings.partyLeaderName)?1:0)) {
                  Service.getInstance().leaveParty();
                  BotUtil.showMessage(strings[codes[41]]);
               }

               this.lastDelayTime = BotUtil.now();
            }

            long elapsed = BotUtil.now() - loopStart;
            // Keeps each pass near 50 ms: a 20 ms pass sleeps 30 ms, while a pass of 70 ms sleeps
            // only 1 ms.
            if(isNonNegative(compareLongs(elapsed, 50L))) {
               BotUtil.sleep(1L);
            } else {
               BotUtil.sleep(50L - elapsed);
            }
         } catch (Exception e) {
            // Only the stack frames are printed, not the exception's message; the loop then pauses
            // 50 ms and continues, so one failing chore does not end the worker.
            StackTraceElement[] stackTrace = e.getStackTrace();

            for(int index = codes[0]; !isAtLeast(index, stackTrace.length); index++) {
               StackTraceElement element = stackTrace[index];
               System.out.println(element);
            }

            BotUtil.sleep(50L);
         }
      }

   }

   private static void initStrings() {
      // Reads codes for its size and indexes, so initCodes must already have run.
      strings = new String[codes[43]];
      strings[codes[0]] = "";
      strings[codes[1]] = "@";
      strings[codes[8]] = " callPK ";
      strings[codes[9]] = " ";
      strings[codes[10]] = " ";
      strings[codes[12]] = "khu ";
      strings[codes[11]] = " ";
      strings[codes[24]] = "Kích hoạt giữ level";
      strings[codes[26]] = "Tạo nhóm!";
      strings[codes[16]] = "Rời nhóm!";
      strings[codes[28]] = "Mời: ";
      strings[codes[39]] = " vào nhóm!";
      strings[codes[40]] = "Xin gia nhập nhóm: ";
      strings[codes[41]] = "Rời nhóm!";
   }

   /**
    * Rebuilds both tables in the order initStrings requires and resets the singleton and
    * debugEnabled from the new table.
    */
   public static void cinitclone() {
      initCodes();
      initStrings();
      instance = null;
      debugEnabled = codes[0] != 0;
   }

   /**
    * Drops both tables and the singleton; any code that reads codes or strings afterwards throws
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      strings = null;
      instance = null;
      codes = null;
      debugEnabled = false;
   }

   // attacks a suitable mob while in a hunting map; true while it is busy with it
   private boolean tryAutoJoinGroup() {
      // Stays idle when hunting is off, outside training maps, or within 60000 ms of the last
      // round's end. Example: a round ending at t=15 s allows the next to begin at t=75 s.
      if(isZero(AutoSettings.autoHuntMobs?1:0)) {
         return codes[0] != 0;
      } else if(isZero(TileMap.isTrainingMap(TileMap.mapID)?1:0)) {
         return codes[0] != 0;
      } else if(isNegative(compareTimes(Util.currentTimeMillis() - this.lastInviteTime, 60000L))) {
         return codes[0] != 0;
      } else {
         Player player = Player.getInstance();
         if(isNonZero(this.groupPending?1:0)) {
            // On map codes[42], changes to map codes[0] and waits for the change plus 1000 ms
            // before looking for mobs.
            if(isEqual(TileMap.mapID, codes[42])) {
               TileMap.changeMap(codes[0]);
               Waiter.waitMapChange();
               BotUtil.sleep(1000L);
            }

            if(isZero(this.waitingInvite?1:0)) {
               Mob target = null;
               int index = codes[0];

               while(!isAtLeast(index, GameScreen.mobs.size())) {
                  Mob mob = (Mob)GameScreen.mobs.elementAt(index);
                  // Takes the first mob with positive hp, nonzero status, blocked equal to zero
                  // and not a boss, in list order rather than by distance.
                  if(isPositive(mob.hp) && isNonZero(mob.status) && isZero(mob.blocked) && isZero(mob.isBoss?1:0)) {
                     target = mob;
                     break;
                  }

                  ++index;
               }

               // With no match, keeps the round alive for up to 15000 ms so a later pass can
               // search again; after that the null target is stored and the round ends below.
               if(isNull(target) && !isPositive(compareTimes(Util.currentTimeMillis() - this.autoJoinTime, 15000L))) {
                  return codes[1] != 0;
               }

               this.pendingTarget = target;
               this.waitingInvite = codes[1] != 0;
            }

            // Attacks only while the target is alive, has nonzero status and the 15000 ms window
            // from autoJoinTime is still open; a blocked target is dropped so the next call
            // searches again.
            if(isNotNull(this.pendingTarget) && isPositive(this.pendingTarget.hp) && isNonZero(this.pendingTarget.status) && !isPositive(compareTimes(Util.currentTimeMillis() - this.autoJoinTime, 15000L))) {
               if(isPositive(this.pendingTarget.blocked)) {
                  this.pendingTarget = null;
                  this.waitingInvite = codes[0] != 0;
                  return codes[1] != 0;
               } else {
                  // Walks only when the distance to the mob's base point exceeds 72.0; a NaN
                  // distance compares as not greater, so no walk is made.
                  if(isPositive(compareDoubles(Util.distance(player.x, player.y, this.pendingTarget.baseX, this.pendingTarget.baseY), 72.0D))) {
                     TileMap.walkTo(this.pendingTarget.x, this.pendingTarget.y);
                     BotUtil.sleep(250L);
                  }

                  MyVector targets = new MyVector();
                  targets.addElement(this.pendingTarget);
                  Service.getInstance().selectSkill(player.mySkill.template.id);
                  Service.getInstance().sendPlayerAttack(targets, new MyVector(), codes[1]);
                  player.mySkill.onCooldown = codes[1] != 0;
                  player.mySkill.lastUseTime = Util.currentTimeMillis();
                  // Sleeps the skill's cooldown plus 35 ms, so every attack call blocks the worker
                  // for at least that long.
                  BotUtil.sleep(player.mySkill.coolDown + 35L);
                  return codes[1] != 0;
               }
            } else {
               // Ends the round: clears the hunt state and stamps lastInviteTime, which starts the
               // 60000 ms pause and lets run() update the mode and walk back to the saved point.
               this.groupPending = codes[0] != 0;
               this.waitingInvite = codes[0] != 0;
               this.pendingTarget = null;
               this.autoJoinTime = 0L;
               this.lastInviteTime = Util.currentTimeMillis();
               return codes[0] != 0;
            }
         } else {
            // First call of a round: saves the current position for the later walk back and starts
            // the 15000 ms window; the actual search happens on the next call.
            this.groupPending = codes[1] != 0;
            this.waitingInvite = codes[0] != 0;
            this.pendingTarget = null;
            this.targetX = player.x;
            this.targetY = player.y;
            this.autoJoinTime = Util.currentTimeMillis();
            return codes[1] != 0;
         }
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compareDoubles(double left, double right) {
      return left > right?1:(left == right?0:-1);
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater, so callers wrap it in isPositive for "more
    * than" and isNonNegative for "at least".
    */
   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Same ordering as compareLongs; tryAutoJoinGroup uses it for its 60000 ms and 15000 ms
    * windows.
    */
   private static int compareTimes(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

}
