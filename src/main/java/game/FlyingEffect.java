/*
 * Moves and draws a flying effect. moveTowardTarget glides x/posY a fraction of the remaining gap
 * toward either a target FlyingEffect or a destination GameCharacter on each call. On arrival it
 * fires a spawn through EffectSpawner or a hit through HitEffect, then drops that reference.
 * paintAnimation advances through the definition's frame sequence and draws parts whose layer flag
 * is set, while paintMirrored draws the other parts at the effect's own position, flipped by
 * facing2. Most members, including the facing2 field initializer, read the static table
 * constants102, so it must be filled before an instance is built or initMessages runs, and
 * clears() empties it again.
 */
package game;

public final class FlyingEffect extends Entity
{
    /**
     * Log texts used by the two paint methods' error handlers; sized and indexed through
     * constants102 entries by initMessages.
     */
    private static String[] logMessages;
    public int x;
    public int posY;
    public static GameFont defaultFont;
    public short bodyFrame;
    private short pendingAction;
    public int counter;
    public int counter2;
    private int cooldown;
    private int animFrame;
    private int animFrame2;
    private int frameBase;
    /**
     * Read at construction time, so constants102 must already be loaded when an instance is
     * created; moveTowardTarget rewrites it from the relative x positions.
     */
    public int facing2 = FlyingEffect.constants102[4];
    public short facing;
    public int offsetX;
    public boolean active;
    public int height;
    public static GameCharacter defaultTarget;
    /**
     * Character to fly to; cleared by moveTowardTarget once reached, so each destination fires
     * only once.
     */
    private GameCharacter destination;
    private GameCharacter focus;
    /**
     * Other effect to fly to; handled like destination but with its own arrival test, and cleared
     * after firing.
     */
    private FlyingEffect target;
    private static EffectData effect;
    public int state;
    /**
     * Selects the arrival action: zero spawns through EffectSpawner, the constants102[4] value
     * creates a HitEffect, and any other value fires nothing but still clears the reference.
     */
    private byte attackMode;
    public int kind;
    public boolean autonomous;
    public boolean active2;
    public GameCharacter owner;
    public int anchorY;
    public int layer2;
    private static byte[][] sequenceBytes;
    private static byte[][] frameTable;
    public static EffectDefinition[] definitions;
    private int jumpSpeed;
    private static byte[][] extraTables;
    /**
     * Shared table that supplies every index, threshold, state value and spawn id in this class;
     * the meaning of each entry is not visible here.
     */
    private static int[] constants102;
    private static long baseTimeOffset;
    private GameMap anchor;
    
    /**
     * Picks a follow-up spawn from kind by testing kinds in a fixed order, so if two table entries
     * held the same value the earlier branch would win. A kind that matches none of the tests
     * spawns nothing.
     */
    public final void reportState() {
        if (equalTo(this.kind, FlyingEffect.constants102[100])) {
            EffectSpawner.spawnDelayed(FlyingEffect.constants102[132], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
        }
        else if (equalTo(this.kind, FlyingEffect.constants102[98])) {
            EffectSpawner.spawnDelayed(FlyingEffect.constants102[99], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
        }
        else if (equalTo(this.kind, FlyingEffect.constants102[104])) {
            EffectSpawner.spawnDelayed(FlyingEffect.constants102[106], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
        }
        else if (equalTo(this.kind, FlyingEffect.constants102[107])) {
            EffectSpawner.spawnDelayed(FlyingEffect.constants102[108], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
        }
        else if (isNotEqual(this.kind, FlyingEffect.constants102[109]) && isNotEqual(this.kind, FlyingEffect.constants102[110])) {
            // Kinds 111/112 and 113/114 both reach a spawn of entry 139 at the player instance,
            // through the two else branches below.
            if (isNotEqual(this.kind, FlyingEffect.constants102[111]) && isNotEqual(this.kind, FlyingEffect.constants102[112])) {
                if (isNotEqual(this.kind, FlyingEffect.constants102[113]) && isNotEqual(this.kind, FlyingEffect.constants102[114])) {
                    if (equalTo(this.kind, FlyingEffect.constants102[115])) {
                        EffectSpawner.spawnDelayed(FlyingEffect.constants102[134], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
                    }
                    else if (isNotEqual(this.kind, FlyingEffect.constants102[117]) && isNotEqual(this.kind, FlyingEffect.constants102[118])) {
                        if (equalTo(this.kind, FlyingEffect.constants102[92])) {
                            EffectSpawner.spawnDelayed(FlyingEffect.constants102[173], this.focus, FlyingEffect.constants102[4]);
                        }
                        else if (equalTo(this.kind, FlyingEffect.constants102[93])) {
                            EffectSpawner.spawnDelayed(FlyingEffect.constants102[174], this.focus, FlyingEffect.constants102[4]);
                        }
                    }
                    else {
                        EffectSpawner.spawnDelayed(FlyingEffect.constants102[138], this.focus, FlyingEffect.constants102[4]);
                    }
                }
                else {
                    EffectSpawner.spawnDelayed(FlyingEffect.constants102[139], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
                }
            }
            else {
                EffectSpawner.spawnDelayed(FlyingEffect.constants102[139], GameCharacter.getInstance(), FlyingEffect.constants102[4]);
            }
        }
        else {
            EffectSpawner.spawnDelayed(FlyingEffect.constants102[140], GameCharacter.getInstance(), FlyingEffect.constants102[5]);
        }
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    // Steps toward the current target; once it is reached (or gone), triggers the effect there and drops it.
    private void moveTowardTarget() {
        if (isNotNull(this.target)) {
            // When autonomous, the effect stops chasing: state is set to the constants102[3] value
            // and the target is kept. Unlike the destination branch, this one does not return, so
            // the destination branch still runs and takes the same exit.
            if (isNonZero(this.autonomous ? 1 : 0)) {
                this.state = FlyingEffect.constants102[3];
            }
            else {
                // The gaps are measured before moving, so the arrival test below uses the gap from
                // before this step. Each call covers gap divided by constants102[2]. Java division
                // truncates toward zero, so for instance -7 divided by 2 moves -3, and gaps
                // smaller than the divisor move nothing.
                final int n = this.target.x - this.x;
                final int n2 = this.target.posY - this.posY;
                this.x += n / FlyingEffect.constants102[2];
                this.posY += n2 / FlyingEffect.constants102[2];
                this.facing2 = (isAtLeast(this.x, this.target.x) ? FlyingEffect.constants102[1] : FlyingEffect.constants102[4]);
                // Arrival happens when the target's state equals the constants102[4] value or is
                // zero, or when both gaps are under constants102[21].
                if (!isNotEqual(this.target.state, FlyingEffect.constants102[4]) || !isNonZero(this.target.state) || (isLessThan(MathUtil.absValue(n), FlyingEffect.constants102[21]) && isLessThan(MathUtil.absValue(n2), FlyingEffect.constants102[21]))) {
                    if (isZero(this.attackMode)) {
                        // A pendingAction equal to the constants102[54] value is replaced by the
                        // constants102[172] id. The direction argument is derived from facing2, so
                        // the spawn faces the same way the effect approached.
                        EffectSpawner.spawnAt(equalTo(this.pendingAction, FlyingEffect.constants102[54]) ? FlyingEffect.constants102[172] : this.pendingAction, this.target.x, this.target.posY, isZero(this.facing2) ? FlyingEffect.constants102[54] : FlyingEffect.constants102[4]);
                    }
                    else if (equalTo(this.attackMode, FlyingEffect.constants102[4]) && isGreaterThan(this.pendingAction, FlyingEffect.constants102[54])) {
                        HitEffect.create(this.pendingAction, this.target.x, this.target.posY, (byte)FlyingEffect.constants102[4], (short)FlyingEffect.constants102[54], isZero(this.facing2) ? FlyingEffect.constants102[54] : FlyingEffect.constants102[4]);
                    }
                    this.target = null;
                }
            }
        }
        if (isNotNull((Object)this.destination)) {
            if (isNonZero(this.autonomous ? 1 : 0)) {
                this.state = FlyingEffect.constants102[3];
                return;
            }
            final int n3 = this.destination.posX - this.x;
            final int n4 = this.destination.posY - this.posY;
            this.x += n3 / FlyingEffect.constants102[2];
            this.posY += n4 / FlyingEffect.constants102[2];
            this.facing2 = (isAtLeast(this.x, this.destination.posX) ? FlyingEffect.constants102[1] : FlyingEffect.constants102[4]);
            // Same stepping as for the target, but a destination counts as reached when its state
            // equals either the constants102[6] or the constants102[15] value, or when it is close
            // on both axes.
            if (!isNotEqual(this.destination.state, FlyingEffect.constants102[6]) || !isNotEqual(this.destination.state, FlyingEffect.constants102[15]) || (isLessThan(MathUtil.absValue(n3), FlyingEffect.constants102[21]) && isLessThan(MathUtil.absValue(n4), FlyingEffect.constants102[21]))) {
                if (isZero(this.attackMode)) {
                    EffectSpawner.spawnAt(equalTo(this.pendingAction, FlyingEffect.constants102[54]) ? FlyingEffect.constants102[172] : this.pendingAction, this.destination.posX, this.destination.posY, isZero(this.facing2) ? FlyingEffect.constants102[54] : FlyingEffect.constants102[4]);
                }
                else if (equalTo(this.attackMode, FlyingEffect.constants102[4]) && isGreaterThan(this.pendingAction, FlyingEffect.constants102[54])) {
                    HitEffect.create(this.pendingAction, this.destination.posX, this.destination.posY, (byte)FlyingEffect.constants102[4], (short)FlyingEffect.constants102[54], isZero(this.facing2) ? FlyingEffect.constants102[54] : FlyingEffect.constants102[4]);
                }
                this.destination = null;
            }
        }
    }
    
    /**
     * Reference identity only; equals() is not consulted.
     */
    private static boolean isSameObject(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Draws at a caller-given position rather than x/posY. The frame index only advances on ticks
     * where GameClock.frameCount is divisible by constants102[5], and never while state holds the
     * constants102[3] value, which setMap and autonomous arrival both set. Any exception is
     * printed and logged with the kind, so a bad frame skips drawing instead of propagating.
     */
    public final void paintAnimation(final GameGraphics graphics, final int drawX, final int drawY) {
        try {
            if (isZero(GameClock.frameCount % FlyingEffect.constants102[5]) && isNotEqual(this.state, FlyingEffect.constants102[3])) {
                this.animFrame2 += FlyingEffect.constants102[4];
                // Wraps the sequence position back to the constants102[1] entry after the last
                // element, then looks the actual frame number up in frameSequence.
                if (isGreaterThan(this.animFrame2, this.getDefinition().frameSequence.length - FlyingEffect.constants102[4])) {
                    this.animFrame2 = FlyingEffect.constants102[1];
                }
                this.animFrame = this.getDefinition().frameSequence[this.animFrame2];
            }
            final AnimationFrame frame = this.getDefinition().frames[this.animFrame];
            int i = FlyingEffect.constants102[1];
            while (!isAtLeast(i, frame.offsetsX.length)) {
                // Only parts with a nonzero layer flag are drawn here; paintMirrored draws the
                // zero-flag parts, so the two calls together cover each part of a frame once.
                if (isNonZero(frame.layers[i])) {
                    final ImagePart part = this.getDefinition().parts[frame.partIds[i]];
                    int srcX = part.x;
                    int srcY = part.y;
                    int srcWidth = part.width;
                    int srcHeight = part.height;
                    final short dx = frame.offsetsX[i];
                    final short dy = frame.offsetsY[i];
                    // Clamps the source rectangle to the definition's first image so drawRegion is
                    // not asked to read past its edge. For example, with an image 100 wide and a
                    // part at x 90 with width 20, the width is cut to 10.
                    if (isGreaterThan(srcX, this.getDefinition().images[FlyingEffect.constants102[1]].getWidth())) {
                        srcX = FlyingEffect.constants102[1];
                    }
                    if (isGreaterThan(srcY, this.getDefinition().images[FlyingEffect.constants102[1]].getHeight())) {
                        srcY = FlyingEffect.constants102[1];
                    }
                    if (isGreaterThan(srcX + srcWidth, this.getDefinition().images[FlyingEffect.constants102[1]].getWidth())) {
                        srcWidth = this.getDefinition().images[FlyingEffect.constants102[1]].getWidth() - srcX;
                    }
                    if (isGreaterThan(srcY + srcHeight, this.getDefinition().images[FlyingEffect.constants102[1]].getHeight())) {
                        srcHeight = this.getDefinition().images[FlyingEffect.constants102[1]].getHeight() - srcY;
                    }
                    // Always uses the constants102[5] transform and places the part at drawX - (dx
                    // + srcWidth), which mirrors its horizontal offset around drawX.
                    graphics.drawRegion(this.getDefinition().images[FlyingEffect.constants102[1]], srcX, srcY, srcWidth, srcHeight, FlyingEffect.constants102[5], drawX + -(dx + srcWidth), drawY + dy, FlyingEffect.constants102[1]);
                }
                ++i;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuilder(FlyingEffect.logMessages[FlyingEffect.constants102[2]]).append(this.kind).toString());
        }
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Fills the log text slots that the paint methods read: paintAnimation uses the slot at
     * constants102[2] and paintMirrored the slot at constants102[7]. Must run after constants102
     * is loaded, because the array size and every slot index come from it.
     */
    private static void initMessages() {
        (FlyingEffect.logMessages = new String[FlyingEffect.constants102[9]])[FlyingEffect.constants102[1]] = "Err paintTopMobNew:";
        FlyingEffect.logMessages[FlyingEffect.constants102[4]] = "\t";
        FlyingEffect.logMessages[FlyingEffect.constants102[5]] = "paintMobError";
        FlyingEffect.logMessages[FlyingEffect.constants102[3]] = "\t";
        FlyingEffect.logMessages[FlyingEffect.constants102[2]] = "Err paintTopMobNew:";
        FlyingEffect.logMessages[FlyingEffect.constants102[6]] = "Err DataSkillEff  paintBottomEff:";
        FlyingEffect.logMessages[FlyingEffect.constants102[7]] = "Err DataSkillEff  paintBottomEff:";
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Maps counter2 to one of three codes: values accepted by isAtMost against entry 4, or any
     * value not matched below, give entry 169. Equality with entry 5 gives 170, and equality with
     * entry 3 gives 171.
     */
    public final int getStatusCode() {
        if (isAtMost(this.counter2, FlyingEffect.constants102[4])) {
            return FlyingEffect.constants102[169];
        }
        if (equalTo(this.counter2, FlyingEffect.constants102[5])) {
            return FlyingEffect.constants102[170];
        }
        if (equalTo(this.counter2, FlyingEffect.constants102[3])) {
            return FlyingEffect.constants102[171];
        }
        return FlyingEffect.constants102[169];
    }
    
    /**
     * Draws the zero-layer parts of the current frame at x/posY without advancing the animation,
     * so it relies on paintAnimation having set animFrame. Exceptions are printed and logged with
     * kind.
     */
    private void paintMirrored(final GameGraphics graphics) {
        try {
            final AnimationFrame frame = this.getDefinition().frames[this.animFrame];
            int i = FlyingEffect.constants102[1];
            while (!isAtLeast(i, frame.offsetsX.length)) {
                if (isZero(frame.layers[i])) {
                    final ImagePart part = this.getDefinition().parts[frame.partIds[i]];
                    int srcX = part.x;
                    int srcY = part.y;
                    int srcWidth = part.width;
                    int srcHeight = part.height;
                    int dx = frame.offsetsX[i];
                    final short dy = frame.offsetsY[i];
                    if (isGreaterThan(srcX, this.getDefinition().images[FlyingEffect.constants102[1]].getWidth())) {
                        srcX = FlyingEffect.constants102[1];
                    }
                    if (isGreaterThan(srcY, this.getDefinition().images[FlyingEffect.constants102[1]].getHeight())) {
                        srcY = FlyingEffect.constants102[1];
                    }
                    if (isGreaterThan(srcX + srcWidth, this.getDefinition().images[FlyingEffect.constants102[1]].getWidth())) {
                        srcWidth = this.getDefinition().images[FlyingEffect.constants102[1]].getWidth() - srcX;
                    }
                    if (isGreaterThan(srcY + srcHeight, this.getDefinition().images[FlyingEffect.constants102[1]].getHeight())) {
                        srcHeight = this.getDefinition().images[FlyingEffect.constants102[1]].getHeight() - srcY;
                    }
                    // A part's own flip flag equal to the constants102[4] value selects the
                    // constants102[5] transform; any other flag selects the constants102[1]
                    // transform.
                    int transform = equalTo(frame.flipFlags[i], FlyingEffect.constants102[4]) ? FlyingEffect.constants102[5] : FlyingEffect.constants102[1];
                    // When facing the other way, invert the part's flip and mirror its offset.
                    if (equalTo(this.facing2, FlyingEffect.constants102[4])) {
                        if (equalTo(transform, FlyingEffect.constants102[5])) {
                            transform = FlyingEffect.constants102[1];
                            // Mirrors the part about this.x when its flip is cancelled.
                            dx = -(dx + srcWidth);
                        }
                        else {
                            transform = FlyingEffect.constants102[5];
                            dx = -(dx + srcWidth);
                        }
                    }
                    graphics.drawRegion(this.getDefinition().images[FlyingEffect.constants102[1]], srcX, srcY, srcWidth, srcHeight, transform, this.x + dx, this.posY + dy, FlyingEffect.constants102[1]);
                }
                ++i;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuilder(FlyingEffect.logMessages[FlyingEffect.constants102[7]]).append(this.kind).toString());
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Attaches the effect to a map and resets frameBase, jumpSpeed and cooldown. It sets state to
     * the constants102[3] value, the same value that freezes frame advance in paintAnimation.
     */
    public final void setMap(final GameMap anchor) {
        this.anchor = anchor;
        this.frameBase = FlyingEffect.constants102[1];
        this.jumpSpeed = FlyingEffect.constants102[1];
        this.state = FlyingEffect.constants102[3];
        this.cooldown = FlyingEffect.constants102[4];
    }
    
    /**
     * Three-way comparison of longs, such as compareLong(5, 9) returning -1 and compareLong(9, 9)
     * returning 0.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Resets all static data to null or zero. Afterwards, calls that read constants102 or
     * logMessages fail until both are loaded again, and new instances cannot be constructed
     * because the facing2 initializer reads the table.
     */
    public static void clears() {
        FlyingEffect.baseTimeOffset = 0L;
        FlyingEffect.defaultFont = null;
        FlyingEffect.effect = null;
        FlyingEffect.constants102 = null;
        FlyingEffect.defaultTarget = null;
        FlyingEffect.sequenceBytes = null;
        FlyingEffect.frameTable = null;
        FlyingEffect.definitions = null;
        FlyingEffect.extraTables = null;
        FlyingEffect.logMessages = null;
    }
}
