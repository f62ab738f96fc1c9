/*
 * Data holder for an effect entry: name, cost, rarity, size, its Class_Effect array and
 * description strings.
 */
package s;

public final class Class_EffectInfo
{
	public String name;

	public int height;

	public byte rarity;

	public int cost;

	public Class_Effect effects[];

	public int width;

	public String descriptions[];

	static
	{
		Static.regClass(139);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
