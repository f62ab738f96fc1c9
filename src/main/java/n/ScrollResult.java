/*
 * Holds one computeMove outcome: index starts at -1 from the defaults table, wrapped starts false
 * and marks a completed selection, and moving mirrors the drag state.
 */
package n;

public final class ScrollResult
{
  public int index = defaults[0];
  public boolean wrapped = (defaults[1] & 0x1) != 0;
  public boolean moving;
  private static int[] defaults;

  static {
    Static.regClass(25);
    cinitclone();
  }
	
		private static void fillDefaults()
		  {
		    defaults = new int['\002'];
		    defaults[0] = -1;
		    defaults[1] = 0;
		  }
		  public static void cinitclone(){fillDefaults();}
	public static void clears() {defaults = null;}
}
