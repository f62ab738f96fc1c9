/*
 * Runs a game-automation loop on its own worker thread, driven by one shared controller reached
 * through getInstance. The start methods each build a task and make it currentTask. run() then
 * repeats a pass about every 50 ms. In each pass pickTarget may claim the turn for mob hunting;
 * otherwise the task updates, and a long chain of chores follows: potions, merging, selling,
 * combining, chat, buffs, pickup and party handling. Each chore is rate-limited by its own
 * timestamp field. The static constants and messages tables must be filled by cinitclone before
 * any method runs, because nearly every comparison reads a value from them by index.
 */
package client;

/**
 * As a Runnable, its run loop keeps going while running is true; startWorker and stopWorker are
 * the only shown writers of that flag.
 */
public class AutoController implements Runnable {
    /**
     * Texts indexed through constants; index 0 is the empty string, and the rest are chat and
     * notice fragments that are joined with numbers and names.
     */
    private static String[] messages;
    /**
     * Lookup table of integers read by index throughout: index 0 holds 0, index 1 holds 1 and
     * index 6 holds -1, so isTrue(constants[1]) yields true and isTrue(constants[0]) yields false.
     */
    private static int[] constants;


    /**
     * True once pickTarget has chosen selectedTarget, which may be null, for the current hunting
     * burst.
     */
    private boolean hasTarget = false;
    /**
     * True while a hunting burst is under way; pickTarget sets it on the first call and clears it
     * when the burst ends.
     */
    private boolean groupActive = false;
    /**
     * Holds the player's posX saved when a burst starts; run walks back to (targetY, targetX) when
     * the task goes idle, then zeroes both.
     */
    private int targetY;
    /**
     * Holds the player's posY saved alongside targetY.
     */
    private int targetX;

    static {
        // cinitclone must run before any instance exists, since every method reads constants or
        // messages.
        Static.regClass(119);
        cinitclone();
    }

    /**
     * Every condition in the class goes through these small helpers; booleans are first turned
     * into 1 or 0 with a ternary and then tested by isTrue or isZero.
     */
    private static boolean isNonPositive(int value) {
        if (value <= 0) {
            return true;
        }
        return false;
    }

    private static boolean isNull(Object value) {
        if (value == null) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object value) {
        if (value != null) {
            return true;
        }
        return false;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns 1, 0 or -1, so isPositive(compareLongs(a, b)) means a > b and isNonNegative means a
     * >= b. For example, compareLongs(1500, 1000) returns 1.
     */
    private static int compareLongs(long left, long right) {
        if (left > right) {
            return 1;
        }
        if (left == right) {
            return 0;
        }
        return -1;
    }

    /**
     * If either argument is NaN, both tests fail and the result is -1, so a NaN distance never
     * counts as greater.
     */
    private static int compareDoubles(double left, double right) {
        if (left > right) {
            return 1;
        }
        if (left == right) {
            return 0;
        }
        return -1;
    }

    /**
     * Gives the same sign as compareLongs for every input; pickTarget uses it for its 60-second
     * and 15-second windows.
     */
    private static int compareTimes(long left, long right) {
        if (left < right) {
            return -1;
        }
        if (left == right) {
            return 0;
        }
        return 1;
    }


	/**
	 * Built lazily by getInstance; cinitclone and clears set it back to null, so the next
	 * getInstance call makes a fresh controller.
	 */
	private static AutoController instance = null;
	/**
	 * Last stamina-item check, in System.currentTimeMillis time. Each timestamp field must be
	 * compared against the same clock that wrote it.
	 */
	private long lastClockValue = 0;
    /**
     * Starts at 0 so the first check passes at once; the same holds for the other zero-initialised
     * timestamps below.
     */
    private long lastAlertTime = 0;
    /**
     * Last position sync, in Util.now time, limited to about once a second.
     */
    private long lastPollTime = 0;

	private long lastNoticeTime = 0;
	public long startTime;
    private long spareTime;
    public long lastTick;
    /**
     * Last buff-item scan, in Game.currentTime time.
     */
    private long lastScanTime = 0;
    public LinkTask connection = null;
    private long lastRefreshTime = 0;
    private long lastChatTime = 0;
    private long lastAutoChatTime = 0;
    /**
     * Start of the current hunting burst; pickTarget keeps attacking only while less than 15 s
     * have passed since this time.
     */
    private long lastTargetTime = 0;
    /**
     * End of the last hunting burst; the next burst may begin only 60 s later.
     */
    private long lastIdleCheck = 0;
    /**
     * Last party warning, in System.currentTimeMillis time.
     */
    private long lastWarnTime = 0;
    private long lastCleanTime = 0;
    private long lastSweepTime = 0;
	/**
	 * The task that run drives. When it is null, every per-task chore in run is skipped, and only
	 * chat, stamina, buffs, pickup and party handling still happen.
	 */
	public Task currentTask = null;
	
	/**
	 * Each typed field keeps the most recent task of its kind and is overwritten by the next
	 * matching start call; only currentTask decides what runs.
	 */
	public WalkTask walkTask = null;
	public DungeonTask dungeonTask = null;
	public CraftTask craftTask = null;
	public QuestTask questTask = null;
	public GatherTask gatherTask = null;
	public FightTask fightTask = null;
	public TrainTask trainTask = null;
	
	/**
	 * Cleared by cinitclone through constants[0]; when it is set and the player is online, run
	 * clears it and calls AutoConfig.goHome once.
	 */
	public static boolean resetPending = false;
	
	/**
	 * Loop flag for run; startWorker sets it before starting the thread, so the loop condition
	 * already holds on entry.
	 */
	public boolean running = false;
	private Thread worker;
	/**
	 * Mob chosen for the current burst; it may stay null when no mob matched after the 15-second
	 * window.
	 */
	private Mob selectedTarget;
	
	/**
	 * Creates the controller on its first call and returns that same object on every call after.
	 */
	public static AutoController getInstance() {
		if (AutoController.isNull(AutoController.instance)) {
			AutoController.instance = new AutoController();
		}
		
		return AutoController.instance;
	}

	/**
	 * Order matters: initMessages sizes its array from constants[0x2B], so initConstants must run
	 * first.
	 */
	public static void cinitclone() {
        initConstants();
		initMessages();
        instance = null;
        resetPending = AutoController.isTrue(constants[0]);
	}

    /**
     * Fills 44 entries; the rest of the class reads them by hex index, so moving or resizing an
     * entry changes every use of that index.
     */
    private static void initConstants() {
        constants = new int[44];
        constants[0x0] = 0;
        constants[0x1] = 1;
        constants[0x2] = 24;
        constants[0x3] = 64;
        constants[0x4] = 35;
        constants[0x5] = 37;
        constants[0x6] = -1;
        constants[0x7] = 100;
        constants[0x8] = 2;
        constants[0x9] = 3;
        constants[0xA] = 4;
        constants[0xB] = 6;
        constants[0xC] = 5;
        constants[0xD] = 16;
        constants[0xE] = 17;
        constants[0xF] = 18;
        constants[0x10] = 9;
        constants[0x11] = 150000;
        constants[0x12] = 247500;
        constants[0x13] = 408375;
        constants[0x14] = 673819;
        constants[0x15] = 1111801;
        constants[0x16] = 2056832;
        constants[0x17] = 4010822;
        constants[0x18] = 7;
        constants[0x19] = 7420021;
        constants[0x1A] = 8;
        constants[0x1B] = 12243035;
        constants[0x1C] = 10;
        constants[0x1D] = 455;
        constants[0x1E] = 456;
        constants[0x1F] = 457;
        constants[0x20] = 50;
        constants[0x21] = 134;
        constants[0x22] = 137;
        constants[0x23] = 22;
        constants[0x24] = 500;
        constants[0x25] = 257;
        constants[0x26] = 19;
        constants[0x27] = 11;
        constants[0x28] = 12;
        constants[0x29] = 13;
        constants[0x2A] = 138;
        constants[0x2B] = 14;
    }
	
	/**
	 * Starts the gather task.
	 */
	public void startGathering() {
		this.gatherTask = new GatherTask();
		// Replaces any running task without stopping it; the old task simply stops receiving
		// update calls.
		this.currentTask = this.gatherTask;
	}
	
	/**
	 * Starts the quest task.
	 */
	public void startQuest(boolean autoAccept, boolean checkItems) {
		this.questTask = new QuestTask(autoAccept, checkItems);
		this.currentTask = this.questTask;
	}
	
	/**
	 * Starts the craft task.
	 */
	public void startCrafting() {
		this.craftTask = new CraftTask();
		this.currentTask = this.craftTask;
	}
	
	/**
	 * Starts the training task.
	 */
	public void startTraining(int safeTileId) {
		this.trainTask = new TrainTask(safeTileId);
		this.currentTask = this.trainTask;
	}
	
	/**
	 * Starts the fight task, remembering the task it replaces.
	 */
	public void startFight() {
		// Records the task being replaced in a static field of FightTask before currentTask is
		// overwritten.
		FightTask.previousTask = this.currentTask;
		this.fightTask = new FightTask();
		this.currentTask = this.fightTask;
	}
	
	/**
	 * Array length is constants[0x2B], which is 14. Indexes 3, 4 and 6 are single-space
	 * separators, and index 9 and index 13 hold the same text.
	 */
	private static void initMessages() {
        messages = new String[constants[0x2B]];
        AutoController.messages[constants[0x0]] = "";
        AutoController.messages[constants[0x1]] = "@";
        AutoController.messages[constants[0x8]] = " callPK ";
        AutoController.messages[constants[0x9]] = " ";
        AutoController.messages[constants[0xA]] = " ";
        AutoController.messages[constants[0xC]] = "khu ";
        AutoController.messages[constants[0xB]] = " ";
        AutoController.messages[constants[0x18]] = "Kích hoạt giữ level";
        AutoController.messages[constants[0x1A]] = "Tạo nhóm!";
        AutoController.messages[constants[0x10]] = "Rời nhóm!";
        AutoController.messages[constants[0x1C]] = "Mời: ";
        AutoController.messages[constants[0x27]] = " vào nhóm!";
        AutoController.messages[constants[0x28]] = "Xin gia nhập nhóm: ";
        AutoController.messages[constants[0x29]] = "Rời nhóm!";
	}
	
	/**
	 * Does nothing if the worker is already running, so a second call does not start a second
	 * thread.
	 */
	public void startWorker() {
		if (AutoController.isTrue(this.running ? 1 : 0)) {
			return;
		}
		
		this.running = AutoController.isTrue(constants[1]);
		this.worker = new Thread(this);
		this.worker.start();
	}
	
	/**
	 * Interrupts the worker and clears running; the loop exits the next time it tests the flag.
	 */
	public void stopWorker() {
		if (AutoController.isTrue(this.running ? 1 : 0)) {
			this.worker.interrupt();
			System.gc();
			this.running = AutoController.isTrue(constants[0]);
		}
	}
	
	/**
	 * Returns true when it has used up this pass, which makes run skip currentTask.update. Hunting
	 * works in bursts. The first call saves the player position, starts a 15-second window and
	 * returns true. Later calls pick a mob and attack it until the window ends. The burst then
	 * resets and records lastIdleCheck, and 60 s must pass before a new burst. For example, with
	 * lastIdleCheck 1000 and now 50000, 49000 ms have elapsed, compareTimes returns -1 and the
	 * method returns false.
	 */
	private boolean pickTarget() {
		if (!AutoController.isTrue(AutoConfig.huntMobs ? 1 : 0) || !AutoController.isTrue(Maps.canHunt(Maps.mapId) ? 1 : 0) 
				|| AutoController.isNegative(AutoController.compareTimes(Util.now() - lastIdleCheck, 60000L))) {
			return AutoController.isTrue(constants[0]);
		}
		
		Player me = Player.getMe();
		
		if (AutoController.isTrue(groupActive ? 1 : 0)) {
			// Leaves map constants[0x2A], which is 138, for map 0 before hunting.
			if (AutoController.isEqual(Maps.mapId, constants[0x2A])) {
				Maps.goToMap(constants[0]);
				Waiter.waitMapLoaded();
				Game.sleep(1000L);
			}
			
			// Picks the first mob in World.mobs with positive waitTicks, nonzero mode, zero height
			// and not accelerating.
			if (AutoController.isZero(hasTarget ? 1 : 0)) {
				Mob target = null;
				 
				for (int i = constants[0]; !AutoController.isAtLeast(i, World.mobs.size()); i++) {
					Mob candidate = (Mob) World.mobs.elementAt(i);
					if (AutoController.isPositive(candidate.waitTicks) && AutoController.isTrue(candidate.mode) 
							&& AutoController.isZero(candidate.height) && AutoController.isZero(candidate.accelerating ? 1 : 0)) {
						target = candidate;
						break;
					}
				}
				
				// With no match inside the window it returns true to retry on the next pass; after
				// 15 s a null target is stored, and the burst then ends at the check below.
				if (AutoController.isNull(target) && !AutoController.isPositive(AutoController.compareTimes(Util.now() - this.lastTargetTime, 15000L))) {
					return AutoController.isTrue(constants[1]);
				}

				this.selectedTarget = target;
				this.hasTarget = AutoController.isTrue(constants[1]);
			}
			
			// Attacks only while the target still has waitTicks and mode and the 15-second window
			// is open; otherwise control falls through to the reset.
			if (AutoController.isNotNull(this.selectedTarget) && AutoController.isPositive(this.selectedTarget.waitTicks) 
					&& AutoController.isTrue(this.selectedTarget.mode) 
					&& !AutoController.isPositive(AutoController.compareTimes(Util.now() - this.lastTargetTime, 15000L))) {
				// A target that has gained height is dropped, and the next pass searches again.
				if (AutoController.isPositive(this.selectedTarget.height)) {
					this.selectedTarget = null;
					this.hasTarget = AutoController.isTrue(constants[0]);
					return AutoController.isTrue(constants[1]);
				}
				
				// Walks toward the mob when the player is more than 72 units from its
				// anchorX/targetY point.
				if (AutoController.isPositive(AutoController.compareDoubles(
						Util.distance(me.posX, me.posY, this.selectedTarget.anchorX, this.selectedTarget.targetY), 72.0))) {
						Maps.moveTo(this.selectedTarget.posX, this.selectedTarget.posY);
						Game.sleep(250L);
				}
				
				MyVector targetList = new MyVector();
				targetList.addElement(this.selectedTarget);
				Service.getInstance().selectSkill(me.currentSkill.template.id);
				// Attacks only the selected mob, after selecting the current skill by its template
				// id.
				Service.getInstance().attack(targetList, new MyVector(), AutoController.constants[1]);
				me.currentSkill.used = AutoController.isTrue(AutoController.constants[1]);
				me.currentSkill.lastUseTime = Util.now();
				// Marks the skill used and sleeps its cooldown plus 35 ms, so the next attack is
				// not sent early.
				Game.sleep(me.currentSkill.coolDown + 35L);
				return AutoController.isTrue(constants[1]);
			}
			
			// Burst over: clears the state and starts the 60-second wait by setting lastIdleCheck.
			this.groupActive = AutoController.isTrue(constants[0]);
			this.hasTarget = AutoController.isTrue(constants[0]);
			this.selectedTarget = null;
			this.lastTargetTime = 0L;
			this.lastIdleCheck = Util.now();
			return AutoController.isTrue(constants[0]);
		}
		
		this.groupActive = AutoController.isTrue(constants[1]);
		this.hasTarget = AutoController.isTrue(constants[0]);
		this.selectedTarget = null;
		// The swap is kept as written: targetY receives posX and targetX receives posY, and run
		// passes them back in that same order to Maps.goTo.
		this.targetY = me.posX;
		this.targetX = me.posY;
		this.lastTargetTime = Util.now();
		return AutoController.isTrue(constants[1]);
	}
	
	public void stopTask() {
		this.currentTask = null;
	}
	
	/**
	 * Returns messages[0], the empty string, when no task is set.
	 */
	public String getTaskName() {
		if (AutoController.isNull(this.currentTask)) {
			return AutoController.messages[constants[0x0]];
		}
		
		return this.currentTask.getName();
	}
	
	public boolean hasTask() {
		if (AutoController.isNotNull(this.currentTask)) {
			return AutoController.isTrue(constants[1]);
		}
		
		return AutoController.isTrue(constants[0]);
	}
	
	public void startLink(String aux, int startX, int startY, int destX, int destY) {
		this.connection = new LinkTask(aux, startX, startY, destX, destY);
		this.currentTask = this.connection;
	}
	
	public void startDungeon(int portalId, int level, int destX, boolean park) {
		this.dungeonTask = new DungeonTask(portalId, level, destX);
		this.dungeonTask.park = park;
		this.currentTask = this.dungeonTask;
	}
	
	public void startSession(String server) {
		this.walkTask = new WalkTask(server);
		this.currentTask = this.walkTask;
	}
	
	@Override
	public void run() {
		// One pass per iteration. Any exception is caught below, so a failing chore costs only
		// that pass.
		while (!AutoController.isZero(running ? 1 : 0)) {
			try {
				long loopNow = Game.currentTime();

				Player currentCharacter = Player.getMe();
				// Roughly once a second, unless a map change is in progress, the player's position
				// is sent. If the tile 24 units above is not standable with argument 64, that
				// raised point is sent first.
				if (AutoController.isZero(World.isChangingMap() ? 1 : 0) && AutoController.isPositive(
						AutoController.compareLongs(Util.now() - lastPollTime, 1000L))) {
					int centerX = currentCharacter.posX;
					int centerY = currentCharacter.posY;

					if (AutoController.isZero(Maps.canStand(centerX, centerY - constants[0x2], constants[0x3]) ? 1 : 0)) {
						Service.getInstance().sendPosition(centerX, centerY - constants[0x2]);
					}

					Service.getInstance().sendPosition(centerX, centerY);
					lastPollTime = Util.now();
                }

				// Holds whenever currentTask is non-null; every chore up to the end of this block
				// needs a task.
				if (notEqual(0, AutoController.isNotNull(this.currentTask) ? constants[1] : 0)) {
					// Switches to a fight task once the experience percentage reaches
					// FightConfig.expPercent. For example, exp 4500 against a table value of 5000
					// gives 4500*100/5000 = 90, so an expPercent of 90 triggers it.
					if (AutoController.isTrue(FightConfig.enabled ? 1 : 0) && AutoController.isZero(this.currentTask instanceof FightTask ? 1 : 0)
							&& AutoController.isNonNegative(AutoController.compareLongs(Player.getMe().exp * 100L / World.expTable[Player.getMe().level],
							FightConfig.expPercent))) {
						startFight();
					}
					
					// The task updates only on passes that pickTarget did not claim.
					if (AutoController.isZero(pickTarget() ? 1 : 0)) {
						this.currentTask.update();
						
						// Once the task is idle and a saved position exists, the player walks back
						// there once and the saved point is zeroed.
						if (AutoController.isTrue(this.currentTask.isIdle() ? 1 : 0) && (!AutoController.isNonPositive(targetY) || AutoController.isPositive(targetX))) {
							Maps.goTo(targetY, targetX);
							targetY = targetX = constants[0];
						}
					}
					
					// Requires avoidPlayers, one of items 35 or 37 in the inventory, and more than
					// 6 s since the last zone change. Every player present longer than the
					// threshold then triggers a zone change.
					if (AutoController.isTrue(AutoConfig.avoidPlayers ? 1 : 0) 
							&& (!AutoController.isZero(Inventory.hasItem(constants[0x4]) ? 1 : 0) || AutoController.isTrue(Inventory.hasItem(constants[0x5]) ? 1 : 0)) 
							&& AutoController.isPositive(AutoController.compareLongs(Util.now() - lastAlertTime, 6000L))) {
						int playerIndex = constants[0];

						while (!AutoController.isAtLeast(playerIndex, World.players.size())) {
							Player player = (Player) World.players.elementAt(playerIndex);
							long idleThreshold;
							// The threshold is shorter, 10 s instead of 30 s, while callHelp is
							// on.
							if (AutoController.isTrue(AutoConfig.callHelp ? 1 : 0)) {
								idleThreshold = 10000L;
							} else {
								idleThreshold = 30000L;
							}

							if (AutoController.isPositive(AutoController.compareLongs(Util.now() - player.appearTime, idleThreshold))) {
								int itemId = Inventory.indexOf(constants[0x4]);
								// indexOf returns -1 when item 35 is absent, and then the slot of
								// item 37 is used.
								if (AutoController.isEqual(itemId, constants[0x6])) {
									itemId = Inventory.indexOf(constants[0x5]);
								}

                                Service.getInstance().changeZone(Maps.zoneId, itemId);
								lastAlertTime = Util.now();
                                Waiter.waitMapLoaded();
                            }

							playerIndex++;
						}

					}
					
					// When an enemy is found, and at most once every 10 s, each helper name gets a
					// private message built from "@", a random number below 100, " callPK ", the
					// map id, the zone id and the enemy name. For example: "@42 callPK 5 3 "
					// followed by the name.
					if (AutoController.isTrue(AutoConfig.callHelp ? 1 : 0)) {
						Player hunter = AutoConfig.findEnemy();
						
						if (AutoController.isNotNull(hunter) && AutoController.isPositive(
								AutoController.compareLongs(Util.now() - lastNoticeTime, 10000L))) {

							for (int i = constants[0]; !AutoController.isAtLeast(i, AutoConfig.helpers.size()); i++) {
								String formatString = (String) AutoConfig.helpers.elementAt(i);
								String message = String.valueOf(new StringBuilder(AutoController.messages[constants[0x1]]).append(Util.random(constants[0x7])).
										append(AutoController.messages[constants[0x8]]).append(Maps.mapId).append(AutoController.messages[constants[0x9]]).
										append(Maps.zoneId).append(AutoController.messages[constants[0xA]]).append(hunter.name));
                                Service.getInstance().sendPrivateChat(formatString, message);
								// Waits 50 ms between helper messages.
								Util.pause(50L);
							}
							
							this.lastNoticeTime = Util.now();
						}
					}

					// Runs only for a DungeonTask on its own map and zone, with more than one
					// party member, where party entry 0 is this player.
					if (AutoController.isEqual(Maps.mapId, this.currentTask.mapId) && AutoController.isEqual(Maps.zoneId, this.currentTask.zoneId)
							&& AutoController.isTrue(this.currentTask instanceof DungeonTask ? 1 : 0)
							&& AutoController.isGreater(World.party.size(), constants[0x1]) && AutoController
							.isEqual(((PartyMember) World.party.firstElement()).charId, Player.getMe().charId)) {
                        int acted = constants[0];

						// Looks from index 1 on for a member whose player is null and whose status
						// is 6.
						for (int i = constants[0x1]; !AutoController.isAtLeast(i, World.party.size()); i++) {
							PartyMember wrapper = (PartyMember) World.party.elementAt(i);
							if (AutoController.isNull(wrapper.player) && AutoController.isEqual(wrapper.status, constants[0xB])) {
								acted = constants[0x1];
								break;
							}
                        }

						// Sends at most one party warning every 10 s, made of messages[5], the
						// zone id, a space and the map id.
						if (AutoController.isTrue(acted) && AutoController.isPositive(AutoController.compareLongs(System.currentTimeMillis() - this.lastWarnTime, 10000L))) {
							String warning = String.valueOf(new StringBuilder(AutoController.messages[constants[0xC]]).
									append(this.currentTask.zoneId).append(AutoController.messages[constants[0xB]]).append(this.currentTask.mapId));
							Service.getInstance().sendPartyChat(warning);
							this.lastWarnTime = System.currentTimeMillis();
						}
                    }

					if (AutoController.isTrue(resetPending ? 1 : 0) && AutoController.isTrue(Player.online ? 1 : 0)) {
						resetPending = AutoController.isTrue(constants[0]);
						AutoConfig.goHome();
					}
					
					// Uses template 16 when hp falls below maxHp*hpPercent/100, at most every 3 s.
					// For example, maxHp 2000 and hpPercent 30 give a threshold of 600.
					if (AutoController.isTrue(Player.autoHp ? 1 : 0) && AutoController.isLess(Player.getMe().hp, 
							Player.getMe().maxHp * Player.hpPercent / constants[0x7]) && AutoController.isPositive(
									AutoController.compareLongs(Game.currentTime() - Player.getMe().lastHpTime, 3000L))) {
						Inventory.useByTemplate(constants[0xD]);
						Player.getMe().lastHpTime = Game.currentTime();
					}
					
					// Same check for mp with template 17, but with a 500 ms gap and a >= test.
					if (AutoController.isTrue(Player.autoMp ? 1 : 0) && AutoController.isLess(Player.getMe().mp,
							Player.getMe().maxMp * Player.mpPercent / constants[0x7]) && AutoController.isNonNegative(
									AutoController.compareLongs(Game.currentTime() - Player.getMe().lastMpTime, 500L))) {
						Inventory.useByTemplate(constants[0xE]);
						Player.getMe().lastMpTime = Game.currentTime();
					}
					
					// Uses the first bag item of type 18 whose level equals Player.itemLevel.
					// lastFoodTime is set even when none is found, so the scan runs at most once a
					// second.
					if (AutoController.isTrue(Player.autoFood ? 1 : 0) && AutoController.isZero(Inventory.isWearing(constants[0x0]) ? 1 : 0)
							&& AutoController.isNonNegative(AutoController.compareLongs(Game.currentTime() - Player.getMe().lastFoodTime, 1000L))) {
                        for (Item inventoryItem : Player.getMe().bag) {
                            if (AutoController.isNotNull(inventoryItem) && AutoController.isEqual(inventoryItem.template.type, constants[0xF])) {
                                if (AutoController.isEqual(inventoryItem.template.level, Player.itemLevel)) {
                                    Service.getInstance().useItem(inventoryItem.index);
                                    break;
                                }
                            }
                        }
						
						Player.getMe().lastFoodTime = Game.currentTime();
					}
					
					// Walks AutoConfig.mergeList, and each entry's getMergeKind decides its path:
					// -1 starts a side action, a pending merge waits, kinds 0 to 8 try to merge,
					// and any other kind is removed.
					if (AutoController.isPositive(AutoConfig.mergeList.size())) {
						// gold needed and items consumed for each merge kind
                        int[] tierByKind = new int[constants[0x10]];
						// Kinds 0 to 8 map to gold costs from 150000 up to 12243035.
						tierByKind[constants[0x0]] = constants[0x11];
						tierByKind[constants[0x1]] = constants[0x12];
						tierByKind[constants[0x8]] = constants[0x13];
						tierByKind[constants[0x9]] = constants[0x14];
						tierByKind[constants[0xA]] = constants[0x15];
						tierByKind[constants[0xC]] = constants[0x16];
						tierByKind[constants[0xB]] = constants[0x17];
						tierByKind[constants[0x18]] = constants[0x19];
						tierByKind[constants[0x1A]] = constants[0x1B];
                        // Plain aliases to the same arrays; nothing is copied.
                        int[] sacrificeMinByKind = tierByKind;
						byte[] sacrificeCountByKind = new byte[constants[0x10]];
						// Pieces consumed per kind 0 to 8: 3, 5, 9, 4, 7, 10, 5, 7 and 9.
						sacrificeCountByKind[constants[0x0]] = (byte) constants[0x9];
						sacrificeCountByKind[constants[0x1]] = (byte) constants[0xC];
						sacrificeCountByKind[constants[0x8]] = (byte) constants[0x10];
						sacrificeCountByKind[constants[0x9]] = (byte) constants[0xA];
						sacrificeCountByKind[constants[0xA]] = (byte) constants[0x18];
						sacrificeCountByKind[constants[0xC]] = (byte) constants[0x1C];
						sacrificeCountByKind[constants[0xB]] = (byte) constants[0xC];
						sacrificeCountByKind[constants[0x18]] = (byte) constants[0x18];
						sacrificeCountByKind[constants[0x1A]] = (byte) constants[0x10];
                        byte[] sacrificeCountByKindByte = sacrificeCountByKind;

						for (int i = constants[0x0]; !AutoController.isAtLeast(i, AutoConfig.mergeList.size()); i++) {
							Item alliedUnit = (Item) AutoConfig.mergeList.elementAt(i);
							int mergeKind = alliedUnit.getMergeKind();
							// Sends item action 3 and backdates mergeTime by 1500 ms, so the
							// merging flag clears about 500 ms later under the 2000 ms rule below.
							if (AutoController.isEqual(mergeKind, constants[0x6])) {
								alliedUnit.mergeTime = Game.currentTime() - 1500L;
								alliedUnit.merging = AutoController.isTrue(constants[0x1]);
								Service.getInstance().sendItemAction(constants[0x9], alliedUnit.index);
								continue;
							}

							// A pending entry clears its flag after 2000 ms, or once its kind has
							// moved past mergeLevel; either way it is skipped this pass.
							if (AutoController.isTrue(alliedUnit.merging ? 1 : 0)) {
								if (!AutoController.isNonPositive(
										AutoController.compareLongs(Game.currentTime() - alliedUnit.mergeTime, 2000L))
										|| AutoController.isLess(alliedUnit.mergeLevel, mergeKind)) {
									alliedUnit.merging = AutoController.isTrue(constants[0x0]);
								}

								continue;
							}

							if (AutoController.isNonNegative(mergeKind) && AutoController.isLess(mergeKind, constants[0x10])) {
                                // Kinds 0 to 2 draw pieces of type 455, kinds 3 to 5 type 456, and
                                // kinds 6 to 8 type 457. For example, kind 4 uses type 456, costs
                                // 1111801 gold and needs 7 pieces.
                                int slotKind = AutoController.isLess(mergeKind, constants[0x9]) ? constants[0x1D] : AutoController.isLess(mergeKind,
                                        constants[0xB]) ? constants[0x1E] : constants[0x1F];
								MyVector availablePieces = Inventory.getItems(slotKind);
								int requiredCost = sacrificeMinByKind[mergeKind];
								byte sacrificeCount = sacrificeCountByKindByte[mergeKind];
								if (AutoController.isAtLeast(Player.getMe().gold, requiredCost) && AutoController.isAtLeast(availablePieces.size(), sacrificeCount)) {
									// Sized 24; only the first sacrificeCount slots are filled,
									// and the rest stay null.
									Item[] sacrificeUnits = new Item[constants[0x2]];

									// Takes pieces from the end of the list and clears their bag
									// slots, so later scans in this pass do not see them again.
									for (int a = constants[0x0]; !AutoController.isAtLeast(a, sacrificeCount); a++) {
										Item sacrificeUnit = (Item) availablePieces.lastElement();
										sacrificeUnits[a] = sacrificeUnit;
										Player.getMe().bag[sacrificeUnit.index] = null;
										availablePieces.removeElementAt(availablePieces.size() - constants[0x1]);
									}
									
									Service.getInstance().mergeItem(alliedUnit, sacrificeUnits);
									alliedUnit.merging = AutoController.isTrue(constants[0x1]);
									alliedUnit.mergeLevel = mergeKind;
									alliedUnit.mergeTime = Game.currentTime();
									alliedUnit.materials.removeAllElements();
								}
								
								continue;
							}
							
							// Unknown kinds leave the list; i-- keeps the loop on the element that
							// slides into this index.
							AutoConfig.mergeList.removeElementAt(i--);
						}
						
					}
					
					// At most every 500 ms, once 9 or more items of type 455 exist, the first 9
					// are sold in one request and their bag slots are cleared.
					if (AutoController.isTrue(Player.autoSellJunk ? 1 : 0) && AutoController.isPositive(Inventory.countSlots()) 
							&& AutoController.isNonNegative(AutoController.compareLongs(Game.currentTime() - lastCleanTime, 500L))) {
						MyVector burnables = Inventory.getItems(constants[0x1D]);
						
						if (AutoController.isAtLeast(burnables.size(), constants[0x10])) {
							Item[] arr = new Item[constants[0x2]];
							
							for (int i = constants[0x0]; !AutoController.isAtLeast(i, constants[0x10]); i++) {
								Item burnableSlot = (Item) burnables.elementAt(i);
								arr[i] = burnableSlot;
								Player.getMe().bag[burnableSlot.index] = null;
							}
							
							Service.getInstance().sellItems(arr);
						}
						
						this.lastCleanTime = Game.currentTime();
					}
					
					// Same sale for items of type 456 on its own timer.
					if (AutoController.isTrue(Player.autoSellGear ? 1 : 0) && AutoController.isPositive(Inventory.countSlots()) 
							&& AutoController.isNonNegative(AutoController.compareLongs(Game.currentTime() - this.lastSweepTime, 500L))) {
						MyVector sweepables = Inventory.getItems(constants[0x1E]);
						
						if (AutoController.isAtLeast(sweepables.size(), constants[0x10])) {
							Item[] arr = new Item[constants[0x2]];
							
							for (int i = constants[0x0]; !AutoController.isAtLeast(i, constants[0x10]); i++) {
								Item equipSlot = (Item) sweepables.elementAt(i);
								arr[i] = equipSlot;
								Player.getMe().bag[equipSlot.index] = null;
							}
							
							Service.getInstance().sellItems(arr);
						}
						
						this.lastSweepTime = Game.currentTime();
					}
					
					// Goes home and asks for a teleport when upgrading is due: rank above 3,
					// itemLevel at most 50, no item of that level, more than 1 free slot and slot
					// 0 empty.
					if (AutoController.isTrue(Player.autoUpgrade ? 1 : 0) && AutoController.isTrue(Player.autoBuy ? 1 : 0) && AutoController.isZero(Inventory.isWearing(constants[0x0]) ? 1 : 0) 
							&& AutoController.isGreater(Inventory.countSlots(), constants[0x1]) && AutoController.isGreater(Player.getMe().rank, constants[0x9]) 
							&& AutoController.isAtMost(Player.itemLevel, constants[0x20]) && AutoController.isZero(Inventory.countLevel(Player.itemLevel))) {
						AutoConfig.goHome();
						Game.sleep(2500L);
						Service.getInstance().requestTeleport();
						Game.sleep(2500L);
					} 
					
					// On maps 134 to 137, the same upgrade conditions send the player to map 0
					// instead.
					if (AutoController.isTrue(Player.autoUpgrade ? 1 : 0) && AutoController.isAtLeast(Maps.mapId, constants[0x21]) 
							&& AutoController.isAtMost(Maps.mapId, constants[0x22]) && AutoController.isGreater(Inventory.countSlots(), constants[0x1]) 
							&& AutoController.isGreater(Player.getMe().rank, constants[0x9]) && AutoController.isAtMost(Player.itemLevel, constants[0x20]) 
							&& AutoController.isZero(Inventory.countLevel(Player.itemLevel))) {
						Maps.goToMap(constants[0x0]);
						Waiter.waitMapLoaded();
					}
					
					if ((!AutoController.isZero(Maps.hasCombineNpc(Maps.mapId) ? 1 : 0) 
							|| AutoController.isTrue(Maps.hasShop(Maps.mapId) ? 1 : 0)) 
							&& AutoController.isTrue(Player.autoUpgrade ? 1 : 0) && AutoController.isGreater(Inventory.countSlots(), constants[0x1]) 
							&& AutoController.isGreater(Player.getMe().rank, constants[0x9]) && AutoController.isAtMost(Player.itemLevel, constants[0x20]) 
							&& AutoController.isZero(Inventory.countLevel(Player.itemLevel))) {
						// Slot 1 is chosen when slot 0 is worn, otherwise slot 2.
						int slot = AutoController.isTrue(Inventory.isWearing(constants[0x0]) ? 1 : 0) ? constants[0x1] : constants[0x8];
						NpcMenu.focusAndAct(constants[0xA], constants[0x0], constants[0x0]);
						// Buys item itemLevel/10 from shop 9, so level 30 buys 3, but level 50
						// buys 7 rather than 5.
						if (AutoController.isEqual(Player.itemLevel, constants[0x20])) {
							Service.getInstance().buyItem(constants[0x10], constants[0x18], slot);
						} else {
							Service.getInstance().buyItem(constants[0x10], Player.itemLevel / constants[0x1C], slot);
						}
						
						Waiter.waitShop();
					}
					
					// Handles at most one sellable item per pass: it is dropped, unless locked, on
					// a map with neither shop nor combine NPC, and is otherwise sold in full
					// quantity.
					if (AutoController.isTrue(AutoConfig.autoSell ? 1 : 0)) {
						for (int i = constants[0x0]; !AutoController.isAtLeast(i, Player.getMe().bag.length); i++) {
							Item invItem = Player.getMe().bag[i];
							
							if (AutoController.isTrue(AutoConfig.isSellable(invItem) ? 1 : 0)) {
								if (AutoController.isZero(Maps.hasCombineNpc(Maps.mapId) ? 1 : 0) 
										&& !AutoController.isTrue(Maps.hasShop(Maps.mapId) ? 1 : 0)) {
									if (AutoController.isZero(invItem.locked ? 1 : 0)) {
										Service.getInstance().dropItem(invItem.index);
									}
									
									break;
								} 
								
								Service.getInstance().sellItem(invItem.index, invItem.quantity);
								break;
							}
						}
					}
					
					// Cleanup runs with fewer than 10 free slots, autoCombine on, rank above 9 and
					// Inventory.needsCleanup true. equippedSlots is read once here, before any
					// travel.
					int equippedSlots = Inventory.countSlots();
					if (AutoController.isLess(equippedSlots, constants[0x1C])
							&& AutoController.isTrue(Player.autoCombine ? 1 : 0) && AutoController.isGreater(currentCharacter.rank, constants[0x10]) 
							&& AutoController.isTrue(Inventory.needsCleanup() ? 1 : 0)) {

                        // With neither a shop nor a combine NPC on this map, the player goes home
                        // first.
                        if (AutoController.isZero(Maps.hasShop(Maps.mapId) ? 1 : 0) && AutoController.isZero(Maps.hasCombineNpc(Maps.mapId) ? 1 : 0)) {
							AutoConfig.goHome();
							Game.sleep(2000L);
							Service.getInstance().requestTeleport();
							Waiter.waitMapLoaded();
							Game.sleep(250L);
						}
						
						if (AutoController.isTrue(Maps.hasShop(Maps.mapId) ? 1 : 0)) {
							// Prefers item 37, then item 35. With neither, it buys item 6 when a
							// slot is free, or else changes to map 22.
							Item potionItem = Inventory.findItem(constants[0x5]);
							
							if (AutoController.isNull(potionItem)) {
								potionItem = Inventory.findItem(constants[0x4]);
								
								if (AutoController.isNull(potionItem)) {
									if (AutoController.isPositive(equippedSlots)) {
										NpcMenu.focusAndAct(constants[0xA], constants[0x0], constants[0x0]);
										Service.getInstance().buyItem(constants[0x10], constants[0xB], constants[0x1]);
										Waiter.waitShop();
										Game.sleep(250L);
										potionItem = Inventory.findItem(constants[0x4]);
									} else {
										potionItem = null;
										Maps.changeMap(constants[0x23]);
										
										// wait for the map change, asking again every 500 waits
										int potionIndex = constants[0x0];
										while (!AutoController.isEqual(Maps.mapId, constants[0x23])) {
											Game.sleep(10L);
											potionIndex++;
											if (AutoController.isAtLeast(potionIndex, constants[0x24])) {
												Maps.changeMap(constants[0x23]);
												potionIndex = constants[0x0];
											}
										}
									}
								}
							}
							
							if (AutoController.isNotNull(potionItem)) {
								// Uses the found item with argument 5, then waits for the map to
								// load.
								Service.getInstance().useItemAt(potionItem.index, constants[0xC]);
								Waiter.waitMapLoaded();
								Game.sleep(250L);
							}
						}
						
						if (AutoController.isTrue(Maps.hasCombineNpc(Maps.mapId) ? 1 : 0)) {
							// Opens the combine NPC menu and works grade by grade up to the
							// second-highest grade.
							NpcMenu.focusAndAct(constants[0xB], constants[0x1], constants[0x1]);
							Waiter.waitCombineMenu();
							Game.sleep(1000L);
							
							MyVector equipItems = new MyVector();
							gradeLoop:
							for (int grade = constants[0x0]; 
									!AutoController.isAtLeast(grade, Player.gradeCount - constants[0x1]); grade++) {
								equipItems.removeAllElements();
								
								for (int i = constants[0x0]; !AutoController.isAtLeast(i, currentCharacter.bag.length); i++) {
									Item equipItem = currentCharacter.bag[i];
									
									if (AutoController.isNotNull(equipItem) && AutoController.isEqual(equipItem.template.grade, grade)) {
										equipItems.addElement(equipItem);
									}
								}
								
								// Combines while 4 or more items of this grade remain.
								while (!AutoController.isLess(equipItems.size(), constants[0xA])) {
									// largest batch (4 or 16 items) that the gold and the item count allow
									int batchSize = constants[0x1];
									// Grows the batch from 1 to 4 to 16 while the cost at each
									// level fits the gold and the items suffice. For example, with
									// 20 items and both costs affordable the batch becomes 16; the
									// 4 left over then make a batch of 4.
									for (int level = grade; AutoController.isLess(level, Player.gradeCount - constants[0x1])
											&& AutoController.isAtMost(World.combineCost[level], currentCharacter.gold)
											&& AutoController.isAtMost(batchSize << constants[0x8], equipItems.size())
											&& !AutoController.isAtLeast(batchSize, constants[0xD]); batchSize <<= constants[0x8], level++) {
									}
									
									// A batch of 1 means even the first cost is unaffordable, so
									// combining stops for all grades.
									if (AutoController.isEqual(batchSize, constants[0x1])) {
										break gradeLoop;
									}
									
									World.combineSlots = new Item[constants[0x2]];
									for (int a = constants[0x0]; !AutoController.isAtLeast(a, batchSize); a++) {
										Item part = (Item) equipItems.elementAt(constants[0x0]);
										World.combineSlots[a] = part;
										currentCharacter.bag[part.index] = null;
										equipItems.removeElementAt(constants[0x0]);
									}
									
									Service.getInstance().combineItems(World.combineSlots);
									Waiter.waitCombine();
									// Whatever item is in slot 0 after the wait is written back
									// into the bag at its index.
									if (AutoController.isNotNull(World.combineSlots[constants[0x0]])) {
										currentCharacter.bag[World.combineSlots[constants[0x0]].index] = World.combineSlots[constants[0x0]];
									}
								}
							}
							
							BagHelper.arrange();
							// Opens storage 4 if it is not open, then stores items of the top
							// grade until the free space runs out.
							if (AutoController.isNull(Player.getMe().storage)) {
								Service.getInstance().openStorage(constants[0xA]);
								Waiter.waitStorage();
								Game.sleep(250L);
							}
							
							NpcMenu.focusAndAct(constants[0xC], constants[0x0], constants[0x0]);
							int space = Inventory.storageSpace();
							for (int i = constants[0x0]; !AutoController.isAtLeast(i, currentCharacter.bag.length); i++) {
								Item topItem = currentCharacter.bag[i];
								
								if (AutoController.isNotNull(topItem) && AutoController.isEqual(topItem.template.grade, Player.gradeCount - constants[0x1])
										&& AutoController.isPositive(space)) {
									Service.getInstance().storeItem(topItem.index);
									space--;
								}
							}
							
							// Closes the menu, goes home and teleports back.
							Service.getInstance().closeMenu();
							AutoConfig.goHome();
							Game.sleep(2000L);
							Service.getInstance().requestTeleport();
							Waiter.waitMapLoaded();
							Game.sleep(1000L);
						}
					}
				} 
				
				// Advertises in world chat at most once a minute when allowed.
				if (AutoController.isTrue(AutoConfig.autoAdvertise ? 1 : 0) && AutoController.isTrue(AutoConfig.canAdvertise() ? 1 : 0)
						&& AutoController.isNonNegative(AutoController.compareLongs(Util.now() - this.lastChatTime, 60000L))) {
					Service.getInstance().sendWorldChat(AutoChat.message);
					this.lastChatTime = Util.now();
				}
				
				// Sends the same AutoChat.message every intervalMinutes minutes, using a strict >
				// test.
				if (AutoController.isTrue(AutoChat.enabled ? 1 : 0)
						&& AutoController.isPositive(AutoController.compareLongs(Util.now() - this.lastAutoChatTime, AutoChat.intervalMinutes * 60000L))) {
					Service.getInstance().sendWorldChat(AutoChat.message);
					this.lastAutoChatTime = Util.now();
				}
				
				// Uses item 257 at most every second while stamina is below AutoConfig.minStamina.
				if (AutoController.isTrue(AutoConfig.autoStamina ? 1 : 0) && AutoController.isAtLeast(currentCharacter.stamina, AutoConfig.minStamina) == false
						&& AutoController.isNonNegative(AutoController.compareLongs(System.currentTimeMillis() - this.lastClockValue, 1000L))) {
					Item staminaItem = Inventory.findItem(constants[0x25]);
					if (AutoController.isNotNull(staminaItem)) {
						Service.getInstance().useItem(staminaItem.index);
					}
					
					this.lastClockValue = System.currentTimeMillis();
				}
				
				// Every 5 s, each listed buff whose effect is missing is used from the inventory;
				// indexOf gives -1 when the item is absent.
				if (AutoController.isPositive(AutoConfig.buffItems.size())
						&& AutoController.isNonNegative(AutoController.compareLongs(Game.currentTime() - this.lastScanTime, 5000L))) {
					for (int i = constants[0x0]; !AutoController.isAtLeast(i, AutoConfig.buffItems.size()); i++) {
						BuffInfo buff = BuffTable.get((short) ((Integer) AutoConfig.buffItems.elementAt(i)).intValue());
						
						if (AutoController.isNotNull(buff) && AutoController.isZero(Inventory.hasEffect(buff.effectId) ? 1 : 0)) {
							int buffSlot = Inventory.indexOf(buff.itemId);
							if (AutoController.notEqual(buffSlot, constants[0x6])) {
								Service.getInstance().useItem(buffSlot);
							}
						}
					}
					
					this.lastScanTime = Game.currentTime();
				}
				
				// Picks the nearest wanted ground item within 100 tiles; ties go to the later item
				// because of the <= test.
				if (AutoController.isTrue(AutoConfig.autoPickup ? 1 : 0)) {
					int nearest = constants[0x7];
					GroundItem chosen = null;
					
					for (int i = constants[0x0]; !AutoController.isAtLeast(i, World.groundItems.size()); i++) {
						GroundItem groundItem = (GroundItem) World.groundItems.elementAt(i);
						int distance = Util.tileDistance(Player.getMe().posX, Player.getMe().posY, groundItem.x, groundItem.y);
						
						// An item qualifies if there are more than 2 free slots, if its type is
						// 19, or if it stacks and a copy is already held.
						if ((!AutoController.notEqual(nearest, constants[0x6]) || AutoController.isAtMost(distance, nearest))
								&& AutoController.isTrue(AutoConfig.isWanted(groundItem.info) ? 1 : 0)
								&& (!AutoController.isAtMost(Inventory.countSlots(), constants[0x8])
										|| !AutoController.notEqual(groundItem.info.type, constants[0x26])
										|| AutoController.isTrue(groundItem.info.stackable ? 1 : 0)
										&& AutoController.isTrue(Inventory.hasItem(groundItem.info.templateId) ? 1 : 0))) {
							chosen = groundItem;
							nearest = distance;
						}
					}
					
					if (AutoController.isNotNull(chosen)) {
						Service.getInstance().pickUp(chosen.id);
						Game.sleep(50L);
					}
				}
				
				// Stops the task once experience reaches 98% of the level table value. For
				// example, 9850/10000 gives 98.
				if (AutoController.isNotNull(this.currentTask) && AutoController.isTrue(AutoConfig.keepLevel ? 1 : 0)
						&& AutoController.isNonNegative(AutoController.compareLongs(Player.getMe().exp * 100L / World.expTable[Player.getMe().level], 98L))) {
					getInstance().stopTask();
					Game.showMessage(AutoController.messages[constants[0x18]]);
				}
				
				// Every 2 s. The named leader creates a party, invites missing names with 100 ms
				// gaps, or leaves a party it does not lead. Any other player asks to join, or
				// leaves a party not led by the named leader.
				if (AutoController.isNotNull(AutoConfig.partyLeader)
						&& AutoController.isNonNegative(AutoController.compareLongs(Game.currentTime() - this.lastRefreshTime, 2000L))) {
					if (AutoController.isTrue(Player.getMe().name.equals(AutoConfig.partyLeader) ? 1 : 0)) {
						if (AutoController.isZero(World.party.size())) {
							Service.getInstance().createParty();
							Game.showMessage(AutoController.messages[constants[0x1A]]);
						} else if (!AutoController.isZero(Game.amPartyLeader() ? 1 : 0)) {
							for (int i = constants[0x0]; !AutoController.isAtLeast(i, AutoConfig.partyNames.size()); i++) {
								String memberName = (String) AutoConfig.partyNames.elementAt(i);
								if (AutoController.isZero(Game.isPartyMember(memberName) ? 1 : 0)) {
									Service.getInstance().inviteToParty(memberName);
									Game.showMessage(String.valueOf(new StringBuilder(AutoController.messages[constants[0x1C]])
											.append(memberName).append(AutoController.messages[constants[0x27]])));
									Game.sleep(100L);
								}
							}
						} else {
							Service.getInstance().leaveParty();
							Game.showMessage(AutoController.messages[constants[0x10]]);
						}
					} else if (AutoController.isZero(World.party.size())) {
						Service.getInstance().requestJoinParty(AutoConfig.partyLeader);
						Game.showMessage(String.valueOf(new StringBuilder(AutoController.messages[constants[0x28]]).append(AutoConfig.partyLeader)));
					} else if (AutoController.isZero(Game.isPartyLeader(AutoConfig.partyLeader) ? 1 : 0)) {
						Service.getInstance().leaveParty();
						Game.showMessage(AutoController.messages[constants[0x29]]);
					}
					
					this.lastRefreshTime = Game.currentTime();
				}
				
				// keep each pass at no less than 50 ms
				long elapsed = Game.currentTime() - loopNow;
				if (AutoController.isNonNegative(AutoController.compareLongs(elapsed, 50L))) {
					Game.sleep(1L);
					continue;
				}
				
				Game.sleep(50L - elapsed);
			} catch (Exception e) {
				// Prints only the stack frames, then waits 50 ms before the next pass.
				StackTraceElement[] trace = e.getStackTrace();
				int length = trace.length;
				int i = constants[0x0];

				while (!AutoController.isAtLeast(i, length)) {
					StackTraceElement el = trace[i];
					System.out.println(el);
					i++;
				}

				Game.sleep(50L);
			}
		}
	}
	
	/**
	 * After this, methods that index constants or messages throw NullPointerException until
	 * cinitclone refills them.
	 */
	public static void clears() {
        messages = null;
        instance = null;
        constants = null;
		resetPending = false;
	}
}
