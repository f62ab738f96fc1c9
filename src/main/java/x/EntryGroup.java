/*
 * Data holder for a group of TimedEntry bars with its size, title, total, flags and names; loading
 * the class passes 139 to Static.regClass.
 */
package x;

public final class EntryGroup 
{
    
    public int width;
    public int height;
    
    public TimedEntry[] bars;
    public String title;
    public int total;
    public byte flags;
    
    
    public String[] names;

    static 
    {
        Static.regClass( 139 );
        EntryGroup.cinitclone();
    }
    
    public static void cinitclone() 
    {
        
        
    }
   
   
    public static void clears()
    {
        
    }
}
