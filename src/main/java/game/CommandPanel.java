/*
 * Dispatches up to three soft commands from key or pointer input and draws them over an overlay.
 * update checks secondButton, firstButton and thirdButton in that order, so more than one command
 * can run in one call, and then clears all key and pointer state. handleKey turns device key codes
 * into entries of GameCanvas.keyDown and keyPressed, which later update calls read. Every method
 * reads the static flagIndices table, so cinitclone must fill it first; the static initializer
 * does this when the class loads.
 */
package game;

public abstract class CommandPanel
{
  Command firstButton;
  Command thirdButton;
  Command secondButton;
  /**
   * Shared table of key slot indices and flag values: entry 2 is 1, entry 3 is 2 and entry 7 is -1
   * from string lengths, and the rest come from constant expressions. After clears sets it to
   * null, every method here fails until cinitclone runs again.
   */
  private static int[] flagIndices;

  static {
    Static.regClass(143);
    cinitclone();
  }

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  public void update()
  {
    // Each button fires when it exists and either its key slot is pressed or Screen.canAct accepts
    // it; notNull is tested first, so a missing button is never passed to canAct.
    if ((notNull(this.secondButton)) && ((!isZero(GameCanvas.keyPressed[flagIndices[6]] ? 1 : 0)) || (isNonZero(Screen.canAct(this.secondButton) ? 1 : 0))))
    {
      // Before perform, the key slot and both pointer flags are overwritten with the
      // flagIndices[0] flag and Screen.pressedCommand with -1, so the command starts from that
      // state.
      GameCanvas.keyPressed[flagIndices[6]] = (flagIndices[0] != 0);
      GameCanvas.pointerPressed = (flagIndices[0] != 0);
      Screen.pressedCommand = flagIndices[7];
      GameCanvas.pointerReleased = (flagIndices[0] != 0);
      if (notNull(this.secondButton))
        this.secondButton.perform();
      // pressedCommand is written again after perform, so any value the command stores there does
      // not outlive this block.
      Screen.pressedCommand = flagIndices[7];
    }
    if ((notNull(this.firstButton)) && ((!isZero(GameCanvas.keyPressed[flagIndices[5]] ? 1 : 0)) || (isNonZero(Screen.canAct(this.firstButton) ? 1 : 0))))
    {
      GameCanvas.keyPressed[flagIndices[5]] = (flagIndices[0] != 0);
      GameCanvas.pointerPressed = (flagIndices[0] != 0);
      Screen.pressedCommand = flagIndices[7];
      GameCanvas.pointerReleased = (flagIndices[0] != 0);
      if (notNull(this.firstButton))
        this.firstButton.perform();
      Screen.pressedCommand = flagIndices[7];
    }
    if ((notNull(this.thirdButton)) && ((!isZero(GameCanvas.keyPressed[flagIndices[4]] ? 1 : 0)) || (isNonZero(Screen.canAct(this.thirdButton) ? 1 : 0))))
    {
      GameCanvas.keyPressed[flagIndices[4]] = (flagIndices[0] != 0);
      GameCanvas.pointerPressed = (flagIndices[0] != 0);
      GameCanvas.pointerReleased = (flagIndices[0] != 0);
      Screen.pressedCommand = flagIndices[7];
      if (notNull(this.thirdButton))
        this.thirdButton.perform();
      Screen.pressedCommand = flagIndices[7];
    }

    // Runs whether or not a button fired, ending this call's input handling.
    GameCanvas.clearKeys();
    GameCanvas.clearPointer();
  }

  // Maps device key codes to the game's key flags
  public void handleKey(int key)
  {
    int i = key;
    // Codes are tested one by one; the first match sets one slot in both keyDown and keyPressed to
    // true, because flagIndices[2] is 1, and returns. Several codes share a slot: the first-tested
    // code and -2 both fall through to the flagIndices[1] slot at the end, and -1 uses the same
    // slot as the second-tested code.
    if (notEqual(i, -(0x70 ^ 0x57)))
    {
      if (!notEqual(i, -(0x5f ^ 0x79))) {
        GameCanvas.keyDown[flagIndices[3]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[3]] = (flagIndices[2] != 0);
        return;
      }
      if (!notEqual(i, -(0xb8 ^ 0xae))) {
        GameCanvas.keyDown[flagIndices[4]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[4]] = (flagIndices[2] != 0);
        return;
      }
      if (!notEqual(i, -(0x3c ^ 0x29))) {
        GameCanvas.keyDown[flagIndices[5]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[5]] = (flagIndices[2] != 0);
        return;
      }
      if (!notEqual(i, -(0x89 ^ 0x8e))) {
        GameCanvas.keyDown[flagIndices[4]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[4]] = (flagIndices[2] != 0);
        return;
      }
      if (!notEqual(i, -(8 ^ 0xe))) {
        GameCanvas.keyDown[flagIndices[5]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[5]] = (flagIndices[2] != 0);
        return;
      }
      if (!notEqual(i, -(0x68 ^ 0x6d))) {
        GameCanvas.keyDown[flagIndices[6]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[6]] = (flagIndices[2] != 0);
        return;
      }
      if (notEqual(i, -"  ".length()))
      {
        if (notEqual(i, -" ".length()))
        {
          // A code matching none of the tests returns here with no flag changed.
          if (notEqual(i, 0xa6 ^ 0xac))
          {
            "".length();
            return;
          }
          // This last code shares its slot with the one tested just before the -2 check.
          GameCanvas.keyDown[flagIndices[6]] = (flagIndices[2] != 0);
          GameCanvas.keyPressed[flagIndices[6]] = (flagIndices[2] != 0);
          return;
        }
        GameCanvas.keyDown[flagIndices[3]] = (flagIndices[2] != 0);
        GameCanvas.keyPressed[flagIndices[3]] = (flagIndices[2] != 0);
        return;
      }
    }
    // Reached only when the code equals the first-tested value or -2.
    GameCanvas.keyDown[flagIndices[1]] = (flagIndices[2] != 0);
    GameCanvas.keyPressed[flagIndices[1]] = (flagIndices[2] != 0);
  }

  private static boolean notNull(Object o)
  {
    return o != null;
  }

  public void paint(Gfx canvas)
  {
    // Undoes any translation left on the graphics context, so the clip and paint calls below work
    // in screen coordinates.
    canvas.translate(-canvas.getOriginX(), -canvas.getOriginY());
    // The clip is reset to the full screen size, so a clip left by earlier painting does not cut
    // off the commands.
    canvas.setClip(flagIndices[0], flagIndices[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
    Painter.paintOverlay(canvas);
    // Commands are painted after the overlay, so they appear on top of it.
    Painter.paintCommands(canvas, this.firstButton, this.secondButton, this.thirdButton);
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  public static void clears()
  {
    // Leaves the class unusable until cinitclone is called again, since update, handleKey and
    // paint all index this table.
    flagIndices = null;
  }

  public static void cinitclone() {
    initFlagIndices();
  }

  private static void initFlagIndices() {
    flagIndices = new int[8];
    flagIndices[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
    flagIndices[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
    flagIndices[2] = " ".length();
    flagIndices[3] = "  ".length();
    flagIndices[4] = 0xba ^ 0xb7;
    flagIndices[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
    flagIndices[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
    flagIndices[7] = -" ".length();
  }
}
