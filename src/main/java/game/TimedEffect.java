/*
 * Tracks one timed effect from its startMillis and duration. draw paints the template's icon and,
 * while time remains, a coloured bar that shrinks as time passes; the bar blinks while alerted is
 * set. Once the time is used up, draw resets alerted. isActive uses the same
 * elapsed-versus-duration test. getValue and getMaxValue return Settings values instead of the
 * stored ones when their Settings flags are on.
 */
package game;

public final class TimedEffect
{

	public TimedEffect()
	{
		alerted = constants[0] != 0;
	}

	public final void draw(int originX, int originY, DrawTarget g)
	{
		int frameSize = constants[0];
		SpriteRenderer.drawSprite(g, template.height, originX, originY, frameSize, Sprites.icons);
		long nowMs = System.currentTimeMillis();
		long elapsed = nowMs - startMillis;
		// compareElapsed is negative only while elapsed is below duration, so the bar is drawn
		// only during the effect's time.
		if(isNegative(compareElapsed(elapsed, duration)))
		{
			g.setColor(constants[1]);
			// While alerted, the colour switches on ticks where tickCount mod constants[2] is
			// above 2, giving a repeating blink.
			if(isNonZero(alerted ? 1 : 0) && isGreater(Game.tickCount % constants[2], constants[3]))
				g.setColor(constants[4]);
			// Scales elapsed time to 0..18 rows. With duration 1000 and elapsed 500, fillHeight is
			// 9, so the rectangle starts 9 rows lower and is 9 rows shorter.
			int fillHeight = (int)((elapsed * 18L) / duration);
			g.fillRect(originX - constants[5], originY - constants[5] + fillHeight, constants[6], constants[6] - fillHeight);
		} else
		{
			// Expiry resets alerted to the same value the constructor gives it.
			alerted = constants[0] != 0;
		}
	}

	public boolean isActive()
	{
		long nowMs = System.currentTimeMillis();
		long elapsed = nowMs - startMillis;
		// Active only while elapsed is strictly less than duration, so at elapsed == duration the
		// effect already counts as inactive.
		if(isNegative(compareTimestamps(elapsed, duration)))
			return constants[7] != 0;
		else
			return constants[0] != 0;
	}

	public int getValue()
	{
		// When Settings.bannerShown is on, Settings.frame replaces the stored value.
		if(isNonZero(Settings.bannerShown ? 1 : 0))
			return Settings.frame;
		else
			return value;
	}

	public int getMaxValue()
	{
		// When Settings.logEnabled is on, Settings.frameLimit replaces the stored maximum.
		if(isNonZero(Settings.logEnabled ? 1 : 0))
			return Settings.frameLimit;
		else
			return maxValue;
	}

	public static void clears()
	{
		constants = null;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[8];
		constants[0] = (234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xb4 ^ (0x75 ^ 0x1f) ^ -" ".length());
		constants[1] = -(~0x2bb4 & 0x2ffd) & (~0x4084 & 0x3377ff);
		constants[2] = 0xd ^ 0xb;
		constants[3] = "  ".length();
		constants[4] = -(~0x106 & 0x192f) & (~0x2091 & 0x447cfd);
		constants[5] = 0xcf ^ 0xc6;
		constants[6] = 0x57 ^ 0x38 ^ (0x17 ^ 0x6a);
		constants[7] = " ".length();
	}

	private static boolean isGreater(int first, int second)
	{
		return first > second;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	/**
	 * A three-way compare of two longs returning -1, 0 or 1; compareTimestamps below is identical.
	 */
	private static int compareElapsed(long first, long second)
	{
		return first >= second ? first <= second ? 0 : 1 : -1;
	}

	private static int compareTimestamps(long first, long second)
	{
		return first >= second ? first <= second ? 0 : 1 : -1;
	}

	public short typeId;
	public int progress;
	public EffectTemplate template;
	public EffectAttribute labels[];
	public int lifetime;
	public boolean alerted;
	public long startMillis;
	public int duration;
	public int left;
	public int top;
	public int value;
	public int maxValue;
	private static int constants[];

	static
	{
		Static.regClass(175);
		cinitclone();
	}
}
