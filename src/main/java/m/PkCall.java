package m;

/**
 * A PK call received by whisper ("callPK map zone name", see Settings.handleCommand): go to map
 * and zone, and fight target. pending is set when the call is taken and stays set
 * until the task that answers it clears it; completed and progress are that task's state.
 */
public final class PkCall {
	public boolean pending;
	public boolean completed;
	public int map;
	public int zone;
	public String target;
	public int progress;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
