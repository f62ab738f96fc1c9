package m;

/**
 * Receives what the chat input (ChatBox) hands on: a typed line for a channel, and the closing of
 * the chat when its text has been deleted.
 */
public interface ChatListener {
	/**
	 * channel is the name of the tab the line was typed in.
	 */
	void sendMessage(String text, String channel);

	void closeChat();
}
