/*
 * Runs a background loop that, about every 50 ms, drives the active automation mode and a set of
 * independent periodic chores for the local player. These chores cover map-area requests, potion
 * and item use, item upgrades, stone merging, buying, storing, selling, world chat, item pickup
 * and party upkeep. One shared instance comes from getInstance, and start spawns a worker thread
 * that runs run() until stop clears the running flag. The use*Mode methods swap the mode object
 * that run() updates each pass, unless updateTarget claims the pass for a timed player-attack
 * cycle on PK maps. Most chores are throttled by their own last-time field, compared against a
 * fixed interval.
 */
package game;

public class 					AutoManager 					implements Runnable {
	static {
		Static.regClass(119);
		// Static setup fills the message table before any instance exists, because getModeName and
		// the chat lines built in run() index it.
		initStatic();
	}

	private Thread 				worker = null;
	
	public AutoMode 			mode = null;
	public TravelMode 			travelMode = null;
	public ChatMode 			chatMode = null;
	public RaidMode 			raidMode = null;
	public ScriptMode 			scriptMode = null;
	public BattleMode 			battleMode = null;
	public IdleMode 			idleMode = null;
	public BossMode 			bossMode = null;
	public FarmMode				farmMode = null;

	/**
	 * Shared flag: when it is set and the player is logged in, the next pass with an active mode
	 * clears it and calls Settings.returnHome once.
	 */
	public static boolean 		restartFlag = false;

	public boolean 				running = false;
	private static AutoManager 	instance = null;
	
	/**
	 * Leaves messages null until initStatic runs again, and getModeName and run() both read that
	 * table. Clearing instance makes the next getInstance build a manager with all timers at zero.
	 */
	public static void 			clears() {
		messages 				= null;
		instance 				= null;
		restartFlag 			= false;
	}

	public long 				lastChatTime;
	public long 				lastSwapTime;

	/**
	 * Each timestamp gates one chore, which runs only once its interval has passed. Each field is
	 * compared against the same clock it is set from, whether Util.now, BotUtil.currentTime or
	 * System.currentTimeMillis.
	 */
	private long 				lastScanTime;
	private long 				lastWarnTime;
	private long 				lastRetreatTime;

	private long 				lastMessageTime;
	private long 				lastCheckTime;
	private long 				lastPingTime;
	private long 				lastBoardTime;
	private long 				lastSyncTime;
	private long 				lastCommandTime;
	private long 				lastEventTime;
	private long 				lastCombineTime;
	private long 				lastMergeTime;

	private int 				selectedIndex;
	private int 				retryCount;
	/**
	 * Position saved when an attack cycle begins. It is restored by moveTo once the mode reports
	 * shouldReturn, then zeroed, so (0,0) means nothing is saved.
	 */
	private int 				savedPosX;
	private int 				savedPosY;
	
	/**
	 * State of the attack cycle kept across passes by updateTarget: the chosen target, when the
	 * cycle began, whether a cycle is running and whether a target choice has been made.
	 */
	private OtherPlayer 		currentTarget;
	private long 				targetStartTime;
	private boolean 			attacking;
	private boolean 			targetLocked;
	/**
	 * A new attack cycle may start only 60000 ms after the previous one ended.
	 */
	private long 				lastAttackEndTime;

	private static String[] 	messages;
	
	public static void 			initStatic() {
		initMessages();

		instance 				= null;
		restartFlag 			= false;
	}
	
	public void 				useIdleMode() {
		// Each use*Mode method builds a fresh mode object, so any state held by the old one is
		// dropped. The typed field keeps the newest mode of its kind even after mode moves on.
		idleMode 				= new IdleMode();
		mode 					= idleMode;
	}
	
	public void 				useBossMode() {
		// Must run before mode is overwritten, so BossMode can see the mode it replaced.
		BossMode.previousMode 	= mode;
		bossMode 				= new BossMode();
		mode 					= bossMode;
	}
	
	public void 				useFarmMode(int bossId) {
		farmMode 				= new FarmMode(bossId);
		mode 					= farmMode;
	}
	
	public void 				useChatMode(String message) {
		chatMode 				= new ChatMode(message);
		mode 					= chatMode;
	}
	
	public void 				useTravelMode(String path, int targetId, int bossId, int priorityIdx, int delay) {
		travelMode 				= new TravelMode(path, targetId, bossId, priorityIdx, delay);
		mode 					= travelMode;
	}

	public void 				useRaidMode(int bossId, int minimumKills, int PK, boolean HoiXo) {
		raidMode 				= new RaidMode(bossId, minimumKills, PK);
		// Set after construction because the constructor takes only the first three values.
		raidMode.hoiXo 			= HoiXo;
		mode 					= raidMode;
	}
	
	public void 				useScriptMode() {
		scriptMode 				= new ScriptMode();
		mode 				= scriptMode;
	}

	public void 				useBattleMode(boolean required, boolean monsters) {
		battleMode 				= new BattleMode(required, monsters);
		mode 				= battleMode;
	}

	public void 				clearMode() {
		mode 					= null;
	}

	public boolean 				hasMode() {
		return mode != null;
	}

	public static 				AutoManager getInstance() {
		if(instance == null) instance = new AutoManager();

		return instance;
	}

	public 					AutoManager() { }

	public void 				start() {
		// A second call while running returns at once, so at most one worker thread is started
		// this way.
		if(running)	 				{ 
			return;
		}

		running 				= true;

		worker 					= new Thread(this);
		worker.start();
	}

	public void 				stop() {
		if(running) {
			// Clearing running makes the loop exit at its next check; the interrupt is sent to the
			// worker thread.
			worker.interrupt();
			System.gc();
			running 			= false;
		}
	}

	public String 				getModeName() {
		// Falls back to the first message entry when no mode is set.
		if(mode == null) return messages[0]; else return mode.getName();
	}

	@Override
	public void 				run() {
		while(running) {
			try {
				long startTime = BotUtil.currentTime();

				Player self = Player.getInstance();
				// When the world is not busy, and at most once per second, requests the map area
				// at the player's position. It also requests the area 24 units above when
				// isAreaLoaded reports it missing for a span of 64.
				if(!World.isBusy()) {
					if(Util.now() - lastScanTime > 1000L) {
						int x = self.posX;
						int y = self.posY;
						if(!GameMap.isAreaLoaded(x, y - 24, 64)) Service.getInstance().requestMapArea(x, y - 24);
						Service.getInstance().requestMapArea(x, y);

						lastScanTime = Util.now();
					}
				}

				if(mode != null) {
					if(LevelConfig.switchOnExp && !(mode instanceof BossMode)) {
						// Integer percentage through the current level. For example, exp 450
						// against a table value of 1000 gives 45, which switches to BossMode when
						// the threshold is 45 or less. The instanceof check keeps this from
						// rebuilding BossMode every pass.
						if(Player.getInstance().exp * 100L / World.expTable[Player.getInstance().expLevel] >= LevelConfig.expThreshold) {
							useBossMode();
						}
					}

					// A true result means the attack cycle used this pass, so the mode is not
					// updated and cannot trigger the position restore.
					if(!updateTarget()) {
						mode.update();

						if(mode.shouldReturn()) {
							if(savedPosX > 0 || savedPosY > 0) {
								int x = savedPosX;
								int y = savedPosY;

								GameMap.moveTo(x, y);

								savedPosX = savedPosY = 0;
							}
						}
					}
					if(Settings.autoBuffParty) {
						// Needs item 35 or 37. A buff becomes due once a nearby character's
						// lastBuffTime is 10 s old with callForHelp set, or 30 s old otherwise.
						// The 6 s gate is checked once before the loop, so a single pass can buff
						// several characters.
						if(Inventory.hasItem(35) || Inventory.hasItem(37)) {
							if(Util.now() - lastCheckTime > 6000L) {
								for(int i = 0; i < World.nearbyChars.size(); i++) {
									Player friend = (Player) World.nearbyChars.elementAt(i);

									long limit = Settings.callForHelp ? 10000L : 30000L;
									if(Util.now() - friend.lastBuffTime > limit) {
										int potionId = Inventory.findIndex(35);
										// Prefers the slot holding item 35 and falls back to item
										// 37.
										if(potionId == -1) {
											potionId = Inventory.findIndex(37);
										}

										Service.getInstance().useItemOn(GameMap.zoneId, potionId);

										lastCheckTime = Util.now();

										Waiter.waitForUpdate();
									}
								}
							}
						}
					}

					if(Settings.callForHelp) {
						Player healer = Settings.getPkTarget();

						if(healer != null) {
							// At most every 10 s, sends each helper a private message joining
							// message entries with a random number, the map id, the zone id and
							// the target's name, pausing 50 ms between helpers.
							if(Util.now() - lastPingTime > 10000L) {
								for(int i = 0; i < Settings.helpers.size(); i++) {
									String friendName = (String) Settings.helpers.elementAt(i);

									String message = new StringBuilder(messages[1])
											.append(Util.random(100))
											.append(messages[2])
											.append(GameMap.mapId)
											.append(messages[3])
											.append(GameMap.zoneId)
											.append(messages[4])
											.append(healer.name).toString();

									String s = message;
									Service.getInstance().sendPrivateMessage(friendName, s);

									Util.pause(50L);
								}

								lastPingTime = Util.now();
							}
						}
					}

					if(GameMap.mapId == mode.mapId && GameMap.zoneId == mode.zoneId && mode instanceof RaidMode) {
						// Runs only on the raid mode's own map and zone, and only when this player
						// is first in a party of two or more. A team-chat line naming the zone and
						// map is sent at most every 10 s if any other member has no info and type
						// 6.
						if(World.party.size() > 1 && ((PartyMember) World.party.firstElement()).charId == Player.getInstance().charId) {
							boolean shouldShout = false;
							for(int i = 1; i < World.party.size(); i++) {
								PartyMember turnedInGuide = (PartyMember) World.party.elementAt(i);
								if(turnedInGuide.info == null && turnedInGuide.type == 6) {
									shouldShout = true;
									break;
								}
							}

							if(shouldShout && System.currentTimeMillis() - lastMessageTime > 10000L) {
								Service.getInstance().sendTeamChat(new StringBuilder(messages[5])
										.append(mode.zoneId)
										.append(messages[6])
										.append(mode.mapId).toString());

								lastMessageTime = System.currentTimeMillis();
							}
						}
					}

					if(restartFlag && Player.loggedIn) {
						restartFlag = false;

						Settings.returnHome();
					}

					// The threshold uses integer math: maxHp 2000 with hpPercent 30 gives 600. HP
					// potion kind 16 is used at most every 3000 ms, and MP potion kind 17 follows
					// the same rule with a 500 ms gap.
					if(Player.autoHp && Player.getInstance().hp < Player.getInstance().maxHp * Player.hpPercent / 100 && BotUtil.currentTime() - Player.getInstance().lastHpTime > 3000L) {
						Inventory.usePotion(16);
						Player.getInstance().lastHpTime = BotUtil.currentTime();
					}

					if(Player.autoMp && Player.getInstance().mp < Player.getInstance().maxMp * Player.mpPercent / 100 && BotUtil.currentTime() - Player.getInstance().lastMpTime >= 500L) {
						Inventory.usePotion(17);
						Player.getInstance().lastMpTime = BotUtil.currentTime();
					}

					// While slot 0 is free, at most once per second, uses the first carried item
					// whose template has type 18 and the player's level. The timer is reset even
					// when no such item is found.
					if(Player.autoUseItem && !Inventory.isSlotUsed(0) && BotUtil.currentTime() - Player.getInstance().lastItemUseTime >= 1000L) {
						Item[] equip;

						int length = (equip = Player.getInstance().items).length;
						for(int i = 0; i < length; i++) {
							Item e = equip[i];
							if(e == null) continue;

							if(e.template.type == 18 && e.template.level == Player.level) {
								Service.getInstance().useItem(e.index);
								break;
							}
						}

						Player.getInstance().lastItemUseTime = BotUtil.currentTime();
					}

					if(Settings.upgradeItems.size() > 0) {
						// gold needed per upgrade level
						final int[] itemDivisor = new int[9];
						itemDivisor[0] = 150000;
						itemDivisor[1] = 247500;
						itemDivisor[2] = 408375;
						itemDivisor[3] = 673819;
						itemDivisor[4] = 1111801;
						itemDivisor[5] = 2056832;
						itemDivisor[6] = 4010822;
						itemDivisor[7] = 7420021;
						itemDivisor[8] = 12243035;
						final int[] itemDivisors = itemDivisor;

						// stones needed per upgrade level
						final byte[] itemLimit = new byte[9];
						itemLimit[0] = 3;
						itemLimit[1] = 5;
						itemLimit[2] = 9;
						itemLimit[3] = 4;
						itemLimit[4] = 7;
						itemLimit[5] = 10;
						itemLimit[6] = 5;
						itemLimit[7] = 7;
						itemLimit[8] = 9;
						final byte[] itemLimits = itemLimit;

						// Each listed item moves through states. A level of -1 requests item info
						// and marks the item waiting, with waitStart set 1500 ms back so the wait
						// ends 500 ms later. A waiting item is released after 2000 ms, or sooner
						// when its level rises above lastLevel.
						for(int i = 0; i < Settings.upgradeItems.size(); i++) {
							Item ally = (Item) Settings.upgradeItems.elementAt(i);

							int allyHp = ally.getUpgradeLevel();

							if(allyHp == -1) {
								ally.waitStart = BotUtil.currentTime() - 1500L;
								ally.waiting = true;

								Service.getInstance().requestItemInfo(3, ally.index);
							} else if(ally.waiting) {
								if(BotUtil.currentTime() - ally.waitStart > 2000L || ally.lastLevel < allyHp) {
									ally.waiting = false;
								} 
							} else if(allyHp >= 0 && allyHp < 9) {
								int pkgId;
								if(allyHp < 3) {
									pkgId = 455;
								} else if (allyHp < 6) {
									pkgId = 456;
								} else {
									pkgId = 457;
								}

								ObjectVector items = Inventory.findAll(pkgId);

								int needFood = itemDivisors[allyHp];
								byte needLimit = itemLimits[allyHp];

								if(Player.getInstance().gold >= needFood && items.size() >= needLimit) {
									Item[] itemSelections = new Item[24];

									// Takes stones from the end of the found list and clears their
									// inventory slots locally, so the same stones cannot be
									// counted again before the server updates the inventory.
									for(int selectedIdx = 0; selectedIdx < needLimit; selectedIdx++) {
										Item selectedItem = (Item) items.lastElement();

										itemSelections[selectedIdx] = selectedItem;

										Player.getInstance().items[selectedItem.index] = null;
										items.removeElementAt(items.size()-1);
									}

									Service.getInstance().upgradeItem(ally, itemSelections);

									ally.waiting = true;
									// Recording the starting level lets a higher reported level
									// end the wait early.
									ally.lastLevel = allyHp;
									ally.waitStart = BotUtil.currentTime();
									ally.options.removeAllElements();
								}
							} else {
								// Any level outside -1..8 drops the item from the list. The
								// post-decrement keeps i on the element that shifted into this
								// index.
								Settings.upgradeItems.removeElementAt(i--);
							}
						}
					}

					// At most every 500 ms, and only with a free slot, merges the first nine
					// stones of id 455. Their slots are cleared locally, and the block for id 456
					// below works the same way.
					if(Player.autoCombineLow && Inventory.freeSlots() > 0 && BotUtil.currentTime() - lastCombineTime >= 500L) {
						ObjectVector pills = Inventory.findAll(455);

						if(pills.size() >= 9) {
							Item[] pillSelections = new Item[24];
							for(int i = 0; i < 9; i++) {
								Item potion = (Item) pills.elementAt(i);

								pillSelections[i] = potion;

								Player.getInstance().items[potion.index] = null;
							}

							Service.getInstance().mergeStones(pillSelections);
						}

						lastCombineTime = BotUtil.currentTime();
					}

					if(Player.autoCombineMid && Inventory.freeSlots() > 0 && BotUtil.currentTime() - lastMergeTime >= 500L) {
						ObjectVector pauses = Inventory.findAll(456);

						if(pauses.size() >= 9) {
							Item[] pause = new Item[24];
							for(int i = 0; i < 9; i++) {
								Item potion = (Item) pauses.elementAt(i);

								pause[i] = potion;

								Player.getInstance().items[potion.index] = null;
							}

							Service.getInstance().mergeStones(pause);
						}

						lastMergeTime = BotUtil.currentTime();
					}

					// All three auto-buy checks share one rule: rank above 3, level 50 or lower,
					// and no item for the current level. This branch goes home, with 2.5 s pauses
					// around the teleport confirmation.
					if(Player.autoBuy && Player.autoGoHome && !Inventory.isSlotUsed(0) && Inventory.freeSlots() > 1 && Player.getInstance().rank > 3 && Player.level <= 50 && Inventory.countForLevel(Player.level) == 0) {
						Settings.returnHome();
						BotUtil.sleep(2500L);
						Service.getInstance().confirmTeleport();
						BotUtil.sleep(2500L);
					}

					if(Player.autoBuy && GameMap.mapId >= 134 && GameMap.mapId <= 137 && Inventory.freeSlots() > 1 && Player.getInstance().rank > 3 && Player.level <= 50 && Inventory.countForLevel(Player.level) == 0) {
						GameMap.teleport(0);
						Waiter.waitForUpdate();
					}

					if(GameMap.hasShop(GameMap.mapId) || GameMap.isVillage(GameMap.mapId)) {
						if(Player.autoBuy && Inventory.freeSlots() > 1 && Player.getInstance().rank > 3 && Player.level <= 50 && Inventory.countForLevel(Player.level) == 0) {
							// The third buy argument is 1 when slot 0 is occupied and 2 otherwise.
							// The second is level/10, so level 37 gives 3, but level 50 uses 7
							// instead of 5.
							int rangeThreshold = Inventory.isSlotUsed(0) ? 1 : 2;

							Menu.open(4, 0, 0);
							if(Player.level == 50) {
								Service.getInstance().buyItem(9, 7, rangeThreshold);
							} else {
								Service.getInstance().buyItem(9, Player.level/10, rangeThreshold);
							}

							Waiter.waitForShop();
						}
					}

					if(Settings.autoStore) {
						for(int i = 0; i < Player.getInstance().items.length; i++) {
							Item eq = Player.getInstance().items[i];
							// Handles only the first wanted item per pass. Away from a shop or
							// village it locks the item if needed; in one it stores the whole
							// quantity.
							if(Settings.isWanted(eq)) {
								if(!GameMap.hasShop(GameMap.mapId) && !GameMap.isVillage(GameMap.mapId)) {
									if(!eq.locked) {
										Service.getInstance().lockItem(eq.index);
									}
									break;
								} else {
									Service.getInstance().storeItem(eq.index, eq.quantity);
									break;
								}
							}
						}
					}

					int potions = Inventory.freeSlots();
					// Selling starts when fewer than 10 slots are free, rank is above 9 and
					// canSell agrees. The player first returns home if not already in a village or
					// shop map.
					if(potions < 10 && Player.autoSell && self.rank > 9 && Inventory.canSell()) {

						if(!GameMap.isVillage(GameMap.mapId) && !GameMap.hasShop(GameMap.mapId)) {
							Settings.returnHome();
							BotUtil.sleep(2000L);
							Service.getInstance().confirmTeleport();
							Waiter.waitForUpdate();
							BotUtil.sleep(250L);
						}

						if(GameMap.isVillage(GameMap.mapId)) {
							// Looks for item 37, then 35. If neither is held and no slot is free,
							// travels to map 22. Otherwise it buys one and looks for 35 again, and
							// the item found is then used with action 5.
							Item itemSellerId = Inventory.findItem(37);

							if(itemSellerId == null) {
								itemSellerId = Inventory.findItem(35);
							}

							if(itemSellerId == null) {
								if(potions <= 0) {
									itemSellerId = null;
									GameMap.travelTo(22);

									// wait for arrival, re-sending the request every 500 polls
									int waited = 0;
									// Polls every 10 ms and repeats the travel request after 500
									// polls, about every 5 s.
									while(GameMap.mapId != 22) {
										BotUtil.sleep(10L);
										waited++;
										if(waited >= 500) {
											GameMap.travelTo(22);
											waited = 0;
										}
									}
								} else {
									Menu.open(4, 0, 0);
									Service.getInstance().buyItem(9, 6, 1);

									Waiter.waitForShop();
									BotUtil.sleep(250L);

									itemSellerId = Inventory.findItem(35);
								}
							}

							if(itemSellerId != null) {
								Service.getInstance().useItemAction(itemSellerId.index, 5);
								Waiter.waitForUpdate();
								BotUtil.sleep(250L);
							}
						}

						if(GameMap.hasShop(GameMap.mapId)) {
							Menu.open(6, 1, 1);

							Waiter.waitForMenu();
							BotUtil.sleep(1000L);

							// merge items tier by tier while gold and item count allow
							ObjectVector buffs = new ObjectVector();
							tiers:
							for(int i = 0; i < Player.tierCount-1; i++) {
								buffs.removeAllElements();

								for(int j = 0; j < self.items.length; j++) {
									Item buff = self.items[j];
									if(buff != null && buff.template.tier == i) {
										buffs.addElement(buff);
									}
								}

								while(buffs.size() >= 4) {
									// The batch size starts at 1 and is multiplied by 4 for each
									// tier step whose cost the player's gold covers, while the
									// count allows and the size is under 16, so it ends at 1, 4 or
									// 16. With 20 items and tiers 0 and 1 affordable, it goes 1,
									// 4, 16.
									int flags = 1;
									for(int j = i; j < Player.tierCount-1 && World.tierCosts[j] <= self.gold && (flags << 2) <= buffs.size() && flags < 16; j++)
										flags <<= 2;

									// A batch of 1 means not even one step is affordable, so all
									// tier merging stops.
									if(flags == 1) break tiers;
									World.selectedItems = new Item[24];
									for(int j = 0; j < flags; j++) {
										Item sellBuff = (Item) buffs.elementAt(0);

										World.selectedItems[j] = sellBuff;
										self.items[sellBuff.index] = null;
										buffs.removeElementAt(0);
									}

									Service.getInstance().mergeItems(World.selectedItems);
									Waiter.waitForMerge();

									// If the first selected entry is still set after the merge
									// wait, it is put back into its inventory slot.
									if(World.selectedItems[0] != null) {
										self.items[World.selectedItems[0].index] = World.selectedItems[0];
									}
								}
							}

							ItemPanel.refresh();

							if(Player.getInstance().storeInfo == null) {
								Service.getInstance().openStore(4);
								Waiter.waitForStore();
								BotUtil.sleep(250L);
							}

							Menu.open(5, 0, 0);
							// Sells only items of the highest tier, and no more than getSellLimit
							// of them.
							int num = Inventory.getSellLimit();
							for(int i = 0; i < self.items.length; i++) {
								Item sellBuff = self.items[i];
								if(sellBuff != null && sellBuff.template.tier == Player.tierCount-1 && num > 0) {
									Service.getInstance().sellItem(sellBuff.index);
									num--;
								}
							}

							// After selling, closes the shop and returns home, waiting for the
							// teleport to finish before the loop continues.
							Service.getInstance().closeShop();
							Settings.returnHome();
							BotUtil.sleep(2000L);
							Service.getInstance().confirmTeleport();
							Waiter.waitForUpdate();
							BotUtil.sleep(1000L);
						}
					}
				}

				// Both announcements send AutoChat.message: one every 60 s while allowed, the
				// other every intervalMinutes minutes (for example, 5 gives 300000 ms). Both run
				// even with no active mode.
				if(Settings.autoAnnounce && Settings.canAnnounce() && Util.now() - lastBoardTime >= 60000L) {
					Service.getInstance().chatWorld(AutoChat.message);

					lastBoardTime = Util.now();
				}

				if(AutoChat.enabled && Util.now() - lastSyncTime > AutoChat.intervalMinutes*60000L) {
					Service.getInstance().chatWorld(AutoChat.message);

					lastSyncTime = Util.now();
				}

				// When energy reaches the configured limit, uses item 257 at most once per second
				// if it is held.
				if(Settings.autoEat && self.energy >= Settings.energyLimit && System.currentTimeMillis() - lastCommandTime >= 1000L) {
					Item portalNum = Inventory.findItem(257);
					if(portalNum != null) {
						Service.getInstance().useItem(portalNum.index);
					}

					lastCommandTime = System.currentTimeMillis();
				}

				// Every 5 s, for each configured template id whose effect is not active, uses a
				// carried item with that template's item id.
				if(Settings.buffItemIds.size() > 0 && BotUtil.currentTime() - lastRetreatTime >= 5000L) {
					for(int i = 0; i < Settings.buffItemIds.size(); i++) {
						ItemTemplate info = ItemTemplates.get((short) ((Integer) Settings.buffItemIds.elementAt(i)).intValue());
						if(info != null && !Inventory.hasEffect(info.effectId)) {
							int itemNum = Inventory.findIndex(info.itemId);
							if(itemNum != -1) {
								Service.getInstance().useItem(itemNum);
							}
						}
					}

					lastRetreatTime = BotUtil.currentTime();
				}

				if(Settings.autoPickup) {
					int minDis = 100;
					GroundItem closestPortal = null;
					// Keeps the nearest wanted ground item within tile distance 100, with ties
					// going to the later item. An item qualifies when more than two slots are
					// free, its type is 19, or it is special and already held. Only one pickup is
					// sent per pass.
					for(int i = 0; i < World.groundItems.size(); i++) {
						GroundItem worldPortal = (GroundItem) World.groundItems.elementAt(i);

						int portalDis = Util.tileDistance(Player.getInstance().posX, Player.getInstance().posY, worldPortal.x, worldPortal.y);
						if(minDis == -1 || portalDis <= minDis) {
							if(Settings.isWanted(worldPortal.item)) {
								if(Inventory.freeSlots() > 2 || worldPortal.item.type == 19
										|| worldPortal.item.special && Inventory.hasItem(worldPortal.item.templateId)) {
									minDis = portalDis;
									closestPortal = worldPortal;
								}
							}
						}
					}

					if(closestPortal != null) {
						Service.getInstance().pickUpItem(closestPortal.id);

						BotUtil.sleep(50L);
					}
				}

				// With keepLevel set, clears the mode once the level is at least 98 percent
				// complete.
				if(mode != null && Settings.keepLevel && Player.getInstance().exp * 100L / World.expTable[Player.getInstance().expLevel] >= 98L) {
					AutoManager.getInstance().clearMode();

					BotUtil.showMessage(messages[7]);
				}

				// Every 2 s: if this player is the configured leader, it creates a party or, as
				// leader, invites missing members 100 ms apart, and otherwise leaves. Any other
				// player asks the leader to join when not in a party, and leaves a party the
				// leader does not lead.
				if(Settings.partyLeaderName != null && BotUtil.currentTime() - lastWarnTime >= 2000L) {
					if(Player.getInstance().name.equals(Settings.partyLeaderName)) {
						if(World.party.size() == 0) {
							Service.getInstance().createParty();

							BotUtil.showMessage(messages[8]);
						} else {
							if(BotUtil.isLeader()) {
								for(int i = 0; i < Settings.partyMemberNames.size(); i++) {
									String s = (String) Settings.partyMemberNames.elementAt(i);
									if(!BotUtil.isInParty(s)) {
										Service.getInstance().inviteToParty(s);

										BotUtil.showMessage(new StringBuilder(messages[10]).append(s).append(messages[11]).toString());
										BotUtil.sleep(100L);
									}
								}
							} else {
								Service.getInstance().leaveParty();

								BotUtil.showMessage(messages[9]);
							}
						}
					} else if(World.party.size() == 0) {
						Service.getInstance().requestJoinParty(Settings.partyLeaderName);

						BotUtil.showMessage(new StringBuilder(messages[12]).append(Settings.partyLeaderName).toString());
					} else {
						if(!BotUtil.isInPartyOf(Settings.partyLeaderName)) {
							Service.getInstance().leaveParty();

							BotUtil.showMessage(messages[13]);
						}
					}
					lastWarnTime = BotUtil.currentTime();
				}

				long endTime = BotUtil.currentTime() - startTime;
				// Pads each pass to about 50 ms, so a 12 ms pass sleeps 38 ms. A pass of 50 ms or
				// more still sleeps 1 ms.
				if(endTime >= 50L) {
					BotUtil.sleep(1L);
				} else {
					BotUtil.sleep(50L - endTime);
				}
			} catch(Exception ex) {
				// Any exception prints its stack trace and pauses 50 ms, and the loop then carries
				// on, so one failing chore does not end the worker.
				for(StackTraceElement element : ex.getStackTrace()) System.out.println(element);
				BotUtil.sleep(50L);
			}
		}
	}

	/**
	 * Returns true when it used this pass. A cycle opens only with autoAttack set, on a PK map and
	 * 60 s after the last cycle ended. The opening call just saves position and time, so attacking
	 * begins on the next pass.
	 */
	private boolean 			updateTarget() {
		if(!Settings.autoAttack || !GameMap.isPkMap(GameMap.mapId) || Util.now() - lastAttackEndTime < 60000L) {
			return false;
		}

		Player self = Player.getInstance();
		if(!attacking) {
			attacking = true;
			targetLocked = false;
			currentTarget = null;

			savedPosX = self.posX;
			savedPosY = self.posY;

			targetStartTime = Util.now();

			return true;
		} else {
			// While a cycle runs on map 138, each pass first calls teleport(0) and waits for the
			// update.
			if(GameMap.mapId == 138) {
				GameMap.teleport(0);
				Waiter.waitForUpdate();

				BotUtil.sleep(1000L);
			}

			if(!targetLocked) {
				OtherPlayer bestTarget = null;

				// Chooses the first listed player who is alive, has a nonzero pkMode, has status 0
				// and is not invisible. With none found, it keeps waiting during the first 15 s
				// and then locks in no target, which ends the cycle below.
				for(int i = 0; i < World.players.size(); i++) {
					OtherPlayer nearestPlayer = (OtherPlayer) World.players.elementAt(i);
					if(nearestPlayer.hp > 0 && nearestPlayer.pkMode != 0 && nearestPlayer.status == 0 && !nearestPlayer.invisible) {
						bestTarget = nearestPlayer;
						break;
					}
				}

				if(bestTarget == null && Util.now() - targetStartTime <= 15000L) {
					return true;
				}

				currentTarget = bestTarget;
				targetLocked = true;
			}
			// The 15 s limit counts from the cycle start and is not reset when a new target is
			// picked, so the whole cycle lasts at most about 15 s.
			if(currentTarget != null && currentTarget.hp > 0 && currentTarget.pkMode != 0 && Util.now() - targetStartTime <= 15000L) {
				// A target whose status rises above 0 is dropped, and a fresh choice is made on
				// the next pass.
				if(currentTarget.status > 0) {
					currentTarget = null;
					targetLocked = false;

					return true;
				}

				if(Util.distance(self.posX, self.posY, currentTarget.posX, currentTarget.posY) > 72.0D) {
					GameMap.moveNear(currentTarget.moveX, currentTarget.moveY);

					BotUtil.sleep(250L);
				}

				ObjectVector playerIds = new ObjectVector();
				playerIds.addElement(currentTarget);
				Service.getInstance().selectSkill(self.target.template.id);
				Service.getInstance().attack(playerIds, new ObjectVector(), 1);

				self.target.active = true;
				self.target.lastUseTime = Util.now();

				// Sleeps for the skill's cooldown plus 35 ms before the next pass.
				long delay = self.target.coolDown + 35L;

				BotUtil.sleep(delay);

				return true;
			} else {
				// Ending the cycle returns false, so the mode runs this same pass and can restore
				// the saved position.
				attacking = false;
				targetLocked = false;
				currentTarget = null;

				targetStartTime = 0L;

				lastAttackEndTime = Util.now();

				return false;
			}
		}
	}
	
	private static void 		initMessages() {
		// A fixed table of 14 entries. Entries 1-6 are joined with live values into chat lines,
		// and 7-13 are status texts shown through BotUtil.showMessage.
		messages = new String[14];
		
		messages[0] 			= "";
		messages[1] 			= "@";
		messages[2] 			= " callPK ";
		messages[3] 			= " ";
		messages[4] 			= " ";
		messages[5] 			= "khu ";
		messages[6] 			= " ";
		messages[7] 			= "K\u00edch ho\u1ea1t gi\u1eef level";
		messages[8] 			= "T\u1ea1o nh\u00f3m!";
		messages[9] 			= "R\u1eddi nh\u00f3m!";
		messages[10] 			= "M\u1eddi: ";
		messages[11] 			= " v\u00e0o nh\u00f3m!";
		messages[12] 			= "Xin gia nh\u1eadp nh\u00f3m: ";
		messages[13] 			= "R\u1eddi nh\u00f3m!";
	}
}
