package x;

/**
 * Worker that drives the automation. A single thread calls run(), which ticks roughly every 50 ms,
 * updates currentState, and then performs the periodic actions enabled in the settings.
 */
public class AutoManager implements Runnable {

    private static String[] strings;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public AutoState currentState = null;
    public LoginState loginState = null;
    public HostState hostState = null;
    public PlayerState playerState = null;
    public GateState gateState = null;
    public FlagState flagState = null;
    public IdleState idleState = null;
    public SpecialState specialState = null;
    public QueueState queueState = null;
    private Mob target;
    public static boolean resetPending;
    private static int[] constants;
    private Thread worker = null;
    private static AutoManager instance;
    private int lastX;
    private int lastY;
    public long expireTime;
    private boolean wasInGroup;
    private boolean targetLocked;
    private int stateFlag;
    private long lastPkSearch;
    private long lastSearchTime;
    private long lastChatTime;
    private long lastPkTime;
    private long lastGroupTime;
    public long lastClickTime;
    private int retryCount;
    private long lastPositionSend;
    private boolean running;
    private long lastOpenTime;
    private long lastAlertTime;
    private long lastItemUseTime;
    private long lastSweepTime;
    private long lastRequestTime;
    private long lastRefreshTime;
    private long lastGateSweep;
    private long lastChatSweep;

    public AutoManager() {
        running = constants[0] != 0;
    }

    /**
     * Each enter and set method builds a fresh state, keeps it in its typed field, and makes it
     * current. The previous current state is no longer updated.
     */
    public void enterGateState() {
        gateState = new GateState();
        currentState = gateState;
    }

    /**
     * Runs once per tick before the current state. Returning true makes run() skip
     * currentState.update() for that tick. The first call that gets past the guard only records
     * the position and the start time in lastX, lastY and lastPositionSend. Later calls pick and
     * attack a target.
     */
    private boolean handleGroupTarget() {
        if (!AutoSettings.isArenaFlag || !MapManager.isSolidTile(MapManager.cellFlags)
                || GameUtils.currentMillis() - lastPkSearch < 60000L) {
            return constants[0] != 0;
        }
        Player local = Player.getInstance();
        if (!wasInGroup) {
            wasInGroup = constants[1] != 0;
            targetLocked = constants[0] != 0;
            target = null;
            lastX = local.posX;
            lastY = local.posY;
            lastPositionSend = GameUtils.currentMillis();
            return constants[1] != 0;
        }
        if (MapManager.cellFlags == constants[42]) {
            MapManager.showEntry(constants[0]);
            WaitHelper.waitForMap();
            GameHelper.sleep(1000L);
        }
        if (!targetLocked) {
            Mob best = null;
            for (int i = constants[0]; i < GameWorld.mobs.size(); ++i) {
                Mob c = (Mob) GameWorld.mobs.elementAt(i);
                if (!(c.delay > 0) || c.state == 0
                        || c.iconIndex != 0 || c.active2) continue;
                best = c;
                break;
            }
            if (best == null) {
                return constants[1] != 0;
            }
            target = best;
            targetLocked = constants[1] != 0;
        }
        // Gives up when the target is gone, has no delay left, has state 0, or has been chased for
        // more than 15000 ms since lastPositionSend. The 60000 ms guard above then blocks new
        // searches for a minute. lastX and lastY are kept, so run() walks back there once the
        // current state finishes.
        if (!(target != null && target.delay > 0)
                || target.state == 0
                || GameUtils.currentMillis() - lastPositionSend > 15000L) {
            wasInGroup = constants[0] != 0;
            targetLocked = constants[0] != 0;
            target = null;
            lastPositionSend = 0L;
            lastPkSearch = GameUtils.currentMillis();
            return constants[0] != 0;
        }
        // A target that has gained an icon is dropped and searching starts again on the next tick.
        // Returning true still skips the state update for this tick.
        if (target.iconIndex > 0) {
            target = null;
            targetLocked = constants[0] != 0;
            return constants[1] != 0;
        }
        if (GameUtils.distance(local.posX, local.posY, target.posY2, target.targetY) > 72.0) {
            MapManager.tryWalk(target.posX, target.posY);
            GameHelper.sleep(250L);
        }
        ObjectList list = new ObjectList();
        list.addElement(target);
        Service.getInstance().selectSkill(local.currentTarget.hitBounds.direction);
        Service.getInstance().attack(list, new ObjectList(), constants[1]);
        local.currentTarget.attacking = constants[1] != 0;
        local.currentTarget.lastAttackTime = GameUtils.currentMillis();
        // Waits out the skill cooldown plus 35 ms, so the next tick does not attack before the
        // skill is ready. With a 500 ms cooldown the thread blocks for 535 ms.
        GameHelper.sleep(local.currentTarget.cooldown + 35L);
        return constants[1] != 0;
    }

    public boolean isActive() {
        if (currentState != null) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public void enterQueueMode(int a) {
        queueState = new QueueState(a);
        currentState = queueState;
    }

    /**
     * Interrupts the worker and clears running. The loop exits the next time it tests running.
     */
    public void stop() {
        if (running) {
            worker.interrupt();
            System.gc();
            running = constants[0] != 0;
        }
    }

    public void setEndpoint(String _host, int _port, int a, int b, int c) {
        loginState = new LoginState(_host, _port, a, b, c);
        currentState = loginState;
    }

    private static void initConstants() {
        constants = new int[44];
        constants[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
        constants[3] = 0x21 ^ 0x61;
        constants[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
        constants[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
        constants[6] = -" ".length();
        constants[7] = 0x6c ^ 8;
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
        constants[11] = 0x87 ^ 0x81;
        constants[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
        constants[13] = 0x43 ^ 0x53;
        constants[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
        constants[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
        constants[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
        constants[17] = ~0x120e & 0x25bfe;
        constants[18] = ~0x3010 & 0x3f6dc;
        constants[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
        constants[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
        constants[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
        constants[22] = ~0x1d4d & 0x1f7fcd;
        constants[23] = ~0x438 & 0x3d377e;
        constants[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
        constants[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
        constants[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
        constants[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
        constants[28] = 0x2b ^ 0x21;
        constants[29] = ~0x808 & 0x9cf;
        constants[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
        constants[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
        constants[32] = 0xf4 ^ 0xc6;
        constants[33] = 25 + 14 - 17 + 112;
        constants[34] = 97 + 9 - 47 + 78;
        constants[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
        constants[36] = ~0x4a03 & 0x4bf7;
        constants[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
        constants[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
        constants[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
        constants[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
        constants[41] = 6 ^ 0xb;
        constants[42] = 52 + 109 - 85 + 62;
        constants[43] = 0xcd ^ 0xc3;
    }

    public void setFlags(boolean _stopScan, boolean _stopATK) {
        flagState = new FlagState(_stopScan, _stopATK);
        currentState = flagState;
    }

    public void enterIdleState() {
        idleState = new IdleState();
        currentState = idleState;
    }

    public void enterSpecialState() {
        // Saves the outgoing state into SpecialState.frameCount before it is replaced. Swapping
        // these two lines would store the new state's predecessor as null or the wrong object.
        SpecialState.frameCount = currentState;
        specialState = new SpecialState();
        currentState = specialState;
    }

    /**
     * Drops the shared tables and the singleton. Until cinitclone() runs again, any method that
     * reads constants or strings throws NullPointerException.
     */
    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        resetPending = false;
    }

    public void clearState() {
        currentState = null;
    }

    public void setPlayerMode(int w, int h, int c, boolean _m) {
        playerState = new PlayerState(w, h, c);
        playerState.enabled = _m;
        currentState = playerState;
    }

    /**
     * Starts at most one worker thread per running period. A second call while running does
     * nothing.
     */
    public void start() {
        if (running) {
            return;
        }
        running = constants[1] != 0;
        worker = new Thread(this);
        worker.start();
    }

    /**
     * Returns strings[constants[0]] when no state is set, otherwise the state's own name.
     */
    public String describeState() {
        if (currentState == null) {
            return strings[constants[0]];
        }
        return currentState.getName();
    }

    public void setHost(String url) {
        hostState = new HostState(url);
        currentState = hostState;
    }

    /**
     * Creates the instance lazily on first call. clears() and cinitclone() reset it to null.
     */
    public static AutoManager getInstance() {
        if (instance == null) {
            instance = new AutoManager();
        }
        return instance;
    }

    @Override
    public void run() {
        while (running) {
            try {
                // Each pass is one tick. Pacing at the bottom of the loop aims for a 50 ms period.
                long start = GameHelper.currentTime();
                Player local = Player.getInstance();
                // At most once per second outside loading, this sends a move one step of
                // constants[2] above the player, unless that tile has flag constants[3]. It then
                // sends the current position.
                if (!GameWorld.isLoading()
                        && !(GameUtils.currentMillis() - lastRefreshTime <= 1000L)) {
                    int px = local.posX;
                    int py = local.posY;
                    if (!MapManager.hasTileFlag(px, py - constants[2], constants[3])) {
                        Service.getInstance().sendMove(px, py - constants[2]);
                    }
                    Service.getInstance().sendMove(px, py);
                    lastRefreshTime = GameUtils.currentMillis();
                }
                if (currentState != null) {
                    // Progress as a percentage uses integer division. lastUpdate 4500 with
                    // levelExp 5000 gives 90. The check for SpecialState stops it from being
                    // entered again every tick.
                    if (LevelSettings.autoEnabled
                            && !(currentState instanceof SpecialState)
                            && Player.getInstance().lastUpdate * 100L
                            / GameWorld.levelExp[Player.getInstance().levelIndex]
                            >= LevelSettings.percent) {
                        enterSpecialState();
                    }
                    if (!handleGroupTarget()) {
                        currentState.update();
                        if (currentState.isFinished()) {
                            // Walks back to the spot saved by handleGroupTarget once the state
                            // finishes. It then zeroes lastX and lastY so this happens only once.
                            if (lastX > 0 || lastY > 0) {
                                MapManager.moveTo(lastX, lastY);
                                lastX = lastY = constants[0];
                            }
                        }
                    }
                    if (AutoSettings.enabled2
                            && ((Inventory.hasUnitOfKind(constants[4])
                            || Inventory.hasUnitOfKind(constants[5]))
                            && GameUtils.currentMillis() - lastSweepTime > 6000L)) {
                        for (int i = constants[0]; i < GameWorld.players.size(); ++i) {
                            Player npc = (Player) GameWorld.players.elementAt(i);
                            long limit = AutoSettings.beeped
                                    ? 10000L : 30000L;
                            // limit is 10000 ms while beeped is set and 30000 ms otherwise.
                            // findUnitValue returns constants[6] when nothing is found, so the
                            // second kind is tried.
                            if (GameUtils.currentMillis() - npc.creationTime > limit) {
                                int unit = Inventory.findUnitValue(constants[4]);
                                if (unit == constants[6]) {
                                    unit = Inventory.findUnitValue(constants[5]);
                                }
                                Service.getInstance().requestZone(MapManager.layerIndex, unit);
                                lastSweepTime = GameUtils.currentMillis();
                                WaitHelper.waitForMap();
                            }
                        }
                    }
                    if (AutoSettings.beeped) {
                        Player watched = AutoSettings.findMatchingNode();
                        if (watched != null
                                && GameUtils.currentMillis() - lastAlertTime > 10000L) {
                            // Sends one private message per backup name, 50 ms apart. The 10000 ms
                            // throttle starts after the whole batch.
                            for (int i = constants[0]; i < AutoSettings.backupTarget.size(); ++i) {
                                String name = (String) AutoSettings.backupTarget.elementAt(i);
                                String text = strings[constants[1]] + GameUtils.randomBelow(constants[7])
                                        + strings[constants[8]] + MapManager.cellFlags
                                        + strings[constants[9]] + MapManager.layerIndex
                                        + strings[constants[10]] + watched.animName;
                                Service.getInstance().sendPrivateMessage(name, text);
                                GameUtils.sleepMillis(50L);
                            }
                            lastAlertTime = GameUtils.currentMillis();
                        }
                    }
                    if (MapManager.cellFlags == currentState.mapId
                            && MapManager.layerIndex == currentState.zoneId
                            && currentState instanceof PlayerState) {
                        // Applies only when the group has more than one member and its first
                        // member is this player. The scan therefore starts at index constants[1]
                        // to skip that first member.
                        if (GameWorld.groupMembers.size() > constants[1]
                                && ((GroupMember) GameWorld.groupMembers.firstElement()).playerId
                                == Player.getInstance().classId) {
                            boolean enemy = constants[0] != 0;
                            for (int i = constants[1]; i < GameWorld.groupMembers.size(); ++i) {
                                GroupMember g = (GroupMember) GameWorld.groupMembers.elementAt(i);
                                if (g.owner == null && g.type == constants[11]) {
                                    enemy = constants[1] != 0;
                                    break;
                                }
                            }
                            // Announces at most once per 10000 ms, using wall-clock time rather
                            // than GameUtils time.
                            if (enemy && System.currentTimeMillis() - lastPkTime > 10000L) {
                                Service.getInstance().sendGroupChat(strings[constants[12]]
                                        + currentState.zoneId + strings[constants[11]]
                                        + currentState.mapId);
                                lastPkTime = System.currentTimeMillis();
                            }
                        }
                    }
                    if (resetPending && Player.loggedIn) {
                        resetPending = constants[0] != 0;
                        AutoSettings.applyDefaults();
                    }
                    // The threshold is baseSpeed scaled by autoplayPercent divided by
                    // constants[7]. A unit is dispatched at most once per 3000 ms, and the
                    // deadline is stored on the player.
                    if (Player.autoplay
                            && (Player.getInstance().dragX
                            < (Player.getInstance().baseSpeed * Player.autoplayPercent) / constants[7])
                            && GameHelper.currentTime() - Player.getInstance().deadline2 > 3000L) {
                        Inventory.dispatchUnit(constants[13]);
                        Player.getInstance().deadline2 = GameHelper.currentTime();
                    }
                    if (Player.canAttack
                            && (Player.getInstance().currentSpeed
                            < (Player.getInstance().bonus * Player.attackPercent) / constants[7])
                            && GameHelper.currentTime() - Player.getInstance().deadline >= 500L) {
                        Inventory.dispatchUnit(constants[14]);
                        Player.getInstance().deadline = GameHelper.currentTime();
                    }
                    // Runs at most once per 1000 ms. timeLeft is refreshed even when no matching
                    // item is found, so a miss also waits the full interval.
                    if (Player.enableCheats
                            && !Inventory.hasLinkFrom(constants[0])
                            && GameHelper.currentTime() - Player.getInstance().timeLeft >= 1000L) {
                        Item x = null;
                        for (Item a1 : Player.getInstance().activeHitboxes) {
                            if (a1 != null
                                    && a1.template.tier == constants[15]
                                    && a1.template.rarity == Player.targetLevel) {
                                x = a1;
                                break;
                            }
                        }
                        if (x != null) {
                            Service.getInstance().useItem(x.count);
                        }
                        Player.getInstance().timeLeft = GameHelper.currentTime();
                    }
                    if (AutoSettings.manaTable.size() > 0) {
                        // per-step threshold and material count, indexed by nextLevel()
                        int[] ir = new int[]{constants[17], constants[18],
                                constants[19], constants[20], constants[21],
                                constants[22], constants[23], constants[25],
                                constants[27]};
                        byte[] a2 = new byte[]{(byte) constants[9], (byte) constants[12],
                                (byte) constants[16], (byte) constants[10], (byte) constants[24],
                                (byte) constants[28], (byte) constants[12], (byte) constants[24],
                                (byte) constants[16]};
                        for (int i = constants[0]; i < AutoSettings.manaTable.size(); ++i) {
                            Item v = (Item) AutoSettings.manaTable.elementAt(i);
                            int val = v.nextLevel();
                            if (val == constants[6]) {
                                // Backdates the action time by 1500 ms, so the 2000 ms wait below
                                // ends about 500 ms after this request.
                                v.lastActionTime = GameHelper.currentTime() - 1500L;
                                v.waiting = constants[1] != 0;
                                Service.getInstance().itemAction(constants[9], v.count);
                            } else if (v.waiting) {
                                // A waiting item is released after 2000 ms or as soon as its level
                                // rises above the level recorded at the last combine.
                                if (GameHelper.currentTime() - v.lastActionTime > 2000L
                                        || v.lastLevel < val) {
                                    v.waiting = constants[0] != 0;
                                }
                            } else if (val >= 0 && val < constants[16]) {
                                int z = val < constants[9]
                                        ? constants[29] : val < constants[11]
                                                ? constants[30] : constants[31];
                                ObjectList pkgs = Inventory.collectUnits(z);
                                int u = ir[val];
                                int p = a2[val];
                                // Combines only when burstCount reaches the step threshold and
                                // enough materials exist. Materials are taken from the end of
                                // pkgs. p must not exceed constants[2], the length of items.
                                if (Player.getInstance().burstCount >= u && pkgs.size() >= p) {
                                    Item[] items = new Item[constants[2]];
                                    int j = constants[0];
                                    while (!(j >= p)) {
                                        Item t = (Item) pkgs.lastElement();
                                        items[j] = t;
                                        Player.getInstance().activeHitboxes[t.count] = null;
                                        pkgs.removeElementAt(pkgs.size() - constants[1]);
                                        ++j;
                                    }
                                    Service.getInstance().combine(v, items);
                                    v.waiting = constants[1] != 0;
                                    v.lastLevel = val;
                                    v.lastActionTime = GameHelper.currentTime();
                                    v.materials.removeAllElements();
                                }
                            } else {
                                // Removes entries whose level lies outside the table. The
                                // post-decrement keeps i on the element that shifted into this
                                // position.
                                AutoSettings.manaTable.removeElementAt(i--);
                            }
                        }
                    }
                    if (Player.autoCombineFirst
                            && (Inventory.countUnits() > 0)
                            && GameHelper.currentTime() - lastChatSweep >= 500L) {
                        // Takes the first constants[16] units and clears their slots before
                        // sending, so the next sweep, at least 500 ms later, sees them as gone.
                        ObjectList pkgs = Inventory.collectUnits(constants[29]);
                        if (pkgs.size() >= constants[16]) {
                            Item[] items = new Item[constants[2]];
                            for (int i = constants[0]; i < constants[16]; ++i) {
                                Item u = (Item) pkgs.elementAt(i);
                                items[i] = u;
                                Player.getInstance().activeHitboxes[u.count] = null;
                            }
                            Service.getInstance().fuseItems(items);
                        }
                        lastChatSweep = GameHelper.currentTime();
                    }
                    if (Player.autoCombineSecond
                            && (Inventory.countUnits() > 0)
                            && GameHelper.currentTime() - lastGateSweep >= 500L) {
                        ObjectList pkgs = Inventory.collectUnits(constants[30]);
                        if (pkgs.size() >= constants[16]) {
                            Item[] items = new Item[constants[2]];
                            for (int i = constants[0]; i < constants[16]; ++i) {
                                Item u = (Item) pkgs.elementAt(i);
                                items[i] = u;
                                Player.getInstance().activeHitboxes[u.count] = null;
                            }
                            Service.getInstance().fuseItems(items);
                        }
                        lastGateSweep = GameHelper.currentTime();
                    }
                    // Returns home only when every listed condition holds. The sleeps of 2500 ms
                    // on either side of returnHome give applyDefaults and the map change time to
                    // take effect.
                    if (Player.autoMode
                            && Player.autoReturn
                            && !Inventory.hasLinkFrom(constants[0])
                            && (Inventory.countUnits() > constants[1])
                            && (Player.getInstance().expireTime > constants[9])
                            && (Player.targetLevel <= constants[32])
                            && (Inventory.countMatching(Player.targetLevel) == constants[0])) {
                        AutoSettings.applyDefaults();
                        GameHelper.sleep(2500L);
                        Service.getInstance().returnHome();
                        GameHelper.sleep(2500L);
                    }
                    if (Player.autoMode
                            && (MapManager.cellFlags >= constants[33])
                            && (MapManager.cellFlags <= constants[34])
                            && (Inventory.countUnits() > constants[1])
                            && (Player.getInstance().expireTime > constants[9])
                            && (Player.targetLevel <= constants[32])
                            && (Inventory.countMatching(Player.targetLevel) == constants[0])) {
                        MapManager.showEntry(constants[0]);
                        WaitHelper.waitForMap();
                    }
                    if ((MapManager.allFlagsSet(MapManager.cellFlags)
                            || MapManager.isOpenTile(MapManager.cellFlags))
                            && Player.autoMode
                            && (Inventory.countUnits() > constants[1])
                            && (Player.getInstance().expireTime > constants[9])
                            && (Player.targetLevel <= constants[32])
                            && (Inventory.countMatching(Player.targetLevel) == constants[0])) {
                        // The menu mode depends on whether a link from constants[0] exists. At the
                        // top level constants[24] is sent as the option, otherwise targetLevel
                        // divided by constants[28].
                        int mode = Inventory.hasLinkFrom(constants[0]) ? constants[1] : constants[8];
                        MenuHelper.enterLevelAt(constants[10], constants[0], constants[0]);
                        if (Player.targetLevel == constants[32]) {
                            Service.getInstance().selectMenu(constants[16], constants[24], mode);
                        } else {
                            Service.getInstance().selectMenu(constants[16], Player.targetLevel / constants[28], mode);
                        }
                        WaitHelper.waitForMenu();
                    }
                    if (AutoSettings.debugMode) {
                        for (int i = constants[0]; i < Player.getInstance().activeHitboxes.length; ++i) {
                            Item phase = Player.getInstance().activeHitboxes[i];
                            if (AutoSettings.shouldUpdateUnit(phase)) {
                                if (MapManager.allFlagsSet(MapManager.cellFlags)
                                        || MapManager.isOpenTile(MapManager.cellFlags)) {
                                    Service.getInstance().transferItem(phase.count, phase.stage);
                                    break;
                                }
                                if (!phase.active) {
                                    Service.getInstance().equipItem(phase.count);
                                }
                                break;
                            }
                        }
                    }
                    int units = Inventory.countUnits();
                    // Refining needs fewer than constants[28] units, autoRefine enabled,
                    // expireTime above constants[16] and a full slot. Off the two tile kinds
                    // checked here the player is sent home first and the code waits for the map.
                    if ((units < constants[28])
                            && Player.autoRefine
                            && (local.expireTime > constants[16])
                            && Inventory.hasFullSlot()) {
                        if (!MapManager.isOpenTile(MapManager.cellFlags)
                                && !MapManager.allFlagsSet(MapManager.cellFlags)) {
                            AutoSettings.applyDefaults();
                            GameHelper.sleep(2000L);
                            Service.getInstance().returnHome();
                            WaitHelper.waitForMap();
                            GameHelper.sleep(250L);
                        }
                        if (MapManager.isOpenTile(MapManager.cellFlags)) {
                            Item h = Inventory.findUnit(constants[5]);
                            if (h == null) {
                                h = Inventory.findUnit(constants[4]);
                            }
                            if (h == null) {
                                if (units > 0) {
                                    MenuHelper.enterLevelAt(constants[10], constants[0], constants[0]);
                                    Service.getInstance().selectMenu(constants[16],
                                            constants[11], constants[1]);
                                    WaitHelper.waitForMenu();
                                    GameHelper.sleep(250L);
                                    h = Inventory.findUnit(constants[4]);
                                } else {
                                    h = null;
                                    // Keeps asking for level constants[35] and polls every 10 ms.
                                    // After constants[36] polls without arriving, it asks again
                                    // and resets the counter. This never exits until cellFlags
                                    // matches.
                                    MapManager.loadLevel(constants[35]);
                                    int i = constants[0];
                                    while (!(MapManager.cellFlags == constants[35])) {
                                        GameHelper.sleep(10L);
                                        if (++i < constants[36]) continue;
                                        MapManager.loadLevel(constants[35]);
                                        i = constants[0];
                                    }
                                }
                            }
                            if (h != null) {
                                Service.getInstance().useItemWithOption(h.count, constants[12]);
                                WaitHelper.waitForMap();
                                GameHelper.sleep(250L);
                            }
                        }
                        if (MapManager.allFlagsSet(MapManager.cellFlags)) {
                            MenuHelper.enterLevelAt(constants[11], constants[1], constants[1]);
                            WaitHelper.waitForPanel();
                            GameHelper.sleep(1000L);
                            int prize = constants[0];
                            tiers: while (prize < Player.maxTier - constants[1]) {
                                ObjectList group = new ObjectList();
                                for (int i = constants[0]; i < local.activeHitboxes.length; ++i) {
                                    Item u = local.activeHitboxes[i];
                                    if (u == null || u.template.id != prize) continue;
                                    group.addElement(u);
                                }
                                while (group.size() >= constants[10]) {
                                    int p = constants[1];
                                    int j = prize;
                                    // grow the batch while the tier, stat and item count allow it
                                    for (; j < Player.maxTier - constants[1]
                                            && GameWorld.minLevels[j] <= local.burstCount
                                            && p << constants[8] <= group.size()
                                            && !(p >= constants[13]); p <<= constants[8], ++j) {
                                    }
                                    // Leaves both loops through the label. A plain break would
                                    // only leave the while loop and go on to the next tier.
                                    if (p == constants[1]) break tiers;
                                    GameWorld.selectedItems = new Item[constants[2]];
                                    for (int i2 = constants[0]; i2 < p; ++i2) {
                                        Item t = (Item) group.elementAt(constants[0]);
                                        GameWorld.selectedItems[i2] = t;
                                        // Clears each chosen item's inventory slot so later scans
                                        // in this tick cannot pick it twice. The upgraded result
                                        // is written back below only when selectedItems[0] is not
                                        // null after the wait.
                                        local.activeHitboxes[t.count] = null;
                                        group.removeElementAt(constants[0]);
                                    }
                                    Service.getInstance().upgradeItems(GameWorld.selectedItems);
                                    WaitHelper.waitForResult();
                                    // After a failed or empty result the while condition is tested
                                    // again with the shrunken group.
                                    if (!(GameWorld.selectedItems[constants[0]] != null)) continue;
                                    local.activeHitboxes[GameWorld.selectedItems[constants[0]].count] = GameWorld.selectedItems[constants[0]];
                                }
                                ++prize;
                            }
                            InventoryHelper.sort();
                            if (Player.getInstance().currentPet == null) {
                                Service.getInstance().sendRequest(constants[10]);
                                WaitHelper.waitForDialog();
                                GameHelper.sleep(250L);
                            }
                            MenuHelper.enterLevelAt(constants[12], constants[0], constants[0]);
                            int count = Inventory.countActive();
                            for (int i = constants[0]; i < local.activeHitboxes.length; ++i) {
                                Item u = local.activeHitboxes[i];
                                // Sells at most countActive() items of the top tier, which is
                                // maxTier minus constants[1]. count is decremented only on a sale.
                                if (u == null || u.template.id != Player.maxTier - constants[1] || count <= 0) {
                                    continue;
                                }
                                Service.getInstance().sellItem(u.count);
                                --count;
                            }
                            Service.getInstance().confirm();
                            AutoSettings.applyDefaults();
                            GameHelper.sleep(2000L);
                            Service.getInstance().returnHome();
                            WaitHelper.waitForMap();
                            GameHelper.sleep(1000L);
                        }
                    }
                }
                if (AutoSettings.archived
                        && AutoSettings.matchesSchedule()
                        && GameUtils.currentMillis() - lastChatTime >= 60000L) {
                    Service.getInstance().sendChat(ChatSettings.chatName);
                    lastChatTime = GameUtils.currentMillis();
                }
                if (ChatSettings.autoChatEnabled
                        && GameUtils.currentMillis() - lastRequestTime > ChatSettings.chatDelay * 60000L) {
                    Service.getInstance().sendChat(ChatSettings.chatName);
                    lastRequestTime = GameUtils.currentMillis();
                }
                if (AutoSettings.inverted
                        && local.direction >= AutoSettings.bufferSize
                        && (System.currentTimeMillis() - lastOpenTime >= 1000L)) {
                    Item p = Inventory.findUnit(constants[37]);
                    if (p != null) {
                        Service.getInstance().useItem(p.count);
                    }
                    lastOpenTime = System.currentTimeMillis();
                }
                if (AutoSettings.autoItems.size() > 0
                        && (GameHelper.currentTime() - lastItemUseTime >= 5000L)) {
                    for (int i = constants[0]; i < AutoSettings.autoItems.size(); ++i) {
                        // Each entry is narrowed to short before lookup. An item is used only when
                        // the player lacks the link for def.maxStack and findUnitValue does not
                        // return the not-found value constants[6].
                        ItemTemplate def = ItemTemplates.findDef((short) ((Integer) AutoSettings.autoItems.elementAt(i)).intValue());
                        if (def != null && !Inventory.hasLinkTo(def.maxStack)) {
                            int b = Inventory.findUnitValue(def.id);
                            if (b != constants[6]) {
                                Service.getInstance().useItem(b);
                            }
                        }
                    }
                    lastItemUseTime = GameHelper.currentTime();
                }
                if (AutoSettings.announce) {
                    int v = constants[7];
                    GroundItem q = null;
                    for (int i = constants[0]; i < GameWorld.groundItems.size(); ++i) {
                        GroundItem fd = (GroundItem) GameWorld.groundItems.elementAt(i);
                        // Keeps the nearest qualifying item. Each match lowers v, so later items
                        // must be as close or closer, and a tie replaces the earlier item. The
                        // initial radius is constants[7].
                        int distance = GameUtils.integerSqrt(Player.getInstance().posX,
                                Player.getInstance().posY, fd.posX, fd.rotation);
                        if ((v == constants[6] || distance <= v)
                                && AutoSettings.isAllowed(fd.shape)
                                && (Inventory.countUnits() > constants[8]
                                || fd.shape.tier == constants[38]
                                || fd.shape.stackable && Inventory.hasUnitOfKind(fd.shape.id))) {
                            q = fd;
                            v = distance;
                        }
                    }
                    if (q != null) {
                        Service.getInstance().pickUp(q.kind);
                        GameHelper.sleep(50L);
                    }
                }
                // At 98 percent progress the state is cleared, which stops state updates and
                // handleGroupTarget until a new state is set.
                if (currentState != null && AutoSettings.enabled
                        && (Player.getInstance().lastUpdate * 100L / GameWorld.levelExp[Player.getInstance().levelIndex] >= 98L)) {
                    getInstance().clearState();
                    GameHelper.showMessage(strings[constants[24]]);
                }
                if (AutoSettings.label != null
                        && (GameHelper.currentTime() - lastGroupTime >= 2000L)) {
                    // Runs at most once per 2000 ms. If this player's name equals the label, it
                    // creates a group when none exists, invites missing history names when it is
                    // leader, and leaves otherwise. For any other player it asks to join the
                    // label's group, or leaves a group not led by the label.
                    if (Player.getInstance().animName.equals(AutoSettings.label)) {
                        if (!(GameWorld.groupMembers.size() != constants[0])) {
                            Service.getInstance().createGroup();
                            GameHelper.showMessage(strings[constants[26]]);
                        } else if (GameHelper.isLeader()) {
                            for (int i = constants[0]; i < AutoSettings.history.size(); ++i) {
                                String x = (String) AutoSettings.history.elementAt(i);
                                if (!GameHelper.isMember(x)) {
                                    Service.getInstance().inviteToGroup(x);
                                    GameHelper.showMessage(strings[constants[28]] + x + strings[constants[39]]);
                                    GameHelper.sleep(100L);
                                }
                            }
                        } else {
                            Service.getInstance().leaveGroup();
                            GameHelper.showMessage(strings[constants[16]]);
                        }
                    } else if (GameWorld.groupMembers.size() == constants[0]) {
                        Service.getInstance().requestJoinGroup(AutoSettings.label);
                        GameHelper.showMessage(strings[constants[40]] + AutoSettings.label);
                    } else if (!GameHelper.isLeaderNamed(AutoSettings.label)) {
                        Service.getInstance().leaveGroup();
                        GameHelper.showMessage(strings[constants[41]]);
                    }
                    lastGroupTime = GameHelper.currentTime();
                }
                long end = GameHelper.currentTime();
                long elapsed = end - start;
                // Sleeps only the remainder of the 50 ms period. A 30 ms tick sleeps 20 ms. A tick
                // of 50 ms or more still sleeps 1 ms before the next pass.
                if (elapsed >= 50L) {
                    GameHelper.sleep(1L);
                    continue;
                }
                GameHelper.sleep(50L - elapsed);
                continue;
            } catch (Exception x) {
                StackTraceElement[] stackTrace = x.getStackTrace();
                int length = stackTrace.length;
                for (int i = constants[0]; i < length; ++i) {
                    StackTraceElement s = stackTrace[i];
                    System.out.println(s);
                }
                GameHelper.sleep(50L);
                continue;
            }
        }
    }

    private static void initStrings() {
        strings = new String[constants[43]];
        strings[constants[0]] = "";
        strings[constants[1]] = "@";
        strings[constants[8]] = " callPK ";
        strings[constants[9]] = " ";
        strings[constants[10]] = " ";
        strings[constants[12]] = "khu ";
        strings[constants[11]] = " ";
        strings[constants[24]] = "Kích hoạt giữ level";
        strings[constants[26]] = "Tạo nhóm!";
        strings[constants[16]] = "Rời nhóm!";
        strings[constants[28]] = "Mời: ";
        strings[constants[39]] = " vào nhóm!";
        strings[constants[40]] = "Xin gia nhập nhóm: ";
        strings[constants[41]] = "Rời nhóm!";
    }

    /**
     * Fills the constant table before the string table, because initStrings sizes its array from
     * constants[43] and indexes it through constants. Every other member reads constants, so this
     * must have run, which the static block ensures, and it must run again after clears() before
     * the manager is used.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = null;
        resetPending = constants[0] != 0;
    }
}
