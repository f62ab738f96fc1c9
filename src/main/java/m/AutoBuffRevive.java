/*
 * Revives dead party members and listed players, and buffs the first party member, while the
 * player stays in the map and zone recorded at construction. Each `update` does at most one skill
 * use and then returns. The order is: recover if the player is dead, scan `World.partyList`, then
 * scan `World.players`, and call `goToMap` when away. `buffEnabled` and `reviveEnabled` decide
 * which actions may run and which label `getLabel` returns. Skills come from `findReadySkill`.
 * After each use, the skill's `startTime` and `active` are set, so the cooldown check blocks reuse
 * until it expires.
 */
package m;

public class AutoBuffRevive extends AutoTask {
	private boolean buffEnabled;
	private boolean reviveEnabled;
	private static String[] labels;
	private static int[] ints;

	static {
		Static.regClass(220);
		cinitclone();
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	@Override
	public void update() {
		if (isNonZero(isDead(Player.getInstance())
				? 1
				: 0)) {
			// `ints[0]` is 0 here, so `recover` receives false, unlike the attack task.
			recover(ints[0] != 0);
			return;
		}
		if (isEqual(World.mapId, map)
				&& !isNotEqual(World.zoneId, zone)) {
			// `ints[0] ^ ints[0]` is 0, so the scan starts at the first party entry.
			for (int i = ints[0] ^ ints[0]; !isGreaterOrEqual(i,
					World.partyList.size()); i++) {
				PartyEntry member = (PartyEntry) World.partyList.elementAt(i);
				if (isNotNull(member.owner)) {
					// The else branch runs when the member is alive or revive is off, so a dead
					// member can still reach the buff check when revive is disabled.
					if (isNonPositive(member.owner.hp)
							&& isNonZero(reviveEnabled ? 1 : 0)) {
						// `ints[1]` (4) is the template searched for the revive skill.
						TimedEffect skill = findReadySkill(ints[1]);
						if (isNotNull(skill)) {
							int x = Player.getInstance().posX;
							int y = Player.getInstance().posY;
							// The current position is saved first so the player can be moved back
							// after the skill. The 750 ms pause comes before the skill and the 250
							// ms pause before returning.
							World.teleportTo(member.owner.posX,
									member.owner.posY);
							Utils.sleep(750L);
							Service.getInstance().useSkillOnChar(member.code);
							skill.startTime = Utils.currentMillis();
							// `ints[2]` is 1, so `active` becomes true.
							skill.active = ints[2] != 0;
							Utils.sleep(250L);
							GameMap.moveToPosition(x, y);
							return;
						}
					} else {
						if (isNonZero(buffEnabled ? 1 : 0)) {
							// `ints[3]` (2) is the template searched for the buff skill.
							TimedEffect buffSkill = findReadySkill(ints[3]);
							// `isZero(i)` limits buffing to the first party entry, even if later
							// members are alive.
							if (isNotNull(buffSkill) && isZero(i)) {
								int x = Player.getInstance().posX;
								int y = Player.getInstance().posY;
								// Buffing selects the skill, then moves next to the member, then
								// fires it. This differs from reviving, which teleports and
								// targets the member by code.
								Service.getInstance().selectSkill(buffSkill.info.skillId);
								GameMap.moveToPosition(member.owner.posX,
										member.owner.posY);
								Service.getInstance().useSelectedSkill();
								buffSkill.startTime = Utils.currentMillis();
								buffSkill.active = ints[2] != 0;
								Utils.sleep(250L);
								GameMap.moveToPosition(x, y);
								return;
							}
						}
					}
				}
			}
			// In this class `ints[0]` is 0, so the player list is scanned from its first element.
			for (int i = ints[0]; !isGreaterOrEqual(i,
					World.players.size()); i++) {
				Player player = (Player) World.players.elementAt(i);
				if (isNonPositive(player.hp) && isNonZero(reviveEnabled ? 1 : 0)
						&& isNonZero(Settings.reviveList.contains(player.spriteName) ? 1 : 0)) {
					TimedEffect skill = findReadySkill(ints[1]);
					if (isNotNull(skill)) {
						int x = Player.getInstance().posX;
						int y = Player.getInstance().posY;
						World.teleportTo(player.posX, player.posY);
						Utils.sleep(750L);
						Service.getInstance().useSkillOnChar(player.code);
						skill.startTime = Utils.currentMillis();
						skill.active = ints[2] != 0;
						Utils.sleep(250L);
						GameMap.moveToPosition(x, y);
						return;
					}
				}
			}
		} else {
			goToMap(map, zone);
		}
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	// returns an own skill of the given template whose cooldown (plus 300 ms) has passed
	private static TimedEffect findReadySkill(int templateId) {
		// The first matching effect in list order wins. Ready means elapsed time ≥ `totalTime` +
		// 300; for example, with `startTime` 10000 and `totalTime` 5000, the skill is ready from
		// 15300 on. Returns null when nothing matches.
		for (int i = ints[0] ^ ints[0]; !isGreaterOrEqual(i,
				Player.getInstance().effects.size()); i++) {
			TimedEffect skill = (TimedEffect) Player.getInstance().effects.elementAt(i);
			if (isEqual(skill.info.templateId, templateId)
					&& isNonNegative(
							compareLong(
									(Utils.currentMillis()
											- skill.startTime),
									skill.totalTime + 300L))) {
				return skill;
			}
		}
		return null;
	}

	private static void initInts() {
		ints = new int[6];
		ints[0] = 0;
		ints[1] = 4;
		ints[2] = 1;
		ints[3] = 2;
		ints[4] = 3;
		ints[5] = 8;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	@Override
	public String getLabel() {
		// Both flags select `labels[0]` and buff alone selects `labels[1]`; every other case,
		// including both flags off, falls through to `labels[2]`.
		if (isNonZero(buffEnabled ? 1 : 0)
				&& isNonZero(reviveEnabled ? 1 : 0))
			return labels[ints[0]];
		if (isNonZero(buffEnabled ? 1 : 0))
			return labels[ints[2]];
		return labels[ints[3]];
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	public AutoBuffRevive(boolean buffEnabled, boolean reviveEnabled) {
		super.init();
		map = World.mapId;
		zone = World.zoneId;
		this.buffEnabled = buffEnabled;
		this.reviveEnabled = reviveEnabled;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNonPositive(int a) {
		return a <= 0;
	}

	public static void cinitclone() {
		initInts();
		initLabels();
	}

	private static void initLabels() {
		// `ints[4]` (3) sizes the array to hold the three labels.
		labels = new String[ints[4]];
		labels[ints[0]] = "Auto Buff & HS";
		labels[ints[2]] = "Auto Buff";
		labels[ints[3]] = "Auto HS";
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public static void clears() {
		labels = null;
		ints = null;
	}

}
