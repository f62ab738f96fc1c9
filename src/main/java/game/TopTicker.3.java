/*
 * Runs the scrolling strip at the top of the screen. addEntry filters and queues strings, update
 * advances one step per frame through slide-in, hold, scroll-off, pause and fetch, and draw paints
 * the current message. Repeats are dropped and strings sharing their first eight characters are
 * merged; the rest join a history capped at eleven. In the wide layout update sets panelHeight to
 * 20 while running and to 0 once the queue is empty.
 */
package game;

public final class TopTicker
{
  public static int  panelHeight;
  private static int   scrollX;
  /**
   * Left edge the text slides to: 2 at init, or 1 after queuing on a 128-pixel-wide screen.
   */
  private static int      target;
  private static int   textWidth;
  /**
   * 0 sliding in, 2 holding, 3 scrolling off, 4 pausing, 5 waiting for a message.
   */
  private static int        state;
  private static int        step;
  private static TickerMessage         current;
  private static ObjectList           history;
  private static String[]     separators;
  private static int[]    constants;

  static
  {
    Static.regClass(255);
    cinitclone();
  }

  public static void cinitclone()
  {
    constants = initConstants();
    separators = initSeparators();
    history = new ObjectList();
    state = constants[0];
    target = constants[1];
    panelHeight = constants[2];
  }
  
  /**
   * handled becomes 1 when the string is a repeat or was merged, otherwise 0; only 0 queues it.
   * Strings under 8 characters are never merged.
   */
  public static void addEntry(String string, int i, BitmapFont font)
  {
    int handled;
    if (ifNotNull(current) && ifNotNull(current.text) && string.equals(current.text))
      handled = constants[11];
    else if (ifIsFalsePositive(history.size()) && string.equals(((TickerMessage) history.lastElement()).text))
      handled = constants[11];
    else if (ifBiggerEquals(string.length(), constants[8]))
    {
      if (ifNotNull(current) && ifNotNull(current.text) && ifSmaller(state, constants[10])
          && ifBiggerEquals(current.text.length(), constants[8])
          && string.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8])))
      {
        // skip the part both texts share and append only the rest
        int index = constants[14];
        // This scan has no digit stop: from index 7 it skips every matching character, so 'Gained
        // 12 gold' then 'Gained 15 gold' appends ', 5 gold'.
        while (ifSmaller(index, string.length()) && ifSmaller(index, current.text.length())
               && !ifNotEquals(string.charAt(index), current.text.charAt(index)))
        {
          index++;
        }
        String suffix = string.substring(index, string.length());
        current.text = new StringBuilder(String.valueOf(current.text)).append(separators[constants[4]]).append(suffix).toString();
        textWidth = current.renderer.stringWidth(current.text);
        // Restarting the hold gives the longer text its full time.
        state = constants[1];
        step = constants[4];
        handled = constants[11];
      }
      else
      {
        String lastText;
        if (ifIsFalsePositive(history.size())
            && ifBiggerEquals((lastText = ((TickerMessage) history.lastElement()).text).length(), constants[8])
            && string.substring(constants[4], constants[8]).equals(lastText.substring(constants[4], constants[8])))
        {
          // Same merge against the newest queued entry, leaving state alone because that entry has
          // not started.
          int index = constants[14];
          while (ifSmaller(index, string.length()) && ifSmaller(index, lastText.length())
                 && !ifNotEquals(string.charAt(index), lastText.charAt(index)))
          {
            index++;
          }
          String suffix = string.substring(index, string.length());
          ((TickerMessage) history.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[constants[11]]).append(suffix).toString();
          handled = constants[11];
        }
        else
          handled = constants[4];
      }
    }
    else
      handled = constants[4];
    // More than 10 waiting drops the oldest first, keeping the queue at 11 or fewer.
    if (ifZero(handled))
    {
      if (ifEquals(GameCanvas.screenWidth, constants[15]))
        target = constants[11];
      if (ifBigger(history.size(), constants[7]))
        history.removeElementAt(constants[4]);
      history.addElement(new TickerMessage(string, font, i));
    }
  }
  
  private static boolean ifBiggerEquals(int i, int other)
  {
    return i >= other;
  }
  
  private static boolean ifIsFalsePositive(int i)
  {
    return i > 0;
  }
  
  private static boolean ifBigger(int i, int other)
  {
    return i > other;
  }
  
  private static boolean ifSmaller(int i, int other)
  {
    return i < other;
  }

  private static boolean ifEquals(int i, int other)
  {
    return i == other;
  }

  private static boolean ifNotEquals(int i, int other)
  {
    return i != other;
  }

  private static boolean ifZero(int i)
  {
    return i == 0;
  }
  
  private static int[] initConstants()
  {
    return new int[] { 5, 2, 15, 16, 0, -6, 4, 10, 8, 20, 3, 1, 160, 6, 7, 128 };
  }
  
  private static boolean ifNotNull(Object object)
  {
    return object != null;
  }
  
  /**
   * top is 16 with a header, else 0. The narrow layout gets a frame drawn from x -6, the wide
   * layout a colour-0 fill, and the text clip is 5 pixels taller than the panel.
   */
  public static void draw(GraphicsContext graphics)
  {
    int i = GameCanvas.hasHeader ? constants[3] : constants[4];
    int top = i;
    int width = GameCanvas.screenWidth;
    if (ifNotNull(current))
    {
      graphics.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
      if (!GameCanvas.wideLayout)
      {
        Drawing.drawBox(constants[5],
                         top - constants[6], width + constants[7],
                         panelHeight + constants[8], graphics);
      }
      else
      {
        graphics.setColor(constants[4]);
        graphics.fillRect(constants[4], top, width,
                         panelHeight);
      }
      graphics.setClip(constants[4], top, width,
                            panelHeight + constants[0]);
      current.renderer.drawString(graphics, current.text, scrollX, top + constants[0], constants[4]);
    }
  }
  
  private static String[] initSeparators()
  {
    String[] strings = new String[constants[1]];
    strings[constants[4]] = ", ";
    strings[constants[11]] = ", ";
    return strings;
  }
  
  public static void update()
  {
    if (GameCanvas.wideLayout)
      panelHeight = constants[9];
    if (ifZero(state))
    {
      // slide in towards the target position
      if (ifSmaller((scrollX += (target - scrollX) / constants[10]) - target, constants[10]))
      {
        // The gap shrinks by a third per update with truncating division; under 3 the step would
        // be 0, so x snaps to target+2.
        scrollX = target + constants[1];
        state = constants[1];
        step = constants[4];
      }
    }
    else if (ifEquals(state, constants[1]))
    {
      // Holds for priority+1 updates.
      if (ifBigger(step += constants[11], current.priority))
      {
        state = constants[10];
        step = constants[4];
      }
    }
    else if (ifEquals(state, constants[10]))
    {
      // scroll faster while much of the text is still to come
      if (ifSmaller(scrollX + textWidth, target + GameCanvas.screenWidth - constants[12]))
        scrollX -= constants[13];
      else
        scrollX -= constants[1];
      // Above, the text moves 6 pixels once its right end is more than 160 left of the right edge,
      // and 2 otherwise; state 3 ends when that right end passes target.
      if (ifSmaller(scrollX + textWidth, target))
      {
        state = constants[6];
        step = constants[4];
      }
    }
    else if (ifEquals(state, constants[6]))
    {
      // Pauses 11 updates before fetching the next message.
      if (ifBigger(step += constants[11], constants[7]))
      {
        state = constants[0];
        step = constants[4];
      }
    }
    else if (ifEquals(state, constants[0]))
    {
      // A dequeued message equal to the one just shown is discarded and state stays 5, so the next
      // update tries the following entry.
      if (ifIsFalsePositive(history.size()))
      {
        TickerMessage next = (TickerMessage) history.firstElement();
        history.removeElementAt(constants[4]);
        if (ifNotNull(current) && next.text.equals(current.text))
          return;
        current = next;
        textWidth = next.renderer.stringWidth(current.text);
        step = constants[4];
        state = constants[4];
        scrollX = GameCanvas.screenWidth;
        return;
      }
      current = null;
      // In the wide layout the panel collapses to height 0 once nothing is left.
      if (GameCanvas.wideLayout)
        panelHeight = constants[4];
    }
  }
  
  /**
   * cinitclone must run again before any other method, since they all index constants or history.
   */
  public static void clears(){
    target = 0;
    scrollX = 0;
    constants = null;
    panelHeight = 0;
    step = 0;
    current = null;
    separators = null;
    history = null;
    textWidth = 0;
    state = 0;
  }
}
