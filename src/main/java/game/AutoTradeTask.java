package game;

public class AutoTradeTask extends Task {
    private static String[] messages;
    private int quantity;
    private int stage;
    private Item[] trackedItems;
    private Task savedTarget;
    private String targetName;
    private long dialogOpenedAt;
    private int maxCount;
    private long waitStartedAt;
    private long lastActionAt;
    private boolean active;
    private boolean pending;
    private static int[] constants;
    private int itemType;
    private long cooldownStart;

    static {
        Static.regClass(297);
        cinitclone();
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNotSame(final Object first, final Object second) {
        return first != second;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    /**
     * active and trackedItems are always cleared. When clearItems is set, each tracked item's slot
     * in the player's entries, found by its rank, is nulled first, and null tracked slots are
     * skipped.
     */
    public void endTrade(final boolean clearItems) {
        active = (AutoTradeTask.constants[0] != 0);
        if (isNonZero(clearItems ? 1 : 0) && isNotNull(trackedItems)) {
            final Item[] entries = Player.getInstance().entries;
            int i = AutoTradeTask.constants[0];
            "".length();
            if (((0xDB ^ 0x96 ^ (0xD0 ^ 0x82)) & (0x95 ^ 0xAB ^ (0x4E ^ 0x6F) ^ -" ".length()))
                    != ((0x8 ^ 0x32 ^ (0x7F ^ 0x50)) & (0x69 ^ 0xF ^ (0xA ^ 0x79) ^ -" ".length()))) {
                return;
            }
            while (!isAtLeast(i, trackedItems.length)) {
                if (isNotNull(trackedItems[i])) {
                    entries[trackedItems[i].rank] = null;
                }
                ++i;
            }
        }
        trackedItems = null;
        if (isNonZero(GameScreen.isOnGround ? 1 : 0)) {
            Service.getInstance().cancelTrade();
        }
    }

    /**
     * Returns -1, 0 or 1.
     */
    private static int compareLong(final long left, final long right) {
        int result;
        if (left < right) {
            result = -" ".length();
            "".length();
            if (2 != 2) {
                return 0;
            }
        } else if (left == right) {
            result = AutoTradeTask.constants[0];
            "".length();
            if (1 >= 2) {
                return 0;
            }
        } else {
            result = " ".length();
        }
        return result;
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    @Override
    public void tick() {
        // With no player the task stops through finish(false). Otherwise an open trade is advanced
        // before any travel or search.
        if (isNonZero(isNull(Player.getInstance()) ? 1 : 0)) {
            if (isNonZero(active ? 1 : 0)) {
                active = (AutoTradeTask.constants[0] != 0);
            }
            this.finish(AutoTradeTask.constants[0] != 0);
            "".length();
            if (3 < 3) {
                return;
            }
        } else if (isNonZero(active ? 1 : 0)) {
            this.updateTrade();
            "".length();
            if (3 < 2) {
                return;
            }
        } else if (isZero(Session.hasEntityOfKind(itemType) ? 1 : 0)) {
            GameUtil.log(AutoTradeTask.messages[AutoTradeTask.constants[0]]);
            TaskManager.getInstance().currentTask = savedTarget;
            "".length();
            if (((0xE0 ^ 0xAD) & ~(0x6C ^ 0x59)) > " ".length()) {
                return;
            }
        } else if (!isEqual(TileMap.flags, stage)
                || isNotEqual(TileMap.direction, maxCount)) {
            this.travelTo(stage, maxCount);
            "".length();
            if (0 >= 4) {
                return;
            }
        } else {
            final Player entry = GameUtil.findEntry(targetName);
            if (isNull(entry)) {
                GameUtil.log(AutoTradeTask.messages[AutoTradeTask.constants[1]]);
                TaskManager.getInstance().currentTask = savedTarget;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else {
                TileMap.scrollToPosition(entry.posX,
                        entry.posY);
                "".length();
                // This blocks for 2000 ms after scrolling and before the request. lastActionAt
                // then starts the 5000 ms timeout checked in updateTrade.
                TimeUtil.sleep(2000L);
                Service.getInstance().requestTrade(entry.animState2);
                active = (AutoTradeTask.constants[1] != 0);
                lastActionAt = TimeUtil.now();
            }
        }
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    // Trade steps: offer items, wait for the partner, then confirm; gives up after timeouts
    private void updateTrade() {
        // spareSlot drives the steps. At 0 the items are offered and it moves to 1. At 1, after
        // the pause, the trade is confirmed and it moves to 2. At 2 only the timeout below
        // applies.
        if (isZero(GameScreen.isOnGround ? 1 : 0)) {
            // Until the trade opens, the attempt is dropped once more than 5000 ms have passed
            // since the request made in tick.
            if (isPositive(compareLong
                    (System.currentTimeMillis() - lastActionAt, 5000L))) {
                this.endTrade(AutoTradeTask.constants[0] != 0);
            }
        } else if (isZero(GameScreen.getInstance().spareSlot)) {
            final Item[] items = findMatchingItems(itemType, quantity);
            GameScreen.offeredItems = items;
            trackedItems = items;
            GameScreen.getInstance().offerAmount = AutoTradeTask.constants[0];
            Service.getInstance().offerItems(AutoTradeTask.constants[0],
                    trackedItems);
            GameScreen.getInstance().spareSlot = AutoTradeTask.constants[1];
            pending = (AutoTradeTask.constants[0] != 0);
            dialogOpenedAt = System.currentTimeMillis();
            "".length();
            if (2 < 0) {
                return;
            }
        } else if (isZero(GameScreen.getInstance().partnerStage)) {
            // After the offer, the partner has 5000 ms to move partnerStage off 0.
            if (isPositive(compareLong
                    (System.currentTimeMillis() - dialogOpenedAt, 5000L))) {
                this.endTrade(AutoTradeTask.constants[0] != 0);
            }
        } else {
            // pending is cleared by every offer, so the 2000 ms pause before confirming restarts
            // for each trade.
            if (isZero(pending ? 1 : 0)) {
                pending = (AutoTradeTask.constants[1] != 0);
                cooldownStart = System.currentTimeMillis();
            }
            if (isNegative
                    (compareLong(System.currentTimeMillis() - cooldownStart, 2000L))) {
                return;
            }
            if (isEqual(GameScreen.getInstance().spareSlot, AutoTradeTask.constants[1])) {
                Service.getInstance().confirmTrade();
                GameScreen.getInstance().spareSlot = AutoTradeTask.constants[2];
                waitStartedAt = System.currentTimeMillis();
                "".length();
                if (1 == 3) {
                    return;
                }
            } else if (isLessThan(GameScreen.getInstance().partnerStage, AutoTradeTask.constants[2])
                    && isPositive(compareLong
                    (System.currentTimeMillis() - waitStartedAt, 5000L))) {
                this.endTrade(AutoTradeTask.constants[0] != 0);
                GameUtil.sleep(2000L);
            }
        }
    }

    /**
     * The result always has 12 slots, with matches packed from index 0 and null after them.
     * Scanning goes on past limit but adds nothing more. Example: with limit 3 and five matching
     * entries, slots 0 to 2 are filled. With limit 0 every slot is null.
     */
    private static Item[] findMatchingItems(final int itemType,
                                            final int limit) {
        final Item[] matches = new Item[AutoTradeTask.constants[3]];
        final Item[] entries = Player.getInstance().entries;
        int count = AutoTradeTask.constants[0];
        int i = AutoTradeTask.constants[0];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(i, entries.length)) {
            if (isNotNull(entries[i]) && isEqual(entries[i].frame.id, itemType) && isLessThan(count, limit)) {
                matches[count++] = entries[i];
            }
            ++i;
        }
        return matches;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    public AutoTradeTask(final String targetName, final int stage, final int maxCount, final int itemType,
                         final int quantity) {
        this.targetName = targetName;
        this.stage = stage;
        this.maxCount = maxCount;
        this.itemType = itemType;
        this.quantity = quantity;
        // savedTarget stays null if no task was current, and restoring it then leaves TaskManager
        // without a current task.
        if (isNotSame(TaskManager.getInstance().currentTask, this)) {
            savedTarget = TaskManager.getInstance().currentTask;
        }
    }

    private static boolean isLessThan(final int value, final int limit) {
        return value < limit;
    }

    @Override
    public String getTaskName() {
        return AutoTradeTask.messages[AutoTradeTask.constants[2]];
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initMessages() {
        AutoTradeTask.messages = new String[AutoTradeTask.constants[4]];
        AutoTradeTask.messages[AutoTradeTask.constants[0]] = "Không có item giao dịch";
        AutoTradeTask.messages[AutoTradeTask.constants[1]] = "Không có nhân vật giao dịch";
        AutoTradeTask.messages[AutoTradeTask.constants[2]] = "Auto giao dịch";
    }

    private static void initConstants() {
        AutoTradeTask.constants = new int[6];
        AutoTradeTask.constants[0] = 0;
        AutoTradeTask.constants[1] = " ".length();
        AutoTradeTask.constants[2] = "  ".length();
        AutoTradeTask.constants[3] = 12;
        AutoTradeTask.constants[4] = "   ".length();
        AutoTradeTask.constants[5] = 8;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    public static void clears() {
        AutoTradeTask.messages = null;
        AutoTradeTask.constants = null;
    }
}
