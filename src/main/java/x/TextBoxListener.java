/*
 * Handles commands from a separate text box. The OK command copies the box's string into the input
 * field and asks the dispatcher to send if due. Any command then shows the canvas again in
 * full-screen mode.
 */
package x;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 *  テキストボックスからのイベント受信器
 */
public final class TextBoxListener implements CommandListener {
  private InputField pane;
  private TextBox textBox;

  private static int[] consts;

  TextBoxListener(InputField aPane, TextBox aBox) {
    pane = aPane;
    textBox = aBox;
  }

  @Override
  public final void commandAction(Command c, Displayable d) {
    // Commands are matched by label text, so any command labelled like Texts.okLabel counts as OK.
    if (c.getLabel().equals(Texts.okLabel)) {
      pane.setText(textBox.getString());
      Dispatcher.getInstance().sendIfDue();
    }
    // This runs for every command, including ones that do not save.
    Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
    InputField.canvas.setFullScreenMode(consts[0] != 0);
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    consts = new int[1];
    // A one-character string gives 1, so setFullScreenMode receives true.
    consts[0] = " ".length();
  }

  static {
    Static.regClass(207);
    cinitclone();
  }

  public static void clears() {
    consts = null;
  }
}
