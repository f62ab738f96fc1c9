/*
 * Keeps the character on the map and zone recorded at construction and, while there, casts one
 * ready skill per tick on another player. onTick first defers to shouldPause, then walks
 * Class_GameData.members and, if nothing was cast, Class_GameData.characters. It picks a skill by
 * type through findReadyTarget and stamps its startTime so the cooldown check skips it on later
 * ticks. Each cast saves the character's position, moves to the target, casts, waits and moves
 * back, then returns. The two constructor flags select which branches run and which title getTitle
 * reports.
 */
package game;

public class Class_AutoBuff extends Class_AutoFeature
{
	/**
	 * Title texts read by getTitle and filled by initStrings.
	 */
	private static String[] strings;
	private boolean buffEnabled;
	private boolean healEnabled;
	/**
	 * Constant table built by initInts; it holds 0, 4, 1, 2, 3 and 8 at indices 0 to 5.
	 */
	private static int[] ints;
	
	static
	{
		Static.regClass(220);
		cinitclone();
	}
	
	private static boolean isAtLeast(int i, int j)
	{
		return i >= j;
	}
	
	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}
	
	@Override
	public void onTick()
	{
		// Since ints[0] is 0, this calls pause(false).
		if (isNonZero(shouldPause(Class_Character.getInstance()) ? 1 : 0))
		{
			pause(ints[0] != 0);
			return;
		}
		// Acts only on the map and zone captured by the constructor; anywhere else the else branch
		// calls returnTo with them.
		if (isEqual(Class_World.mapId, mapId) && !isNotEqual(Class_World.zoneId, invincible))
		{
			int i = ints[0];
			"".length();
			if (" ".length() <= ((0xD5 ^ 0xC1) & ~(0xBC ^ 0xA8))) { return; }
			// members: skill type 4 on those with deltaX <= 0, otherwise skill type 2 once
			while (!isAtLeast(i, Class_GameData.members.size()))
			{
				Class_Member buff = (Class_Member) Class_GameData.members.elementAt(i);
				if (isNotNull(buff.owner))
				{
					Class_Skill style;
					// A member whose owner has deltaX of 0 or less gets the type-4 skill through
					// castOn. Any other member takes the type-2 path, which fires only for the
					// member at index 0.
					if (isNonPositive(buff.owner.deltaX) && isNonZero(buffEnabled ? 1 : 0))
					{
						style = findReadyTarget(ints[1]);
						if (isNotNull(style))
						{
							int origX = Class_Character.getInstance().posX;
							int origY = Class_Character.getInstance().posY;
							Class_World.teleport(buff.owner.posX, buff.owner.posY);
							"".length();
							// The 750 ms wait after teleporting comes before castOn, and the 250
							// ms wait after it comes before moving back.
							Class_Clock.sleep(750L);
							Class_Service.getInstance().castOn(buff.entryId);
							// Stamping startTime starts this skill's cooldown in findReadyTarget,
							// so the same skill is not picked again on the next tick.
							style.startTime = Class_Clock.currentTime();
							style.visible = ints[2] != 0;
							Class_Clock.sleep(250L);
							Class_World.moveTo(origX, origY);
							"".length();
							return;
						}
					}
					else if (isNonZero(healEnabled ? 1 : 0))
					{
						style = findReadyTarget(ints[3]);
						if (isNotNull(style) && isZero(i))
						{
							int origX = Class_Character.getInstance().posX;
							int origY = Class_Character.getInstance().posY;
							// This path selects the skill by its id, walks to the target and fires
							// with useSkill instead of castOn.
							Class_Service.getInstance().selectSkill(style.style.id);
							Class_World.moveTo(buff.owner.posX, buff.owner.posY);
							"".length();
							Class_Service.getInstance().useSkill();
							style.startTime = Class_Clock.currentTime();
							style.visible = ints[2] != 0;
							Class_Clock.sleep(250L);
							Class_World.moveTo(origX, origY);
							"".length();
							return;
						}
					}
				}
				i++;
			}
			i = ints[0];
			"".length();
			if ("  ".length() >= "   ".length()) { return; }
			while (!isAtLeast(i, Class_GameData.characters.size()))
			{
				Class_Character whisper = (Class_Character) Class_GameData.characters.elementAt(i);
				Class_Skill style;
				// A character qualifies only if all three hold: deltaX of 0 or less, buffs
				// enabled, and serverName present in Class_Config.blockList.
				if (isNonPositive(whisper.deltaX) && isNonZero(buffEnabled ? 1 : 0) && isNonZero(Class_Config.blockList.contains(whisper.serverName) ? 1 : 0))
				{
					style = findReadyTarget(ints[1]);
					if (isNotNull(style))
					{
						int origX = Class_Character.getInstance().posX;
						int origY = Class_Character.getInstance().posY;
						Class_World.teleport(whisper.posX, whisper.posY);
						"".length();
						Class_Clock.sleep(750L);
						Class_Service.getInstance().castOn(whisper.entityId);
						style.startTime = Class_Clock.currentTime();
						style.visible = ints[2] != 0;
						Class_Clock.sleep(250L);
						Class_World.moveTo(origX, origY);
						"".length();
						return;
					}
				}
				i++;
			}
		}
		else
		{
			returnTo(mapId, invincible);
		}
	}
	
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	private static void initInts()
	{
		ints = new int[6];
		ints[0] = (0x28 ^ 0xA) & ~(0xA4 ^ 0x86);
		ints[1] = 0x42 ^ 0xC ^ (0xD9 ^ 0x93);
		ints[2] = " ".length();
		ints[3] = "  ".length();
		ints[4] = "   ".length();
		ints[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
	}
	
	// first skill of the given type whose cooldown (plus 300 ms) has passed
	private static Class_Skill findReadyTarget(int id)
	{
		// Scans equipment in order and returns the first match, so when several skills of one type
		// are ready the earliest listed wins.
		int i = ints[0];
		"".length();
		if ((0xC2 ^ 0xC6) < -" ".length()) { return null; }
		while (!isAtLeast(i, Class_Character.getInstance().equipment.size()))
		{
			Class_Skill style = (Class_Skill) Class_Character.getInstance().equipment.elementAt(i);
			// A skill is ready once the elapsed time reaches durationMs + 300. For example,
			// startTime 1000 with durationMs 2000 becomes ready from 3300 on. compareLong returns
			// -1, 0 or 1.
			if (isEqual(style.style.type, id) && isNonNegative(compareLong(Class_Clock.currentTime() - style.startTime, style.durationMs + 300L))) { return style; }
			i++;
		}
		return null;
	}
	
	private static int compareLong(long i, long j)
	{
		return i < j ? -1 : i == j ? 0 : 1;
	}
	
	@Override
	public String getTitle()
	{
		// Both flags give strings[0] and heal alone gives strings[1]. Buff alone, or neither flag,
		// gives strings[2].
		if (isNonZero(healEnabled ? 1 : 0) && isNonZero(buffEnabled ? 1 : 0)) { return strings[ints[0]]; }
		if (isNonZero(healEnabled ? 1 : 0)) { return strings[ints[2]]; }
		return strings[ints[3]];
	}
	
	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}
	
	public Class_AutoBuff(boolean healthBoost, boolean buff)
	{
		// Records the current mapId and zoneId as the home location that onTick returns to.
		super.init();
		mapId = Class_World.mapId;
		invincible = Class_World.zoneId;
		healEnabled = healthBoost;
		buffEnabled = buff;
	}
	
	private static boolean isLess(int i, int j)
	{
		return i < j;
	}
	
	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}
	
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	
	private static boolean isNonPositive(int value)
	{
		return value <= 0;
	}
	
	public static void cinitclone()
	{
		// initInts must run first, because initStrings sizes and indexes its array from ints.
		initInts();
		initStrings();
	}
	
	private static void initStrings()
	{
		strings = new String[ints[4]];
		strings[ints[0]] = "Auto Buff & HS";
		strings[ints[2]] = "Auto Buff";
		strings[ints[3]] = "Auto HS";
	}
	
	private static boolean isNotNull(Object o)
	{
		return o != null;
	}
	
	public static void clears()
	{
		// After this, onTick and getTitle throw NullPointerException until cinitclone runs again.
		strings = null;
		ints = null;
	}
}
