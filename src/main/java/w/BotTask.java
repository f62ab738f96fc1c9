/*
 * Runs a background automation loop for a game client: each pass of roughly 50 ms advances the
 * selected target strategy, may run a short mob-hunting phase, and performs optional upkeep driven
 * by static Settings and Player flags. The upkeep covers potions, food, item upgrades, stone
 * merging, buying and selling, pickup, chat and party handling. A shared instance comes from
 * getInstance, and startWorker launches a thread that runs run for as long as the stopped flag
 * stays true. The set...Target methods swap currentTarget, which run polls through update and
 * isFinished. Timestamp fields throttle each feature on its own. Every integer constant and
 * message string is read from two static tables, which the static initializer fills before any
 * instance exists.
 */
package w;

public class BotTask implements Runnable {
   /**
    * Shared instance handed out by getInstance; cinitclone and clears both reset it to null.
    */
   private static BotTask instance;
   private Thread worker;
   /**
    * True while a hunting phase in updateTarget is in progress; it is set on the first qualifying
    * call and reset once the phase ends.
    */
   private boolean ready;
   /**
    * Tools.millis value taken when the hunting phase began; the 15 s hunt window in updateTarget
    * is measured from here.
    */
   private long lastTrackTime;
   private long lastCheckTime;
   private long lastWarnTime;
   public long frame;
   /**
    * Position saved when a hunting phase starts; run walks back to it once the current target
    * reports finished and either coordinate is positive.
    */
   private int targetX;
   private int targetY;
   /**
    * Mob chosen by the scan in updateTarget, kept across passes while hasPendingTarget is true so
    * the same mob is attacked repeatedly.
    */
   private Mob pendingTarget;
   private static String[] stringTable;
   private boolean hasPendingTarget;
   private long lastAdTime;
   private long lastMrSend;
   private long lastGfSweep;
   private long lastScanTime;
   private long lastPingTime;
   private long lastSweepT;
   private long lastSendTime;
   private long lastNotifyTime;
   private long lastChatTime;
   private long lastPartyTime;
   private long spareTime;
   /**
    * Strategy polled by run on every pass; null means no target, which skips the whole
    * target-dependent block of run.
    */
   public BotTarget currentTarget;
   public RectTarget rectTarget;
   public NameTarget nameTarget;
   public PointTarget pointTarget;
   public GenericTarget genericTarget;
   public FlagTarget flagTarget;
   public BasicTarget basicTarget;
   public ExpTarget dataTarget;
   public IdTarget idTarget;
   /**
    * When true and Player.pending is also set, run clears this flag and calls Settings.reset once.
    */
   public static boolean flagX;
   public long lastTick;
   private static int[] constTable;
   /**
    * Despite its name, run loops while this is true; startWorker sets it before starting the
    * thread.
    */
   public boolean stopped;
   private int spareIndex;
   private int spareCount;

   /**
    * Fills the integer table that every index, item id, count and limit in this class reads; it
    * must run before initStrings and before any constructor or method call, since all of them
    * index into it.
    */
   private static void initConstants() {
      constTable = new int[44];
      constTable[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
      constTable[1] = " ".length();
      constTable[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
      constTable[3] = 0x21 ^ 0x61;
      constTable[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
      constTable[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
      constTable[6] = -" ".length();
      constTable[7] = 0x6c ^ 8;
      constTable[8] = "  ".length();
      constTable[9] = "   ".length();
      constTable[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
      constTable[11] = 0x87 ^ 0x81;
      constTable[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
      constTable[13] = 0x43 ^ 0x53;
      constTable[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
      constTable[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
      constTable[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
      constTable[17] = ~0x120e & 0x25bfe;
      constTable[18] = ~0x3010 & 0x3f6dc;
      constTable[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
      constTable[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
      constTable[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
      constTable[22] = ~0x1d4d & 0x1f7fcd;
      constTable[23] = ~0x438 & 0x3d377e;
      constTable[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
      constTable[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
      constTable[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
      constTable[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
      constTable[28] = 0x2b ^ 0x21;
      constTable[29] = ~0x808 & 0x9cf;
      constTable[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
      constTable[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
      constTable[32] = 0xf4 ^ 0xc6;
      constTable[33] = 25 + 14 - 17 + 112;
      constTable[34] = 97 + 9 - 47 + 78;
      constTable[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
      constTable[36] = ~0x4a03 & 0x4bf7;
      constTable[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
      constTable[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
      constTable[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
      constTable[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
      constTable[41] = 6 ^ 0xb;
      constTable[42] = 52 + 109 - 85 + 62;
      constTable[43] = 0xcd ^ 0xc3;
   }

   /**
    * Creates the instance lazily on first call and returns the same object afterwards, until
    * cinitclone or clears sets it back to null.
    */
   public static BotTask getInstance() {
      if (!isNull(instance)) {
         return instance;
      } else {
         instance = new BotTask();
         return instance;
      }
   }

   /**
    * Each set...Target method builds a fresh strategy, stores it in its own field and makes it
    * current, so the previous strategy is dropped from run but kept in its field.
    */
   public void setNameTarget(String name) {
      this.nameTarget = new NameTarget(name);
      this.currentTarget = this.nameTarget;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Returns true when a hunting step was handled this pass, which makes run skip
    * currentTarget.update; only the first check and the reset branch return the constTable[0]
    * result instead.
    */
   private boolean updateTarget() {
      // Hunting runs only with Settings.huntMobs on, on a map MapHelper reports as a hunt map, and
      // at least 60 s after the last phase ended; lastCheckTime is set by the reset branch below,
      // so a finished phase pauses hunting for a minute.
      if (!isNonZero(Settings.huntMobs ? 1 : 0) || !isNonZero(MapHelper.isHuntMap(MapHelper.mapId) ? 1 : 0) || isNegative(compareTime(Tools.millis() - this.lastCheckTime, 60000L))) {
         return constTable[0] != 0;
      } else {
         Player me = Player.me();
         // The first qualifying call only records the start position and time and returns true;
         // attacking begins on the next pass.
         if (!isNonZero(this.ready ? 1 : 0)) {
            this.ready = constTable[1] != 0;
            this.hasPendingTarget = constTable[0] != 0;
            this.pendingTarget = null;
            this.targetX = me.x;
            this.targetY = me.y;
            this.lastTrackTime = Tools.millis();
            return constTable[1] != 0;
         } else {
            // On the map whose id is constTable[42], the zone is changed and the code waits for
            // the client to go idle before scanning mobs.
            if (equal(MapHelper.mapId, constTable[42])) {
               MapHelper.changeZone(constTable[0]);
               Waiter.waitIdle();
               Game.sleep(1000L);
            }

            // A new mob is looked for only when none is pending; the first mob in World.mobs with
            // hp above zero, non-zero status, zero claim and not excluded wins.
            if (isZero(this.hasPendingTarget ? 1 : 0)) {
               Mob found = null;

               for(int index = constTable[0]; !greaterOrEqual(index, World.mobs.size()); ++index) {
                  Mob mob = (Mob)World.mobs.elementAt(index);
                  if (isPositive(mob.hp) && isNonZero(mob.status) && isZero(mob.claim) && isZero(mob.excluded ? 1 : 0)) {
                     found = mob;
                     break;
                  }
               }

               // With no candidate, true is still returned, so the regular target update stays
               // suspended and the scan repeats next pass.
               if (isNull(found)) {
                  return constTable[1] != 0;
               }

               this.pendingTarget = found;
               this.hasPendingTarget = constTable[1] != 0;
            }

            // The pending mob is kept while it has hp and status and at most 15 s have passed
            // since the phase began; for example, a phase started at 10 000 ms keeps attacking
            // until 25 000 ms and resets after that.
            if (notNull(this.pendingTarget) && isPositive(this.pendingTarget.hp) && isNonZero(this.pendingTarget.status) && !isPositive(compareTime(Tools.millis() - this.lastTrackTime, 15000L))) {
               // A mob whose claim turned positive is dropped and true returned, so the next pass
               // scans for another candidate.
               if (isPositive(this.pendingTarget.claim)) {
                  this.pendingTarget = null;
                  this.hasPendingTarget = constTable[0] != 0;
                  return constTable[1] != 0;
               } else {
                  // Beyond a distance of 72 the player first walks to the mob's walk coordinates
                  // and waits 250 ms before attacking.
                  if (isPositive(compareDouble(Tools.distance(me.x, me.y, this.pendingTarget.x, this.pendingTarget.y), 72.0D))) {
                     MapHelper.walkTo(this.pendingTarget.walkX, this.pendingTarget.walkY);
                     Game.sleep(250L);
                  }

                  ObjList targets = new ObjList();
                  targets.addElement(this.pendingTarget);
                  // Selects the player's current skill, attacks the single mob, marks the skill
                  // used and then blocks for the skill cooldown plus 35 ms, so one attack is sent
                  // per pass.
                  Service.getInstance().selectSkill(me.skill.template.id);
                  Service.getInstance().attack(targets, new ObjList(), constTable[1]);
                  me.skill.active = constTable[1] != 0;
                  me.skill.lastUseTime = Tools.millis();
                  Game.sleep(me.skill.cooldown + 35L);
                  return constTable[1] != 0;
               }
            } else {
               // Ends the phase: the hunt state is reset and lastCheckTime restarted, which blocks
               // hunting for the next 60 s through the first check.
               this.ready = constTable[0] != 0;
               this.hasPendingTarget = constTable[0] != 0;
               this.pendingTarget = null;
               this.lastTrackTime = 0L;
               this.lastCheckTime = Tools.millis();
               return constTable[0] != 0;
            }
         }
      }
   }

   private static boolean lessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public void setRectTarget(String name, int x, int y, int width, int height) {
      this.rectTarget = new RectTarget(name, x, y, width, height);
      this.currentTarget = this.rectTarget;
   }

   private static int compareDouble(double first, double second) {
      return first > second?1:(first == second?0:-1);
   }

   public BotTask() {
      this.currentTarget = null;
      this.worker = null;
      this.rectTarget = null;
      this.nameTarget = null;
      this.pointTarget = null;
      this.genericTarget = null;
      this.flagTarget = null;
      this.basicTarget = null;
      this.dataTarget = null;
      this.idTarget = null;
      this.stopped = constTable[0] != 0;
   }

   public void setBasicTarget() {
      this.basicTarget = new BasicTarget();
      this.currentTarget = this.basicTarget;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * Worker loop; each pass runs every enabled feature in a fixed order, and any exception is
    * printed and the loop carries on after a 50 ms pause.
    */
   @Override
   public void run() {
      while(!isZero(this.stopped ? 1 : 0)) {
         try {
            // Start time of the pass, used at the end to pad the pass to 50 ms.
            long startTime = Game.currentTime();
            Player me = Player.me();
            // When the world is not busy, at most once a second, a move away by constTable[2] in y
            // is sent when MapHelper.checkArea refuses that spot, followed by a move back to the
            // current position.
            if (isZero(World.isBusy() ? 1 : 0) && isPositive(compareLong(Tools.millis() - this.lastWarnTime, 1000L))) {
               int x = me.x;
               int y = me.y;
               if (isZero(MapHelper.checkArea(x, y - constTable[2], constTable[3]) ? 1 : 0)) {
                  Service.getInstance().sendMove(x, y - constTable[2]);
               }

               Service.getInstance().sendMove(x, y);
               this.lastWarnTime = Tools.millis();
            }

            if (notNull(this.currentTarget)) {
               // Experience percent is exp * 100 / expTable[level]; for example exp 450 with a
               // table value of 1000 gives 45, and when that reaches LevelGuard.expPercent the
               // target switches to an ExpTarget, unless one is already current. A zero table
               // entry throws and lands in the catch below.
               if (isNonZero(LevelGuard.enabled ? 1 : 0) && isZero(this.currentTarget instanceof ExpTarget ? 1 : 0) && isNonNegative(compareLong(Player.me().exp * 100L / World.expTable[Player.me().level], LevelGuard.expPercent))) {
                  this.setDataTarget();
               }

               // currentTarget.update runs only when updateTarget did not handle a hunting step
               // this pass.
               if (isZero(this.updateTarget() ? 1 : 0)) {
                  this.currentTarget.update();
                  // After a finished target, the player returns to the point saved at hunt start;
                  // the saved point is then cleared so the move happens once.
                  if (isNonZero(this.currentTarget.isFinished() ? 1 : 0) && (!isNonPositive(this.targetX) || isPositive(this.targetY))) {
                     MapHelper.moveTo(this.targetX, this.targetY);
                     this.targetX = this.targetY = constTable[0];
                  }
               }

               // The 6 s gate is checked once before the player loop, so several players can each
               // trigger an item use in the same pass.
               if (isNonZero(Settings.usePkItems ? 1 : 0) && (!isZero(Inventory.hasItem(constTable[4]) ? 1 : 0) || isNonZero(Inventory.hasItem(constTable[5]) ? 1 : 0)) && isPositive(compareLong(Tools.millis() - this.lastSendTime, 6000L))) {
                  for(int index = constTable[0]; !greaterOrEqual(index, World.players.size()); ++index) {
                     Player player = (Player)World.players.elementAt(index);
                     // Players unseen for more than 30 s, or 10 s when callPk is on, trigger a use
                     // of the item found below.
                     long interval = 30000L;
                     if (isNonZero(Settings.callPk ? 1 : 0)) {
                        interval = 10000L;
                     }

                     if (isPositive(compareLong(Tools.millis() - player.lastSeen, interval))) {
                        // The item at constTable[4] is tried first, and the one at constTable[5]
                        // is used when the index comes back as -1.
                        int itemIndex = Inventory.findItemIndex(constTable[4]);
                        if (equal(itemIndex, constTable[6])) {
                           itemIndex = Inventory.findItemIndex(constTable[5]);
                        }

                        Service.getInstance().useItemInZone(MapHelper.zoneId, itemIndex);
                        this.lastSendTime = Tools.millis();
                        Waiter.waitIdle();
                     }
                  }
               }

               if (isNonZero(Settings.callPk ? 1 : 0)) {
                  Player pkTarget = Settings.getPkTarget();
                  // At most every 10 s, each configured recipient gets a message built from
                  // string-table pieces, a random number, the map id, the zone id and the target's
                  // name, with 50 ms between sends.
                  if (notNull(pkTarget) && isPositive(compareLong(Tools.millis() - this.lastNotifyTime, 10000L))) {
                     for(int index = constTable[0]; !greaterOrEqual(index, Settings.callPkRecipients.size()); ++index) {
                        String recipient = (String)Settings.callPkRecipients.elementAt(index);
                        StringBuilder builder = new StringBuilder(stringTable[constTable[1]]);
                        builder.append(Tools.random(constTable[7]));
                        builder.append(stringTable[constTable[8]]);
                        builder.append(MapHelper.mapId);
                        builder.append(stringTable[constTable[9]]);
                        builder.append(MapHelper.zoneId);
                        builder.append(stringTable[constTable[10]]);
                        builder.append(pkTarget.name);
                        String message = String.valueOf(builder);
                        Service.getInstance().chatTo(recipient, message);
                        Tools.sleep(50L);
                     }

                     this.lastNotifyTime = Tools.millis();
                  }
               }

               // Applies only when on the point target's map and zone, in a party of more than
               // one, and when the first party entry is the player.
               if (equal(MapHelper.mapId, this.currentTarget.mapId) && equal(MapHelper.zoneId, this.currentTarget.zoneId) && isNonZero(this.currentTarget instanceof PointTarget ? 1 : 0) && greaterThan(World.party.size(), constTable[1]) && equal(((PartyMember)World.party.firstElement()).playerId, Player.me().playerId)) {
                  int found = constTable[0];

                  // Starts at index 1, skipping the first member, which the condition above
                  // requires to be the player.
                  for(int memberIndex = constTable[1]; !greaterOrEqual(memberIndex, World.party.size()); ++memberIndex) {
                     PartyMember member = (PartyMember)World.party.elementAt(memberIndex);
                     if (isNull(member.info) && equal(member.status, constTable[11])) {
                        found = constTable[1];
                        break;
                     }
                  }

                  // This timer uses System.currentTimeMillis, unlike most others, which use
                  // Tools.millis or Game.currentTime; each timestamp field is always compared with
                  // the clock that set it.
                  if (isNonZero(found) && isPositive(compareLong(System.currentTimeMillis() - this.lastChatTime, 10000L))) {
                     Service.getInstance().chat(String.valueOf((new StringBuilder(stringTable[constTable[12]])).append(this.currentTarget.zoneId).append(stringTable[constTable[11]]).append(this.currentTarget.mapId)));
                     this.lastChatTime = System.currentTimeMillis();
                  }
               }

               if (isNonZero(flagX ? 1 : 0) && isNonZero(Player.pending ? 1 : 0)) {
                  flagX = constTable[0] != 0;
                  Settings.reset();
               }

               // HP is refilled below maxHp * hpThreshold / constTable[7]; multiplying first keeps
               // integer precision, and items are used at most once per 3 s (strictly more than
               // 3000 ms).
               if (isNonZero(Player.autoHp ? 1 : 0) && lessThan(Player.me().hp, Player.me().maxHp * Player.hpThreshold / constTable[7]) && isPositive(compareLong(Game.currentTime() - Player.me().lastHpTime, 3000L))) {
                  Inventory.useByType(constTable[13]);
                  Player.me().lastHpTime = Game.currentTime();
               }

               // The MP rule matches the HP rule, with its own threshold and a 500 ms gap (500 ms
               // itself is enough).
               if (isNonZero(Player.autoMp ? 1 : 0) && lessThan(Player.me().mp, Player.me().maxMp * Player.mpThreshold / constTable[7]) && isNonNegative(compareLong(Game.currentTime() - Player.me().lastMpTime, 500L))) {
                  Inventory.useByType(constTable[14]);
                  Player.me().lastMpTime = Game.currentTime();
               }

               // The first bag item of type constTable[15] at the player's selected level is used,
               // and only one per pass.
               if (isNonZero(Player.autoFood ? 1 : 0) && isZero(Inventory.checkSlot(constTable[0]) ? 1 : 0) && isNonNegative(compareLong(Game.currentTime() - Player.me().lastFoodTime, 1000L))) {
                  Item[] bag = Player.me().bag;
                  int length = bag.length;

                  for(int slot = constTable[0]; !greaterOrEqual(slot, length); ++slot) {
                     Item item = bag[slot];
                     if (notNull(item) && equal(item.template.type, constTable[15]) && equal(item.template.level, Player.selectedLevel)) {
                        Service.getInstance().useItem(item.index);
                        break;
                     }
                  }

                  // The time is stored even when no food was found, so the bag is searched at most
                  // once a second.
                  Player.me().lastFoodTime = Game.currentTime();
               }

               if (isPositive(Settings.upgradeItems.size())) {
                  // Gold cost and stone count per upgrade step
                  int[] costs = new int[constTable[16]];
                  costs[constTable[0]] = constTable[17];
                  costs[constTable[1]] = constTable[18];
                  costs[constTable[8]] = constTable[19];
                  costs[constTable[9]] = constTable[20];
                  costs[constTable[10]] = constTable[21];
                  costs[constTable[12]] = constTable[22];
                  costs[constTable[11]] = constTable[23];
                  costs[constTable[24]] = constTable[25];
                  costs[constTable[26]] = constTable[27];
                  // Both tables are indexed by the item's current upgrade value and hold one entry
                  // per value in the range 0 to constTable[16] - 1.
                  int[] costTable = costs;
                  byte[] counts = new byte[constTable[16]];
                  counts[constTable[0]] = (byte)constTable[9];
                  counts[constTable[1]] = (byte)constTable[12];
                  counts[constTable[8]] = (byte)constTable[16];
                  counts[constTable[9]] = (byte)constTable[10];
                  counts[constTable[10]] = (byte)constTable[24];
                  counts[constTable[12]] = (byte)constTable[28];
                  counts[constTable[11]] = (byte)constTable[12];
                  counts[constTable[24]] = (byte)constTable[24];
                  counts[constTable[26]] = (byte)constTable[16];
                  byte[] stoneCounts = counts;

                  // Each upgrade item is in one of three states: value -1 sends itemAction 3, a
                  // pinned item waits for its last request to resolve, and any other item is
                  // upgraded when gold and stones allow.
                  for(int slot = constTable[0]; !greaterOrEqual(slot, Settings.upgradeItems.size()); ++slot) {
                     Item item = (Item)Settings.upgradeItems.elementAt(slot);
                     int value = item.getValue();
                     // The stamp is backdated by 1500 ms, so the pin set here lapses after about
                     // 500 more ms under the 2000 ms rule below.
                     if (equal(value, constTable[6])) {
                        item.stamp = Game.currentTime() - 1500L;
                        item.pinned = constTable[1] != 0;
                        Service.getInstance().itemAction(3, item.index);
                     } else if (isNonZero(item.pinned ? 1 : 0)) {
                        // The pin is lifted when more than 2000 ms have passed since the request
                        // or when the recorded mode is below the item's current value.
                        if (!isNonPositive(compareLong(Game.currentTime() - item.stamp, 2000L)) || lessThan(item.mode, value)) {
                           item.pinned = constTable[0] != 0;
                        }
                     } else {
                        // Values outside 0 to constTable[16] - 1 have no cost entry; the item is
                        // removed and slot is decremented so the element shifted into this slot is
                        // not skipped.
                        if (!isNonNegative(value) || !lessThan(value, constTable[16])) {
                           Settings.upgradeItems.removeElementAt(slot--);
                           continue;
                        }

                        int stoneId;
                        // Values below 3 use stone constTable[29], values below constTable[11] use
                        // constTable[30], and higher values use constTable[31].
                        if (lessThan(value, constTable[9])) {
                           stoneId = constTable[29];
                        } else if (lessThan(value, constTable[11])) {
                           stoneId = constTable[30];
                        } else {
                           stoneId = constTable[31];
                        }

                        ObjList stones = Inventory.findAll(stoneId);
                        int cost = costTable[value];
                        byte needed = stoneCounts[value];
                        // Items that need more gold or stones than are held are left for a later
                        // pass.
                        if (!greaterOrEqual(Player.me().gold, cost) || !greaterOrEqual(stones.size(), needed)) {
                           continue;
                        }

                        Item[] used = new Item[constTable[2]];

                        // Stones are taken from the end of the found list, and their bag slots are
                        // nulled locally so later checks in this pass do not count them again.
                        for(int stoneIndex = constTable[0]; !greaterOrEqual(stoneIndex, needed); ++stoneIndex) {
                           Item stone = (Item)stones.lastElement();
                           used[stoneIndex] = stone;
                           Player.me().bag[stone.index] = null;
                           stones.removeElementAt(stones.size() - constTable[1]);
                        }

                        // After sending, the item is pinned with mode set to its current value and
                        // a fresh stamp, which the pinned branch above uses to detect completion.
                        Service.getInstance().upgrade(item, used);
                        item.pinned = constTable[1] != 0;
                        item.mode = value;
                        item.stamp = Game.currentTime();
                        item.entries.removeAllElements();
                     }
                  }
               }

               // Once the stack of constTable[29], the same id used by the lowest upgrade tier,
               // reaches constTable[16], that many are combined; the scan repeats at most every
               // 500 ms while a bag slot is free.
               if (isNonZero(Player.autoMergeStones ? 1 : 0) && isPositive(Inventory.freeSlotCount()) && isNonNegative(compareLong(Game.currentTime() - this.lastScanTime, 500L))) {
                  ObjList stones = Inventory.findAll(constTable[29]);
                  if (greaterOrEqual(stones.size(), constTable[16])) {
                     Item[] merged = new Item[constTable[2]];

                     for(int stoneIndex = constTable[0]; !greaterOrEqual(stoneIndex, constTable[16]); ++stoneIndex) {
                        Item stone = (Item)stones.elementAt(stoneIndex);
                        merged[stoneIndex] = stone;
                        Player.me().bag[stone.index] = null;
                     }

                     Service.getInstance().combine(merged);
                  }

                  this.lastScanTime = Game.currentTime();
               }

               // Same merge as above for item constTable[30], on its own 500 ms timer.
               if (isNonZero(Player.autoMergeGems ? 1 : 0) && isPositive(Inventory.freeSlotCount()) && isNonNegative(compareLong(Game.currentTime() - this.lastGfSweep, 500L))) {
                  ObjList gems = Inventory.findAll(constTable[30]);
                  if (greaterOrEqual(gems.size(), constTable[16])) {
                     Item[] merged = new Item[constTable[2]];

                     for(int gemIndex = constTable[0]; !greaterOrEqual(gemIndex, constTable[16]); ++gemIndex) {
                        Item gem = (Item)gems.elementAt(gemIndex);
                        merged[gemIndex] = gem;
                        Player.me().bag[gem.index] = null;
                     }

                     Service.getInstance().combine(merged);
                  }

                  this.lastGfSweep = Game.currentTime();
               }

               // Needs both autoBuy and autoSell, more than one free slot, a state above 3, a
               // selected level of at most constTable[32], and no items of that level in the bag;
               // a reset and refresh follow, each with a 2.5 s pause.
               if (isNonZero(Player.autoBuy ? 1 : 0) && isNonZero(Player.autoSell ? 1 : 0) && isZero(Inventory.checkSlot(constTable[0]) ? 1 : 0) && greaterThan(Inventory.freeSlotCount(), constTable[1]) && greaterThan(Player.me().state, constTable[9]) && lessOrEqual(Player.selectedLevel, constTable[32]) && isZero(Inventory.countLevel(Player.selectedLevel))) {
                  Settings.reset();
                  Game.sleep(2500L);
                  Service.getInstance().refresh();
                  Game.sleep(2500L);
               }

               // Inside the map id range from constTable[33] to constTable[34], under the same bag
               // and level conditions, the zone is changed before buying.
               if (isNonZero(Player.autoBuy ? 1 : 0) && greaterOrEqual(MapHelper.mapId, constTable[33]) && lessOrEqual(MapHelper.mapId, constTable[34]) && greaterThan(Inventory.freeSlotCount(), constTable[1]) && greaterThan(Player.me().state, constTable[9]) && lessOrEqual(Player.selectedLevel, constTable[32]) && isZero(Inventory.countLevel(Player.selectedLevel))) {
                  MapHelper.changeZone(constTable[0]);
                  Waiter.waitIdle();
               }

               if ((!isZero(MapHelper.isCraftMap(MapHelper.mapId) ? 1 : 0) || isNonZero(MapHelper.isStorageMap(MapHelper.mapId) ? 1 : 0)) && isNonZero(Player.autoBuy ? 1 : 0) && greaterThan(Inventory.freeSlotCount(), constTable[1]) && greaterThan(Player.me().state, constTable[9]) && lessOrEqual(Player.selectedLevel, constTable[32]) && isZero(Inventory.countLevel(Player.selectedLevel))) {
                  int amount;
                  // One item is bought when checkSlot(constTable[0]) is true, otherwise 2.
                  if (isNonZero(Inventory.checkSlot(constTable[0]) ? 1 : 0)) {
                     amount = constTable[1];
                  } else {
                     amount = constTable[8];
                  }

                  Menu.select(constTable[10], constTable[0], constTable[0]);
                  // The selected level constTable[32] maps to the fixed argument constTable[24];
                  // other levels pass selectedLevel / constTable[28] using integer division.
                  if (equal(Player.selectedLevel, constTable[32])) {
                     Service.getInstance().buyItem(constTable[16], constTable[24], amount);
                  } else {
                     Service.getInstance().buyItem(constTable[16], Player.selectedLevel / constTable[28], amount);
                  }

                  Waiter.waitShop();
               }

               // Only the first bag item that Settings.isWantedItem accepts is handled per pass,
               // and the loop stops there.
               if (isNonZero(Settings.autoItem ? 1 : 0)) {
                  for(int slot = constTable[0]; !greaterOrEqual(slot, Player.me().bag.length); ++slot) {
                     Item item = Player.me().bag[slot];
                     if (isNonZero(Settings.isWantedItem(item) ? 1 : 0)) {
                        // Away from craft and storage maps the item is equipped unless already
                        // marked; on those maps it is transferred with its weight instead.
                        if (isZero(MapHelper.isCraftMap(MapHelper.mapId) ? 1 : 0) && !isNonZero(MapHelper.isStorageMap(MapHelper.mapId) ? 1 : 0)) {
                           if (isZero(item.marked ? 1 : 0)) {
                              Service.getInstance().equipItem(item.index);
                           }
                           break;
                        }

                        Service.getInstance().transferItem(item.index, item.weight);
                        break;
                     }
                  }
               }

               // The slot count is read once here and reused below, including after buying, so
               // later checks see the value from before this block.
               int freeSlots = Inventory.freeSlotCount();
               if (lessThan(freeSlots, constTable[28]) && isNonZero(Player.autoUpgrade ? 1 : 0) && greaterThan(me.state, constTable[16]) && isNonZero(Inventory.isReady() ? 1 : 0)) {
                  // Off the storage and craft maps, settings are reset and the client refreshed,
                  // then the code waits until the client is idle.
                  if (isZero(MapHelper.isStorageMap(MapHelper.mapId) ? 1 : 0) && isZero(MapHelper.isCraftMap(MapHelper.mapId) ? 1 : 0)) {
                     Settings.reset();
                     Game.sleep(2000L);
                     Service.getInstance().refresh();
                     Waiter.waitIdle();
                     Game.sleep(250L);
                  }

                  if (isNonZero(MapHelper.isStorageMap(MapHelper.mapId) ? 1 : 0)) {
                     Item item;
                     // Item constTable[5] is preferred, then constTable[4]; when neither is held,
                     // one is bought if a slot is free, otherwise the player moves to map
                     // constTable[35].
                     if (isNull(item = Inventory.findItem(constTable[5])) && isNull(item = Inventory.findItem(constTable[4]))) {
                        if (isPositive(freeSlots)) {
                           Menu.select(constTable[10], constTable[0], constTable[0]);
                           Service.getInstance().buyItem(constTable[16], constTable[11], constTable[1]);
                           Waiter.waitShop();
                           Game.sleep(250L);
                           item = Inventory.findItem(constTable[4]);
                        } else {
                           item = null;
                           MapHelper.changeMap(constTable[35]);
                           int waited = constTable[0];

                           // Retry the map change if it has not completed after a while
                           while(!equal(MapHelper.mapId, constTable[35])) {
                              Game.sleep(10L);
                              ++waited;
                              // Waits in 10 ms polls until the map id matches, sending the change
                              // again after every constTable[36] polls; no upper limit ends the
                              // wait.
                              if (greaterOrEqual(waited, constTable[36])) {
                                 MapHelper.changeMap(constTable[35]);
                                 waited = constTable[0];
                              }
                           }
                        }
                     }

                     // The item held or bought is used with argument constTable[12], and the code
                     // waits until the client is idle again.
                     if (notNull(item)) {
                        Service.getInstance().useItemWith(item.index, constTable[12]);
                        Waiter.waitIdle();
                        Game.sleep(250L);
                     }
                  }

                  // On a craft map, items are merged tier by tier from the lowest up, and
                  // everything that reached tier maxUpgradeLevel - 1 is then sold.
                  if (isNonZero(MapHelper.isCraftMap(MapHelper.mapId) ? 1 : 0)) {
                     Menu.select(constTable[11], constTable[1], constTable[1]);
                     Waiter.waitMenu();
                     Game.sleep(1000L);
                     ObjList group = new ObjList();

                     upgradeLoop:
                     for(int tier = constTable[0]; !greaterOrEqual(tier, Player.maxUpgradeLevel - constTable[1]); ++tier) {
                        group.removeAllElements();

                        for(int slot = constTable[0]; !greaterOrEqual(slot, me.bag.length); ++slot) {
                           Item item = me.bag[slot];
                           if (notNull(item) && equal(item.template.tier, tier)) {
                              group.addElement(item);
                           }
                        }

                        // Merging repeats while at least constTable[10] items of this tier remain
                        // in the group.
                        while(!lessThan(group.size(), constTable[10])) {
                           int batch = constTable[1];

                           // The batch is shifted left by 2, so it grows 1, 4, 16 and so on; each
                           // step needs gold for that tier's cost, at least four times the current
                           // batch left in the group, and a batch below constTable[13]. With 20
                           // items and enough gold it reaches 16, provided that cap allows.
                           for(int step = tier; lessThan(step, Player.maxUpgradeLevel - constTable[1]) && lessOrEqual(World.upgradeCosts[step], me.gold) && lessOrEqual(batch << constTable[8], group.size()) && !greaterOrEqual(batch, constTable[13]); ++step) {
                              batch <<= constTable[8];
                           }

                           // A batch still at 1 means nothing is affordable or large enough, which
                           // ends merging for all tiers at once.
                           if (equal(batch, constTable[1])) {
                              break upgradeLoop;
                           }

                           World.selectedItems = new Item[constTable[2]];

                           // Items are always taken from the head of the group, and their bag
                           // slots are cleared until the result arrives.
                           for(int itemIndex = constTable[0]; !greaterOrEqual(itemIndex, batch); ++itemIndex) {
                              Item item = (Item)group.elementAt(constTable[0]);
                              World.selectedItems[itemIndex] = item;
                              me.bag[item.index] = null;
                              group.removeElementAt(constTable[0]);
                           }

                           Service.getInstance().mergeItems(World.selectedItems);
                           Waiter.waitResult();
                           // After the result wait, a non-null first slot is written back into the
                           // bag at that item's index.
                           if (notNull(World.selectedItems[constTable[0]])) {
                              me.bag[World.selectedItems[constTable[0]].index] = World.selectedItems[constTable[0]];
                           }
                        }
                     }

                     // Before selling, the panel is closed and, when no menu is open, menu
                     // constTable[10] is opened and the code waits for its dialog.
                     Panel.close();
                     if (isNull(Player.me().currentMenu)) {
                        Service.getInstance().openMenu(constTable[10]);
                        Waiter.waitDialog();
                        Game.sleep(250L);
                     }

                     Menu.select(constTable[12], constTable[0], constTable[0]);
                     int sellable = Inventory.countSellable();

                     for(int slot = constTable[0]; !greaterOrEqual(slot, me.bag.length); ++slot) {
                        Item item = me.bag[slot];
                        // Sells items of tier maxUpgradeLevel - 1, no more than
                        // Inventory.countSellable allows, then confirms the sale and refreshes.
                        if (notNull(item) && equal(item.template.tier, Player.maxUpgradeLevel - constTable[1]) && isPositive(sellable)) {
                           Service.getInstance().sellItem(item.index);
                           --sellable;
                        }
                     }

                     Service.getInstance().confirm();
                     Settings.reset();
                     Game.sleep(2000L);
                     Service.getInstance().refresh();
                     Waiter.waitIdle();
                     Game.sleep(1000L);
                  }
               }
            }

            // Both chat features send AutoChat.message: this one every 60 s when Settings.canChat
            // allows, the next one every intervalMinutes, so 5 minutes means 300 000 ms.
            if (isNonZero(Settings.autoChat ? 1 : 0) && isNonZero(Settings.canChat() ? 1 : 0) && isNonNegative(compareLong(Tools.millis() - this.lastAdTime, 60000L))) {
               Service.getInstance().sendChat(AutoChat.message);
               this.lastAdTime = Tools.millis();
            }

            if (isNonZero(AutoChat.enabled ? 1 : 0) && isPositive(compareLong(Tools.millis() - this.lastMrSend, AutoChat.intervalMinutes * 60000L))) {
               Service.getInstance().sendChat(AutoChat.message);
               this.lastMrSend = Tools.millis();
            }

            // While stamina is at or above the configured threshold, item constTable[37] is used
            // at most once a second if held.
            if (isNonZero(Settings.autoUseItem ? 1 : 0) && greaterOrEqual(me.stamina, Settings.useItemThreshold) && isNonNegative(compareLong(System.currentTimeMillis() - this.lastPingTime, 1000L))) {
               Item item = Inventory.findItem(constTable[37]);
               if (notNull(item)) {
                  Service.getInstance().useItem(item.index);
               }

               this.lastPingTime = System.currentTimeMillis();
            }

            // Every 5 s, for each listed template whose templateId is not in the inventory, the
            // matching itemId is used when its index is not -1.
            if (isPositive(Settings.itemTemplateIds.size()) && isNonNegative(compareLong(Game.currentTime() - this.lastSweepT, 5000L))) {
               for(int index = constTable[0]; !greaterOrEqual(index, Settings.itemTemplateIds.size()); ++index) {
                  ItemInfo info = ItemInfos.get((short)((Integer)Settings.itemTemplateIds.elementAt(index)).intValue());
                  if (notNull(info) && isZero(Inventory.contains(info.templateId) ? 1 : 0)) {
                     int itemIndex = Inventory.findItemIndex(info.itemId);
                     if (notEqual(itemIndex, constTable[6])) {
                        Service.getInstance().useItem(itemIndex);
                     }
                  }
               }

               this.lastSweepT = Game.currentTime();
            }

            // At most one ground item, the nearest qualifying one, is picked up per pass, followed
            // by a 50 ms pause.
            if (isNonZero(Settings.autoPickup ? 1 : 0)) {
               GroundItem nearest = null;
               // The search limit starts at constTable[7]; a bestDistance of -1 would accept any
               // distance, and ties go to the later item because of the less-or-equal test.
               int bestDistance = constTable[7];

               for(int index = constTable[0]; !greaterOrEqual(index, World.groundItems.size()); ++index) {
                  GroundItem groundItem = (GroundItem)World.groundItems.elementAt(index);
                  int distance = Tools.tileDistance(Player.me().x, Player.me().y, groundItem.x, groundItem.y);
                  // An item qualifies when it is wanted and either more than 2 slots are free, its
                  // type is constTable[38], or it is stackable and its tier id is already held.
                  if ((!notEqual(bestDistance, constTable[6]) || lessOrEqual(distance, bestDistance)) && isNonZero(Settings.isWantedTemplate(groundItem.template) ? 1 : 0) && (!lessOrEqual(Inventory.freeSlotCount(), constTable[8]) || !notEqual(groundItem.template.type, constTable[38]) || isNonZero(groundItem.template.stackable ? 1 : 0) && isNonZero(Inventory.hasItem(groundItem.template.tier) ? 1 : 0))) {
                     nearest = groundItem;
                     bestDistance = distance;
                  }
               }

               if (notNull(nearest)) {
                  Service.getInstance().pickUp(nearest.id);
                  Game.sleep(50L);
               }
            }

            // At 98 percent experience, for example exp 985 of a table value of 1000, the target
            // is cleared through stop and a message shown; the loop itself keeps running.
            if (notNull(this.currentTarget) && isNonZero(Settings.keepLevel ? 1 : 0) && isNonNegative(compareLong(Player.me().exp * 100L / World.expTable[Player.me().level], 98L))) {
               getInstance().stop();
               Game.showMessage(stringTable[constTable[24]]);
            }

            // Party handling runs every 2 s once a leader name is configured, and its branches
            // depend on whether the player is that leader.
            if (notNull(Settings.partyLeader) && isNonNegative(compareLong(Game.currentTime() - this.lastPartyTime, 2000L))) {
               // As leader: a party is created when none exists, the party is left when
               // Game.hasPartyRoom is false, and otherwise each listed member not yet in the party
               // is invited, 100 ms apart.
               if (isNonZero(Player.me().name.equals(Settings.partyLeader) ? 1 : 0)) {
                  if (isZero(World.party.size())) {
                     Service.getInstance().createParty();
                     Game.showMessage(stringTable[constTable[26]]);
                  } else if (isZero(Game.hasPartyRoom() ? 1 : 0)) {
                     Service.getInstance().leaveParty();
                     Game.showMessage(stringTable[constTable[16]]);
                  } else {
                     for(int index = constTable[0]; !greaterOrEqual(index, Settings.partyMembers.size()); ++index) {
                        String member = (String)Settings.partyMembers.elementAt(index);
                        if (isZero(Game.hasMember(member) ? 1 : 0)) {
                           Service.getInstance().inviteParty(member);
                           Game.showMessage(String.valueOf((new StringBuilder(stringTable[constTable[28]])).append(member).append(stringTable[constTable[39]])));
                           Game.sleep(100L);
                        }
                     }
                  }
               } else if (isZero(World.party.size())) {
                  Service.getInstance().requestJoinParty(Settings.partyLeader);
                  Game.showMessage(String.valueOf((new StringBuilder(stringTable[constTable[40]])).append(Settings.partyLeader)));
               } else if (isZero(Game.isLeaderInParty(Settings.partyLeader) ? 1 : 0)) {
                  Service.getInstance().leaveParty();
                  Game.showMessage(stringTable[constTable[41]]);
               }

               this.lastPartyTime = Game.currentTime();
            }

            // The pass is padded to 50 ms; for example, 20 ms of work sleeps 30 ms, and 50 ms or
            // more still yields with a 1 ms sleep.
            long elapsed = Game.currentTime() - startTime;
            if (isNonNegative(compareLong(elapsed, 50L))) {
               Game.sleep(1L);
            } else {
               Game.sleep(50L - elapsed);
            }
         } catch (Exception exception) {
            StackTraceElement[] stackTrace;
            int length = (stackTrace = exception.getStackTrace()).length;

            for(int index = constTable[0]; !greaterOrEqual(index, length); ++index) {
               StackTraceElement element = stackTrace[index];
               System.out.println(element);
            }

            Game.sleep(50L);
         }
      }

   }

   /**
    * initConstants has to run before initStrings, because the string slots are indexed through
    * constTable; the instance and flagX are reset afterwards.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
      instance = null;
      flagX = constTable[0] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Only clears the current target; the worker thread keeps looping, and target-dependent work
    * pauses until a new target is set.
    */
   public void stop() {
      this.currentTarget = null;
   }

   /**
    * Interrupts the worker when the flag is set and puts the flag back to the value the
    * constructor gives it, so a later startWorker call can create a new thread.
    */
   public void start() {
      if (isNonZero(this.stopped ? 1 : 0)) {
         this.worker.interrupt();
         System.gc();
         this.stopped = constTable[0] != 0;
      }

   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   /**
    * Returns -1, 0 or 1, and compareTime below does the same; the callers only test the sign of
    * the result.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public void setFlagTarget(boolean primary, boolean secondary) {
      this.flagTarget = new FlagTarget(primary, secondary);
      this.currentTarget = this.flagTarget;
   }

   /**
    * A new worker starts only while the flag does not already hold true; setting it first
    * (constTable[1] is 1) makes run loop once the thread begins.
    */
   public void startWorker() {
      if (!isNonZero(this.stopped ? 1 : 0)) {
         this.stopped = constTable[1] != 0;
         this.worker = new Thread(this);
         this.worker.start();
      }
   }

   /**
    * flag is copied onto the new PointTarget after it is built.
    */
   public void setPointTarget(int mapId, int x, int y, boolean flag) {
      this.pointTarget = new PointTarget(mapId, x, y);
      this.pointTarget.flag = flag;
      this.currentTarget = this.pointTarget;
   }

   private static boolean equal(int first, int second) {
      return first == second;
   }

   /**
    * With no target, the first string-table entry is returned; otherwise the label comes from the
    * current strategy.
    */
   public String getLabel() {
      return isNull(this.currentTarget)?stringTable[constTable[0]]:this.currentTarget.getLabel();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public boolean hasTarget() {
      return notNull(this.currentTarget)?constTable[1] != 0:constTable[0] != 0;
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * The current strategy is stored in ExpTarget.previousTarget before being replaced, so the
    * experience target can refer back to it.
    */
   public void setDataTarget() {
      ExpTarget.previousTarget = this.currentTarget;
      this.dataTarget = new ExpTarget();
      this.currentTarget = this.dataTarget;
   }

   /**
    * Slot indexes come from constTable; some slots hold the same text, and the table length is
    * constTable[43].
    */
   private static void initStrings() {
      stringTable = new String[constTable[43]];
      stringTable[constTable[0]] = "";
      stringTable[constTable[1]] = "@";
      stringTable[constTable[8]] = " callPK ";
      stringTable[constTable[9]] = " ";
      stringTable[constTable[10]] = " ";
      stringTable[constTable[12]] = "khu ";
      stringTable[constTable[11]] = " ";
      stringTable[constTable[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
      stringTable[constTable[26]] = "T\u1ea1o nh\u00f3m!";
      stringTable[constTable[16]] = "R\u1eddi nh\u00f3m!";
      stringTable[constTable[28]] = "M\u1eddi: ";
      stringTable[constTable[39]] = " v\u00e0o nh\u00f3m!";
      stringTable[constTable[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
      stringTable[constTable[41]] = "R\u1eddi nh\u00f3m!";
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public void setGenericTarget() {
      this.genericTarget = new GenericTarget();
      this.currentTarget = this.genericTarget;
   }

   public void setIdTarget(int id) {
      this.idTarget = new IdTarget(id);
      this.currentTarget = this.idTarget;
   }

   private static int compareTime(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   /**
    * Nulls both tables and the instance; until cinitclone runs again, any method that reads
    * constTable throws a NullPointerException.
    */
   public static void clears() {
      stringTable = null;
      instance = null;
      constTable = null;
      flagX = false;
   }

   static {
      // Registers the class with Static and then builds the tables, so they exist before the first
      // constructor reads constTable.
      Static.regClass(119);
      cinitclone();
   }
}
