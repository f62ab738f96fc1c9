/*
 * Runs a one-line text ticker along the bottom of the screen. showText and addEntry queue
 * TickerMessage objects. update advances a per-frame state machine: each message slides in from
 * the right, holds, scrolls off to the left and pauses before the next one is taken. draw paints
 * the current message inside a clipped strip. All state is static and shared by these methods;
 * every method reads the table built by cinitclone, so it must run after any clears.
 */
package game;

public final class BottomTicker {
   /**
    * Frames counted in the hold and pause states; it is set back to 0 on each state change.
    */
   private static int elapsed;
   private static ObjectList queue;
   private static String[] separators;
   private static TickerMessage current;
   private static int[] constants;
   /**
    * Left edge the text slides to; draw rewrites it in large layout, and queuing on a
    * 128-pixel-wide screen sets it to 1.
    */
   private static int targetPos;
   private static int textWidth;
   private static int currentPos;
   /**
    * Starts at 5, so the first update takes a message from the queue.
    */
   private static int state;
   private static int offsetY;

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

   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = (new ObjectList());
      state = constants[0];
      targetPos = constants[1];
      offsetY = constants[2];
   }

   public static void clears() {
      queue = null;
      separators = null;
      currentPos = 0;
      elapsed = 0;
      textWidth = 0;
      state = 0;
      targetPos = 0;
      current = null;
      constants = null;
      offsetY = 0;
   }

   /**
    * True only while waiting for a message in state 5 with nothing queued; a message that is
    * sliding, held or scrolling counts as busy.
    */
   public static boolean isIdle() {
      if (state == constants[0] && queue.size() == 0) {
         return constants[15] != 0;
      }
      return constants[11] != 0;
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
   public static void update() {
      if (state == 0) {
         // Moves a third of the remaining distance each frame, e.g. from 240 toward 2 by 79 to
         // 161, then by 53 to 108; integer division would make the step 0 within 3 pixels.
         currentPos += (targetPos - currentPos) / constants[14];
         // Snaps to 2 pixels right of the target once closer than 3 pixels, so the slide ends
         // before the step shrinks to 0.
         if (currentPos - targetPos < constants[14]) {
            currentPos = targetPos + constants[1];
            state = constants[1];
            elapsed = constants[11];
         }
      } else if (state == constants[1]) {
         elapsed += constants[15];
         if (elapsed > current.duration) {
            state = constants[14];
            elapsed = constants[11];
         }
      } else if (state == constants[14]) {
         // Scrolls 6 pixels a frame once the text's right end is more than 20 pixels left of the
         // right edge, otherwise 2, so text still running past that edge moves slowly.
         if (currentPos + textWidth < targetPos + GameCanvas.screenWidth - constants[2]) {
            currentPos -= constants[16];
         } else {
            currentPos -= constants[1];
         }

         if (currentPos + textWidth < targetPos) {
            state = constants[12];
            elapsed = constants[11];
         }
      } else if (state == constants[12]) {
         elapsed += constants[15];
         if (elapsed > constants[9]) {
            state = constants[0];
            elapsed = constants[11];
         }
      } else if (state == constants[0]) {
         if (queue.size() > 0) {
            TickerMessage next = (TickerMessage)queue.firstElement();
            queue.removeElementAt(constants[11]);
            // A queued copy of the text already shown is dropped and current is kept; the next
            // update tries the following entry.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = next.font.stringWidth(current.text);
            elapsed = constants[11];
            state = constants[11];
            // Starts at the right edge so the slide begins outside the strip.
            currentPos = GameCanvas.screenWidth;
            return;
         }

         current = null;
      }

   }

   private static void initSeparators() {
      separators = (new String[constants[1]]);
      separators[constants[11]] = ", ";
      separators[constants[15]] = ", ";
   }

   public static void draw(GameGraphics graphics) {
      int x = targetPos;
      int y = GameCanvas.screenHeight - constants[3];
      int width = GameCanvas.screenWidth;
      // Large layout narrows the strip and lifts it to 60 pixels from the bottom, e.g. a 640-wide
      // screen gives x 130 and width 380, a 400-wide one x 80 and width 230.
      if (GameCanvas.largeLayout) {
         if (GameCanvas.screenWidth >= constants[4]) {
            x = constants[5];
            width = GameCanvas.screenWidth - constants[6];
         } else {
            x = constants[7];
            width = GameCanvas.screenWidth - constants[8] - constants[9];
         }

         y = GameCanvas.screenHeight - constants[10];
         // Drawing moves the slide-in target to just inside the strip, so in large layout update
         // relies on draw having run.
         targetPos = x + constants[1];
      }

      // Skips drawing while a popup exists whose state is 0 or less.
      if (current != null && (GameCanvas.popup == null || GameCanvas.popup.state > 0)) {
         graphics.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if (GameCanvas.largeLayout) {
            PanelPainter.drawPanel(x, y - constants[12], width + constants[9], offsetY + constants[13], graphics);
         } else {
            graphics.setColor(constants[11]);
            graphics.fillRect(x - constants[1], y, width + constants[1], offsetY);
         }

         // Clips to the strip so text sliding in or scrolling out is cut at its edges.
         graphics.setClip(x, y, width, offsetY);
         current.font.drawString(graphics, current.text, currentPos, y + constants[14], constants[11]);
      }

   }

   // merges the text into the current or last queued message when it repeats or extends it
   private static boolean canAppend(String message) {
      // Returning true means no new queue entry is needed; an exact copy of the shown or last
      // queued text is simply dropped.
      if (current != null && current.text != null && message.equals(current.text)) {
         return constants[15] != 0;
      } else if (queue.size() > 0 && message.equals(((TickerMessage)queue.lastElement()).text)) {
         return constants[15] != 0;
      } else if (message.length() < constants[13]) {
         return constants[11] != 0;
      } else if (current != null && current.text != null && state < constants[14] && current.text.length() >= constants[13] && message.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13]))) {
         // The scan resumes at index 7 because the first 8 characters are known equal, and it
         // stops at an ASCII digit (48 to 57). E.g. shown "Picked: 3 arrows" and message "Picked:
         // 4 bolts" stop at index 8, giving "Picked: 3 arrows, 4 bolts".
         int index = constants[18];

         // skip the shared part, stopping at the first digit
         for(; index < message.length() && index < current.text.length() && (message.charAt(index) < constants[19] || message.charAt(index) > constants[20]) && message.charAt(index) == current.text.charAt(index); ++index) {
         }

         String tail = message.substring(index, message.length());
         current.text = String.valueOf((new StringBuilder(String.valueOf(current.text))).append(separators[constants[11]]).append(tail));
         // A merge during hold restarts the hold; during slide-in the state is kept so the slide
         // finishes.
         if (state != 0) {
            state = constants[1];
         }
         elapsed = constants[11];
         return constants[15] != 0;
      } else {
         String lastText;
         // Otherwise the same prefix rule merges into the newest queued entry, which has not been
         // shown yet.
         if (queue.size() > 0 && (lastText = ((TickerMessage)queue.lastElement()).text).length() >= constants[13] && message.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13]))) {
            int index = constants[18];

            for(; index < message.length() && index < lastText.length() && (message.charAt(index) < constants[19] || message.charAt(index) > constants[20]) && message.charAt(index) == lastText.charAt(index); ++index) {
            }

            String tail = message.substring(index, message.length());
            ((TickerMessage)queue.lastElement()).text = (new StringBuffer(String.valueOf(lastText))).append(separators[constants[15]]).append(tail).toString();
            return constants[15] != 0;
         } else {
            return constants[11] != 0;
         }
      }
   }

   public static void showText(String message) {
      if (!canAppend(message)) {
         if (GameCanvas.screenWidth == constants[17]) {
            targetPos = constants[15];
         }

         // Drops the oldest entry once 11 are waiting, so the queue never holds more than 11.
         if (queue.size() > constants[9]) {
            queue.removeElementAt(constants[11]);
         }

         queue.addElement((new TickerMessage(message)));
      }

   }

   public static void addEntry(String message, int duration, GameFont font) {
      if (!canAppend(message)) {
         if (GameCanvas.screenWidth == constants[17]) {
            targetPos = constants[15];
         }

         if (queue.size() > constants[9]) {
            queue.removeElementAt(constants[11]);
         }

         queue.addElement((new TickerMessage(message, font, duration)));
      }

   }
}
