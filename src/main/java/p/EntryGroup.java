/*
 * Holds a titled group of list entries and a size count; its static hooks do nothing.
 */
package p;

public final class EntryGroup
{
  public String title;
  public int size;
  public ListEntry[] entries;
  
  static
  {
    Static.regClass(257);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
