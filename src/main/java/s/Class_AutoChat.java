/*
 * Sends one fixed chat message through Class_Service, at most once per 10 seconds, each time the
 * base loop calls update. The message is given to the constructor and never changed; lastTime is
 * the only state carried between calls.
 */
package s;

public class Class_AutoChat extends Class_AutoFunction
{
    private String message;
    /**
     * Starts at zero, so the first message is sent once now() reaches 10000.
     */
    private long lastTime;
    private static String[] strings;
    private static int[] intConsts;
    
    private static void initInts() {
        (Class_AutoChat.intConsts = new int["  ".length()])[0] = ((0xD7 ^ 0xA4 ^ (0xB8 ^ 0x84)) & (0x3E ^ 0x12 ^ (0xAA ^ 0xC9) ^ -" ".length()));
        Class_AutoChat.intConsts[1] = " ".length();
    }
    
    private static void initStrings() {
        (Class_AutoChat.strings = new String[Class_AutoChat.intConsts[1]])[Class_AutoChat.intConsts[0]] = "Auto chat";
    }
    
    static {
        Static.regClass(64);
        cinitclone();
    }
    
    public Class_AutoChat(final String message) {
        this.message = message;
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    @Override
    public String getName() {
        return Class_AutoChat.strings[Class_AutoChat.intConsts[0]];
    }
    
    @Override
    public void update() {
        // the message is sent at most once every 10 seconds
        if (isNegative(compare(Class_Timing.now() - this.lastTime, 10000L))) {
            return;
        }
        // lastTime is set before the send, so the 10-second wait counts from this attempt.
        this.lastTime = Class_Timing.now();
        Class_Service.getInstance().sendChat(this.message);
    }
    
    public static void clears() {
        Class_AutoChat.strings = null;
        Class_AutoChat.intConsts = null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? (0x4E ^ 0x4E) : " ".length());
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
