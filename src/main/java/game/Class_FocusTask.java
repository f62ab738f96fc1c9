/*
 * Runnable that focuses one entry of the entry list, tries entry 0 if that throws, and clears the
 * list's loopThread when it finishes.
 */
package game;

public class Class_FocusTask implements Runnable {

    private static int[] fallback;
    private final int entry;

    Class_FocusTask(final int entry) {
        super();
        this.entry = entry;
    }

    public static void cinitclone() {
        initFallback();
    }

    @Override
    public void run() {
        try {
            Class_EntryList.focusEntry(entry);
        }
        catch (Exception ex) {
            // fall back to the default entry; a failure there is ignored
            try {
                // fallback[0] is 0; after clears the array is null, so this line itself throws and
                // control lands in the inner catch.
                Class_EntryList.focusEntry(fallback[0]);
            }
            catch (Exception fallbackEx) {
                // Cleared here as well, because the return below skips the final assignment.
                Class_EntryList.loopThread = null;
                return;
            }
        }
        Class_EntryList.loopThread = null;
    }

    private static void initFallback() {
        fallback = new int[1];
        fallback[0] = 0;
    }

    static {
        Static.regClass(248);
        cinitclone();
    }

    public static void clears() {
        fallback = null;
    }

}
