/*
 * Runs a game automation loop: a single shared controller whose run loop, started by start() on
 * its own thread, repeats until running is cleared. Each pass refreshes the player's position and,
 * when currentTask is set, lets huntMob pre-empt the task's update before running zone, message,
 * potion, upgrade, combine, shop, sell and cleanup routines. Chat, energy, buff, pickup,
 * level-keeping and party routines then run whether or not a task is set. The start* methods swap
 * currentTask, which the loop rereads every pass, and each routine is throttled by its own
 * timestamp field. The static numbers and texts tables supply the indexes, ids and message
 * fragments that every method reads.
 */
package game;

// Runs the active auto task and the background helpers on a worker thread.
public class AutoController implements Runnable {
    /**
     * Time of the last combine pass for the numbers[30] material; that routine runs again only
     * once 500 or more has elapsed.
     */
    private long lastCombineTimeSecond;
    private int counter;
    private int stepIndex;
    /**
     * Holds the most recent NamedAreaTask from startNamedAreaTask, even after currentTask has
     * moved on to another task.
     */
    public NamedAreaTask namedAreaTask;
    /**
     * With savedX, the player position recorded when a hunt session starts; after a finished task,
     * run walks back to it and resets both.
     */
    private int savedY;
    /**
     * Timestamp for the AutoChat interval routine, which compares it against
     * AutoChat.intervalMinutes * 60000.
     */
    private long lastAutoChatTime;
    /**
     * Mob chosen for the current hunt session; set to null when the session ends or when the mob's
     * status becomes positive.
     */
    private Mob huntTarget;
    public DefaultTask defaultTask;
    public NamedTask namedTask;
    private long lastCombineTimeFirst;
    /**
     * The last ExpLimitTask made by startExpLimitTask; run checks the type of currentTask, not
     * this field, to avoid restarting it.
     */
    public ExpLimitTask expLimitTask;
    /**
     * Time of the last buff pass; buffs are checked at most once per 5000.
     */
    private long lastBuffTime;
    /**
     * Loop condition of run: start sets it before launching the thread and stop clears it, so the
     * loop exits at the next check after the current pass finishes.
     */
    public boolean running;
    /**
     * Message fragments filled by initTexts and read through numbers entries; the entry at
     * numbers[0] is the description returned when no task is set.
     */
    private static String[] texts;
    private int savedX;
    public long startTime;
    public SimpleTask simpleTask;
    /**
     * Shared controller built lazily by getInstance and reset to null by cinitclone and clears.
     */
    private static AutoController instance;
    /**
     * Time of the last party-management pass; that routine runs every 2000 or more.
     */
    private long lastPartyTime;
    public FlagTask flagTask;
    /**
     * Time of the last zone change; another change is considered only after more than 6000.
     */
    private long lastZoneChangeTime;
    /**
     * Time of the last round of PK-call messages; a new round needs more than 10000 to pass.
     */
    private long lastCallPkTime;
    public NumberTask numberTask;
    /**
     * Constant table built by initNumbers; indexes, item ids, thresholds and flags across the
     * class are read from it, so it must be filled before an instance is built, since the
     * constructor already reads numbers[0].
     */
    private static int[] numbers;
    /**
     * Start time of the current hunt session; huntMob ends the session once more than 15000 has
     * passed since this value.
     */
    private long huntStartTime;
    /**
     * Time of the last chat from the autoChatEnabled routine, which sends at most once per 60000.
     */
    private long lastChatTime;
    public MapTask mapTask;
    /**
     * Worker thread made by start and interrupted by stop.
     */
    private Thread thread;
    /**
     * True between the start and the end of a hunt session in huntMob.
     */
    private boolean hunting;
    /**
     * Time of the last energy-item check, measured with System.currentTimeMillis rather than the
     * game clocks used elsewhere.
     */
    private long lastEnergyItemTime;
    /**
     * Time of the last position refresh, sent more than 1000 apart while the game is not busy.
     */
    private long lastPositionTime;
    /**
     * Set from outside; run consumes it only when Player.returnAllowed is also true, so otherwise
     * it stays set and is retried on every pass.
     */
    public static boolean returnRequested;
    /**
     * Time of the last party zone announcement, measured with System.currentTimeMillis;
     * announcements need more than 10000 between them.
     */
    private long lastZoneAnnounceTime;
    /**
     * Time the last hunt session ended; huntMob waits at least 60000 after this before it starts
     * another.
     */
    private long lastHuntEndTime;
    /**
     * Set once the session has finished its mob search, even if no mob was found, so the scan runs
     * only once per session.
     */
    private boolean hasHuntTarget;
    private long lastActionTime;
    /**
     * Task the loop drives; while it is null, the whole task section of each pass is skipped and
     * only the general helpers run.
     */
    public AutoTask currentTask = null;
    public long endTime;

    static {
        // Registers the class through Static.regClass and then builds the tables; both must finish
        // before getInstance can construct a controller.
        Static.regClass(119);
        cinitclone();
    }

    private static void initNumbers() {
        // Sized to 44 entries; each entry is computed once here, and every reader uses the index,
        // so changing an entry changes every place that reads it.
        numbers = new int[44];
        numbers[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
        numbers[3] = 0x21 ^ 0x61;
        numbers[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
        numbers[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
        numbers[6] = -" ".length();
        numbers[7] = 0x6c ^ 8;
        numbers[8] = "  ".length();
        numbers[9] = "   ".length();
        numbers[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
        numbers[11] = 0x87 ^ 0x81;
        numbers[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
        numbers[13] = 0x43 ^ 0x53;
        numbers[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
        numbers[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
        numbers[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
        numbers[17] = ~0x120e & 0x25bfe;
        numbers[18] = ~0x3010 & 0x3f6dc;
        numbers[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
        numbers[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
        numbers[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
        numbers[22] = ~0x1d4d & 0x1f7fcd;
        numbers[23] = ~0x438 & 0x3d377e;
        numbers[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
        numbers[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
        numbers[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
        numbers[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
        numbers[28] = 0x2b ^ 0x21;
        numbers[29] = ~0x808 & 0x9cf;
        numbers[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
        numbers[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
        numbers[32] = 0xf4 ^ 0xc6;
        numbers[33] = 25 + 14 - 17 + 112;
        numbers[34] = 97 + 9 - 47 + 78;
        numbers[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
        numbers[36] = ~0x4a03 & 0x4bf7;
        numbers[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
        numbers[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
        numbers[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
        numbers[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
        numbers[41] = 6 ^ 0xb;
        numbers[42] = 52 + 109 - 85 + 62;
        numbers[43] = 0xcd ^ 0xc3;
    }

    // Lazily created shared instance.
    public static AutoController getInstance() {
        // Built on the first call; after clears() nulls instance, the next call builds a new
        // controller, which needs numbers to have been filled again.
        if (isNull(instance)) {
            instance = new AutoController();
        }
        return instance;
    }

    public void startNamedTask(String name) {
        // Replaces currentTask without stopping the old task object; the loop simply starts
        // driving the new one on its next pass.
        namedTask = new NamedTask(name);
        currentTask = namedTask;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    // Attacks a suitable mob for a short while, at most once a minute; returns true while it keeps the controller busy.
    private boolean huntMob() {
        // A hunt is considered only when hunting is enabled, the current map is a hunt map, and at
        // least 60000 has passed since the last session ended (compareTime returns 0 at exactly
        // 60000, which passes). Otherwise it returns the numbers[0] flag, the same result as a
        // finished session.
        if (isNonZero(AutoSettings.huntEnabled ? 1 : 0) && isNonZero(MapInfo.isHuntMap(MapInfo.mapId) ? 1 : 0)
                && !isNegative(compareTime(Util.currentTime() - lastHuntEndTime, 60000L))) {
            Player player = Player.getMyPlayer();
            // On the first eligible call hunting is false, so the bottom branch opens a session
            // and the target logic below runs only on later calls.
            if (isNonZero(hunting ? 1 : 0)) {
                // On the map identified by numbers[42], it first moves to map numbers[0], waits
                // for the load and sleeps 1000 before doing anything else with the hunt.
                if (equal(MapInfo.mapId, numbers[42])) {
                    MapInfo.moveToMap(numbers[0]);
                    ResponseWaiter.waitForMapLoad();
                    GameUtil.sleep(1000L);
                }
                // The mob search runs once per session; after it, hasHuntTarget stays set until
                // the session ends or the target's status turns positive.
                if (isZero(hasHuntTarget ? 1 : 0)) {
                    Mob found = null;
                    int i = numbers[0];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
                    }
                    // Linear scan of GameState.mobs in order; the first mob with positive hp,
                    // non-zero maxHp, zero status and not ignored is taken, and the break stops
                    // the search there.
                    while (!greaterOrEqual(i, GameState.mobs.size())) {
                        Mob mob = (Mob) GameState.mobs.elementAt(i);
                        if (!isPositive(mob.hp) || !isNonZero(mob.maxHp) || !isZero(mob.status) || !isZero(mob.ignored ? 1 : 0)) {
                            i++;
                            continue;
                        }
                        found = mob;
                        "".length();
                        if (-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0) {
                            return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37)
                                    & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
                        }
                        break;
                    }
                    // With no candidate and 15000 or less elapsed since the session start, it
                    // returns the numbers[1] flag and searches again next pass; past 15000 it
                    // falls through and stores a null target, which the check below turns into the
                    // end of the session.
                    if (isNull(found) && !isPositive(compareTime(Util.currentTime() - huntStartTime, 15000L))) {
                        return numbers[1] != 0;
                    }
                    // found may be null here, and that only happens once the 15000 window has
                    // already expired.
                    huntTarget = found;
                    hasHuntTarget = numbers[1] != 0;
                }
                // Attacks go on while the target lives and the session is no older than 15000;
                // with huntStartTime 0 on the game clock, an attack still happens at 15000
                // (compareTime gives 0) but not at 15001.
                if (notNull(huntTarget) && isPositive(huntTarget.hp) && isNonZero(huntTarget.maxHp)
                        && !isPositive(compareTime(Util.currentTime() - huntStartTime, 15000L))) {
                    // A positive status drops the target and clears hasHuntTarget so the next call
                    // rescans, but the session and its start time stay the same.
                    if (isPositive(huntTarget.status)) {
                        huntTarget = null;
                        hasHuntTarget = numbers[0] != 0;
                        return numbers[1] != 0;
                    }
                    // Beyond a distance of 72.0 it walks to the mob's moveX/moveY and waits 250
                    // before attacking; within 72.0 it attacks from where it stands.
                    if (isPositive(compareDoubles(Util.distance(player.x, player.y, huntTarget.x, huntTarget.y), 72.0))) {
                        MapInfo.walkTo(huntTarget.moveX, huntTarget.moveY);
                        "".length();
                        GameUtil.sleep(250L);
                    }
                    // The attack packet carries this single mob in the first vector and an empty
                    // second vector, sent after selecting the player's current skill by template
                    // id.
                    ObjectVector targets = new ObjectVector();
                    targets.addElement(huntTarget);
                    PacketSender.getInstance().selectSkill(player.currentSkill.template.id);
                    PacketSender.getInstance().attack(targets, new ObjectVector(), numbers[1]);
                    // Marks the skill as casting with the current time, then sleeps for its
                    // coolDown plus 35, so each call sends at most one attack per cooldown.
                    player.currentSkill.casting = numbers[1] != 0;
                    player.currentSkill.lastUseTime = Util.currentTime();
                    GameUtil.sleep(player.currentSkill.coolDown + 35L);
                    return numbers[1] != 0;
                }
                // Ends the session: clears all hunt state and stamps lastHuntEndTime, which
                // together with the 60000 gate spaces sessions out.
                hunting = numbers[0] != 0;
                hasHuntTarget = numbers[0] != 0;
                huntTarget = null;
                huntStartTime = 0L;
                lastHuntEndTime = Util.currentTime();
                return numbers[0] != 0;
            }
            // Opens a session: records the player's position for the later return in run and
            // starts the 15000 window.
            hunting = numbers[1] != 0;
            hasHuntTarget = numbers[0] != 0;
            huntTarget = null;
            savedX = player.x;
            savedY = player.y;
            huntStartTime = Util.currentTime();
            return numbers[1] != 0;
        }
        return numbers[0] != 0;
    }

    private static boolean lessOrEqual(int value, int other) {
        return value <= other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public void startNamedAreaTask(String name, int first, int second, int third, int fourth) {
        namedAreaTask = new NamedAreaTask(name, first, second, third, fourth);
        currentTask = namedAreaTask;
    }

    private static int compareDoubles(double value, double other) {
        // Three-way compare returning 1, 0 or -1; if either value is NaN, both tests fail and it
        // returns -1, so a NaN distance never triggers a walk.
        return value > other ? 1 : value == other ? 0 : -1;
    }

    public AutoController() {
        // All task references start null and running starts from the numbers[0] flag; start() sets
        // it to the numbers[1] flag before launching the thread.
        thread = null;
        namedAreaTask = null;
        namedTask = null;
        mapTask = null;
        simpleTask = null;
        flagTask = null;
        defaultTask = null;
        expLimitTask = null;
        numberTask = null;
        running = numbers[0] != 0;
    }

    public void startDefaultTask() {
        defaultTask = new DefaultTask();
        currentTask = defaultTask;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    @Override
    public void run() {
        "".length();
        if ((0x56 ^ 0x52) != (3 ^ 7)) {
            return;
        }
        // running is reread at the top of every pass, so stop() takes effect only after the
        // current pass, including any sleeps in it, completes.
        while (!isZero(this.running ? 1 : 0)) {
            try {
                // Start time of the pass, used at the end to hold each pass to at least 50.
                long loopStart = GameUtil.currentTime();
                Player player = Player.getMyPlayer();
                // More than 1000 after the last refresh and while the game is not busy, it sends a
                // move to the tile numbers[2] rows up unless that tile has type numbers[3], then a
                // move to the current tile, and stamps the time.
                if (isZero(GameState.isBusy() ? 1 : 0) && isPositive(compareLong(Util.currentTime() - lastPositionTime, 1000L))) {
                    int px = player.x;
                    int py = player.y;
                    if (isZero(MapInfo.isTileType(px, py - numbers[2], numbers[3]) ? 1 : 0)) {
                        PacketSender.getInstance().sendMove(px, py - numbers[2]);
                    }
                    PacketSender.getInstance().sendMove(px, py);
                    lastPositionTime = Util.currentTime();
                }
                // Everything from here up to the chat routines runs only while a task is set.
                if (notNull(this.currentTask)) {
                    // Percent of the level done is exp * 100 / expTable[level]; for example exp
                    // 4500 with a table value of 6000 gives 75, which switches once
                    // expLimitPercent is 75 or lower. The instanceof check stops it restarting
                    // ExpLimitTask each pass, and a zero table value throws ArithmeticException
                    // into the catch block.
                    if (isNonZero(LevelSettings.expLimitEnabled ? 1 : 0) && isZero(this.currentTask instanceof ExpLimitTask ? 1 : 0)
                            && isNonNegative(compareLong(Player.getMyPlayer().exp * 100L / GameState.expTable[Player.getMyPlayer().level], LevelSettings.expLimitPercent))) {
                        startExpLimitTask();
                    }
                    // The task advances only when huntMob leaves the controller free, so an active
                    // hunt pauses the task's update.
                    if (isZero(huntMob() ? 1 : 0)) {
                        this.currentTask.update();
                        // After a finished task it walks back to the saved hunt position if either
                        // coordinate is positive, then zeroes both so the walk happens only once.
                        if (isNonZero(this.currentTask.isFinished() ? 1 : 0) && (!isNotPositive(savedX) || isPositive(savedY))) {
                            MapInfo.returnTo(savedX, savedY);
                            "".length();
                            savedX = savedY = numbers[0];
                        }
                    }
                    // Zone changing needs the feature on, either item numbers[4] or numbers[5] in
                    // the inventory, and more than 6000 since the last change.
                    if (isNonZero(AutoSettings.changeZoneEnabled ? 1 : 0) && (!isZero(Inventory.hasItem(numbers[4]) ? 1 : 0) || isNonZero(Inventory.hasItem(numbers[5]) ? 1 : 0))
                            && isPositive(compareLong(Util.currentTime() - lastZoneChangeTime, 6000L))) {
                        int i = numbers[0];
                        "".length();
                        if (-(0x60 ^ 0x64) > 0) {
                            return;
                        }
                        // Each other player last seen more than the wait ago (10000 with PK calls
                        // on, 30000 otherwise) triggers a zone change and a wait for the new map
                        // to load.
                        for (; !greaterOrEqual(i, GameState.otherPlayers.size()); i++) {
                            Player other = (Player) GameState.otherPlayers.elementAt(i);
                            long limit;
                            if (isNonZero(AutoSettings.callPkEnabled ? 1 : 0)) {
                                limit = 10000L;
                                "".length();
                                if ("  ".length() > "  ".length()) {
                                    return;
                                }
                            } else {
                                limit = 30000L;
                            }
                            long wait = limit;
                            if (isPositive(compareLong(Util.currentTime() - other.lastSeenTime, wait))) {
                                // Prefers the slot of item numbers[4]; when findItemIndex returns
                                // numbers[6] for that item, it uses the slot of numbers[5]
                                // instead.
                                int index = Inventory.findItemIndex(numbers[4]);
                                if (equal(index, numbers[6])) {
                                    index = Inventory.findItemIndex(numbers[5]);
                                }
                                PacketSender.getInstance().changeZone(MapInfo.zoneId, index);
                                lastZoneChangeTime = Util.currentTime();
                                ResponseWaiter.waitForMapLoad();
                            }
                        }
                    }
                    // When findPkTarget returns a player and more than 10000 has passed, each name
                    // in callPkNames gets a private message with 50 between sends.
                    if (isNonZero(AutoSettings.callPkEnabled ? 1 : 0)) {
                        Player target = AutoSettings.findPkTarget();
                        if (notNull(target) && isPositive(compareLong(Util.currentTime() - lastCallPkTime, 10000L))) {
                            int i = numbers[0];
                            "".length();
                            if ("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45)) {
                                return;
                            }
                            for (; !greaterOrEqual(i, AutoSettings.callPkNames.size()); i++) {
                                String name = (String) AutoSettings.callPkNames.elementAt(i);
                                // The message joins texts fragments with
                                // Util.randomInt(numbers[7]), the current map id, the zone id and
                                // the target's name, so the random part differs per recipient.
                                String message = String.valueOf(new StringBuilder(texts[numbers[1]]).append(Util.randomInt(numbers[7]))
                                        .append(texts[numbers[8]]).append(MapInfo.mapId).append(texts[numbers[9]]).append(MapInfo.zoneId)
                                        .append(texts[numbers[10]]).append(target.name));
                                PacketSender.getInstance().sendPrivateMessage(name, message);
                                Util.sleep(50L);
                            }
                            lastCallPkTime = Util.currentTime();
                        }
                    }
                    // As party leader on the task's map and zone, tell members where to go.
                    if (equal(MapInfo.mapId, this.currentTask.mapId) && equal(MapInfo.zoneId, this.currentTask.zoneId)
                            && isNonZero(this.currentTask instanceof MapTask ? 1 : 0) && greaterThan(GameState.partyMembers.size(), numbers[1])
                            && equal(((PartyMember) GameState.partyMembers.firstElement()).charId, Player.getMyPlayer().charId)) {
                        // Scans members from index numbers[1] onward, since the condition above
                        // has already required the first member to be this player, and stops at
                        // the first member whose player is null and whose state equals
                        // numbers[11].
                        int announce = numbers[0];
                        int i1 = numbers[1];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        while (!greaterOrEqual(i1, GameState.partyMembers.size())) {
                            PartyMember member = (PartyMember) GameState.partyMembers.elementAt(i1);
                            if (!isNull(member.player) || !equal(member.state, numbers[11])) {
                                i1++;
                                continue;
                            }
                            announce = numbers[1];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                            break;
                        }
                        // The announcement carries the task's zone id and map id and is limited to
                        // once per 10000 on the System.currentTimeMillis clock.
                        if (isNonZero(announce) && isPositive(compareLong(System.currentTimeMillis() - lastZoneAnnounceTime, 10000L))) {
                            PacketSender.getInstance()
                                    .sendPartyMessage(String.valueOf(new StringBuilder(texts[numbers[12]]).append(this.currentTask.zoneId).append(texts[numbers[11]])
                                    .append(this.currentTask.mapId)));
                            lastZoneAnnounceTime = System.currentTimeMillis();
                        }
                    }
                    if (isNonZero(returnRequested ? 1 : 0) && isNonZero(Player.returnAllowed ? 1 : 0)) {
                        // Cleared before goHome runs, so one request produces one trip home.
                        returnRequested = numbers[0] != 0;
                        AutoSettings.goHome();
                    }
                    // HP threshold is maxHp * hpPercent / numbers[7] in integer math, multiplied
                    // before dividing to keep precision; HP items need strictly more than 3000
                    // between uses.
                    if (isNonZero(Player.autoHpEnabled ? 1 : 0) && lessThan(Player.getMyPlayer().hp, Player.getMyPlayer().maxHp * Player.hpPercent / numbers[7])
                            && isPositive(compareLong(GameUtil.currentTime() - Player.getMyPlayer().lastHpItemTime, 3000L))) {
                        Inventory.useItemByType(numbers[13]);
                        Player.getMyPlayer().lastHpItemTime = GameUtil.currentTime();
                    }
                    // Same scheme for MP, but with a 500 gap that also passes at exactly 500,
                    // since it uses a non-negative compare.
                    if (isNonZero(Player.autoMpEnabled ? 1 : 0) && lessThan(Player.getMyPlayer().mp, Player.getMyPlayer().maxMp * Player.mpPercent / numbers[7])
                            && isNonNegative(compareLong(GameUtil.currentTime() - Player.getMyPlayer().lastMpItemTime, 500L))) {
                        Inventory.useItemByType(numbers[14]);
                        Player.getMyPlayer().lastMpItemTime = GameUtil.currentTime();
                    }
                    // When slot numbers[0] is free and at least 1000 has passed, it uses the first
                    // inventory item of type numbers[15] whose template level equals
                    // Player.gearLevel. The time is stamped even if no such item exists.
                    if (isNonZero(Player.autoLevelItemEnabled ? 1 : 0) && isZero(Inventory.isSlotUsed(numbers[0]) ? 1 : 0)
                            && isNonNegative(compareLong(GameUtil.currentTime() - Player.getMyPlayer().lastLevelItemTime, 1000L))) {
                        Item[] items;
                        int count = (items = Player.getMyPlayer().items).length;
                        int i = numbers[0];
                        "".length();
                        if ("  ".length() == (0x5a ^ 0x5e)) {
                            return;
                        }
                        while (!greaterOrEqual(i, count)) {
                            Item item = items[i];
                            if (!notNull(item) || !equal(item.template.type, numbers[15]) || !equal(item.template.level, Player.gearLevel)) {
                                i++;
                                continue;
                            }
                            PacketSender.getInstance().useItem(item.index);
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return;
                            }
                            break;
                        }
                        Player.getMyPlayer().lastLevelItemTime = GameUtil.currentTime();
                    }
                    // Upgrades the queued items; money and material count depend on the current upgrade level.
                    if (isPositive(AutoSettings.upgradeItems.size())) {
                        // Money needed per upgrade level, indexed by the level that
                        // item.getUpgradeLevel returns; it has numbers[16] entries.
                        int[] costs = new int[numbers[16]];
                        costs[numbers[0]] = numbers[17];
                        costs[numbers[1]] = numbers[18];
                        costs[numbers[8]] = numbers[19];
                        costs[numbers[9]] = numbers[20];
                        costs[numbers[10]] = numbers[21];
                        costs[numbers[12]] = numbers[22];
                        costs[numbers[11]] = numbers[23];
                        costs[numbers[24]] = numbers[25];
                        costs[numbers[26]] = numbers[27];
                        int[] requiredMoney = costs;
                        // Material count needed per upgrade level, parallel to costs and also
                        // indexed by the current level.
                        byte[] amounts = new byte[numbers[16]];
                        amounts[numbers[0]] = (byte) numbers[9];
                        amounts[numbers[1]] = (byte) numbers[12];
                        amounts[numbers[8]] = (byte) numbers[16];
                        amounts[numbers[9]] = (byte) numbers[10];
                        amounts[numbers[10]] = (byte) numbers[24];
                        amounts[numbers[12]] = (byte) numbers[28];
                        amounts[numbers[11]] = (byte) numbers[12];
                        amounts[numbers[24]] = (byte) numbers[24];
                        amounts[numbers[26]] = (byte) numbers[16];
                        byte[] requiredMaterials = amounts;
                        int i = numbers[0];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        // Each queued item is in one of four states: level equal to numbers[6],
                        // upgrade pending, level within range, or out of range, and each state
                        // gets its own handling below.
                        for (; !greaterOrEqual(i, AutoSettings.upgradeItems.size()); i++) {
                            Item item = (Item) AutoSettings.upgradeItems.elementAt(i);
                            int upgradeLevel = item.getUpgradeLevel();
                            // For this level it sends itemAction numbers[9] and marks the item
                            // pending with its time backdated by 1500, so the 2000 check below
                            // clears the flag after about 500 more (for example, at now + 501 the
                            // elapsed time is 2001).
                            if (equal(upgradeLevel, numbers[6])) {
                                item.upgradeTime = GameUtil.currentTime() - 1500L;
                                item.upgrading = numbers[1] != 0;
                                PacketSender.getInstance().itemAction(numbers[9], item.index);
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else if (isNonZero(item.upgrading ? 1 : 0)) {
                                // A pending item is released once more than 2000 has passed or its
                                // level has risen above the level recorded when the upgrade was
                                // sent.
                                if (!isNotPositive(compareLong(GameUtil.currentTime() - item.upgradeTime, 2000L)) || lessThan(item.lastUpgradeLevel, upgradeLevel)) {
                                    item.upgrading = numbers[0] != 0;
                                    "".length();
                                    if ("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d))
                                            & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else if (isNonNegative(upgradeLevel) && lessThan(upgradeLevel, numbers[16])) {
                                int materialId;
                                // Material depends on the level: numbers[29] below numbers[9],
                                // numbers[30] below numbers[11], otherwise numbers[31].
                                if (lessThan(upgradeLevel, numbers[9])) {
                                    materialId = numbers[29];
                                    "".length();
                                    if (-" ".length() > "   ".length()) {
                                        return;
                                    }
                                } else if (lessThan(upgradeLevel, numbers[11])) {
                                    materialId = numbers[30];
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                } else {
                                    materialId = numbers[31];
                                }
                                ObjectVector materials = Inventory.findItems(materialId);
                                int money = requiredMoney[upgradeLevel];
                                byte materialCount = requiredMaterials[upgradeLevel];
                                // The upgrade is sent only when money and materials both cover the
                                // table values for the current level; otherwise the item is left
                                // to be tried again on a later pass.
                                if (greaterOrEqual(Player.getMyPlayer().money, money) && greaterOrEqual(materials.size(), materialCount)) {
                                    Item[] used = new Item[numbers[2]];
                                    int i3 = numbers[0];
                                    "".length();
                                    if (((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0) {
                                        return;
                                    }
                                    // Takes materials from the end of the found list and nulls
                                    // their inventory slots, so later scans in the same pass do
                                    // not pick them up again.
                                    for (; !greaterOrEqual(i3, materialCount); i3++) {
                                        Item material = (Item) materials.lastElement();
                                        used[i3] = material;
                                        Player.getMyPlayer().items[material.index] = null;
                                        materials.removeElementAt(materials.size() - numbers[1]);
                                    }
                                    PacketSender.getInstance().upgradeItem(item, used);
                                    item.upgrading = numbers[1] != 0;
                                    item.lastUpgradeLevel = upgradeLevel;
                                    item.upgradeTime = GameUtil.currentTime();
                                    // Marks the item pending at this level and time and empties
                                    // its options vector before the server replies.
                                    item.options.removeAllElements();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                // Out-of-range items leave the queue, and i-- makes the loop's i++
                                // revisit the index that now holds the next item.
                                AutoSettings.upgradeItems.removeElementAt(i--);
                            }
                        }
                    }
                    // With a free slot and at least 500 since the last try, it combines the first
                    // numbers[16] items of id numbers[29], but only if there are at least that
                    // many; the time is stamped either way.
                    if (isNonZero(Player.autoCombineFirst ? 1 : 0) && isPositive(Inventory.freeSlotCount()) && isNonNegative(compareLong(GameUtil.currentTime() - lastCombineTimeFirst, 500L))) {
                        ObjectVector materials = Inventory.findItems(numbers[29]);
                        if (greaterOrEqual(materials.size(), numbers[16])) {
                            Item[] used = new Item[numbers[2]];
                            int i = numbers[0];
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            for (; !greaterOrEqual(i, numbers[16]); i++) {
                                Item item = (Item) materials.elementAt(i);
                                used[i] = item;
                                Player.getMyPlayer().items[item.index] = null;
                            }
                            PacketSender.getInstance().combineItems(used);
                        }
                        lastCombineTimeFirst = GameUtil.currentTime();
                    }
                    // Same combine scheme for items of id numbers[30], throttled separately by
                    // lastCombineTimeSecond.
                    if (isNonZero(Player.autoCombineSecond ? 1 : 0) && isPositive(Inventory.freeSlotCount()) && isNonNegative(compareLong(GameUtil.currentTime() - lastCombineTimeSecond, 500L))) {
                        ObjectVector materials = Inventory.findItems(numbers[30]);
                        if (greaterOrEqual(materials.size(), numbers[16])) {
                            Item[] used = new Item[numbers[2]];
                            int i = numbers[0];
                            "".length();
                            if ("  ".length() == -" ".length()) {
                                return;
                            }
                            for (; !greaterOrEqual(i, numbers[16]); i++) {
                                Item item = (Item) materials.elementAt(i);
                                used[i] = item;
                                Player.getMyPlayer().items[item.index] = null;
                            }
                            PacketSender.getInstance().combineItems(used);
                        }
                        lastCombineTimeSecond = GameUtil.currentTime();
                    }
                    // Gear restock trigger: shopping and buyWhenMissing on, slot numbers[0] free,
                    // more than numbers[1] free slots, tier above numbers[9], gearLevel at most
                    // numbers[32], and no inventory items of gearLevel; it goes home, requests a
                    // return and waits 2500 after each step.
                    if (isNonZero(Player.autoShopEnabled ? 1 : 0) && isNonZero(Player.buyWhenMissing ? 1 : 0) && isZero(Inventory.isSlotUsed(numbers[0]) ? 1 : 0)
                            && greaterThan(Inventory.freeSlotCount(), numbers[1]) && greaterThan(Player.getMyPlayer().tier, numbers[9]) && lessOrEqual(Player.gearLevel, numbers[32])
                            && isZero(Inventory.countItemsOfLevel(Player.gearLevel))) {
                        AutoSettings.goHome();
                        GameUtil.sleep(2500L);
                        PacketSender.getInstance().requestReturn();
                        GameUtil.sleep(2500L);
                    }
                    // Under the same stock conditions, but without the buyWhenMissing and slot
                    // checks, a map id between numbers[33] and numbers[34] inclusive sends the
                    // player to map numbers[0].
                    if (isNonZero(Player.autoShopEnabled ? 1 : 0) && greaterOrEqual(MapInfo.mapId, numbers[33]) && lessOrEqual(MapInfo.mapId, numbers[34])
                            && greaterThan(Inventory.freeSlotCount(), numbers[1]) && greaterThan(Player.getMyPlayer().tier, numbers[9]) && lessOrEqual(Player.gearLevel, numbers[32])
                            && isZero(Inventory.countItemsOfLevel(Player.gearLevel))) {
                        MapInfo.moveToMap(numbers[0]);
                        ResponseWaiter.waitForMapLoad();
                    }
                    // In a town or shop map with the same stock conditions, it opens the NPC menu
                    // and buys gear, then waits for the shop reply.
                    if ((!isZero(MapInfo.isTownMap(MapInfo.mapId) ? 1 : 0) || isNonZero(MapInfo.isShopMap(MapInfo.mapId) ? 1 : 0))
                            && isNonZero(Player.autoShopEnabled ? 1 : 0) && greaterThan(Inventory.freeSlotCount(), numbers[1]) && greaterThan(Player.getMyPlayer().tier, numbers[9])
                            && lessOrEqual(Player.gearLevel, numbers[32]) && isZero(Inventory.countItemsOfLevel(Player.gearLevel))) {
                        int option;
                        // Buy option is numbers[1] when slot numbers[0] is occupied and numbers[8]
                        // when it is free.
                        if (isNonZero(Inventory.isSlotUsed(numbers[0]) ? 1 : 0)) {
                            option = numbers[1];
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return;
                            }
                        } else {
                            option = numbers[8];
                        }
                        int buyOption = option;
                        MenuHelper.openNpcMenu(numbers[10], numbers[0], numbers[0]);
                        // At the cap gearLevel equal to numbers[32] the item argument is
                        // numbers[24]; below it, the argument is gearLevel / numbers[28] in
                        // integer division.
                        if (equal(Player.gearLevel, numbers[32])) {
                            PacketSender.getInstance().buyItem(numbers[16], numbers[24], buyOption);
                            "".length();
                            if ("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25))) {
                                return;
                            }
                        } else {
                            PacketSender.getInstance().buyItem(numbers[16], Player.gearLevel / numbers[28], buyOption);
                        }
                        ResponseWaiter.waitForShop();
                    }
                    if (isNonZero(AutoSettings.autoSellEnabled ? 1 : 0)) {
                        int i = numbers[0];
                        "".length();
                        if ((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0) {
                            return;
                        }
                        // Only the first item that shouldSell accepts is handled per pass, because
                        // both branches break.
                        for (; !greaterOrEqual(i, Player.getMyPlayer().items.length); i++) {
                            Item item = Player.getMyPlayer().items[i];
                            if (isNonZero(AutoSettings.shouldSell(item) ? 1 : 0)) {
                                // Outside town and shop maps the item is dropped unless locked,
                                // and a locked item is simply skipped for this pass; in town or a
                                // shop it is sold in its full quantity.
                                if (isZero(MapInfo.isTownMap(MapInfo.mapId) ? 1 : 0) && !isNonZero(MapInfo.isShopMap(MapInfo.mapId) ? 1 : 0)) {
                                    if (isZero(item.locked ? 1 : 0)) {
                                        PacketSender.getInstance().dropItem(item.index);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                PacketSender.getInstance().sellItem(item.index, item.quantity);
                                "".length();
                                if ("   ".length() < "   ".length()) {
                                    return;
                                }
                                break;
                            }
                        }
                    }
                    // Inventory nearly full: go to town, merge materials and store the top tier.
                    int freeSlots = Inventory.freeSlotCount();
                    // Cleanup starts with fewer than numbers[28] free slots, cleanup enabled, tier
                    // above numbers[16] and Inventory.canCleanup true; freeSlots is read once here
                    // and reused below.
                    if (lessThan(freeSlots, numbers[28]) && isNonZero(Player.autoCleanupEnabled ? 1 : 0) && greaterThan(player.tier, numbers[16]) && isNonZero(Inventory.canCleanup() ? 1 : 0)) {
                        // Off town and shop maps it goes home, requests a return and waits for the
                        // map before going on.
                        if (isZero(MapInfo.isShopMap(MapInfo.mapId) ? 1 : 0) && isZero(MapInfo.isTownMap(MapInfo.mapId) ? 1 : 0)) {
                            AutoSettings.goHome();
                            GameUtil.sleep(2000L);
                            PacketSender.getInstance().requestReturn();
                            ResponseWaiter.waitForMapLoad();
                            GameUtil.sleep(250L);
                        }
                        if (isNonZero(MapInfo.isShopMap(MapInfo.mapId) ? 1 : 0)) {
                            Item item;
                            // Looks for item numbers[5], then numbers[4]; with neither and no free
                            // slots it travels to map numbers[35], otherwise it buys one and looks
                            // for numbers[4] again.
                            if (isNull(item = Inventory.findItem(numbers[5])) && isNull(item = Inventory.findItem(numbers[4]))) {
                                if (!isPositive(freeSlots)) {
                                    item = null;
                                    MapInfo.requestMap(numbers[35]);
                                    int i = numbers[0];
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                    // Polls the map id every 10 and sends the map request again
                                    // after numbers[36] polls, until the player is on map
                                    // numbers[35].
                                    while (!equal(MapInfo.mapId, numbers[35])) {
                                        GameUtil.sleep(10L);
                                        i++;
                                        if (greaterOrEqual(i, numbers[36])) {
                                            MapInfo.requestMap(numbers[35]);
                                            i = numbers[0];
                                        }
                                    }
                                } else {
                                    MenuHelper.openNpcMenu(numbers[10], numbers[0], numbers[0]);
                                    PacketSender.getInstance().buyItem(numbers[16], numbers[11], numbers[1]);
                                    ResponseWaiter.waitForShop();
                                    GameUtil.sleep(250L);
                                    item = Inventory.findItem(numbers[4]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                            // Any item found is applied with argument numbers[12], and then it
                            // waits for the map load it leads to.
                            if (notNull(item)) {
                                PacketSender.getInstance().applyItem(item.index, numbers[12]);
                                ResponseWaiter.waitForMapLoad();
                                GameUtil.sleep(250L);
                            }
                        }
                        // In town: open the NPC, then merge items tier by tier, with the tier
                        // given by template id from 0 up to gemTierCount - numbers[1] - 1.
                        if (isNonZero(MapInfo.isTownMap(MapInfo.mapId) ? 1 : 0)) {
                            MenuHelper.openNpcMenu(numbers[11], numbers[1], numbers[1]);
                            ResponseWaiter.waitForNpc();
                            GameUtil.sleep(1000L);
                            ObjectVector sameTier = new ObjectVector();
                            int i = numbers[0];
                            "".length();
                            if ((0x2d ^ 0x29) <= 0) {
                                return;
                            }
                            // Each tier rebuilds sameTier from the inventory and merges while at
                            // least numbers[10] items remain.
                            tiers: for (; !greaterOrEqual(i, Player.gemTierCount - numbers[1]); i++) {
                                sameTier.removeAllElements();
                                int i1 = numbers[0];
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                                for (; !greaterOrEqual(i1, player.items.length); i1++) {
                                    Item item = player.items[i1];
                                    if (notNull(item) && equal(item.template.id, i)) {
                                        sameTier.addElement(item);
                                    }
                                }
                                "".length();
                                if ((0x61 ^ 0x65) == "   ".length()) {
                                    return;
                                }
                                while (!lessThan(sameTier.size(), numbers[10])) {
                                    int batch = numbers[1];
                                    int tier = i;
                                    "".length();
                                    if ((0x88 ^ 0x8c) == 0) {
                                        return;
                                    }
                                    // Grow the batch by a factor of four per affordable tier step.
                                    for (; lessThan(tier, Player.gemTierCount - numbers[1]) && lessOrEqual(GameState.combineCosts[tier], player.money)
                                            && lessOrEqual(batch << numbers[8], sameTier.size()) && !greaterOrEqual(batch, numbers[13]); batch <<= numbers[8], tier++) {}
                                    // If no tier step could be afforded, the batch stayed at its
                                    // start value, and the labelled break ends merging for all
                                    // tiers, not just this one.
                                    if (equal(batch, numbers[1])) {
                                        "".length();
                                        if ((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b))) {
                                            return;
                                        }
                                        break tiers;
                                    }
                                    // The batch is taken from the front of sameTier, with
                                    // inventory slots nulled as items are removed, then sent with
                                    // mergeItems and answered before the next batch.
                                    GameState.selectedItems = new Item[numbers[2]];
                                    int i4 = numbers[0];
                                    "".length();
                                    if (-(0xa2 ^ 0xa7) >= 0) {
                                        return;
                                    }
                                    for (; !greaterOrEqual(i4, batch); i4++) {
                                        Item item = (Item) sameTier.elementAt(numbers[0]);
                                        GameState.selectedItems[i4] = item;
                                        player.items[item.index] = null;
                                        sameTier.removeElementAt(numbers[0]);
                                    }
                                    PacketSender.getInstance().mergeItems(GameState.selectedItems);
                                    ResponseWaiter.waitForCombine();
                                    // If the first selected entry is still non-null after
                                    // waitForCombine, it is written back into the player's
                                    // inventory at its index.
                                    if (notNull(GameState.selectedItems[numbers[0]])) {
                                        player.items[GameState.selectedItems[numbers[0]].index] = GameState.selectedItems[numbers[0]];
                                    }
                                }
                            }
                            InventoryScreen.refresh();
                            // Storage is opened only if its contents were never loaded, and it
                            // waits for the storage reply before using them.
                            if (isNull(Player.getMyPlayer().storageItems)) {
                                PacketSender.getInstance().openStorage(numbers[10]);
                                ResponseWaiter.waitForStorage();
                                GameUtil.sleep(250L);
                            }
                            MenuHelper.openNpcMenu(numbers[12], numbers[0], numbers[0]);
                            // storageSlots is a local count, decreased per deposit, so deposits
                            // stop once the free storage slots counted at the start run out.
                            int storageSlots = Inventory.storageFreeSlots();
                            int i1 = numbers[0];
                            "".length();
                            if ((4 ^ 0) == -" ".length()) {
                                return;
                            }
                            for (; !greaterOrEqual(i1, player.items.length); i1++) {
                                Item item = player.items[i1];
                                // Only items whose template id equals gemTierCount - numbers[1],
                                // the highest tier the merge loop produces, are deposited.
                                if (notNull(item) && equal(item.template.id, Player.gemTierCount - numbers[1]) && isPositive(storageSlots)) {
                                    PacketSender.getInstance().depositItem(item.index);
                                    storageSlots--;
                                }
                            }
                            // Closes the menu and returns home the same way as the trip to town,
                            // so the task can go on from there.
                            PacketSender.getInstance().closeMenu();
                            AutoSettings.goHome();
                            GameUtil.sleep(2000L);
                            PacketSender.getInstance().requestReturn();
                            ResponseWaiter.waitForMapLoad();
                            GameUtil.sleep(1000L);
                        }
                    }
                }
                // Chat routine: sends AutoChat.message at most once per 60000 when autoChatEnabled
                // and canChat allow it.
                if (isNonZero(AutoSettings.autoChatEnabled ? 1 : 0) && isNonZero(AutoSettings.canChat() ? 1 : 0) && isNonNegative(compareLong(Util.currentTime() - lastChatTime, 60000L))) {
                    PacketSender.getInstance().sendChat(AutoChat.message);
                    lastChatTime = Util.currentTime();
                }
                // A second, separate AutoChat timer sends the same message every intervalMinutes *
                // 60000; for example, 5 minutes gives 300000.
                if (isNonZero(AutoChat.enabled ? 1 : 0) && isPositive(compareLong(Util.currentTime() - this.lastAutoChatTime, AutoChat.intervalMinutes * 60000L))) {
                    PacketSender.getInstance().sendChat(AutoChat.message);
                    this.lastAutoChatTime = Util.currentTime();
                }
                // When energy reaches energyLimit, it uses item numbers[37] if one is present, at
                // most once per 1000 on the System clock; the time is stamped even without the
                // item.
                if (isNonZero(AutoSettings.autoEnergyEnabled ? 1 : 0) && greaterOrEqual(player.energy, AutoSettings.energyLimit)
                        && isNonNegative(compareLong(System.currentTimeMillis() - lastEnergyItemTime, 1000L))) {
                    Item item = Inventory.findItem(numbers[37]);
                    if (notNull(item)) {
                        PacketSender.getInstance().useItem(item.index);
                    }
                    lastEnergyItemTime = System.currentTimeMillis();
                }
                // Every 5000 or more, each configured buff id, narrowed to short, is looked up; a
                // buff whose effect is not active is renewed by using its item when findItemIndex
                // gives a slot other than numbers[6].
                if (isPositive(AutoSettings.buffIds.size()) && isNonNegative(compareLong(GameUtil.currentTime() - lastBuffTime, 5000L))) {
                    int i = numbers[0];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                    for (; !greaterOrEqual(i, AutoSettings.buffIds.size()); i++) {
                        BuffTemplate template = BuffTemplates.get((short) ((Integer) AutoSettings.buffIds.elementAt(i)).intValue());
                        if (notNull(template) && isZero(Inventory.hasBuff(template.effectId) ? 1 : 0)) {
                            int index = Inventory.findItemIndex(template.itemId);
                            if (notEqual(index, numbers[6])) {
                                PacketSender.getInstance().useItem(index);
                            }
                        }
                    }
                    lastBuffTime = GameUtil.currentTime();
                }
                // Picks up the nearest wanted item on the ground.
                if (isNonZero(AutoSettings.autoPickEnabled ? 1 : 0)) {
                    // bestDistance starts at numbers[7] and only shrinks, so items farther than
                    // that start value are never picked.
                    int bestDistance = numbers[7];
                    GroundItem best = null;
                    int i1 = numbers[0];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                    for (; !greaterOrEqual(i1, GameState.groundItems.size()); i1++) {
                        GroundItem groundItem = (GroundItem) GameState.groundItems.elementAt(i1);
                        int distance = Util.tileDistance(Player.getMyPlayer().x, Player.getMyPlayer().y, groundItem.x, groundItem.y);
                        // An item qualifies if it is no farther than the best so far (ties go to
                        // the later item) and shouldPickUp accepts its template. Free slots must
                        // also exceed numbers[8], unless its type is numbers[38] or it is
                        // stackable and already held.
                        if ((!notEqual(bestDistance, numbers[6]) || lessOrEqual(distance, bestDistance)) && isNonZero(AutoSettings.shouldPickUp(groundItem.template) ? 1 : 0) && (!lessOrEqual(Inventory.freeSlotCount(), numbers[8])
                                || !notEqual(groundItem.template.type, numbers[38])
                                || isNonZero(groundItem.template.stackable ? 1 : 0) && isNonZero(Inventory.hasItem(groundItem.template.id) ? 1 : 0))) {
                            best = groundItem;
                            bestDistance = distance;
                        }
                    }
                    // At most one pickup request goes out per pass, followed by a 50 sleep.
                    if (notNull(best)) {
                        PacketSender.getInstance().pickUpItem(best.id);
                        GameUtil.sleep(50L);
                    }
                }
                // Keep-level: once the same percent formula as the exp limit reaches 98, for
                // example exp 9800 with a table value of 10000, the task is cleared and the
                // texts[numbers[24]] message is shown.
                if (notNull(this.currentTask) && isNonZero(AutoSettings.keepLevelEnabled ? 1 : 0)
                        && isNonNegative(compareLong(Player.getMyPlayer().exp * 100L / GameState.expTable[Player.getMyPlayer().level], 98L))) {
                    getInstance().clearTask();
                    GameUtil.showMessage(texts[numbers[24]]);
                }
                // Keeps the configured party together.
                if (notNull(AutoSettings.partyLeaderName) && isNonNegative(compareLong(GameUtil.currentTime() - lastPartyTime, 2000L))) {
                    // As the named leader: with no party it creates one; as leader it invites each
                    // configured member not yet in the party, 100 apart; in a party it does not
                    // lead, it leaves.
                    if (isNonZero(Player.getMyPlayer().name.equals(AutoSettings.partyLeaderName) ? 1 : 0)) {
                        if (isZero(GameState.partyMembers.size())) {
                            PacketSender.getInstance().createParty();
                            GameUtil.showMessage(texts[numbers[26]]);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else if (!isZero(GameUtil.isPartyLeader() ? 1 : 0)) {
                            int i = numbers[0];
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                            for (; !greaterOrEqual(i, AutoSettings.partyMemberNames.size()); i++) {
                                String name = (String) AutoSettings.partyMemberNames.elementAt(i);
                                if (isZero(GameUtil.isInParty(name) ? 1 : 0)) {
                                    PacketSender.getInstance().inviteToParty(name);
                                    GameUtil.showMessage(String.valueOf(new StringBuilder(texts[numbers[28]]).append(name).append(texts[numbers[39]])));
                                    GameUtil.sleep(100L);
                                }
                            }
                            "".length();
                            if (" ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            PacketSender.getInstance().leaveParty();
                            GameUtil.showMessage(texts[numbers[16]]);
                            "".length();
                            if ((" ".length() ^ (0x65 ^ 0x61)) <= 0) {
                                return;
                            }
                        }
                    } else if (isZero(GameState.partyMembers.size())) {
                        PacketSender.getInstance().requestJoinParty(AutoSettings.partyLeaderName);
                        GameUtil.showMessage(String.valueOf(new StringBuilder(texts[numbers[40]]).append(AutoSettings.partyLeaderName)));
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else if (isZero(GameUtil.isLeader(AutoSettings.partyLeaderName) ? 1 : 0)) {
                        PacketSender.getInstance().leaveParty();
                        GameUtil.showMessage(texts[numbers[41]]);
                    }
                    lastPartyTime = GameUtil.currentTime();
                }
                // Each pass takes at least 50 ms.
                long elapsed = GameUtil.currentTime() - loopStart;
                // A pass that took 50 or more only sleeps 1 before the next; a shorter one sleeps
                // the rest, so a 30 pass sleeps 20.
                if (isNonNegative(compareLong(elapsed, 50L))) {
                    GameUtil.sleep(1L);
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                    continue;
                }
                GameUtil.sleep(50L - elapsed);
            } catch (Exception ex) {
                StackTraceElement[] stackTrace;
                // Any exception skips the rest of the pass, prints each stack frame with
                // System.out, sleeps 50 and lets the loop go on.
                int count = (stackTrace = ex.getStackTrace()).length;
                int i = numbers[0];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
                for (; !greaterOrEqual(i, count); i++) {
                    StackTraceElement element = stackTrace[i];
                    System.out.println(element);
                }
                GameUtil.sleep(50L);
                continue;
            }
            "".length();
            if (((0xec ^ 0x9a ^ (0x87 ^ 0xbe)) & (0x7f ^ 0x58 ^ (0xd0 ^ 0xb8) ^ -" ".length()))
                    >= (43 + 57 - 77 + 106 ^ 61 + 119 - 95 + 48)) {
                return;
            }
        }
    }

    public static void cinitclone() {
        // numbers must be built before texts, because initTexts sizes and indexes its array
        // through numbers.
        initNumbers();
        initTexts();
        instance = null;
        returnRequested = numbers[0] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public void clearTask() {
        // The next pass skips the task section, while the chat, buff, pickup and party routines
        // keep running.
        currentTask = null;
    }

    public void stop() {
        if (isNonZero(running ? 1 : 0)) {
            // Interrupts the worker and clears running only if the controller is running, so
            // calling it again does nothing.
            thread.interrupt();
            System.gc();
            running = numbers[0] != 0;
        }
    }

    private static boolean lessThan(int value, int other) {
        return value < other;
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    private static int compareLong(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    public void startFlagTask(boolean first, boolean second) {
        // Like the other start methods, this replaces currentTask and keeps the new task in its
        // own field.
        flagTask = new FlagTask(first, second);
        currentTask = flagTask;
    }

    public void start() {
        // A second start while running is ignored; running is set before the thread starts so
        // run's loop condition already holds.
        if (isNonZero(running ? 1 : 0)) {
            return;
        }
        running = numbers[1] != 0;
        thread = new Thread(this);
        thread.start();
    }

    public void startMapTask(int first, int second, int third, boolean loop) {
        mapTask = new MapTask(first, second, third);
        // loop is set on the task after construction and before it becomes currentTask.
        mapTask.loop = loop;
        currentTask = mapTask;
    }

    private static boolean equal(int value, int other) {
        return value == other;
    }

    public String getTaskDescription() {
        if (isNull(currentTask)) {
            // With no task it returns the texts entry at numbers[0] instead of asking a task for
            // its description.
            return texts[numbers[0]];
        }
        return currentTask.getDescription();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean hasTask() {
        if (notNull(currentTask)) {
            // Returns the numbers[1] flag when a task is set and the numbers[0] flag otherwise.
            return numbers[1] != 0;
        }
        return numbers[0] != 0;
    }

    private static boolean greaterThan(int value, int other) {
        return value > other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    // Remembers the running task so it can be resumed later.
    public void startExpLimitTask() {
        // Saved in a static field of ExpLimitTask, so only the task that was running at the most
        // recent switch is remembered.
        ExpLimitTask.previousTask = currentTask;
        expLimitTask = new ExpLimitTask();
        currentTask = expLimitTask;
    }

    private static void initTexts() {
        // Sized by numbers[43]; only the indexes assigned below are filled, and they cover every
        // index that run and getTaskDescription read.
        texts = new String[numbers[43]];
        texts[numbers[0]] = "";
        texts[numbers[1]] = "@";
        texts[numbers[8]] = " callPK ";
        texts[numbers[9]] = " ";
        texts[numbers[10]] = " ";
        texts[numbers[12]] = "khu ";
        texts[numbers[11]] = " ";
        texts[numbers[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
        texts[numbers[26]] = "T\u1ea1o nh\u00f3m!";
        texts[numbers[16]] = "R\u1eddi nh\u00f3m!";
        texts[numbers[28]] = "M\u1eddi: ";
        texts[numbers[39]] = " v\u00e0o nh\u00f3m!";
        texts[numbers[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
        texts[numbers[41]] = "R\u1eddi nh\u00f3m!";
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public void startSimpleTask() {
        // Replaces currentTask; the loop picks up the new task on its next pass.
        simpleTask = new SimpleTask();
        currentTask = simpleTask;
    }

    public void startNumberTask(int value) {
        // Stores the value-based task in numberTask and makes it the driven task.
        this.numberTask = new NumberTask(value);
        currentTask = this.numberTask;
    }

    private static int compareTime(long value, long other) {
        // Three-way compare of long values returning -1, 0 or 1; callers use isPositive for
        // strictly later and isNonNegative for at-least checks.
        return value < other ? -1 : value == other ? 0 : 1;
    }

    private static boolean greaterOrEqual(int value, int other) {
        return value >= other;
    }

    public static void clears() {
        // Drops both tables and the instance and resets returnRequested; cinitclone must run again
        // before getInstance or another loop pass, since both read numbers.
        texts = null;
        instance = null;
        numbers = null;
        returnRequested = false;
    }
}
