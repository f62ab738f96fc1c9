package v;

public class Class_AutoBuff extends Class_AutoFeature {
	private static String[] strings;
	private static int[] indices;

	private boolean buffEnabled;
	private boolean hsEnabled;

	private static boolean isAtLeast(int a, int b) { return a >= b; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isNotEqual(int a, int b) { return a != b; }
	private static boolean isNonNegative(int v) { return v >= 0; }
	private static int compareTimes(long v, long time) { return v < time ? -1 : v == time ? 0 : 1; }
	private static boolean isNonPositive(int v) { return v <= 0; }
	private static boolean isLess(int a, int b) { return a < b; }

	public Class_AutoBuff(boolean hsEnabled, boolean buffEnabled) {
		super.init();
		homeMap = Class_MapInfo.mapId;
		homeZone = Class_MapInfo.zoneId;
		this.hsEnabled = hsEnabled;
		this.buffEnabled = buffEnabled;
	}

	@Override
	public void tick() {
		if (isNonZero(isDead(Class_Character.getInstance()) ? 1 : 0)) {
			onDeath(indices[0] != 0);
			return;
		}
		if (isEqual(Class_MapInfo.mapId, homeMap) && !isNotEqual(Class_MapInfo.zoneId, this.homeZone)) {
			for (int i = indices[0]; !isAtLeast(i, Class_GameScene.memberList.size()); i++) {
				Class_MemberEntry pvpEntry = (Class_MemberEntry) Class_GameScene.memberList.elementAt(i);
				if (!isNotNull(pvpEntry.owner)) continue;
				// each branch casts a skill at the member, then goes back to the previous position
				if (isNonPositive(pvpEntry.owner.health2) && isNonZero(buffEnabled ? 1 : 0)) {
					Class_Skill buffSkill = findReadyEntry(indices[1]);
					if (isNotNull(buffSkill)) {
						int px = Class_Character.getInstance().posX;
						int py = Class_Character.getInstance().posY;
						Class_MapInfo.teleportTo(pvpEntry.owner.posX, pvpEntry.owner.posY);
						Class_SystemUtil.sleep(750L);
						Class_Service.getInstance().castOn(pvpEntry.key);
						buffSkill.startTime = Class_SystemUtil.currentTimeMillis();
						buffSkill.visible = indices[2] != 0;
						Class_SystemUtil.sleep(250L);
						Class_MapInfo.moveTo(px, py);
						return;
					}
				} else if (isNonZero(hsEnabled ? 1 : 0)) {
					Class_Skill hsSkill = findReadyEntry(indices[3]);
					if (isNotNull(hsSkill) && isZero(i)) {
						int px = Class_Character.getInstance().posX;
						int py = Class_Character.getInstance().posY;
						Class_Service.getInstance().selectSkill(hsSkill.info.code);
						Class_MapInfo.moveTo(pvpEntry.owner.posX, pvpEntry.owner.posY);
						Class_Service.getInstance().useSkill();
						hsSkill.startTime = Class_SystemUtil.currentTimeMillis();
						hsSkill.visible = indices[2] != 0;
						Class_SystemUtil.sleep(250L);
						Class_MapInfo.moveTo(px, py);
						return;
					}
				}
			}
			for (int i = indices[0]; !isAtLeast(i, Class_GameScene.characterList.size()); i++) {
				Class_Character target = (Class_Character) Class_GameScene.characterList.elementAt(i);
				if (!isNonPositive(target.health2)) continue;
				if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(Class_Settings.homeMenu.contains(target.displayName2) ? 1 : 0)) {
					Class_Skill hsSkill = findReadyEntry(indices[1]);
					if (isNotNull(hsSkill)) {
						int px = Class_Character.getInstance().posX;
						int py = Class_Character.getInstance().posY;
						Class_MapInfo.teleportTo(target.posX, target.posY);
						Class_SystemUtil.sleep(750L);
						Class_Service.getInstance().castOn(target.actorId);
						hsSkill.startTime = Class_SystemUtil.currentTimeMillis();
						hsSkill.visible = indices[2] != 0;
						Class_SystemUtil.sleep(250L);
						Class_MapInfo.moveTo(px, py);
						return;
					}
				}
			}
		} else {
			returnTo(homeMap, this.homeZone);
		}
	}

	@Override
	public String getLabel() {
		if (isNonZero(hsEnabled ? 1 : 0) && isNonZero(buffEnabled ? 1 : 0)) {
			return strings[indices[0]];
		}
		if (isNonZero(hsEnabled ? 1 : 0)) {
			return strings[indices[2]];
		}
		return strings[indices[3]];
	}

	// a skill of the given id whose cooldown (plus 300 ms) has passed
	private static Class_Skill findReadyEntry(int buffId) {
		for (int i = indices[0]; !isAtLeast(i, Class_Character.getInstance().buffs.size()); i++) {
			Class_Skill buff = (Class_Skill) Class_Character.getInstance().buffs.elementAt(i);
			if (!isEqual(buff.info.id, buffId)) continue;
			if (isNonNegative(compareTimes(Class_SystemUtil.currentTimeMillis() - buff.startTime, buff.duration + 300L))) {
				return buff;
			}
		}
		return null;
	}

	private static void initIndices() {
		indices = new int[6];
		indices[0] = (0x28 ^ 0xA) & ~(0x1A ^ 0x38);
		indices[1] = 0x42 ^ 0xC ^ 0xD9 ^ 0x93;
		indices[2] = " ".length();
		indices[3] = "  ".length();
		indices[4] = "   ".length();
		indices[5] = 0x9B ^ 0x93;
	}

	private static void initStrings() {
		strings = new String[indices[4]];
		strings[indices[0]] = "Auto Buff & HS";
		strings[indices[2]] = "Auto Buff";
		strings[indices[3]] = "Auto HS";
	}

	public static void cinitclone() {
		initIndices();
		initStrings();
	}

	public static void clears() {
		strings = null;
		indices = null;
	}

	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isZero(int v) { return v == 0; }

	static { Static.regClass(220); cinitclone(); }
}
