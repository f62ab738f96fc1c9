/*
 * Runs one background automation loop for the game client. A lazily created singleton holds the
 * active behaviour state, a set of timestamps and some hunt bookkeeping. start() launches a thread
 * that repeats run() about every 50 ms until running is cleared or the thread field points
 * elsewhere. Each tick resyncs the position. When a state is set, the tick lets the periodic hunt
 * in updateTarget pre-empt the state's update, then works through upkeep chores: potions, food,
 * upgrades, combines, buying, selling, storage, chat, buff items, pick-up and party handling. The
 * set methods swap in a new state object, which the loop picks up on its next pass. The static
 * initializer fills integer and string tables, and the rest of the code reads them by index.
 */
package client;

public class AutoBot
implements Runnable {
    /**
     * String table filled by initStrings. Its size comes from constants entry 43, it is indexed
     * through constants entries, and entries that initStrings does not assign stay null.
     */
    private static String[] texts;
    /**
     * Singleton slot. getInstance fills it on first use; cinitclone and clears set it back to
     * null.
     */
    private static AutoBot instance;
    /**
     * Integer table filled by initConstants. Its entries serve as array indices, item and map ids,
     * counts and thresholds throughout run and updateTarget.
     */
    private static int[] constants;
    /**
     * Set by start and cleared by stop. run exits at the next loop check once it is false.
     */
    public boolean running;
    /**
     * run keeps looping only while the executing thread is this one, so a thread whose reference
     * was replaced leaves its loop even if running stays true. The field is volatile so the
     * assignment in start is visible to the worker.
     */
    private volatile Thread thread = null;
    /**
     * The state whose update runs each tick. While it is null, run skips every state-bound chore
     * but still does the position sync, chat broadcasts, point items, buff items, pick-up,
     * keep-level and party handling.
     */
    public BotState currentState = null;
    /**
     * Each of these fields keeps the last object built by its setter, even after currentState has
     * moved to another state.
     */
    public MoveState moveState = null;
    public NameState nameState = null;
    public FollowState followState = null;
    public GatherState gatherState = null;
    public HarvestState harvestState = null;
    public IdleState idleState = null;
    public FightState fightState = null;
    public TradeState tradeState = null;
    /**
     * Each last*Time field throttles one chore in run and starts at zero, so each chore's first
     * check passes right after startup. Some are compared against Util.now, some against
     * Game.currentTime and one against System.currentTimeMillis, so each must only be compared
     * with the clock it was written from.
     */
    private long lastRefreshTime;
    private long lastCombineTime;
    private long lastScanTime;
    private long lastAlertTime;
    private long lastPointItemTime;
    private long lastChatTime;
    private long lastMapSyncTime;
    private long lastNoticeTime;
    private long lastMessageTime;
    /**
     * Set when a hunt begins. The attack phase lasts while no more than 15000 ms have passed since
     * this value.
     */
    private long huntStartTime;
    /**
     * Set when a hunt ends. updateTarget starts no new hunt until 60000 ms after this.
     */
    private long lastHuntTime;
    /**
     * Hero position recorded when a hunt begins. run walks back to it once the current state
     * reports finished, then resets both coordinates.
     */
    private int savedX;
    private int savedY;
    /**
     * Monster being hunted. It is kept across ticks while targetLocked is set.
     */
    private Monster target;
    /**
     * Throttles the event world chat to once per 60000 ms.
     */
    private long lastRetryTime;
    /**
     * False means the next qualifying updateTarget call starts a hunt. True means the hunt is in
     * its attack phase.
     */
    private boolean wasActive;
    /**
     * Throttles the buff-item pass to once per 5000 ms of Game.currentTime.
     */
    private long lastSyncTime;
    /**
     * Once a target has been chosen this is set, so later calls skip the monster scan and keep
     * attacking the same monster.
     */
    private boolean targetLocked;
    public long count;
    /**
     * Consumed by run: once Player.ready is true, the flag is cleared and AutoConfig.goHome runs a
     * single time.
     */
    public static boolean reloadPending;
    public long timeout;
    private int pendingCount;
    private int pendingIndex;
    private long lastNotifyTime;

    static {
        Static.regClass(119);
        cinitclone();
    }

    /**
     * Comparison helpers used throughout run and updateTarget. Booleans reach them converted to 1
     * or 0, so isZero means false and isNonZero means true.
     */
    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Returns 1, 0 or -1. When either argument is NaN, neither test matches, so the result is -1.
     */
    private static int compareDouble(double a, double b) {
        return a > b ? 1 : a == b ? 0 : -1;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isZeroOrLess(int a) {
        return a <= 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Both this and compareLong return -1, 0 or 1 for a below, equal to or above b. Callers pass
     * an elapsed time and an interval, so isPositive on the result means strictly longer and
     * isNonNegative means at least as long. Example: an elapsed time of exactly 1000 against 1000
     * gives 0, so the map sync, which needs a positive result, waits for one more millisecond.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Builds the instance on the first call, then returns that same object until something sets
     * the field back to null.
     */
    public static AutoBot getInstance() {
        if (AutoBot.isNull(instance)) {
            instance = new AutoBot();
        }
        return instance;
    }

    /**
     * Replaces whatever state was active. The old state object is not kept for later use.
     */
    public void setName(String name) {
        this.nameState = new NameState(name);
        this.currentState = this.nameState;
    }

    /**
     * Builds a MoveState from a name and two corner coordinates.
     */
    public void setConfig(String name, int xMin, int yMin, int xMax, int yMax) {
        this.moveState = new MoveState(name, xMin, yMin, xMax, yMax);
        this.currentState = this.moveState;
    }

    /**
     * FightState.previousState must be written before currentState is overwritten; otherwise it
     * would record the new fight state. run also calls this method when the KeepLevel threshold is
     * reached.
     */
    public void setFightState() {
        FightState.previousState = this.currentState;
        this.fightState = new FightState();
        this.currentState = this.fightState;
    }

    public void setGatherState() {
        this.gatherState = new GatherState();
        this.currentState = this.gatherState;
    }

    /**
     * Both flags are passed straight to the HarvestState constructor.
     */
    public void setHarvestMode(boolean breed, boolean blacksmith) {
        this.harvestState = new HarvestState(breed, blacksmith);
        this.currentState = this.harvestState;
    }

    public void setIdleState() {
        this.idleState = new IdleState();
        this.currentState = this.idleState;
    }

    /**
     * Despite its name, this builds a FollowState. autoMode is set after construction from the bot
     * argument.
     */
    public void setMoveState(int name, int xMin, int yMin, boolean bot) {
        this.followState = new FollowState(name, xMin, yMin);
        this.followState.autoMode = bot;
        this.currentState = this.followState;
    }

    /**
     * Builds a TradeState for the given item type.
     */
    public void setTradeState(int itemType) {
        this.tradeState = new TradeState(itemType);
        this.currentState = this.tradeState;
    }

    /**
     * Falls back to a fixed entry of the string table when no state is set.
     */
    public String getStateName() {
        if (AutoBot.isNull(this.currentState)) {
            return texts[constants[0]];
        }
        return this.currentState.getName();
    }

    public boolean hasState() {
        return AutoBot.isNotNull(this.currentState) ? true : false;
    }

    /**
     * Only detaches the state. The loop keeps running and still performs its state-independent
     * chores.
     */
    public void clearState() {
        this.currentState = null;
    }

    /**
     * Does nothing if already running. Otherwise it creates a fresh Thread each time, which
     * becomes the only thread run accepts.
     */
    public void start() {
        if (AutoBot.isNonZero(this.running ? 1 : 0)) {
            return;
        }
        this.running = true;
        this.thread = new Thread(this);
        this.thread.start();
    }

    /**
     * Interrupts the worker, requests garbage collection, then clears running so the loop's next
     * check ends it. The thread field keeps its old reference until start replaces it.
     */
    public void stop() {
        if (AutoBot.isNonZero(this.running ? 1 : 0)) {
            this.thread.interrupt();
            System.gc();
            this.running = false;
        }
    }

    /**
     * Picks a monster on hunt maps once a minute and attacks it.
     * Returns true while the hunt takes over the tick.
     */
    private boolean updateTarget() {
        // A hunt is considered only when autoHunt is on, the current map is a hunt map, and at
        // least 60000 ms have passed since lastHuntTime. Because lastHuntTime starts at zero, the
        // first call after startup qualifies.
        if (AutoBot.isNonZero(AutoConfig.autoHunt ? 1 : 0) && AutoBot.isNonZero(MapManager.isHuntMap(MapManager.mapId) ? 1 : 0) && !AutoBot.isNegative(AutoBot.compareLong(Util.now() - this.lastHuntTime, 60000L))) {
            Player hero = Player.getInstance();
            // With wasActive set, the call is in the attack phase. Otherwise it drops to the
            // branch below that begins a hunt.
            if (AutoBot.isNonZero(this.wasActive ? 1 : 0)) {
                // On the map matching constants entry 42, the code first switches zone and blocks
                // until the map change plus one more second. The loop thread is held for that
                // whole wait.
                if (AutoBot.isEqual(MapManager.mapId, constants[42])) {
                    MapManager.selectZone(constants[0]);
                    ResponseWaiter.waitForMapChange();
                    Game.sleep(1000L);
                }
                // The scan takes the first monster in World.monsters order that has positive hp, a
                // nonzero kind, no owner and is not hidden. It picks the first match, not the
                // nearest one.
                if (AutoBot.isZero(this.targetLocked ? 1 : 0)) {
                    Monster best = null;
                    int i = constants[0];
                    while (!AutoBot.isGreaterOrEqual(i, World.monsters.size())) {
                        Monster mob = (Monster) World.monsters.elementAt(i);
                        if (!AutoBot.isPositive(mob.hp) || !AutoBot.isNonZero(mob.kind) || !AutoBot.isZero(mob.ownerId) || !AutoBot.isZero(mob.hidden ? 1 : 0)) {
                            i++;
                            continue;
                        }
                        best = mob;
                        break;
                    }
                    // No eligible monster: the call returns true without touching any timer, so
                    // the state update is skipped and the next tick scans again.
                    if (AutoBot.isNull(best)) {
                        return constants[1] != 0;
                    }
                    this.target = best;
                    this.targetLocked = constants[1] != 0;
                }
                // Attacking continues while the target is alive with a nonzero kind and no more
                // than 15000 ms have passed since huntStartTime. Example: a hunt started at T
                // still attacks at T+15000 and ends at T+15001.
                if (AutoBot.isNotNull(this.target) && AutoBot.isPositive(this.target.hp) && AutoBot.isNonZero(this.target.kind) && !AutoBot.isPositive(AutoBot.compareLong(Util.now() - this.huntStartTime, 15000L))) {
                    // Another owner now holds the target, so it is dropped and unlocked. The next
                    // call then scans for a new one.
                    if (AutoBot.isPositive(this.target.ownerId)) {
                        this.target = null;
                        this.targetLocked = constants[0] != 0;
                        return constants[1] != 0;
                    }
                    // If the hero is more than 72 units from the target, it first walks to the
                    // target's move point and pauses 250 ms.
                    if (AutoBot.isPositive(AutoBot.compareDouble(Util.distance(hero.posX, hero.posY, this.target.x, this.target.y), 72.0))) {
                        MapManager.moveTo(this.target.moveX, this.target.moveY);
                        Game.sleep(250L);
                    }
                    // The attack packet gets a one-element monster list and an empty second list.
                    // The skill is then marked used and the loop thread sleeps for its cooldown
                    // plus 35 ms, so each attack holds the whole tick.
                    ObjectList mobs = new ObjectList();
                    mobs.addElement(this.target);
                    Service.getInstance().selectSkill(hero.skill.template.id);
                    Service.getInstance().attack(mobs, new ObjectList(), constants[1]);
                    hero.skill.used = constants[1] != 0;
                    hero.skill.lastUseTime = Util.now();
                    Game.sleep(hero.skill.coolDown + 35L);
                    return constants[1] != 0;
                }
                // Ending the hunt clears the target data and stamps lastHuntTime, so the 60000 ms
                // wait counts from this moment. The method then returns the flag from constants
                // entry 0.
                this.wasActive = constants[0] != 0;
                this.targetLocked = constants[0] != 0;
                this.target = null;
                this.huntStartTime = 0L;
                this.lastHuntTime = Util.now();
                return constants[0] != 0;
            }
            // Starting a hunt records the hero's position for the later return and stamps
            // huntStartTime. It returns true, so this tick's state update is skipped.
            this.wasActive = constants[1] != 0;
            this.targetLocked = constants[0] != 0;
            this.target = null;
            this.savedX = hero.posX;
            this.savedY = hero.posY;
            this.huntStartTime = Util.now();
            return constants[1] != 0;
        }
        // Returns the same flag as the ending branch when no hunt conditions hold.
        return constants[0] != 0;
    }

    @Override
    public void run() {
        // Both checks are needed: stop clears running, and start may have replaced the thread
        // reference.
        while (!AutoBot.isZero(this.running ? 1 : 0) && Thread.currentThread() == this.thread) {
            try {
                // Tick start time, used at the end of the tick to pace the loop to about 50 ms.
                long begin = Game.currentTime();
                Player hero = Player.getInstance();
                // Runs only when no map change is in progress and more than 1000 ms have passed.
                // If MapManager.hasTile reports no tile at the spot offset upward by constants
                // entry 2, the offset position is sent before the real one.
                if (AutoBot.isZero(World.isChangingMap() ? 1 : 0) && AutoBot.isPositive(AutoBot.compareTime(Util.now() - this.lastMapSyncTime, 1000L))) {
                    int mapX = hero.posX;
                    int mapY = hero.posY;
                    if (AutoBot.isZero(MapManager.hasTile(mapX, mapY - constants[2], constants[3]) ? 1 : 0)) {
                        Service.getInstance().sendPosition(mapX, mapY - constants[2]);
                    }
                    Service.getInstance().sendPosition(mapX, mapY);
                    this.lastMapSyncTime = Util.now();
                }
                if (AutoBot.isNotNull(this.currentState)) {
                    // Switches to fighting once the experience percent reaches
                    // KeepLevel.expPercent, unless a fight is already active. Integer division
                    // truncates. Example: exp 4500 with a table entry of 5000 gives 4500*100/5000
                    // = 90, so an expPercent of 90 triggers it.
                    if (AutoBot.isNonZero(KeepLevel.enabled ? 1 : 0) && AutoBot.isZero(this.currentState instanceof FightState ? 1 : 0) && AutoBot.isNonNegative(AutoBot.compareTime(Player.getInstance().exp * 100L / World.expTable[Player.getInstance().level], KeepLevel.expPercent))) {
                        this.setFightState();
                    }
                    // The state only updates when updateTarget did not claim the tick. The walk
                    // back to the saved spot runs once the state reports finished and either saved
                    // coordinate is positive; both are then reset so it happens only once.
                    if (AutoBot.isZero(this.updateTarget() ? 1 : 0)) {
                        this.currentState.update();
                        if (AutoBot.isNonZero(this.currentState.isFinished() ? 1 : 0) && (!AutoBot.isZeroOrLess(this.savedX) || AutoBot.isPositive(this.savedY))) {
                            MapManager.returnTo(this.savedX, this.savedY);
                            this.savedX = this.savedY = constants[0];
                        }
                    }
                    // Needs one of the two items from entries 4 and 5 and more than 6000 ms since
                    // the last zone change. A player counts when their lastActionTime is older
                    // than 10000 ms with callForHelp on, or 30000 ms otherwise.
                    if (AutoBot.isNonZero(AutoConfig.avoidPlayers ? 1 : 0) && (!AutoBot.isZero(Inventory.hasItem(constants[4]) ? 1 : 0) || AutoBot.isNonZero(Inventory.hasItem(constants[5]) ? 1 : 0)) && AutoBot.isPositive(AutoBot.compareTime(Util.now() - this.lastNoticeTime, 6000L))) {
                        for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, World.players.size()); ++i) {
                            Player obj = (Player) World.players.elementAt(i);
                            long maxAge = AutoBot.isNonZero(AutoConfig.callForHelp ? 1 : 0) ? 10000L : 30000L;
                            if (!AutoBot.isPositive(AutoBot.compareTime(Util.now() - obj.lastActionTime, maxAge))) continue;
                            // Uses the inventory index of the item from entry 4, falling back to
                            // the one from entry 5 when indexOfItem returns -1.
                            int mobTypeId = Inventory.indexOfItem(constants[4]);
                            if (AutoBot.isEqual(mobTypeId, constants[6])) {
                                mobTypeId = Inventory.indexOfItem(constants[5]);
                            }
                            // The loop does not break after a change, so every matching player
                            // triggers its own zone change and map-change wait within the same
                            // tick.
                            Service.getInstance().changeZone(MapManager.zoneId, mobTypeId);
                            this.lastNoticeTime = Util.now();
                            ResponseWaiter.waitForMapChange();
                        }
                    }
                    // At most once per 10000 ms, and only when findPkTarget returns a player, each
                    // name in helperNames gets a private message. The message combines a random
                    // number, the map id, the zone id and that player's name, with a 50 ms pause
                    // between messages.
                    if (AutoBot.isNonZero(AutoConfig.callForHelp ? 1 : 0)) {
                        Player leader = AutoConfig.findPkTarget();
                        if (AutoBot.isNotNull(leader) && AutoBot.isPositive(AutoBot.compareTime(Util.now() - this.lastMessageTime, 10000L))) {
                            for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, AutoConfig.helperNames.size()); ++i) {
                                String playerName = (String) AutoConfig.helperNames.elementAt(i);
                                String msg = String.valueOf(new StringBuilder(texts[constants[1]]).append(Util.random(constants[7])).append(texts[constants[8]]).append(MapManager.mapId).append(texts[constants[9]]).append(MapManager.zoneId).append(texts[constants[10]]).append(leader.name));
                                Service.getInstance().sendPrivateChat(playerName, msg);
                                Util.sleep(50L);
                            }
                            this.lastMessageTime = Util.now();
                        }
                    }
                    if (AutoBot.isEqual(MapManager.mapId, this.currentState.mapId) && AutoBot.isEqual(MapManager.zoneId, this.currentState.zoneId) && AutoBot.isNonZero(this.currentState instanceof FollowState ? 1 : 0) && AutoBot.isGreater(World.party.size(), constants[1]) && AutoBot.isEqual(((PartyMember) World.party.firstElement()).charId, Player.getInstance().charId)) {
                        // a party member without a character here means someone is missing from this zone
                        int trapDetected = constants[0];
                        // The scan starts at index 1, skipping the first party member, which the
                        // condition above requires to be the hero. It flags a member whose
                        // character is null and whose state equals constants entry 6.
                        int i = constants[1];
                        while (!AutoBot.isGreaterOrEqual(i, World.party.size())) {
                            PartyMember e = (PartyMember) World.party.elementAt(i);
                            if (!AutoBot.isNull(e.character) || !AutoBot.isEqual(e.state, constants[11])) {
                                i++;
                                continue;
                            }
                            trapDetected = constants[1];
                            break;
                        }
                        // The party alert repeats at most once per 10000 ms for as long as such a
                        // member is found.
                        if (AutoBot.isNonZero(trapDetected) && AutoBot.isPositive(AutoBot.compareTime(System.currentTimeMillis() - this.lastAlertTime, 10000L))) {
                            Service.getInstance().sendPartyChat(String.valueOf(new StringBuilder(texts[constants[12]]).append(this.currentState.zoneId).append(texts[constants[11]]).append(this.currentState.mapId)));
                            this.lastAlertTime = System.currentTimeMillis();
                        }
                    }
                    if (AutoBot.isNonZero(AutoBot.reloadPending ? 1 : 0) && AutoBot.isNonZero(Player.ready ? 1 : 0)) {
                        AutoBot.reloadPending = false;
                        AutoConfig.goHome();
                    }
                    // HP potion when hp falls below the configured share of maxHp and strictly
                    // more than 3000 ms have passed. The MP block below needs only at least 500
                    // ms.
                    if (AutoBot.isNonZero(Player.autoHp ? 1 : 0) && AutoBot.isLess(Player.getInstance().hp, Player.getInstance().maxHp * Player.hpPercent / constants[7]) && AutoBot.isPositive(AutoBot.compareTime(Game.currentTime() - Player.getInstance().lastHpPotionTime, 3000L))) {
                        Inventory.useItemByType(constants[13]);
                        Player.getInstance().lastHpPotionTime = Game.currentTime();
                    }
                    if (AutoBot.isNonZero(Player.autoMp ? 1 : 0) && AutoBot.isLess(Player.getInstance().mp, Player.getInstance().maxMp * Player.mpPercent / constants[7]) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - Player.getInstance().lastMpPotionTime, 500L))) {
                        Inventory.useItemByType(constants[14]);
                        Player.getInstance().lastMpPotionTime = Game.currentTime();
                    }
                    // Eats the first food item whose type matches constants entry 15 and whose
                    // level equals Player.foodLevel. The timestamp is written even when nothing
                    // was found, so the search repeats at most once per second.
                    if (AutoBot.isNonZero(Player.autoFood ? 1 : 0) && AutoBot.isZero(Inventory.isBuffActive(constants[0]) ? 1 : 0) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - Player.getInstance().lastFoodTime, 1000L))) {
                        Item[] js = Player.getInstance().items;
                        int length = js.length;
                        int i = constants[0];
                        while (!AutoBot.isGreaterOrEqual(i, length)) {
                            Item food = js[i];
                            if (!AutoBot.isNotNull(food) || !AutoBot.isEqual(food.template.type, constants[15]) || !AutoBot.isEqual(food.template.level, Player.foodLevel)) {
                                i++;
                                continue;
                            }
                            Service.getInstance().useItem(food.index);
                            break;
                        }
                        Player.getInstance().lastFoodTime = Game.currentTime();
                    }
                    if (AutoBot.isPositive(AutoConfig.upgradeList.size())) {
                        // cost and material count per upgrade level
                        int[] is = new int[constants[16]];
                        // Both tables are indexed by the item's current upgrade level s: the first
                        // holds the coin cost and the second the number of material items needed.
                        is[constants[0]] = constants[17];
                        is[constants[1]] = constants[18];
                        is[constants[8]] = constants[19];
                        is[constants[9]] = constants[20];
                        is[constants[10]] = constants[21];
                        is[constants[12]] = constants[22];
                        is[constants[11]] = constants[23];
                        is[constants[24]] = constants[25];
                        is[constants[26]] = constants[27];
                        int[] size = is;
                        byte[] arby = new byte[constants[16]];
                        arby[constants[0]] = (byte) constants[9];
                        arby[constants[1]] = (byte) constants[12];
                        arby[constants[8]] = (byte) constants[16];
                        arby[constants[9]] = (byte) constants[10];
                        arby[constants[10]] = (byte) constants[24];
                        arby[constants[12]] = (byte) constants[28];
                        arby[constants[11]] = (byte) constants[12];
                        arby[constants[24]] = (byte) constants[24];
                        arby[constants[26]] = (byte) constants[16];
                        byte[] types = arby;
                        for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, AutoConfig.upgradeList.size()); ++i) {
                            Item p = (Item) AutoConfig.upgradeList.elementAt(i);
                            // A level of -1 means the level is not known yet. The code requests
                            // the item info and backdates lastUpgradeTime by 1500 ms, so the 2000
                            // ms wait below lapses 500 ms later.
                            int s = p.getUpgradeLevel();
                            if (AutoBot.isEqual(s, constants[6])) {
                                p.lastUpgradeTime = Game.currentTime() - 1500L;
                                p.upgrading = constants[1] != 0;
                                Service.getInstance().requestItemInfo(constants[9], p.index);
                            } else if (AutoBot.isNonZero(p.upgrading ? 1 : 0)) {
                                // A pending upgrade is released once more than 2000 ms have passed
                                // or the level has risen past the one recorded when it was sent.
                                if (!AutoBot.isZeroOrLess(AutoBot.compareTime(Game.currentTime() - p.lastUpgradeTime, 2000L)) || AutoBot.isLess(p.requestedLevel, s)) {
                                    p.upgrading = constants[0] != 0;
                                }
                            } else if (AutoBot.isNonNegative(s) && AutoBot.isLess(s, constants[16])) {
                                int r;
                                // The material id depends on the level band: below 3, below
                                // constants entry 11, or higher.
                                if (AutoBot.isLess(s, constants[9])) {
                                    r = constants[29];
                                } else if (AutoBot.isLess(s, constants[11])) {
                                    r = constants[30];
                                } else {
                                    r = constants[31];
                                }
                                ObjectList cbt = Inventory.getItemsById(r);
                                int sz = size[s];
                                byte bt = types[s];
                                // Needs both enough coins and enough materials. The material count
                                // must fit the fixed array of size constants entry 2.
                                if (AutoBot.isGreaterOrEqual(Player.getInstance().coins, sz) && AutoBot.isGreaterOrEqual(cbt.size(), bt)) {
                                    Item[] arr = new Item[constants[2]];
                                    for (int i3 = constants[0]; !AutoBot.isGreaterOrEqual(i3, bt); ++i3) {
                                        Item item = (Item) cbt.lastElement();
                                        arr[i3] = item;
                                        // Slots are cleared locally before the server answers, so
                                        // later chores in this tick do not reuse the items being
                                        // spent.
                                        Player.getInstance().items[item.index] = null;
                                        cbt.removeElementAt(cbt.size() - constants[1]);
                                    }
                                    Service.getInstance().upgradeItem(p, arr);
                                    p.upgrading = constants[1] != 0;
                                    p.requestedLevel = s;
                                    p.lastUpgradeTime = Game.currentTime();
                                    // Clearing the options list makes the item's stats be read
                                    // afresh after the upgrade.
                                    p.options.removeAllElements();
                                }
                            } else {
                                // Items at or beyond the table size leave the list. The i-- keeps
                                // the next element from being skipped.
                                AutoConfig.upgradeList.removeElementAt(i--);
                            }
                        }
                    }
                    // Needs a free slot and at least 500 ms since the last attempt. When enough
                    // pieces with the id from entry 29 exist, the first batch of them is combined;
                    // the timestamp updates even when there are too few.
                    if (AutoBot.isNonZero(Player.autoCombineFirst ? 1 : 0) && AutoBot.isPositive(Inventory.getFreeSlots()) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - this.lastCombineTime, 500L))) {
                        ObjectList pieces = Inventory.getItemsById(constants[29]);
                        if (AutoBot.isGreaterOrEqual(pieces.size(), constants[16])) {
                            Item[] arr = new Item[constants[2]];
                            for (int i2 = constants[0]; !AutoBot.isGreaterOrEqual(i2, constants[16]); ++i2) {
                                Item item = (Item) pieces.elementAt(i2);
                                arr[i2] = item;
                                Player.getInstance().items[item.index] = null;
                            }
                            Service.getInstance().combineItems(arr);
                        }
                        this.lastCombineTime = Game.currentTime();
                    }
                    // Same procedure as the first combine, but for the piece id from entry 30 and
                    // throttled by lastScanTime.
                    if (AutoBot.isNonZero(Player.autoCombineSecond ? 1 : 0) && AutoBot.isPositive(Inventory.getFreeSlots()) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - this.lastScanTime, 500L))) {
                        ObjectList pieces = Inventory.getItemsById(constants[30]);
                        if (AutoBot.isGreaterOrEqual(pieces.size(), constants[16])) {
                            Item[] arr = new Item[constants[2]];
                            for (int i2 = constants[0]; !AutoBot.isGreaterOrEqual(i2, constants[16]); ++i2) {
                                Item item = (Item) pieces.elementAt(i2);
                                arr[i2] = item;
                                Player.getInstance().items[item.index] = null;
                            }
                            Service.getInstance().combineItems(arr);
                        }
                        this.lastScanTime = Game.currentTime();
                    }
                    // Each of these three food blocks checks the food conditions again and can
                    // fire in the same tick, one after another. This one needs autoGoHome, an
                    // inactive buff, more than one free slot, taskIndex above 3 and no food of the
                    // current level.
                    if (AutoBot.isNonZero(Player.autoBuyFood ? 1 : 0) && AutoBot.isNonZero(Player.autoGoHome ? 1 : 0) && AutoBot.isZero(Inventory.isBuffActive(constants[0]) ? 1 : 0) && AutoBot.isGreater(Inventory.getFreeSlots(), constants[1]) && AutoBot.isGreater(Player.getInstance().taskIndex, constants[9]) && AutoBot.lessOrEqual(Player.foodLevel, constants[32]) && AutoBot.isZero(Inventory.countByLevel(Player.foodLevel))) {
                        AutoConfig.goHome();
                        Game.sleep(2500L);
                        Service.getInstance().requestRefresh();
                        Game.sleep(2500L);
                    }
                    // On maps with an id between entries 33 and 34 inclusive, the same food
                    // conditions switch zone instead.
                    if (AutoBot.isNonZero(Player.autoBuyFood ? 1 : 0) && AutoBot.isGreaterOrEqual(MapManager.mapId, constants[33]) && AutoBot.lessOrEqual(MapManager.mapId, constants[34]) && AutoBot.isGreater(Inventory.getFreeSlots(), constants[1]) && AutoBot.isGreater(Player.getInstance().taskIndex, constants[9]) && AutoBot.lessOrEqual(Player.foodLevel, constants[32]) && AutoBot.isZero(Inventory.countByLevel(Player.foodLevel))) {
                        MapManager.selectZone(constants[0]);
                        ResponseWaiter.waitForMapChange();
                    }
                    if ((!AutoBot.isZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0) || AutoBot.isNonZero(MapManager.isTownMap(MapManager.mapId) ? 1 : 0)) && AutoBot.isNonZero(Player.autoBuyFood ? 1 : 0) && AutoBot.isGreater(Inventory.getFreeSlots(), constants[1]) && AutoBot.isGreater(Player.getInstance().taskIndex, constants[9]) && AutoBot.lessOrEqual(Player.foodLevel, constants[32]) && AutoBot.isZero(Inventory.countByLevel(Player.foodLevel))) {
                        // The menu choice depends on whether the buff from entry 0 is active. The
                        // item row is a fixed entry at the top food level and foodLevel divided by
                        // entry 28 otherwise.
                        int targetMap = AutoBot.isNonZero(Inventory.isBuffActive(constants[0]) ? 1 : 0) ? constants[1] : constants[8];
                        NpcMenu.open(constants[10], constants[0], constants[0]);
                        if (AutoBot.isEqual(Player.foodLevel, constants[32])) {
                            Service.getInstance().selectMenu(constants[16], constants[24], targetMap);
                        } else {
                            Service.getInstance().selectMenu(constants[16], Player.foodLevel / constants[28], targetMap);
                        }
                        ResponseWaiter.waitForMenu();
                    }
                    // Handles at most one item per tick: the first slot that shouldDiscard
                    // accepts. It is sold in full in a home or town map, thrown away elsewhere
                    // unless locked, and the loop stops there either way.
                    if (AutoBot.isNonZero(AutoConfig.autoDiscard ? 1 : 0)) {
                        for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, Player.getInstance().items.length); ++i) {
                            Item item = Player.getInstance().items[i];
                            if (!AutoBot.isNonZero(AutoConfig.shouldDiscard(item) ? 1 : 0)) continue;
                            if (AutoBot.isZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0) && !AutoBot.isNonZero(MapManager.isTownMap(MapManager.mapId) ? 1 : 0)) {
                                if (AutoBot.isZero(item.locked ? 1 : 0)) {
                                    Service.getInstance().throwItem(item.index);
                                }
                                break;
                            }
                            Service.getInstance().sellItem(item.index, item.quantity);
                            break;
                        }
                    }
                    int cargoCount = Inventory.getFreeSlots();
                    // The selling trip starts when free slots drop below entry 28 with autoSell
                    // on, taskIndex above entry 16 and something to sell. A hero outside town and
                    // home is first sent home and the map change is awaited.
                    if (AutoBot.isLess(cargoCount, constants[28]) && AutoBot.isNonZero(Player.autoSell ? 1 : 0) && AutoBot.isGreater(hero.taskIndex, constants[16]) && AutoBot.isNonZero(Inventory.hasItemsToSell() ? 1 : 0)) {
                        if (AutoBot.isZero(MapManager.isTownMap(MapManager.mapId) ? 1 : 0) && AutoBot.isZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0)) {
                            AutoConfig.goHome();
                            Game.sleep(2000L);
                            Service.getInstance().requestRefresh();
                            ResponseWaiter.waitForMapChange();
                            Game.sleep(250L);
                        }
                        if (AutoBot.isNonZero(MapManager.isTownMap(MapManager.mapId) ? 1 : 0)) {
                            Item armor;
                            // Looks for the item from entry 5, then the one from entry 4. If
                            // neither is held and no slot is free, the code requests map entry 35
                            // instead.
                            if (AutoBot.isNull(armor = Inventory.findItem(constants[5])) && AutoBot.isNull(armor = Inventory.findItem(constants[4]))) {
                                if (!AutoBot.isPositive(cargoCount)) {
                                    armor = null;
                                    MapManager.requestMap(constants[35]);
                                    int projectileCount = constants[0];
                                    // Polls every 10 ms and repeats the map request after entry 36
                                    // polls. The loop only exits once the map id matches.
                                    while (!AutoBot.isEqual(MapManager.mapId, constants[35])) {
                                        Game.sleep(10L);
                                        ++projectileCount;
                                        if (AutoBot.isGreaterOrEqual(projectileCount, constants[36])) {
                                            MapManager.requestMap(constants[35]);
                                            projectileCount = constants[0];
                                        }
                                    }
                                } else {
                                    // With a free slot, the code buys through the NPC menu, then
                                    // searches again for the item from entry 4.
                                    NpcMenu.open(constants[10], constants[0], constants[0]);
                                    Service.getInstance().selectMenu(constants[16], constants[11], constants[1]);
                                    ResponseWaiter.waitForMenu();
                                    Game.sleep(250L);
                                    armor = Inventory.findItem(constants[4]);
                                }
                            }
                            if (AutoBot.isNotNull(armor)) {
                                // Using the found item with option entry 12 is followed by a wait
                                // for the resulting map change.
                                Service.getInstance().useItemOption(armor.index, constants[12]);
                                ResponseWaiter.waitForMapChange();
                                Game.sleep(250L);
                            }
                        }
                        if (AutoBot.isNonZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0)) {
                            NpcMenu.open(constants[11], constants[1], constants[1]);
                            ResponseWaiter.waitForDialog();
                            Game.sleep(1000L);
                            ObjectList potionsToDrop = new ObjectList();
                            // combine gems of each id into higher ones while coins and count allow
                            gemLoop: for (int grade = constants[0]; !AutoBot.isGreaterOrEqual(grade, Player.gemCount - constants[1]); ++grade) {
                                potionsToDrop.removeAllElements();
                                for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, hero.items.length); ++i) {
                                    Item item = hero.items[i];
                                    if (AutoBot.isNotNull(item) && AutoBot.isEqual(item.template.id, grade)) {
                                        potionsToDrop.addElement(item);
                                    }
                                }
                                while (!AutoBot.isLess(potionsToDrop.size(), constants[10])) {
                                    int gemCount = constants[1];
                                    int level = grade;
                                    // The batch multiplies by four per step, because the shift is
                                    // by 2, and the level rises by one per step. Each step needs
                                    // the cost at that level to be within the coins, the bigger
                                    // batch to fit the gathered items, and the batch to stay under
                                    // entry 13. Example: 20 gems and enough coins go 1 to 4 to 16,
                                    // stopping at 16 when 64 exceeds 20.
                                    while (AutoBot.isLess(level, Player.gemCount - constants[1]) && AutoBot.lessOrEqual(World.gemUpgradeCosts[level], hero.coins) && AutoBot.lessOrEqual(gemCount << constants[8], potionsToDrop.size()) && !AutoBot.isGreaterOrEqual(gemCount, constants[13])) {
                                        gemCount <<= constants[8];
                                        ++level;
                                    }
                                    // If not even one step is possible, the labelled break ends
                                    // the gem work for every remaining grade, not just this one.
                                    if (AutoBot.isEqual(gemCount, constants[1])) break gemLoop;
                                    World.gemsToCombine = new Item[constants[2]];
                                    for (int i4 = constants[0]; !AutoBot.isGreaterOrEqual(i4, gemCount); ++i4) {
                                        Item p = (Item) potionsToDrop.elementAt(constants[0]);
                                        World.gemsToCombine[i4] = p;
                                        hero.items[p.index] = null;
                                        potionsToDrop.removeElementAt(constants[0]);
                                    }
                                    Service.getInstance().upgradeGems(World.gemsToCombine);
                                    ResponseWaiter.waitForCombine();
                                    // After the combine, a non-null first element in gemsToCombine
                                    // is put back into its inventory slot.
                                    if (AutoBot.isNotNull(World.gemsToCombine[constants[0]])) {
                                        hero.items[World.gemsToCombine[constants[0]].index] = World.gemsToCombine[constants[0]];
                                    }
                                }
                            }
                            ScreenManager.closeAll();
                            // The box is opened only when its contents are not yet loaded.
                            if (AutoBot.isNull(Player.getInstance().boxItems)) {
                                Service.getInstance().openBox(constants[10]);
                                ResponseWaiter.waitForBox();
                                Game.sleep(250L);
                            }
                            NpcMenu.open(constants[12], constants[0], constants[0]);
                            // Top-grade gems are stored only while box space remains, one space
                            // per item.
                            int projectileCount = Inventory.getBoxSpace();
                            for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, hero.items.length); ++i) {
                                Item item = hero.items[i];
                                if (AutoBot.isNotNull(item) && AutoBot.isEqual(item.template.id, Player.gemCount - constants[1]) && AutoBot.isPositive(projectileCount)) {
                                    Service.getInstance().storeItem(item.index);
                                    --projectileCount;
                                }
                            }
                            Service.getInstance().finishStorage();
                            // After storage, the hero is sent home and the map change is awaited
                            // before the tick continues.
                            AutoConfig.goHome();
                            Game.sleep(2000L);
                            Service.getInstance().requestRefresh();
                            ResponseWaiter.waitForMapChange();
                            Game.sleep(1000L);
                        }
                    }
                }
                // During an active event the world message is sent at most once per 60000 ms.
                if (AutoBot.isNonZero(AutoConfig.autoChatOnEvent ? 1 : 0) && AutoBot.isNonZero(AutoConfig.isEventActive() ? 1 : 0) && AutoBot.isNonNegative(AutoBot.compareTime(Util.now() - this.lastRetryTime, 60000L))) {
                    Service.getInstance().sendWorldChat(AutoChat.message);
                    this.lastRetryTime = Util.now();
                }
                // The interval is in minutes. Example: 5 gives 300000 ms, and a message goes out
                // only once strictly more time has passed.
                if (AutoBot.isNonZero(AutoChat.enabled ? 1 : 0) && AutoBot.isPositive(AutoBot.compareTime(Util.now() - this.lastRefreshTime, AutoChat.intervalMinutes * 60000L))) {
                    Service.getInstance().sendWorldChat(AutoChat.message);
                    this.lastRefreshTime = Util.now();
                }
                // Uses the item from entry 37 when points reach pointLimit. The timestamp updates
                // even when the item is missing, so the check reruns after 1000 ms.
                if (AutoBot.isNonZero(AutoConfig.autoUsePoints ? 1 : 0) && AutoBot.isGreaterOrEqual(hero.points, AutoConfig.pointLimit) && AutoBot.isNonNegative(AutoBot.compareTime(System.currentTimeMillis() - this.lastPointItemTime, 1000L))) {
                    Item armor = Inventory.findItem(constants[37]);
                    if (AutoBot.isNotNull(armor)) {
                        Service.getInstance().useItem(armor.index);
                    }
                    this.lastPointItemTime = System.currentTimeMillis();
                }
                if (AutoBot.isPositive(AutoConfig.buffItemIds.size()) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - this.lastSyncTime, 5000L))) {
                    for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, AutoConfig.buffItemIds.size()); ++i) {
                        // Each configured id is narrowed to short before lookup. An effect the
                        // player lacks is restored from its item's inventory index unless that
                        // index is -1.
                        ItemEffect rarityInfo = EffectTable.get((short) ((Integer) AutoConfig.buffItemIds.elementAt(i)).intValue());
                        if (AutoBot.isNotNull(rarityInfo) && AutoBot.isZero(Inventory.hasEffect(rarityInfo.effectId) ? 1 : 0)) {
                            int targetNpcId = Inventory.indexOfItem(rarityInfo.itemId);
                            if (AutoBot.notEquals(targetNpcId, constants[6])) {
                                Service.getInstance().useItem(targetNpcId);
                            }
                        }
                    }
                    this.lastSyncTime = Game.currentTime();
                }
                if (AutoBot.isNonZero(AutoConfig.autoPickUp ? 1 : 0)) {
                    // Distances are squared. The first candidate must be within the starting
                    // limit, and each later one must be no farther than the best so far, so ties
                    // go to the later drop.
                    int lastDist = constants[7];
                    DroppedItem wanted = null;
                    for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, World.droppedItems.size()); ++i) {
                        DroppedItem dropped = (DroppedItem) World.droppedItems.elementAt(i);
                        int curDist = Util.distanceSq(Player.getInstance().posX, Player.getInstance().posY, dropped.posX, dropped.posY);
                        // With more than two free slots, any wanted drop qualifies. Otherwise only
                        // the type from entry 38, or a special item the hero already holds,
                        // qualifies.
                        if ((!AutoBot.notEquals(lastDist, constants[6]) || AutoBot.lessOrEqual(curDist, lastDist)) && AutoBot.isNonZero(AutoConfig.shouldPickUp(dropped.template) ? 1 : 0) && (!AutoBot.lessOrEqual(Inventory.getFreeSlots(), constants[8]) || !AutoBot.notEquals(dropped.template.type, constants[38]) || AutoBot.isNonZero(dropped.template.special ? 1 : 0) && AutoBot.isNonZero(Inventory.hasItem(dropped.template.id) ? 1 : 0))) {
                            wanted = dropped;
                            lastDist = curDist;
                        }
                    }
                    // Picks up one drop per tick, then pauses 50 ms.
                    if (AutoBot.isNotNull(wanted)) {
                        Service.getInstance().pickUpItem(wanted.id);
                        Game.sleep(50L);
                    }
                }
                // The state is cleared once the experience percent reaches 98. Example: 9800 of
                // 10000 gives 98. This check runs whether or not KeepLevel is enabled.
                if (AutoBot.isNotNull(this.currentState) && AutoBot.isNonZero(AutoConfig.keepLevel ? 1 : 0) && AutoBot.isNonNegative(AutoBot.compareTime(Player.getInstance().exp * 100L / World.expTable[Player.getInstance().level], 98L))) {
                    AutoBot.getInstance().clearState();
                    Game.showInfo(texts[constants[24]]);
                }
                if (AutoBot.isNotNull(AutoConfig.partyLeaderName) && AutoBot.isNonNegative(AutoBot.compareTime(Game.currentTime() - this.lastChatTime, 2000L))) {
                    // A hero named as leader creates a party if it has none. If it leads one, it
                    // invites each missing member with 100 ms gaps; otherwise it leaves the party
                    // it is in.
                    if (AutoBot.isNonZero(Player.getInstance().name.equals(AutoConfig.partyLeaderName) ? 1 : 0)) {
                        if (AutoBot.isZero(World.party.size())) {
                            Service.getInstance().createParty();
                            Game.showInfo(texts[constants[26]]);
                        } else if (!AutoBot.isZero(Game.isPartyLeader() ? 1 : 0)) {
                            for (int i = constants[0]; !AutoBot.isGreaterOrEqual(i, AutoConfig.partyMemberNames.size()); ++i) {
                                String playerName = (String) AutoConfig.partyMemberNames.elementAt(i);
                                if (!AutoBot.isZero(Game.hasPartyMember(playerName) ? 1 : 0)) continue;
                                Service.getInstance().inviteToParty(playerName);
                                Game.showInfo(String.valueOf(new StringBuilder(texts[constants[28]]).append(playerName).append(texts[constants[39]])));
                                Game.sleep(100L);
                            }
                        } else {
                            Service.getInstance().leaveParty();
                            Game.showInfo(texts[constants[16]]);
                        }
                    } else if (AutoBot.isZero(World.party.size())) {
                        Service.getInstance().requestJoinParty(AutoConfig.partyLeaderName);
                        Game.showInfo(String.valueOf(new StringBuilder(texts[constants[40]]).append(AutoConfig.partyLeaderName)));
                    } else if (AutoBot.isZero(Game.hasPartyLeader(AutoConfig.partyLeaderName) ? 1 : 0)) {
                        Service.getInstance().leaveParty();
                        Game.showInfo(texts[constants[41]]);
                    }
                    this.lastChatTime = Game.currentTime();
                }
                // Pacing: a tick that took 20 ms sleeps 30. A tick that took 50 ms or more yields
                // for 1 ms.
                long l = Game.currentTime() - begin;
                if (AutoBot.isNonNegative(AutoBot.compareTime(l, 50L))) {
                    Game.sleep(1L);
                    continue;
                }
                Game.sleep(50L - l);
            }
            catch (Exception ex) {
                StackTraceElement[] stackTrace = ex.getStackTrace();
                for (int i4 = constants[0]; !AutoBot.isGreaterOrEqual(i4, stackTrace.length); ++i4) {
                    StackTraceElement element = stackTrace[i4];
                    System.out.println(element);
                }
                Game.sleep(50L);
            }
        }
    }

    /**
     * initStrings sizes and indexes its table through constants, so initConstants must run first.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = null;
        reloadPending = constants[0] != 0;
    }

    /**
     * Fills all 44 entries. Several entries serve both as indices into texts or arrays and as
     * plain values elsewhere.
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

    /**
     * Entries that get no assignment here stay null.
     */
    private static void initStrings() {
        texts = new String[constants[43]];
        texts[constants[0]] = "";
        texts[constants[1]] = "@";
        texts[constants[8]] = " callPK ";
        texts[constants[9]] = " ";
        texts[constants[10]] = " ";
        texts[constants[12]] = "khu ";
        texts[constants[11]] = " ";
        texts[constants[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
        texts[constants[26]] = "T\u1ea1o nh\u00f3m!";
        texts[constants[16]] = "R\u1eddi nh\u00f3m!";
        texts[constants[28]] = "M\u1eddi: ";
        texts[constants[39]] = " v\u00e0o nh\u00f3m!";
        texts[constants[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
        texts[constants[41]] = "R\u1eddi nh\u00f3m!";
    }

    /**
     * After this, any method that reads constants or texts throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        texts = null;
        instance = null;
        constants = null;
        reloadPending = false;
    }
}
