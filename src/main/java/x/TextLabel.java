/*
 * Holds a label string with short left and top coordinates and a ready flag, all set directly.
 * ready is initialised from the static constants, so cinitclone must run before any label is
 * built.
 */
package x;

public final class TextLabel {
   public boolean ready = constants[0] != 0;
   public short left;
   public short top;
   public String label;
   private static int[] constants;

   static {
      Static.regClass(271);
      cinitclone();
   }

   public TextLabel(String label, short left, short top) {
      this.left = left;
      this.top = top;
      this.label = label;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
