/*
 * Holds one placed item: a kind, a template fetched from Class_ItemTemplates, a base position, a
 * current position and speeds derived from them. Both constructors and setPosition read the static
 * constants table, so clears() must be followed by cinitclone() before further use.
 */
package t;

public final class Class_MapItem
{
    public Class_ItemTemplate owner;
    private static int constants[];

    static 
    {
        Static.regClass(234);
        cinitclone();
    }

	public int kind;
	public int x;
	public int y;
	public int baseX;
	public int baseY;
	public int speedX;
	public int speedY;
	public Class_Sprite sprite;
	public boolean active;
	public long startTime;
	public byte style;

	public Class_MapItem(short s, short s1, int i, int j)
	{
		active = constants[0] != 0;
		startTime = 0L;
		kind = s;
		owner = Class_ItemTemplates.get(s1);
		x = i;
		baseX = i;
		y = j;
		baseY = j;
		style = (byte)constants[3];
	}

	public Class_MapItem(short s, short s1, int i, int j, int k, int l)
	{
		active = constants[0] != 0;
		startTime = 0L;
		kind = s;
		owner = Class_ItemTemplates.get(s1);
		baseX = k;
		baseY = j;
		x = k;
		y = l;
		// A quarter of the horizontal gap by arithmetic shift: i=10, k=30 gives 5. Negative gaps
		// round down, so -5 gives -2.
		speedX = k - i >> constants[1];
		speedY = constants[2];
	}

	public final void setPosition(int i, int j)
	{
		x = i;
		y = j;
		// Speeds are a quarter of the move from the base, rounded down: baseX 100 to x 140 gives
		// speedX 10.
		speedX = i - baseX >> constants[1];
		speedY = j - baseY >> constants[1];
		style = (byte)constants[1];
	}

	public static void cinitclone()
	{
		initConstants();
	}


    public static void clears()
    {
        constants = null;
    }
    
 
    private static void initConstants()
    {
    	constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

}
