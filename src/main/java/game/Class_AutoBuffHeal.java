/*
 * Revives or buffs other characters on each tick, according to the buff and heal flags given to
 * the constructor. A tick stops the task when isDead reports the own character. When the ammo or
 * direction differs from the starting values, it calls goBack instead. Otherwise it scans the
 * world's markers first and then its characters. For a candidate, findTarget supplies an own skill
 * of the needed type whose cooldown has passed; the code moves or scrolls to the target, acts
 * through Class_Service, restarts the skill's timer and scrolls back. At most one revive or buff
 * happens per tick.
 */
package game;

public class Class_AutoBuffHeal extends Class_AutoTask {
	private static String[] strings;
	private static int[] numbers;
	private boolean buffEnabled;
	private boolean healEnabled;
	
	static {
		Static.regClass(220);
		cinitclone();
	}
	
    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }
    
    private static boolean equal(int left, int right) {
		return left == right;
	}
	
	@Override
	public void tick() {
		if (isNonZero(isDead(Class_Character.getInstance()) ? 1 : 0)) {
			stop(numbers[0] != 0);
			return;
		}
		
		if (equal(Class_Navigator.ammo, startAmmo) && !notEqual(Class_Navigator.direction, startDirection)) {
			Class_Skill skill;
			int x;
			// Revive or buff the owners of the markers first.
			for (int j = numbers[0]; !greaterOrEqual(j, Class_World.markers.size()); j++) {
				Class_Marker marker = (Class_Marker) Class_World.markers
						.elementAt(j);
				if (!isNotNull(marker.owner)) {
					continue;
				}
				
				// An owner whose hopCount is not positive is treated as dead and revived when
				// healing is on. Every other case, including a dead owner while healing is off,
				// falls to the buff branch.
				if (isNonPositive(marker.owner.hopCount) && isNonZero(healEnabled ? 1 : 0)) {
					// If no revive skill is ready, the loop moves on to the next marker without
					// acting.
					skill = findTarget(numbers[1]);
					if (isNotNull(skill)) {
						x = Class_Character.getInstance().posX2;
						int y = Class_Character.getInstance().posY2;
						Class_Navigator.tryMove(
								marker.owner.posX2,
								marker.owner.posY2);
						// The pauses give the move time to take effect before revive is sent, and
						// before the view scrolls back to the saved position.
						Class_Timing.sleep(750L);
						Class_Service.getInstance().revive(marker.itemId);
						skill.startMillis = Class_Timing
								.now();
						// Setting startMillis restarts the cooldown that findTarget checks.
						skill.alerted = numbers[2] != 0;
						Class_Timing.sleep(250L);
						Class_Navigator.scrollTo(x, y);
						return;
					}
				} else if (isNonZero(buffEnabled ? 1 : 0)) {
					skill = findTarget(numbers[3]);
					// Only the marker at index 0 can be buffed, so later marker owners never
					// receive a buff here.
					if ((isNotNull(skill))
							&& (isZero(j))) {
						x = Class_Character.getInstance().posX2;
						int y = Class_Character.getInstance().posY2;
						Class_Service.getInstance().selectSkill(skill.template.id);
						Class_Navigator.scrollTo(marker.owner.posX2,
								marker.owner.posY2);
						// The skill is selected, the view scrolls to the owner, and only then is
						// the cast sent.
						Class_Service.getInstance().castSkill();
						skill.startMillis = Class_Timing.now();
						skill.alerted = numbers[2] != 0;
						Class_Timing.sleep(250L);
						Class_Navigator.scrollTo(x, y);
						return;
					}
				}
			}
			// Then revive dead characters whose names are in the list.
			for (int j = numbers[0]; !greaterOrEqual(j, Class_World.characters
					.size()); j++) {
				Class_Character character = (Class_Character) Class_World.characters
						.elementAt(j);
				// This pass runs only when healing is enabled. It matches characters by
				// sprName against Class_Settings.items.
				if (isNonPositive(character.hopCount) && isNonZero(healEnabled ? 1 : 0) && isNonZero(Class_Settings.items.contains(character.sprName) ? 1 : 0)) {
					skill = findTarget(numbers[1]);
					if (isNotNull(skill)) {
						x = Class_Character.getInstance().posX2;
						int y = Class_Character.getInstance().posY2;
						Class_Navigator.tryMove(
								character.posX2,
								character.posY2);
						Class_Timing.sleep(750L);
						// Unlike the marker pass, this revive passes the character's cameraX as
						// its argument.
						Class_Service.getInstance().revive(character.cameraX);
						skill.startMillis = Class_Timing
								.now();
						skill.alerted = numbers[2] != 0;
						Class_Timing.sleep(250L);
						Class_Navigator.scrollTo(x, y);
						// This is a break rather than a return, but nothing follows the loop, so
						// the tick ends the same way.
						break;
					}
				}
			}
		} else {
			goBack(startAmmo, startDirection);
		}
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	
	private static void initNumbers() {
		numbers = new int[6];
		numbers[0] = (0x28 ^ 0xA) & ~(0xA4 ^ 0x86);
		numbers[1] = 0x42 ^ 0xC ^ (0xD9 ^ 0x93);
		numbers[2] = " ".length();
		numbers[3] = " ".length() << " ".length();
		numbers[4] = " ".length() << " ".length() ^ " ".length();
		numbers[5] = 8;
	}
	private static boolean isZero(int j) {
		return j == 0;
	}
	// Returns the first own skill of the given type whose cooldown has passed.
	private static Class_Skill findTarget(int type) {
		// A skill is ready when now - startMillis >= duration + 300. For example, duration 1000
		// and startMillis 5000 make it ready from time 6300 on. The method returns null when no
		// skill matches.
		for (int j = numbers[0]; !greaterOrEqual(j, Class_Character.getInstance()
				.entries.size()); j++) {
			Class_Skill skill = (Class_Skill) Class_Character.getInstance().entries
					.elementAt(j);
			if ((equal(skill.template.type, type))
					&& isNonNegative(compare(
							Class_Timing.now()
									- skill.startMillis,
							skill.duration + 300L))) {
				return skill;
			}
		}
		return null;
	}
	
    private static int compare(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
	public String getName() {
		// Both flags set gives the combined label and buff alone gives the buff label. Every other
		// case, including neither flag, gives the heal label.
		if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(healEnabled ? 1 : 0)) {
			return strings[numbers[0]];
		}
		if (isNonZero(buffEnabled ? 1 : 0)) {
			return strings[numbers[2]];
		}
		return strings[numbers[3]];
	}
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	
	public Class_AutoBuffHeal(boolean buffEnabled, boolean healEnabled) {
		super.reset();
		startAmmo = Class_Navigator.ammo;
		startDirection = Class_Navigator.direction;
		this.buffEnabled = buffEnabled;
		this.healEnabled = healEnabled;
	}
	
    private static boolean isNonPositive(int i) {
		return i <= 0 ;
	}

    private static boolean lessThan(int left, int right) {
        return left < right;
    }
	
    private static boolean notEqual(int left, int right) {
		return left != right;
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	
	private static void initStrings() {
		// The array size and the indexes come from numbers, which cinitclone fills before this
		// runs.
		strings = new String[numbers[4]];
		strings[numbers[0]] = "Auto Buff & HS";
		strings[numbers[2]] = "Auto Buff";
		strings[numbers[3]] = "Auto HS";
	}
    
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	
	public static void clears() {
		strings = null;
		numbers = null;
	}
}
