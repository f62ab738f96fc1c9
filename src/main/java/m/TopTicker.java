/*
 * Shows queued messages one at a time in a band at the top of the screen. enqueue drops repeats,
 * merges text whose first 8 characters match into the message on screen or the last queued one,
 * and otherwise adds it to a queue of at most 11. update steps the current message through slide
 * in, hold, scroll out, pause and take-next, and draw paints it at offset inside a clipped band.
 * Everything is static; cinitclone must run first.
 */
package m;

public final class TopTicker {
  /**
   * Landing x for slide in: 2, or 1 once a message is queued on a 128-pixel-wide screen.
   */
  private static int targetOffset;
  private static int currentWidth;
  private static String separators[];
  /**
   * Band height: 15 at start, forced to 20 by each update in the large layout.
   */
  public static int baseY;
  private static int elapsed;
  private static NamedVector queue;
  /**
   * One of 0, 2, 3, 4 or 5 as listed above update; it starts at 5.
   */
  private static int state;
  private static TickerMessage current;
  private static int offset;
  private static int constants[];
  
  
  static {
    Static.regClass(255);
    TopTicker.cinitclone();
  }
  private static void initSeparators() {
    // Sized and indexed through constants, so initConstants must already have run, as cinitclone
    // ensures.
    TopTicker.separators = new String[TopTicker.constants[1]];
    TopTicker.separators[TopTicker.constants[4]] = ", ";
    TopTicker.separators[TopTicker.constants[11]] = ", ";
  }
  
  public static void clears() {
    // After this, every method except clears and cinitclone throws NullPointerException until
    // cinitclone runs again.
    TopTicker.queue = null;
    TopTicker.separators = null;
    TopTicker.state = 0;
    TopTicker.constants = null;
    TopTicker.targetOffset = 0;
    TopTicker.currentWidth = 0;
    TopTicker.baseY = 0;
    TopTicker.offset = 0;
    TopTicker.elapsed = 0;
    TopTicker.current = null;
  }
  
  public static void cinitclone() {
    TopTicker.initConstants();
    TopTicker.initSeparators();
    TopTicker.queue = new NamedVector();
    TopTicker.state = TopTicker.constants[0];
    TopTicker.targetOffset = TopTicker.constants[1];
    TopTicker.baseY = TopTicker.constants[2];
  }
  
  public static void draw(ScaledGraphics g) {
    // Band top is 0, or 16 when the top bar is shown.
    int y = TopTicker.constants[4];
    if (GameState.hasTopBar) {
      y = TopTicker.constants[3];
    }
    int width = GameState.screenWidth;
    if (TopTicker.current != null) {
      g.setClip(TopTicker.constants[4], TopTicker.constants[4], GameState.screenWidth, GameState.screenHeight);
      // The large layout fills a color-0 strip across the screen; otherwise a panel starts at x
      // -6, 4 pixels above the band, 8 taller and 10 wider than it.
      if (GameState.largeLayout) {
        g.setColor(TopTicker.constants[4]);
        g.fillRect(TopTicker.constants[4], y, width, TopTicker.baseY);
      } else {
        UiPainter.paintPanel(TopTicker.constants[5], y - TopTicker.constants[6], width + TopTicker.constants[7], TopTicker.baseY + TopTicker.constants[8], g);
      }
      // The clip is 5 pixels taller than the band, matching the text drawn 5 pixels below its top.
      g.setClip(TopTicker.constants[4], y, width, TopTicker.baseY + TopTicker.constants[0]);
      TopTicker.current.font.drawString(g, TopTicker.current.text, TopTicker.offset, y + TopTicker.constants[0], TopTicker.constants[4]);
    }
  }
  
  public static void enqueue(String text, int duration, BitmapFont font) {
    // 0 means text is queued as a new message, 1 that it was dropped as a repeat or merged.
    int handled = TopTicker.constants[4];
    if ((TopTicker.current != null && TopTicker.current.text != null) && text.equals(TopTicker.current.text)) {
      handled = TopTicker.constants[11];
    } else if ( queue.size() > 0 && text.equals(((TickerMessage)TopTicker.queue.lastElement()).text)) {
      handled = TopTicker.constants[11];
    } else {
      // Under 8 characters never merges; this also keeps the 8-character substrings below within
      // text's length.
      if (text.length() < TopTicker.constants[8]) {
        handled = TopTicker.constants[4];
      } else if ((TopTicker.current != null && TopTicker.current.text != null) && TopTicker.state < TopTicker.constants[10] && TopTicker.current.text.length() >= TopTicker.constants[8] && 
                 (text.substring(TopTicker.constants[4], TopTicker.constants[8]).equals(TopTicker.current.text.substring(TopTicker.constants[4], TopTicker.constants[8])))) {
        // The scan from index 7 stops only at the first differing character or the end of either
        // text, not at digits: with "Found item: 12 gold" on screen and "Found item: 13 gold" new,
        // it stops at index 13 and the screen shows "Found item: 12 gold, 3 gold".
        int index;
        // skip the part both texts share
        for (index = TopTicker.constants[14]; index < text.length() && index < TopTicker.current.text.length() && text.charAt(index) == TopTicker.current.text.charAt(index); index++);
        String suffix = text.substring(index, text.length());
        TickerMessage message = TopTicker.current;
        message.text = new StringBuilder(String.valueOf(message.text)).append(TopTicker.separators[TopTicker.constants[4]]).append(suffix).toString();
        // Remeasured so that scroll out waits for the longer text to leave.
        TopTicker.currentWidth = message.font.stringWidth(message.text);
        // The hold restarts, so the appended part gets the full duration on screen. A text still
        // sliding in goes on sliding, and holds once it lands.
        if (TopTicker.state != TopTicker.constants[4]) TopTicker.state = TopTicker.constants[1]; 
        TopTicker.elapsed = TopTicker.constants[4];
        handled = TopTicker.constants[11];
      } else if ( queue.size() > 0 && ((TickerMessage)TopTicker.queue.lastElement()).text.length() >= TopTicker.constants[8] && 
                 (text.substring(TopTicker.constants[4], TopTicker.constants[8]).equals((((TickerMessage)TopTicker.queue.lastElement()).text).substring(TopTicker.constants[4], TopTicker.constants[8])))) {
        // The same merge goes into the newest queued message; its width is measured when update
        // takes it.
        String lastText;
        int index;
        for (lastText = ((TickerMessage)TopTicker.queue.lastElement()).text, index = TopTicker.constants[14]; index < text.length() && index < lastText.length() && text.charAt(index) == lastText.charAt(index); index++);
        String suffix = text.substring(index, text.length());
        ((TickerMessage)TopTicker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(TopTicker.separators[TopTicker.constants[11]]).append(suffix).toString();
        handled = TopTicker.constants[11];
      }
    } if (handled == TopTicker.constants[4]) {
      if (GameState.screenWidth == TopTicker.constants[15]) TopTicker.targetOffset = TopTicker.constants[11]; 
      // Drops the oldest entry when more than 10 wait, so the queue holds at most 11 after the
      // add.
      if ( queue.size() > TopTicker.constants[7]) TopTicker.queue.removeElementAt(TopTicker.constants[4]); 
      TopTicker.queue.addElement(new TickerMessage(text, font, duration));
    } 
  }
  
  // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
  public static void update() {
    // Reapplied on every call, so a 0 set when the queue emptied lasts only until the next update.
    if (GameState.largeLayout) {
      TopTicker.baseY = TopTicker.constants[9];
    }

    if (TopTicker.state == TopTicker.constants[4]) {
      // A third of the remaining distance per call, rounded toward zero, snapping to target + 2
      // once less than 3 pixels away.
      TopTicker.offset += (TopTicker.targetOffset - TopTicker.offset) / TopTicker.constants[10];
      if ((TopTicker.offset - TopTicker.targetOffset) < TopTicker.constants[10]) {
        TopTicker.offset = TopTicker.targetOffset + TopTicker.constants[1];
        TopTicker.state = TopTicker.constants[1];
        TopTicker.elapsed = TopTicker.constants[4];
      } 
    } else if (TopTicker.state == TopTicker.constants[1]) {
      TopTicker.elapsed += TopTicker.constants[11];
      // The hold lasts duration + 1 calls.
      if (TopTicker.elapsed > TopTicker.current.duration) {
        TopTicker.state = TopTicker.constants[10];
        TopTicker.elapsed = TopTicker.constants[4];
      } 
    } else if (TopTicker.state == TopTicker.constants[10]) {
      // Text whose right end is at or beyond screenWidth + targetOffset - 160 scrolls 2 pixels per
      // call; once further left, it moves 6.
      if (TopTicker.offset + TopTicker.currentWidth < TopTicker.targetOffset + GameState.screenWidth - TopTicker.constants[12]) {
        TopTicker.offset -= TopTicker.constants[13];
      } else {
        TopTicker.offset -= TopTicker.constants[1];
      } 
      // Scroll out ends when the text has fully passed left of targetOffset.
      if (TopTicker.offset + TopTicker.currentWidth < TopTicker.targetOffset) {
        TopTicker.state = TopTicker.constants[6];
        TopTicker.elapsed = TopTicker.constants[4];
      } 
    } else if (TopTicker.state == TopTicker.constants[6]) {
      TopTicker.elapsed += TopTicker.constants[11];
      // Pause of 11 calls before taking the next message.
      if (TopTicker.elapsed > TopTicker.constants[7]) {
        TopTicker.state = TopTicker.constants[0];
        TopTicker.elapsed = TopTicker.constants[4];
      } 
    } else if (TopTicker.state == TopTicker.constants[0]) {
      if ( queue.size() > 0) {
        TickerMessage next = (TickerMessage)TopTicker.queue.firstElement();
        TopTicker.queue.removeElementAt(TopTicker.constants[4]);
        // A queued copy of the text just shown is discarded and state stays 5, so the next call
        // tries the following entry.
        if (TopTicker.current == null || !next.text.equals(TopTicker.current.text)) {
          TopTicker.current = next;
          TopTicker.currentWidth = TopTicker.current.font.stringWidth(TopTicker.current.text);
          TopTicker.elapsed = TopTicker.constants[4];
          TopTicker.state = TopTicker.constants[4];
          TopTicker.offset = GameState.screenWidth;
        } 
      } else {
        // A null current stops draw from painting anything.
        TopTicker.current = null;
        if (GameState.largeLayout) TopTicker.baseY = TopTicker.constants[4]; 
      } 
    } 
  }
  
  private static void initConstants() {
    TopTicker.constants = new int[16];
    TopTicker.constants[0] = 5;
    TopTicker.constants[1] = 2;
    TopTicker.constants[2] = 15;
    TopTicker.constants[3] = 16;
    TopTicker.constants[4] = 0;
    TopTicker.constants[5] = -6;
    TopTicker.constants[6] = 4;
    TopTicker.constants[7] = 10;
    TopTicker.constants[8] = 8;
    TopTicker.constants[9] = 20;
    TopTicker.constants[10] = 3;
    TopTicker.constants[11] = 1;
    TopTicker.constants[12] = 160;
    TopTicker.constants[13] = 6;
    TopTicker.constants[14] = 7;
    TopTicker.constants[15] = 128;
  }
  

}
