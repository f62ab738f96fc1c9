/*
 * A single chat input panel, built lazily by getInstance. Its constructor lays out two menu
 * buttons and an input field from values in the static int and string tables, so those tables must
 * be filled before the first instance is built. attach or setMessage stores the message context
 * and may activate the box. The send event in onEvent, or a call to send, then passes the field
 * text and that context to the ChatListener, throttled by lastMessageTime, and resets the field.
 * The delete event removes a character and can close the chat through the listener.
 */
package game;

public final class ChatBox implements ActionHandler {

	/**
	 * Index and layout constants read by the constructor and every method here. The same entries
	 * also serve as indices into stringTable, so initIntTable must run before initStringTable.
	 */
	private static int[] intTable;
	/**
	 * Labels and text values looked up through intTable entries. The array size comes from
	 * intTable[13].
	 */
	private static String[] stringTable;
	/**
	 * Set on the first getInstance call and reused after that; clears resets it to null.
	 */
	private static ChatBox instance;
	public boolean active;
	public MenuButton sideMenu;
	/**
	 * Context passed as the second argument of sendChat and shown as the field label.
	 */
	private String message;
	/**
	 * Time in milliseconds of the last accepted send. onEvent and send share it, so a button send
	 * and a send() call inside one second count against the same window.
	 */
	private long lastMessageTime = 0L;
	/**
	 * Assigned only by attach, and only when its conditions hold. The send paths do nothing while
	 * it is null.
	 */
	ChatListener listener;
	public MenuButton chatWindow;
	public MenuButton logWindow;
	public InputField connection;

	static {
		// Passes id 0 to Static.regClass, then fills both tables, which the constructor reads.
		Static.regClass(0);
		cinitclone();
	}

	/**
	 * Both buttons sit at the same y, screenHeight - Metrics.offsetY plus intTable[2]. chatWindow
	 * uses a fixed table x, and logWindow is placed intTable[4] pixels back from the right screen
	 * edge.
	 */
	protected ChatBox() {
		this.active = ChatBox.intTable[0] != 0;
		this.chatWindow = new MenuButton(ChatBox.stringTable[ChatBox.intTable[0]], this, ChatBox.intTable[1], null,
				ChatBox.intTable[2], Device.screenHeight - Metrics.offsetY + ChatBox.intTable[2]);
		this.logWindow = new MenuButton(ChatBox.stringTable[ChatBox.intTable[2]], this, ChatBox.intTable[3], null,
				Device.screenWidth - ChatBox.intTable[4], Device.screenHeight - Metrics.offsetY + ChatBox.intTable[2]);
		this.sideMenu = null;
		this.connection = new InputField();
		this.connection.name = ChatBox.stringTable[ChatBox.intTable[5]];
		this.connection.height = ChatBox.intTable[6];
		// Taken from the canvas view width at construction only; later size changes are not picked
		// up.
		this.connection.width = MainCanvas.instance.getViewWidth() - ChatBox.intTable[7];
		this.connection.y = Metrics.seed + ChatBox.intTable[5];
		// intTable[2] is " ".length(), which is 1, so the field starts enabled.
		this.connection.enabled = ChatBox.intTable[2] != 0;
		this.connection.setMaxLength(ChatBox.intTable[8]);
	}

	public static void clears() {
		intTable = null;
		stringTable = null;
		instance = null;
	}

	/**
	 * The first call creates the instance and every later call returns the same object until
	 * clears runs.
	 */
	public static ChatBox getInstance() {
		final ChatBox chatBox;
		if (isNull(ChatBox.instance)) {
			chatBox = ChatBox.instance = new ChatBox();
			"".length();
			if (" ".length() <= 0) {
				return null;
			}
		} else {
			chatBox = ChatBox.instance;
		}
		return chatBox;
	}

	/**
	 * The field mode is set before its text is compared. The listener is adopted and the box
	 * activated only if the text equals stringTable[intTable[9]] and Device.lockState is zero.
	 * Otherwise the previous listener stays, but the label is updated in either case.
	 */
	public final void attach(final int n, final ChatListener listener, final String message) {
		this.logWindow.style = Resources.buttonStyle;
		this.message = message;
		this.connection.setMode(n);
		"".length();
		if (isZero(this.connection.getText().equals(ChatBox.stringTable[ChatBox.intTable[9]]) ? 1 : 0)
				&& isZero(Device.lockState)) {
			this.listener = listener;
			this.active = (ChatBox.intTable[2] != 0);
		}
		this.connection.label = message;
	}

	@Override
	public final void onEvent(final int n, final Object o) {
		// 8000 is the send button, 8001 the delete button
		if (notEqual(n, ~0x208A & 0x3FCA)) {
			if (notEqual(n, ~0x12 & 0x1F53)) {
				"".length();
				if (((0x57 ^ 0x45 ^ (0xA6 ^ 0xBB)) & (117 + 138 - 79 + 4 ^ 75 + 17 - -71 + 24 ^ -" ".length())) != 0) {
					return;
				}
			} else {
				// Removes one character, then deactivates the box and calls closeChat if the
				// remaining text equals stringTable[intTable[12]].
				this.connection.deleteChar();
				if (isTrue(this.connection.getText().equals(ChatBox.stringTable[ChatBox.intTable[12]]) ? 1 : 0)) {
					this.active = (ChatBox.intTable[0] != 0);
					this.listener.closeChat();
				}
			}
		} else if (isNotNull(this.listener)) {
			final long now = System.currentTimeMillis();
			// at most one message per second
			if (isNegative(compareTimes(now - this.lastMessageTime, 1000L))) {
				return;
			}
			// The timestamp is stored before sendChat runs, so the attempt counts toward the
			// throttle even if sendChat throws.
			this.lastMessageTime = now;
			this.listener.sendChat(this.connection.getText(), this.message);
			this.connection.setText(ChatBox.stringTable[ChatBox.intTable[11]]);
			this.logWindow.style = Resources.buttonStyle;
		}
	}

	/**
	 * Works like the send branch of onEvent, with the same listener check and one-second throttle,
	 * but it resets the field to the entry at intTable[10].
	 */
	public void send() {
		if (isNotNull(this.listener)) {
			final long now = System.currentTimeMillis();
			if (isNegative(compareValues(now - this.lastMessageTime, 1000L))) {
				return;
			}
			this.lastMessageTime = now;
			this.listener.sendChat(this.connection.getText(), this.message);
			this.connection.setText(ChatBox.stringTable[ChatBox.intTable[10]]);
			this.logWindow.style = Resources.buttonStyle;
		}
	}

	/**
	 * Unlike attach, it keeps the current listener and input mode. When lockState is zero it
	 * activates the box and, on devices with a virtual keyboard, opens the input field.
	 */
	public final void setMessage(final String message) {
		this.logWindow.style = Resources.buttonStyle;
		this.message = message;
		if (isZero(Device.lockState)) {
			this.active = (ChatBox.intTable[2] != 0);
			if (isTrue(Device.virtualKeyboard ? 1 : 0)) {
				this.connection.open();
			}
		}
		this.connection.label = message;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1. compareTimes below computes the same result.
	 */
	private static int compareValues(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	private static int compareTimes(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	/**
	 * The int table is filled first because initStringTable takes both its size and its slot
	 * indices from it.
	 */
	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	/**
	 * Fills fifteen entries. Some serve more than one role: intTable[2] is a string index, a y
	 * offset, and the non-zero value behind active and enabled.
	 */
	private static void initIntTable() {
		(ChatBox.intTable = new int[15])[0] = (0xE ^ 0x13) & ~(0xB7 ^ 0xAA);
		ChatBox.intTable[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3FF6);
		ChatBox.intTable[2] = " ".length();
		ChatBox.intTable[3] = ~0x6016 & 0x7F57;
		ChatBox.intTable[4] = 0x5B ^ 0x12;
		ChatBox.intTable[5] = "  ".length();
		ChatBox.intTable[6] = 0x50 ^ 0x40;
		ChatBox.intTable[7] = 0x81 ^ 0xBF ^ (0xDE ^ 0xC0);
		ChatBox.intTable[8] = 0xE6 ^ 0xBA ^ (0xD7 ^ 0xA3);
		ChatBox.intTable[9] = "   ".length();
		ChatBox.intTable[10] = 0x24 ^ 0x20;
		ChatBox.intTable[11] = 0x9B ^ 0xAF ^ (0x3D ^ 0xC);
		ChatBox.intTable[12] = 0xDD ^ 0x9E ^ (0xD2 ^ 0x97);
		ChatBox.intTable[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
		ChatBox.intTable[14] = 0x43 ^ 0x4B ^ (0x66 ^ 0x36) & ~(0xCB ^ 0x9B);
	}

	private static void initStringTable() {
		(ChatBox.stringTable = new String[ChatBox.intTable[13]])[ChatBox.intTable[0]] = "Chat";
		ChatBox.stringTable[ChatBox.intTable[2]] = "Xo\u00e1";
		ChatBox.stringTable[ChatBox.intTable[5]] = "chat";
		ChatBox.stringTable[ChatBox.intTable[9]] = "";
		ChatBox.stringTable[ChatBox.intTable[10]] = "";
		ChatBox.stringTable[ChatBox.intTable[11]] = "";
		ChatBox.stringTable[ChatBox.intTable[12]] = "";
	}
}
