/*
 * Automates support skills for the character while it stays on the map and zone where the task was
 * created. Each update either handles the character's death, walks back to that home map and zone,
 * or scans party members and then other players for one action: reviving a dead target or casting
 * a buff. Every action that runs ends the update with a return, so at most one revive or buff
 * happens per call. Skill readiness comes from the character's skill slots, and cooldowns are
 * tracked by stamping each slot's start time.
 */
package unnamed;

public class AutoBuffTask extends AutoTask {
	private boolean buffEnabled;
	private boolean healEnabled;
	
	private static int[] ints;
	private static String[] strings;
	
	/**
	 * Saves the current map and zone as home, and update keeps returning the character to them.
	 */
	public AutoBuffTask(boolean buffEnabled, boolean healEnabled) {
		init();
		mapId = World.mapId;
		zoneId = World.zoneId;
		this.buffEnabled = buffEnabled;
		this.healEnabled = healEnabled;
	}
	
	@Override
	public void update() {
		if (isDead(Actor.getInstance())) {
			// ints[0] holds 0, so handleDeath receives false.
			handleDeath(AutoBuffTask.ints[0] == 1);
		} else if (World.mapId == mapId && World.zoneId == zoneId) {
			int i = AutoBuffTask.ints[0];
			while (i >= 0) {
				if (i >= Entities.party.size()) {
					break;
				}
				PartyMember mob = (PartyMember) Entities.party.elementAt(i);
				if (mob.owner != null) {
					// If no revive skill is ready, this member is skipped and no buff is tried on
					// it.
					if ((mob.owner.health <= 0 && healEnabled) == true) {
						SkillSlot record = findReadyRecord(ints[1]);
						if (record != null) {
							int x = Actor.getInstance().posX;
							int y = Actor.getInstance().posY;
							// The saved position is restored after the revive, with a 750 ms wait
							// before it and 250 ms after.
							World.teleportTo(mob.owner.posX, mob.owner.posY);
							Timing.sleep(750);
							GameService.getInstance().revive(mob.id);
							record.startTime = Timing.now();
							record.blinking = true;
							Timing.sleep(250);
							World.moveTo(x, y);
							return;
						}
					} else if (buffEnabled == true) {
						SkillSlot record = findReadyRecord(ints[3]);
						// Only the party entry at index 0 is buffed.
						if (record != null && i == 0) {
							int x = Actor.getInstance().posX;
							int y = Actor.getInstance().posY;
							GameService.getInstance().selectSkill(record.spriteInfo.label);
							World.moveTo(mob.owner.posX, mob.owner.posY);
							GameService.getInstance().castSkill();
							record.startTime = Timing.now();
							record.blinking = true;
							Timing.sleep(250);
							World.moveTo(x, y);
							return;
						}
					}
				}
				i++;
			}
			
			// The second pass revives other dead players, but only those whose sprite name is in
			// AutoSettings.brushItem.
			i = AutoBuffTask.ints[0];
			while (i >= 0) {
				if (i >= Entities.players.size()) {
					break;
				}
				Actor player = (Actor) Entities.players.elementAt(i);
				if ((player.health <= 0 && healEnabled && AutoSettings.brushItem.contains(player.spriteName)) == true) {
					SkillSlot record = findReadyRecord(ints[1]);
					if (record != null) {
						int x = Actor.getInstance().posX;
						int y = Actor.getInstance().posY;
						World.teleportTo(player.posX, player.posY);
						Timing.sleep(750);
						GameService.getInstance().revive(player.entityId);
						record.startTime = Timing.now();
						record.blinking = true;
						Timing.sleep(250);
						World.moveTo(x, y);
						return;
					}
				}
				i++;
			}
		} else {
			returnTo(mapId, zoneId);
		}
	}
	
	/**
	 * Returns the first slot with this skill id whose cooldown has passed, with 300 ms of slack.
	 * For example, duration 5000 and startTime 10000 make it ready once now reaches 15300.
	 */
	private static SkillSlot findReadyRecord(int skillId) {
		int index = AutoBuffTask.ints[0];
		while (index >= 0) {
			if (index >= Actor.getInstance().entries.size()) {
				break;
			}
			SkillSlot record = (SkillSlot) Actor.getInstance().entries.elementAt(index);
			if (record.spriteInfo.id == skillId && Timing.now() - record.startTime >= record.duration + 300L) {
				return record;
			}
			index++;
		}
		return null;
	}
	
	@Override
	public String getTitle() {
		// Both enabled gives strings[0], buff only gives strings[1], and anything else gives
		// strings[2].
		if (buffEnabled && healEnabled) {
			return strings[AutoBuffTask.ints[0]];
		}
		if (buffEnabled) {
			return strings[AutoBuffTask.ints[2]];
		}
		return strings[AutoBuffTask.ints[3]];
	}

	
	private static void initInts() {
		AutoBuffTask.ints = new int[6];
		AutoBuffTask.ints[0] = 0;
		AutoBuffTask.ints[1] = 4;
		AutoBuffTask.ints[2] = 0 + 1 - 1 + 1;
		AutoBuffTask.ints[3] = 0 + 2 - 1 + 1;
		AutoBuffTask.ints[4] = 0 + 3 - 2 + 2;
		AutoBuffTask.ints[5] = 8;
	}
	
	private static void initStrings() {
		// The size comes from ints[4], which is 3, so initInts must run first.
		AutoBuffTask.strings = new String[ints[4]];
		AutoBuffTask.strings[AutoBuffTask.ints[0]] = "Auto Buff & HS";
		AutoBuffTask.strings[AutoBuffTask.ints[2]] = "Auto Buff";
		AutoBuffTask.strings[AutoBuffTask.ints[3]] = "Auto HS";
	}

	public static void cinitclone() {
		AutoBuffTask.initInts();
		AutoBuffTask.initStrings();
	}

	/**
	 * After this call, update and getTitle throw NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		ints = null;
		strings = null;
	}

	static {
		Static.regClass(220);
		AutoBuffTask.cinitclone();
	}

}
