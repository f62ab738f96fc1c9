/*
 * Answers queries about the actor returned by Actor.getInstance(). It searches the enemies array,
 * whose slots may be null, the hazards, buffs and entries vectors, the entries2 array, and
 * World.instances. Each method walks one collection linearly and returns the first match, a count,
 * a sum or a new vector. Nothing is cached, so every result reflects the collections at the moment
 * of the call. The values table is built by the static initializer through cinitclone and must not
 * be cleared while any lookup may still run.
 */
package game;

/** Static lookups over the current actor's units, hazards, buffs and zones. */
public class UnitLookup {
  private static int[] values;

  static {
    Static.regClass(183);
    cinitclone();
  }

  public static void cinitclone() {
    initValues();
  }

  /**
   * Returns true when any non-null enemy's owner.game equals gameId. values[5] is one and
   * values[0] is zero, so the comparisons with zero turn them into true and false.
   */
  public static boolean containsUnit(int gameId) {
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if ("  ".length() > "  ".length()) {
      return ((162 + 78 - 99 + 85 ^ 106 + 131 - 63 + 16) & (0xb7 ^ 0x9f ^ (0x36 ^ 0x42) ^ -" ".length()) & 1) != 0;
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.game, gameId)) {
        return values[5] != 0;
      }
    }

    return values[0] != 0;
  }

  /**
   * Compares each hazard's data.pos for exact equality. An empty hazards vector gives false.
   * Actor.getInstance() is called again on every pass through the loop.
   */
  public static boolean hasLink(int pos) {
    int index = values[0];
    "".length();
    if (-(0xda ^ 0xbb ^ (0x3f ^ 0x5b)) >= 0) {
      return ((0x18 ^ 8 ^ (0x47 ^ 0x77)) & (51 + 47 - -26 + 6 ^ 3 + 42 - -114 + 3 ^ -" ".length())) != 0;
    }

    for(; !isAtLeast(index, Actor.getInstance().hazards.size()); ++index) {
      if (isEqual(((Hazard)Actor.getInstance().hazards.elementAt(index)).data.pos, pos)) {
        return values[5] != 0;
      }
    }

    return values[0] != 0;
  }

  private static boolean isAtMost(int left, int right) {
    return left <= right;
  }

  /**
   * Gives the count of the first matching unit in array order. When nothing matches it returns
   * values[4], which is -1, so callers can tell a missing unit from one whose count is zero.
   */
  public static int getUnitValue(int gameId) {
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if (-(124 + 32 - 23 + 57 ^ 173 + 113 - 171 + 71) >= 0) {
      return (161 + 96 - 100 + 38 ^ 36 + 85 - -2 + 33)
          & (134 + 57 - 125 + 154 ^ 105 + 106 - 152 + 72 ^ -" ".length());
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.game, gameId)) {
        return unit.count;
      }
    }

    return values[4];
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  /**
   * A null entries2 gives zero rather than failing. Otherwise each empty slot adds one, so an
   * array of five slots with two nulls gives 2.
   */
  public static int countNullSlots() {
    int count = values[0];
    if (isNotNull(Actor.getInstance().entries2)) {
      Unit[] slots;
      int length = (slots = Actor.getInstance().entries2).length;
      int index = values[0];
      "".length();
      if ((0xa6 ^ 0xa2) <= 0) {
        return (0x78 ^ 0x5f) & ~(0x92 ^ 0xb5);
      }

      for(; !isAtLeast(index, length); ++index) {
        if (isNull(slots[index])) {
          ++count;
        }
      }

      return count;
    } else {
      return count;
    }
  }

  /**
   * The earliest buff with an equal key wins, so duplicate keys after it are never returned. null
   * means no buff has that key.
   */
  public static Buff findMarker(int key) {
    int index = values[0];
    "".length();
    if (-(0xa3 ^ 0xa6) >= 0) {
      return null;
    }

    for(; !isAtLeast(index, Actor.getInstance().buffs.size()); ++index) {
      Buff buff;
      if (isEqual((buff = (Buff)Actor.getInstance().buffs.elementAt(index)).key, key)) {
        return buff;
      }
    }

    return null;
  }

  /**
   * Counts the units whose owner.grounded equals the fixed values[3] and whose owner.invincible
   * equals the argument. Null slots are skipped.
   */
  public static int countUnitsAt(int invincibleValue) {
    int count = values[0];
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if ((0x85 ^ 0x81) == 0) {
      return (0x26 ^ 0) & ~(0x76 ^ 0x50);
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.grounded, values[3]) && isEqual(unit.owner.invincible, invincibleValue)) {
        ++count;
      }
    }

    return count;
  }

  /**
   * Returns the first zone whose info.grounded lies in the inclusive range values[1] to values[2].
   * It returns null when none does.
   */
  public static Zone findZone() {
    int index = values[0];
    "".length();
    if ((0x2b ^ 0x2f) < "   ".length()) {
      return null;
    }

    for(; !isAtLeast(index, Actor.getInstance().entries.size()); ++index) {
      Zone zone;
      if (isAtLeast((zone = (Zone)Actor.getInstance().entries.elementAt(index)).info.grounded, values[1]) && isAtMost(zone.info.grounded, values[2])) {
        return zone;
      }
    }

    return null;
  }

  /**
   * A matching unit whose owner faces left adds its priority, and any other matching unit adds
   * one. For example, one left-facing unit with priority 5 and one other unit give 6.
   */
  public static int sumUnitsValue(int gameId) {
    Unit[] units = Actor.getInstance().enemies;
    int total = values[0];
    int index = values[0];
    "".length();
    if ((91 + 51 - 82 + 69 ^ 75 + 65 - 9 + 1) <= 0) {
      return (0x78 ^ 0x2a ^ (0x51 ^ 0x46)) & (0x79 ^ 0xa ^ (0x5d ^ 0x6b) ^ -" ".length());
    }

    for(; !isAtLeast(index, units.length); ++index) {
      if (isNotNull(units[index]) && isEqual((units[index]).owner.game, gameId)) {
        if (isNonZero(units[index].owner.facingLeft ? 1 : 0)) {
          total += units[index].priority;
          "".length();
          if ("   ".length() == 0) {
            return (0x14 ^ 0x35) & ~(0x43 ^ 0x62);
          }
        } else {
          ++total;
        }
      }
    }

    return total;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  /**
   * Tries every game id from zero up to, but not including, frameIndex minus one. With frameIndex
   * 4, ids 0, 1 and 2 are tried. It is true as soon as one id's sum reaches values[6]. Each id
   * rescans the whole enemies array.
   */
  public static boolean hasMatchingCount() {
    int index = values[0];
    "".length();
    if (-(0xb3 ^ 0xb7) >= 0) {
      return ((0x93 ^ 0x94) & ~(0x19 ^ 0x1e)) != 0;
    }

    for(; !isAtLeast(index, Actor.frameIndex - values[5]); ++index) {
      if (isAtLeast(sumUnitsValue(index), values[6])) {
        return values[5] != 0;
      }
    }

    return values[0] != 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * True when any hazard's data.lastWalker equals walkerId. An empty hazards vector gives false.
   */
  public static boolean hasConnectionTo(int walkerId) {
    int index = values[0];
    "".length();
    if (-" ".length() >= "   ".length()) {
      return ((0x45 ^ 0x29 ^ (6 ^ 9)) & (0xb4 ^ 0x88 ^ (0xc3 ^ 0x9c) ^ -" ".length()) & 1) != 0;
    }

    for(; !isAtLeast(index, Actor.getInstance().hazards.size()); ++index) {
      if (isEqual(((Hazard)Actor.getInstance().hazards.elementAt(index)).data.lastWalker, walkerId)) {
        return values[5] != 0;
      }
    }

    return values[0] != 0;
  }

  /**
   * Among units whose owner.grounded matches, keeps the one with the largest owner.invincible. The
   * first match is always taken because best is still null. The strict greater-than keeps the
   * earlier unit on a tie. null means no unit matched.
   */
  public static Unit findNearestUnit(int groundedValue) {
    Unit best = null;
    int bestInvincible = values[4];
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if (null != null) {
      return null;
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.grounded, groundedValue) && (!isNotNull(best) || isGreater(unit.owner.invincible, bestInvincible))) {
        best = unit;
        bestInvincible = unit.owner.invincible;
      }
    }

    return best;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Unlike findZone, this requires an exact match on info.grounded and skips null elements.
   */
  public static Zone findZoneById(int id) {
    int index = values[0];
    "".length();
    if ((0x71 ^ 0x1c ^ (0x7f ^ 0x16)) > (0xc2 ^ 0x9d ^ (0x74 ^ 0x2f))) {
      return null;
    }

    for(; !isAtLeast(index, Actor.getInstance().entries.size()); ++index) {
      Zone zone;
      if (isNotNull(zone = (Zone)Actor.getInstance().entries.elementAt(index)) && isEqual(zone.info.grounded, id)) {
        return zone;
      }
    }

    return null;
  }

  /**
   * Matches use the same test as findUnit and are kept in array order. When nothing matches, the
   * result is an empty vector, not null.
   */
  public static ObjectVector collectUnits(int gameId) {
    ObjectVector result = new ObjectVector();
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if ("  ".length() >= (0x80 ^ 0x84)) {
      return null;
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.game, gameId)) {
        result.addElement(unit);
      }
    }

    return result;
  }

  public static Unit findUnit(int gameId) {
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if (-" ".length() > ((0x48 ^ 0x29) & ~(0x70 ^ 0x11))) {
      return null;
    }

    for(; !isAtLeast(index, length); ++index) {
      Unit unit;
      if (isNotNull(unit = units[index]) && isEqual(unit.owner.game, gameId)) {
        return unit;
      }
    }

    return null;
  }

  /**
   * values[4] is -1 and values[5] is 1; they serve as the not-found count and as true.
   */
  private static void initValues() {
    values = new int[7];
    values[0] = (0xD ^ 0x53) & ~(0x4E ^ 0x10);
    values[1] = 0x1C ^ 0x5F;
    values[2] = 0xDD ^ 0x94;
    values[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
    values[4] = -" ".length();
    values[5] = " ".length();
    values[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
  }

  /**
   * Counts the empty enemy slots; a non-null unit is never counted.
   */
  public static int countNullUnits() {
    int count = values[0];
    Unit[] units;
    int length = (units = Actor.getInstance().enemies).length;
    int index = values[0];
    "".length();
    if (((0x51 ^ 0x70) & ~(0x72 ^ 0x53)) != 0) {
      return (0x2a ^ 0x6b) & ~(0x43 ^ 2);
    }

    for(; !isAtLeast(index, length); ++index) {
      if (isNull(units[index])) {
        ++count;
      }
    }

    return count;
  }

  /**
   * Does nothing when no unit matches. Otherwise it passes the chosen unit's count to
   * SlotController.onSlot.
   */
  public static void selectUnit(int groundedValue) {
    Unit unit;
    if (isNull(unit = findNearestUnit(groundedValue))) {
      return;
    }
    SlotController.getInstance().onSlot(unit.count);
  }

  /**
   * Returns the first actor in World.instances whose clanName equals that of Actor.getInstance(),
   * or null when none does.
   */
  public static Actor getCurrentState() {
    int index = values[0];
    "".length();
    if (((0x9e ^ 0xc6) & ~(0xce ^ 0x96)) > 0) {
      return null;
    }

    for(; !isAtLeast(index, World.instances.size()); ++index) {
      Actor actor;
      if (isNonZero((actor = (Actor)World.instances.elementAt(index)).clanName.equals(Actor.getInstance().clanName) ? 1 : 0)) {
        return actor;
      }
    }

    return null;
  }

  /**
   * Any lookup after this fails on the null table until cinitclone runs again.
   */
  public static void clears() {
    values = null;
  }

  public UnitLookup() {
  }
}
