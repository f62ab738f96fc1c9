/*
 * Runs one automated combat task per tick: update either rests, fights on the stored map, or
 * travels back to it. The constructor records the slot, the destination map and zone, and whether
 * that map is restricted. The static block fills the constant and label tables that update and
 * getName read, and clears empties them again.
 */
package game;

public class AutoAttack extends AutoTask {
    private int slot;
    private static String[] labels;
    private static int[] constants;

    @Override
    public void update() {
        // Resting comes first; rest receives true because constants[0] is 1.
        if(isNonZero(shouldRest(Player.getInstance()) ? 1 : 0)) {
            super.rest(constants[0] != 0);
        } else if(isEqual(TileMap.mapId, mapId) && (!isZero(restricted ? 1 : 0) || !isNotEqual(TileMap.zoneId, zoneId))) {
            // Reached only on the stored map, and also in the stored zone unless the map is
            // restricted, where any zone counts.
            int rank = super.findTarget(constants[0] != 0, Player.darkened, Player.range);
            super.attack(slot, rank);
            // constants[1] is -1, passed along with the rank chosen above.
            super.moveTo(constants[1], rank);
        } else {
            // Off the stored map, or in the wrong zone of an unrestricted map, the task travels
            // instead of fighting.
            super.goToMap(mapId, zoneId);
        }
    }

    @Override
    public String getName() {
        // constants[2] is 0, the only slot initLabels fills.
        return labels[constants[2]];
    }

    public AutoAttack(int type, int mapId, int zoneId) {
        super.init();
        slot = type;
        this.mapId = mapId;
        this.zoneId = zoneId;
        // Computed once here, so update treats the map as restricted or not for the task's whole
        // life.
        restricted = TileMap.isRestricted(mapId);
    }

    private static boolean isNonZero(int paramInt1) {
        return paramInt1 != 0;
    }

    private static boolean isEqual(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }

    private static boolean isZero(int paramInt1) {
        return paramInt1 == 0;
    }

    public static void cinitclone() {
        initConstants2();
        initLabels();
    }

    private static void initLabels() {
        labels = new String[constants[0]];
        labels[constants[2]] = "Auto t\u00e0n s\u00e1t";
    }

    private static void initConstants2() {
        constants = new int[4];
        constants[0] = 1;
        constants[1] = -1 * constants[0];
        // Java binds & tighter than ^, so this is (1 & -1) ^ 1 = 1 ^ 1 = 0.
        constants[2] = constants[0] & -1 * constants[0] ^ constants[0];
        constants[3] = 2;
    }

    private static boolean isNotEqual(int paramInt1, int paramInt2) {
        return paramInt1 != paramInt2;
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * After this, getName and update index null arrays until cinitclone runs again.
     */
    public static void clears() {
        labels = null;
        constants = null;
    }
}
