package game;

/**
 * Runs one background loop of about 50 ms ticks that drives currentTask and the automatic side
 * actions. Only one task is current at a time, and each start method replaces it.
 */
public class TaskManager implements Runnable {

   public Task currentTask = null;
   public static boolean pendingReset;
   private static TaskManager instance;
   public GotoTask gotoTask;
   public IdleTask idleTask;
   public ScriptTask scriptTask;
   public LevelHoldTask levelHoldTask;
   public boolean running;
   public long lastRunTime;
   public SimpleTask simpleTask;
   public OptionTask optionTask;
   public BuffTask buffTask;
   public TrainTask trainTask;
   public long runTime;
   private Thread thread;
   private int savedX;
   private int savedY;
   private Mob huntTarget;
   private boolean hunting;
   private boolean targetLocked;
   private long huntStartTime;
   private long lastHuntTime;
   private long lastMoveTime;
   private long lastZoneChangeTime;
   private long lastCallTime;
   private long lastZoneMessageTime;
   private long lastCombineTime1;
   private long lastCombineTime2;
   private long lastChatTime;
   private long lastAutoChatTime;
   private long lastEnergyItemTime;
   private long lastItemUseTime;
   private long lastPartyTime;

   static {
      Static.regClass(119);
      cinitclone();
   }

   public static TaskManager getInstance() {
      // Created lazily on first call. cinitclone and clears null the instance, so the next call
      // builds a fresh one.
      if(instance == null) {
         instance = new TaskManager();
      }

      return instance;
   }

   public void startScriptTask(String script) {
      this.scriptTask = new ScriptTask(script);
      this.currentTask = this.scriptTask;
   }

   // Returns true while a mob hunt is in progress and the current task must wait.
   private boolean huntMob() {
      if(AutoSettings.autoHunt && MapManager.canHunt(MapManager.mapId) && Utils.currentTime() - this.lastHuntTime >= 60000L) {
         Player me = Player.myChar();
         if(this.hunting) {
            if(MapManager.mapId == 138) {
               MapManager.changeMap(0);
               Waiter.waitForMapChange();
               BotUtil.sleep(1000L);
            }

            if(!this.targetLocked) {
               Mob target = null;

               for(int i = 0; i < World.mobs.size(); ++i) {
                  Mob mob = (Mob)World.mobs.elementAt(i);
                  if(mob.hp > 0 && mob.active != 0 && mob.state == 0 && !mob.ignored) {
                     target = mob;
                     break;
                  }
               }

               if(target == null && Utils.currentTime() - this.huntStartTime <= 15000L) {
                  // With no eligible mob the hunt keeps waiting until the 15 s limit is reached.
                  return true;
               }

               this.huntTarget = target;
               this.targetLocked = true;
            }

            if(this.huntTarget != null && this.huntTarget.hp > 0 && this.huntTarget.active != 0 && Utils.currentTime() - this.huntStartTime <= 15000L) {
               // A target whose state turns positive is dropped without ending the hunt, so a new
               // one is picked on the next call.
               if(this.huntTarget.state > 0) {
                  this.huntTarget = null;
                  this.targetLocked = false;
                  return true;
               }

               if(Utils.distance(me.posX, me.posY, this.huntTarget.x, this.huntTarget.y) > 72.0D) {
                  MapManager.moveTo(this.huntTarget.standX, this.huntTarget.standY);
                  BotUtil.sleep(250L);
               }

               ObjectList mobs = new ObjectList();
               mobs.addElement(this.huntTarget);
               Service.getInstance().selectSkill(me.skill.template.id);
               Service.getInstance().attack(mobs, new ObjectList(), 1);
               // The skill is marked used locally, and the sleep of cooldown + 35 ms keeps the
               // next attack from landing before the cooldown ends.
               me.skill.ready = true;
               me.skill.lastUseTime = Utils.currentTime();
               BotUtil.sleep(me.skill.cooldown + 35L);
               return true;
            }

            this.hunting = false;
            this.targetLocked = false;
            this.huntTarget = null;
            this.huntStartTime = 0L;
            this.lastHuntTime = Utils.currentTime();
            return false;
         }

         this.hunting = true;
         this.targetLocked = false;
         this.huntTarget = null;
         this.savedX = me.posX;
         this.savedY = me.posY;
         this.huntStartTime = Utils.currentTime();
         return true;
      }

      return false;
   }

   public void startGotoTask(String name, int arg1, int arg2, int arg3, int arg4) {
      this.gotoTask = new GotoTask(name, arg1, arg2, arg3, arg4);
      this.currentTask = this.gotoTask;
   }

   public TaskManager() {
      this.thread = null;
      this.gotoTask = null;
      this.scriptTask = null;
      this.trainTask = null;
      this.simpleTask = null;
      this.optionTask = null;
      this.idleTask = null;
      this.levelHoldTask = null;
      this.buffTask = null;
      this.running = false;
   }

   public void startIdleTask() {
      this.idleTask = new IdleTask();
      this.currentTask = this.idleTask;
   }

   @Override
   public void run() {
      while(this.running) {
         try {
            long start = BotUtil.now();
            Player me = Player.myChar();
            // At most once a second while the world is not loading, the current position is
            // re-sent. It first steps 24 units up when there is no tile there, then returns to the
            // real position.
            if(!World.isLoading() && Utils.currentTime() - this.lastMoveTime > 1000L) {
               int x = me.posX;
               int y = me.posY;
               if(!MapManager.hasTile(x, y - 24, 64)) {
                  Service.getInstance().moveTo(x, y - 24);
               }

               Service.getInstance().moveTo(x, y);
               this.lastMoveTime = Utils.currentTime();
            }

            if(this.currentTask != null) {
               // The experience percent uses integer math: 4500 exp of 5000 needed gives 90. The
               // instanceof check keeps this from replacing a level-hold task that is already
               // running.
               if(LevelSettings.enabled && !(this.currentTask instanceof LevelHoldTask) && Player.myChar().exp * 100L / World.levelExp[Player.myChar().level] >= LevelSettings.percent) {
                  this.startLevelHoldTask();
               }

               if(!this.huntMob()) {
                  this.currentTask.update();
                  // The saved position is restored only once hunting has ended and the task
                  // reports ready. Zeroing both coordinates marks it as restored, so (0, 0) always
                  // counts as "nothing saved".
                  if(this.currentTask.isReady() && (this.savedX > 0 || this.savedY > 0)) {
                     MapManager.teleportTo(this.savedX, this.savedY);
                     this.savedX = this.savedY = 0;
                  }
               }

               if(AutoSettings.avoidPlayers && (Inventory.hasItem(35) || Inventory.hasItem(37)) && Utils.currentTime() - this.lastZoneChangeTime > 6000L) {
                  for(int i = 0; i < World.players.size(); ++i) {
                     Player other = (Player)World.players.elementAt(i);
                     long timeout;
                     if(AutoSettings.pkMode) {
                        timeout = 10000L;
                     } else {
                        timeout = 30000L;
                     }

                     // Zone change uses item 35 if present, otherwise 37. Changes are at least 6 s
                     // apart, and a player counts after being seen for 10 s in pk mode or 30 s
                     // otherwise.
                     if(Utils.currentTime() - other.appearTime > timeout) {
                        int index = Inventory.indexOfItem(35);
                        if(index == -1) {
                           index = Inventory.indexOfItem(37);
                        }

                        Service.getInstance().changeZone(MapManager.zoneId, index);
                        this.lastZoneChangeTime = Utils.currentTime();
                        Waiter.waitForMapChange();
                     }
                  }
               }

               if(AutoSettings.pkMode) {
                  Player target = AutoSettings.getPkTarget();
                  if(target != null && Utils.currentTime() - this.lastCallTime > 10000L) {
                     for(int i = 0; i < AutoSettings.callList.size(); ++i) {
                        String receiver = (String)AutoSettings.callList.elementAt(i);
                        // Each message has the form "@<0-99> callPK <map> <zone> <name>". Calls
                        // repeat at most every 10 s, with 50 ms between recipients.
                        String message = String.valueOf((new StringBuilder("@")).append(Utils.random(100)).append(" callPK ").append(MapManager.mapId).append(" ").append(MapManager.zoneId).append(" ").append(target.name));
                        Service.getInstance().chatTo(receiver, message);
                        Utils.sleep(50L);
                     }

                     this.lastCallTime = Utils.currentTime();
                  }
               }

               // Only the first party member, and only while training in the task's own map and
               // zone, announces the zone. A member with no player object and state 6 counts as
               // missing. Announcements are at least 10 s apart.
               if(MapManager.mapId == this.currentTask.mapId && MapManager.zoneId == this.currentTask.zoneId && this.currentTask instanceof TrainTask && World.party.size() > 1 && ((PartyMember)World.party.firstElement()).charId == Player.myChar().charId) {
                  boolean missing = false;

                  for(int i = 1; i < World.party.size(); ++i) {
                     PartyMember member = (PartyMember)World.party.elementAt(i);
                     if(member.player == null && member.state == 6) {
                        missing = true;
                        break;
                     }
                  }

                  if(missing && System.currentTimeMillis() - this.lastZoneMessageTime > 10000L) {
                     Service.getInstance().chatParty(String.valueOf((new StringBuilder("khu ")).append(this.currentTask.zoneId).append(" ").append(this.currentTask.mapId)));
                     this.lastZoneMessageTime = System.currentTimeMillis();
                  }
               }

               // The reset request is kept until the character is at home, and is consumed only
               // there.
               if(pendingReset && Player.atHome) {
                  pendingReset = false;
                  AutoSettings.stopAuto();
               }

               // The threshold is an integer percent of max: maxHp 2000 at 30 % triggers below
               // 600. HP potions are at least 3 s apart, and MP potions at least 500 ms apart.
               if(Player.autoHp && Player.myChar().hp < Player.myChar().maxHp * Player.hpPercent / 100 && BotUtil.now() - Player.myChar().lastHpTime > 3000L) {
                  Inventory.useItemByTemplate(16);
                  Player.myChar().lastHpTime = BotUtil.now();
               }

               if(Player.autoMp && Player.myChar().mp < Player.myChar().maxMp * Player.mpPercent / 100 && BotUtil.now() - Player.myChar().lastMpTime >= 500L) {
                  Inventory.useItemByTemplate(17);
                  Player.myChar().lastMpTime = BotUtil.now();
               }

               if(Player.autoFood && !Inventory.hasBuff(0) && BotUtil.now() - Player.myChar().lastFoodTime >= 1000L) {
                  Item[] bag = Player.myChar().bag;
                  int count = bag.length;

                  for(int i = 0; i < count; ++i) {
                     Item item = bag[i];
                     // Only the first bag item of type 18 whose level equals itemLevel is used.
                     // The timestamp below advances even when none is found, so the search runs at
                     // most once a second.
                     if(item != null && item.template.type == 18 && item.template.level == Player.itemLevel) {
                        Service.getInstance().useItem(item.index);
                        break;
                     }
                  }

                  Player.myChar().lastFoodTime = BotUtil.now();
               }

               if(AutoSettings.upgradeList.size() > 0) {
                  // gold cost and stone count for each upgrade stage
                  int[] costs = new int[]{150000, 247500, 408375, 673819, 1111801, 2056832, 4010822, 7420021, 12243035};
                  byte[] stoneCounts = new byte[]{3, 5, 9, 4, 7, 10, 5, 7, 9};

                  for(int i = 0; i < AutoSettings.upgradeList.size(); ++i) {
                     Item item = (Item)AutoSettings.upgradeList.elementAt(i);
                     int stage = item.upgradeStage();
                     if(stage == -1) {
                        // Backdating by 1500 ms means the busy flag set here expires after about
                        // 500 ms, since busy clears once more than 2000 ms have passed. Fresh
                        // upgrade info is asked for quickly without waiting a full two seconds.
                        item.lastActionTime = BotUtil.now() - 1500L;
                        item.busy = true;
                        Service.getInstance().itemAction(3, item.index);
                     } else if(item.busy) {
                        // An item stays busy until either 2 s pass since the last action or its
                        // stage rises above the stage it was sent at, whichever comes first.
                        if(BotUtil.now() - item.lastActionTime > 2000L || item.lastStage < stage) {
                           item.busy = false;
                        }
                     } else if(stage >= 0 && stage < 9) {
                        int stoneId;
                        if(stage < 3) {
                           stoneId = 455;
                        } else if(stage < 6) {
                           stoneId = 456;
                        } else {
                           stoneId = 457;
                        }

                        ObjectList stones = Inventory.findItems(stoneId);
                        // The stage picks both tables' entries. For example, stage 4 needs 1111801
                        // gold and 7 stones of id 456; stages 0-2, 3-5 and 6-8 each use their own
                        // stone id.
                        int cost = costs[stage];
                        byte needed = stoneCounts[stage];
                        if(Player.myChar().gold >= cost && stones.size() >= needed) {
                           Item[] used = new Item[24];

                           for(int j = 0; j < needed; ++j) {
                              Item stone = (Item)stones.lastElement();
                              used[j] = stone;
                              // Stones are taken from the end of the found list, and their bag
                              // slots are cleared locally before the request is sent, so later
                              // checks in this tick do not count them again.
                              Player.myChar().bag[stone.index] = null;
                              stones.removeElementAt(stones.size() - 1);
                           }

                           Service.getInstance().upgradeItem(item, used);
                           item.busy = true;
                           item.lastStage = stage;
                           item.lastActionTime = BotUtil.now();
                           item.options.removeAllElements();
                        }
                     } else {
                        // The decrement keeps the loop index on the element that shifted into this
                        // slot, so the next item is not skipped.
                        AutoSettings.upgradeList.removeElementAt(i--);
                     }
                  }
               }

               // Nine stones of one kind go into each combine request, tried at most every 500 ms
               // and only while a bag slot is free.
               if(Player.autoCombineA && Inventory.freeSlots() > 0 && BotUtil.now() - this.lastCombineTime1 >= 500L) {
                  ObjectList stones = Inventory.findItems(455);
                  if(stones.size() >= 9) {
                     Item[] used = new Item[24];

                     for(int i = 0; i < 9; ++i) {
                        Item stone = (Item)stones.elementAt(i);
                        used[i] = stone;
                        Player.myChar().bag[stone.index] = null;
                     }

                     Service.getInstance().combineStones(used);
                  }

                  this.lastCombineTime1 = BotUtil.now();
               }

               if(Player.autoCombineB && Inventory.freeSlots() > 0 && BotUtil.now() - this.lastCombineTime2 >= 500L) {
                  ObjectList stones = Inventory.findItems(456);
                  if(stones.size() >= 9) {
                     Item[] used = new Item[24];

                     for(int i = 0; i < 9; ++i) {
                        Item stone = (Item)stones.elementAt(i);
                        used[i] = stone;
                        Player.myChar().bag[stone.index] = null;
                     }

                     Service.getInstance().combineStones(used);
                  }

                  this.lastCombineTime2 = BotUtil.now();
               }

               // The three auto-buy steps form a chain. With buyOnReturn set, go home. From maps
               // 134-137, move to map 0. In a combine or shop map, buy. Each step requires no
               // equipment of itemLevel and at least two free slots.
               if(Player.autoBuy && Player.buyOnReturn && !Inventory.hasBuff(0) && Inventory.freeSlots() > 1 && Player.myChar().stage > 3 && Player.itemLevel <= 50 && Inventory.countEquipment(Player.itemLevel) == 0) {
                  AutoSettings.stopAuto();
                  BotUtil.sleep(2500L);
                  Service.getInstance().returnHome();
                  BotUtil.sleep(2500L);
               }

               if(Player.autoBuy && MapManager.mapId >= 134 && MapManager.mapId <= 137 && Inventory.freeSlots() > 1 && Player.myChar().stage > 3 && Player.itemLevel <= 50 && Inventory.countEquipment(Player.itemLevel) == 0) {
                  MapManager.changeMap(0);
                  Waiter.waitForMapChange();
               }

               if((MapManager.isCombineMap(MapManager.mapId) || MapManager.isShopMap(MapManager.mapId)) && Player.autoBuy && Inventory.freeSlots() > 1 && Player.myChar().stage > 3 && Player.itemLevel <= 50 && Inventory.countEquipment(Player.itemLevel) == 0) {
                  int mode;
                  if(Inventory.hasBuff(0)) {
                     mode = 1;
                  } else {
                     mode = 2;
                  }

                  NpcHelper.openNpc(4, 0, 0);
                  // The shop index is itemLevel / 10, so level 30 gives 3, except level 50, which
                  // uses 7.
                  if(Player.itemLevel == 50) {
                     Service.getInstance().buyItem(9, 7, mode);
                  } else {
                     Service.getInstance().buyItem(9, Player.itemLevel / 10, mode);
                  }

                  Waiter.waitForShop();
               }

               if(AutoSettings.autoWear) {
                  for(int i = 0; i < Player.myChar().bag.length; ++i) {
                     Item item = Player.myChar().bag[i];
                     if(AutoSettings.isWanted(item)) {
                        // Only the first wanted item is handled per tick. In a shop or combine map
                        // it is stored; elsewhere it is worn unless already equipped.
                        if(!MapManager.isCombineMap(MapManager.mapId) && !MapManager.isShopMap(MapManager.mapId)) {
                           if(!item.equipped) {
                              Service.getInstance().wearItem(item.index);
                           }

                           break;
                        }

                        Service.getInstance().storeItem(item.index, item.quantity);
                        break;
                     }
                  }
               }

               int freeSlots = Inventory.freeSlots();
               // Cleaning starts with fewer than 10 free slots, stage above 9 and junk present.
               // Outside a shop or combine map it first returns home.
               if(freeSlots < 10 && Player.autoClean && me.stage > 9 && Inventory.hasJunk()) {
                  if(!MapManager.isShopMap(MapManager.mapId) && !MapManager.isCombineMap(MapManager.mapId)) {
                     AutoSettings.stopAuto();
                     BotUtil.sleep(2000L);
                     Service.getInstance().returnHome();
                     Waiter.waitForMapChange();
                     BotUtil.sleep(250L);
                  }

                  if(MapManager.isShopMap(MapManager.mapId)) {
                     Item item;
                     // Item 37 is preferred over 35 for travel. With a full bag none can be
                     // bought, so the character teleports to map 22 instead.
                     if((item = Inventory.findItem(37)) == null && (item = Inventory.findItem(35)) == null) {
                        if(freeSlots <= 0) {
                           item = null;
                           MapManager.teleportMap(22);
                           int ticks = 0;

                           while(MapManager.mapId != 22) {
                              BotUtil.sleep(10L);
                              ++ticks;
                              // The teleport is re-sent every 500 sleeps of 10 ms, about every 5
                              // s. The loop only exits once map 22 is reached.
                              if(ticks >= 500) {
                                 MapManager.teleportMap(22);
                                 ticks = 0;
                              }
                           }
                        } else {
                           NpcHelper.openNpc(4, 0, 0);
                           Service.getInstance().buyItem(9, 6, 1);
                           Waiter.waitForShop();
                           BotUtil.sleep(250L);
                           item = Inventory.findItem(35);
                        }
                     }

                     if(item != null) {
                        Service.getInstance().useItemWith(item.index, 5);
                        Waiter.waitForMapChange();
                        BotUtil.sleep(250L);
                     }
                  }

                  if(MapManager.isCombineMap(MapManager.mapId)) {
                     NpcHelper.openNpc(6, 1, 1);
                     Waiter.waitForMenu();
                     BotUtil.sleep(1000L);
                     ObjectList group = new ObjectList();

                     grades:
                     for(int grade = 0; grade < Player.maxGrade - 1; ++grade) {
                        group.removeAllElements();

                        for(int i = 0; i < me.bag.length; ++i) {
                           Item item = me.bag[i];
                           if(item != null && item.template.grade == grade) {
                              group.addElement(item);
                           }
                        }

                        while(group.size() >= 4) {
                           // The group size starts at 1 and grows 1 → 4 → 16 while the next
                           // level's cost fits the gold and enough items remain. With 10 items and
                           // enough gold, it combines 4, then 4 more, and leaves 2.
                           int count = 1;

                           // combine as many groups of four as the gold allows, up to sixteen items
                           for(int level = grade; level < Player.maxGrade - 1 && World.combineCost[level] <= me.gold && count << 2 <= group.size() && count < 16; ++level) {
                              count <<= 2;
                           }

                           // If gold does not cover even one step, the labelled break ends all
                           // grades, not just this one, so higher grades are not tried on this
                           // pass.
                           if(count == 1) {
                              break grades;
                           }

                           World.combineItems = new Item[24];

                           for(int i = 0; i < count; ++i) {
                              Item item = (Item)group.elementAt(0);
                              World.combineItems[i] = item;
                              me.bag[item.index] = null;
                              group.removeElementAt(0);
                           }

                           Service.getInstance().combineItems(World.combineItems);
                           Waiter.waitForCombine();
                           // The result is put back into the bag at its own index only when
                           // combineItems[0] is filled after the wait.
                           if(World.combineItems[0] != null) {
                              me.bag[World.combineItems[0].index] = World.combineItems[0];
                           }
                        }
                     }

                     InventoryUi.refresh();
                     if(Player.myChar().openedShop == null) {
                        Service.getInstance().openMenu(4);
                        Waiter.waitForDialog();
                        BotUtil.sleep(250L);
                     }

                     NpcHelper.openNpc(5, 0, 0);
                     int sellable = Inventory.sellableCount();

                     for(int i = 0; i < me.bag.length; ++i) {
                        Item item = me.bag[i];
                        // Only items of the top grade (maxGrade - 1) are sold, and never more than
                        // sellableCount of them.
                        if(item != null && item.template.grade == Player.maxGrade - 1 && sellable > 0) {
                           Service.getInstance().sellItem(item.index);
                           --sellable;
                        }
                     }

                     Service.getInstance().confirmSell();
                     AutoSettings.stopAuto();
                     BotUtil.sleep(2000L);
                     Service.getInstance().returnHome();
                     Waiter.waitForMapChange();
                     BotUtil.sleep(1000L);
                  }
               }
            }

            // There are two independent chat timers: a fixed 60 s one gated by canChat, and one
            // every intervalMinutes minutes.
            if(AutoSettings.autoChat && AutoSettings.canChat() && Utils.currentTime() - this.lastChatTime >= 60000L) {
               Service.getInstance().chat(AutoChat.message);
               this.lastChatTime = Utils.currentTime();
            }

            if(AutoChat.enabled && Utils.currentTime() - this.lastAutoChatTime > AutoChat.intervalMinutes * 60000L) {
               Service.getInstance().chat(AutoChat.message);
               this.lastAutoChatTime = Utils.currentTime();
            }

            if(AutoSettings.autoEnergy && me.energy >= AutoSettings.energyLimit && System.currentTimeMillis() - this.lastEnergyItemTime >= 1000L) {
               Item item = Inventory.findItem(257);
               if(item != null) {
                  Service.getInstance().useItem(item.index);
               }

               this.lastEnergyItemTime = System.currentTimeMillis();
            }

            if(AutoSettings.autoUseList.size() > 0 && BotUtil.now() - this.lastItemUseTime >= 5000L) {
               for(int i = 0; i < AutoSettings.autoUseList.size(); ++i) {
                  ItemTemplate template = ItemTemplates.getItem((short)((Integer)AutoSettings.autoUseList.elementAt(i)).intValue());
                  // Each listed template is used only while its effect is not active, taking the
                  // first matching bag index. The whole list is checked at most every 5 s.
                  if(template != null && !Inventory.isEffectActive(template.effect)) {
                     int index = Inventory.indexOfItem(template.id);
                     if(index != -1) {
                        Service.getInstance().useItem(index);
                     }
                  }
               }

               this.lastItemUseTime = BotUtil.now();
            }

            if(AutoSettings.autoPick) {
               int bestDistance = 100;
               GroundItem chosen = null;

               for(int i = 0; i < World.groundItems.size(); ++i) {
                  GroundItem drop = (GroundItem)World.groundItems.elementAt(i);
                  int distance = Utils.distanceTo(Player.myChar().posX, Player.myChar().posY, drop.x, drop.y);
                  // The nearest wanted drop within 100 wins, and equal distances go to the later
                  // drop. A drop qualifies with more than 2 free slots, or if its kind is 19, or
                  // if it stacks onto an item already held.
                  if((bestDistance == -1 || distance <= bestDistance) && AutoSettings.isWanted(drop.item) && (Inventory.freeSlots() > 2 || drop.item.kind == 19 || drop.item.stackable && Inventory.hasItem(drop.item.templateId))) {
                     chosen = drop;
                     bestDistance = distance;
                  }
               }

               if(chosen != null) {
                  Service.getInstance().pickItem(chosen.id);
                  BotUtil.sleep(50L);
               }
            }

            // This differs from the LevelSettings check above: at 98 % the task is cleared
            // outright instead of switched to a level-hold task.
            if(this.currentTask != null && AutoSettings.holdLevel && Player.myChar().exp * 100L / World.levelExp[Player.myChar().level] >= 98L) {
               getInstance().stopTask();
               BotUtil.showInfo("Kích hoạt giữ level");
            }

            if(AutoSettings.partyLeader != null && BotUtil.now() - this.lastPartyTime >= 2000L) {
               // The named leader creates a party when it has none, invites missing members while
               // it leads, and leaves a party someone else leads. Others ask to join the leader or
               // leave a party led by anyone else. Checks run every 2 s.
               if(Player.myChar().name.equals(AutoSettings.partyLeader)) {
                  if(World.party.size() == 0) {
                     Service.getInstance().createParty();
                     BotUtil.showInfo("Tạo nhóm!");
                  } else if(BotUtil.isPartyLeader()) {
                     for(int i = 0; i < AutoSettings.partyMembers.size(); ++i) {
                        String memberName = (String)AutoSettings.partyMembers.elementAt(i);
                        if(!BotUtil.isInParty(memberName)) {
                           Service.getInstance().inviteParty(memberName);
                           BotUtil.showInfo(String.valueOf((new StringBuilder("Mời: ")).append(memberName).append(" vào nhóm!")));
                           BotUtil.sleep(100L);
                        }
                     }
                  } else {
                     Service.getInstance().leaveParty();
                     BotUtil.showInfo("Rời nhóm!");
                  }
               } else if(World.party.size() == 0) {
                  Service.getInstance().joinParty(AutoSettings.partyLeader);
                  BotUtil.showInfo(String.valueOf((new StringBuilder("Xin gia nhập nhóm: ")).append(AutoSettings.partyLeader)));
               } else if(!BotUtil.isLeader(AutoSettings.partyLeader)) {
                  Service.getInstance().leaveParty();
                  BotUtil.showInfo("Rời nhóm!");
               }

               this.lastPartyTime = BotUtil.now();
            }

            long elapsed = BotUtil.now() - start;
            // Each tick is padded to 50 ms: an 18 ms tick sleeps 32 ms. A tick that overran still
            // sleeps 1 ms before the next.
            if(elapsed >= 50L) {
               BotUtil.sleep(1L);
               continue;
            }

            BotUtil.sleep(50L - elapsed);
         } catch (Exception ex) {
            // Any exception only abandons the rest of the current tick. The trace is printed and
            // the loop keeps running.
            StackTraceElement[] stackTrace = ex.getStackTrace();
            int length = stackTrace.length;

            for(int i = 0; i < length; ++i) {
               StackTraceElement element = stackTrace[i];
               System.out.println(element);
            }

            BotUtil.sleep(50L);
         }
      }

   }

   public static void cinitclone() {
      instance = null;
      pendingReset = false;
   }

   public void stopTask() {
      this.currentTask = null;
   }

   public void stop() {
      // Clearing running lets the loop end after its current tick. Until then, a tick already
      // under way completes.
      if(this.running) {
         this.thread.interrupt();
         System.gc();
         this.running = false;
      }

   }

   public void startOptionTask(boolean first, boolean second) {
      this.optionTask = new OptionTask(first, second);
      this.currentTask = this.optionTask;
   }

   public void start() {
      // Calling start while running does nothing. Each real start makes a new thread.
      if(this.running) {
         return;
      }

      this.running = true;
      this.thread = new Thread(this);
      this.thread.start();
   }

   public void startTrainTask(int arg1, int arg2, int arg3, boolean partyMode) {
      this.trainTask = new TrainTask(arg1, arg2, arg3);
      this.trainTask.partyMode = partyMode;
      this.currentTask = this.trainTask;
   }

   public String getTaskName() {
      if(this.currentTask == null) {
         return "";
      }

      return this.currentTask.getName();
   }

   public boolean hasTask() {
      return this.currentTask != null;
   }

   public void startLevelHoldTask() {
      // The replaced task is handed to LevelHoldTask so it can be resumed later.
      LevelHoldTask.previousTask = this.currentTask;
      this.levelHoldTask = new LevelHoldTask();
      this.currentTask = this.levelHoldTask;
   }

   public void startSimpleTask() {
      this.simpleTask = new SimpleTask();
      this.currentTask = this.simpleTask;
   }

   public void startBuffTask(int value) {
      this.buffTask = new BuffTask(value);
      this.currentTask = this.buffTask;
   }

   public static void clears() {
      instance = null;
      pendingReset = false;
   }

}
