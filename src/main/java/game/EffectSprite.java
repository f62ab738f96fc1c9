/*
 * Animates an effect sprite from its type's frame data and moves it toward a linked sprite or goal
 * actor, spawning a hit effect when it arrives. paintFrame picks the current frame into animIndex
 * and draws the pieces flagged for the top layer, and paintParts draws the remaining layer of that
 * same frame at posX/posY. setMapView puts the sprite into state constants85[3], the state in
 * which paintFrame stops advancing frames. Every numeric choice reads the static constants85
 * table, error texts are built lazily on the first failure, and clears() drops all static tables.
 */
package game;

public final class EffectSprite extends GameObject {
    private short aiArg2;
    public int state, goalIdx, animFrame;
    public int animFrame2;
    private int counter;
    public boolean active2;

    public boolean aggro;
    private MapView body;
    public static EffectData animations[];
    public Actor target;
    private Actor currentPos;
    private Actor goalPos;
    /**
     * Initialised from constants85 at construction, so that table must already be assigned before
     * any instance is created.
     */
    public int direction2 = constants85[4];
    public int direction3;
    public boolean mirrored;
    public int kind;
    public static PathData defaultPath;
    public int health;
    public static Actor defaultTarget;
    public int height;
    public int posX;
    public int posY;
    private int fallSpeed;
    private int attackTimer;
    private int animIndex, animIndex2;
    private EffectSprite linkedSprite;
    public short stateTimer;
    public short knockback;
    private static long nextId;
    private static Attachment attachment;
    private byte attackType;
    private static int[] constants85;
    private static byte[][] byteTablesOne;
    private static byte[][] byteTablesTwo;
    private static byte[][] byteTablesThree;
    private static String[] errorMessages;

    // Draws the top-layer pieces of the current frame mirrored at the given point, advancing the animation on every other tick.
    public final void paintFrame(Painter g, int dstX, int dstY) {
        try {
            // Frames advance only on ticks where the modulo test passes and the sprite is not in
            // state constants85[3]; the counter steps by constants85[4] and wraps once it equals
            // the payload length minus that step.
            if (isZero44(GameLoop.tick % constants85[5]) && notEqual(state, constants85[3])) {
                counter += constants85[4];
                if (isEqual(counter, getType().payload.length - constants85[4])) {
                    counter = constants85[1];
                }
                // animIndex is shared with paintParts, so the bottom layer draws whatever frame
                // was chosen here; if paintFrame is not called, both layers keep the same frame.
                animIndex = getType().payload[counter];
            }
            // An animIndex outside parts throws, which the catch below logs together with kind.
            FrameData part = getType().parts[animIndex];
            for (int i = constants85[1], dx, dy; !isAtLeast(i, part.offsetsX.length); i++) {
                // Pieces are split by their layer flag: this test picks the top layer, and
                // paintParts draws the pieces chosen by its own isZero44 test on the same flag.
                if (isNonZero53(part.layers[i])) {
                    byte idx = part.pieceIds[i];
                    int sx = getType().frames[idx].x;
                    int sy = getType().frames[idx].y;
                    int w = getType().frames[idx].width;
                    int h = getType().frames[idx].height;
                    dx = part.offsetsX[i];
                    dy = part.offsetsY[i];

                    // The source rectangle is checked against the width and height of
                    // images[constants85[1]] before drawing; paintParts repeats the same four
                    // checks.
                    if (isEqual(sx, getType().images[constants85[1]].getWidth()))
                        sx = constants85[1];
                    if (isEqual(sy, getType().images[constants85[1]].getHeight()))
                        sy = constants85[1];
                    if (isEqual(sx + w, getType().images[constants85[1]].getWidth()))
                        w = getType().images[constants85[1]].getWidth() - sx;
                    if (isEqual(sy + h, getType().images[constants85[1]].getHeight()))
                        h = getType().images[constants85[1]].getHeight() - sy;

                    // The destination x is dstX - (dx + w), which mirrors the piece about dstX: a
                    // piece at offset 10 with width 20 lands at dstX - 30, so its right edge sits
                    // at dstX - 10.
                    g.drawRegion(getType().images[constants85[1]], sx, sy, w, h, constants85[5], dstX + -(dx + w), dstY + dy, constants85[1]);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message array is built only on the first caught error, and the piece's kind is
            // appended to help identify which effect failed.
            if (errorMessages == null) initErrorMessages();
            System.err.println(errorMessages[constants85[2]] + kind);
        }
    }

    // Draws the bottom-layer pieces of the current frame at the sprite's position, flipped when facing the other way.
    private void paintParts(Painter g) {
        try {
            FrameData part = getType().parts[animIndex];
            for (int i = constants85[1], dx, dy; !isAtLeast(i, part.offsetsX.length); i++) {
                if (isZero44(part.layers[i])) {
                    byte idx = part.pieceIds[i];
                    int sx = getType().frames[idx].x;
                    int sy = getType().frames[idx].y;
                    int w = getType().frames[idx].width;
                    int h = getType().frames[idx].height;
                    dx = part.offsetsX[i];
                    dy = part.offsetsY[i];

                    if (isEqual(sx, getType().images[constants85[1]].getWidth())) sx = constants85[1];
                    if (isEqual(sy, getType().images[constants85[1]].getHeight())) sy = constants85[1];
                    if (isEqual(sx + w, getType().images[constants85[1]].getWidth()))
                        w = getType().images[constants85[1]].getWidth() - sx;
                    if (isEqual(sy + h, getType().images[constants85[1]].getHeight()))
                        h = getType().images[constants85[1]].getHeight() - sy;

                    // The per-piece flip flag picks a starting transform; facing constants85[4]
                    // swaps it between constants85[5] and constants85[1], and both branches mirror
                    // dx the same way, so offset 4 with width 12 becomes -16.
                    int transform = isEqual23(part.flips[i], constants85[4]) ? constants85[5] : constants85[1];
                    if (isEqual23(direction2, constants85[4])) {
                        if (isEqual23(transform, constants85[5])) {
                            transform = constants85[1];
                            dx = -(dx + w);
                        } else {
                            transform = constants85[5];
                            dx = -(dx + w);
                        }
                    }
                    // Unlike paintFrame, this uses the sprite's own posX/posY rather than a
                    // caller-given point.
                    g.drawRegion(getType().images[constants85[1]], sx, sy, w, h, transform, posX + dx, posY + dy, constants85[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (errorMessages == null) initErrorMessages();
            System.err.println(errorMessages[constants85[7]] + kind);
        }
    }

    /**
     * Kinds are matched in pairs that share one effect, and kinds matching nothing spawn none.
     * Most spawn at Actor.getInstance(), but the constants85[117]/[118] pair, constants85[92] and
     * constants85[93] use currentPos. The last pair passes constants85[5] as the final argument
     * instead of constants85[4].
     */
    public final void playEffect() {
        // The first matching test wins; the negated tests below route each pair to the else at the
        // same depth, so the outermost else serves constants85[109]/[110].
        if (isEqual23(kind, constants85[100]))
            EffectManager.spawnTimed(constants85[132], Actor.getInstance(), constants85[4]);
        else if (isEqual23(kind, constants85[98]))
            EffectManager.spawnTimed(constants85[99], Actor.getInstance(), constants85[4]);
        else if (isEqual23(kind, constants85[104]))
            EffectManager.spawnTimed(constants85[106], Actor.getInstance(), constants85[4]);
        else if (isEqual23(kind, constants85[107]))
            EffectManager.spawnTimed(constants85[108], Actor.getInstance(), constants85[4]);
        else if (notEqual(kind, constants85[109]) && notEqual(kind, constants85[110])) {
            if (notEqual(kind, constants85[111]) && notEqual(kind, constants85[112])) {
                // Both the constants85[111]/[112] pair and the constants85[113]/[114] pair spawn
                // the same constants85[139] effect.
                if (notEqual(kind, constants85[113]) && notEqual(kind, constants85[114])) {
                    if (isEqual23(kind, constants85[115]))
                        EffectManager.spawnTimed(constants85[134], Actor.getInstance(), constants85[4]);
                    else if (notEqual(kind, constants85[117]) && notEqual(kind, constants85[118])) {
                        if (isEqual23(kind, constants85[92]))
                            EffectManager.spawnTimed(constants85[173], currentPos, constants85[4]);
                        else if (isEqual23(kind, constants85[93]))
                            EffectManager.spawnTimed(constants85[174], currentPos, constants85[4]);
                    } else
                        EffectManager.spawnTimed(constants85[138], currentPos, constants85[4]);
                } else
                    EffectManager.spawnTimed(constants85[139], Actor.getInstance(), constants85[4]);
            } else
                EffectManager.spawnTimed(constants85[139], Actor.getInstance(), constants85[4]);
        } else
            EffectManager.spawnTimed(constants85[140], Actor.getInstance(), constants85[5]);

    }

    /**
     * Maps direction3 to a code: values at most constants85[4] give [169], then equality with [5]
     * gives [170] and with [3] gives [171], and anything else also gives [169]; the at-most test
     * runs first, so it wins if either later value also satisfies it.
     */
    public final int getStateCode() {
        if (isAtMost(direction3, constants85[4]))
            return constants85[169];
        else if (isEqual23(direction3, constants85[5]))
            return constants85[170];
        else if (isEqual23(direction3, constants85[3]))
            return constants85[171];
        return constants85[169];
    }

    /**
     * Besides storing the view, it resets fallSpeed and attackTimer, sets state constants85[3],
     * which freezes frame advance in paintFrame, and sets animIndex2.
     */
    public final void setMapView(MapView id) {
        body = id;
        fallSpeed = constants85[1];
        attackTimer = constants85[1];
        state = constants85[3];
        animIndex2 = constants85[4];
    }

    // Moves toward the linked sprite or goal; once it has arrived, spawns the hit effect and drops the target.
    private void updateMovement3() {
        // Both pursuits can run in one call, the linked sprite first and then the goal actor.
        if (isSet(linkedSprite)) {
            // While active2 is set the sprite does not move; it is only forced into state
            // constants85[3].
            if (isNonZero53(active2 ? 1 : 0)) {
                state = constants85[3];
            } else {
                int dx = linkedSprite.posX - posX;
                int dy = linkedSprite.posY - posY;
                // Each call closes a fraction of the gap by integer division, which truncates
                // toward zero, so a gap smaller than the divisor gives a step of 0 and arrival
                // then depends on the closeness test below.
                posX += dx / constants85[2];
                posY += dy / constants85[2];
                // direction2 becomes constants85[1] when at or past the target's x and
                // constants85[4] otherwise; paintParts mirrors pieces for the latter.
                direction2 = isAtLeast(posX, linkedSprite.posX) ? constants85[1] : constants85[4];
                // Arrival holds when the linked sprite's state equals constants85[4], when
                // isNonZero53 rejects that state, or when both gaps are below constants85[21]; &&
                // binds tighter than ||, so the distance pair is one term.
                if (!notEqual(linkedSprite.state, constants85[4]) || !isNonZero53(linkedSprite.state)
                        || isLess(MathUtil.abs(dx), constants85[21]) && isLess(MathUtil.abs(dy), constants85[21])) {
                    // attackType chooses the spawn route: the isZero44 case always spawns,
                    // substituting constants85[172] when aiArg2 equals constants85[54]; the
                    // constants85[4] case spawns only when aiArg2 equals constants85[54]; any
                    // other type spawns nothing but still ends the pursuit.
                    if (isZero44(attackType)) {
                        EffectManager.spawnEffect(isEqual23(aiArg2, constants85[54]) ? constants85[172] : aiArg2, linkedSprite.posX, linkedSprite.posY, isZero44(direction2) ? constants85[54] : constants85[4]);
                    } else if (isEqual23(attackType, constants85[4])) {
                        if (isEqual(aiArg2, constants85[54]))
                            EffectSpawner.spawn(aiArg2, linkedSprite.posX, linkedSprite.posY, (byte) constants85[4], (short) constants85[54], isZero44(direction2) ? constants85[54] : constants85[4]);
                    }
                    // Clearing the reference ends this pursuit, so the hit effect is spawned once
                    // per target.
                    linkedSprite = null;
                }
            }
        }
        if (isSet(goalPos)) {
            if (isNonZero53(active2 ? 1 : 0)) {
                state = constants85[3];
            } else {
                int dx = goalPos.posX - posX;
                int dy = goalPos.posY - posY;
                posX += dx / constants85[2];
                posY += dy / constants85[2];
                direction2 = isAtLeast(posX, goalPos.posX) ? constants85[1] : constants85[4];
                // Goal actors use different arrival states, constants85[6] or [15], alongside the
                // same distance test.
                if (!notEqual(goalPos.state, constants85[6]) || !notEqual(goalPos.state, constants85[15])
                        || isLess(MathUtil.abs(dx), constants85[21]) && isLess(MathUtil.abs(dy), constants85[21])) {
                    if (isZero44(attackType)) {
                        EffectManager.spawnEffect(isEqual23(aiArg2, constants85[54]) ? constants85[172] : aiArg2, goalPos.posX, goalPos.posY, isZero44(direction2) ? constants85[54] : constants85[4]);
                    } else if (isEqual23(attackType, constants85[4])) {
                        if (isEqual(aiArg2, constants85[54]))
                            EffectSpawner.spawn(aiArg2, goalPos.posX, goalPos.posY, (byte) constants85[4], (short) constants85[54], isZero44(direction2) ? constants85[54] : constants85[4]);
                    }
                    // As with the linked sprite, the goal is dropped after its single hit effect.
                    goalPos = null;
                }
            }
        }
    }

    private static int compareLongs(long x, long y) {
        // Compares directly instead of subtracting, so extreme values cannot overflow the result's
        // sign.
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isNonZero53(int x) {
        return x != 0;
    }

    private static boolean notEqual(int x, int y) {
        return x != y;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isNonPositive(int x) {
        return x <= 0;
    }

    private static boolean sameRef(Object a, Object b) {
        // Reference identity, not equals().
        return a == b;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static void initErrorMessages() {
        // The array is sized by constants85[9]; paintFrame reads the entry at index constants85[2]
        // and paintParts the one at constants85[7].
        errorMessages = new String[constants85[9]];
        errorMessages[constants85[1]] = "Err paintTopMobNew:";
        errorMessages[constants85[4]] = "\t";
        errorMessages[constants85[5]] = "paintMobError";
        errorMessages[constants85[3]] = "\t";
        errorMessages[constants85[2]] = "Err paintTopMobNew:";
        errorMessages[constants85[6]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants85[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Resets every static table and nextId; afterwards any construction or method that reads
     * constants85 throws NullPointerException until the table is assigned again.
     */
    public static void clears() {
        animations = null;
        errorMessages = null;
        byteTablesOne = null;
        byteTablesTwo = null;
        byteTablesThree = null;
        constants85 = null;
        nextId = 0L;
        defaultPath = null;
        defaultTarget = null;
        attachment = null;
    }
}
