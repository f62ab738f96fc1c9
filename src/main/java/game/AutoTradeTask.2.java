/*
 * Runs a per-tick bot task that moves toward a target, invites a named character to trade, offers
 * matching inventory items and then confirms the deal. update() is the entry point: with no player
 * it stands down, while busy it hands each tick to runTradeStep(), and otherwise it checks for an
 * item entry, position and partner before sending the invitation. runTradeStep() steps through
 * GameScreen trade state (isOnGround, dragPos, spawnY), using walkStartTime, tradeStartTime,
 * lastTradeTime and retryTime as timeouts. closeTrade() ends a round, can clear offered items from
 * the local inventory, and cancels the trade while isOnGround is set.
 */
package game;

public class AutoTradeTask extends BotTask {
    private String npcName;
    private int mode;
    private int targetId;
    private int itemKind;
    private int level;
    private GameItem[] targets;
    /**
     * Task that was current at construction, handed back to TaskManager when no item entry or no
     * partner is found; stays null if this task was already current.
     */
    private BotTask returnScene;
    /**
     * Set once the invitation is sent; while it holds, update() passes every tick to
     * runTradeStep().
     */
    private boolean busy;
    /**
     * Time the invitation went out; runTradeStep() closes the round if isOnGround is still unset
     * more than 5000 ms later.
     */
    private long walkStartTime;
    /**
     * Time items were offered; bounds the wait for spawnY to turn non-zero to 5000 ms.
     */
    private long tradeStartTime;
    /**
     * Stamped on the first tick of a round that sees spawnY non-zero; confirmation waits at least
     * 2000 ms past it.
     */
    private long lastTradeTime;
    private long retryTime;
    /**
     * Guards lastTradeTime so it is stamped only once per round.
     */
    private boolean tradeOpen;
    private static String[] messages;
    /**
     * Filled by initConstants(); all indexes and bounds here read from it, so after clears() any
     * method using it throws NullPointerException until cinitclone() runs again.
     */
    private static int[] constants;

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    /**
     * Keeps the current task as the return target unless that task is this object.
     */
    public AutoTradeTask(String npcName, int mode, int targetId, int itemKind, int level) {
        this.npcName = npcName;
        this.mode = mode;
        this.targetId = targetId;
        this.itemKind = itemKind;
        this.level = level;
        if (isNotSame(TaskManager.getInstance().currentTask, this)) {
            this.returnScene = TaskManager.getInstance().currentTask;
        }
    }

    /**
     * Sets busy from constants[0]; with removeItems true and items offered, clears each offered
     * item's inventory slot by its rank. targets is dropped either way.
     */
    public void closeTrade(boolean removeItems) {
        this.busy = AutoTradeTask.constants[0] != 0;
        if (isNonZero(removeItems ? 1 : 0) && isNotNull(this.targets)) {
            GameItem[] items = GameCharacter.getInstance().items;

            // Null entries are skipped because findMatchingUnits leaves unused tail slots null.
            for (int index = AutoTradeTask.constants[0]; !isAtLeast(index, this.targets.length); index++) {
                if (isNotNull(this.targets[index])) {
                    items[this.targets[index].rank] = null;
                }
            }
        }

        this.targets = null;
        if (isNonZero(GameScreen.isOnGround ? 1 : 0)) {
            GameService.getInstance().cancelTrade();
        }
    }

    private static int compare(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    @Override
    public void update() {
        // With no player character, busy and the active flag are reassigned from constants[0] and
        // no trade work runs this tick.
        if (isNonZero(isNull(GameCharacter.getInstance()) ? 1 : 0)) {
            if (isNonZero(this.busy ? 1 : 0)) {
                this.busy = AutoTradeTask.constants[0] != 0;
            }

            this.setActive(AutoTradeTask.constants[0] != 0);
        } else {
            if (isNonZero(this.busy ? 1 : 0)) {
                this.runTradeStep();
            } else if (isZero(CharRegistry.hasEntryFor(this.itemKind) ? 1 : 0)) {
                BotUtil.showMessage(messages[AutoTradeTask.constants[0]]);
                TaskManager.getInstance().currentTask = this.returnScene;
            } else if (isEqual(GameMap.currentTileType, this.mode) && !isDifferent(GameMap.direction, this.targetId)) {
                GameCharacter partner = BotUtil.findCharacter(this.npcName);
                if (isNull((Object)partner)) {
                    BotUtil.showMessage(messages[AutoTradeTask.constants[1]]);
                    TaskManager.getInstance().currentTask = this.returnScene;
                } else {
                    GameMap.scrollTo(partner.posX, partner.posY);
                    // Blocks the calling thread for 2000 ms between scrolling and the invitation.
                    TimeUtil.sleepMillis(2000L);
                    GameService.getInstance().inviteTrade(partner.armor2);
                    this.busy = AutoTradeTask.constants[1] != 0;
                    // Starts the 5000 ms window runTradeStep() allows for isOnGround to be set.
                    this.walkStartTime = TimeUtil.currentMillis();
                }
            } else {
                this.moveTo(this.mode, this.targetId);
            }

        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Each call takes one branch, in stage order: wait for isOnGround, offer items while dragPos
     * is zero, wait for spawnY, then confirm. E.g. invitation at t=0 with isOnGround still unset
     * at t=5001 gives compare 1, so closeTrade runs.
     */
    private void runTradeStep() {
        if (isZero(GameScreen.isOnGround ? 1 : 0)) {
            if (isPositive(compare(System.currentTimeMillis() - this.walkStartTime, 5000L))) {
                this.closeTrade(AutoTradeTask.constants[0] != 0);
            }
        } else if (isZero(GameScreen.getInstance().dragPos)) {
            // The same array goes to GameScreen.tradeItems and to targets, so closeTrade can later
            // clear those slots.
            this.targets = GameScreen.tradeItems = findMatchingUnits(this.itemKind, this.level);
            GameScreen.getInstance().direction2 = AutoTradeTask.constants[0];
            GameService.getInstance().offerItems(AutoTradeTask.constants[0], this.targets);
            // Moving dragPos off zero stops this branch re-offering on later ticks and marks the
            // state the confirm step checks.
            GameScreen.getInstance().dragPos = AutoTradeTask.constants[1];
            this.tradeOpen = AutoTradeTask.constants[0] != 0;
            this.tradeStartTime = System.currentTimeMillis();
        } else if (isZero(GameScreen.getInstance().spawnY)) {
            if (isPositive(compare(System.currentTimeMillis() - this.tradeStartTime, 5000L))) {
                this.closeTrade(AutoTradeTask.constants[0] != 0);
            }
        } else {
            if (isZero(this.tradeOpen ? 1 : 0)) {
                this.tradeOpen = AutoTradeTask.constants[1] != 0;
                this.lastTradeTime = System.currentTimeMillis();
            }

            // At 2000 ms or more since spawnY was seen, compare returns 0 or 1, so the confirm
            // stage may act.
            if (!isNegative(compare(System.currentTimeMillis() - this.lastTradeTime, 2000L))) {
                if (isEqual(GameScreen.getInstance().dragPos, AutoTradeTask.constants[1])) {
                    GameService.getInstance().confirmTrade();
                    // Moving dragPos to constants[2] makes confirmTrade run once; later ticks
                    // reach only the timeout check.
                    GameScreen.getInstance().dragPos = AutoTradeTask.constants[2];
                    this.retryTime = System.currentTimeMillis();
                } else if (isLessThan(GameScreen.getInstance().spawnY, AutoTradeTask.constants[2]) && isPositive(compare(System.currentTimeMillis() - this.retryTime, 5000L))) {
                    this.closeTrade(AutoTradeTask.constants[0] != 0);
                    BotUtil.pause(2000L);
                }

            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Gathers, in inventory order, up to limit items whose thread.templateId equals kind into an
     * array of constants[3] slots; limit must not exceed that size. E.g. limit 2 with three
     * matches fills slots 0 and 1 and skips the third.
     */
    private static GameItem[] findMatchingUnits(int kind, int limit) {
        GameItem[] found = new GameItem[AutoTradeTask.constants[3]];
        GameItem[] items = GameCharacter.getInstance().items;
        int count = AutoTradeTask.constants[0];

        for (int index = AutoTradeTask.constants[0]; !isAtLeast(index, items.length); index++) {
            if (isNotNull(items[index]) && isEqual(items[index].thread.templateId, kind) && isLessThan(count, limit)) {
                found[count++] = items[index];
            }
        }

        return found;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * cinitclone() must run again before this class is used after this call.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    private static boolean isDifferent(int first, int second) {
        return first != second;
    }

    @Override
    public String getStatusText() {
        return messages[AutoTradeTask.constants[2]];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Constants come first because initMessages sizes and indexes its array from them.
     */
    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    static {
        Static.regClass(297);
        cinitclone();
    }

    private static void initMessages() {
        messages = new String[AutoTradeTask.constants[4]];
        messages[AutoTradeTask.constants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
        messages[AutoTradeTask.constants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
        messages[AutoTradeTask.constants[2]] = "Auto giao d\u1ecbch";
    }

    private static void initConstants() {
        AutoTradeTask.constants = new int[6];
        AutoTradeTask.constants[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7b ^ (0x65 ^ 0x44) ^ -" ".length());
        AutoTradeTask.constants[1] = " ".length();
        AutoTradeTask.constants[2] = "  ".length();
        AutoTradeTask.constants[3] = 0xa7 ^ 0x9b ^ (0x2e ^ 0x1e);
        AutoTradeTask.constants[4] = "   ".length();
        AutoTradeTask.constants[5] = 0xb ^ 3;
    }
}
