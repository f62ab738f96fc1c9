/*
 * Holds one status message with an optional second line and paints it in a panel at Class_it.aj.
 * show, showDefault and setMessage fill it, reset empties it, and draw reads it. In the waiting
 * form a call to Class_it.a comes before the text.
 */
package i;

public final class Class_jc {
   private static String message;
   private static String detail;
   private static String[] texts;
   public static int timeout;
   private static int[] elapsed;
   public static boolean waiting;
   static boolean visible;

   static {
      Static.regClass(308);
      cinitclone();
   }

   private static void initTexts() {
      texts = new String[elapsed[0]];
      texts[elapsed[9]] = "";
   }

   public static void show(String text) {
      setMessage(text, null, elapsed[1]);
      waiting = elapsed[0] != 0;
   }

   public static void draw(Class_ms g) {
      String text = message;
      // A non-null Class_mi.ag replaces message for this draw only, without changing the field.
      if(Class_mi.ag != null) {
         text = Class_mi.ag;
      }

      // The panel shows only when visible is set and Class_iv.ce is false. While waiting, timeout
      // must also be 4990 or less; show sets it to 5000, so it must drop by at least 10 first.
      if(visible && (!waiting || timeout <= elapsed[2]) && !Class_iv.ce) {
         Class_kv.drawPanel(Class_it.aj - elapsed[3], elapsed[4], elapsed[5], elapsed[6], g);
         if(waiting) {
            Class_it.a(Class_it.aj - Class_mq.b.a(text) / elapsed[7] - elapsed[4], elapsed[8], g, elapsed[9] != 0);
            Class_mq.b.a(g, text, Class_it.aj + elapsed[10], elapsed[11], elapsed[7]);
         } else if(detail != null) {
            Class_mq.b.a(g, text, Class_it.aj, elapsed[12], elapsed[7]);
            Class_mq.c.a(g, detail, Class_it.aj, elapsed[13], elapsed[7]);
         } else {
            Class_mq.b.a(g, text, Class_it.aj, elapsed[11], elapsed[7]);
         }
      }
   }

   private static void initConstants() {
      elapsed = new int[14];
      elapsed[0] = 1;
      elapsed[1] = 5000;
      elapsed[2] = 4990;
      elapsed[3] = 64;
      elapsed[4] = 10;
      elapsed[5] = 128;
      elapsed[6] = 40;
      elapsed[7] = 2;
      elapsed[8] = 30;
      elapsed[9] = 0;
      elapsed[10] = 5;
      elapsed[11] = 23;
      elapsed[12] = 18;
      elapsed[13] = 32;
   }

   /**
    * Sets message to the empty string and clears every flag, hiding the panel.
    */
   public static void reset() {
      message = texts[elapsed[9]];
      detail = null;
      waiting = elapsed[9] != 0;
      timeout = elapsed[9];
      visible = elapsed[9] != 0;
   }

   public static void cinitclone() {
      initConstants();
      initTexts();
   }

   /**
    * A null text leaves every field unchanged, visible included; a null detailText selects the
    * single-line layout in draw.
    */
   public static void setMessage(String text, String detailText, int duration) {
      if(text != null) {
         visible = elapsed[0] != 0;
         message = text;
         detail = detailText;
         timeout = duration;
      }
   }

   public static void showDefault() {
      setMessage(Class_mv.oj, null, elapsed[1]);
      waiting = elapsed[0] != 0;
   }

   public static void clears() {
      message = null;
      detail = null;
      texts = null;
      timeout = 0;
      elapsed = null;
      waiting = false;
      visible = false;
   }
}
