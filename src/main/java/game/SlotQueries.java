/*
 * Answers questions about the shared GameState: many methods scan the slots array and check each
 * non-null slot's parent fields, while others walk the entities array or the fadeBrush,
 * emoteSprite and cursor vectors. Each query rescans from index 0 on every call; lookups mostly
 * return the first match in array order, and the fallbacks are null, -1, 0 or false. dismissEntity
 * is the one method that acts, handing a chosen slot's ticks to EntityManager. The constants table
 * must be filled through cinitclone, as the static block does, before any query runs.
 */
package game;

public class SlotQueries {
    private static int[] constants;
    /**
     * Index 0 is the zero start; 1 and 2 bound the inclusive style range of findEventInRange; 3 is
     * the grounded value countMatching requires; 4 is getEntityValue's not-found result; 5 serves
     * as the true flag; and 6 is hasCompleted's weight threshold.
     */
    private static void initConstants() { constants = new int[7]; constants[0] = 0; constants[1] = 67; constants[2] = 73; constants[3] = 18; constants[4] = -1; constants[5] = 1; constants[6] = 4; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean isAtLeastValue(int a, int b) { return a >= b; }
    private static boolean isCon(int i) { return i != 0; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }
    /**
     * Each non-null slot whose parent.game equals a adds its count when the parent's facingLeft
     * flag is set and 1 otherwise; slots with counts 3 and 2, only the first flagged, give 3 + 1 =
     * 4.
     */
    public static int totalWeight(int a) { Slot[] slotss = GameState.getInstance().slots; int val = constants[0]; int y = constants[0]; while (!isAtLeastValue(y, slotss.length)) { if (isNotNull(slotss[y]) && isEqual(slotss[y].parent.game, a)) { if (isCon(slotss[y].parent.facingLeft ? 1 : 0)) val += slotss[y].count; else val++; } y++; } return val; }
    /**
     * Keeps the matching slot with the largest parent.invincible: the first match is taken
     * unconditionally and later ones only when strictly greater, so ties keep the earliest; null
     * when no parent.grounded equals state.
     */
    public static Slot findLowest(int state) { Slot minSlot = null; int var = constants[4]; Slot[] slotss = GameState.getInstance().slots; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { Slot slot = slotss[x]; if (isNotNull(slot) && isEqual(slot.parent.grounded, state) && (!isNotNull(minSlot) || isGreater(slot.parent.invincible, var))) { minSlot = slot; var = slot.parent.invincible; } x++; } return minSlot; }
    /**
     * Returns the ticks of the first slot whose parent.game equals var, or -1 when none does, so a
     * real ticks of -1 looks the same as not found.
     */
    public static int getEntityValue(int var) { Slot[] slotss = GameState.getInstance().slots; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { Slot slot = slotss[x]; if (isNotNull(slot) && isEqual(slot.parent.game, var)) return slot.ticks; x++; } return constants[4]; }
    /**
     * Counts null entries, that is, empty positions in the slots array, not occupied ones.
     */
    public static int countAll() { int val = constants[0]; Slot[] slotss = GameState.getInstance().slots; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { if (isNull(slotss[x])) val++; x++; } return val; }
    /**
     * A slot counts only when its parent.grounded is 18 and its parent.invincible equals var.
     */
    public static int countMatching(int var) { int val = constants[0]; Slot[] slotss = GameState.getInstance().slots; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { Slot slot = slotss[x]; if (isNotNull(slot) && isEqual(slot.parent.grounded, constants[3]) && isEqual(slot.parent.invincible, var)) val++; x++; } return val; }
    /**
     * Scans the entities array instead of slots and counts its null entries; a missing array
     * yields 0.
     */
    public static int countActive() { int val = constants[0]; if (isNotNull(GameState.getInstance().entities)) { Slot[] slotss = GameState.getInstance().entities; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { if (isNull(slotss[x])) val++; x++; } return val; } return val; }
    public static Slot findEntity(int var) { Slot[] slotss = GameState.getInstance().slots; int x = constants[0]; while (!isAtLeastValue(x, slotss.length)) { Slot slot = slotss[x]; if (isNotNull(slot) && isEqual(slot.parent.game, var)) return slot; x++; } return null; }
    /**
     * Tries game values 0 through GameState.lastX minus 2 and reports true at the first whose
     * totalWeight reaches 4; a lastX of 1 or less gives false without scanning, and each try
     * rescans the whole slots array.
     */
    public static boolean hasCompleted() { int x = constants[0]; while (!isAtLeastValue(x, GameState.lastX - constants[5])) { if (isAtLeastValue(totalWeight(x), constants[6])) return isCon(constants[5]); x++; } return isCon(constants[0]); }
    /**
     * fadeBrush elements are cast to Marker and read without a null check, so every entry must be
     * a non-null Marker.
     */
    public static Marker findMarker(int var) { int val = constants[0]; while (!isAtLeastValue(val, GameState.getInstance().fadeBrush.size())) { Marker fov = (Marker) GameState.getInstance().fadeBrush.elementAt(val); if (isEqual(fov.kind, var)) return fov; val++; } return null; }
    // Returns the first event whose style value lies within [constants[1], constants[2]].
    public static GameEvent findEventInRange() { int x = constants[0]; while (!isAtLeastValue(x, GameState.getInstance().emoteSprite.size())) { GameEvent fov = (GameEvent) GameState.getInstance().emoteSprite.elementAt(x); if (isAtLeastValue(fov.style.grounded, constants[1]) && isAtMost(fov.style.grounded, constants[2])) return fov; x++; } return null; }
    /**
     * Unlike the range search, this one skips null entries; the first event whose style.grounded
     * equals var wins.
     */
    public static GameEvent findEventById(int var) { int x = constants[0]; while (!isAtLeastValue(x, GameState.getInstance().emoteSprite.size())) { GameEvent fov = (GameEvent) GameState.getInstance().emoteSprite.elementAt(x); if (isNotNull(fov) && isEqual(fov.style.grounded, var)) return fov; x++; } return null; }
    /**
     * Gives the same answer as testing findEntity(gameId) against null.
     */
    public static boolean hasEntityType(int gameId) { Slot[] arr = GameState.getInstance().slots; int i = constants[0]; while (!isAtLeastValue(i, arr.length)) { Slot slot = arr[i]; if (isNotNull(slot) && isEqual(slot.parent.game, gameId)) return isCon(constants[5]); i++; } return isCon(constants[0]); }
    /**
     * Casts each cursor element to GroupEntry and matches on data.mark; hasGroupOf below differs
     * only in matching data.value.
     */
    public static boolean hasGroupOfType(int entityType) { int i = constants[0]; while (!isAtLeastValue(i, GameState.getInstance().cursor.size())) { if (isEqual(((GroupEntry) GameState.getInstance().cursor.elementAt(i)).data.mark, entityType)) return isCon(constants[5]); i++; } return isCon(constants[0]); }
    public static boolean hasGroupOf(int groupId) { int i = constants[0]; while (!isAtLeastValue(i, GameState.getInstance().cursor.size())) { if (isEqual(((GroupEntry) GameState.getInstance().cursor.elementAt(i)).data.value, groupId)) return isCon(constants[5]); i++; } return isCon(constants[0]); }
    /**
     * Gathers every matching slot in array order; with no match the returned list is empty, never
     * null.
     */
    public static SlotList collectEntities(int type) { SlotList result = new SlotList(); Slot[] slots = GameState.getInstance().slots; int i = constants[0]; while (!isAtLeastValue(i, slots.length)) { Slot slot = slots[i]; if (isNotNull(slot) && isEqual(slot.parent.game, type)) result.addElement(slot); i++; } return result; }
    /**
     * findLowest matches type against parent.grounded, not parent.game, and EntityManager receives
     * the chosen slot's ticks; nothing happens when no slot matches.
     */
    public static void dismissEntity(int type) { Slot slot = findLowest(type); if (isNull(slot)) return; EntityManager.getInstance().removeEntity(slot.ticks); }
    /**
     * Compares names with equals across the registered instances and returns the first state that
     * shares the current name, which may be a different object from GameState.getInstance().
     */
    public static GameState currentState() { int i = constants[0]; while (!isAtLeastValue(i, StateRegistry.instances.size())) { GameState si = (GameState) StateRegistry.instances.elementAt(i); if (isCon(si.name.equals(GameState.getInstance().name) ? 1 : 0)) return si; i++; } return null; }
    /**
     * After this, every query throws NullPointerException at its first constants read until
     * cinitclone runs again.
     */
    public static void clears() { constants = null; }
    public static void cinitclone() { initConstants(); }
    static { Static.regClass(183);cinitclone(); }
}
