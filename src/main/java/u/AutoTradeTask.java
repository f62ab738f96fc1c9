package u;

/**
 * Walks to the map given by state and maxSlots, finds partnerName there, requests a trade and
 * offers up to slotCount items whose owner typeId equals mode. While busy, each update advances
 * the trade by one step.
 */
public class AutoTradeTask extends Task {
    private String partnerName;
    private int state;
    private int maxSlots;
    private int mode;
    private int slotCount;
    private boolean busy;
    private Item[] pendingSlots;
    private long lastStepTime;
    private Task returnScreen;
    private long requestTime;
    private boolean confirmed;
    private long confirmTime;
    private long waitStart;
    private static String[] messages;
    private static int[] constants;

    public AutoTradeTask(String partnerName, int state, int maxSlots, int mode, int slotCount) {
        this.partnerName = partnerName;
        this.state = state;
        this.maxSlots = maxSlots;
        this.mode = mode;
        this.slotCount = slotCount;
        // Remembers the task that was current at construction so it can be restored when no item
        // or partner is found; stays null if this task is already current.
        if (TaskManager.getInstance().currentTask != this) {
            this.returnScreen = TaskManager.getInstance().currentTask;
        }
    }

    @Override
    public void update() {
        GameCharacter player = GameCharacter.getInstance();
        if (player == null) {
            if (busy) {
                // Without a player, the trade state is dropped and the task deactivates itself.
                busy = constants[0] != 0;
            }
            setActive(constants[0] != 0);
            return;
        }

        if (busy) {
            updateTrade();
            return;
        }

        if (!InventoryUtil.containsUnit(mode)) {
            GameUtil.showMessage(messages[constants[0]]);
            TaskManager.getInstance().currentTask = returnScreen;
            return;
        }

        // A trade is requested only once both map values match; until then every update calls
        // moveToMap.
        if (GameMap.activeFlags == state && GameMap.displayMode == maxSlots) {
            GameCharacter target = GameUtil.findCharacter(partnerName);
            if (target == null) {
                GameUtil.showMessage(messages[constants[1]]);
                TaskManager.getInstance().currentTask = returnScreen;
                return;
            }

            GameMap.moveToward(target.posX, target.posY);
            // Blocks the calling thread for two seconds after moving.
            TimeUtil.sleep(2000L);
            GameService.getInstance().requestTrade(target.groupId);

            // From here on, updates go to updateTrade, and lastStepTime starts the five-second
            // wait for the trade screen.
            busy = constants[1] != 0;
            lastStepTime = TimeUtil.nowMillis();
        } else {
            moveToMap(state, maxSlots);
        }
    }

    private void updateTrade() {
        if (!GameScreen.tradeOpen) {
            if (System.currentTimeMillis() - lastStepTime > 5000L) {
                releaseItems(constants[0] != 0);
            }
            return;
        }

        // First step: offer the matching items
        if (GameScreen.getInstance().tradeStep == 0) {
            // The same array is published to the screen and kept in pendingSlots for releaseItems.
            pendingSlots = GameScreen.tradeItems = collectItems(mode, slotCount);
            GameScreen.getInstance().tradeSelection = constants[0];
            GameService.getInstance().sendTradeItems(constants[0], pendingSlots);
            GameScreen.getInstance().tradeStep = constants[1];
            confirmed = constants[0] != 0;
            requestTime = System.currentTimeMillis();
            return;
        }

        if (GameScreen.getInstance().partnerTradeStep == 0) {
            if (System.currentTimeMillis() - requestTime > 5000L) {
                releaseItems(constants[0] != 0);
            }
            return;
        }

        // confirmTime is set only on the first update after the partner responds, so the
        // two-second pause counts from that moment.
        if (!confirmed) {
            confirmed = constants[1] != 0;
            confirmTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - confirmTime < 2000L) {
            return;
        }

        // tradeStep goes 0, then 1 once items are sent, then 2 once confirm is sent, with one step
        // per update.
        if (GameScreen.getInstance().tradeStep == constants[1]) {
            GameService.getInstance().confirmTrade();
            GameScreen.getInstance().tradeStep = constants[2];
            waitStart = System.currentTimeMillis();
            return;
        }

        // Cancels if the partner has not reached step 2 within five seconds of our confirm.
        if (GameScreen.getInstance().partnerTradeStep < constants[2]
                && System.currentTimeMillis() - waitStart > 5000L) {
            releaseItems(constants[0] != 0);
            GameUtil.delay(2000L);
        }
    }

    /**
     * Always clears busy and pendingSlots, and cancels the trade if the screen is still open.
     */
    public void releaseItems(boolean releaseAll) {
        busy = !(constants[0] == 0);
        if (isTrue(releaseAll ? 1 : 0) && (pendingSlots != null)) {
            Item[] enemies = GameCharacter.getInstance().enemies;
            for (int i = constants[0]; !isAtLeast(i, pendingSlots.length); ++i) {
                if (pendingSlots[i] != null) {
                    // Each pending item's count field is used as its index in enemies.
                    enemies[pendingSlots[i].count] = null;
                }
            }
        }
        pendingSlots = null;
        if (GameScreen.tradeOpen) {
            GameService.getInstance().cancelTrade();
        }
    }

    /**
     * Keeps the first maxItems matches in scan order in a 12-slot array, with nulls after them. A
     * maxItems above 12 throws ArrayIndexOutOfBoundsException once a thirteenth match is found.
     */
    private static Item[] collectItems(int monsterId, int maxItems) {
        Item[] slots = new Item[constants[3]];
        Item[] enemies = GameCharacter.getInstance().enemies;
        int count = constants[0];
        for (int i = constants[0]; i < enemies.length; ++i) {
            if ((enemies[i] != null) && (enemies[i].owner.typeId == monsterId)) {
                if (count < maxItems) {
                    slots[count++] = enemies[i];
                }
            }
        }
        return slots;
    }

    private static void initMessages() {
        messages = new String[constants[4]];
        messages[constants[0]] = "Không có item giao dịch";
        messages[constants[1]] = "Không có nhân vật giao dịch";
        messages[constants[2]] = "Auto giao dịch";
    }

    /**
     * After this, update and getName throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    static {
        Static.regClass(297);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 12;
        constants[4] = 3;
        constants[5] = 8;
    }

    @Override
    public String getName() {
        return messages[constants[2]];
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }
}
