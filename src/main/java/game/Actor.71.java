/*
 * Holds an actor's combat, slot and target state, and takes its comparison values and results from
 * the shared static table constants99. isNonZero scans boxSlots and passes the first matching
 * index to the SlotBar singleton. computeIndex and resolveState pick values from flags, state,
 * frameTable and stats.memberCount. resetForState clears a different mix of held item and targets
 * for each mode. allChecksPass tests the global World.blockTile, and absValue negates input that
 * isPositive rejects.
 */
package game;

public class Actor extends Entity {
    public long startTime;
    public int posY;
    public int animPhase;
    public Animation animation;
    public boolean active;
    /**
     * Shared actor whose attackPower caps which slot contents isNonZero may select, whichever
     * Actor runs the scan.
     */
    private static Actor instance;
    public static boolean dirty3;
    private int indexE;
    public int baseX;
    public Stats stats;
    public int state;
    public AttackTarget attackTarget;
    public boolean canAttack2;
    public boolean airborne;
    public Slot[] boxSlots;
    public Item heldItem;
    public short ammo;
    public Actor target2;
    private int guardFrame;
    /**
     * Indexed by guardFrame, this supplies the base that computeIndex uses in place of baseX when
     * the state checks pass.
     */
    private short[] frameTable;
    /**
     * Entries 0 and 5 are the two outcomes the boolean methods return, each tested against zero.
     */
    private static int[] constants99;
    private static Cache cache2;
    public static boolean active3;

    // Selects the first slot whose content is of the given kind and within the instance's attack power.
    public final boolean isNonZero(final int n) {
        // Without a slot array there is nothing to scan, so the result is the same as a scan that
        // finds no match.
        if (!isNotNull(this.boxSlots)) {
            return Actor.constants99[0] != 0;
        }
        int i = Actor.constants99[0];
        "".length();
        if (null != null) {
            return ((0xc8 ^ 0xac ^ (0x79 ^ 0x46)) & (0x60 ^ 0x47 ^ (0x1d ^ 0x61) ^ -" ".length())) != 0;
        }
        // Walks the indices upward until atLeast2 reports that the end of the array is reached. A
        // slot qualifies only when it is non-null, has kind n and needs no more power than the
        // shared instance has.
        while (!atLeast2(i, this.boxSlots.length)) {
            if (isNotNull21(this.boxSlots[i]) && isEqual(this.boxSlots[i].content.kind, n) && isAtMost(this.boxSlots[i].content.requiredPower, Actor.instance.attackPower)) {
                // The first qualifying index wins, and later slots are never examined.
                SlotBar.get().select(i);
                return Actor.constants99[5] != 0;
            }
            i++;
        }
        return Actor.constants99[0] != 0;
    }

    private int computeIndex() {
        // When all three flags pass isZero51, the frame table is bypassed and the result is baseX
        // offset by indexE rows of width constants99[6].
        if (isZero51(this.airborne ? 1 : 0) && isZero51(this.canAttack2 ? 1 : 0) && isZero51(this.active ? 1 : 0)) {
            return this.baseX + this.indexE * Actor.constants99[6];
        }
        int n;
        if (equalInts(this.state, Actor.constants99[5]) && equalInts(this.state, Actor.constants99[30])) {
            // Uses the same row offset, but the base comes from frameTable at guardFrame, so
            // guardFrame must be a valid index into frameTable here.
            n = this.frameTable[this.guardFrame] + this.indexE * Actor.constants99[6];
            "".length();
            if (" ".length() == (0xBD ^ 0x8E) % (168 + 86 - 120 + 13 << " ".length()) << " ".length()) {
                return (0xFD ^ 0xB5) & ~(0x41 ^ 0x9);
            }
        }
        else {
            n = this.baseX + this.indexE * Actor.constants99[6];
        }
        return n;
    }

    public final int resolveState() {
        // The checks on stats.memberCount cascade. Failing the first pair yields entry 5, failing
        // the second yields entry 10, and the innermost pair chooses between entries 0 and 8.
        if (equalInts(this.stats.memberCount, Actor.constants99[5]) && equalInts(this.stats.memberCount, Actor.constants99[10])) {
            if (equalInts(this.stats.memberCount, Actor.constants99[8]) && equalInts(this.stats.memberCount, Actor.constants99[7])) {
                int n;
                if (equalInts(this.stats.memberCount, Actor.constants99[4]) && equalInts(this.stats.memberCount, Actor.constants99[30])) {
                    n = Actor.constants99[0];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return (0x44 ^ 0x7d) & ~(0x88 ^ 0xb1);
                    }
                }
                else {
                    n = Actor.constants99[8];
                }
                return n;
            }
            return Actor.constants99[10];
        }
        else {
            return Actor.constants99[5];
        }
    }

    private static boolean allChecksPass() {
        // Reads the global World.blockTile rather than this actor's state. Only when all ten
        // comparisons pass does it return the entry-0 outcome; otherwise it returns the entry-5
        // one.
        if (equalInts(World.blockTile, Actor.constants99[5]) && equalInts(World.blockTile, Actor.constants99[43]) && equalInts(World.blockTile, Actor.constants99[83]) && equalInts(World.blockTile, Actor.constants99[37]) && equalInts(World.blockTile, Actor.constants99[29]) && equalInts(World.blockTile, Actor.constants99[49]) && equalInts(World.blockTile, Actor.constants99[11]) && equalInts(World.blockTile, Actor.constants99[92]) && equalInts(World.blockTile, Actor.constants99[334]) && equalInts(World.blockTile, Actor.constants99[161])) {
            return Actor.constants99[0] != 0;
        }
        return Actor.constants99[5] != 0;
    }

    private static int absValue(final int n) {
        int n2;
        if (isPositive(n)) {
            n2 = n;
            "".length();
            if ((0x4C ^ 0x48) <= 0) {
                return (0x5D ^ 0x4A ^ (0x4A ^ 0x1D)) & (0x7F ^ 0x3B ^ (0xC7 ^ 0xB8) ^ -" ".length());
            }
        }
        else {
            // For example, -7 becomes 7. Negating Integer.MIN_VALUE wraps back to itself in Java,
            // so that input would come back negative.
            n2 = -n;
        }
        return n2;
    }

    /**
     * Each mode clears all but one of four things. n passing isZero51 keeps heldItem, entry 5
     * skips releaseTarget, entry 10 keeps target2 and entry 8 keeps attackTarget. Any other n
     * changes nothing.
     */
    private void resetForState(final int n) {
        if (isZero51(n)) {
            // releaseTarget is called before the other references are nulled, so it still sees
            // them while it runs.
            this.releaseTarget();
            this.target2 = null;
            this.attackTarget = null;
            "".length();
            if (" ".length() == "  ".length()) {
                return;
            }
        }
        else if (isEqual(n, Actor.constants99[5])) {
            this.heldItem = null;
            this.target2 = null;
            this.attackTarget = null;
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isEqual(n, Actor.constants99[10])) {
            this.heldItem = null;
            this.releaseTarget();
            this.attackTarget = null;
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isEqual(n, Actor.constants99[8])) {
            this.heldItem = null;
            this.releaseTarget();
            this.target2 = null;
        }
    }
}
