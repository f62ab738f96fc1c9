/*
 * Runs an automated player-versus-player routine once per tick. If the local player is dead, death
 * handling takes over. Otherwise the tick runs a clone-watch reconnect check, then a low-health
 * check, then a return to the right area, and only then picks and attacks another player. Target
 * choice goes through scorePlayer, which either accepts only the player named targetName (autoPk)
 * or rates every nearby player. autoAttack then moves into reach, picks a ready skill, adds more
 * players inside the skill's box and sends one attack. Every index, flag and status text comes
 * from the static constants and messages tables, which cinitclone fills and clears empties.
 */
package game;

public class AutoPkTask extends AutoTask {
    /**
     * Selects the targeting strategy. findNearestPlayer ranks by score when this is 0 or equals
     * constants[0], and by in-reach distance otherwise. describeState gives labels for 0, 1 and 2.
     */
    public int attackMode;
    /**
     * Clock.nowMillis stamp of the last "target unreachable" message or the last successful
     * approach. It limits hitCount to one increment per second.
     */
    public long lastHitTime;
    /**
     * When true, only the player whose caption equals targetName is accepted, and returnToArea
     * travels to mapIndex/areaIndex instead of the home spot.
     */
    public boolean autoPk;
    public String targetName;
    public int mapIndex;
    public int areaIndex;
    /**
     * Counts failed approaches to the named target, at most one per second. It goes back to
     * constants[2] after a successful move or once it passes constants[7].
     */
    public int hitCount;
    /**
     * Set by checkWarning just before the connector restarts. The next checkWarning call casts the
     * first active event skill and clears it.
     */
    public boolean reconnectPending;

    /**
     * Shared lookup table for every index, flag and sentinel used in this class. It is null after
     * clears until cinitclone refills it.
     */
    private static int[] constants;

    /**
     * Stamp of the last support cast in updateTarget. It limits those casts to one per 5000 ms.
     */
    private long lastSwitchTime;
    private static int stateCode;
    private static int stageCount;
    /**
     * Id of the local player's animator skill, captured when the task is built.
     */
    private int homeIndex;
    private static int tempLimit;
    private static String[] messages;
    /**
     * Stamp of the last item scan. It limits pickUpItems to one pass per 1000 ms.
     */
    private long lastScanTime;
    private static int retryCount;
    private static int enabledStage;
    private static int initFlagA;
    private static int startStage;
    /**
     * Marks that the single 2.5-second retry for a missing named target has been used. It is
     * cleared as soon as the target is found again.
     */
    public boolean waiting;
    private static int dirtyFlag;

    /**
     * Resets inherited state first, then records the starting map (flagMask) and layer as the home
     * spot. returnToArea sends the player back there when no named chase is active.
     */
    public AutoPkTask(int attackMode) {
        super.reset();
        this.attackMode = attackMode;
        maskRef = GameMap.flagMask;
        invincible = GameMap.layer;

        homeIndex = (Player.getInstance()).animator.id;
    }

    @Override
    protected void stepTarget(int i, boolean z) {
        MapPoint target;
        // A negative index, or one past the end (for example, left over from a longer route on
        // another map), is reset before elementAt can fail.
        if (!isNonNegative(Settings.routeIndex) || isAtLeast(Settings.routeIndex, Settings.buckets[GameMap.flagMask].size())) {
            Settings.routeIndex = constants[2];
        }

        target = (MapPoint) Settings.buckets[GameMap.flagMask].elementAt(Settings.routeIndex);
        Mob monster = mobAt(target.x, target.y);

        // Moves only to a point that is not excluded for i, has a mob on it and is not occupied.
        // Any other point is skipped after a 25 ms pause.
        if (isZero(isPointExcluded(i, target.x, target.y) ? 1 : 0) && !isNull(monster)
                && isZero(isOccupied(target.x, target.y) ? 1 : 0)) {
            GameMap.scrollTo(target.x, target.y);

            (Player.getInstance()).attackTarget = monster;
        } else {
            GameView.pause(25L);

            // Advances by constants[0]. After wrapping to the start, onRouteFinished runs once per
            // full lap, and only when both Player.cycleRoute and z are set.
            if (isAtLeast(Settings.routeIndex += constants[0], Settings.buckets[GameMap.flagMask].size())) {
                Settings.routeIndex = constants[2];

                if (isNonZero(Player.cycleRoute ? 1 : 0) && isNonZero(z ? 1 : 0)) {
                    onRouteFinished();
                }
            }
        }
    }

    /**
     * Order matters: death first, then the clone check, then low health, then area return, and
     * attacking last. Each later step runs only if the earlier ones did not take over the tick.
     */
    @Override
    public void runTick() {
        if (isNonZero(isDead(Player.getInstance()) ? 1 : 0)) {
            handleDeath(constants[0] != 0);
        } else {
            checkWarning();

            // At low health, attacking stops. A combo level equal to constants[1] resets the PK
            // type; otherwise a positive animCount focuses entry constants[2]. Unit action
            // constants[3] fires at most every 3000 ms, throttled by the createdAt2 stamp.
            if (isNonZero(isInRange() ? 1 : 0)) {
                if (isEqual((Player.getInstance()).comboLevel, constants[1])) {
                    Service.getInstance().setPkType(constants[2]);
                } else if (isPositive((Player.getInstance()).animCount)) {
                    GameMap.focusEntry(constants[2]);
                }

                if (isPositive(compareCounts(GameView.currentTime() - (Player.getInstance()).createdAt2, 3000L))) {
                    GameQuery.triggerUnitAction(constants[3]);

                    (Player.getInstance()).createdAt2 = GameView.currentTime();
                }
            } else if (!isNonZero(returnToArea() ? 1 : 0)) {
                // Target and camera scrolling runs only when autoAttack reports false, no named
                // chase is active and attackMode is nonzero.
                if (isZero(autoAttack() ? 1 : 0) && isZero(autoPk ? 1 : 0)
                        && !isZero(attackMode)) {
                    scrollTarget(constants[4], chooseIndex(constants[0] != 0, Player.dark,
                            Player.enabled));

                    scrollCamera(constants[4], chooseIndex(constants[0] != 0, Player.dark,
                            Player.enabled));
                }
            }
        }
    }

    @Override
    protected Mob chooseTarget(Player unit1, int i, int j, Player unit, boolean z) {
        if (isNonZero(Settings.compactView ? 1 : 0)
                && isPositive(Settings.buckets[GameMap.flagMask].size())) {
            stepTarget(j, z);

            return mobAt(unit1.posX, unit1.posY);
        }
        if (isEqual(attackMode, constants[5])) {
            return mobAt(unit1.posX, unit1.posY);
        }
        return super.chooseTarget(unit1, i, j, unit, z);
    }

    /**
     * Does one attack attempt: find a target, check it with scorePlayer, move into reach, pick a
     * ready skill, gather extra victims and send the attack. In named mode every path returns the
     * constants[0] flag, so runTick never falls back to scrolling.
     */
    private boolean autoAttack() {
        Player self = Player.getInstance();
        Player candidate1 = (Player.getInstance()).target;

        Player abstractTarget = null;

        Skill selectedSkill;

        if (isNonZero(autoPk ? 1 : 0)) {
            candidate1 = findPlayerByName(targetName);

            abstractTarget = candidate1;
        } else {
            candidate1 = findNearestPlayer(attackMode);

            abstractTarget = candidate1;
        }

        if (isNull(abstractTarget)) {
            if (isEqual(self.comboLevel, constants[1])) {
                Service.getInstance().setPkType(constants[2]);
            }

            // Named target missing. The first miss sets waiting, shows a message and sleeps 2500
            // ms. A miss on the next call clears autoPk, so the following tick's returnToArea
            // heads home. Example: the target leaves, tick 1 waits, tick 2 gives up.
            if (isNonZero(autoPk ? 1 : 0)) {
                if (isZero(waiting ? 1 : 0)) {
                    waiting = constants[0] != 0;

                    GameView.showMessage(new StringBuilder(messages[constants[0]]).append(targetName)
                                    .append(messages[constants[5]])
                                    .toString());

                    Clock.sleep(2500L);

                    return constants[0] != 0;
                }

                autoPk = constants[2] != 0;

                GameView.showMessage(new StringBuilder(messages[constants[1]]).append(targetName)
                                .append(messages[constants[6]])
                                .toString());

                return constants[0] != 0;
            }

            return constants[2] != 0;
        }

        // Finding the target restores the full retry for any later loss.
        if (isNonZero(waiting ? 1 : 0)) {
            waiting = constants[2] != 0;
        }

        Player target = abstractTarget;

        int i = scorePlayer(self, target);

        // The rejection value from scorePlayer abandons this target, and in named mode it also
        // ends the chase.
        if (isEqual(i, constants[4])) {
            if (isEqual(self.comboLevel, constants[1])) {
                Service.getInstance().setPkType(constants[2]);
            }

            if (isNonZero(autoPk ? 1 : 0)) {
                autoPk = constants[2] != 0;

                return constants[0] != 0;
            }

            return constants[2] != 0;
        }
        int[] arr;

        // Target outside the animator skill's reach box. In mode constants[5] without a named
        // chase the task does not pursue. Otherwise it looks for a free tile next to the target.
        if (isZero(isWithinReach((Player.getInstance()).animator, target) ? 1
                : 0)) {
            if (isEqual(attackMode, constants[5])
                    && isZero(autoPk ? 1 : 0)) {
                return constants[2] != 0;
            }
            arr = GameMap.findNearbyTile(target.posX, target.posY);

            if (isNull(arr)) {
                // No free tile near the named target. hitCount rises at most once per 1000 ms,
                // each time with a message, and passing constants[7] ends the chase.
                if (isNonZero(autoPk ? 1 : 0)) {
                    if (isPositive(compareSpans(Clock.nowMillis() - lastHitTime, 1000L))) {
                        hitCount += constants[0];

                        GameView.showMessage(new StringBuilder(messages[constants[7]])
                                        .append(targetName)
                                        .append(messages[constants[8]])
                                        .append(hitCount)
                                        .append(messages[constants[9]])
                                        .toString());

                        lastHitTime = Clock.nowMillis();
                    }

                    if (isGreater(hitCount, constants[7])) {
                        hitCount = constants[2];
                        autoPk = constants[2] != 0;

                        GameView.showMessage(new StringBuilder(messages[constants[10]]).append(targetName)
                                        .append(messages[constants[11]])
                                        .toString());
                    }

                    return constants[0] != 0;
                }

                return constants[2] != 0;
            }

            // moveAndWait stores the target only after scrolling. A successful approach restarts
            // the failure count and its timer.
            moveAndWait(arr[constants[2]], arr[constants[0]], target);

            if (isNonZero(autoPk ? 1 : 0)) {
                hitCount = constants[2];
                lastHitTime = Clock.nowMillis();
            }
        } else if (!isNonZero(attackMode) || !isNotEqual(attackMode, constants[0])
                || isNonZero(autoPk ? 1 : 0)) {
            arr = GameMap.findNearbyTile(target.posX, target.posY);

            if (!isNull(arr)) {
                moveAndWait(arr[constants[2]], arr[constants[0]], target);

                if (isNonZero(autoPk ? 1 : 0)) {
                    hitCount = constants[2];
                    lastHitTime = Clock.nowMillis();
                }

            }

        }

        // Starts from the animator skill. The loop takes the first attack skill whose cooldown
        // plus a 300 ms or 200 ms margin has passed and whose index fits the flag rules, with
        // [constants[12], constants[13]] as the special index window.
        selectedSkill = (Player.getInstance()).animator;

        for (int j = constants[2]; !isAtLeast(j, self.attackList.size()); j++) {
            Skill s = (Skill) self.attackList.elementAt(j);

            if (isEqual(s.scene.count, constants[5])
                    && isPositive(compareSpans(System.currentTimeMillis() - s.startTime, s.durationMs + 300L))) {
                if (isNonZero((Player.allowRepaint ? 1 : 0)) &&
                        (!isAtLeast(s.scene.index, constants[12]) || isGreater(s.scene.index, constants[13]))) {
                    selectedSkill = s;

                    break;

                }

                if (isNonZero((Player.dialogOpen ? 1 : 0)) && isNull(self.leader)
                        && isNonZero(GameQuery.hasUnitOfType(constants[14]) ? 1 : 0)
                        && isAtLeast(s.scene.index, constants[12])
                        && isLessOrEqual(s.scene.index, constants[13])) {
                    selectedSkill = s;

                    break;

                }

            }

            if (!isNonZero((Player.allowRepaint ? 1 : 0))
                    || (isNotEqual(s.scene.count, constants[1])
                    && isNotEqual(s.scene.index, constants[15])
                    && !isEqual(s.scene.index, constants[16]))
                    || !isPositive(compareSpans(System.currentTimeMillis() - s.startTime, s.durationMs + 200L))) {

            } else {
                selectedSkill = s;

                break;

            }

        }

        // Even the fallback skill fires only after its durationMs plus 35 ms. Skills with
        // scene.count equal to constants[5] go straight to useSkill with no target list.
        if (isPositive(compareSpans(Clock.nowMillis() - selectedSkill.startTime, selectedSkill.durationMs + 35L))) {
            if (isEqual(selectedSkill.scene.count, constants[5])) {
                useSkill(selectedSkill);
            } else {
                pickUpItems();
                updateTarget();

                // A score of constants[6] either requests a duel or adjusts the PK type from the
                // two combo levels before striking.
                if (isEqual(i, constants[6])) {
                    if (isNonZero(Settings.requestDuel ? 1 : 0)) {
                        Service.getInstance().sendDuel(target.baseX);
                    } else if (isEqual(self.comboLevel, constants[1])
                            && isEqual(target.comboLevel, constants[1])) {
                        Service.getInstance().setPkType(constants[2]);
                    } else if (isZero(self.comboLevel)) {
                        Service.getInstance().setPkType(constants[1]);
                    }

                }

                // game2 holds the main target first and then the extras. useSkill's drawSkill
                // reads it, so it must be built before useSkill runs.
                game2 = new ObjectList();

                game2.addElement(target);

                int baseValue = selectedSkill.baseValue;
                int frameIndex = selectedSkill.frameIndex;
                int n = constants[2];

                // Collect further attackable players around the main target, up to the skill's limit.
                while (isLessThan(n, World.players.size()) && !isAtLeast(game2.size(), selectedSkill.width)) {
                    Player unit = (Player) World.players.elementAt(n);

                    // Extras must be other, non-rejected players inside the box around the target.
                    // Example: baseValue 3, frameIndex 2, target at (10,10): a player at (13,12)
                    // is added, one at (14,10) is not. Collection stops at selectedSkill.width
                    // entries.
                    if (isZero(unit.equals(target) ? 1 : 0)
                            && isNotEqual(scorePlayer(self, unit), constants[4])
                            && isLessOrEqual(target.posX - baseValue, unit.posX)
                            && isLessOrEqual(unit.posX, target.posX + baseValue)
                            && isLessOrEqual(target.posY - frameIndex, unit.posY)
                            && isLessOrEqual(unit.posY, target.posY + frameIndex)) {
                        game2.addElement(unit);
                    }

                    n++;
                }

                useSkill(selectedSkill);

                Service.getInstance().attack(new ObjectList(), game2, constants[5]);
            }

        }

        return constants[0] != 0;
    }

    /**
     * Returns whether a map move was requested. A named chase away from mapIndex/areaIndex goes
     * there. Without a chase, a player away from the home spot goes home. Otherwise nothing is
     * requested.
     */
    private boolean returnToArea() {
        if (isEqual((Player.getInstance()).comboLevel, constants[1])) {
            Service.getInstance().setPkType(constants[2]);
        }

        if (!isNonZero(autoPk ? 1 : 0) || (isEqual(GameMap.flagMask, mapIndex)
                && !isNotEqual(GameMap.layer, areaIndex))) {
            if (isZero(autoPk ? 1 : 0)) {
                if (!isEqual(GameMap.flagMask, maskRef)
                        || isNotEqual(GameMap.layer, invincible)) {
                } else {
                    return constants[2] != 0;
                }

                goToMap(maskRef, invincible);

                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }

        }

        goToMap(mapIndex, areaIndex);

        return constants[0] != 0;
    }

    /**
     * True only with lowHpCheck on and hitPoints at or below extent times lowHpPercent divided by
     * constants[17]. Multiplying before dividing keeps the fraction from being truncated early.
     */
    public static boolean isInRange() {
        if (isZero(Settings.lowHpCheck ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (isLessOrEqual((Player.getInstance()).hitPoints,
                (Player.getInstance()).extent * Settings.lowHpPercent / constants[17])) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Returns the first listed player whose caption equals s and whose baseX is positive, or null
     * when there is none.
     */
    private static Player findPlayerByName(String s) {
        for (int i = constants[2]; !isAtLeast(i, World.players.size()); i++) {
            Player unit = (Player) World.players.elementAt(i);

            if (isNonZero(unit.caption.equals(s) ? 1 : 0)
                    && isPositive(unit.baseX)) {

                return unit;
            }

        }
        return null;
    }

    // Returns -1 when the player is not a valid target.
    private int scorePlayer(Player self, Player unit) {
        if (isNonZero(autoPk ? 1 : 0)) {
            if (!isNull(unit) && isNonNegative(unit.baseX)
                    && isNonZero(unit.caption.equals(targetName) ? 1 : 0)
                    && !isNonZero(isDead(unit) ? 1 : 0)) {
            } else {
                return constants[4];
            }
            if (isEqual(unit.comboLevel, constants[1])) {
                return constants[2];
            }

            // If neither side's positive animCount points at the other's baseX, the pair is
            // unlinked and gets constants[6]; a linked pair gets constants[0].
            if ((!isPositive(self.animCount)
                    || isNotEqual(self.animCount, unit.baseX))
                    && (!isPositive(unit.animCount)
                    || !isEqual(unit.animCount, self.baseX))) {
                return constants[6];
            }

            return constants[0];
        } else {
            if (isNull(unit) || !isNonNegative(unit.baseX)
                    || !isZero(isDead(unit) ? 1 : 0)
                    || !isZero(Settings.ignoredNames.contains(unit.caption) ? 1 : 0)
                    || !isZero(GameView.isExcluded(unit.caption) ? 1 : 0)
                    || (isNonZero(Settings.debugEnabled ? 1 : 0)
                    && isAtLeast(unit.extent, Settings.count * constants[20]))) {
                return constants[4];
            }
            if (isEqual(unit.comboLevel, constants[1])) {
                return constants[2];
            }

            if ((!isPositive(self.animCount)
                    || isNotEqual(self.animCount, unit.baseX))
                    && (!isPositive(unit.animCount)
                    || !isEqual(unit.animCount, self.baseX))) {
                // Energy links in either direction, or both combo levels equal to constants[0],
                // give constants[5]. The constants[6]/constants[7] combo pairing gives
                // constants[1].
                if ((!isEqual(self.comboLevel, constants[0])
                        || isNotEqual(unit.comboLevel, constants[0]))
                        && (!isNonNegative(self.energy)
                        || isNotEqual(self.energy, unit.baseX))
                        && (!isNonNegative(unit.energy)
                        || !isEqual(unit.energy, self.baseX))) {
                    if (!isEqual(self.comboLevel, constants[6])
                            || isNotEqual(unit.comboLevel, constants[7])) {
                        if (!isEqual(self.comboLevel, constants[7])
                                || !isEqual(unit.comboLevel, constants[6])) {
                            // An unrelated player counts only if listed in Settings.priorityNames;
                            // anyone else is rejected.
                            return !isNonZero(Settings.priorityNames.contains(unit.caption)
                                    ? 1
                                    : 0) ? constants[4] : constants[6];
                        } else {
                            return constants[1];
                        }
                    }

                    return constants[1];
                } else {
                    return constants[5];
                }

            } else {
                return constants[0];
            }

        }

    }

    /**
     * At most once per 1000 ms with autoItemEnabled, walks item ids constants[18] through
     * constants[19] inclusive. It uses each item that is held (findUnitId not the rejection value)
     * when no item of its damage type is already active.
     */
    private void pickUpItems() {
        if (!isNonZero(Settings.autoItemEnabled ? 1 : 0)
                || !isPositive(compareOffsets(Clock.nowMillis() - lastScanTime, 1000L))) {
        } else {
            for (int itemId = constants[18]; !isGreater(itemId, constants[19]); itemId = (short) (itemId + constants[0])) {
                ItemTemplate item = ItemTemplates.getItem((short) itemId);

                int itemIndex = GameQuery.findUnitId(itemId);

                if (isZero(GameQuery.hasItemOfType(item.damage) ? 1 : 0)
                        && isNotEqual(itemIndex, constants[4])) {
                    Service.getInstance().useItem(itemIndex);
                }

            }

            lastScanTime = Clock.nowMillis();
        }
    }

    /**
     * With autoSupportSkill on, no current game state and a unit of type constants[14] present,
     * casts the first active event skill once its duration plus 500 ms has passed. The stamp moves
     * only on a cast, so a skipped attempt retries on the next call.
     */
    private void updateTarget() {
        if (isNonZero(Settings.autoSupportSkill ? 1 : 0)
                && isPositive(compareDelays(Clock.nowMillis() - lastSwitchTime, 5000L))
                && isNull(GameQuery.currentGameState())
                && isNonZero(GameQuery.hasUnitOfType(constants[14]) ? 1 : 0)) {
            Skill entry = GameQuery.findFirstActiveEvent();

            if (!isNull(entry)
                    && isPositive(compareDelays(Clock.nowMillis() - entry.startTime,
                    entry.durationMs + 500L))) {
                useSkill(entry);

                lastSwitchTime = Clock.nowMillis();
            }

        }
    }

    /**
     * With cloneWatch on, compares the two tick stamps: (now − player) − (now − unit) reduces to
     * unit.lastTick2 − player.lastTick2. Example: stamps 100000 and 40000 differ by 60000, which
     * is over 45000, so a ticking unit triggers the message, a 2000 ms sleep and a connector
     * restart.
     */
    private void checkWarning() {
        if (isZero((Settings.cloneWatch ? 1 : 0))) {

        } else if (isNonZero((reconnectPending ? 1 : 0))) {
            Skill entry = GameQuery.findFirstActiveEvent();

            if (!isNull(entry)
                    && isPositive(compareTimes(Clock.nowMillis() - entry.startTime,
                    entry.durationMs + 300L))) {
                useSkill(entry);
            }

            reconnectPending = constants[2] != 0;
        } else {
            Player player = Player.getInstance();

            Player unit = GameQuery.currentGameState();

            if (isNull(unit)) {
            } else if (!isPositive(
                    compareTimes(
                            Math.abs((Clock.nowMillis() - player.lastTick2) - (Clock.nowMillis() - unit.lastTick2)),
                            45000L))
                    || !isNonZero(unit.ticking ? 1 : 0)) {

            } else {
                reconnectPending = constants[0] != 0;

                GameView.showMessage(messages[constants[2]]);

                Clock.sleep(2000L);

                Connector.getInstance().start();
            }

        }
    }

    /**
     * Selects the skill and stamps startTime, which is the base for every cooldown test in this
     * class. Buff-type skills cast with a 300 ms pause. Others, unless noSkillScene is set, draw a
     * SkillInfo chosen by the fixed or own index against currentTarget and game2.
     */
    private void useSkill(Skill entry) {
        Service.getInstance().selectSkill(entry.scene.index);

        entry.startTime = Clock.nowMillis();
        entry.blinking = constants[0] != 0;

        if (isEqual(entry.scene.count, constants[5])) {
            Service.getInstance().castBuff();

            GameView.pause(300L);
        } else {
            if (isZero(Settings.noSkillScene ? 1 : 0)) {
                SkillInfo[] bank = World.skillInfos;
                int skillIndex;
                if (isNonZero(Settings.fixedSkill ? 1 : 0)) {
                    skillIndex = Settings.fixedSkillIndex;
                } else {
                    skillIndex = entry.scene.index;
                }

                SkillInfo scene = bank[skillIndex];
                Player self = Player.getInstance();
                int mode;

                // The tile under the player decides the scene mode: all bits of constants[5] set
                // gives mode constants[2], anything else gives constants[0].
                if (isEqual(GameMap.tileAt((Player.getInstance()).posX,
                                (Player.getInstance()).posY)
                                & constants[5],
                        constants[5])) {
                    mode = constants[2];
                } else {
                    mode = constants[0];
                }

                self.setScene(scene, mode);

                drawSkill(scene, currentTarget, game2);
            }

        }

    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Box test around the local player: rangeX plus constants[21] padding on each side, rangeY
     * above, and below rangeY capped at constants[22]. Example: posX 100, rangeX 20 spans 80 to
     * 120, widened by the padding. A null unit is never in reach.
     */
    public static boolean isWithinReach(Skill entry, Player unit) {
        if (isNull(unit)) {
            return constants[2] != 0;
        }

        Player self = Player.getInstance();
        int posX = self.posX;
        int posY = self.posY;

        int left = posX - entry.rangeX() - constants[21];
        int right = posX + entry.rangeX() + constants[21];
        int top = posY - entry.rangeY();
        int bottom = posY + entry.rangeY();

        if (isGreater(bottom, posY + constants[22])) {
            bottom = posY + constants[22];
        }

        int dx = Math.abs(posX - unit.posX);
        int dy = Math.abs(posY - unit.posY);

        int maxDelta = dx;

        if (!isGreater(dx, dy)) {
            maxDelta = dy;
        }

        int distance = maxDelta;

        if (!isLessOrEqual(left, unit.posX) || !isLessOrEqual(unit.posX, right)
                || !isLessOrEqual(top, unit.posY) || !isLessOrEqual(unit.posY, bottom)) {
            return constants[2] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Modes 0 and constants[0] keep the highest score, and a later player wins a tie because the
     * test is isAtLeast. Other modes keep the smallest max(dx, dy) among in-reach, non-rejected
     * players; the rejection value in minDist means none found yet.
     */
    private Player findNearestPlayer(int mode) {
        Player nearest;
        int minDist;

        if (!isNonZero(mode) || isEqual(mode, constants[0])) {
            nearest = null;
            minDist = constants[2];

            for (int i = constants[2]; !isAtLeast(i, World.players.size()); i++) {
                Player unit = (Player) World.players.elementAt(i);

                int score = scorePlayer(Player.getInstance(), unit);

                if (isNotEqual(score, constants[4])
                        && (isNull(nearest) || isAtLeast(score, minDist))) {
                    nearest = unit;

                    minDist = score;
                }

            }

            return nearest;
        }
        Player self = Player.getInstance();
        nearest = null;
        minDist = constants[4];

        for (int i = constants[2]; !isAtLeast(i, World.players.size()); i++) {
            Player unit = (Player) World.players.elementAt(i);

            // Example: dx 3 and dy 7 give a distance of 7.
            int dx = Math.abs(self.posX - unit.posX);
            int dy = Math.abs(self.posY - unit.posY);
            int maxDelta;
            if (isGreater(dx, dy)) {
                maxDelta = dx;
            } else {
                maxDelta = dy;
            }

            int distance = maxDelta;

            if (isNonZero(isWithinReach(self.animator, unit) ? 1 : 0)
                    && isNotEqual(scorePlayer(self, unit), constants[4])
                    && (!isNotEqual(minDist, constants[4])
                    || isLessThan(distance, minDist))) {
                nearest = unit;

                minDist = distance;
            }

        }
        return nearest;
    }

    /**
     * Blocks the calling thread for 250 ms between the scroll and storing the target.
     */
    private void moveAndWait(int x, int y, Player target) {
        GameMap.scrollTo(x, y);

        Clock.sleep(250L);

        (Player.getInstance()).target = target;
    }

    /**
     * After this, constants and messages are null, and every method that indexes them needs
     * cinitclone first.
     */
    public static void clears() {
        stageCount = 0;
        stateCode = 0;
        startStage = 0;
        initFlagA = 0;
        enabledStage = 0;
        constants = null;
        tempLimit = 0;
        messages = null;
        dirtyFlag = 0;
        retryCount = 0;
    }

    /**
     * constants must be filled before messages, because initMessages sizes and indexes its array
     * through the table. The static fields are then copied from it.
     */
    public static void cinitclone() {
        initConstantTable();
        initMessages();
        tempLimit = constants[1];
        startStage = constants[0];
        initFlagA = constants[5];
        stageCount = constants[5];
        enabledStage = constants[0];
        dirtyFlag = constants[6];
        stateCode = constants[2];
        retryCount = constants[2];
    }

    /**
     * Callers use only the slot positions, so each value must stay in its slot.
     */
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

    /**
     * Slots are addressed through constants indices that the callers reuse. The empty-string slot
     * is describeState's default label.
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

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isNotEqual(int x, int y) {
        return x != y;
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isLessOrEqual(int x, int y) {
        return x <= y;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    /**
     * Three-way long comparison. Callers test for a positive result, which means strictly greater
     * than the limit.
     */
    private static int compareCounts(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareSpans(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareDelays(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareOffsets(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Modes 0, 1 and 2 get their own label, and any other mode keeps the empty default. During a
     * named chase the text names the target, GameMap.hints[mapIndex] and the area, so mapIndex
     * must be a valid hints index.
     */
    @Override
    public String describeState() {
        String v = messages[constants[21]];

        switch (attackMode) {
            case 0:
                v = messages[constants[23]];

                break;

            case 1:
                v = messages[constants[24]];

                break;

            case 2:
                v = messages[constants[25]];

                break;
        }

        if (!isNonZero(autoPk ? 1 : 0)) {
            return new StringBuilder(messages[constants[28]]).append(v)
                    .toString();
        } else {
            return new StringBuilder(messages[constants[26]])
                    .append(targetName)
                    .append(messages[constants[27]])
                    .append(GameMap.hints[mapIndex])
                    .append(messages[constants[3]])
                    .append(areaIndex)
                    .toString();
        }

    }

    static {
        // Registers the class and fills both tables while the class loads, before any instance can
        // tick.
        Static.regClass(86);
        cinitclone();
    }
}
