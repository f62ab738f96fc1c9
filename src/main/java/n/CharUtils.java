/*
 * Answers queries about the current character's state by scanning its cells array of items, its
 * activeSlots array, and its collisions, historyBuffer and entries lists. Each access goes through
 * GameChar.getInstance(). Group lookups compare an item's parent.hidden, kind lookups compare
 * parent.offset, and slot lookups compare parent.slot. Scans run in index order and return the
 * first hit, or null, false, -1 or a count when nothing matches. The constants table is filled by
 * the static initializer; after clears, cinitclone must run again before any method that reads it.
 */
package n;

public class CharUtils {
    // Utility methods
    private static boolean notNull(Object obj) { return obj != null; }
    private static boolean isNull(Object obj) { return obj == null; }
    
    // Count empty cells
    public static int countAll() {
        int count = 0;
        // A null cell counts as empty, so the result is cells.length minus the occupied cells; for
        // example 10 cells holding 3 items give 7.
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (isNull(GameChar.getInstance().cells[i])) 
                count++;
        }
        
        return count;
    }

    // Calculate total quantity for a specific group
    public static int sumQuantities(int itemId) {
        // Only occupied cells whose parent.hidden equals itemId are summed. For example, an
        // enabled item with priority 5 plus a disabled item gives 6, and a group with no items
        // gives 0.
        int total = 0;
        
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && GameChar.getInstance().cells[i].parent.hidden == itemId) {
                // Enabled items add their quantity, others count once
                if (isNonZero(GameChar.getInstance().cells[i].parent.enabled ? 1 : 0)) {
                    total += GameChar.getInstance().cells[i].priority;
                } else {
                    total += 1;
                }
            }
        }
        
        return total;
    }

    private static boolean isNonZero(int flag) {
        return flag != 0;
    }

    // Count items of the fixed kind with a given slot
    public static int countMatching(int code) {
        // A match needs the fixed kind constants[3] (18) in parent.offset as well as the requested
        // slot, so items of other kinds in that slot are not counted.
        int count = 0;
        
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && 
                GameChar.getInstance().cells[i].parent.offset == constants[3] && 
                GameChar.getInstance().cells[i].parent.slot == code) {
                count++;
            }
        }
        
        return count;
    }
    
    // Count empty active slots
    public static int countActive() {
        int count = 0;
        
        // A null activeSlots array yields 0 instead of being scanned.
        if (notNull(GameChar.getInstance().activeSlots)) {
            for (int i = 0; i < GameChar.getInstance().activeSlots.length; i++) {
                if (isNull(GameChar.getInstance().activeSlots[i])) {
                    count++;
                }
            }
        }
        
        return count;
    }

    // Check if a collision has the given key
    public static boolean hasEntryWithKey(int key) {
        boolean found = false;
        
        // Stops at the first collision whose info.key matches; every element is cast to Collision,
        // so the list must hold only that type.
        for (int i = 0; i < GameChar.getInstance().collisions.size(); i++) {
            Collision slot = (Collision) GameChar.getInstance().collisions.elementAt(i);
            if (slot.info.key == key) {
                found = true;
                break;
            }
        }
        
        return found;
    }
    
    // Check if a collision has the given code
    public static boolean hasCodeMatch(int code) {
        boolean found = false;
        
        // Same scan as hasEntryWithKey, but testing info.code.
        for (int i = 0; i < GameChar.getInstance().collisions.size(); i++) {
            Collision slot = (Collision) GameChar.getInstance().collisions.elementAt(i);
            if (slot.info.code == code) {
                found = true;
                break;
            }
        }
        
        return found;
    }
    
    // Check if any item belongs to the group
    public static boolean hasMatchingGroup(int group) {
        boolean found = false;
        
        // Same group test as sumQuantities without the totalling; returns false when no cell is
        // occupied.
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && GameChar.getInstance().cells[i].parent.hidden == group) {
                found = true;
                break;
            }
        }
        
        return found;
    }
    
    // Get the count of the first item in a group, or -1 if there is none
    public static int countOfGroup(int group) {
        // Returns the count field, not priority, of the lowest-index item in the group;
        // constants[4] is -1, so callers can tell "no item" apart from a stored count of 0.
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && GameChar.getInstance().cells[i].parent.hidden == group) {
                return GameChar.getInstance().cells[i].count;
            }
        }
        
        return constants[4];
    }
    
    // Find history entry by key
    public static HistoryEntry findSlotByKey(int key) {
        // Returns the first entry with the key, or null when the buffer is empty or nothing
        // matches.
        for (int i = 0; i < GameChar.getInstance().historyBuffer.size(); i++) {
            HistoryEntry result = (HistoryEntry) GameChar.getInstance().historyBuffer.elementAt(i);
            if (result.key == key) {
                return result;
            }
        }
        
        return null;
    }
    
    // Find first item in a group
    public static Item findFirstByGroup(int code) {
        // Picks the same lowest-index item whose count countOfGroup reads.
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && GameChar.getInstance().cells[i].parent.hidden == code) {
                return GameChar.getInstance().cells[i];
            }
        }
        
        return null;
    }

    /**
     * Matches on the template's offset and skips null entries; findAvailableAction tests the same
     * offset against a range.
     */
    public static ActionEntry findActionByKey(int key) {
        for (int i = 0; i < GameChar.getInstance().entries.size(); i++) {
            ActionEntry entry = (ActionEntry) GameChar.getInstance().entries.elementAt(i);
            if (notNull(entry) && entry.template.offset == key) {
                return entry;
            }
        }
        
        return null;
    }
    
    // Activate the item found by findClosestByGroup
    public static void activateByGroup(int code) {
        // findClosestByGroup matches on parent.offset, so here code is a kind, not a group. The
        // chosen item's count is the argument to activate, and nothing happens when no item has
        // that kind.
        Item item = findClosestByGroup(code);
        if (isNull(item)) {
            return;
        }
        
        ActionManager.getManager().activate(item.count);
    }
    
    // Find the item of a kind with the highest slot
    public static Item findClosestByGroup(int code) {
        Item result = null;
        // minSlot holds the largest slot seen so far; -1 is only a start value, because the first
        // match is taken while result is still null.
        int minSlot = -1;
        
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            // Strict > keeps the lowest-index item among equal slots; for slots 2, 5, 5 the first
            // item with slot 5 is returned.
            if (notNull(GameChar.getInstance().cells[i]) && 
                GameChar.getInstance().cells[i].parent.offset == code && 
                (!notNull(result) || GameChar.getInstance().cells[i].parent.slot > minSlot)) {
                result = GameChar.getInstance().cells[i];
                minSlot = GameChar.getInstance().cells[i].parent.slot;
            }
        }
        
        return result;
    }
    
    
    // Collect all items in a group
    public static ElementList collectByGroup(int code) {
        // A new list is built on each call, in cell order, and is empty if the group has no items.
        ElementList result = new ElementList();
        
        for (int i = 0; i < GameChar.getInstance().cells.length; i++) {
            if (notNull(GameChar.getInstance().cells[i]) && GameChar.getInstance().cells[i].parent.hidden == code) {
                result.addElement(GameChar.getInstance().cells[i]);
            }
        }
        
        return result;
    }
    
    
    // Check if any group below the limit holds at least the required quantity
    public static boolean hasUnfilledSlot() {
        boolean available = false;
        
        // The bound is cash minus constants[5] (1), so cash 3 tests groups 0 and 1, and cash of 1
        // or less tests nothing and returns false.
        for (int i = 0; i < GameChar.cash - constants[5]; i++) {
            // constants[6] is 4, so a group qualifies once its summed quantity reaches 4.
            if (sumQuantities(i) >= constants[6]) {
                available = true;
                break;
            }
        }
        
        return available;
    }
    
    // Find available action within range
    public static ActionEntry findAvailableAction() {
        for (int i = 0; i < GameChar.getInstance().entries.size(); i++) {
            ActionEntry slot = (ActionEntry) GameChar.getInstance().entries.elementAt(i);
            // The offset range is inclusive, 67 to 73, and the first entry in list order wins.
            if (slot.template.offset >= constants[1] && slot.template.offset <= constants[2]) {
                return slot;
            }
        }
        
        return null;
    }
    
    // Find the registered character with the same name as the current one
    public static GameChar currentContext() {
        for (int i = 0; i < World.instances.size(); i++) {
            GameChar context = (GameChar) World.instances.elementAt(i);
            // Compares sprName with equals, so a different instance with the same name matches;
            // the first one in World.instances is returned, and each listed character's sprName
            // must be non-null.
            if (isNonZero(context.sprName.equals(GameChar.getInstance().sprName) ? 1 : 0)) {
                return context;
            }
        }
        
        return null;
    }
    
	public static void cinitclone() { initConstants(); }
    static {
        // The constants field is declared below without an initializer, so the table built here is
        // not overwritten when static initializers run in text order.
        Static.regClass(183);
        cinitclone();
    }
	/**
	 * After this, every method that reads constants fails until cinitclone runs again.
	 */
	public static void clears() { constants = null; }
	private static int[] constants;

	private static void initConstants() {
		// Indices 0 to 6 hold 0, 67, 73, 18, -1, 1 and 4.
		constants = new int[7];
		constants[0] = 0x40 ^ 0x40;
		constants[1] = 0x40 ^ 0x03;
		constants[2] = 0x40 ^ 0x09;
		constants[3] = 0x10 ^ 0x02;
		constants[4] = -1 ^ 0;
		constants[5] = 1 ^ 0;
		constants[6] = 0 ^ 4;
	}
}
