/*
 * Holds a timed effect and draws its icon with a dark shade over it that shrinks as the time since
 * startTime nears duration. Both draw and isRunning measure that time against the system clock,
 * and draw clears active once the time is up.
 */
package s;

public final class Class_Effect
{
	public short typeId;

	public Class_EffectInfo info;

	public int startX;

	public int startY;

	public int duration;

	public long startTime;

	public int baseValue;

	public int lastValue;

	public boolean active;

	public int frameCount;

	public int frameIndex;

	public Class_Attribute parts[];

	static
	{
		Static.regClass(175);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	// Draws the icon and, while the timer runs, a shade that shrinks as time passes.
	public final void draw(int x, int y, Class_Graphics graphics)
	{
		Class_Images.drawImage(graphics, this.info.height, x, y, 0, Class_Anchors.defaultAnchor);

		long now = System.currentTimeMillis();

		long elapsed = now - startTime;

		// compareTime gives -1 only while elapsed is below duration, so the shade is drawn only
		// before the time runs out.
		if (compareTime(elapsed, duration) < 0)
		{
			graphics.setColor(0x333333);

			// While active, frames where frameCounter % 6 is 3, 4 or 5 use the lighter shade, so
			// the shade blinks on a six-frame cycle.
			if (active && isGreater(Class_Game.frameCounter % 6, 2))
			{
				graphics.setColor(0x444444);
			}

			// The offset grows from 0 toward 18 as time passes. For example, 500 ms elapsed of
			// 1000 gives 9, so only the bottom 9 rows of the 18-pixel square around (x, y) stay
			// shaded.
			int offset = (int) (elapsed * 18 / duration);

			graphics.fillRect(x - 9, y - 9 + offset, 18, 18 - offset);
		}
		else
		{
			active = false;
		}
	}

	private static int compareTime(long elapsed, long limit)
	{
		return elapsed >= limit ? elapsed == limit ? 0 : 1 : -1;
	}

	public int getLimit()
	{
		// The value set in Class_Overrides takes precedence over this effect's own field here and
		// in getValue.
		return Class_Overrides.limitOverridden ? Class_Overrides.overrideLimit : this.lastValue;
	}

	public int getValue()
	{
		return Class_Overrides.valueOverridden ? Class_Overrides.overrideValue : this.baseValue;
	}

	public boolean isRunning()
	{
		// This is the same test draw uses, but it leaves active unchanged.
		return compareElapsed(System.currentTimeMillis() - startTime, duration) < 0;
	}

	private static int compareElapsed(long elapsed, long limit)
	{
		return elapsed >= limit ? elapsed == limit ? 0 : 1 : -1;
	}

	private static boolean isGreater(int n, int k)
	{
		return n > k;
	}

	public static void clears()
	{
	}
}
