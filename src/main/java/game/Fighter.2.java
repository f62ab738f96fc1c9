/*
 * Runs a fighter's attack-and-return cycle. setTarget stores an anchor, clears the effect flag and
 * picks a starting frame from the fighter's typeId. updateWalk, aimed at the anchor, or
 * updateChase, aimed at the followed fighter or locked target, then steps through the type's
 * attack row and fires an effect or projectile near the row's end. Either switches to the return
 * state once posX leaves the type's range around homeX. In the return state the fighter closes a
 * fraction of the gap to home on each call, and the cycle resets on arrival. Constants come by
 * index from the static values table and per-type data from types[typeId].
 */
package game;

public final class Fighter extends GameObject
{
    public int typeId;
    public int height;
    private byte animFrame;
    public boolean active;
    private short effectId;
    public short layer;
    /**
     * Selects the branch in updateWalk and updateChase: zero runs the attack phase, values[4] runs
     * the return to home, and any other value makes both do nothing.
     */
    private int state;
    private static long lastTime;
    private int frameIndex;
    private Fighter followTarget;
    /**
     * Rewritten on each attack update to values[1] when posX is at or right of the target, else
     * values[4]; reset also uses it to derive pendingStep.
     */
    public int direction = Fighter.values[4];
    public Entity linked;
    public int tick;
    private long lastActionTime;
    private int cycleIndex;
    private int lastDirection;
    private boolean attacking;
    public int posY;
    public int count;
    private byte attackType;
    public int homeY;
    private boolean grounded;
    public int health;
    public short depth;
    public boolean airborne;
    private ObjectGroup events;
    public int mode;
    public boolean paused;
    public int posX;
    public short order;
    public static ObjectGroup effects;
    private static Graphic audio;
    private Area hurtBox;
    private byte attackRow;
    public int burstCount;
    private int frame;
    private int cooldown;
    private Entity anchor;
    /**
     * The shown methods read their state codes, thresholds, divisors and frame offsets from this
     * table by index, so changing one entry affects every method using that index.
     */
    private static int[] values;
    private long lastTick;
    public boolean targeting;
    public boolean animated;
    public boolean blocked;
    public static Entity focus;
    private int scale = Fighter.values[4];
    private Entity lockedTarget;
    private int row;
    public int homeX;
    public boolean dead;
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    public int speed;
    public static UnitType[] types;
    private int pendingStep;
    public int animTick;
    public Entity attackTarget;
    /**
     * Indexed by typeId minus values[55]; tableValue reads one row of it.
     */
    private static byte[][] byteTableC;
    public boolean flying;
    private boolean blocking;
    // Set once updateWalk spawns the effect of an attack without animation; cleared by setTarget.
    private boolean effectSpawned;
    private static String[] strings;
    
    static {
        // Runs at class initialization, before the instance initializers of direction and scale
        // can read values[4].
        Static.regClass(232);
        cinitclone();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    // Reads the per-type byte table with a wrapping index; falls back to values[1] on any failure
    private int tableValue(final int n) {
        try {
            // The index wraps with %, so for a row of length 4, n = 9 reads index 1. A negative n
            // gives a negative remainder and throws, as do a typeId below values[55] or a missing
            // row, and each of these lands in the catch.
            int index = n % Fighter.byteTableC[this.typeId - Fighter.values[55]].length;
            return Fighter.byteTableC[this.typeId - Fighter.values[55]][index];
        }
        catch (Exception ex) {
            return Fighter.values[1];
        }
    }
    
    /**
     * Restarts the tick counter and stamps lastTick with the wall clock, so later timing is
     * measured from this call.
     */
    public final void reset() {
        this.tick = Fighter.values[1];
        this.lastTick = System.currentTimeMillis();
        // With an attack target set, only timing and the active flag change, and state, mode and
        // cooldown are left as they are.
        if (isNotNull(this.attackTarget)) {
            this.active = (Fighter.values[4] != 0);
        }
        else {
            this.active = (Fighter.values[4] != 0);
            this.tick = Fighter.values[1];
            this.mode = Fighter.values[4];
            this.state = Fighter.values[146];
            // pendingStep is the negated direction shifted left by values[5]; for a direction of 1
            // and a shift of 2 it would be -4.
            this.pendingStep = -this.direction << Fighter.values[5];
            this.cooldown = Fighter.values[1];
        }
    }
    
    // Attacks the anchor while in state 0, then walks back home while in state 1
    private void updateWalk() {
        if (isZero(this.state)) {
            // Needs a non-null anchor from setTarget before the first call in state zero, or this
            // read throws NullPointerException.
            int targetX = this.anchor.x;
            int targetY = this.anchor.y;
            this.row = this.attackRow;
            // An equal x counts as facing values[1].
            this.direction = (isAtLeast(this.posX, targetX) ? Fighter.values[1] : Fighter.values[4]);
            if (isNonZero(this.animated ? 1 : 0)) {
                this.frameIndex += Fighter.values[4];
                // Once the index passes the last frame of the row, the attack ends: both targets
                // are dropped, mode becomes values[5] and state and pendingStep become values[1].
                if (isAtLeast(this.frameIndex, Fighter.types[this.typeId].frames[this.row].length)) {
                    this.frameIndex = Fighter.values[1];
                    this.mode = Fighter.values[5];
                    this.followTarget = null;
                    this.lockedTarget = null;
                    this.state = Fighter.values[1];
                    this.pendingStep = Fighter.values[1];
                }
                // This test runs after the wrap check, so it sees the already reset index. The
                // trigger is one values[4] step before the row's end, while updateChase uses
                // values[5].
                if (isEqual(this.frameIndex, Fighter.types[this.typeId].frames[this.row].length - Fighter.values[4])) {
                    if (isZero(this.attackType)) {
                        // The direction byte passed on is values[54] when facing zero and
                        // values[4] otherwise.
                        Effects.spawn(this.effectId, targetX, targetY, Fighter.values[4], (byte)(isZero(this.direction) ? Fighter.values[54] : Fighter.values[4]));
                    }
                    else if (isEqual(this.attackType, Fighter.values[4]) && isGreater(this.effectId, Fighter.values[54])) {
                        Projectiles.launch(this.effectId, targetX, targetY, (byte)Fighter.values[4], (short)Fighter.values[54], isZero(this.direction) ? Fighter.values[54] : Fighter.values[4]);
                    }
                }
                // Reads after the wrap, so the index is back in range for this row.
                this.frame = Fighter.types[this.typeId].frames[this.attackRow][this.frameIndex];
            }
            else {
                // Without animation, the effect spawns once per attack, on the first update in the first state.
                if (!this.effectSpawned) {
                    this.effectSpawned = true;
                    Effects.spawn(this.effectId, targetX, targetY, Fighter.values[4], (byte)(isZero(this.direction) ? Fighter.values[54] : Fighter.values[4]));
                }
            }
            // Moves a truncated 1/values[3] of the x gap. With a gap of 10 and a divisor of 4 it
            // moves 2, and gaps smaller than the divisor give no movement.
            if (isNonZero(Fighter.types[this.typeId].mobile) && isZero(this.airborne ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.flying ? 1 : 0)) {
                this.posX += (targetX - this.posX) / Fighter.values[3];
            }
            // The fighter may roam within homeX ± range inclusive. Crossing either bound switches
            // to the return state even mid-animation.
            if (isGreater(this.posX, this.homeX + Fighter.types[this.typeId].range)) {
                this.state = Fighter.values[4];
            }
            if (isLess(this.posX, this.homeX - Fighter.types[this.typeId].range)) {
                this.state = Fighter.values[4];
            }
        }
        else if (isEqual(this.state, Fighter.values[4])) {
            // When these conditions fail the fighter does not move here, so the return state lasts
            // until its position changes some other way.
            if (isNonZero(Fighter.types[this.typeId].mobile) && isZero(this.airborne ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.flying ? 1 : 0)) {
                // Both axes close a truncated 1/values[2] of their gap on each call, so the steps
                // shrink as home nears.
                this.posX += (this.homeX - this.posX) / Fighter.values[2];
                this.posY += (this.homeY - this.posY) / Fighter.values[2];
            }
            // Arrival needs both axis gaps strictly below values[6]. It then clears frameIndex,
            // state and pendingStep and sets mode to values[5].
            if (isLess(MathUtil.abs(this.homeX - this.posX), Fighter.values[6]) && isLess(MathUtil.abs(this.homeY - this.posY), Fighter.values[6])) {
                this.mode = Fighter.values[5];
                this.frameIndex = Fighter.values[1];
                this.state = Fighter.values[1];
                this.pendingStep = Fighter.values[1];
            }
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    // Same as updateWalk, but aims at the followed fighter or the locked target
    private void updateChase() {
        if (isZero(this.state)) {
            // With neither target set the aim falls back to values[1] on both axes. A locked
            // target overrides a followed fighter when both are present.
            int targetX = Fighter.values[1];
            int targetY = Fighter.values[1];
            if (isNotNull(this.followTarget)) {
                targetX = this.followTarget.posX;
                targetY = this.followTarget.posY;
            }
            if (isNotNull((Object)this.lockedTarget)) {
                targetX = this.lockedTarget.x;
                targetY = this.lockedTarget.y;
            }
            this.row = this.attackRow;
            this.direction = (isAtLeast(this.posX, targetX) ? Fighter.values[1] : Fighter.values[4]);
            if (isNonZero(this.animated ? 1 : 0)) {
                this.frameIndex += Fighter.values[4];
                if (isAtLeast(this.frameIndex, Fighter.types[this.typeId].frames[this.row].length)) {
                    this.frameIndex = Fighter.values[1];
                    this.mode = Fighter.values[5];
                    this.followTarget = null;
                    this.lockedTarget = null;
                    this.state = Fighter.values[1];
                    this.pendingStep = Fighter.values[1];
                }
                if (isEqual(this.frameIndex, Fighter.types[this.typeId].frames[this.row].length - Fighter.values[5])) {
                    if (isZero(this.attackType)) {
                        // An effectId equal to values[54] is replaced by values[172] for the
                        // spawn. updateChase has no branch for unanimated fighters, so
                        // effectSpawned plays no part here.
                        int effect = isEqual(this.effectId, Fighter.values[54]) ? Fighter.values[172] : this.effectId;
                        Effects.spawn(effect, targetX, targetY, Fighter.values[4], (byte)(isZero(this.direction) ? Fighter.values[54] : Fighter.values[4]));
                    }
                    else if (isEqual(this.attackType, Fighter.values[4]) && isGreater(this.effectId, Fighter.values[54])) {
                        Projectiles.launch(this.effectId, targetX, targetY, (byte)Fighter.values[4], (short)Fighter.values[54], isZero(this.direction) ? Fighter.values[54] : Fighter.values[4]);
                    }
                }
                this.frame = Fighter.types[this.typeId].frames[this.attackRow][this.frameIndex];
            }
            // Follows the same movement and range rules as updateWalk, only with the chased
            // coordinates.
            if (isNonZero(Fighter.types[this.typeId].mobile) && isZero(this.airborne ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.flying ? 1 : 0)) {
                this.posX += (targetX - this.posX) / Fighter.values[3];
            }
            if (isGreater(this.posX, this.homeX + Fighter.types[this.typeId].range)) {
                this.state = Fighter.values[4];
            }
            if (isLess(this.posX, this.homeX - Fighter.types[this.typeId].range)) {
                this.state = Fighter.values[4];
            }
        }
        else if (isEqual(this.state, Fighter.values[4])) {
            if (isNonZero(Fighter.types[this.typeId].mobile) && isZero(this.airborne ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.flying ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / Fighter.values[2];
                this.posY += (this.homeY - this.posY) / Fighter.values[2];
            }
            if (isLess(MathUtil.abs(this.homeX - this.posX), Fighter.values[6]) && isLess(MathUtil.abs(this.homeY - this.posY), Fighter.values[6])) {
                this.mode = Fighter.values[5];
                this.frameIndex = Fighter.values[1];
                this.state = Fighter.values[1];
                this.pendingStep = Fighter.values[1];
            }
        }
    }
    
    // Starts an attack on the given anchor; the starting frame depends on the fighter type
    public final void setTarget(final Entity anchor) {
        // Clearing effectSpawned lets the unanimated path of updateWalk fire once more for this
        // new attack.
        this.targeting = (Fighter.values[4] != 0);
        this.anchor = anchor;
        this.effectSpawned = false;
        this.state = Fighter.values[1];
        this.pendingStep = Fighter.values[1];
        this.mode = Fighter.values[3];
        // The groups are tested in order, and a typeId gets the frame of the first group it
        // matches even if a later test lists it again. For example, a typeId equal to values[57]
        // that passes the three outer tests starts at values[9].
        if (notEquals(this.typeId, Fighter.values[66]) && notEquals(this.typeId, Fighter.values[67])) {
            if (notEquals(this.typeId, Fighter.values[55]) && notEquals(this.typeId, Fighter.values[68]) && notEquals(this.typeId, Fighter.values[58]) && notEquals(this.typeId, Fighter.values[56])) {
                if (notEquals(this.typeId, Fighter.values[142]) && notEquals(this.typeId, Fighter.values[143]) && notEquals(this.typeId, Fighter.values[144]) && notEquals(this.typeId, Fighter.values[145])) {
                    if (isEqual(this.typeId, Fighter.values[57])) {
                        this.frameIndex = Fighter.values[9];
                    }
                    else if (notEquals(this.typeId, Fighter.values[72]) && notEquals(this.typeId, Fighter.values[74]) && notEquals(this.typeId, Fighter.values[75]) && notEquals(this.typeId, Fighter.values[77]) && notEquals(this.typeId, Fighter.values[76])) {
                        if (notEquals(this.typeId, Fighter.values[73]) && notEquals(this.typeId, Fighter.values[80]) && notEquals(this.typeId, Fighter.values[88])) {
                            if (notEquals(this.typeId, Fighter.values[87]) && notEquals(this.typeId, Fighter.values[55]) && notEquals(this.typeId, Fighter.values[57]) && notEquals(this.typeId, Fighter.values[68]) && notEquals(this.typeId, Fighter.values[56]) && notEquals(this.typeId, Fighter.values[89])) {
                                this.frameIndex = Fighter.values[1];
                            }
                            else {
                                // typeIds that pass every earlier test but match this list take
                                // their start frame from chooseFrame for the current Game.stage.
                                this.frameIndex = chooseFrame(Game.stage);
                            }
                        }
                        else {
                            this.frameIndex = Fighter.values[2];
                        }
                    }
                    else {
                        this.frameIndex = Fighter.values[3];
                    }
                }
                else {
                    this.frameIndex = Fighter.values[5];
                }
            }
            else {
                this.frameIndex = Fighter.values[7];
            }
        }
        else {
            this.frameIndex = Fighter.values[1];
        }
        // The row starts at values[1]; updateWalk and updateChase switch it to attackRow on their
        // first attack update.
        this.row = Fighter.values[1];
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
