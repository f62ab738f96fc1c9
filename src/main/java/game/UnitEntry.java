/*
 * Describes one entry of the Game.unitEntries list: an entity id, a combat kind mapped to a slot
 * code, a label, level bounds and a cached reference to the owning Unit. The first constructor
 * resolves that owner at once, through Unit.getInstance() when the id matches the current unit and
 * Game.findUnit otherwise, while the second builds a level-ranged entry with no entity or owner.
 * refreshOwners and clearOwner walk the list to look the cached owners up again or drop one of
 * them.
 */
package game;

public final class UnitEntry { 
    static {Static.regClass(339);cinitclone();}
    private static boolean isNotEqual(int a, int b) {return a != b; }
    private static int[] constants;
public int entityId;

    public boolean selected;

    public int kind;
public short slotCode;
public Unit owner;

    public int maxLevel;
public int minLevel;

    public String label;
public static void cinitclone() {
        initConstants();
    }
/**
 * Looks the owner up again for every entry except those whose id equals the current unit's, which
 * keep whatever owner they already hold.
 */
public static void refreshOwners() {
        UnitEntry s;
        int i;

        for ( i=constants[7]; !isAtLeast(i, Game.unitEntries.size()); i++) {
            s = (UnitEntry) Game.unitEntries.elementAt(i);
            if (isNotEqual(s.entityId, Unit.getInstance().entityId)) s.owner = Game.findUnit(s.entityId);
            
        }
    }
public UnitEntry(int entityId, byte combatType, String text, boolean selected) {
        this.kind = combatType;
        this.entityId = entityId;
        this.selected = selected;
        // Kinds 0 to 6 map to slot codes 647, 1182, 1181, 643, 645, 676 and 1119; any other kind
        // leaves slotCode at 0.
        switch (combatType) {
            case 0 : slotCode = (short) constants[0]; break;
            case 1 : slotCode = (short) constants[1]; break;
            case 2 : slotCode = (short) constants[2]; break;
            case 3 : slotCode = (short) constants[3]; break;
            case 4 : slotCode = (short) constants[4]; break;
            case 5 : slotCode = (short) constants[5]; break;
            case 6 : slotCode = (short) constants[6]; break;
            
        }
        this.label = text;
        if (isEqual(entityId, Unit.getInstance().entityId)) {
            this.owner = Unit.getInstance();
        } else {
            this.owner = Game.findUnit(entityId);
        }
    }
    /**
     * Stops at the first entry with the id, so a duplicate later in the list keeps its owner.
     */
    public static void clearOwner(int entityId) {
        UnitEntry s;
        int i;
        for ( i=constants[7]; !isAtLeast(i, Game.unitEntries.size()); i++) {
            s = (UnitEntry) Game.unitEntries.elementAt(i);
            if (isEqual(s.entityId, entityId)) {
                s.owner = null;
                break;
            }
        }
    }
private static boolean isEqual(int a, int b) {return a == b; }
    private static boolean isAtLeast(int a, int b) {return a >= b;}

    private static void initConstants() {
    constants = new int[8];
    constants[0] = 647;
    constants[1] = 1182;
    constants[2] = 1181;
    constants[3] = 643;
    constants[4] = 645;
    constants[5] = 676;
    constants[6] = 1119;
    constants[7] = 0;
    }
    /**
     * Leaves entityId 0, owner null and selected false; quantity goes to maxLevel and strengthMin
     * to minLevel, and the slot mapping matches the other constructor.
     */
    public UnitEntry(byte combatType, int quantity, String labelName, int strengthMin) {
        switch (combatType) {
            case 0 : slotCode = (short) constants[0]; break;
            case 1 : slotCode = (short) constants[1]; break;
            case 2 : slotCode = (short) constants[2]; break;
            case 3 : slotCode = (short) constants[3]; break;
            case 4 : slotCode = (short) constants[4]; break;
            case 5 : slotCode = (short) constants[5]; break;
            case 6 : slotCode = (short) constants[6]; break; 
        }
        this.kind = combatType;
        this.label = labelName;
        this.maxLevel = quantity;
        this.minLevel = strengthMin;
    }
    public static void clears() {
        constants = null;
    }
}
