package m;

/**
 * An item effect running on the player (Player.itemEffects): the item template (info) whose
 * effect it is. PlayerHelper.hasLinkedItem and containsKind look these up by info.id and
 * info.kind, so an item is not used again while its effect runs.
 */
public final class ItemEffect {
	public ItemType info;
	// when the effect ends (Utils.currentMillis)
	public long endTime;

	/**
	 * Both fields are stored as given; endTime is on the Utils.currentMillis clock, not System
	 * time.
	 */
	public ItemEffect(ItemType info, long endTime) {
		this.info = info;
		this.endTime = endTime;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
