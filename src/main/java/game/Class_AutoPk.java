package game;

/**
 * Auto-PK task: attacks other characters on the current map, or hunts one named
 * character at a chosen map and zone.
 */
public class Class_AutoPk extends Class_AutoTask {
    private static int defaultMode, pendingFlag, rangeLimit, lastTarget;

    /** 0: attack players on the map, 1: attack players and slaughter, 2: stand still. */
    public int mode;
    /** When set, hunts the character named {@link #targetName}. */
    public boolean pkEnabled, wasActive;
    public String targetName;
    /** zoneId is the map of the hunted character, channel its zone. */
    public int zoneId, hitCount, channel;
    public long lastHitMillis;

    private int homeMapId;
    private long lastCheckMillis, lastActionMillis;
    public boolean warned;

    private static String[] messages;
    private static int defaultStep, defaultIndex, maxCount, initialCount;
    /**
     * Lookup table filled once by initConstants; most literals in this class read from it, e.g.
     * constants[0] is 1, constants[2] is 0 and constants[4] is -1.
     */
    private static int[] constants;

    static {
        Static.regClass(86);
        // The tables must exist before any instance or static method runs, since nearly every
        // branch indexes constants or messages.
        cinitclone();
    }

    /**
     * The map and zone current at creation become startMap and startZone, where tryAttackNearby
     * returns when no named hunt is set.
     */
    public Class_AutoPk(int flag) {
        super.reset();
        this.mode = flag;
        startMap = Class_GameMap.fileSuffix;
        startZone = Class_GameMap.defaultTile;
        homeMapId = Class_Character.getInstance().activeTrigger.code;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int other) {
        return i >= other;
    }

    private static boolean isAtMost(int i, int other) {
        return i <= other;
    }

    private static boolean isAbove(int i, int other) {
        return i > other;
    }

    private static boolean isBelow(int i, int other) {
        return i < other;
    }

    private static boolean isEqual(int i, int other) {
        return i == other;
    }

    private static boolean notEqual(int i, int other) {
        return i != other;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Like Long.compare, this returns -1, 0 or 1, so isPositive on the result means a > b. The
     * other compare helpers below behave the same way.
     */
    private static int compareCountdowns(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareStamps(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Walks the waypoints of the current map page in order, using Class_Settings.limit as a cursor
     * shared across calls. The list must be non-empty; selectSkill checks its size before calling.
     */
    @Override
    protected void attackAt(int i, boolean flag) {
        // Resets the cursor to 0 when it is negative or at or past the end, e.g. after the list
        // shrank or the map changed, so elementAt stays in range.
        if (!isNonNegative(Class_Settings.limit)
                || isAtLeast(Class_Settings.limit, Class_Settings.pageList[Class_GameMap.fileSuffix].size()))
            Class_Settings.limit = constants[2];

        Class_Waypoint spot = (Class_Waypoint) Class_Settings.pageList[Class_GameMap.fileSuffix].elementAt(Class_Settings.limit);
        Class_MoveTarget refill = moveTarget(spot.x, spot.y);

        // When all three checks hold, heads for the waypoint and leaves the cursor where it is.
        // Otherwise it waits 25 ms and moves to the next waypoint.
        if (!isFree(i, spot.x, spot.y) && isNotNull(refill) && !isTileFree(spot.x, spot.y)) {
            Class_GameMap.walkTo(spot.x, spot.y);
            "".length();
            Class_Character.getInstance().carried = refill;
        } else {
            Class_GameUtil.pause(25L);
            // Advances by 1. On wrapping back to 0, onRouteEnd runs only when both greedy and flag
            // are set.
            if (isAtLeast(Class_Settings.limit += constants[0],
                    Class_Settings.pageList[Class_GameMap.fileSuffix].size())) {
                Class_Settings.limit = constants[2];
                if (isNonZero(Class_Character.greedy ? 1 : 0) && isNonZero(flag ? 1 : 0))
                    onRouteEnd();
            }
        }
    }

    /**
     * With patrol on and waypoints present, patrol takes over and the enemy's own position is
     * returned. Mode 2 also returns that position and skips the base choice.
     */
    @Override
    protected Class_MoveTarget selectSkill(Class_Character target, int i, int i0, Class_Character other, boolean flag) {
        if (isNonZero(Class_Settings.patrolEnabled ? 1 : 0)
                && isPositive(Class_Settings.pageList[Class_GameMap.fileSuffix].size())) {
            attackAt(i0, flag);
            return moveTarget(target.posX, target.posY);
        }
        if (isEqual(mode, constants[5]))
            return moveTarget(target.posX, target.posY);
        return super.selectSkill(target, i, i0, other, flag);
    }

    @Override
    public String describe() {
        // Modes outside 0..2 keep messages[10] as the label. A named hunt shows the target, map
        // label and zone instead of the mode.
        String label = messages[constants[21]];
        switch (mode) {
            case 0:
                label = messages[constants[23]];
                break;
            case 1:
                label = messages[constants[24]];
                break;
            case 2:
                label = messages[constants[25]];
                break;
        }
        if (isNonZero(pkEnabled ? 1 : 0))
            return messages[constants[26]] + targetName + messages[constants[27]]
                    + Class_GameMap.labels2[zoneId] + messages[constants[3]] + channel;
        return messages[constants[28]] + label;
    }

    public static void cinitclone() {
        // Order matters: initMessages sizes its array from constants[29] (18).
        initConstants();
        initMessages();

        defaultMode = constants[1];
        pendingFlag = constants[0];
        rangeLimit = defaultIndex = constants[5];
        defaultStep = constants[0];
        maxCount = constants[6];
        initialCount = lastTarget = constants[2];
    }

    /**
     * Both tables become null, so the class is unusable until cinitclone runs again.
     */
    public static void clears() {
        pendingFlag = rangeLimit = defaultMode = defaultStep = defaultIndex = 0;
        constants = null;
        lastTarget = 0;
        messages = null;
        initialCount = maxCount = 0;
    }

    private static void initConstants() {
        constants = new int[30];
        constants[0] = 1;
        constants[1] = 3;
        constants[2] = 0;
        constants[3] = 16;
        constants[4] = -1;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 7;
        constants[10] = 8;
        constants[11] = 9;
        constants[12] = 67;
        constants[13] = 72;
        constants[14] = 545;
        constants[15] = 24;
        constants[16] = 42;
        constants[17] = 100;
        constants[18] = 275;
        constants[19] = 278;
        constants[20] = 1000;
        constants[21] = 10;
        constants[22] = 30;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
        constants[28] = 17;
        constants[29] = 18;
    }

    private static void initMessages() {
        messages = new String[constants[29]];
        messages[0] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
        messages[1] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        messages[2] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
        messages[3] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        messages[4] = " trong khu quay l\u1ea1i map up";
        messages[5] = "Nh\u00e2n v\u1eadt ";
        messages[6] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
        messages[7] = " gi\u00e2y";
        messages[8] = "Nh\u00e2n v\u1eadt ";
        messages[9] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
        messages[10] = "";
        messages[11] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";
        messages[12] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
        messages[13] = "\u0111\u1ee9ng y\u00ean";
        messages[14] = "\u0110i pk nh\u00e2n v\u1eadt ";
        messages[15] = " t\u1ea1i map ";
        messages[16] = " khu ";
        messages[17] = "Auto pk: ";
    }

    /**
     * First exact name match with centerX above 0 wins, so duplicate names resolve by scene order.
     * Returns null when none matches.
     */
    private static Class_Character findByName(String name) {
        for (int i = constants[2]; !isAtLeast(i, Class_Scene.characters.size()); ++i) {
            Class_Character peer = (Class_Character) Class_Scene.characters.elementAt(i);
            if (isNonZero(peer.text.equals(name) ? 1 : 0) && isPositive(peer.centerX))
                return peer;
        }
        return null;
    }

    /** Returns -1 when the character is not a target, otherwise the kind of hostility. */
    private int scoreTarget(Class_Character self, Class_Character peer) {
        if (isNonZero(pkEnabled ? 1 : 0)) {
            if (isNotNull(peer) && isNonNegative(peer.centerX)
                    && isNonZero(peer.text.equals(targetName) ? 1 : 0)
                    && !isNonZero(isAvailable(peer) ? 1 : 0)) {
                if (isEqual(peer.burst, constants[1]))
                    return constants[2];
                if ((isPositive(self.groupId) && !notEqual(self.groupId, peer.centerX))
                        || (isPositive(peer.groupId) && isEqual(peer.groupId, self.centerX)))
                    return constants[0];
                return constants[6];
            }
            return constants[4];
        }

        // Friends and ignored names never qualify. With Settings.dirty, a peer whose extra is at
        // least lastPort * 1000 is skipped, e.g. lastPort 5 excludes extra 5000 and up.
        if (isNotNull(peer) && isNonNegative(peer.centerX)
                && isZero(isAvailable(peer) ? 1 : 0)
                && isZero(Class_Settings.friendNames.contains(peer.text) ? 1 : 0)
                && isZero(Class_GameUtil.isIgnored(peer.text) ? 1 : 0)
                && (!isNonZero(Class_Settings.dirty ? 1 : 0)
                        || !isAtLeast(peer.extra, Class_Settings.lastPort * constants[20]))) {
            if (isEqual(peer.burst, constants[1]))
                return constants[2];
            if ((isPositive(self.groupId) && !notEqual(self.groupId, peer.centerX))
                    || (isPositive(peer.groupId) && isEqual(peer.groupId, self.centerX)))
                return constants[0];
            if ((isEqual(self.burst, constants[0]) && !notEqual(peer.burst, constants[0]))
                    || (isNonNegative(self.ammo2) && !notEqual(self.ammo2, peer.centerX))
                    || (isNonNegative(peer.ammo2) && isEqual(peer.ammo2, self.centerX)))
                return constants[5];
            if ((isEqual(self.burst, constants[6]) && !notEqual(peer.burst, constants[7]))
                    || (isEqual(self.burst, constants[7]) && isEqual(peer.burst, constants[6])))
                return constants[1];
            if (isNonZero(Class_Settings.helpView.contains(peer.text) ? 1 : 0))
                return constants[6];
            return constants[4];
        }
        return constants[4];
    }

    /**
     * Builds a box around the hero: rangeX plus 10 on each side, rangeY above, and at most 30
     * below. Example: hero at (100,200), rangeX 50, rangeY 60 gives x 40..160 and y 140..230. A
     * null peer is never reachable.
     */
    public static boolean isReachable(Class_Skill board, Class_Character peer) {
        if (isNull(peer))
            return constants[2] != 0;
        Class_Character hero = Class_Character.getInstance();
        int hx = hero.posX, hy = hero.posY;
        int left = hx - board.rangeX() - constants[21], right = hx + board.rangeX() + constants[21];
        int top = hy - board.rangeY(), bottom = hy + board.rangeY();
        bottom = isAbove(bottom, hy + constants[22])
                ? hy + constants[22] : bottom;
        int dx = Math.abs(hx - peer.posX);
        int dy = Math.abs(hy - peer.posY);
        int dist = isAbove(dx, dy)
                ? dx : dy;
        return isAtMost(left, peer.posX) && isAtMost(peer.posX, right)
                && isAtMost(top, peer.posY) && isAtMost(peer.posY, bottom)
                ? constants[0] != 0 : constants[2] != 0;
    }

    /**
     * Runs at most once per 5 s, and only with cloneSkill on, no current PlayerState and an item
     * of kind 545 held. It reuses the active task skill once its duration plus 500 ms has passed.
     */
    private void tryAutoAttack() {
        if (isNonZero(Class_Settings.cloneSkill ? 1 : 0)
                && isPositive(compareDeadlines(Class_Clock.now() - lastActionMillis, 5000L))
                && isNull(Class_PlayerState.current())
                && isNonZero(Class_PlayerState.hasKind(constants[14]) ? 1 : 0)) {
            Class_Skill skill = Class_PlayerState.findActiveTask();
            if (isNotNull(skill)
                    && isPositive(compareDeadlines(Class_Clock.now() - skill.startTime, skill.durationMs + 500L))) {
                attachTo(skill);
                lastActionMillis = Class_Clock.now();
            }
        }
    }

    /**
     * At most once per second, tries item ids 275 to 278 inclusive. Each one the player holds
     * (rank not -1) is used when hasSlotFor reports false.
     */
    private void useSkills() {
        if (isNonZero(Class_Settings.autoUseItems ? 1 : 0) && isPositive(compareStamps(
                Class_Clock.now() - lastCheckMillis, 1000L))) {
            for (int itemId = constants[18]; !isAbove(itemId, constants[19]); itemId = (short) (itemId + constants[0])) {
                Class_ItemTemplate template = Class_ItemTemplates.findItem((short) itemId);
                int index = Class_PlayerState.rankOfKind(itemId);
                if (isZero(Class_PlayerState.hasSlotFor(template.width) ? 1 : 0) && notEqual(index, constants[4]))
                    Class_Service.getInstance().useItem(index);
            }
            lastCheckMillis = Class_Clock.now();
        }
    }

    /**
     * Returns true when it started travel, which ends the tick. It first drops PK state 3 back to
     * 0. A hunt travels to zoneId/channel, otherwise to startMap/startZone.
     */
    private boolean tryAttackNearby() {
        Class_Character p = Class_Character.getInstance();
        if (isEqual(p.burst, constants[1]))
            Class_Service.getInstance().changePk(constants[2]);
        if (isNonZero(pkEnabled ? 1 : 0) && (!isEqual(Class_GameMap.fileSuffix, zoneId)
                || notEqual(Class_GameMap.defaultTile, channel))) {
            travelTo(zoneId, channel);
            return constants[0] != 0;
        }
        if (isZero(pkEnabled ? 1 : 0) && (!isEqual(Class_GameMap.fileSuffix, startMap)
                || notEqual(Class_GameMap.defaultTile, startZone))) {
            travelTo(startMap, startZone);
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * True only with lowHpStop on and health at or below lowHpPercent of extra. Integer division
     * rounds down, e.g. extra 2000 and 30 percent stops at 600 or less.
     */
    public static boolean isReady() {
        if (isZero(Class_Settings.lowHpStop ? 1 : 0))
            return constants[2] != 0;
        if (isAtMost(Class_Character.getInstance().currentHealth,
                Class_Character.getInstance().extra * Class_Settings.lowHpPercent / constants[17]))
            return constants[0] != 0;
        return constants[2] != 0;
    }

    /**
     * Modes other than 0 and 1 pick the nearest reachable candidate by the larger of dx and dy,
     * keeping the first on ties; -1 marks that none is found yet. Modes 0 and 1 skip the reach
     * test and take the highest score, with later candidates winning ties.
     */
    private Class_Character pickTarget(int range) {
        if (isNonZero(range) && !isEqual(range, constants[0])) {
            Class_Character p = Class_Character.getInstance();
            Class_Character result = null;
            int minDist2 = constants[4];

            for (int i = constants[2]; !isAtLeast(i, Class_Scene.characters.size()); ++i) {
                Class_Character candidate = (Class_Character) Class_Scene.characters.elementAt(i);
                int dx2 = Math.abs(p.posX - candidate.posX);
                int dy2 = Math.abs(p.posY - candidate.posY);
                int dist2 = isAbove(dx2, dy2)
                        ? dx2 : dy2;
                if (isNonZero(isReachable(p.activeTrigger, candidate) ? 1 : 0)
                        && notEqual(scoreTarget(p, candidate), constants[4])
                        && (!notEqual(minDist2, constants[4]) || isBelow(dist2, minDist2))) {
                    minDist2 = dist2;
                    result = candidate;
                }
            }
            return result;
        }

        Class_Character result = null;
        int minDist2 = constants[2];
        for (int i = constants[2]; !isAtLeast(i, Class_Scene.characters.size()); ++i) {
            Class_Character candidate = (Class_Character) Class_Scene.characters.elementAt(i);
            int dist = scoreTarget(Class_Character.getInstance(), candidate);
            if (notEqual(dist, constants[4]) && (!isNotNull(result) || isAtLeast(dist, minDist2))) {
                minDist2 = dist;
                result = candidate;
            }
        }
        return result;
    }

    /**
     * Returns true when this tick was used, including hunt bookkeeping. Returns false when nothing
     * was done, which lets tick fall back to roaming.
     */
    private boolean runAttackCycle() {
        Class_Character p = Class_Character.getInstance();
        Class_Character partner = Class_Character.getInstance().partner;
        Class_Character target = pkEnabled ? findByName(targetName) : pickTarget(mode);

        // On the first miss in a hunt, reports and waits 2.5 s while keeping the hunt. A second
        // consecutive miss ends it.
        if (isNull(target)) {
            if (isEqual(p.burst, constants[1]))
                Class_Service.getInstance().changePk(constants[2]);
            if (isNonZero(pkEnabled ? 1 : 0)) {
                if (isZero(wasActive ? 1 : 0)) {
                    wasActive = constants[0] != 0;
                    Class_GameUtil.showMessage(messages[constants[0]] + targetName + messages[constants[5]]);
                    Class_Clock.sleep(2500L);
                    return constants[0] != 0;
                }
                pkEnabled = constants[2] != 0;
                Class_GameUtil.showMessage(messages[constants[1]] + targetName + messages[constants[6]]);
                return constants[0] != 0;
            }
            return constants[2] != 0;
        }

        // Finding the target restores the one-miss grace.
        if (isNonZero(wasActive ? 1 : 0))
            wasActive = constants[2] != 0;

        final int dist = scoreTarget(p, target);
        // The target no longer qualifies. A hunt ends, while plain modes return false.
        if (isEqual(dist, constants[4])) {
            if (isEqual(p.burst, constants[1]))
                Class_Service.getInstance().changePk(constants[2]);
            if (isNonZero(pkEnabled ? 1 : 0)) {
                pkEnabled = constants[2] != 0;
                return constants[0] != 0;
            }
            return constants[2] != 0;
        }

        Class_Skill board = Class_Character.getInstance().activeTrigger;
        if (!isReachable(board, target)) {
            // In mode 2 an unreachable target is left alone unless hunting.
            if (isEqual(mode, constants[5])
                    && isZero(pkEnabled ? 1 : 0))
                return constants[2] != 0;

            int[] open = Class_GameMap.findNearestOpen(target.posX, target.posY);
            // With no open tile near the hunted target, counts at most once per second and ends
            // the hunt when the count passes 5, i.e. on the sixth count.
            if (isNull(open)) {
                if (isNonZero(pkEnabled ? 1 : 0)) {
                    if (isPositive(compareCountdowns(Class_Clock.now() - lastHitMillis, 1000L))) {
                        hitCount += constants[0];
                        Class_GameUtil.showMessage(messages[constants[7]] + targetName + messages[constants[8]] + hitCount + messages[constants[9]]);
                        lastHitMillis = Class_Clock.now();
                    }
                    if (isAbove(hitCount, constants[7])) {
                        hitCount = constants[2];
                        pkEnabled = constants[2] != 0;
                        Class_GameUtil.showMessage(messages[constants[10]] + targetName + messages[constants[11]]);
                    }
                    return constants[0] != 0;
                }
                return constants[2] != 0;
            }
            // Reaching an open tile resets the hunt's stuck count.
            moveToTarget(open[constants[2]], open[constants[0]], target);
            if (isNonZero(pkEnabled ? 1 : 0)) {
                hitCount = constants[2];
                lastHitMillis = Class_Clock.now();
            }
        } else if (!isNonZero(mode) || !notEqual(mode, constants[0]) || isNonZero(pkEnabled ? 1 : 0)) {
            int[] open = Class_GameMap.findNearestOpen(target.posX, target.posY);
            if (isNotNull(open)) {
                moveToTarget(open[constants[2]], open[constants[0]], target);
                if (isNonZero(pkEnabled ? 1 : 0)) {
                    hitCount = constants[2];
                    lastHitMillis = Class_Clock.now();
                }
            }
        }

        Class_Skill active = Class_Character.getInstance().activeTrigger;
        // Takes the first ready component skill and otherwise keeps activeTrigger. Under
        // debugPaths that is a type 2 skill outside ids 67..72. Under autoSave (no follower, kind
        // 545 held) it is a type 2 skill inside 67..72. Under debugPaths it may also be a type 3
        // skill or ids 24 and 42, with a 200 ms margin.
        for (int r = constants[2]; !isAtLeast(r, p.components.size()); ++r) {
            Class_Skill cmd = (Class_Skill) p.components.elementAt(r);
            if (isEqual(cmd.template.type, constants[5])
                    && isPositive(compareCountdowns(System.currentTimeMillis() - cmd.startTime, cmd.durationMs + 300L))) {
                if (isNonZero(Class_Character.debugPaths ? 1 : 0)
                        && (!isAtLeast(cmd.template.id, constants[12])
                        || isAbove(cmd.template.id, constants[13]))) {
                    active = cmd;
                    break;
                }
                if (isNonZero(Class_Character.autoSave ? 1 : 0)
                        && isNull(p.follower)
                        && isNonZero(Class_PlayerState.hasKind(constants[14]) ? 1 : 0)
                        && isAtLeast(cmd.template.id, constants[12])
                        && isAtMost(cmd.template.id, constants[13])) {
                    active = cmd;
                    break;
                }
            }
            if (isNonZero(Class_Character.debugPaths ? 1 : 0)
                    && !(notEqual(cmd.template.type, constants[1])
                    && notEqual(cmd.template.id, constants[15])
                    && !isEqual(cmd.template.id, constants[16]))
                    && isPositive(compareCountdowns(System.currentTimeMillis() - cmd.startTime, cmd.durationMs + 200L))) {
                active = cmd;
                break;
            }
        }

        // Fires only 35 ms past the chosen skill's duration. Type 2 skills are cast without a
        // target list.
        if (isPositive(compareCountdowns(Class_Clock.now() - active.startTime, active.durationMs + 35L))) {
            if (isEqual(active.template.type, constants[5])) {
                attachTo(active);
                return constants[0] != 0;
            }

            useSkills();
            tryAutoAttack();
            // Score 4: sends a duel request when sendChallenge is set. Otherwise, if both sides
            // are in PK state 3, drops to 0; from state 0 it switches to 3.
            if (isEqual(dist, constants[6])) {
                if (isNonZero(Class_Settings.sendChallenge ? 1 : 0))
                    Class_Service.getInstance().requestDuel(target.centerX);
                else if (isEqual(p.burst, constants[1])
                        && isEqual(target.burst, constants[1]))
                    Class_Service.getInstance().changePk(constants[2]);
                else if (isZero(p.burst))
                    Class_Service.getInstance().changePk(constants[1]);
            }
            // Target first, then other qualifying characters within active.x horizontally and
            // baseY vertically of it, up to active.speed entries in all. E.g. speed 3 allows the
            // target plus two more.
            messageList = new Class_ObjectList();
            messageList.addElement(target);
            int ox = active.x, oy = active.baseY;
            for (int ei = constants[2]; isBelow(ei, Class_Scene.characters.size())
                    && !isAtLeast(messageList.size(), active.speed); ++ei) {
                Class_Character e = (Class_Character) Class_Scene.characters.elementAt(ei);
                if (isZero(e.equals(target) ? 1 : 0) && notEqual(scoreTarget(p, e), constants[4])
                        && isAtMost(target.posX - ox, e.posX) && isAtMost(e.posX, target.posX + ox)
                        && isAtMost(target.posY - oy, e.posY) && isAtMost(e.posY, target.posY + oy))
                    messageList.addElement(e);
            }
            attachTo(active);
            Class_Service.getInstance().attack(new Class_ObjectList(), messageList, constants[5]);
        }
        return constants[0] != 0;
    }

    /**
     * After a warning, the next call only reuses the ready task skill and clears the warning, so a
     * reconnect can follow at most every other call.
     */
    private void checkIdle() {
        if (isZero(Class_Settings.cloneIdleCheck ? 1 : 0))
            return;

        if (isNonZero(warned ? 1 : 0)) {
            Class_Skill skill = Class_PlayerState.findActiveTask();
            if (isNotNull(skill)
                    && isPositive(compareSpans(Class_Clock.now() - skill.startTime, skill.durationMs + 300L)))
                attachTo(skill);
            warned = constants[2] != 0;
            return;
        }

        Class_Character p = Class_Character.getInstance();
        Class_Character partner = Class_PlayerState.current();
        if (isNull(partner))
            return;

        long myGap = Class_Clock.now() - p.cooldownEnd;
        long partnerGap = Class_Clock.now() - partner.cooldownEnd;

        // Reconnects when the player's and the partner's cooldown gaps differ by over 45 s while
        // the partner is active.
        if (isPositive(compareSpans(Math.abs(myGap - partnerGap), 45000L))
                && isNonZero(partner.active ? 1 : 0)) {
            warned = constants[0] != 0;
            Class_GameUtil.showMessage(messages[constants[2]]);
            Class_Clock.sleep(2000L);
            Class_Connection.getInstance().start();
        }
    }

    private static int compareDeadlines(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareSpans(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareTicks(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private void moveToTarget(int x, int y, Class_Character target) {
        Class_GameMap.walkTo(x, y);
        "".length();
        // Waits 250 ms after walking before the target becomes the partner.
        Class_Clock.sleep(250L);
        Class_Character.getInstance().partner = target;
    }

    private void attachTo(Class_Skill cmd) {
        Class_Service.getInstance().useSkill(cmd.template.id);
        // The duration checks elsewhere measure from this stamp, so it is set right after the
        // skill is sent.
        cmd.startTime = Class_Clock.now();
        cmd.looping = constants[0] != 0;

        // Type 2 skills end after castBuff and a 300 ms pause, with no effect shown.
        if (isEqual(cmd.template.type, constants[5])) {
            Class_Service.getInstance().castBuff();
            Class_GameUtil.pause(300L);
            return;
        }

        if (isZero(Class_Settings.skipSkillEffect ? 1 : 0)) {
            Class_SkillData effect = Class_Scene.skillEffects[isNonZero(Class_Settings.fixedSkillEffect ? 1 : 0)
                    ? Class_Settings.skillEffectId : cmd.template.id];
            Class_Character p = Class_Character.getInstance();
            // Parity is 0 when bit 2 of the hero's tile is set, else 1.
            int parity = isEqual(Class_GameMap.tileAt(Class_Character.getInstance().posX, Class_Character.getInstance().posY)
                    & constants[5], constants[5]) ? constants[2] : constants[0];
            p.attachLevel(effect, parity);
            applySkill(effect, skillTargets, messageList);
        }
    }

    @Override
    public void tick() {
        // The order below matters: abort if the hero isAvailable, then the idle check, low-HP
        // stop, travel, attack, and roaming last.
        if (isNonZero(isAvailable(Class_Character.getInstance()) ? 1 : 0)) {
            abort(constants[0] != 0);
            return;
        }
        checkIdle();
        if (isNonZero(isReady() ? 1 : 0)) {
            // While stopped for low HP, drops PK state 3 to 0, or scrolls to page 0 when in a
            // group. Reports every 3 s and does nothing else.
            if (isEqual(Class_Character.getInstance().burst, constants[1]))
                Class_Service.getInstance().changePk(constants[2]);
            else if (isPositive(Class_Character.getInstance().groupId))
                Class_GameMap.scrollToPage(constants[2]);
            if (isPositive(compareTicks(
                    Class_GameUtil.currentTime() - Class_Character.getInstance().createdTime, 3000L))) {
                Class_PlayerState.reportUnit(constants[3]);
                Class_Character.getInstance().createdTime = Class_GameUtil.currentTime();
            }
            return;
        }
        if (isNonZero(tryAttackNearby() ? 1 : 0))
            return;
        // Roams only when the attack cycle did nothing, no hunt is set and the mode is not 0.
        if (isZero(runAttackCycle() ? 1 : 0)
                && isZero(pkEnabled ? 1 : 0)
                && !isZero(mode)) {
            attackAt2(constants[4], negate(constants[0] != 0,
                    Class_Character.collideSolid, Class_Character.enabled));
            moveAt(constants[4], negate(constants[0] != 0,
                    Class_Character.collideSolid, Class_Character.enabled));
        }
    }
}
