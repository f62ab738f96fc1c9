/*
 * Runs a one-line text strip near the bottom of the screen that shows queued messages one at a
 * time. Callers add text with addEntry or addTimedEntry, which either merge it into the shown or
 * last queued message or append a new entry to a queue. update, called once per tick, drives a
 * small state machine that slides the current entry in, holds it, scrolls it out and then takes
 * the next one. paint draws the current entry. All state is static and shared, and paint also
 * writes targetY, the resting x position that update eases toward.
 */
package q;

public final class Class_BottomTicker {

   /**
    * Both entries are ", ". Index 0 joins new text onto the shown entry and index 1 onto the last
    * queued entry.
    */
   private static String[] separators;
   /**
    * Tick count shared by the hold state, which compares it to the entry's timeout, and the pause
    * state, which compares it to 10. It is reset to 0 on every state change.
    */
   private static int counter;
   private static boolean isNotEqual(int var0, int var1) {

      return (var0 != var1);
   }

   /**
    * Filled once by initConstants and read for nearly every numeric literal in this class, so
    * changing one value changes every place that indexes it.
    */
   private static int[] constants;

   private static boolean isEqual(int a, int b) {

      return (a == b);
   }

   private static boolean isLess(int a, int b) {

      return (a < b);
   }

   private static boolean isGreater(int a, int b) {

      return (a > b);
   }

   /**
    * Height of the strip in pixels, 20, used for both the background and the clip.
    */
   private static int lineY;
   /**
    * Entry being shown, or null when nothing is shown; paint draws nothing while it is null.
    */
   private static Class_TickerEntry current;

   private static boolean isPositive(int i) {

      return (i > 0);
   }

   /**
    * Current x of the text's left edge. It starts at the screen width, just off the right edge,
    * and decreases as the text moves left.
    */
   private static int scrollPos;
   /**
    * Resting x that the slide-in eases toward: 2 by default, 1 once an entry is added on a
    * 128-pixel-wide screen, and recomputed by paint in the alternate layout.
    */
   private static int targetY;

   /**
    * Starts at 5, so the first update tries to take an entry from the queue.
    */
   private static int state;
   /**
    * Pixel width of the shown text, measured once when the entry is taken; the scroll-out ends
    * when scrollPos plus this width passes left of targetY.
    */
   private static int textOffset;

   private static boolean isAtLeast(int a, int b) {

      return (a >= b);
   }
   /**
    * Queue of waiting entries: adds append at the end and update takes from index 0.
    */
   private static Class_ItemList entries;

   private static boolean isZero(int i) {

      return (i == 0);
   }

   private static boolean isNonZero(int i) {

      return (i != 0);
   }

   private static boolean isNull(Object obj) {

      return (obj == null);
   }

   private static boolean isNotNull(Object obj) {

      return (obj != null);
   }
   static {
      Static.regClass(334);
      cinitclone();
   }

   private static void initConstants() {

      constants = new int[21];
      constants[0] = 5;
      constants[1] = 2;
      constants[2] = 20;
      constants[3] = 23;
      constants[4] = 450;
      constants[5] = 130;
      constants[6] = 260;
      constants[7] = 80;
      constants[8] = 160;
      constants[9] = 10;
      constants[10] = 60;
      constants[11] = 0;
      constants[12] = 4;
      constants[13] = 8;
      constants[14] = 3;
      constants[15] = 1;
      constants[16] = 6;
      constants[17] = 128;
      constants[18] = 7;
      constants[19] = 48;
      constants[20] = 57;
   }

   /**
    * The order matters because the separators and the initial state all read constants. This runs
    * from the static initializer and must run again after clears.
    */
   public static void cinitclone() {
      initConstants();
      initSeparators();
      entries = new Class_ItemList();
      state = constants[0];
      targetY = constants[1];
      lineY = constants[2];
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next entry
   public static void update() {
      if(isZero(state)) {
         // Each tick covers a third of the remaining distance, truncated; for example, on a
         // 176-wide screen with targetY 2 the first step goes from 176 to 118. Within 3 pixels the
         // step would truncate to 0, so the text snaps to targetY + 2 and the hold begins.
         if(isLess((scrollPos += (targetY - scrollPos) / constants[14]) - targetY, constants[14])) {
            scrollPos = targetY + constants[1];
            state = constants[1];
            counter = constants[11];
            return;
         }
      } else if(isEqual(state, constants[1])) {
         // The hold lasts timeout + 1 ticks, because the counter must exceed the timeout.
         if(isGreater(counter += constants[15], current.timeout)) {
            state = constants[14];
            counter = constants[11];
            return;
         }
      } else if(isEqual(state, constants[14])) {
         // Once the text's right end is inside the strip (left of targetY + width - 20) it moves 6
         // pixels a tick. While a longer text still reaches past that mark, it crawls at 2 pixels
         // a tick.
         if(isLess(scrollPos + textOffset, targetY + Class_Screen.width - constants[2])) {
            scrollPos -= constants[16];
            "".length();
            if(-" ".length() >= "  ".length()) {
               return;
            }
         } else {
            scrollPos -= constants[1];
         }

         // Scroll-out ends once the whole text is left of targetY, followed by an 11-tick pause in
         // state 4.
         if(isLess(scrollPos + textOffset, targetY)) {
            state = constants[12];
            counter = constants[11];
            return;
         }
      } else if(isEqual(state, constants[12])) {
         if(isGreater(counter += constants[15], constants[9])) {
            state = constants[0];
            counter = constants[11];
            return;
         }
      } else if(isEqual(state, constants[0])) {
         if(isPositive(entries.size())) {
            Class_TickerEntry next = (Class_TickerEntry)entries.firstElement();
            entries.removeElementAt(constants[11]);
            // A queued duplicate of the shown text is discarded and the state stays 5, so the next
            // tick tries the following entry.
            if(isNotNull(current) && isNonZero(next.text.equals(current.text)?1:0)) {
               return;
            }

            current = next;
            textOffset = next.font.stringWidth(current.text);
            counter = constants[11];
            state = constants[11];
            // The new entry starts at the screen width and slides in from state 0.
            scrollPos = Class_Screen.width;
            return;
         }

         // With the queue empty, clearing current hides the strip and lets isIdle report true.
         current = null;
      }

   }

   /**
    * Default box: x = targetY, top 23 above the bottom, full width. The alternate layout insets
    * it: on screens at least 450 wide x is 130 and width is reduced by 260, otherwise x is 80 and
    * width is reduced by 170. It also raises the top to 60 above the bottom and moves targetY to x
    * + 2, so later slide-ins stop inside the inset.
    */
   public static void paint(Class_Surface g) {
      int x = targetY;
      int y = Class_Screen.height - constants[3];
      int width = Class_Screen.width;
      if(isNonZero(Class_Screen.altLayout?1:0)) {
         if(isAtLeast(Class_Screen.width, constants[4])) {
            x = constants[5];
            width = Class_Screen.width - constants[6];
            "".length();
            if(((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) & (8 ^ 0x4b ^ (0xb2 ^ 0x91) ^ -" ".length()))
                  > ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) & (0x52 ^ 0x38 ^ (0xf4 ^ 0xb0) ^ -" ".length()))) {
               return;
            }
         } else {
            x = constants[7];
            width = Class_Screen.width - constants[8] - constants[9];
         }

         y = Class_Screen.height - constants[10];
         targetY = x + constants[1];
      }

      // Nothing is drawn while a popup exists whose timer is 0 or less.
      if(isNotNull(current) && (!isNotNull(Class_Screen.popup) || isPositive(Class_Screen.popup.timer))) {
         // A full-screen clip comes first so the background can extend past the strip: the panel
         // starts 4 above it and is 8 taller, and the fill starts 2 left of x.
         g.setClip(constants[11], constants[11], Class_Screen.width, Class_Screen.height);
         if(isNonZero(Class_Screen.altLayout?1:0)) {
            Class_Widgets.drawPanel(x, y - constants[12], width + constants[9], lineY + constants[13], g);
            "".length();
            if("   ".length() <= 0) {
               return;
            }
         } else {
            g.setColor(constants[11]);
            g.fillRect(x - constants[1], y, width + constants[1], lineY);
         }

         // Clipping to the strip cuts off any text still beyond either end; the text is drawn at
         // scrollPos, 3 below the strip top.
         g.setClip(x, y, width, lineY);
         current.font.drawString(g, current.text, scrollPos, y + constants[14], constants[11]);
      }
   }

   /**
    * Same queue rules as addEntry, but the entry uses the given font and holds for the given
    * number of ticks.
    */
   public static void addTimedEntry(String text, int timeout, Class_TextFont font) {
      if(isZero(mergeIntoExisting(text)?1:0)) {
         if(isEqual(Class_Screen.width, constants[17])) {
            targetY = constants[15];
         }

         // Caps the queue at 11: with 11 waiting, the oldest is dropped before the new one is
         // appended.
         if(isGreater(entries.size(), constants[9])) {
            entries.removeElementAt(constants[11]);
         }

         entries.addElement(new Class_TickerEntry(text, font, timeout));
      }
   }

   /**
    * Uses the one-argument entry constructor, which supplies the default font and timeout; the
    * text is dropped if mergeIntoExisting absorbs it.
    */
   public static void addEntry(String text) {
      if(isZero(mergeIntoExisting(text)?1:0)) {
         if(isEqual(Class_Screen.width, constants[17])) {
            targetY = constants[15];
         }

         if(isGreater(entries.size(), constants[9])) {
            entries.removeElementAt(constants[11]);
         }

         entries.addElement(new Class_TickerEntry(text));
      }
   }

   // Returns true when the text repeats the current or last queued entry, or when it
   // shares its first 8 characters with one of them and was appended to it.
   private static boolean mergeIntoExisting(String text) {
      // Exact repeats of the shown or last queued text are swallowed without any change.
      if(isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text)?1:0)) {
         return constants[15] != 0;
      }

      if(isPositive(entries.size()) && isNonZero(text.equals(((Class_TickerEntry)entries.lastElement()).text)?1:0)) {
         return constants[15] != 0;
      }

      // Texts under 8 characters never merge, and the 8-character prefix comparisons below rely on
      // this length.
      if(isLess(text.length(), constants[13])) {
         return constants[11] != 0;
      }

      // Merging into the shown entry happens only in states 0 and 2, before scroll-out; afterwards
      // the hold restarts from 0 in state 2.
      if(isNotNull(current) && isNotNull(current.text) && isLess(state, constants[14]) && isAtLeast(current.text.length(), constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13]))?1:0)) {
         // The scan starts at index 7, the last prefix character, and stops at the first digit or
         // the first differing character. For example, shown "You got 5 coins" and new "You got 3
         // arrows": index 7 is a shared space and index 8 is the digit 3, so the result is "You
         // got 5 coins, 3 arrows".
         int pos = constants[18];
         "".length();
         if("  ".length() <= -" ".length()) {
            return ((0xce ^ 0x92 ^ (0xc3 ^ 0xbe)) & (0x68 ^ 0x41 ^ (7 ^ 0xf) ^ -" ".length()) & 1) != 0;
         }
         // skip shared characters that are not digits
         for(; isLess(pos, text.length()) && isLess(pos, current.text.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20]))
               && !isNotEqual(text.charAt(pos), current.text.charAt(pos)); pos++) {}
         String suffix = text.substring(pos, text.length());
         Class_TickerEntry entry = current;
         entry.text = String.valueOf(new StringBuilder(String.valueOf(entry.text)).append(separators[constants[11]]).append(suffix));
         state = constants[1];
         counter = constants[11];
         return constants[15] != 0;
      }

      String lastText;
      // Otherwise the same prefix rule is applied to the last queued entry, in any state, joining
      // with separators[1].
      if(isPositive(entries.size()) && isAtLeast((lastText = ((Class_TickerEntry)entries.lastElement()).text).length(), constants[13])
            && isNonZero(text.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13]))?1:0)) {
         int pos = constants[18];
         "".length();
         if("  ".length() >= (0x77 ^ 0x68 ^ (0x2d ^ 0x36))) {
            return ((0xe6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xf8 ^ 0x91 ^ (0xda ^ 0x87) ^ -" ".length()) & 1) != 0;
         }
         // skip shared characters that are not digits
         for(; isLess(pos, text.length()) && isLess(pos, lastText.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20]))
               && !isNotEqual(text.charAt(pos), lastText.charAt(pos)); pos++) {}
         String suffix = text.substring(pos, text.length());
         ((Class_TickerEntry)entries.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[constants[15]]).append(suffix).toString();
         "".length();
         return constants[15] != 0;
      }

      // Nothing matched, so the caller queues the text.
      return constants[11] != 0;
   }

   private static void initSeparators() {

      separators = new String[constants[1]];
      separators[constants[11]] = ", ";
      separators[constants[15]] = ", ";
   }

   /**
    * True only while waiting in state 5 with nothing queued.
    */
   public static boolean isIdle() {
      if(isEqual(state, constants[0]) && isZero(entries.size())) {
         return constants[15] != 0;
      }
      return constants[11] != 0;
   }

   /**
    * Nulls the constants and the queue, so cinitclone must run again before update, paint or any
    * add, since those dereference both.
    */
   public static void clears() {
      entries = null;
      separators = null;
      state = 0;
      current = null;
      constants = null;
      counter = 0;
      targetY = 0;
      textOffset = 0;
      lineY = 0;
      scrollPos = 0;
   }

}
