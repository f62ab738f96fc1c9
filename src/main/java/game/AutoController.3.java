/*
 * Drives an automated player from one background thread. start spawns the worker. run then loops
 * about every 50 ms: it re-sends the player's position, advances currentState unless tryAutoSelect
 * takes over the tick, and runs a chain of helpers, each throttled by its own last...Time field:
 * buffs, alerts, potions, food, upgrades, stone combining, trips home, item use, chat, pickup and
 * party handling. The set...State methods swap in a fresh state that run picks up on its next
 * tick. stop clears the state but keeps the loop running, while clearState ends the loop. Chat and
 * on-screen texts come from the static messages table filled at class load.
 */
package game;

public class AutoController implements Runnable {
   /**
    * Thread created by start and interrupted by clearState; it executes run.
    */
   private Thread worker = null;
   /**
    * Moment tryAutoSelect armed its current round; the 15 s selection and attack window is
    * measured from here, and it is set back to 0 when the round ends.
    */
   private long selectionStartTime;
   private long lastBuffCheckTime;
   /**
    * Filled by initMessages. Index 0 is returned by getStateName when there is no state, 1 to 4
    * build the callPK chat text, 5 and 6 build the party alert, and 7 to 13 are shown with
    * Game.showMessage.
    */
   private static String[] messages;
   /**
    * With targetX, the position saved when an auto-select round is armed. Once the state reports
    * isDone, run walks back here and zeroes both; both zero means no return is pending.
    */
   private int targetY;
   /**
    * Throttles the position re-send in run to once per second.
    */
   private long lastLocateTime;
   private long lastHarvestTime;
   public long sessionId;
   private long lastSendTime;
   private long lastPollTime;
   private long lastGfActionTime;
   private long lastMarkTime;
   /**
    * Loop guard for run; set by start and cleared by clearState.
    */
   public boolean running;
   private long lastRefreshTime;
   private long lastPingTime;
   /**
    * True from the call that arms an auto-select round until the round gives up.
    */
   private boolean waitingForTarget;
   public ConnectionState connectionState;
   /**
    * State advanced by run each tick; null means no state, which skips every state-gated helper in
    * run.
    */
   public BotState currentState = null;
   public LoginState loginState;
   public DefaultState defaultState;
   public MapState mapState;
   private static AutoController instance;
   private long lastAlertTime;
   private long lastScanTime;
   private long lastPickTime;
   private int targetX;
   private int pendingX;
   private int pendingY;
   /**
    * One-shot flag: run clears it and calls Settings.reset once Player.ready is true.
    */
   public static boolean needsReset;
   public StandbyState standbyState;
   public CombatState combatState;
   /**
    * Monster chosen for the current round; may stay null when nothing free appeared within the
    * window.
    */
   private Monster candidate;
   public FieldState fieldState;
   public GameState gameState;
   /**
    * Set after the single search of a round, even when the search found nothing, so later passes
    * don't scan again.
    */
   private boolean candidateSelected;
   /**
    * End of the last round; a new round can't be armed until 60 s after it.
    */
   private long lastIdleTime;
   public long lastUpdateTime;

   // Picks a free monster and attacks it; returns true while this takes over the tick.
   private boolean tryAutoSelect() {
      // The 60 s gate measures from the last give-up, e.g. a round ending at t=100000 allows the
      // next one to be armed at t=160000 or later.
      if (Settings.attackMonsters && World.isHuntingMap(World.mapId) && Util.now() - this.lastIdleTime >= 60000L) {
         Player player = Player.getInstance();
         // The first qualifying call only arms a round (else branch) and returns true; the search
         // and the attacks happen on later calls.
         if (this.waitingForTarget) {
            // On map 138 every pass of an armed round also resets the world mode, waits until idle
            // and pauses 1 s.
            if (World.mapId == 138) {
               World.setMode(0);
               Waiter.waitIdle();
               Game.sleep(1000L);
            }

            if (!this.candidateSelected) {
               Monster found = null;

               // Takes the first match in list order, not the nearest one.
               for(int i = 0; i < GameData.monsters.size(); ++i) {
                  Monster monster = (Monster)GameData.monsters.elementAt(i);
                  if (monster.hp > 0 && monster.state != 0 && monster.ownerId == 0 && !monster.excluded) {
                     found = monster;
                     break;
                  }
               }

               // Returning true with no candidate still skips the state update, so the bot waits
               // here until a free monster appears or the 15 s window ends.
               if (found == null && Util.now() - this.selectionStartTime <= 15000L) {
                  return true;
               }

               // If the window has already ended with nothing found, candidate becomes null and
               // the pass falls through to the reset below.
               this.candidate = found;
               this.candidateSelected = true;
            }

            // Attacks go on only while the candidate is alive, has a nonzero state and the 15 s
            // window is still open; otherwise the round ends.
            if (this.candidate != null && this.candidate.hp > 0 && this.candidate.state != 0 && Util.now() - this.selectionStartTime <= 15000L) {
               // A monster claimed by someone else is dropped, and the next pass searches again
               // within the same window.
               if (this.candidate.ownerId > 0) {
                  this.candidate = null;
                  this.candidateSelected = false;
                  return true;
               }

               // Beyond 72 units the player heads to the monster's spawn point, not its current
               // position, then waits 250 ms before attacking.
               if (Util.distance(player.x, player.y, this.candidate.x, this.candidate.y) > 72.0D) {
                  World.moveTo(this.candidate.spawnX, this.candidate.spawnY);
                  Game.sleep(250L);
               }

               ObjectList targets = new ObjectList();
               targets.addElement(this.candidate);
               // The player's current skill is selected before the attack request with a
               // one-target list and an empty second list.
               Service.getInstance().selectSkill(player.skill.template.id);
               Service.getInstance().attack(targets, new ObjectList(), 1);
               // The use is recorded locally, and the worker then blocks for the cooldown plus 35
               // ms, e.g. 535 ms for a 500 ms cooldown.
               player.skill.active = true;
               player.skill.lastUseTime = Util.now();
               Game.sleep(player.skill.coolDown + 35L);
               return true;
            }

            // Ending the round starts the 60 s lockout. Returning false lets the state update run
            // on this same tick.
            this.waitingForTarget = false;
            this.candidateSelected = false;
            this.candidate = null;
            this.selectionStartTime = 0L;
            this.lastIdleTime = Util.now();
            return false;
         } else {
            // The current position is kept so run can walk back here once the state finishes.
            this.waitingForTarget = true;
            this.candidateSelected = false;
            this.candidate = null;
            this.targetX = player.x;
            this.targetY = player.y;
            this.selectionStartTime = Util.now();
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Every set...State method builds a fresh state object and makes it current, replacing the
    * previous one; run uses it from its next tick.
    */
   public void setCombatState(int value) {
      this.combatState = new CombatState(value);
      this.currentState = this.combatState;
   }

   /**
    * Leaves the controller idle: no worker and no state until start and one of the set...State
    * methods are called.
    */
   public AutoController() {
      this.worker = null;
      this.connectionState = null;
      this.loginState = null;
      this.fieldState = null;
      this.standbyState = null;
      this.gameState = null;
      this.defaultState = null;
      this.mapState = null;
      this.combatState = null;
      this.running = false;
   }

   public void setDefaultState() {
      this.defaultState = new DefaultState();
      this.currentState = this.defaultState;
   }

   // Main loop: runs the current state and the automatic helpers about every 50 ms.
   public void run() {
      while(this.running) {
         try {
            long start = Game.now();
            Player player = Player.getInstance();
            // Runs at most once per second and only while not moving. When there is no tile at (x,
            // y-24, 64), the position 24 units higher is sent first, then the real one.
            if (!GameData.isMoving() && Util.now() - this.lastLocateTime > 1000L) {
               int x = player.x;
               int y = player.y;
               if (!World.hasTile(x, y - 24, 64)) {
                  Service.getInstance().sendPosition(x, y - 24);
               }

               Service.getInstance().sendPosition(x, y);
               this.lastLocateTime = Util.now();
            }

            if (this.currentState != null) {
               // Level percent is cooldownEnd*100 divided by expTable[frameWidth], e.g.
               // 4900*100/5000 = 98. Reaching LevelSettings.targetPercent switches to MapState;
               // the instanceof test stops it from being recreated every tick.
               if (LevelSettings.enabled && !(this.currentState instanceof MapState) && Player.getInstance().cooldownEnd * 100L / GameData.expTable[Player.getInstance().frameWidth] >= LevelSettings.targetPercent) {
                  this.setMapState();
               }

               if (!this.tryAutoSelect()) {
                  this.currentState.update();
                  // The saved position is walked to once, after the state finishes, and only if
                  // something was saved.
                  if (this.currentState.isDone() && (this.targetX > 0 || this.targetY > 0)) {
                     World.walkTo(this.targetX, this.targetY);
                     this.targetX = 0;
                     this.targetY = 0;
                  }
               }

               // Every 6 s, each player not seen for longer than the interval (10 s with callPk
               // on, 30 s otherwise) triggers a use of item 35, or 37 when 35 is absent.
               // lastScanTime is refreshed inside the loop, so several players can trigger uses in
               // one pass.
               if (Settings.autoBuffPlayers && (Inventory.hasItem(35) || Inventory.hasItem(37)) && Util.now() - this.lastScanTime > 6000L) {
                  for(int i = 0; i < GameData.players.size(); ++i) {
                     Player other = (Player)GameData.players.elementAt(i);
                     long interval = Settings.callPkEnabled ? 10000L : 30000L;
                     if (Util.now() - other.lastSeenTime > interval) {
                        int index = Inventory.indexOf(35);
                        if (index == -1) {
                           index = Inventory.indexOf(37);
                        }

                        Service.getInstance().useItemOnTarget(World.zoneId, index);
                        this.lastScanTime = Util.now();
                        Waiter.waitIdle();
                     }
                  }
               }

               if (Settings.callPkEnabled) {
                  Player target = Settings.getPkTarget();
                  // While a PK target exists, every 10 s each recipient gets a message with map,
                  // zone, a random number and the target's name, sent 50 ms apart.
                  if (target != null && Util.now() - this.lastPollTime > 10000L) {
                     for(int i = 0; i < Settings.callPkRecipients.size(); ++i) {
                        String recipient = (String)Settings.callPkRecipients.elementAt(i);
                        String text = messages[1] + Util.random(100) + messages[2] + World.mapId + messages[3] + World.zoneId + messages[4] + target.displayName2;
                        Service.getInstance().chatTo(recipient, text);
                        Util.sleep(50L);
                     }

                     this.lastPollTime = Util.now();
                  }
               }

               // Only the party's first entry, when it matches this player's actorId, checks this.
               // It also needs the state to be a FieldState on its own map and zone and more than
               // one party member.
               if (World.mapId == this.currentState.mapId && World.zoneId == this.currentState.zoneId && this.currentState instanceof FieldState && GameData.party.size() > 1 && ((PartyMember)GameData.party.firstElement()).charId == Player.getInstance().actorId) {
                  boolean found = false;

                  // Starts at 1 to skip the leader. A member with no player object and classId 6
                  // triggers the alert, sent at most every 10 s.
                  for(int i = 1; i < GameData.party.size(); ++i) {
                     PartyMember member = (PartyMember)GameData.party.elementAt(i);
                     if (member.player == null && member.classId == 6) {
                        found = true;
                        break;
                     }
                  }

                  if (found && System.currentTimeMillis() - this.lastAlertTime > 10000L) {
                     Service.getInstance().sendPartyChat(messages[5] + this.currentState.zoneId + messages[6] + this.currentState.mapId);
                     this.lastAlertTime = System.currentTimeMillis();
                  }
               }

               if (needsReset && Player.ready) {
                  needsReset = false;
                  Settings.reset();
               }

               // HP threshold is lastKnownX * configRevision / 100, e.g. 2000 * 30 / 100 = 600.
               // Below it, item 16 is used at most every 3 s.
               if (Player.autoHp && Player.getInstance().health2 < Player.getInstance().lastKnownX * Player.configRevision / 100 && Game.now() - Player.getInstance().lastHit > 3000L) {
                  Inventory.useItem(16);
                  Player.getInstance().lastHit = Game.now();
               }

               // Same rule for MP with chunkX against baseY * frameNumber / 100, using item 17 at
               // most every 500 ms.
               if (Player.autoMp && Player.getInstance().chunkX < Player.getInstance().baseY * Player.frameNumber / 100 && Game.now() - Player.getInstance().deadline2 >= 500L) {
                  Inventory.useItem(17);
                  Player.getInstance().deadline2 = Game.now();
               }

               // Without status 0, at most once per second, the first bag item of type 18 whose
               // level equals Player.bagLimit is used; the timer advances even when none is found.
               if (Player.autoFood && !Inventory.hasStatus(0) && Game.now() - Player.getInstance().updateTime >= 1000L) {
                  Item[] items;
                  int length = (items = Player.getInstance().bagItems).length;

                  for(int i = 0; i < length; ++i) {
                     Item item = items[i];
                     if (item != null && item.template.type == 18 && item.template.level == Player.bagLimit) {
                        Service.getInstance().useItem(item.index);
                        break;
                     }
                  }

                  Player.getInstance().updateTime = Game.now();
               }

               if (Settings.upgradeItems.size() > 0) {
                  // required amount and stone count for each upgrade target
                  int[] costs = new int[]{150000, 247500, 408375, 673819, 1111801, 2056832, 4010822, 7420021, 12243035};
                  // Both tables are indexed by upgrade target 0 to 8, e.g. target 4 needs
                  // elevation of at least 1111801 and 7 stones of kind 456.
                  byte[] stoneCounts = new byte[]{3, 5, 9, 4, 7, 10, 5, 7, 9};

                  for(int i = 0; i < Settings.upgradeItems.size(); ++i) {
                     Item item = (Item)Settings.upgradeItems.elementAt(i);
                     int target = item.upgradeTarget();
                     // Backdating lastRequestTime by 1.5 s makes the 2 s timeout below clear
                     // pending about 0.5 s after this request.
                     if (target == -1) {
                        item.lastRequestTime = Game.now() - 1500L;
                        item.pending = true;
                        Service.getInstance().requestItem(3, item.index);
                     } else if (item.pending) {
                        // A pending item is released after 2 s, or sooner once its target has
                        // risen above the one last sent.
                        if (Game.now() - item.lastRequestTime > 2000L || item.lastTarget < target) {
                           item.pending = false;
                        }
                     } else if (target >= 0 && target < 9) {
                        int stoneKind;
                        // Targets 0 to 2 use stone 455, 3 to 5 use 456 and 6 to 8 use 457.
                        if (target < 3) {
                           stoneKind = 455;
                        } else if (target < 6) {
                           stoneKind = 456;
                        } else {
                           stoneKind = 457;
                        }

                        ObjectList stones = Inventory.findAll(stoneKind);
                        int cost = costs[target];
                        byte needed = stoneCounts[target];
                        if (Player.getInstance().elevation >= cost && stones.size() >= needed) {
                           Item[] used = new Item[24];

                           // Stones are taken from the end of the list, and their bag slots are
                           // cleared locally so later scans can't offer them again before the
                           // server replies.
                           for(int j = 0; j < needed; ++j) {
                              Item stone = (Item)stones.lastElement();
                              used[j] = stone;
                              Player.getInstance().bagItems[stone.index] = null;
                              stones.removeElementAt(stones.size() - 1);
                           }

                           // The unused entries of the 24-slot array stay null.
                           Service.getInstance().upgradeItem(item, used);
                           item.pending = true;
                           item.lastTarget = target;
                           item.lastRequestTime = Game.now();
                           item.options.removeAllElements();
                        }
                     } else {
                        // Targets outside -1 to 8 drop the item from the list; i-- keeps the loop
                        // from skipping the element that shifts into its slot.
                        Settings.upgradeItems.removeElementAt(i--);
                     }
                  }
               }

               // At most every 500 ms, with a free slot, nine stones of kind 455 are combined.
               // Their slots are cleared locally first, and the timer advances even when fewer
               // than nine exist.
               if (Player.autoCombineStones && Inventory.freeSlots() > 0 && Game.now() - this.lastHarvestTime >= 500L) {
                  ObjectList stones = Inventory.findAll(455);
                  if (stones.size() >= 9) {
                     Item[] used = new Item[24];

                     for(int i = 0; i < 9; ++i) {
                        Item stone = (Item)stones.elementAt(i);
                        used[i] = stone;
                        Player.getInstance().bagItems[stone.index] = null;
                     }

                     Service.getInstance().combineItems(used);
                  }

                  this.lastHarvestTime = Game.now();
               }

               // Same as above for stone kind 456, on its own timer.
               if (Player.autoCombineGems && Inventory.freeSlots() > 0 && Game.now() - this.lastGfActionTime >= 500L) {
                  ObjectList stones = Inventory.findAll(456);
                  if (stones.size() >= 9) {
                     Item[] used = new Item[24];

                     for(int i = 0; i < 9; ++i) {
                        Item stone = (Item)stones.elementAt(i);
                        used[i] = stone;
                        Player.getInstance().bagItems[stone.index] = null;
                     }

                     Service.getInstance().combineItems(used);
                  }

                  this.lastGfActionTime = Game.now();
               }

               // Resets the settings and heads home, blocking the worker for about 5 s in sleeps.
               if (Player.autoTown && Player.townWhenFull && !Inventory.hasStatus(0) && Inventory.freeSlots() > 1 && Player.getInstance().fallSpeed > 3 && Player.bagLimit <= 50 && Inventory.countFor(Player.bagLimit) == 0) {
                  Settings.reset();
                  Game.sleep(2500L);
                  Service.getInstance().goHome();
                  Game.sleep(2500L);
               }

               // Maps 134 to 137 only reset the world mode and wait until idle under the same bag
               // conditions.
               if (Player.autoTown && World.mapId >= 134 && World.mapId <= 137 && Inventory.freeSlots() > 1 && Player.getInstance().fallSpeed > 3 && Player.bagLimit <= 50 && Inventory.countFor(Player.bagLimit) == 0) {
                  World.setMode(0);
                  Waiter.waitIdle();
               }

               // In a town or school map, buys one item (two when status 0 is missing) from shop
               // 9. The slot is bagLimit/10, e.g. 3 for bagLimit 30, except that bagLimit 50 uses
               // slot 7.
               if ((World.isTownMap(World.mapId) || World.isSchoolMap(World.mapId)) && Player.autoTown && Inventory.freeSlots() > 1 && Player.getInstance().fallSpeed > 3 && Player.bagLimit <= 50 && Inventory.countFor(Player.bagLimit) == 0) {
                  int count;
                  if (Inventory.hasStatus(0)) {
                     count = 1;
                  } else {
                     count = 2;
                  }

                  Npc.open(4, 0, 0);
                  if (Player.bagLimit == 50) {
                     Service.getInstance().buyItem(9, 7, count);
                  } else {
                     Service.getInstance().buyItem(9, Player.bagLimit / 10, count);
                  }

                  Waiter.waitTrade();
               }

               // Acts on at most one item per tick: the first match is equipped outside town and
               // school maps (unless locked), or used in full quantity inside them.
               if (Settings.autoUseItems) {
                  for(int i = 0; i < Player.getInstance().bagItems.length; ++i) {
                     Item item = Player.getInstance().bagItems[i];
                     if (Settings.shouldUse(item)) {
                        if (!World.isTownMap(World.mapId) && !World.isSchoolMap(World.mapId)) {
                           if (!item.locked) {
                              Service.getInstance().equipItem(item.index);
                           }

                           break;
                        }

                        Service.getInstance().useItemAmount(item.index, item.quantity);
                        break;
                     }
                  }
               }

               // Free slots are read once here and reused by the school-map branch after
               // travelling home.
               int slots = Inventory.freeSlots();
               if (slots < 10 && Player.autoUpgrade && player.fallSpeed > 9 && Inventory.canUpgrade()) {
                  if (!World.isSchoolMap(World.mapId) && !World.isTownMap(World.mapId)) {
                     Settings.reset();
                     Game.sleep(2000L);
                     Service.getInstance().goHome();
                     Waiter.waitIdle();
                     Game.sleep(250L);
                  }

                  // Looks for item 37, then 35. With neither and no free slot, it changes to map
                  // 22 and re-requests every 500 sleeps of 10 ms. That wait only ends when mapId
                  // becomes 22.
                  if (World.isSchoolMap(World.mapId)) {
                     Item item;
                     if ((item = Inventory.find(37)) == null && (item = Inventory.find(35)) == null) {
                        if (slots <= 0) {
                           item = null;
                           World.changeMap(22);
                           int waited = 0;

                           while(World.mapId != 22) {
                              Game.sleep(10L);
                              ++waited;
                              if (waited >= 500) {
                                 World.changeMap(22);
                                 waited = 0;
                              }
                           }
                        } else {
                           // With room in the bag, item 35 is bought from shop 9 slot 6 and then
                           // looked up again.
                           Npc.open(4, 0, 0);
                           Service.getInstance().buyItem(9, 6, 1);
                           Waiter.waitTrade();
                           Game.sleep(250L);
                           item = Inventory.find(35);
                        }
                     }

                     if (item != null) {
                        Service.getInstance().moveItem(item.index, 5);
                        Waiter.waitIdle();
                        Game.sleep(250L);
                     }
                  }

                  if (World.isTownMap(World.mapId)) {
                     Npc.open(6, 1, 1);
                     Waiter.waitMenu();
                     Game.sleep(1000L);
                     ObjectList sameTier = new ObjectList();

                     tiers:
                     for(int tier = 0; tier < Player.gold - 1; ++tier) {
                        sameTier.removeAllElements();

                        for(int i = 0; i < player.bagItems.length; ++i) {
                           Item item = player.bagItems[i];
                           if (item != null && item.template.tier == tier) {
                              sameTier.addElement(item);
                           }
                        }

                        while(sameTier.size() >= 4) {
                           int count = 1;
                           int step = tier;

                           // count grows fourfold per step while the next tier level is within
                           // elevation, enough items remain and count stays below 16. For 10 items
                           // with both levels reachable: 1→4, then 16 > 10 stops it, so 4 fuse;
                           // then 4 more; 2 remain and the loop exits.
                           while(step < Player.gold - 1 && GameData.tierLevels[step] <= player.elevation && count << 2 <= sameTier.size() && count < 16) {
                              count <<= 2;
                              ++step;
                           }

                           // If not even one step is allowed, the whole tier loop is abandoned
                           // rather than trying higher tiers.
                           if (count == 1) {
                              break tiers;
                           }

                           GameData.selectedItems = new Item[24];

                           // Fused items leave the bag locally before the request, always from the
                           // front of the list.
                           for(int i = 0; i < count; ++i) {
                              Item item = (Item)sameTier.elementAt(0);
                              GameData.selectedItems[i] = item;
                              player.bagItems[item.index] = null;
                              sameTier.removeElementAt(0);
                           }

                           Service.getInstance().fuseItems(GameData.selectedItems);
                           Waiter.waitResult();
                           // Whatever item is still in selectedItems[0] after the result wait is
                           // put back into its bag slot.
                           if (GameData.selectedItems[0] != null) {
                              player.bagItems[GameData.selectedItems[0].index] = GameData.selectedItems[0];
                           }
                        }
                     }

                     Dialog.closeAll();
                     // The store is opened once first when pieces is still null.
                     if (Player.getInstance().pieces == null) {
                        Service.getInstance().openStore(4);
                        Waiter.waitUpdate();
                        Game.sleep(250L);
                     }

                     Npc.open(5, 0, 0);
                     int capacity = Inventory.storeCapacity();

                     // Items at the top tier, gold - 1, are stored until the capacity read
                     // beforehand runs out.
                     for(int i = 0; i < player.bagItems.length; ++i) {
                        Item item = player.bagItems[i];
                        if (item != null && item.template.tier == Player.gold - 1 && capacity > 0) {
                           Service.getInstance().storeItem(item.index);
                           --capacity;
                        }
                     }

                     Service.getInstance().finishStore();
                     Settings.reset();
                     Game.sleep(2000L);
                     Service.getInstance().goHome();
                     Waiter.waitIdle();
                     Game.sleep(1000L);
                  }
               }
            }

            if (Settings.autoChat && Settings.canChat() && Util.now() - this.lastPingTime >= 60000L) {
               Service.getInstance().sendChat(ChatSettings.message);
               this.lastPingTime = Util.now();
            }

            // Interval is in minutes, e.g. 5 gives 300000 ms; this sends the same message as the
            // 60 s auto-chat above, on its own timer.
            if (ChatSettings.enabled && Util.now() - this.lastRefreshTime > ChatSettings.intervalMinutes * 60000L) {
               Service.getInstance().sendChat(ChatSettings.message);
               this.lastRefreshTime = Util.now();
            }

            // When directionX reaches the threshold, item 257 is used if present; the timer
            // advances regardless, so this runs at most once per second.
            if (Settings.autoEat && player.directionX >= Settings.eatThreshold && System.currentTimeMillis() - this.lastPickTime >= 1000L) {
               Item food = Inventory.find(257);
               if (food != null) {
                  Service.getInstance().useItem(food.index);
               }

               this.lastPickTime = System.currentTimeMillis();
            }

            if (Settings.buffItemIds.size() > 0 && Game.now() - this.lastBuffCheckTime >= 5000L) {
               for(int i = 0; i < Settings.buffItemIds.size(); ++i) {
                  // Every 5 s, each configured id is looked up, and its item is used only when its
                  // effect is absent and the item is in the bag.
                  BuffInfo buff = BuffTable.get((short)((Integer)Settings.buffItemIds.elementAt(i)).intValue());
                  if (buff != null && !Inventory.hasEffect(buff.effectId)) {
                     int index = Inventory.indexOf(buff.itemId);
                     if (index != -1) {
                        Service.getInstance().useItem(index);
                     }
                  }
               }

               this.lastBuffCheckTime = Game.now();
            }

            if (Settings.autoPickup) {
               // Starting at 100 limits pickup to items within that distance. With <=, a later
               // item at an equal distance wins.
               int bestDistance = 100;
               GroundItem nearest = null;

               for(int i = 0; i < GameData.groundItems.size(); ++i) {
                  GroundItem groundItem = (GroundItem)GameData.groundItems.elementAt(i);
                  int distance = Util.distanceInt(Player.getInstance().x, Player.getInstance().y, groundItem.x, groundItem.y);
                  // An item qualifies if Settings.shouldPick accepts it and there are more than
                  // two free slots, or it is type 19, or it is stackable and already held.
                  if ((bestDistance == -1 || distance <= bestDistance) && Settings.shouldPick(groundItem.item) && (Inventory.freeSlots() > 2 || groundItem.item.type == 19 || groundItem.item.stackable && Inventory.hasItem(groundItem.item.templateId))) {
                     nearest = groundItem;
                     bestDistance = distance;
                  }
               }

               if (nearest != null) {
                  Service.getInstance().pickItem(nearest.id);
                  Game.sleep(50L);
               }
            }

            // At 98 % of the level, stop clears the state and the message is shown. With no state,
            // this check no longer passes.
            if (this.currentState != null && Settings.keepLevel && Player.getInstance().cooldownEnd * 100L / GameData.expTable[Player.getInstance().frameWidth] >= 98L) {
               getInstance().stop();
               Game.showMessage(messages[7]);
            }

            // Every 2 s: the named leader creates a party, invites missing members 100 ms apart,
            // or leaves a party it doesn't lead. Any other player asks to join when partyless and
            // leaves a party led by someone else.
            if (Settings.partyLeader != null && Game.now() - this.lastSendTime >= 2000L) {
               if (Player.getInstance().displayName2.equals(Settings.partyLeader)) {
                  if (GameData.party.size() == 0) {
                     Service.getInstance().createParty();
                     Game.showMessage(messages[8]);
                  } else if (Game.isLeader()) {
                     for(int i = 0; i < Settings.partyMembers.size(); ++i) {
                        String member = (String)Settings.partyMembers.elementAt(i);
                        if (!Game.hasMember(member)) {
                           Service.getInstance().inviteToParty(member);
                           Game.showMessage(messages[10] + member + messages[11]);
                           Game.sleep(100L);
                        }
                     }
                  } else {
                     Service.getInstance().leaveParty();
                     Game.showMessage(messages[9]);
                  }
               } else if (GameData.party.size() == 0) {
                  Service.getInstance().requestJoinParty(Settings.partyLeader);
                  Game.showMessage(messages[12] + Settings.partyLeader);
               } else if (!Game.isLeaderNamed(Settings.partyLeader)) {
                  Service.getInstance().leaveParty();
                  Game.showMessage(messages[13]);
               }

               this.lastSendTime = Game.now();
            }

            long elapsed = Game.now() - start;
            // Keeps a 50 ms tick, e.g. 20 ms of work sleeps 30 ms; an overrun still yields 1 ms.
            if (elapsed >= 50L) {
               Game.sleep(1L);
               continue;
            }

            Game.sleep(50L - elapsed);
         } catch (Exception exception) {
            StackTraceElement[] stackTrace;
            int length = (stackTrace = exception.getStackTrace()).length;

            for(int i = 0; i < length; ++i) {
               StackTraceElement element = stackTrace[i];
               System.out.println(element);
            }

            Game.sleep(50L);
         }
      }

   }

   /**
    * The outgoing state is kept in MapState.previousState before MapState replaces it.
    */
   public void setMapState() {
      MapState.previousState = this.currentState;
      this.mapState = new MapState();
      this.currentState = this.mapState;
   }

   private static void initMessages() {
      messages = new String[14];
      messages[0] = "";
      messages[1] = "@";
      messages[2] = " callPK ";
      messages[3] = " ";
      messages[4] = " ";
      messages[5] = "khu ";
      messages[6] = " ";
      messages[7] = "Kích hoạt giữ level";
      messages[8] = "Tạo nhóm!";
      messages[9] = "Rời nhóm!";
      messages[10] = "Mời: ";
      messages[11] = " vào nhóm!";
      messages[12] = "Xin gia nhập nhóm: ";
      messages[13] = "Rời nhóm!";
   }

   static {
      // Class loading registers the class and then fills messages and resets the static fields
      // through cinitclone.
      Static.regClass(119);
      cinitclone();
   }

   public void setGameState(boolean first, boolean second) {
      this.gameState = new GameState(first, second);
      this.currentState = this.gameState;
   }

   public void start() {
      // A second call while running starts no extra thread.
      if (!this.running) {
         this.running = true;
         this.worker = new Thread(this);
         this.worker.start();
      }
   }

   public void setFieldState(int first, int second, int third, boolean enabled) {
      this.fieldState = new FieldState(first, second, third);
      // The flag is set before the state becomes current, so its first update already sees it.
      this.fieldState.enabled = enabled;
      this.currentState = this.fieldState;
   }

   public String getStateName() {
      return this.currentState == null ? messages[0] : this.currentState.getName();
   }

   public void setLoginState(String value) {
      this.loginState = new LoginState(value);
      this.currentState = this.loginState;
   }

   public boolean hasState() {
      return this.currentState != null;
   }

   /**
    * Only clears the state. The worker keeps looping, and the helpers after the state-gated block
    * still act.
    */
   public void stop() {
      this.currentState = null;
   }

   public static AutoController getInstance() {
      if (instance == null) {
         instance = new AutoController();
      }

      return instance;
   }

   /**
    * Clearing running makes the loop exit at its next check; the interrupt is sent to the worker
    * first.
    */
   public void clearState() {
      if (this.running) {
         this.worker.interrupt();
         System.gc();
         this.running = false;
      }

   }

   public void setStandbyState() {
      this.standbyState = new StandbyState();
      this.currentState = this.standbyState;
   }

   /**
    * Drops the shared instance and the messages table; getInstance builds a new controller on its
    * next call.
    */
   public static void clears() {
      messages = null;
      instance = null;
      needsReset = false;
   }

   public void setConnectionState(String name, int first, int second, int third, int fourth) {
      this.connectionState = new ConnectionState(name, first, second, third, fourth);
      this.currentState = this.connectionState;
   }

   /**
    * Rebuilds messages and resets the shared instance and needsReset, as done at class load.
    */
   public static void cinitclone() {
      initMessages();
      instance = null;
      needsReset = false;
   }
}
