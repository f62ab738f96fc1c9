/*
 * Holds a scale code and a unit text that ValueLabel reads when it formats a value.
 */
package x;

public final class ValueFormat 
{
    public int scale;
    
    public String unit;
    
    static 
    {
        Static.regClass( 288 );
        cinitclone();
    }
    
    public static void cinitclone() 
    {
        
    }

    public static void clears()
    {
        
    }
}
