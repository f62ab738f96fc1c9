/*
 * Drives an automated trade with a named character as a task whose execute is called repeatedly.
 * It first walks to the position given by mode and limit, finds the character by name and requests
 * a trade, then hands control to handleTrade. handleTrade steps through offering, waiting for the
 * partner and confirming, using the shared trade screen state. The active flag chooses between the
 * approach phase and the trade phase, and releaseItems resets it on each timeout or when the
 * character is gone. When a lookup fails, the task manager's current target is set back to the one
 * saved at construction.
 */
package w;

public class Class_AutoTrade extends Class_Task {
    private String targetName;
    private int mode;
    private int limit;
    private int kind;
    private long stepStartTime;
    private long lastCheckTime;
    private long readyStartTime;
    private long retryStartTime;
    private int zoneId;
    /**
     * Task that was current when this one was built; execute puts it back after a failed lookup so
     * the earlier task resumes.
     */
    private Class_Task savedTarget;

    private boolean ready;
    private boolean active;
    /**
     * Items offered in the running trade, kept so releaseItems can empty their inventory slots by
     * each item's depth.
     */
    private Class_Item[] selectedItems;
    /**
     * Filled by initConstants; entries 0 to 2 also index messages and serve as trade step values.
     */
    private static int[] constants;
    private static String[] messages;static {
        Static.regClass(297);
        cinitclone();
    }

    public Class_AutoTrade(String targetName, int mode, int limit, int kind, int zoneId) {
        this.targetName = targetName;
        this.mode = mode;
        this.limit = limit;
        this.kind = kind;
        this.zoneId = zoneId;
        // Records only a target other than this task, so restoring savedTarget does not point back
        // at this task.
        if (Class_TaskManager.getInstance().currentTarget != this) {
            this.savedTarget = Class_TaskManager.getInstance().currentTarget;
        }
    }

    @Override
    public void execute() {
        // Without a character nothing can be traded, so any pending trade is dropped through
        // releaseItems.
        if (Class_Character.getInstance() == null) {
            if (this.active) {
                this.active = (constants[0] != 0);
            }
            this.releaseItems(constants[0] != 0);
            return;
        }
        if (this.active) {
            this.handleTrade();
            return;
        }
        if (!Class_ItemCheck.isFlaggedUnit(this.kind)) {
            Class_GameHelper.showMessage(messages[constants[0]]);
            Class_TaskManager.getInstance().currentTarget = this.savedTarget;
            return;
        }
        // The character counts as in place only when both movement fields match mode and limit;
        // until then each call moves on via travelTo.
        if (Class_Movement.collisionMask == this.mode && Class_Movement.direction == this.limit) {
            Class_Character friend = Class_GameHelper.findCharacter(this.targetName);
            if (friend == null) {
                Class_GameHelper.showMessage(messages[constants[1]]);
                Class_TaskManager.getInstance().currentTarget = this.savedTarget;
                return;
            }
            Class_Movement.moveTo(friend.posX, friend.posY);
            // The pause gives the walk time to finish before the request is sent; lastCheckTime
            // then starts the timeout that handleTrade applies while the trade screen is still
            // closed.
            Class_Time.sleepMillis(2000L);
            Class_Service.getInstance().requestTrade(friend.ammoCount);
            this.active = (constants[1] != 0);
            this.lastCheckTime = Class_Time.nowMillis();
        } else {
            this.travelTo(this.mode, this.limit);
        }
    }

    private static Class_Item[] selectItems(int materialKind, int maxCount) {
        // Takes matching inventory slots in order and stops adding once maxCount are taken; unused
        // slots of the result stay null, e.g. maxCount 2 with three matching items keeps the first
        // two.
        Class_Item[] selected = new Class_Item[constants[3]];
        Class_Item[] inventory = Class_Character.getInstance().boxSlots;
        int index = constants[0];
        for (int i = constants[0]; i < inventory.length; i++) {
            if (inventory[i] != null && inventory[i].level.type == materialKind && index < maxCount) {
                selected[index++] = inventory[i];
            }
        }
        return selected;
    }

    public void releaseItems(boolean aggressive) {
        this.active = (constants[0] != 0);
        // With false only the reference is dropped and the screen cancelled, leaving the inventory
        // as it is; with true each offered item's slot is also emptied.
        if (aggressive && this.selectedItems != null) {
            Class_Item[] inventory = Class_Character.getInstance().boxSlots;
            for (int i = constants[0]; i < this.selectedItems.length; i++) {
                if (this.selectedItems[i] != null) {
                    inventory[this.selectedItems[i].depth] = null;
                }
            }
        }
        this.selectedItems = null;
        if (Class_TradeScreen.isOpen) {
            Class_Service.getInstance().cancelTrade();
        }
    }

    // Offers the items, waits for the partner, then confirms; gives up after the timeouts.
    private void handleTrade() {
        if (!Class_TradeScreen.isOpen) {
            // The screen has 5000 ms after the request made in execute to open before the attempt
            // is dropped.
            if (System.currentTimeMillis() - this.lastCheckTime > 5000L) {
                this.releaseItems(constants[0] != 0);
            }
            return;
        }
        // Step 0 means nothing is offered yet: items are picked, published to the screen and sent,
        // and ownStep advances so this branch runs once per trade.
        if (Class_TradeScreen.getState().ownStep == 0) {
            this.selectedItems = Class_TradeScreen.offeredItems = selectItems(this.kind, this.zoneId);
            Class_TradeScreen.getState().selectedSlot = constants[0];
            Class_Service.getInstance().offerItems(constants[0], this.selectedItems);
            Class_TradeScreen.getState().ownStep = constants[1];
            this.ready = (constants[0] != 0);
            this.stepStartTime = System.currentTimeMillis();
        } else if (Class_TradeScreen.getState().partnerStep == 0) {
            // The partner has 5000 ms from the offer to respond before the trade is dropped.
            if (System.currentTimeMillis() - this.stepStartTime > 5000L) {
                this.releaseItems(constants[0] != 0);
            }
        } else {
            // readyStartTime is set only on the first call after the partner responds, so
            // confirmation waits 2000 ms from that moment rather than from each call.
            if (!this.ready) {
                this.ready = (constants[1] != 0);
                this.readyStartTime = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - this.readyStartTime < 2000L) {
                return;
            }
            if (Class_TradeScreen.getState().ownStep == constants[1]) {
                Class_Service.getInstance().confirmTrade();
                Class_TradeScreen.getState().ownStep = constants[2];
                this.retryStartTime = System.currentTimeMillis();
            } else if (Class_TradeScreen.getState().partnerStep < constants[2] && System.currentTimeMillis() - this.retryStartTime > 5000L) {
                this.releaseItems(constants[0] != 0);
                Class_GameHelper.pause(2000L);
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    /**
     * Drops both tables; cinitclone must run again before execute or getDescription use them.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    @Override
    public String getDescription() {
        return messages[constants[2]];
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
        // Three messages, indexed by constants 0 to 2: two failure notices shown by execute and
        // the task description.
        messages = new String[constants[4]];
        messages[constants[0]] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
        messages[constants[1]] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
        messages[constants[2]] = "Auto giao d\u1ecbch";
    }
}
