package m;

/**
 * The automation menu (an entry of the settings menu opens it): starts each task of AutoController
 * and opens the automation's settings forms. Choosing a task while one runs replaces it; "Dừng"
 * stops it.
 */
public final class AutoMenu implements ActionHandler {
	public static final int OPEN = 9100;
	static final int ATTACK = 9101;
	static final int BUFF_REVIVE = 9102;
	static final int CHAT = 9103;
	static final int CHAT_SETTINGS = 9104;
	static final int TRADE = 9105;
	static final int TRADE_SETTINGS = 9106;
	static final int PK = 9107;
	static final int ITEM_LIST = 9109;
	static final int TEST = 9110;
	static final int STOP = 9111;
	// items offered in one auto trade at most
	static final int TRADE_LIMIT = 12;

	private static AutoMenu instance;

	/**
	 * Created lazily, with no synchronization. clears() drops the instance, so the next call
	 * creates a new one.
	 */
	public static AutoMenu getInstance() {
		if (instance == null) {
			instance = new AutoMenu();
		}
		return instance;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
	}

	/** The menu's entries, in order. */
	NamedVector entries() {
		// A new list is built on each call. The entries appear in this order, and each id must
		// have a case in handleEvent.
		NamedVector items = new NamedVector();
		items.addElement(new Button("T\u1ef1 \u0111\u00e1nh", this, ATTACK, null));
		items.addElement(new Button("Buff / h\u1ed3i sinh", this, BUFF_REVIVE, null));
		items.addElement(new Button("Auto chat", this, CHAT, null));
		items.addElement(new Button("C\u00e0i \u0111\u1eb7t auto chat", this, CHAT_SETTINGS, null));
		items.addElement(new Button("Auto giao d\u1ecbch", this, TRADE, null));
		items.addElement(new Button("C\u00e0i \u0111\u1eb7t giao d\u1ecbch", this, TRADE_SETTINGS, null));
		items.addElement(new Button("Auto PK", this, PK, null));
		items.addElement(new Button("D\u00f9ng v\u1eadt ph\u1ea9m", this, ITEM_LIST, null));
		items.addElement(new Button("Testing mode", this, TEST, null));
		items.addElement(new Button("D\u1eebng", this, STOP, null));
		return items;
	}

	public void handleEvent(int kind, Object data) {
		AutoController auto = AutoController.getInstance();
		switch (kind) {
		case OPEN:
			// OPEN and the settings forms return early, so only task choices post a ticker line.
			Screens.menu.open(entries());
			return;
		case ATTACK:
			auto.setAttackTask();
			break;
		case BUFF_REVIVE:
			auto.setBuffReviveTask(true, true);
			break;
		case CHAT:
			auto.setChatTask(AutoChatSettings.channel);
			break;
		case CHAT_SETTINGS:
			AutoChatSettings.getInstance().buildForm();
			return;
		case TRADE:
			// the item carried and offered: the first one in the bag (selectItems offers the items of its type)
			Item first = firstItem();
			// An empty bag sends type 0.
			int type = first == null ? 0 : first.owner.layer;
			// TRADE_LIMIT caps one auto trade at 12 items.
			auto.setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, type, TRADE_LIMIT);
			break;
		case TRADE_SETTINGS:
			TradeSettingsForm.getInstance().buildForm();
			return;
		case PK:
			auto.setPkTask(1);
			break;
		case ITEM_LIST:
			useFirstItem();
			break;
		case TEST:
			auto.setTestTask();
			break;
		case STOP:
			auto.clearTask();
			break;
		default:
			return;
		}
		// with no task (Dừng) the text is empty: no line
		if (auto.describeTask().length() > 0) {
			// describeTask is called a second time here, for the text it has just checked.
			BottomTicker.enqueueText(auto.describeTask());
		}
	}

	/** The first item in the bag, or null. */
	static Item firstItem() {
		Item[] bag = Player.getInstance().bodyItems;
		// A null bag counts as empty, and null slots are skipped.
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] != null) {
				return bag[i];
			}
		}
		return null;
	}

	/** Uses the first item in the bag over and over (ItemRepeater) while the map shows. */
	static void useFirstItem() {
		Item item = firstItem();
		if (item != null) {
			ItemRepeater.getInstance().start(item, -1);
		}
	}
}
