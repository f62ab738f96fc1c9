package game;

/**
 * Auto-PK task: attacks players in the current map, or hunts one named
 * player in a given map and zone.
 */
public class AutoPkTask extends BaseTask {

    public AutoPkTask(int mode) {
        super.init();
        this.mode = mode;
        // Home map and zone, returned to whenever PK mode is off.
        this.seekFlags = MapManager.flags;
        this.seekDir = MapManager.direction;
        this.homeLane = Actor.getMe().currentTarget.header;
    }

    private static int resetCount;
    private static int messageIndex;
    private static int statusCode;
    private static int attackCount;
    private static int modeFlag;
    private static int retryLimit;
    private static int maxRange;
    private static int phaseIndex;

    public  int     hitCount;                   // seconds the PK target has stayed out of reach
    public  String  targetName;                 // name of the PK target
    public  int     mapIndex, targetSlot;       // map and zone of the PK target
    public  boolean pkActive;                   // PK mode currently active
    public  boolean lostTarget;                 // PK target was not found on the last search
    public  boolean warned;                     // clone idle too long, reconnect was requested
    public  int     mode;                       // 0 = attack players in the map, 1 = attack and slaughter, 2 = stand still
    private long    lastHitTime;                // last time hitCount was increased
    private long    lastCheckTime;              // last automatic buff-skill use
    private int     homeLane;
    private long    lastScanTime;               // last item check

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        statusCode = 3;
        resetCount = 1;
        retryLimit = 2;
        messageIndex = 2;
        modeFlag = 1;
        phaseIndex = 4;
        maxRange = 0;
        attackCount = 0;
    }

    public static void clears() {
        resetCount = 0;
        messageIndex = 0;
        statusCode = 0;
        attackCount = 0;
        modeFlag = 0;
        retryLimit = 0;
        maxRange = 0;
        phaseIndex = 0;
    }

    // -------- Entry points --------

    @Override
    public void process() {
        // A dead character stops the task before any guard or targeting runs.
        if (isDead(Actor.getMe())) {
            stop(true);
            return;
        }
        checkIdleWarning();

        if (isNonZero(isInCombatRange() ? 1 : 0)) {
            // HP is low: stop fighting and wait.
            if (isEqual(Actor.getMe().x1, 3)) {
                Service.getInstance().setPkMode(0);
            } else if (isPositive(Actor.getMe().armor)) {
                MapManager.focusActor(0);
            }
            // At most every 3 seconds.
            if (isPositive(compareTimestamp(Tools.now() - Actor.getMe().lastAttackTime, 3000L))) {
                GameUtil.dismissUnit(16);
                Actor.getMe().lastAttackTime = Tools.now();
            }
            return;
        }
        // A true result means a goTo was issued, and targeting waits until the arrival tick.
        if (isNonZero(handlePkRetaliation() ? 1 : 0)) return;

        boolean targetHandled = updateTarget();
        // Mode 0 never travels here. Only modes 1 and 2 return to the saved map once nothing was
        // handled and PK mode is off.
        if (isZero(targetHandled ? 1 : 0) && isZero(pkActive ? 1 : 0) && !isZero(mode)) {
            moveToMap(-1, selectZone(true, Actor.savedMap, Actor.savedZone));
            moveToZone(-1, selectZone(true, Actor.savedMap, Actor.savedZone));
            return;
        }
    }

    @Override
    protected MovePoint nextPoint(Actor target, int option, int dropId, Actor previous, boolean isAttended) {
        // While spots are configured for the spot map, the spot walker chooses the position and
        // our own coordinates are returned.
        if (isNonZero(Settings.useSpots ? 1 : 0) && isPositive(Settings.spots[MapManager.spotMap].size())) {
            moveToNextTarget(dropId, isAttended);
            return pointAt(target.lastTargetId, target.lastScrollDir);
        }
        // Mode 2 stands still at its own position.
        if (isEqual(mode, 2)) {
            return pointAt(target.lastTargetId, target.lastScrollDir);
        }
        return super.nextPoint(target, option, dropId, previous, isAttended);
    }

    /** Returns to the PK target's map and zone, or to the starting map and zone. */
    private boolean handlePkRetaliation() {
        // The PK flag is cleared only before travelling to another map or zone.
        if (isEqual(Actor.getMe().x1, 3)
                && (notEquals(MapManager.flags, pkActive ? mapIndex : seekFlags)
                    || notEquals(MapManager.direction, pkActive ? targetSlot : seekDir))) {
            Service.getInstance().setPkMode(0);
        }
        // PK travel is checked first, so the target's map and zone override the home map and zone.
        if (isNonZero(pkActive ? 1 : 0)
                && (notEquals(MapManager.flags, mapIndex) || notEquals(MapManager.direction, targetSlot))) {
            goTo(mapIndex, targetSlot);
            return true;
        }
        if (isZero(pkActive ? 1 : 0)
                && (notEquals(MapManager.flags, seekFlags) || notEquals(MapManager.direction, seekDir))) {
            goTo(seekFlags, seekDir);
            return true;
        }
        return false;
    }

    /** Looks up a living player by name. */
    private static Actor findPlayerByName(String name) {
        for (int idx = 0; !isAtLeast(idx, World.actors.size()); idx++) {
            Actor candidate = (Actor) World.actors.elementAt(idx);
            // spawnX must be above zero here, while rateTarget accepts zero, so a spawnX of 0 is
            // never found by name.
            if (isNonZero(candidate.openSound.equals(name) ? 1 : 0) && isPositive(candidate.spawnX)) {
                return candidate;
            }
        }
        return null;
    }

    /** Locates the closest reachable (mode 2) or best-rated target. */
    private Actor findNearestTarget(int filter) {
        Actor nearest = null;
        int nearestDist = -1;
        // Filter 0 or 1 picks by score. Any other mode picks the reachable candidate with the
        // smallest max(dx, dy); for example, dx 5 and dy 12 give 12. Ties keep the earlier actor.
        if (isNonZero(filter) && !isEqual(filter, 1)) {
            Actor me = Actor.getMe();
            for (int idx = 0; !isAtLeast(idx, World.actors.size()); idx++) {
                Actor candidate = (Actor) World.actors.elementAt(idx);
                int dx = Math.abs(me.lastTargetId - candidate.lastTargetId);
                int dy = Math.abs(me.lastScrollDir - candidate.lastScrollDir);
                int distance = (dx > dy) ? dx : dy;
                if (isNonZero(isReachable(me.currentTarget, candidate) ? 1 : 0)
                        && notEquals(rateTarget(me, candidate), -1)
                        && (!notEquals(nearestDist, -1) || isLess(distance, nearestDist))) {
                    nearest = candidate;
                    nearestDist = distance;
                }
            }
        } else {
            int bestScore = 0;
            for (int idx = 0; !isAtLeast(idx, World.actors.size()); idx++) {
                Actor candidate = (Actor) World.actors.elementAt(idx);
                int score = rateTarget(Actor.getMe(), candidate);
                if (notEquals(score, -1)) {
                    // Because the check is at-least, equal scores go to the later actor. The first
                    // rateable candidate is taken even with score 0.
                    if (nearest == null || isAtLeast(score, bestScore)) {
                        nearest = candidate;
                        bestScore = score;
                    }
                }
            }
        }
        return nearest;
    }

    /**
     * Scores a candidate for attack. -1 = do not attack.
     * Higher wins.
     */
    private int rateTarget(Actor self, Actor candidate) {
        if (isNonZero(pkActive ? 1 : 0)) {
            // In PK mode only the named target counts.
            if (isNotNull((Object) candidate)
                    && isNonNegative(candidate.spawnX)
                    && isNonZero(candidate.openSound.equals(targetName) ? 1 : 0)
                    && !isNonZero(isDead(candidate) ? 1 : 0)) {
                // Check order sets the score. A candidate whose x1 is 3 scores 0 before the other
                // tests run.
                if (isEqual(candidate.x1, 3))  return 0;
                if ((isPositive(self.armor) && !notEquals(self.armor, candidate.spawnX))
                        || (isPositive(candidate.armor) && isEqual(candidate.armor, self.spawnX)))
                    return 1;
                return 4;
            }
            return -1;
        }
        // Outside PK mode, names on adList or matched by Tools.containsName are never attacked.
        // With limitHp, for example, hpLimit 50 skips candidates whose healthCap is 50000 or more.
        if (isNotNull((Object) candidate)
                && isNonNegative(candidate.spawnX)
                && isZero(isDead(candidate) ? 1 : 0)
                && isZero(Settings.adList.contains(candidate.openSound) ? 1 : 0)
                && isZero(Tools.containsName(candidate.openSound) ? 1 : 0)
                && (!isNonZero(Settings.limitHp ? 1 : 0)
                        || !isAtLeast(candidate.healthCap, Settings.hpLimit * 1000))) {
            if (isEqual(candidate.x1, 3))  return 0;
            if ((isPositive(self.armor) && !notEquals(self.armor, candidate.spawnX))
                    || (isPositive(candidate.armor) && isEqual(candidate.armor, self.spawnX)))
                return 1;
            if ((isEqual(self.x1, 1) && !notEquals(candidate.x1, 1))
                    || (isNonNegative(self.nearbyCount) && !notEquals(self.nearbyCount, candidate.spawnX))
                    || (isNonNegative(candidate.nearbyCount) && isEqual(candidate.nearbyCount, self.spawnX)))
                return 2;
            if ((isEqual(self.x1, 4) && !notEquals(candidate.x1, 5))
                    || (isEqual(self.x1, 5) && isEqual(candidate.x1, 4)))
                return 3;
            if (isNonZero(Settings.priorityNames.contains(candidate.openSound) ? 1 : 0))
                return 4;
            return -1;
        }
        return -1;
    }

    // -------- Status text --------

    @Override
    public String getStatusText() {
        String modeName = "";
        switch (mode) {
            case 0: modeName = "\u0111\u00e1nh ng\u01b0\u1eddi trong map"; break;
            case 1: modeName = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t"; break;
            case 2: modeName = "\u0111\u1ee9ng y\u00ean"; break;
            default: break;
        }
        if (isNonZero(pkActive ? 1 : 0)) {
            return "\u0110i pk nh\u00e2n v\u1eadt " + targetName
                    + " t\u1ea1i map " + MapManager.hints[mapIndex]
                    + " khu " + targetSlot;
        }
        return "Auto pk: " + modeName;
    }

    // ============================================================
    //   Targeting and attack logic
    // ============================================================

    /** True when the HP guard is on and HP is at or below the configured percentage. */
    public static boolean isInCombatRange() {
        if (isZero(Settings.hpGuard ? 1 : 0)) return false;
        // Multiplying before dividing keeps the fraction; for example, healthCap 20000 at 30 %
        // gives 6000, and HP at or below that counts.
        return isAtMost(Actor.getMe().currentSpeed,
                        Actor.getMe().healthCap * Settings.hpGuardPercent / 100);
    }

    private boolean updateTarget() {
        Actor me = Actor.getMe();
        Actor currentFocus = Actor.getMe().target2;
        Actor seekTarget = null;

        if (isNonZero(pkActive ? 1 : 0)) {
            seekTarget = findPlayerByName(targetName);
        } else {
            seekTarget = findNearestTarget(mode);
        }

        if (isNull(seekTarget)) {
            if (isEqual(me.x1, 3)) Service.getInstance().setPkMode(0);
            if (isNonZero(pkActive ? 1 : 0)) {
                // The first miss keeps PK mode, waits 2.5 s and retries. The second miss in a row
                // drops PK mode. Returning true in both cases keeps process() from walking back to
                // the saved map on this tick.
                if (isZero(lostTarget ? 1 : 0)) {
                    lostTarget = true;
                    Tools.log("Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt " + targetName
                            + " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y");
                    Clock.sleep(2500L);
                    return true;
                }
                pkActive = false;
                Tools.log("Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt " + targetName
                        + " trong khu quay l\u1ea1i map up");
                return true;
            }
            return false;
        }

        // Cleared on any hit, so only consecutive misses end PK mode.
        if (isNonZero(lostTarget ? 1 : 0)) lostTarget = false;

        int score = rateTarget(me, seekTarget);
        // A target that can no longer be rated ends PK mode for this tick.
        if (isEqual(score, -1)) {
            if (isEqual(me.x1, 3)) Service.getInstance().setPkMode(0);
            if (isNonZero(pkActive ? 1 : 0)) {
                pkActive = false;
                return true;
            }
            return false;
        }

        boolean reach = isReachable(Actor.getMe().currentTarget, seekTarget);
        if (isZero(reach ? 1 : 0)) {
            // Mode 2 never walks toward an out-of-range target unless PK mode is on.
            if (isEqual(mode, 2) && isZero(pkActive ? 1 : 0)) return false;
            int[] dest = MapManager.findNearestOpenTile(seekTarget.lastTargetId,
                                                        seekTarget.lastScrollDir);
            if (isNull(dest)) {
                if (isNonZero(pkActive ? 1 : 0)) {
                    // no standing tile near the target: count the seconds it stays unreachable
                    if (isPositive(compareDelta(Clock.now() - lastHitTime, 1000L))) {
                        hitCount += 1;
                        Tools.log("Nh\u00e2n v\u1eadt " + targetName
                                + " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng " + hitCount
                                + " gi\u00e2y");
                        lastHitTime = Clock.now();
                    }
                    if (isGreater(hitCount, 5)) {
                        hitCount = 0; pkActive = false;
                        Tools.log("Nh\u00e2n v\u1eadt " + targetName
                                + " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up");
                    }
                    return true;
                }
                return false;
            }
            // Finding a standing tile resets the unreachable timer.
            selectTarget(dest[0], dest[1], seekTarget);
            if (isNonZero(pkActive ? 1 : 0)) {
                hitCount = 0;
                lastHitTime = Clock.now();
            }
        } else if (isZero(mode) || isEqual(mode, 1) || isNonZero(pkActive ? 1 : 0)) {
            // Target already in range: still step to a standing tile next to it.
            int[] dest = MapManager.findNearestOpenTile(seekTarget.lastTargetId,
                                                        seekTarget.lastScrollDir);
            if (!isNull(dest)) {
                selectTarget(dest[0], dest[1], seekTarget);
                if (isNonZero(pkActive ? 1 : 0)) {
                    hitCount = 0;
                    lastHitTime = Clock.now();
                }
            }
        }

        Actor engagePriority = Actor.getMe();
        // pick the skill to use, defaulting to the currently selected one
        Skill groupAttacker = engagePriority.currentTarget;
        // The first usable skill in list order wins. Type 2 skills need cooldown + 300 ms. Ids
        // 67..72 are used only when summon skills are enabled, no summon exists and an entity of
        // kind 545 is present. Other type 2 ids need useSkills.
        for (int i = 0; !isAtLeast(i, me.skills.size()); i++) {
            Skill e = (Skill) me.skills.elementAt(i);
            if (isEqual(e.template.type, 2)
                    && isPositive(compareDelta(System.currentTimeMillis() - e.lastUseTime,
                                               e.cooldown + 300L))) {
                if (isNonZero(Actor.useSkills ? 1 : 0)
                        && (!isAtLeast(e.template.id, 67)
                            || isGreater(e.template.id, 72))) {
                    groupAttacker = e; break;
                }
                if (isNonZero(Actor.useSummonSkills ? 1 : 0)
                        && isNull(me.summon)
                        && isNonZero(GameUtil.hasEntityOfKind(545) ? 1 : 0)
                        && isAtLeast(e.template.id, 67)
                        && isAtMost(e.template.id, 72)) {
                    groupAttacker = e; break;
                }
            }
            if (isNonZero(Actor.useSkills ? 1 : 0)
                    && (isEqual(e.template.type, 3)
                        || isEqual(e.template.id, 24)
                        || isEqual(e.template.id, 42))
                    && isPositive(compareDelta(System.currentTimeMillis() - e.lastUseTime,
                                               e.cooldown + 200L))) {
                groupAttacker = e; break;
            }
        }

        // strike once the chosen skill has cooled down
        if (isPositive(compareDelta(Clock.now() - groupAttacker.lastUseTime,
                                   groupAttacker.cooldown + 35L))) {
            // Type 2 skills are cast without a target list. Other skills go through buffs, item
            // use and the PK command first.
            if (isEqual(groupAttacker.template.type, 2)) {
                attackWith(groupAttacker);
            } else {
                scanForTargets();
                attackNearestTarget();
                // Score 4 means the named PK target or a priority name. Only then is the attack
                // command sent or the PK flag switched: 3 to 0 when both sides are 3, and 0 to 3
                // when ours is 0.
                if (isEqual(score, 4)) {
                    if (isNonZero(Settings.useTargetCommand ? 1 : 0)) {
                        Service.getInstance().attackPlayer(seekTarget.spawnX);
                    } else if (isEqual(me.x1, 3)
                               && isEqual(seekTarget.x1, 3)) {
                        Service.getInstance().setPkMode(0);
                    } else if (isZero(me.x1)) {
                        Service.getInstance().setPkMode(3);
                    }
                }
                // A fresh list is built for every strike. The loop stops once the list holds
                // maxTargets entries. The window is inclusive; for example, spreadX 50 around x
                // 300 covers 250..350.
                targets = new TargetList();
                targets.addElement(seekTarget);
                int px = groupAttacker.spreadX;
                int py = groupAttacker.spreadY;
                for (int i = 0; isLess(i, World.actors.size())
                                && !isAtLeast(targets.size(), groupAttacker.maxTargets); i++) {
                    Actor teammate = (Actor) World.actors.elementAt(i);
                    if (isZero(teammate.equals(seekTarget) ? 1 : 0)
                            && notEquals(rateTarget(me, teammate), -1)
                            && isAtMost(seekTarget.lastTargetId - px, teammate.lastTargetId)
                            && isAtMost(teammate.lastTargetId, seekTarget.lastTargetId + px)
                            && isAtMost(seekTarget.lastScrollDir - py, teammate.lastScrollDir)
                            && isAtMost(teammate.lastScrollDir, seekTarget.lastScrollDir + py)) {
                        targets.addElement(teammate);
                    }
                }
                // attackWith reads the targets field, so the list must be filled before this call.
                attackWith(groupAttacker);
                Service.getInstance().sendAttack(new TargetList(), targets, 2);
            }
        }
        return true;
    }

    private void attackNearestTarget() {
        // Runs at most every 5 s, and only when no session actor exists and an entity of kind 545
        // is present. The skill needs cooldown + 500 ms.
        if (isNonZero(Settings.autoBuff ? 1 : 0)
                && isPositive(compareMillis(Clock.now() - lastCheckTime,
                                            5000L))
                && isNull(GameUtil.currentSession())
                && isNonZero(GameUtil.hasEntityOfKind(545) ? 1 : 0)) {
            Skill prey = GameUtil.findActiveEntry();
            if (isNotNull((Object) prey)
                    && isPositive(compareMillis(Clock.now() - prey.lastUseTime,
                                                prey.cooldown + 500L))) {
                attackWith(prey);
                lastCheckTime = Clock.now();
            }
        }
    }

    private void attackWith(Skill prey) {
        Service.getInstance().selectSkill(prey.template.id);
        // The use time is stamped before any request is sent, so every cooldown check sees the
        // skill as cooling even if a later step sleeps.
        prey.lastUseTime = Clock.now();
        prey.used = true;
        if (isEqual(prey.template.type, 2)) {
            Service.getInstance().useSelectedSkill();
            Tools.sleep(300L);
            return;
        }
        if (isZero(Settings.skipAttack ? 1 : 0)) {
            // When fixedSkill is set, the skill data comes from fixedSkillId instead of the skill
            // actually selected.
            SkillData qifu = World.skillData[isNonZero(Settings.fixedSkill ? 1 : 0)
                                       ? Settings.fixedSkillId : prey.template.id];
            Actor me = Actor.getMe();
            // Bit 2 of the tile under our own position picks setup argument 0; otherwise 1 is
            // used.
            me.setup(qifu, isEqual(MapManager.tileAt(Actor.getMe().lastTargetId,
                                                     Actor.getMe().lastScrollDir) & 2, 2)
                                       ? 0 : 1);
            attackTargets(qifu, attackMode, targets);
        }
    }

    /** Uses items of kinds 275..278 whose effect is not active. */
    private void scanForTargets() {
        // Runs at most once per second. Kinds 275..278 are inclusive, and an item is used only
        // when its type has no active effect and a unit id was found.
        if (isNonZero(Settings.autoUseItems ? 1 : 0)
                && isPositive(compareStamp(Clock.now() - lastScanTime, 1000L))) {
            for (int kind = 275; !isGreater(kind, 278); kind = (short) (kind + 1)) {
                ItemTemplate entry = ItemTemplates.getItem((short) kind);
                int id = GameUtil.findUnitIdByKind(kind);
                if (isZero(GameUtil.hasItemOfKind(entry.typeId) ? 1 : 0)
                        && notEquals(id, -1)) {
                    Service.getInstance().useItem(id);
                }
            }
            lastScanTime = Clock.now();
        }
    }

    private void checkIdleWarning() {
        if (isZero(Settings.watchClone ? 1 : 0)) return;
        // warned lasts exactly one call. The pending skill is tried once and the flag is cleared
        // whether or not it fired.
        if (isNonZero(warned ? 1 : 0)) {
            // after the reconnect, use the pending skill once, then reset
            Skill act = GameUtil.findActiveEntry();
            if (isNotNull((Object) act)
                    && isPositive(compareLong(Clock.now() - act.lastUseTime,
                                              act.cooldown + 300L))) {
                attackWith(act);
            }
            warned = false;
            return;
        }
        Actor me = Actor.getMe();
        Actor actor = GameUtil.currentSession();
        if (isNull(actor)) return;
        // The two Clock.now() terms cancel, leaving |actor.lastActiveTime - me.lastActiveTime|.
        // For example, own 10000 and session 60000 give 50000, which is over 45000, so a reconnect
        // is requested.
        if (isPositive(compareLong(
                Math.abs(Clock.now() - me.lastActiveTime - (Clock.now() - actor.lastActiveTime)),
                45000L))
                && isNonZero(actor.active ? 1 : 0)) {
            warned = true;
            Tools.log("Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i");
            Clock.sleep(2000L);
            Session.getInstance().start();
        }
    }

    private void selectTarget(int x, int y, Actor target) {
        MapManager.scrollToPosition(x, y);
        // The 250 ms pause lets the scroll settle before target2 is set.
        Clock.sleep(250L);
        Actor.getMe().target2 = target;
    }

    // ============================================================
    //   Inherited spot-walking hook
    // ============================================================

    @Override
    protected void moveToNextTarget(int dropId, boolean isAttended) {
        // A negative or past-the-end index starts over at the first spot.
        if (!isNonNegative(Settings.spotIndex) || isAtLeast(Settings.spotIndex, Settings.spots[MapManager.flags].size())) {
            Settings.spotIndex = 0;
        }
        Spot special = (Spot) Settings.spots[MapManager.flags].elementAt(Settings.spotIndex);
        MovePoint actor = pointAt(special.offsetX, special.offsetY);
        boolean reachable = isOccupied(dropId, special.offsetX, special.offsetY);
        // A spot is skipped when it is occupied, blocked or has no move point. The index then
        // advances after a 25 ms pause.
        if (isZero(reachable ? 1 : 0) && isNotNull((Object) actor)
                && isZero(isBlockedTile(special.offsetX, special.offsetY) ? 1 : 0)) {
            MapManager.scrollToPosition(special.offsetX, special.offsetY);
            Actor.getMe().bestTarget = actor;
            return;
        }
        Tools.sleep(25L);
        Settings.spotIndex += 1;
        // When the index wraps, a new round starts only if loopSpots and isAttended are both set.
        if (isAtLeast(Settings.spotIndex, Settings.spots[MapManager.flags].size())) {
            Settings.spotIndex = 0;
            if (isNonZero(Actor.loopSpots ? 1 : 0) && isNonZero(isAttended ? 1 : 0)) nextRound();
        }
    }

    // ============================================================
    //   Utilities
    // ============================================================

    /** True when the candidate lies inside the skill's range around the own character. */
    public static boolean isReachable(Skill mine, Actor candidate) {
        boolean reachable = false;
        // A null candidate is never reachable. mine must not be null, because its range is read
        // next.
        if (isNull(candidate)) return false;
        Actor me = Actor.getMe();
        int baseLineX = me.lastTargetId;
        int baseLineY = me.lastScrollDir;
        // The range is widened by 10 on both horizontal sides. Only the downward side is capped,
        // at 30. For example, rangeX 60 at x 200 gives 130..270, and rangeY 50 at y 100 gives
        // 50..130 instead of 50..150.
        int leftX = baseLineX - mine.getRangeX() - 10;
        int rightX = baseLineX + mine.getRangeX() + 10;
        int topY = baseLineY - mine.getRangeY();
        int bottomY = baseLineY + mine.getRangeY();
        if (isGreater(bottomY, baseLineY + 30)) bottomY = baseLineY + 30;
        int dx = Math.abs(baseLineX - candidate.lastTargetId);
        int dy = Math.abs(baseLineY - candidate.lastScrollDir);
        int range = isGreater(dx, dy) ? dx : dy;  // not used further
        if (isAtMost(leftX, candidate.lastTargetId) && isAtMost(candidate.lastTargetId, rightX)
                && isAtMost(topY, candidate.lastScrollDir) && isAtMost(candidate.lastScrollDir, bottomY))
            reachable = true;
        return reachable;
    }

    /**
     * These are three-way comparisons. Callers test for > 0, which means strictly greater.
     */
    private static int compareLong  (long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int compareMillis(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int compareStamp (long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int compareDelta (long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int compareTimestamp (long a, long b){ return a < b ? -1 : (a == b ? 0 : 1); }

    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNull   (Object o) { return o == null; }

    private static boolean isZero       (int i) { return i == 0; }
    private static boolean isNonZero    (int i) { return i != 0; }
    private static boolean isPositive   (int i) { return i > 0; }
    private static boolean isNonNegative(int i) { return i >= 0; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isAtMost (int a, int b) { return a <= b; }
    private static boolean isLess   (int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isEqual  (int a, int b) { return a == b; }
    private static boolean notEquals(int a, int b) { return a != b; }
}
