package m;

public final class EffectInfo {
   public int frameCount;
   public TimedEffect[] frames;
   public int iconId;
   public String title;
   public byte flags;
   public int height;
   public String[] labels;
   // the skill's id (sent when it is chosen), its id on the server (buffs, revives), what it is
   // (2 buff on others, 4 revive) and how it is used (5 on oneself, 1 a party buff): automation
   public int id;
   public int skillId;
   public int templateId;
   public int type;

   public static void cinitclone() { }

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void clears() { }
}
