/*
 * Actor keeps the position, animation and targeting state of one moving game creature, and draws
 * its frames in two layer passes. paint advances the shared animation index and draws the parts on
 * nonzero layers; paintBottom reuses that index for the layer-zero parts, so it shows whichever
 * frame paint last chose. moveToTarget eases the actor toward up to two targets and fires an
 * effect at each target on arrival, while updateAction fires an effect picked by typeId. Every
 * method indexes the static constants6 table, so clears() must come after the last use of any
 * Actor.
 */
package game;

public final class Actor extends Entity {
    private int animStart;
    public int typeId;
    public int state;
    /**
     * Index into the type definition's items, set only by paint from frameSequence and read by
     * both paint passes.
     */
    private int animIndex;
    /**
     * Position within frameSequence, stepped by paint.
     */
    private int clock2;
    public int frameIndex2;
    public boolean active2;
    public int posX;
    public int posY;
    public int delay;
    /**
     * Set by moveToTarget from which side of the target the actor is on; paintBottom mirrors parts
     * when it equals constants6[4].
     */
    public int facing2 = constants6[4];
    private int aimMode;
    public boolean active3;
    public int halfWidth;
    public int height;
    public int idleTimer;
    public int health2;
    public short height2;
    private Hitbox hitbox;
    /**
     * Together with gravity, decides which effect call moveToTarget makes on arrival, if any.
     */
    private short facing;
    private byte gravity;
    public short speed;
    public boolean grounded;
    private int animCycle;
    private static long clock;
    private static int[] constants6;
    public static Player defaultTarget;
    public static ActorHelper helper;
    /**
     * Approached by moveToTarget and set back to null once reached, which ends that approach.
     */
    private Player pendingTarget;
    private Actor followTarget;
    private static byte[][] frameBytesA;
    private static byte[][] frameBytesB;
    public static ActorTemplate[] definitions;
    private static byte[][] frameBytesC;
    private static String[] errorMessages;
    private static ImageCache imageCache;
    public Player target;
    /**
     * Anchor for the effects of the last three typeId branches of updateAction; the others use the
     * Player instance.
     */
    private Player fromPosition;

    /**
     * Only the first matching branch runs, and an unmatched typeId adds nothing. Each !(a != x &&
     * a != y) test means typeId equals either x or y, so those branches serve two ids. Only the
     * branch for ids constants6[109] or constants6[110] passes constants6[5] as the last argument.
     */
    public final void updateAction() {
        if (  isEqual(typeId, constants6[100]))
            EffectManager.addEffect(constants6[132],  Player.getInstance(), constants6[4]);
        else if (  isEqual(typeId, constants6[98]))
            EffectManager.addEffect(constants6[99],  Player.getInstance(), constants6[4]);
        else if (  isEqual(typeId, constants6[104]))
            EffectManager.addEffect(constants6[106],  Player.getInstance(), constants6[4]);
        else if (  isEqual(typeId, constants6[107]))
            EffectManager.addEffect(constants6[108],  Player.getInstance(), constants6[4]);
        else if (  !(isNotEqual(typeId, constants6[109])  && isNotEqual(typeId, constants6[110])))
            EffectManager.addEffect(constants6[140],  Player.getInstance(), constants6[5]);
        else if (  !(isNotEqual(typeId, constants6[111])  && isNotEqual(typeId, constants6[112])))
            EffectManager.addEffect(constants6[139],  Player.getInstance(), constants6[4]);
        else if (  !(isNotEqual(typeId, constants6[113])  && isNotEqual(typeId, constants6[114])))
            EffectManager.addEffect(constants6[139],  Player.getInstance(), constants6[4]);
        else if (  isEqual(typeId, constants6[115]))
            EffectManager.addEffect(constants6[134],  Player.getInstance(), constants6[4]);
        else if (  !(isNotEqual(typeId, constants6[117])  && isNotEqual(typeId, constants6[118])))
            EffectManager.addEffect(constants6[138],  fromPosition, constants6[4]);
        else if (  isEqual(typeId, constants6[92]))
            EffectManager.addEffect(constants6[173],  fromPosition, constants6[4]);
        else if (  isEqual(typeId, constants6[93]))
            EffectManager.addEffect(constants6[174],  fromPosition, constants6[4]);
    }

    /**
     * Uses comparisons rather than subtraction, so no overflow for any pair; (3, 7) gives -1, (7,
     * 7) gives 0.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * The two blocks run one after the other in the same call, so both targets can advance in one
     * step, each using the position the block before left.
     */
    private void moveToTarget() {
        int dx;
        int dy;

        if (isNotNull(followTarget)) {
            // While grounded, state is reset and the target is kept, so the approach resumes once
            // grounded is false.
            if (isNonZero(grounded ? 1 : 0)) {
                state = constants6[3];
            } else {
                dx = followTarget.posX - posX;
                dy = followTarget.posY - posY;
                // Each call closes one constants6[2]-th of the gap. Integer division truncates
                // toward zero, so a gap smaller than the divisor leaves that axis unchanged.
                posX += dx / constants6[2];
                posY += dy / constants6[2];
                facing2  = atLeast(posX, followTarget.posX) ? constants6[1] : constants6[4];

                // Arrival: the target's state equals constants6[4] or is zero, or both gaps,
                // measured before this step's move, are under constants6[21].
                if (! isNotEqual(followTarget.state, constants6[4])  || !isNonZero(followTarget.state) || (isLessThan(MathUtil.abs(dx), constants6[21]) && isLessThan(MathUtil.abs(dy), constants6[21]))) {
                    // With gravity zero an effect is placed at the target, with facing swapped for
                    // constants6[172] when it equals constants6[54]. Any gravity value other than
                    // the two tested here adds no effect, but the target is still cleared.
                    if  (isZero(gravity)) {
                        EffectManager.addEffectAt((isEqual(facing, constants6[54])?constants6[172]:facing), followTarget.posX, followTarget.posY, (isZero(facing2)?constants6[54]:constants6[4]));
                    }
                    else if  (isEqual(gravity, constants6[4])  && equalTo(facing, constants6[54])) {
                        EffectSpawner.spawn(facing, followTarget.posX, followTarget.posY, (byte) constants6[4], (short) constants6[54], (isZero(facing2)?constants6[54]:constants6[4]));
                    }
                    followTarget = null;
                }
            }
        }

        if (isNotNull(pendingTarget)) {
            if (isNonZero(grounded ? 1:0)) {
                state = constants6[3];
            }
            else {
                dx = pendingTarget.posX - posX;
                dy = pendingTarget.posY - posY;
                posX += dx / constants6[2];
                posY += dy / constants6[2];
                facing2 = atLeast(posX, pendingTarget.posX) ? constants6[1] : constants6[4];

                // The pending target's arrival states differ from the follow target's:
                // constants6[6] or constants6[15].
                if (! isNotEqual(pendingTarget.state, constants6[6])  || !isNotEqual(pendingTarget.state, constants6[15]) || (isLessThan(MathUtil.abs(dx), constants6[21]) && isLessThan(MathUtil.abs(dy), constants6[21]))) {
                    if  (isZero(gravity)) {
                        EffectManager.addEffectAt((isEqual(facing, constants6[54])?constants6[172]:facing), pendingTarget.posX, pendingTarget.posY, (isZero(facing2)?constants6[54]:constants6[4]));
                    }
                    else if  (isEqual(gravity, constants6[4])  && equalTo(facing, constants6[54])) {
                        EffectSpawner.spawn(facing, pendingTarget.posX, pendingTarget.posY, (byte) constants6[4], (short) constants6[54], (isZero(facing2)?constants6[54]:constants6[4]));
                    }
                    pendingTarget = null;
                }
            }
        }
    }

    private static boolean isNonPositive(int value) {
        return  value <= 0;
    }

    /**
     * Resets both animation counters and sets state to constants6[3], the same value moveToTarget
     * sets when grounded; paint does not step frames while state holds it.
     */
    public final void attach(Hitbox hitbox) {
        this.hitbox = hitbox;
        animCycle = constants6[1];
        animStart = constants6[1];
        state = constants6[3];
        aimMode = constants6[4];
    }

    private static boolean isNonZero(int value) {
        return  value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int value) {
        return  value > 0;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    /**
     * A health2 at or below constants6[4] and any health2 not matched below both give
     * constants6[169].
     */
    public final int getAnimationId() {
        if (isAtMost(health2, constants6[4]))
            return constants6[169];
        else if (isEqual(health2, constants6[5]))
            return constants6[170];
        else if (isEqual(health2, constants6[3]))
            return constants6[171];
        else
            return constants6[169];
    }

    /**
     * Draws only the parts whose layer is nonzero, always with transform constants6[5], anchored
     * at the given x and y rather than at posX and posY.
     */
    public final void paint(GameGraphics graphics, int x, int y) {
        AnimFrame entry;
        short dstX;
        short dstY;
        int srcX;
        int srcY;
        int srcW;
        int srcH;
        int i = constants6[1];

        try {
            // Frames step only on ticks divisible by constants6[5], and never while state equals
            // constants6[3].
            if (isZero(GameScreen.tick % constants6[5]))
                if (isNotEqual(state, constants6[3])) {
                    clock2 += constants6[4];

                    // clock2 wraps to constants6[1] once it reaches the sequence length minus
                    // constants6[4].
                    if (equalTo(clock2,  getTypeDef().frameSequence.length - constants6[4]))
                        clock2 = constants6[1];

                    animIndex = getTypeDef().frameSequence[clock2];
                }

            entry =  getTypeDef().items[animIndex];

            while (! atLeast(i, entry.offsetsX.length)) {
                if (isNonZero(entry.layers[i])) {
                    ImagePart part =  getTypeDef().parts[entry.partIds[i]];
                    dstX = entry.offsetsX[i];
                    dstY = entry.offsetsY[i];
                    srcX = part.srcX;
                    srcY = part.srcY;
                    srcW = part.width;
                    srcH = part.height;

                    // A source x lying exactly at the image's width is moved back to
                    // constants6[1]; the y test below does the same with the height.
                    if (equalTo(srcX,  getTypeDef().images[constants6[1]].getWidth()))
                        srcX = constants6[1];

                    if (equalTo(srcY,  getTypeDef().images[constants6[1]].getHeight()))
                        srcY = constants6[1];

                    if (equalTo(srcX + srcW,  getTypeDef().images[constants6[1]].getWidth()))
                        srcW =  getTypeDef().images[constants6[1]].getWidth() - srcX;

                    if (equalTo(srcY + srcH,  getTypeDef().images[constants6[1]].getHeight()))
                        srcH =  getTypeDef().images[constants6[1]].getHeight() - srcY;

                    // Each part ends at x minus its offset: with x 100, offset 10 and width 6, it
                    // is drawn from 84.
                    graphics.drawRegion( getTypeDef().images[constants6[1]], srcX, srcY, srcW, srcH, constants6[5], x + -(dstX + srcW), y + dstY, constants6[1]);
                }

                i++;
            }
        }
        catch (Exception e)
        {
            // Any exception ends this frame's drawing instead of propagating; the message uses
            // slot constants6[2] plus typeId.
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[constants6[2]]).append(typeId)));
        }
    }

    /**
     * Draws only the layer-zero parts and does not step the animation, anchored at posX and posY.
     */
    private void paintBottom(GameGraphics graphics)
    {
        AnimFrame entry;
        int dstY;
        int srcX;
        int srcY;
        int srcW;
        int srcH;
        int flip;
        int color;
        int i = constants6[1];

        try {
            entry =  getTypeDef().items[animIndex];

            while (! atLeast(i, entry.offsetsX.length)) {
                if (isZero(entry.layers[i])) {
                    ImagePart part =  getTypeDef().parts[entry.partIds[i]];
                    flip = entry.offsetsX[i];
                    dstY = entry.offsetsY[i];

                    srcX = part.srcX;
                    srcY = part.srcY;
                    srcW = part.width;
                    srcH = part.height;

                    if (equalTo(srcX,  getTypeDef().images[constants6[1]].getWidth()))
                        srcX = constants6[1];

                    if ( equalTo(srcY,  getTypeDef().images[constants6[1]].getHeight()))
                        srcY = constants6[1];

                    if ( equalTo(srcX + srcW,  getTypeDef().images[constants6[1]].getWidth()))
                        srcW =  getTypeDef().images[constants6[1]].getWidth() - srcX;

                    if ( equalTo(srcY + srcH,  getTypeDef().images[constants6[1]].getHeight()))
                        srcH =  getTypeDef().images[constants6[1]].getHeight() - srcY;

                    // A part flagged with constants6[4] starts with transform constants6[5]; all
                    // others start with constants6[1].
                    color = isEqual(entry.mirrored[i], constants6[4]) ? constants6[5] : constants6[1];

                    // facing the other way swaps the part's transform and mirrors its offset
                    if (isEqual(facing2, constants6[4])) {
                        if (isEqual(color, constants6[5])) {
                            color = constants6[1];
                            // A part at offset 10 and width 6 ends up at -16, mirrored or
                            // unmirrored.
                            flip = -(flip + srcW);
                        } else {
                            color = constants6[5];
                            flip = -(flip + srcW);
                        }
                    }

                    // flip now holds the possibly mirrored x offset.
                    graphics.drawRegion( getTypeDef().images[constants6[1]], srcX, srcY, srcW, srcH, color, posX + flip, posY + dstY, constants6[1]);
                }

                i++;
            }
        }
        catch (Exception e)
        {
            // Uses message slot constants6[7]; errorMessages must already be filled, or indexing
            // it here throws inside the handler.
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[constants6[7]]).append(typeId)));
        }
    }

    /**
     * Sized by constants6[9] and filled at indices drawn from constants6, so constants6 must be
     * set first; paint reads slot constants6[2] and paintBottom slot constants6[7].
     */
    private static void initErrorMessages() {
        errorMessages = new String[constants6[9]];
        errorMessages[constants6[1]] = "Err paintTopMobNew:";
        errorMessages[constants6[4]] = "\t";
        errorMessages[constants6[5]] = "paintMobError";
        errorMessages[constants6[3]] = "\t";
        errorMessages[constants6[2]] = "Err paintTopMobNew:";
        errorMessages[constants6[6]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants6[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Resets only static shared state; instance fields are left as they are. Until constants6 is
     * set again, any call that indexes it throws NullPointerException.
     */
    public static void clears() {
        clock = 0L;
        helper = null;
        imageCache = null;
        constants6 = null;
        defaultTarget = null;
        frameBytesA = null;
        frameBytesB = null;
        definitions = null;
        frameBytesC = null;
        errorMessages = null;
    }
}
