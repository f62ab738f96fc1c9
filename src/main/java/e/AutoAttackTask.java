/*
 * Runs an automatic attack loop that stays in the place where the task was created. Each update
 * first checks the player's energy and calls handleDeath when it is used up. While the current
 * tile type and direction still match the saved ones, it attacks and then approaches a chosen
 * target; otherwise it calls returnTo to go back. The static constants and label arrays are filled
 * by cinitclone from the static initializer and set to null by clears, and getName reads from
 * them.
 */
package e;

public class AutoAttackTask extends AutoTask {
	private static int[] constants;
	private static String[] septen;

	static {
		Static.regClass(235);
		cinitclone();
	}

	/**
	 * Saves the current tile type and direction; update treats any later change in either one as
	 * having left the spot.
	 */
	public AutoAttackTask() {
		super.resetState();
		savedTileType = TileMap.currentTileType;
		savedDirection = TileMap.direction;
	}

	@Override
	protected Waypoint selectWaypoint(final Actor target, final int i, final int j, final Actor other, final boolean flag) {
		// Items are collected only when the filter is on and the current tile type's bucket is not
		// empty, but the waypoint is built at the target's position in both cases.
		if (AutoSettings.itemFilterEnabled && AutoSettings.buckets[TileMap.currentTileType].size() > 0) {
			super.collectItems(j, flag);
		}
		return super.createWaypoint(target.posX, target.posY);
	}

	@Override
	public void update() {
		if (Actor.getInstance().energyLeft <= 0) {
			// constants[0] is 1, so this passes true.
			super.handleDeath(constants[0] != 0);
			return;
		}
		if (TileMap.currentTileType == savedTileType && TileMap.direction == savedDirection) {
			// chooseTarget is called separately for the attack and for the approach, so each gets
			// its own result; constants[1] is -1.
			super.attackTarget(constants[1], super.chooseTarget(constants[0] != 0, Actor.darkMode, Actor.paused3));
			super.approachTarget(constants[1], super.chooseTarget(constants[0] != 0, Actor.darkMode, Actor.paused3));
			return;
		}
		returnTo(savedTileType, savedDirection);
	}

	@Override
	public String getName() {
		return septen[constants[2]];
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 1;
		constants[1] = -1;
		constants[2] = 0;
		constants[3] = 8;
		constants[4] = 2;
	}

	private static void initLabels() {
		septen = new String[constants[0]];
		septen[constants[2]] = "Tự đánh";
	}

	public static void clears() {
		constants = null;
		septen = null;
	}
}
