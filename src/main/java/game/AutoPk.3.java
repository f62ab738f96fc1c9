/*
 * Runs an automated player-attack task that is driven once per tick. tick checks availability and
 * alerts, handles a cooldown state, walks back to a saved or chased position, and then lets
 * performAutoPk pick a player and fire a ready skill at it, falling back to inherited route
 * actions when nothing is attacked. Candidates come from findTarget or, while chasing,
 * findPlayerByName, and rankTarget scores each one, with -1 meaning skip. The static constants and
 * messages tables are filled by cinitclone from the static initializer, and every method indexes
 * them. Booleans are written as constants[0] != 0 (true) and constants[2] != 0 (false).
 */
package game;

public class AutoPk extends AutoTask {
	/**
	 * 0, 1 and 2 select the status text. Modes 0 and 1 pick the best ranked player and step close
	 * even when already in range, mode 2 never walks out to a target unless chasing, and mode 0
	 * suppresses tick's fallback actions.
	 */
	public int mode;
	/**
	 * While set, targets are looked up by targetName and moveToSavedTarget heads for
	 * targetX/targetY instead of the saved position.
	 */
	public boolean chasing;
	public int targetX;
	/**
	 * Gives one grace miss: the first failed lookup sets it and waits, and a second consecutive
	 * miss ends the chase.
	 */
	public boolean targetLost;
	public String targetName;
	public int targetY;

	private long lastCheckTime;
	public long lastHitTime;
	private int mapRegion;
	/**
	 * Counts one-second steps during which no tile near the chased player could be found; going
	 * above 5 ends the chase.
	 */
	public int hitCount;
	private long lastActionTime;
	private static int limitValue;
	private static int startState;
	private static int sentinelFlag;
	private static int initialMode;
	private static int defaultState;
	private static int initialFlag;
	private static int fallbackState;
	private static int resetValue;
	private static String[] messages;
	private static int[] constants;

	static {
		Static.regClass(86);
		cinitclone();
	}

	/**
	 * Remembers the current MapManager.flags and animFrame pair so moveToSavedTarget can return to
	 * it when not chasing.
	 */
	public AutoPk(int mode) {
		super.initialize();
		this.mode = mode;
		savedFlags = MapManager.flags;
		invincible = MapManager.animFrame;
		mapRegion = Player.getInstance().currentTarget.code;
	}

	/**
	 * With killCount 10 and baseSpeed 2000 the threshold is 2000 * 10 / 100 = 200, so momentum 150
	 * returns true. The multiplication happens before the integer division.
	 */
	public static boolean isCooldownOver() {
		if (!Settings.flagY) {
			return false;
		}
		if ((Player.getInstance().momentum <= Player.getInstance().baseSpeed * Settings.killCount / constants[17])) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when a move was issued, which makes tick stop for this round.
	 */
	private boolean moveToSavedTarget() {
		if ((Player.getInstance().armorLevel == constants[1])) {
			Service.getInstance().changeFlag(constants[2]);
		}
		if (this.chasing) {
			if ((((MapManager.flags != this.targetX) || (MapManager.animFrame != this.targetY)))) {
				moveTo(this.targetX, this.targetY);
				return constants[0] != 0;
			}
		} else if (((MapManager.flags != this.savedFlags
				|| MapManager.animFrame != this.invincible))) {
			moveTo(this.savedFlags, this.invincible);
			return constants[0] != 0;
		}
		return false;
	}

	/**
	 * Returns true whenever a target was handled or a chase state changed, which keeps tick from
	 * running its fallback actions; false means nothing to attack.
	 */
	private boolean performAutoPk() {
		Player m = Player.getInstance();
		Player lastTarget = Player.getInstance().target2;
		Player target = null;
		Skill entry = null;
		// -1 stands for no usable score until rankTarget runs.
		int targetScore = constants[4];
		if (this.chasing) {
			target = findPlayerByName(this.targetName);
		} else {
			target = findTarget(this.mode);
		}
		// With no target and no chase it returns false. When chasing, the first miss waits 2.5 s
		// and a second consecutive miss clears chasing; both of these return true.
		if ((target == null)) {
			if ((m.armorLevel == constants[1])) {
				Service.getInstance().changeFlag(constants[2]);
			}
			if (this.chasing) {
				if (!this.targetLost) {
					this.targetLost = constants[0] != 0;
					GameUtil.showMessage(messages[constants[0]] + this.targetName
							+ messages[constants[5]]);
					TimeUtil.sleep(2500L);
					return constants[0] != 0;
				}
				this.chasing = constants[2] != 0;
				GameUtil.showMessage(messages[constants[1]] + this.targetName
						+ messages[constants[6]]);
				return constants[0] != 0;
			}
			return constants[2] != 0;
		}
		// Any successful lookup resets the grace miss so a later disappearance again gets one
		// retry.
		if (this.targetLost) {
			this.targetLost = constants[2] != 0;
		}
		targetScore = rankTarget(m, target);
		// A target that ranks -1 ends the chase, and the call reports true.
		if ((targetScore == constants[4])) {
			if ((m.armorLevel == constants[1])) {
				Service.getInstance().changeFlag(constants[2]);
			}
			if (this.chasing) {
				this.chasing = constants[2] != 0;
				return constants[0] != 0;
			}
			return constants[2] != 0;
		}
		if (!isInAttackRange(Player.getInstance().currentTarget, target)) {
			if ((this.mode == constants[5])
					&& !this.chasing) {
				return constants[2] != 0;
			}
			// Out of range: a free tile next to the target is looked up, and coords[0], coords[1]
			// are x and y because constants[2] is 0 and constants[0] is 1.
			int[] coords = MapManager.findNearbyTile(target.posX, target.posY);
			if ((coords == null)) {
				if (this.chasing) {
					// hitCount rises at most once per second, so the chase ends after roughly six
					// seconds without a reachable tile.
					if ((TimeUtil.currentMillis() - this.lastHitTime > 1000L)) {
						this.hitCount += constants[0];
						GameUtil.showMessage(messages[constants[7]] + this.targetName
								+ messages[constants[8]] + this.hitCount
								+ messages[constants[9]]);
						this.lastHitTime = TimeUtil.currentMillis();
					}
					if ((this.hitCount > constants[7])) {
						this.hitCount = constants[2];
						this.chasing = constants[2] != 0;
						GameUtil.showMessage(messages[constants[10]] + this.targetName
								+ messages[constants[11]]);
					}
					return constants[0] != 0;
				}
				return constants[2] != 0;
			}
			walkTo(coords[constants[2]], coords[constants[0]], target);
			if (this.chasing) {
				this.hitCount = constants[2];
				this.lastHitTime = TimeUtil.currentMillis();
			}
		} else if ((this.mode == constants[2]) || (this.mode == constants[0])
				|| this.chasing) {
			int[] coords = MapManager.findNearbyTile(target.posX, target.posY);
			if ((coords != null)) {
				walkTo(coords[constants[2]], coords[constants[0]], target);
				if (this.chasing) {
					this.hitCount = constants[2];
					this.lastHitTime = TimeUtil.currentMillis();
				}
			}
		}
		// Defaults to the current skill. The loop may swap in a kind-2 skill that is off cooldown
		// with a 300 ms margin, either outside levels 67..72 (dwelling) or inside them (hovering,
		// no partner, unit 545 present). It may also swap in, when dwelling, a kind-3 or level 24
		// or 42 skill ready with a 200 ms margin.
		entry = m.currentTarget;
		for (int i = constants[2]; i < m.enemies.size(); i++) {
			Skill e = (Skill) m.enemies.elementAt(i);
			if ((e.info.kind == constants[5])
					&& (System.currentTimeMillis() - e.startTime > e.durationMs + 300L)) {
				if (Player.dwelling) {
					if ((e.info.level >= constants[12])
							&& ((e.info.level <= constants[13]))) {
					} else {
						entry = e;
						break;
					}
				}
				if (Player.hovering
						&& m.partner == null
						&& GameHelper.containsUnit(constants[14])) {
					if ((e.info.level >= constants[12])
							&& ((e.info.level <= constants[13]))) {
						entry = e;
						break;
					}
				}
			}
			if (Player.dwelling) {
				if (((e.info.kind != constants[1])
						&& ((e.info.level != constants[15])) && ((e.info.level != constants[16]))))
					;
				else {
					if (((System.currentTimeMillis() - e.startTime)) > ((long) e.durationMs + 200L)) {
						entry = e;
						break;
					}
				}
			}
		}
		// Nothing fires unless the chosen skill is past its duration plus 35 ms; the method still
		// returns true.
		if ((TimeUtil.currentMillis() - entry.startTime > entry.durationMs + 35L)) {
			if (entry.info.kind == constants[5]) {
				attackTarget(entry);
			} else {
				useReadySkills();
				attackNearbyTarget();
				// Score 4 comes from a mainList match or a plain chase. Either a request is sent
				// or the flag is toggled: 3 to 0 when both sides are at 3, and 0 to 3 when this
				// player is at 0.
				if (targetScore == constants[6]) {
					if (Settings.requestMode) {
						Service.getInstance().sendPlayerRequest(target.energy);
					} else if ((m.armorLevel == constants[1])
							&& target.armorLevel == constants[1]) {
						Service.getInstance().changeFlag(constants[2]);
					} else if (m.armorLevel == constants[2]) {
						Service.getInstance().changeFlag(constants[1]);
					}
				}
				// The list starts with the primary target. Others are added if rankTarget does not
				// skip them and they lie within ±value horizontally and ±frameIndex vertically.
				// Example: target at (100,50), value 40, frameIndex 20 accepts (130,65) but not
				// (145,65).
				game2 = new ObjectList();
				game2.addElement(target);
				int sw = entry.value;
				int sh = entry.frameIndex;
				// Collect further players around the target, up to the skill's target limit
				for (int w = constants[2]; w < GameData.players.size()
						&& game2.size() < entry.width; w++) {
					Player other = (Player) GameData.players.elementAt(w);
					if ((other.equals(target)))
						continue;
					if ((rankTarget(m, other) == constants[4]))
						;
					else {
						if ((target.posX - sw > other.posX || other.posX > target.posX
								+ sw))
							;
						else {
							if ((target.posY - sh > other.posY
									|| other.posY > target.posY + sh))
								;
							else {
								game2.addElement(other);
							}
						}
					}
				}
				attackTarget(entry);
				Service.getInstance().sendAttack(new ObjectList(), game2,
						constants[5]);
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Order matters: availability, alerts, cooldown state, repositioning, then attack, and each
	 * earlier step can end the tick.
	 */
	@Override
	public void tick() {
		Player m = Player.getInstance();
		if (isUnavailable(m)) {
			onUnavailable(constants[0] != 0);
			return;
		}
		checkAlerts();
		// In the cooldown state no attack runs; showUnit(16) is repeated at most every 3 seconds
		// using m.deadline as the timestamp.
		if (isCooldownOver()) {
			if ((m.armorLevel == constants[1])) {
				Service.getInstance().changeFlag(constants[2]);
			} else if ((m.batchSize > 0)) {
				MapManager.scrollToEntry(constants[2]);
			}
			if ((GameUtil.currentTime() - m.deadline > 3000L)) {
				GameHelper.showUnit(constants[3]);
				m.deadline = GameUtil.currentTime();
			}
			return;
		}
		if (moveToSavedTarget()) {
			return;
		}
		// Fallback actions run only when nothing was attacked, no chase is active and mode is not
		// 0. chooseAction is evaluated separately for each action.
		if ((performAutoPk()) || (this.chasing) || (this.mode == constants[2]))
			;
		else {
			runFirstAction(constants[4],
					chooseAction(constants[0] != 0, Player.dark, Player.freezeFlag));
			runSecondAction(constants[4],
					chooseAction(constants[0] != 0, Player.dark, Player.freezeFlag));
		}
	}

	/**
	 * In fastMode, at most once per second, it walks item ids 275 through 278 inclusive. It uses
	 * each one whose slot is not -1 and whose link is not already present.
	 */
	private void useReadySkills() {
		if (Settings.fastMode) {
			if ((TimeUtil.currentMillis() - this.lastActionTime > 1000L)) {
				for (short skillId = (short) constants[18] ; skillId <=(short)  constants[19]; skillId+=constants[0]) {
					ItemTemplate itemTemplate = ItemTemplates
							.find((short) skillId);
					int slot = GameHelper.getUnitIdOf(skillId);
					if (!GameHelper.containsLink(itemTemplate.width) && slot != constants[4]) {
						Service.getInstance().useItem(slot);
					}
				}
				this.lastActionTime = TimeUtil.currentMillis();
			}
		}
	}

	/**
	 * Runs at most every 5 seconds and only when findWorld is null and unit 545 is present.
	 * lastCheckTime moves only when an attack was actually made, so a skill still on cooldown is
	 * retried on the next call.
	 */
	private void attackNearbyTarget() {
		if (Settings.bonusEnabled
				&& TimeUtil.currentMillis() - this.lastCheckTime > 5000L
				&& GameHelper.findWorld() == null
				&& GameHelper.containsUnit(constants[14])) {
			Skill entry = GameHelper.findEventInRange();
			if (entry != null
					&& TimeUtil.currentMillis() - entry.startTime > entry.durationMs + 500L) {
				attackTarget(entry);
				this.lastCheckTime = TimeUtil.currentMillis();
			}
		}
	}

	public boolean alertSent;

	// Reconnects when the clone has not attacked for more than 45 seconds
	private void checkAlerts() {
		if (!Settings.animated) {
			return;
		}
		// alertSent lasts one tick: the tick after a reconnect attacks a nearby ready event skill
		// once and then clears it.
		if (this.alertSent) {
			Skill entry = GameHelper.findEventInRange();
			if ((entry != null)) {
				if ((TimeUtil.currentMillis() - entry.startTime > entry.durationMs + 300L)) {
					attackTarget(entry);
				}
			}
			this.alertSent = constants[2] != 0;
			return;
		}
		Player m = Player.getInstance();
		Player enemy = GameHelper.findWorld();
		if ((enemy == null)) {
			return;
		}
		long enemyfor = TimeUtil.currentMillis()
				- enemy.lastTick;
		long myfor = TimeUtil.currentMillis() - m.lastTick;
		// Compares how long ago each side last ticked. Example: 1 s for this player and 50 s for
		// the other gives 49 s, above 45 s, so an active other player triggers a reconnect.
		if (Math.abs(myfor - enemyfor) <= 45000L) {
			return;
		}
		if (enemy.active) {
			this.alertSent = constants[0] != 0;
			GameUtil.showMessage(messages[constants[2]]);
			TimeUtil.sleep(2000L);
			ConnectionManager.getInstance()
					.start();
		}
	}

	// Modes 0 and 1 take the best ranked player, other modes the nearest one in attack range
	private Player findTarget(int mode) {
		if ((mode != constants[2])
				&& mode != constants[0]) {
			Player m = Player.getInstance();
			Player target = null;
			// -1 marks no candidate yet. Distance is the larger of dx and dy, so (3,7) away counts
			// as 7.
			int maxDistance = constants[4];
			for (int w = constants[2]; w < GameData.players.size(); w++) {
				Player other = (Player) GameData.players.elementAt(w);
				int dx = Math.abs(m.posX - other.posX);
				int dy = Math.abs(m.posY - other.posY);
				int distance = (dx > dy ? dx : dy);
				if (isInAttackRange(m.currentTarget, other)) {
					if ((rankTarget(m, other) == constants[4]))
						;
					else {
						if ((maxDistance == constants[4])
								|| distance < maxDistance) {
							target = other;
							maxDistance = distance;
						}
					}
				}
			}
			return target;
		} else {
			Player target = null;
			int maxRv = constants[2];
			for (int w = constants[2]; w < GameData.players.size(); w++) {
				Player other = (Player) GameData.players.elementAt(w);
				int rv = rankTarget(Player.getInstance(), other);
				if ((rv == constants[4]))
					;
				else {
					// An equal rank does not skip, so among equally ranked players the last one in
					// the list wins; higher ranks always replace lower ones.
					if ((target == null))
						;
					else if (rv < maxRv)
						continue;
					target = other;
					maxRv = rv;
				}
			}
			return target;
		}
	}

	/**
	 * Checks a box around this player, not around the skill: ±(getFrame() + 10) horizontally,
	 * getCount() upward and at most 30 downward. Example: at (200,100) with getFrame 50 and
	 * getCount 60, x must lie in 140..260 and y in 40..130.
	 */
	public static boolean isInAttackRange(Skill entry, Player player) {
		if ((player == null)) {
			return constants[2] != 0;
		}
		Player m = Player.getInstance();
		int x = m.posX;
		int y = m.posY;
		int leftX = x - entry.getFrame() - constants[21];
		int rightX = x + entry.getFrame() + constants[21];
		int upY = y - entry.getCount();
		int downY = y + entry.getCount();
		if ((downY > y + constants[22])) {
			downY = y + constants[22];
		}
		int dx = Math.abs(x - player.posX);
		int dy = Math.abs(y - player.posY);
		int distance = (dx > dy ? dx : dy);
		if ((player.posX < leftX || rightX < player.posX))
			;
		else {
			if ((player.posY < upY || downY < player.posY))
				;
			else {
				return constants[0] !=0;
			}
		}
		return constants[2] != 0;
	}

	/**
	 * The 250 ms sleep lets the scroll start before target2 is set for the next lookup.
	 */
	private void walkTo(int x, int y, Player target) {
		MapManager.scrollTo(x, y);
		TimeUtil.sleep(250L);
		Player.getInstance().target2 = target;
	}

	/**
	 * startTime is stamped here, and it is the value every cooldown check in this class compares
	 * against.
	 */
	private void attackTarget(Skill entry) {
		Service.getInstance().selectSkill(entry.info.level);
		entry.startTime = TimeUtil.currentMillis();
		entry.visible = constants[0] != 0;
		// Kind 2 is used directly and then paused 300 ms. Other kinds attach an effect from
		// itemTable, chosen by skill level or by bonusCount2 when cacheEnabled2 is set. They then
		// perform on game2, which holds the last list built in performAutoPk.
		if ((entry.info.kind == constants[5])) {
			Service.getInstance().useSkill();
			GameUtil.pause(200 + 100L);
		} else {
			if (!Settings.expEnabled2) {
				int displayLevel = entry.info.level;
				if (Settings.cacheEnabled2) {
					displayLevel = Settings.bonusCount2;
				}
				Effect expItem = GameData.itemTable[displayLevel];
				Player m = Player.getInstance();
				int flag = constants[0];
				// The attach flag is 0 when the tile under this player has bit 2 set, otherwise 1.
				if ((MapManager.tileAt(Player.getInstance().posX, Player.getInstance().posY) & constants[5]) == constants[5]) {
					flag = constants[2];
				}
				m.attach(expItem, flag);
				performSkill(expItem, facingLeft, game2);
			}
		}
	}

	// Priority of the given player as a target, or -1 when it must be skipped
	private int rankTarget(Player m, Player other) {
		// A chase accepts only the named player with non-negative energy that is available,
		// scoring 0, 1 or 4.
		if (this.chasing) {
			if ((other == null))
				;
			else if (other.energy < 0)
				;
			else if (!other.imageKey.equals(this.targetName))
				;
			else if (isUnavailable(other))
				;
			else {
				if ((other.armorLevel == constants[1])) {
					return constants[2];
				}
				if (((m.batchSize > 0) && m.batchSize == other.energy)
						|| ((other.batchSize > 0) && other.batchSize == m.energy)) {
					return constants[0];
				}
				return constants[6];
			}
			return constants[4];
		}
		// Outside a chase, favorites, excluded names and, in debugMode, players with baseSpeed at
		// least retryCount * 1000 are skipped. Ranks are 0 for armorLevel 3, 1 for a
		// batchSize/energy match, 2 for both at armorLevel 1 or a gauge/energy match, 3 for an
		// armorLevel 4/5 pair, and 4 for mainList. Anything else gets -1.
		if ((other == null))
			;
		else if (other.energy < 0)
			;
		else if (isUnavailable(other))
			;
		else if (Settings.favoritesList.contains(other.imageKey))
			;
		else if (GameUtil.isExcluded(other.imageKey))
			;
		else if ((Settings.debugMode && other.baseSpeed >= Settings.retryCount
				* constants[20]))
			;
		else {
			if ((other.armorLevel == constants[1])) {
				return constants[2];
			}
			if (((m.batchSize > 0) && m.batchSize == other.energy)
					|| ((other.batchSize > 0) && other.batchSize == m.energy)) {
				return constants[0];
			}
			if (((m.armorLevel == constants[0]) && other.armorLevel == constants[0])
					|| ((m.gauge >= 0) && m.gauge == other.energy)
					|| ((other.gauge >= 0) && other.gauge == m.energy)) {
				return constants[5];
			}
			if (((m.armorLevel == constants[6]) && other.armorLevel == constants[7])
					|| ((m.armorLevel == constants[7]) && other.armorLevel == constants[6])) {
				return constants[1];
			}
			if (Settings.mainList
					.contains(other.imageKey)) {
				return constants[6];
			}
			return constants[4];
		}
		return constants[4];
	}

	/**
	 * Steps through the route list for the current MapManager.flags value, wrapping an
	 * out-of-range index to 0. The list must not be empty, which resolveNextStep checks before
	 * calling.
	 */
	@Override
	protected void moveToNextPoint(int mapId, boolean checkPotions) {
		if ((Settings.mapIndex < 0)
				|| Settings.mapIndex >= Settings.entryLists[MapManager.flags]
						.size()) {
			Settings.mapIndex = constants[2];
		}
		MapPoint e = (MapPoint) Settings.entryLists[MapManager.flags]
				.elementAt(Settings.mapIndex);
		PathNode path = findPath(e.first, e.second);
		if (!isReached(mapId, e.first, e.second) && path != null
				&& !isBlocked(e.first, e.second)) {
			MapManager.scrollTo(e.first, e.second);
			Player.getInstance().focus = path;
		} else {
			// An unreachable, blocked or already reached point advances the index. Wrapping past
			// the end finishes the route only when cameraLocked and checkPotions are both set.
			GameUtil.pause(25L);
			Settings.mapIndex++;
			if (Settings.mapIndex >= Settings.entryLists[MapManager.flags]
					.size()) {
				Settings.mapIndex = constants[2];
				if (Player.cameraLocked && checkPotions) {
					finishRoute();
				}
			}
		}
	}

	/**
	 * The constant table must come first, because initMessages sizes its array from constants[29].
	 */
	public static void cinitclone() {
		initConstantTable();
		initMessages();
		initialMode = constants[1];
		startState = constants[0];
		fallbackState = constants[5];
		limitValue = constants[5];
		defaultState = constants[0];
		resetValue = constants[6];
		sentinelFlag = constants[2];
		initialFlag = constants[2];
	}

	/**
	 * Modes other than 0, 1 and 2 keep the empty text at index 10. A chase reports the name, the
	 * map name looked up by targetX and targetY instead.
	 */
	@Override
	public String describeStatus() {
		String status = messages[constants[21]];
		switch (mode) {
		case 0: {
			status = messages[constants[23]];
			break;
		}
		case 1: {
			status = messages[constants[24]];
			break;
		}
		case 2: {
			status = messages[constants[25]];
			break;
		}
		}
		if (this.chasing) {
			return messages[constants[26]] + targetName
					+ messages[constants[27]]
					+ MapManager.itemNames[this.targetX] + messages[constants[3]]
					+ this.targetY;
		}
		return messages[constants[28]] + status;
	}

	/**
	 * When autoPkEnabled has a route for this map, the route advances and the path is computed at
	 * the current position; mode 2 also stays put.
	 */
	@Override
	protected PathNode resolveNextStep(Player m, int sd, int mapId,
			Player previous, boolean takenInvincibility) {
		if (Settings.autoPkEnabled) {
			if (Settings.entryLists[MapManager.flags]
					.size() > 0) {
				moveToNextPoint(mapId, takenInvincibility);
				return findPath(m.posX, m.posY);
			}
		}
		if (mode == constants[5]) {
			return findPath(m.posX, m.posY);
		}
		return super.resolveNextStep(m, sd, mapId, previous, takenInvincibility);
	}

	/**
	 * Returns the first player with that imageKey and energy strictly above 0, whereas rankTarget
	 * also accepts 0.
	 */
	private static Player findPlayerByName(String name) {
		for (int w = constants[2]; w < GameData.players.size(); w++) {
			Player other = (Player) GameData.players.elementAt(w);
			if ((other.imageKey.equals(name)) && other.energy > 0) {
				return other;
			}
		}
		return null;
	}

	/**
	 * After this, any method that indexes constants or messages throws a NullPointerException
	 * until cinitclone runs again.
	 */
	public static void clears() {
		startState = 0;
		limitValue = 0;
		initialMode = 0;
		initialFlag = 0;
		defaultState = 0;
		constants = null;
		fallbackState = 0;
		messages = null;
		sentinelFlag = 0;
		resetValue = 0;
	}

	// Lookup table for the numbers used throughout this class
	private static void initConstantTable() {
		constants = new int[30];
		constants[0] = 1;
		constants[1] = 3;
		constants[2] = 0;
		constants[3] = 16;
		constants[4] = -1;
		constants[5] = 2;
		constants[6] = 4;
		constants[7] = 5;
		constants[8] = 6;
		constants[9] = 7;
		constants[10] = 8;
		constants[11] = 9;
		constants[12] = 67;
		constants[13] = 72;
		constants[14] = 545;
		constants[15] = 24;
		constants[16] = 42;
		constants[17] = 100;
		constants[18] = 275;
		constants[19] = 278;
		constants[20] = 1000;
		constants[21] = 10;
		constants[22] = 30;
		constants[23] = 11;
		constants[24] = 12;
		constants[25] = 13;
		constants[26] = 14;
		constants[27] = 15;
		constants[28] = 17;
		constants[29] = 18;

	}

	/**
	 * The array holds constants[29] = 18 entries, and the chase and status fragments above are
	 * concatenated with names and counters.
	 */
	private static void initMessages() {
		messages = new String[constants[29]];
		messages[constants[2]] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
		messages[constants[0]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
		messages[constants[5]] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
		messages[constants[1]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
		messages[constants[6]] = " trong khu quay l\u1ea1i map up";
		messages[constants[7]] = "Nh\u00e2n v\u1eadt ";
		messages[constants[8]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
		messages[constants[9]] = " gi\u00e2y";
		messages[constants[10]] = "Nh\u00e2n v\u1eadt ";
		messages[constants[11]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
		messages[constants[21]] = "";
		messages[constants[23]] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";
		messages[constants[24]] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
		messages[constants[25]] = "\u0111\u1ee9ng y\u00ean";
		messages[constants[26]] = "\u0110i pk nh\u00e2n v\u1eadt ";
		messages[constants[27]] = " t\u1ea1i map ";
		messages[constants[3]] = " khu ";
		messages[constants[28]] = "Auto pk: ";
	}
}
