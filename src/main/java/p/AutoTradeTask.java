/*
 * Runs an automated trade with a player found by name, as the current task of TaskManager. Each
 * update checks that a player exists and that the inventory holds an item matching the quantity
 * id. It then calls moveTo until World.game3 and World.debugMode equal tradeMode and maxRetries,
 * and then finds, approaches and targets the partner and sets finished. From then on, processState
 * moves the trade forward through GameState.reserve (0, then 1, then 2) and sizeEt. Any step that
 * stalls for five seconds calls startTrade(false) to reset. If the item or the partner is missing,
 * the task that was active at construction is restored.
 */
package p;

public class AutoTradeTask extends Task {

	/**
	 * Time the confirm was sent; the final five-second retry check measures from it.
	 */
	private long lastRetry;
	/**
	 * Time sizeEt was first seen non-zero in this round, giving a two-second pause before
	 * confirming.
	 */
	private long idleStart;

	private Task previousTask;
	/**
	 * Once true, update hands every tick to processState; startTrade clears it again.
	 */
	private boolean finished;
	private String itemName;
	private int tradeMode;
	private int maxRetries;
	
	/**
	 * Items offered in the current request; startTrade(true) removes them from bodyItems.
	 */
	private Item[] pendingSlots;
	private long lastCheck;
	private long lastStart;
	private boolean active;
	private int quantity;
	private int slotType;

	private static String[] messages;
	private static int[] constants;

	public AutoTradeTask(String itemName, int tradeMode, int maxRetries, int quantity, int slotType) {
		this.itemName = itemName;
		this.tradeMode = tradeMode;
		this.maxRetries = maxRetries;
		this.quantity = quantity;
		this.slotType = slotType;
		// Keeps the task to return to on failure, but never this task itself.
		if (TaskManager.getInstance().state != this) {
			previousTask = TaskManager.getInstance().state;
		}
	}

	@Override
	public void update() {
		if (Player.getInstance() == null) {
			if (finished) {
				finished = false;
			}
			stop(false);
			return;
		}
		if (finished) {
			processState();
			return;
		}
		if (!ItemHelper.hasUnitWithId(quantity)) {
			GameActions.showMessage(messages[constants[0]]);
			TaskManager.getInstance().state = previousTask;
			return;
		}
		// Only when both world fields match is the partner looked up; otherwise moveTo travels
		// there and a later update checks again.
		if (World.game3 == tradeMode && World.debugMode == maxRetries) {
			Player target = GameActions.findByName(itemName);
			if (target == null) {
				GameActions.showMessage(messages[constants[1]]);
				TaskManager.getInstance().state = previousTask;
				return;
			}
			World.setPosition(target.posX, target.posY);
			Clock.sleep(2000L);
			Service.getInstance().setTarget(target.anchorX2);
			finished = true;
			// Starts the five-second window processState allows for isOnGround to become true.
			lastCheck = Clock.now();
			return;
		}
		moveTo(tradeMode, maxRetries);
	}

	// Steps through the trade: send the request, wait for the partner, then confirm.
	private void processState() {
		if (!GameState.isOnGround) {
			if (System.currentTimeMillis() - lastCheck > 5000L) {
				startTrade(false);
			}
			return;
		}
		// Stage 0 collects the offered items, publishes them to GameState.tradeItems, sends the
		// request and moves to stage 1.
		if (GameState.getInstance().reserve == 0) {
			pendingSlots = GameState.tradeItems = findSlots(quantity, slotType);
			GameState.getInstance().tradeIndex = 0;
			Service.getInstance().promptTradeRequest(0, pendingSlots);
			GameState.getInstance().reserve = 1;
			active = false;
			lastStart = System.currentTimeMillis();
			return;
		}
		if (GameState.getInstance().sizeEt == 0) {
			if (System.currentTimeMillis() - lastStart > 5000L) {
				startTrade(false);
			}
		} else {
			// active is reset when a request is sent, so idleStart is taken once per round.
			if (!active) {
				active = true;
				idleStart = System.currentTimeMillis();
			}
			if (System.currentTimeMillis() - idleStart < 2000L) {
				return;
			}
			if (GameState.getInstance().reserve == 1) {
				Service.getInstance().sendTradeConfirm();
				GameState.getInstance().reserve = 2;
				lastRetry = System.currentTimeMillis();
				return;
			}
			// After confirming, sizeEt staying below 2 for over five seconds resets the trade and
			// then waits two seconds.
			if (GameState.getInstance().sizeEt < 2 && System.currentTimeMillis() - lastRetry > 5000L) {
				startTrade(false);
				GameActions.sleep(2000L);
			}
		}
	}

	/**
	 * Takes up to slotType matching items in inventory order into a 12-entry array (constants[3]);
	 * with slotType 5 and seven matches, the first five are kept and the rest stay null.
	 */
	private static Item[] findSlots(int quantity, int slotType) {
		Item[] slots = new Item[constants[3]];
		int count = 0;
		Item[] items = Player.getInstance().bodyItems;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].owner.startTime == quantity && count < slotType) {
				slots[count++] = items[i];
			}
		}
		return slots;
	}

	public void startTrade(boolean flag) {
		finished = false;
		// With flag true, each offered item is cleared from bodyItems at its own total index; with
		// false, the inventory is left as it is.
		if (flag && pendingSlots != null) {
			Item[] items = Player.getInstance().bodyItems;
			for (int i = 0; i < pendingSlots.length; i++) {
				if (pendingSlots[i] != null) {
					items[pendingSlots[i].total] = null;
				}
			}
		}
		pendingSlots = null;
		if (GameState.isOnGround) {
			Service.getInstance().clear();
		}
	}

	@Override
	public String getDescription() {
		return messages[constants[2]];
	}

	/**
	 * initConstants must run first, since the size and indexes of messages come from constants.
	 */
	public static void cinitclone() {
		initConstants();
		initMessages();
	}

	private static void initMessages() {
		// constants[4] is 3, so indexes 0 to 2 hold the three texts.
		messages = new String[constants[4]];
		messages[constants[0]] = "Không có item giao dịch"; // 0
		messages[constants[1]] = "Không có nhân vật giao dịch"; // 1
		messages[constants[2]] = "Auto giao dịch"; // 2
	}

	private static void initConstants() {
		constants = new int[6];
		constants[constants.length - 6] = 0; // 0
		constants[constants.length - 5] = 1; // 1
		constants[constants.length - 4] = 2; // 2
		constants[constants.length - 3] = 12; // 3
		constants[constants.length - 2] = 3; // 4
		constants[constants.length - 1] = 8; // 5
	}

	/**
	 * Until cinitclone runs again, any use of messages or constants throws NullPointerException.
	 */
	public static void clears() {
		messages = null;
		constants = null;
	}

	static {
		Static.regClass(297);
		AutoTradeTask.cinitclone();
	}
}
