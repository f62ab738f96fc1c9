package m;

/**
 * Keep level ("PK âm"): started by AutoController when the player's experience reaches
 * PkSettingsMenu.percent of the level. It goes to PkSettingsMenu.map, first to the waiting zone,
 * then to the fight zone, stands at (PkSettingsMenu.x, PkSettingsMenu.y) with PK on and lets
 * itself be beaten, which costs experience. Once the experience is below the percentage again, the
 * task it replaced (previousTask) goes on.
 */
public class PvpTask extends AutoTask {
	// the task running before this one; AutoController.setPvpTask saves it
	public static AutoTask previousTask;
	/**
	 * Whether PK was asked for in this life. Death clears it, so the request is sent again after
	 * reviving.
	 */
	private boolean pkOn;

	public PvpTask() {
		init();
	}

	public static void cinitclone() {
		previousTask = null;
	}

	public static void clears() {
		previousTask = null;
	}

	/** Experience as a percentage of the level's limit (0 when the limit is unknown). */
	public static long expPercent(Player player) {
		long limit = World.boundaryLimits[player.boundary];
		// Elapsed 450 of a limit of 1000 gives 45. The division rounds down, so 45.9% counts as
		// 45.
		return limit <= 0L ? 0L : player.elapsed * 100L / limit;
	}

	@Override
	public void update() {
		Player me = Player.getInstance();
		// Death is handled before anything else, so the task never travels or asks for PK while
		// dead.
		if (isDead(me)) {
			// beaten: revive in town; the lost experience is checked on the next pass
			pkOn = false;
			recover(false);
			return;
		}
		// Checked before any travel, so the task hands back control wherever it stands once enough
		// experience is lost.
		if (expPercent(me) < PkSettingsMenu.percent) {
			AutoController.getInstance().currentTask = previousTask;
			return;
		}
		// The map is asked for first and lands in the waiting zone. Only once on the map is the
		// fight zone asked for.
		if (World.mapId != PkSettingsMenu.map) {
			goToMap(PkSettingsMenu.map, PkSettingsMenu.waitZone);
			return;
		}
		if (World.zoneId != PkSettingsMenu.fightZone) {
			goToMap(PkSettingsMenu.map, PkSettingsMenu.fightZone);
			return;
		}
		// Each step above returns early, so one pass makes at most one request.
		setWaiting(false);
		if (!isAt(PkSettingsMenu.x, PkSettingsMenu.y)) {
			World.moveTo(PkSettingsMenu.x, PkSettingsMenu.y);
			return;
		}
		if (!pkOn) {
			Service.getInstance().changePkType(1);
			pkOn = true;
		}
	}

	@Override
	public String getLabel() {
		return "PK \u00e2m";
	}
}
