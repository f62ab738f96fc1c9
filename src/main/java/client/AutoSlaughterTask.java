package client;

/**
 * When on mapId, uses the slot on a found target and attacks it; otherwise moves toward mapId.
 */
public class AutoSlaughterTask extends AutoTask {
    private int slot;
    private static String[] labels;
    private static int[] constants;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public AutoSlaughterTask(int slot, int mapId, int invincible) {
        super.init();
        this.slot = slot;
        super.mapId = mapId;
        super.invincible = invincible;
        // game is read once here, and update never refreshes it.
        super.game = TileMap.isKeyHeld(mapId);
    }

    @Override
    public void update() {
        int blocked = super.isBlocked(GameCharacter.getInstance()) ? 1 : 0;
        if (blocked != 0) {
            // constants[0] is 1, so handleBlocked gets true.
            super.handleBlocked(constants[0] != 0);
        } else {
            if (TileMap.ammo == super.mapId) {
                // With game true, the direction check is skipped; otherwise TileMap.direction must
                // equal invincible.
                if (game || TileMap.direction == invincible) {
                    int targetId = super.findTarget(constants[0] != 0, GameCharacter.bossMode, GameCharacter.enabled);
                    super.useSlot(this.slot, targetId);
                    // constants[1] is -1.
                    super.attack(constants[1], targetId);
                    return;
                }
            }

            // Reached when off mapId or when the direction does not match.
            super.moveTo(super.mapId, super.invincible);
        }
    }

    @Override
    public String getName() {
        // constants[2] is 0, the only label.
        return labels[constants[2]];
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] =  " ".length();
        constants[1] = -" ".length();
        constants[2] =  " ".length() & (" ".length() ^ -" ".length());
        constants[3] =  "  ".length();
    }

    private static void initLabels() {
        labels = new String[constants[0]];
        labels[constants[2]] = "Auto tàn sát";
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
