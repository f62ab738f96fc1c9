/*
 * Holds a name, an array of Skill objects with a count, a flag byte, two sizes and text lines;
 * registers with Static at load.
 */
package w;

public final class SkillInfo {
   public String name;
   public Skill[] frames;
   public int frameCount;
   public byte flags;
   public int width;
   public int height;
   public String[] lines;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(139);
      cinitclone();
   }
}
