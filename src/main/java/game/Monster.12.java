/*
 * Advances one monster by one tick of a mode-driven state machine. update first checks that the
 * monster's template in dataSets has images and a usable frame. It then applies a few mode
 * overrides tied to anchor2, delay and a pending label, and switches on mode to move the monster
 * (falling and bouncing, counting ticks, approaching an aim point and returning to its home x) and
 * to pick its sprite frame from typeIndex and the template frame tables. In the attack state a
 * strike calls drawLabel on anchor2, fires a Projectile or spawns Effects, chosen by the template
 * delay and the distance to the aim point. Unless a tick returns early or throws, it ends with
 * afterUpdate, an optional removal from World.entities and syncState with the new mode, while
 * thresholds, mode values and frame numbers are read from the static constants121 table.
 */
package game;

public final class Monster extends Entity {
    /**
     * Selects this monster's template in dataSets and is compared against many constants121
     * entries to pick frames and behaviour; update indexes dataSets with it before any other
     * check, so an out-of-range value throws and the whole tick is abandoned in the outer catch.
     */
    public int typeIndex;
    /**
     * Passed unchanged, together with attackPower, to drawLabel and Projectile.fire, so both
     * values travel with every strike and with the pending-label path at the start of update.
     */
    public int cooldown;
    public boolean active;
    /**
     * Only its sign is read: a negative value runs the inline aiming and striking logic of case 3,
     * and any other value hands that state to updateAlternate.
     */
    private short attackStyle;
    /**
     * Acts as a per-monster offset: its remainder by the slot-11, slot-3 or slot-6 entry is added
     * to the tick-count thresholds in cases 2 and 4, so monsters of one type leave those states on
     * different ticks; a layer equal to the slot-54 entry also exempts the monster from the forced
     * mode change when delay runs out.
     */
    public short layer;
    /**
     * Read differently per state: in cases 1 and 6 it is a vertical speed added to posY each tick,
     * in cases 2 and 4 a tick counter compared to a threshold, and in case 3 a phase flag where
     * zero means approach-and-strike and the slot-4 entry means return home.
     */
    private int bottomY;
    /**
     * Static offset added to lastAttackTime; case 2 stays put until the wall clock reaches that
     * sum, so it works as a minimum gap after an attack that all monsters share.
     */
    private static long baseTime;
    /**
     * Position inside a template frame list (bytes or one entry of rows); each advance is followed
     * by a bound check that wraps it before it is used as an array index.
     */
    private int frameIndex;
    /**
     * Together with carried, a non-null value makes case 3 call updateLinked instead of the inline
     * attack logic.
     */
    private Monster target;
    /**
     * The initializer reads constants121 at construction, so that table must be populated before
     * any Monster is created; case 3 later sets it to the slot-4 or slot-54 entry depending on
     * which side of the aim point posX lies, and it scales projectile start offsets.
     */
    public int facing = Monster.constants121[4];
    public Player owner;
    /**
     * Once this is zero or below, update forces mode to the slot-4 entry (unless layer equals the
     * slot-54 entry) and removes the monster from World.entities when alive is set; leaving the
     * map refills it from getDef().count.
     */
    public int delay;
    /**
     * Millisecond timestamp that, plus baseTime, gates the exit from case 2:
     * System.currentTimeMillis() minus that sum must not be negative.
     */
    private long lastAttackTime;
    /**
     * Reset to the slot-1 entry by cases 2, 4, 5 and 6 and by the off-map reset; update writes it
     * but does not read it.
     */
    private int stateTicks;
    private int leftTime;
    /**
     * Vertical position; it is compared with World.maxRow scaled by the slot-25 entry to detect
     * leaving the map and with targetY to detect landing in case 6.
     */
    public int posY;
    /**
     * Divided by the slot-5 entry, it shifts leading-edge strike effects to the side of posX that
     * faces anchor2.
     */
    public int bodyWidth;
    /**
     * Vertical rest position: case 6 clamps posY to it on landing, case 3's return phase steers
     * posY back to it, and one strike places effects at targetY plus TileMap.offsetY.
     */
    public int targetY;
    /**
     * Only consulted together with delay at the end of update: alive set and delay at or below
     * zero remove the monster from World.entities.
     */
    private boolean alive;
    /**
     * Divided by the slot-5 entry, it is subtracted from posY to place effect spawn points in the
     * slot-100 and slot-104 strike branches.
     */
    public int height;
    /**
     * Projectile kind passed to Projectile.fire when a far strike happens with active3 off;
     * rangedProjectile is passed instead on the active3 paths.
     */
    public short meleeProjectile;
    /**
     * When set, enabled, blocked or crouching each suppress the horizontal steering of case 3, and
     * enabled alone also suppresses its vertical steering; case 1 clears all three.
     */
    public boolean enabled;
    /**
     * If null while the template level is nonzero, update returns before any state logic, so such
     * a monster does not change until an animation is assigned.
     */
    private Animation animation;
    /**
     * State selector for the switch in update; the cases are reached through constants121 entries
     * written here, and a value with no case does nothing in the switch but still runs
     * afterUpdate, the removal check and syncState.
     */
    public int mode;
    public boolean flipped;
    public int posX;
    public short rangedProjectile;
    public static Animation actors;
    /**
     * Aim point when aimMode equals the slot-4 entry: case 3 reads gridX and gridY from it, sets
     * its hit flag on a close strike and fires Projectile.fireAt at it when far.
     */
    private Anchor anchor;
    public int group;
    private int frame;
    private int airTime;
    /**
     * Player used as the aim point when aimMode is zero and as the receiver of drawLabel; it is
     * cleared after a pending label is delivered, and while it is null three monster types are
     * forced into the slot-8 mode.
     */
    private Player anchor2;
    /**
     * Static table that supplies the thresholds, mode values, frame numbers and effect ids used by
     * update; indices are fixed, so inserting or reordering entries changes behaviour throughout
     * this method.
     */
    private static int[] constants121;
    /**
     * For the two types that skip falling in case 1, more than 1200 ms between this timestamp and
     * the current clock ends that state.
     */
    private long lastUpdate;
    /**
     * When set at the start of a tick outside the slot-3 mode, update calls drawLabel on anchor2
     * (if present) and reassigns this flag, so a strike's label can be delivered on a later tick.
     */
    public boolean active2;
    /**
     * Switches many branches between the template frame tables (bytes and rows) and fixed frames,
     * and far strikes between the delay-specific behaviours and the melee projectile; when off,
     * update also requires frame to index a non-null image before running.
     */
    public boolean active3;
    public boolean blocked;
    /**
     * Player consulted first in case 1 to choose how horizontal drift changes;
     * Player.getInstance() is used there only when this is null.
     */
    public static Player defaultAnchor;
    private Player carried;
    /**
     * Zero aims case 3 at anchor2 and the slot-4 entry aims at anchor; any other value leaves the
     * aim coordinates at the slot-1 entry.
     */
    private int aimMode;
    /**
     * Compared with posX throughout: it is the home x that case 3 returns to and the centre of the
     * leash, which ends an approach when posX moves more than the template level away on either
     * side.
     */
    public int baseY;
    public boolean invincible;
    public int attackPower;
    /**
     * Static monster templates indexed by typeIndex; update reads images, level, mode, bytes and
     * rows from them and skips the tick when the template or its images are null.
     */
    public static MonsterTemplate[] dataSets;
    /**
     * Horizontal speed added to posX in case 1; in case 3 it counts approach ticks, and passing
     * the slot-13 entry forces a strike.
     */
    private int frameOffset;
    public int healthBarWidth;
    public Player lastHitter;
    public boolean crouching;

    /** Runs one tick of this monster's state machine. */
    public final void update() {
        // The whole tick runs inside one try, so an exception from a missing table, a null aim
        // object or a callee abandons the rest of the tick, including afterUpdate, the removal
        // check and syncState, and is only printed.
        try {
            // canUpdate gathers the preconditions in order: template present, images present, and,
            // when active3 is off, frame inside images and pointing at a non-null image; the null
            // checks come first so the later array accesses cannot throw. Mode must also be
            // nonzero. The failing branches store the slot-1 entry, the passing one the slot-4
            // entry, and the tick continues only if the stored value is nonzero.
            int canUpdate;
            if (isNull(dataSets[this.typeIndex])) {
                canUpdate = constants121[1];
            } else if (isNull(dataSets[this.typeIndex].images)) {
                canUpdate = constants121[1];
            } else if (isZero(this.active3 ? 1 : 0) && (!isLess(this.frame, dataSets[this.typeIndex].images.length)
                    || isNull(dataSets[this.typeIndex].images[this.frame]))) {
                canUpdate = constants121[1];
            } else if (isNonZero(this.mode)) {
                canUpdate = constants121[4];
            } else {
                canUpdate = constants121[1];
            }
            if (!isNonZero(canUpdate)) {
                return;
            }
            // Without anchor2, the types at slots 55, 56 and 57 are forced into the slot-8 mode;
            // each double negation reads as an equality test, so any one of the three matches.
            if (isNull(this.anchor2) && (!isNotEqual(this.typeIndex, constants121[55])
                    || !isNotEqual(this.typeIndex, constants121[56]) || isEqual(this.typeIndex, constants121[57]))) {
                this.mode = constants121[8];
            }
            // A monster without an animation stops here when its template level is nonzero; a
            // template level of zero lets it update without one.
            if (isNull(this.animation) && !isZero(dataSets[this.typeIndex].level)) {
                return;
            }
            // Delivers a label left pending by an earlier strike once the monster is out of the
            // slot-3 mode: drawLabel gets attackPower, cooldown, active3 and the template delay,
            // anchor2 is dropped so the null check skips a second delivery, and active2 is
            // reassigned from the slot-1 entry.
            if (isNotEqual(this.mode, constants121[3]) && isNonZero(this.active2 ? 1 : 0)) {
                if (isNotNull(this.anchor2)) {
                    this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                    this.anchor2 = null;
                }
                this.active2 = constants121[1] != 0;
            }
            // Runs before the switch, so a monster whose delay is spent enters the slot-4 mode on
            // this same tick, unless its layer equals the slot-54 entry.
            if (isNonPositive(this.delay) && isNotEqual(this.layer, constants121[54])) {
                this.mode = constants121[4];
            }
            switch (this.mode) {
                // Case 1 clears the status flags, then, for all but the types at slots 63 and 64,
                // applies a ballistic move: bottomY grows by the slot-4 entry each tick and is
                // added to posY, so the vertical step keeps growing, and frameOffset is added to
                // posX.
                case 1: {
                    this.flipped = constants121[1] != 0;
                    this.enabled = constants121[1] != 0;
                    this.invincible = constants121[1] != 0;
                    this.blocked = constants121[1] != 0;
                    this.crouching = constants121[1] != 0;
                    if (isNotEqual(this.typeIndex, constants121[63]) && isNotEqual(this.typeIndex, constants121[64])) {
                        this.bottomY += constants121[4];
                        this.posY += this.bottomY;
                        // Drift is tuned against a reference player: defaultAnchor when set,
                        // otherwise Player.getInstance(). If defaultAnchor is set but has no
                        // animation2, no adjustment happens this tick and the singleton is not
                        // consulted.
                        if (isNotNull(defaultAnchor)) {
                            if (isNotNull(defaultAnchor.animation2)) {
                                // When the reference value exceeds the slot-65 entry, every
                                // slot-10 tick frameOffset is pushed further away from the band
                                // between the slot-54 and slot-4 entries by the slot-6 step, so
                                // drift speeds up; otherwise every slot-5 tick it is moved back
                                // toward that band by the slot-4 step. A frameOffset inside the
                                // band is left unchanged in both cases.
                                if (isGreater(defaultAnchor.animation2.owner.enabled, constants121[65])) {
                                    if (isZero(GameCanvas.tick % constants121[10])) {
                                        if (isGreater(this.frameOffset, constants121[4])) {
                                            this.frameOffset += constants121[6];
                                        } else if (isLess(this.frameOffset, constants121[54])) {
                                            this.frameOffset -= constants121[6];
                                        }
                                    }
                                } else if (isZero(GameCanvas.tick % constants121[5])) {
                                    if (isGreater(this.frameOffset, constants121[4])) {
                                        this.frameOffset -= constants121[4];
                                    } else if (isLess(this.frameOffset, constants121[54])) {
                                        this.frameOffset += constants121[4];
                                    }
                                }
                            }
                        } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().animation2)) {
                            // Same drift rule as above, with the singleton player as the
                            // reference.
                            if (isGreater(Player.getInstance().animation2.owner.enabled, constants121[65])) {
                                if (isZero(GameCanvas.tick % constants121[10])) {
                                    if (isGreater(this.frameOffset, constants121[4])) {
                                        this.frameOffset += constants121[6];
                                    } else if (isLess(this.frameOffset, constants121[54])) {
                                        this.frameOffset -= constants121[6];
                                    }
                                }
                            } else if (isZero(GameCanvas.tick % constants121[5])) {
                                if (isGreater(this.frameOffset, constants121[4])) {
                                    this.frameOffset -= constants121[4];
                                } else if (isLess(this.frameOffset, constants121[54])) {
                                    this.frameOffset += constants121[4];
                                }
                            }
                        }
                        // The horizontal move uses frameOffset after this tick's adjustment, so a
                        // change made above takes effect at once.
                        this.posX += this.frameOffset;
                        // Picks the falling sprite from the type: each nested test removes a group
                        // of type indices and the matching branch assigns a fixed frame; of the
                        // types left over, the ones at slots 87, 88 and 89 get their own frames
                        // and the rest use the slot-11 frame when active3 is on and the slot-5
                        // frame otherwise.
                        if (isNotEqual(this.typeIndex, constants121[66]) && isNotEqual(this.typeIndex, constants121[67])) {
                            if (isNotEqual(this.typeIndex, constants121[55]) && isNotEqual(this.typeIndex, constants121[68])
                                    && isNotEqual(this.typeIndex, constants121[58]) && isNotEqual(this.typeIndex, constants121[56])
                                    && isNotEqual(this.typeIndex, constants121[69]) && isNotEqual(this.typeIndex, constants121[70])) {
                                if (isNotEqual(this.typeIndex, constants121[71]) && isNotEqual(this.typeIndex, constants121[72])
                                        && isNotEqual(this.typeIndex, constants121[73]) && isNotEqual(this.typeIndex, constants121[74])
                                        && isNotEqual(this.typeIndex, constants121[75]) && isNotEqual(this.typeIndex, constants121[76])
                                        && isNotEqual(this.typeIndex, constants121[77])) {
                                    if (isNotEqual(this.typeIndex, constants121[78]) && isNotEqual(this.typeIndex, constants121[79])) {
                                        if (isEqual(this.typeIndex, constants121[57])) {
                                            this.frame = constants121[8];
                                        } else if (isNotEqual(this.typeIndex, constants121[80]) && isNotEqual(this.typeIndex, constants121[81])
                                                && isNotEqual(this.typeIndex, constants121[82]) && isNotEqual(this.typeIndex, constants121[83])
                                                && isNotEqual(this.typeIndex, constants121[84]) && isNotEqual(this.typeIndex, constants121[85])
                                                && isNotEqual(this.typeIndex, constants121[86])) {
                                            if (isEqual(this.typeIndex, constants121[87])) {
                                                this.frame = constants121[10];
                                            } else if (isEqual(this.typeIndex, constants121[88])) {
                                                this.frame = constants121[6];
                                            } else if (isEqual(this.typeIndex, constants121[89])) {
                                                this.frame = constants121[11];
                                            } else if (isNonZero(this.active3 ? 1 : 0)) {
                                                this.frame = constants121[11];
                                            } else {
                                                this.frame = constants121[5];
                                            }
                                        } else {
                                            this.frame = constants121[3];
                                        }
                                    } else {
                                        this.frame = constants121[7];
                                    }
                                } else {
                                    this.frame = constants121[2];
                                }
                            } else {
                                this.frame = constants121[9];
                            }
                        } else {
                            this.frame = constants121[7];
                        }
                        // left the map: reset and stop this tick
                        if (!isAtMost(this.posY, World.maxRow * constants121[25])
                                || !isAtLeast(this.posX, World.minCol * constants121[25])
                                || isGreater(this.posX, World.maxCol * constants121[25])) {
                            // The bounds are World.minCol, World.maxCol and World.maxRow
                            // multiplied by the slot-25 entry, and only the bottom edge is tested
                            // vertically. The reset clears both speeds and the position, refills
                            // delay from getDef().count and picks a rest frame (a fixed one below
                            // the slot-55 type, frameAt otherwise); the return also skips
                            // afterUpdate, the removal check and syncState for this tick.
                            this.bottomY = constants121[1];
                            this.frameOffset = constants121[1];
                            this.posX = this.posY = constants121[1];
                            this.delay = getDef().count;
                            this.mode = constants121[1];
                            if (isLess(this.typeIndex, constants121[55])) {
                                this.frame = constants121[1];
                            } else {
                                this.frame = frameAt(GameCanvas.tick);
                            }
                            this.stateTicks = constants121[1];
                            return;
                        }
                        // When airTime is zero and the tile flags at the position have every bit
                        // of the slot-5 mask set, the vertical speed is replaced, by the slot-90
                        // entry if it exceeds the slot-2 entry or by its negation otherwise, and
                        // airTime is set to the slot-17 entry. The countdown below stops the same
                        // tile from triggering on the following ticks, which would otherwise
                        // replace the speed again each tick.
                        if (isZero(this.airTime)
                                && isEqual(TileMap.flagsAt(this.posX, this.posY) & constants121[5], constants121[5])) {
                            this.bottomY = isGreater(this.bottomY, constants121[2]) ? constants121[90] : -this.bottomY;
                            this.airTime = constants121[17];
                        }
                        if (isPositive(this.airTime)) {
                            this.airTime -= constants121[4];
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - this.lastUpdate, 1200L))) {
                        // The types at slots 63 and 64 do not move in case 1; they wait until
                        // compareLong reports the elapsed time as greater than 1200 ms. For
                        // example, lastUpdate 5000 and a clock of 6300 hand an elapsed value of
                        // 1300 to compareLong; once the test passes, mode becomes the slot-1
                        // entry.
                        this.mode = constants121[1];
                    }
                    break;
                }
                // Case 2 has two shapes. With active3 on and a type above the slot-67 entry, it
                // loops the template bytes animation, advancing frameIndex every slot-5 tick and
                // wrapping it at the table length while bottomY counts ticks; a null bytes table
                // makes this branch do nothing.
                case 2: {
                    this.stateTicks = constants121[1];
                    if (isNonZero(this.active3 ? 1 : 0) && isGreater(this.typeIndex, constants121[67])) {
                        if (isNotNull(dataSets[this.typeIndex].bytes)) {
                            this.bottomY += constants121[4];
                            if (isZero(GameCanvas.tick % constants121[5])) {
                                this.frameIndex += constants121[4];
                            }
                            if (isAtLeast(this.frameIndex, dataSets[this.typeIndex].bytes.length)) {
                                this.frameIndex = constants121[1];
                            }
                            this.frame = dataSets[this.typeIndex].bytes[this.frameIndex];
                            // Leaves for the slot-6 mode once bottomY passes the slot-11 entry
                            // plus layer modulo slot 11 and the clock has reached lastAttackTime
                            // plus baseTime; both must hold, so a recent attack keeps the monster
                            // here after the count is reached. bottomY is reset to the slot-1
                            // entry for the next state.
                            if (isGreater(this.bottomY, constants121[11] + this.layer % constants121[11])
                                    && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastAttackTime + baseTime), 0L))) {
                                this.mode = constants121[6];
                                this.bottomY = constants121[1];
                            }
                        }
                    } else {
                        // Otherwise the template mode byte decides: 4 and 5 use a counter with no
                        // clock gate, 0 to 3 use the counter plus the clock gate, and any other
                        // value leaves the monster unchanged in this state.
                        byte templateMode = dataSets[this.typeIndex].mode;
                        if (isNotEqual(templateMode, 0) && isNotEqual(templateMode, 1) && isNotEqual(templateMode, 2)
                                && isNotEqual(templateMode, 3)) {
                            if (!isNotEqual(templateMode, 4) || !isNotEqual(templateMode, 5)) {
                                // With active3 off, types below slot 55 alternate between two
                                // fixed frames by tick modulo slot 2 and the others use
                                // idleFrameAt; with it on, the frame comes from bytes at the
                                // current frameIndex, and a missing table or out-of-range index is
                                // printed while the previous frame stays.
                                if (isZero(this.active3 ? 1 : 0)) {
                                    if (isLess(this.typeIndex, constants121[55])) {
                                        if (isGreater(GameCanvas.tick % constants121[2], constants121[4])) {
                                            this.frame = constants121[1];
                                        } else {
                                            this.frame = constants121[4];
                                        }
                                    } else {
                                        this.frame = idleFrameAt(GameCanvas.tick);
                                    }
                                } else {
                                    try {
                                        this.frame = dataSets[this.typeIndex].bytes[this.frameIndex];
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                // Unlike the branch above, there is no clock gate: the state ends
                                // as soon as the count passes layer modulo slot 3.
                                this.bottomY += constants121[4];
                                if (isGreater(this.bottomY, this.layer % constants121[3])) {
                                    this.mode = constants121[6];
                                }
                            }
                        } else {
                            // Template modes 0 to 3 pick a fixed frame by type group; the types at
                            // slots 66 and 67 and the listed group share the slot-4 frame, and the
                            // type at slot 89 gets the slot-2 frame.
                            if (isNotEqual(this.typeIndex, constants121[66]) && isNotEqual(this.typeIndex, constants121[67])) {
                                if (isNotEqual(this.typeIndex, constants121[78]) && isNotEqual(this.typeIndex, constants121[57])
                                        && isNotEqual(this.typeIndex, constants121[68]) && isNotEqual(this.typeIndex, constants121[58])
                                        && isNotEqual(this.typeIndex, constants121[56]) && isNotEqual(this.typeIndex, constants121[69])
                                        && isNotEqual(this.typeIndex, constants121[72]) && isNotEqual(this.typeIndex, constants121[73])
                                        && isNotEqual(this.typeIndex, constants121[79]) && isNotEqual(this.typeIndex, constants121[74])) {
                                    if (isNotEqual(this.typeIndex, constants121[55]) && isNotEqual(this.typeIndex, constants121[56])) {
                                        if (isEqual(this.typeIndex, constants121[89])) {
                                            this.frame = constants121[2];
                                        } else {
                                            int currentType = this.typeIndex;
                                            int step = constants121[4];
                                            this.frame = constants121[1];
                                        }
                                    } else {
                                        this.frame = constants121[7];
                                    }
                                } else {
                                    this.frame = constants121[4];
                                }
                            } else {
                                this.frame = constants121[4];
                            }
                            // Same count-and-clock exit as the bytes branch of this case.
                            this.bottomY += constants121[4];
                            if (isGreater(this.bottomY, constants121[11] + this.layer % constants121[11])
                                    && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastAttackTime + baseTime), 0L))) {
                                this.mode = constants121[6];
                            }
                            // With active3 on, the frame chosen above is replaced by a blink
                            // between two fixed frames driven by tick modulo the slot-91 entry;
                            // this assignment runs last, so it wins.
                            if (isNonZero(this.active3 ? 1 : 0)) {
                                if (isGreater(GameCanvas.tick % constants121[91], constants121[4])) {
                                    this.frame = constants121[1];
                                } else {
                                    this.frame = constants121[4];
                                }
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    // Case 3 is the attack state. A linked monster (target or carried set) goes to
                    // updateLinked and a non-negative attackStyle to updateAlternate; a negative
                    // attackStyle runs the inline logic below, where bottomY zero is the approach
                    // phase and bottomY equal to the slot-4 entry is the return phase.
                    if (isNull(this.target) && isNull(this.carried)) {
                        if (isNegative(this.attackStyle)) {
                            // Table-driven variant for active3 monsters above type slot 67 that
                            // have a rows table: it plays a row and then returns home, with no
                            // effects or damage in this branch; without rows it does nothing.
                            if (isNonZero(this.active3 ? 1 : 0) && isGreater(this.typeIndex, constants121[67])) {
                                if (isNotNull(dataSets[this.typeIndex].rows)) {
                                    if (isZero(this.bottomY)) {
                                        // Aim coordinates start at the slot-1 entry, so an aimMode
                                        // matching neither branch aims at that point. The object
                                        // for the chosen aimMode must be non-null, or the
                                        // dereference throws into the outer catch.
                                        int aimX = constants121[1];
                                        int aimY = constants121[1];
                                        if (isZero(this.aimMode)) {
                                            aimX = this.anchor2.posX;
                                            aimY = this.anchor2.posY;
                                        } else if (isEqual(this.aimMode, constants121[4])) {
                                            aimX = this.anchor.gridX;
                                            aimY = this.anchor.gridY;
                                        }
                                        if (isZero(GameCanvas.tick % constants121[5])) {
                                            this.frameIndex += constants121[4];
                                        }
                                        // Far in both axes (x gap at least slot 49 and y gap at
                                        // least slot 11) plays row slot 4; anything else plays row
                                        // slot 1. Running past the end of the chosen row switches
                                        // to the return phase and rewinds frameIndex, so the
                                        // approach lasts one pass of the row.
                                        if (isAtLeast(MathUtil.abs(aimX - this.posX), constants121[49])
                                                && isAtLeast(MathUtil.abs(aimY - this.posY), constants121[11])) {
                                            if (isAtLeast(this.frameIndex, dataSets[this.typeIndex].rows[constants121[4]].length)) {
                                                this.bottomY = constants121[4];
                                                this.frameIndex = constants121[1];
                                            }
                                            this.frame = dataSets[this.typeIndex].rows[constants121[4]][this.frameIndex];
                                        } else {
                                            if (isAtLeast(this.frameIndex, dataSets[this.typeIndex].rows[constants121[1]].length)) {
                                                this.bottomY = constants121[4];
                                                this.frameIndex = constants121[1];
                                            }
                                            this.frame = dataSets[this.typeIndex].rows[constants121[1]][this.frameIndex];
                                        }
                                    } else if (isEqual(this.bottomY, constants121[4])) {
                                        // Return phase: when the template mode is nonzero and none
                                        // of enabled, blocked and crouching is set, each tick
                                        // covers the gap to (baseY, targetY) divided by the slot-2
                                        // entry. Java int division truncates toward zero, so a gap
                                        // smaller than the divisor gives a step of zero; arrival
                                        // is judged separately, by both gaps falling below the
                                        // slot-6 entry.
                                        if (isNonZero(dataSets[this.typeIndex].mode) && isZero(this.enabled ? 1 : 0)
                                                && isZero(this.blocked ? 1 : 0) && isZero(this.crouching ? 1 : 0)) {
                                            this.posX += (this.baseY - this.posX) / constants121[2];
                                            this.posY += (this.targetY - this.posY) / constants121[2];
                                        }
                                        // Arrival switches to the slot-5 mode and resets
                                        // frameIndex, bottomY and frameOffset, so the next entry
                                        // into case 3 starts a new approach.
                                        if (isLess(MathUtil.abs(this.baseY - this.posX), constants121[6])
                                                && isLess(MathUtil.abs(this.targetY - this.posY), constants121[6])) {
                                            this.mode = constants121[5];
                                            this.frameIndex = constants121[1];
                                            this.bottomY = constants121[1];
                                            this.frameOffset = constants121[1];
                                        }
                                    }
                                }
                            } else {
                                // Non-table variant: picks a base frame by type group; a frame of
                                // slot 3, 7 or 9, chosen here or below, ends the approach further
                                // down.
                                if (isNotEqual(this.typeIndex, constants121[66]) && isNotEqual(this.typeIndex, constants121[67])) {
                                    if (isNotEqual(this.typeIndex, constants121[68]) && isNotEqual(this.typeIndex, constants121[58])
                                            && isNotEqual(this.typeIndex, constants121[56])) {
                                        if (isEqual(this.typeIndex, constants121[57])) {
                                            this.frame = constants121[9];
                                        } else if (isNotEqual(this.typeIndex, constants121[69]) && isNotEqual(this.typeIndex, constants121[72])
                                                && isNotEqual(this.typeIndex, constants121[73]) && isNotEqual(this.typeIndex, constants121[79])
                                                && isNotEqual(this.typeIndex, constants121[78]) && isNotEqual(this.typeIndex, constants121[75])
                                                && isNotEqual(this.typeIndex, constants121[76]) && isNotEqual(this.typeIndex, constants121[77])
                                                && isNotEqual(this.typeIndex, constants121[59])) {
                                            if (isEqual(this.typeIndex, constants121[88])) {
                                                this.frame = constants121[2];
                                            } else if (isNotEqual(this.typeIndex, constants121[87]) && isNotEqual(this.typeIndex, constants121[55])
                                                    && isNotEqual(this.typeIndex, constants121[57]) && isNotEqual(this.typeIndex, constants121[68])
                                                    && isNotEqual(this.typeIndex, constants121[56]) && isNotEqual(this.typeIndex, constants121[89])) {
                                                if (isGreater(GameCanvas.tick % constants121[2], constants121[4])) {
                                                    if (isEqual(dataSets[this.typeIndex].mode, constants121[6])) {
                                                        this.frame = constants121[3];
                                                    } else {
                                                        this.frame = constants121[1];
                                                    }
                                                } else {
                                                    this.frame = constants121[4];
                                                }
                                            } else {
                                                this.frame = attackFrameAt(GameCanvas.tick);
                                            }
                                        } else {
                                            this.frame = constants121[3];
                                        }
                                    } else {
                                        this.frame = constants121[7];
                                    }
                                } else {
                                    this.frame = constants121[7];
                                }
                                if (isZero(this.bottomY)) {
                                    int aimX = constants121[1];
                                    int aimY = constants121[1];
                                    if (isZero(this.aimMode)) {
                                        aimX = this.anchor2.posX;
                                        aimY = this.anchor2.posY;
                                    } else if (isEqual(this.aimMode, constants121[4])) {
                                        aimX = this.anchor.gridX;
                                        aimY = this.anchor.gridY;
                                    }
                                    // Close in x (gap under slot 25 or under slot 6) or a template
                                    // mode of zero replaces the frame with the close-range pose
                                    // for the type.
                                    if (!isAtLeast(MathUtil.abs(aimX - this.posX), constants121[25])
                                            || !isAtLeast(MathUtil.abs(aimX - this.posX), constants121[6])
                                            || isZero(dataSets[this.typeIndex].mode)) {
                                        if (isNotEqual(this.typeIndex, constants121[55]) && isNotEqual(this.typeIndex, constants121[68])
                                                && isNotEqual(this.typeIndex, constants121[58]) && isNotEqual(this.typeIndex, constants121[56])) {
                                            if (isEqual(this.typeIndex, constants121[57])) {
                                                this.frame = constants121[9];
                                            } else if (isNotEqual(this.typeIndex, constants121[69]) && isNotEqual(this.typeIndex, constants121[72])
                                                    && isNotEqual(this.typeIndex, constants121[73]) && isNotEqual(this.typeIndex, constants121[79])
                                                    && isNotEqual(this.typeIndex, constants121[78]) && isNotEqual(this.typeIndex, constants121[59])) {
                                                if (!isNotEqual(this.typeIndex, constants121[87]) || !isNotEqual(this.typeIndex, constants121[55])
                                                        || !isNotEqual(this.typeIndex, constants121[56]) || isEqual(this.typeIndex, constants121[89])) {
                                                    this.frame = attackFrameAt(GameCanvas.tick);
                                                } else if (isEqual(dataSets[this.typeIndex].images.length, constants121[3])) {
                                                    this.frame = constants121[1];
                                                } else {
                                                    this.frame = constants121[3];
                                                }
                                            } else {
                                                this.frame = constants121[3];
                                            }
                                        } else {
                                            this.frame = constants121[7];
                                        }
                                    }
                                    // With active3 on, a narrower closeness test in x (under slot
                                    // 49 or under slot 11) or a template mode of zero picks the
                                    // slot-1 or slot-3 frame, depending on whether images has
                                    // exactly the slot-3 count of entries.
                                    if (isNonZero(this.active3 ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - this.posX), constants121[49])
                                            || !isAtLeast(MathUtil.abs(aimX - this.posX), constants121[11])
                                            || isZero(dataSets[this.typeIndex].mode))) {
                                        if (isEqual(dataSets[this.typeIndex].images.length, constants121[3])) {
                                            this.frame = constants121[1];
                                        } else {
                                            this.frame = constants121[3];
                                        }
                                    }
                                    // active3 monsters then take the frame from the rows
                                    // animation, advancing frameIndex on every tick, with
                                    // far-in-both-axes choosing row slot 4 as in the table
                                    // variant; this runs after the pose choices, so the row entry
                                    // replaces them.
                                    if (isNonZero(this.active3 ? 1 : 0)) {
                                        this.frameIndex += constants121[4];
                                        if (isAtLeast(MathUtil.abs(aimX - this.posX), constants121[49])
                                                && isAtLeast(MathUtil.abs(aimY - this.posY), constants121[11])) {
                                            if (isAtLeast(this.frameIndex, dataSets[this.typeIndex].rows[constants121[4]].length)) {
                                                this.frameIndex = constants121[1];
                                            }
                                            this.frame = dataSets[this.typeIndex].rows[constants121[4]][this.frameIndex];
                                        } else {
                                            if (isAtLeast(this.frameIndex, dataSets[this.typeIndex].rows[constants121[1]].length)) {
                                                this.frameIndex = constants121[1];
                                            }
                                            this.frame = dataSets[this.typeIndex].rows[constants121[1]][this.frameIndex];
                                        }
                                    }
                                    // A frame equal to slot 3, 7 or 9 ends the approach on this
                                    // tick by entering the return phase.
                                    if (!isNotEqual(this.frame, constants121[3]) || !isNotEqual(this.frame, constants121[7])
                                            || isEqual(this.frame, constants121[9])) {
                                        this.bottomY = constants121[4];
                                    }
                                    // Horizontal steering covers the x gap divided by slot 3 each
                                    // tick. The leash checks that follow end the approach when
                                    // posX leaves baseY plus or minus the template level: with
                                    // baseY 200 and level 50, posX may range from 150 to 250
                                    // inclusive before bottomY changes.
                                    if (isNonZero(dataSets[this.typeIndex].mode) && isZero(this.enabled ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0) && isZero(this.crouching ? 1 : 0)) {
                                        this.posX += (aimX - this.posX) / constants121[3];
                                    }
                                    if (isGreater(this.posX, this.baseY + dataSets[this.typeIndex].level)) {
                                        this.bottomY = constants121[4];
                                    }
                                    if (isLess(this.posX, this.baseY - dataSets[this.typeIndex].level)) {
                                        this.bottomY = constants121[4];
                                    }
                                    // Templates with mode slot 2 or slot 6 also steer vertically,
                                    // dividing the y gap by slot 21; enabled alone blocks this
                                    // step.
                                    if ((!isNotEqual(dataSets[this.typeIndex].mode, constants121[2])
                                            || isEqual(dataSets[this.typeIndex].mode, constants121[6]))
                                            && isZero(this.enabled ? 1 : 0)) {
                                        this.posY += (aimY - this.posY) / constants121[21];
                                    }
                                    // Once frameOffset exceeds slot 13, the strike below fires
                                    // regardless of distance, so a monster that cannot close in
                                    // still attacks.
                                    this.frameOffset += constants121[4];
                                    // Java's && binds tighter than ||, so this is an OR of five
                                    // tests: an active3 close hit (x under slot 49 and y under
                                    // slot 16), a generic close hit (both gaps under slot 13), the
                                    // tick timeout, a return phase already set this tick, or, for
                                    // template delays at slots 92 and 93, frameIndex sitting slot
                                    // 5 before the end of row slot 1. Any one fires the strike.
                                    if (isNonZero(this.active3 ? 1 : 0) && isLess(MathUtil.abs(aimX - this.posX), constants121[49])
                                            && !isAtLeast(MathUtil.abs(aimY - this.posY), constants121[16])
                                            || isLess(MathUtil.abs(aimX - this.posX), constants121[13])
                                            && !isAtLeast(MathUtil.abs(aimY - this.posY), constants121[13])
                                            || !isAtMost(this.frameOffset, constants121[13])
                                            || !isNotEqual(this.bottomY, constants121[4])
                                            || isNotNull(dataSets) && isNotNull(dataSets[this.typeIndex].rows)
                                            && isEqual(this.frameIndex, dataSets[this.typeIndex].rows[constants121[1]].length - constants121[5])
                                            && (!isNotEqual(getDef().delay, constants121[92]) || isEqual(getDef().delay, constants121[93]))) {
                                        // The strike also enters the return phase, so the next
                                        // tick runs the return branch instead of another approach.
                                        this.bottomY = constants121[4];
                                        // aimMode zero strikes anchor2. The first test repeats the
                                        // active3 close-hit condition: such a hit delivers the
                                        // label at once through drawLabel, reassigns active2 from
                                        // the slot-1 entry and then adds visual effects chosen by
                                        // the template delay.
                                        if (isZero(this.aimMode)) {
                                            if (isNonZero(this.active3 ? 1 : 0) && isLess(MathUtil.abs(aimX - this.posX), constants121[49])
                                                    && isLess(MathUtil.abs(aimY - this.posY), constants121[16])) {
                                                this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                this.active2 = constants121[1] != 0;
                                                // Effect branches are keyed on getDef().delay. When
                                                // anchor2 has the greater posX the effect uses
                                                // spawn, otherwise spawnFacing with the slot-54 byte
                                                // as the facing argument. A delay that matches no
                                                // branch in the chain gets no effect, though the
                                                // label has already been sent.
                                                if (isEqual(getDef().delay, constants121[67])) {
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants121[94], this.posX, this.posY, constants121[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants121[94], this.posX, this.posY, constants121[4], (byte) constants121[54]);
                                                    }
                                                } else if (isEqual(getDef().delay, constants121[66])) {
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants121[95], this.posX, this.posY, constants121[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants121[95], this.posX, this.posY, constants121[4], (byte) constants121[54]);
                                                    }
                                                } else if (isEqual(getDef().delay, constants121[96])) {
                                                    Effects.spawnOn(constants121[97], this.anchor2, constants121[3]);
                                                } else if (isEqual(getDef().delay, constants121[98])) {
                                                    // For the slot-98 delay, hurtFlash is set only when
                                                    // anchor2 is the local player instance, while
                                                    // hurtTimer is reset in either case; three copies of
                                                    // one effect are then spread at anchor2.posX and
                                                    // slot 41 to each side, at targetY plus
                                                    // TileMap.offsetY.
                                                    if (isSame(this.anchor2, Player.getInstance())) {
                                                        World.hurtFlash = constants121[4];
                                                    }
                                                    World.hurtTimer = constants121[1];
                                                    Effects.spawn(constants121[99], this.anchor2.posX, this.targetY + TileMap.offsetY, constants121[5]);
                                                    Effects.spawn(constants121[99], this.anchor2.posX - constants121[41], this.targetY + TileMap.offsetY, constants121[5]);
                                                    Effects.spawn(constants121[99], this.anchor2.posX + constants121[41], this.targetY + TileMap.offsetY, constants121[5]);
                                                } else if (isEqual(getDef().delay, constants121[100])) {
                                                    if (isSame(this.anchor2, Player.getInstance())) {
                                                        World.hurtFlash = constants121[4];
                                                        World.hurtTimer = constants121[1];
                                                    }
                                                    // Slot-100 delay: a directional effect starts at
                                                    // posY minus height divided by slot 5 plus slot 6,
                                                    // and three effects are spread over anchor2 at its
                                                    // posY minus attackRange divided by slot 5.
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants121[101], this.posX, this.posY - this.height / constants121[5] + constants121[6], constants121[4]);
                                                    } else {
                                                        Effects.spawn(constants121[102], this.posX, this.posY - this.height / constants121[5] + constants121[6], constants121[4]);
                                                    }
                                                    Effects.spawn(constants121[103], this.anchor2.posX, this.anchor2.posY - this.anchor2.attackRange / constants121[5], constants121[5]);
                                                    Effects.spawn(constants121[103], this.anchor2.posX - constants121[41], this.anchor2.posY - this.anchor2.attackRange / constants121[5], constants121[5]);
                                                    Effects.spawn(constants121[103], this.anchor2.posX + constants121[41], this.anchor2.posY - this.anchor2.attackRange / constants121[5], constants121[5]);
                                                } else if (isEqual(getDef().delay, constants121[104])) {
                                                    // Slot-104 delay: the effect starts at posX plus or
                                                    // minus bodyWidth divided by slot 5, on the side
                                                    // that faces anchor2, and a second effect is
                                                    // attached to anchor2 through spawnOn.
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants121[105], this.posX + this.bodyWidth / constants121[5],
                                                                this.posY - this.height / constants121[5] - constants121[6], constants121[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants121[105], this.posX - this.bodyWidth / constants121[5],
                                                                this.posY - this.height / constants121[5] - constants121[6], constants121[4], (byte) constants121[54]);
                                                    }
                                                    Effects.spawnOn(constants121[106], this.anchor2, constants121[5]);
                                                } else if (isEqual(getDef().delay, constants121[107])) {
                                                    if (isSame(this.anchor2, Player.getInstance())) {
                                                        World.hurtFlash = constants121[4];
                                                        World.hurtTimer = constants121[1];
                                                    }
                                                    Effects.spawnOn(constants121[108], this.anchor2, constants121[5]);
                                                } else if (isNotEqual(getDef().delay, constants121[109]) && isNotEqual(getDef().delay, constants121[110])) {
                                                    if (isNotEqual(getDef().delay, constants121[111]) && isNotEqual(getDef().delay, constants121[112])) {
                                                        if (isNotEqual(getDef().delay, constants121[113]) && isNotEqual(getDef().delay, constants121[114])) {
                                                            // Slot-115 delay: a leading-edge effect moved slot 6
                                                            // off posY, plus an effect attached to anchor2.
                                                            if (isEqual(getDef().delay, constants121[115])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants121[116], this.posX + this.bodyWidth / constants121[5], this.posY - constants121[6], constants121[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants121[116], this.posX - this.bodyWidth / constants121[5], this.posY - constants121[6], constants121[4], (byte) constants121[54]);
                                                                }
                                                                Effects.spawnOn(constants121[108], this.anchor2, constants121[4]);
                                                            } else if (isNotEqual(getDef().delay, constants121[117]) && isNotEqual(getDef().delay, constants121[118])) {
                                                                if (isEqual(getDef().delay, constants121[93])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[119], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[119], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[92])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[95], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[95], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[120])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[121], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[121], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[122])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[113], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[113], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[123])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[94], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[94], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[124])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[113], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[113], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[125])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[126], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                        Effects.spawn(constants121[127], this.anchor2.posX, this.anchor2.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[126], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                        Effects.spawn(constants121[127], this.anchor2.posX, this.anchor2.posY, constants121[54]);
                                                                    }
                                                                } else if (isEqual(getDef().delay, constants121[128])) {
                                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                                        Effects.spawn(constants121[126], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                        Effects.spawn(constants121[78], this.anchor2.posX, this.anchor2.posY, constants121[4]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants121[126], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                        Effects.spawn(constants121[78], this.anchor2.posX, this.anchor2.posY, constants121[54]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Delays at slots 117 and 118: a leading-edge effect
                                                                // plus an effect attached to anchor2.
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants121[119], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants121[119], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                                }
                                                                Effects.spawnOn(constants121[106], this.anchor2, constants121[4]);
                                                            }
                                                        } else {
                                                            // Delays at slots 113 and 114: hurt feedback when
                                                            // anchor2 is the local player, then a burst around
                                                            // anchor2 at four offsets (slot 41 to each side and
                                                            // slot 41 off its posY, and slot 21 to each side at
                                                            // its posY).
                                                            if (isSame(this.anchor2, Player.getInstance())) {
                                                                World.hurtFlash = constants121[4];
                                                                World.hurtTimer = constants121[1];
                                                            }
                                                            Effects.spawnOn(constants121[129], this.anchor2, constants121[5]);
                                                            Effects.spawn(constants121[130], this.anchor2.posX - constants121[41], this.anchor2.posY - constants121[41], constants121[4]);
                                                            Effects.spawn(constants121[130], this.anchor2.posX + constants121[41], this.anchor2.posY - constants121[41], constants121[4]);
                                                            Effects.spawn(constants121[130], this.anchor2.posX - constants121[21], this.anchor2.posY, constants121[5]);
                                                            Effects.spawn(constants121[130], this.anchor2.posX + constants121[21], this.anchor2.posY, constants121[5]);
                                                        }
                                                    } else {
                                                        // Delays at slots 111 and 112 spawn three effects;
                                                        // the middle one casts facing to byte, and since
                                                        // facing is updated only at the end of this phase it
                                                        // holds the value from the previous tick.
                                                        if (isGreater(this.anchor2.posX, this.posX)) {
                                                            Effects.spawn(constants121[95], this.posX + this.bodyWidth / constants121[5], this.posY, constants121[4]);
                                                        } else {
                                                            Effects.spawnFacing(constants121[95], this.posX - this.bodyWidth / constants121[5], this.posY, constants121[4], (byte) constants121[54]);
                                                        }
                                                        Effects.spawnFacing(constants121[131], this.posX, this.posY, constants121[4], (byte) this.facing);
                                                        Effects.spawnOn(constants121[108], this.anchor2, constants121[4]);
                                                    }
                                                } else {
                                                    // Delays at slots 109 and 110 repeat the four-point
                                                    // burst used for slots 113 and 114.
                                                    if (isSame(this.anchor2, Player.getInstance())) {
                                                        World.hurtFlash = constants121[4];
                                                        World.hurtTimer = constants121[1];
                                                    }
                                                    Effects.spawnOn(constants121[129], this.anchor2, constants121[5]);
                                                    Effects.spawn(constants121[130], this.anchor2.posX - constants121[41], this.anchor2.posY - constants121[41], constants121[4]);
                                                    Effects.spawn(constants121[130], this.anchor2.posX + constants121[41], this.anchor2.posY - constants121[41], constants121[4]);
                                                    Effects.spawn(constants121[130], this.anchor2.posX - constants121[21], this.anchor2.posY, constants121[5]);
                                                    Effects.spawn(constants121[130], this.anchor2.posX + constants121[21], this.anchor2.posY, constants121[5]);
                                                }
                                            } else if (!isLess(MathUtil.abs(aimX - this.posX), constants121[25])
                                                    || isAtLeast(MathUtil.abs(aimY - this.posY), constants121[16])) {
                                                // Reached when the active3 close hit did not apply
                                                // and the target is far (x gap at least slot 25 or y
                                                // gap at least slot 16), which includes monsters
                                                // with active3 off. active3 monsters choose by
                                                // template delay, the others fire meleeProjectile.
                                                if (isNonZero(this.active3 ? 1 : 0)) {
                                                    // Delays at slots 67 and 66 place an effect at
                                                    // anchor2 only; this branch neither calls drawLabel
                                                    // nor fires a projectile.
                                                    if (isEqual(getDef().delay, constants121[67])) {
                                                        if (isGreater(this.anchor2.posX, this.posX)) {
                                                            Effects.spawn(constants121[71], this.anchor2.posX, this.anchor2.posY, constants121[4]);
                                                        } else {
                                                            Effects.spawnFacing(constants121[71], this.anchor2.posX, this.anchor2.posY, constants121[4], (byte) constants121[54]);
                                                        }
                                                    } else if (isEqual(getDef().delay, constants121[66])) {
                                                        if (isGreater(this.anchor2.posX, this.posX)) {
                                                            Effects.spawn(constants121[56], this.anchor2.posX, this.anchor2.posY, constants121[4]);
                                                        } else {
                                                            Effects.spawnFacing(constants121[56], this.anchor2.posX, this.anchor2.posY, constants121[4], (byte) constants121[54]);
                                                        }
                                                    } else if (isNotEqual(getDef().delay, constants121[96]) && isNotEqual(getDef().delay, constants121[98])) {
                                                        // Most remaining delays deliver at once: effects at
                                                        // or around anchor2, active2 reassigned from slot 1,
                                                        // then drawLabel with the monster's stats. Delays at
                                                        // slots 96, 98 and 107 and the pair at slots 113 and
                                                        // 114 instead fire rangedProjectile, handing
                                                        // attackPower, cooldown and anchor2 to
                                                        // Projectile.fire.
                                                        if (isEqual(getDef().delay, constants121[100])) {
                                                            Effects.spawnOn(constants121[132], this.anchor2, constants121[5]);
                                                            this.active2 = constants121[1] != 0;
                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                        } else if (isEqual(getDef().delay, constants121[104])) {
                                                            if (isSame(this.anchor2, Player.getInstance())) {
                                                                World.hurtFlash = constants121[4];
                                                                World.hurtTimer = constants121[1];
                                                            }
                                                            Effects.spawnOn(constants121[133], this.anchor2, constants121[5]);
                                                            this.active2 = constants121[1] != 0;
                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                        } else if (isEqual(getDef().delay, constants121[107])) {
                                                            // The start x is posX plus (facing minus slot 4)
                                                            // times slot 31: when facing equals the slot-4 entry
                                                            // the term is zero and the shot starts at posX;
                                                            // otherwise it is shifted by the difference between
                                                            // the two facing values times slot 31.
                                                            Projectile.fire(this.posX + (this.facing - constants121[4]) * constants121[31],
                                                                    this.posY - constants121[31], this.active3, this.rangedProjectile, getDef().delay,
                                                                    this.attackPower, this.cooldown, this.anchor2);
                                                        } else if (isNotEqual(getDef().delay, constants121[109]) && isNotEqual(getDef().delay, constants121[110])) {
                                                            if (isNotEqual(getDef().delay, constants121[111]) && isNotEqual(getDef().delay, constants121[112])) {
                                                                if (isNotEqual(getDef().delay, constants121[113]) && isNotEqual(getDef().delay, constants121[114])) {
                                                                    if (isEqual(getDef().delay, constants121[115])) {
                                                                        Effects.spawnOn(constants121[134], this.anchor2, constants121[5]);
                                                                        this.active2 = constants121[1] != 0;
                                                                        this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                    } else if (isNotEqual(getDef().delay, constants121[117]) && isNotEqual(getDef().delay, constants121[118])) {
                                                                        // Delays at slots 93, 92, 120, 122, 123 and 124
                                                                        // spawn one effect three times, at anchor2 and slot
                                                                        // 6 to each side of it; slots 125 and 128 add a
                                                                        // fourth effect attached to anchor2.
                                                                        if (isEqual(getDef().delay, constants121[93])) {
                                                                            Effects.spawn(constants121[129], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[129], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[129], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[92])) {
                                                                            Effects.spawn(constants121[135], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[135], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[135], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[120])) {
                                                                            Effects.spawn(constants121[94], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[94], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[94], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[122])) {
                                                                            Effects.spawn(constants121[121], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[121], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[121], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[123])) {
                                                                            Effects.spawn(constants121[113], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[113], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[113], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[124])) {
                                                                            Effects.spawn(constants121[95], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[95], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[95], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[125])) {
                                                                            Effects.spawn(constants121[136], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[136], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[136], this.anchor2, constants121[4]);
                                                                            Effects.spawnOn(constants121[127], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        } else if (isEqual(getDef().delay, constants121[128])) {
                                                                            Effects.spawn(constants121[137], this.anchor2.posX + constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawn(constants121[137], this.anchor2.posX - constants121[6], this.anchor2.posY, constants121[4]);
                                                                            Effects.spawnOn(constants121[137], this.anchor2, constants121[4]);
                                                                            Effects.spawnOn(constants121[78], this.anchor2, constants121[4]);
                                                                            this.active2 = constants121[1] != 0;
                                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                        }
                                                                    } else {
                                                                        // Delays at slots 117 and 118: one effect attached
                                                                        // to anchor2, then immediate delivery.
                                                                        Effects.spawnOn(constants121[138], this.anchor2, constants121[4]);
                                                                        this.active2 = constants121[1] != 0;
                                                                        this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                                    }
                                                                } else {
                                                                    // Delays at slots 113 and 114 use slot 16 for the
                                                                    // horizontal offset and subtract slot 21 from posY,
                                                                    // in place of the slot-31 offsets of the slot-107
                                                                    // shot.
                                                                    Projectile.fire(this.posX + (this.facing - constants121[4]) * constants121[16],
                                                                            this.posY - constants121[21], this.active3, this.rangedProjectile, getDef().delay,
                                                                            this.attackPower, this.cooldown, this.anchor2);
                                                                }
                                                            } else {
                                                                // Delays at slots 111 and 112: hurt feedback for the
                                                                // local player, one effect attached to anchor2, then
                                                                // immediate delivery.
                                                                if (isSame(this.anchor2, Player.getInstance())) {
                                                                    World.hurtFlash = constants121[4];
                                                                    World.hurtTimer = constants121[1];
                                                                }
                                                                Effects.spawnOn(constants121[139], this.anchor2, constants121[4]);
                                                                this.active2 = constants121[1] != 0;
                                                                this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                            }
                                                        } else {
                                                            // Delays at slots 109 and 110: hurt feedback, an
                                                            // effect on anchor2 and two flanking effects slot 21
                                                            // to each side, then immediate delivery.
                                                            if (isSame(this.anchor2, Player.getInstance())) {
                                                                World.hurtFlash = constants121[4];
                                                                World.hurtTimer = constants121[1];
                                                            }
                                                            Effects.spawnOn(constants121[140], this.anchor2, constants121[5]);
                                                            Effects.spawn(constants121[141], this.anchor2.posX - constants121[21], this.anchor2.posY, constants121[5]);
                                                            Effects.spawn(constants121[141], this.anchor2.posX + constants121[21], this.anchor2.posY, constants121[5]);
                                                            this.active2 = constants121[1] != 0;
                                                            this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                        }
                                                    } else {
                                                        // Delays at slots 96 and 98 fire rangedProjectile
                                                        // from the same offsets as slots 113 and 114.
                                                        Projectile.fire(this.posX + (this.facing - constants121[4]) * constants121[16],
                                                                this.posY - constants121[21], this.active3, this.rangedProjectile, getDef().delay,
                                                                this.attackPower, this.cooldown, this.anchor2);
                                                    }
                                                } else {
                                                    // With active3 off, the far strike fires
                                                    // meleeProjectile from posX minus slot 6, with
                                                    // facing times slot 11 added to posY.
                                                    Projectile.fire(this.posX - constants121[6], this.posY + this.facing * constants121[11],
                                                            this.active3, this.meleeProjectile, getDef().delay, this.attackPower, this.cooldown,
                                                            this.anchor2);
                                                }
                                                // Runs after every far-strike branch, so active2 is
                                                // reassigned here even on paths that already did so.
                                                this.active2 = constants121[1] != 0;
                                            } else {
                                                // Near but not an active3 close hit (x gap under
                                                // slot 25 and y gap under slot 16): the label is
                                                // delivered directly with no effect.
                                                this.anchor2.drawLabel(this.attackPower, this.cooldown, this.active3, getDef().delay);
                                                this.active2 = constants121[1] != 0;
                                            }
                                        } else if (!isNotEqual(this.aimMode, constants121[4])) {
                                            // aimMode at slot 4 targets anchor: within slot 25 in
                                            // x and slot 16 in y it only sets anchor.hit; farther
                                            // away Projectile.fireAt launches at it, with slot 21
                                            // subtracted from the start y when active3 is on.
                                            if (isLess(MathUtil.abs(aimX - this.posX), constants121[25])
                                                    && isLess(MathUtil.abs(aimY - this.posY), constants121[16])) {
                                                this.anchor.hit = constants121[4] != 0;
                                            } else if (isNonZero(this.active3 ? 1 : 0)) {
                                                Projectile.fireAt(this.posX - constants121[6],
                                                        this.posY + this.facing * constants121[11] - constants121[21], this.anchor);
                                            } else {
                                                Projectile.fireAt(this.posX - constants121[6],
                                                        this.posY + this.facing * constants121[11], this.anchor);
                                            }
                                            this.active2 = constants121[1] != 0;
                                        }
                                    }
                                    // Facing is set after the strike logic, from which side of
                                    // aimX posX lies, so any offsets used above came from the
                                    // previous tick's facing; this runs on every approach tick,
                                    // not just on strikes.
                                    this.facing = isLess(this.posX, aimX) ? constants121[4] : constants121[54];
                                } else if (isEqual(this.bottomY, constants121[4])) {
                                    // Return phase of the non-table variant: same steering and
                                    // arrival test as the table variant, and arrival resets
                                    // bottomY and frameOffset and switches to the slot-5 mode.
                                    if (isNonZero(dataSets[this.typeIndex].mode) && isZero(this.enabled ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0) && isZero(this.crouching ? 1 : 0)) {
                                        this.posX += (this.baseY - this.posX) / constants121[2];
                                        this.posY += (this.targetY - this.posY) / constants121[2];
                                    }
                                    if (isLess(MathUtil.abs(this.baseY - this.posX), constants121[6])
                                            && isLess(MathUtil.abs(this.targetY - this.posY), constants121[6])) {
                                        this.mode = constants121[5];
                                        this.bottomY = constants121[1];
                                        this.frameOffset = constants121[1];
                                    }
                                }
                            }
                        } else {
                            updateAlternate();
                        }
                    } else {
                        updateLinked();
                    }
                    break;
                }
                case 4: {
                    // Case 4 holds the slot-1 frame while bottomY counts ticks; after slot 41 plus
                    // layer modulo slot 6 it subtracts slot 5 from posY and moves to the slot-6
                    // mode with bottomY reset.
                    this.stateTicks = constants121[1];
                    this.frame = constants121[1];
                    this.bottomY += constants121[4];
                    if (isGreater(this.bottomY, constants121[41] + this.layer % constants121[6])) {
                        this.posY -= constants121[5];
                        this.mode = constants121[6];
                        this.bottomY = constants121[1];
                    }
                    break;
                }
                case 5: {
                    try {
                        // Case 5 advances the bytes animation every slot-2 tick while active3 is
                        // on, wrapping once frameIndex passes the last index (length minus slot
                        // 4), and then hands off to walk().
                        if (isZero(GameCanvas.tick % constants121[2]) && isNonZero(this.active3 ? 1 : 0)) {
                            this.frameIndex += constants121[4];
                            if (isGreater(this.frameIndex, dataSets[this.typeIndex].bytes.length - constants121[4])) {
                                this.frameIndex = constants121[1];
                            }
                        }
                    } catch (Exception ex) {
                        // a missing frame table only skips the frame advance
                    }
                    this.stateTicks = constants121[1];
                    walk();
                    break;
                }
                case 6: {
                    // Case 6 falls: bottomY grows each tick and is added to posY until posY
                    // reaches targetY, where it is clamped, the speed is reset and mode becomes
                    // the slot-6 entry. For example, posY 90, targetY 100 and a speed of 15 after
                    // the increment give 105, which is clamped to 100.
                    this.stateTicks = constants121[1];
                    this.bottomY += constants121[4];
                    this.posY += this.bottomY;
                    if (isAtLeast(this.posY, this.targetY)) {
                        this.posY = this.targetY;
                        this.bottomY = constants121[1];
                        this.mode = constants121[6];
                    }
                    break;
                }
                case 7: {
                    // Case 7 hands the whole tick to updateSpecial.
                    updateSpecial();
                    break;
                }
                case 8: {
                    // Case 8 pins the frame to the slot-1 entry and changes nothing else.
                    this.frame = constants121[1];
                    break;
                }
                case 9: {
                    // Case 9 takes its frame from endFrameAt for the global tick and switches to
                    // the slot-8 mode once that frame equals the slot-4 entry.
                    this.frame = endFrameAt(GameCanvas.tick);
                    if (isEqual(this.frame, constants121[4])) {
                        this.mode = constants121[8];
                    }
                    break;
                }
                // A mode with no case changes nothing here and continues to the common steps
                // below.
                default:
                    break;
            }
            // Common tail, reached by each tick that was not cut short by an early return or an
            // exception.
            afterUpdate();
            // Removal needs both alive set and delay at or below zero; a monster with alive
            // cleared stays in World.entities with its delay spent and keeps being forced into the
            // slot-4 mode by the check before the switch.
            if (isNonZero(this.alive ? 1 : 0) && isNonPositive(this.delay)) {
                World.entities.removeElement(this);
            }
            // Runs last, so the reported mode is the one this tick ended in, including any change
            // made in the switch.
            syncState((byte) constants121[4], this.mode);
        } catch (Exception ex) {
            // The monster keeps whatever fields were changed before the exception, and the next
            // tick starts from that partial state.
            ex.printStackTrace();
        }
    }
}
