/*
 * Runs an automated fight loop against other characters, driven by update() once per tick. Each
 * tick handles death, clone sync, low health and travel back to the working map and zone before
 * pursueTarget runs. pursueTarget finds a character either by name (pkMode) or by getRelation
 * ranking, walks to it, picks a skill and sends an attack to it and to eligible neighbours. The
 * static constants and messages tables are filled by cinitclone from the static initializer and
 * nulled by clears(). The instance fields pkMode, targetLost, idleCount and lastHitTime carry a
 * named chase across ticks.
 */
package game;

public class AutoPk extends AutoBase {
	private long lastActionTime;

	private static int lastStateCode;

	private static int resetCounter;

	private static int maxPhase;

	private static int[] constants;

	private static int savedMode;

	private static int pkStatus;

	private static String[] messages;

	private static int retryLimit;

	private static int initialPhase;

	private static int stateCode;

	private int startMapId;

	public int targetMode;

	public int mapIndex;

	public int zoneIndex;

	public String targetName;

	public boolean pkMode;

	public boolean reconnectPending;

	public boolean targetLost;

	public int idleCount;

	public long lastHitTime;

	private long lastAttackTime;

	static {
		Static.regClass(86);
		cinitclone();
	}

	/**
	 * Maps targetMode 0, 1 and 2 to messages 11, 12 and 13; any other mode keeps message 10. In
	 * pkMode the mode text is not used: the result instead names the target, the map taken from
	 * World.mapNames[mapIndex] and the zone number.
	 */
	@Override
	public String describeState() {
		String modeText = messages[constants[21]];
		if (targetMode != 0) {
			if (targetMode != 1) {
				if (targetMode == 2)
					modeText = messages[constants[25]];
			} else {
				modeText = messages[constants[24]];
			}
		} else {
			modeText = messages[constants[23]];
		}
		if (pkMode)
			return (new StringBuilder(messages[constants[26]])).append(
					targetName).append(messages[constants[27]]).append(
					World.mapNames[mapIndex]).append(messages[constants[3]])
					.append(zoneIndex).toString();
		return (new StringBuilder(messages[constants[28]])).append(modeText)
				.toString();
	}

	/**
	 * Ranks other as a target for self, where -1 means never attack. In pkMode only the named,
	 * living character counts: faction 3 gives 0, a baseIndex pairing gives 1, anything else gives
	 * 4. Otherwise ignored names, friends and characters whose contentSize reaches
	 * targetHpLimit*1000 are rejected; with a limit of 50 that is contentSize 50000 or more. The
	 * checks then run in order: faction 3 gives 0, a baseIndex pairing 1, a shared faction 1 or
	 * groupId 2, factions 4 against 5 give 3, and an enemyNames hit gives 4.
	 */
	private int getRelation(GameChar self, GameChar other) {
		if (pkMode) {
			if (other == null || other.animStartFrame < constants[2]
					|| other.label2.equals(targetName) == false
					|| isDead(other))
				return constants[4];
			if (other.faction == constants[1])
				return constants[2];
			else if ((self.baseIndex > constants[2] && (self.baseIndex == other.animStartFrame))
					|| (other.baseIndex > constants[2] && other.baseIndex == self.animStartFrame))
				return constants[0];
			return constants[6];
		} else {
			if (other == null || other.animStartFrame < constants[2]
					|| (isDead(other) || Settings.ignoredNames
							.contains(other.label2) || Util.isFriend(other.label2))
					|| (Settings.limitTargetHp && other.contentSize >= (Settings.targetHpLimit * constants[20]))) {
				return constants[4];
			}

			if (other.faction == constants[1])
				return constants[2];
			else if ((self.baseIndex > constants[2] && (self.baseIndex == other.animStartFrame))
					|| (other.baseIndex > constants[2] && other.baseIndex == self.animStartFrame))
				return constants[0];
			else if ((self.faction == constants[0]
					&& other.faction == constants[0])
					|| (self.groupId >= constants[2] && self.groupId == other.animStartFrame)
					|| (other.groupId >= constants[2] && other.groupId == self.animStartFrame))
				return constants[5];
			else if ((self.faction == constants[6] && other.faction == constants[7])
					|| (self.faction == constants[7] && other.faction == constants[6]))
				return constants[1];
			else if (Settings.enemyNames.contains(other.label2))
				return constants[6];
			return constants[4];
		}
	}

	/**
	 * With waypoints on and at least one stored for this map, advances the route first. In both
	 * that case and targetMode 2, it returns the map object at the target's position instead of
	 * deferring to the base logic.
	 */
	@Override
	protected MapObject resolveAction(GameChar target, int mode, int visitKey,
			GameChar lastTarget, boolean allowRouteEnd) {
		if ((Settings.followWaypoints && Settings.counters[World.mapId].size() > constants[2])) {
			selectNextWaypoint(visitKey, allowRouteEnd);
			return findMapObject(target.posX, target.posY);
		} else if (targetMode == constants[5])
			return findMapObject(target.posX, target.posY);
		return super.resolveAction(target, mode, visitKey, lastTarget, allowRouteEnd);
	}

	/**
	 * Returns true when this tick was handled, so the caller stops; false lets update fall back to
	 * hunting mobs. constants[0] != 0 is true and constants[2] != 0 is false.
	 */
	private boolean pursueTarget() {
		GameChar self = GameChar.getInstance();
		GameChar previousTarget = self.target2;
		GameChar found;
		if (pkMode) {
			found = findByName(targetName);
		} else
			found = findTarget(targetMode);
		// A named target that is missing once sets targetLost and waits 2.5 s. Missing on the next
		// consecutive tick ends pkMode. Leaving pk type 3 on every miss resets the player's own
		// mode to 0.
		if (found == null) {
			if (self.faction == constants[1])
				Service.getInstance().changePkType(constants[2]);
			if (pkMode) {
				if (targetLost == false) {
					targetLost = constants[0] != 0;
					Util.showInfo((new StringBuilder(messages[constants[0]]))
							.append(targetName).append(messages[constants[5]])
							.toString());
					Clock.sleepMillis(2500L);
					return constants[0] != 0;
				}
				pkMode = constants[2] != 0;
				Util.showInfo((new StringBuilder(messages[constants[1]]))
						.append(targetName).append(messages[constants[6]])
						.toString());
				return constants[0] != 0;
			}
			return constants[2] != 0;
		}
		if (targetLost != false)
			targetLost = constants[2] != 0;
		GameChar target = found;
		int relation;
		relation = getRelation(self, target);
		if (relation == constants[4]) {
			if (self.faction == constants[1])
				Service.getInstance().changePkType(constants[2]);
			if (pkMode) {
				pkMode = constants[2] != 0;
				return constants[0] != 0;
			}
			return constants[2] != 0;
		}
		// Outside skill range, mode 2 outside pkMode returns false and does not move. Other modes
		// walk to a stand point near the target.
		if (!isInRange(GameChar.getInstance().currentSpawn, target)) {
			if (targetMode == constants[5] && !pkMode) {
				int[] position = null;
				return constants[2] != 0;
			}
			int[] position = World.findStandPoint(target.posX, target.posY);
			// No stand point in pkMode counts one idle step per second or more. The sixth step
			// (idleCount above 5) gives up the named chase.
			if (position == null) {
				if (pkMode) {
					if (Clock.currentMillis() - lastHitTime > 1000L) {
						idleCount += constants[0];
						Util.showInfo((new StringBuilder(messages[constants[7]]))
								.append(targetName)
								.append(messages[constants[8]]).append(idleCount)
								.append(messages[constants[9]]).toString());
						lastHitTime = Clock.currentMillis();
					}
					if (idleCount > constants[7]) {
						idleCount = constants[2];
						pkMode = constants[2] != 0;
						Util.showInfo((new StringBuilder(messages[constants[10]]))
								.append(targetName)
								.append(messages[constants[11]]).toString());
					}
					return constants[0] != 0;
				}
				position = null;
				return constants[2] != 0;
			}
			moveAndFollow(position[constants[2]], position[constants[0]], target);
			if (pkMode) {
				idleCount = constants[2];
				lastHitTime = Clock.currentMillis();
			}
		} else if (targetMode == 0 || targetMode == constants[0]
				|| pkMode) {
			int[] position = World.findStandPoint(target.posX, target.posY);
			if (position != null) {
				moveAndFollow(position[constants[2]], position[constants[0]], target);
				if (pkMode) {
					idleCount = constants[2];
					lastHitTime = Clock.currentMillis();
				}
			}
		}
		// Starts from the current skill and scans the owned skills; the first match replaces it.
		// Type 2 skills qualify once off cooldown plus 300 ms, in two cases. With bossActive,
		// their template must lie outside 67..72. With summonClone, there must be no partner, item
		// 545 must be held, and the template must lie inside 67..72. With bossActive, type 3
		// skills or templates 24 and 42 qualify after cooldown plus 200 ms.
		Skill skill = GameChar.getInstance().currentSpawn;
		int index;
		for (index = constants[2]; index < self.owner.size(); index++) {
			Skill candidate = (Skill) self.owner.elementAt(index);
			if (candidate.spriteData.type == constants[5]
					&& System.currentTimeMillis() - candidate.startTime > candidate.duration + 300L
					&& ((GameChar.bossActive && (candidate.spriteData.templateId < constants[12] || candidate.spriteData.templateId > constants[13]))
							|| (GameChar.summonClone
									&& self.partner == null
									&& PlayerTools.hasItem(constants[14])
									&& candidate.spriteData.templateId >= constants[12] && candidate.spriteData.templateId <= constants[13]))) {
				skill = candidate;
				break;
			}
			if (GameChar.bossActive
					&& (candidate.spriteData.type == constants[1]
							|| candidate.spriteData.templateId == constants[15] || candidate.spriteData.templateId == constants[16])
					&& System.currentTimeMillis() - candidate.startTime > candidate.duration + 200L) {
				skill = candidate;
				break;
			}
		}
		// Acts only once the chosen skill is 35 ms past its cooldown; a type 2 skill is just cast,
		// with no attack sent.
		if (Clock.currentMillis() - skill.startTime > skill.duration + 35L) {
			if (skill.spriteData.type == constants[5]) {
				castAt(skill);
			} else {
				useSkills();
				attackTarget();
				// Relation 4 is handled in one of three ways. With allowRotate a fight request is
				// sent. If both sides are in faction 3, the player's mode drops to 0. A player in
				// faction 0 switches to 3.
				if (relation == constants[6]) {
					if (Settings.allowRotate) {
						Service.getInstance().requestFight(found.animStartFrame);
					} else if ((self.faction == constants[1])
							&& (target.faction == constants[1])) {
						Service.getInstance().changePkType(constants[2]);
					} else if (self.faction == constants[2])
						Service.getInstance().changePkType(constants[1]);
				}
				// Builds the hit list with the target first, then adds other valid characters
				// until the list holds skill.frame entries. Added characters must lie in a box of
				// skill.width by skill.height around the target. Target (100,200) with width 50
				// and height 30 accepts x 50..150 and y 170..230. castAt reads this list for its
				// effect.
				game2 = new TargetList();
				game2.addElement(target);
				int rangeX = skill.width;
				int rangeY = skill.height;
				for (int i = constants[2]; i < GameData.characters
						.size()
						&& game2.size() < skill.frame; i++) {
					GameChar other = (GameChar) GameData.characters.elementAt(i);
					if (other.equals(target) != false
							|| getRelation(self, other) == constants[4])
						continue;
					if (target.posX - rangeX > other.posX
							|| other.posX > target.posX + rangeX
							|| target.posY - rangeY > other.posY
							|| other.posY > target.posY + rangeY)
						continue;
					game2.addElement(other);
				}
				castAt(skill);
				Service.getInstance().sendAttack(new TargetList(), game2,
						constants[5]);
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Casts the support skill at most once per 5 s, and only when no clone exists, item 545 is
	 * held, and the skill is 500 ms past its cooldown.
	 */
	private void attackTarget() {
		if (Settings.useSupportSkill != false
				&& Clock.currentMillis() - lastAttackTime > 5000L
				&& PlayerTools.getClone() == null
				&& PlayerTools.hasItem(constants[14]) != false) {
			Skill skill = PlayerTools.getSupportSkill();
			if (skill != null
					&& Clock.currentMillis() - skill.startTime > skill.duration + 500L) {
				castAt(skill);
				lastAttackTime = Clock.currentMillis();
			}
		}
	}

	/**
	 * At most once per second, walks item ids 275 through 278. It uses each item that is in the
	 * inventory (slot not -1) whose effect, keyed by template.width, is not already active.
	 */
	private void useSkills() {
		if (Settings.animating != false
				&& Clock.currentMillis() - lastActionTime > 1000L) {
			int itemId = constants[18];
			while (itemId <= constants[19]) {
				ItemTemplate template = ItemTemplates.getDefinition((short) itemId);
				int slot = PlayerTools.findItemIndex(itemId);
				if (PlayerTools.hasEffect(template.width) == false
						&& slot != constants[4]) {
					Service.getInstance().useItem(slot);
				}
				itemId = (short) (itemId + constants[0]);
			}
			lastActionTime = Clock.currentMillis();
		}
	}

	/**
	 * First clamps Settings.lastIndex back to 0 when it is out of range for this map's list. A
	 * waypoint that is unvisited, has an object and is unoccupied becomes the destination.
	 * Otherwise the index moves on after 25 ms; wrapping past the end resets it to 0 and calls
	 * onRouteFinished, but only when cheatsOn and allowRouteEnd are both set.
	 */
	@Override
	protected void selectNextWaypoint(int visitKey, boolean allowRouteEnd) {
		Waypoint waypoint;
		MapObject object;
		if (Settings.lastIndex < constants[2]
				|| Settings.lastIndex >= Settings.counters[World.mapId]
						.size())
			Settings.lastIndex = constants[2];
		waypoint = (Waypoint) Settings.counters[World.mapId].elementAt(Settings.lastIndex);
		object = findMapObject(waypoint.x, waypoint.y);
		if (!isVisited(visitKey, waypoint.x, waypoint.y) != false && object != null
				&& !isOccupied(waypoint.x, waypoint.y) != false) {
			World.moveTo(waypoint.x, waypoint.y);
			GameChar.getInstance().building = object;
		} else {
			Util.sleep(25L);
			Settings.lastIndex += constants[0];
			if (Settings.lastIndex >= Settings.counters[World.mapId]
					.size()) {
				Settings.lastIndex = constants[2];
				if (GameChar.cheatsOn != false && allowRouteEnd == true) {
					onRouteFinished();
				}
			}
		}
	}

	/**
	 * Pauses 250 ms after ordering the move, before setting target2.
	 */
	private void moveAndFollow(int x, int y, GameChar target) {
		World.moveTo(x, y);
		Clock.sleepMillis(250L);
		GameChar.getInstance().target2 = target;
	}

	/**
	 * Records the current map and zone as the home that returnToTarget brings the player back to
	 * outside pkMode.
	 */
	public AutoPk(int targetMode) {
		super.initState();
		this.targetMode = targetMode;
		homeMapId = World.mapId;
		invincible = World.zoneId;
		startMapId = GameChar.getInstance().currentSpawn.layer;
	}

	/**
	 * The order matters. Death handling ends the tick first. Low health then leaves pk type 3 or
	 * cancels a pairing and drinks a potion at most every 3 s. Travel comes before any targeting.
	 */
	@Override
	public void update() {
		if (isDead(GameChar.getInstance())) {
			handleDeath(constants[0] != 0);
			return;
		}
		checkReconnect();
		if ((isLowHealth())) {
			if (GameChar.getInstance().faction == constants[1]) {
				Service.getInstance().changePkType(constants[2]);
			} else if (GameChar.getInstance().baseIndex > constants[2])
				World.cancelDuel(constants[2]);
			if (Util.currentTime()
					- GameChar.getInstance().lastAttackTime > 3000L) {
				PlayerTools.usePotion(constants[3]);
				GameChar.getInstance().lastAttackTime = Util.currentTime();
			}
			return;
		}

		if ((returnToTarget())) {
			return;
		}
		// Mob hunting runs only when pursuit reports nothing to do, pkMode is off and targetMode
		// is not 0.
		if (!pursueTarget() && !pkMode
				&& targetMode != 0) {
			attackMob(constants[4],
					findMob(true, GameChar.huntMobs,
							GameChar.freezeFlag));
			moveToMob(constants[4],
					findMob(true, GameChar.huntMobs,
							GameChar.freezeFlag));
			return;
		}
	}

	/**
	 * Returns true while travelling, so update skips targeting. pkMode heads for
	 * mapIndex/zoneIndex, otherwise for the home map and zone saved in the constructor.
	 */
	private boolean returnToTarget() {
		if (GameChar.getInstance().faction == constants[1])
			Service.getInstance().changePkType(constants[2]);
		if (pkMode && (World.mapId != mapIndex
				|| World.zoneId != zoneIndex)) {
			compareWindows(mapIndex, zoneIndex);
			return constants[0] != 0;
		}
		if (!pkMode && (World.mapId != homeMapId
				|| World.zoneId != invincible)) {
			compareWindows(homeMapId, invincible);
			return constants[0] != 0;
		}
		return constants[2] != 0;
	}

	/**
	 * Low when anchorY is at or below contentSize*healPercent/100 in integer arithmetic.
	 * contentSize 2000 at 30 percent gives a threshold of 600.
	 */
	public static boolean isLowHealth() {
		if (Settings.healEnabled == false)
			return constants[2] != 0;
		if (GameChar.getInstance().anchorY <= GameChar.getInstance().contentSize
				* Settings.healPercent / constants[17])
			return constants[0] != 0;
		return constants[2] != 0;
	}

	/**
	 * A pending reconnect takes one tick: it casts the support skill if ready, then clears the
	 * flag. Otherwise the gap between the player's and the clone's endTime is compared. When the
	 * clone is interactive and the gap exceeds 45 s, the flag is set, a message is shown, and the
	 * reconnector starts after 2 s.
	 */
	private void checkReconnect() {
		if (Settings.cloneCheck == false)
			return;
		if (reconnectPending) {
			Skill skill = PlayerTools.getSupportSkill();
			if (skill != null && Clock.currentMillis() - skill.startTime > skill.duration + 300L)
				castAt(skill);
			reconnectPending = constants[2] != 0;
			return;
		}
		GameChar self = GameChar.getInstance();
		GameChar clone = PlayerTools.getClone();
		if (clone == null)
			return;
		if (Math.abs(Clock.currentMillis() - self.endTime
				- (Clock.currentMillis() - clone.endTime)) > 45000L
				&& (clone.isInteractive)) {
			reconnectPending = constants[0] != 0;
			Util.showInfo(messages[constants[2]]);
			Clock.sleepMillis(2000L);
			Reconnector.getInstance().start();
		}
	}

	/**
	 * Stamping startTime and hidden on the skill is what the cooldown checks elsewhere compare
	 * against. Type 2 skills send a buff and wait 300 ms.
	 */
	private void castAt(Skill skill) {
		Service.getInstance().selectSkill(skill.spriteData.templateId);
		skill.startTime = Clock.currentMillis();
		skill.hidden = constants[0] != 0;
		if (skill.spriteData.type == constants[5]) {
			Service.getInstance().castBuff();
			Util.sleep(300L);
		} else if (Settings.noSkillEffect == false) {
			// The effect template is fixedSkillId when useFixedSkill is set. The direction is 0
			// when the tile under the player has bit 2 set, otherwise 1. The effect plays on the
			// game2 list built in pursueTarget.
			SkillTemplate template = GameData.skillTemplates[Settings.useFixedSkill ?

					Settings.fixedSkillId
					: skill.spriteData.templateId];
			GameChar self = GameChar.getInstance();
			int x = GameChar.getInstance().posX;
			int y = GameChar.getInstance().posY;
			int tileType = World.getTileType(x, y);
			int direction;
			if (((tileType & constants[5]) == constants[5]))
				direction = constants[2];
			else
				direction = constants[0];
			self.reset(template, direction);
			playSkillEffect(template, facingLeft, game2);
		}
	}

	/*
	 * Numeric constants used throughout this class.
	 */
	private static void initConstantTable() {
		// Index 29 holds 18, which sizes the messages array. The relation codes come from indices
		// 4 (-1), 2 (0), 0 (1), 5 (2), 1 (3) and 6 (4).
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
	 * The constants table must be filled before initMessages, because the messages indices are
	 * read from it.
	 */
	public static void cinitclone() {
		initConstantTable();
		initMessages();
		savedMode = constants[1];
		stateCode = constants[0];
		retryLimit = constants[5];
		lastStateCode = constants[5];
		pkStatus = constants[0];
		maxPhase = constants[6];
		initialPhase = constants[2];
		resetCounter = constants[2];
	}

	/**
	 * Returns the first character in list order whose label2 matches and whose animStartFrame is
	 * above 0, or null.
	 */
	private static GameChar findByName(String name) {
		int index = constants[2];
		while (index < GameData.characters.size()) {
			GameChar other = (GameChar) GameData.characters.elementAt(index);
			if (other.label2.equals(name) != false && other.animStartFrame > 0)
				return other;
			index++;
		}
		return null;
	}

	/**
	 * Tests a box around the player: skill X range plus 10 on each side, the full Y range above,
	 * and at most 30 below. An X range of 60 covers x-70 to x+70. A null target gives false.
	 */
	public static boolean isInRange(Skill skill, GameChar target) {
		if (target == null)
			return constants[2] != 0;
		GameChar self = GameChar.getInstance();
		int x = self.posX;
		int y = self.posY;
		int left = x - skill.getRangeX() - constants[21];
		int right = x + skill.getRangeX() + constants[21];
		int top = y - skill.getRangeY();
		int bottom = y + skill.getRangeY();
		// the downward reach is capped
		if (bottom > y + constants[22])
			bottom = y + constants[22];
		int distanceX = Math.abs(x - target.posX);
		int distanceY = Math.abs(y - target.posY);
		int distance = distanceX > distanceY ? distanceX : distanceY;
		if (left <= target.posX && target.posX <= right
				&& top <= target.posY && target.posY <= bottom)
			return constants[0] != 0;
		return constants[2] != 0;
	}

	/**
	 * Modes 0 and 1 keep the highest relation; because the test is >=, ties go to the later entry
	 * in the list. Other modes keep the in-range valid character nearest by the larger of the X
	 * and Y gaps, with -1 marking that none has been found yet.
	 */
	private GameChar findTarget(int mode) {
		if (mode == 0 || mode == constants[0]) {
			GameChar best = null;
			int bestRelation = constants[2];
			int index = constants[2];
			while (index < GameData.characters.size()) {
				GameChar other = (GameChar) GameData.characters.elementAt(index);
				int relation = getRelation(GameChar.getInstance(), other);
				if (relation != constants[4]
						&& (best == null || relation >= bestRelation)) {
					best = other;
					bestRelation = relation;
				}
				index++;
			}
			return best;
		} else {
			GameChar self = GameChar.getInstance();
			GameChar nearest = null;
			int nearestDistance = constants[4];
			int index = constants[2];
			while (index < GameData.characters.size()) {
				GameChar other = (GameChar) GameData.characters.elementAt(index);
				int distanceX = Math.abs(self.posX - other.posX);
				int distanceY = Math.abs(self.posY - other.posY);
				int distance = distanceX > distanceY ? distanceX : distanceY;
				if (isInRange(self.currentSpawn, other) != false
						&& getRelation(self, other) != constants[4]
						&& (nearestDistance == constants[4] || distance < nearestDistance)) {
					nearest = other;
					nearestDistance = distance;
				}
				index++;
			}
			return nearest;
		}
	}

	/**
	 * After this, any method that indexes constants or messages throws NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears() {
		stateCode = 0;
		lastStateCode = 0;
		savedMode = 0;
		resetCounter = 0;
		pkStatus = 0;
		constants = null;
		retryLimit = 0;
		messages = null;
		initialPhase = 0;
		maxPhase = 0;
	}

	/**
	 * Fills all 18 slots. Slot 10 is empty, so describeState shows no mode text for unknown modes.
	 */
	private static void initMessages() {
		messages = new String[constants[29]];
		messages[constants[2]] = "Phân thân không đánh quá 45s. Kết nối lại";
		messages[constants[0]] = "Không tìm thấy nhân vật ";
		messages[constants[5]] = " tìm lại sau 2.5 giây";
		messages[constants[1]] = "Không tìm thấy nhân vật ";
		messages[constants[6]] = " trong khu quay lại map up";
		messages[constants[7]] = "Nhân vật ";
		messages[constants[8]] = " đã đứng trên không ";
		messages[constants[9]] = " giây";
		messages[constants[10]] = "Nhân vật ";
		messages[constants[11]] = " đã đứng trên không quá 5 giây quay lại map up";
		messages[constants[21]] = "";
		messages[constants[23]] = "đánh người trong map";
		messages[constants[24]] = "đánh người và tàn sát";
		messages[constants[25]] = "đứng yên";
		messages[constants[26]] = "Đi pk nhân vật ";
		messages[constants[27]] = " tại map ";
		messages[constants[3]] = " khu ";
		messages[constants[28]] = "Auto pk: ";
	}
}
