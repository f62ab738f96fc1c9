/*
 * Automates one item trade: it travels to the configured map values, walks to a named character,
 * requests a trade, offers matching items from the actor's buffer and confirms. update() is called
 * once per tick. Until isBusy is set it checks preconditions and travels or opens the trade; after
 * that, every tick goes to tickTrade, which moves through the handshake using
 * GameScreen.tradeStep, partnerStep and several timestamps. stopTrade frees the offered buffer
 * slots, and any failure puts previousScene back as the current task.
 */
package d;

public class AutoTrade extends AutoTask {
    /**
     * Texts indexed through constTable: the entries at constTable[0] and constTable[1] are shown
     * when the unit or the named character is missing, and the one at constTable[2] is returned by
     * getName.
     */
    private static String[] tradeMessages;
    private int quantity;
    private int state;
    /**
     * Items offered in the current trade; the same array is published as GameScreen.offeredItems,
     * and stopTrade uses each item's count field as the buffer slot to clear.
     */
    private Item[] trackedItems;
    /**
     * Task put back into TaskManager.currentState when the trade cannot start; left null if the
     * manager already held this task at construction.
     */
    private AutoTask previousScene;
    private String targetName;
    private long startTime;
    private int threshold;
    private long waitStart;
    private long lastActionTime;
    private boolean isBusy;
    /**
     * Cleared when items are first offered and set on the first tick after the partner responds,
     * so idleSince is stamped once per trade.
     */
    private boolean tradeOpen;
    private static int[] constTable;
    private int itemId;
    private long idleSince;

    static {
        Static.regClass(297);
        cinitclone();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * With stop true, nulls the buffer slot of every non-null tracked item; whatever stop is, it
     * then forgets the tracked items and asks the service to cancel when GameScreen.isOnGround is
     * set.
     */
    public void stopTrade(boolean stop) {
        isBusy = AutoTrade.constTable[0] != 0;
        if (isTrue(stop ? 1 : 0) && isNotNull(trackedItems)) {
            Item[] buffer = Actor.getInstance().buffer;
            int idx = AutoTrade.constTable[0];
            "".length();
            if (((0xdb ^ 0x96 ^ (0xd0 ^ 0x82)) & (0x95 ^ 0xab ^ (0x4e ^ 0x6f) ^ -" ".length()))
                    != ((8 ^ 0x32 ^ (0x7f ^ 0x50)) & (0x69 ^ 0xf ^ (0xa ^ 0x79) ^ -" ".length()))) {
                return;
            }
            for (; !isAtLeast(idx, trackedItems.length); idx++) {
                if (isNotNull(trackedItems[idx])) {
                    buffer[trackedItems[idx].count] = null;
                }
            }
        }
        trackedItems = null;
        if (isTrue(GameScreen.isOnGround ? 1 : 0)) {
            GameService.getInstance().cancelTrade();
        }
    }

    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    @Override
    public void update() {
        if (isTrue(isNull(Actor.getInstance()) ? 1 : 0)) {
            if (isTrue(isBusy ? 1 : 0)) {
                isBusy = AutoTrade.constTable[0] != 0;
            }
            setActive(AutoTrade.constTable[0] != 0);
            return;
        }
        if (isTrue(isBusy ? 1 : 0)) {
            tickTrade();
            return;
        }
        if (isZero(ActorRegistry.hasUnit(itemId) ? 1 : 0)) {
            GameUtil.showMessage(tradeMessages[AutoTrade.constTable[0]]);
            TaskManager.getInstance().currentState = previousScene;
            return;
        }
        if (isEqual(TileMap.flagMask, state) && !isNotEqual(TileMap.dirty, threshold)) {
            Actor actor = GameUtil.findActorByName(targetName);
            if (isNull((Object) actor)) {
                GameUtil.showMessage(tradeMessages[AutoTrade.constTable[1]]);
                TaskManager.getInstance().currentState = previousScene;
                return;
            }
            TileMap.moveTo(actor.cx, actor.cy);
            "".length();
            // The 2000 ms sleep blocks the caller between walking to the partner and sending the
            // request.
            TimeUtil.sleep(2000L);
            GameService.getInstance().requestTrade(actor.charId);
            isBusy = AutoTrade.constTable[1] != 0;
            lastActionTime = TimeUtil.nowMillis();
            return;
        }
        travelTo(state, threshold);
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Advances the trade handshake one step, giving up after the timeouts.
    private void tickTrade() {
        // Until GameScreen.isOnGround is set, only the request timeout is checked: a request sent
        // at t=0 is abandoned on the first tick after t=5000, because the comparison must be
        // strictly greater.
        if (isZero(GameScreen.isOnGround ? 1 : 0)) {
            if (isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 5000L))) {
                stopTrade(AutoTrade.constTable[0] != 0);
            }
            return;
        }
        // First stage: the items are gathered and offered, tradeStep moves to constTable[1] and
        // the partner timer starts.
        if (isZero(GameScreen.current().tradeStep)) {
            trackedItems = GameScreen.offeredItems = findMatchingItems(itemId, quantity);
            GameScreen.current().dir = AutoTrade.constTable[0];
            GameService.getInstance().addTradeItems(AutoTrade.constTable[0], trackedItems);
            GameScreen.current().tradeStep = AutoTrade.constTable[1];
            tradeOpen = AutoTrade.constTable[0] != 0;
            startTime = System.currentTimeMillis();
            return;
        }
        if (isZero(GameScreen.current().partnerStep)) {
            if (isPositive(compareLong(System.currentTimeMillis() - startTime, 5000L))) {
                stopTrade(AutoTrade.constTable[0] != 0);
            }
            return;
        }
        if (isZero(tradeOpen ? 1 : 0)) {
            tradeOpen = AutoTrade.constTable[1] != 0;
            idleSince = System.currentTimeMillis();
        }
        // Waits 2000 ms from the first partner response before confirming; with idleSince=10000,
        // confirming can happen from t=12000 on, since only a strictly negative comparison returns
        // early.
        if (isNegative(compareLong(System.currentTimeMillis() - idleSince, 2000L))) {
            return;
        }
        if (isEqual(GameScreen.current().tradeStep, AutoTrade.constTable[1])) {
            GameService.getInstance().confirmTrade();
            GameScreen.current().tradeStep = AutoTrade.constTable[2];
            waitStart = System.currentTimeMillis();
            return;
        }
        // After confirming, if the partner is still below constTable[2] 5000 ms later, the trade
        // is ended and a 2000 ms delay follows.
        if (isLessThan(GameScreen.current().partnerStep, AutoTrade.constTable[2]) && isPositive(compareLong(System.currentTimeMillis() - waitStart, 5000L))) {
            stopTrade(AutoTrade.constTable[0] != 0);
            GameUtil.delay(2000L);
        }
    }

    /**
     * Fills matched from the front with buffer items whose owner.startTime equals ownerKey,
     * stopping once limit are taken; e.g. limit 2 with matches at slots 4, 7 and 9 gives [slot 4,
     * slot 7, null, ...].
     */
    private static Item[] findMatchingItems(int ownerKey, int limit) {
        Item[] matched = new Item[constTable[3]];
        Item[] buffer = Actor.getInstance().buffer;
        int found = constTable[0];
        int scan = constTable[0];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(scan, buffer.length); scan++) {
            if (isNotNull(buffer[scan]) && isEqual(buffer[scan].owner.startTime, ownerKey) && isLessThan(found, limit)) {
                matched[found++] = buffer[scan];
            }
        }
        return matched;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public AutoTrade(String targetName, int state, int threshold, int itemId, int quantity) {
        this.targetName = targetName;
        this.state = state;
        this.threshold = threshold;
        this.itemId = itemId;
        this.quantity = quantity;
        if (isNotSame(TaskManager.getInstance().currentState, this)) {
            previousScene = TaskManager.getInstance().currentState;
        }
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    @Override
    public String getName() {
        return tradeMessages[constTable[2]];
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initMessages() {
        tradeMessages = new String[constTable[4]];
        tradeMessages[constTable[0]] = "Không có item giao dịch";
        tradeMessages[constTable[1]] = "Không có nhân vật giao dịch";
        tradeMessages[constTable[2]] = "Auto giao dịch";
    }

    /**
     * Must run before initMessages, whose array size and indices all come from this table;
     * cinitclone keeps that order.
     */
    private static void initConstants() {
        constTable = new int[6];
        constTable[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7b ^ (0x65 ^ 0x44) ^ -" ".length());
        constTable[1] = " ".length();
        constTable[2] = "  ".length();
        constTable[3] = 0xa7 ^ 0x9b ^ (0x2e ^ 0x1e);
        constTable[4] = "   ".length();
        constTable[5] = 0xb ^ 3;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * After this, getName and update dereference null tables until cinitclone runs again.
     */
    public static void clears() {
        tradeMessages = null;
        constTable = null;
    }
}
