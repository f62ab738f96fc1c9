/*
 * Drives automated play from one worker thread: start() launches run(), which repeats one pass
 * roughly every 50 ms until running is cleared. Each pass resends the player's position. Unless
 * processTasks is busy attacking a nearby mob, it lets the current mode object update itself. It
 * then works through a long list of independent chores, each gated by a settings flag and usually
 * by its own timestamp field, covering zone changes, chat, item use, upgrades and merges, pickup
 * and party upkeep. The enter and set methods swap the mode object that run() updates, and the
 * numbers and message text come from the static constants and strings tables that the static
 * initializer fills first.
 */
package bot;

@SuppressWarnings("all")
public class AutoManager implements Runnable {
    /**
     * Read at the top of every loop pass; once false, run() returns and the worker thread ends.
     * start() and stop() are the methods here that change it.
     */
    public boolean running;
    /**
     * The mode object updated each pass; each enter or set method replaces it. While it is null,
     * run() skips the mode update and every chore nested under its null check, so only the
     * position resend and the chores after that block still run.
     */
    public AutoState currentState;
    public UrlState urlState;
    public SpecialState specialState;
    public MoveState moveState;
    public BattleState battleState;
    public TradeState tradeState;
    public ItemState itemState;
    public FarmState farmState;
    public HuntState huntState;
    /**
     * Thread created by start() to run this object; stop() interrupts it.
     */
    private Thread worker;
    /**
     * Integer table indexed throughout instead of literals, e.g. constants[0] is 0 and
     * constants[1] is 1, so constants[1] != 0 yields true. It must be filled by initConstants
     * before any method runs.
     */
    private static int[] constants;
    /**
     * Message pieces, always indexed through constants entries, e.g. strings[constants[12]] is
     * entry 5.
     */
    private static String[] strings;

    /**
     * Created lazily by getInstance and set back to null by cinitclone and clears.
     */
    private static AutoManager instance;
    /**
     * Throttles the party upkeep at the end of run() to one check per 2 seconds.
     */
    private long lastCollectTime;
    /**
     * Throttles the zone change made when a listed player has not been seen recently; changes are
     * more than 6 seconds apart.
     */
    private long lastPickTime;
    /**
     * Time of the last round of private messages to the bookmarked names; rounds are more than 10
     * seconds apart.
     */
    private long lastChatTime;
    /**
     * Uses System.currentTimeMillis, unlike most timers here, and throttles the party zone chat to
     * one per 10 seconds. Each timer must stay on the same clock it is compared with.
     */
    private long lastQueryTime;
    /**
     * Spacing for AutoChat messages, measured against AutoChat.interval minutes.
     */
    private long lastPromptTime;
    /**
     * Position resend timer; resends happen more than 1 second apart.
     */
    private long lastRefreshTime;
    /**
     * Throttles the auto-use of unit kind constants[37]; also kept on System.currentTimeMillis.
     */
    private long lastFollowTime;
    /**
     * Throttles the autoCombineLow combine (slot type constants[29]) to one try per 500 ms.
     */
    private long lastTaskTime;
    /**
     * Throttles the autoCombineMid combine (slot type constants[30]) to one try per 500 ms.
     */
    private long lastMoveTime;
    /**
     * Mob chosen by processTasks; cleared when the attack is abandoned or the mob's altAnim turns
     * positive.
     */
    private Mob selectedTarget;
    /**
     * Start of the current mob session; processTasks gives up once more than 15 seconds have
     * passed since it.
     */
    private long lastTargetTime;
    /**
     * Throttles scheduled world chat to one per 60 seconds.
     */
    private long lastBroadcastTime;
    public long cooldownMs;
    /**
     * Throttles the removal-queue pass to one per 5 seconds.
     */
    private long lastAutoUseTime;
    public long delayMs;
    /**
     * Set when processTasks abandons a session; the mob task then stays off for 60 seconds. It
     * starts at 0, so the first check passes at once.
     */
    private long lastIdleTime;

    /**
     * Creates the instance on the first call; later calls return the same object until cinitclone
     * or clears resets the field.
     */
    public static AutoManager getInstance() {
        if (isNull(instance)) {
            instance = new AutoManager();
        }
        return instance;
    }

    static {
        // Runs once at class load; cinitclone then fills both tables before any instance exists.
        Static.regClass(119);
        cinitclone();
    }

    /**
     * Replaces the current mode with a new UrlState for the given source; the previous mode object
     * is dropped, not stacked.
     */
    public void setUrlSource(String url) {
        this.urlState = new UrlState(url);
        this.currentState = this.urlState;
    }

    /**
     * The new SpecialState becomes the mode that run() updates on the next pass.
     */
    public void setSpecialState(String url, int x, int y, int tileY, int minTily) {
        this.specialState = new SpecialState(url, x, y, tileY, minTily);
        this.currentState = this.specialState;
    }

    /**
     * backward is set after construction but before the state becomes current, so the first update
     * already sees it.
     */
    public void enterMoveMode(int x, int y, int tileY, boolean backward) {
        this.moveState = new MoveState(x, y, tileY);
        this.moveState.backward = backward;
        this.currentState = this.moveState;
    }

    /**
     * Each call builds a fresh BattleState, discarding any progress of an earlier one.
     */
    public void enterBattleMode() {
        this.battleState = new BattleState();
        this.currentState = this.battleState;
    }

    public void enterFarmMode() {
        // The outgoing mode is saved in FarmState.previousState before currentState is replaced;
        // swapping these lines would store the farm state itself. run() calls this when the
        // LevelKeeper percentage is reached.
        FarmState.previousState = this.currentState;
        this.farmState = new FarmState();
        this.currentState = this.farmState;
    }

    public void enterItemMode() {
        this.itemState = new ItemState();
        this.currentState = this.itemState;
    }

    /**
     * Both flags go unchanged to TradeState's constructor.
     */
    public void enterTradeMode(boolean sendItems, boolean invites) {
        this.tradeState = new TradeState(sendItems, invites);
        this.currentState = this.tradeState;
    }

    /**
     * level is passed unchanged to HuntState.
     */
    public void enterHuntMode(int level) {
        this.huntState = new HuntState(level);
        this.currentState = this.huntState;
    }

    /**
     * Position saved when a mob session starts. run() walks back there once the current mode
     * reports done, then zeros both; a zero pair means there is nothing to return to.
     */
    private int targetX;
    private int targetY;
    /**
     * True while selectedTarget holds a chosen mob; false makes the next processTasks call search
     * GameData.mobs again.
     */
    private boolean hasTarget;

    /**
     * False until the first qualifying processTasks call, which records the return position and
     * claims that pass without attacking.
     */
    private boolean wasActive;

    /**
     * When true and Player.instance is set, run() clears it and reloads the display once.
     * cinitclone and clears reset it to false.
     */
    public static boolean resetPending;

    /**
     * Returns true when it has used the pass, which makes run() skip currentState.update(). It
     * acts only when Settings.locked is on, the current map passes TileMap.isEdgeTile, and at
     * least 60 seconds have passed since lastIdleTime; otherwise it returns false at once. A
     * session picks a mob, walks closer when farther than 72 units, attacks with the active
     * trigger's skill and sleeps for that skill's cooldown. It ends, restarting the 60-second
     * wait, when the target fails the health or animPhase test or 15 seconds pass.
     */
    private boolean processTasks() {
        // The time compare is negative when fewer than 60000 ms have passed, e.g. 30000 ms since
        // lastIdleTime returns false.
        if (!isNonZero(Settings.locked ? 1 : 0) || !isNonZero(TileMap.isEdgeTile(TileMap.fileSuffix) ? 1 : 0) || isNegative(compareTimes(Tools.now() - this.lastIdleTime, 60000L))) {
            return constants[0] != 0;
        }

        final Player player = Player.getInstance();

        // First entry of a session: records the spot to return to and starts the 15-second window,
        // but returns true without attacking.
        if (!isNonZero(this.wasActive ? 1 : 0)) {
            this.wasActive = constants[1] != 0;
            this.hasTarget = constants[0] != 0;
            this.selectedTarget = null;
            this.targetX = player.posX;
            this.targetY = player.posY;
            this.lastTargetTime = Tools.now();
            return constants[1] != 0;
        }

        // On map constants[42] the page is scrolled to 0 and the thread blocks for a response plus
        // 1 second before the target logic; this repeats on every session pass on that map.
        if (isEqual(TileMap.fileSuffix, constants[42])) {
            TileMap.scrollToPage(constants[0]);
            ResponseWaiter.waitResponse();
            BotUtils.sleep(1000L);
        }

        // Takes the first mob in list order with positive health, non-zero animPhase, zero altAnim
        // and active false, not the nearest. With none, the pass is still claimed (true), so the
        // mode does not update while waiting.
        if (isZero(this.hasTarget ? 1 : 0)) {
            Mob bestMob = null;
            for (int i = constants[0]; !isGreaterOrEqual(i, GameData.mobs.size()); i++) {
                final Mob mob = (Mob) GameData.mobs.elementAt(i);
                if (!isPositive(mob.currentHealth) || !isNonZero(mob.animPhase) || !isZero(mob.altAnim) || !isZero(mob.active ? 1 : 0)) {
                    continue;
                }
                bestMob = mob;
                break;
            }

            if (isNull(bestMob)) {
                return constants[1] != 0;
            }

            this.selectedTarget = bestMob;
            this.hasTarget = constants[1] != 0;
        }

        // Ends the session. Clearing wasActive makes the next session record a fresh return point,
        // and stamping lastIdleTime starts the 60-second pause; returning false lets the mode
        // update this pass. lastTargetTime is set only at session entry, so 15 seconds bounds the
        // whole session, not each target.
        if (!isNotNull(this.selectedTarget) || !isPositive(this.selectedTarget.currentHealth) || !isNonZero(this.selectedTarget.animPhase) || isPositive(compareTimes(Tools.now() - this.lastTargetTime, 15000L))) {
            this.wasActive = constants[0] != 0;
            this.hasTarget = constants[0] != 0;
            this.selectedTarget = null;
            this.lastTargetTime = 0L;
            this.lastIdleTime = Tools.now();
            return constants[0] != 0;
        }

        // A target whose altAnim turned positive is dropped, but the session continues; the next
        // pass searches again with the same 15-second clock.
        if (isPositive(this.selectedTarget.altAnim)) {
            this.selectedTarget = null;
            this.hasTarget = constants[0] != 0;
            return constants[1] != 0;
        }

        // Distance is measured to the mob's goalX and targetY, while the move goes to its posX and
        // posY. The 250 ms sleep gives the move time before the attack is sent.
        if (isPositive(compareDoubles(Tools.distance(player.posX, player.posY, this.selectedTarget.goalX, this.selectedTarget.targetY), 72.0))) {
            TileMap.tryMoveTo(this.selectedTarget.posX, this.selectedTarget.posY);
            BotUtils.sleep(250L);
        }

        // attack takes a list of mob targets plus a second list, which is sent empty; only the
        // selected mob goes in the first.
        final ObjectList attackers = new ObjectList();
        attackers.addElement(this.selectedTarget);

        Service.getInstance().selectSkill(player.activeTrigger.template.id);
        Service.getInstance().attack(attackers, new ObjectList(), constants[1]);

        // Marks the trigger as fired with the current time, then sleeps its cooldown plus 35 ms,
        // e.g. 500 + 35 = 535 ms, so the next attack waits out the cooldown.
        player.activeTrigger.triggered = constants[1] != 0;
        player.activeTrigger.lastTriggerTime = Tools.now();

        BotUtils.sleep(player.activeTrigger.cooldown + 35L);
        return constants[1] != 0;
    }

    /**
     * Each pass runs every chore in order on this one thread, so a chore that sleeps or waits for
     * a server response delays all later chores and the next pass. An exception from any chore
     * ends the pass early: the catch prints the stack, sleeps 50 ms and the loop continues. Only a
     * false running flag ends the loop.
     */
    @Override
    public void run() {
        while (true) {
            if (isNonZero(this.running ? 1 : 0)) {
                try {
                    // Pass start time, used at the end to pad the pass to 50 ms.
                    long startTime = BotUtils.currentTime();

                    final Player player = Player.getInstance();

                    // When GameData is not busy and more than 1 second has passed, the position 24
                    // units up is sent (if TileMap.isBlocked allows it) and then the real
                    // position, so the real one is always sent last.
                    if (isZero(GameData.isBusy() ? 1 : 0) && isPositive(compareLongs(Tools.now() - this.lastRefreshTime, 1000L))) {
                        final int x = player.posX;
                        final int y = player.posY;
                        if (isZero(TileMap.isBlocked(x, y - constants[2], constants[3]) ? 1 : 0)) {
                            Service.getInstance().sendPosition(x, y - constants[2]);
                        }
                        Service.getInstance().sendPosition(x, y);
                        this.lastRefreshTime = Tools.now();
                    }

                    if (isNotNull(this.currentState)) {
                        // percent = distanceTravelled * 100 / expTable[count], e.g. 450 * 100 /
                        // 1000 = 45; with maxPercent 45 farm mode starts. It is skipped while
                        // already farming, so previousState is not replaced by the farm state. A
                        // zero table entry throws ArithmeticException, which the catch absorbs.
                        if (isNonZero(LevelKeeper.enabled ? 1 : 0) && isZero(this.currentState instanceof FarmState ? 1 : 0)) {
                            if (isNonNegative(compareLongs(Player.getInstance().distanceTravelled * 100L / GameData.expTable[Player.getInstance().count], LevelKeeper.maxPercent))) {
                                this.enterFarmMode();
                            }
                        }

                        // The mode updates only when processTasks did not claim the pass. After
                        // the mode reports done, the saved return point is walked to once; zeroing
                        // it prevents repeat walks.
                        if (isZero(this.processTasks() ? 1 : 0)) {
                            this.currentState.update();
                            if (isNonZero(this.currentState.isDone() ? 1 : 0) && (!isNonPositive(this.targetX) || isPositive(this.targetY))) {
                                TileMap.walkTo(this.targetX, this.targetY);
                                this.targetX = this.targetY = constants[0];
                            }
                        }

                        // Applies when the inventory holds kind constants[4] or constants[5] and
                        // more than 6 seconds have passed. A player unseen for longer than the
                        // timeout (10 s with pkCallEnabled, else 30 s) triggers changeZone on the
                        // current tile with the rank of the first kind, or of the second when the
                        // first gives -1. The loop has no break, so several stale players can each
                        // cause a change in one pass.
                        if (isNonZero(Settings.autoJump ? 1 : 0) && (!isZero(Inventory.hasKind(constants[4]) ? 1 : 0) || isNonZero(Inventory.hasKind(constants[5]) ? 1 : 0)) && isPositive(compareLongs(Tools.now() - this.lastPickTime, 6000L))) {
                            for (int i = constants[0]; !isGreaterOrEqual(i, GameData.players.size()); ++i) {
                                final Player entity = (Player) GameData.players.elementAt(i);
                                final long timeout = isNonZero(Settings.pkCallEnabled ? 1 : 0) ? 10000L : 30000L;
                                if (isPositive(compareLongs(Tools.now() - entity.lastSeenTime, timeout))) {
                                    int idx = Inventory.rankOfKind(constants[4]);

                                    if (isEqual(idx, constants[6])) {
                                        idx = Inventory.rankOfKind(constants[5]);
                                    }
                                    Service.getInstance().changeZone(TileMap.defaultTile, idx);
                                    this.lastPickTime = Tools.now();
                                    ResponseWaiter.waitResponse();
                                }
                            }
                        }

                        if (isNonZero(Settings.pkCallEnabled ? 1 : 0)) {
                            final Player entryList = Settings.findActiveEntry();

                            if (isNotNull(entryList) && isPositive(compareLongs(Tools.now() - this.lastChatTime, 10000L))) {
                                for (int i = constants[0]; !isGreaterOrEqual(i, Settings.bookmarkPage.size()); ++i) {
                                    final String clan = (String) Settings.bookmarkPage.elementAt(i);
                                    // Built as strings[1] + a random number below 100 + strings[2]
                                    // + map + strings[3] + zone + strings[4] + the entry's text. A
                                    // fresh random number is drawn for each recipient, with 50 ms
                                    // between sends.
                                    final String content = strings[constants[1]] + Tools.randomBelow(constants[7]) + strings[constants[8]] + TileMap.fileSuffix + strings[constants[9]] + TileMap.defaultTile + strings[constants[10]] + entryList.text;

                                    Service.getInstance().sendPrivateMessage(clan, content);
                                    Tools.sleep(50L);
                                }
                                this.lastChatTime = Tools.now();
                            }
                        }

                        // Runs only once a MoveState is on its target map and zone. If the party
                        // has 2 or more members and the first member's id equals the player's
                        // centerX, any later member with no owner and type constants[11] (6) makes
                        // it post the target zone and map in chat, at most once per 10 seconds.
                        if (isEqual(TileMap.fileSuffix, this.currentState.targetMap) && isEqual(TileMap.defaultTile, this.currentState.targetZone) && isNonZero(this.currentState instanceof MoveState ? 1 : 0)) {
                            if (isGreater(GameData.party.size(), constants[1]) && isEqual(((PartyMember) GameData.party.firstElement()).id, Player.getInstance().centerX)) {
                                boolean needsClan = constants[0] != 0;

                                // Starts at index 1, skipping the first member already matched
                                // against the player.
                                for (int i = constants[1]; !isGreaterOrEqual(i, GameData.party.size()); ++i) {
                                    final PartyMember zone = (PartyMember) GameData.party.elementAt(i);

                                    if (isNull(zone.owner) && isEqual(zone.type, constants[11])) {
                                        needsClan = constants[1] != 0;
                                        break;
                                    }
                                }

                                if (isNonZero(needsClan ? 1 : 0) && isPositive(compareLongs(System.currentTimeMillis() - this.lastQueryTime, 10000L))) {
                                    Service.getInstance().sendChat(strings[constants[12]] + this.currentState.targetZone + strings[constants[11]] + this.currentState.targetMap);
                                    this.lastQueryTime = System.currentTimeMillis();
                                }
                            }
                        }

                        // One-shot: clearing the flag first means the display reloads only once
                        // per request.
                        if (isNonZero(resetPending ? 1 : 0) && isNonZero(Player.instance ? 1 : 0)) {
                            resetPending = constants[0] != 0;
                            Settings.reloadDisplay();
                        }

                        // Calls reportUnit(constants[13]) when currentHealth is below extra *
                        // hitRadius / 100, e.g. extra 2000 and hitRadius 30 give 600. It repeats
                        // at most every 3 seconds, timed by the player's createdTime.
                        if (isNonZero(Player.doubleJumpAllowed ? 1 : 0) && isLess(Player.getInstance().currentHealth, Player.getInstance().extra * Player.hitRadius / constants[7])) {
                            if (isPositive(compareLongs(BotUtils.currentTime() - Player.getInstance().createdTime, 3000L))) {
                                Inventory.reportUnit(constants[13]);
                                Player.getInstance().createdTime = BotUtils.currentTime();
                            }
                        }

                        // Same pattern with idleCounter against blocked * frameCount / 100, using
                        // reportUnit(constants[14]) and deadlineTime, at most every 500 ms.
                        if (isNonZero(Player.debug ? 1 : 0) && isLess(Player.getInstance().idleCounter, Player.getInstance().blocked * Player.frameCount / constants[7])) {
                            if (isNonNegative(compareLongs(BotUtils.currentTime() - Player.getInstance().deadlineTime, 500L))) {
                                Inventory.reportUnit(constants[14]);
                                Player.getInstance().deadlineTime = BotUtils.currentTime();
                            }
                        }

                        // Uses the first active slot whose template frame is constants[15] and
                        // whose tier equals Player.bevel. lastCheatTime advances even when none
                        // matches, so the scan repeats at most once per second.
                        if (isNonZero(Player.cheats ? 1 : 0) && isZero(Inventory.isEquipped(constants[0]) ? 1 : 0)) {
                            if (isNonNegative(compareLongs(BotUtils.currentTime() - Player.getInstance().lastCheatTime, 1000L))) {
                                for (final Item el : Player.getInstance().activeSlots) {
                                    if (!isNotNull(el) || !isEqual(el.owner.frame, constants[15]) || !isEqual(el.owner.tier, Player.bevel)) {
                                        continue;
                                    }
                                    Service.getInstance().useItem(el.level);
                                    break;
                                }
                                Player.getInstance().lastCheatTime = BotUtils.currentTime();
                            }
                        }

                        // For each listed item, k = getValueOfKind() selects a row of both tables;
                        // rows 0 to 8 are valid because the length constants[16] is 9. k = -1
                        // sends an action and marks the item pending. A pending item waits until
                        // more than 2 seconds pass or k rises above its stored mode. Out-of-range
                        // k removes the item; otherwise an upgrade is sent when money and material
                        // count allow.
                        if (isPositive(Settings.activeUnits.size())) {
                            // per upgrade level: money required and number of stones consumed
                            final int[] costTable = new int[constants[16]];
                            // Row k holds the money needed, e.g. k = 0 needs 150000 and k = 8
                            // needs 12243035.
                            costTable[constants[0]] = constants[17];
                            costTable[constants[1]] = constants[18];
                            costTable[constants[8]] = constants[19];
                            costTable[constants[9]] = constants[20];
                            costTable[constants[10]] = constants[21];
                            costTable[constants[12]] = constants[22];
                            costTable[constants[11]] = constants[23];
                            costTable[constants[24]] = constants[25];
                            costTable[constants[26]] = constants[27];

                            final int[] costs = costTable;

                            // Matching count of material items consumed for row k, e.g. row 0
                            // takes constants[9], which is 3.
                            final byte[] stoneTable = new byte[constants[16]];
                            stoneTable[constants[0]] = (byte) constants[9];
                            stoneTable[constants[1]] = (byte) constants[12];
                            stoneTable[constants[8]] = (byte) constants[16];
                            stoneTable[constants[9]] = (byte) constants[10];
                            stoneTable[constants[10]] = (byte) constants[24];
                            stoneTable[constants[12]] = (byte) constants[28];
                            stoneTable[constants[11]] = (byte) constants[12];
                            stoneTable[constants[24]] = (byte) constants[24];
                            stoneTable[constants[26]] = (byte) constants[16];

                            final byte[] stoneCounts = stoneTable;

                            for (int idx = constants[0]; !isGreaterOrEqual(idx, Settings.activeUnits.size()); ++idx) {
                                int k;

                                final Item item = (Item) Settings.activeUnits.elementAt(idx);
                                // Backdating the timestamp by 1500 ms means the 2000 ms check
                                // below releases this pending item about 500 ms later.
                                if (isEqual(k = item.getValueOfKind(), constants[6])) {
                                    item.timestamp = BotUtils.currentTime() - 1500L;
                                    item.visible = constants[1] != 0;
                                    Service.getInstance().sendItemAction(constants[9], item.level);
                                } else if (isNonZero(item.visible ? 1 : 0)) {
                                    // Keeps waiting while at most 2000 ms have passed and mode is
                                    // at least k; clearing visible lets the next pass treat the
                                    // item afresh.
                                    if (!isPositive(compareLongs(BotUtils.currentTime() - item.timestamp, 2000L)) && !isLess(item.mode, k)) {
                                        continue;
                                    }
                                    item.visible = constants[0] != 0;
                                } else if (!isNonNegative(k) || !isLess(k, constants[16])) {
                                    Settings.activeUnits.removeElementAt(idx--);
                                } else {
                                    int slotType;

                                    // Material slot type by row: rows 0 to 2 use constants[29],
                                    // rows 3 to 5 constants[30], rows 6 to 8 constants[31].
                                    if (isLess(k, constants[9])) {
                                        slotType = constants[29];
                                    } else if (isLess(k, constants[11])) {
                                        slotType = constants[30];
                                    } else {
                                        slotType = constants[31];
                                    }

                                    final ObjectList list = Inventory.collectUnits(slotType);
                                    final int minMoney = costs[k];
                                    final int needed = stoneCounts[k];

                                    // Both checks must pass, e.g. k = 0 needs at least 150000
                                    // money and 3 items; otherwise the item is retried on the next
                                    // pass.
                                    if (isLess(Player.getInstance().money, minMoney) || isLess(list.size(), needed)) {
                                        continue;
                                    }

                                    // The batch has 24 places, and only the first needed entries
                                    // are filled. They are taken from the end of the list and each
                                    // is cleared from activeSlots before sending.
                                    final Item[] batch = new Item[constants[2]];

                                    for (int j = constants[0]; !isGreaterOrEqual(j, needed); ++j) {
                                        final Item last = (Item) list.lastElement();

                                        batch[j] = last;
                                        Player.getInstance().activeSlots[last.level] = null;
                                        list.removeElementAt(list.size() - constants[1]);
                                    }

                                    // The item is then pending with mode = k, so it is skipped
                                    // until its value rises above k or 2 seconds pass.
                                    Service.getInstance().upgradeItem(item, batch);
                                    item.visible = constants[1] != 0;
                                    item.mode = k;
                                    item.timestamp = BotUtils.currentTime();
                                    item.segments.removeAllElements();
                                }
                            }
                        }

                        // At most every 500 ms, takes the first 9 items of slot type constants[29]
                        // when 9 or more exist and sends them to combineStones. The timer advances
                        // even when there are fewer.
                        if (isNonZero(Player.autoCombineLow ? 1 : 0) && isPositive(Inventory.countUnits())) {
                            if (isNonNegative(compareLongs(BotUtils.currentTime() - this.lastTaskTime, 500L))) {
                                final ObjectList list = Inventory.collectUnits(constants[29]);

                                if (isGreaterOrEqual(list.size(), constants[16])) {
                                    final Item[] batch = new Item[constants[2]];
                                    for (int i = constants[0]; !isGreaterOrEqual(i, constants[16]); ++i) {
                                        final Item unit = (Item) list.elementAt(i);
                                        batch[i] = unit;
                                        Player.getInstance().activeSlots[unit.level] = null;
                                    }
                                    Service.getInstance().combineStones(batch);
                                }
                                this.lastTaskTime = BotUtils.currentTime();
                            }
                        }

                        // Same as the block above for slot type constants[30], with lastMoveTime
                        // as its timer.
                        if (isNonZero(Player.autoCombineMid ? 1 : 0) && isPositive(Inventory.countUnits())) {
                            if (isNonNegative(compareLongs(BotUtils.currentTime() - this.lastMoveTime, 500L))) {
                                final ObjectList list = Inventory.collectUnits(constants[30]);

                                if (isGreaterOrEqual(list.size(), constants[16])) {
                                    final Item[] batch = new Item[constants[2]];
                                    for (int i = constants[0]; !isGreaterOrEqual(i, constants[16]); ++i) {
                                        final Item unit = (Item) list.elementAt(i);
                                        batch[i] = unit;
                                        Player.getInstance().activeSlots[unit.level] = null;
                                    }
                                    Service.getInstance().combineStones(batch);
                                }
                                this.lastMoveTime = BotUtils.currentTime();
                            }
                        }

                        // The three blocks below share these checks: invulnerable on, more than
                        // one unit, armor2 above 3, bevel at most 50 and no unit at level bevel.
                        // This one also needs haveLoaded and nothing equipped at constants[0]. It
                        // reloads and refreshes with 2.5-second pauses, blocking the loop for
                        // about 5 seconds.
                        if (isNonZero(Player.invulnerable ? 1 : 0) && isNonZero(Player.haveLoaded ? 1 : 0) && isZero(Inventory.isEquipped(constants[0]) ? 1 : 0) && isGreater(Inventory.countUnits(), constants[1]) && isGreater(Player.getInstance().armor2, constants[9]) && isLessOrEqual(Player.bevel, constants[32]) && isZero(Inventory.countByLevel(Player.bevel))) {
                            Settings.reloadDisplay();
                            BotUtils.sleep(2500L);
                            Service.getInstance().refresh();
                            BotUtils.sleep(2500L);
                        }

                        // Applies only on maps numbered 134 to 137 inclusive; scrolls to page 0
                        // and waits for the response.
                        if (isNonZero(Player.invulnerable ? 1 : 0) && isGreaterOrEqual(TileMap.fileSuffix, constants[33]) && isLessOrEqual(TileMap.fileSuffix, constants[34]) && isGreater(Inventory.countUnits(), constants[1]) && isGreater(Player.getInstance().armor2, constants[9]) && isLessOrEqual(Player.bevel, constants[32]) && isZero(Inventory.countByLevel(Player.bevel))) {
                            TileMap.scrollToPage(constants[0]);
                            ResponseWaiter.waitResponse();

                        }

                        // On a flagged or passable map, opens menu constants[16] with a page and a
                        // type. The type is 1 when slot constants[0] is equipped, else 2. The page
                        // is 7 when bevel is 50, otherwise bevel / 10, e.g. bevel 30 gives page 3.
                        if ((!isZero(TileMap.checkAllFlags(TileMap.fileSuffix) ? 1 : 0) || isNonZero(TileMap.isPassable(TileMap.fileSuffix) ? 1 : 0)) && isNonZero(Player.invulnerable ? 1 : 0) && isGreater(Inventory.countUnits(), constants[1]) && isGreater(Player.getInstance().armor2, constants[9]) && isLessOrEqual(Player.bevel, constants[32]) && isZero(Inventory.countByLevel(Player.bevel))) {
                            int type;

                            if (isNonZero(Inventory.isEquipped(constants[0]) ? 1 : 0)) {
                                type = constants[1];
                            } else {
                                type = constants[8];
                            }
                            NpcMenu.activate(constants[10], constants[0], constants[0]);

                            if (isEqual(Player.bevel, constants[32])) {
                                Service.getInstance().openMenu(constants[16], constants[24], type);
                            } else {
                                Service.getInstance().openMenu(constants[16], Player.bevel / constants[28], type);
                            }
                            ResponseWaiter.waitMenu();

                        }

                        // Handles one slot per pass: the first slot shouldRefresh accepts is
                        // dropped (unless ready) on a map that is neither flagged nor passable,
                        // and sold with its rank otherwise.
                        if (isNonZero(Settings.online ? 1 : 0)) {
                            for (int i = constants[0]; !isGreaterOrEqual(i, Player.getInstance().activeSlots.length); ++i) {
                                final Item slot = Player.getInstance().activeSlots[i];

                                if (isNonZero(Settings.shouldRefresh(slot) ? 1 : 0)) {
                                    if (isZero(TileMap.checkAllFlags(TileMap.fileSuffix) ? 1 : 0) && !isNonZero(TileMap.isPassable(TileMap.fileSuffix) ? 1 : 0)) {
                                        if (isZero(slot.ready ? 1 : 0)) {
                                            Service.getInstance().dropItem(slot.level);
                                        }
                                    } else {
                                        Service.getInstance().sellItem(slot.level, slot.rank);
                                    }
                                    break;
                                }
                            }
                        }

                        // Counted once and used by the checks below, so it does not reflect
                        // changes made later in the same pass.
                        final int unitCount = Inventory.countUnits();

                        // Runs when fewer than 10 units are held, armor2 is above 9 and canUpgrade
                        // agrees. A map that is neither passable nor flagged gets a reload and
                        // refresh first.
                        if (isLess(unitCount, constants[28]) && isNonZero(Player.autoUpgrade ? 1 : 0) && isGreater(player.armor2, constants[16]) && isNonZero(Inventory.canUpgrade() ? 1 : 0)) {
                            if (isZero(TileMap.isPassable(TileMap.fileSuffix) ? 1 : 0) && isZero(TileMap.checkAllFlags(TileMap.fileSuffix) ? 1 : 0)) {
                                Settings.reloadDisplay();
                                BotUtils.sleep(2000L);
                                Service.getInstance().refresh();
                                ResponseWaiter.waitResponse();
                                BotUtils.sleep(250L);
                            }

                            // On a passable map, looks for unit kind constants[5], then
                            // constants[4]. With neither and no units, it reloads map 22 and
                            // waits; with units, it opens menu page 6 and looks up kind
                            // constants[4] again. A found item then gets option 5.
                            if (isNonZero(TileMap.isPassable(TileMap.fileSuffix) ? 1 : 0)) {
                                Item player2;

                                if (isNull(player2 = Inventory.findUnit(constants[5])) && isNull(player2 = Inventory.findUnit(constants[4]))) {
                                    if (!isPositive(unitCount)) {
                                        player2 = null;
                                        TileMap.reloadAfterDelay(constants[35]);

                                        // Polls every 10 ms until the map number is 22, reissuing
                                        // the reload after 500 polls (about 5 seconds). The loop
                                        // has no other exit, so the pass and all later chores wait
                                        // here.
                                        int i = constants[0];
                                        while (!isEqual(TileMap.fileSuffix, constants[35])) {
                                            BotUtils.sleep(10L);
                                            i++;
                                            if (isGreaterOrEqual(i, constants[36])) {
                                                TileMap.reloadAfterDelay(constants[35]);
                                                i = constants[0];
                                            }
                                        }
                                    } else {
                                        NpcMenu.activate(constants[10], constants[0], constants[0]);
                                        Service.getInstance().openMenu(constants[16], constants[11], constants[1]);
                                        ResponseWaiter.waitMenu();
                                        BotUtils.sleep(250L);
                                        player2 = Inventory.findUnit(constants[4]);
                                    }
                                }

                                if (isNotNull(player2)) {
                                    Service.getInstance().useItemOption(player2.level, constants[12]);
                                    ResponseWaiter.waitResponse();
                                    BotUtils.sleep(250L);
                                }
                            }

                            // On a flagged map, merges items tier by tier below the top tier
                            // (Player.difficulty - 1), then deposits top-tier items and refreshes.
                            if (isNonZero(TileMap.checkAllFlags(TileMap.fileSuffix) ? 1 : 0)) {
                                NpcMenu.activate(constants[11], constants[1], constants[1]);
                                ResponseWaiter.waitDialog();
                                BotUtils.sleep(1000L);
                                final ObjectList arrTempList = new ObjectList();

                                tierLoop:
                                for (int i = constants[0]; !isGreaterOrEqual(i, Player.difficulty - constants[1]); ++i) {
                                    arrTempList.removeAllElements();
                                    for (int u = constants[0]; !isGreaterOrEqual(u, player.activeSlots.length); ++u) {
                                        final Item companion = player.activeSlots[u];
                                        if (isNotNull(companion) && isEqual(companion.owner.height, i)) {
                                            arrTempList.addElement(companion);
                                        }
                                    }

                                    while (true) {
                                        // A merge needs at least 4 items of tier i. The group size
                                        // starts at 1 and is multiplied by 4 for each further tier
                                        // whose upgradeCosts entry is within money, while 4 times
                                        // the size fits the list and the size is below 16. E.g. 20
                                        // items with enough money go 1 → 4 → 16, so 16 are merged;
                                        // with 5 items, 4 are merged and the single remaining item
                                        // ends this tier.
                                        if (!isLess(arrTempList.size(), constants[10])) {
                                            int temp = constants[1];

                                            int k = i;
                                            while (isLess(k, Player.difficulty - constants[1]) && isLessOrEqual(GameData.upgradeCosts[k], player.money) && isLessOrEqual(temp << constants[8], arrTempList.size()) && !isGreaterOrEqual(temp, constants[13])) {
                                                temp <<= constants[8];
                                                ++k;
                                            }
                                            // A size of 1 means upgradeCosts[i] exceeds money, so
                                            // the remaining tiers are skipped as well.
                                            if (isEqual(temp, constants[1])) {
                                                break tierLoop;
                                            }
                                            GameData.upgradeBatch = new Item[constants[2]];

                                            // Takes items from the front of the tier list and
                                            // clears their slots; the batch has 24 places.
                                            for (int j = constants[0]; !isGreaterOrEqual(j, temp); ++j) {
                                                final Item companion = (Item) arrTempList.elementAt(constants[0]);
                                                GameData.upgradeBatch[j] = companion;
                                                player.activeSlots[companion.level] = null;
                                                arrTempList.removeElementAt(constants[0]);
                                            }

                                            Service.getInstance().mergeStones(GameData.upgradeBatch);
                                            ResponseWaiter.waitUpgrade();

                                            // After the response, a non-null first batch entry is
                                            // put back into activeSlots at its level.
                                            if (isNotNull(GameData.upgradeBatch[constants[0]])) {
                                                player.activeSlots[GameData.upgradeBatch[constants[0]].level] = GameData.upgradeBatch[constants[0]];
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                Screen.reset();

                                // The item list is requested only when items2 is null.
                                if (isNull(Player.getInstance().items2)) {
                                    Service.getInstance().requestItemList(constants[10]);
                                    ResponseWaiter.waitItemList();
                                    BotUtils.sleep(250L);
                                }
                                NpcMenu.activate(constants[12], constants[0], constants[0]);

                                // Deposits at most countAlive() top-tier items, in slot order.
                                int num = Inventory.countAlive();

                                for (int i = constants[0]; !isGreaterOrEqual(i, player.activeSlots.length); ++i) {
                                    final Item god = player.activeSlots[i];
                                    if (isNotNull(god) && isEqual(god.owner.height, Player.difficulty - constants[1])) {
                                        if (isPositive(num)) {
                                            Service.getInstance().depositItem(god.level);
                                            --num;
                                        }
                                    }
                                }

                                // Closes the menu, then reloads and refreshes with pauses of about
                                // 3 seconds plus the response wait.
                                Service.getInstance().closeMenu();
                                Settings.reloadDisplay();
                                BotUtils.sleep(2000L);

                                Service.getInstance().refresh();
                                ResponseWaiter.waitResponse();
                                BotUtils.sleep(1000L);
                            }
                        }
                    }

                    // Runs each pass whether or not a mode is set; sends the channel name at most
                    // once per 60 seconds while the date matches.
                    if (isNonZero(Settings.scheduledChat ? 1 : 0) && isNonZero(Settings.matchesCurrentDate() ? 1 : 0) && isNonNegative(compareLongs(Tools.now() - this.lastBroadcastTime, 60000L))) {
                        Service.getInstance().sendWorldChat(AutoChat.channelName);
                        this.lastBroadcastTime = Tools.now();
                    }

                    // The interval is in minutes, e.g. 5 gives 300000 ms, and the compare needs
                    // strictly more.
                    if (isNonZero(AutoChat.enabled ? 1 : 0) && isPositive(compareLongs(Tools.now() - this.lastPromptTime, AutoChat.interval * 60000L))) {
                        Service.getInstance().sendWorldChat(AutoChat.channelName);
                        this.lastPromptTime = Tools.now();
                    }

                    // Uses unit kind constants[37] when facing reaches the threshold; the timer
                    // advances even when no unit is found.
                    if (isNonZero(Settings.autoUseEnabled ? 1 : 0) && isGreaterOrEqual(player.facing, Settings.autoUseThreshold) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastFollowTime, 1000L))) {
                        final Item follower = Inventory.findUnit(constants[37]);
                        if (isNotNull(follower)) {
                            Service.getInstance().useItem(follower.level);
                        }
                        this.lastFollowTime = System.currentTimeMillis();
                    }

                    // At most every 5 seconds, each queued id's template is looked up, and the
                    // item is used by rank when hasSlotFor(width) is false. Ids are cast to short,
                    // so values above 32767 wrap. A rank of -1 means no such item is held.
                    if (Settings.removalQueue.size() > 0 && isNonNegative(compareLongs(BotUtils.currentTime() - this.lastAutoUseTime, 5000L))) {
                        for (int i = constants[0]; !isGreaterOrEqual(i, Settings.removalQueue.size()); ++i) {
                            ItemTemplate closet;

                            short gfCount = (short) ((Integer) Settings.removalQueue.elementAt(i)).intValue();
                            if (isNotNull(closet = ItemTemplates.findItem(gfCount)) && isZero(Inventory.hasSlotFor(closet.width) ? 1 : 0)) {
                                int k = Inventory.rankOfKind(closet.itemId);

                                if (isNotEqual(k, constants[6])) {
                                    Service.getInstance().useItem(k);
                                }
                            }
                        }
                        this.lastAutoUseTime = BotUtils.currentTime();
                    }

                    if (isNonZero(Settings.muted ? 1 : 0)) {
                        // Picks the qualifying ground item nearest the player within 100 units,
                        // with ties going to the later one. An item qualifies when shouldRefresh
                        // accepts its owner and either more than 2 units are held, its frame is
                        // not constants[38], or its count flag is set and the kind in paused is
                        // held. There is one pickup per pass, followed by 50 ms.
                        int bestDistance = constants[7];
                        GroundItem fightingTarget = null;

                        for (int i = constants[0]; !isGreaterOrEqual(i, GameData.groundItems.size()); ++i) {
                            final GroundItem unit = (GroundItem) GameData.groundItems.elementAt(i);
                            final int distance = Tools.integerDistance(Player.getInstance().posX, Player.getInstance().posY, unit.posX, unit.posY);
                            if ((!isNotEqual(bestDistance, constants[6]) || isLessOrEqual(distance, bestDistance)) && isNonZero(Settings.shouldRefresh(unit.owner) ? 1 : 0) && (!isLessOrEqual(Inventory.countUnits(), constants[8]) || !isNotEqual(unit.owner.frame, constants[38]) || isNonZero(unit.owner.count ? 1 : 0) && isNonZero(Inventory.hasKind(unit.owner.paused) ? 1 : 0))) {
                                fightingTarget = unit;
                                bestDistance = distance;
                            }
                        }

                        if (isNotNull(fightingTarget)) {
                            Service.getInstance().pickItem(fightingTarget.typeId);
                            BotUtils.sleep(50L);
                        }
                    }

                    // At 98 percent by the same formula as the LevelKeeper check, the mode is
                    // cleared and strings entry 7 is shown. With no mode, the mode-dependent
                    // chores stop on later passes.
                    if (isNotNull(this.currentState) && isNonZero(Settings.audioEnabled ? 1 : 0) && isNonNegative(compareLongs(Player.getInstance().distanceTravelled * 100L / GameData.expTable[Player.getInstance().count], 98L))) {
                        getInstance().clearState();
                        BotUtils.showMessage(strings[constants[24]]);
                    }

                    // At most every 2 seconds, manages the party around Settings.label. If the
                    // player's text equals the label, it creates a party when none exists, invites
                    // each infoView name not yet in the party when leader, and otherwise leaves.
                    // If the text differs, it asks to join the label's party when in none, or
                    // leaves a party not led by the label.
                    if (isNotNull(Settings.label) && isNonNegative(compareLongs(BotUtils.currentTime() - this.lastCollectTime, 2000L))) {
                        if (isNonZero(Player.getInstance().text.equals(Settings.label) ? 1 : 0)) {
                            if (isZero(GameData.party.size())) {
                                Service.getInstance().createParty();
                                BotUtils.showMessage(strings[constants[26]]);

                            } else if (!isZero(BotUtils.isPartyLeader() ? 1 : 0)) {
                                for (int i = constants[0]; !isGreaterOrEqual(i, Settings.infoView.size()); ++i) {
                                    String name = (String) Settings.infoView.elementAt(i);

                                    if (isZero(BotUtils.isInParty(name) ? 1 : 0)) {
                                        Service.getInstance().inviteToParty(name);
                                        BotUtils.showMessage(strings[constants[28]] + name + strings[constants[39]]);
                                        BotUtils.sleep(100L);
                                    }
                                }

                            } else {
                                Service.getInstance().leaveParty();
                                BotUtils.showMessage(strings[constants[16]]);
                            }
                        } else if (isZero(GameData.party.size())) {
                            Service.getInstance().requestJoinParty(Settings.label);
                            BotUtils.showMessage(strings[constants[40]] + Settings.label);

                        } else if (isZero(BotUtils.isLedBy(Settings.label) ? 1 : 0)) {
                            Service.getInstance().leaveParty();
                            BotUtils.showMessage(strings[constants[41]]);
                        }
                        this.lastCollectTime = BotUtils.currentTime();
                    }

                    // keep each pass at roughly 50 ms
                    long durationTime = BotUtils.currentTime() - startTime;
                    // A pass that already took 50 ms or more still sleeps 1 ms; e.g. a 20 ms pass
                    // sleeps 30 ms.
                    if (isNonNegative(compareLongs(durationTime, 50L))) {
                        BotUtils.sleep(1L);

                    } else {
                        BotUtils.sleep(50L - durationTime);
                    }

                } catch (Exception e) {
                    // Prints only the stack frames, not the exception message; the 50 ms sleep
                    // stands in for the pacing skipped by the jump to the catch.
                    for (final StackTraceElement el : e.getStackTrace()) {
                        System.out.println(el);
                    }
                    BotUtils.sleep(50L);
                }
            } else {
                // Ends the thread; start() must be called again to resume.
                return;
            }
        }
    }

    /**
     * Fills the tables first because resetPending is computed from constants[0]. It also clears
     * the instance, so the next getInstance builds a new one.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = null;
        resetPending = constants[0] != 0;
    }

    /**
     * Read by index everywhere, so reordering entries changes every use of that index.
     */
    private static void initConstants() {
        constants = new int[] {
                0, 1, 24, 64, 35, 37, -1, 100, 2, 3,
                4, 6, 5, 16, 17, 18, 9, 150000, 247500, 408375,
                673819, 1111801, 2056832, 4010822, 7, 7420021, 8, 12243035, 10, 455,
                456, 457, 50, 134, 137, 22, 500, 257, 19, 11,
                12, 13, 138, 14
        };
    }

    /**
     * getStatus returns entry 0 when no mode is set; the other entries are message pieces joined
     * with numbers or names in run().
     */
    private static void initStrings() {
        strings = new String[] {
                "",
                "@",
                " callPK ",
                " ",
                " ",
                "khu ",
                " ",
                "K\u00edch ho\u1ea1t gi\u1eef level",
                "T\u1ea1o nh\u00f3m!",
                "R\u1eddi nh\u00f3m!",
                "M\u1eddi: ",
                " v\u00e0o nh\u00f3m!",
                "Xin gia nh\u1eadp nh\u00f3m: ",
                "R\u1eddi nh\u00f3m!"
        };
    }

    /**
     * After this call, methods that index constants or strings throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        resetPending = false;
    }

    /**
     * With no mode, run() skips the mode update and the mode-dependent chores, and getStatus
     * returns strings entry 0.
     */
    public void clearState() {
        this.currentState = null;
    }

    /**
     * Acts only while running. The flag is cleared after the interrupt, so the loop sees false at
     * its next check and run() returns.
     */
    public void stop() {
        if (isNonZero(this.running ? 1 : 0)) {
            this.worker.interrupt();
            System.gc();
            this.running = constants[0] != 0;
        }
    }

    /**
     * running is set before the thread starts, so the first loop check already sees true; calling
     * again while running does nothing.
     */
    public void start() {
        if (isZero(this.running ? 1 : 0)) {
            this.running = constants[1] != 0;
            this.worker = new Thread(this);
            this.worker.start();
        }
    }

    /**
     * Delegates to the mode; without one, returns strings entry 0.
     */
    public String getStatus() {
        if (isNull(this.currentState)) {
            return strings[constants[0]];
        }

        return this.currentState.getStatus();
    }

    /**
     * True exactly when a mode is set.
     */
    public boolean isStateSet() {
        if (isNotNull(this.currentState)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * The helpers below each wrap one comparison; callers pass booleans in as 1 or 0.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Returns -1, 0 or 1; run() tests only the sign.
     */
    private static int compareLongs(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    /**
     * Gives the same result as compareLongs; processTasks uses it for the 60-second idle check.
     */
    private static int compareTimes(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    /**
     * A NaN in either argument gives -1, so a NaN distance never counts as too far.
     */
    private static int compareDoubles(double a, double b) {
        return (a > b) ? 1 : (a == b) ? 0 : -1;
    }

}
