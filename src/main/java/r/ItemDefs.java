/*
 * Keeps a static table of item definitions keyed by boxed id; register adds one, and get and
 * getPrice read it back.
 */
package r;

public final class ItemDefs
{
  public static ObjectMap table;

  static
  {
    Static.regClass(169);
    cinitclone();
  }

  public static ItemDef get(short id)
  {
    return (ItemDef)table.get(new Short(id));
  }

  public static short getPrice(short id)
  {
    // Requires the id to be registered, since the result of get is dereferenced.
    return get(id).price;
  }

  public static void cinitclone()
  {
    table = new ObjectMap();
  }

  public static void register(ItemDef def)
  {
    table.put(new Short(def.id), def);
  }

  public static void clears()
  {
    table = null;
  }
}
