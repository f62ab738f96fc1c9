/*
 * Links a game unit to nearby world objects: chooseTarget reads World.animators, World.barricades,
 * World.targets and World.units and keeps the closest qualifying entry of each kind in the fields
 * animator, barricade, target and target2. Each candidate is scored by the larger of its x and y
 * gaps from getInstance(). Each kept link's score goes into a slot of a local distance array, and
 * the smallest slot index is passed to clearLinks. An early return passes its own slot index to
 * clearLinks instead. Static switches (lockTargets, aiEnabled, aggressive, cameraLocked, autosave)
 * and World, Settings and Screen state are read on every call and decide which candidates count
 * and which range box applies.
 */
package game;

public class Unit extends GameObject {
    private static SpriteSheet spriteSheet;
    public static boolean visible;
    public static boolean paused;
    /**
     * Static unit whose faction and animation.count the second range model's unit scan compares
     * against; positions in that scan still come from getInstance(), not from this field.
     */
    private static Unit instance;
    public static boolean muted;
    public Sprite sprite;
    public long spawnTime;
    public static boolean cameraFrozen;
    public long lastMoveTime;
    public int posY;
    public int destX;
    public int destY;
    public int speed;
    public short level;
    public short facing;
    public short speedX;
    public short accel;
    public long lastAttackTime;
    /**
     * Unit link chosen by chooseTarget; it is dropped at the start of a call once its alive2 flag
     * is set, and while it is non-null the scan body of chooseTarget does not run.
     */
    public Unit target2;
    /**
     * Together with aggressive, cameraLocked and autosave, decides which animator owner types
     * chooseTarget may link; with all four off any owner type qualifies.
     */
    public static boolean aiEnabled;
    /**
     * When set, chooseTarget returns early as long as any current link lies inside the widened
     * screen box; chooseTarget clears it once none does and never sets it back on.
     */
    public static boolean lockTargets;
    public static boolean aiPaused;
    public boolean active;
    public int aiMode;
    public static int spawnCounter;
    /**
     * Target link; its distance lives in slot constants[5] of the distance array, and its
     * frame.kind also picks the area box used for unit links.
     */
    public Target target;
    public int attackRange;
    /**
     * Read on this unit, not on candidates: a nonzero value makes every unit scan in chooseTarget
     * reject every candidate, and frozenCount has the same effect.
     */
    public short blockedCount;
    public Animation animation;
    public int experience;
    public int rank;
    /**
     * Animator link; its distance lives in slot constants[8], and it may be chosen from off-screen
     * animators only while none is linked.
     */
    public Animator animator;
    public Cargo carried;
    private int frameIndex;
    /**
     * Compared with barricade kinds, which ban some kinds for factions constants[7], constants[4]
     * and constants[30], and with other units' factions in the second range model.
     */
    public byte faction;
    public boolean bouncing;
    public int depth;
    /**
     * Checked by other units' scans: states constants[15], constants[45] and constants[4] keep
     * this unit from being linked or kept as a link.
     */
    public int state;
    /**
     * Shared int table; every threshold, state code, kind code and slot index in chooseTarget is
     * read from it, so changing one entry changes every comparison that uses that index.
     */
    private static int[] constants;
    /**
     * Read by other units' scans: a fresh pick in the first range model needs it below
     * constants[54], and that model's rescan needs it negative.
     */
    public int health;
    public short frozenCount;
    public static boolean autosave;
    public int posX;
    public boolean moving;
    /**
     * Barricade link; kept across calls while its state is neither zero nor constants[5] and it
     * stays in the range box, otherwise replaced by the closest qualifying barricade.
     */
    public Barricade barricade;
    /**
     * When set, this unit is never picked as another unit's link, and an existing link to it is
     * dropped first thing in chooseTarget.
     */
    public boolean alive2;
    public static boolean aggressive;
    public static boolean cameraLocked;

    // Picks the closest barricade, target, unit and animator in range and links to the nearest of them.
    private void chooseTarget() {
        // A unit link whose alive2 flag is set is dropped before anything else, so none of the
        // later checks sees it.
        if (isNotNull(target2) && isNonZero(target2.alive2 ? 1 : 0)) {
            target2 = null;
        }
        // With lockTargets on, a unit link in state constants[15] or with bouncing set is dropped
        // as well, so it cannot hold the on-screen lock check below open.
        if (isNonZero(lockTargets ? 1 : 0) && isNotNull(target2)
                && (!notEqual(target2.state, constants[15]) || isNonZero(target2.bouncing ? 1 : 0))) {
            target2 = null;
        }
        // The scan body runs only when Screen.frameCount is not a multiple of constants[10] and no
        // unit link is held; on any other call the method ends after the two drops above.
        if (isNonZero(Screen.frameCount % constants[10]) && isZero(isNotNull(target2) ? 1 : 0)) {
            // verticalMargin only extends the top edge of the barricade range box. It is
            // constants[0] unless animation.count is zero or equals constants[5], constants[8] or
            // constants[4]; then it becomes constants[87], except when World.mode equals
            // constants[5].
            int verticalMargin = constants[0];
            if (!isNonZero(animation.count) || !notEqual(animation.count, constants[5])
                    || !notEqual(animation.count, constants[8]) || isEqual(animation.count, constants[4])) {
                if (notEqual(World.mode, constants[5])) {
                    verticalMargin = constants[87];
                } else {
                    verticalMargin = constants[0];
                }
            }
            // One distance per link kind: slot constants[0] for the barricade, constants[5] for
            // the target, constants[10] for the unit and constants[8] for the animator. Each
            // starts at constants[54], which the final pick treats as nothing found, and is
            // overwritten with the distance of whichever candidate gets linked.
            int[] bestDistances = new int[constants[7]];
            bestDistances[constants[0]] = constants[54];
            bestDistances[constants[5]] = constants[54];
            bestDistances[constants[10]] = constants[54];
            bestDistances[constants[8]] = constants[54];
            // Screen box in world coordinates: it is widened by constants[37] on the left, right
            // and bottom but not the top, and the bottom edge is first pulled up by
            // World.hudHeight.
            int left = World.cameraX - constants[37];
            int right = World.cameraX + Screen.width + constants[37];
            int top = World.cameraY;
            int bottom = World.cameraY + Screen.height - World.hudHeight + constants[37];
            // The links are tested in the order barricade, target, unit, animator, and any one
            // inside the box ends the call. The barricade must also have a state other than zero,
            // constants[5] and constants[34]. The animator's bottom test uses isAtMost where the
            // others use !isGreater; both are inclusive bounds.
            if (isNonZero(lockTargets ? 1 : 0)) {
                // Current links are kept while one of them is still on screen.
                if (isNotNull(barricade) && notEqual(barricade.state, constants[5]) && notEqual(barricade.state, constants[34])
                        && isNonZero(barricade.state) && isAtMost(left, barricade.x) && isAtMost(barricade.x, right)
                        && isAtMost(top, barricade.y) && !isGreater(barricade.y, bottom)
                        || isNotNull(target) && isAtMost(left, target.posX) && isAtMost(target.posX, right)
                        && isAtMost(top, target.posY) && !isGreater(target.posY, bottom)
                        || isNotNull(target2) && isAtMost(left, target2.posX) && isAtMost(target2.posX, right)
                        && isAtMost(top, target2.posY) && !isGreater(target2.posY, bottom)
                        || isNotNull(animator) && isAtMost(left, animator.baseX) && isAtMost(animator.baseX, right)
                        && isAtMost(top, animator.baseY) && isAtMost(animator.baseY, bottom)) {
                    // Returning here leaves every link, every distance and lockTargets unchanged
                    // and skips clearLinks for this call.
                    return;
                }
                // No link is on screen any more, so the lock is released and the normal scans
                // below run on this same call.
                lockTargets = constants[0] != 0;
            }
            // Animator search: with none linked, candidates count within constants[161] of the
            // unit on both axes, whether on screen or not. With one linked, it is kept while on
            // screen, and otherwise it is replaced using the screen box as the limit.
            if (isNull(animator)) {
                // Each list entry is cast to Animator, so an entry of another type would throw
                // ClassCastException.
                for (int index = constants[0]; !isAtLeast(index, World.animators.size()); index++) {
                    Animator candidate = (Animator) World.animators.elementAt(index);
                    // Distance is the larger axis gap. For dx 30 and dy 12 the candidate scores
                    // 30, so a diagonal offset costs no more than its longer side.
                    int dx = Math.abs(getInstance().posX - candidate.baseX);
                    int dy = Math.abs(getInstance().posY - candidate.baseY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    // A candidate is weighed while animator is null or when it is strictly closer
                    // than the recorded slot distance, so on a tie the earlier list entry wins.
                    if (isAtMost(dx, constants[161]) && isAtMost(dy, constants[161])
                            && (!isNotNull(animator) || isLess(distance, bestDistances[constants[8]]))) {
                        World.getController();
                        // When World.mode is nonzero and World.isLocked() holds, only owners of
                        // type constants[48] may link. The continue then skips the flag rules
                        // below for every candidate in that mode.
                        if (isNonZero(World.mode)) {
                            World.getController();
                            if (isNonZero(World.isLocked() ? 1 : 0)) {
                                if (isEqual(candidate.owner.type, constants[48])) {
                                    if (isNonZero(World.restricted ? 1 : 0)) {
                                        // Under World.restricted no animator is stored, yet the
                                        // distance is still written to its slot, so that slot can
                                        // still win the final pick and be passed to clearLinks.
                                        animator = null;
                                    } else {
                                        animator = candidate;
                                    }
                                    bestDistances[constants[8]] = distance;
                                }
                                continue;
                            }
                        }
                        // With aiEnabled, aggressive, cameraLocked and autosave all off, any owner
                        // type is accepted. Otherwise aiEnabled admits type constants[48],
                        // aggressive admits constants[48], constants[19] and constants[29], and
                        // cameraLocked also adds constants[35]. autosave on by itself admits none,
                        // because it appears only in this all-off test.
                        if (isZero(aiEnabled ? 1 : 0) && isZero(aggressive ? 1 : 0) && isZero(cameraLocked ? 1 : 0)
                                && isZero(autosave ? 1 : 0)) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                animator = null;
                            } else {
                                animator = candidate;
                            }
                            bestDistances[constants[8]] = distance;
                        } else if (isNonZero(aiEnabled ? 1 : 0) && !notEqual(candidate.owner.type, constants[48])
                                || isNonZero(aggressive ? 1 : 0)
                                && (!notEqual(candidate.owner.type, constants[48]) || !notEqual(candidate.owner.type, constants[19])
                                || !notEqual(candidate.owner.type, constants[29]))
                                || isNonZero(cameraLocked ? 1 : 0)
                                && (!notEqual(candidate.owner.type, constants[48]) || !notEqual(candidate.owner.type, constants[19])
                                || !notEqual(candidate.owner.type, constants[29]) || isEqual(candidate.owner.type, constants[35]))) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                animator = null;
                            } else {
                                animator = candidate;
                            }
                            bestDistances[constants[8]] = distance;
                        }
                    }
                }
            } else {
                // An animator still on screen is kept: its slot index goes to clearLinks, and the
                // call ends before barricades, targets and units are looked at.
                if (isAtMost(left, animator.baseX) && isAtMost(animator.baseX, right) && isAtMost(top, animator.baseY)
                        && isAtMost(animator.baseY, bottom)) {
                    clearLinks(constants[8]);
                    return;
                }
                // The stale animator is dropped first, so the first on-screen candidate passes the
                // null test in the loop below.
                animator = null;
                for (int index = constants[0]; !isAtLeast(index, World.animators.size()); index++) {
                    Animator candidate = (Animator) World.animators.elementAt(index);
                    int dx = Math.abs(getInstance().posX - candidate.baseX);
                    int dy = Math.abs(getInstance().posY - candidate.baseY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    // Same owner-type and flag rules as the first loop, but the limit is the
                    // screen box rather than constants[161] around the unit.
                    if (isAtMost(left, candidate.baseX) && isAtMost(candidate.baseX, right) && isAtMost(top, candidate.baseY)
                            && isAtMost(candidate.baseY, bottom)
                            && (!isNotNull(animator) || isLess(distance, bestDistances[constants[8]]))) {
                        World.getController();
                        if (isNonZero(World.mode)) {
                            World.getController();
                            if (isNonZero(World.isLocked() ? 1 : 0)) {
                                if (isEqual(candidate.owner.type, constants[48])) {
                                    if (isNonZero(World.restricted ? 1 : 0)) {
                                        animator = null;
                                    } else {
                                        animator = candidate;
                                    }
                                    bestDistances[constants[8]] = distance;
                                }
                                continue;
                            }
                        }
                        if (isZero(aiEnabled ? 1 : 0) && isZero(aggressive ? 1 : 0) && isZero(cameraLocked ? 1 : 0)
                                && isZero(autosave ? 1 : 0)) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                animator = null;
                            } else {
                                animator = candidate;
                            }
                            bestDistances[constants[8]] = distance;
                        } else if (isNonZero(aiEnabled ? 1 : 0) && !notEqual(candidate.owner.type, constants[48])
                                || isNonZero(aggressive ? 1 : 0)
                                && (!notEqual(candidate.owner.type, constants[48]) || !notEqual(candidate.owner.type, constants[19])
                                || !notEqual(candidate.owner.type, constants[29]))
                                || isNonZero(cameraLocked ? 1 : 0)
                                && (!notEqual(candidate.owner.type, constants[48]) || !notEqual(candidate.owner.type, constants[19])
                                || !notEqual(candidate.owner.type, constants[29]) || isEqual(candidate.owner.type, constants[35]))) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                animator = null;
                            } else {
                                animator = candidate;
                            }
                            bestDistances[constants[8]] = distance;
                        }
                    }
                }
            }
            int bestSlot;
            // Two range models follow. This one applies unless Settings.controlMode equals
            // constants[8] or Settings.gameType equals constants[316]. It widens the barricade box
            // by constants[37] sideways, rejects barricade kind constants[323], needs controlMode
            // other than constants[5] for targets and may call World.update() at the end. The
            // other model applies faction rules to unit links.
            if (notEqual(Settings.controlMode, constants[8]) && notEqual(Settings.gameType, constants[316])) {
                // Range box around getInstance(): its half-width is getCurrentLevel() plus
                // constants[37], and it reaches getCount() plus verticalMargin above the unit and
                // getCount() below it.
                int rangeLeft = getInstance().posX - getInstance().getCurrentLevel() - constants[37];
                int rangeRight = getInstance().posX + getInstance().getCurrentLevel() + constants[37];
                int rangeTop = getInstance().posY - getInstance().getCount() - verticalMargin;
                int rangeBottom = getInstance().posY + getInstance().getCount();
                // The lower edge is capped at constants[6] below the unit, so a getCount() beyond
                // constants[6] only stretches the box upward.
                if (isGreater(rangeBottom, getInstance().posY + constants[6])) {
                    rangeBottom = getInstance().posY + constants[6];
                }
                // Barricade search follows the animator pattern. With none linked, the closest
                // qualifying barricade in the range box is taken. With one linked, it is kept if
                // still valid and replaced otherwise.
                if (isNull(barricade)) {
                    for (int index = constants[0]; !isAtLeast(index, World.barricades.size()); index++) {
                        Barricade candidate = (Barricade) World.barricades.elementAt(index);
                        int dx = Math.abs(getInstance().posX - candidate.x);
                        int dy = Math.abs(getInstance().posY - candidate.y);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Each kind/faction pair bans one kind for one faction: kinds
                        // constants[237], [98], [317] and [320] for faction constants[7], kinds
                        // [99], [318], [319] and [321] for faction constants[4], and kind [322]
                        // for faction constants[30]. A barricade on side constants[8] is skipped
                        // under World.restricted. State must be neither zero nor constants[5], and
                        // kind constants[323] is rejected outright in this model.
                        if ((!isEqual(candidate.kind, constants[237]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[98]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[317]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[99]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[318]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[319]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[320]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[321]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[322]) || notEqual(getInstance().faction, constants[30]))
                                && (!isEqual(candidate.kind, constants[323]) || !isEqual(candidate.state, constants[34])
                                || isNonZero(candidate.canAdvance() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || notEqual(candidate.side, constants[8]))
                                && notEqual(candidate.kind, constants[323])
                                && isAtMost(rangeLeft, candidate.x) && isAtMost(candidate.x, rangeRight)
                                && isAtMost(rangeTop, candidate.y) && isAtMost(candidate.y, rangeBottom)
                                && isNonZero(candidate.state) && notEqual(candidate.state, constants[5])
                                && (!isNotNull(barricade) || isLess(distance, bestDistances[constants[0]]))) {
                            barricade = candidate;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                } else {
                    // Keeping the current barricade rechecks only its state and the range box, not
                    // the kind, faction or side rules applied when it was picked.
                    if (notEqual(barricade.state, constants[5]) && isNonZero(barricade.state) && isAtMost(rangeLeft, barricade.x)
                            && isAtMost(barricade.x, rangeRight) && isAtMost(rangeTop, barricade.y)
                            && isAtMost(barricade.y, rangeBottom)) {
                        clearLinks(constants[0]);
                        return;
                    }
                    // Dropping the link before the rescan lets the first qualifying barricade pass
                    // the null test, and its slot distance still holds constants[54] at this
                    // point.
                    barricade = null;
                    for (int index = constants[0]; !isAtLeast(index, World.barricades.size()); index++) {
                        Barricade candidate = (Barricade) World.barricades.elementAt(index);
                        int dx = Math.abs(getInstance().posX - candidate.x);
                        int dy = Math.abs(getInstance().posY - candidate.y);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!isEqual(candidate.kind, constants[237]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[318]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[98]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[317]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[99]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[319]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[320]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[321]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[322]) || notEqual(getInstance().faction, constants[30]))
                                && (!isEqual(candidate.kind, constants[323]) || !isEqual(candidate.state, constants[34])
                                || isNonZero(candidate.canAdvance() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || notEqual(candidate.side, constants[8]))
                                && notEqual(candidate.kind, constants[323])
                                && isAtMost(rangeLeft, candidate.x) && isAtMost(candidate.x, rangeRight)
                                && isAtMost(rangeTop, candidate.y) && isAtMost(candidate.y, rangeBottom)
                                && isNonZero(candidate.state) && notEqual(candidate.state, constants[5])
                                && (!isNotNull(barricade) || isLess(distance, bestDistances[constants[0]]))) {
                            barricade = candidate;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                }
                // Area box for target and unit links: half-width constants[324] and half-height
                // constants[6], or constants[1] and constants[37] when the currently linked
                // target's frame.kind is constants[41]. It is set from the link held before the
                // target scan.
                int areaLeft = getInstance().posX - constants[324];
                int areaRight = getInstance().posX + constants[324];
                int areaTop = getInstance().posY - constants[6];
                int areaBottom = getInstance().posY + constants[6];
                // With no target linked, the default constants[324] by constants[6] box applies to
                // the unit scan.
                if (isNotNull(target) && isEqual(target.frame.kind, constants[41])) {
                    areaLeft = getInstance().posX - constants[1];
                    areaRight = getInstance().posX + constants[1];
                    areaTop = getInstance().posY - constants[37];
                    areaBottom = getInstance().posY + constants[37];
                }
                if (isNull(target)) {
                    for (int index = constants[0]; !isAtLeast(index, World.targets.size()); index++) {
                        Target candidate = (Target) World.targets.elementAt(index);
                        // Targets in state constants[15] are skipped, and in this model no target
                        // qualifies at all while Settings.controlMode equals constants[5].
                        if (notEqual(candidate.state, constants[15]) && notEqual(Settings.controlMode, constants[5])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // Each candidate's box is kept in separate locals, so areaLeft to
                            // areaBottom keep the box set above for the unit scan further down.
                            int nearLeft = getInstance().posX - constants[324];
                            int nearRight = getInstance().posX + constants[324];
                            int nearTop = getInstance().posY - constants[6];
                            int nearBottom = getInstance().posY + constants[6];
                            if (isEqual(candidate.frame.kind, constants[41])) {
                                nearLeft = getInstance().posX - constants[1];
                                nearRight = getInstance().posX + constants[1];
                                nearTop = getInstance().posY - constants[37];
                                nearBottom = getInstance().posY + constants[37];
                            }
                            // Each candidate is judged against a box chosen by its own frame.kind,
                            // so two targets at the same offset can differ in whether they are in
                            // range.
                            if (isAtMost(nearLeft, candidate.posX) && isAtMost(candidate.posX, nearRight)
                                    && isAtMost(nearTop, candidate.posY) && isAtMost(candidate.posY, nearBottom)
                                    && (!isNotNull(target) || isLess(distance, bestDistances[constants[5]]))) {
                                // Under World.restricted with World.mode equal to constants[5],
                                // the first in-range candidate ends the loop before it is linked,
                                // so target stays null here in that mode.
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants[5])) {
                                    break;
                                }
                                target = candidate;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                } else {
                    // The current target is kept while inside the area box, which was already
                    // sized by this target's frame.kind, and its slot goes to clearLinks before
                    // the return.
                    if (isAtMost(areaLeft, target.posX) && isAtMost(target.posX, areaRight) && isAtMost(areaTop, target.posY)
                            && isAtMost(target.posY, areaBottom)) {
                        clearLinks(constants[5]);
                        return;
                    }
                    // releaseTarget() runs before the rescan, and the null test in the loop below
                    // reads target as that call leaves it.
                    releaseTarget();
                    for (int index = constants[0]; !isAtLeast(index, World.targets.size()); index++) {
                        Target candidate = (Target) World.targets.elementAt(index);
                        if (notEqual(candidate.state, constants[15]) && notEqual(Settings.controlMode, constants[5])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int nearLeft = getInstance().posX - constants[324];
                            int nearRight = getInstance().posX + constants[324];
                            int nearTop = getInstance().posY - constants[6];
                            int nearBottom = getInstance().posY + constants[6];
                            if (isEqual(candidate.frame.kind, constants[41])) {
                                nearLeft = getInstance().posX - constants[1];
                                nearRight = getInstance().posX + constants[1];
                                nearTop = getInstance().posY - constants[37];
                                nearBottom = getInstance().posY + constants[37];
                            }
                            if (isAtMost(nearLeft, candidate.posX) && isAtMost(candidate.posX, nearRight)
                                    && isAtMost(nearTop, candidate.posY) && isAtMost(candidate.posY, nearBottom)
                                    && (!isNotNull(target) || isLess(distance, bestDistances[constants[5]]))) {
                                // Same early stop as in the first target loop: in restricted mode
                                // constants[5], the first in-range candidate ends the search
                                // unlinked.
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants[5])) {
                                    break;
                                }
                                target = candidate;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                }
                // Unit search in this model uses the area box. A candidate must have alive2 off,
                // not be bouncing, have a state other than constants[15], constants[45] and
                // constants[4], and have health below constants[54].
                if (isNull(target2)) {
                    for (int index = constants[0]; !isAtLeast(index, World.units.size()); index++) {
                        Unit candidate = (Unit) World.units.elementAt(index);
                        // blockedCount and frozenCount here belong to this unit, so if either is
                        // nonzero no candidate passes, whatever its own state.
                        if (isZero(candidate.alive2 ? 1 : 0) && notEqual(candidate.state, constants[15])
                                && isZero(candidate.bouncing ? 1 : 0) && isLess(candidate.health, constants[54])
                                && isZero(blockedCount) && isZero(frozenCount) && notEqual(candidate.state, constants[45])
                                && notEqual(candidate.state, constants[4])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // The box comes from areaLeft..areaBottom as set before the target scan.
                            if (isAtMost(areaLeft, candidate.posX) && isAtMost(candidate.posX, areaRight)
                                    && isAtMost(areaTop, candidate.posY) && isAtMost(candidate.posY, areaBottom)
                                    && (!isNotNull(target2) || isLess(distance, bestDistances[constants[10]]))) {
                                target2 = candidate;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                } else {
                    // A held unit link is kept while it is in the area box, not in state
                    // constants[15] and not bouncing; its health and other states are not
                    // rechecked.
                    if (isAtMost(areaLeft, target2.posX) && isAtMost(target2.posX, areaRight) && isAtMost(areaTop, target2.posY)
                            && isAtMost(target2.posY, areaBottom) && notEqual(target2.state, constants[15])
                            && isZero(target2.bouncing ? 1 : 0)) {
                        clearLinks(constants[10]);
                        return;
                    }
                    target2 = null;
                    for (int index = constants[0]; !isAtLeast(index, World.units.size()); index++) {
                        Unit candidate = (Unit) World.units.elementAt(index);
                        // The rescan differs from the first unit scan in one filter: health must
                        // be negative (isNegative) rather than below constants[54].
                        if (isZero(candidate.alive2 ? 1 : 0) && notEqual(candidate.state, constants[15])
                                && isZero(candidate.bouncing ? 1 : 0) && isNegative(candidate.health)
                                && isZero(blockedCount) && isZero(frozenCount) && notEqual(candidate.state, constants[45])
                                && notEqual(candidate.state, constants[4])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(areaLeft, candidate.posX) && isAtMost(candidate.posX, areaRight)
                                    && isAtMost(areaTop, candidate.posY) && isAtMost(candidate.posY, areaBottom)
                                    && (!isNotNull(target2) || isLess(distance, bestDistances[constants[10]]))) {
                                target2 = candidate;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                }
                // Picks the slot with the smallest recorded distance and ignores slots still at
                // constants[54]. The first recorded slot takes over, and a later slot replaces it
                // only when strictly smaller. Example: a barricade at 40, a target at 25 and the
                // other slots unset make the target slot win. With nothing recorded, bestSlot
                // stays constants[54].
                bestSlot = constants[54];
                for (int slot = constants[0]; !isAtLeast(slot, bestDistances.length); slot++) {
                    if (isEqual(bestSlot, constants[54])) {
                        if (notEqual(bestDistances[slot], constants[54])) {
                            bestSlot = slot;
                        }
                    } else if (isLess(bestDistances[slot], bestDistances[bestSlot]) && notEqual(bestDistances[slot], constants[54])) {
                        bestSlot = slot;
                    }
                }
                // In restricted mode with World.mode equal to constants[5], World.update() runs
                // after the scans, unless the controller reports busy, and before clearLinks
                // below.
                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants[5])
                        && isZero(World.getController().busy ? 1 : 0)) {
                    World.update();
                }
            } else {
                // Second range model: there is no constants[37] margin sideways, and barricade
                // kind constants[323] is not rejected outright. It qualifies unless it sits in
                // state constants[34] without canAdvance().
                int rangeLeft = getInstance().posX - getInstance().getCurrentLevel();
                int rangeRight = getInstance().posX + getInstance().getCurrentLevel();
                int rangeTop = getInstance().posY - getInstance().getCount() - verticalMargin;
                int rangeBottom = getInstance().posY + getInstance().getCount();
                if (isGreater(rangeBottom, getInstance().posY + constants[6])) {
                    rangeBottom = getInstance().posY + constants[6];
                }
                if (isNull(barricade)) {
                    for (int index = constants[0]; !isAtLeast(index, World.barricades.size()); index++) {
                        Barricade candidate = (Barricade) World.barricades.elementAt(index);
                        int dx = Math.abs(getInstance().posX - candidate.x);
                        int dy = Math.abs(getInstance().posY - candidate.y);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Same kind/faction bans as the first model. The clauses are ordered
                        // differently, which does not change the result since each one tests
                        // independently.
                        if ((!isEqual(candidate.kind, constants[237]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[318]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[98]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[317]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[99]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[319]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[320]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[321]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[322]) || notEqual(getInstance().faction, constants[30]))
                                && (!isEqual(candidate.kind, constants[323]) || !isEqual(candidate.state, constants[34])
                                || isNonZero(candidate.canAdvance() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || notEqual(candidate.side, constants[8]))
                                && isAtMost(rangeLeft, candidate.x) && isAtMost(candidate.x, rangeRight)
                                && isAtMost(rangeTop, candidate.y) && isAtMost(candidate.y, rangeBottom)
                                && isNonZero(candidate.state) && notEqual(candidate.state, constants[5])
                                && (!isNotNull(barricade) || isLess(distance, bestDistances[constants[0]]))) {
                            barricade = candidate;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                } else {
                    // As in the first model, a kept barricade is rechecked only for state and
                    // range box.
                    if (notEqual(barricade.state, constants[5]) && isNonZero(barricade.state) && isAtMost(rangeLeft, barricade.x)
                            && isAtMost(barricade.x, rangeRight) && isAtMost(rangeTop, barricade.y)
                            && isAtMost(barricade.y, rangeBottom)) {
                        clearLinks(constants[0]);
                        return;
                    }
                    barricade = null;
                    for (int index = constants[0]; !isAtLeast(index, World.barricades.size()); index++) {
                        Barricade candidate = (Barricade) World.barricades.elementAt(index);
                        int dx = Math.abs(getInstance().posX - candidate.x);
                        int dy = Math.abs(getInstance().posY - candidate.y);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!isEqual(candidate.kind, constants[237]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[318]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[98]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[317]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[99]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[319]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[320]) || notEqual(getInstance().faction, constants[7]))
                                && (!isEqual(candidate.kind, constants[321]) || notEqual(getInstance().faction, constants[4]))
                                && (!isEqual(candidate.kind, constants[322]) || notEqual(getInstance().faction, constants[30]))
                                && (!isEqual(candidate.kind, constants[323]) || !isEqual(candidate.state, constants[34])
                                || isNonZero(candidate.canAdvance() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || notEqual(candidate.side, constants[8]))
                                && isAtMost(rangeLeft, candidate.x) && isAtMost(candidate.x, rangeRight)
                                && isAtMost(rangeTop, candidate.y) && isAtMost(candidate.y, rangeBottom)
                                && isNonZero(candidate.state) && notEqual(candidate.state, constants[5])
                                && (!isNotNull(barricade) || isLess(distance, bestDistances[constants[0]]))) {
                            barricade = candidate;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                }
                int areaLeft = getInstance().posX - constants[324];
                int areaRight = getInstance().posX + constants[324];
                int areaTop = getInstance().posY - constants[6];
                int areaBottom = getInstance().posY + constants[6];
                if (isNotNull(target) && isEqual(target.frame.kind, constants[41])) {
                    areaLeft = getInstance().posX - constants[1];
                    areaRight = getInstance().posX + constants[1];
                    areaTop = getInstance().posY - constants[37];
                    areaBottom = getInstance().posY + constants[37];
                }
                if (isNull(target)) {
                    for (int index = constants[0]; !isAtLeast(index, World.targets.size()); index++) {
                        Target candidate = (Target) World.targets.elementAt(index);
                        // Here targets need only a state other than constants[15];
                        // Settings.controlMode is not consulted.
                        if (notEqual(candidate.state, constants[15])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int nearLeft = getInstance().posX - constants[324];
                            int nearRight = getInstance().posX + constants[324];
                            int nearTop = getInstance().posY - constants[6];
                            int nearBottom = getInstance().posY + constants[6];
                            if (isEqual(candidate.frame.kind, constants[41])) {
                                nearLeft = getInstance().posX - constants[1];
                                nearRight = getInstance().posX + constants[1];
                                nearTop = getInstance().posY - constants[37];
                                nearBottom = getInstance().posY + constants[37];
                            }
                            if (isAtMost(nearLeft, candidate.posX) && isAtMost(candidate.posX, nearRight)
                                    && isAtMost(nearTop, candidate.posY) && isAtMost(candidate.posY, nearBottom)
                                    && (!isNotNull(target) || isLess(distance, bestDistances[constants[5]]))) {
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants[5])) {
                                    break;
                                }
                                target = candidate;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                } else {
                    // The held target is kept while in the area box sized by its own frame.kind;
                    // otherwise it is released and the loop below rescans with the same rules as
                    // the first loop.
                    if (isAtMost(areaLeft, target.posX) && isAtMost(target.posX, areaRight) && isAtMost(areaTop, target.posY)
                            && isAtMost(target.posY, areaBottom)) {
                        clearLinks(constants[5]);
                        return;
                    }
                    releaseTarget();
                    for (int index = constants[0]; !isAtLeast(index, World.targets.size()); index++) {
                        Target candidate = (Target) World.targets.elementAt(index);
                        if (notEqual(candidate.state, constants[15])) {
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int nearLeft = getInstance().posX - constants[324];
                            int nearRight = getInstance().posX + constants[324];
                            int nearTop = getInstance().posY - constants[6];
                            int nearBottom = getInstance().posY + constants[6];
                            if (isEqual(candidate.frame.kind, constants[41])) {
                                nearLeft = getInstance().posX - constants[1];
                                nearRight = getInstance().posX + constants[1];
                                nearTop = getInstance().posY - constants[37];
                                nearBottom = getInstance().posY + constants[37];
                            }
                            if (isAtMost(nearLeft, candidate.posX) && isAtMost(candidate.posX, nearRight)
                                    && isAtMost(nearTop, candidate.posY) && isAtMost(candidate.posY, nearBottom)
                                    && (!isNotNull(target) || isLess(distance, bestDistances[constants[5]]))) {
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants[5])) {
                                    break;
                                }
                                target = candidate;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                }
                // Unit box in this model: half-width constants[87] and half-height constants[6]
                // around the unit, fixed whatever the target's frame kind is.
                int unitLeft = getInstance().posX - constants[87];
                int unitRight = getInstance().posX + constants[87];
                int unitTop = getInstance().posY - constants[6];
                int unitBottom = getInstance().posY + constants[6];
                // With no unit link held, the nearest passing unit is taken; each continue below
                // rejects one candidate and moves on to the next.
                if (isNull(target2)) {
                    for (int index = constants[0]; !isAtLeast(index, World.units.size()); index++) {
                        Unit candidate = (Unit) World.units.elementAt(index);
                        // Candidates with alive2 set are never linked here, whatever the game
                        // type.
                        if (isZero(candidate.alive2 ? 1 : 0)) {
                            // Outside game type constants[316], only units of a different faction
                            // from instance qualify. The state, bouncing and own-counter checks
                            // also apply.
                            if (notEqual(Settings.gameType, constants[316])) {
                                if (!notEqual(candidate.state, constants[15]) || !isZero(candidate.bouncing ? 1 : 0)
                                        || !notEqual(candidate.faction, instance.faction) || !isZero(blockedCount)
                                        || !isZero(frozenCount) || !notEqual(candidate.state, constants[45])) {
                                    continue;
                                }
                                if (isEqual(candidate.state, constants[4])) {
                                    continue;
                                }
                            } else {
                                // Game type constants[316] applies state, bouncing and own-counter
                                // checks first; faction handling then depends on
                                // instance.animation.count.
                                if (!notEqual(candidate.state, constants[15]) || !isZero(candidate.bouncing ? 1 : 0)
                                        || !isZero(blockedCount)) {
                                    continue;
                                }
                                if (isNonZero(frozenCount)) {
                                    continue;
                                }
                                // When instance.animation.count equals constants[30], a
                                // same-faction candidate goes on only when its state matches both
                                // constants[45] and constants[4], and a candidate of another
                                // faction only when its state is neither. For any other count,
                                // only other factions in neither state qualify.
                                if (isEqual(instance.animation.count, constants[30])) {
                                    if (isEqual(instance.faction, candidate.faction)) {
                                        if (!isEqual(candidate.state, constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(candidate.state, constants[4])) {
                                            continue;
                                        }
                                    } else {
                                        if (!notEqual(candidate.state, constants[45])) {
                                            continue;
                                        }
                                        if (isEqual(candidate.state, constants[4])) {
                                            continue;
                                        }
                                    }
                                } else {
                                    if (!notEqual(instance.faction, candidate.faction) || !notEqual(candidate.state, constants[45])) {
                                        continue;
                                    }
                                    if (isEqual(candidate.state, constants[4])) {
                                        continue;
                                    }
                                }
                            }
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // Within the unit box, the first passing candidate is linked, and a
                            // later one replaces it only when strictly closer.
                            if (isAtMost(unitLeft, candidate.posX) && isAtMost(candidate.posX, unitRight)
                                    && isAtMost(unitTop, candidate.posY) && isAtMost(candidate.posY, unitBottom)
                                    && (!isNotNull(target2) || isLess(distance, bestDistances[constants[10]]))) {
                                target2 = candidate;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                } else {
                    // A held unit link is kept while in the unit box, not bouncing, and not in
                    // state constants[15], constants[45] or constants[4]; faction is not
                    // rechecked.
                    if (isAtMost(unitLeft, target2.posX) && isAtMost(target2.posX, unitRight) && isAtMost(unitTop, target2.posY)
                            && isAtMost(target2.posY, unitBottom) && notEqual(target2.state, constants[15])
                            && isZero(target2.bouncing ? 1 : 0) && notEqual(target2.state, constants[45])
                            && notEqual(target2.state, constants[4])) {
                        clearLinks(constants[10]);
                        return;
                    }
                    target2 = null;
                    // The rescan applies exactly the filters of the first unit loop above,
                    // including this unit's own blockedCount and frozenCount.
                    for (int index = constants[0]; !isAtLeast(index, World.units.size()); index++) {
                        Unit candidate = (Unit) World.units.elementAt(index);
                        if (isZero(candidate.alive2 ? 1 : 0)) {
                            if (notEqual(Settings.gameType, constants[316])) {
                                if (!notEqual(candidate.state, constants[15]) || !isZero(candidate.bouncing ? 1 : 0)
                                        || !notEqual(candidate.faction, instance.faction) || !isZero(blockedCount)
                                        || !isZero(frozenCount) || !notEqual(candidate.state, constants[45])) {
                                    continue;
                                }
                                if (isEqual(candidate.state, constants[4])) {
                                    continue;
                                }
                            } else {
                                if (!notEqual(candidate.state, constants[15]) || !isZero(candidate.bouncing ? 1 : 0)
                                        || !isZero(blockedCount)) {
                                    continue;
                                }
                                if (isNonZero(frozenCount)) {
                                    continue;
                                }
                                if (isEqual(instance.animation.count, constants[30])) {
                                    if (isEqual(instance.faction, candidate.faction)) {
                                        if (!isEqual(candidate.state, constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(candidate.state, constants[4])) {
                                            continue;
                                        }
                                    } else {
                                        if (!notEqual(candidate.state, constants[45])) {
                                            continue;
                                        }
                                        if (isEqual(candidate.state, constants[4])) {
                                            continue;
                                        }
                                    }
                                } else {
                                    if (!notEqual(instance.faction, candidate.faction) || !notEqual(candidate.state, constants[45])) {
                                        continue;
                                    }
                                    if (isEqual(candidate.state, constants[4])) {
                                        continue;
                                    }
                                }
                            }
                            int dx = Math.abs(getInstance().posX - candidate.posX);
                            int dy = Math.abs(getInstance().posY - candidate.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(unitLeft, candidate.posX) && isAtMost(candidate.posX, unitRight)
                                    && isAtMost(unitTop, candidate.posY) && isAtMost(candidate.posY, unitBottom)
                                    && (!isNotNull(target2) || isLess(distance, bestDistances[constants[10]]))) {
                                target2 = candidate;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                }
                // Same smallest-distance pick as in the first model; unset slots at constants[54]
                // never win.
                bestSlot = constants[54];
                for (int slot = constants[0]; !isAtLeast(slot, bestDistances.length); slot++) {
                    if (isEqual(bestSlot, constants[54])) {
                        if (notEqual(bestDistances[slot], constants[54])) {
                            bestSlot = slot;
                        }
                    } else if (isLess(bestDistances[slot], bestDistances[bestSlot]) && notEqual(bestDistances[slot], constants[54])) {
                        bestSlot = slot;
                    }
                }
            }
            // Both models end here with the winning slot index, or with constants[54] when no slot
            // received a distance.
            clearLinks(bestSlot);
        }
    }
}
