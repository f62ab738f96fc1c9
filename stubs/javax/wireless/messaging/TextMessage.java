package javax.wireless.messaging;

/**
 * Stand-in for JSR-120's text message (see Message): the text to send.
 */
public interface TextMessage extends Message {
	String getPayloadText();

	void setPayloadText(String text);
}
