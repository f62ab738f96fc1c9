package g;

/**
 * Result of one Tail step; index -1 means no selection.
 */
public final class TailStep {

  public int index = -1;

  public boolean flipped = false;
  public boolean moving;

  static {
    Static.regClass(25);
  }

  // Constants are compile-time; kept as a registration hook.
  public static void cinitclone() {
  }

  // Holds no static state to release.
  public static void clears() {
  }
}
