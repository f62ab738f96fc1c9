package client;

/**
 * Drives attacks on one configured map; mapId, invincible and game are set by the constructor and
 * read on every run.
 */
public class AutoSlaughter extends AutoAction {
    private static String[] labels;
    private int slotIndex;
    private static int[] params;

    static {
        Static.regClass(19);
        cinitclone();
    }

    @Override
    public void run() {
        if (isBusy(GameCharacter.getInstance())) {
            // params[0] is 1, so a busy character always waits with true.
            super.setWaiting(params[0] != 0);
        } else if (isEqual(TileMap.mapId, this.mapId) && (!isZero(game ? 1 : 0) || !isNotEqual(TileMap.zoneId, invincible))) {
            int mode = super.selectMode(params[0] != 0, GameCharacter.isEquipped, GameCharacter.freezeFlag);
            super.useSkill(slotIndex, mode);
            super.attack(params[1], mode);
        } else {
            super.goToMap(mapId, invincible);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initParams() {
        params = new int[4];
        params[0] = 1;
        params[1] = -1;
        params[2] = 0;
        params[3] = 2;
    }

    public AutoSlaughter(int slotIndex, int mapId, int invincible) {
        super.init();
        this.slotIndex = slotIndex;
        this.mapId = mapId;
        this.invincible = invincible;
        game = TileMap.isSpecialMap(mapId);
    }

    @Override
    public String getLabel() {
        return labels[params[2]];
    }

    private static void initLabels() {
        // Needs initParams first: params[0] = 1 sizes the array and params[2] = 0 is the only slot
        // getLabel reads.
        labels = new String[params[0]];
        labels[params[2]] = "Auto tàn sát";
    }

    public static void cinitclone() {
        initParams();
        initLabels();
    }

    public static void clears() {
        labels = null;
        params = null;
    }
}
