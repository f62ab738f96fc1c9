/*
 * Plain holder for four int edges and a flag word; loading the class passes 318 to Static.regClass
 * and runs an empty cinitclone.
 */
package x;

public final class Bounds 
{
    
    public int left;
    public int right;
    public int top;
    public int bottom;
    
    public int flags;
    
    static 
    {
        Static.regClass( 318 );
        cinitclone();
    }


    
    public static void cinitclone() 
    {
        
    }

    
    public static void clears()
    {
        
    }
}
