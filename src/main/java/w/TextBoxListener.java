/*
 * Returns from the TextBox editor to the game canvas, copying the typed text into the InputField
 * only for the OK command.
 */
package w;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener
  implements CommandListener
{
  private InputField field;
  private TextBox textBox;
  private static int[] values;

  TextBoxListener(InputField field, TextBox textBox)
  {
    this.field = field;
    this.textBox = textBox;
  }

  @Override
  public final void commandAction(Command command, Displayable displayable)
  {
    // Commands are matched by label text, so a command with any other label leaves the field
    // unchanged.
    if (command.getLabel().equals(Texts.ok))
    {
      this.field.setText(this.textBox.getString());
      AppController.getInstance().refresh();
    }
    // Every command, OK or not, puts the canvas back on screen in full-screen mode.
    Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
    InputField.canvas.setFullScreenMode(values[0] != 0);
  }

  private static void initValues()
  {
    values = new int[1];
    values[0] = 1;
  }

  public static void cinitclone()
  {
    initValues();
  }

  public static void clears()
  {
    values = null;
  }

  static
  {
    Static.regClass(207);
    cinitclone();
  }
}
