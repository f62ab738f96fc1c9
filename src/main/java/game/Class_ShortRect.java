/*
 * Mutable rectangle stored as four short fields (x, y, width and height), all set by its single
 * constructor.
 */
package game;

public final class Class_ShortRect {
    static {Static.regClass(311); cinitclone();}
	/**
	 * Location
	 */
	public short y;
	public short x;
	/**
	 * Width
	 */
	public short width;
	public short height;
	
	public Class_ShortRect(short x, short y, short width, short height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
