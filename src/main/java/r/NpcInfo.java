/*
 * Holds per-NPC data: the three World.parts indices Npc draws, a kind code, a name and labels.
 */
package r;

public final class NpcInfo {
  public int topIndex;
  public int bottomIndex;
  public int leftIndex;
  public int kind;
  public String[][] labels;
  public String name; 

  static {
    Static.regClass(231);
    cinitclone();
  }

  public static void cinitclone() {
  } 
  public static void clears() {
  }
}
