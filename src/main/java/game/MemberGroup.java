/*
 * Holds a group's member array, a count and a topic; its static setup and clear hooks do nothing.
 */
package game;

public final class MemberGroup {
    public Member[] members;
    public int count;
    public String topic;

    static {
        Static.regClass(257);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
