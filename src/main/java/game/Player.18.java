/*
 * Picks the nearest item, monster, other player and NPC for this player to act on, then passes the
 * winning category to resetOnEvent. chooseTargets holds one reference per category in bestTarget,
 * target, target2 and npcTarget. Each call rebuilds an array with the Chebyshev distance (the
 * larger of the x and y gaps) of each category's winner. A held target that is still inside its
 * box ends the call at once and reports its category; otherwise it is dropped and the matching
 * GameScreen list is scanned again. Static flags shared by all players (keepTarget and the four
 * NPC filters), along with GameScreen's restricted and mode values, decide which candidates count.
 */
package game;

/**
 * The comparison helpers such as isSet, atMost, notEqual and isNonZero are called unqualified and
 * are not declared here, so they come from Entity or its supertypes.
 */
public class Player extends Entity
{
    private static Cache cache;
    public static boolean paused;
    public static boolean muted;
    private static Player instance;
    public static boolean visible;
    public Owner owner;
    public long startTime;
    public static boolean enabled;
    public long spawnTime;
    public int posY;
    public int hitboxHeight;
    public int health;
    public short coins;
    public short hitPoints;
    public short ammo;
    public short previousHp;
    public long lastTime;
    /**
     * Other-player target, kept in distance slot constants[10]. chooseTargets drops it at the
     * start once its removed flag is set.
     */
    public Player target2;
    /**
     * One of four NPC filters shared by all players. With all four off, any NPC qualifies. The
     * narrow filter admits parent type constants[48]; medium adds constants[19] and constants[29];
     * wide also adds constants[35]. With only otherNpcFilter set, no NPC is taken, because only
     * the other three have an accepting branch.
     */
    public static boolean narrowNpcFilter;
    /**
     * While true, chooseTargets keeps its current targets and returns before any search for as
     * long as any of them is on screen. Once none is, it resets this flag from constants[0] and
     * searches. It also causes a target2 in state constants[15], or dead, to be dropped at the
     * start.
     */
    public static boolean keepTarget;
    public static boolean extraFlag;
    public boolean active;
    public int damage;
    public static int counter;
    /**
     * Monster target, kept in slot constants[5]. Its frame3.kind picks the range box that both the
     * kept-monster check and the first player search use.
     */
    public Monster target;
    public int facing;
    /**
     * When nonzero, like cooldown, this stops this player from taking any other player as target2
     * in every branch, because each player filter tests this.armored and this.cooldown rather than
     * the candidate's.
     */
    public short armored;
    public ClassInfo classInfo;
    public int cellIndex;
    public int count;
    /**
     * NPC target, kept in slot constants[8]. Its position is read through baseX and baseY, not
     * posX and posY.
     */
    public Npc npcTarget;
    public Sprite bodySprite;
    private int anchorX;
    public byte gearState;
    public boolean dead;
    public int reserve;
    public int state;
    /**
     * Shared integer table read by index. The state codes, box sizes, slot indices and the
     * empty-slot sentinel used in chooseTargets all come from it, so one entry can feed several
     * unrelated comparisons.
     */
    private static int[] constants;
    public int rank;
    public short cooldown;
    public static boolean otherNpcFilter;
    public int posX;
    public boolean onGround;
    /**
     * Item target, kept in slot constants[0]. It counts as live only while its state is nonzero
     * and not constants[5].
     */
    public Item bestTarget;
    public boolean removed;
    public static boolean mediumNpcFilter;
    public static boolean wideNpcFilter;
    
    /**
     * Selects targets for one frame and is meant to be called repeatedly, because the held
     * references persist between calls. The distance array is local, so a category takes part in
     * the final pick only if it was scanned in this same call. Each early return reports a kept
     * target's slot to resetOnEvent instead.
     */
    private void chooseTargets() {
        // Drops a player target that has been marked removed, so the gate below can open and a new
        // search can run in this same call.
        if (isSet(this.target2) && isNonZero(this.target2.removed ? 1 : 0)) {
            this.target2 = null;
        }
        // Only with keepTarget on is a player target in state constants[15], or dead, also
        // dropped. Without keepTarget, such a target stays and keeps the whole search below from
        // running until it is marked removed.
        if (isNonZero(Player.keepTarget ? 1 : 0) && isSet(this.target2) && (!notEqual(this.target2.state, Player.constants[15]) || isNonZero(this.target2.dead ? 1 : 0))) {
            this.target2 = null;
        }
        // The search runs only while no player target is held and only on frames where
        // Screen.frameCount is not a multiple of constants[10]. Otherwise the call changes nothing
        // beyond the two drops above.
        if (isNonZero(Screen.frameCount % Player.constants[10]) && isZero(isSet(this.target2) ? 1 : 0)) {
            // Extra upward reach added to the top edge of the item box. It stays at constants[0]
            // unless the class size matches one of the listed codes.
            int extraReach = Player.constants[0];
            // A class size of zero, constants[5], constants[8] or constants[4] qualifies. The
            // reach then becomes constants[87] when GameScreen.mode is anything but constants[5],
            // and stays constants[0] in that mode.
            if (!isNonZero(this.classInfo.size) || !notEqual(this.classInfo.size, Player.constants[5]) || !notEqual(this.classInfo.size, Player.constants[8]) || equal(this.classInfo.size, Player.constants[4])) {
                if (notEqual(GameScreen.mode, Player.constants[5])) {
                    extraReach = Player.constants[87];
                }
                else {
                    extraReach = Player.constants[0];
                }
            }
            // Closest distance found per target category; constants[54] marks an empty slot.
            final int[] distances = new int[Player.constants[7]];
            // These slot indices are also the category codes later passed to resetOnEvent: item
            // constants[0], monster constants[5], player constants[10], NPC constants[8]. Only
            // these four entries are set to the sentinel before the scans, while the final pick
            // walks the full array length.
            final int itemSlot = Player.constants[0];
            distances[itemSlot] = Player.constants[54];
            final int monsterSlot = Player.constants[5];
            distances[monsterSlot] = Player.constants[54];
            final int playerSlot = Player.constants[10];
            distances[playerSlot] = Player.constants[54];
            final int npcSlot = Player.constants[8];
            distances[npcSlot] = Player.constants[54];
            // Visible area, with a margin of constants[37] on the left, right and bottom but none
            // at the top; the bottom also leaves out GameScreen.hudHeight. Example: cameraY 200,
            // height 320 and hudHeight 40 put the bottom at 480 plus the margin.
            final int screenLeft = GameScreen.cameraX - Player.constants[37];
            final int screenRight = GameScreen.cameraX + Screen.width + Player.constants[37];
            final int screenTop = GameScreen.cameraY;
            final int screenBottom = GameScreen.cameraY + Screen.height - GameScreen.hudHeight + Player.constants[37];
            // With keepTarget on, any held target still inside the screen box ends the call
            // without calling resetOnEvent. The checks run in the order item, monster, player,
            // NPC, and the first one that passes wins.
            if (isNonZero(Player.keepTarget ? 1 : 0)) {
                // An item counts only while its state is nonzero and is neither constants[5] nor
                // constants[34]. The final !greater test is the same non-strict bound as atMost.
                if (isSet(this.bestTarget) && notEqual(this.bestTarget.state, Player.constants[5]) && notEqual(this.bestTarget.state, Player.constants[34]) && isNonZero(this.bestTarget.state) && atMost(screenLeft, this.bestTarget.posX) && atMost(this.bestTarget.posX, screenRight) && atMost(screenTop, this.bestTarget.posY) && !greater(this.bestTarget.posY, screenBottom)) {
                    return;
                }
                if (isSet(this.target) && atMost(screenLeft, this.target.posX) && atMost(this.target.posX, screenRight) && atMost(screenTop, this.target.posY) && !greater(this.target.posY, screenBottom)) {
                    return;
                }
                if (isSet(this.target2) && atMost(screenLeft, this.target2.posX) && atMost(this.target2.posX, screenRight) && atMost(screenTop, this.target2.posY) && !greater(this.target2.posY, screenBottom)) {
                    return;
                }
                if (isSet(this.npcTarget) && atMost(screenLeft, this.npcTarget.baseX) && atMost(this.npcTarget.baseX, screenRight) && atMost(screenTop, this.npcTarget.baseY) && atMost(this.npcTarget.baseY, screenBottom)) {
                    return;
                }
                // No held target is visible, so the flag is cleared and the full search below runs
                // in this same call.
                Player.keepTarget = (Player.constants[0] != 0);
            }
            // With no NPC held, candidates are limited to within constants[161] on each axis of
            // the getInstance() position, not to the screen box.
            if (isNull(this.npcTarget)) {
                for (int index = Player.constants[0]; !atLeast(index, GameScreen.npcs.size()); ++index) {
                    final Npc npc = (Npc) GameScreen.npcs.elementAt(index);
                    // Chebyshev distance: the larger of the two axis gaps. Example: dx 30 and dy
                    // 12 give 30, the same as a candidate at dx 30, dy 0. Since the closer-than
                    // test below is strict, the one earlier in the list keeps the slot.
                    final int dx = Math.abs(getInstance().posX - npc.baseX);
                    final int dy = Math.abs(getInstance().posY - npc.baseY);
                    int larger;
                    if (greater(dx, dy)) {
                        larger = dx;
                    }
                    else {
                        larger = dy;
                    }
                    final int distance = larger;
                    // The first NPC in range is taken without a distance comparison; each later
                    // one must be strictly closer than the distance stored in the NPC slot.
                    if (atMost(dx, Player.constants[161]) && atMost(dy, Player.constants[161]) && (!isSet(this.npcTarget) || less(distance, distances[npcSlot]))) {
                        // In a nonzero mode with the screen active, only NPCs whose parent type is
                        // constants[48] are taken and the filter flags are ignored. The continue
                        // skips the filter checks for every NPC in that state, whether it matched
                        // or not.
                        if (isNonZero(GameScreen.getInstance().mode)) {
                            if (isNonZero(GameScreen.getInstance().isActive() ? 1 : 0)) {
                                if (equal(npc.parent.type, Player.constants[48])) {
                                    // Under restricted, the match's distance is still stored but
                                    // npcTarget is left null. The NPC slot can therefore win the
                                    // final pick with no NPC held, and the closer-than test stays
                                    // open for later NPCs.
                                    if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                        this.npcTarget = null;
                                    }
                                    else {
                                        this.npcTarget = npc;
                                    }
                                    distances[npcSlot] = distance;
                                }
                                continue;
                            }
                        }
                        // With no filter flag set, every NPC in range qualifies.
                        if (isZero(Player.narrowNpcFilter ? 1 : 0) && isZero(Player.mediumNpcFilter ? 1 : 0) && isZero(Player.wideNpcFilter ? 1 : 0) && isZero(Player.otherNpcFilter ? 1 : 0)) {
                            if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                this.npcTarget = null;
                            }
                            else {
                                this.npcTarget = npc;
                            }
                            distances[npcSlot] = distance;
                        }
                        else if ((isNonZero(Player.narrowNpcFilter ? 1 : 0) && !notEqual(npc.parent.type, Player.constants[48])) || (isNonZero(Player.mediumNpcFilter ? 1 : 0) && (!notEqual(npc.parent.type, Player.constants[48]) || !notEqual(npc.parent.type, Player.constants[19]) || !notEqual(npc.parent.type, Player.constants[29]))) || (isNonZero(Player.wideNpcFilter ? 1 : 0) && (!notEqual(npc.parent.type, Player.constants[48]) || !notEqual(npc.parent.type, Player.constants[19]) || !notEqual(npc.parent.type, Player.constants[29]) || equal(npc.parent.type, Player.constants[35])))) {
                            if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                this.npcTarget = null;
                            }
                            else {
                                this.npcTarget = npc;
                            }
                            distances[npcSlot] = distance;
                        }
                    }
                }
            }
            else {
                // A held NPC that is still on screen is kept and reported as the NPC slot,
                // skipping the item, monster and player searches entirely.
                if (atMost(screenLeft, this.npcTarget.baseX) && atMost(this.npcTarget.baseX, screenRight) && atMost(screenTop, this.npcTarget.baseY) && atMost(this.npcTarget.baseY, screenBottom)) {
                    this.resetOnEvent(Player.constants[8]);
                    return;
                }
                // Otherwise the NPC is dropped and all NPCs are scanned again, this time bounded
                // by the screen box rather than the constants[161] radius.
                this.npcTarget = null;
                for (int index = Player.constants[0]; !atLeast(index, GameScreen.npcs.size()); ++index) {
                    final Npc npc = (Npc) GameScreen.npcs.elementAt(index);
                    final int dx = Math.abs(getInstance().posX - npc.baseX);
                    final int dy = Math.abs(getInstance().posY - npc.baseY);
                    int larger;
                    if (greater(dx, dy)) {
                        larger = dx;
                    }
                    else {
                        larger = dy;
                    }
                    final int distance = larger;
                    // Apart from those bounds, the rules match the first NPC scan, including the
                    // restricted case that records a distance with a null target.
                    if (atMost(screenLeft, npc.baseX) && atMost(npc.baseX, screenRight) && atMost(screenTop, npc.baseY) && atMost(npc.baseY, screenBottom) && (!isSet(this.npcTarget) || less(distance, distances[npcSlot]))) {
                        if (isNonZero(GameScreen.getInstance().mode)) {
                            if (isNonZero(GameScreen.getInstance().isActive() ? 1 : 0)) {
                                if (equal(npc.parent.type, Player.constants[48])) {
                                    if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                        this.npcTarget = null;
                                    }
                                    else {
                                        this.npcTarget = npc;
                                    }
                                    distances[npcSlot] = distance;
                                }
                                continue;
                            }
                        }
                        if (isZero(Player.narrowNpcFilter ? 1 : 0) && isZero(Player.mediumNpcFilter ? 1 : 0) && isZero(Player.wideNpcFilter ? 1 : 0) && isZero(Player.otherNpcFilter ? 1 : 0)) {
                            if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                this.npcTarget = null;
                            }
                            else {
                                this.npcTarget = npc;
                            }
                            distances[npcSlot] = distance;
                        }
                        else if ((isNonZero(Player.narrowNpcFilter ? 1 : 0) && !notEqual(npc.parent.type, Player.constants[48])) || (isNonZero(Player.mediumNpcFilter ? 1 : 0) && (!notEqual(npc.parent.type, Player.constants[48]) || !notEqual(npc.parent.type, Player.constants[19]) || !notEqual(npc.parent.type, Player.constants[29]))) || (isNonZero(Player.wideNpcFilter ? 1 : 0) && (!notEqual(npc.parent.type, Player.constants[48]) || !notEqual(npc.parent.type, Player.constants[19]) || !notEqual(npc.parent.type, Player.constants[29]) || equal(npc.parent.type, Player.constants[35])))) {
                            if (isNonZero(GameScreen.restricted ? 1 : 0)) {
                                this.npcTarget = null;
                            }
                            else {
                                this.npcTarget = npc;
                            }
                            distances[npcSlot] = distance;
                        }
                    }
                }
            }
            int chosen;
            // Two variants follow. This one covers any zone other than constants[8] on any map
            // other than constants[316]; the else branch covers the rest. They differ in box
            // sizes, item rules, the monster zone test, how players are filtered, and whether
            // GameScreen.act runs.
            if (notEqual(World.zoneType, Player.constants[8]) && notEqual(World.mapId, Player.constants[316])) {
                // Item box: weaponPower plus the constants[37] margin on each side, levelValue
                // plus extraReach above, and levelValue below.
                final int itemLeft = getInstance().posX - getInstance().weaponPower() - Player.constants[37];
                final int itemRight = getInstance().posX + getInstance().weaponPower() + Player.constants[37];
                final int itemTop = getInstance().posY - getInstance().getLevelValue() - extraReach;
                int itemBottom;
                // The downward reach is capped at constants[6]. Example: posY 100 and levelValue
                // 50 give 150, which is cut to 100 + constants[6] whenever that is smaller.
                if (greater(itemBottom = getInstance().posY + getInstance().getLevelValue(), getInstance().posY + Player.constants[6])) {
                    itemBottom = getInstance().posY + Player.constants[6];
                }
                // With no item held, every item is scanned and the closest one that passes the
                // filter is taken.
                if (isNull(this.bestTarget)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.items.size()); ++index) {
                        final Item item = (Item) GameScreen.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greater(dx, dy)) {
                            larger = dx;
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Each kind2/gearState pair bars that item kind while the gear is in the
                        // paired state. Kind2 constants[323] is barred outright by the later
                        // notEqual. Under restricted, colorIndex constants[8] is barred. The item
                        // must also lie in the box and have a live state.
                        if ((!equal(item.kind2, Player.constants[237]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[98]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[317]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[99]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[318]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[319]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[320]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[321]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[322]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[323]) || !equal(item.state, Player.constants[34]) || isNonZero(item.isBlocked() ? 1 : 0)) && (!isNonZero(GameScreen.restricted ? 1 : 0) || notEqual(item.colorIndex, Player.constants[8])) && notEqual(item.kind2, Player.constants[323]) && atMost(itemLeft, item.posX) && atMost(item.posX, itemRight) && atMost(itemTop, item.posY) && atMost(item.posY, itemBottom) && isNonZero(item.state) && notEqual(item.state, Player.constants[5]) && (!isSet(this.bestTarget) || less(distance, distances[itemSlot]))) {
                            this.bestTarget = item;
                            distances[itemSlot] = distance;
                        }
                    }
                }
                else {
                    // A held item that is still live and inside the box is kept and reported as
                    // the item slot.
                    if (notEqual(this.bestTarget.state, Player.constants[5]) && isNonZero(this.bestTarget.state) && atMost(itemLeft, this.bestTarget.posX) && atMost(this.bestTarget.posX, itemRight) && atMost(itemTop, this.bestTarget.posY) && atMost(this.bestTarget.posY, itemBottom)) {
                        this.resetOnEvent(Player.constants[0]);
                        return;
                    }
                    this.bestTarget = null;
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.items.size()); ++index) {
                        final Item item = (Item) GameScreen.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greater(dx, dy)) {
                            larger = dx;
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // In this rescan, the kind2/gearState pairs differ from the first scan.
                        // Constants[318], [99] and [319] are also barred for gearState
                        // constants[30], and the pairs for [320], [321] and [322] are not tested.
                        if ((!equal(item.kind2, Player.constants[237]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[318]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[98]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[317]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[99]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[319]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[318]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[99]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[319]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[323]) || !equal(item.state, Player.constants[34]) || isNonZero(item.isBlocked() ? 1 : 0)) && (!isNonZero(GameScreen.restricted ? 1 : 0) || notEqual(item.colorIndex, Player.constants[8])) && notEqual(item.kind2, Player.constants[323]) && atMost(itemLeft, item.posX) && atMost(item.posX, itemRight) && atMost(itemTop, item.posY) && atMost(item.posY, itemBottom) && isNonZero(item.state) && notEqual(item.state, Player.constants[5]) && (!isSet(this.bestTarget) || less(distance, distances[itemSlot]))) {
                            this.bestTarget = item;
                            distances[itemSlot] = distance;
                        }
                    }
                }
                // Range box used to keep the held monster and, further down, to bound the player
                // search. It switches to constants[1] wide and constants[37] high when the held
                // monster's frame3.kind is constants[41]. It is computed before any monster
                // rescan, so it always follows the monster held on entry.
                int rangeLeft = getInstance().posX - Player.constants[324];
                int rangeRight = getInstance().posX + Player.constants[324];
                int rangeTop = getInstance().posY - Player.constants[6];
                int rangeBottom = getInstance().posY + Player.constants[6];
                if (isSet(this.target) && equal(this.target.frame3.kind, Player.constants[41])) {
                    rangeLeft = getInstance().posX - Player.constants[1];
                    rangeRight = getInstance().posX + Player.constants[1];
                    rangeTop = getInstance().posY - Player.constants[37];
                    rangeBottom = getInstance().posY + Player.constants[37];
                }
                // Fresh monster scan. Monsters in state constants[15] are skipped, and in zone
                // constants[5] no monster qualifies, because that zone test sits inside the loop.
                if (isNull(this.target)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.monsters.size()); ++index) {
                        final Monster monster;
                        if (notEqual((monster = (Monster) GameScreen.monsters.elementAt(index)).state, Player.constants[15]) && notEqual(World.zoneType, Player.constants[5])) {
                            final int dx = Math.abs(getInstance().posX - monster.posX);
                            final int dy = Math.abs(getInstance().posY - monster.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // The box is recomputed per monster from that monster's kind, in its
                            // own locals, so rangeLeft..rangeBottom keep the held target's box for
                            // the player search below.
                            int monsterLeft = getInstance().posX - Player.constants[324];
                            int monsterRight = getInstance().posX + Player.constants[324];
                            int monsterTop = getInstance().posY - Player.constants[6];
                            int monsterBottom = getInstance().posY + Player.constants[6];
                            if (equal(monster.frame3.kind, Player.constants[41])) {
                                monsterLeft = getInstance().posX - Player.constants[1];
                                monsterRight = getInstance().posX + Player.constants[1];
                                monsterTop = getInstance().posY - Player.constants[37];
                                monsterBottom = getInstance().posY + Player.constants[37];
                            }
                            // A monster must first lie inside its own box, then be strictly closer
                            // than the current best.
                            if (atMost(monsterLeft, monster.posX) && atMost(monster.posX, monsterRight) && atMost(monsterTop, monster.posY) && atMost(monster.posY, monsterBottom) && (!isSet(this.target) || less(distance, distances[monsterSlot]))) {
                                // Under restricted in mode constants[5], the first monster that
                                // passes stops the scan before it is taken. Nothing from this scan
                                // is recorded and the monster slot keeps the sentinel.
                                if (isNonZero(GameScreen.restricted ? 1 : 0) && equal(GameScreen.mode, Player.constants[5])) {
                                    break;
                                }
                                this.target = monster;
                                distances[monsterSlot] = distance;
                            }
                        }
                    }
                }
                else {
                    // A held monster still inside the range box is kept and reported as the
                    // monster slot.
                    if (atMost(rangeLeft, this.target.posX) && atMost(this.target.posX, rangeRight) && atMost(rangeTop, this.target.posY) && atMost(this.target.posY, rangeBottom)) {
                        this.resetOnEvent(Player.constants[5]);
                        return;
                    }
                    // releaseTarget runs before the rescan, and the rescan's closer-than test
                    // reads this.target after that call.
                    this.releaseTarget();
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.monsters.size()); ++index) {
                        final Monster monster;
                        if (notEqual((monster = (Monster) GameScreen.monsters.elementAt(index)).state, Player.constants[15]) && notEqual(World.zoneType, Player.constants[5])) {
                            final int dx = Math.abs(getInstance().posX - monster.posX);
                            final int dy = Math.abs(getInstance().posY - monster.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int monsterLeft = getInstance().posX - Player.constants[324];
                            int monsterRight = getInstance().posX + Player.constants[324];
                            int monsterTop = getInstance().posY - Player.constants[6];
                            int monsterBottom = getInstance().posY + Player.constants[6];
                            if (equal(monster.frame3.kind, Player.constants[41])) {
                                monsterLeft = getInstance().posX - Player.constants[1];
                                monsterRight = getInstance().posX + Player.constants[1];
                                monsterTop = getInstance().posY - Player.constants[37];
                                monsterBottom = getInstance().posY + Player.constants[37];
                            }
                            if (atMost(monsterLeft, monster.posX) && atMost(monster.posX, monsterRight) && atMost(monsterTop, monster.posY) && atMost(monster.posY, monsterBottom) && (!isSet(this.target) || less(distance, distances[monsterSlot]))) {
                                if (isNonZero(GameScreen.restricted ? 1 : 0) && equal(GameScreen.mode, Player.constants[5])) {
                                    break;
                                }
                                this.target = monster;
                                distances[monsterSlot] = distance;
                            }
                        }
                    }
                }
                // Player scan. Besides the removed, state and dead tests, a candidate needs a rank
                // below constants[54], must not be in state constants[45] or constants[4], and
                // this player's own armored and cooldown must both be zero.
                if (isNull(this.target2)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.players.size()); ++index) {
                        final Player player;
                        if (isZero((player = (Player) GameScreen.players.elementAt(index)).removed ? 1 : 0) && notEqual(player.state, Player.constants[15]) && isZero(player.dead ? 1 : 0) && less(player.rank, Player.constants[54]) && isZero(this.armored) && isZero(this.cooldown) && notEqual(player.state, Player.constants[45]) && notEqual(player.state, Player.constants[4])) {
                            final int dx = Math.abs(getInstance().posX - player.posX);
                            final int dy = Math.abs(getInstance().posY - player.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // Players are bounded by the box set before the monster loop, not by a
                            // box of their own.
                            if (atMost(rangeLeft, player.posX) && atMost(player.posX, rangeRight) && atMost(rangeTop, player.posY) && atMost(player.posY, rangeBottom) && (!isSet(this.target2) || less(distance, distances[playerSlot]))) {
                                this.target2 = player;
                                distances[playerSlot] = distance;
                            }
                        }
                    }
                }
                else {
                    // A held player target is kept only while it is inside the range box, not in
                    // state constants[15] and not dead.
                    if (atMost(rangeLeft, this.target2.posX) && atMost(this.target2.posX, rangeRight) && atMost(rangeTop, this.target2.posY) && atMost(this.target2.posY, rangeBottom) && notEqual(this.target2.state, Player.constants[15]) && isZero(this.target2.dead ? 1 : 0)) {
                        this.resetOnEvent(Player.constants[10]);
                        return;
                    }
                    this.target2 = null;
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.players.size()); ++index) {
                        final Player player;
                        // This rescan requires a negative rank, where the first scan accepts any
                        // rank below constants[54].
                        if (isZero((player = (Player) GameScreen.players.elementAt(index)).removed ? 1 : 0) && notEqual(player.state, Player.constants[15]) && isZero(player.dead ? 1 : 0) && isNegative(player.rank) && isZero(this.armored) && isZero(this.cooldown) && notEqual(player.state, Player.constants[45]) && notEqual(player.state, Player.constants[4])) {
                            final int dx = Math.abs(getInstance().posX - player.posX);
                            final int dy = Math.abs(getInstance().posY - player.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            if (atMost(rangeLeft, player.posX) && atMost(player.posX, rangeRight) && atMost(rangeTop, player.posY) && atMost(player.posY, rangeBottom) && (!isSet(this.target2) || less(distance, distances[playerSlot]))) {
                                this.target2 = player;
                                distances[playerSlot] = distance;
                            }
                        }
                    }
                }
                // Picks the index with the smallest stored distance and skips sentinel entries.
                // Example: distances {40, 25, sentinel, 25} in index order choose index 1; the
                // later 25 does not replace it because less is strict. If every entry is the
                // sentinel, chosen stays constants[54].
                chosen = Player.constants[54];
                for (int slot = Player.constants[0]; !atLeast(slot, distances.length); ++slot) {
                    if (equal(chosen, Player.constants[54])) {
                        if (notEqual(distances[slot], Player.constants[54])) {
                            chosen = slot;
                        }
                    }
                    else if (less(distances[slot], distances[chosen]) && notEqual(distances[slot], Player.constants[54])) {
                        chosen = slot;
                    }
                }
                // Only in this variant: under restricted in mode constants[5], with the screen not
                // busy, GameScreen.act() runs after the pick and before resetOnEvent.
                if (isNonZero(GameScreen.restricted ? 1 : 0) && equal(GameScreen.mode, Player.constants[5]) && isZero(GameScreen.getInstance().busy ? 1 : 0)) {
                    GameScreen.act();
                }
            }
            else {
                // Alternate variant. The item box has no constants[37] side margin, and kind2
                // constants[323] items are not barred outright, only while in state constants[34]
                // and not blocked.
                final int itemLeft = getInstance().posX - getInstance().weaponPower();
                final int itemRight = getInstance().posX + getInstance().weaponPower();
                final int itemTop = getInstance().posY - getInstance().getLevelValue() - extraReach;
                int itemBottom;
                if (greater(itemBottom = getInstance().posY + getInstance().getLevelValue(), getInstance().posY + Player.constants[6])) {
                    itemBottom = getInstance().posY + Player.constants[6];
                }
                if (isNull(this.bestTarget)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.items.size()); ++index) {
                        final Item item = (Item) GameScreen.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greater(dx, dy)) {
                            larger = dx;
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Uses the same kind2/gearState pairs as the first item scan of the other
                        // variant.
                        if ((!equal(item.kind2, Player.constants[237]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[318]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[98]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[317]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[99]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[319]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[320]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[321]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[322]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[323]) || !equal(item.state, Player.constants[34]) || isNonZero(item.isBlocked() ? 1 : 0)) && (!isNonZero(GameScreen.restricted ? 1 : 0) || notEqual(item.colorIndex, Player.constants[8])) && atMost(itemLeft, item.posX) && atMost(item.posX, itemRight) && atMost(itemTop, item.posY) && atMost(item.posY, itemBottom) && isNonZero(item.state) && notEqual(item.state, Player.constants[5]) && (!isSet(this.bestTarget) || less(distance, distances[itemSlot]))) {
                            this.bestTarget = item;
                            distances[itemSlot] = distance;
                        }
                    }
                }
                else {
                    if (notEqual(this.bestTarget.state, Player.constants[5]) && isNonZero(this.bestTarget.state) && atMost(itemLeft, this.bestTarget.posX) && atMost(this.bestTarget.posX, itemRight) && atMost(itemTop, this.bestTarget.posY) && atMost(this.bestTarget.posY, itemBottom)) {
                        this.resetOnEvent(Player.constants[0]);
                        return;
                    }
                    this.bestTarget = null;
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.items.size()); ++index) {
                        final Item item = (Item) GameScreen.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greater(dx, dy)) {
                            larger = dx;
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Unlike the other variant, this rescan applies exactly the same pairs as
                        // the first scan.
                        if ((!equal(item.kind2, Player.constants[237]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[318]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[98]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[317]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[99]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[319]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[320]) || notEqual(getInstance().gearState, Player.constants[7])) && (!equal(item.kind2, Player.constants[321]) || notEqual(getInstance().gearState, Player.constants[4])) && (!equal(item.kind2, Player.constants[322]) || notEqual(getInstance().gearState, Player.constants[30])) && (!equal(item.kind2, Player.constants[323]) || !equal(item.state, Player.constants[34]) || isNonZero(item.isBlocked() ? 1 : 0)) && (!isNonZero(GameScreen.restricted ? 1 : 0) || notEqual(item.colorIndex, Player.constants[8])) && atMost(itemLeft, item.posX) && atMost(item.posX, itemRight) && atMost(itemTop, item.posY) && atMost(item.posY, itemBottom) && isNonZero(item.state) && notEqual(item.state, Player.constants[5]) && (!isSet(this.bestTarget) || less(distance, distances[itemSlot]))) {
                            this.bestTarget = item;
                            distances[itemSlot] = distance;
                        }
                    }
                }
                // The monster range box is built the same way as in the other variant, from the
                // monster held on entry.
                int rangeLeft = getInstance().posX - Player.constants[324];
                int rangeRight = getInstance().posX + Player.constants[324];
                int rangeTop = getInstance().posY - Player.constants[6];
                int rangeBottom = getInstance().posY + Player.constants[6];
                if (isSet(this.target) && equal(this.target.frame3.kind, Player.constants[41])) {
                    rangeLeft = getInstance().posX - Player.constants[1];
                    rangeRight = getInstance().posX + Player.constants[1];
                    rangeTop = getInstance().posY - Player.constants[37];
                    rangeBottom = getInstance().posY + Player.constants[37];
                }
                if (isNull(this.target)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.monsters.size()); ++index) {
                        final Monster monster;
                        // There is no zone test here, so monsters qualify in every zone, including
                        // constants[5].
                        if (notEqual((monster = (Monster) GameScreen.monsters.elementAt(index)).state, Player.constants[15])) {
                            final int dx = Math.abs(getInstance().posX - monster.posX);
                            final int dy = Math.abs(getInstance().posY - monster.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int monsterLeft = getInstance().posX - Player.constants[324];
                            int monsterRight = getInstance().posX + Player.constants[324];
                            int monsterTop = getInstance().posY - Player.constants[6];
                            int monsterBottom = getInstance().posY + Player.constants[6];
                            if (equal(monster.frame3.kind, Player.constants[41])) {
                                monsterLeft = getInstance().posX - Player.constants[1];
                                monsterRight = getInstance().posX + Player.constants[1];
                                monsterTop = getInstance().posY - Player.constants[37];
                                monsterBottom = getInstance().posY + Player.constants[37];
                            }
                            if (atMost(monsterLeft, monster.posX) && atMost(monster.posX, monsterRight) && atMost(monsterTop, monster.posY) && atMost(monster.posY, monsterBottom) && (!isSet(this.target) || less(distance, distances[monsterSlot]))) {
                                if (isNonZero(GameScreen.restricted ? 1 : 0) && equal(GameScreen.mode, Player.constants[5])) {
                                    break;
                                }
                                this.target = monster;
                                distances[monsterSlot] = distance;
                            }
                        }
                    }
                }
                else {
                    if (atMost(rangeLeft, this.target.posX) && atMost(this.target.posX, rangeRight) && atMost(rangeTop, this.target.posY) && atMost(this.target.posY, rangeBottom)) {
                        this.resetOnEvent(Player.constants[5]);
                        return;
                    }
                    this.releaseTarget();
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.monsters.size()); ++index) {
                        final Monster monster;
                        if (notEqual((monster = (Monster) GameScreen.monsters.elementAt(index)).state, Player.constants[15])) {
                            final int dx = Math.abs(getInstance().posX - monster.posX);
                            final int dy = Math.abs(getInstance().posY - monster.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int monsterLeft = getInstance().posX - Player.constants[324];
                            int monsterRight = getInstance().posX + Player.constants[324];
                            int monsterTop = getInstance().posY - Player.constants[6];
                            int monsterBottom = getInstance().posY + Player.constants[6];
                            if (equal(monster.frame3.kind, Player.constants[41])) {
                                monsterLeft = getInstance().posX - Player.constants[1];
                                monsterRight = getInstance().posX + Player.constants[1];
                                monsterTop = getInstance().posY - Player.constants[37];
                                monsterBottom = getInstance().posY + Player.constants[37];
                            }
                            if (atMost(monsterLeft, monster.posX) && atMost(monster.posX, monsterRight) && atMost(monsterTop, monster.posY) && atMost(monster.posY, monsterBottom) && (!isSet(this.target) || less(distance, distances[monsterSlot]))) {
                                if (isNonZero(GameScreen.restricted ? 1 : 0) && equal(GameScreen.mode, Player.constants[5])) {
                                    break;
                                }
                                this.target = monster;
                                distances[monsterSlot] = distance;
                            }
                        }
                    }
                }
                // Players here use their own box, constants[87] to each side and constants[6] up
                // and down, instead of the monster range box.
                final int playerLeft = getInstance().posX - Player.constants[87];
                final int playerRight = getInstance().posX + Player.constants[87];
                final int playerTop = getInstance().posY - Player.constants[6];
                final int playerBottom = getInstance().posY + Player.constants[6];
                if (isNull(this.target2)) {
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.players.size()); ++index) {
                        final Player player;
                        if (isZero((player = (Player) GameScreen.players.elementAt(index)).removed ? 1 : 0)) {
                            // Off map constants[316], a candidate must be alive, in a different
                            // gearState from Player.instance, and in none of the states
                            // constants[15], constants[45] and constants[4]. This player's own
                            // armored and cooldown must also be zero.
                            if (notEqual(World.mapId, Player.constants[316])) {
                                if (!notEqual(player.state, Player.constants[15]) || !isZero(player.dead ? 1 : 0) || !notEqual(player.gearState, Player.instance.gearState) || !isZero(this.armored) || !isZero(this.cooldown) || !notEqual(player.state, Player.constants[45])) {
                                    continue;
                                }
                                if (equal(player.state, Player.constants[4])) {
                                    continue;
                                }
                            }
                            else {
                                if (!notEqual(player.state, Player.constants[15]) || !isZero(player.dead ? 1 : 0) || !isZero(this.armored)) {
                                    continue;
                                }
                                if (isNonZero(this.cooldown)) {
                                    continue;
                                }
                                // On map constants[316], the class size of Player.instance
                                // decides. At constants[30], a same-gear player passes only if its
                                // state equals both constants[45] and constants[4], while a
                                // different-gear player must be in neither. At any other size,
                                // only different-gear players in neither state pass.
                                if (equal(Player.instance.classInfo.size, Player.constants[30])) {
                                    if (equal(Player.instance.gearState, player.gearState)) {
                                        if (!equal(player.state, Player.constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(player.state, Player.constants[4])) {
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!notEqual(player.state, Player.constants[45])) {
                                            continue;
                                        }
                                        if (equal(player.state, Player.constants[4])) {
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    if (!notEqual(Player.instance.gearState, player.gearState) || !notEqual(player.state, Player.constants[45])) {
                                        continue;
                                    }
                                    if (equal(player.state, Player.constants[4])) {
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - player.posX);
                            final int dy = Math.abs(getInstance().posY - player.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // The first player inside the box is taken; later ones must be
                            // strictly closer than the distance stored in the player slot.
                            if (atMost(playerLeft, player.posX) && atMost(player.posX, playerRight) && atMost(playerTop, player.posY) && atMost(player.posY, playerBottom) && (!isSet(this.target2) || less(distance, distances[playerSlot]))) {
                                this.target2 = player;
                                distances[playerSlot] = distance;
                            }
                        }
                    }
                }
                else {
                    // A held player is kept only while it is inside the box, alive, and in none of
                    // the states constants[15], constants[45] and constants[4].
                    if (atMost(playerLeft, this.target2.posX) && atMost(this.target2.posX, playerRight) && atMost(playerTop, this.target2.posY) && atMost(this.target2.posY, playerBottom) && notEqual(this.target2.state, Player.constants[15]) && isZero(this.target2.dead ? 1 : 0) && notEqual(this.target2.state, Player.constants[45]) && notEqual(this.target2.state, Player.constants[4])) {
                        this.resetOnEvent(Player.constants[10]);
                        return;
                    }
                    this.target2 = null;
                    for (int index = Player.constants[0]; !atLeast(index, GameScreen.players.size()); ++index) {
                        final Player player;
                        if (isZero((player = (Player) GameScreen.players.elementAt(index)).removed ? 1 : 0)) {
                            if (notEqual(World.mapId, Player.constants[316])) {
                                // The rescan applies the same map, class-size and gear rules as
                                // the first player scan of this variant.
                                if (!notEqual(player.state, Player.constants[15]) || !isZero(player.dead ? 1 : 0) || !notEqual(player.gearState, Player.instance.gearState) || !isZero(this.armored) || !isZero(this.cooldown) || !notEqual(player.state, Player.constants[45])) {
                                    continue;
                                }
                                if (equal(player.state, Player.constants[4])) {
                                    continue;
                                }
                            }
                            else {
                                if (!notEqual(player.state, Player.constants[15]) || !isZero(player.dead ? 1 : 0) || !isZero(this.armored)) {
                                    continue;
                                }
                                if (isNonZero(this.cooldown)) {
                                    continue;
                                }
                                if (equal(Player.instance.classInfo.size, Player.constants[30])) {
                                    if (equal(Player.instance.gearState, player.gearState)) {
                                        if (!equal(player.state, Player.constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(player.state, Player.constants[4])) {
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!notEqual(player.state, Player.constants[45])) {
                                            continue;
                                        }
                                        if (equal(player.state, Player.constants[4])) {
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    if (!notEqual(Player.instance.gearState, player.gearState) || !notEqual(player.state, Player.constants[45])) {
                                        continue;
                                    }
                                    if (equal(player.state, Player.constants[4])) {
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - player.posX);
                            final int dy = Math.abs(getInstance().posY - player.posY);
                            int larger;
                            if (greater(dx, dy)) {
                                larger = dx;
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            if (atMost(playerLeft, player.posX) && atMost(player.posX, playerRight) && atMost(playerTop, player.posY) && atMost(player.posY, playerBottom) && (!isSet(this.target2) || less(distance, distances[playerSlot]))) {
                                this.target2 = player;
                                distances[playerSlot] = distance;
                            }
                        }
                    }
                }
                // Same smallest-distance pick as the other variant, with ties kept at the lower
                // index; this variant makes no GameScreen.act() call.
                chosen = Player.constants[54];
                for (int slot = Player.constants[0]; !atLeast(slot, distances.length); ++slot) {
                    if (equal(chosen, Player.constants[54])) {
                        if (notEqual(distances[slot], Player.constants[54])) {
                            chosen = slot;
                        }
                    }
                    else if (less(distances[slot], distances[chosen]) && notEqual(distances[slot], Player.constants[54])) {
                        chosen = slot;
                    }
                }
            }
            // Receives the winning slot index, or constants[54] when no category stored a
            // distance. The early returns above pass the kept target's slot instead.
            this.resetOnEvent(chosen);
        }
    }
}
