package game;

/**
 * Runs one move for the stored index, then clears Engine.renderThread only after moveToTarget has
 * returned.
 */
public class MoveTask implements Runnable
{
	private final int index;

	static
	{
		Static.regClass(264);
		cinitclone();
	}

	public void run()
	{
		Engine.moveToTarget(index);
		Engine.renderThread = null;
	}

	MoveTask(int index)
	{
		this.index = index;
	}


	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
