package m;

/**
 * Base of every automation task (auto attack, auto kill, buff/revive, chat, trade, PK, test mode,
 * keep level). AutoController holds one as currentTask and calls update() on its worker thread
 * about every 50 ms; getLabel() names the task in menus. map and zone are the map id and
 * zone the task works on; a task elsewhere walks back there with goToMap.
 */
public abstract class AutoTask {
	// map id and zone id the task works on (set from World.mapId/zoneId by init)
	public int map;
	public int zone;
	// map and zone where a PK task started, to return to
	protected int homeMap;
	protected int homeZone;
	// players (targets) and monsters (mobTargets) hit by the last attack
	protected NamedVector targets = new NamedVector();
	protected NamedVector mobTargets = new NamedVector();
	// auto kill: accept party/duel invitations while fighting
	public boolean autoAccept;
	// When the task was made, and the player's score and experience then (Settings whispers the gains).
	public long startTime = Utils.currentMillis();
	/**
	 * Read once when the task is constructed. With no Player instance yet, both baselines are 0.
	 */
	public int startScore = Player.getInstance() == null ? 0 : Player.getInstance().score;
	public long startExperience = Player.getInstance() == null ? 0 : Player.getInstance().elapsed;
	// set while the task waits (dead, moving between maps); AutoController then returns to its
	// saved spot
	private boolean waiting;
	/**
	 * recover, goToMap and walkTo all share lastMoveTime, so each one holds off the others. After
	 * a revive request at time t, goToMap sends nothing before t + 2000, walkTo before t + 500 and
	 * recover before t + 3000.
	 */
	private long lastMoveTime;
	private long lastAttackTime;
	// index into the map's zone list that travelToZone visited last
	private int visitedZone = -1;
	// the monster kind (Actor.typeIndex) the task goes for; -1: any kind
	protected int kindFilter = -1;

	public abstract void update();

	public abstract String getLabel();

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/** Captures the current map and zone as the task's place. */
	protected void init() {
		map = World.mapId;
		zone = World.zoneId;
		homeMap = World.mapId;
		homeZone = World.zoneId;
		waiting = false;
	}

	public boolean isWaiting() {
		return waiting;
	}

	public void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}

	/** Ends this task: the controller runs no task afterwards. */
	public void finish(boolean waiting) {
		this.waiting = waiting;
		// Only the controller's current task is cleared, so finishing a task that was already
		// replaced leaves the newer one running.
		if (AutoController.getInstance().currentTask == this) {
			AutoController.getInstance().clearTask();
		}
	}

	public static boolean isDead(Player player) {
		// A missing player counts as dead, as does any hp of 0 or below.
		return player == null || player.hp <= 0;
	}

	/**
	 * The player is dead: waits, and asks the server to revive in place (revive is true) or in
	 * town. Sends at most one request every 3 s.
	 */
	public void recover(boolean revive) {
		// Set before the throttle check, so every call while dead reports waiting even when no
		// request goes out.
		waiting = true;
		if (Utils.currentMillis() - lastMoveTime < 3000L) {
			return;
		}
		lastMoveTime = Utils.currentMillis();
		Service.getInstance().revive(revive);
	}

	/** Walks to the map and zone given: asks for the map change, then for the zone. */
	public void goToMap(int map, int zone) {
		waiting = true;
		if (Utils.currentMillis() - lastMoveTime < 2000L) {
			return;
		}
		lastMoveTime = Utils.currentMillis();
		// The map is changed first. The zone request goes out only on a later call made once
		// World.mapId matches, at least 2 s after the map request.
		if (World.mapId != map) {
			Service.getInstance().changeMap(map);
		} else if (World.zoneId != zone) {
			Service.getInstance().changeZone(zone);
		}
	}

	/** Goes on to the next map (PK looping over maps). */
	public void nextMap() {
		// Always aims at zone 0 of the map id one above the current one.
		goToMap(World.mapId + 1, 0);
	}

	/**
	 * The monster to go for: by default the living monster nearest the player (target). Tasks
	 * override this to follow waypoints or skip monsters.
	 */
	protected Actor chooseMonster(Player target, int skill, int zone, Player other, boolean hyper) {
		// target must not be null. The base ignores skill, zone, other and hyper.
		return findNearestMonster(target.posX, target.posY);
	}

	/** Walks along the zones of the map (used by tasks that patrol); the base stays put. */
	protected void travelToZone(int zone, boolean hyper) {
		visitedZone = zone;
	}

	/** The living monster (of kindFilter, when set) nearest (x, y), or null. */
	protected Actor findNearestMonster(int x, int y) {
		return findNearestMonster(x, y, false, false);
	}

	/** findNearestMonster, leaving out bosses (Actor.typeIndex 1) and elites (2) when asked. */
	private Actor findNearestMonster(int x, int y, boolean skipBoss, boolean skipElite) {
		Actor best = null;
		// Starting at Integer.MAX_VALUE lets the first eligible monster win. The strict < keeps
		// the earlier one in World.monsters on a tie.
		int bestDist = Integer.MAX_VALUE;
		for (int i = 0; i < World.monsters.size(); i++) {
			Actor actor = (Actor) World.monsters.elementAt(i);
			// && binds tighter than ||, so each exclusion is its own test. Monsters at 0 hit
			// points or below are always skipped.
			if (actor.hitPoints <= 0 || kindFilter >= 0 && actor.typeIndex != kindFilter
					|| skipBoss && actor.typeIndex == 1 || skipElite && actor.typeIndex == 2) {
				continue;
			}
			int dist = Utils.distanceInt(x, y, actor.posX, actor.posY);
			if (dist < bestDist) {
				best = actor;
				bestDist = dist;
			}
		}
		// Null when no monster passes the tests, including when World.monsters is empty.
		return best;
	}

	/**
	 * The monster to attack now: what chooseMonster picks for the player (by default the nearest
	 * living one). skipBoss and skipElite leave out monsters of those kinds (Actor.typeIndex 1 and
	 * 2).
	 */
	protected Actor pickTarget(boolean nearest, boolean skipBoss, boolean skipElite) {
		waiting = false;
		// nearest is passed on as chooseMonster's hyper argument.
		Actor chosen = chooseMonster(Player.getInstance(), -1, zone, null, nearest);
		// The fallback search runs only when the chosen monster is excluded, and it bypasses any
		// chooseMonster override. It can return null.
		if (chosen != null && (skipBoss && chosen.typeIndex == 1 || skipElite && chosen.typeIndex == 2)) {
			chosen = findNearestMonster(Player.getInstance().posX, Player.getInstance().posY, skipBoss, skipElite);
		}
		return chosen;
	}

	/**
	 * Goes for monsters of kind (Actor.typeIndex; -1: any) from now on, and moves toward target
	 * when it is out of reach (more than 48 units), at most every 500 ms.
	 */
	protected void walkTo(int kind, Actor target) {
		// Set even when target is null, so the filter applies to every later findNearestMonster
		// call.
		kindFilter = kind;
		if (target == null) {
			return;
		}
		Player me = Player.getInstance();
		// At exactly 48 units no move is sent.
		if (Utils.distanceInt(me.posX, me.posY, target.posX, target.posY) > 48
				&& Utils.currentMillis() - lastMoveTime >= 500L) {
			World.moveTo(target.posX, target.posY);
			lastMoveTime = Utils.currentMillis();
		}
	}

	/**
	 * Attacks target with skill (a negative skill uses the selected one), at most every 500 ms; the
	 * server answers with the damage.
	 */
	protected void attackAt(int skill, Actor target) {
		// lastAttackTime is separate from lastMoveTime, so moving never delays an attack.
		if (target == null || Utils.currentMillis() - lastAttackTime < 500L) {
			return;
		}
		lastAttackTime = Utils.currentMillis();
		if (skill >= 0) {
			Service.getInstance().selectSkill(skill);
		}
		// New vectors on each call, so the list sent holds only this target plus an empty player
		// list. Vectors handed out before keep their old contents.
		mobTargets = new NamedVector();
		mobTargets.addElement(target);
		targets = new NamedVector();
		Service.getInstance().sendAttack(mobTargets, targets, 0);
	}

	/** True when zone is the one travelToZone last went to and the player stands at (x, y). */
	protected boolean isVisited(int zone, int x, int y) {
		return visitedZone == zone && isAt(x, y);
	}

	protected boolean isAt(int x, int y) {
		Player me = Player.getInstance();
		// This is a square of 24 units each way, not a circle. A player 24 off on both axes still
		// counts as there.
		return Math.abs(me.posX - x) <= 24 && Math.abs(me.posY - y) <= 24;
	}

	/** Shows the skill effect on the targets hit (monsters and players). */
	protected void castEffect(SkillEffect effect, NamedVector mobs, NamedVector players) {
		if (effect == null) {
			return;
		}
		Player.getInstance().attach(effect, 0);
	}
}
