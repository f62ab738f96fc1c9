/*
 * Builds a record of width, height, count, label and an enabled flag, plus a base value chosen by
 * type from a shared static table of seven ints. The static initializer fills that table when the
 * class loads. clears drops the table and cinitclone rebuilds it, so any construction with a type
 * from 0 to 6 needs the table present.
 */
package u;

public final class Class_kb {
    
    private static int[] table;
    
    public int base,
    width,
    height,
    count;
    
    public boolean enabled;
    
    /**
     * The constructor never sets this, so it starts at 0.
     */
    public int depth;
    
    public String label;
    
    static {
        Static.regClass(173);
        cinitclone();
    }
    
    /**
     * Types 0 to 6 pick the matching base value from the table; any other type leaves it at 0.
     */
    public Class_kb( final int type, final int width,final int height, final String label, final int count, final boolean enabled ) {
        // Each nested test falls through to the next type; for example, type 3 fails the tests for
        // 0, 1 and 2, then reads table[3].
        if ( differs( type, 0 ) )
        {
            if ( differs( type, 1 ) )
            {
                if ( differs( type, 2 ) )
                {
                    
                    if ( differs( type, 3 ) )
                    {
                        
                        if ( differs( type, 4 ) )
                        {
                            
                            if ( differs( type, 5 ) )
                            {
                                // Types outside 0 to 6, such as -1 or 7, never read the table and
                                // leave base at 0, even after clears.
                                if ( !differs( type, 6 ) ) this.base = table[6];
                            }
                            else {
                                this.base = table[5];
                            }
                        }
                        else {
                            
                            this.base = table[4];
                        }
                    }
                    else {
                        this.base = table[3];
                    }
                }
                else {
                    this.base = table[2];
                }
            }
            else {
                this.base = table[1];
            }
            
        }
        else {
            this.base = table[0];
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
    
    
    private static boolean differs( int param0, int param1 ) {
        return param0 != param1;
    }
    
    public static void cinitclone() {
        Class_kb.initTable();
    }
    
    private static void initTable() {
        // A fresh array is allocated on each call, so calling cinitclone again replaces any
        // earlier table.
        table = new int[7];
        
        final int[] ks = table;
        ks[0] = 647;
        
        final int[] ks1 = table;
        ks1[1] = 1182;
        
        final int[] ks2 = table;
        ks2[2] = 1181;
        
        final int[] ks3 = table;
        ks3[3] = 643;
        
        final int[] ks4 = table;
        ks4[4] = 645;
        
        final int[] ks5 = table;
        ks5[5] = 676;
        
        final int[] ks6 = table;
        ks6[6] = 1119;
    }
    
    public static void clears() {
        // After this, a type from 0 to 6 throws NullPointerException in the constructor until
        // cinitclone runs again.
        table = null;
    }
}
