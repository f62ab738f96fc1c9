/*
 * Holds the result of one scroll-pane input step. The frame field starts at constants[0], which is
 * -1 ("no cell chosen"), and jumping starts from constants[1]. The static block fills the
 * constants table before any instance is built.
 */
package game;

public final class Class_ScrollEvent
{
  public boolean jumping;
  private static int[] constants;

  public Class_ScrollEvent()
  {
    this.jumping = (constants[1] != 0);
  }

  public boolean moving;
  public int frame = constants[0];

  static
  {
    Static.regClass(25);
    cinitclone();
  }

  private static void initConstants()
  {
    constants = new int[2];
    constants[0] = -" ".length();
    constants[1] = ((134 + 138 - 240 + 146 ^ 129 + 169 - 239 + 111) & (0xFD ^ 0xC0 ^ (0x13 ^ 0x36) ^ -" ".length()));
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Once the table is null, building another instance throws, because both the constructor and the
   * frame initializer read it. Calling cinitclone refills the table.
   */
  public static void clears()
  {
    constants = null;
  }
}
