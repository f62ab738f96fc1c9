/*
 * Searches GameState.movingObjects in index order, starting at the index held in constants[0]. It
 * looks for the first object whose accelerating flag is false and whose kind or boxSize equals the
 * argument, and returns null if none match. Both finders read constants, so calling them after
 * clears and before cinitclone throws a NullPointerException.
 */
package j;

public class MovingObjectLookup {
  private static int[] constants;

  private static void initConstants() {
    constants = new int[1];
    constants[0] = (89 + 38 - 68 + 117 ^ 38 + 183 - 183 + 147) & (0x20 ^ 0x77 ^ (0xe4 ^ 0xba) ^ -" ".length());
  }

  public static MovingObject findByKind(int kind) {
    for(int index = constants[0]; !isGreaterOrEqual(index, GameState.movingObjects.size()); ++index) {
      MovingObject candidate = (MovingObject)GameState.movingObjects.elementAt(index);
      // Accelerating objects are skipped even when their kind matches. When several objects match,
      // the one with the lowest index is returned.
      if (isZero(candidate.accelerating ? 1 : 0) && isEqual(candidate.kind, kind)) {
        return candidate;
      }
    }

    return null;
  }

  public static MovingObject findByBoxSize(int boxSize) {
    for(int index = constants[0]; !isGreaterOrEqual(index, GameState.movingObjects.size()); ++index) {
      MovingObject candidate = (MovingObject)GameState.movingObjects.elementAt(index);
      if (isZero(candidate.accelerating ? 1 : 0) && isEqual(candidate.boxSize, boxSize)) {
        return candidate;
      }
    }

    return null;
  }

  private static boolean isZero(int var0) {
    return var0 == 0;
  }

  private static boolean isEqual(int var0, int var1) {
    return var0 == var1;
  }

  private static boolean isGreaterOrEqual(int var0, int var1) {
    return var0 >= var1;
  }

  static {
    Static.regClass(111);
    cinitclone();
  }
  public static void cinitclone() {
    initConstants();
  }
  public static void clears() {
    constants = null;
  }
}
