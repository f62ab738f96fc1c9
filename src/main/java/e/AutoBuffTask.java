/*
 * Casts buffs on the party and revives fallen allies while the player stays where the task was
 * created. Each update first handles the player's own death, then scans party members, then other
 * world actors, and returns after at most one action. findReadySkill picks a skill by type from
 * the player's activeEffects. After a skill is used, its startTime and looping are set, so
 * findReadySkill skips it until its period plus 300 ms has passed. The two constructor flags
 * decide which actions run and which label getName returns.
 */
package e;

public class AutoBuffTask extends AutoTask {
	private static String[] septen;
	private boolean healFlag;
	private boolean buffFlag;
	private static int[] constants;

	static {
		Static.regClass(220);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 8;
	}

	private static void initLabels() {
		// constants[4] is 3, so the array has three labels at indexes 0, 1 and 2.
		septen = new String[constants[4]];
		septen[constants[0]] = "Auto Buff & HS";
		septen[constants[2]] = "Auto Buff";
		septen[constants[3]] = "Auto HS";
	}

	public AutoBuffTask(final boolean buffFlag, final boolean healFlag) {
		super.resetState();
		savedTileType = TileMap.currentTileType;
		savedDirection = TileMap.direction;
		this.buffFlag = buffFlag;
		this.healFlag = healFlag;
	}

	@Override
	public String getName() {
		// If both flags are false, this still falls through to the label at index 2.
		if (buffFlag && healFlag) {
			return septen[constants[0]];
		}
		if (buffFlag) {
			return septen[constants[2]];
		}
		return septen[constants[3]];
	}

	@Override
	public void update() {
		if (isDead(Actor.getInstance())) {
			handleDeath(constants[0] != 0);
			return;
		}
		if (TileMap.currentTileType == savedTileType && TileMap.direction == savedDirection) {
			int i = constants[0];
			while (i < World.partyMembers.size()) {
				final PartyMember member = (PartyMember) World.partyMembers.elementAt(i);
				if (member.actor != null) {
					// A dead member is handled here only when healFlag is set. With healFlag off,
					// a dead member goes to the buff branch instead. With healFlag on but no ready
					// type-4 skill, nothing happens for that member.
					if (member.actor.energyLeft <= 0 && healFlag) {
						final Skill findReadySkill = findReadySkill(constants[1]);
						if (findReadySkill != null) {
							// The player's own position is saved first, so scrollTo can restore it
							// after the 750 ms and 250 ms waits around the revive request.
							final int positionX = Actor.getInstance().posX;
							final int positionY = Actor.getInstance().posY;
							TileMap.canPass(member.actor.posX, member.actor.posY);
							TimeUtil.sleep(750L);
							Service.getInstance().requestRevive(member.playerId);
							findReadySkill.startTime = TimeUtil.now();
							findReadySkill.looping = constants[2] != 0;
							TimeUtil.sleep(250L);
							TileMap.scrollTo(positionX, positionY);
							return;
						}
					}
					else if (buffFlag) {
						// Buff skills have type 2 (constants[3]).
						final Skill findReadySkill2 = findReadySkill(constants[3]);
						// Buffs are only cast on the first party entry
						if (findReadySkill2 != null && i == 0) {
							final int positionX2 = Actor.getInstance().posX;
							final int positionY2 = Actor.getInstance().posY;
							// The skill is selected, the view is scrolled to the member and the
							// skill is cast; then, after 250 ms, the view is scrolled back to the
							// saved position.
							Service.getInstance().selectSkill(findReadySkill2.template.id);
							TileMap.scrollTo(member.actor.posX, member.actor.posY);
							Service.getInstance().castSkill();
							findReadySkill2.startTime = TimeUtil.now();
							findReadySkill2.looping = constants[2] != 0;
							TimeUtil.sleep(250L);
							TileMap.scrollTo(positionX2, positionY2);
							return;
						}
					}
				}
				++i;
			}
			// Other actors are revived only with healFlag and when their spriteName is in
			// primaryList. The revive request uses actor.armor2 as the id.
			for (int j = constants[0]; j < World.actors.size(); ++j) {
				final Actor actor = (Actor) World.actors.elementAt(j);
				if (actor.energyLeft <= 0 && healFlag && AutoSettings.primaryList.contains(actor.spriteName)) {
					final Skill findReadySkill3 = findReadySkill(constants[1]);
					if (findReadySkill3 != null) {
						final int positionX3 = Actor.getInstance().posX;
						final int positionY3 = Actor.getInstance().posY;
						TileMap.canPass(actor.posX, actor.posY);
						TimeUtil.sleep(750L);
						Service.getInstance().requestRevive(actor.armor2);
						findReadySkill3.startTime = TimeUtil.now();
						findReadySkill3.looping = constants[2] != 0;
						TimeUtil.sleep(250L);
						TileMap.scrollTo(positionX3, positionY3);
						return;
					}
				}
			}
			// Returns without calling returnTo when no skill was ready, so the task waits in place
			// until a later update.
			return;
		}
		returnTo(savedTileType, savedDirection);
	}

	// Returns a skill of the given type whose cooldown (plus a margin) has passed
	private static Skill findReadySkill(final int n) {
		// Returns the first matching skill in list order. For example, a skill with period 5000
		// and startTime 10000 becomes ready once now reaches 15300.
		int i = constants[0];
		while (i < Actor.getInstance().activeEffects.size()) {
			final Skill findReadySkill = (Skill) Actor.getInstance().activeEffects.elementAt(i);
			if (findReadySkill.template.type == n && TimeUtil.now() - findReadySkill.startTime >= findReadySkill.period + 300L) {
				return findReadySkill;
			}
			++i;
		}
		return null;
	}

	public static void clears() {
		septen = null;
		constants = null;
	}
}
