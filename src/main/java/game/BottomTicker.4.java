/*
 * Scrolls short text messages one at a time across a strip at the bottom of the screen, taking
 * them from a queue. addMessage and addText queue text unless tryMerge folds it into the shown or
 * last queued message. update is called once per tick and moves the shown message through
 * slide-in, hold, scroll-out and pause, then pulls the next message from the queue. paint draws
 * the message at posX, and on large screens it also resets targetX, which update uses as the
 * slide-in end point. All state is static, and cinitclone has to run before the other methods.
 */
package game;

public final class BottomTicker {
   /**
    * Pending TickerMessage entries in arrival order, capped at 11 by addMessage and addText.
    */
   private static ObjectVector queue;
   private static String[] separators;
   /**
    * Holds one of the state values listed above update; it starts at 5, which is idle.
    */
   private static int state;
   private static TickerMessage current;
   private static int[] constants;
   private static int stateTicks;
   /**
    * Left edge where slide-in stops and scroll-out ends. It is 2 by default, 1 on a screen 128
    * pixels wide, and paint sets it on large screens.
    */
   private static int targetX;
   private static int textWidth;
   /**
    * Height of the strip in pixels, 20.
    */
   private static int baseY;
   private static int posX;

   // States: 0 slides in, 2 shows, 3 scrolls out, 4 pauses, 5 waits for the next message.
   public static void update() {
      if (state == constants[11]) {
         // Each tick covers a third of the remaining gap. For example, posX 176 heading to targetX
         // 2 goes to 118, then to 80, and so on, until the check below snaps it once it is within
         // 3 pixels.
         posX += (targetX - posX) / constants[14];
         if (posX - targetX < constants[14]) {
            // The text lands 2 pixels to the right of targetX, not on it.
            posX = targetX + constants[1];
            state = constants[1];
            stateTicks = constants[11];
         }
      } else if (state == constants[1]) {
         stateTicks += constants[15];
         // duration counts update calls, which is 20 for messages from addText.
         if (stateTicks > current.duration) {
            state = constants[14];
            stateTicks = constants[11];
         }
      } else if (state == constants[14]) {
         // Moves 2 pixels a tick while the text's right end lies beyond targetX + screenWidth -
         // 20, then 6 pixels a tick once it is inside that point.
         if (posX + textWidth < targetX + GameCanvas.screenWidth - constants[2]) {
            posX -= constants[16];
         } else {
            posX -= constants[1];
         }

         // Scroll-out is done when the whole text has passed left of targetX.
         if (posX + textWidth < targetX) {
            state = constants[12];
            stateTicks = constants[11];
         }
      } else if (state == constants[12]) {
         stateTicks += constants[15];
         // The pause lasts 10 ticks before the next message is taken.
         if (stateTicks > constants[9]) {
            state = constants[0];
            stateTicks = constants[11];
         }
      } else if (state == constants[0]) {
         if (queue.size() > 0) {
            TickerMessage next = (TickerMessage)queue.firstElement();
            queue.removeElementAt(constants[11]);
            // A queued copy of the text just shown is dropped. The method returns still in state
            // 5, so the next tick looks at the following entry.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = current.font.stringWidth(current.text);
            stateTicks = constants[11];
            state = constants[11];
            // The new message starts fully off the right edge of the screen.
            posX = GameCanvas.screenWidth;
         } else {
            // With current cleared, paint draws nothing and tryMerge skips its checks against the
            // shown message.
            current = null;
         }
      }

   }

   public static void addMessage(String text, int duration, GameFont font) {
      if (!tryMerge(text)) {
         if (GameCanvas.screenWidth == constants[17]) {
            targetX = constants[15];
         }

         // When more than 10 messages wait, the oldest is dropped first, so the queue holds at
         // most 11 after the add.
         if (queue.size() > constants[9]) {
            queue.removeElementAt(constants[11]);
         }

         queue.addElement(new TickerMessage(text, font, duration));
      }

   }

   public static boolean isIdle() {
      // Returns true only after the pause has ended with nothing queued; states 0 to 4 count as
      // busy.
      return state == constants[0] && queue.size() == 0;
   }

   public static void paint(GameGraphics g) {
      int left = targetX;
      int top = GameCanvas.screenHeight - constants[3];
      int width = GameCanvas.screenWidth;
      // On large screens the strip is narrowed and raised. At 450 pixels wide or more it runs from
      // 130 to screenWidth - 130; otherwise it starts at 80 and is screenWidth - 170 wide. Its top
      // moves to 60 above the bottom, and targetX follows left, so later updates slide text to
      // just inside this strip.
      if ((GameCanvas.largeScreen ? 1 : 0) != constants[11]) {
         if (GameCanvas.screenWidth >= constants[4]) {
            left = constants[5];
            width = GameCanvas.screenWidth - constants[6];
         } else {
            left = constants[7];
            width = GameCanvas.screenWidth - constants[8] - constants[9];
         }

         top = GameCanvas.screenHeight - constants[10];
         targetX = left + constants[1];
      }

      // Nothing is drawn while no message is current or while an overlay with content is showing.
      if (current != null && (GameCanvas.overlay == null || GameCanvas.overlay.content == null)) {
         // Opening the clip to the full screen lets the frame, which reaches 4 pixels above the
         // text area, and the backing strip draw outside the text clip set further down.
         g.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if ((GameCanvas.largeScreen ? 1 : 0) != constants[11]) {
            FrameRenderer.drawFrame(left, top - constants[12], width + constants[9], baseY + constants[13], g);
         } else {
            // On small screens a black strip is drawn, extending 2 pixels further left than the
            // text area.
            g.setColor(constants[11]);
            g.fillRect(left - constants[1], top, width + constants[1], baseY);
         }

         // Clipping to the strip hides any part of the text that is past its ends while it slides
         // or scrolls.
         g.setClip(left, top, width, baseY);
         current.font.drawString(g, current.text, posX, top + constants[14], constants[11]);
      }

   }

   /**
    * Builds the tables and an empty queue and starts in state 5, so the first update that finds a
    * queued message begins its slide-in.
    */
   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = new ObjectVector();
      state = constants[0];
      targetX = constants[1];
      baseY = constants[2];
   }

   // Merges a message that repeats, or shares its first characters with, the shown or last queued one.
   private static boolean tryMerge(String text) {
      // Exact repeats of the shown or last queued text are swallowed and reported as merged, so
      // they never enter the queue.
      if (current != null && current.text != null && text.equals(current.text)) {
         return true;
      } else if (queue.size() > 0 && text.equals(((TickerMessage)queue.lastElement()).text)) {
         return true;
      } else if (text.length() < constants[13]) {
         return false;
      } else if (current != null && current.text != null && state < constants[14] && current.text.length() >= constants[13] && text.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13]))) {
         // Scanning starts at index 7, inside the 8 characters already compared, so the suffix
         // starts at 7 or later. For example, with "Picked up 3 arrows" shown, "Picked up 3 bolts"
         // stops at the digit at index 10, and the shown text becomes "Picked up 3 arrows, 3
         // bolts".
         int index = constants[18];

         // The common part ends at the first digit or the first differing character.
         while(true) {
            if (index >= text.length() || index >= current.text.length() || (text.charAt(index) >= constants[19] && text.charAt(index) <= constants[20]) || text.charAt(index) != current.text.charAt(index)) {
               String suffix = text.substring(index, text.length());
               current.text = current.text + separators[constants[11]] + suffix;
               // Returning the message to state 2 with ticks at 0 restarts its hold, so the
               // lengthened text stays up for a full duration.
               state = constants[1];
               stateTicks = constants[11];
               return true;
            }

            ++index;
         }
      } else if (queue.size() > 0) {
         String queueLast = ((TickerMessage)queue.lastElement()).text;
         // Runs the same suffix scan against the last queued message and edits it in place,
         // without touching state.
         if (queueLast.length() >= constants[13] && text.substring(constants[11], constants[13]).equals(queueLast.substring(constants[11], constants[13]))) {
            int index = constants[18];

            while(true) {
               if (index >= text.length() || index >= queueLast.length() || (text.charAt(index) >= constants[19] && text.charAt(index) <= constants[20]) || text.charAt(index) != queueLast.charAt(index)) {
                  String suffix = text.substring(index, text.length());
                  ((TickerMessage)queue.lastElement()).text = queueLast + separators[constants[15]] + suffix;
                  return true;
               }

               ++index;
            }
         }
      }

      return false;
   }

   public static void addText(String text) {
      if (!tryMerge(text)) {
         if (GameCanvas.screenWidth == constants[17]) {
            targetX = constants[15];
         }

         if (queue.size() > constants[9]) {
            queue.removeElementAt(constants[11]);
         }

         queue.addElement(new TickerMessage(text));
      }

   }

   /**
    * Tick counts, pixel offsets and merge lengths used above. Entries 19 and 20 bound the digit
    * range that tryMerge checks.
    */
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

   private static void initSeparators() {
      separators = new String[constants[1]];
      separators[constants[11]] = ", ";
      separators[constants[15]] = ", ";
   }

   /**
    * Drops all state. Because constants and queue are left null, cinitclone has to run again
    * before any other method.
    */
   public static void clears() {
      queue = null;
      separators = null;
      state = 0;
      current = null;
      constants = null;
      stateTicks = 0;
      targetX = 0;
      textWidth = 0;
      baseY = 0;
      posX = 0;
   }

   static {
      Static.regClass(334);
      cinitclone();
   }
}
