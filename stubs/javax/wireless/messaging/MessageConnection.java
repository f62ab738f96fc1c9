package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for JSR-120's message connection (see Message): what Connector.open("sms://...")
 * returns. Only text messages are made; send delivers one (com.sun.cdc.io.j2me.sms.Protocol).
 */
public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	/**
	 * Lacks JSR-120's receive, binary messages and newMessage(type, address).
	 */
	Message newMessage(String type);

	void send(Message message) throws IOException;
}
