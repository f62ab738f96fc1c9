/*
 * Runs an automatic fight routine for the player's actor, driven by repeated update calls. Each
 * update first checks health: at zero or below it hands off to death handling, while the actor is
 * still on the map and zone captured at construction it attacks and casts on a picked target, and
 * otherwise it travels back to that map and zone. Static lookup tables supply the flag, the target
 * argument and the title.
 */
package unnamed;

public class AutoAttackTask extends AutoTask {
	private static String[] strings;
	private static int[] ints;
	
	public AutoAttackTask() {
		init();
		// Map and zone are captured once, so the task stays bound to where it was created.
		mapId = World.mapId;
		zoneId = World.zoneId;
	}
	
	@Override
	public void update() {
		if (Actor.getInstance().health <= 0) {
			// ints[0] is 1, so the flag passed here and to pickTarget is true.
			handleDeath(ints[0] == 1);
		} else if (World.mapId == mapId && World.zoneId == zoneId) {
			attackTarget(ints[1], pickTarget(ints[0] == 1, Actor.disabled, Actor.fullscreen));
			castOnTarget(ints[1], pickTarget(ints[0] == 1, Actor.disabled, Actor.fullscreen));
		} else {
			returnTo(mapId, zoneId);
		}
	}
	
	@Override
	protected Target selectTarget(Actor e, int selectStrategy, int variant, Actor target, boolean attackMob) {
		// Buffs are applied only when announcing is on and the current map has buffers; the
		// nearby-target search runs either way.
		if (AutoSettings.announce && AutoSettings.buffers[World.mapId].size() > 0) {
			applyBuffs(variant, attackMob);
		}
		return findTargetNear(e.posX, e.posY);
	}
	
	@Override
	public String getTitle() {
		return strings[ints[2]];
	}

	public static void cinitclone() {
		AutoAttackTask.initInts();
		AutoAttackTask.initStrings();
	}

	private static void initInts() {
		AutoAttackTask.ints = new int[5];
		AutoAttackTask.ints[0] = 0 + 1 - 1 + 1;
		AutoAttackTask.ints[1] = -1;
		AutoAttackTask.ints[2] = 0;
		AutoAttackTask.ints[3] = 8;
		AutoAttackTask.ints[4] = 0 + 2 - 1 + 1;
	}
	
	private static void initStrings() {
		AutoAttackTask.strings = new String[ints[0]];
		AutoAttackTask.strings[AutoAttackTask.ints[2]] = "Tự đánh";
	}

	public static void clears() {
		ints = null;
		strings = null;
	}

	static {
		Static.regClass(235);
		AutoAttackTask.cinitclone();
	}

}
