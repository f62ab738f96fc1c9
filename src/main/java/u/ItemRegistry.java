/*
 * Maps item ids to ItemDef objects in a static ObjectMap keyed by boxed Short, so register and
 * getItem box the id the same way and lookups can match.
 */
package u;

public final class ItemRegistry
{
  public static ObjectMap cache;

  static
  {
    Static.regClass(169);
    cinitclone();
  }

  public static void cinitclone()
  {
    cache = new ObjectMap();
  }

  public static void register(ItemDef def)
  {
    cache.put(new Short(def.id), def);
  }

  public static ItemDef getItem(short id)
  {
    return (ItemDef)cache.get(new Short(id));
  }

  /**
   * Reads power straight from the looked-up definition with no null check.
   */
  public static short getPower(short id)
  {
    return getItem(id).power;
  }

  public static void clears()
  {
    cache = null;
  }
}
