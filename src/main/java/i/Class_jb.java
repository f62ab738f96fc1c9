/*
 * Queues short messages and shows them one at a time: each slides in from scrollX = Class_it.ai
 * toward targetX, holds, then scrolls left out of the band before the next is taken. All state is
 * static and shared. enqueue adds or merges text, update advances the state machine one step per
 * call, and draw paints the current message from scrollX and baseY. After clears the arrays and
 * queue are null, so cinitclone must run again before other calls.
 */
package i;

public final class Class_jb {
   private static int targetX;
   private static int scrollX;
   private static int[] elapsed;
   public static int baseY;
   private static int timer;
   private static Class_jd current;
   private static String[] separators;
   private static Class_my queue;
   private static int textWidth;
   // 0 slide in, 1 hold, 3 scroll out, 4 pause, 5 idle
   private static int state;

   static {
      Static.regClass(255);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = new Class_my();
      state = elapsed[0];
      targetX = elapsed[1];
      baseY = elapsed[2];
   }

   /**
    * Every method reads its numbers from this table by index, so changing one entry changes every
    * use of it; elapsed[4] (0), for instance, is an index, the reset value for timer and the
    * colour for setColor.
    */
   private static void initConstants() {
      elapsed = new int[16];
      elapsed[0] = 5;
      elapsed[1] = 2;
      elapsed[2] = 15;
      elapsed[3] = 16;
      elapsed[4] = 0;
      elapsed[5] = -6;
      elapsed[6] = 4;
      elapsed[7] = 10;
      elapsed[8] = 8;
      elapsed[9] = 20;
      elapsed[10] = 3;
      elapsed[11] = 1;
      elapsed[12] = 160;
      elapsed[13] = 6;
      elapsed[14] = 7;
      elapsed[15] = 128;
   }

   /**
    * A text equal to the current or last queued text is dropped. A text of at least 8 characters
    * whose first 8 match one of them is appended to it. Any other text becomes a new entry.
    */
   public static void enqueue(String text, int duration, Class_mq font) {
      boolean merged;
      if(current != null && current.text != null && text.equals(current.text)) {
         merged = true;
      } else if(queue.size() > 0 && text.equals(((Class_jd)queue.lastElement()).text)) {
         merged = true;
      } else if(text.length() >= elapsed[8]) {
         // Merging into the on-screen text happens only while it is sliding in or held (state
         // below 3), so text already scrolling out is never changed.
         if(current != null && current.text != null && state < elapsed[10] && current.text.length() >= elapsed[8]
               && text.substring(elapsed[4], elapsed[8]).equals(current.text.substring(elapsed[4], elapsed[8]))) {
            // same prefix as the message on screen: append the differing tail to it
            int i = elapsed[14];
            // The scan starts at index 7 and stops at the first difference: for current "Score:
            // 10" and text "Score: 15" it stops at index 8, so suffix is "5" and current becomes
            // "Score: 10, 5", with the hold restarted.
            for(; i < text.length() && i < current.text.length() && text.charAt(i) == current.text.charAt(i); ++i) {
            }

            String suffix = text.substring(i, text.length());
            current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[elapsed[4]]).append(suffix));
            textWidth = current.font.a(current.text);
            state = elapsed[1];
            timer = elapsed[4];
            merged = true;
         } else {
            String last;
            if(queue.size() > 0 && (last = ((Class_jd)queue.lastElement()).text).length() >= elapsed[8]
                  && text.substring(elapsed[4], elapsed[8]).equals(last.substring(elapsed[4], elapsed[8]))) {
               // same prefix as the last queued message: append the differing tail to it
               int i = elapsed[14];
               for(; i < text.length() && i < last.length() && text.charAt(i) == last.charAt(i); ++i) {
               }

               String suffix = text.substring(i, text.length());
               ((Class_jd)queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(separators[elapsed[11]]).append(suffix).toString();
               merged = true;
            } else {
               merged = false;
            }
         }
      } else {
         merged = false;
      }

      if(!merged) {
         if(Class_it.ai == elapsed[15]) {
            targetX = elapsed[11];
         }

         // Removing the oldest entry when more than 10 are queued keeps at most 11 entries.
         if(queue.size() > elapsed[7]) {
            queue.removeElementAt(elapsed[4]);
         }

         queue.addElement(new Class_jd(text, font, duration));
      }
   }

   /**
    * Paints nothing while no message is current; otherwise it draws a panel or a colour-0
    * rectangle, then clips to a band of height baseY + 5 starting at top (16 when Class_it.x is
    * set, else 0).
    */
   public static void draw(Class_ms g) {
      int top;
      if(Class_it.x) {
         top = elapsed[3];
      } else {
         top = elapsed[4];
      }

      int width = Class_it.ai;
      if(current != null) {
         g.setClip(elapsed[4], elapsed[4], Class_it.ai, Class_it.s);
         if(!Class_it.u) {
            Class_kv.drawPanel(elapsed[5], top - elapsed[6], width + elapsed[7], baseY + elapsed[8], g);
         } else {
            g.setColor(elapsed[4]);
            g.fillRect(elapsed[4], top, width, baseY);
         }

         g.setClip(elapsed[4], top, width, baseY + elapsed[0]);
         current.font.a(g, current.text, scrollX, top + elapsed[0], elapsed[4]);
      }
   }

   private static void initSeparators() {
      separators = new String[elapsed[1]];
      separators[elapsed[4]] = ", ";
      separators[elapsed[11]] = ", ";
   }

   /**
    * States in use are 0 slide in, 2 hold, 3 scroll out, 4 pause and 5 idle; with Class_it.u set,
    * baseY is forced to 20 first.
    */
   public static void update() {
      if(Class_it.u) {
         baseY = elapsed[9];
      }

      if(state == 0) {
         // Each step covers a third of the remaining distance, truncated toward zero: with targetX
         // 2 and scrollX 5 the step is -1, giving 4, and since 4 - 2 < 3 scrollX snaps to 4 and
         // hold begins.
         if((scrollX += (targetX - scrollX) / elapsed[10]) - targetX < elapsed[10]) {
            scrollX = targetX + elapsed[1];
            state = elapsed[1];
            timer = elapsed[4];
            return;
         }
      } else if(state == elapsed[1]) {
         // timer counts calls, so hold lasts current.duration + 1 calls; current is set here
         // because state 2 follows taking or merging a message.
         if((timer += elapsed[11]) > current.duration) {
            state = elapsed[10];
            timer = elapsed[4];
            return;
         }
      } else if(state == elapsed[10]) {
         // Moves 6 per call once the text's right end is left of targetX + Class_it.ai - 160,
         // otherwise 2; the end of the text passing targetX starts an 11-call pause.
         if(scrollX + textWidth < targetX + Class_it.ai - elapsed[12]) {
            scrollX -= elapsed[13];
         } else {
            scrollX -= elapsed[1];
         }

         if(scrollX + textWidth < targetX) {
            state = elapsed[6];
            timer = elapsed[4];
            return;
         }
      } else if(state == elapsed[6]) {
         if((timer += elapsed[11]) > elapsed[7]) {
            state = elapsed[0];
            timer = elapsed[4];
            return;
         }
      } else if(state == elapsed[0]) {
         if(queue.size() > 0) {
            Class_jd next = (Class_jd)queue.firstElement();
            queue.removeElementAt(elapsed[4]);
            // A queued copy of the on-screen text is discarded and state stays 5, so the next call
            // tries the following entry.
            if(current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = next.font.a(current.text);
            timer = elapsed[4];
            state = elapsed[4];
            scrollX = Class_it.ai;
            return;
         }

         current = null;
         if(Class_it.u) {
            baseY = elapsed[4];
         }
      }
   }

   /**
    * Leaves state 0, not the idle state 5 that cinitclone sets.
    */
   public static void clears() {
      targetX = 0;
      scrollX = 0;
      elapsed = null;
      baseY = 0;
      timer = 0;
      current = null;
      separators = null;
      queue = null;
      textWidth = 0;
      state = 0;
   }
}
