/*
 * Receives commands from a native TextBox editing an InputField. Only the confirm command copies
 * the typed string into the field and calls Network's pollSend. Any command then returns the
 * display to InputField.canvas in full-screen mode.
 */
package d;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextInputListener
    implements CommandListener
{

    private InputField target;
    private TextBox textBox;
    private static int constants[];

    @Override
    public final void commandAction(Command command, Displayable displayable)
    {
        // Commands are matched by label, so any other command discards the edited text.
        if(command.getLabel().equals(Texts.confirmLabel))
        {
            target.setText(textBox.getString());
            Network.getInstance().pollSend();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        // constants[0] is 1, so full-screen mode is switched on.
        InputField.canvas.setFullScreenMode(constants[0] != 0);
    }

    TextInputListener(InputField field, TextBox textbox)
    {
        target = field;
        textBox = textbox;
    }

    public static void cinitclone()
    {
        initConstants();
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


    static 
    {
        Static.regClass(207);
        cinitclone();
    }
}
