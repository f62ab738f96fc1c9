package m;

/**
 * Id 156: a screen whose per-frame hook puts the texts of language 0 back, refreshes the game state
 * and returns to the main menu. Nothing in m opens it yet.
 */
public final class ResetScreen extends BaseScreen
{
	public static int pendingCount;

	private static int[] scratchBuffer;

	static
	{
		// Registers id 156 before cinitclone fills scratchBuffer, which tick() reads.
		Static.regClass(156);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	@Override
	public final void tick()
	{
		// Throws NullPointerException after clears() nulls scratchBuffer, until cinitclone() runs
		// again.
		int[] buffer = scratchBuffer;
		Texts.load(buffer[0]);
		GameState.refresh();
		GameState.mainMenu.show();
	}

	private static void initConstants()
	{
		scratchBuffer = new int[1];
		int value = 0;
		int[] buffer = scratchBuffer;
		// scratchBuffer[0] is the language tick() loads; it is set to 0 here.
		buffer[0] = value;
	}

	public static void clears()
	{
		pendingCount = 0;
		scratchBuffer = null;
	}
}
