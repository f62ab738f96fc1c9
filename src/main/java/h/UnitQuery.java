/*
 * Queries the shared World singleton: its backupUnits array, its actions, queue and enemies
 * vectors, its actorArray, the static World.peakValue, and the Registry.worlds list. Units are
 * matched on stats.hidden, stats.grounded or stats.invincible, enemies on info.grounded, and
 * actions on link.sourceId or link.targetId. Searches scan in stored order and return the first
 * hit, while the count, sum, collect and best-pick queries scan everything. Boolean results and
 * the not-found id come from the constants array, so cinitclone, run by the static initializer,
 * must have filled it. showUnit is the one method that acts, asking the Controller to focus a
 * found unit.
 */
package h;

public class UnitQuery {
    /**
     * Holds 0, 67, 73, 18, -1, 1 and 4; index 5 serves as true, index 0 as false and zero, and
     * index 4 as the not-found id.
     */
    private static int[] constants;

    /**
     * True when any non-null backup unit has stats.hidden equal to value; getUnitIdOf, sumWeight,
     * collectUnits and findFirstUnit use the same match.
     */
    public static boolean containsUnit(int value) {
        for (Unit unit : World.getInstance().backupUnits) {
            if (notNull(unit) && isEqual(unit.stats.hidden, value)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Scans actions by index, casting each element to Action, and matches on link.sourceId;
     * containsLinkTo is the same scan on link.targetId.
     */
    public static boolean containsLink(int value) {
        for (int i = constants[0]; !isAtLeast(i, World.getInstance().actions.size()); ++i) {
            if (isEqual(((Action) World.getInstance().actions.elementAt(i)).link.sourceId, value)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Returns the index field of the first matching unit, or -1 from constants[4] when none
     * matches.
     */
    public static int getUnitIdOf(int value) {
        for (Unit unit : World.getInstance().backupUnits) {
            if (notNull(unit) && isEqual(unit.stats.hidden, value)) {
                return unit.index;
            }
        }
        return constants[4];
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
     * Counts the null slots of actorArray; if the array itself is null, the result is 0.
     */
    public static int countActive() {
        int count = constants[0];
        if (notNull(World.getInstance().actorArray)) {
            for (Unit unit : World.getInstance().actorArray) {
                if (isNull(unit)) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * Returns the first queue element whose kind matches; later markers of the same kind are never
     * reached.
     */
    public static Marker findMarker(int kind) {
        for (int i = constants[0]; !isAtLeast(i, World.getInstance().queue.size()); ++i) {
            Marker marker = (Marker) World.getInstance().queue.elementAt(i);
            if (isEqual(marker.kind, kind)) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Counts units whose stats.grounded equals constants[3] (18) and whose stats.invincible equals
     * value; for example, three such units with invincible 2 make countUnitsOf(2) return 3.
     */
    public static int countUnitsOf(int value) {
        int count = constants[0];
        for (Unit unit : World.getInstance().backupUnits) {
            if (!notNull(unit)) {
                continue;
            }
            if (!isEqual(unit.stats.grounded, constants[3])) {
                continue;
            }
            if (!isEqual(unit.stats.invincible, value)) {
                continue;
            }
            ++count;
        }
        return count;
    }

    /**
     * Returns the first enemy whose info.grounded lies between 67 and 73 inclusive (constants[1]
     * and constants[2]); 66 and 74 are skipped, while 67 and 73 match.
     */
    public static Enemy findEventInRange() {
        for (int i = constants[0]; !isAtLeast(i, World.getInstance().enemies.size()); ++i) {
            Enemy enemy = (Enemy) World.getInstance().enemies.elementAt(i);
            if (!isAtLeast(enemy.info.grounded, constants[1])) {
                continue;
            }
            if (!isLessOrEqual(enemy.info.grounded, constants[2])) {
                continue;
            }
            return enemy;
        }
        return null;
    }

    // Units with facingLeft set add their priority, the others count as one.
    public static int sumWeight(int value) {
        // For example, two matching units, one facing left with priority 3 and one not, give 3 + 1
        // = 4; with no match the total stays 0.
        Unit[] backupUnits = World.getInstance().backupUnits;
        int total = constants[0];
        int i = constants[0];
        " ".length();
        if (1 <= 0) {
            return (0x66 ^ 0x36) & (0x22 ^ 0x2D ^ -" ".length());
        }
        while (!isAtLeast(i, backupUnits.length)) {
            if (notNull(backupUnits[i])) {
                if (isEqual(backupUnits[i].stats.hidden, value)) {
                    if (toBoolean(backupUnits[i].stats.facingLeft ? 1 : 0)) {
                        total += backupUnits[i].priority;
                        " ".length();
                        if (1 <= 0) {
                            return (0x2E ^ 0x3C) & ~(0xB2 ^ 0xA4);
                        }
                    } else {
                        ++total;
                    }
                }
            }
            ++i;
        }
        return total;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Checks hidden values from 0 up to World.peakValue minus 2 and returns true as soon as
     * sumWeight reaches 4 (constants[6]); a peakValue of 5 checks 0 to 3, and a peakValue of 1 or
     * less checks none and returns false.
     */
    public static boolean anyFlagged() {
        int i = constants[0];
        " ".length();
        if (1 <= 0) {
            return ((0xAC ^ 0xA7) & ~(0x3D ^ 0x30)) != 0;
        }
        while (!isAtLeast(i, World.peakValue - constants[5])) {
            if (isAtLeast(sumWeight(i), constants[6])) {
                return constants[5] != 0;
            }
            ++i;
        }
        return constants[0] != 0;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    public static boolean containsLinkTo(int value) {
        int i = constants[0];
        " ".length();
        if (0 < -1) {
            return ((0x1C ^ 0x38 ^ (0xA1 ^ 0x84)) & (8 ^ 0x2B ^ (0x80 ^ 0xAC) ^ -" ".length()) & 1) != 0;
        }
        while (!isAtLeast(i, World.getInstance().actions.size())) {
            if (isEqual(((Action) World.getInstance().actions.elementAt(i)).link.targetId, value)) {
                return constants[5] != 0;
            }
            ++i;
        }
        return constants[0] != 0;
    }

    // Picks the matching unit with the highest invincible value.
    public static Unit findUnitByType(int type) {
        // The first match is always taken because best is still null; after that, only a strictly
        // greater invincible replaces it, so ties keep the earliest unit. Invincible values 2, 5,
        // 5 select the second unit.
        Unit best = null;
        int bestInvincible = constants[4];
        for (Unit unit : World.getInstance().backupUnits) {
            if (!notNull(unit)) {
                continue;
            }
            if (!isEqual(unit.stats.grounded, type)) {
                continue;
            }
            if (notNull(best)) {
                if (!isGreater(unit.stats.invincible, bestInvincible)) {
                    continue;
                }
            }
            best = unit;
            bestInvincible = unit.stats.invincible;
        }
        return best;
    }

    private static boolean toBoolean(int value) {
        return value != 0;
    }

    /**
     * Skips null elements and returns the first enemy whose info.grounded equals id exactly.
     */
    public static Enemy findEventById(int id) {
        int i = constants[0];
        " ".length();
        if (2 <= 0) {
            return null;
        }
        while (!isAtLeast(i, World.getInstance().enemies.size())) {
            Enemy enemy = (Enemy) World.getInstance().enemies.elementAt(i);
            if (notNull(enemy)) {
                if (isEqual(enemy.info.grounded, id)) {
                    return enemy;
                }
            }
            ++i;
        }
        return null;
    }

    /**
     * Builds a new list on each call, holding every matching unit in array order; no match gives
     * an empty list rather than null.
     */
    public static ElementList collectUnits(int value) {
        ElementList list = new ElementList();
        for (Unit unit : World.getInstance().backupUnits) {
            if (!notNull(unit)) {
                continue;
            }
            if (!isEqual(unit.stats.hidden, value)) {
                continue;
            }
            list.addElement(unit);
        }
        return list;
    }

    /**
     * Same match as containsUnit, but returns the unit itself, or null.
     */
    public static Unit findFirstUnit(int value) {
        for (Unit unit : World.getInstance().backupUnits) {
            if (notNull(unit)) {
                if (isEqual(unit.stats.hidden, value)) {
                    return unit;
                }
                continue;
            }
        }
        return null;
    }

    private static void initConstants() {
        (constants = new int[7])[0] = 0;
        constants[1] = 67;
        constants[2] = 73;
        constants[3] = 18;
        constants[4] = -" ".length();
        constants[5] = " ".length();
        constants[6] = 4;
    }

    /**
     * Counts the null slots of backupUnits, which are the slots every other unit query skips.
     */
    public static int countUnits() {
        int count = constants[0];
        Unit[] backupUnits = World.getInstance().backupUnits;
        int length = backupUnits.length;
        int i = constants[0];
        " ".length();
        if (3 <= 0) {
            return (0x81 ^ 0xB6) & ~(0x48 ^ 0xD);
        }
        while (!isAtLeast(i, length)) {
            if (isNull(backupUnits[i])) {
                ++count;
            }
            ++i;
        }
        return count;
    }

    /**
     * Focuses, by its index, the unit that findUnitByType picks; does nothing when no unit has
     * that stats.grounded.
     */
    public static void showUnit(int type) {
        Unit unitByType = findUnitByType(type);
        if (isNull(unitByType)) {
            return;
        }
        Controller.getInstance().focusUnit(unitByType.index);
    }

    /**
     * Compares imageKey with equals rather than identity and returns the first registered world
     * whose key matches that of World.getInstance().
     */
    public static World findWorld() {
        int i = constants[0];
        " ".length();
        if (2 < 1) {
            return null;
        }
        while (!isAtLeast(i, Registry.worlds.size())) {
            World world = (World) Registry.worlds.elementAt(i);
            if (toBoolean(world.imageKey.equals(World.getInstance().imageKey) ? 1 : 0)) {
                return world;
            }
            ++i;
        }
        return null;
    }

    /**
     * Afterwards, each method that reads constants throws NullPointerException until cinitclone
     * runs; collectUnits and findFirstUnit do not read it.
     */
    public static void clears() {
        constants = null;
    }

    /**
     * Only refills constants; the static block also runs it once when the class loads.
     */
    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(183);
        cinitclone();
    }
}
