package game;

/**
 * Walks to a place, finds the partner by name and offers up to `mode` items of group `slotIndex`.
 * If no items or no partner are found, it hands control back to savedContext.
 */
public class AutoTradeTask extends Task {

    // Trade step values; also used as indices into the constants table
    private static final int STEP_SELECT = 0;
    private static final int STEP_REQUEST = 1;
    private static final int SELECTING = 2;

    private int slotIndex;
    private int mode;
    private String partnerName;
    private int phase;
    private int targetLevel;

    // Trade state
    private boolean paused;
    private boolean confirmed;
    private long retryStart;
    private long idleStart;
    private long waitStart;
    private long lastCheckTime;
    private Item[] matchedSlots;
    private Task savedContext;

    // Message table
    private static String[] MESSAGES;
    /**
     * constants[i] equals i for 0 to 2, so STEP_SELECT, STEP_REQUEST and SELECTING work both as
     * table indices and as the trade step values they are compared with.
     */
    private static int[] constants;

    static {
        Static.regClass(297);
        cinitclone();
    }

    public AutoTradeTask(String partnerName, int phase, int targetLevel, int slotIndex, int mode) {
        this.partnerName = partnerName;
        this.phase = phase;
        this.targetLevel = targetLevel;
        this.slotIndex = slotIndex;
        this.mode = mode;

        // Keep the previous task only when it is a different one, so a failure in update() never
        // restores this task onto itself.
        if (TaskManager.getInstance().activeState != this)
            savedContext = TaskManager.getInstance().activeState;
    }

    @Override
    public String getLabel() {
        return MESSAGES[constants[SELECTING]];
    }

    // Ends the trade; when forceReset is set, the offered items are removed from the inventory
    public void cancelTrade(boolean forceReset) {
        paused = false;

        if (forceReset && matchedSlots != null) {
            Item[] slots = GameCharacter.getInstance().entries2;
            int index = 0;
            while (index < matchedSlots.length) {
                // Entries after the last collected item are null, because collectSlots returns a
                // fixed-length array. Each item's rank is used as its inventory index.
                if (matchedSlots[index] != null)
                    slots[matchedSlots[index].rank] = null;
                index++;
            }
        }
        matchedSlots = null;

        if (GameScreen.isOnGround)
            Service.getInstance().reset();
    }

    /**
     * Called periodically:
     * 1. If there are no items of the group or the partner is not found, show a message
     *    and return to savedContext
     * 2. When at the target place, move to the partner, wait 2 seconds and start the trade
     * 3. Otherwise travel to the target place
     */
    @Override
    public void update() {
        if (GameCharacter.getInstance() == null) {
            if (paused)
                paused = false;
            finish(false);
            return;
        }

        // Once the trade has been opened, every update goes to runAutoTrade until cancelTrade
        // clears paused.
        if (paused) {
            runAutoTrade();
            return;
        }

        if (!ItemGroups.containsGroup(slotIndex)) {
            GameUtil.showMessage(MESSAGES[constants[STEP_SELECT]]);
            TaskManager.getInstance().activeState = savedContext;
            return;
        }

        if (PlayerState.flagBits == phase && PlayerState.health == targetLevel) {
            GameCharacter actor = GameUtil.findActor(partnerName);
            if (actor == null) {
                GameUtil.showMessage(MESSAGES[constants[STEP_REQUEST]]);
                TaskManager.getInstance().activeState = savedContext;
                return;
            }
            PlayerState.moveTowards(actor.posX, actor.posY);
            // Blocks the calling thread for 2 seconds before the trade is opened.
            TimeUtil.sleep(2000L);
            Service.getInstance().showAt(actor.centerX);
            paused = true;
            retryStart = TimeUtil.now();
        } else {
            navigate(phase, targetLevel);
        }
    }

    /**
     * Steps through the trade while paused:
     * - Not on ground: cancel after 5 seconds
     * - Step 0: offer the matched items and move to step 1
     * - Partner not ready: cancel after 5 seconds
     * - After a 2 second delay, step 1: clear the offer and move to step 2
     * - Partner still below step 2 after 5 seconds: cancel and pause 2 seconds
     */
    private void runAutoTrade() {
        // Off-ground waiting is bounded by retryStart, which is set when the trade is opened.
        if (!GameScreen.isOnGround) {
            if (System.currentTimeMillis() - retryStart > 5000L)
                cancelTrade(false);
            return;
        }

        if (GameScreen.getTradeState().tradeStep == STEP_SELECT) {
            // Kept here as well as in GameScreen.tradeItems, so cancelTrade(true) can clear the
            // inventory slots these items came from.
            matchedSlots = GameScreen.tradeItems = collectSlots(slotIndex, mode);
            GameScreen.getTradeState().tradeSlot = constants[STEP_SELECT];
            Service.getInstance().offerItems(constants[STEP_SELECT], matchedSlots);
            GameScreen.getTradeState().tradeStep = constants[STEP_REQUEST];
            // Reset so that the 2 second delay below restarts for each new offer.
            confirmed = false;
            lastCheckTime = System.currentTimeMillis();
        } else if (GameScreen.getTradeState().tradeWait == STEP_SELECT) {
            if (System.currentTimeMillis() - lastCheckTime > 5000L)
                cancelTrade(false);
        } else {
            if (!confirmed) {
                confirmed = true;
                idleStart = System.currentTimeMillis();
            }

            if (System.currentTimeMillis() - idleStart < 2000L) return;

            if (GameScreen.getTradeState().tradeStep == constants[STEP_REQUEST]) {
                Service.getInstance().clearOffer();
                // Step 2 means the offer was cleared, and from then on only the timeout branch can
                // run.
                GameScreen.getTradeState().tradeStep = constants[SELECTING];
                waitStart = System.currentTimeMillis();
            } else if (GameScreen.getTradeState().tradeWait < constants[SELECTING] &&
                       System.currentTimeMillis() - waitStart > 5000L) {
                cancelTrade(false);
                GameUtil.pause(2000L);
            }
        }
    }

    // Collects up to `mode` inventory items of the given group
    private static Item[] collectSlots(int group, int mode) {
        // Always 12 entries. For example, mode 3 with five matching items returns the first three
        // in inventory order, and the other nine entries stay null.
        Item[] result = new Item[constants[3]];
        Item[] slots = GameCharacter.getInstance().entries2;
        int count = constants[STEP_SELECT];
        int index = constants[STEP_SELECT];
        while (index < slots.length) {
            if (slots[index] != null && slots[index].category.group == group && count < mode)
                result[count++] = slots[index];
            index++;
        }
        return result;
    }

    // Init and cleanup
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

    private static void initMessages() {
        MESSAGES = new String[constants[4]];
        MESSAGES[constants[STEP_SELECT]] = "Không có item giao dịch";
        MESSAGES[constants[STEP_REQUEST]] = "Không có nhân vật giao dịch";
        MESSAGES[constants[SELECTING]] = "Auto giao dịch";
    }

    /**
     * After this, getLabel and update need cinitclone to run again first.
     */
    public static void clears() {
        MESSAGES = null;
        constants = null;
    }
}
