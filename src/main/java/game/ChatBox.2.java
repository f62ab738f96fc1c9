/*
 * A single shared chat panel: two command buttons, an input box and a listener that receives
 * outgoing messages. open and setChannel choose the channel and can switch the panel on. tick and
 * the 8000 event send the typed text, at most once per second. The 8001 event deletes a character
 * and can close the chat. Every instance field and constructor reads the static tables, so the
 * static block must fill them first.
 */
package game;

public final class ChatBox implements CommandHandler {

	public CommandButton titleBar;
	public CommandButton outputPanel;
	public CommandButton inputPanel;
	/**
	 * Starts false because intTable[0] is 0; setChannel and open can set it true, and the close
	 * path in handleEvent sets it false again.
	 */
	public boolean active = intTable[0] != 0;
	public InputBox connection;
	ChatListener listener;
	/**
	 * tick and the send branch of handleEvent share this value, so both obey one throttle.
	 * Starting at 0 lets the first send through once the clock reads at least 1000 ms.
	 */
	private long lastEventTime = 0;
	private String channel;
	private static ChatBox instance;
	private static int[] intTable;
	private static String[] stringTable;

	static {
		// Registration comes first, then cinitclone fills intTable and stringTable before any
		// instance is built.
		Static.regClass(0);
		cinitclone();
	}

	private static boolean isSet(int value) {
		return value != 0;
	}

	private static boolean differs(int value, int target) {
		return value != target;
	}

	private static int compareTimes(long current, long previous) {
		return current < previous ? -1 : current == previous ? 0 : 1;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	protected ChatBox() {
		// The output button gets label index 0 ("Chat") and id 8000 at x 1. The input button gets
		// label index 1 and id 8001 at x = screenWidth - 73. Both sit at y = screenHeight -
		// offsetY + 1, and handleEvent matches these same ids.
		this.outputPanel = new CommandButton(stringTable[intTable[0]], this,
				intTable[1], null, intTable[2],
				MainCanvas.screenHeight - Metrics.offsetY + intTable[2]);
		this.inputPanel = new CommandButton(stringTable[intTable[2]], this,
				intTable[3], null, MainCanvas.screenWidth - intTable[4],
				MainCanvas.screenHeight - Metrics.offsetY + intTable[2]);
		this.titleBar = null;
		this.connection = new InputBox();
		this.connection.title = stringTable[intTable[5]];
		this.connection.height = intTable[6];
		// Input box values: height 16, width 32 less than the device screen, y at baseCode + 2,
		// enabled, and a 40-character limit.
		this.connection.width = Device.instance.getScreenWidth()
				- intTable[7];
		this.connection.y = Metrics.baseCode + intTable[5];
		this.connection.enabled = isSet(intTable[2]);
		this.connection.setMaxLength(intTable[8]);
	}

	/**
	 * Builds the instance on the first call and returns that object afterwards. clears() nulls it,
	 * and a later call then reads nulled tables and throws NullPointerException unless cinitclone
	 * runs again.
	 */
	public static ChatBox getInstance() {
		if (isNull(instance)) {
			instance = new ChatBox();
			return instance;
		}
		return instance;
	}

	public void tick() {
		// Does nothing without a listener. Otherwise it sends as the 8000 event does, but resets
		// the text from index 4.
		if (isNotNull(this.listener)) {
			long now = System.currentTimeMillis();
			long delta = now - this.lastEventTime;
			// Sends less than a second apart are ignored.
			if (isNegative(compareTimes(delta, 1000L)))
				return;
			this.lastEventTime = now;
			this.listener.sendMessage(this.connection.getText(), this.channel);
			// Resetting the text after each send keeps the next tick from sending the same words
			// again.
			this.connection.setText(stringTable[intTable[10]]);
			this.inputPanel.label = Strings.defaultLabel;
		}
	}

	@Override
	public final void handleEvent(int eventId, Object arg) {
		// Id 8000 (the output button) sends, id 8001 (the input button) deletes, and any other id
		// is ignored.
		if (differs(eventId, intTable[1])) {
			if (differs(eventId, intTable[3])) {
				// no-op
			} else {
				this.connection.deleteChar();
				// After the deletion, a text equal to stringTable[6] switches the panel off and
				// tells the listener, if there is one, to close the chat.
				if (isSet(
						this.connection.getText().equals(stringTable[intTable[12]]) ? 1
								: 0)) {
					this.active = isSet(intTable[0]);
					if (isNotNull(this.listener))
						this.listener.closeChat();
				}
			}
		} else if (isNotNull(this.listener)) {
			long now = System.currentTimeMillis();
			long delta = now - this.lastEventTime;
			// If the last send was at 5000 ms and now is 5600, delta 600 compares as -1 and the
			// event is dropped. At 6000, delta 1000 compares as 0 and the send goes through.
			if (isNegative(compareTimes(delta, 1000L)))
				return;
			this.lastEventTime = now;
			this.listener.sendMessage(this.connection.getText(), this.channel);
			this.connection.setText(stringTable[intTable[11]]);
			this.inputPanel.label = Strings.defaultLabel;
		}
	}

	public final void setChannel(String channelName) {
		this.inputPanel.label = Strings.defaultLabel;
		this.channel = channelName;
		// The panel is switched on only in canvas mode 0. The box channel below is updated in
		// every mode.
		if (isZero(MainCanvas.mode)) {
			this.active = isSet(intTable[2]);
			// On touch devices the input box is also reset when the channel changes.
			if (isSet(MainCanvas.touchEnabled ? 1 : 0))
				this.connection.reset();
		}
		this.connection.channel = channelName;
	}

	public final void open(int redirect, ChatListener listener, String newChannel) {
		this.inputPanel.label = Strings.defaultLabel;
		this.channel = newChannel;
		// The mode is set before the check below, so it applies even when the listener is not
		// replaced.
		this.connection.setMode(redirect);
		// Listener and active state change only when the text differs from stringTable[3] and the
		// canvas is in mode 0. Otherwise the previous listener stays in place.
		if (isZero(this.connection.getText()
				.equals(stringTable[intTable[9]]) ? 1 : 0)
				&& isZero(MainCanvas.mode)) {
			this.listener = listener;
			this.active = isSet(intTable[2]);
		}
		this.connection.channel = newChannel;
	}

	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	private static void initIntTable() {
		// Fifteen values. Index 13 (7) sizes stringTable, which gets entries 0 to 6.
		intTable = new int[15];
		intTable[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa); // 0
		intTable[1] = 8000; // 8000
		intTable[2] = 1; // 1
		intTable[3] = ~0x6016 & 0x7f57; // 8001
		intTable[4] = 0x5b ^ 0x12; // 73
		intTable[5] = 2; // 2
		intTable[6] = 0x50 ^ 0x40; // 16
		intTable[7] = 32; // 32
		intTable[8] = 40; // 40
		intTable[9] = 3; // 3
		intTable[10] = 0x24 ^ 0x20; // 4
		intTable[11] = 5; // 5
		intTable[12] = 6; // 6
		intTable[13] = 7; // 7
		intTable[14] = 8; // 8
	}

	private static void initStringTable() {
		stringTable = new String[intTable[13]];
		stringTable[intTable[0]] = "Chat";
		stringTable[intTable[2]] = "Xoá";
		stringTable[intTable[5]] = "chat";
		stringTable[intTable[9]] = "";
		stringTable[intTable[10]] = "";
		stringTable[intTable[11]] = "";
		stringTable[intTable[12]] = "";
	}

	public static void clears() {
		// After this, getInstance or any field initializer would hit null tables until cinitclone
		// runs again.
		intTable = null;
		stringTable = null;
		instance = null;
	}
}
