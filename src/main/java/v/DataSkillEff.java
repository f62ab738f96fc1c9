/*
 * Represents one skill effect: it picks a follow-up effect by type, chases a target or carried
 * character and spawns a hit effect on arrival, and draws its animation frame in two passes. Every
 * decision reads the shared static constants table, so it must be loaded before any instance is
 * built (the facing initializer reads it) and before any method runs. clears() drops that table
 * and all the other static state. paintFrame advances animIndex and frame, and paintBottom draws
 * the same frame's zero-layer parts without advancing it. Setting mode to constants[3], as setSkin
 * and moveToTarget do, stops paintFrame from advancing the frame.
 */
package v;

public final class DataSkillEff extends GameObject {
    public int typeIndex;
    public int uniqueId;
    public boolean enabled;
    /**
     * Effect id used on arrival; a value equal to constants[54] is swapped for constants[172], and
     * only values above it reach EffectAnimation.
     */
    private short attackPower2;
    public short layer;
    private int animStep2;
    private static long globalTime;
    /**
     * Chase target for moveToTarget; it is set back to null once reached, so its hit effect is
     * spawned a single time.
     */
    private DataSkillEff target;
    /**
     * Read from the static constants table when the object is built, so that table must already be
     * filled; paintBottom mirrors parts when this equals constants[4].
     */
    public int facing = DataSkillEff.constants[4];
    public Character owner;
    public int attackPower;
    /**
     * Position in the definition's bytes sequence; the byte found there becomes frame.
     */
    private int animIndex;
    public int posY;
    public int bodyWidth;
    /**
     * Chooses how arrival is shown: zero spawns through EffectManager, constants[4] (with
     * attackPower2 above constants[54]) creates an EffectAnimation, and any other value spawns
     * nothing.
     */
    private byte animSpeed;
    public int role;
    public int teamId;
    public short wsWidth;
    public boolean done;
    public int mode;
    public int posX;
    public static ActorList actors;
    private static Sound audio;
    private Skin anchor;
    public int group;
    private int frame;
    private Character anchor2;
    private static int[] constants;
    public boolean active3;
    public static Character defaultAnchor;
    /**
     * Second chase subject, handled like target but judged by its state field instead of mode.
     */
    private Character carried;
    private int aimMode;
    private static byte[][] imageBuffers;
    private static byte[][] frameBuffers;
    public static EffectTemplate[] dataSets;
    private int bottomY;
    private static byte[][] extraBuffers;
    private static String[] messages;

    /**
     * Attaches a follow-up effect chosen by typeIndex, to the player's character for most codes
     * but to anchor2 for the constants[117]/[118] and [92]/[93] cases. Paired codes share one
     * effect: constants[111] and [112] both attach constants[139], as do [113] and [114]. The
     * [109]/[110] pair alone passes constants[5] as the last argument instead of constants[4]. A
     * typeIndex matching none of the tested codes attaches nothing.
     */
    public final void validate() {
        if (isEqual(typeIndex, constants[100])) {
            EffectManager.attach(constants[132], Character.getMyChar(), constants[4]);
        } else if (isEqual(this.typeIndex, constants[98])) {
            EffectManager.attach(constants[99], Character.getMyChar(), constants[4]);
        } else if (isEqual(this.typeIndex, constants[104])) {
            EffectManager.attach(constants[106], Character.getMyChar(), constants[4]);
        } else if (isEqual(this.typeIndex, constants[107])) {
            EffectManager.attach(constants[108], Character.getMyChar(), constants[4]);
        } else if (differs(this.typeIndex, constants[109]) && differs(this.typeIndex, constants[110])) {
            if (differs(this.typeIndex, constants[111]) && differs(this.typeIndex, constants[112])) {
                if (differs(this.typeIndex, constants[113]) && differs(this.typeIndex, constants[114])) {
                    if (isEqual(this.typeIndex, constants[115])) {
                        EffectManager.attach(constants[134], Character.getMyChar(), constants[4]);
                    } else if (differs(this.typeIndex, constants[117]) && differs(this.typeIndex, constants[118])) {
                        if (isEqual(this.typeIndex, constants[92])) {
                            EffectManager.attach(constants[173], this.anchor2, constants[4]);
                        } else if (isEqual(this.typeIndex, constants[93])) {
                            EffectManager.attach(constants[174], this.anchor2, constants[4]);
                        }
                    } else {
                        EffectManager.attach(constants[138], this.anchor2, constants[4]);
                    }
                } else {
                    EffectManager.attach(constants[139], Character.getMyChar(), constants[4]);
                }
            } else {
                EffectManager.attach(constants[139], Character.getMyChar(), constants[4]);
            }
        } else {
            EffectManager.attach(constants[140], Character.getMyChar(), constants[5]);
        }
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    // Moves toward the current target and fires the hit effect once it is reached.
    private void moveToTarget() {
        // The target and carried chases are independent, so both can advance in the same call.
        if (isNotNull(this.target)) {
            // While active3 is set the chase halts and mode becomes constants[3], which also
            // freezes the frame in paintFrame.
            if (isNonZero(this.active3 ? 1 : 0)) {
                this.mode = constants[3];
            } else {
                int dx = this.target.posX - this.posX;
                int dy = this.target.posY - this.posY;
                // Closes the gap by a 1/constants[2] share using integer division, so a gap
                // smaller than the divisor yields a step of 0 (a gap of 3 against any larger
                // divisor d gives 3/d = 0); the distance test below is what ends the chase then.
                this.posX += dx / constants[2];
                this.posY += dy / constants[2];
                // Faces constants[1] when at or right of the target, constants[4] otherwise.
                this.facing = (isAtLeast(this.posX, this.target.posX) ? constants[1] : constants[4]);

                // Arrival means the target's mode equals constants[4] or zero, or both offsets,
                // measured before this step's move, are under constants[21] in size.
                if (!differs(this.target.mode, constants[4]) || !isNonZero(this.target.mode) ||
                        isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
                    if (isZero(this.animSpeed)) {
                        int eff = isEqual(this.attackPower2, constants[54]) ? constants[172] : this.attackPower2;
                        // A facing of zero maps to constants[54] and any other facing to
                        // constants[4].
                        EffectManager.spawn(eff, this.target.posX, this.target.posY, isZero(this.facing) ? constants[54] : constants[4]);
                    } else if (isEqual(this.animSpeed, constants[4]) && isGreater(this.attackPower2, constants[54])) {
                        EffectAnimation.create(this.attackPower2, this.target.posX, this.target.posY, (byte) constants[4], (short) constants[54], isZero(this.facing) ? constants[54] : constants[4]);
                    }
                    this.target = null;
                }
            }
        }

        if (isNotNull(this.carried)) {
            // Unlike the target branch, this one returns at once because nothing follows it.
            if (isNonZero(this.active3 ? 1 : 0)) {
                this.mode = constants[3];
                return;
            }
            int dx = this.carried.posX - this.posX;
            int dy = this.carried.posY - this.posY;
            this.posX += dx / constants[2];
            this.posY += dy / constants[2];
            this.facing = (isAtLeast(this.posX, this.carried.posX) ? constants[1] : constants[4]);

            // A carried character counts as reached when its state is constants[6] or
            // constants[15], or when it is within constants[21] on both axes.
            if (!differs(this.carried.state, constants[6]) || !differs(this.carried.state, constants[15]) ||
                    isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21])) {
                if (isZero(this.animSpeed)) {
                    int eff = isEqual(this.attackPower2, constants[54]) ? constants[172] : this.attackPower2;
                    EffectManager.spawn(eff, this.carried.posX, this.carried.posY,
                            isZero(this.facing) ? constants[54] : constants[4]);
                } else if (isEqual(this.animSpeed, constants[4]) && isGreater(this.attackPower2, constants[54])) {
                    EffectAnimation.create(this.attackPower2, this.carried.posX, this.carried.posY,
                            (byte) constants[4], (short) constants[54], isZero(this.facing) ? constants[54] : constants[4]);
                }
                this.carried = null;
            }
        }
    }

    private static boolean same(Object a, Object b) {
        return a == b;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Advances the animation at most once per constants[5] game ticks, and not while mode is
     * constants[3], then draws the non-zero-layer parts around the given x and y rather than
     * posX/posY. An exception is printed with messages[constants[2]] and typeIndex instead of
     * being rethrown.
     */
    public final void paintFrame(Painter canvas, int x, int y) {
        try {
            if (isZero(GameCanvas.gameTick % constants[5]) && differs(this.mode, constants[3])) {
                int animIndex = this.animIndex + constants[4];
                // Past the last index of bytes the position wraps to constants[1] instead of
                // running off the end.
                this.animIndex = isGreater(animIndex, this.getDef().bytes.length - constants[4]) ? constants[1] : animIndex;
                this.frame = this.getDef().bytes[this.animIndex];
            }

            EffectFrame item = this.getDef().items[this.frame];

            for (int i = constants[1]; !isAtLeast(i, item.offsetsX.length); i++) {
                if (!isNonZero(item.layers[i])) continue;

                ImageRect frameRect = this.getDef().frames[item.imageIds[i]];
                int fx = frameRect.x;
                int fy = frameRect.y;
                int fw = frameRect.width;
                int fh = frameRect.height;
                short dx = item.offsetsX[i];
                short dy = item.offsetsY[i];

                // Clamps the source rectangle to the first image: with an image 100 wide, fx 90
                // and fw 20 give fx + fw = 110, so fw is cut to 100 - 90 = 10.
                if (isGreater(fx, this.getDef().images[constants[1]].getWidth()))  fx = constants[1];
                if (isGreater(fy, this.getDef().images[constants[1]].getHeight())) fy = constants[1];
                if (isGreater(fx + fw, this.getDef().images[constants[1]].getWidth()))
                    fw = this.getDef().images[constants[1]].getWidth() - fx;
                if (isGreater(fy + fh, this.getDef().images[constants[1]].getHeight()))
                    fh = this.getDef().images[constants[1]].getHeight() - fy;

                // Every part uses the fixed transform constants[5] and is placed at x - (dx + fw);
                // flips and facing are not read in this pass.
                canvas.drawRegion(
                        this.getDef().images[constants[1]],
                        fx, fy, fw, fh, constants[5],
                        x + -(dx + fw),
                        y + dy,
                        constants[1]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[constants[2]] + this.typeIndex);
        }
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    /**
     * Fills the error prefixes printed by the paint methods; both the array size and every slot
     * index come from constants, so that table must be loaded first.
     */
    private static void initMessages() {
        messages = new String[constants[9]];
        messages[constants[1]] = "Err paintTopMobNew:";
        messages[constants[4]] = "\t";
        messages[constants[5]] = "paintMobError";
        messages[constants[3]] = "\t";
        messages[constants[2]] = "Err paintTopMobNew:";
        messages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
        messages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Checked in order: a group up to constants[4] gives constants[169], then constants[5] gives
     * constants[170], constants[3] gives constants[171], and any other group falls back to
     * constants[169].
     */
    public final int getStateCode() {
        if (isAtMost(this.group, constants[4]))
            return constants[169];
        if (isEqual(this.group, constants[5]))
            return constants[170];
        return isEqual(this.group, constants[3]) ? constants[171] : constants[169];
    }

    /**
     * Draws the zero-layer parts of the current frame at posX/posY, the complement of paintFrame's
     * pass; it uses frame as paintFrame last set it and never advances it.
     */
    private void paintBottom(Painter canvas) {
        try {
            EffectFrame item = this.getDef().items[this.frame];

            for (int i = constants[1]; !isAtLeast(i, item.offsetsX.length); i++) {
                if (!isZero(item.layers[i])) continue;

                ImageRect frameRect = this.getDef().frames[item.imageIds[i]];
                int fx = frameRect.x;
                int fy = frameRect.y;
                int fw = frameRect.width;
                int fh = frameRect.height;
                int dx = item.offsetsX[i];
                short dy = item.offsetsY[i];

                if (isGreater(fx, this.getDef().images[constants[1]].getWidth()))  fx = constants[1];
                if (isGreater(fy, this.getDef().images[constants[1]].getHeight())) fy = constants[1];
                if (isGreater(fx + fw, this.getDef().images[constants[1]].getWidth()))
                    fw = this.getDef().images[constants[1]].getWidth() - fx;
                if (isGreater(fy + fh, this.getDef().images[constants[1]].getHeight()))
                    fh = this.getDef().images[constants[1]].getHeight() - fy;

                // Parts flagged with constants[4] start from transform constants[5], all others
                // from constants[1].
                int transform = isEqual(item.flips[i], constants[4]) ? constants[5] : constants[1];

                // Facing constants[4] swaps the transform and moves the offset: with dx 5 and fw
                // 20, a constants[5] part becomes constants[1] at dx 25, otherwise it becomes
                // constants[5] at dx -(5 + 20) = -25.
                if (isEqual(this.facing, constants[4])) {
                    if (isEqual(transform, constants[5])) {
                        transform = constants[1];
                        dx += fw;
                    } else {
                        transform = constants[5];
                        dx = -(dx + fw);
                    }
                }

                canvas.drawRegion(
                        this.getDef().images[constants[1]],
                        fx, fy, fw, fh, transform,
                        this.posX + dx,
                        this.posY + dy,
                        constants[1]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[constants[7]] + this.typeIndex);
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Binds the skin and resets animStep2 and bottomY; mode constants[3] keeps paintFrame from
     * advancing the frame until mode changes.
     */
    public final void setSkin(Skin skin) {
        this.anchor    = skin;
        this.animStep2      = constants[1];
        this.bottomY    = constants[1];
        this.mode      = constants[3];
        this.aimMode   = constants[4];
    }

    /**
     * Three-way comparison returning -1, 0 or 1 without subtracting, so a wide gap between the
     * values cannot overflow.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Resets globalTime and nulls every static reference; until constants and messages are set
     * again, building an instance or calling a method that indexes them throws
     * NullPointerException.
     */
    public static void clears() {
        globalTime = 0L;
        actors = null;
        audio = null;
        constants = null;
        defaultAnchor = null;
        imageBuffers = null;
        frameBuffers = null;
        dataSets = null;
        extraBuffers = null;
        messages = null;
    }
}
