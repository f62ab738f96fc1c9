/*
 * Automatically trades one kind of item with a named player, as a Task that the task manager polls
 * through update. Each poll does one of two things. While not yet active, it checks that the item
 * exists, travels to the map given at construction and walks to the target player. Once active,
 * runState steps a timed state machine: it fills trade slots with buildSlots, sends them through
 * Service, and ends with finishTrade after fixed timeouts. The session fields tradeState and
 * waitState in GameState are read and written here as shared state. When the item or the player is
 * missing, control returns to the task that was current at construction.
 */
package game;

public class AutoTradeTask extends Task {
    /**
     * Texts at indexes 0 to 2: the missing-item notice, the missing-player notice and the label
     * returned by getLabel.
     */
    private static String[] messages;
    /**
     * Task that was current when this one was built; it becomes the manager's current state again
     * when the trade cannot start.
     */
    private Task previousTask;
    /**
     * Items offered in the running trade, as built by buildSlots; null outside a trade, so
     * finishTrade has nothing to clear.
     */
    private Item[] slots;
    private int itemId;
    private int minQuantity;
    private String playerName;
    /**
     * Compared, together with stage, against GameMap.fileSuffix and GameMap.defaultTile to decide
     * whether the player is in place; otherwise both go to moveToMap.
     */
    private int state;
    private int stage;
    private long waitStart;
    /**
     * Set once the target player has been reached, and makes update hand each poll to runState.
     */
    private boolean active;
    /**
     * False until the first poll that sees a nonzero waitState, which then starts cooldownStart
     * once.
     */
    private boolean pending;
    private long cooldownStart;
    private long lastTradeTime;
    private long retryTime;
    /**
     * Small integers read by index: 0, 1, 2, 12, 3, 8; must exist before any method here uses
     * them.
     */
    private static int[] intConstants;

    public AutoTradeTask(String playerName, int state, int stage, int itemId, int minQuantity) {
        this.playerName = playerName;
        this.state = state;
        this.stage = stage;
        this.itemId = itemId;
        this.minQuantity = minQuantity;
        // Remembers the task that was running so that update can hand control back to it.
        if (notSame(TaskManager.getInstance().currentState, this)) {
            this.previousTask = TaskManager.getInstance().currentState;
        }

    }

    @Override
    public void update() {
        // With no player instance, any trade in progress is dropped and the task stops.
        if (isTrue(isNull(Player.getInstance()) ? 1 : 0)) {
            if (isTrue(this.active ? 1 : 0)) {
                this.active = intConstants[0] != 0;
            }

            this.stop(intConstants[0] != 0);
        } else if (isTrue(this.active ? 1 : 0)) {
            this.runState();
        } else {
            // With no item of the wanted kind there is nothing to offer, so the user is told and
            // the previous task takes over.
            if (isZero(ItemUtil.hasKind(this.itemId) ? 1 : 0)) {
                GameUtil.showMessage(messages[intConstants[0]]);
                TaskManager.getInstance().currentState = this.previousTask;
            } else if (isEqual(GameMap.fileSuffix, this.state) && !isNotEqual(GameMap.defaultTile, this.stage)) {
                Player target;
                if (isNull(target = GameUtil.findPlayer(this.playerName))) {
                    GameUtil.showMessage(messages[intConstants[1]]);
                    TaskManager.getInstance().currentState = this.previousTask;
                } else {
                    // Waits two seconds after walking before focusing on the target, then starts
                    // the five-second window that runState checks against waitStart.
                    GameMap.walkTo(target.posX, target.posY);
                    TimeUtil.sleep(2000L);
                    Service.getInstance().focusOn(target.centerX);
                    this.active = intConstants[1] != 0;
                    this.waitStart = TimeUtil.now();
                }
            } else {
                this.moveToMap(this.state, this.stage);
            }

        }
    }

    private void runState() {
        // Until isOnGround turns true, the task waits at most five seconds from waitStart; compare
        // gives 1 only when elapsed time exceeds 5000 ms, so 5001 ms ends the trade and 5000 ms
        // does not.
        if (isZero(GameState.isOnGround ? 1 : 0)) {
            if (isPositive(compare(System.currentTimeMillis() - this.waitStart, 5000L))) {
                this.finishTrade(intConstants[0] != 0);
            }

        } else if (isZero(GameState.getSession().tradeState)) {
            Item[] newSlots;
            // First step: up to minQuantity matching items go into a 12-slot array shared with
            // GameState.currentSlots and sent with setSlots; tradeState 1 marks them sent.
            this.slots = newSlots = GameState.currentSlots = buildSlots(this.itemId, this.minQuantity);
            GameState.getSession().dir = intConstants[0];
            Service.getInstance().setSlots(intConstants[0], newSlots);
            GameState.getSession().tradeState = intConstants[1];
            this.pending = intConstants[0] != 0;
            this.lastTradeTime = System.currentTimeMillis();
        } else if (isZero(GameState.getSession().waitState)) {
            // If waitState stays 0 for more than five seconds after the slots went out, the trade
            // ends.
            if (isPositive(compare(System.currentTimeMillis() - this.lastTradeTime, 5000L))) {
                this.finishTrade(intConstants[0] != 0);
            }

        } else {
            // The first poll with a nonzero waitState starts a two-second cooldown; pending keeps
            // later polls from restarting it.
            if (isZero(this.pending ? 1 : 0)) {
                this.pending = intConstants[1] != 0;
                this.cooldownStart = System.currentTimeMillis();
            }

            if (!isNegative(compare(System.currentTimeMillis() - this.cooldownStart, 2000L))) {
                // With tradeState still 1, stop is sent once and tradeState moves to 2, which
                // starts the retry timer and sends later polls to the other branch.
                if (isEqual(GameState.getSession().tradeState, intConstants[1])) {
                    Service.getInstance().stop();
                    GameState.getSession().tradeState = intConstants[2];
                    this.retryTime = System.currentTimeMillis();
                } else if (isLessThan(GameState.getSession().waitState, intConstants[2]) && isPositive(compare(System.currentTimeMillis() - this.retryTime, 5000L))) {
                    this.finishTrade(intConstants[0] != 0);
                    GameUtil.pause(2000L);
                }

            }
        }
    }

    /**
     * Clears active, so the next update starts again from the approach. With clearTraded set,
     * empties the inventory slot named by each traded item's level field. Service.reset is sent
     * only while isOnGround is true.
     */
    public void finishTrade(boolean clearTraded) {
        this.active = intConstants[0] != 0;
        if (isTrue(clearTraded ? 1 : 0) && isNotNull(this.slots)) {
            Item[] inventory = Player.getInstance().activeSlots;

            for(int i = intConstants[0]; !isAtLeast(i, this.slots.length); ++i) {
                if (isNotNull(this.slots[i])) {
                    inventory[this.slots[i].level] = null;
                }
            }
        }

        this.slots = null;
        if (isTrue(GameState.isOnGround ? 1 : 0)) {
            Service.getInstance().reset();
        }

    }

    @Override
    public String getLabel() {
        return messages[intConstants[2]];
    }

    /**
     * Takes inventory items whose owner.startTime equals templateId, in inventory order, up to
     * limit. For example, with limit 3 and matches at indexes 1, 4, 7 and 9, slots 0 to 2 hold the
     * items from 1, 4 and 7, and the rest stay null.
     */
    private static Item[] buildSlots(int templateId, int limit) {
        Item[] result = new Item[intConstants[3]];
        int count = intConstants[0];
        Item[] inventory = Player.getInstance().activeSlots;

        for(int i = intConstants[0]; !isAtLeast(i, inventory.length); ++i) {
            if (isNotNull(inventory[i]) && isEqual(inventory[i].owner.startTime, templateId) && isLessThan(count, limit)) {
                result[count++] = inventory[i];
            }
        }

        return result;
    }

    private static void initMessages() {
        // Runs after initConstants, since both the array size and the indexes come from that
        // table.
        messages = new String[intConstants[4]];
        messages[intConstants[0]] = "Không có item giao dịch";
        messages[intConstants[1]] = "Không có nhân vật giao dịch";
        messages[intConstants[2]] = "Auto giao dịch";
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1; callers test its sign against elapsed
     * milliseconds.
     */
    private static int compare(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean notSame(Object value, Object other) {
        return value != other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isLessThan(int value, int other) {
        return value < other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        intConstants = new int[6];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 12;
        // 0 xor 1 xor 2 is 3, the length of messages.
        intConstants[4] = 0 ^ 1 ^ 2;
        intConstants[5] = 8;
    }

    static {
        // cinitclone must build intConstants before messages, because initMessages indexes through
        // it.
        Static.regClass(297);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    /**
     * After this, update, getLabel and buildSlots hit a null table until cinitclone runs again.
     */
    public static void clears() {
        messages = null;
        intConstants = null;
    }
}
