/*
 * Looks up entries in the shared World.entries list by a linear scan from index 0, returning the
 * first entry whose attacking flag is false and whose typeIndex (findActiveByCode) or cellSize
 * (findActiveByKey) equals the argument, or null when none matches. The static block registers the
 * class and fills consts, and clears() drops consts, so cinitclone() must run again before either
 * finder is called after a clear.
 */
package game;

public class EntryFinder
{
    private static int[] consts;
    
    
    public static Entry findActiveByCode(final int n)
    {
        int n2 = consts[0];
        
        while (true)
        {
            
            if (isAtLeast(n2, World.entries.size()))
            {
                break;
            }
            
            final Entry entry = (Entry)World.entries.elementAt(n2);
            
            // Attacking entries are skipped even when their typeIndex matches: with two entries of
            // typeIndex 3, the first attacking and the second not, the second is returned.
            if (isZero(entry.attacking ? 1 : 0) && isEqual(entry.typeIndex, n))
            {
                return entry;
            }
            
            ++n2;
        }
        
        return null;
    }
    
    public static Entry findActiveByKey(final int n)
    {
        int n2 = consts[0];
        
        while (true)
        {
            
            if (isAtLeast(n2, World.entries.size()))
            {
                break;
            }
            
            final Entry entry = (Entry)World.entries.elementAt(n2);
            
            if (isZero(entry.attacking ? 1 : 0) && isEqual(entry.cellSize, n))
            {
                return entry;
            }
            
            ++n2;
        }
        
        return null;
    }
    
    
    private static boolean isZero(int param1)
    {
        return param1 == 0;
    }
    
    
    private static boolean isEqual(int param1, int param2)
    {
        return param1 == param2;
    }
    
    
    private static boolean isAtLeast(int param1, int param2)
    {
        return param1 >= param2;
    }
    
    
    
    static {
        Static.regClass(111);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        consts = new int[1];
        consts[0] = 0;
    }
    
    public static void clears() {
        consts = null;
    }
}
