/*
 * Runnable that scrolls ItemMenu to the stored tab, retries with the first item if that throws,
 * and clears ItemMenu.gameThread whether the first call, the retry or neither succeeds.
 */
package game;

public class ScrollToItemTask implements Runnable {
    private static int[] ints;
    /**
     * Tab index handed to ItemMenu.scrollToItem, fixed at construction.
     */
    private final int tab;

    static {
        Static.regClass(248);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
    }

    private static void initInts() {
        ints = new int[1];
        ints[0] = 0;
    }

    public static void clears() {
        ints = null;
    }

    @Override
    public void run() {
        try {
            ItemMenu.scrollToItem(tab);
            "".length();
            if (" ".length() < 0) return;
        } catch (Exception e) {
            // Fall back to the first item when the requested one cannot be shown
            try {
                ItemMenu.scrollToItem(ints[0]);
                "".length();
                // Neither check here or after the first call is ever true (1 >= 3 and 1 < 0), so
                // both successful paths fall through to clearing gameThread.
                if (" ".length() >= "   ".length()) return;
            } catch (Exception e2) {
                ItemMenu.gameThread = null;
                return;
            }
        }
        ItemMenu.gameThread = null;
    }

    ScrollToItemTask(int tab) {
        this.tab = tab;
    }
}
