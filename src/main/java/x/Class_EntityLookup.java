/*
 * Returns the first entity in the shared world list whose active2 flag is false and whose height2
 * (findByTag) or type (findByCode) equals the argument, or null if none does.
 */
package x;

public class Class_EntityLookup {

	private static int[] constants;
	static {
		Static.regClass(111);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		Class_EntityLookup.constants[0] = (89 + 38 - 68 + 117 ^ 38 + 183 - 183 + 147) & (0x20 ^ 0x77 ^ (0xe4 ^ 0xba) ^ -" ".length());
	}

	public static void cinitclone() {
		initConstants();
	}

	public static Class_Entity findByTag(int tag) {
		int v = constants[0];
		while (v < Class_World.entities.size()) {

			Class_Entity m = (Class_Entity) Class_World.entities.elementAt(v);
			// Matching follows list order from the start index, so of several matching entities
			// only the earliest is returned.
			if (m.active2 == false
					&& m.height2 == tag) {
				return m;
			}
			++v;
		}
		return null;
	}

	public static Class_Entity findByCode(int code) {
		int v = constants[0];
		while (v < Class_World.entities.size()) {

			Class_Entity m = (Class_Entity) Class_World.entities.elementAt(v);
			if (m.active2 == false
					&& m.type == code) {
				return m;
			}
			++v;
		}
		return null;
	}

	public static void clears() {
		constants = null;
	}
}
