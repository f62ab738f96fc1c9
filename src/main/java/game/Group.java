/*
 * Holds a group's name, members array and memberCount; this class does not keep the count and the
 * array in step.
 */
package game;

public final class Group {
    public int memberCount;
    public String name;
    public Member[] members;

    public Group() {
    }

    static {
        Static.regClass(257);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
