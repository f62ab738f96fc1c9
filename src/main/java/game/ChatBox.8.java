/*
 * Drives a chat input row: two buttons report clicks to this singleton through onEvent, and a
 * TextField holds the draft. start installs the ChatListener, after which the send button or
 * refreshIfDue hands the field text and chat name to it, throttled by one shared timestamp. The
 * delete button removes a character and calls onClear once the text matches a table entry.
 * cinitclone must fill the static tables before the constructor runs; clears empties them and the
 * instance.
 */
package game;

public final class ChatBox implements ButtonListener {
	public Button sidebar;
	public boolean connected;
	public TextField session;
	private static int[] ints;
	private static String[] strings;
	private String chatName;
	private static ChatBox instance;
	/**
	 * Null until start installs it; while it is null, the send and clear paths do nothing.
	 */
	ChatListener listener;
	public Button chatTab;
	public Button whisperTab;
	/**
	 * Written by both onEvent and refreshIfDue, so a send through either one holds off the other
	 * for a second.
	 */
	private long lastSendTime;

	public final void setChatName(String string) {
		this.whisperTab.text = Texts.defaultText;
		this.chatName = string;
		// Only in mode 0 is the box marked connected, and only then, in touch mode, does the field
		// take focus; the name and title are set in every mode.
		if (Screen.mode == 0) {
			this.connected = (2 != 0);
			if (Screen.touchMode) {
				this.session.focus();
			}
		}

		this.session.title = string;
	}

	// 8000 is the chat button, 8001 the delete button.
	@Override
	public final void onEvent(int id, Object object) {
		if (8000 != id) {
			if (8001 == id) {
				this.session.backspace();
				if (this.session.getText().equals(strings[ints[12]])) {
					this.connected = ("".length() != 0);
					if (this.listener != null) {
						this.listener.onClear();
					}
				}
			}
		} else if (this.listener != null) {
			long l;
			// Example: last send at 5000 ms and a click at 5600 gives 600, below 1000, so the
			// click is dropped; at 6000 the gap is exactly 1000 and the text goes out.
			if ((l = System.currentTimeMillis()) - this.lastSendTime < 1000L) {
				return;
			}
			this.lastSendTime = l;
			this.listener.send(this.session.getText(), this.chatName);
			this.session.setText(strings[ints[11]]);
			this.whisperTab.text = Texts.defaultText;
			return;
		}

	}

	static {
		Static.regClass(0);
		cinitclone();
	}

	// Sends at most once per second.
	public void refreshIfDue() {
		if (this.listener != null) {
			long now;

			if ((now = System.currentTimeMillis()) - this.lastSendTime < 1000L) {
				return;
			}

			this.lastSendTime = now;
			this.listener.send(this.session.getText(), this.chatName);
			this.session.setText(strings[ints[10]]);
			this.whisperTab.text = Texts.defaultText;
		}

	}

	public final void start(int i, ChatListener chatListener, String string) {
		this.whisperTab.text = Texts.defaultText;
		this.chatName = string;
		this.session.setInputType(i);
		// If the text equals this table entry or the mode is not 0, the earlier listener stays in
		// place, possibly null.
		if (!this.session.getText().equals(strings[ints[9]]) && Screen.mode == 0) {
			this.listener = chatListener;
			this.connected = (2 != 0);
		}

		this.session.title = string;
	}

	public static void cinitclone() {
		ints = new int[15];
		ints[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa);
		ints[1] = 0x3ff6 & ~0x2014 & -(126 + 20 - 25 + 42);
		ints[2] = 1;
		ints[3] = 0x7f57 & ~0x6016;
		ints[4] = 0x5b ^ 0x12;
		ints[5] = 2;
		ints[6] = 0x50 ^ 0x40;
		ints[7] = 0x81 ^ 0xbf ^ 0xde ^ 0xc0;
		ints[8] = 0xe6 ^ 0xba ^ 0xd7 ^ 0xa3;
		ints[9] = 3;
		ints[10] = 0x24 ^ 0x20;
		ints[11] = 0x9b ^ 0xaf ^ 0x3d ^ 0xc;
		ints[12] = 0xdd ^ 0x9e ^ 0xd2 ^ 0x97;
		ints[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
		ints[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);
		strings = new String[ints[13]];
		strings[ints[0]] = "Chat";
		strings[ints[2]] = "Xoá";
		strings[ints[5]] = "chat";
		strings[ints[9]] = "";
		strings[ints[10]] = "";
		strings[ints[11]] = "";
		strings[ints[12]] = "";
	}

	public static ChatBox getInstance() {
		ChatBox chatBox;

		if (null == instance)
			instance = chatBox = new ChatBox();
		else
			chatBox = instance;

		return chatBox;
	}

	protected ChatBox() {
		this.connected = (ints[0] != 0);
		this.lastSendTime = 0L;
		// Both tabs sit on the bottom layout row, one pixel below its top, with this box as their
		// listener.
		this.chatTab = new Button(strings[ints[0]], this, ints[1], null, ints[2], Screen.height - Layout.rowHeight
				+ ints[2]);
		this.whisperTab = new Button(strings[ints[2]], this, ints[3], null, Screen.width - ints[4], (Screen.height - Layout.rowHeight)
				+ ints[2]);
		this.sidebar = null;
		this.session = new TextField();
		this.session.name = strings[ints[5]];
		this.session.x = ints[6];
		this.session.width = MainView.instance.getViewWidth() - ints[7];
		this.session.height = Layout.lineHeight + ints[5];
		this.session.enabled = (ints[2] != 0);
		this.session.setMaxLength(ints[8]);
	}

	public static void clears() {
		ints = null;
		strings = null;
		instance = null;
	}
}
