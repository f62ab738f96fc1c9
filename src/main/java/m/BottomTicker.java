/*
 * Shows short text messages one at a time in a band near the bottom of the screen. enqueue and
 * enqueueText first ask tryAppend, which drops exact repeats or merges the text into the message
 * on screen or the last queued one; otherwise the message joins a first-in, first-out queue.
 * update steps the current message through slide in, hold, scroll out and pause, then takes the
 * next one from the queue, and draw paints it at offset inside a clipped band. All state is static
 * and shared, so cinitclone must run before any other method.
 */
package m;

public final class BottomTicker {
  /**
   * Pending messages, oldest first; enqueue and enqueueText keep it at no more than 11 entries.
   */
  private static NamedVector queue;
  /**
   * Both entries are ", ": index 0 joins text onto the message on screen, index 1 onto the last
   * queued one.
   */
  private static String separators[];
  /**
   * One of 0, 2, 3, 4 or 5 as listed above update; it starts at 5, so the first update pulls from
   * the queue.
   */
  private static int state;
  /**
   * Message now on screen, or null, in which case draw paints nothing.
   */
  private static TickerMessage current;
  private static int constants[];
  /**
   * Call counter for the hold and pause states, set back to 0 on each change of state.
   */
  private static int elapsed;
  /**
   * X that sliding text lands near: 2 at start, 1 once a message is queued on a 128-pixel-wide
   * screen, and the band's x plus 2 after draw runs in the large layout.
   */
  private static int targetOffset;
  /**
   * Pixel width of current's text, remeasured whenever it is replaced or merged; update needs it
   * to tell when the text has left the band.
   */
  private static int currentWidth;
  /**
   * Band height of 20 pixels, used for both the background and the clip.
   */
  private static int baseY;
  /**
   * X of the text's left edge; it starts at the screen width and only update moves it.
   */
  private static int offset;
  
  static {
    Static.regClass(334);
    // A static block runs only once, so after clears the class stays empty until cinitclone is
    // called again.
    cinitclone();
  }
  
  
  public static void cinitclone() {
    // initConstants has to run first, because initSeparators and the three assignments below all
    // read constants.
    BottomTicker.initConstants();
    BottomTicker.initSeparators();
    BottomTicker.queue = new NamedVector();
    BottomTicker.state = BottomTicker.constants[0];
    BottomTicker.targetOffset = BottomTicker.constants[1];
    BottomTicker.baseY = BottomTicker.constants[2];
  }
  private static void initConstants() {
    BottomTicker.constants = new int[21];
    BottomTicker.constants[0] = 5;
    BottomTicker.constants[1] = 2;
    BottomTicker.constants[2] = 20;
    BottomTicker.constants[3] = 23;
    BottomTicker.constants[4] = 450;
    BottomTicker.constants[5] = 130;
    BottomTicker.constants[6] = 260;
    BottomTicker.constants[7] = 80;
    BottomTicker.constants[8] = 160;
    BottomTicker.constants[9] = 10;
    BottomTicker.constants[10] = 60;
    BottomTicker.constants[11] = 0;
    BottomTicker.constants[12] = 4;
    BottomTicker.constants[13] = 8;
    BottomTicker.constants[14] = 3;
    BottomTicker.constants[15] = 1;
    BottomTicker.constants[16] = 6;
    BottomTicker.constants[17] = 128;
    BottomTicker.constants[18] = 7;
    BottomTicker.constants[19] = 48;
    BottomTicker.constants[20] = 57;
  }
  private static void initSeparators() {
    BottomTicker.separators = new String[BottomTicker.constants[1]];
    BottomTicker.separators[BottomTicker.constants[11]] = ", ";
    BottomTicker.separators[BottomTicker.constants[15]] = ", ";
  }
  public static void draw(ScaledGraphics g) {
    // Default band: it starts at targetOffset, 23 pixels above the bottom, across the full screen
    // width.
    int x = BottomTicker.targetOffset;
    int y = GameState.screenHeight - BottomTicker.constants[3];
    int width = GameState.screenWidth;
    // The large layout insets the band and raises it 60 pixels: a 480-wide screen gives x 130 and
    // width 480 - 260 = 220; below 450 wide, x is 80 and width is screenWidth - 170.
    if (GameState.largeLayout) {
      if (GameState.screenWidth >= BottomTicker.constants[4]) {
        x = BottomTicker.constants[5];
        width = GameState.screenWidth - BottomTicker.constants[6];
      } else {
        x = BottomTicker.constants[7];
        width = GameState.screenWidth - BottomTicker.constants[8] - BottomTicker.constants[9];
      } 
      y = GameState.screenHeight - BottomTicker.constants[10];
      // draw feeds the landing x to update, so text slides to 2 pixels right of the band's left
      // edge (132 in the 480 example), taking effect from the next update.
      BottomTicker.targetOffset = x + BottomTicker.constants[1];
    } 
    // Nothing is painted without a current message, or while a popup exists whose timer is not
    // above 0.
    if (BottomTicker.current != null && (GameState.popup == null || GameState.popup.timer > 0)) {
      // The clip opens to the whole screen for the background and is then narrowed to the band,
      // cutting off text outside it.
      g.setClip(BottomTicker.constants[11], BottomTicker.constants[11], GameState.screenWidth, GameState.screenHeight);
      if (!GameState.largeLayout) {
        // The small layout fills a color-0 strip reaching 2 pixels left of x; the large layout
        // paints a panel 4 pixels higher, 8 taller and 10 wider than the band.
        g.setColor(BottomTicker.constants[11]);
        g.fillRect(x - BottomTicker.constants[1], y, width + BottomTicker.constants[1], BottomTicker.baseY);
      } else {
        UiPainter.paintPanel(x, y - BottomTicker.constants[12], width + BottomTicker.constants[9], BottomTicker.baseY + BottomTicker.constants[13], g);
      } 
      g.setClip(x, y, width, BottomTicker.baseY);
      BottomTicker.current.font.drawString(g, BottomTicker.current.text, BottomTicker.offset, y + BottomTicker.constants[14], BottomTicker.constants[11]);
    } 
  }
    
  public static void enqueue(String text, int duration, BitmapFont font) {
    // The message keeps the caller's font and a duration counted in update calls.
    if (!tryAppend(text)) {
      if (GameState.screenWidth == BottomTicker.constants[17]) {
        BottomTicker.targetOffset = BottomTicker.constants[15];
      } 
      // Drops the oldest entry when more than 10 are waiting, so the queue holds at most 11 after
      // the add.
      if ( queue.size() > BottomTicker.constants[9]) {
        BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
      } 
      BottomTicker.queue.addElement(new TickerMessage(text, font, duration));
    } 
  }
  
  public static boolean isIdle() {
    // A message still sliding, holding or in its pause keeps this false, as does any queued entry.
    return (BottomTicker.state == BottomTicker.constants[0] && BottomTicker.queue.size() == 0);
  }


  /**
   * Returns true when text was absorbed as a duplicate or merge; false means the caller queues it.
   */
  private static boolean tryAppend(String text) {
    // An exact repeat of the text on screen is dropped, and so is one of the newest queued text.
    if (BottomTicker.current != null && BottomTicker.current.text != null && text.equals(BottomTicker.current.text)) {
      return (BottomTicker.constants[15] != 0);
    }
    if ( queue.size() > 0 && text.equals(((TickerMessage)BottomTicker.queue.lastElement()).text)) {
      return (BottomTicker.constants[15] != 0);
    }
    // Texts under 8 characters never merge; this check also keeps the 8-character substrings below
    // within text's length.
    if (text.length() < BottomTicker.constants[13]) {
      return (BottomTicker.constants[11] != 0);
    }
    // Merging into the message on screen needs it to be sliding in (0) or holding (2), both under
    // 3, and its first 8 characters must match those of text.
    if (BottomTicker.current != null && BottomTicker.current.text != null && BottomTicker.state < BottomTicker.constants[14] && BottomTicker.current.text.length() >= BottomTicker.constants[13] && 
      (text.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(BottomTicker.current.text.substring(BottomTicker.constants[11], BottomTicker.constants[13])))) {
      // The scan starts at index 7 and stops at the first digit in text, the first differing
      // character or the end of either string. On screen "Found item: 12 gold", new "Found item:
      // 13 gold": it stops at index 12 on the digit 1, so the suffix is "13 gold" and the screen
      // shows "Found item: 12 gold, 13 gold".
      int index;
      // skip the shared part, stopping at the first digit
      for (index = BottomTicker.constants[18]; index < text.length() && index < BottomTicker.current.text.length() && ((text.charAt(index) < BottomTicker.constants[19] || text.charAt(index) > BottomTicker.constants[20]) && text
          .charAt(index) == BottomTicker.current.text.charAt(index)); index++);
      String suffix = text.substring(index, text.length());
      TickerMessage message = BottomTicker.current;
      message.text = new StringBuilder(String.valueOf(message.text)).append(BottomTicker.separators[BottomTicker.constants[11]]).append(suffix).toString();
      // The width is remeasured so that scroll out waits until the longer text has fully left the
      // band.
      BottomTicker.currentWidth = message.font.stringWidth(message.text);
      // The hold restarts, so the merged text gets the full duration again. A text still sliding
      // in goes on sliding, and holds once it lands.
      if (BottomTicker.state != BottomTicker.constants[11]) {
        BottomTicker.state = BottomTicker.constants[1];
      }
      BottomTicker.elapsed = BottomTicker.constants[11];
      return (BottomTicker.constants[15] != 0);
    }
    // Otherwise the same 8-character rule merges text into the newest queued message; its width is
    // measured later, when update takes it.
    if ( queue.size() > 0 && ((TickerMessage)BottomTicker.queue.lastElement()).text.length() >= BottomTicker.constants[13] && 
      (text.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals((((TickerMessage)BottomTicker.queue.lastElement()).text).substring(BottomTicker.constants[11], BottomTicker.constants[13])))) {
      String lastText = ((TickerMessage)BottomTicker.queue.lastElement()).text;
      int index;
      // Same digit-stopping scan as above, against the queued text.
      for (index = BottomTicker.constants[18]; index < text.length() && index < lastText.length() && ((text.charAt(index) < BottomTicker.constants[19] || text.charAt(index) > BottomTicker.constants[20]) && text.charAt(index) == lastText
          .charAt(index)); index++);
      String suffix = text.substring(index, text.length());
      ((TickerMessage)BottomTicker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(BottomTicker.separators[BottomTicker.constants[15]]).append(suffix).toString();
      return (BottomTicker.constants[15] != 0);
    } 
    // No match, so the caller queues text as a new message.
    return (BottomTicker.constants[11] != 0);
  }

  public static void enqueueText(String text) {
    // Same path as enqueue, but the message gets TickerMessage's default font and duration.
    if (!tryAppend(text)) {
      if (GameState.screenWidth == BottomTicker.constants[17]) {
        BottomTicker.targetOffset = BottomTicker.constants[15];
      } 
      if ( queue.size() > BottomTicker.constants[9]) {
        BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
      } 
      BottomTicker.queue.addElement(new TickerMessage(text));
    } 
  }

  // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
  public static void update() {
    if (BottomTicker.state == BottomTicker.constants[11]) {
      // Slide in: each call covers a third of the remaining distance, rounded toward zero; from
      // 240 toward a target of 2 the offsets run 161, 108, 73, and once less than 3 pixels from
      // the target the text snaps to target + 2 and holds.
      BottomTicker.offset += (BottomTicker.targetOffset - BottomTicker.offset) / BottomTicker.constants[14];
      if (BottomTicker.offset - BottomTicker.targetOffset < BottomTicker.constants[14]) {
        BottomTicker.offset = BottomTicker.targetOffset + BottomTicker.constants[1];
        BottomTicker.state = BottomTicker.constants[1];
        BottomTicker.elapsed = BottomTicker.constants[11];
      } 
    } else if (BottomTicker.state == BottomTicker.constants[1]) {
      // Hold: with the default duration of 20, the text stays still for 21 calls before scrolling
      // out.
      BottomTicker.elapsed += BottomTicker.constants[15];
      if (BottomTicker.elapsed > BottomTicker.current.duration) {
        BottomTicker.state = BottomTicker.constants[14];
        BottomTicker.elapsed = BottomTicker.constants[11];
      } 
    } else if (BottomTicker.state == BottomTicker.constants[14]) {
      // While the text's right end still reaches to within 20 pixels of the right edge or beyond
      // it, the text scrolls 2 pixels per call so its tail can be read; further in, it moves 6 per
      // call.
      if (BottomTicker.offset + BottomTicker.currentWidth < BottomTicker.targetOffset + GameState.screenWidth - BottomTicker.constants[2]) {
        BottomTicker.offset -= BottomTicker.constants[16];
      } else {
        BottomTicker.offset -= BottomTicker.constants[1];
      } 
      // Scroll out ends once the right end passes left of targetOffset, that is, the text has
      // fully gone.
      if (BottomTicker.offset + BottomTicker.currentWidth < BottomTicker.targetOffset) {
        BottomTicker.state = BottomTicker.constants[12];
        BottomTicker.elapsed = BottomTicker.constants[11];
      } 
    } else if (BottomTicker.state == BottomTicker.constants[12]) {
      BottomTicker.elapsed += BottomTicker.constants[15];
      // Pause of 11 calls before the next message is taken.
      if (BottomTicker.elapsed > BottomTicker.constants[9]) {
        BottomTicker.state = BottomTicker.constants[0];
        BottomTicker.elapsed = BottomTicker.constants[11];
      } 
    } else if (BottomTicker.state == BottomTicker.constants[0]) {
      if ( queue.size() > 0) {
        TickerMessage next = (TickerMessage)BottomTicker.queue.firstElement();
        BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
        // A queued copy of the text just shown is discarded and state stays 5, so the next call
        // tries the following entry.
        if (BottomTicker.current == null || !next.text.equals(BottomTicker.current.text)) {
          BottomTicker.current = next;
          BottomTicker.currentWidth = BottomTicker.current.font.stringWidth(BottomTicker.current.text);
          BottomTicker.elapsed = BottomTicker.constants[11];
          BottomTicker.state = BottomTicker.constants[11];
          // New text starts at the right edge of the screen and slides in from there.
          BottomTicker.offset = GameState.screenWidth;
        } 
      } else {
        // With nothing waiting, current becomes null, which stops draw from painting the band.
        BottomTicker.current = null;
      } 
    } 
  }
  
  public static void clears() {
    // After this, constants and queue are null, so every method except clears and cinitclone
    // throws NullPointerException until cinitclone runs again.
    BottomTicker.queue = null;
    BottomTicker.separators = null;
    BottomTicker.state = 0;
    BottomTicker.current = null;
    BottomTicker.constants = null;
    BottomTicker.elapsed = 0;
    BottomTicker.targetOffset = 0;
    BottomTicker.currentWidth = 0;
    BottomTicker.baseY = 0;
    BottomTicker.offset = 0;
  }
}
