/*
 * Runs a support bot that revives and buffs allies while staying on the map and zone where it was
 * created. Each update() does at most one action and then returns: it delegates to onDeath if the
 * character is dead, travels home if away, and otherwise scans party members and then visible
 * players. A skill is only used once findReadySkill reports its cooldown has passed. Every action
 * restarts that skill's timer and walks the character back to where it stood.
 */
package game;

public class AutoBuffTask extends AutoTask {
	static {
		Static.regClass(220);
		cinitclone();
	}

	private static String[] strings;
	/**
	 * When set, dead party targets and dead listed players are revived. It also selects the "HS"
	 * labels in getName.
	 */
	private boolean hsEnabled;
	/**
	 * When set, a ready type-2 skill is cast on the first party member's target.
	 */
	private boolean buffEnabled;
	private static int[] constants;

	private static boolean isAtLeast(int first, int second) {
		return first >= second;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	@Override
	public void update() {
		if (isTrue(isDead(GameCharacter.getInstance()) ? 1 : 0)) {
			// constants[0] is 0, so onDeath receives false, unlike AutoFightTask, which passes
			// true.
			onDeath(constants[0] != 0);
			return;
		}

		// homeMapId and homeZoneId are captured in the constructor, so the task only acts where it
		// was started.
		if (isEqual(Navigator.flagMask, homeMapId) && !isDifferent(Navigator.dirty, this.homeZoneId)) {
			// The party pass runs before the player pass, and the first action taken ends the
			// whole update.
			for (int i = constants[0]; !isAtLeast(i, WorldState.partyMembers.size()); i++) {
				PartyMember member = (PartyMember) WorldState.partyMembers.elementAt(i);
				if (isNotNull(member.target)) {
					// The revive path needs a target at zero or less health and hsEnabled. In
					// every other case, including a dead target with hsEnabled off, the buff
					// branch is tried.
					if (isNotPositive(member.target.currentHealth) && isTrue(hsEnabled ? 1 : 0)) {
						SkillSlot skill = findReadySkill(constants[1]);
						if (isNotNull(skill)) {
							int posX = GameCharacter.getInstance().posX;
							int posY = GameCharacter.getInstance().posY;
							Navigator.tryMoveTo(member.target.posX, member.target.posY);
							// The 750 ms pause follows the move, before the revive request is sent
							// with member.id.
							TimeUtil.sleep(750L);
							GameService.getInstance().revivePlayer(member.id);
							skill.startTime = TimeUtil.now();
							// constants[2] is 1, so looping is set to true. Together with
							// startTime, this puts the skill back on cooldown for findReadySkill.
							skill.looping = constants[2] != 0;
							TimeUtil.sleep(250L);
							Navigator.moveTo(posX, posY);
							return;
						}
					} else if (isTrue(buffEnabled ? 1 : 0)) {
						SkillSlot skill = findReadySkill(constants[3]);
						// isZero(i) limits buffing to the target of the first party member. Later
						// members are never buffed.
						if (isNotNull(skill) && isZero(i)) {
							int posX = GameCharacter.getInstance().posX;
							int posY = GameCharacter.getInstance().posY;
							// The skill is selected by its style's skillId before moving, then
							// fired with useSkill once at the target.
							GameService.getInstance().selectSkill(skill.style.skillId);
							Navigator.moveTo(member.target.posX, member.target.posY);
							GameService.getInstance().useSkill();
							skill.startTime = TimeUtil.now();
							skill.looping = constants[2] != 0;
							TimeUtil.sleep(250L);
							Navigator.moveTo(posX, posY);
							return;
						}
					}
				}
			}

			// With hsEnabled, revives any dead visible player whose label is in primaryList, sending
			// that player's actionCount as the id.
			for (int j = constants[0]; !isAtLeast(j, WorldState.players.size()); j++) {
				GameCharacter player = (GameCharacter) WorldState.players.elementAt(j);
				if (isNotPositive(player.currentHealth) && isTrue(hsEnabled ? 1 : 0) && isTrue(AutoSettings.primaryList.contains(player.labelText) ? 1 : 0)) {
					SkillSlot skill = findReadySkill(constants[1]);
					if (isNotNull(skill)) {
						int posX = GameCharacter.getInstance().posX;
						int posY = GameCharacter.getInstance().posY;
						Navigator.tryMoveTo(player.posX, player.posY);
						TimeUtil.sleep(750L);
						GameService.getInstance().revivePlayer(player.actionCount);
						skill.startTime = TimeUtil.now();
						skill.looping = constants[2] != 0;
						TimeUtil.sleep(250L);
						Navigator.moveTo(posX, posY);
						return;
					}
				}
			}
			return;
		}

		// Reached when the current map or zone differs from home. No skill checks run until the
		// character is back.
		goToMapZone(homeMapId, this.homeZoneId);
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 8;
	}

	// Returns the first skill of the given type whose cooldown (plus 300 ms) has passed.
	private static SkillSlot findReadySkill(int type) {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().effects.size()); i++) {
			SkillSlot skill = (SkillSlot) GameCharacter.getInstance().effects.elementAt(i);
			// Ready means elapsed time is at least durationMs + 300. For example, with startTime
			// 10000, durationMs 5000 and now 15300, the elapsed 5300 equals 5300, compare returns
			// 0 and the skill is returned.
			if (isEqual(skill.style.type, type) && isNonNegative(compare(TimeUtil.now() - skill.startTime, skill.durationMs + 300L))) {
				return skill;
			}
		}
		return null;
	}

	private static int compare(long first, long second) {
		return first < second ? -1 : (first == second ? 0 : 1);
	}

	@Override
	public String getName() {
		// Both flags give strings[0]; buff alone gives strings[1]. Any other combination,
		// including both off, falls through to strings[2].
		if (isTrue(buffEnabled ? 1 : 0) && isTrue(hsEnabled ? 1 : 0)) {
			return strings[constants[0]];
		}
		if (isTrue(buffEnabled ? 1 : 0)) {
			return strings[constants[2]];
		}
		return strings[constants[3]];
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public AutoBuffTask(boolean buffEnabled, boolean hsEnabled) {
		// reset() runs before the home location is read from Navigator's current map and zone
		// fields.
		super.reset();
		homeMapId = Navigator.flagMask;
		homeZoneId = Navigator.dirty;
		this.buffEnabled = buffEnabled;
		this.hsEnabled = hsEnabled;
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isDifferent(int first, int second) {
		return first != second;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	private static void initStrings() {
		// The table has constants[4] = 3 slots, indexed through constants 0, 2 and 3, which hold
		// 0, 1 and 2.
		strings = new String[constants[4]];
		strings[constants[0]] = "Auto Buff & HS";
		strings[constants[2]] = "Auto Buff";
		strings[constants[3]] = "Auto HS";
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Drops both static tables. cinitclone must run again before getName or update can index them.
	 */
	public static void clears() {
		strings = null;
		constants = null;
	}
}
