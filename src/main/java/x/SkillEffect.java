/*
 * Represents an animated skill effect that holds a position, a frame cursor and optional chase
 * targets, with every index and state value read from the shared static constants table. Each call
 * to updateMove moves the effect part of the way toward a chased effect or actor. On arrival it
 * spawns an impact effect and drops that target. paintTop advances the frame cursor every few game
 * ticks and draws the top-layer parts, while paintBottom draws the other parts from the same frame
 * index without advancing it. clears nulls every static table, so any later read of constants,
 * including constructing an instance, throws a NullPointerException.
 */
package x;

public final class SkillEffect extends GameObject {
    /**
     * Shared integer table behind every index, state and effect id in this class; it must be
     * filled before the first instance is created.
     */
    private static int[] constants;
    private static DataTable lookup;
    private static byte[][] collisionTable;
    public static SkillEffectData[] effectData;
    public static DataCache cache;
    private static byte[][] frameTable;
    private static byte[][] animTable;
    public static Actor defaultSprite;
    /**
     * Error message prefixes filled by initStrings at indexes taken from constants; the paint
     * methods print one with the effect type when drawing fails.
     */
    private static String[] era;
    private static long bullet_total_time;
    public int type;
    private int actionState;
    public int pose;
    public int state;
    private int frameSetIndex;
    public int delay;
    /**
     * This initializer reads constants, so the static table must be loaded before any SkillEffect
     * is constructed.
     */
    public int direction = SkillEffect.constants[4];
    public int posX;
    public int posY;
    public boolean active;
    public boolean onGround;
    public int ammo;
    public int height;
    public int targetY;
    /**
     * Effect chased by updateMove; set to null once it is reached, which ends that chase.
     */
    private SkillEffect chaseTarget;
    public Actor target;
    private GameMap hitPoint;
    private int frameSetIndex2;
    private int state2;
    private int angleBase;
    public short height2;
    public short layer;
    public int elapsed2;
    public boolean active2;
    /**
     * Actor chased by updateMove in the same way as chaseTarget, and cleared the same way once
     * reached.
     */
    private Actor hitBox;
    private Actor effectTarget;
    /**
     * Used by updateMove as the id of the impact effect that is spawned or added.
     */
    private short facing2;
    /**
     * Chooses in updateMove whether the impact goes through EffectManager.spawn or EffectList.add.
     */
    private byte animSpeed;

    // Spawns the hit effect that belongs to this effect's type.
    public final void showEffect() {
        // Most types spawn on the player, while the types tested against constants[117], [118],
        // [92] and [93] anchor their spawn to effectTarget instead.
        if (isEqual(type, constants[100])) {
            EffectManager.spawnOnActor(constants[132], Actor.getPlayer(), constants[4]);
        } else if (isEqual(type, constants[98])) {
            EffectManager.spawnOnActor(constants[99], Actor.getPlayer(), constants[4]);
        } else if (isEqual(type, constants[104])) {
            EffectManager.spawnOnActor(constants[106], Actor.getPlayer(), constants[4]);
        } else if (isEqual(type, constants[107])) {
            EffectManager.spawnOnActor(constants[108], Actor.getPlayer(), constants[4]);
        } else if (notEqual(type, constants[109]) && notEqual(type, constants[110])) {
            if (notEqual(type, constants[111]) && notEqual(type, constants[112])) {
                if (notEqual(type, constants[113]) && notEqual(type, constants[114])) {
                    if (isEqual(type, constants[115])) {
                        EffectManager.spawnOnActor(constants[134], Actor.getPlayer(), constants[4]);
                    } else if (notEqual(type, constants[117]) && notEqual(type, constants[118])) {
                        // A type that matches none of the tested values spawns nothing.
                        if (isEqual(type, constants[92])) {
                            EffectManager.spawnOnActor(constants[173], effectTarget, constants[4]);
                        } else if (isEqual(type, constants[93])) {
                            EffectManager.spawnOnActor(constants[174], effectTarget, constants[4]);
                        }
                    } else {
                        EffectManager.spawnOnActor(constants[138], effectTarget, constants[4]);
                    }
                } else {
                    EffectManager.spawnOnActor(constants[139], Actor.getPlayer(), constants[4]);
                }
            } else {
                EffectManager.spawnOnActor(constants[139], Actor.getPlayer(), constants[4]);
            }
        } else {
            EffectManager.spawnOnActor(constants[140], Actor.getPlayer(), constants[5]);
        }
    }

    private static boolean isNotPositive(int number) {
        return number <= 0;
    }

    // Moves toward the chased effect or actor and spawns the impact effect once it arrives.
    private void updateMove() {
        if (isNotNull(chaseTarget)) {
            // Once active2 is set, state becomes constants[3] and the effect stops moving, but
            // chaseTarget is kept.
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants[3];
            } else {
                int dx = chaseTarget.posX - posX;
                int dy = chaseTarget.posY - posY;
                // Each call closes the gap by the integer quotient of the distance and
                // constants[2]. For example, a divisor of 4 and dx of 40 give a step of 10. Once
                // the distance is below the divisor the step is 0, which is why arrival is tested
                // against a threshold rather than exact position.
                posX += dx / constants[2];
                posY += dy / constants[2];
                // Direction becomes constants[1] when at or past the target's x, otherwise
                // constants[4].
                direction = (atLeast(posX, chaseTarget.posX) ? constants[1] : constants[4]);
                // The chase ends when the target's state equals constants[4] or zero, or when both
                // axis distances drop below constants[21].
                if ((!notEqual(chaseTarget.state, constants[4]) || !isNonZero(chaseTarget.state))
                        || (isLessThan(MathUtil.absolute(dx), constants[21]) && isLessThan(MathUtil.absolute(dy), constants[21]))) {
                    if (isZero(animSpeed)) {
                        int effectId = facing2;
                        // A facing2 of constants[54] is replaced by constants[172] as the spawned
                        // id.
                        if (isEqual(facing2, constants[54])) {
                            effectId = constants[172];
                        }

                        // The spawned direction is derived from this effect's direction:
                        // constants[54] when it is zero, otherwise constants[4].
                        EffectManager.spawn(effectId, chaseTarget.posX, chaseTarget.posY, (isZero(direction) ? constants[54] : constants[4]));
                    } else if (isEqual(animSpeed, constants[4]) && equalsInt(facing2, constants[54])) {
                        EffectList.add(facing2, chaseTarget.posX, chaseTarget.posY, (byte) constants[4], (short) constants[54], (isZero(direction) ? constants[54] : constants[4]));
                    }

                    // Dropping the reference makes the impact fire once instead of on every later
                    // call.
                    chaseTarget = null;
                }
            }
        }

        // The hitBox chase repeats the same steps against an actor; both chases can run in the
        // same call.
        if (isNotNull(hitBox)) {
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants[3];
            } else {
                int dx = hitBox.posX - posX;
                int dy = hitBox.posY - posY;
                posX += dx / constants[2];
                posY += dy / constants[2];
                direction = (atLeast(posX, hitBox.posX) ? constants[1] : constants[4]);
                // For an actor, the chase also ends when its mode is constants[6] or
                // constants[15].
                if ((!notEqual(hitBox.mode, constants[6]) || !notEqual(hitBox.mode, constants[15]))
                        || (isLessThan(MathUtil.absolute(dx), constants[21]) && isLessThan(MathUtil.absolute(dy), constants[21]))) {
                    if (isZero(animSpeed)) {
                        int effectId = facing2;
                        if (isEqual(facing2, constants[54])) {
                            effectId = constants[172];
                        }

                        EffectManager.spawn(effectId, hitBox.posX, hitBox.posY, (isZero(direction) ? constants[54] : constants[4]));
                    } else if (isEqual(animSpeed, constants[4]) && equalsInt(facing2, constants[54])) {
                        EffectList.add(facing2, hitBox.posX, hitBox.posY, (byte) constants[4], (short) constants[54], (isZero(direction) ? constants[54] : constants[4]));
                    }

                    hitBox = null;
                }
            }
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNegative(int number) {
        return number < 0;
    }

    // Draws the frame parts flagged for the top layer, mirrored, at the given point.
    public final void paintTop(GameGraphics graphics, int vacantX, int vacantY) {
        try {
            EffectFrame frame;
            int part;
            ImageRegion region;
            // The cursor advances only on ticks where gameTick modulo constants[5] is zero, and
            // never while state is constants[3], so that state freezes the animation.
            if (isZero(GameCanvas.gameTick % constants[5]) && notEqual(state, constants[3])) {
                frameSetIndex += constants[4];
                // rawData maps the cursor to a frame index in entries; the cursor wraps to
                // constants[1] on reaching rawData.length - constants[4].
                if (equalsInt(frameSetIndex, getData().rawData.length - constants[4])) {
                    frameSetIndex = constants[1];
                }

                // paintBottom draws from frameSetIndex2 as set here, so it shows whatever frame
                // paintTop last chose.
                frameSetIndex2 = getData().rawData[frameSetIndex];
            }

            frame = getData().entries[frameSetIndex2];
            // Only parts with a non-zero layer flag are drawn here; paintBottom takes the parts
            // whose flag is zero.
            for (part = constants[1]; !atLeast(part, frame.offsetsX.length); ++part) {
                if (isNonZero(frame.layers[part])) {
                    region = getData().regions[frame.imageIds[part]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int regionWidth = region.width;
                    int regionHeight = region.height;
                    short offsetX = frame.offsetsX[part];
                    short offsetY = frame.offsetsY[part];
                    // A source coordinate lying exactly on the image's width or height is reset to
                    // constants[1]. For example, x 120 on a 120-wide image becomes constants[1].
                    if (equalsInt(srcX, getData().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }

                    if (equalsInt(srcY, getData().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }

                    // A region ending exactly at the image edge gets its size recomputed as the
                    // image size minus its start.
                    if (equalsInt(srcX + regionWidth, getData().images[constants[1]].getWidth())) {
                        regionWidth = getData().images[constants[1]].getWidth() - srcX;
                    }

                    if (equalsInt(srcY + regionHeight, getData().images[constants[1]].getHeight())) {
                        regionHeight = getData().images[constants[1]].getHeight() - srcY;
                    }

                    // The part is mirrored about vacantX, so its right edge lands at vacantX -
                    // offsetX. For example, offsetX 10 and width 20 place it at vacantX - 30.
                    // Every part uses transform constants[5] whatever the direction.
                    graphics.drawRegion(getData().images[constants[1]],
                            srcX, srcY, regionWidth, regionHeight,
                            constants[5],
                            vacantX + -(offsetX + regionWidth),
                            vacantY + offsetY,
                            constants[1]);
                }
            }
        } catch (Exception e) {
            // A drawing failure is logged with the effect type and the rest of the frame is
            // skipped instead of the exception reaching the caller.
            e.printStackTrace();
            System.err.println(era[constants[2]] + type);
        }

    }

    private static boolean notEqual(int number1, int number2) {
        return number1 != number2;
    }

    private static void initStrings() {
        // era needs constants[9] slots; the paint methods print the entries at constants[2] and
        // constants[7].
        era = new String[constants[9]];
        era[constants[1]] = "Err paintTopMobNew:";
        era[constants[4]] = "\t";
        era[constants[5]] = "paintMobError";
        era[constants[3]] = "\t";
        era[constants[2]] = "Err paintTopMobNew:";
        era[constants[6]] = "Err DataSkillEff  paintBottomEff:";
        era[constants[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLessThan(int number1, int number2) {
        return number1 < number2;
    }

    public final int getStatus() {
        // Maps elapsed2 to constants[169], [170] or [171], and any value not matched falls back to
        // constants[169].
        if (isAtMost(elapsed2, constants[4])) {
            return constants[169];
        } else if (isEqual(elapsed2, constants[5])) {
            return constants[170];
        } else {
            return isEqual(elapsed2, constants[3]) ? constants[171] : constants[169];
        }
    }

    // Draws the frame parts of the bottom layer at the effect's position, flipped by direction.
    private void paintBottom(GameGraphics graphics) {
        try {
            EffectFrame frame = getData().entries[frameSetIndex2];

            for (int part = constants[1]; !atLeast(part, frame.offsetsX.length); ++part) {
                if (isZero(frame.layers[part])) {
                    ImageRegion region = getData().regions[frame.imageIds[part]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int regionWidth = region.width;
                    int regionHeight = region.height;
                    int offsetX = frame.offsetsX[part];
                    short offsetY = frame.offsetsY[part];
                    if (equalsInt(srcX, getData().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }

                    if (equalsInt(srcY, getData().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }

                    if (equalsInt(srcX + regionWidth, getData().images[constants[1]].getWidth())) {
                        regionWidth = getData().images[constants[1]].getWidth() - srcX;
                    }

                    if (equalsInt(srcY + regionHeight, getData().images[constants[1]].getHeight())) {
                        regionHeight = getData().images[constants[1]].getHeight() - srcY;
                    }

                    // A part flagged constants[4] starts with transform constants[5].
                    int flip = isEqual(frame.flips[part], constants[4]) ? constants[5] : constants[1];
                    int transform = flip;
                    // When direction is constants[4], the transform swaps between constants[5] and
                    // constants[1] and offsetX mirrors to -(offsetX + regionWidth). For example,
                    // an offset of 10 and width of 20 give -30.
                    if (isEqual(direction, constants[4])) {
                        if (isEqual(transform, constants[5])) {
                            transform = constants[1];
                            offsetX = -(offsetX + regionWidth);
                        } else {
                            transform = constants[5];
                            offsetX = -(offsetX + regionWidth);
                        }
                    }

                    // The position is relative to posX and posY, unlike paintTop, which draws at
                    // the point it is given.
                    graphics.drawRegion(getData().images[constants[1]], srcX, srcY, regionWidth, regionHeight, transform, posX + offsetX, posY + offsetY, constants[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(era[constants[7]] + type);
        }

    }

    private static boolean isPositive(int number) {
        return number > 0;
    }

    private static boolean isNonZero(int number) {
        return number != 0;
    }

    /**
     * Besides storing the map, this resets the action and angle fields and puts state at
     * constants[3], which stops paintTop from advancing frames.
     */
    public final void setMap(GameMap map) {
        hitPoint = map;
        actionState = constants[1];
        state2 = constants[1];
        state = constants[3];
        angleBase = constants[4];
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Releases every static table and string array; bullet_total_time returns to zero.
     */
    public static void clears() {
        bullet_total_time = 0L;
        cache = null;
        lookup = null;
        constants = null;
        defaultSprite = null;
        collisionTable = null;
        animTable = null;
        effectData = null;
        frameTable = null;
        era = null;
    }
}
