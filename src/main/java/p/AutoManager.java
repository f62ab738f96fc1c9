package p;

public class AutoManager implements Runnable {

   private Thread worker;
   public boolean running;
   public static boolean reloadRequested;
   private static int[] numbers;
   private static String[] strings;
   public BotState state = null;
   public ChatState chatState;
   public OfflineState offlineState;
   public ServerState serverState;
   public LobbyState lobbyState;
   private static AutoManager instance;
   private boolean waiting;
   private Mob target;
   private boolean targetLocked;
   private int targetX;
   private int targetY;
   private long lastSelectTime;
   private long lastKeepAliveTime;
   private long lastAutoChatTime;
   private long lastRefreshTime;
   private long lastRetryTime;
   private long lastCheckTime;
   private long lastBroadcastTime;
   public long lastUpdateTime;
   public long sessionTime;
   private long lastAlertTime;
   private long lastChatTime;
   private long lastAlertTime2;
   public SessionState serverSession;
   public GameState gameState;
   private long lastPromoTime;
   private long lastGfTime;
   public BattleState battleState;
   private long lastMarkTime;
   public DungeonState dungeonState;


   static {
      Static.regClass(119);
      cinitclone();
   }

   public static AutoManager getInstance() {
      if(isNull(instance)) {
         instance = new AutoManager();
      }

      return instance;
   }

   public AutoManager() {
      this.state = null;
      this.worker = null;
      this.serverSession = null;
      this.chatState = null;
      this.battleState = null;
      this.lobbyState = null;
      this.serverState = null;
      this.offlineState = null;
      this.gameState = null;
      this.dungeonState = null;
      this.running = numbers[0] != 0;
   }

   public void start() {
      if(isNotZero(this.running?1:0)) {
         return;
      }
      this.running = numbers[1] != 0;
      this.worker = new Thread(this);
      this.worker.start();
   }

   public void stop() {
      if(isNotZero(this.running?1:0)) {
         this.worker.interrupt();
         System.gc();
         this.running = numbers[0] != 0;
      }

   }

   @Override
   public void run() {
      "".length();
      if((0x56 ^ 0x52) != (3 ^ 7)) {
         return;
      }
      while(!isZero(this.running?1:0)) {
         try {
            long loopStart = GameUtils.currentTime();
            Player localPlayer = Player.getInstance();
            if(isZero(GameData.isMoving()?1:0) && isPositive(compareLong(Tools.now() - this.lastKeepAliveTime, 1000L))) {
               int x = localPlayer.posX;
               int y = localPlayer.posY;
               // hop up first when the tile above is free
               if(isZero(MapManager.isTileType(x, y - numbers[2], numbers[3])?1:0)) {
                  Sender.getInstance().sendPosition(x, y - numbers[2]);
               }

               Sender.getInstance().sendPosition(x, y);
               this.lastKeepAliveTime = Tools.now();
            }

            if(notNull(this.state)) {
               if(isNotZero(LevelKeeper.keepLevel?1:0) && isZero(this.state instanceof GameState?1:0)
                     && isNotNegative(compareLong(Player.getInstance().deadline * 100L / GameData.expTable[Player.getInstance().abCount], LevelKeeper.percent))) {
                  this.startGame();
               }

               if(isZero(this.tryJoinGroup()?1:0)) {
                  this.state.update();
                  if(isNotZero(this.state.isFinished()?1:0) && (!isNotPositive(this.targetX) || isPositive(this.targetY))) {
                     MapManager.teleportTo(this.targetX, this.targetY);
                     "".length();
                     this.targetX = this.targetY = numbers[0];
                  }
               }

               if(isNotZero(Settings.percentEnabled?1:0) && (!isZero(Inventory.hasItem(numbers[4])?1:0) || isNotZero(Inventory.hasItem(numbers[5])?1:0))
                     && isPositive(compareLong(Tools.now() - this.lastCheckTime, 6000L))) {
                  int i = numbers[0];
                  "".length();
                  if(-(0x60 ^ 0x64) > 0) {
                     return;
                  }
                  for(; !greaterOrEqual(i, GameData.chars.size()); i++) {
                     Player other = (Player)GameData.chars.elementAt(i);
                     long timeout;
                     if(isNotZero(Settings.callPkEnabled?1:0)) {
                        timeout = 10000L;
                        "".length();
                        if("  ".length() > "  ".length()) {
                           return;
                        }
                     } else {
                        timeout = 30000L;
                     }

                     long limit = timeout;
                     if(isPositive(compareLong(Tools.now() - other.createdAt, limit))) {
                        int itemIndex = Inventory.findItemIndex(numbers[4]);
                        if(equal(itemIndex, numbers[6])) {
                           itemIndex = Inventory.findItemIndex(numbers[5]);
                        }

                        Sender.getInstance().sendZoneChange(MapManager.zoneId, itemIndex);
                        this.lastCheckTime = Tools.now();
                        WaitUtils.waitForMap();
                     }
                  }
               }

               if(isNotZero(Settings.callPkEnabled?1:0)) {
                  Player pkTarget = Settings.findPkTarget();
                  if(notNull(pkTarget) && isPositive(compareLong(Tools.now() - this.lastBroadcastTime, 10000L))) {
                     int i = numbers[0];
                     "".length();
                     if("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45)) {
                        return;
                     }
                     for(; !greaterOrEqual(i, Settings.bookmarkList.size()); i++) {
                        String receiver = (String)Settings.bookmarkList.elementAt(i);
                        String message = strings[numbers[1]] + Tools.randomBelow(numbers[7]) + strings[numbers[8]] + MapManager.mapId + strings[numbers[9]] + MapManager.zoneId + strings[numbers[10]] + pkTarget.animName;
                        Sender.getInstance().sendPrivateChat(receiver, message);
                        Tools.sleep(50L);
                     }

                     this.lastBroadcastTime = Tools.now();
                  }
               }

               if(equal(MapManager.mapId, this.state.mapId) && equal(MapManager.zoneId, this.state.zoneId) && isNotZero(this.state instanceof BattleState?1:0)
                     && greaterThan(GameData.partyMembers.size(), numbers[1])
                     && equal(((PartyMember)GameData.partyMembers.firstElement()).entryId, Player.getInstance().anchorX2)) {
                  int found = numbers[0];
                  int i = numbers[1];
                  "".length();
                  if("   ".length() == 0) {
                     return;
                  }
                  while(!greaterOrEqual(i, GameData.partyMembers.size())) {
                     PartyMember member = (PartyMember)GameData.partyMembers.elementAt(i);
                     if(!isNull(member.owner) || !equal(member.type, numbers[11])) {
                        i++;
                        continue;
                     }
                     found = numbers[1];
                     "".length();
                     if("   ".length() != "   ".length()) {
                        return;
                     }
                     break;
                  }

                  if(isNotZero(found) && isPositive(compareLong(System.currentTimeMillis() - this.lastAlertTime2, 10000L))) {
                     Sender.getInstance().sendMessage(strings[numbers[12]] + this.state.zoneId + strings[numbers[11]] + this.state.mapId);
                     this.lastAlertTime2 = System.currentTimeMillis();
                  }
               }

               if(isNotZero(reloadRequested?1:0) && isNotZero(Player.worldLoaded?1:0)) {
                  reloadRequested = numbers[0] != 0;
                  Settings.openStartupSettings();
               }

               if(isNotZero(Player.homeCheck?1:0) && lessThan(Player.getInstance().homeX, Player.getInstance().maxSpeed * Player.homeThreshold / numbers[7])
                     && isPositive(compareLong(GameUtils.currentTime() - Player.getInstance().spawnTime2, 3000L))) {
                  Inventory.useItemById(numbers[13]);
                  Player.getInstance().spawnTime2 = GameUtils.currentTime();
               }

               if(isNotZero(Player.damageCheck?1:0) && lessThan(Player.getInstance().cooldown3, Player.getInstance().damage * Player.damageThreshold / numbers[7])
                     && isNotNegative(compareLong(GameUtils.currentTime() - Player.getInstance().bonusTime, 500L))) {
                  Inventory.useItemById(numbers[14]);
                  Player.getInstance().bonusTime = GameUtils.currentTime();
               }

               if(isNotZero(Player.autoUse?1:0) && isZero(Inventory.isWearing(numbers[0])?1:0)
                     && isNotNegative(compareLong(GameUtils.currentTime() - Player.getInstance().lastUpdate, 1000L))) {
                  GameItem[] items;
                  int count = (items = Player.getInstance().bodyItems).length;
                  int i = numbers[0];
                  "".length();
                  if("  ".length() == (0x5a ^ 0x5e)) {
                     return;
                  }
                  while(!greaterOrEqual(i, count)) {
                     GameItem item = items[i];
                     if(!notNull(item) || !equal(item.owner.level, numbers[15]) || !equal(item.owner.rarity, Player.targetLevel)) {
                        i++;
                        continue;
                     }
                     Sender.getInstance().useItem(item.total);
                     "".length();
                     if(-" ".length() < -" ".length()) {
                        return;
                     }
                     break;
                  }

                  Player.getInstance().lastUpdate = GameUtils.currentTime();
               }

               if(isPositive(Settings.activeJobs.size())) {
                  int[] is = new int[numbers[16]];
                  is[numbers[0]] = numbers[17];
                  is[numbers[1]] = numbers[18];
                  is[numbers[8]] = numbers[19];
                  is[numbers[9]] = numbers[20];
                  is[numbers[10]] = numbers[21];
                  is[numbers[12]] = numbers[22];
                  is[numbers[11]] = numbers[23];
                  is[numbers[24]] = numbers[25];
                  is[numbers[26]] = numbers[27];
                  int[] powerNeeded = is;
                  byte[] bs = new byte[numbers[16]];
                  bs[numbers[0]] = (byte)numbers[9];
                  bs[numbers[1]] = (byte)numbers[12];
                  bs[numbers[8]] = (byte)numbers[16];
                  bs[numbers[9]] = (byte)numbers[10];
                  bs[numbers[10]] = (byte)numbers[24];
                  bs[numbers[12]] = (byte)numbers[28];
                  bs[numbers[11]] = (byte)numbers[12];
                  bs[numbers[24]] = (byte)numbers[24];
                  bs[numbers[26]] = (byte)numbers[16];
                  byte[] itemsNeeded = bs;
                  int i = numbers[0];
                  "".length();
                  if("   ".length() == 0) {
                     return;
                  }
                  for(; !greaterOrEqual(i, Settings.activeJobs.size()); i++) {
                     GameItem job = (GameItem)Settings.activeJobs.elementAt(i);
                     int amount = job.getAmount();
                     if(equal(amount, numbers[6])) {
                        job.startMillis = GameUtils.currentTime() - 1500L;
                        job.isEnabled = numbers[1] != 0;
                        Sender.getInstance().sendItemAction(numbers[9], job.total);
                        "".length();
                        if(" ".length() == 0) {
                           return;
                        }
                     } else if(isNotZero(job.isEnabled?1:0)) {
                        if(!isNotPositive(compareLong(GameUtils.currentTime() - job.startMillis, 2000L)) || lessThan(job.limit, amount)) {
                           job.isEnabled = numbers[0] != 0;
                           "".length();
                           if("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d))
                                 & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length()))) {
                              return;
                           }
                        }
                     } else if(isNotNegative(amount) && lessThan(amount, numbers[16])) {
                        int itemId;
                        if(lessThan(amount, numbers[9])) {
                           itemId = numbers[29];
                           "".length();
                           if(-" ".length() > "   ".length()) {
                              return;
                           }
                        } else if(lessThan(amount, numbers[11])) {
                           itemId = numbers[30];
                           "".length();
                           if(-" ".length() > " ".length()) {
                              return;
                           }
                        } else {
                           itemId = numbers[31];
                        }

                        ObjectList stones = Inventory.findItems(itemId);
                        int requiredPower = powerNeeded[amount];
                        byte requiredCount = itemsNeeded[amount];
                        if(greaterOrEqual(Player.getInstance().power, requiredPower) && greaterOrEqual(stones.size(), requiredCount)) {
                           GameItem[] materials = new GameItem[numbers[2]];
                           int j = numbers[0];
                           "".length();
                           if(((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0) {
                              return;
                           }
                           for(; !greaterOrEqual(j, requiredCount); j++) {
                              GameItem material = (GameItem)stones.lastElement();
                              materials[j] = material;
                              Player.getInstance().bodyItems[material.total] = null;
                              stones.removeElementAt(stones.size() - numbers[1]);
                           }

                           Sender.getInstance().combine(job, materials);
                           job.isEnabled = numbers[1] != 0;
                           job.limit = amount;
                           job.startMillis = GameUtils.currentTime();
                           job.items.removeAllElements();
                           "".length();
                           if(null != null) {
                              return;
                           }
                        }
                     } else {
                        Settings.activeJobs.removeElementAt(i--);
                     }
                  }
               }

               if(isNotZero(Player.autoMerge?1:0) && isPositive(Inventory.countFreeSlots()) && isNotNegative(compareLong(GameUtils.currentTime() - this.lastPromoTime, 500L))) {
                  ObjectList list = Inventory.findItems(numbers[29]);
                  if(greaterOrEqual(list.size(), numbers[16])) {
                     GameItem[] materials = new GameItem[numbers[2]];
                     int i = numbers[0];
                     "".length();
                     if(-"  ".length() >= 0) {
                        return;
                     }
                     for(; !greaterOrEqual(i, numbers[16]); i++) {
                        GameItem material = (GameItem)list.elementAt(i);
                        materials[i] = material;
                        Player.getInstance().bodyItems[material.total] = null;
                     }

                     Sender.getInstance().mergeItems(materials);
                  }

                  this.lastPromoTime = GameUtils.currentTime();
               }

               if(isNotZero(Player.autoCombine?1:0) && isPositive(Inventory.countFreeSlots()) && isNotNegative(compareLong(GameUtils.currentTime() - this.lastGfTime, 500L))) {
                  ObjectList list = Inventory.findItems(numbers[30]);
                  if(greaterOrEqual(list.size(), numbers[16])) {
                     GameItem[] materials = new GameItem[numbers[2]];
                     int i = numbers[0];
                     "".length();
                     if("  ".length() == -" ".length()) {
                        return;
                     }
                     for(; !greaterOrEqual(i, numbers[16]); i++) {
                        GameItem material = (GameItem)list.elementAt(i);
                        materials[i] = material;
                        Player.getInstance().bodyItems[material.total] = null;
                     }

                     Sender.getInstance().mergeItems(materials);
                  }

                  this.lastGfTime = GameUtils.currentTime();
               }

               if(isNotZero(Player.autoTrain?1:0) && isNotZero(Player.autoReturn?1:0) && isZero(Inventory.isWearing(numbers[0])?1:0)
                     && greaterThan(Inventory.countFreeSlots(), numbers[1]) && greaterThan(Player.getInstance().stage, numbers[9]) && lessOrEqual(Player.targetLevel, numbers[32])
                     && isZero(Inventory.countItemsForLevel(Player.targetLevel))) {
                  Settings.openStartupSettings();
                  GameUtils.sleep(2500L);
                  Sender.getInstance().goHome();
                  GameUtils.sleep(2500L);
               }

               if(isNotZero(Player.autoTrain?1:0) && greaterOrEqual(MapManager.mapId, numbers[33]) && lessOrEqual(MapManager.mapId, numbers[34])
                     && greaterThan(Inventory.countFreeSlots(), numbers[1]) && greaterThan(Player.getInstance().stage, numbers[9]) && lessOrEqual(Player.targetLevel, numbers[32])
                     && isZero(Inventory.countItemsForLevel(Player.targetLevel))) {
                  MapManager.moveToMap(numbers[0]);
                  WaitUtils.waitForMap();
               }

               if((!isZero(MapManager.isTrainingMap(MapManager.mapId)?1:0) || isNotZero(MapManager.isShopMap(MapManager.mapId)?1:0))
                     && isNotZero(Player.autoTrain?1:0) && greaterThan(Inventory.countFreeSlots(), numbers[1]) && greaterThan(Player.getInstance().stage, numbers[9])
                     && lessOrEqual(Player.targetLevel, numbers[32]) && isZero(Inventory.countItemsForLevel(Player.targetLevel))) {
                  int option;
                  if(isNotZero(Inventory.isWearing(numbers[0])?1:0)) {
                     option = numbers[1];
                     "".length();
                     if("  ".length() >= "   ".length()) {
                        return;
                     }
                  } else {
                     option = numbers[8];
                  }

                  int pick = option;
                  MenuHelper.enterLevel(numbers[10], numbers[0], numbers[0]);
                  if(equal(Player.targetLevel, numbers[32])) {
                     Sender.getInstance().selectMenu(numbers[16], numbers[24], pick);
                     "".length();
                     if("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25))) {
                        return;
                     }
                  } else {
                     Sender.getInstance().selectMenu(numbers[16], Player.targetLevel / numbers[28], pick);
                  }

                  WaitUtils.waitForMenu();
               }

               if(isNotZero(Settings.debugMode2?1:0)) {
                  int i = numbers[0];
                  "".length();
                  if((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0) {
                     return;
                  }
                  for(; !greaterOrEqual(i, Player.getInstance().bodyItems.length); i++) {
                     GameItem item = Player.getInstance().bodyItems[i];
                     if(isNotZero(Settings.canSchedule(item)?1:0)) {
                        if(isZero(MapManager.isTrainingMap(MapManager.mapId)?1:0) && !isNotZero(MapManager.isShopMap(MapManager.mapId)?1:0)) {
                           if(isZero(item.isSelected?1:0)) {
                              Sender.getInstance().activateItem(item.total);
                              "".length();
                              if(-"   ".length() >= 0) {
                                 return;
                              }
                           }
                           break;
                        }

                        Sender.getInstance().transferItem(item.total, item.kind);
                        "".length();
                        if("   ".length() < "   ".length()) {
                           return;
                        }
                        break;
                     }
                  }
               }

               int freeSlots = Inventory.countFreeSlots();
               if(lessThan(freeSlots, numbers[28]) && isNotZero(Player.autoUpgrade?1:0) && greaterThan(localPlayer.stage, numbers[16]) && isNotZero(Inventory.canUpgrade()?1:0)) {
                  if(isZero(MapManager.isShopMap(MapManager.mapId)?1:0) && isZero(MapManager.isTrainingMap(MapManager.mapId)?1:0)) {
                     Settings.openStartupSettings();
                     GameUtils.sleep(2000L);
                     Sender.getInstance().goHome();
                     WaitUtils.waitForMap();
                     GameUtils.sleep(250L);
                  }

                  if(isNotZero(MapManager.isShopMap(MapManager.mapId)?1:0)) {
                     GameItem capsule;
                     if(isNull(capsule = Inventory.findItem(numbers[5])) && isNull(capsule = Inventory.findItem(numbers[4]))) {
                        if(!isPositive(freeSlots)) {
                           capsule = null;
                           MapManager.requestMap(numbers[35]);
                           int waited = numbers[0];
                           "".length();
                           if(" ".length() <= 0) {
                              return;
                           }
                           // repeat the request every 500 polls until the map is reached
                           while(!equal(MapManager.mapId, numbers[35])) {
                              GameUtils.sleep(10L);
                              waited++;
                              if(greaterOrEqual(waited, numbers[36])) {
                                 MapManager.requestMap(numbers[35]);
                                 waited = numbers[0];
                              }
                           }
                        } else {
                           MenuHelper.enterLevel(numbers[10], numbers[0], numbers[0]);
                           Sender.getInstance().selectMenu(numbers[16], numbers[11], numbers[1]);
                           WaitUtils.waitForMenu();
                           GameUtils.sleep(250L);
                           capsule = Inventory.findItem(numbers[4]);
                           "".length();
                           if(null != null) {
                              return;
                           }
                        }
                     }

                     if(notNull(capsule)) {
                        Sender.getInstance().sendItemCommand(capsule.total, numbers[12]);
                        WaitUtils.waitForMap();
                        GameUtils.sleep(250L);
                     }
                  }

                  if(isNotZero(MapManager.isTrainingMap(MapManager.mapId)?1:0)) {
                     MenuHelper.enterLevel(numbers[11], numbers[1], numbers[1]);
                     WaitUtils.waitForShop();
                     GameUtils.sleep(1000L);
                     ObjectList group = new ObjectList();
                     int stage = numbers[0];
                     "".length();
                     if((0x2d ^ 0x29) <= 0) {
                        return;
                     }
                     stageLoop:
                     for(; !greaterOrEqual(stage, Player.maxStage - numbers[1]); stage++) {
                        group.removeAllElements();
                        int j = numbers[0];
                        "".length();
                        if("   ".length() != "   ".length()) {
                           return;
                        }
                        for(; !greaterOrEqual(j, localPlayer.bodyItems.length); j++) {
                           GameItem item = localPlayer.bodyItems[j];
                           if(notNull(item) && equal(item.owner.itemId, stage)) {
                              group.addElement(item);
                           }
                        }

                        "".length();
                        if((0x61 ^ 0x65) == "   ".length()) {
                           return;
                        }
                        while(!lessThan(group.size(), numbers[10])) {
                           int batch = numbers[1];
                           int level = stage;
                           "".length();
                           if((0x88 ^ 0x8c) == 0) {
                              return;
                           }
                           // double the batch while power and item count allow it
                           for(; lessThan(level, Player.maxStage - numbers[1]) && lessOrEqual(GameData.powerLimits[level], localPlayer.power)
                                 && lessOrEqual(batch << numbers[8], group.size()) && !greaterOrEqual(batch, numbers[13]); batch <<= numbers[8], level++) {}

                           if(equal(batch, numbers[1])) {
                              "".length();
                              if((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b))) {
                                 return;
                              }
                              break stageLoop;
                           }

                           GameData.selectedItems = new GameItem[numbers[2]];
                           int k = numbers[0];
                           "".length();
                           if(-(0xa2 ^ 0xa7) >= 0) {
                              return;
                           }
                           for(; !greaterOrEqual(k, batch); k++) {
                              GameItem item = (GameItem)group.elementAt(numbers[0]);
                              GameData.selectedItems[k] = item;
                              localPlayer.bodyItems[item.total] = null;
                              group.removeElementAt(numbers[0]);
                           }

                           Sender.getInstance().fuseItems(GameData.selectedItems);
                           WaitUtils.waitForResult();
                           if(notNull(GameData.selectedItems[numbers[0]])) {
                              localPlayer.bodyItems[GameData.selectedItems[numbers[0]].total] = GameData.selectedItems[numbers[0]];
                           }
                        }
                     }

                     ItemPanel.refresh();
                     if(isNull(Player.getInstance().attachments)) {
                        Sender.getInstance().openPanel(numbers[10]);
                        WaitUtils.waitForPanel();
                        GameUtils.sleep(250L);
                     }

                     MenuHelper.enterLevel(numbers[12], numbers[0], numbers[0]);
                     int remaining = Inventory.countUpgradeSlots();
                     int j = numbers[0];
                     "".length();
                     if((4 ^ 0) == -" ".length()) {
                        return;
                     }
                     for(; !greaterOrEqual(j, localPlayer.bodyItems.length); j++) {
                        GameItem item = localPlayer.bodyItems[j];
                        if(notNull(item) && equal(item.owner.itemId, Player.maxStage - numbers[1]) && isPositive(remaining)) {
                           Sender.getInstance().depositItem(item.total);
                           remaining--;
                        }
                     }

                     Sender.getInstance().confirm();
                     Settings.openStartupSettings();
                     GameUtils.sleep(2000L);
                     Sender.getInstance().goHome();
                     WaitUtils.waitForMap();
                     GameUtils.sleep(1000L);
                  }
               }
            }

            if(isNotZero(Settings.animated?1:0) && isNotZero(Settings.matchesSchedule()?1:0) && isNotNegative(compareLong(Tools.now() - this.lastMarkTime, 60000L))) {
               Sender.getInstance().sendGlobalChat(AutoChat.name);
               this.lastMarkTime = Tools.now();
            }

            if(isNotZero(AutoChat.enabled?1:0) && isPositive(compareLong(Tools.now() - this.lastAutoChatTime, AutoChat.count * 60000L))) {
               Sender.getInstance().sendGlobalChat(AutoChat.name);
               this.lastAutoChatTime = Tools.now();
            }

            if(isNotZero(Settings.bypass?1:0) && greaterOrEqual(localPlayer.direction, Settings.bigStep)
                  && isNotNegative(compareLong(System.currentTimeMillis() - this.lastRefreshTime, 1000L))) {
               GameItem item = Inventory.findItem(numbers[37]);
               if(notNull(item)) {
                  Sender.getInstance().useItem(item.total);
               }

               this.lastRefreshTime = System.currentTimeMillis();
            }

            if(isPositive(Settings.headBuffer.size()) && isNotNegative(compareLong(GameUtils.currentTime() - this.lastAlertTime, 5000L))) {
               int i = numbers[0];
               "".length();
               if(" ".length() < 0) {
                  return;
               }
               for(; !greaterOrEqual(i, Settings.headBuffer.size()); i++) {
                  ItemTemplate template = ItemTemplates.findItem((short)((Integer)Settings.headBuffer.elementAt(i)).intValue());
                  if(notNull(template) && isZero(Inventory.hasEffect(template.price)?1:0)) {
                     int index = Inventory.findItemIndex(template.itemId);
                     if(notEqual(index, numbers[6])) {
                        Sender.getInstance().useItem(index);
                     }
                  }
               }

               this.lastAlertTime = GameUtils.currentTime();
            }

            if(isNotZero(Settings.advanced?1:0)) {
               int best = numbers[7];
               GroundItem nearest = null;
               int i = numbers[0];
               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
               for(; !greaterOrEqual(i, GameData.groundItems.size()); i++) {
                  GroundItem ground = (GroundItem)GameData.groundItems.elementAt(i);
                  int distance = Tools.intDistance(Player.getInstance().posX, Player.getInstance().posY, ground.posX, ground.posY);
                  if((!notEqual(best, numbers[6]) || lessOrEqual(distance, best)) && isNotZero(Settings.shouldShow(ground.parent)?1:0) && (!lessOrEqual(Inventory.countFreeSlots(), numbers[8])
                        || !notEqual(ground.parent.level, numbers[38])
                        || isNotZero(ground.parent.stackable?1:0) && isNotZero(Inventory.hasItem(ground.parent.itemId)?1:0))) {
                     nearest = ground;
                     best = distance;
                  }
               }

               if(notNull(nearest)) {
                  Sender.getInstance().pickUp(nearest.kindId);
                  GameUtils.sleep(50L);
               }
            }

            if(notNull(this.state) && isNotZero(Settings.labelsEnabled?1:0)
                  && isNotNegative(compareLong(Player.getInstance().deadline * 100L / GameData.expTable[Player.getInstance().abCount], 98L))) {
               getInstance().clearState();
               GameUtils.showMessage(strings[numbers[24]]);
            }

            if(notNull(Settings.homeUrl) && isNotNegative(compareLong(GameUtils.currentTime() - this.lastChatTime, 2000L))) {
               if(isNotZero(Player.getInstance().animName.equals(Settings.homeUrl)?1:0)) {
                  if(isZero(GameData.partyMembers.size())) {
                     Sender.getInstance().createParty();
                     GameUtils.showMessage(strings[numbers[26]]);
                     "".length();
                     if(" ".length() <= 0) {
                        return;
                     }
                  } else if(!isZero(GameUtils.isPartyLeader()?1:0)) {
                     int i = numbers[0];
                     "".length();
                     if("  ".length() < " ".length()) {
                        return;
                     }
                     for(; !greaterOrEqual(i, Settings.cacheBucket.size()); i++) {
                        String name = (String)Settings.cacheBucket.elementAt(i);
                        if(isZero(GameUtils.hasPartyMember(name)?1:0)) {
                           Sender.getInstance().inviteToParty(name);
                           GameUtils.showMessage(strings[numbers[28]] + name + strings[numbers[39]]);
                           GameUtils.sleep(100L);
                        }
                     }

                     "".length();
                     if(" ".length() <= -" ".length()) {
                        return;
                     }
                  } else {
                     Sender.getInstance().leaveParty();
                     GameUtils.showMessage(strings[numbers[16]]);
                     "".length();
                     if((" ".length() ^ (0x65 ^ 0x61)) <= 0) {
                        return;
                     }
                  }
               } else if(isZero(GameData.partyMembers.size())) {
                  Sender.getInstance().requestJoinParty(Settings.homeUrl);
                  GameUtils.showMessage(strings[numbers[40]] + Settings.homeUrl);
                  "".length();
                  if(-"   ".length() > 0) {
                     return;
                  }
               } else if(isZero(GameUtils.isLedBy(Settings.homeUrl)?1:0)) {
                  Sender.getInstance().leaveParty();
                  GameUtils.showMessage(strings[numbers[41]]);
               }

               this.lastChatTime = GameUtils.currentTime();
            }

            long elapsed = GameUtils.currentTime() - loopStart;
            if(isNotNegative(compareLong(elapsed, 50L))) {
               GameUtils.sleep(1L);
               "".length();
               if("   ".length() < 0) {
                  return;
               }
               continue;
            }

            GameUtils.sleep(50L - elapsed);
         } catch (Exception ex) {
            StackTraceElement[] stackTrace;
            int length = (stackTrace = ex.getStackTrace()).length;
            int i = numbers[0];
            "".length();
            if(" ".length() <= 0) {
               return;
            }
            for(; !greaterOrEqual(i, length); i++) {
               StackTraceElement element = stackTrace[i];
               System.out.println(element);
            }

            GameUtils.sleep(50L);
            continue;
         }
         "".length();
         if(((0xec ^ 0x9a ^ (0x87 ^ 0xbe)) & (0x7f ^ 0x58 ^ (0xd0 ^ 0xb8) ^ -" ".length()))
               >= (43 + 57 - 77 + 106 ^ 61 + 119 - 95 + 48)) {
            return;
         }
      }

   }

   public void clearState() {
      this.state = null;
   }

   public void startServer(boolean enabled, boolean repeat) {
      this.serverState = new ServerState(enabled, repeat);
      this.state = this.serverState;
   }

   public void startLobby() {
      this.lobbyState = new LobbyState();
      this.state = this.lobbyState;
   }

   public void startChat(String message) {
      this.chatState = new ChatState(message);
      this.state = this.chatState;
   }

   public void startSession(String name, int mapId, int zoneId, int x, int y) {
      this.serverSession = new SessionState(name, mapId, zoneId, x, y);
      this.state = this.serverSession;
   }

   public void startBattle(int mapId, int zoneId, int targetId, boolean autoMode) {
      this.battleState = new BattleState(mapId, zoneId, targetId);
      this.battleState.autoMode = autoMode;
      this.state = this.battleState;
   }

   public void startDungeon(int level) {
      this.dungeonState = new DungeonState(level);
      this.state = this.dungeonState;
   }

   public void startGame() {
      GameState.previous = this.state;
      this.gameState = new GameState();
      this.state = this.gameState;
   }

   public void startOffline() {
      this.offlineState = new OfflineState();
      this.state = this.offlineState;
   }

   public boolean hasState() {
      return notNull(this.state)?numbers[1] != 0:numbers[0] != 0;
   }

   public String getStateLabel() {
      return isNull(this.state)?strings[numbers[0]]:this.state.getName();
   }

   private boolean tryJoinGroup() {
      if(isNotZero(Settings.networkReady?1:0) && isNotZero(MapManager.canHunt(MapManager.mapId)?1:0) && !isNegative(compareTime(Tools.now() - this.lastRetryTime, 60000L))) {
         Player player = Player.getInstance();
         if(isNotZero(this.waiting?1:0)) {
            if(equal(MapManager.mapId, numbers[42])) {
               MapManager.moveToMap(numbers[0]);
               WaitUtils.waitForMap();
               GameUtils.sleep(1000L);
            }

            if(isZero(this.targetLocked?1:0)) {
               Mob found = null;
               int i = numbers[0];
               "".length();
               if(-"  ".length() >= 0) {
                  return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
               }
               while(!greaterOrEqual(i, GameData.mobs.size())) {
                  Mob mob = (Mob)GameData.mobs.elementAt(i);
                  if(!isPositive(mob.health2) || !isNotZero(mob.state) || !isZero(mob.colorIndex) || !isZero(mob.active3?1:0)) {
                     i++;
                     continue;
                  }
                  found = mob;
                  "".length();
                  if(-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0) {
                     return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37)
                           & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
                  }
                  break;
               }

               if(isNull(found)) {
                  return numbers[1] != 0;
               }

               this.target = found;
               this.targetLocked = numbers[1] != 0;
            }

            if(notNull(this.target) && isPositive(this.target.health2) && isNotZero(this.target.state) && !isPositive(compareTime(Tools.now() - this.lastSelectTime, 15000L))) {
               if(isPositive(this.target.colorIndex)) {
                  this.target = null;
                  this.targetLocked = numbers[0] != 0;
                  return numbers[1] != 0;
               }

               if(isPositive(compareDouble(Tools.distance(player.posX, player.posY, this.target.anchorX2, this.target.targetY), 72.0))) {
                  MapManager.walkTo(this.target.posX, this.target.posY);
                  "".length();
                  GameUtils.sleep(250L);
               }

               ObjectList mobs = new ObjectList();
               mobs.addElement(this.target);
               Sender.getInstance().selectSkill(player.attackInfo.skill.id);
               Sender.getInstance().attack(mobs, new ObjectList(), numbers[1]);
               player.attackInfo.attacking = numbers[1] != 0;
               player.attackInfo.lastAttackTime = Tools.now();
               GameUtils.sleep(player.attackInfo.delay + 35L);
               return numbers[1] != 0;
            }

            this.waiting = numbers[0] != 0;
            this.targetLocked = numbers[0] != 0;
            this.target = null;
            this.lastSelectTime = 0L;
            this.lastRetryTime = Tools.now();
            return numbers[0] != 0;
         }

         this.waiting = numbers[1] != 0;
         this.targetLocked = numbers[0] != 0;
         this.target = null;
         this.targetX = player.posX;
         this.targetY = player.posY;
         this.lastSelectTime = Tools.now();
         return numbers[1] != 0;
      }

      return numbers[0] != 0;
   }

   public static void cinitclone() {
      initNumbers();
      initStrings();
      instance = null;
      reloadRequested = numbers[0] != 0;
   }

   public static void clears() {
      strings = null;
      instance = null;
      numbers = null;
      reloadRequested = false;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static int compareDouble(double left, double right) {
      return left > right?1:(left == right?0:-1);
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean isNotZero(int value) {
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

   private static int compareTime(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static void initNumbers() {
      numbers = new int[44];
      numbers[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
      numbers[1] = " ".length();
      numbers[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
      numbers[3] = 0x21 ^ 0x61;
      numbers[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
      numbers[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
      numbers[6] = -" ".length();
      numbers[7] = 0x6c ^ 8;
      numbers[8] = "  ".length();
      numbers[9] = "   ".length();
      numbers[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
      numbers[11] = 0x87 ^ 0x81;
      numbers[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
      numbers[13] = 0x43 ^ 0x53;
      numbers[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
      numbers[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
      numbers[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
      numbers[17] = ~0x120e & 0x25bfe;
      numbers[18] = ~0x3010 & 0x3f6dc;
      numbers[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
      numbers[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
      numbers[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
      numbers[22] = ~0x1d4d & 0x1f7fcd;
      numbers[23] = ~0x438 & 0x3d377e;
      numbers[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
      numbers[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
      numbers[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
      numbers[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
      numbers[28] = 0x2b ^ 0x21;
      numbers[29] = ~0x808 & 0x9cf;
      numbers[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
      numbers[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
      numbers[32] = 0xf4 ^ 0xc6;
      numbers[33] = 25 + 14 - 17 + 112;
      numbers[34] = 97 + 9 - 47 + 78;
      numbers[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
      numbers[36] = ~0x4a03 & 0x4bf7;
      numbers[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
      numbers[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
      numbers[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
      numbers[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
      numbers[41] = 6 ^ 0xb;
      numbers[42] = 52 + 109 - 85 + 62;
      numbers[43] = 0xcd ^ 0xc3;
   }

   private static void initStrings() {
      strings = new String[numbers[43]];
      strings[numbers[0]] = "";
      strings[numbers[1]] = "@";
      strings[numbers[8]] = " callPK ";
      strings[numbers[9]] = " ";
      strings[numbers[10]] = " ";
      strings[numbers[12]] = "khu ";
      strings[numbers[11]] = " ";
      strings[numbers[24]] = "Kích hoạt giữ level";
      strings[numbers[26]] = "Tạo nhóm!";
      strings[numbers[16]] = "Rời nhóm!";
      strings[numbers[28]] = "Mời: ";
      strings[numbers[39]] = " vào nhóm!";
      strings[numbers[40]] = "Xin gia nhập nhóm: ";
      strings[numbers[41]] = "Rời nhóm!";
   }
}
