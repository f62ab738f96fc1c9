/*
 * Keeps one shared chat input bar: an InputField plus two SoftKeys that report presses back to
 * onEvent with codes 8000 and 8001. joinChannel and setChannelName point the bar at a channel and
 * mark it ready. joinChannel also attaches the ChatSession that later receives sendChat and
 * closeChat. Sends from onEvent and from tick share lastMessageTime, so the two paths together
 * pass text on at most once per second. Nearly every method reads the static intConstants and
 * stringConstants tables, so cinitclone must have run since the last clears before getInstance or
 * a handler is used.
 */
package s;

public final class ChatInput implements ActionHandler {
	public InputField connection;
	public SoftKey chatTab;
	public SoftKey statusTab;
	public SoftKey selectedTab;
	private String channelName;
	/**
	 * False after construction and when a deletion leaves the text equal to string 6; true when a
	 * channel is set while MainCanvas.frameIndex2 is 0.
	 */
	public boolean ready;
	ChatSession session;
	/**
	 * Milliseconds of the last send; starting at 0 lets the first send pass the one-second check.
	 */
	private long lastMessageTime;
	private static ChatInput instance;
	private static int[] intConstants;
	private static String[] stringConstants;

	/**
	 * Drops the tables and the singleton; until cinitclone runs again, getInstance and any handler
	 * that reads a table will throw NullPointerException.
	 */
	public static void clears() {
		intConstants = null;
		stringConstants = null;
		instance = null;
	}

	// 8000 sends the typed text (at most once per second), 8001 deletes from the input.
	@Override
	public final void onEvent(final int code, final Object data) {
		if (code != 8000) {
			if (code != 8001) {
				"".length();
				if (((0x4 ^ 0x17) & ~(0x1d ^ 0x12)) < ((0xb7 ^ 0xa4) & ~(0xc8 ^ 0x9d))) {
					return;
				}
			} else {
				this.connection.deleteChar();
				// After a character is removed, text equal to string 6 marks the bar not ready and
				// tells the session to close the chat.
				if (this.connection.getText().equals(ChatInput.stringConstants[ChatInput.intConstants[12]])) {
					this.ready = (ChatInput.intConstants[0] != 0);
					this.session.closeChat();
				}
			}
		} else {
			// With no session attached, the key press is ignored.
			if (this.session != null) {
				final long nowTime = System.currentTimeMillis();
				// Example: a last send at 10,000 ms and a press at 10,600 ms gives 600 < 1000, so
				// the press is dropped and the field keeps its text; a press at 11,000 ms gives
				// 1000 and is sent.
				if (nowTime - this.lastMessageTime < 1000L) {
					return;
				}
				// The time is recorded before sendChat, so a send that throws still counts against
				// the throttle.
				this.lastMessageTime = nowTime;
				this.session.sendChat(this.connection.getText(), this.channelName);
				// After sending, the field resets to string 5 and the second key's caption to
				// Texts.clearCaption.
				this.connection.setText(ChatInput.stringConstants[ChatInput.intConstants[11]]);
				this.statusTab.text = Texts.clearCaption;
			}
			return;
		}
	}

	public final void setChannelName(final String cn) {
		this.statusTab.text = Texts.clearCaption;
		this.channelName = cn;
		// The bar becomes ready only while MainCanvas.frameIndex2 is 0, and takes focus only if
		// MainCanvas.focusInput is also set; the label is updated in every case.
		if (MainCanvas.frameIndex2 == 0) {
			this.ready = (ChatInput.intConstants[2] != 0);
			if (MainCanvas.focusInput) {
				this.connection.focus();
			}
		}
		this.connection.label = cn;
	}

	public final void joinChannel(final int category, final ChatSession s, final String cn) {
		this.statusTab.text = Texts.clearCaption;
		this.channelName = cn;
		// The mode is set before the session test, so it changes even when the session does not.
		this.connection.setMode(category);
		"".length();
		// The session is replaced only when the text differs from string 3 and
		// MainCanvas.frameIndex2 is 0; otherwise the previous session, possibly null, stays and
		// ready is left unchanged.
		if (!this.connection.getText().equals(ChatInput.stringConstants[ChatInput.intConstants[9]]) && MainCanvas.frameIndex2 == 0) {
			this.session = s;
			this.ready = (ChatInput.intConstants[2] != 0);
		}
		this.connection.label = cn;
	}

	protected ChatInput() {
		// With intConstants[0] = 0 and [2] = 1, the bar starts not ready and the field starts
		// enabled.
		this.ready = (ChatInput.intConstants[0] != 0);
		this.lastMessageTime = 0L;
		// The Chat key sends 8000 and is placed at 1; the second key sends 8001 and is placed at
		// canvasWidth - 73. Both are at canvasHeight - ScreenLayout.offsetY + 1, matching the
		// codes onEvent handles.
		this.chatTab = new SoftKey(ChatInput.stringConstants[ChatInput.intConstants[0]], this, ChatInput.intConstants[1], null, ChatInput.intConstants[2], MainCanvas.canvasHeight - ScreenLayout.offsetY + ChatInput.intConstants[2]);
		this.statusTab = new SoftKey(ChatInput.stringConstants[ChatInput.intConstants[2]], this, ChatInput.intConstants[3], null, MainCanvas.canvasWidth - ChatInput.intConstants[4], MainCanvas.canvasHeight - ScreenLayout.offsetY + ChatInput.intConstants[2]);
		this.selectedTab = null;
		(this.connection = new InputField()).name = ChatInput.stringConstants[ChatInput.intConstants[5]];
		// The field is 16 high, 32 narrower than the screen, 2 below ScreenLayout.baseY, and
		// capped at 40 characters.
		this.connection.height = ChatInput.intConstants[6];
		this.connection.width = ScreenManager.instance.getScreenWidth() - ChatInput.intConstants[7];
		this.connection.y = ScreenLayout.baseY + ChatInput.intConstants[5];
		this.connection.enabled = (ChatInput.intConstants[2] != 0);
		this.connection.setMaxLength(ChatInput.intConstants[8]);
	}

	/**
	 * Does the same throttled send as code 8000 without a key press: each call with a session and
	 * at least 1000 ms since the last send passes the current text to sendChat and resets the
	 * field to string 4.
	 */
	public void tick() {
		if (this.session != null) {
			final long nowTime = System.currentTimeMillis();
			if (nowTime - this.lastMessageTime < 1000L) {
				return;
			}
			this.lastMessageTime = nowTime;
			this.session.sendChat(this.connection.getText(), this.channelName);
			this.connection.setText(ChatInput.stringConstants[ChatInput.intConstants[10]]);
			this.statusTab.text = Texts.clearCaption;
		}
	}

	/**
	 * Builds the instance on the first call and returns it afterwards; after clears nulls it, the
	 * next call builds a fresh one, which again needs the tables.
	 */
	public static ChatInput getInstance() {
		ChatInput result;
		if (ChatInput.instance == null) {
			ChatInput.instance = new ChatInput();
			"".length();
			if (" ".length() <= 0) {
				return null;
			}
			result = ChatInput.instance;
		} else {
			result = ChatInput.instance;
		}
		return result;
	}

	static {
		// Tables are built at class load, ints first because the string table's size and slots
		// come from the int table.
		Static.regClass(0);
		cinitclone();
	}

	public static void cinitclone() {
		initIntConstants();
		initStringConstants();
	}

	/**
	 * Values: 0, 8000, 1, 8001, 73, 2, 16, 32, 40, then 3 through 8 in slots 9 to 14; slot 13 (7)
	 * sizes the string table.
	 */
	private static void initIntConstants() {
		(ChatInput.intConstants = new int[15])[0] = ((0x27 ^ 0x4A) & ~(0x31 ^ 0x5C));
		ChatInput.intConstants[1] = 0x1F40;
		ChatInput.intConstants[2] = " ".length();
		ChatInput.intConstants[3] = 0x1F41;
		ChatInput.intConstants[4] = (0x3C ^ 0x75);
		ChatInput.intConstants[5] = "  ".length();
		ChatInput.intConstants[6] = (0x25 ^ 0x35);
		ChatInput.intConstants[7] = (0x61 ^ 0x41);
		ChatInput.intConstants[8] = (0x5A ^ 0x72);
		ChatInput.intConstants[9] = "   ".length();
		ChatInput.intConstants[10] = (0x9C ^ 0x98);
		ChatInput.intConstants[11] = (0x5D ^ 0x58);
		ChatInput.intConstants[12] = (0x9F ^ 0x99);
		ChatInput.intConstants[13] = (0xF5 ^ 0xF2);
		ChatInput.intConstants[14] = (0x15 ^ 0x1D);
	}

	/**
	 * Slots 0 to 2 hold the two key captions and the field name. Slots 3 to 6 are the texts used
	 * by joinChannel, tick, the send code and the delete code, in that order.
	 */
	private static void initStringConstants() {
		ChatInput.stringConstants = new String[ChatInput.intConstants[13]];
		ChatInput.stringConstants[ChatInput.intConstants[0]] = "Chat";
		ChatInput.stringConstants[ChatInput.intConstants[2]] = "Xoá";
		ChatInput.stringConstants[ChatInput.intConstants[5]] = "chat";
		ChatInput.stringConstants[ChatInput.intConstants[9]] = "";
		ChatInput.stringConstants[ChatInput.intConstants[10]] = "";
		ChatInput.stringConstants[ChatInput.intConstants[11]] = "";
		ChatInput.stringConstants[ChatInput.intConstants[12]] = "";
	}
}
