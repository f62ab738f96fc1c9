/*
 * Handles commands on a TextBox opened for an InputField. A command labelled as confirm copies the
 * typed text back into the field and asks RefreshManager to refresh if due. Every command then
 * returns the display to the canvas in full-screen mode.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener
  implements CommandListener
{
  private TextBox textBox;
  private InputField owner;
  private static int[] constants;

  TextBoxListener(InputField paramInputField, TextBox paramTextBox)
  {
    this.owner = paramInputField;
    this.textBox = paramTextBox;
  }

  @Override
  public final void commandAction(Command paramCommand, Displayable paramDisplayable)
  {
    // Only a command whose label equals Texts.confirmLabel commits, and any other command drops
    // the edit.
    if (isNonZero(paramCommand.getLabel().equals(Texts.confirmLabel) ? 1 : 0))
    {
      this.owner.setText(this.textBox.getString());
      RefreshManager.getInstance().refreshIfDue();
    }
    // Runs for every command, so both paths return to the canvas. constants[0] is 1, so
    // full-screen mode is switched back on.
    Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
    InputField.canvas.setFullScreenMode(constants[0] != 0);
  }

  static
  {
    Static.regClass(207);cinitclone(); } 
public static void cinitclone() { initConstants();
  }

  public static void clears()
  {
    constants = null;
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = " ".length();
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
}
