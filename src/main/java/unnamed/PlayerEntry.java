/*
 * Describes one entry of the shared GameData.playerEntries Vector: a type that selects a sprite
 * index, a label, and either an id with visibility and a linked owner Actor, or a slot and level.
 * The first constructor links owner to the local Actor when the id equals its entityId and
 * otherwise asks GameData.findActor. clearOwnerById and refreshOwners walk the Vector in order to
 * drop or re-resolve those links. The sprite values and the loop start come from constants, filled
 * by cinitclone and nulled by clears.
 */
package unnamed;

public final class PlayerEntry {
    private static int[] constants;
    public short spriteIndex;
    public String label;
    public int level;
    public int slot;
    public int type;
    public int id;
    public boolean visible;
    public Actor owner;

    static {
        Static.regClass(339);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Slot and level stay 0 here; only the other constructor sets them.
     */
    public PlayerEntry(int id, byte type, String label, boolean visible) {
        this.type = type;
        this.id = id;
        this.visible = visible;
        // The sprite depends on the entry type; unknown types keep 0
        switch (type) {
            case 0:
                spriteIndex = (short) constants[0];
                break;
            case 1:
                spriteIndex = (short) constants[1];
                break;
            case 2:
                spriteIndex = (short) constants[2];
                break;
            case 3:
                spriteIndex = (short) constants[3];
                break;
            case 4:
                spriteIndex = (short) constants[4];
                break;
            case 5:
                spriteIndex = (short) constants[5];
                break;
            case 6:
                spriteIndex = (short) constants[6];
                break;
        }
        this.label = label;
        if (isEqual(id, Actor.getInstance().entityId)) {
            owner = Actor.getInstance();
        } else {
            owner = GameData.findActor(id);
        }
    }

    public static void clearOwnerById(int id) {
        // The scan starts at constants[7], which is 0; only the first entry with the given id is
        // unlinked, because the loop breaks there.
        for (int i = constants[7]; !isAtLeast(i, GameData.playerEntries.size()); i++) {
            PlayerEntry edit = (PlayerEntry) GameData.playerEntries.elementAt(i);
            if (isEqual(edit.id, id)) {
                edit.owner = null;
                break;
            }
        }
    }

    // Looks the owner up again for every entry that does not belong to the local actor
    public static void refreshOwners() {
        for (int i = constants[7]; !isAtLeast(i, GameData.playerEntries.size()); i++) {
            PlayerEntry edit = (PlayerEntry) GameData.playerEntries.elementAt(i);
            if (isNotEqual(edit.id, Actor.getInstance().entityId)) {
                edit.owner = GameData.findActor(edit.id);
            }
        }
    }

    /**
     * Builds an entry with slot and level but no id: id stays 0, visible false and owner null.
     */
    public PlayerEntry(byte type, int slot, String label, int level) {
        // Same sprite mapping as the first constructor; for example type 3 gives 643, and types
        // outside 0 to 6 leave spriteIndex 0.
        switch (type) {
            case 0:
                spriteIndex = (short) constants[0];
                break;
            case 1:
                spriteIndex = (short) constants[1];
                break;
            case 2:
                spriteIndex = (short) constants[2];
                break;
            case 3:
                spriteIndex = (short) constants[3];
                break;
            case 4:
                spriteIndex = (short) constants[4];
                break;
            case 5:
                spriteIndex = (short) constants[5];
                break;
            case 6:
                spriteIndex = (short) constants[6];
                break;
        }
        this.type = type;
        this.label = label;
        this.slot = slot;
        this.level = level;
    }

    private static void initConstants() {
        constants = new int[8];

        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
        // This last slot is not a sprite index but the start index for both list scans.
        constants[7] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Loops run while !isAtLeast holds, that is while i is below the list size, so an empty list
     * runs no iteration.
     */
    private static boolean isAtLeast(int value, int threshold) {
        return !(value < threshold);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
}
