package x;

/**
 * Auto mode that attacks other characters. Mode 0 fights in the map, mode 1 also hunts mobs when
 * no character can be attacked, and mode 2 stands still. When autoMode is set, it chases the
 * character named targetName in map slot, zone targetDist.
 */
public class Class_AutoPk extends Class_AutoBase {
    public int mode;
    public boolean autoMode, warned;
    public String targetName;
    public int slot, targetDist;
    private int mapId;
    public boolean lostTarget;
    private long lastMoveTime;
    private long lastScanTime;
    public int hitCount;
    public long lastHitTime;

    private static int kindOpenPk;
    private static int kindFight;
    private static int kindRival;
    private static int kindFaction;
    private static int kindEnemy;
    private static int modeMap;
    private static int modeSlaughter;
    private static int modeStand;

    static {
        Static.regClass(86);
        cinitclone();
    }

    /**
     * Records the current map and zone as homeMapId and invincible. tryRetreat walks back there
     * whenever autoMode is off.
     */
    public Class_AutoPk(int _mode) {
        super.init();

        this.mode = _mode;
        homeMapId = Class_MapState.mapId;
        invincible = Class_MapState.zoneId;
        mapId = Class_Character.getPlayer().currentSkill.code;
    }

    @Override
    protected Class_Point nextPoint(Class_Character target, int index, int mapId, Class_Character previous,
            boolean auto) {
        // Patrol takes priority over stand-still mode when the current map has patrol points.
        if (Class_Config.patrolEnabled && Class_Config.patrolPoints[Class_MapState.mapId].size() > 0) {
            patrol(mapId, auto);
            return pointAt(target.posX, target.posY);
        }
        // dung yen
        if (mode == 2) {
            return pointAt(target.posX, target.posY);
        }
        return super.nextPoint(target, index, mapId, previous, auto);
    }

    @Override
    public String getDescription() {
        String mess = "";
        switch (mode) {
            case 0:
                mess = "đánh người trong map";
                break;
            case 1:
                mess = "đánh người và tàn sát";
                break;
            case 2:
                mess = "đứng yên";
                break;
        }
        if (autoMode)
            return "Đi pk nhân vật " + targetName + " tại map " + Class_MapState.mapNames[slot] + " khu " + targetDist;
        return "Auto pk: " + mess;
    }

    @Override
    public void update() {
        Class_Character p = Class_Character.getPlayer();

        // Order matters. Death stops the auto. Low HP only backs off and heals. Otherwise
        // retreating comes before attacking.
        if (isDead(p)) {
            stopAuto(true);
            return;
        }
        checkDisconnect();
        if (isHpLow()) {
            if (Class_Character.getPlayer().pkMode == 3) {
                Class_Service.getInstance().setPkMode(0);
            } else if (Class_Character.getPlayer().fightTargetId > 0) {
                Class_MapState.setFightTarget(0);
            }
            // Heals with an item of type 16 at most once every 3000 ms, so each tick does not send
            // a new use.
            if (Class_GameUtil.now() - Class_Character.getPlayer().lastUseTime > 3000) {
                Class_Assist.useItemType(16);
                Class_Character.getPlayer().lastUseTime = Class_GameUtil.now();
            }
        } else {
            if (tryRetreat()) {
                // dang quay ve map/khu da luu
            } else if (!attackNearest() && !autoMode && mode != 0) {
                moveToMob(-1, findMob(true, Class_Character.huntTypes, Class_Character.huntRange));
                attackMob(-1, findMob(true, Class_Character.huntTypes, Class_Character.huntRange));
            }
        }
    }

    private Class_Character findNearestTarget(int targetType) {
        Class_Character self = Class_Character.getPlayer();
        Class_Character best = null;
        int bestDist = -1;

        // Stand mode (2) picks the nearest character in skill range. Modes 0 and 1 pick the
        // highest score regardless of distance.
        if (targetType != 0 && targetType != 1) {
            for (int i = 0; i < Class_World.chars.size(); i++) {
                Class_Character m = (Class_Character) Class_World.chars.elementAt(i);

                int dx = Math.abs(self.posX - m.posX);
                int dy = Math.abs(self.posY - m.posY);
                // Chebyshev distance: dx 30 and dy 50 give 50.
                int d = dx > dy ? dx : dy;

                if (isInRange(self.currentSkill, m) && scoreTarget(self, m) != -1) {
                    if (bestDist == -1 || d < bestDist) {
                        best = m;
                        bestDist = d;
                    }
                }
            }
            return best;
        }

        int bestHp = 0;

        for (int i = 0; i < Class_World.chars.size(); i++) {
            Class_Character m = (Class_Character) Class_World.chars.elementAt(i);

            int sc = scoreTarget(Class_Character.getPlayer(), m);

            if (sc != -1) {
                // Because of >=, the later character in the list wins among equal scores.
                if (best == null || sc >= bestHp) {
                    best = m;
                    bestHp = sc;
                }
            }
        }
        return best;
    }

    private Class_Character findByName(String name) {
        for (int i = 0; i < Class_World.chars.size(); i++) {
            Class_Character m = (Class_Character) Class_World.chars.elementAt(i);

            if (m.name.equals(name) && m.charId > 0)
                return m;
        }
        return null;
    }

    // -1: khong danh duoc
    private int scoreTarget(Class_Character self, Class_Character other) {
        // auto pk
        if (autoMode) {
            // Scores: -1 cannot be attacked, 0 pk mode 3, 1 fighting each other, 2 both pk mode 1
            // or rivals, 3 pk modes 4 and 5 paired, 4 enemy list. In autoMode only the named
            // character counts, and anything that is not 0 or 1 scores 4.
            if (other == null || other.charId < 0 || !other.name.equals(targetName) || isDead(other)) {
                return -1;
            }
            if (other.pkMode == 3) {
                return 0;
            }
            if ((self.fightTargetId > 0 && self.fightTargetId == other.charId)
                    || (other.fightTargetId > 0 && other.fightTargetId == self.charId)) {
                return 1;
            }
            return 4;
        }

        // strongHpLimit is in thousands: a limit of 50 skips maxHp of 50000 and above.
        if (other == null || other.charId < 0 || isDead(other) || Class_Config.ignoreNames.contains(other.name)
                || Class_GameUtil.isProtected(other.name)
                || (Class_Config.skipStrong && other.maxHp >= Class_Config.strongHpLimit * 1000)) {
            return -1;
        }

        if (other.pkMode == 3) {
            return 0;
        }

        if ((self.fightTargetId > 0 && self.fightTargetId == other.charId)
                || (other.fightTargetId > 0 && other.fightTargetId == self.charId)) {
            return 1;
        }

        // && binds tighter than ||, so "both pk mode 1" is one alternative beside the two rival
        // checks.
        if (self.pkMode == 1 && other.pkMode == 1 || (self.rivalId >= 0 && self.rivalId == other.charId)
                || (other.rivalId >= 0 && other.rivalId == self.charId)) {
            return 2;
        }

        if (self.pkMode == 4 && other.pkMode == 5 || (self.pkMode == 5 && other.pkMode == 4)) {
            return 3;
        }

        // ke thu
        if (Class_Config.enemyNames.contains(other.name)) {
            return 4;
        }
        return -1;
    }

    /**
     * Returns true when this tick was handled, which stops update from hunting mobs. Returns false
     * to let it hunt.
     */
    private boolean attackNearest() {
        Class_Character self = Class_Character.getPlayer();
        Class_Character target = null;

        if (autoMode) {
            target = findByName(targetName);
        } else {
            target = findNearestTarget(mode);
        }

        if (target == null) {
            if (self.pkMode == 3)
                Class_Service.getInstance().setPkMode(0);
            // The first miss waits 2.5 s and keeps autoMode. A second miss in a row drops
            // autoMode, so tryRetreat heads back to the home map.
            if (autoMode) {
                if (!lostTarget) {
                    lostTarget = true;
                    Class_GameUtil.showMessage("Không tìm thấy nhân vật " + targetName + " tìm lại sau 2.5 giây");
                    Class_Clock.sleep(2500L);
                    return true;
                }
                autoMode = false;
                Class_GameUtil.showMessage("Không tìm thấy nhân vật " + targetName + " trong khu quay lại map up");
                return true;
            }
            return false;
        }
        if (lostTarget)
            lostTarget = false;
        int sc = scoreTarget(self, target);

        if (sc == -1) {
            if (self.pkMode == 3)
                Class_Service.getInstance().setPkMode(0);
            if (autoMode) {
                autoMode = false;
                return true;
            }
            return false;
        }

        // Out of range: stand mode gives up. Other modes walk to the ground below the target.
        if (!isInRange(Class_Character.getPlayer().currentSkill, target)) {
            if (mode == 2 && !autoMode) {
                target = null;
                return false;
            }
            int[] pos = Class_MapState.findGround(target.posX, target.posY);
            // No ground means the target is in the air. In autoMode one second is counted per tick
            // more than 1000 ms apart, and the 6th counted second ends autoMode.
            if (pos == null) {
                if (autoMode) {
                    if (Class_Clock.now() - lastHitTime > 1000) {
                        hitCount++;
                        Class_GameUtil.showMessage("Nhân vật " + targetName + " đã đứng trên không " + hitCount + " giây");
                        lastHitTime = Class_Clock.now();
                    }
                    if (hitCount > 5) {
                        hitCount = 0;
                        autoMode = false;
                        Class_GameUtil.showMessage("Nhân vật " + targetName + " đã đứng trên không quá 5 giây quay lại map up");
                    }
                    return true;
                }
                target = null;
                return false;
            }
            moveNear(pos[0], pos[1], target);
            if (autoMode) {
                hitCount = 0;
                lastHitTime = Class_Clock.now();
            }
        } else if (mode == 0 || mode == 1 || autoMode) {
            int[] pos = Class_MapState.findGround(target.posX, target.posY);

            if (pos != null) {
                moveNear(pos[0], pos[1], target);
                if (autoMode) {
                    hitCount = 0;
                    lastHitTime = Class_Clock.now();
                }
            }
        }

        // Starts from the current skill. Scans for the first usable skill. Type 2 skills need 300
        // ms past cooldown. Ids 67 to 72 need supportSkill, no companion and item 545. Otherwise
        // type 3 or ids 24 and 42 need 200 ms past cooldown under autoSkill.
        Class_Skill best = Class_Character.getPlayer().currentSkill;

        for (int i = 0; i < self.skills.size(); i++) {
            Class_Skill m = (Class_Skill) self.skills.elementAt(i);
            if (m.template.type == 2
                    && System.currentTimeMillis() - m.lastUseTime > m.cooldown + 300) {
                if ((Class_Character.autoSkill)
                        && (m.template.id < 67 || m.template.id > 72)) {
                    best = m;
                    break;
                }
                if ((Class_Character.supportSkill)
                        && (self.companion == null) && Class_Assist.hasItem(545)
                        && (m.template.id >= 67 && m.template.id <= 72)) {
                    best = m;
                    break;
                }
            }
            if (!Class_Character.autoSkill || ((m.template.type != 3)
                    && (m.template.id != 24) && (m.template.id != 42))) {
                continue;
            }
            if (System.currentTimeMillis() - m.lastUseTime > m.cooldown + 200) {
                best = m;
                break;
            }
        }

        // A 35 ms margin past cooldown before casting.
        if (Class_Clock.now() - best.lastUseTime > best.cooldown + 35) {
            if (best.template.type == 2) {
                attackTarget(best);
            } else {
                useSkills();
                checkPkTarget();

                // Score-4 targets need a challenge or a pk-mode switch before they can be hit.
                if (sc == 4) {
                    if (Class_Config.autoChallenge) {
                        Class_Service.getInstance().requestFight(target.charId);
                    } else if (self.pkMode == 3 && target.pkMode == 3) {
                        Class_Service.getInstance().setPkMode(0);
                    } else if (self.pkMode == 0) {
                        Class_Service.getInstance().setPkMode(3);
                    }
                }
                // tan cong
                game2 = new Class_TargetList();
                // game2 must be filled before attackTarget, which passes it on to useSkillOn.
                game2.addElement(target);
                int rdx = best.areaX;
                int rdy = best.areaY;

                for (int i = 0; i < Class_World.chars.size(); i++) {
                    // The limit includes the primary target, so maxTargets 3 adds at most two
                    // others.
                    if (game2.size() >= best.maxTargets) {
                        break;
                    }
                    Class_Character m = (Class_Character) Class_World.chars.elementAt(i);

                    if (m.equals(target)) {
                        continue;
                    }

                    if (scoreTarget(self, m) != -1) {
                        // Inclusive box around the target. For a target at x 100 with areaX 40, x
                        // runs from 60 to 140.
                        if (target.posX - rdx <= m.posX && m.posX <= target.posX + rdx) {
                            if (target.posY - rdy <= m.posY && m.posY <= target.posY + rdy) {
                                game2.addElement(m);
                            }
                        }
                    }
                }
                attackTarget(best);
                Class_Service.getInstance().attack(new Class_TargetList(), game2, 2);
            }
        }
        return true;
    }

    private boolean tryRetreat() {
        Class_Character self = Class_Character.getPlayer();

        // Pk mode 3 is switched off every tick before any travel check. attackNearest turns it on
        // again for score-4 targets.
        if (self.pkMode == 3) {
            Class_Service.getInstance().setPkMode(0);
        }

        if (autoMode && (slot != Class_MapState.mapId || targetDist != Class_MapState.zoneId)) {
            findNearestFree(slot, targetDist);
            return true;
        }
        if (!autoMode && (homeMapId != Class_MapState.mapId || invincible != Class_MapState.zoneId)) {
            findNearestFree(homeMapId, invincible);
            return true;
        }
        return false;
    }

    public static boolean isHpLow() {
        if (!Class_Config.lowHpRetreat)
            return false;
        // Integer math, multiplied before the divide. With maxHp 1000 and lowHpPercent 30, HP of
        // 300 or less counts as low.
        return Class_Character.getPlayer().hp <= Class_Character.getPlayer().maxHp * Class_Config.lowHpPercent / 100;
    }

    public static boolean isInRange(Class_Skill rt, Class_Character target) {
        if (target == null)
            return false;
        Class_Character me = Class_Character.getPlayer();
        int mx = me.posX;
        int my = me.posY;
        // 10 extra on each side horizontally. maxY is capped at my + 30, so rangeY 50 gives my -
        // 50 to my + 30.
        int minX = mx - rt.rangeX() - 10;
        int maxX = mx + rt.rangeX() + 10;
        int minY = my - rt.rangeY();
        int maxY = my + rt.rangeY();

        if (maxY > my + 30) {
            maxY = my + 30;
        }

        int dx = Math.abs(mx - target.posX);
        int dy = Math.abs(my - target.posY);
        int d = dx > dy ? dx : dy;

        return (minX <= target.posX && target.posX <= maxX
                && minY <= target.posY && target.posY <= maxY);
    }

    private void moveNear(int x, int y, Class_Character target) {
        Class_MapState.moveTo(x, y);
        // Waits 250 ms after the move request before setting chaseTarget.
        Class_Clock.sleep(250L);
        Class_Character.getPlayer().chaseTarget = target;
    }

    private void attackTarget(Class_Skill mi) {
        Class_Service.getInstance().selectSkill(mi.template.id);
        // Marks the skill as used before the effects are sent, so cooldown checks see this use.
        mi.lastUseTime = Class_Clock.now();
        mi.used = true;

        if (mi.template.type == 2) {
            Class_Service.getInstance().useBuff();
            Class_GameUtil.sleep(300L);
        } else if (!Class_Config.disableCast) {
            // fixedSkill replaces the cast skill id for every skill.
            int skillId = (Class_Config.fixedSkill
                    ? Class_Config.fixedSkillId : mi.template.id);
            Class_SkillInfo sk = Class_World.skillInfos[skillId];
            Class_Character p = Class_Character.getPlayer();
            // Bit 2 of the tile under the player picks direction 0, otherwise 1.
            int dir = (Class_MapState.tileAt(Class_Character.getPlayer().posX, Class_Character.getPlayer().posY) & 2) == 2 ? 0 : 1;
            p.castSkill(sk, dir);
            useSkillOn(sk, facingLeft, game2);
        }
    }

    private void checkDisconnect() {
        if (!Class_Config.watchClone)
            return;
        // On the tick after a reconnect warning, the clone skill is recast once if off cooldown
        // and the flag is cleared.
        if (warned) {
            Class_Skill mi = Class_Assist.getCloneSkill();
            if (mi != null
                    && Class_Clock.now() - mi.lastUseTime > mi.cooldown + 300) {
                attackTarget(mi);
            }

            warned = false;
            return;
        }
        Class_Character self = Class_Character.getPlayer();
        Class_Character emotion = Class_Assist.getClone();

        if (emotion == null)
            return;

        // This equals the gap between the two last attack times. If self attacked 1 s ago and the
        // clone 50 s ago, dt is 49000.
        long dt = Math.abs(Class_Clock.now() - self.lastAttackTime
                - (Class_Clock.now() - emotion.lastAttackTime));

        if (dt > 45000 && emotion.active) {
            warned = true;
            Class_GameUtil.showMessage("Phân thân không đánh quá 45s. Kết nối lại");
            Class_Clock.sleep(2000L);
            Class_Connection.getInstance().reconnect();
        }
    }

    private void checkPkTarget() {
        if (!Class_Config.autoClone)
            return;
        // Summons at most every 5 s, only when there is no clone and item 545 is held.
        if (Class_Clock.now() - lastMoveTime > 5000
                && Class_Assist.getClone() == null
                && Class_Assist.hasItem(545)) {
            Class_Skill best = Class_Assist.getCloneSkill();

            if (best != null && Class_Clock.now() - best.lastUseTime > best.cooldown + 500) {
                attackTarget(best);
                lastMoveTime = Class_Clock.now();
            }
        }
    }

    private void useSkills() {
        if (!Class_Config.autoItems)
            return;
        // Scans items 275 to 278 at most once per second. An item is skipped while its effect is
        // active or when findItemIndex returns -1.
        if (Class_Clock.now() - lastScanTime <= 1000)
            return;
        for (int id = 275; id <= 278; id++) {
            Class_ItemTemplate sd = Class_ItemTemplates.get((short) id);
            int level = Class_Assist.findItemIndex(id);

            if (Class_Assist.hasEffect(sd.effectId)) {
                continue;
            }

            if (level != -1) {
                Class_Service.getInstance().useItem(level);
            }
        }
        lastScanTime = Class_Clock.now();
    }

    @Override
    protected void patrol(int mapId, boolean auto) {
        // Resets an index that is out of range for the current map's list.
        if (Class_Config.patrolIndex >= Class_Config.patrolPoints[Class_MapState.mapId].size()
                || Class_Config.patrolIndex < 0) {
            Class_Config.patrolIndex = 0;
        }
        Class_Spot area = (Class_Spot) Class_Config.patrolPoints[Class_MapState.mapId].elementAt(Class_Config.patrolIndex);
        Class_Point next = pointAt(area.posX, area.posY);

        if (reached(mapId, area.posX, area.posY) || next == null
                || isBlocked(area.posX, area.posY)) {
            Class_GameUtil.sleep(25L);
            // Advances to the next point. Wrapping to 0 changes zone only when autoZone and auto
            // are both set.
            if ((Class_Config.patrolIndex += 1) >= Class_Config.patrolPoints[Class_MapState.mapId]
                    .size()) {
                Class_Config.patrolIndex = 0;
                if (Class_Character.autoZone && auto)
                    changeZone();
            }
            return;
        }

        Class_MapState.moveTo(area.posX, area.posY);
        Class_Character.getPlayer().explosion = next;
    }

    public static void cinitclone() {
        kindFaction = 3;
        kindFight = 1;
        modeStand = 2;
        kindRival = 2;
        modeSlaughter = 1;
        kindEnemy = 4;
        modeMap = 0;
        kindOpenPk = 0;
    }

    public static void clears() {
        kindFight = 0;
        kindRival = 0;
        kindFaction = 0;
        kindOpenPk = 0;
        modeSlaughter = 0;
        modeStand = 0;
        modeMap = 0;
        kindEnemy = 0;
    }
}
