package game;

public class Player extends Entity {
    private static Cache cache;
    public static boolean enabled;
    public static boolean debugEnabled;
    /**
     * Static Player whose colorIndex and stats.count the second branch's player search reads
     * directly, so it must be non-null whenever that search runs.
     */
    private static Player instance;
    public static boolean paused;
    public Controller controller;
    public long startTime;
    public static boolean autoAim;
    public long timeAtLoad;
    /**
     * Read as the vertical coordinate, both of the getInstance() reference point and of each
     * candidate player, in every distance and box test in chooseTargets.
     */
    public int ammoCount2;
    public int maxAmmo;
    public int ammoType;
    public int targetPosX;
    /**
     * A short, like stagger2, fleeY and the other short fields declared here.
     */
    public short hitPoints;
    public short explosionRadius;
    public short knockbackY;
    public short timeToLive;
    public long tick;
    /**
     * Player currently targeted. Its ammoCount and ammoCount2 serve as its x and y in every window
     * and distance check, and it is dropped at the start of chooseTargets when its active2 is set.
     */
    public Player target2;
    public static boolean visible;
    /**
     * Gates the on-screen early exit in chooseTargets. Once that exit is passed over, the flag is
     * reassigned before any search runs, so it has to be set again elsewhere for the exit to apply
     * on a later frame.
     */
    public static boolean audioEnabled;
    public static boolean active;
    public boolean canAttack;
    public int fireCounter;
    public static int counter;
    /**
     * Monster currently targeted. Its x and y are tested against the player-centred monster box,
     * and its template.category chooses which of the two box sizes is used for the held-target
     * check.
     */
    public Monster target;
    public int cooldown;
    /**
     * Read on this object, not on the candidate, in every player search. While it is nonzero no
     * other player can become target2.
     */
    public short stagger2;
    /**
     * Only stats.count is read here. It picks the vertical item margin and, through
     * instance.stats, the colour rules of the second player search.
     */
    public Stats stats;
    public int bodyFrame;
    public int baseFrame;
    /**
     * NPC currently targeted, located by startX and startY. A held NPC still inside the screen
     * window wins before items, monsters or players are looked at.
     */
    public Npc currentPatrol;
    public OutputBuffer outputBuffer;
    private int reloadTime;
    /**
     * Compared with fixed values to exclude some item animations, and compared with other players'
     * colorIndex in the second branch's player filter.
     */
    public byte colorIndex;
    /**
     * A player with this set is never taken as target2 and is dropped from target2 when
     * audioEnabled is set.
     */
    public boolean collidable;
    public int cooldownTimer;
    /**
     * Compared with fixed values in the player filters. Candidates and held targets in state
     * constants130[15] are rejected everywhere.
     */
    public int state;
    /**
     * Lookup table that supplies every threshold, slot index, margin and the no-candidate sentinel
     * used in chooseTargets. All of its entries must be filled before that method runs.
     */
    private static int[] constants130;
    /**
     * The first branch's player filter reads this. A new scan accepts damage below
     * constants130[54], and a rescan after losing target2 accepts only negative values.
     */
    public int damage;
    /**
     * Read on this object, like stagger2. Any nonzero value blocks the selection of every player.
     */
    public short fleeY;
    public static boolean chatOpen;
    /**
     * Read as the horizontal coordinate, both of the getInstance() reference point and of each
     * candidate player, in every distance and box test.
     */
    public int ammoCount;
    public boolean fleeing;
    /**
     * Item currently targeted, located by posX and posY. When it is still valid and inside the
     * item box, the search stops there and the monster and player searches are skipped.
     */
    public Item activeFrame;
    /**
     * Players with this set are skipped by every player search, and a held target2 with it set is
     * cleared first thing in chooseTargets.
     */
    public boolean active2;
    public static boolean attackFlag;
    public static boolean busyFlag;

    // Looks for the nearest NPC, item, monster and player in range, then hands the index of the
    // closest kind of target to resetByState.
    private void chooseTargets() {
        // Drops target2 before any search when it has become active2. The player searches below
        // then start from an empty slot and need not recheck it.
        if (getNotNull((Object) target2) && isNonZero(target2.active2 ? 1 : 0)) {
            target2 = null;
        }
        // While the early-exit flag is set, a target2 that is in state constants130[15] or
        // collidable is also cleared. The on-screen check below then cannot keep the search
        // suspended because of it.
        if (isNonZero(audioEnabled ? 1 : 0) && getNotNull((Object) target2)
                && (!isNotEqual(target2.state, constants130[15]) || isNonZero(target2.collidable ? 1 : 0))) {
            target2 = null;
        }
        // The whole search runs only on frames where Screen.frameCount modulo constants130[10] is
        // nonzero and canTarget(target2) rejects the current target2. On any other frame the
        // targets stay as they are and resetByState is not called.
        if (isNonZero(Screen.frameCount % constants130[10]) && isZero(canTarget(target2) ? 1 : 0)) {
            // Extra upward reach of the item box. It only feeds itemTop, widening the item search
            // above the reference point for the listed stats.count values.
            int verticalMargin = constants130[0];
            if (!isNonZero(stats.count) || !isNotEqual(stats.count, constants130[5])
                    || !isNotEqual(stats.count, constants130[8]) || isEqual(stats.count, constants130[4])) {
                // The wider margin constants130[87] applies only when World.mode differs from
                // constants130[5]. Otherwise it stays at the base value even for the matching
                // counts.
                if (isNotEqual(World.mode, constants130[5])) {
                    verticalMargin = constants130[87];
                } else {
                    verticalMargin = constants130[0];
                }
            }
            // closest distance found so far for each kind of target
            int[] distances = new int[constants130[7]];
            // The four filled slots are keyed by kind: items at constants130[0], monsters at
            // constants130[5], players at constants130[10] and NPCs at constants130[8]. The
            // sentinel constants130[54] marks a kind with no candidate, and the final pass skips
            // any slot that still holds it.
            distances[constants130[0]] = constants130[54];
            distances[constants130[5]] = constants130[54];
            distances[constants130[10]] = constants130[54];
            distances[constants130[8]] = constants130[54];
            // Screen window used for NPCs and the on-screen early exit. It extends
            // constants130[37] past the camera on both sides and below. The top edge has no
            // margin, and the bottom subtracts World.panelHeight before adding the margin.
            int left = World.cameraX - constants130[37];
            int right = World.cameraX + Screen.width + constants130[37];
            int top = World.cameraY;
            int bottom = World.cameraY + Screen.height - World.panelHeight + constants130[37];
            // while the flag is set, nothing is searched as long as one current target is still on screen
            if (isNonZero(audioEnabled ? 1 : 0)) {
                // Any one held target still inside the screen window is enough to return. Each
                // kind reads its own coordinate fields: posX/posY for the item, x/y for the
                // monster, ammoCount/ammoCount2 for the player and startX/startY for the NPC. The
                // item must also have a nonzero state that is neither constants130[5] nor
                // constants130[34].
                if (getNotNull(activeFrame) && isNotEqual(activeFrame.state, constants130[5])
                        && isNotEqual(activeFrame.state, constants130[34]) && isNonZero(activeFrame.state)
                        && isAtMost(left, activeFrame.posX) && isAtMost(activeFrame.posX, right)
                        && isAtMost(top, activeFrame.posY) && !isGreater(activeFrame.posY, bottom)
                        || getNotNull((Object) target) && isAtMost(left, target.x) && isAtMost(target.x, right)
                        && isAtMost(top, target.y) && !isGreater(target.y, bottom)
                        || getNotNull((Object) target2) && isAtMost(left, target2.ammoCount)
                        && isAtMost(target2.ammoCount, right) && isAtMost(top, target2.ammoCount2)
                        && !isGreater(target2.ammoCount2, bottom)
                        || getNotNull(currentPatrol) && isAtMost(left, currentPatrol.startX)
                        && isAtMost(currentPatrol.startX, right) && isAtMost(top, currentPatrol.startY)
                        && isAtMost(currentPatrol.startY, bottom)) {
                    // This return skips resetByState as well, so every held target is left exactly
                    // as it was for this frame.
                    return;
                }
                // Reassigned from the constants130[0] != 0 test before any search starts. Whether
                // the early exit applies next frame depends on that value or on another writer.
                audioEnabled = constants130[0] != 0;
            }

            // NPCs
            if (isNull(currentPatrol)) {
                for (int index = constants130[0]; !isAtLeast(index, World.npcs.size()); index++) {
                    Npc npc = (Npc) World.npcs.elementAt(index);
                    // Chebyshev distance: the larger of the two axis gaps. With dx 30 and dy 12,
                    // distance is 30, the same as for dx 30 and dy 29.
                    int dx = Math.abs(getInstance().ammoCount - npc.startX);
                    int dy = Math.abs(getInstance().ammoCount2 - npc.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if (isAtMost(dx, constants130[161]) && isAtMost(dy, constants130[161])
                            && (!getNotNull(currentPatrol) || isLess(distance, distances[constants130[8]]))) {
                        // World.current() is called and its result is discarded before each read
                        // of World.mode and World.isEnabled().
                        World.current();
                        if (isNonZero(World.mode)) {
                            World.current();
                            if (isNonZero(World.isEnabled() ? 1 : 0)) {
                                // In this mode only NPCs whose level.type equals constants130[48]
                                // are taken. The continue skips the flag-based rules below for
                                // every in-range NPC, whether it matched or not.
                                if (isEqual(npc.level.type, constants130[48])) {
                                    // With World.restricted set, currentPatrol stays null but the
                                    // NPC slot still records the distance. That slot can therefore
                                    // take part in the final choice without any NPC being held.
                                    if (isNonZero(World.restricted ? 1 : 0)) {
                                        currentPatrol = null;
                                    } else {
                                        currentPatrol = npc;
                                    }
                                    distances[constants130[8]] = distance;
                                }
                                continue;
                            }
                        }
                        // When none of visible, attackFlag, busyFlag and chatOpen is set, every
                        // NPC in range qualifies. Otherwise the set of level.type values each flag
                        // admits is checked below.
                        if (isZero(visible ? 1 : 0) && isZero(attackFlag ? 1 : 0) && isZero(busyFlag ? 1 : 0)
                                && isZero(chatOpen ? 1 : 0)) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                currentPatrol = null;
                            } else {
                                currentPatrol = npc;
                            }
                            distances[constants130[8]] = distance;
                        } else if (isNonZero(visible ? 1 : 0) && !isNotEqual(npc.level.type, constants130[48])
                                || isNonZero(attackFlag ? 1 : 0) && (!isNotEqual(npc.level.type, constants130[48])
                                || !isNotEqual(npc.level.type, constants130[19])
                                || !isNotEqual(npc.level.type, constants130[29]))
                                || isNonZero(busyFlag ? 1 : 0) && (!isNotEqual(npc.level.type, constants130[48])
                                || !isNotEqual(npc.level.type, constants130[19])
                                || !isNotEqual(npc.level.type, constants130[29])
                                || isEqual(npc.level.type, constants130[35]))) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                currentPatrol = null;
                            } else {
                                currentPatrol = npc;
                            }
                            distances[constants130[8]] = distance;
                        }
                    }
                }
            } else {
                // A held NPC still inside the screen window short-circuits everything.
                // resetByState gets the NPC slot directly, and the item, monster and player
                // searches never run.
                if (isAtMost(left, currentPatrol.startX) && isAtMost(currentPatrol.startX, right)
                        && isAtMost(top, currentPatrol.startY) && isAtMost(currentPatrol.startY, bottom)) {
                    resetByState(constants130[8]);
                    return;
                }
                // The held NPC left the window. It is cleared and the rescan uses the screen
                // window instead of the constants130[161] square used when nothing was held.
                currentPatrol = null;
                for (int index = constants130[0]; !isAtLeast(index, World.npcs.size()); index++) {
                    Npc npc = (Npc) World.npcs.elementAt(index);
                    int dx = Math.abs(getInstance().ammoCount - npc.startX);
                    int dy = Math.abs(getInstance().ammoCount2 - npc.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if (isAtMost(left, npc.startX) && isAtMost(npc.startX, right) && isAtMost(top, npc.startY)
                            && isAtMost(npc.startY, bottom)
                            && (!getNotNull(currentPatrol) || isLess(distance, distances[constants130[8]]))) {
                        World.current();
                        if (isNonZero(World.mode)) {
                            World.current();
                            if (isNonZero(World.isEnabled() ? 1 : 0)) {
                                if (isEqual(npc.level.type, constants130[48])) {
                                    if (isNonZero(World.restricted ? 1 : 0)) {
                                        currentPatrol = null;
                                    } else {
                                        currentPatrol = npc;
                                    }
                                    distances[constants130[8]] = distance;
                                }
                                continue;
                            }
                        }
                        if (isZero(visible ? 1 : 0) && isZero(attackFlag ? 1 : 0) && isZero(busyFlag ? 1 : 0)
                                && isZero(chatOpen ? 1 : 0)) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                currentPatrol = null;
                            } else {
                                currentPatrol = npc;
                            }
                            distances[constants130[8]] = distance;
                        } else if (isNonZero(visible ? 1 : 0) && !isNotEqual(npc.level.type, constants130[48])
                                || isNonZero(attackFlag ? 1 : 0) && (!isNotEqual(npc.level.type, constants130[48])
                                || !isNotEqual(npc.level.type, constants130[19])
                                || !isNotEqual(npc.level.type, constants130[29]))
                                || isNonZero(busyFlag ? 1 : 0) && (!isNotEqual(npc.level.type, constants130[48])
                                || !isNotEqual(npc.level.type, constants130[19])
                                || !isNotEqual(npc.level.type, constants130[29])
                                || isEqual(npc.level.type, constants130[35]))) {
                            if (isNonZero(World.restricted ? 1 : 0)) {
                                currentPatrol = null;
                            } else {
                                currentPatrol = npc;
                            }
                            distances[constants130[8]] = distance;
                        }
                    }
                }
            }

            // Assigned by the closest-slot pass in whichever branch runs. The early returns above
            // and below hand resetByState a fixed slot instead.
            int best;
            // Two rule sets follow. This first one applies unless Settings.difficulty equals
            // constants130[8] or Settings.collisionMask equals constants130[316]. Only this branch
            // pads the item box horizontally, bars one item animation outright, gates monsters on
            // difficulty, filters players by damage, and may call World.proceed().
            if (isNotEqual(Settings.difficulty, constants130[8]) && isNotEqual(Settings.collisionMask, constants130[316])) {
                // items
                int itemLeft = getInstance().ammoCount - getInstance().inventoryCount() - constants130[37];
                int itemRight = getInstance().ammoCount + getInstance().inventoryCount() + constants130[37];
                int itemTop = getInstance().ammoCount2 - getInstance().getDepth() - verticalMargin;
                int itemBottom = getInstance().ammoCount2 + getInstance().getDepth();
                // Caps how far below the reference point items are searched. With ammoCount2 at
                // 200 and getDepth() 80, the bottom is 280 unless that passes 200 +
                // constants130[6], which then becomes the bottom.
                if (isGreater(itemBottom, getInstance().ammoCount2 + constants130[6])) {
                    itemBottom = getInstance().ammoCount2 + constants130[6];
                }
                if (isNull(activeFrame)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.items.size()); index++) {
                        Item item = (Item) World.items.elementAt(index);
                        int dx = Math.abs(getInstance().ammoCount - item.posX);
                        int dy = Math.abs(getInstance().ammoCount2 - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Each animation/colour pair rejects an item with that animation while
                        // getInstance().colorIndex equals the paired value. Under
                        // World.restricted, items whose pathLength is constants130[8] are also
                        // rejected. Unlike the other branch, this one refuses every item with
                        // animation constants130[323]. Accepted items need a nonzero state other
                        // than constants130[5] and must lie inside the item box.
                        if ((!isEqual(item.animation, constants130[237]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
                                && (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
                                || isNonZero(item.activeFrame() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || isNotEqual(item.pathLength, constants130[8]))
                                && isNotEqual(item.animation, constants130[323])
                                && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight)
                                && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom)
                                && isNonZero(item.state) && isNotEqual(item.state, constants130[5])
                                && (!getNotNull(activeFrame) || isLess(distance, distances[constants130[0]]))) {
                            // Becomes the item target only when no item is held yet or it is
                            // strictly closer than the one kept so far, so equal distances keep
                            // the earlier entry in World.items.
                            activeFrame = item;
                            distances[constants130[0]] = distance;
                        }
                    }
                } else {
                    // A held item that is still valid and inside the item box ends the search. The
                    // monster and player searches are then skipped.
                    if (isNotEqual(activeFrame.state, constants130[5]) && isNonZero(activeFrame.state)
                            && isAtMost(itemLeft, activeFrame.posX) && isAtMost(activeFrame.posX, itemRight)
                            && isAtMost(itemTop, activeFrame.posY) && isAtMost(activeFrame.posY, itemBottom)) {
                        resetByState(constants130[0]);
                        return;
                    }
                    // Cleared before the rescan so that the first qualifying item is accepted
                    // without a distance comparison.
                    activeFrame = null;
                    for (int index = constants130[0]; !isAtLeast(index, World.items.size()); index++) {
                        Item item = (Item) World.items.elementAt(index);
                        int dx = Math.abs(getInstance().ammoCount - item.posX);
                        int dy = Math.abs(getInstance().ammoCount2 - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!isEqual(item.animation, constants130[237]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
                                && (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
                                || isNonZero(item.activeFrame() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || isNotEqual(item.pathLength, constants130[8]))
                                && isNotEqual(item.animation, constants130[323])
                                && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight)
                                && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom)
                                && isNonZero(item.state) && isNotEqual(item.state, constants130[5])
                                && (!getNotNull(activeFrame) || isLess(distance, distances[constants130[0]]))) {
                            activeFrame = item;
                            distances[constants130[0]] = distance;
                        }
                    }
                }

                // monsters
                int minX = getInstance().ammoCount - constants130[324];
                int maxX = getInstance().ammoCount + constants130[324];
                int minY = getInstance().ammoCount2 - constants130[6];
                int maxY = getInstance().ammoCount2 + constants130[6];
                // When the held monster's category is constants130[41], the box spans
                // constants130[1] horizontally and constants130[37] vertically instead of
                // constants130[324] and constants130[6].
                if (getNotNull((Object) target) && isEqual(target.template.category, constants130[41])) {
                    minX = getInstance().ammoCount - constants130[1];
                    maxX = getInstance().ammoCount + constants130[1];
                    minY = getInstance().ammoCount2 - constants130[37];
                    maxY = getInstance().ammoCount2 + constants130[37];
                }
                if (isNull((Object) target)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.monsters.size()); index++) {
                        Monster monster = (Monster) World.monsters.elementAt(index);
                        // Monsters in state constants130[15] are skipped. The difficulty test does
                        // not depend on the monster, so with difficulty constants130[5] this scan
                        // accepts no monster at all.
                        if (isNotEqual(monster.state, constants130[15]) && isNotEqual(Settings.difficulty, constants130[5])) {
                            int dx = Math.abs(getInstance().ammoCount - monster.x);
                            int dy = Math.abs(getInstance().ammoCount2 - monster.y);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // Each candidate gets its own box from its own template.category, so a
                            // monster in category constants130[41] must fall inside the
                            // constants130[1] by constants130[37] box, whatever kind is currently
                            // held.
                            int monsterLeft = getInstance().ammoCount - constants130[324];
                            int monsterRight = getInstance().ammoCount + constants130[324];
                            int monsterTop = getInstance().ammoCount2 - constants130[6];
                            int monsterBottom = getInstance().ammoCount2 + constants130[6];
                            if (isEqual(monster.template.category, constants130[41])) {
                                monsterLeft = getInstance().ammoCount - constants130[1];
                                monsterRight = getInstance().ammoCount + constants130[1];
                                monsterTop = getInstance().ammoCount2 - constants130[37];
                                monsterBottom = getInstance().ammoCount2 + constants130[37];
                            }
                            if (isAtMost(monsterLeft, monster.x) && isAtMost(monster.x, monsterRight) && isAtMost(monsterTop, monster.y)
                                    && isAtMost(monster.y, monsterBottom)
                                    && (!getNotNull((Object) target) || isLess(distance, distances[constants130[5]]))) {
                                // With World.restricted set and World.mode equal to
                                // constants130[5], the first monster that qualifies ends the scan
                                // before it is stored. The monster slot then keeps whatever it
                                // held, here the sentinel.
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants130[5])) {
                                    break;
                                }
                                target = monster;
                                distances[constants130[5]] = distance;
                            }
                        }
                    }
                } else {
                    // A held monster still inside the box sized by its own category keeps its
                    // place. resetByState gets the monster slot directly and players are not
                    // searched.
                    if (isAtMost(minX, target.x) && isAtMost(target.x, maxX) && isAtMost(minY, target.y)
                            && isAtMost(target.y, maxY)) {
                        resetByState(constants130[5]);
                        return;
                    }
                    // Unlike the item and NPC rescans, target is not assigned null here. Which
                    // monsters can replace it in the loop below depends on what moveSlotByIndex()
                    // leaves in target.
                    moveSlotByIndex();
                    for (int index = constants130[0]; !isAtLeast(index, World.monsters.size()); index++) {
                        Monster monster = (Monster) World.monsters.elementAt(index);
                        if (isNotEqual(monster.state, constants130[15]) && isNotEqual(Settings.difficulty, constants130[5])) {
                            int dx = Math.abs(getInstance().ammoCount - monster.x);
                            int dy = Math.abs(getInstance().ammoCount2 - monster.y);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int monsterLeft = getInstance().ammoCount - constants130[324];
                            int monsterRight = getInstance().ammoCount + constants130[324];
                            int monsterTop = getInstance().ammoCount2 - constants130[6];
                            int monsterBottom = getInstance().ammoCount2 + constants130[6];
                            if (isEqual(monster.template.category, constants130[41])) {
                                monsterLeft = getInstance().ammoCount - constants130[1];
                                monsterRight = getInstance().ammoCount + constants130[1];
                                monsterTop = getInstance().ammoCount2 - constants130[37];
                                monsterBottom = getInstance().ammoCount2 + constants130[37];
                            }
                            if (isAtMost(monsterLeft, monster.x) && isAtMost(monster.x, monsterRight) && isAtMost(monsterTop, monster.y)
                                    && isAtMost(monster.y, monsterBottom)
                                    && (!getNotNull((Object) target) || isLess(distance, distances[constants130[5]]))) {
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants130[5])) {
                                    break;
                                }
                                target = monster;
                                distances[constants130[5]] = distance;
                            }
                        }
                    }
                }

                // other players
                if (isNull((Object) target2)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        if (isZero(player.active2 ? 1 : 0) && isNotEqual(player.state, constants130[15])
                                && isZero(player.collidable ? 1 : 0) && isLess(player.damage, constants130[54])
                                && isZero(stagger2) && isZero(fleeY) && isNotEqual(player.state, constants130[45])
                                && isNotEqual(player.state, constants130[4])) {
                            int dx = Math.abs(getInstance().ammoCount - player.ammoCount);
                            int dy = Math.abs(getInstance().ammoCount2 - player.ammoCount2);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(minX, player.ammoCount) && isAtMost(player.ammoCount, maxX)
                                    && isAtMost(minY, player.ammoCount2) && isAtMost(player.ammoCount2, maxY)
                                    && (!getNotNull((Object) target2) || isLess(distance, distances[constants130[10]]))) {
                                // Same strict closer-than rule as the other kinds: ties keep the
                                // earlier entry in World.players.
                                target2 = player;
                                distances[constants130[10]] = distance;
                            }
                        }
                    }
                } else {
                    // The held player is kept only while inside the monster-sized box, not in
                    // state constants130[15] and not collidable. Its active2 was already checked
                    // at the top of the method.
                    if (isAtMost(minX, target2.ammoCount) && isAtMost(target2.ammoCount, maxX)
                            && isAtMost(minY, target2.ammoCount2) && isAtMost(target2.ammoCount2, maxY)
                            && isNotEqual(target2.state, constants130[15]) && isZero(target2.collidable ? 1 : 0)) {
                        resetByState(constants130[10]);
                        return;
                    }
                    target2 = null;
                    for (int index = constants130[0]; !isAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        // The rescan filter matches the first-time one except for damage: here
                        // only players with negative damage are accepted, instead of damage below
                        // constants130[54].
                        if (isZero(player.active2 ? 1 : 0) && isNotEqual(player.state, constants130[15])
                                && isZero(player.collidable ? 1 : 0) && isNegative(player.damage)
                                && isZero(stagger2) && isZero(fleeY) && isNotEqual(player.state, constants130[45])
                                && isNotEqual(player.state, constants130[4])) {
                            int dx = Math.abs(getInstance().ammoCount - player.ammoCount);
                            int dy = Math.abs(getInstance().ammoCount2 - player.ammoCount2);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(minX, player.ammoCount) && isAtMost(player.ammoCount, maxX)
                                    && isAtMost(minY, player.ammoCount2) && isAtMost(player.ammoCount2, maxY)
                                    && (!getNotNull((Object) target2) || isLess(distance, distances[constants130[10]]))) {
                                target2 = player;
                                distances[constants130[10]] = distance;
                            }
                        }
                    }
                }

                // index of the closest kind of target
                best = constants130[54];
                for (int index = constants130[0]; !isAtLeast(index, distances.length); index++) {
                    if (isEqual(best, constants130[54])) {
                        if (isNotEqual(distances[index], constants130[54])) {
                            best = index;
                        }
                    } else if (isLess(distances[index], distances[best]) && isNotEqual(distances[index], constants130[54])) {
                        best = index;
                    }
                }
                // Only in this branch, after the choice is made: with World.restricted set,
                // World.mode equal to constants130[5] and World.current() not busy,
                // World.proceed() is called. The early returns above skip this call.
                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants130[5])
                        && isZero(World.current().busy ? 1 : 0)) {
                    World.proceed();
                }
            } else {
                // items
                int itemLeft = getInstance().ammoCount - getInstance().inventoryCount();
                int itemRight = getInstance().ammoCount + getInstance().inventoryCount();
                int itemTop = getInstance().ammoCount2 - getInstance().getDepth() - verticalMargin;
                int itemBottom = getInstance().ammoCount2 + getInstance().getDepth();
                if (isGreater(itemBottom, getInstance().ammoCount2 + constants130[6])) {
                    itemBottom = getInstance().ammoCount2 + constants130[6];
                }
                if (isNull(activeFrame)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.items.size()); index++) {
                        Item item = (Item) World.items.elementAt(index);
                        int dx = Math.abs(getInstance().ammoCount - item.posX);
                        int dy = Math.abs(getInstance().ammoCount2 - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Same animation/colour exclusions as the first branch, but items with
                        // animation constants130[323] remain eligible. They pass while their state
                        // differs from constants130[34] or item.activeFrame() reports true.
                        if ((!isEqual(item.animation, constants130[237]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
                                && (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
                                || isNonZero(item.activeFrame() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || isNotEqual(item.pathLength, constants130[8]))
                                && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight)
                                && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom)
                                && isNonZero(item.state) && isNotEqual(item.state, constants130[5])
                                && (!getNotNull(activeFrame) || isLess(distance, distances[constants130[0]]))) {
                            activeFrame = item;
                            distances[constants130[0]] = distance;
                        }
                    }
                } else {
                    if (isNotEqual(activeFrame.state, constants130[5]) && isNonZero(activeFrame.state)
                            && isAtMost(itemLeft, activeFrame.posX) && isAtMost(activeFrame.posX, itemRight)
                            && isAtMost(itemTop, activeFrame.posY) && isAtMost(activeFrame.posY, itemBottom)) {
                        resetByState(constants130[0]);
                        return;
                    }
                    activeFrame = null;
                    for (int index = constants130[0]; !isAtLeast(index, World.items.size()); index++) {
                        Item item = (Item) World.items.elementAt(index);
                        int dx = Math.abs(getInstance().ammoCount - item.posX);
                        int dy = Math.abs(getInstance().ammoCount2 - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!isEqual(item.animation, constants130[237]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
                                && (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
                                && (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
                                && (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
                                || isNonZero(item.activeFrame() ? 1 : 0))
                                && (!isNonZero(World.restricted ? 1 : 0) || isNotEqual(item.pathLength, constants130[8]))
                                && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight)
                                && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom)
                                && isNonZero(item.state) && isNotEqual(item.state, constants130[5])
                                && (!getNotNull(activeFrame) || isLess(distance, distances[constants130[0]]))) {
                            activeFrame = item;
                            distances[constants130[0]] = distance;
                        }
                    }
                }

                // monsters
                int minX = getInstance().ammoCount - constants130[324];
                int maxX = getInstance().ammoCount + constants130[324];
                int minY = getInstance().ammoCount2 - constants130[6];
                int maxY = getInstance().ammoCount2 + constants130[6];
                if (getNotNull((Object) target) && isEqual(target.template.category, constants130[41])) {
                    minX = getInstance().ammoCount - constants130[1];
                    maxX = getInstance().ammoCount + constants130[1];
                    minY = getInstance().ammoCount2 - constants130[37];
                    maxY = getInstance().ammoCount2 + constants130[37];
                }
                if (isNull((Object) target)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.monsters.size()); index++) {
                        Monster monster = (Monster) World.monsters.elementAt(index);
                        // Here only the monster's own state is checked; Settings.difficulty no
                        // longer blocks the scan.
                        if (isNotEqual(monster.state, constants130[15])) {
                            int dx = Math.abs(getInstance().ammoCount - monster.x);
                            int dy = Math.abs(getInstance().ammoCount2 - monster.y);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int monsterLeft = getInstance().ammoCount - constants130[324];
                            int monsterRight = getInstance().ammoCount + constants130[324];
                            int monsterTop = getInstance().ammoCount2 - constants130[6];
                            int monsterBottom = getInstance().ammoCount2 + constants130[6];
                            if (isEqual(monster.template.category, constants130[41])) {
                                monsterLeft = getInstance().ammoCount - constants130[1];
                                monsterRight = getInstance().ammoCount + constants130[1];
                                monsterTop = getInstance().ammoCount2 - constants130[37];
                                monsterBottom = getInstance().ammoCount2 + constants130[37];
                            }
                            if (isAtMost(monsterLeft, monster.x) && isAtMost(monster.x, monsterRight)
                                    && isAtMost(monsterTop, monster.y) && isAtMost(monster.y, monsterBottom)
                                    && (!getNotNull((Object) target) || isLess(distance, distances[constants130[5]]))) {
                                // Same restricted-mode stop as the first branch: the first
                                // qualifying monster ends the loop before being stored.
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants130[5])) {
                                    break;
                                }
                                target = monster;
                                distances[constants130[5]] = distance;
                            }
                        }
                    }
                } else {
                    // The held monster is kept while inside the box sized by its category, and
                    // resetByState gets the monster slot at once.
                    if (isAtMost(minX, target.x) && isAtMost(target.x, maxX) && isAtMost(minY, target.y)
                            && isAtMost(target.y, maxY)) {
                        resetByState(constants130[5]);
                        return;
                    }
                    // As in the first branch, target is not assigned null before the rescan.
                    // moveSlotByIndex() runs first instead.
                    moveSlotByIndex();
                    for (int index = constants130[0]; !isAtLeast(index, World.monsters.size()); index++) {
                        Monster monster = (Monster) World.monsters.elementAt(index);
                        if (isNotEqual(monster.state, constants130[15])) {
                            int dx = Math.abs(getInstance().ammoCount - monster.x);
                            int dy = Math.abs(getInstance().ammoCount2 - monster.y);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int monsterLeft = getInstance().ammoCount - constants130[324];
                            int monsterRight = getInstance().ammoCount + constants130[324];
                            int monsterTop = getInstance().ammoCount2 - constants130[6];
                            int monsterBottom = getInstance().ammoCount2 + constants130[6];
                            if (isEqual(monster.template.category, constants130[41])) {
                                monsterLeft = getInstance().ammoCount - constants130[1];
                                monsterRight = getInstance().ammoCount + constants130[1];
                                monsterTop = getInstance().ammoCount2 - constants130[37];
                                monsterBottom = getInstance().ammoCount2 + constants130[37];
                            }
                            if (isAtMost(monsterLeft, monster.x) && isAtMost(monster.x, monsterRight)
                                    && isAtMost(monsterTop, monster.y) && isAtMost(monster.y, monsterBottom)
                                    && (!getNotNull((Object) target) || isLess(distance, distances[constants130[5]]))) {
                                if (isNonZero(World.restricted ? 1 : 0) && isEqual(World.mode, constants130[5])) {
                                    break;
                                }
                                target = monster;
                                distances[constants130[5]] = distance;
                            }
                        }
                    }
                }

                // other players
                int playerLeft = getInstance().ammoCount - constants130[87];
                int playerRight = getInstance().ammoCount + constants130[87];
                int playerTop = getInstance().ammoCount2 - constants130[6];
                int playerBottom = getInstance().ammoCount2 + constants130[6];
                if (isNull((Object) target2)) {
                    for (int index = constants130[0]; !isAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        // Players with active2 set are skipped before any of the colour rules
                        // apply.
                        if (isZero(player.active2 ? 1 : 0)) {
                            // When collisionMask differs from constants130[316] (this branch was
                            // reached through difficulty), candidates whose colorIndex equals
                            // instance.colorIndex are rejected, along with the state, collidable
                            // and own stagger2/fleeY checks shared with the first branch.
                            if (isNotEqual(Settings.collisionMask, constants130[316])) {
                                if (!isNotEqual(player.state, constants130[15]) || !isZero(player.collidable ? 1 : 0)
                                        || !isNotEqual(player.colorIndex, instance.colorIndex)
                                        || !isZero(stagger2) || !isZero(fleeY)
                                        || !isNotEqual(player.state, constants130[45])) {
                                    continue;
                                }
                                if (isEqual(player.state, constants130[4])) {
                                    continue;
                                }
                            } else {
                                // With collisionMask equal to constants130[316], the state,
                                // collidable and own stagger2/fleeY rejections come first. The
                                // colorIndex comparison then depends on instance.stats.count.
                                if (!isNotEqual(player.state, constants130[15]) || !isZero(player.collidable ? 1 : 0)
                                        || !isZero(stagger2)) {
                                    continue;
                                }
                                if (isNonZero(fleeY)) {
                                    continue;
                                }
                                // When instance.stats.count is constants130[30], a player with the
                                // same colorIndex must pass both the constants130[45] and the
                                // constants130[4] equality checks. A player with a different
                                // colorIndex is rejected in either of those states.
                                if (isEqual(instance.stats.count, constants130[30])) {
                                    if (isEqual(instance.colorIndex, player.colorIndex)) {
                                        if (!isEqual(player.state, constants130[45])) {
                                            continue;
                                        }
                                        if (isNotEqual(player.state, constants130[4])) {
                                            continue;
                                        }
                                    } else {
                                        if (!isNotEqual(player.state, constants130[45])) {
                                            continue;
                                        }
                                        if (isEqual(player.state, constants130[4])) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // For any other stats.count, players sharing
                                    // instance.colorIndex are rejected outright, and the remaining
                                    // ones are rejected in state constants130[45] or
                                    // constants130[4].
                                    if (!isNotEqual(instance.colorIndex, player.colorIndex)
                                            || !isNotEqual(player.state, constants130[45])) {
                                        continue;
                                    }
                                    if (isEqual(player.state, constants130[4])) {
                                        continue;
                                    }
                                }
                            }
                            // Reached only by candidates that survived every continue above.
                            // Distance and the strict closer-than rule work as for the other
                            // kinds.
                            int dx = Math.abs(getInstance().ammoCount - player.ammoCount);
                            int dy = Math.abs(getInstance().ammoCount2 - player.ammoCount2);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(playerLeft, player.ammoCount) && isAtMost(player.ammoCount, playerRight)
                                    && isAtMost(playerTop, player.ammoCount2) && isAtMost(player.ammoCount2, playerBottom)
                                    && (!getNotNull((Object) target2) || isLess(distance, distances[constants130[10]]))) {
                                target2 = player;
                                distances[constants130[10]] = distance;
                            }
                        }
                    }
                } else {
                    // The held player is kept while inside the player box and not in state
                    // constants130[15], constants130[45] or constants130[4] and not collidable.
                    // colorIndex is not rechecked here, so a held player survives a change of
                    // colour.
                    if (isAtMost(playerLeft, target2.ammoCount) && isAtMost(target2.ammoCount, playerRight)
                            && isAtMost(playerTop, target2.ammoCount2) && isAtMost(target2.ammoCount2, playerBottom)
                            && isNotEqual(target2.state, constants130[15]) && isZero(target2.collidable ? 1 : 0)
                            && isNotEqual(target2.state, constants130[45]) && isNotEqual(target2.state, constants130[4])) {
                        resetByState(constants130[10]);
                        return;
                    }
                    // Cleared before the rescan so that the colour filters below decide the new
                    // target2 from scratch.
                    target2 = null;
                    for (int index = constants130[0]; !isAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        if (isZero(player.active2 ? 1 : 0)) {
                            if (isNotEqual(Settings.collisionMask, constants130[316])) {
                                if (!isNotEqual(player.state, constants130[15]) || !isZero(player.collidable ? 1 : 0)
                                        || !isNotEqual(player.colorIndex, instance.colorIndex)
                                        || !isZero(stagger2) || !isZero(fleeY)
                                        || !isNotEqual(player.state, constants130[45])) {
                                    continue;
                                }
                                if (isEqual(player.state, constants130[4])) {
                                    continue;
                                }
                            } else {
                                if (!isNotEqual(player.state, constants130[15]) || !isZero(player.collidable ? 1 : 0)
                                        || !isZero(stagger2)) {
                                    continue;
                                }
                                if (isNonZero(fleeY)) {
                                    continue;
                                }
                                if (isEqual(instance.stats.count, constants130[30])) {
                                    if (isEqual(instance.colorIndex, player.colorIndex)) {
                                        if (!isEqual(player.state, constants130[45])) {
                                            continue;
                                        }
                                        if (isNotEqual(player.state, constants130[4])) {
                                            continue;
                                        }
                                    } else {
                                        if (!isNotEqual(player.state, constants130[45])) {
                                            continue;
                                        }
                                        if (isEqual(player.state, constants130[4])) {
                                            continue;
                                        }
                                    }
                                } else {
                                    if (!isNotEqual(instance.colorIndex, player.colorIndex)
                                            || !isNotEqual(player.state, constants130[45])) {
                                        continue;
                                    }
                                    if (isEqual(player.state, constants130[4])) {
                                        continue;
                                    }
                                }
                            }
                            int dx = Math.abs(getInstance().ammoCount - player.ammoCount);
                            int dy = Math.abs(getInstance().ammoCount2 - player.ammoCount2);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(playerLeft, player.ammoCount) && isAtMost(player.ammoCount, playerRight)
                                    && isAtMost(playerTop, player.ammoCount2) && isAtMost(player.ammoCount2, playerBottom)
                                    && (!getNotNull((Object) target2) || isLess(distance, distances[constants130[10]]))) {
                                target2 = player;
                                distances[constants130[10]] = distance;
                            }
                        }
                    }
                }

                // index of the closest kind of target
                best = constants130[54];
                for (int index = constants130[0]; !isAtLeast(index, distances.length); index++) {
                    if (isEqual(best, constants130[54])) {
                        if (isNotEqual(distances[index], constants130[54])) {
                            best = index;
                        }
                    } else if (isLess(distances[index], distances[best]) && isNotEqual(distances[index], constants130[54])) {
                        best = index;
                    }
                }
            }
            // Reached only when no held target short-circuited the search. Each kind's search may
            // have kept or replaced its target, and this hands over the winning slot index, or the
            // sentinel if every kind came up empty.
            resetByState(best);
        }
    }
}
