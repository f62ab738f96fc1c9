package client;

/**
 * Auto PK: attacks other characters in the current map, or hunts one named
 * character at a given map and zone.
 */
public class AutoPk extends AutoBase {

    // =========================================================================
    // Static fields
    // =========================================================================
    private static int[] constants;
    private static String[] messages;

    private static int initialMode;
    private static int initialZone;

    private static int defaultDelay;
    private static int baseDelay;
    private static int zeroFlag;
    private static int unusedFlag;
    private static int startIndex;
    private static int endIndex;

    // =========================================================================
    // Instance fields
    // =========================================================================
    public int mode;
    public boolean hasWarned;
    public int hitCount;
    public long lastHitTime;
    private long lastCheckTime;
    private long lastScanTime;
    private int savedBase;

    // Named-target hunt: character name, map and zone
    public boolean autoPk;
    public int targetMap;
    public int targetZone;
    public String targetName;

    // Set after a clone reconnect; the buff skill is cast on the next tick
    public boolean waitingRespawn;

    // =========================================================================
    // Clinit
    // =========================================================================
    static {
        Static.regClass(86);
        cinitclone();
    }

    // =========================================================================
    // Constructor
    // =========================================================================
    /**
     * @param mode 0 = attack anyone in the map, 1 = attack players and others, 2 = stand still
     */
    public AutoPk(int mode) {
        super.initBase();
        this.mode = mode;
        // Remember the map and zone the auto was started in
        this.homeMap = World.ammo;
        this.invincible = World.direction;
        this.savedBase = GameChar.current().currentSkill.baseId;
    }

    // =========================================================================
    // Main update loop
    // =========================================================================
    @Override
    public void update() {
        if (isDead(GameChar.current())) {
            handleDeath(constants[0] != 0);
            return;
        }

        // Reconnect when the clone has not attacked for too long
        checkIdleTimeout();

        // HP at or below the flee threshold: leave PK mode and stop here
        if (isPkAllowed()) {
            if (isEqual(GameChar.current().faction, constants[1])) {
                Service.getInstance().setPkMode(constants[2]);
            } else if (isPositive(GameChar.current().duelId)) {
                World.moveCursorTo(constants[2]);
            }
            if (isPositive(compareNotice(Util.currentTime() - GameChar.current().lastNoticeTime, 3000L))) {
                GameHelper.requestAction(constants[3]);
                GameChar.current().lastNoticeTime = Util.currentTime();
            }
            return;
        }

        // Travel to the hunt or home map and zone first
        if (retargetOrMove()) return;

        // Scan for other players and attack
        boolean attacked = attackNearestPlayer();
        if (!attacked) {
            // No target — wander around
            if (!autoPk) {
                if (!isZero(mode)) {
                    moveBy(constants[4],
                        pickOffset(constants[0] != 0, GameChar.moveRangeX, GameChar.moveRangeY));
                    moveByStep(constants[4],
                        pickOffset(constants[0] != 0, GameChar.moveRangeX, GameChar.moveRangeY));
                }
            }
        }
    }

    @Override
    protected MapObject findMoveTarget(GameChar target, int index, int skillRange, GameChar other, boolean hasAttacked) {
        if (Settings.usePointList && isPositive(Settings.buckets[World.activeMapId].size())) {
            advanceTarget(skillRange, hasAttacked);
            return findTarget(target.posX, target.posY);
        }
        if (isEqual(mode, constants[5])) {
            return findTarget(target.posX, target.posY);
        }
        return super.findMoveTarget(target, index, skillRange, other, hasAttacked);
    }

    // =========================================================================
    // checkIdleTimeout — reconnect when the clone has been idle for over 45s
    // =========================================================================

    private void checkIdleTimeout() {
        if (!Settings.cloneIdleCheck) return;

        if (waitingRespawn) {
            // First tick after the reconnect: cast the buff skill once
            Skill respawnTask = GameHelper.getBuffSkill();
            if (isNotNull(respawnTask)
                    && isPositive(compareIdle(Clock.now() - respawnTask.lastUseTime, respawnTask.cooldown + 300L))) {
                executeTask(respawnTask);
            }
            waitingRespawn = constants[2] != 0;
            return;
        }

        GameChar player = GameChar.current();
        GameChar boss = GameHelper.getClone();
        if (isNull(boss)) return;

        long idleMs = Math.abs(Clock.now() - player.lastActionTime - (Clock.now() - boss.lastActionTime));
        if (isPositive(compareIdle(idleMs, 45000L)) && boss.pkEnabled) {
            waitingRespawn = constants[0] != 0;
            Util.showMessage(messages[constants[2]]);
            Clock.sleep(2000L);
            Session.getInstance().reconnect();
        }
    }

    // =========================================================================
    // attackIfReady — cast the clone buff skill every 5s when available
    // =========================================================================

    private void attackIfReady() {
        if (Settings.useBuffSkill && isPositive(compareBuff(Clock.now() - lastCheckTime, 5000L))
                && isNull(GameHelper.getClone()) && GameHelper.hasItem(constants[14])) {
            Skill buff = GameHelper.getBuffSkill();
            if (isNotNull(buff) && isPositive(compareBuff(Clock.now() - buff.lastUseTime, buff.cooldown + 500L))) {
                executeTask(buff);
                lastCheckTime = Clock.now();
            }
        }
    }

    // =========================================================================
    // attackNearestPlayer — find a target, move into range, pick a skill and attack
    // =========================================================================

    private boolean attackNearestPlayer() {
        GameChar player = GameChar.current();
        GameChar lastTarget = GameChar.current().focusChar;
        GameChar target = null;

        if (autoPk) {
            target = findPlayerByName(targetName);
        } else {
            target = findNearestPlayer(mode);
        }

        if (isNull(target)) {
            // No valid target found
            if (isEqual(player.faction, constants[1])) {
                Service.getInstance().setPkMode(constants[2]);
            }
            if (autoPk) {
                if (!hasWarned) {
                    hasWarned = constants[0] != 0;
                    Util.showMessage(String.valueOf(new StringBuilder(messages[constants[0]]).append(targetName).append(messages[constants[5]])));
                    Clock.sleep(2500L);
                    return constants[0] != 0;
                } else {
                    autoPk = constants[2] != 0;
                    Util.showMessage(String.valueOf(new StringBuilder(messages[constants[1]]).append(targetName).append(messages[constants[6]])));
                    return constants[0] != 0;
                }
            }
            return constants[2] != 0;
        }

        // Reset hasWarned when target is validly found
        if (hasWarned) {
            hasWarned = constants[2] != 0;
        }

        GameChar fresh = target;
        int score = scoreTarget(player, fresh);
        if (isEqual(score, constants[4])) {
            // Target may not be attacked
            if (isEqual(player.faction, constants[1])) {
                Service.getInstance().setPkMode(constants[2]);
            }
            if (autoPk) {
                autoPk = constants[2] != 0;
                return constants[0] != 0;
            }
            return constants[2] != 0;
        }

        if (!isInAttackRange(GameChar.current().currentSkill, fresh)) {
            // Target out of skill range
            if (isEqual(mode, constants[5]) && !autoPk) {
                return constants[2] != 0;
            }
            int[] cell = World.findStandPoint(fresh.posX, fresh.posY);
            if (isNull(cell)) {
                // No place to stand next to the target
                if (autoPk) {
                    if (isPositive(compareElapsed(Clock.now() - lastHitTime, 1000L))) {
                        hitCount += constants[0];
                        Util.showMessage(String.valueOf(new StringBuilder(messages[constants[7]]).append(targetName).append(messages[constants[8]]).append(hitCount).append(messages[constants[9]])));
                        lastHitTime = Clock.now();
                    }
                    if (isGreater(hitCount, constants[7])) {
                        hitCount = constants[2];
                        autoPk = constants[2] != 0;
                        Util.showMessage(String.valueOf(new StringBuilder(messages[constants[10]]).append(targetName).append(messages[constants[11]])));
                    }
                    return constants[0] != 0;
                } else {
                    return constants[2] != 0;
                }
            } else {
                // Move to target position
                int cellX = cell[constants[2]];
                int cellY = cell[constants[0]];
                moveTo(cellX, cellY, fresh);
                if (autoPk) {
                    hitCount = constants[2];
                    lastHitTime = Clock.now();
                }
            }
        } else if (!isNonZero(mode) || !isNotEqual(mode, constants[0]) || autoPk) {
            // Move toward target
            int[] cell = World.findStandPoint(fresh.posX, fresh.posY);
            if (isNotNull(cell)) {
                int cellX = cell[constants[2]];
                int cellY = cell[constants[0]];
                moveTo(cellX, cellY, fresh);
                if (autoPk) {
                    hitCount = constants[2];
                    lastHitTime = Clock.now();
                }
            }
        }

        // Pick the skill to use, defaulting to the current one
        Skill task = GameChar.current().currentSkill;

        for (int i = constants[2]; !isGreaterOrEqual(i, player.skills.size()); i++) {
            Skill candidate = (Skill) player.skills.elementAt(i);
            if (isEqual(candidate.template.type, constants[5])
                    && isPositive(compareElapsed(System.currentTimeMillis() - candidate.lastUseTime, candidate.cooldown + 300L))) {
                // Ready type 2 skill outside the 67..72 range, or inside it when the item is held
                if (GameChar.skillFilterEnabled
                        && (!isGreaterOrEqual(candidate.template.id, constants[12])
                            || isGreater(candidate.template.id, constants[13]))) {
                    task = candidate;
                    break;
                } else if (GameChar.itemSkillEnabled
                       && isNull(player.linkedObject)
                       && GameHelper.hasItem(constants[14])
                       && isGreaterOrEqual(candidate.template.id, constants[12])
                       && isLessOrEqual(candidate.template.id, constants[13])) {
                    task = candidate;
                    break;
                }
            }
            if (GameChar.skillFilterEnabled
                       && (isEqual(candidate.template.type, constants[1])
                           || isEqual(candidate.template.id, constants[15])
                           || isEqual(candidate.template.id, constants[16]))
                       && isPositive(compareElapsed(System.currentTimeMillis() - candidate.lastUseTime, candidate.cooldown + 200L))) {
                // Ready type 3 skill or skill 24 / 42
                task = candidate;
                break;
            }
        }

        if (isPositive(compareElapsed(Clock.now() - task.lastUseTime, task.cooldown + 35L))) {
            if (isEqual(task.template.type, constants[5])) {
                executeTask(task);
            } else {
                // Use items, then the clone buff skill
                useQuickSlots();
                attackIfReady();

                // Score 4: target from the enemy list
                if (isEqual(score, constants[6])) {
                    if (Settings.sendTargetId) {
                        Service.getInstance().sendTargetRequest(fresh.charId);
                    } else if (isEqual(player.faction, constants[1])
                               && isEqual(fresh.faction, constants[1])) {
                        Service.getInstance().setPkMode(constants[2]);
                    } else if (isZero(player.faction)) {
                        Service.getInstance().setPkMode(constants[1]);
                    }
                }

                game2 = new ObjectList();
                game2.addElement(fresh);

                // Add more targets inside the skill's area, up to its target count
                int rmx = task.value;
                int rmy = task.maxValue;

                for (int i = constants[2];
                     isLess(i, Scene.chars.size()) && !isGreaterOrEqual(game2.size(), task.left);
                     i++) {
                    GameChar another = (GameChar) Scene.chars.elementAt(i);
                    if (!another.equals(fresh)
                        && isNotEqual(scoreTarget(player, another), constants[4])
                        && isLessOrEqual(fresh.posX - rmx, another.posX)
                        && isLessOrEqual(another.posX, fresh.posX + rmx)
                        && isLessOrEqual(fresh.posY - rmy, another.posY)
                        && isLessOrEqual(another.posY, fresh.posY + rmy)) {
                        game2.addElement(another);
                    }
                }

                executeTask(task);
                Service.getInstance().sendAttack(
                    new ObjectList(), game2, constants[5]);
            }
        }

        return constants[0] != 0;
    }

    // =========================================================================
    // useQuickSlots — use items 275..278 once a second when not active
    // =========================================================================

    private void useQuickSlots() {
        if (!Settings.autoUseItems || !isPositive(compareItemDelay(Clock.now() - lastScanTime, 1000L))) {
            return;
        }

        for (short id = (short) constants[18];
             !isGreater(id, constants[19]);
             id += constants[0]) {
            ItemTemplate data = ItemTemplates.get(id);
            int slotKey = GameHelper.getItemIndex(id);
            if (!GameHelper.isActive(data.width) && isNotEqual(slotKey, constants[4])) {
                Service.getInstance().useSkill(slotKey);
            }
        }
        lastScanTime = Clock.now();
    }

    // =========================================================================
    // scoreTarget — -1 for targets that may not be attacked, else a priority
    // =========================================================================
    private int scoreTarget(GameChar tu, GameChar tro) {
        if (autoPk) {
            // Only the named, living target
            if (isNull(tro) || !isNonNegative(tro.charId) || !tro.name.equals(targetName) || isDead(tro)) {
                return constants[4];
            }
            if (isEqual(tro.faction, constants[1])) {
                return constants[2];
            }
            if ((isPositive(tu.duelId) && !isNotEqual(tu.duelId, tro.charId))
                    || (isPositive(tro.duelId) && isEqual(tro.duelId, tu.charId))) {
                return constants[0];
            }
            return constants[6];
        }

        // Exclude null, dead, friends and ignored names
        if (isNull(tro) || !isNonNegative(tro.charId) || isDead(tro)
                || Settings.friendNames.contains(tro.name)
                || Util.isIgnored(tro.name)) {
            return constants[4];
        }

        // Optional max HP limit
        if (Settings.limitMaxHp && isGreaterOrEqual(tro.maxHp, Settings.maxHpLimit * constants[20])) {
            return constants[4];
        }

        // Faction priority

        if (isEqual(tro.faction, constants[1])) {
            return constants[2];
        }
        if ((isPositive(tu.duelId) && !isNotEqual(tu.duelId, tro.charId))
            || (isPositive(tro.duelId) && isEqual(tro.duelId, tu.charId))) {
            return constants[0];
        }
        if ((isEqual(tu.faction, constants[0]) && !isNotEqual(tro.faction, constants[0]))
            || (isNonNegative(tu.rivalId) && !isNotEqual(tu.rivalId, tro.charId))
            || (isNonNegative(tro.rivalId) && isEqual(tro.rivalId, tu.charId))) {
            return constants[5];
        }

        if ((isEqual(tu.faction, constants[6]) && !isNotEqual(tro.faction, constants[7]))
            || (isEqual(tu.faction, constants[7]) && isEqual(tro.faction, constants[6]))) {
            return constants[1];
        }
        if (Settings.enemyNames.contains(tro.name)) {
            return constants[6];
        }
        return constants[4];
    }

    // =========================================================================
    // isInAttackRange — whether the entity is inside the skill's range box
    // =========================================================================
    public static boolean isInAttackRange(Skill task, GameChar entity) {
        if (isNull(entity)) {
            return constants[2] != 0;
        }
        GameChar player = GameChar.current();

        int px = player.posX;
        int py = player.posY;

        // Range box around the player; the lower edge is capped
        int left = px - task.getValue() - constants[21];
        int right = px + task.getValue() + constants[21];
        int top = py - task.getMaxValue();
        int bottom = py + task.getMaxValue();
        if (isGreater(bottom, py + constants[22])) {
            bottom = py + constants[22];
        }

        int ex = entity.posX;
        int ey = entity.posY;

        int dx = Math.abs(px - ex);
        int dy = Math.abs(py - ey);
        int dist = isGreater(dx, dy) ? dx : dy;

        // Check if target is within range box
        if (isLessOrEqual(left, ex) && isLessOrEqual(ex, right)
            && isLessOrEqual(top, ey) && isLessOrEqual(ey, bottom)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    // =========================================================================
    // executeTask — mark the skill used and cast it
    // =========================================================================

    private void executeTask(Skill task) {
        Service.getInstance().markHit(task.template.id);
        task.lastUseTime = Clock.now();
        task.used = constants[0] != 0;
        if (isEqual(task.template.type, constants[5])) {
            Service.getInstance().castSelf();
            Util.sleep(300L);
            return;
        }

        if (!Settings.noAnimation) {
            SkillDef skillDef;
            if (Settings.useFixedSkill) {
                skillDef = Scene.skillDefs[Settings.baseRate];
            } else {
                skillDef = Scene.skillDefs[task.template.id];
            }
            GameChar player = GameChar.current();
            int facingDir = (isEqual(World.tileAt(GameChar.current().posX, GameChar.current().posY) & constants[5], constants[5]))
                           ? constants[2] : constants[0];
            player.castSkill(skillDef, facingDir);
            attack(skillDef, facingLeft, game2);
        }
    }

    // =========================================================================
    // retargetOrMove — travel to the hunt map/zone or back to the home map/zone
    // =========================================================================
    /**
     * Returns true if travel was started (caller stops this tick),
     * false if already in the right map and zone.
     */
    private boolean retargetOrMove() {
        GameChar player = GameChar.current();

        if (isEqual(player.faction, constants[1])) {
            Service.getInstance().setPkMode(constants[2]);
        }

        if (autoPk && (!isEqual(World.ammo, targetMap) || isNotEqual(World.direction, targetZone))) {
            compareTicks(targetMap, targetZone);
            return constants[0] != 0;
        } else if (!autoPk && (!isEqual(World.ammo, homeMap) || isNotEqual(World.direction, invincible))) {
            compareTicks(homeMap, invincible);
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    // =========================================================================
    // findPlayerByName — find a character in the scene by name
    // =========================================================================
    private static GameChar findPlayerByName(String name) {
        for (int i = constants[2]; !isGreaterOrEqual(i, Scene.chars.size()); i++) {
            GameChar p = (GameChar) Scene.chars.elementAt(i);
            if (p.name.equals(name) && isPositive(p.charId)) {
                return p;
            }
        }
        return null;
    }

    // =========================================================================
    // findNearestPlayer — pick the target for the given mode
    // =========================================================================
    private GameChar findNearestPlayer(int targetMode) {

        if (isNonZero(targetMode) && !isEqual(targetMode, constants[0])) {
            // Nearest attackable character already in skill range
            GameChar player = GameChar.current();
            GameChar best = null;
            int bestDist = constants[4];
            for (int i = constants[2]; !isGreaterOrEqual(i, Scene.chars.size()); i++) {
                GameChar p = (GameChar) Scene.chars.elementAt(i);
                int dx = Math.abs(player.posX - p.posX);
                int dy = Math.abs(player.posY - p.posY);
                int dist = isGreater(dx, dy) ? dx : dy;
                if (isInAttackRange(player.currentSkill, p)
                    && isNotEqual(scoreTarget(player, p), constants[4])) {
                    if (!isNotEqual(bestDist, constants[4])
                        || isLess(dist, bestDist)) {
                        best = p;
                        bestDist = dist;
                    }
                }
            }
            return best;
        }

        // Highest scoring character in the scene
        GameChar best = null;
        int bestScore = constants[2];
        for (int i = constants[2]; !isGreaterOrEqual(i, Scene.chars.size()); i++) {
            GameChar p = (GameChar) Scene.chars.elementAt(i);
            int score = scoreTarget(GameChar.current(), p);
            if (isNotEqual(score, constants[4])) {
                if (!isNotNull((Object) best) || isGreaterOrEqual(score, bestScore)) {
                    best = p;
                    bestScore = score;
                }
            }
        }
        return best;
    }

    // =========================================================================
    // getStatusText
    // =========================================================================

    @Override
    public String getStatusText() {
        String modeStr = messages[constants[21]];
        switch (mode) {
            case 0: modeStr = messages[constants[23]]; break;
            case 1: modeStr = messages[constants[24]]; break;
            case 2: modeStr = messages[constants[25]]; break;
            default: break;
        }

        if (autoPk) {
            return String.valueOf(new StringBuilder(messages[constants[26]]).append(targetName).append(messages[constants[27]]).append(World.messages[targetMap]).append(messages[constants[3]]).append(targetZone));
        }

        return String.valueOf(new StringBuilder(messages[constants[28]]).append(modeStr));
    }

    // =========================================================================
    // Overrides
    // =========================================================================

    @Override
    protected void advanceTarget(int skillRange, boolean hasAttacked) {
        // Reset the point index if it is out of bounds
        if (!isNonNegative(Settings.distance)
            || isGreaterOrEqual(Settings.distance,
                Settings.buckets[World.ammo].size())) {
            Settings.distance = constants[2];
        }
        MapPoint candidate =
            (MapPoint) Settings.buckets[World.ammo].elementAt(
                Settings.distance);
        MapObject target =
            findTarget(candidate.x, candidate.y);
        if (!(!canReach(skillRange, candidate.x, candidate.y)
                && isNotNull(target)
                && !canStand(candidate.x, candidate.y))) {
            Util.sleep(25L);
        } else {
            World.scrollTo(candidate.x, candidate.y);
            GameChar.current().moveTarget = target;
            return;
        }
        if (!isGreaterOrEqual(
                ++Settings.distance,
                Settings.buckets[World.ammo].size())) {
            return;
        }
        Settings.distance = constants[2];
        if (GameChar.cycleEnabled) {
            if (hasAttacked) {
                resetCycle();
            }
        }
    }

    // =========================================================================
    // moveTo — move to coordinates and set target
    // =========================================================================
    private void moveTo(int px, int py, GameChar target) {
        World.scrollTo(px, py);
        Clock.sleep(250L);
        GameChar.current().focusChar = target;
    }

    // =========================================================================
    // isPkAllowed — true when fleeing is enabled and HP is at or below the set percentage
    // =========================================================================
    public static boolean isPkAllowed() {
        if (!Settings.fleeOnLowHp) {
            return constants[2] != 0;
        }
        GameChar p = GameChar.current();
        if (isLessOrEqual(p.hitCount, p.maxHp * Settings.fleePercent / constants[17])) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    // =========================================================================
    // Comparison helpers
    // =========================================================================
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static int compareIdle(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareBuff(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareItemDelay(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareElapsed(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareNotice(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================
    public static void clears() {
        initialMode = 0;
        initialZone = 0;
        defaultDelay = 0;
        zeroFlag = 0;
        unusedFlag = 0;
        constants = null;
        baseDelay = 0;
        messages = null;
        startIndex = 0;
        endIndex = 0;
    }

    // =========================================================================
    // Init — constant table, message table, then static defaults
    // =========================================================================
    public static void cinitclone() {
        initConstantTable();
        initMessages();
        defaultDelay = constants[1];
        initialMode = constants[0];
        baseDelay = constants[5];
        zeroFlag = constants[5];
        unusedFlag = constants[0];
        endIndex = constants[6];
        startIndex = constants[2];
        initialZone = constants[2];
    }

    /** Constant table */
    private static void initConstantTable() {
        constants = new int[30];
        constants[0] = " ".length();
        constants[1] = "   ".length();
        constants[2] = (0x4c ^ 0x1f ^ (0xd3 ^ 0xb9)) & (0x2e ^ 0xb ^ (0x1a ^ 6) ^ -" ".length());
        constants[3] = 0x97 ^ 0x87;
        constants[4] = -" ".length();
        constants[5] = "  ".length();
        constants[6] = 0x31 ^ 0x35;
        constants[7] = 0x58 ^ 0x5d;
        constants[8] = 0x1e ^ 0x18;
        constants[9] = 0x20 ^ 0x19 ^ (0x69 ^ 0x57);
        constants[10] = 0x28 ^ 0x4c ^ (0xf7 ^ 0x9b);
        constants[11] = 0x5d ^ 0x6d ^ (0x27 ^ 0x1e);
        constants[12] = 0xee ^ 0xad;
        constants[13] = 0x7c ^ 0x34;
        constants[14] = ~0x71d2 & 0x73f3;
        constants[15] = 0x9b ^ 0xb1 ^ (0x91 ^ 0xa3);
        constants[16] = 0x31 ^ 0x1b;
        constants[17] = 54 + 129 - 89 + 70 ^ 104 + 13 - -75 + 0;
        constants[18] = -(~0x80 & 0x66c9) & (~0x20 & 0x677b);
        constants[19] = -(~0x1c9c & 0x7efe) & (~0xc88 & 0x6fff);
        constants[20] = -(~0xfc3 & 0x6fdb) & (~0 & 0x63ff);
        constants[21] = 45 + 38 - 31 + 106 ^ 109 + 17 - 39 + 61;
        constants[22] = 0x6a ^ 0x5d ^ (0x4a ^ 0x63);
        constants[23] = 0x85 ^ 0x8e;
        constants[24] = 0x83 ^ 0x8f;
        constants[25] = 0xab ^ 0xa6;
        constants[26] = 0x73 ^ 0x7d;
        constants[27] = 0xa0 ^ 0xbf ^ (8 ^ 0x18);
        constants[28] = 0x94 ^ 0x85;
        constants[29] = 9 ^ 0x6f ^ (0x3e ^ 0x4a);
    }

    /** Message table */
    private static void initMessages() {
        messages = new String[constants[29]];
        messages[constants[2]] = "Phân thân không đánh quá 45s. Kết nối lại";
        messages[constants[0]] = "Không tìm thấy nhân vật ";
        messages[constants[5]] = " tìm lại sau 2.5 giây";
        messages[constants[1]] = "Không tìm thấy nhân vật ";
        messages[constants[6]] = " trong khu quay lại map up";
        messages[constants[7]] = "Nhân vật ";
        messages[constants[8]] = " đã đứng trên không ";
        messages[constants[9]] = " giây";
        messages[constants[10]] = "Nhân vật ";
        messages[constants[11]] = " đã đứng trên không quá 5 giây quay lại map up";
        messages[constants[21]] = "";
        messages[constants[23]] = "đánh người trong map";
        messages[constants[24]] = "đánh người và tàn sát";
        messages[constants[25]] = "đứng yên";
        messages[constants[26]] = "Đi pk nhân vật ";
        messages[constants[27]] = " tại map ";
        messages[constants[3]] = " khu ";
        messages[constants[28]] = "Auto pk: ";
    }
}
