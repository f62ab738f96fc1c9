/*
 * Passes its fixed code to Worker.handle when run, then clears Worker.handleTask once handle
 * returns.
 */
package p;

public class HandleTask implements Runnable {
	private final int code;
	
	static {
		Static.regClass(264);
		cinitclone();
	}

	@Override
	public void run() {
		Worker.handle(this.code);
		Worker.handleTask = null;
	}
	
	HandleTask(int i) {
		this.code = i;
	}

	
	public static void cinitclone() {
	}

	
	public static void clears() {
	}
}
