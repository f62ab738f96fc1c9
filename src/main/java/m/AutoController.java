/*
 * Runs a background worker that drives one active automation task for the game player and a set of
 * periodic side jobs. start() launches a thread on run(). On each pass, when a task is set, the
 * worker lets tryAutoTarget pause the task, calls the task's update, and then handles item use,
 * merging, selling, training and relog steps. Apart from the task, it also handles chat, herb use,
 * queued item use, far pickup and group management, most of them gated by their own timestamp
 * fields. The set* methods swap currentTask, and the loop reads it on its next pass. The static
 * tables constants and messageTexts are filled at class load by cinitclone, and nearly every
 * branch indexes them.
 */
package m;

public class AutoController
		implements Runnable
{
	/**
	 * Created lazily by getInstance. cinitclone and clears set it back to null, so the next
	 * getInstance call builds a fresh controller.
	 */
	private static AutoController instance;
	/**
	 * The loop keeps going only while the running thread is the one stored here, so a thread that
	 * is no longer the worker leaves at its next check.
	 */
	private volatile Thread worker;
	/**
	 * End time of the last target search. tryAutoTarget starts no new search until 60 s after it.
	 */
	private long lastCheck;
	/**
	 * True from the start of a target search until tryAutoTarget ends it. While it is set, each
	 * call goes on with the same search instead of starting one.
	 */
	private boolean searching;
	/**
	 * Whether pendingTarget has been chosen for the current search. It is cleared to force a fresh
	 * pick from World.monsters.
	 */
	private boolean targetLocked;
	private Actor pendingTarget;
	/**
	 * Return point saved when a search starts. When both this and searchStartY are at or below
	 * zero, no return is pending.
	 */
	private int searchStartX;
	private int searchStartY;
	/**
	 * Start time of the current search, which bounds its 15 s window. It is reset to 0 when the
	 * search ends.
	 */
	private long lastSearchTime;
	/**
	 * Each public task field keeps the last instance built by its setter. Only currentTask is run
	 * by the loop.
	 */
	public AutoTradeTask tradeTask;
	public AutoChat chatTask;
	public AutoPk pkTask;
	public AutoAttack attackTask;
	public AutoBuffRevive buffReviveTask;
	public TestMode testTask;
	public PvpTask pvpTask;
	public AutoFightTask autoFightTask;
	/**
	 * Read by the loop at the top of every pass and set by start and stop from other threads.
	 */
	public volatile boolean running;
	private long lastPositionSync;
	private long lastHerbTime;
	private int savedX;
	private int savedY;
	public long idleSince;
	private long lastChatTime;
	private long lastRetryTime;
	private long lastItemScanTime;
	/**
	 * The task the loop updates. While it is null, every task-dependent step in run() is skipped.
	 */
	public AutoTask currentTask = null;
	// The PK call taken from a whisper (Settings.handleCommand), for the task that answers it.
	public PkCall order = new PkCall();
	private long lastCsSweepTime;
	private long lastGfSweepTime;
	private long lastAnnounceTime;
	private long lastBroadcastTime;
	private long lastWarnTime;
	public long pendingValue;
	private long lastRescanTime;
	private long lastRefreshTime;
	/**
	 * Text fragments used in chat messages and notices, filled by initStrings and looked up
	 * through constants indices.
	 */
	private static String[] messageTexts;
	/**
	 * Set by refresh(). It is consumed in run() only on a pass where a task is set and the player
	 * is logged in.
	 */
	public static boolean reloadPending;
	private static int[] constants;
	
	/**
	 * These one-line predicates stand in for direct comparisons. Booleans are turned into 1 or 0
	 * before being passed to isZero or isNonZero.
	 */
	private static boolean isNull(Object obj)
	{
		return obj == null;
	}
	
	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}
	
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	private static boolean isPositive(int value)
	{
		return value > 0;
	}
	
	private static boolean isNegative(int value)
	{
		return value < 0;
	}
	
	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}
	
	private static boolean isNonPositive(int value)
	{
		return value <= 0;
	}
	
	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}
	
	private static boolean notEquals(int a, int b)
	{
		return a != b;
	}
	
	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}
	
	private static boolean isLess(int a, int b)
	{
		return a < b;
	}
	
	private static boolean isAtMost(int a, int b)
	{
		return a <= b;
	}
	
	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}
	
	/**
	 * Returns 1, 0 or -1. For example, compareLong(1200, 1000) gives 1, so a gate such as
	 * isPositive(compareLong(now - last, 1000L)) opens once more than 1000 ms have passed.
	 */
	private static int compareLong(long a, long b)
	{
		return a > b ? 1 : a == b ? 0 : -1;
	}
	
	private static int compareLongValue(long a, long b)
	{
		return a > b ? 1 : a == b ? 0 : -1;
	}
	
	/**
	 * A NaN argument makes both tests fail, so the result is -1.
	 */
	private static int compareDouble(double a, double b)
	{
		return a > b ? 1 : a == b ? 0 : -1;
	}
	
	/**
	 * Needs constants to be filled first, because both the array length (constants[43]) and every
	 * slot index come from it. Slots that are not assigned here stay null.
	 */
	private static void initStrings()
	{
		messageTexts = new String[constants[43]];
		messageTexts[constants[0]] = "";
		messageTexts[constants[1]] = "@";
		messageTexts[constants[8]] = " callPK ";
		messageTexts[constants[9]] = " ";
		messageTexts[constants[10]] = " ";
		messageTexts[constants[12]] = "khu ";
		messageTexts[constants[11]] = " ";
		messageTexts[constants[24]] = "Kích hoạt giữ level";
		messageTexts[constants[26]] = "Tạo nhóm!";
		messageTexts[constants[16]] = "Rời nhóm!";
		messageTexts[constants[28]] = "Mời: ";
		messageTexts[constants[39]] = " vào nhóm!";
		messageTexts[constants[40]] = "Xin gia nhập nhóm: ";
		messageTexts[constants[41]] = "Rời nhóm!";
	}
	
	// Table of integer constants used as indices and values throughout the class.
	private static void initConstants()
	{
		// Every constants index used elsewhere in the class must stay below this fixed length of
		// 44.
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
	 * Not synchronized. The first caller creates the instance, and later callers get the same
	 * object until cinitclone or clears resets it.
	 */
	public static AutoController getInstance()
	{
		if (isNull(instance))
		{
			instance = new AutoController();
		}
		return instance;
	}
	
	/**
	 * The previous task is replaced without any call on it. The loop picks up the new task on its
	 * next pass.
	 */
	public void setChatTask(String text)
	{
		chatTask = new AutoChat(text);
		currentTask = chatTask;
	}
	
	/**
	 * Every task field starts null, and worker stays null until start() creates the thread.
	 */
	public AutoController()
	{
		worker = null;
		tradeTask = null;
		chatTask = null;
		autoFightTask = null;
		attackTask = null;
		buffReviveTask = null;
		testTask = null;
		pvpTask = null;
		pkTask = null;
		running = constants[0] != 0;
	}
	
	public void setTestTask()
	{
		testTask = new TestMode();
		currentTask = testTask;
	}
	
	@Override
	public void run()
	{
		"".length();
		if ((0x56 ^ 0x52) != (3 ^ 7))
		{
			return;
		}
		// The loop ends when running is cleared or when this thread is no longer the stored
		// worker. An interrupt alone does not end it.
		while (!isZero(running ? 1 : 0) && Thread.currentThread() == worker)
		{
			try
			{
				// Start time of the pass, used at the end to pad each pass to 50 ms.
				long loopStart = Utils.currentMillis();
				Player player = Player.getInstance();
				// Syncing runs at most once per second and only while World is not busy. It
				// steps to the point offset by constants[2] on y only when the tile there lacks flag
				// constants[3], then back to the current position.
				if (isZero(World.isBusy() ? 1 : 0) && isPositive(compareLong(Utils.currentMillis() - lastPositionSync, 1000L)))
				{
					int x = player.posX;
					int y = player.posY;
					if (isZero(GameMap.hasFlag(x, y - constants[2], constants[3]) ? 1 : 0))
					{
						Service.getInstance().walkTo(x, y - constants[2]);
					}
					Service.getInstance().walkTo(x, y);
					lastPositionSync = Utils.currentMillis();
				}
				// Everything from here down to the matching brace runs only while a task is set.
				if (isNotNull(currentTask))
				{
					// The percentage is elapsed * 100 / boundaryLimits[boundary] in long
					// arithmetic, multiplied before dividing so small ratios are not truncated to
					// zero. For example, 450 against a limit of 600 gives 75, which switches once
					// PkSettingsMenu.percent is 75 or less. A zero limit throws ArithmeticException,
					// which the loop's catch absorbs. The instanceof check keeps a running PvpTask
					// from replacing itself and overwriting PvpTask.previousTask with itself.
					if (isNonZero(PkSettingsMenu.auto ? 1 : 0)
							&& isZero(currentTask instanceof PvpTask ? 1 : 0)
							&& isNonNegative(compareLong(Player.getInstance().elapsed * 100L / World.boundaryLimits[Player.getInstance().boundary], PkSettingsMenu.percent)))
					{
						setPvpTask();
					}
					// While tryAutoTarget reports a search or attack in progress, the task's
					// update is skipped for this pass. The later steps in this block still run.
					if (isZero(tryAutoTarget() ? 1 : 0))
					{
						currentTask.update();
						// The saved search start point is walked to once and then zeroed, so the
						// return happens only once per search.
						if (isNonZero(currentTask.isWaiting() ? 1 : 0)
								&& (!isNonPositive(searchStartX) || isPositive(searchStartY)))
						{
							GameMap.moveToPosition(searchStartX, searchStartY);
							"".length();
							searchStartX = searchStartY = constants[0];
						}
					}
					if (isNonZero(Settings.debugMode2 ? 1 : 0)
							&& (!isZero(PlayerHelper.containsId(constants[4]) ? 1 : 0) || isNonZero(PlayerHelper.containsId(constants[5]) ? 1 : 0))
							&& isPositive(compareLong(Utils.currentMillis() - lastAnnounceTime, 6000L)))
					{
						// The 6 s gate is checked once before the loop, and one pass casts once.
						// lastAnnounceTime then holds back the next round.
						int index = constants[0];
						"".length();
						if (-(0x60 ^ 0x64) > 0)
						{
							return;
						}
						// Finds the first player in World.players whose startTime is older than
						// the delay. The delay is 10 s when PK targets are reported and 30 s
						// otherwise.
						for (; !isAtLeast(index, World.players.size()); index++)
						{
							Player other = (Player) World.players.elementAt(index);
							long delay;
							if (isNonZero(Settings.reportPkTargets ? 1 : 0))
							{
								delay = 10000L;
								"".length();
								if ("  ".length() > "  ".length())
								{
									return;
								}
							}
							else
							{
								delay = 30000L;
							}
							if (isPositive(compareLong(Utils.currentMillis() - other.startTime, delay)))
							{
								// Prefers the item found for constants[4] and falls back to
								// constants[5] when findIndex returns constants[6].
								int slot = PlayerHelper.findIndex(constants[4]);
								if (isEqual(slot, constants[6]))
								{
									slot = PlayerHelper.findIndex(constants[5]);
								}
								Service.getInstance().useItemOnZone(World.zoneId, slot);
								lastAnnounceTime = Utils.currentMillis();
								// Blocks the loop until the response waiter reports idle.
								ResponseWaiter.waitForIdle();
								break;
							}
						}
					}
					if (isNonZero(Settings.reportPkTargets ? 1 : 0))
					{
						Player target = Settings.findPkTarget();
						if (isNotNull(target)
								&& isPositive(compareLong(Utils.currentMillis() - lastBroadcastTime, 10000L)))
						{
							int index = constants[0];
							"".length();
							if ("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45))
							{
								return;
							}
							// One message goes to every name in pkCharacters, 50 ms apart. The 10 s
							// gate covers the whole round.
							for (; !isAtLeast(index, Settings.pkCharacters.size()); index++)
							{
								String name = (String) Settings.pkCharacters.elementAt(index);
								// Each message joins messageTexts[constants[1]], a number from
								// Utils.randomInt(constants[7]), the map id, the zone id and the
								// target's sprite name, with messageTexts fragments between them.
								String message = String.valueOf(new StringBuilder(
										messageTexts[constants[1]])
												.append(Utils.randomInt(constants[7]))
												.append(messageTexts[constants[8]])
												.append(World.mapId)
												.append(messageTexts[constants[9]])
												.append(World.zoneId)
												.append(messageTexts[constants[10]])
												.append(target.spriteName));
								Service.getInstance().sendMessage(name, message);
								Utils.sleep(50L);
							}
							lastBroadcastTime = Utils.currentMillis();
						}
					}
					// Runs only for an AutoFightTask in its own map and zone, when the party list
					// has more than constants[1] entries and its first entry has the player's
					// code.
					if (isEqual(World.mapId, currentTask.map)
							&& isEqual(World.zoneId, currentTask.zone)
							&& isNonZero(currentTask instanceof AutoFightTask ? 1 : 0)
							&& isGreater(World.partyList.size(), constants[1])
							&& isEqual(((PartyEntry) World.partyList.firstElement()).code, Player.getInstance().code))
					{
						// Scans the party entries from index constants[1] onward, skipping the
						// first. The first entry with a null owner and type constants[11] sets
						// foundPickup and stops the scan.
						int foundPickup = constants[0];
						int index = constants[1];
						"".length();
						if ("   ".length() == 0)
						{
							return;
						}
						while (!isAtLeast(index, World.partyList.size()))
						{
							PartyEntry item = (PartyEntry) World.partyList.elementAt(index);
							if (!isNull(item.owner)
									|| !isEqual(item.type, constants[11]))
							{
								index++;
								continue;
							}
							foundPickup = constants[1];
							"".length();
							if ("   ".length() != "   ".length())
							{
								return;
							}
							break;
						}
						// This timer uses System.currentTimeMillis, while most others use
						// Utils.currentMillis. Each timestamp must only be
						// compared against the clock that set it.
						if (isNonZero(foundPickup)
								&& isPositive(compareLong(System.currentTimeMillis() - lastWarnTime, 10000L)))
						{
							// The notice is messageTexts[constants[12]], then the task's zone, a
							// separator and the task's map.
							Service.getInstance().sendNotice(String.valueOf(new StringBuilder(
									messageTexts[constants[12]])
											.append(currentTask.zone).append(messageTexts[constants[11]])
											.append(currentTask.map)));
							lastWarnTime = System.currentTimeMillis();
						}
					}
					if (isNonZero(reloadPending ? 1 : 0)
							&& isNonZero(Player.loggedIn ? 1 : 0))
					{
						// The flag is cleared before the refresh, so the refresh happens once per
						// request. While the player is not logged in, the flag stays set for later
						// passes.
						reloadPending = constants[0] != 0;
						Settings.refreshLayout();
					}
					// Integer math multiplies before dividing. The 3 s gate uses
					// Player.lastAttackTime, which this step also updates.
					if (isNonZero(Player.autoHealth ? 1 : 0)
							&& isLess(Player.getInstance().hp, Player.getInstance().maxHp * Player.healthPercent / constants[7])
							&& isPositive(compareLong(Utils.currentMillis() - Player.getInstance().lastAttackTime, 3000L)))
					{
						PlayerHelper.useBest(constants[13]);
						Player.getInstance().lastAttackTime = Utils.currentMillis();
					}
					// This has the same shape as the health check, but uses are at least 500 ms
					// apart, measured by lastManaPotionTime.
					if (isNonZero(Player.autoMana ? 1 : 0)
							&& isLess(Player.getInstance().mp, Player.getInstance().maxMp * Player.manaPercent / constants[7])
							&& isNonNegative(compareLong(Utils.currentMillis() - Player.getInstance().lastManaPotionTime, 500L)))
					{
						PlayerHelper.useBest(constants[14]);
						Player.getInstance().lastManaPotionTime = Utils.currentMillis();
					}
					// Uses the first body item whose owner has layer constants[15] and kind equal
					// to Player.currentLevel. lastEffectTime is updated even when no such item
					// exists, so the next try waits 1 s.
					if (isNonZero(Player.autoUseItem ? 1 : 0)
							&& isZero(PlayerHelper.containsKind(constants[0]) ? 1 : 0)
							&& isNonNegative(compareLong(Utils.currentMillis() - Player.getInstance().lastEffectTime, 1000L)))
					{
						Item[] items;
						int itemsLength = (items = Player.getInstance().bodyItems).length;
						int index = constants[0];
						"".length();
						if ("  ".length() == (0x5a ^ 0x5e))
						{
							return;
						}
						while (!isAtLeast(index, itemsLength))
						{
							Item unit = items[index];
							if (!isNotNull(unit)
									|| !isEqual(unit.owner.layer, constants[15])
									|| !isEqual(unit.owner.kind, Player.currentLevel))
							{
								index++;
								continue;
							}
							Service.getInstance().useItem(unit.total);
							"".length();
							if (-" ".length() < -" ".length())
							{
								return;
							}
							break;
						}
						Player.getInstance().lastEffectTime = Utils.currentMillis();
					}
					// Each merge target takes one of four paths from findValue. When the value is
					// constants[6], the item is moved and marked enabled. An enabled item waits. A
					// value in range triggers a merge. Any other value removes the target.
					if (isPositive(Settings.mergeTargets.size()))
					{
						int[] thresholds = new int[constants[16]];
						thresholds[constants[0]] = constants[17];
						thresholds[constants[1]] = constants[18];
						thresholds[constants[8]] = constants[19];
						thresholds[constants[9]] = constants[20];
						thresholds[constants[10]] = constants[21];
						thresholds[constants[12]] = constants[22];
						thresholds[constants[11]] = constants[23];
						thresholds[constants[24]] = constants[25];
						thresholds[constants[26]] = constants[27];
						byte[] weights = new byte[constants[16]];
						weights[constants[0]] = (byte) constants[9];
						weights[constants[1]] = (byte) constants[12];
						weights[constants[8]] = (byte) constants[16];
						weights[constants[9]] = (byte) constants[10];
						weights[constants[10]] = (byte) constants[24];
						weights[constants[12]] = (byte) constants[28];
						weights[constants[11]] = (byte) constants[12];
						weights[constants[24]] = (byte) constants[24];
						weights[constants[26]] = (byte) constants[16];
						int index = constants[0];
						"".length();
						if ("   ".length() == 0)
						{
							return;
						}
						for (; !isAtLeast(index, Settings.mergeTargets.size()); index++)
						{
							Item unit = (Item) Settings.mergeTargets.elementAt(index);
							int value = unit.findValue();
							if (isEqual(value, constants[6]))
							{
								// With baseTime set 1500 ms in the past, the 2000 ms test in the
								// enabled branch passes 500 ms later, and the unit is disabled
								// then.
								unit.baseTime = Utils.currentMillis() - 1500L;
								unit.enabled = constants[1] != 0;
								Service.getInstance().moveItem(constants[9], unit.total);
								"".length();
								if (" ".length() == 0)
								{
									return;
								}
							}
							else if (isNonZero(unit.enabled ? 1 : 0))
							{
								// An enabled unit is disabled once more than 2 s have passed since
								// baseTime, or once its recorded state falls below the current
								// value. It can merge again on a later pass.
								if (!isNonPositive(compareLong(Utils.currentMillis() - unit.baseTime, 2000L)) || isLess(unit.state, value))
								{
									unit.enabled = constants[0] != 0;
									"".length();
									if ("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d)) & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length())))
									{
										return;
									}
								}
							}
							else if (isNonNegative(value) && isLess(value, constants[16]))
							{
								// The value band picks the inventory category: below constants[9],
								// below constants[11], or the rest. The same value indexes
								// thresholds and weights, so both tables must keep constants[16]
								// entries in this order.
								int slotType;
								if (isLess(value, constants[9]))
								{
									slotType = constants[29];
									"".length();
									if (-" ".length() > "   ".length())
									{
										return;
									}
								}
								else if (isLess(value, constants[11]))
								{
									slotType = constants[30];
									"".length();
									if (-" ".length() > " ".length())
									{
										return;
									}
								}
								else
								{
									slotType = constants[31];
								}
								NamedVector list = PlayerHelper.collectMatching(slotType);
								int limit = thresholds[value];
								byte needed = weights[value];
								// A merge needs Player.levelCap at or above the threshold for this
								// value, and at least weights[value] matching items.
								if (isAtLeast(Player.getInstance().levelCap, limit)
										&& isAtLeast(list.size(), needed))
								{
									Item[] units = new Item[constants[2]];
									int taken = constants[0];
									"".length();
									if (((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0)
									{
										return;
									}
									for (; !isAtLeast(taken, needed); taken++)
									{
										// Items are popped from the end of the list, and their
										// player.bodyItems slots are cleared before mergeItems, so
										// later scans in the same pass do not reuse them. needed
										// must not exceed the length of units.
										Item popped = (Item) list.lastElement();
										units[taken] = popped;
										Player.getInstance().bodyItems[popped.total] = null;
										list.removeElementAt(list.size() - constants[1]);
									}
									Service.getInstance().mergeItems(unit, units);
									unit.enabled = constants[1] != 0;
									unit.state = value;
									unit.baseTime = Utils.currentMillis();
									// The unit's entries are emptied after the merge request, and
									// its state records the value that was merged.
									unit.entries.removeAllElements();
									"".length();
									if (null != null)
									{
										return;
									}
								}
							}
							else
							{
								// The post-decrement makes the loop's increment land on the
								// element that moved into this position, so no target is skipped.
								Settings.mergeTargets.removeElementAt(index--);
							}
						}
					}
					// When there is an empty slot and 500 ms have passed, items matching
					// constants[29] are collected. Only when at least constants[16] match are the
					// first constants[16] sold, and their slots are cleared first. The timer
					// advances either way.
					if (isNonZero(Player.autoSellPrimary ? 1 : 0)
							&& isPositive(PlayerHelper.countEmptyBodySlots())
							&& isNonNegative(compareLong(Utils.currentMillis() - lastCsSweepTime, 500L)))
					{
						NamedVector list = PlayerHelper.collectMatching(constants[29]);
						if (isAtLeast(list.size(), constants[16]))
						{
							Item[] units = new Item[constants[2]];
							int index = constants[0];
							"".length();
							if (-"  ".length() >= 0)
							{
								return;
							}
							for (; !isAtLeast(index, constants[16]); index++)
							{
								Item unit = (Item) list.elementAt(index);
								units[index] = unit;
								Player.getInstance().bodyItems[unit.total] = null;
							}
							Service.getInstance().sellItems(units);
						}
						lastCsSweepTime = Utils.currentMillis();
					}
					// Same procedure as the step above, for items matching constants[30] and timed
					// by lastGfSweepTime.
					if (isNonZero(Player.autoSellSecondary ? 1 : 0)
							&& isPositive(PlayerHelper.countEmptyBodySlots())
							&& isNonNegative(compareLong(Utils.currentMillis() - lastGfSweepTime, 500L)))
					{
						NamedVector list = PlayerHelper.collectMatching(constants[30]);
						if (isAtLeast(list.size(), constants[16]))
						{
							Item[] units = new Item[constants[2]];
							int index = constants[0];
							"".length();
							if ("  ".length() == -" ".length())
							{
								return;
							}
							for (; !isAtLeast(index, constants[16]); index++)
							{
								Item unit = (Item) list.elementAt(index);
								units[index] = unit;
								Player.getInstance().bodyItems[unit.total] = null;
							}
							Service.getInstance().sellItems(units);
						}
						lastGfSweepTime = Utils.currentMillis();
					}
					// When the training and relog conditions hold, the layout is refreshed and the
					// player logged out, with 2.5 s pauses on each side of the logout.
					if (isNonZero(Player.autoTrain ? 1 : 0)
							&& isNonZero(Player.autoRelog ? 1 : 0)
							&& isZero(PlayerHelper.containsKind(constants[0]) ? 1 : 0)
							&& isGreater(PlayerHelper.countEmptyBodySlots(), constants[1])
							&& isGreater(Player.getInstance().pendingValueMap, constants[9])
							&& isAtMost(Player.currentLevel, constants[32])
							&& isZero(PlayerHelper.countMatching(Player.currentLevel)))
					{
						Settings.refreshLayout();
						Utils.sleep(2500L);
						Service.getInstance().logout();
						Utils.sleep(2500L);
					}
					// This only applies while World.mapId is within constants[33] to constants[34],
					// both inclusive.
					if (isNonZero(Player.autoTrain ? 1 : 0)
							&& isAtLeast(World.mapId, constants[33])
							&& isAtMost(World.mapId, constants[34])
							&& isGreater(PlayerHelper.countEmptyBodySlots(), constants[1])
							&& isGreater(Player.getInstance().pendingValueMap, constants[9])
							&& isAtMost(Player.currentLevel, constants[32])
							&& isZero(PlayerHelper.countMatching(Player.currentLevel)))
					{
						GameMap.walkToArea(constants[0]);
						ResponseWaiter.waitForIdle();
					}
					// At a gate or hub node under the same training conditions, a menu row is
					// chosen from constants[1] or constants[8]. The row depends on whether an item
					// of kind constants[0] is held. The loop then waits for the menu answer.
					if ((!isZero(GameMap.isGateNode(World.mapId) ? 1 : 0) || isNonZero(GameMap.isHubNode(World.mapId) ? 1 : 0))
							&& isNonZero(Player.autoTrain ? 1 : 0)
							&& isGreater(PlayerHelper.countEmptyBodySlots(), constants[1])
							&& isGreater(Player.getInstance().pendingValueMap, constants[9])
							&& isAtMost(Player.currentLevel, constants[32])
							&& isZero(PlayerHelper.countMatching(Player.currentLevel)))
					{
						int index;
						if (isNonZero(PlayerHelper.containsKind(constants[0]) ? 1 : 0))
						{
							index = constants[1];
							"".length();
							if ("  ".length() >= "   ".length())
							{
								return;
							}
						}
						else
						{
							index = constants[8];
						}
						TargetSelector.askNpc(constants[10], constants[0], constants[0]);
						// At level constants[32] the second menu argument is the fixed
						// constants[24]. Below that level, it is Player.currentLevel divided by
						// constants[28].
						if (isEqual(Player.currentLevel, constants[32]))
						{
							Service.getInstance().chooseMenuOption(constants[16], constants[24], index);
							"".length();
							if ("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25)))
							{
								return;
							}
						}
						else
						{
							Service.getInstance().chooseMenuOption(constants[16], Player.currentLevel / constants[28], index);
						}
						ResponseWaiter.waitForMenuAnswer();
					}
					// Handles only the first body item that shouldDrop accepts on each pass.
					// Outside gate and hub nodes that item is dropped, unless flagged. At a gate
					// or hub it is sold instead.
					if (isNonZero(Settings.itemFilter ? 1 : 0))
					{
						int index = constants[0];
						"".length();
						if ((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0)
						{
							return;
						}
						for (; !isAtLeast(index, Player.getInstance().bodyItems.length); index++)
						{
							Item unit = Player.getInstance().bodyItems[index];
							if (isNonZero(Settings.shouldDrop(unit) ? 1 : 0))
							{
								if (isZero(GameMap.isGateNode(World.mapId) ? 1 : 0) && !isNonZero(GameMap.isHubNode(World.mapId) ? 1 : 0))
								{
									if (isZero(unit.flagged ? 1 : 0))
									{
										Service.getInstance().dropItem(unit.total);
										"".length();
										if (-"   ".length() >= 0)
										{
											return;
										}
									}
									break;
								}
								Service.getInstance().sellItem(unit.total, unit.count);
								"".length();
								if ("   ".length() < "   ".length())
								{
									return;
								}
								break;
							}
						}
					}
					int total = PlayerHelper.countEmptyBodySlots();
					// Triggers when fewer than constants[28] body slots are empty, autoSell is on,
					// pendingValueMap exceeds constants[16] and PlayerHelper reports a surplus.
					if (isLess(total, constants[28])
							&& isNonZero(Player.autoSell ? 1 : 0)
							&& isGreater(player.pendingValueMap, constants[16])
							&& isNonZero(PlayerHelper.hasSurplus() ? 1 : 0))
					{
						// Away from hub and gate nodes, the step refreshes the layout and logs
						// out, waiting for idle afterward.
						if (isZero(GameMap.isHubNode(World.mapId) ? 1 : 0)
								&& isZero(GameMap.isGateNode(World.mapId) ? 1 : 0))
						{
							Settings.refreshLayout();
							Utils.sleep(2000L);
							Service.getInstance().logout();
							ResponseWaiter.waitForIdle();
							Utils.sleep(250L);
						}
						// At a hub, the step looks for an item matching constants[5] and then
						// constants[4]. If neither is held, it walks the route to map
						// constants[35] when no slot is empty. Otherwise it uses an NPC menu and
						// looks again for constants[4]. Any item found is equipped into slot
						// constants[12].
						if (isNonZero(GameMap.isHubNode(World.mapId) ? 1 : 0))
						{
							Item unit;
							if (isNull(unit = PlayerHelper.findFirstMatching(constants[5]))
									&& isNull(unit = PlayerHelper.findFirstMatching(constants[4])))
							{
								if (!isPositive(total))
								{
									unit = null;
									GameMap.startRouteWalk(constants[35]);
									int index = constants[0];
									"".length();
									if (" ".length() <= 0)
									{
										return;
									}
									// This wait ends when World.mapId becomes constants[35] or the
									// worker is stopped. It polls every 10 ms and restarts the route
									// walk after every constants[36] polls.
									while (!isEqual(World.mapId, constants[35]) && isNonZero(running ? 1 : 0) && Thread.currentThread() == worker)
									{
										Utils.sleep(10L);
										index++;
										if (isAtLeast(index, constants[36]))
										{
											GameMap.startRouteWalk(constants[35]);
											index = constants[0];
										}
									}
								}
								else
								{
									TargetSelector.askNpc(constants[10], constants[0], constants[0]);
									Service.getInstance().chooseMenuOption(constants[16], constants[11], constants[1]);
									ResponseWaiter.waitForMenuAnswer();
									Utils.sleep(250L);
									unit = PlayerHelper.findFirstMatching(constants[4]);
									"".length();
									if (null != null)
									{
										return;
									}
								}
							}
							if (isNotNull(unit))
							{
								Service.getInstance().equipItem(unit.total, constants[12]);
								ResponseWaiter.waitForIdle();
								Utils.sleep(250L);
							}
						}
						// At a gate, this step talks to NPC constants[11] and upgrades items tier
						// by tier. It then sells top-tier items, logs out and waits.
						if (isNonZero(GameMap.isGateNode(World.mapId) ? 1 : 0))
						{
							TargetSelector.askNpc(constants[11], constants[1], constants[1]);
							ResponseWaiter.waitForNpcAnswer();
							Utils.sleep(1000L);
							NamedVector list = new NamedVector();
							int index = constants[0];
							"".length();
							if ((0x2d ^ 0x29) <= 0)
							{
								return;
							}
							// Tiers run from 0 up to tierCount - 2. The top tier is never upgraded
							// here; it is the tier sold after this pass.
							outer: for (; !isAtLeast(index, Player.tierCount - constants[1]); index++)
							{
								// The list is rebuilt from player.bodyItems for every tier, so items
								// upgraded into this tier by an earlier tier's batches are
								// included.
								list.removeAllElements();
								int slot = constants[0];
								"".length();
								if ("   ".length() != "   ".length())
								{
									return;
								}
								for (; !isAtLeast(slot, player.bodyItems.length); slot++)
								{
									Item unit = player.bodyItems[slot];
									if (isNotNull(unit)
											&& isEqual(unit.owner.alignment, index))
									{
										list.addElement(unit);
									}
								}
								"".length();
								if ((0x61 ^ 0x65) == "   ".length())
								{
									return;
								}
								// A batch is attempted only while at least constants[10] items of
								// this tier remain in the list.
								while (!isLess(list.size(), constants[10]))
								{
									int chunk = constants[1];
									int scan = index;
									"".length();
									if ((0x88 ^ 0x8c) == 0)
									{
										return;
									}
									// Double the batch size while the next tier is affordable and enough items remain.
									for (; isLess(scan, Player.tierCount - constants[1]) && isAtMost(World.bitMasks[scan], player.levelCap)
											&& isAtMost(chunk << constants[8], list.size())
											&& !isAtLeast(chunk, constants[13]); chunk <<= constants[8], scan++)
									{
									}
									// When the batch size could not grow, the whole tier pass
									// ends, and no higher tier is processed on this visit.
									if (isEqual(chunk, constants[1]))
									{
										"".length();
										if ((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b)))
										{
											return;
										}
										break outer;
									}
									World.pickupBuffer = new Item[constants[2]];
									int fill = constants[0];
									"".length();
									if (-(0xa2 ^ 0xa7) >= 0)
									{
										return;
									}
									for (; !isAtLeast(fill, chunk); fill++)
									{
										// Items are taken from the front of the list, and their
										// player.bodyItems slot is emptied before the request. After
										// the response, only the first buffer entry is put back,
										// at its own total index.
										Item unit = (Item) list.elementAt(constants[0]);
										World.pickupBuffer[fill] = unit;
										player.bodyItems[unit.total] = null;
										list.removeElementAt(constants[0]);
									}
									// World.pickupBuffer is shared state. The response handler may
									// change it before the first entry is read back below.
									Service.getInstance().upgradeItems(World.pickupBuffer);
									ResponseWaiter.waitForResponse();
									if (isNotNull(World.pickupBuffer[constants[0]]))
									{
										player.bodyItems[World.pickupBuffer[constants[0]].total] = World.pickupBuffer[constants[0]];
									}
								}
							}
							// Before selling, the step refreshes the game state, and it requests
							// list constants[10] when Player.bullets is null.
							GameState.refresh();
							if (isNull(Player.getInstance().bullets))
							{
								Service.getInstance().requestList(constants[10]);
								ResponseWaiter.waitForList();
								Utils.sleep(250L);
							}
							TargetSelector.askNpc(constants[12], constants[0], constants[0]);
							int count = PlayerHelper.countEmptyBulletSlots();
							int slot = constants[0];
							"".length();
							if ((4 ^ 0) == -" ".length())
							{
								return;
							}
							for (; !isAtLeast(slot, player.bodyItems.length); slot++)
							{
								Item unit = player.bodyItems[slot];
								// Only top-tier items are sold, and no more than the countEmptyBulletSlots
								// result taken before the loop.
								if (isNotNull(unit)
										&& isEqual(unit.owner.alignment, Player.tierCount - constants[1])
										&& isPositive(count))
								{
									Service.getInstance().sellItem(unit.total);
									count--;
								}
							}
							// After the sell loop, the menu is closed and the layout refreshed.
							// The player is then logged out, so the cycle resumes after relog.
							Service.getInstance().closeMenu();
							Settings.refreshLayout();
							Utils.sleep(2000L);
							Service.getInstance().logout();
							ResponseWaiter.waitForIdle();
							Utils.sleep(1000L);
						}
					}
				}
				// Independent of the task, this sends chat on AutoChatSettings.channel at most
				// once every 60 s while Settings.isChatTime allows it.
				if (isNonZero(Settings.timedChat ? 1 : 0)
						&& isNonZero(Settings.isChatTime() ? 1 : 0)
						&& isNonNegative(compareLong(Utils.currentMillis() - lastRefreshTime, 60000L)))
				{
					Service.getInstance().sendChat(AutoChatSettings.channel);
					lastRefreshTime = Utils.currentMillis();
				}
				// The interval is given in minutes. For example, 5 gives 300000 ms, and a message
				// goes out once strictly more than that has passed.
				if (isNonZero(AutoChatSettings.autoChatEnabled ? 1 : 0)
						&& isPositive(compareLong(Utils.currentMillis() - lastChatTime, AutoChatSettings.intervalMinutes * 60000L)))
				{
					Service.getInstance().sendChat(AutoChatSettings.channel);
					lastChatTime = Utils.currentMillis();
				}
				// Compares player.direction with herbThreshold. The timer uses the system clock
				// and advances even when no matching item is found.
				if (isNonZero(Settings.autoUseHerb ? 1 : 0)
						&& isAtLeast(player.direction, Settings.herbThreshold)
						&& isNonNegative(compareLong(System.currentTimeMillis() - lastHerbTime, 1000L)))
				{
					Item unit = PlayerHelper.findFirstMatching(constants[37]);
					if (isNotNull(unit))
					{
						Service.getInstance().useItem(unit.total);
					}
					lastHerbTime = System.currentTimeMillis();
				}
				// Every 5 s, each queued id, which must be stored as an Integer, is looked up in
				// ItemTypes. The item is used only when PlayerHelper reports no linked item for
				// info.width and the id is found in the inventory.
				if (isPositive(Settings.useItemQueue.size())
						&& isNonNegative(compareLong(Utils.currentMillis() - lastRetryTime, 5000L)))
				{
					int index = constants[0];
					"".length();
					if (" ".length() < 0)
					{
						return;
					}
					for (; !isAtLeast(index, Settings.useItemQueue.size()); index++)
					{
						ItemType info = ItemTypes.findById((short) ((Integer) Settings.useItemQueue.elementAt(index)).intValue());
						if (isNotNull(info) && isZero(PlayerHelper.hasLinkedItem(info.width) ? 1 : 0))
						{
							int slot = PlayerHelper.findIndex(info.id);
							if (notEquals(slot, constants[6]))
							{
								Service.getInstance().useItem(slot);
							}
						}
					}
					lastRetryTime = Utils.currentMillis();
				}
				if (isNonZero(Settings.farPickup ? 1 : 0))
				{
					int bestDist = constants[7];
					MapItem best = null;
					int index = constants[0];
					"".length();
					if (-"   ".length() > 0)
					{
						return;
					}
					// bestDist holds the nearest distance so far, starting at constants[7]. A
					// candidate qualifies when it is no farther, so with equal distances the later
					// item wins. When bestDist equals constants[6], any distance qualifies.
					for (; !isAtLeast(index, World.groundItems.size()); index++)
					{
						MapItem candidate = (MapItem) World.groundItems.elementAt(index);
						int dist = Utils.distanceInt(Player.getInstance().posX, Player.getInstance().posY, candidate.x, candidate.y);
						// With more than constants[8] empty slots, any item that shouldPickUp
						// accepts qualifies. Otherwise only items of layer constants[38] qualify,
						// or visible items whose id is already held.
						if ((!notEquals(bestDist, constants[6]) || isAtMost(dist, bestDist))
								&& isNonZero(Settings.shouldPickUp(candidate.category) ? 1 : 0)
								&& (!isAtMost(PlayerHelper.countEmptyBodySlots(), constants[8])
										|| !notEquals(candidate.category.layer, constants[38])
										|| isNonZero(candidate.category.visible ? 1 : 0)
												&& isNonZero(PlayerHelper.containsId(candidate.category.id) ? 1 : 0)))
						{
							best = candidate;
							bestDist = dist;
						}
					}
					// At most one item is picked up per pass, followed by a 50 ms pause.
					if (isNotNull(best))
					{
						Service.getInstance().pickUpItem(best.id);
						Utils.sleep(50L);
					}
				}
				// Worked example: elapsed 590 against a limit of 600 gives 59000 / 600 = 98, which
				// clears the task and shows the keep-level message.
				if (isNotNull(currentTask)
						&& isNonZero(Settings.keepLevel ? 1 : 0)
						&& isNonNegative(compareLong(Player.getInstance().elapsed * 100L / World.boundaryLimits[Player.getInstance().boundary], 98L)))
				{
					getInstance().clearTask();
					GameHelper.showMessage(messageTexts[constants[24]]);
				}
				// Group handling runs every 2 s. As leader it creates a group when there is none,
				// invites names that are not available when idle, and otherwise leaves. As member
				// it joins when in no group and leaves when the label does not lead it.
				if (isNotNull(Settings.leaderName)
						&& isNonNegative(compareLong(Utils.currentMillis() - lastRescanTime, 2000L)))
				{
					// Leadership is decided by an exact match between the player's sprite name and
					// Settings.leaderName.
					if (isNonZero(Player.getInstance().spriteName.equals(Settings.leaderName) ? 1 : 0))
					{
						if (isZero(World.partyList.size()))
						{
							Service.getInstance().createGroup();
							GameHelper.showMessage(messageTexts[constants[26]]);
							"".length();
							if (" ".length() <= 0)
							{
								return;
							}
						}
						else if (!isZero(GameHelper.isLeader() ? 1 : 0))
						{
							int index = constants[0];
							"".length();
							if ("  ".length() < " ".length())
							{
								return;
							}
							for (; !isAtLeast(index, Settings.autoPartyList.size()); index++)
							{
								String name = (String) Settings.autoPartyList.elementAt(index);
								if (isZero(GameHelper.isPartyMember(name) ? 1 : 0))
								{
									Service.getInstance().invite(name);
									GameHelper.showMessage(String.valueOf(new StringBuilder(
											messageTexts[constants[28]]).append(name).append(messageTexts[constants[39]])));
									Utils.sleep(100L);
								}
							}
							"".length();
							if (" ".length() <= -" ".length())
							{
								return;
							}
						}
						else
						{
							Service.getInstance().leaveGroup();
							GameHelper.showMessage(messageTexts[constants[16]]);
							"".length();
							if ((" ".length() ^ (0x65 ^ 0x61)) <= 0)
							{
								return;
							}
						}
					}
					else if (isZero(World.partyList.size()))
					{
						Service.getInstance().joinGroup(Settings.leaderName);
						GameHelper.showMessage(String.valueOf(new StringBuilder(
								messageTexts[constants[40]]).append(Settings.leaderName)));
						"".length();
						if (-"   ".length() > 0)
						{
							return;
						}
					}
					else if (isZero(GameHelper.isFirstNamed(Settings.leaderName) ? 1 : 0))
					{
						Service.getInstance().leaveGroup();
						GameHelper.showMessage(messageTexts[constants[41]]);
					}
					// The timer advances after whichever branch ran, so group actions repeat at
					// most every 2 s.
					lastRescanTime = Utils.currentMillis();
				}
				// Pads the pass to 50 ms. A 20 ms pass sleeps 30 ms, and a pass of 50 ms or more
				// sleeps only 1 ms.
				long elapsed = Utils.currentMillis() - loopStart;
				if (isNonNegative(compareLong(elapsed, 50L)))
				{
					Utils.sleep(1L);
					"".length();
					if ("   ".length() < 0)
					{
						return;
					}
					continue;
				}
				Utils.sleep(50L - elapsed);
			}
			catch (Exception ex)
			{
				StackTraceElement[] trace;
				int traceLength = (trace = ex.getStackTrace()).length;
				int index = constants[0];
				"".length();
				if (" ".length() <= 0)
				{
					return;
				}
				for (; !isAtLeast(index, traceLength); index++)
				{
					StackTraceElement frame = trace[index];
					System.out.println(frame);
				}
				Utils.sleep(50L);
				continue;
			}
			"".length();
			if (((0xec ^ 0x9a ^ (0x87 ^ 0xbe)) & (0x7f ^ 0x58 ^ (0xd0 ^ 0xb8) ^ -" ".length())) >= (43 + 57 - 77 + 106 ^ 61 + 119 - 95 + 48))
			{
				return;
			}
		}
	}
	
	/**
	 * Asks for the layout refresh (Settings.refreshLayout) that the worker makes on its next pass
	 * once the player is logged in; RefreshTask calls this.
	 */
	public static void refresh()
	{
		reloadPending = true;
	}
	
	/**
	 * After this call the loop skips every task-dependent step. The task fields still hold their
	 * last instances.
	 */
	public void clearTask()
	{
		currentTask = null;
	}
	
	/**
	 * Does nothing when not running. The current pass may finish, because running is checked only
	 * at the top of the next pass.
	 */
	public void stop()
	{
		if (isNonZero(running ? 1 : 0))
		{
			worker.interrupt();
			System.gc();
			running = constants[0] != 0;
		}
	}
	
	/**
	 * The new buff and revive task replaces currentTask from the next pass.
	 */
	public void setBuffReviveTask(boolean buffEnabled, boolean reviveEnabled)
	{
		buffReviveTask = new AutoBuffRevive(buffEnabled, reviveEnabled);
		currentTask = buffReviveTask;
	}
	
	/**
	 * running is set before the thread starts, so the new thread's first loop check passes.
	 */
	public void start()
	{
		if (isNonZero(running ? 1 : 0))
		{
			return;
		}
		running = constants[1] != 0;
		worker = new Thread(this);
		worker.start();
	}
	
	/**
	 * autoAccept is set before the task becomes currentTask, so the loop never sees it unset.
	 */
	public void setAutoFightTask(int kind, int mapId, int zone, boolean autoAccept)
	{
		autoFightTask = new AutoFightTask(kind, mapId, zone);
		autoFightTask.autoAccept = autoAccept;
		currentTask = autoFightTask;
	}
	
	/**
	 * When no task is set, the text in messageTexts[constants[0]] is returned.
	 */
	public String describeTask()
	{
		if (isNull(currentTask))
		{
			return messageTexts[constants[0]];
		}
		return currentTask.getLabel();
	}
	
	public boolean hasCurrentTask()
	{
		if (isNotNull(currentTask))
		{
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	
	/**
	 * The replaced task goes into the static PvpTask.previousTask, where the PvP task can reach
	 * it.
	 */
	public void setPvpTask()
	{
		PvpTask.previousTask = currentTask;
		pvpTask = new PvpTask();
		currentTask = pvpTask;
	}
	
	// Returns true while a target search or attack is in progress, so the current task is paused.
	private boolean tryAutoTarget()
	{
		// Searching needs autoTargetSearch set and a special map, and starts at most once per 60 s after
		// the previous search ended.
		if (isNonZero(Settings.autoTargetSearch ? 1 : 0)
				&& isNonZero(GameMap.isSpecialMap(World.mapId) ? 1 : 0)
				&& !isNegative(compareLongValue(Utils.currentMillis() - lastCheck, 60000L)))
		{
			// A search is underway. Otherwise control falls through to the code below, which
			// starts one.
			Player player = Player.getInstance();
			if (isNonZero(searching ? 1 : 0))
			{
				// When World.mapId is constants[42], slot constants[0] is selected first and a
				// further second passes before searching.
				if (isEqual(World.mapId, constants[42]))
				{
					GameMap.walkToArea(constants[0]);
					ResponseWaiter.waitForIdle();
					Utils.sleep(1000L);
				}
				if (isZero(targetLocked ? 1 : 0))
				{
					Actor sprite = null;
					int index = constants[0];
					"".length();
					if (-"  ".length() >= 0)
					{
						return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
					}
					// The first sprite that is alive, has nonzero state, zero depth and is not
					// special gets locked. If none qualifies, true is returned and the task
					// stays paused, until 15 s from the start of the search.
					while (!isAtLeast(index, World.monsters.size()))
					{
						Actor candidate = (Actor) World.monsters.elementAt(index);
						if (!isPositive(candidate.hitPoints)
								|| !isNonZero(candidate.state)
								|| !isZero(candidate.depth)
								|| !isZero(candidate.special ? 1 : 0))
						{
							index++;
							continue;
						}
						sprite = candidate;
						"".length();
						if (-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0)
						{
							return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37) & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
						}
						break;
					}
					if (isNull(sprite) && !isPositive(compareLongValue(Utils.currentMillis() - lastSearchTime, 15000L)))
					{
						return constants[1] != 0;
					}
					pendingTarget = sprite;
					targetLocked = constants[1] != 0;
				}
				// The attack goes on while the target is alive and has nonzero state, and while
				// the 15 s window since the search started has not run out.
				if (isNotNull(pendingTarget)
						&& isPositive(pendingTarget.hitPoints)
						&& isNonZero(pendingTarget.state)
						&& !isPositive(compareLongValue(Utils.currentMillis() - lastSearchTime, 15000L)))
				{
					// A target that gains positive depth is dropped, and a new one is picked on
					// the next call.
					if (isPositive(pendingTarget.depth))
					{
						pendingTarget = null;
						targetLocked = constants[0] != 0;
						return constants[1] != 0;
					}
					// The player moves toward the target only when it is more than 72 units away,
					// then pauses 250 ms.
					if (isPositive(compareDouble(Utils.distance(player.posX, player.posY, pendingTarget.posX, pendingTarget.posY), 72.0)))
					{
						GameMap.tryMoveTo(pendingTarget.posX, pendingTarget.posY);
						"".length();
						Utils.sleep(250L);
					}
					NamedVector list = new NamedVector();
					list.addElement(pendingTarget);
					Service.getInstance().selectSkill(player.selectedSkill.info.id);
					Service.getInstance().sendAttack(list, new NamedVector(), constants[1]);
					player.selectedSkill.active = constants[1] != 0;
					player.selectedSkill.startTime = Utils.currentMillis();
					// The next pass waits the skill's totalTime plus 35 ms.
					Utils.sleep(player.selectedSkill.totalTime + 35L);
					return constants[1] != 0;
				}
				// The search ends with no live target or after 15 s. The state is reset and
				// lastCheck starts the 60 s wait. Returning false lets the task update on this
				// pass.
				searching = constants[0] != 0;
				targetLocked = constants[0] != 0;
				pendingTarget = null;
				lastSearchTime = 0L;
				lastCheck = Utils.currentMillis();
				return constants[0] != 0;
			}
			// A new search saves the current position in searchStartX and searchStartY. run() drops at
			// that spot once the task reports waiting, and then zeroes it.
			searching = constants[1] != 0;
			targetLocked = constants[0] != 0;
			pendingTarget = null;
			searchStartX = player.posX;
			searchStartY = player.posY;
			lastSearchTime = Utils.currentMillis();
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}
	
	public void setAttackTask()
	{
		attackTask = new AutoAttack();
		currentTask = attackTask;
	}
	
	public void setPkTask(int pkMode)
	{
		pkTask = new AutoPk(pkMode);
		currentTask = pkTask;
	}
	
	/**
	 * The trade parameters go to the new AutoTradeTask, which becomes currentTask.
	 */
	public void setTradeTask(String name, int mapId, int zoneId, int itemId, int maxItems)
	{
		tradeTask = new AutoTradeTask(name, mapId, zoneId, itemId, maxItems);
		currentTask = tradeTask;
	}
	
	/**
	 * initConstants must run before initStrings, because initStrings sizes and indexes its array
	 * through constants.
	 */
	public static void cinitclone()
	{
		initConstants();
		initStrings();
		instance = null;
		reloadPending = constants[0] != 0;
	}
	
	/**
	 * After this call, any method that indexes constants or messageTexts throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears()
	{
		messageTexts = null;
		instance = null;
		constants = null;
		reloadPending = false;
	}
	
	/**
	 * Runs once at class load: the registration call, then cinitclone fills the tables.
	 */
	static
	{
		Static.regClass(119);
		cinitclone();
	}
}
