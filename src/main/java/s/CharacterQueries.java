/*
 * Read-only queries over the singleton GameCharacter's bag array, skill cache, status cache, panel
 * list and child array, plus a name lookup in GameScene.characters and dismissById, which passes
 * the best item of a type to GameService.useItem. Every method scans in storage order and returns
 * the first match, a count or a sum. The literals come from the shared constants array, filled in
 * the static block through cinitclone. After clears sets that array to null, every method fails
 * with a NullPointerException until cinitclone runs again.
 */
package s;

public class CharacterQueries {
   /**
    * Index 0 holds 0 and index 5 holds 1, so the boolean returns read true only through
    * constants[5] != 0. Index 4 holds -1, the "not found" value.
    */
   private static int[] constants;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 0;
      constants[1] = 67;
      constants[2] = 73;
      constants[3] = 18;
      constants[4] = -1;
      constants[5] = 1;
      constants[6] = 4;
   }

   static {
      Static.regClass(183);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static boolean hasEntry(int id) {
      // Walks canvasCache as SkillEntry objects and returns true at the first whose info.id equals
      // the argument; an empty cache gives false.
      for(int index = constants[0]; index < GameCharacter.getInstance().canvasCache.size(); ++index) {
         SkillEntry entry = (SkillEntry)GameCharacter.getInstance().canvasCache.elementAt(index);
         if (isEqual(entry.info.id, id)) {
            return constants[5] != 0;
         }
      }

      return constants[0] != 0;
   }

   public static GameItem findFirstById(int id) {
      GameItem[] items;
      // Null slots are skipped; the first slot in array order whose template id matches is
      // returned, even if later slots hold the same id.
      int count = (items = GameCharacter.getInstance().bagItems).length;

      for(int index = constants[0]; index < count; ++index) {
         GameItem item = items[index];
         if (isNotNull(item) && isEqual(item.template.id, id)) {
            return item;
         }
      }

      return null;
   }

   // Picks the item of the given type with the highest level.
   public static GameItem findBestMatch(int type) {
      GameItem best = null;
      // The -1 only seeds the comparison, because isNull(best) accepts the first match whatever
      // its level. The strict greater-than keeps the earlier slot on ties: levels 3, 5, 5 in slots
      // 0, 1, 2 return slot 1.
      int bestLevel = constants[4];
      GameItem[] items = GameCharacter.getInstance().bagItems;
      int count = items.length;

      for(int index = constants[0]; index < count; ++index) {
         GameItem item = items[index];
         if (isNotNull(item) && isEqual(item.template.type, type) && (isNull(best) || isGreater(item.template.level, bestLevel))) {
            best = item;
            bestLevel = item.template.level;
         }
      }

      return best;
   }

   public static boolean containsId(int id) {
      GameItem[] items;
      int count = (items = GameCharacter.getInstance().bagItems).length;

      // Uses the same test as findFirstById but reports only whether a match exists.
      for(int index = constants[0]; index < count; ++index) {
         GameItem item = items[index];
         if (isNotNull(item) && isEqual(item.template.id, id)) {
            return constants[5] != 0;
         }
      }

      return constants[0] != 0;
   }

   // Stackable items count with their quantity, others count once.
   public static int sumWeights(int id) {
      GameItem[] items = GameCharacter.getInstance().bagItems;
      int total = constants[0];

      for(int index = constants[0]; index < items.length; ++index) {
         if (isNotNull(items[index]) && isEqual(items[index].template.id, id)) {
            // Example: a stackable stack of 20 plus another of 5 gives 25, while three
            // non-stackable copies give 3.
            if (isNonZero(items[index].template.stackable ? 1 : 0)) {
               total += items[index].quantity;
            } else {
               ++total;
            }
         }
      }

      return total;
   }

   public static int countByIndex(int level) {
      int count = constants[0];
      GameItem[] items;
      int length = (items = GameCharacter.getInstance().bagItems).length;

      for(int index = constants[0]; index < length; ++index) {
         GameItem item = items[index];
         // Counts only items whose template type equals constants[3] (18) and whose template level
         // equals the argument.
         if (isNotNull(item) && isEqual(item.template.type, constants[3]) && isEqual(item.template.level, level)) {
            ++count;
         }
      }

      return count;
   }

   public static int countEntities() {
      int count = constants[0];
      GameItem[] items;
      int length = (items = GameCharacter.getInstance().bagItems).length;

      for(int index = constants[0]; index < length; ++index) {
         // Counts empty (null) slots, not filled ones: a 10-slot bag holding 7 items gives 3.
         if (isNull(items[index])) {
            ++count;
         }
      }

      return count;
   }

   public static StatusEntry findByFlag(int flag) {
      for(int index = constants[0]; index < GameCharacter.getInstance().cache.size(); ++index) {
         StatusEntry entry = (StatusEntry)GameCharacter.getInstance().cache.elementAt(index);
         // Null entries are skipped, and the first entry in cache order with a matching info.flag
         // is returned.
         if (isNotNull(entry) && isEqual(entry.info.flag, flag)) {
            return entry;
         }
      }

      return null;
   }

   public static StatusEntry findFirstInRange() {
      for(int index = constants[0]; index < GameCharacter.getInstance().cache.size(); ++index) {
         StatusEntry entry = (StatusEntry)GameCharacter.getInstance().cache.elementAt(index);
         // Both bounds are inclusive: flags 67 and 73 match, 66 and 74 do not.
         if (isGreater(entry.info.flag, constants[1]) || isEqual(entry.info.flag, constants[1])) {
            if (isLess(entry.info.flag, constants[2]) || isEqual(entry.info.flag, constants[2])) {
               return entry;
            }
         }
      }

      return null;
   }

   public static boolean hasMatchingWeight() {
      // Tries ids 0 through fuseLevel - 2 and returns true once any id totals at least 4 by
      // sumWeights. With a fuseLevel of 1 or less the loop never runs and the result is false.
      for(int id = constants[0]; id < GameCharacter.fuseLevel - constants[5]; ++id) {
         if (isGreater(sumWeights(id), constants[6]) || isEqual(sumWeights(id), constants[6])) {
            return constants[5] != 0;
         }
      }

      return constants[0] != 0;
   }

   public static int countActive() {
      int count = constants[0];
      // A null childList counts as 0; otherwise the null children are counted.
      if (isNotNull(GameCharacter.getInstance().childList)) {
         GameItem[] children;
         int length = (children = GameCharacter.getInstance().childList).length;

         for(int index = constants[0]; index < length; ++index) {
            if (isNull(children[index])) {
               ++count;
            }
         }
      }

      return count;
   }

   public static PanelEntry findEntryById(int id) {
      for(int index = constants[0]; index < GameCharacter.getInstance().panel.size(); ++index) {
         PanelEntry entry = (PanelEntry)GameCharacter.getInstance().panel.elementAt(index);
         if (isEqual(entry.id, id)) {
            return entry;
         }
      }

      return null;
   }

   public static ObjectList collectById(int id) {
      // Always returns a new list, empty when nothing matches, holding every matching item in slot
      // order.
      ObjectList result = new ObjectList();
      GameItem[] items;
      int length = (items = GameCharacter.getInstance().bagItems).length;

      for(int index = constants[0]; index < length; ++index) {
         GameItem item = items[index];
         if (isNotNull(item) && isEqual(item.template.id, id)) {
            result.addElement(item);
         }
      }

      return result;
   }

   public static void dismissById(int type) {
      GameItem item;
      // Does nothing when the bag has no item of this type; otherwise passes the highest-level
      // one's own index to useItem.
      if (isNotNull(item = findBestMatch(type))) {
         GameService.getInstance().useItem(item.index);
      }
   }

   public static int getValueById(int id) {
      GameItem[] items;
      int length = (items = GameCharacter.getInstance().bagItems).length;

      for(int index = constants[0]; index < length; ++index) {
         GameItem item = items[index];
         if (isNotNull(item) && isEqual(item.template.id, id)) {
            // Returns the item's index field, not its position in the array, and -1 when no item
            // matches.
            return item.index;
         }
      }

      return constants[4];
   }

   public static boolean hasCode(int code) {
      for(int index = constants[0]; index < GameCharacter.getInstance().canvasCache.size(); ++index) {
         // Same scan as hasEntry, but compares info.code instead of info.id.
         if (isEqual(((SkillEntry)GameCharacter.getInstance().canvasCache.elementAt(index)).info.code, code)) {
            return constants[5] != 0;
         }
      }

      return constants[0] != 0;
   }

   public static GameCharacter currentInstance() {
      for(int index = constants[0]; index < GameScene.characters.size(); ++index) {
         GameCharacter character = (GameCharacter)GameScene.characters.elementAt(index);
         // Matches by charName against the singleton, so the object returned is the first scene
         // character with that name and need not be the singleton itself.
         if (isNonZero(character.charName.equals(GameCharacter.getInstance().charName) ? 1 : 0)) {
            return character;
         }
      }

      return null;
   }

   public static void clears() {
      constants = null;
   }
}
