/*
 * Finds actors in World.actors by template id and picks the one closest to the player by
 * MathUtil.preciseDistance, then builds small actions on that lookup. findByKey is the shared
 * search. isFlagged tests its result against a 50-unit radius. focusOn and focusAndPlay move
 * toward the found actor, make it the player's target and select its template id, and focusAndPlay
 * also issues a Commands.execute call. findNearest runs the same nearest-wins scan but accepts
 * template ids 7 or 8 instead of a caller key. Every method reads the static settings table, which
 * cinitclone fills.
 */
package r;

public class ActorLocator {
   /**
    * Constant table: index 0 holds 0 (scan start, false result and the byte passed to execute),
    * index 1 holds 1 (true result), and indexes 2 and 3 hold the two template ids findNearest
    * accepts.
    */
   private static int[] settings;

   static {
      Static.regClass(310);
      // Fills settings while the class initialises, so the lookups can use it from their first
      // call.
      cinitclone();
   }

   // true when the nearest actor with this template id is within 50 units of the player
   public static boolean isFlagged(int key) {
      Actor entity = ActorLocator.findByKey(key);
      // No actor with this id, so this returns settings[0] != 0, which is false.
      if(ActorLocator.isNull(entity)) {
         return settings[0] != 0;
      } else {
         double dist = MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, entity.posX, entity.posY);
         // compareSpan gives -1, 0 or 1, so isNotPositive holds for dist <= 50 and exactly 50
         // counts as in range. For example, dist 50.0 gives 0 and returns true, dist 50.1 gives 1
         // and returns false, and a NaN distance also gives 1 and returns false.
         if(ActorLocator.isNotPositive(ActorLocator.compareSpan(dist, 50.0))) {
            return settings[1] != 0;
         }
         return settings[0] != 0;
      }
   }

   public static void focusOn(int key) {
      // Does nothing when no actor carries this template id.
      Actor entity = ActorLocator.findByKey(key);
      if(ActorLocator.isNull(entity)) {
         return;
      }

      // Moves toward the actor's current position, then targets it and selects its template id,
      // which equals key because findByKey matched on it.
      Navigator.moveTo(entity.posX, entity.posY);
      Player.getInstance().target = entity;
      Commands.getInstance().select(entity.template.id);
   }

   public static void focusAndPlay(int key, int lvl, int pitch) {
      Actor entity = ActorLocator.findByKey(key);
      if(ActorLocator.isNull(entity)) {
         return;
      }

      Navigator.moveTo(entity.posX, entity.posY);
      Player.getInstance().target = entity;
      Commands.getInstance().select(entity.template.id);
      // Same steps as focusOn, then passes settings[0] cast to a byte (0), the key and the two
      // caller values unchanged to Commands.execute.
      Commands.getInstance().execute((byte) settings[0], key, lvl, pitch);
   }

   public static Actor findNearest() {
      Actor closest = null;

      for(int i = settings[0]; !(i >= World.actors.size()); ++i) {
         Actor instrument = (Actor)World.actors.elementAt(i);
         // Keeps the candidate when it is non-null, its template id is 7 or 8, and either nothing
         // is kept yet or it is strictly closer to the player than the kept one. Because the test
         // is strict, a later actor at the same distance does not replace an earlier one, so list
         // order breaks ties. Returns null for an empty list or no match.
         if(ActorLocator.isPresent(instrument) && (!ActorLocator.isNotEqual(instrument.template.id, settings[2]) || ActorLocator.isEqual(instrument.template.id, settings[3])) && (!ActorLocator.isPresent(closest) || (ActorLocator.isPresent(closest)) && (ActorLocator.isNegative(ActorLocator.compareRange(MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, instrument.posX, instrument.posY), MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, closest.posX, closest.posY)))))) {
            closest = instrument;
         }
      }

      return closest;
   }

   public static Actor findByKey(int key) {
      Actor found = null;

      // Same nearest-wins scan as findNearest, with the id test replaced by equality to key: ties
      // keep the earlier actor, and null comes back when nothing matches.
      for(int i = settings[0]; !(i >= World.actors.size()); ++i) {
         Actor e = (Actor)World.actors.elementAt(i);
         if(ActorLocator.isPresent(e) && (ActorLocator.isEqual(e.template.id, key)) && (!ActorLocator.isPresent(found) || (ActorLocator.isPresent(found)) && (ActorLocator.isNegative(ActorLocator.compareDoubles(MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, e.posX, e.posY), MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, found.posX, found.posY)))))) {
            found = e;
         }
      }

      return found;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * Three-way compare returning -1, 0 or 1; compareDoubles and compareSpan behave identically. A
    * NaN argument fails both tests and yields 1, so a NaN distance never counts as closer.
    */
   private static int compareRange(double a, double b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareDoubles(double a, double b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareSpan(double a, double b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isPresent(Object o) {
      return o != null;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      settings = new int[4];
      settings[0] = 0;
      settings[1] = 1;
      settings[2] = 7;
      settings[3] = 8;
   }

   public static void clears() {
      // Leaves settings null, after which every lookup throws NullPointerException until
      // cinitclone runs again.
      settings = null;
   }
}
