/*
 * Chooses what an actor focuses on by comparing the nearest qualifying npc, item, mob and other
 * actor taken from the World lists, then reports the winning category to resetRefs. updateTarget
 * handles the categories in a fixed order: npcs, items, mobs, actors. For each one it either keeps
 * the reference already stored on this actor while that reference stays inside its box, calling
 * resetRefs for that slot and returning at once, or rescans the matching list. Every distance and
 * box is measured from getInstance(), but the chosen objects are stored in this actor's chatLog,
 * current, animation and target fields. Static flags on Actor, together with World and Options
 * state, decide which candidates qualify and which boxes apply.
 */
package game;

public class Actor extends Entity {
    private static Cache cache;
    public static boolean debugMode;
    public static boolean paused;
    /**
     * Reference actor used by the actor scans of the second variant (see updateTarget). Those
     * scans read its faction and its animation2.count, so reaching them while it is null throws
     * NullPointerException.
     */
    private static Actor instance;
    public static boolean paused2;
    public Model model;
    public long lastUpdateTime;
    public static boolean paused3;
    public long timer;
    public int posY;
    public int depth3;
    public int actionState;
    public int auxValue;
    public short width;
    public short height;
    public short depth4;
    public long startTime2;
    /**
     * Actor held in the actor slot. updateTarget drops it when active4 is set, and also in auto
     * mode when its depth equals constants[15] or active3 is set. The search only runs while this
     * field is null after those drops.
     */
    public Actor target;
    /**
     * One of four static flags, with attacking2, aggressive2 and defensive, that narrow which npc
     * owner types the npc scans accept. With none of them set, every npc in range qualifies.
     */
    public static boolean cheatsEnabled;
    /**
     * Static auto mode. While it is set, updateTarget returns before any scan as long as one held
     * reference lies inside the widened view box. Otherwise it reassigns this flag from
     * constants[0] and then scans.
     */
    public static boolean auto;
    public static boolean active;
    public boolean enabled;
    public int alignOffset;
    public static int frameCount;
    /**
     * Mob held in the mob slot. When its info.frameIndexes equals constants[41], the range box
     * built from it changes from the constants[324] and constants[6] extents to constants[1] and
     * constants[37].
     */
    public Mob animation;
    public int heightOffset;
    /**
     * While this actor's hatId or its carrying field is nonzero, every actor scan in updateTarget
     * rejects all candidates, so no new target can be chosen.
     */
    public short hatId;
    /**
     * Its count chooses extraReach at the start of updateTarget. When read on Actor.instance, it
     * also picks the faction rule used while Options.activeFlags equals constants[316].
     */
    public AnimationState animation2;
    public int attacking;
    public int baseY;
    /**
     * Npc held in the npc slot. Its startX serves as the horizontal coordinate and baseX as the
     * vertical one in every box test and distance calculation.
     */
    public Npc chatLog;
    public HazardMap hazards;
    private int internalValue;
    /**
     * Read on getInstance() to exclude certain item kinds in the item scans. In the second
     * variant's actor scans, a candidate's faction is compared with the faction of Actor.instance.
     */
    public byte faction;
    /**
     * Every actor scan skips actors with active3 set. A held target with it set is dropped in auto
     * mode and fails both keep tests.
     */
    public boolean active3;
    public int ammo2;
    /**
     * Candidate actors are filtered on depth against constants[15], constants[45] and
     * constants[4]. Which values pass in each variant is shown at the actor scans in updateTarget.
     */
    public int depth;
    /**
     * Table of thresholds and slot indices read throughout updateTarget. constants[0],
     * constants[5], constants[10] and constants[8] index the item, mob, actor and npc entries of
     * the distance array. constants[54] marks an entry as empty.
     */
    private static int[] constants;
    /**
     * In the scans that use the mob range box, a candidate actor needs groupId below constants[54]
     * when no target is held. In the rescan after a held target is dropped, groupId must be
     * negative.
     */
    public int groupId;
    public short carrying;
    public static boolean attacking2;
    public int posX;
    public boolean marked;
    /**
     * Item held in the item slot. It is kept while its state is nonzero, differs from constants[5]
     * and lies in the item box; the kind and faction filters are not applied again.
     */
    public Item current;
    /**
     * An actor with active4 set is dropped as target at the start of updateTarget and is skipped
     * by each of its actor scans.
     */
    public boolean active4;
    public static boolean aggressive2;
    public static boolean defensive;

    // Looks for the nearest item, mob, actor and npc in reach, keeps one best distance per kind
    // and hands the slot of the nearest one to resetRefs.
    private void updateTarget() {
        // A target flagged active4 is released first, so neither the auto-mode view check nor the
        // later keep tests ever see it.
        if (isNotNull(this.target) && isNonZero(this.target.active4 ? 1 : 0)) {
            this.target = null;
        }
        // In auto mode the target is also released when its depth equals constants[15] or its
        // active3 flag is set. The actor scans reject candidates with the same two tests.
        if (isNonZero(Actor.auto ? 1 : 0) && isNotNull(this.target) && (!notEqual(this.target.depth, Actor.constants[15]) || isNonZero(this.target.active3 ? 1 : 0))) {
            this.target = null;
        }
        // The whole search runs only when Screen.tick is not a multiple of constants[10] and no
        // target remains after the releases above. For a divisor k, ticks k, 2k and 3k are
        // skipped. On skipped ticks the method returns having changed at most target.
        if (isNonZero(Screen.tick % Actor.constants[10]) && isZero(isNotNull(this.target) ? 1 : 0)) {
            // extraReach extends only the top edge of the item box. It starts at constants[0] and
            // can be switched for certain animation2 counts.
            int extraReach = Actor.constants[0];
            // This test passes when animation2.count is zero or equals constants[5], constants[8]
            // or constants[4]. For any other count, extraReach keeps its starting value.
            if (!isNonZero(this.animation2.count) || !notEqual(this.animation2.count, Actor.constants[5]) || !notEqual(this.animation2.count, Actor.constants[8]) || isEqual(this.animation2.count, Actor.constants[4])) {
                // The switch to constants[87] happens only while World.mode differs from
                // constants[5]. In that mode extraReach is set back to constants[0] instead.
                if (notEqual(World.mode, Actor.constants[5])) {
                    extraReach = Actor.constants[87];
                    "".length();
                    if (((3 ^ 0x23) & ~(0xc ^ 0x2c)) > 0) {
                        return;
                    }
                }
                else {
                    extraReach = Actor.constants[0];
                }
            }
            // One entry per category, each preset to the constants[54] empty marker. A scan lowers
            // its entry only on a strictly smaller distance, so among equal distances the earlier
            // list element is kept.
            final int[] distances = new int[Actor.constants[7]];
            distances[Actor.constants[0]] = Actor.constants[54];
            distances[Actor.constants[5]] = Actor.constants[54];
            distances[Actor.constants[10]] = Actor.constants[54];
            distances[Actor.constants[8]] = Actor.constants[54];
            final int[] bestDistances = distances;
            // The view box is the screen rectangle at the camera, with World.bottomMargin trimmed
            // off the bottom, then widened by constants[37] on the left, right and bottom but not
            // the top. Example: with cameraX 100, width 320 and a margin m, x runs from 100 - m to
            // 420 + m.
            final int viewLeft = World.cameraX - Actor.constants[37];
            final int viewRight = World.cameraX + Screen.width + Actor.constants[37];
            final int viewTop = World.cameraY;
            final int viewBottom = World.cameraY + Screen.height - World.bottomMargin + Actor.constants[37];
            // In auto mode the current choice stands while any held reference stays in view. The
            // references are tested in this order: the item (its state must be nonzero and not
            // constants[5] or constants[34]), the mob, the target, then the npc.
            if (isNonZero(Actor.auto ? 1 : 0)) {
                if (isNotNull(this.current) && notEqual(this.current.state, Actor.constants[5]) && notEqual(this.current.state, Actor.constants[34]) && isNonZero(this.current.state) && isAtMost(viewLeft, this.current.posX) && isAtMost(this.current.posX, viewRight) && isAtMost(viewTop, this.current.posY) && !greaterThan(this.current.posY, viewBottom)) {
                    return;
                }
                if (isNotNull(this.animation) && isAtMost(viewLeft, this.animation.posX) && isAtMost(this.animation.posX, viewRight) && isAtMost(viewTop, this.animation.posY) && !greaterThan(this.animation.posY, viewBottom)) {
                    return;
                }
                if (isNotNull(this.target) && isAtMost(viewLeft, this.target.posX) && isAtMost(this.target.posX, viewRight) && isAtMost(viewTop, this.target.posY) && !greaterThan(this.target.posY, viewBottom)) {
                    return;
                }
                if (isNotNull(this.chatLog) && isAtMost(viewLeft, this.chatLog.startX) && isAtMost(this.chatLog.startX, viewRight) && isAtMost(viewTop, this.chatLog.baseX) && isAtMost(this.chatLog.baseX, viewBottom)) {
                    return;
                }
                // Nothing held is in view, so auto is reassigned from constants[0] and the normal
                // scans below run during this same call.
                Actor.auto = (Actor.constants[0] != 0);
            }
            // With no npc held, each npc within constants[161] of getInstance() on both axes is
            // considered. With one held, the else branch either keeps it or rescans using the view
            // box.
            if (isNull(this.chatLog)) {
                int index = Actor.constants[0];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
                // World.npcs is walked by index with elementAt, and each element is cast to Npc,
                // so an entry of another type throws ClassCastException.
                for (; !isAtOrPast(index, World.npcs.size()); index++) {
                    final Npc npc = (Npc) World.npcs.elementAt(index);
                    // Distance is the larger of the two axis gaps (Chebyshev distance). Gaps of 3
                    // across and 7 down give 7. Equal gaps of 5 and 5 take the else path and also
                    // give 5.
                    final int dx = Math.abs(getInstance().posX - npc.startX);
                    final int dy = Math.abs(getInstance().posY - npc.baseX);
                    int larger;
                    if (greaterThan(dx, dy)) {
                        larger = dx;
                        "".length();
                        if (((148 + 151 - 74 + 4 ^ 17 + 120 - -44 + 7) & (16 + 150 - 37 + 113 ^ 44 + 77 - -45 + 5 ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                    else {
                        larger = dy;
                    }
                    final int distance = larger;
                    // A candidate must lie within constants[161] on each axis and beat the npc
                    // entry. While chatLog is null the entry is not consulted, so any in-range npc
                    // is accepted and overwrites it.
                    if (isAtMost(dx, Actor.constants[161]) && isAtMost(dy, Actor.constants[161]) && (!isNotNull(this.chatLog) || isLess(distance, bestDistances[Actor.constants[8]]))) {
                        World.getSession();
                        "".length();
                        // When World.mode is nonzero and World.isRestricted() reports true, only
                        // npcs whose owner typeId equals constants[48] are accepted. The
                        // flag-based rules further down are then bypassed for every npc.
                        if (isNonZero(World.mode)) {
                            World.getSession();
                            "".length();
                            if (isNonZero(World.isRestricted() ? 1 : 0)) {
                                if (isEqual(npc.owner.typeId, Actor.constants[48])) {
                                    // With World.locked set, a match clears chatLog instead of
                                    // storing the npc, but its distance is still recorded. Because
                                    // the guard then sees a null chatLog, each later match is
                                    // accepted, and the entry ends with the last match's distance.
                                    if (isNonZero(World.locked ? 1 : 0)) {
                                        this.chatLog = null;
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Outside locked mode the npc is stored, and its distance
                                        // becomes the bar every later npc must beat.
                                        this.chatLog = npc;
                                    }
                                    bestDistances[Actor.constants[8]] = distance;
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                }
                                // The continue skips the flag-based rules, so in restricted mode
                                // an npc is judged only by its owner type.
                                continue;
                            }
                        }
                        // When none of cheatsEnabled, aggressive2, defensive or attacking2 is set,
                        // any in-range npc is accepted whatever its owner type.
                        if (isZero(Actor.cheatsEnabled ? 1 : 0) && isZero(Actor.aggressive2 ? 1 : 0) && isZero(Actor.defensive ? 1 : 0) && isZero(Actor.attacking2 ? 1 : 0)) {
                            if (isNonZero(World.locked ? 1 : 0)) {
                                this.chatLog = null;
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            }
                            else {
                                this.chatLog = npc;
                            }
                            bestDistances[Actor.constants[8]] = distance;
                            "".length();
                            if (((0x33 ^ 0x6d ^ (0x26 ^ 0x1a)) & (141 + 72 - 167 + 171 ^ 116 + 17 - -52 + 2 ^ -" ".length())) >= (157 + 145 - 119 + 7 ^ 87 + 154 - 175 + 120)) {
                                return;
                            }
                        }
                        else if (isNonZero(Actor.cheatsEnabled ? 1 : 0) && !notEqual(npc.owner.typeId, Actor.constants[48]) || isNonZero(Actor.aggressive2 ? 1 : 0) && (!notEqual(npc.owner.typeId, Actor.constants[48]) || !notEqual(npc.owner.typeId, Actor.constants[19]) || !notEqual(npc.owner.typeId, Actor.constants[29])) || isNonZero(Actor.defensive ? 1 : 0) && (!notEqual(npc.owner.typeId, Actor.constants[48]) || !notEqual(npc.owner.typeId, Actor.constants[19]) || !notEqual(npc.owner.typeId, Actor.constants[29]) || isEqual(npc.owner.typeId, Actor.constants[35]))) {
                            // Runs for npcs admitted by the owner-type rules: cheatsEnabled admits
                            // typeId constants[48], aggressive2 adds constants[19] and
                            // constants[29], and defensive also adds constants[35]. With only
                            // attacking2 set, none of those clauses holds, so no npc is taken.
                            if (isNonZero(World.locked ? 1 : 0)) {
                                this.chatLog = null;
                                "".length();
                                if (((0x78 ^ 0x66) & ~(0xaa ^ 0xb4)) != 0) {
                                    return;
                                }
                            }
                            else {
                                this.chatLog = npc;
                            }
                            bestDistances[Actor.constants[8]] = distance;
                        }
                    }
                }
                "".length();
                if ((0x14 ^ 0x11) == 0) {
                    return;
                }
            }
            else {
                // A held npc still inside the view box wins outright. resetRefs is called with the
                // npc slot, and the method returns before items, mobs and actors are examined.
                if (isAtMost(viewLeft, this.chatLog.startX) && isAtMost(this.chatLog.startX, viewRight) && isAtMost(viewTop, this.chatLog.baseX) && isAtMost(this.chatLog.baseX, viewBottom)) {
                    this.resetRefs(Actor.constants[8]);
                    return;
                }
                // Otherwise the npc is dropped and all npcs are rescanned. This time the view box
                // bounds the search instead of the constants[161] square around getInstance().
                this.chatLog = null;
                int index = Actor.constants[0];
                "".length();
                if (-(91 + 19 - -6 + 30 ^ 83 + 72 - 87 + 82) >= 0) {
                    return;
                }
                for (; !isAtOrPast(index, World.npcs.size()); index++) {
                    final Npc npc = (Npc) World.npcs.elementAt(index);
                    final int dx = Math.abs(getInstance().posX - npc.startX);
                    final int dy = Math.abs(getInstance().posY - npc.baseX);
                    int larger;
                    if (greaterThan(dx, dy)) {
                        larger = dx;
                        "".length();
                        if (-" ".length() == " ".length()) {
                            return;
                        }
                    }
                    else {
                        larger = dy;
                    }
                    final int distance = larger;
                    // The acceptance rules match the first npc scan; only the bounding test
                    // differs, checking the npc's startX and baseX against the view box.
                    if (isAtMost(viewLeft, npc.startX) && isAtMost(npc.startX, viewRight) && isAtMost(viewTop, npc.baseX) && isAtMost(npc.baseX, viewBottom) && (!isNotNull(this.chatLog) || isLess(distance, bestDistances[Actor.constants[8]]))) {
                        World.getSession();
                        "".length();
                        if (isNonZero(World.mode)) {
                            World.getSession();
                            "".length();
                            if (isNonZero(World.isRestricted() ? 1 : 0)) {
                                if (isEqual(npc.owner.typeId, Actor.constants[48])) {
                                    if (isNonZero(World.locked ? 1 : 0)) {
                                        this.chatLog = null;
                                        "".length();
                                        if ("  ".length() < ((0x25 ^ 0x60) & ~(0xd3 ^ 0x96))) {
                                            return;
                                        }
                                    }
                                    else {
                                        this.chatLog = npc;
                                    }
                                    bestDistances[Actor.constants[8]] = distance;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                continue;
                            }
                        }
                        if (isZero(Actor.cheatsEnabled ? 1 : 0) && isZero(Actor.aggressive2 ? 1 : 0) && isZero(Actor.defensive ? 1 : 0) && isZero(Actor.attacking2 ? 1 : 0)) {
                            if (isNonZero(World.locked ? 1 : 0)) {
                                this.chatLog = null;
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            else {
                                this.chatLog = npc;
                            }
                            bestDistances[Actor.constants[8]] = distance;
                            "".length();
                            if ((0xa8 ^ 0xac) == 0) {
                                return;
                            }
                        }
                        else if (isNonZero(Actor.cheatsEnabled ? 1 : 0) && !notEqual(npc.owner.typeId, Actor.constants[48]) || isNonZero(Actor.aggressive2 ? 1 : 0) && (!notEqual(npc.owner.typeId, Actor.constants[48]) || !notEqual(npc.owner.typeId, Actor.constants[19]) || !notEqual(npc.owner.typeId, Actor.constants[29])) || isNonZero(Actor.defensive ? 1 : 0) && (!notEqual(npc.owner.typeId, Actor.constants[48]) || !notEqual(npc.owner.typeId, Actor.constants[19]) || !notEqual(npc.owner.typeId, Actor.constants[29]) || isEqual(npc.owner.typeId, Actor.constants[35]))) {
                            if (isNonZero(World.locked ? 1 : 0)) {
                                this.chatLog = null;
                                "".length();
                                if (-" ".length() == " ".length()) {
                                    return;
                                }
                            }
                            else {
                                this.chatLog = npc;
                            }
                            bestDistances[Actor.constants[8]] = distance;
                        }
                    }
                }
            }
            // bestSlot receives the index of the category with the smallest recorded distance. It
            // stays at the constants[54] marker when every entry is empty, and is finally passed
            // to resetRefs.
            int bestSlot;
            // Two variants follow. The first applies when Options.difficulty differs from
            // constants[8] and Options.activeFlags differs from constants[316]. It widens the item
            // box by constants[37], checks difficulty in the mob scans and reuses the mob range
            // box for actors. The second has its own actor box and faction rules.
            if (notEqual(Options.difficulty, Actor.constants[8]) && notEqual(Options.activeFlags, Actor.constants[316])) {
                // Item box around getInstance(): getSlot() plus constants[37] to each side,
                // getCurrentValue() below, and getCurrentValue() plus extraReach above.
                int left = getInstance().posX - getInstance().getSlot() - Actor.constants[37];
                int right = getInstance().posX + getInstance().getSlot() + Actor.constants[37];
                int top = getInstance().posY - getInstance().getCurrentValue() - extraReach;
                int bottom = getInstance().posY + getInstance().getCurrentValue();
                // The bottom edge is capped at posY + constants[6]. With posY 100 and
                // getCurrentValue() 50, bottom starts at 150 and drops to 100 + constants[6]
                // whenever that is smaller.
                if (greaterThan(bottom, getInstance().posY + Actor.constants[6])) {
                    bottom = getInstance().posY + Actor.constants[6];
                }
                // With no item held, every item is scanned. The nearest item passing all filters
                // becomes current and fills the item entry.
                if (isNull(this.current)) {
                    int index = Actor.constants[0];
                    "".length();
                    if ((0x32 ^ 0x37) <= 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.items.size()); index++) {
                        final Item item = (Item) World.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greaterThan(dx, dy)) {
                            larger = dx;
                            "".length();
                            if ("   ".length() == -" ".length()) {
                                return;
                            }
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Each kind/faction pair excludes one item kind for one faction of
                        // getInstance(); for example, kind constants[237] is rejected when that
                        // faction equals constants[7]. Kind constants[323] is rejected outright
                        // here. While World.locked is set, items with attackType constants[8] are
                        // rejected. The state must be nonzero and differ from constants[5].
                        if ((!isEqual(item.kind, Actor.constants[237]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[98]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[317]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[99]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[318]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[319]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[320]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[321]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[322]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[323]) || !isEqual(item.state, Actor.constants[34]) || isNonZero(item.canStep() ? 1 : 0)) && (!isNonZero(World.locked ? 1 : 0) || notEqual(item.attackType, Actor.constants[8])) && notEqual(item.kind, Actor.constants[323]) && isAtMost(left, item.posX) && isAtMost(item.posX, right) && isAtMost(top, item.posY) && isAtMost(item.posY, bottom) && isNonZero(item.state) && notEqual(item.state, Actor.constants[5]) && (!isNotNull(this.current) || isLess(distance, bestDistances[Actor.constants[0]]))) {
                            // Storing current here arms the nearer-than guard, so every later item
                            // must beat this distance to replace it.
                            this.current = item;
                            bestDistances[Actor.constants[0]] = distance;
                        }
                    }
                    "".length();
                    if ("   ".length() <= ((0xcf ^ 0xbb ^ (0x61 ^ 3)) & (0xcc ^ 0xc2 ^ (0x52 ^ 0x4a) ^ -" ".length()))) {
                        return;
                    }
                }
                else {
                    // A held item that still has a usable state and lies in the box is kept.
                    // resetRefs gets the item slot, and mobs and actors are not examined.
                    if (notEqual(this.current.state, Actor.constants[5]) && isNonZero(this.current.state) && isAtMost(left, this.current.posX) && isAtMost(this.current.posX, right) && isAtMost(top, this.current.posY) && isAtMost(this.current.posY, bottom)) {
                        this.resetRefs(Actor.constants[0]);
                        return;
                    }
                    this.current = null;
                    int index = Actor.constants[0];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.items.size()); index++) {
                        final Item item = (Item) World.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greaterThan(dx, dy)) {
                            larger = dx;
                            "".length();
                            if (((0x49 ^ 0x76) & ~(0xfe ^ 0xc1)) < 0) {
                                return;
                            }
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // This rescan's pair list differs from the fresh scan. It also rejects
                        // kinds constants[318], constants[99] and constants[319] for faction
                        // constants[30]. It has no pairs for constants[320], constants[321] or
                        // constants[322].
                        if ((!isEqual(item.kind, Actor.constants[237]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[318]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[98]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[317]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[99]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[319]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[318]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[99]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[319]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[323]) || !isEqual(item.state, Actor.constants[34]) || isNonZero(item.canStep() ? 1 : 0)) && (!isNonZero(World.locked ? 1 : 0) || notEqual(item.attackType, Actor.constants[8])) && notEqual(item.kind, Actor.constants[323]) && isAtMost(left, item.posX) && isAtMost(item.posX, right) && isAtMost(top, item.posY) && isAtMost(item.posY, bottom) && isNonZero(item.state) && notEqual(item.state, Actor.constants[5]) && (!isNotNull(this.current) || isLess(distance, bestDistances[Actor.constants[0]]))) {
                            this.current = item;
                            bestDistances[Actor.constants[0]] = distance;
                        }
                    }
                }
                // Range box used by the held-mob keep test and, in this variant, by the actor
                // scans. It spans constants[324] to each side and constants[6] above and below
                // getInstance().
                int rangeLeft = getInstance().posX - Actor.constants[324];
                int rangeRight = getInstance().posX + Actor.constants[324];
                int rangeTop = getInstance().posY - Actor.constants[6];
                int rangeBottom = getInstance().posY + Actor.constants[6];
                // A held mob whose info.frameIndexes equals constants[41] changes the box to
                // constants[1] across and constants[37] vertically. The values are not recomputed
                // after the mob scan, so the actor scans use the box from the mob held at this
                // point.
                if (isNotNull(this.animation) && isEqual(this.animation.info.frameIndexes, Actor.constants[41])) {
                    rangeLeft = getInstance().posX - Actor.constants[1];
                    rangeRight = getInstance().posX + Actor.constants[1];
                    rangeTop = getInstance().posY - Actor.constants[37];
                    rangeBottom = getInstance().posY + Actor.constants[37];
                }
                // With no mob held, mobs are scanned in list order, and each candidate gets a box
                // from its own frameIndexes.
                if (isNull(this.animation)) {
                    int index = Actor.constants[0];
                    "".length();
                    if ("  ".length() <= (" ".length() & (" ".length() ^ -" ".length()))) {
                        return;
                    }
                    while (true) {
                        if (isAtOrPast(index, World.mobs.size())) {
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                            break;
                        }
                        final Mob mob = (Mob) World.mobs.elementAt(index);
                        // Mobs whose state equals constants[15] are skipped. In this variant no
                        // mob is taken at all while Options.difficulty equals constants[5].
                        if (notEqual(mob.state, Actor.constants[15]) && notEqual(Options.difficulty, Actor.constants[5])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if ("   ".length() < 0) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // The per-mob box is kept in separate locals, so rangeLeft to
                            // rangeBottom keep the box set above for the actor scan.
                            int mobLeft = getInstance().posX - Actor.constants[324];
                            int mobRight = getInstance().posX + Actor.constants[324];
                            int mobTop = getInstance().posY - Actor.constants[6];
                            int mobBottom = getInstance().posY + Actor.constants[6];
                            if (isEqual(mob.info.frameIndexes, Actor.constants[41])) {
                                mobLeft = getInstance().posX - Actor.constants[1];
                                mobRight = getInstance().posX + Actor.constants[1];
                                mobTop = getInstance().posY - Actor.constants[37];
                                mobBottom = getInstance().posY + Actor.constants[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull(this.animation) || isLess(distance, bestDistances[Actor.constants[5]]))) {
                                // When World.locked is set and World.mode equals constants[5], the
                                // first mob that would be accepted ends the scan instead. No mob
                                // is stored, and the mob entry stays at the empty marker.
                                if (isNonZero(World.locked ? 1 : 0) && isEqual(World.mode, Actor.constants[5])) {
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break;
                                }
                                this.animation = mob;
                                bestDistances[Actor.constants[5]] = distance;
                            }
                        }
                        index++;
                    }
                }
                else {
                    // A held mob inside the range box is kept. resetRefs gets the mob slot, and
                    // the actor scan is skipped.
                    if (isAtMost(rangeLeft, this.animation.posX) && isAtMost(this.animation.posX, rangeRight) && isAtMost(rangeTop, this.animation.posY) && isAtMost(this.animation.posY, rangeBottom)) {
                        this.resetRefs(Actor.constants[5]);
                        return;
                    }
                    // releaseTarget runs before the mob list is rescanned with the same rules as
                    // the fresh scan.
                    this.releaseTarget();
                    int index = Actor.constants[0];
                    "".length();
                    if (((0xc6 ^ 0xb6 ^ (0x4f ^ 0x7f)) & (0x4f ^ 0x58 ^ (0x1a ^ 0x4d) ^ -" ".length())) != 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.mobs.size()); index++) {
                        final Mob mob = (Mob) World.mobs.elementAt(index);
                        if (notEqual(mob.state, Actor.constants[15]) && notEqual(Options.difficulty, Actor.constants[5])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int mobLeft = getInstance().posX - Actor.constants[324];
                            int mobRight = getInstance().posX + Actor.constants[324];
                            int mobTop = getInstance().posY - Actor.constants[6];
                            int mobBottom = getInstance().posY + Actor.constants[6];
                            if (isEqual(mob.info.frameIndexes, Actor.constants[41])) {
                                mobLeft = getInstance().posX - Actor.constants[1];
                                mobRight = getInstance().posX + Actor.constants[1];
                                mobTop = getInstance().posY - Actor.constants[37];
                                mobBottom = getInstance().posY + Actor.constants[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull(this.animation) || isLess(distance, bestDistances[Actor.constants[5]]))) {
                                if (isNonZero(World.locked ? 1 : 0) && isEqual(World.mode, Actor.constants[5])) {
                                    "".length();
                                    if ((" ".length() & ~" ".length()) != 0) {
                                        return;
                                    }
                                    break;
                                }
                                this.animation = mob;
                                bestDistances[Actor.constants[5]] = distance;
                            }
                        }
                    }
                }
                // With no target held, other actors are scanned within the range box fixed before
                // the mob scan.
                if (isNull(this.target)) {
                    int index = Actor.constants[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.actors.size()); index++) {
                        final Actor other = (Actor) World.actors.elementAt(index);
                        // A candidate must have active4 and active3 clear, a depth other than
                        // constants[15], constants[45] and constants[4], and a groupId below
                        // constants[54]. This actor's hatId and carrying must both be zero;
                        // otherwise every candidate fails.
                        if (isZero(other.active4 ? 1 : 0) && notEqual(other.depth, Actor.constants[15]) && isZero(other.active3 ? 1 : 0) && isLess(other.groupId, Actor.constants[54]) && isZero(this.hatId) && isZero(this.carrying) && notEqual(other.depth, Actor.constants[45]) && notEqual(other.depth, Actor.constants[4])) {
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (((0x95 ^ 0x85) & ~(0x90 ^ 0x80)) != 0) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // The nearest qualifying actor inside the range box becomes target and
                            // fills the actor entry.
                            if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, bestDistances[Actor.constants[10]]))) {
                                this.target = other;
                                bestDistances[Actor.constants[10]] = distance;
                            }
                        }
                    }
                    "".length();
                    if (((0x2e ^ 0x39) & ~(0x4e ^ 0x59)) > 0) {
                        return;
                    }
                }
                else {
                    // A held target is kept only while it is inside the range box, has a depth
                    // other than constants[15] and has active3 clear. It then gets resetRefs with
                    // the actor slot.
                    if (isAtMost(rangeLeft, this.target.posX) && isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) && isAtMost(this.target.posY, rangeBottom) && notEqual(this.target.depth, Actor.constants[15]) && isZero(this.target.active3 ? 1 : 0)) {
                        this.resetRefs(Actor.constants[10]);
                        return;
                    }
                    this.target = null;
                    int index = Actor.constants[0];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.actors.size()); index++) {
                        final Actor other = (Actor) World.actors.elementAt(index);
                        // Same filters as the fresh actor scan, except that groupId must be
                        // negative rather than below constants[54].
                        if (isZero(other.active4 ? 1 : 0) && notEqual(other.depth, Actor.constants[15]) && isZero(other.active3 ? 1 : 0) && isNegative(other.groupId) && isZero(this.hatId) && isZero(this.carrying) && notEqual(other.depth, Actor.constants[45]) && notEqual(other.depth, Actor.constants[4])) {
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if ((0x50 ^ 0x41 ^ (0x31 ^ 0x25)) == 0) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, bestDistances[Actor.constants[10]]))) {
                                this.target = other;
                                bestDistances[Actor.constants[10]] = distance;
                            }
                        }
                    }
                }
                // The first entry that is not the marker seeds bestSlot. A later entry replaces it
                // only when it is strictly smaller and not the marker, so a tie keeps the lower
                // array index.
                bestSlot = Actor.constants[54];
                int slot = Actor.constants[0];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
                // Example: entries of marker, 12, 7 and 7, in array order, give bestSlot 2. Index
                // 1 seeds it, index 2 is smaller, and index 3 only ties.
                for (; !isAtOrPast(slot, bestDistances.length); slot++) {
                    if (isEqual(bestSlot, Actor.constants[54])) {
                        if (notEqual(bestDistances[slot], Actor.constants[54])) {
                            bestSlot = slot;
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    }
                    else if (isLess(bestDistances[slot], bestDistances[bestSlot]) && notEqual(bestDistances[slot], Actor.constants[54])) {
                        bestSlot = slot;
                    }
                }
                // After the pick, World.refresh() is called while World.locked is set, World.mode
                // equals constants[5] and the session from World.getSession() is not busy. Control
                // still reaches resetRefs(bestSlot) afterwards.
                if (isNonZero(World.locked ? 1 : 0) && isEqual(World.mode, Actor.constants[5]) && isZero(World.getSession().busy ? 1 : 0)) {
                    World.refresh();
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
            }
            else {
                // The second variant applies when Options.difficulty equals constants[8] or
                // Options.activeFlags equals constants[316]. Its item box has no constants[37]
                // margin: with posX 200 and getSlot() 40, x runs from 160 to 240.
                int left = getInstance().posX - getInstance().getSlot();
                int right = getInstance().posX + getInstance().getSlot();
                int top = getInstance().posY - getInstance().getCurrentValue() - extraReach;
                int bottom = getInstance().posY + getInstance().getCurrentValue();
                if (greaterThan(bottom, getInstance().posY + Actor.constants[6])) {
                    bottom = getInstance().posY + Actor.constants[6];
                }
                // Item handling mirrors the first variant: scan when no item is held, otherwise
                // keep the held item or rescan.
                if (isNull(this.current)) {
                    int index = Actor.constants[0];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.items.size()); index++) {
                        final Item item = (Item) World.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greaterThan(dx, dy)) {
                            larger = dx;
                            "".length();
                            if (((3 ^ 0x67 ^ (0x6c ^ 4)) & (0x7a ^ 0x1f ^ (0xfc ^ 0x95) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Same pairs as the first variant's fresh scan, but kind constants[323] is
                        // not rejected outright. It is rejected only when its state equals
                        // constants[34] and canStep() returns false.
                        if ((!isEqual(item.kind, Actor.constants[237]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[318]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[98]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[317]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[99]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[319]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[320]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[321]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[322]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[323]) || !isEqual(item.state, Actor.constants[34]) || isNonZero(item.canStep() ? 1 : 0)) && (!isNonZero(World.locked ? 1 : 0) || notEqual(item.attackType, Actor.constants[8])) && isAtMost(left, item.posX) && isAtMost(item.posX, right) && isAtMost(top, item.posY) && isAtMost(item.posY, bottom) && isNonZero(item.state) && notEqual(item.state, Actor.constants[5]) && (!isNotNull(this.current) || isLess(distance, bestDistances[Actor.constants[0]]))) {
                            this.current = item;
                            bestDistances[Actor.constants[0]] = distance;
                        }
                    }
                    "".length();
                    if ((0x75 ^ 9 ^ (0x66 ^ 0x1f)) == 0) {
                        return;
                    }
                }
                else {
                    // A held item with a usable state inside this narrower box is kept, and the
                    // method ends with resetRefs for the item slot.
                    if (notEqual(this.current.state, Actor.constants[5]) && isNonZero(this.current.state) && isAtMost(left, this.current.posX) && isAtMost(this.current.posX, right) && isAtMost(top, this.current.posY) && isAtMost(this.current.posY, bottom)) {
                        this.resetRefs(Actor.constants[0]);
                        return;
                    }
                    this.current = null;
                    int index = Actor.constants[0];
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.items.size()); index++) {
                        final Item item = (Item) World.items.elementAt(index);
                        final int dx = Math.abs(getInstance().posX - item.posX);
                        final int dy = Math.abs(getInstance().posY - item.posY);
                        int larger;
                        if (greaterThan(dx, dy)) {
                            larger = dx;
                            "".length();
                            if ((0xcf ^ 0x8a ^ (0x3d ^ 0x7c)) < ((164 + 38 - 55 + 87 ^ 28 + 162 - 16 + 10) & (121 + 175 - 216 + 152 ^ 53 + 85 - -17 + 31 ^ -" ".length()))) {
                                return;
                            }
                        }
                        else {
                            larger = dy;
                        }
                        final int distance = larger;
                        // Unlike the first variant, this rescan uses exactly the filter list of
                        // the fresh scan just above.
                        if ((!isEqual(item.kind, Actor.constants[237]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[318]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[98]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[317]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[99]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[319]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[320]) || notEqual(getInstance().faction, Actor.constants[7])) && (!isEqual(item.kind, Actor.constants[321]) || notEqual(getInstance().faction, Actor.constants[4])) && (!isEqual(item.kind, Actor.constants[322]) || notEqual(getInstance().faction, Actor.constants[30])) && (!isEqual(item.kind, Actor.constants[323]) || !isEqual(item.state, Actor.constants[34]) || isNonZero(item.canStep() ? 1 : 0)) && (!isNonZero(World.locked ? 1 : 0) || notEqual(item.attackType, Actor.constants[8])) && isAtMost(left, item.posX) && isAtMost(item.posX, right) && isAtMost(top, item.posY) && isAtMost(item.posY, bottom) && isNonZero(item.state) && notEqual(item.state, Actor.constants[5]) && (!isNotNull(this.current) || isLess(distance, bestDistances[Actor.constants[0]]))) {
                            this.current = item;
                            bestDistances[Actor.constants[0]] = distance;
                        }
                    }
                }
                // In this variant the range box serves only the held-mob keep test. The actor
                // scans use the constants[87] target box built afterwards.
                int rangeLeft = getInstance().posX - Actor.constants[324];
                int rangeRight = getInstance().posX + Actor.constants[324];
                int rangeTop = getInstance().posY - Actor.constants[6];
                int rangeBottom = getInstance().posY + Actor.constants[6];
                if (isNotNull(this.animation) && isEqual(this.animation.info.frameIndexes, Actor.constants[41])) {
                    rangeLeft = getInstance().posX - Actor.constants[1];
                    rangeRight = getInstance().posX + Actor.constants[1];
                    rangeTop = getInstance().posY - Actor.constants[37];
                    rangeBottom = getInstance().posY + Actor.constants[37];
                }
                if (isNull(this.animation)) {
                    int index = Actor.constants[0];
                    "".length();
                    if ((143 + 108 - 104 + 31 ^ 158 + 98 - 195 + 121) == 0) {
                        return;
                    }
                    while (true) {
                        if (isAtOrPast(index, World.mobs.size())) {
                            "".length();
                            if (((34 + 29 - 38 + 103 ^ 144 + 112 - 173 + 114) & (19 + 149 - 49 + 124 ^ 122 + 0 - 78 + 138 ^ -" ".length())) != 0) {
                                return;
                            }
                            break;
                        }
                        final Mob mob = (Mob) World.mobs.elementAt(index);
                        // Only mobs with state constants[15] are skipped; this variant has no
                        // difficulty check.
                        if (notEqual(mob.state, Actor.constants[15])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int mobLeft = getInstance().posX - Actor.constants[324];
                            int mobRight = getInstance().posX + Actor.constants[324];
                            int mobTop = getInstance().posY - Actor.constants[6];
                            int mobBottom = getInstance().posY + Actor.constants[6];
                            if (isEqual(mob.info.frameIndexes, Actor.constants[41])) {
                                mobLeft = getInstance().posX - Actor.constants[1];
                                mobRight = getInstance().posX + Actor.constants[1];
                                mobTop = getInstance().posY - Actor.constants[37];
                                mobBottom = getInstance().posY + Actor.constants[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull(this.animation) || isLess(distance, bestDistances[Actor.constants[5]]))) {
                                // The same locked-mode rule ends the mob scan at the first
                                // acceptable mob without storing it.
                                if (isNonZero(World.locked ? 1 : 0) && isEqual(World.mode, Actor.constants[5])) {
                                    "".length();
                                    if (-(0x85 ^ 0x81) > 0) {
                                        return;
                                    }
                                    break;
                                }
                                this.animation = mob;
                                bestDistances[Actor.constants[5]] = distance;
                            }
                        }
                        index++;
                    }
                }
                else {
                    // A held mob inside the range box is kept, and the method returns after
                    // resetRefs with the mob slot.
                    if (isAtMost(rangeLeft, this.animation.posX) && isAtMost(this.animation.posX, rangeRight) && isAtMost(rangeTop, this.animation.posY) && isAtMost(this.animation.posY, rangeBottom)) {
                        this.resetRefs(Actor.constants[5]);
                        return;
                    }
                    this.releaseTarget();
                    int index = Actor.constants[0];
                    "".length();
                    if ((0xa8 ^ 0xac) <= 0) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.mobs.size()); index++) {
                        final Mob mob = (Mob) World.mobs.elementAt(index);
                        if (notEqual(mob.state, Actor.constants[15])) {
                            final int dx = Math.abs(getInstance().posX - mob.posX);
                            final int dy = Math.abs(getInstance().posY - mob.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            int mobLeft = getInstance().posX - Actor.constants[324];
                            int mobRight = getInstance().posX + Actor.constants[324];
                            int mobTop = getInstance().posY - Actor.constants[6];
                            int mobBottom = getInstance().posY + Actor.constants[6];
                            if (isEqual(mob.info.frameIndexes, Actor.constants[41])) {
                                mobLeft = getInstance().posX - Actor.constants[1];
                                mobRight = getInstance().posX + Actor.constants[1];
                                mobTop = getInstance().posY - Actor.constants[37];
                                mobBottom = getInstance().posY + Actor.constants[37];
                            }
                            if (isAtMost(mobLeft, mob.posX) && isAtMost(mob.posX, mobRight) && isAtMost(mobTop, mob.posY) && isAtMost(mob.posY, mobBottom) && (!isNotNull(this.animation) || isLess(distance, bestDistances[Actor.constants[5]]))) {
                                if (isNonZero(World.locked ? 1 : 0) && isEqual(World.mode, Actor.constants[5])) {
                                    "".length();
                                    if (((0x47 ^ 0x71) & ~(0xf ^ 0x39)) < -" ".length()) {
                                        return;
                                    }
                                    break;
                                }
                                this.animation = mob;
                                bestDistances[Actor.constants[5]] = distance;
                            }
                        }
                    }
                }
                // Actor box: constants[87] to each side and constants[6] above and below
                // getInstance(), independent of any mob.
                int targetLeft = getInstance().posX - Actor.constants[87];
                int targetRight = getInstance().posX + Actor.constants[87];
                int targetTop = getInstance().posY - Actor.constants[6];
                int targetBottom = getInstance().posY + Actor.constants[6];
                if (isNull(this.target)) {
                    int index = Actor.constants[0];
                    "".length();
                    if ("  ".length() >= "   ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.actors.size()); index++) {
                        final Actor other = (Actor) World.actors.elementAt(index);
                        // Only actors with active4 clear are examined. Which of them pass depends
                        // on Options.activeFlags.
                        if (isZero(other.active4 ? 1 : 0)) {
                            // In this variant, activeFlags differs from constants[316] only when
                            // difficulty equals constants[8]. A candidate must then belong to a
                            // faction other than Actor.instance's, have active3 clear and a depth
                            // other than constants[15], constants[45] and constants[4], and this
                            // actor's hatId and carrying must be zero.
                            if (notEqual(Options.activeFlags, Actor.constants[316])) {
                                if (!notEqual(other.depth, Actor.constants[15]) || !isZero(other.active3 ? 1 : 0) || !notEqual(other.faction, Actor.instance.faction) || !isZero(this.hatId) || !isZero(this.carrying) || !notEqual(other.depth, Actor.constants[45])) {
                                    continue;
                                }
                                if (isEqual(other.depth, Actor.constants[4])) {
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    continue;
                                }
                            }
                            else {
                                // With activeFlags at constants[316], a candidate is first
                                // rejected for depth constants[15], for active3, or for a nonzero
                                // hatId or carrying on this actor. The faction rule then depends
                                // on Actor.instance.animation2.count.
                                if (!notEqual(other.depth, Actor.constants[15]) || !isZero(other.active3 ? 1 : 0) || !isZero(this.hatId)) {
                                    continue;
                                }
                                if (isNonZero(this.carrying)) {
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                    continue;
                                }
                                // When that count equals constants[30], a same-faction actor
                                // passes only if its depth equals constants[45] and also
                                // constants[4]. An actor of another faction passes when its depth
                                // differs from both.
                                if (isEqual(Actor.instance.animation2.count, Actor.constants[30])) {
                                    if (isEqual(Actor.instance.faction, other.faction)) {
                                        if (!isEqual(other.depth, Actor.constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(other.depth, Actor.constants[4])) {
                                            "".length();
                                            if (-(0x1b ^ 0x1e) >= 0) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!notEqual(other.depth, Actor.constants[45])) {
                                            continue;
                                        }
                                        if (isEqual(other.depth, Actor.constants[4])) {
                                            "".length();
                                            if (((38 + 39 - 28 + 158 ^ 63 + 91 - -1 + 2) & (123 + 37 - 2 + 57 ^ 114 + 16 - 4 + 7 ^ -" ".length())) < 0) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    // For any other count, actors of Actor.instance's faction are
                                    // rejected, as are depths constants[45] and constants[4].
                                    if (!notEqual(Actor.instance.faction, other.faction) || !notEqual(other.depth, Actor.constants[45])) {
                                        continue;
                                    }
                                    if (isEqual(other.depth, Actor.constants[4])) {
                                        "".length();
                                        if ("  ".length() < 0) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            // Survivors inside the target box compete on distance for target and
                            // the actor entry.
                            if (isAtMost(targetLeft, other.posX) && isAtMost(other.posX, targetRight) && isAtMost(targetTop, other.posY) && isAtMost(other.posY, targetBottom) && (!isNotNull(this.target) || isLess(distance, bestDistances[Actor.constants[10]]))) {
                                this.target = other;
                                bestDistances[Actor.constants[10]] = distance;
                            }
                        }
                    }
                    "".length();
                    if (((0x1b ^ 9 ^ (0x36 ^ 0x1c)) & (0xb7 ^ 0x93 ^ (0x41 ^ 0x5d) ^ -" ".length())) >= " ".length()) {
                        return;
                    }
                }
                else {
                    // A held target is kept while it is in the target box, has a depth other than
                    // constants[15], constants[45] and constants[4], and has active3 clear. Its
                    // faction is not checked again.
                    if (isAtMost(targetLeft, this.target.posX) && isAtMost(this.target.posX, targetRight) && isAtMost(targetTop, this.target.posY) && isAtMost(this.target.posY, targetBottom) && notEqual(this.target.depth, Actor.constants[15]) && isZero(this.target.active3 ? 1 : 0) && notEqual(this.target.depth, Actor.constants[45]) && notEqual(this.target.depth, Actor.constants[4])) {
                        this.resetRefs(Actor.constants[10]);
                        return;
                    }
                    // Otherwise the target is dropped, and the actors are rescanned with exactly
                    // the rules of the fresh scan.
                    this.target = null;
                    int index = Actor.constants[0];
                    "".length();
                    if (-" ".length() > " ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(index, World.actors.size()); index++) {
                        final Actor other = (Actor) World.actors.elementAt(index);
                        if (isZero(other.active4 ? 1 : 0)) {
                            if (notEqual(Options.activeFlags, Actor.constants[316])) {
                                if (!notEqual(other.depth, Actor.constants[15]) || !isZero(other.active3 ? 1 : 0) || !notEqual(other.faction, Actor.instance.faction) || !isZero(this.hatId) || !isZero(this.carrying) || !notEqual(other.depth, Actor.constants[45])) {
                                    continue;
                                }
                                if (isEqual(other.depth, Actor.constants[4])) {
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                    continue;
                                }
                            }
                            else {
                                if (!notEqual(other.depth, Actor.constants[15]) || !isZero(other.active3 ? 1 : 0) || !isZero(this.hatId)) {
                                    continue;
                                }
                                if (isNonZero(this.carrying)) {
                                    "".length();
                                    if ((151 + 51 - 171 + 147 ^ 116 + 111 - 113 + 68) != (0x48 ^ 0x4c ^ (0x42 ^ 0x77) & ~(0x43 ^ 0x76))) {
                                        return;
                                    }
                                    continue;
                                }
                                if (isEqual(Actor.instance.animation2.count, Actor.constants[30])) {
                                    if (isEqual(Actor.instance.faction, other.faction)) {
                                        if (!isEqual(other.depth, Actor.constants[45])) {
                                            continue;
                                        }
                                        if (notEqual(other.depth, Actor.constants[4])) {
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                    else {
                                        if (!notEqual(other.depth, Actor.constants[45])) {
                                            continue;
                                        }
                                        if (isEqual(other.depth, Actor.constants[4])) {
                                            "".length();
                                            if (((100 + 41 - 92 + 110 ^ 60 + 159 - 105 + 49) & (127 + 136 - 154 + 61 ^ 123 + 139 - 128 + 16 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }
                                else {
                                    if (!notEqual(Actor.instance.faction, other.faction) || !notEqual(other.depth, Actor.constants[45])) {
                                        continue;
                                    }
                                    if (isEqual(other.depth, Actor.constants[4])) {
                                        "".length();
                                        if ((0x70 ^ 0x74) <= -" ".length()) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }
                            final int dx = Math.abs(getInstance().posX - other.posX);
                            final int dy = Math.abs(getInstance().posY - other.posY);
                            int larger;
                            if (greaterThan(dx, dy)) {
                                larger = dx;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                larger = dy;
                            }
                            final int distance = larger;
                            if (isAtMost(targetLeft, other.posX) && isAtMost(other.posX, targetRight) && isAtMost(targetTop, other.posY) && isAtMost(other.posY, targetBottom) && (!isNotNull(this.target) || isLess(distance, bestDistances[Actor.constants[10]]))) {
                                this.target = other;
                                bestDistances[Actor.constants[10]] = distance;
                            }
                        }
                    }
                }
                // Same category pick as in the first variant, but no World.refresh() follows it
                // here.
                bestSlot = Actor.constants[54];
                int slot = Actor.constants[0];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
                for (; !isAtOrPast(slot, bestDistances.length); slot++) {
                    if (isEqual(bestSlot, Actor.constants[54])) {
                        if (notEqual(bestDistances[slot], Actor.constants[54])) {
                            bestSlot = slot;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else if (isLess(bestDistances[slot], bestDistances[bestSlot]) && notEqual(bestDistances[slot], Actor.constants[54])) {
                        bestSlot = slot;
                    }
                }
            }
            // Both variants end here. resetRefs receives the nearest category's slot, or the
            // constants[54] marker when nothing qualified. The keep paths call resetRefs for their
            // own slot and return, so this call covers only runs where every category was scanned.
            this.resetRefs(bestSlot);
        }
    }
}
