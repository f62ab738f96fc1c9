/*
 * Sends one text message on a thread of its own. The constructor stores the destination, the text,
 * a sender string used for logging, and two buttons. run opens a connection to the destination
 * through Connector, builds a "text" message addressed to that same destination, sends it, prints
 * a log line and activates onSent. Any exception along the way, including one thrown by
 * onSent.activate, leads to onFailure being activated.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

	private final String address;
	private final String payload;
	/**
	 * Read only by the log line after a successful send.
	 */
	private final String sender;
	private final CommandButton onSent;
	private final CommandButton onFailure;

	static {
	    Static.regClass(66);
	    cinitclone();
	}
	
	SmsSender(String address, String payload, String sender, CommandButton onSent, CommandButton onFailure) {	  
	    this.address = address;
	    this.payload = payload;
	    this.sender = sender;
	    this.onSent = onSent;
	    this.onFailure = onFailure;
	}
	
	@Override
	public final void run() {	
		try {
		    MessageConnection messageConnection = null;
		    TextMessage textMessage;
		    (textMessage = (TextMessage)(messageConnection = (MessageConnection)Connector.open(address)).newMessage(strings[indices[0]])).setAddress(address);
		    textMessage.setPayloadText(payload);
		    messageConnection.send(textMessage);
		    // Prints the payload and the sender string in one line, joined by the "SMS data: " and
		    // ", to: " texts.
		    System.out.println(String.valueOf(new StringBuilder(strings[indices[1]]).append(payload).append(strings[indices[2]]).append(sender)));
		    onSent.activate();
		} catch (Exception exception) {
		    onFailure.activate();
		}
	}
	
	
	
	public static void cinitclone() {
	    initIndices();initStrings();
	}

	public static void clears() {
	    indices = null;
	    strings = null;
	}

	





    private static int[] indices;
    private static void initIndices() {
        indices = new int[5];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 8;
    }

    
    private static String[] strings;
    private static void initStrings() {
        // Three strings, indexed through indices, which must be built first.
        strings = new String[indices[3]];
        strings[indices[0]] = "text";
        strings[indices[1]] = "SMS data: ";
        strings[indices[2]] = ", to: ";
    }

	


	
}
