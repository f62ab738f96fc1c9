/*
 * Runs one shared controller on a background thread that, about every 50 ms, first gives the
 * group-combat routine a chance to take the tick, then advances the current BotTask, and then
 * works through a long list of independent automatic behaviours. Each behaviour is switched on by
 * static flags in BotConfig, Player or ChatConfig and held back by its own timestamp field. The
 * start* methods and connect replace the single `task` slot with a newly built task and also keep
 * it in a field of its own type, so only one task is ticked at a time. start() launches the worker
 * thread and stop() ends it. An exception inside one pass is printed and the loop carries on after
 * a 50 ms pause.
 */
package r;

/**
 * Used through getInstance; the typed task fields keep the last task of each kind even after
 * `task` has moved on to another one.
 */
public class BotController implements Runnable {
    /**
     * Built on the first getInstance call and set back to null by the static initializer and by
     * clears(), so the next getInstance call after either one builds a new controller.
     */
    private static BotController instance = null;
    /**
     * Checked in run(): once it is set and Player.ready is true, the loop clears it and calls
     * BotConfig.reset() a single time.
     */
    public static boolean autoPlayFlag = false;
    /**
     * Filled by initMessages with 14 entries: entry 0 is the idle status text, and entries 1 to 13
     * are pieces joined into chat lines and on-screen notices.
     */
    private static String[] messages;
    /**
     * Volatile so that stop(), called from another thread, is seen by the loop condition in run()
     * on its next check.
     */
    public volatile boolean running = false;
    /**
     * Thread started by start(); run() keeps looping only while this still refers to the thread
     * that is running it.
     */
    private volatile Thread worker = null;
    public long frameCounter;
    public long timestamp;
    /**
     * Only this task is ticked; null means the bot is idle, and the whole task-dependent block in
     * run() is skipped.
     */
    public BotTask task = null;
    public SessionTask serverSession = null;
    public ConnectTask connectionState = null;
    public FollowTask followState = null;
    public DialogTask dialogState = null;
    public FishTask fishState = null;
    public SkillTask skillState = null;
    public QuestTask questState = null;
    public CombatTask combatState = null;
    /**
     * Throttle timestamp for re-sending the player position, at most once per second.
     */
    private long lastCheckTime;
    private long lastQuestTime;
    private long lastRefreshTime;
    private long lastRoutineTime;
    private long lastAimTime;
    private long lastChatTime;
    /**
     * Throttle for the party-chat alert, at most once every 10 seconds; it uses
     * System.currentTimeMillis rather than SysUtil.now.
     */
    private long lastAlertTime;
    private long lastLevelTime;
    /**
     * Set when a group-combat round ends; handleGroupInvite waits 60 s after this before starting
     * another round.
     */
    private long lastRestTime;
    /**
     * Position saved when group combat begins; run() walks back to it once the current task
     * reports done, then sets it back to zero.
     */
    private int lastMapX;
    private int lastMapY;
    private long lastStatusTime;
    /**
     * True while a group-combat round is running; the first call in a round only sets it and
     * records the start time.
     */
    private boolean inGroup;
    /**
     * Start time of the current group-combat round; targets are attacked only within 15 s of it.
     */
    private long lastInviteTime;
    /**
     * True once a target has been chosen for the current round, so the monster list is not scanned
     * again.
     */
    private boolean groupAwaiting;
    private Monster targetMonster;
    /**
     * Throttle for the second merge routine (item type 456), at most once every 500 ms.
     */
    private long spareTimer;
    /**
     * Throttle for the zone item use, checked once before the player loop.
     */
    private long lastPollTime;
    private long lastGateTime;
    private int gateAttempts;
    private int gateState;

    static {
        Static.regClass(119);
        // Builds the message table and resets the singleton and the auto-play flag when the class
        // loads.
        cinitclone();
    }

    public BotController() {
    }

    /**
     * Lazy creation with no locking; every caller receives the same object until clears() or
     * cinitclone() sets it back to null.
     */
    public static BotController getInstance() {
        if (instance == null) {
            instance = new BotController();
        }
        return instance;
    }

    /**
     * Replaces whatever task is running; the old task is simply dropped and no longer ticked.
     */
    public void connect(String n) {
        this.connectionState = new ConnectTask(n);
        this.task = this.connectionState;
    }

    /**
     * Builds a session task from the host, port, two coordinates and a key, then makes it the
     * active task.
     */
    public void startSession(String host, int port2, int dx, int dy, int ckey) {
        this.serverSession = new SessionTask(host, port2, dx, dy, ckey);
        this.task = this.serverSession;
    }

    public void startTask() {
        this.dialogState = new DialogTask();
        this.task = this.dialogState;
    }

    /**
     * Leaves the typed fields in place; only the active slot is cleared, so run() skips all
     * task-dependent work from the next pass on.
     */
    public void stopTask() {
        this.task = null;
    }

    /**
     * A second call while running does nothing. running is set before the thread starts so that
     * the loop condition already holds on its first check.
     */
    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.worker = new Thread(this);
        this.worker.start();
    }

    /**
     * Interrupts the worker and clears running; the loop leaves at its next condition check, or
     * earlier if a sleep is interrupted.
     */
    public void stop() {
        if (this.running) {
            this.worker.interrupt();
            System.gc();
            this.running = false;
        }
    }

    @Override
    public void run() {
        "".length();
        if ((0x56 ^ 0x52) != (3 ^ 7)) {
            return;
        }
        // Ends when stop() clears running, or when start() has replaced the worker so that this
        // thread is no longer the current one.
        while (this.running && this.worker == Thread.currentThread()) {
            try {
                // Start of this pass, used at the bottom of the loop to keep each pass at about 50
                // ms.
                long ms = GameUtil.now();
                Player itemStack = Player.getInstance();
                // Once per second while no map is loading, sends a move 24 units above the player
                // unless that point has map flag 64, and then a move back to the real position, so
                // the server receives the position again.
                if (!GameData.isLoading() && SysUtil.now() - this.lastCheckTime > 1000L) {
                    int mx = itemStack.posX;
                    int my = itemStack.posY;
                    if (!MapManager.isFlagSet(mx, my - 24, 64)) {
                        NetService.getInstance().sendMove(mx, my - 24);
                    }
                    NetService.getInstance().sendMove(mx, my);
                    this.lastCheckTime = SysUtil.now();
                }
                if (this.task != null) {
                    // Switches to follow mode when experience reaches the configured percent:
                    // spawnTime*100/expTable[depth], for example 450*100/500 = 90, which meets a
                    // percent of 90. An existing FollowTask is never replaced.
                    if (ExpConfig.autoEnabled && !(this.task instanceof FollowTask)
                            && Player.getInstance().spawnTime * 100L
                                    / GameData.expTable[Player.getInstance().depth] >= ExpConfig.percent) {
                        startFollow();
                    }
                    // When the group routine handles the tick, the task is not ticked in this
                    // pass.
                    boolean hg = handleGroupInvite();
                    if (!hg) {
                        this.task.tick();
                        // Walks back to the spot saved when group combat began; zeroing both
                        // coordinates makes this happen once per saved spot.
                        if (this.task.isDone() && (this.lastMapX > 0 || this.lastMapY > 0)) {
                            MapManager.moveTowards(this.lastMapX, this.lastMapY);
                            "".length();
                            this.lastMapX = 0;
                            this.lastMapY = 0;
                        }
                    }

                    // Only checked when more than 6 s have passed since the last use and the
                    // inventory holds group 35 or 37. Each player in the list who has not been
                    // seen for 10 s (highlighted mode) or 30 s causes one use of the item in the
                    // current zone, followed by a wait for the map.
                    if (BotConfig.paused2 && (InventoryUtil.containsGroup(35) || InventoryUtil.containsGroup(37))
                            && SysUtil.now() - this.lastPollTime > 6000L) {
                        int i = 0;
                        "".length();
                        if (-(0x60 ^ 0x64) > 0) {
                            return;
                        }
                        for (; i < GameData.players.size(); i++) {
                            Player nnVar = (Player) GameData.players.elementAt(i);
                            long pvpTime = BotConfig.highlighted ? 10000L : 30000L;
                            if (SysUtil.now() - nnVar.lastSeen > pvpTime) {
                                // Prefers the group 35 item and falls back to group 37 when
                                // valueFor returns -1.
                                int packetId = InventoryUtil.valueFor(35);
                                if (packetId == -1) {
                                    packetId = InventoryUtil.valueFor(37);
                                }
                                NetService.getInstance().sendUseInZone(MapManager.health, packetId);
                                this.lastPollTime = SysUtil.now();
                                ScreenWait.waitForMap();
                            }
                        }
                    }
                    // Every 10 s, while an active record exists, sends each alert recipient a
                    // private message built from a random number below 100, the map id, the zone
                    // and the record's text, with 50 ms between recipients.
                    if (BotConfig.highlighted) {
                        Player hlPlayer = BotConfig.findActiveRecord();
                        if (hlPlayer != null && SysUtil.now() - this.lastChatTime > 10000L) {
                            int i = 0;
                            "".length();
                            if ("   ".length() > (137 + 97 - 200 + 134 ^ 77 + 4 - -46 + 45)) {
                                return;
                            }
                            for (; i < BotConfig.alertRecipients.size(); i++) {
                                String pName = (String) BotConfig.alertRecipients.elementAt(i);
                                String msg = String.valueOf(new StringBuilder(messages[1]).append(SysUtil.randomInt(100))
                                        .append(messages[2]).append(MapManager.flagBits).append(messages[3])
                                        .append(MapManager.health).append(messages[4]).append(hlPlayer.text));
                                NetService.getInstance().sendPrivateChat(pName, msg);
                                SysUtil.sleep(50L);
                            }
                            this.lastChatTime = SysUtil.now();
                        }
                    }
                    // Party alert: applies only when the player is on the task's own map and zone,
                    // the task is a CombatTask, the party has more than one member and the first
                    // member's ownerId equals the player's centerX.
                    if ((MapManager.flagBits == this.task.mapId)
                            && (MapManager.health == this.task.zoneId)
                            && (this.task instanceof CombatTask)
                            && (GameData.party.size() > 1)
                            && (((PartyMember) GameData.party.firstElement()).ownerId == Player.getInstance().centerX)) {
                        int isOwner = 0;
                        int i2 = 1;
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        // Starts at index 1 to skip the first member, and stops at the first
                        // member with no owner and kind 6.
                        while (i2 < GameData.party.size()) {
                            PartyMember msgObj = (PartyMember) GameData.party.elementAt(i2);
                            if ((msgObj.owner == null) && (msgObj.kind == 6)) {
                                isOwner = 1;
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                                break;
                            }
                            ++i2;
                        }

                        // Posts the zone and map of the task to party chat, at most once every 10
                        // s.
                        if ((isOwner != 0) && (System.currentTimeMillis() - this.lastAlertTime > 10000L)) {
                            NetService.getInstance().sendPartyChat(String.valueOf(new StringBuilder(messages[5])
                                    .append(this.task.zoneId).append(messages[6])
                                    .append(this.task.mapId)));
                            this.lastAlertTime = System.currentTimeMillis();
                        }
                    }
                    if (autoPlayFlag && Player.ready) {
                        autoPlayFlag = false;
                        BotConfig.reset();
                    }
                    // Auto HP: integer threshold, for example maxHealth 1000 and hpPercent 30
                    // gives 300, so a value below 300 activates the first kind-16 item, at most
                    // once every 3 s.
                    if (Player.autoHp
                            && Player.getInstance().forwardSpeed < Player.getInstance().maxHealth * Player.hpPercent / 100
                            && GameUtil.now() - Player.getInstance().elapsed2 > 3000L) {
                        InventoryUtil.activateFirst(16);
                        Player.getInstance().elapsed2 = GameUtil.now();
                    }
                    // Auto MP works the same way with kind 17 items and a 500 ms gap, and compares
                    // cooldown against length*mpPercent/100.
                    if (Player.autoMp
                            && Player.getInstance().cooldown < Player.getInstance().length * Player.mpPercent / 100
                            && GameUtil.now() - Player.getInstance().reloadTime >= 500L) {
                        InventoryUtil.activateFirst(17);
                        Player.getInstance().reloadTime = GameUtil.now();
                    }
                    // Runs only when no code-0 item is present. It uses the first slot holding a
                    // type-18 item whose level equals Player.level, and records the attempt time
                    // even if no such item was found.
                    if (Player.autoFood && !InventoryUtil.hasCode(0)
                            && GameUtil.now() - Player.getInstance().lastFoodTime >= 1000L) {
                        Item[] slots;
                        int size2 = (slots = Player.getInstance().items).length;
                        int j = 0;
                        "".length();
                        if ("  ".length() == (0x5a ^ 0x5e)) {
                            return;
                        }
                        while (j < size2) {
                            Item it = slots[j];
                            if (it != null && it.template.type == 18 && it.template.level == Player.level) {
                                NetService.getInstance().useItem(it.rank);
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                                break;
                            }
                            ++j;
                        }

                        Player.getInstance().lastFoodTime = GameUtil.now();
                    }
                    // Upgrade queue. getFirstValue gives the item's current step t (0 to 8), which
                    // indexes both tables: t=4 needs 1111801 gold and 7 items of type 456.
                    if (BotConfig.upgradeQueue.size() > 0) {
                        int[] sizes = {
                                150000, 247500, 408375, 673819, 1111801, 2056832, 4010822, 7420021, 12243035
                        };
                        byte[] reqs = {
                                3, 5, 9, 4, 7, 10, 5, 7, 9
                        };
                        int ui = 0;
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        for (; ui < BotConfig.upgradeQueue.size(); ui++) {
                            Item stackItem = (Item) BotConfig.upgradeQueue.elementAt(ui);
                            int targetSlots = stackItem.getFirstValue();
                            // A value of -1 sends item action 3. Back-dating expiry by 1500 ms
                            // means the waiting branch below clears after about 500 ms more.
                            if (targetSlots == -1) {
                                stackItem.expiry = GameUtil.now() - 1500L;
                                stackItem.expanded = true;
                                NetService.getInstance().sendItemAction(3, stackItem.rank);
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else if (stackItem.expanded) {
                                if (GameUtil.now() - stackItem.expiry > 2000L || stackItem.mark < targetSlots) {
                                    stackItem.expanded = false;
                                    "".length();
                                    if ("   ".length() <= ((0xda ^ 0xc3 ^ (0x1c ^ 0x3d))
                                            & (142 + 67 - 49 + 18 ^ 33 + 22 - 2 + 85 ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else if (targetSlots >= 0 && targetSlots < 9) {
                                int childType;
                                // Material type by step: 455 for steps 0 to 2, 456 for 3 to 5, and
                                // 457 for 6 to 8.
                                if (targetSlots < 3) {
                                    childType = 455;
                                } else if (targetSlots < 6) {
                                    childType = 456;
                                } else {
                                    childType = 457;
                                }
                                ObjectVector childList = InventoryUtil.collectMatching(childType);

                                int reqAscii = sizes[targetSlots];
                                byte reqCount = reqs[targetSlots];
                                if (Player.getInstance().gold >= reqAscii && childList.size() >= reqCount) {
                                    Item[] childArr = new Item[24];
                                    int ci = 0;
                                    "".length();
                                    if (((0xbf ^ 0x97) & ~(0xed ^ 0xc5)) != 0) {
                                        return;
                                    }
                                    // Takes the materials from the end of the list and clears
                                    // their inventory slots locally before sending, so they are
                                    // not picked again.
                                    for (; ci < reqCount; ci++) {
                                        Item child = (Item) childList.lastElement();
                                        childArr[ci] = child;
                                        Player.getInstance().items[child.rank] = null;
                                        childList.removeElementAt(childList.size() - 1);
                                    }

                                    NetService.getInstance().upgradeItem(stackItem, childArr);
                                    // Records the step and time of the pending request so that the
                                    // branch above waits for a result.
                                    stackItem.expanded = true;
                                    stackItem.mark = targetSlots;
                                    stackItem.expiry = GameUtil.now();
                                    stackItem.children.removeAllElements();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                // Any value outside -1 to 8 removes the entry; ui-- keeps the next
                                // entry from being skipped when the loop increments.
                                BotConfig.upgradeQueue.removeElementAt(ui--);
                            }
                        }
                    }
                    // Every 500 ms while the inventory is not empty, sends the first nine items of
                    // type 455 to be combined, but only when at least nine exist; the timestamp is
                    // updated either way.
                    if (Player.autoMergeFirst && InventoryUtil.countAll() > 0
                            && GameUtil.now() - this.lastLevelTime >= 500L) {
                        ObjectVector childList2 = InventoryUtil.collectMatching(455);
                        if (childList2.size() >= 9) {
                            Item[] childArr2 = new Item[24];
                            int ci2 = 0;
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            for (; ci2 < 9; ci2++) {
                                Item level = (Item) childList2.elementAt(ci2);
                                childArr2[ci2] = level;
                                Player.getInstance().items[level.rank] = null;
                            }

                            NetService.getInstance().combineItems(childArr2);
                        }
                        this.lastLevelTime = GameUtil.now();
                    }

                    // Same routine for items of type 456, with its own 500 ms timer.
                    if (Player.autoMergeSecond && InventoryUtil.countAll() > 0
                            && GameUtil.now() - this.spareTimer >= 500L) {
                        ObjectVector mageList = InventoryUtil.collectMatching(456);
                        if (mageList.size() >= 9) {
                            Item[] mageArr = new Item[24];
                            int n28 = 0;
                            "".length();
                            if ("  ".length() == -" ".length()) {
                                return;
                            }
                            for (; n28 < 9; n28++) {
                                Item mage = (Item) mageList.elementAt(n28);
                                mageArr[n28] = mage;
                                Player.getInstance().items[mage.rank] = null;
                            }
                            NetService.getInstance().combineItems(mageArr);
                        }

                        this.spareTimer = GameUtil.now();
                    }
                    // When refilling from the shop and no item matches the player's level, resets
                    // the bot and returns home, with 2.5 s pauses around the request.
                    if ((Player.autoRefill)
                            && (Player.refillFromShop)
                            && (!InventoryUtil.hasCode(0))
                            && (InventoryUtil.countAll() > 1)
                            && (Player.getInstance().speed > 3)
                            && (Player.level <= 50)
                            && (InventoryUtil.countMatching(Player.level) == 0)) {
                        BotConfig.reset();
                        GameUtil.sleep(2500L);
                        NetService.getInstance().returnHome();
                        GameUtil.sleep(2500L);
                    }

                    // On maps 134 to 137 under the same refill conditions, moves through exit 0
                    // and waits for the new map.
                    if ((Player.autoRefill)
                            && (MapManager.flagBits >= 134)
                            && (MapManager.flagBits <= 137)
                            && (InventoryUtil.countAll() > 1)
                            && (Player.getInstance().speed > 3)
                            && (Player.level <= 50)
                            && (InventoryUtil.countMatching(Player.level) == 0)) {
                        MapManager.moveEntity(0);
                        ScreenWait.waitForMap();
                    }
                    // On a map where all flags are set or that is solid, opens the shop to buy:
                    // the last argument is 1 if a code-0 item is held and 2 otherwise.
                    if ((MapManager.allFlagsSet(MapManager.flagBits) || MapManager.isSolid(MapManager.flagBits))
                            && (Player.autoRefill)
                            && (InventoryUtil.countAll() > 1)
                            && (Player.getInstance().speed > 3)
                            && (Player.level <= 50)
                            && (InventoryUtil.countMatching(Player.level) == 0)) {
                        int n35 = InventoryUtil.hasCode(0) ? 1 : 2;
                        UiHelper.focusAndPlay(4, 0, 0);

                        if (Player.level == 50) {
                            NetService.getInstance().openShop(9, 7, n35);
                            "".length();
                            if ("  ".length() <= ((0xb5 ^ 0x89) & ~(0x19 ^ 0x25))) {
                                return;
                            }
                        } else {
                            // Shop page is level/10, for example level 37 gives page 3; level 50
                            // uses page 7 instead of 5.
                            int n36 = Player.level / 10;
                            NetService.getInstance().openShop(9, n36, n35);
                        }

                        ScreenWait.waitForShop();
                    }
                    // Handles only the first item that refreshEntry accepts in each pass. Outside
                    // the two special map kinds it equips the item unless it is already marked
                    // read; on those maps it moves the item to the position held in its votes
                    // field.
                    if (BotConfig.visible) {
                        int i = 0;
                        "".length();
                        if ((0xec ^ 0xc5 ^ (0x61 ^ 0x4c)) <= 0) {
                            return;
                        }
                        while (i < Player.getInstance().items.length) {
                            Item it = Player.getInstance().items[i];
                            if (BotConfig.refreshEntry(it)) {
                                if (!MapManager.allFlagsSet(MapManager.flagBits) && !MapManager.isSolid(MapManager.flagBits)) {
                                    if (!it.read) {
                                        NetService.getInstance().equipItem(it.rank);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                    break;
                                }

                                NetService.getInstance().moveItem(it.rank, it.votes);
                                "".length();
                                if ("   ".length() < "   ".length()) {
                                    return;
                                }
                                break;
                            }
                            ++i;
                        }
                    }

                    int size3 = InventoryUtil.countAll();
                    // Auto-upgrade runs only with fewer than 10 counted items, speed above 9 and
                    // pending work. It returns home first if the player is on neither special map
                    // kind.
                    if (size3 < 10 && Player.autoUpgrade && itemStack.speed > 9 && InventoryUtil.hasPending()) {
                        if (!MapManager.isSolid(MapManager.flagBits) && !MapManager.allFlagsSet(MapManager.flagBits)) {
                            BotConfig.reset();
                            GameUtil.sleep(2000L);
                            NetService.getInstance().returnHome();
                            ScreenWait.waitForMap();
                            GameUtil.sleep(250L);
                        }

                        if (MapManager.isSolid(MapManager.flagBits)) {
                            Item it;
                            // Looks for a type-37 item first, then type 35.
                            if ((it = InventoryUtil.findFirstMatch(37)) == null
                                    && (it = InventoryUtil.findFirstMatch(35)) == null) {
                                // With nothing counted it starts level 22 and waits for the map id
                                // to become 22, requesting again after every 500 checks (about 5 s
                                // at 10 ms each). With items present it buys from shop page 6 and
                                // then looks for type 35 again.
                                if (size3 <= 0) {
                                    it = null;
                                    MapManager.startLevel(22);
                                    int i4 = 0;
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                    while (MapManager.flagBits != 22) {
                                        GameUtil.sleep(10L);
                                        ++i4;
                                        if (i4 >= 500) {
                                            MapManager.startLevel(22);
                                            i4 = 0;
                                        }
                                    }
                                } else {
                                    UiHelper.focusAndPlay(4, 0, 0);
                                    NetService.getInstance().openShop(9, 6, 1);
                                    ScreenWait.waitForShop();
                                    GameUtil.sleep(250L);
                                    it = InventoryUtil.findFirstMatch(35);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }

                            if (it != null) {
                                NetService.getInstance().storeItem(it.rank, 5);
                                ScreenWait.waitForMap();
                                GameUtil.sleep(250L);
                            }
                        }

                        // Fusing: for each grade from 0 up to maxGrade-2, collects that grade's
                        // items and fuses them in batches while four or more remain.
                        if (MapManager.allFlagsSet(MapManager.flagBits)) {
                            UiHelper.focusAndPlay(6, 1, 1);
                            ScreenWait.waitForPanel();
                            GameUtil.sleep(1000L);
                            ObjectVector usable = new ObjectVector();
                            int maxLevel = Player.maxGrade - 1;
                            int i5 = 0;
                            "".length();
                            if ((0x2d ^ 0x29) <= 0) {
                                return;
                            }
                            grades: for (; i5 < maxLevel; i5++) {
                                usable.removeAllElements();
                                int i6 = 0;
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                                for (; i6 < itemStack.items.length; i6++) {
                                    Item slotEntry = itemStack.items[i6];
                                    if (slotEntry != null && slotEntry.template.grade == i5) {
                                        usable.addElement(slotEntry);
                                    }
                                }
                                "".length();
                                if ((0x61 ^ 0x65) == "   ".length()) {
                                    return;
                                }
                                while (usable.size() >= 4) {
                                    int segSlots = 1;
                                    int level2 = i5;
                                    "".length();
                                    if ((0x88 ^ 0x8c) == 0) {
                                        return;
                                    }
                                    // each step needs four times as many items as the previous one
                                    for (; level2 < maxLevel
                                            && GameData.upgradeCosts[level2] <= itemStack.gold
                                            && (segSlots << 2) <= usable.size()
                                            && segSlots < 16; segSlots <<= 2, level2++) {
                                    }

                                    // A batch of 1 means nothing can be fused, so all remaining
                                    // grades are skipped.
                                    if (segSlots == 1) {
                                        "".length();
                                        if ((0x24 ^ 0x4f ^ (0x38 ^ 0x57)) != (0x50 ^ 0x2d ^ (0x52 ^ 0x2b))) {
                                            return;
                                        }
                                        break grades;
                                    }
                                    GameData.upgradeSlots = new Item[24];
                                    int ui2 = 0;
                                    "".length();
                                    if (-(0xa2 ^ 0xa7) >= 0) {
                                        return;
                                    }
                                    // Takes items from the front of the list and clears their
                                    // slots locally; after the wait, whatever upgradeSlots[0] then
                                    // holds is put back at its own rank.
                                    for (; ui2 < segSlots; ui2++) {
                                        Item slotItem = (Item) usable.elementAt(0);
                                        GameData.upgradeSlots[ui2] = slotItem;
                                        itemStack.items[slotItem.rank] = null;
                                        usable.removeElementAt(0);
                                    }

                                    NetService.getInstance().fuseItems(GameData.upgradeSlots);
                                    ScreenWait.waitForUpgrade();
                                    if (GameData.upgradeSlots[0] != null) {
                                        itemStack.items[GameData.upgradeSlots[0].rank] = GameData.upgradeSlots[0];
                                    }
                                }
                            }
                            // After fusing, opens menu 4 if the player has no companion, then
                            // discards top-grade items (maxGrade-1), at most countActive() of
                            // them, before closing the menu and returning home.
                            InventoryPanel.refresh();
                            if (Player.getInstance().companion == null) {
                                NetService.getInstance().openMenu(4);
                                ScreenWait.waitForMenu();
                                GameUtil.sleep(250L);
                            }
                            UiHelper.focusAndPlay(5, 0, 0);
                            int groupSize = InventoryUtil.countActive();
                            int i7 = 0;
                            "".length();
                            if ((4 ^ 0) == -" ".length()) {
                                return;
                            }
                            for (; i7 < itemStack.items.length; i7++) {
                                Item island = itemStack.items[i7];
                                if (island != null && island.template.grade == Player.maxGrade - 1 && groupSize > 0) {
                                    NetService.getInstance().discardItem(island.rank);
                                    --groupSize;
                                }
                            }

                            NetService.getInstance().closeMenu();
                            BotConfig.reset();
                            GameUtil.sleep(2000L);
                            NetService.getInstance().returnHome();
                            ScreenWait.waitForMap();
                            GameUtil.sleep(1000L);
                        }
                    }
                }

                // These timed actions run even when no task is set. This one sends the channel
                // message once a minute while attached and alerts are enabled.
                if (BotConfig.attached && BotConfig.isAlertEnabled()
                        && SysUtil.now() - this.lastRefreshTime >= 60000L) {
                    NetService.getInstance().sendChannelChat(ChatConfig.channelName);
                    this.lastRefreshTime = SysUtil.now();
                }

                // Interval is ChatConfig.distance minutes, for example 5 gives 300000 ms.
                if (ChatConfig.autoChatEnabled
                        && SysUtil.now() - this.lastRoutineTime > ChatConfig.distance * 60000L) {
                    NetService.getInstance().sendChannelChat(ChatConfig.channelName);
                    this.lastRoutineTime = SysUtil.now();
                }

                // When dirX reaches baseSize, uses the first type-257 item at most once per
                // second.
                if (BotConfig.autoUseItem && itemStack.dirX >= BotConfig.baseSize
                        && System.currentTimeMillis() - this.lastAimTime >= 1000L) {
                    Item house = InventoryUtil.findFirstMatch(257);
                    if (house != null) {
                        NetService.getInstance().useItem(house.rank);
                    }

                    this.lastAimTime = System.currentTimeMillis();
                }

                // Every 5 s, for each item id in activeList whose entry the player lacks, uses the
                // inventory item found for its template, if any.
                if (BotConfig.activeList.size() > 0 && GameUtil.now() - this.lastQuestTime >= 5000L) {
                    int i8 = 0;
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                    for (; i8 < BotConfig.activeList.size(); i8++) {
                        int questId = ((Integer) BotConfig.activeList.elementAt(i8)).intValue();
                        ItemInfo questMeta = ItemTable.findItem((short) questId);
                        if (questMeta != null && !InventoryUtil.hasEntry(questMeta.entryId)) {
                            int pkg = InventoryUtil.valueFor(questMeta.templateId);
                            if (pkg != -1) {
                                NetService.getInstance().useItem(pkg);
                            }
                        }
                    }

                    this.lastQuestTime = GameUtil.now();
                }

                if (BotConfig.muted) {
                    // Picks the nearest ground item within distance 100 that passes shouldBlock
                    // and either leaves room (more than 2 counted), has type 19, or is flagged
                    // with its group already held. Ties go to the later item because of <=.
                    int bestDist = 100;
                    GroundItem bestSprite = null;
                    int ssi = 0;
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                    for (; ssi < GameData.droppedItems.size(); ssi++) {
                        GroundItem sprite = (GroundItem) GameData.droppedItems.elementAt(ssi);
                        int dist = SysUtil.integerDistance(Player.getInstance().posX, Player.getInstance().posY,
                                sprite.posX, sprite.posY);
                        if ((bestDist == -1 || dist <= bestDist)
                                && BotConfig.shouldBlock(sprite.info)
                                && (InventoryUtil.countAll() > 2
                                || sprite.info.type == 19
                                || sprite.info.flagged && InventoryUtil.containsGroup(sprite.info.group))) {
                            bestSprite = sprite;
                            bestDist = dist;
                        }
                    }

                    // At most one pickup per pass, followed by a 50 ms pause.
                    if (bestSprite != null) {
                        NetService.getInstance().pickUp(bestSprite.kind);
                        GameUtil.sleep(50L);
                    }
                }

                // Stops the task at 98 percent experience or more, for example 490*100/500 = 98.
                if (this.task != null && BotConfig.autoSave
                        && Player.getInstance().spawnTime * 100L / GameData.expTable[Player.getInstance().depth] >= 98L) {
                    getInstance().stopTask();
                    GameUtil.showMessage(messages[7]);
                }

                // Every 2 s, manages the party. As the named leader it creates a party if none
                // exists, invites the chatList names not yet in the party if it leads, or leaves
                // otherwise. As anyone else it asks to join the leader, or leaves a party the
                // leader does not lead.
                if (BotConfig.leaderName != null && GameUtil.now() - this.lastStatusTime >= 2000L) {
                    if (Player.getInstance().text.equals(BotConfig.leaderName)) {
                        if (GameData.party.size() == 0) {
                            NetService.getInstance().createParty();
                            GameUtil.showMessage(messages[8]);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else if (GameUtil.isPartyLeader()) {
                            int i9 = 0;
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                            for (; i9 < BotConfig.chatList.size(); i9++) {
                                String msg = (String) BotConfig.chatList.elementAt(i9);
                                if (!GameUtil.isInParty(msg)) {
                                    NetService.getInstance().inviteToParty(msg);
                                    GameUtil.showMessage(String.valueOf(new StringBuilder(messages[10]).append(msg)
                                            .append(messages[11])));
                                    GameUtil.sleep(100L);
                                }
                            }
                            "".length();
                            if (" ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            NetService.getInstance().leaveParty();
                            GameUtil.showMessage(messages[9]);
                            "".length();
                            if ((" ".length() ^ (0x65 ^ 0x61)) <= 0) {
                                return;
                            }
                        }
                    } else if (GameData.party.size() == 0) {
                        NetService.getInstance().requestJoinParty(BotConfig.leaderName);
                        GameUtil.showMessage(String.valueOf(new StringBuilder(messages[12])
                                .append(BotConfig.leaderName)));
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else if (!GameUtil.isLedBy(BotConfig.leaderName)) {
                        NetService.getInstance().leaveParty();
                        GameUtil.showMessage(messages[13]);
                    }

                    this.lastStatusTime = GameUtil.now();
                }

                // Keeps each pass at about 50 ms: 30 ms of work leads to a 20 ms sleep, while 50
                // ms or more leads to a 1 ms sleep only.
                long elapsedMs = GameUtil.now() - ms;
                if (elapsedMs >= 50L) {
                    GameUtil.sleep(1L);
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                    continue;
                }
                long sleepMs = 50L - elapsedMs;
                GameUtil.sleep(sleepMs);
            } catch (Exception excS) {
                StackTraceElement[] excStack;
                int n43 = (excStack = excS.getStackTrace()).length;
                int i = 0;
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
                for (; i < n43; i++) {
                    StackTraceElement elem = excStack[i];
                    System.out.println(elem);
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

    /**
     * Also called from the static initializer; it rebuilds the messages and drops the singleton.
     */
    public static void cinitclone() {
        initMessages();
        instance = null;
        autoPlayFlag = false;
    }

    /**
     * Saves the running task in FollowTask.previousTask before replacing it.
     */
    public void startFollow() {
        FollowTask.previousTask = this.task;
        this.followState = new FollowTask();
        this.task = this.followState;
    }

    public void startSkill(int skillIdx) {
        this.skillState = new SkillTask(skillIdx);
        this.task = this.skillState;
    }

    public void startQuest() {
        this.questState = new QuestTask();
        this.task = this.questState;
    }

    /**
     * Builds the combat task with target, player and zone ids and sets its auto mode; run() uses
     * its mapId and zoneId for the party alert.
     */
    public void startCombat(int targetId, int playerId, int zoneId, boolean q) {
        this.combatState = new CombatTask(targetId, playerId, zoneId);
        this.combatState.autoMode = q;
        this.task = this.combatState;
    }

    /**
     * Makes a new FishTask the active task, passing both flags to it.
     */
    public void startAutoPlay(boolean flag1, boolean flag2) {
        this.fishState = new FishTask(flag1, flag2);
        this.task = this.fishState;
    }

    public boolean isTaskActive() {
        return this.task != null;
    }

    /**
     * Returns messages[0] when idle; otherwise returns the task's own status text.
     */
    public String getStatusText() {
        if (this.task == null) {
            return messages[0];
        }
        return this.task.getStatus();
    }

    // Picks a monster and attacks it while grouped; returns true when it handled this tick.
    private boolean handleGroupInvite() {
        // Works only when locked, on a flagged map and at least 60 s after the last round. The
        // first call starts a round, saves the position and returns true. Later calls attack until
        // 15 s have passed or the target is gone, then end the round and return false.
        if (BotConfig.locked && MapManager.isFlagged(MapManager.flagBits)
                && SysUtil.now() - this.lastRestTime >= 60000L) {
            Player player = Player.getInstance();
            if (this.inGroup) {
                // On map 138, leaves through exit 0 before looking for a target.
                if (MapManager.flagBits == 138) {
                    MapManager.moveEntity(0);
                    ScreenWait.waitForMap();
                    GameUtil.sleep(1000L);
                }

                if (!this.groupAwaiting) {
                    Monster target = null;
                    int i = 0;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return ((0xe4 ^ 0xa6 ^ (0xbc ^ 0xc5)) & (0x76 ^ 0x5c ^ (0x44 ^ 0x55) ^ -" ".length()) & 1) != 0;
                    }

                    // Chooses the first monster that is alive, has non-zero state, is on layer 0
                    // and is not marked active.
                    while (i < GameData.monsters.size()) {
                        Monster mob = (Monster) GameData.monsters.elementAt(i);
                        if ((mob.health2 > 0) && (mob.state2 != 0) && (mob.layer2 == 0) && (!mob.active3)) {
                            target = mob;
                            "".length();
                            if (-(0x2d ^ 0x51 ^ (0x7d ^ 5)) > 0) {
                                return ((110 + 78 - 172 + 117 ^ 49 + 141 - 39 + 37)
                                        & (0x63 ^ 0x1d ^ (0x14 ^ 0x53) ^ -" ".length()) & 1) != 0;
                            }
                            break;
                        }

                        ++i;
                    }

                    // No target yet: keeps the tick, so the task waits, and scans again next pass
                    // until the 15 s window ends.
                    if (target == null && SysUtil.now() - this.lastInviteTime <= 15000L) {
                        return true;
                    }

                    this.targetMonster = target;
                    this.groupAwaiting = true;
                }

                if ((this.targetMonster != null) && (this.targetMonster.health2 > 0) && (this.targetMonster.state2 != 0)
                        && (SysUtil.now() - this.lastInviteTime <= 15000L)) {
                    // A target that moves to a higher layer is dropped and a new one is chosen
                    // next pass.
                    if (this.targetMonster.layer2 > 0) {
                        this.targetMonster = null;
                        this.groupAwaiting = false;
                        return true;
                    }

                    double dist = SysUtil.distance(player.posX, player.posY, this.targetMonster.baseY2,
                            this.targetMonster.targetY);
                    // Moves closer first when more than 72 units away.
                    if (dist > 72.0D) {
                        MapManager.tryMove(this.targetMonster.posX, this.targetMonster.baseY);
                        "".length();
                        GameUtil.sleep(250L);
                    }

                    ObjectVector pkgVec2 = new ObjectVector();
                    pkgVec2.addElement(this.targetMonster);
                    NetService.getInstance().selectSkill(player.currentSkill.template.id);
                    NetService.getInstance().attack(pkgVec2, new ObjectVector(), 1);
                    player.currentSkill.casting = true;
                    player.currentSkill.castTime = SysUtil.now();
                    // Waits out the skill cooldown plus 35 ms, for example 535 ms for a 500 ms
                    // cooldown.
                    GameUtil.sleep(player.currentSkill.cooldown + 35L);
                    return true;
                }

                // Round over: clears the state and starts the 60 s rest, so the task resumes
                // ticking.
                this.inGroup = false;
                this.groupAwaiting = false;
                this.targetMonster = null;
                this.lastInviteTime = 0L;
                this.lastRestTime = SysUtil.now();
                return false;
            }

            // Entry into a round; the saved position is walked back to once the task reports done.
            this.inGroup = true;
            this.groupAwaiting = false;
            this.targetMonster = null;
            this.lastMapX = player.posX;
            this.lastMapY = player.posY;
            this.lastInviteTime = SysUtil.now();
            return true;
        }

        return false;
    }

    /**
     * Fixed table of 14 texts, used in order by the status text, alert, party and notice code
     * above.
     */
    private static void initMessages() {
        messages = new String[14];
        messages[0] = "";
        messages[1] = "@";
        messages[2] = " callPK ";
        messages[3] = " ";
        messages[4] = " ";
        messages[5] = "khu ";
        messages[6] = " ";
        messages[7] = "K\u00edch ho\u1ea1t gi\u1eef level";
        messages[8] = "T\u1ea1o nh\u00f3m!";
        messages[9] = "R\u1eddi nh\u00f3m!";
        messages[10] = "M\u1eddi: ";
        messages[11] = " v\u00e0o nh\u00f3m!";
        messages[12] = "Xin gia nh\u1eadp nh\u00f3m: ";
        messages[13] = "R\u1eddi nh\u00f3m!";
    }

    /**
     * Drops the messages and the singleton; the next getInstance call builds a new controller.
     */
    public static void clears() {
        messages = null;
        instance = null;
        autoPlayFlag = false;
    }
}
