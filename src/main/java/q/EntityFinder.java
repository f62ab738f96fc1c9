/*
 * Looks up entities in GameWorld.entities by a linear scan that skips any whose active2 flag is
 * set; findByKey matches the knockback field and findByCode the kind field, and both take their
 * start index from a static table set up when the class loads.
 */
package q;

public class EntityFinder
{
  private static int[] constants;

  private static boolean isEqual(int first, int second)
  {
    return first == second;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isAtLeast(int first, int second)
  {
    return first >= second;
  }

  public static Entity findByKey(int key)
  {
    // Returns the first match in vector order, so with duplicates the earliest wins; an empty
    // vector or no match gives null.
    for (int i = constants[0]; !isAtLeast(i, GameWorld.entities.size()); i++)
    {
      Entity entity = (Entity)GameWorld.entities.elementAt(i);
      if ((isZero(entity.active2 ? 1 : 0)) && (isEqual(entity.knockback, key)))
        return entity;
    }
    return null;
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = (89 + 38 - 68 + 117 ^ 38 + 183 - 183 + 147) & (0x20 ^ 0x77 ^ (0xE4 ^ 0xBA) ^ -" ".length());
  }

  public static Entity findByCode(int code)
  {
    for (int i = constants[0]; !isAtLeast(i, GameWorld.entities.size()); i++)
    {
      Entity entity = (Entity)GameWorld.entities.elementAt(i);
      if ((isZero(entity.active2 ? 1 : 0)) && (isEqual(entity.kind, code)))
        return entity;
    }
    return null;
  }

  public static void clears()
  {
    constants = null;
  }

  static
  {
    Static.regClass(111);

    cinitclone();
  }
}
