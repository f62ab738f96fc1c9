/*
 * Runnable that loads one resource by index on whatever thread runs it. If that load throws, it
 * tries a fixed fallback index computed at class load. On success, and whenever an Exception ends
 * either attempt, it sets ResourceLoader.activeLoad to null.
 */
package app;

public class LoadTask implements Runnable {
    private static int[] fallback;
    final private int index;

    static {
        Static.regClass(248);
        cinitclone();
    }

    public static void cinitclone() {
        initFallback();

    }

    private static void initFallback() {
        fallback = new int[1];
        // Computed once when the class loads, and shared by every task.
        fallback[0] =(((0-73921)&(0-38445))/(8+(-(0^-417642)) ) );
    }

    /**
     * Package-private, so only code in app can create tasks for a given index.
     */
    LoadTask(int z) {
        this.index = z;
    }

    @Override
    public void run() {
        // A failing fallback load is caught and dropped, so no Exception from either load reaches
        // the thread running this task.
        try {
            ResourceLoader.load(index);
        } catch (Exception e) {
            // retry with the fallback entry when the requested one fails
            try {
                ResourceLoader.load(fallback[0]);
            }catch(Exception k){
                ResourceLoader.activeLoad = null;
                return;
            }
            ResourceLoader.activeLoad = null;
            return;
        }
        ResourceLoader.activeLoad = null;
    }

    public static void clears() {
        fallback = null;
    }
}
