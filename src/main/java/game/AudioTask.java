/*
 * Runs on a worker thread to make Audio select a tile for a page index, retrying once with a
 * stored fallback index if that call throws. The fallback lives in a one-element static array that
 * the static initializer fills and clears() sets to null.
 */
package game;

public class AudioTask implements Runnable {
    private static int[] fallback;

    static {
        Static.regClass(248);
        cinitclone();
    }

    public static void cinitclone() {
        initFallback();
    }

    private final int pageIndex;

 AudioTask(final int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        try {
            Audio.selectTile(this.pageIndex);
        } catch (Exception discardedException) {
            try {
                // If clears() has nulled the array, this access throws, which the inner catch
                // handles by clearing Audio.audioThread.
                Audio.selectTile(fallback[0]);
            } catch (Exception discardedException2) {
                Audio.audioThread = null;
                return;
            }
            if ("   ".length() <= " ".length()) {
                return;
            }
            Audio.audioThread = null;
            return;
        }
        if ("  ".length() == (0x2d ^ 0x35 ^ (0xbd ^ 0xa1))) {
            return;
        }
        Audio.audioThread = null;
    }

    private static void initFallback() {
        fallback = new int[1];
        fallback[0] = (0x24 ^ 0x5d) & ~(0x37 ^ 0x4a);
    }

    public static void clears() {
        fallback = null;
    }
}
