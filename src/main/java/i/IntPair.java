/*
 * A mutable holder for two ints, with no methods beyond the class registration hooks.
 */
package i;

public class IntPair {
    
    public int first;
    public int second;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(205);
        cinitclone();
    }
}
