package m;

import java.io.DataInputStream;

/**
 * The chat between players. Lines typed in the chat input go to the server (Service.chat for the
 * map, Service.sendMessage for a private tab); the lines the server relays come back through
 * onChat and are added to the tabs of TabManager, and a line said on the map also shows in a
 * speech bubble over its speaker. A typed line is first offered to the command console
 * (Settings.handleCommand(text)); a received private line to Settings.handleCommand(from, text),
 * which answers the whispered commands.
 */
public final class ChatClient implements ChatListener {
	/** The tab that holds the lines said on the map (TabManager's first tab). */
	public static final int MAP_TAB = 0;
	/** How long a speech bubble stays, in updates. */
	public static final int BUBBLE_TIME = 100;

	private static ChatClient instance;

	public static ChatClient getInstance() {
		if (instance == null) {
			instance = new ChatClient();
		}
		return instance;
	}

	/** True when the line holds nothing but spaces: such a line is never sent. */
	public static boolean isBlank(final String text) {
		return text == null || text.trim().length() == 0;
	}

	/**
	 * Sends a typed line: to the player the channel names when it is a private tab, else to the
	 * map. An empty line is not sent. A line is first offered to the command console
	 * (Settings.handleCommand): a line it runs as a command is not sent as chat.
	 */
	public final void sendMessage(final String text, final String channel) {
		if (isBlank(text)) {
			return;
		}
		// The console sees the line before the channel is checked, so a command typed in a private
		// tab runs and is not whispered.
		if (Settings.getInstance().handleCommand(text)) {
			return;
		}
		if (isPrivate(channel)) {
			whisper(channel, text);
		} else {
			Service.getInstance().chat(text);
		}
	}

	/** The chat input closed: the chat log is hidden again. */
	public final void closeChat() {
		ChatView.close();
	}

	/**
	 * A private line to the named player. It is kept in that player's tab as well, since the
	 * server sends it only to the receiver. An empty line is not sent.
	 */
	public final void whisper(final String to, final String text) {
		if (isBlank(text) || isBlank(to)) {
			return;
		}
		Service.getInstance().sendMessage(to, text);
		// The own copy is labelled with one's own name, which is "" while there is no player.
		TabManager.getInstance().setItemText(to, ownName(), text);
	}

	/**
	 * A line relayed by the server (Service.CMD_CHAT_TEXT): UTF sender, UTF text, boolean private.
	 */
	public final void onChat(final DataInputStream in) throws java.io.IOException {
		// These reads must stay in wire order (sender, text, flag), or the rest of the message is
		// misread.
		final String from = in.readUTF();
		final String text = in.readUTF();
		final boolean isPrivate = in.readBoolean();
		receive(from, text, isPrivate);
	}

	/**
	 * Adds a received line: a private one to the sender's tab (after Settings has had a look at
	 * it), a map one to the map tab and over the speaker's head.
	 */
	public final void receive(final String from, final String text, final boolean isPrivate) {
		// Settings sees every received line, private or map, before it is stored.
		Settings.onChatMessage(from, text);
		if (isPrivate) {
			TabManager.getInstance().setItemText(from, from, text);
			// The line is stored in the sender's tab before any whispered command is answered.
			Settings.getInstance().handleCommand(from, text);
			return;
		}
		// This relies on TabManager keeping the map tab, a TextTab, at index 0.
		final TextTab tab = (TextTab) TabManager.getInstance().items.elementAt(MAP_TAB);
		tab.addLabeledText(from, text);
		final Player speaker = findPlayer(from);
		// A speaker not found on the map still gets the line in the map tab, just no bubble.
		if (speaker != null) {
			DialogBubble.openDialog(text, BUBBLE_TIME, speaker);
		}
	}

	/** A channel other than the map tab's is a private conversation with the player it names. */
	public static boolean isPrivate(final String channel) {
		if (isBlank(channel)) {
			return false;
		}
		final TextTab tab = TabManager.getInstance().findItem(channel);
		// A name with no tab counts as private. Because && binds tighter than ||, a tab that is
		// found must also be other than the map tab and have id 2.
		return tab == null || tab != TabManager.getInstance().items.elementAt(MAP_TAB) && tab.id == 2;
	}

	private static String ownName() {
		final Player me = Player.getInstance();
		return me == null || me.spriteName == null ? "" : me.spriteName;
	}

	/** The player (oneself included) of that name on the map, or null. */
	private static Player findPlayer(final String name) {
		final Player me = Player.getInstance();
		if (me != null && name.equals(me.spriteName)) {
			return me;
		}
		for (int i = 0; i < World.players.size(); i++) {
			final Player player = (Player) World.players.elementAt(i);
			if (name.equals(player.spriteName)) {
				return player;
			}
		}
		return null;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		// The next getInstance builds a fresh client.
		instance = null;
	}
}
