/*
 * Automates one trade: reach a given map spot, find a named character, invite it, offer the
 * matching items from the player's backup units, then confirm. update() is called each tick.
 * Before a trade starts it checks that the item exists, travels until the map flags and anim frame
 * match tradeMode and targetIndex, then scrolls to the character and sends the invite. After that
 * each tick goes to runTradeStep, which moves the trade session's phase forward and uses several
 * timestamps for timeouts. applyTradeState ends the attempt, and the static tables must be built
 * by cinitclone before any method runs.
 */
package game;

public class AutoTradeTask extends AutoTask {
    private String npcName;
    private int tradeMode;
    private int targetIndex;
    private int itemIndex;
    private int levelIndex;
    private boolean tradeActive;
    /**
     * Marks whether lastCheckTime has been stamped for the current wait on the session's pending
     * value.
     */
    private boolean waitingForNpc;
    /**
     * Time the invite was sent; the trade panel must open within 5 s of it.
     */
    private long startedAt;
    private long lastCheckTime;
    /**
     * Time the items were offered; pending must turn nonzero within 5 s of it.
     */
    private long lastSwitchTime;
    /**
     * Time of the confirm; the later 5 s timeout is measured from it.
     */
    private long pendingSince;
    /**
     * Items offered in the current trade, shared with TradePanel.activeUnits; applyTradeState uses
     * them to know which backup slots to empty.
     */
    private Item[] matchedItems;
    /**
     * Task to restore as TaskManager's current task when this one cannot start.
     */
    private AutoTask linkedTarget;
    private static String[] tradeMessages;
    private static int[] tradeConstants;

    static {
        // Registers the class id before the constant and message tables are built.
        Static.regClass(297);
        cinitclone();
    }

    public AutoTradeTask(String npcName, int mode, int tradeIndex, int itemIndexValue, int level) {
        this.npcName = npcName;
        this.tradeMode = mode;
        this.targetIndex = tradeIndex;
        this.itemIndex = itemIndexValue;
        this.levelIndex = level;
        // If this object is already the current task, nothing is kept and linkedTarget stays null.
        if (isNotSame(TaskManager.getInstance().currentTask, this)) {
            this.linkedTarget = TaskManager.getInstance().currentTask;
        }
    }

    @Override
    public String getMessage() {
        return tradeMessages[tradeConstants[2]];
    }

    @Override
    public void update() {
        // With no player character the task stops: the trade flag is reset to the
        // tradeConstants[0] flag and finish is called with that same flag.
        if (isNonZero(isNullRef(GameCharacter.getInstance()) ? 1 : 0)) {
            if (isNonZero(this.tradeActive ? 1 : 0)) {
                this.tradeActive = tradeConstants[0] != 0;
            }
            finish(tradeConstants[0] != 0);
            return;
        } else if (isNonZero(this.tradeActive ? 1 : 0)) {
            runTradeStep();
            return;
        } else {
            // Without any unit for itemIndex the previous task is put back as current, so this
            // task stops running without a call to finish.
            if (isZeroInt(PlayerHelper.containsUnit(this.itemIndex) ? 1 : 0)) {
                GameScreen.showMessage(tradeMessages[tradeConstants[0]]);
                TaskManager.getInstance().currentTask = this.linkedTarget;
                return;
            } else {
                // Both values must match; otherwise travelTo runs and the trade steps wait for a
                // later tick.
                if (!isEqualInt(TileMap.flags, this.tradeMode) || isNotEqualInt(TileMap.animFrame, this.targetIndex)) {
                    travelTo(this.tradeMode, this.targetIndex);
                    return;
                }
                GameCharacter npc = GameScreen.findCharacter(this.npcName);
                if (isNullRef(npc)) {
                    GameScreen.showMessage(tradeMessages[tradeConstants[1]]);
                    TaskManager.getInstance().currentTask = this.linkedTarget;
                    return;
                } else {
                    TileMap.scrollTo(npc.posX, npc.posY);
                    // Blocks the calling thread for 2 s between scrolling and sending the invite.
                    TimeUtil.sleep(2000L);
                    Service.getInstance().inviteTrade(npc.charId);
                    // tradeConstants[1] is " ".length(), which is 1, so tradeActive becomes true
                    // and later ticks go to runTradeStep.
                    this.tradeActive = tradeConstants[1] != 0;
                    this.startedAt = TimeUtil.currentMillis();
                    return;
                }
            }
        }
    }

    /**
     * The argument tells whether the items left the inventory. Only then, and only if items were
     * chosen, is each offered item's slot in backupUnits set to null, using the item's own index.
     * tradeActive and matchedItems are reset either way, so the next update starts again from the
     * item check.
     */
    public void applyTradeState(boolean active) {
        this.tradeActive = tradeConstants[0] != 0;
        if (isNonZero(active ? 1 : 0) && isNotNullRef(this.matchedItems)) {
            Item[] units = GameCharacter.getInstance().backupUnits;
            for (int i = tradeConstants[0]; !isAtLeast(i, this.matchedItems.length); i++) {
                if (isNotNullRef(this.matchedItems[i])) {
                    units[this.matchedItems[i].index] = null;
                }
            }
        }
        this.matchedItems = null;
        // Any trade panel still open is closed, so a timed-out trade is not left half done.
        if (isNonZero(TradePanel.tradeOpen ? 1 : 0)) {
            Service.getInstance().closeTrade();
        }
    }

    private static boolean isNotEqualInt(int a, int b) {
        return a != b;
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNullRef(Object value) {
        return value != null;
    }

    private static boolean isNullRef(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZeroInt(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Runs each tick while tradeActive. With no panel open it waits until more than 5 s have
     * passed since startedAt. With the panel open it steps through phases: phase 0 collects and
     * offers items and moves to phase 1. It then waits for pending to turn nonzero, giving up 5 s
     * after lastSwitchTime, waits 2 s more, and confirms at phase 1, moving to phase 2. It ends
     * the attempt if pending stays below 2 for more than 5 s after the confirm.
     */
    private void runTradeStep() {
        if (isZeroInt(TradePanel.tradeOpen ? 1 : 0)) {
            // A positive compare means more than 5000 ms have passed; exactly 5000 ms still waits.
            if (isPositive(compareLong(System.currentTimeMillis() - this.startedAt, 5000L))) {
                applyTradeState(tradeConstants[0] != 0);
                return;
            }
            return;
        } else {
            if (isZeroInt(TradePanel.getSession().phase)) {
                // The same array goes to the task and to the panel, so applyTradeState later
                // clears exactly the slots that were offered.
                this.matchedItems = TradePanel.activeUnits = collectMatches(this.itemIndex, this.levelIndex);
                TradePanel.getSession().dir = tradeConstants[0];
                Service.getInstance().addTradeItems(tradeConstants[0], this.matchedItems);
                TradePanel.getSession().phase = tradeConstants[1];
                // Resetting this flag restarts the 2 s wait below for the new offer.
                this.waitingForNpc = tradeConstants[0] != 0;
                this.lastSwitchTime = System.currentTimeMillis();
                return;
            }
            if (isZeroInt(TradePanel.getSession().pending)) {
                if (isPositive(compareLong(System.currentTimeMillis() - this.lastSwitchTime, 5000L))) {
                    applyTradeState(tradeConstants[0] != 0);
                }
                return;
            }
            // Only the first tick with nonzero pending stamps lastCheckTime. For example, if
            // pending is first seen at 10000 ms, the confirm happens on the first tick at or after
            // 12000 ms.
            if (isZeroInt(this.waitingForNpc ? 1 : 0)) {
                this.waitingForNpc = tradeConstants[1] != 0;
                this.lastCheckTime = System.currentTimeMillis();
            }
            // A negative compare means less than 2000 ms have passed, so the tick does nothing.
            if (isNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 2000L))) {
                return;
            }
            // The phase moves to 2 (tradeConstants[2] is "  ".length()), so confirmTrade is sent
            // only once.
            if (isEqualInt(TradePanel.getSession().phase, tradeConstants[1])) {
                Service.getInstance().confirmTrade();
                TradePanel.getSession().phase = tradeConstants[2];
                this.pendingSince = System.currentTimeMillis();
            } else if (isLessThan(TradePanel.getSession().pending, tradeConstants[2])
                    && isPositive(compareLong(System.currentTimeMillis() - this.pendingSince, 5000L))) {
                applyTradeState(tradeConstants[0] != 0);
                GameScreen.delay(2000L);
            }
        }
    }

    /**
     * Walks backupUnits in order and takes each non-null item whose parent typeId equals
     * sourceType, taking no more once count reaches limit. update passes levelIndex as the limit.
     * The result always has length tradeConstants[3], and the slots after the last match stay
     * null.
     */
    private static Item[] collectMatches(int sourceType, int limit) {
        Item[] selected = new Item[tradeConstants[3]];
        Item[] units = GameCharacter.getInstance().backupUnits;
        int count = tradeConstants[0];
        for (int i = tradeConstants[0]; !isAtLeast(i, units.length); i++) {
            if (isNotNullRef(units[i]) && isEqualInt(units[i].parent.typeId, sourceType) && isLessThan(count, limit)) {
                selected[count++] = units[i];
            }
        }
        return selected;
    }

    private static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    private static void initConstants() {
        // The entries set from string lengths are tradeConstants[1] = 1, [2] = 2 and [4] = 3; [4]
        // sets the size of the message table.
        tradeConstants = new int[6];
        tradeConstants[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7b ^ (0x65 ^ 0x44) ^ -" ".length());
        tradeConstants[1] = " ".length();
        tradeConstants[2] = "  ".length();
        tradeConstants[3] = 0xa7 ^ 0x9b ^ (0x2e ^ 0x1e);
        tradeConstants[4] = "   ".length();
        tradeConstants[5] = 0xb ^ 3;
    }

    private static void initMessages() {
        // Three messages: the one at tradeConstants[0] is shown when the item is missing, the one
        // at [1] when the character is not found, and the one at [2] is returned by getMessage.
        tradeMessages = new String[tradeConstants[4]];
        tradeMessages[tradeConstants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
        tradeMessages[tradeConstants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
        tradeMessages[tradeConstants[2]] = "Auto giao d\u1ecbch";
    }

    public static void cinitclone() {
        // Constants must come first, because initMessages sizes and indexes its table with them.
        initConstants();
        initMessages();
    }

    public static void clears() {
        // After this, any method that reads the tables throws NullPointerException until
        // cinitclone runs again.
        tradeMessages = null;
        tradeConstants = null;
    }
}
