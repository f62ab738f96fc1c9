/*
 * Runs one automated trade with a named player as a task driven by repeated tick() calls. When no
 * trade is running, tick checks the inventory, travels to the target map and zone, finds the
 * partner by name, walks to them and sends a trade request. From then on, each tick calls
 * advanceState, which moves the shared GameState through offering items, waiting for the partner,
 * a short pause and confirming. Each wait has a timeout that calls resetTrade. When the trade
 * cannot start, a message is shown and TaskManager's current task goes back to previousTask.
 */
package game;

public class AutoTradeTask extends Task {

    private static int[] constants;

    private String playerName;
    /**
     * Target map id, compared with MapState.mapId in tick.
     */
    private int state;
    /**
     * Target zone id, compared with MapState.zoneId in tick.
     */
    private int maxState;

    /**
     * Task restored when the trade cannot start; the constructor sets it only when another task
     * was current.
     */
    private Task previousTask;
    /**
     * Time the trade request was sent; advanceState resets if GameState.isOnGround stays false for
     * more than 5000 ms after it.
     */
    private long lastActionTime;
    private int mode;
    private int slot;

    private Item[] selectedItems;
    /**
     * Marks that timerStart has been set for the current offer; cleared each time items are
     * offered.
     */
    private boolean tradeRequested;
    private long timerStart;
    private long phaseStartTime;
    private long pauseStartTime;
    private boolean tradeRunning;
    private static String[] messages;

    static {
        // Registers the class with Static under 297, then fills constants before messages, since
        // initMessages indexes with constants.
        Static.regClass(297);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * After this runs, any method that indexes constants or messages throws NullPointerException
     * until cinitclone is called again.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    private static boolean differs(Object a, Object b) {
        return a != b;
    }

    @Override
    public void tick() {
        // With no player instance, the running flag and the task's active state are both set from
        // constants[0] and nothing else happens this tick.
        if (isNonZero(isNull(Player.getInstance()) ? 1 : 0)) {
            if (isNonZero(tradeRunning ? 1 : 0)) {
                tradeRunning = constants[0] != 0;
            }
            setActive(constants[0] != 0);
            return;
        }

        if (isNonZero(tradeRunning ? 1 : 0)) {
            advanceState();
            return;
        }

        // Nothing to trade for this mode: shows the first message and hands control back to
        // previousTask.
        if (isZero(Inventory.hasActiveEntry(mode) ? 1 : 0)) {
            GameHelper.showMessage(messages[constants[0]]);
            TaskManager.getInstance().currentTask = previousTask;
            return;
        }

        // travel to the target map and zone first
        if (!isEqual(MapState.mapId, state) || isNotEqual(MapState.zoneId, maxState)) {
            goToMap(state, maxState);
            return;
        }

        Player target = GameHelper.findPlayer(playerName);
        if (isNull(target)) {
            GameHelper.showMessage(messages[constants[1]]);
            TaskManager.getInstance().currentTask = previousTask;
            return;
        }

        MapState.moveTo(target.posX, target.posY);
        // Blocks the ticking thread for two seconds after the move, before the request is sent.
        TimeUtil.sleepMillis(2000L);

        // The request is addressed by the target's centerX value.
        Service.getInstance().requestTrade(target.centerX);

        // Later ticks now go to advanceState; lastActionTime starts its 5000 ms wait.
        tradeRunning = constants[1] != 0;
        lastActionTime = TimeUtil.currentMillis();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Callers in this file pass constants[0] != 0. When sendDecline is true and items were chosen,
     * the loop clears the backParts slot whose index is stored in each chosen item's count field.
     * cancelTrade is sent only while GameState.isOnGround holds.
     */
    public void resetTrade(boolean sendDecline) {
        tradeRunning = constants[0] != 0;
        if (isNonZero(sendDecline ? 1 : 0) && isNotNull(selectedItems)) {
            Item[] backParts = Player.getInstance().backParts;
            for (int i = constants[0]; !isAtLeast(i, selectedItems.length); i++) {
                if (isNotNull(selectedItems[i])) {
                    backParts[selectedItems[i].count] = null;
                }
            }
        }
        selectedItems = null;

        if (isNonZero(GameState.isOnGround ? 1 : 0)) {
            Service.getInstance().cancelTrade();
        }
    }

    private static int compareLongs(long a, long b) {
        // Yields -1, 0 or 1. For example, an elapsed time of 6000 against 5000 gives 1, so
        // isPositive means strictly more than 5000 ms.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private void advanceState() {
        if (isZero(GameState.isOnGround ? 1 : 0)) {
            if (isPositive(compareLongs(System.currentTimeMillis() - lastActionTime, 5000L))) {
                resetTrade(constants[0] != 0);
            }
            return;
        }

        // offer the selected items
        if (isZero(GameState.current().tradeStep)) {
            // The chosen items are also published in GameState.tradeItems. Setting tradeStep to
            // constants[1] keeps this branch from offering twice.
            selectedItems = GameState.tradeItems = selectItems(mode, slot);
            GameState.current().dir = constants[0];
            Service.getInstance().sendTradeItems(constants[0], selectedItems);
            GameState.current().tradeStep = constants[1];
            tradeRequested = constants[0] != 0;
            phaseStartTime = System.currentTimeMillis();
            return;
        }

        // wait for the partner, give up after five seconds
        if (isZero(GameState.current().partnerStep)) {
            if (isPositive(compareLongs(System.currentTimeMillis() - phaseStartTime, 5000L))) {
                resetTrade(constants[0] != 0);
            }
            return;
        }

        // The first call after the partner responds starts a timer. The next check returns until
        // at least 2000 ms have passed, for example 1999 ms returns and 2000 ms goes on.
        if (isZero(tradeRequested ? 1 : 0)) {
            tradeRequested = constants[1] != 0;
            timerStart = System.currentTimeMillis();
        }
        if (isNegative(compareLongs(System.currentTimeMillis() - timerStart, 2000L))) {
            return;
        }

        // Confirms only once: tradeStep then moves to constants[2], so later calls fall through to
        // the check below.
        if (isEqual(GameState.current().tradeStep, constants[1])) {
            Service.getInstance().confirmTrade();
            GameState.current().tradeStep = constants[2];
            pauseStartTime = System.currentTimeMillis();
            return;
        }

        // After confirming, if the partner's step stays below constants[2] for more than 5000 ms,
        // the trade is reset and a further 2000 ms delay follows.
        if (isBelow(GameState.current().partnerStep, constants[2])) {
            if (isPositive(compareLongs(System.currentTimeMillis() - pauseStartTime, 5000L))) {
                resetTrade(constants[0] != 0);
                GameHelper.delay(2000L);
            }
        }
    }

    /**
     * Walks backParts in index order and takes items whose parent.dirty equals classId until
     * quantity are taken. Unused slots of the constants[3]-sized result stay null. For example,
     * with quantity 2 and matches at 1, 4 and 7, the result holds items 1 and 4.
     */
    private static Item[] selectItems(int classId, int quantity) {
        Item[] result = new Item[constants[3]];
        Item[] backParts = Player.getInstance().backParts;
        int count = constants[0];
        for (int i = constants[0]; !isAtLeast(i, backParts.length); i++) {
            if (isNotNull(backParts[i]) && isEqual(backParts[i].parent.dirty, classId)
                    && isBelow(count, quantity)) {
                result[count++] = backParts[i];
            }
        }
        return result;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public AutoTradeTask(String playerName, int state, int maxState, int classId, int quantity) {
        this.playerName = playerName;
        this.state = state;
        this.maxState = maxState;
        mode = classId;
        slot = quantity;
        // Skips capturing itself, so previousTask never points at this task.
        if (differs(TaskManager.getInstance().currentTask, this)) {
            previousTask = TaskManager.getInstance().currentTask;
        }
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    @Override
    public String getLabel() {
        // The task's display label, the third message.
        return messages[constants[2]];
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7b ^ (0x65 ^ 0x44) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = 0xa7 ^ 0x9b ^ (0x2e ^ 0x1e);
        constants[4] = "   ".length();
        constants[5] = 0xb ^ 3;
    }

    private static void initMessages() {
        // Holds three texts: the two failure messages shown by tick and the label from getLabel.
        messages = new String[constants[4]];
        messages[constants[0]] = "Không có item giao dịch";
        messages[constants[1]] = "Không có nhân vật giao dịch";
        messages[constants[2]] = "Auto giao dịch";
    }

}
