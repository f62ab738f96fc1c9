/*
 * Timed skill slot: draw paints its icon and, until duration milliseconds have passed since
 * startTime, a dark square over it that shrinks as time runs out. isRunning applies the same
 * elapsed-time test. getPosition and getValue let Class_Settings override position and frame.
 */
package v;

public final class Class_Skill
{

	static
	{
		Static.regClass(175);
		cinitclone();
	}

	private static int[] intTable;

	public short code;

	public Class_SkillParam[] labels;

	public Class_SkillInfo info;

	public int duration;

	public int frame;

	public int speed;

	/**
	 * This initializer reads intTable, so instances must be created between cinitclone and clears.
	 */
	public boolean visible = intTable[0] != 0;

	public int baseValue;

	public int position;

	public int startValue;

	public int endValue;

	public long startTime;

	public static void cinitclone()
	{
		initInts();
	}

	public final void draw(int i, int j, Class_Graphics g)
	{
		Class_Icons.draw(g, info.height, i, j, intTable[0], Class_Images.icons);
		long timeElapsed = System.currentTimeMillis() - startTime;
		if (isNegative(compareLongs(timeElapsed, duration)))
		{
			g.setColor(intTable[1]);
			// When visible is set, the colour is lighter while Class_Game.tick % 6 is 3, 4 or 5,
			// which gives a blink every 6 ticks.
			if ((isNonZero(visible ? 1 : 0)) && (isGreater(Class_Game.tick % intTable[2], intTable[3])))
			{
				g.setColor(intTable[4]);
			}
			// overlay shrinks as the elapsed time approaches the duration
			int c = (int) (timeElapsed * intTable[6] / duration);
			// The 18-pixel square is centred on (i, j); with a duration of 1000 and 500 ms
			// elapsed, c is 9, so the fill covers the lower half, from j to j+9.
			g.fillRect(i - intTable[5], j - intTable[5] + c, intTable[6], intTable[6] - c);
		}
		else
		{
			// Once the time is up, the blink is switched off.
			visible = intTable[0] != 0;
		}
	}

	public int getPosition()
	{
		return isNonZero(Class_Settings.forcePosition ? 1 : 0) ? Class_Settings.forcedPosition : position;
	}

	public int getValue()
	{
		// Returns frame, not baseValue, unless a value is forced.
		return isNonZero(Class_Settings.forceValue ? 1 : 0) ? Class_Settings.forcedValue : frame;
	}

	public boolean isRunning()
	{
		long timeElapsed = System.currentTimeMillis() - startTime;
		// True only while elapsed time is strictly below duration.
		if (isNegative(compareTimes(timeElapsed, duration)))
		{
			return intTable[7] != 0;
		}
		return intTable[0] != 0;
	}

	private static int compareTimes(long t1, long t2)
	{
		return t1 < t2 ? -1 : t1 == t2 ? 0 : 1;
	}

	private static int compareLongs(long l1, long l2)
	{
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	private static boolean isNonZero(int zero)
	{
		return zero != 0;
	}

	private static boolean isGreater(int i1, int i2)
	{
		return i1 > i2;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

	private static void initInts()
	{
		intTable = new int[8];
		intTable[0] = 0;
		intTable[1] = 0x333333;
		intTable[2] = 6;
		intTable[3] = 2;
		intTable[4] = 0x444444;
		intTable[5] = 9;
		intTable[6] = 18;
		intTable[7] = 1;
	}

	public static void clears()
	{
		intTable = null;
	}
}
