/*
 * Builds list rows kept in GameData.entries, either tied to an item and its owning Actor or
 * carrying a category, cost and amount. Both constructors map a category from 0 to 6 to an icon
 * index taken from a static table built at class load. refreshOwners and clearOwner walk
 * GameData.entries and update each row's owner link, resolving owners through GameData.findActor
 * except for the row whose itemId matches the current Actor's cameraX.
 */
package game;

public final class ListEntry {

    public int itemId;

    public int category;

    public String label;

    public short iconIndex;

    public boolean selected;

    public int amount;

    public Actor owner;

    public int cost;

    private static int[] constants;

    /**
     * The tier doubles as the category; tiers outside 0 to 6 match no case and leave iconIndex at
     * 0.
     */
    public ListEntry(int itemId, byte tier, String label, boolean selected) {
        this.category = tier;
        this.itemId = itemId;
        this.selected = selected;
        switch (tier) {
            case 0:
                this.iconIndex = (short) constants[0];
                break;
            case 1:
                this.iconIndex = (short) constants[1];
                break;
            case 2:
                this.iconIndex = (short) constants[2];
                break;
            case 3:
                this.iconIndex = (short) constants[3];
                break;
            case 4:
                this.iconIndex = (short) constants[4];
                break;
            case 5:
                this.iconIndex = (short) constants[5];
                break;
            case 6:
                this.iconIndex = (short) constants[6];
                break;
        }
        this.label = label;
        // An itemId equal to the current Actor's cameraX resolves to that Actor itself; any other
        // id is looked up through GameData.findActor.
        owner = equal(itemId, Actor.getInstance().cameraX) ? Actor.getInstance() : GameData.findActor(itemId);
    }

    /**
     * Sets no itemId or owner, so they stay 0 and null, and refreshOwners will later look such
     * rows up with itemId 0.
     */
    public ListEntry(byte category, int cost, String label, int amount) {
        switch (category) {
            case 0:
                this.iconIndex = (short) constants[0];
                break;
            case 1:
                this.iconIndex = (short) constants[1];
                break;
            case 2:
                this.iconIndex = (short) constants[2];
                break;
            case 3:
                this.iconIndex = (short) constants[3];
                break;
            case 4:
                this.iconIndex = (short) constants[4];
                break;
            case 5:
                this.iconIndex = (short) constants[5];
                break;
            case 6:
                this.iconIndex = (short) constants[6];
                break;
        }
        this.category = category;
        this.label = label;
        this.cost = cost;
        this.amount = amount;
    }

    private static boolean differ(int i, int i2) {
        return i != i2;
    }

    private static boolean equal(int i, int i2) {
        return i == i2;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Walks GameData.entries from the index in constants[7], skipping rows whose itemId equals the
     * current Actor's cameraX so they keep the Actor assigned when built.
     */
    public static void refreshOwners() {
        for (int i = constants[7]; !atLeast(i, GameData.entries.size()); i++) {
            ListEntry category = (ListEntry) GameData.entries.elementAt(i);
            if (differ(category.itemId, Actor.getInstance().cameraX)) {
                category.owner = GameData.findActor(category.itemId);
            }
        }
    }

    /**
     * Clears the owner of the first row with the given itemId and returns at once, so later rows
     * with the same id keep their owner; with no match nothing changes.
     */
    public static void clearOwner(int ownerId) {
        for (int i = constants[7]; !atLeast(i, GameData.entries.size()); i++) {
            ListEntry category = (ListEntry) GameData.entries.elementAt(i);
            if (equal(category.itemId, ownerId)) {
                category.owner = null;
                return;
            }
        }
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
        constants[1] = ~0x5221 & 0x56bf;
        constants[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
        constants[3] = ~0x1910 & 0x1b93;
        constants[4] = ~0x447a & 0x46ff;
        constants[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
        constants[6] = ~0x73a0 & 0x77ff;
        constants[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }
    
    static {
        Static.regClass(339);
        cinitclone();
    }

}
