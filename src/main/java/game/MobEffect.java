/*
 * MobEffect is an Entity that drives one animated effect attached to a mob: it picks follow-up
 * effects by type, chases a target, and draws its animation frames. Every numeric literal is read
 * from the shared static table constants30, so that table must be filled before any instance is
 * built or any method runs. dispatchAction maps typeIndex to a timed effect. moveTowardTarget
 * eases the position toward linkedPartner and then bounds, fires a hit effect on arrival and
 * clears that target. paintSprite advances the shared currentFrame and draws non-zero-layer parts;
 * paintBottomEffects redraws the same frame's zero-layer parts, and clears() drops all static
 * tables.
 */
package game;

public final class MobEffect extends Entity {
    public int typeIndex;
    public int goalY;
    public boolean alive;
    /**
     * Effect id used on arrival; when it equals the sentinel constants30[54], EffectManager.spawn
     * gets constants30[172] instead.
     */
    private short damage2;
    public short direction;
    private int animFrame;
    private static long startTime;
    /**
     * First chase target in moveTowardTarget; set to null once reached, which ends that chase.
     */
    private MobEffect linkedPartner;
    /**
     * Read when an instance is constructed, so constants30 must already be non-null or
     * construction throws NullPointerException.
     */
    public int facing2 = MobEffect.constants30[4];
    public GameCharacter model;
    public int maxHp;
    /**
     * Position in getType().rawData, the sequence that maps animation steps to part indexes.
     */
    private int animIndex;
    public int posY;
    public int hp;
    /**
     * Chooses the arrival action: zero calls EffectManager.spawn, constants30[4] may call
     * TimedEffect.create, and any other value spawns nothing but still clears the target.
     */
    private byte accelY;
    public int maxMp;
    public int mp;
    public short altFacing;
    public boolean active;
    public int state;
    public int posX;
    public static DataHolder holder;
    private static EffectCache effect;
    private MapData hitbox;
    public int bonus;
    /**
     * Written only by paintSprite and read by paintBottomEffects, so the bottom layer shows
     * whichever frame the last paintSprite call chose.
     */
    private int currentFrame;
    private GameCharacter leader;
    private static int[] constants30;
    public boolean blocked;
    public static GameCharacter defaultPos;
    /**
     * Second chase target, handled after linkedPartner in the same call; cleared on arrival like
     * linkedPartner.
     */
    private GameCharacter bounds;
    private int animRow;
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    public static EffectTemplate[] animations;
    private int barWidth;
    private static byte[][] byteTableC;
    private static String[] errorMessages;

    /**
     * Tests typeIndex against fixed values in order; the first match spawns one timed effect and
     * returns, and no match does nothing. The first eight checks attach the effect to
     * GameCharacter.getInstance(), the last three to leader.
     */
    public final void dispatchAction() {

        if (isEqual7(typeIndex, constants30[100])) {
            EffectManager.spawnTimed(constants30[132], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[98])) {
            EffectManager.spawnTimed(constants30[99], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[104])) {
            EffectManager.spawnTimed(constants30[106], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[107])) {
            EffectManager.spawnTimed(constants30[108], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        // !notEqual means equal, so this branch matches either of two type values; it alone passes
        // constants30[5] as the last argument.
        if (!notEqual(typeIndex, constants30[109]) || !notEqual(typeIndex, constants30[110])) {
            EffectManager.spawnTimed(constants30[140], GameCharacter.getInstance(), constants30[5]);
            return;
        }
        if (!notEqual(typeIndex, constants30[111]) || !notEqual(typeIndex, constants30[112])) {
            EffectManager.spawnTimed(constants30[139], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (!notEqual(typeIndex, constants30[113]) || !notEqual(typeIndex, constants30[114])) {
            EffectManager.spawnTimed(constants30[139], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[115])) {
            EffectManager.spawnTimed(constants30[134], GameCharacter.getInstance(), constants30[4]);
            return;
        }
        if (!notEqual(typeIndex, constants30[117]) || !notEqual(typeIndex, constants30[118])) {
            EffectManager.spawnTimed(constants30[138], leader, constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[92])) {
            EffectManager.spawnTimed(constants30[173], leader, constants30[4]);
            return;
        }
        if (isEqual7(typeIndex, constants30[93])) {
            EffectManager.spawnTimed(constants30[174], leader, constants30[4]);
            return;
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    // Moves toward the linked effect or the target character and fires the hit effect on arrival.
    private void moveTowardTarget() {
        int dx;
        int dy;
        int i;
        int i2;
        int i3;
        int i4;
        // linkedPartner is handled first and bounds after it, so one call can advance both chases.
        if (isNonNull(linkedPartner)) {
            // While blocked, the state is set to constants30[3] and the partner is kept, so the
            // chase resumes once blocked clears.
            if (isNonZero19(blocked ? 1 : 0)) {
                state = constants30[3];
            } else {
                dx = linkedPartner.posX - posX;
                dy = linkedPartner.posY - posY;
                // Each call moves a fraction of the remaining distance by integer division. If the
                // divisor were 4 and dx were 100, the steps would be 25, then 18 (dx 75). Once the
                // gap is smaller than the divisor, the step is 0, so the distance test below is
                // what ends the chase.
                posX += dx / constants30[2];
                posY += dy / constants30[2];
                // Facing becomes constants30[1] when at or right of the target, otherwise
                // constants30[4].
                i = isAtLeast(posX, linkedPartner.posX) ? constants30[1] : constants30[4];
                facing2 = i;
                // Arrival means the partner's state equals constants30[4] or is zero, or both
                // gaps, measured before this step, are under constants30[21].
                if (!notEqual(linkedPartner.state, constants30[4]) || !isNonZero19(linkedPartner.state) || (isLessThan(MathUtils.abs(dx), constants30[21]) && isLessThan(MathUtils.abs(dy), constants30[21]))) {
                    if (isZero14(accelY)) {
                        if (isEqual7(damage2, constants30[54])) {
                            i = constants30[172];
                        } else {
                            i = damage2;
                        }
                        i2 = linkedPartner.posX;
                        i3 = linkedPartner.posY;
                        // Spawn direction follows facing2: zero gives constants30[54], anything
                        // else gives constants30[4].
                        if (isZero14(facing2)) {
                            i4 = constants30[54];
                        } else {
                            i4 = constants30[4];
                        }
                        EffectManager.spawn(i, i2, i3, i4);
                    } else if (isEqual7(accelY, constants30[4]) && isEqual(damage2, constants30[54])) {
                        TimedEffect.create(damage2, linkedPartner.posX, linkedPartner.posY, (byte) constants30[4], (short) constants30[54], isZero14(facing2) ? constants30[54] : constants30[4]);
                    }
                    linkedPartner = null;
                }
            }
        }
        // Same chase as above, but arrival states are constants30[6] or constants30[15], and
        // blocked returns at once instead of falling through.
        if (isNonNull((Object) bounds)) {
            if (isNonZero19(blocked ? 1 : 0)) {
                state = constants30[3];
                return;
            }
            dx = bounds.posX - posX;
            dy = bounds.posY - posY;
            posX += dx / constants30[2];
            posY += dy / constants30[2];
            i = isAtLeast(posX, bounds.posX) ? constants30[1] : constants30[4];
            facing2 = i;
            if (!notEqual(bounds.state, constants30[6]) || !notEqual(bounds.state, constants30[15]) || (isLessThan(MathUtils.abs(dx), constants30[21]) && isLessThan(MathUtils.abs(dy), constants30[21]))) {
                if (isZero14(accelY)) {
                    if (isEqual7(damage2, constants30[54])) {
                        i = constants30[172];
                    } else {
                        i = damage2;
                    }
                    i2 = bounds.posX;
                    i3 = bounds.posY;
                    if (isZero14(facing2)) {
                        i4 = constants30[54];
                    } else {
                        i4 = constants30[4];
                    }
                    EffectManager.spawn(i, i2, i3, i4);
                } else if (isEqual7(accelY, constants30[4]) && isEqual(damage2, constants30[54])) {
                    TimedEffect.create(damage2, bounds.posX, bounds.posY, (byte) constants30[4], (short) constants30[54], isZero14(facing2) ? constants30[54] : constants30[4]);
                }
                bounds = null;
            }
        }
    }

    private static boolean sameReference(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * posX and posY here shadow the fields, so this draws at the caller's coordinates. Animation
     * steps only on ticks divisible by constants30[5] and while state is not constants30[3].
     */
    public final void paintSprite(GameGraphics canvas, int posX, int posY) {
        try {
            if (isZero14(GameCanvas.tick % constants30[5]) && notEqual(state, constants30[3])) {
                animIndex += constants30[4];
                // When animIndex reaches the sequence length minus constants30[4], it restarts at
                // constants30[1].
                if (isEqual(animIndex, getType().rawData.length - constants30[4])) {
                    animIndex = constants30[1];
                }
                currentFrame = getType().rawData[animIndex];
            }

            FramePart frameDef = getType().parts[currentFrame];
            int idx = constants30[1];
            // offsetX sets the part count; layer, frameIndex and offsetY are indexed with the same
            // idx.
            while (!isAtLeast(idx, frameDef.offsetX.length)) {
                if (isNonZero19(frameDef.layer[idx])) {
                    ImageRegion region = getType().frames[frameDef.frameIndex[idx]];
                    int srcLeft = region.srcX;
                    int srcTop = region.srcY;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    short offX = frameDef.offsetX[idx];
                    short offY = frameDef.offsetY[idx];

                    // Only an exact match with the sheet's edge is corrected: a start on the edge
                    // resets to constants30[1], and a region ending exactly on the edge has its
                    // size recomputed.
                    if (isEqual(srcLeft, getType().images[constants30[1]].getWidth())) {
                        srcLeft = constants30[1];
                    }
                    if (isEqual(srcTop, getType().images[constants30[1]].getHeight())) {
                        srcTop = constants30[1];
                    }
                    if (isEqual(srcLeft + srcWidth, getType().images[constants30[1]].getWidth())) {
                        srcWidth = getType().images[constants30[1]].getWidth() - srcLeft;
                    }
                    if (isEqual(srcTop + srcHeight, getType().images[constants30[1]].getHeight())) {
                        srcHeight = getType().images[constants30[1]].getHeight() - srcTop;
                    }

                    // Always uses transform constants30[5] and places the part at -(offX +
                    // srcWidth), regardless of facing2 or the part's flip flag.
                    canvas.drawRegion(getType().images[constants30[1]], srcLeft, srcTop, srcWidth, srcHeight, constants30[5], posX + (-(offX + srcWidth)), posY + offY, constants30[1]);
                }
                idx++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuilder(errorMessages[constants30[2]]).append(typeIndex));
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static void initErrorMessages() {
        errorMessages = new String[constants30[9]];
        errorMessages[constants30[1]] = "Err paintTopMobNew:";
        errorMessages[constants30[4]] = "\t";
        errorMessages[constants30[5]] = "paintMobError";
        errorMessages[constants30[3]] = "\t";
        errorMessages[constants30[2]] = "Err paintTopMobNew:";
        errorMessages[constants30[6]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants30[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Maps bonus to one of three codes; a bonus matching none of them gets the same code as
     * constants30[4].
     */
    public final int getStatusCode() {
        if (isMatch(bonus, constants30[4])) {
            return constants30[169];
        }
        if (isEqual7(bonus, constants30[5])) {
            return constants30[170];
        }
        if (isEqual7(bonus, constants30[3])) {
            return constants30[171];
        }
        return constants30[169];
    }

    /**
     * Draws the zero-layer parts of currentFrame at the entity's own posX/posY without advancing
     * the animation.
     */
    private void paintBottomEffects(GameGraphics canvas) {
        try {
            FramePart frameDef = getType().parts[currentFrame];
            int idx = constants30[1];
            while (!isAtLeast(idx, frameDef.offsetX.length)) {
                if (isZero14(frameDef.layer[idx])) {
                    ImageRegion region = getType().frames[frameDef.frameIndex[idx]];
                    int srcLeft = region.srcX;
                    int srcTop = region.srcY;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    int offX = frameDef.offsetX[idx];
                    short offY = frameDef.offsetY[idx];

                    if (isEqual(srcLeft, getType().images[constants30[1]].getWidth())) {
                        srcLeft = constants30[1];
                    }
                    if (isEqual(srcTop, getType().images[constants30[1]].getHeight())) {
                        srcTop = constants30[1];
                    }
                    if (isEqual(srcLeft + srcWidth, getType().images[constants30[1]].getWidth())) {
                        srcWidth = getType().images[constants30[1]].getWidth() - srcLeft;
                    }
                    if (isEqual(srcTop + srcHeight, getType().images[constants30[1]].getHeight())) {
                        srcHeight = getType().images[constants30[1]].getHeight() - srcTop;
                    }

                    // The part's flip flag picks transform constants30[5] (flipped) or
                    // constants30[1]. When facing2 equals constants30[4], the transform is toggled
                    // and offX is shifted so the part stays anchored. For example, an unflipped
                    // part with offX 10 and width 20 becomes flipped at offX -30.
                    int i7 = isEqual7(frameDef.flip[idx], constants30[4]) ? constants30[5] : constants30[1];
                    if (isEqual7(facing2, constants30[4])) {
                        if (isEqual7(i7, constants30[5])) {
                            i7 = constants30[1];
                            offX += srcWidth;
                        } else {
                            i7 = constants30[5];
                            offX = -(offX + srcWidth);
                        }
                    }

                    canvas.drawRegion(getType().images[constants30[1]], srcLeft, srcTop, srcWidth, srcHeight, i7, posX + offX, posY + offY, constants30[1]);
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuilder(errorMessages[constants30[7]]).append(typeIndex));
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero19(int value) {
        return value != 0;
    }

    /**
     * Resets the animation counters and sets state to constants30[3], the same value that stops
     * paintSprite from stepping the animation.
     */
    public final void setMap(MapData mapData) {
        hitbox = mapData;
        animFrame = constants30[1];
        barWidth = constants30[1];
        state = constants30[3];
        animRow = constants30[4];
    }

    /**
     * Returns -1, 0 or 1 by the ordering of a and b.
     */
    private static int compareLong2(long a, long b) {
        if (a < b) return -1;
        return a == b ? 0 : 1;
    }

    /**
     * Nulls every static table. Afterwards, constructing an instance or calling any method that
     * reads constants30 throws until the tables are filled again.
     */
    public static void clears() {
        startTime = 0;
        holder = null;
        effect = null;
        constants30 = null;
        defaultPos = null;
        byteTableA = null;
        byteTableB = null;
        animations = null;
        byteTableC = null;
        errorMessages = null;
    }
}
