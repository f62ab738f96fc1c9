/*
 * Runs one automatic trade with a named character as a task driven by repeated update calls.
 * Before trading it checks that the player exists, carries the item and stands on the required map
 * and zone, then walks to the target and requests a trade. After the request, each update hands
 * over to advanceState, which offers items, waits for the partner, locks, and calls resetTrade
 * when a step times out. The static ints and messages tables are built by cinitclone from the
 * static initializer and emptied by clears, so cinitclone must run again before any instance is
 * used after clears.
 */
package m;

/**
 * Drives one automatic trade with the player named targetName. The constructor arguments are used
 * as they stand: mapId is compared with World.mapId and zoneId with World.zoneId. itemId is both
 * the item id that must be carried and the item type offered. maxItems caps how many items are
 * offered.
 */
public class AutoTradeTask extends AutoTask {

    private int            mapId;
    private int            maxItems;
    private String         targetName;
    /**
     * Task that was current at construction, unless that task was this same instance; it becomes
     * the current task again when the item or the target is missing.
     */
    private AutoTask       previous;
    /**
     * Items sent in the current offer; null before an offer and after resetTrade.
     */
    private Item[]         selected;
    /**
     * Time the offer was sent, which starts the 5000 ms wait for partnerStage to become nonzero.
     */
    private long           stageStart;
    private int            zoneId;
    private int            itemId;
    private static String[] messages;
    /**
     * Set once per offer when partnerStage first turns nonzero; locking waits until 2000 ms have
     * passed since then.
     */
    private long           lastCheck;
    /**
     * Time of locking, which starts the 5000 ms wait for the partner to reach stage 2.
     */
    private long           waitStart;
    private long           lastTradeTime;
    /**
     * True from the trade request until resetTrade or a missing player clears it; while it is
     * true, update does nothing but call advanceState.
     */
    private boolean        active;
    /**
     * Records whether lastCheck has already been set for the current offer.
     */
    private boolean        pending;
    private static int[]   ints;

    public AutoTradeTask(String targetName, int mapId, int zoneId, int itemId, int maxItems) {
        this.targetName = targetName;
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.itemId = itemId;
        this.maxItems = maxItems;
        // Identity check: if the controller is already running this instance, previous stays null.
        if (isNotSame(AutoController.getInstance().currentTask, this)) {
            previous = AutoController.getInstance().currentTask;
        }
    }

    @Override
    public void update() {
        Player target;
        // Without a player, active is cleared (ints[0] is 0, so the flag becomes false) and finish
        // is called with false.
        if (isNull(Player.getInstance())) {
            if (active) {
                active = (ints[0] != 0);
            }
            finish(ints[0] != 0);
            return;
        }
        if (active) {
            advanceState();
            return;
        }
        // If items are missing, notify and revert task.
        if (isZero(PlayerHelper.containsId(itemId) ? 1 : 0)) {
            // Slot 0 holds the missing-item notice; control then returns to the previous task.
            GameHelper.showMessage(messages[ints[0]]);
            AutoController.getInstance().currentTask = previous;
            return;
        }
        // Travel comes before the target search, and goToMap is called on every update until both
        // the map and the zone ids match.
        if (!intEquals(World.mapId, mapId) || intNotEquals(World.zoneId, zoneId)) {
            goToMap(mapId, zoneId);
            return;
        }
        if (isNull(target = GameHelper.findChar(targetName))) {
            GameHelper.showMessage(messages[ints[1]]);
            AutoController.getInstance().currentTask = previous;
            return;
        }
        // Walks to the target and blocks this update for two seconds before sending the request.
        GameMap.moveToPosition(target.posX, target.posY);
        Utils.sleep(2000L);
        Service.getInstance().requestTrade(target.code);
        active = (ints[1] != 0);
        // Starts the 5000 ms window that advanceState allows for the trade window to open.
        lastTradeTime = Utils.currentMillis();
    }

    @Override
    public String getLabel() {
        return messages[ints[2]];
    }

    /**
     * Moves an open trade forward one step per call using GameState.tradeOpen, tradeStage and
     * partnerStage: at stage 0 it offers items and sets stage 1, then waits for the partner, waits
     * 2000 ms more, locks and sets stage 2, and resets if the partner has not reached stage 2
     * within 5000 ms.
     */
    private void advanceState() {
        if (isZero(GameState.tradeOpen ? 1 : 0)) {
            // Example: with lastTradeTime 10000 and the clock at 15001 the difference is 5001,
            // compareLong returns 1 and the trade resets; at exactly 5000 it returns 0 and the
            // method keeps waiting.
            if (isPositive(compareLong(System.currentTimeMillis() - lastTradeTime, 5000L))) {
                resetTrade(ints[0] != 0);
            }
            return;
        }
        if (isZero(GameState.getInstance().tradeStage)) {
            // The selection is stored both here and in the shared GameState.tradeItems, so
            // resetTrade can later reach the offered items.
            selected = GameState.tradeItems = selectItems(itemId, maxItems);
            GameState.getInstance().dir = ints[0];
            Service.getInstance().sendTradeItems(ints[0], selected);
            GameState.getInstance().tradeStage = ints[1];
            pending = (ints[0] != 0);
            stageStart = System.currentTimeMillis();
            return;
        }
        if (isZero(GameState.getInstance().partnerStage)) {
            if (isPositive(compareLong(System.currentTimeMillis() - stageStart, 5000L))) {
                resetTrade(ints[0] != 0);
            }
            return;
        }
        if (isZero(pending ? 1 : 0)) {
            pending = (ints[1] != 0);
            lastCheck = System.currentTimeMillis();
        }
        // Does nothing until 2000 ms have passed since lastCheck, which delays the lock.
        if (isNegative(compareLong(System.currentTimeMillis() - lastCheck, 2000L))) {
            return;
        }
        if (intEquals(GameState.getInstance().tradeStage, ints[1])) {
            Service.getInstance().lockTrade();
            GameState.getInstance().tradeStage = ints[2];
            waitStart = System.currentTimeMillis();
            return;
        }
        // Resets only while the partner is still below stage 2 more than 5000 ms after locking.
        if (isLess(GameState.getInstance().partnerStage, ints[2])
                && isPositive(compareLong(System.currentTimeMillis() - waitStart, 5000L))) {
            resetTrade(ints[0] != 0);
            Utils.sleep(2000L);
        }
    }

    /**
     * Ends the automation: clears active, drops selected and cancels a trade window that is still
     * open. With clearItems true, each non-null selected item's total field is used as a slot
     * index in bodyItems and that slot is set to null; every call in this class passes false.
     */
    public void resetTrade(boolean clearItems) {
        active = (ints[0] != 0);
        if (isTrue(clearItems ? 1 : 0) && isNotNull(selected)) {
            Item[] bag = Player.getInstance().bodyItems;
            for (int i = ints[0]; !atLeast(i, selected.length); i++) {
                if (isNotNull(selected[i])) {
                    bag[selected[i].total] = null;
                }
            }
        }
        selected = null;
        if (isTrue(GameState.tradeOpen ? 1 : 0)) {
            Service.getInstance().cancelTrade();
        }
    }

    /**
     * Fills a fresh array of length ints[3] in bag order with items whose owner.layer equals
     * typeId, stopping at limit; unused slots stay null. Example: limit 2 with matches in slots 4,
     * 7 and 9 gives result[0] from slot 4 and result[1] from slot 7, and slot 9 is skipped.
     */
    private static Item[] selectItems(int typeId, int limit) {
        Item[] result = new Item[ints[3]];
        Item[] bag = Player.getInstance().bodyItems;
        int count = ints[0];
        for (int i = ints[0]; !atLeast(i, bag.length); i++) {
            if (isNotNull(bag[i])) {
                if (!intEquals(bag[i].owner.layer, typeId)) {
                    continue;
                }
                if (isLess(count, limit)) {
                    result[count++] = bag[i];
                }
            }
        }
        return result;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; callers test only the sign.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : (a == b ? 0 : 1);
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isTrue(int x) {
        return x != 0;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Fills slot 0 with the missing-item notice, slot 1 with the missing-character notice and slot
     * 2 with the label from getLabel; it reads ints, so initConstants must run first.
     */
    private static void initMessages() {
        messages = new String[ints[4]];
        messages[ints[0]] = "Không có item giao dịch";
        messages[ints[1]] = "Không có nhân vật giao dịch";
        messages[ints[2]] = "Auto giao dịch";
    }

    private static void initConstants() {
        ints = new int[6];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = 0xA7 ^ 0x9B ^ 0x2E ^ 0x1E;
        ints[4] = 3;
        ints[5] = 0xB ^ 3;
    }

    static {
        Static.regClass(297);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    /**
     * After this, update, getLabel and initMessages throw NullPointerException until cinitclone
     * rebuilds both tables.
     */
    public static void clears() {
        messages = null;
        ints = null;
    }
}
