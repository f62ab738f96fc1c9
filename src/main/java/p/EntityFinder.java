/*
 * Looks up entities in the shared GameWorld.objects list by one int field, skipping any whose
 * active3 flag is set. Both finders scan in list order and return the first match, so among
 * duplicates the lowest index wins.
 */
package p;

public class EntityFinder
{
  private static int[] consts;

  static
  {
    Static.regClass(111);
    cinitclone();
  }

  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }

  public static Entity findByBodyWidth(int value)
  {
    // consts[0] is 0, so every index is checked; the loop runs while i < size, and an empty list
    // gives null at once.
    for (int i = consts[0]; !isAtLeast(i, GameWorld.objects.size()); i++) {
      Entity entity = (Entity)GameWorld.objects.elementAt(i);
      if ((isZero(entity.active3 ? 1 : 0)) && (isEqual(entity.bodyWidth, value)))
        return entity;
    }
    return null;
  }

  private static void initConstants() {
    consts = new int[1];
    consts[0] = 0;
  }

  public static Entity findByKind(int value)
  {
    for (int i = consts[0]; !isAtLeast(i, GameWorld.objects.size()); i++) {
      Entity entity = (Entity)GameWorld.objects.elementAt(i);
      if ((isZero(entity.active3 ? 1 : 0)) && (isEqual(entity.kind2, value)))
        return entity;
    }
    return null;
  }

  /**
   * After this both finders throw NullPointerException, because the loop start reads consts[0].
   */
  public static void clears()
  {
    consts = null;
  }
}
