package game;

/**
 * A single instance runs the automation loop on its own thread. Each tick advances currentTask and
 * then runs the side routines enabled in the settings.
 */
public class AutoTaskManager implements Runnable {

    private static AutoTaskManager instance = null;

    public Task currentTask = null;
    private volatile Thread thread = null;
    public volatile boolean running = false;
    public long elapsedTime;
    public long pendingAmount;

    public LoginTask loginTask = null;
    public ChatTask chatTask = null;
    public WalkTask walkTask = null;
    public IdleTask idleTask = null;
    public CombatTask combatTask = null;
    public GatherTask gatherTask = null;
    public MapTask mapTask = null;
    public MoveTask moveTask = null;
    public static boolean game2 = false;

    private long lastTargetTime;
    private int targetX;
    private int targetY;
    private boolean groupPending;
    private boolean hasPendingTarget;
    private Mob pendingTarget;
    private long lastAlertTime;
    private long lastRequestTime;
    private long lastPositionSend;
    private long lastCheckTime;
    private long lastSkillUseTime;
    private long lastSlotUseTime;
    private long lastFarmPickTime;
    private long lastPickupCheck;
    private long lastItemScan;
    private long lastMessageTime;
    private long lastChatTime;
    private long lastRefreshTime;
    private long lastPositionSync;
    private int retryCount;
    private int mode;

    /**
     * Lazily created and not synchronized. initStatics sets the instance back to null.
     */
    public static AutoTaskManager getInstance() {
        if (isNull(instance)) {
            instance = new AutoTaskManager();
        }
        return instance;
    }

    /**
     * Calling start while already running does nothing. running is set before the thread starts,
     * so the loop condition holds on its first check.
     */
    public void start() {
        if (isTrue(running ? 1 : 0)) {
            return;
        }
        running = constants[1] != 0;
        final Thread previous = thread;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (previous != null && previous.isAlive()) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                    }
                }
                AutoTaskManager.this.run();
            }
        });
        thread.start();
    }

    /**
     * The loop ends at its next check of running, after the interrupt.
     */
    public void stop() {
        if (isTrue(running ? 1 : 0)) {
            thread.interrupt();
            System.gc();
            running = constants[0] != 0;
        }
    }

    public void startAction(String npcName, int arg1, int arg2, int arg3, int arg4) {
        loginTask = new LoginTask(npcName, arg1, arg2, arg3, arg4);
        currentTask = loginTask;
    }

    public void startChat(String text) {
        chatTask = new ChatTask(text);
        currentTask = chatTask;
    }

    public void startWalk(int x, int y, int z, boolean flag) {
        walkTask = new WalkTask(x, y, z);
        walkTask.game3 = flag;
        currentTask = walkTask;
    }

    public void startIdle() {
        idleTask = new IdleTask();
        currentTask = idleTask;
    }

    public void startCombat(boolean flag1, boolean flag2) {
        combatTask = new CombatTask(flag1, flag2);
        currentTask = combatTask;
    }

    public void startMove(int moveType) {
        moveTask = new MoveTask(moveType);
        currentTask = moveTask;
    }

    public void startGather() {
        gatherTask = new GatherTask();
        currentTask = gatherTask;
    }

    public void startMapTask() {
        // The replaced task is stored in MapTask.previousTask before the map task takes over.
        MapTask.previousTask = currentTask;
        mapTask = new MapTask();
        currentTask = mapTask;
    }

    public void clearTask() {
        currentTask = null;
    }

    public String getTaskName() {
        if (isNull(currentTask)) {
            return strings[constants[0]];
        }
        return currentTask.getName();
    }

    public boolean isTaskActive() {
        // True exactly when a task is set.
        return isNotNull(currentTask) ? constants[1] != 0 : constants[0] != 0;
    }

    @Override
    public void run() {
        while (!isZero(running ? 1 : 0) && Thread.currentThread() == thread) {
            try {
                long tickStart = GameUtils.currentTime();
                Player unit = Player.getInstance();

                // At most once per second while not busy, a move to the tile 24 above is sent
                // first when that tile lacks flag 64, followed by a move back to the current
                // position.
                if (isZero(GameData.isBusy() ? 1 : 0) && isPositive(compareLong(Utils.currentMillis() - lastPositionSync, 1000L))) {
                    int posX = unit.posX;
                    int posY = unit.posY;
                    if (isZero(TileMap.hasTileFlag(posX, posY - constants[2], constants[3]) ? 1 : 0)) {
                        Service.getInstance().move(posX, posY - constants[2]);
                    }
                    Service.getInstance().move(posX, posY);
                    lastPositionSync = Utils.currentMillis();
                }

                if (isNotNull(currentTask)) {
                    // Progress percent is lastActionTime * 100 / expTable[hitboxW]. For example,
                    // 450 * 100 / 500 = 90, which switches to the map task once it reaches
                    // LevelKeeper.levelPercent. A zero table entry throws, and the catch below
                    // ends the tick.
                    if (isTrue(LevelKeeper.enabled ? 1 : 0) && isZero(currentTask instanceof MapTask ? 1 : 0) && isNonNegative(compareLong(Player.getInstance().lastActionTime * 100L / GameData.expTable[Player.getInstance().hitboxW], LevelKeeper.levelPercent))) {
                        startMapTask();
                    }

                    if (isZero(updateTarget() ? 1 : 0)) {
                        currentTask.update();
                        // The saved position from updateTarget is used once, after the task
                        // finishes, then reset to 0. It is skipped unless at least one coordinate
                        // is positive.
                        if (isTrue(currentTask.isFinished() ? 1 : 0) && (!isNonPositive(targetX) || isPositive(targetY))) {
                            TileMap.scrollTo(targetX, targetY);
                            targetX = targetY = constants[0];
                        }
                    }

                    if (isTrue(AutoSettings.avoidPlayersEnabled ? 1 : 0)) {
                        // The check runs only when item 35 or 37 is held, and at most every 6 s. A
                        // player unseen for over 10 s (30 s without bonusEnabled4) triggers a zone
                        // change, using item 35's slot and falling back to 37 when 35 is -1.
                        if ((!isZero(Inventory.containsUnit(constants[4]) ? 1 : 0) || isTrue(Inventory.containsUnit(constants[5]) ? 1 : 0)) && isPositive(compareLong(Utils.currentMillis() - lastPickupCheck, 6000L))) {
                            for (int index = constants[0]; !isAtLeast(index, GameData.players.size()); index++) {
                                Player other = (Player) GameData.players.elementAt(index);
                                long waitTime = isTrue(AutoSettings.bonusEnabled4 ? 1 : 0) ? 10000L : 30000L;
                                if (isPositive(compareLong(Utils.currentMillis() - other.lastSeenTime, waitTime))) {
                                    int code = Inventory.findItemIndex(constants[4]);
                                    if (isEqual(code, constants[6])) {
                                        code = Inventory.findItemIndex(constants[5]);
                                    }
                                    Service.getInstance().changeZone(TileMap.animFrame, code);
                                    lastPickupCheck = Utils.currentMillis();
                                    WaitUtils.waitForMapLoad();
                                }
                            }
                        }
                    }

                    if (isTrue(AutoSettings.bonusEnabled4 ? 1 : 0)) {
                        Player otherUnit = AutoSettings.findNextEntry();
                        if (isNotNull(otherUnit) && isPositive(compareLong(Utils.currentMillis() - lastMessageTime, 10000L))) {
                            for (int index = constants[0]; !isAtLeast(index, AutoSettings.cacheToggle.size()); index++) {
                                String message = (String) AutoSettings.cacheToggle.elementAt(index);
                                // The message is built from a random number below 100, the current
                                // map flags, the zone, and the found player's imageKey. Sends are
                                // spaced by 50 ms.
                                String text = String.valueOf(new StringBuilder(strings[constants[1]]).append(Utils.randomBelow(constants[7])).append(strings[constants[8]]).append(TileMap.flags).append(strings[constants[9]]).append(TileMap.animFrame).append(strings[constants[10]]).append(otherUnit.imageKey));
                                Service.getInstance().chatTo(message, text);
                                Utils.sleep(50L);
                            }
                            lastMessageTime = Utils.currentMillis();
                        }
                    }

                    // This applies only while on the walk task's own map and zone with more than
                    // one party member. The member with index 0 must match the player's energy,
                    // and a later member with no owner and count 6 triggers the chat, at most
                    // every 10 s.
                    if (isEqual(TileMap.flags, currentTask.mapId) && isEqual(TileMap.animFrame, currentTask.zoneId) && isTrue(currentTask instanceof WalkTask ? 1 : 0) && isGreaterThan(GameData.partyMembers.size(), constants[1])) {
                        PartyMember topEntry = (PartyMember) GameData.partyMembers.firstElement();
                        if (isEqual(topEntry.charId, Player.getInstance().energy)) {
                            int found = constants[0];
                            for (int index = constants[1]; !isAtLeast(index, GameData.partyMembers.size()); index++) {
                                PartyMember entry = (PartyMember) GameData.partyMembers.elementAt(index);
                                if (isNull(entry.owner) && isEqual(entry.count, constants[11])) {
                                    found = constants[1];
                                    break;
                                }
                            }
                            if (isTrue(found) && isPositive(compareLong(System.currentTimeMillis() - lastAlertTime, 10000L))) {
                                Service.getInstance().chat(String.valueOf(new StringBuilder(strings[constants[12]]).append(currentTask.zoneId).append(strings[constants[11]]).append(currentTask.mapId)));
                                lastAlertTime = System.currentTimeMillis();
                            }
                        }
                    }

                    if ((isTrue(game2 ? 1 : 0) && isTrue(Player.isOnline ? 1 : 0))) {
                        // game2 is one-shot: it is cleared before the page opens, so the page
                        // opens once per setting.
                        game2 = constants[0] != 0;
                        AutoSettings.openSupportPage();
                    }

                    // The threshold is a percentage of baseSpeed. With baseSpeed 2000 and
                    // clientVersion 30, unit 16 is shown when momentum falls below 600, at most
                    // every 3 s.
                    if (isTrue(Player.flipped ? 1 : 0) && isLessThan(Player.getInstance().momentum, Player.getInstance().baseSpeed * Player.clientVersion / constants[7]) && isPositive(compareLong(GameUtils.currentTime() - Player.getInstance().deadline, 3000L))) {
                        Inventory.showUnit(constants[13]);
                        Player.getInstance().deadline = GameUtils.currentTime();
                    }

                    // Same pattern with mapId as the percentage of byValue, using unit 17 at most
                    // every 500 ms.
                    if (isTrue(Player.darkMode ? 1 : 0) && isLessThan(Player.getInstance().cooldown2, Player.getInstance().byValue * Player.mapId / constants[7]) && isNonNegative(compareLong(GameUtils.currentTime() - Player.getInstance().cooldown, 500L))) {
                        Inventory.showUnit(constants[14]);
                        Player.getInstance().cooldown = GameUtils.currentTime();
                    }

                    // The timestamp is updated even when no backup item has frame 18 and a kind
                    // equal to bagSize, so the search runs at most once a second.
                    if (isTrue(Player.fast ? 1 : 0) && isZero(Inventory.hasEquipped(constants[0]) ? 1 : 0) && isNonNegative(compareLong(GameUtils.currentTime() - Player.getInstance().lastEquipTime, 1000L))) {
                        for (Item item : Player.getInstance().backupUnits) {
                            if (isNotNull(item) && isEqual(item.parent.frame, constants[15]) && isEqual(item.parent.kind, Player.bagSize)) {
                                Service.getInstance().useItem(item.index);
                                break;
                            }
                        }
                        Player.getInstance().lastEquipTime = GameUtils.currentTime();
                    }

                    if (isPositive(AutoSettings.activeJobs.size())) {
                        // Minimum elevation and material count for each upgrade value.
                        int[] requiredSlots = new int[constants[16]];
                        requiredSlots[constants[0]] = constants[17];
                        requiredSlots[constants[1]] = constants[18];
                        requiredSlots[constants[8]] = constants[19];
                        requiredSlots[constants[9]] = constants[20];
                        requiredSlots[constants[10]] = constants[21];
                        requiredSlots[constants[12]] = constants[22];
                        requiredSlots[constants[11]] = constants[23];
                        requiredSlots[constants[24]] = constants[25];
                        requiredSlots[constants[26]] = constants[27];
                        int[] slotCounts = requiredSlots;
                        byte[] slotNeeded = new byte[constants[16]];
                        slotNeeded[constants[0]] = (byte) constants[9];
                        slotNeeded[constants[1]] = (byte) constants[12];
                        slotNeeded[constants[8]] = (byte) constants[16];
                        slotNeeded[constants[9]] = (byte) constants[10];
                        slotNeeded[constants[10]] = (byte) constants[24];
                        slotNeeded[constants[12]] = (byte) constants[28];
                        slotNeeded[constants[11]] = (byte) constants[12];
                        slotNeeded[constants[24]] = (byte) constants[24];
                        slotNeeded[constants[26]] = (byte) constants[16];
                        byte[] requiredSlotsNeeded = slotNeeded;

                        for (int index = constants[0]; !isAtLeast(index, AutoSettings.activeJobs.size()); index++) {
                            Item job = (Item) AutoSettings.activeJobs.elementAt(index);
                            int value = job.getValue();

                            // A value of -1 triggers itemAction(3) and pauses the job. startTime
                            // is set 1500 ms in the past, so the 2000 ms pause below expires after
                            // about 500 ms.
                            if (isEqual(value, constants[6])) {
                                job.startTime = GameUtils.currentTime() - 1500L;
                                job.paused = constants[1] != 0;
                                Service.getInstance().itemAction(constants[9], job.index);
                            } else if (isTrue(job.paused ? 1 : 0)) {
                                // A paused job resumes once more than 2000 ms have passed or its
                                // value has risen above the value recorded when it was sent.
                                if (!isNonPositive(compareLong(GameUtils.currentTime() - job.startTime, 2000L)) || isLessThan(job.origin, value)) {
                                    job.paused = constants[0] != 0;
                                }
                            } else if (isNonNegative(value) && isLessThan(value, constants[16])) {
                                // Values 0..2 draw materials from group 455, values 3..5 from 456,
                                // and values 6..8 from 457.
                                int slotGroup = isLessThan(value, constants[9]) ? constants[29] :
                                        (isLessThan(value, constants[11]) ? constants[30] : constants[31]);
                                ObjVector slots = Inventory.collectUnits(slotGroup);
                                int required = slotCounts[value];
                                byte neededSlots = requiredSlotsNeeded[value];

                                if (isAtLeast(Player.getInstance().elevation, required) && isAtLeast(slots.size(), neededSlots)) {
                                    Item[] units = new Item[constants[2]];
                                    for (int i = constants[0]; !isAtLeast(i, neededSlots); i++) {
                                        // Materials are taken from the end of the list and cleared
                                        // from backupUnits, so the same item cannot be offered
                                        // twice in one tick.
                                        Item slot = (Item) slots.lastElement();
                                        units[i] = slot;
                                        Player.getInstance().backupUnits[slot.index] = null;
                                        slots.removeElementAt(slots.size() - constants[1]);
                                    }
                                    Service.getInstance().upgradeItem(job, units);
                                    job.paused = constants[1] != 0;
                                    job.origin = value;
                                    job.startTime = GameUtils.currentTime();
                                    job.entries.removeAllElements();
                                }
                            } else {
                                // Any value outside -1..8 removes the job. The index is
                                // decremented so the element that shifts into this slot is not
                                // skipped.
                                AutoSettings.activeJobs.removeElementAt(index--);
                            }
                        }
                    }

                    if (isTrue(Player.crouched ? 1 : 0) && isPositive(Inventory.countUnits()) && isNonNegative(compareLong(GameUtils.currentTime() - lastSlotUseTime, 500L))) {
                        ObjVector snow = Inventory.collectUnits(constants[29]);
                        // Exactly 9 items from group 455 are exchanged at a time. The 500 ms timer
                        // restarts even when fewer are held.
                        if (isAtLeast(snow.size(), constants[16])) {
                            Item[] units = new Item[constants[2]];
                            for (int i = constants[0]; !isAtLeast(i, constants[16]); i++) {
                                Item snowUnit = (Item) snow.elementAt(i);
                                units[i] = snowUnit;
                                Player.getInstance().backupUnits[snowUnit.index] = null;
                            }
                            Service.getInstance().exchangeItems(units);
                        }
                        lastSlotUseTime = GameUtils.currentTime();
                    }

                    if (isTrue(Player.grid ? 1 : 0) && isPositive(Inventory.countUnits()) && isNonNegative(compareLong(GameUtils.currentTime() - lastFarmPickTime, 500L))) {
                        ObjVector farm = Inventory.collectUnits(constants[30]);
                        // Same as above for group 456.
                        if (isAtLeast(farm.size(), constants[16])) {
                            Item[] units = new Item[constants[2]];
                            for (int i = constants[0]; !isAtLeast(i, constants[16]); i++) {
                                Item farmUnit = (Item) farm.elementAt(i);
                                units[i] = farmUnit;
                                Player.getInstance().backupUnits[farmUnit.index] = null;
                            }
                            Service.getInstance().exchangeItems(units);
                        }
                        lastFarmPickTime = GameUtils.currentTime();
                    }

                    if (isTrue(Player.paused3 ? 1 : 0) && isTrue(Player.compactView ? 1 : 0) && isZero(Inventory.hasEquipped(constants[0]) ? 1 : 0) && isGreaterThan(Inventory.countUnits(), constants[1]) && isGreaterThan(Player.getInstance().health, constants[9]) && isAtMost(Player.bagSize, constants[32]) && isZero(Inventory.countItemsOf(Player.bagSize))) {
                        AutoSettings.openSupportPage();
                        GameUtils.sleep(2500L);
                        Service.getInstance().goHome();
                        GameUtils.sleep(2500L);
                    }

                    if (isTrue(Player.paused3 ? 1 : 0)) {
                        // Map flags 134 through 137, both inclusive.
                        if (isAtLeast(TileMap.flags, constants[33]) && isAtMost(TileMap.flags, constants[34])) {
                            if (isGreaterThan(Inventory.countUnits(), constants[1]) && isGreaterThan(Player.getInstance().health, constants[9]) && isAtMost(Player.bagSize, constants[32]) && isZero(Inventory.countItemsOf(Player.bagSize))) {
                                TileMap.scrollToEntry(constants[0]);
                                WaitUtils.waitForMapLoad();
                            }
                        }
                    }

                    if ((!isZero(TileMap.checkFlags(TileMap.flags) ? 1 : 0) || isTrue(TileMap.isPassable(TileMap.flags) ? 1 : 0)) && isTrue(Player.paused3 ? 1 : 0) && isGreaterThan(Inventory.countUnits(), constants[1]) && isGreaterThan(Player.getInstance().health, constants[9]) && isAtMost(Player.bagSize, constants[32]) && isZero(Inventory.countItemsOf(Player.bagSize))) {
                        // Menu type is 1 when slot 0 has something equipped, otherwise 2. The
                        // second menu argument is 7 at bagSize 50, otherwise bagSize / 10, for
                        // example 30 gives 3.
                        int menuType = isTrue(Inventory.hasEquipped(constants[0]) ? 1 : 0) ? constants[1] : constants[8];
                        MenuHelper.selectLevel(constants[10], constants[0], constants[0]);
                        if (isEqual(Player.bagSize, constants[32])) {
                            Service.getInstance().confirmMenu(constants[16], constants[24], menuType);
                        } else {
                            Service.getInstance().confirmMenu(constants[16], Player.bagSize / constants[28], menuType);
                        }
                        WaitUtils.waitForMenu();
                    }

                    if (isTrue(AutoSettings.debugMode2 ? 1 : 0)) {
                        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().backupUnits.length); i++) {
                            Item unit1 = Player.getInstance().backupUnits[i];
                            // Only the first item accepted by tryRefresh is handled per tick. On
                            // plain maps a non-repeating item is activated; otherwise it is sold.
                            if (isTrue(AutoSettings.tryRefresh(unit1) ? 1 : 0)) {
                                if (isZero(TileMap.checkFlags(TileMap.flags) ? 1 : 0) && !isTrue(TileMap.isPassable(TileMap.flags) ? 1 : 0)) {
                                    if (isZero(unit1.repeating ? 1 : 0)) {
                                        Service.getInstance().activateItem(unit1.index);
                                    }
                                } else {
                                    Service.getInstance().sellItem(unit1.index, unit1.priority);
                                }
                                break;
                            }
                        }
                    }

                    int bagCount = Inventory.countUnits();
                    // This needs fewer than 10 units in the bag, health above 9, and a passing
                    // inventory check.
                    if (isLessThan(bagCount, constants[28]) && isTrue(Player.blinking ? 1 : 0)) {
                        if (isGreaterThan(unit.health, constants[16]) && isTrue(Inventory.checkInventory() ? 1 : 0)) {
                            if (isZero(TileMap.isPassable(TileMap.flags) ? 1 : 0) && isZero(TileMap.checkFlags(TileMap.flags) ? 1 : 0)) {
                                AutoSettings.openSupportPage();
                                GameUtils.sleep(2000L);
                                Service.getInstance().goHome();
                                WaitUtils.waitForMapLoad();
                                GameUtils.sleep(250L);
                            }

                            if (isTrue(TileMap.isPassable(TileMap.flags) ? 1 : 0)) {
                                // Item 37 is preferred, and item 35 is used when 37 is absent.
                                // With no such item and a nonempty bag, the menu is used first and
                                // item 35 is looked up again.
                                Item dead = Inventory.findFirstUnit(constants[5]);
                                if (isNull(dead)) {
                                    dead = Inventory.findFirstUnit(constants[4]);
                                }
                                if (isNull(dead)) {
                                    if (!isPositive(bagCount)) {
                                        dead = null;
                                        TileMap.loadScene(constants[35]);
                                        int retry = constants[0];
                                        // Only arrival on scene 22 ends this wait. The load
                                        // request is re-sent every 500 polls, about 5 s at 10 ms
                                        // each.
                                        while (!isEqual(TileMap.flags, constants[35])) {
                                            GameUtils.sleep(10L);
                                            retry++;
                                            if (isAtLeast(retry, constants[36])) {
                                                TileMap.loadScene(constants[35]);
                                                retry = constants[0];
                                            }
                                        }
                                    } else {
                                        MenuHelper.selectLevel(constants[10], constants[0], constants[0]);
                                        Service.getInstance().confirmMenu(constants[16], constants[11], constants[1]);
                                        WaitUtils.waitForMenu();
                                        GameUtils.sleep(250L);
                                        dead = Inventory.findFirstUnit(constants[4]);
                                    }
                                }
                                if (isNotNull(dead)) {
                                    Service.getInstance().moveItem(dead.index, constants[12]);
                                    WaitUtils.waitForMapLoad();
                                    GameUtils.sleep(250L);
                                }
                            }

                            if (isTrue(TileMap.checkFlags(TileMap.flags) ? 1 : 0)) {
                                MenuHelper.selectLevel(constants[11], constants[1], constants[1]);
                                WaitUtils.waitForPanel();
                                GameUtils.sleep(1000L);
                                ObjVector frontUnits = new ObjVector();
                                // Merge same-tier items in groups of 4 or 16 while the elevation allows it.
                                loop:
                                for (int level = constants[0]; !isAtLeast(level, Player.peakValue - constants[1]); level++) {
                                    frontUnits.removeAllElements();

                                    for (int i = constants[0]; !isAtLeast(i, unit.backupUnits.length); i++) {
                                        Item candidate = unit.backupUnits[i];
                                        if (isNotNull(candidate) && isEqual(candidate.parent.hidden, level)) {
                                            frontUnits.addElement(candidate);
                                        }
                                    }

                                    while (!isLessThan(frontUnits.size(), constants[10])) {
                                        int bestTarget = constants[1];

                                        // Each pass multiplies the group size by four (shift by
                                        // 2), so a merge takes 1, 4 or 16 items: it grows only
                                        // while the tier's entry in GameData.upgradeLevels is
                                        // within the player's elevation, enough items remain, and
                                        // the size is still below 16. With 10 items and elevation
                                        // allowing two tiers, the first merge takes 4.
                                        for (int distance = level; isLessThan(distance, Player.peakValue - constants[1]) && isAtMost(GameData.upgradeLevels[distance], unit.elevation) && isAtMost(bestTarget << constants[8], frontUnits.size()) && !isAtLeast(bestTarget, constants[13]); distance++) {
                                            bestTarget <<= constants[8];
                                        }

                                        // A size of 1 means no merge is possible at this tier, and
                                        // the whole tier loop is abandoned rather than trying
                                        // higher tiers.
                                        if (isEqual(bestTarget, constants[1])) {
                                            break loop;
                                        }

                                        GameData.selectedItems = new Item[constants[2]];
                                        for (int i = constants[0]; !isAtLeast(i, bestTarget); i++) {
                                            // Items are always taken from the front of the list
                                            // and cleared from backupUnits, so later scans in this
                                            // tick skip them.
                                            Item candidate = (Item) frontUnits.elementAt(constants[0]);
                                            GameData.selectedItems[i] = candidate;
                                            unit.backupUnits[candidate.index] = null;
                                            frontUnits.removeElementAt(constants[0]);
                                        }

                                        Service.getInstance().mergeItems(GameData.selectedItems);
                                        WaitUtils.waitForCombine();

                                        // After the wait, the first selected entry, if still
                                        // non-null, goes back into backupUnits at its own index.
                                        if (isNotNull(GameData.selectedItems[constants[0]])) {
                                            unit.backupUnits[GameData.selectedItems[constants[0]].index] = GameData.selectedItems[constants[0]];
                                        }
                                    }
                                }

                                Panel.close();

                                if (isNull(Player.getInstance().actorArray)) {
                                    Service.getInstance().openPanel(constants[10]);
                                    WaitUtils.waitForResponse();
                                    GameUtils.sleep(250L);
                                }

                                MenuHelper.selectLevel(constants[12], constants[0], constants[0]);

                                // At most countActive() top-tier items (tier peakValue - 1) are
                                // put in before confirming.
                                int usedSlots = Inventory.countActive();
                                for (int i = constants[0]; !isAtLeast(i, unit.backupUnits.length); i++) {
                                    Item slotUnit = unit.backupUnits[i];
                                    if (isNotNull(slotUnit) && isEqual(slotUnit.parent.hidden, Player.peakValue - constants[1]) && isPositive(usedSlots)) {
                                        Service.getInstance().putItem(slotUnit.index);
                                        usedSlots--;
                                    }
                                }

                                Service.getInstance().confirm();
                                AutoSettings.openSupportPage();
                                GameUtils.sleep(2000L);
                                Service.getInstance().goHome();
                                WaitUtils.waitForMapLoad();
                                GameUtils.sleep(1000L);
                            }
                        }
                    }
                }

                if (isTrue(AutoSettings.dropEnabled2 ? 1 : 0) && isTrue(AutoSettings.isInScheduledWindow() ? 1 : 0) && isNonNegative(compareLong(Utils.currentMillis() - lastRefreshTime, 60000L))) {
                    Service.getInstance().sendGlobalChat(AutoChat.channelName);
                    lastRefreshTime = Utils.currentMillis();
                }

                // The interval is in minutes. For example, 5 gives 300000 ms.
                if (isTrue(AutoChat.enabled ? 1 : 0) && isPositive(compareLong(Utils.currentMillis() - lastPositionSend, AutoChat.intervalMinutes * 60000L))) {
                    Service.getInstance().sendGlobalChat(AutoChat.channelName);
                    lastPositionSend = Utils.currentMillis();
                }

                if (isTrue(AutoSettings.autoUseEnabled ? 1 : 0) && isAtLeast(unit.direction, AutoSettings.bonusCount) && isNonNegative(compareLong(System.currentTimeMillis() - lastSkillUseTime, 1000L))) {
                    Item defenderUnit = Inventory.findFirstUnit(constants[37]);
                    if (isNotNull(defenderUnit)) {
                        Service.getInstance().useItem(defenderUnit.index);
                    }
                    lastSkillUseTime = System.currentTimeMillis();
                }

                if (isPositive(AutoSettings.blockedIds.size()) && isNonNegative(compareLong(GameUtils.currentTime() - lastItemScan, 5000L))) {
                    for (int index = constants[0]; !isAtLeast(index, AutoSettings.blockedIds.size()); index++) {
                        // Ids are stored as Integer and truncated to short before the template
                        // lookup.
                        short itemId = ((Integer) AutoSettings.blockedIds.elementAt(index)).shortValue();
                        ItemTemplate template = ItemTemplates.find(itemId);
                        if (isNotNull(template) && isZero(Inventory.containsLink(template.width) ? 1 : 0)) {
                            int slotIndex = Inventory.findItemIndex(template.key);
                            if (isNotEqual(slotIndex, constants[6])) {
                                Service.getInstance().useItem(slotIndex);
                            }
                        }
                    }
                    lastItemScan = GameUtils.currentTime();
                }

                if (isTrue(AutoSettings.paused ? 1 : 0)) {
                    int bestDistance = constants[7];
                    GroundItem nearestSpawn = null;

                    for (int index = constants[0]; !isAtLeast(index, GameData.groundItems.size()); index++) {
                        GroundItem spawn = (GroundItem) GameData.groundItems.elementAt(index);
                        int distance = Utils.integerDistance(Player.getInstance().posX, Player.getInstance().posY, spawn.posX, spawn.slot);

                        // Only ground items within distance 100 are considered. Because of the <=
                        // test, a later item at the same distance replaces an earlier one.
                        if (!(!isNotEqual(bestDistance, constants[6]) || isAtMost(distance, bestDistance))) {
                            continue;
                        }
                        if (!isTrue(AutoSettings.isEligible(spawn.owner) ? 1 : 0)) {
                            continue;
                        }
                        // An item is kept if the bag holds more than 2 units, or its owner's level
                        // is 19, or the owner is enabled and its key is already in the inventory.
                        if (!(!isAtMost(Inventory.countUnits(), constants[8]) || !isNotEqual(spawn.owner.level, constants[38]) || isTrue(spawn.owner.enabled ? 1 : 0) && isTrue(Inventory.containsUnit(spawn.owner.key) ? 1 : 0))) {
                            continue;
                        }

                        bestDistance = distance;
                        nearestSpawn = spawn;
                    }

                    if (isNotNull(nearestSpawn)) {
                        Service.getInstance().pickItem(nearestSpawn.code);
                        GameUtils.sleep(50L);
                    }
                }

                // At 98% progress the task is cleared and a notice is shown, checked on every tick
                // while a task exists.
                if (isNotNull(currentTask) && isTrue(AutoSettings.soundEnabled ? 1 : 0) && isNonNegative(compareLong(Player.getInstance().lastActionTime * 100L / GameData.expTable[Player.getInstance().hitboxW], 98L))) {
                    getInstance().clearTask();
                    GameUtils.showInfo(strings[constants[24]]);
                }

                // Keeps the configured party together: the leader creates it and invites members, others ask to join.
                if (isNotNull(AutoSettings.defaultLabel) && isNonNegative(compareLong(GameUtils.currentTime() - lastChatTime, 2000L))) {
                    // This runs at most every 2 s. A member of a party who is not its leader
                    // leaves it.
                    if (isTrue(Player.getInstance().imageKey.equals(AutoSettings.defaultLabel) ? 1 : 0)) {
                        if (isZero(GameData.partyMembers.size())) {
                            Service.getInstance().createParty();
                            GameUtils.showInfo(strings[constants[26]]);
                        } else if (!isZero(GameUtils.isPartyLeader() ? 1 : 0)) {
                            for (int index = constants[0]; !isAtLeast(index, AutoSettings.backItem.size()); index++) {
                                String name = (String) AutoSettings.backItem.elementAt(index);
                                if (isZero(GameUtils.isPartyMember(name) ? 1 : 0)) {
                                    Service.getInstance().inviteToParty(name);
                                    GameUtils.showInfo(String.valueOf(new StringBuilder(strings[constants[28]]).append(name).append(strings[constants[39]])));
                                    GameUtils.sleep(100L);
                                }
                            }
                        } else {
                            Service.getInstance().leaveParty();
                            GameUtils.showInfo(strings[constants[16]]);
                        }
                    } else if (isZero(GameData.partyMembers.size())) {
                        Service.getInstance().requestJoinParty(AutoSettings.defaultLabel);
                        GameUtils.showInfo(String.valueOf(new StringBuilder(strings[constants[40]]).append(AutoSettings.defaultLabel)));
                    } else if (isZero(GameUtils.isInPartyWith(AutoSettings.defaultLabel) ? 1 : 0)) {
                        Service.getInstance().leaveParty();
                        GameUtils.showInfo(strings[constants[41]]);
                    }
                    lastChatTime = GameUtils.currentTime();
                }

                // Keep each tick at roughly 50 ms.
                long elapsed = GameUtils.currentTime() - tickStart;
                // An overrunning tick still sleeps 1 ms before the next one.
                if (isNonNegative(compareLong(elapsed, 50L))) {
                    GameUtils.sleep(1L);
                } else {
                    GameUtils.sleep(50L - elapsed);
                }

            } catch (Exception e) {
                for (StackTraceElement element : e.getStackTrace()) {
                    System.out.println(element);
                }
                GameUtils.sleep(50L);
            }
        }
    }

    /**
     * Returns true when it has used the tick, in which case run() skips currentTask.update(). It
     * returns false when auto-target is off, the current map is not seen, or less than 60 s have
     * passed since the last round ended.
     */
    private boolean updateTarget() {
        if (!isTrue(AutoSettings.autoTargetEnabled ? 1 : 0)) {
            return constants[0] != 0;
        }

        if (!isTrue(TileMap.isSeen(TileMap.flags) ? 1 : 0)) {
            return constants[0] != 0;
        }

        long now = Utils.currentMillis();
        if (isNegative(compareLongValues(now - lastRequestTime, 60000L))) {
            return constants[0] != 0;
        }

        Player unit = Player.getInstance();

        if (isTrue(groupPending ? 1 : 0)) {
            if (isEqual(TileMap.flags, constants[42])) {
                TileMap.scrollToEntry(constants[0]);
                WaitUtils.waitForMapLoad();
                GameUtils.sleep(1000L);
            }

            // The first mob with animState > 0, a nonzero state, layer 0 and not flipX is chosen.
            // If there is none, this returns true every tick and the round stays open until one
            // appears.
            if (isZero(hasPendingTarget ? 1 : 0)) {
                Mob best = null;

                for (int index = constants[0]; !isAtLeast(index, GameData.mobs.size()); index++) {
                    Mob target = (Mob) GameData.mobs.elementAt(index);
                    if (!isPositive(target.animState) || !isTrue(target.state) || !isZero(target.layer)) {
                        continue;
                    }
                    if (!isZero(target.flipX ? 1 : 0)) {
                        continue;
                    }
                    best = target;
                    break;
                }

                if (isNull(best)) {
                    return constants[1] != 0;
                }

                pendingTarget = best;
                hasPendingTarget = constants[1] != 0;
            }

            // Attacks continue only while the target is alive and within 15 s of the round's
            // start. Otherwise control falls through to close the round.
            if (isNotNull(pendingTarget) && isPositive(pendingTarget.animState) && isTrue(pendingTarget.state) && !isPositive(compareLongValues(Utils.currentMillis() - lastTargetTime, 15000L))) {
                // A target whose layer has become positive is dropped, and a new one is picked on
                // the next tick.
                if (isPositive(pendingTarget.layer)) {
                    hasPendingTarget = constants[0] != 0;
                    pendingTarget = null;
                    return constants[1] != 0;
                }

                double distance = Utils.distance(unit.posX, unit.posY, pendingTarget.goalX, pendingTarget.delay);
                // Beyond 72 units from the target's goalX/delay point, the player walks to the
                // target's cell before attacking.
                if (isPositive(compareDouble(distance, 72.0))) {
                    TileMap.moveToCell(pendingTarget.posX, pendingTarget.posY);
                    GameUtils.sleep(250L);
                }

                ObjVector empty = new ObjVector();
                empty.addElement(pendingTarget);
                Service.getInstance().selectSkill(unit.currentTarget.anchor.direction);
                Service.getInstance().attack(empty, new ObjVector(), constants[1]);

                unit.currentTarget.flipped = constants[1] != 0;
                unit.currentTarget.delay = Utils.currentMillis();
                // The pause after the attack is the current target's animState plus 35 ms, so the
                // next tick does not re-attack before the animation ends.
                long attackDelay = unit.currentTarget.animState + 35L;
                GameUtils.sleep(attackDelay);

                return constants[1] != 0;
            }

            // Closing the round starts the 60 s cooldown, and the method returns false, so the
            // task runs on this same tick.
            groupPending = constants[0] != 0;
            hasPendingTarget = constants[0] != 0;
            lastTargetTime = 0L;
            pendingTarget = null;
            lastRequestTime = Utils.currentMillis();
        } else {
            // The first call only opens a round. It remembers the current position so run() can
            // scroll back there once the task finishes, and starts the 15 s attack window.
            groupPending = constants[1] != 0;
            hasPendingTarget = constants[0] != 0;
            pendingTarget = null;
            targetX = unit.posX;
            targetY = unit.posY;
            lastTargetTime = Utils.currentMillis();
            return constants[1] != 0;
        }

        return constants[0] != 0;
    }

    /**
     * After this call, any use of the tables throws until initStatics runs again.
     */
    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        game2 = false;
    }

    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(119);
        initStatics();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareLongValues(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static int compareDouble(double left, double right) {
        // Any NaN comparison yields -1.
        return left > right ? 1 : (left == right ? 0 : -1);
    }

    /**
     * Also resets the singleton and clears game2.
     */
    public static void initStatics() {
        initConstants();
        initStrings();
        instance = null;
        game2 = constants[0] != 0;
    }

    private static void initConstants() {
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
}
