/*
 * Runs a one-line scrolling strip near the bottom of the screen. queueEntry and queueText feed it,
 * update advances it one step per frame, and draw paints it. Incoming strings pass through canAdd.
 * It drops repeats and folds a string that shares its first eight characters into the shown or
 * last queued message. Everything else joins a first-in, first-out history capped at eleven
 * entries. In the wide layout draw also rewrites originX, so update slides text toward the
 * position set by the latest draw.
 */
package game;

public final class BottomTicker
{
  private static int  panelHeight;
  /**
   * Current x of the text's left edge; set to screenWidth when a message starts, so each message
   * enters from the right.
   */
  private static int   scrollX;
  /**
   * Left edge the text slides in to: 2 at init, forced to 1 when queuing on a 128-pixel-wide
   * screen, and recomputed by draw in the wide layout.
   */
  private static int      originX;
  private static int   textWidth;
  /**
   * Cycle position: 0 sliding in, 2 holding, 3 scrolling off, 4 pausing, 5 waiting for the next
   * message; 1 is never assigned.
   */
  private static int        state;
  /**
   * Update counter for the hold and pause states, reset to 0 on each state change.
   */
  private static int        phase;
  private static TickerMessage         current;
  /**
   * Queued messages, oldest first; update takes from the front and canAdd may rewrite the text of
   * the back entry.
   */
  private static ObjectList           history;
  private static String[]     separators;
  /**
   * Indexed everywhere by position, so reordering the table changes every place that reads it.
   */
  private static int[] constants;

  static
  {
    Static.regClass(334);
    cinitclone();
  }
  
  /**
   * constants is built first because every later assignment here indexes it; starting in state 5
   * with an empty queue means update just waits for input.
   */
  public static void cinitclone()
  {
    constants = initConstants();
    separators = initSeparators();
    history = new ObjectList();
    state = constants[0];
    originX = constants[1];
    panelHeight = constants[2];
  }
  
  private static boolean ifEquals(int i, int other)
  {
    return i == other;
  }
  
  private static boolean ifIsFalse(int i)
  {
    return i == 0;
  }
  
  private static boolean ifSmaller(int i, int other)
  {
    return i < other;
  }
  
  private static boolean ifBiggerEquals(int i, int other)
  {
    return i >= other;
  }
  
  private static boolean ifNotNull(Object object)
  {
    return object != null;
  }
  
  private static boolean ifIsFalsePositive(int i)
  {
    return i > 0;
  }
  
  private static int[] initConstants()
  {
    return new int[] {
        5, 2, 20, 23, 322, 130, 260, 80, 160, 10,
        60, 0, 4, 8, 3, 1, 6, 128, 7, 48,
        57 };
  }
  
  /**
   * Slot 0 joins text onto the shown message and slot 1 onto the last queued one.
   */
  private static String[] initSeparators()
  {
    String[] strings = new String[constants[1]];
    strings[constants[11]] = ", ";
    strings[constants[15]] = ", ";
    return strings;
  }
  
  public static void update()
  {
    if (ifIsFalse(state))
    {
      // slide in towards the origin
      if (ifSmaller((scrollX += (originX - scrollX) / constants[14]) - originX, constants[14]))
      {
        // Each update closes a third of the gap with truncating division, e.g. from 176 toward 2
        // the steps go 118, 80, 54 and so on. Once the gap is under 3 the step would be 0, so x
        // snaps to originX+2.
        scrollX = originX + constants[1];
        state = constants[1];
        phase = constants[11];
      }
    }
    else if (ifEquals(state, constants[1]))
    {
      // Holds for priority+1 updates, e.g. 21 for the default 20, since phase counts from 0 and
      // must exceed priority.
      if (ifBigger(phase += constants[15], current.priority))
      {
        state = constants[14];
        phase = constants[11];
      }
    }
    else if (ifEquals(state, constants[14]))
    {
      // scroll faster while much of the text is still to come
      if (ifSmaller((scrollX + textWidth),
                    originX + GameCanvas.screenWidth - constants[2]))
        scrollX -= constants[16];
      else
        scrollX -= constants[1];
      // Above, the text moves 6 pixels once its right end is more than 20 pixels left of the right
      // edge, and 2 otherwise; it leaves state 3 when that right end passes originX.
      if (ifSmaller(scrollX + textWidth, originX))
      {
        state = constants[12];
        phase = constants[11];
      }
    }
    else if (ifEquals(state, constants[12]))
    {
      // Pauses 11 updates with the strip empty before fetching the next message.
      if (ifBigger(phase += constants[15], constants[9]))
      {
        state = constants[0];
        phase = constants[11];
      }
    }
    else if (ifEquals(state, constants[0]))
    {
      // A dequeued message whose text equals the one just shown is discarded and state stays 5, so
      // the next update tries the following entry.
      if (ifIsFalsePositive(history.size()))
      {
        TickerMessage next = (TickerMessage) history.firstElement();
        history.removeElementAt(constants[11]);
        if (ifNotNull(current) && next.text.equals(current.text))
          return;
        current = next;
        textWidth = next.renderer.stringWidth(current.text);
        phase = constants[11];
        state = constants[11];
        scrollX = GameCanvas.screenWidth;
        return;
      }
      // With nothing queued, current goes null and draw paints nothing.
      current = null;
    }
  }
  
  /**
   * The panel rectangle is recomputed on every call. Narrow layout spans the full width 23 pixels
   * above the bottom. Wide layout sits 60 above the bottom with a left edge of 130 (screens 322 or
   * wider) or 80. Nothing is drawn without a message, or while an overlay exists with a timer of 0
   * or less.
   */
  public static void draw(GraphicsContext graphics)
  {
    int left = originX;
    int top = GameCanvas.screenHeight - constants[3];
    int width = GameCanvas.screenWidth;
    if (GameCanvas.wideLayout)
    {
      if (ifBiggerEquals(GameCanvas.screenWidth, constants[4]))
      {
        left = constants[5];
        width = GameCanvas.screenWidth - constants[6];
      }
      else
      {
        left = constants[7];
        width = GameCanvas.screenWidth - constants[8] - constants[9];
      }
      top = GameCanvas.screenHeight - constants[10];
      originX = left + constants[1];
    }
    if (ifNotNull(current)
        && (!ifNotNull(GameCanvas.overlay) || ifIsFalsePositive(GameCanvas.overlay.timer)))
    {
      // The clip opens to the whole screen so the frame can extend past the panel, then narrows to
      // the panel so scrolled text is cut at its edges.
      graphics.setClip(constants[11], constants[11],
                          GameCanvas.screenWidth, GameCanvas.screenHeight);
      if (GameCanvas.wideLayout)
      {
        Drawing.drawBox(left, top - constants[12], width + constants[9], panelHeight + constants[13], graphics);
      }
      else
      {
        graphics.setColor(constants[11]);
        graphics.fillRect(left - constants[1], top, width + constants[1], panelHeight);
      }
      graphics.setClip(left, top, width, panelHeight);
      current.renderer.drawString(graphics, current.text, scrollX, top + constants[14], constants[11]);
    }
  }
  
  private static boolean ifNotEquals(int i, int other)
  {
    return i != other;
  }
  
  /**
   * True only in state 5 with an empty queue; current is not checked.
   */
  public static boolean isIdle()
  {
    if (ifEquals(state, constants[0]) && ifIsFalse(history.size()))
      return constants[15] != 0;
    return constants[11] != 0;
  }
  
  /**
   * True means no new queue entry is needed: the string repeats the shown or last queued text, or
   * was merged into one of them. False tells the caller to queue it, and strings under 8
   * characters are never merged. The string must be non-null.
   */
  private static boolean canAdd(String string)
  {
    if (ifNotNull(current) && ifNotNull(current.text)
        && string.equals(current.text))
      return constants[15] != 0;
    if (ifIsFalsePositive(history.size())
        && string.equals(((TickerMessage) history.lastElement()).text))
      return constants[15] != 0;
    if (ifSmaller(string.length(), constants[13]))
      return constants[11] != 0;
    if (ifNotNull(current) && ifNotNull(current.text)
        && ifSmaller(state, constants[14])
        && ifBiggerEquals(current.text.length(), constants[13])
        && string.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])))
    {
      // skip the shared part, stopping at the first digit or difference
      int i = constants[18];
      // Merging needs state below 3 and matching first 8 characters. The scan starts at index 7
      // and stops at a digit or a mismatch, e.g. 'Gained 12 gold' then 'Gained 15 gold' stops at
      // '1' and appends ', 15 gold'.
      while (ifSmaller(i, string.length()) && ifSmaller(i, current.text.length())
             && (!ifBiggerEquals(string.charAt(i), constants[19]) || ifBigger(string.charAt(i), constants[20]))
             && !ifNotEquals(string.charAt(i), current.text.charAt(i)))
        i++;
      String suffix = string.substring(i, string.length());
      current.text = new StringBuilder(String.valueOf(current.text)).append(separators[constants[11]]).append(suffix).toString();
      textWidth = current.renderer.stringWidth(current.text);
      // Restarting the hold gives the lengthened text its full display time.
      state = constants[1];
      phase = constants[11];
      return constants[15] != 0;
    }
    String lastText;
    if (ifIsFalsePositive(history.size())
        && ifBiggerEquals((lastText = ((TickerMessage) history.lastElement()).text).length(), constants[13])
        && string.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13])))
    {
      // Same merge against the newest queued entry; no state changes because that entry has not
      // started.
      int i = constants[18];
      while (ifSmaller(i, string.length()) && ifSmaller(i, lastText.length())
             && (!ifBiggerEquals(string.charAt(i), constants[19]) || ifBigger(string.charAt(i), constants[20]))
             && !ifNotEquals(string.charAt(i), lastText.charAt(i)))
        i++;
      String suffix = string.substring(i, string.length());
      ((TickerMessage) history.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[constants[15]]).append(suffix).toString();
      return constants[15] != 0;
    }
    return constants[11] != 0;
  }
  
  /**
   * Queues a message with its own font and a hold of i unless canAdd absorbed it. The oldest entry
   * is dropped when more than 10 are waiting, so the queue stays at 11 or fewer.
   */
  public static void queueEntry(String string, int i, BitmapFont font)
  {
    if (!canAdd(string))
    {
      if (ifEquals(GameCanvas.screenWidth, constants[17]))
        originX = constants[15];
      if (ifBigger(history.size(), constants[9]))
        history.removeElementAt(constants[11]);
      history.addElement(new TickerMessage(string, font, i));
    }
  }
  
  private static boolean ifBigger(int i, int other)
  {
    return i > other;
  }
  
  /**
   * Same as queueEntry with a default plain-font message of priority 20.
   */
  public static void queueText(String string){
    if (!canAdd(string)){
      if (ifEquals(GameCanvas.screenWidth, constants[17]))
        originX = constants[15];
      if (ifBigger(history.size(), constants[9]))
        history.removeElementAt(constants[11]);
      history.addElement(new TickerMessage(string));
    }
  }
    
  /**
   * After this, cinitclone must run before any other method, since they all index constants or
   * history.
   */
  public static void clears(){
    history = null;
    separators = null;
    state = 0;
    current = null;
    constants = null;
    phase = 0;
    originX = 0;
    textWidth = 0;
    panelHeight = 0;
    scrollX = 0;
  }
}
