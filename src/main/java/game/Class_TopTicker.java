/*
 * Runs a top-of-screen message ticker with its own static state, using a queue, merge and
 * five-state animation like the bottom ticker. In the alternate layout, update sets height to 20
 * each frame and to 0 once the queue runs dry. draw places the strip at y 0, or at y 16 when
 * Class_Canvas.tickerLowered is set, and it draws whatever the dialog state. Merging here ignores
 * digits and puts the text back in place at once.
 */
package game;

public final class Class_TopTicker
{
   /**
    * Constants read by index; [4]=0, [1]=2, [10]=3, [6]=4 and [0]=5 double as state codes, and
    * [11]=1 and [4]=0 also give true and false.
    */
   private static int[] numbers;
   private static String[] separators;
   private static Class_List queue;
   private static Class_TickerMessage current;
   /**
    * Public strip height: 15 at start, and in the alternate layout 20 during updates and 0 once
    * nothing is left to show.
    */
   public static int height;
   private static int textX;
   private static int baseX;
   private static int state;
   private static int timer;
   private static int textWidth;

   public static void cinitclone() {
      initNumbers();
      initSeparators();
      queue = new Class_List();
      state = numbers[0];
      baseX = numbers[1];
      height = numbers[2];
   }

   private static void initNumbers() {
      numbers = new int[16];
      numbers[0] = 5;
      numbers[1] = "  ".length();
      numbers[2] = 15;
      numbers[3] = 16;
      numbers[4] = 0;
      numbers[5] = -6;
      numbers[6] = 4;
      numbers[7] = 10;
      numbers[8] = 8;
      numbers[9] = 20;
      numbers[10] = "   ".length();
      numbers[11] = " ".length();
      numbers[12] = 160;
      numbers[13] = 6;
      numbers[14] = 7;
      numbers[15] = 128;
   }

   private static void initSeparators() {
      separators = new String[numbers[1]];
      separators[numbers[4]] = ", ";
      separators[numbers[11]] = ", ";
   }

   /**
    * Every caller supplies the font and hold length; once more than 10 messages are waiting, the
    * oldest is dropped first, and on a 128-pixel-wide screen the left margin becomes 1.
    */
   public static void add(final String text, final int duration, final Class_Font font) {
      if (!isMerged(text)) {
         if (Class_Canvas.screenWidth == numbers[15]) {
            Class_TopTicker.baseX = numbers[11];
         }
         if (Class_TopTicker.queue.size() > numbers[7]) {
            Class_TopTicker.queue.removeElementAt(numbers[4]);
         }
         Class_TopTicker.queue.addElement(new Class_TickerMessage(text, font, duration));
      }
   }

   // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle (take the next queued message)
   public static void update() {
      // This runs before the state logic, so in the alternate layout the 0 set by the idle branch
      // below holds only until the next update.
      if (Class_Canvas.altLayout) {
         Class_TopTicker.height = numbers[9];
      }
      if (Class_TopTicker.state == 0) {
         // Eases by a third of the gap per frame and snaps to baseX + 2 once the gap falls below
         // 3, which is also the divisor, so it never stalls.
         Class_TopTicker.textX += (Class_TopTicker.baseX - Class_TopTicker.textX) / numbers[10];
         if (Class_TopTicker.textX - Class_TopTicker.baseX < numbers[10]) {
            Class_TopTicker.textX = Class_TopTicker.baseX + numbers[1];
            Class_TopTicker.state = numbers[1];
            Class_TopTicker.timer = numbers[4];
         }
      }
      else if (Class_TopTicker.state == numbers[1]) {
         Class_TopTicker.timer += numbers[11];
         if (Class_TopTicker.timer > Class_TopTicker.current.duration) {
            Class_TopTicker.state = numbers[10];
            Class_TopTicker.timer = numbers[4];
         }
      }
      else if (Class_TopTicker.state == numbers[10]) {
         // Uses 6-pixel steps once the right end is left of baseX + screenWidth - 160, and 2-pixel
         // steps until then.
         if (Class_TopTicker.textX + Class_TopTicker.textWidth < Class_TopTicker.baseX + Class_Canvas.screenWidth - numbers[12]) {
            Class_TopTicker.textX -= numbers[13];
         }
         else {
            Class_TopTicker.textX -= numbers[1];
         }
         if (Class_TopTicker.textX + Class_TopTicker.textWidth < Class_TopTicker.baseX) {
            Class_TopTicker.state = numbers[6];
            Class_TopTicker.timer = numbers[4];
         }
      }
      else if (Class_TopTicker.state == numbers[6]) {
         Class_TopTicker.timer += numbers[11];
         if (Class_TopTicker.timer > numbers[7]) {
            Class_TopTicker.state = numbers[0];
            Class_TopTicker.timer = numbers[4];
         }
      }
      else if (Class_TopTicker.state == numbers[0]) {
         if (Class_TopTicker.queue.size() > 0) {
            final Class_TickerMessage next = (Class_TickerMessage)Class_TopTicker.queue.firstElement();
            Class_TopTicker.queue.removeElementAt(numbers[4]);
            // A head equal to the text just shown is dropped, and the ticker stays idle for the
            // next update.
            if (Class_TopTicker.current != null && next.text.equals(Class_TopTicker.current.text)) {
               return;
            }
            Class_TopTicker.current = next;
            Class_TopTicker.textWidth = next.font.stringWidth(Class_TopTicker.current.text);
            Class_TopTicker.timer = numbers[4];
            Class_TopTicker.state = numbers[4];
            Class_TopTicker.textX = Class_Canvas.screenWidth;
         }
         else {
            Class_TopTicker.current = null;
            if (Class_Canvas.altLayout) {
               Class_TopTicker.height = numbers[4];
            }
         }
      }
   }

   public static void draw(final Class_Graphics graphics) {
      int y;
      if (Class_Canvas.tickerLowered) {
         y = numbers[3];
      }
      else {
         y = numbers[4];
      }
      final int width = Class_Canvas.screenWidth;
      if (Class_TopTicker.current != null) {
         graphics.setClip(numbers[4], numbers[4], Class_Canvas.screenWidth, Class_Canvas.screenHeight);
         // Outside the alternate layout the panel runs from x -6 to 4 past the right edge, so its
         // side borders fall off screen; the alternate layout gets a plain fill in colour 0.
         if (!Class_Canvas.altLayout) {
            Class_Panel.drawPanel(numbers[5], y - numbers[6], width + numbers[7], Class_TopTicker.height + numbers[8], graphics);
         }
         else {
            graphics.setColor(numbers[4]);
            graphics.fillRect(numbers[4], y, width, Class_TopTicker.height);
         }
         // The clip is 5 pixels taller than height, matching the text drawn 5 pixels below y.
         graphics.setClip(numbers[4], y, width, Class_TopTicker.height + numbers[0]);
         Class_TopTicker.current.font.drawString(graphics, Class_TopTicker.current.text, Class_TopTicker.textX, y + numbers[0], numbers[4]);
      }
   }

   // True when the text repeats a shown or queued message, or was appended to one sharing its first characters
   private static boolean isMerged(final String s) {
      if (Class_TopTicker.current != null && Class_TopTicker.current.text != null && s.equals(Class_TopTicker.current.text)) {
         return numbers[11] != 0;
      }
      if (Class_TopTicker.queue.size() > 0 && s.equals(((Class_TickerMessage)Class_TopTicker.queue.lastElement()).text)) {
         return numbers[11] != 0;
      }
      if (s.length() < numbers[8]) {
         return numbers[4] != 0;
      }
      // Merges only while the message is sliding in or holding and its first 8 characters match.
      if (Class_TopTicker.current != null && Class_TopTicker.current.text != null && Class_TopTicker.state < numbers[10] && Class_TopTicker.current.text.length() >= numbers[8] && s.substring(numbers[4], numbers[8]).equals(Class_TopTicker.current.text.substring(numbers[4], numbers[8]))) {
         int i;
         // Starting at index 7, the scan stops only at a mismatch: current "Picked up key" and s
         // "Picked up map" differ first at index 10, so the text becomes "Picked up key, map".
         for (i = numbers[14]; i < s.length() && i < Class_TopTicker.current.text.length() && s.charAt(i) == Class_TopTicker.current.text.charAt(i); ++i) {}
         final String substring = s.substring(i, s.length());
         final Class_TickerMessage message = Class_TopTicker.current;
         message.text = String.valueOf(new StringBuilder(String.valueOf(message.text)).append(Class_TopTicker.separators[numbers[4]]).append(substring));
         Class_TopTicker.textWidth = message.font.stringWidth(message.text);
         // textX snaps to baseX + 2 as the hold restarts, so a message caught mid-slide jumps into
         // its resting place.
         Class_TopTicker.textX = Class_TopTicker.baseX + numbers[1];
         Class_TopTicker.state = numbers[1];
         Class_TopTicker.timer = numbers[4];
         return numbers[11] != 0;
      }
      if (Class_TopTicker.queue.size() > 0) {
         final Class_TickerMessage last = (Class_TickerMessage)Class_TopTicker.queue.lastElement();
         final String lastText = last.text;
         // Against the last queued message, only the text is extended; its width is measured when
         // update takes it.
         if (lastText.length() >= numbers[8] && s.substring(numbers[4], numbers[8]).equals(lastText.substring(numbers[4], numbers[8]))) {
            int j;
            for (j = numbers[14]; j < s.length() && j < lastText.length() && s.charAt(j) == lastText.charAt(j); ++j) {}
            final String substring2 = s.substring(j, s.length());
            last.text = new StringBuffer(String.valueOf(lastText)).append(Class_TopTicker.separators[numbers[11]]).append(substring2).toString();
            return numbers[11] != 0;
         }
      }
      return numbers[4] != 0;
   }

   /**
    * Every method here indexes numbers or reads the queue, so cinitclone must run again before
    * further use.
    */
   public static void clears() {
      Class_TopTicker.baseX = 0;
      Class_TopTicker.textX = 0;
      Class_TopTicker.numbers = null;
      Class_TopTicker.height = 0;
      Class_TopTicker.timer = 0;
      Class_TopTicker.current = null;
      Class_TopTicker.separators = null;
      Class_TopTicker.queue = null;
      Class_TopTicker.textWidth = 0;
      Class_TopTicker.state = 0;
   }

   static {
      Static.regClass(255);
      cinitclone();
   }
}
