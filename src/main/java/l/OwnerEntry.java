/*
 * Describes one entry of World.ownerEntries: a type code mapped to a sprite frame index, a label,
 * and either a slot position or a player key with its resolved owner. The key-based constructor
 * resolves the owner when the entry is made. refreshOwners walks the shared list and looks up
 * owners again by key. detachOwner clears the owner of one matching entry. Both static methods
 * cast every list element to OwnerEntry, so the list must hold only this type.
 */
package l;

public final class OwnerEntry {

    public Player owner;

    public int slotX;

    public String label;

    public int typeCode;

    public boolean visible;

    public int key;

    public short frameIndex;

    public int slotY;

    static {
        Static.regClass(339);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Looks up the owner again for every entry not owned by the local player.
     */
    public static void refreshOwners() {
        for (int i = 0; i < World.ownerEntries.size(); ++i) {
            OwnerEntry iter =
                    (OwnerEntry) World.ownerEntries.elementAt(i);

            // Entries keyed to the local player's id are skipped, so their owner stays as set, for
            // example the local Player assigned by the key-based constructor.
            if (iter.key != Player.getLocal().id) {
                // The lookup result always replaces the previous reference, whatever
                // World.findPlayer returns for this key.
                iter.owner = World.findPlayer(iter.key);
            }
        }
    }

    public static void detachOwner(int key) {
        for (int i = 0; i < World.ownerEntries.size(); ++i) {
            OwnerEntry iter =
                    (OwnerEntry) World.ownerEntries.elementAt(i);

            // Returns after the first match, so later entries with a duplicate key keep their
            // owner.
            if (iter.key == key) {
                iter.owner = null;
                return;
            }
        }
    }

    /**
     * The positional constructor takes y before x, sets slotX and slotY, and leaves key 0, visible
     * false and owner null.
     */
    public OwnerEntry(byte typeCode, int y, String label, int x) {
        // Type codes 0 to 6 pick a fixed frame index, for example 3 gives 643; any other code
        // leaves frameIndex at its default 0.
        switch (typeCode) {
            case 0: {
                this.frameIndex = (short) 647;
                break;
            }

            case 1: {
                this.frameIndex = (short) 1182;
                break;
            }

            case 2: {
                this.frameIndex = (short) 1181;
                break;
            }

            case 3: {
                this.frameIndex = (short) 643;
                break;
            }

            case 4: {
                this.frameIndex = (short) 645;
                break;
            }

            case 5: {
                this.frameIndex = (short) 676;
                break;
            }

            case 6: {
                this.frameIndex = (short) 1119;
                break;
            }

            default: {
                break;
            }
        }

        this.typeCode = typeCode;
        this.label = label;
        this.slotY = y;
        this.slotX = x;
    }

    /** Creates a new instance of OwnerEntry */
    public OwnerEntry(int key, byte typeCode, String label, boolean visible) {
        this.typeCode = typeCode;
        this.key = key;
        this.visible = visible;
        // Same code-to-frame mapping as the positional constructor.
        switch(typeCode) {
            case 0: {
                this.frameIndex = (short) 647;
                break;
            }

            case 1: {
                this.frameIndex = (short) 1182;
                break;
            }

            case 2: {
                this.frameIndex = (short) 1181;
                break;
            }

            case 3: {
                this.frameIndex = (short) 643;
                break;
            }

            case 4: {
                this.frameIndex = (short) 645;
                break;
            }

            case 5: {
                this.frameIndex = (short) 676;
                break;
            }

            case 6: {
                this.frameIndex = (short) 1119;
                break;
            }

            default: {
                break;
            }
        }

        this.label = label;
        // The local player's own key maps directly to Player.getLocal(); any other key goes
        // through World.findPlayer.
        if (key == Player.getLocal().id) {
            this.owner = Player.getLocal();
        } else {
            this.owner = World.findPlayer(key);
        }
    }

    public static void clears() {
    }
}
