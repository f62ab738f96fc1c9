/*
 * Holds a marker's position, text, owner and frame. The two static tables exist only to supply the
 * default text. Creating an instance reads strings, so cinitclone must have run and clears must
 * not have run since.
 */
package game;

public final class TextMarker {
    public int x;
    public int y;
    /**
     * Defaults to the single entry of strings, read each time an instance is constructed.
     */
    public String text = strings[codes[0]];
    public MarkerOwner owner;
    public int frame;
    private static int[] codes;
    private static String[] strings;

    static {
        Static.regClass(107);
        cinitclone();
    }
    
    private static void initConstants() {
        final int inf = 0;
        final int sv = 1;
        codes = new int[2];
        codes[0] = inf;
        codes[1] = sv;
    }
    
    private static void initStrings() {
        strings = new String[codes[1]];
        strings[codes[0]] = "";
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    public static void clears() {
        strings = null;
        codes = null;
    }
}
