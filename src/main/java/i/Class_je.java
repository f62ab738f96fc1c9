/*
 * Runs a second message ticker with the same states as Class_jb (0 slide in, 2 hold, 3 scroll out,
 * 4 pause, 5 idle), but with its own queue and layout. enqueue runs mergeWithPending and then
 * appends a Class_jd, keeping at most 11 entries; update takes entries when idle and moves
 * scrollX. draw paints the current entry and, with Class_it.u set, recomputes scrollOrigin, so the
 * slide target depends on draw having run. isIdle reports when nothing is shown or queued.
 */
package i;

public final class Class_je {
   private static Class_my queue;
   private static String[] separators;
   // 0 slide in, 1 hold, 3 scroll out, 4 pause, 5 idle
   private static int state;
   private static Class_jd current;
   private static int[] elapsed;
   private static int timer;
   private static int scrollOrigin;
   private static int textWidth;
   private static int baseY;
   private static int scrollX;

   static {
      Static.regClass(334);
      cinitclone();
   }

   public static void update() {
      if(state == 0) {
         // Steps a third of the remaining distance, truncated toward zero: with scrollOrigin 132,
         // scrollX goes 136, 135, 134, then snaps to 134 and hold begins.
         if((scrollX += (scrollOrigin - scrollX) / elapsed[14]) - scrollOrigin < elapsed[14]) {
            scrollX = scrollOrigin + elapsed[1];
            state = elapsed[1];
            timer = elapsed[11];
            return;
         }
      } else if(state == elapsed[1]) {
         if((timer += elapsed[15]) > current.duration) {
            state = elapsed[14];
            timer = elapsed[11];
            return;
         }
      } else if(state == elapsed[14]) {
         // Moves 6 per call once the text's right end is left of scrollOrigin + Class_it.ai - 20,
         // otherwise 2, and ends when that end passes scrollOrigin.
         if(scrollX + textWidth < scrollOrigin + Class_it.ai - elapsed[2]) {
            scrollX -= elapsed[16];
         } else {
            scrollX -= elapsed[1];
         }

         if(scrollX + textWidth < scrollOrigin) {
            state = elapsed[12];
            timer = elapsed[11];
            return;
         }
      } else if(state == elapsed[12]) {
         if((timer += elapsed[15]) > elapsed[9]) {
            state = elapsed[0];
            timer = elapsed[11];
            return;
         }
      } else if(state == elapsed[0]) {
         if(queue.size() > 0) {
            Class_jd next = (Class_jd)queue.firstElement();
            queue.removeElementAt(elapsed[11]);
            // A queued copy of the on-screen text is discarded and state stays 5, so the next call
            // tries the following entry.
            if(current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = next.font.a(current.text);
            timer = elapsed[11];
            state = elapsed[11];
            scrollX = Class_it.ai;
            return;
         }

         current = null;
      }
   }

   public static void enqueue(String text, int duration, Class_mq font) {
      if(!mergeWithPending(text)) {
         if(Class_it.ai == elapsed[17]) {
            scrollOrigin = elapsed[15];
         }

         if(queue.size() > elapsed[9]) {
            queue.removeElementAt(elapsed[11]);
         }

         queue.addElement(new Class_jd(text, font, duration));
      }
   }

   public static void draw(Class_ms g) {
      int x = scrollOrigin;
      int y = Class_it.s - elapsed[3];
      int width = Class_it.ai;
      // With Class_it.u set, Class_it.ai of 450 or more puts the band at x 130, Class_it.ai - 260
      // wide; smaller values put it at x 80, Class_it.ai - 170 wide. For example, 640 gives x 130
      // and width 380.
      if(Class_it.u) {
         if(Class_it.ai >= elapsed[4]) {
            x = elapsed[5];
            width = Class_it.ai - elapsed[6];
         } else {
            x = elapsed[7];
            width = Class_it.ai - elapsed[8] - elapsed[9];
         }

         y = Class_it.s - elapsed[10];
         // Storing x + 2 as scrollOrigin makes update slide and scroll relative to this band.
         scrollOrigin = x + elapsed[1];
      }

      // Painting also needs Class_it.q to be null or Class_it.q.b above 0.
      if(current != null && (Class_it.q == null || Class_it.q.b > 0)) {
         g.setClip(elapsed[11], elapsed[11], Class_it.ai, Class_it.s);
         if(Class_it.u) {
            Class_kv.drawPanel(x, y - elapsed[12], width + elapsed[9], baseY + elapsed[13], g);
         } else {
            g.setColor(elapsed[11]);
            g.fillRect(x - elapsed[1], y, width + elapsed[1], baseY);
         }

         g.setClip(x, y, width, baseY);
         current.font.a(g, current.text, scrollX, y + elapsed[14], elapsed[11]);
      }
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = new Class_my();
      state = elapsed[0];
      scrollOrigin = elapsed[1];
      baseY = elapsed[2];
   }

   /**
    * True only in state 5 with an empty queue; a message sliding, held, scrolling or pausing makes
    * it false.
    */
   public static boolean isIdle() {
      if(state == elapsed[0] && queue.size() == 0) {
         return elapsed[15] != 0;
      }
      return elapsed[11] != 0;
   }

   // true when the text repeats or extends a pending message and needs no new entry
   private static boolean mergeWithPending(String text) {
      if(current != null && current.text != null && text.equals(current.text)) {
         return elapsed[15] != 0;
      }
      if(queue.size() > 0 && text.equals(((Class_jd)queue.lastElement()).text)) {
         return elapsed[15] != 0;
      }
      // Texts shorter than 8 characters merge only by being equal to a pending text.
      if(text.length() < elapsed[13]) {
         return elapsed[11] != 0;
      }
      // Only an on-screen text still sliding in or held (state below 3) is extended.
      if(current != null && current.text != null && state < elapsed[14] && current.text.length() >= elapsed[13]
            && text.substring(elapsed[11], elapsed[13]).equals(current.text.substring(elapsed[11], elapsed[13]))) {
         // skip the equal non-digit part, append the rest to the message on screen
         int i = elapsed[18];
         for(; i < text.length() && i < current.text.length()
               && (text.charAt(i) < elapsed[19] || text.charAt(i) > elapsed[20]) && text.charAt(i) == current.text.charAt(i); ++i) {
         }

         String suffix = text.substring(i, text.length());
         current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[elapsed[11]]).append(suffix));
         // The longer text gets a new textWidth and a full hold, timer starting again at 0.
         textWidth = current.font.a(current.text);
         state = elapsed[1];
         timer = elapsed[11];
         return elapsed[15] != 0;
      }
      String last;
      if(queue.size() > 0 && (last = ((Class_jd)queue.lastElement()).text).length() >= elapsed[13]
            && text.substring(elapsed[11], elapsed[13]).equals(last.substring(elapsed[11], elapsed[13]))) {
         // skip the equal non-digit part, append the rest to the last queued message
         int i = elapsed[18];
         for(; i < text.length() && i < last.length()
               && (text.charAt(i) < elapsed[19] || text.charAt(i) > elapsed[20]) && text.charAt(i) == last.charAt(i); ++i) {
         }

         String suffix = text.substring(i, text.length());
         ((Class_jd)queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(separators[elapsed[15]]).append(suffix).toString();
         return elapsed[15] != 0;
      }
      return elapsed[11] != 0;
   }

   /**
    * Same as the three-argument enqueue, except the entry takes Class_jd's default font and
    * duration.
    */
   public static void enqueue(String text) {
      if(!mergeWithPending(text)) {
         if(Class_it.ai == elapsed[17]) {
            scrollOrigin = elapsed[15];
         }

         if(queue.size() > elapsed[9]) {
            queue.removeElementAt(elapsed[11]);
         }

         queue.addElement(new Class_jd(text));
      }
   }

   private static void initConstants() {
      elapsed = new int[21];
      elapsed[0] = 5;
      elapsed[1] = 2;
      elapsed[2] = 20;
      elapsed[3] = 23;
      elapsed[4] = 450;
      elapsed[5] = 130;
      elapsed[6] = 260;
      elapsed[7] = 80;
      elapsed[8] = 160;
      elapsed[9] = 10;
      elapsed[10] = 60;
      elapsed[11] = 0;
      elapsed[12] = 4;
      elapsed[13] = 8;
      elapsed[14] = 3;
      elapsed[15] = 1;
      elapsed[16] = 6;
      elapsed[17] = 128;
      elapsed[18] = 7;
      elapsed[19] = 48;
      elapsed[20] = 57;
   }

   /**
    * Index 0 joins text merged on screen and index 1 text merged into the last queued entry.
    */
   private static void initSeparators() {
      separators = new String[elapsed[1]];
      separators[elapsed[11]] = ", ";
      separators[elapsed[15]] = ", ";
   }

   /**
    * Leaves state 0, not idle state 5; with queue and elapsed null, other calls throw until
    * cinitclone runs again.
    */
   public static void clears() {
      queue = null;
      separators = null;
      state = 0;
      current = null;
      elapsed = null;
      timer = 0;
      scrollOrigin = 0;
      textWidth = 0;
      baseY = 0;
      scrollX = 0;
   }
}
