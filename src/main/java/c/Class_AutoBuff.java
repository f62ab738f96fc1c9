/*
 * Heals and revives allies automatically while the character stays on the map and zone recorded at
 * construction. Each update performs at most one skill use and returns right after it. Party
 * members are scanned first, then players in the world list whose names appear in the revive list.
 * A used skill gets its time stamped and is marked used. Off the recorded map or zone, the
 * character walks back instead.
 */
package c;

public class Class_AutoBuff extends Class_AutoFeature {
	private boolean buffEnabled;
	private boolean reviveEnabled;
	private static String[] strings;
	private static int[] numbers;
	static {
		Static.regClass(220);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	public Class_AutoBuff(final boolean buffEnabled, final boolean reviveEnabled) {
		super.init();
		super.mapId = Class_MapState.mapId;
		super.zoneId = Class_MapState.zoneId;
		this.buffEnabled = buffEnabled;
		this.reviveEnabled = reviveEnabled;
	}
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	private static boolean differs(final int n, final int n2) {
		return n != n2;
	}
	@Override
	public void update() {
		if (isTrue(isDead(Class_Character.getInstance()) ? 1 : 0)) {
			// numbers[0] is 0, so unlike the attack feature, onDeath receives false here.
			this.onDeath(Class_AutoBuff.numbers[0] != 0);
			return;
		}
		if (equal(Class_MapState.mapId, super.mapId) && !differs(Class_MapState.zoneId, super.zoneId)) {
			for (int n = Class_AutoBuff.numbers[0]; !isAtLeast(n, Class_World.partyMembers.size()); ++n) {
				final Class_PartyMember member = (Class_PartyMember)Class_World.partyMembers.elementAt(n);
				if (notNull((Object)member.character)) {
					// A dead member with reviving off falls to the buff branch below; a dead
					// member with no ready skill of type 4 (numbers[1]) is skipped.
					if (isNotPositive(member.character.hp) && isTrue(this.reviveEnabled ? 1 : 0)) {
						final Class_Skill skill = findReadySkill(Class_AutoBuff.numbers[1]);
						if (notNull((Object)skill)) {
							final int x = Class_Character.getInstance().x;
							final int y = Class_Character.getInstance().y;
							// The character jumps beside the target and waits 750 ms before using
							// the skill, then waits 250 ms and moves back to the saved spot; both
							// sleeps block the calling thread for about a second.
							Class_MapState.jumpTo(member.character.x, member.character.y);
							Class_TimeUtil.sleep(750L);
							Class_Service.getInstance().useSkillOn(member.charId);
							skill.lastUsed = Class_TimeUtil.currentTime();
							skill.used = (Class_AutoBuff.numbers[2] != 0);
							Class_TimeUtil.sleep(250L);
							Class_MapState.moveTo(x, y);
							return;
						}
					}
					else if (isTrue(this.buffEnabled ? 1 : 0)) {
						final Class_Skill skill = findReadySkill(Class_AutoBuff.numbers[3]);
						// Buffing only happens at index 0, the first party member, using a ready
						// skill of type 2 (numbers[3]).
						if (notNull((Object)skill) && isZero(n)) {
							final int x = Class_Character.getInstance().x;
							final int y = Class_Character.getInstance().y;
							// Here the skill is selected first and fired after walking to the
							// member, rather than aimed at a character id.
							Class_Service.getInstance().selectSkill(skill.template.id);
							Class_MapState.moveTo(member.character.x, member.character.y);
							Class_Service.getInstance().useSelectedSkill();
							skill.lastUsed = Class_TimeUtil.currentTime();
							skill.used = (Class_AutoBuff.numbers[2] != 0);
							Class_TimeUtil.sleep(250L);
							Class_MapState.moveTo(x, y);
							return;
						}
					}
				}
			}
			for (int n = Class_AutoBuff.numbers[0]; !isAtLeast(n, Class_World.players.size()); ++n) {
				final Class_Character player = (Class_Character)Class_World.players.elementAt(n);
				// Players outside the party are revived only when their name is in the configured
				// list.
				if (isNotPositive(player.hp) && isTrue(this.reviveEnabled ? 1 : 0) && isTrue(Class_AutoConfig.reviveNames.contains(player.name) ? 1 : 0)) {
					final Class_Skill skill = findReadySkill(Class_AutoBuff.numbers[1]);
					if (notNull((Object)skill)) {
						final int x = Class_Character.getInstance().x;
						final int y = Class_Character.getInstance().y;
						Class_MapState.jumpTo(player.x, player.y);
						Class_TimeUtil.sleep(750L);
						Class_Service.getInstance().useSkillOn(player.charId);
						skill.lastUsed = Class_TimeUtil.currentTime();
						skill.used = (Class_AutoBuff.numbers[2] != 0);
						Class_TimeUtil.sleep(250L);
						Class_MapState.moveTo(x, y);
						return;
					}
				}
			}
			return;
		}
		this.returnTo(super.mapId, super.zoneId);
	}
	// Returns a skill of the given type whose cooldown (plus a small margin) has passed
	private static Class_Skill findReadySkill(final int type) {
		for (int n = Class_AutoBuff.numbers[0]; !isAtLeast(n, Class_Character.getInstance().skills.size()); ++n) {
			final Class_Skill skill = (Class_Skill)Class_Character.getInstance().skills.elementAt(n);
			// Example: cooldown 5000 and lastUsed 1000; at time 6300 the elapsed 5300 equals 5300,
			// compare returns 0 and the skill counts as ready, while at 6299 it does not. The
			// first matching skill in list order wins.
			if (equal(skill.template.type, type) && isNonNegative(compare(Class_TimeUtil.currentTime() - skill.lastUsed, skill.cooldown + 300L))) {
				return skill;
			}
		}
		return null;
	}
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	@Override
	public String getName() {
		// Reviving alone, or neither flag set, both yield the last name.
		if (isTrue(this.buffEnabled ? 1 : 0) && isTrue(this.reviveEnabled ? 1 : 0)) {
			return Class_AutoBuff.strings[Class_AutoBuff.numbers[0]];
		}
		if (isTrue(this.buffEnabled ? 1 : 0)) {
			return Class_AutoBuff.strings[Class_AutoBuff.numbers[2]];
		}
		return Class_AutoBuff.strings[Class_AutoBuff.numbers[3]];
	}
	private static void initStrings() {
		Class_AutoBuff.strings = new String[Class_AutoBuff.numbers[4]];
		Class_AutoBuff.strings[Class_AutoBuff.numbers[0]] = "Auto Buff & HS";
		Class_AutoBuff.strings[Class_AutoBuff.numbers[2]] = "Auto Buff";
		Class_AutoBuff.strings[Class_AutoBuff.numbers[3]] = "Auto HS";
	}
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	private static boolean isTrue(final int n) {
		return n != 0;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	private static int compare(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	private static boolean notNull(final Object o) {
		return o != null;
	}
	private static void initNumbers() {
		Class_AutoBuff.numbers = new int[6];
		Class_AutoBuff.numbers[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
		// 0x4e ^ 0x4a gives 4, the revive skill type; numbers[2] through numbers[4] are 1, 2 and
		// 3.
		Class_AutoBuff.numbers[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
		Class_AutoBuff.numbers[2] = " ".length();
		Class_AutoBuff.numbers[3] = "  ".length();
		Class_AutoBuff.numbers[4] = "   ".length();
		Class_AutoBuff.numbers[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
	}
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	public static void clears() {
		Class_AutoBuff.strings = null;
		Class_AutoBuff.numbers = null;
	}
}
