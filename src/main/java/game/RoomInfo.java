/*
 * Plain data holder for a room name, a RoomUser array and a count; its static hooks do nothing.
 */
package game;

public final class RoomInfo
{

    public RoomInfo()
    {
    }

    static
    {
        Static.regClass(257);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public String roomName;

    public RoomUser users[];

    public int count;
}
