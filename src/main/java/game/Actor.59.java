/*
 * Picks, for one Actor, up to four things to follow this frame: an item to carry, a Target, a
 * partner Actor and a Collider. Each is measured from the Actor returned by getInstance() using
 * its absolute x and y gaps. chooseDirection first tries to keep each current pick. If that pick
 * is still inside its search box, it passes the pick's slot index to clearRefs and returns.
 * Otherwise it clears the pick and rescans World's colliders, items, targets or actors, recording
 * the best distance per kind in a shared array. At the end it passes the index chosen from that
 * array to clearRefs. Static flags on Actor, World globals and Settings values steer which boxes
 * and filters apply.
 */
package game;

/**
 * Each Actor holds its own four picks: carried, target, partner and collider. The static fields
 * below are shared by every Actor, so one Actor's chooseDirection can change gates that another
 * Actor reads on its next call.
 */
public class Actor extends Entity {
    /**
     * Every threshold, slot index, loop start and sentinel in chooseDirection comes from this
     * table. Changing one entry changes every place that reads the same index. For example,
     * constants76[54] both seeds each distance slot and is the starting value of minPriorityIndex.
     */
    private static int[] constants76;
    public boolean active5;
    /**
     * Static Actor read for its burst and stats.count in the second branch's partner filters. It
     * must be non-null whenever those filters run, since it is dereferenced there without a check.
     */
    private static Actor instance;
    /**
     * One of four static collider filter flags, along with allowAttack, groupFilter and
     * strictFilter. When all four pass isLocked, any collider in range qualifies whatever its
     * owner's animFrame is.
     */
    public static boolean closed;
    public long cooldownEnd;
    /**
     * Read when this Actor is a partner candidate in the first branch. It is tested with isLess
     * against constants76[54] in the first scan and with isNegative in the rescan.
     */
    public int centerX;
    /**
     * Current collider pick. Its best distance is held in slot constants76[8] of the distance
     * array.
     */
    public Collider collider;
    public int faction;
    public BlockMap blocks;
    private static Cache cache;
    /**
     * stats.count decides pushRange at the start of chooseDirection. The static instance's
     * stats.count also splits the partner filter in the second branch.
     */
    public Stats stats;
    /**
     * Passed to isLocked for every partner candidate. It is read on this Actor, not on the
     * candidate, so it opens or closes the whole partner pass at once.
     */
    public short blockedAhead;
    /**
     * Collider filter flag. Together with closed, groupFilter and strictFilter, it picks which
     * animFrame tests a collider's owner must meet.
     */
    public static boolean allowAttack;
    public static boolean allowed;
    /**
     * Current partner pick, slot constants76[10]. It can be dropped at the very start of
     * chooseDirection based on the partner's own active5, state and alive fields.
     */
    public Actor partner;
    public static boolean enabled;
    public int blocked;
    public static boolean muted2;
    public boolean flipped;
    public short animId;
    public int bodyHeight;
    public int armor2;
    public boolean boxOpen;
    public int baseX;
    public int baseY;
    public int baseY2;
    public int bounds;
    public static boolean strictFilter;
    /**
     * Like blockedAhead, this is read on this Actor and passed to isLocked or isMirrored to allow
     * or skip partner candidates. In the second branch, when it passes isMirrored, every candidate
     * is skipped.
     */
    public short frightenTimer;
    public static boolean debugMode;
    public long startTime;
    /**
     * posX and posY of getInstance() are the centre of every box in chooseDirection. This Actor's
     * own position is not read there.
     */
    public int posX;
    public int posY;
    public short maxY;
    private int hintFrame;
    /**
     * Compared with constants76[15], [45] and [4] when an Actor is checked as a partner, and
     * compared with constants76[15] when an existing partner is dropped.
     */
    public int state;
    public short hitWidth;
    /**
     * Gates which item types may be picked: each gated typeIndex needs burst equal to a paired
     * constant. In the second branch, a partner candidate's burst is also compared with the static
     * instance's burst.
     */
    public byte burst;
    public short minX;
    /**
     * Current target pick, slot constants76[5]. Its tileDef.visible decides which of two box sizes
     * is used to keep it.
     */
    public Target target;
    public static boolean debug2;
    /**
     * Partner eligibility flag. A candidate needs it to pass isLocked, and an existing partner is
     * dropped under the static active gate when it passes isMirrored.
     */
    public boolean alive;
    public static boolean groupFilter;
    /**
     * Static gate read and reset by chooseDirection. While it passes isMirrored and any pick is on
     * screen, the method returns before searching. Otherwise it is written to constants76[0] != 0,
     * which affects every Actor.
     */
    public static boolean active;
    public static int frameCounter;
    /**
     * Current item pick, slot constants76[0]. It is kept only while its animPhase checks and
     * position in the item box pass.
     */
    public Item carried;
    public Renderer renderer;
    public long createdTime;

    // Keeps the current item, target, partner and collider picks while they stay in range, otherwise
    // searches for the nearest new ones, then hands the index of the closest pick to clearRefs.
    private void chooseDirection() {
        // Drops the partner first, based on the partner's own active5, so the null checks and
        // searches that follow see the cleared field.
        if (isNotNull16(this.partner) && isMirrored(this.partner.active5 ? 1 : 0)) {
            this.partner = null;
        }
        // Under the static active gate, a partner is also dropped when its state differs from
        // constants76[15] or its alive flag passes isMirrored. Because || short-circuits, alive is
        // read only when the state matches.
        if (isMirrored(active ? 1 : 0) && isNotNull16(this.partner) && (!equalTo(this.partner.state, constants76[15]) || isMirrored(this.partner.alive ? 1 : 0))) {
            this.partner = null;
        }
        // The whole selection runs only when Screen.frameCount % constants76[10] passes isMirrored
        // and isLocked accepts the partner-present flag. Otherwise the call changes nothing and
        // clearRefs is not reached. With a modulus m, frame counts k and k + m give the same
        // remainder and so the same decision.
        if (isMirrored(Screen.frameCount % constants76[10]) && isLocked(isNotNull16(this.partner) ? 1 : 0)) {
            // pushRange extends the item box upward, because bY1 and colMinY subtract it. It
            // becomes constants76[87] only when the stats.count test passes and World.gameMode
            // equals constants76[5]. In every other case it stays at constants76[0].
            int pushRange = constants76[0];
            if (!isMirrored(this.stats.count) || !equalTo(this.stats.count, constants76[5]) || !equalTo(this.stats.count, constants76[8]) || isAligned(this.stats.count, constants76[4])) {
                if (equalTo(World.gameMode, constants76[5])) {
                    pushRange = constants76[87];
                } else {
                    pushRange = constants76[0];
                }
            }

            // One distance slot per kind of pick: constants76[0] for the item, constants76[5] for
            // the target, constants76[10] for the partner and constants76[8] for the collider. The
            // array has constants76[7] entries, and each slot is seeded with constants76[54], the
            // value the final selection loop tests against.
            int[] priorityList = new int[constants76[7]];
            priorityList[constants76[0]] = constants76[54];
            priorityList[constants76[5]] = constants76[54];
            priorityList[constants76[10]] = constants76[54];
            priorityList[constants76[8]] = constants76[54];
            // leastPriority is the same array object as priorityList, not a copy. Writes through
            // either name are seen by both, and the final loop reads the length of one and the
            // values of the other.
            int[] leastPriority = priorityList;

            // Screen rectangle in world coordinates: the camera position extended by the screen
            // size, with hudHeight removed from the bottom. Padding of constants76[37] is added on
            // left, right and bottom but not on top. With cameraX 100, Screen.width 240 and
            // padding p, this gives minX = 100 - p and maxX = 340 + p. These locals shadow the
            // minX and maxY fields.
            int minX = World.cameraX - constants76[37];
            int maxX = World.cameraX + Screen.width + constants76[37];
            int minY = World.cameraY;
            int maxY = World.cameraY + Screen.height - World.hudHeight + constants76[37];

            // When the static active flag passes, the method returns before any search if any
            // current pick lies inside the screen rectangle. In that case the distances stay at
            // their seed and clearRefs is skipped.
            if (isMirrored(active ? 1 : 0)) {

                // && binds tighter than ||, so each of the four groups here is a complete
                // alternative on its own. The item group also needs animPhase to pass equalTo
                // against both constants76[5] and constants76[34], plus isMirrored.
                if (isNotNull16(this.carried) && equalTo(this.carried.animPhase, constants76[5]) && equalTo(this.carried.animPhase, constants76[34]) &&
                        isMirrored(this.carried.animPhase) && isAtMost(minX, this.carried.posX) && isAtMost(this.carried.posX, maxX) &&
                        isAtMost(minY, this.carried.posY) && !isGreater(this.carried.posY, maxY) ||

                        isNotNull16(this.target) && isAtMost(minX, this.target.posX) && isAtMost(this.target.posX, maxX)
                                && isAtMost(minY, this.target.posY) && !isGreater(this.target.posY, maxY) ||

                        isNotNull16(this.partner) && isAtMost(minX, this.partner.posX) && isAtMost(this.partner.posX, maxX)
                                && isAtMost(minY, this.partner.posY) && !isGreater(this.partner.posY, maxY) ||

                        isNotNull16(this.collider) && isAtMost(minX, this.collider.baseX) && isAtMost(this.collider.baseX, maxX)
                                && isAtMost(minY, this.collider.baseY) && isAtMost(this.collider.baseY, maxY)) {
                    return;
                }
                // Reached only when no pick was on screen. Because this writes the static field,
                // the early return above stays off for all Actors until active is set again.
                active = constants76[0] != 0;
            }

            // distance is reused by every scan. For each candidate it is xDistance when
            // isGreater(xDistance, yDistance) holds, and yDistance otherwise. For example, the
            // instance at (10, 20) and a candidate at (14, 11) give xDistance 4 and yDistance 9.
            int distance;
            // Collider pass. When isNotNull(this.collider) holds, every World.colliders entry is
            // scanned. Otherwise the current collider is tested against the screen rectangle
            // before any rescan.
            if (isNotNull(this.collider)) {
                Collider c;
                // The loop runs while atLeast(i1, size) fails. Each entry is cast to Collider, so
                // the vector must hold only Collider objects or a ClassCastException is thrown.
                for (int i1 = constants76[0]; !atLeast(i1, World.colliders.size()); i1++) {
                    c = (Collider) World.colliders.elementAt(i1);
                    // Distances here and in every later scan are measured from getInstance(), not
                    // from this Actor, so all boxes in this method are centred on that instance.
                    int xDistance = Math.abs(Actor.getInstance().posX - c.baseX);
                    int yDistance = Math.abs(Actor.getInstance().posY - c.baseY);

                    if (isGreater(xDistance, yDistance)) {
                        distance = xDistance;
                    } else {
                        distance = yDistance;
                    }
                    // This scan bounds candidates by a square of half-width constants76[161]
                    // around the instance, not by the screen rectangle that the rescan below uses.
                    // A candidate is taken when isNotNull16 rejects this.collider or its distance
                    // passes isLess against slot constants76[8].
                    if (isAtMost(xDistance, constants76[161]) && isAtMost(yDistance, constants76[161]) && (
                            !isNotNull16(this.collider) || isLess(distance, leastPriority[constants76[8]]))) {
                        // In the World game-mode case, only colliders whose owner's animFrame
                        // passes isAligned with constants76[48] count.
                        if (isMirrored(World.getInstance().gameMode) && isMirrored(World.getInstance().isActive() ? 1 : 0)) {
                            if (isAligned(c.owner.animFrame, constants76[48])) {
                                // World.autoMode decides whether the winner is stored or the field
                                // is set to null. The slot records the distance in both cases.
                                if (isMirrored(World.autoMode ? 1 : 0)) {
                                    this.collider = null;
                                } else {
                                    this.collider = c;
                                }
                                leastPriority[constants76[8]] = distance;
                            }
                        } else {
                            // When all four static filter flags pass isLocked, any collider in
                            // range qualifies. Otherwise the alternatives below test the owner's
                            // animFrame against constants76[48], [19], [29] and [35], depending on
                            // which flag passes isMirrored.
                            if (isLocked(Actor.allowAttack ? 1 : 0) && isLocked(Actor.groupFilter ? 1 : 0) && isLocked(Actor.closed ? 1 : 0) && isLocked(Actor.strictFilter ? 1 : 0)) {
                                if (isMirrored(World.autoMode ? 1 : 0)) {
                                    this.collider = null;
                                } else {
                                    this.collider = c;
                                }
                                leastPriority[constants76[8]] = distance;

                            } else if (isMirrored(Actor.allowAttack ? 1 : 0) && !equalTo(c.owner.animFrame, constants76[48])
                                    || isMirrored(Actor.groupFilter ? 1 : 0) && (!equalTo(c.owner.animFrame, constants76[48]) || !equalTo(c.owner.animFrame, constants76[19]) || !equalTo(c.owner.animFrame, constants76[29]))
                                    || isMirrored(Actor.closed ? 1 : 0) && (!equalTo(c.owner.animFrame, constants76[48]) || !equalTo(c.owner.animFrame, constants76[19]) ||
                                    !equalTo(c.owner.animFrame, constants76[29]) || isAligned(c.owner.animFrame, constants76[35]))) {
                                if (isMirrored(World.autoMode ? 1 : 0)) {
                                    this.collider = null;
                                } else {
                                    this.collider = c;
                                }
                                leastPriority[constants76[8]] = distance;
                            }
                        }
                    }
                }
            } else {
                // Keep path: the existing collider is still inside the screen rectangle. Its slot
                // index goes to clearRefs and the method ends without touching the item, target or
                // partner.
                if (isAtMost(minX, this.collider.baseX) && isAtMost(this.collider.baseX, maxX) && isAtMost(minY, this.collider.baseY) && isAtMost(this.collider.baseY, maxY)) {
                    clearRefs(constants76[8]);
                    return;
                } else {
                    Collider c2;
                    // Cleared before the rescan, so the field stays null if no collider qualifies.
                    this.collider = null;
                    for (int i1 = constants76[0]; !atLeast(i1, World.colliders.size()); i1++) {
                        c2 = (Collider) World.colliders.elementAt(i1);
                        int xDistance = Math.abs(Actor.getInstance().posX - c2.baseX);
                        int yDistance = Math.abs(Actor.getInstance().posY - c2.baseY);

                        if (isGreater(xDistance, yDistance)) {
                            distance = xDistance;
                        } else {
                            distance = yDistance;
                        }
                        // Unlike the first scan's constants76[161] square, the rescan bounds
                        // candidates by the screen rectangle. The selection rules inside are the
                        // same as in the first scan.
                        if (isAtMost(minX, c2.baseX) && isAtMost(c2.baseX, maxX) && isAtMost(minY, c2.baseY) && isAtMost(c2.baseY, maxY)
                                && (!isNotNull16(this.collider) || isLess(distance, leastPriority[constants76[8]]))) {
                            if (isMirrored(World.getInstance().gameMode) && isMirrored(World.getInstance().isActive() ? 1 : 0)) {
                                if (isAligned(c2.owner.animFrame, constants76[48])) {
                                    if (isMirrored(World.autoMode ? 1 : 0)) {
                                        this.collider = null;
                                    } else {
                                        this.collider = c2;
                                    }
                                    leastPriority[constants76[8]] = distance;
                                }
                            } else {
                                if (isLocked(Actor.allowAttack ? 1 : 0) && isLocked(Actor.groupFilter ? 1 : 0) && isLocked(Actor.closed ? 1 : 0) && isLocked(Actor.strictFilter ? 1 : 0)) {
                                    if (isMirrored(World.autoMode ? 1 : 0)) {

                                        this.collider = null;
                                    } else {
                                        this.collider = c2;
                                    }

                                    leastPriority[constants76[8]] = distance;

                                } else if (isMirrored(Actor.allowAttack ? 1 : 0) && !equalTo(c2.owner.animFrame, constants76[48])
                                        || isMirrored(Actor.groupFilter ? 1 : 0) && (!equalTo(c2.owner.animFrame, constants76[48]) || !equalTo(c2.owner.animFrame, constants76[19]) || !equalTo(c2.owner.animFrame, constants76[29]))
                                        || isMirrored(Actor.closed ? 1 : 0) && (!equalTo(c2.owner.animFrame, constants76[48]) || !equalTo(c2.owner.animFrame, constants76[19]) ||
                                        !equalTo(c2.owner.animFrame, constants76[29]) || isAligned(c2.owner.animFrame, constants76[35]))) {
                                    if (isMirrored(World.autoMode ? 1 : 0)) {
                                        this.collider = null;
                                    } else {
                                        this.collider = c2;
                                    }
                                    leastPriority[constants76[8]] = distance;
                                }
                            }
                        }
                    }
                }
            }

            // Shared by both branches: minPriorityIndex receives the chosen slot, e2 holds each
            // Target candidate, and bX1..bY2 hold the current search box.
            int minPriorityIndex;
            Target e2;

            int bX1;
            int bX2;
            int bY1;
            int bY2;

            // Chooses between two sets of boxes and filters. This branch runs when
            // Settings.difficulty equals constants76[8] and Settings.fileSuffix equals
            // constants76[316]. The else branch covers every other case.
            if (equalTo(Settings.difficulty, constants76[8]) && equalTo(Settings.fileSuffix, constants76[316])) {
                // Item box: x spans getWeaponDamage() plus constants76[37] on each side, and y
                // runs from currentCount() plus pushRange above to currentCount() below. With posX
                // 100, posY 200, weapon damage 16, count 30, pushRange r and padding p, x runs
                // from 84 - p to 116 + p and y from 170 - r to 230.
                int colMinX = Actor.getInstance().posX - Actor.getInstance().getWeaponDamage() - constants76[37];
                int colMaxX = Actor.getInstance().posX + Actor.getInstance().getWeaponDamage() + constants76[37];
                int colMinY = Actor.getInstance().posY - Actor.getInstance().currentCount() - pushRange;
                int colMaxY = Actor.getInstance().posY + Actor.getInstance().currentCount();

                // Caps the lower edge at posY + constants76[6]. In the example, colMaxY 230 is
                // replaced by 200 + constants76[6] when isGreater(230, that value) holds.
                if (isGreater(colMaxY, Actor.getInstance().posY + constants76[6])) {
                    colMaxY = Actor.getInstance().posY + constants76[6];
                }

                // Item pass, shaped like the collider pass. It scans all World.items when
                // isNotNull(this.carried) holds; otherwise it keeps or rescans around the current
                // item.
                if (isNotNull(this.carried)) {
                    Item carriedTemp;
                    for (int i2 = constants76[0]; !atLeast(i2, World.items.size()); i2++) {
                        carriedTemp = (Item) World.items.elementAt(i2);
                        int xDistance = Math.abs(Actor.getInstance().posX - carriedTemp.posX);
                        int yDistance = Math.abs(Actor.getInstance().posY - carriedTemp.posY);

                        if (isGreater(xDistance, yDistance)) {
                            distance = xDistance;
                        } else {
                            distance = yDistance;
                        }


                        // Each leading clause pairs an item type with the burst the instance
                        // needs: a typeIndex passing isAligned with the constant is rejected
                        // unless burst equals the paired constant76[7], [4] or [30]. The
                        // constants76[323] type also needs its animPhase to fail isAligned with
                        // constants76[34], or isBlocked to pass isMirrored. Under autoMode,
                        // altAnim must equal constants76[8]. In this branch typeIndex must also
                        // equal constants76[323].
                        if ((!isAligned(carriedTemp.typeIndex, constants76[237]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[98]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[317]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[99]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[318]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[319]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[320]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[321]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[322]) || equalTo(Actor.getInstance().burst, constants76[30])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[323]) || !isAligned(carriedTemp.animPhase, constants76[34]) || isMirrored(carriedTemp.isBlocked() ? 1 : 0)) &&
                                (!isMirrored(World.autoMode ? 1 : 0) || equalTo(carriedTemp.altAnim, constants76[8])) && equalTo(carriedTemp.typeIndex, constants76[323]) &&

                                isAtMost(colMinX, carriedTemp.posX) && isAtMost(carriedTemp.posX, colMaxX) && isAtMost(colMinY, carriedTemp.posY)
                                && isAtMost(carriedTemp.posY, colMaxY) && isMirrored(carriedTemp.animPhase) && equalTo(carriedTemp.animPhase, constants76[5]) &&
                                (!isNotNull16(this.carried) || isLess(distance, leastPriority[constants76[0]]))) {
                            // The item and its distance are stored together, so each later
                            // candidate is compared with the best so far. The scan does not stop,
                            // so the winner is the last item to pass the isLess test.
                            this.carried = carriedTemp;
                            leastPriority[constants76[0]] = distance;
                        }
                    }
                } else {
                    // Keep path for the current item: its animPhase checks and the item box must
                    // both pass. Slot constants76[0] then goes to clearRefs, and the method
                    // returns before the target and partner passes.
                    if (equalTo(this.carried.animPhase, constants76[5]) && isMirrored(this.carried.animPhase) && isAtMost(colMinX, this.carried.posX) &&
                            isAtMost(this.carried.posX, colMaxX) && isAtMost(colMinY, this.carried.posY) && isAtMost(this.carried.posY, colMaxY)) {
                        clearRefs(constants76[0]);
                        return;
                    } else {
                        // Dropped before the rescan, so the item stays null if nothing qualifies.
                        this.carried = null;
                        Item carriedTemp;
                        for (int i2 = constants76[0]; !atLeast(i2, World.items.size()); i2++) {
                            carriedTemp = (Item) World.items.elementAt(i2);
                            int xDistance = Math.abs(Actor.getInstance().posX - carriedTemp.posX);
                            int yDistance = Math.abs(Actor.getInstance().posY - carriedTemp.posY);

                            if (isGreater(xDistance, yDistance)) {
                                distance = xDistance;
                            } else {
                                distance = yDistance;
                            }

                            if ((!isAligned(carriedTemp.typeIndex, constants76[237]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[318]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[98]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[317]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[99]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[319]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[320]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[321]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[322]) || equalTo(Actor.getInstance().burst, constants76[30])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[323]) || !isAligned(carriedTemp.animPhase, constants76[34]) || isMirrored(carriedTemp.isBlocked() ? 1 : 0)) && (!isMirrored(World.autoMode ? 1 : 0) || equalTo(carriedTemp.altAnim, constants76[8])) &&
                                    equalTo(carriedTemp.typeIndex, constants76[323]) && isAtMost(colMinX, carriedTemp.posX) && isAtMost(carriedTemp.posX, colMaxX) &&
                                    isAtMost(colMinY, carriedTemp.posY) && isAtMost(carriedTemp.posY, colMaxY) && isMirrored(carriedTemp.animPhase) &&
                                    equalTo(carriedTemp.animPhase, constants76[5]) && (!isNotNull16(this.carried) || isLess(distance, leastPriority[constants76[0]]))) {
                                this.carried = carriedTemp;
                                leastPriority[constants76[0]] = distance;
                            }

                        }
                    }
                }

                // Default target box is ±constants76[324] on x and ±constants76[6] on y around the
                // instance. It switches to ±constants76[1] and ±constants76[37] when the current
                // target's tileDef.visible passes isAligned with constants76[41].
                bX1 = Actor.getInstance().posX - constants76[324];
                bX2 = Actor.getInstance().posX + constants76[324];
                bY1 = Actor.getInstance().posY - constants76[6];
                bY2 = Actor.getInstance().posY + constants76[6];

                if (isNotNull16(this.target)) {
                    if (isAligned(this.target.tileDef.visible, constants76[41])) {
                        bX1 = Actor.getInstance().posX - constants76[1];
                        bX2 = Actor.getInstance().posX + constants76[1];
                        bY1 = Actor.getInstance().posY - constants76[37];
                        bY2 = Actor.getInstance().posY + constants76[37];
                    }
                }

                // Target pass. Candidates need state equal to constants76[15] and, in this branch
                // only, Settings.difficulty equal to constants76[5]. Each candidate gets its own
                // box, n4..n7, chosen by its own tileDef rather than the current target's.
                if (isNotNull(this.target)) {
                    for (int i2 = constants76[0]; !atLeast(i2, World.targets.size()); i2++) {
                        if (equalTo((e2 = (Target) World.targets.elementAt(i2)).state, constants76[15]) &&
                                equalTo(Settings.difficulty, constants76[5])) {
                            int xDistance = Math.abs(Actor.getInstance().posX - e2.posX);
                            int yDistance = Math.abs(Actor.getInstance().posY - e2.posY);

                            if (isGreater(xDistance, yDistance)) {
                                distance = xDistance;
                            } else {
                                distance = yDistance;
                            }

                            int n4 = Actor.getInstance().posX - constants76[324];
                            int n5 = Actor.getInstance().posX + constants76[324];
                            int n6 = Actor.getInstance().posY - constants76[6];
                            int n7 = Actor.getInstance().posY + constants76[6];

                            if (isAligned(e2.tileDef.visible, constants76[41])) {
                                n4 = Actor.getInstance().posX - constants76[1];
                                n5 = Actor.getInstance().posX + constants76[1];
                                n6 = Actor.getInstance().posY - constants76[37];
                                n7 = Actor.getInstance().posY + constants76[37];
                            }
                            if (isAtMost(n4, e2.posX) && isAtMost(e2.posX, n5) && isAtMost(n6, e2.posY)
                                    && isAtMost(e2.posY, n7) && (!isNotNull16(this.target) || isLess(distance, leastPriority[constants76[5]]))) {
                                // Under autoMode, with World.gameMode passing isAligned against
                                // constants76[5], the first candidate that fits ends the loop
                                // without being stored. Whatever target was there before is left
                                // in place.
                                if (isMirrored(World.autoMode ? 1 : 0) && isAligned(World.gameMode, constants76[5])) {
                                    break;
                                } else {
                                    this.target = e2;
                                    leastPriority[constants76[5]] = distance;
                                }
                            }
                        }
                    }
                } else {
                    // Keep path for the current target. It uses bX1..bY2, built from the current
                    // target's own tileDef, and hands slot constants76[5] to clearRefs.
                    if ((isAtMost(bX1, this.target.posX)) && (isAtMost(this.target.posX, bX2)) && (isAtMost(bY1, this.target.posY)) && (isAtMost(this.target.posY, bY2))) {
                        clearRefs(constants76[5]);
                        return;
                    } else {
                        // releaseTarget is called here instead of assigning null. The rescan's
                        // isNotNull16 test then sees whatever state it leaves in this.target.
                        releaseTarget();
                        for (int i2 = constants76[0]; !atLeast(i2, World.targets.size()); i2++) {
                            if (equalTo((e2 = (Target) World.targets.elementAt(i2)).state, constants76[15]) &&
                                    equalTo(Settings.difficulty, constants76[5])) {
                                int xDistance = Math.abs(Actor.getInstance().posX - e2.posX);
                                int yDistance = Math.abs(Actor.getInstance().posY - e2.posY);

                                if (isGreater(xDistance, yDistance)) {
                                    distance = xDistance;
                                } else {
                                    distance = yDistance;
                                }

                                int n4 = Actor.getInstance().posX - constants76[324];
                                int n5 = Actor.getInstance().posX + constants76[324];
                                int n6 = Actor.getInstance().posY - constants76[6];
                                int n7 = Actor.getInstance().posY + constants76[6];

                                if (isAligned(e2.tileDef.visible, constants76[41])) {
                                    n4 = Actor.getInstance().posX - constants76[1];
                                    n5 = Actor.getInstance().posX + constants76[1];
                                    n6 = Actor.getInstance().posY - constants76[37];
                                    n7 = Actor.getInstance().posY + constants76[37];
                                }

                                if (isAtMost(n4, e2.posX) && isAtMost(e2.posX, n5) && isAtMost(n6, e2.posY)
                                        && isAtMost(e2.posY, n7) && (!isNotNull16(this.target) || isLess(distance, leastPriority[constants76[5]]))) {
                                    if (isMirrored(World.autoMode ? 1 : 0) && isAligned(World.gameMode, constants76[5])) {
                                        break;
                                    } else {
                                        this.target = e2;
                                        leastPriority[constants76[5]] = distance;
                                    }
                                }
                            }
                        }
                    }
                }

                // In this branch the partner pass uses bX1..bY2 as they were set before the
                // target pass, from the current target's tileDef.
                if (isNotNull(this.partner)) {
                    // World.actors is scanned without an identity check, so this Actor can be its
                    // own candidate if it is in that vector and passes the filters.
                    for (int i2 = constants76[0]; !atLeast(i2, World.actors.size()); i2++) {
                        Actor n1;
                        // Partner eligibility: active5 and alive must pass isLocked, and state
                        // must equal constants76[15]. The inner test also needs state equal to
                        // both constants76[45] and constants76[4], and this Actor's blockedAhead
                        // and frightenTimer must pass isLocked.
                        if (isLocked((n1 = (Actor) World.actors.elementAt(i2)).active5 ? 1 : 0) && equalTo(n1.state, constants76[15]) &&
                                isLocked(n1.alive ? 1 : 0)) {
                            // This scan checks centerX with isLess against constants76[54], while
                            // the rescan below uses isNegative(centerX). The two tests can accept
                            // different actors, so keep them in step when editing either.
                            if (isLess(n1.centerX, constants76[54]) && isLocked(this.blockedAhead) && isLocked(this.frightenTimer) && equalTo(n1.state, constants76[45]) &&
                                    equalTo(n1.state, constants76[4])) {

                                int xDistance = Math.abs(Actor.getInstance().posX - n1.posX);
                                int yDistance = Math.abs(Actor.getInstance().posY - n1.posY);

                                if (isGreater(xDistance, yDistance)) {
                                    distance = xDistance;
                                } else {
                                    distance = yDistance;
                                }

                                if (isAtMost(bX1, n1.posX) && isAtMost(n1.posX, bX2) && isAtMost(bY1, n1.posY)
                                        && isAtMost(n1.posY, bY2) && (!isNotNull16(this.partner) || isLess(distance, leastPriority[constants76[10]]))) {
                                    // Stores the partner and its slot distance together, so later
                                    // actors must pass isLess against this one.
                                    this.partner = n1;
                                    leastPriority[constants76[10]] = distance;
                                }
                            }
                        }
                    }
                } else {
                    // This keep path also requires the partner still to have state constants76[15]
                    // and alive passing isLocked. The target keep path checks only position.
                    if (isAtMost(bX1, this.partner.posX) && isAtMost(this.partner.posX, bX2) && isAtMost(bY1, this.partner.posY)
                            && isAtMost(this.partner.posY, bY2) && equalTo(this.partner.state, constants76[15]) && isLocked(this.partner.alive ? 1 : 0)) {
                        clearRefs(constants76[10]);
                        return;
                    } else {
                        Actor n1;
                        this.partner = null;

                        for (int i2 = constants76[0]; !atLeast(i2, World.actors.size()); i2++) {

                            if (isLocked((n1 = (Actor) World.actors.elementAt(i2)).active5 ? 1 : 0) && equalTo(n1.state, constants76[15]) &&
                                    isLocked(n1.alive ? 1 : 0)) {
                                if (isNegative(n1.centerX) && isLocked(this.blockedAhead) && isLocked(this.frightenTimer) && equalTo(n1.state, constants76[45]) &&
                                        equalTo(n1.state, constants76[4])) {
                                    int xDistance = Math.abs(Actor.getInstance().posX - n1.posX);
                                    int yDistance = Math.abs(Actor.getInstance().posY - n1.posY);

                                    if (isGreater(xDistance, yDistance)) {
                                        distance = xDistance;
                                    } else {
                                        distance = yDistance;
                                    }

                                    if (isAtMost(bX1, n1.posX) && isAtMost(n1.posX, bX2) && isAtMost(bY1, n1.posY)
                                            && isAtMost(n1.posY, bY2) && (!isNotNull16(this.partner) || isLess(distance, leastPriority[constants76[10]]))) {
                                        this.partner = n1;
                                        leastPriority[constants76[10]] = distance;
                                    }
                                }
                            }
                        }
                    }
                }
                // Chooses the slot for clearRefs. minPriorityIndex starts at the seed
                // constants76[54]. While it still passes isAligned with the seed, a slot whose
                // distance passes equalTo against the seed takes the index. After that, a slot
                // replaces it only if its distance passes isLess and equalTo against the seed.
                minPriorityIndex = constants76[54];

                for (int i2 = constants76[0]; !atLeast(i2, priorityList.length); i2++) {
                    if (isAligned(minPriorityIndex, constants76[54])) {
                        if (equalTo(leastPriority[i2], constants76[54])) {
                            minPriorityIndex = i2;
                        }
                    } else {
                        if (isLess(leastPriority[i2], leastPriority[minPriorityIndex])) {
                            if (equalTo(leastPriority[i2], constants76[54])) {
                                minPriorityIndex = i2;
                            }
                        }
                    }
                }
                // Only in this branch, after the selection and before clearRefs: World.refresh()
                // is called when autoMode is on, World.gameMode passes isAligned with
                // constants76[5], and offsetX passes isLocked.
                if (isMirrored(World.autoMode ? 1 : 0)) {
                    if (isAligned(World.gameMode, constants76[5])) {
                        if (isLocked(World.getInstance().offsetX ? 1 : 0)) {
                            World.refresh();
                        }
                    }
                }
            } else {
                Item carriedTemp;
                // Second-branch item box: the same as colMinX..colMaxY but without the
                // constants76[37] horizontal padding. bY2 is capped the same way, at posY +
                // constants76[6].
                bX1 = Actor.getInstance().posX - Actor.getInstance().getWeaponDamage();
                bX2 = Actor.getInstance().posX + Actor.getInstance().getWeaponDamage();
                bY1 = Actor.getInstance().posY - Actor.getInstance().currentCount() - pushRange;
                bY2 = Actor.getInstance().posY + Actor.getInstance().currentCount();

                if (isGreater(bY2, Actor.getInstance().posY + constants76[6])) {
                    bY2 = Actor.getInstance().posY + constants76[6];
                }

                if (isNotNull(this.carried)) {
                    for (int i2 = constants76[0]; !atLeast(i2, World.items.size()); i2++) {
                        carriedTemp = (Item) World.items.elementAt(i2);
                        int xDistance = Math.abs(Actor.getInstance().posX - carriedTemp.posX);
                        int yDistance = Math.abs(Actor.getInstance().posY - carriedTemp.posY);

                        if (isGreater(xDistance, yDistance)) {
                            distance = xDistance;
                        } else {
                            distance = yDistance;
                        }

                        // Same type-to-burst gate as the first branch, apart from clause order. It
                        // lacks the equalTo(typeIndex, constants76[323]) requirement, so any type
                        // that clears its own gate can be picked.
                        if ((!isAligned(carriedTemp.typeIndex, constants76[237]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[318]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[98]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[317]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[99]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[319]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[320]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[321]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[322]) || equalTo(Actor.getInstance().burst, constants76[30])) &&
                                (!isAligned(carriedTemp.typeIndex, constants76[323]) || !isAligned(carriedTemp.animPhase, constants76[34]) || isMirrored(carriedTemp.isBlocked() ? 1 : 0)) && (!isMirrored(World.autoMode ? 1 : 0) || equalTo(carriedTemp.altAnim, constants76[8])) &&
                                isAtMost(bX1, carriedTemp.posX) && isAtMost(carriedTemp.posX, bX2) && isAtMost(bY1, carriedTemp.posY)
                                && isAtMost(carriedTemp.posY, bY2) && isMirrored(carriedTemp.animPhase) && equalTo(carriedTemp.animPhase, constants76[5]) &&
                                (!isNotNull16(this.carried) || isLess(distance, leastPriority[constants76[0]]))) {
                            this.carried = carriedTemp;
                            leastPriority[constants76[0]] = distance;
                        }

                    }
                } else {
                    // Keep path for the current item against the second-branch box. It hands slot
                    // constants76[0] to clearRefs and returns before the target and partner
                    // passes.
                    if (equalTo(this.carried.animPhase, constants76[5]) && isMirrored(this.carried.animPhase) && isAtMost(bX1, this.carried.posX) &&
                            isAtMost(this.carried.posX, bX2) && isAtMost(bY1, this.carried.posY) && isAtMost(this.carried.posY, bY2)) {
                        clearRefs(constants76[0]);
                        return;
                    } else {

                        // Dropped before the rescan, so it stays null when no item passes the
                        // filter.
                        this.carried = null;
                        for (int i2 = constants76[0]; !atLeast(i2, World.items.size()); i2++) {
                            carriedTemp = (Item) World.items.elementAt(i2);
                            int xDistance = Math.abs(Actor.getInstance().posX - carriedTemp.posX);
                            int yDistance = Math.abs(Actor.getInstance().posY - carriedTemp.posY);

                            if (isGreater(xDistance, yDistance)) {
                                distance = xDistance;
                            } else {
                                distance = yDistance;
                            }

                            if ((!isAligned(carriedTemp.typeIndex, constants76[237]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[318]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[98]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[317]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[99]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[319]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[320]) || equalTo(Actor.getInstance().burst, constants76[7])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[321]) || equalTo(Actor.getInstance().burst, constants76[4])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[322]) || equalTo(Actor.getInstance().burst, constants76[30])) &&
                                    (!isAligned(carriedTemp.typeIndex, constants76[323]) || !isAligned(carriedTemp.animPhase, constants76[34]) || isMirrored(carriedTemp.isBlocked() ? 1 : 0)) && (!isMirrored(World.autoMode ? 1 : 0) || equalTo(carriedTemp.altAnim, constants76[8])) &&
                                    isAtMost(bX1, carriedTemp.posX) && isAtMost(carriedTemp.posX, bX2) && isAtMost(bY1, carriedTemp.posY)
                                    && isAtMost(carriedTemp.posY, bY2) && isMirrored(carriedTemp.animPhase) && equalTo(carriedTemp.animPhase, constants76[5]) &&
                                    (!isNotNull16(this.carried) || isLess(distance, leastPriority[constants76[0]]))) {
                                this.carried = carriedTemp;
                                leastPriority[constants76[0]] = distance;
                            }

                        }
                    }
                }

                // Target box for the keep test. Candidate boxes are rebuilt per target as in the
                // first branch, but candidates here need only state equal to constants76[15], with
                // no Settings.difficulty condition.
                bX1 = Actor.getInstance().posX - constants76[324];
                bX2 = Actor.getInstance().posX + constants76[324];
                bY1 = Actor.getInstance().posY - constants76[6];
                bY2 = Actor.getInstance().posY + constants76[6];

                if (isNotNull16(this.target)) {
                    if (isAligned(this.target.tileDef.visible, constants76[41])) {
                        bX1 = Actor.getInstance().posX - constants76[1];
                        bX2 = Actor.getInstance().posX + constants76[1];
                        bY1 = Actor.getInstance().posY - constants76[37];
                        bY2 = Actor.getInstance().posY + constants76[37];
                    }
                }

                if (isNotNull(this.target)) {
                    for (int i2 = constants76[0]; !atLeast(i2, World.targets.size()); i2++) {
                        if (equalTo((e2 = (Target) World.targets.elementAt(i2)).state, constants76[15])) {
                            int xDistance = Math.abs(Actor.getInstance().posX - e2.posX);
                            int yDistance = Math.abs(Actor.getInstance().posY - e2.posY);

                            if (isGreater(xDistance, yDistance)) {
                                distance = xDistance;
                            } else {
                                distance = yDistance;
                            }

                            int n4 = Actor.getInstance().posX - constants76[324];
                            int n5 = Actor.getInstance().posX + constants76[324];
                            int n6 = Actor.getInstance().posY - constants76[6];
                            int n7 = Actor.getInstance().posY + constants76[6];

                            if (isAligned(e2.tileDef.visible, constants76[41])) {
                                n4 = Actor.getInstance().posX - constants76[1];
                                n5 = Actor.getInstance().posX + constants76[1];
                                n6 = Actor.getInstance().posY - constants76[37];
                                n7 = Actor.getInstance().posY + constants76[37];
                            }

                            if (isAtMost(n4, e2.posX) && isAtMost(e2.posX, n5) && isAtMost(n6, e2.posY)
                                    && isAtMost(e2.posY, n7) && (!isNotNull16(this.target) || isLess(distance, leastPriority[constants76[5]]))) {
                                // The same autoMode and gameMode break as the first branch: the
                                // first fitting candidate ends the scan unstored.
                                if (isMirrored(World.autoMode ? 1 : 0) && isAligned(World.gameMode, constants76[5])) {
                                    break;
                                } else {
                                    this.target = e2;
                                    leastPriority[constants76[5]] = distance;
                                }
                            }
                        }
                    }
                } else {

                    // Keep path for the current target in this branch, handing slot constants76[5]
                    // to clearRefs.
                    if ((isAtMost(bX1, this.target.posX)) && (isAtMost(this.target.posX, bX2)) && (isAtMost(bY1, this.target.posY)) && (isAtMost(this.target.posY, bY2))) {
                        clearRefs(constants76[5]);
                        return;
                    } else {

                        // releaseTarget again replaces a plain null assignment before the rescan.
                        releaseTarget();
                        for (int i2 = constants76[0]; !atLeast(i2, World.targets.size()); i2++) {
                            if (equalTo((e2 = (Target) World.targets.elementAt(i2)).state, constants76[15])) {
                                int xDistance = Math.abs(Actor.getInstance().posX - e2.posX);
                                int yDistance = Math.abs(Actor.getInstance().posY - e2.posY);

                                if (isGreater(xDistance, yDistance)) {
                                    distance = xDistance;
                                } else {
                                    distance = yDistance;
                                }

                                int n4 = Actor.getInstance().posX - constants76[324];
                                int n5 = Actor.getInstance().posX + constants76[324];
                                int n6 = Actor.getInstance().posY - constants76[6];
                                int n7 = Actor.getInstance().posY + constants76[6];

                                if (isAligned(e2.tileDef.visible, constants76[41])) {
                                    n4 = Actor.getInstance().posX - constants76[1];
                                    n5 = Actor.getInstance().posX + constants76[1];
                                    n6 = Actor.getInstance().posY - constants76[37];
                                    n7 = Actor.getInstance().posY + constants76[37];
                                }

                                if (isAtMost(n4, e2.posX) && isAtMost(e2.posX, n5) && isAtMost(n6, e2.posY)
                                        && isAtMost(e2.posY, n7) && (!isNotNull16(this.target) || isLess(distance, leastPriority[constants76[5]]))) {
                                    if (isMirrored(World.autoMode ? 1 : 0) && isAligned(World.gameMode, constants76[5])) {
                                        break;
                                    } else {
                                        this.target = e2;
                                        leastPriority[constants76[5]] = distance;
                                    }
                                }
                            }
                        }
                    }
                }

                // The partner box is rebuilt here as ±constants76[87] on x and ±constants76[6] on
                // y, replacing the target box. The first branch instead reuses the target box for
                // partners.
                bX1 = Actor.getInstance().posX - constants76[87];
                bX2 = Actor.getInstance().posX + constants76[87];
                bY1 = Actor.getInstance().posY - constants76[6];
                bY2 = Actor.getInstance().posY + constants76[6];

                if (isNotNull(this.partner)) {
                    Actor n8;
                    for (int i2 = constants76[0]; !atLeast(i2, World.actors.size()); i2++) {

                        // Second-branch partner filter, where each failing test moves to the next
                        // actor with continue. When fileSuffix equals constants76[316], a
                        // candidate needs state constants76[15], alive passing isLocked, burst
                        // equal to the static instance's burst, blockedAhead and frightenTimer
                        // passing isLocked, and state constants76[45]. It is skipped when state
                        // passes isAligned with constants76[4].
                        if (isLocked((n8 = (Actor) World.actors.elementAt(i2)).active5 ? 1 : 0)) {
                            if (equalTo(Settings.fileSuffix, constants76[316])) {
                                if (equalTo(n8.state, constants76[15]) && isLocked(n8.alive ? 1 : 0) && equalTo(n8.burst, instance.burst) && isLocked(this.blockedAhead) && isLocked(this.frightenTimer) && equalTo(n8.state, constants76[45])) {
                                    if (isAligned(n8.state, constants76[4])) {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            } else {
                                // Otherwise, frightenTimer passing isMirrored skips every
                                // candidate. The rest split on whether instance.stats.count passes
                                // isAligned with constants76[30], then on burst agreement. Each
                                // path tests state against constants76[45] and constants76[4],
                                // mixing isAligned and equalTo.
                                if (equalTo(n8.state, constants76[15]) && isLocked(n8.alive ? 1 : 0) && isLocked(this.blockedAhead)) {
                                    if (isMirrored(this.frightenTimer)) {
                                        continue;
                                    } else {
                                        if (isAligned(instance.stats.count, constants76[30])) {
                                            if (isAligned(instance.burst, n8.burst)) {
                                                if (!isAligned(n8.state, constants76[45])) {
                                                    continue;
                                                }
                                                if (equalTo(n8.state, constants76[4])) {
                                                    continue;
                                                }
                                            } else {
                                                if (!equalTo(n8.state, constants76[45])) {
                                                    continue;
                                                }
                                                if (isAligned(n8.state, constants76[4])) {
                                                    continue;
                                                }
                                            }
                                        } else {
                                            if (!equalTo(instance.burst, n8.burst) || !equalTo(n8.state, constants76[45])) {
                                                continue;
                                            }
                                            if (isAligned(n8.state, constants76[4])) {
                                                continue;
                                            }
                                        }
                                    }
                                } else {
                                    continue;
                                }
                            }

                            // Only candidates that passed every filter get here. The box test and
                            // isLess against slot constants76[10] then decide.
                            int xDistance = Math.abs(Actor.getInstance().posX - n8.posX);
                            int yDistance = Math.abs(Actor.getInstance().posY - n8.posY);

                            if (isGreater(xDistance, yDistance)) {
                                distance = xDistance;
                            } else {
                                distance = yDistance;
                            }

                            if (isAtMost(bX1, n8.posX) && isAtMost(n8.posX, bX2) && isAtMost(bY1, n8.posY)
                                    && isAtMost(n8.posY, bY2) && (!isNotNull16(this.partner) || isLess(distance, leastPriority[constants76[10]]))) {
                                this.partner = n8;
                                leastPriority[constants76[10]] = distance;
                            }
                        }
                    }
                } else {
                    Actor n9;

                    // Keep path here needs the partner inside the box, state equal to
                    // constants76[15], constants76[45] and constants76[4], and alive passing
                    // isLocked. Failing any of these clears the partner and runs the rescan.
                    if (isAtMost(bX1, this.partner.posX) && isAtMost(this.partner.posX, bX2) && isAtMost(bY1, this.partner.posY)
                            && isAtMost(this.partner.posY, bY2) && equalTo(this.partner.state, constants76[15]) &&
                            isLocked(this.partner.alive ? 1 : 0) && equalTo(this.partner.state, constants76[45]) &&
                            equalTo(this.partner.state, constants76[4])) {

                        clearRefs(constants76[10]);
                        return;
                    } else {

                        // Cleared before the rescan, so the field stays null when no actor passes
                        // the filters.
                        this.partner = null;

                        for (int i2 = constants76[0]; !atLeast(i2, World.actors.size()); i2++) {
                            if (isLocked((n9 = (Actor) World.actors.elementAt(i2)).active5 ? 1 : 0)) {
                                if (equalTo(Settings.fileSuffix, constants76[316])) {
                                    if (equalTo(n9.state, constants76[15]) && isLocked(n9.alive ? 1 : 0) && equalTo(n9.burst, instance.burst) && isLocked(this.blockedAhead) && isLocked(this.frightenTimer) && equalTo(n9.state, constants76[45])) {
                                        if (isAligned(n9.state, constants76[4])) {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    if (equalTo(n9.state, constants76[15]) && isLocked(n9.alive ? 1 : 0) && isLocked(this.blockedAhead)) {
                                        if (isMirrored(this.frightenTimer)) {
                                            continue;
                                        } else {
                                            if (isAligned(instance.stats.count, constants76[30])) {
                                                if (isAligned(instance.burst, n9.burst)) {
                                                    if (!isAligned(n9.state, constants76[45])) {
                                                        continue;
                                                    }
                                                    if (equalTo(n9.state, constants76[4])) {
                                                        continue;
                                                    }
                                                } else {
                                                    if (!equalTo(n9.state, constants76[45])) {
                                                        continue;
                                                    }
                                                    if (isAligned(n9.state, constants76[4])) {
                                                        continue;
                                                    }
                                                }
                                            } else {
                                                if (!equalTo(instance.burst, n9.burst) || !equalTo(n9.state, constants76[45])) {
                                                    continue;
                                                }
                                                if (isAligned(n9.state, constants76[4])) {
                                                    continue;
                                                }
                                            }
                                        }
                                    } else {
                                        continue;
                                    }
                                }

                                int xDistance = Math.abs(Actor.getInstance().posX - n9.posX);
                                int yDistance = Math.abs(Actor.getInstance().posY - n9.posY);

                                if (isGreater(xDistance, yDistance)) {
                                    distance = xDistance;
                                } else {
                                    distance = yDistance;
                                }

                                if (isAtMost(bX1, n9.posX) && isAtMost(n9.posX, bX2) && isAtMost(bY1, n9.posY)
                                        && isAtMost(n9.posY, bY2) && (!isNotNull16(this.partner) || isLess(distance, leastPriority[constants76[10]]))) {
                                    this.partner = n9;
                                    leastPriority[constants76[10]] = distance;
                                }
                            }
                        }
                    }

                }


                // Same slot selection as the first branch, run over the distances this branch
                // recorded.
                minPriorityIndex = constants76[54];
                for (int i2 = constants76[0]; !atLeast(i2, priorityList.length); i2++) {
                    if (isAligned(minPriorityIndex, constants76[54])) {
                        if (equalTo(leastPriority[i2], constants76[54])) {
                            minPriorityIndex = i2;
                        }
                    } else {
                        if (isLess(leastPriority[i2], leastPriority[minPriorityIndex])) {
                            if (equalTo(leastPriority[i2], constants76[54])) {
                                minPriorityIndex = i2;
                            }
                        }
                    }
                }

            }

            // Reached only when no keep path returned. It passes the selected slot index, or the
            // seed constants76[54] if the loop never replaced it.
            clearRefs(minPriorityIndex);
        }

    }
}
