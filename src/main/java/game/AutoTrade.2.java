/*
 * Runs an automated trade with a named character as a state machine advanced one step per update()
 * call. Before a request is sent, update() checks that the player exists and that an item of the
 * wanted kind is held, then calls moveTo until TileMap.flagMask equals mode and TileMap.layer
 * equals tradeType. It then finds the partner, sends a trade request and sets confirmed. From then
 * on each tick goes to updateState, which offers items, waits for the partner, locks, and cancels
 * through closeTrade after 5-second timeouts. The static constants and messages tables are filled
 * by the static initializer and are read by every instance method.
 */
package game;

public class AutoTrade extends AutoMode  {
    private static int[] constants;
    private AutoMode partner;
    private long startTime;
    private boolean ready;
    private boolean confirmed;
    private Item[] pendingItems;
    private int mode;
    private int tradeType;
    private int kind;
    private int slot;
    private String partnerName;
    private long waitStart;
    private long lastTick;
    private long readyTime;
    private static String[] messages;

    /**
     * Keeps the state that was active at construction in partner, so a failed check can hand
     * control back to it; partner stays null if that state is this very object.
     */
    public AutoTrade(String partnerName, int mode, int tradeType, int kind, int slot) {
        this.partnerName = partnerName;
        this.mode = mode;
        this.tradeType = tradeType;
        this.kind = kind;
        this.slot = slot;
        if (isNotSame(AutoManager.getInstance().currentState, this)) {
            this.partner = AutoManager.getInstance().currentState;
        }
    }

    @Override
    public void update() {
        Player player = Player.getInstance();
        // With no player, confirmed is forced false and finish(false) ends the mode before any
        // other check runs.
        if (isNonZero(isNull(player) ? 1 : 0)) {
            if (isNonZero(confirmed ? 1 : 0)) {
                confirmed = (constants[0] != 0);
            }
            finish(constants[0] != 0);
            return;
        }
        if (isNonZero(confirmed ? 1 : 0)) {
            updateState();
            return;
        }
        // Without an item of the wanted kind the mode shows a message and gives control back to
        // the saved state, which may be null.
        if (isZero(PlayerHelper.hasUnitOfType(kind) ? 1 : 0)) {
            GameScene.showMessage(messages[0]);
            AutoManager.getInstance().currentState = partner;
            return;
        }
        // Both tests must hold, so the request is sent only on the map with flagMask equal to mode
        // and layer equal to tradeType; otherwise moveTo keeps walking there.
        if (isEqual(TileMap.flagMask, mode) && !isNotEqual(TileMap.layer, tradeType)) {
            Player unit = GameScene.findPlayer(partnerName);
            if (isNull((Object)unit)) {
                GameScene.showMessage(messages[1]);
                AutoManager.getInstance().currentState = partner;
                return;
            }
            TileMap.scrollTo(unit.posX, unit.posY);
            "".length();
            // Blocks this tick for 2 s after scrolling, before the request goes out with the
            // partner's baseX as its target.
            TimeUtil.sleep(2000L);
            Service.getInstance().requestTrade(unit.baseX);
            // confirmed true routes later ticks to updateState, and waitStart starts the timeout
            // for the trade window to open.
            confirmed = (constants[1] != 0);
            waitStart = TimeUtil.nowMillis();
            return;
        }
        moveTo(mode, tradeType);
    }

    private void updateState() {
        long now;
        // No trade window yet: once more than 5000 ms have passed since the request, closeTrade
        // resets confirmed, so update() sends a new request.
        if (isZero(GameCanvas.tradeOpen ? 1 : 0)) {
            now = System.currentTimeMillis() - waitStart;
            if (isPositive(compareLong(now, 5000))) {
                closeTrade(constants[0] != 0);
            }
            return;
        }
        // tradeState 0 means nothing has been offered yet; the chosen items go to both
        // pendingItems and GameCanvas.tradeItems, are sent with amount 0, and tradeState moves to
        // 1.
        if (isZero(GameCanvas.getTradePanel().tradeState)) {
            pendingItems = GameCanvas.tradeItems = AutoTrade.collectTradeItems(kind, slot);
            GameCanvas.getTradePanel().offerAmount = constants[0];
            Service.getInstance().sendTradeItems(constants[0], pendingItems);
            GameCanvas.getTradePanel().tradeState = constants[1];
            ready = (constants[0] != 0);
            startTime = System.currentTimeMillis();
            return;
        }
        // Until the partner's state leaves 0, the mode waits, closing the trade after 5000 ms
        // counted from the offer.
        if (isZero(GameCanvas.getTradePanel().partnerState)) {
            now = System.currentTimeMillis() - startTime;
            if (isPositive(compareLong(now, 5000))) {
                closeTrade(constants[0] != 0);
            }
            return;
        }
        // readyTime is taken on the first tick after the partner responds, and locking waits 2000
        // ms after that; a partner reply seen at t=10000 allows a lock from t=12000.
        if (isZero(ready ? 1 : 0)) {
            ready = (constants[1] != 0);
            readyTime = System.currentTimeMillis();
        }
        now = System.currentTimeMillis() - readyTime;
        if (isNegative(compareLong(now, 2000))) {
            return;
        }
        // Locking moves tradeState from 1 to 2 and starts lastTick, the timer for the partner's
        // lock.
        if (isEqual(GameCanvas.getTradePanel().tradeState, constants[1])) {
            Service.getInstance().lockTrade();
            GameCanvas.getTradePanel().tradeState = constants[2];
            lastTick = System.currentTimeMillis();
            return;
        }
        // If the partner stays below state 2 for more than 5000 ms after the lock, the trade is
        // closed and the scene pauses 2 s.
        if (isLessThan(GameCanvas.getTradePanel().partnerState, constants[2])) {
            now = System.currentTimeMillis() - lastTick;
            if (isPositive(compareLong(now, 5000))) {
                closeTrade(constants[0] != 0);
                GameScene.pause(2000L);
            }
        }
    }

    /**
     * Always clears confirmed and pendingItems, and sends a cancel only while a trade window is
     * open. With fail true, the slot at each offered item's index in the player's list is set to
     * null, so later calls to collectTradeItems skip it.
     */
    public void closeTrade(boolean fail) {
        confirmed = (constants[0] != 0);
        if (isNonZero(fail ? 1 : 0) && isNotNullObj(pendingItems)) {
            Item[] collection = Player.getInstance().enemies;
            int i = constants[0];
            "".length();
            if (null != null) {
                return;
            }
            while (!isAtLeast(i, pendingItems.length)) {
                if (isNotNullObj(pendingItems[i])) {
                    collection[pendingItems[i].index] = null;
                }
                ++i;
            }
        }
        pendingItems = null;
        if (isNonZero(GameCanvas.tradeOpen ? 1 : 0)) {
            Service.getInstance().cancelTrade();
        }
    }

    // Picks at most "slot" non-empty items of the given kind from the player's list.
    private static Item[] collectTradeItems(int kind, int slot) {
        // The result always has 12 entries, filled from index 0 in list order with the rest left
        // null; a slot of 0 or less gives all nulls.
        Item[] items = new Item[12];
        Item[] collection = Player.getInstance().enemies;
        int count = constants[0];
        int i = constants[0];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(i, collection.length)) {
            if (isNotNullObj(collection[i]) && 
                isEqual(collection[i].owner.type, kind) && 
                isLessThan(count, slot)) {
                items[count++] = collection[i];
            }
            ++i;
        }
        return items;
    }

    @Override
    public String getMessage() {
        // The third message serves as this mode's label.
        return messages[2];
    }

    private static void initMessages() {
        messages = new String[3];
        messages[0] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
        messages[1] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
        messages[2] = "Auto giao d\u1ecbch";
    }

    /**
     * Index 0 serves as both zero and false, 1 as true and the offered trade state, 2 as the
     * locked trade state.
     */
    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 12;
        constants[4] = 3;
        constants[5] = 8;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, so isPositive(compareLong(5001, 5000)) is
     * true and the timeouts fire only past 5000 ms.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNullObj(Object a) {
        return a != null;
    }

    /**
     * Must run before any instance is built or updated; it can be called again to refill the
     * tables after clears.
     */
    public static void cinitclone() {
        AutoTrade.initConstants();
        AutoTrade.initMessages();
    }

    /**
     * After this, every constructor, update or getMessage call throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    static {
        Static.regClass(297);
        AutoTrade.cinitclone();
    }
}
