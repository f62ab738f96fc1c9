/*
 * Runs one tick of a monster's behaviour. update first checks that the monster's entry in the
 * shared animations table can draw its current frame. It then delivers any hit left pending from
 * an earlier tick and forces a new state when health is depleted. Next it dispatches on state to
 * branches for falling, waiting, attacking, pausing, wandering, settling to home height, and
 * animation-only states. Most branches set frame and reuse counter, frameIndex and driftX as
 * timers, speeds or phase flags whose meaning depends on the state. After the switch,
 * updateMovement runs, a removable monster with depleted health leaves World.entities, and
 * sendState reports the state; an early return or an exception skips all three.
 */
package game;

/**
 * Monster keeps per-instance animation, combat and position state in the fields below and advances
 * it in update; template() supplies maxHealth and attackKind.
 */
public final class Monster extends Entity {
    /**
     * Index into animations for this monster's drawing data, and the key that update compares
     * against many constants35 entries to pick frames per monster type; an index outside the table
     * throws inside update's try block.
     */
    public int typeId;
    /**
     * Passed with attackPower to each takeHit call and to the Projectile.fire calls aimed at a
     * hero target.
     */
    public int attackBonus;
    public boolean enabled;
    /**
     * Tested by isAggressive in case 3; when that test fails, case 3 hands control to returnHome
     * instead of attacking.
     */
    private short behaviour;
    /**
     * Per-monster variation added to wait limits as seed % entry in cases 2 and 4. It is a short
     * and Java's % keeps the sign of the dividend, so a negative seed shortens those waits. A seed
     * equal to the constants35[54] entry also exempts the monster from the depleted-health state
     * change.
     */
    public short seed;
    /**
     * Tick value whose meaning depends on state: vertical speed added to posY in cases 1 and 6, a
     * tick count in cases 2 and 4, and in case 3 a phase flag where zero means approaching and the
     * constants35[4] entry means returning home.
     */
    private int counter;
    /**
     * Static minimum gap, in milliseconds, between lastActionTime and leaving the waiting state;
     * being static, it is shared by all monsters.
     */
    private static long delayMillis;
    /**
     * Position inside idleFrames or one row of attackFrames; each use wraps it back to the
     * constants35[1] entry once it reaches the row end, so it is only valid for the row it was
     * last checked against.
     */
    private int frameIndex;
    /**
     * Together with carrier, a non-null value makes case 3 call followLeader instead of running
     * any attack logic.
     */
    private Monster leader;
    /**
     * Facing, set in case 3 to the constants35[4] entry when aimX lies to the right and to the
     * constants35[54] entry otherwise; it scales projectile spawn offsets and is passed as a byte
     * to Effects.play.
     */
    public int direction = Monster.constants35[4];
    public Hero partner;
    /**
     * Compared by isDepleted to force a state change and to allow removal; restored to
     * template().maxHealth when the monster leaves the map.
     */
    public int health;
    /**
     * Millisecond timestamp that the waiting branches compare, together with delayMillis, against
     * System.currentTimeMillis.
     */
    private long lastActionTime;
    /**
     * Zeroed from the constants35[1] entry by the waiting, pausing, wandering and settling
     * branches and by the off-map reset.
     */
    private int restTicks;
    private int bonus;
    /**
     * Vertical position; tested against World.rows scaled by constants35[25] to detect leaving the
     * map.
     */
    public int posY;
    /**
     * Horizontal extent; width / constants35[5] offsets effect origins toward the side facing the
     * target.
     */
    public int width;
    /**
     * Resting height: case 6 clamps posY to it, the return phase steers toward it, and one ground
     * effect is placed at homeY + TileMap.offsetY.
     */
    public int homeY;
    /**
     * Only a monster with this flag set is removed from World.entities once its health is
     * depleted.
     */
    private boolean removable;
    public int height;
    /**
     * Projectile kind passed to Projectile.fire when a ground monster attacks from range;
     * flyingProjectile serves flying monsters.
     */
    public short groundProjectile;
    /**
     * With rooted and held, blocks the stepped moves in case 3; stunned alone also blocks the
     * vertical approach. Case 1 resets all of these flags on each tick it runs.
     */
    public boolean stunned;
    /**
     * When null, update returns early for any type whose animation range is nonzero, before the
     * pending hit is delivered.
     */
    private Sprite sprite;
    /**
     * Value the switch in update dispatches on; cases 1 to 9 have branches and any other value
     * only runs the steps after the switch. Assignments take state values from constants35 rather
     * than literals.
     */
    public int state;
    public boolean alerted;
    public int posX;
    public short flyingProjectile;
    public static Sprite defaultSprite;
    /**
     * Aim point used when targetKind equals the constants35[4] entry; update sets its reached flag
     * when the monster comes close and otherwise fires a projectile at it.
     */
    private Marker marker;
    public int level;
    /**
     * Image index into animations[typeId].images; for non-flying monsters update does nothing when
     * it is out of range or names a null image.
     */
    private int frame;
    /**
     * Ticks left before another bounce tile can flip the fall speed; set on a bounce and counted
     * down on each falling tick.
     */
    private int bounceCooldown;
    /**
     * Hero that receives direct hits and projectiles; it must be non-null while targetKind is zero
     * in case 3, since its position is read directly, and it is dropped after a pending hit is
     * delivered.
     */
    private Hero target;
    /**
     * Static table from which update reads, by index, most thresholds, frame numbers, effect ids
     * and state values.
     */
    private static int[] constants35;
    /**
     * Millisecond timestamp; monsters of the types at constants35[63] and [64] stay in case 1
     * until more than 1200 ms have passed since it.
     */
    private long knockTime;
    /**
     * Flag that a hit is owed to target; on the next tick whose state differs from the
     * constants35[3] entry it is delivered through takeHit and target is dropped.
     */
    public boolean pendingHit;
    /**
     * Selects airborne behaviour: skips the frame range check, picks flying frame tables and
     * flyingProjectile, and is forwarded to takeHit.
     */
    public boolean flying;
    public boolean rooted;
    /**
     * Static hero whose buff strength steers driftX while falling; when it is null, Hero.getMain()
     * is consulted instead.
     */
    public static Hero focusHero;
    private Hero carrier;
    /**
     * Zero aims case 3 at target and the constants35[4] entry aims it at marker; any other value
     * leaves the aim at the constants35[1] entry on both axes and strikes nothing.
     */
    private int targetKind;
    /**
     * Horizontal anchor: the return phase steers toward it, and the approach is cut short when
     * posX leaves homeX ± animations[typeId].range.
     */
    public int homeX;
    public boolean slowed;
    public int attackPower;
    /**
     * Static per-type drawing and motion data indexed by typeId, holding images, idleFrames,
     * attackFrames rows, moveType and range. A null entry or null images array stops update before
     * any state work.
     */
    public static AnimationSet[] animations;
    /**
     * Horizontal speed added to posX on each falling tick; in case 3 it is reused as a tick count
     * that forces a strike once it exceeds the constants35[13] entry.
     */
    private int driftX;
    public int groupId;
    public Hero lastAttacker;
    public boolean held;

    /**
     * Reads timing from Game.frameCount and System.currentTimeMillis. Two calls within one frame
     * advance every per-call counter twice while repeating the same frame-modulus tests.
     */
    public final void update() {
        // Any exception from here on, such as an array index out of range from a bad typeId or
        // frameIndex, is printed by the handler at the end and skips the rest of the tick,
        // including sendState.
        try {
            // valid becomes the constants35[1] entry when the drawing data is unusable; otherwise
            // it follows whether state isSet, so a monster whose state fails isSet also stops
            // below.
            int valid;
            if (isNull(animations[this.typeId])) {
                valid = constants35[1];
            }
            else if (isNull(animations[this.typeId].images)) {
                valid = constants35[1];
            }
            else if (isZero(this.flying ? 1 : 0) && (!less(this.frame, animations[this.typeId].images.length) || isNull(animations[this.typeId].images[this.frame]))) {
                valid = constants35[1];
            }
            else {
                int active;
                if (isSet(this.state)) {
                    active = constants35[4];
                }
                else {
                    active = constants35[1];
                }
                valid = active;
            }
            // Returning here leaves all fields unchanged, so a monster with unusable drawing data
            // or an unset state does not move and its state is not sent.
            if (!isSet(valid)) {
                return;
            }
            // !notEqual reads as equal: with no target, the types at constants35[55], [56] and
            // [57] are moved to the state held in constants35[8] before anything else runs.
            if (isNull(this.target) && (!notEqual(this.typeId, constants35[55]) || !notEqual(this.typeId, constants35[56]) || equal(this.typeId, constants35[57]))) {
                this.state = constants35[8];
            }
            // Types with a zero animation range may run without a sprite; any other type waits
            // here until one is assigned, and a pending hit stays pending meanwhile.
            if (isNull(this.sprite) && !isZero(animations[this.typeId].range)) {
                return;
            }
            // A hit queued on an earlier tick lands now, before the health check below, so a
            // monster that dies this tick still delivers it. Dropping target afterwards stops a
            // second delivery, and pendingHit is then set from whether constants35[1] is nonzero.
            if (notEqual(this.state, constants35[3]) && isSet(this.pendingHit ? 1 : 0)) {
                if (notNull(this.target)) {
                    this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                    this.target = null;
                }
                this.pendingHit = constants35[1] != 0;
            }
            // With depleted health, state becomes the constants35[4] entry unless seed equals
            // constants35[54]; the switch below then runs that state in the same tick.
            if (isDepleted(this.health) && notEqual(this.seed, constants35[54])) {
                this.state = constants35[4];
            }
            // Cases are literal numbers while assignments use constants35 entries, so the table
            // decides which branch each assigned state reaches.
            switch (this.state) {
                case 1: {
                    // Each tick in this state rebuilds alerted, stunned, slowed, rooted and held
                    // from the constants35[1] entry, so these flags do not carry past a tick spent
                    // here.
                    this.alerted = constants35[1] != 0;
                    this.stunned = constants35[1] != 0;
                    this.slowed = constants35[1] != 0;
                    this.rooted = constants35[1] != 0;
                    this.held = constants35[1] != 0;
                    // Types other than constants35[63] and [64] fall under simulated gravity;
                    // those two instead wait out the knockback timer in the else branch below.
                    if (notEqual(this.typeId, constants35[63]) && notEqual(this.typeId, constants35[64])) {
                        // counter is the vertical speed. It grows by the constants35[4] step
                        // before being added to posY, so with a step of s starting from rest, posY
                        // moves s, then 2s, then 3s, for a drop of 6s after three ticks.
                        this.counter += constants35[4];
                        this.posY += this.counter;
                        // Above constants35[65] buff strength, each constants35[10]th frame pushes
                        // driftX further from zero by constants35[6]. Otherwise each
                        // constants35[5]th frame pulls it toward zero by constants35[4]. Values
                        // from constants35[54] to constants35[4] inclusive are left alone. If
                        // focusHero exists but has no status, drift is not adjusted at all.
                        if (notNull(focusHero)) {
                            if (notNull(focusHero.status)) {
                                if (greater(focusHero.status.buff.strength, constants35[65])) {
                                    if (isZero(Game.frameCount % constants35[10])) {
                                        if (greater(this.driftX, constants35[4])) {
                                            this.driftX += constants35[6];
                                        }
                                        else if (less(this.driftX, constants35[54])) {
                                            this.driftX -= constants35[6];
                                        }
                                    }
                                }
                                else if (isZero(Game.frameCount % constants35[5])) {
                                    if (greater(this.driftX, constants35[4])) {
                                        this.driftX -= constants35[4];
                                    }
                                    else if (less(this.driftX, constants35[54])) {
                                        this.driftX += constants35[4];
                                    }
                                }
                            }
                        }
                        else if (notNull(Hero.getMain()) && notNull(Hero.getMain().status)) {
                            if (greater(Hero.getMain().status.buff.strength, constants35[65])) {
                                if (isZero(Game.frameCount % constants35[10])) {
                                    if (greater(this.driftX, constants35[4])) {
                                        this.driftX += constants35[6];
                                    }
                                    else if (less(this.driftX, constants35[54])) {
                                        this.driftX -= constants35[6];
                                    }
                                }
                            }
                            else if (isZero(Game.frameCount % constants35[5])) {
                                if (greater(this.driftX, constants35[4])) {
                                    this.driftX -= constants35[4];
                                }
                                else if (less(this.driftX, constants35[54])) {
                                    this.driftX += constants35[4];
                                }
                            }
                        }
                        // The drift is applied after its adjustment, so a change takes effect in
                        // the same tick.
                        this.posX += this.driftX;
                        // fallFrame is a per-type lookup written as nested tests on constants35
                        // indices. Types [66] and [67] get entry [7]; [55], [68], [58], [56], [69]
                        // and [70] get [9]; [71] to [77] get [2]; [78] and [79] get [7]; [57] gets
                        // [8]; [80] to [86] get [3]; [87] gets [10], [88] gets [6] and [89] gets
                        // [11]. Any other type uses [11] when flying and [5] otherwise.
                        int fallFrame;
                        if (notEqual(this.typeId, constants35[66]) && notEqual(this.typeId, constants35[67])) {
                            if (notEqual(this.typeId, constants35[55]) && notEqual(this.typeId, constants35[68]) && notEqual(this.typeId, constants35[58]) && notEqual(this.typeId, constants35[56])
                                    && notEqual(this.typeId, constants35[69]) && notEqual(this.typeId, constants35[70])) {
                                if (notEqual(this.typeId, constants35[71]) && notEqual(this.typeId, constants35[72]) && notEqual(this.typeId, constants35[73]) && notEqual(this.typeId, constants35[74])
                                        && notEqual(this.typeId, constants35[75]) && notEqual(this.typeId, constants35[76]) && notEqual(this.typeId, constants35[77])) {
                                    if (notEqual(this.typeId, constants35[78]) && notEqual(this.typeId, constants35[79])) {
                                        if (equal(this.typeId, constants35[57])) {
                                            fallFrame = constants35[8];
                                        }
                                        else if (notEqual(this.typeId, constants35[80]) && notEqual(this.typeId, constants35[81]) && notEqual(this.typeId, constants35[82])
                                                && notEqual(this.typeId, constants35[83]) && notEqual(this.typeId, constants35[84]) && notEqual(this.typeId, constants35[85])
                                                && notEqual(this.typeId, constants35[86])) {
                                            if (equal(this.typeId, constants35[87])) {
                                                fallFrame = constants35[10];
                                            }
                                            else if (equal(this.typeId, constants35[88])) {
                                                fallFrame = constants35[6];
                                            }
                                            else if (equal(this.typeId, constants35[89])) {
                                                fallFrame = constants35[11];
                                            }
                                            else {
                                                int flightFrame;
                                                if (isSet(this.flying ? 1 : 0)) {
                                                    flightFrame = constants35[11];
                                                }
                                                else {
                                                    flightFrame = constants35[5];
                                                }
                                                fallFrame = flightFrame;
                                            }
                                        }
                                        else {
                                            fallFrame = constants35[3];
                                        }
                                    }
                                    else {
                                        fallFrame = constants35[7];
                                    }
                                }
                                else {
                                    fallFrame = constants35[2];
                                }
                            }
                            else {
                                fallFrame = constants35[9];
                            }
                        }
                        else {
                            fallFrame = constants35[7];
                        }
                        this.frame = fallFrame;
                        // left the map: reset to the spawn state
                        if (!atMost(this.posY, World.rows * constants35[25]) || !atLeast(this.posX, World.leftColumn * constants35[25])
                                || greater(this.posX, World.rightColumn * constants35[25])) {
                            this.counter = constants35[1];
                            this.driftX = constants35[1];
                            this.posX = this.posY = constants35[1];
                            this.health = this.template().maxHealth;
                            this.state = constants35[1];
                            // Types below the constants35[55] entry restart on a fixed frame; the
                            // rest take idleFrame for the current frame count.
                            if (less(this.typeId, constants35[55])) {
                                this.frame = constants35[1];
                            }
                            else {
                                this.frame = this.idleFrame(Game.frameCount);
                            }
                            this.restTicks = constants35[1];
                            return;
                        }
                        // A bounce needs a zero cooldown and all bits of the constants35[5] mask
                        // set in the tile flags under the monster. A speed above constants35[2] is
                        // replaced by constants35[90]; a lower speed v becomes -v, so the monster
                        // rises as fast as it was falling. The constants35[17] cooldown stops the
                        // same tile from flipping the speed on the next tick.
                        if (isZero(this.bounceCooldown) && equal(TileMap.flagsAt(this.posX, this.posY) & constants35[5], constants35[5])) {
                            int bounce;
                            if (greater(this.counter, constants35[2])) {
                                bounce = constants35[90];
                            }
                            else {
                                bounce = -this.counter;
                            }
                            this.counter = bounce;
                            this.bounceCooldown = constants35[17];
                        }
                        // The cooldown counts down only on ticks that run this falling branch.
                        if (isPositive(this.bounceCooldown)) {
                            this.bounceCooldown -= constants35[4];
                        }
                    }
                    else if (isPositive(compare(System.currentTimeMillis() - this.knockTime, 1200L))) {
                        this.state = constants35[1];
                    }
                    break;
                }
                case 2: {
                    // Waiting: the monster holds until a tick counter passes a seed-dependent
                    // limit, with delayMillis since lastActionTime also required in the flying and
                    // moveType 0 to 3 branches.
                    this.restTicks = constants35[1];
                    // Flying types above the constants35[67] entry animate through idleFrames; if
                    // idleFrames is null nothing happens and the monster keeps waiting.
                    if (isSet(this.flying ? 1 : 0) && greater(this.typeId, constants35[67])) {
                        if (notNull(animations[this.typeId].idleFrames)) {
                            this.counter += constants35[4];
                            // frameIndex advances only on each constants35[5]th frame while
                            // counter advances each tick, so animation speed and wait length are
                            // independent.
                            if (isZero(Game.frameCount % constants35[5])) {
                                this.frameIndex += constants35[4];
                            }
                            // The wrap runs after the increment, keeping frameIndex below the
                            // length; an empty idleFrames still throws on the read below and ends
                            // the tick in the outer handler.
                            if (atLeast(this.frameIndex, animations[this.typeId].idleFrames.length)) {
                                this.frameIndex = constants35[1];
                            }
                            this.frame = animations[this.typeId].idleFrames[this.frameIndex];
                            // With L as the constants35[11] entry, a non-negative seed puts the
                            // limit between L and 2L - 1 ticks. delayMillis must also have passed
                            // since lastActionTime, checked as a non-negative comparison of the
                            // elapsed time.
                            if (greater(this.counter, constants35[11] + this.seed % constants35[11])
                                    && isNotNegative(compare(System.currentTimeMillis() - (this.lastActionTime + delayMillis), 0L))) {
                                this.state = constants35[6];
                                this.counter = constants35[1];
                            }
                        }
                    }
                    else {
                        // moveType 0 to 3 take the fixed-frame branch at the end and 4 or 5 take
                        // the animated branch. Any other value leaves frame and counter untouched,
                        // so the monster keeps waiting.
                        byte moveType = animations[this.typeId].moveType;
                        if (notEqual(moveType, 0) && notEqual(moveType, 1) && notEqual(moveType, 2) && notEqual(moveType, 3)) {
                            if (!(notEqual(moveType, 4) && notEqual(moveType, 5))) {
                                // Ground types below the constants35[55] entry alternate two
                                // frames by comparing frameCount % constants35[2] with
                                // constants35[4]; other types use walkFrame.
                                if (isZero(this.flying ? 1 : 0)) {
                                    if (less(this.typeId, constants35[55])) {
                                        int stepFrame;
                                        if (greater(Game.frameCount % constants35[2], constants35[4])) {
                                            stepFrame = constants35[1];
                                        }
                                        else {
                                            stepFrame = constants35[4];
                                        }
                                        this.frame = stepFrame;
                                    }
                                    else {
                                        this.frame = this.walkFrame(Game.frameCount);
                                    }
                                }
                                else {
                                    // A missing or short idleFrames table is printed and the
                                    // previous frame kept, so the timer below still runs.
                                    try {
                                        this.frame = animations[this.typeId].idleFrames[this.frameIndex];
                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                this.counter += constants35[4];
                                // This limit is seed % constants35[3] with no base and no
                                // delayMillis check, so a seed with a small remainder leaves
                                // almost at once.
                                if (greater(this.counter, this.seed % constants35[3])) {
                                    this.state = constants35[6];
                                }
                            }
                        }
                        else {
                            // Frame choice for moveType 0 to 3: types [66], [67] and those in the
                            // long list get entry [4]; type [55] gets [7]; type [89] gets [2]; any
                            // other type gets [1].
                            if (notEqual(this.typeId, constants35[66]) && notEqual(this.typeId, constants35[67])) {
                                if (notEqual(this.typeId, constants35[78]) && notEqual(this.typeId, constants35[57]) && notEqual(this.typeId, constants35[68]) && notEqual(this.typeId, constants35[58])
                                        && notEqual(this.typeId, constants35[56]) && notEqual(this.typeId, constants35[69]) && notEqual(this.typeId, constants35[72])
                                        && notEqual(this.typeId, constants35[73]) && notEqual(this.typeId, constants35[79]) && notEqual(this.typeId, constants35[74])) {
                                    if (notEqual(this.typeId, constants35[55]) && notEqual(this.typeId, constants35[56])) {
                                        if (equal(this.typeId, constants35[89])) {
                                            this.frame = constants35[2];
                                        }
                                        else {
                                            this.frame = constants35[1];
                                        }
                                    }
                                    else {
                                        this.frame = constants35[7];
                                    }
                                }
                                else {
                                    this.frame = constants35[4];
                                }
                            }
                            else {
                                this.frame = constants35[4];
                            }
                            this.counter += constants35[4];
                            // Same leaving rule as the flying branch: counter above
                            // constants35[11] plus seed % constants35[11], and delayMillis elapsed
                            // since lastActionTime.
                            if (greater(this.counter, constants35[11] + this.seed % constants35[11])
                                    && isNotNegative(compare(System.currentTimeMillis() - (this.lastActionTime + delayMillis), 0L))) {
                                this.state = constants35[6];
                            }
                            // For flying monsters the hover frame replaces the one chosen above,
                            // alternating on frameCount % constants35[91]; it runs after the
                            // timer, so it does not affect when the monster leaves.
                            if (isSet(this.flying ? 1 : 0)) {
                                int hoverFrame;
                                if (greater(Game.frameCount % constants35[91], constants35[4])) {
                                    hoverFrame = constants35[1];
                                }
                                else {
                                    hoverFrame = constants35[4];
                                }
                                this.frame = hoverFrame;
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    // A monster following a leader or being carried defers to followLeader, and a
                    // non-aggressive one to returnHome. Otherwise counter selects the phase: zero
                    // approaches and strikes, while the constants35[4] entry walks back home.
                    if (isNull(this.leader) && isNull(this.carrier)) {
                        if (isAggressive(this.behaviour)) {
                            // Flying types above constants35[67] run an animation-only attack from
                            // attackFrames; this branch makes no takeHit or projectile call and
                            // does nothing when attackFrames is null.
                            if (isSet(this.flying ? 1 : 0) && greater(this.typeId, constants35[67])) {
                                if (notNull(animations[this.typeId].attackFrames)) {
                                    if (isZero(this.counter)) {
                                        // The aim starts at the constants35[1] entry on both axes
                                        // and takes target's position when targetKind is zero, or
                                        // marker's when it equals constants35[4].
                                        int aimX = constants35[1];
                                        int aimY = constants35[1];
                                        if (isZero(this.targetKind)) {
                                            aimX = this.target.posX;
                                            aimY = this.target.posY;
                                        }
                                        else if (equal(this.targetKind, constants35[4])) {
                                            aimX = this.marker.x;
                                            aimY = this.marker.y;
                                        }
                                        if (isZero(Game.frameCount % constants35[5])) {
                                            this.frameIndex += constants35[4];
                                        }
                                        // When the aim is at least constants35[49] away
                                        // horizontally and constants35[11] vertically, row
                                        // constants35[4] of attackFrames plays, otherwise row
                                        // constants35[1]. Reaching the row end switches counter to
                                        // the return phase and restarts frameIndex.
                                        if (atLeast(MathUtil.abs(aimX - this.posX), constants35[49]) && atLeast(MathUtil.abs(aimY - this.posY), constants35[11])) {
                                            if (atLeast(this.frameIndex, animations[this.typeId].attackFrames[constants35[4]].length)) {
                                                this.counter = constants35[4];
                                                this.frameIndex = constants35[1];
                                            }
                                            this.frame = animations[this.typeId].attackFrames[constants35[4]][this.frameIndex];
                                        }
                                        else {
                                            if (atLeast(this.frameIndex, animations[this.typeId].attackFrames[constants35[1]].length)) {
                                                this.counter = constants35[4];
                                                this.frameIndex = constants35[1];
                                            }
                                            this.frame = animations[this.typeId].attackFrames[constants35[1]][this.frameIndex];
                                        }
                                    }
                                    else if (equal(this.counter, constants35[4])) {
                                        // Each tick closes a gap d to home by d / k, where k is
                                        // the constants35[2] entry and division truncates toward
                                        // zero, so steps shrink as the monster nears. No step is
                                        // taken while stunned, rooted or held, or when moveType is
                                        // unset.
                                        if (isSet(animations[this.typeId].moveType) && isZero(this.stunned ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.held ? 1 : 0)) {
                                            this.posX += (this.homeX - this.posX) / constants35[2];
                                            this.posY += (this.homeY - this.posY) / constants35[2];
                                        }
                                        // Arriving within constants35[6] on both axes switches to
                                        // the constants35[5] state and clears frameIndex, counter
                                        // and driftX for the next use.
                                        if (less(MathUtil.abs(this.homeX - this.posX), constants35[6]) && less(MathUtil.abs(this.homeY - this.posY), constants35[6])) {
                                            this.state = constants35[5];
                                            this.frameIndex = constants35[1];
                                            this.counter = constants35[1];
                                            this.driftX = constants35[1];
                                        }
                                    }
                                }
                            }
                            else {
                                // Per-type pose lookup on constants35 indices. [66], [67], [68],
                                // [58] and [56] get entry [7]; [57] gets [9]; [69], [72], [73],
                                // [79], [78], [75], [76], [77] and [59] get [3]; [88] gets [2];
                                // [87], [55] and [89] use attackFrame. Any other type blinks: [4]
                                // when frameCount % [2] is not above [4], else [3] for moveType
                                // [6] and [1] otherwise.
                                int poseFrame;
                                if (notEqual(this.typeId, constants35[66]) && notEqual(this.typeId, constants35[67])) {
                                    if (notEqual(this.typeId, constants35[68]) && notEqual(this.typeId, constants35[58]) && notEqual(this.typeId, constants35[56])) {
                                        if (equal(this.typeId, constants35[57])) {
                                            poseFrame = constants35[9];
                                        }
                                        else if (notEqual(this.typeId, constants35[69]) && notEqual(this.typeId, constants35[72]) && notEqual(this.typeId, constants35[73])
                                                && notEqual(this.typeId, constants35[79]) && notEqual(this.typeId, constants35[78]) && notEqual(this.typeId, constants35[75])
                                                && notEqual(this.typeId, constants35[76]) && notEqual(this.typeId, constants35[77]) && notEqual(this.typeId, constants35[59])) {
                                            if (equal(this.typeId, constants35[88])) {
                                                poseFrame = constants35[2];
                                            }
                                            else if (notEqual(this.typeId, constants35[87]) && notEqual(this.typeId, constants35[55]) && notEqual(this.typeId, constants35[57])
                                                    && notEqual(this.typeId, constants35[68]) && notEqual(this.typeId, constants35[56]) && notEqual(this.typeId, constants35[89])) {
                                                int blinkFrame;
                                                if (greater(Game.frameCount % constants35[2], constants35[4])) {
                                                    if (equal(animations[this.typeId].moveType, constants35[6])) {
                                                        blinkFrame = constants35[3];
                                                    }
                                                    else {
                                                        blinkFrame = constants35[1];
                                                    }
                                                }
                                                else {
                                                    blinkFrame = constants35[4];
                                                }
                                                poseFrame = blinkFrame;
                                            }
                                            else {
                                                poseFrame = this.attackFrame(Game.frameCount);
                                            }
                                        }
                                        else {
                                            poseFrame = constants35[3];
                                        }
                                    }
                                    else {
                                        poseFrame = constants35[7];
                                    }
                                }
                                else {
                                    poseFrame = constants35[7];
                                }
                                this.frame = poseFrame;
                                // Approach-and-strike phase: the frame may be replaced twice,
                                // first for a close horizontal aim and then for flying monsters,
                                // before the strike tests below.
                                if (isZero(this.counter)) {
                                    int aimX = constants35[1];
                                    int aimY = constants35[1];
                                    if (isZero(this.targetKind)) {
                                        aimX = this.target.posX;
                                        aimY = this.target.posY;
                                    }
                                    else if (equal(this.targetKind, constants35[4])) {
                                        aimX = this.marker.x;
                                        aimY = this.marker.y;
                                    }
                                    // Applies when the horizontal gap is below constants35[25] or
                                    // constants35[6], or moveType is zero. Types [55], [68], [58]
                                    // and [56] get [7]; [57] gets [9]; [69], [72], [73], [79],
                                    // [78] and [59] get [3]; [87] and [89] use attackFrame; the
                                    // rest get [1] when images has constants35[3] entries, else
                                    // [3].
                                    if (!atLeast(MathUtil.abs(aimX - this.posX), constants35[25]) || !atLeast(MathUtil.abs(aimX - this.posX), constants35[6])
                                            || isZero(animations[this.typeId].moveType)) {
                                        int aimFrame;
                                        if (notEqual(this.typeId, constants35[55]) && notEqual(this.typeId, constants35[68]) && notEqual(this.typeId, constants35[58])
                                                && notEqual(this.typeId, constants35[56])) {
                                            if (equal(this.typeId, constants35[57])) {
                                                aimFrame = constants35[9];
                                            }
                                            else if (notEqual(this.typeId, constants35[69]) && notEqual(this.typeId, constants35[72]) && notEqual(this.typeId, constants35[73])
                                                    && notEqual(this.typeId, constants35[79]) && notEqual(this.typeId, constants35[78])
                                                    && notEqual(this.typeId, constants35[59])) {
                                                if (!notEqual(this.typeId, constants35[87]) || !notEqual(this.typeId, constants35[55])
                                                        || !notEqual(this.typeId, constants35[56]) || equal(this.typeId, constants35[89])) {
                                                    aimFrame = this.attackFrame(Game.frameCount);
                                                }
                                                else if (equal(animations[this.typeId].images.length, constants35[3])) {
                                                    aimFrame = constants35[1];
                                                }
                                                else {
                                                    aimFrame = constants35[3];
                                                }
                                            }
                                            else {
                                                aimFrame = constants35[3];
                                            }
                                        }
                                        else {
                                            aimFrame = constants35[7];
                                        }
                                        this.frame = aimFrame;
                                    }
                                    // Flying monsters close to the aim, or with moveType zero,
                                    // take a frame by image count; the block below then replaces
                                    // it from attackFrames, so that is the frame the strike tests
                                    // see.
                                    if (isSet(this.flying ? 1 : 0) && (!atLeast(MathUtil.abs(aimX - this.posX), constants35[49])
                                            || !atLeast(MathUtil.abs(aimX - this.posX), constants35[11]) || isZero(animations[this.typeId].moveType))) {
                                        int flyFrame;
                                        if (equal(animations[this.typeId].images.length, constants35[3])) {
                                            flyFrame = constants35[1];
                                        }
                                        else {
                                            flyFrame = constants35[3];
                                        }
                                        this.frame = flyFrame;
                                    }
                                    if (isSet(this.flying ? 1 : 0)) {
                                        // Flying monsters step frameIndex each tick and wrap at
                                        // the row end rather than ending the approach; the row is
                                        // picked by the same distance test as the animation-only
                                        // branch.
                                        this.frameIndex += constants35[4];
                                        if (atLeast(MathUtil.abs(aimX - this.posX), constants35[49]) && atLeast(MathUtil.abs(aimY - this.posY), constants35[11])) {
                                            if (atLeast(this.frameIndex, animations[this.typeId].attackFrames[constants35[4]].length)) {
                                                this.frameIndex = constants35[1];
                                            }
                                            this.frame = animations[this.typeId].attackFrames[constants35[4]][this.frameIndex];
                                        }
                                        else {
                                            if (atLeast(this.frameIndex, animations[this.typeId].attackFrames[constants35[1]].length)) {
                                                this.frameIndex = constants35[1];
                                            }
                                            this.frame = animations[this.typeId].attackFrames[constants35[1]][this.frameIndex];
                                        }
                                    }
                                    // A frame equal to the constants35[3], [7] or [9] entry ends
                                    // the approach; since the strike test below also fires when
                                    // counter equals constants35[4], such a frame strikes in this
                                    // same tick.
                                    if (!notEqual(this.frame, constants35[3]) || !notEqual(this.frame, constants35[7]) || equal(this.frame, constants35[9])) {
                                        this.counter = constants35[4];
                                    }
                                    // Horizontal approach by (aimX - posX) / constants35[3],
                                    // truncated toward zero; skipped when stunned, rooted or held,
                                    // or when moveType is zero.
                                    if (isSet(animations[this.typeId].moveType) && isZero(this.stunned ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.held ? 1 : 0)) {
                                        this.posX += (aimX - this.posX) / constants35[3];
                                    }
                                    // Leaving homeX ± animations[typeId].range also ends the
                                    // approach and, through the same counter test, runs the strike
                                    // block this tick.
                                    if (greater(this.posX, this.homeX + animations[this.typeId].range)) {
                                        this.counter = constants35[4];
                                    }
                                    if (less(this.posX, this.homeX - animations[this.typeId].range)) {
                                        this.counter = constants35[4];
                                    }
                                    // Vertical approach, divided by constants35[21], applies only
                                    // to moveType equal to constants35[2] or [6] and is blocked by
                                    // stunned alone.
                                    if ((!notEqual(animations[this.typeId].moveType, constants35[2]) || equal(animations[this.typeId].moveType, constants35[6]))
                                            && isZero(this.stunned ? 1 : 0)) {
                                        this.posY += (aimY - this.posY) / constants35[21];
                                    }
                                    // driftX counts approach ticks here; once it passes
                                    // constants35[13] the strike test fires regardless of
                                    // distance.
                                    this.driftX += constants35[4];
                                    // && binds tighter than ||, so any one of these strikes: a
                                    // flying monster within constants35[49] horizontally and under
                                    // constants35[16] vertically; any monster under
                                    // constants35[13] on both axes; driftX above constants35[13];
                                    // counter at constants35[4]; or frameIndex at the row length
                                    // minus constants35[5] for attackKind [92] or [93].
                                    if (isSet(this.flying ? 1 : 0) && less(MathUtil.abs(aimX - this.posX), constants35[49])
                                            && !atLeast(MathUtil.abs(aimY - this.posY), constants35[16])
                                            || less(MathUtil.abs(aimX - this.posX), constants35[13]) && !atLeast(MathUtil.abs(aimY - this.posY), constants35[13])
                                            || !atMost(this.driftX, constants35[13]) || !notEqual(this.counter, constants35[4])
                                            || notNull(animations) && notNull(animations[this.typeId].attackFrames)
                                            && equal(this.frameIndex, animations[this.typeId].attackFrames[constants35[1]].length - constants35[5])
                                            && (!notEqual(this.template().attackKind, constants35[92]) || equal(this.template().attackKind, constants35[93]))) {
                                        // counter moves to the return phase, so each approach
                                        // strikes once before walking home.
                                        this.counter = constants35[4];
                                        // Distance picks the attack form for a hero target. A
                                        // close flying monster hits directly with an effect per
                                        // attackKind, and a gap of at least constants35[25]
                                        // horizontally or constants35[16] vertically takes the
                                        // ranged branch. Anything else is a plain direct hit.
                                        if (isZero(this.targetKind)) {
                                            if (isSet(this.flying ? 1 : 0) && less(MathUtil.abs(aimX - this.posX), constants35[49])
                                                    && less(MathUtil.abs(aimY - this.posY), constants35[16])) {
                                                // Damage is applied first, then effects chosen by
                                                // attackKind play. Where an effect has a side, the
                                                // form with the extra constants35[54] byte is used
                                                // when the target is not to the right of the
                                                // monster.
                                                this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                this.pendingHit = constants35[1] != 0;
                                                if (equal(this.template().attackKind, constants35[67])) {
                                                    if (greater(this.target.posX, this.posX)) {
                                                        Effects.play(constants35[94], this.posX, this.posY, constants35[4]);
                                                    }
                                                    else {
                                                        Effects.play(constants35[94], this.posX, this.posY, constants35[4], (byte) constants35[54]);
                                                    }
                                                }
                                                else if (equal(this.template().attackKind, constants35[66])) {
                                                    if (greater(this.target.posX, this.posX)) {
                                                        Effects.play(constants35[95], this.posX, this.posY, constants35[4]);
                                                    }
                                                    else {
                                                        Effects.play(constants35[95], this.posX, this.posY, constants35[4], (byte) constants35[54]);
                                                    }
                                                }
                                                else if (equal(this.template().attackKind, constants35[96])) {
                                                    Effects.playOn(constants35[97], this.target, constants35[3]);
                                                }
                                                else if (equal(this.template().attackKind, constants35[98])) {
                                                    // shakeTime is set only when the target is the main
                                                    // hero, while this branch resets shakeOffset for any
                                                    // target; three effects are spread constants35[41]
                                                    // apart around the target at homeY plus
                                                    // TileMap.offsetY.
                                                    if (isSame(this.target, Hero.getMain())) {
                                                        World.shakeTime = constants35[4];
                                                    }
                                                    World.shakeOffset = constants35[1];
                                                    Effects.play(constants35[99], this.target.posX, this.homeY + TileMap.offsetY, constants35[5]);
                                                    Effects.play(constants35[99], this.target.posX - constants35[41], this.homeY + TileMap.offsetY, constants35[5]);
                                                    Effects.play(constants35[99], this.target.posX + constants35[41], this.homeY + TileMap.offsetY, constants35[5]);
                                                }
                                                else if (equal(this.template().attackKind, constants35[100])) {
                                                    if (isSame(this.target, Hero.getMain())) {
                                                        World.shakeTime = constants35[4];
                                                        World.shakeOffset = constants35[1];
                                                    }
                                                    if (greater(this.target.posX, this.posX)) {
                                                        // The monster-side effect sits height /
                                                        // constants35[5] above posY plus constants35[6]; a
                                                        // separate effect id is used for each side instead
                                                        // of a mirrored one.
                                                        Effects.play(constants35[101], this.posX, this.posY - this.height / constants35[5] + constants35[6], constants35[4]);
                                                    }
                                                    else {
                                                        Effects.play(constants35[102], this.posX, this.posY - this.height / constants35[5] + constants35[6], constants35[4]);
                                                    }
                                                    // Three effects on the target, raised by
                                                    // target.height / constants35[5] and spaced
                                                    // constants35[41] apart.
                                                    Effects.play(constants35[103], this.target.posX, this.target.posY - this.target.height / constants35[5], constants35[5]);
                                                    Effects.play(constants35[103], this.target.posX - constants35[41], this.target.posY - this.target.height / constants35[5], constants35[5]);
                                                    Effects.play(constants35[103], this.target.posX + constants35[41], this.target.posY - this.target.height / constants35[5], constants35[5]);
                                                }
                                                else if (equal(this.template().attackKind, constants35[104])) {
                                                    if (greater(this.target.posX, this.posX)) {
                                                        // The launch effect starts width / constants35[5]
                                                        // out on the target's side, with a second effect
                                                        // attached to the target itself.
                                                        Effects.play(constants35[105], this.posX + this.width / constants35[5],
                                                                this.posY - this.height / constants35[5] - constants35[6], constants35[4]);
                                                    }
                                                    else {
                                                        Effects.play(constants35[105], this.posX - this.width / constants35[5],
                                                                this.posY - this.height / constants35[5] - constants35[6], constants35[4], (byte) constants35[54]);
                                                    }
                                                    Effects.playOn(constants35[106], this.target, constants35[5]);
                                                }
                                                else if (equal(this.template().attackKind, constants35[107])) {
                                                    if (isSame(this.target, Hero.getMain())) {
                                                        World.shakeTime = constants35[4];
                                                        World.shakeOffset = constants35[1];
                                                    }
                                                    Effects.playOn(constants35[108], this.target, constants35[5]);
                                                }
                                                else if (notEqual(this.template().attackKind, constants35[109]) && notEqual(this.template().attackKind, constants35[110])) {
                                                    if (notEqual(this.template().attackKind, constants35[111]) && notEqual(this.template().attackKind, constants35[112])) {
                                                        if (notEqual(this.template().attackKind, constants35[113]) && notEqual(this.template().attackKind, constants35[114])) {
                                                            if (equal(this.template().attackKind, constants35[115])) {
                                                                if (greater(this.target.posX, this.posX)) {
                                                                    Effects.play(constants35[116], this.posX + this.width / constants35[5], this.posY - constants35[6], constants35[4]);
                                                                }
                                                                else {
                                                                    Effects.play(constants35[116], this.posX - this.width / constants35[5], this.posY - constants35[6], constants35[4], (byte) constants35[54]);
                                                                }
                                                                Effects.playOn(constants35[108], this.target, constants35[4]);
                                                            }
                                                            else if (notEqual(this.template().attackKind, constants35[117]) && notEqual(this.template().attackKind, constants35[118])) {
                                                                if (equal(this.template().attackKind, constants35[93])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[119], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[119], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[92])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[95], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[95], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[120])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[121], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[121], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[122])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[113], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[113], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[123])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[94], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[94], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[124])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[113], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[113], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[125])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[126], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                        Effects.play(constants35[127], this.target.posX, this.target.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[126], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                        Effects.play(constants35[127], this.target.posX, this.target.posY, constants35[54]);
                                                                    }
                                                                }
                                                                else if (equal(this.template().attackKind, constants35[128])) {
                                                                    if (greater(this.target.posX, this.posX)) {
                                                                        Effects.play(constants35[126], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                        Effects.play(constants35[78], this.target.posX, this.target.posY, constants35[4]);
                                                                    }
                                                                    else {
                                                                        Effects.play(constants35[126], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                        Effects.play(constants35[78], this.target.posX, this.target.posY, constants35[54]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                if (greater(this.target.posX, this.posX)) {
                                                                    Effects.play(constants35[119], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                                }
                                                                else {
                                                                    Effects.play(constants35[119], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                                }
                                                                Effects.playOn(constants35[106], this.target, constants35[4]);
                                                            }
                                                        }
                                                        else {
                                                            if (isSame(this.target, Hero.getMain())) {
                                                                World.shakeTime = constants35[4];
                                                                World.shakeOffset = constants35[1];
                                                            }
                                                            Effects.playOn(constants35[129], this.target, constants35[5]);
                                                            Effects.play(constants35[130], this.target.posX - constants35[41], this.target.posY - constants35[41], constants35[4]);
                                                            Effects.play(constants35[130], this.target.posX + constants35[41], this.target.posY - constants35[41], constants35[4]);
                                                            Effects.play(constants35[130], this.target.posX - constants35[21], this.target.posY, constants35[5]);
                                                            Effects.play(constants35[130], this.target.posX + constants35[21], this.target.posY, constants35[5]);
                                                        }
                                                    }
                                                    else {
                                                        if (greater(this.target.posX, this.posX)) {
                                                            Effects.play(constants35[95], this.posX + this.width / constants35[5], this.posY, constants35[4]);
                                                        }
                                                        else {
                                                            Effects.play(constants35[95], this.posX - this.width / constants35[5], this.posY, constants35[4], (byte) constants35[54]);
                                                        }
                                                        // Here direction itself is passed as the side byte,
                                                        // not a value chosen from the target's position.
                                                        Effects.play(constants35[131], this.posX, this.posY, constants35[4], (byte) this.direction);
                                                        Effects.playOn(constants35[108], this.target, constants35[4]);
                                                    }
                                                }
                                                else {
                                                    if (isSame(this.target, Hero.getMain())) {
                                                        World.shakeTime = constants35[4];
                                                        World.shakeOffset = constants35[1];
                                                    }
                                                    Effects.playOn(constants35[129], this.target, constants35[5]);
                                                    Effects.play(constants35[130], this.target.posX - constants35[41], this.target.posY - constants35[41], constants35[4]);
                                                    Effects.play(constants35[130], this.target.posX + constants35[41], this.target.posY - constants35[41], constants35[4]);
                                                    Effects.play(constants35[130], this.target.posX - constants35[21], this.target.posY, constants35[5]);
                                                    Effects.play(constants35[130], this.target.posX + constants35[21], this.target.posY, constants35[5]);
                                                }
                                            }
                                            else if (!less(MathUtil.abs(aimX - this.posX), constants35[25]) || atLeast(MathUtil.abs(aimY - this.posY), constants35[16])) {
                                                if (isSet(this.flying ? 1 : 0)) {
                                                    // Kinds [67] and [66] play an effect at the target
                                                    // and call no takeHit in this branch; only
                                                    // pendingHit is set after the chain.
                                                    if (equal(this.template().attackKind, constants35[67])) {
                                                        if (greater(this.target.posX, this.posX)) {
                                                            Effects.play(constants35[71], this.target.posX, this.target.posY, constants35[4]);
                                                        }
                                                        else {
                                                            Effects.play(constants35[71], this.target.posX, this.target.posY, constants35[4], (byte) constants35[54]);
                                                        }
                                                    }
                                                    else if (equal(this.template().attackKind, constants35[66])) {
                                                        if (greater(this.target.posX, this.posX)) {
                                                            Effects.play(constants35[56], this.target.posX, this.target.posY, constants35[4]);
                                                        }
                                                        else {
                                                            Effects.play(constants35[56], this.target.posX, this.target.posY, constants35[4], (byte) constants35[54]);
                                                        }
                                                    }
                                                    else if (notEqual(this.template().attackKind, constants35[96]) && notEqual(this.template().attackKind, constants35[98])) {
                                                        if (equal(this.template().attackKind, constants35[100])) {
                                                            // For this kind and those below that pair an effect
                                                            // with takeHit, the ranged attack lands at once
                                                            // without a travelling projectile.
                                                            Effects.playOn(constants35[132], this.target, constants35[5]);
                                                            this.pendingHit = constants35[1] != 0;
                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                        }
                                                        else if (equal(this.template().attackKind, constants35[104])) {
                                                            if (isSame(this.target, Hero.getMain())) {
                                                                World.shakeTime = constants35[4];
                                                                World.shakeOffset = constants35[1];
                                                            }
                                                            Effects.playOn(constants35[133], this.target, constants35[5]);
                                                            this.pendingHit = constants35[1] != 0;
                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                        }
                                                        else if (equal(this.template().attackKind, constants35[107])) {
                                                            // direction is the constants35[4] or [54] entry, so
                                                            // (direction - constants35[4]) is zero for the first
                                                            // facing and the projectile starts at posX; the
                                                            // other facing shifts it by (constants35[54] -
                                                            // constants35[4]) * constants35[31].
                                                            Projectile.fire(this.posX + (this.direction - constants35[4]) * constants35[31], this.posY - constants35[31], this.flying,
                                                                    this.flyingProjectile, this.template().attackKind, this.attackPower, this.attackBonus, this.target);
                                                        }
                                                        else if (notEqual(this.template().attackKind, constants35[109]) && notEqual(this.template().attackKind, constants35[110])) {
                                                            if (notEqual(this.template().attackKind, constants35[111]) && notEqual(this.template().attackKind, constants35[112])) {
                                                                if (notEqual(this.template().attackKind, constants35[113]) && notEqual(this.template().attackKind, constants35[114])) {
                                                                    if (equal(this.template().attackKind, constants35[115])) {
                                                                        Effects.playOn(constants35[134], this.target, constants35[5]);
                                                                        this.pendingHit = constants35[1] != 0;
                                                                        this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                    }
                                                                    else if (notEqual(this.template().attackKind, constants35[117]) && notEqual(this.template().attackKind, constants35[118])) {
                                                                        if (equal(this.template().attackKind, constants35[93])) {
                                                                            Effects.play(constants35[129], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[129], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[129], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[92])) {
                                                                            Effects.play(constants35[135], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[135], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[135], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[120])) {
                                                                            Effects.play(constants35[94], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[94], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[94], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[122])) {
                                                                            Effects.play(constants35[121], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[121], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[121], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[123])) {
                                                                            Effects.play(constants35[113], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[113], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[113], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[124])) {
                                                                            Effects.play(constants35[95], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[95], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[95], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[125])) {
                                                                            Effects.play(constants35[136], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[136], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[136], this.target, constants35[4]);
                                                                            Effects.playOn(constants35[127], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                        else if (equal(this.template().attackKind, constants35[128])) {
                                                                            Effects.play(constants35[137], this.target.posX + constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.play(constants35[137], this.target.posX - constants35[6], this.target.posY, constants35[4]);
                                                                            Effects.playOn(constants35[137], this.target, constants35[4]);
                                                                            Effects.playOn(constants35[78], this.target, constants35[4]);
                                                                            this.pendingHit = constants35[1] != 0;
                                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                        }
                                                                    }
                                                                    else {
                                                                        Effects.playOn(constants35[138], this.target, constants35[4]);
                                                                        this.pendingHit = constants35[1] != 0;
                                                                        this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                                    }
                                                                }
                                                                else {
                                                                    // Kinds [113] and [114] fire flyingProjectile from a
                                                                    // point offset by constants35[16] per facing step
                                                                    // and raised by constants35[21].
                                                                    Projectile.fire(this.posX + (this.direction - constants35[4]) * constants35[16], this.posY - constants35[21], this.flying,
                                                                            this.flyingProjectile, this.template().attackKind, this.attackPower, this.attackBonus, this.target);
                                                                }
                                                            }
                                                            else {
                                                                if (isSame(this.target, Hero.getMain())) {
                                                                    World.shakeTime = constants35[4];
                                                                    World.shakeOffset = constants35[1];
                                                                }
                                                                Effects.playOn(constants35[139], this.target, constants35[4]);
                                                                this.pendingHit = constants35[1] != 0;
                                                                this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                            }
                                                        }
                                                        else {
                                                            if (isSame(this.target, Hero.getMain())) {
                                                                World.shakeTime = constants35[4];
                                                                World.shakeOffset = constants35[1];
                                                            }
                                                            Effects.playOn(constants35[140], this.target, constants35[5]);
                                                            Effects.play(constants35[141], this.target.posX - constants35[21], this.target.posY, constants35[5]);
                                                            Effects.play(constants35[141], this.target.posX + constants35[21], this.target.posY, constants35[5]);
                                                            this.pendingHit = constants35[1] != 0;
                                                            this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                        }
                                                    }
                                                    else {
                                                        // Kinds [96] and [98] fire flyingProjectile from the
                                                        // same spawn point as kinds [113] and [114].
                                                        Projectile.fire(this.posX + (this.direction - constants35[4]) * constants35[16], this.posY - constants35[21], this.flying,
                                                                this.flyingProjectile, this.template().attackKind, this.attackPower, this.attackBonus, this.target);
                                                    }
                                                }
                                                else {
                                                    // The ground spawn point is shifted left by
                                                    // constants35[6] and vertically by direction *
                                                    // constants35[11].
                                                    Projectile.fire(this.posX - constants35[6], this.posY + this.direction * constants35[11], this.flying,
                                                            this.groundProjectile, this.template().attackKind, this.attackPower, this.attackBonus, this.target);
                                                }
                                                // pendingHit is set after every ranged outcome,
                                                // whether or not damage was already dealt.
                                                this.pendingHit = constants35[1] != 0;
                                            }
                                            else {
                                                // Close ground hit: damage only, with no effect or
                                                // shake.
                                                this.target.takeHit(this.attackPower, this.attackBonus, this.flying, this.template().attackKind);
                                                this.pendingHit = constants35[1] != 0;
                                            }
                                        }
                                        else if (!notEqual(this.targetKind, constants35[4])) {
                                            if (less(MathUtil.abs(aimX - this.posX), constants35[25]) && less(MathUtil.abs(aimY - this.posY), constants35[16])) {
                                                this.marker.reached = constants35[4] != 0;
                                            }
                                            else if (isSet(this.flying ? 1 : 0)) {
                                                Projectile.fire(this.posX - constants35[6], this.posY + this.direction * constants35[11] - constants35[21], this.marker);
                                            }
                                            else {
                                                Projectile.fire(this.posX - constants35[6], this.posY + this.direction * constants35[11], this.marker);
                                            }
                                            this.pendingHit = constants35[1] != 0;
                                        }
                                    }
                                    // Facing is recomputed after moving on each approach tick; an
                                    // aim at the same x gives the constants35[54] facing.
                                    int facing;
                                    if (less(this.posX, aimX)) {
                                        facing = constants35[4];
                                    }
                                    else {
                                        facing = constants35[54];
                                    }
                                    this.direction = facing;
                                }
                                else if (equal(this.counter, constants35[4])) {
                                    if (isSet(animations[this.typeId].moveType) && isZero(this.stunned ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.held ? 1 : 0)) {
                                        this.posX += (this.homeX - this.posX) / constants35[2];
                                        this.posY += (this.homeY - this.posY) / constants35[2];
                                    }
                                    if (less(MathUtil.abs(this.homeX - this.posX), constants35[6]) && less(MathUtil.abs(this.homeY - this.posY), constants35[6])) {
                                        this.state = constants35[5];
                                        this.counter = constants35[1];
                                        this.driftX = constants35[1];
                                    }
                                }
                            }
                        }
                        else {
                            // Non-aggressive monsters in this state move through returnHome
                            // instead.
                            this.returnHome();
                        }
                    }
                    else {
                        this.followLeader();
                    }
                    break;
                }
                case 4: {
                    // Pause: the frame is pinned, and after constants35[41] plus seed %
                    // constants35[6] ticks the monster lifts by constants35[5] and moves to the
                    // constants35[6] state with counter reset.
                    this.restTicks = constants35[1];
                    this.frame = constants35[1];
                    this.counter += constants35[4];
                    if (greater(this.counter, constants35[41] + this.seed % constants35[6])) {
                        this.posY -= constants35[5];
                        this.state = constants35[6];
                        this.counter = constants35[1];
                    }
                    break;
                }
                case 5: {
                    try {
                        // Flying monsters step frameIndex on each constants35[2]th frame and wrap
                        // once it passes the last index.
                        if (isZero(Game.frameCount % constants35[2]) && isSet(this.flying ? 1 : 0)) {
                            this.frameIndex += constants35[4];
                            if (greater(this.frameIndex, animations[this.typeId].idleFrames.length - constants35[4])) {
                                this.frameIndex = constants35[1];
                            }
                        }
                    }
                    catch (Exception ex) {
                        // a missing frame table only skips the frame advance
                    }
                    this.restTicks = constants35[1];
                    // wander drives this state; only restTicks and, for flying monsters,
                    // frameIndex are set here.
                    this.wander();
                    break;
                }
                case 6: {
                    this.restTicks = constants35[1];
                    // counter again acts as a growing downward speed; on reaching homeY, posY is
                    // clamped to it to remove any overshoot before counter resets.
                    this.counter += constants35[4];
                    this.posY += this.counter;
                    if (atLeast(this.posY, this.homeY)) {
                        this.posY = this.homeY;
                        this.counter = constants35[1];
                        this.state = constants35[6];
                    }
                    break;
                }
                case 7: {
                    // updateHurt handles this state entirely; no frame or counter is set here.
                    this.updateHurt();
                    break;
                }
                case 8: {
                    // Only the frame is pinned; updateMovement and sendState still run below.
                    this.frame = constants35[1];
                    break;
                }
                case 9: {
                    // deathFrame maps the frame count to a frame; when it yields the
                    // constants35[4] entry the monster moves to the constants35[8] state.
                    this.frame = this.deathFrame(Game.frameCount);
                    if (equal(this.frame, constants35[4])) {
                        this.state = constants35[8];
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after each state branch, so movement works from positions and speeds set above;
            // the validity check and the early returns skip it.
            this.updateMovement();
            // Removal needs both the removable flag and depleted health; the state is still sent
            // afterwards.
            if (isSet(this.removable ? 1 : 0) && isDepleted(this.health)) {
                World.entities.removeElement(this);
            }
            // Sent last so the reported state includes every transition made in this tick; the
            // first argument is the constants35[4] entry cast to a byte.
            this.sendState((byte) constants35[4], this.state);
        }
        catch (Exception ex) {
            // The tick ends here; fields changed before the throw keep their new values.
            ex.printStackTrace();
        }
    }
}
