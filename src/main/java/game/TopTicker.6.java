/*
 * Runs the ticker strip at the top of the screen. It uses the same cycle as the bottom ticker:
 * slide in, hold, scroll out, pause and take the next message. update drives it once per frame and
 * draw paints it. addEntry merges a message into the shown or last queued one when they share
 * their first 8 characters, and otherwise queues it. speed holds the pixel width of the shown
 * text, and update uses it that way.
 */
package game;

public final class TopTicker {
   private static TickerMessage current;
   private static int speed;
   private static String[] separators;
   private static int elapsed;
   private static int state;
   private static int currentPos;
   private static ObjectList queue;
   private static int[] constants;
   private static int targetPos;
   public static int offsetY;

   static {
      Static.regClass(255);
      cinitclone();
   }

   public static void addEntry(String message, int duration, GameFont font) {
      int handled;
      if (current != null && current.text != null && message.equals(current.text)) {
         // handled 1 means no new entry; exact repeats of the shown or last queued text are
         // dropped.
         handled = constants[11];
      } else if (queue.size() > 0 && message.equals(((TickerMessage)queue.lastElement()).text)) {
         handled = constants[11];
      } else if (message.length() >= constants[8]) {
         if (current != null && current.text != null && state < constants[10] && current.text.length() >= constants[8] && message.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8]))) {
            // The scan starts at index 7 and does not stop at digits, e.g. shown "Found: a key"
            // and message "Found: a map" stop at index 9, giving "Found: a key, map".
            int index = constants[14];

            // skip the part both texts share
            for(; index < message.length() && index < current.text.length() && message.charAt(index) == current.text.charAt(index); ++index) {
            }

            String tail = message.substring(index, message.length());
            current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[constants[4]]).append(tail));
            // The width is recomputed because update compares it with the strip to tell when the
            // longer text has left.
            speed = current.font.stringWidth(current.text);
            // A merge always switches to hold, even mid slide-in, leaving the text where the slide
            // had got to.
            state = constants[1];
            elapsed = constants[4];
            handled = constants[11];
         } else {
            String lastText;
            // Otherwise the same prefix rule merges into the newest queued entry.
            if (queue.size() > 0 && (lastText = ((TickerMessage)queue.lastElement()).text).length() >= constants[8] && message.substring(constants[4], constants[8]).equals(lastText.substring(constants[4], constants[8]))) {
               int index = constants[14];

               for(; index < message.length() && index < lastText.length() && message.charAt(index) == lastText.charAt(index); ++index) {
               }

               String tail = message.substring(index, message.length());
               ((TickerMessage)queue.lastElement()).text = (new StringBuffer(String.valueOf(lastText))).append(separators[constants[11]]).append(tail).toString();
               handled = constants[11];
            } else {
               handled = constants[4];
            }
         }
      } else {
         handled = constants[4];
      }

      if (handled == 0) {
         if (GameCanvas.screenWidth == constants[15]) {
            targetPos = constants[11];
         }

         // Caps the queue at 11 by dropping the oldest entry before adding.
         if (queue.size() > constants[7]) {
            queue.removeElementAt(constants[4]);
         }

         queue.addElement(new TickerMessage(message, font, duration));
      }
   }

   public static void clears() {
      targetPos = 0;
      currentPos = 0;
      constants = null;
      offsetY = 0;
      elapsed = 0;
      current = null;
      separators = null;
      queue = null;
      speed = 0;
      state = 0;
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = (new ObjectList());
      state = constants[0];
      targetPos = constants[1];
      offsetY = constants[2];
   }

   public static void draw(GameGraphics graphics) {
      int top;
      // The strip starts below a 16-pixel top bar when one exists.
      if (GameCanvas.hasTopBar) {
         top = constants[3];
      } else {
         top = constants[4];
      }

      int width = GameCanvas.screenWidth;
      if (current != null) {
         graphics.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
         // Outside large layout a panel runs past both screen edges; large layout uses a plain
         // fill in colour 0 instead.
         if (!GameCanvas.largeLayout) {
            PanelPainter.drawPanel(constants[5], top - constants[6], width + constants[7], offsetY + constants[8], graphics);
         } else {
            graphics.setColor(constants[4]);
            graphics.fillRect(constants[4], top, width, offsetY);
         }

         // The text clip is 5 pixels taller than offsetY, matching the text's 5-pixel drop below
         // top.
         graphics.setClip(constants[4], top, width, offsetY + constants[0]);
         current.font.drawString(graphics, current.text, currentPos, top + constants[0], constants[4]);
      }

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

   private static void initSeparators() {
      separators = (new String[constants[1]]);
      separators[constants[4]] = ", ";
      separators[constants[11]] = ", ";
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
   public static void update() {
      if (GameCanvas.largeLayout) {
         // Set first on every call; state 5 with an empty queue sets it back to 0 later in the
         // same call, so it stays 0 only while idle.
         offsetY = constants[9];
      }

      if (state == 0) {
         currentPos += (targetPos - currentPos) / constants[10];
         if (currentPos - targetPos < constants[10]) {
            currentPos = targetPos + constants[1];
            state = constants[1];
            elapsed = constants[4];
         }
      } else if (state == constants[1]) {
         elapsed += constants[11];
         if (elapsed > current.duration) {
            state = constants[10];
            elapsed = constants[4];
         }
      } else if (state == constants[10]) {
         // The fast 6-pixel scroll starts once the text end is more than 160 pixels inside the
         // right edge.
         if (currentPos + speed < targetPos + GameCanvas.screenWidth - constants[12]) {
            currentPos -= constants[13];
         } else {
            currentPos -= constants[1];
         }

         if (currentPos + speed < targetPos) {
            state = constants[6];
            elapsed = constants[4];
         }
      } else if (state == constants[6]) {
         elapsed += constants[11];
         if (elapsed > constants[7]) {
            state = constants[0];
            elapsed = constants[4];
         }
      } else if (state == constants[0]) {
         if (queue.size() > 0) {
            TickerMessage next = (TickerMessage)queue.firstElement();
            queue.removeElementAt(constants[4]);
            // A repeat of the shown text is skipped without changing current.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            speed = next.font.stringWidth(current.text);
            elapsed = constants[4];
            state = constants[4];
            currentPos = GameCanvas.screenWidth;
            return;
         }

         current = null;
         if (GameCanvas.largeLayout) {
            offsetY = constants[4];
         }
      }

   }
}
