/*
 * Holds up to three soft-key buttons and turns key events and pointer taps into button
 * activations. onKey records incoming codes as hits in GameCanvas.keyDown and keyHit. update later
 * checks those hits or Screen.isTargetInRange for each button and activates the match after
 * clearing the input state. paint resets translation and clip to the full screen before drawing
 * the divider and the buttons.
 */
package d;

public abstract class SoftKeyScreen
{
  UiButton primaryButton;
  UiButton secondaryButton;
  /**
   * Indices into GameCanvas's key arrays, plus keyCodes[0] as the cleared flag and clip origin,
   * keyCodes[2] (one) as the set flag, and keyCodes[7] (minus one) as the neutral direction.
   */
  private static int[] keyCodes;
  UiButton tertiaryButton;

  /**
   * Runs at class load so keyCodes is filled before any instance method indexes it.
   */
  static
  {
    Static.regClass(143);
    cinitclone();
  }

  private static boolean isNonZero(int x)
  {
    return x != 0;
  }

  private static boolean notEquals(int x, int y)
  {
    return x != y;
  }

  public void update()
  {
    if ((isNotNull(secondaryButton)) && ((!isZero(GameCanvas.keyHit[keyCodes[6]] ? 1 : 0)) || (isNonZero(Screen.isTargetInRange(secondaryButton) ? 1 : 0))))
    {
      GameCanvas.keyHit[keyCodes[6]] = (keyCodes[0] != 0);
      GameCanvas.keyActive = (keyCodes[0] != 0);
      Screen.direction = keyCodes[7];
      GameCanvas.pointerPressed = (keyCodes[0] != 0);
      if (isNotNull(secondaryButton)) {
        secondaryButton.activate();
      }
      Screen.direction = keyCodes[7];
    }
    if ((isNotNull(primaryButton)) && ((!isZero(GameCanvas.keyHit[keyCodes[5]] ? 1 : 0)) || (isNonZero(Screen.isTargetInRange(primaryButton) ? 1 : 0))))
    {
      GameCanvas.keyHit[keyCodes[5]] = (keyCodes[0] != 0);
      GameCanvas.keyActive = (keyCodes[0] != 0);
      Screen.direction = keyCodes[7];
      GameCanvas.pointerPressed = (keyCodes[0] != 0);
      if (isNotNull(primaryButton)) {
        primaryButton.activate();
      }
      Screen.direction = keyCodes[7];
    }
    if ((isNotNull(tertiaryButton)) && ((!isZero(GameCanvas.keyHit[keyCodes[4]] ? 1 : 0)) || (isNonZero(Screen.isTargetInRange(tertiaryButton) ? 1 : 0))))
    {
      GameCanvas.keyHit[keyCodes[4]] = (keyCodes[0] != 0);
      GameCanvas.keyActive = (keyCodes[0] != 0);
      GameCanvas.pointerPressed = (keyCodes[0] != 0);
      Screen.direction = keyCodes[7];
      if (isNotNull(tertiaryButton)) {
        tertiaryButton.activate();
      }
      Screen.direction = keyCodes[7];
    }
    // Clearing at the end keeps a hit from being handled again in the next frame.
    GameCanvas.clearPointer();
    GameCanvas.clearKeys();
  }

  public void onKey(int eventType)
  {
    if (notEquals(eventType, -(0x70 ^ 0x57)))
    {
      if (!notEquals(eventType, -(0x5f ^ 0x79)))
      {
        GameCanvas.keyDown[keyCodes[3]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[3]] = (keyCodes[2] != 0);
        return;
      }
      if (!notEquals(eventType, -(0xb8 ^ 0xae)))
      {
        GameCanvas.keyDown[keyCodes[4]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[4]] = (keyCodes[2] != 0);
        return;
      }
      if (!notEquals(eventType, -(0x3c ^ 0x29)))
      {
        GameCanvas.keyDown[keyCodes[5]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[5]] = (keyCodes[2] != 0);
        return;
      }
      if (!notEquals(eventType, -(0x89 ^ 0x8e)))
      {
        GameCanvas.keyDown[keyCodes[4]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[4]] = (keyCodes[2] != 0);
        return;
      }
      if (!notEquals(eventType, -(8 ^ 0xe)))
      {
        GameCanvas.keyDown[keyCodes[5]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[5]] = (keyCodes[2] != 0);
        return;
      }
      if (!notEquals(eventType, -(0x68 ^ 0x6d)))
      {
        GameCanvas.keyDown[keyCodes[6]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[6]] = (keyCodes[2] != 0);
        return;
      }
      if (notEquals(eventType, -"  ".length()))
      {
        if (notEquals(eventType, -" ".length()))
        {
          if (notEquals(eventType, 0xa6 ^ 0xac))
          {
            "".length();
            if ("   ".length() == ((0x44 ^ 0x68) & ~(0x6d ^ 0x41))) {
              return;
            }
            return;
          }
          GameCanvas.keyDown[keyCodes[6]] = (keyCodes[2] != 0);
          GameCanvas.keyHit[keyCodes[6]] = (keyCodes[2] != 0);
          return;
        }
        GameCanvas.keyDown[keyCodes[3]] = (keyCodes[2] != 0);
        GameCanvas.keyHit[keyCodes[3]] = (keyCodes[2] != 0);
        return;
      }
    }
    GameCanvas.keyDown[keyCodes[1]] = (keyCodes[2] != 0);
    GameCanvas.keyHit[keyCodes[1]] = (keyCodes[2] != 0);
  }

  private static boolean isNotNull(Object x)
  {
    return x != null;
  }

  public static void cinitclone()
  {
    initCodes();
  }

  private static void initCodes()
  {
    keyCodes = new int[8];
    keyCodes[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
    keyCodes[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
    keyCodes[2] = " ".length();
    keyCodes[3] = "  ".length();
    keyCodes[4] = 0xba ^ 0xb7;
    keyCodes[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
    keyCodes[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
    keyCodes[7] = -" ".length();
  }

  public void paint(GameGraphics g)
  {
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.setClip(keyCodes[0], keyCodes[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
    Painter.drawDivider(g);
    Painter.drawWidgets(g, primaryButton, secondaryButton, tertiaryButton);
  }

  private static boolean isZero(int x)
  {
    return x == 0;
  }

  public static void clears()
  {
    keyCodes = null;
  }
}
