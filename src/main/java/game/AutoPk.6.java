package game;

/**
 * Drives automatic player fighting. pkMode picks how targets are chosen. While pkActive is set,
 * the task instead chases the player named targetName on map targetX, zone targetY.
 */
public class AutoPk extends AutoTask {
    public int targetX;
    public boolean pkPending;
    public long lastAttackTime;
    public boolean pkActive;
    public int targetY;
    public boolean waitingResult;
    public String targetName;
    public int pkMode;
    private long lastMoveTime;
    public int hitCount;
    private long lastCheckTime;
    private int savedMapId;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    private static String[] messages;
    private static int[] constants;
    private static int stateG;
    private static int stateH;

    /**
     * Order matters. Death is handled first, then the clone check. When canAttackNow holds, the
     * tick is spent on gear state and item use. Map travel comes before any fighting, and mob
     * farming runs only when no player was engaged.
     */
    @Override
    public void update() {
        if (isNonZero(isDead(Player.getSelf()) ? 1 : 0)) {
            onDeath(constants[0] != 0);
            return;
        }
        checkDisconnect();
        if (isNonZero(canAttackNow() ? 1 : 0)) {
            if (isEqual(Player.getSelf().gearState, constants[1])) {
                Service.getInstance().setGearState(constants[2]);
                "".length();
                if ("  ".length() < " ".length()) {
                    return;
                }
            } else if (isPositive(Player.getSelf().attackCooldown)) {
                TileMap.changeStatus(constants[2]);
            }
            // Uses an item of type constants[3] at most once every 3000 ms, timed by spawnTime2.
            // The comparison is strict, so exactly 3000 ms does not fire.
            if (isPositive(compareCounts(GameUtil.currentTime() - Player.getSelf().spawnTime2, 3000L))) {
                GameData.useItemByType(constants[3]);
                Player.getSelf().spawnTime2 = GameUtil.currentTime();
            }
            return;
        }
        // A true result means the player is still travelling to another map or zone. Fighting
        // would then happen in the wrong place, so the tick ends here.
        if (isNonZero(tryMoveToTarget() ? 1 : 0)) {
            return;
        }
        // Mob attack and item pickup happen only when no player was engaged, no named chase is
        // running, and pkMode is nonzero.
        if (isZero(attackNearby() ? 1 : 0) && isZero(pkActive ? 1 : 0) && !isZero(pkMode)) {
            attackMobs(constants[4], buildFilter(constants[0] != 0, Player.flagDk, Player.freezeFlag));
            collectItems(constants[4], buildFilter(constants[0] != 0, Player.flagDk, Player.freezeFlag));
            return;
        }
    }

    // Reconnects when the clone has stopped attacking for more than 45 seconds.
    private void checkDisconnect() {
        if (isZero(Settings.watchClone ? 1 : 0)) {
            return;
        }
        if (isNonZero(waitingResult ? 1 : 0)) {
            Skill skill = GameData.getSelectedSkill();
            // The selected skill is cast only once its duration plus a 300 ms margin has passed
            // since its last use.
            if (isNotNull((Object) skill) && isPositive(compareMillis(Clock.now() - skill.startTime, skill.duration + 300L))) {
                attackEntry(skill);
            }
            waitingResult = constants[2] != 0;
            return;
        }
        Player player = Player.getSelf();
        Player clonePlayer = GameData.findClone();
        if (isNull((Object) clonePlayer)) {
            return;
        }
        // Both "now" terms cancel, so this is the gap between the two lastTime stamps. For
        // example, 100000 and 50000 give 50000, which is over 45000, so a reconnect starts if the
        // clone's flagFr is set.
        if (isPositive(compareMillis(Math.abs(Clock.now() - player.lastTime - (Clock.now() - clonePlayer.lastTime)), 45000L)) && isNonZero(clonePlayer.flagFr ? 1 : 0)) {
            // waitingResult makes the next tick cast the selected skill once and clear the flag,
            // without checking the clone again.
            waitingResult = constants[0] != 0;
            GameUtil.showMessage(messages[constants[2]]);
            Clock.sleep(2000L);
            Session.getInstance().startPolling();
        }
    }

    /**
     * Returns the constants[0] flag only when confirmExit2 is set and homeX is at or below
     * maxSpeed * rowCount2 / constants[17]. The multiplication happens before the integer
     * division, so only the final quotient is truncated.
     */
    public static boolean canAttackNow() {
        if (isZero(Settings.confirmExit2 ? 1 : 0)) {
            return constants[2] != 0;
        }
        if (isAtMost(Player.getSelf().homeX, Player.getSelf().maxSpeed * Settings.rowCount2 / constants[17])) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * The hit box is centred on the player. It is widened horizontally by constants[21] on each
     * side beyond the skill's rangeX. The lower vertical bound is capped at y + constants[22],
     * while the upper bound is not capped. entry must be non-null. A null target is never in
     * range.
     */
    public static boolean isInRange(Skill entry, Player target) {
        if (isNull((Object) target)) {
            return constants[2] != 0;
        }
        Player player = Player.getSelf();
        int x = player.posX;
        int y = player.posY;
        int n = x - entry.rangeX() - constants[21];
        int n2 = x + entry.rangeX() + constants[21];
        int n3 = y - entry.rangeY();
        int n4 = y + entry.rangeY();
        if (isGreater(n4, y + constants[22])) {
            n4 = y + constants[22];
        }
        int abs = Math.abs(x - target.posX);
        int abs2 = Math.abs(y - target.posY);
        int n5;
        if (isGreater(abs, abs2)) {
            n5 = abs;
            "".length();
            if ("   ".length() <= " ".length()) {
                return ((0xd9 ^ 0xc3) & ~(0x55 ^ 0x4f)) != 0;
            }
        } else {
            n5 = abs2;
        }
        int n6 = n5;
        if (isAtMost(n, target.posX) && isAtMost(target.posX, n2) && isAtMost(n3, target.posY) && isAtMost(target.posY, n4)) {
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Records the current map and zone as the home spot that tryMoveToTarget returns to whenever
     * no named chase is active.
     */
    public AutoPk(int pkMode) {
        super.init();
        this.pkMode = pkMode;
        upMapId = TileMap.mapId;
        invincible = TileMap.zoneId;
        savedMapId = Player.getSelf().currentPath.id;
    }

    @Override
    public String describe() {
        // messages[constants[21]] is the label kept when pkMode matches none of the handled
        // values.
        String s = messages[constants[21]];
        int pkMode;
        if (isNotEqual(pkMode = this.pkMode, (0xfd ^ 0xbd) & ~(0xf8 ^ 0xb8))) {
            if (isNotEqual(pkMode, " ".length())) {
                if (isNotEqual(pkMode, "  ".length())) {
                    "".length();
                    if ((83 + 185 - 237 + 155 ^ 117 + 92 - 170 + 151)  == "   ".length()) {
                        return null;
                    }
                } else {
                    s = messages[constants[25]];
                }
            } else {
                s = messages[constants[24]];
                "".length();
                if (null != null) {
                    return null;
                }
            }
        } else {
            s = messages[constants[23]];
            "".length();
            if ("  ".length() >= "   ".length()) {
                return null;
            }
        }
        // During a chase the description names the target, the map name looked up by targetX, and
        // the zone targetY.
        if (isNonZero(pkActive ? 1 : 0)) {
            return String.valueOf(new StringBuilder(messages[constants[26]]).append(targetName).append(messages[constants[27]]).append(TileMap.mapNames[targetX]).append(messages[constants[3]]).append(targetY));
        }
        return String.valueOf(new StringBuilder(messages[constants[28]]).append(s));
    }

    @Override
    protected Waypoint selectAction(Player me, int n, int n2, Player target, boolean b) {
        // With highContrast set and route points stored for routeMapId, the task walks the route
        // instead of picking a target spot.
        if (isNonZero(Settings.highContrast ? 1 : 0) && isPositive(Settings.buckets[TileMap.routeMapId].size())) {
            moveToNextTarget(n2, b);
            return findWaypoint(me.posX, me.posY);
        }
        // In mode constants[5] the player holds its current position.
        if (isEqual(pkMode, constants[5])) {
            return findWaypoint(me.posX, me.posY);
        }
        return super.selectAction(me, n, n2, target, b);
    }

    /**
     * Returns true when this tick was spent on a player, whether attacking, walking or waiting. On
     * false, update may fall back to mobs.
     */
    private boolean attackNearby() {
        Player me = Player.getSelf();
        Player lastTarget = Player.getSelf().target2;
        Player target = null;
        if (isNonZero(pkActive ? 1 : 0)) {
            target = findPlayerByName(targetName);
            "".length();
            if ((0x17 ^ 0x5f ^ (0x5c ^ 0x10)) != (0xe0 ^ 0xbd ^ (0x4c ^ 0x15))) {
                return ((0x82 ^ 0xa4 ^ " ".length()) & (0x10 ^ 0x20 ^ (0x8b ^ 0x9c) ^ -" ".length()) & 1) != 0;
            }
        } else {
            target = findNearestTarget(pkMode);
        }
        if (isNull((Object) target)) {
            if (isEqual(me.gearState, constants[1])) {
                Service.getInstance().setGearState(constants[2]);
            }
            // A missed named target gets one retry after 2.5 s, marked by pkPending. A second
            // consecutive miss ends the chase.
            if (isNonZero(pkActive ? 1 : 0)) {
                if (isZero(this.pkPending ? 1 : 0)) {
                    this.pkPending = constants[0] != 0;
                    GameUtil.showMessage(String.valueOf(new StringBuilder(messages[constants[0]]).append(targetName).append(messages[constants[5]])));
                    Clock.sleep(2500L);
                    return constants[0] != 0;
                }
                pkActive = constants[2] != 0;
                GameUtil.showMessage(String.valueOf(new StringBuilder(messages[constants[1]]).append(targetName).append(messages[constants[6]])));
                return constants[0] != 0;
            } else {
                return constants[2] != 0;
            }
        } else {
            // Finding the target again cancels the pending retry, so the next miss again waits
            // before giving up.
            if (isNonZero(pkPending ? 1 : 0)) {
                pkPending = constants[2] != 0;
            }
            int n = rankTarget(me, target);
            // rankTarget's -1 means "do not attack". A chase that hits it ends, and the gear state
            // is reset first.
            if (isEqual(n, constants[4])) {
                if (isEqual(me.gearState, constants[1])) {
                    Service.getInstance().setGearState(constants[2]);
                }
                if (isNonZero(pkActive ? 1 : 0)) {
                    pkActive = constants[2] != 0;
                    return constants[0] != 0;
                }
                return constants[2] != 0;
            } else {
                if (isZero(isInRange(Player.getSelf().currentPath, target) ? 1 : 0)) {
                    // Mode constants[5] never walks toward out-of-range players unless a named
                    // chase is active.
                    if (isEqual(pkMode, constants[5]) && isZero(pkActive ? 1 : 0)) {
                        target = null;
                        return constants[2] != 0;
                    }
                    int[] array = null;
                    array = TileMap.findStandPoint(target.posX, target.posY);
                    if (isNull(array)) {
                        if (isNonZero(pkActive ? 1 : 0)) {
                            // hitCount rises at most once per 1000 ms while no stand point exists
                            // near the target. When it exceeds constants[7] the chase is dropped.
                            if (isPositive(compareSpans(Clock.now() - lastAttackTime, 1000L))) {
                                hitCount += constants[0];
                                GameUtil.showMessage(String.valueOf(new StringBuilder(messages[constants[7]]).append(targetName).append(messages[constants[8]]).append(hitCount).append(messages[constants[9]])));
                                lastAttackTime = Clock.now();
                            }
                            if (isGreater(hitCount, constants[7])) {
                                hitCount = constants[2];
                                pkActive = constants[2] != 0;
                                GameUtil.showMessage(String.valueOf(new StringBuilder(messages[constants[10]]).append(targetName).append(messages[constants[11]])));
                            }
                            return constants[0] != 0;
                        } else {
                            target = null;
                            return constants[2] != 0;
                        }
                    } else {
                        walkTo(array[constants[2]], array[constants[0]], target);
                        if (isNonZero(pkActive ? 1 : 0)) {
                            // Reaching a stand point restarts the count, so only an unbroken run
                            // of failures ends the chase.
                            hitCount = constants[2];
                            lastAttackTime = Clock.now();
                            "".length();
                            if (" ".length() < 0) {
                                return ((0x61 ^ 0x53) & ~(0x3f ^ 0xd) & 1) != 0;
                            }
                        }
                    }
                } else if (!isNonZero(pkMode) || !isNotEqual(pkMode, constants[0]) || isNonZero(pkActive ? 1 : 0)) {
                    int[] array2 = TileMap.findStandPoint(target.posX, target.posY);
                    if (isNotNull((Object) array2)) {
                        walkTo(array2[constants[2]], array2[constants[0]], target);
                        if (isNonZero(pkActive ? 1 : 0)) {
                            hitCount = constants[2];
                            lastAttackTime = Clock.now();
                        }
                    }
                }
                Skill skill = Player.getSelf().currentPath;
                int i = constants[2];
                "".length();
                if (-" ".length() > " ".length()) {
                    return ((0x3f ^ 0x59 ^ (0xc2 ^ 0x82)) & (0x88 ^ 0x90 ^ (0x1c ^ 0x22) ^ -" ".length()) & 1) != 0;
                }
                // Picks the first animation entry that has cooled down. Buff-kind entries need
                // their duration plus 300 ms. Their slot must lie outside
                // constants[12]..constants[13] when flagDw is set, or inside that range when
                // flagGk is set, there is no partner, and unit constants[14] is present. The
                // second test accepts kind constants[1] or slot constants[15] or constants[16],
                // with a 200 ms margin. Without a match the current path skill is used.
                for (; !isAtLeast(i, me.animations.size()); ++i) {
                    Skill entry = (Skill) me.animations.elementAt(i);
                    if (isEqual(entry.info.kind, constants[5]) && isPositive(compareSpans(System.currentTimeMillis() - entry.startTime, entry.duration + 300L))) {
                        if (isNonZero(Player.flagDw ? 1 : 0) && (!isAtLeast(entry.info.slot, constants[12]) || isGreater(entry.info.slot, constants[13]))) {
                            skill = entry;
                            "".length();
                            if ((0x21 ^ 0x24) == 0) {
                                return ((0xbb ^ 0xb7) & ~(0xcb ^ 0xc7) & 1) != 0;
                            }
                            break;
                        } else if (isNonZero(Player.flagGk ? 1 : 0) && isNull(me.partner) && isNonZero(GameData.hasUnitWithId(constants[14]) ? 1 : 0) && isAtLeast(entry.info.slot, constants[12]) && isAtMost(entry.info.slot, constants[13])) {
                            skill = entry;
                            "".length();
                            if (null != null) {
                                return ((0x43 ^ 0x7e) & ~(0x41 ^ 0x7c) & 1) != 0;
                            }
                            break;
                        }
                    }
                    if (isNonZero(Player.flagDw ? 1 : 0) && !(isNotEqual(entry.info.kind, constants[1]) && isNotEqual(entry.info.slot, constants[15]) && !isEqual(entry.info.slot, constants[16])) && isPositive(compareSpans(System.currentTimeMillis() - entry.startTime, entry.duration + 200L))) {
                        skill = entry;
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return ((0x34 ^ 0xb ^ (0x13 ^ 0x5)) & (0x44 ^ 0x4f ^ (0x5a ^ 0x78) ^ -" ".length()) & 1) != 0;
                        }
                        break;
                    }
                }
                // The chosen skill fires only after its duration plus 35 ms has elapsed.
                if (isPositive(compareSpans(Clock.now() - skill.startTime, skill.duration + 35L))) {
                    // A buff-kind skill is only cast on self; no target list is sent.
                    if (isEqual(skill.info.kind, constants[5])) {
                        attackEntry(skill);
                        "".length();
                        if (((221 + 232 - 411 + 207 ^ 50 + 154 - 79 + 52) & (8 + 204 - 116 + 120 ^ 139 + 32 - 40 + 13 ^ -" ".length())) != 0) {
                            return ("   ".length() & ("   ".length() ^ -" ".length()) & 1) != 0;
                        }
                    } else {
                        useSkills();
                        checkPendingAttack();
                        // Gear state is adjusted only for targets ranked constants[6].
                        if (isEqual(n, constants[6])) {
                            if (isNonZero(Settings.paused ? 1 : 0)) {
                                Service.getInstance().challenge(target.anchorX2);
                                "".length();
                                if ((0x30 ^ 0x66 ^ (0x5c ^ 0xe)) == -" ".length()) {
                                    return ((0x97 ^ 0xc2 ^ (0xc5 ^ 0xa0)) & (0x57 ^ 0x2 ^ (0x74 ^ 0x11) ^ -" ".length()) & 1) != 0;
                                }
                            } else if (isEqual(me.gearState, constants[1]) && isEqual(target.gearState, constants[1])) {
                                Service.getInstance().setGearState(constants[2]);
                                "".length();
                                if ("  ".length() < 0) {
                                    return ((0x66 ^ 0xc ^ (0xd1 ^ 0x81)) & (168 + 161 - 196 + 55 ^ 40 + 74 - 48 + 68 ^ -" ".length()) & 1) != 0;
                                }
                            } else if (isZero(me.gearState)) {
                                Service.getInstance().setGearState(constants[1]);
                            }
                        }
                        // game2 must be filled before attackEntry, because attackEntry passes it
                        // to castSkill. The target always comes first.
                        game2 = new GameVector();
                        game2.addElement(target);
                        int score = skill.score;
                        int baseValue = skill.baseValue;
                        int j = constants[2];
                        "".length();
                        if ("   ".length() == (0xc6 ^ 0xc2)) {
                            return ((0x63 ^ 0x4c) & ~(0x5b ^ 0x74) & 1) != 0;
                        }
                        // Add other attackable players standing around the target, up to the skill's width.
                        while (isLess(j, World.players.size()) && !isAtLeast(game2.size(), skill.width)) {
                            Player other = (Player) World.players.elementAt(j);
                            // Extra victims must be attackable and lie within ±score horizontally
                            // and ±baseValue vertically of the target.
                            if (isZero(other.equals(target) ? 1 : 0) && isNotEqual(rankTarget(me, other), constants[4]) && isAtMost(target.posX - score, other.posX) && isAtMost(other.posX, target.posX + score) && isAtMost(target.posY - baseValue, other.posY) && isAtMost(other.posY, target.posY + baseValue)) {
                                game2.addElement(other);
                            }
                            ++j;
                        }
                        attackEntry(skill);
                        Service.getInstance().sendAttack(new GameVector(), game2, constants[5]);
                    }
                }
                return constants[0] != 0;
            }
        }
    }

    /**
     * At most once per 1000 ms when ghostPlay is set. Walks item ids constants[18] through
     * constants[19] inclusive and uses each one whose price key has no entry and whose value is
     * not -1. Ids are narrowed to short each step.
     */
    private void useSkills() {
        if (isNonZero(Settings.ghostPlay ? 1 : 0) && isPositive(compareDelays(Clock.now() - lastCheckTime, 1000L))) {
            int i = constants[18];
            "".length();
            if (null != null) {
                return;
            }
            while (!isGreater(i, constants[19])) {
                ItemTemplate item = ItemTemplates.findItem((short) i);
                int value = GameData.findValueByKey(i);
                if (isZero(GameData.hasEntryWithKey(item.price) ? 1 : 0) && isNotEqual(value, constants[4])) {
                    Service.getInstance().useItem(value);
                }
                i = (short) (i + constants[0]);
            }
            lastCheckTime = Clock.now();
            return;
        }
    }

    /**
     * Fires the selected skill at most every 5000 ms, and only with no clone present and unit
     * constants[14] available. lastMoveTime advances only when the skill actually fires.
     */
    private void checkPendingAttack() {
        if (isNonZero(Settings.checkUpdates ? 1 : 0) && isPositive(compareLongs(Clock.now() - lastMoveTime, 5000L)) && isNull(GameData.findClone()) && isNonZero(GameData.hasUnitWithId(constants[14]) ? 1 : 0)) {
            Skill skill = GameData.getSelectedSkill();
            if (isNotNull((Object) skill) && isPositive(compareLongs(Clock.now() - skill.startTime, skill.duration + 500L))) {
                attackEntry(skill);
                lastMoveTime = Clock.now();
            }
        }
    }

    /**
     * Gear state is reset before any map change. Returns true while not yet at the destination.
     */
    private boolean tryMoveToTarget() {
        if (isNonZero(pkActive ? 1 : 0) && (!isEqual(TileMap.mapId, targetX) || isNotEqual(TileMap.zoneId, targetY))) {
            if (isEqual(Player.getSelf().gearState, constants[1])) {
                Service.getInstance().setGearState(constants[2]);
            }
            changeMapZone(targetX, targetY);
            return constants[0] != 0;
        }
        if (isZero(pkActive ? 1 : 0) && (!isEqual(TileMap.mapId, upMapId) || isNotEqual(TileMap.zoneId, invincible))) {
            if (isEqual(Player.getSelf().gearState, constants[1])) {
                Service.getInstance().setGearState(constants[2]);
            }
            changeMapZone(upMapId, invincible);
            return constants[0] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * The compare helpers give -1, 0 or 1, as Long.compare does. Callers test for a positive
     * result, so equal values count as "not yet".
     */
    private static int compareLongs(long value, long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    private static int compareMillis(long value, long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    private static int compareCounts(long value, long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    private static int compareSpans(long value, long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    private static int compareDelays(long value, long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    /**
     * Outside modes 0 and 1, picks the in-range attackable player with the smallest Chebyshev
     * distance. -1 in n2 means none has been found yet, and ties keep the earlier player. Modes 0
     * and 1 pick the highest rank regardless of range, and ties go to the later player.
     */
    private Player findNearestTarget(int n) {
        if (isNonZero(n) && !isEqual(n, constants[0])) {
            Player player = Player.getSelf();
            Player item = null;
            int n2 = constants[4];
            int i = constants[2];
            "".length();
            if ((0xa ^ 0xe)<= " ".length()) {
                return null;
            }
            while (!isAtLeast(i, World.players.size())) {
                Player candidate = (Player) World.players.elementAt(i);
                int abs = Math.abs(player.posX - candidate.posX);
                int abs2 = Math.abs(player.posY - candidate.posY);
                int n3;
                if (isGreater(abs, abs2)) {
                    n3 = abs;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return null;
                    }
                } else {
                    n3 = abs2;
                }
                int n4 = n3;
                if (isNonZero(isInRange(player.currentPath, candidate) ? 1 : 0) && isNotEqual(rankTarget(player, candidate), constants[4])) {
                    if (!isNotEqual(n2, constants[4]) || isLess(n4, n2)) {
                        item = candidate;
                        n2 = n4;
                    }
                }
                ++i;
            }
            return item;
        }
        Player item = null;
        int n5 = constants[2];
        int j = constants[2];
        "".length();
        if (" ".length() == 0) {
            return null;
        }
        while (!isAtLeast(j, World.players.size())) {
            Player candidate = (Player) World.players.elementAt(j);
            final int rankTarget = rankTarget(Player.getSelf(), candidate);
            if (isNotEqual(rankTarget, constants[4])) {
                if (!isNotNull((Object) item) || isAtLeast(rankTarget, n5)) {
                    item = candidate;
                    n5 = rankTarget;
                }
            }
            ++j;
        }
        return item;
    }

    /**
     * Returns the first player whose name matches exactly and whose anchorX2 is positive, or null.
     */
    private static Player findPlayerByName(String name) {
        int i = constants[2];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(i, World.players.size())) {
            Player player = (Player) World.players.elementAt(i);
            if (isNonZero(player.animName.equals(name) ? 1 : 0) && isPositive(player.anchorX2)) {
                return player;
            }
            ++i;
        }
        return null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    @Override
    protected void moveToNextTarget(int n, boolean b) {
        if (!isNonNegative(Settings.lastLevel) || isAtLeast(Settings.lastLevel, Settings.buckets[TileMap.mapId].size())) {
            Settings.lastLevel = constants[2];
        }
        RoutePoint point = (RoutePoint) Settings.buckets[TileMap.mapId].elementAt(Settings.lastLevel);
        Waypoint waypoint = findWaypoint(point.left, point.top);
        // Moves only when the player is not already there, the point has a waypoint, and the spot
        // is free. Otherwise it pauses 25 ms and advances the cursor.
        if (isZero(isAtWaypoint(n, point.left, point.top) ? 1 : 0) && isNotNull((Object) waypoint) && isZero(isOccupied(point.left, point.top) ? 1 : 0)) {
            TileMap.moveTo(point.left, point.top);
            "".length();
            Player.getSelf().bestTarget = waypoint;
            return;
        }
        GameUtil.sleep(25L);
        // Wrapping past the last point calls onRouteEnd, but only with flagGt set and b true.
        if (isAtLeast(Settings.lastLevel += constants[0], Settings.buckets[TileMap.mapId].size())) {
            Settings.lastLevel = constants[2];
            if (isNonZero(Player.flagGt ? 1 : 0) && isNonZero(b ? 1 : 0)) {
                onRouteEnd();
            }
        }
    }

    /**
     * Waits 250 ms after issuing the move, then marks item as the current target.
     */
    private void walkTo(int n, int n2, Player item) {
        TileMap.moveTo(n, n2);
        "".length();
        Clock.sleep(250L);
        Player.getSelf().target2 = item;
    }

    // Returns -1 when the player must not be attacked, otherwise the category used to choose between targets.
    private int rankTarget(Player me, Player target) {
        if (isNonZero(pkActive ? 1 : 0)) {
            // A chase considers only the named, living player whose anchorX2 is non-negative.
            if (!isNotNull((Object) target) || !isNonNegative(target.anchorX2) || !isNonZero(target.animName.equals(targetName) ? 1 : 0) || isNonZero(isDead(target) ? 1 : 0)) {
                return constants[4];
            }
            if (isEqual(target.gearState, constants[1])) {
                return constants[2];
            }
            // Two players are linked when one's attackCooldown equals the other's anchorX2.
            if ((isPositive(me.attackCooldown) && !isNotEqual(me.attackCooldown, target.anchorX2)) || (isPositive(target.attackCooldown) && isEqual(target.attackCooldown, me.anchorX2))) {
                return constants[0];
            }
            return constants[6];
        } else {
            // Names in helpItem and protected names are never attacked.
            if (!isNotNull((Object) target) || !isNonNegative(target.anchorX2) || isNonZero(isDead(target) ? 1 : 0) || isNonZero(Settings.helpItem.contains(target.animName) ? 1 : 0) || isNonZero(GameUtil.isProtected(target.animName) ? 1 : 0)) {
                return constants[4];
            }
            // With skipStrongTargets set, targets whose maxSpeed is at least heightValue *
            // constants[20] are skipped.
            if (isNonZero(Settings.skipStrongTargets ? 1 : 0) && isAtLeast(target.maxSpeed, Settings.heightValue * constants[20])) {
                return constants[4];
            }
            if (isEqual(target.gearState, constants[1])) {
                return constants[2];
            }
            if (isPositive(me.attackCooldown) && !isNotEqual(me.attackCooldown, target.anchorX2) || isPositive(target.attackCooldown) && isEqual(target.attackCooldown, me.anchorX2)) {
                return constants[0];
            }
            if (isEqual(me.gearState, constants[0]) && !isNotEqual(target.gearState, constants[0]) || isNonNegative(me.damageDone) && !isNotEqual(me.damageDone, target.anchorX2) || isNonNegative(target.damageDone) && isEqual(target.damageDone, me.anchorX2)) {
                return constants[5];
            }
            if (isEqual(me.gearState, constants[6]) && !isNotEqual(target.gearState, constants[7]) || isEqual(me.gearState, constants[7]) && isEqual(target.gearState, constants[6])) {
                return constants[1];
            }
            // Only names listed in backItem are attacked without a matching relation; everyone
            // else gets -1.
            if (isNonZero(Settings.backItem.contains(target.animName) ? 1 : 0)) {
                return constants[6];
            }
            return constants[4];
        }
    }

    /**
     * Stamping startTime restarts the cooldown that every "duration + margin" check measures
     * against.
     */
    private void attackEntry(Skill skill) {
        Service.getInstance().selectSkill(skill.info.slot);
        skill.startTime = Clock.now();
        skill.highlighted = (constants[0] != 0);
        if (isEqual(skill.info.kind, constants[5])) {
            Service.getInstance().useBuffSkill();
            GameUtil.sleep(300L);
            return;
        }
        if (isZero(Settings.hasPrinted ? 1 : 0)) {
            // compactLayout makes every cast use the bookmark effect instead of the skill's own
            // slot.
            SkillEffect effect = World.skillEffects[isNonZero(Settings.compactLayout ? 1 : 0) ? Settings.bookmark : skill.info.slot];
            Player me = Player.getSelf();
            final int tileType = TileMap.tileTypeAt(Player.getSelf().posX, Player.getSelf().posY);
            int n;
            // The effect mode depends on the constants[5] bit of the tile under the player.
            if (isEqual(tileType & constants[5], constants[5])) {
                n = constants[2];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                n = constants[0];
            }
            me.attach(effect, n);
            // game2 is whatever list was last built, so callers outside attackNearby reuse the
            // previous targets.
            castSkill(effect, facingLeft, game2);
        }
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        // Constants must exist before messages, since the message array's size and indices come
        // from them.
        initIntConstants();
        initMessages();
        AutoPk.stateC = AutoPk.constants[1];
        AutoPk.stateA = AutoPk.constants[0];
        AutoPk.stateF = AutoPk.constants[5];
        AutoPk.stateB = AutoPk.constants[5];
        AutoPk.stateE = AutoPk.constants[0];
        AutoPk.stateH = AutoPk.constants[6];
        AutoPk.stateG = AutoPk.constants[2];
        AutoPk.stateD = AutoPk.constants[2];
    }

    private static void initIntConstants() {
        constants = new int[30];
        constants[0] = " ".length();
        constants[1] = "   ".length();
        constants[2] = (0x4C ^ 0x1F ^ (0xD3 ^ 0xB9)) & (0x2E ^ 0xB ^ (0x1A ^ 0x6) ^ -" ".length());
        constants[3] = 0x97 ^ 0x87;
        constants[4] = -" ".length();
        constants[5] = "  ".length();
        constants[6] = 0x31 ^ 0x35;
        constants[7] = 0x58 ^ 0x5D;
        constants[8] = 0x1E ^ 0x18;
        constants[9] = 0x20 ^ 0x19 ^ (0x69 ^ 0x57);
        constants[10] = 0x28 ^ 0x4C ^ (0xF7 ^ 0x9B);
        constants[11] = 0x5D ^ 0x6D ^ (0x27 ^ 0x1E);
        constants[12] = 0xEE ^ 0xAD;
        constants[13] = 0x7C ^ 0x34;
        constants[14] = ~0x71D2 & 0x73F3;
        constants[15] = 0x9B ^ 0xB1 ^ (0x91 ^ 0xA3);
        constants[16] = 0x31 ^ 0x1B;
        constants[17] = 54 + 129 - 89 + 70 ^ 104 + 13 - -75 + 0;
        constants[18] = -(~0x80 & 0x66C9) & (~0x20 & 0x677B);
        constants[19] = -(~0x1C9C & 0x7EFE) & (~0xC88 & 0x6FFF);
        constants[20] = -(~0xFC3 & 0x6FDB) & (~0x000 & 0x63FF);
        constants[21] = 45 + 38 - 31 + 106 ^ 109 + 17 - 39 + 61;
        constants[22] = 0x6A ^ 0x5D ^ (0x4A ^ 0x63);
        constants[23] = 0x85 ^ 0x8E;
        constants[24] = 0x83 ^ 0x8F;
        constants[25] = 0xAB ^ 0xA6;
        constants[26] = 0x73 ^ 0x7D;
        constants[27] = 0xA0 ^ 0xBF ^ (0x8 ^ 0x18);
        constants[28] = 0x94 ^ 0x85;
        constants[29] = 0x9 ^ 0x6F ^ (0x3E ^ 0x4A);
    }

    private static void initMessages() {
        // Indices not assigned below stay null.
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

    /**
     * After this, any method reading constants or messages fails until cinitclone runs again.
     */
    public static void clears() {
        AutoPk.stateA = 0;
        AutoPk.stateB = 0;
        AutoPk.stateC = 0;
        AutoPk.stateD = 0;
        AutoPk.stateE = 0;
        AutoPk.constants = null;
        AutoPk.stateF = 0;
        AutoPk.messages = null;
        AutoPk.stateG = 0;
        AutoPk.stateH = 0;
    }

    static {
        Static.regClass(86);
        cinitclone();
    }
}
