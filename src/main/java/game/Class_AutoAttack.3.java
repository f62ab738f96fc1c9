/*
 * Runs an automatic attack each tick. While the player's deltaX is zero or below, it pauses the
 * feature. Otherwise it attacks and approaches a chosen target as long as the world's current map
 * and zone still match those captured at construction, and calls returnTo with that captured pair
 * when they don't. findTarget first refreshes the inherited target data when per-map attack lists
 * are enabled and non-empty, then looks up the target at the entity's position. The static int and
 * string tables are built when the class loads and released by clears.
 */
package game;

public class Class_AutoAttack extends Class_AutoFeature
{
	private static int[] ints;
	private static String[] strings;
	
	static
	{
		Static.regClass(235);
		cinitclone();
	}
	
	private static boolean isNonPositive(int value)
	{
		return value <= 0;
	}
	
	private static boolean isPositive(int value)
	{
		return value > 0;
	}
	
	public static void cinitclone()
	{
		initInts();
		initStrings();
	}
	
	@Override
	protected Class_Target findTarget(Class_Character entity, int direction, int delta, Class_Character target, boolean cache)
	{
		// attackLists is indexed by the current map id, so it needs an entry for every map this
		// can run on.
		if (isNonZero(Class_Config.attackListEnabled ? 1 : 0) && isPositive(Class_Config.attackLists[Class_World.mapId].size()))
		{
			super.refreshTarget(delta, cache);
		}
		return super.targetAt(entity.posX, entity.posY);
	}
	
	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}
	
	private static void initInts()
	{
		ints = new int[5];
		ints[0] = " ".length();
		ints[1] = -" ".length();
		ints[2] = (0x2F ^ 0x7C) & ~(0x72 ^ 0x21);
		ints[3] = 0xF ^ 0x7;
		ints[4] = "  ".length();
	}
	
	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}
	
	public Class_AutoAttack()
	{
		super.init();
		// The map and zone seen here are the reference that onTick compares against to choose
		// between attacking and going back.
		mapId = Class_World.mapId;
		invincible = Class_World.zoneId;
	}
	
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	@Override
	public void onTick()
	{
		if (isNonPositive(Class_Character.getInstance().deltaX))
		{
			super.pause(ints[0] != 0);
			return;
		}
		// attack only while still on the map and zone the feature was started in
		if (isEqual(Class_World.mapId, mapId) && !isNotEqual(Class_World.zoneId, invincible))
		{
			super.attack(ints[1], super.chooseTarget(ints[0] != 0, Class_Character.darkened, Class_Character.paused));
			super.approach(ints[1], super.chooseTarget(ints[0] != 0, Class_Character.darkened, Class_Character.paused));
		}
		else
		{
			returnTo(mapId, invincible);
		}
	}
	
	@Override
	public String getTitle()
	{
		return strings[ints[2]];
	}
	
	public static void clears()
	{
		// After this, getTitle and onTick read null tables until cinitclone runs again.
		ints = null;
		strings = null;
	}
}
