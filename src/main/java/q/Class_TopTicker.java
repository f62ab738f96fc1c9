/*
 * Runs a one-line text strip along the top of the screen, with the same queue and state cycle as
 * the bottom ticker. addTimedEntry merges or queues text, update advances the cycle once per tick
 * and paint draws the current entry. Unlike the bottom strip, its height lineY is public and is
 * switched by update in the alternate layout. Merged text is also measured again here, so the
 * scroll-out uses the new width.
 */
package q;

public final class Class_TopTicker {

   /**
    * Strip height, 15 at start; in the alternate layout update sets it to 20 each tick and to 0
    * when the queue runs dry.
    */
   public static int lineY;


   private static int[] constants;
   static {
      Static.regClass(255);
      cinitclone();
   }
   /**
    * Resting x for the slide-in: 2, or 1 once an entry is queued on a 128-pixel-wide screen.
    */
   private static int targetPos;
   private static int scrollPos;
   private static int state;
   private static Class_TickerEntry current;
   private static Class_ItemList entries;
   private static String[] separators;

   private static int counter;
   /**
    * Width of the shown text, set when an entry is taken and again when new text is merged into
    * it.
    */
   private static int textWidth;

   private static boolean isNotNull(Object obj) {

      return (obj != null);
   }

   private static boolean isEqual(int a, int b) {

      return (a == b);
   }

   private static boolean isNonZero(int i) {

      return (i != 0);
   }


   public static void cinitclone() {
      initConstants();
      initSeparators();
      entries = new Class_ItemList();
      state = constants[0];
      targetPos = constants[1];
      lineY = constants[2];
   }

   private static void initConstants() {

      constants = new int[16];
      constants[0] = 5;
      constants[1] = 2;
      constants[2] = 15;
      constants[3] = 16;
      constants[4] = 0;
      constants[5] = -6;
      constants[6] = 4;
      constants[7] = 10;
      constants[8] = 8;
      constants[9] = 20;
      constants[10] = 3;
      constants[11] = 1;
      constants[12] = 160;
      constants[13] = 6;
      constants[14] = 7;
      constants[15] = 128;
   }

   private static boolean isNotEqual(int a, int b) {

      return (a != b);
   }

   private static boolean isPositive(int i) {

      return (i > 0);
   }

   private static boolean isLess(int a, int b) {

      return (a < b);
   }

   private static boolean isAtLeast(int a, int b) {

      return (a >= b);
   }

   private static boolean isGreater(int a, int b) {

      return (a > b);
   }

   private static boolean isZero(int i) {

      return (i == 0);
   }

   private static void initSeparators() {

      separators = new String[constants[1]];
      separators[constants[4]] = ", ";
      separators[constants[11]] = ", ";
   }

   // Repeated texts are dropped; texts sharing their first 8 characters with the
   // current or last queued entry are appended to that entry instead of queued.
   public static void addTimedEntry(String text, int timeout, Class_TextFont font) {
      // Set to 1 when the text was dropped as a repeat or merged, and to 0 when it must be queued.
      int merged;
      if(isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text)?1:0)) {
         merged = constants[11];
         "".length();
         if("  ".length() == 0) {
            return;
         }
      } else if(isPositive(entries.size()) && isNonZero(text.equals(((Class_TickerEntry)entries.lastElement()).text)?1:0)) {
         merged = constants[11];
         "".length();
         if(((0x83 ^ 0xa4) & ~(0x5d ^ 0x7a)) != 0) {
            return;
         }
      } else if(isAtLeast(text.length(), constants[8])) {
         // Merging into the shown entry needs the first 8 characters of both texts to be equal and
         // the state to be 0 or 2. After the append, the hold restarts from 0.
         if(isNotNull(current) && isNotNull(current.text) && isLess(state, constants[10]) && isAtLeast(current.text.length(), constants[8]) && isNonZero(text.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8]))?1:0)) {
            int i = constants[14];
            "".length();
            if(((0x71 ^ 0x5a ^ (0x3f ^ 0x5b)) & (45 + 35 - 10 + 57 ^ (0x5a ^ 0x6a) ^ -" ".length())) > (0x25 ^ 0x76 ^ (0x2c ^ 0x7b))) {
               return;
            }
            // skip the characters both texts share
            for(; isLess(i, text.length()) && isLess(i, current.text.length()) && !isNotEqual(text.charAt(i), current.text.charAt(i)); i++) {}
            String newEntry = text.substring(i, text.length());
            Class_TickerEntry entry = current;
            entry.text = String.valueOf(new StringBuilder(String.valueOf(entry.text)).append(separators[constants[4]]).append(newEntry));
            textWidth = entry.font.stringWidth(entry.text);
            state = constants[1];
            counter = constants[4];
            merged = constants[11];
            "".length();
            if(" ".length() == (0xa0 ^ 0xa4)) {
               return;
            }
         } else {
            String lastEntryText;
            // Otherwise the same prefix test runs against the last queued entry, in any state;
            // that entry's width is measured later, when it is taken.
            if(isPositive(entries.size()) && isAtLeast((lastEntryText = ((Class_TickerEntry)entries.lastElement()).text).length(), constants[8]) && isNonZero(text.substring(constants[4], constants[8]).equals(lastEntryText.substring(constants[4], constants[8]))?1:0)) {
               int i = constants[14];
               "".length();
               if(null != null) {
                  return;
               }
               // skip the characters both texts share
               for(; isLess(i, text.length()) && isLess(i, lastEntryText.length()) && !isNotEqual(text.charAt(i), lastEntryText.charAt(i)); i++) {}
               String newEntry = text.substring(i, text.length());
               ((Class_TickerEntry)entries.lastElement()).text = new StringBuffer(String.valueOf(lastEntryText)).append(separators[constants[11]]).append(newEntry).toString();
               "".length();
               merged = constants[11];
               "".length();
               if((0x47 ^ 0x43) != (0x3f ^ 0x3b)) {
                  return;
               }
            } else {
               merged = constants[4];
            }
         }
      } else {
         merged = constants[4];
      }

      if(isZero(merged)) {
         if(isEqual(Class_Screen.width, constants[15])) {
            targetPos = constants[11];
         }

         // Caps the queue at 11 entries by dropping the oldest.
         if(isGreater(entries.size(), constants[7])) {
            entries.removeElementAt(constants[4]);
         }

         entries.addElement(new Class_TickerEntry(text, font, timeout));
      }

   }

   public static void paint(Class_Surface g) {
      int y;
      // The strip top is 16 when the screen reports a top inset, otherwise 0.
      if(isNonZero(Class_Screen.hasTopInset?1:0)) {
         y = constants[3];
         "".length();
         if(" ".length() == -" ".length()) {
            return;
         }
      } else {
         y = constants[4];
      }

      int top = y;
      int width = Class_Screen.width;
      if(isNotNull(current)) {
         g.setClip(constants[4], constants[4], Class_Screen.width, Class_Screen.height);
         // The normal layout draws a panel and the alternate one fills with colour 0, which is the
         // reverse of the bottom ticker.
         if(isZero(Class_Screen.altLayout?1:0)) {
            Class_Widgets.drawPanel(constants[5], top - constants[6], width + constants[7], lineY + constants[8], g);
            "".length();
            if(" ".length() != " ".length()) {
               return;
            }
         } else {
            g.setColor(constants[4]);
            g.fillRect(constants[4], top, width, lineY);
         }

         // The text is drawn 5 below the top, so the clip is lineY + 5 tall.
         g.setClip(constants[4], top, width, lineY + constants[0]);
         current.font.drawString(g, current.text, scrollPos, top + constants[0], constants[4]);
      }
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next entry
   public static void update() {
      if(isNonZero(Class_Screen.altLayout?1:0)) {
         lineY = constants[9];
      }

      if(isZero(state)) {
         // Same easing as the bottom strip: a third of the remaining distance per tick, snapping
         // to targetPos + 2 once within 3 pixels.
         if(isLess((scrollPos += (targetPos - scrollPos) / constants[10]) - targetPos, constants[10])) {
            scrollPos = targetPos + constants[1];
            state = constants[1];
            counter = constants[4];
            return;
         }
      } else if(isEqual(state, constants[1])) {
         if(isGreater(counter += constants[11], current.timeout)) {
            state = constants[10];
            counter = constants[4];
            return;
         }
      } else if(isEqual(state, constants[10])) {
         // Moves in fast 6-pixel steps once the text's right end is left of targetPos + width -
         // 160, and in slow 2-pixel steps before that.
         if(isLess(scrollPos + textWidth, targetPos + Class_Screen.width - constants[12])) {
            scrollPos -= constants[13];
            "".length();
            if("   ".length() == 0) {
               return;
            }
         } else {
            scrollPos -= constants[1];
         }

         if(isLess(scrollPos + textWidth, targetPos)) {
            state = constants[6];
            counter = constants[4];
            return;
         }
      } else if(isEqual(state, constants[6])) {
         // The pause lasts until the counter exceeds 10, that is 11 ticks.
         if(isGreater(counter += constants[11], constants[7])) {
            state = constants[0];
            counter = constants[4];
            return;
         }
      } else if(isEqual(state, constants[0])) {
         if(isPositive(entries.size())) {
            Class_TickerEntry newEntry = (Class_TickerEntry)entries.firstElement();
            entries.removeElementAt(constants[4]);
            // A queued duplicate of the shown text is discarded and the state stays 5, so the next
            // tick tries the following entry.
            if(isNotNull(current) && isNonZero(newEntry.text.equals(current.text)?1:0)) {
               return;
            }

            current = newEntry;
            // Width is measured here (and again on a merge) and drives the scroll-out. The entry
            // starts just off the right edge.
            textWidth = newEntry.font.stringWidth(current.text);
            counter = constants[4];
            state = constants[4];
            scrollPos = Class_Screen.width;
            return;
         }

         // With nothing queued the strip is hidden; in the alternate layout its height also drops
         // to 0.
         current = null;
         if(isNonZero(Class_Screen.altLayout?1:0)) {
            lineY = constants[4];
         }
      }

   }

   /**
    * Nulls the constants, queue and separators, so cinitclone must run again before any other
    * call.
    */
   public static void clears() {
      targetPos = 0;
      scrollPos = 0;
      constants = null;
      lineY = 0;
      counter = 0;
      current = null;
      separators = null;
      entries = null;
      textWidth = 0;
      state = 0;
   }
}
