/*
 * Calls Loader.load for a given index on whatever thread runs it and retries with a fixed index if
 * that call throws. Every outcome, including a failed retry, clears Loader.pending before
 * returning.
 */
package app;

public class LoadTask implements Runnable {
  private final int index;
  private static int[] constants;

  static {
    Static.regClass(248);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  LoadTask(int index) {
    this.index = index;
  }

  @Override
  public void run() {
    try {
      Loader.load(this.index);
    } catch (Exception exc) {
      // falls back to the first entry when loading fails
      try {
        Loader.load(constants[0]);
      } catch (Exception ignored) {
        Loader.pending = null;
        return;
      }

      Loader.pending = null;
      return;
    }

    // Reached only when the first load succeeds; both catch paths above clear pending themselves.
    Loader.pending = null;
  }

  private static void initConstants() {
    constants = new int[1];

    constants[0] = (0x1a ^ 0x41) & ~(0x77 ^ 0x2c);
  }

  public static void clears() {
    constants = null;
  }
}
