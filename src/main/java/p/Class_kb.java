/*
 * Builds a record whose code field is looked up by type from a shared static table, plus plain
 * fields copied from constructor arguments. The static initializer fills the table before any
 * instance is made; clears() drops it, and cinitclone() rebuilds it.
 */
package p;

public final class Class_kb {
	public int count, offset, limit, code, flags;
	public String label;
	private static int[] codeTable;
	public boolean enabled;

	static {
		Static.regClass(173);
		cinitclone();
	}
	
	// Types 0..6 select an entry of codeTable; any other type leaves code at 0.
	public Class_kb(int type, int count, int offset, String label, int limit, boolean enabled)
    {
      // Each test falls through to the next, so type 3 fails three checks and takes codeTable[3],
      // which is 643.
      if (type != 0)
      {
        if (type != 1)
        {
          if (type != 2)
          {
        	  if (type != 3)
        	  {
        		  if (type != 4)
        		  {
        			  if (type != 5)
        			  {
        				  if (type == 6)
        					  this.code = codeTable[6];
        			  }
        			  else
        				  this.code = codeTable[5];
        		  }
        		  else
        			  this.code = codeTable[4];
        	  }
        	  else
        		  this.code = codeTable[3];
          }
          else
        	  this.code = codeTable[2];
        }
        else
        	this.code = codeTable[1];
      }
      else
    	  this.code = codeTable[0];
      // These fields are copied for every type, while flags is left at 0.
      this.count = count;
      this.offset = offset;
      this.label = label;
      this.limit = limit;
      this.enabled = enabled;
    }
	
	public static void cinitclone() {
        // A fresh array is made on each call, which restores the table after clears().
        codeTable = new int[7];
       
        codeTable[0] = 647;
        codeTable[1] = 1182;
        codeTable[2] = 1181;
        codeTable[3] = 643;
        codeTable[4] = 645;
        codeTable[5] = 676;
        codeTable[6] = 1119;
    }

    public static void clears() {
        // Until cinitclone() runs again, constructing with a type from 0 to 6 throws
        // NullPointerException.
        codeTable = null;
    }
}
