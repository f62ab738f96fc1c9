package m;

/**
 * Receives what happens on NetClient's connection: a failed connect, a lost connection, and each
 * message read from the server (on the reader thread, in arrival order).
 */
public interface NetListener {
	void onConnectionFailed();

	void onDisconnected();

	void onMessage(Message message);
}
