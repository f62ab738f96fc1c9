/*
 * Holds one sprite entry read by Npc: a name label, three part-set indexes, and a frame count that
 * selects special drawing.
 */
package v;

public final class NpcInfo {

  // INSTANCE FIELDS
  public String[][] table;
  public String name;
  public int originX;
  public int originY;
  public int frameCount;
  public int delay;

  static {
    Static.regClass(231);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
