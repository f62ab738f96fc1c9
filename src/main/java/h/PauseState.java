package h;

public final class PauseState extends StateHandler
{
	public static int pendingCount;

	private static int[] scratchBuffer;

	static
	{
		Static.regClass(156);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	@Override
	public final void onPause()
	{
		// Throws NullPointerException after clears() nulls scratchBuffer, until cinitclone() runs
		// again.
		int[] buffer = scratchBuffer;
		StateMachine.changeState(buffer[0]);
		MainCanvas.pause();
		MainCanvas.current.stop();
	}

	private static void initConstants()
	{
		scratchBuffer = new int[1];
		int value = 0;
		int[] buffer = scratchBuffer;
		buffer[0] = value;
	}

	public static void clears()
	{
		pendingCount = 0;
		scratchBuffer = null;
	}
}
