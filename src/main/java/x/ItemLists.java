/*
 * Data holder for a count and two ListItem arrays, source and target; loading the class passes 44
 * to Static.regClass.
 */
package x;

public final class ItemLists 
{
    public int count;
    public ListItem[] sourceItems;
    public ListItem[] targetItems;
    
    
    
    static 
    {
        Static.regClass( 44 );
        cinitclone();
    }


    public static void cinitclone() 
    {
        
    }
    
    public static void clears()
    {
        
    }
}
