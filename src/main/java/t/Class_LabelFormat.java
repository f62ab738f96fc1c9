/*
 * Pairs a kind code with a label template, and registers itself with Static on load.
 */
package t;

public final class Class_LabelFormat {
	
	public int kind;
	public String label;
	
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
	  static {
  		
		Static.regClass(288);
	  cinitclone();
		
	  }}
