package h;

public class ScrollTask implements Runnable
{
	private final int taskId;

	private static int[] fallbackIds;

	static
	{
		Static.regClass(248);
		cinitclone();
	}

	public static void cinitclone()
	{
		initFallback();
	}

	ScrollTask(int id)
	{
		taskId = id;
	}

	@Override
	public void run()
	{
		try
		{
			ScrollList.scrollToEntry(taskId);
		}
		catch (Exception e)
		{
			// fall back to the default entry
			try
			{
				// If scrolling to taskId throws, one retry goes to fallbackIds[0]. A second
				// failure is swallowed.
				ScrollList.scrollToEntry(fallbackIds[0]);
			}
			catch (Exception e1)
			{
				ScrollList.animThread = null;
				return;
			}
		}
		// animThread is reset to null on every exit path.
		ScrollList.animThread = null;
	}

	private static void initFallback()
	{
		fallbackIds = new int[1];
		fallbackIds[0] = (0x1a ^ 0x41) & ~(0x77 ^ 0x2c);
	}

	public static void clears()
	{
		fallbackIds = null;
	}
}
