/*
 * Stores a mode, dimensions, label, size and flag, converting a mode of 0 to 6 through a static
 * seven-entry table filled when the class loads; cinitclone() rebuilds that table.
 */
package n;

public final class Class_kb
{
	public int mode;
	
	public int width;
	
	public int height;
	
	public String label;
	
	public int size;
	
	public boolean enabled;
	
	/**
	 * The constructor never assigns this field, so it starts at 0.
	 */
	public int count;
	
	// 构造方法：mode 为 0 至 6 时取 table 中对应的值，其他值时 mode 保持 0
	public Class_kb(int mode,int width, int height, String label,
			int size, boolean enabled)
	{
		switch (mode)
		{
		case 0:
			this.mode = table[0]; 
			break;
		case 1:
			this.mode = table[1]; 
			break;
		case 2:
			this.mode = table[2]; 
			break;
		case 3:
			this.mode = table[3]; 
			break;
		case 4:
			this.mode = table[4]; 
			break;
		case 5:
			this.mode = table[5]; 
			break;
		case 6:
			this.mode = table[6];
			break;
		}
		

		this.width = width;
		this.height = height;
		this.label = label;
		this.size = size;
		this.enabled = enabled;
	}
	static
	{
		// Registration runs before the table is filled.
		Static.regClass(173);
		cinitclone();
	}
	public static void cinitclone()
	{
		fillTable();
	}
	private static void fillTable() {
		table = new int[7];
		table[0] = 647;
		table[1] = 1182;
		table[2] = 1181;
		table[3] = 643;
		table[4] = 645;
		table[5] = 676;
		table[6] = 1119;
	}
	/**
	 * Afterwards, constructing with mode 0 to 6 throws NullPointerException until cinitclone()
	 * runs.
	 */
	public static void clears() {
		table = null;
	}
	private static int[] table;
}
