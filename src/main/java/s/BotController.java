package s;

/**
 * Drives the bot on its own worker thread. Each pass of run() services the active mode, then runs
 * a fixed sequence of independent periodic checks. Each check is throttled by its own timestamp
 * field.
 */
public class BotController implements Runnable {

    /**
     * When this is set and Player.debugOverlay is on, run() clears it before calling
     * Settings.applyConfig(), so each request applies the config once.
     */
    public static boolean resetPending;

    private long lastProbeTime;
    private long lastMrTime;
    public long pendingTime;

    private long lastPlaceTime;
    private long lastChatTime;
    private long lastStatusTime;
    private long spareTime;
    private int tickCount;
    private int spareCount;
    /**
     * savedX and savedY hold the position recorded when the timed target routine starts. After
     * scrolling back there, run() overwrites both, so the return happens only once.
     */
    private int savedX;
    private long lastWarnTime;
    private long lastListTime;
    private long lastGatherTime;

    private long lastPosSyncTime;
    private long lastGfTime;

    public long startTime;

    private int savedY;

    private static BotController instance;

    private long lastGroupCheck;

    private boolean inJoinPhase;  // true while the timed target routine is active
    private long lastJoinAttempt; // when the timed target routine last ended
    private boolean joinRequested; // true once a target has been chosen
    private TargetGroup pendingGroup;   // the chosen target
    private long lastRepeatTime;
    public BotMode currentMode;
    public MoveMode moveMode;
    private Thread worker;
    public ConnectMode connectMode;
    public TextMode textMode;
    public ScriptMode scriptMode;
    public AutoMode autoMode;
    public IdleMode idleMode;
    public BuildMode buildMode;
    public TaskMode taskMode;
    public boolean running;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public BotController() {
        
        this.currentMode = null;
        this.worker = null;
        this.connectMode = null;
        this.textMode = null;
        this.moveMode = null;
        this.scriptMode = null;
        this.autoMode = null;
        this.idleMode = null;
        this.buildMode = null;
        this.taskMode = null;
        this.running = false;
    }

    /**
     * Creates the shared instance lazily, without synchronization, so the first call should come
     * from a single thread.
     */
    public static BotController getInstance() {
        if(isNull(instance)) {
            instance = new BotController();
        }

        return instance;
    }

    /**
     * Does nothing while running is set, so only one worker exists per start/stop cycle. running
     * is set before start(), so the loop condition already holds when run() begins.
     */
    public void startThread() {
        if(isNonZero(((this.running) ? 1 : 0))) {
            return;
        } else {
            this.running = true;
            this.worker = new Thread(this);
            this.worker.start();
        }
    }

    /**
     * The loop in run() exits only at its next condition check, after the current pass completes
     * or throws.
     */
    public void stopWorker() {
        if(isNonZero(((this.running) ? 1 : 0))) {
            this.worker.interrupt();
            System.gc();
            this.running = false;
        }
    }

    /**
     * Runs the timed target routine on maps that allow it.
     * Returns true while the routine handles the current tick.
     */
    private boolean handleGroupJoin() {
        // The routine applies only when Settings.debugMode is on and GameMap.isClear accepts the
        // current map. Otherwise it reports idle and the normal mode runs.
        if(isZero(((Settings.debugMode) ? 1 : 0)) || isZero(((GameMap.isClear(GameMap.blockTile)) ? 1 : 0)))
            return constants[0] != 0;

        long now = Utils.currentMillis();
         // A new round starts at most 60 s after the previous one ended. lastJoinAttempt starts at
         // zero, so the first round is not delayed.
         if(isNegative(compareTimes(now - lastJoinAttempt, 60000L)))
             return constants[0] != 0;
         
        Player p = Player.getInstance();

        if(isNonZero(((inJoinPhase) ? 1 : 0))) {
            // Leave this map first
            if(isEqual(GameMap.blockTile, constants[42])) {
                    GameMap.bounceSprite(constants[0]);
                    // The wait for the map change, plus a further second, lets GameData.groups
                    // reflect the new map before it is scanned.
                    ServerWait.waitMapChange();
                    GameClient.sleep(1000L);
            }

            if(isZero(((joinRequested) ? 1 : 0))) {
                // Pick the first live, free target
                TargetGroup target = null;
                // Takes the first entry in list order that qualifies, not the nearest. It needs
                // positive health, non-zero state, zero friction2 and blocked2 set.
                for(int gi = constants[0]; gi < GameData.groups.size(); gi++) {
                    TargetGroup gp = (TargetGroup) GameData.groups.elementAt(gi);
                    if(!isPositive(gp.health))
                        ; 
                    else if(isNonZero(gp.state) && isZero(gp.friction2) &&
                             !isZero(((gp.blocked2) ? 1 : 0))) {
                        target = gp;
                        break;
                    }
                }
                if(isNull(target)) {
                    // No target yet, keep waiting
                    return constants[1] != 0;
                }
                pendingGroup = target;
                // joinRequested stays set until the target is taken or the round ends, so later
                // ticks skip the scan and keep the same target.
                joinRequested = constants[1] != 0;
            }
            // Keep working on the target while it is alive and the 15s window is open
            if(isNotNull(pendingGroup) && isPositive(pendingGroup.health) && isNonZero(pendingGroup.state) && 
                    !isPositive(compareTimes(Utils.currentMillis() - lastGroupCheck, 15000L))
                ) {
                if(isPositive(pendingGroup.friction2)) {
                    // Target taken: choose another one
                    pendingGroup = null;
                    joinRequested = constants[0] != 0;
                    return constants[1] != 0;
                }
                // Distances above 72.0, in Utils.distance units, first trigger a move and a 250 ms
                // pause; the attack is still sent on the same tick.
                double dist = Utils.distance(p.posX, p.posY, pendingGroup.posX, pendingGroup.posY);
                if(isPositive(compareDoubles(dist, 72.0))) {
                    // Too far away: move closer
                    GameMap.tryMoveTo(pendingGroup.posX, pendingGroup.posY);
                    GameClient.sleep(250L);
                }

                // Each tick sends one attack on the single target with the selected skill, marks
                // the counter busy, and sleeps for its delay plus 35 ms. For example, a 500 ms
                // delay holds this call for 535 ms.
                ObjectList req = new ObjectList();
                req.addElement(pendingGroup);
                Service.getInstance().selectSkill(p.counter.selected.id);
                Service.getInstance().attack(req, new ObjectList(), constants[1]);
                p.counter.busy = constants[1] != 0;
                p.counter.startedAt = Utils.currentMillis();
                GameClient.sleep(p.counter.delay + 35L);
                return constants[1] != 0;
            }

            // Routine over: wait a minute before the next round
            inJoinPhase = constants[0] != 0;
            joinRequested = constants[0] != 0;
            pendingGroup = null;
            // Resetting lastGroupCheck and stamping lastJoinAttempt starts the 60 s cooldown
            // checked at the top of this method.
            lastGroupCheck = 0;
            lastJoinAttempt = Utils.currentMillis();
            return constants[0] != 0;
        }

        // Start the routine and remember where to return afterwards
        inJoinPhase = constants[1] != 0;
        joinRequested = constants[0] != 0;
        pendingGroup = null;
        savedX = p.posX;
        savedY = p.posY;
        // This starts the 15 s window. The first tick only records state and returns true, so
        // attacking begins on the next tick.
        lastGroupCheck = Utils.currentMillis();
        return constants[1] != 0;
    }

    @Override
    public void run() {
        // Any Exception in a pass is caught below. A failing step skips the rest of that pass but
        // does not stop the thread.
        while(!isZero(((this.running) ? 1 : 0))) {
            try {
                final long tickStart = GameClient.now();
                Player player = Player.getInstance();

                // Report the position (and the free tile above it) once per second
                if(isZero(GameData.isLoading() ? 1 : 0)) {
                    long nowMs = Utils.currentMillis();
                    // Requires strictly more than 1000 ms since the last sync. Nothing is sent
                    // while GameData.isLoading() is true.
                    if(isPositive(compareLongs(nowMs - this.lastPosSyncTime, 1000L))) {
                        int pgx = player.posX;
                        int pgy = player.posY;
                        // The tile above is sent only when it lacks the checked flag. The player's
                        // own tile is always sent after it.
                        if(isZero(((GameMap.hasTileFlag(pgx, pgy - constants[2], constants[3])) ? 1 : 0))) {
                            Service.getInstance().sendPosition(pgx, pgy - constants[2]);
                        }
                        Service.getInstance().sendPosition(pgx, pgy);
                        this.lastPosSyncTime = Utils.currentMillis();
                    }
                }

                if(isNotNull(this.currentMode)) {
                    // Switch to build mode once progress reaches the configured percentage
                    if(isNonZero(AutoLevel.autoPlay ? 1 : 0) && isZero(this.currentMode instanceof BuildMode ? 1 : 0)) {
                        // Progress as an integer percentage, for example cooldownEnd 4500 against
                        // a level table value of 6000 gives 75. With AutoLevel.percent at 75 or
                        // less, that switches to build mode. The instanceof test keeps a BuildMode
                        // from being replaced by another.
                        long timePassed = (Player.getInstance().cooldownEnd * 100L) / GameData.levelTable[Player.getInstance().attackPower];
                        if(isNonNegative(compareLongs(timePassed, AutoLevel.percent))) {
                            this.startBuildMode();
                        }
                    }

                    // A true result skips the mode's update for this tick only; every later check
                    // below still runs.
                    boolean _joinPending = handleGroupJoin();

                    if(isZero(_joinPending ? 1 : 0)) {
                        // Routine idle: run the current mode normally
                        this.currentMode.update();
                         // The return scroll waits until the mode reports finished. It is skipped
                         // only when both saved coordinates are zero or negative.
                         if(isNonZero(((this.currentMode.isFinished()) ? 1 : 0)) && 
                                 ! (isNonPositive(this.savedX) && !isPositive(this.savedY))
                             ) {
                            GameMap.scrollTo(this.savedX, this.savedY);
                            this.savedX = this.savedY = constants[0];
                         }
                    } 
                    
                    // Requires auto aim, one of two items held, and more than 6 s since the last
                    // zone change.
                    if(isNonZero(((Settings.autoAim) ? 1 : 0)) && (!isZero(((Inventory.containsId(constants[4])) ? 1 : 0)) ||
                             isNonZero(((Inventory.containsId(constants[5])) ? 1 : 0)))
                            && isPositive(compareLongs(Utils.currentMillis() - this.lastPlaceTime, 6000L))) {
                        for(int i = constants[0]; i < GameData.players.size(); i++) {
                            Player goal = (Player)GameData.players.elementAt(i);
                            // A player qualifies once older than 10 s with the bank option on, or
                            // 30 s otherwise.
                            long threshold = (Settings.bankEnabled) ? 10000L : 30000L;
                            if(isPositive(compareLongs(Utils.currentMillis() - goal.createdAt, threshold))) {
                                // Uses the first item's value unless it equals constants[6]; in
                                // that case the second item's value is used.
                                int direction = Inventory.getValueById(constants[4]);
                                if(isEqual(direction, constants[6])) {
                                    direction = Inventory.getValueById(constants[5]);
                                }
                                Service.getInstance().changeZone(GameMap.direction, direction);
                                this.lastPlaceTime = Utils.currentMillis();
                                // Every qualifying player triggers its own zone change and wait,
                                // so one pass may change zone several times.
                                ServerWait.waitMapChange();
                            }
                        }
                    }

                    if(isNonZero(Settings.bankEnabled ? 1 : 0)) {
                        // Send the current map and zone to the configured names
                        Player match = Settings.findMatchingRecord();
                        // Sends at most every 10 s, and only while a matching record exists. A 50
                        // ms pause separates recipients.
                        if(isNotNull(match) && isPositive(compareLongs(Utils.currentMillis() - this.lastChatTime, 10000L))) {
                            for(int idx = constants[0]; idx < Settings.notifyList.size(); idx++) {
                                String user = (String) Settings.notifyList.elementAt(idx);
                                // The text joins fixed parts, a random number, the map id, the
                                // zone and the matched record's caption.
                                String msg = String.valueOf(new StringBuilder(strings[constants[1]]).append(Utils.randomInt(constants[7])).append(strings[constants[8]]).append(GameMap.blockTile).append(strings[constants[9]]).append(GameMap.direction).append(strings[constants[10]]).append(match.caption));
                                Service.getInstance().sendPrivateMessage(user, msg);
                                Utils.sleep(50L);
                            }
                            this.lastChatTime = Utils.currentMillis();
                        }
                    }

                    // Post the target zone in chat when a matching party member is present
                    if(isEqual(GameMap.blockTile, this.currentMode.mapId) && 
                            isEqual(GameMap.direction, this.currentMode.zoneId) && 
                             isNonZero(this.currentMode instanceof MoveMode ? 1 : 0) && 
                             isGreater(GameData.partyMembers.size(), constants[1]) && 
                            isEqual(((PartyMember) GameData.partyMembers.firstElement()).id, Player.getInstance().code)) {
                        // The first party member must be this player. The remaining members are
                        // searched for one with no owner and the wanted kind.
                        boolean found = constants[0] != 0;
                        for(int idx = constants[1]; idx < GameData.partyMembers.size(); idx++) {
                             PartyMember member = (PartyMember)GameData.partyMembers.elementAt(idx);
                             if(isNull(member.owner) && 
                                      isEqual(member.kind, constants[11])) {
                              found = constants[1] != 0;
                              break;
                          }
                         }
                     // Limited to once per 10 s. This timer uses System.currentTimeMillis, unlike
                     // most checks here, so its timestamp must not be mixed with theirs.
                     if(isNonZero(((found) ? 1 : 0)) && isPositive(compareLongs(System.currentTimeMillis() - this.lastWarnTime, 10000L)) 
                             ) {
                                String warnText = String.valueOf(new StringBuilder(strings[constants[12]]).append(this.currentMode.zoneId).append(strings[constants[11]]).append(this.currentMode.mapId));
                                Service.getInstance().sendChat(warnText);
                                this.lastWarnTime = System.currentTimeMillis();
                        }
                    }

                    // Deferred config reset
                    if(isNonZero(((resetPending) ? 1 : 0)) && 
                            isNonZero(Player.debugOverlay ? 1 : 0)
                        ) {
                            resetPending = constants[0] != 0;
                            Settings.applyConfig();
                    }

                    // Use an item when the first stat drops below its threshold
                    if(isNonZero(Player.musicOn ? 1 : 0) && isLess(Player.getInstance().health,
                            (Player.getInstance().headerSize * Player.anchorY2) / constants[7]) && 
                                        isPositive(compareLongs((GameClient.now() - Player.getInstance().elapsedMs),
                                    3000L))
                       
                        ) {
                            // The threshold is headerSize times anchorY2 divided by constants[7],
                            // in int arithmetic. The item is used at most every 3 s.
                            Inventory.dismissById(constants[13]);
                            Player.getInstance().elapsedMs = GameClient.now();
                    }

                    // Use an item when the second stat drops below its threshold
                    if(isNonZero(Player.debugDraw2 ? 1 : 0) && isLess(Player.getInstance().ammo4,
                            (Player.getInstance().boundsY * Player.score) / constants[7]) && isNonNegative(compareLongs((GameClient.now() - Player.getInstance().lastUpdate),
                            500L))
                    ) {
                            // Same pattern for the second stat, with a spacing of at least 500 ms.
                            Inventory.dismissById(constants[14]);
                            Player.getInstance().lastUpdate = GameClient.now();
                    }

                    // Use the first matching item from the box slots
                    if(isNonZero(Player.autoSave ? 1 : 0) && isZero(Inventory.hasCode(constants[0]) ? 1 : 0) && 
                            isNonNegative(compareLongs((GameClient.now() - Player.getInstance().lastEvent),
                            1000L))) {
                        // Uses only the first matching box item. lastEvent is stamped even when
                        // nothing matched, so the scan repeats at most once a second.
                        for(Item unit : Player.getInstance().boxSlots) {
                            if(isNotNull(unit) && isEqual(unit.frame.active, constants[15]) &&
                                    isEqual(unit.frame.frame, Player.baseValue)) {
                                Service.getInstance().useItem(unit.count);
                                break;
                            }
                        }
                        Player.getInstance().lastEvent = GameClient.now();

                     }
                    // Combine queued items once enough materials are available
                    if(isPositive(Settings.combineQueue.size()))
                        {
                        // C_ways and C_qtys are parallel tables indexed by the slot from findSlot.
                        // They hold the required spawnCount and the number of pool items consumed.
                        // Both must stay the same length, since slot is checked against that
                        // length.
                        int[] C_ways   = new int[constants[16]];
                        C_ways[constants[0]] = constants[17];  C_ways[constants[1]] = constants[18];  C_ways[constants[8]] = constants[19]; C_ways[constants[9]] = constants[20]; C_ways[constants[10]] = constants[21];
                        C_ways[constants[12]] = constants[22]; C_ways[constants[11]] = constants[23]; C_ways[constants[24]] = constants[25]; C_ways[constants[26]] = constants[27];
                        byte[] C_qtys  = new byte[constants[16]];
                        C_qtys[constants[0]] = (byte) constants[9]; C_qtys[constants[1]] = (byte) constants[12]; C_qtys[constants[8]] = (byte) constants[16]; C_qtys[constants[9]] = (byte) constants[10]; C_qtys[constants[10]] = (byte) constants[24];
                        C_qtys[constants[12]] = (byte) constants[28];  C_qtys[constants[11]] = (byte) constants[12];       C_qtys[constants[24]] = (byte) constants[24]; C_qtys[constants[26]] = (byte) constants[16];
                        // Entries may be removed inside the loop; ai-- keeps the index on the
                        // element that shifted into this position.
                        for(int ai = constants[0]; ai < Settings.combineQueue.size(); ai++) {
                            Item queued = (Item)Settings.combineQueue.elementAt(ai);
                            int slot = queued.findSlot();
                            // This slot value requests the item and pins the entry with delta 1.5
                            // s in the past. The 2 s unpin timeout therefore ends about 0.5 s
                            // later.
                            if(isEqual(slot, constants[6]))
                            { queued.delta = GameClient.now() - 1500; queued.pinned = constants[1] != 0; Service.getInstance().sendItemRequest(constants[9], queued.count); }
                            else if(isNonZero(((queued.pinned) ? 1 : 0))) {
                                // A pinned entry is released after more than 2 s, or earlier once
                                // findSlot reports a slot above the one stored in mode.
                                if(!isNonPositive(compareLongs((GameClient.now() - queued.delta), 2000L))
                                        || isLess(queued.mode, slot))
                                    { queued.pinned = constants[0] != 0; }
                            }
                            else { 
                                    if(isNonNegative(slot) && isLess(slot,constants[16])) {
                                    // The pool item id is chosen by slot band: below constants[9],
                                    // below constants[11], or above both.
                                    int poolId = slot<constants[9]?constants[29]:slot<constants[11]?constants[30]:constants[31];
                                    ObjectList pool = Inventory.collectById(poolId);
                                    int required = C_ways[slot]; byte needed = C_qtys[slot];
                                    // Combining needs spawnCount of at least the slot's
                                    // requirement and at least the slot's count of pool items.
                                    if(isAtLeast(Player.getInstance().spawnCount, required) && isAtLeast(pool.size(), needed)) {
                                        Item[] picks = new Item[ constants[2]];
                                            // Items are taken from the end of the pool. Their box
                                            // slots are cleared locally before the request goes
                                            // out.
                                            for(int j = constants[0]; !isAtLeast(j, needed); j++)
                                            { Item picked = (Item)pool.lastElement();
                                                picks[j] = picked;
                                                Player.getInstance().boxSlots[picked.count] = null;
                                                pool.removeElementAt(pool.size() - constants[1]); }
                                        Service.getInstance().combine(queued, picks);
                                        // Pinning with the slot and time keeps this entry from
                                        // being resent until one of the release conditions above
                                        // holds.
                                        queued.pinned = constants[1] != 0; queued.mode = slot; queued.delta = GameClient.now(); queued.entries.removeAllElements();
                                    }
                                }
                                else Settings.combineQueue.removeElementAt(ai--);
                            }
                        }
                     }

                    // Deposit a full set of the first item kind into the box
                    if(isNonZero(Player.colorSwap ? 1 : 0) && isPositive(Inventory.countEntities()) &&
                                    isNonNegative(compareLongs((GameClient.now() - lastGatherTime),
                                    500L))) {
                                        // Deposits only when at least constants[16] matching items
                                        // exist, sending the first that many. lastGatherTime is
                                        // stamped even when nothing was deposited.
                                        ObjectList items = Inventory.collectById(constants[29]);
                                        if(isAtLeast(items.size(), constants[16])) {
                                            Item[] picks = new Item[constants[2]];
                                                for(int idx = constants[0]; !isAtLeast(idx, constants[16]); idx++) {
                                                    Item picked = (Item)items.elementAt(idx); picks[idx] = picked;
                                                Player.getInstance().boxSlots[picked.count] = null; }
                                            Service.getInstance().depositItems(picks);
                                        }
                        lastGatherTime = GameClient.now();
                    }

                    // Deposit a full set of the second item kind into the box
                    if(isNonZero(Player.glowFlag ? 1 : 0) && isPositive(Inventory.countEntities())) {
                        // Same as the first kind, throttled by lastGfTime. It is stamped whenever
                        // the 500 ms check passes.
                        if(isNonNegative(compareLongs((GameClient.now() - this.lastGfTime),
                            500L)))
                            { ObjectList items = Inventory.collectById(constants[30]);
                            if(isAtLeast(items.size(), constants[16]))
                           { Item[] picks = new Item[ constants[2]];
                                for(int j = constants[0]; !isAtLeast(j, constants[16]); j++) {
                                    Item picked = (Item)items.elementAt(j); picks[j] = picked;
                                Player.getInstance().boxSlots[picked.count] = null; }
                            Service.getInstance().depositItems(picks); }
                            this.lastGfTime = GameClient.now(); }
                    }

                    if(isNonZero(Player.dirty3 ? 1 : 0) && isNonZero(Player.filtering ? 1 : 0)
                     && isZero(Inventory.hasCode(constants[0]) ? 1 : 0) &&
                    isGreater(Inventory.countEntities(), constants[1]) && isGreater(Player.getInstance().colIndex,
                    constants[9]) && isAtMost(Player.baseValue, constants[32]) && isZero(Inventory.countByIndex(Player.baseValue))
                    ) {
                                // The 2.5 s pauses around requestReturn separate the config change
                                // from the return request and the following steps.
                                Settings.applyConfig();
                                GameClient.sleep(2500L);
                                Service.getInstance().requestReturn();
                                GameClient.sleep(2500L);
                     }

                    // The same inventory conditions on maps with ids from constants[33] to
                    // constants[34] inclusive. Here the bot bounces and waits for the map change
                    // instead.
                    if(isNonZero(Player.dirty3 ? 1 : 0) && isAtLeast(GameMap.blockTile, constants[33]) && 
                            isAtMost(GameMap.blockTile, constants[34])
                     && isGreater(Inventory.countEntities(), constants[1]) && isGreater(Player.getInstance().colIndex,
                    constants[9]) && isAtMost(Player.baseValue, constants[32]) && isZero(Inventory.countByIndex(Player.baseValue))
                    ) {
                                GameMap.bounceSprite(constants[0]);
                                ServerWait.waitMapChange();
                    }

                    if((!isZero(GameMap.isAllowed(GameMap.blockTile) ? 1 : 0) || 
                            isNonZero(GameMap.isSolid(GameMap.blockTile) ? 1 : 0)) && isNonZero(Player.dirty3 ? 1 : 0) &&
                    isGreater(Inventory.countEntities(), constants[1]) && isGreater(Player.getInstance().colIndex,
                    constants[9]) && isAtMost(Player.baseValue, constants[32]) && isZero(Inventory.countByIndex(Player.baseValue))
                    ) {
                                // The menu argument depends on Inventory.hasCode. baseValue equal
                                // to constants[32] uses a fixed entry; any other value maps by
                                // integer division.
                                int score = isNonZero(((Inventory.hasCode(constants[0])) ? 1 : 0)) ? constants[1] : constants[8];
                                MenuNavigator.enterAndStart(constants[10], constants[0], constants[0]);
                                if(isEqual(Player.baseValue, constants[32])) {
                                    Service.getInstance().selectMenu(constants[16], constants[24], score);
                                } else {
                                    int slot = (Player.baseValue)/ constants[28];
                                    Service.getInstance().selectMenu(constants[16], slot, score);
                                }
                                ServerWait.waitMenu();
                    }

                    // Equip or move the first box item that matches the settings
                    if(isNonZero(Settings.autoEquip ? 1 : 0)) {
                        // Stops at the first matching item. On maps that are neither allowed nor
                        // solid, it is equipped unless already equipped; elsewhere it is moved
                        // with its quantity.
                        for(int idx = constants[0]; idx < Player.getInstance().boxSlots.length; idx++) {
                            Item slotItem = Player.getInstance().boxSlots[idx];
                            if(isNonZero(Settings.matchesItem(slotItem) ? 1 : 0)) {
                                if(isZero(GameMap.isAllowed(GameMap.blockTile) ? 1 : 0) && !isNonZero(GameMap.isSolid(GameMap.blockTile) ? 1 : 0)) {
                                    if(isZero(slotItem.equipped ? 1 : 0)) {
                                        Service.getInstance().equip(slotItem.count);
                                    }
                                    break;
                                }
                                Service.getInstance().moveItem(slotItem.count, slotItem.quantity);
                                break;
                            }
                        }
                    }

                    // Upgrade routine: fetch the needed item, upgrade by tier, sell the top tier, then return
                    int entityCount = Inventory.countEntities();
                    // Runs only with fewer than constants[28] entities, upgrading enabled,
                    // colIndex above constants[16], and Inventory.canUpgrade() true.
                    if(isLess(entityCount, constants[28]) && isNonZero(Player.upgradeEnabled ? 1 : 0) && isGreater(player.colIndex, constants[16]) && isNonZero(Inventory.canUpgrade() ? 1 : 0)) {
                        // The map checks below are re-evaluated after each step, so one pass can
                        // go from returning to fetching to upgrading.
                        if(isZero(GameMap.isSolid(GameMap.blockTile) ? 1 : 0) && isZero(GameMap.isAllowed(GameMap.blockTile) ? 1 : 0)) {
                            Settings.applyConfig();
                            GameClient.sleep(2000L);
                            Service.getInstance().requestReturn();
                            ServerWait.waitMapChange();
                            GameClient.sleep(250L);
                        }
                        if(isNonZero(GameMap.isSolid(GameMap.blockTile) ? 1 : 0)) {
                            Item scroll;
                            // Prefers the constants[5] item, then constants[4]. The assignments
                            // inside the condition leave scroll holding whichever was found.
                            if(isNull(scroll = Inventory.findItem(constants[5])) && isNull(scroll = Inventory.findItem(constants[4]))) {
                                // Polls every 10 ms and re-requests the map after constants[36]
                                // polls. The loop ends only when the map id matches, so the thread
                                // stays here until then.
                                if(!isPositive(entityCount)) {
                                    scroll = null;
                                    GameMap.requestMap(constants[35]);
                                    int waited = constants[0];
                                    while(!isEqual(GameMap.blockTile, constants[35])) {
                                        GameClient.sleep(10L);
                                        waited++;
                                        if(isAtLeast(waited, constants[36])) {
                                            GameMap.requestMap(constants[35]);
                                            waited = constants[0];
                                        }
                                    }
                                } else {
                                    // After the menu purchase, only the constants[4] item is
                                    // looked up again.
                                    MenuNavigator.enterAndStart(constants[10], constants[0], constants[0]);
                                    Service.getInstance().selectMenu(constants[16], constants[11], constants[1]);
                                    ServerWait.waitMenu();
                                    GameClient.sleep(250L);
                                    scroll = Inventory.findItem(constants[4]);
                                }
                            }
                            if(isNotNull(scroll)) {
                                Service.getInstance().useItemOption(scroll.count, constants[12]);
                                ServerWait.waitMapChange();
                                GameClient.sleep(250L);
                            }
                        }
                        if(isNonZero(GameMap.isAllowed(GameMap.blockTile) ? 1 : 0)) {
                            MenuNavigator.enterAndStart(constants[11], constants[1], constants[1]);
                            ServerWait.waitDialog();
                            GameClient.sleep(1000L);
                            ObjectList sameTier = new ObjectList();
                            tiers:
                            for(int tier = constants[0]; tier < Player.levelCount - constants[1]; tier++) {
                                sameTier.removeAllElements();
                                for(int idx = constants[0]; idx < player.boxSlots.length; idx++) {
                                    Item slotItem = player.boxSlots[idx];
                                    if(isNotNull(slotItem) && isEqual(slotItem.frame.tier, tier)) {
                                        sameTier.addElement(slotItem);
                                    }
                                }
                                // Keeps batching while at least constants[10] items share this
                                // tier.
                                while(!isLess(sameTier.size(), constants[10])) {
                                    // Grow the batch while the requirements of the following tiers are met
                                    int batch = constants[1];
                                    int next = tier;
                                    for(; isLess(next, Player.levelCount - constants[1]) && isAtMost(GameData.upgradeRequirements[next], player.spawnCount)
                                            && isAtMost(batch << constants[8], sameTier.size()) && !isAtLeast(batch, constants[13]); batch <<= constants[8], next++) {}
                                    // A batch that never grew means no upgrade is possible here.
                                    // The whole tier loop ends, not just this tier.
                                    if(isEqual(batch, constants[1])) {
                                        break tiers;
                                    }
                                    // Batch items come from the front of sameTier, with their box
                                    // slots cleared before sending.
                                    GameData.upgradeBatch = new Item[constants[2]];
                                    for(int idx = constants[0]; idx < batch; idx++) {
                                        Item picked = (Item)sameTier.elementAt(constants[0]);
                                        GameData.upgradeBatch[idx] = picked;
                                        player.boxSlots[picked.count] = null;
                                        sameTier.removeElementAt(constants[0]);
                                    }
                                    Service.getInstance().upgradeItems(GameData.upgradeBatch);
                                    ServerWait.waitItems();
                                    // After the reply, the first batch entry, if still present, is
                                    // put back in the box at its count index.
                                    if(isNotNull(GameData.upgradeBatch[constants[0]])) {
                                        player.boxSlots[GameData.upgradeBatch[constants[0]].count] = GameData.upgradeBatch[constants[0]];
                                    }
                                }
                            }
                            Hud.refresh();
                            if(isNull(Player.getInstance().shop)) {
                                Service.getInstance().openShop(constants[10]);
                                ServerWait.waitShop();
                                GameClient.sleep(250L);
                            }
                            MenuNavigator.enterAndStart(constants[12], constants[0], constants[0]);
                            // Sells only top-tier items, at most Inventory.getSellCount() of them.
                            int sellLimit = Inventory.getSellCount();
                            for(int idx = constants[0]; idx < player.boxSlots.length; idx++) {
                                Item slotItem = player.boxSlots[idx];
                                if(isNotNull(slotItem) && isEqual(slotItem.frame.tier, Player.levelCount - constants[1]) && isPositive(sellLimit)) {
                                    Service.getInstance().sellItem(slotItem.count);
                                    sellLimit--;
                                }
                            }
                            Service.getInstance().closeMenu();
                            Settings.applyConfig();
                            GameClient.sleep(2000L);
                            Service.getInstance().requestReturn();
                            ServerWait.waitMapChange();
                            GameClient.sleep(1000L);
                        }
                    }
                }

                // Fires at least 60 s apart, when settings report the command ready.
                if(isNonZero(Settings.timedCommandEnabled ? 1 : 0) && isNonZero(Settings.isCommandReady() ? 1 : 0)
                        && isNonNegative(compareLongs(Utils.currentMillis() - this.lastMrTime, 60000L))) {
                    Service.getInstance().sendCommand(TimedCommand.command);
                    this.lastMrTime = Utils.currentMillis();
                }

                if(isNonZero(TimedCommand.enabled ? 1 : 0)
                        && isPositive(compareLongs(Utils.currentMillis() - this.lastRepeatTime, TimedCommand.intervalMinutes * 60000L))) {
                    Service.getInstance().sendCommand(TimedCommand.command);
                    this.lastRepeatTime = Utils.currentMillis();
                }

                if(isNonZero(Settings.autoUseItem ? 1 : 0) && isAtLeast(player.points, Settings.pointsThreshold)
                        && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastProbeTime, 1000L))) {
                    Item usable = Inventory.findItem(constants[37]);
                    if(isNotNull(usable)) {
                        Service.getInstance().useItem(usable.count);
                    }
                    this.lastProbeTime = System.currentTimeMillis();
                }

                // Keep the configured effects active
                if(isPositive(Settings.effectList.size()) && isNonNegative(compareLongs(GameClient.now() - this.lastListTime, 5000L))) {
                    for(int idx = constants[0]; idx < Settings.effectList.size(); idx++) {
                        // Ids are stored as Integer and narrowed to short; values outside the
                        // short range wrap before the lookup.
                        Effect effect = EffectTable.get((short) ((Integer) Settings.effectList.elementAt(idx)).intValue());
                        if(isNotNull(effect) && isZero(Inventory.hasEffect(effect.effectId) ? 1 : 0)) {
                            int itemIndex = Inventory.getValueById(effect.itemId);
                            if(notEqual(itemIndex, constants[6])) {
                                Service.getInstance().useItem(itemIndex);
                            }
                        }
                    }
                    this.lastListTime = GameClient.now();
                }

                // Pick up the nearest wanted ground item
                if(isNonZero(Settings.autoPickUp ? 1 : 0)) {
                    // Equal distances go to the later item because the test is "at most". Only one
                    // pickup per pass is sent, followed by a 50 ms pause.
                    int bestDistance = constants[7];
                    GroundItem best = null;
                    for(int idx = constants[0]; idx < GameData.groundItems.size(); idx++) {
                        GroundItem ri = (GroundItem)GameData.groundItems.elementAt(idx);
                        int dist = Utils.tileDistance(Player.getInstance().posX, Player.getInstance().posY, ri.x, ri.y);
                        if((!notEqual(bestDistance, constants[6]) || isAtMost(dist, bestDistance)) && isNonZero(Settings.shouldShow(ri.frame) ? 1 : 0)
                                && (!isAtMost(Inventory.countEntities(), constants[8])
                                || !notEqual(ri.frame.active, constants[38])
                                || isNonZero(ri.frame.rare ? 1 : 0) && isNonZero(Inventory.containsId(ri.frame.tier) ? 1 : 0))) {
                            best = ri;
                            bestDistance = dist;
                        }
                    }
                    if(isNotNull(best)) {
                        Service.getInstance().pickUp(best.kind);
                        GameClient.sleep(50L);
                    }
                }

                // Stop the current mode once progress reaches 98%
                if(isNotNull(this.currentMode) && isNonZero(Settings.enabled ? 1 : 0)) {
                    // Same percentage as the build-mode switch. At 98 or above the mode is cleared
                    // and a message shown.
                    long elapsedMs = (Player.getInstance().cooldownEnd * 100L) / GameData.levelTable[Player.getInstance().attackPower];
                    if(isNonNegative(compareLongs(elapsedMs, 98L))) {
                        this.getInstance().clearMode();
                        GameClient.showMessage(strings[constants[24]]);
                    }
                }

                // Party handling around the configured leader name
                if(isNotNull(Settings.auctionText) && isNonNegative(compareLongs(GameClient.now() - this.lastStatusTime, 2000L))) {
                    // The leader is detected by exact caption match against Settings.auctionText.
                    // The block runs at most every 2 s.
                    if(isNonZero(((Player.getInstance().caption.equals(Settings.auctionText)) ? 1 : 0))) {
                        // This character is the leader
                        if(isZero(GameData.partyMembers.size())) {
                            Service.getInstance().createParty();
                            GameClient.showMessage(strings[constants[26]]);
                        } else if(!isZero(((GameClient.isPartyLeader()) ? 1 : 0))) {
                            // Invite listed names that are not in the party yet
                            for(int idx = constants[0]; idx < Settings.inviteList.size(); idx++) {
                                String invite = (String)Settings.inviteList.elementAt(idx);
                                if(isZero(((GameClient.isPartyMember(invite)) ? 1 : 0))) {
                                    Service.getInstance().inviteToParty(invite);
                                    GameClient.showMessage(String.valueOf(new StringBuilder(strings[constants[28]]).append(invite).append(strings[constants[39]])));
                                    GameClient.sleep(100L);
                                }
                            }
                        } else {
                            Service.getInstance().leaveParty();
                            GameClient.showMessage(strings[constants[16]]);
                        }
                    } else if(isZero(GameData.partyMembers.size())) {
                        Service.getInstance().requestJoinParty(Settings.auctionText);
                        GameClient.showMessage(String.valueOf(new StringBuilder(strings[constants[40]]).append(Settings.auctionText)));
                    } else if(isZero(GameClient.hasPartyMember(Settings.auctionText) ? 1 : 0)) {
                        Service.getInstance().leaveParty();
                        GameClient.showMessage(strings[constants[41]]);
                    }
                    this.lastStatusTime = GameClient.now();
                }

                // Keep each tick at about 50 ms
                long elapsed = GameClient.now() - tickStart;
                // A pass taking 50 ms or more sleeps only 1 ms. A shorter one sleeps the
                // remainder, for example 20 ms of work sleeps 30 ms.
                if(isNonNegative(compareLongs(elapsed, 50L))) {
                    GameClient.sleep(1L);
                    continue;
                }
                GameClient.sleep(50L - elapsed);
            } catch(Exception e) {
                // Prints only the stack frames, not the exception message, then pauses 50 ms
                // before the next pass.
                StackTraceElement[] ste = e.getStackTrace();
                for(StackTraceElement element : ste) {
                    System.out.println(element);
                }
                GameClient.sleep(50L);
                continue;
            }
        }
    }

    /**
     * Only currentMode is cleared; the per-type fields keep their last objects.
     */
    public void clearMode() {
        this.currentMode = null;
    }

    public boolean hasMode() {
        if(isNotNull(this.currentMode)) { return constants[1] != 0; }
        return constants[0] != 0;
    }

    public String getModeName() {
        if(isNull(this.currentMode)) {
            return strings[constants[0]];
        }

        return this.currentMode.getName();
    }

    /**
     * Each start method replaces currentMode immediately. The worker picks it up on its next pass,
     * and the previous mode receives no call.
     */
    public void startConnectMode(String id, int x, int y, int a, int b) {
        this.connectMode = new ConnectMode(id, x, y, a, b);
        this.currentMode = this.connectMode;
    }

    public void startTextMode(String msg) {
        this.textMode = new TextMode(msg);
        this.currentMode = this.textMode;
    }

    public void startScriptMode() {
        this.scriptMode = new ScriptMode();
        this.currentMode = this.scriptMode;
    }

    public void startAutoMode(boolean fArena, boolean fPvP) {
        this.autoMode = new AutoMode(fArena, fPvP);
        this.currentMode = this.autoMode;
    }

    public void startIdleMode() {
        this.idleMode = new IdleMode();
        this.currentMode = this.idleMode;
    }

    /**
     * autoBribe is set before the mode becomes current, so its first update already sees it.
     */
    public void startMoveMode(int mapId, int direction, int spriteType, boolean fAutoBribe) {
        this.moveMode = new MoveMode(mapId, direction, spriteType);
        this.moveMode.autoBribe = fAutoBribe;
        this.currentMode = this.moveMode;
    }

    public void startBuildMode() {
        // Captured before replacement; it is null when no mode was active.
        BuildMode.previousMode = this.currentMode;
        this.buildMode = new BuildMode();
        this.currentMode = this.buildMode;
    }

    public void startTaskMode(int count) {
        this.taskMode = new TaskMode(count);
        this.currentMode = this.taskMode;
    }

// Obfuscated constant table.
private static int[] constants;
/**
 * Every index lookup in this class reads this table. It must be filled before initStrings and
 * before any instance runs.
 */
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

private static String[] strings;
private static void initStrings() {
// Sized by constants[43]; slots not assigned below stay null.
strings = new String[constants[43]];
strings[constants[0]]  = "";
strings[constants[1]]  = "@";
strings[constants[8]]  = " callPK ";
strings[constants[9]]  = " ";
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
 * After this call, any use of the tables throws NullPointerException until cinitclone runs again.
 */
public static void clears() {
    BotController.strings    = null;
    BotController.instance   = null;
    constants = null;
    resetPending = false;
}
/**
 * constants must be initialized before strings, because initStrings indexes through it.
 */
public static void cinitclone() { initConstants(); initStrings(); instance = null; resetPending = constants[0] != 0; }

private static boolean isNull(Object o) { return o == null; }
private static boolean isNotNull(Object o) { return o != null; }
private static boolean isZero(int v) { return v == 0; }
private static boolean isNonZero(int v) { return v != 0; }
private static boolean isEqual(int a, int b) { return a == b; }
private static boolean notEqual(int a, int b) { return a != b; }
private static boolean isLess(int a, int b) { return a < b; }
private static boolean isGreater(int a, int b) { return a > b; }
private static boolean isAtLeast(int a, int b) { return a >= b; }
private static boolean isAtMost(int a, int b) { return a <= b; }
private static boolean isPositive(int v) { return v > 0; }
private static boolean isNegative(int v) { return v < 0; }
private static boolean isNonNegative(int v) { return v >= 0; }
private static boolean isNonPositive(int v) { return v <= 0; }
/**
 * Returns -1 when either value is NaN, since both comparisons are false.
 */
private static int compareDoubles(double a, double b) { return (a > b) ? 1 : ((a == b) ? 0 : -1); }
/**
 * compareTimes below behaves identically; either can be used for any long pair.
 */
private static int compareLongs(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }
private static int compareTimes(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }
}
