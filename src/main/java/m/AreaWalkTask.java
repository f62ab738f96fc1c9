package m;

/**
 * Id 248: the worker that walks to the area at an index (GameMap.walkToArea) off the UI thread and
 * then clears GameMap.walkThread. GameMap.startAreaWalk(int) starts it; nothing in any copy
 * calls that.
 */
public class AreaWalkTask implements Runnable
{
	private final int listIndex;

	/**
	 * Read only after the first walk throws. After clears(), that retry throws too and is
	 * swallowed.
	 */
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

	/**
	 * The index is passed to GameMap.walkToArea as given, with no range check.
	 */
	AreaWalkTask(int listIndex)
	{
		this.listIndex = listIndex;
	}

	@Override
	public void run()
	{
		try
		{
			GameMap.walkToArea(listIndex);
		}
		catch (Exception e)
		{
			// fall back to the default entry
			try
			{
				// If the walk to listIndex throws, one retry goes to fallbackIds[0]. A second
				// failure is swallowed.
				GameMap.walkToArea(fallbackIds[0]);
			}
			catch (Exception e1)
			{
				// Needed here as well, because this return skips the reset after the try.
				GameMap.walkThread = null;
				return;
			}
		}
		// GameMap.walkThread is reset to null on every exit path.
		GameMap.walkThread = null;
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
