/*
 * Chooses what the player locks onto next: a GroundItem, a Mob, another Player or an Npc, each
 * kept in its own field (heldItem, target, target2, attackTarget). On gated ticks retarget first
 * drops a stale target2. For each kind it then either keeps the current pick, when that pick still
 * lies in its box, by calling resetForState with that kind's slot index and returning, or clears
 * the pick and scans the matching GameScreen vector for the nearest candidate by Chebyshev
 * distance. Nearest distances sit in a local array indexed by four slots, and a final pass picks
 * the slot handed to resetForState. Two near-parallel copies of the item, mob and player scans are
 * chosen by MapInfo.cellFlags and MapInfo.blockTile, and much of the behaviour depends on static
 * flags shared by every Player.
 */
package game;

/**
 * Player is an Entity and also a candidate in GameScreen.players, so target2 can point at another
 * Player whose own alive2, state, ended, code and category fields the scans read.
 */
public class Player extends Entity {
    private static Cache cache2;
    public static boolean debugMode;
    public static boolean paused;
    /**
     * Shared Player whose category and stats.memberCount the second block's player scan compares
     * candidates against, rather than this object's.
     */
    private static Player instance;
    public static boolean active3;
    public Animation animation;
    public long startTime;
    public static boolean dirty3;
    public long elapsedTime;
    /**
     * Compared against the camera and range boxes; every distance in retarget is measured from
     * getInstance()'s posX/posY.
     */
    public int posY;
    public int colIndex;
    public int animPhase;
    public int animState;
    public short frameIndex2;
    public short frameCount2;
    public short speed;
    public short frameSpeed;
    public long elapsedMs;
    /**
     * Player currently picked as the player target; bestDistances slot constants99[10] and
     * resetForState(constants99[10]) belong to it.
     */
    public Player target2;
    /**
     * hasFocus, allowDiagonal and autoSave2 each select a different frame.templateId filter in the
     * NPC scans.
     */
    public static boolean hasFocus;
    /**
     * When set, retarget returns early while any current pick lies in the view box; otherwise
     * retarget clears it and searches.
     */
    public static boolean autoStart;
    public static boolean allied;
    public boolean flagged;
    public int counter;
    public static int frameCounter;
    /**
     * Mob currently picked; owns slot constants99[5] in bestDistances.
     */
    public Mob target;
    public int baseHeight;
    /**
     * Read from the scanning player itself in every player scan, so one value decides for all
     * candidates at once.
     */
    public short armor;
    /**
     * Only memberCount is read here, to choose topMargin and the player-scan rules.
     */
    public Stats stats;
    public int boundsW;
    public int boundsY;
    /**
     * Npc currently picked; owns slot constants99[8] in bestDistances.
     */
    public Npc attackTarget;
    public CanvasCache canvasCache;
    private int anchorOffset;
    /**
     * Paired with item typeIndex values in the ground-item filters, and compared with other
     * players' category in the player scans.
     */
    public byte category;
    public boolean ended;
    public int offsetX;
    public int state;
    /**
     * Table that every comparison, bound and index in retarget goes through; entries [0], [5],
     * [10] and [8] also serve as slot indices into bestDistances and as the argument to
     * resetForState.
     */
    private static int[] constants99;
    /**
     * Tested against constants99[54] in one player scan and with isNegative in its rescan.
     */
    public int code;
    /**
     * Like armor, read from this rather than the candidate in the player scans.
     */
    public short knockbackX;
    /**
     * Appears only in the NPC scans' all-flags-clear test and adds no templateId filter of its
     * own.
     */
    public static boolean cheatMode;
    public int posX;
    public boolean airborne;
    /**
     * GroundItem currently picked; owns slot constants99[0].
     */
    public GroundItem heldItem;
    /**
     * retarget drops target2 when this passes isNonZero64, and candidate players need it to pass
     * isZero51.
     */
    public boolean alive2;
    public static boolean allowDiagonal;
    public static boolean autoSave2;

    // Picks the nearest ground item, mob, player or NPC in range and switches to the matching state.
    private void retarget() {
        // target2 is cleared on its alive2 flag before any other test reads target2.
        if (isNotNull21((Object) this.target2)) {
            if (isNonZero64(this.target2.alive2 ? 1 : 0)) {
                this.target2 = null;
            }
        }
        // Under autoStart, target2 is also dropped when its state fails equalInts against
        // constants99[15] or its ended flag is set. The isNotNull21 test comes first in the &&
        // chain, ahead of the field reads.
        if (isNonZero64(Player.autoStart ? 1 : 0) && isNotNull21((Object) this.target2) && (!equalInts(this.target2.state, Player.constants99[15]) || isNonZero64(this.target2.ended ? 1 : 0))) {
            this.target2 = null;
        }
        // The whole search runs only when tickCounter % constants99[10] passes isNonZero64 and
        // isNotNull21(target2) is false. On other calls no field changes and resetForState is not
        // called.
        if (isNonZero64(GameCanvas.tickCounter % Player.constants99[10]) && isZero51(isNotNull21((Object) this.target2) ? 1 : 0)) {
            // topMargin only stretches the upward side of the ground-item box (itemTop).
            int topMargin = Player.constants99[0];
            // Four comparisons joined by ||, so topMargin is re-chosen when any one holds; when
            // none holds it keeps its start value.
            if (!isNonZero64(this.stats.memberCount) || !equalInts(this.stats.memberCount, Player.constants99[5]) || !equalInts(this.stats.memberCount, Player.constants99[8]) || isEqual(this.stats.memberCount, Player.constants99[4])) {
                // The else branch assigns the value topMargin already holds, so only an autoMode
                // match changes it.
                if (equalInts(GameScreen.autoMode, Player.constants99[5])) {
                    topMargin = Player.constants99[87];
                }
                else {
                    topMargin = Player.constants99[0];
                }
            }
            // One nearest-distance slot per kind: constants99[0] item, [5] mob, [10] player, [8]
            // NPC. These are the same indices passed to resetForState. Any other index the length
            // allows starts at 0, as Java initialises int arrays.
            final int[] bestDistances = new int[Player.constants99[7]];
            // Every used slot starts at constants99[54]; the final bestSlot loop compares entries
            // against this same value.
            bestDistances[Player.constants99[0]] = Player.constants99[54];
            bestDistances[Player.constants99[5]] = Player.constants99[54];
            bestDistances[Player.constants99[10]] = Player.constants99[54];
            bestDistances[Player.constants99[8]] = Player.constants99[54];
            // View box around the camera, with constants99[37] of slack on the left, right and
            // bottom and none above cameraY.
            final int minX = GameScreen.cameraX - Player.constants99[37];
            final int maxX = GameScreen.cameraX + GameCanvas.width + Player.constants99[37];
            final int minY = GameScreen.cameraY;
            // The HUD height comes off the bottom before the slack is added. For example, cameraY
            // 100, height 320 and hudHeight 40 give maxY = 380 + constants99[37].
            final int maxY = GameScreen.cameraY + GameCanvas.height - GameScreen.hudHeight + Player.constants99[37];
            // Under autoStart the search is skipped entirely if any one current pick is still on
            // screen. Only when all four fail is autoStart cleared and the search continued.
            if (isNonZero64(Player.autoStart ? 1 : 0)) {
                // Four alternatives joined by ||: the held item (with its state tests), then mob,
                // player and NPC. Each pick needs its isNotNull21 test before its coordinates are
                // read, and the NPC is placed by baseX rather than posX.
                if (isNotNull21(this.heldItem) && equalInts(this.heldItem.state, Player.constants99[5]) && equalInts(this.heldItem.state, Player.constants99[34]) && isNonZero64(this.heldItem.state) && isAtMost(minX, this.heldItem.posX) && isAtMost(this.heldItem.posX, maxX) && isAtMost(minY, this.heldItem.posY) && !isGreater(this.heldItem.posY, maxY) || isNotNull21((Object) this.target) && isAtMost(minX, this.target.posX) && isAtMost(this.target.posX, maxX) && isAtMost(minY, this.target.posY) && !isGreater(this.target.posY, maxY) || isNotNull21((Object) this.target2) && isAtMost(minX, this.target2.posX) && isAtMost(this.target2.posX, maxX) && isAtMost(minY, this.target2.posY) && !isGreater(this.target2.posY, maxY) || isNotNull21(this.attackTarget) && isAtMost(minX, this.attackTarget.baseX) && isAtMost(this.attackTarget.baseX, maxX) && isAtMost(minY, this.attackTarget.posY) && isAtMost(this.attackTarget.posY, maxY)) {
                    return;
                }
                // After autoStart is cleared, later calls skip this early-return check until
                // autoStart is set again.
                Player.autoStart = (Player.constants99[0] != 0);
            }
            // NPC pass. When isNotNull(attackTarget) holds, a fresh scan runs with a fixed radius;
            // otherwise the current attackTarget is checked against the view box and kept or
            // replaced.
            if (isNotNull(this.attackTarget)) {
                // Walks npcs from index constants99[0] while atLeast2(index, size) is false; an
                // empty vector skips the loop.
                for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.npcs.size()); ++index) {
                    final Npc npc = (Npc) GameScreen.npcs.elementAt(index);
                    // Offsets are taken from getInstance(), not this, so candidates are ranked by
                    // distance from that instance.
                    final int dx = Math.abs(getInstance().posX - npc.baseX);
                    final int dy = Math.abs(getInstance().posY - npc.posY);
                    int distance;
                    // Chebyshev distance, the larger of dx and dy. For example, dx 30 and dy 12
                    // give 30; on a tie dy is taken, which is the same number.
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    }
                    else {
                        distance = dy;
                    }
                    // Here an NPC qualifies by radius, both offsets at most constants99[161], not
                    // by the view box. It must also beat slot [8] unless isNotNull21(attackTarget)
                    // is false, which admits the first NPC in range.
                    if (isAtMost(dx, Player.constants99[161]) && isAtMost(dy, Player.constants99[161]) && (!isNotNull21(this.attackTarget) || isLessThan(distance, bestDistances[Player.constants99[8]]))) {
                        // Auto path: with autoMode nonzero and canAutoTarget() true, only NPCs
                        // whose frame.templateId matches constants99[48] are taken. The continue
                        // then skips the flag filters for every NPC in range, matched or not.
                        if (isNonZero64(GameScreen.getInstance().autoMode)) {
                            if (isNonZero64(GameScreen.getInstance().canAutoTarget() ? 1 : 0)) {
                                if (isEqual(npc.frame.templateId, Player.constants99[48])) {
                                    // Under autoPlay a match clears attackTarget instead of
                                    // setting it, yet its distance still goes into slot [8]. Later
                                    // NPCs must then be nearer, and the slot carries that distance
                                    // into the bestSlot pass.
                                    if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                        this.attackTarget = null;
                                    }
                                    else {
                                        this.attackTarget = npc;
                                    }
                                    bestDistances[Player.constants99[8]] = distance;
                                }
                                continue;
                            }
                        }
                        // With none of hasFocus, allowDiagonal, autoSave2 or cheatMode set, any
                        // NPC in range is accepted regardless of templateId.
                        if (isZero51(Player.hasFocus ? 1 : 0) && isZero51(Player.allowDiagonal ? 1 : 0) && isZero51(Player.autoSave2 ? 1 : 0) && isZero51(Player.cheatMode ? 1 : 0)) {
                            if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                this.attackTarget = null;
                            }
                            else {
                                this.attackTarget = npc;
                            }
                            bestDistances[Player.constants99[8]] = distance;
                        }
                        else if (isNonZero64(Player.hasFocus ? 1 : 0) && !equalInts(npc.frame.templateId, Player.constants99[48]) || isNonZero64(Player.allowDiagonal ? 1 : 0) && (!equalInts(npc.frame.templateId, Player.constants99[48]) || !equalInts(npc.frame.templateId, Player.constants99[19]) || !equalInts(npc.frame.templateId, Player.constants99[29])) || isNonZero64(Player.autoSave2 ? 1 : 0) && (!equalInts(npc.frame.templateId, Player.constants99[48]) || !equalInts(npc.frame.templateId, Player.constants99[19]) || !equalInts(npc.frame.templateId, Player.constants99[29]) || isEqual(npc.frame.templateId, Player.constants99[35]))) {
                            // Same autoPlay rule as the auto path: attackTarget is cleared while
                            // the distance is still recorded.
                            if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                this.attackTarget = null;
                            }
                            else {
                                this.attackTarget = npc;
                            }
                            bestDistances[Player.constants99[8]] = distance;
                        }
                    }
                }
            }
            else {
                // The current NPC is kept if its baseX and posY lie in the view box. resetForState
                // gets the NPC slot, and the return means items, mobs and players are not
                // re-ranked on this call.
                if (isAtMost(minX, this.attackTarget.baseX) && isAtMost(this.attackTarget.baseX, maxX) && isAtMost(minY, this.attackTarget.posY) && isAtMost(this.attackTarget.posY, maxY)) {
                    this.resetForState(Player.constants99[8]);
                    return;
                }
                // Cleared before the rescan so that the isNotNull21 clause of the nearest test
                // admits the first candidate.
                this.attackTarget = null;
                for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.npcs.size()); ++index) {
                    final Npc npc = (Npc) GameScreen.npcs.elementAt(index);
                    final int dx = Math.abs(getInstance().posX - npc.baseX);
                    final int dy = Math.abs(getInstance().posY - npc.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    }
                    else {
                        distance = dy;
                    }
                    // The rescan places NPCs by the view box, not the radius of the other branch;
                    // the nearest and flag rules after it are the same.
                    if (isAtMost(minX, npc.baseX) && isAtMost(npc.baseX, maxX) && isAtMost(minY, npc.posY) && isAtMost(npc.posY, maxY) && (!isNotNull21(this.attackTarget) || isLessThan(distance, bestDistances[Player.constants99[8]]))) {
                        if (isNonZero64(GameScreen.getInstance().autoMode)) {
                            if (isNonZero64(GameScreen.getInstance().canAutoTarget() ? 1 : 0)) {
                                if (isEqual(npc.frame.templateId, Player.constants99[48])) {
                                    if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                        this.attackTarget = null;
                                    }
                                    else {
                                        this.attackTarget = npc;
                                    }
                                    bestDistances[Player.constants99[8]] = distance;
                                }
                                continue;
                            }
                        }
                        if (isZero51(Player.hasFocus ? 1 : 0) && isZero51(Player.allowDiagonal ? 1 : 0) && isZero51(Player.autoSave2 ? 1 : 0) && isZero51(Player.cheatMode ? 1 : 0)) {
                            if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                this.attackTarget = null;
                            }
                            else {
                                this.attackTarget = npc;
                            }
                            bestDistances[Player.constants99[8]] = distance;
                        }
                        else if (isNonZero64(Player.hasFocus ? 1 : 0) && !equalInts(npc.frame.templateId, Player.constants99[48]) || isNonZero64(Player.allowDiagonal ? 1 : 0) && (!equalInts(npc.frame.templateId, Player.constants99[48]) || !equalInts(npc.frame.templateId, Player.constants99[19]) || !equalInts(npc.frame.templateId, Player.constants99[29])) || isNonZero64(Player.autoSave2 ? 1 : 0) && (!equalInts(npc.frame.templateId, Player.constants99[48]) || !equalInts(npc.frame.templateId, Player.constants99[19]) || !equalInts(npc.frame.templateId, Player.constants99[29]) || isEqual(npc.frame.templateId, Player.constants99[35]))) {
                            if (isNonZero64(GameScreen.autoPlay ? 1 : 0)) {
                                this.attackTarget = null;
                            }
                            else {
                                this.attackTarget = npc;
                            }
                            bestDistances[Player.constants99[8]] = distance;
                        }
                    }
                }
            }
            // bestSlot is assigned in both blocks below before the shared resetForState call.
            int bestSlot;
            // Selects one of two parallel blocks. This one, taken when cellFlags matches
            // constants99[8] and blockTile matches [316], widens the item box by [37] and limits
            // items to typeIndex [323]. It also gates mobs on cellFlags, ranks players in the mob
            // range box, and may call GameScreen.updateAutoPlay.
            if (equalInts(MapInfo.cellFlags, Player.constants99[8]) && equalInts(MapInfo.blockTile, Player.constants99[316])) {
                // Item box half-width is getLinkedHitPoints() plus constants99[37]; its top
                // reaches currentValue() plus topMargin above posY.
                final int itemLeft = getInstance().posX - getInstance().getLinkedHitPoints() - Player.constants99[37];
                final int itemRight = getInstance().posX + getInstance().getLinkedHitPoints() + Player.constants99[37];
                final int itemTop = getInstance().posY - getInstance().currentValue() - topMargin;
                int itemBottom;
                // The bottom is posY + currentValue(), capped at posY + constants99[6]. The
                // assignment inside the test keeps the uncapped value when it is not greater. For
                // example, posY 200 and currentValue 50 give 250 unless the cap is lower.
                if (isGreater(itemBottom = getInstance().posY + getInstance().currentValue(), getInstance().posY + Player.constants99[6])) {
                    itemBottom = getInstance().posY + Player.constants99[6];
                }
                // Ground-item pass, with the same keep-or-rescan shape as the NPC pass and slot
                // constants99[0].
                if (isNotNull(this.heldItem)) {
                    // Scans groundItems in order; the isNotNull21 clause in the filter admits the
                    // first passing item.
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.groundItems.size()); ++index) {
                        final GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        }
                        else {
                            distance = dy;
                        }
                        // Each (!isEqual(typeIndex, X) || category test) pair is an implication:
                        // an item of type X passes only when this player's category matches the
                        // paired entry, and other types pass that pair freely. Type [323] also
                        // needs state not [34], or canMove(). Under autoPlay friction2 must pass
                        // equalInts with [8]. The item must also equal typeIndex [323], lie in the
                        // item box, pass both state tests and beat slot [0].
                        if ((!isEqual(item.typeIndex, Player.constants99[237]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[98]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[317]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[99]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[318]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[319]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[320]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[321]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[322]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[323]) || !isEqual(item.state, Player.constants99[34]) || isNonZero64(item.canMove() ? 1 : 0)) && (!isNonZero64(GameScreen.autoPlay ? 1 : 0) || equalInts(item.friction2, Player.constants99[8])) && equalInts(item.typeIndex, Player.constants99[323]) && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight) && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom) && isNonZero64(item.state) && equalInts(item.state, Player.constants99[5]) && (!isNotNull21(this.heldItem) || isLessThan(distance, bestDistances[Player.constants99[0]]))) {
                            this.heldItem = item;
                            // isLessThan is strict, so on equal distance the item earlier in the
                            // vector stays picked.
                            bestDistances[Player.constants99[0]] = distance;
                        }
                    }
                }
                else {
                    // The held item is kept, ending the call through resetForState with the item
                    // slot, when its state tests pass and it lies in the item box; otherwise it is
                    // dropped and the vector rescanned.
                    if (equalInts(this.heldItem.state, Player.constants99[5]) && isNonZero64(this.heldItem.state) && isAtMost(itemLeft, this.heldItem.posX) && isAtMost(this.heldItem.posX, itemRight) && isAtMost(itemTop, this.heldItem.posY) && isAtMost(this.heldItem.posY, itemBottom)) {
                        this.resetForState(Player.constants99[0]);
                        return;
                    }
                    this.heldItem = null;
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.groundItems.size()); ++index) {
                        final GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        }
                        else {
                            distance = dy;
                        }
                        // This rescan's type table differs from the scan above. Types [318], [99]
                        // and [319] are each paired with category [4] and again with [30], so such
                        // an item must pass both. Types [320], [321] and [322] have no pair here.
                        if ((!isEqual(item.typeIndex, Player.constants99[237]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[318]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[98]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[317]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[99]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[319]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[318]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[99]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[319]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[323]) || !isEqual(item.state, Player.constants99[34]) || isNonZero64(item.canMove() ? 1 : 0)) && (!isNonZero64(GameScreen.autoPlay ? 1 : 0) || equalInts(item.friction2, Player.constants99[8])) && equalInts(item.typeIndex, Player.constants99[323]) && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight) && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom) && isNonZero64(item.state) && equalInts(item.state, Player.constants99[5]) && (!isNotNull21(this.heldItem) || isLessThan(distance, bestDistances[Player.constants99[0]]))) {
                            this.heldItem = item;
                            bestDistances[Player.constants99[0]] = distance;
                        }
                    }
                }
                // Range box for mobs and players around getInstance(): constants99[324] across and
                // [6] up and down by default.
                int rangeLeft = getInstance().posX - Player.constants99[324];
                int rangeRight = getInstance().posX + Player.constants99[324];
                int rangeTop = getInstance().posY - Player.constants99[6];
                int rangeBottom = getInstance().posY + Player.constants99[6];
                // When the current mob's cellData.kind matches constants99[41], the box becomes
                // [1] across and [37] up and down. This is read before the mob scan, so it
                // reflects the mob held on entry.
                if (isNotNull21((Object) this.target) && isEqual(this.target.cellData.kind, Player.constants99[41])) {
                    rangeLeft = getInstance().posX - Player.constants99[1];
                    rangeRight = getInstance().posX + Player.constants99[1];
                    rangeTop = getInstance().posY - Player.constants99[37];
                    rangeBottom = getInstance().posY + Player.constants99[37];
                }
                // Mob pass, slot constants99[5].
                if (isNotNull((Object) this.target)) {
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.mobs.size()); ++index) {
                        final Mob mob = (Mob) GameScreen.mobs.elementAt(index);
                        // A mob is considered only if its state matches constants99[15]. The
                        // cellFlags test does not depend on the mob, so when it fails no mob is
                        // taken in this block.
                        if (equalInts(mob.state, Player.constants99[15]) && equalInts(MapInfo.cellFlags, Player.constants99[5])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            // The box is rebuilt for each mob from that mob's own cellData.kind,
                            // in separate locals, so rangeLeft..rangeBottom keep the box chosen
                            // from the current target for the player scan below.
                            int mobLeft = getInstance().posX - Player.constants99[324];
                            int mobRight = getInstance().posX + Player.constants99[324];
                            int mobTop = getInstance().posY - Player.constants99[6];
                            int mobBottom = getInstance().posY + Player.constants99[6];
                            if (isEqual(mob.cellData.kind, Player.constants99[41])) {
                                mobLeft = getInstance().posX - Player.constants99[1];
                                mobRight = getInstance().posX + Player.constants99[1];
                                mobTop = getInstance().posY - Player.constants99[37];
                                mobBottom = getInstance().posY + Player.constants99[37];
                            }
                            // A mob must lie in its own box and beat slot [5], or be the first
                            // match while isNotNull21(target) is false.
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull21((Object) this.target) || isLessThan(distance, bestDistances[Player.constants99[5]]))) {
                                // With autoPlay on and autoMode equal to constants99[5], the first
                                // qualifying mob ends the loop without being taken, so target
                                // keeps whatever value it held when the loop broke.
                                if (isNonZero64(GameScreen.autoPlay ? 1 : 0) && isEqual(GameScreen.autoMode, Player.constants99[5])) {
                                    break;
                                }
                                this.target = mob;
                                bestDistances[Player.constants99[5]] = distance;
                            }
                        }
                    }
                }
                else {
                    // The current mob is kept when it lies inside the range box built from its own
                    // kind; resetForState then gets the mob slot.
                    if (isAtMost(rangeLeft, this.target.posX) && isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) && isAtMost(this.target.posY, rangeBottom)) {
                        this.resetForState(Player.constants99[5]);
                        return;
                    }
                    // releaseTarget() stands where the other kinds assign null; the rescan's
                    // nearest test reads this.target afterwards.
                    this.releaseTarget();
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.mobs.size()); ++index) {
                        final Mob mob = (Mob) GameScreen.mobs.elementAt(index);
                        if (equalInts(mob.state, Player.constants99[15]) && equalInts(MapInfo.cellFlags, Player.constants99[5])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            int mobLeft = getInstance().posX - Player.constants99[324];
                            int mobRight = getInstance().posX + Player.constants99[324];
                            int mobTop = getInstance().posY - Player.constants99[6];
                            int mobBottom = getInstance().posY + Player.constants99[6];
                            if (isEqual(mob.cellData.kind, Player.constants99[41])) {
                                mobLeft = getInstance().posX - Player.constants99[1];
                                mobRight = getInstance().posX + Player.constants99[1];
                                mobTop = getInstance().posY - Player.constants99[37];
                                mobBottom = getInstance().posY + Player.constants99[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull21((Object) this.target) || isLessThan(distance, bestDistances[Player.constants99[5]]))) {
                                if (isNonZero64(GameScreen.autoPlay ? 1 : 0) && isEqual(GameScreen.autoMode, Player.constants99[5])) {
                                    break;
                                }
                                this.target = mob;
                                bestDistances[Player.constants99[5]] = distance;
                            }
                        }
                    }
                }
                // In this block the player pass uses the range box built above, slot
                // constants99[10].
                if (isNotNull((Object) this.target2)) {
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.players.size()); ++index) {
                        final Player other = (Player) GameScreen.players.elementAt(index);
                        // A candidate needs alive2 and ended to pass isZero51, state tests against
                        // [15], [45] and [4], and code below constants99[54]. armor and knockbackX
                        // are read from this, not other.
                        if (isZero51(other.alive2 ? 1 : 0) && equalInts(other.state, Player.constants99[15]) && isZero51(other.ended ? 1 : 0) && isLessThan(other.code, Player.constants99[54]) && isZero51(this.armor) && isZero51(this.knockbackX) && equalInts(other.state, Player.constants99[45]) && equalInts(other.state, Player.constants99[4])) {
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull21((Object) this.target2) || isLessThan(distance, bestDistances[Player.constants99[10]]))) {
                                this.target2 = other;
                                // Strict isLessThan means ties keep the earlier player in the
                                // vector.
                                bestDistances[Player.constants99[10]] = distance;
                            }
                        }
                    }
                }
                else {
                    // The kept target2 must still lie in the range box, have state matching [15],
                    // and not be ended.
                    if (isAtMost(rangeLeft, this.target2.posX) && isAtMost(this.target2.posX, rangeRight) && isAtMost(rangeTop, this.target2.posY) && isAtMost(this.target2.posY, rangeBottom) && equalInts(this.target2.state, Player.constants99[15]) && isZero51(this.target2.ended ? 1 : 0)) {
                        this.resetForState(Player.constants99[10]);
                        return;
                    }
                    this.target2 = null;
                    // Starts with target2 cleared so the first qualifying player is admitted.
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.players.size()); ++index) {
                        final Player other = (Player) GameScreen.players.elementAt(index);
                        // Unlike the scan above, code is tested with isNegative rather than
                        // against constants99[54].
                        if (isZero51(other.alive2 ? 1 : 0) && equalInts(other.state, Player.constants99[15]) && isZero51(other.ended ? 1 : 0) && isNegative(other.code) && isZero51(this.armor) && isZero51(this.knockbackX) && equalInts(other.state, Player.constants99[45]) && equalInts(other.state, Player.constants99[4])) {
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull21((Object) this.target2) || isLessThan(distance, bestDistances[Player.constants99[10]]))) {
                                this.target2 = other;
                                bestDistances[Player.constants99[10]] = distance;
                            }
                        }
                    }
                }
                // Chooses the slot for resetForState. bestSlot starts at constants99[54], and
                // while it holds that value any slot whose entry passes equalInts with [54] is
                // taken. After that a slot replaces it only if its distance is smaller and it
                // passes the same test. If no entry passes, [54] itself reaches resetForState.
                bestSlot = Player.constants99[54];
                for (int index = Player.constants99[0]; !atLeast2(index, bestDistances.length); ++index) {
                    if (isEqual(bestSlot, Player.constants99[54])) {
                        if (equalInts(bestDistances[index], Player.constants99[54])) {
                            bestSlot = index;
                        }
                    }
                    else if (isLessThan(bestDistances[index], bestDistances[bestSlot]) && equalInts(bestDistances[index], Player.constants99[54])) {
                        bestSlot = index;
                    }
                }
                // Only this block calls updateAutoPlay, and only with autoPlay on, autoMode equal
                // to constants99[5] and the screen not busy. The call comes after bestSlot is
                // chosen and before resetForState.
                if (isNonZero64(GameScreen.autoPlay ? 1 : 0) && isEqual(GameScreen.autoMode, Player.constants99[5]) && isZero51(GameScreen.getInstance().busy ? 1 : 0)) {
                    GameScreen.updateAutoPlay();
                }
            }
            else {
                // Other block: the item box has no constants99[37] widening, and items of any
                // typeIndex may pass, subject to the paired category and state tests.
                final int itemLeft = getInstance().posX - getInstance().getLinkedHitPoints();
                final int itemRight = getInstance().posX + getInstance().getLinkedHitPoints();
                final int itemTop = getInstance().posY - getInstance().currentValue() - topMargin;
                int itemBottom;
                if (isGreater(itemBottom = getInstance().posY + getInstance().currentValue(), getInstance().posY + Player.constants99[6])) {
                    itemBottom = getInstance().posY + Player.constants99[6];
                }
                if (isNotNull(this.heldItem)) {
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.groundItems.size()); ++index) {
                        final GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        }
                        else {
                            distance = dy;
                        }
                        // Same type table as the first block's first scan, and the same as the
                        // rescan below.
                        if ((!isEqual(item.typeIndex, Player.constants99[237]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[318]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[98]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[317]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[99]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[319]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[320]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[321]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[322]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[323]) || !isEqual(item.state, Player.constants99[34]) || isNonZero64(item.canMove() ? 1 : 0)) && (!isNonZero64(GameScreen.autoPlay ? 1 : 0) || equalInts(item.friction2, Player.constants99[8])) && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight) && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom) && isNonZero64(item.state) && equalInts(item.state, Player.constants99[5]) && (!isNotNull21(this.heldItem) || isLessThan(distance, bestDistances[Player.constants99[0]]))) {
                            this.heldItem = item;
                            bestDistances[Player.constants99[0]] = distance;
                        }
                    }
                }
                else {
                    // Same keep test as the first block, applied to the narrower item box.
                    if (equalInts(this.heldItem.state, Player.constants99[5]) && isNonZero64(this.heldItem.state) && isAtMost(itemLeft, this.heldItem.posX) && isAtMost(this.heldItem.posX, itemRight) && isAtMost(itemTop, this.heldItem.posY) && isAtMost(this.heldItem.posY, itemBottom)) {
                        this.resetForState(Player.constants99[0]);
                        return;
                    }
                    this.heldItem = null;
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.groundItems.size()); ++index) {
                        final GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        }
                        else {
                            distance = dy;
                        }
                        if ((!isEqual(item.typeIndex, Player.constants99[237]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[318]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[98]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[317]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[99]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[319]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[320]) || equalInts(getInstance().category, Player.constants99[7])) && (!isEqual(item.typeIndex, Player.constants99[321]) || equalInts(getInstance().category, Player.constants99[4])) && (!isEqual(item.typeIndex, Player.constants99[322]) || equalInts(getInstance().category, Player.constants99[30])) && (!isEqual(item.typeIndex, Player.constants99[323]) || !isEqual(item.state, Player.constants99[34]) || isNonZero64(item.canMove() ? 1 : 0)) && (!isNonZero64(GameScreen.autoPlay ? 1 : 0) || equalInts(item.friction2, Player.constants99[8])) && isAtMost(itemLeft, item.posX) && isAtMost(item.posX, itemRight) && isAtMost(itemTop, item.posY) && isAtMost(item.posY, itemBottom) && isNonZero64(item.state) && equalInts(item.state, Player.constants99[5]) && (!isNotNull21(this.heldItem) || isLessThan(distance, bestDistances[Player.constants99[0]]))) {
                            this.heldItem = item;
                            bestDistances[Player.constants99[0]] = distance;
                        }
                    }
                }
                // Same mob range box as the first block; here it feeds only the keep test for the
                // current mob, since the player scan uses its own box.
                int rangeLeft = getInstance().posX - Player.constants99[324];
                int rangeRight = getInstance().posX + Player.constants99[324];
                int rangeTop = getInstance().posY - Player.constants99[6];
                int rangeBottom = getInstance().posY + Player.constants99[6];
                if (isNotNull21((Object) this.target) && isEqual(this.target.cellData.kind, Player.constants99[41])) {
                    rangeLeft = getInstance().posX - Player.constants99[1];
                    rangeRight = getInstance().posX + Player.constants99[1];
                    rangeTop = getInstance().posY - Player.constants99[37];
                    rangeBottom = getInstance().posY + Player.constants99[37];
                }
                // This mob scan has no cellFlags gate; only state [15], the per-mob box and the
                // autoPlay break apply.
                if (isNotNull((Object) this.target)) {
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.mobs.size()); ++index) {
                        final Mob mob = (Mob) GameScreen.mobs.elementAt(index);
                        if (equalInts(mob.state, Player.constants99[15])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            int mobLeft = getInstance().posX - Player.constants99[324];
                            int mobRight = getInstance().posX + Player.constants99[324];
                            int mobTop = getInstance().posY - Player.constants99[6];
                            int mobBottom = getInstance().posY + Player.constants99[6];
                            if (isEqual(mob.cellData.kind, Player.constants99[41])) {
                                mobLeft = getInstance().posX - Player.constants99[1];
                                mobRight = getInstance().posX + Player.constants99[1];
                                mobTop = getInstance().posY - Player.constants99[37];
                                mobBottom = getInstance().posY + Player.constants99[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull21((Object) this.target) || isLessThan(distance, bestDistances[Player.constants99[5]]))) {
                                if (isNonZero64(GameScreen.autoPlay ? 1 : 0) && isEqual(GameScreen.autoMode, Player.constants99[5])) {
                                    break;
                                }
                                this.target = mob;
                                bestDistances[Player.constants99[5]] = distance;
                            }
                        }
                    }
                }
                else {
                    if (isAtMost(rangeLeft, this.target.posX) && isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) && isAtMost(this.target.posY, rangeBottom)) {
                        this.resetForState(Player.constants99[5]);
                        return;
                    }
                    this.releaseTarget();
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.mobs.size()); ++index) {
                        final Mob mob = (Mob) GameScreen.mobs.elementAt(index);
                        if (equalInts(mob.state, Player.constants99[15])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            int mobLeft = getInstance().posX - Player.constants99[324];
                            int mobRight = getInstance().posX + Player.constants99[324];
                            int mobTop = getInstance().posY - Player.constants99[6];
                            int mobBottom = getInstance().posY + Player.constants99[6];
                            if (isEqual(mob.cellData.kind, Player.constants99[41])) {
                                mobLeft = getInstance().posX - Player.constants99[1];
                                mobRight = getInstance().posX + Player.constants99[1];
                                mobTop = getInstance().posY - Player.constants99[37];
                                mobBottom = getInstance().posY + Player.constants99[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull21((Object) this.target) || isLessThan(distance, bestDistances[Player.constants99[5]]))) {
                                if (isNonZero64(GameScreen.autoPlay ? 1 : 0) && isEqual(GameScreen.autoMode, Player.constants99[5])) {
                                    break;
                                }
                                this.target = mob;
                                bestDistances[Player.constants99[5]] = distance;
                            }
                        }
                    }
                }
                // Player box for this block: constants99[87] across and [6] up and down,
                // independent of the mob range box.
                final int playerLeft = getInstance().posX - Player.constants99[87];
                final int playerRight = getInstance().posX + Player.constants99[87];
                final int playerTop = getInstance().posY - Player.constants99[6];
                final int playerBottom = getInstance().posY + Player.constants99[6];
                // Player pass here: a candidate needs alive2 to pass isZero51, then the
                // map-dependent tests below; any failure moves on to the next player.
                if (isNotNull((Object) this.target2)) {
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.players.size()); ++index) {
                        final Player other = (Player) GameScreen.players.elementAt(index);
                        if (isZero51(other.alive2 ? 1 : 0)) {
                            // When blockTile matches constants99[316], a candidate must share
                            // Player.instance's category and pass the state and armor/knockbackX
                            // tests. Otherwise the tests split on Player.instance's
                            // stats.memberCount.
                            if (equalInts(MapInfo.blockTile, Player.constants99[316])) {
                                if (!equalInts(other.state, Player.constants99[15]) || !isZero51(other.ended ? 1 : 0) || !equalInts(other.category, Player.instance.category) || !isZero51(this.armor) || !isZero51(this.knockbackX) || !equalInts(other.state, Player.constants99[45])) {
                                    continue;
                                }
                                if (isEqual(other.state, Player.constants99[4])) {
                                    continue;
                                }
                            }
                            else {
                                if (!equalInts(other.state, Player.constants99[15]) || !isZero51(other.ended ? 1 : 0) || !isZero51(this.armor)) {
                                    continue;
                                }
                                if (isNonZero64(this.knockbackX)) {
                                    continue;
                                }
                                // With memberCount equal to constants99[30], a candidate of any
                                // category can pass. The two sub-branches apply the same state
                                // tests on [45] and [4], one written with isEqual and one with
                                // equalInts.
                                if (isEqual(Player.instance.stats.memberCount, Player.constants99[30])) {
                                    if (isEqual(Player.instance.category, other.category)) {
                                        if (!isEqual(other.state, Player.constants99[45])) {
                                            continue;
                                        }
                                        if (equalInts(other.state, Player.constants99[4])) {
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!equalInts(other.state, Player.constants99[45])) {
                                            continue;
                                        }
                                        if (isEqual(other.state, Player.constants99[4])) {
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    // Otherwise the candidate must share Player.instance's
                                    // category.
                                    if (!equalInts(Player.instance.category, other.category) || !equalInts(other.state, Player.constants99[45])) {
                                        continue;
                                    }
                                    if (isEqual(other.state, Player.constants99[4])) {
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            // The nearest passing player inside the player box takes slot [10].
                            if (isAtMost(playerLeft, other.posX) && isAtMost(other.posX, playerRight) && isAtMost(playerTop, other.posY) && isAtMost(other.posY, playerBottom) && (!isNotNull21((Object) this.target2) || isLessThan(distance, bestDistances[Player.constants99[10]]))) {
                                this.target2 = other;
                                bestDistances[Player.constants99[10]] = distance;
                            }
                        }
                    }
                }
                else {
                    // This keep test also applies the [45] and [4] state checks that the first
                    // block's keep test for target2 does not.
                    if (isAtMost(playerLeft, this.target2.posX) && isAtMost(this.target2.posX, playerRight) && isAtMost(playerTop, this.target2.posY) && isAtMost(this.target2.posY, playerBottom) && equalInts(this.target2.state, Player.constants99[15]) && isZero51(this.target2.ended ? 1 : 0) && equalInts(this.target2.state, Player.constants99[45]) && equalInts(this.target2.state, Player.constants99[4])) {
                        this.resetForState(Player.constants99[10]);
                        return;
                    }
                    this.target2 = null;
                    for (int index = Player.constants99[0]; !atLeast2(index, GameScreen.players.size()); ++index) {
                        final Player other = (Player) GameScreen.players.elementAt(index);
                        if (isZero51(other.alive2 ? 1 : 0)) {
                            if (equalInts(MapInfo.blockTile, Player.constants99[316])) {
                                if (!equalInts(other.state, Player.constants99[15]) || !isZero51(other.ended ? 1 : 0) || !equalInts(other.category, Player.instance.category) || !isZero51(this.armor) || !isZero51(this.knockbackX) || !equalInts(other.state, Player.constants99[45])) {
                                    continue;
                                }
                                if (isEqual(other.state, Player.constants99[4])) {
                                    continue;
                                }
                            }
                            else {
                                if (!equalInts(other.state, Player.constants99[15]) || !isZero51(other.ended ? 1 : 0) || !isZero51(this.armor)) {
                                    continue;
                                }
                                if (isNonZero64(this.knockbackX)) {
                                    continue;
                                }
                                if (isEqual(Player.instance.stats.memberCount, Player.constants99[30])) {
                                    if (isEqual(Player.instance.category, other.category)) {
                                        if (!isEqual(other.state, Player.constants99[45])) {
                                            continue;
                                        }
                                        if (equalInts(other.state, Player.constants99[4])) {
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!equalInts(other.state, Player.constants99[45])) {
                                            continue;
                                        }
                                        if (isEqual(other.state, Player.constants99[4])) {
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    if (!equalInts(Player.instance.category, other.category) || !equalInts(other.state, Player.constants99[45])) {
                                        continue;
                                    }
                                    if (isEqual(other.state, Player.constants99[4])) {
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            }
                            else {
                                distance = dy;
                            }
                            if (isAtMost(playerLeft, other.posX) && isAtMost(other.posX, playerRight) && isAtMost(playerTop, other.posY) && isAtMost(other.posY, playerBottom) && (!isNotNull21((Object) this.target2) || isLessThan(distance, bestDistances[Player.constants99[10]]))) {
                                this.target2 = other;
                                bestDistances[Player.constants99[10]] = distance;
                            }
                        }
                    }
                }
                // Same slot choice as the first block; no updateAutoPlay call follows in this
                // block.
                bestSlot = Player.constants99[54];
                for (int index = Player.constants99[0]; !atLeast2(index, bestDistances.length); ++index) {
                    if (isEqual(bestSlot, Player.constants99[54])) {
                        if (equalInts(bestDistances[index], Player.constants99[54])) {
                            bestSlot = index;
                        }
                    }
                    else if (isLessThan(bestDistances[index], bestDistances[bestSlot]) && equalInts(bestDistances[index], Player.constants99[54])) {
                        bestSlot = index;
                    }
                }
            }
            // Both blocks meet here, and resetForState gets the chosen slot index. The keep paths
            // return earlier with a fixed slot and never reach this call.
            this.resetForState(bestSlot);
        }
    }
}
