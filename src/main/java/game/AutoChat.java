/*
 * Sends a fixed chat message repeatedly as an AutoTask, throttled by the time of the last send
 * kept in lastSent.
 */
package game;

public class AutoChat extends AutoTask {

  private long lastSent;

  private static String[] strings;

  private String message;

  private static int[] numbers;

  @Override
  public String getName() {
    return strings[numbers[0]];
  }

  private static boolean isNegative(int i) {
    return i < 0;
  }

  private static void initLabels() {
    strings = new String[numbers[1]];
    strings[numbers[0]] = "Auto chat";
  }

  public static void cinitclone() {
    initConstants();
    initLabels();
  }

  private static void initConstants() {
    numbers = new int[2];
    numbers[0] = 0;
    numbers[1] = 1;
  }

  public AutoChat(String s) {
    message = s;
  }

  private static int compareLong(long l, long l1) {
    return l < l1 ? -1 : l == l1 ? 0 : 1;
  }

  private static boolean isLess(int i, int j) {
    return i < j;
  }

  // Sends the message at most once every 10 seconds.
  @Override
  public void tick() {
    // compareLong is negative only while less than 10000 ms have passed: with lastSent 5000, a
    // tick at 14000 returns early and one at 15000 sends. lastSent is updated before sendChat
    // runs.
    if (isNegative(compareLong(Clock.now() - this.lastSent, ((long) (10000L)))))
      return;
    lastSent = Clock.now();
    Service.getInstance().sendChat(message);
  }

  public static void clears() {
    strings = null;
    numbers = null;
  }

  static {
    Static.regClass(64);
    cinitclone();
  }
}
