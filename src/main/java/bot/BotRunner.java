package bot;

public class BotRunner implements Runnable {
   private Thread worker = null;
   public MapTask mapTask = null;
   public LoginState loginState = null;
   public MoveState moveState = null;
   public GameState gameState = null;
   public ScriptState scriptState = null;
   public IdleState idleState = null;
   public MapState mapState = null;
   public FightState fightState = null;
   private long lastPingTime;
   public static boolean paused;
   private long lastAlertTime;
   private long lastCheckTime;
   private long lastSkillTime;
   private int targetX;
   private int targetY;
   private boolean waiting;
   private boolean selecting;
   private Monster currentMonster;
   private long lastSelectCheckTime;
   public long sessionTime;
   private long lastPickupTime;
   public boolean running;
   private static BotRunner instance;
   public long currentMapId;
   private long lastTeamScanTime;
   private long lastRefreshTime;
   private int pendingCount;
   private long unusedTime;
   private long lastRetryTime;
   private long lastMessageTime;
   private int retryCount;
   private long lastNotifyTime;
   private long lastChatTime;
   private long lastSpecialTime;
   public BotState currentState;
   private static String[] strings;
   private static int[] constants;

   static {
      Static.regClass(119);
      initStatics();
   }

   // Integer constants are computed at runtime from obfuscated expressions.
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

   public static BotRunner getInstance() {
      if (isNull(instance)) {
         instance = new BotRunner();
      }

      return instance;
   }

   public void setLoginState(String account) {
      this.loginState = new LoginState(account);
      this.currentState = this.loginState;
   }

   private static boolean isNonPositive(int value) {
      boolean result;
      if (value <= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isNull(Object value) {
      boolean result;
      if (value == null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private boolean handleParty() {
      if (isNonZero(Settings.huntEnabled ? 1 : 0) && isNonZero(MapManager.isInView(MapManager.flagMask) ? 1 : 0) && !isNegative(compareTimes(MathUtil.now() - this.lastRetryTime, 60000L))) {
         Player player = Player.getInstance();
         if (isNonZero(this.waiting ? 1 : 0)) {
            if (equalInts(MapManager.flagMask, constants[42])) {
               MapManager.scrollToMarker(constants[0]);
               ResponseWaiter.waitReady();
               BotUtil.sleep(1000L);
            }

            if (isZero(this.selecting ? 1 : 0)) {
               Monster target = null;
               int index = constants[0];
               "".length();
               if (-"  ".length() >= 0) {
                  return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
               }

               while(!isAtLeast(index, GameData.monsters.size())) {
                  Monster monster = (Monster)GameData.monsters.elementAt(index);
                  if (isPositive(monster.health2) && isNonZero(monster.state) && isZero(monster.ammo) && isZero(monster.attacking ? 1 : 0)) {
                     target = monster;
                     "".length();
                     if (-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0) {
                        return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37) & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
                     }
                     break;
                  }

                  ++index;
               }

               if (isNull(target)) {
                  return constants[1] != 0;
               }

               this.currentMonster = target;
               this.selecting = constants[1] != 0;
            }

            if (isNotNull(this.currentMonster) && isPositive(this.currentMonster.health2) && isNonZero(this.currentMonster.state) && !isPositive(compareTimes(MathUtil.now() - this.lastSelectCheckTime, 15000L))) {
               if (isPositive(this.currentMonster.ammo)) {
                  this.currentMonster = null;
                  this.selecting = constants[0] != 0;
                  return constants[1] != 0;
               }

               if (isPositive(compare(MathUtil.distance(player.posX, player.posY, this.currentMonster.goalX, this.currentMonster.targetY), 72.0D))) {
                  MapManager.tryMoveTo(this.currentMonster.posX, this.currentMonster.posY);
                  "".length();
                  BotUtil.sleep(250L);
               }

               GameVector targets = new GameVector();
               targets.addElement(this.currentMonster);
               Service.getInstance().selectSkill(player.currentRegion.info.id);
               Service.getInstance().attack(targets, new GameVector(), constants[1]);
               player.currentRegion.used = constants[1] != 0;
               player.currentRegion.lastUseTime = MathUtil.now();
               BotUtil.sleep(player.currentRegion.cooldown + 35L);
               return constants[1] != 0;
            }

            this.waiting = constants[0] != 0;
            this.selecting = constants[0] != 0;
            this.currentMonster = null;
            this.lastSelectCheckTime = 0L;
            this.lastRetryTime = MathUtil.now();
            return constants[0] != 0;
         }

         this.waiting = constants[1] != 0;
         this.selecting = constants[0] != 0;
         this.currentMonster = null;
         this.targetX = player.posX;
         this.targetY = player.posY;
         this.lastSelectCheckTime = MathUtil.now();
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   private static boolean lessOrEqual(int first, int second) {
      boolean result;
      if (first <= second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isZero(int value) {
      boolean result;
      if (value == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public void startMapTask(String name, int mapId, int zone, int x, int y) {
      this.mapTask = new MapTask(name, mapId, zone, x, y);
      this.currentState = this.mapTask;
   }

   private static int compare(double first, double second) {
      int result;
      if (first > second) {
         result = 1;
      } else if (first == second) {
         result = 0;
      } else {
         result = -1;
      }

      return result;
   }

   public BotRunner() {
      this.currentState = null;
      this.worker = null;
      this.mapTask = null;
      this.loginState = null;
      this.moveState = null;
      this.gameState = null;
      this.scriptState = null;
      this.idleState = null;
      this.mapState = null;
      this.fightState = null;
      this.running = constants[0] != 0;
   }

   public void startIdle() {
      this.idleState = new IdleState();
      this.currentState = this.idleState;
   }

   private static boolean notEqual(int first, int second) {
      boolean result;
      if (first != second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public void run() {
      "".length();
      if ("  ".length() != (0x121 ^ 0x125)) {
         while(!isZero(this.running ? 1 : 0)) {
            try {
               long startTime = BotUtil.currentTime();
               Player player = Player.getInstance();
               if (isZero(GameData.isBusy() ? 1 : 0) && isPositive(compareLong(MathUtil.now() - this.lastPingTime, 1000L))) {
                  int x = player.posX;
                  int y = player.posY;
                  if (isZero(MapManager.hasTileFlag(x, y - constants[2], constants[3]) ? 1 : 0)) {
                     Service.getInstance().sendPosition(x, y - constants[2]);
                  }

                  Service.getInstance().sendPosition(x, y);
                  this.lastPingTime = MathUtil.now();
               }

               if (isNotNull(this.currentState)) {
                  if (isNonZero(ExpSettings.enabled ? 1 : 0) && isZero(this.currentState instanceof MapState ? 1 : 0) && isNotNegative(compareLong(Player.getInstance().bonusTime * 100L / GameData.expTable[Player.getInstance().altIndex], ExpSettings.percent))) {
                     this.startMapState();
                  }

                  if (isZero(this.handleParty() ? 1 : 0)) {
                     this.currentState.update();
                     if (isNonZero(this.currentState.isFinished() ? 1 : 0) && (!isNonPositive(this.targetX) || isPositive(this.targetY))) {
                        MapManager.moveTo(this.targetX, this.targetY);
                        "".length();
                        this.targetX = this.targetY = constants[0];
                     }
                  }

                  if (isNonZero(Settings.autoChangeZone ? 1 : 0) && (!isZero(Inventory.hasItem(constants[4]) ? 1 : 0) || isNonZero(Inventory.hasItem(constants[5]) ? 1 : 0)) && isPositive(compareLong(MathUtil.now() - this.lastCheckTime, 6000L))) {
                     int index = constants[0];
                     "".length();
                     if (-(0x60 ^ 0x64) > 0) {
                        return;
                     }

                     for(; !isAtLeast(index, GameData.players.size()); ++index) {
                        Player otherPlayer = (Player)GameData.players.elementAt(index);
                        long delay;
                        if (isNonZero(Settings.callPkEnabled ? 1 : 0)) {
                           delay = 10000L;
                           "".length();
                           if ("  ".length() > "  ".length()) {
                              return;
                           }
                        } else {
                           delay = 30000L;
                        }

                        long timeout = delay;
                        if (isPositive(compareLong(MathUtil.now() - otherPlayer.createdAt, timeout))) {
                           int itemIndex = Inventory.indexOfItem(constants[4]);
                           if (equalInts(itemIndex, constants[6])) {
                              itemIndex = Inventory.indexOfItem(constants[5]);
                           }

                           Service.getInstance().changeZone(MapManager.dirty, itemIndex);
                           this.lastCheckTime = MathUtil.now();
                           ResponseWaiter.waitReady();
                        }
                     }
                  }

                  if (isNonZero(Settings.callPkEnabled ? 1 : 0)) {
                     Player target = Settings.getPkTarget();
                     if (isNotNull(target) && isPositive(compareLong(MathUtil.now() - this.lastSkillTime, 10000L))) {
                        int index = constants[0];
                        "".length();
                        if ("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45)) {
                           return;
                        }

                        for(; !isAtLeast(index, Settings.pkCallNames.size()); ++index) {
                           String name = (String)Settings.pkCallNames.elementAt(index);
                           String message = String.valueOf((new StringBuilder(strings[constants[1]])).append(MathUtil.randomBelow(constants[7])).append(strings[constants[8]]).append(MapManager.flagMask).append(strings[constants[9]]).append(MapManager.dirty).append(strings[constants[10]]).append(target.labelText));
                           Service.getInstance().chatTo(name, message);
                           MathUtil.sleep(50L);
                        }

                        this.lastSkillTime = MathUtil.now();
                     }
                  }

                  if (equalInts(MapManager.flagMask, this.currentState.mapId) && equalInts(MapManager.dirty, this.currentState.zone) && isNonZero(this.currentState instanceof MoveState ? 1 : 0) && greaterThan(GameData.party.size(), constants[1]) && equalInts(((PartyMember)GameData.party.firstElement()).id, Player.getInstance().charId)) {
                     int found = constants[0];
                     int memberIndex = constants[1];
                     "".length();
                     if ("   ".length() == 0) {
                        return;
                     }

                     while(!isAtLeast(memberIndex, GameData.party.size())) {
                        PartyMember member = (PartyMember)GameData.party.elementAt(memberIndex);
                        if (isNull(member.target) && equalInts(member.kind, constants[11])) {
                           found = constants[1];
                           "".length();
                           if ("   ".length() != "   ".length()) {
                              return;
                           }
                           break;
                        }

                        ++memberIndex;
                     }

                     if (isNonZero(found) && isPositive(compareLong(System.currentTimeMillis() - this.lastAlertTime, 10000L))) {
                        Service.getInstance().sendChat(String.valueOf((new StringBuilder(strings[constants[12]])).append(this.currentState.zone).append(strings[constants[11]]).append(this.currentState.mapId)));
                        this.lastAlertTime = System.currentTimeMillis();
                     }
                  }

                  if (isNonZero(paused ? 1 : 0) && isNonZero(Player.paused2 ? 1 : 0)) {
                     paused = constants[0] != 0;
                     Settings.returnToTown();
                  }

                  if (isNonZero(Player.autoHealth ? 1 : 0) && lessThan(Player.getInstance().currentHealth, Player.getInstance().baseSpeed * Player.credits / constants[7]) && isPositive(compareLong(BotUtil.currentTime() - Player.getInstance().lastShotTime, 3000L))) {
                     Inventory.useItem(constants[13]);
                     Player.getInstance().lastShotTime = BotUtil.currentTime();
                  }

                  if (isNonZero(Player.autoLoot ? 1 : 0) && lessThan(Player.getInstance().cooldown, Player.getInstance().dataOffset * Player.baseLimit / constants[7]) && isNotNegative(compareLong(BotUtil.currentTime() - Player.getInstance().lastUpdate, 500L))) {
                     Inventory.useItem(constants[14]);
                     Player.getInstance().lastUpdate = BotUtil.currentTime();
                  }

                  if (isNonZero(Player.fogEnabled ? 1 : 0) && isZero(Inventory.hasEquipped(constants[0]) ? 1 : 0) && isNotNegative(compareLong(BotUtil.currentTime() - Player.getInstance().longB, 1000L))) {
                     Item[] items;
                     int count = (items = Player.getInstance().buffer).length;
                     int index = constants[0];
                     "".length();
                     if ("  ".length() == (0x5a ^ 0x5e)) {
                        return;
                     }

                     while(!isAtLeast(index, count)) {
                        Item item = items[index];
                        if (isNotNull(item) && equalInts(item.template.type, constants[15]) && equalInts(item.template.level, Player.bandValue)) {
                           Service.getInstance().useItem(item.index);
                           "".length();
                           if (-" ".length() < -" ".length()) {
                              return;
                           }
                           break;
                        }

                        ++index;
                     }

                     Player.getInstance().longB = BotUtil.currentTime();
                  }

                  if (isPositive(Settings.upgradeItems.size())) {
                     // Required money and material count per upgrade step.
                     int[] costValues = new int[constants[16]];
                     costValues[constants[0]] = constants[17];
                     costValues[constants[1]] = constants[18];
                     costValues[constants[8]] = constants[19];
                     costValues[constants[9]] = constants[20];
                     costValues[constants[10]] = constants[21];
                     costValues[constants[12]] = constants[22];
                     costValues[constants[11]] = constants[23];
                     costValues[constants[24]] = constants[25];
                     costValues[constants[26]] = constants[27];
                     int[] costs = costValues;
                     byte[] countValues = new byte[constants[16]];
                     countValues[constants[0]] = (byte)constants[9];
                     countValues[constants[1]] = (byte)constants[12];
                     countValues[constants[8]] = (byte)constants[16];
                     countValues[constants[9]] = (byte)constants[10];
                     countValues[constants[10]] = (byte)constants[24];
                     countValues[constants[12]] = (byte)constants[28];
                     countValues[constants[11]] = (byte)constants[12];
                     countValues[constants[24]] = (byte)constants[24];
                     countValues[constants[26]] = (byte)constants[16];
                     byte[] counts = countValues;
                     int index = constants[0];
                     "".length();
                     if ("   ".length() == 0) {
                        return;
                     }

                     while(!isAtLeast(index, Settings.upgradeItems.size())) {
                        Item item = (Item)Settings.upgradeItems.elementAt(index);
                        int step = item.findValue();
                        if (equalInts(step, constants[6])) {
                           item.lastTime = BotUtil.currentTime() - 1500L;
                           item.selected = constants[1] != 0;
                           Service.getInstance().requestItem(constants[9], item.index);
                           "".length();
                           if (" ".length() == 0) {
                              return;
                           }
                        } else if (isNonZero(item.selected ? 1 : 0)) {
                           if (!isNonPositive(compareLong(BotUtil.currentTime() - item.lastTime, 2000L)) || lessThan(item.phase, step)) {
                              item.selected = constants[0] != 0;
                              "".length();
                              if ("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d)) & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length()))) {
                                 return;
                              }
                           }
                        } else if (isNotNegative(step) && lessThan(step, constants[16])) {
                           int materialId;
                           if (lessThan(step, constants[9])) {
                              materialId = constants[29];
                              "".length();
                              if (-" ".length() > "   ".length()) {
                                 return;
                              }
                           } else if (lessThan(step, constants[11])) {
                              materialId = constants[30];
                              "".length();
                              if (-" ".length() > " ".length()) {
                                 return;
                              }
                           } else {
                              materialId = constants[31];
                           }

                           GameVector stones = Inventory.itemsOf(materialId);
                           int cost = costs[step];
                           byte needed = counts[step];
                           if (isAtLeast(Player.getInstance().countU, cost) && isAtLeast(stones.size(), needed)) {
                              Item[] materials = new Item[constants[2]];
                              int materialIndex = constants[0];
                              "".length();
                              if (((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0) {
                                 return;
                              }

                              while(!isAtLeast(materialIndex, needed)) {
                                 Item material = (Item)stones.lastElement();
                                 materials[materialIndex] = material;
                                 Player.getInstance().buffer[material.index] = null;
                                 stones.removeElementAt(stones.size() - constants[1]);
                                 ++materialIndex;
                              }

                              Service.getInstance().upgradeItem(item, materials);
                              item.selected = constants[1] != 0;
                              item.phase = step;
                              item.lastTime = BotUtil.currentTime();
                              item.items.removeAllElements();
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           }
                        } else {
                           Settings.upgradeItems.removeElementAt(index--);
                        }

                        ++index;
                     }
                  }

                  if (isNonZero(Player.autoExchangeFirst ? 1 : 0) && isPositive(Inventory.freeSlots()) && isNotNegative(compareLong(BotUtil.currentTime() - this.lastSpecialTime, 500L))) {
                     GameVector stones = Inventory.itemsOf(constants[29]);
                     if (isAtLeast(stones.size(), constants[16])) {
                        Item[] materials = new Item[constants[2]];
                        int index = constants[0];
                        "".length();
                        if (-"  ".length() >= 0) {
                           return;
                        }

                        while(!isAtLeast(index, constants[16])) {
                           Item item = (Item)stones.elementAt(index);
                           materials[index] = item;
                           Player.getInstance().buffer[item.index] = null;
                           ++index;
                        }

                        Service.getInstance().exchangeItems(materials);
                     }

                     this.lastSpecialTime = BotUtil.currentTime();
                  }

                  if (isNonZero(Player.autoExchangeSecond ? 1 : 0) && isPositive(Inventory.freeSlots()) && isNotNegative(compareLong(BotUtil.currentTime() - this.lastTeamScanTime, 500L))) {
                     GameVector stones = Inventory.itemsOf(constants[30]);
                     if (isAtLeast(stones.size(), constants[16])) {
                        Item[] materials = new Item[constants[2]];
                        int index = constants[0];
                        "".length();
                        if ("  ".length() == -" ".length()) {
                           return;
                        }

                        while(!isAtLeast(index, constants[16])) {
                           Item item = (Item)stones.elementAt(index);
                           materials[index] = item;
                           Player.getInstance().buffer[item.index] = null;
                           ++index;
                        }

                        Service.getInstance().exchangeItems(materials);
                     }

                     this.lastTeamScanTime = BotUtil.currentTime();
                  }

                  if (isNonZero(Player.autoReturn ? 1 : 0) && isNonZero(Player.isDone ? 1 : 0) && isZero(Inventory.hasEquipped(constants[0]) ? 1 : 0) && greaterThan(Inventory.freeSlots(), constants[1]) && greaterThan(Player.getInstance().cooldown2, constants[9]) && lessOrEqual(Player.bandValue, constants[32]) && isZero(Inventory.countForLevel(Player.bandValue))) {
                     Settings.returnToTown();
                     BotUtil.sleep(2500L);
                     Service.getInstance().sendReturn();
                     BotUtil.sleep(2500L);
                  }

                  if (isNonZero(Player.autoReturn ? 1 : 0) && isAtLeast(MapManager.flagMask, constants[33]) && lessOrEqual(MapManager.flagMask, constants[34]) && greaterThan(Inventory.freeSlots(), constants[1]) && greaterThan(Player.getInstance().cooldown2, constants[9]) && lessOrEqual(Player.bandValue, constants[32]) && isZero(Inventory.countForLevel(Player.bandValue))) {
                     MapManager.scrollToMarker(constants[0]);
                     ResponseWaiter.waitReady();
                  }

                  if ((!isZero(MapManager.checkConfig(MapManager.flagMask) ? 1 : 0) || isNonZero(MapManager.isSolid(MapManager.flagMask) ? 1 : 0)) && isNonZero(Player.autoReturn ? 1 : 0) && greaterThan(Inventory.freeSlots(), constants[1]) && greaterThan(Player.getInstance().cooldown2, constants[9]) && lessOrEqual(Player.bandValue, constants[32]) && isZero(Inventory.countForLevel(Player.bandValue))) {
                     int choice;
                     if (isNonZero(Inventory.hasEquipped(constants[0]) ? 1 : 0)) {
                        choice = constants[1];
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                           return;
                        }
                     } else {
                        choice = constants[8];
                     }

                     int option = choice;
                     Npc.attack(constants[10], constants[0], constants[0]);
                     if (equalInts(Player.bandValue, constants[32])) {
                        Service.getInstance().openMenu(constants[16], constants[24], option);
                        "".length();
                        if ("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25))) {
                           return;
                        }
                     } else {
                        Service.getInstance().openMenu(constants[16], Player.bandValue / constants[28], option);
                     }

                     ResponseWaiter.waitMenu();
                  }

                  if (isNonZero(Settings.itemFilterEnabled ? 1 : 0)) {
                     int index = constants[0];
                     "".length();
                     if ((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0) {
                        return;
                     }

                     while(!isAtLeast(index, Player.getInstance().buffer.length)) {
                        Item item = Player.getInstance().buffer[index];
                        if (isNonZero(Settings.isWanted(item) ? 1 : 0)) {
                           if (isZero(MapManager.checkConfig(MapManager.flagMask) ? 1 : 0) && !isNonZero(MapManager.isSolid(MapManager.flagMask) ? 1 : 0)) {
                              if (isZero(item.locked ? 1 : 0)) {
                                 Service.getInstance().dropItem(item.index);
                                 "".length();
                                 if (-"   ".length() >= 0) {
                                    return;
                                 }
                              }
                           } else {
                              Service.getInstance().sellItem(item.index, item.quantity);
                              "".length();
                              if ("   ".length() < "   ".length()) {
                                 return;
                              }
                           }
                           break;
                        }

                        ++index;
                     }
                  }

                  int freeSlots = Inventory.freeSlots();
                  if (lessThan(freeSlots, constants[28]) && isNonZero(Player.autoCombineStones ? 1 : 0) && greaterThan(player.cooldown2, constants[16]) && isNonZero(Inventory.hasStones() ? 1 : 0)) {
                     if (isZero(MapManager.isSolid(MapManager.flagMask) ? 1 : 0) && isZero(MapManager.checkConfig(MapManager.flagMask) ? 1 : 0)) {
                        Settings.returnToTown();
                        BotUtil.sleep(2000L);
                        Service.getInstance().sendReturn();
                        ResponseWaiter.waitReady();
                        BotUtil.sleep(250L);
                     }

                     if (isNonZero(MapManager.isSolid(MapManager.flagMask) ? 1 : 0)) {
                        Item item;
                        if (isNull(item = Inventory.findItem(constants[5])) && isNull(item = Inventory.findItem(constants[4]))) {
                           if (!isPositive(freeSlots)) {
                              item = null;
                              MapManager.loadLevel(constants[35]);
                              int waitCount = constants[0];
                              "".length();
                              if (" ".length() <= 0) {
                                 return;
                              }

                              while(!equalInts(MapManager.flagMask, constants[35])) {
                                 BotUtil.sleep(10L);
                                 ++waitCount;
                                 if (isAtLeast(waitCount, constants[36])) {
                                    MapManager.loadLevel(constants[35]);
                                    waitCount = constants[0];
                                 }
                              }
                           } else {
                              Npc.attack(constants[10], constants[0], constants[0]);
                              Service.getInstance().openMenu(constants[16], constants[11], constants[1]);
                              ResponseWaiter.waitMenu();
                              BotUtil.sleep(250L);
                              item = Inventory.findItem(constants[4]);
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           }
                        }

                        if (isNotNull(item)) {
                           Service.getInstance().useItemOption(item.index, constants[12]);
                           ResponseWaiter.waitReady();
                           BotUtil.sleep(250L);
                        }
                     }

                     if (isNonZero(MapManager.checkConfig(MapManager.flagMask) ? 1 : 0)) {
                        Npc.attack(constants[11], constants[1], constants[1]);
                        ResponseWaiter.waitPanel();
                        BotUtil.sleep(1000L);
                        GameVector stones = new GameVector();
                        int stoneId = constants[0];
                        "".length();
                        if ((0x2d ^ 0x29) <= 0) {
                           return;
                        }

                        combineLoop:
                        while(!isAtLeast(stoneId, Player.kills - constants[1])) {
                           stones.removeAllElements();
                           int slot = constants[0];
                           "".length();
                           if ("   ".length() != "   ".length()) {
                              return;
                           }

                           while(!isAtLeast(slot, player.buffer.length)) {
                              Item stone = player.buffer[slot];
                              if (isNotNull(stone) && equalInts(stone.template.templateId, stoneId)) {
                                 stones.addElement(stone);
                              }

                              ++slot;
                           }

                           "".length();
                           if ((0x61 ^ 0x65) == "   ".length()) {
                              return;
                           }

                           while(!lessThan(stones.size(), constants[10])) {
                              int count = constants[1];
                              int nextId = stoneId;
                              "".length();
                              if ((0x88 ^ 0x8c) == 0) {
                                 return;
                              }

                              // Each combine step takes four times as many stones.
                              while(lessThan(nextId, Player.kills - constants[1]) && lessOrEqual(GameData.upgradeCosts[nextId], player.countU) && lessOrEqual(count << constants[8], stones.size()) && !isAtLeast(count, constants[13])) {
                                 count <<= constants[8];
                                 ++nextId;
                              }

                              if (equalInts(count, constants[1])) {
                                 "".length();
                                 if ((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b))) {
                                    return;
                                 }
                                 break combineLoop;
                              }

                              GameData.combineItems = new Item[constants[2]];
                              int index = constants[0];
                              "".length();
                              if (-(0xa2 ^ 0xa7) >= 0) {
                                 return;
                              }

                              while(!isAtLeast(index, count)) {
                                 Item stone = (Item)stones.elementAt(constants[0]);
                                 GameData.combineItems[index] = stone;
                                 player.buffer[stone.index] = null;
                                 stones.removeElementAt(constants[0]);
                                 ++index;
                              }

                              Service.getInstance().combineItems(GameData.combineItems);
                              ResponseWaiter.waitCombine();
                              if (isNotNull(GameData.combineItems[constants[0]])) {
                                 player.buffer[GameData.combineItems[constants[0]].index] = GameData.combineItems[constants[0]];
                              }
                           }

                           ++stoneId;
                        }

                        Screen.closeAll();
                        if (isNull(Player.getInstance().partsB)) {
                           Service.getInstance().requestPanel(constants[10]);
                           ResponseWaiter.waitStore();
                           BotUtil.sleep(250L);
                        }

                        Npc.attack(constants[12], constants[0], constants[0]);
                        int space = Inventory.storageSpace();
                        int bufferIndex = constants[0];
                        "".length();
                        if ((4 ^ 0) == -" ".length()) {
                           return;
                        }

                        while(!isAtLeast(bufferIndex, player.buffer.length)) {
                           Item stone = player.buffer[bufferIndex];
                           if (isNotNull(stone) && equalInts(stone.template.templateId, Player.kills - constants[1]) && isPositive(space)) {
                              Service.getInstance().depositItem(stone.index);
                              --space;
                           }

                           ++bufferIndex;
                        }

                        Service.getInstance().closePanel();
                        Settings.returnToTown();
                        BotUtil.sleep(2000L);
                        Service.getInstance().sendReturn();
                        ResponseWaiter.waitReady();
                        BotUtil.sleep(1000L);
                     }
                  }
               }

               if (isNonZero(Settings.autoAdvertise ? 1 : 0) && isNonZero(Settings.canAdvertise() ? 1 : 0) && isNotNegative(compareLong(MathUtil.now() - this.lastPickupTime, 60000L))) {
                  Service.getInstance().sendGlobalChat(AutoChat.message);
                  this.lastPickupTime = MathUtil.now();
               }

               if (isNonZero(AutoChat.enabled ? 1 : 0) && isPositive(compareLong(MathUtil.now() - this.lastMessageTime, AutoChat.intervalMinutes * 60000L))) {
                  Service.getInstance().sendGlobalChat(AutoChat.message);
                  this.lastMessageTime = MathUtil.now();
               }

               if (isNonZero(Settings.autoUseSupply ? 1 : 0) && isAtLeast(player.kindByte, Settings.supplyThreshold) && isNotNegative(compareLong(System.currentTimeMillis() - this.lastNotifyTime, 1000L))) {
                  Item supply = Inventory.findItem(constants[37]);
                  if (isNotNull(supply)) {
                     Service.getInstance().useItem(supply.index);
                  }

                  this.lastNotifyTime = System.currentTimeMillis();
               }

               if (isPositive(Settings.autoUseIds.size()) && isNotNegative(compareLong(BotUtil.currentTime() - this.unusedTime, 5000L))) {
                  int index = constants[0];
                  "".length();
                  if (" ".length() < 0) {
                     return;
                  }

                  while(!isAtLeast(index, Settings.autoUseIds.size())) {
                     ItemTemplate template = ItemTemplates.find((short)((Integer)Settings.autoUseIds.elementAt(index)).intValue());
                     if (isNotNull(template) && isZero(Inventory.hasEffect(template.cost) ? 1 : 0)) {
                        int itemIndex = Inventory.indexOfItem(template.key);
                        if (notEqual(itemIndex, constants[6])) {
                           Service.getInstance().useItem(itemIndex);
                        }
                     }

                     ++index;
                  }

                  this.unusedTime = BotUtil.currentTime();
               }

               if (isNonZero(Settings.autoPickup ? 1 : 0)) {
                  int bestDistance = constants[7];
                  GroundItem nearest = null;
                  int index = constants[0];
                  "".length();
                  if (-"   ".length() > 0) {
                     return;
                  }

                  while(!isAtLeast(index, GameData.groundItems.size())) {
                     GroundItem groundItem = (GroundItem)GameData.groundItems.elementAt(index);
                     int itemDistance = MathUtil.distanceInt(Player.getInstance().posX, Player.getInstance().posY, groundItem.x, groundItem.y);
                     if ((!notEqual(bestDistance, constants[6]) || lessOrEqual(itemDistance, bestDistance)) && isNonZero(Settings.isWanted(groundItem.item) ? 1 : 0) && (!lessOrEqual(Inventory.freeSlots(), constants[8]) || !notEqual(groundItem.item.type, constants[38]) || isNonZero(groundItem.item.special ? 1 : 0) && isNonZero(Inventory.hasItem(groundItem.item.templateId) ? 1 : 0))) {
                        nearest = groundItem;
                        bestDistance = itemDistance;
                     }

                     ++index;
                  }

                  if (isNotNull(nearest)) {
                     Service.getInstance().pickItem(nearest.id);
                     BotUtil.sleep(50L);
                  }
               }

               if (isNotNull(this.currentState) && isNonZero(Settings.keepLevel ? 1 : 0) && isNotNegative(compareLong(Player.getInstance().bonusTime * 100L / GameData.expTable[Player.getInstance().altIndex], 98L))) {
                  getInstance().clearState();
                  BotUtil.showNotice(strings[constants[24]]);
               }

               if (isNotNull(Settings.partyLeader) && isNotNegative(compareLong(BotUtil.currentTime() - this.lastChatTime, 2000L))) {
                  if (isNonZero(Player.getInstance().labelText.equals(Settings.partyLeader) ? 1 : 0)) {
                     if (isZero(GameData.party.size())) {
                        Service.getInstance().createParty();
                        BotUtil.showNotice(strings[constants[26]]);
                        "".length();
                        if (" ".length() <= 0) {
                           return;
                        }
                     } else if (!isZero(BotUtil.isSelfLeader() ? 1 : 0)) {
                        int index = constants[0];
                        "".length();
                        if ("  ".length() < " ".length()) {
                           return;
                        }

                        while(!isAtLeast(index, Settings.partyInvites.size())) {
                           String name = (String)Settings.partyInvites.elementAt(index);
                           if (isZero(BotUtil.isPartyMember(name) ? 1 : 0)) {
                              Service.getInstance().inviteToParty(name);
                              BotUtil.showNotice(String.valueOf((new StringBuilder(strings[constants[28]])).append(name).append(strings[constants[39]])));
                              BotUtil.sleep(100L);
                           }

                           ++index;
                        }

                        "".length();
                        if (" ".length() <= -" ".length()) {
                           return;
                        }
                     } else {
                        Service.getInstance().leaveParty();
                        BotUtil.showNotice(strings[constants[16]]);
                        "".length();
                        if ((" ".length() ^ (0x65 ^ 0x61)) <= 0) {
                           return;
                        }
                     }
                  } else if (isZero(GameData.party.size())) {
                     Service.getInstance().requestJoinParty(Settings.partyLeader);
                     BotUtil.showNotice(String.valueOf((new StringBuilder(strings[constants[40]])).append(Settings.partyLeader)));
                     "".length();
                     if (-"   ".length() > 0) {
                        return;
                     }
                  } else if (isZero(BotUtil.isLeader(Settings.partyLeader) ? 1 : 0)) {
                     Service.getInstance().leaveParty();
                     BotUtil.showNotice(strings[constants[41]]);
                  }

                  this.lastChatTime = BotUtil.currentTime();
               }

               long elapsed = BotUtil.currentTime() - startTime;
               if (isNotNegative(compareLong(elapsed, 50L))) {
                  BotUtil.sleep(1L);
                  "".length();
                  if ("   ".length() < 0) {
                     return;
                  }
                  continue;
               }

               BotUtil.sleep(50L - elapsed);
            } catch (Exception ex) {
               StackTraceElement[] stackTrace;
               int length = (stackTrace = ex.getStackTrace()).length;
               int index = constants[0];
               "".length();
               if (" ".length() <= 0) {
                  return;
               }

               while(!isAtLeast(index, length)) {
                  StackTraceElement element = stackTrace[index];
                  System.out.println(element);
                  ++index;
               }

               BotUtil.sleep(50L);
               continue;
            }

            "".length();
            if (((0xec ^ 0x9a ^ (0x87 ^ 0xbe)) & (0x7f ^ 0x58 ^ (0xd0 ^ 0xb8) ^ -" ".length())) >= (43 + 57 - 77 + 106 ^ 61 + 119 - 95 + 48)) {
               return;
            }
         }

      }
   }

   public static void initStatics() {
      initConstants();
      initStrings();
      instance = null;
      paused = constants[0] != 0;
   }

   private static boolean isNotNegative(int value) {
      boolean result;
      if (value >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public void clearState() {
      this.currentState = null;
   }

   public void stop() {
      if (isNonZero(this.running ? 1 : 0)) {
         this.worker.interrupt();
         System.gc();
         this.running = constants[0] != 0;
      }

   }

   private static boolean lessThan(int first, int second) {
      boolean result;
      if (first < second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isNotNull(Object value) {
      boolean result;
      if (value != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static int compareLong(long first, long second) {
      int result;
      if (first < second) {
         result = -1;
      } else if (first == second) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   public void startScript(boolean enabled, boolean repeat) {
      this.scriptState = new ScriptState(enabled, repeat);
      this.currentState = this.scriptState;
   }

   public void start() {
      if (!isNonZero(this.running ? 1 : 0)) {
         this.running = constants[1] != 0;
         this.worker = new Thread(this);
         this.worker.start();
      }
   }

   public void startMove(int mapId, int x, int y, boolean repeat) {
      this.moveState = new MoveState(mapId, x, y);
      this.moveState.repeat = repeat;
      this.currentState = this.moveState;
   }

   private static boolean equalInts(int first, int second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public String getStateName() {
      String result;
      if (isNull(this.currentState)) {
         result = strings[constants[0]];
      } else {
         result = this.currentState.getName();
      }

      return result;
   }

   private static boolean isNonZero(int value) {
      boolean result;
      if (value != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasState() {
      boolean result;
      if (isNotNull(this.currentState)) {
         result = constants[1] != 0;
      } else {
         result = constants[0] != 0;
      }

      return result;
   }

   private static boolean greaterThan(int first, int second) {
      boolean result;
      if (first > second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isNegative(int value) {
      boolean result;
      if (value < 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public void startMapState() {
      MapState.previousState = this.currentState;
      this.mapState = new MapState();
      this.currentState = this.mapState;
   }

   private static void initStrings() {
      strings = new String[constants[43]];
      strings[constants[0]] = "";
      strings[constants[1]] = "@";
      strings[constants[8]] = " callPK ";
      strings[constants[9]] = " ";
      strings[constants[10]] = " ";
      strings[constants[12]] = "khu ";
      strings[constants[11]] = " ";
      strings[constants[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
      strings[constants[26]] = "T\u1ea1o nh\u00f3m!";
      strings[constants[16]] = "R\u1eddi nh\u00f3m!";
      strings[constants[28]] = "M\u1eddi: ";
      strings[constants[39]] = " v\u00e0o nh\u00f3m!";
      strings[constants[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
      strings[constants[41]] = "R\u1eddi nh\u00f3m!";
   }

   private static boolean isPositive(int value) {
      boolean result;
      if (value > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public void startFightState() {
      this.gameState = new GameState();
      this.currentState = this.gameState;
   }

   public void startFight(int targetId) {
      this.fightState = new FightState(targetId);
      this.currentState = this.fightState;
   }

   private static int compareTimes(long first, long second) {
      int result;
      if (first < second) {
         result = -1;
      } else if (first == second) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   private static boolean isAtLeast(int first, int second) {
      boolean result;
      if (first >= second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static void clears() {
      strings = null;
      instance = null;
      constants = null;
      paused = false;
   }
}
