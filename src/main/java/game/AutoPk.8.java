package game;

public class AutoPk extends AutoTask {
    private static final long ATK_INTERVAL_MS = 5000L;
    private static final long IDLE_CHECK_MS = 45000L;
    private static final long IDLE_WARN_MS = 2000L;
    private static final long CAMP_CHECK_INTERVAL_MS = 3000L;

    private static String[] messages;
    private static int[] constants;
    private static int cachedStatus;
    private static int pendingState;
    private static int pendingCount;
    private static int idleLevel;
    private static int retryCount;
    private static int pendingFlags;
    private static int activeIndex;
    private static int lastIndex;

    // uninitialized fields (Java defaults apply)
    public boolean attacking;
    public long lastCountTime;
    public String targetName;
    public int speedY;
    public boolean idleWarned;
    public boolean direction;
    public int hitCount;
    public int targetMapId;
    public int targetZone;
    private long lastMapScan;
    private int savedSlot;
    private long lastActionTime;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public AutoPk(int speed) {
        super.initBase();
        speedY = speed;
        savedX = TileMap.mapId;
        savedY = TileMap.zoneId;
        savedSlot = GameChar.getMyChar().stats.id;
    }

    @Override
    public String describeStatus() {
        String desc = messages[constants[21]];
        int mode = speedY;
        if (mode == 0) {
            desc = messages[constants[23]];
        } else if (mode == 1) {
            desc = messages[constants[24]];
        } else if (mode == 2) {
            desc = messages[constants[25]];
        }
        if (attacking) {
            return messages[constants[26]] + targetName + messages[constants[27]] + TileMap.mapNames[targetMapId]
                    + messages[constants[3]] + targetZone;
        }
        return messages[constants[28]] + desc;
    }

    @Override
    protected MapSprite findAction(GameChar me, int mail, int zone, GameChar from, boolean escape) {
        if (Settings.followRoute && Settings.routes[TileMap.mapId].size() > 0) {
            advanceRoute(zone, escape);
            return spriteAt(me.x, me.y);
        }
        if (speedY == constants[5]) {
            return spriteAt(me.x, me.y);
        }
        return super.findAction(me, mail, zone, from, escape);
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
        pendingCount = constants[1];
        cachedStatus = constants[0];
        pendingFlags = constants[5];
        pendingState = constants[5];
        retryCount = constants[0];
        lastIndex = constants[6];
        activeIndex = constants[2];
        idleLevel = constants[2];
    }

    public static void clears() {
        cachedStatus = 0;
        pendingState = 0;
        pendingCount = 0;
        idleLevel = 0;
        retryCount = 0;
        constants = null;
        pendingFlags = 0;
        messages = null;
        activeIndex = 0;
        lastIndex = 0;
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

    @Override
    public void tick() {
        if (isNotNullActor(GameChar.getMyChar())) {
            recover(true);
            return;
        }
        checkIdleKick();
        if (isReady()) {
            if (GameChar.getMyChar().team == constants[1]) {
                Service.getInstance().setAction(constants[2]);
            } else if (GameChar.getMyChar().flag > 0) {
                TileMap.setMode(constants[2]);
            }
            if (GameUtil.nowMillis() - GameChar.getMyChar().lastItemTime > CAMP_CHECK_INTERVAL_MS) {
                CharUtil.useItemByType(constants[3]);
                GameChar.getMyChar().lastItemTime = GameUtil.nowMillis();
            }
            return;
        }
        if (attackAtPoint()) return;
        if (selectAndAttack()) return;
        if (!attacking && speedY != 0) {
            applyFlags(constants[4], spriteAtFlags(true, GameChar.searchType, GameChar.searchFlags));
            applyFlags2(constants[4], spriteAtFlags(true, GameChar.searchType, GameChar.searchFlags));
        }
    }

    private boolean attackAtPoint() {
        if (GameChar.getMyChar().team == constants[1]) {
            Service.getInstance().setAction(constants[2]);
        }

        if (attacking) {
            if (TileMap.mapId != targetMapId || TileMap.zoneId != targetZone) {
                moveTo(targetMapId, targetZone);
                return true;
            }
        } else {
            if (TileMap.mapId != savedX || TileMap.zoneId != savedY) {
                moveTo(savedX, savedY);
                return true;
            }
        }
        return false;
    }

    private boolean selectAndAttack() {
        GameChar me = GameChar.getMyChar();
        GameChar target = GameChar.getMyChar().target;
        GameChar actor;
        if (attacking) {
            actor = findPlayerByName(targetName);
        } else {
            actor = findNearestTarget(speedY);
        }
        if (actor == null) {
            if (me.team == constants[1]) {
                Service.getInstance().setAction(constants[2]);
            }
            if (attacking) {
                if (!direction) {
                    direction = true;
                    GameUtil.showMessage(messages[constants[0]] + targetName + messages[constants[5]]);
                    TimeUtil.sleepMillis(2500L);
                    return true;
                }
                attacking = false;
                GameUtil.showMessage(messages[constants[1]] + targetName + messages[constants[6]]);
                return true;
            }
            return false;
        }
        if (direction) {
            direction = false;
        }
        target = actor;
        int rel = rateTarget(me, target);
        if (rel == constants[4]) {
            if (me.team == constants[1]) {
                Service.getInstance().setAction(constants[2]);
            }
            if (attacking) {
                attacking = false;
                return true;
            } else {
                return false;
            }
        }
        if (!isInRange(GameChar.getMyChar().stats, target)) {
            if (speedY == constants[5] && !attacking) {
                return false;
            }
            // null means there is no ground below the target
            int[] pos = TileMap.findGround(target.x, target.y);
            if (pos == null) {
                if (attacking) {
                    if (TimeUtil.now() - lastCountTime > 1000L) {
                        hitCount = hitCount + constants[0];
                        GameUtil.showMessage(messages[constants[7]] + targetName + messages[constants[8]]
                                + hitCount + messages[constants[9]]);
                        lastCountTime = TimeUtil.now();
                    }
                    if (hitCount > constants[7]) {
                        hitCount = constants[2];
                        attacking = false;
                        GameUtil.showMessage(messages[constants[10]] + targetName + messages[constants[11]]);
                    }
                    return true;
                }
                return false;
            } else {
                applyState(pos[constants[2]], pos[constants[0]], target);
                if (attacking) {
                    hitCount = constants[2];
                    lastCountTime = TimeUtil.now();
                }
            }
        } else if (speedY == 0 || speedY == constants[0] || attacking) {
            int[] pos = TileMap.findGround(target.x, target.y);
            if (pos != null) {
                applyState(pos[constants[2]], pos[constants[0]], target);
                if (attacking) {
                    hitCount = constants[2];
                    lastCountTime = TimeUtil.now();
                }
            }
        }
        Skill buff = GameChar.getMyChar().stats;
        for (int b = constants[2]; b < me.skills.size(); b++) {
            Skill aBuff = (Skill) me.skills.elementAt(b);
            if (aBuff.info.kind == constants[5]
                    && System.currentTimeMillis() - aBuff.lastUseTime > aBuff.coolDown + 300L) {
                if (GameChar.alwaysOn && (aBuff.info.slot < constants[12] || aBuff.info.slot > constants[13])) {
                    buff = aBuff;
                    break;
                }
                if (GameChar.allowCamera && me.partner == null && CharUtil.hasSkill(constants[14])
                        && aBuff.info.slot >= constants[12] && aBuff.info.slot <= constants[13]) {
                    buff = aBuff;
                    break;
                }
            }
            if (!GameChar.alwaysOn
                    || aBuff.info.kind != constants[1] && aBuff.info.slot != constants[15]
                    && aBuff.info.slot != constants[16]
                    || System.currentTimeMillis() - aBuff.lastUseTime <= aBuff.coolDown + 200L) {
                continue;
            }
            buff = aBuff;
            break;
        }
        if (TimeUtil.now() - buff.lastUseTime > buff.coolDown + 35L) {
            if (buff.info.kind == constants[5]) {
                useSkillOn(buff);
            } else {
                useSkills();
                tryAttackTarget();
                if (rel == constants[6]) {
                    if (Settings.autoMark) {
                        Service.getInstance().markTarget(target.charId);
                    } else if (me.team == constants[1] && target.team == constants[1]) {
                        Service.getInstance().setAction(constants[2]);
                    } else if (me.team == 0) {
                        Service.getInstance().setAction(constants[1]);
                    }
                }
                game2 = new MyVector();
                game2.addElement(target);
                int dX = buff.frame;
                int dY = buff.position;
                for (int i = constants[2]; i < World.actors.size() && game2.size() < buff.speed; i++) {
                    GameChar player = (GameChar) World.actors.elementAt(i);
                    if (!player.equals(target) && rateTarget(me, player) != constants[4]) {
                        if (target.x - dX <= player.x && player.x <= target.x + dX
                                && target.y - dY <= player.y && player.y <= target.y + dY) {
                            game2.addElement(player);
                        }
                    }
                }
                useSkillOn(buff);
                Service.getInstance().sendGroup(new MyVector(), game2, constants[5]);
            }
        }
        return true;
    }

    public static boolean isReady() {
        if (!Settings.autoHeal) {
            return false;
        } else if (GameChar.getMyChar().hitCount2
                <= GameChar.getMyChar().lastKnownX * Settings.healPercent / constants[17]) {
            return true;
        }
        return false;
    }

    private static GameChar findPlayerByName(String name) {
        for (int i = constants[2]; i < World.actors.size(); i++) {
            GameChar player = (GameChar) World.actors.elementAt(i);
            if (player.name.equals(name) && player.charId > 0) {
                return player;
            }
        }
        return null;
    }

    // Returns the target's priority, or -1 when it must not be attacked.
    private int rateTarget(GameChar me, GameChar target) {
        if (attacking) {
            if (target == null || target.charId < 0
                    || !target.name.equals(targetName)
                    || isNotNullActor(target)) {
                return constants[4];
            }
            if (target.team == constants[1]) {
                return constants[2];
            }
            if ((me.flag > 0 && me.flag == target.charId)
                    || (target.flag > 0 && target.flag == me.charId)) {
                return constants[0];
            }
            return constants[6];
        }
        if (target == null || target.charId < 0
                || isNotNullActor(target)
                || Settings.ignoreList.contains(target.name)
                || GameUtil.isExcluded(target.name)
                || (Settings.limitTarget && target.lastKnownX >= Settings.targetLimit * constants[20])) {
            return constants[4];
        }
        if (target.team == constants[1]) {
            return constants[2];
        }
        if ((me.flag > 0 && me.flag == target.charId)
                || (target.flag > 0 && target.flag == me.charId)) {
            return constants[0];
        }
        if ((me.team == constants[0] && target.team == constants[0])
                || (me.attackPower >= 0 && me.attackPower == target.charId)
                || (target.attackPower >= 0 && target.attackPower == me.charId)) {
            return constants[5];
        }
        if ((me.team == constants[6] && target.team == constants[7])
                || (me.team == constants[7] && target.team == constants[6])) {
            return constants[1];
        }
        if (Settings.enemyList.contains(target.name)) {
            return constants[6];
        }
        return constants[4];
    }

    private void useSkillOn(Skill buff) {
        Service.getInstance().selectTarget(buff.info.slot);
        buff.lastUseTime = TimeUtil.now();
        buff.used = true;
        if (buff.info.kind == constants[5]) {
            Service.getInstance().cancel();
            GameUtil.waitFor(300L);
        } else if (!Settings.skipEffect) {
            SkillData item;
            if (Settings.fixedSkill) {
                item = World.nodeTable[Settings.fixedSkillId];
            } else {
                item = World.nodeTable[buff.info.slot];
            }
            GameChar me = GameChar.getMyChar();
            int dir;
            if ((TileMap.tileAt(GameChar.getMyChar().x, GameChar.getMyChar().y) & constants[5]) == constants[5]) {
                dir = constants[2];
            } else {
                dir = constants[0];
            }
            me.reset(item, dir);
            applyState2(item, facingLeft, game2);
        }
    }

    private void useSkills() {
        if (Settings.autoUseItems) {
            if (TimeUtil.now() - lastMapScan > 1000L) {
                int slot;
                for (slot = constants[18]; slot <= constants[19]; slot = (short) (slot + constants[0])) {
                    ItemTemplate item = ItemTemplates.getInfo((short) slot);
                    int ret = CharUtil.findItemIndex(slot);
                    if (CharUtil.hasEffect(item.type)) {
                        continue;
                    }
                    if (ret != constants[4]) {
                        Service.getInstance().useItem(ret);
                    }
                }
                lastMapScan = TimeUtil.now();
            }
        }
    }

    private void checkIdleKick() {
        if (!Settings.checkClone) {
            return;
        }

        if (idleWarned) {
            Skill buff = CharUtil.getCloneSkill();
            if (buff != null && TimeUtil.now() - buff.lastUseTime > buff.coolDown + 300L) {
                useSkillOn(buff);
            }
            idleWarned = false;
            return;
        }

        GameChar me = GameChar.getMyChar();
        GameChar player = CharUtil.getClone();
        if (player == null) {
            return;
        }

        if (Math.abs(TimeUtil.now() - me.startTime - (TimeUtil.now() - player.startTime))
                > IDLE_CHECK_MS && player.confused) {
            idleWarned = true;
            GameUtil.showMessage(messages[constants[2]]);
            TimeUtil.sleepMillis(IDLE_WARN_MS);
            Session.getInstance().startReading();
        }
    }

    private GameChar findNearestTarget(int mode) {
        if (mode != 0 && mode != constants[0]) {
            GameChar me = GameChar.getMyChar();
            GameChar nearest = null;
            int minDist = constants[4];
            for (int i = constants[2]; i < World.actors.size(); i++) {
                GameChar player = (GameChar) World.actors.elementAt(i);
                int dx = Math.abs(me.x - player.x);
                int dy = Math.abs(me.y - player.y);
                int distance = dx > dy ? dx : dy;
                if (!isInRange(me.stats, player)) continue;
                if (rateTarget(me, player) == constants[4]) continue;
                if (minDist == constants[4] || distance < minDist) {
                    nearest = player;
                    minDist = distance;
                }
            }
            return nearest;
        }
        GameChar best = null;
        int rank = constants[2];
        for (int i = constants[2]; i < World.actors.size(); i++) {
            GameChar player = (GameChar) World.actors.elementAt(i);
            int relation = rateTarget(GameChar.getMyChar(), player);
            if (relation == constants[4] || best != null && relation < rank) continue;
            best = player;
            rank = relation;
        }
        return best;
    }

    private void applyState(int x, int y, GameChar target) {
        TileMap.moveTo(x, y);
        TimeUtil.sleepMillis(250L);
        GameChar.getMyChar().target = target;
    }

    public static boolean isInRange(Skill level, GameChar actor) {
        if (actor == null) return false;
        GameChar me = GameChar.getMyChar();
        int myX = me.x;
        int myY = me.y;
        int minX = myX - level.rangeX() - constants[21];
        int maxX = myX + level.rangeX() + constants[21];
        int minY = myY - level.rangeY();
        int maxY = myY + level.rangeY();
        if (maxY > myY + constants[22]) {
            maxY = myY + constants[22];
        }
        int dx = Math.abs(myX - actor.x);
        int dy = Math.abs(myY - actor.y);
        int distance = dx > dy ? dx : dy;
        return (minX <= actor.x && actor.x <= maxX
                && minY <= actor.y && actor.y <= maxY);
    }

    @Override
    protected void advanceRoute(int zone, boolean complete) {
        if (Settings.routeIndex < 0 || Settings.routeIndex >= Settings.routes[TileMap.mapId].size()) {
            Settings.routeIndex = constants[2];
        }
        Waypoint point = (Waypoint) Settings.routes[TileMap.mapId].elementAt(Settings.routeIndex);
        MapSprite action = spriteAt(point.x, point.y);
        if (!isReachable(zone, point.x, point.y)
                && action != null
                && !isBlockedAt(point.x, point.y)) {
            TileMap.moveTo(point.x, point.y);
            GameChar.getMyChar().carried = action;
        } else {
            GameUtil.waitFor(25L);
            Settings.routeIndex = Settings.routeIndex + constants[0];
            if (Settings.routeIndex >= Settings.routes[TileMap.mapId].size()) {
                Settings.routeIndex = constants[2];
                if (GameChar.done && complete) {
                    onRouteComplete();
                }
            }
        }
    }

    private void tryAttackTarget() {
        if (Settings.useCloneSkill
                && TimeUtil.now() - lastActionTime > ATK_INTERVAL_MS
                && CharUtil.getClone() == null
                && CharUtil.hasSkill(constants[14])) {
            Skill buff = CharUtil.getCloneSkill();
            if (buff != null
                    && TimeUtil.now() - buff.lastUseTime > buff.coolDown + 500L) {
                useSkillOn(buff);
                lastActionTime = TimeUtil.now();
            }
        }
    }
}
