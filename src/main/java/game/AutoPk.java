/*
 * Runs one automated player-versus-player routine, one step per runTick call from its AutoTask
 * base. Each tick handles death, a stalled clone connection and low health, then steers back to a
 * saved map and zone. Only then does it pick a character to fight, through findPlayerByName or
 * findBestTarget, rank it with scoreCandidate, walk to ground under it, choose a ready skill and
 * send the cast and attack requests. Two modes share the instance fields: a named hunt while
 * pkActive is set, and a general sweep chosen by pkMode. All indexes and texts come from the
 * static constants and messages tables, which class initialisation fills through cinitclone.
 */
package game;

public class AutoPk extends AutoTask {
    private static int mainFlag;
    private static int maxFlag;
    private static int reconnectLimit;
    private static int retryCount;
    private static int idleCount;
    private static int stepLimit;
    private static int failCount;
    private static int delayLevel;
    /**
     * Sweep mode used when no hunt runs: 0 and 1 take the highest scoreCandidate result, any other
     * value takes the nearest character in reach, and 2 also stops the bot walking toward
     * out-of-reach targets and makes nextMoveTarget head straight for the target.
     */
    public int pkMode;
    /**
     * Map and zone where the named target is hunted; returnToSavedZone travels here while pkActive
     * is set.
     */
    public int mapId;
    public int zoneId;
    /**
     * Time of the last cast made by autoAttack, spacing its casts more than 5000 ms apart.
     */
    private long lastCastTime;
    /**
     * Exact name matched by findPlayerByName and scoreCandidate during a hunt.
     */
    public String targetName;
    /**
     * Set while a named hunt runs; selectAndEngage clears it after two misses in a row, a score of
     * -1, or an air count above 5.
     */
    public boolean pkActive;
    /**
     * Set just before checkConnectionStall asks for a reconnect, so its next call recasts the
     * special skill and clears the flag instead of checking the gap again.
     */
    public boolean reconnecting;
    /**
     * Counts, at most one step per 1000 ms, how long the hunted target has had no ground point
     * under it; reset to 0 whenever the bot walks toward it.
     */
    public int airSeconds;
    /**
     * Time of the last air-count step or walk toward the hunted target, which paces the airSeconds
     * count.
     */
    public long lastAttackTime;
    /**
     * Time of the last item scan in refreshSkillSlots, pacing it to once per 1000 ms.
     */
    private long lastScanTime;
    private int startLayer;
    /**
     * True after one failed search for the hunted name, so a second consecutive miss ends the
     * hunt.
     */
    public boolean lostTarget;
    private static int[] constants;
    private static String[] messages;

    static {
        // Class initialisation registers the class with Static and fills both tables, so every
        // method sees them populated until clears runs.
        Static.regClass(86);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Casts the skill from CharUtil.getSpecialSkill only when autoBuffSkill is on, more than 5000
     * ms passed since the last cast from here, no clone exists and item 545 is held. The skill
     * must also be off cooldown with 500 ms to spare, meaning the time since its startTime exceeds
     * duration + 500. Every early return leaves lastCastTime untouched, so the 5000 ms gap counts
     * from the last real cast.
     */
    private void autoAttack() {
        if (!isTrue(AutoConfig.autoBuffSkill ? 1 : 0)) {
            return;
        } else if (!isPositive(compareDurations(Clock.now() - this.lastCastTime, 5000L))) {
            return;
        } else if (!isNull(CharUtil.getClone())) {
            return;
        } else if (!isTrue(CharUtil.hasItem(constants[14]) ? 1 : 0)) {
            return;
        }

        Skill skill = CharUtil.getSpecialSkill();
        if (isNotNull(skill) && isPositive(compareDurations(Clock.now() - skill.startTime, skill.duration + 500L))) {
            this.castSkillOnTarget(skill);
            this.lastCastTime = Clock.now();
        }
    }

    /**
     * While bonusActive is on and the current map has saved points in levelData, the route is
     * advanced through advanceMoveTarget and a waypoint at the target's position is still
     * returned. In pkMode 2 that waypoint is returned without touching the route, and every other
     * case defers to the AutoTask choice.
     */
    @Override
    protected Waypoint nextMoveTarget(Char target, int mode, int range, Char lastTarget, boolean loop) {
        if (isTrue(AutoConfig.bonusActive ? 1 : 0) && isPositive(AutoConfig.levelData[TileMap.mapId].size())) {
            this.advanceMoveTarget(range, loop);
            return this.waypointAt(target.posX, target.posY);
        }

        if (isEqual(this.pkMode, constants[5])) {
            return this.waypointAt(target.posX, target.posY);
        }

        return super.nextMoveTarget(target, mode, range, lastTarget, loop);
    }

    /**
     * Runs one engagement step and reports whether it consumed the tick; true stops runTick from
     * falling back to focusOn and attackTarget. `constants[0] != 0` is true and `constants[2] !=
     * 0` is false throughout. The found character is scored, approached on foot when needed, and
     * attacked with the first ready skill, together with other scorable characters in the skill's
     * area.
     */
    private boolean selectAndEngage() {
        Char me = Char.myChar();
        Char previousTarget = Char.myChar().target2;
        Object pending = null;
        Object found;
        if (isTrue(this.pkActive ? 1 : 0)) {
            found = findPlayerByName(this.targetName);
        } else {
            found = this.findBestTarget(this.pkMode);
        }

        // No candidate was found, so a team value of 3 is set back to 0 through changeFlag.
        if (isNull(found)) {
            if (isEqual(me.team, constants[1])) {
                Service.instance().changeFlag(constants[2]);
            }

            // In a hunt, the first miss only sets lostTarget, waits 2.5 s and returns true, so the
            // search repeats next tick; a second miss in a row ends the hunt. Outside a hunt,
            // returning false lets runTick try its own target picking.
            if (isTrue(this.pkActive ? 1 : 0)) {
                if (isZero(this.lostTarget ? 1 : 0)) {
                    this.lostTarget = constants[0] != 0;
                    GameUtil.showMessage(String.valueOf((new StringBuilder(messages[constants[0]])).append(this.targetName).append(messages[constants[5]])));
                    Clock.sleep(2500L);
                    return constants[0] != 0;
                }

                this.pkActive = constants[2] != 0;
                GameUtil.showMessage(String.valueOf((new StringBuilder(messages[constants[1]])).append(this.targetName).append(messages[constants[6]])));
                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }
        } else {
            // A successful find clears the miss flag, so a later single miss again gets its retry.
            if (isTrue(this.lostTarget ? 1 : 0)) {
                this.lostTarget = constants[2] != 0;
            }

            Char target = (Char) found;
            int score = this.scoreCandidate(me, target);
            // A score of -1 means the character may not be attacked now, for example a hunted name
            // that isDead reports as dead; the hunt ends instead of chasing it.
            if (isEqual(score, constants[4])) {
                if (isEqual(me.team, constants[1])) {
                    Service.instance().changeFlag(constants[2]);
                }

                if (isTrue(this.pkActive ? 1 : 0)) {
                    this.pkActive = constants[2] != 0;
                    return constants[0] != 0;
                } else {
                    return constants[2] != 0;
                }
            } else {
                // The target lies outside the range box of the currently selected skill, as tested
                // by isInAttackRange.
                if (isZero(isInAttackRange(Char.myChar().target, target) ? 1 : 0)) {
                    // pkMode 2 without a hunt never walks; returning false hands the tick back to
                    // runTick.
                    if (isEqual(this.pkMode, constants[5]) && isZero(this.pkActive ? 1 : 0)) {
                        Object skipped = null;
                        return constants[2] != 0;
                    }

                    // null means the target has no ground below it
                    int[] point = TileMap.groundPoint(target.posX, target.posY);
                    // No ground point below the target: a hunt counts one step at most once per
                    // 1000 ms and gives up once the count passes 5. For example, a sixth counted
                    // step makes airSeconds 6 > 5, which resets the count, ends the hunt and shows
                    // the give-up text. Outside a hunt the target is skipped by returning false.
                    if (isNull(point)) {
                        if (isTrue(this.pkActive ? 1 : 0)) {
                            if (isPositive(compareElapsed(Clock.now() - this.lastAttackTime, 1000L))) {
                                this.airSeconds += constants[0];
                                GameUtil.showMessage(String.valueOf((new StringBuilder(messages[constants[7]])).append(this.targetName).append(messages[constants[8]]).append(this.airSeconds).append(messages[constants[9]])));
                                this.lastAttackTime = Clock.now();
                            }

                            if (isGreater(this.airSeconds, constants[7])) {
                                this.airSeconds = constants[2];
                                this.pkActive = constants[2] != 0;
                                GameUtil.showMessage(String.valueOf((new StringBuilder(messages[constants[10]])).append(this.targetName).append(messages[constants[11]])));
                            }

                            return constants[0] != 0;
                        }

                        Object dropped = null;
                        return constants[2] != 0;
                    }

                    // The point is walked to with index 0 as x and index 1 as y. A hunt treats
                    // this as contact and resets the air count and its timer.
                    this.moveTo(point[constants[2]], point[constants[0]], target);
                    if (isTrue(this.pkActive ? 1 : 0)) {
                        this.airSeconds = constants[2];
                        this.lastAttackTime = Clock.now();
                    }
                } else if (!isTrue(this.pkMode) || !isNotEqual(this.pkMode, constants[0]) || isTrue(this.pkActive ? 1 : 0)) {
                    int[] point = TileMap.groundPoint(target.posX, target.posY);
                    if (isNotNull(point)) {
                        this.moveTo(point[constants[2]], point[constants[0]], target);
                        if (isTrue(this.pkActive ? 1 : 0)) {
                            this.airSeconds = constants[2];
                            this.lastAttackTime = Clock.now();
                        }
                    }
                }

                // Starts from the currently selected skill; the loop replaces it with the first
                // entry of me.emoteSprite that passes one of the rules below.
                Skill skill = Char.myChar().target;

                for (int index = constants[2]; !isAtLeast(index, me.emoteSprite.size()); ++index) {
                    Skill candidate = (Skill) me.emoteSprite.elementAt(index);
                    // A type-2 skill off cooldown by more than 300 ms is taken if autoSkill is on
                    // and its templateId lies outside 67..72. It is also taken if autoSpecialSkill
                    // is on, there is no partner, item 545 is held and the id lies inside 67..72.
                    if (isEqual(candidate.style.type, constants[5]) && isPositive(compareElapsed(System.currentTimeMillis() - candidate.startTime, candidate.duration + 300L))) {
                        if (isTrue(Char.autoSkill ? 1 : 0) && (!isAtLeast(candidate.style.templateId, constants[12]) || isGreater(candidate.style.templateId, constants[13]))) {
                            skill = candidate;
                            break;
                        }

                        if (isTrue(Char.autoSpecialSkill ? 1 : 0) && isNull(me.partner) && isTrue(CharUtil.hasItem(constants[14]) ? 1 : 0) && isAtLeast(candidate.style.templateId, constants[12]) && isAtMost(candidate.style.templateId, constants[13])) {
                            skill = candidate;
                            break;
                        }
                    }

                    // Otherwise, with autoSkill on, a skill of type 3 or with templateId 24 or 42
                    // is taken once it is off cooldown by more than 200 ms; every other entry is
                    // skipped.
                    if (!isTrue(Char.autoSkill ? 1 : 0) || isNotEqual(candidate.style.type, constants[1]) && isNotEqual(candidate.style.templateId, constants[15]) && !isEqual(candidate.style.templateId, constants[16]) || !isPositive(compareElapsed(System.currentTimeMillis() - candidate.startTime, candidate.duration + 200L))) {
                        continue;
                    }

                    skill = candidate;
                    break;
                }

                // Acts only once the chosen skill's duration plus 35 ms has passed since its
                // startTime; if not, nothing is sent, yet the tick still counts as handled.
                if (isPositive(compareElapsed(Clock.now() - skill.startTime, skill.duration + 35L))) {
                    // Type-2 skills go straight to castSkillOnTarget, which sends castBuff for
                    // that type. Other skills first use items, try autoAttack, adjust the team
                    // flag, then attack.
                    if (isEqual(skill.style.type, constants[5])) {
                        this.castSkillOnTarget(skill);
                    } else {
                        this.refreshSkillSlots();
                        this.autoAttack();
                        // Score 4 comes from a backupList name in a sweep, or from a hunted target
                        // without a matching altFrames link. It requests a duel when duelMode is
                        // on; otherwise team 0 switches to 3, and the flag returns to 0 when both
                        // sides are on 3.
                        if (isEqual(score, constants[6])) {
                            if (isTrue(AutoConfig.duelMode ? 1 : 0)) {
                                Service.instance().requestDuel(target.phase);
                            } else if (isEqual(me.team, constants[1]) && isEqual(target.team, constants[1])) {
                                Service.instance().changeFlag(constants[2]);
                            } else if (isZero(me.team)) {
                                Service.instance().changeFlag(constants[1]);
                            }
                        }

                        // The list is rebuilt for each cast, and castSkillOnTarget passes
                        // this.targets to castSkill, so it must be filled before that call.
                        this.targets = new MyVector();
                        this.targets.addElement(target);
                        // These act as half-width and half-height of a box around the target. For
                        // example, a target at (300, 200) with 40 and 20 accepts others with x in
                        // 260..340 and y in 180..220.
                        int rangeX = skill.baseValue;
                        int rangeY = skill.currentValue;

                        // collect further attackable characters around the target, up to the skill's limit
                        for (int index = constants[2]; isBefore(index, World.chars.size()) && !isAtLeast(this.targets.size(), skill.count); ++index) {
                            Char other = (Char) World.chars.elementAt(index);
                            // Others must not equal the target and must score other than -1. The
                            // loop stops once targets holds skill.count entries, the main target
                            // included.
                            if (isZero(other.equals(target) ? 1 : 0) && isNotEqual(this.scoreCandidate(me, other), constants[4]) && isAtMost(target.posX - rangeX, other.posX) && isAtMost(other.posX, target.posX + rangeX) && isAtMost(target.posY - rangeY, other.posY) && isAtMost(other.posY, target.posY + rangeY)) {
                                this.targets.addElement(other);
                            }
                        }

                        this.castSkillOnTarget(skill);
                        // The attack request carries a new MyVector as its first list and the
                        // collected targets as the second.
                        Service.instance().attack(new MyVector(), this.targets, constants[5]);
                    }
                }

                // Any found, scorable target consumes the tick, even when no skill was ready to
                // cast.
                return constants[0] != 0;
            }
        }
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1. Callers wrap it in isPositive, which
     * turns it into a strict first > second test. compareDurations, compareClockValues,
     * compareElapsed and compareDeltas give the same results.
     */
    private static int compareTimestamps(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Keeps the bot in its working zone before any targeting: a hunt travels to mapId and zoneId,
     * while a sweep returns to homeMap and homeZone recorded by the constructor. True means a zone
     * move was started, and runTick then skips engaging for this tick. A team value of 3 is reset
     * to 0 on every call, whether or not a move follows.
     */
    private boolean returnToSavedZone() {
        if (isEqual(Char.myChar().team, constants[1])) {
            Service.instance().changeFlag(constants[2]);
        }

        if (isTrue(this.pkActive ? 1 : 0) && (!isEqual(TileMap.mapId, this.mapId) || isNotEqual(TileMap.zoneId, this.zoneId))) {
            this.moveToZone(this.mapId, this.zoneId);
            return constants[0] != 0;
        } else {
            if (isZero(this.pkActive ? 1 : 0)) {
                if (!isEqual(TileMap.mapId, this.homeMap) || isNotEqual(TileMap.zoneId, this.homeZone)) {
                    this.moveToZone(this.homeMap, this.homeZone);
                    return constants[0] != 0;
                }
            }

            return constants[2] != 0;
        }
    }

    /**
     * Always false unless debugMode is set; then true when dropSpeed is at most AutoConfig.height
     * percent of mapHeight. For example, mapHeight 2000 and height 25 give 2000 * 25 / 100 = 500,
     * so a dropSpeed of 500 or less counts as low. Multiplying first keeps integer division from
     * rounding the percentage to 0, as 25 / 100 alone would.
     */
    public static boolean isLowHp() {
        if (isZero(AutoConfig.debugMode ? 1 : 0)) {
            return constants[2] != 0;
        } else {
            if (isAtMost(Char.myChar().dropSpeed, Char.myChar().mapHeight * AutoConfig.height / constants[17])) {
                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * Linear scan of World.chars that returns the first character whose name equals the given one
     * exactly and whose phase is above 0, or null when none matches.
     */
    private static Char findPlayerByName(String name) {
        for (int index = constants[2]; !isAtLeast(index, World.chars.size()); ++index) {
            Char player = (Char) World.chars.elementAt(index);
            if (isTrue(player.name.equals(name) ? 1 : 0) && isPositive(player.phase)) {
                return player;
            }
        }

        return null;
    }

    private static int compareDurations(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Tests the target against a box around the own position. On x the box reaches
     * skill.getValue() plus 10 to each side; on y it reaches skill.getCurrentValue() each way,
     * with the maxY side capped at y + 30. For example, own position (100, 200), getValue 50 and
     * getCurrentValue 60 give x 40..160 and y 140..230. A null target yields false.
     */
    public static boolean isInAttackRange(Skill skill, Char target) {
        if (isNull(target)) {
            return constants[2] != 0;
        } else {
            Char me = Char.myChar();
            int x = me.posX;
            int y = me.posY;
            int minX = x - skill.getValue() - constants[21];
            int maxX = x + skill.getValue() + constants[21];
            int minY = y - skill.getCurrentValue();
            int maxY = y + skill.getCurrentValue();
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

            if (isAtMost(minX, target.posX) && isAtMost(target.posX, maxX) && isAtMost(minY, target.posY) && isAtMost(target.posY, maxY)) {
                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Calls init before setting its own fields, then records the current map and zone as the home
     * that returnToSavedZone uses outside a hunt. The selected skill must be present, since its
     * layer is read here.
     */
    public AutoPk(int pkMode) {
        super.init();
        this.pkMode = pkMode;
        this.homeMap = TileMap.mapId;
        this.homeZone = TileMap.zoneId;
        this.startLayer = Char.myChar().target.layer;
    }

    /**
     * During a hunt, the status joins message pieces around the target name, the map's name from
     * TileMap.mapNames and the zone number. Otherwise it joins a prefix with the text chosen for
     * pkMode 0, 1 or 2.
     */
    @Override
    public String describeStatus() {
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

        if (isTrue(this.pkActive ? 1 : 0)) {
            return String.valueOf((new StringBuilder(messages[constants[26]])).append(this.targetName).append(messages[constants[27]]).append(TileMap.mapNames[this.mapId]).append(messages[constants[3]]).append(this.zoneId));
        } else {
            return String.valueOf((new StringBuilder(messages[constants[28]])).append(modeText));
        }
    }

    /**
     * Builds constants before messages because initMessages sizes and indexes its array through
     * constants; the static counters are then set from that table.
     */
    public static void cinitclone() {
        initConstantTable();
        initMessages();
        reconnectLimit = constants[1];
        mainFlag = constants[0];
        delayLevel = constants[5];
        maxFlag = constants[5];
        idleCount = constants[0];
        stepLimit = constants[6];
        failCount = constants[2];
        retryCount = constants[2];
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Modes 0 and 1 scan all of World.chars for the highest scoreCandidate result, and since ties
     * use >= the last character with that score wins; scores 2, 4, 4 pick the third. Any other
     * mode picks the in-range character with the smallest distance, skipping scores of -1;
     * distance is the larger of dx and dy. Either branch returns null when nothing qualifies.
     */
    private Char findBestTarget(int mode) {
        if (isTrue(mode) && !isEqual(mode, constants[0])) {
            Char me = Char.myChar();
            Object nearest = null;
            // A start value of -1 marks that no candidate has been taken yet, so the first
            // in-range candidate is always accepted.
            int nearestDistance = constants[4];

            for (int index = constants[2]; !isAtLeast(index, World.chars.size()); ++index) {
                Char candidate = (Char) World.chars.elementAt(index);
                int dx = Math.abs(me.posX - candidate.posX);
                int dy = Math.abs(me.posY - candidate.posY);
                int distance;
                if (isGreater(dx, dy)) {
                    distance = dx;
                } else {
                    distance = dy;
                }

                if (isTrue(isInAttackRange(me.target, candidate) ? 1 : 0) && isNotEqual(this.scoreCandidate(me, candidate), constants[4]) && (!isNotEqual(nearestDistance, constants[4]) || isBefore(distance, nearestDistance))) {
                    nearest = candidate;
                    nearestDistance = distance;
                }
            }

            return (Char) nearest;
        } else {
            Char best = null;
            // Starts at 0, but the first candidate not scoring -1 is taken whatever its score
            // because best is still null.
            int bestScore = constants[2];

            for (int index = constants[2]; !isAtLeast(index, World.chars.size()); ++index) {
                Char candidate = (Char) World.chars.elementAt(index);
                int score = this.scoreCandidate(Char.myChar(), candidate);
                if (isNotEqual(score, constants[4]) && (!isNotNull(best) || isAtLeast(score, bestScore))) {
                    best = candidate;
                    bestScore = score;
                }
            }

            return best;
        }
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    /**
     * Fills all 18 slots. Several texts are prefix and suffix pieces that callers join around
     * targetName, the air count, a map name or a zone number.
     */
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

    private static int compareClockValues(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    // -1 when the character must not be attacked, otherwise a priority value
    private int scoreCandidate(Char me, Char other) {
        // Checks run in order and the first match decides. In a hunt, only a live character with
        // phase 0 or more and exactly targetName scores. It gets 0 on team 3, 1 when either side's
        // altFrames is positive and equals the other's phase, and 4 otherwise.
        if (isTrue(this.pkActive ? 1 : 0)) {
            if (isNotNull(other) && isNonNegative(other.phase) && isTrue(other.name.equals(this.targetName) ? 1 : 0) && !isTrue(this.isDead(other) ? 1 : 0)) {
                if (isEqual(other.team, constants[1])) {
                    return constants[2];
                } else {
                    return isPositive(me.altFrames) && !isNotEqual(me.altFrames, other.phase) || isPositive(other.altFrames) && isEqual(other.altFrames, me.phase) ? constants[0] : constants[6];
                }
            } else {
                return constants[4];
            }
        } else if (!isNotNull(other) || !isNonNegative(other.phase) || !isZero(this.isDead(other) ? 1 : 0) || !isZero(AutoConfig.creditsMenu.contains(other.name) ? 1 : 0) || !isZero(GameUtil.isIgnored(other.name) ? 1 : 0)) {
            return constants[4];
        } else if (isTrue(AutoConfig.debug ? 1 : 0) && isAtLeast(other.mapHeight, AutoConfig.count * constants[20])) {
            return constants[4];
        } else if (isEqual(other.team, constants[1])) {
            return constants[2];
        } else if (isPositive(me.altFrames) && !isNotEqual(me.altFrames, other.phase) || isPositive(other.altFrames) && isEqual(other.altFrames, me.phase)) {
            return constants[0];
        } else if (isEqual(me.team, constants[0]) && !isNotEqual(other.team, constants[0]) || isNonNegative(me.dirtyCounter) && !isNotEqual(me.dirtyCounter, other.phase) || isNonNegative(other.dirtyCounter) && isEqual(other.dirtyCounter, me.phase)) {
            return constants[5];
        } else if (isEqual(me.team, constants[6]) && !isNotEqual(other.team, constants[7]) || isEqual(me.team, constants[7]) && isEqual(other.team, constants[6])) {
            return constants[1];
        } else {
            return isTrue(AutoConfig.backupList.contains(other.name) ? 1 : 0) ? constants[6] : constants[4];
        }
    }

    /**
     * Finishes the task when the own character is dead. Otherwise the connection check always
     * runs, and low health diverts the tick to recovery. After that, a started zone move or a
     * handled engagement ends the tick. Only when neither happened, no hunt runs and pkMode is
     * non-zero does the AutoTask focusOn and attackTarget path run.
     */
    @Override
    public void runTick() {
        if (isTrue(this.isDead(Char.myChar()) ? 1 : 0)) {
            this.finish(constants[0] != 0);
        } else {
            this.checkConnectionStall();
            if (!isTrue(isLowHp() ? 1 : 0)) {
                if (!isTrue(this.returnToSavedZone() ? 1 : 0)) {
                    if (isZero(this.selectAndEngage() ? 1 : 0)) {
                        if (isZero(this.pkActive ? 1 : 0)) {
                            if (!isZero(this.pkMode)) {
                                this.focusOn(constants[4], this.pickTarget(constants[0] != 0, Char.focusMode, Char.focusList));
                                this.attackTarget(constants[4], this.pickTarget(constants[0] != 0, Char.focusMode, Char.focusList));
                            }
                        }
                    }
                }
            } else {
                if (isEqual(Char.myChar().team, constants[1])) {
                    Service.instance().changeFlag(constants[2]);
                } else if (isPositive(Char.myChar().altFrames)) {
                    TileMap.setPkMode(constants[2]);
                }

                // While health stays low, feature 16 is used at most once per 3000 ms, timed by
                // spawnTime, which is reset after each use.
                if (isPositive(compareDeltas(GameUtil.currentTime() - Char.myChar().spawnTime, 3000L))) {
                    CharUtil.useFeature(constants[3]);
                    Char.myChar().spawnTime = GameUtil.currentTime();
                }
            }

        }
    }

    /**
     * At most once per 1000 ms, and only with autoUseItems on, walks item template ids 275 to 278
     * inclusive. It uses each one found in the inventory (index not -1) for which isItemActive
     * reports false for its width value. lastScanTime moves only when a scan actually runs.
     */
    private void refreshSkillSlots() {
        if (isTrue(AutoConfig.autoUseItems ? 1 : 0) && isPositive(compareClockValues(Clock.now() - this.lastScanTime, 1000L))) {
            for (int slot = constants[18]; !isGreater(slot, constants[19]); slot = (short) (slot + constants[0])) {
                ItemTemplate item = ItemTemplates.get((short) slot);
                int itemIndex = CharUtil.findItemIndex(slot);
                if (isZero(CharUtil.isItemActive(item.width) ? 1 : 0) && isNotEqual(itemIndex, constants[4])) {
                    Service.instance().useItem(itemIndex);
                }
            }

            this.lastScanTime = Clock.now();
        }
    }

    private static boolean isBefore(int value, int bound) {
        return value < bound;
    }

    private static int compareElapsed(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Does nothing unless cloneWatch is on. After a reconnect it recasts the special skill if that
     * is off cooldown by 300 ms, then clears the flag. Otherwise it compares the own and clone
     * lastTick values and reconnects when they drift apart by more than 45000 ms while the clone
     * is forced.
     */
    private void checkConnectionStall() {
        if (!isZero(AutoConfig.cloneWatch ? 1 : 0)) {
            if (isTrue(this.reconnecting ? 1 : 0)) {
                Skill skill = CharUtil.getSpecialSkill();
                if (isNotNull(skill) && isPositive(compareTimestamps(Clock.now() - skill.startTime, skill.duration + 300L))) {
                    this.castSkillOnTarget(skill);
                }

                this.reconnecting = constants[2] != 0;
            } else {
                Char me = Char.myChar();
                Char clone = CharUtil.getClone();
                if (isNull(clone)) {
                    return;
                }

                // Apart from the time between the two Clock.now() calls, the terms cancel and the
                // gap is the difference of the two lastTick values. For example, 100000 and 40000
                // give 60000, above the 45000 limit.
                long idleGap = Math.abs(Clock.now() - me.lastTick - (Clock.now() - clone.lastTick));
                if (isPositive(compareTimestamps(idleGap, 45000L)) && isTrue(clone.isForced ? 1 : 0)) {
                    this.reconnecting = constants[0] != 0;
                    GameUtil.showMessage(messages[constants[2]]);
                    Clock.sleep(2000L);
                    Session.instance().reconnect();
                }
            }

        }
    }

    /**
     * AutoConfig.limit is a shared cursor into the current map's levelData points, wrapped to 0
     * when negative or past the end; nextMoveTarget calls this only after checking that the list
     * is non-empty. If the point is out of range, has a waypoint and is not blocked, the bot walks
     * there and stores the waypoint in carried. Otherwise it waits 25 ms and moves the cursor on,
     * calling nextMap on wrap-around when changeMapWhenDone and loop are both set.
     */
    @Override
    protected void advanceMoveTarget(int range, boolean loop) {
        if (!isNonNegative(AutoConfig.limit) || isAtLeast(AutoConfig.limit, AutoConfig.levelData[TileMap.mapId].size())) {
            AutoConfig.limit = constants[2];
        }

        MapPoint point = (MapPoint) AutoConfig.levelData[TileMap.mapId].elementAt(AutoConfig.limit);
        Waypoint waypoint = this.waypointAt(point.col, point.row);
        if (isZero(this.isNear(range, point.col, point.row) ? 1 : 0) && isNotNull(waypoint) && isZero(this.isBlocked(point.col, point.row) ? 1 : 0)) {
            TileMap.moveTo(point.col, point.row);
            Char.myChar().carried = waypoint;
        } else {
            GameUtil.sleep(25L);
            if (isAtLeast(AutoConfig.limit += constants[0], AutoConfig.levelData[TileMap.mapId].size())) {
                AutoConfig.limit = constants[2];
                if (isTrue(Char.changeMapWhenDone ? 1 : 0) && isTrue(loop ? 1 : 0)) {
                    this.nextMap();
                }
            }

        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Walks to the point, pauses 250 ms, then records the character being approached in target2.
     */
    private void moveTo(int x, int y, Char target) {
        TileMap.moveTo(x, y);
        Clock.sleep(250L);
        Char.myChar().target2 = target;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Selects the skill through Service and stamps startTime, so cooldown checks elsewhere count
     * from now, then marks it animating. Type-2 skills go out as castBuff with a 300 ms pause.
     * Other skills, unless firstRun is set, look up SkillData by frameSkip when dirty is set and
     * by templateId otherwise. The character faces direction 0 if the tile under it has bit 2 set
     * and 1 otherwise, is reset with that data, and casts at this.targets.
     */
    private void castSkillOnTarget(Skill skill) {
        Service.instance().selectSkill(skill.style.templateId);
        skill.startTime = Clock.now();
        skill.animating = constants[0] != 0;
        if (isEqual(skill.style.type, constants[5])) {
            Service.instance().castBuff();
            GameUtil.sleep(300L);
        } else {
            if (isZero(AutoConfig.firstRun ? 1 : 0)) {
                SkillData[] allSkills = World.skillData;
                int skillIndex;
                if (isTrue(AutoConfig.dirty ? 1 : 0)) {
                    skillIndex = AutoConfig.frameSkip;
                } else {
                    skillIndex = skill.style.templateId;
                }

                SkillData data = allSkills[skillIndex];
                Char me = Char.myChar();
                int direction;
                if (isEqual(TileMap.tileTypeAt(Char.myChar().posX, Char.myChar().posY) & constants[5], constants[5])) {
                    direction = constants[2];
                } else {
                    direction = constants[0];
                }

                me.reset(data, direction);
                this.castSkill(data, this.facingLeft, this.targets);
            }
        }
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static int compareDeltas(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isGreater(int value, int bound) {
        return value > bound;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * Thirty entries. Slot 2 evaluates to 0, slot 4 to -1 and slot 7 to 5, so `constants[0] != 0`
     * reads as true, `constants[2] != 0` as false, and -1 is the not-found and do-not-attack value
     * that results are compared against.
     */
    private static void initConstantTable() {
        constants = new int[30];
        constants[0] = " ".length();
        constants[1] = "   ".length();
        constants[2] = 1 & (35 ^ 50 ^ (15 ^ 37) ^ -" ".length());
        constants[3] = 16;
        constants[4] = -" ".length();
        constants[5] = "  ".length();
        constants[6] = 4;
        constants[7] = 80 ^ 85;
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

    /**
     * Zeroes the counters and drops both tables; any later method that indexes constants or
     * messages then throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        mainFlag = 0;
        maxFlag = 0;
        reconnectLimit = 0;
        retryCount = 0;
        idleCount = 0;
        constants = null;
        delayLevel = 0;
        messages = null;
        failCount = 0;
        stepLimit = 0;
    }
}
