/*
 * Advances one enemy by one game tick. update first checks that the enemy's entry in the shared
 * defs table and its images are usable. It then dispatches on a copy of state to one branch for
 * each state value from 1 to 9. Finally it calls moveTowardTarget, removes the enemy from
 * Level.enemies when alive is set and health is not positive, and passes the updated state to
 * updateEffects. Branches hand control to each other only by writing this.state, and they share
 * animStep, frameIndex, cooldown and pendingState as counters whose meaning changes with the
 * state. Every tuning value, frame number, kind id and effect id comes from the static constants
 * array, so constants and defs must be filled before any Enemy is built or updated.
 */
package unnamed;

/**
 * Final subclass of GameObject that holds one enemy's position, home anchor, target links and
 * per-state counters. update is its per-tick driver and phrases every comparison through predicate
 * helpers such as isNull, notEqual, isAtLeast and compareLong; the comments below read those
 * helpers by their names.
 */
public final class Enemy extends GameObject {
    /**
     * Index into defs. update reads defs[kind] before anything else, so kind must lie within the
     * bounds of defs, or the handler at the end of update ends the tick. Many branches also
     * compare kind against constants entries to pick frame numbers.
     */
    public int kind;
    /**
     * Passed unchanged, together with frameTick, to every receiveHit and Projectile.fire call that
     * update makes. update itself never assigns it.
     */
    public int baseY;
    public boolean visible;
    /**
     * Only its sign matters in update. In state 3, an unattached enemy runs its own
     * approach-and-attack logic when isNegative reports effectId negative, and hands the tick to
     * stepPhysics otherwise.
     */
    private short effectId;
    /**
     * Per-enemy value with two uses. Health at or below zero sends the enemy to state constants[4]
     * unless flags equals constants[54]. Its remainder modulo constants[6], constants[11] or
     * constants[3] also shifts the wait thresholds in states 2 and 4, so enemies with different
     * flags leave those states on different ticks. Java's % keeps the sign of the dividend, so a
     * negative flags lowers those thresholds instead of raising them.
     */
    public short flags;
    /**
     * Counter whose meaning depends on the state. In states 1 and 6 it is a vertical speed added
     * to posY on each tick. In states 2 and 4 it is a tick count for the wait. In state 3 it marks
     * the phase: zero means approaching and attacking, and constants[4] means returning to the
     * anchor.
     */
    private int animStep;
    /**
     * Shared by all enemies. It is added to each enemy's lastShotTime to give the earliest
     * wall-clock millisecond at which a waiting enemy may leave state 2.
     */
    private static long lastTick;
    /**
     * Position within the current animation row, taken from defs[kind].frames or attackId. Each
     * user compares it with the row length before indexing and sets it back to constants[1] when
     * it wraps.
     */
    private int frameIndex;
    /**
     * In state 3, a non-null leader or a non-null destination makes the enemy call
     * stepTowardTarget instead of running its own approach logic.
     */
    private Enemy leader;
    /**
     * Set from the static constants table when the object is built, so constants must be filled
     * before the first Enemy is constructed. update sets facing to constants[4] when the target
     * has the greater x and to constants[54] otherwise. Projectile offsets multiply by (facing -
     * constants[4]), which is zero in the first case.
     */
    public int facing = Enemy.constants[4];
    public Unit goal;
    /**
     * A value of zero or below means defeated. It triggers the switch to state constants[4] near
     * the top of update and, when alive is set, removal from Level.enemies at the end of the tick.
     * The state-1 respawn refills it from getDefinition().size.
     */
    public int health;
    /**
     * Wall-clock base, in milliseconds, for the state-2 wait. The wait cannot end before
     * currentTimeMillis reaches lastShotTime plus the shared lastTick.
     */
    private long lastShotTime;
    /**
     * Set to constants[1] on each tick in states 2, 4, 5 and 6, and on respawn.
     */
    private int attackStep;
    private int timer;
    /**
     * Vertical position, in the same units as anchorY and the scaled level bounds. State 1 and
     * state 6 add animStep to it on each tick, and the respawn resets it.
     */
    public int posY;
    /**
     * Horizontal offset used for effects and projectiles on the enemy's side. They are placed
     * width / constants[5] away from posX, toward the side where focus lies.
     */
    public int width;
    /**
     * With anchorX, forms the home point. State 3 returns here after a strike, and state 6 stops
     * descending when posY reaches it. One ground effect is drawn at anchorY + TileMap.offsetY.
     */
    public int anchorY;
    /**
     * Gate for removal. An enemy at zero or negative health is removed from Level.enemies at the
     * end of update only when alive is set.
     */
    private boolean alive;
    /**
     * Used to raise some muzzle effects relative to posY, by bodyHeight / constants[5].
     */
    public int bodyHeight;
    /**
     * Damage carried by the projectile that a non-ranged enemy fires at a distant focus. Ranged
     * projectiles carry damage instead.
     */
    public short contactDamage;
    /**
     * Any one of active, crouching or fixed being set stops the proportional steps toward the
     * target and the anchor in state 3. Only active also blocks the vertical chase. State 1
     * reassigns all three on each of its ticks.
     */
    public boolean active;
    /**
     * When renderer is null and the definition's range is nonzero, update returns after the
     * usability gate and before any hit, health or state handling.
     */
    private Renderer renderer;
    /**
     * Current behaviour state, matched against the values 1 to 9 in update. A write during a tick
     * takes effect in the dispatch on the next call, because update dispatches on a copy taken
     * before the branches run.
     */
    public int state;
    /**
     * Assigned from constants[1] != 0 on each state-1 tick, together with active, dying, crouching
     * and fixed. update does not otherwise read it.
     */
    public boolean canJump;
    /**
     * Horizontal position. It is compared with the target in state 3, kept within anchorX ± range
     * by the leash, and moved sideways by cooldown in state 1.
     */
    public int posX;
    /**
     * Damage passed to Projectile.fire by ranged enemies. Non-ranged enemies pass contactDamage.
     */
    public short damage;
    public static Renderer defaultFont;
    /**
     * Target used when targetMode equals constants[4]. Its col and row stand in for the target
     * position. A strike either sets its enabled flag when the enemy is near, or aims
     * Projectile.fireAt at it.
     */
    private Hitbox hitbox;
    public int alpha;
    /**
     * Index of the image to show. For non-ranged enemies the opening gate requires
     * defs[kind].images[currentFrame] to exist. Any value written here for those enemies must
     * therefore stay inside images, or the next call returns at the gate.
     */
    private int currentFrame;
    /**
     * Countdown that starts after a tile bounce in state 1. A new bounce is accepted only while it
     * is exactly zero.
     */
    private int pendingState;
    /**
     * Unit this enemy attacks. Its position is read with no null test whenever targetMode is zero.
     * It is cleared after a deferred hit is delivered near the top of update. Enemies of kind
     * constants[55], constants[56] or constants[57] are sent to state constants[8] while it is
     * null.
     */
    private Unit focus;
    /**
     * Shared table of tuning values, frame numbers, kind ids, state values and effect ids. update
     * indexes it up to position 141, so it must hold at least 142 entries before update runs.
     */
    private static int[] constants;
    /**
     * For kinds constants[63] and constants[64], state 1 ends once more than 1200 ms of wall-clock
     * time have passed since this value.
     */
    private long lastTickTime;
    /**
     * Marks a strike whose hit is still owed to focus. When it is set and the state is no longer
     * constants[3], the next update delivers one receiveHit and clears focus. Strike branches
     * reassign it from constants[1] != 0.
     */
    public boolean fired;
    /**
     * Chooses among the ranged and non-ranged code paths. It changes the image check in the gate,
     * the animation rows, the strike ranges and the kind of projectile, and it is passed to
     * receiveHit and Projectile.fire.
     */
    public boolean ranged;
    public boolean crouching;
    /**
     * Shared unit whose binding settings level decides how the state-1 horizontal drift is
     * adjusted. When it is null, Unit.getInstance() is read instead.
     */
    public static Unit defaultTarget;
    /**
     * In state 3, a non-null destination, like a non-null leader, sends the tick to
     * stepTowardTarget.
     */
    private Unit destination;
    /**
     * Selects the target. Zero uses the position of focus. constants[4] uses hitbox col and row.
     * Any other value leaves the target at constants[1] on both axes and makes a strike do
     * nothing.
     */
    private int targetMode;
    /**
     * Home x. The return phase of state 3 pulls posX back here, and the leash allows posX within
     * the definition's range on either side of it.
     */
    public int anchorX;
    /**
     * Assigned from constants[1] != 0 on each state-1 tick. update does not otherwise read it.
     */
    public boolean dying;
    /**
     * Passed as the first argument of each receiveHit call and as an argument to Projectile.fire.
     */
    public int frameTick;
    /**
     * Per-kind definitions, indexed by kind. update reads images, frames, attackId, flags and
     * range from the entry, and from getDefinition() it reads width (used as the strike-type
     * selector) and size.
     */
    public static EnemyDef[] defs;
    /**
     * Counter with two uses. In state 1 it is the horizontal drift added to posX on each tick. In
     * state 3 it counts attack-phase ticks and forces a strike once it passes constants[13]. The
     * return phase resets it.
     */
    private int cooldown;
    public int attackId;
    public Unit anchor;
    public boolean fixed;

    /**
     * Called once per enemy per tick. Besides this enemy's fields, it reads Clock.tick, the Level
     * bounds and TileMap flags. It may write Level.shake, Level.flash and Level.enemies, and it
     * may create effects and projectiles, so it assumes the current level is fully set up.
     */
    public final void update() {
        try {
            int canUpdate;
            // Usability gate. A missing definition, a missing images array, or a bad currentFrame
            // for a non-ranged enemy each store constants[1] in canUpdate. An enemy that passes
            // all three stores constants[4] when state is nonzero, and constants[1] when state is
            // zero. The return below fires whenever the stored value is zero.
            if (this.isNull(Enemy.defs[this.kind])) {
                canUpdate = Enemy.constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (this.isNull(Enemy.defs[this.kind].images)) {
                canUpdate = Enemy.constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (this.isZero(this.ranged ? 1 : 0) && (!this.isLess(this.currentFrame, Enemy.defs[this.kind].images.length) || this.isNull(Enemy.defs[this.kind].images[this.currentFrame]))) {
                canUpdate = Enemy.constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int hasState;
                if (this.isNonZero(this.state)) {
                    hasState = Enemy.constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    hasState = Enemy.constants[1];
                }
                canUpdate = hasState;
            }
            if (!this.isNonZero(canUpdate)) {
                return;
            }
            // An enemy of kind constants[55], constants[56] or constants[57] with no focus is put
            // into state constants[8] here. The dispatch copy is taken later, so that state's
            // branch already runs in this same tick.
            if (this.isNull((Object) this.focus) && (!this.notEqual(this.kind, Enemy.constants[55]) || !this.notEqual(this.kind, Enemy.constants[56]) || this.isEqual(this.kind, Enemy.constants[57]))) {
                this.state = Enemy.constants[8];
            }
            // Enemies whose definition has a nonzero range need a renderer. Without one, the tick
            // ends here, before the deferred hit, the defeat check and the state branches.
            if (this.isNull(this.renderer) && !this.isZero(Enemy.defs[this.kind].range)) {
                return;
            }
            // Settles a hit that was marked by fired. Once the state is no longer constants[3],
            // focus (when present) receives one receiveHit with this enemy's frameTick, baseY,
            // ranged flag and definition width. focus is then cleared and fired is reassigned, so
            // the same hit is not delivered again.
            if (this.notEqual(this.state, Enemy.constants[3]) && this.isNonZero(this.fired ? 1 : 0)) {
                if (this.isNotNull((Object) this.focus)) {
                    this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                    // From here on focus stays null until it is assigned again. While it is null,
                    // kinds constants[55] to constants[57] are diverted by the check above on the
                    // next tick.
                    this.focus = null;
                }
                this.fired = (Enemy.constants[1] != 0);
            }
            // Defeat check, made before the dispatch. Health at or below zero switches the state
            // to constants[4] unless flags equals constants[54], so an enemy carrying that flags
            // value keeps its current behaviour at zero health.
            if (this.isNotPositive(this.health) && this.notEqual(this.flags, Enemy.constants[54])) {
                this.state = Enemy.constants[4];
            }
            // The dispatch reads this copy, so a branch that writes this.state does not run the
            // new state's branch until the next call. updateEffects at the end, however, receives
            // the updated this.state.
            final int state = this.state;
            // Labelled so that the state-2 idle wait can leave the whole dispatch with break
            // states.
            states: {
                // The nested notEqual chain works as a switch on the copied state. State 1 is
                // handled in the outermost else at the bottom, and states 2 and 3 in the next two
                // elses. States 4 to 9 sit in the innermost elses in ascending order. Any other
                // value matches no branch and goes straight to moveTowardTarget.
                if (this.notEqual(state, " ".length())) {
                    if (this.notEqual(state, "  ".length())) {
                        if (this.notEqual(state, "   ".length())) {
                            if (this.notEqual(state, 0x31 ^ 0x35)) {
                                if (this.notEqual(state, 0x33 ^ 0x36)) {
                                    if (this.notEqual(state, 0x65 ^ 0x63)) {
                                        if (this.notEqual(state, 0xa6 ^ 0xa1)) {
                                            if (this.notEqual(state, 0xa3 ^ 0xab)) {
                                                if (this.notEqual(state, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    // State 9. currentFrame comes from lookupFrame for
                                                    // the current Clock.tick, and a result equal to
                                                    // constants[4] also ends the state by moving to
                                                    // constants[8]. The frame number therefore doubles
                                                    // as the end-of-sequence signal.
                                                    this.currentFrame = this.lookupFrame(Clock.tick);
                                                    if (this.isEqual(this.currentFrame, Enemy.constants[4])) {
                                                        this.state = Enemy.constants[8];
                                                    }
                                                }
                                            }
                                            else {
                                                // State 8 only holds currentFrame at constants[1].
                                                // Nothing in this branch leaves the state, so
                                                // leaving depends on another branch or another
                                                // writer changing it.
                                                this.currentFrame = Enemy.constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            // State 7 gives the branch work to updateState.
                                            // Afterwards, moveTowardTarget, the removal check and
                                            // updateEffects still run as they do for the other
                                            // states.
                                            this.updateState();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        // State 6 descends. animStep grows by constants[4] on each
                                        // tick and is added to posY, so the drop speeds up: with a
                                        // step of s, the drops are s, 2s, 3s and so on, plus
                                        // whatever speed animStep already held when the state
                                        // began.
                                        this.attackStep = Enemy.constants[1];
                                        this.animStep += Enemy.constants[4];
                                        this.posY += this.animStep;
                                        // On landing, posY is clamped to anchorY so that the
                                        // overshoot of the last large step is discarded. The speed
                                        // is reset to constants[1] and the enemy moves to state
                                        // constants[6].
                                        if (this.isAtLeast(this.posY, this.anchorY)) {
                                            this.posY = this.anchorY;
                                            this.animStep = Enemy.constants[1];
                                            this.state = Enemy.constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                }
                                else {
                                    // State 5 steps the attack animation. On ticks where
                                    // Clock.tick is a multiple of constants[2], a ranged enemy
                                    // advances frameIndex and wraps it to constants[1] once it
                                    // passes attackId.length - constants[4]. The try around this
                                    // block means a null attackId or any other failure just skips
                                    // the advance.
                                    attackFrames: {
                                        try {
                                            if (!this.isZero(Clock.tick % Enemy.constants[2]) || !this.isNonZero(this.ranged ? 1 : 0)) {
                                                break attackFrames;
                                            }
                                            this.frameIndex += Enemy.constants[4];
                                            if (!this.isGreater(this.frameIndex, Enemy.defs[this.kind].attackId.length - Enemy.constants[4])) {
                                                break attackFrames;
                                            }
                                            this.frameIndex = Enemy.constants[1];
                                        }
                                        catch (Exception ex) {
                                            break attackFrames;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    // Outside the labelled block, every state-5 tick resets
                                    // attackStep and calls updateAttack, whether or not the frame
                                    // advanced. No exit from state 5 is written in this branch.
                                    this.attackStep = Enemy.constants[1];
                                    this.updateAttack();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // State 4 waits in place. attackStep and currentFrame are held at
                                // constants[1] while animStep counts up by constants[4]. Once
                                // animStep exceeds constants[41] + flags % constants[6], posY is
                                // reduced by constants[5], the counter is reset and the enemy
                                // moves to state constants[6].
                                this.attackStep = Enemy.constants[1];
                                this.currentFrame = Enemy.constants[1];
                                this.animStep += Enemy.constants[4];
                                // For non-negative flags the remainder raises the threshold by
                                // less than the magnitude of constants[6]. A negative flags lowers
                                // it by the same bound, so such an enemy leaves sooner.
                                if (this.isGreater(this.animStep, Enemy.constants[41] + this.flags % Enemy.constants[6])) {
                                    this.posY -= Enemy.constants[5];
                                    this.state = Enemy.constants[6];
                                    this.animStep = Enemy.constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        }
                        else if (this.isNull((Object) this.leader) && this.isNull((Object) this.destination)) {
                            // A non-negative effectId sends the tick to stepPhysics, in the final
                            // else of this block, instead of the attack logic.
                            if (this.isNegative(this.effectId)) {
                                // Ranged enemies of kind above constants[67] that have frames rows
                                // run a two-phase cycle. With animStep zero they only play one
                                // loop of a row chosen by the distance to the target. With
                                // animStep equal to constants[4] they return to the anchor and
                                // finish in state constants[5]. When frames is null, state 3 does
                                // nothing for them.
                                if (this.isNonZero(this.ranged ? 1 : 0) && this.isGreater(this.kind, Enemy.constants[67])) {
                                    if (this.isNotNull(Enemy.defs[this.kind].frames)) {
                                        if (this.isZero(this.animStep)) {
                                            int targetX = Enemy.constants[1];
                                            int targetY = Enemy.constants[1];
                                            // Target point. targetMode zero reads the position of
                                            // focus, so focus must be non-null here. constants[4]
                                            // reads the hitbox's col and row. Any other mode
                                            // leaves both coordinates at constants[1].
                                            if (this.isZero(this.targetMode)) {
                                                targetX = this.focus.posX;
                                                targetY = this.focus.posY;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            }
                                            else if (this.isEqual(this.targetMode, Enemy.constants[4])) {
                                                targetX = this.hitbox.col;
                                                targetY = this.hitbox.row;
                                            }
                                            // The frame advances only on ticks where Clock.tick is
                                            // a multiple of constants[5], so the loop plays slower
                                            // than the tick rate.
                                            if (this.isZero(Clock.tick % Enemy.constants[5])) {
                                                this.frameIndex += Enemy.constants[4];
                                            }
                                            // When the target is far on both axes, with a
                                            // horizontal gap of at least constants[49] and a
                                            // vertical gap of at least constants[11], row
                                            // frames[constants[4]] is used. Otherwise row
                                            // frames[constants[1]] is used. Both rows get the same
                                            // end-of-row test before the read.
                                            if (this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[49]) && this.isAtLeast(MathUtil.abs(targetY - this.posY), Enemy.constants[11])) {
                                                // Reaching the end of the row ends the approach
                                                // phase: frameIndex wraps to constants[1] and
                                                // animStep becomes constants[4], so one full pass
                                                // through the row is shown. The >= test runs before
                                                // the read, so the read never uses an index at or
                                                // past the row length.
                                                if (this.isAtLeast(this.frameIndex, Enemy.defs[this.kind].frames[Enemy.constants[4]].length)) {
                                                    this.animStep = Enemy.constants[4];
                                                    this.frameIndex = Enemy.constants[1];
                                                }
                                                this.currentFrame = Enemy.defs[this.kind].frames[Enemy.constants[4]][this.frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            }
                                            else {
                                                if (this.isAtLeast(this.frameIndex, Enemy.defs[this.kind].frames[Enemy.constants[1]].length)) {
                                                    this.animStep = Enemy.constants[4];
                                                    this.frameIndex = Enemy.constants[1];
                                                }
                                                this.currentFrame = Enemy.defs[this.kind].frames[Enemy.constants[1]][this.frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else if (this.isEqual(this.animStep, Enemy.constants[4])) {
                                            if (this.isNonZero(Enemy.defs[this.kind].flags) && this.isZero(this.active ? 1 : 0) && this.isZero(this.crouching ? 1 : 0) && this.isZero(this.fixed ? 1 : 0)) {
                                                // Integer division truncates toward zero, so once
                                                // the gap is smaller in magnitude than constants[2]
                                                // the step becomes zero. From then on, only the
                                                // proximity test below can end the phase.
                                                this.posX += (this.anchorX - this.posX) / Enemy.constants[2];
                                                this.posY += (this.anchorY - this.posY) / Enemy.constants[2];
                                            }
                                            // Strictly within constants[6] of both anchorX and
                                            // anchorY, the enemy enters state constants[5] with
                                            // frameIndex, animStep and cooldown all reset, so the
                                            // next cycle starts from a clean count.
                                            if (this.isLess(MathUtil.abs(this.anchorX - this.posX), Enemy.constants[6]) && this.isLess(MathUtil.abs(this.anchorY - this.posY), Enemy.constants[6])) {
                                                this.state = Enemy.constants[5];
                                                this.frameIndex = Enemy.constants[1];
                                                this.animStep = Enemy.constants[1];
                                                this.cooldown = Enemy.constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                else {
                                    // Non-ranged enemies, and ranged ones of kind up to
                                    // constants[67], first take a base frame by kind, with the
                                    // first match winning. Kinds constants[66], [67], [68], [58]
                                    // and [56] take constants[7]. constants[57] takes
                                    // constants[9]. The list headed by constants[69] takes
                                    // constants[3]. constants[88] takes constants[2].
                                    // constants[87], [55] and [89] use resolveFrame. Every other
                                    // kind blinks.
                                    int frame;
                                    if (this.notEqual(this.kind, Enemy.constants[66]) && this.notEqual(this.kind, Enemy.constants[67])) {
                                        if (this.notEqual(this.kind, Enemy.constants[68]) && this.notEqual(this.kind, Enemy.constants[58]) && this.notEqual(this.kind, Enemy.constants[56])) {
                                            if (this.isEqual(this.kind, Enemy.constants[57])) {
                                                frame = Enemy.constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                            else if (this.notEqual(this.kind, Enemy.constants[69]) && this.notEqual(this.kind, Enemy.constants[72]) && this.notEqual(this.kind, Enemy.constants[73]) && this.notEqual(this.kind, Enemy.constants[79]) && this.notEqual(this.kind, Enemy.constants[78]) && this.notEqual(this.kind, Enemy.constants[75]) && this.notEqual(this.kind, Enemy.constants[76]) && this.notEqual(this.kind, Enemy.constants[77]) && this.notEqual(this.kind, Enemy.constants[59])) {
                                                if (this.isEqual(this.kind, Enemy.constants[88])) {
                                                    frame = Enemy.constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                }
                                                else if (this.notEqual(this.kind, Enemy.constants[87]) && this.notEqual(this.kind, Enemy.constants[55]) && this.notEqual(this.kind, Enemy.constants[57]) && this.notEqual(this.kind, Enemy.constants[68]) && this.notEqual(this.kind, Enemy.constants[56]) && this.notEqual(this.kind, Enemy.constants[89])) {
                                                    int blinkFrame;
                                                    // Blink. currentFrame is constants[4] on ticks where
                                                    // Clock.tick % constants[2] is at most constants[4].
                                                    // On the other ticks it is constants[3] if the
                                                    // definition's flags equal constants[6], and
                                                    // constants[1] if they do not.
                                                    if (this.isGreater(Clock.tick % Enemy.constants[2], Enemy.constants[4])) {
                                                        if (this.isEqual(Enemy.defs[this.kind].flags, Enemy.constants[6])) {
                                                            blinkFrame = Enemy.constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            blinkFrame = Enemy.constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        blinkFrame = Enemy.constants[4];
                                                    }
                                                    frame = blinkFrame;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    frame = this.resolveFrame(Clock.tick);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            }
                                            else {
                                                frame = Enemy.constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            frame = Enemy.constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        frame = Enemy.constants[7];
                                    }
                                    // This base frame may be replaced later in this same tick, by
                                    // the near-target choice or the ranged row, so it shows only
                                    // when neither of those applies.
                                    this.currentFrame = frame;
                                    // Attack phase, with animStep zero. In order, the enemy picks
                                    // the target, overrides the frame, chases, decides whether to
                                    // strike, and sets facing. A strike also ends the phase by
                                    // leaving animStep at constants[4].
                                    if (this.isZero(this.animStep)) {
                                        int targetX = Enemy.constants[1];
                                        int targetY = Enemy.constants[1];
                                        // Same target rule as in the ranged branch: the position
                                        // of focus for mode zero, hitbox col and row for
                                        // constants[4], and constants[1] on both axes otherwise.
                                        if (this.isZero(this.targetMode)) {
                                            targetX = this.focus.posX;
                                            targetY = this.focus.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        else if (this.isEqual(this.targetMode, Enemy.constants[4])) {
                                            targetX = this.hitbox.col;
                                            targetY = this.hitbox.row;
                                        }
                                        // The kind-based frame is replaced when the horizontal gap
                                        // is below constants[25], or below constants[6], or when
                                        // the definition's flags are zero. Kinds are again tested
                                        // in order. constants[55], [68], [58] and [56] take
                                        // constants[7], and constants[57] takes constants[9].
                                        // Other kinds are handled by the inner tests below.
                                        if (!this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[25]) || !this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[6]) || this.isZero(Enemy.defs[this.kind].flags)) {
                                            int nextFrame;
                                            frameChoice: {
                                                if (this.notEqual(this.kind, Enemy.constants[55]) && this.notEqual(this.kind, Enemy.constants[68]) && this.notEqual(this.kind, Enemy.constants[58]) && this.notEqual(this.kind, Enemy.constants[56])) {
                                                    if (this.isEqual(this.kind, Enemy.constants[57])) {
                                                        nextFrame = Enemy.constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    }
                                                    else {
                                                        // A kind in the list headed by constants[69] skips
                                                        // both inner tests and reaches the assignment of
                                                        // constants[3]. constants[87], [55], [56] and [89]
                                                        // use resolveFrame. Any other kind takes
                                                        // constants[1] when the definition has exactly
                                                        // constants[3] images, and constants[3] otherwise.
                                                        if (this.notEqual(this.kind, Enemy.constants[69]) && this.notEqual(this.kind, Enemy.constants[72]) && this.notEqual(this.kind, Enemy.constants[73]) && this.notEqual(this.kind, Enemy.constants[79]) && this.notEqual(this.kind, Enemy.constants[78]) && this.notEqual(this.kind, Enemy.constants[59])) {
                                                            if (!this.notEqual(this.kind, Enemy.constants[87]) || !this.notEqual(this.kind, Enemy.constants[55]) || !this.notEqual(this.kind, Enemy.constants[56]) || this.isEqual(this.kind, Enemy.constants[89])) {
                                                                nextFrame = this.resolveFrame(Clock.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break frameChoice;
                                                            }
                                                            if (this.isEqual(Enemy.defs[this.kind].images.length, Enemy.constants[3])) {
                                                                nextFrame = Enemy.constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break frameChoice;
                                                            }
                                                        }
                                                        nextFrame = Enemy.constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                }
                                                else {
                                                    nextFrame = Enemy.constants[7];
                                                }
                                            }
                                            this.currentFrame = nextFrame;
                                        }
                                        // A ranged enemy under the same nearness test, using
                                        // constants[49] and constants[11] as thresholds, takes
                                        // constants[1] when the definition has exactly
                                        // constants[3] images and constants[3] otherwise. This
                                        // replaces any kind-based choice made above.
                                        if (this.isNonZero(this.ranged ? 1 : 0) && (!this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[49]) || !this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[11]) || this.isZero(Enemy.defs[this.kind].flags))) {
                                            int nextFrame;
                                            if (this.isEqual(Enemy.defs[this.kind].images.length, Enemy.constants[3])) {
                                                nextFrame = Enemy.constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                            else {
                                                nextFrame = Enemy.constants[3];
                                            }
                                            this.currentFrame = nextFrame;
                                        }
                                        // Ranged enemies then animate from a frames row on every
                                        // tick; unlike the first ranged branch, there is no
                                        // Clock.tick divisor here. Far on both axes uses row
                                        // constants[4], and otherwise row constants[1]. frameIndex
                                        // wraps to constants[1] at the row end without ending the
                                        // phase, and the result overwrites the frames chosen
                                        // above.
                                        if (this.isNonZero(this.ranged ? 1 : 0)) {
                                            this.frameIndex += Enemy.constants[4];
                                            if (this.isAtLeast(MathUtil.abs(targetX - this.posX), Enemy.constants[49]) && this.isAtLeast(MathUtil.abs(targetY - this.posY), Enemy.constants[11])) {
                                                if (this.isAtLeast(this.frameIndex, Enemy.defs[this.kind].frames[Enemy.constants[4]].length)) {
                                                    this.frameIndex = Enemy.constants[1];
                                                }
                                                this.currentFrame = Enemy.defs[this.kind].frames[Enemy.constants[4]][this.frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            }
                                            else {
                                                if (this.isAtLeast(this.frameIndex, Enemy.defs[this.kind].frames[Enemy.constants[1]].length)) {
                                                    this.frameIndex = Enemy.constants[1];
                                                }
                                                this.currentFrame = Enemy.defs[this.kind].frames[Enemy.constants[1]][this.frameIndex];
                                            }
                                        }
                                        // Landing on frame constants[3], constants[7] or
                                        // constants[9] ends the attack phase by setting animStep
                                        // to constants[4]. These are the values the kind-based
                                        // choices above assign. The new animStep also satisfies
                                        // the strike test further down in this same tick.
                                        if (!this.notEqual(this.currentFrame, Enemy.constants[3]) || !this.notEqual(this.currentFrame, Enemy.constants[7]) || this.isEqual(this.currentFrame, Enemy.constants[9])) {
                                            this.animStep = Enemy.constants[4];
                                        }
                                        // Horizontal chase: the enemy moves a 1/constants[3] share
                                        // of the gap to targetX on each tick. The step is skipped
                                        // when the definition's flags are zero or the enemy is
                                        // active, crouching or fixed. Truncation stops the enemy
                                        // short of targetX once the gap is smaller in magnitude
                                        // than constants[3].
                                        if (this.isNonZero(Enemy.defs[this.kind].flags) && this.isZero(this.active ? 1 : 0) && this.isZero(this.crouching ? 1 : 0) && this.isZero(this.fixed ? 1 : 0)) {
                                            this.posX += (targetX - this.posX) / Enemy.constants[3];
                                        }
                                        // Leash. Leaving the band anchorX ± the definition's range
                                        // ends the attack phase. For example, anchorX 40 and range
                                        // 30 allow posX from 10 to 70 inclusive, so posX 71 or
                                        // posX 9 sets animStep to constants[4].
                                        if (this.isGreater(this.posX, this.anchorX + Enemy.defs[this.kind].range)) {
                                            this.animStep = Enemy.constants[4];
                                        }
                                        if (this.isLess(this.posX, this.anchorX - Enemy.defs[this.kind].range)) {
                                            this.animStep = Enemy.constants[4];
                                        }
                                        // The vertical chase happens only for definitions whose
                                        // flags equal constants[2] or constants[6], and only when
                                        // the enemy is not active; crouching and fixed do not
                                        // block it. Each tick closes a 1/constants[21] share of
                                        // the gap.
                                        if ((!this.notEqual(Enemy.defs[this.kind].flags, Enemy.constants[2]) || this.isEqual(Enemy.defs[this.kind].flags, Enemy.constants[6])) && this.isZero(this.active ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / Enemy.constants[21];
                                        }
                                        // Counts attack-phase ticks. Once cooldown exceeds
                                        // constants[13], the strike test below fires even if the
                                        // target is still out of reach. Arriving back at the
                                        // anchor resets it.
                                        this.cooldown += Enemy.constants[4];
                                        // Strike test. Because && binds tighter than ||, it is
                                        // true if any one clause holds: a ranged enemy within
                                        // constants[49] horizontally and constants[16] vertically;
                                        // a gap below constants[13] on both axes; cooldown above
                                        // constants[13]; animStep already at constants[4]; or
                                        // frameIndex at constants[5] before the end of row
                                        // constants[1] while the definition width equals
                                        // constants[92] or constants[93].
                                        if (this.isNonZero(this.ranged ? 1 : 0) && this.isLess(MathUtil.abs(targetX - this.posX), Enemy.constants[49])
                                                && !this.isAtLeast(MathUtil.abs(targetY - this.posY), Enemy.constants[16])
                                                || this.isLess(MathUtil.abs(targetX - this.posX), Enemy.constants[13]) && !this.isAtLeast(MathUtil.abs(targetY - this.posY), Enemy.constants[13])
                                                || !this.isAtMost(this.cooldown, Enemy.constants[13]) || !this.notEqual(this.animStep, Enemy.constants[4]) || this.isNotNull(Enemy.defs) && this.isNotNull(Enemy.defs[this.kind].frames)
                                                && this.isEqual(this.frameIndex, Enemy.defs[this.kind].frames[Enemy.constants[1]].length - Enemy.constants[5])
                                                && (!this.notEqual(this.getDefinition().width, Enemy.constants[92]) || this.isEqual(this.getDefinition().width, Enemy.constants[93]))) {
                                            // Every strike ends the attack phase, so each pass
                                            // with animStep zero produces at most one strike
                                            // before the return to the anchor.
                                            this.animStep = Enemy.constants[4];
                                            // Strikes on focus, for targetMode zero, fall into
                                            // three ranges. A ranged enemy that is close hits at
                                            // once with effects. Far targets get projectiles or
                                            // remote effects. Everything else gets a plain
                                            // receiveHit.
                                            if (this.isZero(this.targetMode)) {
                                                // Close ranged strike. The hit is applied at once
                                                // and fired is reassigned. The definition's width
                                                // value then picks the effects to draw; a width that
                                                // matches no case gets the hit with no effects.
                                                if (this.isNonZero(this.ranged ? 1 : 0) && this.isLess(MathUtil.abs(targetX - this.posX), Enemy.constants[49])
                                                        && this.isLess(MathUtil.abs(targetY - this.posY), Enemy.constants[16])) {
                                                    this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                    this.fired = (Enemy.constants[1] != 0);
                                                    // Most width cases choose between Effects.spawn and
                                                    // Effects.spawnFacing by whether focus has the
                                                    // greater x. spawnFacing passes (byte)
                                                    // constants[54], the value facing takes when the
                                                    // target is at the lower x, so the effect is drawn
                                                    // with that facing.
                                                    if (this.isEqual(this.getDefinition().width, Enemy.constants[67])) {
                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                            Effects.spawn(Enemy.constants[94], this.posX, this.posY, Enemy.constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            Effects.spawnFacing(Enemy.constants[94], this.posX, this.posY, Enemy.constants[4], (byte) Enemy.constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[66])) {
                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                            Effects.spawn(Enemy.constants[95], this.posX, this.posY, Enemy.constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            Effects.spawnFacing(Enemy.constants[95], this.posX, this.posY, Enemy.constants[4], (byte) Enemy.constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[96])) {
                                                        Effects.spawnOn(Enemy.constants[97], this.focus, Enemy.constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[98])) {
                                                        // For this width, shake is set only when focus is
                                                        // Unit.getInstance(), while flash is set on every
                                                        // strike. Three effects then land at focus.posX and
                                                        // at constants[41] either side of it, at the height
                                                        // anchorY + TileMap.offsetY, which is the enemy's
                                                        // home height rather than the target's.
                                                        if (this.isSame(this.focus, Unit.getInstance())) {
                                                            Level.shake = Enemy.constants[4];
                                                        }
                                                        Level.flash = Enemy.constants[1];
                                                        Effects.spawn(Enemy.constants[99], this.focus.posX, this.anchorY + TileMap.offsetY, Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[99], this.focus.posX - Enemy.constants[41], this.anchorY + TileMap.offsetY, Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[99], this.focus.posX + Enemy.constants[41], this.anchorY + TileMap.offsetY, Enemy.constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[100])) {
                                                        // For this width, shake and flash are both set only
                                                        // when focus is Unit.getInstance(). The muzzle
                                                        // effect id depends on the side of focus,
                                                        // constants[101] or constants[102], and is placed
                                                        // relative to posY using bodyHeight / constants[5]
                                                        // and constants[6]. Three impact effects land around
                                                        // focus at focus.posY - focus.baseY / constants[5].
                                                        if (this.isSame(this.focus, Unit.getInstance())) {
                                                            Level.shake = Enemy.constants[4];
                                                            Level.flash = Enemy.constants[1];
                                                        }
                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                            Effects.spawn(Enemy.constants[101], this.posX, this.posY - this.bodyHeight / Enemy.constants[5] + Enemy.constants[6], Enemy.constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            Effects.spawn(Enemy.constants[102], this.posX, this.posY - this.bodyHeight / Enemy.constants[5] + Enemy.constants[6], Enemy.constants[4]);
                                                        }
                                                        Effects.spawn(Enemy.constants[103], this.focus.posX, this.focus.posY - this.focus.baseY / Enemy.constants[5], Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[103], this.focus.posX - Enemy.constants[41], this.focus.posY - this.focus.baseY / Enemy.constants[5], Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[103], this.focus.posX + Enemy.constants[41], this.focus.posY - this.focus.baseY / Enemy.constants[5], Enemy.constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[104])) {
                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                            // The muzzle effect is moved width / constants[5]
                                                            // toward the side of focus and raised above posY.
                                                            // The impact is attached to focus through spawnOn.
                                                            Effects.spawn(Enemy.constants[105], this.posX + this.width / Enemy.constants[5],
                                                                    this.posY - this.bodyHeight / Enemy.constants[5] - Enemy.constants[6], Enemy.constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            Effects.spawnFacing(Enemy.constants[105], this.posX - this.width / Enemy.constants[5],
                                                                    this.posY - this.bodyHeight / Enemy.constants[5] - Enemy.constants[6], Enemy.constants[4], (byte) Enemy.constants[54]);
                                                        }
                                                        Effects.spawnOn(Enemy.constants[106], this.focus, Enemy.constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    }
                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[107])) {
                                                        if (this.isSame(this.focus, Unit.getInstance())) {
                                                            Level.shake = Enemy.constants[4];
                                                            Level.flash = Enemy.constants[1];
                                                        }
                                                        Effects.spawnOn(Enemy.constants[108], this.focus, Enemy.constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    }
                                                    else if (this.notEqual(this.getDefinition().width, Enemy.constants[109]) && this.notEqual(this.getDefinition().width, Enemy.constants[110])) {
                                                        if (this.notEqual(this.getDefinition().width, Enemy.constants[111]) && this.notEqual(this.getDefinition().width, Enemy.constants[112])) {
                                                            if (this.notEqual(this.getDefinition().width, Enemy.constants[113]) && this.notEqual(this.getDefinition().width, Enemy.constants[114])) {
                                                                if (this.isEqual(this.getDefinition().width, Enemy.constants[115])) {
                                                                    if (this.isGreater(this.focus.posX, this.posX)) {
                                                                        Effects.spawn(Enemy.constants[116], this.posX + this.width / Enemy.constants[5],
                                                                                this.posY - Enemy.constants[6], Enemy.constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                    else {
                                                                        Effects.spawnFacing(Enemy.constants[116], this.posX - this.width / Enemy.constants[5],
                                                                                this.posY - Enemy.constants[6], Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                    }
                                                                    Effects.spawnOn(Enemy.constants[108], this.focus, Enemy.constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                }
                                                                else if (this.notEqual(this.getDefinition().width, Enemy.constants[117]) && this.notEqual(this.getDefinition().width, Enemy.constants[118])) {
                                                                    // Widths other than constants[115], constants[117]
                                                                    // and constants[118] are matched one by one here.
                                                                    // Each draws a muzzle effect on the side of focus,
                                                                    // width / constants[5] from posX at posY. Widths
                                                                    // constants[117] and constants[118] take the final
                                                                    // else and add a spawnOn impact.
                                                                    if (this.isEqual(this.getDefinition().width, Enemy.constants[93])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[119], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[119], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[92])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[95], this.posX + this.width / Enemy.constants[5], this.posY, Enemy.constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[95], this.posX - this.width / Enemy.constants[5], this.posY, Enemy.constants[4],
                                                                                    (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[120])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[121], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[121], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[122])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[113], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[113], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[123])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[94], this.posX + this.width / Enemy.constants[5], this.posY, Enemy.constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[94], this.posX - this.width / Enemy.constants[5], this.posY, Enemy.constants[4],
                                                                                    (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[124])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[113], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[113], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[125])) {
                                                                        // Widths constants[125] and constants[128] also
                                                                        // place an effect at the position of focus. Its last
                                                                        // argument is constants[4] when focus has the
                                                                        // greater x and constants[54] otherwise.
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[126], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            Effects.spawn(Enemy.constants[127], this.focus.posX, this.focus.posY, Enemy.constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[126], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            Effects.spawn(Enemy.constants[127], this.focus.posX, this.focus.posY, Enemy.constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else if (this.isEqual(this.getDefinition().width, Enemy.constants[128])) {
                                                                        if (this.isGreater(this.focus.posX, this.posX)) {
                                                                            Effects.spawn(Enemy.constants[126], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4]);
                                                                            Effects.spawn(Enemy.constants[78], this.focus.posX, this.focus.posY, Enemy.constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else {
                                                                            Effects.spawnFacing(Enemy.constants[126], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                    Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                            Effects.spawn(Enemy.constants[78], this.focus.posX, this.focus.posY, Enemy.constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    if (this.isGreater(this.focus.posX, this.posX)) {
                                                                        Effects.spawn(Enemy.constants[119], this.posX + this.width / Enemy.constants[5], this.posY,
                                                                                Enemy.constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                    else {
                                                                        Effects.spawnFacing(Enemy.constants[119], this.posX - this.width / Enemy.constants[5], this.posY,
                                                                                Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                    }
                                                                    Effects.spawnOn(Enemy.constants[106], this.focus, Enemy.constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                if (this.isSame(this.focus, Unit.getInstance())) {
                                                                    Level.shake = Enemy.constants[4];
                                                                    Level.flash = Enemy.constants[1];
                                                                }
                                                                Effects.spawnOn(Enemy.constants[129], this.focus, Enemy.constants[5]);
                                                                Effects.spawn(Enemy.constants[130], this.focus.posX - Enemy.constants[41], this.focus.posY - Enemy.constants[41],
                                                                        Enemy.constants[4]);
                                                                Effects.spawn(Enemy.constants[130], this.focus.posX + Enemy.constants[41], this.focus.posY - Enemy.constants[41],
                                                                        Enemy.constants[4]);
                                                                Effects.spawn(Enemy.constants[130], this.focus.posX - Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                                Effects.spawn(Enemy.constants[130], this.focus.posX + Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            // Widths constants[111] and constants[112] add a
                                                            // second effect, drawn with this enemy's own current
                                                            // facing through spawnFacing, and then an impact on
                                                            // focus.
                                                            if (this.isGreater(this.focus.posX, this.posX)) {
                                                                Effects.spawn(Enemy.constants[95], this.posX + this.width / Enemy.constants[5], this.posY, Enemy.constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            }
                                                            else {
                                                                Effects.spawnFacing(Enemy.constants[95], this.posX - this.width / Enemy.constants[5], this.posY, Enemy.constants[4],
                                                                        (byte) Enemy.constants[54]);
                                                            }
                                                            Effects.spawnFacing(Enemy.constants[131], this.posX, this.posY, Enemy.constants[4], (byte) this.facing);
                                                            Effects.spawnOn(Enemy.constants[108], this.focus, Enemy.constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        if (this.isSame(this.focus, Unit.getInstance())) {
                                                            Level.shake = Enemy.constants[4];
                                                            Level.flash = Enemy.constants[1];
                                                        }
                                                        Effects.spawnOn(Enemy.constants[129], this.focus, Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[130], this.focus.posX - Enemy.constants[41], this.focus.posY - Enemy.constants[41], Enemy.constants[4]);
                                                        Effects.spawn(Enemy.constants[130], this.focus.posX + Enemy.constants[41], this.focus.posY - Enemy.constants[41], Enemy.constants[4]);
                                                        Effects.spawn(Enemy.constants[130], this.focus.posX - Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                        Effects.spawn(Enemy.constants[130], this.focus.posX + Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                }
                                                else if (!this.isLess(MathUtil.abs(targetX - this.posX), Enemy.constants[25])
                                                        || this.isAtLeast(MathUtil.abs(targetY - this.posY), Enemy.constants[16])) {
                                                    if (this.isNonZero(this.ranged ? 1 : 0)) {
                                                        // Widths constants[67] and constants[66] only draw
                                                        // an effect at the position of focus, oriented by
                                                        // side. They call neither receiveHit nor
                                                        // Projectile.fire, and fired is reassigned after the
                                                        // chain.
                                                        if (this.isEqual(this.getDefinition().width, Enemy.constants[67])) {
                                                            if (this.isGreater(this.focus.posX, this.posX)) {
                                                                Effects.spawn(Enemy.constants[71], this.focus.posX, this.focus.posY, Enemy.constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                            else {
                                                                Effects.spawnFacing(Enemy.constants[71], this.focus.posX, this.focus.posY, Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        else if (this.isEqual(this.getDefinition().width, Enemy.constants[66])) {
                                                            if (this.isGreater(this.focus.posX, this.posX)) {
                                                                Effects.spawn(Enemy.constants[56], this.focus.posX, this.focus.posY, Enemy.constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                            else {
                                                                Effects.spawnFacing(Enemy.constants[56], this.focus.posX, this.focus.posY, Enemy.constants[4], (byte) Enemy.constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        else if (this.notEqual(this.getDefinition().width, Enemy.constants[96]) && this.notEqual(this.getDefinition().width, Enemy.constants[98])) {
                                                            if (this.isEqual(this.getDefinition().width, Enemy.constants[100])) {
                                                                // The hit is applied in the same tick regardless of
                                                                // distance. fired is reassigned before receiveHit is
                                                                // called.
                                                                Effects.spawnOn(Enemy.constants[132], this.focus, Enemy.constants[5]);
                                                                this.fired = (Enemy.constants[1] != 0);
                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[104])) {
                                                                if (this.isSame(this.focus, Unit.getInstance())) {
                                                                    Level.shake = Enemy.constants[4];
                                                                    Level.flash = Enemy.constants[1];
                                                                }
                                                                Effects.spawnOn(Enemy.constants[133], this.focus, Enemy.constants[5]);
                                                                this.fired = (Enemy.constants[1] != 0);
                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            }
                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[107])) {
                                                                // Width constants[107] fires from constants[31]
                                                                // above posY. The start point is shifted
                                                                // horizontally by (facing - constants[4]) *
                                                                // constants[31]: zero when facing equals
                                                                // constants[4], and (constants[54] - constants[4]) *
                                                                // constants[31] when facing equals constants[54].
                                                                // facing still holds last tick's value here, because
                                                                // it is recomputed after the strike.
                                                                Projectile.fire(this.posX + (this.facing - Enemy.constants[4]) * Enemy.constants[31], this.posY - Enemy.constants[31], this.ranged,
                                                                        this.damage, this.getDefinition().width, this.frameTick, this.baseY, this.focus);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                            else if (this.notEqual(this.getDefinition().width, Enemy.constants[109]) && this.notEqual(this.getDefinition().width, Enemy.constants[110])) {
                                                                if (this.notEqual(this.getDefinition().width, Enemy.constants[111]) && this.notEqual(this.getDefinition().width, Enemy.constants[112])) {
                                                                    if (this.notEqual(this.getDefinition().width, Enemy.constants[113]) && this.notEqual(this.getDefinition().width, Enemy.constants[114])) {
                                                                        if (this.isEqual(this.getDefinition().width, Enemy.constants[115])) {
                                                                            Effects.spawnOn(Enemy.constants[134], this.focus, Enemy.constants[5]);
                                                                            this.fired = (Enemy.constants[1] != 0);
                                                                            this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        else if (this.notEqual(this.getDefinition().width, Enemy.constants[117])
                                                                                && this.notEqual(this.getDefinition().width, Enemy.constants[118])) {
                                                                            // Each width matched in this chain draws one effect
                                                                            // id three times before the hit: at focus.posX ±
                                                                            // constants[6] and on focus. Widths constants[125]
                                                                            // and constants[128] add a fourth effect on focus.
                                                                            if (this.isEqual(this.getDefinition().width, Enemy.constants[93])) {
                                                                                Effects.spawn(Enemy.constants[129], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[129], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[129], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[92])) {
                                                                                Effects.spawn(Enemy.constants[135], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[135], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[135], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[120])) {
                                                                                Effects.spawn(Enemy.constants[94], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[94], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[94], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[122])) {
                                                                                Effects.spawn(Enemy.constants[121], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[121], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[121], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[123])) {
                                                                                Effects.spawn(Enemy.constants[113], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[113], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[113], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[124])) {
                                                                                Effects.spawn(Enemy.constants[95], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[95], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[95], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[125])) {
                                                                                Effects.spawn(Enemy.constants[136], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[136], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[136], this.focus, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[127], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            else if (this.isEqual(this.getDefinition().width, Enemy.constants[128])) {
                                                                                Effects.spawn(Enemy.constants[137], this.focus.posX + Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawn(Enemy.constants[137], this.focus.posX - Enemy.constants[6], this.focus.posY, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[137], this.focus, Enemy.constants[4]);
                                                                                Effects.spawnOn(Enemy.constants[78], this.focus, Enemy.constants[4]);
                                                                                this.fired = (Enemy.constants[1] != 0);
                                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                        else {
                                                                            // Widths constants[117] and constants[118] attach a
                                                                            // single effect to focus before the hit.
                                                                            Effects.spawnOn(Enemy.constants[138], this.focus, Enemy.constants[4]);
                                                                            this.fired = (Enemy.constants[1] != 0);
                                                                            this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        // Widths constants[111] and constants[112] fire a
                                                                        // projectile shifted by (facing - constants[4]) *
                                                                        // constants[16] horizontally and raised by
                                                                        // constants[21], carrying damage.
                                                                        Projectile.fire(this.posX + (this.facing - Enemy.constants[4]) * Enemy.constants[16],
                                                                                this.posY - Enemy.constants[21], this.ranged, this.damage, this.getDefinition().width, this.frameTick, this.baseY, this.focus);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    // Widths constants[113] and constants[114] shake and
                                                                    // flash for Unit.getInstance(), attach one effect
                                                                    // and hit at once.
                                                                    if (this.isSame(this.focus, Unit.getInstance())) {
                                                                        Level.shake = Enemy.constants[4];
                                                                        Level.flash = Enemy.constants[1];
                                                                    }
                                                                    Effects.spawnOn(Enemy.constants[139], this.focus, Enemy.constants[4]);
                                                                    this.fired = (Enemy.constants[1] != 0);
                                                                    this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                if (this.isSame(this.focus, Unit.getInstance())) {
                                                                    Level.shake = Enemy.constants[4];
                                                                    Level.flash = Enemy.constants[1];
                                                                }
                                                                Effects.spawnOn(Enemy.constants[140], this.focus, Enemy.constants[5]);
                                                                Effects.spawn(Enemy.constants[141], this.focus.posX - Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                                Effects.spawn(Enemy.constants[141], this.focus.posX + Enemy.constants[21], this.focus.posY, Enemy.constants[5]);
                                                                this.fired = (Enemy.constants[1] != 0);
                                                                this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            // Widths constants[96] and constants[98] fire the
                                                            // same projectile as constants[111] and
                                                            // constants[112]: the same horizontal shift and
                                                            // height, carrying damage.
                                                            Projectile.fire(this.posX + (this.facing - Enemy.constants[4]) * Enemy.constants[16], this.posY - Enemy.constants[21], this.ranged, this.damage,
                                                                    this.getDefinition().width, this.frameTick, this.baseY, this.focus);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        // Non-ranged far strike. The projectile starts at
                                                        // posX - constants[6] whichever side the target is
                                                        // on, and at posY + facing * constants[11], so
                                                        // facing shifts it vertically rather than
                                                        // horizontally. It carries contactDamage.
                                                        Projectile.fire(this.posX - Enemy.constants[6], this.posY + this.facing * Enemy.constants[11], this.ranged, this.contactDamage,
                                                                this.getDefinition().width, this.frameTick, this.baseY, this.focus);
                                                    }
                                                    // fired is reassigned after every far strike,
                                                    // including the branches that already reassigned it
                                                    // inside the chain.
                                                    this.fired = (Enemy.constants[1] != 0);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    // Middle range covers what is neither the close
                                                    // ranged case nor the far case. That is, the gap is
                                                    // below constants[25] horizontally and below
                                                    // constants[16] vertically, but not within the
                                                    // ranged close zone. The hit is applied directly
                                                    // with no effects.
                                                    this.focus.receiveHit(this.frameTick, this.baseY, this.ranged, this.getDefinition().width);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    this.fired = (Enemy.constants[1] != 0);
                                                }
                                            }
                                            else if (this.notEqual(this.targetMode, Enemy.constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            }
                                            else {
                                                // Hitbox target. Within constants[25] horizontally
                                                // and constants[16] vertically, the hitbox's enabled
                                                // flag is set from constants[4] != 0. Farther away,
                                                // a projectile is aimed at the hitbox, starting
                                                // constants[21] higher for ranged enemies. In all
                                                // three cases fired is reassigned afterwards.
                                                if (this.isLess(MathUtil.abs(targetX - this.posX), Enemy.constants[25]) && this.isLess(MathUtil.abs(targetY - this.posY), Enemy.constants[16])) {
                                                    this.hitbox.enabled = (Enemy.constants[4] != 0);
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                                else if (this.isNonZero(this.ranged ? 1 : 0)) {
                                                    Projectile.fireAt(this.posX - Enemy.constants[6], this.posY + this.facing * Enemy.constants[11] - Enemy.constants[21], this.hitbox);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    Projectile.fireAt(this.posX - Enemy.constants[6], this.posY + this.facing * Enemy.constants[11], this.hitbox);
                                                }
                                                this.fired = (Enemy.constants[1] != 0);
                                            }
                                        }
                                        // facing follows the target on every attack-phase tick:
                                        // constants[4] when posX is strictly below targetX, and
                                        // constants[54] otherwise. An enemy level with the target
                                        // therefore takes constants[54].
                                        int newFacing;
                                        if (this.isLess(this.posX, targetX)) {
                                            newFacing = Enemy.constants[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                        else {
                                            newFacing = Enemy.constants[54];
                                        }
                                        this.facing = newFacing;
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    }
                                    else if (this.isEqual(this.animStep, Enemy.constants[4])) {
                                        if (this.isNonZero(Enemy.defs[this.kind].flags) && this.isZero(this.active ? 1 : 0) && this.isZero(this.crouching ? 1 : 0) && this.isZero(this.fixed ? 1 : 0)) {
                                            this.posX += (this.anchorX - this.posX) / Enemy.constants[2];
                                            this.posY += (this.anchorY - this.posY) / Enemy.constants[2];
                                        }
                                        if (this.isLess(MathUtil.abs(this.anchorX - this.posX), Enemy.constants[6]) && this.isLess(MathUtil.abs(this.anchorY - this.posY), Enemy.constants[6])) {
                                            this.state = Enemy.constants[5];
                                            this.animStep = Enemy.constants[1];
                                            this.cooldown = Enemy.constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // With a non-negative effectId, stepPhysics replaces the whole
                                // approach-and-attack logic for this tick.
                                this.stepPhysics();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.stepTowardTarget();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    }
                    else {
                        // State 2 waits before acting again. Ranged enemies of kind above
                        // constants[67] loop their attackId row while animStep counts, advancing
                        // on ticks where Clock.tick is a multiple of constants[5]. All other
                        // enemies pick an idle frame keyed on the definition's flags.
                        this.attackStep = Enemy.constants[1];
                        if (this.isNonZero(this.ranged ? 1 : 0) && this.isGreater(this.kind, Enemy.constants[67])) {
                            if (this.isNotNull(Enemy.defs[this.kind].attackId)) {
                                this.animStep += Enemy.constants[4];
                                if (this.isZero(Clock.tick % Enemy.constants[5])) {
                                    this.frameIndex += Enemy.constants[4];
                                }
                                // The index wraps before the read: the >= test sets frameIndex
                                // back to constants[1] once it reaches attackId.length.
                                if (this.isAtLeast(this.frameIndex, Enemy.defs[this.kind].attackId.length)) {
                                    this.frameIndex = Enemy.constants[1];
                                }
                                this.currentFrame = Enemy.defs[this.kind].attackId[this.frameIndex];
                                // Leaving needs both conditions: animStep above constants[11] +
                                // flags % constants[11], and, per compareLong, the wall clock at
                                // or past lastShotTime + lastTick. For example, lastShotTime 5000
                                // and lastTick 800 keep the enemy waiting until currentTimeMillis
                                // reaches 5800, however many ticks pass.
                                if (this.isGreater(this.animStep, Enemy.constants[11] + this.flags % Enemy.constants[11]) && this.isNonNegative(this.compareLong(System.currentTimeMillis() - (this.lastShotTime + Enemy.lastTick), 0L))) {
                                    this.state = Enemy.constants[6];
                                    this.animStep = Enemy.constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        else {
                            // Non-ranged and low-kind waiting is keyed on the definition's flags.
                            // Values 0 to 3 use the kind-based frame and the timed exit further
                            // below. Values 4 and 5 use the idleFrame block. Any other value does
                            // nothing here, so no exit from state 2 is written for it.
                            final byte defFlags = Enemy.defs[this.kind].flags;
                            if (this.notEqual(defFlags, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && this.notEqual(defFlags, " ".length()) && this.notEqual(defFlags, "  ".length())
                                    && this.notEqual(defFlags, "   ".length())) {
                                if (this.notEqual(defFlags, 0x62 ^ 0x66) && this.notEqual(defFlags, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    idleFrame: {
                                        // Non-ranged idle frame. Kinds below constants[55] blink
                                        // between constants[1] and constants[4] by Clock.tick %
                                        // constants[2], and higher kinds take cycleFrame. Ranged
                                        // enemies reuse attackId[frameIndex]; an index out of
                                        // range or a null attackId only prints a stack trace and
                                        // keeps the previous frame.
                                        if (this.isZero(this.ranged ? 1 : 0)) {
                                            if (this.isLess(this.kind, Enemy.constants[55])) {
                                                int nextFrame;
                                                if (this.isGreater(Clock.tick % Enemy.constants[2], Enemy.constants[4])) {
                                                    nextFrame = Enemy.constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    nextFrame = Enemy.constants[4];
                                                }
                                                this.currentFrame = nextFrame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            }
                                            else {
                                                this.currentFrame = this.cycleFrame(Clock.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            try {
                                                this.currentFrame = Enemy.defs[this.kind].attackId[this.frameIndex];
                                            }
                                            catch (Exception ex) {
                                                ex.printStackTrace();
                                                break idleFrame;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // For flags values 4 and 5 the exit is tick-based only. State
                                    // constants[6] follows once animStep exceeds flags %
                                    // constants[3], with no wall-clock test. animStep is not
                                    // reset, so state 6 starts its descent with the count left
                                    // here as its speed.
                                    this.animStep += Enemy.constants[4];
                                    if (!this.isGreater(this.animStep, this.flags % Enemy.constants[3])) {
                                        break states;
                                    }
                                    this.state = Enemy.constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            }
                            else {
                                // Flags values 0 to 3 pick a frame by kind, with the first match
                                // winning. constants[66] and constants[67], and every kind in the
                                // list that includes constants[78] and constants[56], show
                                // constants[4]. constants[55] shows constants[7]. constants[89]
                                // shows constants[2]. Any other kind shows constants[1].
                                if (this.notEqual(this.kind, Enemy.constants[66]) && this.notEqual(this.kind, Enemy.constants[67])) {
                                    if (this.notEqual(this.kind, Enemy.constants[78]) && this.notEqual(this.kind, Enemy.constants[57]) && this.notEqual(this.kind, Enemy.constants[68]) && this.notEqual(this.kind, Enemy.constants[58])
                                            && this.notEqual(this.kind, Enemy.constants[56]) && this.notEqual(this.kind, Enemy.constants[69]) && this.notEqual(this.kind, Enemy.constants[72])
                                            && this.notEqual(this.kind, Enemy.constants[73]) && this.notEqual(this.kind, Enemy.constants[79]) && this.notEqual(this.kind, Enemy.constants[74])) {
                                        if (this.notEqual(this.kind, Enemy.constants[55]) && this.notEqual(this.kind, Enemy.constants[56])) {
                                            if (this.isEqual(this.kind, Enemy.constants[89])) {
                                                this.currentFrame = Enemy.constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            }
                                            else {
                                                int currentKind = this.kind;
                                                int step = Enemy.constants[4];
                                                this.currentFrame = Enemy.constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            this.currentFrame = Enemy.constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        this.currentFrame = Enemy.constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                                else {
                                    this.currentFrame = Enemy.constants[4];
                                }
                                // Same exit rule as the ranged wait: animStep above constants[11]
                                // + flags % constants[11], and the wall clock past lastShotTime +
                                // lastTick. animStep is left unchanged, so state 6 begins its
                                // descent with that count as its speed.
                                this.animStep += Enemy.constants[4];
                                if (this.isGreater(this.animStep, Enemy.constants[11] + this.flags % Enemy.constants[11]) && this.isNonNegative(this.compareLong(System.currentTimeMillis() - (this.lastShotTime + Enemy.lastTick), 0L))) {
                                    this.state = Enemy.constants[6];
                                }
                                // A ranged enemy on this path, of kind at most constants[67],
                                // replaces the kind-based frame with a blink keyed on Clock.tick %
                                // constants[91].
                                if (this.isNonZero(this.ranged ? 1 : 0)) {
                                    int nextFrame;
                                    if (this.isGreater(Clock.tick % Enemy.constants[91], Enemy.constants[4])) {
                                        nextFrame = Enemy.constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        nextFrame = Enemy.constants[4];
                                    }
                                    this.currentFrame = nextFrame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // State 1 first assigns constants[1] != 0 to canJump, active, dying, crouching
                    // and fixed. Except for kinds constants[63] and constants[64], it then moves
                    // the enemy on an accelerating vertical path, adding animStep to posY, plus a
                    // sideways drift held in cooldown.
                    this.canJump = (Enemy.constants[1] != 0);
                    this.active = (Enemy.constants[1] != 0);
                    this.dying = (Enemy.constants[1] != 0);
                    this.crouching = (Enemy.constants[1] != 0);
                    this.fixed = (Enemy.constants[1] != 0);
                    if (this.notEqual(this.kind, Enemy.constants[63]) && this.notEqual(this.kind, Enemy.constants[64])) {
                        this.animStep += Enemy.constants[4];
                        this.posY += this.animStep;
                        // The drift in cooldown is adjusted using the binding settings level of
                        // defaultTarget when defaultTarget is set, and of Unit.getInstance()
                        // otherwise. If the chosen unit has no binding, cooldown is left unchanged
                        // and only the existing drift is applied.
                        if (this.isNotNull((Object) Enemy.defaultTarget)) {
                            if (this.isNotNull(Enemy.defaultTarget.binding)) {
                                // Above level constants[65], the adjustment runs on ticks where
                                // Clock.tick is a multiple of constants[10]. A cooldown above
                                // constants[4] gains constants[6], and one below constants[54]
                                // loses constants[6]. A cooldown between those two bounds is left
                                // alone.
                                if (this.isGreater(Enemy.defaultTarget.binding.settings.level, Enemy.constants[65])) {
                                    if (this.isZero(Clock.tick % Enemy.constants[10])) {
                                        if (this.isGreater(this.cooldown, Enemy.constants[4])) {
                                            this.cooldown += Enemy.constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        }
                                        else if (this.isLess(this.cooldown, Enemy.constants[54])) {
                                            this.cooldown -= Enemy.constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                }
                                else if (this.isZero(Clock.tick % Enemy.constants[5])) {
                                    if (this.isGreater(this.cooldown, Enemy.constants[4])) {
                                        this.cooldown -= Enemy.constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    }
                                    else if (this.isLess(this.cooldown, Enemy.constants[54])) {
                                        this.cooldown += Enemy.constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        else if (this.isNotNull((Object) Unit.getInstance()) && this.isNotNull(Unit.getInstance().binding)) {
                            if (this.isGreater(Unit.getInstance().binding.settings.level, Enemy.constants[65])) {
                                if (this.isZero(Clock.tick % Enemy.constants[10])) {
                                    if (this.isGreater(this.cooldown, Enemy.constants[4])) {
                                        this.cooldown += Enemy.constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    }
                                    else if (this.isLess(this.cooldown, Enemy.constants[54])) {
                                        this.cooldown -= Enemy.constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                            else if (this.isZero(Clock.tick % Enemy.constants[5])) {
                                if (this.isGreater(this.cooldown, Enemy.constants[4])) {
                                    this.cooldown -= Enemy.constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                                else if (this.isLess(this.cooldown, Enemy.constants[54])) {
                                    this.cooldown += Enemy.constants[4];
                                }
                            }
                        }
                        // The drift is added on every state-1 tick, including ticks where cooldown
                        // was not adjusted, so a nonzero value keeps the enemy moving sideways.
                        this.posX += this.cooldown;
                        // Frame for this state by kind, with the first match winning.
                        // constants[66], [67], [78] and [79] take constants[7]. The list headed by
                        // constants[55] takes constants[9]. The list headed by constants[71] takes
                        // constants[2]. constants[57] takes constants[8]. The list headed by
                        // constants[80] takes constants[3]. constants[87], [88] and [89] take
                        // constants[10], [6] and [11]. Any other kind takes constants[11] when
                        // ranged and constants[5] when not.
                        int fallFrame;
                        if (this.notEqual(this.kind, Enemy.constants[66]) && this.notEqual(this.kind, Enemy.constants[67])) {
                            if (this.notEqual(this.kind, Enemy.constants[55]) && this.notEqual(this.kind, Enemy.constants[68]) && this.notEqual(this.kind, Enemy.constants[58]) && this.notEqual(this.kind, Enemy.constants[56])
                                    && this.notEqual(this.kind, Enemy.constants[69]) && this.notEqual(this.kind, Enemy.constants[70])) {
                                if (this.notEqual(this.kind, Enemy.constants[71]) && this.notEqual(this.kind, Enemy.constants[72]) && this.notEqual(this.kind, Enemy.constants[73]) && this.notEqual(this.kind, Enemy.constants[74])
                                        && this.notEqual(this.kind, Enemy.constants[75]) && this.notEqual(this.kind, Enemy.constants[76]) && this.notEqual(this.kind, Enemy.constants[77])) {
                                    if (this.notEqual(this.kind, Enemy.constants[78]) && this.notEqual(this.kind, Enemy.constants[79])) {
                                        if (this.isEqual(this.kind, Enemy.constants[57])) {
                                            fallFrame = Enemy.constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        else if (this.notEqual(this.kind, Enemy.constants[80]) && this.notEqual(this.kind, Enemy.constants[81]) && this.notEqual(this.kind, Enemy.constants[82])
                                                && this.notEqual(this.kind, Enemy.constants[83]) && this.notEqual(this.kind, Enemy.constants[84]) && this.notEqual(this.kind, Enemy.constants[85])
                                                && this.notEqual(this.kind, Enemy.constants[86])) {
                                            if (this.isEqual(this.kind, Enemy.constants[87])) {
                                                fallFrame = Enemy.constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            }
                                            else if (this.isEqual(this.kind, Enemy.constants[88])) {
                                                fallFrame = Enemy.constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            }
                                            else if (this.isEqual(this.kind, Enemy.constants[89])) {
                                                fallFrame = Enemy.constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                            else {
                                                int rangedFrame;
                                                if (this.isNonZero(this.ranged ? 1 : 0)) {
                                                    rangedFrame = Enemy.constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    rangedFrame = Enemy.constants[5];
                                                }
                                                fallFrame = rangedFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            fallFrame = Enemy.constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        fallFrame = Enemy.constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                }
                                else {
                                    fallFrame = Enemy.constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                fallFrame = Enemy.constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        }
                        else {
                            fallFrame = Enemy.constants[7];
                        }
                        this.currentFrame = fallFrame;
                        // Out of bounds means posY above Level.maxRow * constants[25], or posX
                        // below Level.minCol * constants[25] or above Level.maxCol *
                        // constants[25]. There is no lower bound on posY. Leaving the area
                        // respawns the enemy: counters reset, position set to constants[1] on both
                        // axes, health refilled from getDefinition().size, state set to
                        // constants[1], and a new frame chosen.
                        if (!this.isAtMost(this.posY, Level.maxRow * Enemy.constants[25]) || !this.isAtLeast(this.posX, Level.minCol * Enemy.constants[25])
                                || this.isGreater(this.posX, Level.maxCol * Enemy.constants[25])) {
                            this.animStep = Enemy.constants[1];
                            this.cooldown = Enemy.constants[1];
                            this.posX = this.posY = Enemy.constants[1];
                            this.health = this.getDefinition().size;
                            this.state = Enemy.constants[1];
                            // Kinds below constants[55] restart on frame constants[1], and other
                            // kinds take spawnFrame for the current tick.
                            if (this.isLess(this.kind, Enemy.constants[55])) {
                                this.currentFrame = Enemy.constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            }
                            else {
                                this.currentFrame = this.spawnFrame(Clock.tick);
                            }
                            this.attackStep = Enemy.constants[1];
                            // Returning here skips the tile bounce, moveTowardTarget, the removal
                            // check and updateEffects for the respawn tick.
                            return;
                        }
                        // bounce off tiles whose flag bit is set
                        if (this.isZero(this.pendingState) && this.isEqual(TileMap.flagsAt(this.posX, this.posY) & Enemy.constants[5], Enemy.constants[5])) {
                            int bounce;
                            // A speed above constants[2] is replaced by the fixed value
                            // constants[90]. A smaller speed is negated: for example, 2 becomes -2
                            // and -3 becomes 3, provided neither exceeds constants[2].
                            if (this.isGreater(this.animStep, Enemy.constants[2])) {
                                bounce = Enemy.constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            }
                            else {
                                bounce = -this.animStep;
                            }
                            this.animStep = bounce;
                            // pendingState starts at constants[17] and is counted down by
                            // constants[4] starting in this same tick. Further contact with
                            // flagged tiles is ignored until it is back at zero.
                            this.pendingState = Enemy.constants[17];
                        }
                        if (this.isPositive(this.pendingState)) {
                            this.pendingState -= Enemy.constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    }
                    else if (this.isPositive(this.compareLong(System.currentTimeMillis() - this.lastTickTime, 1200L))) {
                        this.state = Enemy.constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Runs after every branch that did not return, including states that match no branch,
            // and sees the positions and state written above.
            this.moveTowardTarget();
            // Removal happens after moveTowardTarget in the same tick, and only when alive is set.
            // With alive unset, an enemy at zero or negative health stays in Level.enemies.
            if (this.isNonZero(this.alive ? 1 : 0) && this.isNotPositive(this.health)) {
                Level.enemies.removeElement(this);
                "".length();
            }
            // Receives this.state as updated by the branch, not the copy used for the dispatch, so
            // a state change is passed along in the tick it happens.
            this.updateEffects((byte) Enemy.constants[4], this.state);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }

}
