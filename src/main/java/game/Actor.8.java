/*
 * Holds one actor's state (items, target, stats, position, animation fields) along with static
 * fields shared by every actor: the constants table, cache, paused flag and a shared instance
 * whose ammo is read during part matching. Boolean results come from comparing a constants entry
 * with zero. getMode and allFlagsSet return constants entries picked by chained comparisons, and
 * computeOffset derives a frame index from the flags and animation fields.
 */
package game;

public class Actor extends ActorBase {
    private static int[] constants;
    public Owner owner;
    private static ActorCache cache;
    private static Actor instance;
    public KeyItem keyItem;
    public int state;
    public ActorStats stats;
    public HeldItem heldItem;
    public Actor target;
    public int posY;
    public BodyPart[] backParts;
    public int health;
    public boolean isMoving;
    public boolean active;
    public boolean enabled;
    public int animState;
    public static boolean paused;
    public long startTime;
    public short damage;
    private short[] frameTable;
    private int heightIndex;
    private int baseIndex;

    // Selects the first valid back part at the given position whose kind fits the current ammo.
    public final boolean hasMatch(int position) {
        // A null backParts gives the same result as a scan that finds nothing, so callers can't
        // tell these apart.
        if (!isNotNull(this.backParts)) {
            return constants[0] != 0;
        }
        // A part matches only if it is valid, its parent's position equals the argument, and its
        // parent's kind is at most the shared instance's ammo.
        for (int index = constants[0]; !isAtLeast(index, this.backParts.length); ++index) {
            if (isEntryValid(this.backParts[index]) && equalsValue(this.backParts[index].parent.position, position) && isAtMost(this.backParts[index].parent.kind, instance.ammo)) {
                // Only the first matching index is sent to the SelectionManager singleton; later
                // matches are never examined.
                SelectionManager.getInstance().select(index);
                return constants[5] != 0;
            }
        }

        return constants[0] != 0;
    }

    private int computeOffset() {
        // Each branch adds baseIndex * constants[6], e.g. animState 3, baseIndex 2 gives 3 +
        // 2·constants[6]. Only the last branch reads frameTable[heightIndex], so frameTable must
        // then be set and heightIndex in range.
        return isZero(this.enabled ? 1 : 0) && isZero(this.active ? 1 : 0) && isZero(this.isMoving ? 1 : 0) ? this.animState + this.baseIndex * constants[6] : ((!isEqual(this.state, constants[5]) || !isEqual(this.state, constants[30])) ? this.animState + this.baseIndex * constants[6] : this.frameTable[this.heightIndex] + this.baseIndex * constants[6]);
    }

    public final int getMode() {
        // stats must be non-null; successive memberCount tests select constants[5], [10], [8] or
        // [0].
        return isEqual(this.stats.memberCount, constants[5]) && isEqual(this.stats.memberCount, constants[10]) ? (isEqual(this.stats.memberCount, constants[8]) && isEqual(this.stats.memberCount, constants[7]) ? ((!isEqual(this.stats.memberCount, constants[4]) || !isEqual(this.stats.memberCount, constants[30])) ? constants[8] : constants[0]) : constants[10]) : constants[5];
    }

    private static boolean allFlagsSet() {
        // Depends only on the static GameState.mode; the && chain stops at the first failed test.
        return isEqual(GameState.mode, constants[5]) && isEqual(GameState.mode, constants[43]) && isEqual(GameState.mode, constants[83]) && isEqual(GameState.mode, constants[37]) && isEqual(GameState.mode, constants[29]) && isEqual(GameState.mode, constants[49]) && isEqual(GameState.mode, constants[11]) && isEqual(GameState.mode, constants[92]) && isEqual(GameState.mode, constants[334]) && isEqual(GameState.mode, constants[161]) ? constants[0] != 0 : constants[5] != 0;
    }

    private static int signedValue(int v) {
        return isPositive(v) ? v : -v;
    }

    // Clears all references except the one selected by the given slot.
    private void reset(int slot) {
        // Slot 0 keeps heldItem, constants[5] keeps the attachment, constants[10] keeps target,
        // constants[8] keeps keyItem; any other slot changes nothing.
        if (isZero(slot)) {
            this.clearAttachment();
            this.target = null;
            this.keyItem = null;
        } else if (equalsValue(slot, constants[5])) {
            this.heldItem = null;
            this.target = null;
            this.keyItem = null;
        } else if (equalsValue(slot, constants[10])) {
            this.heldItem = null;
            this.clearAttachment();
            this.keyItem = null;
        } else if (equalsValue(slot, constants[8])) {
            this.heldItem = null;
            this.clearAttachment();
            this.target = null;
        }

    }
}
