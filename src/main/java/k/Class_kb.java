package k;

public final class Class_kb {
    public String label;
	public int limit;
	public int offset;
	/**
	 * Shared by every instance; holds the seven masks indexed by type and stays null after
	 * clears() until cinitclone() runs again.
	 */
	private static int [ ] table;
	public int weight;
	public int count;
	public int mask;
	public boolean enabled;
	static {
		Static.regClass(173);
		cinitclone();
	}
	/**
	 * The mask comes from type t, so t=3 gives mask 643; weight is not set here and stays 0.
	 */
	public Class_kb(int t,int c, int o,String l,int l2,boolean e) {
		// types 0..6 pick their mask from the table; any other type leaves it 0
		if (!differs(t, 0)) mask = table [0]; else if (!differs(t, 1)) mask = table [1]; else if (!differs(t, 2)) mask = table [2]; else if (!differs(t, 3)) mask = table [3]; else if (!differs(t, 4)) mask = table [4]; else if (!differs(t, 5)) mask = table [5]; else if (!differs(t, 6)) mask = table [6];   
		count = c;
		offset = o;
		label = l;
		limit = l2;
		enabled = e;
	}
	private static boolean differs(int a, int b) {return a!=b;}
	/**
	 * Builds a fresh table, so it can restore the masks after clears().
	 */
	public static void cinitclone() {
		initTable();
	}
	private static void initTable(){ table = new int[7]; table [0] = 647  ;    	table [1] = 1182;    	table [2] = 1181;  table [3] = 643;     												table [4] = 645  ;    												table [5] = 676;   
	table [6] = 1119; }
	/**
	 * After this, constructing with a type from 0 to 6 throws NullPointerException until
	 * cinitclone() is called.
	 */
	public static void clears() {
		table = null;
	}
}
