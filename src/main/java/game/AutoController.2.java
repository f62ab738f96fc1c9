/*
 * Runs a game automation loop on one background thread, created through the getInstance singleton
 * and switched on by startLoop. Each start…State method builds a new state object, keeps it in its
 * own field and makes it activeState; every pass of run lets tryAutoJoinGroup claim the tick
 * first, and otherwise calls activeState.update. After that, the same pass runs timed side tasks:
 * potions, item use, combining, merging, supply buying, upgrading and selling, pickup, notices and
 * party upkeep. Each task keeps its own timestamp field as a cooldown, so the tasks share the pass
 * without resending requests every 50 ms.
 */
package game;

public class AutoController implements Runnable {
    /**
     * The state that run drives each pass; null means no state routine runs, though the tasks
     * outside the activeState block still run.
     */
    public AutoState activeState = null;
    public boolean running;
    private Thread loopThread;
    /**
     * Each state field below keeps the last instance its start method built, so it can still be
     * reached after activeState moves on to another state.
     */
    public RemoteState serverSession = null;
    public LoginState loginState = null;
    public PvpState pvpState = null;
    public MapState mapState = null;
    public WaitState waitState = null;
    public SearchState searchState = null;
    public ArenaState arenaState = null;
    public SlotState slotState = null;
    public long lastLoopTick;
    public long lastPingTick;
    /**
     * The fields from here to lastAlertTick and lastPrintTick hold the time a periodic task last
     * ran; each task compares its own field with the current time to throttle itself.
     */
    private long lastNoticeTick;// time
    private long lastMacroTick;// time
    private long lastTimerTick;// time
    private long lastScanTick;// time
    private long lastSkillTick;// time
    private long lastAchieveTick;// time
    private long lastChatTick;// time
    private long lastCheckTick;// time
    private long lastAnnounceTick;// time
    private long lastItemUseTick;// time
    private long lastAlertTick;// time
    private long lastPrintTick;
    /**
     * Set on the first qualifying call of tryAutoJoinGroup and cleared when the routine gives up,
     * so that a call arms the routine first and acts on later calls.
     */
    private boolean autoJoinPending;
    private Unit targetUnit;
    private boolean candidatePicked;
    /**
     * Start time of the current candidate search; the 15 s search and give-up windows in
     * tryAutoJoinGroup are measured from it.
     */
    private long candidateSince;
    /**
     * Player position saved when the join routine arms; run scrolls back to it once activeState
     * reports done, then zeroes both values so the scroll happens once.
     */
    private int savedX;
    private int savedY;

    static {
        // Builds the constants table before the strings table, because initStrings sizes its array
        // from constants[43] and indexes it through other constants.
        Static.regClass(119);
        cinitclone();
    }

    private static void initConstants() {
        // Shared table of 44 ints; the code reads array indices, item and map ids, limits and
        // counts from it, so changing a value changes every place that reads that slot.
        constants = new int[44];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 24;
        constants[3] = 64;
        constants[4] = 35;
        constants[5] = 37;
        constants[6] = -1;
        constants[7] = 100;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 4;
        constants[11] = 6;
        constants[12] = 5;
        constants[13] = 16;
        constants[14] = 17;
        constants[15] = 18;
        constants[16] = 9;
        constants[17] = 150000;
        constants[18] = 247500;
        constants[19] = 408375;
        constants[20] = 673819;
        constants[21] = 1111801;
        constants[22] = 2056832;
        constants[23] = 4010822;
        constants[24] = 7;
        constants[25] = 7420021;
        constants[26] = 8;
        constants[27] = 12243035;
        constants[28] = 10;
        constants[29] = 455;
        constants[30] = 456;
        constants[31] = 457;
        constants[32] = 50;
        constants[33] = 134;
        constants[34] = 137;
        constants[35] = 22;
        constants[36] = 500;
        constants[37] = 257;
        constants[38] = 19;
        constants[39] = 11;
        constants[40] = 12;
        constants[41] = 13;
        constants[42] = 138;
        constants[43] = 14;
    }

    private static int[] constants;

    /**
     * Replaces whatever state was active with a new login state for the given string.
     */
    public void startLoginSession(String s) {
        loginState = new LoginState(s);
        activeState = loginState;
    }

    // Returns true while the group-join routine owns the current tick.
    private boolean tryAutoJoinGroup() {
        // Stays out of the way unless alerting is on, the current map passes isOnScreen and 60 s
        // have passed since the routine last gave up; lastPrintTick acts as that cooldown.
        if (!AutoSettings.alerting || !Navigator.isOnScreen(Navigator.ammo) ||
                Util.currentTime() - lastPrintTick < 60000)
            return false;
        Player player = Player.getInstance();
        // The first qualifying call only arms the routine, saves the position and starts the 15 s
        // candidate clock, then returns true so activeState.update is skipped on that tick.
        if (!autoJoinPending) {
            autoJoinPending = true;
            candidatePicked = false;
            targetUnit = null;
            savedX = player.posX2;
            savedY = player.posY2;
            candidateSince = Util.currentTime();
            return true;
        }
        // When the current map id equals 138 (constants[42]), moves the cursor to 0 and waits for
        // the server before searching.
        if (Navigator.ammo == constants[42]) {
            Navigator.moveCursorTo(constants[0]);
            Sync.waitResponse();
            Common.delay(1000);
        }
        // Takes the first unit in World.units that is alive, has a non-zero state2, a rate of 0
        // and is not attacking; if none exists yet it keeps waiting, returning true, until 15 s
        // have passed since arming.
        if (!candidatePicked) {
            Unit chosen = null;
            for (int i = constants[0]; i < World.units.size(); i++) {
                Unit unit = (Unit) World.units.elementAt(i);
                if (unit.health > 0 && unit.state2 != 0 && unit.rate == 0 && !unit.attacking) {
                    chosen = unit;
                    break;
                }
            }
            if (chosen == null && Util.currentTime() - candidateSince <= 15000)
                return true;
            targetUnit = chosen;
            candidatePicked = true;
        }
        // Gives up when no candidate was found, or the target died, its state2 dropped to 0 or the
        // 15 s window ran out; stamping lastPrintTick blocks the routine for the next 60 s, and
        // returning false lets the normal state run this tick.
        if (targetUnit == null || targetUnit.health <= 0 || targetUnit.state2 == 0
                || (Util.currentTime() - candidateSince > 15000)) {
            autoJoinPending = false;
            candidatePicked = false;
            targetUnit = null;
            candidateSince = 0;
            lastPrintTick = Util.currentTime();
            return false;
        }
        // A target whose rate became positive is dropped and a new search starts on the next call,
        // still inside the same 15 s window.
        if (targetUnit.rate > 0) {
            targetUnit = null;
            candidatePicked = false;
            return true;
        }
        // Walks toward the target only when it is more than 72 units away, waiting 250 ms for the
        // move before attacking.
        if (Util.distance(player.posX2, player.posY2, targetUnit.posX, targetUnit.posY) > 72) {
            Navigator.tryMove(targetUnit.posX, targetUnit.posY);
            Common.delay(250);
        }
        ObjectList party = new ObjectList();
        party.addElement(targetUnit);
        // Attacks the one target with the player's current clock skill, then marks the clock
        // active and sleeps for its delay plus 35 ms so the next attack is not sent before the
        // skill is ready.
        Service.getInstance().selectSkill(player.clock.skill.id);
        Service.getInstance().sendAttack(party, new ObjectList(), constants[1]);
        player.clock.active = true;
        player.clock.startTime = Util.currentTime();
        Common.delay(player.clock.delay + 35);
        return true;
    }

    /**
     * Replaces the active state with a remote session built from the pair string and the four
     * given values.
     */
    public void startRemoteSession(String pair, int side, int dir, int dist, int focus) {
        serverSession = new RemoteState(pair, side, dir, dist, focus);
        activeState = serverSession;
    }

    /**
     * A new controller starts stopped; startLoop sets running and spawns the thread.
     */
    public AutoController() {
        running = false;
    }

    public void startSearchState() {
        searchState = new SearchState();
        activeState = searchState;
    }

    /**
     * Each pass runs until running is cleared by stopLoop; an exception inside a pass is caught at
     * the end so the loop goes on with the next pass.
     */
    public void run() {
        while (running) {
            try {
                long t = Common.now();
                Player player = Player.getInstance();
                // About once a second, while the world is not busy, sends a position 24 units
                // above the player first, but only if isOccupied with 64 does not report that
                // spot, and then the real position.
                if (!World.isBusy() && Util.currentTime() - lastCheckTick > 1000) {
                    int x = player.posX2;
                    int y = player.posY2;
                    if (!Navigator.isOccupied(x, y - constants[2], constants[3]))
                        Service.getInstance().sendPosition(x, y - constants[2]);
                    Service.getInstance().sendPosition(x, y);
                    lastCheckTick = Util.currentTime();
                }
                if (activeState != null) {
                    // When level keeping is on, switches to the arena state once the progress
                    // percent equals the target exactly, e.g. elapsed 4500 of a 5000 table entry
                    // gives 4500*100/5000 = 90; the 100L keeps the product in long range.
                    if (LevelKeep.enabled && !(activeState instanceof ArenaState)
                            && (player.elapsed * 100L / World.expTable[Player.getInstance().level]) == LevelKeep.targetPercent) {
                        startArenaState();
                    }
                    // The normal state update runs only on ticks that tryAutoJoinGroup does not
                    // claim, and the saved position is restored only when one of its coordinates
                    // is positive.
                    if (!tryAutoJoinGroup()) {
                        activeState.update();
                        if (activeState.isDone() && (!(savedX <= 0) || savedY > 0)) {
                            Navigator.scrollTo(savedX, savedY);
                            savedX = savedY = constants[0];
                        }
                    }
                    // At most every 6 s, when the player holds item 35 or 37, uses one of them in
                    // the current zone as soon as any known player was last seen more than 10 s
                    // ago (with callPk on) or 30 s ago; item 35 is preferred and 37 is used when
                    // 35 has no slot.
                    if (AutoSettings.autoItem && (Inventory.hasItem(constants[4])
                            || Inventory.hasItem(constants[5])) &&
                            (Util.currentTime() - lastMacroTick > 6000)) {
                        Player p;
                        for (int i = constants[0]; i < World.players.size(); i++) {
                            p = (Player) World.players.elementAt(i);
                            long next = AutoSettings.callPk ? 10000 : 30000;
                            if (Util.currentTime() - p.lastSeen > next) {
                                int s = Inventory.findItemSlot(constants[4]);
                                if (s == constants[6])
                                    s = Inventory.findItemSlot(constants[5]);
                                Service.getInstance().useItemInZone(Navigator.direction, s);
                                lastMacroTick = Util.currentTime();
                                Sync.waitResponse();
                                break;
                            }
                        }
                    }
                    // Every 10 s, while a call target exists, sends each name in callList a
                    // private message built from a random number below 100, the current map and
                    // zone ids and the target's name, pausing 50 ms between messages.
                    if (AutoSettings.callPk) {
                        Player host = AutoSettings.getCallTarget();
                        if (host != null && (Util.currentTime() - lastAnnounceTick > 10000)) {
                            for (int i = constants[0]; i < AutoSettings.callList.size(); i++) {
                                String to = (String) AutoSettings.callList.elementAt(i);
                                String content = strings[constants[1]] + Util.randomInt(constants[7]) + strings[constants[8]]
                                        + Navigator.ammo + strings[constants[9]] + Navigator.direction + strings[constants[10]]
                                        + host.name;
                                Service.getInstance().sendPrivateChat(to, content);
                                Util.sleep(50);
                            }
                            lastAnnounceTick = Util.currentTime();
                        }
                    }
                    // Only when standing on the PvP state's own map and zone and leading a party
                    // of more than one, checks the members after the leader for one with no player
                    // object and status 6; if found, sends a chat naming the zone and map at most
                    // every 10 s.
                    if (Navigator.ammo == activeState.mapId &&
                            Navigator.direction == activeState.zoneId &&
                            (activeState instanceof PvpState)) {
                        if (World.party.size() > constants[1]
                                && ((PartyMember) World.party.firstElement()).charId == Player.getInstance().charId) {
                            boolean find = false;
                            for (int i = constants[1]; i < World.party.size(); i++) {
                                PartyMember member = (PartyMember) World.party.elementAt(i);
                                if (member.player == null && member.status == constants[11]) {
                                    find = true;
                                    break;
                                }
                            }
                            if (find && (System.currentTimeMillis() - lastAlertTick > 10000)) {
                                Service.getInstance()
                                        .sendChat(strings[constants[12]] + activeState.zoneId + strings[constants[11]] + activeState.mapId);
                                lastAlertTick = System.currentTimeMillis();
                            }
                        }
                    }
                    // One-shot: the first pass after Player.loaded turns debugMode off and pauses
                    // the automation.
                    if (debugMode && Player.loaded) {
                        debugMode = false;
                        AutoSettings.pauseAuto();
                    }
                    // The threshold uses integer math with the multiply first, e.g. maxHp 2000 at
                    // hpPercent 30 gives 2000*30/100 = 600, so a potion is used below 600 HP, at
                    // most every 3 s.
                    if (Player.autoHp && Player.getInstance().hp < Player.getInstance().maxHp * Player.hpPercent
                            / constants[7] && (Common.now() - Player.getInstance().lastHpTime > 3000)) {
                        Inventory.usePotion(constants[13]);
                        Player.getInstance().lastHpTime = Common.now();
                    }
                    // Same check for mana with item 17 (constants[14]), but repeated as often as
                    // every 500 ms.
                    if (Player.autoMp && Player.getInstance().mp < Player.getInstance().maxMp * Player.mpPercent
                            / constants[7] && (Common.now() - Player.getInstance().lastMpTime >= 500)) {
                        Inventory.usePotion(constants[14]);
                        Player.getInstance().lastMpTime = Common.now();
                    }
                    // At most once a second, while hasEquipped(0) is false, uses the first item of
                    // type 18 whose required level equals the character level; the timestamp is
                    // updated even when no such item exists.
                    if (Player.autoFood && !Inventory.hasEquipped(constants[0])
                            && (Common.now() - Player.getInstance().lastSpawn >= 1000)) {
                        for (Item c : Player.getInstance().items) {
                            if (c == null || c.info.type != constants[15] || c.info.requiredLevel != Player.charLevel)
                                continue;
                            Service.getInstance().useItem(c.index);
                            break;
                        }
                        Player.getInstance().lastSpawn = Common.now();
                    }
                    if (AutoSettings.combineQueue.size() > 0) {
                        // Per-level tables indexed by the item's current level 0 to 8: the money
                        // the player must hold, from 150000 at level 0 up to 12243035 at level 8,
                        // and how many material items are consumed, e.g. 3 at level 0, 7 at level
                        // 4 and 9 at level 8.
                        int[] cdTimes = new int[constants[16]];
                        cdTimes[constants[0]] = constants[17];
                        cdTimes[constants[1]] = constants[18];
                        cdTimes[constants[8]] = constants[19];
                        cdTimes[constants[9]] = constants[20];
                        cdTimes[constants[10]] = constants[21];
                        cdTimes[constants[12]] = constants[22];
                        cdTimes[constants[11]] = constants[23];
                        cdTimes[constants[24]] = constants[25];
                        cdTimes[constants[26]] = constants[27];
                        byte[] skillLvl = new byte[constants[16]];
                        skillLvl[constants[0]] = (byte) constants[9];
                        skillLvl[constants[1]] = (byte) constants[12];
                        skillLvl[constants[8]] = (byte) constants[16];
                        skillLvl[constants[9]] = (byte) constants[10];
                        skillLvl[constants[10]] = (byte) constants[24];
                        skillLvl[constants[12]] = (byte) constants[28];
                        skillLvl[constants[11]] = (byte) constants[12];
                        skillLvl[constants[24]] = (byte) constants[24];
                        skillLvl[constants[26]] = (byte) constants[16];
                        for (int i = constants[0]; i < AutoSettings.combineQueue.size(); i++) {
                            Item skill = (Item) AutoSettings.combineQueue.elementAt(i);
                            // A level of -1 means the item's info is unknown; the request is sent
                            // and lastTime is set 1500 ms in the past, so the busy flag clears
                            // about 500 ms later under the 2000 ms rule below.
                            int type = skill.getLevel();
                            if (type == constants[6]) {
                                skill.lastTime = Common.now() - 1500;
                                skill.busy = true;
                                Service.getInstance().requestItemInfo(constants[9], skill.index);
                                continue;
                            }
                            // A busy item waits until its last request is over 2 s old or its
                            // known level rises past the level the combine started from, so one
                            // item is not combined twice while the reply is pending.
                            if (skill.busy) {
                                if (Common.now() - skill.lastTime > 2000 || skill.targetLevel < type) {
                                    skill.busy = false;
                                }
                                continue;
                            }
                            // Items whose level falls outside the 0 to 8 tables leave the queue;
                            // i-- keeps the loop on the element that slid into this index.
                            if (type < 0 || type >= constants[16]) {
                                AutoSettings.combineQueue.removeElementAt(i--);
                                continue;
                            }
                            int kind = constants[0];
                            byte need = skillLvl[type];
                            // Levels 0 to 2 draw materials of kind 455, 3 to 5 kind 456 and 6 to 8
                            // kind 457; e.g. level 4 needs 7 items of kind 456 and at least
                            // 1111801 money.
                            if (type < constants[9]) {
                                kind = constants[29];
                            } else if (type < constants[11]) {
                                kind = constants[30];
                            } else {
                                kind = constants[31];
                            }
                            ObjectList list = Inventory.getItems(kind);
                            int limit = cdTimes[type];
                            if (Player.getInstance().money >= limit
                                    && list.size() >= need) {
                                // Takes the materials from the end of the list and clears their
                                // inventory slots locally before sending, so the same items are
                                // not picked again later in this pass; the 24-slot array leaves
                                // unused entries null.
                                Item[] sk = new Item[constants[2]];
                                for (int k = constants[0]; k < need; k++) {
                                    sk[k] = (Item) list.lastElement();
                                    Player.getInstance().items[sk[k].index] = null;
                                    list.removeElementAt(list.size() - constants[1]);
                                }
                                Service.getInstance().combineItems(skill, sk);
                                skill.busy = true;
                                skill.targetLevel = type;
                                skill.lastTime = Common.now();
                                skill.materials.removeAllElements();
                            }
                        }
                    }
                    // Every 500 ms, with a free slot, merges the first 9 items of kind 455 when at
                    // least 9 exist, clearing their slots locally first.
                    if (Player.autoMergeA &&
                            (Inventory.freeSlots() > 0) && (Common.now() - lastSkillTick >= 500)) {
                        ObjectList skills = Inventory.getItems(constants[29]);
                        if (skills.size() >= constants[16]) {
                            Item[] sk = new Item[constants[2]];
                            for (int k = constants[0]; k < constants[16]; k++) {
                                sk[k] = (Item) skills.elementAt(k);
                                Player.getInstance().items[sk[k].index] = null;
                            }
                            Service.getInstance().mergeItems(sk);
                        }
                        lastSkillTick = Common.now();
                    }
                    // Same merge for kind 456 on its own timer.
                    if (Player.autoMergeB &&
                            (Inventory.freeSlots() > 0) && (Common.now() - lastAchieveTick >= 500)) {
                        ObjectList list = Inventory.getItems(constants[30]);
                        if (list.size() >= constants[16]) {
                            Item[] sk = new Item[constants[2]];
                            for (int k = constants[0]; k < constants[16]; k++) {
                                sk[k] = (Item) list.elementAt(k);
                                Player.getInstance().items[sk[k].index] = null;
                            }
                            Service.getInstance().mergeItems(sk);
                        }
                        lastAchieveTick = Common.now();
                    }
                    // With auto supply and supplyReturn on, when a character of level 50 or lower
                    // has no supplies left for its level, pauses the automation and returns to
                    // town, with 2.5 s pauses around the request.
                    if (Player.autoSupply && Player.supplyReturn &&
                            !Inventory.hasEquipped(constants[0]) &&
                            Inventory.freeSlots() > constants[1] &&
                            Player.getInstance().frameCount > constants[9]) {
                        if (Player.charLevel <= constants[32] && Inventory.countSupplies(Player.charLevel) == 0) {
                            AutoSettings.pauseAuto();
                            Common.delay(2500);
                            Service.getInstance().returnToTown();
                            Common.delay(2500);
                        }
                    }
                    // On maps 134 to 137 inclusive, the same supply shortage instead moves the
                    // cursor to 0 and waits for the server.
                    if (Player.autoSupply &&
                            ((Navigator.ammo >= constants[33]) &&
                                    (Navigator.ammo <= constants[34])) &&
                            Inventory.freeSlots() > constants[1] &&
                            Player.getInstance().frameCount > constants[9]) {
                        if (Player.charLevel <= constants[32] && Inventory.countSupplies(Player.charLevel) == 0) {
                            Navigator.moveCursorTo(constants[0]);
                            Sync.waitResponse();
                        }
                    }
                    if ((Navigator.isShopMap(Navigator.ammo) || Navigator.isHomeMap(Navigator.ammo))
                            && Player.autoSupply &&
                            Inventory.freeSlots() > constants[1] &&
                            Player.getInstance().frameCount > constants[9]) {
                        if (Player.charLevel <= constants[32] && Inventory.countSupplies(Player.charLevel) == 0) {
                            // Page 2 is used unless hasEquipped(0) is true, which gives page 1; at
                            // level 50 the fixed entry 7 is bought, below it the entry is level /
                            // 10, e.g. level 37 buys entry 3.
                            int page = constants[8];
                            if (Inventory.hasEquipped(constants[0]))
                                page = constants[1];
                            NpcDialog.startLevel(constants[10], constants[0], constants[0]);
                            if (Player.charLevel == constants[32]) {
                                Service.getInstance().buyItem(constants[16], constants[24], page);
                            } else {
                                Service.getInstance().buyItem(constants[16], Player.charLevel / constants[28], page);
                            }
                            Sync.waitBuy();
                        }
                    }
                    // Handles at most one eligible item per pass: outside shop and home maps it is
                    // dropped unless kept, while on those maps it is stored with its full
                    // quantity.
                    if (AutoSettings.netEnabled) {
                        for (int i = constants[0]; i < Player.getInstance().items.length; i++) {
                            Item c = Player.getInstance().items[i];
                            if (!AutoSettings.isEligible(c))
                                continue;
                            if (!Navigator.isShopMap(Navigator.ammo) && !Navigator.isHomeMap(Navigator.ammo)) {
                                if (!c.kept)
                                    Service.getInstance().dropItem(c.index);
                                break;
                            }
                            Service.getInstance().storeItem(c.index, c.quantity);
                            break;
                        }
                    }
                    // Town upkeep starts when fewer than 10 slots are free, auto upgrade is on,
                    // frameCount is above 9 and canTrade allows it; away from town it first pauses
                    // the automation and returns.
                    int count = Inventory.freeSlots();
                    if (count < constants[28] &&
                            Player.autoUpgrade &&
                            (player.frameCount > constants[16]) &&
                            Inventory.canTrade()) {
                        if (!Navigator.isHomeMap(Navigator.ammo) &&
                                !Navigator.isShopMap(Navigator.ammo)) {
                            AutoSettings.pauseAuto();
                            Common.delay(2000);
                            Service.getInstance().returnToTown();
                            Sync.waitResponse();
                            Common.delay(250);
                        }
                        if (Navigator.isHomeMap(Navigator.ammo)) {
                            // On the home map, looks for item 37, then 35; with neither held and
                            // free slots left, buys one and searches again for item 35, then uses
                            // what was found with option 5.
                            Item item = Inventory.findItem(constants[5]);
                            if (item == null)
                                item = Inventory.findItem(constants[4]);
                            if (item == null) {
                                // With no free slot, the player is sent to map 22. The loop polls
                                // every 10 ms and repeats the request after 500 polls, about 5 s.
                                // It exits on reaching map 22 or when the loop is stopped.
                                if (count <= 0) {
                                    item = null;
                                    Navigator.runWithDelay(constants[35]);
                                    int c = constants[0];
                                    // wait for the map change, retrying the request now and then
                                    while (running) {
                                        if (Navigator.ammo == constants[35]) {
                                            break;
                                        }
                                        Common.delay(10L);
                                        c++;
                                        if (c >= constants[36]) {
                                            Navigator.runWithDelay(constants[35]);
                                            c = constants[0];
                                        }
                                    }
                                } else {
                                    NpcDialog.startLevel(constants[10], constants[0], constants[0]);
                                    Service.getInstance().buyItem(constants[16], constants[11], constants[1]);
                                    Sync.waitBuy();
                                    Common.delay(250);
                                    item = Inventory.findItem(constants[4]);
                                }
                            }
                            if (item != null) {
                                Service.getInstance().useItemWithOption(item.index, constants[12]);
                                Sync.waitResponse();
                                Common.delay(250);
                            }
                        }
                        if (Navigator.isShopMap(Navigator.ammo)) {
                            NpcDialog.startLevel(constants[11], constants[1], constants[1]);
                            Sync.waitMenu();
                            Common.delay(1000);
                            ObjectList list = new ObjectList();
                            Item c = null;
                            // Scans levels 0 to upgradeLevels - 2 and, for each, gathers the items
                            // whose info id equals that level.
                            scanLevels:
                            for (int i = constants[0]; i < Player.upgradeLevels - constants[1]; i++) {
                                list.removeAllElements();
                                for (int j = constants[0]; j < player.items.length; j++) {
                                    c = player.items[j];
                                    if (!(c == null
                                            || c.info.id != i))
                                        list.addElement(c);
                                }
                                while (list.size() >= constants[10]) {
                                    // batch size grows by 4 per level while money allows
                                    int k = constants[1];
                                    int m = i;
                                    for (; m < Player.upgradeLevels - constants[1]; m++) {
                                        if (World.upgradeCosts[m] <= player.money)
                                            if (k << constants[8] <= list.size()
                                                    && k < constants[13])
                                                k <<= constants[8];
                                            else
                                                break;
                                        else
                                            break;
                                    }
                                    if (k == constants[1])
                                        break scanLevels;
                                    // Items sent to the upgrade are removed from the head of the
                                    // list and cleared from inventory; if slot 0 still holds an
                                    // item after the reply, it is put back into its inventory
                                    // slot.
                                    World.upgradeSlots = new Item[constants[2]];
                                    for (int n = constants[0]; n < k; n++) {
                                        World.upgradeSlots[n] = (Item) list
                                                .elementAt(constants[0]);
                                        player.items[World.upgradeSlots[n].index] = null;
                                        list.removeElementAt(constants[0]);
                                    }
                                    Service.getInstance().upgradeItems(World.upgradeSlots);
                                    Sync.waitUpgrade();
                                    if (World.upgradeSlots[constants[0]] != null)
                                        player.items[World.upgradeSlots[constants[0]].index] = World.upgradeSlots[constants[0]];
                                }
                            }
                            Bag.arrange();
                            // Opens the storage panel (4) only when the storage has not been
                            // loaded yet, before the sell dialog starts.
                            if (Player.getInstance().storage == null) {
                                Service.getInstance().openPanel(constants[10]);
                                Sync.waitStorage();
                                Common.delay(250);
                            }
                            NpcDialog.startLevel(constants[12], constants[0], constants[0]);
                            // Sells items whose info id is the top level, upgradeLevels - 1, up to
                            // the count sellCount returns, then closes the trade and returns to
                            // town.
                            int size = Inventory.sellCount();
                            for (int i = constants[0]; i < player.items.length; i++) {
                                c = player.items[i];
                                if (!(c == null || (c.info.id != Player.upgradeLevels - constants[1]))
                                        && size > 0) {
                                    Service.getInstance().sellItem(c.index);
                                    size--;
                                }
                            }
                            Service.getInstance().finishTrade();
                            AutoSettings.pauseAuto();
                            Common.delay(2000);
                            Service.getInstance().returnToTown();
                            Sync.waitResponse();
                            Common.delay(1000);
                        }
                    }
                }
                // The bounce notice is limited to once every 60 s and also needs canNotice.
                if (AutoSettings.bounce && AutoSettings.canNotice() && ((Util.currentTime() - lastNoticeTick) >= 60000)) {
                    Service.getInstance().sendNotice(Notice.message);
                    lastNoticeTick = Util.currentTime();
                }
                // The timed notice uses intervalMinutes converted to milliseconds; the L suffix
                // keeps the multiply in long range.
                if (Notice.enabled
                        && Util.currentTime() - lastTimerTick > Notice.intervalMinutes * 60000L) {
                    Service.getInstance().sendNotice(Notice.message);
                    lastTimerTick = Util.currentTime();
                }
                // While a load is pending and frameIndex2 has reached the buffer value, uses item
                // 257 if it is held, at most once per second.
                if (AutoSettings.pendingLoad && player.frameIndex2 >= AutoSettings.buffer && System.currentTimeMillis() - lastScanTick >= 1000) {
                    Item c = Inventory.findItem(constants[37]);
                    if (c != null) {
                        Service.getInstance().useItem(c.index);
                    }
                    lastScanTick = System.currentTimeMillis();
                }
                // Every 5 s, for each item code in anchorSetting, uses the item from its slot when
                // the effect keyed by its width field is not active; codes with no item info or no
                // inventory slot are skipped.
                if (AutoSettings.anchorSetting.size() > 0 && Common.now() - lastItemUseTick >= 5000) {
                    for (int i = constants[0]; i < AutoSettings.anchorSetting.size(); i++) {
                        int code = ((Integer) AutoSettings.anchorSetting.elementAt(i)).intValue();
                        ItemInfo dataItem = ItemInfos.get((short) code);
                        if (dataItem != null && !Inventory.isEffectActive(dataItem.width)) {
                            int num = Inventory.findItemSlot(dataItem.id);
                            if (num != constants[6]) {
                                Service.getInstance().useItem(num);
                            }
                        }
                    }
                    lastItemUseTick = Common.now();
                }
                if (AutoSettings.hidden) {
                    // Picks the nearest eligible drop within 100 distance units, and on ties the
                    // later one in the list; with more than 2 free slots any eligible drop
                    // qualifies, otherwise only type 19 or a stackable item already held. At most
                    // one pickup is sent per pass.
                    int planDis = constants[7];
                    DroppedItem plan = null;
                    for (int i = constants[0]; i < World.drops.size(); i++) {
                        DroppedItem p = (DroppedItem) World.drops.elementAt(i);
                        int dis = Util.integerDistance(player.posX2, player.posY2, p.x, p.y);
                        if ((planDis == constants[6]) || (dis <= planDis)) {
                            if (AutoSettings.isEligible(p.info)) {
                                if (Inventory.freeSlots() > constants[8]) {
                                    plan = p;
                                    planDis = dis;
                                } else if (p.info.type == constants[38]
                                        || (p.info.stackable && Inventory.hasItem(p.info.id))) {
                                    plan = p;
                                    planDis = dis;
                                }
                            }
                        }
                    }
                    if (plan != null) {
                        Service.getInstance().pickUp(plan.id);
                        Common.delay(50);
                    }
                }
                // Clears the active state and shows a notice once progress reaches 98 percent,
                // e.g. 4900 of 5000 gives 98.
                if (activeState != null && AutoSettings.enabled &&
                        (player.elapsed * 100L / World.expTable[Player.getInstance().level]) >= 98) {
                    getInstance().clearState();
                    Common.showNotice(strings[constants[24]]);
                }
                // Every 2 s when a party leader name is set: as that leader, creates a party,
                // invites listed names not yet in it, or leaves a party it does not lead; as
                // anyone else, asks to join that leader or leaves a party led by someone else.
                if (AutoSettings.currentLevel != null && (Common.now() - lastChatTick >= 2000)) {
                    if (Player.getInstance().name.equals(AutoSettings.currentLevel)) {
                        if (World.party.size() == 0) {
                            Service.getInstance().createParty();
                            Common.showNotice(strings[constants[26]]);
                        } else if (Common.isLeader()) {
                            for (int i = constants[0]; i < AutoSettings.colorSetting.size(); i++) {
                                String name = (String) AutoSettings.colorSetting.elementAt(i);
                                if (!Common.isPartyMember(name)) {
                                    Service.getInstance().inviteToParty(name);
                                    Common.showNotice(strings[constants[28]] + name + strings[constants[39]]);
                                    Common.delay(100);
                                }
                            }
                        } else {
                            Service.getInstance().leaveParty();
                            Common.showNotice(strings[constants[16]]);
                        }
                    } else {
                        if (World.party.size() == 0) {
                            Service.getInstance().requestJoinParty(AutoSettings.currentLevel);
                            Common.showNotice(strings[constants[40]]
                                    + AutoSettings.currentLevel);
                        } else if (!Common.isLeaderNamed(AutoSettings.currentLevel)) {
                            Service.getInstance().leaveParty();
                            Common.showNotice(strings[constants[41]]);
                        }
                    }
                    lastChatTick = Common.now();
                }
                // Paces passes to about 50 ms, e.g. 18 ms of work leads to a 32 ms sleep; a pass
                // of 50 ms or more still sleeps 1 ms.
                long delta = Common.now() - t;
                if (delta >= 50)
                    Common.delay(1);
                else
                    Common.delay(50 - delta);
            } catch (Exception ex) {
                // Prints the stack frames of the failure and waits 50 ms, so a failure that
                // repeats every pass does not spin the loop at full speed.
                for (StackTraceElement element : ex.getStackTrace()) {
                    System.out.println(element);
                }
                Common.delay(50);
            }
        }
    }

    /**
     * Resets the static tables and the singleton; called from the static initializer and also
     * public.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = null;
        debugMode = false;
    }

    public void clearState() {
        activeState = null;
    }

    /**
     * Interrupts the thread to cut short a sleep and clears running, so the loop ends when it next
     * checks its condition; a second call while stopped does nothing.
     */
    public void stopLoop() {
        if (running) {
            loopThread.interrupt();
            System.gc();
            running = false;
        }
    }

    public void startWaitState(boolean positive, boolean selfProduced) {
        waitState = new WaitState(positive, selfProduced);
        activeState = waitState;
    }

    /**
     * Does nothing when already running, so only one loop thread is started per controller.
     */
    public void startLoop() {
        if (running)
            return;
        running = true;
        loopThread = new Thread(this);
        loopThread.start();
    }

    /**
     * The input flag is stored on the new PvP state in its game3 field before the state becomes
     * active.
     */
    public void startPvpState(int playerIndex, int aux, int retain, boolean input) {
        pvpState = new PvpState(playerIndex, aux, retain);
        pvpState.game3 = input;
        activeState = pvpState;
    }

    /**
     * Returns strings[0] when no state is active, otherwise the active state's own description.
     */
    public String describeState() {
        if (activeState == null)
            return strings[constants[0]];
        return activeState.describe();
    }

    public boolean isActive() {
        if (activeState != null)
            return true;
        return false;
    }

    /**
     * Stores the current state in ArenaState.previous before replacing it, so the arena state can
     * refer to what was active before it.
     */
    public void startArenaState() {
        ArenaState.previous = activeState;
        arenaState = new ArenaState();
        activeState = arenaState;
    }

    /**
     * Lazily creates the single controller; nothing synchronizes this check, so calls from several
     * threads can each see null.
     */
    public static AutoController getInstance() {
        if (instance == null)
            instance = new AutoController();
        return instance;
    }

    private static void initStrings() {
        // Sized by constants[43] to 14 entries and filled through the same constants indices that
        // run uses to build messages and notices.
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

    public void startMapState() {
        mapState = new MapState();
        activeState = mapState;
    }

    /**
     * Nulls the tables and the singleton; cinitclone rebuilds them.
     */
    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        debugMode = false;
    }

    public void startSlotState(int targetType) {
        slotState = new SlotState(targetType);
        activeState = slotState;
    }

    /**
     * Checked once per pass in run and cleared there after the first pass with Player.loaded.
     */
    public static boolean debugMode;
    private static String[] strings;
    private static AutoController instance;
}
