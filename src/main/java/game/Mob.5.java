/*
 * Moves a mob toward a followed mob or an attached player, spawns type-specific effects when it
 * arrives or acts, and draws it from its type's layered animation frames. Static tables are shared
 * by all mobs: db for constants, ms for error text, and mobTypes. db must be filled before any Mob
 * is constructed, because the direction field initializer reads it. paint advances the frame
 * cursor and draws the parts flagged in layerFlags. paintEffects draws the unflagged parts,
 * mirrored by direction, using the animId that paint last chose.
 */
package game;

public final class Mob extends GameObject {
    public int typeIndex;
    public int targetY;
    public boolean active;
    /**
     * Used as the effect id spawned on arrival; for the EffectManager spawner the value db[54] is
     * replaced by db[172].
     */
    private short inputBits;
    public short phase;
    private int bodyHeight;
    private static long st;
    /**
     * One-shot chase target: moveTowardTarget steps toward it, spawns the arrival effect and then
     * sets it to null.
     */
    private Mob followTarget;
    /**
     * Read from the shared db table when the object is built, so constructing a Mob after clears()
     * and before db is reloaded throws a NullPointerException.
     */
    public int direction = db[4];
    public Player target;
    public int waitTicks;
    /**
     * Index into getType().pixels; paint advances it and reloads animId from the entry it lands
     * on.
     */
    private int cursor;
    public int posY;
    /**
     * Picks the arrival spawner in moveTowardTarget: zero uses EffectManager, db[4] uses
     * AnimatedEffect (only when inputBits equals db[54]), and other values spawn nothing.
     */
    private byte animGroup;
    public int targetX;
    public int frameTimer;
    public short boxSize;
    public boolean grounded;
    public int mode;
    public int posX;
    public static GameMap map;
    private static DataLoader dataLoader;
    private HitBox hitBox;
    public int delay;
    private int animId;
    /**
     * Target of the effects for the db[92], db[93], db[117] and db[118] types; every other matched
     * type in playAction targets the Player singleton.
     */
    private Player hitArea;
    private static int[] db;
    public boolean accelerating;
    public static Player activePlayer;
    /**
     * Second chase target, handled like followTarget, but its arrival is judged by the actor's
     * state rather than its mode.
     */
    private Player attachedActor;
    private int animIndex2;
    private static byte[][] imgs;
    private static byte[][] extraImages;
    public static MobType[] mobTypes;
    private int animIndex;
    private static byte[][] datas;
    private static String[] ms;

    // Spawns the effect that belongs to this mob's type.
    public final void playAction() {
        // Type indices are matched in pairs that share an effect: db[109]/db[110] spawn db[140]
        // with db[5] as the last argument, db[111]/db[112] and db[113]/db[114] both spawn db[139],
        // and db[117]/db[118] spawn db[138] on hitArea. A type that matches no branch spawns
        // nothing.
        if (equalsTo(this.typeIndex, db[100]))
            EffectManager.spawnWithTarget(db[132], Player.getInstance(),
                    db[4]);
        else if (equalsTo(this.typeIndex, db[98]))
            EffectManager.spawnWithTarget(db[99], Player.getInstance(),
                    db[4]);
        else if (equalsTo(this.typeIndex, db[104]))
            EffectManager.spawnWithTarget(db[106], Player.getInstance(),
                    db[4]);
        else if (equalsTo(this.typeIndex, db[107]))
            EffectManager.spawnWithTarget(db[108], Player.getInstance(),
                    db[4]);
        else if ((notEqual(this.typeIndex, db[109])) && (notEqual(this.typeIndex, db[110]))) {
            if ((notEqual(this.typeIndex, db[111])) && (notEqual(this.typeIndex, db[112]))) {
                if ((notEqual(this.typeIndex, db[113])) && (notEqual(this.typeIndex, db[114]))) {
                    if (equalsTo(this.typeIndex, db[115]))
                        EffectManager.spawnWithTarget(db[134], Player.getInstance(), db[4]);
                    else if ((notEqual(this.typeIndex, db[117])) && (notEqual(this.typeIndex, db[118]))) {
                        // Reached only when the type is none of the indices tested above.
                        if (equalsTo(this.typeIndex, db[92]))
                            EffectManager.spawnWithTarget(db[173], this.hitArea, db[4]);
                        else if (equalsTo(this.typeIndex, db[93]))
                            EffectManager.spawnWithTarget(db[174], this.hitArea, db[4]);
                    } else
                        EffectManager.spawnWithTarget(db[138], this.hitArea, db[4]);
                } else
                    EffectManager.spawnWithTarget(db[139], Player.getInstance(), db[4]);
            } else
                EffectManager.spawnWithTarget(db[139], Player.getInstance(), db[4]);
        } else
            EffectManager.spawnWithTarget(db[140], Player.getInstance(), db[5]);
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private void moveTowardTarget() {
        if (isNotNull(this.followTarget)) {
            // While accelerating, the mob does not step toward followTarget and mode is forced to
            // db[3]; if attachedActor is set, the block below does the same and returns.
            if (isNonZero(this.accelerating ? 1 : 0)) {
                this.mode = db[3];
            } else {
                // The gap is measured before the step, so the arrival test below uses the distance
                // at the start of this call.
                int i = this.followTarget.posX - this.posX;
                int j = this.followTarget.posY - this.posY;
                // Each call covers a 1/db[2] share of the remaining gap, so the mob slows as it
                // closes in. Integer division truncates toward zero, so a gap of -3 with any
                // larger divisor moves 0, not -1.
                this.posX += i / db[2];
                this.posY += j / db[2];
                // Faces db[1] when at or right of the target's x, otherwise db[4].
                int k = isAtLeast(this.posX, this.followTarget.posX) ? db[1] : db[4];
                this.direction = k;
                // Arrival counts when the followed mob's mode is db[4] or zero, or when both axis
                // gaps are under db[21] in magnitude.
                if ((!notEqual(this.followTarget.mode, db[4])) || (!isNonZero(this.followTarget.mode))
                        || ((isLess(GameMath.abs(i), db[21])) && (isLess(GameMath.abs(j), db[21])))) {
                    if (isZero(this.animGroup)) {
                        int i1;
                        i1 = equalsTo(this.inputBits, db[54]) ? db[172] : this.inputBits;
                        EffectManager.spawn(i1, this.followTarget.posX,
                                this.followTarget.posY,
                                isZero(this.direction) ? db[54] : db[4]);
                    } else if ((equalsTo(this.animGroup, db[4])) && (isEqual(this.inputBits, db[54])))
                        AnimatedEffect.spawn(this.inputBits, this.followTarget.posX,
                                this.followTarget.posY, (byte) db[4], (short) db[54],
                                isZero(this.direction) ? db[54] : db[4]);
                    // Clearing the reference makes the arrival effect fire once; a new
                    // followTarget must be assigned to chase again.
                    this.followTarget = null;
                }
            }
        }
        if (isNotNull(this.attachedActor)) {
            if (isNonZero(this.accelerating ? 1 : 0)) {
                this.mode = db[3];
                return;
            }
            int i = this.attachedActor.posX - this.posX;
            int j = this.attachedActor.posY - this.posY;
            this.posX += i / db[2];
            this.posY += j / db[2];
            int k = isAtLeast(this.posX, this.attachedActor.posX) ? db[1] : db[4];
            this.direction = k;
            // Here arrival counts when the actor's state equals db[6] or db[15], or when both gaps
            // are under db[21].
            if ((!notEqual(this.attachedActor.state, db[6])) || (!notEqual(this.attachedActor.state, db[15]))
                    || ((isLess(GameMath.abs(i), db[21])) && (isLess(GameMath.abs(j), db[21])))) {
                if (isZero(this.animGroup)) {
                    int i1;
                    i1 = equalsTo(this.inputBits, db[54]) ? db[172] : this.inputBits;
                    EffectManager.spawn(i1, this.attachedActor.posX,
                            this.attachedActor.posY,
                            isZero(this.direction) ? db[54] : db[4]);
                } else if ((equalsTo(this.animGroup, db[4])) && (isEqual(this.inputBits, db[54])))
                    AnimatedEffect.spawn(this.inputBits, this.attachedActor.posX,
                            this.attachedActor.posY, (byte) db[4], (short) db[54],
                            isZero(this.direction) ? db[54] : db[4]);
                this.attachedActor = null;
            }
        }
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final void paint(GameGraphics g, int i, int j) {
        try {
            // The cursor advances only on ticks divisible by db[5], and never while mode is db[3],
            // which attachTo and the accelerating path both set.
            if ((isZero(GameCanvas.gameTick % db[5])) && (notEqual(this.mode, db[3]))) {
                this.cursor += db[4];
                // The cursor wraps to db[1] when it reaches pixels.length - db[4].
                if (isEqual(this.cursor, getType().pixels.length - db[4]))
                    this.cursor = db[1];
                this.animId = getType().pixels[this.cursor];
            }
            // animId chooses the frame; for each part, partIds picks the source rectangle in
            // layers and offsetsX/offsetsY place it.
            AnimFrame t = getType().parts[this.animId];
            // Only parts with a nonzero layer flag are drawn here; paintEffects draws the rest.
            for (int mobX = db[1]; !isAtLeast(mobX, t.offsetsX.length); ++mobX)
                if (isNonZero(t.layerFlags[mobX])) {
                    byte xOffset = t.partIds[mobX];
                    ImageRegion p = getType().layers[xOffset];
                    int k = p.x;
                    int mobY = p.y;
                    int w = p.width;
                    int h = p.height;
                    short px = t.offsetsX[mobX];
                    short py = t.offsetsY[mobX];
                    // A region coordinate equal to the atlas size is pulled back to db[1], and a
                    // region ending exactly at the atlas edge is resized to the atlas size minus
                    // its start.
                    if (isEqual(k, getType().images[db[1]].getWidth()))
                        k = db[1];
                    if (isEqual(mobY, getType().images[db[1]].getHeight()))
                        mobY = db[1];
                    if (isEqual(k + w, getType().images[db[1]].getWidth()))
                        w = getType().images[db[1]].getWidth() - k;
                    if (isEqual(mobY + h, getType().images[db[1]].getHeight()))
                        h = getType().images[db[1]].getHeight() - mobY;
                    // Drawn relative to the caller's i and j with a fixed db[5] transform; x is i
                    // minus the part's offset and width.
                    g.drawScaledRegion(getType().images[db[1]], k, mobY, w,
                            h, db[5], i - (px + w), j + py, db[1]);
                }
        } catch (Exception ex) {
            // Errors are logged with the mob's type index and swallowed, so the exception never
            // reaches the caller.
            ex.printStackTrace();
            System.err.println(ms[db[2]]
                    + this.typeIndex);
        }
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static void initStrings() {
        ms = new String[db[9]];
        // The messages are error prefixes: paint prints ms[db[2]] and paintEffects prints
        // ms[db[7]], each followed by the type index.
        ms[db[1]] = "Err paintTopMobNew:";
        ms[db[4]] = "\t";
        ms[db[5]] = "paintMobError";
        ms[db[3]] = "\t";
        ms[db[2]] = "Err paintTopMobNew:";
        ms[db[6]] = "Err DataSkillEff  paintBottomEff:";
        ms[db[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public final int getStanceCode() {
        // A delay at or below db[4] maps to db[169], exactly db[5] maps to db[170] and exactly
        // db[3] maps to db[171]; any other value falls back to db[169].
        if (isAtMost(this.delay, db[4]))
            return db[169];
        if (equalsTo(this.delay, db[5]))
            return db[170];
        if (equalsTo(this.delay, db[3]))
            return db[171];
        return db[169];
    }

    private void paintEffects(GameGraphics g) {
        try {
            // Uses the animId chosen by paint without advancing it, so frame timing is kept in
            // paint alone.
            AnimFrame t = getType().parts[this.animId];
            for (int mobX = db[1]; !isAtLeast(mobX, t.offsetsX.length); ++mobX)
                if (isZero(t.layerFlags[mobX])) {
                    byte xOffset = t.partIds[mobX];
                    ImageRegion p = getType().layers[xOffset];
                    int k = p.x;
                    int mobY = p.y;
                    int w = p.width;
                    int h = p.height;
                    int j1 = t.offsetsX[mobX];
                    int k1 = t.offsetsY[mobX];
                    if (isEqual(k, getType().images[db[1]].getWidth()))
                        k = db[1];
                    if (isEqual(mobY, getType().images[db[1]].getHeight()))
                        mobY = db[1];
                    if (isEqual(k + w, getType().images[db[1]].getWidth()))
                        w = getType().images[db[1]].getWidth() - k;
                    if (isEqual(mobY + h, getType().images[db[1]].getHeight()))
                        h = getType().images[db[1]].getHeight() - mobY;
                    // A part whose flipFlag is db[4] starts with transform db[5], otherwise with
                    // db[1].
                    int settings = equalsTo(t.flipFlags[mobX], db[4]) ? db[5]
                            : db[1];
                    // Mirror the part when the mob faces the other way
                    if (equalsTo(this.direction, db[4]))
                        if (equalsTo(settings, db[5])) {
                            // When facing db[4], the two transforms swap. A part at offset 10 and
                            // width 20 drawn with db[5] moves to offset 30 under db[1]. One drawn
                            // with db[1] moves to -(10 + 20) = -30 under db[5], which mirrors it
                            // about posX.
                            settings = db[1];
                            j1 += w;
                        } else {
                            settings = db[5];
                            j1 = -(j1 + w);
                        }
                    // Unlike paint, these positions are absolute, taken from the mob's own posX
                    // and posY.
                    g.drawScaledRegion(getType().images[db[1]], k, mobY, w,
                            h, settings, this.posX + j1, this.posY + k1, db[1]);
                }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(ms[db[7]]
                    + this.typeIndex);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void attachTo(HitBox box) {
        // Resets bodyHeight and animIndex to db[1] and animIndex2 to db[4]. It also sets mode to
        // db[3], which stops paint from advancing the frame cursor.
        this.hitBox = box;
        this.bodyHeight = db[1];
        this.animIndex = db[1];
        this.mode = db[3];
        this.animIndex2 = db[4];
    }

    private static int compareLong(long left, long right) {
        // Three-way comparison done without subtraction, so extreme values cannot overflow the
        // result.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public static void clears() {
        // Releases every shared table at once; any later Mob call that indexes db or ms throws
        // until they are loaded again.
        st = 0L;
        map = null;
        dataLoader = null;
        db = null;
        activePlayer = null;
        imgs = (byte[][]) null;
        extraImages = (byte[][]) null;
        mobTypes = null;
        datas = (byte[][]) null;
        ms = null;
    }
}
