/*
 * A TimerTask whose run prints "refresh" to standard output and then calls GameLoader.refresh, so
 * scheduling it on a Timer repeats a loader refresh.
 */
package game;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
  private static String[] strings;
  private static int[] numbers;

  private static void initConstants() {
    numbers = new int[2];
    numbers[0] = 0;
    numbers[1] = 1;
  }

  private static boolean isLess(int i, int j) {
    return i < j;
  }

  public void run() {
    System.out.println(strings[numbers[0]]);
    GameLoader.refresh();
  }

  public static void cinitclone() {
    initConstants();
    initLabels();
  }

  /**
   * Package-private, so only code in the game package can create and schedule it.
   */
  RefreshTask() {}

  private static void initLabels() {
    strings = new String[numbers[1]];
    strings[numbers[0]] = "refresh";
  }

  public static void clears() {
    strings = null;
    numbers = null;
  }

  static {
    Static.regClass(43);
    cinitclone();
  }
}
