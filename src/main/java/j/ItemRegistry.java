/*
 * Keeps a static map from item id to Item that register fills and that getItem and getAttack read.
 * Ids are boxed as Short on both sides so that keys compare equal.
 */
package j;

public final class ItemRegistry
{
	static
	{
		Static.regClass(169);
		cinitclone();
	}

	public static ObjectMap registry;

	public static Item getItem(short value)
	{
		return (Item) registry.get(new Short(value));
	}

	public static short getAttack(short value)
	{
		Item item = getItem(value);
		return item.attack;
	}

	public static void cinitclone()
	{
		registry = new ObjectMap();
	}

	public static void register(Item item)
	{
		registry.put(new Short(item.id), item);
	}

	public static void clears()
	{
		registry = null;
	}
}
