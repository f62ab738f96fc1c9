/*
 * Finds world objects near the player and acts on them. findByIndex scans World.objects for the
 * object of a given tile type that is closest to the player. activate and select both walk the
 * player there, set it as the player's target and select its type, and only activate also performs
 * a controller action. isUnlocked reports whether that nearest object is within 50 distance units.
 * findNearest runs the same nearest search over two fixed types.
 */
package game;

public class TargetFinder {
   private static int[] constants;

   /**
    * The comparison is strict, so when two matches are equally far away the one that comes first
    * in World.objects is kept. Returns null when nothing matches.
    */
   public static MapObject findByIndex(int type) {
      MapObject best = null;

      // The player position is read again for each candidate, so each distance is measured from
      // where the player is during this scan.
      for(int i = constants[0]; !isAtLeast(i, World.objects.size()); ++i) {
         MapObject candidate;
         if (isNotNull(candidate = (MapObject)World.objects.elementAt(i))
            && isEqual(candidate.tileDef.type, type)
            && (
               !isNotNull(best)
                  || isNotNull(best)
                     && isNegative(
                        compareDoubles(
                           MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY),
                           MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY)
                        )
                     )
            )) {
            best = candidate;
         }
      }

      return best;
   }

   /**
    * The controller action uses the type and both extra arguments, and it runs after the target
    * and its type are selected.
    */
   public static void activate(int type, int first, int second) {
      MapObject target;
      if (!isNull(target = findByIndex(type))) {
         Navigator.walkTo(target.posX, target.posY);
         Player.getInstance().target = target;
         Controller.getInstance().selectType(target.tileDef.type);
         Controller.getInstance().performAction((byte)constants[0], type, first, second);
      }
   }

   public static void select(int type) {
      MapObject target;
      if (!isNull(target = findByIndex(type))) {
         Navigator.walkTo(target.posX, target.posY);
         Player.getInstance().target = target;
         Controller.getInstance().selectType(target.tileDef.type);
      }
   }

   /**
    * With no match, the result is the flag derived from constants[0]. A match at distance 50 or
    * less gives true, because constants[1] is 1. A match further away gives the constants[0] flag
    * again.
    */
   public static boolean isUnlocked(int type) {
      MapObject target;
      if (isNull(target = findByIndex(type))) {
         return constants[0] != 0;
      } else {
         double distance = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, target.posX, target.posY);
         return isNonPositive(compareDistanceAlt(distance, 50.0D)) ? constants[1] != 0 : constants[0] != 0;
      }
   }

   /**
    * Double negation reduces the type test to equal to constants[2] or equal to constants[3].
    * Among those objects the closest to the player wins, and a tie keeps the one that comes first
    * in the list.
    */
   public static MapObject findNearest() {
      MapObject best = null;

      for(int i = constants[0]; !isAtLeast(i, World.objects.size()); ++i) {
         MapObject candidate;
         if (isNotNull(candidate = (MapObject)World.objects.elementAt(i))
            && (!notEqual(candidate.tileDef.type, constants[2]) || isEqual(candidate.tileDef.type, constants[3]))
            && (
               !isNotNull(best)
                  || isNotNull(best)
                     && isNegative(
                        compareDistance(
                           MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY),
                           MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY)
                        )
                     )
            )) {
            best = candidate;
         }
      }

      return best;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * compareDistance, compareDoubles and compareDistanceAlt share the same body: -1 when first is
    * smaller, 0 when equal, 1 otherwise.
    */
   private static int compareDistance(double first, double second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static int compareDoubles(double first, double second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static int compareDistanceAlt(double first, double second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
      constants[1] = " ".length();
      constants[2] = 0x29 ^ 0x2e;
      constants[3] = 0x6a ^ 0x62;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Later lookups index a null table until cinitclone runs again.
    */
   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(310);
      cinitclone();
   }
}
