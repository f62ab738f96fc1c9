/*
 * Starts a BackgroundTask built from the given texts and two callbacks on a new thread and returns
 * without waiting for it; the class-load and reset hooks are empty.
 */
package app;

public final class TaskLauncher {

  static {
    Static.regClass(99);
    cinitclone();
  }

  // Runs the task on its own thread.
  public static void start(String text, String name, Callback firstCallback, Callback secondCallback) {
    (new Thread(new BackgroundTask(name, text, name, firstCallback, secondCallback))).start();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
