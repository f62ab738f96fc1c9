package m;

/**
 * Static queries over the current character's body items, bullets, item effects, skills and bound
 * entries. Every method reads consts, so calling any of them after clears() throws
 * NullPointerException until cinitclone() runs again.
 */
public class PlayerHelper {
  // integer constants, filled by initConstants()
  private static int[] consts;
  
  /**
   * True when a non-null body item has a template with this id, and empty slots are skipped.
   * consts[0] evaluates to 0 and consts[5] is 1, so these two returns give true and false.
   */
  public static boolean containsId(int id) {
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.id , id))) { return consts[5] != 0; }
    }
    return (consts[0]) != 0;
  }
  
  /**
   * True when some item effect in the current character's itemEffects list has info.id equal to id.
   */
  public static boolean hasLinkedItem(int id) {
    for (int i = consts[0]; !isAtLeast(i , Player.getInstance().itemEffects.size()); i++) {
      if (isEqual(((ItemEffect)Player.getInstance().itemEffects.elementAt(i)).info.id , id)) { return consts[5] != 0; }
    }
    return (consts[0]) != 0;
  }
  
  /**
   * Returns the slot (total) of the first matching body item, or -1 (consts[4]) when none matches.
   */
  public static int findIndex(int id) {
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.id , id))) { return item.total; }
    }
    return consts[4];
  }
  
  // Counts the empty slots of the bullets array.
  public static int countEmptyBulletSlots() {
    int empty = consts[0];
    if (isNotNull(Player.getInstance().bullets)) {
      Item[] bullets;
      int length = (bullets = Player.getInstance().bullets).length;
      for (int i = consts[0]; !isAtLeast(i , length); i++) {
        if (isNull(bullets[i])) {
          empty++;
        }
      }
    }
    return empty;
  }
  
  private static boolean isNull(Object o) { return o == null; }
  
  /**
   * Same scan as hasLinkedItem, but it matches on info.kind instead of info.id.
   */
  public static boolean containsKind(int kind) {
    for (int i = consts[0]; !isAtLeast(i , Player.getInstance().itemEffects.size()); i++) {
      if (isEqual(((ItemEffect)Player.getInstance().itemEffects.elementAt(i)).info.kind , kind)) { return consts[5] != 0; }
    }
    return (consts[0]) != 0;
  }
  
  private static boolean isNonZero(int amount) { return amount != 0; }
  
  // Stackable items (owner.visible) add their count, the others add one each.
  public static int totalCount(int id) {
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    int total = consts[0];
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      if ((isNotNull(items[i])) && (isEqual(items[i].owner.id , id))) {
        if (isNonZero(items[i].owner.visible ? 1 : 0)) {
          total += items[i].count;
        } else {
          total++;
        }
      }
    }
    return total;
  }
  
  // Counts the empty slots of the body items array.
  public static int countEmptyBodySlots() {
    int empty = consts[0];
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      if (isNull(items[i])) {
        empty++;
      }
    }
    return empty;
  }
  
  public static TimedEffect findSelectedEffect() {
    for (int i = consts[0]; !isAtLeast(i , Player.getInstance().effects.size()); i++) {
      TimedEffect effect = (TimedEffect)Player.getInstance().effects.elementAt(i);
      // Both ends of the type range 67..73 are included, and the first effect in the range wins.
      if ((isAtLeast(effect.info.type , consts[1])) && (isAtMost(effect.info.type , consts[2]))) { return effect; }
    }
    return null;
  }
  
  private static boolean isNotNull(Object o) { return o != null; }
  
  /**
   * Tests every id from 0 up to tierCount - 2 and is true as soon as totalCount(id) reaches 4.
   * With tierCount 1 or less the loop never runs, so the result is false.
   */
  public static boolean hasSurplus() {
    for (int i = consts[0]; !isAtLeast(i , Player.tierCount - consts[5]); i++) {
      if (isAtLeast(totalCount(i) , consts[6])) { return consts[5] != 0; }
    }
    return (consts[0]) != 0;
  }
  
  public static NamedVector findAllMatching(int id) {
    NamedVector found = new NamedVector();
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.id , id))) {
        found.addElement(item);
      }
    }
    return found;
  }
  
  /**
   * The body items whose template type (owner.layer) is type, in slot order.
   */
  public static NamedVector collectMatching(int type) {
    NamedVector found = new NamedVector();
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.layer , type))) {
        found.addElement(item);
      }
    }
    return found;
  }
  
  public static Item findFirstMatching(int id) {
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.id , id))) { return item; }
    }
    return null;
  }
  
  public static TimedEffect findEffectByType(int type) {
    for (int i = consts[0]; !isAtLeast(i , Player.getInstance().effects.size()); i++) {
      TimedEffect effect = (TimedEffect)Player.getInstance().effects.elementAt(i);
      if ((isNotNull(effect)) && (isEqual(effect.info.type , type))) { return effect; }
    }
    return null;
  }
  
  private static void initConstants() {
    PlayerHelper.consts = new int[7];
    // This evaluates to 0. The value 0x26 ^ 0x76 is 0x50, and the complement of 0x7c clears all of
    // its bits.
    PlayerHelper.consts[0] = ((0x26 ^ 0x76) & (0xba ^ 0xc6 ^ -1));
    PlayerHelper.consts[1] = 67;
    PlayerHelper.consts[2] = 73;
    PlayerHelper.consts[3] = 18;
    PlayerHelper.consts[4] = -1;
    PlayerHelper.consts[5] = 1;
    PlayerHelper.consts[6] = 4;
  }
  
  private static boolean isEqual(int first, int second) { return first == second; }
  
  // Returns the item of the given type with the highest level.
  public static Item findBest(int type) {
    Item best = null;
    // The null check on best means the first item of the type is always taken, whatever its level.
    // A later item replaces it only with a strictly higher level, so a tie keeps the earliest
    // slot.
    int bestLevel = consts[4];
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((!isNotNull(item)) || (!isEqual(item.owner.layer , type))) continue;
      if ((!isNotNull(best)) || (isGreater(item.owner.kind , bestLevel))) {
        best = item;
        bestLevel = item.owner.kind;
      }
    }
    return best;
  }
  
  private static boolean isGreater(int first, int second) { return first > second; }
  
  public static void useBest(int type) {
    Item best = findBest(type);
    if (isNull(best)) {
      return;
    }
    // It passes the item's total to useItem, not the item itself.
    Service.getInstance().useItem(best.total);
  }
  
  /**
   * After this, consts is null and every query fails until cinitclone() runs again.
   */
  public static void clears() { PlayerHelper.consts = null; }
  
  public static BoundEntry findEntry(int id) {
    for (int i = consts[0]; !isAtLeast(i , Player.getInstance().innerBound.size()); i++) {
      BoundEntry entry = (BoundEntry)Player.getInstance().innerBound.elementAt(i);
      if (isEqual(entry.id , id)) { return entry; }
    }
    return null;
  }
  
  static {
    Static.regClass(183);
    cinitclone();
  }
  
  private static boolean isAtLeast(int current, int required) { return current >= required; }
  
  private static boolean isAtMost(int current, int allowed) { return current <= allowed; }
  
  /**
   * Counts body items whose template type is 18 (consts[3]) and whose level equals the given one.
   */
  public static int countMatching(int level) {
    int count = consts[0];
    Item[] items;
    int length = (items = Player.getInstance().bodyItems).length;
    for (int i = consts[0]; !isAtLeast(i , length); i++) {
      Item item = items[i];
      if ((isNotNull(item)) && (isEqual(item.owner.layer , consts[3])) && (isEqual(item.owner.kind , level))) {
        count++;
      }
    }
    return count;
  }
  
  // Finds the world's entry with the same name as the current character.
  public static Player findNamesake() {
    for (int i = consts[0]; !isAtLeast(i , World.players.size()); i++) {
      Player other = (Player)World.players.elementAt(i);
      // isNonZero() is true for a nonzero flag, so the first entry with an equal spriteName is
      // returned.
      if (isNonZero(other.spriteName.equals(Player.getInstance().spriteName) ? 1 : 0)) { return other; }
    }
    return null;
  }
  
  public static void cinitclone() { initConstants(); }
}
