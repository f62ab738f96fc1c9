/*
 * Describes an effect type with its size, name, kind byte, option strings, and a frame array with
 * a frameCount. TimedEffect.draw passes height as a sprite argument.
 */
package game;

public final class EffectTemplate
{

	public EffectTemplate()
	{
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	public int width;
	public int height;
	public TimedEffect frames[];
	public int frameCount;
	public String options[];
	public String name;
	public byte kind;

	static
	{
		Static.regClass(139);
		cinitclone();
	}
}
