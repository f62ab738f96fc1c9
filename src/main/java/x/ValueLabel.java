/*
 * Turns an integer value and its ValueFormat into display text, computing the text on the first
 * format call and caching it in text.
 */
package x;

public final class ValueLabel 
{
    public int value;
    public ValueFormat format;
    private String text;
    
    static 
    {
        Static.regClass( 277 );
        cinitclone();
    }

    /**
     * The cached text is never recomputed, so later changes to value or format have no effect;
     * format must be non-null on the first call.
     */
    public final String format() 
    {
        if( ValueLabel.isNull( this.text ) ) 
        {
            // Scales 62, 64 and 70 show the value divided by 1000 as a float, so 2500 becomes
            // "2.5"; any other scale shows the plain integer "2500". Either way, the unit, "#" and
            // that string go to TextUtil.replace.
            if( ValueLabel.isNotEqual( this.format.scale, constants[0] ) && 
                    ValueLabel.isNotEqual( this.format.scale, constants[1] ) && 
                        ValueLabel.isNotEqual( this.format.scale, constants[2] ) ) 
            {
                this.text = TextUtil.replace( this.format.unit, ValueLabel.symbols[constants[3]], String.valueOf( this.value ) );
            } 
            else 
            {
                this.text = TextUtil.replace( this.format.unit, ValueLabel.symbols[constants[4]], String.valueOf( this.value / 1000.0F ) );
            }
        }
        return this.text;
    }
    
    private static String[] symbols;
    private static int[] constants;
    
    private static void initConstants() 
    {
        // Entries 0 to 2 are the scale codes that select thousandths, entries 3 and 4 are the
        // symbol indices 0 and 1, and entry 5 is the symbols size 2.
        ValueLabel.constants = new int[7];
        ValueLabel.constants[0] = 62;
        ValueLabel.constants[1] = 64;
        ValueLabel.constants[2] = 70;
        ValueLabel.constants[3] = 0;
        ValueLabel.constants[4] = " ".length();
        ValueLabel.constants[5] = "  ".length();
        ValueLabel.constants[6] = 23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83;
    }
    
    private static void initSymbols() 
    {
        ValueLabel.symbols = new String[ValueLabel.constants[5]];
        ValueLabel.symbols[constants[3]] = "#";
        ValueLabel.symbols[constants[4]] = "#";
    }
    
    private static boolean isNull( final Object o ) 
    {
        return o == null;
    }
    
    private static boolean isNotEqual( final int value, final int other ) 
    {
        return value != other;
    }
    
     
    public static void cinitclone() 
    {
        // Constants must exist first because initSymbols sizes and indexes its array through them.
        ValueLabel.initConstants();
        ValueLabel.initSymbols();
    }
    
    public static void clears()
    {
        ValueLabel.symbols = null;
        ValueLabel.constants = null;
    }
}
