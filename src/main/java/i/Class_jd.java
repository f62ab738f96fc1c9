/*
 * Holds one entry for the queues in Class_jb and Class_je; text stays mutable because merging
 * appends to it, and duration bounds the hold timer.
 */
package i;

public final class Class_jd {
   public int duration;
   public String text;
   private static int[] elapsed;
   Class_mq font;

   static {
      Static.regClass(325);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public Class_jd(String text, Class_mq font, int duration) {
      this.font = font;
      this.text = text;
      this.duration = duration;
   }

   private static void initConstants() {
      elapsed = new int[1];
      elapsed[0] = 20;
   }

   /**
    * Takes Class_mq.c and a duration of 20 read from elapsed, so it throws after clears.
    */
   public Class_jd(String text) {
      this.font = Class_mq.c;
      this.text = text;
      this.duration = elapsed[0];
   }

   public static void clears() {
      elapsed = null;
   }
}
