package m;

/**
 * Look-ups the automation tasks make on the party (World.partyList, leader first) and on the
 * players of the map (World.players), by name.
 */
public final class GameHelper {
	private GameHelper() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/** True when the player leads a party: the party's first entry is the player. */
	public static boolean isIdle() {
		Player me = Player.getInstance();
		return me != null && World.partyList.size() > 0
				&& ((Voucher) World.partyList.firstElement()).itemId == me.code;
	}

	/** True when a member of the player's party is called name. */
	public static boolean isAvailable(String name) {
		for (int i = 0; i < World.partyList.size(); i++) {
			Voucher member = (Voucher) World.partyList.elementAt(i);
			if (name != null && name.equals(member.label)) {
				return true;
			}
		}
		return false;
	}

	/** True when the party the player is in has a member called name (its leader, say). */
	public static boolean isKnown(String name) {
		return isAvailable(name);
	}

	/** Party members are friends: PK leaves them alone. */
	public static boolean isFriend(String name) {
		return isAvailable(name);
	}

	/** The player on the map called name, or null. */
	public static Player findChar(String name) {
		for (int i = 0; i < World.players.size(); i++) {
			Player player = (Player) World.players.elementAt(i);
			if (name != null && name.equals(player.spriteName)) {
				return player;
			}
		}
		return null;
	}
}
