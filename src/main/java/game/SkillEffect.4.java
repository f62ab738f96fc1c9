/*
 * Represents one skill effect: its position, facing, animation counters and targets, plus static
 * tables shared by every instance. The two paint methods pick the current frame from the frame set
 * returned by getType(), and each draws the parts on its own layer after clamping them to the
 * first sheet image. moveTowardTarget steps the effect toward a followed effect or character and
 * spawns a hit effect on arrival, while playAction maps typeIndex to an EffectSpawner call. The
 * shared constants table must be loaded before any instance is built, because the direction
 * initializer reads it.
 */
package game;

public final class SkillEffect extends GameEntity {

    /**
     * Nulls every static table and zeroes the counter; after this, constructing an instance throws
     * until constants is set again, since the direction initializer dereferences it.
     */
    public static void clears() {
        counter = 0L;
        helper = null;
        bounds = null;
        constants = null;
        player = null;
        frameData = null;
        frameOffsets = null;
        frameSets = null;
        byteTables = null;
        errorMessages = null;
    }

    /**
     * Static fields are shared by all instances; only the fields declared without static below are
     * per effect.
     */
    private static long counter;
    public static EffectHelper helper;
    private static Bounds bounds;
    private static int[] constants;
    public static GameCharacter player;
    private static String[] errorMessages;
    private static byte[][] frameData;
    private static byte[][] frameOffsets;
    private static byte[][] byteTables;
    public static FrameSet[] frameSets;
    /**
     * Effect chased by moveTowardTarget; set to null once the chase ends, which stops further
     * steps toward it.
     */
    private SkillEffect followTarget;
    /**
     * Character chased by moveTowardTarget in the same way as followTarget, and checked after it
     * in the same call.
     */
    private GameCharacter altTarget;
    public int posX;
    public int posY;
    public int direction = SkillEffect.constants[4];
    public boolean blocked;
    public boolean blocked2;
    public int anchorX;
    public int homeY;
    public int state;
    /**
     * Index into getType().children chosen by paintFrames and used by both paint methods.
     */
    private int animFrame2;
    /**
     * Position in the getType().bytes sequence; paintFrames wraps it back to keep bytes[animTick]
     * in range.
     */
    private int animTick;
    public boolean active;
    public int typeIndex;
    private EffectOwner aimPoint;
    public GameCharacter target;
    public int height;
    private int cycle;
    private int phase;
    private int animIndex;
    public int drawX;
    public int health;
    public int rangeX;
    /**
     * Chooses how arrival is shown: zero uses EffectSpawner.spawn, constants[4] uses
     * SpecialEffect.create, and any other value spawns nothing.
     */
    private byte friction;
    public short width;
    private short effectId;
    public short angle;
    /**
     * Passed as the spawn owner by playAction for some effect types instead of the shared
     * GameCharacter instance.
     */
    private GameCharacter attackBox;

    // Draws the top-layer parts of the current frame, mirrored, at the given screen position.
    public final void paintFrames(GameGraphics gfx, int screenX, int screenY) {
        try {
            // The animation advances only on ticks where gameTick is a multiple of constants[5]
            // and state differs from constants[3], so the frame rate is a fraction of the game
            // tick rate.
            if (isZero(GameCanvas.gameTick % constants[5]) && differs(state, constants[3])) {
                animTick += constants[4];
                if (exceeds(animTick, getType().bytes.length - constants[4])) {
                    animTick = constants[1];
                }
                // The byte sequence maps each animation step to a frame index, so frames can
                // repeat or play out of order.
                animFrame2 = (getType().bytes[animTick]);
            }
            Frame frame = getType().children[animFrame2];

            for (int i2 = constants[1]; !atLeast(i2, frame.offsetsX.length); i2++) {
                // Only parts with a nonzero layer are drawn here; paintBottomFrames draws the
                // zero-layer parts, so each part is drawn by exactly one of the two methods.
                if (!isNonZero(frame.layers[i2])) {
                    continue;
                }

                FrameSet frameSet = getType();
                byte partIndex = frame.partIndices[i2];
                ImagePart part = frameSet.parts[partIndex];
                int partX = part.x;
                int partY = part.y;
                int partWidth = part.width;
                int partHeight = part.height;
                short offsetX = frame.offsetsX[i2];
                short offsetY = frame.offsetsY[i2];

                // Keep the source region inside the sprite sheet.
                if (exceeds(partX, getType().images[constants[1]].getWidth())) {
                    partX = constants[1];
                }
                if (exceeds(partY, getType().images[constants[1]].getHeight())) {
                    partY = constants[1];
                }
                // Example: partX 90, width 20 on a 100-pixel-wide image gives partWidth 10.
                if (exceeds(partX + partWidth, getType().images[constants[1]].getWidth())) {
                    partWidth = getType().images[constants[1]].getWidth() - partX;
                }
                if (exceeds(partY + partHeight, getType().images[constants[1]].getHeight())) {
                    partHeight = getType().images[constants[1]].getHeight() - partY;
                }

                // The x position is mirrored so the part's right edge lands at screenX minus
                // offsetX; for example, offsetX 4 and width 10 put the left edge at screenX - 14.
                gfx.drawRegion(getType().images[constants[1]], partX, partY, partWidth, partHeight, constants[5],
                        screenX + -(offsetX + partWidth), screenY + offsetY, constants[1]);
            }
        } catch (Exception ex) {
            // The exception is printed and swallowed, so a bad frame only aborts this effect's
            // top-layer drawing; typeIndex is appended to identify the failing type.
            ex.printStackTrace();
            System.err.println((errorMessages[constants[2]]) + typeIndex);
        }
    }

    // Draws the bottom-layer parts of the current frame at the effect's own position,
    // flipping them when the effect faces the other way.
    private void paintBottomFrames(GameGraphics gfx) {
        try {
            Frame frame = getType().children[animFrame2];

            for (int index = constants[1]; !atLeast(index, frame.offsetsX.length); index++) {
                // This is the opposite filter to paintFrames: only zero-layer parts pass.
                if (!isZero(frame.layers[index])) {
                    continue;
                }

                FrameSet frameSet = getType();
                byte partIndex = frame.partIndices[index];
                ImagePart part = frameSet.parts[partIndex];
                int partX = part.x;
                int partY = part.y;
                int partWidth = part.width;
                int partHeight = part.height;
                int offsetX = frame.offsetsX[index];
                short offsetY = frame.offsetsY[index];

                if (exceeds(partX, getType().images[constants[1]].getWidth())) {
                    partX = constants[1];
                }
                if (exceeds(partY, getType().images[constants[1]].getHeight())) {
                    partY = constants[1];
                }
                if (exceeds(partX + partWidth, getType().images[constants[1]].getWidth())) {
                    partWidth = getType().images[constants[1]].getWidth() - partX;
                }
                if (exceeds(partY + partHeight, getType().images[constants[1]].getHeight())) {
                    partHeight = getType().images[constants[1]].getHeight() - partY;
                }

                // The per-part flip flag selects transform constants[5]; unflipped parts use
                // constants[1].
                int transform = isEqual(frame.flips[index], constants[4])
                        ? constants[5]
                        : constants[1];
                // When the effect faces constants[4], the transform is toggled between the two
                // values and x is mirrored the same way as in paintFrames.
                if (isEqual(direction, constants[4])) {
                    if (isEqual(transform, constants[5])) {
                        transform = constants[1];
                        offsetX = -(offsetX + partWidth);
                    } else {
                        transform = constants[5];
                        offsetX = -(offsetX + partWidth);
                    }
                }

                // Unlike paintFrames, the position comes from posX and posY rather than from
                // arguments.
                gfx.drawRegion(getType().images[constants[1]], partX, partY, partWidth, partHeight, transform,
                        posX + offsetX, posY + offsetY, constants[1]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println((errorMessages[constants[7]]) + typeIndex);
        }
    }

    /**
     * Spawns a follow-up effect chosen by typeIndex. Most branches attach it to the shared
     * GameCharacter instance; the types matching constants[117] or [118], [92] or [93] attach it
     * to attackBox. A type matching none of the listed values spawns nothing.
     */
    public final void playAction() {
        if (isEqual(typeIndex, constants[100])) {
            EffectSpawner.spawnWithTicks(constants[132], GameCharacter.getInstance(), constants[4]);
        } else if (isEqual(typeIndex, constants[98])) {
            EffectSpawner.spawnWithTicks(constants[99], GameCharacter.getInstance(), constants[4]);
        } else if (isEqual(typeIndex, constants[104])) {
            EffectSpawner.spawnWithTicks(constants[106], GameCharacter.getInstance(), constants[4]);
        } else if (isEqual(typeIndex, constants[107])) {
            EffectSpawner.spawnWithTicks(constants[108], GameCharacter.getInstance(), constants[4]);
        } else if (differs(typeIndex, constants[109]) && differs(typeIndex, constants[110])) {
            if (differs(typeIndex, constants[111]) && differs(typeIndex, constants[112])) {
                if (differs(typeIndex, constants[113]) && differs(typeIndex, constants[114])) {
                    if (isEqual(typeIndex, constants[115])) {
                        EffectSpawner.spawnWithTicks(constants[134], GameCharacter.getInstance(), constants[4]);
                    } else if (differs(typeIndex, constants[117]) && differs(typeIndex, constants[118])) {
                        if (isEqual(typeIndex, constants[92])) {
                            EffectSpawner.spawnWithTicks(constants[173], attackBox, constants[4]);
                        } else if (isEqual(typeIndex, constants[93])) {
                            EffectSpawner.spawnWithTicks(constants[174], attackBox, constants[4]);
                        }
                    } else {
                        EffectSpawner.spawnWithTicks(constants[138], attackBox, constants[4]);
                    }
                } else {
                    EffectSpawner.spawnWithTicks(constants[139], GameCharacter.getInstance(), constants[4]);
                }
            } else {
                EffectSpawner.spawnWithTicks(constants[139], GameCharacter.getInstance(), constants[4]);
            }
        } else {
            EffectSpawner.spawnWithTicks(constants[140], GameCharacter.getInstance(), constants[5]);
        }
    }

    /**
     * Stores the owner as aimPoint and resets cycle, phase, state and animIndex, so a reused
     * effect restarts its sequence under the new owner.
     */
    public final void setOwner(EffectOwner owner) {
        aimPoint = owner;
        cycle = constants[1];
        phase = constants[1];
        state = constants[3];
        animIndex = constants[4];
    }

    /**
     * The checks run in order, so the at-most test wins when rangeX satisfies more than one.
     * Values at or below constants[4] give constants[169], constants[5] gives [170], constants[3]
     * gives [171], and anything else falls back to [169].
     */
    public final int getStatusCode() {
        int statusCode;

        if (isAtMost(rangeX, constants[4])) {
            statusCode = constants[169];
        } else if (isEqual(rangeX, constants[5])) {
            statusCode = constants[170];
        } else {
            statusCode = isEqual(rangeX, constants[3])
                    ? constants[171]
                    : constants[169];
        }

        return statusCode;
    }

    // Moves halfway toward each target per call; on arrival (or when the target is gone)
    // spawns the hit effect and drops the target.
    private void moveTowardTarget() {
        if (isNotNull(followTarget)) {
            // While blocked2 is set, the effect does not move; state is forced to constants[3] and
            // the target is kept for later calls.
            if (isNonZero(blocked2 ? 1 : 0)) {
                state = constants[3];
            } else {
                int dx = followTarget.posX - posX;
                int dy = followTarget.posY - posY;
                // Integer division truncates toward zero, so when the gap is smaller than the
                // divisor the step is zero. For example, with a divisor of 2 a gap of 7 moves 3,
                // and arrival instead relies on the constants[21] threshold.
                posX = (posX + dx / constants[2]);
                posY = (posY + dy / constants[2]);
                // The effect faces constants[1] when it is at or to the right of the target, and
                // constants[4] otherwise.
                direction = atLeast(posX, followTarget.posX)
                        ? constants[1]
                        : constants[4];

                // The chase ends when the followed effect's state equals constants[4] or is zero,
                // or when both axis gaps, measured before this step, are under constants[21].
                if (!differs(followTarget.state, constants[4])
                        || !isNonZero(followTarget.state)
                        || (isLessThan(MathUtil.abs(dx), constants[21])
                        && isLessThan(MathUtil.abs(dy), constants[21]))) {

                    // An effectId equal to constants[54] is replaced by constants[172] for the
                    // spawn. The spawned effect's facing is derived from the mover's direction.
                    if (isZero(friction)) {
                        EffectSpawner.spawn(
                                isEqual(effectId, constants[54]) ? constants[172] : effectId,
                                followTarget.posX,
                                followTarget.posY,
                                isZero(direction) ? constants[54] : constants[4]
                        );
                    } else if (isEqual(friction, constants[4]) && exceeds(effectId, constants[54])) {
                        SpecialEffect.create(
                                effectId,
                                followTarget.posX,
                                followTarget.posY,
                                (byte) constants[4],
                                (short) constants[54],
                                isZero(direction) ? constants[54] : constants[4]
                        );
                    }

                    followTarget = null;
                }
            }
        }

        // Both targets are handled in one call, so with both set the effect can take two steps per
        // call.
        if (isNotNull(altTarget)) {
            if (isNonZero(blocked2 ? 1 : 0)) {
                state = constants[3];
            } else {
                int dx = altTarget.posX - posX;
                int dy = altTarget.posY - posY;
                posX = (posX + dx / constants[2]);
                posY = (posY + dy / constants[2]);
                direction = atLeast(posX, altTarget.posX)
                        ? constants[1]
                        : constants[4];

                // For a character target the chase ends on state constants[6] or constants[15],
                // instead of the effect-target states.
                if (
                        !differs(altTarget.state, constants[6])
                                || !differs(altTarget.state, constants[15])
                                || (isLessThan(MathUtil.abs(dx), constants[21])
                                && isLessThan(MathUtil.abs(dy), constants[21]))
                ) {

                    if (isZero(friction)) {
                        EffectSpawner.spawn(
                                isEqual(effectId, constants[54]) ? constants[172] : effectId,
                                altTarget.posX,
                                altTarget.posY,
                                isZero(direction) ? constants[54] : constants[4]
                        );
                    } else if (isEqual(friction, constants[4]) && exceeds(effectId, constants[54])) {
                        SpecialEffect.create(
                                effectId,
                                altTarget.posX,
                                altTarget.posY,
                                (byte) constants[4],
                                (short) constants[54],
                                isZero(direction) ? constants[54] : constants[4]
                        );
                    }

                    altTarget = null;
                }
            }
        }
    }

    /**
     * Returns -1, 0 or 1 as observed is below, equal to or above magnitude.
     */
    private static int compareLongs(long observed, long magnitude) {
        if (observed < magnitude) {
            return -1;
        } else {
            return observed == magnitude ? 0 : 1;
        }
    }

    /**
     * The private helpers below wrap single comparisons used by the methods above.
     */
    private static boolean differs(int first, int second) {
        return first != second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Compares by reference identity, not by equals.
     */
    private static boolean sameRef(Object first, Object second) {
        return first == second;
    }

    /**
     * The array size and the slots come from the constants table, which must be loaded first.
     * paintFrames reads slot constants[2] and paintBottomFrames reads slot constants[7] when
     * reporting a failure, so this must run before any paint can fail.
     */
    private static void initErrorMessages() {
        errorMessages = new String[constants[9]];
        errorMessages[constants[1]] = "Err paintTopMobNew:";
        errorMessages[constants[4]] = "\t";
        errorMessages[constants[5]] = "paintMobError";
        errorMessages[constants[3]] = "\t";
        errorMessages[constants[2]] = "Err paintTopMobNew:";
        errorMessages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
    }

}
