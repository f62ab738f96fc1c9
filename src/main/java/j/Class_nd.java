/*
 * A Class_nb labelled "Tự đánh" that records Class_mi.coins and Class_mi.direction when it is
 * built. Each b() call takes one of three actions: super.a(true) when the player's accumulatedX is
 * not positive, the paired super.f and super.b calls while both recorded values still match, or
 * e(a, i) once either has changed. Its a(...) override always returns super.c for the target's
 * position. Before that, it calls super.a(y, flag) only when Class_hv.enableDalet is set and the
 * bucket at Class_mi.coins is non-empty.
 */
package j;

public class Class_nd extends Class_nb {
	private static int[] indices;
	
	private static String[] strings;
	
	public static void cinitclone() {
		initIndices();
		initStrings();
	}
	
	@Override
	protected Class_kg a(Class_nn target, int x, int y, Class_nn other, boolean flag) {
		if (isNonZero(Class_hv.enableDalet ? 1 : 0) && isPositive(Class_hv.bucketArray[Class_mi.coins].size())) {
			super.a(y, flag);
		}
		
		return super.c(target.posX, target.posY);
	}
	
	@Override
	public String e() {
		return strings[indices[2]];
	}
	
	public Class_nd() {
		super.c();
		a = Class_mi.coins;
		i = Class_mi.direction;
	}
	
	private static void initIndices() {
		indices = new int[5];
		indices[0] = 1;
		indices[1] = -1;
		// Evaluates to 0, the only slot in the one-element strings array.
		indices[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
		indices[3] = 0xf ^ 7;
		indices[4] = 1 << 1;
	}
	
	@Override
	public void b() {
		if (isNotPositive(Class_nn.getInstance().accumulatedX)) {
			super.a(indices[0] != 0);
		}
		else if (isEqual(Class_mi.coins, a) && !isNotEqual(Class_mi.direction, i)) {
			super.f(indices[1], super.a(indices[0] != 0, Class_nn.flying, Class_nn.fastMode));
			super.b(indices[1], super.a(indices[0] != 0, Class_nn.flying, Class_nn.fastMode));
		}
		else {
			e(a, i);
		}
		
	}
	
	private static void initStrings() {
		strings = new String[indices[0]];
		strings[indices[2]] = "Tự đánh";
	}
	
	public static void clears() {
		indices = null;
		strings = null;
	}
	
	private static boolean isNonZero(int a) {
		if (a != 0) return true; return false;
	}
	
	private static boolean isPositive(int a) {
		if (a > 0) return true; return false;
	}
	
	private static boolean isNotPositive(int a) {
		if (a <= 0) return true; return false;
	}
	
	private static boolean isEqual(int a, int b) {
		if (a == b) return true; return false;
	}
	
	private static boolean isNotEqual(int a, int b) {
		if (a != b) return true; return false;
	}

	static {
		Static.regClass(235);
		cinitclone();
	}
	
}
