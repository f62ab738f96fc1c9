/*
 * Answers read-only questions about the current World. It scans the singleton's backList entity
 * array, frontList, controller zone vector, overflowBuffer markers, attackEffects vector and the
 * WorldStore list, matching on template typeId, category, rank or kind. Every loop starts at
 * constants[0] and every method reads the constants table, so cinitclone must have filled it
 * before any query runs. Boolean answers come from comparing table entries with zero.
 * refreshEntity feeds a query result into a Service request, and hasLimitMatch is built on
 * countWeighted.
 */
package game;

public class EntityQueries {

    static {
        Static.regClass(183);
        cinitclone();
    }
    /**
     * Shared numeric table filled by initConstants; it supplies the loop starts, the not-found
     * values and the true and false results of every query.
     */
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    public static boolean hasMatchingEntity(int i) {
        Entity[] j;
        // Null slots in backList are skipped, so a sparse array is scanned safely; the first entry
        // whose template typeId equals i ends the scan with true, since constants[5] is 1.
        for (int m = (j = World.getInstance().backList).length, k = constants[0]; !atOrAbove(k, m); ++k) {
            Entity m2 = j[k];
            if (isNotNull(m2) && isEqual(m2.template.typeId, i)) {
                return constants[5] != 0;
            }
        }
        // Reached only when no slot matches, which includes an empty backList.
        return constants[0] != 0;
    }

    public static boolean hasZone(int i) {
        // The controller size is read again on every pass; entries are compared by zone.id, while
        // hasZoneIndex runs the same scan on zone.index.
        for (int k = constants[0]; !atOrAbove(k, World.getInstance().controller.size()); ++k) {
            if (isEqual(((ZoneEntry) World.getInstance().controller.elementAt(k)).zone.id, i)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean atMost(int left, int right) {
        return (left <= right);
    }

    /**
     * Scans by typeId like findEntity but returns the matching entity's level field, and -1 from
     * constants[4] when nothing matches, so callers must test for -1 rather than null.
     */
    public static int getEntityIndex(int j) {
        Entity[] entities;
        for (int p = (entities = World.getInstance().backList).length, q = constants[0]; !atOrAbove(q, p); ++q) {
            Entity m2 = entities[q];
            if (isNotNull(m2) && isEqual(m2.template.typeId, j)) {
                return m2.level;
            }
        }
        return constants[4];
    }

    private static boolean isEqual(int left, int right) {
        return (left == right);
    }

    private static boolean isGreater(int left, int right) {
        return (left > right);
    }

    private static boolean atOrAbove(int left, int right) {
        return (left >= right);
    }

    /**
     * Counts the null slots of frontList; when frontList itself is null the starting count comes
     * back without a scan.
     */
    public static int countEmptyFrontSlots() {
        int i = constants[0];
        Entity[] m2;
        if (isNotNull(World.getInstance().frontList)) {
            for (int l2 = (m2 = World.getInstance().frontList).length, k = constants[0]; !atOrAbove(k, l2); ++k) {
                if (isNull(m2[k])) {
                    ++i;
                }
            }
        }
        return i;
    }

    /**
     * Returns the first overflowBuffer element whose kind equals m, casting each element to
     * Marker, or null when none matches.
     */
    public static Marker findMarker(int m) {
        for (int index = constants[0]; !atOrAbove(index, World.getInstance().overflowBuffer.size()); ++index) {
            Marker aviMarker = (Marker) World.getInstance().overflowBuffer.elementAt(index);
            if (isEqual(aviMarker.kind, m)) {
                return aviMarker;
            }
        }
        return null;
    }

    /**
     * Counts only entities whose template category equals the fixed constants[3] and whose rank
     * equals j; for example, two such entities of rank j plus one of another category give 2.
     */
    public static int countMatching(int j) {
        int i = constants[0];
        Entity[] j2;
        for (int m = (j2 = World.getInstance().backList).length, k = constants[0]; !atOrAbove(k, m); ++k) {
            Entity m2 = j2[k];
            if (isNotNull(m2) && isEqual(m2.template.category, constants[3]) && isEqual(m2.template.rank, j)) {
                ++i;
            }
        }
        return i;
    }

    // Returns the first effect whose type lies in the range constants[1]..constants[2].
    public static EffectComponent findComponentInRange() {
        // Both bounds are inclusive: atOrAbove tests the lower one and atMost the upper one.
        for (int index = constants[0]; !atOrAbove(index, World.getInstance().attackEffects.size()); ++index) {
            EffectComponent wyvernCtrlCmp2 = (EffectComponent) World.getInstance().attackEffects.elementAt(index);
            if (atOrAbove(wyvernCtrlCmp2.info.type, constants[1]) && atMost(wyvernCtrlCmp2.info.type, constants[2])) {
                return wyvernCtrlCmp2;
            }
        }
        return null;
    }

    // Stackable entities count with their amount, all others count as one.
    public static int countWeighted(int j) {
        // Matches are weighted by stackability: two non-stackable matches and one stackable match
        // whose kind is 5 give 7.
        final Entity[] entities = World.getInstance().backList;
        int n = constants[0];
        for (int k = constants[0]; !atOrAbove(k, entities.length); ++k) {
            if (isNotNull(entities[k]) && isEqual(entities[k].template.typeId, j)) {
                if (isNonZero(entities[k].template.stackable ? 1 : 0)) {
                    n += entities[k].kind;
                }
                else {
                    ++n;
                }
            }
        }
        return n;
    }

    private static boolean isNull(Object o) {
        return (o == null);
    }

    public static boolean hasLimitMatch() {
        // Tries each type id from constants[0] up to, but not including, World.frameIndex - 1,
        // calling countWeighted for each, so the cost grows with frameIndex times the length of
        // backList; it returns true as soon as one id's weighted count reaches constants[6].
        for (int index = constants[0]; !atOrAbove(index, World.frameIndex - constants[5]); ++index) {
            if (atOrAbove(countWeighted(index), constants[6])) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    /**
     * Same scan as hasZone, but compares zone.index instead of zone.id.
     */
    public static boolean hasZoneIndex(int i) {
        for (int index = constants[0]; !atOrAbove(index, World.getInstance().controller.size()); ++index) {
            if (isEqual(((ZoneEntry) World.getInstance().controller.elementAt(index)).zone.index, i)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    // Picks the entity of the given category with the highest rank.
    public static Entity findLowestEntity(int i) {
        // The first match is always taken because best is still null; later matches replace it
        // only with a strictly greater rank, so on ties the earliest slot wins. j starts at -1 and
        // follows best's rank. For ranks 3, 5, 5 in slot order, the entity in the second slot is
        // returned; null means no entity has that category.
        Entity best = null;
        int j = constants[4];
        Entity[] j2;
        for (int m = (j2 = World.getInstance().backList).length, k = constants[0]; !atOrAbove(k, m); ++k) {
            Entity m2 = j2[k];
            if (isNotNull(m2) && isEqual(m2.template.category, i) && (!isNotNull(best) || isGreater(m2.template.rank, j))) {
                best = m2;
                j = m2.template.rank;
            }
        }
        return best;
    }

    private static boolean isNonZero(int n) {
        return (n != 0);
    }

    /**
     * Null effect entries are skipped; returns the first effect whose info.type equals m, or null.
     */
    public static EffectComponent findComponent(int m) {
        for (int k = constants[0]; !atOrAbove(k, World.getInstance().attackEffects.size()); ++k) {
            EffectComponent wyvernCtrlCmp2 = (EffectComponent) World.getInstance().attackEffects.elementAt(k);
            if (isNotNull(wyvernCtrlCmp2) && isEqual(wyvernCtrlCmp2.info.type, m)) {
                return wyvernCtrlCmp2;
            }
        }
        return null;
    }

    /**
     * Builds a new EntityList on each call, in backList slot order, holding every match where
     * findEntity returns only the first; the list is empty when nothing matches.
     */
    public static EntityList collectEntities(int typeId) {
        EntityList vx = new EntityList();
        Entity[] j;
        for (int k = (j = World.getInstance().backList).length, l = constants[0]; !atOrAbove(l, k); ++l) {
            Entity m = j[l];
            if (isNotNull(m) && isEqual(m.template.typeId, typeId)) {
                vx.addElement(m);
            }
        }
        return vx;
    }

    /**
     * Returns the first non-null backList entry with the given typeId, or null.
     */
    public static Entity findEntity(int m) {
        Entity[] j;
        for (int k = (j = World.getInstance().backList).length, index = constants[0]; !atOrAbove(index, k); ++index) {
            Entity entity = j[index];
            if (isNotNull(entity) && isEqual(entity.template.typeId, m)) {
                return entity;
            }
        }
        return null;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0xd ^ 0x53) & ~(0x4e ^ 0x10);
        constants[1] = 0x1c ^ 0x5f;
        constants[2] = 0xdd ^ 0x94;
        constants[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
        // Index 4 is -1, used as the not-found level and as the starting rank; index 5 is 1, used
        // as the true result and as the offset in hasLimitMatch.
        constants[4] = -" ".length();
        constants[5] = " ".length();
        constants[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
    }

    /**
     * Counts null slots in backList; unlike countEmptyFrontSlots, it does no null check on the
     * array itself.
     */
    public static int countEmptyEntities() {
        int i = constants[0];
        Entity[] entities;
        for (int j = (entities = World.getInstance().backList).length, k = constants[0]; !atOrAbove(k, j); ++k) {
            if (isNull(entities[k])) {
                ++i;
            }
        }
        return i;
    }

    /**
     * Takes the highest-rank entity of category n from findLowestEntity and sends its level to
     * Service.requestEntity; when there is no match, nothing is sent.
     */
    public static void refreshEntity(int n) {
        final Entity entity = findLowestEntity(n);
        if (isNull(entity)) {
            return;
        }
        Service.getInstance().requestEntity(entity.level);
    }

    /**
     * Matches WorldStore entries against the singleton by equal text rather than by reference;
     * returns the first such entry, or null.
     */
    public static World currentWorld() {
        for (int index = constants[0]; !atOrAbove(index, WorldStore.worlds.size()); ++index) {
            World world = (World) WorldStore.worlds.elementAt(index);
            if (isNonZero(world.text.equals(World.getInstance().text) ? 1 : 0)) {
                return world;
            }
        }
        return null;
    }

    /**
     * After this, cinitclone must run again before any query in this class, because each one reads
     * constants.
     */
    public static void clears() {
        EntityQueries.constants = null;
    }
}
