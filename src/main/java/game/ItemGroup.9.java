/*
 * Data holder for a named group: name, an entries array and a count.
 */
package game;

public final class ItemGroup {
  public String name;
  public GroupItem[] entries;
  public int count;
  
  static {
    Static.regClass(257);
    cinitclone();
  }
  
  public static void clears() {}
  
  public static void cinitclone() {}
}
