/*
 * Static map from a TimedEntry's typeCode, boxed as a Short, to the entry itself: register stores
 * an entry and lookup fetches one by code, both using the map that cinitclone creates.
 */
package x;

public final class EntryRegistry 
{
    private static ObjectMap cache;
    
    static 
    {
        Static.regClass( 5 );
        cinitclone();
    }
        
    public static void register(final TimedEntry entry) 
    {
        EntryRegistry.cache.put(new Short(entry.typeCode), entry);
    }
    
    public static void cinitclone() 
    {
        EntryRegistry.cache = new ObjectMap();
    }
  
    
    public static TimedEntry lookup(final short code) 
    {
        return (TimedEntry)EntryRegistry.cache.get(new Short(code));
    }
      
    public static void clears()
    {
        // Until cinitclone runs again, register and lookup then throw NullPointerException.
        cache = null;
    }
       
}
