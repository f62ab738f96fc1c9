/*
 * Holds a topic string, a User array and a count as public fields; it has no behaviour of its own.
 */
package x;

public final class ChannelInfo {

    public String topic;
    public User[] users;
    public int count;

    static {
        Static.regClass(257);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
