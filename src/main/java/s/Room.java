/*
 * Plain holder for a room's name, its RoomMember array and member count; its static hooks do
 * nothing.
 */
package s;

public final class Room {
	public String roomName;
	public RoomMember[] members;
	public int memberCount;

	static {
		Static.regClass(257);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public Room() {
	}

	public static void clears() {
	}
}
