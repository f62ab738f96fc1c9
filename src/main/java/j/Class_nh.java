/*
 * A single shared Runnable that, on its own thread, repeatedly sends request.phase through
 * Class_lr.h().l. getInstance creates it on first use, and start3 launches a run unless one is
 * already in progress. start3 sets the running flag and the end of run's loop clears it, so any
 * new start3 call is ignored until then.
 */
package j;

public class Class_nh implements Runnable {
	private Class_jj request;
	
	private static Class_nh instance;
	
	private boolean running;
	
	private int retryCount;
	
	private static int[] indices;
	
	public static void cinitclone() {
		initIndices();
	}
	
	public void start3(Class_jj request, int retryCount) {
		if (isNonZero(running ? 1 : 0)) {
			return;
		}
		
		this.request = request;
		// indices[0] is 1, so this sets running to true.
		running = indices[0] != 0;
		this.retryCount = retryCount;
		new Thread(this).start();
	}
	
	public static Class_nh getInstance() {
		if (isNull((Object) instance)) {
			instance = new Class_nh();
		}
		
		return instance;
	}
	
	private static void initIndices() {
		indices = new int[3];
		indices[0] = 1;
		indices[1] = -1;
		indices[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -1);
	}
	
	public static void clears() {
		instance = null;
		indices = null;
	}
	
	// Repeats the request until it runs out, the count (-1 means unlimited) reaches zero or the screen changes
	@Override
	public void run() {
		// Example: a retryCount of 3 sends three times (3, 2, 1, then 0 stops). A count of 0, or
		// any negative other than -1, sends nothing, and -1 is never decremented.
		for (; isNotNull(request) && isPositive(request.depth) && isPositive(Class_np.countUnits()) && isSame(Class_it.d, Class_iv.af()) && (!isNotEqual(retryCount, indices[1]) || !isNonPositive(retryCount)); ) {
			Class_lr.h().l(request.phase);
			if (isPositive(retryCount)) {
				retryCount -= indices[0];
			}
			
			Class_iw.a(Class_hv.columnCount);
		}
		
		// indices[2] evaluates to 0, so running becomes false and start3 can launch again.
		running = indices[2] != 0;
	}
	
	private static boolean isNonPositive(int a) {
		if (a <= 0) return true; return false;
	}
	
	private static boolean isNotEqual(int a, int b) {
		if (a != b) return true; return false;
	}
	
	private static boolean isSame(Object a, Object b) {
		if (a == b) return true; return false;
	}
	
	private static boolean isNotNull(Object o) {
		if (o != null) return true; return false;
	}
	
	private static boolean isPositive(int a) {
		if (a > 0) return true; return false;
	}
	
	private static boolean isNonZero(int a) {
		if (a != 0) return true; return false;
	}
	
	private static boolean isNull(Object o) {
		if (o == null) return true; return false;
	}

	static {
		Static.regClass(284);
		cinitclone();
	}
	
}
