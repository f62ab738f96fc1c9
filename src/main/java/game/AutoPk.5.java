package game;

public class AutoPk extends AutoTask {

    static {
        Static.regClass(86);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private void attackNearby() {
        if (isNonZero(Settings.checked ? 1 : 0) && isPositive(compareDelays(TimeUtil.currentMillis() - this.lastScanTime, 5000L)) && isNull(GameHelper.findContext()) && isNonZero(GameHelper.hasMatchingUnit(constants[14]) ? 1 : 0)) {
            Skill skill = GameHelper.findInRange();
            if (isNotNull(skill) && isPositive(compareDelays(TimeUtil.currentMillis() - skill.startTime, skill.duration + 500L))) {
                attackTarget(skill);
                this.lastScanTime = TimeUtil.currentMillis();
            }
        }
    }

    @Override
    protected Mob findMob(GameChar origin, int j, int i, GameChar other, boolean flag) {
        if (isNonZero(Settings.isHeld ? 1 : 0) && isPositive(Settings.levelData[TileMap.alpha].size())) {
            selectTarget(i, flag);
            return findMobAt(origin.posX, origin.posY);
        } else if (isEqual(this.stance, constants[5])) {
            return findMobAt(origin.posX, origin.posY);
        } else {
            return super.findMob(origin, j, i, other, flag);
        }
    }

    private boolean autoFight() {
        GameChar me = GameChar.getInstance();
        GameChar previousTarget = GameChar.getInstance().target2;
        GameChar found = null;
        if (isNonZero(this.attacking ? 1 : 0)) {
            found = findNpcByName(this.targetName);
        } else {
            found = findNearestNpc(this.stance);
        }

        if (isNull(found)) {
            if (isEqual(me.attackCooldown, constants[1])) {
                Service.getInstance().setPkType(constants[2]);
            }

            if (isNonZero(this.attacking ? 1 : 0)) {
                if (isZero(this.warned ? 1 : 0)) {
                    this.warned = constants[0] != 0;
                    Util.showMessage(String.valueOf((new StringBuilder(messages[constants[0]])).append(this.targetName).append(messages[constants[5]])));
                    TimeUtil.sleepMillis(2500L);
                    return constants[0] != 0;
                } else {
                    this.attacking = constants[2] != 0;
                    Util.showMessage(String.valueOf((new StringBuilder(messages[constants[1]])).append(this.targetName).append(messages[constants[6]])));
                    return constants[0] != 0;
                }
            } else {
                return constants[2] != 0;
            }
        }
        if (isNonZero(this.warned ? 1 : 0)) {
            this.warned = constants[2] != 0;
        }
        GameChar target = found;
        int score = scoreTarget(me, target);
        if (isEqual(score, constants[4])) {
            if (isEqual(me.attackCooldown, constants[1])) {
                Service.getInstance().setPkType(constants[2]);
            }
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.attacking = constants[2] != 0;
                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }
        }
        boolean flag = isZero(isValidTarget(GameChar.getInstance().combatContext, target) ? 1 : 0);
        if (flag) {
            if (isEqual(this.stance, constants[5]) && isZero(this.attacking ? 1 : 0)) {
                return constants[2] != 0;
            }
            int tile[] = TileMap.findNearestTile(target.posX, target.posY);
            if (isNull(tile)) {
                if (isNonZero(this.attacking ? 1 : 0)) {
                    if (isPositive(compareGaps(TimeUtil.currentMillis() - this.lastAttackTime, 1000L))) {
                        this.killCount += constants[0];
                        Util.showMessage(String.valueOf((new StringBuilder(messages[constants[7]])).append(this.targetName).append(messages[constants[8]]).append(this.killCount).append(messages[constants[9]])));
                        this.lastAttackTime = TimeUtil.currentMillis();
                    }
                    if (isGreater(this.killCount, constants[7])) {
                        this.killCount = constants[2];
                        this.attacking = constants[2] != 0;
                        Util.showMessage(String.valueOf((new StringBuilder(messages[constants[10]])).append(this.targetName).append(messages[constants[11]])));
                    }
                    return constants[0] != 0;
                } else {
                    return constants[2] != 0;
                }
            }
            jumpToTarget(tile[constants[2]], tile[constants[0]], target);
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.killCount = constants[2];
                this.lastAttackTime = TimeUtil.currentMillis();
            }
        } else if (!isNonZero(this.stance) || !isNotEqual(this.stance, constants[0]) || isNonZero(this.attacking ? 1 : 0)) {
            int nearTile[] = TileMap.findNearestTile(target.posX, target.posY);
            if (isNotNull(nearTile)) {
                jumpToTarget(nearTile[constants[2]], nearTile[constants[0]], target);
                if (isNonZero(this.attacking ? 1 : 0)) {
                    this.killCount = constants[2];
                    this.lastAttackTime = TimeUtil.currentMillis();
                }
            }
        }
        Skill chosen = GameChar.getInstance().combatContext;
        int index = constants[2];
        for (; !isAtLeast(index, me.children.size()); index++) {
            Skill skill = (Skill) me.children.elementAt(index);
            if (isEqual(skill.info.type, constants[5]) && isPositive(compareGaps(System.currentTimeMillis() - skill.startTime, skill.duration + 300L))) {
                if (isNonZero(GameChar.dual ? 1 : 0) && (!isAtLeast(skill.info.templateId, constants[12]) || isGreater(skill.info.templateId, constants[13]))) {
                    chosen = skill;
                    break;
                }
                if (isNonZero(GameChar.helpShown ? 1 : 0) && isNull(me.partner) && isNonZero(GameHelper.hasMatchingUnit(constants[14]) ? 1 : 0) && isAtLeast(skill.info.templateId, constants[12]) && isLessOrEqual(skill.info.templateId, constants[13])) {
                    chosen = skill;
                    break;
                }
            }
            if (isNonZero(GameChar.dual ? 1 : 0) && !(isNotEqual(skill.info.type, constants[1]) && isNotEqual(skill.info.templateId, constants[15]) && !isEqual(skill.info.templateId, constants[16])) && isPositive(compareGaps(System.currentTimeMillis() - skill.startTime, skill.duration + 200L))) {
                chosen = skill;
                break;
            }
        }

        if (isPositive(compareGaps(TimeUtil.currentMillis() - chosen.startTime, chosen.duration + 35L))) {
            if (isEqual(chosen.info.type, constants[5])) {
                attackTarget(chosen);
            } else {
                useSkills();
                attackNearby();
                if (isEqual(score, constants[6])) {
                    if (isNonZero(Settings.challengeMode ? 1 : 0)) {
                        Service.getInstance().sendChallenge(target.baseTop);
                    } else if (isEqual(me.attackCooldown, constants[1]) && isEqual(target.attackCooldown, constants[1])) {
                        Service.getInstance().setPkType(constants[2]);
                    } else if (isZero(me.attackCooldown)) {
                        Service.getInstance().setPkType(constants[1]);
                    }
                }
                this.targetList = new MyVector();
                this.targetList.addElement(target);
                int rangeX = chosen.size;
                int rangeY = chosen.progress;
                for (int i = constants[2]; isLessThan(i, GameScreen.players.size()) && !isAtLeast(this.targetList.size(), chosen.itemCount); i++) {
                    GameChar other = (GameChar) GameScreen.players.elementAt(i);
                    if (isZero(other.equals(target) ? 1 : 0) && isNotEqual(scoreTarget(me, other), constants[4]) && isLessOrEqual(target.posX - rangeX, other.posX) && isLessOrEqual(other.posX, target.posX + rangeX) && isLessOrEqual(target.posY - rangeY, other.posY) && isLessOrEqual(other.posY, target.posY + rangeY)) {
                        this.targetList.addElement(other);
                    }
                }
                attackTarget(chosen);
                Service.getInstance().sendAttack(new MyVector(), this.targetList, constants[5]);
            }
        }
        return constants[0] != 0;
    }

    private static int compareTimes(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private boolean tryRecall() {
        if (isEqual(GameChar.getInstance().attackCooldown, constants[1])) {
            Service.getInstance().setPkType(constants[2]);
        }
        if (isNonZero(this.attacking ? 1 : 0) && (!isEqual(TileMap.cellFlags, this.targetX) || isNotEqual(TileMap.cellSize, this.targetY))) {
            goToMapZone(this.targetX, this.targetY);
            return constants[0] != 0;
        }
        if (isZero(this.attacking ? 1 : 0) && (!isEqual(TileMap.cellFlags, this.savedMap) || isNotEqual(TileMap.cellSize, this.invincible))) {
            goToMapZone(this.savedMap, this.invincible);
            return constants[0] != 0;
        } else {
            return constants[2] != 0;
        }
    }

    public static boolean shouldFight() {
        if (isZero(Settings.lowHpCheck ? 1 : 0)) {
            return constants[2] != 0;
        }
        // constants[17] is 100, so Settings.height acts as a percentage
        if (isLessOrEqual(GameChar.getInstance().hitTimer, GameChar.getInstance().maxRange * Settings.height / constants[17])) {
            return constants[0] != 0;
        } else {
            return constants[2] != 0;
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static GameChar findNpcByName(String name) {
        int i = constants[2];
        do {
            GameChar result = null;
            if (isAtLeast(i, GameScreen.players.size())) {
                break;
            }
            GameChar player = (GameChar) GameScreen.players.elementAt(i);
            if (isNonZero(player.text.equals(name) ? 1 : 0) && isPositive(player.baseTop)) {
                result = player;
                return result;
            }
            i++;
        } while (true);
        return null;
    }

    private static int compareDelays(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public static boolean isValidTarget(Skill skill, GameChar target) {
        if (isNull(target)) {
            return constants[2] != 0;
        }
        GameChar me = GameChar.getInstance();
        int x = me.posX;
        int y = me.posY;
        int minX = x - skill.getSize() - constants[21];
        int maxX = x + skill.getSize() + constants[21];
        int minY = y - skill.getProgress();
        int maxY = y + skill.getProgress();
        if (isGreater(maxY, y + constants[22])) {
            maxY = y + constants[22];
        }
        int dx = Math.abs(x - target.posX);
        int dy = Math.abs(y - target.posY);
        int distance;
        if (isGreater(dx, dy)) {
            distance = dx;
        } else {
            distance = dy;
        }
        if (isLessOrEqual(minX, target.posX) && isLessOrEqual(target.posX, maxX) && isLessOrEqual(minY, target.posY) && isLessOrEqual(target.posY, maxY)) {
            return constants[0] != 0;
        } else {
            return constants[2] != 0;
        }
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    public AutoPk(int stance) {
        super.resetState();
        this.stance = stance;
        this.savedMap = TileMap.cellFlags;
        this.invincible = TileMap.cellSize;
        this.baseIndex = GameChar.getInstance().combatContext.templateIndex;
    }

    @Override
    public String getStatusText() {
        String s = messages[constants[21]];
        switch (this.stance) {
            case 0:
                s = messages[constants[23]];
                break;

            case 1:
                s = messages[constants[24]];
                break;

            case 2:
                s = messages[constants[25]];
                break;

            default:
                break;
        }
        if (isNonZero(this.attacking ? 1 : 0)) {
            return String.valueOf((new StringBuilder(messages[constants[26]])).append(this.targetName).append(messages[constants[27]]).append(TileMap.hints[this.targetX]).append(messages[constants[3]]).append(this.targetY));
        } else {
            return String.valueOf((new StringBuilder(messages[constants[28]])).append(s));
        }
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
        phaseStep = constants[1];
        enabledFlag = constants[0];
        tickCount = constants[5];
        levelCap = constants[5];
        activeCount = constants[0];
        targetSlot = constants[6];
        retryCount = constants[2];
        idleCount = constants[2];
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private GameChar findNearestNpc(int i) {
        if (isNonZero(i) && !isEqual(i, constants[0])) {
            GameChar me = GameChar.getInstance();
            GameChar result = null;
            int bestDistance = constants[4];
            int index = constants[2];
            do {
                if (isAtLeast(index, GameScreen.players.size())) {
                    break;
                }
                GameChar player = (GameChar) GameScreen.players.elementAt(index);
                int dx = Math.abs(me.posX - player.posX);
                int dy = Math.abs(me.posY - player.posY);
                int distance = 0;
                if (isGreater(dx, dy)) {
                    distance = dx;
                } else {
                    distance = dy;
                }
                if (isNonZero(isValidTarget(me.combatContext, player) ? 1 : 0) && isNotEqual(scoreTarget(me, player), constants[4]) && (!isNotEqual(bestDistance, constants[4]) || isLessThan(distance, bestDistance))) {
                    result = player;
                    bestDistance = distance;
                }
                index++;
            } while (true);
            return result;
        }
        GameChar result = null;
        int bestScore = constants[2];
        for (int index = constants[2]; !isAtLeast(index, GameScreen.players.size()); index++) {
            GameChar player = (GameChar) GameScreen.players.elementAt(index);
            int score = scoreTarget(GameChar.getInstance(), player);
            if (isNotEqual(score, constants[4]) && (!isNotNull(result) || isAtLeast(score, bestScore))) {
                result = player;
                bestScore = score;
            }
        }

        return result;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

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

    private static int compareStamps(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    // Returns a priority for attacking the given player, or -1 when it must be skipped.
    private int scoreTarget(GameChar me, GameChar target) {
        if (isNonZero(this.attacking ? 1 : 0)) {
            if (isNotNull(target) && isNonNegative(target.baseTop) && isNonZero(target.text.equals(this.targetName) ? 1 : 0)) {
                if (isNonZero(isDead(target) ? 1 : 0)) {
                    return constants[4];
                }
                if (isEqual(target.attackCooldown, constants[1])) {
                    return constants[2];
                }
                if (isPositive(me.lives) && !isNotEqual(me.lives, target.baseTop) || isPositive(target.lives) && isEqual(target.lives, me.baseTop)) {
                    return constants[0];
                } else {
                    return constants[6];
                }
            } else {
                return constants[4];
            }
        }
        if (isNotNull(target) && isNonNegative(target.baseTop) && isZero(isDead(target) ? 1 : 0) && isZero(Settings.infoSetting.contains(target.text) ? 1 : 0) && isZero(Util.isExcluded(target.text) ? 1 : 0) && (!isNonZero(Settings.fullscreen ? 1 : 0) || !isAtLeast(target.maxRange, Settings.highScore * constants[20]))) {
            if (isEqual(target.attackCooldown, constants[1])) {
                return constants[2];
            }
            if (isPositive(me.lives) && !isNotEqual(me.lives, target.baseTop) || isPositive(target.lives) && isEqual(target.lives, me.baseTop)) {
                return constants[0];
            }
            if (isEqual(me.attackCooldown, constants[0]) && !isNotEqual(target.attackCooldown, constants[0]) || isNonNegative(me.groupId) && !isNotEqual(me.groupId, target.baseTop) || isNonNegative(target.groupId) && isEqual(target.groupId, me.baseTop)) {
                return constants[5];
            }
            if (isEqual(me.attackCooldown, constants[6]) && !isNotEqual(target.attackCooldown, constants[7]) || isEqual(me.attackCooldown, constants[7]) && isEqual(target.attackCooldown, constants[6])) {
                return constants[1];
            }
            if (isNonZero(Settings.backupList.contains(target.text) ? 1 : 0)) {
                return constants[6];
            } else {
                return constants[4];
            }
        } else {
            return constants[4];
        }
    }

    @Override
    public void tick() {
        if (isNonZero(isDead(GameChar.getInstance()) ? 1 : 0)) {
            handleDeath(constants[0] != 0);
        } else {
            checkRespawn();
            if (isNonZero(shouldFight() ? 1 : 0)) {
                if (isEqual(GameChar.getInstance().attackCooldown, constants[1])) {
                    Service.getInstance().setPkType(constants[2]);
                } else if (isPositive(GameChar.getInstance().lives)) {
                    TileMap.scrollToItem(constants[2]);
                }
                if (isPositive(compareSpans(Util.currentTime() - GameChar.getInstance().elapsed, 3000L))) {
                    GameHelper.dispatchFirst(constants[3]);
                    GameChar.getInstance().elapsed = Util.currentTime();
                }
            } else {
                if (isNonZero(tryRecall() ? 1 : 0)) {
                    return;
                }
                if (isZero(autoFight() ? 1 : 0)) {
                    if (isZero(this.attacking ? 1 : 0)) {
                        if (!isZero(this.stance)) {
                            moveToMob(constants[4], pickMob(constants[0] != 0, GameChar.dirty, GameChar.enabled));
                            attackMob(constants[4], pickMob(constants[0] != 0, GameChar.dirty, GameChar.enabled));
                        }
                        return;
                    }
                }
            }
        }
    }

    private void useSkills() {
        if (isNonZero(Settings.autoUseItems ? 1 : 0) && isPositive(compareStamps(TimeUtil.currentMillis() - this.lastCheckTime, 1000L))) {
            int i = constants[18];
            do {
                if (isGreater(i, constants[19])) {
                    break;
                }
                ItemTemplate template = ItemTemplates.getSpriteDef((short) i);
                int slot = GameHelper.findValue(i);
                if (isZero(GameHelper.hasBinding(template.width) ? 1 : 0) && isNotEqual(slot, constants[4])) {
                    Service.getInstance().useItem(slot);
                }
                i = (short) (i + constants[0]);
            } while (true);
            this.lastCheckTime = TimeUtil.currentMillis();
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static int compareGaps(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private void checkRespawn() {
        if (isZero(Settings.blocked2 ? 1 : 0)) {
            return;
        }
        if (isNonZero(this.waitingRespawn ? 1 : 0)) {
            Skill skill = GameHelper.findInRange();
            if (isNotNull(skill) && isPositive(compareTimes(TimeUtil.currentMillis() - skill.startTime, skill.duration + 300L))) {
                attackTarget(skill);
            }
            this.waitingRespawn = constants[2] != 0;
            return;
        }
        GameChar me = GameChar.getInstance();
        GameChar clone = GameHelper.findContext();
        if (isNull(clone)) {
            return;
        }
        long idleGap = Math.abs(TimeUtil.currentMillis() - me.lastUpdateTime - (TimeUtil.currentMillis() - clone.lastUpdateTime));
        if (isPositive(compareTimes(idleGap, 45000L)) && isNonZero(clone.hover ? 1 : 0)) {
            this.waitingRespawn = constants[0] != 0;
            Util.showMessage(messages[constants[2]]);
            TimeUtil.sleepMillis(2000L);
            Session.getInstance().start();
        }
    }

    @Override
    protected void selectTarget(int i, boolean flag) {
        if (!isNonNegative(Settings.count) || isAtLeast(Settings.count, Settings.levelData[TileMap.cellFlags].size())) {
            Settings.count = constants[2];
        }
        MapPoint point = (MapPoint) Settings.levelData[TileMap.cellFlags].elementAt(Settings.count);
        Mob mob = findMobAt(point.first, point.second);
        if (isZero(isOccupied(i, point.first, point.second) ? 1 : 0) && isNotNull(mob) && isZero(isBlocked(point.first, point.second) ? 1 : 0)) {
            TileMap.moveToPosition(point.first, point.second);
            GameChar.getInstance().focusMob = mob;
        } else {
            Util.sleep(25L);
            Settings.count += constants[0];
            if (isAtLeast(Settings.count, Settings.levelData[TileMap.cellFlags].size())) {
                Settings.count = constants[2];
                if (isNonZero(GameChar.autoFire ? 1 : 0) && isNonZero(flag ? 1 : 0)) {
                    onCycleComplete();
                }
            }
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private void jumpToTarget(int i, int j, GameChar target) {
        TileMap.moveToPosition(i, j);
        TimeUtil.sleepMillis(250L);
        GameChar.getInstance().target2 = target;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private void attackTarget(Skill skill) {
        Service.getInstance().selectSkill(skill.info.templateId);
        skill.startTime = TimeUtil.currentMillis();
        skill.flashing = constants[0] != 0;
        if (isEqual(skill.info.type, constants[5])) {
            Service.getInstance().useBuff();
            Util.sleep(300L);
            return;
        }
        if (isZero(Settings.confirmed ? 1 : 0)) {
            SkillData data = GameScreen.skillData[isNonZero(Settings.closed ? 1 : 0) ? Settings.countBg : skill.info.templateId];
            GameChar.getInstance().init(data, isNonZero((TileMap.tileAt(GameChar.getInstance().posX, GameChar.getInstance().posY) & constants[5])) ? 0 : constants[0]);
            castSkill(data, currentTarget, targetList);
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static int compareSpans(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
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

    public static void clears() {
        enabledFlag = 0;
        levelCap = 0;
        phaseStep = 0;
        idleCount = 0;
        activeCount = 0;
        constants = null;
        tickCount = 0;
        messages = null;
        retryCount = 0;
        targetSlot = 0;
    }

    public String targetName;
    public boolean attacking;
    public int targetX;
    public int targetY;
    public long lastAttackTime;
    public int killCount;
    private long lastScanTime;
    public boolean warned;
    private long lastCheckTime;
    public int stance;
    private int baseIndex;
    private static int constants[];
    public boolean waitingRespawn;
    private static int phaseStep;
    private static int enabledFlag;
    private static int tickCount;
    private static int levelCap;
    private static int activeCount;
    private static int targetSlot;
    private static String messages[];
    private static int retryCount;
    private static int idleCount;
}
