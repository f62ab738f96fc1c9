/*
 * Each update performs at most one support action and then returns. The action is a revive on a
 * downed companion owner or actor, or a buff on the first companion's owner. It only runs while
 * the player stays on the cell and layer saved at construction. Each action walks to the target
 * and casts, then stamps the skill's lastUsed and used fields and walks back to where the player
 * started. findReadySkill picks the skill by type and cooldown.
 */
package x;

public class AutoBuff extends AutoFeature {
	private static String[] strings;
	private static int[] constants;
	private boolean reviveEnabled;
	private boolean buffEnabled;
	
	public AutoBuff(final boolean buffEnabled, final boolean reviveEnabled) {
		super.init();
		this.savedCellFlags = Navigator.cellFlags;
		this.savedLayerIndex = Navigator.layerIndex;
		this.buffEnabled = buffEnabled;
		this.reviveEnabled = reviveEnabled;
	}
	
	@Override
	public void update() {
		// A missing player instance takes this branch too. This short-circuit keeps the later
		// Actor.getInstance() field reads from dereferencing null.
		if (!isNotNull(Actor.getInstance()) || isNotPositive(Actor.getInstance().dragX)) {
			this.handleDeath(AutoBuff.constants[0] != 0);
		}
		else if (isEqual(Navigator.cellFlags, this.savedCellFlags) && !isNotEqual(Navigator.layerIndex, this.savedLayerIndex)) {
			for (int i = AutoBuff.constants[0]; !isGreaterEqual(i, World.companions.size()); ++i) {
				final Companion companion = (Companion)World.companions.elementAt(i);
				if (isNotNull(companion.owner)) {
					// A revive needs both a downed owner and reviveEnabled. With revive off, a
					// downed owner falls through to the buff branch instead. If the revive skill
					// is not ready, nothing else is tried for that companion.
					if (isNotPositive(companion.owner.dragX) && isNonZero(this.reviveEnabled ? 1 : 0)) {
						// constants[1] is 4, the skill type requested for revives.
						final Skill skill = findReadySkill(AutoBuff.constants[1]);
						if (isNotNull(skill)) {
							final int posX = Actor.getInstance().posX;
							final int posY = Actor.getInstance().posY;
							Navigator.tryWalk(companion.owner.posX, companion.owner.posY);
							"".length();
							// The 750 ms pause comes between the walk and the cast. The 250 ms
							// pause below comes between the cast and the walk back.
							Timing.sleep(750L);
							GameService.getInstance().castOn(companion.key);
							skill.lastUsed = Timing.now();
							skill.used = (AutoBuff.constants[2] != 0);
							Timing.sleep(250L);
							Navigator.moveTo(posX, posY);
							"".length();
							return;
						}
					}
					else if (isNonZero(this.buffEnabled ? 1 : 0)) {
						final Skill skill = findReadySkill(AutoBuff.constants[3]);
						// Buffs go only to index 0, the first companion's owner. constants[3] is
						// 2, the skill type requested for buffs.
						if (isNotNull(skill) && isZero(i)) {
							final int posX2 = Actor.getInstance().posX;
							final int posY2 = Actor.getInstance().posY;
							// Unlike a revive, the buff skill is selected first and then cast with
							// castSelected after moving next to the owner.
							GameService.getInstance().selectSkill(skill.data.id);
							Navigator.moveTo(companion.owner.posX, companion.owner.posY);
							"".length();
							GameService.getInstance().castSelected();
							skill.lastUsed = Timing.now();
							skill.used = (AutoBuff.constants[2] != 0);
							Timing.sleep(250L);
							Navigator.moveTo(posX2, posY2);
							"".length();
							return;
						}
					}
				}
			}
			// Second pass: downed actors whose animName is in Config.currentTarget get a revive
			// when revive is on. The actor's centerX is passed to castOn.
			for (int k = AutoBuff.constants[0]; !isGreaterEqual(k, World.actors.size()); ++k) {
				// This loop is reached only when the companion scan took no action, so companion
				// owners are served before other actors.
				final Actor actor = (Actor)World.actors.elementAt(k);
				if (isNotPositive(actor.dragX) && isNonZero(this.reviveEnabled ? 1 : 0) && isNonZero(Config.currentTarget.contains(actor.animName) ? 1 : 0)) {
					final Skill skill = findReadySkill(AutoBuff.constants[1]);
					if (isNotNull(skill)) {
						final int posX3 = Actor.getInstance().posX;
						final int posY3 = Actor.getInstance().posY;
						Navigator.tryWalk(actor.posX, actor.posY);
						"".length();
						Timing.sleep(750L);
						GameService.getInstance().castOn(actor.centerX);
						skill.lastUsed = Timing.now();
						skill.used = (AutoBuff.constants[2] != 0);
						Timing.sleep(250L);
						Navigator.moveTo(posX3, posY3);
						"".length();
						return;
					}
				}
			}
		}
		else {
			// Away from the saved cell or layer, the update only calls returnTo. Support resumes
			// on a later update once both values match again.
			this.returnTo(this.savedCellFlags, this.savedLayerIndex);
		}
	}
	
	@Override
	public String getName() {
		// With both flags on, this returns "Auto Buff & HS". With buff alone it returns "Auto
		// Buff". Every other case, including both flags off, returns "Auto HS".
		if (isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(this.reviveEnabled ? 1 : 0)) {
			return AutoBuff.strings[AutoBuff.constants[0]];
		}
		if (isNonZero(this.buffEnabled ? 1 : 0)) {
			return AutoBuff.strings[AutoBuff.constants[2]];
		}
		return AutoBuff.strings[AutoBuff.constants[3]];
	}
	
	// returns a skill of the given type whose cooldown (plus 300 ms) has passed
	private static Skill findReadySkill(final int type) {
		for (int i = AutoBuff.constants[0]; !isGreaterEqual(i, Actor.getInstance().bodyShape.size()); ++i) {
			final Skill skill = (Skill)Actor.getInstance().bodyShape.elementAt(i);
			// The player's bodyShape is scanned in order, so the first matching ready skill wins.
			// For example, cooldown 5000 with lastUsed 10000 makes the skill ready once
			// Timing.now() reaches 15300.
			if (isEqual(skill.data.type, type) && isNonNegative(compareLong(Timing.now() - skill.lastUsed, skill.cooldown + 300L))) {
				return skill;
			}
		}
		return null;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isGreaterEqual(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	
	private static boolean isNotNull(final java.lang.Object object) {
		return object != null;
	}
	
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	private static void initConstants() {
		(AutoBuff.constants = new int[6])[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
		AutoBuff.constants[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
		AutoBuff.constants[2] = " ".length();
		AutoBuff.constants[3] = "  ".length();
		AutoBuff.constants[4] = "   ".length();
		AutoBuff.constants[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
	}
	
	private static void initStrings() {
		(AutoBuff.strings = new String[AutoBuff.constants[4]])[AutoBuff.constants[0]] = "Auto Buff & HS";
		AutoBuff.strings[AutoBuff.constants[2]] = "Auto Buff";
		AutoBuff.strings[AutoBuff.constants[3]] = "Auto HS";
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	public static void clears() {
		AutoBuff.strings = null;
		AutoBuff.constants = null;
	}
	
	static {
		// clears nulls both tables, so getName or update would fail until cinitclone runs again.
		Static.regClass(220);
		cinitclone();
	}
}
