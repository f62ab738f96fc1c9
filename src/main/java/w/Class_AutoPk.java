/*
 * Runs an automated player-versus-player task, driven by repeated execute calls. Each call first
 * checks whether the character is unavailable, then runs a health-style threshold check. Next it
 * travels back to a saved map and zone, and only then picks a target player, moves into range and
 * fires a skill at it and at players near it. Every candidate goes through rankTarget, where
 * constants[4] (-1) means skip and any other value is a priority. The static tables constants and
 * messages are filled by cinitclone from the static block, every method reads them, and clears
 * nulls them.
 */
package w;

public class Class_AutoPk extends Class_AutoTask {

    /**
     * Values 0, 1 and 2 pick the describe text. Value 2 (constants[5]) makes pathTo go straight to
     * the target and stops approaches to out-of-range players when not hunting. In
     * findNearestPlayer, 0 and 1 pick by highest rank and any other value picks by distance.
     * execute runs idle actions only when this is nonzero.
     */
    public int pkMode;
    /**
     * When true, the task hunts only the player named targetName, expected at targetX/targetY. It
     * is switched off by a second failed lookup, a rank of -1, or a stand spot that stays missing
     * past the hitCount limit.
     */
    public boolean pkEnabled;
    public String targetName;
    public int targetX;
    public int targetY;
    /**
     * Grows by at most one per 1000 ms while the hunted player has no stand spot. Once it passes
     * constants[7] (5), hunting stops. It resets to 0 on each successful approach.
     */
    public int hitCount;
    public long lastAttackTime;
    /**
     * Set by the first failed lookup of the hunted player, so that only the second consecutive
     * failure ends the hunt. It is cleared as soon as the player is found again.
     */
    public boolean warned;
    /**
     * Set when handleRespawn starts a reconnect. The next handleRespawn call consumes it instead
     * of checking the clone again.
     */
    public boolean notified;
    /**
     * Throttles notifyFlag to one skill use per 5000 ms.
     */
    private long lastActionTime;
    /**
     * Throttles the item pass in castSkills to once per 1000 ms.
     */
    private long lastScanTime;
    private int homeSlot;
    private static int idleState;
    private static int flagCode;
    private static int sightRange;
    private static int retryLimit;
    private static int countFlag;
    private static int maxRange;
    private static int pendingState;
    private static int phase;

    /**
     * Holds most literal ints used by the class, e.g. [0]=1, [2]=0, [4]=-1. That is why
     * `constants[0] != 0` yields true and `constants[2] != 0` yields false throughout.
     */
    private static int[] constants;
    /**
     * Text fragments read through constants indexes; sized by constants[29] (18).
     */
    private static String[] messages;

    static {
        Static.regClass(86);
        // Must run before any instance or static method, because they all index into constants and
        // messages.
        cinitclone();
    }

    public Class_AutoPk(int pkMode) {
        // The saved values become startMap/startZone. When not hunting, returnToSavedSpot travels
        // back to them whenever Class_Map.collisionMask or direction changes.
        super.reset();
        this.pkMode = pkMode;
        startMap = Class_Map.collisionMask;
        startZone = Class_Map.direction;
        this.homeSlot = Class_Char.quitting().currentTarget.code;
    }

    @Override
    public String describe() {
        // messages[10] is the fallback text for a pkMode outside 0..2. Modes 0, 1 and 2 map to
        // messages 11, 12 and 13.
        String modeText = messages[constants[21]];
        switch (this.pkMode) {
            case 0:
                modeText = messages[constants[23]];
                break;
            case 1:
                modeText = messages[constants[24]];
                break;
            case 2:
                modeText = messages[constants[25]];
        }

        if (isNonZero(this.pkEnabled ? 1 : 0)) {
            // While hunting, the text is built from messages 14 and 15, the name, the map label at
            // labels2[targetX], messages[16] and targetY.
            return String.valueOf((new StringBuilder(messages[constants[26]])).append(this.targetName).append(messages[constants[27]]).append(Class_Map.labels2[this.targetX]).append(messages[constants[3]]).append(this.targetY));
        }
        return String.valueOf((new StringBuilder(messages[constants[28]])).append(modeText));
    }

    @Override
    public void execute() {
        // An unavailable character ends the tick after handleUnavailable(true); no travel or
        // attack is attempted.
        if (isNonZero(this.isUnavailable(Class_Char.quitting()) ? 1 : 0)) {
            this.handleUnavailable(constants[0] != 0);
            return;
        }
        this.handleRespawn();
        // When the threshold check is true, attacking is suspended for this tick. A colorIndex of
        // 3 sets flag 0, otherwise an active duel triggers selectAction(0). useRecovery(16) is
        // then called at most once per 3000 ms.
        if (isNonZero(isReadyToPk() ? 1 : 0)) {
            if (isEqual(Class_Char.quitting().colorIndex, constants[1])) {
                Class_Service.getInstance().setFlag(constants[2]);
            } else if (isPositive(Class_Char.quitting().duelId)) {
                Class_Map.selectAction(constants[2]);
            }

            // compareDurations gives 1 only when the elapsed time is strictly above 3000, so
            // exactly 3000 ms does not yet trigger recovery.
            if (isPositive(compareDurations(Class_Util.now() - Class_Char.quitting().lastSeenTime, 3000L))) {
                Class_Helper.useRecovery(constants[3]);
                Class_Char.quitting().lastSeenTime = Class_Util.now();
            }
            return;
        }
        // Travel takes priority: while the map or zone differs from the saved one, no target
        // search happens.
        if (isNonZero(this.returnToSavedSpot() ? 1 : 0)) {
            return;
        }
        // Idle actions run only when tryPkAction handled nothing, hunting is off and pkMode is not
        // 0. Both idle calls receive -1 and the same option value.
        if (isZero(this.tryPkAction() ? 1 : 0) && isZero(this.pkEnabled ? 1 : 0) && !isZero(this.pkMode)) {
            this.runIdleAction(constants[4], this.idleOption(constants[0] != 0, Class_Char.fixed, Class_Char.freezeFlag));
            this.runIdleMove(constants[4], this.idleOption(constants[0] != 0, Class_Char.fixed, Class_Char.freezeFlag));
        }
    }

    @Override
    protected Class_Frame pathTo(Class_Char target, int flags, int step, Class_Char source, boolean restart) {
        // With waypoints enabled and at least one waypoint stored for the current collisionMask,
        // the route is advanced one step and the frame at the target's position is returned.
        if (isNonZero(Class_Settings.useWaypoints ? 1 : 0) && isPositive(Class_Settings.waypoints[Class_Map.collisionMask].size())) {
            this.advanceWaypoint(step, restart);
            return this.frameAt(target.posX, target.posY);
        }
        // Mode 2 skips the inherited pathing and returns the frame at the target's position
        // directly.
        if (isEqual(this.pkMode, constants[5])) {
            return this.frameAt(target.posX, target.posY);
        }
        return super.pathTo(target, flags, step, source, restart);
    }

    @Override
    protected void advanceWaypoint(int step, boolean restart) {
        // Wraps a negative or past-the-end index back to 0 before indexing, so elementAt never
        // sees an out-of-range value.
        if (!isNonNegative(Class_Settings.waypointIndex) || isAtLeast(Class_Settings.waypointIndex, Class_Settings.waypoints[Class_Map.collisionMask].size())) {
            Class_Settings.waypointIndex = constants[2];
        }

        Class_Waypoint waypoint = (Class_Waypoint) Class_Settings.waypoints[Class_Map.collisionMask].elementAt(Class_Settings.waypointIndex);
        Class_Frame frame = this.frameAt(waypoint.x, waypoint.y);
        // When moveToTarget0 and isPassable both return false and a frame exists, the character
        // moves to the waypoint and the index is kept. Otherwise the index advances.
        if (isZero(this.moveToTarget0(step, waypoint.x, waypoint.y) ? 1 : 0) && isNotNull(frame) && isZero(this.isPassable(waypoint.x, waypoint.y) ? 1 : 0)) {
            Class_Map.moveTo(waypoint.x, waypoint.y);
            Class_Char.quitting().activeFrame = frame;
            return;
        }
        Class_Util.sleep(25L);
        // Example: with 3 waypoints, index 2 becomes 3, which is at least 3. It wraps to 0, and
        // onRouteFinished runs only when both fogOfWar and restart are true.
        if (isAtLeast(Class_Settings.waypointIndex += constants[0], Class_Settings.waypoints[Class_Map.collisionMask].size())) {
            Class_Settings.waypointIndex = constants[2];
            if (isNonZero(Class_Char.fogOfWar ? 1 : 0) && isNonZero(restart ? 1 : 0)) {
                this.onRouteFinished();
            }
        }
    }

    private void handleRespawn() {
        // Does nothing unless watchClone is on.
        if (isZero(Class_Settings.watchClone ? 1 : 0)) {
            return;
        }
        // The call after a reconnect only uses the selected skill (if its cooldown plus 300 ms has
        // passed) and clears the flag. Clone checks resume on the following call.
        if (isNonZero(this.notified ? 1 : 0)) {
            Class_Skill skill = Class_Helper.getSelectedSkill();
            if (isNotNull(skill) && isPositive(compareClocks(Class_Time.now() - skill.lastUseTime, skill.cooldown + 300L))) {
                this.attackEntry(skill);
            }

            this.notified = constants[2] != 0;
            return;
        }
        Class_Char self = Class_Char.quitting();
        Class_Char clone = Class_Helper.getClone();
        if (isNull(clone)) {
            return;
        }

        // Reconnect when the clone has gone too long without attacking compared to this character.
        if (isPositive(compareClocks(Math.abs(Class_Time.now() - self.lastHitTime - (Class_Time.now() - clone.lastHitTime)), 45000L)) && isNonZero(clone.active ? 1 : 0)) {
            // Example: self hit 5 s ago and clone 55 s ago gives |5000 - 55000| = 50000 > 45000,
            // so the reconnect fires (only while the clone is active), after a 2000 ms pause.
            this.notified = constants[0] != 0;
            Class_Util.showMessage(messages[constants[2]]);
            Class_Time.sleep(2000L);
            Class_Session.getInstance().start();
        }
    }

    /**
     * Returns true when this tick was used (attack, approach, warning or ending the hunt) and
     * false to let execute run idle actions. The order is: find, rank, approach, choose skill,
     * fire.
     */
    private boolean tryPkAction() {
        Class_Char self = Class_Char.quitting();
        Class_Char previousTarget = Class_Char.quitting().target2;
        Object pending = null;
        Class_Char found;
        if (isNonZero(this.pkEnabled ? 1 : 0)) {
            found = findPlayerByName(this.targetName);
        } else {
            found = this.findNearestPlayer(this.pkMode);
        }

        // In hunt mode, the first miss warns, sleeps 2500 ms and returns true; the next miss ends
        // hunting. In normal mode a miss just returns false.
        if (isNull(found)) {
            if (isEqual(self.colorIndex, constants[1])) {
                Class_Service.getInstance().setFlag(constants[2]);
            }

            if (isNonZero(this.pkEnabled ? 1 : 0)) {
                if (isZero(this.warned ? 1 : 0)) {
                    this.warned = constants[0] != 0;
                    Class_Util.showMessage(String.valueOf((new StringBuilder(messages[constants[0]])).append(this.targetName).append(messages[constants[5]])));
                    Class_Time.sleep(2500L);
                    return constants[0] != 0;
                }
                this.pkEnabled = constants[2] != 0;
                Class_Util.showMessage(String.valueOf((new StringBuilder(messages[constants[1]])).append(this.targetName).append(messages[constants[6]])));
                return constants[0] != 0;
            }
            return constants[2] != 0;
        }

        if (isNonZero(this.warned ? 1 : 0)) {
            this.warned = constants[2] != 0;
        }

        Class_Char victim = found;
        int rank = this.rankTarget(self, victim);
        // A target ranked -1 is dropped. In hunt mode this also ends hunting and the tick counts
        // as handled.
        if (isEqual(rank, constants[4])) {
            if (isEqual(self.colorIndex, constants[1])) {
                Class_Service.getInstance().setFlag(constants[2]);
            }

            if (isNonZero(this.pkEnabled ? 1 : 0)) {
                this.pkEnabled = constants[2] != 0;
                return constants[0] != 0;
            }
            return constants[2] != 0;
        }

        if (isZero(isWithinAttackRange(Class_Char.quitting().currentTarget, victim) ? 1 : 0)) {
            // Mode 2 never walks toward an out-of-range player unless hunting.
            if (isEqual(this.pkMode, constants[5]) && isZero(this.pkEnabled ? 1 : 0)) {
                Object none = null;
                return constants[2] != 0;
            }

            int[] spot = Class_Map.findStandSpot(victim.posX, victim.posY);
            // No stand spot near the victim. Example: with misses more than 1000 ms apart, the
            // sixth increment makes hitCount 6 > 5, which ends hunting and resets the counter.
            if (isNull(spot)) {
                if (isNonZero(this.pkEnabled ? 1 : 0)) {
                    if (isPositive(compareDeltas(Class_Time.now() - this.lastAttackTime, 1000L))) {
                        this.hitCount += constants[0];
                        Class_Util.showMessage(String.valueOf((new StringBuilder(messages[constants[7]])).append(this.targetName).append(messages[constants[8]]).append(this.hitCount).append(messages[constants[9]])));
                        this.lastAttackTime = Class_Time.now();
                    }

                    if (isGreater(this.hitCount, constants[7])) {
                        this.hitCount = constants[2];
                        this.pkEnabled = constants[2] != 0;
                        Class_Util.showMessage(String.valueOf((new StringBuilder(messages[constants[10]])).append(this.targetName).append(messages[constants[11]])));
                    }
                    return constants[0] != 0;
                }
                Object none = null;
                return constants[2] != 0;
            }

            // spot[0] and spot[1] are the x and y of the stand position. Success resets the
            // hunting counter and its timer.
            this.moveToTarget(spot[constants[2]], spot[constants[0]], victim);
            if (isNonZero(this.pkEnabled ? 1 : 0)) {
                this.hitCount = constants[2];
                this.lastAttackTime = Class_Time.now();
            }
        } else if (!isNonZero(this.pkMode) || !isNotEqual(this.pkMode, constants[0]) || isNonZero(this.pkEnabled ? 1 : 0)) {
            int[] spot = Class_Map.findStandSpot(victim.posX, victim.posY);
            if (isNotNull(spot)) {
                this.moveToTarget(spot[constants[2]], spot[constants[0]], victim);
                if (isNonZero(this.pkEnabled ? 1 : 0)) {
                    this.hitCount = constants[2];
                    this.lastAttackTime = Class_Time.now();
                }
            }
        }

        // The current target skill is the default. The scan over self.enemies may override it with
        // the first candidate that matches one of the rules below.
        Class_Skill skill = Class_Char.quitting().currentTarget;
        int index = constants[2];

        while (!isAtLeast(index, self.enemies.size())) {
            Class_Skill candidate = (Class_Skill) self.enemies.elementAt(index);
            if (isEqual(candidate.template.type, constants[5]) && isPositive(compareDeltas(System.currentTimeMillis() - candidate.lastUseTime, candidate.cooldown + 300L))) {
                // A type-2 candidate ready after cooldown + 300 ms wins when freeze is set and its
                // id is outside 67..72. It also wins when isFinished is set, there is no ally,
                // effect 545 is present and its id is inside 67..72.
                if (isNonZero(Class_Char.freeze ? 1 : 0) && (!isAtLeast(candidate.template.id, constants[12]) || isGreater(candidate.template.id, constants[13]))) {
                    skill = candidate;
                    break;
                }

                if (isNonZero(Class_Char.isFinished ? 1 : 0) && isNull(self.ally) && isNonZero(Class_Helper.hasEffect(constants[14]) ? 1 : 0) && isAtLeast(candidate.template.id, constants[12])
                        && isAtMost(candidate.template.id, constants[13])) {
                    skill = candidate;
                    break;
                }
            }

            // Any candidate ready after cooldown + 200 ms wins when freeze is set and it is type 3
            // or has id 24 or 42; all others are skipped.
            if (!isNonZero(Class_Char.freeze ? 1 : 0) || isNotEqual(candidate.template.type, constants[1]) && isNotEqual(candidate.template.id, constants[15]) && !isEqual(candidate.template.id, constants[16])
                    || !isPositive(compareDeltas(System.currentTimeMillis() - candidate.lastUseTime, candidate.cooldown + 200L))) {
                ++index;
                continue;
            }
            skill = candidate;
            break;
        }

        // The chosen skill fires only after its cooldown plus 35 ms. A type-2 skill goes through
        // attackEntry alone, while other types also run the item, buff, flag and multi-target
        // steps.
        if (isPositive(compareDeltas(Class_Time.now() - skill.lastUseTime, skill.cooldown + 35L))) {
            if (isEqual(skill.template.type, constants[5])) {
                this.attackEntry(skill);
            } else {
                this.castSkills();
                this.notifyFlag();
                // For rank 4: with inviteMode, an invite is sent using the victim's ammoCount.
                // Otherwise, when both sides have colorIndex 3, flag 0 is set, and when self has
                // colorIndex 0, flag 3 is set.
                if (isEqual(rank, constants[6])) {
                    if (isNonZero(Class_Settings.inviteMode ? 1 : 0)) {
                        Class_Service.getInstance().sendInvite(victim.ammoCount);
                    } else if (isEqual(self.colorIndex, constants[1]) && isEqual(victim.colorIndex, constants[1])) {
                        Class_Service.getInstance().setFlag(constants[2]);
                    } else if (isZero(self.colorIndex)) {
                        Class_Service.getInstance().setFlag(constants[1]);
                    }
                }

                // The victim is always first in the list, so maxTargets counts it.
                this.targets = new Class_TargetList();
                this.targets.addElement(victim);
                int areaWidth = skill.areaWidth;
                int areaHeight = skill.areaHeight;

                // Add other valid players inside the skill's area, up to its target limit.
                for (int i = constants[2]; isBelow(i, Class_World.chars.size()) && !isAtLeast(this.targets.size(), skill.maxTargets); ++i) {
                    Class_Char other = (Class_Char) Class_World.chars.elementAt(i);
                    if (isZero(other.equals(victim) ? 1 : 0) && isNotEqual(this.rankTarget(self, other), constants[4])
                            && isAtMost(victim.posX - areaWidth, other.posX) && isAtMost(other.posX, victim.posX + areaWidth)
                            && isAtMost(victim.posY - areaHeight, other.posY) && isAtMost(other.posY, victim.posY + areaHeight)) {
                        this.targets.addElement(other);
                    }
                }

                // attackEntry reads this.targets, so the list must be built before it runs.
                // sendAttack then goes out with an empty first list and 2.
                this.attackEntry(skill);
                Class_Service.getInstance().sendAttack(new Class_TargetList(), this.targets, constants[5]);
            }
        }

        // Reached whenever a ranked target exists, even if no skill was off cooldown.
        return constants[0] != 0;
    }

    private boolean returnToSavedSpot() {
        // Flag 0 is set on every call while colorIndex is 3, before either travel check.
        if (isEqual(Class_Char.quitting().colorIndex, constants[1])) {
            Class_Service.getInstance().setFlag(constants[2]);
        }

        // Returns true when a travel was issued, which makes execute skip this tick's attack.
        if (isNonZero(this.pkEnabled ? 1 : 0) && (!isEqual(Class_Map.collisionMask, this.targetX) || isNotEqual(Class_Map.direction, this.targetY))) {
            this.travelTo(this.targetX, this.targetY);
            return constants[0] != 0;
        }
        if (isZero(this.pkEnabled ? 1 : 0) && (!isEqual(Class_Map.collisionMask, startMap) || isNotEqual(Class_Map.direction, startZone))) {
            this.travelTo(startMap, startZone);
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Returns the first player whose name matches and whose ammoCount is positive, or null.
     */
    private static Class_Char findPlayerByName(String name) {
        for (int i = constants[2]; !isAtLeast(i, Class_World.chars.size()); ++i) {
            Class_Char player = (Class_Char) Class_World.chars.elementAt(i);
            if (isNonZero(player.name.equals(name) ? 1 : 0) && isPositive(player.ammoCount)) {
                return player;
            }
        }
        return null;
    }

    private Class_Char findNearestPlayer(int mode) {
        // Modes other than 0 and 1 pick the closest in-range valid player. Distance is the larger
        // of |dx| and |dy|, e.g. dx 30 and dy 10 gives 30. Only a strictly smaller distance
        // replaces the current pick, so earlier players win ties. bestDistance of -1 means nothing
        // is chosen yet.
        if (isNonZero(mode) && !isEqual(mode, constants[0])) {
            Class_Char self = Class_Char.quitting();
            Class_Char nearest = null;
            int bestDistance = constants[4];

            for (int i = constants[2]; !isAtLeast(i, Class_World.chars.size()); ++i) {
                Class_Char other = (Class_Char) Class_World.chars.elementAt(i);
                int dx = Math.abs(self.posX - other.posX);
                int dy = Math.abs(self.posY - other.posY);
                int larger;
                if (isGreater(dx, dy)) {
                    larger = dx;
                } else {
                    larger = dy;
                }

                int distance = larger;
                if (isNonZero(isWithinAttackRange(self.currentTarget, other) ? 1 : 0) && isNotEqual(this.rankTarget(self, other), constants[4])
                        && (!isNotEqual(bestDistance, constants[4]) || isBelow(distance, bestDistance))) {
                    nearest = other;
                    bestDistance = distance;
                }
            }
            return nearest;
        }

        // Modes 0 and 1 ignore range and take the highest rank. Because of `>=`, later players win
        // ties.
        Class_Char best = null;
        int bestRank = constants[2];

        for (int i = constants[2]; !isAtLeast(i, Class_World.chars.size()); ++i) {
            Class_Char other = (Class_Char) Class_World.chars.elementAt(i);
            int rank = this.rankTarget(Class_Char.quitting(), other);
            if (isNotEqual(rank, constants[4]) && (!isNotNull(best) || isAtLeast(rank, bestRank))) {
                best = other;
                bestRank = rank;
            }
        }
        return best;
    }

    private void castSkills() {
        // Runs at most once per 1000 ms. It uses each item id 275..278 that the inventory holds
        // (index not -1) and whose effect is not already active.
        if (isNonZero(Class_Settings.autoUseItems ? 1 : 0) && isPositive(compareTicks(Class_Time.now() - this.lastScanTime, 1000L))) {
            for (int id = constants[18]; !isGreater(id, constants[19]); id = (short) (id + constants[0])) {
                Class_ItemTemplate template = Class_ItemTemplates.get((short) id);
                int index = Class_Helper.findItemIndex(id);
                if (isZero(Class_Helper.hasActiveEffect(template.effectId) ? 1 : 0) && isNotEqual(index, constants[4])) {
                    Class_Service.getInstance().useItem(index);
                }
            }

            this.lastScanTime = Class_Time.now();
        }
    }

    /**
     * Selects the skill and stamps its use time before sending anything, so cooldown checks
     * elsewhere see it as just used.
     */
    private void attackEntry(Class_Skill skill) {
        Class_Service.getInstance().selectSkill(skill.template.id);
        skill.lastUseTime = Class_Time.now();
        skill.used = constants[0] != 0;
        // Type-2 skills are used on self and followed by a 300 ms pause; no target packet is sent.
        if (isEqual(skill.template.type, constants[5])) {
            Class_Service.getInstance().useSelfSkill();
            Class_Util.sleep(300L);
            return;
        }
        if (isZero(Class_Settings.manualAttack ? 1 : 0)) {
            Class_SkillTemplate[] templates = Class_World.skillTemplates;
            int templateIndex;
            // fixedSkill replaces the template index with fixedSkillId.
            if (isNonZero(Class_Settings.fixedSkill ? 1 : 0)) {
                templateIndex = Class_Settings.fixedSkillId;
            } else {
                templateIndex = skill.template.id;
            }
            Class_SkillTemplate template = templates[templateIndex];
            Class_Char self = Class_Char.quitting();
            int facing;
            // The side value passed to setPendingLocation is 0 when the tile under the character
            // has bit 2 set and 1 otherwise.
            if (isEqual(Class_Map.tileAt(Class_Char.quitting().posX, Class_Char.quitting().posY) & constants[5], constants[5])) {
                facing = constants[2];
            } else {
                facing = constants[0];
            }

            self.setPendingLocation(template, facing);
            this.sendEntry(template, this.attackParam, this.targets);
        }
    }

    private void moveToTarget(int x, int y, Class_Char target) {
        Class_Map.moveTo(x, y);
        // The 250 ms pause comes between the move and target2 being set to the target.
        Class_Time.sleep(250L);
        Class_Char.quitting().target2 = target;
    }

    /**
     * Null target gives false. The box spans the skill's x range plus 10 on each side and its y
     * range, with the lower edge capped at y + 30. Example: self at (200, 100) with rangeX 60 and
     * rangeY 50 gives x 130..270 and y 50..130 (150 capped to 130). Edges are inclusive.
     */
    public static boolean isWithinAttackRange(Class_Skill skill, Class_Char target) {
        if (isNull(target)) {
            return constants[2] != 0;
        }
        Class_Char self = Class_Char.quitting();
        int x = self.posX;
        int y = self.posY;
        int left = x - skill.rangeX() - constants[21];
        int right = x + skill.rangeX() + constants[21];
        int top = y - skill.rangeY();
        int bottom = y + skill.rangeY();
        if (isGreater(bottom, y + constants[22])) {
            bottom = y + constants[22];
        }

        int dx = Math.abs(x - target.posX);
        int dy = Math.abs(y - target.posY);
        int larger;
        if (isGreater(dx, dy)) {
            larger = dx;
        } else {
            larger = dy;
        }

        int distance = larger;
        if (isAtMost(left, target.posX) && isAtMost(target.posX, right) && isAtMost(top, target.posY) && isAtMost(target.posY, bottom)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    // Returns -1 when the player is not a valid target, otherwise a priority value.
    private int rankTarget(Class_Char self, Class_Char target) {
        // In hunt mode only the named, available player with ammoCount ≥ 0 counts. colorIndex 3
        // gives 0, a duel pairing gives 1, anything else 4.
        if (isNonZero(this.pkEnabled ? 1 : 0)) {
            if (isNotNull(target) && isNonNegative(target.ammoCount) && isNonZero(target.name.equals(this.targetName) ? 1 : 0)
                    && !isNonZero(this.isUnavailable(target) ? 1 : 0)) {
                if (isEqual(target.colorIndex, constants[1])) {
                    return constants[2];
                }
                // A duel pairing means one side's positive duelId equals the other side's
                // ammoCount.
                if (isPositive(self.duelId) && !isNotEqual(self.duelId, target.ammoCount) || isPositive(target.duelId) && isEqual(target.duelId, self.ammoCount)) {
                    return constants[0];
                }
                return constants[6];
            }
            return constants[4];
        }
        // Normal mode excludes friends, ignored names and, with limitTargetHp, players whose
        // maxSpeed is at least maxTargetHp × 1000.
        if (isNotNull(target) && isNonNegative(target.ammoCount) && isZero(this.isUnavailable(target) ? 1 : 0)
                && isZero(Class_Settings.friendNames.contains(target.name) ? 1 : 0) && isZero(Class_Util.isIgnored(target.name) ? 1 : 0)
                && (!isNonZero(Class_Settings.limitTargetHp ? 1 : 0) || !isAtLeast(target.maxSpeed, Class_Settings.maxTargetHp * constants[20]))) {
            if (isEqual(target.colorIndex, constants[1])) {
                return constants[2];
            }
            if (isPositive(self.duelId) && !isNotEqual(self.duelId, target.ammoCount) || isPositive(target.duelId) && isEqual(target.duelId, self.ammoCount)) {
                return constants[0];
            }
            // Both sides at colorIndex 1, or a rivalId (≥ 0) matching the other side's ammoCount,
            // gives rank 2. colorIndex 4 against 5 (either way) gives 3, and a listed enemy name
            // gives 4.
            if (isEqual(self.colorIndex, constants[0]) && !isNotEqual(target.colorIndex, constants[0]) || isNonNegative(self.rivalId) && !isNotEqual(self.rivalId, target.ammoCount)
                    || isNonNegative(target.rivalId) && isEqual(target.rivalId, self.ammoCount)) {
                return constants[5];
            }
            if (isEqual(self.colorIndex, constants[6]) && !isNotEqual(target.colorIndex, constants[7]) || isEqual(self.colorIndex, constants[7]) && isEqual(target.colorIndex, constants[6])) {
                return constants[1];
            }
            if (isNonZero(Class_Settings.enemyNames.contains(target.name) ? 1 : 0)) {
                return constants[6];
            }
            return constants[4];
        }
        return constants[4];
    }

    private void notifyFlag() {
        // Every 5000 ms at most, with autoBuff on, no clone and effect 545 active, the selected
        // skill is used once its cooldown plus 500 ms has passed.
        if (isNonZero(Class_Settings.autoBuff ? 1 : 0) && isPositive(compareStamps(Class_Time.now() - this.lastActionTime, 5000L)) && isNull(Class_Helper.getClone())
                && isNonZero(Class_Helper.hasEffect(constants[14]) ? 1 : 0)) {
            Class_Skill skill = Class_Helper.getSelectedSkill();
            if (isNotNull(skill) && isPositive(compareStamps(Class_Time.now() - skill.lastUseTime, skill.cooldown + 500L))) {
                this.attackEntry(skill);
                this.lastActionTime = Class_Time.now();
            }
        }
    }

    /**
     * Off when lowHpCheck is false. Otherwise true when frameOffset ≤ maxSpeed × lowHpPercent /
     * 100 with integer division, e.g. 2000 × 30 / 100 = 600.
     */
    public static boolean isReadyToPk() {
        if (isZero(Class_Settings.lowHpCheck ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (isAtMost(Class_Char.quitting().frameOffset, Class_Char.quitting().maxSpeed * Class_Settings.lowHpPercent / constants[17])) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    public static void cinitclone() {
        // The constants table must exist before initMessages, which indexes and sizes messages
        // through it.
        initConstantTable();
        initMessages();
        idleState = constants[1];
        sightRange = constants[0];
        maxRange = constants[5];
        retryLimit = constants[5];
        countFlag = constants[0];
        pendingState = constants[6];
        phase = constants[2];
        flagCode = constants[2];
    }

    private static void initConstantTable() {
        // Thirty entries. Indexes 0..29 are all assigned below.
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
        // Index 10 is the empty fallback used by describe; the other slots hold the texts the
        // methods append around names and numbers.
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

    public static void clears() {
        sightRange = 0;
        retryLimit = 0;
        idleState = 0;
        flagCode = 0;
        countFlag = 0;
        // After this, any method that reads constants or messages throws NullPointerException
        // until cinitclone runs again.
        constants = null;
        maxRange = 0;
        messages = null;
        phase = 0;
        pendingState = 0;
    }

    /**
     * The int helpers below receive booleans as 1/0 from callers and test plain int relations.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * The five compare helpers return -1, 0 or 1 like Long.compare. Callers only test for a
     * positive result, meaning strictly greater than the limit.
     */
    private static int compareClocks(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareStamps(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareTicks(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareDeltas(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareDurations(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }
}
