/*
 * Runs a one-line message ticker along the bottom of the screen, with all state static and shared
 * by every caller. add queues a Class_TickerMessage unless isMerged folds the text into the shown
 * or last queued message. update runs once per frame: it moves the shown message through slide-in,
 * hold, scroll-out and pause, then takes the next queued one. draw paints the message at textX
 * inside a clipped strip, and in the alternate layout it also sets the baseX that update reads.
 * The static block runs cinitclone, and after clears nothing works until cinitclone runs again.
 */
package game;

public final class Class_BottomTicker
{
   /**
    * Constants read by index everywhere; [11]=0, [1]=2, [14]=3, [12]=4 and [0]=5 double as state
    * codes, [15]=1 and [11]=0 also give true and false, [9]=10 bounds both the queue and the
    * pause, and [13]=8 and [18]=7 drive the prefix merge.
    */
   private static int[] numbers;
   /**
    * Index 0 joins text merged into the shown message, index 1 text merged into the last queued
    * one.
    */
   private static String[] separators;
   private static Class_List queue;
   private static int timer;
   /**
    * Stays set while idle and becomes null only when update finds the queue empty, which is what
    * hides the strip in draw.
    */
   private static Class_TickerMessage current;
   private static int textX;
   private static int state;
   /**
    * Left x the text settles at: 2 at start, 1 after add on a 128-pixel-wide screen, and the
    * strip's x plus 2 after draw in the alternate layout.
    */
   private static int baseX;
   private static int textWidth;
   private static int height;
   
   public static void cinitclone() {
      initNumbers();
      initSeparators();
      queue = new Class_List();
      state = Class_BottomTicker.numbers[0];
      baseX = Class_BottomTicker.numbers[1];
      height = Class_BottomTicker.numbers[2];
   }
   
   private static void initNumbers() {
      numbers = new int[21];
      Class_BottomTicker.numbers[0] = 5;
      Class_BottomTicker.numbers[1] = "  ".length();
      Class_BottomTicker.numbers[2] = 20;
      Class_BottomTicker.numbers[3] = 23;
      Class_BottomTicker.numbers[4] = 450;
      Class_BottomTicker.numbers[5] = 130;
      Class_BottomTicker.numbers[6] = 260;
      Class_BottomTicker.numbers[7] = 80;
      Class_BottomTicker.numbers[8] = 160;
      Class_BottomTicker.numbers[9] = 10;
      Class_BottomTicker.numbers[10] = 60;
      Class_BottomTicker.numbers[11] = 0;
      Class_BottomTicker.numbers[12] = 4;
      Class_BottomTicker.numbers[13] = 8;
      Class_BottomTicker.numbers[14] = "   ".length();
      Class_BottomTicker.numbers[15] = " ".length();
      Class_BottomTicker.numbers[16] = 6;
      Class_BottomTicker.numbers[17] = 128;
      Class_BottomTicker.numbers[18] = 7;
      Class_BottomTicker.numbers[19] = 48;
      Class_BottomTicker.numbers[20] = 57;
   }
   
   private static void initSeparators() {
      separators = new String[Class_BottomTicker.numbers[1]];
      Class_BottomTicker.separators[Class_BottomTicker.numbers[11]] = ", ";
      Class_BottomTicker.separators[Class_BottomTicker.numbers[15]] = ", ";
   }
   
   /**
    * The one-argument overload follows the same steps but uses the Class_TickerMessage defaults
    * for font and hold length.
    */
   public static void add(final String s, final int duration, final Class_Font font) {
      if (isMerged(s)) {
         return;
      }
      if (Class_Canvas.screenWidth == Class_BottomTicker.numbers[17]) {
         Class_BottomTicker.baseX = Class_BottomTicker.numbers[15];
      }
      // Once more than 10 messages are waiting, the oldest is dropped before the new one is added,
      // so add keeps the queue at 11 or fewer.
      if (Class_BottomTicker.queue.size() > Class_BottomTicker.numbers[9]) {
         Class_BottomTicker.queue.removeElementAt(Class_BottomTicker.numbers[11]);
      }
      Class_BottomTicker.queue.addElement(new Class_TickerMessage(s, font, duration));
   }
   
   public static void add(final String s) {
      if (isMerged(s)) {
         return;
      }
      if (Class_Canvas.screenWidth == Class_BottomTicker.numbers[17]) {
         Class_BottomTicker.baseX = Class_BottomTicker.numbers[15];
      }
      if (Class_BottomTicker.queue.size() > Class_BottomTicker.numbers[9]) {
         Class_BottomTicker.queue.removeElementAt(Class_BottomTicker.numbers[11]);
      }
      Class_BottomTicker.queue.addElement(new Class_TickerMessage(s));
   }
   
   // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle (take the next queued message)
   public static void update() {
      if (Class_BottomTicker.state == 0) {
         // Eases toward baseX by a third of the gap per frame, using integer division: from textX
         // 240 with baseX 2 the steps go 240, 161, 108, 73 and so on.
         Class_BottomTicker.textX += (Class_BottomTicker.baseX - Class_BottomTicker.textX) / Class_BottomTicker.numbers[14];
         // The threshold equals the divisor, so a gap of 3 still moves by 1 and the slide never
         // stalls on a zero step; any smaller gap snaps textX to baseX + 2 and starts the hold.
         if (Class_BottomTicker.textX - Class_BottomTicker.baseX < Class_BottomTicker.numbers[14]) {
            Class_BottomTicker.textX = Class_BottomTicker.baseX + Class_BottomTicker.numbers[1];
            Class_BottomTicker.state = Class_BottomTicker.numbers[1];
            Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
         }
      }
      else if (Class_BottomTicker.state == Class_BottomTicker.numbers[1]) {
         Class_BottomTicker.timer += Class_BottomTicker.numbers[15];
         // The test is strictly greater, so the hold lasts duration + 1 frames.
         if (Class_BottomTicker.timer > Class_BottomTicker.current.duration) {
            Class_BottomTicker.state = Class_BottomTicker.numbers[14];
            Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
         }
      }
      else if (Class_BottomTicker.state == Class_BottomTicker.numbers[14]) {
         // While the right end of the text is still right of baseX + screenWidth - 20, it moves 2
         // pixels per frame; after that it moves 6.
         if (Class_BottomTicker.textX + Class_BottomTicker.textWidth < Class_BottomTicker.baseX + Class_Canvas.screenWidth - Class_BottomTicker.numbers[2]) {
            Class_BottomTicker.textX -= Class_BottomTicker.numbers[16];
         }
         else {
            Class_BottomTicker.textX -= Class_BottomTicker.numbers[1];
         }
         if (Class_BottomTicker.textX + Class_BottomTicker.textWidth < Class_BottomTicker.baseX) {
            Class_BottomTicker.state = Class_BottomTicker.numbers[12];
            Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
         }
      }
      else if (Class_BottomTicker.state == Class_BottomTicker.numbers[12]) {
         Class_BottomTicker.timer += Class_BottomTicker.numbers[15];
         if (Class_BottomTicker.timer > Class_BottomTicker.numbers[9]) {
            Class_BottomTicker.state = Class_BottomTicker.numbers[0];
            Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
         }
      }
      else if (Class_BottomTicker.state == Class_BottomTicker.numbers[0]) {
         if (Class_BottomTicker.queue.size() > 0) {
            final Class_TickerMessage next = (Class_TickerMessage)Class_BottomTicker.queue.firstElement();
            Class_BottomTicker.queue.removeElementAt(Class_BottomTicker.numbers[11]);
            // A head equal to the text just shown is thrown away; the state stays idle, so the
            // next update looks at the following entry.
            if (Class_BottomTicker.current != null && next.text.equals(Class_BottomTicker.current.text)) {
               return;
            }
            Class_BottomTicker.current = next;
            Class_BottomTicker.textWidth = next.font.stringWidth(Class_BottomTicker.current.text);
            Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
            Class_BottomTicker.state = Class_BottomTicker.numbers[11];
            Class_BottomTicker.textX = Class_Canvas.screenWidth;
         }
         else {
            Class_BottomTicker.current = null;
         }
      }
   }
   
   public static void draw(final Class_Graphics graphics) {
      int x = Class_BottomTicker.baseX;
      int y = Class_Canvas.screenHeight - Class_BottomTicker.numbers[3];
      int width = Class_Canvas.screenWidth;
      if (Class_Canvas.altLayout) {
         // On a 480-wide screen this gives x 130, width 220 and baseX 132; screens narrower than
         // 450 start at x 80 and lose 170 pixels of width.
         if (Class_Canvas.screenWidth >= Class_BottomTicker.numbers[4]) {
            x = Class_BottomTicker.numbers[5];
            width = Class_Canvas.screenWidth - Class_BottomTicker.numbers[6];
         }
         else {
            x = Class_BottomTicker.numbers[7];
            width = Class_Canvas.screenWidth - Class_BottomTicker.numbers[8] - Class_BottomTicker.numbers[9];
         }
         y = Class_Canvas.screenHeight - Class_BottomTicker.numbers[10];
         // baseX is written here so that update slides text to the strip's new left edge.
         Class_BottomTicker.baseX = x + Class_BottomTicker.numbers[1];
      }
      // Nothing is drawn when there is no message, or when a dialog exists whose timer is 0 or
      // less.
      if (Class_BottomTicker.current != null && (Class_Canvas.dialog == null || Class_Canvas.dialog.timer > 0)) {
         graphics.setClip(Class_BottomTicker.numbers[11], Class_BottomTicker.numbers[11], Class_Canvas.screenWidth, Class_Canvas.screenHeight);
         if (Class_Canvas.altLayout) {
            Class_Panel.drawPanel(x, y - Class_BottomTicker.numbers[12], width + Class_BottomTicker.numbers[9], Class_BottomTicker.height + Class_BottomTicker.numbers[13], graphics);
         }
         else {
            graphics.setColor(Class_BottomTicker.numbers[11]);
            graphics.fillRect(x - Class_BottomTicker.numbers[1], y, width + Class_BottomTicker.numbers[1], Class_BottomTicker.height);
         }
         // Clipping to the strip hides whatever part of the text is still off to the right or
         // already past the left edge.
         graphics.setClip(x, y, width, Class_BottomTicker.height);
         Class_BottomTicker.current.font.drawString(graphics, Class_BottomTicker.current.text, Class_BottomTicker.textX, y + Class_BottomTicker.numbers[14], Class_BottomTicker.numbers[11]);
      }
   }
   
   // True when the text repeats a shown or queued message, or was appended to one sharing its first characters;
   // the common part ends at the first digit or differing character
   private static boolean isMerged(final String s) {
      if (Class_BottomTicker.current != null && Class_BottomTicker.current.text != null && s.equals(Class_BottomTicker.current.text)) {
         // An exact repeat of the shown text counts as merged, so add drops it without queueing.
         return Class_BottomTicker.numbers[15] != 0;
      }
      if (Class_BottomTicker.queue.size() > 0 && s.equals(((Class_TickerMessage)Class_BottomTicker.queue.lastElement()).text)) {
         return Class_BottomTicker.numbers[15] != 0;
      }
      // Texts shorter than 8 characters are never merged; this test also keeps the substring(0, 8)
      // calls below in range.
      if (s.length() < Class_BottomTicker.numbers[13]) {
         return Class_BottomTicker.numbers[11] != 0;
      }
      // Merges only while the shown message is sliding in or holding (state below 3), and only
      // when its first 8 characters match.
      if (Class_BottomTicker.current != null && Class_BottomTicker.current.text != null && Class_BottomTicker.state < Class_BottomTicker.numbers[14] && Class_BottomTicker.current.text.length() >= Class_BottomTicker.numbers[13] && s.substring(Class_BottomTicker.numbers[11], Class_BottomTicker.numbers[13]).equals(Class_BottomTicker.current.text.substring(Class_BottomTicker.numbers[11], Class_BottomTicker.numbers[13]))) {
         int i;
         // The scan starts at index 7, inside the matched prefix, and stops at a mismatch or a
         // digit (character codes 48 to 57). Example: current "Gained 10 gold" and s "Gained 15
         // gold" stop at once on the '1' at index 7, so the shown text becomes "Gained 10 gold, 15
         // gold".
         for (i = Class_BottomTicker.numbers[18]; i < s.length() && i < Class_BottomTicker.current.text.length() && (s.charAt(i) < Class_BottomTicker.numbers[19] || s.charAt(i) > Class_BottomTicker.numbers[20]) && s.charAt(i) == Class_BottomTicker.current.text.charAt(i); ++i) {}
         final String substring = s.substring(i, s.length());
         final Class_TickerMessage message = Class_BottomTicker.current;
         message.text = String.valueOf(new StringBuilder(String.valueOf(message.text)).append(Class_BottomTicker.separators[Class_BottomTicker.numbers[11]]).append(substring));
         Class_BottomTicker.textWidth = message.font.stringWidth(message.text);
         // Width is measured again for the longer text, and the hold restarts from timer 0, so the
         // merged message gets its full duration again.
         Class_BottomTicker.state = Class_BottomTicker.numbers[1];
         Class_BottomTicker.timer = Class_BottomTicker.numbers[11];
         return Class_BottomTicker.numbers[15] != 0;
      }
      if (Class_BottomTicker.queue.size() > 0) {
         final Class_TickerMessage last = (Class_TickerMessage)Class_BottomTicker.queue.lastElement();
         final String lastText = last.text;
         // Same prefix test and scan against the last queued message; only its text changes,
         // because update measures its width when it takes it.
         if (lastText.length() >= Class_BottomTicker.numbers[13] && s.substring(Class_BottomTicker.numbers[11], Class_BottomTicker.numbers[13]).equals(lastText.substring(Class_BottomTicker.numbers[11], Class_BottomTicker.numbers[13]))) {
            int j;
            for (j = Class_BottomTicker.numbers[18]; j < s.length() && j < lastText.length() && (s.charAt(j) < Class_BottomTicker.numbers[19] || s.charAt(j) > Class_BottomTicker.numbers[20]) && s.charAt(j) == lastText.charAt(j); ++j) {}
            final String substring2 = s.substring(j, s.length());
            last.text = new StringBuffer(String.valueOf(lastText)).append(Class_BottomTicker.separators[Class_BottomTicker.numbers[15]]).append(substring2).toString();
            return Class_BottomTicker.numbers[15] != 0;
         }
      }
      return Class_BottomTicker.numbers[11] != 0;
   }
   
   /**
    * By Java precedence this is true exactly when the state is 5 and the queue is empty; the
    * trailing term is always false.
    */
   public static boolean isIdle() {
      return Class_BottomTicker.state == Class_BottomTicker.numbers[0] && (Class_BottomTicker.queue.size() == 0 && Class_BottomTicker.numbers[15] != 0) || Class_BottomTicker.numbers[11] != 0;
   }
   
   /**
    * add, update, draw and isIdle all read the nulled table or queue, so cinitclone must run again
    * before any of them.
    */
   public static void clears() {
      Class_BottomTicker.queue = null;
      Class_BottomTicker.separators = null;
      Class_BottomTicker.state = 0;
      Class_BottomTicker.current = null;
      Class_BottomTicker.numbers = null;
      Class_BottomTicker.timer = 0;
      Class_BottomTicker.baseX = 0;
      Class_BottomTicker.textWidth = 0;
      Class_BottomTicker.height = 0;
      Class_BottomTicker.textX = 0;
   }
   
   static {
      Static.regClass(334);
      cinitclone();
   }
}
