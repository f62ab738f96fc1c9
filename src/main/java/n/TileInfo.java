/*
 * Plain record of a tile's kind, label, string grid and three sprite-set ids; TileObject reads the
 * kind, label and sprite ids when drawing.
 */
package n;

public final class TileInfo
{

    public TileInfo()
    {
    }

    static
    {
        Static.regClass(231);
        cinitclone();
    }

    public static void cinitclone()
	{
	
	}

    public static void clears()
    {
    }
    
    public int kind;
    public String label;
    public String grid[][];
    public int topSprite;
    public int leftSprite;
    public int rightSprite;
}
