/*
 * Holds a named entry identified by a group and an index, with a selection flag.
 */
package n;

public final class GroupEntry {
  public short group;
  
  public short index;
  
  public String name;
  
  /**
   * Starts from constants[0], which the static block sets before any instance is built.
   */
  public boolean selected = (constants[0] != 0);
  
  private static int[] constants;
  
  static {
    Static.regClass(271);
    cinitclone();
  }
  
  public GroupEntry(String name, short group, short index) {
    this.group = group;
    this.index = index;
    this.name = name;
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  public static void clears() {
    constants = null;
  }
  
  private static void initConstants() {
    constants = new int[1];
    constants[0] = (("   ".length() ^ (0x5D ^ 0x6)) & (0xC0 ^ 0x9C ^ (0x35 ^ 0x31) ^ -" ".length()));
  }
}
