package f;

public class Class_AutoPk extends Class_AutoBase {
    public int mode;
    public int mapIndex;
    public int zoneIndex;
    private int startValue;
    public boolean pkEnabled;
    public String targetName;
    public boolean targetLost;
    private long lastCheckTime;
    public long lastCountTime;
    public int hitCount;
    private long lastMapCheckTime;
    public boolean alertSent;
    private static int defaultDirection;
    private static int maxRange;
    private static int startState;
    private static int failCode;
    private static int resetCode;
    private static int attackSlot;
    private static int idleState;
    private static String[] messages;
    private static int sweepLimit;
    private static int[] constants;

    public Class_AutoPk(int i) {
        this.init();
        this.mode = i;
        this.homeMap = Class_World.mapId;
        this.homeZone = Class_World.zoneId;
        this.startValue = Class_Char.getPlayer().animator.id;
        return;
    }

    @Override
    public void update() {
        if (Class_AutoPk.isNonZero(this.isDead(Class_Char.getPlayer()) ? 1 : 0)) {
            this.onDead(Class_AutoPk.constants[0] != 0);
        } else {
            this.checkAlert();
            if (Class_AutoPk.isNonZero(Class_AutoPk.canContinue() ? 1 : 0)) {
                if (Class_AutoPk.isEqual(Class_Char.getPlayer().flagType, Class_AutoPk.constants[1])) {
                    Class_Service.getInstance().setFlag(Class_AutoPk.constants[2]);

                } else if (Class_AutoPk.isPositive(Class_Char.getPlayer().duelTargetId)) {
                    Class_World.setDuel(Class_AutoPk.constants[2]);
                }
                if (Class_AutoPk.isPositive(Class_AutoPk.signElapsed(Class_Tools.currentTime() - Class_Char.getPlayer().lastRestTime, 3000L))) {
                    Class_GameUtil.removeAt(Class_AutoPk.constants[3]);
                    Class_Char.getPlayer().lastRestTime = Class_Tools.currentTime();
                }

            } else {
                if (Class_AutoPk.isNonZero(this.tryRelocate() ? 1 : 0)) {
                    return;
                }
                if (Class_AutoPk.isZero(this.tryAttack() ? 1 : 0) && Class_AutoPk.isZero(this.pkEnabled ? 1 : 0) && !Class_AutoPk.isZero(this.mode)) {
                    this.walkTo(Class_AutoPk.constants[4], this.pickSpot(Class_AutoPk.constants[0] != 0, Class_Char.moveMode, Class_Char.moveParam));
                    this.stayAt(Class_AutoPk.constants[4], this.pickSpot(Class_AutoPk.constants[0] != 0, Class_Char.moveMode, Class_Char.moveParam));
                }
            }
        }
        return;
    }

    @Override
    protected Class_Sprite chooseAction(Class_Char nn, int i, int i2, Class_Char nn2, boolean bl) {
        if (Class_AutoPk.isNonZero(Class_Config.followRoute ? 1 : 0) && Class_AutoPk.isPositive(Class_Config.routes[Class_World.routeMapId].size())) {
            this.stepTo(i2, bl);
            return this.getSprite(nn.posX, nn.posY);
        }
        if (Class_AutoPk.isEqual(this.mode, Class_AutoPk.constants[5])) {
            return this.getSprite(nn.posX, nn.posY);
        }
        return super.chooseAction(nn, i, i2, nn2, bl);
    }

    @Override
    protected void stepTo(int i, boolean bl) {
        if (!Class_AutoPk.isNonNegative(Class_Config.routeIndex) || Class_AutoPk.isAtLeast(Class_Config.routeIndex, Class_Config.routes[Class_World.mapId].size())) {
            Class_Config.routeIndex = Class_AutoPk.constants[2];
        }
        Class_Pair class_mm = (Class_Pair)Class_Config.routes[Class_World.mapId].elementAt(Class_Config.routeIndex);
        Class_Sprite class_kg = this.getSprite(class_mm.first, class_mm.second);
        if (Class_AutoPk.isZero(this.isInAttackRange2(i, class_mm.first, class_mm.second) ? 1 : 0) && Class_AutoPk.isNotNull(class_kg) && Class_AutoPk.isZero(this.isNonZero2(class_mm.first, class_mm.second) ? 1 : 0)) {
            Class_World.goTo(class_mm.first, class_mm.second);
            Class_Char.getPlayer().targetSprite = class_kg;
        } else {
            Class_Tools.sleep(25L);
            if (Class_AutoPk.isAtLeast(Class_Config.routeIndex += Class_AutoPk.constants[0], Class_Config.routes[Class_World.mapId].size())) {
                Class_Config.routeIndex = Class_AutoPk.constants[2];
                if (Class_AutoPk.isNonZero(Class_Char.autoNext ? 1 : 0) && Class_AutoPk.isNonZero(bl ? 1 : 0)) {
                    this.onRouteEnd();
                }
            }
        }
        return;
    }

    private boolean tryRelocate() {
        boolean bl = false;
        if (Class_AutoPk.isEqual(Class_Char.getPlayer().flagType, Class_AutoPk.constants[1])) {
            Class_Service.getInstance().setFlag(Class_AutoPk.constants[2]);
        }
        if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0) && (!Class_AutoPk.isEqual(Class_World.mapId, this.mapIndex) || Class_AutoPk.notEqual(Class_World.zoneId, this.zoneIndex))) {
            this.goToMap(this.mapIndex, this.zoneIndex);
            bl = true;
        } else if (Class_AutoPk.isZero(this.pkEnabled ? 1 : 0) && (!Class_AutoPk.isEqual(Class_World.mapId, this.homeMap) || Class_AutoPk.notEqual(Class_World.zoneId, this.homeZone))) {
            this.goToMap(this.homeMap, this.homeZone);
            bl = true;
        }
        return bl;
    }

    private boolean tryAttack() {
        Class_Char class_nn = Class_Char.getPlayer();
        Class_Char class_nn2 = Class_Char.getPlayer().focus;
        Class_Char class_nn3 = null;
        if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
            class_nn3 = Class_AutoPk.findPlayerByName(this.targetName);
        } else {
            class_nn3 = this.pickTarget(this.mode);
        }
        if (Class_AutoPk.isNull(class_nn3)) {
            if (Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[1])) {
                Class_Service.getInstance().setFlag(Class_AutoPk.constants[2]);
            }
            if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
                if (Class_AutoPk.isZero(this.targetLost ? 1 : 0)) {
                    this.targetLost = Class_AutoPk.constants[0] != 0;
                    Class_Tools.showMessage(String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[0]]).append(this.targetName).append(Class_AutoPk.messages[Class_AutoPk.constants[5]])));
                    Class_Clock.sleepMillis(2500L);
                    return Class_AutoPk.constants[0] != 0;
                }
                this.pkEnabled = Class_AutoPk.constants[2] != 0;
                Class_Tools.showMessage(String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[1]]).append(this.targetName).append(Class_AutoPk.messages[Class_AutoPk.constants[6]])));
                return Class_AutoPk.constants[0] != 0;
            }
            return Class_AutoPk.constants[2] != 0;
        }
        if (Class_AutoPk.isNonZero(this.targetLost ? 1 : 0)) {
            this.targetLost = Class_AutoPk.constants[2] != 0;
        }
        Class_Char class_nn4 = class_nn3;
        int n = this.scoreTarget(class_nn, class_nn4);
        if (Class_AutoPk.isEqual(n, Class_AutoPk.constants[4])) {
            if (Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[1])) {
                Class_Service.getInstance().setFlag(Class_AutoPk.constants[2]);
            }
            if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
                this.pkEnabled = Class_AutoPk.constants[2] != 0;
                return Class_AutoPk.constants[0] != 0;
            }
            return Class_AutoPk.constants[2] != 0;
        }
        if (Class_AutoPk.isZero(Class_AutoPk.isInAttackRange(Class_Char.getPlayer().animator, class_nn4) ? 1 : 0)) {
            if (Class_AutoPk.isEqual(this.mode, Class_AutoPk.constants[5]) && Class_AutoPk.isZero(this.pkEnabled ? 1 : 0)) {
                return Class_AutoPk.constants[2] != 0;
            }
            int[] nArray = Class_World.findStandPoint(class_nn4.posX, class_nn4.posY);
            if (Class_AutoPk.isNull(nArray)) {
                if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
                    if (Class_AutoPk.isPositive(Class_AutoPk.signTime(Class_Clock.currentMillis() - this.lastCountTime, 1000L))) {
                        this.hitCount += Class_AutoPk.constants[0];
                        Class_Tools.showMessage(String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[7]]).append(this.targetName).append(Class_AutoPk.messages[Class_AutoPk.constants[8]]).append(this.hitCount).append(Class_AutoPk.messages[Class_AutoPk.constants[9]])));
                        this.lastCountTime = Class_Clock.currentMillis();
                    }
                    if (Class_AutoPk.isGreater(this.hitCount, Class_AutoPk.constants[7])) {
                        this.hitCount = Class_AutoPk.constants[2];
                        this.pkEnabled = Class_AutoPk.constants[2] != 0;
                        Class_Tools.showMessage(String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[10]]).append(this.targetName).append(Class_AutoPk.messages[Class_AutoPk.constants[11]])));
                    }
                    return Class_AutoPk.constants[0] != 0;
                }
                return Class_AutoPk.constants[2] != 0;
            }
            this.moveTo(nArray[Class_AutoPk.constants[2]], nArray[Class_AutoPk.constants[0]], class_nn4);
            if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
                this.hitCount = Class_AutoPk.constants[2];
                this.lastCountTime = Class_Clock.currentMillis();
            }
        } else if (!Class_AutoPk.isNonZero(this.mode) || !Class_AutoPk.notEqual(this.mode, Class_AutoPk.constants[0]) || Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
            int[] nArray = Class_World.findStandPoint(class_nn4.posX, class_nn4.posY);
            if (Class_AutoPk.isNotNull(nArray)) {
                this.moveTo(nArray[Class_AutoPk.constants[2]], nArray[Class_AutoPk.constants[0]], class_nn4);
                if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
                    this.hitCount = Class_AutoPk.constants[2];
                    this.lastCountTime = Class_Clock.currentMillis();
                }
            }
        }
        Class_Skill class_lv = Class_Char.getPlayer().animator;
        int v = Class_AutoPk.constants[2];
        for (; !Class_AutoPk.isAtLeast(v, class_nn.skills.size()); ++v) {
            Class_Skill class_lv2 = (Class_Skill)class_nn.skills.elementAt(v);
            if (Class_AutoPk.isEqual(class_lv2.template.type, Class_AutoPk.constants[5]) && Class_AutoPk.isPositive(Class_AutoPk.signTime(System.currentTimeMillis() - class_lv2.lastUseTime, (long)(class_lv2.cooldown + 300L)))) {
                if (Class_AutoPk.isNonZero(Class_Char.useSkills ? 1 : 0) && (!Class_AutoPk.isAtLeast(class_lv2.template.id, Class_AutoPk.constants[12]) || Class_AutoPk.isGreater(class_lv2.template.id, Class_AutoPk.constants[13]))) {
                    class_lv = class_lv2;
                    break;
                }
                if (Class_AutoPk.isNonZero(Class_Char.useSpecialSkills ? 1 : 0) && Class_AutoPk.isNull(class_nn.specialEffect) && Class_AutoPk.isNonZero(Class_GameUtil.hasActiveEntry(Class_AutoPk.constants[14]) ? 1 : 0) && Class_AutoPk.isAtLeast(class_lv2.template.id, Class_AutoPk.constants[12]) && Class_AutoPk.atMost(class_lv2.template.id, Class_AutoPk.constants[13])) {
                    class_lv = class_lv2;
                    break;
                }
            }
            if (!Class_AutoPk.isNonZero(Class_Char.useSkills ? 1 : 0) || Class_AutoPk.notEqual(class_lv2.template.type, Class_AutoPk.constants[1]) && Class_AutoPk.notEqual(class_lv2.template.id, Class_AutoPk.constants[15]) && !Class_AutoPk.isEqual(class_lv2.template.id, Class_AutoPk.constants[16]) || !Class_AutoPk.isPositive(Class_AutoPk.signTime(System.currentTimeMillis() - class_lv2.lastUseTime, (long)(class_lv2.cooldown + 200L)))) continue;
            class_lv = class_lv2;
            break;
        }
        if (Class_AutoPk.isPositive(Class_AutoPk.signTime(Class_Clock.currentMillis() - class_lv.lastUseTime, class_lv.cooldown + 35L))) {
            if (Class_AutoPk.isEqual(class_lv.template.type, Class_AutoPk.constants[5])) {
                this.attackTarget(class_lv);

            } else {
                this.castSkills();
                this.attackNearby();
                if (Class_AutoPk.isEqual(n, Class_AutoPk.constants[6])) {
                    if (Class_AutoPk.isNonZero(Class_Config.inviteEnemies ? 1 : 0)) {
                        Class_Service.getInstance().inviteDuel(class_nn4.charId);

                    } else if (Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[1]) && Class_AutoPk.isEqual(class_nn4.flagType, Class_AutoPk.constants[1])) {
                        Class_Service.getInstance().setFlag(Class_AutoPk.constants[2]);

                    } else if (Class_AutoPk.isZero(class_nn.flagType)) {
                        Class_Service.getInstance().setFlag(Class_AutoPk.constants[1]);
                    }
                }
                this.game2 = new Class_CharList();
                this.game2.addElement(class_nn4);
                int n3 = class_lv.areaX;
                int n4 = class_lv.areaY;
                int j = Class_AutoPk.constants[2];
                // Adds other valid targets inside the skill area around the main target
                while (Class_AutoPk.isLess(j, Class_GameScene.chars.size()) && !Class_AutoPk.isAtLeast(this.game2.size(), class_lv.maxTargets)) {
                    Class_Char class_nn5 = (Class_Char)Class_GameScene.chars.elementAt(j);
                    if (Class_AutoPk.isZero(class_nn5.equals(class_nn4) ? 1 : 0) && Class_AutoPk.notEqual(this.scoreTarget(class_nn, class_nn5), Class_AutoPk.constants[4]) && Class_AutoPk.atMost(class_nn4.posX - n3, class_nn5.posX) && Class_AutoPk.atMost(class_nn5.posX, class_nn4.posX + n3) && Class_AutoPk.atMost(class_nn4.posY - n4, class_nn5.posY) && Class_AutoPk.atMost(class_nn5.posY, class_nn4.posY + n4)) {
                        this.game2.addElement(class_nn5);
                    }
                    ++j;
                }
                this.attackTarget(class_lv);
                Class_Service.getInstance().sendAttack(new Class_CharList(), this.game2, Class_AutoPk.constants[5]);
            }
        }
        return Class_AutoPk.constants[0] != 0;
    }

    private static Class_Char findPlayerByName(String string) {
        int n = Class_AutoPk.constants[2];
        while (!Class_AutoPk.isAtLeast(n, Class_GameScene.chars.size())) {
            Class_Char class_nn = (Class_Char)Class_GameScene.chars.elementAt(n);
            if (Class_AutoPk.isNonZero(class_nn.name.equals(string) ? 1 : 0) && Class_AutoPk.isPositive(class_nn.charId)) {
                return class_nn;
            }
            ++n;
        }
        return null;
    }

    private Class_Char pickTarget(int n) {
        Class_Char class_nn = Class_Char.getPlayer();
        Class_Char class_nn2 = null;
        if (Class_AutoPk.isNonZero(n) && !Class_AutoPk.isEqual(n, Class_AutoPk.constants[0])) {
            // Nearest attackable character in range
            int n4 = Class_AutoPk.constants[4];
            int w = Class_AutoPk.constants[2];
            while (!Class_AutoPk.isAtLeast(w, Class_GameScene.chars.size())) {
                Class_Char class_nn3 = (Class_Char)Class_GameScene.chars.elementAt(w);
                int n5 = Math.abs(class_nn.posX - class_nn3.posX);
                int n6 = Math.abs(class_nn.posY - class_nn3.posY);
                int n7 = n6;
                if (Class_AutoPk.isGreater(n5, n6)) {
                    n7 = n5;
                }
                int n8 = n7;
                if (Class_AutoPk.isNonZero(Class_AutoPk.isInAttackRange(class_nn.animator, class_nn3) ? 1 : 0) && Class_AutoPk.notEqual(this.scoreTarget(class_nn, class_nn3), Class_AutoPk.constants[4]) && (!Class_AutoPk.notEqual(n4, Class_AutoPk.constants[4]) || Class_AutoPk.isLess(n8, n4))) {
                    class_nn2 = class_nn3;
                    n4 = n8;
                }
                ++w;
            }
        } else {
            // Character with the highest score in the map
            int n9 = Class_AutoPk.constants[2];
            int n3 = Class_AutoPk.constants[2];
            while (!Class_AutoPk.isAtLeast(n3, Class_GameScene.chars.size())) {
                Class_Char class_nn4 = (Class_Char)Class_GameScene.chars.elementAt(n3);
                int n10 = this.scoreTarget(Class_Char.getPlayer(), class_nn4);
                if (Class_AutoPk.notEqual(n10, Class_AutoPk.constants[4]) && (!Class_AutoPk.isNotNull(class_nn2) || Class_AutoPk.isAtLeast(n10, n9))) {
                    class_nn2 = class_nn4;
                    n9 = n10;
                }
                ++n3;
            }
        }
        return class_nn2;
    }

    // Returns -1 when the character is not a valid target, otherwise its priority
    private int scoreTarget(Class_Char class_nn, Class_Char class_nn2) {
        if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) {
            if (!(Class_AutoPk.isNotNull(class_nn2) && Class_AutoPk.isNonNegative(class_nn2.charId) && Class_AutoPk.isNonZero(class_nn2.name.equals(this.targetName) ? 1 : 0)) || Class_AutoPk.isNonZero(this.isDead(class_nn2) ? 1 : 0)) {
                return Class_AutoPk.constants[4];
            }
            if (Class_AutoPk.isEqual(class_nn2.flagType, Class_AutoPk.constants[1])) {
                return Class_AutoPk.constants[2];
            }
            if (Class_AutoPk.isPositive(class_nn.duelTargetId) && !Class_AutoPk.notEqual(class_nn.duelTargetId, class_nn2.charId) || Class_AutoPk.isPositive(class_nn2.duelTargetId) && Class_AutoPk.isEqual(class_nn2.duelTargetId, class_nn.charId)) {
                return Class_AutoPk.constants[0];
            }
            return Class_AutoPk.constants[6];
        }
        if (!Class_AutoPk.isNotNull(class_nn2) || !Class_AutoPk.isNonNegative(class_nn2.charId) || Class_AutoPk.isNonZero(this.isDead(class_nn2) ? 1 : 0) || Class_AutoPk.isNonZero(Class_Config.friendNames.contains(class_nn2.name) ? 1 : 0) || Class_AutoPk.isNonZero(Class_Tools.isIgnored(class_nn2.name) ? 1 : 0) || Class_AutoPk.isNonZero(Class_Config.skipStrong ? 1 : 0) && Class_AutoPk.isAtLeast(class_nn2.maxHp, Class_Config.strongHpLimit * Class_AutoPk.constants[20])) {
            return Class_AutoPk.constants[4];
        }
        if (Class_AutoPk.isEqual(class_nn2.flagType, Class_AutoPk.constants[1])) {
            return Class_AutoPk.constants[2];
        }
        if (Class_AutoPk.isPositive(class_nn.duelTargetId) && !Class_AutoPk.notEqual(class_nn.duelTargetId, class_nn2.charId) || Class_AutoPk.isPositive(class_nn2.duelTargetId) && Class_AutoPk.isEqual(class_nn2.duelTargetId, class_nn.charId)) {
            return Class_AutoPk.constants[0];
        }
        if (Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[0]) && !Class_AutoPk.notEqual(class_nn2.flagType, Class_AutoPk.constants[0]) || Class_AutoPk.isNonNegative(class_nn.enemyId) && !Class_AutoPk.notEqual(class_nn.enemyId, class_nn2.charId) || Class_AutoPk.isNonNegative(class_nn2.enemyId) && Class_AutoPk.isEqual(class_nn2.enemyId, class_nn.charId)) {
            return Class_AutoPk.constants[5];
        }
        if (Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[6]) && !Class_AutoPk.notEqual(class_nn2.flagType, Class_AutoPk.constants[7]) || Class_AutoPk.isEqual(class_nn.flagType, Class_AutoPk.constants[7]) && Class_AutoPk.isEqual(class_nn2.flagType, Class_AutoPk.constants[6])) {
            return Class_AutoPk.constants[1];
        }
        if (Class_AutoPk.isNonZero(Class_Config.enemyNames.contains(class_nn2.name) ? 1 : 0)) {
            return Class_AutoPk.constants[6];
        }
        return Class_AutoPk.constants[4];
    }

    private void attackTarget(Class_Skill class_lv) {
        Class_Service.getInstance().selectSkill(class_lv.template.id);
        class_lv.lastUseTime = Class_Clock.currentMillis();
        class_lv.used = Class_AutoPk.constants[0] != 0;
        if (Class_AutoPk.isEqual(class_lv.template.type, Class_AutoPk.constants[5])) {
            Class_Service.getInstance().useSelfSkill();
            Class_Tools.sleep(300L);
        } else if (Class_AutoPk.isZero(Class_Config.attackDisabled ? 1 : 0)) {
            Class_SkillData class_lz = Class_GameScene.skillData[Class_AutoPk.isNonZero(Class_Config.fixedSkill ? 1 : 0) ? Class_Config.fixedSkillId : class_lv.template.id];
            Class_Char class_nn = Class_Char.getPlayer();
            int side = Class_AutoPk.isEqual(Class_World.getTileType(Class_Char.getPlayer().posX, Class_Char.getPlayer().posY) & Class_AutoPk.constants[5], Class_AutoPk.constants[5]) ? Class_AutoPk.constants[2] : Class_AutoPk.constants[0];
            class_nn.useSkill(class_lz, side);
            this.sendSkill(class_lz, this.facingLeft, this.game2);
        }
    }

    private void moveTo(int n, int n2, Class_Char class_nn) {
        Class_World.goTo(n, n2);
        Class_Clock.sleepMillis(250L);
        Class_Char.getPlayer().focus = class_nn;
    }

    private void attackNearby() {
        if (Class_AutoPk.isNonZero(Class_Config.autoSummon ? 1 : 0) && Class_AutoPk.isPositive(Class_AutoPk.signLong(Class_Clock.currentMillis() - this.lastCheckTime, 5000L)) && Class_AutoPk.isNull(Class_GameUtil.currentSession()) && Class_AutoPk.isNonZero(Class_GameUtil.hasActiveEntry(Class_AutoPk.constants[14]) ? 1 : 0)) {
            Class_Skill class_lv = Class_GameUtil.findInRange();
            if (Class_AutoPk.isNotNull(class_lv) && Class_AutoPk.isPositive(Class_AutoPk.signLong(Class_Clock.currentMillis() - class_lv.lastUseTime, (long)(class_lv.cooldown + 500L)))) {
                this.attackTarget(class_lv);
                this.lastCheckTime = Class_Clock.currentMillis();
            }
        }
    }

    private void castSkills() {
        if (Class_AutoPk.isNonZero(Class_Config.autoUseItems ? 1 : 0) && Class_AutoPk.isPositive(Class_AutoPk.signDelta(Class_Clock.currentMillis() - this.lastMapCheckTime, 1000L))) {
            Class_ItemTemplate class_jo;
            int c;
            int s = Class_AutoPk.constants[18];
            while (!Class_AutoPk.isGreater(s, Class_AutoPk.constants[19])) {
                class_jo = Class_ItemTemplates.get((short)s);
                c = Class_GameUtil.getFirstIndex(s);
                if (Class_AutoPk.isZero(Class_GameUtil.hasTrigger(class_jo.price) ? 1 : 0) && Class_AutoPk.notEqual(c, Class_AutoPk.constants[4])) {
                    Class_Service.getInstance().useItem(c);
                }
                s = (short)(s + Class_AutoPk.constants[0]);
            }
            this.lastMapCheckTime = Class_Clock.currentMillis();
        }
    }

    // Reconnects when the clone has been idle for more than 45 seconds
    private void checkAlert() {
        if (Class_AutoPk.isZero(Class_Config.watchClone ? 1 : 0)) {
            return;
        }
        if (Class_AutoPk.isNonZero(this.alertSent ? 1 : 0)) {
            Class_Skill class_lv = Class_GameUtil.findInRange();
            if (Class_AutoPk.isNotNull(class_lv) && Class_AutoPk.isPositive(Class_AutoPk.compareTimes(Class_Clock.currentMillis() - class_lv.lastUseTime, (long)(class_lv.cooldown + 300L)))) {
                this.attackTarget(class_lv);
            }
            this.alertSent = Class_AutoPk.constants[2] != 0;
            return;
        }
        Class_Char class_nn = Class_Char.getPlayer();
        Class_Char class_nn2 = Class_GameUtil.currentSession();
        if (Class_AutoPk.isNull(class_nn2)) {
            return;
        }
        if (Class_AutoPk.isPositive(Class_AutoPk.compareTimes(Math.abs(Class_Clock.currentMillis() - class_nn.lastActionTime - (Class_Clock.currentMillis() - class_nn2.lastActionTime)), 45000L)) && Class_AutoPk.isNonZero(class_nn2.active ? 1 : 0)) {
            this.alertSent = Class_AutoPk.constants[0] != 0;
            Class_Tools.showMessage(Class_AutoPk.messages[Class_AutoPk.constants[2]]);
            Class_Clock.sleepMillis(2000L);
            Class_Connection.getInstance().startLoop();
        }
    }

    @Override
    public String getDescription() {
        String string = Class_AutoPk.messages[Class_AutoPk.constants[21]];
        int n = this.mode;
        if (Class_AutoPk.notEqual(n, Class_AutoPk.constants[2])) {
            if (Class_AutoPk.notEqual(n, " ".length())) {
                if (!Class_AutoPk.notEqual(n, "  ".length())) {
                    string = Class_AutoPk.messages[Class_AutoPk.constants[25]];
                }
            } else {
                string = Class_AutoPk.messages[Class_AutoPk.constants[24]];
            }
        } else {
            string = Class_AutoPk.messages[Class_AutoPk.constants[23]];
        }
        if (Class_AutoPk.isNonZero(this.pkEnabled ? 1 : 0)) return String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[26]]).append(this.targetName).append(Class_AutoPk.messages[Class_AutoPk.constants[27]]).append(Class_World.mapNames[this.mapIndex]).append(Class_AutoPk.messages[Class_AutoPk.constants[3]]).append(this.zoneIndex));
        return String.valueOf(new StringBuilder(Class_AutoPk.messages[Class_AutoPk.constants[28]]).append(string));
    }

    public static boolean canContinue() {
        if (Class_AutoPk.isZero(Class_Config.lowHpEnabled ? 1 : 0)) {
            return Class_AutoPk.constants[2] != 0;
        }
        if (Class_AutoPk.atMost(Class_Char.getPlayer().hp, Class_Char.getPlayer().maxHp * Class_Config.lowHpPercent / Class_AutoPk.constants[17])) {
            return Class_AutoPk.constants[0] != 0;
        }
        return Class_AutoPk.constants[2] != 0;
    }

    public static boolean isInAttackRange(Class_Skill class_lv, Class_Char class_nn) {
        if (Class_AutoPk.isNull(class_nn)) {
            return Class_AutoPk.constants[2] != 0;
        }
        Class_Char class_nn2 = Class_Char.getPlayer();
        int n = class_nn2.posX;
        int n2 = class_nn2.posY;
        int n3 = n - class_lv.getRangeX() - Class_AutoPk.constants[21];
        int n4 = n + class_lv.getRangeX() + Class_AutoPk.constants[21];
        int n5 = n2 - class_lv.getRangeY();
        int n6 = n2 + class_lv.getRangeY();
        if (Class_AutoPk.isGreater(n6, n2 + Class_AutoPk.constants[22])) {
            n6 = n2 + Class_AutoPk.constants[22];
        }
        int n7 = Math.abs(n - class_nn.posX);
        int n8 = Math.abs(n2 - class_nn.posY);
        int n9 = n8;
        if (Class_AutoPk.isGreater(n7, n8)) {
            n9 = n7;
        }
        int n10 = n9;
        if (Class_AutoPk.atMost(n3, class_nn.posX) && Class_AutoPk.atMost(class_nn.posX, n4) && Class_AutoPk.atMost(n5, class_nn.posY) && Class_AutoPk.atMost(class_nn.posY, n6)) {
            return Class_AutoPk.constants[0] != 0;
        }
        return Class_AutoPk.constants[2] != 0;
    }

    private static void initConstants() {
        Class_AutoPk.constants = new int[30];
        Class_AutoPk.constants[0] = " ".length();
        Class_AutoPk.constants[1] = "   ".length();
        Class_AutoPk.constants[2] = 0;
        Class_AutoPk.constants[3] = 16;
        Class_AutoPk.constants[4] = -" ".length();
        Class_AutoPk.constants[5] = "  ".length();
        Class_AutoPk.constants[6] = 4;
        Class_AutoPk.constants[7] = 5;
        Class_AutoPk.constants[8] = 6;
        Class_AutoPk.constants[9] = 7;
        Class_AutoPk.constants[10] = 8;
        Class_AutoPk.constants[11] = 9;
        Class_AutoPk.constants[12] = 67;
        Class_AutoPk.constants[13] = 0xe2139ba0 ^ 0xe2139be8;
        Class_AutoPk.constants[14] = 545;
        Class_AutoPk.constants[15] = 24;
        Class_AutoPk.constants[16] = 42;
        Class_AutoPk.constants[17] = 100;
        Class_AutoPk.constants[18] = -(~0x80 & 0x66c9) & (~0x20 & 0x677b);
        Class_AutoPk.constants[19] = -(~0x1c9c & 0x7efe) & (~0xc88 & 0x6fff);
        Class_AutoPk.constants[20] = -(~0xfc3 & 0x6fdb) & (~0 & 0x63ff);
        Class_AutoPk.constants[21] = 10;
        Class_AutoPk.constants[22] = 30;
        Class_AutoPk.constants[23] = 11;
        Class_AutoPk.constants[24] = 12;
        Class_AutoPk.constants[25] = 13;
        Class_AutoPk.constants[26] = 14;
        Class_AutoPk.constants[27] = 15;
        Class_AutoPk.constants[28] = 17;
        Class_AutoPk.constants[29] = 18;
    }

    private static void initMessages() {
        Class_AutoPk.messages = new String[Class_AutoPk.constants[29]];
        Class_AutoPk.messages[Class_AutoPk.constants[2]] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
        Class_AutoPk.messages[Class_AutoPk.constants[0]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        Class_AutoPk.messages[Class_AutoPk.constants[5]] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
        Class_AutoPk.messages[Class_AutoPk.constants[1]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        Class_AutoPk.messages[Class_AutoPk.constants[6]] = " trong khu quay l\u1ea1i map up";
        Class_AutoPk.messages[Class_AutoPk.constants[7]] = "Nh\u00e2n v\u1eadt ";
        Class_AutoPk.messages[Class_AutoPk.constants[8]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
        Class_AutoPk.messages[Class_AutoPk.constants[9]] = " gi\u00e2y";
        Class_AutoPk.messages[Class_AutoPk.constants[10]] = "Nh\u00e2n v\u1eadt ";
        Class_AutoPk.messages[Class_AutoPk.constants[11]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
        Class_AutoPk.messages[Class_AutoPk.constants[21]] = "";
        Class_AutoPk.messages[Class_AutoPk.constants[23]] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";
        Class_AutoPk.messages[Class_AutoPk.constants[24]] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
        Class_AutoPk.messages[Class_AutoPk.constants[25]] = "\u0111\u1ee9ng y\u00ean";
        Class_AutoPk.messages[Class_AutoPk.constants[26]] = "\u0110i pk nh\u00e2n v\u1eadt ";
        Class_AutoPk.messages[Class_AutoPk.constants[27]] = " t\u1ea1i map ";
        Class_AutoPk.messages[Class_AutoPk.constants[3]] = " khu ";
        Class_AutoPk.messages[Class_AutoPk.constants[28]] = "Auto pk: ";
    }

    private static int signLong(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    private static int signTime(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    private static int compareTimes(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    private static int signDelta(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    private static int signElapsed(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        return 1;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean atMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void cinitclone() {
        Class_AutoPk.initConstants();
        Class_AutoPk.initMessages();
        Class_AutoPk.startState = Class_AutoPk.constants[1];
        Class_AutoPk.defaultDirection = Class_AutoPk.constants[0];
        Class_AutoPk.sweepLimit = Class_AutoPk.constants[5];
        Class_AutoPk.maxRange = Class_AutoPk.constants[5];
        Class_AutoPk.idleState = Class_AutoPk.constants[0];
        Class_AutoPk.attackSlot = Class_AutoPk.constants[6];
        Class_AutoPk.failCode = Class_AutoPk.constants[2];
        Class_AutoPk.resetCode = Class_AutoPk.constants[2];
    }

    public static void clears() {
        Class_AutoPk.defaultDirection = 0;
        Class_AutoPk.maxRange = 0;
        Class_AutoPk.startState = 0;
        Class_AutoPk.resetCode = 0;
        Class_AutoPk.idleState = 0;
        Class_AutoPk.constants = null;
        Class_AutoPk.sweepLimit = 0;
        Class_AutoPk.messages = null;
        Class_AutoPk.failCode = 0;
        Class_AutoPk.attackSlot = 0;
    }

    static {
        Static.regClass(86);
        Class_AutoPk.cinitclone();
    }

}
