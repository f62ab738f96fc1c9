/*
 * Runs one background worker thread that drives an automated player. Each pass of about 50 ms
 * first lets target hunting or the active Task act, then applies a series of independent routines:
 * potions, equipment, item upgrades and stone merges, buying and selling, dropping, pickup, buffs,
 * world chat and party handling. The use*Task methods replace currentTask, and run() reads that
 * field on its own thread. Each routine throttles itself by comparing its own last*Time field with
 * the clock. All numbers and texts come from the constants and strings tables, which the static
 * initializer fills through cinitclone() when the class loads.
 */
package bot;

public class TaskManager implements Runnable {

	// Singleton stuff
	private static TaskManager instance = null;
	/**
	 * Thread created by start() to run this Runnable; stop() interrupts it.
	 */
	private Thread worker = null;

	// different type of task
	public RectTask rectTask = null;
	public LoginTask loginTask = null;
	public MoveTask moveTask = null;
	public SellTask sellTask = null;
	public FightTask fightTask = null;
	public SceneTask mainTask = null;
	public FollowTask followTask = null;
	/**
	 * The one task run() steps each pass; the typed fields above only keep the last instance each
	 * use*Task method built.
	 */
	public Task currentTask = null;
	public PickTask pickTask = null;

	/**
	 * Loop condition of run(); start() sets it and stop() clears it.
	 */
	public boolean running = false;
	private long lastHintTime;
	private long lastCheckTime;
	private long lastListTime;
	private long lastInfoTime;
	private long lastPingTime;
	private long lastAlertTime;
	private long lastPointItemTime;
	private long lastTargetTime;
	private long lastCsTime;
	/**
	 * Time the current hunt began; handleTargetSelection stops attacking once 15000 ms have passed
	 * since then.
	 */
	private long requestStartTime;
	private Mob currentTarget;
	private boolean hasTarget;
	/**
	 * Set while a hunt is in progress; hasTarget says whether currentTarget holds the mob chosen
	 * for it.
	 */
	private boolean waitingForRequest;
	/**
	 * Player position saved when a hunt starts; run() walks back to it after the task reports
	 * done, then resets both to constants[0], which is 0.
	 */
	private int targetX;
	private int targetY;
	private long lastTargetClear;
	private long lastSaveTime;
	private long lastChatTime;

	/**
	 * While set and Player.inGame is true, run() clears it and stops auto mode.
	 */
	public static boolean paused = false;

	// lookup tables filled by the static initializer
	private static String[] strings;
	/**
	 * Every integer the class uses as an index, limit or id; strings is indexed through it, so
	 * initConstants must run before initStrings.
	 */
	private static int[] constants;

	public long sessionTime;
	public long lastSweepTime;
	private int pendingFlag;
	private long pendingTime;
	private int pendingCount;

	/**
	 * Builds the shared instance on first call; cinitclone() and clears() set it back to null, so
	 * the next call builds a fresh one.
	 */
	public static TaskManager getInstance() {
		if (isNull(instance)) {
			instance = new TaskManager();
		}
		return instance;
	}

	public TaskManager() {

	}

	public boolean hasTask() {
		if (isNotNull(currentTask)) {
			return true;
		}
		return false;
	}

	/**
	 * đang sử dụng nhiệm vụ đăng nhập
	 * 
	 * @param username
	 *            tài khoản
	 */
	public void useLoginTask(String username) {
		// Assigning currentTask is all a switch takes: run() steps whichever task this field holds
		// on its next pass.
		loginTask = new LoginTask(username);
		currentTask = loginTask;
	}

	/**
	 * sử dụng nhiệm vụ của cảnh
	 */
	public void useSceneTask() {
		mainTask = new SceneTask();
		currentTask = mainTask;
	}

	/**
	 * sử dụng điểm để di chuyển nhiệm vụ
	 * 
	 * @param x
	 *            điểm x
	 * @param y
	 *            điểm y
	 */
	public void useRectTask(String mapName, int dz, int mapid, int x, int y) {
		rectTask = new RectTask(mapName, dz, mapid, x, y);
		currentTask = rectTask;
	}

	/**
	 * sử dụng điểm để bán hàng
	 */
	public void useSellTask() {
		sellTask = new SellTask();
		currentTask = sellTask;
	}

	public void useMapTask() {
		// Stores the task being replaced in FollowTask.previousTask before switching; run() calls
		// this when the experience limit is reached.
		FollowTask.previousTask = this.currentTask;
		this.followTask = new FollowTask();
		this.currentTask = followTask;
	}

	public void clearTask() {
		// With no task, run() skips every task-bound routine but still sends position reports,
		// chat, point items, buffs, pickup and party actions.
		currentTask = null;
	}

	public void usePickTask(int count) {
		this.pickTask = new PickTask(count);
		this.currentTask = this.pickTask;
	}

	@Override
	public void run() {
		// Each pass sits in one try block, so an exception only ends that pass and the loop
		// carries on until running is cleared.
		while (!isZero(running ? 1 : 0)) {
			try {
				long startTime = BotHelper.now();

				Player player = Player.getInstance();

				// Once a second while the world is not busy, reports the position constants[2]
				// (24) above the player, if GameMap.isBlocked with constants[3] says it is free,
				// then the real position.
				if (isZero(World.isBusy() ? 1 : 0)) {
					if (isPositive(compareLong(Util.currentTime() - lastHintTime, 1000L))) {
						int x = player.x;
						int y = player.y;
						if (isZero(GameMap.isBlocked(x, y - constants[2],
								constants[3]) ? 1 : 0)) {
							Service.getInstance().sendPosition(x, y - constants[2]);

						}

						Service.getInstance().sendPosition(x, y);

						lastHintTime = Util.currentTime();
					}
				}

				if (isNotNull(this.currentTask)) {
					if (isTrue(ExpSettings.enabled ? 1 : 0)) {
						if (isZero(this.currentTask instanceof FollowTask ? 1
								: 0)) {
							// Experience as a whole percent of the current level's table value:
							// exp 4500 against 10000 gives 45. Reaching ExpSettings.limit hands
							// control to a FollowTask, and the instanceof check keeps this from
							// replacing one that already runs.
							long expPercent = (Player.getInstance().exp * 100L / World.expTable[Player
									.getInstance().level]);
							if (isNonNegative(compareLong(expPercent, ExpSettings.limit))) {
								useMapTask();
							}
						}
					}

					// the task only steps while target hunting has nothing to do
					if (isZero(handleTargetSelection() ? 1 : 0)) {
						// handleTargetSelection returns true while a hunt is under way or just
						// started, so the task is updated only when it returns false.
						this.currentTask.update();

						if (isTrue(this.currentTask.isDone() ? 1 : 0)) {
							// Once the task is done, walks back to the spot saved by the hunt when
							// either coordinate is positive, then clears both so this happens
							// once.
							if (!isNonPositive(this.targetX)
									|| isPositive(this.targetY)) {
								GameMap.moveTo(this.targetX,
										this.targetY);
								this.targetX = (this.targetY = constants[0]);
							}
						}
					}
					// While item constants[4] or constants[5] is held, every 6000 ms any listed
					// player idle longer than 30000 ms (30000 / 3 = 10000 ms with call-PK on)
					// triggers use of that item on the current zone, preferring constants[4].
					if (isTrue(AutoSettings.autoZoneItem ? 1 : 0)) {
						if ((!isZero(
								Inventory.hasItem(constants[4]) ? 1
										: 0)
								|| isTrue(Inventory
										.hasItem(constants[5]) ? 1
										: 0))) {
							if (isPositive(compareLong(Util.currentTime()
									- this.lastCheckTime, 6000L))) {
								for (int i = constants[0]; !isAtLeast(i,
										World.players.size()); i++) {
									Player plr = (Player) World.players
											.elementAt(i);

									long delay = 30000L;
									if (isTrue(AutoSettings.callPkEnabled ? 1
											: 0)) {
										delay /= 3;
									}
									if (isPositive(compareLong(
											Util.currentTime() - plr.lastActionTime,
											delay))) {
										int itemIndex = Inventory
												.indexOf(constants[4]);
										if (isEqual(itemIndex,
												-1)) {
											itemIndex = Inventory.indexOf(constants[5]);
										}
										Service.getInstance().useZoneItem(GameMap.zoneId,
												itemIndex);

										this.lastCheckTime = Util.currentTime();
										ResponseWaiter.waitUpdate();
									}
								}
							}
						}
					}
					// When call-PK finds an enemy, every 10000 ms each friend gets a private
					// message from the strings table, a Util.random(100) value, map id, zone id
					// and enemy name, 50 ms apart.
					if (isTrue(AutoSettings.callPkEnabled ? 1 : 0)) {
						Player enemy = AutoSettings.findEnemy();
						if (isNotNull(enemy)) {
							if (isPositive(compareLong(Util.currentTime()
									- this.lastListTime, 10000L))) {
								for (int i = constants[0]; !isAtLeast(i,
										AutoSettings.friendNames.size()); i++) {
									String friendName = (String) AutoSettings.friendNames
											.elementAt(i);
									String msg = strings[constants[1]]
											+ Util.random(constants[7])
											+ strings[constants[8]] + GameMap.mapId
											+ strings[constants[9]] + GameMap.zoneId
											+ strings[constants[10]]
											+ enemy.name;

									Service.getInstance().sendPrivateChat(friendName, msg);

									Util.sleep(50L);
								}
								this.lastListTime = Util.currentTime();
							}
						}
					}
					// Only for a party leader on a MoveTask inside the task's own map and zone:
					// needs more than one member with this player first.
					if (isEqual(GameMap.mapId,
							this.currentTask.mapId)) {
						if (isEqual(GameMap.zoneId,
								this.currentTask.zoneId)) {
							if (isTrue(this.currentTask instanceof MoveTask ? 1
									: 0)) {
								if (isGreater(World.partyMembers.size(), constants[1])) {
									if (isEqual(
											((PartyMember) World.partyMembers
													.firstElement()).playerId,
											Player.getInstance().id)) {
										boolean hasWaitingMember = false;

										// Starts at 1 to skip the leader; the first member with no
										// character and status constants[11] (6) triggers a
										// party-chat post of the task's zone and map, at most
										// every 10000 ms.
										for (int i = constants[1]; !isAtLeast(
												i,
												World.partyMembers.size()); i++) {
											PartyMember member = (PartyMember) World.partyMembers
													.elementAt(i);
											if (!isNull(member.character)) {
												continue;
											}
											if (isEqual(member.status,
													constants[11])) {
												hasWaitingMember = constants[1] != 0;
												break;
											}
										}

										if (isTrue(hasWaitingMember ? 1 : 0)) {
											if (isPositive(compareLong(
													System.currentTimeMillis()
															- this.lastAlertTime,
													10000L))) {
												Service.getInstance()
														.sendPartyChat(strings[constants[12]]
																+ this.currentTask.zoneId
																+ strings[constants[11]] + this.currentTask.mapId);

												this.lastAlertTime = System
														.currentTimeMillis();
											}
										}
									}
								}
							}
						}
					}
					if (isTrue(paused ? 1 : 0)) {
						if (isTrue(Player.inGame
								? 1 : 0)) {
							paused = constants[0] != 0;
							AutoSettings.stopAuto();
						}
					}

					// Uses potion constants[13] when hp drops below hpPercent of maxHp, at most
					// every 3000 ms; maxHp 2000 with hpPercent 30 gives 2000 * 30 / 100 = 600.
					if (isTrue(Player.autoHp ? 1 : 0)) {
						if (isLess(Player
								.getInstance().hp,
								(Player.getInstance().maxHp * Player.hpPercent)
										/ constants[7])) {
							if (isPositive(compareLong(BotHelper.now()
									- Player.getInstance().lastHpPotionTime, 3000L))) {
								Inventory.usePotion(constants[13]);

								Player.getInstance().lastHpPotionTime = BotHelper.now();
							}
						}
					}
					// Same for mp with potion constants[14], allowed every 500 ms and tested with
					// >= rather than >.
					if (isTrue(Player.autoMp ? 1 : 0)) {
						if (isLess(Player.getInstance().mp,
								(Player.getInstance().maxMp * Player.mpPercent)
										/ constants[7])) {
							if (isNonNegative(compareLong(BotHelper.now()
									- Player.getInstance().lastMpPotionTime, 500L))) {
								Inventory
										.usePotion(constants[14]);

								Player.getInstance().lastMpPotionTime = BotHelper.now();
							}
						}
					}
					// When Inventory.hasEquipped(constants[0]) is false, at most once a second
					// uses the first carried item whose template type is constants[15] and level
					// equals Player.equipLevel.
					if (isTrue(Player.autoEquip
							? 1 : 0)) {
						if (isZero(Inventory.hasEquipped(constants[0]) ? 1
								: 0)) {
							if (isNonNegative(compareLong(BotHelper.now()
									- Player.getInstance().lastEquipTime, 1000L))) {
								for (Item p : Player.getInstance().items) {
									if (isNotNull(p)) {
										if (isEqual(
												p.template.type,
												constants[15])) {
											if (isEqual(
													p.template.level,
													Player.equipLevel)) {
												Service.getInstance().useItem(p.index);

												break;
											}
										}
									}
								}

								Player.getInstance().lastEquipTime = BotHelper.now();
							}
						}
					}
					// Upgrade queue for items at upgrade levels 0 to 8: levels holds the gold each
					// level requires and sellCounts how many material items it consumes.
					if (isPositive(AutoSettings.upgradeItems.size())) {

						// Filled by level: level 2 needs 408375 gold and sellCounts[2] = 9
						// materials; level 8 needs 12243035 gold and 9 materials.
						int[] levels = new int[constants[16]];
						levels[constants[0]] = constants[17];
						levels[constants[1]] = constants[18];
						levels[constants[8]] = constants[19];
						levels[constants[9]] = constants[20];
						levels[constants[10]] = constants[21];
						levels[constants[12]] = constants[22];
						levels[constants[11]] = constants[23];
						levels[constants[24]] = constants[25];
						levels[constants[26]] = constants[27];

						byte[] sellCounts = new byte[constants[16]];
						sellCounts[constants[0]] = (byte) constants[9];
						sellCounts[constants[1]] = (byte) constants[12];
						sellCounts[constants[8]] = (byte) constants[16];
						sellCounts[constants[9]] = (byte) constants[10];
						sellCounts[constants[10]] = (byte) constants[24];
						sellCounts[constants[12]] = (byte) constants[28];
						sellCounts[constants[11]] = (byte) constants[12];
						sellCounts[constants[24]] = (byte) constants[24];
						sellCounts[constants[26]] = (byte) constants[16];

						for (int i = constants[0]; !isAtLeast(i,
								AutoSettings.upgradeItems.size()); i++) {
							Item sl = (Item) AutoSettings.upgradeItems
									.elementAt(i);

							int level = sl.getUpgradeLevel();
							// Level -1 (constants[6]) sends item action constants[9] and marks the
							// item pending with a timestamp 1500 ms in the past, so the pending
							// state clears after about 500 ms.
							if (isEqual(level,
									constants[6])) {
								sl.timestamp = BotHelper.now() - 1500L;
								sl.expanded = constants[1] != 0;

								Service.getInstance().sendItemAction(constants[9], sl.index);

								continue;
							}
							// A pending item waits until more than 2000 ms have passed since its
							// timestamp or its level exceeds the lines recorded when it was sent;
							// then it is eligible again.
							if (isTrue(sl.expanded ? 1 : 0)) {
								boolean flag = isNonPositive(compareLong(
										BotHelper.now() - sl.timestamp, 2000L));
								if (!(flag)
										|| isLess(sl.lines, level)) {
									sl.expanded = constants[0] != 0;
								}
							} else if (isNonNegative(level) && isLess(level,
									constants[16])) {

								// Material id by level: below 3 is constants[29], 3 to 5 is
								// constants[30], 6 to 8 is constants[31].
								int sort;
								if (isLess(level,
										constants[9])) {
									sort = constants[29];
								} else if (isLess(level,
										constants[11])) {
									sort = constants[30];
								} else {
									sort = constants[31];
								}

								ObjectList sort2 = Inventory
										.findAll(sort);

								int countLevel = levels[level];
								byte sellCount = sellCounts[level];

								// Needs the gold and at least sellCount materials; takes them from
								// the end of the list, clears their slots locally, then records
								// level in lines so that a raised level ends the wait early.
								if (isAtLeast(
										Player.getInstance().gold,
										countLevel)) {
									if (isAtLeast(sort2.size(),
											sellCount)) {
										Item[] temp = new Item[constants[2]];
										for (int j = constants[0]; !isAtLeast(
												j, sellCount); j++) {
											Item p = (Item) sort2
													.lastElement();

											temp[j] = p;

											Player
													.getInstance().items[p.index] = null;

											sort2.removeElementAt(sort2
													.size()
													- constants[1]);
										}

										Service.getInstance()
												.upgradeItem(sl, temp);

										sl.expanded = constants[1] != 0;
										sl.lines = level;
										sl.timestamp = BotHelper.now();
										sl.children.removeAllElements();
									}
								}
							} else {
								// Levels outside -1 to 8 leave the queue; i-- keeps the element
								// shifted into this index from being skipped.
								AutoSettings.upgradeItems
										.removeElementAt(i--);
							}
						}
					}
					// With a free slot, every 500 ms (timed by lastTargetClear) merges the first
					// nine items of constants[29] when at least nine are held, clearing their
					// slots locally.
					if (isTrue(Player.autoMergeSmall ? 1 : 0)) {
						if (isPositive(Inventory.freeSlots())) {
							if (isNonNegative(compareLong(BotHelper.now()
									- this.lastTargetClear, 500L))) {

								ObjectList sort2 = Inventory
										.findAll(constants[29]);

								if (isAtLeast(sort2.size(),
										constants[16])) {
									Item[] temp = new Item[constants[2]];
									for (int i = constants[0]; !isAtLeast(i,
											constants[16]); i++) {
										Item sl = (Item) sort2
												.elementAt(i);

										temp[i] = sl;

										Player.getInstance().items[sl.index] = null;
									}

									Service.getInstance().mergeStones(temp);
								}

								this.lastTargetClear = BotHelper.now();
							}
						}
					}
					// Same merge for constants[30], timed by lastSaveTime.
					if (isTrue(Player.autoMergeMedium ? 1 : 0)) {
						if (isPositive(Inventory.freeSlots())) {
							if (isNonNegative(compareLong(BotHelper.now()
									- this.lastSaveTime, 500L))) {

								ObjectList sort2 = Inventory
										.findAll(constants[30]);

								if (isAtLeast(sort2.size(),
										constants[16])) {
									Item[] temp = new Item[constants[2]];
									for (int i = constants[0]; !isAtLeast(i,
											constants[16]); i++) {
										Item sl = (Item) sort2
												.elementAt(i);

										temp[i] = sl;

										Player.getInstance().items[sl.index] = null;
									}

									Service.getInstance().mergeStones(temp);
								}

								this.lastSaveTime = BotHelper.now();
							}
						}
					}
					// When Inventory.hasEquipped(constants[0]) is false, more than one slot is
					// free, stage is above 3, equipLevel is at most 50 and no item of that level
					// is held, stops auto mode and goes home with 2500 ms pauses.
					if (isTrue(Player.autoBuy ? 1 : 0)) {
						if (isTrue(Player.autoReturn ? 1 : 0)) {
							if (isZero(Inventory.hasEquipped(constants[0]) ? 1
									: 0)) {
								if (isGreater(Inventory
										.freeSlots(), constants[1])) {
									if (isGreater(Player.getInstance().stage, constants[9])) {
										if (isAtMost(Player.equipLevel,
												constants[32])) {
											if (isZero(Inventory
													.countForLevel(Player.equipLevel))) {
												AutoSettings.stopAuto();
												BotHelper.sleep(2500L);

												Service.getInstance()
														.goHome();
												BotHelper.sleep(2500L);
											}
										}
									}
								}
							}
						}
					}
					// In maps 134 to 137, under the same stock conditions, travels to map
					// constants[0] and waits for an update.
					if (isTrue(Player.autoBuy ? 1 : 0)) {
						if (isAtLeast(GameMap.mapId,
								constants[33])) {
							if (isAtMost(GameMap.mapId,
									constants[34])) {
								if (isGreater(Inventory
										.freeSlots(), constants[1])) {
									if (isGreater(Player.getInstance().stage, constants[9])) {
										if (isAtMost(Player.equipLevel,
												constants[32])) {
											if (isZero(Inventory
													.countForLevel(Player.equipLevel))) {
												GameMap.goToMap(constants[0]);

												ResponseWaiter.waitUpdate();
											}
										}
									}
								}
							}
						}
					}
					// The condition reduces to: current map is a town or a city.
					if (!(isZero(
							GameMap.isTown(GameMap.mapId) ? 1
									: 0) && !isTrue(GameMap
							.isCity(GameMap.mapId) ? 1 : 0))) {
						if (isTrue(Player.autoBuy ? 1 : 0)) {
							if (isGreater(Inventory.freeSlots(), constants[1])) {
								if (isGreater(Player.getInstance().stage, constants[9])) {
									if (isAtMost(Player.equipLevel,
											constants[32])) {
										if (isZero(Inventory.countForLevel(Player.equipLevel))) {
											int flag2;
											if (isTrue(Inventory
													.hasEquipped(constants[0]) ? 1
													: 0)) {
												flag2 = constants[1];
											} else {
												flag2 = constants[8];
											}

											// Buys from NPC constants[10]: index 7 at equipLevel
											// 50, else equipLevel / 10, so level 30 buys index 3;
											// the last argument is 1 when something is equipped,
											// else 2.
											NpcHelper.openNpc(
													constants[10],
													constants[0],
													constants[0]);

											if (isEqual(Player.equipLevel,
													constants[32])) {
												Service.getInstance().buyItem(
														constants[16],
														constants[24],
														flag2);
											} else {
												Service.getInstance().buyItem(
														constants[16],
														Player.equipLevel
																/ constants[28],
														flag2);
											}

											ResponseWaiter.waitPurchase();
										}
									}
								}
							}
						}
					}
					// Takes the first item shouldDrop accepts: outside towns and cities it only
					// marks it when not yet visible, elsewhere it drops it with its level; one
					// item per pass.
					if (isTrue(AutoSettings.autoDrop ? 1 : 0)) {
						for (int i = constants[0]; !isAtLeast(i,
								Player.getInstance().items.length); i++) {
							Item w = Player.getInstance().items[i];

							if (isTrue(AutoSettings.shouldDrop(w)
									? 1 : 0)) {
								if (isZero(GameMap.isTown(GameMap.mapId) ? 1
										: 0)) {
									if (!isTrue(GameMap.isCity(GameMap.mapId) ? 1
											: 0)) {
										if (isZero(w.visible ? 1 : 0)) {
											Service.getInstance().markItem(w.index);
										}
										break;
									}
								}
								Service.getInstance().dropItem(w.index, w.level);
								break;
							}
						}
					}
					// Auto-sell starts when fewer than 10 slots are free, stage is above 9 and
					// something sellable is held.
					int count = Inventory.freeSlots();
					if (isLess(count, constants[28])) {
						if (isTrue(Player.autoSell ? 1 : 0)) {
							if (isGreater(player.stage, constants[16])) {
								if (isTrue(Inventory.hasSellable() ? 1 : 0)) {
									// Outside both city and town it stops auto mode and goes home
									// first, with a 2000 ms pause before the request.
									if (isZero(GameMap.isCity(GameMap.mapId) ? 1
											: 0)) {
										if (isZero(GameMap
												.isTown(GameMap.mapId) ? 1
												: 0)) {
											AutoSettings.stopAuto();
											BotHelper.sleep(2000L);

											Service.getInstance().goHome();
											ResponseWaiter.waitUpdate();

											BotHelper.sleep(250L);
										}
									}
									// In a city, stores item constants[5], else constants[4],
									// through putItem with constants[12]. If neither is held, buys
									// one at NPC constants[10] when a slot is free; with none free
									// it requests map 22 instead.
									if (isTrue(GameMap.isCity(GameMap.mapId) ? 1
											: 0)) {
										Item p = null;
										if (isNull(p = Inventory
												.find(constants[5]))
												&& isNull(p = Inventory
														.find(constants[4]))) {
											if (!isPositive(count)) {
												p = null;

												GameMap.requestMap(
														constants[35]);

												int a = constants[0];
												// Polls GameMap.mapId every 10 ms and resends the
												// request after 500 polls, so each try lasts at
												// least about 5000 ms.
												while (!isEqual(
														GameMap.mapId,
														constants[35])) {
													BotHelper
															.sleep(10L);

													if (isAtLeast(
															++a,
															constants[36])) {
														GameMap.requestMap(
																constants[35]);

														a = constants[0];
													}
												}
											} else {
												NpcHelper.openNpc(
														constants[10],
														constants[0],
														constants[0]);

												Service.getInstance().buyItem(
														constants[16],
														constants[11],
														constants[1]);

												ResponseWaiter.waitPurchase();
												BotHelper.sleep(250L);
												p = Inventory.find(constants[4]);
											}
										}

										if (isNotNull(p)) {
											Service.getInstance().putItem(
													p.index,
													constants[12]);

											ResponseWaiter.waitUpdate();
											BotHelper
													.sleep(250L);
										}
									}
									// In a town, opens NPC constants[11] and waits for its dialog,
									// then merges stones tier by tier before selling.
									if (isTrue(GameMap.isTown(GameMap.mapId) ? 1
											: 0)) {
										NpcHelper.openNpc(
												constants[11],
												constants[1],
												constants[1]);

										ResponseWaiter.waitDialog();
										BotHelper.sleep(1000L);

										ObjectList sort = new ObjectList();
										// For each tier id from 0 to stoneTiers - 2, gathers held
										// items with that template id and merges while at least
										// four remain.
										tierLoop: for (int i = constants[0]; !isAtLeast(
												i,
												Player.stoneTiers
														- constants[1]); i++) {
											sort
													.removeAllElements();

											for (int j = constants[0]; !isAtLeast(
													j,
													player.items.length); j++) {
												Item w = player.items[j];

												if (isNotNull(w)) {
													if (isEqual(
															w.template.id,
															i)) {
														sort
																.addElement(w);
													}
												}
											}

											while (!isLess(
													sort.size(), constants[10])) {
												// Batch size starts at 1 and grows fourfold per
												// affordable tier step while four times it fits in
												// the stones held, capped at 16: 20 stones give 1,
												// 4, 16; 6 stones give 4.
												int count2 = constants[1];
												for (int a = i; isLess(
														a,
														Player.stoneTiers
																- constants[1])
														&& isAtMost(
																World.mergeCosts[a],
																player.gold); a++) {
													if (!isAtMost(
															count2
																	<< constants[8],
															sort.size()))
														break;
													if (isAtLeast(
															count2,
															constants[13])) {
														break;
													}

													count2 <<= constants[8];
												}

												// A batch of 1 means nothing was affordable, which
												// ends the whole tier loop.
												if (isEqual(count2,
														constants[1])) {
													break tierLoop;
												}

												// Moves the first count2 stones into a fresh shared
												// buffer and clears their slots; after waitCombine,
												// a non-null first entry goes back into its slot.
												World.mergeBuffer = new Item[constants[2]];
												for (int a = constants[0]; !isAtLeast(
														a, count2); a++) {
													Item p = (Item) sort
															.elementAt(constants[0]);
													World.mergeBuffer[a] = p;
													player.items[p.index] = null;
													sort
															.removeElementAt(constants[0]);
												}

												Service.getInstance()
														.combineStones(World.mergeBuffer);

												ResponseWaiter.waitCombine();
												if (isNotNull(World.mergeBuffer[constants[0]])) {
													player.items[World.mergeBuffer[constants[0]].index] = World.mergeBuffer[constants[0]];
												}
											}
										}
										// Opens menu constants[10] when the player has no shop,
										// then NPC constants[12], before selling.
										ItemPanel.refresh();

										if (isNull(Player
												.getInstance().shop)) {
											Service.getInstance()
													.openMenu(constants[10]);
											ResponseWaiter.waitPanel();
											BotHelper
													.sleep(250L);
										}

										NpcHelper.openNpc(
												constants[12],
												constants[0],
												constants[0]);

										// Sells up to Inventory.sellLimit() items of the top tier
										// id (stoneTiers - 1), then finishes, stops auto mode and
										// goes home.
										int last = Inventory.sellLimit();

										for (int j = constants[0]; !isAtLeast(
												j, player.items.length); j++) {
											Item w = player.items[j];

											if (isNotNull(w)) {
												if (isEqual(
														w.template.id,
														Player.stoneTiers
																- constants[1])) {
													if (isPositive(last)) {
														Service.getInstance().sellItem(
																w.index);

														last--;
													}
												}
											}
										}

										Service.getInstance().finishSelling();

										AutoSettings.stopAuto();
										BotHelper.sleep(2000L);

										Service.getInstance().goHome();
										ResponseWaiter.waitUpdate();
										BotHelper.sleep(1000L);
									}
								}
							}
						}
					}
				}

				// Posts to AutoChat.channel once a minute while isChatReady holds.
				if (isTrue(AutoSettings.autoChat ? 1 : 0)) {
					if (isTrue(AutoSettings.isChatReady() ? 1
							: 0)) {
						if (isNonNegative(compareLong(Util.currentTime()
								- this.lastInfoTime, 60000L))) {
							Service.getInstance().sendWorldChat(AutoChat.channel);

							this.lastInfoTime = Util.currentTime();
						}
					}
				}
				if (isTrue(AutoChat.enabled ? 1 : 0)) {
					// Separate timer of intervalMinutes; 5 minutes gives 300000 ms.
					if (isPositive(compareLong(Util.currentTime()
							- this.lastPingTime, AutoChat.intervalMinutes * 60000L))) {
						Service.getInstance().sendWorldChat(AutoChat.channel);

						this.lastPingTime = Util.currentTime();
					}
				}
				// While points reach pointLimit, uses item constants[37] at most once a second;
				// the timer advances even when none is held.
				if (isTrue(AutoSettings.autoPointItem ? 1 : 0)) {
					if (isAtLeast(player.points,
							AutoSettings.pointLimit)) {
						if (isNonNegative(compareLong(System.currentTimeMillis()
								- this.lastPointItemTime, 1000L))) {
							Item p = Inventory.find(constants[37]);

							if (isNotNull(p)) {
								Service.getInstance().useItem(p.index);

							}

							this.lastPointItemTime = System.currentTimeMillis();
						}

					}
				}

				// Every 5000 ms, each listed buff id with a known template is used from inventory
				// when its effect is not active.
				if (isPositive(AutoSettings.buffItemIds.size())) {
					if (isNonNegative(compareLong(BotHelper.now()
							- this.lastTargetTime, 5000L))) {
						for (int i = constants[0]; !isAtLeast(i,
								AutoSettings.buffItemIds.size()); i++) {
							int id = (Integer) AutoSettings.buffItemIds.elementAt(i);

							ItemTemplate mt = ItemTemplates.get((short) id);

							if (isNotNull(mt)) {
								if (isZero(Inventory.hasEffect(mt.effectId)
										? 1 : 0)) {
									int itemIndex = Inventory.indexOf(mt.id);
									if (notEquals(itemIndex,
											-1)) {
										Service.getInstance().useItem(itemIndex);
									}
								}
							}
						}

						this.lastTargetTime = BotHelper.now();
					}
				}
				if (isTrue(AutoSettings.autoPick ? 1 : 0)) {

					// Search starts at a distance of 100, so only items at most that far, and no
					// farther than the best so far, are considered.
					int shortestDistance = constants[7];
					GroundItem shortest = null;
					for (int i = constants[0]; !isAtLeast(i,
							World.groundItems.size()); i++) {
						GroundItem item = (GroundItem) World.groundItems
								.elementAt(i);
						int distance = Util.tileDistance(Player
								.getInstance().x,
								Player.getInstance().y, item.x,
								item.y);

						if (notEquals(shortestDistance, constants[6])) {
							if (!isAtMost(distance,
									shortestDistance)) {
								continue;
							}
						}

						if (isTrue(AutoSettings.shouldPick(item.template)
								? 1 : 0)) {
							// Skips an item when 2 or fewer slots are free, its type is not
							// constants[38] and it would need a new slot, being unstackable or not
							// already held.
							if (!(isAtMost(
									Inventory.freeSlots(), constants[8])
									&& notEquals(
											item.template.type,
											constants[38])
									&& (!isTrue(
											item.template.stackable ? 1 : 0) || !isTrue(Inventory
											.hasItem(item.template.id) ? 1 : 0)))) {
								shortest = item;
								shortestDistance = distance;
							}
						}
					}

					// One pickup request per pass, followed by a 50 ms pause.
					if (isNotNull(shortest)) {
						Service.getInstance().pickUp(shortest.id);
						BotHelper.sleep(50L);

					}
				}
				if (isNotNull(this.currentTask)) {
					// Once exp reaches 98 percent of the level's table value, clears the task and
					// shows a message.
					if (isTrue(AutoSettings.keepLevel ? 1 : 0)) {
						if (isNonNegative(
								compareLong(Player.getInstance().exp * 100L
										/ World.expTable[Player
												.getInstance().level], 98L))) {

							TaskManager.getInstance().clearTask();

							BotHelper.showMessage(strings[constants[24]]);
						}
					}
				}
				// Every 2000 ms, the named leader creates a party when none exists, invites each
				// listed name missing from it while leading, or else leaves. Others ask to join
				// the leader when in no party and leave one the leader does not lead.
				if (isNotNull(AutoSettings.partyLeader)) {
					if (isNonNegative(
							compareLong(BotHelper.now()
									- this.lastChatTime, 2000L))) {
						if (isTrue(Player.getInstance().name
								.equals(AutoSettings.partyLeader)
								? 1 : 0)) {
							if (isZero(World.partyMembers.size())) {
								Service.getInstance().createParty();
								BotHelper.showMessage(strings[constants[26]]);
							} else if (!isZero(BotHelper.isLeader()
									? 1
											: 0)) {
								for (int i = constants[0]; !isAtLeast(
										i,
										AutoSettings.inviteNames.size()); i++) {
									String user = (String) AutoSettings.inviteNames
											.elementAt(i);

									if (isZero(BotHelper.containsMember(user)
											? 1 : 0)) {
										Service.getInstance().inviteToParty(user);
										BotHelper.showMessage(strings[constants[28]] + user
												+ strings[constants[39]]);
										BotHelper.sleep(100L);
									}
								}
							} else {
								Service.getInstance().leaveParty();
								BotHelper.showMessage(strings[constants[16]]);
							}
						} else {
							if (isZero(World.partyMembers.size())) {
								Service.getInstance()
										.requestJoinParty(AutoSettings.partyLeader);
								BotHelper.showMessage(strings[constants[40]]
										+ AutoSettings.partyLeader);
							} else {
								if (isZero(BotHelper
										.isLedBy(AutoSettings.partyLeader) ? 1
										: 0)) {
									Service.getInstance().leaveParty();
									BotHelper.showMessage(strings[constants[41]]);
								}
							}
						}
						this.lastChatTime = BotHelper.now();
					}
				}
				// Pads each pass to about 50 ms: a 30 ms pass sleeps 20 ms, a pass of 50 ms or
				// more sleeps 1 ms.
				long realWait = BotHelper.now() - startTime;
				if (isNonNegative(compareLong(realWait, 50L))) {
					BotHelper.sleep(1L);
				} else {
					BotHelper.sleep(50L - realWait);
				}
			} catch (Exception e) {
				// Prints the stack frames and pauses 50 ms so a repeating failure does not spin
				// the loop.
				StackTraceElement[] stackTraceElement = e.getStackTrace();
				for (int i = constants[0]; !isAtLeast(i,
						stackTraceElement.length); i++) {
					StackTraceElement p = stackTraceElement[i];
					System.out.println(p);
				}

				BotHelper.sleep(50L);
			}
		}
	}

	public String getTaskName() {
		if (isNull(currentTask)) {
			// strings[0] is returned when no task is set.
			return strings[constants[0]];
		}
		return currentTask.getName();
	}

	/**
	 * Interrupts the worker and clears running so the loop ends at its next condition check.
	 */
	public void stop() {
		if (isTrue(running ? 1 : 0)) {
			this.worker.interrupt();

			System.gc();

			this.running = constants[0] != 0;
		}
	}

	public void start() {
		if (isTrue(running ? 1 : 0)) {
			return;
		} else {
			// The flag is set before the thread starts so the loop's first check sees it true.
			this.running = constants[1] != 0;
			this.worker = new Thread(this);
			this.worker.start();

			return;
		}
	}

	public void useFightTask(boolean multiThread, boolean finish) {
		fightTask = new FightTask(multiThread, finish);
		currentTask = fightTask;
	}

	public void useMoveTask(int targetId, int x, int y, boolean running) {
		this.moveTask = new MoveTask(targetId, x, y);
		// Copied onto the MoveTask itself, separate from this manager's running field.
		this.moveTask.running = running;
		this.currentTask = this.moveTask;
	}

	/**
	 * Hunting ahead of the task, only with hunting on, on a hunt map and 60000 ms after the last
	 * hunt ended. A first call starts a hunt; later calls attack until the target dies, is claimed
	 * or 15000 ms pass. Returns true while the task must wait.
	 */
	private boolean handleTargetSelection() {
		if(isTrue(AutoSettings.huntEnabled ? 1 : 0) && isTrue(GameMap.isHuntMap(GameMap.mapId) ? 1 : 0) && !isNegative(compareTime(Util.currentTime()
				- this.lastCsTime, 60000L))) {
			Player player = Player.getInstance();

			if(isTrue(waitingForRequest ? 1 : 0)) {
				// On map constants[42] (138) it first travels to map constants[0].
				if(isEqual(GameMap.mapId, constants[42])) {
					GameMap.goToMap(constants[0]);
					ResponseWaiter.waitUpdate();
					BotHelper.sleep(1000L);
				}
				if(isZero(hasTarget ? 1 : 0)) {
					Mob selected = null;
					for(int i = constants[0]; !isAtLeast(i,
							World.mobs.size()); i++) {
						Mob p = (Mob) World.mobs.elementAt(i);

						// A usable target has positive hp, a true status, attackerId 0 and is not
						// hidden; none found keeps the hunt waiting.
						if(isPositive(p.hp) && isTrue(p.status)) {
							if(isZero(p.attackerId) && isZero(p.hidden ? 1 : 0)) {
								selected = p;
								break;
							}
						}
					}

					if(isNull(selected)) {
						return constants[1] != 0;
					}

					this.currentTarget = selected;
					hasTarget = constants[1] != 0;
				}

				if(isNotNull(currentTarget) && isPositive(this.currentTarget.hp) && isTrue(this.currentTarget.status) && !isPositive(compareTime(Util.currentTime() - this.requestStartTime, 15000L))) {
					// Another attacker drops the target so the next call picks a new one.
					if(isPositive(this.currentTarget.attackerId)) {
						currentTarget = null;

						hasTarget = constants[0] != 0;

						return constants[1] != 0;
					}
					// Walks to the target's tile when farther than 72 by Util.distance, then
					// pauses 250 ms.
					if(isPositive(compareDouble(Util.distance(player.x,
							player.y, currentTarget.x, currentTarget.y), 72.0))) {
						GameMap.walkToTile(this.currentTarget.tileX, this.currentTarget.tileY);
						BotHelper.sleep(250L);
					}

					ObjectList targets = new ObjectList();
					targets.addElement(this.currentTarget);

					Service.getInstance().selectSkill(player.skill.template.id);

					Service.getInstance().attack(targets, new ObjectList(), constants[1]);

					player.skill.casting = constants[1] != 0;
					player.skill.lastCastTime = Util.currentTime();
					// Waits out the skill cooldown plus 35 ms before the next call.
					BotHelper.sleep(player.skill.cooldown + 35L);
					return constants[1] != 0;
				}
				// Target dead, lost or timed out: ends the hunt, and lastCsTime blocks the next
				// one for 60000 ms.
				waitingForRequest = constants[0] != 0;

				hasTarget = constants[0] != 0;

				currentTarget = null;
				requestStartTime = 0L;

				lastCsTime = Util.currentTime();
				return constants[0] != 0;
			}
			// Starting a hunt saves the position and start time and returns true, so the task
			// waits from this pass on.
			waitingForRequest = constants[1] != 0;
			hasTarget = constants[0] != 0;

			currentTarget = null;

			this.targetX = player.x;
			this.targetY = player.y;

			requestStartTime = Util.currentTime();
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	public static void cinitclone() {
		// Constants first, since initStrings sizes and indexes its table through them.
		initConstants();
		initStrings();

		instance = null;
		paused = (constants[0] != 0);
	}

	public static void clears() {
		// After this, code reading constants or strings, such as run() and getTaskName(), needs
		// cinitclone() again.
		strings = null;
		instance = null;
		constants = null;
		paused = false;
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNonPositive(int a) {
		return a <= 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	/**
	 * Booleans reach these helpers as 1 or 0, which is why run() writes each test as a ternary.
	 */
	private static boolean isTrue(int a) {
		return a != 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	/**
	 * Returns -1, 0 or 1; callers pair it with isPositive for > or isNonNegative for >=.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static int compareDouble(double a, double b) {
		return a > b ? 1 : a == b ? 0 : -1;
	}

	private static int compareTime(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	static {
		// Runs before cinitclone() builds the tables.
		Static.regClass(119);
		cinitclone();
	}

	private static void initConstants() {
		// Index 43 holds 14, the size of the strings table.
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

	private static void initStrings() {
		strings = new String[constants[43]];
		// Each slot is reached through constants, so strings[constants[24]] is strings[7]; slots 0
		// to 13 all get a value.
		strings[constants[0]] = "";
		strings[constants[1]] = "@";
		strings[constants[8]] = " callPK ";
		strings[constants[9]] = " ";
		strings[constants[10]] = " ";
		strings[constants[12]] = "khu ";
		strings[constants[11]] = " ";
		strings[constants[24]] = "Kích hoạt giữ level";
		strings[constants[26]] = "Tạo nhóm!";
		strings[constants[16]] = "Rời nhóm!";
		strings[constants[28]] = "Mời: ";
		strings[constants[39]] = " vào nhóm!";
		strings[constants[40]] = "Xin gia nhập nhóm: ";
		strings[constants[41]] = "Rời nhóm!";
	}
}
