/*
 * Runs an automated player-versus-player loop. Each update call first handles a return home, a
 * check that a linked clone has not gone idle, and a low-health retreat; it then travels to the
 * required map and zone, picks an enemy player, walks into range and fires skills at that player
 * and at valid players clustered around it. Targets come either from one named player (autoPk) or
 * from scoring every entry of World.characters, and mode decides whether the highest score wins,
 * the nearest in-range player wins, or the bot stands still. All numeric codes and display strings
 * come from the static constants and messages arrays, which cinitclone fills and clears empties.
 */
package i;

public class AutoPk extends AutoBase {
    /**
     * Time of the last updateTarget cast, used to allow at most one such cast per 5000 ms.
     */
    private long lastAttackTime;

    public int mode;

    /**
     * When true the bot hunts only the player named targetName in map mapZone, zone routeIndex;
     * several failure paths reset it to false, which drops back to scoring nearby players.
     */
    public boolean autoPk;
    private static int bootFlag;
    private static int maxRetries;
    private static int skillLimit;
    private static int bootCount;
    private static String[] messages;
    private static int[] constants;

    /**
     * Counts the seconds the named target has had no reachable stand point; after more than
     * constants[7] (5) the hunt is abandoned.
     */
    public int hitCounter;
    public long lastHitTime;

    public int mapZone;

    public int routeIndex;
    /**
     * Gives the named-target search one grace miss: the first miss sets it and waits 2.5 s, and a
     * second miss in a row ends autoPk.
     */
    public boolean wasBlocked;
    private static int idleCount;
    /**
     * Set after a reconnect is triggered so that the next checkIdleDisconnect call recasts the
     * pending task skill instead of measuring idle time again.
     */
    public boolean waitingForReturn;
    private static int retryCount;
    private static int routeStep;
    private int savedSlot;
    private static int lastState;
    private long lastSkillTime;

    public String targetName;

    static {
        // Registration must come before cinitclone, and cinitclone must fill constants before any
        // instance method indexes into it.
        Static.regClass(86);
        cinitclone();
    }

    /**
     * Records the current map, zone and item id at construction; tryPkTarget later sends the bot
     * back to savedMap and savedPos whenever autoPk is off.
     */
    public AutoPk(int mode) {
        super.init();
        this.mode = mode;
        savedMap = GameMap.mapId;
        savedPos = GameMap.zoneId;
        savedSlot = Player.getInstance().stats.itemId;
    }

    /**
     * Casts the skill returned by BotHelper.findTask only when auto-respawn is enabled, 5 s have
     * passed since the last cast here, BotHelper.current() is null, unit constants[14] exists, and
     * the skill's cooldown has run out with a 500 ms margin. Example: startMillis 10000, duration
     * 3000 fires once the clock passes 13500.
     */
    private void updateTarget() {
        if (!Settings.autoRespawn) return;
        long now = Clock.currentMillis();
        if (now - lastAttackTime <= 5000) return;
        if (BotHelper.current() != null) return;
        if (!BotHelper.hasUnit(constants[14])) return;
        Skill best = BotHelper.findTask();
        if (best == null) return;
        long startWithBuffer = best.startMillis + 500;
        if (Clock.currentMillis() - startWithBuffer > best.duration) {
            attackTarget(best);
            lastAttackTime = Clock.currentMillis();
        }
    }

    @Override
    protected Waypoint chooseAction(Player src, int srcX, int srcY, Player dst, boolean blocked) {
        // When a route exists for this map, the route decides movement and mode 2 never
        // reaches the base logic.
        if (Settings.routeEnabled && (Settings.listArray[GameMap.mapId].size() > 0)) {
            advanceRoute(srcY, blocked);
            return waypointAt(src.posX, src.posY);
        }
        // Mode 2 means stand still: the returned waypoint is the player's own position.
        if (mode == 2) {
            return waypointAt(src.posX, src.posY);
        }
        return super.chooseAction(src, srcX, srcY, dst, blocked);

    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Returns the first character whose label2 matches and whose baseY is above zero, or null;
     * scorePlayer accepts baseY of zero, so a match there can still be missed here.
     */
    private static Player findPlayerByName(String name) {
        int i = 0;
        while (!isAtLeast(i, World.characters.size())) {
            Player player = (Player) World.characters.elementAt(i);
            if (player.label2.equals(name) && isPositive(player.baseY)) {
                return player;
            }
            i++;
        }
        return null;
    }

    /**
     * Kiểm tra xem mục tiêu (b) có nằm trong tầm đánh của kỹ năng hay không.
     *
     * @param CUR Kỹ năng dùng để tính tầm đánh.
     * @param b   Mục tiêu cần kiểm tra.
     * @return true nếu mục tiêu nằm trong tầm, ngược lại là false.
     */
    public static boolean isInRange(Skill CUR, Player b) {
        // The test is a box, not a circle: x may differ by the skill amount plus 10, y by the
        // skill level but at most 30 downward; yMin has no such cap. Example: at (100,200) with
        // amount 50 and level 40, x must lie in 40..160 and y in 160..230.
        if (b == null) return false;

        // Lấy vị trí hiện tại của nhân vật
        Player g = Player.getInstance();
        int gx = g.posX;
        int gy = g.posY;

        // --- BƯỚC 1: XÁC ĐỊNH CÁC GIỚI HẠN CHO PHÉP ---

        // Xác định phạm vi trục X (trái/phải) dựa trên kỹ năng
        int xMin = gx - CUR.getAmount() - constants[21];
        int xMax = gx + CUR.getAmount() + constants[21];

        // Xác định phạm vi trục Y (trên/dưới)
        int yMin = gy - CUR.getLevel();
        int yMax = gy + CUR.getLevel();

        if (yMax > gy + constants[22]) {
            yMax = gy + constants[22];
        }

        // --- BƯỚC 2: KIỂM TRA MỤC TIÊU CÓ NẰM TRONG GIỚI HẠN KHÔNG ---
        // Tính khoảng cách giữa nhân vật và mục tiêu
        int dx = Math.abs(gx - b.posX);
        int dy = Math.abs(gy - b.posY);
        int distance = dx > dy ? dx : dy;
        // Trả về true nếu mục tiêu nằm trong cả 4 giới hạn
        return (xMin <= b.posX && b.posX <= xMax &&
                yMin <= b.posY && b.posY <= yMax);
    }

    /**
     * These five helpers are identical three-way comparisons returning -1, 0 or 1; callers test
     * the result with isPositive to mean "left is strictly greater".
     */
    private static int compareTicks(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareStamps(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareSpans(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareIntervals(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareDeltas(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public void update() {
        // Order matters: the return-home check stops the bot before anything else, and the
        // low-health branch returns before any map travel or attack.
        if (isReturningHome(Player.getInstance())) {
            stop(true);
            return;
        }
        checkIdleDisconnect();
        if (canAutoPk()) {
            // Low health: team value 3 is switched back with changePk(0), otherwise a positive
            // glowIndex is cleared, and unit constants[3] is notified no more than once every 3000
            // ms using deadline2 as the stamp.
            if (Player.getInstance().team == constants[1]) {
                Service.getInstance().changePk(0);
            } else if (Player.getInstance().glowIndex > 0) {
                GameMap.setFlag(0);
            }
            long curtime = GameUtil.now();
            if (curtime - Player.getInstance().deadline2 > 3000L) {
                BotHelper.notifyUnit(constants[3]);
                Player.getInstance().deadline2 = GameUtil.now();
            }
            return;
        }

        // A true result means a map change was requested, so the rest of the tick waits for it to
        // finish.
        if (tryPkTarget()) return;// Đã xử lý yêu cầu nhảy map -> thoát và đợi

        // Repositioning runs only when no target was handled, no named hunt is active and mode is
        // not 0.
        if (!attackOrChase() && !autoPk && mode != 0) {
            moveToOptimalPosition();
        }
    }

    /* Cách dùng:
        [static] AutoPk.canAutoPk();
     */
    public static boolean canAutoPk() {
        // Integer arithmetic: with maxFrames 1000 and hpPercent 30 the threshold is 300, so
        // hitFrames of 300 or less returns true; the product is computed before dividing.
        if (!Settings.hpCheckEnabled) return false;
        if (Player.getInstance().hitFrames <= (Player.getInstance().maxFrames * Settings.hpPercent) / 100) return true;
        return false;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    @Override
    public String describeMode() {
        // messages[10] is the empty default label, kept when mode is outside 0..2.
        String label = messages[constants[21]];

        switch (this.mode) {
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
        if (this.autoPk) {
            // Builds the hunt description from messages 14, 15 and 16 with the target name, the
            // name of map mapZone and the zone number routeIndex.
            return messages[constants[26]] + this.targetName + messages[constants[27]] + GameMap.mapNames[this.mapZone] + messages[constants[3]] + this.routeIndex;
        } else {
            return messages[constants[28]] + label;
        }
    }

    public static void cinitclone() {
        // initConstants must run first because initMessages sizes its array from constants[29] and
        // writes through constants indices.
        initConstants();
        initMessages();
        routeStep = constants[1];
        bootFlag = constants[0];
        maxRetries = constants[5];
        bootCount = constants[5];
        lastState = constants[0];
        skillLimit = constants[6];
        idleCount = constants[2];
        retryCount = constants[2];
    }

    /**
     * After this both arrays are null, so any method that indexes constants or messages fails
     * until cinitclone runs again.
     */
    public static void clears() {
        bootFlag = 0;
        bootCount = 0;
        routeStep = 0;
        retryCount = 0;
        lastState = 0;
        constants = null;
        maxRetries = 0;
        messages = null;
        idleCount = 0;
        skillLimit = 0;
    }

    private static void initConstants() {
        // Thirty slots; index 4 holds -1, which scorePlayer, findNearestPlayer and
        // BotHelper.getLevel results use as the "none" value.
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
        // Eighteen slots; indices are taken from constants, so slot 10 holds the empty label and
        // slot 16 holds the zone label used by describeMode.
        messages = new String[constants[29]];
        messages[constants[2]] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
        messages[constants[0]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        messages[constants[5]] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
        messages[constants[1]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        messages[constants[6]] = " trong khu quay l\u1ea1i map up";
        messages[constants[7]] = "Nh\u00e2n v\u1eadt ";
        messages[constants[8]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
        messages[constants[9]] = " gi\u00e2y";
        messages[constants[10]] = "Nh\u00e2n v\u1eadt ";
        messages[constants[11]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
        messages[constants[21]] = "";
        messages[constants[23]] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";
        messages[constants[24]] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
        messages[constants[25]] = "\u0111\u1ee9ng y\u00ean";
        messages[constants[26]] = "\u0110i pk nh\u00e2n v\u1eadt ";
        messages[constants[27]] = " t\u1ea1i map ";
        messages[constants[3]] = " khu ";
        messages[constants[28]] = "Auto pk: ";
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    @Override
    protected void advanceRoute(int anchorX, boolean anchorY) {
        // Resets a stale routePos to 0 before indexing, so a list that shrank since the last call
        // cannot be read out of bounds while it still has entries.
        if (!isNonNegative(Settings.routePos) || !isLessThan(Settings.routePos, Settings.listArray[GameMap.mapId].size())) {
            Settings.routePos = constants[2];
        }
        MapPoint loc = (MapPoint) Settings.listArray[GameMap.mapId].elementAt(Settings.routePos);
        Waypoint check = waypointAt(loc.first, loc.second);
        // Moves only when the bot is not already at the point, the point has a waypoint and the
        // point is not blocked; otherwise it waits 25 ms and advances to the next point.
        if (!(isAtSpot(anchorX, loc.first, loc.second) || !isNonNull(check)) && isZero(isBlocked(loc.first, loc.second) ? 1 : 0)) {
            GameMap.moveTo(loc.first, loc.second);
            Player.getInstance().bestSpot = check;
        } else {
            GameUtil.pause(25);
            Settings.routePos+= constants[0];
            // Wrapping past the last point restarts at 0, and onRouteEnd fires only when
            // Player.flagFinished is set and the caller passed true.
            if (isAtLeast(Settings.routePos, Settings.listArray[GameMap.mapId].size())) {
                Settings.routePos = constants[2];
                if (Player.flagFinished && anchorY) {
                    onRouteEnd();
                }
            }
        }
    }

    // Trả về -1 nếu không phải mục tiêu hợp lệ, các giá trị khác cho biết loại mục tiêu
    private int scorePlayer(final Player g, Player m) {
        if (this.autoPk) {
            if (m != null && m.baseY >= constants[2] && m.label2.equals(this.targetName)) {
                if (!isReturningHome(m)) {
                    if (m.team == constants[1]) {
                        return constants[2];
                    }
                    if ((isPositive(g.glowIndex) && isEqual(g.glowIndex, m.baseY))
                            || (isPositive(m.glowIndex) && isEqual(m.glowIndex, g.baseY))) {
                        return constants[0];
                    }
                    return constants[6];
                }
                return constants[4];
            }
            return constants[4];
        }
        // Outside autoPk the candidate must have baseY of at least 0, not be returning home, not
        // be ignored or a friend, and, when the HP limit is on, have maxFrames below maxHpLimit
        // times 1000.
        if (m != null && m.baseY >= constants[2]
                && !isReturningHome(m)
                && !Settings.ignoredNames.contains(m.label2)
                && !GameUtil.isFriend(m.label2)
                && (!Settings.limitMaxHp || !isAtLeast(m.maxFrames, Settings.maxHpLimit * constants[20]))) {
            if (m.team == constants[1]) {
                return constants[2];
            }
            if ((isPositive(g.glowIndex) && isEqual(g.glowIndex, m.baseY))
                    || (isPositive(m.glowIndex) && isEqual(m.glowIndex, g.baseY))) {
                return constants[0];
            }
            if ((isEqual(g.team, constants[0]) && isEqual(m.team, constants[0]))
                    || (isNonNegative(g.ammo2) && isEqual(g.ammo2, m.baseY))
                    || (isNonNegative(m.ammo2) && isEqual(m.ammo2, g.baseY))) {
                return constants[5];
            }
            if ((isEqual(g.team, constants[6]) && isEqual(m.team, constants[7]))
                    || (isEqual(g.team, constants[7]) && isEqual(m.team, constants[6]))) {
                return constants[1];
            }
            if (Settings.targetNames.contains(m.label2)) {
                return constants[6];
            }
            return constants[4];
        }
        return constants[4];
    }

    private Player findNearestPlayer(int gg) {
        // Mode values other than 0 and 1 pick the closest valid player within skill range,
        // measuring distance as the larger of the x and y gaps; bestDistance -1 lets the first
        // candidate in.
        if (isNonZero(gg) && !isEqual(gg, constants[0])) {
            Player self = Player.getInstance();
            Player nearest = null;
            int bestDistance = constants[4];
            int i = constants[2];
            while (!isAtLeast(i, World.characters.size())) {
                Player candidate = (Player) World.characters.elementAt(i);
                int distanceX = Math.abs(self.posX - candidate.posX);
                int distanceY = Math.abs(self.posY - candidate.posY);
                int distance = distanceX > distanceY ? distanceX : distanceY;
                if (isNonZero(isInRange(self.stats, candidate) ? 1 : 0)
                        && isNotEqual(scorePlayer(self, candidate), constants[4])
                        && (!isNotEqual(bestDistance, constants[4]) || isLessThan(distance, bestDistance))) {
                    nearest = candidate;
                    bestDistance = distance;
                }
                i++;
            }
            return nearest;
        }
        // Modes 0 and 1 ignore range and take the highest score; because the test is at least, a
        // later candidate with an equal score replaces an earlier one.
        Player nearest = null;
        int highest = constants[2];
        int i = constants[2];
        while (!isAtLeast(i, World.characters.size())) {
            Player candidate = (Player) World.characters.elementAt(i);
            int score = scorePlayer(Player.getInstance(), candidate);
            if (isNotEqual(score, constants[4])
                    && (!isNonNull((Object) nearest) || isAtLeast(score, highest))) {
                nearest = candidate;
                highest = score;
            }
            i++;
        }
        return nearest;
    }

    private void attackTarget(Skill entry) {
        Service.getInstance().selectSkill(entry.info.rarity);
        entry.startMillis = Clock.currentMillis();
        // Setting startMillis before casting starts the cooldown that the skill-picking loops
        // compare against.
        entry.flashing = constants[0] != 0;
        // Tier 2 entries are sent as a buff followed by a 300 ms pause; every other tier casts at
        // the target list held in game2.
        if (isEqual(entry.info.tier, constants[5])) {
            Service.getInstance().useBuff();
            GameUtil.pause(300L);
        } else {
            if (Settings.skipSkillCast) {
                return;
            }
            SkillTemplate skill2;
            if (isNonZero(Settings.useFixedSkill ? 1 : 0)) {
                skill2 = World.skillTemplates[Settings.fixedSkillId];
            } else {
                skill2 = World.skillTemplates[entry.info.rarity];
            }
            Player self = Player.getInstance();
            // The second setSkill argument is 0 when bit 2 of the tile under the player is set and
            // 1 otherwise.
            self.setSkill(skill2, isEqual(GameMap.tileAt(Player.getInstance().posX, Player.getInstance().posY) & constants[5], constants[5])?  constants[2]: constants[0]);
            castSkill(skill2, facingLeft, game2);
        }
    }

    /**
     * Walks, sleeps 250 ms, then sets the target so the next attack aims at that player.
     */
    private void moveTo(int anchorX, int anchorY, Player candidate) {
        GameMap.moveTo(anchorX, anchorY);
        Clock.sleep(250L);
        Player.getInstance().target = candidate;
    }

    private boolean tryPkTarget() {
        // Runs on every call, so a team value of 3 is switched back even when no travel is needed.
        if (isEqual(Player.getInstance().team, constants[1])) {
            Service.getInstance().changePk(constants[2]);
        }

        // A hunt requires both map and zone to match mapZone and routeIndex; either mismatch
        // triggers travel and a true result.
        if (isNonZero(autoPk ? 1 : 0) && (!isEqual(GameMap.mapId, mapZone) || isNotEqual(GameMap.zoneId, routeIndex))) {
            goToMap(mapZone, routeIndex);
            return constants[0] != 0;
        }
        if (isZero(autoPk ? 1 : 0) && (!isEqual(GameMap.mapId, savedMap) || isNotEqual(GameMap.zoneId, savedPos))) {
            goToMap(savedMap, savedPos);
            return constants[0] != 0;// Đã yêu cầu nhảy map
        }
        return constants[2]!= 0;
    }

    /**
     * Returns true when this tick was spent on a target or a hunt message, false when nothing was
     * found or the chosen player no longer scores, which lets update reposition.
     */
    private boolean attackOrChase() {
        Player g = Player.getInstance();
        Player b = null;
        if (isNonZero(autoPk ? 1 : 0)) {
            b = findPlayerByName(targetName);
        } else {
            b = findNearestPlayer(mode);
        }
        if (b == null) {
            if (isEqual(g.team, constants[1])) {
                Service.getInstance().changePk(constants[2]);
            }
            // Hunt miss: the first miss announces a retry and sleeps 2.5 s, the next miss in a row
            // turns autoPk off and announces the return.
            if (isNonZero(autoPk ? 1 : 0)) {
                if (isZero(wasBlocked ? 1 : 0)) {
                    wasBlocked = constants[0] != 0;
                    GameUtil.showMessage(messages[constants[0]]+targetName+messages[constants[5]]);
                    Clock.sleep(2500L);
                    return constants[0] != 0;
                }
                autoPk = constants[2] != 0;
                GameUtil.showMessage(messages[constants[1]]+targetName+messages[constants[6]]);
                return constants[0] != 0;
            }
            return constants[2] != 0;
        } else {
            if (isNonZero(wasBlocked ? 1 : 0)) {
                wasBlocked = constants[2] != 0;
            }
            Player target = b;
            int res = scorePlayer(g, target);
            // A found player that scores -1 is dropped, and an active hunt is ended.
            if (isEqual(res, constants[4])) {
                if (isEqual(g.team, constants[1])) {
                    Service.getInstance().changePk(constants[2]);
                }
                if (isNonZero(autoPk?1:0)) {
                    autoPk = constants[2]!= 0;
                    return constants[0]!= 0;
                }
                return constants[2]!= 0;
            }
            if (isZero(isInRange(Player.getInstance().stats, target)?1:0)) {
                // In mode 2 without a hunt the bot never walks toward an out-of-range player.
                if (isEqual(mode, constants[5]) && isZero(autoPk?1:0)) {
                    return constants[2]!= 0;
                }
                int[] walk = GameMap.findStandPoint(target.posX, target.posY);
                if (isNull(walk)) {
                    if (isNonZero(autoPk?1:0)) {
                        // The counter rises at most once per 1000 ms, so reaching 6 means about
                        // six seconds without a stand point; it then resets and the hunt ends.
                        if (isPositive(compareDeltas(Clock.currentMillis() - lastHitTime, 1000L))) {
                            hitCounter+= constants[0];
                            GameUtil.showMessage(messages[constants[7]]+targetName+messages[constants[8]]+hitCounter+messages[constants[9]]);
                            lastHitTime = Clock.currentMillis();
                        }
                        if (isGreater(hitCounter, constants[7])) {
                            hitCounter = constants[2];
                            autoPk = constants[2]!= 0;
                            GameUtil.showMessage(messages[constants[10]]+targetName+messages[constants[11]]);
                        }
                        return constants[0]!= 0;
                    }
                    return constants[2]!= 0;
                } else {
                    moveTo(walk[constants[2]], walk[constants[0]], target);
                    if (isNonZero(autoPk?1:0)) {
                        hitCounter = constants[2];
                        lastHitTime = Clock.currentMillis();
                    }
                }
            } else if (!isNonZero(mode) || !isNotEqual(mode, constants[0]) || isNonZero(autoPk?1:0)) {
                int[] walk = GameMap.findStandPoint(target.posX, target.posY);
                if (isNonNull(walk)) {
                    moveTo(walk[constants[2]], walk[constants[0]], target);
                    if (isNonZero(autoPk?1:0)) {
                        hitCounter = constants[2];
                        lastHitTime = Clock.currentMillis();
                    }
                }
            }
            // Starts from the current skill and replaces it with the first attack-list entry that
            // meets one of the rules below.
            Skill fy = Player.getInstance().stats;
            int a = constants[2];
            while (!isAtLeast(a, g.attackList.size())) {
                Skill attackpk = (Skill) g.attackList.elementAt(a);
                // Tier 2 entries past their cooldown plus 300 ms are taken either when flagLoop is
                // set and the rarity is outside 67..72, or when alive2 is set, there is no leader,
                // unit constants[14] exists and the rarity is within 67..72.
                if (isEqual(attackpk.info.tier, constants[5])) {
                    if (isPositive(compareDeltas(System.currentTimeMillis() - attackpk.startMillis, attackpk.duration+300L))) {
                        if (isNonZero(Player.flagLoop?1:0) && (!isAtLeast(attackpk.info.rarity, constants[12]) || isGreater(attackpk.info.rarity, constants[13]))) {
                            fy = attackpk;
                            break;
                        }
                        if (isNonZero(Player.alive2 ? 1 : 0) && isNull(g.leader) && isNonZero(BotHelper.hasUnit(constants[14])?1:0)
                                && isAtLeast(attackpk.info.rarity, constants[12]) && isAtMost(attackpk.info.rarity, constants[13])) {
                            fy = attackpk;
                            break;
                        }
                    }
                }
                // Otherwise an entry is taken only when flagLoop is set, it is tier 3 or rarity 24
                // or 42, and its cooldown plus 200 ms has passed.
                if (!isNonZero(Player.flagLoop ? 1 : 0)
                        || (isNotEqual(attackpk.info.tier, constants[1])
                        && isNotEqual(attackpk.info.rarity, constants[15])
                        && !isEqual(attackpk.info.rarity, constants[16]))
                        || !isPositive(compareDeltas(System.currentTimeMillis() - attackpk.startMillis, attackpk.duration+200L))) {
                    a++;
                    continue;
                }
                fy = attackpk;
                break;
            }
            // The chosen skill fires only once its cooldown plus 35 ms has passed; tier 2 goes
            // straight to attackTarget with no target list.
            if (isPositive(compareDeltas(Clock.currentMillis() - fy.startMillis, fy.duration+35L))) {
                if (isEqual(fy.info.tier, constants[5])) {
                    attackTarget(fy);
                } else {
                    useSkillShortcuts();
                    updateTarget();
                    // Score 4 means an explicitly listed or hunted player: it is challenged when
                    // auto-challenge is on, otherwise the team value is switched between 0 and 3.
                    if (isEqual(res, constants[6])) {
                        if (isNonZero(Settings.autoChallenge ? 1 : 0)) {
                            Service.getInstance().challenge(target.baseY);
                        } else if (isEqual(g.team, constants[1]) && isEqual(target.team, constants[1])) {
                            Service.getInstance().changePk(constants[2]);
                        } else if (isZero(g.team)) {
                            Service.getInstance().changePk(constants[1]);
                        }
                    }
                    game2 = new ObjectVector();
                    game2.addElement(target);
                    int i = constants[2];
                    // The list starts with the target and grows up to maxLevel entries with other
                    // valid players inside a box of amount by level around the target. Example:
                    // target at (300,100), amount 60, level 20 accepts x 240..360 and y 80..120.
                    while (isLessThan(i, World.characters.size()) && !isAtLeast(game2.size(), fy.maxLevel)) {
                        Player nn = (Player) World.characters.elementAt(i);
                        if (isZero(nn.equals(target) ? 1 : 0) && isNotEqual(scorePlayer(g, nn), constants[4])
                                && isAtMost(target.posX - fy.amount, nn.posX)
                                && isAtMost(nn.posX, target.posX + fy.amount)
                                && isAtMost(target.posY - fy.level, nn.posY)
                                && isAtMost(nn.posY, target.posY + fy.level)) {
                            game2.addElement(nn);
                        }
                        i++;
                    }
                    attackTarget(fy);
                    Service.getInstance().attack(new ObjectVector(), game2, constants[5]);
                }
            }
            return constants[0]!= 0;
        }
    }

    // Phân thân không đánh quá 45 giây thì kết nối lại
    private void checkIdleDisconnect() {
        if (isZero(Settings.watchClone?1:0)) {
            return;
        }
        if (waitingForReturn) {
            Skill best = BotHelper.findTask();
            // Recasts the pending task only if its cooldown plus 300 ms has passed; either way the
            // flag clears so the idle check resumes next call.
            if (best != null && compareTicks(Clock.currentMillis() - best.startMillis, best.duration + 300L) > 0) {
                attackTarget(best);
            }
            waitingForReturn = false;
            return;
        }
        Player me = Player.getInstance();
        Player boss = BotHelper.current();
        if (boss == null) {
            return;
        }
        // The current-time terms cancel, so this compares the gap between the two lastTick2
        // stamps; a gap above 45000 ms while the linked player is active starts a reconnect.
        if (compareTicks(Math.abs(Clock.currentMillis() - me.lastTick2 - (Clock.currentMillis() - boss.lastTick2)), 45000L) > 0 && boss.isActive) {
            waitingForReturn = true;
            GameUtil.showMessage(messages[constants[2]]);
            Clock.sleep(2000L);
            Connector.getInstance().startThread();
            return;
        }
    }

    private void moveToOptimalPosition() {
        // The same findStandPosition call is made once for each axis, each time with -1 as the
        // first argument.
        setOptimalYForFixedX(constants[4], findStandPosition((constants[0] != 0), Player.dirty, Player.freezeFlag));
        setOptimalXForFixedY(constants[4], findStandPosition((constants[0] != 0), Player.dirty, Player.freezeFlag));
    }

    // Dùng các vật phẩm có mã từ 275 đến 278 khi đủ điều kiện, tối đa mỗi giây một lần
    private void useSkillShortcuts() {
        if (isNonZero(Settings.blurEffects ? 1 : 0) && isPositive(compareStamps(Clock.currentMillis() - lastSkillTime, 1000))) {
            // Short loop over ids 275 through 278 inclusive; an item is used when its attackPower
            // effect is not already present and getLevel returns a slot other than -1.
            for (short i = (short) constants[18]; !isGreater(i, constants[19]); i+= constants[0]) {
                ItemTemplate sk = ItemTemplates.getUnit(i);
                int sh = BotHelper.getLevel(i);
                if (isZero(BotHelper.hasItem(sk.attackPower) ? 1 : 0) && isNotEqual(sh, constants[4])) {
                    Service.getInstance().useItem(sh);
                }
            }
            lastSkillTime = Clock.currentMillis();
        }
    }
}
