/*
 * Plain record for one NPC kind: type value, part sprite indices, name and labels, read by Npc.
 */
package w;

public final class NpcTemplate 
{
  public int frameRate;
  public int frameCount;
  public String name;
  public int offset;
  public int startIndex;
  public String[][] labels;
  
  static
  {
    Static.regClass(231);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
