/*
 * A Class_nb that performs at most one skill action per b() call. It first scans the Class_iv.bf
 * entries, using the indices[1] skill on an owner whose accumulatedX is not positive, or the
 * indices[3] skill on the first entry's owner. It then scans the partners in Class_iv.w for the
 * indices[1] skill, and each action returns at once. findReadySkill hands back a skill only after
 * its cooldown margin has passed, and setting startTime afterwards stops the next call from
 * reusing it too early. The buffEnabled and hsEnabled flags gate the two kinds of action and
 * choose the e() label.
 */
package j;

public class Class_nf extends Class_nb {
	private static int[] indices;
	
	private static String[] strings;
	
	private boolean buffEnabled;
	
	private boolean hsEnabled;
	
	public static void cinitclone() {
		initIndices();
		initStrings();
	}
	
	@Override
	public void b() {
		// When a(...) holds for the player, only a(true) runs and no skill is tried on this call.
		if (isNonZero(a(Class_nn.getInstance()) ? 1 : 0)) {
			a(indices[0] != 0);
		}
		else if (isEqual(Class_mi.coins, a) && !isNotEqual(Class_mi.direction, i)) {
			for (int index = indices[0]; !isGreaterEqual(index, Class_iv.bf.size()); index++) {
				Class_kz entry = (Class_kz) Class_iv.bf.elementAt(index);
				if(isNotNull((Object) entry.owner)) {
					// HS (the indices[1] skill) goes to an owner whose accumulatedX is not positive.
					// Otherwise, or when HS is off, buff (the indices[3] skill) is tried, and only
					// for the first entry.
					if(isNonPositive(entry.owner.accumulatedX) && isNonZero(hsEnabled ? 1 : 0)) {
						Class_lv skill = findReadySkill(indices[1]);
						if(isNotNull((Object) skill)) {
							// Saves the player's position so the view can be scrolled back to it
							// after the action.
							int x = Class_nn.getInstance().posX, y = Class_nn.getInstance().posY;
							
							Class_mi.moveTo(entry.owner.posX, entry.owner.posY);
							Class_iw.a(750L);
							Class_lr.h().an(entry.itemId);
							// Setting startTime makes findReadySkill skip this skill until its
							// duration plus 300 has passed again.
							skill.startTime = Class_iw.b();
							skill.blinking = (indices[2] != 0);
							Class_iw.a(250L);
							Class_mi.scrollTo(x, y);
							
							return;
						}
					}
					else if(isNonZero(buffEnabled ? 1 : 0)) {
						Class_lv skill = findReadySkill(indices[3]);
						if(isNotNull((Object) skill) && isZero(index)) {
							int x = Class_nn.getInstance().posX, y = Class_nn.getInstance().posY;
							
							Class_lr.h().s(skill.template.f);
							Class_mi.scrollTo(entry.owner.posX, entry.owner.posY);
							Class_lr.h().d();
							skill.startTime = Class_iw.b();
							skill.blinking = (indices[2] != 0);
							Class_iw.a(250L);
							Class_mi.scrollTo(x, y);
							
							return;
						}
					}
				}
			}
			
			// Reached only when the first loop took no action.
			for (int index = indices[0]; !isGreaterEqual(index, Class_iv.w.size()); index++) {
				Class_nn partner = (Class_nn)Class_iv.w.elementAt(index);
				// Only partners named in Class_hv.currentList are revived, and only with hsEnabled.
				if(isNonPositive(partner.accumulatedX) && isNonZero(hsEnabled ? 1 : 0) && isNonZero(Class_hv.currentList.contains(partner.displayName) ? 1 : 0)) {
					Class_lv skill = findReadySkill(indices[1]);
					if(isNotNull((Object) skill)) {
						int x = Class_nn.getInstance().posX, y = Class_nn.getInstance().posY;
						
						Class_mi.moveTo(partner.posX, partner.posY);
						Class_iw.a(750L);
						Class_lr.h().an(partner.typeId);
						skill.startTime = Class_iw.b();
						skill.blinking = (indices[2] != 0);
						Class_iw.a(250L);
						Class_mi.scrollTo(x, y);
						
						return;
					}
				}
			}
		}
		else {
			e(a, i);
		}
		
	}
	
	// Returns the player's skill with this template id once its duration plus 300 ms has passed since last use
	private static Class_lv findReadySkill(int skillId) {
		// indices[0] is 0, so the scan starts at the first skill and returns the first match.
		for (int index = indices[0]; !isGreaterEqual(index, Class_nn.getInstance().bufferA.size()); index++) {
			Class_lv skill = (Class_lv) Class_nn.getInstance().bufferA.elementAt(index);
			// Example: with a duration of 1000 and a startTime of 5000, the skill is ready when
			// Class_iw.b() is 6300 (1300 compared with 1300 gives 0) but not at 6299.
			if (isEqual(skill.template.a, skillId) && isNonNegative(compareLong(Class_iw.b() - skill.startTime, skill.duration + 300L))) {
				return skill;
			}
		}
		
		return null;
	}
	
	private static void initIndices() {
		indices = new int[6];
		indices[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
		// Evaluates to 4, the template id searched for the HS action; indices[3] is 2, the id used
		// for buff.
		indices[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
		indices[2] = 1;
		indices[3] = 1 << 1;
		indices[4] = 1 << 1 | 1;
		indices[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
	}
	
	private static void initStrings() {
		strings = new String[indices[4]];
		strings[indices[0]] = "Auto Buff & HS";
		strings[indices[2]] = "Auto Buff";
		strings[indices[3]] = "Auto HS";
	}
	
	public static void clears() {
		strings = null;
		indices = null;
	}
	
	private static boolean isGreaterEqual(int a, int b) {
		if (a >= b) return true; return false;
	}
	
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	private static boolean isNonZero(int a) {
		if (a != 0) return true; return false;
	}
	
	private static boolean isNonNegative(int a) {
		if (a >= 0) return true; return false;
	}
	
	private static boolean isEqual(int a, int b) {
		if (a == b) return true; return false;
	}
	
	private static boolean isNotEqual(int a, int b) {
		if (a != b) return true; return false;
	}
	
	private static boolean isNonPositive(int a) {
		if (a <= 0) return true; return false;
	}
	
	private static boolean isZero(int a) {
		if (a == 0) return true; return false;
	}
	
	private static boolean isNotNull(Object o) {
		if (o != null) return true; return false;
	}
	
	@Override
	public String e() {
		// With both flags false, the label still falls through to "Auto HS".
		if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(hsEnabled ? 1 : 0)) {
			return strings[indices[0]];
		}
		else if (isNonZero(buffEnabled ? 1 : 0)) {
			return strings[indices[2]];
		}
		else {
			return strings[indices[3]];
		}
	}
	
	/**
	 * a and i store the current Class_mi.coins and direction; b() compares against them to decide
	 * whether to act or to call e(a, i).
	 */
	public Class_nf(boolean buffEnabled, boolean hsEnabled) {
		super.c();
		a = Class_mi.coins;
		i = Class_mi.direction;
		this.buffEnabled = buffEnabled;
		this.hsEnabled = hsEnabled;
	}
	
	private static boolean isLess(int a, int b) {
		if (a < b) return true; return false;
	}

	static {
		Static.regClass(220);
		cinitclone();
	}
	
}
