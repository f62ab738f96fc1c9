package javax.wireless.messaging;

/**
 * Stand-in for JSR-120 (Wireless Messaging API), which MicroEmulator 2.0.4 does not carry and no
 * served package has: only the members the program calls, plus getAddress for delivery. A message
 * is delivered by com.sun.cdc.io.j2me.sms.Protocol (see there).
 */
public interface Message {
	/**
	 * JSR-120's Message also has getTimestamp, which this stub lacks.
	 */
	String getAddress();

	void setAddress(String address);
}
