/*
 * Represents a game object with a grid position, state flags, a slot array and references to a
 * frame, target and patrol. selectSlotFor searches the slots for a target matching an id and the
 * layer of the shared static instance, then tells the Hud to select that slot. computeOffset,
 * kindGroup and isTrackedMode map the current flags, kind or screen mode to values in the shared
 * constants table. clearExcept keeps one reference chosen by index and drops the rest.
 */
package game;

public class Actor extends GameObject {
    private static ActorCache sharedCache;
    /**
     * Its layer is read in selectSlotFor once a slot's target id matches.
     */
    private static Actor instance;
    public static boolean enabled;
    public Controller controller;
    public long startTime;
    public static boolean active;
    public int col;
    public int row;
    private short[] frameTable;
    public Actor target;
    private int frameIndex;
    public boolean armed;
    public short rotation;
    public ActorInfo info;
    public int baseValue;
    public Patrol patrol;
    public boolean hidden;
    public int state;
    // shared table of integer constants
    private static int[] constants;
    public boolean moving;
    public Frame activeFrame;
    private int cycle;
    public Slot[] slots;

    // selects the first slot whose target matches the given id and the current actor's layer
    public final boolean selectSlotFor(int i) {
        // A null slot array gives the same result as a search that finds nothing.
        if (isNull(slots)) {
            return constants[0] != 0;
        }
        int i1 = constants[0];
        "".length();
        if (null != null) {
            return ((0xc8 ^ 0xac ^ (0x79 ^ 0x46)) & (0x60 ^ 0x47 ^ (0x1d ^ 0x61) ^ -" ".length())) != 0;
        }
        // The scan starts at index constants[0]. Null entries are skipped, but a non-null slot
        // must have a non-null target, because its id is read. The first match wins.
        for (; !atLeast(i1, slots.length); i1++) {
            if (notNull(slots[i1]) && isEqual(slots[i1].target.id, i) && matches(slots[i1].target.layer, instance.layer)) {
                // The Hud receives the slot's array index, not the target id.
                Hud.getInstance().selectSlot(i1);
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private int computeOffset() {
        // With moving, hidden and armed all false, the frame table is not consulted. Either way,
        // cycle is scaled by constants[6].
        if (isZero(moving ? 1 : 0) && isZero(hidden ? 1 : 0) && isZero(armed ? 1 : 0)) {
            return baseValue + cycle * constants[6];
        }
        int i;
        // States other than constants[5] and constants[30] index frameTable by frameIndex, so
        // frameTable must be set and frameIndex in range.
        if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            i = frameTable[frameIndex] + cycle * constants[6];
            "".length();
            if (" ".length() == ((0xbd ^ 0x8e) & ~(0x45 ^ 0x76))) {
                return (0xfd ^ 0xb5) & ~(0x41 ^ 9);
            }
        } else {
            i = baseValue + cycle * constants[6];
        }
        return i;
    }

    /**
     * Maps kinds in pairs: constants[5] or [10] give constants[5]; [8] or [7] give constants[10];
     * [4] or [30] give constants[8]; any other kind gives constants[0].
     */
    public final int kindGroup() {
        if (notEqual(info.kind, constants[5]) && notEqual(info.kind, constants[10])) {
            if (notEqual(info.kind, constants[8]) && notEqual(info.kind, constants[7])) {
                int i;
                if (notEqual(info.kind, constants[4]) && notEqual(info.kind, constants[30])) {
                    i = constants[0];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return (0x44 ^ 0x7d) & ~(0x88 ^ 0xb1);
                    }
                } else {
                    i = constants[8];
                }
                return i;
            }
            return constants[10];
        }
        return constants[5];
    }

    private static boolean isTrackedMode() {
        // Returns constants[5] != 0 when the mode equals any of these ten constants, otherwise
        // constants[0] != 0.
        if (notEqual(Screen.currentMode, constants[5]) && notEqual(Screen.currentMode, constants[43]) && notEqual(Screen.currentMode, constants[83]) && notEqual(Screen.currentMode, constants[37])
                && notEqual(Screen.currentMode, constants[29]) && notEqual(Screen.currentMode, constants[49]) && notEqual(Screen.currentMode, constants[11]) && notEqual(Screen.currentMode, constants[92])
                && notEqual(Screen.currentMode, constants[334]) && notEqual(Screen.currentMode, constants[161])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    // absolute value
    private static int abs(int i) {
        int i1;
        if (isNonNegative(i)) {
            i1 = i;
            "".length();
            if ((0x48 ^ 0x4c) <= 0) {
                return (0x45 ^ 0x48) & ~(0x5e ^ 0x53);
            }
        } else {
            // Negating Integer.MIN_VALUE wraps to itself, so that input comes back negative.
            i1 = -i;
        }
        return i1;
    }

    // keeps only the reference chosen by the given index and clears the others
    private void clearExcept(int i) {
        // Zero keeps activeFrame; constants[5] skips releaseFrame; constants[10] keeps target;
        // constants[8] keeps patrol. Any other value changes nothing.
        if (isZero(i)) {
            releaseFrame();
            target = null;
            patrol = null;
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        } else if (isEqual(i, constants[5])) {
            activeFrame = null;
            target = null;
            patrol = null;
            "".length();
            if (null != null) {
                return;
            }
        } else if (isEqual(i, constants[10])) {
            activeFrame = null;
            releaseFrame();
            patrol = null;
            "".length();
            if (null != null) {
                return;
            }
        } else if (isEqual(i, constants[8])) {
            activeFrame = null;
            releaseFrame();
            target = null;
        }
    }
}
