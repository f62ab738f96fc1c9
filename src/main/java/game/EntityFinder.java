/*
 * Two linear searches over World.entities in list order. Each returns the first entity that is not
 * grounded and whose field matches the argument, or null when none does. Both read constants, so
 * they must run before clears().
 */
package game;

public class EntityFinder {
    public static Entity findByKind(int kindIndex) {
        for (int i = constants[0]; !isAtLeast(i, World.entities.size()); i++) {
            Entity entity = (Entity) (World.entities).elementAt(i);
            // Grounded entities are skipped even when typeId matches.
            if (isZero(entity.grounded ? 1 : 0) && isEqual(entity.typeId, kindIndex)) {
                return entity;
            }
        }
        return null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
    private static boolean isZero(int i) {
        return i == 0;
    }
    private static int[] constants;
    static {
        Static.regClass(111);
        cinitclone();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }
    public static Entity findActor(int actorId) {
        for (int i = constants[0]; !isAtLeast(i, World.entities.size()); i++) {
            Entity entity = (Entity) (World.entities).elementAt(i);
            // Same scan as findByKind but matched on height2, so the two can return different
            // entities for the same number.
            if (isZero(entity.grounded ? 1 : 0) && isEqual(entity.height2, actorId)) {
                return entity;
            }
        }
        return null;
    }
    public static void clears() {
        constants = null;
    }
}
