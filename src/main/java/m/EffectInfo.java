package m;

public final class EffectInfo {
   public int frameCount;
   public TimedEffect[] frames;
   public int iconId;
   public String title;
   public byte flags;
   public int height;
   public String[] labels;

   public static void cinitclone() { }

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void clears() { }
}
