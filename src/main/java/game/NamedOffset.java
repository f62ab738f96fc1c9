package game;

/**
 * A named short x/y offset. enabled starts from constants[0] and needs cinitclone to have run.
 */
public final class NamedOffset {
   public boolean enabled;
   public String name;
   public short offsetX;
   public short offsetY;
   private static int[] constants;

   static {
      Static.regClass(271);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
   }

   public NamedOffset(String name, short offsetX, short offsetY) {
      this.enabled = constants[0] != 0;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.name = name;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
