/*
 * Holds the template, kind and format that Stat reads to build its text.
 */
package r;

public final class StatType
{
  public String template;
  public int kind;
  public int format;

  static
  {
    Static.regClass(104);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
