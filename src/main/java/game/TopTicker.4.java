/*
 * Runs a second message ticker along the top of the screen, with a queue and state cycle like the
 * bottom ticker, but with merging done inside addMessage. addMessage merges a message into the
 * shown or last queued one, or queues it. update runs once per tick, advancing slide-in, hold,
 * scroll-out and pause, then taking the next queued message. paint draws the current message in a
 * strip whose height is baseY. On large screens update sets baseY to 20 while messages run and to
 * 0 once the queue is empty.
 */
package game;

public final class TopTicker {
   private static int[] constants;
   private static ObjectVector queue;
   private static TickerMessage current;
   private static int state;
   private static String[] separators;
   private static int targetX;
   private static int posX;
   private static int textWidth;
   /**
    * Public, and used by paint as the strip height; it starts at 15.
    */
   public static int baseY;
   private static int stateTicks;

   public static void cinitclone() {
      initConstants();
      initSeparators();
      queue = new ObjectVector();
      state = constants[0];
      targetX = constants[1];
      baseY = constants[2];
   }

   // A message that repeats, or shares its first characters with, the shown or last queued one is merged instead of queued.
   public static void addMessage(String text, int duration, GameFont font) {
      boolean canMerge = false;
      if (current != null && current.text != null && text.equals(current.text)) {
         canMerge = true;
      } else if (queue.size() > 0 && text.equals(((TickerMessage)queue.lastElement()).text)) {
         canMerge = true;
      } else if (text.length() >= constants[8]) {
         // Merging into the shown message needs the same first 8 characters in both texts and a
         // state below 3, which means slide-in or hold.
         if (current != null && current.text != null && state < constants[10] && current.text.length() >= constants[8] && text.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8]))) {
            // Unlike the bottom ticker, the scan stops only at the end of a text or at a differing
            // character, not at a digit. For example, with "Reward: 10 gold" shown, "Reward: 25
            // gold" differs at index 8, so the shown text becomes "Reward: 10 gold, 25 gold".
            int suffixStart = constants[14];

            while(true) {
               if (suffixStart >= text.length() || suffixStart >= current.text.length() || text.charAt(suffixStart) != current.text.charAt(suffixStart)) {
                  String suffix = text.substring(suffixStart, text.length());
                  current.text = current.text + separators[constants[4]] + suffix;
                  // Returning to state 2 with ticks at 0 restarts the hold for the lengthened
                  // text.
                  state = constants[1];
                  stateTicks = constants[4];
                  canMerge = true;
                  break;
               }

               ++suffixStart;
            }
         } else if (queue.size() > 0) {
            String queueLast = ((TickerMessage)queue.lastElement()).text;
            // Otherwise the same scan runs against the last queued message, which is edited in
            // place with no change of state.
            if (queueLast.length() >= constants[8] && text.substring(constants[4], constants[8]).equals(queueLast.substring(constants[4], constants[8]))) {
               int index = constants[14];

               while(true) {
                  if (index >= text.length() || index >= queueLast.length() || text.charAt(index) != queueLast.charAt(index)) {
                     String suffix = text.substring(index, text.length());
                     ((TickerMessage)queue.lastElement()).text = queueLast + separators[constants[11]] + suffix;
                     canMerge = true;
                     break;
                  }

                  ++index;
               }
            }
         }
      }

      if (!canMerge) {
         if (GameCanvas.screenWidth == constants[15]) {
            targetX = constants[11];
         }

         // When more than 10 messages wait, the oldest is dropped, keeping the queue at most 11
         // long.
         if (queue.size() > constants[7]) {
            queue.removeElementAt(constants[4]);
         }

         queue.addElement(new TickerMessage(text, font, duration));
      }

   }

   // States: 0 slides in, 2 shows, 3 scrolls out, 4 pauses, 5 waits for the next message.
   public static void update() {
      // On large screens the strip is set to 20 tall on every tick, undoing the reset to 0 made
      // below when the queue empties.
      if ((GameCanvas.largeScreen ? 1 : 0) != constants[4]) {
         baseY = constants[9];
      }

      if (state == constants[4]) {
         posX += (targetX - posX) / constants[10];
         // Snaps posX to 2 pixels right of targetX once it is within 3 pixels.
         if (posX - targetX < constants[10]) {
            posX = targetX + constants[1];
            state = constants[1];
            stateTicks = constants[4];
         }
      } else if (state == constants[1]) {
         stateTicks += constants[11];
         if (stateTicks > current.duration) {
            state = constants[10];
            stateTicks = constants[4];
         }
      } else if (state == constants[10]) {
         // Scrolls 2 pixels a tick until the text's right end is inside targetX + screenWidth -
         // 160, then 6 pixels a tick.
         if (posX + textWidth < targetX + GameCanvas.screenWidth - constants[12]) {
            posX -= constants[13];
         } else {
            posX -= constants[1];
         }

         if (posX + textWidth < targetX) {
            state = constants[6];
            stateTicks = constants[4];
         }
      } else if (state == constants[6]) {
         stateTicks += constants[11];
         // The pause lasts 10 ticks.
         if (stateTicks > constants[7]) {
            state = constants[0];
            stateTicks = constants[4];
         }
      } else if (state == constants[0]) {
         if (queue.size() > 0) {
            TickerMessage next = (TickerMessage)queue.firstElement();
            queue.removeElementAt(constants[4]);
            // A queued duplicate of the shown text is skipped, leaving state at 5 so the next tick
            // tries the next entry.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = current.font.stringWidth(current.text);
            stateTicks = constants[4];
            state = constants[4];
            posX = GameCanvas.screenWidth;
         } else {
            current = null;
            // With nothing left to show, large screens collapse the strip to height 0.
            if ((GameCanvas.largeScreen ? 1 : 0) != constants[4]) {
               baseY = constants[4];
            }
         }
      }

   }

   public static void paint(GameGraphics g) {
      boolean topBar = GameCanvas.hasTopBar;
      int top = 0;
      if (topBar) {
         // The strip starts 16 pixels down when the canvas has a top bar.
         top = constants[3];
      }

      int height = baseY;
      int width = GameCanvas.screenWidth;
      if (current != null) {
         g.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
         // Here the frame is drawn on screens that are not large and the black fill on large ones,
         // the reverse of the bottom ticker. The frame starts at x -6 and reaches 4 pixels above
         // the strip.
         if ((GameCanvas.largeScreen ? 1 : 0) == constants[4]) {
            FrameRenderer.drawFrame(constants[5], top - constants[6], width + constants[7], height + constants[8], g);
         } else {
            g.setColor(constants[4]);
            g.fillRect(constants[4], top, width, height);
         }

         // The clip is 5 pixels taller than the strip, matching text drawn 5 pixels below the
         // strip's top.
         g.setClip(constants[4], top, width, height + constants[0]);
         current.font.drawString(g, current.text, posX, top + constants[0], constants[4]);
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
      separators = new String[constants[1]];
      separators[constants[4]] = ", ";
      separators[constants[11]] = ", ";
   }

   public static void clears() {
      // Drops all state. cinitclone has to run again before any other method, since constants and
      // queue are left null.
      constants = null;
      queue = null;
      current = null;
      state = 0;
      separators = null;
      targetX = 0;
      posX = 0;
      textWidth = 0;
      baseY = 0;
      stateTicks = 0;
   }

   static {
      Static.regClass(255);
      cinitclone();
   }
}
